package com.ibm.esc.monitorplayback.trace.device;

import com.ibm.esc.monitorplayback.trace.TraceEntry;

/**
 * A subclass of TraceEntry, that is used to record a specific occurence for a
 * device.
 */
public abstract class DeviceTraceEntry extends TraceEntry {

	/**
	 * Both names are stored as given; null is accepted here and by the setters.
	 */
	private String occurenceName;
	private String occurenceClass;

	/**
	 * Constructs a DeviceTraceEntry
	 * 
	 * @param timestamp
	 *            the timestamp for when the trace entry occurred
	 * @param occurenceType
	 *            the type of occurence for the trace entry (as a TraceEntryType)
	 * @param occurenceClass
	 *            the name of the class in with the occurenceName can be found
	 * @param occurenceName
	 *            the name of the occurenceName that the trace entry represents 
	 */
	public DeviceTraceEntry(long timestamp, short occurenceType, String occurenceClass, String occurenceName) {
		// Device entries are always recorded as incoming; only the timestamp and occurence type
		// come from the caller.
		super(timestamp, true, occurenceType);
        this.occurenceName = occurenceName;
        this.occurenceClass = occurenceClass;
	}

	/**
	 * Returns the absolute timestamp unchanged, not a difference from an earlier entry.
	 */
	public long getDeltaTime() {
        return getTimestamp();
    }

    public String getOccurenceClass() {
        return this.occurenceClass;
    }

    public String getOccurenceName() {
        return this.occurenceName;
    }
    
    public void setOccurenceClass(String occurenceClass) {
    	this.occurenceClass = occurenceClass;
    }
    
    public void setOccurenceName(String occurenceName) {
    	this.occurenceName = occurenceName;
    }
}
