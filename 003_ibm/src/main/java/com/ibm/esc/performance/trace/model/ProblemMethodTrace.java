/*
 * Each constructor passes its arguments to the matching MethodTrace constructor, and the class
 * adds the StackMethodTraceService interface.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.StackMethodTraceService;

public class ProblemMethodTrace extends MethodTrace implements StackMethodTraceService
{

	public ProblemMethodTrace()
	{
		super();
	}
	
	public ProblemMethodTrace(MethodTrace methodTrace)
	{
		super (methodTrace);
	}

	public ProblemMethodTrace(String className, String methodName, String signature)
	{
		super(className, methodName, signature);
	}

	/**
	 * Unlike the other constructors, also passes true as the fifth MethodTrace argument.
	 */
	public ProblemMethodTrace(Integer key, String methodName, String methodSignature, ClassTrace classTrace)
	{
		super(key, methodName, methodSignature, classTrace, true);
	}

}
