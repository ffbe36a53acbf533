package com.ibm.esc.rfid.feig.obidiscan.transport.test;

import com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport;
import com.ibm.esc.rfid.feig.obidiscan.transport.test.service.RfidFeigObidiscanTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * This class provides commands to test an <code>RfidFeigObidiscanTransportService</code>.
 */
public class RfidFeigObidiscanTransportTest extends TransportTest implements RfidFeigObidiscanTransportTestService
{

  /**
   * Constant for the name of this class.
   */

  public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.test.RfidFeigObidiscanTransportTest";

  /**
   * Execute a <code>RfidFeigObidiscanTransportTest</code>.
   * 
   * @param args
   *          the commands to execute to test the <code>TransportService</code>.
   */

  public static void main(String[] args)
  {

    // Any exception from construction or the run is caught below, so the exit call always runs.
    try
    {

      RfidFeigObidiscanTransportTest testCase = new RfidFeigObidiscanTransportTest();

      testCase.run(args);

    }

    catch (Exception exception)
    {

      // The stack trace goes to standard output, not standard error.
      exception.printStackTrace(System.out);

    }

    // The exit status is 0 even after a failure, and the call also ends any threads the run left
    // going.
    System.exit(0);

  }

  /**
   * Create a <code>RfidFeigObidiscanTransportTest</code>.
   */

  public RfidFeigObidiscanTransportTest()
  {
  }

  /**
   * Get the default <code>TransportService</code> for a
   * <code>RfidFeigObidiscanTransportTest</code>.
   * 
   * @return A reference to the default <code>TransportService</code>.
   */

  public TransportService getDefaultTransport()
  {

    // Each call creates a new transport rather than returning a shared one.
    return new RfidFeigObidiscanTransport();

  }

  /**
   * Run the tests.
   */

  public void runTests()
  {

  }

  /**
   * Set up a <code>RfidFeigObidiscanTransportTest</code>.
   */

  public void setup()
  {

    // The parent setup runs first so that the four values set below replace any it sets.
    super.setup();

    setPriority(getInt("rfidfeigobidiscantransporttest.priority", 3));

    setTestCount(getInt("rfidfeigobidiscantransporttest.testcount", 2));

    setTestDelay(getLong("rfidfeigobidiscantransporttest.testdelay", 0L));

    setTotalTestTime(getLong("rfidfeigobidiscantransporttest.totaltesttime", 60000L));

  }

};
