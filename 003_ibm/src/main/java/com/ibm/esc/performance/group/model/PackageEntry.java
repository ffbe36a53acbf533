package com.ibm.esc.performance.group.model;

/** Something to store the package name and star value. */
public class PackageEntry {
	/**
	 * Name and star flag are fixed at construction and cannot be changed.
	 */
	private boolean star;

	private String packageName;

	public PackageEntry(String packageName, boolean isStarred) {
		this.packageName = packageName;
		this.star = isStarred;
	}

	public String getPackageName() {
		return packageName;
	}

	public boolean isStarred() {
		return star;
	}
}
