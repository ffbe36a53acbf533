package com.ibm.esc.rfid.asyst.advantag9100.transport.test;

import com.ibm.esc.rfid.asyst.advantag9100.transport.RfidAsystAdvantag9100Transport;
import com.ibm.esc.rfid.asyst.advantag9100.transport.test.service.RfidAsystAdvantag9100TransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * The top-level class for examining and testing the AsystAdvantag9100Transport
 */
public class RfidAsystAdvantag9100TransportTest extends TransportTest implements
        RfidAsystAdvantag9100TransportTestService {

    /** CLASS_NAME */
    public static final String CLASS_NAME = RfidAsystAdvantag9100TransportTest.class
            .getName();

    /**
     * Creates a new instance
     */
    public RfidAsystAdvantag9100TransportTest() {
        // do nothing
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.esc.transport.test.TransportTest#getDefaultTransport()
     */
    @Override
    public TransportService getDefaultTransport() {
        // A new transport on every call; nothing is cached here.
        return new RfidAsystAdvantag9100Transport();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.esc.transport.test.TransportTest#runTests()
     */
    @Override
    public void runTests() {
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ibm.esc.transport.test.TransportTest#setup()
     */
    @Override
    public void setup() {
        // Base setup runs first, so the four settings below are applied after it and replace any
        // values it assigned for them.
        super.setup();
        // Each setting is read by key, with the second argument used as its default.
        setPriority(getInt(
                "rfidasystadvantag9100transporttest.priority",
                3));
        setTestCount(getInt(
                "rfidasystadvantag9100transporttest.testcount",
                2));
        setTestDelay(getLong(
                "rfidasystadvantag9100transporttest.testdelay",
                0L));
        setTotalTestTime(getLong(
                "rfidasystadvantag9100transporttest.totaltesttime",
                60000L));
    }

    /**
     * Main method used to provide external access to the test. Invocation of
     * {@link System#exit(int)} is guaranteed.
     * 
     * @param args -
     *            passed on to {@link TransportTest#run(String[])}.
     * @see TransportTest#run(String[])
     */
    public static void main(String[] args) {
        RfidAsystAdvantag9100TransportTest test;
        test = new RfidAsystAdvantag9100TransportTest();
        try {
            test.run(args);
        } catch (Exception exception) {
            // Failures go to standard output, not standard error.
            exception.printStackTrace(System.out);
        }
        // Reached whether or not run throws, so the exit status is always 0 and cannot signal a
        // failed test.
        System.exit(0);
    }
}
