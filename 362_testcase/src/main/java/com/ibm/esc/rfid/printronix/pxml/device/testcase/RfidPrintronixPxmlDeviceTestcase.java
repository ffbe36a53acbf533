package com.ibm.esc.rfid.printronix.pxml.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice;

/**
 * This class provides the test cases for a device.
 *
 */
public class RfidPrintronixPxmlDeviceTestcase extends DeviceTestcase {

  /**
   * This method provides the main method.
   *
   * @param args The arguments.
   */
  public static void main(String args[]) {
    junit.textui.TestRunner.run(RfidPrintronixPxmlDeviceTestcase.class);
    // Exits with status 0 whatever the outcome, because the result returned by the run is
    // discarded.
    System.exit(0);
  }

  /**
   * The default constructor.
   */
  public RfidPrintronixPxmlDeviceTestcase() {
    super();
  }

  /**
   * The parameterized constructor.
   *
   * @param name The test name.
   */
  public RfidPrintronixPxmlDeviceTestcase(String name) {
    super(name);
  }

  /**
   * This method creates the device.
   *
   * @return The device service.
   */
  @Override
  public DeviceService createDevice() {
    // A new device is returned on each call rather than a shared instance.
    return new RfidPrintronixPxmlDevice();
  }
}
