/*
 * Base object action that sends each selected element to a new SourceOperation from
 * getSourceOperation(), which subclasses override, while a cancellable progress dialog shows
 * progress. selectionChanged keeps the structured selection as a list that run later walks.
 * Working sets are expanded to their projects, and types are mapped to their compilation units.
 * The setter called on the operation depends on the kind of element: Java project, plain project,
 * package, package root, compilation unit or resource. Each top-level entry counts as one unit of
 * work.
 */
package com.ibm.esc.util.action;

import com.ibm.esc.util.operation.SourceOperation;
import com.ibm.esc.util.plugin.UtilPlugin;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkingSet;

/**
 * Base action that runs the operation returned by getSourceOperation() on
 * each selected element, with a progress dialog.
 */
public class SourceAction implements IObjectActionDelegate {

    protected IWorkbenchPart part;

    /**
     * Set by selectionChanged; run walks this list, and its size is the total work given to the
     * monitor.
     */
    private List list = null;

    protected Shell getShell() {
        return UtilPlugin.getActiveWorkbenchShell();
    }

    /**
     * Subclasses return a new operation here; run calls this once per element, so each element
     * gets its own operation instance.
     */
    public SourceOperation getSourceOperation() {
        return null;
    }

    public boolean isUpdate() {
        return false;
    }

    /*
     * @see IActionDelegate#run(IAction)
     */
    public void run(IAction action) {

        Shell shell = getShell();
        ProgressMonitorDialog dialog = new ProgressMonitorDialog(shell);
        try {

            dialog.setCancelable(true);
            // The dialog is created before its monitor is fetched and opened before beginTask, so
            // the task name and total appear in the visible dialog.
            dialog.create();
            IProgressMonitor pm = dialog.getProgressMonitor();
            dialog.open();
            // Total work counts top-level entries only; for example, one working set holding three
            // projects plus one package gives a total of 2.
            pm.beginTask("Fix Source", list.size());
            // Cancellation is checked only between top-level entries, so a working set that is
            // being expanded runs all of its projects before the check.
            for (int i = 0; i < list.size() && !pm.isCanceled(); i++) {
                Object object = list.get(i);
                if (object instanceof IWorkingSet) {
                    IWorkingSet workingSet = (IWorkingSet) object;
                    IAdaptable[] elements = workingSet.getElements();
                    for (int j = 0; j < elements.length; j++) {
                        if (elements[j] instanceof IProject) {
                            IProject project = (IProject) elements[j];
                            IJavaProject javaProject = JavaCore.create(project);
                            // JavaCore.create returns a handle even for a project without the Java
                            // nature, so exists() decides between the Java-project path and the
                            // plain setProject path.
                            if (javaProject.exists()) {
                                SourceOperation op = getSourceOperation();
                                op.setJavaProject(javaProject);

                                pm.subTask(javaProject.getElementName());
                                op.run(pm);
                            } else {
                                SourceOperation op = getSourceOperation();
                                op.setProject(project);

                                pm.subTask(project.getName());
                                op.run(pm);

                            }
                        } else if (elements[j] instanceof IJavaProject) {
                            IJavaProject javaProject = (IJavaProject) elements[j];
                            SourceOperation op = getSourceOperation();
                            op.setJavaProject(javaProject);
                            pm.subTask(javaProject.getElementName());
                            op.run(pm);
                        }
                    }
                } else if (object instanceof IJavaProject) {
                    IJavaProject javaProject = (IJavaProject) object;
                    SourceOperation op = getSourceOperation();
                    op.setJavaProject(javaProject);
                    pm.subTask(javaProject.getElementName());
                    op.run(pm);
                } else if (object instanceof IPackageFragment) {
                    IPackageFragment javaPackage = (IPackageFragment) object;
                    SourceOperation op = getSourceOperation();
                    op.setJavaPackage(javaPackage);
                    pm.subTask(javaPackage.getElementName());
                    op.run(pm);
                } else if (object instanceof ICompilationUnit) {
                    // No subTask is set for compilation units, so the dialog keeps the previous
                    // sub-task label.
                    SourceOperation op = getSourceOperation();
                    op.setCompilationUnit((ICompilationUnit) object);
                    op.run(pm);

                } else if (object instanceof IType) {
                    IType type = (IType) object;
                    ICompilationUnit compilationUnit = type.getCompilationUnit();
                    try {

                        // The unit is processed only if this type is the only one in it; for
                        // example, a file with a class and a nested class has two entries in
                        // getAllTypes and is skipped. Binary types have no compilation unit, so
                        // they are also skipped.
                        if (compilationUnit != null && compilationUnit.getAllTypes().length == 1) {
                            SourceOperation op = getSourceOperation();
                            op.setCompilationUnit(compilationUnit);
                            op.run(pm);
                        }
                    } catch (JavaModelException e) {

                        // A lookup failure is printed, and the loop goes on to the next entry.
                        e.printStackTrace();
                    }

                } else if (object instanceof IPackageFragmentRoot) {
                    IPackageFragmentRoot packageFragmentRoot = (IPackageFragmentRoot) object;
                    SourceOperation op = getSourceOperation();
                    op.setPackageFragmentRoot(packageFragmentRoot);
                    pm.subTask(packageFragmentRoot.getElementName());
                    op.run(pm);
                } else if (object instanceof IResource) {
                    IResource resource = (IResource) object;
                    SourceOperation op = getSourceOperation();
                    op.setResource(resource);
                    pm.subTask(resource.getName());
                    op.run(pm);
                } else {
                    // Elements of any other kind are only logged by class name.
                    System.out.println(object.getClass());
                }
                // Counted once per top-level entry, including entries that were skipped or logged.
                pm.worked(1);
            }
        } catch (Exception e) {
            // An exception from any operation stops the remaining entries.
            e.printStackTrace();
        } finally {
            // Reached when the loop finishes, is cancelled or throws. An exception ends run after
            // its stack trace is printed.
            dialog.close();
        }
    }

    /*
     * @see IActionDelegate#selectionChanged(IAction, ISelection)
     */
    public void selectionChanged(IAction action, ISelection selection) {
        IStructuredSelection sselection = (IStructuredSelection) selection;
        // The selection must be structured, or the cast throws.
        list = sselection.toList();
    }

    /*
     * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
     */
    public void setActivePart(IAction action, IWorkbenchPart part) {
        this.part = part;
    }
}
