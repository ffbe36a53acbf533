/*
 * Offers an LcdMatrixCorpTransportTest as a service once a transport is supplied.
 * getInterestServiceName names the transport service it waits for, and getServiceNames names what
 * it publishes.
 */
package com.ibm.esc.lcd.matrix.corp.transport.test.bundle;

import com.ibm.esc.lcd.matrix.corp.transport.test.LcdMatrixCorpTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

public class LcdMatrixCorpTransportTestBundle extends TransportTestBundle {
    public static final String CLASS_NAME = "com.ibm.esc.lcd.matrix.corp.transport.test.bundle.LcdMatrixCorpTransportTestBundle";

    /**
     * Must hold the same string as LcdMatrixCorpTransportTestService.SERVICE_NAME; the literal
     * repeats it, so both change together.
     */
    public static final String SERVICE_NAMES[] = {
            "com.ibm.esc.lcd.matrix.corp.transport.test.service.LcdMatrixCorpTransportTestService",
    };

    public LcdMatrixCorpTransportTestBundle() {
        super();
    }

    /**
     * Each call makes a new test bound to the given transport, not to getDefaultTransport.
     */
    public Object createService(TransportService transport) {
        LcdMatrixCorpTransportTest test = new LcdMatrixCorpTransportTest();
        test.setTransport(transport);
        return test;
    }

    public String getInterestServiceName() {
        return "com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService";
    }

    /**
     * Returns the shared static array itself, so any caller that edits it changes it for every
     * caller.
     */
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }
}
