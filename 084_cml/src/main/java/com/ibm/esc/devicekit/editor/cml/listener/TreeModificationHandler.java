package com.ibm.esc.devicekit.editor.cml.listener;

import com.ibm.esc.devicekit.editor.DeviceKitEditorPlugin;
import com.ibm.esc.devicekit.editor.cml.DeviceKitMultiPageEditor;
import com.ibm.esc.devicekit.editor.cml.constants.CmlImageHandler;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Handles tree modification.
 * 
 */
public class TreeModificationHandler {
	
	protected Tree tree;
	
	public TreeModificationHandler(Tree tree){
		this.tree = tree;
	}
	
	/**
	 * The model has changed.
	 */
	public static void fireModelChanged() {
		// Does nothing when no editor is active. Otherwise it marks the editor dirty, requests a
		// save and flags the model as changed.
		DeviceKitMultiPageEditor editor = DeviceKitEditorPlugin.getActiveEditor();
		if (editor == null) {
			return;
		}
		editor.setDirty(true);
		editor.fireSaveNeeded();
		editor.getModel().setChanged(true);
	}
	
	/**
	 * Obtain a file name for a given item
	 * 
	 * @return the file name
	 * @param holder
	 */
	protected String getFileName(TagHolder holder){
		return "";
	}
	
	/**
	 * Obtain the currently selected item
	 * 
	 * @return the selected item.
	 */
	protected TreeItem getSelection(){
		// At least one item must be selected, or indexing the empty array throws.
		return tree.getSelection()[0];
	}
	
	/**
	 * Add the new tag to the tree.
	 * 
	 * @param newTag the new tag to add.
	 */
	protected void addToTree(TagHolder newTag){
		TreeItem[] sel = tree.getSelection();
		if (sel == null || sel.length == 0)
			return;
		TreeItem selection = sel[0];
		TreeItem newItem;
		String name = newTag.getName();
		// The position among the parent's children. It is 0 when there is no parent or the tag is
		// not found among them.
		int index = getParentIndex(newTag);
		int currCount = selection.getItemCount();
		// An index past the current items appends instead. E.g. index 2 with 5 items inserts at 2,
		// and index 5 with 5 items appends.
		if(index<currCount){
			newItem = new TreeItem(selection,SWT.NONE,index);
		}else{
			newItem = new TreeItem(selection,SWT.NONE);
		}
		newItem.setText(name);
		Image image = CmlImageHandler.getImage(name);
		if (image != null) {
			newItem.setImage(image);
		}
		newItem.setData(newTag);
		tree.showItem(newItem);
	}
	
	/**
	 * Remove the tag from the tree.
	 * 
	 * @param oldTag the tag to remove.
	 */
	protected void removeFromTree(TagHolder oldTag){
		TreeItem[] sel = tree.getSelection();
		if (sel == null || sel.length == 0)
			return;
		TreeItem selection = sel[0];
		// Disposes the first selected item rather than looking up the argument. Disposing also
		// removes its child items.
		selection.dispose();
	}
	
	/*
	 * Get the index of this item based on its location in the parent list of tags.
	 */
	private int getParentIndex(TagHolder newTag){
		TagHolder parent = newTag.getParent();
		// A tag without a parent is placed first.
		if(parent == null) return 0;
		for(int i=0;i<parent.getChildren().size();i++){
			if(parent.getChildren().elementAt(i).equals(newTag)) return i;
		}
		return 0;
	}
}
