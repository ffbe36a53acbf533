/*
 * Builds RFID Matrics BSP device services for an OSGi bundle by extending DeviceFactory.
 * createService wraps a supplied TransportService in a new RfidMatricsBspDevice. createProperties
 * adds this device's registration metadata to the base properties. getServiceNames and
 * getInterestServiceName supply the published interface names and the transport interface name to
 * the inherited factory logic.
 */
package com.ibm.esc.rfid.matrics.bsp.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.matrics.bsp.device.RfidMatricsBspDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

public class RfidMatricsBspDeviceFactory extends DeviceFactory implements BundleActivator {

  public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.device.factory.RfidMatricsBspDeviceFactory"; //$NON-NLS-1$
  public static final String[] DEVICE_CATEGORY = { "DeviceService" }; //$NON-NLS-1$
  /**
   * The device-specific interface comes first, followed by the generic DeviceService name, so the
   * device is listed under both.
   */
  public static final String[] SERVICE_NAMES = {
      "com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService", //$NON-NLS-1$
      DeviceService.SERVICE_NAME
  };
  
  protected void createExportedServices() {
    super.createExportedServices();
  }

  public Hashtable createProperties() {
    Hashtable answer = super.createProperties();
    // Each put overwrites any value for the same key that super.createProperties already set.
    answer.put("service.pid", "com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService");
    answer.put("service.description", "RFID Matrics Byte Stream Protocol (BSP) Device");
    answer.put("service.vendor", "IBM");
    answer.put("DEVICE_CLASS", "RfidMatricsBsp");
    answer.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    answer.put("DEVICE_REVISION", "3.3.0");
    answer.put("DRIVER_ID", "RfidMatricsBspDevice");
    // OSGi reads service.ranking as an Integer, and a higher value wins when several services
    // match.
    answer.put("service.ranking", Integer.valueOf(6));
    
    return answer;
  }

  public Object createService(TransportService service) {
    // The transport is set before the device is returned, so callers always get a device already
    // bound to the given service.
    DeviceService answer = new RfidMatricsBspDevice();
    answer.setTransport(service);
    return answer;
  }

  public String getInterestServiceName() {
    return "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService";
  }

  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }

}
