package com.ibm.esc.rfid.alien.alr.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * <p>
 *  This is the factory for the device for the Alien RFID ALR device.
 * </p>
 */
public class RfidAlienAlrDeviceFactory
  extends DeviceFactory implements BundleActivator {

  public static final String CLASS_NAME = 
    "com.ibm.esc.rfid.alien.alr.device.factory.RfidAlienAlrDeviceFactory";

  public static final String[] DEVICE_CATEGORY =
       {"DeviceService"};

  /**
   * The device is listed under both its own service name and the generic DeviceService name, so a
   * lookup by either name can match it.
   */
  public static final String[] SERVICE_NAMES =
    {"com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService", DeviceService.SERVICE_NAME};
  
  /**
   * <p>
   *  Creates the exported services for this factory.
   * </p>
   */
  protected void createExportedServices() {
    super.createExportedServices();
  }
  
  /**
   * <p>
   *  Creates the properties for devices associated with this factory.
   * </p>
   * 
   * @return properties for devices
   */
  public Hashtable createProperties() {
    // Entries put below replace any entries with the same keys from the superclass's properties,
    // since Hashtable.put overwrites existing values.
    Hashtable props = super.createProperties();
    props.put("service.pid", "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService");
    props.put("service.description", "RFID Alien ALR Device");
    props.put("service.vendor", "IBM");
    props.put("DRIVER_ID", "RfidAlienAlrDevice");
    props.put("service.ranking", Integer.valueOf(6));
    // The category is stored as a String array, not as a single string.
    props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    props.put("DEVICE_REVISION", "3.3.0");
    props.put("DEVICE_CLASS", "RfidAlienAlr");
    return props;
  }

  /**
   * <p>
   *  Create an instance of a device associated with this factory.
   * </p>
   * 
   * @param transport transport service to use
   * @return device service instance
   */
  public Object createService(TransportService transport) {
    DeviceService device = new RfidAlienAlrDevice();
    // The transport is set before the device is returned, so callers never receive a device
    // without its transport.
    device.setTransport(transport);
    return device;
  }

  /**
   * <p>
   *  Retrieves the name of the transport service this factory is interested in.
   * </p>
   * 
   * @return the transport service name
   */
  public String getInterestServiceName() {
    return "com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService";
  }
  
  /**
   * <p>
   *  Returns the device service's class names as an array of strings.
   * </p>
   * 
   * @return service names as array of strings
   */
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
