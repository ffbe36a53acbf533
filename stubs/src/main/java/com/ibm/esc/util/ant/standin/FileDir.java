/*
 * Stand-in for the bundle server's Ant type <filedir>, a folder of the bundle server that the
 * bundle build files (buildbundles.xml) submit bundles to; see BundleServer.
 */
package com.ibm.esc.util.ant.standin;

import org.apache.tools.ant.types.DataType;

/**
 * A folder of the bundle server, by its path.
 */
public class FileDir extends DataType {
	private String path;

	public void setPath(String path) {
		this.path = path;
	}

	public String toString() {
		return path;
	}
}
