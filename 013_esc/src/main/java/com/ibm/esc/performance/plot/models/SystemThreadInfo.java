package com.ibm.esc.performance.plot.models;

/**
 * SystemThreadInfo is used to represent system threads.
 */
public class SystemThreadInfo extends ThreadInfo {

	/**
	 * SystemThreadInfo constructor.
	 * 
	 * @param key the key associated with this thread
	 * @param activities flag to indicate if thread activities should be recorded
	 */
	public SystemThreadInfo(Integer key, boolean activities)
	{
		super(key, activities);
	}

	/**
	 * @see ThreadInfo#isSystem()
	 */
	public boolean isSystem()
	{
		// This ignores the system flag, so threadStart clearing it never makes this thread
		// non-system.
		return true;	
	}
}
