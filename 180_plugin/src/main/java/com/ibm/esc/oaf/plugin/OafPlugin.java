package com.ibm.esc.oaf.plugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IPluginRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * The OAF plug-in, which collects the about extensions of the installed plug-ins.
 */
public class OafPlugin extends Plugin
{//begin public class OafPlugin extends Plugin

	/** The unique identifier for the OAF self description extension point. */
	private static final String ABOUT_EXTENSION_POINT = "com.ibm.esc.oaf.plugin.about";

	/** Our self. */
	private static OafPlugin plugin;

	/** The about extensions. */
	private AboutExtension[] aboutExtensions;

	/** Return the singleton plug-in for the receiver's class. */
	public static OafPlugin getDefault() {
		// Null until the platform has constructed the plug-in.
		return plugin;
	}

	/**
	 * OafPlugin constructor.
	 */
	public OafPlugin(IPluginDescriptor descriptor)
	{//begin OafPlugin
		
		super(descriptor);
		
		/** Remember the singleton instance. */
		plugin = this; 
		
	}//end OafPlugin
	
	/**
	 * Create the about data from all extensions of the about extension point.
	 */
	private AboutExtension[] createAboutData()
	{//begin createAboutData
		
		IPluginRegistry pluginRegistry = Platform.getPluginRegistry();
		// Null if the extension point is not declared, which would make the next line throw
		// NullPointerException.
		IExtensionPoint extensionPoint = pluginRegistry.getExtensionPoint(ABOUT_EXTENSION_POINT);
		IExtension[] extensions = extensionPoint.getExtensions();
		AboutExtension[] result = processAboutExtensions(extensions);
		
		return result;
		
	}//end createAboutData

	/**
	 * @return Returns the aboutExtensions, creating them on first use.
	 */
	public AboutExtension[] getAboutExtensions()
	{//begin getAboutExtensions
		
		// The lock makes the first caller build the array once even when threads race; later calls
		// reuse it until shutdown clears it.
		synchronized (this) {
			if (aboutExtensions == null) {
				AboutExtension[] extensions = createAboutData();
				setAboutExtensions(extensions);
			}
		}
		return aboutExtensions;
		
	}//end getAboutExtensions

	/**
	 * Get a unique identifier for this plugin
	 * 
	 * @return String
	 */
	private String getUniqueIdentifier() {
		
		IPluginDescriptor descriptor = getDescriptor();
		String uniqueId = descriptor.getUniqueIdentifier();
		
		return uniqueId;
	}

	/**
	 * Log an error message to the platform plug-in log. Obtain the log for my
	 * supporting plug-in and participate in its default unique identifer
	 * naming convention.
	 */
	public void logError(String message, Throwable throwable) {
		
		String uniqueId = getUniqueIdentifier();
		// IStatus.ERROR serves as both the severity and the plug-in specific code.
		IStatus status = new Status(IStatus.ERROR, uniqueId, IStatus.ERROR, message, throwable);
		ILog log = getLog();
		
		log.log(status);
	}

	/**
	 * Wrap each extension in an AboutExtension.
	 * 
	 * @param extensions The extensions of the about extension point.
	 * @return The about data, one entry per extension.
	 */
	private AboutExtension[] processAboutExtensions(IExtension[] extensions)
	{// begin processAboutExtensions
		
		int extensionCount = extensions.length;
		List list = new ArrayList(extensionCount);
		
		for (int i = 0; i < extensionCount; i++) {
			IExtension extension = extensions[i];
			AboutExtension aboutExtension = new AboutExtension(extension);
			list.add(aboutExtension);
		}
		
		AboutExtension[] aboutExtensions = new AboutExtension[extensionCount];
		// The array already has the list's size, so toArray fills it in place and its return value
		// is not needed; no extensions gives an empty array.
		list.toArray(aboutExtensions);
		
		return aboutExtensions;
		
	}// end processAboutExtensions

  	/**
  	 * @param aboutData The aboutExtensions to set.
  	 */
	private void setAboutExtensions(AboutExtension[] aboutData)
	{//begin setAboutExtensions
		aboutExtensions = aboutData;
	}//end setAboutExtensions

	/**
	 * Shutdown the plug-in.
	 * 
	 * @exception CoreException Thrown if the plug-in fails to shut down.
	 */
	public void shutdown() throws CoreException {
		
		// The cache is cleared before the platform shutdown, so a later getAboutExtensions call
		// rebuilds it from the registry.
		setAboutExtensions(null);
		super.shutdown();
	}
	
}//end public class OafPlugin extends Plugin
