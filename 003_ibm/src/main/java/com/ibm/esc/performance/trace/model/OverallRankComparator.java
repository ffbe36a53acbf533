/*
 * Sorts TraceObjectService values by getOverallRank from highest to lowest; getDefault returns a
 * single shared static instance.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.Comparator;

public class OverallRankComparator implements Comparator
{

	public static final Comparator getDefault()
	{
		return Default;
	}

	private static final Comparator Default = new OverallRankComparator();

	/**
	 * A non-TraceObjectService argument, equal ranks or a NaN rank makes both tests false, so the
	 * result is 0.
	 */
	public int compare(Object object1, Object object2)
	{
		if (object1 instanceof TraceObjectService && object2 instanceof TraceObjectService)
		{
			TraceObjectService m1 = (TraceObjectService) object1;
			TraceObjectService m2 = (TraceObjectService) object2;

			double d1 = m1.getOverallRank();
			double d2 = m2.getOverallRank();

			boolean compare = d1 > d2;
			if (compare)
			{
				return -1;
			}

			compare = d1 < d2;
			if (compare)
			{
				return 1;
			}
		}

		return 0;
	}

}
