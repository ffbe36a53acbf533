package com.ibm.esc.tcpip.server.connection.service;

import com.ibm.esc.connection.service.ConnectionService;

/**
 * TCP server connection service interface.
 */
public interface TcpipServerConnectionService
        extends ConnectionService {

    /**
     * The TCP server connection factory service name.
     */
    public static final String FACTORY_SERVICE_NAME = "com.ibm.esc.tcpip.server.connection.factory.TcpipServerConnectionFactory";

    /**
     * The TCP server connection service name.
     */
    public static final String SERVICE_NAME = "com.ibm.esc.tcpip.server.connection.service.TcpipServerConnectionService";

    /**
     * The TCP server connection type.
     */
    public static final String CONNECTION_TYPE = "tcpipserver";

    /**
     * The PORT configuration property key. (Optional)
     */
    public static final String PORT_KEY = "port";

    /**
     * The PORT configuration property default value.
     */
    public static final int DEFAULT_PORT = 8901;

    /**
     * The QUEUELENGTH configuration property key. (Optional)
     */
    public static final String QUEUELENGTH_KEY = "queuelength";

    /**
     * The QUEUELENGTH configuration property default value.
     */
    public static final int DEFAULT_QUEUELENGTH = -1;

    /**
     * The TIMEOUT configuration property key. (Optional)
     */
    public static final String TIMEOUT_KEY = "timeout";

    /**
     * The TIMEOUT configuration property default 
     * value. ( infinity )
     */
    public static final int DEFAULT_TIMEOUT = -1;


    /**
     * The LINGER configuration property key. (Optional)
     */
    public static final String LINGER_KEY = "linger";

    /**
     * The LINGER configuration property default value.
     */
    public static final int DEFAULT_LINGER = -1;
}
