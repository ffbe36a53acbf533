/*
 * Static helpers over the Eclipse workspace. They read the messages of problem markers on a
 * project, compare two message arrays position by position, and find the compilation unit that
 * declares a named type in a package.
 */
package com.ibm.esc.devicekit.utility;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;

public class ProjectUtil {

	public static final int MAX_LOOP = 5;
	public ProjectUtil() {
		super();
	}
	/**
	 * Compares only as many entries as pastErrors holds, so presentErrors needs at least that many
	 * entries.
	 */
	static public boolean compareErrors(String pastErrors[], String presentErrors[]) {

		for (int i=0; i < pastErrors.length; i++)
			if (!pastErrors[i].equals(presentErrors[i]))
				return false;
		return true;
	}
	public static String[] getProjectErrors(IJavaProject ijproject) {
		return getProjectErrors(ijproject.getProject(),"org.eclipse.jdt.core.problem");
	}
	public static String[] getProjectErrors(IProject iproject, String typeName) {
		IMarker markers[] = null;
		String markerStrings[] = null;
		try {
			// true includes marker subtypes, and DEPTH_INFINITE covers every resource in the
			// project; a failure returns an empty array.
			markers = iproject.findMarkers(typeName,true,IResource.DEPTH_INFINITE);
		} catch (CoreException ce) {
			ce.printStackTrace();
		}
		if (markers==null || markers.length == 0) {
			return new String[0];
		}
		markerStrings = new String[markers.length];
		try {
			for (int i=0; i < markers.length; i++)
			{
				markerStrings[i] = (String)markers[i].getAttribute("message");
			}
		} catch (CoreException ce) {
			ce.printStackTrace();
			return new String[0];
		}
		return markerStrings;
	}
	public static ICompilationUnit findCompilationUnit(IPackageFragment pf, String name) {
		String fileName = name+".java";
		ICompilationUnit cu = pf.getCompilationUnit(fileName);
		// The fast path finds Name.java directly. Otherwise every unit is scanned for a type whose
		// type-qualified name matches, so a type declared in a file of a different name is still
		// found.
		if(cu.exists()) 
			return cu;
		// if not, need to check them all.
		try {
			ICompilationUnit cunits[] = pf.getCompilationUnits();
			for(int i=0; i < cunits.length; i++){
				IType types[] = cunits[i].getAllTypes();
				for(int j=0; j < types.length; j++){
					if(name.equals(types[j].getTypeQualifiedName())){
						return cunits[i];
					}
				}
			}
		} catch (Exception ex){
			ex.printStackTrace();
		}
		return null;
	}
}
