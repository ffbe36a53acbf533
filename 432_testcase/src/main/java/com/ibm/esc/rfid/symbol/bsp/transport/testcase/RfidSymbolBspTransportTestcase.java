package com.ibm.esc.rfid.symbol.bsp.transport.testcase;

import com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

import junit.textui.TestRunner;

/**
 * Testcase for the RFID Symbol BSP transport 
 */
public class RfidSymbolBspTransportTestcase extends TransportTestcase {

/** 
 * Constructor. Creates the test case.
 */
public RfidSymbolBspTransportTestcase(){
    super();
}   

/**
 * Constructor. Creates the test case with specified name.
 * @param name Name for the test case
 */
public RfidSymbolBspTransportTestcase(String name){
    super(name);
}

public static void main(String[] args){
    TestRunner.run(RfidSymbolBspTransportTestcase.class);
    // Exits with status 0 whatever the outcome, so failures show only in the runner's output.
    System.exit(0);
}

/**
 * Instantiates the transport needed for testing.
 * @return Transport service for the subclass
 */
public TransportService createTransport(){
    // Each call returns a fresh transport, so no instance is shared between calls.
    return new RfidSymbolBspTransport();
}

} /* end public class RfidSymbolBspTransportTestcase */
