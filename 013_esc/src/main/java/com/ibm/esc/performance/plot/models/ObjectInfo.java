/*
 * Records one allocated object: its size, allocation timestamp, owning thread and class, and the
 * GC count at creation, plus how many times it was moved. Equality and hashing go by class name
 * rather than id, so MethodInfo.creates groups objects per class. move changes the id but leaves
 * the class-based equality unchanged.
 */
package com.ibm.esc.performance.plot.models;

public class ObjectInfo extends Info {
	protected ThreadInfo threadInfo;
	protected ClassInfo classInfo;
	protected long size = 0;
	protected long moveCount = 0;
	protected long gcCount = 0;
	private long timestamp;
	
	public ObjectInfo() {
		super();
	}
	
	public ObjectInfo(int size, Integer id, long timestamp, ThreadInfo threadInfo, ClassInfo classInfo, long gcCount) {
		super(id);
		setSize(size);
		setTimestamp(timestamp);
		setThreadInfo(threadInfo);
		setClassInfo(classInfo);
		setGcCount(gcCount);
	}
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof ObjectInfo) {
			ObjectInfo o = (ObjectInfo) object;
			// Objects of the same class are equal whatever their id or size; classInfo must be
			// non-null on both sides, or a NullPointerException is thrown.
			if (classInfo.getName().equals(o.classInfo.getName())) {
				return true;
			}
		}
		return false;
	}
	
	public void free(long timestamp) {
	}
	public ClassInfo getClassInfo() {
		return classInfo;
	}
	
	public long getMoveCount() {
		return moveCount;
	}
	
	public long getSize() {
		return size;
	}
	
	public ThreadInfo getThreadInfo() {
		return threadInfo;
	}
	public long getTimestamp() {
		return timestamp;
	}
	
	public int hashCode() {
		// Matches equals, since it hashes only the class name.
		return classInfo.getName().hashCode();
	}
	public void move(int objectId) {
		// Takes the new id and counts the move, so after two moves moveCount is 2.
		setId(objectId);
		moveCount++;
	}
	public void setClassInfo(ClassInfo classInfo) {
		this.classInfo = classInfo;
	}
	public void setMoveCount(long moveCount) {
		this.moveCount = moveCount;
	}
	public void setSize(long size) {
		this.size = size;
	}
	public void setThreadInfo(ThreadInfo threadInfo) {
		this.threadInfo = threadInfo;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public String toString() {
		// Falls back to the size in bytes when no class is known, so a 16-byte object prints as
		// "16".
		if (classInfo != null) {
			return classInfo.toString();
		} else {
			return Long.toString(size);
		}
	}
	public long getGcCount() {
		return gcCount;
	}
	public void setGcCount(long gcCount) {
		this.gcCount = gcCount;
	}
}
