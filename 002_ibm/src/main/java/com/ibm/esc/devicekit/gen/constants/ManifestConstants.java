package com.ibm.esc.devicekit.gen.constants;

/**
 * The manifest headers the generator writes itself (GENERATED_KEYS) and the ones it leaves alone
 * (IGNORED_KEYS); any other header of a bundle's manifest is the user's own and is kept.
 */
public interface ManifestConstants {
	public static final String MANIFEST_VERSION = "Manifest-Version"; //$NON-NLS-1$
	public static final String BUNDLE_NAME = "Bundle-Name"; //$NON-NLS-1$
	public static final String BUNDLE_SYMBOLIC_NAME = "Bundle-SymbolicName"; //$NON-NLS-1$
	public static final String BUNDLE_DESCRIPTION = "Bundle-Description"; //$NON-NLS-1$
	public static final String BUNDLE_VENDOR = "Bundle-Vendor"; //$NON-NLS-1$
	public static final String BUNDLE_VERSION = "Bundle-Version"; //$NON-NLS-1$
	public static final String BUNDLE_COPYRIGHT = "Bundle-Copyright"; //$NON-NLS-1$
	public static final String BUNDLE_ACTIVATOR = "Bundle-Activator"; //$NON-NLS-1$
	public static final String BUNDLE_CATEGORY = "Bundle-Category"; //$NON-NLS-1$
	public static final String IMPORT_PACKAGE = "Import-Package"; //$NON-NLS-1$
	public static final String EXPORT_PACKAGE = "Export-Package"; //$NON-NLS-1$
	public static final String IMPORT_SERVICE = "Import-Service"; //$NON-NLS-1$
	public static final String EXPORT_SERVICE = "Export-Service"; //$NON-NLS-1$

	public static final String[] GENERATED_KEYS = new String[] {MANIFEST_VERSION, BUNDLE_NAME, BUNDLE_SYMBOLIC_NAME, BUNDLE_DESCRIPTION, BUNDLE_VENDOR, BUNDLE_VERSION, BUNDLE_COPYRIGHT, BUNDLE_ACTIVATOR, BUNDLE_CATEGORY, IMPORT_PACKAGE, EXPORT_PACKAGE, IMPORT_SERVICE, EXPORT_SERVICE};

	public static final String[] IGNORED_KEYS = new String[] {"Created-By", "Ant-Version", "Bundle-ManifestVersion"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
}
