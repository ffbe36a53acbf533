/*
 * Supplies what a TransportTestBundle needs to run the Intermec BRI transport test: the name of
 * the transport service it looks for, the test service names it offers, and a factory that turns a
 * given TransportService into a test. Each createService call builds a new
 * RfidIntermecBriTransportTest and binds the given transport to it.
 */
package com.ibm.esc.rfid.intermec.bri.transport.test.bundle;

import com.ibm.esc.rfid.intermec.bri.transport.test.RfidIntermecBriTransportTest;
import com.ibm.esc.rfid.intermec.bri.transport.test.service.RfidIntermecBriTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * RfidIntermecBriTransportTestBundle
 * 
 * 
 */
public class RfidIntermecBriTransportTestBundle extends TransportTestBundle
{
    /**
     * CLASS_NAME
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.transport.test.bundle.RfidIntermecBriTransportTestBundle";

    /**
     * SERVICE_NAMES
     */
    public static final String[] SERVICE_NAMES = new String[] {RfidIntermecBriTransportTestService.SERVICE_NAME};

    /**
     * RfidIntermecBriTransportTestBundle
     * 
     * <p>
     * Creates an instance of <code>RfidIntermecBriTransportTestBundle</code>.
     * </p>
     */
    public RfidIntermecBriTransportTestBundle() {
        super();
    }

    /**
     * createService
     * <p>
     * 
     * @param transport
     *            TransportService
     * @return Object
     * 
     * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#createService(com.ibm.esc
     *      .transport.service.TransportService)
     */
    public Object createService(final TransportService transport) {
        final RfidIntermecBriTransportTest test = new RfidIntermecBriTransportTest();
        // The test is bound to the supplied transport before it is returned, so the caller gets a
        // test already tied to that transport.
        test.setTransport(transport);
        return test;
    }

    /**
     * getInterestServiceName
     * 
     * @return String
     * 
     * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#getInterestServiceName()
     */
    public String getInterestServiceName() {
        // The transport service interface is named by its fully qualified string, so this bundle
        // never imports that type.
        return "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService";
    }

    /**
     * getServiceNames
     * <p>
     * 
     * @return String[]
     * 
     * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#getServiceNames()
     */
    public String[] getServiceNames() {
        // Returns the shared static array itself, not a copy; it holds only
        // RfidIntermecBriTransportTestService.SERVICE_NAME.
        return SERVICE_NAMES;
    }
}
