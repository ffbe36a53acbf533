package com.ibm.esc.local.transport.testcase;

import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

import junit.textui.TestRunner;

/**
 * The <code>LocalTransportTestcase</code> TestCase provides the
 * transport test cases for the local transport.
 * 
 */
public class LocalTransportTestcase extends TransportTestcase {

    /**
     * Constructs a <code>LocalTransportTestcase</code> TestCase
     * w/ default name.
     */
    public LocalTransportTestcase() {
        super();
    }

    /**
     * Constructs a <code>LocalTransportTestcase</code> TestCase
     * w/ the specified name.
     * 
     * @param name name of test
     */
    public LocalTransportTestcase(String name) {
        super(name);
    }

    /**
     * Main routine.
     * 
     * @param args command line arguments
     */
    public static void main(String args[]) {
        TestRunner.run(LocalTransportTestcase.class);
        // Ends the JVM once the runner returns, even if non-daemon threads are still running; the
        // exit status is always 0, whatever the test results.
        System.exit(0);
    }

    /**
     * Creates the transport to be tested.
     * 
     * @return new transport to be used
     */
    public TransportService createTransport() {
        // Returns a new LocalTransport on every call, so no instance is shared between calls.
        return new LocalTransport();
    }

}
