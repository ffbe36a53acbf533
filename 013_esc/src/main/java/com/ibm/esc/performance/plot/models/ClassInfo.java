/*
 * Holds per-class allocation statistics for a profile: the class name, an owning ThreadInfo, and
 * running counts and byte totals for allocated and freed objects. Callers feed it through
 * objectAllocate and objectFree, and the totals can also be set directly through the setters.
 * Names are kept with '/' separators, and toString turns them into dotted form for display.
 */
package com.ibm.esc.performance.plot.models;

public class ClassInfo extends Info {
	protected String name;
	protected ThreadInfo threadInfo;
	protected long objectCount = 0;
	protected long objectMemory = 0;
	protected long objectFreeCount = 0;
	protected long objectFreeMemory = 0;
	
	public ClassInfo() {
		super();
	}
	
	public ClassInfo(Integer key, String className, ThreadInfo aThreadInfo) {
		super(key);
		setName(className);
		setThreadInfo(aThreadInfo);
	}
	
	public ClassInfo(Integer key) {
		// Without a real name the class is labelled by its key in hex, so key 255 is named "ff".
		super(key);
		setName(Integer.toHexString(key.intValue()));
	}
	
	public String getName() {
		return name;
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
	
	public ThreadInfo getThreadInfo() {
		return threadInfo;
	}
	
	/**
	 * Only the count moves here; objectMemory stays unchanged, unlike the size-taking overload.
	 */
	public void objectAllocate(ObjectInfo objectInfo) {
		objectCount++;
	}
	
	public void objectAllocate(long size) {
		objectMemory += size;
		objectCount++;
	}
	
	/**
	 * The freed size comes from the object itself, so a free of a 24-byte object adds 1 and 24.
	 */
	public void objectFree(ObjectInfo oi) {
		objectFreeCount++;
		objectFreeMemory += oi.getSize();
	}
	
	public void setName(String name) {
		this.name = name;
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
	
	public void setThreadInfo(ThreadInfo threadInfo) {
		this.threadInfo = threadInfo;
	}
	
	public String toString() {
		// Turns "java/util/Vector" into "java.util.Vector"; name must be set first, since the
		// no-argument constructor leaves it null.
		return getName().replace('/', '.');
	}
}
