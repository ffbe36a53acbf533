package com.ibm.esc.performance.ui.wizard;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Class that prevents cancel button from appearing on wizard.
 */
public class NoCancelWizardDialog extends WizardDialog {
	
	/**
	 * This field is assigned only in createButtonsForButtonBar, so updateButtons must not run
	 * before the button bar exists.
	 */
	protected Button finishButton;

/**
 * @param parentShell
 * @param newWizard
 */
public NoCancelWizardDialog (Shell parentShell, IWizard newWizard) {
	super(parentShell, newWizard);
}
/**
 * Add only a finish button.
 */
protected void createButtonsForButtonBar(Composite parent) {
	getWizard();
	
	// Only provide finish button.
	finishButton = createButton(parent, IDialogConstants.FINISH_ID, IDialogConstants.FINISH_LABEL, true);
}
/**
 * Override to remove the call to super 
 * and only update finish button as this is the only button
 * shown in the dialog.
 */
public void updateButtons() {
	// super is not called because it expects back, next and cancel buttons, and this dialog never
	// creates them.
	boolean canFinish = getWizard().canFinish();
	finishButton.setEnabled(canFinish);
	// Enter is only valid if finish is enabled
	getShell().setDefaultButton(finishButton);
}
}
