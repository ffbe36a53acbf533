/*
 * Stand-in for the bundle development tooling of another product (com.ibm.ive.eccomm.bde.tooling),
 * which no registry serves: only the members the device kit and bundle tools call.
 */
package com.ibm.ive.eccomm.bde.tooling;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;

/**
 * The manifest of a bundle with its imported packages.
 */
public class BundleManifest {
	private IResolvedBundle bundle;
	private List imports = new ArrayList();

	public BundleManifest(IResolvedBundle bundle) {
		this.bundle = bundle;
	}

	public static BundleManifest fromStorage(IResolvedBundle bundle, IFile file) {
		return bundle == null ? null : new BundleManifest(bundle);
	}

	public IResolvedBundle getBundle() {
		return bundle;
	}

	public BundlePackageId[] getImportPkgs() {
		return (BundlePackageId[]) imports.toArray(new BundlePackageId[imports.size()]);
	}

	public void addImportPkgs(BundlePackageId[] ids) {
		for (int i = 0; i < ids.length; i++) {
			imports.add(ids[i]);
		}
	}

	public void removeImportPkgs(BundlePackageId[] ids) {
		for (int i = 0; i < ids.length; i++) {
			imports.remove(ids[i]);
		}
	}

	public void outputTo(PrintStream out) {
		if (!imports.isEmpty()) {
			out.print("Import-Package: ");
			for (int i = 0; i < imports.size(); i++) {
				out.print((i > 0 ? ",\r\n " : "") + ((BundlePackageId) imports.get(i)).getPkgName());
			}
			out.print("\r\n");
		}
	}
}
