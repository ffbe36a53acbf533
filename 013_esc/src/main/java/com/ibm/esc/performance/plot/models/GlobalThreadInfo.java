package com.ibm.esc.performance.plot.models;

public class GlobalThreadInfo extends ThreadInfo {

	/**
	 * Constructor for GlobalThreadInfo.
	 * @param id
	 * @param activities
	 */
	public GlobalThreadInfo(Integer id, boolean activities) {
		super(id, activities);
		// Runs after the ThreadInfo constructor, so the system flag always ends up false here.
		this.setSystem(false);

	}

}
