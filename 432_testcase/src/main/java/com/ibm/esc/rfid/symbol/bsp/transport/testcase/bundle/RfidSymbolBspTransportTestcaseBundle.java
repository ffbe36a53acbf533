package com.ibm.esc.rfid.symbol.bsp.transport.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;
import com.ibm.esc.rfid.symbol.bsp.transport.testcase.RfidSymbolBspTransportTestcase;

import junit.textui.TestRunner;

/**
 * Testcase bundle for RFID Symbol BSP transport.
 */
public class RfidSymbolBspTransportTestcaseBundle extends DeviceTestcaseBundle {

    /**
     * Creates the test bundle
     */
    public RfidSymbolBspTransportTestcaseBundle() {
    }

    /**
     * @see DeviceTestcaseBundle#run()
     */
    public void run() {
    	// Runs the same tests as RfidSymbolBspTransportTestcase.main but skips System.exit, so the
    	// hosting process keeps running afterwards.
    	TestRunner.run(RfidSymbolBspTransportTestcase.class);
    }

} /* end public class RfidSymbolBspTransportTestcaseBundle */
