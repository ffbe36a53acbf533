/*
 * Tags a MethodTrace with the caller role of CallerMethodTraceService; it adds no state or
 * behaviour, and each constructor passes its arguments straight to the matching MethodTrace
 * constructor.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.CallerMethodTraceService;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;

public class CallerMethodTrace extends MethodTrace implements
		CallerMethodTraceService {
	public CallerMethodTrace() {
		super();
	}

	public CallerMethodTrace(MethodTrace methodTrace) {
		super(methodTrace);
	}

	public CallerMethodTrace(TraceObjectService methodTrace) {
		super(methodTrace);
	}

	public CallerMethodTrace(String className, String methodName,
			String signature) {
		super(className, methodName, signature);
	}
}
