package com.ibm.esc.gps.nmea.transport.test.bundle;

import com.ibm.esc.gps.nmea.transport.test.GpsNmeaTransportTest;
import com.ibm.esc.gps.nmea.transport.test.service.GpsNmeaTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * Creates one GpsNmeaTransportTest for each GPS NMEA transport service it receives.
 */
public class GpsNmeaTransportTestBundle
    extends TransportTestBundle
{

	/**
	 * Constant CLASS_NAME specifies the class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.gps.nmea.transport.test.bundle.GpsNmeaTransportTestBundle";

	/**
	 * Constant SERVICE_NAMES specifies the names of the services this bundle provides.
	 */
	public static final String[] SERVICE_NAMES = new String[]{GpsNmeaTransportTestService.SERVICE_NAME};

	/**
	 * Method createService 
	 * 
	 * @param service
	 * 
	 * @return Object
	 */
	@Override
	public Object createService(TransportService service)
	{
		GpsNmeaTransportTest impl = new GpsNmeaTransportTest();
		// Binds the test to the transport service it was handed, not to a new default transport.
		impl.setTransport(service);
		return(impl);
	}

	/**
	 * Method getInterestServiceName 
	 * 
	 * @return String
	 */
	@Override
	public String getInterestServiceName()
	{
		// Kept as a literal string, so renaming the transport service interface will not cause a
		// compile error here; update it by hand.
		return("com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService");
	}

	/**
	 * Method getServiceNames 
	 * 
	 * @return String[]
	 */
	@Override
	public String[] getServiceNames()
	{
		return(SERVICE_NAMES);
	}
}
