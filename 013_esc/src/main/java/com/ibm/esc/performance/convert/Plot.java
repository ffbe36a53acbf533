package com.ibm.esc.performance.convert;

import com.ibm.esc.performance.plot.service.PlotEventService;
import com.ibm.esc.performance.plot.service.PlotGlobalService;
import com.ibm.esc.performance.plot.service.PlotService;

/**
 * The Plot class is a data structure useful for an object to represent all of the data necessary to provides to a plot tool. 
 * The class is typically used as follows:<br>
 * <pre><code>public long[][] data = new long[0][2]
 *...
 *data = new long[newLength][2]
 *for (int  i = 0; ...)
 *{
 *...
 *  data[i][0] = timestamp
 *  data[i][1] = value
 *  ...
 *}
 *... 
 * Plot plot = new Plot()
 * plot.setData(data)
 * plot.setTitle(title)
 *
 *</code></pre>
 *
 */
public class Plot  implements PlotService
{   
    /**
     * Constructor with empty data
     */
    public Plot()
    {
        // Starts with no rows. Column-based methods read the width of row 0, so they need data
        // with at least one row.
        this(new long[0][2]);
    }
    /**
     * Constructor with the initial data
     */
    public Plot(long[][] initData)
    {
        // Keeps the given array itself. Limits stay at their initial values until computeLimits
        // runs.
        setData(initData);
    }
    public static void main(String[] args)
    {
        try
        {
            long first = System.currentTimeMillis();
            String files = "output-1070573426688.txt";
            Plot plot = new Plot();
            files = "output2.txt";
            System.out.println(files);
            long last = System.currentTimeMillis();
            System.out.println(last - first);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        System.exit(0);
    }
    
    /**
     * Compute the limits for the plot object
     */
    public void computeLimits()
    {
        // Every limit is reset first, so a second call does not mix in results from earlier data.
        // minY starts at 0, so the reported minimum is never above 0. maxY stays Long.MIN_VALUE
        // when there are no rows.
        minX = Long.MAX_VALUE;
        minY = 0;
        maxX = Long.MIN_VALUE;
        maxY = Long.MIN_VALUE;
        averageY = 0;
        long baseTime = getTimestampBase();
        // helpful values
        int rowCount = getRowCount();
        int columnCount = getColumnCount();
        // control the array size
        minYColumns = new long[getColumnEnd()];
        maxYColumns = new long[getColumnEnd()];
        for (int column = getColumnBegin(); column < getColumnEnd(); column++)
        {
            minYColumns[column] = 0;
            maxYColumns[column] = Long.MIN_VALUE;
            // Each column minimum also starts at 0, so an all-positive column reports 0 as its
            // minimum.
            long minY1 = 0;
            long maxY1 = Long.MIN_VALUE;
            for (int row = 0; row < rowCount; row++)
            {
                // check y values
                long temp = data[row][column];
                // Sums every cell of every y column. The mean is taken only after all columns are
                // read.
                averageY += temp;
                // update mins and maxes
                if (temp < minY1)
                    minY1 = temp;
                if (temp > maxY1)
                    maxY1 = temp;
            }
            // update the limits (min is 0)
            minYColumns[column] = minY1;
            maxYColumns[column] = maxY1;
            if (minY1 < minY)
                minY = minY1;
            if (maxY1 > maxY)
                maxY = maxY1;
        }
        // check if there is an x value and get the min and max
        int column = getColumnBegin();
        if (column != 0)
        {
            column--;
            for (int row = 0; row < rowCount; row++)
            {
                // check x values, minus baseTime
                long temp = data[row][column];
                // X values are offsets from the timestamp base, so data, events and activity share
                // one origin.
                temp = temp - baseTime;
                if (temp < minX)
                    minX = temp;
                if (temp > maxX)
                    maxX = temp;
            }
            // event timestamps will be the same as default x
            int plotEventCount = getPlotEventCount();
            for (int i = 0; i < plotEventCount; i++)
            {
                PlotEventService event = getPlotEvent(i);
                // x values
                long temp = event.getTimestamp();
                temp = temp - baseTime;
                if (temp < minX)
                    minX = temp;
                if (temp > maxX)
                    maxX = temp;
                temp = event.getTimestampEnd();
                temp = temp - baseTime;
                if (temp < minX)
                    minX = temp;
                if (temp > maxX)
                    maxX = temp;
            }
            // Each activity row is a {start, end} pair and must have at least two entries. Both
            // ends widen the x range.
            long[][] activityBatches = getActivity();
            int activityCount = activityBatches.length;
            for (int i = 0; i < activityCount; i++)
            {
                // x values
                long temp = activityBatches[i][0] - baseTime;
                if (temp < minX)
                    minX = temp;
                if (temp > maxX)
                    maxX = temp;
                temp = activityBatches[i][1] - baseTime;
                if (temp < minX)
                    minX = temp;
                if (temp > maxX)
                    maxX = temp;
            }
        }
        else
        {
            // default to index
            minX = 0;
            // With 5 rows x spans 0 to 5, one past the last index 4.
            maxX = rowCount; // not -1
        }

        // save some values
        int itemCount = rowCount * columnCount;
        // Integer division truncates: cells 1, 2, 4 give 7 / 3 = 2. With no rows or no y columns
        // itemCount is 0 and this throws ArithmeticException.
        averageY = averageY / itemCount;
        // computed on demand by getStandardDeviationY
        standardDeviationY = -1;
    }
    /**
     * Get the activity start and end times 
     * @return The activity array with value pairs {start, end}
     */
    public long[][] getActivity()
    {
        return activity;
    }
    /**
     * Get the average y value
     * @return The average y value
     */
    public long getAverageY()
    {
        return averageY;
    }
    /**
     * Get beginning loop bounds of the y value for columns in the plot viewer
     * @return The beginning loop bounds of the y value for columns
     */
    public int getColumnBegin()
    {
        return 0;
    }
    /**
     * Get the number of columns in plot viewer
     * @return The number of columns
     */
    public int getColumnCount()
    {
        // Number of y columns. When getColumnBegin returns 1, column 0 is left out.
        return getColumnEnd() - getColumnBegin();
    }
    /**
     * Get ending loop bounds of the y value for columns in the plot viewer
     * @return The ending loop bounds of the y value for columns
     */
    public int getColumnEnd()
    {
        // Width of row 0. Every row is taken to have this width, and an empty data array has no
        // row 0.
        return data[0].length;
    }
    /**
     * Get the column header
     * <code>
     * <BR>int columnEnd = service.getColumnEnd();
     * <BR>for (int col = service.getColumnBegin(); col < columnEnd; col++)
     * <BR>    String header = service.getColumnHeader(col);
     * </code>
     * @param column The column header index
     * @return The header
     */
    public String getColumnHeader(int column)
    {
        // columnNames holds 128 null entries until setColumnNames replaces it, so an unset header
        // is null.
        return columnNames[column];
    }
    /**
     * Get the column header
     * @return The header array
     */
    public String[] getColumnNames()
    {
        return columnNames;
    }
    /**
     * Get a data entry
     * @param row The entry's row
     * @param column The entry's column
     * @return The data entry
     */
    public long getData(int row, int column)
    {
        return data[row][column];
    }
    /**
     * Get the data
     * @return The data array
     */
    public long[][] getData()
    {
        // Returns the stored array, not a copy. Writes through it change this plot without
        // refreshing the limits.
        return data;
    }
    /**
     * Get the global service for this plot element
     * @return The GlobalService
     */
    public PlotGlobalService getGlobalService()
    {
        return globalService;
    }
    /**
     * Get the global maximum x value
     * @return The global maximum x value
     */
    public long getMaxX()
    {
        return maxX;
    }
    /**
     * Get the global maximum y value
     * @return The global maximum y value
     */
    public long getMaxY()
    {
        return maxY;
    }
    /**
     * Get the maximum y value for a column
     * @param column The column
     * @return The maximum y value for a column
     */
    public long getMaxY(int column)
    {
        return maxYColumns[column];
    }
    /**
     * Get the global minimum x value
     * @return The global minimum x value
     */
    public long getMinX()
    {
        return minX;
    }
    /**
     * Get the global minimum y value
     * @return The global minimum y value
     */
    public long getMinY()
    {
        return minY;
    }
    /**
     * Get the minimum y value for a column
     * @param column The column
     * @return The minimum y value for a column
     */
    public long getMinY(int column)
    {
        return minYColumns[column];
    }
    /**
     * Get an event service instance
     * @param index The index of the PlotEventService instance to retrieve
     * @return The PlotEventService instance
     */
    public PlotEventService getPlotEvent(int index)
    {
        return plotEvents[index];
    }
    /**
     * Get the number of event service instances
     * @return The number of events
     */
    public int getPlotEventCount()
    {
        return plotEvents.length;
    }
    /**
     * Get the event service instances
     * @return The PlotEventServices
     */
    public PlotEventService[] getPlotEvents()
    {
        return plotEvents;
    }
    /**
     * Get beginning loop bounds of the x value for rows in the plot viewer
     * @return The beginning loop bounds of the x value for rows
     */
    public int getRowBegin()
    {
        return 0;
    }
    /**
     * Get the number of rows in plot viewer
     * @return The number of rows
     */
    public int getRowCount()
    {
        return getRowEnd() - getRowBegin();
    }
    /**
     * Get ending loop bounds of the x value for rows in the plot viewer
     * @return The ending loop bounds of the x value for rows
     */
    public int getRowEnd()
    {
        return data.length;
    }
    /**
     * Get the row header
     * <code>
     * <BR>int rowEnd = service.getRowEnd();
     * <BR>for (int row = service.getRowBegin(); row < rowEnd; row++)
     * <BR>    String header = service.getRowHeader(row);
     * </code>
     * @param row The row index
     * @return The header
     */
    public String getRowHeader(int row)
    {
        // Example: row 3 gives "Row3".
        return new StringBuffer("Row").append(Integer.toString(row)).toString();
    }
    /**
     * Get the standard deviation
     * @return The standard deviation
     */
    public long getStandardDeviationY()
    {
        // -1 marks the value as not yet computed. A computed value is a square root and never
        // negative, so it cannot collide with the marker. setStandardDeviationY(-1) forces a
        // recompute.
        if (standardDeviationY == -1)
        {
            // compute it now
            standardDeviationY = 0;
            int rowCount = getRowCount();
            int columnCount = getColumnCount();
            int itemCount = rowCount * columnCount;
            // The sample deviation divides by itemCount - 1, so one cell or none leaves 0 instead
            // of dividing by zero.
            if (itemCount > 1)
            {
                for (int row = 0; row < rowCount; row++)
                {
                    for (int column = getColumnBegin(); column < getColumnEnd(); column++)
                    {
                        // Uses averageY as it stands, from computeLimits or setAverageY, so the
                        // mean must be current first.
                        long temp = data[row][column] - averageY;
                        standardDeviationY += temp * temp;
                    }
                }
                // Integer division happens before the square root. Example: cells 1, 2, 4 with
                // mean 2 give squares 1 + 0 + 4 = 5, then 5 / 2 = 2, and sqrt(2) truncates to 1.
                standardDeviationY = standardDeviationY / (itemCount - 1);
                standardDeviationY = (long) (Math.sqrt(standardDeviationY));
            }
        }
        return standardDeviationY;
    }
    /**
     * Get the base timestamp 
     * @return The base timestamp
     */
    public long getTimestampBase()
    {
        return timestampBase;
    }
    /**
     * Get the title
     * @return The title
     */
    public String getTitle()
    {
        return title;
    }
    /**
     * Set the activity array where start, end timestamps are pairs along the array 
     * @param activity The activity array
     */
    public void setActivity(long[][] activity)
    {
        this.activity = activity;
    }
    /**
     * Set average y value for all data points
     * @param averageY The average value
     */
    public void setAverageY(long averageY)
    {
        // Does not clear the cached standard deviation, which still reflects the mean in use when
        // it was computed.
        this.averageY = averageY;
    }
    /**
     * Set the column names in order 
     * @param columnNames The column names
     */
    public void setColumnNames(String[] columnNames)
    {
        this.columnNames = columnNames;
    }
    /**
     * Set the data in data[row][column] format (time vs. metric-data)
     * @param data The data array
     */
    public void setData(long[][] data)
    {
        // Stores the given array itself. Limits and the cached deviation are not refreshed here,
        // so call computeLimits afterwards.
        this.data = data;
    }
    /**
     * Set the PlotGlobalService instance
     * @param globalService The PlotGlobalService instance
     */
    public void setGlobalService(PlotGlobalService globalService)
    {
        this.globalService = globalService;
    }
    /**
     * Set max x value for all data points
     * @param maxX The max x value
     */
    public void setMaxX(long maxX)
    {
        this.maxX = maxX;
    }
    /**
     * Set max y value for all data points
     * @param maxY The max y value
     */
    public void setMaxY(long maxY)
    {
        this.maxY = maxY;
    }
    /**
     * Set min x value for all data points
     * @param minX The min x value
     */
    public void setMinX(long minX)
    {
        this.minX = minX;
    }
    /**
     * Set min y value for all data points
     * @param minY The min y value
     */
    public void setMinY(long minY)
    {
        this.minY = minY;
    }
    /**
     * Set the event service instances
     * @param plotEvents The PlotEventServices
     */
    public void setPlotEvents(PlotEventService[] plotEvents)
    {
        this.plotEvents = plotEvents;
    }
    /**
     * Set Standard Deviation value for all data points
     * @param strandardDeviationY The Standard Deviation value
     */
    public void setStandardDeviationY(long strandardDeviationY)
    {
        // A value of -1 makes getStandardDeviationY compute the value again on its next call.
        this.standardDeviationY = strandardDeviationY;
    }
    /**
     * Set the base timestamp
     * @param timestampBase The base timestamp
     */
    public void setTimestampBase(long timestampBase)
    {
        // Set this before computeLimits runs, because x limits are offsets from this base.
        this.timestampBase = timestampBase;
    }
    /**
     * Set the name for the plot
     * @param title The name
     */
    public void setTitle(String title)
    {
        this.title = title;
    }
    /**
     * Writes one line per row, with cells joined by commas and each line ending in a carriage
     * return only. All columns from 0 are included.
     */
    public String toString()
    {
        StringBuffer results = new StringBuffer(1024);
        int rowEnd = getRowEnd();
        int columnEnd = getColumnEnd();
        for (int row = 0; row < rowEnd; row++)
        {
            for (int column = 0; column < columnEnd; column++)
            {
                if (column != 0)
                    results.append(',');
                results.append(data[row][column]);
            }
            results.append('\r');
        }
        return results.toString();
    }
    
    // plot data 
    /**
     * The global service of the plot element
     */
    protected PlotGlobalService globalService = new PlotGlobal();
    /**
     * The name to appear in view
     */
    protected String title = "";
    // scalar values
    /**
     * The two-dimensional plot element data array in data[row][column] format (time vs. metric-data) 
     */
    protected long[][] data;
    /**
     * Min x for the plot element in data
     */
    protected long minX = Long.MAX_VALUE;
    /**
     * Min y for the plot element in data
     */
    protected long minY = 0;
    /**
     * Max x for the plot element in data
     */
    protected long maxX = Long.MIN_VALUE;
    /**
     * Max y for the plot element in data
     */
    protected long maxY = Long.MIN_VALUE;
    /**
     * Min y per column for the plot element in data
     */
    protected long[] minYColumns = new long[0];
    /**
     * Max y per column for the plot element in data
     */
    protected long[] maxYColumns = new long[0];
    /**
     * Average y for the plot element in data
     */
    protected long averageY = 0;
    /**
     * Standard deviation for the plot element in data
     */
    protected long standardDeviationY = 0;

    /**
     * The base timestamp for which all data must be computed from
     */
    protected long timestampBase = 0;

    /**
     * Activity between start and end times
     */
    protected long[][] activity = new long[0][2];
    /**
     * Empty by default, so computeLimits sees no events until they are set.
     */
    protected PlotEventService[] plotEvents = new PlotEventService[0];
    /**
     * Starts with 128 null names. setColumnNames replaces the whole array.
     */
    protected String[] columnNames = new String[128]; // control the number of columns here
}
