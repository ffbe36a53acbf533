/*
 * Runs the generic transport test harness against a new RfidSamsysChumpTransport. main builds an
 * instance and hands the command line arguments to the inherited run method. setup reads the
 * priority, test count, delay and total time from properties, each with a fallback value. runTests
 * adds no tests of its own.
 */
package com.ibm.esc.rfid.samsys.chump.transport.test;

import com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport;
import com.ibm.esc.rfid.samsys.chump.transport.test.service.RfidSamsysChumpTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * Provides a simple test harness for <code>RfidSamsysChumpTransport</code>.
 * 
 * @see RfidSamsysChumpTransport
 */
public class RfidSamsysChumpTransportTest extends
  TransportTest implements RfidSamsysChumpTransportTestService {

  /**
   * Defines the fully qualified class name.
   */
  public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.test.RfidSamsysChumpTransportTest";

  /**
   * Main command line execution body.
   * 
   * @param args
   *        an array of command line arguments
   */
  public static void main(String[] args) {
    try {
      RfidSamsysChumpTransportTest testCase =
        new RfidSamsysChumpTransportTest();
      testCase.run(args);
    }
    catch (Exception exception) {
      exception.printStackTrace(System.out);
    }
    // Exits with status zero even when run throws, since the exception is only printed.
    System.exit(0);
  }

  /**
   * Constructor
   */
  public RfidSamsysChumpTransportTest() {
    super();
  }

  public TransportService getDefaultTransport() {
    return new RfidSamsysChumpTransport();
  }

  public void runTests() {
  }

  public void setup() {
    // The inherited setup runs first, so the four settings below are applied after it.
    super.setup();
    // The second argument of each lookup is its fallback, so with no properties set the values are
    // priority 3, two tests, delay 0 and total time 60000.
    setPriority(getInt("rfidsamsyschumptransporttest.priority", 3));
    setTestCount(getInt("rfidsamsyschumptransporttest.testcount", 2));
    setTestDelay(getLong("rfidsamsyschumptransporttest.testdelay", 0l));
    setTotalTestTime(getLong("rfidsamsyschumptransporttest.totaltesttime",
      60000l));
  }
}
