/*
 * Runs the shared transport test harness against an echo transport, which is supplied as a fresh
 * default transport, with echo-specific settings applied during setup.
 */
package com.ibm.esc.echo.transport.test;

import com.ibm.esc.echo.transport.EchoTransport;
import com.ibm.esc.echo.transport.test.service.EchoTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * A specific TransportTest for the common EchoTransport.
 */
public class EchoTransportTest extends TransportTest implements EchoTransportTestService {
    public static final String CLASS_NAME = "com.ibm.esc.echo.transport.test.EchoTransportTest";

    /**
     * Creates and runs the test.
     */
    public static void main(String[] args) {
        try {
            new EchoTransportTest().run(args);
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        // Reached whether or not the run throws, so the exit status is always 0 and failures show
        // only as a stack trace on standard output.
        System.exit(0);
    }

    /**
     * Constructor
     */
    public EchoTransportTest() {
        super();
    }

    public TransportService getDefaultTransport() {
        // Each call builds a new EchoTransport.
        return new EchoTransport();
    }

    public void runTests() {
        // do nothing
    }

    public void setup() {
        super.setup();
        // Each setting is looked up under an echotransporttest key with a default, such as
        // priority 3 or test count 2.
        setPriority(getInt("echotransporttest.priority", 3));
        setTestCount(getInt("echotransporttest.testcount", 2));
        setTestDelay(getLong("echotransporttest.testdelay", 0));
        setTotalTestTime(getLong("echotransporttest.totaltesttime", 60000));
    }
}
