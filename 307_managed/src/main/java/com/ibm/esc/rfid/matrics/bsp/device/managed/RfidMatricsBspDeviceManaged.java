package com.ibm.esc.rfid.matrics.bsp.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.matrics.bsp.device.RfidMatricsBspDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

/**
 * A managed <code>BspDevice</code> that can be configured with the name
 * of the transport service (used to construct the bsp device service) it is
 * interested in.
 *
 */
public class RfidMatricsBspDeviceManaged extends DeviceManaged implements BundleActivator {

  /**
   * The fully qualified class name of the managed service.
   */
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.matrics.bsp.device.managed.RfidMatricsBspDeviceManaged"; //$NON-NLS-1$

  /**
   * The categorical device type of the managed device.
   */
  public static final String[] DEVICE_CATEGORY =
  {
    "DeviceService" //$NON-NLS-1$
  };

  /**
   * The names of the services exported by this service.
   */
  public static final String[] SERVICE_NAMES =
  {
    "com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService",  //$NON-NLS-1$
    DeviceService.SERVICE_NAME
  };

  /*
   * @see com.ibm.esc.device.managed.DeviceManaged#createExportedServices()
   */
  protected void createExportedServices() {
    super.createExportedServices();
  }

  /*
   * @see com.ibm.esc.device.managed.DeviceManaged#createProperties()
   */
  public Hashtable createProperties() {
    // Values put below replace any entries with the same keys that the superclass already set.
    final Hashtable properties = super.createProperties();
    // This pid must stay equal to the first entry of SERVICE_NAMES.
    properties.put("service.pid", //$NON-NLS-1$
      "com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService"); //$NON-NLS-1$
    properties.put("service.description", "RFID Matrics Byte Stream Protocol (BSP) Device"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("service.vendor", "ExampleVendor"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("DRIVER_ID", "RfidMatricsBspDevice"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("service.ranking", Integer.valueOf(6)); //$NON-NLS-1$
    // The shared static array is stored, not a copy, so changing DEVICE_CATEGORY also changes this
    // property.
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
    properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("DEVICE_CLASS", "RfidMatricsBsp"); //$NON-NLS-1$ //$NON-NLS-2$
    return properties;
  }

  /*
   * @see com.ibm.esc.device.managed.DeviceManaged#createService(com.ibm.esc.transport.service.TransportService)
   */
  public Object createService(final TransportService transport) {
    // Each call builds a new device, and it gets its transport before it is returned.
    final DeviceService service = new RfidMatricsBspDevice();
    service.setTransport(transport);
    return service;
  }

  /*
   * @see com.ibm.esc.device.managed.DeviceManaged#getInterestServiceName()
   */
  public String getInterestServiceName() {
    // Per the class comment, this is the transport service name the managed device is configured
    // with.
    return "com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService"; //$NON-NLS-1$
  }

  /*
   * @see com.ibm.esc.device.managed.DeviceManaged#getServiceNames()
   */
  public String[] getServiceNames() {
    // The shared array is returned, not a copy.
    return SERVICE_NAMES;
  }
}
