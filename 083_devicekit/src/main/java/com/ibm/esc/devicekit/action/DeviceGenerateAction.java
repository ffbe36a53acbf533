/*
 * Runs the device kit generator on the selected files and then tidies the Java projects they
 * belong to. run wraps a GenerateOperation in a WorkspaceModifyOperation, runs it under a progress
 * dialog, and keeps the operation's custom elements and jxe-changed flag in fields.
 * performExtraOperations then writes any custom elements back into their compilation unit and, for
 * each existing project, recomputes the class path, organizes imports in every source compilation
 * unit and computes bundle imports, in that order. selectionChanged must run first, since files
 * feeds both the generator and the project list, and any failure is shown through handleError.
 */
package com.ibm.esc.devicekit.action;

import com.ibm.esc.devicekit.gen.util.PreGenElementHolder;
import com.ibm.esc.devicekit.gen.util.TransportHolder;
import com.ibm.esc.devicekit.ui.DeviceKitUiPlugin;
import com.ibm.esc.devicekit.ui.operation.ComputeBundleImportOperation;
import com.ibm.esc.devicekit.ui.operation.ComputeClassPathOperation;
import com.ibm.esc.devicekit.ui.operation.GenerateOperation;
import com.ibm.esc.devicekit.ui.operation.NoPromptOrganizeImportsOperation;
import com.ibm.esc.devicekit.ui.operation.ReplaceTransportItemsOperation;
import com.ibm.esc.devicekit.ui.wizard.IWizardMessages;
import com.ibm.esc.devicekit.ui.wizard.WizardMessages;
import com.ibm.esc.devicekit.utility.CoreUtility;
import com.ibm.esc.devicekit.utility.ProjectUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IParent;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * An action which runs the device kit generator
 * 
 */
public class DeviceGenerateAction implements IObjectActionDelegate {

  private IWorkbenchPart part;
  private IFile[] files;
  /**
   * Set after each generation from the operation; when it holds class info, putCustomElements
   * restores the original fields and methods into that type.
   */
  private PreGenElementHolder customElements;
  /**
   * Read from the generate operation in run; performExtraOperations consults it only when it is
   * given no projects.
   */
  private boolean jxeChanged = false;

  /**
   * Constructs a new DeviceGenerateAction
   */
  public DeviceGenerateAction() {
    super();
  }

  /**
   * @see org.eclipse.ui.IActionDelegate#run(IAction)
   */
  public void run(IAction action) {
    Shell shell = DeviceKitUiPlugin.getActiveWorkbenchShell();
    try {
      // The generator gets an empty Hashtable, the selected files and true; wrapping it in a
      // WorkspaceModifyOperation lets the dialog run it as one workspace change on a forked,
      // cancelable thread.
      final GenerateOperation op = new GenerateOperation(new Hashtable(), files, true);
      final IWorkspaceRunnable fop = op;
      WorkspaceModifyOperation mop = new WorkspaceModifyOperation() {
        protected void execute(IProgressMonitor monitor) throws CoreException {
          fop.run(monitor);
        }
      };
      jxeChanged = op.jxeFileChanged();
      ProgressMonitorDialog dialog = new ProgressMonitorDialog(shell);
      dialog.run(true, true, mop);
      customElements = op.getCustomElements();

      // The extra operations follow only after the dialog returns normally; a cancel raises
      // InterruptedException, which, like any other exception here, goes to handleError.
      IJavaProject[] projects = getJavaProjects();
      performExtraOperations(projects);
    } catch (Exception exception) {
      handleError(exception);
    }
  }

  /**
   * Custom elements are written back before any project pass runs.
   */
  public void performExtraOperations(Object[] projects) throws Exception {
    if ((customElements != null) && (customElements.getClassInfo() != null)) {
      putCustomElements();
    }

    if (projects != null) {
      for (int i = 0; i < projects.length; i++) {
        IJavaProject jProject = (IJavaProject) projects[i];
        // Projects that do not exist are skipped; the passes run as class path, organize imports,
        // then bundle imports.
        if (jProject.exists()) {
          executeComputeClassPath(jProject);
          executeOrganizeImports(jProject);
          executeComputeImports(jProject);
        }
      }
    }
    else if (jxeChanged) {
      // Used only when projects is null: each file's project gets the Java nature added, then the
      // same three passes. A CoreException stops the loop for all remaining files, and a project
      // shared by several files is processed once per file.
      for (int i = 0; i < files.length; i++) {
        IProject project = files[i].getProject();
        IJavaProject jProject = JavaCore.create(project);
        try {
          CoreUtility.addNatureToProject(project,
                                         JavaCore.NATURE_ID,
                                         null);

          if (jProject.exists()) {
            executeComputeClassPath(jProject);
            executeOrganizeImports(jProject);
            executeComputeImports(jProject);
          }
        } catch (CoreException e1) {
          return;
        }
      }
    }

  }

  /**
   * Repeats an update-mode class-path computation, run in the UI thread, until the project has no
   * errors, its errors match in count and pass ProjectUtil.compareErrors, or five passes have not
   * settled it; count here is local to one project.
   */
  protected void executeComputeClassPath(IJavaProject jProject) throws InterruptedException,
      InvocationTargetException {
    int count = 0;

    if (jProject.exists()) {
      while (true) {
        String[] oldErrors = ProjectUtil.getProjectErrors(jProject);

        ComputeClassPathOperation op = new ComputeClassPathOperation(jProject, true);
        ProgressMonitorDialog dialog = new ProgressMonitorDialog(DeviceKitUiPlugin.getActiveWorkbenchShell());
        dialog.run(false, true, op);

        String[] newErrors = ProjectUtil.getProjectErrors(jProject);

        // Example: errors going from 4 to 2 give count 1 and a second pass; if that pass leaves
        // the same 2 errors and compareErrors returns true, the method returns.
        if (newErrors.length == 0) {
          // project is fixed
          return;
        } else if (newErrors.length == oldErrors.length) {
          boolean done = ProjectUtil.compareErrors(oldErrors, newErrors);

          if (done) {
            // quit trying to fix the project
            return;
          }
        }

        count++;

        if (count >= 5) {
          return;
        }
      }
    }
  }

  protected void executeComputeImports(IJavaProject jProject) throws InterruptedException,
      InvocationTargetException {
    // Runs once per project in the UI thread with cancel enabled; exceptions from the dialog
    // propagate to the caller.
    ComputeBundleImportOperation o = new ComputeBundleImportOperation();
    o.setJavaProject(jProject);
    ProgressMonitorDialog dialog = new ProgressMonitorDialog(DeviceKitUiPlugin.getActiveWorkbenchShell());
    dialog.run(false, true, o);
  }

  protected void executeOrganizeImports(IJavaProject jProject) throws InterruptedException,
      InvocationTargetException {
    ICompilationUnit[] cus = null;

    try {
      // Each compilation unit gets its own operation and dialog. A JavaModelException can only
      // come from collecting the units, so it is printed and no unit is organized; dialog
      // exceptions propagate.
      cus = getCompilationUnits(jProject);

      for (int j = 0; j < cus.length; j++) {
        NoPromptOrganizeImportsOperation o = new NoPromptOrganizeImportsOperation();
        o.setCompilationUnit(cus[j]);
        ProgressMonitorDialog dialog = new ProgressMonitorDialog(DeviceKitUiPlugin.getActiveWorkbenchShell());
        dialog.run(false, true, o);
      }
    } catch (JavaModelException e) {
      e.printStackTrace();
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see IActionDelegate#selectionChanged(IAction, ISelection)
   */
  public void selectionChanged(IAction action, ISelection selection) {
    IStructuredSelection sselection = (IStructuredSelection) selection;
    // Copying into an IFile array throws ArrayStoreException if the selection holds anything other
    // than IFile objects, so the action must be bound to file selections.
    files = new IFile[sselection.size()];
    sselection.toList().toArray(files);
  }

  /**
   * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
   */
  public void setActivePart(IAction action, IWorkbenchPart part) {
    this.part = part;
  }

  /*
   * putCustomElements helper method
   */
  private void putCustomElements() throws Exception {
    TransportHolder holder = customElements.getClassInfo();

    IPackageFragment frag = holder.pack;
    String name = holder.typeName;

    ICompilationUnit cu = ProjectUtil.findCompilationUnit(frag, name);
    List methods = customElements.getOriginalMethods();
    List fields = customElements.getOriginalFields();

    // The target type is found by its package fragment and type name; if
    // ProjectUtil.findCompilationUnit returns null, nothing is replaced.
    if (cu != null) {
      Shell shell = DeviceKitUiPlugin.getActiveWorkbenchShell();
      // The operation receives the original fields and methods kept by the generator and runs
      // forked and cancelable.
      ReplaceTransportItemsOperation operation = new ReplaceTransportItemsOperation(cu,
                                                                                    fields,
                                                                                    methods);
      ProgressMonitorDialog dialog = new ProgressMonitorDialog(shell);
      dialog.run(true, true, operation);
    }
  }

  /*
   * Collects the compilation units of the project's own source packages
   */
  protected ICompilationUnit[] getCompilationUnits(IJavaProject proj) throws JavaModelException {
    Vector vCus = new Vector();
    IPackageFragmentRoot[] roots = proj.getAllPackageFragmentRoots();
    for (int i = 0; i < roots.length; i++) {
      // The identity comparison keeps only roots owned by this project, dropping those of required
      // projects and libraries that getAllPackageFragmentRoots also returns; within them, only
      // source packages add units.
      if (roots[i].getJavaProject() == proj) {
        IJavaElement[] children = roots[i].getChildren();
        for (int j = 0; j < children.length; j++) {
          if (children[j] instanceof IPackageFragment) {
            IPackageFragment pack = (IPackageFragment) children[j];
            if (pack.getKind() == (IPackageFragmentRoot.K_SOURCE)) {
              ICompilationUnit[] pCus = pack.getCompilationUnits();
              for (int k = 0; k < pCus.length; k++) {
                vCus.add(pCus[k]);
              }
            }
          }
        }
      }
    }
    ICompilationUnit[] cus = new ICompilationUnit[vCus.size()];
    vCus.copyInto(cus);

    return cus;
  }

  protected boolean handleError(Throwable t) {
    IWizardMessages messages = WizardMessages.getInstance();
    // A CoreException is shown with its own status rather than a new one.
    if (t instanceof CoreException) {
      String message = t.getMessage();
      if (message == null || message.length() == 0) {
        message = "Device Kit Processing Error";
      }

      ErrorDialog.openError(DeviceKitUiPlugin.getActiveWorkbenchShell(),
                            messages.getString("devicekit.error"),
                            null,
                            ((CoreException) t).getStatus());
      return false;
    }

    // Unwrapping one level means an error thrown inside a dialog's runnable is reported with its
    // own message rather than the wrapper's.
    if (t instanceof InvocationTargetException) {
      t = ((InvocationTargetException) t).getTargetException();
    }

    String message = t.getMessage();
    if (message == null || message.length() == 0) {
      message = "Device Kit Processing Error";
    }

    // The status uses the plugin id "org.eclipse.ui" and carries t, so the dialog can show its
    // details; handleError returns false on every path.
    ErrorDialog.openError(DeviceKitUiPlugin.getActiveWorkbenchShell(),
                          messages.getString("devicekit.error"),
                          null,
                          new Status(IStatus.ERROR,
                                     "org.eclipse.ui",
                                     IStatus.OK,
                                     message,
                                     t));
    return false;
  }

  /*
   * helper method for getting list of projects that need CP tweaks
   */
  private IJavaProject[] getJavaProjects() {
    // Collects each selected file's Java project once, in first-seen order, using contains to drop
    // repeats; for example, files in projects A, B, A give [A, B]. JavaCore.create returns a
    // handle even for a project without the Java nature.
    List list = new ArrayList();
    for (int i = 0; i < files.length; i++) {
      IProject project = files[i].getProject();
      IJavaProject javaProject = JavaCore.create(project);
      if (!list.contains(javaProject)) {
        list.add(javaProject);
      }
    }
    IJavaProject[] javaProjects = new IJavaProject[list.size()];
    list.toArray(javaProjects);
    return javaProjects;
  }
}
