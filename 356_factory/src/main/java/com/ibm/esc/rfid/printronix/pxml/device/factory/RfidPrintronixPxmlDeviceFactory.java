/*
 * Builds Printronix PXML RFID device services over a supplied transport, tagging each with
 * registration properties and offering it under two service names.
 */
package com.ibm.esc.rfid.printronix.pxml.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidPrintronixPxmlDeviceFactory extends DeviceFactory implements
    BundleActivator {
  
  public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.device.factory.RfidPrintronixPxmlDeviceFactory";
    
  /**
   * Single-entry category array; createProperties stores this same array object under
   * DEVICE_CATEGORY rather than a copy.
   */
  public static final String[] DEVICE_CATEGORY = {
    "DeviceService"
  };

  public static final String[] SERVICE_NAMES = {
    "com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService", DeviceService.SERVICE_NAME
  };

  
  protected void createExportedServices() {
    super.createExportedServices();
  }

  /**
   * Starts from the superclass table and then puts each key, so any same-named key from the
   * superclass is replaced.
   */
  public Hashtable createProperties() {
    Hashtable properties = super.createProperties();
    properties.put("service.pid", "com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService");
    properties.put("service.description", "RFID Printroinx XML Device Management Language (PXML) Device");
    properties.put("service.vendor", "IBM");
    properties.put("DRIVER_ID", "RfidPrintronixPxmlDevice");
    // OSGi reads service.ranking as an Integer, and a higher value wins when several services
    // match.
    properties.put("service.ranking", Integer.valueOf(6));
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidPrintronixPxml");
    return properties;
  }

  public Object createService(TransportService transportService) {
    DeviceService deviceService = new RfidPrintronixPxmlDevice();
    // The transport is set before the device is returned, so the caller receives a device already
    // bound to it.
    deviceService.setTransport(transportService);
    return deviceService;
  }

  public String getInterestServiceName() {
    return "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService";
  }

  /**
   * Returns the shared array itself: the device-specific service interface plus the generic
   * DeviceService name.
   */
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
