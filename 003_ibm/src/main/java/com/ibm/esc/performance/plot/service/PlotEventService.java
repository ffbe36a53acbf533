/*
 * Describes one event on a plot: its name, numeric type, the column it belongs to, start and end
 * timestamps, and read-only description and detail text arrays.
 */
package com.ibm.esc.performance.plot.service;

public interface PlotEventService
{
    public int  getColumn();
    public void setColumn(int column);
    
    public String[] getEventDescription();
    public String[] getEventDetails();
    
    public String getEventName();
    public void   setEventName(String name);
    
    public int    getEventType();
    
    public long getTimestamp();
    public void setTimestamp(long timestamp);
    
    public long getTimestampEnd();
    public void setTimestampEnd(long timestamp);
}
