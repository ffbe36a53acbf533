package com.ibm.esc.devicekit.editor.cml.listener;

import com.ibm.esc.devicekit.editor.cml.CmlModel;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;
import com.ibm.esc.devicekit.utility.Nls;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;

/**
 * Handles removing a tag.
 * 
 */
public class TagRemoveHandler extends TreeModificationHandler implements SelectionListener {

	private CmlModel model;

	/**
	 * Constructor.
	 * 
	 * @param tree the tree to remove from.
	 */
	public TagRemoveHandler(Tree tree){
		super(tree);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param tree the tree to remove from.
	 * @param model the model to be removed from.
	 */
	public TagRemoveHandler(Tree tree, CmlModel model) {
		super(tree);
		this.model = model;
	}
	
	/*
	 * Asks the user to confirm removing the given tag and its children.
	 */
	private boolean showDialog(String element){
		// The tag name is formatted into a message that warns its children go too. That message is
		// then placed inside the question.
		String message = Nls.format(CmlListenerMessages.getString("TagRemoveHandler.tag.and.children"), element);
		Shell shell = new Shell();
		boolean answer;
		try {
			answer =
				MessageDialog.openQuestion(
					shell,
					CmlListenerMessages.getString("TagRemoveHandler.confirm.deletion"),
					Nls.format(CmlListenerMessages.getString("TagRemoveHandler.confirm.deletion.question"), message));
		} finally {
			shell.dispose();
		}
		return answer;
	}
	
	/**
	 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		
	}

	public void widgetSelected(SelectionEvent event) {
		// The model must have been given through the two-argument constructor and must have a
		// selection.
		boolean cont = showDialog(model.getSelection().getName());
		if(cont){
			TagHolder parentFile = model.getParentFile();
			// After the user confirms, nothing is removed if there is no parent file.
			if (parentFile == null)
				return;
			model.removeFromParent();
			model.setContents();
			IFile changedFile = model.getChangedFile(parentFile);
			if (model.isOpenFile(changedFile)) {
				fireModelChanged();
			}
			// Listeners are notified before the tree item is disposed, while the selection still
			// exists.
			CmlResourceChangedCenter.getInstance().resourceChanged(changedFile, CmlResourceChangedEvent.REMOVED_TAG);
			removeFromTree(model.getSelection());
		}
	}
}
