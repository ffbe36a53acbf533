/*
 * Publishes the transport test as an OSGi bundle. It names the transport service it is interested
 * in and the test service name it offers. For each transport it is given, it builds a test object
 * that holds that transport.
 */
package com.ibm.esc.rfid.printronix.pxml.transport.test.bundle;

import com.ibm.esc.rfid.printronix.pxml.transport.test.RfidPrintronixPxmlTransportTest;
import com.ibm.esc.rfid.printronix.pxml.transport.test.service.RfidPrintronixPxmlTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * The <code>RfidPrintronixPxmlTransportTestBundle</code> class activates an
 * OSGi bundle of <code>RfidPrintronixPxmlTransportTest</code>.
 * 
 * @see TransportTestBundle
 */
public class RfidPrintronixPxmlTransportTestBundle extends TransportTestBundle {

    /*
     * <code>CLASS_NAME</code> names this class.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.transport.test.bundle.RfidPrintronixPxmlTransportTestBundle";

    /**
     * The test service names.
     */
    public static final String[] SERVICE_NAMES = new String[] {
        RfidPrintronixPxmlTransportTestService.SERVICE_NAME
    };

    /**
     * Each call makes a separate test object and stores the given transport in it before returning
     * it as Object.
     */
    @Override
    public Object createService(TransportService transport) {
        // create service instance
        RfidPrintronixPxmlTransportTest service = new RfidPrintronixPxmlTransportTest();

        // set transport service instance
        service.setTransport(transport);

        return service;
    }

    @Override
    public String getInterestServiceName() {
        // The transport service name is given as a string literal, so this class needs no
        // compile-time reference to that service type.
        return "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService";
    }

    @Override
    public String[] getServiceNames() {
        // Returns the shared static array itself, whose single entry is the name from
        // RfidPrintronixPxmlTransportTestService.
        return SERVICE_NAMES;
    }

}
