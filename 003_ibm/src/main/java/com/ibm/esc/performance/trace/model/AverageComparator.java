/*
 * Orders trace entries by average time, largest first, through one shared stateless instance from
 * getDefault; a pair where either object is not a TraceObjectService compares as equal.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.Comparator;

public class AverageComparator implements Comparator {
	private static final Comparator Default = new AverageComparator();

	public static final Comparator getDefault() {
		return Default;
	}

	public int compare(Object object1, Object object2) {
		if (!(object1 instanceof TraceObjectService)
				|| !(object2 instanceof TraceObjectService))
			return 0;
		TraceObjectService m1 = (TraceObjectService) object1;
		TraceObjectService m2 = (TraceObjectService) object2;
		long d1 = m1.getAverageTime();
		long d2 = m2.getAverageTime();
		// Descending order: averages 50 and 20 return -1, so the first entry sorts ahead.
		boolean compare = d1 > d2;
		if (compare)
			return -1;
		compare = d1 < d2;
		if (compare)
			return 1;
		return 0;
	}
}
