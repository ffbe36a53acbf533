/*
 * A MethodTrace standing for an object, created with the fixed method name <cinit> and signature
 * ()V and carrying an extra timeId.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.ObjectTraceService;

public class ObjectTrace extends MethodTrace implements ObjectTraceService {

	protected int	timeId = 0;

	public ObjectTrace() {
		super();
	}

	public ObjectTrace(Integer keyId, ClassTrace classTrace, int timeId) {
		super(keyId, "<cinit>", "()V", classTrace);
		setTimeId(timeId);
	}

	/**
	 * Copy constructor that reuses the source's key and class trace and copies its timeId.
	 */
	public ObjectTrace(ObjectTrace objectTrace) {
		super(objectTrace.getKey(), "<cinit>", "()V", objectTrace.getClassTrace());
		setTimeId(objectTrace.getTimeId());
	}

	public void free(int size) {
	}

	/**
	 * @return Returns the timeId.
	 */
	public int getTimeId() {
		return timeId;
	}
	
	public void setTimeId(int i) {
		timeId = i;
	}
	
}
