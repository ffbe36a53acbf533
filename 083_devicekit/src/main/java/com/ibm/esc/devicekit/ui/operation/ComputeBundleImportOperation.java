package com.ibm.esc.devicekit.ui.operation;

import com.ibm.esc.devicekit.ui.DeviceKitUiPlugin;
import com.ibm.ive.eccomm.bde.tooling.BundleManifest;
import com.ibm.ive.eccomm.bde.tooling.BundleModelManager;
import com.ibm.ive.eccomm.bde.tooling.BundlePackageId;
import com.ibm.ive.eccomm.bde.tooling.BundleScope;
import com.ibm.ive.eccomm.bde.tooling.IResolvedBundle;
import com.ibm.ive.eccomm.bde.tooling.JavaModelInterface;
import com.ibm.ive.eccomm.bde.tooling.VisibleBundles;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * Recomputes the Import-Package entries of every manifest in a Java project's source folders and
 * writes back the ones that changed. setJavaProject must be called before run.
 */
public class ComputeBundleImportOperation implements IRunnableWithProgress
{
	private IProgressMonitor monitor;
	
	/**
	 * These are bit flags for filterClasspathEntries, and SEARCHPATH_FULL is 1|2|4 = 7.
	 */
	public final static int SEARCHPATH_SOURCE = 1;
	public final static int SEARCHPATH_REFERENCED = 2;
	public final static int SEARCHPATH_EXTERNAL = 4;
	public final static int SEARCHPATH_FULL = SEARCHPATH_SOURCE | SEARCHPATH_REFERENCED | SEARCHPATH_EXTERNAL;

	/**
	 * Filled by doComputeImports(IFile) and written out by doManifestUpdates.
	 */
	protected Hashtable changedManifests = new Hashtable();	// Map<IFile,BundleManifest>
	
	private IJavaProject jproject;
	
	public void run (IProgressMonitor monitor) 
	{
		this.monitor = monitor;
		doComputeImports();
	}
	
	public void setJavaProject(IJavaProject jproject)
	{
		this.jproject = jproject;
	}
	
	/**
	 * Find the manifests and compute the proposed package imports for each,
	 * then write out the manifests whose imports changed.
	 */
	protected void doComputeImports()
	{
		if (monitor != null)
		{
			monitor.setTaskName("Computing manifest imports");
			monitor.beginTask("Computing manifest imports", 20);
		}
		IFile[] manifests = getManfestFiles(jproject);
		for (int i=0; i<manifests.length; i++)
		{
			doComputeImports(manifests[i]);
		}

		// Now update all the files
		if (changedManifests.size() > 0)
		{
			doManifestUpdates(changedManifests);
		}
	}

	/**
	 * Recomputes the package imports of one manifest and records the manifest
	 * as changed if they differ from the current ones.
	 */
	protected void doComputeImports(IFile manifestFile)
	{
		IResolvedBundle bundle = BundleModelManager.getBundleModelManager().getResolvedBundle(manifestFile);
		if (bundle == null)
			return;
		
		BundleManifest bm = BundleManifest.fromStorage(bundle, manifestFile);
		if (bm == null)
			return;
		BundlePackageId[] oldImports = bm.getImportPkgs();
		// Remove them from the bundle so the proposal is computed without them.

		bm.removeImportPkgs(oldImports);
		VisibleBundles vb = BundleModelManager.getBundleModelManager().getVisibleBundles(
			bm.getBundle().getResolvedProject());
		// Candidates are sorted by PACKAGEID_COMPARATOR, and the proposal takes the last match in
		// that order.
		BundlePackageId[] candidates = vb.getExportedPackageIds(BundlePackageId.PACKAGEID_COMPARATOR);
		BundlePackageId[] newImports = getProposedPackageImports(manifestFile, bm, candidates);

		boolean updateManifest = false;
		// The comparison is by position, so the same imports in another order count as a change:
		// [a,b] against [b,a] rewrites the manifest.
		if (oldImports.length == newImports.length)
		{
			for(int i=0; i<oldImports.length; i++)
			{
				if (!oldImports[i].equals(newImports[i]))
				{
					updateManifest = true;
					break;
				}
			}
		}
		else
			updateManifest = true;
			
		if (updateManifest)
		{
			bm.addImportPkgs(newImports);
			changedManifests.put(manifestFile, bm);

		}
		else
		{
			// This puts back the imports removed above, so an unchanged manifest ends as it was
			// read.
			bm.addImportPkgs(oldImports);
		}
	}
	
	/**
	 * Returns the package imports required by the bundle of the given manifest file.
	 * For each required package the last matching exported candidate is used; if none
	 * matches, a new package id is created unless the package is inside the bundle's
	 * own scope.
	 * @param file
	 * @param fBundleManifest
	 * @param candidates
	 * @return BundlePackageId
	 */
	public static BundlePackageId[] getProposedPackageImports(IFile file, BundleManifest fBundleManifest, BundlePackageId[] candidates)
	{
		// The file must resolve to a bundle here.
		IResolvedBundle bundle = BundleModelManager.getBundleModelManager().getResolvedBundle(file);
		BundleScope bundleScope = bundle.getBundleScope();
		IPackageFragment[] scopedPkgs = bundleScope.getPackageFragments();
		Collection scopedPkgNames = new ArrayList();
		for (int i=0; i<scopedPkgs.length; i++)
			scopedPkgNames.add(scopedPkgs[i].getElementName());
		Collection requiredImports = JavaModelInterface.getJavaModelInterface().getRequiredPackageImportNames(bundleScope, fBundleManifest);

		ArrayList proposed = new ArrayList();
		Iterator it = requiredImports.iterator();
		while(it.hasNext())
		{
			boolean notDetected = true;
			String pkgName = (String)it.next();
			// The scan runs from the end so the last matching candidate wins. A match is proposed
			// even if the package lies in the bundle's own scope.
			for (int i=candidates.length-1; i >= 0; i--)
			{
				if (candidates[i].getPkgName().equals(pkgName))
				{
					proposed.add(candidates[i]);
					notDetected = false;
					break;
				}
			}
			// No exporting candidate found
			if (notDetected)
			{
				// Only add if the package isn't in the scope.
				if (!scopedPkgNames.contains(pkgName))
					proposed.add(new BundlePackageId(fBundleManifest, pkgName));
			}
		}
		BundlePackageId[] result = new BundlePackageId[proposed.size()];
		proposed.toArray(result);
		return result;
	}
	/**
	 * Get all existing META-INF/MANIFEST.MF files in the source folders of the project,
	 * if the project exists and is open. This will always return a non-null array.
	 *  
	 * @param javaProject
	 * @return Return an array of IFiles which are all the manifest files.
	 */
	protected IFile[] getManfestFiles(IJavaProject javaProject)
	{
		List list = new ArrayList();
		IWorkspaceRoot root = DeviceKitUiPlugin.getWorkspace().getRoot();
		// A missing or closed project yields an empty array.
		if ( javaProject.exists() && javaProject.isOpen() )
		{
			// Look for a manifest in each source folder of the project.
			IClasspathEntry[] entries = getClasspathEntries(javaProject, SEARCHPATH_SOURCE);
			for (int j = 0; j < entries.length; j++) {
				// Source entry paths are workspace-relative, so they are looked up from the
				// workspace root. A source folder at the project root also counts as a container.
				IResource member = root.findMember(entries[j].getPath());
				if (member instanceof IContainer) {
					IFolder folder = ((IContainer)member).getFolder(new Path("META-INF"));
					if (folder != null && folder.exists())
					{
						IFile file = folder.getFile("MANIFEST.MF");
						if (file != null && file.exists())
							list.add(file);
					}
				}
			}
		}
		IFile[] manifestFiles = new IFile[list.size()];
		list.toArray(manifestFiles);
		return manifestFiles;
	}
	
	
	/**
	 * Return the resolved classpath entries for the classpathentry of the correct type requested
	 * in the specified directory from the project.
	 */
	public IClasspathEntry[] getClasspathEntries(IJavaProject jp, int searchPath) {
		if (jp != null) {
			try {
				// Unresolvable entries are ignored, and a JavaModelException yields an empty
				// array.
				return filterClasspathEntries(jp.getResolvedClasspath(true),jp,searchPath);
			} catch (JavaModelException e) {
			}
		}
		return new IClasspathEntry[0];
	}
	
	/**
	 * Return the raw classpath entries for the classpathentry of the correct type requested
	 * in the specified directory from the project.
	 */
	public IClasspathEntry[] getRawClasspathEntries(IJavaProject jp, int searchPath) {
		if (jp != null) {
			try {
				// This is the same filtering as getClasspathEntries, but on the raw classpath, so
				// variable and container entries are not yet expanded.
				return filterClasspathEntries(jp.getRawClasspath(),jp,searchPath);
			} catch (JavaModelException e) {
			}
		}
		return new IClasspathEntry[0];
	}
	
	/**
	 * Will filter the paths and return the correctly filtered paths for
	 * that object.
	 */
	IClasspathEntry[] filterClasspathEntries(IClasspathEntry[] cpe, IJavaProject jp, int searchPath) {
		ArrayList list = new ArrayList();
		// With the full search path the input comes back unfiltered and containers are not
		// expanded.
		if (searchPath == SEARCHPATH_FULL) return cpe;
		for (int i=0; i<cpe.length; i++) {
			switch (cpe[i].getEntryKind()) {
				case IClasspathEntry.CPE_LIBRARY:
				case IClasspathEntry.CPE_VARIABLE:
					if ( (searchPath & SEARCHPATH_EXTERNAL) == SEARCHPATH_EXTERNAL ) 
						list.add(cpe[i]);
					break;
				case IClasspathEntry.CPE_PROJECT:
					if ( (searchPath & SEARCHPATH_REFERENCED) == SEARCHPATH_REFERENCED )
						list.add(cpe[i]);
					break;
				case IClasspathEntry.CPE_SOURCE:
					if ( (searchPath & SEARCHPATH_SOURCE) == SEARCHPATH_SOURCE)
						list.add(cpe[i]);
					break;
				// Containers are expanded to their library and project entries. Other kinds inside
				// them are dropped, and a container that fails to load is skipped.
				case IClasspathEntry.CPE_CONTAINER:
					try {
						IClasspathContainer container = JavaCore.getClasspathContainer(cpe[i].getPath(),jp);
						if (container != null) {
							IClasspathEntry[] containerEntries = container.getClasspathEntries();
							if (containerEntries != null) {
								for (int j=0; j<containerEntries.length; j++) {
									IClasspathEntry containerEntry = containerEntries[j];
									switch (containerEntry.getEntryKind()) {
										case IClasspathEntry.CPE_LIBRARY:
											if ( (searchPath & SEARCHPATH_EXTERNAL) == SEARCHPATH_EXTERNAL )
												list.add(containerEntry);
											break;
										case IClasspathEntry.CPE_PROJECT:
											if ( (searchPath & SEARCHPATH_REFERENCED) == SEARCHPATH_REFERENCED )
												list.add(containerEntry);
											break;
										default:
											// do nothing
										}
								}
							}
						}
					} catch (JavaModelException jme) {
					}
			}
		}
		IClasspathEntry[] paths = new IClasspathEntry[list.size()];
		list.toArray(paths);
		return paths;
	}

	/**
	 * Get all the manifests that are in the changed list and update them in the file
	 * system. Manifest changes are performed in an operation.
	 * 
	 * @param manifests
	 */
	public void doManifestUpdates(Hashtable manifests)
	{
		WorkspaceModifyOperation operation = new WorkspaceModifyOperation()
		{
			public void execute (IProgressMonitor monitor) throws CoreException
			{
				Enumeration eKeys = changedManifests.keys();
				InputStream stream = null;

				while (eKeys.hasMoreElements())
				{
					try
					{
						IFile manifestFile = (IFile) eKeys.nextElement();
						BundleManifest bm = (BundleManifest)changedManifests.get(manifestFile);
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						PrintStream ps = new PrintStream(baos);
						bm.outputTo(ps);
						// Flushing before toByteArray makes sure buffered output reaches the byte
						// array.
						ps.flush();
						stream = new ByteArrayInputStream(baos.toByteArray());
						// force is true and no local history is kept.
						manifestFile.setContents(
							stream,
							true,
							false,
							null);
					}
					finally
					{
						try
						{
							stream.close();
						}
						catch (IOException ioe)
						{
							// ignore this 
						}
					}
				}
			}
		};
		try
		{
			operation.run(monitor);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// A cancel (InterruptedException) ends the operation quietly.
			if (!(e instanceof InterruptedException)) throw new RuntimeException(e.toString());
		}
	}
}
