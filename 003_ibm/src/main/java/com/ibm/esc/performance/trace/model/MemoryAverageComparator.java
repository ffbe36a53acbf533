/*
 * Orders trace objects by getMemoryAverage, largest first, through one shared instance from
 * getDefault.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.Comparator;

public class MemoryAverageComparator implements Comparator {

	private static final Comparator Default = new MemoryAverageComparator();

	/**
	 * @return Comparator
	 */
	static public final Comparator getDefault() {
		return Default;
	}

	/**
	 * Returns -1 when the first average is larger and 1 when it is smaller, giving descending
	 * order; equal averages, or any argument that is not a TraceObjectService, give 0.
	 */
	public int compare(Object object1, Object object2) {
		if (object1 instanceof TraceObjectService && object2 instanceof TraceObjectService) {
			TraceObjectService	m1 = (TraceObjectService) object1;
			TraceObjectService	m2 = (TraceObjectService) object2;

			long	d1 = m1.getMemoryAverage();
			long	d2 = m2.getMemoryAverage();

			boolean	compare = d1 > d2;
			if (compare) {
				return -1;
			}
			compare = d1 < d2;
			if (compare) {
				return 1;
			}
		}
		return 0;
	}
}
