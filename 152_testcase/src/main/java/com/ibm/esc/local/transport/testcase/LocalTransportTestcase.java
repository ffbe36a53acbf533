/*
 * Runs the inherited TransportTestcase tests against a LocalTransport, which createTransport
 * supplies; main runs them with the JUnit text runner.
 */
package com.ibm.esc.local.transport.testcase;

import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

public class LocalTransportTestcase 
  extends TransportTestcase {

  public LocalTransportTestcase() {
    super();
  }

  public LocalTransportTestcase(String name) {
    super(name);
  }

  public static void main(String args[]) {
    junit.textui.TestRunner.run(LocalTransportTestcase.class);
    // Always exits with status 0, whatever the test results.
    System.exit(0);
  }

  public TransportService createTransport() {
    return new LocalTransport();
  }
}
