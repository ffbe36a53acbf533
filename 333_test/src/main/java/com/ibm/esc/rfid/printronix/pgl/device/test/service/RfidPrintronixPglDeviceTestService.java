package com.ibm.esc.rfid.printronix.pgl.device.test.service;

/**
 * The ESC RFID Printronix PGL Device Test Service interface identifies the
 * RFID Printronix PGL device test service.
 */
public interface RfidPrintronixPglDeviceTestService
{
    //
    // The SERVICE_NAME field specifies the fully
    // qualified service name.
    //
    public static final String SERVICE_NAME = "com.ibm.esc.rfid.printronix.pgl.device.test.service.RfidPrintronixPglDeviceTestService";
}
