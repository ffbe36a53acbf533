package com.ibm.esc.util.action;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Set the selected features: marks each selected project as a sample with the persistent
 * property SAMPLE, or clears the mark when set is false.
 */
public class SetSampleAction implements IObjectActionDelegate {
	/**
	 * The persistent property marking a sample project.
	 */
	public static final QualifiedName SAMPLE = new QualifiedName("com.ibm.esc.util", "sample"); //$NON-NLS-1$ //$NON-NLS-2$

	protected IWorkbenchPart part;

	/**
	 * True to set the mark, false to clear it.
	 */
	protected boolean set = true;

	private List list = null;

	/**
	 * SetSampleAction constructor
	 */
	public SetSampleAction() {
		super();
	}

	public void run(IAction action) {
		try {
			for (int i = 0; i < list.size(); i++) {
				Object object = list.get(i);
				if (object instanceof IProject) {
					IProject project = (IProject) object;
					project.setPersistentProperty(SAMPLE, set ? "true" : null); //$NON-NLS-1$
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialog.openError(part != null ? part.getSite().getShell() : null, "Set Sample", e.toString()); //$NON-NLS-1$
		}
	}

	public void selectionChanged(IAction action, ISelection selection) {
		IStructuredSelection sselection = (IStructuredSelection) selection;
		list = sselection.toList();
	}

	public void setActivePart(IAction action, IWorkbenchPart part) {
		this.part = part;
	}
}
