/*
 * Declares only the name under which the test is offered as a service.
 */
package com.ibm.esc.rfid.printronix.pxml.device.test.service;

public interface RfidPrintronixPxmlDeviceTestService {

    String SERVICE_NAME = "com.ibm.esc.rfid.printronix.pxml.device.test.service.RfidPrintronixPxmlDeviceTestService";

}
