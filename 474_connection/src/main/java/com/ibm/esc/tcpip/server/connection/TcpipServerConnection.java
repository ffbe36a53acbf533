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
 * A TCP server connection that listens on a port and streams over the
 * accepted client socket.
 */
public class TcpipServerConnection
        extends StreamConnection
        implements TcpipServerConnectionService, ConnectionService {

    /**
     * The toString method name indicator.
     */
    protected static final char[] TOSTRING_NAME = "TcpipServerConnection["
            .toCharArray();

    /**
     * The most recent client connected.
     */
    private Socket client = null;

    /**
     * The configured server socket.
     */
    private ServerSocket serverSocket = null;


    /**
     * Create a new TCP server connection configured to use the defined
     * settings.
     *
     * @param port
     *            The port on which to listen for connections.
     */
    public TcpipServerConnection(int port) {
        this(port, DEFAULT_QUEUELENGTH);
    }

    /**
     * Create a new TCP server connection configured to use the defined
     * settings.
     *
     * @param port
     *            The port on which to listen for connections.
     * @param queueLen
     *            The queue length to use.
     */
    public TcpipServerConnection(int port, int queueLen) {
        this(port, queueLen, DEFAULT_TIMEOUT);
    }

    /**
     * Create a new TCP server connection configured to use the defined
     * settings.
     *
     * @param port
     *            The port on which to listen for connections.
     * @param queueLen
     *            The queue length to use.
     * @param timeout
     *            The timeout to use in milliseconds.
     */
    public TcpipServerConnection(int port, int queueLen, int timeout) {
        this(port, queueLen, timeout, DEFAULT_LINGER);
    }

    /**
     * Create a new TCP server connection configured to use the defined
     * settings.
     *
     * @param port
     *            The port on which to listen for connections.
     * @param queueLen
     *            The queue length to use.
     * @param timeout
     *            The timeout to use in milliseconds.
     * @param linger
     *            The linger time passed to the <code>SO_LINGER</code>
     *            socket option; 0 disables lingering and a negative value
     *            leaves the option unchanged.
     */
    public TcpipServerConnection(int port, int queueLen, int timeout,
            int linger) {
        // Every setting is stored, including -1 defaults, so getInt always finds a value and -1
        // keeps its "not set" meaning.
        Hashtable table = new Hashtable();
        table.put(PORT_KEY, new Integer(port));
        table.put(QUEUELENGTH_KEY, new Integer(queueLen));
        table.put(TIMEOUT_KEY, new Integer(timeout));
        table.put(LINGER_KEY, new Integer(linger));
        setConfigurationService(new EscConfiguration(table));
    }

    /**
     * Instantiate a TCP server connection with the defined configuration
     * settings.
     *
     * @param props
     *            The configuration settings for this service instance.
     */
    public TcpipServerConnection(Dictionary props) {
        this(new EscConfiguration(props));
    }

    /**
     * Instantiate a TCP server connection with the defined configuration
     * service.
     *
     * @param configService
     *            The configuration service to use with this instance.
     */
    public TcpipServerConnection(ConfigurationService configService) {
        setConfigurationService(configService);
    }

    /**
     * Close the connection, regardless of whether it is already closed.
     *
     * @exception java.io.IOException
     */
    public synchronized void close()
            throws IOException {
        super.close();
        if (client != null) {
            Exception caught = null;
            // A failure closing the client is reported instead of thrown, so the server socket
            // below is still closed.
            try {
                client.close();
            } catch (Exception e) {
                caught = e;
            }
            // report the client shutdown
            report(caught, CLOSE_RESOURCE, client.toString());
            client = null;
        }
        if (serverSocket != null) {
            Exception caught = null;
            try {
                serverSocket.close();
            } catch (Exception e) {
                caught = e;
            }
            // Cleared before the report, so toString falls back to the configured port, e.g.
            // ",8901" with the default.
            serverSocket = null;
            // report the server socket shutdown
            report(caught, CLOSE_RESOURCE, toString());
        }
    }

    /**
     * Return a TCP connection wrapping the most recent client socket.
     *
     * @return A connection for the connected client.
     */
    public TcpipConnection getClient() {
        // The wrapped socket is null until the first accept succeeds.
        return (new TcpipConnection(client));
    }

    /**
     * Initialize the server. Create a server socket.
     *
     * @exception java.io.IOException
     */
    private void initServer()
            throws IOException {
        int port = getInt(PORT_KEY, DEFAULT_PORT);
        int queueLen = getInt(QUEUELENGTH_KEY,
                DEFAULT_QUEUELENGTH);
        int timeout = getInt(TIMEOUT_KEY, DEFAULT_TIMEOUT);
        // Only -1 skips the timeout; 0 is passed to setSoTimeout, where it means accept waits
        // forever. A queue length of -1 still reaches ServerSocket here, which treats a backlog of
        // 0 or less as its default.
        if (timeout != -1) {
            serverSocket = new ServerSocket(port, queueLen);
            // A positive timeout makes accept throw SocketTimeoutException, an IOException, from
            // open when no client arrives in time.
            serverSocket.setSoTimeout(timeout);
        } else if (queueLen != -1) {
            serverSocket = new ServerSocket(port, queueLen);
        } else {
            serverSocket = new ServerSocket(port);
        }
    }

    /**
     * Determine if the connection is open.
     *
     * @return The connection state.
     */
    public boolean isOpen() {
        if (serverSocket != null) {
            return (true);
        }
        return (false);
    }

    /**
     * Open the connection.
     *
     * @exception java.io.IOException
     */
    public void open()
            throws IOException {
        ServerSocket server;
        synchronized (this) {
            // A listening socket left by a timed-out accept is kept, with any client it queued.
            if (serverSocket == null) {
                initServer();
            }
            server = serverSocket;
        }
        // Reported before accept, because without a timeout the call may never return.
        if (getInt(TIMEOUT_KEY, DEFAULT_TIMEOUT) == -1) {
            // report that accept will block without a timeout
            report(null, CLIENT_WAIT_RESOURCE, null);
        }
        // Blocks until a client connects. isOpen is already true at this point because it tests
        // only the server socket.
        Socket accepted = server.accept();
        synchronized (this) {
            client = accepted;
            if (client != null) {
                client.setTcpNoDelay(true);  // turn off Nagle algorithm
                int linger = getInt(LINGER_KEY, DEFAULT_LINGER);
                // Negative leaves SO_LINGER at the platform setting, 0 turns it off, and a positive
                // value lingers that many seconds on close.
                if (linger >= 0) {
                    if (linger == 0) {
                        client.setSoLinger(false, 0);
                    } else {
                        client.setSoLinger(true, linger);
                    }
                }
                // The accepted socket's streams are set before super.open() runs.
                setInputStream(client.getInputStream());
                setOutputStream(client.getOutputStream());
                super.open();
            }
        }
    }

    /**
     * Provide information about this instance.
     *
     * @param buf
     *            The StringBuffer to place this instances toString
     *            information into.
     */
    public void toStringInfo(StringBuffer buf) {
        super.toStringInfo(buf);
        buf.append(',');
        // Shows the most specific state: the accepted client, else the listening socket, else the
        // configured port.
        if (client != null) {
            buf.append(client);
        } else if (serverSocket != null) {
            buf.append(serverSocket);
        } else {
            buf.append(getInt(PORT_KEY, DEFAULT_PORT));
        }
    }
}
