package com.ibm.esc.multicast.transport.service;

import com.ibm.esc.transport.service.TransportService;

/**
 * This interface provides constants for the multicast transport service
 * component.
 */
public interface MulticastTransportService extends TransportService {

    /**
     * The name of the multicast transport factory service. This type is used to
     * register a factory used for building new instances of the transport service type.
     */
    public static final String FACTORY_SERVICE_NAME = "com.ibm.esc.multicast.transport.factory.MulticastTransportFactory";

    /**
     * The property specifying the local host name of this multicast transport.
     */
    public static final String LOCALHOST_KEY = "localhost";

    /**
     * The property specifying the local port of this multicast transport.
     */
    public static final String LOCALPORT_KEY = "localport";

    /**
     * The name of the multicast transport managed service. This type is used to
     * register a managed service for managing instances of the transport service
     * type.
     */
    public static final String MANAGED_SERVICE_NAME = "com.ibm.esc.multicast.transport.managed.MulticastTransportManaged";

    /**
     * The property specifying the packet size for this multicast transport.
     */
    public static final String PACKETSIZE_KEY = "packetsize";

    /**
     * The property specifying the remote host name of this multicast transport.
     */
    public static final String REMOTEHOST_KEY = "remotehost";

    /**
     * The property specifying the remote port of this multicast transport.
     */
    public static final String REMOTEPORT_KEY = "remoteport";

    /**
     * The name of the multicast transport service. This type is used to register an
     * instance of the transport service type.
     */
    public static final String SERVICE_NAME = "com.ibm.esc.multicast.transport.service.MulticastTransportService";

}
