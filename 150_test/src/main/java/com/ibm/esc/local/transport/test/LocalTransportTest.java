package com.ibm.esc.local.transport.test;

import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.local.transport.test.service.LocalTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * A TransportTest for LocalTransport.  This test adds no tests of its own
 * and relies on the base TransportTest.
 */
public class LocalTransportTest extends TransportTest implements
    LocalTransportTestService {

    /** The name of this class. */
    public static final String CLASS_NAME =
        "com.ibm.esc.local.transport.test.LocalTransportTest";

    /**
     * The main method.
     *
     * @param args a String array of command line arguments.
     */
    public static void main(String[] args) {

        try {

            // create a new transport test of this type and run it
            new LocalTransportTest().run(args);

        } catch (Exception exception) {

            exception.printStackTrace(System.out);
        }

        // Runs even after an exception, so the exit status is always zero and failures show only
        // in the printed stack trace; it also ends the JVM regardless of other running threads.
        System.exit(0);
    }

    /**
     * Get the default LocalTransport.
     *
     * @return TransportService the default LocalTransport.
     */
    public TransportService getDefaultTransport() {
        // Each call builds a new instance; none is shared.
        return new LocalTransport();
    }

    public void runTests() {
        // nothing to test for LocalTransport
    }

    public void setup() {
        // Base setup runs first so the values set below are applied after it and take precedence.
        super.setup();

        // fill in the configuration
        setPriority(getInt("localtransporttest.priority", 3));
        setTestCount(getInt("localtransporttest.testcount", 2));
        setTestDelay(getLong("localtransporttest.testdelay", 0));
        setTotalTestTime(getLong("localtransporttest.totaltesttime", 60000));
    }
}
