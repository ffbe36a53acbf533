package com.ibm.esc.mbaf.plugin.query;

import com.ibm.esc.mbaf.plugin.query.internal.MicroBrokerQueryPreferences;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.Status;

/**
 * The main plug-in class.
 */

public class MicroBrokerQueryPlugin extends Plugin {

    /** The singleton instance is set when the plugin is constructed. */
    private static MicroBrokerQueryPlugin INSTANCE;


    /** 
     * @return the singleton instance of the plug-in
     */
    public static MicroBrokerQueryPlugin getDefault() {

        // Returns null until the plug-in constructor has run. After that it returns the most
        // recently constructed instance, because each construction overwrites INSTANCE.
        MicroBrokerQueryPlugin plugin = INSTANCE;
        return plugin;
    }

    /** The model for preferences. */
    private IMicroBrokerQueryPreferences microBrokerQueryPreferences;

    /**
     * Constructs the plug-in and records it as the singleton instance.
     */
    public MicroBrokerQueryPlugin(final IPluginDescriptor descriptor) {

        super(descriptor);
        // The static field is set during construction, before any preferences exist. Code that
        // calls getDefault() early, such as MicroBrokerQueryPreferences.save(), therefore finds an
        // instance.
        MicroBrokerQueryPlugin.INSTANCE = this;
    }

    /**
     * Creates the microBroker Query plugin preferences.
     */
    private void createMicroBrokerQueryPreferences() {

        final Preferences prefs = getPluginPreferences();
        final IMicroBrokerQueryPreferences preferences = new MicroBrokerQueryPreferences(prefs);
        this.setMicroBrokerQueryPreferences(preferences);
    }

    /** 
     * @return an instance of the microBroker Query plugin preferences
     */
    public IMicroBrokerQueryPreferences getPreferences() {

        // The null check and the creation run under this instance's lock. Two callers racing on
        // the first call therefore do not both build a preferences object here.
        synchronized (this) {

            if (this.microBrokerQueryPreferences == null) {

                this.createMicroBrokerQueryPreferences();
            }
        }

        return this.microBrokerQueryPreferences;
    }

    /**
     * @return String containing the unique identifier of this Eclipse plug-in.
     */
    private String getUniqueIdentifier() {

        final IPluginDescriptor descriptor = this.getDescriptor();
        final String id = descriptor.getUniqueIdentifier();
        return id;
    }

    /**
     * Initialize the default plug-in preferences.
     * <p>
     * @see org.eclipse.core.runtime.Plugin#initializeDefaultPluginPreferences()
     */
    protected void initializeDefaultPluginPreferences() {

        super.initializeDefaultPluginPreferences();
        // The MicroBrokerQueryPreferences constructor registers the defaults. Building it here
        // installs them, and it replaces any preferences object already held.
        this.createMicroBrokerQueryPreferences();
    }

    /**
     * Logs an error message.
     * 
     * @param message
     *                The error message
     */
    public void logError(final String message) {
    	
    	// A null cause records the status with no exception attached.
    	this.logError(message, null);
    }

    /**
     * Logs an error message.
     *
     * @param message
     *                The error message
     * @param throwable
     *                The cause, may be null
     */
    public void logError(
    	    final String message,
    		final Throwable throwable) {

    	final String id = this.getUniqueIdentifier();
    	// ERROR is used for both the severity and the status code. The plug-in id identifies the
    	// source of the entry in the log.
    	final IStatus status = new Status(
    			IStatus.ERROR,
    			id,
    			IStatus.ERROR,
    			message,
    			throwable);

    	final ILog log = this.getLog();
    	log.log(status);
    }

    /**
     * Set the microBroker Query plugin preferences.
     * 
     * @param microBrokerQueryPreferences
     */
    private void setMicroBrokerQueryPreferences(final IMicroBrokerQueryPreferences microBrokerQueryPreferences) {

        this.microBrokerQueryPreferences = microBrokerQueryPreferences;
    }
}
