package com.ibm.esc.file.connection.factory;

import com.ibm.esc.connection.factory.ConnectionFactory;
import com.ibm.esc.file.connection.FileConnection;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;

import java.util.Dictionary;

import org.osgi.service.cm.ManagedServiceFactory;

/**
 * File connection factory.
 * 
 */
public class FileConnectionFactory extends ConnectionFactory implements ManagedServiceFactory,
        IManagedServiceFactoryAdvisor {

    // The name of this class
    public static final String CLASS_NAME = "com.ibm.esc.file.connection.factory.FileConnectionFactory";

    // The names to use when registering this service
    public static final String[] SERVICE_NAMES = { "com.ibm.esc.file.connection.service.FileConnectionService",
            "com.ibm.esc.connection.service.ConnectionService" };

    /**
     * Create the service.
     * 
     * 
     * @param properties
     *            The service properties
     * 
     * @return The service
     */
    @Override
    public Object createService(final Dictionary properties) {
        // Create the connection
        final Object connection = new FileConnection(properties);
        // Return the connection
        return connection;
    }

    /**
     * Get the service names.
     * 
     * 
     * @return The service names
     */
    @Override
    public String[] getServiceNames() {
        // Returns the shared static array itself, so a caller that writes into it changes the
        // names for every later call. Both the file connection and the general connection service
        // names are listed, so the service can be found under either.
        return FileConnectionFactory.SERVICE_NAMES;
    }

}
