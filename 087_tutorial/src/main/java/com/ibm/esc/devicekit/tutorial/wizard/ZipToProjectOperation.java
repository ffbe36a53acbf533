/*
 * Imports each zip file as a workspace Java project named by the zip's .project entry. run walks
 * the zips in order: it creates the project, copies every zip entry into it and sets the Java
 * nature. The monitor stored at the start of run is shared with the helpers. A failure on one zip
 * is printed and the loop goes on with the next one, and javaProject ends up holding the last
 * project made Java.
 */
package com.ibm.esc.devicekit.tutorial.wizard;

import com.ibm.esc.devicekit.tutorial.util.XmlUtility;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

public class ZipToProjectOperation implements IWorkspaceRunnable {
	private File[] zippedFiles;
	private IWorkspaceRoot wsRoot;
	private IProgressMonitor monitor;
	private IJavaProject javaProject;
	
	public ZipToProjectOperation(File[] zipped, IWorkspaceRoot root) {
		zippedFiles = zipped;
		wsRoot = root;
	}
	
	public void run(IProgressMonitor mon) {
		this.setMonitor(mon);

		File[] zipFiles = this.getZippedFiles();
		IProject lastTouched = null;
		for (int i = 0; i < zipFiles.length; i++) {
				
			try {
				// Cancellation is checked before each zip, and projects already imported are kept.
				if (this.getMonitor() != null && this.getMonitor().isCanceled())
					return;
				
				// get project names from zip
				String pName = XmlUtility.getProjectNameFromZip(zipFiles[i]);
				getMonitor().setTaskName(new StringBuffer("Creating Tutorial project: ")
						.append(pName).toString());
				
				// if it is simulator example, does it exists?
				boolean isSimulator = "MatrixLcdSimulator".equals(pName);
				
				// The MatrixLcdSimulator project is created only when it is missing and is
				// otherwise left as it is, while every other project is deleted and recreated, so
				// its earlier contents are replaced.
				if (isSimulator) {
					if (!this.projectExists(pName)) {
						lastTouched = this.createProject(pName);
						this.extractZipContents(lastTouched, zipFiles[i]);
						this.makeJavaProject(lastTouched);
						getMonitor().worked(1);
					}
				} else {
					if (this.projectExists(pName)) {
						this.deleteProject(pName);
					}
					lastTouched = this.createProject(pName);
					this.extractZipContents(lastTouched, zipFiles[i]);
					this.makeJavaProject(lastTouched);
					getMonitor().worked(1);
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}	

	public IWorkspaceRoot getWorkspaceRoot() { return wsRoot; }
	
	protected boolean projectExists(String name) {
		IWorkspaceRoot wsRoot = getWorkspaceRoot();
		IProject p = wsRoot.getProject(name);
		if (!p.exists()) return false;
		else return true;
	}
	
	protected IProject createProject(String name) throws Exception {
		IProject p = getWorkspaceRoot().getProject(name);
		p.create(null);
		p.open(null);
		return p;
	}
	
	protected void extractZipContents(IProject project, File zip) 
		throws Exception {
		ZipFile zf = new ZipFile(zip);
		try {
		Enumeration content = zf.entries();
		ZipEntry z;
		while(content.hasMoreElements()) {
			// Each entry has its own try, so a bad entry is printed and skipped while the rest are
			// still extracted.
			try {
			z = (ZipEntry)content.nextElement();
			if (z.isDirectory())
				makeDirectory(z.getName(), project);
			else makeFile(zf, z, project);			
			} catch (Exception e) { e.printStackTrace();}
		}
		} finally {
			zf.close();
		}
	}
	
	/**
	 * Creates every missing folder along a directory entry's path, so src/com/ creates src and
	 * then src/com, and existing folders are kept.
	 */
	private void makeDirectory(String name, IProject root)
		throws Exception {
		IFolder f = null;
		StringTokenizer tkn = new StringTokenizer(name, "/");
		while(tkn.hasMoreTokens()) {
			String token = tkn.nextToken();
			if (f == null) {
				f = root.getFolder(token);
				if (!f.exists())
					f.create(true, true, null);
			} else {
				f = f.getFolder(token);
				if (!f.exists())
					f.create(true, true, null);
					}
		}
	}
	
	private void makeFile(ZipFile zf, ZipEntry z, IProject project) 
		throws Exception {
		// take entry from stream
		InputStream is = new BufferedInputStream(
				zf.getInputStream(z));
		try {
		// make sure to make file in right directory
		IFolder f = null;
		// Tokens before the last are folders, created when missing, and the last token is the
		// file. For src/a/B.java this makes src and src/a, then fills B.java from the entry
		// stream; a file that already exists is not overwritten.
		StringTokenizer token = new StringTokenizer(z.getName(),"/");
		while(token.hasMoreTokens()) {
			String tk = token.nextToken();
			if (!token.hasMoreTokens()) { // it's file
				IFile ff = null;
				if (f != null)
					ff = f.getFile(tk);
				else ff = project.getFile(tk);
									
				// if not exists, create new one
				if (!ff.exists()) {
					ff.create(is, true, null);
				}
			} else {
				if (f != null) {
					f = f.getFolder(tk);
					if (!f.exists())
						f.create(true, true, monitor);
				}
				else { 
					f = project.getProject().getFolder(tk);
					if (!f.exists())
						f.create(true, true, monitor);
				}
			}
		}						
		} finally {
		is.close();
		}

	}
	
	/**
	 * setNatureIds replaces the whole nature list, so the project ends up with the Java nature
	 * only.
	 */
	private synchronized void makeJavaProject(IProject project) throws Exception {
		IProjectDescription pd = project.getDescription();
		pd.setNatureIds(new String[] {"org.eclipse.jdt.core.javanature"});
		project.setDescription(pd, null);			
		this.setJavaProject(JavaCore.create(project));
	}
	
	private void setJavaProject(IJavaProject jp) { javaProject = jp; }
	
	public IJavaProject getJavaProject() { return javaProject; }
	
	protected IProgressMonitor getMonitor() { return monitor; }
	
	protected void deleteProject(String name) throws Exception {
		IProject p = getWorkspaceRoot().getProject(name);
		// FORCE deletes even resources that are out of sync with the file system, and KEEP_HISTORY
		// keeps the local history of deleted files.
		p.delete(IResource.FORCE | IResource.KEEP_HISTORY, null);
	}
	
	private void setMonitor(IProgressMonitor mon) { 
		// A null monitor becomes a NullProgressMonitor, so the unguarded monitor calls in run,
		// such as setTaskName, never meet null.
		if (mon == null)
			mon = new NullProgressMonitor();
		monitor = mon; 
	}
	
	private File[] getZippedFiles() { return zippedFiles; }
}
