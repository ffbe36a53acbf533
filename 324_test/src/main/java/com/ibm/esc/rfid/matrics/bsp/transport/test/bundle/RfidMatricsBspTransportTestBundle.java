/*
 * Builds the test service for one transport: createService wraps the supplied TransportService in
 * a new RfidMatricsBspTransportTest, getInterestServiceName names the transport service the bundle
 * depends on, and getServiceNames names the test service the bundle offers.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.test.bundle;

import com.ibm.esc.rfid.matrics.bsp.transport.test.RfidMatricsBspTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * <code>RfidMatricsBspTransportTestBundle</code> ...
 */
public class RfidMatricsBspTransportTestBundle
    extends TransportTestBundle  
{
    public static final String CLASS_NAME =
        RfidMatricsBspTransportTestBundle.class.getName();

    /**
     * getServiceNames hands back this same array object, holding one fully qualified interface
     * name.
     */
    public static final String[] SERVICE_NAMES =
    {
        "com.ibm.esc.rfid.matrics.bsp.transport.test.service.RfidMatricsBspTransportTestService",
    };
    
    /**
     * The <code>RfidMatricsBspTransportTestBundle</code>
     */
    public RfidMatricsBspTransportTestBundle()
    {
        super();
    }
    
    /**
     * Creates a <code>RfidMatricsBspTransportTestService</code>.
     */
    public Object createService(TransportService transport)
    {
        // Each call yields a fresh test object bound to the transport it was given.
        RfidMatricsBspTransportTest test = new RfidMatricsBspTransportTest();
        test.setTransport(transport);
        return test;
    }
     
    /**
     * Gets the <code>TransportService</code> interests service name.
     */
    public String getInterestServiceName()
    {
        // This names the transport interface itself, not the test interface in SERVICE_NAMES.
        return "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService";
    }

    /**
     * Gets the <code>RfidMatricsBspTransportTestService</code> service name.
     */
    public String[] getServiceNames()
    {
        return SERVICE_NAMES;
    }
}
