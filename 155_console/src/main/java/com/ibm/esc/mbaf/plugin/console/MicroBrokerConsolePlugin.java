package com.ibm.esc.mbaf.plugin.console;

import com.ibm.esc.mbaf.plugin.console.internal.MicroBrokerConsolePreferences;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.Status;

/**
 * The <code>MicroBrokerConsolePlugin</code> facilitates access to 
 * the Eclipse host platform facilities such as persistent
 * key/value pairs, also known as "preferences".  To access
 * preferences use the <code>getPreferences()</code>
 * method in this class.
 * 
 * @see #getPreferences()
 */
public class MicroBrokerConsolePlugin 
extends Plugin {

  // plugin singleton instance
  private static MicroBrokerConsolePlugin INSTANCE;

  /**
   * Gets the plugin singleton instance.
   * 
   * @return the plugin singleton instance.
   */
  public static MicroBrokerConsolePlugin getDefault() {
    return INSTANCE;
  }

  // the persisted micro broker console preferences
  private IMicroBrokerConsolePreferences microBrokerConsolePreferences;

  /**
   * Creates the plugin and registers it as the singleton instance.
   * 
   * @param descriptor the plugin descriptor.
   */
  public MicroBrokerConsolePlugin(IPluginDescriptor descriptor) {
    super(descriptor);
    // The most recently constructed plugin becomes the singleton. getDefault returns null until
    // the platform has constructed one.
    INSTANCE = this;
  }

  // creates the persisted micro broker console preferences instance
  private void createMicroBrokerConsolePreferences() {
    Preferences prefs = getPluginPreferences();
    IMicroBrokerConsolePreferences preferences = new MicroBrokerConsolePreferences(prefs);
    setMicroBrokerConsolePreferences(preferences);
  }

  /**
   * Gets the persisted preferences 
   * for this plugin, creating them on first use.
   * 
   * @return the persisted preferences for this plugin.
   */
  public IMicroBrokerConsolePreferences getPreferences() {
    // The lock makes concurrent first callers create only one preferences instance. The field is
    // read after the lock is released.
    synchronized (this) {
      if (microBrokerConsolePreferences == null) {
        createMicroBrokerConsolePreferences();
      }
    }
    return microBrokerConsolePreferences;
  }

  /**
   * Gets the unique identifier of this plugin.
   *
   * @return the plugin ID.
   */
  public String getUniqueIdentifier() {
    IPluginDescriptor descriptor = getDescriptor();
    String id = descriptor.getUniqueIdentifier();
    return id;
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.core.runtime.Plugin#initializeDefaultPluginPreferences()
   */
  protected void initializeDefaultPluginPreferences() {
    super.initializeDefaultPluginPreferences();
    // Creates the preferences unconditionally, so an instance already built by getPreferences is
    // replaced by a new one over the same plugin preferences.
    createMicroBrokerConsolePreferences();
  }

  /**
   * Logs the given error message.
   * 
   * @param message the message to log.
   * 
   * @see #logError(String, Throwable)
   */
  public void logError(String message) {
    logError(message, null);
  }

  /**
   * Logs the given error message and nested exception.
   * 
   * @param message the error message to log.
   * @param exception the nested exception to log.
   * 
   * @see #logError(String)
   */
  public void logError(String message, Throwable exception) {
    String id = getUniqueIdentifier();
    // The error severity also serves as the status code. A null exception logs the message alone.
    IStatus status = new Status(IStatus.ERROR, id, IStatus.ERROR, message, exception);
    ILog log = getLog();
    log.log(status);
  }

  /**
   * Logs the given information message.
   * 
   * @param message the message to log.
   */
  public void logInfo(String message) {
    String id = getUniqueIdentifier();
    // Severity is INFO. The third argument is only the plugin-specific status code, here the same
    // IStatus.ERROR value that logError uses.
    IStatus status = new Status(IStatus.INFO, id, IStatus.ERROR, message, null);
    ILog log = getLog();
    log.log(status);
  }

  /**
   * Sets the persisted preferences for this plugin.
   *
   * @param microBrokerConsolePreferences the preferences for this plugin.
   */
  private void setMicroBrokerConsolePreferences(IMicroBrokerConsolePreferences microBrokerConsolePreferences) {
    this.microBrokerConsolePreferences = microBrokerConsolePreferences;
  }

}
