/*
 * Resolves include directives against an Eclipse workspace for DkSsiInputStream. Both file and
 * virtual includes look first in the base file's folder, then in the project root, and then in
 * each folder that underlies a package of the Java project. The first match is opened as a local
 * file stream, which is closed when the parent pops it. A name that is not found prints a message
 * and returns null, so the directive text stays in the output.
 */
package com.ibm.esc.devicekit.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.internal.core.JavaModel;
import org.eclipse.jdt.internal.core.JavaModelManager;

public class DkSsiProjectInputStream extends DkSsiInputStream {
	protected IProject project;
	private IFile file;
/**
 * The base file's contents become the bottom stream; getContents(true) reads the file even if it
 * is out of sync with the local file system.
 */
public DkSsiProjectInputStream(IProject proj, IFile base) throws Exception {
	super(base.getContents(true));
	project = proj;
	file = base;
}
/**
 * @param in java.io.InputStream
 */
public DkSsiProjectInputStream(InputStream in, IFile base, IProject proj) {
	super(in);
	project = proj;
	file = base;
}
public DkSsiProjectInputStream(IFile base) throws Exception {
	this(base.getProject(),base);
}
public InputStream getIncludeFile(String include) {
	return getIncludeVirtual(include);
}
/**
 * Looks the include up next to the base file, then in the project,
 * then in the project's package folders.
 * @return java.io.InputStream
 * @param include java.lang.String
 */
public InputStream getIncludeVirtual(String include) {
	try {
		IResource r = file.getParent().findMember(include);
		if(r == null){
			r = project.findMember(include);
			if (r==null) {
				// Folders are searched in package-fragment-root order, then in package order, and
				// the first folder that contains the name wins.
				IFolder folderList[] = getProjectFolders(project);
				for(int i=0; i < folderList.length; i++){
					r = folderList[i].findMember(include);
					if(r!=null)
						break;
				}
		
			}
		
		}
		if(r!=null){
			File f = r.getLocation().toFile();
			InputStream is = new FileInputStream(f);
			return is;
		} else {
			System.out.println(new StringBuffer("Did not find:").append(include).toString());
		}
	} catch (Exception ex) {
		ex.printStackTrace(System.out);
		// Rethrown unchecked, so a failed include propagates out of read().
		throw new RuntimeException(ex.toString());
	}
	return null;
}
protected IJavaProject getJavaProject(IProject proj) {
	try {
		// Only projects with the Java nature are searched; for any other project, or on a
		// CoreException, null is returned and no package folders are searched.
		if(proj.hasNature("org.eclipse.jdt.core.javanature")){
			JavaModel jModel = JavaModelManager.getJavaModelManager().getJavaModel();

			if(jModel!=null)
				return jModel.getJavaProject(proj);
		}
	} catch (CoreException ce) {
	}
	return null;
}
public IFolder[] getProjectFolders(IProject proj) {
	IJavaProject jproject = getJavaProject(proj);
	if(jproject == null)
		return new IFolder[0];

	try {
		Vector vList  = new Vector();
		IPackageFragmentRoot[] roots = jproject.getAllPackageFragmentRoots();
		for(int i=0; i < roots.length; i++){
			IJavaElement[] children = roots[i].getChildren();
			for(int j=0; j < children.length; j++){
				IResource resource = null;
				resource = children[j].getUnderlyingResource();
				// Packages that do not lie in a workspace folder, such as those inside archives,
				// are skipped.
				if(resource instanceof IFolder){
					vList.add(resource);
		}
		}
		}
		IFolder[] folderList = new IFolder[vList.size()];
		vList.toArray(folderList);
		return folderList;
	} catch (JavaModelException jme) {
	}
	return new IFolder[0];
}
/**
 * @return org.eclipse.core.resources.IFile
 */
public IFile getBaseFile() {
	return file;
}
}
