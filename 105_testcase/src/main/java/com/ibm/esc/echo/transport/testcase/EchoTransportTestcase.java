/*
 * Runs the TransportTestcase suite it inherits with an EchoTransport, either under JUnit or
 * standalone through main.
 */
package com.ibm.esc.echo.transport.testcase;

import com.ibm.esc.echo.transport.EchoTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

public class EchoTransportTestcase extends TransportTestcase {
public EchoTransportTestcase() {
    super();
}
public EchoTransportTestcase(String testcaseId) {
    super(testcaseId);
}
public static void main(String[] args) {
    junit.textui.TestRunner.run(EchoTransportTestcase.class);
    // Exits with status 0 once the runner returns; the test result is ignored.
    System.exit(0);
}
public TransportService createTransport() {
    // Each call builds a new EchoTransport.
    return new EchoTransport();
}
}
