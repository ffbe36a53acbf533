/*
 * Orders trace entries by CPU count, highest first, breaking ties by total CPU, also highest
 * first; non-trace objects compare as equal.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.Comparator;

public class CountComparator implements Comparator {
	private static final Comparator Default = new CountComparator();

	public static final Comparator getDefault() {
		return Default;
	}

	public int compare(Object object1, Object object2) {
		if (!(object1 instanceof TraceObjectService)
				|| !(object2 instanceof TraceObjectService))
			return 0;
		TraceObjectService m1 = (TraceObjectService) object1;
		TraceObjectService m2 = (TraceObjectService) object2;
		long d1 = m1.getCpuCount();
		long d2 = m2.getCpuCount();
		boolean compare = d1 > d2;
		if (compare)
			return -1;
		compare = d1 < d2;
		if (compare)
			return 1;
		// Reached only on a count tie: counts 5 and 5 with totals 90 and 40 put the first entry
		// ahead.
		d1 = m1.getCpuTotal();
		d2 = m2.getCpuTotal();
		compare = d1 > d2;
		if (compare)
			return -1;
		compare = d1 < d2;
		if (compare)
			return 1;
		return 0;
	}
}
