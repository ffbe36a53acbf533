/*
 * Acts as an OSGi bundle activator that turns an RFID Feig OBID i-scan transport service into a
 * device service. getInterestServiceName names the transport type it needs, createService wraps a
 * given transport in a new device, and createProperties and getServiceNames supply the
 * registration properties and interface names.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.managed;

import com.ibm.esc.device.managed.DeviceManaged;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

public class RfidFeigObidiscanPrDeviceManaged extends DeviceManaged implements
  BundleActivator
{
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.feig.obidiscan.pr.device.managed.RfidFeigObidiscanPrDeviceManaged"; //$NON-NLS-1$

  public static final String[] DEVICE_CATEGORY =
    new String[] { "DeviceService" }; //$NON-NLS-1$

  public static final String[] SERVICE_NAMES =
    new String[] {
      "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService", //$NON-NLS-1$
      DeviceService.SERVICE_NAME };

  protected void createExportedServices()
  {
    super.createExportedServices();
  }

  public Hashtable createProperties()
  {
    // Starting from the base properties lets these puts replace any base entries with the same
    // keys, since Hashtable.put overwrites.
    Hashtable properties = super.createProperties();
    properties.put(
      Constants.SERVICE_PID,
      "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService"); //$NON-NLS-1$
    properties.put(
      Constants.SERVICE_DESCRIPTION,
      "RFID Feig OBID i-scan PR Device"); //$NON-NLS-1$
    properties.put(Constants.SERVICE_VENDOR, "IBM"); //$NON-NLS-1$
    properties.put("DRIVER_ID", "RfidFeigObidiscanPrDevice"); //$NON-NLS-1$ //$NON-NLS-2$
    // Under OSGi rules, a higher ranking wins when several services match one lookup.
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY); //$NON-NLS-1$
    properties.put("DEVICE_REVISION", "3.3.0"); //$NON-NLS-1$ //$NON-NLS-2$
    properties.put("DEVICE_CLASS", "RfidFeigObidiscanPr"); //$NON-NLS-1$ //$NON-NLS-2$
    return properties;
  }

  public Object createService(TransportService transportService)
  {
    // Each call builds a separate device, and it is bound to the given transport before it is
    // returned.
    DeviceService deviceService = new RfidFeigObidiscanPrDevice();
    deviceService.setTransport(transportService);
    return deviceService;
  }

  public String getInterestServiceName()
  {
    return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService"; //$NON-NLS-1$
  }

  public String[] getServiceNames()
  {
    return SERVICE_NAMES;
  }
}
