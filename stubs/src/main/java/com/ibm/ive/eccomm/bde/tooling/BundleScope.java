/*
 * Stand-in for the bundle development tooling of another product (com.ibm.ive.eccomm.bde.tooling),
 * which no registry serves: only the members the device kit and bundle tools call.
 */
package com.ibm.ive.eccomm.bde.tooling;

import org.eclipse.jdt.core.IPackageFragment;

/**
 * The packages a bundle holds.
 */
public class BundleScope {
	private IPackageFragment[] fragments;

	public BundleScope(IPackageFragment[] fragments) {
		this.fragments = fragments;
	}

	public IPackageFragment[] getPackageFragments() {
		return fragments;
	}
}
