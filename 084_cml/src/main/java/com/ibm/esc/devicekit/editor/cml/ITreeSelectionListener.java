package com.ibm.esc.devicekit.editor.cml;

/**
 * A listener interested in the selection of tags from a tree.
 * 
 */
public interface ITreeSelectionListener {

	/**
	 * The selection event of a tag holder has changed.
	 * 
	 * @param holderSelectionChanged - The new tag holder that has
	 * been selected.
	 */
	public void holderSelectionChanged(TagHolderSelectionChangedEvent holderSelectionChanged);

}
