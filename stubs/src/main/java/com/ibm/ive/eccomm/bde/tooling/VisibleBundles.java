/*
 * Stand-in for the bundle development tooling of another product (com.ibm.ive.eccomm.bde.tooling),
 * which no registry serves: only the members the device kit and bundle tools call.
 */
package com.ibm.ive.eccomm.bde.tooling;

import java.util.Comparator;

/**
 * The bundles a project sees; none without the product's tooling.
 */
public class VisibleBundles {
	public BundlePackageId[] getExportedPackageIds(Comparator comparator) {
		return new BundlePackageId[0];
	}
}
