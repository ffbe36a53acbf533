/*
 * Tests the LCD matrix transport through the inherited TransportTest cycle: main builds one test
 * and hands its arguments to run, getDefaultTransport supplies a new transport, and setup tunes
 * priority, test count, delay and total time. runTests is empty, so any run exercises only what
 * the base class does.
 */
package com.ibm.esc.lcd.matrix.corp.transport.test;

import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.lcd.matrix.corp.transport.test.service.LcdMatrixCorpTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

public class LcdMatrixCorpTransportTest extends TransportTest implements LcdMatrixCorpTransportTestService {
    public static final String CLASS_NAME = "com.ibm.esc.lcd.matrix.corp.transport.test.LcdMatrixCorpTransportTest";

    /**
     * Always exits with status 0, even when run throws, after printing the stack trace to standard
     * output.
     */
    public static void main(String args[]) {
        try {
            LcdMatrixCorpTransportTest serial = new LcdMatrixCorpTransportTest();
            serial.run(args);
        }
        catch (Exception e) {
            e.printStackTrace(System.out);
        }
        System.exit(0);
    }

    public LcdMatrixCorpTransportTest() {
        super();
    }

    /**
     * Builds a new transport on every call instead of reusing one.
     */
    public TransportService getDefaultTransport() {
        return new LcdMatrixCorpTransport();
    }

    public void runTests() {
        // currently there are no tests to run
    }

    public void setup() {
        // The four settings below are applied after the inherited setup; each passes a property
        // key and a fallback value.
        super.setup();

        setPriority(getInt("lcdmatrixcorptransporttest.priority", 3));

        setTestCount(getInt("lcdmatrixcorptransporttest.testcount", 2));

        setTestDelay(getLong("lcdmatrixcorptransporttest.testdelay", 0));

        setTotalTestTime(getLong("lcdmatrixcorptransporttest.totaltesttime", 60000L));
    }
}
