package com.ibm.esc.performance.ui.slprof.action;

import com.ibm.esc.performance.trace.model.Trace;

import org.eclipse.core.runtime.IPath;

/**
 * Displays a file dialog that saves the differences of the specified traces.
 * 
 */
public class DiffTraceAction extends CompareTraceAction {

  /**
   * @see CompareTraceAction#runOperation(Trace[], IPath)
   */
  public void runOperation(Trace[] traces, IPath path) {
    DiffTraceOperation op;

    // Runs the diff over the selected traces and writes the result to the chosen path.
    op = new DiffTraceOperation(traces, path);
    op.run();
  }
}
