package com.ibm.esc.tcpip.server.connection;

import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.tcpip.server.connection.service.TcpipServerConnectionService;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Dictionary;
import java.util.Hashtable;

/**
 * The TcpipServerConnection class provides a connection using
 * a TCP/IP socket connection.
 * 
 * A server socket is open for accepting connections using the port
 * specified in the ESC configuration (default is 8901). The connection
 * accepted on the server socket will be the connection used
 * (like a Client or Connection).
 * 
 * <p>The close() and open() methods of this class contain calls to
 * other methods that perform the physical close and open operations
 * for the TCP/IP connection.
 */
public class TcpipServerConnection
  extends StreamConnection
  implements TcpipServerConnectionService, ConnectionService {
	/**
	 * The name to use in the toString() method for this class
	 */
	final protected static char[] TOSTRING_NAME = "TcpipServerConnection[".toCharArray();

	/**
	 * Create a new TcpipServerConnection on the specified port
	 */
	public TcpipServerConnection(int port) {
		this(port, -1);
	}
	
	/**
	 * Create a new TcpipServerConnection on the specified port and queue length
	 */
	public TcpipServerConnection(int port, int queueLength) {
		this(port, queueLength, -1);
	}
	
	/**
	 * Create a new TcpipServerConnection on the specified port, queue length and timeout
	 */
	public TcpipServerConnection(int port, int queueLength, int timeout) {
		this(port, queueLength, timeout, -1);
	}
	
	/**
	 * Create a new TcpipServerConnection with the specified configuration.
	 * @param properties the configuration to use in this connection
	 */
	public TcpipServerConnection(Dictionary properties) {
		this(new EscConfiguration(properties));
	}

	/**
	 * -1 marks a value as unset, so initServer() and open() fall back to their defaults.
	 */
	public TcpipServerConnection(int port, int queueLength, int timeout, int linger) {
		Hashtable hashtable = new Hashtable();
		hashtable.put("port", new Integer(port));
		hashtable.put("queuelength", new Integer(queueLength));
		hashtable.put("timeout", new Integer(timeout));
		hashtable.put("linger", new Integer(linger));
		
		setConfigurationService(new EscConfiguration(hashtable));
	}
	
	private ServerSocket serverSocket = null;
	private Socket client = null;

	/**
	 * Create a new TcpipServerConnection using the specified configuration
	 */
	public TcpipServerConnection(ConfigurationService configuration) {
		setConfigurationService(configuration);
	}
	/**
	 * Close the stream
	 * @exception IOException if there is a problem closing the connection
	 */
	public synchronized void close() throws IOException {
		super.close(); // close the streams as normal
		
		// Close the client connection
		if (client != null) {
			Exception exception = null;
			try {
				client.close();
			}
			catch (Exception e) {
				exception = e;
			}
			// Reported whether or not the close failed; the exception is null on success.
			report(exception, CLOSE_RESOURCE, client.toString());
			client = null;
		}
		
		// Close the server socket
		if (serverSocket != null) {
			Exception exception = null;
			try {
				serverSocket.close();
			}
			catch (Exception e) {
				exception = e;
			}
			// Cleared before reporting, so isOpen() returns false even if close failed.
			serverSocket = null;
			report(exception, CLOSE_RESOURCE, toString());
		}
	}

	public TcpipConnection getClient() {
		return new TcpipConnection(client);
	}

	private void initServer() throws IOException {
		int port = getInt("port", 8901);
		int queueLength = getInt("queuelength", -1);
		int timeout = getInt("timeout", -1);
				
		if (timeout != -1) { // We have a timeout
			// A queue length of -1 is passed on here when only a timeout is set; ServerSocket uses
			// its default backlog for values of 0 or less.
			serverSocket = new ServerSocket(port, queueLength);
			// A timeout of 0 makes accept wait without limit, like the -1 case.
			serverSocket.setSoTimeout(timeout);
		}
		else if (queueLength != -1) { // We have a queueLength
			serverSocket = new ServerSocket(port, queueLength);
		}
		else { // We just have port
			serverSocket = new ServerSocket(port);
		}
	}

	/** 
	 * Checks if the stream is open
	 * @return true if the stream is open, false otherwise 
	 */
	public boolean isOpen() {
		// Only the server socket is checked; no accepted client is needed.
		if (serverSocket != null) {
			return true;
		}
		return false;
	}
	/**
	 * Open the connection by accepting a client on the server socket.
	 * @exception IOException if there is a problem opening the connection
	 */
	public void open() throws IOException {
		ServerSocket server;
		synchronized (this) {
			// Server socket is already open, also after a timed-out accept.  Do not
			//  try to reopen the server socket.
			if (serverSocket == null) {
				initServer();
			}
			server = serverSocket;
		}
		int timeout = getInt("timeout", -1);
		if (timeout == -1) {
			// Code 1007 is reported only when accept will wait without limit.
			report(null, CLIENT_WAIT_RESOURCE, null);
		}
				
		// Blocks until a client connects; when a timeout is set, accept throws
		// SocketTimeoutException once that many milliseconds pass with no client.
		// The lock is not held here, so close() can end the wait.
		Socket accepted = server.accept();
		
		synchronized (this) {
			client = accepted;
			if (client != null) {
				
				// Turns off Nagle's algorithm so small writes are sent at once.
				client.setTcpNoDelay(true);
				
				int linger = getInt("linger", -1);
				
				// A negative linger leaves the socket's default; 0 turns lingering off; a positive
				// value lingers that many seconds on close.
				if (linger >= 0) {
					if (linger == 0) {
						client.setSoLinger(false, 0);
					}
					else {
						client.setSoLinger(true, linger);
					}
				}
				// The client streams must be set before super.open() so the stream connection opens on
				// them.
				setInputStream(client.getInputStream());
				setOutputStream(client.getOutputStream());
				super.open();
			}
		}
	}
	
	/**
	 * Get the toString info for this object.
	 * Will be appended to <code>TcpipServerConnection[</code>
	 * and ending with <code>]</code>.
	 */
	public void toStringInfo(StringBuffer buffer) {
		super.toStringInfo(buffer);
		buffer.append(',');
		if (client != null) {
			buffer.append(client);
		} else if (serverSocket != null) {
			buffer.append(serverSocket);
		} else {
			int port = getInt("port", 8901);
			buffer.append(port);
		}
	}
}
