/*
 * Builds an Eclipse preference page on a three-column grid from named fields. Each color name gets
 * a label plus foreground and background ColorEditor buttons. Text, button, method-list and combo
 * fields come from name arrays, and all four of those arrays are empty here. Each control is
 * stored in the controls table under its field name, so the typed getters, setColors,
 * collectColors and performDefaults can find it there. Labels, hints and combo items come from
 * plugin resource strings under "preference_page.", and starting values come from the preference
 * store under "PsiPreferencePage." plus the field name. performOk saves only colors, and only
 * after the changed flag has been set.
 */
package com.ibm.esc.esc.performance.psi.preference;

import com.ibm.esc.performance.convert.plugin.PerformanceConvertPlugin;
import com.ibm.esc.performance.ui.object.ColorEditor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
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
 * The page is also the SelectionListener for the push buttons that createButton makes, so pressing
 * any of them runs widgetSelected below.
 */
public class PlotEditorPreferencePage extends PreferencePage implements
		SelectionListener, IWorkbenchPreferencePage {
	public static final String PREFERENCE_NAME = "PsiPreferencePage.";

	/**
	 * Prefix for resource keys; for example, field "X" with item "hint" looks up
	 * "preference_page.X.hint".
	 */
	private static final String PREFIX = "preference_page.";

	/**
	 * Assigned in createContents and null before that; every create loop reads it through
	 * getContents only after that assignment.
	 */
	private Composite contents = null;

	private String name = "";

	/**
	 * Maps each field name to its widget or ColorEditor. Color entries are keyed
	 * "<color>.ForegroundColor" and "<color>.BackgroundColor". As a Hashtable it accepts no null
	 * keys or values.
	 */
	private Hashtable controls = new Hashtable();

	/**
	 * Holds the map last returned by getPsiMethodsList; only its keys are shown in the list.
	 */
	private Map methods;

	/**
	 * Set by any color edit or by performDefaults, and never cleared here; performOk saves colors
	 * only while it is true.
	 */
	private boolean changed = false;

	/**
	 * Loaded with argument false when the page is constructed; createColor seeds each editor from
	 * it. performDefaults passes true instead.
	 */
	private Map currentColors = PerformanceConvertPlugin.getColorPreferences(false);

	/**
	 * Construct the Plot Editor preference page.
	 */
	public PlotEditorPreferencePage() {
		super("Plot Editor");
		setPreferenceStore(PerformanceConvertPlugin.getDefault()
				.getPreferenceStore());

	}

	/**
	 * Walks every registered control and keeps only the ColorEditor entries, so the result is
	 * keyed like "Axis.ForegroundColor" and has no text or button values.
	 */
	public Map collectColors() {
		Map map = controls;
		Map colorMap = new HashMap();
		Set set = map.entrySet();
		Iterator iterator = set.iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			Object key = entry.getKey();
			Object value = entry.getValue();
			if (value instanceof ColorEditor) {
				ColorEditor button = (ColorEditor) value;
				colorMap.put(key, button.getColor());
			}
		}
		return colorMap;
	}

	public void colorChanged() {
		changed = true;
	}

	/**
	 * Create the button.
	 * 
	 * @param fieldName
	 */
	public Button createButton(Composite contents, String fieldName) {
		// When a "title" resource is non-empty, a blank spacer row and a heading row, each
		// spanning all three columns, come before the button.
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
		// The button takes a full row. Its selection is restored from the store's boolean for this
		// field, and the caller registers it.
		Button button = new Button(contents, SWT.PUSH);
		button.setText(getResourceString(fieldName));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 3;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		button.setLayoutData(data);
		button.setToolTipText(getResourceString(fieldName, "hint"));
		button.addSelectionListener(this);
		boolean value = getPreferenceStore().getBoolean(
				PREFERENCE_NAME + fieldName);
		button.setSelection(value);
		return button;
	}

	/**
	 * Create the foreground and background color buttons.
	 * 
	 * @param fieldName
	 */
	public Button createButtonColor(Composite contents, String fieldName) {
		// Fills one grid row: an optional one-column label, then the foreground and background
		// buttons in one column each. With no label only two cells are filled, so the next control
		// starts in the row's last cell.
		String labelString = getResourceString(fieldName, "label");
		if (labelString != null && labelString.length() > 0) {
			Label label = new Label(contents, SWT.LEFT);
			label.setText(labelString);
			GridData data = new GridData(GridData.FILL_HORIZONTAL);
			data.horizontalSpan = 1;
			data.horizontalAlignment = GridData.FILL;
			data.grabExcessHorizontalSpace = true;
			label.setLayoutData(data);
		}

		// For example, "Axis" becomes "Axis.ForegroundColor". That name is the key both into
		// currentColors and into controls.
		String realName = fieldName + ".ForegroundColor";
		ColorEditor colorEditor = createColor(contents, realName);
		Button button = colorEditor.getButton();

		// Registering the editor here, not in createContents, is what lets collectColors and
		// setColors reach it.
		put(realName, colorEditor);

		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 1;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = false;
		button.setLayoutData(data);

		button.setToolTipText(getResourceString(fieldName, "hint"));

		realName = fieldName + ".BackgroundColor";
		colorEditor = createColor(contents, realName);
		button = colorEditor.getButton();

		put(realName, colorEditor);

		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 1;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = false;
		button.setLayoutData(data);

		button.setToolTipText(getResourceString(fieldName, "hint"));

		// The stored selection is applied only to the background button, and that button is the
		// one returned.
		boolean value = getPreferenceStore().getBoolean(
				PREFERENCE_NAME + fieldName);
		button.setSelection(value);

		return button;
	}

	/**
	 * Create the check box.
	 * 
	 * @param fieldName
	 */
	public Button createCheckBox(Composite contents, String fieldName) {
		// Uses the same heading logic as createButton, but makes a check box and attaches no
		// listener. Its state is only restored from the store.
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
		boolean value = getPreferenceStore().getBoolean(
				PREFERENCE_NAME + fieldName);
		button.setSelection(value);
		return button;
	}

	/**
	 * Create the color editor.
	 * 
	 * @param fieldName
	 */
	public ColorEditor createColor(Composite contents, String fieldName) {
		// The initial color is looked up by the full suffixed name. The listener below marks the
		// page changed on each selection.
		Color color = (Color) currentColors.get(fieldName);
		ColorEditor editor = new ColorEditor(contents, fieldName, color);
		editor.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				colorChanged();
			}
		});
		return editor;
	}

	/**
	 * Create the Combo.
	 * 
	 * @param fieldName
	 */
	public Combo createCombo(Composite contents, String fieldName) {
		// The label takes one column and the combo spans the other two, which completes the row.
		Label label = new Label(contents, SWT.LEFT);
		label.setText(getResourceString(fieldName, "label"));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 1;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		label.setLayoutData(data);

		Combo combo = new Combo(contents, SWT.BORDER | SWT.READ_ONLY);
		// The resource must yield at least one token, because items[0] is read without a check. A
		// first token of "holder", in any case, becomes an empty first choice.
		String[] items = getResourceStringArray(fieldName);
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

		String value = getPreferenceStore().getString(
				PREFERENCE_NAME + fieldName);
		// The stored string must match an item exactly. On -1 the combo is left with no selection.
		int index = combo.indexOf(value);
		if (index >= 0) {
			combo.select(index);
		}

		return combo;
	}

	/**
	 * @see PreferencePage#createContents(Composite)
	 */
	protected Control createContents(Composite parent) {
		// Every row helper sizes its spans to add up to these three columns.
		contents = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		contents.setLayout(layout);

		// Order: colors, texts, buttons, method lists, a spacer row, then combos. Colors register
		// themselves inside createButtonColor; the other kinds are registered here from the
		// returned control.
		for (int i = 0; i < getColorNames().length; i++) {
			createButtonColor(getContents(), getColorNames()[i]);
		}
		for (int i = 0; i < getTextNames().length; i++) {
			put(getTextNames()[i], createText(getContents(), getTextNames()[i]));
		}
		for (int i = 0; i < getButtonNames().length; i++) {
			put(getButtonNames()[i], createButton(getContents(), getButtonNames()[i]));
		}
		for (int i = 0; i < getListNames().length; i++) {
			put(getListNames()[i], createMethodList(getContents(), getListNames()[i]));
		}
		// An empty label spanning all three columns separates the combos from the fields above.
		Label label = new Label(contents, SWT.NONE); // Column Space
		GridData data = new GridData();
		data.horizontalSpan = 3;
		label.setLayoutData(data);
		for (int i = 0; i < getComboNames().length; i++) {
			put(getComboNames()[i], createCombo(getContents(), getComboNames()[i]));
		}
		return contents;
	}

	/**
	 * Rebuilds methods from the current PSI methods and shows its keys. Multi-select lets
	 * widgetSelected remove several entries at once.
	 */
	public List createMethodList(Composite contents, String listName) {
		Label label = new Label(contents, SWT.LEFT);
		label.setText(getResourceString(listName, "label"));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 3;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		label.setLayoutData(data);

		List list = new List(contents, SWT.MULTI | SWT.BORDER);
		methods = PerformanceConvertPlugin.getDefault().getPsiMethodsList(
				PerformanceConvertPlugin.getPsiMethods());
		Set keys = methods.keySet();
		String[] items = new String[keys.size()];
		keys.toArray(items);
		// Sorted alphabetically; for example, keys {"b", "a"} show as "a", "b".
		Arrays.sort(items);
		list.setItems(items);
		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 3;
		data.horizontalAlignment = GridData.FILL;
		data.grabExcessHorizontalSpace = true;
		list.setLayoutData(data);
		list.setToolTipText(getResourceString(listName, "hint"));
		return list;
	}

	/**
	 * Create the text field. If Copyright then expicity decide to allow
	 * carriage returns.
	 * 
	 * @param fieldName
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
		// The label takes one column and the text field spans two.
		Label label = new Label(contents, SWT.LEFT);
		label.setText(getResourceString(fieldName));
		label.setToolTipText(getResourceString(fieldName, "hint"));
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

		String value = getPreferenceStore().getString(
				PREFERENCE_NAME + fieldName);
		text.setText(value);

		return text;
	}

	protected IPreferenceStore doGetPreferenceStore() {
		return PerformanceConvertPlugin.getDefault().getPreferenceStore();
	}

	/**
	 * Each typed getter returns null for an unregistered name and fails with ClassCastException
	 * when the stored object is another type.
	 */
	public Control get(String controlName) {
		return (Control) controls.get(controlName);
	}

	public Button getButton(String buttonName) {
		return (Button) controls.get(buttonName);
	}

	/**
	 * Returns no names, so no push buttons are built unless this method is overridden; the other
	 * empty name getters work the same way.
	 */
	public String[] getButtonNames() {
		return new String[] {};
	}

	/**
	 * Returns false when no button is registered under that name.
	 */
	public boolean getButtonSelection(String buttonName) {
		Button button = getButton(buttonName);
		if (button != null) {
			return button.getSelection();
		}
		return false;
	}

	public String[] getColorNames() {
		return PerformanceConvertPlugin.getColorNames();
	}

	public Combo getCombo(String comboName) {
		return (Combo) controls.get(comboName);
	}

	public String[] getComboNames() {
		return new String[] {};
	}

	/**
	 * Returns an empty string when no combo is registered.
	 */
	public String getComboSelection(String comboName) {
		Combo combo = getCombo(comboName);
		if (combo != null) {
			return combo.getText();
		}
		return "";
	}

	public Composite getContents() {
		return contents;
	}

	public List getList(String listName) {
		return (List) controls.get(listName);
	}

	public String[] getListNames() {
		return new String[] {};
	}

	public String getName() {
		return name;
	}

	public String getResourceString(String key) {
		String fullKey = getName() + "." + PREFIX + key;
		String result = PerformanceConvertPlugin.getResourceString(fullKey);
		if (fullKey.equals(result)) {
			result = PerformanceConvertPlugin.getResourceString(PREFIX + key);
		}
		return result;
	}

	/**
	 * This form has no name-qualified lookup; it always reads "preference_page.<key>.<item>".
	 */
	public String getResourceString(String key, String item) {
		return PerformanceConvertPlugin.getResourceString(PREFIX + key + "."
				+ item);
	}

	/**
	 * Uses the same fallback as getResourceString, then splits on commas and spaces. Runs of
	 * delimiters give no empty tokens, so "holder, A, B" becomes ["holder", "A", "B"].
	 */
	public String[] getResourceStringArray(String key) {
		String fullKey = getName() + "." + PREFIX + key;
		String value = PerformanceConvertPlugin.getResourceString(fullKey);
		if (fullKey.equals(value)) {
			value = PerformanceConvertPlugin.getResourceString(PREFIX + key);
		}
		StringTokenizer tokenizer = new StringTokenizer(value, ", ");
		int count = tokenizer.countTokens();
		String[] result = new String[count];
		for (int i = 0; i < count; i++) {
			result[i] = tokenizer.nextToken();
		}
		return result;
	}

	public Text getText(String textName) {
		return (Text) controls.get(textName);
	}

	public String[] getTextNames() {
		return new String[] {};
	}

	/**
	 * The text is trimmed, and an empty string is returned when no field is registered.
	 */
	public String getTextString(String textName) {
		Text text = getText(textName);
		if (text != null) {
			return text.getText().trim();
		}
		return "";
	}

	/**
	 * @see IWorkbenchPreferencePage#init(IWorkbench)
	 */
	public void init(IWorkbench workbench) {
	}

	/**
	 * @see PreferencePage#performDefaults()
	 */
	protected void performDefaults() {
		super.performDefaults();
		// Loads the default colors into the editors and sets changed, so the next performOk saves
		// those defaults.
		setColors(PerformanceConvertPlugin.getColorPreferences(true));
		changed = true;

		// Each loop relies on createContents having registered every named control; an
		// unregistered name gives null here.
		for (int i = 0; i < getTextNames().length; i++) {
			String name = getTextNames()[i];
			Text text = getText(name);
			String value = getPreferenceStore().getDefaultString(
					PREFERENCE_NAME + name);
			text.setText(value);
		}
		for (int i = 0; i < getButtonNames().length; i++) {
			String name = getButtonNames()[i];
			Button button = getButton(name);
			boolean value = getPreferenceStore().getDefaultBoolean(
					PREFERENCE_NAME + name);
			button.setSelection(value);
		}
		for (int i = 0; i < getComboNames().length; i++) {
			String name = getComboNames()[i];
			Combo combo = getCombo(name);
			String value = getPreferenceStore().getDefaultString(
					PREFERENCE_NAME + name);
			combo.setText(value);
		}
		for (int i = 0; i < getListNames().length; i++) {
			String name = getListNames()[i];
			List list = getList(name);
			// The list is refilled from the default PSI methods, which restores entries removed
			// through widgetSelected.
			methods = PerformanceConvertPlugin.getDefault().getPsiMethodsList(
					PerformanceConvertPlugin.getDefaultPsiMethods());
			Set keys = methods.keySet();
			String[] items = new String[keys.size()];
			keys.toArray(items);
			Arrays.sort(items);
			list.setItems(items);
		}
	}

	/**
	 * @see PreferencePage#performOk()
	 */
	public boolean performOk() {
		// Only the color map is written; text, button, combo and list values are not saved here.
		// Returning true lets the dialog close.
		if (changed) {
			Map map = collectColors();
			PerformanceConvertPlugin.saveColorPreferences(map);

		}

		return true;
	}

	/**
	 * A later put under the same name replaces the earlier control.
	 */
	public void put(String controlName, Object control) {
		controls.put(controlName, control);
	}

	/**
	 * Pushes colors into every registered ColorEditor by its full key. A key missing from colorMap
	 * passes a null color. The same map is returned.
	 */
	public Map setColors(Map colorMap) {
		Map map = controls;
		Set set = map.entrySet();
		Iterator iterator = set.iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			Object key = entry.getKey();
			Object value = entry.getValue();
			if (value instanceof ColorEditor) {
				ColorEditor button = (ColorEditor) value;
				Color color = (Color) colorMap.get(key);
				button.setColor(color);
			}
		}
		return colorMap;
	}

	public void widgetDefaultSelected(SelectionEvent event) {
	}

	public void widgetSelected(SelectionEvent event) {
		// Removes every selected entry from the widget registered as "PsiMethods". The methods map
		// itself is left unchanged, and getList returns null when no such list exists.
		List list = getList("PsiMethods");
		list.remove(list.getSelectionIndices());
	}

}
