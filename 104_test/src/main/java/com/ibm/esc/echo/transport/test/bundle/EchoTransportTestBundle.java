package com.ibm.esc.echo.transport.test.bundle;

import com.ibm.esc.echo.transport.test.EchoTransportTest;
import com.ibm.esc.echo.transport.test.service.EchoTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * The <code>EchoTransportTestBundle</code> class provides an
 * <code>EchoTransportTest</code> for each echo <code>Transport</code>
 * service.
 */
public class EchoTransportTestBundle extends TransportTestBundle {
    public static final String CLASS_NAME = "com.ibm.esc.echo.transport.test.bundle.EchoTransportTestBundle";

    /**
     * getServiceNames returns this array itself, so any change to it is seen by every caller.
     */
    public static final String[] SERVICE_NAMES = { EchoTransportTestService.SERVICE_NAME };

    /**
     * Constructor
     */
    public EchoTransportTestBundle() {
        super();
    }

    /**
     * Creates the service.
     *
     * @param service
     *            transport service.
     *
     * @return created service.
     */
    public Object createService(TransportService service) {
        // Each call makes a fresh test bound to the given service, one per service.
        EchoTransportTest test = new EchoTransportTest();
        test.setTransport(service);
        return test;
    }

    /**
     * Returns the name of transport service.
     *
     * @return name of transport service.
     */
    public String getInterestServiceName() {
        // A literal name rather than a constant, so it must stay in step with the echo transport
        // service name.
        return "com.ibm.esc.echo.transport.service.EchoTransportService";
    }

    /**
     * Returns the names of the provided services.
     *
     * @return names of the provided services.
     */
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }
}
