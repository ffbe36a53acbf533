/*
 * Stand-in for the bundle development tooling of another product (com.ibm.ive.eccomm.bde.base),
 * which no registry serves: only the members the bundle tools call.
 */
package com.ibm.ive.eccomm.bde.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the directories that bundles are taken from. Without the product's tooling the
 * directories are only recorded.
 */
public class TargetManager {
	private static List directoryTargets = new ArrayList();

	public static synchronized void addDirectoryTarget(String directory) {
		if (!directoryTargets.contains(directory)) {
			directoryTargets.add(directory);
		}
	}
}
