package com.ibm.esc.performance.trace.model.service;

/**
 * This interface marks a TraceObjectService as storing a MethodTrace that is
 * calling the stored MethodTrace.
 */
public interface CallerMethodTraceService extends MethodTraceService {
}
