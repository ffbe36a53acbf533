package com.ibm.esc.mbaf;

import com.ibm.ive.eccomm.bde.base.TargetManager;

/**
 * Helper class that registers bundle directories with the EJET BDE.
 */
class BundleLocationAdder {

	/**
	 * Adds a location to the EJET BDE classpath
	 * 
	 * @param location
	 *            a directory containing EJET bundles
	 */
	static void addBundleLocation(String location) {
		// The path is passed on unchanged; callers build the full directory path.
		TargetManager.addDirectoryTarget(location);
	}

}
