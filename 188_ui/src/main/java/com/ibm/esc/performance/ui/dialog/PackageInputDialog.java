/*
 * Wraps a JFace InputDialog that asks for one package pattern and checks it with a
 * PackagePatternInputValidator. The validator is built from the model, the group name and optional
 * extra patterns. The constructor builds the dialog, so open can be called at once, and getResult
 * gives the typed value after open returns.
 */
package com.ibm.esc.performance.ui.dialog;

import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.swt.widgets.Shell;

public class PackageInputDialog {
	
	private InputDialog inputDialog;
	private GroupPackageModel model;
	private String[] extraPatterns;
	private String groupName;
	
	public PackageInputDialog(GroupPackageModel model, String groupName) {
		this(model, groupName, null);
	}

	public PackageInputDialog(GroupPackageModel model, String groupName, String[] extraPatterns) {
		this.model = model;
		this.extraPatterns = extraPatterns;
		this.groupName = groupName;
		createDialog();
	}

	private void createDialog() {
		
		Shell shell = PerformanceUiPlugin.getActiveWorkbenchShell();
		String dialogTitle = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.new.package.dilog.title");
		String dialogMessage = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.new.package.dilog.message");

		PackagePatternInputValidator validator = new PackagePatternInputValidator(
				getPackageModel(),
				groupName);
		validator.setExtraPackagePatterns(getExtraPatterns());
		InputDialog dialog = new InputDialog(shell, dialogTitle, dialogMessage, null, validator);
		setInputDialog(dialog);
	}
	
	public String[] getExtraPatterns() {
		return extraPatterns;
	}
	
	private InputDialog getInputDialog() {
		return inputDialog;
	}
	
	protected GroupPackageModel getPackageModel() {
		return model;
	}
	
	public String getResult() {
		// InputDialog keeps the value only when OK is pressed, so a cancelled dialog gives null,
		// which addPackage treats as no package added.
		return getInputDialog().getValue();
	}
	
	public void open() {
		getInputDialog().open();
	}

	public void setExtraPatterns(String[] extraPatterns) {
		this.extraPatterns = extraPatterns;
		// Rebuilds the dialog so that the new patterns reach a fresh validator; getResult then
		// reads the new dialog.
		createDialog();
	}

	private void setInputDialog(InputDialog inputDialog) {
		this.inputDialog = inputDialog;
	}

}
