package com.ibm.esc.performance.group.model;

/**
 * Event that is fired whenever there is a change to the group/package model.
 */
public class GroupPackageModelEvent {
	/**
	 * One of the IGroupPackageModelListener type constants; the value is not checked.
	 */
	private int eventType;

	/**
	 * Create new event
	 * 
	 * @param eventType
	 *            Type of the change.
	 */
	public GroupPackageModelEvent(int eventType) {
		super();
		this.eventType = eventType;
	}

	public int getEventType() {
		return eventType;
	}
}
