package com.ibm.esc.performance.ui.preference;

import com.ibm.esc.performance.ui.PerformancePreferences;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Provides a preference page for the performance PSI ejet data plug-in.
 */
public class EjetPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {
	/**
	 * The table containing all of the PSI options.
	 */
	private Table table;

	/**
	 * Constructor (see PreferencePage).
	 */
	public EjetPreferencePage() {
		super();
	}

	/**
	 * Creates the buttons to be used for moving rows up and down.
	 * 
	 * @param parent
	 *            The parent of the buttons.
	 */
	protected void createButtons(Composite parent) {
		Button upButton = new Button(parent, SWT.PUSH);
		upButton.setText("Move up");
		GridData gd = new GridData(GridData.GRAB_HORIZONTAL
				| GridData.FILL_HORIZONTAL);
		gd.horizontalAlignment = GridData.FILL;
		upButton.setLayoutData(gd);

		Button downButton = new Button(parent, SWT.PUSH);
		downButton.setText("Move down");
		gd = new GridData(GridData.GRAB_HORIZONTAL | GridData.FILL_HORIZONTAL);
		gd.horizontalAlignment = GridData.FILL;
		downButton.setLayoutData(gd);
	}

	/**
	 * Creates the content that is shown on this preference page.
	 * 
	 * @param parent
	 *            The parent of the shown preference page.
	 * @return a <code>Control</code> instance
	 */
	protected Control createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.numColumns = 1;
		composite.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(gd);

		createOptions(composite);

		return composite;
	}

	/**
	 * Creates the table used by this preference page.
	 * 
	 * @param parent
	 *            The parent of the shown preference page.
	 * @return the table instance
	 */
	protected Table createOptionTable(Composite parent) {
		// SWT.CHECK gives each row a checkbox. Its checked state is the only value storeValues
		// writes back.
		Table table = new Table(parent, SWT.CHECK | SWT.BORDER);
		GridLayout layout = new GridLayout();
		table.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		table.setLayoutData(gd);
		table
				.setToolTipText("List of columns to be displayed in the PSI editor");
		return table;
	}

	/**
	 * Creates all of the PSI options used by this preference page.
	 * 
	 * @param parent
	 *            The parent preference page.
	 */
	protected void createOptions(Composite parent) {
		Label label = new Label(parent, SWT.NONE);
		String text = PerformanceUiPlugin
				.getResourceString("com.ibm.esc.performance.editor.options.label");
		label.setText(text);
		GridData gd = new GridData(GridData.GRAB_HORIZONTAL
				| GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 1;
		label.setLayoutData(gd);

		Composite tableComposite = new Composite(parent, SWT.NONE);
		tableComposite.setLayout(new GridLayout());
		tableComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		// The table is kept in a field so that performDefaults and storeValues can reach its rows
		// after the page is built.
		Table table = createOptionTable(tableComposite);
		setTable(table);

		populateTable(table);
	}

	/**
	 * Gets the preference store for this preference page.
	 * 
	 * @return the preference store instance
	 */
	protected IPreferenceStore doGetPreferenceStore() {
		return PerformanceUiPlugin.getDefault().getPreferenceStore();
	}

	/**
	 * Returns the boolean value associated with the given key.
	 * 
	 * @param key
	 *            The key for which to lookup a boolean value.
	 * @param name2
	 *            The specific moniker associated with the key.
	 * @return true if the key is found as a checked value, otherwise false.
	 */
	protected boolean getDefault(String key, String name2) {
		// Reading and writing both build keys with makeFullKey, so the same column key and suffix
		// always map to the same preference.
		String fullKey = PerformancePreferences.makeFullKey(key, name2);
		return PerformancePreferences.getBoolean(fullKey,
				getPreferenceStore());
	}

	/**
	 * Gets the table contained in this preference page.
	 * 
	 * @return the table instance
	 */
	protected Table getTable() {
		return table;
	}

	/**
	 * Initializes this page for the given workbench. Overriden to perform no
	 * initialization.
	 */
	public void init(IWorkbench workbench) {
		// nothing
	}

	/**
	 * Performs the default operation on this preference page.
	 */
	protected void performDefaults() {
		super.performDefaults();
		Table table = getTable();

		TableItem[] items = table.getItems();
		for (int i = 0; i < items.length; i++) {
			String key = (String) items[i].getData();
			// Rows exist only for columns whose removable flag was true when the table was filled,
			// so non-removable columns are never reset here.
			boolean removeable = getDefault(key, "removable");
			if (removeable) {
				String fullDefaultKey = PerformancePreferences
						.makeFullKey(key, "default");
				// This reads the store's default rather than its current value. Only the checkbox
				// changes; the store is written later, in performOk.
				boolean value = PerformancePreferences.getDefaultBoolean(
						fullDefaultKey, getPreferenceStore());
				items[i].setChecked(value);
			}
		}
	}

	public boolean performOk() {
		// The checkbox states are copied into the store before the superclass completes the OK.
		storeValues();
		return super.performOk();
	}

	/**
	 * Populates the table user interface form the data contained in the
	 * preferences store.
	 * 
	 * @param table
	 *            The table to populate.
	 */
	protected void populateTable(Table table) {
		getPreferenceStore();
		// This resource string lists every column key. Only removable columns get a row, so
		// non-removable columns cannot be unchecked on this page. An empty list gives an empty
		// table.
		String[] keys = PerformanceUiPlugin
				.getResourceStringAsArray("com.ibm.esc.performance.editor.all.columns");
		for (int i = 0; i < keys.length; i++) {
			boolean removeable = getDefault(keys[i], "removable");
			if (removeable) {
				TableItem item = new TableItem(table, SWT.NONE);
				// The raw column key is kept as item data; performDefaults and storeValues cast it
				// back to String to rebuild the full key.
				item.setData(keys[i]);
				String label = PerformanceUiPlugin.getResourceString(keys[i],
						"label");
				item.setText(label);
				// The initial check comes from the current stored value of the column's "default"
				// preference, not from the store default.
				boolean defaultValue = getDefault(keys[i], "default");
				item.setChecked(defaultValue);
			}
		}
	}

	/**
	 * Sets the value of a given key in the preference store.
	 * 
	 * @param key
	 *            The key used to identify the value.
	 * @param value
	 *            The value associated with the given key.
	 */
	protected void setBoolean(String key, boolean value) {
		PerformancePreferences.setBoolean(key, value, getPreferenceStore());
	}

	/**
	 * Sets the internal table reference to the given table.
	 * 
	 * @param table
	 *            The table to be referenced.
	 */
	protected void setTable(Table table) {
		this.table = table;
	}

	/**
	 * Persists all of the values shown on the preference page to the store.
	 */
	protected void storeValues() {
		Table table = getTable();
		TableItem[] items = table.getItems();
		for (int i = 0; i < items.length; i++) {
			String key = (String) items[i].getData();
			// This uses the same "default" suffix that populateTable reads, so a saved state shows
			// again the next time the page opens.
			String fullKey = PerformancePreferences.makeFullKey(key, "default");
			setBoolean(fullKey, items[i].getChecked());
		}
	}
}
