package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.Comparator;

public class WaitTimeComparator
	implements Comparator {
	/**
	* Shared default instance
	*/
	private static final Comparator Default = new WaitTimeComparator();
	
	/**
	 * Method getDefault.
	 * @return Comparator
	 */
	public static final Comparator getDefault() {
		return Default;
	}
	
	/**
		 * Constructor for wait time comparator
		 */
	public WaitTimeComparator() {
		super();

	}
	/**
	 * Method compare.
	 * @param object1
	 * @param object2
	 * @return int
	 */
	public int compare(Object object1, Object object2) {
		// Larger wait sorts first. If either object is not a TraceObjectService, the pair compares
		// as equal.
		if ((object1 instanceof TraceObjectService) && (object2 instanceof TraceObjectService)) {
			TraceObjectService first = (TraceObjectService) object1;
			TraceObjectService second = (TraceObjectService) object2;
			long wait1 = first.getWait();
			long wait2 = second.getWait();			
			boolean compare = wait1 > wait2;
			if (compare)
				return -1;
			compare = wait1 < wait2;
			if (compare)
				return 1;
		}
		return 0;
	}

}
