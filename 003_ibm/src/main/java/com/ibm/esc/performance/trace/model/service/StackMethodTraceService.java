package com.ibm.esc.performance.trace.model.service;

/**
 * This interface marks a TraceObjectService as storing a MethodTrace that is in
 * the stack of the stored MethodTrace.
 */
public interface StackMethodTraceService extends MethodTraceService {
}
