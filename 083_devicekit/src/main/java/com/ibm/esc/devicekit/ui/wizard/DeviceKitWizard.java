package com.ibm.esc.devicekit.ui.wizard;

import com.ibm.esc.devicekit.ui.operation.DeviceKitGenerateOperation;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * A new device kit project wizard: its root page gathers the variables, and finishing runs the
 * operation that creates the projects, writes the description and generates from it.
 */
public abstract class DeviceKitWizard extends Wizard {
	public DeviceKitWizard() {
		setNeedsProgressMonitor(true);
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		setWindowTitle(getWizardTitle());
	}

	public abstract DeviceKitPage createPage();

	public abstract DeviceKitGenerateOperation getOperation();

	public abstract String getWizardTitle();

	/**
	 * The pages are followed from the first: each must be complete, or hand on to the next one.
	 */
	public boolean canFinish() {
		IWizardPage page = getStartingPage();
		while (page != null) {
			boolean handsOn = page instanceof DeviceKitPage && ((DeviceKitPage) page).isFlip();
			if (!page.isPageComplete() && !handsOn) {
				return false;
			}
			page = page.getNextPage();
		}
		return true;
	}

	public boolean performFinish() {
		final DeviceKitGenerateOperation op = getOperation();
		WorkspaceModifyOperation mop = new WorkspaceModifyOperation() {
			protected void execute(IProgressMonitor monitor) throws CoreException {
				op.run(monitor);
			}
		};
		try {
			getContainer().run(false, true, mop);
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException();
			MessageDialog.openError(getShell(), WizardMessages.getInstance().getString("devicekit.error"), t.getMessage()); //$NON-NLS-1$
			return false;
		} catch (InterruptedException e) {
			return false;
		}
		return true;
	}
}
