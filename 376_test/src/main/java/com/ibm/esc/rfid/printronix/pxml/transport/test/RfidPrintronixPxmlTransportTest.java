package com.ibm.esc.rfid.printronix.pxml.transport.test;

import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport;
import com.ibm.esc.rfid.printronix.pxml.transport.test.service.RfidPrintronixPxmlTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * The printronix pxml rfid transport test.
 * 
 */

public class RfidPrintronixPxmlTransportTest extends TransportTest implements
		RfidPrintronixPxmlTransportTestService {

	/** class name **/
	@SuppressWarnings("hiding")
	public final static String CLASS_NAME =
			"com.ibm.esc.rfid.printronix.pxml.transport.test.RfidPrintronixPxmlTransportTest";

	/**
	 * The status engine message
	 */
	private static final MessageService StatusEngineMessage =
			new AsciiMessage(new byte[] {'<', '?', 'x', 'm', 'l', ' ', 'v', 'e',
					'r', 's', 'i', 'o', 'n', '=', '"', '1', '.', '0', '"',
					' ', 'e', 'n', 'c', 'o', 'd', 'i', 'n', 'g', '=', '"',
					'U', 'T', 'F', '-', '8', '"', '?', '>', '<', 'p', 'x',
					'm', 'l', '>', '<', 's', 't', 'a', 't', 'u', 's', '>', '<',
					'g', 'e', 't', ' ', 't', 'y', 'p', 'e', '=', '"', 'e', 'n',
					'g', 'i', 'n', 'e', '"', '/', '>', '<', '/', 's', 't', 'a',
					't', 'u', 's', '>', '<', '/', 'p', 'x', 'm', 'l', '>', 13,
					10});

	/**
	 * Get the status engine message
	 * 
	 * @return the status engine message
	 */
	public static MessageService getStatusEngineMessage() {
		// Every call returns the same shared instance. Its bytes are a PXML request for the engine
		// status, ended by carriage return and line feed.
		return StatusEngineMessage;
	}

	/**
	 * The main method.
	 * 
	 * @param args
	 *            the command arguments
	 */
	public static void main(String[] args) {
		try {
			RfidPrintronixPxmlTransportTest test =
					new RfidPrintronixPxmlTransportTest();
			test.run(args);
		} catch (Exception exception) {
			// A failure is only printed, to standard output, and does not change the exit status.
			exception.printStackTrace(System.out);
		}
		// Reached whether or not the test threw, so the exit status is always zero. It also ends
		// the JVM even if other threads are still running.
		System.exit(0);
	}

	/**
	 * Create the default transport service.
	 * 
	 * @return the default transport service
	 */
	@Override
	public TransportService getDefaultTransport() {
		return new RfidPrintronixPxmlTransport();
	}

	/**
	 * Run the transport test tasks.
	 */
	@Override
	public void runTests() {
		sendStatusEngine();
		// With the default delay of 0, this adds no pause between sends.
		sleep(getTestDelay());
	}

	/**
	 * Send the status engine message.
	 */
	public void sendStatusEngine() {
		getTransport().send(getStatusEngineMessage());
	}

	/**
	 * Setup the transport test.
	 */
	@Override
	public void setup() {
		// The base setup runs first. Each value below is then read from its named property, with
		// the shown fallback: priority 3, two tests, no delay, and 60000 total test time.
		super.setup();
		setPriority(getInt("rfidprintronixpxmltransporttest.priority", 3));
		setTestCount(getInt("rfidprintronixpxmltransporttest.testcount", 2));
		setTestDelay(getLong("rfidprintronixpxmltransporttest.testdelay", 0));
		setTotalTestTime(getLong(
				"rfidprintronixpxmltransporttest.totaltesttime", 60000));
	}
}
