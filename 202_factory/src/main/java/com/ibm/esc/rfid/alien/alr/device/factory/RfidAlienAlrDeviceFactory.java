/*
 * Builds RFID Alien ALR devices for a DeviceFactory that is also an OSGi bundle activator:
 * createService wraps a given transport in a new device, and createProperties adds identity,
 * ranking and category entries to the inherited properties.
 */
package com.ibm.esc.rfid.alien.alr.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Device Factory for Rfid Alien ALR transports.
 */
public class RfidAlienAlrDeviceFactory
  extends DeviceFactory
  implements BundleActivator {
  public static final String CLASS_NAME = RfidAlienAlrDeviceFactory.class
    .getName();

  /**
   * getServiceNames returns both names, so the device is offered under its specific interface and
   * the generic DeviceService name.
   */
  public static final String[] SERVICE_NAMES = {
    "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService",
    DeviceService.SERVICE_NAME };

  public static final String[] DEVICE_CATEGORY = { "DeviceService" };

  protected void createExportedServices() {
      super.createExportedServices();
  }

  public Hashtable createProperties() {
    // Entries put below add to the inherited table, replacing any with the same key.
    Hashtable properties = super.createProperties();

    properties
      .put(
        Constants.SERVICE_PID,
        "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService");
    properties.put(Constants.SERVICE_DESCRIPTION,
      "RFID Alien ALR Device");
    properties.put(Constants.SERVICE_VENDOR,
      "IBM");
    properties.put("DRIVER_ID",
      "RfidAlienAlrDevice");
    // When several services match a lookup, OSGi prefers the higher ranking.
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));

    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);

    properties
      .put(
        "DEVICE_REVISION",
        "3.3.0");
    properties
      .put(
        "DEVICE_CLASS",
        "RfidAlienAlr");

    return properties;
  }

  public Object createService(TransportService service) {
    // Each call yields a new device, bound to the given transport before it is returned.
    DeviceService instance = new RfidAlienAlrDevice();
    instance.setTransport(service);
    return instance;
  }

  public String getInterestServiceName() {
    return "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService";
  }

  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
