package com.ibm.esc.rfid.zebra.zpl.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.zebra.zpl.device.RfidZebraZplDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * RFID Zebra device bundle.
 */
public class RfidZebraZplDeviceBundle extends DeviceBundle implements
    BundleActivator {

  /**
   * Name of this class.
   */
  public static final String CLASS_NAME =
      "com.ibm.esc.rfid.zebra.zpl.device.bundle.RfidZebraZplDeviceBundle";

  private static final String DEVICE_REVISION = "3.3.0";

  private static final String DRIVER_ID = "RfidZebraZplDevice";

  /**
   * Device category.
   */
  public static final String DEVICE_CATEGORY[] =
      { "DeviceService" };

  /**
   * The service names below are all the services that this bundle provides.
   */
  public static final String[] SERVICE_NAMES = {
      "com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService",
      DeviceService.SERVICE_NAME };

  /**
   * No parameter constructor.
   */
  public RfidZebraZplDeviceBundle() {
    super();
  }

  /**
   * Creates the supported services
   */
  protected void createExportedServices() {

    super.createExportedServices();
  }

  /**
   * Create the properties
   * 
   * @return the service properties
   */
  public Hashtable createProperties() {

    // Starts from the superclass properties; each put below replaces any entry the superclass set
    // under the same key.
    Hashtable properties = super.createProperties();
    // The PID repeats the first entry of SERVICE_NAMES; change both together.
    properties.put(Constants.SERVICE_PID,
        "com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService");
    properties.put(Constants.SERVICE_DESCRIPTION, "RFID Zebra ZPL II Device");
    properties.put(Constants.SERVICE_VENDOR, "IBM");
    properties.put("DRIVER_ID", DRIVER_ID);
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);

    properties.put("DEVICE_REVISION", DEVICE_REVISION);

    properties.put("DEVICE_CLASS", "RfidZebraZpl");
    return properties;
  }

  /**
   * Creates the device service
   * 
   * @param transportService
   *          the associated transport service interface
   * @return the device service interface
   */
  public Object createService(TransportService transportService) {

    // Each call builds a new device bound to the given transport, so every transport handed in
    // gets its own device instance.
    DeviceService ds = new RfidZebraZplDevice();
    ds.setTransport(transportService);

    return ds;
  }

  /**
   * Returns the name of the interested service
   * 
   * @return the interested service name
   */
  public String getInterestServiceName() {

    // This is a plain string, so renaming the transport service interface will not be caught by
    // the compiler; keep it equal to that interface's name.
    return "com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService";
  }

  /**
   * Returns the supported service names
   * 
   * @return the supported service names
   */
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
