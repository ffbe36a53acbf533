package com.ibm.esc.oaf.base.framework.interfaces;

import java.util.Dictionary;

/**
 * The <code>IManagedServiceFactoryAdvisor</code> tells a
 * <code>ManagedServiceFactoryBundleActivator</code> what to do with each configuration
 * (pid) the configuration admin hands to it: it creates, updates and destroys one object per
 * pid, and exports it through the pid's <code>IBundleActivationManager</code>.
 */
public interface IManagedServiceFactoryAdvisor {
	/**
	 * Create the object for a pid once the imported services it requires are available.
	 * @param servicePid the pid of the configuration.
	 * @param configuration the configuration.
	 * @param manager the pid's activation manager.
	 * @return the object created, or null.
	 */
	public Object create(String servicePid, Dictionary configuration, IBundleActivationManager manager);

	/**
	 * Add filters for the imported services of a new pid, by calling
	 * <code>manager.addImportedServiceFilter</code>.
	 * @param servicePid the pid of the configuration.
	 * @param oldConfiguration the previous configuration, null for a new pid.
	 * @param configuration the configuration.
	 * @param manager the pid's activation manager.
	 */
	public void createImportedServiceFilters(String servicePid, Dictionary oldConfiguration, Dictionary configuration, IBundleActivationManager manager);

	/**
	 * The configuration of a pid was deleted; called after <code>destroy</code>.
	 * @param servicePid the pid of the configuration.
	 * @param service the object of the pid, or null if none was created.
	 * @param configuration the last configuration.
	 */
	public void delete(String servicePid, Object service, Dictionary configuration);

	/**
	 * Destroy the object of a pid; its exported services are unregistered afterwards.
	 * @param servicePid the pid of the configuration.
	 * @param service the object of the pid.
	 * @param configuration the configuration.
	 * @param manager the pid's activation manager.
	 */
	public void destroy(String servicePid, Object service, Dictionary configuration, IBundleActivationManager manager);

	/**
	 * An imported service was acquired; called only when not all imports are required.
	 * @param servicePid the pid of the configuration.
	 * @param service the object of the pid.
	 * @param importedService the service acquired.
	 * @param manager the pid's activation manager.
	 */
	public void handleAcquiredImportedService(String servicePid, Object service, Object importedService, IBundleActivationManager manager);

	/**
	 * An imported service is being released; called only when not all imports are required.
	 * @param servicePid the pid of the configuration.
	 * @param service the object of the pid.
	 * @param importedService the service released.
	 * @param manager the pid's activation manager.
	 */
	public void handleReleasedImportedService(String servicePid, Object service, Object importedService, IBundleActivationManager manager);

	/**
	 * Answer whether the object of a pid is created only while all imported services are
	 * available; otherwise it is created at once and told of each import as it comes and goes.
	 * @param servicePid the pid of the configuration.
	 * @param oldConfiguration the previous configuration, null for a new pid.
	 * @param configuration the configuration.
	 * @return boolean
	 */
	public boolean requiresAllImportedServices(String servicePid, Dictionary oldConfiguration, Dictionary configuration);

	/**
	 * Update the object of a pid with a new configuration.
	 * @param servicePid the pid of the configuration.
	 * @param service the object of the pid.
	 * @param oldConfiguration the previous configuration.
	 * @param configuration the new configuration.
	 * @param manager the pid's activation manager.
	 * @return the updated (or replacing) object.
	 */
	public Object update(String servicePid, Object service, Dictionary oldConfiguration, Dictionary configuration, IBundleActivationManager manager);
}
