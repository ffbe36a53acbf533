package com.ibm.esc.lcd.matrix.corp.transport.test;

import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.lcd.matrix.corp.transport.test.service.LcdMatrixCorpTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * LcdMatrixCorp transport test service.
 */
public class LcdMatrixCorpTransportTest extends TransportTest implements LcdMatrixCorpTransportTestService {

    final static public String CLASS_NAME = "com.ibm.esc.lcd.matrix.corp.transport.test.LcdMatrixCorpTransportTest";

    /**
     * Main entry point to test the Lcd Matrix Corp transport.
     * 
     * @param args
     *            optional command line arguments
     */
    public static void main(String args[]) {
        try {
            LcdMatrixCorpTransportTest test = new LcdMatrixCorpTransportTest();
            test.run(args);
        }
        catch (Exception e) {
            // The trace goes to standard output rather than standard error.
            e.printStackTrace(System.out);
        }
        // Exits with status 0 whether or not the run threw, so a failure shows only in the printed
        // stack trace, not in the exit code.
        System.exit(0);
    }

    /**
     * Create and return the default Lcd Matrix Corp transport service.
     * 
     * @return transport service
     */
    public TransportService getDefaultTransport() {
        return new LcdMatrixCorpTransport();
    }

    /**
     * Run the Lcd Matrix Corp transport tests.
     */
    public void runTests() {
    }

    /**
     * Setup the Lcd Matrix Corp transport test environment.
     */
    public void setup() {
        super.setup();
        // The base setup has already run, so these values are applied after it and replace any it
        // set for the same settings.
        setPriority(getInt("lcdmatrixcorptransporttest.priority", 3));
        setTestCount(getInt("lcdmatrixcorptransporttest.testcount", 2));
        setTestDelay(getLong("lcdmatrixcorptransporttest.testdelay", 0L));
        setTotalTestTime(getLong("lcdmatrixcorptransporttest.totaltesttime", 60000L));
    }

}
