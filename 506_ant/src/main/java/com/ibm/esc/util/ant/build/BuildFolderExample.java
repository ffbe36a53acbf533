package com.ibm.esc.util.ant.build;

import com.ibm.esc.util.ant.code.UtilCodeDocTask;
import com.ibm.esc.util.ant.code.UtilPseudoCodeTask;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;

/**
 * Example task: runs a Build task (javadoc input, pseudo code, javadoc, code doc, project set, API
 * topics...) outside the workbench, doing the workspace's part itself. Each folder under srcdir
 * stands for a workspace project, and one holding .java files for a Java project whose source
 * folder is the project folder; its package folders and compilation units are handed to the Build
 * task's hooks in the order Build.execute walks the workspace. The compilation units are parsed
 * from their files and given to the code tasks, which save them as their processCompilationUnit
 * does.
 * 
 * <pre>
 * &lt;build.folder classname="com.ibm.esc.util.ant.code.UtilPseudoCodeTask" srcdir="ws" destdir="out"/&gt;
 * </pre>
 */
public class BuildFolderExample extends Task {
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
					processFolder(build, projects[i], ""); //$NON-NLS-1$
				}
				build.addProject(name);
			}
		}
		build.endProcessing();
		build.end();
	}

	private void processFolder(Build build, File folder, String packageName) {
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
				if (build instanceof UtilPseudoCodeTask) {
					processCompilationUnit((UtilPseudoCodeTask) build, files[i], packageName);
				}
			}
		}
		if (added) {
			build.endPackageProcessing(packageName);
		}
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				String name = files[i].getName();
				processFolder(build, files[i], packageName.length() == 0 ? name : packageName + '.' + name);
			}
		}
	}

	/**
	 * What the code tasks' processCompilationUnit does with a workspace compilation unit, done with
	 * the file's source and its JLS2 tree.
	 */
	private void processCompilationUnit(UtilPseudoCodeTask task, File file, String packageName) {
		try {
			String source = new String(task.readData(new FileInputStream(file)));
			ASTParser parser = ASTParser.newParser(AST.JLS2);
			parser.setSource(source.toCharArray());
			CompilationUnit unit = (CompilationUnit) parser.createAST(null);
			String filename = file.getName();
			if (task instanceof UtilCodeDocTask) {
				task.setPrintWriter(null);
				task.setStringWriter(null);
				task.println("<pre>"); //$NON-NLS-1$
				task.println(task.compilationUnit(unit, source));
				task.println("</pre>"); //$NON-NLS-1$
				task.saveFormatXml(filename + ".html", task.getStringWriter()); //$NON-NLS-1$
			} else {
				String text = task.isFull() ? source : task.compilationUnit(unit, source);
				String directory = packageName.replace('.', '/');
				task.saveDirectory(directory);
				task.save(directory + "/" + filename, task.format(text)); //$NON-NLS-1$
			}
		} catch (Exception e) {
			task.logException(e);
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
