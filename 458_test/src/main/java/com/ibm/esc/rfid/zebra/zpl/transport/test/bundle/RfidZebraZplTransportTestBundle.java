/*
 * Bundle activator that ties the Zebra ZPL RFID transport test to a transport.
 * getInterestServiceName names the transport service it is interested in, createService wraps a
 * given transport in a new RfidZebraZplTransportTest, and getServiceNames lists the one test
 * service name.
 */
package com.ibm.esc.rfid.zebra.zpl.transport.test.bundle;

import com.ibm.esc.rfid.zebra.zpl.transport.test.RfidZebraZplTransportTest;
import com.ibm.esc.rfid.zebra.zpl.transport.test.service.RfidZebraZplTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * The
 * {@link RfidZebraZplTransportTestBundle RfidZebraZplTransportTestBundle}
 * class is a bundle activator for the {@link RfidZebraZplTransportTest
 * RfidZebraZplTransportTest} component.
 */
public class RfidZebraZplTransportTestBundle
	extends TransportTestBundle
{
	
	public final static String CLASS_NAME =
		RfidZebraZplTransportTestBundle.class.getName();

	public final static String[] SERVICE_NAMES =
	{
		RfidZebraZplTransportTestService.SERVICE_NAME
	};

	public Object createService( TransportService transport )
	{
		TransportTest test = new RfidZebraZplTransportTest();
		test.setTransport( transport );
		return test;
	}

	/*
	 * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#getInterestServiceName()
	 */
	public String getInterestServiceName()
	{
		// Written as a string literal rather than a class reference, so this class needs no
		// compile-time import of that service interface.
		return "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService";
	}

	/*
	 * @see com.ibm.esc.transport.test.bundle.TransportTestBundle#getServiceNames()
	 */
	public String[] getServiceNames()
	{
		return SERVICE_NAMES;
	}

}
