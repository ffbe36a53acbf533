package com.ibm.esc.rfid.samsys.chump.transport.test;

import com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport;
import com.ibm.esc.rfid.samsys.chump.transport.test.service.RfidSamsysChumpTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * This class performs tests on the <code>RfidSamsysChumpTransport</code>.
 * 
 */

public class RfidSamsysChumpTransportTest extends TransportTest implements
        RfidSamsysChumpTransportTestService {

    // fields

    public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.test.RfidSamsysChumpTransportTest";

    // main

    /**
     * The main method for the test.
     * 
     * @param args
     *            command-line parameters.
     */

    public static void main(String[] args) {
        // Exceptions are only printed, and System.exit(0) runs either way, so the exit status is 0
        // even when the run throws. Exiting also stops any threads the transport left running.
        try {
            // run tests
            new RfidSamsysChumpTransportTest().run(args);

        } catch (Exception e) {
            // report exception
            e.printStackTrace(System.out);
        }
        // done - end system
        System.exit(0);
    }

    // methods

    /**
     * Gets the default transport to be tested.
     * 
     * @return the default transport to be tested.
     */

    public TransportService getDefaultTransport() {
        // Each call builds a new transport, so callers never share one instance or its state.
        return new RfidSamsysChumpTransport();
    }

    /**
     * Runs the tests.
     */

    public void runTests() {
    }

    /**
     * Sets up the tests.
     */

    public void setup() {
        // setup tests
        super.setup();
        // setup priority
        setPriority(getInt("rfidsamsyschumptransporttest.priority", 3));
        // setup test count
        setTestCount(getInt("rfidsamsyschumptransporttest.testcount", 2));
        // setup test delay
        setTestDelay(getLong("rfidsamsyschumptransporttest.testdelay", 0));
        // setup total test time
        setTotalTestTime(getLong("rfidsamsyschumptransporttest.totaltesttime",
                60000));
    }

}
