package com.ibm.esc.devicekit.tasks;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant task that merges the archives named by its nested bundleincludes into the bundle
 * &lt;dir&gt;/&lt;name&gt;.jar. The packages, services and classpath of each included archive's
 * manifest are gathered in a BulkManifestStore, unless its bundleincludes says useManifest="false",
 * and BundleMerger writes the merged entries and the one manifest built from the store.
 * 
 * <pre>
 * &lt;mergebundle dir="out" name="merged" version="1.0.0" vendor="Example"&gt;
 *   &lt;bundleincludes&gt;&lt;fileset dir="bundles" includes="*.jar"/&gt;&lt;/bundleincludes&gt;
 * &lt;/mergebundle&gt;
 * </pre>
 */
public class BundleMergeTask extends Task {
	private File dir;
	private String name;
	private String version;
	private String vendor;
	private String copyright;
	private String description;
	private String category;
	private Vector bundleIncludes = new Vector();

	public void addBundleIncludes(BundleIncludes includes) {
		bundleIncludes.addElement(includes);
	}

	public void execute() throws BuildException {
		BulkManifestStore store = new BulkManifestStore(name);
		store.setBundleVersion(version);
		store.setBundleVendor(vendor);
		store.setBundleCopyright(copyright);
		store.setBundleDescription(description);
		store.setBundleCategory(category);
		try {
			for (int i = 0; i < bundleIncludes.size(); i++) {
				BundleIncludes includes = (BundleIncludes) bundleIncludes.elementAt(i);
				if (includes.getUseManifest()) {
					Vector files = includes.getIncludedFiles(getProject());
					for (int j = 0; j < files.size(); j++) {
						addManifest(store, (File) files.elementAt(j));
					}
				}
			}
			new BundleMerger(dir, name, store, bundleIncludes, getProject()).run();
		} catch (Exception e) {
			throw new BuildException(e);
		}
	}

	/**
	 * Adds the packages, services and classpath of the archive's manifest to the store.
	 */
	protected void addManifest(BulkManifestStore store, File file) throws Exception {
		JarFile jar = new JarFile(file);
		try {
			Manifest manifest = jar.getManifest();
			if (manifest == null) {
				return;
			}
			Attributes attributes = manifest.getMainAttributes();
			StringTokenizer tokenizer = tokens(attributes, BundleConstants.IMPORT_PACKAGE);
			while (tokenizer.hasMoreTokens()) {
				store.addImportedPackage(tokenizer.nextToken().trim());
			}
			tokenizer = tokens(attributes, BundleConstants.EXPORT_PACKAGE);
			while (tokenizer.hasMoreTokens()) {
				store.addExportedPackage(tokenizer.nextToken().trim());
			}
			tokenizer = tokens(attributes, BundleConstants.IMPORT_SERVICE);
			while (tokenizer.hasMoreTokens()) {
				store.addImportedService(tokenizer.nextToken().trim());
			}
			tokenizer = tokens(attributes, BundleConstants.EXPORT_SERVICE);
			while (tokenizer.hasMoreTokens()) {
				store.addExportedService(tokenizer.nextToken().trim());
			}
			tokenizer = tokens(attributes, BundleConstants.BUNDLE_CLASSPATH);
			while (tokenizer.hasMoreTokens()) {
				store.addClasspath(tokenizer.nextToken().trim());
			}
		} finally {
			jar.close();
		}
	}

	private StringTokenizer tokens(Attributes attributes, String key) {
		String value = attributes.getValue(key);
		return new StringTokenizer(value == null ? "" : value, ","); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDir(File dir) {
		this.dir = dir;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
