/*
 * Stand-in for the bundle development tooling of another product (com.ibm.ive.eccomm.bde.tooling),
 * which no registry serves: only the members the device kit and bundle tools call.
 */
package com.ibm.ive.eccomm.bde.tooling;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

/**
 * Keeps the resolved bundles of the workspace. Without the product's tooling no bundle is known,
 * so lookups give null and callers skip the bundle.
 */
public class BundleModelManager {
	private static BundleModelManager manager = new BundleModelManager();

	public static BundleModelManager getBundleModelManager() {
		return manager;
	}

	public IResolvedBundle getResolvedBundle(IFile manifestFile) {
		return null;
	}

	public VisibleBundles getVisibleBundles(IProject project) {
		return new VisibleBundles();
	}
}
