package com.ibm.esc.transport.bundle;

import com.ibm.esc.connection.bundle.ServiceBundle;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.transport.service.TransportService;

/**
 * Root class for transport bundles.
 */

public abstract class TransportBundle extends ServiceBundle {

    /**
     * TransportBundle constructor.
     */
    
    public TransportBundle() {
        super();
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
     * Create an instance of this service. Gets the default connection 
     * service and passes it to the abstract <code>createService()</code> 
     * method to get the transport service. Then starts the service.
     */

    public Object createService() {
        // The connection is null unless a subclass overrides getDefaultConnection().
        Object service = createService(getDefaultConnection());
        // Only a TransportService result is started; any other object is returned unstarted. An
        // exception from start() propagates to the caller.
        if (service instanceof TransportService) {
            ((TransportService)service).start();
        }
        return service;
    }


    /**
     * Tear down and deactivate a new bundle.
     */

    protected void deactivate() {
        // Clearing the service after exit() makes getTransport() return null, so a repeated
        // deactivate does not call exit() again.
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
        // Null when no service is set or it is not a TransportService.
        if (getService() instanceof TransportService) {
            return (TransportService)getService();
        }
        return null;
    }
}
