/*
 * Builds a table tree editor area with a one-item context menu and copies selected rows to the
 * clipboard as text. createContents creates the TableTree, registers this object as selection and
 * mouse listener on its table, and attaches a menu whose item calls copyToClipBoard. cleanUp
 * removes those same listeners, so it can only run after createContents. The listener callbacks
 * themselves do nothing.
 */
package com.ibm.esc.performance.plot.editor;

import com.ibm.esc.performance.convert.plugin.PerformanceConvertPlugin;
import com.ibm.esc.performance.ui.csv.editor.ClipboardCopier;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableTree;
import org.eclipse.swt.custom.TableTreeItem;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;

/**
 * PlotEditorProvider is responsible for providing Plot editor specific
 * functionality such as creating the table tree and its menu.
 */
public class PlotEditorProvider implements SelectionListener,
				      MouseListener,
				      MenuListener {

public PlotEditorProvider() {
}

/**
 * Perform clean up for resources used by this provider.
 */
public void cleanUp() {
  // getMenu and getTableTree return null until createContents has stored the menu and the table
  // tree.
  Menu menu = getMenu();
  menu.removeMenuListener(this);
  Table table = getTableTree().getTable();
  table.removeSelectionListener(this);
  table.removeMouseListener(this);
}

protected void copyToClipBoard() {
  TableTree tableTree = getTableTree();
  int columnCount = tableTree.getTable().getColumnCount();
  // Each selected item becomes one line, with its column texts joined by tabs; two rows of three
  // columns give "a\tb\tc\nd\te\tf\n". An empty selection copies an empty string.
  TableTreeItem[] items = tableTree.getSelection();
  // The capacity is only a starting guess of 128 characters per row, and the buffer grows past it
  // as needed.
  StringBuffer buffer = new StringBuffer(items.length * 128);
  for (int i = 0; i < items.length; ++i) {
    for (int j = 0; j < columnCount; ++j) {
      if (j > 0)
	buffer.append("\t");
      buffer.append(items[i].getText(j));
    }
    buffer.append("\n");
  }
  ClipboardCopier copier = new ClipboardCopier();
  copier.copyToClipboard(buffer.toString());
}

/**
 * Create the table tree in the provided composite.
 */
public Composite createContents(Composite parent, IFile file) {
  this.parent = parent;
  // MULTI lets several rows be selected for copying, and FULL_SELECTION highlights whole rows.
  tableTree = new TableTree(parent, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
  table = tableTree.getTable();
  table.setHeaderVisible(true);
  table.addSelectionListener(this);
  table.setLinesVisible(true);
  table.addMouseListener(this);

  // The same menu is kept for cleanUp and set on the table as its context menu.
  Menu menu = createMenu(parent);
  menu.addMenuListener(this);
  setMenu(menu);
  table.setMenu(menu);

  return tableTree;
}

/**
 * Creates a bold label on a white background. align is passed as GridData style bits, and span
 * sets how many grid columns the label covers in the parent.
 */
protected Label createLabel(Composite parent,
			    String text,
			    int span,
			    int align) {
  Label label = new Label(parent, SWT.NONE);
  label.setText(text);
  GridData data = new GridData(align);
  data.horizontalSpan = span;
  label.setLayoutData(data);
  label.setBackground(getBackgroundColor());
  label.setFont(getBoldFont());
  return label;
}

protected Menu createMenu(Control parent) {
  Menu menu = new Menu(parent);

  MenuItem item = new MenuItem(menu, SWT.NONE);
  String text = PerformanceConvertPlugin.getResourceString("com.ibm.esc.performance.editor.menu.copy");
  text = "Copy";
  item.setText(text);
  // Only widgetSelected acts: choosing the item copies the current selection.
  item.addSelectionListener(new SelectionListener(){
      public void widgetDefaultSelected(SelectionEvent event) {
	// Nothing to do.
      }
      public void widgetSelected(SelectionEvent event) {
	copyToClipBoard();
      }
    });

  return menu;
}

protected Color getBackgroundColor() {
  // Reads parent, so it only works after createContents has stored it.
  return parent.getDisplay().getSystemColor(SWT.COLOR_WHITE);
}

protected Font getBoldFont() {
  return JFaceResources.getBannerFont();
}

protected Menu getMenu() {
  return menu;
}

protected IPreferenceStore getPreferenceStore() {
  // Preferences come from the plug-in's shared store.
  return PerformanceConvertPlugin.getDefault().getPreferenceStore();
}

protected String getResourceString(String name) {
  return PerformanceConvertPlugin.getResourceString(name);
}

protected TableTree getTableTree() {
  return tableTree;
}

public void menuHidden(MenuEvent event) {
  // Nothing to do.
}

public void menuShown(MenuEvent event) {
  // Nothing to do.
}

public void mouseDoubleClick(MouseEvent event) {
  // Nothing to do.
}

public void mouseDown(MouseEvent event) {
  // Nothing to do.
}

public void mouseUp(MouseEvent event) {
  // Nothing to do.
}

protected void setMenu(Menu menu) {
  this.menu = menu;
}

public void widgetDefaultSelected(SelectionEvent event) {
  // Nothing to do.
}

public void widgetSelected(SelectionEvent event) {
  // Nothing to do.
}

private Menu menu;
private Composite parent;
private Table table;
private TableTree tableTree;

}
