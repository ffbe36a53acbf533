/*
 * Drives a transport by sending two fixed two-byte messages through whatever transport the
 * inherited test harness holds, one named for setting pin 1 on and one for setting it off. main
 * builds an instance, passes the arguments to the inherited run method and then exits. setup reads
 * the priority, test count, test delay and total test time from properties, with defaults, and
 * runTests sends the on message and then the off message, sleeping the test delay after each.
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

	private static final MessageService SetPin1OffMessage = new Message(
			new byte[] { 0x21, 0x01 });
	
	private static final MessageService SetPin1OnMessage = new Message(
			new byte[] { 0x31, 0x01 });

	public static MessageService getSetPin1OffMessage() {
		return SetPin1OffMessage;
	}

	public static MessageService getSetPin1OnMessage() {
		return SetPin1OnMessage;
	}

	public static void main(String[] args) {
		try {
			ArcomIoTransportTest testCase = new ArcomIoTransportTest();
			testCase.run(args);
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
		// Exits with status 0 whether or not run threw; any exception is only printed to standard
		// output first.
		System.exit(0);
	}

	public TransportService getDefaultTransport() {
		return new ArcomIoTransport();
	}

	public void runTests() {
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
		// Adds a fixed 2000 ms wait after the on message, on top of the delay runTests applies, so
		// with the default delay of 0 the pin still stays on for two seconds before the off
		// message.
		sleep(2000);
	}

	public void setup() {
		// The superclass setup runs first, so the property-driven values set below replace
		// whatever it set.
		super.setup();
		setPriority(getInt("arcomiotransporttest.priority", 3));
		setTestCount(getInt("arcomiotransporttest.testcount", 2));
		setTestDelay(getLong("arcomiotransporttest.testdelay", 0));
		setTotalTestTime(getLong("arcomiotransporttest.totaltesttime", 60000));
	}

}
