package com.ibm.esc.devicekit.editor.cml.listener;

import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;

/**
 * Event fired when an attribute of a tag is changed.
 * 
 */
public class AttributeChangedEvent {

	/**
	 * The changed tag.
	 */
	public TagHolder holder;
	
	/**
	 * Constructor.
	 * 
	 * @param holder the changed tag.
	 */
	public AttributeChangedEvent(TagHolder holder){
		// The holder is stored as given, with no null check.
		this.holder = holder;
	}
}
