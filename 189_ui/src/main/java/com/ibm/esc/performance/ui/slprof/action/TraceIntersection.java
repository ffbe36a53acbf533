package com.ibm.esc.performance.ui.slprof.action;

import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds format information retrieved from an intersection of multiple
 * traces.
 * 
 */
public class TraceIntersection {
  private List intersections;
  
  /**
   * Initializes a new intersection.
   */
  public TraceIntersection() {
    // Records keep insertion order, and duplicates are allowed.
    intersections = new ArrayList();
  }
  
  /**
   * Adds a specific trace record to the intersection list.
   * 
   * @param trace
   */
  public void addIntersection(TraceObjectService trace) {
    intersections.add(trace);
  }
  
  /**
   * Access to all the intersection traces.
   * 
   * @return
   */
  public TraceObjectService[] getIntersections() {
    TraceObjectService[] array;
    
    // Returns a new array on each call, so changing it never alters the list, though the records
    // themselves are shared.
    array = new TraceObjectService[intersections.size()];
    intersections.toArray(array);
    
    return(array);
  }
}
