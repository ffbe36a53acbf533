package com.ibm.esc.performance.plot.models;

public class ExecutionThreadInfo extends ThreadInfo {

	/**
	 * Constructor for ExecutionThreadInfo.
	 * @param id
	 * @param activities
	 */
	public ExecutionThreadInfo(Integer id, boolean activities) {
		// Passes id and activities through unchanged and adds no state of its own.
		super(id, activities);
	}
}
