package com.ibm.esc.performance.plot.models;

public class MainMethodInfo extends MethodInfo {

	/**
	 * Constructor for MainMethodInfo.
	 * @param key
	 * @param name
	 * @param signature
	 * @param classInfo
	 */
	public MainMethodInfo(Integer key, String name, String signature, ClassInfo classInfo) {
		super(key, name, signature, classInfo);
	}
	
	/**
	 * Overrides the MethodInfo defaults: main methods always count as interesting and as main.
	 */
	public boolean isInteresting() {
		return true;
	}
	
	public boolean isMain() {
		return true;
	}
	
}
