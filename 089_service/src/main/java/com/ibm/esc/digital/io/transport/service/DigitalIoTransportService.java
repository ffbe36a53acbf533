package com.ibm.esc.digital.io.transport.service;

import com.ibm.esc.transport.service.TransportService;

/**
 * Service interface for a digital IO transport service.
 */
public interface DigitalIoTransportService
        extends TransportService {

    /**
     * Name of the service interface.
     */
    public static final String SERVICE_NAME = initServiceName();

    /**
     * Gets the name of the service interface.
     *
     * @return The name of the service interface.
     */
    public static String initServiceName() {
        Class c;

        try {
            // The lookup names this interface itself, so the returned name always equals the
            // literal.
            c = Class.forName("com.ibm.esc.digital.io.transport.service.DigitalIoTransportService");
        } catch (ClassNotFoundException e) {
            // A field initializer cannot throw a checked exception, so this is rethrown as an
            // Error.
            throw new NoClassDefFoundError(e.getMessage());
        }

        return c.getName();
    }
}
