/*
 * Runs a transport test against an RfidPrintronixPxmlTransport, either from main or when the
 * bundle supplies a transport. setup reads the priority, test count, test delay and total test
 * time from configuration keys. Each call to runTests sends one fixed message through the current
 * transport and then sleeps for the test delay. The message is built once as a static constant and
 * shared by every instance.
 */
package com.ibm.esc.rfid.printronix.pxml.transport.test;

import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;
import com.ibm.esc.rfid.printronix.pxml.transport.test.service.RfidPrintronixPxmlTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * The <code>RfidPrintronixPxmlTransportTest</code> class tests an instance of
 * <code>RfidPrintronixPxmlTransport</code>.
 * 
 * @see TransportTest
 */
public class RfidPrintronixPxmlTransportTest extends TransportTest implements RfidPrintronixPxmlTransportTestService {

    /*
     * <code>CLASS_NAME</code> names this class.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.transport.test.RfidPrintronixPxmlTransportTest";

    /*
     * Engine PXML message.
     */
    private static final MessageService StatusEngineMessage = new AsciiMessage(new byte[] {
        (byte) 0x3C, (byte) 0x3F, (byte) 0x78, (byte) 0x6D, (byte) 0x6C, (byte) 0x20, (byte) 0x76, (byte) 0x65,
        (byte) 0x72, (byte) 0x73, (byte) 0x69, (byte) 0x6F, (byte) 0x6E, (byte) 0x3D, (byte) 0x22, (byte) 0x31,
        (byte) 0x2E, (byte) 0x30, (byte) 0x22, (byte) 0x20, (byte) 0x65, (byte) 0x6E, (byte) 0x63, (byte) 0x6F,
        (byte) 0x64, (byte) 0x69, (byte) 0x6E, (byte) 0x67, (byte) 0x3D, (byte) 0x22, (byte) 0x55, (byte) 0x54,
        (byte) 0x46, (byte) 0x2D, (byte) 0x38, (byte) 0x22, (byte) 0x3F, (byte) 0x3E, (byte) 0x3C, (byte) 0x70,
        (byte) 0x78, (byte) 0x6D, (byte) 0x6C, (byte) 0x3E, (byte) 0x3C, (byte) 0x73, (byte) 0x74, (byte) 0x61,
        (byte) 0x74, (byte) 0x75, (byte) 0x73, (byte) 0x3E, (byte) 0x3C, (byte) 0x67, (byte) 0x65, (byte) 0x74,
        (byte) 0x20, (byte) 0x74, (byte) 0x79, (byte) 0x70, (byte) 0x65, (byte) 0x3D, (byte) 0x22, (byte) 0x65,
        (byte) 0x6E, (byte) 0x67, (byte) 0x69, (byte) 0x6E, (byte) 0x65, (byte) 0x22, (byte) 0x2F, (byte) 0x3E,
        (byte) 0x3C, (byte) 0x2F, (byte) 0x73, (byte) 0x74, (byte) 0x61, (byte) 0x74, (byte) 0x75, (byte) 0x73,
        (byte) 0x3E, (byte) 0x3C, (byte) 0x2F, (byte) 0x70, (byte) 0x78, (byte) 0x6D, (byte) 0x6C, (byte) 0x3E,
        (byte) 0x0D, (byte) 0x0A,
    });

    /**
     * Get the status engine message.
     * 
     * @return The status engine message.
     */
    public static MessageService getStatusEngineMessage() {
        // Returns the same shared object on every call, so every send uses the one message built
        // when the class loads.
        return StatusEngineMessage;
    }

    /**
     * Run the test with an RfidPrintronixPxmlTransport.
     * 
     * @param args
     *            The command line arguments.
     */
    public static void main(String[] args) {
        try {
            RfidPrintronixPxmlTransportTest test = new RfidPrintronixPxmlTransportTest();
            // run is inherited from TransportTest; any exception it throws is caught and printed
            // to standard output, so the exit below still runs.
            test.run(args);
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }

        // terminate the jvm
        System.exit(0);
    }

    /**
     * Create an RfidPrintronixPxmlTransport.
     * 
     * @see TransportTest#getDefaultTransport()
     */
    @Override
    public TransportService getDefaultTransport() {
        // Each call returns a new transport made with its no-argument constructor, so no two calls
        // share a transport.
        return new RfidPrintronixPxmlTransport();
    }

    @Override
    public void runTests() {
        // One test pass sends exactly one message and then pauses; with the default delay of 0
        // from setup, there is no pause.
        sendStatusEngine();

        // default test delay is zero
        sleep(getTestDelay());
    }

    /**
     * Send the status engine message.
     */
    public void sendStatusEngine() {
        // getTransport yields the transport held by this test, which the bundle sets through
        // setTransport, and send is given the shared constant message.
        getTransport().send(getStatusEngineMessage());
    }

    @Override
    public void setup() {
        // The superclass setup runs first, so the four settings below are the last ones this
        // method applies.
        super.setup();

        // Each setting is looked up by its key, and the second argument is the fallback; with no
        // keys set, this gives priority 3, test count 2, delay 0 and total time 60000.
        setPriority(getInt("rfidprintronixpxmltransporttest.priority", 3));

        setTestCount(getInt("rfidprintronixpxmltransporttest.testcount", 2));
        setTestDelay(getLong("rfidprintronixpxmltransporttest.testdelay", 0L));
        // 1 minute timeout default
        setTotalTestTime(getLong("rfidprintronixpxmltransporttest.totaltesttime", 60000L));
    }

}
