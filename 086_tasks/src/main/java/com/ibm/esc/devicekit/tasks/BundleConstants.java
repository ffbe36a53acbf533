package com.ibm.esc.devicekit.tasks;

/**
 * Header names and paths shared by the manifest store and the merger. The header names are written
 * verbatim before ": ", so their spelling is what appears in the manifest.
 */
public interface BundleConstants {

	/** The manifest version key */
	public static final String MANIFEST_VERSION = "Manifest-Version";
    /**
     * Written only when a category has been set on the store.
     */
    public static final String BUNDLE_CATEGORY = "Bundle-Category";

    /** The build information key */
    public static final String BUILD_INFORMATION = "Build-Information";

	/** The bundle name key */
	public static final String BUNDLE_NAME = "Bundle-Name";
	
	/** The bundle version key */
	public static final String BUNDLE_VERSION = "Bundle-Version";
	
	/** The bundle activator key */
	public static final String BUNDLE_ACTIVATOR = "Bundle-Activator";
	
	/** The bundle vendor key */
	public static final String BUNDLE_VENDOR = "Bundle-Vendor";
	
	/** The bundle copyright key */
	public static final String BUNDLE_COPYRIGHT = "Bundle-Copyright";
	
	/** The bundle description key */
	public static final String BUNDLE_DESCRIPTION = "Bundle-Description";
	
	/** The export package key */
	public static final String EXPORT_PACKAGE = "Export-Package";
	
	/** The import package key */
	public static final String IMPORT_PACKAGE = "Import-Package";
	
	/** The export service key */
	public static final String EXPORT_SERVICE = "Export-Service";
	
	/** The import service key */
	public static final String IMPORT_SERVICE = "Import-Service";
	
	/** The specification version key */
	public static final String SPECIFICATION_VERSION = "specification-version";
	
	/** The meta inf directory */
	public static final String META_INF = "META-INF";
	
	/** The manifest filename */
	public static final String MANIFEST = "MANIFEST.MF";
	
	/** The full manifest path */
	public static final String MANIFEST_PATH = "META-INF/MANIFEST.MF";
    
    /**
     * The bundle classpath key
     */
    public static final String BUNDLE_CLASSPATH = "Bundle-Classpath";
}
