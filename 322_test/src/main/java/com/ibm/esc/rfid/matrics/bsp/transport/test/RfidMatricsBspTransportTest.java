/*
 * Runs the generic transport test harness against an RfidMatricsBspTransport, adding no tests of
 * its own. main builds one instance and hands the command-line arguments to run. setup first lets
 * the parent set up, then reads the priority, test count, delay and total test time by property
 * key, each with a fallback.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.test;

import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;
import com.ibm.esc.rfid.matrics.bsp.transport.test.service.RfidMatricsBspTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

public class RfidMatricsBspTransportTest extends TransportTest implements RfidMatricsBspTransportTestService {

    //
    // constants
    //

    public final static String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.transport.test.RfidMatricsBspTransportTest";

    //
    // static methods
    //
    
    public static void main(String[ ] args) {
	try {
	    RfidMatricsBspTransportTest testCase = new RfidMatricsBspTransportTest();
	    testCase.run(args);
	}
	catch (Exception e) {
	    e.printStackTrace(System.out);
	}
	// Reached after success and after a caught exception alike, so the process always ends with
	// status zero.
	System.exit(0);
    }

    //
    // constructors
    //

    public RfidMatricsBspTransportTest() {
	super();
    }
    
    //
    // Test methods
    //

    public TransportService getDefaultTransport() {
	// Each call builds a fresh RfidMatricsBspTransport, so no state is shared between calls.
	return new RfidMatricsBspTransport();
    }

    public void runTests() {
	// no transport specific tests
    }

    //
    // Lifecycle methods
    //

    public void setup() {
	super.setup();
	// Fallbacks used when a key is absent: priority 3, two tests, delay 0 and total test time
	// 60000.
	setPriority(getInt("rfidmatricsbsptransporttest.priority", 3));
      	setTestCount(getInt("rfidmatricsbsptransporttest.testcount", 2));
    	setTestDelay(getLong("rfidmatricsbsptransporttest.testdelay", 0));
    	setTotalTestTime(getLong("rfidmatricsbsptransporttest.totaltesttime", 60000));
    }
}
