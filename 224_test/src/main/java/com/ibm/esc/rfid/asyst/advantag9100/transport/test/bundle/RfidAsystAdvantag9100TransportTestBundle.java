/*
 * Supplies the bundle hooks that TransportTestBundle overrides expect: the name of the Asyst
 * Advantag 9100 transport service this bundle is interested in, and the test service name. For
 * each transport service handed to createService, it returns a new
 * RfidAsystAdvantag9100TransportTest bound to that transport.
 */
package com.ibm.esc.rfid.asyst.advantag9100.transport.test.bundle;

import com.ibm.esc.rfid.asyst.advantag9100.transport.test.RfidAsystAdvantag9100TransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/** The bundle activator class for RFIDAsystAdvantag9100TransportTest service */
public class RfidAsystAdvantag9100TransportTestBundle extends
        TransportTestBundle {

    /** CLASS_NAME */
    public final static String CLASS_NAME = RfidAsystAdvantag9100TransportTestBundle.class
            .getName();

    /** SERVICE_NAMES */
    public final static String[] SERVICE_NAMES = {"com.ibm.esc.rfid.asyst.advantag9100.transport.test.service.RfidAsystAdvantag9100TransportTestService"};

    /**
     * Creates a new instance
     */
    public RfidAsystAdvantag9100TransportTestBundle() {
        // do nothing
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.esc.transport.test.bundle.TransportTestBundle#createService(
     * com.ibm.esc.transport.service.TransportService)
     */
    @Override
    public Object createService(TransportService transportService) {
        RfidAsystAdvantag9100TransportTest test;
        test = new RfidAsystAdvantag9100TransportTest();
        // Binding the supplied transport here makes the test exercise that service; each call
        // yields a separate test object.
        test.setTransport(transportService);
        return test;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.esc.transport.test.bundle.TransportTestBundle#getInterestServiceName
     * ()
     */
    @Override
    public String getInterestServiceName() {
        // Fully qualified interface name compared as plain text, so it must match the transport
        // service's interface name exactly.
        return "com.ibm.esc.rfid.asyst.advantag9100.transport.service.RfidAsystAdvantag9100TransportService";
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.esc.transport.test.bundle.TransportTestBundle#getServiceNames()
     */
    @Override
    public String[] getServiceNames() {
        // Returns the shared static array itself, so changing an element alters SERVICE_NAMES for
        // every later caller.
        return SERVICE_NAMES;
    }
}
