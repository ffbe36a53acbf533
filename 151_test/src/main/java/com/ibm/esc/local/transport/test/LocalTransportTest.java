/*
 * Runs the shared transport tests against a local transport, either on its own through main or as
 * a service object. Setup takes the base settings and then replaces them with localtransporttest.*
 * values, and getDefaultTransport supplies a new LocalTransport.
 */
package com.ibm.esc.local.transport.test;

import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.local.transport.test.service.LocalTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

public class LocalTransportTest extends TransportTest implements LocalTransportTestService {

    public static final String CLASS_NAME = "com.ibm.esc.local.transport.test.LocalTransportTest";

    /**
     * Start the test in direct mode, i.e., without OSGi
     */
    public static void main(String[] args) {
        try {

            LocalTransportTest testCase = new LocalTransportTest();
            testCase.run(args);

        } catch (Exception exception) {
            exception.printStackTrace(System.out);
        }

        // Exits with status 0 even when run threw, after its stack trace has gone to standard
        // output.
        System.exit(0);
    }

    public LocalTransportTest() {
        super();
    }

    public TransportService getDefaultTransport() {
        return new LocalTransport();
    }

    public void runTests() {
    }

    public void setup() {
        super.setup();
        // Runs after super.setup() so these keys win. Their defaults are priority 3, two tests, no
        // delay and 60000 ms in total.
        setPriority(getInt("localtransporttest.priority", 3));
        setTestCount(getInt("localtransporttest.testcount", 2));
        setTestDelay(getLong("localtransporttest.testdelay", 0));
        setTotalTestTime(getLong("localtransporttest.totaltesttime", 60 * 1000));
    }
}
