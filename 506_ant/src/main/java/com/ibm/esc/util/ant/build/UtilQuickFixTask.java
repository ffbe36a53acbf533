/*
 * Applies automatic quick fixes: for each Java project, walks its source packages and each
 * compilation unit's problem markers. It runs a resolution only when the marker help registry
 * offers exactly one. Before running a fix it opens the file through open, which posts the work to
 * the SWT display thread and blocks the caller on this object's monitor for up to five seconds.
 * The result comes back through the shared editor field. Errors are printed or logged instead of
 * thrown, so addJavaProject returns normally.
 */
package com.ibm.esc.util.ant.build;

import com.ibm.esc.util.plugin.UtilPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IMarkerHelpRegistry;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.FileEditorInput;

public class UtilQuickFixTask extends Build 
{
  /**
   * Written by the runnable on the display thread and read by the caller after its wait. Each open
   * call resets it to null, so a failure or timeout yields null.
   */
  protected IEditorPart editor = null;

  /**
   * @see Build#getFileDefault()
   */
  public String getFileDefault() {
    return null;
  }

  public static void main(String[] args)
  {
  }

  /**
   * Entry point for each project; any exception is logged and the task goes on.
   */
  public void addJavaProject(IJavaProject javaProject) {
    try {
      quickFixProject(javaProject, getProgressMonitor());
    } catch (Exception e) {
      logException(e);
    }
  }

  private void quickFixProject(IJavaProject javaProject, IProgressMonitor progressMonitor) {
    // apply the quick fixes to all packages of the project
    try {
      checkJavaProject(javaProject);
    }
    catch (Exception eSave) {
      eSave.printStackTrace();
    }
  }

  public void checkJavaProject(IJavaProject javaProject) {
    IMarkerHelpRegistry markerHelpRegistry = IDE.getMarkerHelpRegistry();
    String packageName = javaProject.getElementName();
    try
    {
      //		  run through all the packages in the project
      IPackageFragment[] roots = javaProject.getPackageFragments();
      for (int j = 0; j < roots.length; j++)
      {
        // only source packages
        if (roots[j].getKind() == IPackageFragmentRoot.K_SOURCE)
        {
          IPackageFragment result = roots[j];
          if (result != null)
          {
            if (result.exists() == true)
            {
              ICompilationUnit[] cus = result.getCompilationUnits();
              for (int i = 0; i < cus.length; i ++) {
                // getPrimary moves from any working copy to the primary unit, whose resource
                // carries the markers.
                ICompilationUnit cu = cus[i].getPrimary();
                IFile resource = (IFile)cu.getResource();
                // Passing true includes marker subtypes of PROBLEM, such as Java compiler
                // problems.
                IMarker[] markers = resource.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE);
                for (int k = 0; k < markers.length; k ++) {
                  IMarkerResolution[] resolutions = markerHelpRegistry.getResolutions(markers[k]);
                  // only apply a fix when there is exactly one resolution
                  if (resolutions.length == 1) {
                    System.out.println("running problem resolutions " + resolutions[0].getLabel());
                    // Blocks for up to five seconds while the editor opens on the display thread.
                    IEditorPart editorPart = open(resource);
                    System.out.println("editor " + editorPart);
                    if (editorPart != null) {
                      resolutions[0].run(markers[k]);
                    } 
                    else {
                      resolutions[0].run(markers[k]);
                    }
                    System.out.println("commit " + cu);
                  }
                }
              }
            }
          }
        }
      }
    }
    catch (CoreException exception) {
      exception.printStackTrace();
    }

    logWarning("  No package named " + packageName);
  }

  /**
   * Opens the compilation unit in the Java editor, waiting at most five seconds.
   */
  public IEditorPart open(final ICompilationUnit cu) {
    // Cleared first, so a result left by an earlier call is never returned.
    editor = null;
    Runnable runnable = new Runnable()
    {
      public void run()
      {
        // Runs on the display thread and uses the first workbench window that has an active page.
        IWorkbench wb = UtilPlugin.getDefault().getWorkbench();
        IWorkbenchWindow[] windows = wb.getWorkbenchWindows();
        IWorkbenchPage page = null;
        for(int i = 0; i <windows.length; i++)
        {
          page = windows[i].getActivePage();
          if (page != null)
          {
            break;
          }
        }
        if(page!=null)
        {
          try
          {
            // open the file in the editor with the id
            IFile file = (IFile)cu.getCorrespondingResource();
            IEditorInput input = new FileEditorInput(file);
            editor = page.openEditor(input, "org.eclipse.jdt.ui.CompilationUnitEditor");
            // Notifies under the same monitor the caller waits on, so the caller wakes before the
            // timeout.
            synchronized(UtilQuickFixTask.this)
            {
              UtilQuickFixTask.this.notify();
            }
            // Returns early so the notify below is not sent twice.
            return;
          }
          catch (PartInitException e)
          {
            e.printStackTrace();
          }
          catch (JavaModelException e)
          {
            e.printStackTrace();
          }
        }
        // Reached when there is no page or opening failed; it still wakes the caller, which then
        // returns null.
        synchronized(UtilQuickFixTask.this)
        {
          UtilQuickFixTask.this.notify();
        }
      }
    };
    // asyncExec only queues the runnable. If open is called on the display thread itself, the
    // runnable cannot run during the wait, and null comes back after five seconds.
    Display.getDefault().asyncExec(runnable);
    synchronized (this)
    {
      try
      {
        // wait releases the monitor and returns on notify or after 5000 ms.
        this.wait(5000);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
    }

    return editor;
  }

  /**
   * Opens the file in the Java editor, waiting at most five seconds.
   */
  public IEditorPart open(final IFile file) {
    // Same handshake as the compilation-unit variant, but the file is used directly and every
    // exception while opening is caught.
    editor = null;
    Runnable runnable = new Runnable()
    {
      public void run()
      {
        IWorkbench wb = UtilPlugin.getDefault().getWorkbench();
        IWorkbenchWindow[] windows = wb.getWorkbenchWindows();
        IWorkbenchPage page = null;
        for(int i = 0; i <windows.length; i++)
        {
          page = windows[i].getActivePage();
          if (page != null)
          {
            break;
          }
        }
        if(page!=null)
        {
          try
          {
            // open the file in the editor with the id
            IEditorInput input = new FileEditorInput(file);
            editor = page.openEditor(input, "org.eclipse.jdt.ui.CompilationUnitEditor");
            synchronized(UtilQuickFixTask.this)
            {
              UtilQuickFixTask.this.notify();
            }
            return;
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
        synchronized(UtilQuickFixTask.this)
        {
          UtilQuickFixTask.this.notify();
        }
      }
    };
    Display.getDefault().asyncExec(runnable);
    synchronized (this)
    {
      try
      {
        this.wait(5000);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
    }

    return editor;
  }
}
