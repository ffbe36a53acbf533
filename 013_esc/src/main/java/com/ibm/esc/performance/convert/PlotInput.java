/*
 * Reads a binary plot stream, optionally gzip-compressed, into the inherited Plot fields through a
 * DataInputStream. The constructor reads only two header longs; process() then reads, in a fixed
 * order, a string map, the data matrix, the event list and the base timestamp, stores them with
 * the Plot setters, computes limits and closes the stream. readData takes column names and the
 * title from the map, so readMap must run before it. Because close() nulls the stream, process()
 * can succeed only once per instance.
 */
package com.ibm.esc.performance.convert;

import com.ibm.esc.performance.plot.service.PlotEventService;
import com.ibm.esc.performance.plot.service.PlotService;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

/**
 * PlotInput 
 *
 */
public class PlotInput extends Plot implements PlotService
{
    /**
     * The max string length
     */
    public static final long MAX_STRING = 10000;
    /**
     * The initial array capacity used while reading counted entries
     */
    private static final int INITIAL_CAPACITY = 1024;
    
    /**
     * Reads a sample file and prints its map entries, a check that column 0 never decreases, up to
     * ten data rows, each event with its description, and the largest value of the last column.
     */
    public static void main(String[] args)
    {
        try
        {
            String filename = "13d400.pltgz"; // gzip
            filename = "test.pltgz"; // gzip
            PlotInput plotInput = new PlotInput(filename);
            plotInput.process();
            Map map = plotInput.map;
            // print what we have read for map
            Set set = map.entrySet();
            Iterator iterator = set.iterator();
            while (iterator.hasNext())
            {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                System.out.print(String.valueOf(key));
                System.out.println(String.valueOf(value));
            }
            // look at the fill array
            long[][] fill = plotInput.getData();
            // Indexing fill[0] throws if the file has no data rows.
            int columns = fill[0].length;
            // check the array
            {
                // check the timestamp
                int rows = fill.length;
                // Starting at Long.MIN_VALUE means the first row can never be reported as out of
                // order.
                long previous = Long.MIN_VALUE;
                for (int row = 0; row < rows; row++)
                {
                    for (int column = 0; column < columns; column++)
                    {
                        long value = fill[row][column];
                        if (column == 0)
                        {
                            if (value < previous)
                                System.out.println("Problem");
                            previous = value;
                        }
                    }
                }
            }
            {
                // check the data
                int rows = fill.length;
                if (rows > 10)
                    rows = 10;
                for (int row = 0; row < rows; row++)
                {
                    for (int column = 0; column < columns; column++)
                    {
                        long value = fill[row][column];
                        if (column != 0)
                            System.out.print(", ");
                        System.out.print(Long.toString(value));
                    }
                    System.out.println();
                }
            }
            // look at the event array
            PlotEventService[] plotEvents = plotInput.getPlotEvents();
            for (int i = 0; i < plotEvents.length; i++)
            {
                System.out.println(plotEvents[i]); //event
                String[] description = plotEvents[i].getEventDescription();
                for (int j = 0; j < description.length; j++)
                {
                    System.out.println(description[j]); //detail
                }
            }
            // process() already called computeLimits on the same data, so this recomputes the same
            // values.
            plotInput.computeLimits();
            // columns - 1 is the last data column; maxYColumns has getColumnEnd() entries, so the
            // index is in range.
            System.out.println(plotInput.getMaxY(columns - 1));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public PlotInput() throws Exception
    {
        this ("test.pltgz");
    }
    /**
     * Constructor
     * @param filename The file name
     */
    public PlotInput(String filename) throws Exception
    {
        // The gzip choice comes only from the name suffix: "a.pltgz" ends with "gz" and is
        // decompressed, "a.plt" is read as is.
        this (new FileInputStream(filename), filename.endsWith("gz"));
    }
    /**
     * Only the format and code version longs are read here; everything else waits for process().
     */
    public PlotInput(InputStream inputStream, boolean isGZip) throws Exception
    {
        try
        {
        // accept a file stream
        if (isGZip)
        {
            input = new DataInputStream(new GZIPInputStream(inputStream));
        }
        else
        {
            input = new DataInputStream(inputStream);
        }

        formatVersion = input.readLong();
        codeVersion = input.readLong();
        }
        catch (Exception e)
        {
            // On any failure the underlying stream is closed before rethrowing, so the file opened
            // by the filename constructor is not left open.
            try
            {
                inputStream.close();
            }
            catch (IOException ignored)
            {
            }
            throw e;
        }
        
    }
    public void close() throws IOException
    {
        input.close();
        // After this, input is null, so any further read method throws NullPointerException.
        input = null;
    }
    /**
     * Returning 1 makes computeLimits treat column 0 as the x value (timestamp minus base) and
     * compute y statistics only over columns 1 and up; getColumnCount is then one less than the
     * row width.
     */
    public int getColumnBegin()
    {
        return 1;
    }
    /**
     * Process the input stream to setup this Plot instance 
     */
    public void process() throws IOException
    {
        // Order matters: readData needs the map, the base timestamp follows the events in the
        // stream, and computeLimits must run after setTimestampBase because x limits subtract it;
        // the finally block closes the stream even when reading fails.
        try
        {
        map = readMap();
        long[][] fill = readData();
        readEvents();
        // setup the new fill
        setData(fill);
        // read and set the timestamp base
        setTimestampBase(input.readLong());
        // take care of the limits
        computeLimits();
        }
        finally
        {
        // take care of the close
        close();
        }
    }
    /**
     * Read the stored data 
     * @return The data
     */
    public long[][] readData() throws IOException
    {
        // read the counts
        long rows = input.readLong();
        // A negative row count is allowed and selects the sentinel-terminated mode below; a
        // negative column count is rejected.
        long columnCount = input.readLong();
        if (columnCount < 0 || columnCount > Integer.MAX_VALUE || rows > Integer.MAX_VALUE)
        {
            throw new IOException(new StringBuffer("Invalid data size ").append(Long.toString(rows)).append('x').append(Long.toString(columnCount)).toString());
        }
        int columns = (int) columnCount;
        // read the data into an array
        long[][] fill;
        if (rows >= 0)
        {
            // Capacity starts at no more than 1024 and doubles, capped at rows, so a large
            // declared count does not allocate everything up front; for rows = 3000 it grows 1024,
            // 2048, 3000.
            fill = new long[(int) Math.min(rows, INITIAL_CAPACITY)][];
            for (int row = 0; row < rows; row++)
            {
                if (row == fill.length)
                {
                    // grow the array
                    long[][] newFill = new long[(int) Math.min(rows, (long) row * 2)][];
                    System.arraycopy(fill, 0, newFill, 0, row);
                    fill = newFill;
                }
                fill[row] = readRow(columns);
            }
        }
        else
        {
            // unknown number of rows, read until a row of all -1
            int index = 0;
            // Sentinel mode: rows are read until one whose every column is -1, and that row is
            // discarded; with zero columns the first row already ends the loop.
            fill = new long[1][];
            // Despite its name, done is true while reading should continue.
            boolean done = true;
            while (done)
            {
                // read a row
                long[] row = readRow(columns);
                done = false;
                for (int column = 0; column < columns; column++)
                {
                    // check the column
                    if (row[column] != -1)
                    {
                        // a valid response
                        done = true;
                    }
                }
                // save the row
                if (done)
                {
                    // save the row if it belongs
                    int newSize = fill.length;
                    if (index == newSize)
                    {
                        // grow the array
                        newSize = (newSize + 2) * 3 / 2;
                        long[][] newFill = new long[newSize][];
                        System.arraycopy(fill, 0, newFill, 0, index);
                        fill = newFill;
                    }
                    fill[index] = row; // save the new row
                    index++;
                }
            }
            // resize
            rows = fill.length;
            // Trims the over-allocated array so its length equals the number of rows kept.
            if (index != rows)
            {
                long[][] newFill = new long[index][];
                System.arraycopy(fill, 0, newFill, 0, index);
                fill = newFill;
            }
        }
        // save the names
        String[] columnNames = new String[columns];
        for (int i = 0; i < columns; i++)
        {
            // Names come from map keys "0", "1", and so on; a missing key yields the string "null"
            // through String.valueOf.
            columnNames[i] = String.valueOf(map.get(Integer.toString(i)));
        }
        setColumnNames(columnNames);
        //setTitle
        Object title = map.get("title");
        // Without a "title" entry the existing title is kept.
        if (title != null)
        {
            setTitle(title.toString());
        }
        return fill;
    }
    /**
     * Read the stored plot events
     */
    public void readEvents() throws IOException
    {
        long rows = input.readLong();
        // Unlike data and map counts, events have no sentinel mode, so a negative count is
        // rejected.
        if (rows < 0 || rows > Integer.MAX_VALUE)
        {
            throw new IOException(new StringBuffer("Invalid event count ").append(Long.toString(rows)).toString());
        }
        // Same capped doubling growth as readData.
        PlotEventService[] events = new PlotEventService[(int) Math.min(rows, INITIAL_CAPACITY)];
        for (int i = 0; i < rows; i++)
        {
            if (i == events.length)
            {
                // grow the array
                PlotEventService[] newEvents = new PlotEventService[(int) Math.min(rows, (long) i * 2)];
                System.arraycopy(events, 0, newEvents, 0, i);
                events = newEvents;
            }
            // Each event record is four longs (type, start, end, column), a UTF name, then
            // description strings and detail strings.
            long type = input.readLong();
            long time = input.readLong();
            long timeEnd = input.readLong();
            long column = input.readLong();
            String name = input.readUTF();
            // Column and type are narrowed to int by a plain cast, which keeps only the low 32
            // bits.
            PlotEvent event = new PlotEvent(time, timeEnd, name, (int) column);
            event.setEventType((int) type);
            String[] des = readStrings();
            event.setEventDescription(des);
            des = readStrings();
            event.setEventDetails(des);
            events[i] = event;
        }
        // save it
        setPlotEvents(events);
    }
    /**
     * Read the Map of strings  
     * @return The Map
     */
    public Map readMap() throws IOException
    {
        // read the map count
        long rows = input.readLong();
        HashMap fillMap;
        if (rows >= 0)
        {
            // read the existing set
            fillMap = new HashMap(((int) Math.min(rows, INITIAL_CAPACITY) + 1) * 3 / 2);
            for (int i = 0; i < rows; i++)
            {
                String key = input.readUTF();
                String value = input.readUTF();
                fillMap.put(key, value);
            }
        }
        else
        {
            // read an open ended set, terminated by an empty key
            fillMap = new HashMap();
            // With a negative count, key/value pairs are read until an empty key, which has no
            // value after it.
            boolean done = true;
            while (done)
            {
                // read a row
                String key = input.readUTF();
                if (key.length() == 0)
                {
                    done = false;
                }
                else
                {
                    String value = input.readUTF();
                    // save it
                    fillMap.put(key, value);
                }
            }
        }
        return fillMap;
    }
    /**
     * Read a row of longs with the given number of columns
     */
    private long[] readRow(int columns) throws IOException
    {
        // Same capped doubling as readData, so a large column count allocates only as values
        // arrive.
        long[] row = new long[Math.min(columns, INITIAL_CAPACITY)];
        for (int column = 0; column < columns; column++)
        {
            if (column == row.length)
            {
                long[] newRow = new long[(int) Math.min(columns, (long) column * 2)];
                System.arraycopy(row, 0, newRow, 0, column);
                row = newRow;
            }
            row[column] = input.readLong();
        }
        return row;
    }
    /**
     * Read an array of strings, using the length as an integer 
     */
    private String[] readStrings() throws IOException
    {
        long length = input.readLong();
        // The limit applies to the number of strings, not their length, and is reported as an
        // unchecked RuntimeException rather than IOException.
        if (length > MAX_STRING)
        {
            throw new RuntimeException(new StringBuffer("String[] to large ").append(Long.toString(length)).toString());
        }
            
        String[] result = new String[(int) length];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = input.readUTF();
        }
        return result;

    }
    public long getCodeVersion()
    {
        return codeVersion;
    }
    public long getFormatVersion()
    {
        return formatVersion;
    }
    public void setCodeVersion(long codeVersion)
    {
        this.codeVersion = codeVersion;
    }
    public void setFormatVersion(long formatVersion)
    {
        this.formatVersion = formatVersion;
    }
    /**
     * Both versions are filled from the stream header in the constructor; the setters change only
     * these fields.
     */
    private long codeVersion;
    private long formatVersion;
    private DataInputStream input;
    /**
     * Starts empty and is replaced by readMap in process(); readData run without it gets "null"
     * for every column name.
     */
    private Map map = new HashMap();
}
