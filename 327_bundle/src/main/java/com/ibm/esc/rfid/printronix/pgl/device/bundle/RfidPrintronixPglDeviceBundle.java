/*
 * Supplies a DeviceBundle subclass with what it needs to publish an RFID Printronix PGL device: a
 * service property table, a factory that wraps a given transport in a new device, the transport
 * service name it depends on, and the service names it exports.
 */
package com.ibm.esc.rfid.printronix.pgl.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.printronix.pgl.device.RfidPrintronixPglDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
  * device bundle that creates Printronix printer devices
 **/

public   class   RfidPrintronixPglDeviceBundle   extends DeviceBundle implements BundleActivator   {

  public static final String   CLASS_NAME   = "com.ibm.esc.rfid.printronix.pgl.device.bundle.RfidPrintronixPglDeviceBundle";

  public static final String   DEVICE_CATEGORY[]   = { "DeviceService" };

  // Identifiers of the services exported by this bundle.

  public static final String   SERVICE_NAMES[]   = { "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService", DeviceService.SERVICE_NAME };

  /**
   * Only delegates to the superclass; the override adds no extra services.
   */
  protected void   createExportedServices()   {

    super.createExportedServices();
  }

  public Hashtable   createProperties()   {
    Hashtable   properties   =   super.createProperties();

    properties.put("service.pid", "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService");
    properties.put("service.description", "RFID Printronix Graphics Language (PGL) Device");
    properties.put("service.vendor", "IBM");

    properties.put("DRIVER_ID", "RfidPrintronixPglDevice");
    // OSGi reads service.ranking only as an Integer, so the value is boxed explicitly.
    properties.put("service.ranking", Integer.valueOf(6));

    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");

    properties.put("DEVICE_CLASS", "RfidPrintronixPgl");

    return properties;
  }

  public Object   createService(TransportService transport)   {
    DeviceService device   =   new RfidPrintronixPglDevice();

    // The transport is attached before returning, so the caller always receives a device already
    // bound to it.
    device.setTransport(transport);

    return device;
  }

  public String   getInterestServiceName()   {

    return "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService";
  }

  public String[]   getServiceNames()   {
    // Returns the static array itself, so a caller that changes an element changes it for every
    // later call.
    return SERVICE_NAMES;
  }
}
