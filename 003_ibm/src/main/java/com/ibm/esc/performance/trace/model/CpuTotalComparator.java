/*
 * Orders trace entries by total CPU, descending, then by memory, descending, using one shared
 * stateless instance; a non-trace argument yields 0.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.Comparator;

public class CpuTotalComparator implements Comparator {
	private static final Comparator Default = new CpuTotalComparator();

	public static final Comparator getDefault() {
		return Default;
	}

	public int compare(Object object1, Object object2) {
		if (!(object1 instanceof TraceObjectService)
				|| !(object2 instanceof TraceObjectService))
			return 0;
		TraceObjectService m1 = (TraceObjectService) object1;
		TraceObjectService m2 = (TraceObjectService) object2;
		long d1 = m1.getCpuTotal();
		long d2 = m2.getCpuTotal();
		boolean compare = d1 > d2;
		if (compare)
			return -1;
		compare = d1 < d2;
		if (compare)
			return 1;
		// Memory is compared only after total CPU ties; both equal yields 0.
		d1 = m1.getMemory();
		d2 = m2.getMemory();
		compare = d1 > d2;
		if (compare)
			return -1;
		compare = d1 < d2;
		if (compare)
			return 1;
		return 0;
	}
}
