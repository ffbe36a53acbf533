/*
 * Runs the generic transport test suite against an RfidAsystAdvantag9100Transport, and the
 * inherited tests get that transport through createTransport. When run on its own, main finds this
 * class by name once, keeps it in the static cache, gives it to the JUnit text runner and then
 * ends the JVM.
 */
package com.ibm.esc.rfid.asyst.advantag9100.transport.testcase;

import com.ibm.esc.rfid.asyst.advantag9100.transport.RfidAsystAdvantag9100Transport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

public class RfidAsystAdvantag9100TransportTestcase extends TransportTestcase {

    // Test case class, resolved by name on first use and cached

    static Class testcaseClassCache;

    public RfidAsystAdvantag9100TransportTestcase() {
    }

    public RfidAsystAdvantag9100TransportTestcase(String name) {
        super(name);
    }

    public static void main(String[] unused) {
        Class testcaseClass = testcaseClassCache;
        if (testcaseClass == null) {
            try {
                testcaseClass = Class.forName("com.ibm.esc.rfid.asyst.advantag9100.transport.testcase.RfidAsystAdvantag9100TransportTestcase");
            } catch (ClassNotFoundException e) {
                // The checked ClassNotFoundException is rethrown as an Error, so main needs no
                // throws clause.
                throw new NoClassDefFoundError(e.getMessage());
            }
            testcaseClassCache = testcaseClass;
        }
        junit.textui.TestRunner.run(testcaseClass);
        System.exit(0);
    }

    public TransportService createTransport() {
        // Each call returns a new, separate transport instance.
        return (new RfidAsystAdvantag9100Transport());
    }
}
