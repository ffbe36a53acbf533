package com.ibm.esc.rfid.intermec.bri.transport.test.bundle;

import com.ibm.esc.rfid.intermec.bri.transport.test.RfidIntermecBriTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * <code>RfidIntermecBriTransportTestBundle</code> bundles the
 * RFID Intermec BRI transport test.
 */
public class
   RfidIntermecBriTransportTestBundle
extends
   TransportTestBundle
{
   /**
    * <code>CLASS_NAME</code> defines the name of this class.
    */

   public static final
      String
   CLASS_NAME =
      "com.ibm.esc.rfid.intermec.bri.transport.test.bundle.RfidIntermecBriTransportTestBundle";

   /**
    * <code>SERVICE_NAMES</code> defines the names of the service
    * objects implemented by the bundle.
    */

   public final static
      String[]
   SERVICE_NAMES =
   {
      // RFID Intermec BRI transport test
      "com.ibm.esc.rfid.intermec.bri.transport.test.service.RfidIntermecBriTransportTestService"
   };

   /**
    * <code>createService</code> creates a service object.
    *
    * @param  transport the transport.
    *
    * @return the service object.
    */

      public
         Object
      createService(
         TransportService transport
         )
   {
      // A new test is made per call. It implements RfidIntermecBriTransportTestService, which
      // matches the one name in SERVICE_NAMES.
      final
         RfidIntermecBriTransportTest
      test =
         new RfidIntermecBriTransportTest();

      // The given transport is attached before the test is returned, in place of the default one.
      test.setTransport(transport);

      return test;
   }

   /**
    * <code>getServiceNames</code> gets the names of the services
    * that this bundle provides.
    *
    * @return an array of service names.
    */

      public
         String[]
      getServiceNames(
         )
   {
      // The shared array itself is returned, so a change made by a caller is seen by every later
      // call.
      return SERVICE_NAMES;
   }

   /**
    * <code>getInterestServiceName</code> returns the name of
    * the transport interest service.
    *
    * @return the name of the transport interest service.
    */

      public
         String
      getInterestServiceName(
         )
   {
      // This literal must be kept in step with the transport service's package and interface name.
      return "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService";
   }
}
