/*
 * Tells the base DeviceBundle how to export a Zebra ZPL RFID device under OSGi. It supplies the
 * registration properties, the service names to register under, and the transport service name
 * returned by getInterestServiceName. createService wraps a given TransportService in a new
 * RfidZebraZplDevice.
 */
package com.ibm.esc.rfid.zebra.zpl.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.zebra.zpl.device.RfidZebraZplDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * The bundle implementation for <code>RfidZebraZplDevice</code> service export.
 */
public class RfidZebraZplDeviceBundle
  extends DeviceBundle
  implements BundleActivator
{
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.zebra.zpl.device.bundle.RfidZebraZplDeviceBundle";

  public static final String[] DEVICE_CATEGORY = new String[] {
    "DeviceService"
  };

  /**
   * getServiceNames returns both names, so the device is registered under its own interface name
   * and under the generic DeviceService name.
   */
  public static final String[] SERVICE_NAMES = new String[] {
    "com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService", DeviceService.SERVICE_NAME
  };

  public RfidZebraZplDeviceBundle()
  {
    super();
  }

  /** @see DeviceBundle#createExportedServices() */
  protected void createExportedServices()
  {
    // Only delegates, so export behaviour is entirely the base class's.
    super.createExportedServices();
  }

  /** @see DeviceBundle#createProperties() */
  public Hashtable createProperties()
  {
    // Adds the device-specific entries to the base properties.
    final Hashtable properties = super.createProperties();
    properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService");
    properties.put(Constants.SERVICE_DESCRIPTION, "RFID Zebra ZPL II Device");
    properties.put(Constants.SERVICE_VENDOR, "IBM");
    properties.put("DRIVER_ID", "RfidZebraZplDevice");
    // OSGi reads service.ranking only as an Integer; any other type counts as 0.
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    // Puts the shared static array itself, not a copy.
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidZebraZpl");
    return properties;
  }

  /** @see DeviceBundle#createService(TransportService) */
  public Object createService(TransportService transport)
  {
    final DeviceService service = new RfidZebraZplDevice();
    // The transport is attached before returning, so the caller receives a device already bound to
    // it.
    service.setTransport(transport);
    return service;
  }

  /** @see DeviceBundle#getInterestServiceName() */
  public String getInterestServiceName()
  {
    return "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService";
  }

  /** @see DeviceBundle#getServiceNames() */
  public String[] getServiceNames()
  {
    return SERVICE_NAMES;
  }
}
