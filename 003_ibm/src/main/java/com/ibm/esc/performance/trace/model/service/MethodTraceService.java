package com.ibm.esc.performance.trace.model.service;

/**
 * This interface marks a TraceObjectService as storing information on the
 * Method.
 */
public interface MethodTraceService extends TraceObjectService {
}
