/*
 * Adds PSI-specific behaviour to the default CSV editor provider: a context menu, double-click
 * handling and a table-tree tooltip, all routed through one PsiTableColumnProvider.
 * getTableProvider creates that column provider and stores it in a field. The menu handlers,
 * double-click and tooltip code all read that field. createMenu records its first eleven items in
 * a shared array, and menuShown enables or disables the first three of them according to the
 * current selection. Double-clicking a time or thread row narrows the view by id and reloads; any
 * other double-click tries to open the method's source.
 */
package com.ibm.esc.performance.ui.psi.editor;

import com.ibm.esc.performance.trace.model.MethodTrace;
import com.ibm.esc.performance.trace.model.ThreadTrace;
import com.ibm.esc.performance.trace.model.TimeTrace;
import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.csv.editor.DefaultCsvEditorProvider;
import com.ibm.esc.performance.ui.csv.editor.TableColumnInfoProvider;
import com.ibm.esc.performance.ui.wizard.NoCancelWizardDialog;
import com.ibm.esc.performance.ui.wizard.SelectGroupWizard;

import java.util.Arrays;
import java.util.HashMap;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.jface.wizard.WizardDialog;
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
import org.eclipse.swt.widgets.Shell;

public class PsiEditorProvider extends DefaultCsvEditorProvider {

	/**
	 * Menu items recorded by createMenu: indexes 0 to 2 are the open actions that menuShown
	 * toggles, 3 and 4 are expand and compress, 5 to 8 are view checkboxes, 9 is all-times and 10
	 * is the Columns cascade.
	 */
	private MenuItem[] contributedItems;

	/**
	 * Set by getTableProvider; every menu handler, the double-click handler and the tooltip
	 * builder act on this instance.
	 */
	protected PsiTableColumnProvider psiTableColumnProvider;

	/**
	 * Builds on the menu from the superclass by appending a separator followed by the PSI items,
	 * in the order that matches the indexes of the shared item array.
	 */
	protected Menu createMenu(Control parent) {
		Menu menu = super.createMenu(parent);

		MenuItem item = new MenuItem(menu, SWT.SEPARATOR);

		item = new MenuItem(menu, SWT.NONE);


		// get available keys and currently shown column keys
		String[] availableKeys = psiTableColumnProvider.getAvailableKeys();

		String[] columnKeys = psiTableColumnProvider.getColumnKeys();
		// Sorting is required because the Columns loop below tests membership with
		// Arrays.binarySearch, which gives undefined results on an unsorted array.
		Arrays.sort(columnKeys);

		MenuItem[] myMenuItems = new MenuItem[11];

		// open method
		String text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.editor.menu.open.method");
		item.setText(text);
		item.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				openMethodSelection();
			}
		});
		myMenuItems[0] = item;

		// go to method entry
		item = new MenuItem(menu, SWT.NONE);
		text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.editor.menu.open.method.entry");
		item.setText(text);
		item.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				openMethodInFile();
			}
		});
		myMenuItems[1] = item;

		// open no grouped items
		item = new MenuItem(menu, SWT.NONE);
		text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.editor.menu.open.nongroup");
		item.setText(text);
		item.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}
			public void widgetSelected(SelectionEvent e) {
				openNonGroup();
			}
		});
		myMenuItems[2] = item;

		item = new MenuItem(menu, SWT.SEPARATOR);
		item = new MenuItem(menu, SWT.NONE);
		text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.editor.menu.expand.method");
		item.setText(text);
		item.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				if (psiTableColumnProvider != null)
					psiTableColumnProvider.expand();
			}
		});
		myMenuItems[3] = item;

		item = new MenuItem(menu, SWT.NONE);
		text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.editor.menu.compress.method");
		item.setText(text);
		item.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				if (psiTableColumnProvider != null)
					psiTableColumnProvider.compress();
			}
		});
		myMenuItems[4] = item;

		item = new MenuItem(menu, SWT.SEPARATOR);

		// The four view checkboxes start checked, and each click calls the matching toggle on the
		// column provider.
		item = new MenuItem(menu, SWT.CHECK);
		item.setSelection(true);
		text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.editor.menu.methods.method");
		item.setText(text);
		item.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				if (psiTableColumnProvider != null)
					psiTableColumnProvider.toggerMethods();
			}
		});
		myMenuItems[5] = item;

		item = new MenuItem(menu, SWT.CHECK);
		item.setSelection(true);
		text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.editor.menu.objects.method");
		item.setText(text);
		item.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				if (psiTableColumnProvider != null)
					psiTableColumnProvider.toggerObjects();
			}
		});
		myMenuItems[6] = item;

		item = new MenuItem(menu, SWT.CHECK);
		item.setSelection(true);
		text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.editor.menu.threads.method");
		item.setText(text);
		item.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				if (psiTableColumnProvider != null)
					psiTableColumnProvider.toggerThreads();
			}
		});
		myMenuItems[7] = item;
		// The array is stored by reference, so items placed in it after this call are still seen
		// through getContributedMenuItems.
		setContributedMenuItems(myMenuItems);

		item = new MenuItem(menu, SWT.CHECK);
		item.setSelection(true);
		text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.editor.menu.time.method");
		item.setText(text);
		item.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				if (psiTableColumnProvider != null)
					psiTableColumnProvider.toggerTime();
			}
		});
		myMenuItems[8] = item;
		setContributedMenuItems(myMenuItems);

		item = new MenuItem(menu, SWT.SEPARATOR);

		item = new MenuItem(menu, SWT.NONE);
		item.setSelection(true);
		text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.editor.menu.alltime.method");
		item.setText(text);
		item.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				if (psiTableColumnProvider != null) {
					// Refreshes the tooltip afterwards because it shows the current time id, which
					// this reset can change.
					psiTableColumnProvider.allTimes();
					updateHoverHelp();
				}
			}
		});
		myMenuItems[9] = item;
		
		item = new MenuItem(menu, SWT.CASCADE);
		myMenuItems[10] = item;
		Menu subMenu = new Menu(menu);
		item.setText("Columns"); //$NON-NLS-1$
		item.setMenu(subMenu);

		MenuItem[] mySubMenuItems = new MenuItem[availableKeys.length];
		for (int i = 0; i < availableKeys.length; i++) {
			String key = availableKeys[i];
			item = new MenuItem(subMenu, SWT.CHECK);
			// A column's checkbox starts checked only if its key is among the currently shown
			// column keys.
			boolean selection = Arrays.binarySearch(columnKeys, key) >= 0;
			item.setSelection(selection);
			// The key is stored on the item so the listener can read it back from the event source
			// when the item is clicked.
			item.setData(key);
			text = psiTableColumnProvider.getTableColumnLabel(key);
			item.setText(text);
			item.addSelectionListener(new SelectionListener() {
				public void widgetDefaultSelected(SelectionEvent e) {}

				public void widgetSelected(SelectionEvent e) {
					if (psiTableColumnProvider != null) {
							String key = String.valueOf(((MenuItem) e.getSource()).getData());
							psiTableColumnProvider.updateColumns(key);
					}
				}
			});
			mySubMenuItems[i] = item;
		}
		setContributedMenuItems(myMenuItems);

		return menu;
	}

	private MenuItem[] getContributedMenuItems() {
		return contributedItems;
	}

	/**
	 * Creates the column provider over this editor's table tree and file and keeps it in a field
	 * for the menu and mouse handlers.
	 */
	protected TableColumnInfoProvider getTableProvider(IFile file) {
		psiTableColumnProvider = new PsiTableColumnProvider(getTableTree(), file, 1);
		return psiTableColumnProvider;
	}

	/**
	 * Only prints the marker; it does not move the selection.
	 */
	public void gotoMarker(IMarker marker) {
		System.out.println("Goto marker provider" + marker); //$NON-NLS-1$

	}

	/**
	 * @see org.eclipse.swt.events.MenuListener#menuShown(MenuEvent)
	 */
	public void menuShown(MenuEvent e) {
		// Called each time the context menu opens, so the enabled state of the open actions
		// follows the current selection.
		TableTree tableTree = getTableTree();

		// get selected items from table tree

		TableTreeItem[] items = tableTree.getSelection();
		// With no rows or several rows selected, all three open actions (indexes 0 to 2) are
		// disabled.
		if (items.length != 1) {
			// no open method options in this case

			MenuItem[] mItems = getContributedMenuItems();
			for (int i = 0; i < 3; i++)
				mItems[i].setEnabled(false);
			return;
		}
		TableTreeItem selection = items[0];
		// get data from items

		MethodTrace mt = (MethodTrace) selection.getData();
		String fqn = mt.getClassName();

		// Opening the source is offered only when TypeFinder reports the row's class as present in
		// the workspace.
		boolean openFileEnabled = TypeFinder.isClassInWorkspace(fqn);

		MenuItem[] myMenuItems = getContributedMenuItems();

		MenuItem openFile = myMenuItems[0];
		openFile.setEnabled(openFileEnabled);

		TableTreeItem goToEntry = getTableColumnProvider().getTableTreeItem(mt.getUniqueKey());
		// Enabled only when an entry row exists for the method's unique key and it is not the row
		// already selected, because jumping to the current row would do nothing.
		boolean goToEntryEnabled = (goToEntry != null) && !goToEntry.equals(selection);

		MenuItem goToItem = myMenuItems[1];
		goToItem.setEnabled(goToEntryEnabled);
		myMenuItems[2].setEnabled(true);

	}

	/**
	 * @see org.eclipse.swt.events.MouseListener#mouseDoubleClick(MouseEvent)
	 */
	public void mouseDoubleClick(MouseEvent e) {
		TableTree tableTree = getTableTree();

		TableTreeItem[] items = tableTree.getSelection();
		if (items.length > 0) {
			TableTreeItem selection = items[0];

			// get data from items
			MethodTrace mt = (MethodTrace) selection.getData();
			// Time and thread rows narrow the view instead of opening source: the id is stored,
			// the tree reloads and the tooltip is rebuilt. For example, a time row with id 3 sets
			// time id 3.
			if (mt instanceof TimeTrace) {
				TimeTrace timeTrace = (TimeTrace) mt;
				int timeId = timeTrace.getId();
				psiTableColumnProvider.setTimeId(timeId);
				psiTableColumnProvider.reload(true);
				updateHoverHelp();
				return;
			} else if (mt instanceof ThreadTrace) {
				ThreadTrace threadTrace = (ThreadTrace) mt;
				// For a thread row, the value passed to setThreadId comes from getEnvId.
				int timeId = threadTrace.getEnvId();
				psiTableColumnProvider.setThreadId(timeId);
				psiTableColumnProvider.reload(true);
				updateHoverHelp();
				return;
			}
		}
		// Also reached when nothing is selected; openMethodSelection then returns without doing
		// anything.
		openMethodSelection();
	}

	/**
	 * Builds the tooltip as lines joined by CRLF: the input name, then "GG_" plus the time id when
	 * it is 0 or more (for example "GG_3"), then one line per selected row from its data's
	 * toString.
	 */
	public void updateHoverHelp() {
		StringBuffer buffer = new StringBuffer(1024);
		buffer.append(psiTableColumnProvider.getInput().getName());
		buffer.append("\r\n");
		int timeId = psiTableColumnProvider.getTimeId();
		if (timeId >= 0) {
			buffer.append("GG_");
			buffer.append(Integer.toString(timeId));
			buffer.append("\r\n");
		}
		TableTreeItem[] items = getTableTree().getSelection();
		for (int i = 0; i < items.length; i++) {
			buffer.append(items[i].getData().toString());
			buffer.append("\r\n");
		}
		getTableTree().setToolTipText(buffer.toString());
	}

	/**
	 * Moves the selection to the method's entry row, found by the method's unique key, then
	 * scrolls to it and expands it. Nothing happens if no such row exists.
	 */
	protected void openMethodInFile() {
		TableTree tableTree = getTableTree();
		TableTreeItem[] items = tableTree.getSelection();
		if (items.length > 0) {
			TableTreeItem selection = items[0];

			// get data from items
			MethodTrace mt = (MethodTrace) selection.getData();

			// get the entry item of the method
			TableTreeItem item = getTableColumnProvider().getTableTreeItem(mt.getUniqueKey());
			if (item != null) {
				tableTree.setSelection(new TableTreeItem[] { item });
				tableTree.showItem(item);
				item.setExpanded(true);
			}
		}
	}

	/**
	 * Opens the method of the selected row in the table tree.
	 */
	protected void openMethodSelection() {
		TableTree tableTree = getTableTree();
		// get selected items from table tree
		TableTreeItem[] items = tableTree.getSelection();
		if (items.length > 0) {
			TableTreeItem selection = items[0];
			// get data from items
			MethodTrace mt = (MethodTrace) selection.getData();
			String fqn = mt.getClassName();

			String methodName = mt.getMethodName();
			String[] paramTypes = mt.getParameterTypes();
			
			// Passes the class name, method name and parameter types from the trace, so overloaded
			// methods can be told apart.
			openMethodSelection(fqn, methodName, paramTypes);
		}
	}

	protected void openMethodSelection(String fqn, String methodName, String[] paramTypes) {
		TypeFinder finder = new TypeFinder(fqn, methodName, paramTypes);
		finder.findAndOpen();
	}
	
	/**
	 * Returns without action when the workbench shell is hidden or no column provider exists yet,
	 * and also when the provider has no trace.
	 */
	public void openNonGroup() {
		Shell shell = PerformanceUiPlugin.getActiveWorkbenchShell();
		if (!shell.isVisible() || psiTableColumnProvider == null) {
			return;
		}
		Trace trace = psiTableColumnProvider.getTrace();
		if (trace != null) {
			// The trace's no-grouping map is handed directly to the wizard, which is shown in a
			// dialog with a 300 by 350 page size.
			HashMap noGroupItems = trace.getNoGroupings();
			SelectGroupWizard wiz = new SelectGroupWizard(noGroupItems);
			WizardDialog dialog = new NoCancelWizardDialog(shell, wiz);
			dialog.setPageSize(300,350);
			dialog.create();
			dialog.open();
		}
	}
		
	/**
	 * @param items
	 */
	private void setContributedMenuItems(MenuItem[] items) {
		this.contributedItems = items;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent e) {
		// After the default selection handling, the tooltip is rebuilt so that it lists the newly
		// selected rows.
		super.widgetSelected(e);
		updateHoverHelp();
	}
	
}
