package com.ibm.esc.util.ant;

import com.ibm.esc.util.plugin.UtilPlugin;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.MatchingTask;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.internal.core.JavaModelManager;

/**
 * OrganizeImportTask organizes the imports of source files in a project.
 */
public class OrganizeImportTask extends MatchingTask {
	/**
	 * Directory whose last name segment names the Eclipse project to work on. When unset it
	 * defaults to the Ant project's base directory.
	 */
	private File srcDir;

	/**
	 * Run the task with eclipse
	 */
	public void execute() {
		// Validation may replace a null srcDir, so it must run before the scanner is built from
		// it.
		validateAttributes();

		// loop through the include files
		DirectoryScanner ds = getDirectoryScanner(srcDir);
		ds.scan();

		String files[] = ds.getIncludedFiles();

		if (null != files && files.length != 0) {
			for (int i = 0; i < files.length; ++i) {
				this.execute(this.srcDir, files[i]);
			}
		} else {
			execute(this.srcDir, null);
		}
	}

	/**
	 * Run the task with eclipse, this does not perform validation, only for
	 * internal use
	 * 
	 * @param srcDir
	 * @param file
	 */
	public void execute(File srcDir, String file) {
		// No validation here; callers must already have set up srcDir and the workspace.
		organizeImports(srcDir, file);
	}

	/**
	 * findCompilationUnit finds a compilation unit to be processed
	 * 
	 * @param jp
	 * @param fileName
	 * 
	 * @return
	 * @throws JavaModelException
	 */
	protected ICompilationUnit findCompilationUnit(IJavaProject jp,
			String fileName) throws JavaModelException {
		// find the package fragment
		IPackageFragmentRoot[] roots;
		// Only source roots are searched, in the order returned. The first package holding a unit
		// of that simple name wins, so same-named files in other packages are not reached.
		roots = jp.getAllPackageFragmentRoots();
		for (int i = 0; i < roots.length; ++i) {
			if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
				// check children
				IJavaElement[] packs;
				packs = roots[i].getChildren();
				for (int j = 0; j < packs.length; j++) {
					if (packs[j] instanceof IPackageFragment) {
						IPackageFragment frag = (IPackageFragment) packs[j];
						ICompilationUnit cu;
						// find the compilation unit if it exists
						cu = frag.getCompilationUnit(fileName);
						// getCompilationUnit returns a handle even for a file that does not exist,
						// so existence has to be checked.
						if (cu.exists()) {
							return cu;
						}
					}
				}
			}
		}

		// compilation unit not found
		return null;
	}

	/**
	 * findJavaProject finds the Java project named after the given directory
	 * 
	 * @return Returns the Java project, or null if there is none
	 * @param srcDir
	 */
	protected IJavaProject findJavaProject(File srcDir) {
		try {
			// Only the directory's last segment is used as the project name; the directory's
			// location is not compared.
			String projectName = srcDir.getName();
			IProject p = UtilPlugin.getWorkspace().getRoot().getProject(
					projectName);
			if ((null == p) || !p.exists()) {
				log(new StringBuffer("Project ").append(projectName).append(
						" does not exist").toString(), Project.MSG_ERR);
			} else if (isJavaProject(p)) {
				return JavaModelManager.getJavaModelManager().getJavaModel()
						.getJavaProject(p);
			} else {
				log(new StringBuffer("Project ").append(projectName).append(
						" is not a Java Project").toString(), Project.MSG_ERR);
			}
		} catch (CoreException exception) {
			log(exception.toString(), Project.MSG_ERR);
		}
		// Every logged failure ends here, so callers treat null as nothing to do.
		return null;
	}

	/**
	 * fixName converts a filename into a proper eclipse platform name
	 * 
	 * @param fileName
	 * 
	 * @return
	 */
	protected String fixName(String fileName) {
		// get the last / from the string
		int index;
		// getCompilationUnit expects a bare file name, so directories are dropped: "com/a/B.java"
		// becomes "B.java". Forward slashes are tried before backslashes.
		index = fileName.lastIndexOf('/');
		if (index > 0) {
			return fileName.substring(index + 1);
		}
		index = fileName.lastIndexOf('\\');
		if (index > 0) {
			return fileName.substring(index + 1);
		}
		return fileName;
	}

	/**
	 * get the source project directory
	 * 
	 * @return Returns the source project directory.
	 */
	public File getSrcProject() {
		return srcDir;
	}

	/**
	 * isJavaProject indicates this is a java project
	 * 
	 * @param project
	 *            the project to work on
	 * @return returns true or false if this is a java project
	 */
	protected boolean isJavaProject(IProject project) throws CoreException {
		String[] natures = project.getDescription().getNatureIds();
		for (int i = 0; i < natures.length; ++i) {
			if (natures[i].equals(JavaCore.NATURE_ID)) {
				// only interested in Java Projects
				return true;
			}
		}
		return false;
	}

	/**
	 * logException logs out the problem encountered
	 * 
	 * @param exception
	 *            exception which was processing when it occurred
	 */
	public void logException(Throwable exception) {
		this.log(exception.toString(), Project.MSG_ERR);
	}

	/**
	 * organizeImports is not implemented for the base class; subclasses
	 * provide the behaviour.
	 * 
	 * @param cu
	 *            the compilation unit to work with
	 */
	protected void organizeImports(ICompilationUnit cu) throws CoreException {

	}

	/**
	 * organizeImports
	 * 
	 * @param dirName
	 * 
	 * @param tfilename
	 */
	protected void organizeImports(File dirName, String tfilename) {
		try {
			// Anything other than a .java file is ignored.
			if (null != tfilename && !tfilename.endsWith(".java")) {
				return;
			}

			String filename = (null == tfilename) ? null : fixName(tfilename);
			// find the java project
			IJavaProject jp = findJavaProject(dirName);

			if (jp != null) {
				/* find the compilation unit */
				if (null == filename) {
					IPackageFragmentRoot[] roots;
					roots = jp.getAllPackageFragmentRoots();
					for (int i = 0; i < roots.length; ++i) {
						if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
							// check children
							IJavaElement[] packs;
							packs = roots[i].getChildren();
							for (int j = 0; j < packs.length; j++) {
								if (packs[j] instanceof IPackageFragment) {
									IPackageFragment frag = (IPackageFragment) packs[j];
									ICompilationUnit cus[] = frag
											.getCompilationUnits();
									for (int k = 0; k < cus.length; ++k) {
										organizeImports(cus[k]);
									}
								}
							}
						}
					}
				} else {
					// find it
					ICompilationUnit cu = findCompilationUnit(jp, filename);
					if (null != cu) {
						organizeImports(cu);
					}
				}
			}
		} catch (JavaModelException exception) {
			// Errors are logged rather than thrown, so the loop in execute goes on with the
			// remaining files. JavaModelException is a CoreException, so its handler must stay
			// first.
			this.logException(exception);
		} catch (CoreException exception) {
			this.logException(exception);
		}
	}

	/**
	 * set the source project directory
	 * 
	 * @param srcDir
	 *            The source project directory to set.
	 */
	public void setSrcProject(File srcDir) {
		this.srcDir = srcDir;
	}

	/**
	 * validateAttributes
	 */
	protected void validateAttributes() {
		// A missing srcProject falls back to the Ant project's base directory.
		if (null == this.getSrcProject()) {
			this.srcDir = this.getProject().getBaseDir();
		}

		// the source directory must name either a project or the workspace
		IWorkspace ws = UtilPlugin.getWorkspace();
		IProject p = ws.getRoot().getProject(this.getSrcProject().getName());

		// The directory is accepted when a project with its name exists, or when it is the
		// workspace root itself.
		if (!p.exists()) {
			// the project doesn't exist - maybe the workspace does?
			IPath wspath = ws.getRoot().getLocation();
			if (!wspath.toFile().equals(this.getSrcProject().getAbsoluteFile())) {
				throw new BuildException(
						"The srcProject attribute must be either a project or the workspace");
			}
		}
	}
}
