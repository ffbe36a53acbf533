package com.ibm.esc.transport.managed;

import com.ibm.esc.connection.bundle.ServiceBundle;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.transport.service.TransportService;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import org.osgi.framework.Constants;
import org.osgi.service.cm.ConfigurationException;
import org.osgi.service.cm.ManagedService;

/**
 * Root class for managed transports.
 */

public abstract class TransportManaged extends ServiceBundle implements ManagedService {

    /** managed properties for this managed service */
    private Dictionary managedProperties = null;

    /** indicates whether this is a factory connection */
    private boolean factoryConnection = false;
    
    /**
     * TransportManaged constructor.
     */
    
    public TransportManaged() {
        super();
    }

    
    /**
     * Create the exported server objects. For a managed service,
     * the class name is the managed service pid and the interest
     * class name is the managed service interface name.
     */

    protected void createExportedServices() {

        // create the service properties for this managed service
        
        Hashtable registrationProperties = createManagedProperties();

        // create and add the named exported managed service
        
        String[] serviceNames = new String[] { 
            ManagedService.class.getName(),
            getClass().getName() 
        };
        // Registered as ManagedService with service.pid set to the class name, so configuration
        // admin delivers the configuration for that pid to updated(). The class name is exported
        // as a second name.
        addExportedServices(serviceNames, this, registrationProperties);
        return;
    }
    

    /**
     * Creates and returns the standard registration properties required
     * for managed services.
     *  
     * @return the standard managed service properties
     */
    
    public Hashtable createManagedProperties() {
        Hashtable properties = createProperties();
        // The pid is the runtime class name of the subclass, not TransportManaged, so each
        // subclass gets its own configuration.
        properties.put(Constants.SERVICE_PID, getClass().getName());
        return properties;
    }


    /**
     * Create an instance of this service.
     * @return the transport with the start method executed
     */

    public Object createService() {
        // The connection is null unless getDefaultConnection() is overridden.
        Object service = createService(getDefaultConnection());
        if (service instanceof TransportService) {
            // Exceptions from start() are handled, so the service is returned even if it failed to
            // start.
            try {
                ((TransportService)service).start();
            } catch (Exception exception) {
                EscObject.handleStaticException(exception);
            }
        }
        return service;
    }


    /**
     * Create an instance of a transport service implementing the
     * <code>TransportService</code> interface.
     * 
     * @param connection
     *            the connection service to the remote endpoint.
     *            
     * @return the transport service instance for sending/receiving 
     *            block of data to a remote endpoint
     */

    public abstract Object createService(ConnectionService connection);


    /**
     * Create a transport instance from the configuration information 
     * extracted from persistent storage.
     * 
     * @param configuration the configuration information extracted from 
     *                      persistent storage including security information
     * @param connectionService the connection service to re-use for the new transport instance
     */
    
    public void createTransport(Dictionary configuration, ConnectionService connectionService) {

        // get the transport service
        
        TransportService transport = getTransport();
        // At most one transport is exported: the old one is unregistered, exited and cleared
        // before its replacement is created. Unregistering first means it is no longer offered
        // while it exits.
        if (transport != null) {
            
            // remove the exported transport service

            removeExportedService(TransportService.class.getName());

            // stop and deactivate the transport service
        
            try {
                transport.exit();
            } catch (Exception exception) {
                EscObject.handleStaticException(exception);
            }
            // Cleared even if exit() failed, so getTransport() returns null until the new
            // transport is set.
            setService(null);
        }
        
        
        // create the transport service instance
        
        Object service = createService(connectionService);
        // A null or non-TransportService result leaves no service set and nothing exported.
        if (service instanceof TransportService) {

            // get the transport from the service instance
            
            transport = (TransportService)service;
        
            // pass the configuration information to the new transport
            
            transport.setConfigurationInformation(configuration);
        
            // start the transport service
        
            try {
                // Configuration is set before start() so the transport starts with it; a start
                // failure is handled and the transport is still set and exported.
                transport.start();
            } catch (Exception exception) {
                EscObject.handleStaticException(exception);
            }
            
            // set the new service
            
            setService(service);

            // create and export the service name and registration properties
            
            String[] serviceNames = getServiceNames();
            // The vendor entry is added first and then overwritten by any configuration key of the
            // same name; a null configuration leaves only the vendor.
            Hashtable registrationProperties = createProperties();
            updateProperties(registrationProperties, configuration);
            addExportedServices(serviceNames, service, registrationProperties);
        }
        return;
    }

    
    /**
     * Tear down and deactivate a new bundle.
     */

    protected void deactivate() {
        // Clearing the service after exit() keeps a repeated deactivate from exiting it again.
        TransportService service = getTransport();
        if (service != null) {
            service.exit();
            setService(null);
        }
    }


    /** 
     * Get the default connection to use on imported services. Default
     * implementation returns <code>null</code>. Subclasses are expecting
     * to override and possibly query the service tracker of their bundle
     * activator to get the active connection service.
     * 
     * @return null
     */
    
    public ConnectionService getDefaultConnection() {
        return null;
    }

    
    /**
     * Get the current managed properties for this managed service.
     * These properties are used to create the transport instance after 
     * all the imported services required to create the instance are available.
     * @return the dictionary containing the current managed properties
     */
    
    public Dictionary getManagedProperties() {
        return managedProperties;
    }
    
    
    /**
     * Get the primary service name for this bundle.
     * Defaults to the transport service name.
     * @return the service name of the transport exported by this bundle.
     */

    public String getServiceName() {
        return TransportService.SERVICE_NAME;
    }


    /** 
     * Get the transport exported by this service.
     * @return the transport service instance
     */
    
    public TransportService getTransport() {
        Object service = getService();
        if (service instanceof TransportService) {
            return (TransportService)service;
        }
        return null;
    }
    
    
    /**
     * Handle the acquired imported service. For a factory service, it
     * invokes <code>createTransport()</code> to create the transport
     * instance and set it as the primary service for this bundle.
     *
     * @param importedService the imported service that has just been acquired
     */
    
    protected void handleAcquiredImportedService(Object importedService) {

        // intercept for factory connection
        
        if (isFactoryConnection()) {
            // Each acquired ConnectionService replaces any existing transport, built from the
            // properties last passed to updated(). Other imported services are ignored.
            if (importedService instanceof ConnectionService) {
                createTransport(getManagedProperties(), (ConnectionService)importedService);
            }
        }
        return;
    }


    /**
     * Handle an imported service that is being released. For a factory
     * service it tears down the transport service instance.
     *
     * @param importedService the imported service that has just been released
     */
    
    protected void handleReleasedImportedService(Object importedService) {

        // intercept for factory connection
        
        if (isFactoryConnection()) {
            // For a factory connection any release, whatever its type, unregisters and exits the
            // transport; exit() exceptions are not handled here.
            TransportService transport = getTransport();
            if (transport != null) {
                removeExportedService(TransportService.class.getName());
                transport.exit();
                setService(null);
            }
        }
        return;
    }


    /**
     * Indicate whether the specified configuration indicates a factory connection.
     * This is true if the 'connection' key of the configuration is 'factory'.
     *
     * @param configuration the configuration information from the ServiceManaged service
     * 
     * @return true if the connection is a factory connection.
     */

    public boolean isFactoryConnection(Dictionary configuration) {
        // Configuration admin calls updated(null) when no configuration exists for the pid; that
        // counts as not a factory connection.
        if (configuration == null) return false;
        return "factory".equals(configuration.get("connection")); //$NON-NLS-1$ //$NON-NLS-2$
    }
        
    
    /**
     * Indicate whether this activator is associated with a factory connection. 
     *
     * @return true if this is a factory connection, false if not.
     */

    public boolean isFactoryConnection() {
        // Set from the last configuration passed to updated(); false until then.
        return factoryConnection;
    }


    /**
     * Indicates whether this bundle activator requires all imported services 
     * to be available before performing internal activation processing. 
     *
     * @return false
     */

    protected boolean requiresAllImportedServices() {
        // Activation does not wait for all imported services; a factory transport is instead
        // created when its connection arrives in handleAcquiredImportedService().
        return false;
    }


    /**
     * Set whether this is a factory connection. 
     * @param factoryConnection true if this is a factory connection, false if not.
     */

    public void setFactoryConnection(boolean factoryConnection) {
        this.factoryConnection = factoryConnection;
    }


    /**
     * Set the current managed properties for this managed service.
     * 
     * @param managedProperties the new managed properties
     */
    
    public void setManagedProperties(Dictionary managedProperties) {
        this.managedProperties = managedProperties;
    }

    
    /**
     * Update the set of service properties information with the specified set of 
     * configuration information extracted from persistent storage.
     *  
     * @param properties the set of service properties information
     * @param configuration the set of configuration information extracted from the managed persistent storage
     */
    
    public void updateProperties(Dictionary properties, Dictionary configuration) {
        // A null configuration adds nothing; existing keys are overwritten.
        if (configuration != null) {
            for( Enumeration enumeration = configuration.keys(); enumeration.hasMoreElements(); ) {
                Object key = enumeration.nextElement();
                properties.put(key, configuration.get(key));
            }
        }
        return;
    }


    /**
     * Update the configuration of the existing managed service. This method is called by the 
     * configuration admin service when configuration information is updated and the managed 
     * service provided by this activator is registered with the configuration admin service 
     * under an identifying PID. The <code>createTransport()</code> method is invoked with the 
     * new property information if this is not a factory connection.
     *  
     * @param properties the updated configuration information extracted from managed persistent storage
     * @exception ConfigurationException if the configuration information is incomplete or invalid
     */
    
    public void updated(Dictionary properties) throws ConfigurationException {

        // set the new configuration properties
        
        setManagedProperties(properties);
        
        // get the factory connection indicator from the configuration
        
        setFactoryConnection(isFactoryConnection(properties));

        // create the transport service if this is not a factory connection
        
        if (!isFactoryConnection()) {                
            // The properties are stored first because a factory connection builds its transport
            // later from getManagedProperties(). A non-factory transport is rebuilt on every
            // update, with no connection.
            createTransport(properties, null);
        }
        return;
    }
}
