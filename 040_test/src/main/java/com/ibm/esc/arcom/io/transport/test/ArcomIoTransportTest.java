/*
 * Runs a hardware transport test that sends two fixed two-byte messages through an
 * ArcomIoTransport, first the "on" message and then the "off" message. setup reads the test
 * settings under the "arcomiotransporttest." key prefix, and runTests performs one on/off cycle
 * with the configured delay after each send. main builds an instance and runs it standalone.
 */
package com.ibm.esc.arcom.io.transport.test;

import com.ibm.esc.arcom.io.transport.ArcomIoTransport;
import com.ibm.esc.arcom.io.transport.test.service.ArcomIoTransportTestService;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

public class ArcomIoTransportTest extends TransportTest implements
        ArcomIoTransportTestService {

    public static final String CLASS_NAME = "com.ibm.esc.arcom.io.transport.test.ArcomIoTransportTest";

    public static MessageService getSetPin1OffMessage() {
        return SetPin1OffMessage;
    }

    public static MessageService getSetPin1OnMessage() {
        return SetPin1OnMessage;
    }

    /**
     * The process always exits with status 0, even when run throws; the stack trace goes to
     * standard output.
     */
    public static void main(String args[]) {
        try {
            ArcomIoTransportTest arcomIoTransportTest = new ArcomIoTransportTest();
            arcomIoTransportTest.run(args);
        } catch (Exception exception) {
            exception.printStackTrace(System.out);
        }
        System.exit(0);
    }

    private static final MessageService SetPin1OffMessage = new Message(
            new byte[]{0x21, 0x01});

    private static final MessageService SetPin1OnMessage = new Message(
            new byte[]{0x31, 0x01});

    public TransportService getDefaultTransport() {
        return new ArcomIoTransport();
    }

    public void runTests() {
        // The on message is always sent before the off message. sendSetPin1On already sleeps 2000
        // ms, so with the default test delay of 0 the off message follows about two seconds after
        // the on message.
        sendSetPin1On();
        sleep(getTestDelay());
        sendSetPin1Off();
        sleep(getTestDelay());
    }

    public void sendSetPin1Off() {
        getTransport().send(getSetPin1OffMessage());
    }

    public void sendSetPin1On() {
        getTransport().send(getSetPin1OnMessage());
        // This fixed pause applies whatever test delay is configured.
        sleep(2000L);
    }

    public void setup() {
        // The base setup runs first, so these settings are applied after whatever it configures.
        super.setup();
        String argPrefix = "arcomiotransporttest.";
        // Each call pairs a prefixed key with a default: priority 3, test count 2, delay 0 ms and
        // total time 60000 ms.
        setPriority(getInt(argPrefix + "priority", 3));
        setTestCount(getInt(argPrefix + "testcount", 2));
        setTestDelay(getLong(argPrefix + "testdelay", 0L));
        setTotalTestTime(getLong(argPrefix + "totaltesttime",
                60000L));
    }

}
