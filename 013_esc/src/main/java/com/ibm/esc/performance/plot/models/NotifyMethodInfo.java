/*
 * A method entry for notify and notifyAll calls, reported as both interesting and a notify method.
 */
package com.ibm.esc.performance.plot.models;

public class NotifyMethodInfo extends MethodInfo {

	public NotifyMethodInfo(Integer key, String name, String signature, ClassInfo classInfo) {
		super(key, name, signature, classInfo);
	}
	
	public boolean isInteresting() {
		return true;
	}

	public boolean isNotify() {
		return true;
	}

}
