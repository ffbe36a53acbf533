/*
 * Holds only the name under which the bundle publishes the test.
 */
package com.ibm.esc.lcd.matrix.corp.transport.test.service;

public interface LcdMatrixCorpTransportTestService {
    public final static String SERVICE_NAME = "com.ibm.esc.lcd.matrix.corp.transport.test.service.LcdMatrixCorpTransportTestService";
}
