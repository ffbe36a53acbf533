package com.ibm.esc.rfid.symbol.bsp.transport.testcase;

import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

import junit.textui.TestRunner;

/**
 * The RfidSymbolBspTransportTestcase
 * <p>
 * 
 * @see com.ibm.esc.transport.testcase.TransportTestcase
 */
public class RfidSymbolBspTransportTestcase extends TransportTestcase {
    /**
     * cached class instance of this testcase, used in main
     */
    static Class cachedClass;

    /**
     * Constructs an instance of the RfidSymbolBspTransportTestcase class.
     */
    public RfidSymbolBspTransportTestcase() {
        super();
    }

    /**
     * Constructs an instance of the RfidSymbolBspTransportTestcase class for the specified
     * testcase name.
     * <p>
     * 
     * @param name
     *            a <code>String</code> representation of the testcase name
     */
    public RfidSymbolBspTransportTestcase(final String name) {
        super(name);
    }

    /**
     * The main method executes the testcase.
     * <p>
     * 
     * @param args
     *            a <code>String</code> array of command line arguments
     */
    public static void main(final String[] args) {
        Class c = cachedClass;
        if (c == null) {
            try {
                // The Class is looked up once and cached in cachedClass, so later calls skip the
                // lookup.
                c = Class.forName("com.ibm.esc.rfid.symbol.bsp.transport.testcase.RfidSymbolBspTransportTestcase");
            } catch (final ClassNotFoundException cnfe) {
                // Rethrown as an unchecked Error so main needs no throws clause.
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            cachedClass = c;
        }
        TestRunner.run(c);
        // Ends the JVM even if other threads are still running; the exit status is 0 whatever
        // result TestRunner reports.
        System.exit(0);
    }

    /**
     * Create the <code>TransportService</code> to be tested.
     * <p>
     * 
     * @return a <code>TransportService</code> to be tested
     */
    public TransportService createTransport() {
        // Each call yields a new, separate transport for the inherited tests.
        return new RfidSymbolBspTransport();
    }
}
