/*
 * Runs the shared TransportTest harness against a new RfidZebraZplTransport, either from the
 * command line through main or as the test object a bundle creates. setup runs the inherited
 * setup, then reads priority, test count, test delay and total test time by key, with defaults of
 * 3, 2, 0 and 60000 milliseconds.
 */
package com.ibm.esc.rfid.zebra.zpl.transport.test;

import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.rfid.zebra.zpl.transport.test.service.RfidZebraZplTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * The {@link RfidZebraZplTransportTest RfidZebraZplTransportTest} class is
 * the transport test for the Zebra ZPL RFID transport.
 */
public class RfidZebraZplTransportTest
	extends TransportTest
	implements RfidZebraZplTransportTestService
{

	public static final String CLASS_NAME =
		RfidZebraZplTransportTest.class.getName();

	public static void main( String[] args )
	{
		try
		{
			RfidZebraZplTransportTest test =
				new RfidZebraZplTransportTest();
			test.run( args );
		}
		catch( Exception ex )
		{
			ex.printStackTrace( System.out );
		}
		// Exits with status 0 whether the run finished or threw, so a failure shows only in the
		// stack trace printed to standard output.
		System.exit( 0 );
	}

	/*
	 * @see com.ibm.esc.transport.test.TransportTest#getDefaultTransport()
	 */
	public TransportService getDefaultTransport()
	{
		return new RfidZebraZplTransport();
	}

	public void runTests()
	{
	}

	public void setup()
	{
		super.setup();
		setPriority
			( getInt( "rfidzebrazpltransporttest.priority",
				  3 ) );
		setTestCount
			( getInt( "rfidzebrazpltransporttest.testcount",
				  2 ) );
		setTestDelay
			( getLong( "rfidzebrazpltransporttest.testdelay",
				   0 ) );
		setTotalTestTime
			( getLong( "rfidzebrazpltransporttest.totaltesttime",
				   60000L ) );
	}

}
