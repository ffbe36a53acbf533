package com.ibm.esc.multicast.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.multicast.transport.MulticastTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * This class manages the configuration and registration of a multicast transport
 * service.
 */
public class MulticastTransportFactory extends TransportFactory implements BundleActivator {

   /**
    * The fully qualified name of this class.
    */
   public static final String CLASS_NAME = "com.ibm.esc.multicast.transport.factory.MulticastTransportFactory";

   /**
    * This string array provides the service category.
    */
   public static final String[] DEVICE_CATEGORY = { "TransportService" };

   /**
    * This string array provides the service names.
    */
   public static final String[] SERVICE_NAMES = { "com.ibm.esc.multicast.transport.service.MulticastTransportService",
         TransportService.SERVICE_NAME };

   /**
    * Create the Multicast Transport Factory properties Hashtable.
    * 
    * @return The Multicast Transport Factory properties.
    */
   public Hashtable createProperties() {

      // Starting from the superclass table keeps its entries; the puts below replace any of them
      // that use the same keys.
      final Hashtable result = super.createProperties(); 

      // The PID matches the first entry of SERVICE_NAMES.
      result.put(Constants.SERVICE_PID, "com.ibm.esc.multicast.transport.service.MulticastTransportService");
      result.put(Constants.SERVICE_DESCRIPTION, "Multicast Transport");
      result.put(Constants.SERVICE_VENDOR, "IBM");

      result.put("DRIVER_ID", "MulticastTransport");
      result.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
      result.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
      result.put("DEVICE_REVISION", "3.3.0");
      result.put("DEVICE_CLASS", "Multicast");     

      return result;
   }

   /**
    * Create an instance of Multicast Transport service.
    * 
    * @param connectionService The connection service.
    * @return The instance.
    */
   public Object createService(final ConnectionService connectionService) {

      // The connection service argument is not used; every call builds a new, unconnected
      // MulticastTransport.
      return new MulticastTransport();
   }

   /**
    * Get the transport service names.
    * 
    * @return The service names.
    */
   public String[] getServiceNames() {
      // The shared static array is returned each time, so changing its elements changes
      // SERVICE_NAMES for every caller.
      return SERVICE_NAMES;
   }
}
