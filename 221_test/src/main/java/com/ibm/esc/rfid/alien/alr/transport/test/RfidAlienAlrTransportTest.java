/*
 * Drives a transport under test by sending three fixed ASCII messages through it, one after
 * another, with a pause after each send. setup applies tunables read by key with defaults.
 * runTests then sends the messages through getTransport(). The bundle supplies that transport
 * through setTransport, and getDefaultTransport builds one of its own. main runs the test
 * standalone and then always exits.
 */
package com.ibm.esc.rfid.alien.alr.transport.test;

import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport;
import com.ibm.esc.rfid.alien.alr.transport.test.service.RfidAlienAlrTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * Tests transports that implement com.ibm.esc.rfid.alien.alr.transport.service
 * .RfidAlienAlrTransportService
 */
public class RfidAlienAlrTransportTest
		extends TransportTest
		implements RfidAlienAlrTransportTestService {

	/**
	 * Class name
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.transport.test.RfidAlienAlrTransportTest";

	/**
	 * Each message is built once as a static AsciiMessage and shared by every test instance. Each
	 * byte array starts with 0x01 and ends with 0x0d, 0x0a.
	 */
	private static final MessageService ExternalInputMessage = new AsciiMessage(
			new byte[] { 0x01, 0x47, 0x65, 0x74, 0x20, 0x45, 0x78, 0x74,
					0x65, 0x72, 0x6e, 0x61, 0x6c, 0x49, 0x6e, 0x70, 0x75, 0x74,
					0x0d, 0x0a });

	private static final MessageService ExternalOutputMessage = new AsciiMessage(
			new byte[] { 0x01, 0x47, 0x65, 0x74, 0x20, 0x45, 0x78, 0x74, 0x65,
					0x72, 0x6e, 0x61, 0x6c, 0x4f, 0x75, 0x74, 0x70, 0x75, 0x74,
					0x0d, 0x0a });

	private static final MessageService ReaderNumberGetMessage = new AsciiMessage(
			new byte[] { 0x01, 0x47, 0x65, 0x74, 0x20, 0x52, 0x65, 0x61, 0x64,
					0x65, 0x72, 0x4e, 0x75, 0x6d, 0x62, 0x65, 0x72, 0x0d, 0x0a });

	/**
	 * Get external input message
	 * 
	 * @return Message
	 */
	public static MessageService getExternalInputMessage() {
		return RfidAlienAlrTransportTest.ExternalInputMessage;
	}

	/**
	 * Get external output message
	 * 
	 * @return Message
	 */
	public static MessageService getExternalOutputMessage() {
		return RfidAlienAlrTransportTest.ExternalOutputMessage;
	}

	/**
	 * Reader number get message
	 * 
	 * @return Message
	 */
	public static MessageService getReaderNumberGetMessage() {
		return RfidAlienAlrTransportTest.ReaderNumberGetMessage;
	}

	/**
	 * Main
	 * 
	 * @param args command line arguments
	 */
	public static void main(String[] args) {
		try {
			// run(args) is inherited. Any exception it throws is printed to standard output
			// instead of propagating.
			new RfidAlienAlrTransportTest().run(args);
		} catch (Exception exception) {
			exception.printStackTrace(System.out);
		}

		// This call is reached after success and after a caught exception alike, so the exit
		// status is zero either way.
		System.exit(0);
	}

	/**
	 * Get default transport
	 * 
	 * @return TransportService
	 */
	public TransportService getDefaultTransport() {
		// A new RfidAlienAlrTransport is created on each call, so callers never share an instance.
		return new RfidAlienAlrTransport();
	}

	/**
	 * @see com.ibm.esc.transport.test.TransportTest#runTests()
	 */
	public void runTests() {
		// The order of sends is fixed, and each send is followed by a sleep of the configured test
		// delay.
		sendReaderNumberGet();
		sleep(getTestDelay());

		sendExternalInput();
		sleep(getTestDelay());

		sendExternalOutput();
		sleep(getTestDelay());
	}

	/**
	 * Send external input message
	 */
	public void sendExternalInput() {
		getTransport().send(getExternalInputMessage());
	}

	/**
	 * Send external output message
	 */
	public void sendExternalOutput() {
		getTransport().send(getExternalOutputMessage());
	}

	/**
	 * Send reader number get message
	 */
	public void sendReaderNumberGet() {
		getTransport().send(getReaderNumberGetMessage());
	}

	/**
	 * Setup runtime environment
	 */
	public void setup() {
		super.setup();

		// super.setup() runs first, and these keys then set the values, with defaults of priority
		// 3, test count 2, test delay 0 and total test time 60000.
		setPriority(getInt("rfidalienalrtransporttest.priority", 3));
		setTestCount(getInt("rfidalienalrtransporttest.testcount", 2));
		setTestDelay(getLong("rfidalienalrtransporttest.testdelay", 0L));
		setTotalTestTime(getLong("rfidalienalrtransporttest.totaltesttime",
				60000L));
	}
}
