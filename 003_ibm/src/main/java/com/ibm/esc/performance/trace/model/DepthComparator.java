/*
 * Orders trace entries by maximum depth, deepest first, through one shared instance; a non-trace
 * argument makes the pair equal.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.Comparator;

public class DepthComparator implements Comparator {
	private static final Comparator Default = new DepthComparator();

	public static final Comparator getDefault() {
		return Default;
	}

	public int compare(Object object1, Object object2) {
		if (!(object1 instanceof TraceObjectService)
				|| !(object2 instanceof TraceObjectService))
			return 0;
		TraceObjectService m1 = (TraceObjectService) object1;
		TraceObjectService m2 = (TraceObjectService) object2;
		long d1 = m1.getMaxDepth();
		long d2 = m2.getMaxDepth();
		// Depths 7 and 3 return -1, so the depth-7 entry sorts first.
		boolean compare = d1 > d2;
		if (compare)
			return -1;
		compare = d1 < d2;
		if (compare)
			return 1;
		return 0;
	}
}
