/*
 * Supplies the hooks of TransportTestBundle for the Samsys chump RFID transport: createService
 * wraps each transport it is handed in a new RfidSamsysChumpTransportTest, getInterestServiceName
 * names the transport service, and getServiceNames names the one test service interface that the
 * created test implements.
 */
package com.ibm.esc.rfid.samsys.chump.transport.test.bundle;

import com.ibm.esc.rfid.samsys.chump.transport.test.RfidSamsysChumpTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * The <code>RfidSamsysChumpTransportTestBundle</code> is a
 * <code>TransportTestBundle</code> for
 * <code>RfidSamsysChumpTransport</code>.
 * 
 */

public class RfidSamsysChumpTransportTestBundle extends TransportTestBundle {

    // fields

    public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.test.bundle.RfidSamsysChumpTransportTestBundle";
    
    // statics

    public static final String[] SERVICE_NAMES = new String[]{"com.ibm.esc.rfid.samsys.chump.transport.test.service.RfidSamsysChumpTransportTestService",};

    // methods

    /**
     * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#createService(com.ibm.esc.transport.service.TransportService)
     */

    public Object createService(TransportService transport) {
        // create test
        RfidSamsysChumpTransportTest test = new RfidSamsysChumpTransportTest();
        // setup transport
        test.setTransport(transport);
        // return test
        return test;
    }

    /**
     * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#getInterestServiceName()
     */

    public String getInterestServiceName() {
        // This names the transport service, unlike SERVICE_NAMES, which names the test service;
        // the two strings differ only in the transport versus test package and suffix.
        return "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService";
    }

    /**
     * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#getServiceNames()
     */

    public String[] getServiceNames() {
        // The shared static array itself is returned, not a copy, so a caller that changes an
        // element changes it for every later call.
        return SERVICE_NAMES;
    }

}
