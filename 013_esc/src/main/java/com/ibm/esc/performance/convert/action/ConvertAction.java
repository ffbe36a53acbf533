/*
 * Runs a MethodObjectsConvert task on the filesystem location of each selected Java project, other
 * Java element or workspace file. createTask builds the task with default flags and is the hook
 * the sibling actions override to change them. run resolves each element to an absolute File, runs
 * the task in a progress dialog, then refreshes the owning project. selectionChanged must have
 * stored a selection before run walks it.
 */
package com.ibm.esc.performance.convert.action;

import com.ibm.esc.performance.convert.MethodObjectsConvert;
import com.ibm.esc.performance.convert.plugin.PerformanceConvertPlugin;

import java.io.File;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class ConvertAction implements IObjectActionDelegate
{

  private IWorkbenchPart part;
  private List list = null;

  /**
   * Defaults are CSV off, zip on and activities off; subclasses call this and then adjust the
   * flags.
   */
  public MethodObjectsConvert createTask (final File file)
  {
    final MethodObjectsConvert methodObjectsConvert = new MethodObjectsConvert();
    methodObjectsConvert.setFile(file);
    methodObjectsConvert.setCsv(false);
    methodObjectsConvert.setZip(true);
    methodObjectsConvert.setActivities(false);
    return methodObjectsConvert;
  }

  protected Shell getShell ()
  {
    return PerformanceConvertPlugin.getActiveWorkbenchShell();
  }

  public void run (final IAction action)
  {
    final Shell shell = getShell();
    // Elements are handled one after another, each in its own dialog, and elements of any other
    // type are ignored.
    for (int i = 0; i < list.size(); i++)
    {
      final Object object = list.get(i);
      // Must be tested before IJavaElement, because an IJavaProject is also an IJavaElement and
      // would otherwise take the generic branch.
      if (object instanceof IJavaProject)
      {
        try
        {
          final IJavaProject javaProject = (IJavaProject)object;
          final IResource resource = javaProject.getUnderlyingResource();
          final IPath path = resource.getLocation().makeAbsolute();
          final File file = path.toFile();
          final MethodObjectsConvert task = createTask(file);
          final ProgressMonitorDialog dialog = new ProgressMonitorDialog(shell);
          // Forks the task off the UI thread and lets the user cancel it; run returns only once
          // the task has finished or been cancelled.
          dialog.run(true, true, task);
          // Depth 2 is IResource.DEPTH_INFINITE, so the whole project tree is resynced with
          // whatever the task left on disk.
          javaProject.getProject().refreshLocal(2, null);
        }
        catch (final Exception exception)
        {
          // Any failure, such as an element without an underlying resource or location, is printed
          // and the remaining elements still run.
          exception.printStackTrace(System.out);
        }
      }
      else if (object instanceof IJavaElement)
      {
        try
        {
          final IJavaElement javaProject = (IJavaElement)object;
          final IResource resource = javaProject.getUnderlyingResource();
          final IPath path = resource.getLocation().makeAbsolute();
          final File file = path.toFile();
          final MethodObjectsConvert task = createTask(file);
          final ProgressMonitorDialog dialog = new ProgressMonitorDialog(shell);
          // As in the other branches, the project is refreshed once the task finishes.
          dialog.run(true, true, task);
          resource.getProject().refreshLocal(2, null);
        }
        catch (final Exception exception)
        {
          exception.printStackTrace(System.out);
        }
      }
      else if (object instanceof IFile)
      {
        try
        {
          final IFile ifile = (IFile)object;
          // A selected file is a plain resource, so its location comes straight from the IFile
          // rather than through getUnderlyingResource.
          final File file = ifile.getLocation().makeAbsolute().toFile();
          final MethodObjectsConvert task = createTask(file);
          final ProgressMonitorDialog dialog = new ProgressMonitorDialog(shell);
          dialog.run(true, true, task);
          ifile.getProject().refreshLocal(2, null);
        }
        catch (final Exception exception)
        {
          exception.printStackTrace(System.out);
        }
      }
    }
  }

  public void selectionChanged (final IAction action, final ISelection selection)
  {
    final IStructuredSelection sselection = (IStructuredSelection)selection;
    list = sselection.toList();
  }

  public void setActivePart (final IAction action, final IWorkbenchPart part)
  {
    this.part = part;
  }

  /**
   * @return Returns the part.
   */
  public IWorkbenchPart getPart ()
  {
    return part;
  }

  /**
   * @param part
   *          The part to set.
   */
  public void setPart (final IWorkbenchPart part)
  {
    this.part = part;
  }

}
