package com.ibm.esc.rfid.intermec.bri.transport.test;

import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.rfid.intermec.bri.transport.test.service.RfidIntermecBriTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * <code>RfidIntermecBriTransportTest</code> tests the RFID Intermec BRI
 * transport.
 */
public class
   RfidIntermecBriTransportTest
extends
   TransportTest
implements
   RfidIntermecBriTransportTestService
{
   /**
    * <code>CLASS_NAME</code> defines the name of this class.
    */

   public static final
      String
   CLASS_NAME =
      "com.ibm.esc.rfid.intermec.bri.transport.test.RfidIntermecBriTransportTest";

   /**
    * <code>main</code> can be used to run this test from the command
    * line.
    *
    * @param args the command line arguments.
    */

      public static
         void
      main(
         String[] args
         )
   {
      try
      {
         final
            RfidIntermecBriTransportTest
         instance =
            new RfidIntermecBriTransportTest();

         instance.run(args);
      }
      catch (
         Exception exception
         )
      {
         // The trace goes to standard output, not standard error.
         exception.printStackTrace(System.out);
      }

      // The exit status is 0 even when run threw, so a failure shows only in the printed stack
      // trace.
      System.exit(0);
   }

   /**
    * <code>getDefaultTransport</code> gets the default transport for
    * this test.
    *
    * @return the default transport.
    */

      public
         TransportService
      getDefaultTransport(
         )
   {
      return new RfidIntermecBriTransport();
   }

   /**
    * <code>runTests</code> defines no additional RFID Intermec BRI
    * transport tests.
    */

      public
         void
      runTests(
         )
   {
      // Left empty, so only the tests inherited from TransportTest run.
      ;
   }

   /**
    * <code>setup</code> sets up parameters that define this test.
    */

      public
         void
      setup(
         )
   {
      // The superclass setup runs first, so the values set below take precedence over any it
      // assigned.
      super.setup();

      setPriority(getInt("rfidintermecbritransporttest.priority", 3));
      setTestCount(getInt("rfidintermecbritransporttest.testcount", 2));
      setTestDelay(getLong("rfidintermecbritransporttest.testdelay", 0L));
      // Without these properties the defaults are priority 3, two tests, no delay between them and
      // a total time of 60000.
      setTotalTestTime(getLong("rfidintermecbritransporttest.totaltesttime", 60000L));
   }
}
