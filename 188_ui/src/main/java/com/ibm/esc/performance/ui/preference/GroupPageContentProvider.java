package com.ibm.esc.performance.ui.preference;

import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.group.model.GroupPackageModelEntry;
import com.ibm.esc.performance.group.model.GroupPackageModelEvent;
import com.ibm.esc.performance.group.model.IGroupPackageModelListener;
import com.ibm.esc.performance.ui.PerformancePreferences;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.dialog.CreateGroupDialog;
import com.ibm.esc.performance.ui.dialog.PackageInputDialog;
import com.ibm.esc.performance.ui.object.ColorEditor;
import com.ibm.esc.performance.ui.object.EditableList;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Displays the content for the <code>GroupingPreferencePage</code>.
 */
public class GroupPageContentProvider implements IGroupPackageModelListener {
	/**
	 * The group package model used by this content provider.
	 */
	private GroupPackageModel model;
	/**
	 * The list of names used by this provider.
	 */
	private EditableList nameList;
	/**
	 * The list of packages used by this provider.
	 */
	private EditableList packageList;
	/**
	 * The edit for differentiating colors between groups
	 */
	private ColorEditor colorEditor;
	/**
	 * The currently selected item.
	 */
	private String selection;
	/**
	 * The prompt button for prompting when creating profile editors.
	 */
	private Button promptButton;


	/**
	 * Constructs a <code>GroupPageContentProvider</code> using the specified
	 * model.
	 * 
	 * @param model
	 *            The model to be used by this provider.
	 */
	public GroupPageContentProvider(GroupPackageModel model) {
		this.model = model;
		// The model keeps a reference to this provider and keeps notifying it until cleanUp
		// removes it.
		model.addModelChangedListener(this);
	}


	/**
	 * Invoked when the add button of the name list is called.
	 */
	protected void addNewEntry() {
		Shell shell = PerformanceUiPlugin.getActiveWorkbenchShell();
		CreateGroupDialog dialog = new CreateGroupDialog(shell,
				getPackageModel());
		int result = dialog.open();
		if (result == Window.OK) {
			GroupPackageModelEntry entry = dialog.getResult();
			// The selection is set before the model changes. When the change event reaches
			// update(), the new group is selected again.
			setSelection(entry.getName());
			// The row is added to the name list directly. update() only refreshes the selection
			// and right-hand widgets and never adds name rows.
			getNameList().addTableItem(entry.getName(), entry);
			getPackageModel().addEntry(entry);
		}
	}


	/**
	 * Invoked when the add button of the package list is called.
	 */
	protected void addPackage() {
		String[] selection = getNameList().getCurrentTableSelection();
		// The package Add button is enabled only once a group is selected. Even so, an empty
		// selection returns quietly, and only the first selected name is used.
		if ((selection == null) || (selection.length <= 0)) {
			return;
		}
		String nameSelection = selection[0];

		PackageInputDialog dialog = new PackageInputDialog(getPackageModel(),
				nameSelection);
		dialog.open();

		String result = dialog.getResult();
		// A null or blank result, such as "  ", ends here and leaves the model untouched.
		if ((result == null) || (result.trim().length() <= 0)) {
			return;
		}

		// The package list is not changed here. It is rebuilt only through update(), which runs on
		// the model's change event for the remembered selection.
		setSelection(nameSelection);
		model.addPackage(nameSelection, result);
	}


	/**
	 * Cleans up any resources if necessary. Failing to call this method may
	 * result in "dangling" and receiving updates unwanted.
	 */
	public void cleanUp() {
		GroupPackageModel model = getPackageModel();
		if (model != null) {
			model.removeModelChangedListener(this);
		}
		model = null;
	}


	/**
	 * Clears all of the user interface and selections.
	 */
	protected void clearAll() {
		getNameList().removeAllItems();
		getPackageList().removeAllItems();

		// With a null selection, update() calls clearSelections, so the right-hand widgets end up
		// empty and disabled.
		setSelection(null);

		update();
	}


	/**
	 * Clears any selections from the widgets and resets the selection
	 * information internally.
	 */
	protected void clearSelections() {
		EditableList nameList = getNameList();

		nameList.clearTableSelection();
		// The name list's Add button is left as it is, so a new group can be created with nothing
		// selected.
		nameList.setRemoveButtonEnabled(false);

		EditableList packageList = getPackageList();
		packageList.removeAllItems();
		// Package and colour controls stay disabled until selectNameEntry enables them for a
		// chosen group.
		packageList.setAddButtonEnabled(false);
		packageList.setRemoveButtonEnabled(false);
		
		ColorEditor editor = getColorEditor();
		editor.clearAllColor();
		editor.setEnabled(false);

	}

	/**
	 * Invoked when the color of the selection of the group needs to be changed 
	 */
	protected void colorChanged() {
		String[] selection = getNameList().getCurrentTableSelection();
		if ((selection == null) || (selection.length <= 0)) {
			return;
		}
		String nameSelection = selection[0];

		setSelection(nameSelection);
		
		RGB rgb = getColorEditor().getColorValue();
		
		// The colour is stored as three separate components, which updateRightWidgets reads back
		// into an RGB.
		model.setColor(nameSelection, rgb.red, rgb.green, rgb.blue);
	}

	/**
	 * Creates the contents of the page.
	 * 
	 * @param parent
	 *            The parent to be used.
	 */
	public void createContents(Composite parent) {
		createLeft(parent);
	}


	/**
	 * Creates the left hand side of the page used for selecting name entries.
	 * 
	 * @param parent
	 *            The parent to be used.
	 */
	protected void createLeft(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.numColumns = 1;
		composite.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(gd);

		String text = PerformanceUiPlugin
				.getResourceString("com.ibm.esc.performance.group.label");
		
		EditableList editableList = new EditableList(text);
		text = PerformanceUiPlugin
		.getResourceString("com.ibm.esc.performance.group.hint");
		editableList.setTableToolTip(text);

		editableList.createContents(composite);
		setNameList(editableList);

		editableList.addTableSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing for now
			}


			public void widgetSelected(SelectionEvent e) {
				EditableList list = getNameList();

				String[] selection = list.getCurrentTableSelection();
				if ((selection == null) || (selection.length <= 0)) {
					return;
				}
				String nameSelection = selection[0];
				// When several rows are selected, only the first one drives the right-hand side.
				selectNameEntry(nameSelection);
			}
		});

		editableList.addAddButtonListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing for now
			}


			public void widgetSelected(SelectionEvent e) {
				addNewEntry();
			}
		});

		editableList.addRemoveButtonListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing for now
			}


			public void widgetSelected(SelectionEvent e) {
				EditableList list = getNameList();

				String[] selection = list.getCurrentTableSelection();
				for (int i = 0; i < selection.length; i++) {
					getNameList().removeListItem(selection[i]);

					// ignore setting null if there are still items and we
					// did not remove the current
					if (getNameList().getAllItems().length == 0) {
						setSelection(null);
					}

					// If the removed name was the remembered selection and other rows remain,
					// update() finds no table item for it and clears the right-hand side.
					getPackageModel().removeEntry(selection[i]);
				}
			}
		});

		// This must follow setNameList, because populate reads the name list through
		// getNameList().
		populate();

		text = PerformanceUiPlugin
				.getResourceString("com.ibm.esc.performance.package.label");
		editableList = new EditableList(text,
				SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER
						| SWT.FULL_SELECTION);
		text = PerformanceUiPlugin
				.getResourceString("com.ibm.esc.performance.packages.hint");
		editableList.setTableToolTip(text);

		editableList.createContents(composite);

		ImageDescriptor desc = PerformanceUiPlugin.getDefault()
				.getImageDescriptor("package_icon.gif");
		final Image image = desc.createImage();
		editableList.setDefaultImage(image);
		composite.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				image.dispose();
			}
		});

		setPackageList(editableList);

		editableList.addAddButtonListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing for now
			}


			public void widgetSelected(SelectionEvent e) {
				addPackage();
			}
		});

		editableList.addRemoveButtonListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing for now
			}


			public void widgetSelected(SelectionEvent e) {
				removePackage();
			}
		});
		
		Label label = new Label(composite, SWT.NONE);
		gd = new GridData(GridData.GRAB_HORIZONTAL | GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		label.setLayoutData(gd);
		
		Composite buttonComposite = new Composite(composite, SWT.NONE);
		layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.numColumns = 2;
		buttonComposite.setLayout(layout);
		gd = new GridData(GridData.FILL_BOTH);
		buttonComposite.setLayoutData(gd);
		
		label = new Label(buttonComposite, SWT.NONE);
		text = PerformanceUiPlugin
				.getResourceString("com.ibm.esc.pefromance.group.color.label");
		label.setText(text);
		gd = new GridData();
		label.setLayoutData(gd);
		
		ColorEditor editor = new ColorEditor(buttonComposite);
		setColorEditor(editor);

		editor.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing for now
			}


			public void widgetSelected(SelectionEvent e) {
				colorChanged();
			}
		});
		
		label = new Label(buttonComposite, SWT.NONE);
		gd = new GridData();
		gd.horizontalSpan = 2;
		label.setLayoutData(gd);

		Button prompt = new Button(buttonComposite, SWT.CHECK);
		text = PerformanceUiPlugin
				.getResourceString("com.ibm.esc.performance.prompt.groupings.pref");
		prompt.setText(text);
		boolean promptValue = PerformancePreferences.getBoolean(
				"com.ibm.esc.performance.prompt", getStore());
		prompt.setSelection(promptValue);
		setPromptButton(prompt);
		
		

		// This runs last because it needs the package list and colour editor. The page therefore
		// starts with the right-hand side disabled.
		clearSelections();
	}


	/**
	 * Gets the color editor used by this provider.
	 * 
	 * @return the color editor instance
	 */
	protected ColorEditor getColorEditor() {
		return colorEditor;
	}

	/**
	 * Gets the list of names used by this provider.
	 * 
	 * @return the name list instance
	 */
	protected EditableList getNameList() {
		return nameList;
	}


	/**
	 * Gets the list of packages used by this provide.
	 * 
	 * @return the package list instance
	 */
	protected EditableList getPackageList() {
		return packageList;
	}


	/**
	 * Gets the model currently used by this provider.
	 * 
	 * @return the group package model used by this provider
	 */
	protected GroupPackageModel getPackageModel() {
		return model;
	}



	/**
	 * Gets the prompt button used to tell if we prompt when creating a profile
	 * editor.
	 * 
	 * @return the prompt button
	 */
	protected Button getPromptButton() {
		return promptButton;
	}



	/**
	 * Gets the currently selected entry in the name list.
	 * 
	 * @return the selected entry
	 */
	protected String getSelection() {
		return selection;
	}


	/**
	 * Gets the preference store used by this provider.
	 * 
	 * @return the preference store
	 */
	protected IPreferenceStore getStore() {
		return PerformanceUiPlugin.getDefault().getPreferenceStore();
	}


	/**
	 * Called when the model associated with this provider is changed and we
	 * need to update.
	 * 
	 * @param event
	 *            The event associated with the update.
	 */
	public void modelChanged(GroupPackageModelEvent event) {
		switch (event.getEventType()) {
		// Event types 0 through 5 all cause a full refresh; any other type is ignored.
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			update();
			break;
		default:
			// nothing
		}
	}


	/**
	 * Performs the default operation on the available model associated with
	 * this provider.
	 */
	private void performDefaultModel() {
		GroupPackageModel model = getPackageModel();
		if (model != null) {
			// The old model is detached first so that it stops notifying this provider once the
			// field is replaced.
			model.removeModelChangedListener(this);
		}

		model = PerformanceUiPlugin.getPackageModel();
		// The listener is attached before initDefaultModel, so any change events it fires reach
		// this provider.
		model.addModelChangedListener(this);

		setSelection(null);
		PerformancePreferences.initDefaultModel(model);

		setPackageModel(model);

		// populate only appends rows, so the list must be cleared first or every group would
		// appear twice.
		clearAll();
		populate();
	}


	/**
	 * Performs the default operation on the other values.
	 */
	private void performDefaultOther() {
		boolean promptValue = PerformancePreferences
				.getDefaultBoolean("com.ibm.esc.performance.prompt");
		getPromptButton().setSelection(promptValue);
	}


	/**
	 * Performs the default operation on the name entries for the model
	 * associated with this class.
	 */
	public void performDefaults() {
		performDefaultModel();
		performDefaultOther();
	}


	/**
	 * Populates the user interface widgets with the data stored in the model
	 * associated with this provider.
	 */
	protected void populate() {
		GroupPackageModel model = getPackageModel();
		GroupPackageModelEntry[] entries = model.getAllEntries();

		EditableList nameList = getNameList();
		for (int i = 0; i < entries.length; i++) {
			nameList.addTableItem(entries[i].getName(), entries[i]);
		}
	}


	/**
	 * Invoked when the remove button of the package list is invoked.
	 */
	protected void removePackage() {
		String[] packageSelection = getPackageList().getCurrentTableSelection();
		String[] nameSelection = getNameList().getCurrentTableSelection();
		if ((packageSelection == null) || (packageSelection.length <= 0)) {
			return;
		}

		// Packages are removed from the first selected group only.
		setSelection(nameSelection[0]);
		for (int i = 0; i < packageSelection.length; i++) {
			model.removePackage(nameSelection[0], packageSelection[i]);
		}
	}

	/**
	 * Saves all of the values shown on the user interface to the default model
	 * and the preference store.
	 */
	public void saveValues() {
		// Group edits reach the model as they are made; this call persists them. The prompt flag
		// is written only here.
		PerformanceUiPlugin.savePackageModel();
		boolean promptValue = getPromptButton().getSelection();
		PerformancePreferences.setBoolean("com.ibm.esc.performance.prompt",
				promptValue, getStore());
	}


	/**
	 * Called when a name entry is selected.
	 * 
	 * @param name
	 *            The name of the package entry being selected.
	 */
	protected void selectNameEntry(String name) {
		EditableList nameList = getNameList();
		nameList.setTableSelection(name);
		nameList.setAddButtonEnabled(true);
		nameList.setRemoveButtonEnabled(true);

		// getEntry must return an entry for this name, because updateRightWidgets reads from it
		// without a null check.
		updateRightWidgets(getPackageModel().getEntry(name));
	}


	/**
	 * Sets the color editor associated with this provider.
	 * 
	 * @param colorEditor
	 *            The color editor to be used.
	 */
	protected void setColorEditor(ColorEditor colorEditor) {
		this.colorEditor = colorEditor;
	}
	
	/**
	 * Sets the name list associated with this provider.
	 * 
	 * @param nameList
	 *            The name list to be used.
	 */
	protected void setNameList(EditableList nameList) {
		this.nameList = nameList;
	}


	/**
	 * Sets the package list associated with this provider.
	 * 
	 * @param packageList
	 *            The package list to be used.
	 */
	protected void setPackageList(EditableList packageList) {
		this.packageList = packageList;
	}


	/**
	 * Sets the model associated with this provider.
	 * 
	 * @param model
	 *            The model to be used as the default model.
	 */
	private void setPackageModel(GroupPackageModel model) {
		this.model = model;
	}


	/**
	 * Set the prompt button used by this provider.
	 * 
	 * @param promptButton
	 *            The button to be prompted when creating the profile editor.
	 */
	protected void setPromptButton(Button promptButton) {
		this.promptButton = promptButton;
	}


	/**
	 * Sets the current selection in the name list to the specified entry.
	 * 
	 * @param select
	 *            The selection to be used by the list.
	 */
	protected void setSelection(String select) {
		selection = select;
	}


	/**
	 * Invoked when something has changed in the name list. Refreshes the data
	 * based on the currently selection package profile.
	 */
	protected void update() {
		String selection = getSelection();
		if (selection == null) {
			clearSelections();
		} else {
			Object tableItem = getNameList().getTableItem(selection);

			// A missing item means the remembered name is no longer in the list, so the selection
			// is dropped and the right-hand side is cleared.
			if (tableItem == null) {
				setSelection(null);
				clearSelections();
			} else {
				selectNameEntry(selection);
			}
		}
	}


	/**
	 * Updates the right widgets based on the currently selected entry.
	 */
	protected void updateRightWidgets(GroupPackageModelEntry entry) {
		EditableList packageList = getPackageList();
		// The package rows are rebuilt from the entry each time, replacing whatever the previous
		// group showed.
		packageList.removeAllItems();

		String[] packages = entry.getPackages();
		for (int i = 0; i < packages.length; i++) {
			String pack = packages[i];
			packageList.addTableItem(pack, pack);
		}

		packageList.setAddButtonEnabled(true);
		packageList.setRemoveButtonEnabled(true);
		
		getColorEditor().setEnabled(true);
		RGB rgb = new RGB(entry.getRed(), entry.getGreen(), entry.getBlue());
		getColorEditor().setColorValue(rgb);
	}
}
