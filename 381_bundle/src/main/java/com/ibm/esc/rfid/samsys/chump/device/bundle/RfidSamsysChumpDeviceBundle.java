package com.ibm.esc.rfid.samsys.chump.device.bundle;

import com.ibm.esc.device.bundle.DeviceBundle;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.samsys.chump.device.RfidSamsysChumpDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * RFID SAMSys CHUMP Device Bundle. Provides RFID SAMSys CHUMP Device implementation.
 */
public class RfidSamsysChumpDeviceBundle extends DeviceBundle implements BundleActivator {
  public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.device.bundle.RfidSamsysChumpDeviceBundle";
  public static final String[] DEVICE_CATEGORY;
  public static final String[] SERVICE_NAMES;

  static {
    DEVICE_CATEGORY = new String[] { "DeviceService" };
    // The device is registered under both its specific service name and the generic DeviceService
    // name, so it can be looked up by either.
    SERVICE_NAMES = new String[] { "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService",
        DeviceService.SERVICE_NAME };
  }

  public RfidSamsysChumpDeviceBundle () {
    super();
  }

  /**
   * Creates services that this bundle exports.
   */
  protected void createExportedServices () {
    super.createExportedServices();
  }

  /**
   * Creates any additional (to those defined in parent class) properties to be associated with this
   * bundle.
   * 
   * @return Any additional properties associated with this bundle.
   */
  public Hashtable createProperties () {
    Hashtable properties;

    properties = super.createProperties();

    // Keep this PID equal to the first entry of SERVICE_NAMES. Keys set here replace any of the
    // same name from the parent properties.
    properties.put("service.pid", "com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService");
    properties.put("service.description", "RFID SAMSys Comprehensive Heuristic Unified Messaging Protocol (CHUMP) Device");
    properties.put("service.vendor", "IBM");
    properties.put("DRIVER_ID", "RfidSamsysChumpDevice");
    properties.put("service.ranking", Integer.valueOf(6));
    // The category is stored as the shared String array, not as a single string.
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidSamsysChump");

    return properties;
  }

  /**
   * Creates a exported service.
   * 
   * @param transport
   *          Transport service to be associated with the created service.
   * @return Created service.
   */
  public Object createService (TransportService transport) {
    DeviceService device;

    device = new RfidSamsysChumpDevice();

    // Each device is bound to the transport it was created for before it is returned.
    device.setTransport(transport);

    return device;
  }

  /**
   * Returns the name of the service that this bundle is interested in.
   * 
   * @return Name of interest service.
   */
  public String getInterestServiceName () {
    return "com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService";
  }

  /**
   * Retrieves the names of the different services exported by this bundle.
   * 
   * @return Exported service names.
   */
  public String[] getServiceNames () {
    // Callers receive the shared static array, not a copy.
    return SERVICE_NAMES;
  }
}
