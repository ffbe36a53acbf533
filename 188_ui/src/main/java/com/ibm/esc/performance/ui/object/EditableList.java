package com.ibm.esc.performance.ui.object;

import com.ibm.esc.performance.ui.PerformanceUiPlugin;

import java.util.Hashtable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Table list with add and remove buttons.
 */
public class EditableList {
	/**
	 * Both sizes start at -1, which is SWT.DEFAULT. Unless they are set before createContents, the
	 * table takes its preferred size.
	 */
	private int tableHeight = -1;
	private int tableWidth = -1;
	/**
	 * Number of columns the outer composite spans in the parent's grid. It must be set before
	 * createContents.
	 */
	private int span = 1;
	private String labelText;
	private String tableTip = null;
	private Table table;
	private Button addButton;
	private Button removeButton;
	/**
	 * Maps each item's text to its TableItem. Adding the same text twice replaces the map entry
	 * while both rows stay in the table. Lookup and removal by text then reach only the later row.
	 */
	private Hashtable items;
	private Image defaultImage;
	private int style;
	/**
	 * Construct a list box specifying the label text associated with the
	 * table.
	 * 
	 * @param labelText The description text for the table.
	 */
	public EditableList(String labelText) {
		// Default style: scrollable, bordered, and selection highlights the whole row.
		this(labelText, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
	}
	/**
	 * Construct a list box specifying the label text associated with the
	 * table and the style for the table.
	 * 
	 * @param labelText The description text for the table.
	 * @param tableStyle The bitfield style for the table.
	 */
	public EditableList(String labelText, int tableStyle) {
		super();
		this.labelText = labelText;
		this.style = tableStyle;
		this.items = new Hashtable();
	}
	/**
	 * Add listener to add button.
	 * 
	 * @param listener The listener to add.
	 */
	public void addAddButtonListener(SelectionListener listener) {
		// Valid only after createContents has created the button. Before that the field is null.
		Button add = getAddButton();
		add.addSelectionListener(listener);
	}
	/**
	 * Add listener to remove button.
	 * 
	 * @param listener The listener to add.
	 */
	public void addRemoveButtonListener(SelectionListener listener) {
		Button remove = getRemoveButton();
		remove.addSelectionListener(listener);
	}
	/**
	 * Add item to table.
	 * 
	 * @param item The item text for the table.
	 * @param data The associated data for the table item.
	 */
	public void addTableItem(String item, Object data) {
		// The default image is read at the moment of adding. Changing it later does not update
		// rows already in the table.
		addTableItem(item, data, getDefaultImage());
	}
	/**
	 * Add item to table.
	 * 
	 * @param item The item text for the table.
	 * @param data The associated data for the table item.
	 * @param image The image to associated with this item or
	 * <code>null</code> for none.
	 */
	public void addTableItem(String item, Object data, Image image) {
		Table table = getTable();
		// New rows are appended at the end of the table.
		TableItem ti = new TableItem(table, SWT.NONE);
		ti.setText(item);
		ti.setData(data);
		ti.setImage(image);
		getItems().put(item, ti);
	}
	/**
	 * Add a listener to the table.
	 * 
	 * @param listener The listener instance.
	 */
	public void addTableSelectionListener(SelectionListener listener) {
		Table table = getTable();
		table.addSelectionListener(listener);
	}
	/**
	 * Clear the table selection.
	 * 
	 */
	public void clearTableSelection() {
		getTable().deselectAll();
	}
	/**
	 * create the contents for the table with buttons.
	 * 
	 * @param parent The parent composite.
	 */
	public void createContents(Composite parent) {
		// Two-column grid: the label spans both columns, then the table sits in the first column
		// and the buttons in the second.
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		composite.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = getSpan();
		composite.setLayoutData(gd);
		Label label = new Label(composite, SWT.NONE);
		label.setText(getLabelText());
		GridData data = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		data.horizontalSpan = 2;
		label.setLayoutData(data);
		Composite scComposite = new Composite(composite, SWT.NONE);
		layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		scComposite.setLayout(layout);
		data = new GridData(GridData.FILL_BOTH);
		data.horizontalSpan = 1;
		scComposite.setLayoutData(data);
		// The style is read only here. setTableStyle after createContents has no effect on the
		// existing table.
		Table table = new Table(scComposite, getTableStyle());
		data = new GridData(GridData.FILL_BOTH);
		data.horizontalSpan = 1;
		// -1 (SWT.DEFAULT) leaves the hint unset.
		data.widthHint = getTableWidth();
		data.heightHint = getTableHeight();
		table.setLayoutData(data);
		table.setToolTipText(getTableToolTip());
		setTable(table);
		Composite buttonComposite = new Composite(composite, SWT.NONE);
		layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		buttonComposite.setLayout(layout);
		data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		buttonComposite.setLayoutData(data);
		Button add =
			new Button(buttonComposite, SWT.CENTER
				| SWT.PUSH);
		String addText = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.text.add"); //$NON-NLS-1$
		add.setText(addText);
		data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		data.horizontalSpan = 1;
		// Add and Remove get the same fixed width hint so the two buttons line up as equal-sized.
		data.widthHint = 61;
		add.setLayoutData(data);
		setAddButton(add);
		Button remove =
			new Button(buttonComposite, SWT.CENTER
				| SWT.PUSH);
		String removeText = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.text.remove"); //$NON-NLS-1$
		remove.setText(removeText);
		data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		data.horizontalSpan = 1;
		data.widthHint = 61;
		remove.setLayoutData(data);
		setRemoveButton(remove);
	}
	/**
	 * Return the add button instance.
	 * 
	 * @return Button The button instance for add.
	 */
	public Button getAddButton() {
		return this.addButton;
	}
	/**
	 * Return all of the string items used in the table.
	 * 
	 * @return String[] The array of strings used in the table.
	 */
	public String[] getAllItems() {
		// Read from the table rather than the map, so the result is in row order and includes rows
		// whose text is duplicated.
		TableItem[] items = getTable().getItems();
		String result[] = new String[items.length];
		for (int i = 0; i < items.length; i++) {
			result[i] = items[i].getText();
		}
		return result;
	}
	/**
	 * Return the current selection as a String array.
	 * 
	 * @return String[] The currently selected string(s), or
	 * <code>null</code> if nothing is selected.
	 */
	public String[] getCurrentTableSelection() {
		Table table = getTable();
		int indices[] = table.getSelectionIndices();
		if (indices.length > 0) {
			String result[] = new String[indices.length];
			for (int i = 0; i < indices.length; i++) {
				TableItem item = table.getItem(indices[i]);
				result[i] = item.getText();
			}
			return result;
		}
		// Returns null rather than an empty array when nothing is selected, so callers must check
		// for null.
		return null;
	}
	/**
	 * Return the default image used for each row in the table.
	 * 
	 * @return Image The default image in the table.
	 */
	public Image getDefaultImage() {
		return defaultImage;
	}
	/**
	 * Return the items currently set in the table.
	 * 
	 * @return Hashtable The hashtable of table items.
	 */
	protected Hashtable getItems() {
		return this.items;
	}
	/**
	 * Return the label text for the table.
	 * 
	 * @return String The text string for the table.
	 */
	public String getLabelText() {
		return labelText;
	}
	/**
	 * Return the Button instance for remove.
	 * 
	 * @return Button The button instance.
	 */
	public Button getRemoveButton() {
		return this.removeButton;
	}
	/**
	 * Return the span currently set for the control.
	 * 
	 * @return int The span value.
	 */
	public int getSpan() {
		return span;
	}
	/**
	 * Return the table instance.
	 * 
	 * @return Table The table instance.
	 */
	public Table getTable() {
		return table;
	}
	/**
	 * Return the table height.
	 * 
	 * @return int The height value
	 */
	public int getTableHeight() {
		return tableHeight;
	}
	/**
	 * Return the table item for the given string key.
	 * 
	 * @param item The string text used get the value.
	 * @return TableItem The item based on the key.
	 */
	public TableItem getTableItem(String item) {
		// Null when no item with that text was added, or after it has been removed.
		return (TableItem) getItems().get(item);
	}
	/**
	 * Return the table style set on the table.
	 * 
	 * @return int The table style.
	 */
	public int getTableStyle() {
		return style;
	}
	/**
	 * Return the table tooltip.
	 * 
	 * @return String The string value.
	 */
	protected String getTableToolTip() {
		return tableTip;
	}
	/**
	 * Return the table width.
	 * 
	 * @return int The width value
	 */
	public int getTableWidth() {
		return tableWidth;
	}
	/**
	 * Remove listener from add button.
	 * 
	 * @param listener The listener to remove.
	 */
	public void removeAddButtonListener(SelectionListener listener) {
		Button add = getAddButton();
		add.removeSelectionListener(listener);
	}
	/**
	 * removeAllItems from the table.
	 * 
	 */
	public void removeAllItems() {
		Table table = getTable();
		table.removeAll();
		// Clears the table and the map together so lookups by text cannot return disposed items.
		getItems().clear();
	}
	/**
	 * Remove the item with the given text from the table.
	 * 
	 * @param item The text of the item to remove.
	 */
	public void removeListItem(String item) {
		Table table = getTable();
		TableItem ti = getTableItem(item);
		if (ti != null) {
			// The row index is taken before anything is removed, and the map entry is dropped
			// along with the row. Unknown text leaves both untouched.
			int index = table.indexOf(ti);
			getItems().remove(item);
			table.remove(index);
			ti = null;
		}
	}
	/**
	 * Remove listener from remove button.
	 * 
	 * @param listener The listener to remove.
	 */
	public void removeRemoveButtonListener(SelectionListener listener) {
		Button remove = getRemoveButton();
		remove.removeSelectionListener(listener);
	}
	/**
	 * Remove a listener to the table.
	 * 
	 * @param listener The listener instance.
	 */
	public void removeTableSelectionListener(SelectionListener listener) {
		Table table = getTable();
		table.removeSelectionListener(listener);
	}
	/**
	 * Set the add button instance.
	 * 
	 * @param addButton the button instance to use.
	 */
	public void setAddButton(Button addButton) {
		this.addButton = addButton;
	}
	/**
	 * setAddButtonEnabled to control button.
	 * 
	 * @param state The enable state value.
	 */
	public void setAddButtonEnabled(boolean state) {
		getAddButton().setEnabled(state);
	}
	/**
	 * Set the default image to be used in each row of the table.
	 * 
	 * @param defaultImage The default image in the table.
	 */
	public void setDefaultImage(Image defaultImage) {
		this.defaultImage = defaultImage;
	}
	/**
	 * Set the remove button instance for the table.
	 * 
	 * @param removeButton The button instance to use.
	 */
	public void setRemoveButton(Button removeButton) {
		this.removeButton = removeButton;
	}
	/**
	 * setRemoveButtonEnabled to control button.
	 * 
	 * @param state The enable state value.
	 */
	public void setRemoveButtonEnabled(boolean state) {
		getRemoveButton().setEnabled(state);
	}
	/**
	 * Set the span value for the control.
	 * 
	 * @param span The span value to use.
	 */
	public void setSpan(int span) {
		this.span = span;
	}
	/**
	 * Set the table instance.
	 * 
	 * @param table The table instance.
	 */
	public void setTable(Table table) {
		this.table = table;
	}
	/**
	 * Set the table height if desired for creation.
	 * 
	 * @param tableHeight The height of the table widget.
	 */
	public void setTableHeight(int tableHeight) {
		this.tableHeight = tableHeight;
	}
	/**
	 * Select the table item with the given text, if present.
	 * 
	 * @param name The string text of the name to select.
	 */
	public void setTableSelection(String name) {
		// A name with no matching item resolves to null, which the overload ignores.
		setTableSelection(getTableItem(name));
	}
	/**
	 * setTableSelection where item contains the desired selection.
	 * 
	 * @param item The table item to select.
	 */
	public void setTableSelection(TableItem item) {
		if (item != null) {
			// Replaces any existing selection with just this item.
			getTable().setSelection(new TableItem[] {item});
		}
	}
	/**
	 * setTableStyle
	 * 
	 * @param tableStyle The style to use on the table.
	 */
	public void setTableStyle(int tableStyle) {
		// Only tables created by a later createContents call use this style.
		style = tableStyle;
	}
	/**
	 * setTableToolTip value for the table.
	 * 
	 * @param tableTip The table tooltip.
	 */
	public void setTableToolTip(String tableTip) {
		this.tableTip = tableTip;
	}
	/**
	 * setTableWidth if desired for creation.
	 * 
	 * @param tableWidth The width of the table widget.
	 */
	public void setTableWidth(int tableWidth) {
		this.tableWidth = tableWidth;
	}
}
