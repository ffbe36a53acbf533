/*
 * Wizard that collects settings for a new bundle activator into one model shared by three pages,
 * then builds the activator with an operation that reads that model. addPages creates the pages
 * over the same model instance, and performFinish runs the create operation in the wizard
 * container. Both finishing and cancelling call cleanUp on every page.
 */
package com.ibm.esc.oaf.plugin.activator.ui.wizards;

import com.ibm.esc.oaf.plugin.activator.model.BundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.model.IBundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.ui.operation.CreateOafActivatorOperation;
import com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafActivatorWizardJavaPage;
import com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafActivatorWizardPage2;
import com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafActivatorWizardPage3;
import com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafWizardPage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

public class OafActivatorWizard extends BasicNewResourceWizard { 
	
	private IBundleActivatorModel model;

	public OafActivatorWizard() {
		super();
		// The single model instance later passed to every page and to the create operation, so the
		// pages' edits are what the operation sees.
		model = new BundleActivatorModel();
		setWindowTitle("New Bundle Activator");
	}
	
	//------------------------------------------------------------------------
	//                             implements IWizard
	//------------------------------------------------------------------------

	/**
	 * @see org.eclipse.jface.wizard.IWizard#performFinish()
	 */
	public boolean performFinish() {
		boolean result = false;
		
		IRunnableWithProgress generateOp = new CreateOafActivatorOperation(model);
		
		try {
			// Runs in the UI thread (fork false) and without a cancel button (cancelable false).
			getContainer().run(false, false, generateOp);
			// Only reached when the operation throws nothing; on failure the trace is printed, the
			// error is shown and false is returned, which keeps the wizard open.
			result = true;
		}
		catch (InvocationTargetException e) {
			e.printStackTrace();
			// Shows the wrapped exception if there is one, otherwise the wrapper itself.
			Throwable cause = e.getTargetException() != null ? e.getTargetException() : e;
			MessageDialog.openError(getShell(), "New Bundle Activator", "The bundle activator could not be created: " + cause);
		}
		catch (InterruptedException e) {
			// An interruption leaves result false without an error dialog, so the wizard stays
			// open silently.
			e.printStackTrace();
		}
		
		// Runs on success and failure alike, so pages are cleaned up even when false keeps the
		// wizard open.
		cleanUpPages();
		
		return result;
	}
	
	//------------------------------------------------------------------------
	//                             implements Wizard
	//------------------------------------------------------------------------

	/**
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	public void addPages() {
		super.addPages();
		
		OafActivatorWizardJavaPage page = new OafActivatorWizardJavaPage("javapage", model);
		// Seeds the first page from the workbench selection that was given to the wizard.
		page.init(getSelection());
		addPage(page);
		
		OafActivatorWizardPage2 page2 = new OafActivatorWizardPage2("mainoptionspage", model);
		addPage(page2);
		
		OafActivatorWizardPage3 page3 = new OafActivatorWizardPage3("propertiespage", model);
		addPage(page3);
	}
	
	/**
	 * @see org.eclipse.jface.wizard.Wizard#performCancel()
	 */
	public boolean performCancel() {
		cleanUpPages();
		return super.performCancel();
	}
	
	//------------------------------------------------------------------------
	//                              Internal Methods
	//------------------------------------------------------------------------

	private void cleanUpPages() {
		// Every page must be an OafWizardPage; any other page added here or by the superclass
		// would make the cast throw ClassCastException.
		IWizardPage[] pages = getPages();
		for (int i = 0; i < pages.length; i++) {
			((OafWizardPage)pages[i]).cleanUp();
		}
	}
}
