/*
 * Common base for profile model objects: each is identified by an Integer key that also serves as
 * its hash code, and a single directory is shared statically by all of them.
 */
package com.ibm.esc.performance.plot.models;

import java.io.File;

public class Info {
	public static final int SMALL = 0;
	public static final int MEDIUM = 1;
	public static final int LARGE = 2;
	/**
	 * Static, so one setDirectory call affects every Info and subclass at once.
	 */
	private static File directory = null;
	protected Integer key = new Integer(0);

	public Info() {
		super();
	}
	public Info(Integer key) {
		super();
		this.setKey(key);
	}
	
	public static File getDirectory() {
		return directory;
	}
	
	public static void setDirectory(File directory) {
		Info.directory = directory;
	}
	
	public int getId() {
		return key.intValue();
	}
	
	public Integer getKey() {
		return key;
	}
	
	public int hashCode() {
		return key.intValue();
	}
	
	public void setId(int id) {
		key = new Integer(id);
	}
	
	public void setKey(Integer k) {
		key = k;
	}
}
