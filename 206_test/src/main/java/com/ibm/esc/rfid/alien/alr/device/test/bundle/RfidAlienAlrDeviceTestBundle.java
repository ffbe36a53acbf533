package com.ibm.esc.rfid.alien.alr.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.alien.alr.device.test.RfidAlienAlrDeviceTest;

/**
 * The <code>RfidAlienAlrDeviceTestBundle</code> class activates the 
 * Alien ALR RFID device test service.
 *
 * 
 */
public class RfidAlienAlrDeviceTestBundle
  extends DeviceTestBundle
{
  
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.alien.alr.device.test.bundle.RfidAlienAlrDeviceTestBundle";
  
  /**
   * Must name the service interface that RfidAlienAlrDeviceTest implements, since the object from
   * createService is registered under these names.
   */
  public static final String[] SERVICE_NAMES =
  {
    "com.ibm.esc.rfid.alien.alr.device.test.service.RfidAlienAlrDeviceTestService"
  };
  
  // DeviceTestBundle methods
  
  /**
   * Creates the requested test service.
   * @param device the device to which the service interface should 
   *               be bound.
   * @return the requested service to be registered.
   */
  public Object createService(final DeviceService device) {
    final RfidAlienAlrDeviceTest rfidAlienAlrDeviceTest;
    rfidAlienAlrDeviceTest =
      new RfidAlienAlrDeviceTest();
    // The test is bound to the device passed in, not to one made by getDefaultDevice.
    rfidAlienAlrDeviceTest.setDevice(device);
    return rfidAlienAlrDeviceTest;
  }
  
  /**
   * @see com.ibm.esc.device.test.bundle.DeviceTestBundle#
   *        getInterestServiceName()
   */
  public String getInterestServiceName() {
    // The device service name this bundle declares interest in.
    return "com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService";
  }
  
  /**
   * @return the service names provided by the test actuator.
   * @see com.ibm.esc.device.test.bundle.
   *         DeviceTestBundle#getServiceNames()
   */
  public String[] getServiceNames() {
    return SERVICE_NAMES;
  }
}
