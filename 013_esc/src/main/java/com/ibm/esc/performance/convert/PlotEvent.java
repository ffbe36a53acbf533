package com.ibm.esc.performance.convert;

import com.ibm.esc.performance.plot.service.PlotEventService;

/**
 * The PlotEventService implementation  
 *
 */
public class PlotEvent implements PlotEventService
{
    /**
     * Shared zero-length default. An empty description or details array means the getter falls
     * back to the next source.
     */
    private static final String[] EMPTY_STRINGS = new String[0];
    /**
     * Constructor
     */
    public PlotEvent()
    {
    }
    /**
     * Constructor
     */
    public PlotEvent(long timestamp, String eventName)
    {
        // A single time gives an event whose end equals its start. Column -1 ties the event to all
        // columns.
        this (timestamp, timestamp, eventName, -1);
    }
    /**
     * Constructor
     */
    public PlotEvent(long timestamp, String eventName, int column)
    {
        this (timestamp, timestamp, eventName, column);
    }
    /**
     * Constructor
     */
    public PlotEvent(long timestamp, long timestampEnd, String eventName)
    {
        this (timestamp, timestampEnd, eventName, -1);
    }
    /**
     * Constructor
     */
    public PlotEvent(long timestamp, long timestampEnd, String eventName, int column)
    {
        setTimestamp(timestamp);
        setTimestampEnd(timestampEnd);
        setEventName(eventName);
        setColumn(column);
    }
    /**
     * Get the column that this event is associated with
     * @return The column number or -1
     */
    public int getColumn()
    {
        return column;
    }
    /**
     * Get the event's description
     * @return The description
     */
    public String[] getEventDescription()
    {
        // With no description, returns a new one-element array holding the name, so callers get at
        // least one line.
        if (eventDescription.length == 0)
            return new String[] {getEventName()};
        return eventDescription;
    }
    /**
     * Get the event's details
     * @return The details
     */
    public String[] getEventDetails()
    {
        // Falls back to the description, which may in turn fall back to the name. With neither
        // set, the details are just {name}.
        if (eventDetails.length == 0)
            return getEventDescription();
        return eventDetails;
    }
    /**
     * Get the name
     * @return The name
     */
    public String getEventName()
    {
        return eventName;
    }
    /**
     * Get the type.
     * @return The type
     */
    public int getEventType()
    {
        return eventType;
    }
    /**
     * Get the timestamp start time of this event
     * @return The timestamp start time of this event  
     */
    public long getTimestamp()
    {
        return timestamp;
    }
    /**
     * Get the timestamp end time of this event
     * @return The timestamp end time of this event  
     */
    public long getTimestampEnd()
    {
        return timestampEnd;
    }
    /**
     * Set the column that this event is associated with
     * @param column The column; -1 for all columns
     */
    public void setColumn(int column)
    {
        this.column = column;
    }
    /**
     * Set the Plot event description
     */
    public void setEventDescription(String[] description)
    {
        eventDescription = description;
    }
    /**
     * Set the event details
     */
    public void setEventDetails(String[] eventDetails)
    {
        this.eventDetails = eventDetails;
    }
    /**
     * Set the name
     * @param name The new name
     */
    public void setEventName(String name)
    {
        eventName = name;
    }
    /**
     * Set the type,
     * @param i The new type for the PlotEventService instance
     */
    public void setEventType(int i)
    {
        eventType = i;
    }
    /**
     * Set the timestamp
     * @param timestamp The new timestamp
     */
    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
    /**
     * Set the end timestamp
     * @param timestampEnd The new timestamp
     */
    public void setTimestampEnd(long timestampEnd)
    {
        this.timestampEnd = timestampEnd;
    }
    /**
     * The timestamp start time
     */
    protected long timestamp = 0;
    /**
     * The timestamp end time   
     */
    protected long timestampEnd = 0;
    /**
     * The name of the element
     */
    protected String eventName = "";
    /**
     * The description of the event
     */
    protected String[] eventDescription = EMPTY_STRINGS;
    /**
     * The details of the event
     */
    protected String[] eventDetails = EMPTY_STRINGS;
    /**
     * The column number (-1 for all columns)
     */
    protected int column = -1;
    /**
     * Type is 0 unless set. PlotInput stores the type it reads from the stream here.
     */
    protected int eventType = 0;
}
