/*
 * Tests a Symbol BSP RFID transport by plugging it into the generic TransportTest harness. main
 * builds one instance, hands the command-line arguments to run and exits. setup reads tuning
 * values from named properties, each with a default. runTests is empty, so this class adds no
 * tests of its own.
 */
package com.ibm.esc.rfid.symbol.bsp.transport.test;

import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.rfid.symbol.bsp.transport.test.service.RfidSymbolBspTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

public class RfidSymbolBspTransportTest extends TransportTest implements RfidSymbolBspTransportTestService
{
  public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.transport.test.RfidSymbolBspTransportTest";

  public static void main(String[] args)
  {
    try
    {
      new RfidSymbolBspTransportTest().run(args);
    }
    catch (Exception e)
    {
      e.printStackTrace(System.out);
    }
    // Exit status is 0 whether run finished or threw.
    System.exit(0);
  }

  public TransportService getDefaultTransport()
  {
    return new RfidSymbolBspTransport();
  }

  public void runTests()
  {
  }

  public void setup()
  {
    // Called first, so the settings below are applied after the base setup.
    super.setup();

    setPriority(getInt("rfidsymbolbsptransporttest.priority", 3));
    setTestCount(getInt("rfidsymbolbsptransporttest.testcount", 2));
    setTestDelay(getLong("rfidsymbolbsptransporttest.testdelay", 0));
    // The default is 60 * 1000, that is 60000.
    setTotalTestTime(getLong("rfidsymbolbsptransporttest.totaltesttime", 60 * 1000));
  }

}
