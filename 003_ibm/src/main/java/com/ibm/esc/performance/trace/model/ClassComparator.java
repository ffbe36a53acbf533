/*
 * Sorts trace entries alphabetically by class name and, within the same class, by pretty method
 * name, via one shared instance.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.Comparator;

public class ClassComparator implements Comparator {
	private static final Comparator Default = new ClassComparator();

	public static final Comparator getDefault() {
		return Default;
	}

	public int compare(Object object1, Object object2) {
		// Objects that are not trace entries compare as equal.
		if (!(object1 instanceof TraceObjectService)
				|| !(object2 instanceof TraceObjectService))
			return 0;
		TraceObjectService m1 = (TraceObjectService) object1;
		TraceObjectService m2 = (TraceObjectService) object2;
		String class1 = m1.getClassName();
		String class2 = m2.getClassName();
		// Both names must be non-null, or equals and compareTo throw NullPointerException.
		if (class1.equals(class2)) {
			String methodName1 = m1.getPrettyMethodName();
			String methodName2 = m2.getPrettyMethodName();
			return methodName1.compareTo(methodName2);
		}
		return class1.compareTo(class2);
	}
}
