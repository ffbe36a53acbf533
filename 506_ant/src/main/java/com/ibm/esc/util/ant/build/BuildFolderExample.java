package com.ibm.esc.util.ant.build;

import com.ibm.esc.util.operation.SourceOperationExample;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Example task: runs a Build task (javadoc input, pseudo code, javadoc, code doc, project set,
 * output, bundles, examples...) outside the workbench, doing the workspace's part itself. Each
 * folder under srcdir becomes a project of a scratch workspace, in a headless runtime started as
 * SourceOperationExample starts it, the folder its location; one holding .java files becomes a Java
 * project whose source folder is the project itself. The Build task then walks the workspace with
 * its own execute, as in the workbench, and the projects leave the workspace again, the folders as
 * they were.
 * 
 * <pre>
 * &lt;build.folder classname="com.ibm.esc.util.ant.code.UtilPseudoCodeTask" srcdir="ws" destdir="out"/&gt;
 * </pre>
 */
public class BuildFolderExample extends Task {
	/**
	 * The scratch workspace: the runtime starts once in a Java VM, and the workspace is deleted
	 * when the VM exits.
	 */
	private static File area;

	private String classname;
	private File srcdir;
	private File destdir;
	private String file;

	public void execute() throws BuildException {
		Build build;
		try {
			build = (Build) Class.forName(classname).newInstance();
		} catch (Exception e) {
			throw new BuildException("Can not create " + classname, e); //$NON-NLS-1$
		}
		build.setProject(getProject());
		build.setDestdir(destdir);
		build.setFile(file);
		File[] folders = list(srcdir);
		// The folders' .project and .classpath files as they were, put back when the run is over.
		Map<File, byte[]> files = new LinkedHashMap<File, byte[]>();
		try {
			for (int i = 0; i < folders.length; i++) {
				if (folders[i].isDirectory()) {
					for (String name : new String[] { ".project", ".classpath" }) { //$NON-NLS-1$ //$NON-NLS-2$
						File kept = new File(folders[i], name);
						files.put(kept, kept.exists() ? Files.readAllBytes(kept.toPath()) : null);
					}
					project(folders[i]);
				}
			}
			build.execute();
		} catch (IOException e) {
			throw new BuildException(e);
		} finally {
			for (int i = 0; i < folders.length; i++) {
				if (folders[i].isDirectory()) {
					delete(folders[i]);
				}
			}
			restore(files);
		}
	}

	/**
	 * Makes the folder a project of the scratch workspace, the folder its location, and one
	 * holding .java files a Java project whose source folder is the project itself and whose
	 * class library is the one SourceOperationExample makes.
	 */
	private static synchronized void project(File folder) {
		try {
			if (area == null) {
				area = Files.createTempDirectory("esc-build-folder").toFile(); //$NON-NLS-1$
				SourceOperationExample.startPlatform(area);
				// The workspace builds nothing, so no class files go into the folders.
				IWorkspaceDescription description = ResourcesPlugin.getWorkspace().getDescription();
				description.setAutoBuilding(false);
				ResourcesPlugin.getWorkspace().setDescription(description);
				Runtime.getRuntime().addShutdownHook(new Thread() {
					public void run() {
						try {
							EclipseStarter.shutdown();
							Files.walk(area.toPath()).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			IProjectDescription description = workspace.newProjectDescription(folder.getName());
			description.setLocation(new Path(folder.getAbsolutePath()));
			IProject project = workspace.getRoot().getProject(folder.getName());
			project.create(description, null);
			project.open(null);
			if (hasJava(folder)) {
				IJavaProject javaProject = SourceOperationExample.javaSource(project, project.getFolder("src"), area).getJavaProject(); //$NON-NLS-1$
				IClasspathEntry[] entries = javaProject.getRawClasspath();
				entries[0] = JavaCore.newSourceEntry(project.getFullPath());
				javaProject.setRawClasspath(entries, null);
			}
		} catch (Exception e) {
			throw new BuildException("Can not make a project of " + folder, e); //$NON-NLS-1$
		}
	}

	/**
	 * Takes the folder's project out of the scratch workspace; the folder stays.
	 */
	private static void delete(File folder) {
		try {
			ResourcesPlugin.getWorkspace().getRoot().getProject(folder.getName()).delete(false, true, null);
		} catch (Exception e) {
			throw new BuildException("Can not delete the project of " + folder, e); //$NON-NLS-1$
		}
	}

	/**
	 * Puts back each file the project's description or class path replaced, and takes away each
	 * they wrote.
	 */
	private static void restore(Map<File, byte[]> files) {
		try {
			for (Map.Entry<File, byte[]> entry : files.entrySet()) {
				if (entry.getValue() == null) {
					entry.getKey().delete();
				} else {
					Files.write(entry.getKey().toPath(), entry.getValue());
				}
			}
		} catch (IOException e) {
			throw new BuildException(e);
		}
	}

	private static boolean hasJava(File folder) {
		File[] files = list(folder);
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory() ? hasJava(files[i]) : files[i].getName().endsWith(".java")) { //$NON-NLS-1$
				return true;
			}
		}
		return false;
	}

	private static File[] list(File folder) {
		File[] files = folder.listFiles();
		if (files == null) {
			return new File[0];
		}
		Arrays.sort(files);
		return files;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public void setDestdir(File destdir) {
		this.destdir = destdir;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setSrcdir(File srcdir) {
		this.srcdir = srcdir;
	}
}
