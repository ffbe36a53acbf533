package com.ibm.esc.echo.transport.test.service;

/**
 * The <code>EchoTransportTestService</code> class provides the name of the
 * service for the <code>EchoTransportTestBundle</code> <code>OSGi</code> bundle.
 */
public interface EchoTransportTestService {
    /**
     * Equals this interface's fully qualified name.
     */
    public static final String SERVICE_NAME = "com.ibm.esc.echo.transport.test.service.EchoTransportTestService";
}
