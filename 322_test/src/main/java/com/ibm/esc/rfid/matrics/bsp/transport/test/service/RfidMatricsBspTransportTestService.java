/*
 * Holds the name under which the transport test is published as a service.
 */
package com.ibm.esc.rfid.matrics.bsp.transport.test.service;

public interface RfidMatricsBspTransportTestService {

    //
    // constants
    //
    
    String SERVICE_NAME = "com.ibm.esc.rfid.matrics.bsp.transport.test.service.RfidMatricsBspTransportTestService";
}
