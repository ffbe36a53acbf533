package com.ibm.esc.rfid.printronix.pxml.transport.test.service;

/**
 * The <code>RfidPrintronixPxmlTransportTestService</code> interface defines the
 * test service name.
 */
public interface RfidPrintronixPxmlTransportTestService {

    /**
     * <code>SERVICE_NAME</code> names this service.
     */
    public static final String SERVICE_NAME = "com.ibm.esc.rfid.printronix.pxml.transport.test.service.RfidPrintronixPxmlTransportTestService";

}
