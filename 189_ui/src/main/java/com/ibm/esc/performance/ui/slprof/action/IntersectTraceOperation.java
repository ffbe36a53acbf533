package com.ibm.esc.performance.ui.slprof.action;

import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IPath;

/**
 * Obtains a method trace comparison of multiple traces and saves all
 * intersections to a formatted comma delimited file.
 * 
 */
public class IntersectTraceOperation extends CompareTraceOperation {
  private List intersections;

  /**
   * Prepares the operation with the traces to compare and the path of the
   * file the results are saved to.
   * 
   * @param traces
   * @param filePath
   */
  public IntersectTraceOperation(Trace[] traces, IPath filePath) {
    super(traces, filePath);
    // Assigned after super, which already ran init, so init must not use intersections.
    intersections = new ArrayList();
  }

  /**
   * Finds all intersections for all traces.
   */
  protected void findIntersections() {
    Trace[] traces;
    Trace currTrace;
    Trace currCompTrace;

    traces = getTraces();

    for (int i = 0; i < traces.length; i++) {
      currTrace = traces[i];

      // Starting at i + 1 compares each unordered pair once. For three traces the pairs are (0,1),
      // (0,2) and (1,2).
      for (int j = i + 1; j < traces.length; j++) {
        currCompTrace = traces[j];

        intersect(currTrace.getName(), currTrace.getAverageMethodsSort(),
            currCompTrace.getName(), currCompTrace.getAverageMethodsSort());
      }
    }
  }

  /**
   * @see CompareTraceOperation#getFileContents()
   */
  public String getFileContents() {
    List list;
    StringBuffer buffer;
    TraceIntersection intersection;

    list = getIntersections();
    // Capacity assumes about 128 characters per intersection.
    buffer = new StringBuffer(list.size() * 128);

    for (int i = 0; i < list.size(); i++) {
      // The list is exposed through a public getter. Every element must be a TraceIntersection, or
      // this cast throws.
      intersection = (TraceIntersection) list.get(i);
      buffer.append(getIntersectionEntry(intersection));
    }

    return (buffer.toString());
  }

  /**
   * Writes a specific trace intersection.
   * 
   * @param intersection
   * @return
   */
  protected String getIntersectionEntry(TraceIntersection intersection) {
    // Writes one CSV line per record, in the order the records were added.
    TraceObjectService[] traces;
    StringBuffer buffer;

    buffer = new StringBuffer(256);
    traces = intersection.getIntersections();

    for (int i = 0; i < traces.length; i++) {
      buffer.append(getTraceEntry(traces[i]));
    }

    return (buffer.toString());
  }

  /**
   * Access to the intersected information obtained during the intersection.
   * 
   * @return
   */
  public List getIntersections() {
    return (intersections);
  }

  /**
   * Compare the current trace with a comparison trace (compTrace).
   * 
   * @param currTraceName
   * @param currTrace
   * @param compTraceName
   * @param compTrace
   */
  private void intersect(String currTraceName, TraceObjectService[] currTrace,
      String compTraceName, TraceObjectService[] compTrace) {
    TraceObjectService currMt;
    TraceObjectService compMt;

    for (int i = 0; i < currTrace.length; i++) {
      currMt = currTrace[i];

      for (int j = 0; j < compTrace.length; j++) {
        compMt = compTrace[j];

        // Each match is recorded with both records, the current trace's first.
        if (currMt.equals(compMt)) {
          TraceIntersection intersection = new TraceIntersection();
          intersection.addIntersection(currMt);
          intersection.addIntersection(compMt);
          getIntersections().add(intersection);
        }
      }
    }
  }

  /**
   * @see CompareTraceOperation#runOperation()
   */
  public void runOperation() {
    findIntersections();
  }
}
