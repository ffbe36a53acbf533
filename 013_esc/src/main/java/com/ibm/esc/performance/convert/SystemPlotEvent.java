package com.ibm.esc.performance.convert;

import java.io.File;

/** Plot event of the generic system type.
 */
public class SystemPlotEvent
	extends PlotEvent
{
	
//generic events
protected int eventType = 1;

/**
 * SystemPlotEvent default constructor.
 */
public SystemPlotEvent()
{

}
/**
 * This and the next constructor leave the event type at 1.
 */
public SystemPlotEvent(long timestamp_param, String eventName_param)
{
	super(timestamp_param, eventName_param);
}
public SystemPlotEvent(long timestamp_param, long timestampEnd_param, String eventName_param)
{
	super(timestamp_param, timestampEnd_param, eventName_param);
}
public static void main(String [] args)
{
	File file = new File("d:\\work56\\runtime-workspace\\com.ibm.esc.devicekit.runtime\\ejetperf.bin.gz");
	System.out.println(file.getParentFile());
	System.out.println(file.getName());

	
}
/**
 * Return the event type	
 */
public int getEventType() {
	// Returns this class's own field, so these events report type 1 unless setEventType is called.
	return eventType;
}
/**
 * Set the event type	
 */
public void setEventType(int eventType) {
	this.eventType = eventType;
}
}
