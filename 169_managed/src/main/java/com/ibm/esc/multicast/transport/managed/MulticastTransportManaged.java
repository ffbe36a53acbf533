/*
 * Supplies its superclass with the service properties, a new MulticastTransport instance and the
 * interface names it is offered under. It also declares itself an OSGi bundle activator.
 */
package com.ibm.esc.multicast.transport.managed;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.multicast.transport.MulticastTransport;
import com.ibm.esc.transport.managed.TransportManaged;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * MulticastTransportManaged.
 */

public class MulticastTransportManaged extends TransportManaged implements BundleActivator
{
   /**
    * Class Name.
    */

   public static final String CLASS_NAME = "com.ibm.esc.multicast.transport.managed.MulticastTransportManaged";

   /**
    * The same array instance is put into the properties under the DEVICE_CATEGORY key.
    */
   public static final String[] DEVICE_CATEGORY = {"TransportService"};

   /**
    * Lists the multicast-specific service name first, then the general transport service name.
    */
   public static final String[] SERVICE_NAMES =
      {"com.ibm.esc.multicast.transport.service.MulticastTransportService",
      TransportService.SERVICE_NAME};

   /*
    * @see com.ibm.esc.transport.managed.TransportManaged#createProperties()
    */
   public Hashtable createProperties()
   {
      // Starts from the superclass properties, so any same-named key set there is replaced by the
      // puts below.
      Hashtable properties = super.createProperties();

      properties.put("service.pid", "com.ibm.esc.multicast.transport.service.MulticastTransportService");
      properties.put("service.description", "Multicast Transport");
      properties.put("service.vendor", "IBM");
      properties.put("DRIVER_ID", "MulticastTransport");
      // Kept as an Integer object, as OSGi expects for service.ranking; a higher rank is preferred
      // when several services match.
      properties.put("service.ranking", Integer.valueOf(6));
      properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
      properties.put("DEVICE_REVISION", "3.3.0");
      properties.put("DEVICE_CLASS", "Multicast");

      return properties;
   }

   /*
    * @see com.ibm.esc.transport.managed.TransportManaged#createService(com.ibm.esc.connection.service.ConnectionService)
    */
   public Object createService(ConnectionService connection)
   {
      // The connection argument is ignored, and each call returns a fresh instance.
      return new MulticastTransport();
   }

   /*
    * @see com.ibm.esc.transport.managed.TransportManaged#getServiceNames()
    */
   public String[] getServiceNames()
   {
      return SERVICE_NAMES;
   }
}
