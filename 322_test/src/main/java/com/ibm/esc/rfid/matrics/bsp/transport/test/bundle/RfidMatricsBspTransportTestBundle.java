/*
 * Bundle glue that wraps a supplied transport in an RfidMatricsBspTransportTest and offers it
 * under the test service name, while naming the RFID transport service as its interest.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.test.bundle;

import com.ibm.esc.rfid.matrics.bsp.transport.test.RfidMatricsBspTransportTest;
import com.ibm.esc.rfid.matrics.bsp.transport.test.service.RfidMatricsBspTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

public class RfidMatricsBspTransportTestBundle extends TransportTestBundle {

    //
    // constants
    //

    public final static String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.transport.test.bundle.RfidMatricsBspTransportTestBundle";
    public final static String[ ] SERVICE_NAMES = { RfidMatricsBspTransportTestService.SERVICE_NAME };

    //
    // abstract methods
    //

    public Object createService(TransportService transport) {
	RfidMatricsBspTransportTest ret = new RfidMatricsBspTransportTest();
	// Binding the supplied transport here means the test uses it instead of the one built by
	// getDefaultTransport.
	ret.setTransport(transport);
	return ret;
    }
                
    public String getInterestServiceName() {
	return "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService";
    }

     public String[ ] getServiceNames() {
	// Returns the shared static array itself, so a caller that edits it changes every later
	// result.
	return SERVICE_NAMES;
    }
}
