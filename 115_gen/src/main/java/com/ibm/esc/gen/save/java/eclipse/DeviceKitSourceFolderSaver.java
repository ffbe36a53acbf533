package com.ibm.esc.gen.save.java.eclipse;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Saves generated Java files into a source folder of the project, named after the generated
 * component (e.g. "SampleTransport"); the folder is created and, in a Java project, put on the
 * build path.
 */
public class DeviceKitSourceFolderSaver extends DeviceKitJavaSaver {
	private String sourceFolder;

	public DeviceKitSourceFolderSaver(IJavaProject javaProject, String sourceFolder) {
		this(javaProject.getProject(), sourceFolder);
	}

	public DeviceKitSourceFolderSaver(IProject project, String sourceFolder) {
		super(project);
		this.sourceFolder = sourceFolder;
	}

	protected IContainer getRoot() throws Exception {
		IFolder folder = getProject().getFolder(sourceFolder);
		if (!folder.exists()) {
			folder.create(true, true, null);
		}
		IJavaProject javaProject = JavaCore.create(getProject());
		if (javaProject != null && javaProject.exists()) {
			IClasspathEntry[] entries = javaProject.getRawClasspath();
			for (int i = 0; i < entries.length; i++) {
				if (entries[i].getPath().equals(folder.getFullPath())) {
					return folder;
				}
			}
			IClasspathEntry[] newEntries = new IClasspathEntry[entries.length + 1];
			System.arraycopy(entries, 0, newEntries, 0, entries.length);
			newEntries[entries.length] = JavaCore.newSourceEntry(folder.getFullPath());
			javaProject.setRawClasspath(newEntries, null);
		}
		return folder;
	}
}
