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
 * RfidIntermecBriTransport is a default implementation of the
 * RfidIntermecBriTransportService interface.
 * 
 */
public class RfidIntermecBriTransport extends ResponseTransport implements
		TransportService, RfidIntermecBriTransportService {
	/**
	 * The Intermec BRI transport for common RFID devices class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport"; //$NON-NLS-1$

	// Command requesting the reader attributes.
	public final static MessageService AntennaStatusMessage =
		new Message("ATTRIB\r\n");
      
	/**
	 * The sent message. This is set when a message is written and then used to
	 * create a response message by processInput.
	 * 
	 * @see #processInput(byte[], int)
	 * 
	 */
	private MessageService sentMessage;

	/**
	 * Process the input bytes from the transport.
	 * 
	 * 
	 * @param bytes
	 *            the input bytes read from the transport.
	 * @param length
	 *            the data bytes in the data array.
	 * 
	 * @return the number of bytes processed by this operation.
	 * 
	 */
	protected int processInput(byte[] bytes, int length) throws Exception {
		Object timestamp = null;
		int responseOffset = 0;
		MessageService message;

		// Starts at 1 so bytes[i - 1] is in range. Each CR LF pair ends one response line, and the
		// line is copied with its CR LF.
		for (int i = 1; i < length; i++) {
			if (bytes[i - 1] != '\r' || bytes[i] != '\n')
				continue;
			byte[] data = new byte[i - responseOffset + 1];
			if (data.length != 0) {
				System.arraycopy(bytes, responseOffset, data, 0, data.length);
				// All lines completed in one call share one timestamp, taken when the first line
				// is found.
				if (timestamp == null)
					timestamp = EscObject.getCurrentTimestamp();

				// An OK acknowledgement is reported with the shared OK message;
				// any other response is bound to the last sent message.
				if (data[0] == 'O') {
					// Any line whose first byte is 'O' is reported as the shared OK message, not
					// only "OK". Such a line leaves sentMessage in place.
					message = RfidIntermecBriTransportMessages
							.getOKReportMessage();
					fireMessageReceived(timestamp, message);
				} else {
					message = new RfidIntermecBriResponseMessage(data,
							sentMessage);
					fireMessageReceivedNoResponse(timestamp, message);
					// Cleared so only the first non-OK line after a write is bound to that
					// request. Later lines carry a null sent message.
					sentMessage = null;
				}
			}
			responseOffset = i + 1;
		}
		// Bytes after the last CR LF are not counted as processed. Input with no CR LF returns 0.
		return responseOffset;
	}

	/**
	 * Process for transport starting up.
	 * 
	 * @param transportRetryReset
	 *            the startup flag passed to the super class
	 * 
	 * @return the next state of the transport.
	 * 
	 */
	public int startup(boolean transportRetryReset) throws Exception {
		super.startup(transportRetryReset);

		// Write failures go to handleError with 2010 instead of being thrown, so startup still
		// returns 4.
		try {
			if ( isEcho() )
				write(RfidIntermecBriTransportMessages.getEchoOnRequestMessage().getBytes(), 0);
			else
				write(RfidIntermecBriTransportMessages.getEchoOffRequestMessage().getBytes(), 0);
			
			// Sent after the echo setting. Its reply is the one startupMessageReceived looks for
			// before moving the state to 5.
			write(RfidIntermecBriTransportMessages.getVersionRequestMessage().getBytes(), 0);
		} catch (Exception exception) {
			handleError(exception, STARTUP_EXCEPTION_RESOURCE);
		}

		return ACTIVE;
	}

	/**
	 * Return the message to be processed when there is no activity on the
	 * transport.
	 * 
	 * @return the message to be processed when there is no activity on the
	 *         transport.
	 * 
	 */
	public MessageService noActivityProcessingMessage() {
		return RfidIntermecBriTransportMessages.getVersionRequestMessage();
	}

	/**
	 * Process the startup message received by this transport.
	 * 
	 * @param transport
	 *            the transport.
	 * @param timestamp
	 *            the timestamp.
	 * @param message
	 *            the message.
	 * 
	 */
	public void startupMessageReceived(TransportService transport,
			Object timestamp, MessageService message) {
		responseReceived();
		super.startupMessageReceived(transport, timestamp, message);
		String response = new String(message.getDataBytes());
		// A reply with no '=' that contains a 'V' is taken as the version reply. Attribute replies
		// of the form name=value and OK are passed over.
		if ( response.indexOf('=') < 0 && response.indexOf('V') >= 0 ) {
			putConfigurationInformation("version", response.trim());
			setState(STARTED);
		}
	}

	/**
	 * Write the specified message to this transport. The transport message is
	 * saved as the sent message and then written using the super class method.
	 * 
	 * 
	 * @param message
	 *            the message to write
	 * 
	 * @exception Exception
	 *                if a write error occurs
	 * 
	 */
	protected void write(MessageService message) throws Exception {
		// sentMessage is recorded and the message written under writeBlock. This keeps the
		// recorded message matched to the one written when writers race.
		synchronized (writeBlock) {
			sentMessage = message;
			super.write(message);
		}
	}

	/**
	 * Return the default connection for this transport.
	 * 
	 * @return the default connection for this transport
	 */
	public ConnectionService getDefaultConnection() {
		String connection = getString(
				"rfidintermecbritransport.connection",
				"serial");

		// The comparison is case-sensitive. Any value other than "tcpip" selects the serial
		// connection.
		if (connection.equals("tcpip")) {
			return getDefaultTcpipConnection();
		}

		return getDefaultSerialConnection();
	}

	/**
	 * Return the default response timeout for this transport.
	 * 
	 * @return the default response timeout for this transport
	 */
	public long getDefaultResponseTimeout() {
		return getLong("rfidintermecbritransport.responsetimeout",
				4000L);
	}

	/**
	 * Return the default the default serial connection for this transport.
	 * 
	 * @return the default serial connection for this transport
	 */
	public ConnectionService getDefaultSerialConnection() {

		return new SerialConnection(
				getInt("rfidintermecbritransport.comport",
						DEFAULT_COMPORT),
				getInt("rfidintermecbritransport.baudrate",
						DEFAULT_BAUDRATE),
				getInt("rfidintermecbritransport.databits",
						DEFAULT_DATABITS),
				getInt("rfidintermecbritransport.parity",
						DEFAULT_PARITY),
				getInt("rfidintermecbritransport.stopbits",
						DEFAULT_STOPBITS),
				getInt("rfidintermecbritransport.hardwareflowcontrol",
						DEFAULT_HWFLOW),
				getInt("rfidintermecbritransport.softwareflowcontrol",
						DEFAULT_SWFLOW),
				getInt("rfidintermecbritransport.readtotaltimeout",
						DEFAULT_READTOTALTIMEOUT),
				getInt("rfidintermecbritransport.readintervaltimeout",
						DEFAULT_READINTERVALTIMEOUT),
				getInt("rfidintermecbritransport.writetotaltimeout",
						DEFAULT_WRITETOTALTIMEOUT));
	}

	/**
	 * Return the default tcpip connection for this transport.
	 * 
	 * @return the default tcpip connection for this transport
	 */
	public ConnectionService getDefaultTcpipConnection() {
		return new TcpipConnection(
				getString("rfidintermecbritransport.host", DEFAULT_HOST),
				getInt("rfidintermecbritransport.remoteport",
						DEFAULT_REMOTEPORT),
				getInt("rfidintermecbritransport.localport",
						DEFAULT_LOCALPORT),
				getInt("rfidintermecbritransport.readtimeout",
						DEFAULT_READTIMEOUT),
				getInt("rfidintermecbritransport.readsize",
						DEFAULT_READSIZE),
				getInt("rfidintermecbritransport.writesize",
						DEFAULT_WRITESIZE),
				getInt("rfidintermecbritransport.linger",
						DEFAULT_LINGER));
	}

	/**
	 * Set up this transport.
	 * 
	 */
	public void setup() {
		super.setup();
		// Runs after super.setup(), so the fallbacks are the retry time and no-activity timeout
		// the super class set up. The properties override them only when present.
		setRetryTime(getLong("rfidintermecbritransport.retrytime",
				getRetryTime()));
		setNoActivityTimeout(getLong(
				"rfidintermecbritransport.noactivitytimeout",
				getNoActivityTimeout()));
	}
}
