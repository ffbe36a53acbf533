/*
 * Opens the OAF activator wizard on whatever selection the workbench last reported. The workbench
 * pushes each selection change into selectionChanged, which stores it in a field. run later reads
 * that stored value to seed the wizard. The field is the only state shared between the two calls.
 */
package com.ibm.esc.oaf.plugin.activator.ui.action;

import com.ibm.esc.oaf.plugin.activator.ui.OafActivatorUiPlugin;
import com.ibm.esc.oaf.plugin.activator.ui.wizards.OafActivatorWizard;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action to open the new OAF activator wizard
 */
public class NewOafActivatorAction implements IViewActionDelegate {
  
    /**
     * Last selection received through selectionChanged; stays null until the first notification
     * arrives.
     */
    private StructuredSelection sel;

    /**
     * Set the active part; nothing to do.
     * 
     * @param action The action proxy
     * @param targetPart The new part target
     */
    public void setActivePart(IAction action, IWorkbenchPart targetPart) {

    }
    
    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
     */
    public void run(IAction action) {
    	// With no selection recorded yet, run does nothing and no dialog appears.
    	if (sel != null) {
	        UiUtility util = UiUtility.getInstance();
	        Shell shell = util.getShell();
	        OafActivatorWizard wiz = new OafActivatorWizard();
	        WizardDialog d = new WizardDialog(shell, wiz);
	        // The wizard gets the workbench and selection before create(), because create() builds
	        // the dialog contents and the wizard's pages.
	        wiz.init(OafActivatorUiPlugin.getActiveWorkbench(), sel);
	        d.create();
	        d.open();
    	}
	}

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction,
     *                                                      org.eclipse.jface.viewers.ISelection)
     */
    public void selectionChanged(IAction action, ISelection selection) {
        // Replaced on every notification, so run always sees the most recent selection; a null
        // selection is stored as is.
        this.sel = (StructuredSelection) selection;
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.ui.IViewActionDelegate#init(org.eclipse.ui.IViewPart)
     */
    public void init(IViewPart view) {
    }

}
