package com.ibm.esc.rfid.printronix.pgl.transport.test.service;

/**
 * A
 * <code>RfidPrintronixPglTransportTestService</code> service
 * interface.
 * 
 */
public interface RfidPrintronixPglTransportTestService
{

   // class data

   /**
    * Fully qualified service name.
    */
   public final static String SERVICE_NAME =
      "com.ibm.esc.rfid.printronix.pgl.transport.test.service.RfidPrintronixPglTransportTestService";
}
