/*
 * Runs the shared device tests from DeviceTestcase against a new RfidFeigObidiscanLruDevice, and
 * can launch itself under the JUnit text runner.
 */
package com.ibm.esc.rfid.feig.obidiscan.lru.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice;

import junit.textui.TestRunner;

/**
 * Device testcase
 * 
 */
public class RfidFeigObidiscanLruDeviceTestcase
    extends DeviceTestcase
{

  /**
   * Caches the Class object of this testcase; main fills it on first use.
   */
  static Class testcaseClass;

  /*
   * constructors
   */

  /**
   * default constructor
   */
  public RfidFeigObidiscanLruDeviceTestcase()
  {
  }

  /**
   * named constructor
   * 
   * @param name testcase name
   */
  public RfidFeigObidiscanLruDeviceTestcase(String name)
  {
    super(name);
  }

  /**
   * main method for running with textui
   * 
   * @param args command line arguments
   */
  public static void main(String[] args)
  {
    Class testClass = testcaseClass;
    if (testClass == null) {
      try {
        testClass =
            Class
                .forName("com.ibm.esc.rfid.feig.obidiscan.lru.device.testcase.RfidFeigObidiscanLruDeviceTestcase");
      }
      catch (ClassNotFoundException e) {
        // Rethrows the checked lookup failure as an unchecked error, so main needs no throws
        // clause.
        NoClassDefFoundError error = new NoClassDefFoundError(e.getMessage());
        throw error;
      }
      testcaseClass = testClass;
    }
    TestRunner.run(testClass);
    // Ends the JVM with status 0 whatever the test results were.
    System.exit(0);
  }

  /*
   * testcase implementation
   */

  public DeviceService createDevice()
  {
    // Returns a fresh device on every call.
    return new RfidFeigObidiscanLruDevice();
  }
}
