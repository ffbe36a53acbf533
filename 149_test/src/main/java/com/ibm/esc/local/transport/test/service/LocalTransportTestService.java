package com.ibm.esc.local.transport.test.service;

/**
 * Service interface for the local transport test.
 */
public interface LocalTransportTestService {
    /** The name of the service */
    public static final String SERVICE_NAME =
        "com.ibm.esc.local.transport.test.service.LocalTransportTestService";
}
