package com.ibm.esc.util.ant.build;

import com.ibm.esc.util.ant.code.UtilPseudoCodeTask;
import com.ibm.esc.util.operation.SourceOperationExample;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.jdt.core.IPackageFragmentRoot;

/**
 * Example task: runs a Build task (javadoc input, pseudo code, javadoc, code doc, project set, API
 * topics...) outside the workbench, doing the workspace's part itself. Each folder under srcdir
 * stands for a workspace project, and one holding .java files for a Java project whose source
 * folder is the project folder; its package folders and compilation units are handed to the Build
 * task's hooks in the order Build.execute walks the workspace. For the code tasks each such
 * folder becomes a Java project of a scratch workspace, in a headless runtime started as
 * SourceOperationExample starts it, and the task's processCompilationUnit gets the project's
 * compilation units, which it parses with their bindings resolved.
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
		build.setTaskName(build.getDefaultTaskName());
		build.begin();
		build.startProcessing();
		File[] projects = list(srcdir);
		for (int i = 0; i < projects.length; i++) {
			if (projects[i].isDirectory()) {
				String name = projects[i].getName();
				if (hasJava(projects[i])) {
					build.addJavaProject(name);
					IPackageFragmentRoot root = build instanceof UtilPseudoCodeTask ? sourceRoot(projects[i]) : null;
					processFolder(build, root, projects[i], ""); //$NON-NLS-1$
					if (root != null) {
						delete(root.getJavaProject().getProject());
					}
				}
				build.addProject(name);
			}
		}
		build.endProcessing();
		build.end();
	}

	private void processFolder(Build build, IPackageFragmentRoot root, File folder, String packageName) {
		File[] files = list(folder);
		boolean added = false;
		for (int i = 0; i < files.length; i++) {
			String name = files[i].getName();
			if (files[i].isFile() && name.endsWith(".java")) { //$NON-NLS-1$
				if (!added) {
					build.addPackage(packageName);
					added = true;
				}
				String typeName = name.substring(0, name.length() - 5);
				build.addType(packageName.length() == 0 ? typeName : packageName + '.' + typeName);
				if (root != null) {
					build.processCompilationUnit(root.getPackageFragment(packageName).getCompilationUnit(name));
				}
			}
		}
		if (added) {
			build.endPackageProcessing(packageName);
		}
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				String name = files[i].getName();
				processFolder(build, root, files[i], packageName.length() == 0 ? name : packageName + '.' + name);
			}
		}
	}

	/**
	 * Makes the folder a Java project of the scratch workspace, its source folder linked to the
	 * folder and its class library the one SourceOperationExample makes, and returns its source
	 * folder.
	 */
	private static synchronized IPackageFragmentRoot sourceRoot(File folder) {
		try {
			if (area == null) {
				area = Files.createTempDirectory("esc-build-folder").toFile(); //$NON-NLS-1$
				SourceOperationExample.startPlatform(area);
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
			IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(folder.getName());
			project.create(null);
			project.open(null);
			IFolder src = project.getFolder("src"); //$NON-NLS-1$
			src.createLink(new Path(folder.getAbsolutePath()), IResource.NONE, null);
			return SourceOperationExample.javaSource(project, src, area);
		} catch (Exception e) {
			throw new BuildException("Can not make a Java project of " + folder, e); //$NON-NLS-1$
		}
	}

	/**
	 * Takes the project out of the scratch workspace; the folder its source folder links to stays.
	 */
	private static void delete(IProject project) {
		try {
			project.delete(true, true, null);
		} catch (Exception e) {
			throw new BuildException("Can not delete " + project, e); //$NON-NLS-1$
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
