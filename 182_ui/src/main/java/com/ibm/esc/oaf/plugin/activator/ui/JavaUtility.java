package com.ibm.esc.oaf.plugin.activator.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * A collection of utility methods related to Java manipulation
 */
public class JavaUtility {
    /**
     * Cache of the IJavaElement class
     */
    static private Class iJavaElementClass;

    /**
     * Cache of the IResource class
     */
    static private Class iResourceClass;

    /**
     * Get a Java element object from an adaptable object. Attempts to sort out
     * the semantics of projects, libraries and roots.
     * 
     * @param object An IAdaptable (can be null)
     * @return IJavaElement or null
     */
    static public IJavaElement getJavaElementFromAdaptable(Object object) {
        // Only IAdaptable inputs are examined, so null or any other object returns null.
        IJavaElement jelem = null;
        if (object instanceof IAdaptable) {
            IAdaptable adaptable = (IAdaptable) object;

            // Snag the IJavaElement version first
            if (iJavaElementClass == null) {
                try {
                    iJavaElementClass = Class
                            .forName("org.eclipse.jdt.core.IJavaElement");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            Class javaElementClass = iJavaElementClass;
            // A direct adapter wins; the resource walk below runs only when the object does not
            // adapt to a Java element.
            jelem = (IJavaElement) adaptable.getAdapter(javaElementClass);
            if (jelem == null) {
                // Snag the resource version
                if (iResourceClass == null) {
                    try {
                        iResourceClass = Class
                                .forName("org.eclipse.core.resources.IResource");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                Class resourceClass = iResourceClass;
                IResource resource = (IResource) adaptable
                        .getAdapter(resourceClass);
                // The workspace root is skipped because it has no parent to walk and no Java
                // element of its own.
                if (resource != null
                        && resource.getType() != IResource.ROOT) {
                    IResource currentResource = resource;
                    // This walks upward one parent at a time until some ancestor adapts to a Java
                    // element or the project is reached. The starting resource is not retried, and
                    // a project passed in skips the loop entirely. For example, a file at
                    // src/a/B.txt tries folder a, then src, then stops at the project.
                    while (jelem == null
                            && currentResource.getType() != IResource.PROJECT) {
                        currentResource = currentResource.getParent();
                        IResource parent = currentResource;
                        // This reuses the same cache as above; the class name must stay in step
                        // with the lookup at the top of the method.
                        Class javaElementClass1 = iJavaElementClass;
                        if (javaElementClass1 == null) {
                            try {
                                javaElementClass1 = Class
                                        .forName("org.eclipse.jdt.core.IJavaElement");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            iJavaElementClass = javaElementClass1;
                        }
                        jelem = (IJavaElement) parent
                                .getAdapter(javaElementClass1);
                    }
                    // Here currentResource is always the project, so the fallback is the project's
                    // Java element.
                    if (jelem == null) {
                        jelem = JavaCore.create(currentResource);
                    }
                }
            }
        }
        return jelem;
    }

    /**
     * Return the Java element corresponding to the current active editor in the
     * active part. Can be null.
     * 
     * @return IJavaElement or null
     */
    static public IJavaElement getActiveEditorInput() {
        // The result is null when there is no active page, no active editor, or no editor input,
        // or when the input does not adapt to a Java element.
        IWorkbenchWindow curWin = OafActivatorUiPlugin.getActiveWorkbench()
                .getActiveWorkbenchWindow();
        IWorkbenchPage curPage = curWin.getActivePage();
        IJavaElement jelem = null;
        if (curPage != null) {
            IEditorPart curEd = curPage.getActiveEditor();
            if (curEd != null) {
                IEditorInput editorInput = curEd.getEditorInput();
                if (editorInput != null) {
                    Class javaElementClass = iJavaElementClass;
                    if (javaElementClass == null) {
                        try {
                            javaElementClass = Class
                                    .forName("org.eclipse.jdt.core.IJavaElement");
                            iJavaElementClass = javaElementClass;
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    }
                    jelem = (IJavaElement) editorInput
                            .getAdapter(javaElementClass);
                }
            }
        }
        return jelem;
    }

    /**
     * Return the initial Java element to select in a dialog
     * 
     * @param selection The selection to use for the return (can be
     *            <code>null</code>)
     * @return IJavaElement or null
     */
    static public IJavaElement getInitialJavaElementForDialog(
            IStructuredSelection selection) {
        Object firstElement = null;
        boolean isValidSelection = (selection != null && !selection.isEmpty());
        if (isValidSelection) {
            Object selectedElement = selection.getFirstElement();
            firstElement = getJavaElementFromAdaptable(selectedElement);
        }
        // no valid selection...try the editor
        if (null == firstElement) {
            firstElement = getActiveEditorInput();
        }
        if (null == firstElement) {
            IWorkspaceRoot workspaceRoot = getWorkspaceRoot();
            IProject[] projects = workspaceRoot.getProjects();
            if (projects.length > 0) {
                // The project is taken in whatever order getProjects returns and is not checked
                // for a Java nature.
                firstElement = JavaCore.create(projects[0]);
            }
        }
        // This cast holds because every value assigned above is an IJavaElement or null.
        return (IJavaElement) firstElement;
    }

    /**
     * Return the workspace root corresponding to my application<br>
     * 
     * @return the workspace root corresponding to my application
     */
    static public IWorkspaceRoot getWorkspaceRoot() {
        IWorkspace ws = OafActivatorUiPlugin.getWorkspace();
        IWorkspaceRoot root = ws.getRoot();
        return root;
    }

    /**
     * Get the nearest package fragment root object.
     * 
     * @param element An IJavaElement
     * 
     * @return A package fragment root
     */
    static public IPackageFragmentRoot getPackageFragmentRoot(
            IJavaElement element) {
        // getAncestor returns the element itself when it is already a root, and null when there is
        // no root above it, such as for a Java project.
        IPackageFragmentRoot root = (IPackageFragmentRoot) element
                .getAncestor(IJavaElement.PACKAGE_FRAGMENT_ROOT);
        return root;
    }

    /**
     * Get the first source root in the given project.
     * 
     * @param javaProject The Java project to search
     * 
     * @return The package fragment root
     */
    static public IPackageFragmentRoot getFirstRoot(IJavaProject javaProject) {
        // This returns null both when no source root exists and when the model cannot be read.
        try {
            IPackageFragmentRoot[] roots = javaProject
                    .getPackageFragmentRoots();

            // Locate the first source package fragment root
            for (int i = 0; i < roots.length; i++) {
                // Library and binary roots are skipped, so the first source root in the project's
                // root order is returned.
                if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
                    return roots[i];
                }
            }
        } catch (JavaModelException e) {
            // Oh well, we tried.
        }
        return null;
    }

    /**
     * Get the specified Java project.
     * 
     * @param projectName The name of the project
     * 
     * @return the Java project or <code>null</code> if none
     */
    static public IJavaProject getJavaProject(String projectName) {
        IJavaProject javaProject = null;
        IWorkspaceRoot root = getWorkspaceRoot();
        // getProject returns a handle even for names that do not exist, which is why exists() is
        // checked before use.
        IProject iProject = root.getProject(projectName);
        if (iProject != null && iProject.exists()) {
            javaProject = createJavaProject(iProject);
        }
        return javaProject;
    }

    /**
     * Create a Java project from an IProject.
     * 
     * @param project The project to create the Java project for
     * 
     * @return the Java project
     */
    public static IJavaProject createJavaProject(IProject project) {
        IJavaProject jp = JavaCore.create(project);
        return jp;
    }

    // PROJECT CLASSPATH METHODS

    /**
     * Add a classpath entry for the given project
     * 
     * @param javaProject The Java project to add the class path entry for
     * @param cpEntry the new class path entry to add
     * @param monitor progress monitor handler to update
     */
    static public void addClassPathEntry(IJavaProject javaProject,
            IClasspathEntry cpEntry, IProgressMonitor monitor)
            throws JavaModelException {
        // Append the new entry to the raw classpath
        IClasspathEntry[] entries = javaProject.getRawClasspath();
        // The new entry goes last, so it has the lowest classpath priority. Duplicates are not
        // checked. For example, 3 entries become an array of 4 with the new entry at index 3.
        IClasspathEntry[] newEntries = new IClasspathEntry[entries.length + 1];
        System.arraycopy(entries, 0, newEntries, 0, entries.length);
        newEntries[entries.length] = cpEntry;
        if (monitor != null) {
            monitor.setTaskName(new StringBuffer("Updating classpath: ")
                    .append(cpEntry.getPath()).toString());
        }
        // The monitor may be null; only the task name update above depends on it.
        javaProject.setRawClasspath(newEntries, monitor);
    }
}
