/*
 * Runs the DeviceTestcase suite against an ArcomIoDevice, which createDevice supplies as a new
 * instance on each call, and can be started from the command line through main.
 */
package com.ibm.esc.arcom.io.device.testcase;

import com.ibm.esc.arcom.io.device.ArcomIoDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;

import junit.textui.TestRunner;

public class ArcomIoDeviceTestcase extends DeviceTestcase {

   public ArcomIoDeviceTestcase() {
      super();
   }

   public ArcomIoDeviceTestcase(String name) {
      super(name);
   }

   public DeviceService createDevice() {
      return new ArcomIoDevice();
   }

   public static void main(String[] args) {
      TestRunner.run(ArcomIoDeviceTestcase.class);
      // Ends the JVM with status 0 once the text runner returns.
      System.exit(0);
   }
}
