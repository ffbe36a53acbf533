/*
 * Runs the shared transport test harness against a new GPS NMEA transport, either from the command
 * line through main or as an instance created elsewhere. setup reads this test's run settings
 * under "gpsnmeatransporttest." keys, falling back to fixed defaults.
 */
package com.ibm.esc.gps.nmea.transport.test;

import com.ibm.esc.gps.nmea.transport.GpsNmeaTransport;
import com.ibm.esc.gps.nmea.transport.test.service.GpsNmeaTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

public class GpsNmeaTransportTest
    extends TransportTest
    implements GpsNmeaTransportTestService
{

	/**
	 * Constant CLASS_NAME specifies the class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.gps.nmea.transport.test.GpsNmeaTransportTest";

	/**
	 * Method main 
	 * 
	 * @param args
	 */
	public static void main(String[] args)
	{
		try
		{
			GpsNmeaTransportTest impl = new GpsNmeaTransportTest();
			impl.run(args);
		}
		catch(Exception e)
		{
			e.printStackTrace(System.out);
		} // end try

		// Exits with status 0 even when run threw, because the exception is caught and only
		// printed.
		System.exit(0);
	}

	/**
	 * Method getDefaultTransport 
	 * 
	 * @return TransportService
	 */
	@Override
	public TransportService getDefaultTransport()
	{
		// Each call builds a fresh transport rather than reusing one.
		return(new GpsNmeaTransport());
	}

	/**
	 * Method runTests 
	 */
	public void runTests()
	{

	}

	/**
	 * Method setup 
	 */
	@Override
	public void setup()
	{
		// Base setup runs first, so the four settings below are applied after it.
		super.setup();
		setPriority(getInt("gpsnmeatransporttest.priority",3));
		setTestCount(getInt("gpsnmeatransporttest.testcount",2));
		setTestDelay(getLong("gpsnmeatransporttest.testdelay",0L));
		setTotalTestTime(getLong("gpsnmeatransporttest.totaltesttime",60000L));
	}
}
