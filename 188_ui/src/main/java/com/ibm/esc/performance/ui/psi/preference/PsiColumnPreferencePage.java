/*
 * Preference page that shows a checkable table of column keys read from a resource array and saves
 * each check state as a boolean preference under its key. The table sits on the left of a
 * two-column grid, with Move up/Move down buttons on the right. populateTable stores the key as
 * each row's data, labels the row from the key's "label" resource, and sets the initial check.
 * performOk and performDefaults walk the rows through the table field, so they rely on
 * createContents having run first.
 */
package com.ibm.esc.performance.ui.psi.preference;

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

public class PsiColumnPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
    
    private Table table;
    
    protected void createButtons(Composite parent) {
        Button upButton = new Button(parent, SWT.PUSH);
        upButton.setText("Move up");
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalAlignment = GridData.FILL;
        upButton.setLayoutData(gd);
        
        Button downButton = new Button(parent, SWT.PUSH);
        downButton.setText("Move down");
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalAlignment = GridData.FILL;
        downButton.setLayoutData(gd);
        
    }
    
    protected Control createContents(Composite parent) {
        Composite composite = new Composite(parent, SWT.NULL);
        
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        // Two columns: the label spans both, then the table composite and the button composite sit
        // side by side.
        layout.numColumns = 2;
        composite.setLayout(layout);
        
        GridData gd = new GridData(GridData.FILL_BOTH);
        composite.setLayoutData(gd);
        
        createOptions(composite);
        
        return composite;
    }
    
    protected Table createOptionTable(Composite parent) {
        // SWT.CHECK gives each row a checkbox, whose state is the preference value.
        int style = SWT.CHECK | SWT.BORDER;
        Table table = new Table(parent, style);
        GridLayout layout = new GridLayout();
        table.setLayout(layout);
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        table.setLayoutData(gd);
        
        return table;
    }
    protected void createOptions(Composite parent) {
        Label label = new Label(parent, SWT.NULL);
        
        String text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.editor.options.label"); //$NON-NLS-1$
        label.setText(text);
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = 2;
        label.setLayoutData(gd);
        
        // GridLayout fills cells left to right, so creating the table composite before the button
        // composite puts the table on the left.
        Composite tableComposite = new Composite(parent, SWT.NULL);
        tableComposite.setLayout(new GridLayout());
        
        Composite buttonComposite = new Composite(parent, SWT.NULL);
        buttonComposite.setLayout(new GridLayout());
        
        Table table = createOptionTable(tableComposite);
        createButtons(buttonComposite);
        // The table is stored before it is filled, because storeValues and performDefaults find
        // the rows through getTable.
        setTable(table);
        populateTable(table);
    }
    
    /**
     * Supplies the plugin's store, which getPreferenceStore returns for every read and write on
     * this page.
     */
    protected IPreferenceStore doGetPreferenceStore() {
        return PerformanceUiPlugin.getDefault().getPreferenceStore();
    }
    
    /**
     * Returns the boolean currently stored under key in the page's store; populateTable uses it
     * for each row's initial check.
     */
    protected boolean getDefault(String key, String subKey) {
        PerformancePreferences.makeFullKey(key, subKey);
        return PerformancePreferences.getBoolean(key, getPreferenceStore());
    }
    
    protected Table getTable() {
        return this.table;
    }
    
    public void init(IWorkbench workbench) {
    }
    
    /**
     * Only the checkboxes are reset here; nothing is written to the store until performOk runs
     * storeValues.
     */
    protected void performDefaults() {
        super.performDefaults();
        Table table = getTable();
        TableItem[] items = table.getItems();
        for (int i = 0; i < items.length; i++) {
            // Row data is always the key String set in populateTable, so the cast holds.
            String key = (String)items[i].getData();
            String fullKey = PerformancePreferences.makeFullKey(key, "default");
            boolean value = PerformancePreferences.getDefaultBoolean(fullKey,
                getPreferenceStore());
            items[i].setChecked(value);
        }
    }
    
    public boolean performOk() {
        // Values are written before super.performOk, so they are already in the store when the
        // page finishes.
        storeValues();
        return super.performOk();
    }
    protected void populateTable(Table table) {
        getPreferenceStore();
        // Each key becomes one row, in array order; an empty array leaves the table empty.
        String[] keys = PerformanceUiPlugin.getResourceStringAsArray("com.ibm.esc.performance.editor.all.columns");
        for (int i = 0; i < keys.length; i++) {
            TableItem item = new TableItem(table, SWT.NULL);
            item.setData(keys[i]);
            String label = PerformanceUiPlugin.getResourceString(keys[i], "label");
            item.setText(label);
            boolean defaultValue = getDefault(keys[i], "default");
            item.setChecked(defaultValue);
        }
    }
    
    protected void setBoolean(String key, boolean value) {
        PerformancePreferences.setBoolean(key, value, getPreferenceStore());
    }
    protected void setTable(Table table) {
        this.table = table;
    }
    
    protected void storeValues() {
        Table table = getTable();
        TableItem[] items = table.getItems();
        for (int i = 0; i < items.length; i++) {
            
            String key = (String)items[i].getData();
            // Each row writes its check state under its plain key.
            setBoolean(key, items[i].getChecked());
        }
    }
}
