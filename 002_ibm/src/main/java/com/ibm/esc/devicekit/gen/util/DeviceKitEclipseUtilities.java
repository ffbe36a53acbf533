package com.ibm.esc.devicekit.gen.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Workspace helpers of the generator: the Java project of a project and the package fragments of
 * its source folders.
 */
public class DeviceKitEclipseUtilities {
	public static IJavaProject getJavaProjectFromProject(IProject project) {
		if (project == null) {
			return null;
		}
		return JavaCore.create(project);
	}

	/**
	 * The existing package of that name in one of the project's source folders, or null.
	 */
	public static IPackageFragment getDkPackageFragment(IJavaProject project, String packageName) throws JavaModelException {
		IPackageFragmentRoot[] roots = project.getPackageFragmentRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
				IPackageFragment fragment = roots[i].getPackageFragment(packageName);
				if (fragment.exists()) {
					return fragment;
				}
			}
		}
		return null;
	}
}
