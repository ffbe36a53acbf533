/*
 * Builds an SWT tree that mirrors the model's TagHolder hierarchy, adds a context menu with
 * add-attribute, add-tag and delete entries, and copies each tree selection into the model.
 * createTree must run before the other methods that use the tree. It registers this object with
 * the CmlResourceChangedCenter singleton, so resourceChanged forwards change types to the
 * registered AttributeChangedListeners and refreshes the selected item's label. shutdown removes
 * the menu listener and this resource registration, and drops the listener list.
 */
package com.ibm.esc.devicekit.editor.cml;

import com.ibm.esc.devicekit.editor.cml.constants.CmlImageHandler;
import com.ibm.esc.devicekit.editor.cml.listener.AttributeChangedListener;
import com.ibm.esc.devicekit.editor.cml.listener.CmlResourceChangedCenter;
import com.ibm.esc.devicekit.editor.cml.listener.CmlResourceChangedEvent;
import com.ibm.esc.devicekit.editor.cml.listener.CmlResourceChangedListener;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;

import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Tree for CML editor.
 */
public class DeviceKitTree implements CmlResourceChangedListener {

	/**
	 * Set through setTreeListener; shutdown removes it from the tree's menu.
	 */
	private DeviceKitTreeListener treeListener;

	private Tree tree;
	private CmlModel model;
	/**
	 * Holds no duplicates, because of the check in addAttributesChangedListener. Notifications
	 * iterate over a clone of it.
	 */
	private Vector attChangedListeners;
/**
 * Constructor for DeviceKitTree.
 */
public DeviceKitTree(CmlModel model) {
	super();
	this.model = model;
	attChangedListeners = new Vector();
}

public void addTreeListener(TreeListener listener) {
	tree.addTreeListener(listener);
}




public void addSelectionListener(SelectionListener listener) {
	tree.addSelectionListener(listener);
}

/**
 * The listener is added only when the tree has a menu, which createTree sets up.
 */
public void addMenuListener(MenuListener listener) {
	Menu menu = tree.getMenu();
	if (menu != null)
		menu.addMenuListener(listener);
}

public void addAttributesChangedListener(AttributeChangedListener listener) {
	// Duplicates, compared with equals, are ignored, so a listener is notified once per event.
	if (!attChangedListeners.contains(listener))
		attChangedListeners.add(listener);
}
/**
 * @return tree
 */
public Tree createTree(Composite composite) {
	// SWT.SINGLE is what lets the selection handler read only element 0 of getSelection.
	tree = new Tree(composite, SWT.SINGLE | SWT.BORDER);
	tree.setSize(500, 500);
	tree.setData(model.getManager());
	layoutTree();
	// When the model has parse errors, the tree starts empty, but the menu and listeners are still
	// set up.
	if (!model.hasErrors())
		createTreeItems(model.getManager().getTop(), null);
	tree.addSelectionListener(new SelectionListener() {

		public void widgetDefaultSelected(SelectionEvent event) {

		}
		public void widgetSelected(SelectionEvent event) {
			
			// Each tree item's data is its TagHolder (see handleElementHolder), so selecting an
			// item makes that tag the model's selection.
			TagHolder curr = (TagHolder)((Tree) event.widget).getSelection()[0].getData();
			getModel().setSelected(curr);
			
		}

	});
	createMenu();
	createResourceListener();
	return tree;
}


private void createMenu() {
	Menu menu = new Menu(tree);
	// DeviceKitTreeListener later finds these items by their exact localized text. The add items
	// are CASCADE so that submenus can be attached to them.
	MenuItem mi = new MenuItem(menu, SWT.CASCADE);
	mi.setText(EditorMessages.getString("DeviceKitTree.add.attribute")); //$NON-NLS-1$

	mi = new MenuItem(menu, SWT.CASCADE);
	mi.setText(EditorMessages.getString("DeviceKitTree.add.tag")); //$NON-NLS-1$

	mi = new MenuItem(menu, SWT.SEPARATOR);

	mi = new MenuItem(menu, SWT.NONE);
	mi.setText(EditorMessages.getString("DeviceKitTree.delete")); //$NON-NLS-1$

	tree.setMenu(menu);

}
private void createResourceListener() {
	CmlResourceChangedCenter.getInstance().addResouceChangeListener(this);	
}
/**
 * Walks the holders depth first, skipping comment holders together with their children. Children
 * of a holder that gets no item are placed under the most recent item created at this level, or at
 * the tree root when none has been created yet. For example, a top level holding only an invisfile
 * tag with children A and B makes A and B root items.
 */
private void createTreeItems(Vector level, TreeItem parent) {
	TagHolder holder = null;
	TreeItem curr = null;
	TreeItem ccurr = null;
	for (int i = 0; i < level.size(); i++) {
		holder = (TagHolder) level.elementAt(i);
		if (holder.isComment())
			continue;

		ccurr = handleElementHolder(holder, parent);
		if (ccurr != null)
			curr = ccurr;
		createTreeItems(holder.getChildren(), curr);
	}

}

/**
 * Sets the text data of the selected item's TagHolder, and does nothing without a selection.
 */
public void dataChanged(String text)
{
	TreeItem[] selection = tree.getSelection();
	if(selection.length==0)return;
	TreeItem current = selection[0];
	TagHolder currTag = (TagHolder) current.getData();
	currTag.setData(text);
}

public Tree getTree() {
	return tree;
}


private TreeItem handleElementHolder(TagHolder holder, TreeItem parent) {
	
	Tree tree = getTree();
	// Tags named "invisfile" get no item of their own (see createTreeItems for their children).
	if (holder.getName().equals("invisfile"))
		return null;
	TreeItem item;
	if (parent == null) {
		item = new TreeItem(tree, SWT.NONE);
	} else {
		item = new TreeItem(parent, SWT.NONE);
	}
	item.setText(getItemName(holder));
	
	Image image = CmlImageHandler.getImage(holder.getName());
	if (image != null)
		item.setImage(image);

	if (item != null) {
		// The holder stored here is what the selection handler, the menu building and the change
		// handling read back from each item.
		item.setData(holder);
	}
	return item;
}

/**
 * The label is "<id> (<name>)" when the tag has an id attribute. For example, id "led1" on tag
 * "signal" gives "led1 (signal)". Otherwise the label is just the tag name.
 */
private String getItemName(TagHolder holder) {
	if (holder.getAttribute("id") != null)
	return holder.getAttributeValue("id")+" ("+holder.getName()+")";
	return holder.getName();
}

public boolean isDirtyFile(TreeItem item) {
	return false;

}

/**
 * create the layout for the tree
 */
private void layoutTree() {
	GridLayout layout = new GridLayout();
	layout.numColumns = 1;
	GridData gd = new GridData(GridData.FILL_VERTICAL | GridData.FILL_BOTH | GridData.GRAB_HORIZONTAL);
	gd.horizontalSpan = 1;
	tree.setLayout(layout);
	tree.setLayoutData(gd);
}
/**
 * Replaces the model and rebuilds all items from its top level. The previous selection is lost,
 * and hasErrors is not checked here.
 */
public void redraw(CmlModel model) {
	this.model = model;
	tree.removeAll();
	createTreeItems(model.getManager().getTop(), null);
}

/**
 * With an empty selection only the attribute listeners are notified. The label is refreshed
 * last because the change may have altered the id.
 */
public void resourceChanged(CmlResourceChangedEvent event) {
	TreeItem[] items = tree.getSelection();
	// Positive event types go to the attribute listeners first, so tables rebuild their rows
	// before selectNewAttribute chooses the last row for a new attribute.
	if(event.type > 0){
		notifyAttributeListeners(event.type);
		if(event.type == CmlResourceChangedEvent.NEW_ATTRIBUTE)
			selectNewAttribute();
	}
	if(items.length == 0) return;
	TreeItem selection = items[0];
	TagHolder newHolder = (TagHolder) selection.getData();
	// The label is refreshed because the change may have altered the tag's id.
	selection.setText(getItemName(newHolder));
	
}

private void notifyAttributeListeners(int type) {
	Vector list;
	synchronized (this) {
		// Iterating over a clone taken under the lock lets listeners add or remove themselves
		// during notification without disturbing the loop.
		list = (Vector) attChangedListeners.clone();
	}
	for (int i = 0; i < list.size(); i++) {
		AttributeChangedListener listener = (AttributeChangedListener) list.elementAt(i);
		listener.attributeChanged(type);
	}
}

/**
 * @param treeListener The treeListener to set.
 */
public void setTreeListener(DeviceKitTreeListener treeListener) {
	this.treeListener = treeListener;
}

public void shutdown() {
	// Relies on the menu that createTree installed.
	tree.getMenu().removeMenuListener(treeListener);
	CmlResourceChangedCenter.getInstance().removeResourceChangeListener(this);
	removeAttributeChangedListeners();
}
public void removeListeners() {
	
}

public void removeAttributeChangedListener(AttributeChangedListener listener) {
	attChangedListeners.remove(listener);
}
public void removeAttributeChangedListeners() {
	attChangedListeners = null;
}

/**
 * @return the model
 */
public CmlModel getModel() {
	return model;
}
/**
 * Tells every registered listener to select the newly added attribute, iterating over a clone in
 * the same way as notifyAttributeListeners.
 */
private void selectNewAttribute() {
	Vector list;
	synchronized (this) {
		list = (Vector) attChangedListeners.clone();
	}
	for (int i = 0; i < list.size(); i++) {
		AttributeChangedListener listener = (AttributeChangedListener) list.elementAt(i);
		listener.selectNewAttribute();
	}
	
}
}
