package com.ibm.esc.rfid.asyst.advantag9100.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.Message;
import com.ibm.esc.rfid.asyst.advantag9100.transport.service.RfidAsystAdvantag9100TransportService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ResponseTransport;
import com.ibm.esc.transport.service.TransportService;

/**
 * This class provides communications with an Asyst Advantag 9100 RFID reader
 * over a serial or a TCP/IP connection. The reader's framing is not known here:
 * the bytes of each read are passed on as one message.
 */
public class RfidAsystAdvantag9100Transport extends ResponseTransport implements TransportService, RfidTransportService,
		RfidAsystAdvantag9100TransportService {
	// class name
	public final static String CLASS_NAME = "com.ibm.esc.rfid.asyst.advantag9100.transport.RfidAsystAdvantag9100Transport"; //$NON-NLS-1$

	/**
	 * processInput method.
	 * 
	 * @param bytes
	 *            byte[]
	 * @param size
	 *            int
	 * 
	 * @return int
	 * 
	 * @exception Exception
	 *                when exception occurs
	 */
	protected int processInput(byte[] bytes, int size) throws Exception {
		byte[] b = new byte[size];

		System.arraycopy(bytes, 0, b, 0, size);

		fireMessageReceived(EscObject.getCurrentTimestamp(), new Message(b));

		return size;
	}

	/**
	 * getDefaultConnection method.
	 * 
	 * @return ConnectionService
	 */
	public ConnectionService getDefaultConnection() {
		if (getString("rfidasystadvantag9100transport.connection", "serial").equals("tcpip")) { //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			return getDefaultTcpipConnection();
		}

		return getDefaultSerialConnection();
	}

	/**
	 * getDefaultResponseTimeout method.
	 * 
	 * @return long
	 */
	public long getDefaultResponseTimeout() {
		return getLong("rfidasystadvantag9100transport.responsetimeout", 5000L); //$NON-NLS-1$
	}

	/**
	 * getDefaultSerialConnection method.
	 * 
	 * @return ConnectionService
	 */
	public ConnectionService getDefaultSerialConnection() {
		return new SerialConnection(getInt("rfidasystadvantag9100transport.comport", 1), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.baudrate", 9600), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.databits", 8), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.parity", 0), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.stopbits", 0), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.hardwareflowcontrol", 0), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.softwareflowcontrol", 0), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.readtotaltimeout", 1000), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.readintervaltimeout", 100), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.writetotaltimeout", 1000)); //$NON-NLS-1$
	}

	/**
	 * getDefaultTcpipConnection method.
	 * 
	 * @return ConnectionService
	 */
	public ConnectionService getDefaultTcpipConnection() {
		return new TcpipConnection(getString("rfidasystadvantag9100transport.host", "asystadvantag9100"), //$NON-NLS-1$ //$NON-NLS-2$
				getInt("rfidasystadvantag9100transport.remoteport", 5000), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.localport", -1), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.readtimeout", 1000), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.readsize", -1), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.writesize", -1), //$NON-NLS-1$
				getInt("rfidasystadvantag9100transport.linger", -1)); //$NON-NLS-1$
	}

	/**
	 * setup method.
	 */
	public void setup() {
		super.setup();

		setRetryTime(getLong("rfidasystadvantag9100transport.retrytime", getRetryTime())); //$NON-NLS-1$

		setNoActivityTimeout(getLong("rfidasystadvantag9100transport.noactivitytimeout", getNoActivityTimeout())); //$NON-NLS-1$
	}
}
