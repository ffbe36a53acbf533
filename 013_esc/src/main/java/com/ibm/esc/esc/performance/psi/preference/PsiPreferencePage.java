/*
 * Builds an Eclipse preference page that shows the plugin's PSI methods as a sorted list, lets the
 * user delete selected entries with a Remove push button, and writes the remaining entries back
 * when OK is pressed. createContents builds one control per name in the text, button, list and
 * combo name arrays and registers each in the controls table under that name. performDefaults and
 * performOk walk the same arrays and fetch the controls by the same keys. The methods map is
 * loaded when the list is built and reloaded on Restore Defaults, and performOk turns each
 * remaining list label back into its entry through that map.
 */
package com.ibm.esc.esc.performance.psi.preference;

import com.ibm.esc.performance.convert.plugin.PerformanceConvertPlugin;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/** 
 * PsiPreferencePage.java This class provides a preference page for editing the list of PSI methods.
 */
public class PsiPreferencePage extends PreferencePage implements SelectionListener, IWorkbenchPreferencePage {

	/**
	 * Prefix for preference store keys, so the Remove button's value is stored under
	 * "PsiPreferencePage.Remove".
	 */
	public final static String PREFERENCE_NAME = "PsiPreferencePage.";

	private static final String PREFIX = "preference_page.";
	/**
	 * Stays null until createContents runs; the create helpers are handed getContents() from
	 * there.
	 */
	private Composite contents = null;
	/**
	 * Never reassigned, so the page-specific resource keys built from it start with ".", as in
	 * ".preference_page.Remove".
	 */
	private String name = "";
	/**
	 * Maps field name to control; the typed getters cast the lookup, so a key must be read with
	 * the getter matching the kind of control created for it.
	 */
	private Hashtable controls = new Hashtable();
	/**
	 * Maps each displayed label to its String[] method entry; createMethodList and performDefaults
	 * replace it, and performOk reads it.
	 */
	private Map methods;

	/**
	 * Adds an optional heading (a blank spacer row, then the title row) when a non-empty "title"
	 * resource exists, then a push button filling the whole three-column row.
	 */
	public Button createButton(Composite contents, String fieldName) {
		String labelString = getResourceString(fieldName, "title");
		if (labelString != null && labelString.length() > 0) {
			Label label = new Label(contents, SWT.LEFT);
			label.setText("");
			GridData data = new GridData(GridData.FILL_HORIZONTAL);
			data.horizontalSpan = 3;
			data.horizontalAlignment = GridData.FILL;
			data.grabExcessHorizontalSpace = true;
			label.setLayoutData(data);
			label = new Label(contents, SWT.LEFT);
			label.setText(labelString);
			data = new GridData(GridData.FILL_HORIZONTAL);
			data.horizontalSpan = 3;
			data.horizontalAlignment = GridData.FILL;
			data.grabExcessHorizontalSpace = true;
			label.setLayoutData(data);
		}

		Button button = new Button(contents, SWT.PUSH);
		button.setText(getResourceString(fieldName));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 3;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		button.setLayoutData(data);
		button.setToolTipText(getResourceString(fieldName, "hint"));
		// The page itself handles clicks, so any button built here triggers widgetSelected and
		// removes the selected list entries.
		button.addSelectionListener(this);

		boolean value = getPreferenceStore().getBoolean(PREFERENCE_NAME + fieldName);
		button.setSelection(value);
		return button;
	}

	/**
	 * Same layout as createButton but builds a check box and attaches no selection listener.
	 */
	public Button createCheckBox(Composite contents, String fieldName) {
		String labelString = getResourceString(fieldName, "title");
		if (labelString != null && labelString.length() > 0) {
			Label label = new Label(contents, SWT.LEFT);
			label.setText("");
			GridData data = new GridData(GridData.FILL_HORIZONTAL);
			data.horizontalSpan = 3;
			data.horizontalAlignment = GridData.FILL;
			data.grabExcessHorizontalSpace = true;
			label.setLayoutData(data);
			label = new Label(contents, SWT.LEFT);
			label.setText(labelString);
			data = new GridData(GridData.FILL_HORIZONTAL);
			data.horizontalSpan = 3;
			data.horizontalAlignment = GridData.FILL;
			data.grabExcessHorizontalSpace = true;
			label.setLayoutData(data);
		}

		Button button = new Button(contents, SWT.CHECK);
		button.setText(getResourceString(fieldName));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 3;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		button.setLayoutData(data);
		button.setToolTipText(getResourceString(fieldName, "hint"));

		boolean value = getPreferenceStore().getBoolean(PREFERENCE_NAME + fieldName);
		button.setSelection(value);
		return button;
	}

	/**
	 * Lays out one row: a label in the first column and a read-only combo spanning the other two.
	 */
	public Combo createCombo(Composite contents, String fieldName) {
		Label label = new Label(contents, SWT.LEFT);
		label.setText(getResourceString(fieldName, "label"));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 1;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		label.setLayoutData(data);

		Combo combo = new Combo(contents, SWT.BORDER | SWT.READ_ONLY);
		// The resource must yield at least one token, because the next line reads items[0].
		String[] items = getResourceStringArray(fieldName);
		// A leading "holder" entry stands for an empty choice.
		if (items[0].equalsIgnoreCase("holder")) {
			items[0] = "";
		}
		combo.setItems(items);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		combo.setLayoutData(data);
		combo.setToolTipText(getResourceString(fieldName, "hint"));

		String value = getPreferenceStore().getString(PREFERENCE_NAME + fieldName);
		// indexOf returns -1 when the stored value is not among the items, and then nothing is
		// selected.
		int index = combo.indexOf(value);
		if (index >= 0) {
			combo.select(index);
		}
		return combo;
	}

	protected Control createContents(Composite parent) {
		contents = new Composite(parent, SWT.NULL);

		GridLayout layout = new GridLayout();
		// Every helper sizes its spans to fill these three columns, so each field starts on a new
		// row.
		layout.numColumns = 3;
		contents.setLayout(layout);

		// The order of these loops fixes the row order: texts, buttons, the method list, a spacer,
		// then combos; with the current names that is the Remove button followed by the PsiMethods
		// list.
		for (int i = 0; i < getTextNames().length; i++)
			put(getTextNames()[i], createText(getContents(), getTextNames()[i]));

		for (int i = 0; i < getButtonNames().length; i++)
			put(getButtonNames()[i], createButton(getContents(), getButtonNames()[i]));

		for (int i = 0; i < getListNames().length; i++)
			put(getListNames()[i], createMethodList(getContents(), getListNames()[i]));

		// An empty label spanning all three columns, used as a spacer between the list and any
		// combos.
		Label label = new Label(contents, SWT.NULL);
		GridData data = new GridData();
		data.horizontalSpan = 3;
		label.setLayoutData(data);

		for (int i = 0; i < getComboNames().length; i++)
			put(getComboNames()[i], createCombo(getContents(), getComboNames()[i]));

		return contents;
	}

	/**
	 * Shows the keys of the plugin's current PSI method map and, as a side effect, stores that map
	 * in methods for performOk.
	 */
	public List createMethodList(Composite contents, String fieldName) {
		Label label = new Label(contents, SWT.LEFT);
		label.setText(getResourceString(fieldName, "label"));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 3;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		label.setLayoutData(data);

		List list = new List(contents, SWT.BORDER | SWT.MULTI);
		methods = PerformanceConvertPlugin.getDefault().getPsiMethodsList(PerformanceConvertPlugin.getPsiMethods());

		Set keys = methods.keySet();
		String[] items = new String[keys.size()];
		keys.toArray(items);
		// Sorting makes the display order independent of the map's iteration order; it is also the
		// order performOk later saves in.
		Arrays.sort(items);
		list.setItems(items);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 3;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		list.setLayoutData(data);
		list.setToolTipText(getResourceString(fieldName, "hint"));
		return list;
	}

	/**
	 * Adds an optional heading like createButton, then a label in the first column and a text box
	 * across the other two, filled with the stored string.
	 */
	public Text createText(Composite contents, String fieldName) {
		String labelString = getResourceString(fieldName, "title");

		if (labelString != null && labelString.length() > 0) {
			Label label = new Label(contents, SWT.LEFT);
			label.setText("");
			GridData data = new GridData(GridData.FILL_HORIZONTAL);
			data.horizontalSpan = 3;
			data.horizontalAlignment = GridData.FILL;
			data.grabExcessHorizontalSpace = true;
			label.setLayoutData(data);
			label = new Label(contents, SWT.LEFT);
			label.setText(labelString);
			data = new GridData(GridData.FILL_HORIZONTAL);
			data.horizontalSpan = 3;
			data.horizontalAlignment = GridData.FILL;
			data.grabExcessHorizontalSpace = true;
			label.setLayoutData(data);
		}

		Label label = new Label(contents, SWT.LEFT);
		label.setText(getResourceString(fieldName));
		label.setToolTipText(getResourceString(fieldName, "hint"));

		// The copyright field takes multiple lines.
		int flag = SWT.SINGLE;
		if (fieldName.equals("Copyright")) {
			flag = SWT.MULTI;
		}

		Text text = new Text(contents, flag | SWT.BORDER);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		text.setLayoutData(data);
		text.setToolTipText(getResourceString(fieldName, "hint"));

		String value = getPreferenceStore().getString(PREFERENCE_NAME + fieldName);
		text.setText(value);
		return text;
	}

	/**
	 * Supplies the plugin's store; the constructor also sets the same store explicitly.
	 */
	protected IPreferenceStore doGetPreferenceStore() {
		return PerformanceConvertPlugin.getDefault().getPreferenceStore();
	}

	public Control get(String key) {
		return (Control) controls.get(key);
	}

	public Button getButton(String key) {
		return (Button) controls.get(key);
	}

	/** 
	 *  Get the list of button names.
	 */
	public String[] getButtonNames() {
		return new String[] {
			"Remove" };
	}

	/** 
	 *  Get a boolean value for a button.
	 */
	public boolean getButtonSelection(String key) {
		Button button = getButton(key);
		if (button != null) {
			return button.getSelection();
		}
		return false;
	}

	public Combo getCombo(String key) {
		return (Combo) controls.get(key);
	}

	/** 
	 *  Get the list of combo box names.
	 */
	public String[] getComboNames() {
		return new String[] {
		};
	}

	/** 
	 *  Get the selected text of a combo box.
	 */
	public String getComboSelection(String key) {
		Combo combo = getCombo(key);
		if (combo != null) {
			return combo.getText();
		}
		return "";
	}

	/** 
	 *  Returns the contents of the contents field.
	 */
	public Composite getContents() {
		return contents;
	}

	public List getList(String key) {
		return (List) controls.get(key);
	}

	/** 
	 *  Get the list of list names.
	 */
	public String[] getListNames() {
		return new String[] {
			"PsiMethods" };
	}

	/** 
	 *  Returns the contents of the name field.
	 */
	public String getName() {
		return name;
	}

	/** 
	 *  Returns a resource string from the resource bundle.
	 */
	public String getResourceString(String key) {
		// Tries the page-specific key first and treats a result equal to the key as not found;
		// with name "" and key "Remove" it asks for ".preference_page.Remove" and then falls back
		// to "preference_page.Remove".
		String fullKey = getName() + "." + PREFIX + key;
		String result = PerformanceConvertPlugin.getResourceString(fullKey);
		// Fall back to the key without the page name when no specific entry exists.
		if (fullKey.equals(result)) {
			result = PerformanceConvertPlugin.getResourceString(PREFIX + key);
		}
		return result;
	}

	public String getResourceString(String key, String subkey) {
		// Has no page-specific step, so ("Remove", "hint") looks up "preference_page.Remove.hint"
		// directly.
		return PerformanceConvertPlugin.getResourceString(PREFIX + key + "." + subkey);
	}

	/** 
	 *  Returns a resource string from the resource bundle split into its comma or space separated tokens.
	 */
	public String[] getResourceStringArray(String key) {
		String fullKey = getName() + "." + PREFIX + key;
		String value = PerformanceConvertPlugin.getResourceString(fullKey);
		if (fullKey.equals(value)) {
			value = PerformanceConvertPlugin.getResourceString(PREFIX + key);
		}

		// Commas and spaces both split, and runs of them give no empty tokens: "holder, a, b"
		// becomes {"holder", "a", "b"}.
		StringTokenizer tokenizer = new StringTokenizer(value, ", ");
		int count = tokenizer.countTokens();
		String[] result = new String[count];
		for (int i = 0; i < count; i++) {
			result[i] = tokenizer.nextToken();
		}
		return result;
	}

	public Text getText(String key) {
		return (Text) controls.get(key);
	}

	/** 
	 *  Get the list of text box names.
	 */
	public String[] getTextNames() {
		return new String[] {
		};
	}

	/** 
	 *  Get a string value for a text box.
	 */
	public String getTextString(String key) {
		Text text = getText(key);
		if (text != null) {
			return text.getText().trim();
		}
		return "";
	}

	/**
	 * Nothing to set up here, because the constructor already assigns the preference store.
	 */
	public void init(IWorkbench workbench) {
	}

	/**
	 * Resets each control to the store's default; it needs createContents to have registered every
	 * named control, since the lookups here are not null-checked.
	 */
	protected void performDefaults() {
		super.performDefaults();

		for (int i = 0; i < getTextNames().length; i++) {
			String key = getTextNames()[i];
			Text text = getText(key);
			String defaultValue = getPreferenceStore().getDefaultString(PREFERENCE_NAME + key);
			text.setText(defaultValue);
		}

		for (int i = 0; i < getButtonNames().length; i++) {
			String key = getButtonNames()[i];
			Button button = getButton(key);
			boolean value = getPreferenceStore().getDefaultBoolean(PREFERENCE_NAME + key);
			button.setSelection(value);
		}

		for (int i = 0; i < getComboNames().length; i++) {
			String key = getComboNames()[i];
			Combo combo = getCombo(key);
			String value = getPreferenceStore().getDefaultString(PREFERENCE_NAME + key);
			combo.setText(value);
		}

		for (int i = 0; i < getListNames().length; i++) {
			String key = getListNames()[i];
			List list = getList(key);
			// Reloads the map from the plugin's default methods, which brings back removed entries
			// and makes performOk resolve labels against the default map.
			methods = PerformanceConvertPlugin.getDefault().getPsiMethodsList(PerformanceConvertPlugin.getDefaultPsiMethods());

			Set keys = methods.keySet();
			String[] items = new String[keys.size()];
			keys.toArray(items);
			Arrays.sort(items);
			list.setItems(items);
		}
	}

	/**
	 * Saves the text, button and combo values under PREFERENCE_NAME keys, then hands the plugin
	 * the method entries still in the list and returns true.
	 */
	public boolean performOk() {
		for (int i = 0; i < getTextNames().length; i++) {
			String key = getTextNames()[i];
			String text = getTextString(key);
			getPreferenceStore().setValue(PREFERENCE_NAME + key, text);
		}
		for (int i = 0; i < getButtonNames().length; i++) {
			String key = getButtonNames()[i];
			boolean value = getButtonSelection(key);
			getPreferenceStore().setValue(PREFERENCE_NAME + key, value);
		}
		for (int i = 0; i < getComboNames().length; i++) {
			String key = getComboNames()[i];
			String value = getComboSelection(key);
			getPreferenceStore().setValue(PREFERENCE_NAME + key, value);
		}

		// This literal must match the name in getListNames, because that name is the key
		// createContents registered the list under.
		List list = getList("PsiMethods");

		String[] items = list.getItems();
		int size = items.length;
		// Each inner array allocated here is replaced by the map's own array, so a row has
		// whatever length the map's entry has.
		String[][] jdiMethods = new String[size][3];
		for (int i = 0; i < size; i++) {
			String key = items[i];
			// A label missing from methods leaves a null row, so labels and map must come from the
			// same load.
			String[] value = (String[]) methods.get(key);
			jdiMethods[i] = value;
		}
		PerformanceConvertPlugin.setPsiMethods(jdiMethods);
		return true;
	}

	/**
	 * Hashtable.put replaces any control already stored under the same key and rejects null keys
	 * or values.
	 */
	public void put(String key, Control control) {
		controls.put(key, control);
	}

	/**
	 * Default selection (such as pressing Enter) has no effect here.
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
	}

	/** 
	 *  Removes the selected methods from the list when the Remove button is pressed.
	 */
	public void widgetSelected(SelectionEvent e) {
		// Removes all selected indices in one call, so an empty selection removes nothing; removed
		// labels stay in methods, but performOk reads only the labels still in the list.
		List list = getList("PsiMethods");
		list.remove(list.getSelectionIndices());
	}

	/** 
	 *  Default constructor.
	 */
	public PsiPreferencePage() {
		super("Psi");
		this.setPreferenceStore(PerformanceConvertPlugin.getDefault().getPreferenceStore());
	}

}
