/*
 * Connects each selected project, Java project or project inside a selected working set to CVS. It
 * uses the first repository location known to the CVS UI plug-in and a remote folder named after
 * the project. run walks the list stored by selectionChanged under a cancellable progress dialog,
 * and teamShare leaves alone any project that already has a repository provider.
 */
package com.ibm.esc.util.action;

import com.ibm.esc.util.plugin.UtilPlugin;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.team.core.RepositoryProvider;
import org.eclipse.team.internal.ccvs.core.CVSTag;
import org.eclipse.team.internal.ccvs.core.ICVSRemoteFolder;
import org.eclipse.team.internal.ccvs.core.ICVSRepositoryLocation;
import org.eclipse.team.internal.ccvs.ui.CVSUIPlugin;
import org.eclipse.team.internal.ccvs.ui.operations.ShareProjectOperation;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkingSet;

/**
 * Shares the selected projects with the first known CVS repository location.
 */
public class TeamShareAction implements IObjectActionDelegate {

	private List list = null;

	/**
	 * Adds natureId to the end of the project's nature list unless it is already present, so
	 * repeated calls keep a single copy; for example, natures [a, b] plus c become [a, b, c]. The
	 * changed description takes effect only once setDescription writes it back, and that call can
	 * throw CoreException.
	 */
	public static void addNatureToProject(IProject proj, String natureId, IProgressMonitor monitor) throws CoreException {
		if (proj.hasNature(natureId)) {
			return;
		}
		IProjectDescription description = proj.getDescription();
		String[] prevNatures = description.getNatureIds();
		String[] newNatures = new String[prevNatures.length + 1];
		System.arraycopy(prevNatures, 0, newNatures, 0, prevNatures.length);
		newNatures[prevNatures.length] = natureId;
		description.setNatureIds(newNatures);
		proj.setDescription(description, monitor);
	}

	protected Shell getShell() {
		return UtilPlugin.getActiveWorkbenchShell();
	}

	public boolean isUpdate() {
		return false;
	}

	/*
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {

		try {

			Shell shell = getShell();
			ProgressMonitorDialog dialog = new ProgressMonitorDialog(shell);
			dialog.setCancelable(true);
			dialog.create();
			IProgressMonitor pm = dialog.getProgressMonitor();
			dialog.open();
			pm.beginTask("Team Share", list.size());
			// Cancellation is checked only between top-level entries; a working set being expanded
			// is finished first.
			for (int i = 0; i < list.size() && !pm.isCanceled(); i++) {
				Object object = list.get(i);
				if (object instanceof IProject) {
					IProject project = (IProject) object;
					teamShare(project);
				}
				if (object instanceof IJavaProject) {
					// A Java project is shared through its underlying IProject.
					IProject project = ((IJavaProject) object).getProject();
					teamShare(project);
				}
				if (object instanceof IWorkingSet) {
					IWorkingSet workingSet = (IWorkingSet) object;
					IAdaptable[] elements = workingSet.getElements();
					// Only projects and Java projects inside the working set are shared; other
					// element kinds are ignored.
					for (int j = 0; j < elements.length; j++) {
						if (elements[j] instanceof IProject) {
							teamShare((IProject) elements[j]);
						} else if (elements[j] instanceof IJavaProject) {
							teamShare(((IJavaProject) elements[j]).getProject());
						}
					}
				}
				// One unit of work per top-level entry, whatever its kind.
				pm.worked(1);
			}
			dialog.close();
		} catch (Exception ex) {
			System.out.println(ex);
			ex.printStackTrace();
		}

	}

	protected void teamShare(IProject project) {
		// A project that is already shared is skipped, so running the action twice shares each
		// project only once.
		boolean isShared = RepositoryProvider.isShared(project);
		if (!isShared) {
			System.out.println("cvs " + UtilPlugin.getCvsPath());

			try {
				ICVSRepositoryLocation locations[] = CVSUIPlugin.getPlugin().getRepositoryManager().getKnownRepositoryLocations();
				// With no known locations the project stays unshared, and only the printed CVS
				// path shows that the method ran.
				if (locations.length > 0) {
					String name = project.getName();
					ICVSRepositoryLocation location = locations[0];
					System.out.println("location root " + location.getRootDirectory());
					// The remote folder uses the project name and CVSTag.DEFAULT, so the project
					// maps to a repository module with the same name.
					ICVSRemoteFolder remoteFolder = location.getRemoteFolder(name, CVSTag.DEFAULT);
					// The module name passed here is the remote folder's path relative to the
					// repository root, and the shell is set separately before the run.
					ShareProjectOperation op = new ShareProjectOperation(null, location, project, remoteFolder.getRepositoryRelativePath());
					op.setShell(getShell());
					// Runs synchronously with a NullProgressMonitor, so the share's own progress
					// does not show in the action's dialog.
					op.run(new NullProgressMonitor());
				}
			} catch (Exception e) {
				// A failed share is printed, and run goes on to the next project.
				e.printStackTrace();
			}
		}
	}

	/*
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		IStructuredSelection sselection = (IStructuredSelection) selection;
		// The selection must be structured, or the cast throws.
		list = sselection.toList();
	}

	/*
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart part) {

	}

}
