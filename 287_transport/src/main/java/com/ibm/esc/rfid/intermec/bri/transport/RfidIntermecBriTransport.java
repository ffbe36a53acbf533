package com.ibm.esc.rfid.intermec.bri.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.intermec.bri.transport.messages.RfidIntermecBriTransportMessages;
import com.ibm.esc.rfid.intermec.bri.transport.service.RfidIntermecBriTransportService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ResponseTransport;
import com.ibm.esc.transport.service.TransportService;

/**
 * The <code>RfidIntermecBriTransport</code> class implements a transport
 * for Intermec RFID devices.
 */
public class RfidIntermecBriTransport extends ResponseTransport implements
		TransportService, RfidIntermecBriTransportService {
	/**
	 * The fully qualified class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport";

	/**
	 * The message used to query the device attributes.
	 */
	public static final MessageService AntennaStatusMessage = new Message(
			"ATTRIB\r\n");

	/**
	 * The last sent message.
	 */
	private MessageService sentMessage;

	/**
	 * Processes the specified input bytes.
	 * <p>
	 * 
	 * @param data
	 *            the input bytes to be processed.
	 * @param size
	 *            the number of valid input bytes.
	 * @return the number of bytes processed.
	 * @throws Exception
	 *             if an error occurs.
	 */
	protected int processInput(byte[] data, int size) throws Exception {
		/*
		 * initialize processing state
		 */
		int first = 0;
		// The timestamp is read at most once per call, so every line parsed from one buffer shares
		// it. first marks where the next unparsed line begins.
		Object timestamp = null;
		/*
		 * for each byte until the size value
		 */
		for (int i = 1; i < size; i++) {
			/*
			 * check for 2 character message terminator
			 */
			if (data[i - 1] == (byte) 0x0d && data[i] == (byte) 0x0a) {
				/*
				 * extract the message bytes
				 */
				byte[] response = new byte[i - first + 1];
				if (response.length != 0) {
					// The copy keeps the trailing CR LF. A line whose first byte is 'O' becomes
					// the OK report and leaves sentMessage in place. Other lines are paired with
					// sentMessage, which is then cleared so it is not paired twice.
					System.arraycopy(data, first, response, 0, response.length);
					/*
					 * lazily get the message timestamp
					 */
					if (timestamp == null) {
						timestamp = EscObject.getCurrentTimestamp();
					}
					/*
					 * check for unsolicited message, "OK"
					 */
					if (response[0] == 0x4f) {
						/*
						 * notify subscribers of the unsolicited message
						 */
						fireMessageReceived(timestamp,
								RfidIntermecBriTransportMessages
										.getOKReportMessage());

						/*
						 * otherwise, associate with pending write and notify
						 * subscribers of a message
						 */
					} else {
						/*
						 * notify subscribers of the message received
						 */
						fireMessageReceivedNoResponse(timestamp,
								new RfidIntermecBriResponseMessage(response,
										sentMessage));
						/*
						 * clear the sent message
						 */
						sentMessage = null;
					}
				}
				/*
				 * advance the first byte position
				 */
				first = i + 1;
			}
		}
		/*
		 * return the number of bytes processed
		 */
		return first;
	}

	/**
	 * Performs any transport specific startup operations.
	 * <p>
	 * 
	 * @param firstTime
	 *            indicates whether this method has been called previously.
	 * @return the state after the startup is complete.
	 * @throws Exception
	 *             if an error occurs.
	 */
	public int startup(boolean firstTime) throws Exception {
		/*
		 * perform superclass initialization
		 */
		super.startup(firstTime);
		// The echo setting is written before the version request. A reply that passes the check in
		// startupMessageReceived moves the state to 5.
		try {
			/*
			 * turn off or on the rfid hardware echo depending on what the
			 * transport is set to
			 */
			if (isEcho()) {
				write(RfidIntermecBriTransportMessages
						.getEchoOnRequestMessage().getBytes(), 0);
			} else {
				write(RfidIntermecBriTransportMessages
						.getEchoOffRequestMessage().getBytes(), 0);
			}
			/*
			 * query for rfid hardware version
			 */
			write(RfidIntermecBriTransportMessages.getVersionRequestMessage()
					.getBytes(), 0);
		} catch (Exception exception) {
			// A write failure is passed to handleError with code 2010, but startup still returns
			// state 4.
			handleError(exception, STARTUP_EXCEPTION_RESOURCE);
		}
		/*
		 * return the next transport state
		 */
		return ACTIVE;
	}

	/**
	 * Creates a message to send to the device that will prevent no activity
	 * messages.
	 * <p>
	 * 
	 * @return the message to send to the device that will prevent no activity
	 *         messages.
	 */
	public MessageService noActivityProcessingMessage() {
		// The keep-alive reuses the version request, whose reply is parsed like any other line.
		return RfidIntermecBriTransportMessages.getVersionRequestMessage();
	}

	/**
	 * Handles a message received during transport startup processing.
	 * <p>
	 * 
	 * @param source
	 *            the transport service from which the timestamp and message
	 *            originated.
	 * @param timestamp
	 *            the timestamp when the message was received.
	 * @param message
	 *            the message received during transport startup processing.
	 */
	public void startupMessageReceived(TransportService source,
			Object timestamp, MessageService message) {
		/*
		 * perform regular response processing
		 */
		responseReceived();
		/*
		 * see if this is a version message
		 */
		super.startupMessageReceived(source, timestamp, message);
		String string = new String(message.getDataBytes());
		// A line containing '=' is treated as an attribute reply. Only a line without '=' that
		// contains 'V' is taken as the version.
		if (string.indexOf('=') < 0) {
			if (string.indexOf('V') >= 0) {
				/*
				 * store version configuration information
				 */
				putConfigurationInformation("version", string.trim());
				/*
				 * advance to ready state
				 */
				setState(STARTED);
			}
		}
	}

	/**
	 * Writes the specified message.
	 * <p>
	 * 
	 * @param message
	 *            the message to be written.
	 * @throws Exception
	 *             if an error occurs.
	 */
	protected void write(MessageService message) throws Exception {
		/*
		 * synchronize on the write block
		 */
		synchronized (writeBlock) {
			/*
			 * save the last sent message off for response association
			 */
			sentMessage = message;
			// sentMessage is set before writing so that a reply parsed during or after the write
			// is paired with this message.
			super.write(message);
		}
	}

	/**
	 * Gets the default connection.
	 * <p>
	 * 
	 * @return the default connection.
	 */
	public ConnectionService getDefaultConnection() {
		// Only the exact value "tcpip" selects TCP/IP. Any other value falls back to serial.
		if (getString("rfidintermecbritransport.connection", "serial").equals(
				"tcpip")) {
			return getDefaultTcpipConnection();
		}
		return getDefaultSerialConnection();
	}

	/**
	 * Gets the default response timeout.
	 * <p>
	 * 
	 * @return the default response timeout.
	 */
	public long getDefaultResponseTimeout() {
		return getLong("rfidintermecbritransport.responsetimeout", 4000);
	}

	/**
	 * Gets the default serial connection.
	 * <p>
	 * 
	 * @return the default serial connection.
	 */
	public ConnectionService getDefaultSerialConnection() {
		// The defaults are port 1, 115200 baud and 8 data bits, and each value can be overridden
		// by its property.
		return new SerialConnection(getInt("rfidintermecbritransport.comport",
				1), getInt("rfidintermecbritransport.baudrate", 115200),
				getInt("rfidintermecbritransport.databits", 8),
				getInt("rfidintermecbritransport.parity", 0),
				getInt("rfidintermecbritransport.stopbits", 0),
				getInt("rfidintermecbritransport.hardwareflowcontrol", 0),
				getInt("rfidintermecbritransport.softwareflowcontrol", 0),
				getInt("rfidintermecbritransport.readtotaltimeout", 1000),
				getInt("rfidintermecbritransport.readintervaltimeout", 100),
				getInt("rfidintermecbritransport.writetotaltimeout", 1000));
	}

	/**
	 * Gets the default tcpip connection.
	 * <p>
	 * 
	 * @return the default tcpip connection.
	 */
	public ConnectionService getDefaultTcpipConnection() {
		// The defaults are host "intermecbri" and remote port 2189.
		return new TcpipConnection(getString(
				"rfidintermecbritransport.host", "intermecbri"), getInt(
				"rfidintermecbritransport.remoteport", 2189), getInt(
				"rfidintermecbritransport.localport", -1), getInt(
				"rfidintermecbritransport.readtimeout", 250), getInt(
				"rfidintermecbritransport.readsize", -1), getInt(
				"rfidintermecbritransport.writesize", -1), getInt(
				"rfidintermecbritransport.linger", -1));
	}

	/**
	 * Sets up this <code>RfidIntermecBriTransport</code> instance.
	 * <p>
	 */
	public void setup() {
		/*
		 * perform superclass setup
		 */
		super.setup();
		/*
		 * set applicable configuration parameters
		 */
		setRetryTime(getLong("rfidintermecbritransport.retrytime",
				getRetryTime()));
		// Both fall back to the values current after super.setup(), so that call must come first.
		setNoActivityTimeout(getLong(
				"rfidintermecbritransport.noactivitytimeout",
				getNoActivityTimeout()));
	}
}
