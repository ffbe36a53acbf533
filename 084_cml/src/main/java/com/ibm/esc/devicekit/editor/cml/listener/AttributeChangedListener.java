package com.ibm.esc.devicekit.editor.cml.listener;

/**
 * Listener interested in attribute changes.
 * 
 */
public interface AttributeChangedListener {

	/**
	 * Attribute has been changed.
	 * 
	 * @param note  the changed attribute.
	 */
	public void attributeChanged(int note);

	/**
	 * Choose a new attribute to be selected.
	 */
	public void selectNewAttribute();

}
