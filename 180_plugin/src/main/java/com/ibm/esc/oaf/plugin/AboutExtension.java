package com.ibm.esc.oaf.plugin;

import java.net.URL;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.PluginVersionIdentifier;

/**
 * Self description data contributed by a plug-in through the about extension point.
 */
public class AboutExtension 
{//begin class AboutExtension

	/** Name of the child element holding the plug-in description. */
	private static final String DESCRIPTION_ELEMENT = "description";

	/** Name of the attribute holding the plug-in icon name. */
	private static final String ICON_ATTRIBUTE = "icon";

	/** The extension associated with the plug-in. */
	private IExtension extension;

	/** The image for the associated plug-in. */
	private Object image;

	/**
	 * Create the about data for the given extension.
	 * 
	 * @param anExtension The extension contributed by the plug-in.
	 */
	public AboutExtension(IExtension anExtension) {
		super();
		
		// The extension is stored as given; every getter reads through it, so a null only fails
		// once a getter is called.
		setExtension(anExtension);
	}

	/** The description of the associated plug-in. */
	public String getDescription() {
		
		IConfigurationElement descriptionElement = getDescriptionElement();
		String description = descriptionElement.getValue();
		
		// An element without text yields null, so callers get "<None>" instead and never see null.
		if (description == null)
			description = "<None>";
		
		return description;
	}

	/** The first description element below the plug-in element. */
	private IConfigurationElement getDescriptionElement() {
		
		IConfigurationElement pluginElement = getPluginElement();
		IConfigurationElement[] descriptionElements = pluginElement.getChildren(DESCRIPTION_ELEMENT);
		// Only the first description child is read; a plug-in element without one makes this index
		// throw ArrayIndexOutOfBoundsException.
		IConfigurationElement descriptionElement = descriptionElements[0];
		
		return descriptionElement;
	}

	/** The extension associated with the plug-in. */
	private IExtension getExtension() {
		return extension;
	}

	/** The name of the icon associated with the plug-in. */
	public String getIconName() {
		
		IConfigurationElement pluginElement = getPluginElement();
		// Null when the plug-in element declares no icon attribute.
		String iconName = pluginElement.getAttribute(ICON_ATTRIBUTE);
		
		return iconName;
	}

	/** The image for the associated plug-in. */
	public Object getImage() {
		// Nothing here derives the image; it stays null until setImage is called.
		return image;
	}

	/** The URL for the plug-in's installation directory. */
	public URL getInstallUrl() {
		
		IPluginDescriptor pluginDescriptor = getPluginDescriptor();
		URL installUrl = pluginDescriptor.getInstallURL();
		
		return installUrl;
	}

	/** The plug-in descriptor associated with the extension. */
	private IPluginDescriptor getPluginDescriptor() {
		
		// Nothing is cached: each call asks the extension for its declaring descriptor again.
		IExtension extension = getExtension();
		IPluginDescriptor pluginDescriptor = Platform.getPluginRegistry().getPluginDescriptor(extension.getNamespaceIdentifier());
		
		return pluginDescriptor;
	}

	/** The plug-in element that will be used to collect about data. */
	private IConfigurationElement getPluginElement() {
	
		IExtension extension = getExtension();
		IConfigurationElement[] elements = extension.getConfigurationElements();
		// Only the first configuration element of the extension is used and any others are
		// ignored; an extension with none throws here.
		IConfigurationElement pluginElement = elements[0];
		
		return pluginElement;
	}

	/**
	 * The plug-in unique identifier.
	 * 
	 * @return An unique identifier for this plug-in.
	 */
	public String getPluginId() {
		
		IPluginDescriptor pluginDescriptor = getPluginDescriptor();
		String pluginId = pluginDescriptor.getUniqueIdentifier();
		
		return pluginId;
	}

	/** The name of the associated plug-in. */
	public String getPluginName() {
		
		IPluginDescriptor pluginDescriptor = getPluginDescriptor();
		String pluginName = pluginDescriptor.getLabel();
		
		return pluginName;
	}

	/** The plug-in's provider. */
	public String getProviderName() {
		
		IPluginDescriptor pluginDescriptor = getPluginDescriptor();
		String providerName = pluginDescriptor.getProviderName();
		
		return providerName;
	}

	/** The version of the associated plug-in. */
	public String getVersion() {

		IPluginDescriptor pluginDescriptor = getPluginDescriptor();
		PluginVersionIdentifier versionId = pluginDescriptor.getVersionIdentifier();
		String version = versionId.toString();
		
		return version;
	}

	/** Associate an extension to the receiver. */
	private void setExtension(IExtension anExtension) {
		extension = anExtension;
	}

	/** Associate an image with the receiver. */
	public void setImage(Object anImage) {
		image = anImage;
	}

	/** 
	 * An override of Object.toString() that includes information about the
	 * receiver.
	 * 
	 * @return A string representation of the receiver.
	 */
	public String toString() {
		
		// 150 is only a starting capacity; the buffer grows when the text is longer.
		StringBuffer buffer = new StringBuffer(150);
		
		buffer.append(super.toString());
		buffer.append(", pluginId=");
		buffer.append(getPluginId());
		
		String string = buffer.toString();
		
		return string;
	}
	
	
}//end class AboutExtension
