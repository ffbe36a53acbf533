/*
 * Supplies a GPS NMEA transport as an OSGi service: it builds a GpsNmeaTransport bound to a given
 * connection, names the two service interfaces it is offered under, and adds identifying, ranking
 * and device properties to the table the TransportFactory superclass creates.
 */
package com.ibm.esc.gps.nmea.transport.factory;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.gps.nmea.transport.GpsNmeaTransport;
import com.ibm.esc.transport.factory.TransportFactory;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * A factory for constructing and activating the GpsNmea transport service
 * 
 */
public class GpsNmeaTransportFactory extends TransportFactory
                               implements BundleActivator {

   // The primary class name
   public final static String CLASS_NAME = "com.ibm.esc.gps.nmea.transport.factory.GpsNmeaTransportFactory";

   /**
    * Stored as the DEVICE_CATEGORY property value in createProperties, so the category is a
    * one-element array rather than a plain string.
    */
   public static final String[] DEVICE_CATEGORY = {"TransportService"};

   // Service names
   public static final String[] SERVICE_NAMES = {"com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService",
                                                  TransportService.SERVICE_NAME};

   public Hashtable createProperties() {

      // The properties below are added to the superclass's table, and each replaces any entry it
      // already holds under the same key.
      Hashtable properties = super.createProperties();
      properties.put(Constants.SERVICE_PID, "com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService");
      properties.put(Constants.SERVICE_DESCRIPTION, "GPS NMEA Transport");
      properties.put(Constants.SERVICE_VENDOR, "IBM");
      properties.put("DRIVER_ID", "GpsNmeaTransport");
      // In OSGi, a higher service.ranking is preferred when several services match one lookup.
      properties.put("service.ranking", Integer.valueOf(6));
      
      properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
      properties.put("DEVICE_REVISION", "3.3.0");
      properties.put("DEVICE_CLASS", "GpsNmea");
      
      return properties;
   }

   public Object createService(ConnectionService connection) {

      GpsNmeaTransport service = new GpsNmeaTransport();
      service.setConnection(connection);

      return service;
   }

   public String[] getServiceNames() {

      // The same shared static array is returned on every call.
      return SERVICE_NAMES;
   }

}
