/*
 * Runs the echo transport tests through JUnit's text runner as a DeviceTestcaseBundle, without
 * main's System.exit, so the hosting process keeps running.
 */
package com.ibm.esc.echo.transport.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;
import com.ibm.esc.echo.transport.testcase.EchoTransportTestcase;

public class EchoTransportTestcaseBundle extends DeviceTestcaseBundle {
public EchoTransportTestcaseBundle() {
    super();
}
public void run() {
    junit.textui.TestRunner.run(EchoTransportTestcase.class);
}
}
