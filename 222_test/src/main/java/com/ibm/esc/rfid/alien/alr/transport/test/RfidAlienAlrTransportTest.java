package com.ibm.esc.rfid.alien.alr.transport.test;

import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport;
import com.ibm.esc.rfid.alien.alr.transport.test.service.RfidAlienAlrTransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

/**
 * The <code>RfidAlienAlrTransportTest</code> class tests the
 * <code>RfidAlienAlrTransport</code> by sending a sequence of messages.
 */
public class RfidAlienAlrTransportTest
	extends TransportTest
	implements RfidAlienAlrTransportTestService {

	/**
	 * The <code>CLASS_NAME</code> constant specifies the class name. It is used
	 * for logging purposes.
	 */
	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.alien.alr.transport.test.RfidAlienAlrTransportTest";

	/**
	 * The <code>ExternalInputMessage</code> constant specifies the external
	 * input message.
	 */
	private static final MessageService ExternalInputMessage =
		new AsciiMessage(
			new byte[] {
				0x01,
				(byte) 'G',
				(byte) 'e',
				(byte) 't',
				(byte) ' ',
				(byte) 'E',
				(byte) 'x',
				(byte) 't',
				(byte) 'e',
				(byte) 'r',
				(byte) 'n',
				(byte) 'a',
				(byte) 'l',
				(byte) 'I',
				(byte) 'n',
				(byte) 'p',
				(byte) 'u',
				(byte) 't',
				0x0D,
				0x0A });

	/**
	 * The <code>ExternalOutputMessage</code> constant specifies the external
	 * output message.
	 */
	private static final MessageService ExternalOutputMessage =
		new AsciiMessage(
			new byte[] {
				0x01,
				(byte) 'G',
				(byte) 'e',
				(byte) 't',
				(byte) ' ',
				(byte) 'E',
				(byte) 'x',
				(byte) 't',
				(byte) 'e',
				(byte) 'r',
				(byte) 'n',
				(byte) 'a',
				(byte) 'l',
				(byte) 'O',
				(byte) 'u',
				(byte) 't',
				(byte) 'p',
				(byte) 'u',
				(byte) 't',
				0x0D,
				0x0A });

	/**
	 * The <code>ReaderNumberGetMessage</code> constant specifies the reader
	 * number get message.
	 */
	private static final MessageService ReaderNumberGetMessage =
		new AsciiMessage(
			new byte[] {
				0x01,
				(byte) 'G',
				(byte) 'e',
				(byte) 't',
				(byte) ' ',
				(byte) 'R',
				(byte) 'e',
				(byte) 'a',
				(byte) 'd',
				(byte) 'e',
				(byte) 'r',
				(byte) 'N',
				(byte) 'u',
				(byte) 'm',
				(byte) 'b',
				(byte) 'e',
				(byte) 'r',
				0x0D,
				0x0A });

	/**
	 * The <code>getExternalInputMessage()</code> method returns the external
	 * input message.
	 *
	 * @return The external input message.
	 */
	public static MessageService getExternalInputMessage() {
		// Each getter returns the one shared static instance, so all test instances send the same
		// message object.
		return ExternalInputMessage;
	}

	/**
	 * The <code>getExternalOutputMessage()</code> method returns the external
	 * output message.
	 *
	 * @return The external output message.
	 */
	public static MessageService getExternalOutputMessage() {
		return ExternalOutputMessage;
	}

	/**
	 * The <code>getReaderNumberGetMessage()</code> method returns the reader
	 * number get message.
	 *
	 * @return The reader number get message.
	 */
	public static MessageService getReaderNumberGetMessage() {
		return ReaderNumberGetMessage;
	}

	/**
	 * The <code>main(String[])</code> method is invoked by the <code>
	 * Java</code> runtime environment to launch the application.
	 *
	 * @param args
	 *            The command line arguments.
	 */
	public static void main(String[] args) {
		try  {
			// Frames in this class start with byte 0x01 and end with CR LF (0x0D 0x0A), with the
			// command text between.
			RfidAlienAlrTransportTest testCase = new RfidAlienAlrTransportTest();

			testCase.run(args);
		} catch (Exception exception) {
			// Failures are only printed to standard output and never rethrown.
			exception.printStackTrace(System.out);
		}

		// Runs after a failure as well, so the process exit status is always 0.
		System.exit(0);
	}

	/**
	 * The <code>RfidAlienAlrTransportTest()</code> constructor constructs a new
	 * RfidAlienAlrTransportTest.
	 */
	public RfidAlienAlrTransportTest() {
		super();
	}

	/**
	 * The <code>getDefaultTransport()</code> method returns the default
	 * transport.
	 *
	 * @return The default transport.
	 */
	public TransportService getDefaultTransport() {
		// Builds a new transport on every call instead of reusing one.
		return new RfidAlienAlrTransport();
	}

	/**
	 * The <code>runTests()</code> method runs the tests.
	 */
	public void runTests() {
		// Sends the three commands in a fixed order: reader number, then external input, then
		// external output.
		sendReaderNumberGet();

		// Waits the configured test delay after each send; the default set in setup is 0.
		sleep(getTestDelay());

		sendExternalInput();

		sleep(getTestDelay());

		sendExternalOutput();

		sleep(getTestDelay());
	}

	/**
	 * The <code>sendExternalInput()</code> method sends the external input
	 * message.
	 */
	public void sendExternalInput() {
		getTransport().send(getExternalInputMessage());
	}

	/**
	 * The <code>sendExternalOutput()</code> method sends the external output
	 * message.
	 */
	public void sendExternalOutput() {
		getTransport().send(getExternalOutputMessage());
	}

	/**
	 * The <code>sendReaderNumberGet()</code> method sends the reader number get
	 * message.
	 */
	public void sendReaderNumberGet() {
		getTransport().send(getReaderNumberGetMessage());
	}

	/**
	 * The <code>setup()</code> method sets up the test.
	 */
	public void setup() {
		// Base setup runs first and the values below are set after it.
		super.setup();

		// Each property falls back to its default when unset: priority 3, test count 2, delay 0,
		// total test time 60000.
		setPriority(getInt("rfidalienalrtransporttest.priority", 3));
		setTestCount(getInt("rfidalienalrtransporttest.testcount", 2));
		setTestDelay(getLong("rfidalienalrtransporttest.testdelay", 0L));
		setTotalTestTime(
			getLong("rfidalienalrtransporttest.totaltesttime", 60000L));
	}
}
