/*
 * Records one method run: the MethodTrace executed, the ThreadTrace it ran on and a timestamp.
 * MethodStack reads these when rendering its frames.
 */
package com.ibm.esc.performance.trace.model;

public class MethodExecution {

	protected MethodTrace methodTrace;
	protected ThreadTrace threadTrace;
	protected long timestamp = 0;

	/**
	 * Fields are assigned through the setters, so a subclass overriding them sees each value.
	 */
	public MethodExecution(MethodTrace methodTrace, ThreadTrace threadTrace, long timestamp) {
		super();
		setMethodTrace(methodTrace);
		setTimestamp(timestamp);
		setThreadTrace(threadTrace);
	}

	/**
	 * Description and details both give the method's full name; MethodStack adds its thread marks
	 * on top of these.
	 */
	public String getDescription() {
		 return methodTrace.getFullMethodName();
	}

	public String getDetails() {
		 return methodTrace.getFullMethodName();
	}

	public MethodTrace getMethodTrace() {
		return methodTrace;
	}

	public ThreadTrace getThreadTrace() {
		return threadTrace;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setMethodTrace(MethodTrace methodTrace) {
		this.methodTrace = methodTrace;
	}

	public void setThreadTrace(ThreadTrace threadTrace) {
		this.threadTrace = threadTrace;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String toString() {
		return methodTrace.toString();
	}

}
