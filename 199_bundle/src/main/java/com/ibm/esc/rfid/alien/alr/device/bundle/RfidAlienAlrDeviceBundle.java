/*
 * Bundle activator for an RFID Alien ALR device, built on the DeviceBundle base class through the
 * hooks it overrides. getInterestServiceName names the transport service this bundle depends on.
 * createService wraps a given TransportService in a new RfidAlienAlrDevice. createProperties and
 * getServiceNames supply the registration metadata and the names the device is exported under.
 */
package com.ibm.esc.rfid.alien.alr.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * <p>
 * RfidAlienAlrDeviceBundle bundle activator class.
 */
public class RfidAlienAlrDeviceBundle extends DeviceBundle implements BundleActivator {

   public static final String CLASS_NAME =
      "com.ibm.esc.rfid.alien.alr.device.bundle.RfidAlienAlrDeviceBundle";

   /**
    * Device categories.
    */
   public static final String[] DEVICE_CATEGORY =
      new String[] { "DeviceService" };

   /**
    * Export names are the device-specific service interface plus the generic DeviceService name.
    */
   public static final String[] SERVICE_NAMES =
      new String[] { "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService",
      DeviceService.SERVICE_NAME };

   protected void createExportedServices() {
      super.createExportedServices();
   }

   public Hashtable createProperties() {
      // Starts from the base class's properties, so any key set below overwrites a base value with
      // the same key.
      Hashtable properties = super.createProperties();

      properties.put( org.osgi.framework.Constants.SERVICE_PID,
         "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService" );
      properties.put( org.osgi.framework.Constants.SERVICE_DESCRIPTION,
                      "RFID Alien ALR Device" );
      properties.put( org.osgi.framework.Constants.SERVICE_VENDOR,
                      "IBM" );
      properties.put( "DRIVER_ID",
                      "RfidAlienAlrDevice" );
      // The ranking is stored as an Integer object, the type OSGi expects for service.ranking.
      properties.put( org.osgi.framework.Constants.SERVICE_RANKING,
                      Integer.valueOf(6) );
      properties.put( "DEVICE_CATEGORY",
         DEVICE_CATEGORY );
      properties.put( "DEVICE_REVISION", "3.3.0" );
      properties.put( "DEVICE_CLASS", "RfidAlienAlr" );

      return properties;
   }

   public Object createService( TransportService transport ) {
      // Each call builds a new device instance, and the transport is attached before it is
      // returned.
      DeviceService deviceService = new RfidAlienAlrDevice();
      deviceService.setTransport( transport );
      return deviceService;
   }

   public String getInterestServiceName() {
      return "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService";
   }

   /**
    * Returns the static array itself, not a copy.
    */
   public String[] getServiceNames() {
      return SERVICE_NAMES;
   }
}
