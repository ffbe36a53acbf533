package com.ibm.esc.oaf.plugin.activator.ui.action;

import com.ibm.esc.oaf.plugin.activator.model.BundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.model.IBundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.model.ManifestUtility;
import com.ibm.esc.oaf.plugin.activator.ui.JavaUtility;
import com.ibm.esc.oaf.plugin.activator.ui.operation.CreateOafActivatorOperation;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;

/**
 * Create a new Default OAF Activator
 */
public class NewDefaultOafActivatorAction implements IViewActionDelegate {
    /**
     * This is true while run() loops, so selectionChanged cannot replace fragmentList
     * mid-iteration.
     */
    private boolean isRunning;

    private List fragmentList;

    private IFile file = null;

    private IPackageFragment fragment = null;

    private Manifest manifest = null;

    /**
     * The fields from here down are reset and filled by initialize() per fragment. If a lookup
     * fails, they stay unset.
     */
    private String sourceFolder = null;

    private String pack = null;

    private String name = null;

    private String project = null;

    /**
     * The default activator name
     */
    private static final String DEFAULT_ACTIVATOR_NAME = "Activator";

    /**
     * Java file extension
     */
    private static final String JAVA_EXTENSION = ".java";

    /**
     * The maximum number of default activator name iterations
     */
    private static final int MAX_ITERATIONS = 100;

    /**
     * Constructor<br>
     */
    public NewDefaultOafActivatorAction() {
        fragmentList = new ArrayList();
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
     */
    public void run(IAction action) {
        // This is set before the loop so that selection events fired while the progress dialogs
        // are open are ignored.
        isRunning = true;

        if (fragmentList != null) {
            for (int i = 0; i < fragmentList.size(); i++) {
                // The fragment field is the input read by getSelectedPackage() and initialize(),
                // so it must be set before building the model.
                fragment = (IPackageFragment) fragmentList.get(i);
                IBundleActivatorModel bmodel = getBundleActivatorModel();
                // Each fragment gets its own progress dialog, and they run one after another. A
                // fragment whose initialization failed is skipped.
                if (name != null) {
                    runOperation(bmodel);
                }
            }
        }
        // The list is cleared so that running again without a new selection does nothing.
        fragmentList.clear();
        isRunning = false;
    }

    /**
     * Run the model operation
     * 
     * @param model The model data to use for creation
     */
    private void runOperation(IBundleActivatorModel model) {
        CreateOafActivatorOperation op = new CreateOafActivatorOperation(model);
        UiUtility util = UiUtility.getInstance();
        Shell shell = util.getShell();
        ProgressMonitorDialog d = new ProgressMonitorDialog(shell);
        try {
            // fork=false runs the operation on the UI thread, and true makes it cancelable.
            // Failures are only printed, not reported to the user.
            d.run(false, true, op);
            d.close();
        } catch (InvocationTargetException e) {
            // For debugging
            e.printStackTrace();
        } catch (InterruptedException e) {
            // For debugging
            e.printStackTrace();
        }
    }

    /**
     * Return the bundle activator model data
     * 
     * @return the bundle activator model data
     */
    IBundleActivatorModel getBundleActivatorModel() {
        IBundleActivatorModel model = new BundleActivatorModel();
        // The package name must be computed before initialize(), which uses it to locate the
        // target package fragment.
        String selectedPackage = getSelectedPackage();
        initialize(selectedPackage);
        model.setPackage(selectedPackage);
        model.setManifest(manifest);
        model.setProject(project);
        model.setName(name);
        model.setPackage(pack);
        model.setSourceFolder(sourceFolder);
        return model;
    }

    /**
     * Initialize the action variables
     * 
     * @param selectedPackage The selected package
     */
    void initialize(String selectedPackage) {
        manifest = null;
        project = null;
        sourceFolder = null;
        pack = null;
        name = null;
        try {
            // A missing manifest yields null here. The resulting exception is caught below,
            // leaving the fields unset.
            IFile file = getManifestFile(fragment);
            InputStream inputStream = file.getContents();
            try {
                manifest = new Manifest(inputStream);
            } finally {
                inputStream.close();
            }
            // Get the project
            IProject project = file.getProject();
            this.project = project.getName();
            IJavaProject javaProject = JavaUtility.getJavaProject(project
                    .getName());
            // The source root is the one whose folder contains the manifest file, not the root of
            // the selected fragment.
            IPackageFragmentRoot fragmentRoot = getSourceFolder(javaProject,
                    file);
            if (fragmentRoot != null) {
                // Get the source folder
                sourceFolder = fragmentRoot.getPath().removeFirstSegments(1).toString();
            }
            if (fragmentRoot != null) {
                // Get the default package
                IPackageFragment frag = getDefaultPackage(fragmentRoot, selectedPackage);
                if (frag != null) {
                    pack = frag.getElementName();
                    name = getActivatorName(frag);
                }
            }
        } catch (Exception e) {
            // For debugging
            e.printStackTrace();
        }
    }

    /**
     * Get the activator name for the given fragment
     * 
     * @param fragment The package fragment
     * 
     * @return the activator name
     */
    String getActivatorName(IPackageFragment fragment) {
        // "Activator" is used when Activator.java is absent; otherwise numbered names are tried.
        StringBuffer buffer = new StringBuffer(64);
        buffer.append(DEFAULT_ACTIVATOR_NAME);
        buffer.append(JAVA_EXTENSION);
        ICompilationUnit cu = fragment.getCompilationUnit(buffer.toString());
        if (cu == null || !cu.exists()) {
            return DEFAULT_ACTIVATOR_NAME;
        }
        return getNumberedActivatorName(fragment);
    }

    /**
     * Get the activator name for the given fragment
     * 
     * @param fragment The package fragment
     * 
     * @return the activator name
     */
    String getNumberedActivatorName(IPackageFragment fragment) {
        // The candidates are Activator1 through Activator99. When all of them exist, the result is
        // null.
        for (int i = 1; i < MAX_ITERATIONS; i++) {
            StringBuffer buffer = new StringBuffer(64);
            buffer.append(DEFAULT_ACTIVATOR_NAME);
            buffer.append(i);
            String name = buffer.toString();
            buffer.append(JAVA_EXTENSION);
            ICompilationUnit cu = fragment
                    .getCompilationUnit(buffer.toString());
            if (cu == null || !cu.exists()) {
                return name;
            }
        }
        return null;
    }

    /**
     * Return the source folder containing the manifest file
     * 
     * @param javaProject The Java project data
     * @param file The manifest file
     * 
     * @return the source folder root or <code>null</code> if none
     */
    IPackageFragmentRoot getSourceFolder(IJavaProject javaProject, IFile file)
            throws Exception {
        IPackageFragmentRoot root = null;
        // This also includes roots from required projects. Only a source root whose folder is an
        // ancestor of the manifest matches, and the first match in root order wins.
        IPackageFragmentRoot[] roots = javaProject.getAllPackageFragmentRoots();
        for (int i = 0; i < roots.length; i++) {
            root = roots[i];
            if (root.getKind() == IPackageFragmentRoot.K_SOURCE) {
                IResource resource = root.getResource();
                IResource parent = file.getParent();
                // The walk goes from the manifest's folder up through the workspace root, whose
                // parent is null.
                while (parent != null) {
                    if (parent.equals(resource)) {
                        return root;
                    }
                    parent = parent.getParent();
                }
            }
        }
        return null;
    }

    /**
     * Get the default package name
     * 
     * @param root The package fragment root
     * @param defaultPackage The default package
     */
    IPackageFragment getDefaultPackage(IPackageFragmentRoot root,
            String defaultPackage) throws Exception {
        IPackageFragment frag = root.getPackageFragment(defaultPackage);
        return frag;
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction,
     *      org.eclipse.jface.viewers.ISelection)
     */
    public void selectionChanged(IAction action, ISelection selection) {
        // Selection changes are ignored during run() so the list being iterated stays intact.
        if (isRunning) {
            return;
        }
        // The list is rebuilt on every change, before the null-action check.
        fragmentList = new ArrayList();
        boolean enableControl = true;
        if (action == null) {
            return;
        }
        if (selection instanceof IStructuredSelection) {
            IStructuredSelection structuredSelection = (IStructuredSelection) selection;
            List list = structuredSelection.toList();
            // This is all-or-nothing: any element that is not a fragment, or a fragment without a
            // valid manifest, disables the action and stops the scan. An empty or non-structured
            // selection leaves the action enabled with an empty list, so run() does nothing.
            for (int i = 0; i < list.size(); i++) {
                Object curr = list.get(i);
                if (curr instanceof IPackageFragment) {
                    IPackageFragment fragment = (IPackageFragment) curr;
                    if (verifyValidManifest(fragment)) {
                        fragmentList.add(fragment);
                        continue;
                    }
                }
                enableControl = false;
                break;
            }
        }
        action.setEnabled(enableControl);
    }

    /**
     * Get the manifest file associated with the package fragment
     * 
     * @param fragment The package fragment to get the corresponding manifest
     *            file for
     */
    IFile getManifestFile(IPackageFragment fragment) {
        IFile file = null;
        try {
            // The manifest is looked up in META-INF under the fragment's parent, the package
            // fragment root.
            IJavaElement jelement = fragment.getParent();
            // Archive roots have no folder resource, so the instanceof check yields null for them.
            IResource resource = jelement.getCorrespondingResource();
            if (resource instanceof IContainer) {
                IContainer container = (IContainer) resource;
                IFolder metaFolder = container
                        .getFolder(new Path("META-INF"));
                if (metaFolder != null && metaFolder.exists()) {
                    // This is only a handle; callers must check exists() before reading it.
                    file = metaFolder.getFile(new Path("MANIFEST.MF"));
                }
            }
        } catch (CoreException e) {
            // should not happen
        }
        return file;
    }

    /**
     * Verify a valid manifest resides in the given fragment
     * 
     * @param fragment The package fragment to check
     * 
     * @return <code>true</code> if a valid manifest resides in the fragment,
     *         <code>false</code> otherwise
     */
    boolean verifyValidManifest(IPackageFragment fragment) {
        // Get the manifest file from the selection
        IFile file = getManifestFile(fragment);
        if (file != null && file.exists()) {
            return verifyValidManifest(file);
        }
        return false;
    }

    /**
     * Verify the given manifest file has a bundle name
     * 
     * @param file The manifest file to examine
     * 
     * @return <code>true</code> if the manifest is valid,
     *         <code>false</code> otherwise
     */
    boolean verifyValidManifest(IFile file) {
        try {
            // Get the contents of the manifest
            InputStream inputStream = file.getContents();
            Manifest manifest;
            try {
                manifest = new Manifest(inputStream);
            } finally {
                inputStream.close();
            }
            // A manifest counts as valid only if Bundle-Name is present and non-empty.
            String name = ManifestUtility.getAttribute(manifest,
                    "Bundle-Name");
            return name != null && name.length() > 0;
        } catch (CoreException e) {
            // Eek...cannot read the selected manifest file
        } catch (IOException e) {
            // Eek...cannot read the contents of the manifest file
        }
        return false;
    }

    /**
     * Get the selected package
     * 
     * @return the selected package
     */
    String getSelectedPackage() {
        String def = ""; //$NON-NLS-1$
        if (fragment == null) {
            return def;
        }
        // Examples: "com.acme" becomes "com.acme.bundle", "com.acme.bundle" is kept as is, and ""
        // or "default package" becomes "".
        String packName = fragment.getElementName().trim();
        boolean isDefault = packName.equals(def)
                || packName.equals("default package"); //$NON-NLS-1$
        if (isDefault) {
            return def;
        }
        if (packName.endsWith(".bundle")) {
            return packName;
        } else {
            return new StringBuffer(packName).append(".bundle")
                    .toString();
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.eclipse.ui.IViewActionDelegate#init(org.eclipse.ui.IViewPart)
     */
    public void init(IViewPart view) {
        // Nothing to do
    }

}
