/*
 * For each method selected in the workbench, builds a slash-separated class name and a method
 * signature, hands both to PerformanceConvertPlugin.addPsiMethod, and puts a bookmark over the
 * method's source. selectionChanged stores the selected elements and run later walks them, so run
 * relies on a selection having been delivered first. Elements that are not IMethod are skipped.
 */
package com.ibm.esc.performance.convert.action;

import com.ibm.esc.performance.convert.plugin.PerformanceConvertPlugin;

import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

public class AddBadMethodAction implements IObjectActionDelegate
{

  private IWorkbenchPart part;
  private List list = null;

  /**
   * Creates the marker inside a workspace runnable so the marker and its three attributes are
   * applied as one batched workspace change; CHAR_END is the exclusive end offset.
   */
  private void addMarker (final String message, final IResource file, final int offset,
      final int end)
  {
    try
    {
      file.getWorkspace().run(new IWorkspaceRunnable()
      {
        public void run (final IProgressMonitor monitor) throws CoreException
        {
          final IMarker marker = file.createMarker(IMarker.BOOKMARK);
          marker.setAttribute(IMarker.MESSAGE, message);
          marker.setAttribute(IMarker.CHAR_START, offset);
          marker.setAttribute(IMarker.CHAR_END, end);
        }

      }, null);
    }
    catch (final Exception e)
    {
      // marker creation failures are ignored
    }
  }

  protected Shell getShell ()
  {
    return PerformanceConvertPlugin.getActiveWorkbenchShell();
  }

  public void run (final IAction action)
  {
    for (int i = 0; i < list.size(); i++)
    {
      final Object object = list.get(i);
      if (object instanceof IMethod)
      {
        try
        {
          final IMethod method = (IMethod)object;
          // Dots become slashes, so a.b.C yields a/b/C; a nested type keeps the $ separator that
          // getFullyQualifiedName uses.
          final String className = method.getDeclaringType().getFullyQualifiedName().replace('.',
              '/');
          final String name = method.getElementName();
          final StringBuffer buffer = new StringBuffer(128);
          buffer.append('(');
          // Parameter and return types are JDT type signatures joined with no separators: int
          // foo(int, String) gives (IQString;)I, with source type names left unresolved.
          final String[] parameters = method.getParameterTypes();
          for (int j = 0; j < parameters.length; j++)
          {
            buffer.append(parameters[j]);
          }
          buffer.append(')');
          buffer.append(method.getReturnType());
          final String sign = buffer.toString();
          PerformanceConvertPlugin.addPsiMethod(className, name, sign);
          // A null resource leaves the method registered but with no bookmark.
          final IResource resource = method.getOpenable().getBuffer().getUnderlyingResource();

          if (resource != null)
          {
            final ISourceRange range = method.getSourceRange();
            final int offset = range.getOffset();
            // An offset of 120 with length 40 gives a marker spanning 120 to 160.
            final int end = offset + range.getLength();
            addMarker(new StringBuffer("PSI Method ").append(name).toString(), resource, offset,
                end);
          }
        }
        catch (final Exception exception)
        {
          // A failure on one method is printed and the loop goes on with the next element.
          exception.printStackTrace(System.out);
        }
      }
    }
  }

  public void selectionChanged (final IAction action, final ISelection selection)
  {
    // Assumes the selection is structured; any other kind fails this cast.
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
