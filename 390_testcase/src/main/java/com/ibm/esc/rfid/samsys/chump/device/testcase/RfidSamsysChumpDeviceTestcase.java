/*
 * Supplies the RfidSamsysChumpDevice as the device for the DeviceTestcase subclass: createDevice
 * builds a new one, and main runs this class through the JUnit text runner.
 */
package com.ibm.esc.rfid.samsys.chump.device.testcase;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.testcase.DeviceTestcase;
import com.ibm.esc.rfid.samsys.chump.device.RfidSamsysChumpDevice;

public class RfidSamsysChumpDeviceTestcase extends DeviceTestcase {

   public static void main(String[] args) {
      junit.textui.TestRunner.run(RfidSamsysChumpDeviceTestcase.class);
      // Exits with status 0 whatever the test outcome, because the result of run is not checked.
      System.exit(0);
   } /* main() */

   public RfidSamsysChumpDeviceTestcase() {
      super();
   } /* RfidSamsysChumpDeviceTestcase() */

   /**
    * RfidSamsysChumpDeviceTestcase
    * @param name String
    */
   public RfidSamsysChumpDeviceTestcase(String name) {
      super(name);
   } /* RfidSamsysChumpDeviceTestcase() */

   /**
    * createDevice
    * @return DeviceService
    */
   public DeviceService createDevice() {
      // A new instance per call, so calls share no device object.
      return new RfidSamsysChumpDevice();
   } /* createDevice() */

}
