/*
 * Represents a class as a MethodTrace whose method is fixed as "<cinit>" with signature "()V", and
 * adds allocation and free counters. objectAllocate updates the inherited memory figures and the
 * class's own count and memory, while objectFree only grows the free counters by the freed
 * object's memory. The setters let stored figures be restored directly.
 */
package com.ibm.esc.performance.trace.model;

import com.ibm.esc.performance.trace.model.service.ObjectTraceService;

public class ClassTrace extends MethodTrace implements ObjectTraceService {
	private int id;
	protected ThreadTrace threadInfo;
	protected long objectCount = 0L;
	protected long objectMemory = 0L;
	protected long objectFreeCount = 0L;
	protected long objectFreeMemory = 0L;

	public ClassTrace() {
		super();
	}

	public ClassTrace(Integer key, String className, ThreadTrace threadInfo) {
		setClassName(className);
		setKey(key);
		setThreadTrace(threadInfo);
	}

	/**
	 * Used when only a numeric id is known; the class name becomes its hex form, so 255 gives
	 * "ff".
	 */
	public ClassTrace(int id) {
		setClassName(Integer.toHexString(id));
		setId(id);
	}

	public int getId() {
		return id;
	}

	public String getMethodName() {
		return "<cinit>";
	}

	public String getMethodSignature() {
		return "()V";
	}

	public long getObjectCount() {
		return objectCount;
	}

	public long getObjectFreeCount() {
		return objectFreeCount;
	}

	public long getObjectFreeMemory() {
		return objectFreeMemory;
	}

	public long getObjectMemory() {
		return objectMemory;
	}

	public ThreadTrace getThreadTrace() {
		return threadInfo;
	}

	/**
	 * Joins class, method name and signature, so a class named Foo yields "Foo<cinit>()V".
	 */
	public String getUniqueKey() {
		return new StringBuffer().append(getClassName()).append(getMethodName())
				.append(getMethodSignature()).toString();
	}

	public void objectAllocate(long memory) {
		updateMemory(memory);
		updateMemoryCount();
		objectMemory += memory;
		++objectCount;
	}

	public void objectFree(ObjectTrace objectInfo) {
		// Free counters are kept apart from the allocation counters, which are never decreased
		// here.
		++objectFreeCount;
		objectFreeMemory += objectInfo.getMemory();
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setObjectCount(long objectCount) {
		this.objectCount = objectCount;
	}

	public void setObjectFreeCount(long objectFreeCount) {
		this.objectFreeCount = objectFreeCount;
	}

	public void setObjectFreeMemory(long objectFreeMemory) {
		this.objectFreeMemory = objectFreeMemory;
	}

	public void setObjectMemory(long objectMemory) {
		this.objectMemory = objectMemory;
	}

	public void setThreadTrace(ThreadTrace threadInfo) {
		this.threadInfo = threadInfo;
	}
}
