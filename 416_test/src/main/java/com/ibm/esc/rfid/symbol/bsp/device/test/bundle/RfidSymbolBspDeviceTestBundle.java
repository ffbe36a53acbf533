package com.ibm.esc.rfid.symbol.bsp.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.symbol.bsp.device.test.RfidSymbolBspDeviceTest;

/**
 * RfidSymbolBspDeviceTestBundle represents access to the RFID
 * Symbol BSP device test service.
 */
public class RfidSymbolBspDeviceTestBundle
    extends DeviceTestBundle {

  /**
   * CLASS_NAME is the name of this class.
   */
  public static final String CLASS_NAME =
      RfidSymbolBspDeviceTestBundle.class.getName();

  /**
   * SERVICE_NAMES is the set of service names provided by a
   * RfidSymbolBspDeviceTestBundle instance.
   */
  public final static String SERVICE_NAMES[] =
  {
    "com.ibm.esc.rfid.symbol.bsp.device.test.service.RfidSymbolBspDeviceTestService"
  };

	/**
   * createService creates a test service instance.
   *
   * @param device the device for which to create the test service instance.
   *
   * @return a test service instance.
   */
  public Object createService(
      DeviceService device) {
    // A new test instance is made for each device, and the device is set before it is returned, so
    // the service is never handed out without one.
    DeviceTest test = new RfidSymbolBspDeviceTest();
    test.setDevice(device);
    return test;
	}

  /**
   * getInterestServiceName gets the name of the interested service for
   * test service.
   *
   * @return the interested service name.
   */
  public String getInterestServiceName() {
    // This string must match the device service name exactly.
    return "com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService";
  }

  /**
   * getServiceNames gets the set of service names provided by a test
   * service bundle.
   *
   * @return the service names provided.
   */
  public String[] getServiceNames() {
    // Returns the shared static array rather than a copy, so writing into it changes SERVICE_NAMES
    // for every bundle.
    return RfidSymbolBspDeviceTestBundle.SERVICE_NAMES;
  }
}
