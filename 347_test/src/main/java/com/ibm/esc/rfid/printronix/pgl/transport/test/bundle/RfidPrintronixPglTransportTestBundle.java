package com.ibm.esc.rfid.printronix.pgl.transport.test.bundle;

import com.ibm.esc.rfid.printronix.pgl.transport.test.RfidPrintronixPglTransportTest;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.bundle.TransportTestBundle;

/**
 * An <code>RfidPrintronixPglTransportTestBundle</code> manages an
 * <code>RfidPrintronixPglTransportBundle</code> test bundle.
 * 
 */
public class RfidPrintronixPglTransportTestBundle
   extends TransportTestBundle
{

   // class data

   /**
    * Fully qualified class name.
    */
   public final static String CLASS_NAME =
      "com.ibm.esc.rfid.printronix.pgl.transport.test.bundle.RfidPrintronixPglTransportTestBundle";

   /**
    * Service names.
    */
   public final static String SERVICE_NAMES[] =
   {
      "com.ibm.esc.rfid.printronix.pgl.transport.test.service.RfidPrintronixPglTransportTestService"
   };

   /**
    * Creates a new <code>RfidPrintronixPglTransportTestBundle</code>.
    */
   public RfidPrintronixPglTransportTestBundle()
   {
   }

   /**
    * Creates a service to be registered by this bundle.
    * 
    * @param interestService
    *           the interest service, or <code>null</code> if none.
    * 
    * @return the service to be registered by this bundle.
    */
   public Object createService(TransportService interestService)
   {
      // Each call builds a separate test case, so services created by this bundle never share one.
      RfidPrintronixPglTransportTest testCase =
         new RfidPrintronixPglTransportTest();
      // interestService may be null and is passed on unchanged.
      testCase.setTransport(interestService);
      return (testCase);
   }

   /**
    * Gets the interest service name.
    * 
    * @return the interest service name, or <code>null</code> if none.
    */
   public String getInterestServiceName()
   {
      // createService receives the service registered under this name as its interestService.
      return ("com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService");
   }

   /**
    * Gets the service names registered by this bundle.
    * 
    * @return the service names registered by this bundle.
    */
   public String[] getServiceNames()
   {
      // Returns the shared array itself, not a copy, so writing into it changes the names seen by
      // every later caller.
      return (SERVICE_NAMES);
   }
}
