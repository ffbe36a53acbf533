/*
 * Runs the shared TransportTest harness against an RfidIntermecBriTransport, either standalone
 * through main or as a test service. setup tunes the harness from four property keys with built-in
 * defaults. runTests is empty, so the test work comes from the TransportTest base.
 */
package com.ibm.esc.rfid.intermec.bri.transport.test;

import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.rfid.intermec.bri.transport.test.service.RfidIntermecBriTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * RfidIntermecBriTransportTest is a test class used by
 * the bundle class, RfidIntermecBriTransportTestBundle.
 */
public class RfidIntermecBriTransportTest
    extends TransportTest
    implements RfidIntermecBriTransportTestService {

  public final static String CLASS_NAME =
      "com.ibm.esc.rfid.intermec.bri.transport.test.RfidIntermecBriTransportTest";


  /**
   * Standalone entry point; any exception from run is printed to standard output instead of being
   * rethrown.
   */
  public static void main(
      String[] args) {

    try {
      RfidIntermecBriTransportTest test =
          new RfidIntermecBriTransportTest();
      test.run(args);
    }
    catch (
        Exception exception) {
      exception.printStackTrace(System.out);
    }

    // Exits with status 0 whether or not run threw, so the exit code does not report failures.
    System.exit(0);
  }


  /* (non-Javadoc)
   * @see com.ibm.esc.transport.test.TransportTest#getDefaultTransport()
   */
  @Override
  public TransportService getDefaultTransport() {
    // Builds a new transport on every call rather than reusing one.
    return new RfidIntermecBriTransport();
  }


  /* (non-Javadoc)
   * @see
   * com.ibm.esc.transport.test.TransportTest#runTests()
   */
  @Override
  public void runTests() {

  }


  /* (non-Javadoc)
   * @see com.ibm.esc.transport.test.TransportTest#setup()
   */
  @Override
  public void setup() {

    // Base setup runs first, and the four settings below are applied after it.
    super.setup();

    // Each lookup uses the second argument when its key gives no value: priority 3, test count 2,
    // delay 0 and total test time 60000.
    setPriority(
        getInt(
            "rfidintermecbritransporttest.priority", 3));
    setTestCount(
        getInt(
            "rfidintermecbritransporttest.testcount", 2));
    setTestDelay(
        getLong(
            "rfidintermecbritransporttest.testdelay", 0L));
    setTotalTestTime(
        getLong(
            "rfidintermecbritransporttest.totaltesttime", 60000L));
  }
}//end class
