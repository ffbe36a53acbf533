/*
 * Read-only view of a table of long values for plotting, addressed by row and column, with row and
 * column headers, begin and end bounds, X and Y extremes, Y average and standard deviation,
 * indexed plot events, a timestamp base and a shared global service.
 */
package com.ibm.esc.performance.plot.service;

public interface PlotService
{
    public long getAverageY();
    
    public long[][] getActivity();
    public String   getColumnHeader(int column);
    public int      getColumnCount();
    public int      getColumnBegin();
    public int      getColumnEnd();

    public long getData(int row, int column);
    
    public PlotGlobalService getGlobalService();

    public long getMaxX();
    public long getMinX();

    public long getMaxY();
    public long getMaxY(int column);
    public long getMinY();
    public long getMinY(int column);
    
    public PlotEventService getPlotEvent(int index);
    public int              getPlotEventCount();
    
    public String getRowHeader(int row);
    public int    getRowCount();
    public int    getRowBegin();
    public int    getRowEnd();
    
    public long getStandardDeviationY();
    
    public long getTimestampBase();
    
    public String getTitle();
}
