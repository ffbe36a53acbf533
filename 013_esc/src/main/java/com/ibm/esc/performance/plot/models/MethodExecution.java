/*
 * Records one entry into a method on a given thread, along with its start timestamp;
 * MethodInfo.executed later subtracts that timestamp from an end timestamp to add the elapsed
 * time. Description, details and string form all delegate to the method.
 */
package com.ibm.esc.performance.plot.models;

public class MethodExecution {
	protected MethodInfo methodInfo;
	protected ThreadInfo threadInfo;
	protected long timestamp = 0;

	public MethodExecution(MethodInfo aMethodInfo, ThreadInfo aThreadInfo, long aTimestamp) {
		super();
		setMethodInfo(aMethodInfo);
		setTimestamp(aTimestamp);
		setThreadInfo(aThreadInfo);
	}

	public String getDescription() {
		return methodInfo.getDescription();
	}

	public String getDetails() {
		return methodInfo.getDetails();
	}

	public MethodInfo getMethodInfo() {
		return methodInfo;
	}

	public ThreadInfo getThreadInfo() {
		return threadInfo;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setMethodInfo(MethodInfo methodInfo) {
		this.methodInfo = methodInfo;
	}

	public void setThreadInfo(ThreadInfo threadInfo) {
		this.threadInfo = threadInfo;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String toString() {
		return methodInfo.toString();
	}
}
