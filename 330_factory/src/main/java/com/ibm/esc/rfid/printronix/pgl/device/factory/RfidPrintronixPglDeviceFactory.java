/*
 * Builds RfidPrintronixPglDevice objects on top of a PGL RFID transport service and describes how
 * they are published. createService wraps a given transport in a new device;
 * getInterestServiceName names the transport service the factory is interested in, while
 * getServiceNames and createProperties supply the names and properties of the exported device.
 */
package com.ibm.esc.rfid.printronix.pgl.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.printronix.pgl.device.RfidPrintronixPglDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/** This class controls RFID Printronix Graphics Language Device creation.
 */
public class RfidPrintronixPglDeviceFactory
extends DeviceFactory
implements BundleActivator
{ public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.device.factory.RfidPrintronixPglDeviceFactory";
  public static final String[] DEVICE_CATEGORY = { "DeviceService" };
  /**
   * The device is exported under both the PGL-specific name and the generic device service name.
   */
  public static final String[] SERVICE_NAMES = { "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService", DeviceService.SERVICE_NAME };
  protected void createExportedServices() { super.createExportedServices(); }
  public Hashtable createProperties()
  { Hashtable properties = super.createProperties();
    properties.put(Constants.SERVICE_PID, "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService");
    properties.put(Constants.SERVICE_DESCRIPTION, "RFID Printronix Graphics Language (PGL) Device");
    properties.put(Constants.SERVICE_VENDOR, "IBM");
    properties.put("DRIVER_ID", "RfidPrintronixPglDevice");
    // Stored as an Integer, the type OSGi expects for service ranking.
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    properties.put("DEVICE_CATEGORY", RfidPrintronixPglDeviceFactory.DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidPrintronixPgl");
    return properties;
  }
  public Object createService(TransportService transport)
  { DeviceService device = new RfidPrintronixPglDevice();
    // The transport is attached before returning, so callers get a device already bound to it.
    device.setTransport(transport);
    return device;
  }
  public String getInterestServiceName() { return "com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService"; }
  public String[] getServiceNames() { return RfidPrintronixPglDeviceFactory.SERVICE_NAMES; }
}
