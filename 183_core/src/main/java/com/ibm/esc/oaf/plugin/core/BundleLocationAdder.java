package com.ibm.esc.oaf.plugin.core;

import com.ibm.ive.eccomm.bde.base.TargetManager;

/**
 *  BundleLocationAdder.java
 *  Defines a way to add the OAF bundlefiles to
 *     the com.ibm.ive.eccomm.bde.base.TargetManager.
 * 
 */
public class BundleLocationAdder
{
    /**
     * Passes the path through unchanged; the caller builds the full directory path.
     */
    public static void addBundleLocation (String fullpath) {
	TargetManager.addDirectoryTarget(fullpath);
    }
}
