/*
 * Bundle activator that wires the local transport tests into the base bundle: createService wraps
 * the transport it is given in a LocalTransportTest. It names the local transport service name as
 * its interest and publishes under the single LocalTransportTestService name.
 */
package com.ibm.esc.local.transport.test.bundle;

import com.ibm.esc.local.transport.test.LocalTransportTest;
import com.ibm.esc.local.transport.test.service.LocalTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * Bundle activator for the local transport test.
 */
public class LocalTransportTestBundle extends TransportTestBundle {
    public static final String CLASS_NAME =
        "com.ibm.esc.local.transport.test.bundle.LocalTransportTestBundle";

    /**
     * getServiceNames returns this one shared array itself, not a copy.
     */
    public static final String[] SERVICE_NAMES =
        new String[] {LocalTransportTestService.SERVICE_NAME};

    public Object createService(TransportService transport) {
        LocalTransportTest test = new LocalTransportTest();

        // The test is bound to the supplied transport before it is returned.
        test.setTransport(transport);

        return test;
    }

    public String getInterestServiceName() {
        return "com.ibm.esc.local.transport.service.LocalTransportService";
    }

    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }
}
