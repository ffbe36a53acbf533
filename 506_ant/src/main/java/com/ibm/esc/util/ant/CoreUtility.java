package com.ibm.esc.util.ant;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Resource helpers the project creating tasks use on workspace projects.
 */
public class CoreUtility {

	/**
	 * Adds the nature to the project, after its existing natures.
	 * 
	 * @param project the workspace project
	 * @param natureId the nature id
	 * @param monitor the progress monitor, or null
	 */
	public static void addNatureToProject(IProject project, String natureId, IProgressMonitor monitor) throws CoreException {
		IProjectDescription description = project.getDescription();
		String[] prevNatures = description.getNatureIds();
		String[] newNatures = new String[prevNatures.length + 1];
		System.arraycopy(prevNatures, 0, newNatures, 0, prevNatures.length);
		newNatures[prevNatures.length] = natureId;
		description.setNatureIds(newNatures);
		project.setDescription(description, monitor);
	}

	/**
	 * Creates the folder, and first its missing parent folders.
	 * 
	 * @param folder the folder to create
	 * @param force true to force the resource changes
	 * @param local true to mark the folder local
	 * @param monitor the progress monitor, or null
	 */
	public static void createFolder(IFolder folder, boolean force, boolean local, IProgressMonitor monitor) throws CoreException {
		if (!folder.exists()) {
			IContainer parent = folder.getParent();
			if (parent instanceof IFolder) {
				createFolder((IFolder) parent, force, local, monitor);
			}
			folder.create(force, local, monitor);
		}
	}
}
