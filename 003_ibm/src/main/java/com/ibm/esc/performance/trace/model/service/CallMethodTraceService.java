package com.ibm.esc.performance.trace.model.service;

/**
 * This interface marks a TraceObjectService as storing a MethodTrace that is
 * called by the stored MethodTrace.
 */
public interface CallMethodTraceService extends MethodTraceService {
}
