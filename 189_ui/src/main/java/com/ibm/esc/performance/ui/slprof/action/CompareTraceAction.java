package com.ibm.esc.performance.ui.slprof.action;

import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.TraceOutput;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.slprof.SlprofUiPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IActionDelegate;
import org.eclipse.ui.dialogs.SaveAsDialog;

/**
 * Displays a file dialog that saves the specified number of traces to file.
 * 
 */
public abstract class CompareTraceAction implements IActionDelegate {
  /**
   * Set from the last selection change. run casts every element to IFile, so a selection holding
   * any other type throws ClassCastException.
   */
  private Object[] resources;

  /**
   * Accesses the traces that will be compared.
   * 
   * @return
   */
  private Object[] getResources() {
    return (resources);
  }

  /**
   * @see IActionDelegate#run(IAction)
   */
  public void run(IAction action) {
    SaveAsDialog dialog;
    Object[] resources;
    Trace[] traces;
    IPath path;
    TraceOutput output;
    IFile file;

    dialog = new SaveAsDialog(PerformanceUiPlugin.getActiveWorkbenchShell());
    // create() must come before the shell title and message are set, because the shell does not
    // exist until then.
    dialog.create();
    dialog.getShell().setText(
        SlprofUiPlugin
            .getResourceString("com.ibm.esc.performance.save.intersect.file"));
    dialog.setMessage(SlprofUiPlugin
        .getResourceString("com.ibm.esc.performance.save.intersect.file.message"));

    // Cancelling the dialog reads no traces and writes nothing.
    if (dialog.open() == Window.OK) {
      resources = getResources();
      traces = new Trace[resources.length];

      // retrieve all the trace information
      for (int i = 0; i < resources.length; i++) {
        file = (IFile) resources[i];
        output = new TraceOutput(file.getName());
        // Each trace is read from the file's local filesystem location, with the file name given
        // to TraceOutput.
        traces[i] = output.getInformation(file.getLocation().toString(), null);
      }

      // run the specific trace operation
      path = dialog.getResult();
      runOperation(traces, path);
    }
  }

  /**
   * Run a specific operation for this trace such as comparison or intersection
   * providing the traces to be used and the file path.
   * 
   * @param traces
   * @param path
   */
  public abstract void runOperation(Trace[] traces, IPath path);

  /**
   * @see IActionDelegate#selectionChanged(IAction, ISelection)
   */
  public void selectionChanged(IAction action, ISelection selection) {
    StructuredSelection stSel;

    // Assumes a StructuredSelection; any other selection type throws ClassCastException here.
    stSel = (StructuredSelection) selection;
    resources = stSel.toArray();
  }
}
