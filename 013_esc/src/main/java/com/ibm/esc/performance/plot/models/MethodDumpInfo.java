package com.ibm.esc.performance.plot.models;

public class MethodDumpInfo extends MethodInfo {

	/**
	 * Constructor for MethodDumpInfo.
	 * @param key
	 * @param name
	 * @param signature
	 * @param classInfo
	 */
	public MethodDumpInfo(Integer key, String name, String signature, ClassInfo classInfo) {
		super(key, name, signature, classInfo);
	}

	/**
	 * Records the duration like MethodInfo, but returns 2 where the base class returns 0.
	 */
	public int executed(MethodExecution methodExecution, long timestampEnd) {
		super.executed(methodExecution, timestampEnd);
		return 2;
	}
	
	
}
