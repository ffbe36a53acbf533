/*
 * Bundle entry point that runs the same RfidAsystAdvantag9100 transport test case through the
 * JUnit text runner, finding and caching the class the same way as the test case's own main
 * method.
 */
package com.ibm.esc.rfid.asyst.advantag9100.transport.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;

public class RfidAsystAdvantag9100TransportTestcaseBundle extends DeviceTestcaseBundle {

    // Test case class, resolved by name on first use and cached

    static Class testcaseClassCache;

    public void run() {
        Class testcaseClass = testcaseClassCache;
        if (testcaseClass == null) {
            try {
                testcaseClass = Class.forName("com.ibm.esc.rfid.asyst.advantag9100.transport.testcase.RfidAsystAdvantag9100TransportTestcase");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            testcaseClassCache = testcaseClass;
        }
        // Unlike the test case's main method, this does not call System.exit after the run.
        junit.textui.TestRunner.run(testcaseClass);
    }
}
