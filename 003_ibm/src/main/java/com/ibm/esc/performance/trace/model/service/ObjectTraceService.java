package com.ibm.esc.performance.trace.model.service;

/**
 * This interface marks a TraceObjectService as storing information on the
 * Object.
 */
public interface ObjectTraceService extends TraceObjectService {
}
