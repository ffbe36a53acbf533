/*
 * Bundle that hands out one RfidSamsysChumpDeviceTest per device service it is given.
 * getInterestServiceName names the device service it waits for, createService wraps each such
 * device in a new test, and getServiceNames names the interface the test is offered under.
 */
package com.ibm.esc.rfid.samsys.chump.device.test.bundle;

import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.bundle.DeviceTestBundle;
import com.ibm.esc.rfid.samsys.chump.device.test.RfidSamsysChumpDeviceTest;

public class RfidSamsysChumpDeviceTestBundle
  extends DeviceTestBundle
{


  // class data


  public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.device.test.bundle.RfidSamsysChumpDeviceTestBundle";

  /**
   * Repeats RfidSamsysChumpDeviceTestService.SERVICE_NAME as a literal, so renaming that interface
   * means changing both strings.
   */
  public static final String[] SERVICE_NAMES = new String[] {"com.ibm.esc.rfid.samsys.chump.device.test.service.RfidSamsysChumpDeviceTestService"};


  // constructor
  

  /** constructor.
   *
   */
  public RfidSamsysChumpDeviceTestBundle() {

    super();

  } // constructor ()
  

  // methods


  public Object createService(DeviceService deviceService) {

    RfidSamsysChumpDeviceTest service = new RfidSamsysChumpDeviceTest();

    // The test gets the device passed in rather than one from its own getDefaultDevice.
    service.setDevice(deviceService);

    return(service);

  } // createService (DeviceService)

  
  public String getInterestServiceName() {

    return("com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService");

  } // getInterestServiceName ()

  
  public String[] getServiceNames() {

    // Returns the shared static array itself, so a caller that changes its contents changes it for
    // every later call.
    return(SERVICE_NAMES);

  } // getServiceNames ()


} // class RfidSamsysChumpDeviceTestBundle
