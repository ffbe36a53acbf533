package com.ibm.esc.local.transport.test.bundle;

import com.ibm.esc.local.transport.test.LocalTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * A TransportTestBundle for the LocalTransportTest and LocalTransport
 * services.
 */
public class LocalTransportTestBundle extends TransportTestBundle {

    /** The name of this class. */
    public static final String CLASS_NAME =
        "com.ibm.esc.local.transport.test.bundle.LocalTransportTestBundle";

    /** The service names. */
    public static final String[] SERVICE_NAMES = {
        "com.ibm.esc.local.transport.test.service.LocalTransportTestService"
    };

    /**
     * Given an interesting service, create and return a service object to
     * register.  This method returns an instance that can be registered
     * under the names returned by this class's getServiceNames method.
     *
     * @param protocolService a TransportService instance.
     * @return Object a service implementation using the given service.
     */
    public Object createService(TransportService protocolService) {

        // create a LocalTransportTest using the given TransportService and
        // return it
        LocalTransportTest test = new LocalTransportTest();
        // Every call builds a separate test bound to the transport handed in, so each tracked
        // service gets its own test object.
        test.setTransport(protocolService);
        return test;
    }

    /**
     * Get the name of the service interesting to this bundle.
     *
     * @return String the service name.
     */
    public String getInterestServiceName() {
        // createService receives services registered under this name.
        return "com.ibm.esc.local.transport.service.LocalTransportService";
    }

    /**
     * Get the names of the services to register with this bundle.
     *
     * @return String[] the service names.
     */
    public String[] getServiceNames() {
        // Returns the shared static array itself, so a caller that changes an element changes the
        // names every later call sees. The one name matches the interface LocalTransportTest
        // implements, so the object from createService can be registered under it.
        return SERVICE_NAMES;
    }
}
