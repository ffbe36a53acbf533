/*
 * Builds Feig OBID i-scan LRU device services on top of the generic DeviceFactory and serves as
 * the bundle's activator. Each transport handed to createService gets its own new
 * RfidFeigObidiscanLruDevice bound to it. The transport kind is named by getInterestServiceName,
 * and the service names and property table describe the device for registration.
 */
package com.ibm.esc.rfid.feig.obidiscan.lru.device.factory;

import com.ibm.esc.device.factory.DeviceFactory;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

import org.osgi.framework.BundleActivator;

// -----------------------------------------------------------------------------
public class RfidFeigObidiscanLruDeviceFactory 
   extends DeviceFactory
   implements BundleActivator {

  public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.lru.device.factory.RfidFeigObidiscanLruDeviceFactory";

  // ---------------------------------------------------------------------------
  public static final String[] DEVICE_CATEGORY = {
    "DeviceService"
  }; 

  /**
   * The device-specific service interface name followed by the generic DeviceService name;
   * getServiceNames hands out this same array instance.
   */
  public static final String[] SERVICE_NAMES = {
    "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService",
    DeviceService.SERVICE_NAME
  }; 


  // ---------------------------------------------------------------------------
  protected void createExportedServices() {
    // Only delegates, so exported services are whatever the superclass creates.
    super.createExportedServices();
  }


  // ===========================================================================
  // DeviceFactory Implementation


  // ---------------------------------------------------------------------------
  public Hashtable createProperties() {
    // Starts from the superclass table so its entries stay; any same key put below replaces the
    // inherited value.
    Hashtable properties = super.createProperties();
    properties.put("service.pid", "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService");
    properties.put("service.description", "RFID Feig OBID i-scan Long Range Unit (LRU) Device");
    properties.put("service.vendor", "IBM");
    properties.put("DRIVER_ID", "RfidFeigObidiscanLruDevice");
    // Boxed because Hashtable holds objects only; the ranking here is 6.
    properties.put("service.ranking", Integer.valueOf(6));
    properties.put("DEVICE_CATEGORY", DEVICE_CATEGORY);
    properties.put("DEVICE_REVISION", "3.3.0");
    properties.put("DEVICE_CLASS", "RfidFeigObidiscanLru");
    return properties;
  } // createProperties


  // ---------------------------------------------------------------------------
  public Object createService(TransportService transportService) {
    // A new device per call, so separate transports never share a device object; the transport is
    // set before returning, so callers get an already bound device.
    DeviceService service = new RfidFeigObidiscanLruDevice();
    service.setTransport(transportService);
    return service;
  } // createService


  // ---------------------------------------------------------------------------
  public String getInterestServiceName() {
    // Fully qualified name of the transport service type this factory builds devices for.
    return "com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService";
  } // getInterestServiceName


  // ---------------------------------------------------------------------------
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  } // getServiceNames


} // RfidFeigObidiscanLruDeviceFactory
// -----------------------------------------------------------------------------
