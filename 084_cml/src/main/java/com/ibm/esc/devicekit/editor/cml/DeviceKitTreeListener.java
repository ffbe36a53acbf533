/*
 * Fills the tree's context menu each time it is shown, based on the single selected tag. It
 * enables the add and delete entries, rebuilds the add-attribute and add-tag submenus from the
 * names the model reports as valid, and attaches a new handler to each submenu entry and to
 * delete. Entries are found by their localized text, so they work only while the labels match
 * those set in DeviceKitTree.createMenu. Key releases in a Text send its whole content to a
 * DataChangedHandler, and selection events record the new holder.
 */
package com.ibm.esc.devicekit.editor.cml;

import com.ibm.esc.devicekit.editor.cml.listener.DataChangedHandler;
import com.ibm.esc.devicekit.editor.cml.listener.NewAttributeHandler;
import com.ibm.esc.devicekit.editor.cml.listener.NewTagHandler;
import com.ibm.esc.devicekit.editor.cml.listener.TagRemoveHandler;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Tree listener.
 */
public class DeviceKitTreeListener implements ITreeSelectionListener, MenuListener, KeyListener {
	private DeviceKitTree cmlTree;
	private DeviceKitOverviewPage page;
	/**
	 * The last holder reported by holderSelectionChanged.
	 */
	private TagHolder selectedItem;
	private CmlModel model;
	/**
	 * Kept so the previous handler can be detached before a new one is added, leaving one delete
	 * handler on the item.
	 */
	private TagRemoveHandler removeHandler;
	private NewTagHandler newTagHandler;
	/**
	 * This field and newTagHandler are overwritten for each submenu entry, so only the last
	 * handler created is retained.
	 */
	private NewAttributeHandler newAttributeHandler;

	/**
	 * Constructor for DeviceKitTreeListener.
	 */
	public DeviceKitTreeListener(DeviceKitOverviewPage page, DeviceKitTree cmlTree) {
		super();
		this.cmlTree = cmlTree;
		this.page = page;
		this.model = page.getModel();
	}

	/**
	 * Builds one submenu entry per valid attribute name; for example, valid names ["id", "type"]
	 * give two entries. When no name is valid, the item is disabled.
	 */
	private void addAttributesToMenu(Menu menu, TreeItem item) {
		
		MenuItem mi = getMenuItem(EditorMessages.getString("DeviceKitTree.add.attribute"), menu); //$NON-NLS-1$
		if (mi == null)
			return;
		TagHolder holder = (TagHolder) item.getData();
		String[] attributes = model.getValidAttributes(holder);
		if (attributes.length == 0) {

			mi.setEnabled(false);
			return;
		}
		
		// The previous submenu is disposed first, so entries from earlier shows do not pile up.
		if (mi.getMenu() != null)
			mi.getMenu().dispose();
		Menu subMenu = new Menu(mi);
		for (int i = 0; i < attributes.length; i++) {
			MenuItem mi2 = new MenuItem(subMenu, SWT.NONE);
			mi2.setText(attributes[i]);
			newAttributeHandler = new NewAttributeHandler(cmlTree.getTree(), page.getModel());
			mi2.addSelectionListener(newAttributeHandler);
		}
		mi.setMenu(subMenu);
	}

	private void addTagsToMenu(Menu menu, TreeItem item) {
		MenuItem mi = getMenuItem(EditorMessages.getString("DeviceKitTree.add.tag"), menu); //$NON-NLS-1$
		if (mi == null)
			return;
		TagHolder holder = (TagHolder) item.getData();
		String[] children = model.getValidChildren(holder);
		if (children.length == 0) {
			mi.setEnabled(false);
			return;

		}
		if (mi.getMenu() != null)
			mi.getMenu().dispose();
		Menu subMenu = new Menu(mi);
		for (int i = 0; i < children.length; i++) {
			MenuItem mi2 = new MenuItem(subMenu, SWT.NONE);
			mi2.setText(children[i]);
			newTagHandler = new NewTagHandler(cmlTree.getTree(), model);
			mi2.addSelectionListener(newTagHandler);
		}
		mi.setMenu(subMenu);
	}

	/**
	 * Returns the first item whose text equals the given text exactly, or null when none does.
	 */
	private MenuItem getMenuItem(String text, Menu menu) {
		MenuItem[] items = menu.getItems();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getText().equals(text))
				return items[i];
		}
		return null;
	}

	/**
	 * Enables the add items, attaches a new remove handler to delete, and disables any other item,
	 * such as the separator. It then rebuilds both add submenus, which may disable an add item
	 * again when the model reports nothing valid.
	 */
	private void enableForTag(Menu menu, TreeItem item) {
		MenuItem[] items = menu.getItems();
		MenuItem mi;
		String name;
		for (int i = 0; i < items.length; i++) {
			mi = items[i];
			name = mi.getText();

			if (name.equals(EditorMessages.getString("DeviceKitTree.add.tag")) || name.equals(EditorMessages.getString("DeviceKitTree.add.attribute"))) { //$NON-NLS-1$
				mi.setEnabled(true);
			} else
				if (name.equals(EditorMessages.getString("DeviceKitTree.delete"))) { //$NON-NLS-1$
					if (removeHandler != null)
						mi.removeSelectionListener(removeHandler);
					mi.setEnabled(true);
					removeHandler = new TagRemoveHandler(cmlTree.getTree(), page.getModel());
					mi.addSelectionListener(removeHandler);
				} else {
					mi.setEnabled(false);
				}

		}
		addAttributesToMenu(menu, item);
		addTagsToMenu(menu, item);

	}
	private void handleTypeSelection(Menu menu, TreeItem item) {
		enableForTag(menu, item);
	}

	public void menuHidden(MenuEvent event) {
	}

	/**
	 * The menu is updated only when exactly one item is selected; otherwise items keep the state
	 * from the previous show.
	 */
	public void menuShown(MenuEvent event) {
		Tree tree = cmlTree.getTree();
		TreeItem[] selection = tree.getSelection();
		Menu menu = tree.getMenu();
		if (menu == null)
			return;
		if (selection.length == 1) {

			handleTypeSelection(menu, selection[0]);
		}
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
		// Assumes this listener is registered on Text widgets; the whole current text is passed on
		// after each release.
		Text t = (Text)e.widget;
		String text = t.getText();
		Tree tree = cmlTree.getTree();
		TreeItem[] selection = tree.getSelection();
		if (selection.length == 0)
		{
		return;
		}
		// A new handler is created for each key release and applies the text to the tree's current
		// selection.
		DataChangedHandler handler = new DataChangedHandler(tree, page.getModel());
		handler.dataChanged(text);
	}

	public void holderSelectionChanged(TagHolderSelectionChangedEvent event) {
		selectedItem = event.newHolder;
	}
	
}
