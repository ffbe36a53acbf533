package com.ibm.esc.rfid.alien.alr.transport;

import com.ibm.esc.connection.TraceConnection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.alien.alr.transport.messages.RfidAlienAlrTransportMessages;
import com.ibm.esc.rfid.alien.alr.transport.service.RfidAlienAlrTransportService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.tcpip.server.connection.TcpipServerConnection;
import com.ibm.esc.transport.ResponseTransport;
import com.ibm.esc.transport.service.TransportService;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.util.Arrays;

public class RfidAlienAlrTransport
	extends ResponseTransport
	implements TransportService, RfidTransportService, RfidAlienAlrTransportService {

	/**
	 * Uniquely identifies the class version.
	 */
	static final public String CLASS_NAME =
		"com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport";

	protected static final byte[] CRLF = "\r\n".getBytes();

	protected volatile Thread notifyThread = null;
	protected ConnectionService tcpipServerConnection = null;

	private String notifyHost = "localhost";
	private int notifyPort = 6001;
	private int notifyTimeout = 1000;
	private String password = "password";
	private String user = "alien";

	public int getBufferSize() {
		return 1024;
	}

	protected int processInput(byte[] buffer, int length) throws Exception {
		Object timestamp = null;
		int head = 0;
		for (int i = 0; i < length; i++) {
			// if we just found the beginning of a message
			if (i - head == 0) {
				// if the current character is a null character, we may have a response
				if (buffer[i] == 0) {
					// if a timestamp was not already generated, generate one
					if (timestamp == null) timestamp = EscObject.getCurrentTimestamp();
					// create an OK message and process it
					fireMessageReceived(timestamp, RfidAlienAlrTransportMessages.getOkMessage());
					head = i + 1;
					timestamp = null;
				}
				continue;
			}
			// We are currently in the middle of a line
			if (buffer[i - 1] == '\r' && buffer[i] == '\n') {
				// found crlf
				// skip past leading whitespace
				while (buffer[head] == ' ') {
					head++;
				}
				// extract the message from the buffer
				byte[] data = new byte[i - head + 1];
				if (data.length != 0) {
					System.arraycopy(buffer, head, data, 0, data.length);
					// if a timestamp was not already generated, generate one
					if (timestamp == null) timestamp = EscObject.getCurrentTimestamp();
					// process the message
					fireMessageReceivedNoResponse(timestamp, new RfidAlienMessage(data));
				}
				head = i + 1;
			}
			else if (buffer[i] == '>') {
				// found prompt
				// skip past leading whitespace
				while (buffer[head] == ' ') {
					head++;
				}
				// extract the message from the buffer
				byte[] data = new byte[i - head + 1];
				if (data.length != 0) {
					System.arraycopy(buffer, head, data, 0, data.length);
					// if a timestamp was not already generated, generate one
					if (timestamp == null) timestamp = EscObject.getCurrentTimestamp();
					// process the message
					startupMessageReceived(this, timestamp, new RfidAlienMessage(data));
				}
				head = i + 1;
			}
		}
		return head;
	}

	protected int processInputNotify(byte[] buffer, int length) throws Exception {
		Object timestamp = null;
		int head = 0;
		for (int i = 0; i < length; i++) {
			// if we just found the beginning of a message
			if (i - head == 0) {
				// if the current character is a null character, we may have an OK response
				if (buffer[i] == 0) {
					// if a timestamp was not already generated, generate one
					if (timestamp == null) timestamp = EscObject.getCurrentTimestamp();
					// create an OK message and process it
					fireMessageReceivedNoResponse(timestamp, RfidAlienAlrTransportMessages.getOkMessage());
					head = i + 1;
					timestamp = null;
				}
				continue;
			}
			// We are currently in the middle of a line
			if (buffer[i - 1] == '\r' && buffer[i] == '\n') {
				// found crlf
				// skip past leading whitespace
				while (buffer[head] == ' ') {
					head++;
				}
				// if the message starts with a # do not process the message
				if (buffer[head] == '#') {
					head = i + 1;
					continue;
				}
				// extract the message from the buffer
				byte[] data = new byte[i - head + 1];
				if (data.length != 0) {
					System.arraycopy(buffer, head, data, 0, data.length);
					// if a timestamp was not already generated, generate one
					if (timestamp == null) timestamp = EscObject.getCurrentTimestamp();
					// process the message
					fireMessageReceivedNoResponse(timestamp, new RfidAlienMessage(data));
				}
				head = i + 1;
			}
		}
		return head;
	}

	/**
	 * Run this transport.
	 *
	 * @return the next state
	 */
	public int startup(boolean output) throws Exception {
		super.startup(output);
		ConnectionService connection = getConnection();
		boolean tcpipConnection = connection instanceof TcpipConnection;
		if (!tcpipConnection && connection instanceof TraceConnection) {
			tcpipConnection = ((TraceConnection) connection).getConnectionService() instanceof TcpipConnection;
		}
		// connections other than tcp/ip need no login
		if (!tcpipConnection) {
			write(RfidAlienAlrTransportMessages.getReaderNameGetRequestMessage());
			startNotify();
			return STARTED;
		}
		return ACTIVE;
	}

	/**
	 * Returns the message required during no activity processing.
	 *
	 * @return message required during no activity processing
	 */
	public MessageService noActivityProcessingMessage() {
		return RfidAlienAlrTransportMessages.getReaderNameGetRequestMessage();
	}

	/**
	 * Close down this transport.
	 */
	public void shutdown(boolean output) {
		// try to close the shell
		try {
			write(RfidAlienAlrTransportMessages.getQuitRequestMessage().getBytes(), 0L);
		}
		catch (Exception exception) {
			// if an error occurs here, it is safe to ignore it because we are
			// just trying to close down nicely
		}
		if (notifyThread != null) {
			Thread thread;
			ConnectionService connection;
			synchronized (this) {
				thread = notifyThread;
				connection = tcpipServerConnection;
				notifyThread = null;
				tcpipServerConnection = null;
			}
			try {
				if (connection != null) connection.close();
			}
			catch (IOException ioException) {
				// ignore the exception because we are doing clean up and don't need to be informed of
				// this error.
			}
			try {
				if (thread != null) {
					thread.interrupt();
					thread.join(10000);
				}
			}
			catch (InterruptedException interruptedException) {
				interruptedException.printStackTrace();
			}
		}
		// close down the inherited transport
		super.shutdown(output);
	}

	public void startupMessageReceived(TransportService transport, Object timestamp,
		MessageService message) {
		try {
			// ignore the command prompt message, since it is echoed from the host onto the rfid tag
			// reader
			String os = new String(message.getBytes());
			if (os.startsWith("Reply>") || os.startsWith("Cmd>")) {
				return;
			}
			// record that we've hit a response boundary somewhere in the output
			responseReceived();
			if (RfidAlienAlrTransportMessages.getUsernameMessage().matches(message) != null) {
				byte[] data = getUser().getBytes();
				int username_length = data.length;
				byte[] output = new byte[username_length + 2];
				System.arraycopy(data, 0, output, 0, username_length);
				System.arraycopy(CRLF, 0, output, username_length, 2);
				write(output, 0L);
			}
			else if (RfidAlienAlrTransportMessages.getPasswordMessage().matches(message) != null) {
				byte[] data = getPassword().getBytes();
				int password_length = data.length;
				byte[] output = new byte[password_length + 2];
				System.arraycopy(data, 0, output, 0, password_length);
				System.arraycopy(CRLF, 0, output, password_length, 2);
				write(output, 0L);
			}
			else {
				int password_length = getPassword().length();
				byte[] asterisktemp = new byte[password_length + 2];
				Arrays.fill(asterisktemp, (byte) '*');
				System.arraycopy(CRLF, 0, asterisktemp, password_length, 2);
				if ((new Message(asterisktemp)).matches(message) != null ||
					RfidAlienAlrTransportMessages.getPasswordResponseMessage().matches(message) != null) {
					boolean notify = startNotify();
					if (!notify) {
						// send reader name get request message if we can't receive notifications
						write(RfidAlienAlrTransportMessages.getReaderNameGetRequestMessage().getBytes(), 0L);
					}
				}
				else if (RfidAlienAlrTransportMessages.getNotifyAddressReportMessage().matches(message) != null) {
					// now that we have set the notification address of the reader, we can send the reader name get
					// request message
					write(RfidAlienAlrTransportMessages.getReaderNameGetRequestMessage().getBytes(), 0L);
				}
				else if (RfidAlienAlrTransportMessages.getReaderNameReport().matches(message) != null) {
					// record the Alien RFID tag reader name
					Object readername = message.get("1");
					if (readername != null) putConfigurationInformation("readername", readername);
					// now that we have the reader name, we can send the reader type get request message
					write(RfidAlienAlrTransportMessages.getReaderTypeGetRequestMessage().getBytes(), 0L);
				}
				else if (RfidAlienAlrTransportMessages.getReaderTypeReportMessage().matches(message) != null) {
					// record the Alien RFID tag reader version
					Object readertype = message.get("1");
					if (readertype != null) putConfigurationInformation("readertype", readertype);
					// alienalr identification completed - set the state variable accordingly
					setState(STARTED); // normal state
				}
				else if (RfidAlienAlrTransportMessages.getClientConnectedRequestMessage().matches(message) != null) {
					// report the client connected message
					report(null, CONNECTION_IN_USE_EXCEPTION_RESOURCE, message);
				}
			}
			super.startupMessageReceived(transport, timestamp, message);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public boolean startNotify() {
		int port = getNotifyPort();
		if (port <= 0) return false;

		Runnable r = new Runnable() {
			public void run() {
				try {
					byte[] buffer = new byte[getBufferSize()];
					int offset = 0;
					int bound = buffer.length;
					int read = 0;
					int processed = 0;
					while (isRunning() && getState() >= CONNECTED && notifyThread == Thread.currentThread()) {
						ConnectionService connection = new TcpipServerConnection(getNotifyPort(), -1, getNotifyTimeout());
						if (getTraceLevel() >= 7) connection = new TraceConnection(connection);
						synchronized (RfidAlienAlrTransport.this) {
							if (notifyThread != Thread.currentThread()) break;
							tcpipServerConnection = connection;
						}
						// open the tcp/ip server connection
						while (isRunning() && getState() >= CONNECTED && notifyThread == Thread.currentThread()) {
							// if an error occurs, retry the connection
							try {
								connection.open();
							}
							catch (Exception exception) {
								// attempt to close the connection
								try {
									connection.close();
								}
								catch (Exception exception2) {
									// ignore the exception since it is of no use here
								}
								continue;
							}
							break;
						}
						// reading loop
						while (isRunning() && getState() >= CONNECTED && notifyThread == Thread.currentThread()) {
							try {
								// read incoming data
								read = connection.read(buffer, offset, bound - offset);
								if (read > 0) {
									offset += read;
									// record that we are processing input
									setReceivingInput();
									// process input
									processed = processInputNotify(buffer, offset);
									// collapse the buffer
									if (processed > 0) {
										if (offset == processed)
											offset = 0;
										else {
											offset -= processed;
											System.arraycopy(buffer, processed, buffer, 0, offset);
										}
									}
									// if the output buffer is full, allocate a new buffer with
									// double the size
									if (offset == bound) {
										byte[] newbuffer = new byte[bound <<= 1];
										System.arraycopy(buffer, 0, newbuffer, 0, bound >>= 1);
										bound <<= 1;
										buffer = newbuffer;
									}
								}
								else if (read == -1) break;
							}
							catch (InterruptedIOException exception) {
								read = 0;
							}
							// if an error occurs, consider the connection to be dead
							catch (IOException exception) {
								read = 0;
								break;
							}
						}
						try {
							connection.close();
						}
						catch (Exception e) {
							// ignore exception
						}
						synchronized (RfidAlienAlrTransport.this) {
							if (tcpipServerConnection == connection) tcpipServerConnection = null;
						}
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		notifyThread =
			new Thread(r, new StringBuffer(String.valueOf(getOutputName())).append("Notify").toString());
		notifyThread.setPriority(Thread.NORM_PRIORITY + 1);
		notifyThread.start();
		try {
			String host = getNotifyHost();
			if ("localhost".equals(host)) {
				// resolve localhost to this machine's address so the reader can reach it
				InetAddress addr = InetAddress.getLocalHost();
				if (addr != null) {
					host = addr.getHostAddress();
				}
			}
			StringBuffer buffer = new StringBuffer(256);
			buffer.append("\u0001Set NotifyAddress = "); //$NON-NLS-1$
			buffer.append(host);
			buffer.append(':');
			buffer.append(port);
			buffer.append('\r');
			buffer.append('\n');
			write((new AsciiMessage(buffer.toString())).getBytes(), 0L);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	public ConnectionService getDefaultConnection() {
		String type = getString("rfidalienalrtransport.connection", "serial"); //$NON-NLS-1$ //$NON-NLS-2$
		if (type.equals("tcpip")) { //$NON-NLS-1$
			return getDefaultTcpipConnection();
		}
		return getDefaultSerialConnection();
	}

	/**
	 * Returns the default response timeout.
	 *
	 * @return default response timeout
	 */
	public long getDefaultResponseTimeout() {
		return getLong("rfidalienalrtransport.responsetimeout", 5000L);
	}

	public ConnectionService getDefaultSerialConnection() {
		return new SerialConnection(getInt("rfidalienalrtransport.comport", 1), //$NON-NLS-1$
			getInt("rfidalienalrtransport.baudrate", 115200), //$NON-NLS-1$
			getInt("rfidalienalrtransport.databits", 8), //$NON-NLS-1$
			getInt("rfidalienalrtransport.parity", 0), //$NON-NLS-1$
			getInt("rfidalienalrtransport.stopbits", 0), //$NON-NLS-1$
			getInt("rfidalienalrtransport.hardwareflowcontrol", 0), //$NON-NLS-1$
			getInt("rfidalienalrtransport.softwareflowcontrol", 0), //$NON-NLS-1$
			getInt("rfidalienalrtransport.readtotaltimeout", 1000), //$NON-NLS-1$
			getInt("rfidalienalrtransport.readintervaltimeout", 100), //$NON-NLS-1$
			getInt("rfidalienalrtransport.writetotaltimeout", 1000) //$NON-NLS-1$
			);
	}

	public ConnectionService getDefaultTcpipConnection() {
		return new TcpipConnection(getString("rfidalienalrtransport.host", "alienalr"), //$NON-NLS-1$ //$NON-NLS-2$
			getInt("rfidalienalrtransport.remoteport", 23), //$NON-NLS-1$
			getInt("rfidalienalrtransport.localport", -1), //$NON-NLS-1$
			getInt("rfidalienalrtransport.readtimeout", 1000), //$NON-NLS-1$
			getInt("rfidalienalrtransport.readsize", -1), //$NON-NLS-1$
			getInt("rfidalienalrtransport.writesize", -1), //$NON-NLS-1$
			getInt("rfidalienalrtransport.linger", -1) //$NON-NLS-1$
			);
	}

	/**
	 * @return the host address to use for notification of events
	 */
	public String getNotifyHost() {
		return notifyHost;
	}

	/**
	 * @return the port to use for notification of events
	 */
	public int getNotifyPort() {
		return notifyPort;
	}

	/**
	 * @return the timeout value to use for server socket reading operations
	 */
	public int getNotifyTimeout() {
		return notifyTimeout;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @return the user to use
	 */
	public String getUser() {
		return user;
	}

	/**
	 * @param notifyHost the host address to use for notification of events
	 */
	public void setNotifyHost(String notifyHost) {
		this.notifyHost = notifyHost;
	}

	/**
	 * @param notifyPort the port to use for notification of events
	 */
	public void setNotifyPort(int notifyPort) {
		this.notifyPort = notifyPort;
	}

	/**
	 * @param notifyTimeout the timeout value to use for server socket reading operations
	 */
	public void setNotifyTimeout(int notifyTimeout) {
		this.notifyTimeout = notifyTimeout;
	}

	/**
	 * @param password the password to use
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @param user the user to use
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * Sets up this transport.
	 */
	public void setup() {
		super.setup();

		setNotifyPort(getInt("rfidalienalrtransport.notifyport", getNotifyPort()));
		setNotifyHost(getString("rfidalienalrtransport.notifyhost", getNotifyHost()));
		setNotifyTimeout(getInt("rfidalienalrtransport.notifytimeout", getNotifyTimeout()));

		setPassword(getString("rfidalienalrtransport.password", getPassword())); //$NON-NLS-1$
		setUser(getString("rfidalienalrtransport.user", getUser())); //$NON-NLS-1$

		// set the retry time
		setRetryTime(getLong("rfidalienalrtransport.retrytime", getRetryTime()));
		// set the no activity timeout value
		setNoActivityTimeout(getLong("rfidalienalrtransport.noactivitytimeout", getNoActivityTimeout()));
	}
}
