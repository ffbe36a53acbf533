package com.ibm.esc.performance.ui.slprof.action;

import com.ibm.esc.performance.trace.model.Trace;

import org.eclipse.core.runtime.IPath;

/**
 * Displays a file dialog that saves the specified number of traces intersected.
 * 
 */
public class IntersectTraceAction extends CompareTraceAction {

  /**
   * @see CompareTraceAction#runOperation(Trace[], IPath)
   */
  public void runOperation(Trace[] traces, IPath path) {
    IntersectTraceOperation op;

    // Runs the intersection over the selected traces and writes the result to the chosen path.
    op = new IntersectTraceOperation(traces, path);
    op.run();
  }
}
