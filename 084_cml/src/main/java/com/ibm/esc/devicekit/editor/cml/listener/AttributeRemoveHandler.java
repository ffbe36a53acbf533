/*
 * Removes attributes through the model. If the model then reports a parent file, it rewrites the
 * contents, marks the active editor dirty when the changed file is the open one, and sends a
 * REMOVED_ATTRIBUTE event to the listeners registered with the resource center.
 */
package com.ibm.esc.devicekit.editor.cml.listener;

import com.ibm.esc.devicekit.editor.cml.CmlModel;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;

import org.eclipse.core.resources.IFile;
import org.eclipse.swt.widgets.Tree;

/**
 * Class for removing an attribute.
 * 
 */
public class AttributeRemoveHandler extends TreeModificationHandler {

	private Tree tree;
	private CmlModel model;

	/**
	 * Constructor.
	 * 
	 * @param tree
	 * @param model
	 */
	public AttributeRemoveHandler(Tree tree, CmlModel model) {
		super(tree);
		this.tree = tree;
		this.model = model;
	}

	/**
	 * Remove the attributes
	 * 
	 * @param items
	 */
	public void removeAttribute(Object[] items) {
		model.removeAttributes(items);
		TagHolder parentFile = model.getParentFile();
		// The attributes are already removed at this point, so a null parent file skips only the
		// content rewrite and the notifications.
		if (parentFile == null)
			return;
		model.setContents();
		IFile changedFile = model.getChangedFile(parentFile);
		if (model.isOpenFile(changedFile)) {
			fireModelChanged();
		}
		CmlResourceChangedCenter.getInstance().resourceChanged(changedFile, CmlResourceChangedEvent.REMOVED_ATTRIBUTE);
	}
	
}
