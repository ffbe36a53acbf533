/*
 * Supplies the bundle hooks for the local transport test: the service name whose transport is
 * wanted, the names to register under, and a factory that binds a given transport to a new
 * LocalTransportTest.
 */
package com.ibm.esc.local.transport.test.bundle;

import com.ibm.esc.local.transport.test.LocalTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

public class LocalTransportTestBundle extends TransportTestBundle {

    public static final String CLASS_NAME = "com.ibm.esc.local.transport.test.bundle.LocalTransportTestBundle";

    public final static String[] SERVICE_NAMES = new String[] {"com.ibm.esc.local.transport.test.service.LocalTransportTestService"};

    public LocalTransportTestBundle() {
        super();
    }

    public Object createService(TransportService transport) {
        LocalTransportTest localTransportTest = new LocalTransportTest();
        // Each call returns a new test instance, bound to the transport it was given.
        localTransportTest.setTransport(transport);
        return localTransportTest;
    }

    public String getInterestServiceName() {
        return "com.ibm.esc.local.transport.service.LocalTransportService";
    }

    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }

}
