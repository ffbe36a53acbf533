package com.ibm.esc.oaf.plugin.activator.ui;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The OAF Activator UI Plugin.
 */
public class OafActivatorUiPlugin extends AbstractUIPlugin {

    /**
     * This relies on the instance stored by the constructor and fails if called before the plugin
     * is constructed.
     */
    public static IWorkbench getActiveWorkbench() {
        return getDefault().getWorkbench();	
	}
	
    public static OafActivatorUiPlugin getDefault() {
	    return plugin;
	}

    public static String getPluginId() {
        return getDefault().getDescriptor().getUniqueIdentifier();
    }
    
    public static IWorkspace getWorkspace() {
        return ResourcesPlugin.getWorkspace();
   	}
    
    /**
     * This is set by the constructor; if more than one instance is built, the last one wins.
     */
    private static OafActivatorUiPlugin plugin;

	/**
	 * Constructs an instance of the plugin.
	 * @param descriptor The plug-in descriptor of the UI implementation
	 * 					plug-in.
	 */
	public OafActivatorUiPlugin(IPluginDescriptor descriptor) {
		super(descriptor);
		plugin = this;
	}
	
	/**
     * Return the UI plug-in ID
     * 
     * @return The UI plug-in id
     */
    private String getUniqueIdentifier() {
        IPluginDescriptor desc = getDescriptor();
        String id = desc.getUniqueIdentifier();
        return id;
    }
    
    /**
     * Log error messages
     * 
     * @param message The error message
     * @param throwable The error exception
     */
    public void logError(String message, Throwable throwable) {
        String pluginId = getUniqueIdentifier();
        // ERROR is used both as the severity and as the status code.
        IStatus status = new Status(IStatus.ERROR, pluginId, IStatus.ERROR, message,
                throwable);
        ILog log = getLog();
        log.log(status);
    }
}
