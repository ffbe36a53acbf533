/*
 * Builds and describes an OSGi device service for the Feig OBID i-scan LRU reader on top of the
 * inherited DeviceManaged behaviour. createService wraps a given transport in a new device,
 * getInterestServiceName names the transport service type it needs, and createProperties and
 * getServiceNames supply the registration properties and interface names.
 */
package com.ibm.esc.rfid.feig.obidiscan.lru.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidFeigObidiscanLruDeviceManaged extends DeviceManaged implements BundleActivator {

  public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.lru.device.managed.RfidFeigObidiscanLruDeviceManaged"; //$NON-NLS-1$

  public static final String[] DEVICE_CATEGORY = new String[] { "DeviceService" }; //$NON-NLS-1$

  /**
   * Lists both the reader-specific interface and the generic DeviceService name; getServiceNames
   * hands out this same shared array, so changing it changes it for every caller.
   */
  public static final String[] SERVICE_NAMES = new String[] {
      "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService", //$NON-NLS-1$
      DeviceService.SERVICE_NAME };

  /**
   * Only delegates, so no extra services are added beyond the superclass's.
   */
  protected void createExportedServices() {
    super.createExportedServices();
  } // createExportedServices

  public Hashtable createProperties() {
    // Starts from the superclass table, so any key put below replaces an inherited value.
    Hashtable properties = super.createProperties();
    properties.put(Constants.SERVICE_PID,
        "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService"); //$NON-NLS-1$
    properties.put(Constants.SERVICE_DESCRIPTION,
        "RFID Feig OBID i-scan Long Range Unit (LRU) Device"); //$NON-NLS-1$
    properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
    properties.put("DRIVER_ID", "RfidFeigObidiscanLruDevice"); //$NON-NLS-1$ //$NON-NLS-2$
    // OSGi honours service.ranking only as an Integer, so the boxed value is required.
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
    properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("DEVICE_CLASS", "RfidFeigObidiscanLru"); //$NON-NLS-1$ //$NON-NLS-2$
    return properties;
  } // createProperties

  public Object createService(TransportService transport) {
    // Each call makes a separate device, bound to the supplied transport before it is returned.
    DeviceService service = new RfidFeigObidiscanLruDevice();
    service.setTransport(transport);
    return service;
  } // createService

  public String getInterestServiceName() {
    return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService"; //$NON-NLS-1$
  } // getInterestServiceName
  
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  } // getServiceNames
} // RfidFeigObidiscanLruDeviceManaged
