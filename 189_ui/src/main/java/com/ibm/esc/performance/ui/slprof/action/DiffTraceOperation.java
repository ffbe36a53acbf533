package com.ibm.esc.performance.ui.slprof.action;

import com.ibm.esc.performance.trace.model.MethodTrace;
import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IPath;

/**
 * Obtains a method trace comparison of multiple traces and saves all trace
 * information that did not intersect in a formatted comma delimited file.
 * 
 */
public class DiffTraceOperation extends CompareTraceOperation {
  /**
   * Records that have no equal in some other trace. runOperation fills this list and
   * getFileContents reads it.
   */
  private List diffs;

  /**
   * Prepares the operation with the traces to compare and the path of the
   * file the results are saved to.
   * 
   * @param traces
   * @param filePath
   */
  public DiffTraceOperation(Trace[] traces, IPath filePath) {
    super(traces, filePath);
    // Assigned after super, which already ran init, so init must not use diffs.
    diffs = new ArrayList();
  }

  /**
   * Compare the current trace with a comparison trace (compTrace) and store the
   * differences.
   * 
   * @param currTraceName
   * @param currTrace
   * @param compTrace
   */
  protected void diff(String currTraceName, TraceObjectService[] currTrace,
      TraceObjectService[] compTrace) {
    TraceObjectService currMt;
    TraceObjectService compMt;
    boolean found;

    // Each record of currTrace with no equals match in compTrace is stored. The cost is the
    // product of the two lengths.
    for (int i = 0; i < currTrace.length; i++) {
      found = false;
      currMt = currTrace[i];

      for (int j = 0; j < compTrace.length; j++) {
        compMt = compTrace[j];

        if (currMt.equals(compMt)) {
          found = true;
          break;
        }
      }

      if (!found) {
        store(currMt);
      }
    }
  }

  /**
   * Finds all differences between all traces and a kept collection of the
   * information
   */
  protected void findDiffs() {
    Trace[] traces;
    Trace currTrace;
    Trace currCompTrace;

    traces = getTraces();

    for (int i = 0; i < traces.length; i++) {
      currTrace = traces[i];

      // Every ordered pair of distinct traces is compared, so a record missing from k other traces
      // is stored k times. With three traces, a record found only in the first is stored twice.
      for (int j = 0; j < traces.length; j++) {
        currCompTrace = traces[j];

        // Identity check, so only the very same Trace object is skipped.
        if (currTrace != currCompTrace) {
          diff(currTrace.getName(), currTrace.getAverageMethodsSort(),
              currCompTrace.getAverageMethodsSort());
        }
      }
    }
  }

  /**
   * Access to the differences obtained during the comparison.
   * 
   * @return
   */
  protected List getDiffs() {
    return (diffs);
  }

  /**
   * @see CompareTraceOperation#getFileContents()
   */
  public String getFileContents() {
    List list;
    StringBuffer buffer;
    MethodTrace mt;

    list = getDiffs();
    // Capacity assumes about 128 characters per line.
    buffer = new StringBuffer(list.size() * 128);

    for (int i = 0; i < list.size(); i++) {
      // Stored elements must be MethodTrace; any other type throws ClassCastException here.
      mt = (MethodTrace) list.get(i);
      buffer.append(getTraceEntry(mt));
    }

    return (buffer.toString());
  }

  /**
   * @see CompareTraceOperation#runOperation()
   */
  public void runOperation() {
    findDiffs();
  }

  /**
   * Stores information that did not intersect.
   * 
   * @param mt1
   */
  private void store(TraceObjectService mt1) {
    getDiffs().add(mt1);
  }
}
