package com.ibm.esc.rfid.matrics.bsp.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.matrics.bsp.device.test.RfidMatricsBspDeviceTest;
import com.ibm.esc.rfid.matrics.bsp.device.test.service.RfidMatricsBspDeviceTestService;

/**
 * RFID Matrics BSP device test bundle.
 */
public class RfidMatricsBspDeviceTestBundle
  extends DeviceTestBundle
{
  /**
   * Class name.
   */
  static public final String CLASS_NAME =
    "com.ibm.esc.rfid.matrics.bsp.device.test.bundle." +
      "RfidMatricsBspDeviceTestBundle";

  /**
   * Service names.
   */
  public static final String[] SERVICE_NAMES =
    new String[]{RfidMatricsBspDeviceTestService.SERVICE_NAME};

  /**
   * Creates a new <code>RfidMatricsBspDeviceTest</code> instance.
   *
   * @param service a <code>DeviceService</code> value
   * @return an <code>Object</code> value
   */
  public Object createService(DeviceService service)
  {
    // A separate test instance is created for each device service passed in, and bound to it.
    RfidMatricsBspDeviceTest test = new RfidMatricsBspDeviceTest();
    test.setDevice(service);
    return test;
  }

  /**
   * Get interest service name.
   *
   * @return service name.
   */
  public String getInterestServiceName()
  {
    // Must equal the device service name this bundle is interested in; the literal is split only
    // across lines.
    return "com.ibm.esc.rfid.matrics.bsp.device.service." +
      "RfidMatricsBspDeviceService";
  }

  /**
   * Get service names.
   *
   * @return Service names.
   */
  public String[] getServiceNames()
  {
    // Returns the shared constant array itself, not a copy.
    return SERVICE_NAMES;
  }

} // end of class
