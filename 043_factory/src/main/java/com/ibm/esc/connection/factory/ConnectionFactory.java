package com.ibm.esc.connection.factory;

import com.ibm.esc.connection.Connection;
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
 * The connection factory is the base class for all connection factories.
 */
public abstract class ConnectionFactory extends ManagedServiceFactoryBundleActivator implements ManagedServiceFactory,
        IManagedServiceFactoryAdvisor {

	/**
     * Create a new service and export it with the bundle activation manager.
     */
    public Object create(String pid, Dictionary properties, IBundleActivationManager bam) {
    	
        // createService must return a ConnectionService or null; any other type fails this cast
        // with a ClassCastException.
        ConnectionService service = (ConnectionService) createService(properties);
        
        // The default createService returns null, so nothing is exported unless a subclass
        // overrides it, and the caller receives null.
        if (service != null) {
            Hashtable serviceProperties = createProperties();
            // Configuration entries are copied over the defaults, so a configured "service.vendor"
            // replaces "IBM".
            updateProperties(serviceProperties, properties);
            bam.addExportedServices(getServiceNames(), service, serviceProperties);
        }
        return service;
    }

    /**
     * Create a new advisor for this factory.
     */
    protected IManagedServiceFactoryAdvisor createAdvisor() {
        // The factory acts as its own advisor, so the overridable methods below decide how
        // services are built and torn down.
        return this;
    }

    /**
     * Create the imported service filters.
     */
    public void createImportedServiceFilters(String pid, Dictionary oldProperties, Dictionary properties, IBundleActivationManager bam) {
        // subclasses can override this method to create service filters
    }

    /**
     * Create the service properties.
     *
     * @return Hashtable the service properties.
     */
    public Hashtable createProperties() {
        Hashtable properties = new Hashtable(37);
        properties.put("service.vendor", "IBM");
        return properties;
    }

    /**
     * Create the service.
     * @param Dictionary the new configuration for the service.
     * @return Object the service.
     */
    public Object createService(Dictionary properties) {
        return null;
    }

    /**
     * Delete the service.
     *
     * @param String pid the ManagedService or ManagedServiceFactory Persistent ID.
     * @param Object service the service.
     * @param Dictionary the configuration for the service.
     */
    public void delete(String pid, Object service, Dictionary properties) {
        // no action here
    }

    /**
     * Destroy the service.
     *
     * @param String pid the ManagedService or ManagedServiceFactory Persistent ID.
     * @param Object the service.
     * @param Dictionary the configuration for the service.
     * @param IBundleActivationManager the bundle activation manager.
     */
    public void destroy(String pid, Object service, Dictionary properties, IBundleActivationManager bam) {
        // A null service passes this cast, and the resulting NullPointerException from exit is
        // caught below like any other failure.
        ConnectionService connection = (ConnectionService) service;
        try {
            connection.exit();
        }
        catch (Exception exception) {
            // Failures during exit are reported here rather than thrown, so destroy always returns
            // normally.
            EscObject.handleStaticException(exception);
        }
    }

    /**
     * Get the names of the device classes to be matched.
     *
     * @return String[] the device classes to be matched.
     */
    public String[] getMatchDeviceClasses() {
        // An empty array means no device classes are matched.
        return new String[0];
    }

    /**
     * Get the service name.
     *
     * @return String the name of the service.
     */
    public String getServiceName() {
        return ConnectionService.class.getName();
    }

    /**
     * Get the service names.
     *
     * @return String[] the names of the service.
     */
    public String[] getServiceNames() {
        return new String[] { getServiceName() };
    }

    /**
     * Handle the acquired service.
     * The default implementation performs no action.
     *
     * @param String pid the persistent ID of the managed service or managed service factory.
     * @param Object service the service.
     * @param Object importedService the imported service.
     * @param IBundleActivationManager the bundle activation manager.
     */
    public void handleAcquiredImportedService(String pid, Object service, Object importedService, IBundleActivationManager bam) {
    }

    /**
     * Handle the released service.
     * The default implementation performs no action.
     *
     * @param String pid the persistent ID of the managed service or managed service factory.
     * @param Object service the service.
     * @param Object importedService the imported service.
     * @param IBundleActivationManager the bundle activation manager.
     */
    public void handleReleasedImportedService(String pid, Object service, Object importedService, IBundleActivationManager bam) {
    }

    /**
     * Answer whether all imported services are required.
     *
     * @return boolean true if all imported services are required to create a service.
     */
    public boolean requiresAllImportedServices(String pid, Dictionary oldProperties, Dictionary properties) {
        // True means a service is created only once every imported service is available.
        return true;
    }

    /**
     * Update an existing service.
     *
     * @param String pid the ManagedService or ManagedServiceFactory Persistent ID.
     * @param Object service the service.
     * @param Dictionary the old configuration for the service.
     * @param Dictionary the new configuration for the service.
     * @param IBundleActivationManager the bundle activation manager.
     */
    public Object update(String pid, Object service, Dictionary oldProperties, Dictionary properties, IBundleActivationManager bam) {
        ConnectionService oldService = (ConnectionService) service;
        // The old service is withdrawn from export before it exits, and a replacement is then
        // built from the new configuration.
        String[] names = getServiceNames();
        for (int i = 0; i < names.length; i++) {
            bam.removeExportedService(names[i], service);
        }
        Thread.yield();
        try {
        	oldService.exit();
        }
        catch(Exception exception) {
        	// An exit failure is reported but does not stop the replacement from being created.
        	EscObject.handleStaticException(exception);
        }
        // The result may be null, in which case nothing is exported in place of the old service.
        return create(pid, properties, bam);
    }

    /**
     * Update the service properties.
     *
     * @param Dictionary properties the properties to be updated.
     * @param Dictionary configuration the configuration properties.
     */
    public void updateProperties(Dictionary properties, Dictionary configuration) {
        // A null configuration leaves the properties unchanged; otherwise each key overwrites any
        // existing entry.
        if (configuration != null) {
            Enumeration keys = configuration.keys();
            while (keys.hasMoreElements()) {
                Object key = keys.nextElement();
                Object value = configuration.get(key);
                properties.put(key, value);
            }
        }
    }

}
