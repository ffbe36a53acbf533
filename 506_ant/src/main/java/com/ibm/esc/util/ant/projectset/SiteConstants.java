/*
 * Shared string constants for building update sites and CD layouts. They cover element and
 * attribute names of feature and site manifests, file and folder names, an XML declaration,
 * display texts and tooltips, preference keys with their defaults, and a list of group names.
 */
package com.ibm.esc.util.ant.projectset;

public interface SiteConstants {
	/**
	 * SiteUtility joins a component path and COMPONENT_IDS_FILE with this separator, giving for
	 * example base/componentids.txt.
	 */
	static final String SEPARATOR = "/";
	static final String INCLUDES = "includes"; 
	static final String FEAUTURE = "feature";
	static final String URL = "url";
	static final String SITE_CATEGORY = "category";
	static final String FEATURE_XML = "feature.xml";
	static final String LABEL = "label";
	static final String NAME = "name";
	static final String DESCRIPTION = "description";
	static final String SITE_CATEGORY_DEF = "category-def";
	static final String ID = "id";
	static final String VERSION = "version";
	static final String PROVIDER_NAME = "provider-name";
	static final String COLOCATION_AFFINITY = "colocation-affinity";
	static final String DATA = "data";
	static final String PLUGIN = "plugin";
	static final String PLUGINS = "plugins";
	static final String FEATURE_PROPERTIES = "feature.properties";
	/**
	 * A properties-style file of id=name lines: SiteUtility appends to it in addNewComponentEntry
	 * and looks ids up in it in getComponentFolderName.
	 */
	static final String COMPONENT_IDS_FILE = "componentids.txt";	
	static final String COMPONENTS = "components";
	/**
	 * validateToLocation creates the FEATURES and PLUGINS folders directly under the target
	 * location.
	 */
	static final String FEATURES = "features";
	static final String SITE_XML = "site.xml";
	/**
	 * A complete XML declaration line that declares UTF-8 encoding.
	 */
	static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	static final String CURRENT_FEATURES = "Current Features";	
	static final String COMPONENTS_LABEL = "Components";
	static final String CD_LAYOUT_INFO_PAGE = "New CD Layout";
	static final String NEW_CD_LAYOUT = "Create New Update CD Layout";
	static final String CUSTOMERS = "Customers";
	static final String DESTINATION = "Destination";
	static final String DESTINATION_TT = "The folder under which to build the cd layout";
	static final String BROWSE = "Browse...";
	static final String CD_LABEL = "CD Label";
	static final String CD_LABEL_TT = "The label or version to give to the created cd";	
	static final String VERSIONS_LABEL = "Versions";
	static final String DEFAULT_COMPONENT_PAGE_MESSAGE = "Please check the components to include on the cd";
	static final String CD_LAYOUT_GROUPS = "Groups";	
	static final String CD_LAYOUT_GROUPS_TT = "The folder in which to put the feature on the cd.  This will be a subfolder of what was entered in the \"Destination\" text field";	
	static final String NEW_GROUP = "New Group   ";
	static final String REMOVE_GROUP = "Remove Group";
	static final String PREFERENCE_LOCATION_KEY = "com.ibm.esc.site.cd.layout.defaultlocation"; //$NON-NLS-1$
	static final String PREFERENCE_LOCATION_DEFAULT = "C:/layouts"; //$NON-NLS-1$
	static final String PREFERENCE_LOCATION_LABEL = "CD Layout Directory";
	static final String PREFERENCE_DATE_LABEL_KEY = "com.ibm.esc.site.cd.layout.label.date"; //$NON-NLS-1$
	static final String PREFERENCE_DATE_LABEL_LABEL = "Use the date as the default label";
	static final String DIALOG_GROUPS_KEY = "com.ibm.esc.site.cd.layout.groups";
	/**
	 * Group names listed in order; the value wce appears twice.
	 */
	static final String[] DEFAULT_GROUPS  = new String[]{"ejet", "internal", "wce", "wce", "wme", "wsdd"}; 
}
