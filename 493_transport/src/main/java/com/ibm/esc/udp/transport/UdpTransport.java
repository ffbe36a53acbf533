package com.ibm.esc.udp.transport;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.transport.ThreadTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.udp.transport.service.UdpTransportService;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ResourceBundle;

/**
 * This <code>TransportService</code> reads messages from and writes messages
 * to a user datagram protocol based communications socket.
 * @see TransportService
 */
public class UdpTransport extends ThreadTransport implements TransportService,
		UdpTransportService {
	/**
	 * <code>UdpTransport</code> class name.
	 */
	public final static String CLASS_NAME = "com.ibm.esc.udp.transport.UdpTransport";

	/**
	 * Default local port.
	 */
	protected final static int DEFAULT_LOCALPORT = 0;

	/**
	 * Default resource bundle.
	 */
	private static ResourceBundle DefaultResourceBundle;

	/**
	 * Error resource.
	 */
	public final static int SOCKET_CONNECT_EXCEPTION_RESOURCE = 2100;

	/**
	 * Error resource.
	 */
	public final static int UNKNOWN_HOST_EXCEPTION_RESOURCE = 2101;

	/**
	 * Cached resource bundle class.
	 */
	static Class bundleClass;

	static {
		// Caches the loaded bundle class in the static field. A missing class becomes
		// NoClassDefFoundError, so initializing UdpTransport fails instead of leaving the bundle
		// unset.
		Class bundleClass = UdpTransport.bundleClass;
		if(bundleClass == null) {
			try {
				bundleClass = Class.forName("com.ibm.esc.udp.transport.UdpTransportResourceBundle");
			} catch(ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			UdpTransport.bundleClass = bundleClass;
		}
		// Loaded once and shared by every instance; getResource reads from it.
		DefaultResourceBundle = Nls.getResourceBundle(bundleClass);
	}

	/**
	 * Local host name.
	 */
	private String localhost;

	/**
	 * Local host internet address.
	 */
	private InetAddress localHostAddress;

	/**
	 * Local port number.
	 */
	protected int localPortNum;

	/**
	 * Local port.
	 * @see #getLocalport
	 */
	private int localport;

	/**
	 * Packet size.
	 * @see #getPacketsize
	 */
	private int packetsize;

	/**
	 * Packet size.
	 */
	private int packetSize;

	/**
	 * Remote host name.
	 */
	private String remotehost;

	/**
	 * Remote host internet address.
	 */
	protected InetAddress remoteHostAddress;

	/**
	 * Remote port number.
	 */
	private int remotePortNum;

	/**
	 * Remote port.
	 * @see #getRemoteport
	 */
	private int remoteport;

	/**
	 * Read timeout.
	 */
	private int readTimeout;

	/**
	 * Socket.
	 */
	private DatagramSocket socket;

	/**
	 * Default constructor.
	 */
	public UdpTransport() {
	}

	/**
	 * Determines an error severity.
	 * @param error error code
	 * @param throwable error source
	 * @return error severity
	 */
	protected int getErrorSeverity(int error, Throwable throwable) {
		// Host lookup and socket open failures both report severity 1; every other code is left to
		// the superclass.
		if(error == UdpTransport.UNKNOWN_HOST_EXCEPTION_RESOURCE) {
			return LOG_ERROR;
		}
		if(error == UdpTransport.SOCKET_CONNECT_EXCEPTION_RESOURCE) {
			return LOG_ERROR;
		}
		return super.getErrorSeverity(error, throwable);
	}

	/**
	 * Returns the read timeout associated with this data.
	 * @return read timeout
	 */
	protected int getReadTimeout() {
		return readTimeout;
	}

	/**
	 * Creates a datagram socket.
	 * @return datagram socket
	 * @exception IOException
	 * @see #getSocket
	 */
	protected synchronized DatagramSocket createSocket() throws IOException {
		return new DatagramSocket(localPortNum, localHostAddress);
	}

	/**
	 * Returns the datagram socket associated with this transport.
	 * @return datagram socket
	 * @see #createSocket
	 */
	protected synchronized DatagramSocket getSocket() {
		return socket;
	}

	/**
	 * Returns resource of specified code.
	 * @param code resource code
	 * @return resource
	 */
	public String getResource(int code) {
		try {
			// getKey only maps codes 2100 and 2101; any other code throws, as does a missing key,
			// and the superclass resources answer instead.
			return DefaultResourceBundle.getString(UdpTransportResourceBundle.getKey(code));
		} catch(Exception exception) {
			return super.getResource(code);
		}
	}

	/**
	 * Constructor.
	 * @param remoteHostName host to which internet packets are sent
	 * @param remotePortNum port to which internet packets are sent
	 * @param localHostName local host name or &quot;0&quot; to indicate any local
	 *            host
	 * @param localPortNum local port number or &quot;0&quot; to indicate any
	 *            available local port number
	 * @param packetSize maximum packet size
	 * @param readTimeout read timeout
	 * @exception RuntimeException
	 */
	public UdpTransport(String remoteHostName,
							int remotePortNum,
							String localHostName,
							int localPortNum,
							int packetSize,
							int readTimeout) throws RuntimeException {
		// Only stored here; the timeout takes effect when connect configures the socket.
		setReadTimeout(readTimeout);

		try {
			// A lookup failure is reported through handleError, then rethrown unchecked, so the
			// constructor never completes with an unresolved address.
			remoteHostAddress = InetAddress.getByName(remoteHostName);
		} catch(UnknownHostException uhe) {
			handleError(uhe, UdpTransport.UNKNOWN_HOST_EXCEPTION_RESOURCE);
			throw new RuntimeException(String.valueOf(uhe));
		}

		try {
			// As the parameter notes state, "0" resolves to the wildcard address, so the socket
			// binds on every local interface.
			localHostAddress = InetAddress.getByName(localHostName);
		} catch(UnknownHostException uhe) {
			handleError(uhe, UdpTransport.UNKNOWN_HOST_EXCEPTION_RESOURCE);
			throw new RuntimeException(uhe.toString());
		}

		this.remotePortNum = remotePortNum;
		// A port of 0 lets the system pick any free port when createSocket binds.
		this.localPortNum = localPortNum;
		this.packetSize = packetSize;
		setRemotehost(remoteHostName);
		setRemoteport(remotePortNum);
		setLocalhost(localHostName);
		setLocalport(localPortNum);
		setPacketsize(packetSize);
	}

	/**
	 * Closes socket if one exists.
	 */
	public void close() {
		if(getSocket() != null) {
			getSocket().close();
			// Clearing the reference lets a later connect open a fresh socket.
			setSocket(null);
		}
	}

	/**
	 * Opens the socket if not already open.
	 * @exception IOException
	 */
	public void connect() throws Exception {
		// Does nothing while a socket exists, so repeated calls keep the current socket.
		if(getSocket() == null) {
			try {
				// Resolved here, after every setup (a subclass's too) has stored its settings.
				remoteHostAddress = resolveHost(getRemotehost());
				remotePortNum = getRemoteport();
				localHostAddress = resolveHost(getLocalhost());
				localPortNum = getLocalport();
				packetSize = getPacketsize();
				setSocket(createSocket());
				// A timeout of 0 makes receive block until a datagram arrives. A positive value
				// makes receive throw InterruptedIOException, which lets processInput recheck its
				// loop condition.
				getSocket().setSoTimeout(getReadTimeout());
				// Runs only after the socket exists and has its timeout.
				super.connect();
			} catch(IOException ioe) {
				handleError(ioe, UdpTransport.SOCKET_CONNECT_EXCEPTION_RESOURCE);
				// Dropping the reference on failure lets the next connect start over.
				setSocket(null);
				throw ioe;
			}
		}
	}

	/**
	 * Makes certain socket has been closed.
	 * @throws Throwable
	 */
	protected void finalize() throws Throwable {
		// Closes the socket if the transport is collected while still open.
		close();
	}

	/**
	 * Reads packets as long as transport remains active.
	 */
	public void processInput() throws Exception {
		while(isRunning() && isActive()) {
			try {
				// Each datagram gets a new buffer. Longer datagrams are cut to packetSize; with a
				// size of 512, a 600-byte datagram delivers 512 bytes.
				DatagramPacket packet = new DatagramPacket(new byte[packetSize], packetSize);
				getSocket().receive(packet);
				// Empty datagrams, and all datagrams when nothing is listening, are dropped. The
				// copy trims the buffer to the received length: a 40-byte datagram in a 512-byte
				// buffer yields a 40-byte array.
				if(hasListeners() && packet.getLength() > 0) {
					byte[] data = new byte[packet.getLength()];
					System.arraycopy(packet.getData(), 0, data, 0, packet.getLength());
					fireMessageReceived(EscObject.getCurrentTimestamp(), new UdpMessage(
									data,
									packet.getAddress().getHostAddress(),
									packet.getPort()));
				}
			} catch(InterruptedIOException iioe) {
				// Timeouts and other I/O errors are both reported as PROCESS_INPUT_EXCEPTION_RESOURCE, and
				// the loop keeps reading while the transport is running and active.
				handleError(iioe, PROCESS_INPUT_EXCEPTION_RESOURCE);
			} catch(IOException ioe) {
				handleError(ioe, PROCESS_INPUT_EXCEPTION_RESOURCE);
			}
		}
	}

	/**
	 * Sets the read timeout.
	 * @param timeout read timeout
	 */
	protected void setReadTimeout(int timeout) {
		readTimeout = timeout;
	}

	/**
	 * Sets the datagram socket associated with this transport.
	 * @param socket datagram socket
	 * @see #createSocket
	 */
	protected void setSocket(DatagramSocket socket) {
		this.socket = socket;
	}

	/**
	 * Writes data to socket.
	 * @param data data
	 */
	public synchronized void write(byte[] data) throws Exception {
		// Always sends to the remote address and port resolved by connect. Synchronized, so
		// concurrent writes go out one at a time.
		DatagramPacket packet = new DatagramPacket(data, data.length, remoteHostAddress, remotePortNum);
		getSocket().send(packet);
	}

	/**
	 * Attempts recovery from error.
	 * @param error error code
	 * @param throwable error source
	 * @return true if recovered from error, false if not
	 */
	protected boolean attemptRecoveryFromError(int error, Throwable throwable) {
		// Lookup and connect failures are never retried here.
		if(error == UdpTransport.UNKNOWN_HOST_EXCEPTION_RESOURCE) {
			return false;
		}
		if(error == UdpTransport.SOCKET_CONNECT_EXCEPTION_RESOURCE) {
			return false;
		}
		return super.attemptRecoveryFromError(error, throwable);
	}

	/**
	 * Returns local host name.
	 * @return local host name
	 * @see #setLocalhost
	 */
	public String getLocalhost() {
		return localhost;
	}

	/**
	 * Returns local port.
	 * @return local port
	 * @see #setLocalport
	 */
	public int getLocalport() {
		return localport;
	}

	/**
	 * Returns packet size.
	 * @return packet size
	 * @see #setPacketsize
	 */
	public int getPacketsize() {
		return packetsize;
	}

	/**
	 * Returns remote host name.
	 * @return remote host name
	 * @see #setRemotehost
	 */
	public String getRemotehost() {
		return remotehost;
	}

	/**
	 * Returns remote port.
	 * @return remote port
	 * @see #setRemoteport
	 */
	public int getRemoteport() {
		return remoteport;
	}

	/**
	 * Stores local host name.
	 * @param host host name
	 * @see #getLocalhost
	 */
	public void setLocalhost(String host) {
		localhost = host;
	}

	/**
	 * Stores local port.
	 * @param port local port
	 * @see #getLocalport
	 */
	public void setLocalport(int port) {
		localport = port;
	}

	/**
	 * Stores packet size.
	 * @param size packet size
	 * @see #getPacketsize
	 */
	public void setPacketsize(int size) {
		packetsize = size;
	}

	/**
	 * Stores remote host name.
	 * @param host host name
	 * @see #getRemotehost
	 */
	public void setRemotehost(String host) {
		remotehost = host;
	}

	/**
	 * Stores remote port.
	 * @param port remote port
	 * @see #getRemoteport
	 */
	public void setRemoteport(int port) {
		remoteport = port;
	}

	/**
	 * Initializes field values.
	 */
	public void setup() {
		// The superclass is set up first. Each property then falls back to the field's current
		// value.
		super.setup();
		setRemotehost(getString("udptransport.remotehost", getRemotehost()));
		setRemoteport(getInt("udptransport.remoteport", getRemoteport()));
		setLocalhost(getString("udptransport.localhost", getLocalhost()));
		setLocalport(getInt("udptransport.localport", getLocalport()));
		setPacketsize(getInt("udptransport.packetsize", getPacketsize()));
		setRetryTime(getLong("udptransport.retrytime", getRetryTime()));
		setNoActivityTimeout(getLong("udptransport.noactivitytimeout", getNoActivityTimeout()));
	}

	/**
	 * Resolves a host name, or returns null when no name is given.
	 * @param host host name
	 * @return host internet address
	 */
	private InetAddress resolveHost(String host) {
		if(host == null) {
			return null;
		}
		try {
			return InetAddress.getByName(host);
		} catch(UnknownHostException uhe) {
			handleError(uhe, UdpTransport.UNKNOWN_HOST_EXCEPTION_RESOURCE);
			throw new RuntimeException(uhe.toString());
		}
	}
}
