package com.ibm.esc.rfid.printronix.pxml.transport.test;

import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;
import com.ibm.esc.rfid.printronix.pxml.transport.test.service.RfidPrintronixPxmlTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * <p>
 * Test program which can be used to send a simple 
 * Status Engine message to a Printronix printer over PXML protocol.
 * </p>
 */
public class RfidPrintronixPxmlTransportTest extends TransportTest implements RfidPrintronixPxmlTransportTestService {
	/**
	 * Fully-qualified class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.transport.test.RfidPrintronixPxmlTransportTest"; //$NON-NLS-1$
	// get status engine
	private final static MessageService StatusEngineMessage = new AsciiMessage(new byte[] {
		60, 63, 120, 109, 108, 32, 118, 101, 114, 115, 105, 111, 110, 61, 34, 49, 46, 48, 34, 32, 101, 110, 99, 111, 100, 105, 110, 103, 61, 34, 85, 84, 70, 45, 56, 34, 63, 62, 60, 112, 120, 109, 108, 62, 60, 115, 116, 97, 116, 117, 115, 62, 60, 103, 101, 116, 32, 116, 121, 112, 101, 61, 34, 101, 110, 103, 105, 110, 101, 34, 47, 62, 60, 47, 115, 116, 97, 116, 117, 115, 62, 60, 47, 112, 120, 109, 108, 62, 13, 10	});

	/**
	 * Get status engine message.
	 * 
	 * @return status engine message
	 */
	public static MessageService getStatusEngineMessage() {
		return StatusEngineMessage;
	}

	/**
	 * Entry point for running the transport test.
	 * 
	 * @param args test arguments
	 */
	public static void main(String[] args) {
		try {
			new RfidPrintronixPxmlTransportTest().run(args);
		}
		catch (Exception e) {
			// The stack trace goes to standard output, not standard error.
			e.printStackTrace(System.out);
		}
		// The process exits with status 0 even when run throws an exception, so the exit code does
		// not show failure.
		System.exit(0);
	}

	/**
	 * Get the default transport.
	 * 
	 */
	public TransportService getDefaultTransport() {
		return (new RfidPrintronixPxmlTransport());
	}

	/**
	 * Run the test.
	 * 
	 */
	public void runTests() {
		sendStatusEngine();
		// The pause comes after each send. The default delay from setup is 0, so by default sends
		// follow each other without waiting.
		sleep(getTestDelay());
	}

	/**
	 * Send simple Status Engine message.
	 * 
	 */
	public void sendStatusEngine() {
		// Every run and every test object sends the same static message instance, through whatever
		// transport is currently set.
		getTransport().send(getStatusEngineMessage());
	}

	/**
	 * Setup the test.
	 * 
	 */
	public void setup() {
		// Base setup runs first, then the values below are applied through the setters.
		super.setup();

		// set thread priority
		final String priorityKey = "rfidprintronixpxmltransporttest.priority"; //$NON-NLS-1$
		// Each key falls back to a default when unset: priority 3, test count 2, delay 0, total
		// test time 60000.
		final int priority = getInt(priorityKey, 3);
		setPriority(priority);

		// set test count
		final String testCountKey = "rfidprintronixpxmltransporttest.testcount"; //$NON-NLS-1$
		final int testCount = getInt(testCountKey, 2);
		setTestCount(testCount);

		// set test delay
		final String testDelayKey = "rfidprintronixpxmltransporttest.testdelay"; //$NON-NLS-1$
		final long testDelay = getLong(testDelayKey, 0);
		setTestDelay(testDelay);

		// set test time
		final String testTimeKey = "rfidprintronixpxmltransporttest.totaltesttime"; //$NON-NLS-1$
		final long totalTestTime = getLong(testTimeKey, 60000);
		setTotalTestTime(totalTestTime);
	}
}
