package com.ibm.esc.rfid.printronix.pgl.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.printronix.pgl.device.RfidPrintronixPglDevice;
import com.ibm.esc.rfid.printronix.pgl.device.test.service.RfidPrintronixPglDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * The RfidPrintronixPglDeviceTest interacts directly with the Printronix RFID 
 * device.
 * <br>The following properties can be used to customize the testing of this
 * device:
 * <ul>
 * <li><b>rfidprintronixpgldevicetest.priority=int (default=3)</b><br>Specifies the 
 * priority to use for checking for input from devices.
 * <li><b>rfidprintronixpgldevicetest.testcount=int (default=2 loops)</b><br>Specifies 
 * the number of test loops to execute when testing a Printronix RFID device.
 * <li><b>rfidprintronixpgldevicetest.testdelay=long (default=0 ms)</b><br>Specifies the 
 * time to wait between any specific test.
 * <li><b>rfidprintronixpgldevicetest.testexecute=true/false (default=false)</b><br>Enables
 * or disables testing the device execute feature.
 * <li><b>rfidprintronixpgldevicetest.testexecuteread=true/false (default=true)</b><br>Enables
 * or disables testing the read operation through the device execute feature.
 * <li><b>rfidprintronixpgldevicetest.testexecutewrite=true/false (default=false)</b><br>Enables
 * or disables testing the write operation through the device execute feature.
 * <li><b>rfidprintronixpgldevicetest.testread=true/false (default=false)</b><br>Enables 
 * or disables testing the device read feature.
 * <li><b>rfidprintronixpgldevicetest.testtrigger=true/false (default=false)</b><br>Enables or
 * disables testing the device trigger feature.
 * <li><b>rfidprintronixpgldevicetest.totaltesttime=long (default=60000 ms)</b><br>Specifies 
 * the total amount of time to wait for data to be returned from a Printronix RFID 
 * device.
 * </ul>
 * @see RfidPrintronixPglDevice
 */
public class RfidPrintronixPglDeviceTest extends DeviceTest implements RfidPrintronixPglDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener
{
    //
    // The CLASS_NAME field specifies the fully qualified
    // class name.
    //
    public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.device.test.RfidPrintronixPglDeviceTest";
    //
    // The main method is the entry point to be called by the JVM
    // when this test program is started.
    //
    public static void main(String[] args)
    {
        //
        // Create and run this test program.
        //
        new RfidPrintronixPglDeviceTest().run(args);
        //
        // Exit the JVM.
        //
        System.exit(0);
        //
        // Return.
        //
        return;
    }
    /**
     * Each call builds a new RfidPrintronixPglDevice; the bundle instead hands its test a device
     * through setDevice.
     */
    public DeviceService getDefaultDevice() throws ClassNotFoundException, IllegalAccessException, InstantiationException
    {
        //
        // Return a new Printronix Device.
        //
        return new RfidPrintronixPglDevice();
    }
    //
    // The setup method is called to initialize the test
    // parameters.
    //
    public void setup()
    {
        //
        // Setup the superclass.
        //
        super.setup();
        //
        // Initialize local attributes.
        //
        setPriority(getInt("rfidprintronixpgldevicetest.priority", 3));
        // Two loops by default; the count comes from the property when it is set.
        setTestCount(getInt("rfidprintronixpgldevicetest.testcount", 2));
        // The default of 0 ms means consecutive tests run with no pause between them.
        setTestDelay(getLong("rfidprintronixpgldevicetest.testdelay", 0));
        // This and the other feature switches set here default to false except testexecuteread, so
        // with no properties set only that sub-option is on.
        setTestExecute(getBoolean("rfidprintronixpgldevicetest.testexecute", false));
        // This read switch and the write switch below are separate from testexecute, which enables
        // the execute feature itself; with only testexecute set, read is on and write is off.
        setTestExecuteRead(getBoolean("rfidprintronixpgldevicetest.testexecuteread", true));
        setTestExecuteWrite(getBoolean("rfidprintronixpgldevicetest.testexecutewrite", false));
        setTestRead(getBoolean("rfidprintronixpgldevicetest.testread", false));
        setTestTrigger(getBoolean("rfidprintronixpgldevicetest.testtrigger", false));
        // The default of 60000 ms gives the device 60 seconds in total to return data; the long
        // literal matches the getLong signature.
        setTotalTestTime(getLong("rfidprintronixpgldevicetest.totaltesttime", 60000L));
        //
        // Return.
        //
        return;
    }
}
