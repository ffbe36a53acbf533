package com.ibm.esc.performance.group.model;

/**
 * Listener to changes in the <code>GroupPackageModel</code>.
 */

public interface IGroupPackageModelListener {
	/**
	 * Event type codes carried by GroupPackageModelEvent, one for each kind of model change.
	 */
	public static final int PACKAGE_ADDED = 0;

	public static final int PACKAGE_REMOVED = 1;

	public static final int RENAME = 2;

	public static final int NEW_ENTRY = 3;

	public static final int ENTRY_DELETED = 4;

	public static final int COLOR_CHANGED = 5;

	/**
	 * Notification that this model changed.
	 * 
	 * @param event
	 *            <code>GroupPackageModelEvent</code>
	 */
	public void modelChanged(GroupPackageModelEvent event);
}
