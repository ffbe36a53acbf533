package com.ibm.esc.performance.plot.models;

public class MethodBadInfo extends MethodInfo {
	
	/**
	 * Constructor for MethodBadInfo.
	 * @param key
	 * @param name
	 * @param signature
	 * @param classInfo
	 */
	public MethodBadInfo(Integer key, String name, String signature, ClassInfo classInfo) {
		super(key, name, signature, classInfo);
	}
	
	/**
	 * Records the duration like MethodInfo, but returns 1 where the base class returns 0.
	 */
	public int executed(MethodExecution methodExecution, long timestampEnd) {
		super.executed(methodExecution, timestampEnd);
		return 1;
	}
	
}
