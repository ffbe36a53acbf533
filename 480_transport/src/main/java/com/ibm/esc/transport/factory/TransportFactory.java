package com.ibm.esc.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.oaf.base.framework.ManagedServiceFactoryBundleActivator;
import com.ibm.esc.oaf.base.framework.interfaces.IBundleActivationManager;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;
import com.ibm.esc.transport.service.TransportService;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import org.osgi.framework.Constants;
import org.osgi.service.cm.ManagedServiceFactory;

/**
 * Root class for managed transport factories.
 */

public abstract class TransportFactory extends ManagedServiceFactoryBundleActivator
                                       implements ManagedServiceFactory,
                                                  IManagedServiceFactoryAdvisor {

    /** ID filter key string */
    public static final String ID_KEY_FILTER = "(id="; //$NON-NLS-1$


    /**
     * TransportFactory constructor.
     */
    
    public TransportFactory() {
        super();
    }


    /**
     * Create an instance of this service. For a factory connection, looks up 
     * the imported connection service and passes it to <code>createService()</code> 
     * to get the transport service. Then configures and starts the service. 
     * Finally, exports the service under its service names.
     *
     * @param pid the managed service persistent identifier
     * @param properties the configuration properties for this instance
     * @param manager the service manager providing imported services
     * 
     * @return the new service instance
     */

    public Object create(String pid, Dictionary properties, IBundleActivationManager manager) {

        // get the connection to use for the new transport
        
        ConnectionService connection = null;
        // Only a factory connection imports a connection; otherwise createService receives null.
        if (isFactoryConnection(properties)) 
            connection = (ConnectionService)manager.getImportedService(getInterestServiceName());

        // create the transport service

        TransportService service = (TransportService)createService(connection);
        // A null from createService, which is the default, skips configuration, start and export,
        // and null is returned. A result that is not a TransportService fails the cast above.
        if (service != null) {

            // pass the configuration information to the new service
            
            service.setConfigurationInformation(properties);
        
            // start the service
            
            try {
                // Configuration is set before start() so the service starts with it. A start
                // failure is handled and the service is still exported.
                service.start();
            } catch (Exception exception) {
                EscObject.handleStaticException(exception);
            }

            // create and export the service
            
            Hashtable registrationProperties = createProperties();
            // Configuration entries are copied after the vendor entry, so a configuration key of
            // the same name replaces it.
            updateProperties(registrationProperties, properties);
            // Exported under every name in getServiceNames(), by default only
            // TransportService.SERVICE_NAME.
            manager.addExportedServices(getServiceNames(), service, registrationProperties);
        }

        // return the service instance
        
        return service;
    }


    /**
     * Create an <code>IManagedServiceFactoryAdvisor</code> instance for 
     * this managed service factory. Defaults to this class.
     * @return the creation advisor
     */

    protected IManagedServiceFactoryAdvisor createAdvisor() {
        // The factory is its own advisor; a subclass can return a separate
        // IManagedServiceFactoryAdvisor instead.
        return this;
    }


    /**
     * Create an imported service filter and add it to the service manager. 
     * The filter property for the filter is the value of the 'id' key.
     *
     * @param pid the managed service persistent identifier
     * @param serviceInformation the registration information from the service
     * @param configuration the new configuration information
     * @param manager the service manager providing imported services
     */
    
    public void createImportedServiceFilters(
        String pid, 
        Dictionary serviceInformation, 
        Dictionary configuration, 
        IBundleActivationManager manager) {

        String id = null;
        if (isFactoryConnection(configuration))
            id = String.valueOf(configuration.get("id")); //$NON-NLS-1$
        
        // create and add a filter for the imported connection
        
        StringBuffer buffer = new StringBuffer(ID_KEY_FILTER);
        // Builds an LDAP-style filter: an id of modem1 gives (id=modem1), which limits the
        // imported connection to the service with that id.
        buffer.append(id);
        buffer.append(')');
        String filterString = buffer.toString();
        // Registered against the same interest service name that create() imports.
        manager.addImportedServiceFilter(getInterestServiceName(), filterString);
        return;
    }


    /**
     * Create a properties dictionary for a transport exported by this bundle.
     * @return the dictionary containing the service properties like vendor.
     */

    public Hashtable createProperties() {
        Hashtable properties = new Hashtable(37);
        // Vendor is the only built-in registration property; create() and update() add the
        // configuration on top of it.
        properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
        return properties;
    }


    /**
     * Create an instance of a transport service implementing the
     * <code>TransportService</code> interface. This implementation returns
     * <code>null</code>.
     *
     * @param connection the connection service to the remote endpoint.
     *            
     * @return the transport service instance for sending/receiving 
     *            block of data to a remote endpoint
     */

    public Object createService(ConnectionService connection) {
        // Returning null makes create() export nothing; subclasses override this to supply the
        // transport.
        return null;
    }


    /**
     * Delete an existing managed service factory. Default does nothing.
     *
     * @param pid the managed service persistent identifier
     * @param service the transport service instance being deleted
     * @param configuration the previous configuration information
     */
    
    public void delete(String pid, Object service, Dictionary configuration) {
        return;
    }    


    /**
     * Tear down and exit the transport service.
     *
     * @param pid the managed service persistent identifier
     * @param service the transport service instance being destroyed
     * @param configuration the previous configuration information
     * @param manager the service manager providing imported services
     */

    public void destroy(String pid, Object service, Dictionary configuration, IBundleActivationManager manager) {

        // get the transport service
        
        TransportService transportService = (TransportService)service;

        // exit the transport service
        
        try {
            // Exceptions from exit() are handled so destroy() returns normally even if the
            // transport fails to shut down.
            transportService.exit();
        } catch (Exception exception) {
            EscObject.handleStaticException(exception);
        }

        return;
    }


    /**
     * Get the name of the interest connection service. Default is
     * <code>ConnectionService</code>.
     * @return the class name of the connection service
     */
    
    public String getInterestServiceName() {
        return ConnectionService.class.getName();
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
     * Get the list of service names for the services exported by this
     * bundle activator.
     *
     * @return the default service names exported by this bundle.
     */

    public String[] getServiceNames() {
        // A new one-element array on each call; subclasses override to export under more names.
        return new String[] { getServiceName() };
    }
    

    /**
     * Handle an imported service. Default does nothing.
     *
     * @param pid the managed service persistent identifier
     * @param service the  service instance being acquired
     * @param importedService the imported service that has just been acquired
     * @param manager the service manager providing imported services
     */
    
    public void handleAcquiredImportedService(String pid, Object service, Object importedService, IBundleActivationManager manager) {
        return;
    }


    /**
     * Handle an imported service that is being released. Default does nothing.
     *
     * @param pid the managed service persistent identifier
     * @param service the service instance being released
     * @param importedService the imported service that has just been released
     * @param manager the service manager providing imported services
     */
    
    public void handleReleasedImportedService(String pid, Object service, Object importedService, IBundleActivationManager manager) {
        return;
    }

    
    /** 
     * Test whether the specified configuration indicates a factory connection.
     * This is true if the 'connection' key of the configuration is 'factory'.
     * 
     * @param configuration the configuration information from the connection
     * @return true if the connection is a factory connection.
     */
    
    public boolean isFactoryConnection(Dictionary configuration) {
        // Constant first, so a missing 'connection' key yields false. The configuration itself
        // must not be null.
        return "factory".equals(configuration.get("connection")); //$NON-NLS-1$ //$NON-NLS-2$
    }
        
    
    /**
     * Indicates whether this bundle activator requires all imported services 
     * to be available before performing internal activation processing. 
     * This method returns true if the configuration indicates a factory connection.
     *
     * @param pid the managed service persistent identifier
     * @param serviceInformation the properties information from the imported service
     * @param configuration the configuration information from the connection
     * 
     * @return true if the new bundle requires all imported services, false if not.
     */

    public boolean requiresAllImportedServices(String pid, Dictionary serviceInformation, Dictionary configuration) {
        // A factory connection needs its imported connection before create() can pass it to
        // createService.
        return isFactoryConnection(configuration);
    }


    /**
     * Update an existing managed service.
     *
     * @param pid the managed service persistent identifier
     * @param service the transport service instance being updated
     * @param serviceInformation the properties information from the imported service
     * @param configuration the new configuration information
     * @param manager the service manager providing imported services
     *
     * @return the updated service instance.
     */
    
    public Object update(String pid, Object service, Dictionary serviceInformation, Dictionary configuration, IBundleActivationManager manager) {
        
        // get the transport service
        
        TransportService transportService = (TransportService)service;

        // stop the transport service
        
        transportService.stop();

        // pass the configuration information to the transport
        
        transportService.setConfigurationInformation(configuration);
        
        // start the transport service
        
        try {
            // The transport is stopped before the new configuration is set and started again
            // afterwards, so the restart uses it. Exceptions from stop() are not handled here;
            // those from start() are.
            transportService.start();
        } catch (Exception exception) {
            EscObject.handleStaticException(exception);
        }

        // create and set the service properties
        
        Hashtable registrationProperties = createProperties();
        updateProperties(registrationProperties, configuration);
        // Replaces the registered properties under TransportService.SERVICE_NAME with the vendor
        // entry plus the new configuration.
        manager.setExportedServiceProperties(TransportService.SERVICE_NAME, registrationProperties);

        // return the updated service instance
        
        return service;
    }
    
    
    /**
     * Update the set of service properties information with the specified set of 
     * configuration information extracted from persistent storage.
     *  
     * @param properties the set of service properties information
     * @param configuration the set of configuration information 
     */
    
    public void updateProperties(Dictionary properties, Dictionary configuration) {
        // Every configuration entry is copied, overwriting an existing key; configuration must not
        // be null. Example: {vendor=IBM} with {id=a} gives {vendor=IBM, id=a}.
        for( Enumeration enumeration = configuration.keys(); enumeration.hasMoreElements(); ) {
            Object key = enumeration.nextElement();
            properties.put(key, configuration.get(key));
        }
    }    
}
