package com.ibm.esc.devicekit.editor.cml;

import org.eclipse.core.resources.IMarker;
import org.eclipse.jface.action.IMenuManager;

/**
 * Interface for a page within the device kit editor.
 * 
 */
public interface IDeviceKitEditorPage {

	/**
	 * Allows the page to remove any listeners it may have
	 */
	public void removeListeners();
	
	
	/**
	 * Called when the device kit editor is activated.  Allowing the page
	 * to update itself to any outside changes.
	 */
	public void update();

	/**
	 * Notification that the contents have changed.
	 */
	public void changed();
	
	/**
	 * @return if this page has changed
	 */
	public boolean hasChanged();

	/**
	 * Called right before the page will be displayed.
	 */
	public void preShow();
	
	/**
	 * @return <code>true</code> if this page is a source viewer.
	 */
	public boolean isSource();

	/**
	 * Called when the user has right clicked on the page.
	 * @param manager
	 */
	boolean contextMenuAboutToShow(IMenuManager manager);

	/**
	 * @param marker jumps to this marker.
	 */
	void gotoMarker(IMarker marker);
	
	/**
	 * @return the current contents of the page
	 */
	public String getPageContents();
}
