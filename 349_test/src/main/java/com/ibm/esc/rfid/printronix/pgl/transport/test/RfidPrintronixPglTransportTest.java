package com.ibm.esc.rfid.printronix.pgl.transport.test;

import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;
import com.ibm.esc.rfid.printronix.pgl.transport.test.service.RfidPrintronixPglTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * A Printronix printer latch reader RFID transport test.
 * 
 * @see com.ibm.esc.rfid.printronix.pgl.transport.test.service.RfidPrintronixPglTransportTestService
 */
public class RfidPrintronixPglTransportTest
  extends TransportTest
  implements RfidPrintronixPglTransportTestService {

  /**
   * The fully qualified class name.
   */
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.printronix.pgl.transport.test.RfidPrintronixPglTransportTest";

  /**
   * The main execution entry point.
   * 
   * @param args
   *         The argument list.
   */
  public static void main(String[] args) {
    try {
      (new RfidPrintronixPglTransportTest()).run(args);
    }
    catch (Exception e) {
      // Failures are printed to standard output, not standard error.
      e.printStackTrace(System.out);
    }
    // Exit always runs, even after a caught failure, so the exit status is always zero and the JVM
    // stops even if the run left other threads running.
    System.exit(0);
  }

  /**
   * Get the default transport.
   * 
   * @return The transport.
   */
  public TransportService getDefaultTransport() {
    // Every call returns a new transport instance rather than a shared one.
    return (new RfidPrintronixPglTransport());
  } // getDefaultTransport()

  /**
   * No tests to run.
   */
  public void runTests() {
    /* NO OP */
  }

  /**
   * Set up the test configuration.
   */
  public void setup() {
    // The base setup runs first, so the settings below are applied after it.
    super.setup();
    setPriority(getInt("rfidprintronixpgltransporttest.priority", 3));
    setTestCount(getInt("rfidprintronixpgltransporttest.testcount", 2));
    setTestDelay(getLong("rfidprintronixpgltransporttest.testdelay", 0));
    setTotalTestTime(getLong("rfidprintronixpgltransporttest.totaltesttime", 60000));
  }
}
