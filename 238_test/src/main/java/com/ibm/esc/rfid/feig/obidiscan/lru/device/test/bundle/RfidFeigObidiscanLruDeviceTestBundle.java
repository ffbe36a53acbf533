package com.ibm.esc.rfid.feig.obidiscan.lru.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.test.RfidFeigObidiscanLruDeviceTest;

/**
 * The RfidFeigObidiscanLruDevice DeviceTestBundle.
 */
public class RfidFeigObidiscanLruDeviceTestBundle extends DeviceTestBundle {

  /**
   * This is the name of this class.
   */
  public static final String CLASS_NAME = 
    "com.ibm.esc.rfid.feig.obidiscan.lru.device.test.bundle." + 
      "RfidFeigObidiscanLruDeviceTestBundle";

  /**
   * These are the names of the services created by this bundle.
   */
  public static final String[] SERVICE_NAMES = new String[] {
    "com.ibm.esc.rfid.feig.obidiscan.lru.device.test.service." +
      "RfidFeigObidiscanLruDeviceTestService" };

  /**
   * Create a service using the specified DeviceService instance.
   * 
   * @param device
   *          A reference to the DeviceService instance to use when creating
   *          services.
   * 
   * @return A non-null reference to the new DeviceTestService instance.
   */
  public Object createService(DeviceService device) {
    // Typed as the concrete test class so setDevice can be called before it is returned as Object.
    RfidFeigObidiscanLruDeviceTest service = null;
    service = new RfidFeigObidiscanLruDeviceTest();
    service.setDevice(device);
    return (service);
  }

  /**
   * Get the DeviceService interest name.
   * 
   * @return A non-null String specifying the interest value.
   */
  public String getInterestServiceName() {
    // Spelled out as a string rather than taken from the service interface, so renaming that
    // interface is not caught at compile time.
    return ("com.ibm.esc.rfid.feig.obidiscan.lru.device.service." +
            "RfidFeigObidiscanLruDeviceService");
  }

  /**
   * Get the list of service names for this service.
   * 
   * @return A non-null array String names.
   */
  public String[] getServiceNames() {
    // Hands out the shared array itself, so a caller that writes into it changes SERVICE_NAMES for
    // every later call.
    return (SERVICE_NAMES);
  }
}
