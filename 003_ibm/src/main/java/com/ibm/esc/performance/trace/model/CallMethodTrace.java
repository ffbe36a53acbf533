/*
 * Wraps a MethodTrace as a per-call view that passes each recorded event (object creation, calls,
 * executions, IO time and CPU totals) both to its own inherited state and to the master method it
 * was built from, so both carry the same updates.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.CallMethodTraceService;

public class CallMethodTrace extends MethodTrace implements
		CallMethodTraceService {
	private MethodTrace masterMethod = null;

	/**
	 * The source trace becomes the master; it must stay non-null, since every overriding method
	 * dereferences it without a check.
	 */
	public CallMethodTrace(MethodTrace methodTrace) {
		super(methodTrace);
		setMasterMethod(methodTrace);
	}

	public void addCreatesObject(ObjectTrace creates) {
		masterMethod.addCreatesObject(creates);
		super.addCreatesObject(creates);
	}

	public void calls(MethodTrace methodTrace, long callDuration) {
		super.calls(methodTrace, callDuration);
		masterMethod.calls(methodTrace, callDuration);
	}

	public void creates(ObjectTrace objectTrace) {
		masterMethod.creates(objectTrace);
		super.creates(objectTrace);
	}

	/**
	 * The master records the execution first, but only this trace's own result is returned.
	 */
	public boolean executed(MethodExecution methodExecution,
			long timestampEnd, long tduration) {
		masterMethod.executed(methodExecution, timestampEnd, tduration);
		return super.executed(methodExecution, timestampEnd, tduration);
	}

	/**
	 * Returns the master's entry for the callee, while this trace only records the callee through
	 * putCalls.
	 */
	public MethodTrace getCalls(MethodTrace methodTrace) {
		MethodTrace tmethodTrace = masterMethod.getCalls(methodTrace);
		putCalls(methodTrace);
		return tmethodTrace;
	}

	public MethodTrace getMasterMethod() {
		return masterMethod;
	}

	public void increaseIOTime(long time) {
		super.increaseIOTime(time);
		masterMethod.increaseIOTime(time);
	}

	public void setCpuTotal(long nativeCpu) {
		super.setCpuTotal(nativeCpu);
		masterMethod.setCpuTotal(nativeCpu);
	}

	public void setMasterMethod(MethodTrace trace) {
		masterMethod = trace;
	}
}
