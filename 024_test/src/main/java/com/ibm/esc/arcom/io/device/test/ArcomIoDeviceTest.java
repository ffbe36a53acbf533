/*
 * Runs a device test against an ArcomIoDevice. getDefaultDevice supplies the device, and setup
 * configures the run from keyed settings with built-in defaults. main runs the test standalone and
 * then exits.
 */
package com.ibm.esc.arcom.io.device.test;

import com.ibm.esc.arcom.io.device.ArcomIoDevice;
import com.ibm.esc.arcom.io.device.test.service.ArcomIoDeviceTestService;
import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.signal.service.SignalListener;

@SuppressWarnings({ "deprecation", "ucd" })
public class ArcomIoDeviceTest
    extends DeviceTest
    implements ArcomIoDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener { // NOPMD

    /**
     * CLASS_NAME
     */
    public static final String CLASS_NAME = "com.ibm.esc.arcom.io.device.test.ArcomIoDeviceTest"; // NOPMD

    /**
     * main(String[])
     */
    public static void main(
        final String[] args )
    {
        final ArcomIoDeviceTest testCase = new ArcomIoDeviceTest();

        testCase.run( args );
        // Ends the JVM with status 0 once run returns, which also stops any non-daemon threads
        // still running.
        System.exit( 0 );
    }

    /**
     * getDefaultDevice()
     */
    @Override
    public DeviceService getDefaultDevice()
        throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        // Returns a new ArcomIoDevice on every call. This body never throws the declared checked
        // exceptions.
        return new ArcomIoDevice();
    }

    /**
     * @see DeviceTest#setup()
     */
    @Override
    public void setup()
    {
        // The base setup runs first, so the values assigned below are applied after anything it
        // sets.
        super.setup();

        // Defaults: priority 3, two tests and a delay of 0. Of the four execute and read flags,
        // only testexecuteread defaults to true.
        setPriority( getInt( "arcomiodevicetest.priority", 3 ) );
        setTestCount( getInt( "arcomiodevicetest.testcount", 2 ) );
        setTestDelay( getLong( "arcomiodevicetest.testdelay", 0 ) );
        setTestExecute( getBoolean( "arcomiodevicetest.testexecute", false ) );
        setTestExecuteRead( getBoolean( "arcomiodevicetest.testexecuteread", true ) );
        setTestExecuteWrite( getBoolean( "arcomiodevicetest.testexecutewrite", false ) );
        setTestRead( getBoolean( "arcomiodevicetest.testread", false ) );
        setTestTrigger( getBoolean( "arcomiodevicetest.testtrigger", false ) );
        setTotalTestTime( getLong( "arcomiodevicetest.totaltesttime", 60000 ) );
    }

}
