/*
 * Runs the shared transport test suite against a local transport. main builds an instance and
 * hands the command-line arguments to the inherited run method. getDefaultTransport supplies a new
 * LocalTransport. setup runs the base setup first, then applies local priority, test count, delay
 * and total-time settings read under the localtransporttest keys.
 */
package com.ibm.esc.local.transport.test;

import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.local.transport.test.service.LocalTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * Defined by the {@link LocalTransportTestService} to test the local transport
 * implementation.
 */
public class LocalTransportTest extends TransportTest
    implements LocalTransportTestService {
    public static final String CLASS_NAME =
        "com.ibm.esc.local.transport.test.LocalTransportTest";

    /**
     * Utility method to run the local transport test from the command line.
     */
    public static void main(String args[]) {
        try {
            LocalTransportTest test = new LocalTransportTest();

            test.run(args);
        }
        catch (Exception exception) {
            exception.printStackTrace(System.out);
        }

        // The process exits with status 0 whether run returned normally or threw an Exception,
        // because the catch block only prints the stack trace.
        System.exit(0);
    }

    public TransportService getDefaultTransport() {
        return new LocalTransport();
    }

    public void runTests() {
    }

    public void setup() {
        super.setup();

        setPriority(getInt("localtransporttest.priority", 3));

        setTestCount(getInt("localtransporttest.testcount", 2));
        setTestDelay(getLong("localtransporttest.testdelay", 0));
        setTotalTestTime(getLong("localtransporttest.totaltesttime", 60000));
    }
}
