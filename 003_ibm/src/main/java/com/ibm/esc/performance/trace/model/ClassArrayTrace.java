/*
 * Class trace for array types, named after the element class with a "<>" suffix.
 */
package com.ibm.esc.performance.trace.model;

public class ClassArrayTrace extends ClassTrace {
	public ClassArrayTrace() {
		super();
	}

	public ClassArrayTrace(Integer key, String className, ThreadTrace threadInfo) {
		// String.valueOf turns "int" into "int<>" and a null name into "null<>".
		super(key, new StringBuffer(String.valueOf(className)).append("<>")
				.toString(), threadInfo);
	}

	public ClassArrayTrace(int id) {
		super(id);
	}
}
