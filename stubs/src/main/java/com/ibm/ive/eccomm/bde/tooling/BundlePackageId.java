/*
 * Stand-in for the bundle development tooling of another product (com.ibm.ive.eccomm.bde.tooling),
 * which no registry serves: only the members the device kit and bundle tools call.
 */
package com.ibm.ive.eccomm.bde.tooling;

import java.util.Comparator;

/**
 * A package of a bundle, as named in an Import-Package or Export-Package header.
 */
public class BundlePackageId {
	public static final Comparator PACKAGEID_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			return ((BundlePackageId) o1).getPkgName().compareTo(((BundlePackageId) o2).getPkgName());
		}
	};

	private BundleManifest manifest;
	private String pkgName;

	public BundlePackageId(BundleManifest manifest, String pkgName) {
		this.manifest = manifest;
		this.pkgName = pkgName;
	}

	public String getPkgName() {
		return pkgName;
	}

	public boolean equals(Object other) {
		return other instanceof BundlePackageId && pkgName.equals(((BundlePackageId) other).pkgName);
	}

	public int hashCode() {
		return pkgName.hashCode();
	}
}
