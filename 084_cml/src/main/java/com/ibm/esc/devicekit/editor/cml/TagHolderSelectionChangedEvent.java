package com.ibm.esc.devicekit.editor.cml;

import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;

import org.eclipse.swt.widgets.Event;

/**
 * Event fired when a new tag is selected.
 * 
 */
public class TagHolderSelectionChangedEvent extends Event {

	/**
	 * The newly selected tag holder.
	 */
	public TagHolder newHolder;
	
	/**
	 * Constructor.
	 * 
	 * @param newHolder the newly selected tag holder.
	 */
	public TagHolderSelectionChangedEvent(TagHolder newHolder){
		// Only the new holder is stored. The inherited SWT event fields keep their defaults.
		this.newHolder = newHolder;
	}

}
