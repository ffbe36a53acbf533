/*
 * Collects a new package group from the user in a modal status dialog: a name, a list of package
 * patterns and a color. Typing a name that is non-empty and not already in the model builds a
 * GroupPackageModelEntry, which the add, remove and color handlers then edit. Clearing the name or
 * typing one that is taken drops the entry again. After each change, updateValues sets the dialog
 * status to the first problem it finds, and a reused color gives only a warning. getResult returns
 * the entry, or null when no usable name has been typed.
 */
package com.ibm.esc.performance.ui.dialog;

import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.group.model.GroupPackageModelEntry;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.object.ColorEditor;
import com.ibm.esc.performance.ui.object.EditableList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.StatusDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CreateGroupDialog extends StatusDialog {

	/**
	 * Stays null until textChanged sees a usable name, and goes back to null whenever the name
	 * becomes empty or taken.
	 */
	private GroupPackageModelEntry entry = null;
	private Text nameText;
	private EditableList packageList;
	private ColorEditor colorEditor;
	private GroupPackageModel model;

	public CreateGroupDialog(Shell parentShell, GroupPackageModel model) {
		super(parentShell);
		setShellStyle(SWT.CLOSE | SWT.APPLICATION_MODAL | SWT.BORDER | SWT.TITLE | SWT.RESIZE);
		this.model = model;
	}

	/**
	 * Only reachable once textChanged has enabled the add button, so getEntry is non-null here.
	 * The current list is passed on so the validator can reject a pattern that conflicts with one
	 * already listed, and an accepted pattern goes into both the entry and the visible list.
	 */
	protected void addPackage() {
		String groupName = getEntry().getName();
		PackageInputDialog dialog = new PackageInputDialog(
				getPackageModel(),
				groupName,
				getListPackages());
		dialog.open();
		String result = dialog.getResult();
		if (result != null) {
			getEntry().addPackage(result);
			getPackageList().addTableItem(result, result);
		}
		updateValues();
	}

	protected void colorChanged() {
		
		GroupPackageModelEntry entry = getEntry();
		// The guard is needed because the color editor starts enabled and is first disabled by a
		// key release. A color picked before any name is typed has no entry to go to, and
		// textChanged reads it from the editor later when it creates the entry.
		if (entry != null) {
			RGB rgb = getColorEditor().getColorValue();
			entry.setColor(rgb.red, rgb.green, rgb.blue);
		}
		
		updateValues();
	}

	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		String text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.new.group.entry.title");
		shell.setText(text);
	}

	protected Control createContents(Composite parent) {
		// updateValues runs after super.createContents so that the widgets it reads exist, which
		// starts the dialog on the enter-name error.
		Control control = super.createContents(parent);
		updateValues();
		return control;
	}

	protected Control createDialogArea(Composite parent) {
		Composite tparent = (Composite) super.createDialogArea(parent);

		Composite composite = new Composite(tparent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 5;
		layout.marginWidth = 5;
		composite.setLayout(layout);
		GridData gd = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
		gd.widthHint = 300;
		gd.heightHint = 300;
		composite.setLayoutData(gd);
		
		Composite textComposite = new Composite(composite, SWT.NONE); 
		layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.numColumns = 2;
		textComposite.setLayout(layout);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		textComposite.setLayoutData(gd);

		Label label = new Label(textComposite, SWT.NONE);
		String text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.name.label");
		label.setText(text);

		Text nameText = new Text(textComposite, SWT.BORDER);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		nameText.setLayoutData(gd);
		nameText.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
				
			}
			// Runs on key release, so the text read by textChanged already includes the typed
			// character.
			public void keyReleased(KeyEvent e) {
				textChanged();
			}
		});
		setNameText(nameText);
		
		Label emptyLabel = new Label(composite, SWT.NONE);
		gd = new GridData();
		gd.horizontalSpan = 2;
		emptyLabel.setLayoutData(gd);

		text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.package.label");
		EditableList list = new EditableList(text); 
		list.setSpan(2);
		ImageDescriptor desc = PerformanceUiPlugin.getDefault().getImageDescriptor("package_icon.gif");
		// The image is disposed together with the composite, so it lives exactly as long as the
		// dialog area.
		final Image image = desc.createImage();
		list.setDefaultImage(image);
		list.createContents(composite);
		composite.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				image.dispose();
			}
		});
		list.addAddButtonListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			public void widgetSelected(SelectionEvent e) {
				addPackage();
			}
		});
		list.addRemoveButtonListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			public void widgetSelected(SelectionEvent e) {
				removePackage();
			}
		});
		// Both buttons start disabled because no entry exists yet; textChanged enables them once
		// the name is usable.
		list.setAddButtonEnabled(false);
		list.setRemoveButtonEnabled(false);
		setPackageList(list);
		
		emptyLabel = new Label(composite, SWT.NONE);
		gd = new GridData();
		gd.horizontalSpan = 2;
		emptyLabel.setLayoutData(gd);

		label = new Label(composite, SWT.NONE);
		text = PerformanceUiPlugin.getResourceString("com.ibm.esc.pefromance.group.color.label");
		label.setText(text);
		ColorEditor editor = new ColorEditor(composite);
		RGB newColorValue = getNewColorValue();
		editor.setColorValue(newColorValue);
		setColorEditor(editor);
		editor.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			public void widgetSelected(SelectionEvent e) {
				colorChanged();
			}
		});
				
		return composite;
	}

	protected ColorEditor getColorEditor() {
		return colorEditor;
	}

	protected GroupPackageModelEntry getEntry() {
		return entry;
	}

	protected String[] getListPackages() {
		EditableList list = getPackageList();
		return list.getAllItems();
	}

	protected Text getNameText() {
		return nameText;
	}

	/**
	 * Starting color shown in the editor; it is copied into the entry only if the user keeps it.
	 */
	protected RGB getNewColorValue() {
		return new RGB(255,128,128);
	}

	protected EditableList getPackageList() {
		return packageList;
	}

	protected GroupPackageModel getPackageModel() {
		return model;
	}

	protected String getPluginId() {
		return PerformanceUiPlugin.getDefault().getDescriptor().getUniqueIdentifier();
	}

	public GroupPackageModelEntry getResult() {
		return getEntry();
	}

	protected void removePackage() {
		
		EditableList el = getPackageList();
		
		// An empty or null selection returns without refreshing the status. Otherwise each
		// selected pattern is removed from both the entry and the list, and the status is
		// refreshed after every removal.
		String[] selection = el.getCurrentTableSelection();
		if (selection == null || selection.length <= 0)
			return;
			
		for (int i = 0; i < selection.length; i++) {
			
			String currPack = selection[i];

			getEntry().removePackage(currPack);
			getPackageList().removeListItem(currPack);
	
			updateValues();
		}
	}

	protected void setColorEditor(ColorEditor colorEditor) {
		this.colorEditor = colorEditor;
	}

	protected void setEntry(GroupPackageModelEntry entry) {
		this.entry = entry;
	}

	protected void setNameText(Text nameText) {
		this.nameText = nameText;
	}

	protected void setPackageList(EditableList packageList) {
		this.packageList = packageList;
	}

	protected void textChanged() {
		
		Text nameText = getNameText();
		String text = nameText.getText();
		
		// A name is usable only when it is non-empty and the model has no entry with that name.
		// For example, typing an existing group's name disables the buttons and the color editor
		// and discards the current entry.
		boolean enableState = text.length() > 0 && getPackageModel().getEntry(text) == null;
		
		if (enableState) {
			
			// A usable name with no entry creates one with the editor's current color and the listed
			// packages. Later edits only rename it, so its packages and color are kept.
			if (getEntry() == null) {
				
				GroupPackageModelEntry entry = new GroupPackageModelEntry(text);
				// The list is copied because patterns can remain on screen from an entry that was
				// dropped when the name became unusable.
				String[] packages = getListPackages();
				for (int i = 0; i < packages.length; i++) {
					entry.addPackage(packages[i]);
				}
				RGB rgb = getColorEditor().getColorValue();
				entry.setColor(rgb.red, rgb.green, rgb.blue);
				setEntry(entry);
			}
			else {
				getEntry().setName(text);
			}
		}
		else {
			// With no entry, getResult returns null, while the list contents and the chosen color
			// stay on screen for a later usable name.
			setEntry(null);
		}
		
		getPackageList().setAddButtonEnabled(enableState);
		getPackageList().setRemoveButtonEnabled(enableState);
		getColorEditor().setEnabled(enableState);
		
		updateValues();		
	}

	protected void updateStatus(IStatus status) {
		super.updateStatus(status);
	}
	
	protected void updateValues() {
		
		// The checks run in order and stop at the first failure: empty name, name already in the
		// model, then empty package list. Only when all of these pass is the color checked, and a
		// clash gives a warning rather than an error. For example, a new name, one package and a
		// clashing color yield a WARNING with the duplicate-color message. StatusDialog disables
		// its OK button only for ERROR severity.
		IStatus status = null;
		String message = "";
		int severity = IStatus.OK;
		String id = getPluginId();
		boolean ok = true;
		
		if (getNameText().getText().length() == 0) {
			severity = IStatus.ERROR;
			message = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.info.enter.name");
			ok = false;
		}
		
		if (ok) {
			if (getPackageModel().getEntry(getNameText().getText()) != null) {
				severity = IStatus.ERROR;
				message = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.error.group.name.exists");
				ok = false;
			}
		}
		
		if (ok) {
			if (getPackageList().getAllItems().length == 0) {
				severity = IStatus.ERROR;
				message = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.info.enter.package");
				ok = false;
			}
		}
		
		if (ok) {
			RGB rgb = getColorEditor().getColorValue();
			if (getPackageModel().colorConflicts(rgb.red, rgb.green, rgb.blue)) {
				severity = IStatus.WARNING;
				message = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.warning.duplicate.color");
				ok = true;	// Still ok but issue warning
			}
		}
		
		status = new Status(severity, id, IStatus.OK, message, null);
		updateStatus(status);
	}
}
