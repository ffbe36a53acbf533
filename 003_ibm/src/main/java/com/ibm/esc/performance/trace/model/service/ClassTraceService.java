package com.ibm.esc.performance.trace.model.service;

/**
 * This interface marks a TraceObjectService as storing information on the Class.
 */
public interface ClassTraceService extends TraceObjectService {
}
