package com.ibm.esc.devicekit.editor.cml.listener;

import java.util.EventListener;

/**
 * Listener interface for when a resource changes.
 * 
 */
public interface CmlResourceChangedListener extends EventListener {

	/**
	 * A resource has changed.
	 * 
	 * @param event - Should contain the source of the change.
	 */
	public void resourceChanged(CmlResourceChangedEvent event);
}
