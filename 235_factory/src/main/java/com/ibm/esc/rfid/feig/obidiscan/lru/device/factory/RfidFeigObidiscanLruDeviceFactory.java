package com.ibm.esc.rfid.feig.obidiscan.lru.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.Constants;

/**
 * Factory for the RFID Feig OBID i-scan Long Range Unit (LRU)
 */
public class RfidFeigObidiscanLruDeviceFactory extends DeviceFactory implements BundleActivator {

  /**
   * Class name for the factory service
   */
  public static final String CLASS_NAME =
    RfidFeigObidiscanLruDeviceFactory.class.getName();

  /**
   * Device category to be used by the device service that is being created by
   * the factory
   */
  public static final String[] DEVICE_CATEGORY =
    {"DeviceService"};

  /**
   * Device factory service names
   */
  public static final String[] SERVICE_NAMES =
    {
        "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService",
        DeviceService.SERVICE_NAME};

  /**
   * See {@link com.ibm.esc.device.factory.DeviceFactory#createExportedServices()}
   */
  protected void createExportedServices() {
    // Only delegates, so the exported services are the superclass ones unchanged.
    super.createExportedServices();
  }

  /**
   * See {@link com.ibm.esc.device.factory.DeviceFactory#createProperties()}
   */
  public Hashtable createProperties() {
    // Starts from the superclass properties, so the entries below add to those or replace any with
    // the same key.
    Hashtable properties = super.createProperties();
    properties.put(Constants.SERVICE_PID,
        "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService");
    properties.put(Constants.SERVICE_DESCRIPTION, "RFID Feig OBID i-scan Long Range Unit (LRU) Device");
    properties.put(Constants.SERVICE_VENDOR, "IBM");
    properties.put("DRIVER_ID", "RfidFeigObidiscanLruDevice");
    properties.put(Constants.SERVICE_RANKING, Integer.valueOf(6));
    // Stored as the whole String array, not as a single String.
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidFeigObidiscanLru");
    return properties;
  }

  /**
   * See {@link com.ibm.esc.device.factory.DeviceFactory#createService(com.ibm.esc.transport.service.TransportService)}
   */
  public Object createService(TransportService transportService) {
    // Each call builds a new device and gives it the passed transport before returning it, so
    // every transport gets its own device instance.
    DeviceService ds = new RfidFeigObidiscanLruDevice();
    ds.setTransport(transportService);
    return ds;
  }

  /**
   * See {@link com.ibm.esc.device.factory.DeviceFactory#getInterestServiceName()}
   */
  public String getInterestServiceName() {
    // Names the transport service this factory declares interest in.
    return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService";
  }

  /**
   * See {@link com.ibm.esc.device.factory.DeviceFactory#getServiceNames()}
   */
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
