package com.ibm.esc.rfid.intermec.bri.transport.test.service;

/**
 * RfidIntermecBriTransportTestService
 * 
 * <p>
 * Encapsulates the test-facing service names for a RfidIntermecBriTransport framework
 * </p>
 */
public interface RfidIntermecBriTransportTestService
{
    /**
     * SERVICE_NAME
     */
    public static final String SERVICE_NAME = "com.ibm.esc.rfid.intermec.bri.transport.test.service.RfidIntermecBriTransportTestService";
}
