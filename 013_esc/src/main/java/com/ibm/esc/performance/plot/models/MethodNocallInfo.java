package com.ibm.esc.performance.plot.models;

public class MethodNocallInfo extends MethodInfo {

	/**
	 * Constructor for MethodNocallInfo.
	 * @param key
	 * @param name
	 * @param signature
	 * @param classInfo
	 */
	public MethodNocallInfo(Integer key, String name, String signature, ClassInfo classInfo) {
		super(key, name, signature, classInfo);
	}
	
	/**
	 * This single-argument form overloads calls(MethodInfo, long); the two-argument form still
	 * records calls normally.
	 */
	public void calls(MethodInfo methodInfo) {
		throw new RuntimeException("no callers");
	}
}
