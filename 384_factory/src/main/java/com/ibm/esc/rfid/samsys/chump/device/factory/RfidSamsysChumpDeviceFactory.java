/*
 * Builds chump devices on behalf of the base device factory: createService wraps each supplied
 * transport in a new device, while createProperties, getServiceNames and getInterestServiceName
 * supply the registration metadata and the transport interface name that the base class works
 * with.
 */
package com.ibm.esc.rfid.samsys.chump.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.samsys.chump.device.RfidSamsysChumpDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * Concrete {@link DeviceFactory}.
 */
public class RfidSamsysChumpDeviceFactory
  extends DeviceFactory
  implements BundleActivator
{
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.samsys.chump.device.factory.RfidSamsysChumpDeviceFactory";

  public static final String [] DEVICE_CATEGORY = { "DeviceService" };

  /**
   * getServiceNames returns this same array instance, and its first entry matches the service.pid
   * value set in createProperties.
   */
  public static final String [] SERVICE_NAMES =
  { "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService",
    DeviceService.SERVICE_NAME
  };

  protected void createExportedServices()
  {
    // Only delegates, so no exports beyond the base class's are added.
    super.createExportedServices();
  }

  public Hashtable createProperties()
  {
    // Starts from the base properties, so these puts add to or overwrite its keys.
    Hashtable properties = super.createProperties();
    properties
      .put(
        "service.pid",
        "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService");
    properties.put("service.description",
    "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol (CHUMP) Device");
    properties.put("service.vendor", "IBM");
    properties.put("DRIVER_ID", "RfidSamsysChumpDevice");
    properties.put("service.ranking", Integer.valueOf(6));

    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidSamsysChump");
    return properties;
  }

  public Object createService(TransportService service)
  {
    // Each call yields a fresh device, and the transport is set before it is returned.
    DeviceService deviceService = new RfidSamsysChumpDevice();
    deviceService.setTransport(service);
    return deviceService;
  }

  public String getInterestServiceName()
  {
    return "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService";
  }

  public String [] getServiceNames()
  {
    return SERVICE_NAMES;
  }
}
