package com.ibm.esc.performance.ui.slprof.editor;

import com.ibm.esc.performance.trace.model.MethodTrace;
import com.ibm.esc.performance.ui.csv.editor.DefaultCsvEditorProvider;
import com.ibm.esc.performance.ui.csv.editor.TableColumnInfoProvider;
import com.ibm.esc.performance.ui.psi.editor.TypeFinder;
import com.ibm.esc.performance.ui.slprof.SlprofUiPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableTree;
import org.eclipse.swt.custom.TableTreeItem;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Provides the  content and menu information for the slprof editor.
 * 
 */
public class SlProfEditorProvider extends DefaultCsvEditorProvider {	

/**
 * Index 0 is Open Method and index 1 is Open Method Entry; menuShown relies on this order.
 */
private MenuItem[] contributedItems;
/**
 * Create a menu.
 * Extend the menu created by the parent class and add entries.
 */
protected Menu createMenu(Control parent) {
	
	Menu menu = super.createMenu(parent);
	
	// Separators are not kept, so contributedItems holds only the two actionable items.
	MenuItem item = new MenuItem(menu, SWT.SEPARATOR);  // Divider
	
	item = new MenuItem(menu, SWT.NONE);  // Open Method
	MenuItem[] myMenuItems = new MenuItem[2];
	String text = SlprofUiPlugin.getResourceString("com.ibm.esc.performance.editor.menu.open.method"); //$NON-NLS-1$
	item.setText(text);
	item.addSelectionListener(new SelectionListener(){
		public void widgetDefaultSelected(SelectionEvent e) {}
			public void widgetSelected(SelectionEvent e) {
				openMethodSelection();
			}
		});
	myMenuItems[0] = item;
	
	item = new MenuItem(menu, SWT.SEPARATOR);  // Divider
	
	item = new MenuItem(menu, SWT.NONE);  // Open Method Entry
	text = SlprofUiPlugin.getResourceString("com.ibm.esc.performance.editor.menu.open.method.entry"); //$NON-NLS-1$
	item.setText(text);
	item.addSelectionListener(new SelectionListener(){
		public void widgetDefaultSelected(SelectionEvent e) {}
			public void widgetSelected(SelectionEvent e) {
				openMethodInFile();
			}
		});
	myMenuItems[1] = item;

	// Stored so that menuShown can enable or disable the items; each call to createMenu replaces
	// the stored pair.
	setContributedMenuItems(myMenuItems);
	
	return menu;
}

/**
 * @return the menu items added by this provider.
 */
private MenuItem[] getContributedMenuItems(){
	return contributedItems;
}

/**
 * @return a SLProfTableColumnProvider configured for the slprof editor.
 */
protected TableColumnInfoProvider getTableProvider(IFile file){
	return new SlProfTableColumnProvider(getTableTree(), file, 1);
}

/**
 * Enable the contributed menu items for a single selection; disable them otherwise.
 */
public void menuShown(MenuEvent e) {
	
	TableTree tableTree = getTableTree();
	TableTreeItem[] items = tableTree.getSelection();
	// An empty selection or several selected rows disables both contributed items.
	if(items.length !=1){
		MenuItem[] mItems = getContributedMenuItems();
		for(int i = 0; i < mItems.length; i++)
			mItems[i].setEnabled(false);
		return;
	}

	TableTreeItem selection = items[0];
	// Row data is cast to MethodTrace, so any other data type throws ClassCastException.
	MethodTrace mt = (MethodTrace)selection.getData();
	String fqn = mt.getClassName();
		
	/*
	 * Opening the method is only possible if its class is in the workspace.
	 */
	boolean openFileEnabled = TypeFinder.isClassInWorkspace(fqn);
	getMenu();
	MenuItem[] myMenuItems = getContributedMenuItems();
	MenuItem openFile = myMenuItems[0];
	openFile.setEnabled(openFileEnabled);

	/*
	 * Find the current selection in other trees and enable the menu item
	 * if there is a match other than the selection itself.
	 */
	TableTreeItem goToEntry = getTableColumnProvider().getTableTreeItem(mt.getUniqueKey());
	// The lookup by unique key can return the selected row itself, which gives nowhere new to go.
	boolean goToEntryEnabled = goToEntry != null && !goToEntry.equals(selection);
	MenuItem goToItem = myMenuItems[1];
	goToItem.setEnabled(goToEntryEnabled);
}
/**
 * Double click opens the method of the selected entry.
 */
public void mouseDoubleClick(MouseEvent e) {
	// Not gated by the workspace check that menuShown applies to the menu item.
	openMethodSelection();
}
/**
 * Go to the current method in the other section of the tree where it occurs.
 */
protected void openMethodInFile(){
	TableTree tableTree = getTableTree();
	TableTreeItem[] items = tableTree.getSelection();
	// Only the first selected row is used, and an empty selection does nothing.
	if (items.length > 0){
		TableTreeItem selection = items[0];

		MethodTrace mt = (MethodTrace)selection.getData();

		TableTreeItem item = getTableColumnProvider().getTableTreeItem(mt.getUniqueKey());
		if(item != null){
			// The row is selected first, then scrolled into view, then expanded.
			tableTree.setSelection(new TableTreeItem[] {item});
			tableTree.showItem(item);
			item.setExpanded(true);
		}
	}
}

/**
 * Open the java method corresponding to the current selected item in the table tree.
 */
protected void openMethodSelection(){

	TableTree tableTree = getTableTree();
	TableTreeItem[] items = tableTree.getSelection();
	if(items.length > 0){
		TableTreeItem selection = items[0];

		MethodTrace mt = (MethodTrace)selection.getData();
	
		String fqn = mt.getClassName();
		String methodName = mt.getMethodName();
		String[] paramTypes = mt.getParameterTypes();
		openMethodSelection(fqn, methodName, paramTypes);
	}
}

protected void openMethodSelection(String fqn, String methodName, String[] paramTypes) {
	
	TypeFinder finder = new TypeFinder (fqn, methodName, paramTypes);
	finder.findAndOpen();
			
}
private void setContributedMenuItems(MenuItem[] items){
	this.contributedItems = items;
}
}
