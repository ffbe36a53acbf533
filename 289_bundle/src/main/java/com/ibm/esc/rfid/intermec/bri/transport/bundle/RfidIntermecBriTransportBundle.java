package com.ibm.esc.rfid.intermec.bri.transport.bundle;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.transport.bundle.TransportBundle;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * This class satisfies the contract with the bundle activator. It is identified
 * as the bundle activator through this bundle's manifest file.
 */
public class RfidIntermecBriTransportBundle extends TransportBundle implements
        BundleActivator {

   /**
    * Fully qualified class name.
    */
   public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.transport.bundle.RfidIntermecBriTransportBundle";

   /**
    * The services device category.
    */
   public static final String DEVICE_CATEGORY[] = { "TransportService" };

   /**
    * Names of services offered by this bundle
    */
   public static final String SERVICE_NAMES[] = {
         "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService",
         TransportService.SERVICE_NAME };

   /*
    * @see com.ibm.esc.transport.bundle.TransportBundle#createProperties()
    */
   public Hashtable createProperties() {
      // Starts from the superclass table so its keys are kept; the puts below replace any
      // inherited value under the same key.
      Hashtable properties = super.createProperties();
      // The persistent identifier matches the first entry of SERVICE_NAMES.
      properties
            .put(
                  "service.pid",
                  "com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService");
      properties.put("service.description",
            "RFID Intermec Basic Reader Interface (BRI) Transport");
      properties.put("service.vendor", "IBM");
      properties.put("DRIVER_ID", "RfidIntermecBriTransport");
      properties.put("service.ranking", Integer.valueOf(6));
      // Stores the shared DEVICE_CATEGORY array itself, so any change to its elements shows in
      // every table built here.
      properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
      properties.put("DEVICE_REVISION", "3.3.0");
      properties.put("DEVICE_CLASS", "RfidIntermecBri");
      return properties;
   }

   /*
    * Creates the transport service bound to the given connection.
    */
   public Object createService(ConnectionService connection) {
      RfidIntermecBriTransport transport = new RfidIntermecBriTransport();
      // The transport is bound before it is returned, so callers never receive an unconnected
      // instance.
      transport.setConnection(connection);
      return transport;
   }

   public String[] getServiceNames() {
      // Returns the shared array, not a copy.
      return SERVICE_NAMES;
   }
}
