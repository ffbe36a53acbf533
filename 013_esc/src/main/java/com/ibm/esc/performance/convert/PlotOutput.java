package com.ibm.esc.performance.convert;

import com.ibm.esc.performance.plot.service.PlotEventService;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

/**
 * This class is for writing information that can be plotted.
 * 
 * <p>
 * <pre>
 * long - code version
 * long - format version
 * long - header entry count
 *  string - key, string - value
 *  repeat header entry count times
 * 
 * long - row count (but -1 means that the data was cached and continues until -1 is written for each column)
 * long - column count
 *  row - column count - data column
 *  repeat row count times
 * 
 * long - event count
 *  for each event
 *   long - event type
 *   long - timestamp
 *   long - timestamp end
 *   long - column
 *   string - name
 *   long - description length
 *   String[] - description strings
 *   long - details length
 *   String[] - detail strings
 *  repeat event count times
 * 
 * long - timestamp base
 * </pre>
 * </p>
 */
public class PlotOutput
	implements Comparator
{

	/**
	 * final row of data (until the entire file is read)
	 */
	public static final long END = -1;

	/**
	 * Performance file format
	 */
	public static final long FORMAT_VERSION = 1;

	/**
	 * version of the code (for backwards compatibility)
	 */
	public static final long CODE_VERSION = 1;
	
	/**
	 * last timestamp written; rows with an earlier timestamp are dropped
	 */
	private long min = Long.MIN_VALUE;
	
	/**
	 * stream to write
	 */
	private DataOutputStream output;
	
	/**
	 * maximum cache size 
	 */
	private int maxSize = 1024;
	
	/**
	 * number of columns in each row
	 */
	public long columns = 0;
	
	/**
	 * for storing all of the data
	 */
	private long[][] data;
	
	/**
	 * index to where I am in the cache
	 */
	private int index = 0;
	
	/**
	 * where I store information about the timestamp values
	 */
	private long timestampBase = 0;
	
	/**
	 *  arrays of plot events
	 */
	private PlotEventService[] plotEvents = new PlotEventService[0];
	
	/**
	 *  index to next event
	 */
	private int eventIndex = 0;
		
	/**
	 * Quick test
	 */
	public PlotOutput()
		throws Exception
	{
		this("test.pltgz");
	}
	



	
	public PlotOutput(String filename)
		throws Exception
	{
		// A name ending in "gz", such as the default "test.pltgz", selects gzip compression.
		this(new FileOutputStream(filename), filename.endsWith("gz"));
	}

	/**
	 * Both version longs are written at once, so the header map from write(Map) must come next,
	 * then the data block, then close.
	 */
	public PlotOutput(OutputStream os, boolean zip)
		throws Exception
	{
		super();
		if (zip)
		{
			output = new DataOutputStream(new GZIPOutputStream(new BufferedOutputStream(os, 1024 * 4)));
		}
		else
		{
			output = new DataOutputStream(new BufferedOutputStream(os, 1024));
		}

		output.writeLong(CODE_VERSION);
		output.writeLong(FORMAT_VERSION);
	}

	/**
	* Quick test
	*/
	public static void main(String[] args)
	{
		try
		{
			PlotOutput output = new PlotOutput();
			// A two-row cache makes the ten rows overflow it, so both the cached path and the
			// direct path run.
			output.maxSize = 2;
			HashMap map = new HashMap();
			map.put("0", "time");
			map.put("1", "count");
			map.put("2", "count2");

			output.write(map);
			output.writeDataStart(PlotOutput.END, 3);

			for (int i = 0; i < 10; i++)
			{
				output.write(new long[] { i, i * 2, i });
			}
			output.writeDataEnd();

			PlotEvent event = new PlotEvent();
			event.setEventDescription(new String[]
				{ "Test", "TestTwo" });
			output.addEvent(event);

			output.close();
			System.out.println("done");
			System.exit(0);
		}
		catch (Exception e)
		{
			e
				.printStackTrace();
		}
	}

	/**
	 * store events to write later
	 */
	public void addEvent(PlotEventService event)
		throws IOException {
		// The array grows by one slot only when full; close writes every slot, so its length must
		// equal the number of events added.
		int length = plotEvents.length;
		
		// if the list is too small increase it in size
		if (eventIndex == length)
		{
			// create a new variable and copy it into the array
			PlotEventService[] temp = new PlotEventService[length + 1];
			if (length > 0)
			{
				System.arraycopy(plotEvents, 0, temp, 0, eventIndex);
			}
			plotEvents = temp;
		}
		
		// now lets add the new event
		plotEvents[eventIndex] = event;
		eventIndex++;

	}

	public void close()
		throws IOException
	{	
		// next lets write the events that I remembered earlier
		int count = plotEvents.length;
		// Events are written in timestamp order; compare reads the timestamp of each
		// PlotEventService.
		if (count > 1) {
			Arrays.sort(plotEvents,this);
		}
		// Every slot is written, so an array given to setPlotEvents must hold no null entries.
		try {
		output.writeLong(count);
		for (int iLoop = 0; iLoop < count; iLoop++)
		{
			PlotEventService value = plotEvents[iLoop];
			output.writeLong(value.getEventType());
			output.writeLong(value.getTimestamp());
			output.writeLong(value.getTimestampEnd());
			output.writeLong(value.getColumn());
			output.writeUTF(value.getEventName());
			writeStrings(output, value.getEventDescription());
			writeStrings(output, value.getEventDetails());
		}
		// The timestamp base is the last field, so setTimestampBase must be called before close.
		output.writeLong(getTimestampBase());
		} finally {
			output.close();
		}
		// Closing also finishes the gzip stream; any later write throws NullPointerException.
		output = null;
	}
	
	public int compare (Object obj1, Object obj2) {
		// Orders by start timestamp only; Arrays.sort on objects is stable, so equal timestamps
		// keep the order they were added in.
		return Long.compare(((PlotEventService)obj1).getTimestamp(), ((PlotEventService)obj2).getTimestamp());
	}

	/**
	 * return stored events
	 */
	public PlotEventService[] getPlotEvents() {
		return plotEvents;
	}

	/**
	 * return stored timestamp base
	 */
	public long getTimestampBase() {
		return timestampBase;
	}

	/**
	 * store events to write later
	 */
	public void setPlotEvents(PlotEventService[] value) {
		plotEvents = value;
	}

	/**
	 * store timestamps values to write later
	 */
	public void setTimestampBase(long value) {
		timestampBase = value;
	}
	

	/**
	 * write a column
	 */
	public void write(long column0, long column1)
		throws IOException
	{
		// Rows must arrive with a non-decreasing first column: first values 5, 3, 7 write 5 and 7
		// and drop 3. An equal value is kept.
		if (column0 < min) {
			return;
		}
		min = column0;

		// if the data is being cached store it
		if (data != null) {
			// if the cache isn't full yet cache the data
			if (index != data.length) {
				// Each fixed-arity write must match columns, because cache rows have exactly
				// columns entries and writeCache writes that many per row.
				data[index][0] = column0;
				data[index][1] = column1;
				index++;
				return;
			}
			// the cache is full lets dump the data
			output.writeLong(END);
			// On overflow the row count is written as END, the cached rows are flushed and data
			// becomes null, so this row and every later row go straight to the stream.
			output.writeLong(columns);
			writeCache();
		}

		output.writeLong(column0);
		output.writeLong(column1);
	}
	
	/**
	 * write a column
	 */
	public void write(long column0, long column1, long column2)
		throws IOException
	{
		if (column0 < min) {
			return;
		}
		min = column0;

		// if the data is being cached store it
		if (data != null) {
			// if the cache isn't full yet cache the data
			if (index != data.length) {
				data[index][0] = column0;
				data[index][1] = column1;
				data[index][2] = column2;
				index++;
				return;
			}
			// the cache is full lets dump the data
			output.writeLong(END);
			output.writeLong(columns);
			writeCache();
		}

		output.writeLong(column0);
		output.writeLong(column1);
		output.writeLong(column2);
	}
	/**
	 * write a column
	 */
	public void write(long column0, long column1, long column2, long column3)
		throws IOException
	{
		if (column0 < min) {
			return;
		}
		min = column0;

		// if the data is being cached store it
		if (data != null) {
			// if the cache isn't full yet cache the data
			if (index != data.length) {
				data[index][0] = column0;
				data[index][1] = column1;
				data[index][2] = column2;
				data[index][3] = column3;
				index++;
				return;
			}
			// the cache is full lets dump the data
			output.writeLong(END);
			output.writeLong(columns);
			writeCache();
		}

		output.writeLong(column0);
		output.writeLong(column1);
		output.writeLong(column2);
		output.writeLong(column3);
	}
	/**
	 * write a column
	 */
	public void write(long column0, long column1, long column2, long column3, long column4)
		throws IOException
	{
		if (column0 < min) {
			return;
		}
		min = column0;

		// if the data is being cached store it
		if (data != null) {
			// if the cache isn't full yet cache the data
			if (index != data.length) {
				data[index][0] = column0;
				data[index][1] = column1;
				data[index][2] = column2;
				data[index][3] = column3;
				data[index][4] = column4;
				index++;
				return;
			}
			// the cache is full lets dump the data
			output.writeLong(END);
			output.writeLong(columns);
			writeCache();
		}

		output.writeLong(column0);
		output.writeLong(column1);
		output.writeLong(column2);
		output.writeLong(column3);
		output.writeLong(column4);
	}
	/**
	 * write a row of data
	 */
	public void write(long[] data)
		throws IOException
	{
		if (data[0] < min) {
			return;
		}
		min = data[0];

		// if the data is being cached store it
		if (this.data != null) {
			// if the cache isn't full yet cache the data
			if (index != this.data.length) {
				// The caller's array is kept by reference, not copied, so it must not be reused
				// for another row until the cache is flushed.
				this.data[index] = data;
				index++;
				return;
			}
			// the cache is full lets dump the data
			output.writeLong(END);
			output.writeLong(columns);
			writeCache();
		}

		// Only the first columns values are written; extra entries are ignored.
		for (int i = 0; i < columns; i++) {
			output.writeLong(data[i]);
		}
	}

	/**
	 * Write an entire file
	 * rows - columns - information
	 */
	public void write(long[][] data)
		throws IOException
	{
		int rows = data.length;
		// Columns come from the first row, so an empty array throws; this block is counted and
		// never cached.
		this.columns = data[0].length;

		writeDataStart(rows, columns);

		for (int iLoop = 0; iLoop < rows; iLoop++){
			for (int jLoop = 0; jLoop < columns; jLoop++) {
				output.writeLong(data[iLoop][jLoop]);
			}
		}
	}
	
	public void write(Map data)
		throws IOException
	{
		Set set = data.entrySet();
		Iterator iter = set.iterator();
		long count = set.size();
		output.writeLong(count);
		while (iter.hasNext())
		{
			Map.Entry me = (Map.Entry) iter.next();
			Object key = me.getKey();
			Object value = me.getValue();
			// String.valueOf turns a null key or value into "null"; writeUTF throws
			// UTFDataFormatException for a string over 65535 encoded bytes.
			output.writeUTF(String.valueOf(key));
			output.writeUTF(String.valueOf(value));
		}
	}
	
	protected void writeCache()
	throws IOException
	{
		for (int x = 0; x < index; x ++) {
			for (int y = 0; y < columns; y++) {
				output.writeLong(data[x][y]);
			}			
		}
		// Clearing the cache switches every later write to the direct path.
		data = null;
	}
	
	public void writeDataEnd()
		throws IOException
	{
		// the cache was already dumped, so mark the end of the data
		if (data == null) {
			// An uncounted block ends with a row of END values, one per column; with three columns
			// that is -1, -1, -1.
			for (int i = 0; i < columns; i++) {
				output.writeLong(END);
			}
			return;
		}
		// otherwise the data must be dumped
		output.writeLong(index);
		// The cache never filled, so the block is written as a counted one: four cached rows of
		// three columns give 4, 3, then twelve values.
		output.writeLong(columns);
		writeCache();
	}

	public void writeDataStart(long columns)
		throws IOException
	{
		writeDataStart(END, columns);
	}
	
	/**
		 * Data start will let one define the rows of data and then write the data
		 * row count - column count
		 */
	public void writeDataStart(long rows, long columns)
		throws IOException
	{
		this.columns = columns;

		// if the size is -1 the data will be cached
		if (rows == END) {
			// maxSize must be set before this call; the cache holds maxSize rows, 1024 by default.
			this.data = new long[maxSize][(int)columns];
			index = 0;
		}
		else {
			output.writeLong (rows);
			output.writeLong (columns);
			data = null;
		}
	}

	/**
	 * write strings to the output stream
	 */
	private void writeStrings(DataOutputStream output, String[] strings)
		throws IOException
	{
		// A null array throws NullPointerException; the strings follow a long count.
		int count = strings.length;
		output.writeLong(count);
		for (int iLoop = 0; iLoop < count; iLoop++)
		{
			output.writeUTF(strings[iLoop]);
		}
	}
}
