/*
 * Orders trace objects by pretty method name, then by class name, both ascending, through one
 * shared instance from getDefault.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.Comparator;

public class MethodComparator implements Comparator {

	private static final Comparator Default = new MethodComparator();

	/**
	 * @return Comparator
	 */
	static public final Comparator getDefault() {
		return Default;
	}

	/**
	 * Both objects must return non-null names, since equals and compareTo are called on them;
	 * arguments that are not both TraceObjectService compare as 0.
	 */
	public int compare(Object object1, Object object2) {
		if (object1 instanceof TraceObjectService && object2 instanceof TraceObjectService) {
			TraceObjectService	m1 = (TraceObjectService) object1;
			TraceObjectService	m2 = (TraceObjectService) object2;

			String	methodName1 = m1.getPrettyMethodName();
			String	methodName2 = m2.getPrettyMethodName();
			if (methodName1.equals(methodName2)) {
				String	class1 = m1.getClassName();
				String	class2 = m2.getClassName();
				return class1.compareTo(class2);
			}

			return methodName1.compareTo(methodName2);
		}
		return 0;
	}
}
