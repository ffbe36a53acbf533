/*
 * Bundle that connects LcdMatrixCorpTransportTest to an LCD matrix corp transport:
 * getInterestServiceName gives the transport service name it is interested in, createService turns
 * a supplied transport into a test object, and getServiceNames lists the one service interface
 * name that the returned test implements.
 */
package com.ibm.esc.lcd.matrix.corp.transport.test.bundle;

import com.ibm.esc.lcd.matrix.corp.transport.test.LcdMatrixCorpTransportTest;
import com.ibm.esc.lcd.matrix.corp.transport.test.service.LcdMatrixCorpTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * LCD matrix corp transport test bundle class.
 * 
 * @see TransportTestBundle
 * @see LcdMatrixCorpTransportTestService
 */
public class LcdMatrixCorpTransportTestBundle extends TransportTestBundle {

    /**
     * class name
     */
    public static final String CLASS_NAME = "com.ibm.esc.lcd.matrix.corp.transport.test.bundle.LcdMatrixCorpTransportTestBundle"; //$NON-NLS-1$

    /**
     * service names
     */
    public static final String[] SERVICE_NAMES = { LcdMatrixCorpTransportTestService.class
            .getName() };

    /**
     * @see TransportTestBundle#TransportTestBundle()
     */
    public LcdMatrixCorpTransportTestBundle() {

    }

    /**
     * @see TransportTestBundle#createService(TransportService)
     */
    public Object createService(final TransportService transport) {
        // A new test is built on each call, so each transport passed in gets its own test
        // instance.
        TransportTest test = new LcdMatrixCorpTransportTest();
        // Binds the test to the transport passed in.
        test.setTransport(transport);

        return test;
    }

    /**
     * @see TransportTestBundle#getInterestServiceName()
     */
    public String getInterestServiceName() {
        // This is a literal, not derived from a class, so it must match the transport service
        // interface's fully qualified name exactly.
        return "com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService"; //$NON-NLS-1$
    }

    /**
     * @see TransportTestBundle#getServiceNames()
     */
    public String[] getServiceNames() {
        // Returns the shared static array itself, so any change a caller makes to it is seen by
        // every bundle instance.
        return SERVICE_NAMES;
    }
}
