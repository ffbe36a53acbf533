package com.ibm.esc.tcpip.connection.factory;

import com.ibm.esc.connection.factory.ConnectionFactory;
import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;
import com.ibm.esc.tcpip.connection.TcpipConnection;

import java.util.Dictionary;

import org.osgi.service.cm.ManagedServiceFactory;

/**
 * When this factory is registered with the framework, it creates an instance of
 * a Tcpip connection service for each set of properties passed to the
 * createService method.
 * 
 * 
 * @see com.ibm.esc.tcpip.connection.service.TcpipConnectionService
 * @see com.ibm.esc.tcpip.connection.TcpipConnection
 */
public class TcpipConnectionFactory extends ConnectionFactory implements
        ManagedServiceFactory, IManagedServiceFactoryAdvisor {

    /**
     * Must match this class's fully qualified name if the class is moved or renamed.
     */
    public static final String CLASS_NAME = "com.ibm.esc.tcpip.connection.factory.TcpipConnectionFactory"; //$NON-NLS-1$

    public static final String[] SERVICE_NAMES = {
            "com.ibm.esc.tcpip.connection.service.TcpipConnectionService", //$NON-NLS-1$
            "com.ibm.esc.connection.service.ConnectionService" }; //$NON-NLS-1$

    /**
     * Builds a new TcpipConnection on every call; props are passed through unchecked, so null or
     * partial properties reach the constructor as given.
     */
    public Object createService(Dictionary props) {
        return new TcpipConnection(props);
    }

    public String[] getServiceNames() {
        // Hands out the shared static array itself rather than a copy.
        return SERVICE_NAMES;
    }
}
