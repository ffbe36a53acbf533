/*
 * Runs a message transport for an LCD matrix device, using a serial or TCP/IP connection picked by
 * a configuration property. Incoming bytes are passed on as one message each. Outgoing messages
 * are written, shortened to one byte when their second byte is 0x35, and then reported to
 * listeners as received. Setup reads the retry and inactivity timings.
 */
package com.ibm.esc.lcd.matrix.corp.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.service.TransportService;

public class LcdMatrixCorpTransport extends ConnectionTransport implements
		TransportService, LcdMatrixCorpTransportService {

	/**
	 * Class Name
	 */
	public static final String CLASS_NAME = "com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport";

	/**
	 * Wraps the buffered bytes from index 0 up to _offset in one message and returns _offset
	 * unchanged, so each call yields exactly one message.
	 */
	public int processInput(byte[] _input, int _offset) throws Exception {
		fireMessageReceived(EscObject.getCurrentTimestamp(), new Message(_input,
				0, _offset));

		return _offset;
	}

	protected void write(MessageService _message) throws Exception {
		byte[] bytes = _message.getBytes();

		// The length check guards the read of index 2. For example, [0x1B, 0x35, 0x41] sends only
		// 0x41, while messages of two bytes or fewer are written whole.
		if (bytes.length > 2) {
			// When the second byte is 0x35, only the third byte is written.
			if (bytes[1] == 0x35) {
				super.write(new byte[] { bytes[2] });
			} else {
				super.write(_message);
			}
		} else {
			super.write(_message);
		}

		// Runs after the write and passes the original message, so listeners see its full bytes
		// even when only one byte went out.
		fireMessageReceived(EscObject.getCurrentTimestamp(), _message);
	}

	/**
	 * Only the exact, case-sensitive value "tcpip" selects TCP/IP. Any other value, including the
	 * "serial" default, gives the serial connection.
	 */
	public ConnectionService getDefaultConnection() {
		String name = this.getString(
				"lcdmatrixcorptransport.connection", "serial");

		if (name.equals("tcpip")) {
			return this.getDefaultTcpipConnection();
		}

		return this.getDefaultSerialConnection();
	}

	/**
	 * Returns the default serial connection.
	 * 
	 * @return The service.
	 */
	public ConnectionService getDefaultSerialConnection() {
		// Each argument falls back to the default shown, such as port 1 at 19200 baud with 8 data
		// bits, when its property is absent.
		return new SerialConnection(getInt(
				"lcdmatrixcorptransport.comport", 1), getInt(
				"lcdmatrixcorptransport.baudrate", 19200),
				getInt("lcdmatrixcorptransport.databits", 8),
				getInt("lcdmatrixcorptransport.parity", 0),
				getInt("lcdmatrixcorptransport.stopbits", 0),
				getInt(
						"lcdmatrixcorptransport.hardwareflowcontrol",
						0), getInt(
						"lcdmatrixcorptransport.softwareflowcontrol",
						0),
				getInt(
						"lcdmatrixcorptransport.readtotaltimeout",
						1000),
				getInt(
						"lcdmatrixcorptransport.readintervaltimeout",
						100),
				getInt(
						"lcdmatrixcorptransport.writetotaltimeout",
						100)
		);
	}

	/**
	 * Returns the default tcpip connection.
	 * 
	 * @return The service.
	 */
	public ConnectionService getDefaultTcpipConnection() {
		return new TcpipConnection(getString(
				"lcdmatrixcorptransport.host", "localhost"), getInt(
				"lcdmatrixcorptransport.remoteport", 9234), getInt(
				"lcdmatrixcorptransport.localport", -1), getInt(
				"lcdmatrixcorptransport.readtimeout", 1000),
				getInt("lcdmatrixcorptransport.readsize", -1),
				getInt("lcdmatrixcorptransport.writesize", -1),
				getInt("lcdmatrixcorptransport.linger", -1));
	}

	public void setup() {
		super.setup();

		// Runs after super.setup() so the inherited retry time and no-activity timeout act as
		// defaults when these properties are absent.
		setRetryTime(this.getLong("lcdmatrixcorptransport.retrytime",
				getRetryTime()));

		setNoActivityTimeout(this.getLong(
				"lcdmatrixcorptransport.noactivitytimeout",
				getNoActivityTimeout()));
	}
}
