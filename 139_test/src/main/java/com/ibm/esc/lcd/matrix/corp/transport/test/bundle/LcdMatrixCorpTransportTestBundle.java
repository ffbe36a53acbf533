package com.ibm.esc.lcd.matrix.corp.transport.test.bundle;

import com.ibm.esc.lcd.matrix.corp.transport.test.LcdMatrixCorpTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * LcdMatrixCorp transport test bundle.
 */
public class LcdMatrixCorpTransportTestBundle extends TransportTestBundle {

    final static public String CLASS_NAME = "com.ibm.esc.lcd.matrix.corp.transport.test.bundle.LcdMatrixCorpTransportTestBundle";

    /**
     * getServiceNames returns this array itself, not a copy, so a caller writing into it changes
     * what every later call sees.
     */
    final static public String SERVICE_NAMES[] = { "com.ibm.esc.lcd.matrix.corp.transport.test.service.LcdMatrixCorpTransportTestService" };

    /**
     * Create a new Lcd Matrix Corp transport test service.
     * 
     * @param transport
     *            transport service to be tested
     * 
     * @return transport test service
     */
    public Object createService(TransportService transport) {
        LcdMatrixCorpTransportTest test = new LcdMatrixCorpTransportTest();
        // The caller's transport is set on the new test before it is returned.
        test.setTransport(transport);
        return test;
    }

    /**
     * Return the interest service name.
     * 
     * @return interest service name
     */
    public String getInterestServiceName() {
        // This is a string literal, not a class reference, so renaming that service interface is
        // not caught by the compiler.
        return "com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService";
    }

    /**
     * Get the service names for this bundle.
     * 
     * @return service names
     */
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }

}
