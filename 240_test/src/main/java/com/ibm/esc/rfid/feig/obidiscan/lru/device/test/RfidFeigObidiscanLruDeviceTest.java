package com.ibm.esc.rfid.feig.obidiscan.lru.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.test.service.RfidFeigObidiscanLruDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * The <code>RfidFeigObidiscanLruDeviceTest</code> class defines a device test.
 */
public class
RfidFeigObidiscanLruDeviceTest
extends
    DeviceTest
implements
    RfidFeigObidiscanLruDeviceTestService,
    Runnable,
    CommandListener,
    SignalListener,
    MeasurementListener,
    DeviceListener
{

    /**
     * The <code>CLASS_NAME</code> field defines the name of the class.
     */
    public static final String CLASS_NAME =
        "com.ibm.esc.rfid.feig.obidiscan.lru.device.test.RfidFeigObidiscanLruDeviceTest";

    /**
     * The <code>main</code> method creates a test and runs it.
     * 
     * @param arguments The arguments.
     */
    public static void
    main(final String[] arguments) {
        // Unlike the bundle's createService, no device is set here before the test runs.
        RfidFeigObidiscanLruDeviceTest test = new RfidFeigObidiscanLruDeviceTest();
        // The command-line arguments go to the inherited run unchanged.
        test.run(arguments);

        // Ends the JVM as soon as run returns, including any threads still running, and always
        // reports status 0 whatever the test outcome.
        System.exit(0);
    }

    /**
     * The <code>getDefaultDevice</code> method gets the default device.
     * 
     * @return The default device.
     * @exception ClassNotFoundException Thrown if the class is not found.
     * @exception InstantiationException Thrown if the class cannot be created.
     * @exception IllegalAccessException Thrown if the class cannot be
     *            accessed.
     */
    public DeviceService
    getDefaultDevice()
        throws
            ClassNotFoundException,
            IllegalAccessException,
            InstantiationException
    {
        // create and return instance of service
        return new RfidFeigObidiscanLruDevice();
    }

    /**
     * The <code>setup</code> method is run prior to the tests.
     */
    public void
    setup() {
        // Called first so the property-driven values below are applied after the base setup. Each
        // getter falls back to the given default when its property is absent: priority 3, count 2,
        // delay 0, only the execute-read test enabled, and total time 60000.
        super.setup();

        // set test priority
        setPriority(getInt("rfidfeigobidiscanlrudevicetest.priority",
            3));
        // set test count
        setTestCount(getInt("rfidfeigobidiscanlrudevicetest.testcount",
            2));
        // set test delay
        setTestDelay(getLong("rfidfeigobidiscanlrudevicetest.testdelay",
            0L));
        // set test execute
        setTestExecute(getBoolean(
            "rfidfeigobidiscanlrudevicetest.testexecute", false));
        // set test execute read
        setTestExecuteRead(getBoolean(
            "rfidfeigobidiscanlrudevicetest.testexecuteread",
            true));
        // set test execute write
        setTestExecuteWrite(getBoolean(
            "rfidfeigobidiscanlrudevicetest.testexecutewrite",
            false));
        // set test read
        setTestRead(getBoolean("rfidfeigobidiscanlrudevicetest.testread",
            false));
        // set test trigger
        setTestTrigger(getBoolean("rfidfeigobidiscanlrudevicetest.testtrigger",
            false));
        // set test time
        setTotalTestTime(getLong("rfidfeigobidiscanlrudevicetest.totaltesttime",
            60000L));
    }
}
