package com.ibm.esc.util.operation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.IClassFile;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Collects the types of the binary class files in a Java project.
 */
public class TypeSearcher {
	private IJavaProject project;
	/**
	 *  Constructor for the TypeSearcher object
	 *
	 * @param  project  The project whose types are searched
	 */
	public TypeSearcher(IJavaProject project) {
		this.project = project;
	}


	/**
	 *  Adds the types of the class files in the package fragment to the list
	 *
	 * @param  list      The list the types are added to
	 * @param  pack      The package fragment to read
	 * @exception  JavaModelException  If the class files cannot be read
	 */
	private void getPackageTypes(List list, IPackageFragment pack)
			 throws JavaModelException {
		// add the current package fragment members
		IClassFile[] cus = pack.getClassFiles();
		// Only class files are read, so types that exist only as source compilation units are
		// never added.
		for (int i = 0; i < cus.length; i++) {
			IClassFile cu = cus[i];
			IType pType = cu.getType();
			list.add(pType);
		}
	}


	/**
	 *  Collects the class file types of all package fragments of the project
	 *
	 * @return           The list of types found
	 * @exception  JavaModelException  If the project cannot be read
	 */
	public ArrayList search()
			 throws JavaModelException {
		ArrayList types = new ArrayList();

		IPackageFragment pack[] = project.getPackageFragments();
		// Types are appended fragment by fragment into one list.
		for (int i = 0; i < pack.length; i++) {
			getPackageTypes(types, pack[i]);
		}
		return types;
	}
}
