package com.ibm.esc.url.connection.service;

import com.ibm.esc.connection.service.ConnectionService;

/**
 * Service Name: <br>
 * com.ibm.esc.url.connection.service.UrlConnectionService <br>
 * <br>
 * Connection Type property name:<br>
 * url <br>
 * <br>
 * External configuration properties:<br>
 * url (default: localhost)
 */
public interface UrlConnectionService extends ConnectionService {
    String FACTORY_SERVICE_NAME = "com.ibm.esc.url.connection.factory.UrlConnectionFactory"; //$NON-NLS-1$
    String SERVICE_NAME = "com.ibm.esc.url.connection.service.UrlConnectionService"; //$NON-NLS-1$
    String CONNECTION_TYPE = "url"; //$NON-NLS-1$
    /**
     * The configuration key is the connection type itself, so the property name is "url".
     */
    String URL_KEY = CONNECTION_TYPE;
    /**
     * Holds a host name with no protocol.
     */
    String DEFAULT_URL = "localhost"; //$NON-NLS-1$
}
