package com.ibm.esc.devicekit.ui.operation;

import com.ibm.esc.devicekit.ui.DeviceKitUiPreferences;
import com.ibm.esc.devicekit.utility.ProjectUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Computes the class path of a Java project from its errors: for each import that cannot be
 * resolved it looks for the package in the jars of the class path locations (preferences) and,
 * where the preference says so, in the other projects of the workspace, and adds what it finds.
 * Computing starts again from the project's source and container entries; updating keeps the
 * entries the project has.
 */
public class ComputeClassPathOperation implements IRunnableWithProgress {
	private static final String IMPORT = "The import "; //$NON-NLS-1$
	private static final String UNRESOLVED = " cannot be resolved"; //$NON-NLS-1$
	private IJavaProject project;
	private boolean update;

	public ComputeClassPathOperation(IJavaProject project, boolean update) {
		this.project = project;
		this.update = update;
	}

	public void run(IProgressMonitor monitor) throws java.lang.reflect.InvocationTargetException {
		try {
			List entries = new ArrayList();
			IClasspathEntry[] raw = project.getRawClasspath();
			for (int i = 0; i < raw.length; i++) {
				int kind = raw[i].getEntryKind();
				if (update || kind == IClasspathEntry.CPE_SOURCE || kind == IClasspathEntry.CPE_CONTAINER) {
					entries.add(raw[i]);
				}
			}
			String[] errors = ProjectUtil.getProjectErrors(project);
			for (int i = 0; i < errors.length; i++) {
				String name = getUnresolvedImport(errors[i]);
				if (name != null) {
					IClasspathEntry entry = findEntry(name);
					if (entry != null && !contains(entries, entry)) {
						entries.add(entry);
					}
				}
			}
			IClasspathEntry[] result = new IClasspathEntry[entries.size()];
			entries.toArray(result);
			project.setRawClasspath(result, monitor);
			project.getProject().build(IncrementalProjectBuilder.FULL_BUILD, monitor);
		} catch (CoreException e) {
			throw new java.lang.reflect.InvocationTargetException(e);
		}
	}

	/**
	 * "The import a.b.C cannot be resolved" gives "a.b.C"; other messages give null.
	 */
	public static String getUnresolvedImport(String message) {
		if (message == null || !message.startsWith(IMPORT) || !message.endsWith(UNRESOLVED)) {
			return null;
		}
		return message.substring(IMPORT.length(), message.length() - UNRESOLVED.length());
	}

	/**
	 * The jar or project holding the class or package of the import, or null.
	 */
	protected IClasspathEntry findEntry(String importName) {
		String[] locations = DeviceKitUiPreferences.parsePrefArray(DeviceKitUiPreferences.getPreferenceString("classpath.locations")); //$NON-NLS-1$
		for (int i = 0; i < locations.length; i++) {
			File jar = findJar(new File(locations[i]), importName);
			if (jar != null) {
				return JavaCore.newLibraryEntry(new Path(jar.getAbsolutePath()), null, null);
			}
		}
		if (DeviceKitUiPreferences.getPreferenceBoolean("classpath.search.projects")) { //$NON-NLS-1$
			IProject[] projects = project.getProject().getWorkspace().getRoot().getProjects();
			for (int i = 0; i < projects.length; i++) {
				IJavaProject other = JavaCore.create(projects[i]);
				if (!projects[i].equals(project.getProject()) && other.exists() && holds(other, importName)) {
					return JavaCore.newProjectEntry(projects[i].getFullPath());
				}
			}
		}
		return null;
	}

	/**
	 * The first jar or zip in the folder that has the class, or the package's folder, of the
	 * import.
	 */
	public static File findJar(File folder, String importName) {
		File[] files = folder.listFiles();
		if (files == null) {
			return null;
		}
		String path = importName.replace('.', '/');
		String pkg = path.lastIndexOf('/') > 0 ? path.substring(0, path.lastIndexOf('/')) : path;
		for (int i = 0; i < files.length; i++) {
			String name = files[i].getName();
			if (files[i].isFile() && (name.endsWith(".jar") || name.endsWith(".zip"))) { //$NON-NLS-1$ //$NON-NLS-2$
				try {
					ZipFile zip = new ZipFile(files[i]);
					try {
						if (zip.getEntry(path + ".class") != null || zip.getEntry(path + '/') != null || zip.getEntry(pkg + '/') != null) { //$NON-NLS-1$
							return files[i];
						}
					} finally {
						zip.close();
					}
				} catch (IOException e) {
					// not a readable archive: skip it
				}
			}
		}
		return null;
	}

	private boolean holds(IJavaProject other, String importName) {
		try {
			return other.findType(importName) != null || other.findType(importName.substring(0, Math.max(0, importName.lastIndexOf('.')))) != null;
		} catch (CoreException e) {
			return false;
		}
	}

	private boolean contains(List entries, IClasspathEntry entry) {
		for (int i = 0; i < entries.size(); i++) {
			if (((IClasspathEntry) entries.get(i)).getPath().equals(entry.getPath())) {
				return true;
			}
		}
		return false;
	}
}
