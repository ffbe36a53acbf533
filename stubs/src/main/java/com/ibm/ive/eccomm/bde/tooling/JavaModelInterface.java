/*
 * Stand-in for the bundle development tooling of another product (com.ibm.ive.eccomm.bde.tooling),
 * which no registry serves: only the members the device kit and bundle tools call.
 */
package com.ibm.ive.eccomm.bde.tooling;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Answers which packages the code of a bundle scope imports.
 */
public class JavaModelInterface {
	private static JavaModelInterface instance = new JavaModelInterface();

	public static JavaModelInterface getJavaModelInterface() {
		return instance;
	}

	public Collection getRequiredPackageImportNames(BundleScope scope, BundleManifest manifest) {
		return new ArrayList();
	}
}
