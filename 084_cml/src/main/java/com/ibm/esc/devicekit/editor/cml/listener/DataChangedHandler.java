package com.ibm.esc.devicekit.editor.cml.listener;

import com.ibm.esc.devicekit.editor.cml.CmlModel;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;

import org.eclipse.core.resources.IFile;
import org.eclipse.swt.widgets.Tree;

/**
 * Handles newly changed data.
 * 
 */
public class DataChangedHandler extends TreeModificationHandler {

	private CmlModel model;

	/**
	 * Constructor.
	 * 
	 * @param tree the tree containing the data that was changed.
	 * @param model the model that contains the tree with the changed data.
	 */
	public DataChangedHandler(Tree tree, CmlModel model){
		super(tree);
		this.model = model;
	}
	
	/**
	 * New data has been obtained.
	 * 
	 * @param data
	 */
	public void dataChanged(String data) {
		// Without a parent file the data is left unchanged and no event is sent.
		TagHolder parentFile = model.getParentFile();
		if (parentFile == null)
			return;
		model.setData(data);
		model.setContents();
		IFile changedFile = model.getChangedFile(parentFile);
		// Dirty marking depends on the changed file being open. DATA_CHANGED is always fired
		// afterwards.
		if (model.isOpenFile(changedFile)) {
			fireModelChanged();
		}
		CmlResourceChangedCenter.getInstance().resourceChanged(changedFile, CmlResourceChangedEvent.DATA_CHANGED);
	}

}
