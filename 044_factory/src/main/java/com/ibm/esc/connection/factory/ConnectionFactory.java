package com.ibm.esc.connection.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.oaf.base.framework.ManagedServiceFactoryBundleActivator;
import com.ibm.esc.oaf.base.framework.interfaces.IBundleActivationManager;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import org.osgi.service.cm.ManagedServiceFactory;

/**
 * This class makes it easy for a bundle activator to create an EIF 
 * service factory. 
 **/
public abstract class ConnectionFactory extends
		ManagedServiceFactoryBundleActivator implements ManagedServiceFactory,
		IManagedServiceFactoryAdvisor {

	/**
	 * This method creates the connection service and, if one was
	 * created, exports it with properties built from the configuration.
	 * 
	 * @param servicePid the service pid.
	 * @param configuration the configuration dictionary.
	 * @param activationManager the framework object to which the service is exported.
	 * 
	 * @return the created service, or <code>null</code>.
	 **/

	public Object create(String servicePid, Dictionary configuration,
			IBundleActivationManager activationManager) {

		// The default createService returns null, so a subclass must override it to export
		// anything. A non-null result that is not a ConnectionService throws ClassCastException
		// here.
		ConnectionService service = (ConnectionService) createService(configuration);
		if (service != null) {
			Hashtable properties = createProperties();
			// Configuration entries are copied after the defaults, so a configuration key
			// "service.vendor" replaces the value set in createProperties.
			updateProperties(properties, configuration);
			// The service is exported under every name from getServiceNames, which by default is
			// the single name from getServiceName.
			activationManager.addExportedServices(getServiceNames(), service,
					properties);
		}
		// When createService returns null, nothing is exported and null is returned.
		return service;
	}

	/**
	 * This method returns the advisor a service factory uses
	 * to influence its behavior.  By default we supply a simple
	 * implementation in which we create service filters and manage
	 * the service.
	 * 
	 * @return a <code>IManagedServiceFactoryAdvisor</code>.
	 */

	protected IManagedServiceFactoryAdvisor createAdvisor() {
		// The factory acts as its own advisor, so a subclass changes advisor behavior by
		// overriding the advisor methods defined here.
		return this;
	}

	/**
	 * This method lets an activator provide additional service 
	 * filters for a fully qualified service pid.  By default we 
	 * have none.
	 * 
	 * @param servicePid as in <code>create</code>
	 * @param configuration as in <code>create</code>
	 * @param filters to which we add.
	 * @param activationManager as in <code>create</code>
	 */

	public void createImportedServiceFilters(String servicePid,
			Dictionary configuration, Dictionary filters,
			IBundleActivationManager activationManager) {}

	/**
	 * This method creates the properties Hashtable in which we store
	 * the device properties we attach to the service we export.
	 * Method updateProperties updates the Hashtable using information in
	 * the configuration dictionary.
	 * 
	 * @return a <code>Hashtable</code> to which we add.
	 */

	public Hashtable createProperties() {

		Hashtable properties = new Hashtable(37);
		properties.put("service.vendor", "IBM");
		return properties;
	}

	/**
	 * This method must return an object of kind connection.
	 *
	 * @param configuration a <code>Dictionary</code>.
	 *
	 * @return an <code>Object</code>.
	 */

	public Object createService(Dictionary configuration) {
		return null;
	}

	/**
	 * Method delete does nothing.
	 * 
	 * @param servicePid unused .
	 * @param service unused.
	 * @param configuration unused.
	 */

	public void delete(String servicePid, Object service,
			Dictionary configuration) {}

	/**
	 * This method destroys the service found in instance after casting to a connection.
	 * 
	 * @param servicePid as in <code>destroy</code>
	 * @param instance as in <code>destroy</code>
	 * @param configuration as in <code>destroy</code>
	 * @param activationManager  as in <code>destroy</code> 
	 */

	public void destroy(String servicePid, Object instance,
			Dictionary configuration, IBundleActivationManager activationManager) {

		// A null instance fails inside the try and is reported like any other exit failure.
		ConnectionService connection = (ConnectionService) instance;
		try {
			connection.exit();
		} catch (Exception exc) {
			// Exit failures are reported, not rethrown, so destroy always returns normally once
			// the cast succeeds.
			EscObject.handleStaticException(exc);
		}
	}

	/**
	 * This method returns the array of device classes that your factory manages.
	 * An example would be  '["com.ibm.simulation.device.lighting.ILight", "com.ibm.simulation.device.lighting.ILightSensor"]'
	 * Redefining this method allow to use tools to parse the classes managed by a connection factory.
	 *
	 * @return an array of class names.
	 * By default, a zero length array is returned.
	 */

	public String[] getMatchDeviceClasses() {
		// A new empty array is returned on each call.
		return new String[0];
	}

	/**
	 * This method returns the name of the service the service
	 * factory exports.  Normally its a connection service but you can
	 * change it by redefining method <code>getServiceName</code>.
	 * 
	 * @return a <code>String</code> that is a fully qualified service name
	 */

	public String getServiceName() {
		return "com.ibm.esc.connection.service.ConnectionService";
	}

	/**
	 * This method returns the full service name of the
	 * service our factory exports.
	 * 
	 * @return a fully qualified service name. 
	 */

	public String[] getServiceNames() {
		// Overriding getServiceName is enough to change both the exported name and the name update
		// removes.
		return new String[] { getServiceName() };
	}

	/**
	 * Method handleAcquiredImportedService does nothing.  To
	 * specialize it override it and define the desired behavior.
	 * 
	 * @param servicePid unused
	 * @param service unused
	 * @param importedService unused
	 * @param activationManager unused
	 * 
	 * @see com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor#handleAcquiredImportedService(java.lang.String, java.lang.Object, java.lang.Object, com.ibm.esc.oaf.base.framework.interfaces.IBundleActivationManager)
	 */

	public void handleAcquiredImportedService(String servicePid,
			Object service, Object importedService,
			IBundleActivationManager activationManager) {}

	/**
	 * Method handleReleasedImportedService does nothing.  To
	 * specialize it override it and define the desired behavior.
	 * 
	 * @param servicePid unused
	 * @param service unused
	 * @param importedService unused
	 * @param activationManager unused
	 */

	public void handleReleasedImportedService(String servicePid,
			Object service, Object importedService,
			IBundleActivationManager activationManager) {}

	/**
	 * This method determines if 'service' requires all of the imported
	 * services it has asked for. If so the service will not be started
	 * until all of the services it has imported have been acquired.
	 * 
	 * @param servicePid unused.
	 * @param configuration unused.
	 * @param importedServices unused.
	 * 
	 * @return <code>true</code>.
	 */

	public boolean requiresAllImportedServices(String servicePid,
			Dictionary configuration, Dictionary importedServices) {
		return true;
	}

	/**
	 * This method updates the service by removing and exiting the old
	 * <code>ConnectionService</code> and creating a new one from the
	 * new configuration.
	 *
	 * @param servicePid a
	 *                   <code>String</code> that contains most frequently the fully qualified device class name.
	 *                   This parameter determines the bundle to which this service is assigned. It should not
	 *                   change during the update. It is passed for reference. If it changes, then the service
	 *                   will not work properly.
	 * @param instance a <code>ConnectionService</code> that is to be updated.
	 * @param oldConfiguration a <code>Dictionary</code> that contains the configuration parameters before the change.
	 * @param newConfiguration a <code>Dictionary</code> that contains the modified configuration parameters.
	 * @param activationManager the framework object from which exported
	 *                          services should be removed.
	 *
	 * @return the updated version of the connection service
	 */

	public Object update(String servicePid, Object instance,
			Dictionary oldConfiguration, Dictionary newConfiguration,
			IBundleActivationManager activationManager) {

		ConnectionService service = (ConnectionService) instance;
		// The old service is unregistered before it is exited, so no client can obtain it from the
		// framework once it has begun shutting down.
		String[] names = getServiceNames();
		for (int i = 0; i < names.length; i++) {
			activationManager.removeExportedService(names[i], instance);
		}
		// This gives other threads a chance to run between unregistering and exiting.
		Thread.yield();
		// A failure while exiting is only reported, so the replacement below is still created.
		try {
			service.exit();
		} catch (Exception exc) {
			EscObject.handleStaticException(exc);
		}
		// This may return null if createService yields nothing for the new configuration; the old
		// service is gone either way.
		return create(servicePid, newConfiguration, activationManager);
	}

	/**
	 * This method prepares <code>Hashtable</code> properties
	 * that make up the service properties for the service exported by
	 * this factory to the framework.  It adds all of the properties defined
	 * in the configuration dictionary.
	 * 
	 * @param properties a service <code>Hashtable</code>.
	 * @param configuration our configuration dictionary.
	 */

	public void updateProperties(Dictionary properties, Dictionary configuration) {

		// A null configuration leaves the properties unchanged.
		if (configuration != null) {
			Enumeration keys = configuration.keys();
			while (keys.hasMoreElements()) {
				Object key = keys.nextElement();
				// Existing keys, including defaults from createProperties, are overwritten by the
				// configuration value.
				properties.put(key, configuration.get(key));
			}
		}
	}
}
