package com.ibm.esc.rfid.feig.obidiscan.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.feig.obidiscan.transport.messages.RfidFeigObidiscanTransportMessages;
import com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ResponseTransport;
import com.ibm.esc.transport.service.TransportService;

/**
 * The RfidFeigObidiscanTransport class implements the transport services for a
 * FEIG OBID ID Scan RFID reader.
 */

public class RfidFeigObidiscanTransport extends ResponseTransport implements
		TransportService, RfidTransportService, RfidFeigObidiscanTransportService {

	// the class name is exposed for the benefit of the configuration
	// facility

	public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport";

	// the extended mode byte, when seen in the first byte of a message,
	// indicates that the message uses the extended mode form

	public static final byte EXTENDED_MODE_BYTE = (byte) 2;

	// flag indicating whether extended mode is used for communication
	// between the host and the reader; default to normal mode

	private boolean extendedMode = false;

	/**
	 * Construct a RfidFeigObidiscanTransport instance.
	 */

	public RfidFeigObidiscanTransport() {
		super();
	}

	/**
	 * Compute the cyclic redundancy check (CRC) for a specified range of
	 * bytes.
	 * 
	 * @param bytes
	 *            the bytes used to compute the CRC
	 * @param offset
	 *            the start of the range, inclusive
	 * @param limit
	 *            the end of the range, exclusive
	 * 
	 * @return the calculated CRC
	 */

	public int computeCrc(byte[] bytes, int offset, int limit) {
		// Reflected CRC-16 with polynomial 0x8408, start value 0xFFFF and no final XOR. Over a
		// frame that ends in its own CRC, low byte first, the result is 0, which processInput
		// relies on.
		int crc = 0xFFFF;
		for (int i = offset; i < limit; i++) {
			// The mask stops negative bytes from sign-extending into the upper bits.
			crc ^= bytes[i] & 0xFF;
			for (int j = 0; j < 8; j++) {
				if ((crc & 0x1) == 1) {
					crc = (crc >> 1) ^ 0x8408;
				} else {
					crc >>= 1;
				}
			}
		}
		return crc;
	}

	/**
	 * Process inbound bytes.
	 * 
	 * @param bytes
	 *            the input buffer
	 * @param limit
	 *            the number of valid bytes in the buffer
	 * 
	 * @return the number of bytes that have been processed
	 * 
	 * @exception Exception
	 *                thrown if the input cannot be processed
	 */

	protected int processInput(byte[] bytes, int limit) throws Exception {

		int i = 0;
		// This is taken once per call, so all responses parsed from one buffer share a timestamp.
		Object timestamp = null;

		// we may have received multiple responses at once,
		// try to parse each response

		while ((limit - i) > 4) {

			// get the header info from the first 3 bytes

			int length = bytes[i] & 0xFF;
			// The first byte is either the normal-mode frame length or 2, the extended marker. A
			// real normal frame of length 2 is rejected below anyway.
			boolean extended = ((length == EXTENDED_MODE_BYTE) ? true : false);

			// figure out the length of the message

			if (extended) {
				// The extended length is big-endian and covers the whole frame: 02 00 0A means 10
				// bytes. Seeing one extended frame switches later writes to the extended form, and
				// nothing here switches it back.
				length = ((bytes[i + 1] & 0xFF) << 8) + (bytes[i + 2] & 0xFF);
				setExtendedMode(true);
			}

			// a length too short to hold the header and the CRC cannot
			// start a response, skip the byte and look for the next one

			if (length < (extended ? 5 : 3)) {
				// Skipping one byte resynchronises on the next possible frame start.
				i++;
				continue;
			}

			// make sure we have an entire response

			if (length > (limit - i)) {

				// return the length of what we've processed so far,
				// to prevent duplicate processing of old data

				return (i);
			}

			// compute and check the CRC for the response

			int crc = computeCrc(bytes, i, i + length);

			// move the valid bytes from the array into a message

			byte[] message = null;

			// The CRC is already computed on the received bytes, so this rewrite to the extended
			// layout does not affect the check. A 7-byte normal frame becomes 9 bytes with 02 00
			// 09 in front, and the original length byte is overwritten.
			if (!extended) {

				// two extra bytes are needed for short format responses,
				// the first indicate the extended format and the second
				// and third provide a length field

				int l = length + 2;
				message = new byte[l];
				System.arraycopy(bytes, i, message, 2, length);
				message[0] = EXTENDED_MODE_BYTE;
				message[1] = (byte) (l >> 8);
				message[2] = (byte) (l & 0xFF);
			} else {
				message = new byte[length];
				System.arraycopy(bytes, i, message, 0, length);
			}

			RfidFeigObidiscanResponseMessage response;

			// wrap the bytes in a response message

			response = new RfidFeigObidiscanResponseMessage(message, getSentMessage());

			// Clearing this keeps later responses in the same buffer from being paired with the
			// same request.
			setSentMessage(null);

			if (timestamp == null) {
				timestamp = EscObject.getCurrentTimestamp();
			}

			if (crc == 0) {
				fireMessageReceived(timestamp, response);
			} else {
				// Frames that fail the CRC are still consumed, so parsing continues after them.
				handleError(null, BAD_CHECKSUM_RESOURCE, response);
			}

			// Advance by the received frame length, not by the possibly longer message.
			i = i + length;
		}

		return (i);
	}

	/**
	 * Start up the physical connection.
	 * 
	 * @param output
	 *            the startup flag passed by the transport
	 * 
	 * @return the state of the transport after startup
	 */

	public int startup(boolean output) throws Exception {

		// request the firmware version number

		write(RfidFeigObidiscanTransportMessages.getSoftwareVersionGetMessage());
		return (4);
	}

	/**
	 * Obtain the message to be sent when there has been no activity. This
	 * method can return null to indicate that there is not a message to be
	 * sent.
	 * 
	 * @return the message to be sent when there has been no activity
	 */

	public MessageService noActivityProcessingMessage() {
		// The version request also serves as the idle keep-alive.
		return (RfidFeigObidiscanTransportMessages.getSoftwareVersionGetMessage());
	}

	/**
	 * A message has been received while starting up the transport.
	 * 
	 * @param source
	 *            the originator of the message
	 * @param timestamp
	 *            the timestamp when the message was received
	 * @param message
	 *            the message itself
	 */

	public void startupMessageReceived(TransportService source, Object timestamp,
			MessageService message) {

		// always clear response pending and reset no activity

		responseReceived();

		MessageService msg = RfidFeigObidiscanTransportMessages
				.getSoftwareVersionReportExtendedMessage();
		putConfigurationInformation("EXTENDED_MODE", new Boolean(getExtendedMode()));
		if (msg != null) {
			Object value = msg.decodeMessage(message);
			// Each field is stored only if enough bytes exist, and bytes[3] is unused. For
			// example, {2,10,5,0,0x49,0,0x80} gives SW_REV "2.10", D_REV "5", SW-TYPE "0x49" and
			// TR-TYPE "0x80".
			if (value instanceof byte[]) {
				byte[] bytes = (byte[]) value;
				// note the extended software version results need
				// to be parsed if more than the version information is required
				if (bytes.length>1) {
				StringBuffer sw = new StringBuffer(32);
				sw.append(Integer.toString(bytes[0] & 0xFF));
				sw.append('.');
				sw.append(Integer.toString(bytes[1] & 0xFF));
				putConfigurationInformation("SW_REV", sw.toString());
				}
				if (bytes.length>2) {
				putConfigurationInformation("D_REV",
						Integer.toString(bytes[2] & 0xFF));
				}
				if (bytes.length>4) {
				StringBuffer swType = new StringBuffer(32);
				swType.append("0x");
				swType.append(Integer.toHexString(bytes[4] & 0xFF));
				putConfigurationInformation("SW-TYPE", swType.toString());
				}
				if (bytes.length>6) {
				StringBuffer trType = new StringBuffer(32);
				trType.append("0x");
				trType.append(Integer.toHexString(((bytes[5] & 0xFF) << 8) + (bytes[6] & 0xFF)));
				putConfigurationInformation("TR-TYPE", trType.toString());
				}
			}

			// The state advances whenever the report message exists, even if the decode did not
			// yield bytes.
			setState(STARTED);
		}
	}

	/**
	 * Send a message to the attached reader.
	 * 
	 * @param message
	 *            the message
	 * 
	 * @exception Exception
	 *                thrown if the message cannot be written
	 */

	public void write(MessageService message) throws Exception {

		// The header and CRC rewrite and the sent-message record stay atomic with the write.
		synchronized (writeBlock) {

			// The message must already hold placeholder bytes for the length field and the
			// trailing 2-byte CRC, since both are overwritten.
			byte[] bytes = message.getBytes();
			int length = bytes.length;

			if (bytes[0] == EXTENDED_MODE_BYTE) {

				// extended mode, use 3 byte length

				if (getExtendedMode()) {
					bytes[1] = (byte) (length >> 8);
					bytes[2] = (byte) (length & 0xFF);
				} else {

					// the extended format was provided but the reader
					// is in normal mode, strip out the first two bytes
					// to leave the normal mode message

					byte[] b = new byte[length - 2];
					System.arraycopy(bytes, 2, b, 0, length - 2);
					length -= 2;
					bytes = b;
					// A 10-byte extended frame becomes 8 bytes with first byte 8.
					bytes[0] = (byte) length;
				}
			} else {

				// normal mode, use 1 byte length

				bytes[0] = (byte) length;
			}

			// calculate the CRC

			int crc = computeCrc(bytes, 0, length - 2);

			// set the checksum

			bytes[length - 1] = (byte) (crc >> 8);
			// The CRC goes low byte first, so the same check yields 0.
			bytes[length - 2] = (byte) (crc & 0xFF);

			// remember the sent message

			setSentMessage(message);

			// The original message is recorded as sent even when a stripped copy went out.
			super.write(bytes);
		}
	}

	/**
	 * Obtain the default connection service.
	 * 
	 * @return the connection service for the transport
	 */

	public ConnectionService getDefaultConnection() {
		String connection = getString("rfidfeigobidiscantransport.connection", "serial");

		// Any value other than "tcpip" selects serial.
		if (connection.equals("tcpip")) {
			return getDefaultTcpipConnection();
		} else {
			return getDefaultSerialConnection();
		}
	}

	/**
	 * Determine the default response timeout.
	 * 
	 * @return the number of milliseconds to wait for responses
	 */

	public long getDefaultResponseTimeout() {
		return (getLong("rfidfeigobidiscantransport.responsetimeout", 6000));
	}

	/**
	 * Obtain the default serial connection object.
	 * 
	 * @return the default serial connection service
	 */

	public ConnectionService getDefaultSerialConnection() {
		return (new SerialConnection(getInt("rfidfeigobidiscantransport.comport", 1),
				getInt("rfidfeigobidiscantransport.baudrate", 38400),
				getInt("rfidfeigobidiscantransport.databits", 8), getInt(
						"rfidfeigobidiscantransport.parity", 1), getInt(
						"rfidfeigobidiscantransport.stopbits", 0), getInt(
						"rfidfeigobidiscantransport.hardwareflowcontrol", 0), getInt(
						"rfidfeigobidiscantransport.softwareflowcontrol", 0), getInt(
						"rfidfeigobidiscantransport.readtotaltimeout", 1000),
				getInt("rfidfeigobidiscantransport.readintervaltimeout", 100), getInt(
						"rfidfeigobidiscantransport.writetotaltimeout", 200)));
	}

	/**
	 * Obtain the default TCP/IP connection object.
	 * 
	 * @return the default TCP/IP connection service
	 */

	public ConnectionService getDefaultTcpipConnection() {
		return (new TcpipConnection(getString("rfidfeigobidiscantransport.host",
				"feigobidiscan"), getInt("rfidfeigobidiscantransport.remoteport", 10001), getInt(
				"rfidfeigobidiscantransport.localport", -1), getInt(
				"rfidfeigobidiscantransport.readtimeout", 1000), getInt(
				"rfidfeigobidiscantransport.readsize", -1), getInt(
				"rfidfeigobidiscantransport.writesize", -1), getInt(
				"rfidfeigobidiscantransport.linger", -1)));
	}

	/**
	 * Determine whether the FEIG OBID ID Scan RFID reader is configured in
	 * extended mode.
	 * 
	 * @return true if the extended mode is specified, otherwise false
	 */

	public boolean getExtendedMode() {
		return (extendedMode);
	}

	/**
	 * Set whether the FEIG OBID ID Scan RFID reader is configured in
	 * extended mode.
	 * 
	 * @param extendedMode
	 *            true if the extended mode is specified, otherwise false
	 */

	public void setExtendedMode(boolean extendedMode) {
		this.extendedMode = extendedMode;
	}

	/**
	 * Perform the configuration of the object.
	 */

	public void setup() {

		// obtain the context from our superclass

		super.setup();

		// obtain our specific context information:

		setExtendedMode(getBoolean("rfidfeigobidiscantransport.extendedmode", false));
		// Unset properties keep the current values.
		setRetryTime(getLong("rfidfeigobidiscantransport.retrytime", getRetryTime()));
		setNoActivityTimeout(getLong("rfidfeigobidiscantransport.noactivitytimeout",
				getNoActivityTimeout()));
	}
}
