/*
 * A ThreadTrace subtype that adds nothing beyond forwarding its key and flag.
 */
package com.ibm.esc.performance.trace.model;

public class TimeTrace extends ThreadTrace {
	
	public TimeTrace(Integer key, boolean usingTimer) {
		super(key, usingTimer);
	
	}


}
