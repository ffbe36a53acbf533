package com.ibm.esc.devicekit.editor.cml.listener;

import com.ibm.esc.devicekit.editor.cml.CmlModel;
import com.ibm.esc.devicekit.editor.cml.parse.AttributeHolder;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;

import org.eclipse.core.resources.IFile;
import org.eclipse.swt.widgets.Tree;

/**
 * Handles an attribute changed event.
 * 
 */
public class AttributeChangedHandler extends TreeModificationHandler {

	private CmlModel model;

	/**
	 * Constructor.
	 * 
	 * @param tree the tree the changed attribute belongs to.
	 * @param model the model containing the changed attribute.  
	 */
	public AttributeChangedHandler(Tree tree, CmlModel model) {
		super(tree);
		this.model = model;
	}

	/**
	 * Attribute has been changed with the given name and value.
	 * 
	 * @param attribute the changed attribute.
	 */
	public void attrubuteChanged(AttributeHolder attribute) {
		// With no parent file, nothing is changed in the model and no event is fired.
		TagHolder parentFile = model.getParentFile();
		if (parentFile == null)
			return;
		model.setAttribute(attribute.getName(), attribute.getValue());
		model.setContents();
		IFile changedFile = model.getChangedFile(parentFile);
		// The editor is marked dirty only when the changed file is the one open. Listeners are
		// notified either way.
		if (model.isOpenFile(changedFile)) {
			fireModelChanged();
		}
		// This runs after setContents, so listeners see the regenerated contents.
		CmlResourceChangedCenter.getInstance().resourceChanged(changedFile, CmlResourceChangedEvent.CHANGED_ATTRIBUTE);
	
	}

}
