/*
 * Shows the attributes of the model's selected tag as name and value rows in a two-column SWT
 * table with a checkbox on each row, and lets the value cell be edited in place. createTable must
 * run first, because it builds the table, its columns and the TableEditor, and registers this
 * object for model selection changes. Each selection change, or each attributeChanged call with a
 * new or removed attribute, rebuilds the rows from an attribute Vector that is kept in
 * currentAttributes. That Vector is how a row index maps back to its AttributeHolder. Selecting a
 * row opens a Text over its value cell, and each edit is written into the holder and passed to an
 * AttributeChangedHandler.
 */
package com.ibm.esc.devicekit.editor.cml;

import com.ibm.esc.devicekit.editor.cml.listener.AttributeChangedHandler;
import com.ibm.esc.devicekit.editor.cml.listener.AttributeChangedListener;
import com.ibm.esc.devicekit.editor.cml.listener.CmlResourceChangedEvent;
import com.ibm.esc.devicekit.editor.cml.parse.AttributeHolder;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;

import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Table for CML editor.
 */
public class DeviceKitTable implements ITreeSelectionListener, AttributeChangedListener {

	/**
	 * Supplies the current selection and holds the selection-listener registration made in
	 * createListeners.
	 */
	private CmlModel model;
	private Menu menu;
	/**
	 * Read and written only through getSelectedColumn and setSelectedColumn, and -1 until set.
	 */
	private int column = -1;
	/**
	 * The in-place editor for the value cell of the selected row. It is recreated on each new row
	 * selection and disposed when the selection or the row set changes.
	 */
	private Text text;
	/**
	 * The Vector last given to addItems; row i of the table shows element i, and selectTable
	 * relies on this when it maps the selected row back to its holder.
	 */
	private Vector currentAttributes;
	private Table table;
	private TableEditor editor;
	/**
	 * Header texts, read once at construction; a missing bundle key shows as the key between
	 * exclamation marks.
	 */
	private String[] columnNames = new String[] { EditorMessages.getString("DeviceKitTable.name"), EditorMessages.getString("DeviceKitTable.value") }; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Used in the modify listener to look up the "tree" object that the attribute change handler
	 * needs.
	 */
	protected DeviceKitOverviewPage page;
/**
 * Constructor for DeviceKitTable.
 */
public DeviceKitTable(CmlModel model, DeviceKitOverviewPage page) {
	super();
	this.model = model;
	this.page = page;
}

/**
 * Appends one row per AttributeHolder, in Vector order, without clearing existing rows, so callers
 * run removeItems first to keep rows aligned with currentAttributes.
 */
private void addItems(Vector attributes) {
	currentAttributes = attributes;
	for (int i = 0; i < attributes.size(); i++) {
		AttributeHolder holder = (AttributeHolder) attributes.elementAt(i);
		String name = holder.getName();
		String val = holder.getValue();
		TableItem item = new TableItem(table, SWT.NONE);
		item.setText(new String[] { name, val });
		// The row's data is the attribute name string, not the holder; the holder is reached
		// through currentAttributes.
		item.setData(name);
	}
}

/**
 * The listener is added only when a menu exists.
 */
public void addMenuListener(MenuListener listener) {
	if (menu != null)
		menu.addMenuListener(listener);
}

private void createListeners() {

	// The editor must exist before any Selection event, because selectTable reads editor.getItem()
	// first.
	editor = new TableEditor(table);

	// Model selection changes arrive in holderSelectionChanged; removeListeners undoes this
	// registration.
	getModel().addSelectionChangedListener(this);
	table.addListener(SWT.Selection, new Listener() {

		public void handleEvent(Event e) {
			selectTable(e);
		}
	});

}

/**
 * @return table
 */
public Table createTable(Composite composite) {
	// Until this runs the table field is null, so every other method that touches the table
	// depends on it.
	return createTableInternal(composite);
}
private Table createTableInternal(Composite composite) {
	// SWT.CHECK gives each row the checkbox read by getCheckedItems, and SWT.SINGLE keeps at most
	// one row selected, so getSelectionIndex identifies the edited row.
	int style = SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.CHECK;

	table = new Table(composite, style | SWT.FULL_SELECTION | SWT.HIDE_SELECTION);
	table.setLinesVisible(true);
	table.setHeaderVisible(true);
	// The order matters: layout and columns need the table, and the listeners need the editor's
	// table.
	layoutTable();
	createTableColumns();
	createListeners();
	return table;
}
private void createTableColumns() {
	for (int i = 0; i < columnNames.length; i++) {
		TableColumn column = new TableColumn(table, SWT.NONE, i);
		column.setText(columnNames[i]);
		column.setWidth(125);
	}
}
protected CmlModel getModel() {
	return model;
}
/**
 * Returns the selectedColumn.
 * @return int
 */
public int getSelectedColumn() {
	return column;
}
/**
 * @return table
 */
public Table getTable() {
	return table;
}
/**
 * create the layout for the table
 */
public void layoutTable() {
	table.setSize(250, 250);
	table.setLayout(new GridLayout());
	GridData gd = new GridData(GridData.FILL_HORIZONTAL);
	gd.heightHint = 200;
	gd.horizontalSpan = 2;
	table.setLayoutData(gd);
	table.setHeaderVisible(true);
	table.setLinesVisible(true);
}
/**
 * Sets the selectedColumn.
 * @param i The selectedColumn to set
 */
public void setSelectedColumn(int i) {
	this.column = i;
}
/**
 * Closes any open editor before rebuilding, and passes newSelection as true so removeItems also
 * discards the editor.
 */
public void changeSelection(Vector attributes, String tag) {
	if (text != null)
		text.dispose();
	updateTable(attributes, tag, true);
}
/**
 * Rebuilds the rows: removes all of them, adds one per attribute, then redraws.
 */
public void updateTable(final Vector attributes, String tag, boolean newSelection) {
	removeItems(newSelection);
	addItems(attributes);
	refresh();
}
private void refresh() {
	table.redraw();
}
/**
 * disposes all items of the table, and the cell editor too when a new selection was made
 */
public void removeItems(boolean newSelection) {
	// With newSelection false, as when attributeChanged reacts to an added or removed attribute,
	// the open editor is kept.
	if (newSelection && text != null && !text.isDisposed())
		text.dispose();
	TableItem[] items = table.getItems();
	TableItem curr = null;
	for (int i = 0; i < items.length; i++) {
		curr = items[i];
		curr.dispose();
	}
}
public void removeListeners() {
	getModel().removeSelectionChangedLIstener(this);
	
}
/**
 * Collects the column-0 text, which is the attribute name, of each checked row. For example, rows
 * a (checked), b and c (checked) give ["a", "c"]. An empty table gives an empty String array.
 */
public Object[] getCheckedItems() {
	Vector checked = new Vector();
	TableItem[] items = table.getItems();
	TableItem curr = null;
	if (items.length == 0) {
		return new String[0];
	}
	for (int i = 0; i < items.length; i++) {
		curr = items[i];
		if (curr.getChecked())
			checked.add(curr.getText());
	}
	return checked.toArray();
}

public void refresh(TagHolder holder) {


}

/**
 * Closes any open editor, detaches the TableEditor and opens a new Text over the value cell of the
 * selected row. If the selected row is the one already being edited, it returns after closing, so
 * a repeated selection of that row ends editing.
 */
public void selectTable(Event e) {

	if (text != null && !text.isDisposed())
		text.dispose();
	// Captured before detaching, because setEditor(null, null, -1) clears the editor's item.
	TableItem oldItem = editor.getItem();
	editor.setEditor(null, null, -1);
	int index = table.getSelectionIndex();
	if (index == -1)
		return;

	final TableItem newItem = table.getItem(index);
	if (newItem == oldItem) {
		return;
	}
	table.showSelection();
	text = new Text(table, SWT.SINGLE);
	text.setFont(table.getFont());
	// Row order matches currentAttributes, so the selection index is also the holder's index in
	// that Vector.
	String val = ((AttributeHolder) currentAttributes.get(index)).getValue();
	text.setText(val);
	// Storing the holder on the Text lets the modify listener update the right attribute without
	// looking at the current selection.
	text.setData(currentAttributes.get(index));
	text.selectAll();
	editor.horizontalAlignment = SWT.LEFT;
	editor.grabHorizontal = true;
	editor.minimumWidth = 50;
	// Column 1 is the value column; the name column is never edited.
	editor.setEditor(text, newItem, 1);

	text.addModifyListener(new ModifyListener() {

		// On every modification, writes the full text into the holder and notifies a fresh
		// AttributeChangedHandler built from the page's tree widget and the model.
		public void modifyText(ModifyEvent event) {
			Text t = (Text) event.widget;
			DeviceKitTree tree =(DeviceKitTree)page.getObject("tree");
			AttributeChangedHandler handler = new AttributeChangedHandler(tree.getTree(), getModel());
			AttributeHolder ah = (AttributeHolder)t.getData();
			ah.setValue(t.getText());
			handler.attrubuteChanged(ah);
			
		}

	});
	text.setFocus();

}
/**
 * A new tag selection rebuilds the rows from that tag's attributes and closes any open editor.
 */
public void holderSelectionChanged(TagHolderSelectionChangedEvent event) {
	updateTable(event.newHolder.getAttributes(), event.newHolder.getName(), true);
}
public void attributeChanged(int type) {
	// a new or removed attribute changes the set of attributes, any other change only a value
	if (type == CmlResourceChangedEvent.NEW_ATTRIBUTE || type == CmlResourceChangedEvent.REMOVED_ATTRIBUTE) {
		// The set of rows changed, so the rows are rebuilt from the model's current selection;
		// newSelection is false, so the editor is not closed by removeItems.
		updateTable(model.getSelection().getAttributes(), model.getSelection().getName(), false);
	} else {
		replaceAttributeValue();
	}
}
/**
 * Copies the editor's text into the value cell of the selected row. Nothing happens when no row is
 * selected or no live editor exists.
 */
public void replaceAttributeValue() {
	if (table.getSelection().length > 0) {
		TableItem item = table.getSelection()[0];
		if (text != null && !text.isDisposed())
			item.setText(1, text.getText());
	}
}
public void selectNewAttribute() {
	// Picks the last attribute index; for example, with 3 attributes it selects row 2. An Event is
	// then passed to selectTable to open the editor on that row.
	int selectedItem = getModel().getSelection().getAttributes().size() - 1;
	table.setSelection(selectedItem);
	selectTable(new Event());
	
}
}
