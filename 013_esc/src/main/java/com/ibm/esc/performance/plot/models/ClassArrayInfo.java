/*
 * Models a class entry for array types: the recorded name gets "[]" appended, and all counting is
 * inherited from ClassInfo.
 */
package com.ibm.esc.performance.plot.models;

public class ClassArrayInfo extends ClassInfo {
	public ClassArrayInfo() {
		super();
	}
	
	public ClassArrayInfo(Integer key, String className, ThreadInfo aThreadInfo) {
		super(key, className + "[]", aThreadInfo);
	}
	
	public ClassArrayInfo(Integer key) {
		super(key);
	}
}
