/*
 * Opens the OAF activator wizard from a plain JFace action, reading the selection at the moment
 * run is called rather than tracking changes. run asks the active workbench window's selection
 * service for the current selection and keeps it only if it is structured. It then initializes a
 * new wizard with the workbench and that selection, and shows it in a wizard dialog on the shared
 * UI shell. No state is kept between runs.
 */
package com.ibm.esc.oaf.plugin.activator.ui.action;

import com.ibm.esc.oaf.plugin.activator.ui.OafActivatorUiPlugin;
import com.ibm.esc.oaf.plugin.activator.ui.wizards.OafActivatorWizard;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Open the OAF activator wizard
 */
public class OpenOafActivatorWizardAction extends Action {
    /**
     * Return the currently selected IStructuredSelection corresponding to the
     * current context
     * 
     * @return the selected IStructuredSelection
     */
    private IStructuredSelection getCurrentSelection() {
        ISelectionService ss = getSelectionService();
        // The selection service reports the selection of the active part in that window.
        ISelection selection = ss.getSelection();
        IStructuredSelection sel = null;
        // A text or other non-structured selection, or a null one, fails this test, so null is
        // returned and handed on to the wizard's init.
        if (selection instanceof IStructuredSelection) {
            sel = (IStructuredSelection) selection;
        }
        return sel;
    }

    /**
     * Return the current selection service
     * 
     * @return the current selection service
     */
    private ISelectionService getSelectionService() {
        // The chain goes from the plug-in's workbench to its active window to that window's
        // selection service.
        IWorkbench workbench = OafActivatorUiPlugin.getActiveWorkbench();
        IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
        ISelectionService ss = window.getSelectionService();
        return ss;
    }

    /**
     * Open the wizard dialog
     * 
     * @param wizard The wizard to open
     */
    private void openWizard(IWizard wizard) {
        UiUtility util = UiUtility.getInstance();
        Shell shell = util.getShell();
        WizardDialog dialog = new WizardDialog(shell, wizard);
        // create() builds the dialog shell and wizard pages before open() shows them.
        dialog.create();
        dialog.open();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.jface.action.IAction#run().
     */
    public void run() {
        IWorkbench workbench = OafActivatorUiPlugin.getActiveWorkbench();
        IStructuredSelection currentSelection = getCurrentSelection();
        OafActivatorWizard wizard = new OafActivatorWizard();
        // init must run before openWizard, since the dialog's create() builds the pages that use
        // this selection.
        wizard.init(workbench, currentSelection);
        openWizard(wizard);
    }

}
