package com.ibm.esc.devicekit.editor.cml.listener;

import com.ibm.esc.devicekit.editor.cml.CmlModel;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Tree;

/**
 * Handler for obtaining a new tag, given the user has selected a new
 * tag to add.
 * 
 */
public class NewTagHandler extends TreeModificationHandler implements SelectionListener {
	
	private CmlModel model;
	
	/**
	 * Constructor.
	 * 
	 * @param tree the tree to add the new tag to.
	 * @param model the model for the tree.
	 */
	public NewTagHandler(Tree tree, CmlModel model){
		super(tree);
		this.model = model;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetDefaultSelected(SelectionEvent event) {
		
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent event) {
		MenuItem item = (MenuItem)event.widget;
		// The menu item text is taken as the tag name to create.
		String tag = item.getText();
		TagHolder newTag = model.createNewTag(tag);
		// The tree item is inserted under the current selection before contents are regenerated.
		addToTree(newTag);
		model.setContents();
		// Unlike the other handlers, this always marks the editor dirty and reports
		// model.getFile().
		fireModelChanged();
		CmlResourceChangedCenter.getInstance().resourceChanged(model.getFile(), CmlResourceChangedEvent.NEW_TAG);
	}
}
