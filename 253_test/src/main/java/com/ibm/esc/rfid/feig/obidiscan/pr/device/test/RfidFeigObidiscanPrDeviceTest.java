/*
 * Binds the generic DeviceTest harness to the RfidFeigObidiscanPrDevice. main builds one instance,
 * passes the command-line arguments to run, and then ends the VM. getDefaultDevice supplies the
 * device under test, and setup tunes the harness from properties prefixed with
 * rfidfeigobidiscanprdevicetest.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.test;

import com.ibm.esc.command.service.CommandListener;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.device.test.DeviceTest;
import com.ibm.esc.measurement.service.MeasurementListener;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.test.service.RfidFeigObidiscanPrDeviceTestService;
import com.ibm.esc.signal.service.SignalListener;

/**
 * Contains automated tests for the ObidiscanPR class.
 *
 */
public class RfidFeigObidiscanPrDeviceTest
 extends DeviceTest
 implements RfidFeigObidiscanPrDeviceTestService, Runnable, CommandListener, SignalListener, MeasurementListener, DeviceListener {

    public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.test.RfidFeigObidiscanPrDeviceTest";

    /**
     * Runs the tests and then exits the VM.
     *
     * @param args are passed on to run()
     */
    public static void main(String[] args) {
        RfidFeigObidiscanPrDeviceTest objTest = new RfidFeigObidiscanPrDeviceTest();
        objTest.run(args);
        // System.exit(0) ends the process with status 0 once run returns, even if other non-daemon
        // threads are still alive.
        System.exit(0);
    }

    /**
     * @see DeviceTest#getDefaultDevice()
     */
    public DeviceService getDefaultDevice()
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        // Each call returns a fresh device. The checked exceptions in the signature are never
        // thrown by this body.
        return new RfidFeigObidiscanPrDevice();
    }

    /**
     * @see DeviceTest#setup()
     */
    public void setup() {
        // The base setup runs first, so the values below replace whatever it set. Each property
        // falls back to its second argument when it is unset, e.g. a testcount of 2 and a
        // totaltesttime of 60000 ms.
        super.setup();
        setPriority(getInt("rfidfeigobidiscanprdevicetest.priority", 3));
        setTestCount(getInt("rfidfeigobidiscanprdevicetest.testcount", 2));
        setTestDelay(getLong("rfidfeigobidiscanprdevicetest.testdelay", 0L));
        setTestExecute(getBoolean("rfidfeigobidiscanprdevicetest.testexecute", false));
        setTestExecuteRead(getBoolean("rfidfeigobidiscanprdevicetest.testexecuteread", true));
        setTestExecuteWrite(getBoolean("rfidfeigobidiscanprdevicetest.testexecutewrite", false));
        setTestRead(getBoolean("rfidfeigobidiscanprdevicetest.testread", false));
        setTestTrigger(getBoolean("rfidfeigobidiscanprdevicetest.testtrigger", false));
        setTotalTestTime(getLong("rfidfeigobidiscanprdevicetest.totaltesttime", 60000L));
    }

}
