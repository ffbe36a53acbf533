package com.ibm.esc.oaf.plugin.activator.ui.operation;

import com.ibm.esc.oaf.plugin.activator.ui.OafActivatorUiPlugin;
import com.ibm.ive.eccomm.bde.tooling.BundleManifest;
import com.ibm.ive.eccomm.bde.tooling.BundleModelManager;
import com.ibm.ive.eccomm.bde.tooling.BundlePackageId;
import com.ibm.ive.eccomm.bde.tooling.BundleScope;
import com.ibm.ive.eccomm.bde.tooling.IResolvedBundle;
import com.ibm.ive.eccomm.bde.tooling.JavaModelInterface;
import com.ibm.ive.eccomm.bde.tooling.VisibleBundles;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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
import org.eclipse.core.resources.IWorkspaceRunnable;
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
 * The operation of computing import based on all java classes.
 */
public class ComputeImportOperation
    implements IWorkspaceRunnable, IRunnableWithProgress
{
    /**
     * Manifest to update
     */
    Hashtable changedManifests = new Hashtable();

    /**
     * Must be set through setJavaProject before run, because the import computation reads it
     * without a null check.
     */
    private IJavaProject jproject;

    /**
     * Search in source folders only
     * 
     * @see #getClasspathEntries(IJavaProject, int)
     */
    public final static int SEARCHPATH_SOURCE = 1;

    /**
     * Search in referenced projects only
     * 
     * @see #getClasspathEntries(IJavaProject, int)
     */
    public final static int SEARCHPATH_REFERENCED = 2;

    /**
     * Search in external jars only
     * 
     * @see #getClasspathEntries(IJavaProject, int)
     */
    public final static int SEARCHPATH_EXTERNAL = 4;

    /**
     * Search in referenced projects, source folders and external jars (full
     * buildpath)
     * 
     * @see #getClasspathEntries(IJavaProject, int)
     */
    public final static int SEARCHPATH_FULL = SEARCHPATH_SOURCE
            + SEARCHPATH_REFERENCED + SEARCHPATH_EXTERNAL;

    /**
     * Values can be combined as a bitmask, for example SEARCHPATH_SOURCE | SEARCHPATH_EXTERNAL =
     * 5. SEARCHPATH_FULL is 1 + 2 + 4 = 7.
     */
    public ComputeImportOperation()
    {
        super();
    }

    /**
     * @see IWorkspaceRunnable#run(org.eclipse.core.runtime.IProgressMonitor)
     */
    public void run(IProgressMonitor monitor)
    {
        // The monitor is not passed on, so no progress is reported and the run cannot be
        // cancelled.
        doComputeImports();
    }

    public void setJavaProject(IJavaProject jproject)
    {
        this.jproject = jproject;
    }

    /**
     * The method that computes the manifest package imports using the OAF model code. 
     */
    protected void doComputeImports()
    {
        // Every manifest is processed before any file is written, so all changes are saved in one
        // workspace operation.
        IFile[] manifests = getManfestFiles(jproject);
        for(int i = 0; i < manifests.length; i++)
            doComputeImports(manifests[i]);
        if (changedManifests.size() > 0)
            doManifestUpdates(changedManifests);        
    }
    
    /**
     * Recomputes Import-Package for one manifest. The manifest is queued for writing only if the
     * new list differs from the old one.
     */
    protected void doComputeImports(IFile manifestFile)
    {
        IResolvedBundle bundle = BundleModelManager.getBundleModelManager()
                .getResolvedBundle(manifestFile);
        // Files without a resolved bundle or a readable manifest are skipped, and nothing is
        // queued for them.
        if (bundle == null)
            return;

        BundleManifest bm = BundleManifest.fromStorage(bundle, manifestFile);

        if (bm == null)
            return;

        BundlePackageId[] oldImports = bm.getImportPkgs();
        // The old imports are removed first so that the proposal does not treat them as already
        // present. One of the two lists is always added back below.
        bm.removeImportPkgs(oldImports);

        VisibleBundles vb = BundleModelManager.getBundleModelManager()
                .getVisibleBundles(bm.getBundle().getResolvedProject());

        BundlePackageId[] candidates = vb
                .getExportedPackageIds(BundlePackageId.PACKAGEID_COMPARATOR);
        
        BundlePackageId[] newImports = getProposedPackageImports(manifestFile, bm, candidates);
        
        // Compare old and new imports.  Set flag to update manifest if different
        boolean updateManifest = false;
        // The comparison is by position, so the same packages in a different order still count as
        // a change and cause a rewrite.
        if(oldImports.length == newImports.length) {
            
            for(int i = 0; i < oldImports.length; i++)
                if(!oldImports[i].equals(newImports[i])) {
                    updateManifest = true;
                    break;
                }
        } else {
            updateManifest = true;
        }
        
        if(updateManifest) {
            bm.addImportPkgs(newImports);
            changedManifests.put(manifestFile, bm);
        } else {
            // The old imports are restored on the in-memory manifest so that it matches the file,
            // which is left unwritten.
            bm.addImportPkgs(oldImports);
        }
    }
    
    /**
     * Computes the package imports for this bundle. Uses the underlying model layer to do so. 
     * 
     * @return BundlePackageId[]
     */
    public static BundlePackageId[] getProposedPackageImports(IFile file, BundleManifest fBundleManifest, BundlePackageId[] candidates)
    {
        // The file must belong to a resolved bundle; the lookup result is used without a null
        // check.
        IResolvedBundle bundle = BundleModelManager.getBundleModelManager()
                .getResolvedBundle(file);
        BundleScope bundleScope = bundle.getBundleScope();
        IPackageFragment[] scopedPkgs = bundleScope.getPackageFragments();
        Collection scopedPkgNames = new ArrayList();
        for(int i = 0; i < scopedPkgs.length; i++)
            scopedPkgNames.add(scopedPkgs[i].getElementName());
        Collection requiredImports =
            JavaModelInterface.getJavaModelInterface()
                .getRequiredPackageImportNames(bundleScope, fBundleManifest);
        ArrayList proposed = new ArrayList();
        for (Iterator it = requiredImports.iterator(); it.hasNext();)
        {
            boolean notDetected = true;
            String pkgName = (String) it.next();
            // Searching backwards means the last match in the comparator-sorted candidates wins
            // when several bundles export the same package.
            for (int i = candidates.length - 1; i >= 0; i--)
                if (candidates[i].getPkgName().equals(pkgName))
                {
                    proposed.add(candidates[i]);
                    notDetected = false;
                    break;
                }

            // Packages defined inside the bundle's own scope are not imported when no other bundle
            // exports them.
            if(notDetected && !scopedPkgNames.contains(pkgName))
                proposed.add(new BundlePackageId(fBundleManifest, pkgName));
        }
        BundlePackageId result[] = new BundlePackageId[proposed.size()];
        proposed.toArray(result);
        return result;
    }

    /**
     * Returns the existing META-INF/MANIFEST.MF files found in the source
     * folders of the project.
     */
    protected IFile[] getManfestFiles(IJavaProject javaProject)
    {
        
        List list = new ArrayList();
        
        IWorkspaceRoot root = OafActivatorUiPlugin
                .getWorkspace().getRoot();

        // A project that is missing or closed gives an empty array.
        if (javaProject.exists() && javaProject.isOpen())
        {
            // First look at the srcs
            IClasspathEntry[] entries = getClasspathEntries(javaProject,
                                                            ComputeImportOperation.SEARCHPATH_SOURCE);
            for (int j = 0; j < entries.length; j++)
            {
                // Source paths that do not resolve to a workspace container give null here and
                // fail the instanceof check, so they are skipped.
                IResource member = root.findMember(entries[j].getPath());
                if (member instanceof IContainer)
                {
                    // Look for META-INF/MANIFEST.MF
                    IFolder folder = ((IContainer) member).getFolder(new Path("META-INF"));
                    if (folder != null && folder.exists())
                    {
                        IFile file = folder
                                .getFile("MANIFEST.MF");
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
     * Answers an array of classpathentries found in this classpath, filtering
     * according to the search path flag passed to this method. Allows you to
     * filter by source folders, referenced projects and external jars.
     * 
     * @param searchPath -
     *            an int flag (bitmask) determining what to return entries found
     *            in the Eclipse classpath
     * @return IClasspathEntry[] - array of classpath entries found which
     *         satisfy the <code>searchPath</code> condition if any found, or
     *         an empty array if none
     * @see #SEARCHPATH_SOURCE
     * @see #SEARCHPATH_EXTERNAL
     * @see #SEARCHPATH_REFERENCED
     */
    public IClasspathEntry[] getClasspathEntries(IJavaProject jp,
                                                 int searchPath)
    {
        if (jp != null)
        {
            try
            {
                // The resolved classpath is used with unresolved entries ignored, so variables and
                // containers appear already expanded. A JavaModelException gives an empty array.
                return filterClasspathEntries(jp.getResolvedClasspath(true), jp,
                                              searchPath);
            } catch (JavaModelException e)
            {
                ;
            }
        }
        return new IClasspathEntry[0];
    }

    /**
     * Answers an array of classpathentries found in the original Eclipse
     * classpath which is not resolved, filtering according to the search
     * path flag passed to this method.
     * 
     * @param searchPath -
     *            an int flag (bitmask) determining what to return entries found
     *            in the Eclipse classpath
     * @return IClasspathEntry[] - array of classpath entries found
     *         which satisfy the <code>searchPath</code> condition if any
     *         found, or an empty array if none
     * @see #SEARCHPATH_SOURCE
     * @see #SEARCHPATH_EXTERNAL
     * @see #SEARCHPATH_REFERENCED
     */
    public IClasspathEntry[] getRawClasspathEntries(IJavaProject jp,
                                                    int searchPath)
    {
        if (jp != null)
        {
            try
            {
                // Raw entries still hold variables and containers; containers are expanded in
                // filterClasspathEntries.
                return filterClasspathEntries(jp.getRawClasspath(), jp,
                                              searchPath);

            } catch (JavaModelException e)
            {
                ;
            }
        }
        return new IClasspathEntry[0];
    }

    /**
     * Filters and returns an array of classpathentries according to the
     * search path flag passed to this method. Allows you to filter by source
     * folders, referenced projects and external jars. Container entries are
     * expanded into their library and project entries.
     * 
     * @param searchPath -
     *            an int flag (bitmask) determining what to return entries found
     *            in the Eclipse classpath
     * @return IClasspathEntry[] - array of classpath entries found which
     *         satisfy the <code>searchPath</code> condition if any found, or
     *         an empty array if none
     * @see #SEARCHPATH_SOURCE
     * @see #SEARCHPATH_EXTERNAL
     * @see #SEARCHPATH_REFERENCED
     */
    IClasspathEntry[] filterClasspathEntries(IClasspathEntry[] cpe,
                                                            IJavaProject jp,
                                                            int searchPath)
    {

        ArrayList list = new ArrayList();

        // Full search returns the given array itself, unfiltered and with containers not expanded.
        if (searchPath == ComputeImportOperation.SEARCHPATH_FULL)
            return cpe;

        for (int i = 0; i < cpe.length; i++)
        {
            switch (cpe[i].getEntryKind())
            {
                // Only library and project entries inside a container are kept; source and other
                // kinds inside it are dropped. A container that cannot be read adds nothing.
                case IClasspathEntry.CPE_CONTAINER :
                    try
                    {
                        IClasspathContainer container = JavaCore
                                .getClasspathContainer(cpe[i].getPath(), jp);
                        if (container != null)
                        {
                            IClasspathEntry[] containerEntries = container
                                    .getClasspathEntries();
                            if (containerEntries != null) {
                                for (int j = 0; j < containerEntries.length; j++)
                                {
                                    IClasspathEntry containerEntry = containerEntries[j];
                                    switch (containerEntry
                                            .getEntryKind())
                                    {

                                        case IClasspathEntry.CPE_LIBRARY :
                                            if ((searchPath & ComputeImportOperation.SEARCHPATH_EXTERNAL) == ComputeImportOperation.SEARCHPATH_EXTERNAL) 
                                                list.add(containerEntry);
                                            
                                            break;

                                        case IClasspathEntry.CPE_PROJECT :
                                            if ((searchPath & ComputeImportOperation.SEARCHPATH_REFERENCED) == ComputeImportOperation.SEARCHPATH_REFERENCED)
                                                list.add(containerEntry);
                                            break;
                                    }                                    
                                }
                            }                               
                                
                        }
                    } catch (JavaModelException e)
                    {
                        // nothing to do log maybe?
                    }
                    break;
                // Variable entries count as external, the same as libraries.
                case IClasspathEntry.CPE_VARIABLE : {
                    if ((searchPath & SEARCHPATH_EXTERNAL) == SEARCHPATH_EXTERNAL)
                        list.add(cpe[i]);
                }
                    break;
                case IClasspathEntry.CPE_LIBRARY : {
                    if ((searchPath & SEARCHPATH_EXTERNAL) == SEARCHPATH_EXTERNAL)
                        list.add(cpe[i]);
                }
                    break;
                case IClasspathEntry.CPE_SOURCE : {
                    if ((searchPath & SEARCHPATH_SOURCE) == SEARCHPATH_SOURCE)
                        list.add(cpe[i]);
                }
                    break;
                case IClasspathEntry.CPE_PROJECT : {
                    if ((searchPath & SEARCHPATH_REFERENCED) == SEARCHPATH_REFERENCED)
                        list.add(cpe[i]);
                }
            }
        }
        IClasspathEntry[] paths = new IClasspathEntry[list.size()];
        list.toArray(paths);
        return paths;
    }

    /**
     * Writes the changed manifests synchronously.
     */
    public void doManifestUpdates(Hashtable manifests)
    {
        // Writing runs inside a WorkspaceModifyOperation, so all manifest changes happen as one
        // batched workspace change.
        WorkspaceModifyOperation operation = new WorkspaceModifyOperation()
        {
            public void execute(IProgressMonitor monitor) throws CoreException
            {
                // Iterate through the changed manifests and write each one
                for (Enumeration eKeys = changedManifests.keys(); eKeys
                        .hasMoreElements();)
                {
                    IFile manifestFile = (IFile) eKeys.nextElement();
                    BundleManifest bm = (BundleManifest) changedManifests
                            .get(manifestFile);
                    // Each manifest is serialized fully into memory before the file contents are
                    // replaced.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    PrintStream ps = new PrintStream(baos);
                    bm.outputTo(ps);
                    ps.flush();
                    InputStream is = new ByteArrayInputStream(baos
                            .toByteArray());
                    // force is true, so the write goes ahead even if the file is out of sync with
                    // the file system. keepHistory is false, so no local history entry is made.
                    manifestFile.setContents(is, true, false, null);
                }
            }
        };
        try
        {
            // Runs synchronously with no monitor, so progress and cancellation are not available
            // to the caller.
            operation.run(null);
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
}
