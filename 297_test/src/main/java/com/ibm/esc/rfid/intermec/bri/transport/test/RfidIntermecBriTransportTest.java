package com.ibm.esc.rfid.intermec.bri.transport.test;

import com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport;
import com.ibm.esc.rfid.intermec.bri.transport.test.service.RfidIntermecBriTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * RfidIntermecBriTransportTest
 * <p>
 * Simple test for a <code>RfidIntermecBriTransport</code>
 */
public class RfidIntermecBriTransportTest extends TransportTest implements RfidIntermecBriTransportTestService
{

    /**
     * CLASS_NAME
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.transport.test.RfidIntermecBriTransportTest";

    /**
     * main
     * <p>
     * 
     * @param args
     *            String[]
     */
    public static void main(final String[] args) {
        try {
            final RfidIntermecBriTransportTest testCase = new RfidIntermecBriTransportTest();

            testCase.run(args);
        }
        catch (final Exception exception) {
            exception.printStackTrace(System.out);
        }

        // Exit status is always 0, even when run throws, so failures show only as the stack trace
        // printed to standard output.
        System.exit(0);
    }

    /**
     * RfidIntermecBriTransportTest
     * <p>
     * Creates an instance of <code>RfidIntermecBriTransportTest</code>.
     */
    public RfidIntermecBriTransportTest() {
    }

    /**
     * getDefaultTransport
     * <p>
     * 
     * @return TransportService
     * 
     * @see com.ibm.esc.transport.test.TransportTest#getDefaultTransport()
     */
    public TransportService getDefaultTransport() {
        // Each call returns a new transport that has not yet been configured.
        return new RfidIntermecBriTransport();
    }

    /**
     * runTests
     * <p>
     * Runs tests specific to the transport.
     * </p>
     * 
     * @see com.ibm.esc.transport.test.TransportTest#runTests()
     */
    public void runTests() {
        // This transport has no individual tests to speak of
    }

    /**
     * setup
     * <p>
     * 
     * @see com.ibm.esc.transport.test.TransportTest#setup()
     */
    public void setup() {
        // Base setup runs first, so the four values set below take precedence over any it sets for
        // the same settings.
        super.setup();
        setPriority(getInt("rfidintermecbritransporttest.priority", 3));
        setTestCount(getInt("rfidintermecbritransporttest.testcount", 2));
        setTestDelay(getLong("rfidintermecbritransporttest.testdelay", 0L));
        setTotalTestTime(getLong("rfidintermecbritransporttest.totaltesttime", 60000L));
    }

}
