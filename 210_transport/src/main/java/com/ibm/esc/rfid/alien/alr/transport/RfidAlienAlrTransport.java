/*
 * Connects to an Alien ALR RFID reader over a serial or TCP/IP connection and splits the incoming
 * bytes into messages at NUL bytes, CRLF line ends and '>' prompts. startupMessageReceived runs
 * the login and startup exchange: it sends the user and password, arranges notification, then asks
 * for the reader name and type, and the reader-type reply sets the state to STARTED. A separate
 * notify thread listens on a TCP server port for lines the reader pushes and frames them with
 * processInputNotify. shutdown and the notify thread share tcpipServerConnection under notifyLock,
 * and setup must run before startup so the configured properties are in place.
 */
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

/**
 * Implementation of the <code>TransportService</code> interface which supports
 * the protocol used by the ALR RFID readers
 *
 */
public class RfidAlienAlrTransport extends ResponseTransport implements
		TransportService, RfidTransportService, RfidAlienAlrTransportService {

	// constant: class name
	public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport"; //$NON-NLS-1$

	/**
	 * Terminator appended to the user and password replies; the replies are built by hand because
	 * write takes raw bytes.
	 */
	protected static final byte[] CRLF = "\r\n".getBytes(); //$NON-NLS-1$

	// field: notifyThread: <code>Thread</code>
	protected Thread notifyThread = null;

	// field: tcpipServerConnection: <code>ConnectionService</code>
	protected ConnectionService tcpipServerConnection = null;

	/**
	 * Guards the hand-off of tcpipServerConnection, so shutdown either closes a connection the
	 * thread has published or the thread sees the interrupt before it publishes one.
	 */
	private final Object notifyLock = new Object();

	/**
	 * The value "localhost" is replaced with a real address in startNotify before it is sent to
	 * the reader.
	 */
	private String notifyHost = "localhost"; //$NON-NLS-1$

	/**
	 * A value of 0 or less makes startNotify return false without starting the notify thread.
	 */
	private int notifyPort = 6001;

	/**
	 * Passed as the third argument to every TcpipServerConnection the notify thread creates.
	 */
	private int notifyTimeout = 1000;

	private String password = "password"; //$NON-NLS-1$

	private String user = "alien"; //$NON-NLS-1$

	// method: getBufferSize
	/**
	 * The size of the buffer used when reading data
	 *
	 * @return an optional buffer size
	 */
	public int getBufferSize() {
		// Starting size of the notify thread's buffer, which doubles whenever a partial message
		// fills it.
		return 1024;
	}

	/**
	 * Returns how many bytes of input[0..length) were consumed, and the caller keeps the rest for
	 * the next call. A NUL at the start of a segment fires the OK message, a CRLF fires the line
	 * (CRLF included) to listeners without a response, and a '>' sends the prompt to
	 * startupMessageReceived. Example: "Username>" at i=8 gives a 9-byte message and returns 9.
	 */
	protected int processInput(byte[] input, int length) throws Exception {
		Object timestamp = null;
		int offset = 0;
		byte[] data;
		for (int i = 0; i < length; i++) {
			// At the segment start only NUL is checked, so the checks below can read input[i-1]
			// because i > offset there.
			if (((i - offset) == 0)) {
				if (input[i] == 0)
				{
					if (timestamp == null) {
						timestamp = EscObject.getCurrentTimestamp();
					}
					fireMessageReceived(timestamp, RfidAlienAlrTransportMessages
							.getOkMessage());
					offset = i + 1;
					// Cleared only after a NUL, so the lines that follow in the same call share
					// one timestamp.
					timestamp = null;
				}
			} else {
				if ((input[i - 1] == '\r') && (input[i] == '\n'))
				{
					// Stops at input[i] ('\n') at the latest, so offset never passes i.
					while (input[offset] == ' ')
					{
						offset++;
					}
					// Example: "  Ok\r\n" with offset 0 and i=5 skips to offset 2 and copies 4
					// bytes, "Ok\r\n".
					data = new byte[i - offset + 1];
					if (data.length == 0) {
						offset = i + 1;
						continue;
					}
					System.arraycopy(input, offset, data, 0, data.length);
					if (timestamp == null)
					{
						timestamp = EscObject.getCurrentTimestamp();
					}
					fireMessageReceivedNoResponse(timestamp,
							new RfidAlienMessage(data));
					offset = i + 1;
					continue;
				}
				// A '>' ends a prompt that has no CRLF; it goes to the startup handler, not to the
				// listeners.
				if (input[i] == '>')
				{
					while (input[offset] == ' ')
					{
						offset++;
					}
					data = new byte[i - offset + 1];
					if (data.length == 0) {
						offset = i + 1;
						continue;
					}
					System.arraycopy(input, offset, data, 0, data.length);
					if (timestamp == null)
					{
						timestamp = EscObject.getCurrentTimestamp();
					}
					startupMessageReceived(this, timestamp,
							new RfidAlienMessage(data));
					offset = i + 1;
				}
			}
		}
		// Bytes from offset to length form an unfinished message that the caller must keep.
		return offset;
	}

	/**
	 * Uses the same framing as processInput, except that NUL fires the OK message without a
	 * response, lines whose first non-space byte is '#' are consumed but dropped, and '>' gets no
	 * special handling.
	 */
	protected int processInputNotify(byte[] input, int length) throws Exception {
		Object timestamp = null;
		int offset = 0;
		byte[] data;
		for (int i = 0; i < length; i++) {
			if (((i - offset) == 0)) {
				if (input[i] == 0) {
					if (timestamp == null) {
						timestamp = EscObject.getCurrentTimestamp();
					}
					fireMessageReceivedNoResponse(timestamp,
							RfidAlienAlrTransportMessages.getOkMessage());
					offset = i + 1;
					timestamp = null;
				}
			} else {
				if ((input[i - 1] == '\r') && (input[i] == '\n'))
				{
					while (input[offset] == ' ')
					{
						offset++;
					}
					// lines starting with '#' are skipped
					if (input[offset] != '#')
					{
						data = new byte[i - offset + 1];
						if (data.length == 0) {
							offset = i + 1;
							continue;
						}
						System.arraycopy(input, offset, data, 0, data.length);
						if (timestamp == null)
						{
							timestamp = EscObject.getCurrentTimestamp();
						}
						fireMessageReceivedNoResponse(timestamp,
								new RfidAlienMessage(data));
					}
					offset = i + 1;
					continue;
				}
			}
		}
		return offset;
	}

	public int startup(boolean debug) throws Exception {
		super.startup(debug);

		ConnectionService connection = getConnection();
		// Unwraps a single TraceConnection layer so that a traced TCP/IP connection is still
		// detected.
		boolean notSerial = connection instanceof TcpipConnection;
		if (!notSerial) {
			if (connection instanceof TraceConnection) {
				connection = ((TraceConnection) connection)
						.getConnectionService();
				notSerial = connection instanceof TcpipConnection;
			}
		}
		if (notSerial) {
			// TCP/IP returns ACTIVE without writing anything; later progress comes through
			// startupMessageReceived as input arrives.
			return ACTIVE;
		}

		// Any other connection asks for the reader name and starts notification at once, then
		// reports STARTED.
		write(RfidAlienAlrTransportMessages.getReaderNameGetRequestMessage());
		startNotify();

		return STARTED;
	}

	/**
	 * The reader-name request doubles as the message used for no-activity processing.
	 */
	public MessageService noActivityProcessingMessage() {
		return RfidAlienAlrTransportMessages.getReaderNameGetRequestMessage();
	}

	public void shutdown(boolean debug) {
		// The quit request is best effort, and a failed write does not stop shutdown.
		try {
			write(RfidAlienAlrTransportMessages.getQuitRequestMessage()
					.getBytes(), 0);
		} catch (Exception e) {

		}
		if (notifyThread != null) {
			// Closing and interrupting under the lock pairs with the thread's interrupt check made
			// under the same lock, so no new connection can be published after this.
			synchronized (notifyLock) {
			try {
				if (tcpipServerConnection != null) {
					tcpipServerConnection.close();
				}
			} catch (IOException e) {} 
			finally {
				tcpipServerConnection = null;
			}
				notifyThread.interrupt();
			}
			try {
				// The wait is capped at 10000 ms, and the field is cleared even if the thread is
				// still running.
				notifyThread.join(10000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			} finally {
				notifyThread = null;
			}
		}

		super.shutdown(debug);
	}
	
	public void startupMessageReceived(TransportService transport,
			Object timestamp, MessageService message) {
		try {
			byte[] messageBytes = message.getBytes();
			String messageString = new String(messageBytes);
			// Command echoes return early, so they reach neither responseReceived nor the
			// superclass handler.
			if (messageString.startsWith("Reply>") || messageString.startsWith("Cmd>")) { //$NON-NLS-1$ //$NON-NLS-2$
				return;
			}
			responseReceived();
			if (RfidAlienAlrTransportMessages.getUsernameMessage().matches(
					message) != null) {
				// respond with-user
				
				byte[] user = getUser().getBytes();
				int length = user.length;
				// Example: user "alien" gives the 7-byte reply "alien\r\n".
				byte[] response = new byte[length + 2];
				System.arraycopy(user, 0, response, 0, length);
				System.arraycopy(CRLF, 0, response, length, 2);
				write(response, 0);
				
			} else if (RfidAlienAlrTransportMessages.getPasswordMessage()
					.matches(message) != null) {
				// respond with-password
				
				byte[] password = getPassword().getBytes();
				int length = password.length;
				byte[] response = new byte[length + 2];
				System.arraycopy(password, 0, response, 0, length);
				System.arraycopy(CRLF, 0, response, length, 2);
				write(response, 0);
				
			} else {
				// Example: password "password" builds "********\r\n", 10 bytes, to match the
				// reader echoing the password as asterisks.
				int passwordLength = getPassword().length();
				byte[] passwordResponse = new byte[passwordLength + 2];
				Arrays.fill(passwordResponse, (byte) '*');
				System.arraycopy(CRLF, 0, passwordResponse, passwordLength, 2);
				if (new Message(passwordResponse).matches(message) != null
						|| RfidAlienAlrTransportMessages
								.getPasswordResponseMessage().matches(message) != null) {
					// When notification is off (port 0 or less), the exchange goes straight to the
					// reader-name request.
					boolean notify = startNotify();
					if (!notify)
					{
						write(RfidAlienAlrTransportMessages.getReaderNameGetRequestMessage().getBytes(), 0);
					}
				} else if (RfidAlienAlrTransportMessages
						.getNotifyAddressReportMessage().matches(message) != null) {
					write(RfidAlienAlrTransportMessages
							.getReaderNameGetRequestMessage().getBytes(), 0);
				} else if (RfidAlienAlrTransportMessages.getReaderNameReport()
						.matches(message) != null) {
					// For an RfidAlienMessage, get("1") returns the text after '=' and one
					// optional space, with trailing CR, LF and spaces removed; "ReaderName =
					// Dock1\r\n" gives "Dock1".
					Object readerNameData = message.get("1"); //$NON-NLS-1$
					if (readerNameData != null) {
						putConfigurationInformation("readername", //$NON-NLS-1$
								readerNameData);
					}
					write(RfidAlienAlrTransportMessages
							.getReaderTypeGetRequestMessage().getBytes(), 0);
				} else if (RfidAlienAlrTransportMessages
						.getReaderTypeReportMessage().matches(message) != null) {
					Object className = message.get("1"); //$NON-NLS-1$
					if (className != null) {
						putConfigurationInformation("readertype", //$NON-NLS-1$
								className);
					}
					// The reader-type report is the last step of the exchange.
					setState(STARTED);
				} else if (RfidAlienAlrTransportMessages
						.getClientConnectedRequestMessage().matches(message) != null) {
					report(null, CONNECTION_IN_USE_EXCEPTION_RESOURCE, message);
				}

			}

			// Every message that is not an echo also reaches the superclass handler, including the
			// ones answered above.
			super.startupMessageReceived(transport, timestamp, message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts the listener thread before sending the notify address, so the server port is open by
	 * the time the reader gets the address. Returns true once the thread has started, even if
	 * sending the address fails.
	 */
	public boolean startNotify() {
		int port = getNotifyPort();
		if (port <= 0) {
			return false;
		}

		Runnable r = new Runnable() {
			public void run() {
				try {
					byte[] input = new byte[getBufferSize()];
					int maxInputIndex = input.length;
					int inputIndex = 0;
					int numberOfBytesRead = 0;
					int offset = 0;
					// Each pass builds a fresh server connection, so after a peer disconnects the
					// thread listens again.
					while (isRunning() && (getState() >= CONNECTED)) {
						ConnectionService connection = new TcpipServerConnection(
								getNotifyPort(), -1, getNotifyTimeout());
						if (EscObject.getTraceLevel() >= 7) {
							connection = new TraceConnection(
									connection);
						}
						synchronized (notifyLock) {
							// Checked under notifyLock so that shutdown cannot miss a connection
							// published after its close.
							if (Thread.currentThread().isInterrupted()) {
								break;
							}
							tcpipServerConnection = connection;
						}
						// Opens are retried with no delay until one succeeds or the loop's
						// conditions fail.
						while (isRunning()
								&& (getState() >= CONNECTED)
								&& !Thread.currentThread().isInterrupted()) {
							try {
								connection.open();
							}
							catch (Exception e2)
							{
								try {
									connection.close();
								} catch (Exception e3)
								{}
								continue;
							} 
							break;
						}
						while (isRunning()
								&& (getState() >= CONNECTED)
								&& !Thread.currentThread().isInterrupted()) {
							try {
								numberOfBytesRead = connection
										.read(input,
												inputIndex,
												(maxInputIndex - inputIndex));
								if (numberOfBytesRead > 0) {
									inputIndex += numberOfBytesRead;
									setReceivingInput();
									// Moves the unconsumed tail to the front of the buffer; for
									// example, inputIndex 30 with offset 22 moves 8 bytes and
									// leaves inputIndex at 8.
									offset = processInputNotify(input,
											inputIndex);
									if (offset > 0) {
										if (inputIndex == offset) {
											inputIndex = 0;
										} else {
											inputIndex -= offset;
											System
													.arraycopy(
															input,
															offset,
															input,
															0,
															inputIndex);
										}
									}
									// A full buffer with no complete message doubles, 1024 to 2048
									// for example, and never shrinks.
									if (inputIndex == maxInputIndex) {
										byte[] oldInput = input;
										input = new byte[maxInputIndex << 1];
										System
												.arraycopy(
														oldInput,
														0,
														input,
														0,
														maxInputIndex);
										maxInputIndex = input.length;
									}
									continue;
								}
								// A read of 0 bytes keeps reading. -1 (end of stream) or a read
								// error leaves the loop, closes the connection and listens again.
								if (numberOfBytesRead != -1) {
									continue;
								}
								break;
							} catch (InterruptedIOException e) {
								numberOfBytesRead = 0;
								continue;
							} catch (IOException e) {
								numberOfBytesRead = 0;
								break;
							}
						}
						// The shared reference is cleared only if it still points to this
						// connection, because shutdown may already have cleared or replaced it.
						try {
							connection.close();
						} catch (Exception e1) {
						}
						synchronized (notifyLock) {
							if (tcpipServerConnection == connection) {
								tcpipServerConnection = null;
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		// Named after the output name with a "Notify" suffix, and run one step above normal
		// priority.
		notifyThread = new Thread(r, getOutputName() + "Notify"); //$NON-NLS-1$
		notifyThread.setPriority(Thread.NORM_PRIORITY + 1);
		notifyThread.start();

		try {
			String notifyHost = getNotifyHost();
			// The text is sent to the reader, so the name "localhost" is swapped for this
			// machine's address as InetAddress reports it.
			if ("localhost".equals(notifyHost)) //$NON-NLS-1$
			{
				InetAddress localHost = InetAddress.getLocalHost();
				if (localHost != null) {
					notifyHost = localHost.getHostAddress();
				}
			}

			StringBuffer buffer = new StringBuffer(256);
			buffer.append((char) 0x01);
			buffer.append("Set NotifyAddress = "); //$NON-NLS-1$
			buffer.append(notifyHost);
			buffer.append(':');
			buffer.append(port);
			buffer.append('\r');
			buffer.append('\n');

	    	AsciiMessage message = new AsciiMessage(buffer.toString());
	    	write(message.getBytes(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}

	public ConnectionService getDefaultConnection() {
		String connection = getString("rfidalienalrtransport.connection", //$NON-NLS-1$
				"serial"); //$NON-NLS-1$
		// Only the exact, case-sensitive value "tcpip" selects TCP/IP; any other value, or none,
		// selects serial.
		if (connection.equals("tcpip")) //$NON-NLS-1$
		{
			return getDefaultTcpipConnection();
		}

		return getDefaultSerialConnection();
	}

	public long getDefaultResponseTimeout() {
		// The response timeout falls back to 5000 when the property is unset.
		return getLong("rfidalienalrtransport.responsetimeout", 5000);
	}

	/**
	 * Without properties this uses COM port 1 at 115200 baud with 8 data bits, parity, stop bits
	 * and flow control set to 0, and timeouts of 1000/100/1000.
	 */
	public ConnectionService getDefaultSerialConnection() {
		// serial connection
		ConnectionService serialConnection = new SerialConnection(
				getInt("rfidalienalrtransport.comport", 1), getInt("rfidalienalrtransport.baudrate", //$NON-NLS-1$ //$NON-NLS-2$
						115200), getInt("rfidalienalrtransport.databits", //$NON-NLS-1$
						8), getInt("rfidalienalrtransport.parity", //$NON-NLS-1$
						0), getInt("rfidalienalrtransport.stopbits", //$NON-NLS-1$
						0), getInt("rfidalienalrtransport.hardwareflowcontrol", 0), //$NON-NLS-1$
				getInt("rfidalienalrtransport.softwareflowcontrol", 0), //$NON-NLS-1$
				getInt("rfidalienalrtransport.readtotaltimeout", 1000), //$NON-NLS-1$
				getInt("rfidalienalrtransport.readintervaltimeout", 100), //$NON-NLS-1$
				getInt("rfidalienalrtransport.writetotaltimeout", 1000)); //$NON-NLS-1$
		return serialConnection;
	}

	/**
	 * Without properties this connects to host "alienalr" on port 23 with a 1000 read timeout, and
	 * -1 for the local port, read size, write size and linger.
	 */
	public ConnectionService getDefaultTcpipConnection() {
		// tcpip connection
		ConnectionService tcpipConnection = new TcpipConnection(
				getString("rfidalienalrtransport.host", "alienalr"), getInt("rfidalienalrtransport.remoteport", //$NON-NLS-1$ //$NON-NLS-2$
						23), getInt("rfidalienalrtransport.localport", -1), getInt("rfidalienalrtransport.readtimeout", //$NON-NLS-1$ //$NON-NLS-2$
						1000), getInt("rfidalienalrtransport.readsize", -1), getInt("rfidalienalrtransport.writesize", -1), getInt("rfidalienalrtransport.linger", -1)); //$NON-NLS-1$ //$NON-NLS-2$
		return tcpipConnection;
	}

	public String getNotifyHost() {
		return notifyHost;
	}

	public int getNotifyPort() {
		return notifyPort;
	}

	public int getNotifyTimeout() {
		return notifyTimeout;
	}

	public String getPassword() {
		return password;
	}

	public String getUser() {
		return user;
	}

	public void setNotifyHost(String notifyHost) {
		this.notifyHost = notifyHost;
	}

	public void setNotifyPort(int notifyPort) {
		this.notifyPort = notifyPort;
	}

	public void setNotifyTimeout(int notifyTimeout) {
		this.notifyTimeout = notifyTimeout;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * Each property falls back to the current value, so a setter called before setup holds unless
	 * the property is present.
	 */
	public void setup() {
		super.setup();

		setNotifyPort(getInt("rfidalienalrtransport.notifyport", getNotifyPort())); //$NON-NLS-1$
		setNotifyHost(getString("rfidalienalrtransport.notifyhost", getNotifyHost())); //$NON-NLS-1$
		setNotifyTimeout(getInt("rfidalienalrtransport.notifytimeout", getNotifyTimeout())); //$NON-NLS-1$
		setPassword(getString("rfidalienalrtransport.password", getPassword())); //$NON-NLS-1$
		setUser(getString("rfidalienalrtransport.user", getUser())); //$NON-NLS-1$
		setRetryTime(getLong("rfidalienalrtransport.retrytime", getRetryTime())); //$NON-NLS-1$
		setNoActivityTimeout(getLong("rfidalienalrtransport.noactivitytimeout",
				getNoActivityTimeout()));
	}
}
