/*
 * Opens a wizard dialog when the action runs. The dialog is seeded with the workbench and the
 * selection in the active window. Subclasses only choose which SampleCreationWizard to build. The
 * wizard is initialised first and then shown in a modal dialog on the active workbench shell.
 */
package com.ibm.esc.devicekit.tutorial.action;

import com.ibm.esc.devicekit.tutorial.DkTutorialPlugin;
import com.ibm.esc.devicekit.tutorial.wizard.SampleCreationWizard;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public abstract class OpenModuleAction extends Action {

	/**
	 * Returns null when the current selection is not an IStructuredSelection, and that null is
	 * passed straight on to the wizard's init.
	 */
	private IStructuredSelection getCurrentSelection() {
		
		ISelectionService selectionService = getSelectionService();
		ISelection selection = selectionService.getSelection();
		
		IStructuredSelection structuredSelection = null;
		if(selection instanceof IStructuredSelection) {
			
			structuredSelection = (IStructuredSelection)selection;
		}
		
		return structuredSelection;
	}
	
	/**
	 * Reads the selection service of whichever workbench window is active at the moment the action
	 * runs.
	 */
	private ISelectionService getSelectionService() {
		
		IWorkbench workbench = ((AbstractUIPlugin)DkTutorialPlugin.getDefault()).getWorkbench();
		IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		ISelectionService selectionService = window.getSelectionService();
		
		return selectionService;
	}
	
	private void openWizard(IWizard wizard) {

		Shell shell = DkTutorialPlugin.getActiveWorkbenchShell();
		WizardDialog wizardDialog = new WizardDialog(shell, wizard);
		
		// The dialog's controls are built here, before open shows it and blocks until the user
		// closes it.
		wizardDialog.create();
		wizardDialog.open();
		
	}
	
	public void run() {
		
		IWorkbench workbench = ((AbstractUIPlugin)DkTutorialPlugin.getDefault()).getWorkbench();
		IStructuredSelection selection = getCurrentSelection();
		
		SampleCreationWizard wizard = getWizard();
		// The wizard must be initialised before the dialog opens, so its pages have the workbench
		// and selection when they are built.
		wizard.init(workbench, selection);

		openWizard(wizard);			
	}
	
	protected abstract SampleCreationWizard getWizard();
}
