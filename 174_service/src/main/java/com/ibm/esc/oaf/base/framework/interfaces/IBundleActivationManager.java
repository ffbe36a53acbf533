package com.ibm.esc.oaf.base.framework.interfaces;

import java.util.Dictionary;

/**
 * An <code>IBundleActivationManager</code> tracks the services a bundle imports and
 * registers the services it exports.  One is handed to an
 * <code>IManagedServiceFactoryAdvisor</code> for each configuration (pid) of a managed
 * service factory.
 */
public interface IBundleActivationManager {
	/**
	 * Register a service under the given names; it is unregistered when the manager deactivates.
	 * @param names the names of the service.
	 * @param service the service object.
	 * @param properties the service properties, or null.
	 */
	public void addExportedServices(String[] names, Object service, Dictionary properties);

	/**
	 * Restrict the imported service of the given name to those matching the LDAP filter.
	 * Filters must be added before the imported services are tracked.
	 * @param name the name of an imported service.
	 * @param filter an LDAP filter such as <code>(id=modem1)</code>.
	 */
	public void addImportedServiceFilter(String name, String filter);

	/**
	 * Answer the imported service of the given name.
	 * @param name the name of an imported service.
	 * @return the service object, or null if it is not available.
	 */
	public Object getImportedService(String name);

	/**
	 * Unregister the exported service object that was registered under the given name.
	 * @param name a name the service was exported under.
	 * @param service the exported service object.
	 */
	public void removeExportedService(String name, Object service);

	/**
	 * Replace the properties of the service exported under the given name.
	 * @param name a name the service was exported under.
	 * @param properties the new service properties.
	 */
	public void setExportedServiceProperties(String name, Dictionary properties);
}
