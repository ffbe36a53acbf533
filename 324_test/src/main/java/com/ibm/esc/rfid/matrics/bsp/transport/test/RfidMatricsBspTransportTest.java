package com.ibm.esc.rfid.matrics.bsp.transport.test;

import com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport;
import com.ibm.esc.rfid.matrics.bsp.transport.test.service.RfidMatricsBspTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * <code>RfidMatricsBspTransportTest</code> ...
 * @see TransportTest
 * @see RfidMatricsBspTransportTestService
 */
public class RfidMatricsBspTransportTest
    extends TransportTest
    implements RfidMatricsBspTransportTestService
{
    public static final String CLASS_NAME =
        RfidMatricsBspTransportTest.class.getName();
    
    /**
     * Constructs an <code>RfidMatricsBspTransportTest</code>.
     */
    public RfidMatricsBspTransportTest()
    {
        super();
    }
    
    /**
     * The "main" entry point for running a <code>RfidMatricsBspTransportTest</code>.
     */
    public static void main(final String[] args)
    {
        try
        {
            new RfidMatricsBspTransportTest().run(args);
        }
        catch (Exception e)
        {
            e.printStackTrace(System.out);
        }
        // Runs even when run throws, so the process always exits with status 0; a failing test
        // shows only in the printed stack trace.
        System.exit(0);
    }

    /**
     * Gets this test's default transport service.
     * @return The default transport service.
     */
    public TransportService getDefaultTransport()
    {
        return new RfidMatricsBspTransport();
    }
    
    /**
     * Runs the actual test.
     * This is the method that does the work.  Remember that state variables
     * are NOT guarenteed to be setup in the constructor.
     */
    public void runTests()
    {
    }
    
    /**
     * Setup code for the test.
     */
    public void setup()
    {
        // Base setup runs first so the values set below replace any it assigned.
        super.setup();
        // Each setting falls back to its default when the key is absent: priority 3, two runs, no
        // delay, 60000 ms (one minute) total.
        this.setPriority(this.getInt("rfidmatricsbsptransporttest.priority", 3));
        this.setTestCount(this.getInt("rfidmatricsbsptransporttest.testcount", 2));
        this.setTestDelay(this.getLong("rfidmatricsbsptransporttest.testdelay", 0L));
        this.setTotalTestTime(this.getLong("rfidmatricsbsptransporttest.totaltesttime", 60000L));
        return;
    }
}
