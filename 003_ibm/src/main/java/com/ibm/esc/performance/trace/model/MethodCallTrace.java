/*
 * A MethodTrace that also records the class, method name and signature of a call. Each is a plain
 * field set and read on its own, and the constructor sets none of them.
 */
package com.ibm.esc.performance.trace.model;

public class MethodCallTrace extends MethodTrace {

	private String callClassName;
	private String callMethodName;
	private String callMethodSignature;
	
	public MethodCallTrace() {
		super();
	}

	public String getCallClassName() {
		return callClassName;
	}
	
	public String getCallMethodName() {
		return callMethodName;
	}
	
	public String getCallMethodSignature() {
		return callMethodSignature;
	}
	
	public void setCallClassName(String callClassName) {
		this.callClassName = callClassName;
	}
	
	public void setCallMethodName(String callMethodName) {
		this.callMethodName = callMethodName;
	}
	
	public void setCallMethodSignature(String callMethodSignature) {
		this.callMethodSignature = callMethodSignature;
	}
}
