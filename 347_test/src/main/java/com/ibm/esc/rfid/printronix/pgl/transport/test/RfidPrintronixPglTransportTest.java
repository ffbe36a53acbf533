package com.ibm.esc.rfid.printronix.pgl.transport.test;

import com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport;
import com.ibm.esc.rfid.printronix.pgl.transport.test.service.RfidPrintronixPglTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * A <code>RfidPrintronixPglTransportTest</code> tests the
 * <code>RfidPrintronixPglTransport</code>.
 * 
 */
public class RfidPrintronixPglTransportTest
   extends TransportTest
   implements RfidPrintronixPglTransportTestService
{

   // class data

   /**
    * Fully qualified class name.
    */
   public final static String CLASS_NAME =
      "com.ibm.esc.rfid.printronix.pgl.transport.test.RfidPrintronixPglTransportTest";

   /**
    * Application entry point.
    * 
    * @param args
    *           the command line arguments.
    */
   public static void main(String[] args)
   {
      try {
         RfidPrintronixPglTransportTest testCase =
            new RfidPrintronixPglTransportTest();
         testCase.run(args);
      }
      catch (Exception exception) {
         exception.printStackTrace(System.out);
      }
      // The exit status is 0 even when run throws, because the exception is only printed.
      // System.exit also ends any threads the run left behind.
      System.exit(0);
   }

   /**
    * Creates a new <code>RfidPrintronixPglTransportTest</code>.
    */
   public RfidPrintronixPglTransportTest()
   {
   }

   /**
    * Gets the default transport.
    * 
    * @return the default transport.
    */
   public TransportService getDefaultTransport()
   {
      // Returns a new instance on each call, so callers never share transport state.
      return new RfidPrintronixPglTransport();
   }

   /**
    * Runs the tests.
    */
   public void runTests()
   {
   }

   /**
    * Sets up operation.
    */
   public void setup()
   {
      // The superclass setup runs first, so the values set below take precedence over any it sets
      // for the same fields.
      super.setup();
      // Every key carries this test's own prefix, which keeps its settings apart from those of
      // other transport tests.
      setPriority(getInt("rfidprintronixpgltransporttest.priority", 3));
      setTestCount(getInt("rfidprintronixpgltransporttest.testcount", 2));
      setTestDelay(getLong("rfidprintronixpgltransporttest.testdelay", 0));
      setTotalTestTime(getLong("rfidprintronixpgltransporttest.totaltesttime",
         60000));
   }
}
