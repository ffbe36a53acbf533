package com.ibm.esc.performance.convert;

import com.ibm.esc.performance.plot.service.PlotEventService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Plot of data read from comma separated hex values. 
 */
public class PlotTime
	extends Plot
{
	static Class plotClass;
/**
 * PlotTime default constructor.
 */
public PlotTime() {
	super();
}
/**
 * PlotTime constructor.
 * @param data the plot data
 */
public PlotTime(long[][] data) {
	super(data);
}
/**
 * Tester
 */
public static void main(String[] args)
{
System.out.println("start");
	PlotTime plot = new PlotTime();
	// The Class is looked up once and kept in plotClass; "memory.csv" resolves relative to this
	// class's package.
	Class clazz = plotClass;
	if (clazz == null) {
		try {
			clazz = Class.forName("com.ibm.esc.performance.convert.PlotTime");
		} catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
		plotClass = clazz;
	}
	InputStream is = clazz.getResourceAsStream("memory.csv");
	plot.data = plot.getInformation(is);
	System.out.println(plot);
System.out.println("end");
}
/**
 * addPlotEvent method comment.
 */
public void addPlotEvent(PlotEventService event) {
	// increment the elements in the array of plot events
	int count = plotEvents.length;
	PlotEventService[] temp = new PlotEventService[count + 1];
	System.arraycopy(plotEvents, 0, temp, 0, count);
	temp[count] = event;
	plotEvents = temp;
}
/**
 * Add any plot events to the data 
 */
public void addPlotEvents(PlotEventService[] events)
{
	// add events to the array
	int count = plotEvents.length;
	PlotEventService[] temp = new PlotEventService[count + events.length];
	System.arraycopy(plotEvents, 0, temp, 0, count);
	System.arraycopy(events, 0, temp, count, events.length);
	plotEvents = temp;
}
/**
 * return the first column that contains information
 */
public int getColumnBegin ()
{
	// Column 0 holds the second field of each line, which is also the timestamp given to events,
	// so data starts at column 1.
	return 1;	
}
/**
 * get the column header for the column
 */
public String getColumnHeader(int inColumn)
{
	return(columnNames[inColumn]);
}

/**
 * return an array of column names
 */
public String[] getColumnNames()
{
	return(columnNames);
}

/** Reads comma separated lines of hex values; the first line holds the column names
 * and a line whose first field is not a number is an event.
 */
public long[][] getInformation(InputStream input) {
	// Read the data from the input stream
	int last = 0;
	int largest = 0;	
	ArrayList vector = new ArrayList();
	// A line may hold at most 128 data fields after the first.
	long[] info = new long[128];
	StringBuffer buffer = new StringBuffer(128);
	String token;
	char cThis;
	int cPosition = 0;
	int rows = 0;
	boolean eof = input != null;
	byte[] bytes = new byte[1024];
	int bLength = 0;
	int iLoop = 0;
	boolean isEvent = false;
	String eventName = "";
	
	// process the information
	while (eof)
	{
		try
		{
			bLength = input.read(bytes);
			if (bLength < 0)
			{
				eof = false;
				continue;
			}
		
		
			for(iLoop =0;iLoop < bLength;iLoop++)
			{
	
	
			
				// Each byte is taken as one character, so only single-byte text parses as
				// expected.
				cThis = (char)bytes[iLoop];
				
				switch(cThis)
				{
					case ',':
					// save the token
						token = buffer.toString();
						switch(cPosition)
						{
							// The first field is only tested: a hex number or an empty field marks
							// a data line, anything else names an event.
							case 0:
								
								isEvent = false;
								if (token.length() > 0)
								{
									try
									{
										new Long(Long.parseLong(token,16));
										
									} catch (NumberFormatException nfe)
									{
										// since this isn't a number it is a event
										isEvent = true;
										eventName = token;
									}
								}
								break;
							default:
								try
								{
									if (token.length() > 0)
									{
										if (rows == 0)
										{
											// The first line supplies the names: field k+1 becomes
											// columnNames[k], so columnNames must already have a
											// slot for each field.
											columnNames[cPosition -1] = token;
										} else
										{
											Long tempLong;
											tempLong = new Long(Long.parseLong(token,16));
											// Values are running totals, never reset between
											// lines: second fields 1, 2, 3 give 1, 3, 6, and an
											// empty field keeps the previous total.
											info[cPosition - 1] = info[cPosition - 1] + tempLong; 
										}
									} 
								} catch (NumberFormatException nfe)
								{
									nfe.printStackTrace();
								}
							break;
						}
						cPosition++;
						buffer.delete(0,buffer.length());
						break;
	
					
					case '\r':
					case '\n':
						
						token = buffer.toString();
						
						// A line ends only after at least one comma, so the '\n' of a CRLF pair
						// and blank lines are skipped; input must end with a line break or its
						// last line is lost.
						if (cPosition > 0)
						{
							switch (cPosition)
							{
								case 0:
									break;
								default:
									try
									{
										if (token.length() > 0)
										{
											if (rows == 0)
											{
												columnNames[cPosition -1] = token;
											} else
											{
												Long tempLong;
												tempLong = new Long(Long.parseLong(token,16));
												info[cPosition - 1] = info[cPosition - 1] + tempLong; 
											}
										} 
									} catch (NumberFormatException nfe)
									{
										nfe.printStackTrace();
									}
								
								break;
							}
												
	
							cPosition++;
							
							if (cPosition > last)
							{
								// last tracks the widest line seen, counted in data fields; rows
								// stored earlier keep their shorter length.
								last = cPosition -1;
							}
	
							if (rows > 0 )
							{
								
								// if this is an event process it
								if (isEvent)
								{
									// An event takes the running total of the second field as its
									// timestamp and is not stored as a row.
									PlotEvent event = new PlotEvent(info[0],eventName);
									addPlotEvent(event);
								} else
								{
									long[] tempLong;
									tempLong = new long[last];
									System.arraycopy(info,0,tempLong,0,last);
									vector.add(tempLong);
								}
	
							}
							buffer.delete(0,buffer.length());
							rows++;
							cPosition = 0;
							
						}
						break;
					// add another character the the string buffer
					default:
						buffer.append(cThis);
						break;
				}
			}
		} catch (IOException e)
		{
			e.printStackTrace();
			eof = false;
		} catch (Exception e)
		{
			e.printStackTrace();
		}	
		
	}
	
	
	// Only data rows are returned; events are kept in plotEvents.
	largest = vector.size();	

	long[][] result = new long[largest][last];
	for(int xLoop = 0; xLoop < largest; xLoop++) {
		result[xLoop] = (long[])vector.get(xLoop);
	}
	
	for(int xLoop = 0; xLoop < largest; xLoop++)
	{
		result[xLoop] = (long[])vector.get(xLoop);
	}

	return result;
}
/**
 * return a particular plot
 */
public PlotEventService getPlotEvent(int element)
{
	return(plotEvents[element]);
}
/**
 * How many plot events are stores 
 */
public int getPlotEventCount()
{
	return(plotEvents.length);
}
/**
 * return the plot events 
 */
public PlotEventService[] getPlotEvents() {
	return plotEvents;
}
/**
 * Performs the processing of the plot
 */
public void process(InputStream inputStream)
{
	data = getInformation(inputStream);
}
/**
 * set the column headers 
 */
public void setColumnNames(String[] names)
{
	columnNames = names;	
	return;
}
/**
 * assign plot events 
 */
public void setPlotEvents(PlotEventService[] events) {
	plotEvents = events;
}
}
