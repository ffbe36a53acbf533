package com.ibm.esc.performance.ui.internal.csv.editor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IPluginRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.internal.WorkbenchPlugin;

/**
 * Registry reader - get the extension for csv data files
 */

public class CsvEditorProviderRegistryReader {
	/** extension */
	public static final String CSV_CONTENT_EXT_POINT = "CsvEditorContent"; //$NON-NLS-1$
	/** tag */
	private static final String CONTENT = "content"; //$NON-NLS-1$
	/** tag */
	private static final String ATTR_CLASS = "class"; //$NON-NLS-1$
	/** tag */
	private static final String COLUMN = "column"; //$NON-NLS-1$
	/** tag */
	private static final String NAME = "name"; //$NON-NLS-1$
	/** tag */
	private static final String OPTIONAL_COLUMNS = "optionalColumns"; //$NON-NLS-1$
	/** tag */
	private static final String DEFAULT = "default"; //$NON-NLS-1$
	/** extension elements */
	private List elements;
	
	/**
	 * Create an instance
     */
    public CsvEditorProviderRegistryReader() {
        // Elements accumulate, so calling read() twice on the same instance adds every provider
        // twice.
        elements = new ArrayList();
	}

	/**
	 * Return an CsvEditorProviderElement array of content providers
	 * @return CsvEditorProviderElement[]
	 */
	public CsvEditorProviderElement[] getContentProviders() {
		List elementsList = getElements();
		CsvEditorProviderElement[] result = new CsvEditorProviderElement[elementsList
				.size()];
		// The returned array is a copy of the list at the time of the call.
		elementsList.toArray(result);
		return result;
	}

	/**
     * Read the CSV content providers from the plug-in registry
     */
    private void getCsvContentProviders() {
        IPluginRegistry registry = Platform.getPluginRegistry();
		// The extension point is looked up under this fixed plug-in id. If the point is absent,
		// nothing is read and getContentProviders returns an empty array.
		readRegistry(
			registry,
            "com.ibm.esc.performance32.ui", //$NON-NLS-1$
            CSV_CONTENT_EXT_POINT);
     }

	/**
	 * return the elements that have been read from registry
	 * @return List
	 */
	private List getElements() {
		return elements;
	}

	/**
	 * Log errors from the registry
	 */
	protected void logError(IConfigurationElement element, String text) {
		IExtension extension = element.getDeclaringExtension();
		String pluginId = extension.getNamespaceIdentifier();
		StringBuffer buf = new StringBuffer();
		buf.append(
			new StringBuffer("Plugin ") //$NON-NLS-1$
				.append(pluginId)
				.append(", extension ") //$NON-NLS-1$
				.append(extension.getExtensionPointUniqueIdentifier())
				.toString());
		// The log text has the form "Plugin <id>, extension <point id>" followed by a newline and
		// the message.
		buf.append(new StringBuffer("\n").append(text).toString()); //$NON-NLS-1$
		WorkbenchPlugin.log(buf.toString());
	}

	/**
	 * Log missing attributes for an element
	 * 
	 * @param element IConfigurationElement
	 * @param attributeName name of the missing attribute
	 */
	protected void logMissingAttribute(
		IConfigurationElement element,
		String attributeName) {
		logError(
			element,
			new StringBuffer("Required attribute '") //$NON-NLS-1$
				.append(attributeName)
				.append("' not defined") //$NON-NLS-1$
				.toString());
	}

	/**
	 * Log unknown configuration elements
	 */
	protected void logUnknownElement(IConfigurationElement element) {
		logError(
			element,
			new StringBuffer("Unknown extension tag found: ") //$NON-NLS-1$
				.append(element.getName())
				.toString());
	}

	/**
	 * Read the CSV editor contents extension point
	 *  
	 */
	public void read() {
		getCsvContentProviders();

	}

	/**
	 * Read a configuration element
	 * @param element configuration element
	 * @param pluginId plug-in id
	 */
	private void readConfigurationElement(
		IConfigurationElement element,
		String pluginId) {
		String topTag = element.getName();
		boolean defaultProvider = false;

		// Only a top tag named "content", ignoring case, is accepted. Anything else is logged and
		// skipped.
		if (!topTag.equalsIgnoreCase(CONTENT)) {
			logUnknownElement(element);
			return;
		}
		String clazz = element.getAttribute(ATTR_CLASS);
		// Without a class attribute the element is not added, because the selector needs it to
		// create the provider.
		if (clazz == null) {
			logMissingAttribute(element, ATTR_CLASS);
			return;
		}
		String defEntry = element.getAttribute(DEFAULT);
		if (defEntry != null) {
			// Boolean(String) is true only for "true" in any case. Any other value, such as "yes"
			// or "1", leaves the element non-default.
			Boolean bool = new Boolean(defEntry);
			defaultProvider = bool.booleanValue();
		}
		CsvEditorProviderElement csvElement = new CsvEditorProviderElement();
		csvElement.setConfigElement(element);
		csvElement.setDefaultProvider(defaultProvider);
		csvElement.setClazz(clazz);
		IConfigurationElement[] children = element.getChildren();

		// Column tags are read before the element is added, so the list only ever holds complete
		// elements.
		for (int i = 0; i < children.length; i++) {
			readSubTags(children[i], csvElement);
		}
		getElements().add(csvElement);
	}

	/**
	 * Read the first configuration element
	 * @param elements IConfigurationElement[]
	 * @param pluginId plug-in id
	 */
	private void readElements(IConfigurationElement[] elements, String pluginId) { 
		// Only the first configuration element of each extension is read. Further content elements
		// in the same extension are ignored.
		if (elements.length > 0) { 
			readConfigurationElement(elements[0], pluginId);
		}
	}

	/**
	 * Read an extension
	 * @param extension extension
	 * @param pluginId plug-in id
	 */
	private void readExtension(IExtension extension, String pluginId) { 
		readElements(extension.getConfigurationElements(), pluginId);
	}

	/**
	 * Read optional columns
	 * @param element element
	 * @param csvElement csv element 
	 */
	private void readOptionalColumns(IConfigurationElement element, CsvEditorProviderElement csvElement){
    	IConfigurationElement[] children = element.getChildren();
        for(int i = 0; i < children.length; i ++){
            String name = children[i].getName();
            // Inside optionalColumns only column tags count. Any other tag is logged and skipped,
            // and the remaining children are still read.
            if(!COLUMN.equalsIgnoreCase(name)){
                logUnknownElement(children[i]);
            }else{//column
                String colName = children[i].getAttribute(NAME);
                if(colName == null)
                    logMissingAttribute(children[i], NAME);
                else
                    csvElement.addOptionalColumn(colName);
               
            }
                
        }
    }
	
	/**
	 * Read an extension point
	 * @param registry extension registry 
	 * @param pluginId plug-in id 
	 * @param extensionPoint extension point
	 */
	private void readRegistry(
		IPluginRegistry registry,
		String pluginId,
		String extensionPoint) {
		IExtensionPoint point = registry.getExtensionPoint(pluginId, extensionPoint);
		if (point != null) {
			IExtension[] extensions = point.getExtensions();
			for (int i = 0; i < extensions.length; i++) {
				readExtension(
					extensions[i],
					extensions[i].getNamespaceIdentifier());
			}
		} else {
			return;
		}
	}

	/**
	 * Read the sub-tags
	 * @param element element
	 * @param csvElement csv element 
	 */
	private void readSubTags(IConfigurationElement element, CsvEditorProviderElement csvElement) {
		String name = element.getName();
		// Tag names are compared ignoring case. A column with no name is logged and left out, and
		// reading continues.
		if (COLUMN.equalsIgnoreCase(name)){
		    String colName = element.getAttribute(NAME);
		    if(colName == null)
		        logMissingAttribute(element, NAME);
		    else
		        csvElement.addColumn(colName);
		}else if (OPTIONAL_COLUMNS.equalsIgnoreCase(name)){	   	
		    readOptionalColumns(element,csvElement);   
		}else{
		    logUnknownElement(element);
		}

	}

}
