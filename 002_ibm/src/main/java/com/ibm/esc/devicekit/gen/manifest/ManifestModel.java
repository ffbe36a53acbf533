/*
 * Builds the text of a bundle manifest from fields set one by one, then hands the model to an
 * optional saver. getContents writes the headers in a fixed order, skips any whose value is null
 * or empty, and folds each long line into continuation lines. The add methods drop blank and
 * duplicate entries and keep the rest in the order first added.
 */
package com.ibm.esc.devicekit.gen.manifest;

import com.ibm.esc.devicekit.gen.constants.ManifestConstants;
import com.ibm.esc.gen.IGeneratorModel;
import com.ibm.esc.gen.save.IFileSaver;

import java.util.Vector;

/**
 * The model of a generated bundle's META-INF/MANIFEST.MF: its name, description, version, vendor,
 * activator and categories, and the packages and services it imports and exports. An abstract
 * component's manifest names no activator.
 */
public class ManifestModel implements IGeneratorModel {
	private String bundleName;
	private String description;
	/**
	 * Stays the default when setVersion gets null.
	 */
	private String version = "1.0.0"; //$NON-NLS-1$
	private String vendor;
	private String copyright;
	private String activator;
	/**
	 * Never null: the setter turns null into an empty array, so getContents can loop without a
	 * check.
	 */
	private String[] categories = new String[0];
	private Vector importPackages = new Vector();
	private Vector exportPackages = new Vector();
	private Vector importServices = new Vector();
	private Vector exportServices = new Vector();
	/**
	 * When true, getContents leaves out Bundle-Activator even if an activator was set.
	 */
	private boolean isAbstract;
	private IFileSaver saver;

	public ManifestModel() {
	}

	public void setBundleName(String bundleName) {
		this.bundleName = bundleName;
	}

	public String getBundleName() {
		return bundleName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setVersion(String version) {
		if (version != null) {
			this.version = version;
		}
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public void setActivator(String activator) {
		this.activator = activator;
	}

	public void setCategories(String[] categories) {
		this.categories = categories == null ? new String[0] : categories;
	}

	public void setAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}

	/**
	 * Skips null, empty and already present values; for example, adding "a.b" twice keeps one
	 * entry.
	 */
	private static void add(Vector list, String value) {
		if (value != null && value.length() > 0 && !list.contains(value)) {
			list.addElement(value);
		}
	}

	public void addImportPackage(String value) {
		add(importPackages, value);
	}

	public void addExportPackage(String value) {
		add(exportPackages, value);
	}

	public void addImportService(String value) {
		add(importServices, value);
	}

	public void addExportService(String value) {
		add(exportServices, value);
	}

	public Vector getImportPackages() {
		return importPackages;
	}

	public void setSaver(IFileSaver saver) {
		this.saver = saver;
	}

	/**
	 * Hands the model to its saver; null without one.
	 */
	public Object save() throws Exception {
		return saver == null ? null : saver.save(this);
	}

	private static void header(StringBuffer buffer, String key, String value) {
		// An empty join or an empty category list ends here, so no header line is written for it.
		if (value == null || value.length() == 0) {
			return;
		}
		String line = key + ": " + value; //$NON-NLS-1$
		// manifest lines hold at most 72 bytes; longer ones go on with a leading space
		int max = 72;
		// For example, a 100-char ASCII line gives 72, writing 72 chars; the remaining 28 chars
		// with a leading space make a 29-char line that fits.
		int end = fit(line, max);
		while (end < line.length()) {
			buffer.append(line.substring(0, end)).append('\n');
			// The leading space counts toward the next 72 bytes, since max is reset and fit
			// measures the new line with it.
			line = ' ' + line.substring(end);
			max = 72;
			end = fit(line, max);
		}
		buffer.append(line).append('\n');
	}

	/**
	 * Answers how many leading chars of the line fit in max bytes of UTF-8, keeping surrogate pairs whole.
	 */
	private static int fit(String line, int max) {
		int end = 0;
		int bytes = 0;
		while (end < line.length()) {
			char c = line.charAt(end);
			int size = 1;
			// A lone surrogate falls in the 3-byte case, as does any other char from 0x800 up.
			int width = c < 0x80 ? 1 : c < 0x800 ? 2 : 3;
			// A high surrogate followed by a low one is taken as one 4-byte char. If only 2 bytes
			// are left, the pair moves whole to the next line.
			if (c >= '\uD800' && c <= '\uDBFF' && end + 1 < line.length() && line.charAt(end + 1) >= '\uDC00' && line.charAt(end + 1) <= '\uDFFF') {
				size = 2;
				width = 4;
			}
			if (bytes + width > max) {
				break;
			}
			bytes += width;
			end += size;
		}
		return end;
	}

	/**
	 * Comma-separated with no spaces; an empty vector gives "", which header then skips.
	 */
	private static String join(Vector values) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < values.size(); i++) {
			if (i > 0) {
				buffer.append(',');
			}
			buffer.append(values.elementAt(i));
		}
		return buffer.toString();
	}

	public String getContents() {
		StringBuffer buffer = new StringBuffer(512);
		header(buffer, ManifestConstants.MANIFEST_VERSION, "1.0"); //$NON-NLS-1$
		header(buffer, ManifestConstants.BUNDLE_NAME, bundleName);
		// The symbolic name repeats the bundle name.
		header(buffer, ManifestConstants.BUNDLE_SYMBOLIC_NAME, bundleName);
		header(buffer, ManifestConstants.BUNDLE_DESCRIPTION, description);
		header(buffer, ManifestConstants.BUNDLE_VENDOR, vendor);
		header(buffer, ManifestConstants.BUNDLE_VERSION, version);
		header(buffer, ManifestConstants.BUNDLE_COPYRIGHT, copyright);
		if (!isAbstract) {
			header(buffer, ManifestConstants.BUNDLE_ACTIVATOR, activator);
		}
		StringBuffer category = new StringBuffer();
		for (int i = 0; i < categories.length; i++) {
			if (i > 0) {
				category.append(',');
			}
			category.append(categories[i]);
		}
		// Categories are joined with commas like the package and service lists.
		header(buffer, ManifestConstants.BUNDLE_CATEGORY, category.toString());
		header(buffer, ManifestConstants.IMPORT_PACKAGE, join(importPackages));
		header(buffer, ManifestConstants.EXPORT_PACKAGE, join(exportPackages));
		header(buffer, ManifestConstants.IMPORT_SERVICE, join(importServices));
		header(buffer, ManifestConstants.EXPORT_SERVICE, join(exportServices));
		return buffer.toString();
	}
}
