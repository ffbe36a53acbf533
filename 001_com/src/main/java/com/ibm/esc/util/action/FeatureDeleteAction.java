/*
 * Runs a SiteDeleteXml pass over the file-system location of each selected project, then refreshes
 * that project in the workspace. selectionChanged stores the selection list that run later walks,
 * so run depends on a selection having arrived first. Entries that are not projects are skipped.
 */
package com.ibm.esc.util.action;

import com.ibm.esc.util.plugin.UtilPlugin;
import com.ibm.esc.util.site.SiteDeleteXml;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class FeatureDeleteAction implements IObjectActionDelegate {

	 protected IWorkbenchPart part;
	 /**
	  * Set by selectionChanged and read by run; each entry is handled only if it is an IProject.
	  */
	 private List list = null;
	
	protected Shell getShell() {
		return UtilPlugin.getActiveWorkbenchShell();
	}
	
	public void run(IAction action) {
	try {
		for (int i = 0; i < list.size(); i++) {
			Object object = list.get(i);
			if (object instanceof IProject) {
				IProject project = (IProject) object;
				try {
				
				// The same OS path serves as both the save directory and the directory that is
				// processed.
				String saveName = project.getLocation().toOSString();
				SiteDeleteXml deleteXml = new SiteDeleteXml();
				deleteXml.setSaveDirectory(saveName);
				deleteXml.processDefaultDirectory(project.getLocation().toOSString());
				// A full-depth refresh makes the workspace see files that the delete pass changed
				// on disk; null means no progress monitor.
				project.refreshLocal(IProject.DEPTH_INFINITE, null);
				} catch (Exception e) {
					// A failure on one project is shown in an error dialog, and the loop goes on
					// to the next project.
					MessageDialog.openError(getShell(), "Feature Delete", project.getName() + ": " + e);
				}
			}

		}
	} catch (Exception e) {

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
