/*
 * Acts as a device factory, built on DeviceFactory, that makes RfidFeigObidiscanPrDevice objects
 * and describes them with OSGi service properties. createService wires each new device to the
 * transport it is given. createProperties adds identifying entries to the superclass's table.
 * getServiceNames and getInterestServiceName report the device service interface names and the
 * transport service interface name this factory is tied to.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidFeigObidiscanPrDeviceFactory extends DeviceFactory implements BundleActivator {

  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.feig.obidiscan.pr.device.factory.RfidFeigObidiscanPrDeviceFactory";

  private static final String DRIVER_ID = "RfidFeigObidiscanPrDevice";

  public static final String[] DEVICE_CATEGORY =
    new String[] { "DeviceService" };

  private static final String DEVICE_CLASS = "RfidFeigObidiscanPr";

  private static final String DEVICE_DESCRIPTION = "RFID Feig OBID i-scan PR Device";

  private static final String DEVICE_REVISION = "3.3.0";

  private static final String DEVICE_VENDOR = "Example Vendor";

  /**
   * Kept as an Integer object because the OSGi service.ranking property is only read as a ranking
   * when it is an Integer.
   */
  private static final Integer FACTORY_RANKING = Integer.valueOf(6);

  /**
   * The first entry is the same string that createProperties stores as the service PID.
   */
  public static final String[] SERVICE_NAMES =
    new String[] {
      "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService",
      DeviceService.SERVICE_NAME };

  /**
   * @see DeviceFactory#createExportedServices()
   */
  protected void createExportedServices() {
    super.createExportedServices();
  }

  /**
   * @see DeviceFactory#createProperties()
   */
  public Hashtable createProperties() {
    // Starts from the superclass's table, so any key put below with the same name replaces the
    // superclass's value.
    Hashtable props = super.createProperties();
    props.put(Constants.SERVICE_PID,
      "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService");
    props.put(Constants.SERVICE_DESCRIPTION, DEVICE_DESCRIPTION);
    props.put(Constants.SERVICE_VENDOR, DEVICE_VENDOR);
    props.put("DRIVER_ID", DRIVER_ID);
    props.put(Constants.SERVICE_RANKING, FACTORY_RANKING);
    // Stored as the whole String array, not a single string.
    props.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    props.put("DEVICE_REVISION", DEVICE_REVISION);
    props.put("DEVICE_CLASS", DEVICE_CLASS);
    return (props);
  }

  /**
   * @see DeviceFactory#createService(TransportService)
   */
  public Object createService(TransportService transport) {
    RfidFeigObidiscanPrDevice d = new RfidFeigObidiscanPrDevice();
    // The transport is set before the device is returned, so the caller gets a device already
    // bound to that transport.
    d.setTransport(transport);
    return (d);
  }

  /**
   * @see DeviceFactory#getInterestServiceName()
   */
  public String getInterestServiceName() {
    return ("com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService");
  }

  /**
   * @see DeviceFactory#getServiceNames()
   */
  public String[] getServiceNames() {
    return (SERVICE_NAMES);
  }
}
