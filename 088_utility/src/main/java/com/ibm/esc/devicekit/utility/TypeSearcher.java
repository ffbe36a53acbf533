package com.ibm.esc.devicekit.utility;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.IClassFile;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Collects the types of the class files in all package fragments of a java project.
 * 
 */
public class TypeSearcher {

	private IJavaProject project;

	/**
	 * Construct a new searcher from the given java project.
	 * @param project Java project to seach.
	 */
	public TypeSearcher(IJavaProject project) {
		this.project = project;
	}

	/**
	 * Only class files are read, so types that exist just as source are not listed.
	 */
	private void getPackageTypes(List types, IPackageFragment packageFragment) throws JavaModelException {
		IClassFile[] cfiles = packageFragment.getClassFiles();
		for (int i = 0; i < cfiles.length; i++) {
			IClassFile cfile = cfiles[i];
			types.add(cfile.getType());
		}
	}

	/**
	 * Performs the search and returns the list of types found.
	 * 
	 */
	public ArrayList search() throws JavaModelException {
		// Types are listed in package fragment order.
		ArrayList types = new ArrayList();
		//Get all the package fragments that exists in this project
		IPackageFragment[] pfArray = project.getPackageFragments();
		for (int i = 0; i < pfArray.length; i++) {
			IPackageFragment pack = pfArray[i];
			getPackageTypes(types, pack);
		}
		return types;
	}
}
