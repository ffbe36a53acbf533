package com.ibm.esc.lcd.matrix.corp.transport.test;

import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.lcd.matrix.corp.transport.test.service.LcdMatrixCorpTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * LCD matrix corp transport test class.
 * 
 * @see TransportTest
 * @see LcdMatrixCorpTransportTestService
 */
public class LcdMatrixCorpTransportTest extends TransportTest implements
        LcdMatrixCorpTransportTestService {

    /**
     * class name
     */
    public static final String CLASS_NAME = "com.ibm.esc.lcd.matrix.corp.transport.test.LcdMatrixCorpTransportTest"; //$NON-NLS-1$

    /**
     * LCD matrix corp transport test main class.
     * 
     * @param args command line args
     */
    public static void main(final String[] args) {
        try {
            TransportTest test = new LcdMatrixCorpTransportTest();
            test.run(args);
        } catch (Exception e) {
            // The trace goes to standard output, not standard error.
            e.printStackTrace(System.out);
        }
        // Runs after success and after a caught exception alike, so the exit status is always 0.
        System.exit(0);
    }

    /**
     * @see TransportTest#TransportTest()
     */
    public LcdMatrixCorpTransportTest() {

    }

    /**
     * @see TransportTest#getDefaultTransport()
     */
    public TransportService getDefaultTransport() {
        // A new transport on every call; calls share no instance.
        return new LcdMatrixCorpTransport();
    }

    /**
     * @see TransportTest#runTests()
     */
    public void runTests() {
    }

    /**
     * @see TransportTest#setup()
     */
    public void setup() {
        // The base setup runs first, so the four settings below replace any value it gave them.
        super.setup();

        // Each key is prefixed with "lcdmatrixcorptransporttest." so these settings can be told
        // apart from other tests' settings.
        setPriority(getInt("lcdmatrixcorptransporttest.priority", 3)); //$NON-NLS-1$

        setTestCount(getInt("lcdmatrixcorptransporttest.testcount", 2)); //$NON-NLS-1$

        setTestDelay(getLong("lcdmatrixcorptransporttest.testdelay", 0)); //$NON-NLS-1$

        setTotalTestTime(getLong("lcdmatrixcorptransporttest.totaltesttime", 60000)); //$NON-NLS-1$
    }
}
