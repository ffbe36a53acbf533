/*
 * Provides a stream connection that listens on a TCP port and serves one accepted client at a time
 * through the inherited input and output streams. The constructors store port, backlog, read
 * timeout and linger in a configuration, with -1 meaning unset, and open() reads them back with
 * defaults. open() creates or recreates the listening socket, blocks in accept(), applies
 * TCP_NODELAY and linger to the client and hands its streams to the superclass. close() may run
 * from another thread while open() holds the lock, which is why the listening socket field is
 * volatile.
 */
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

public class TcpipServerConnection extends StreamConnection implements TcpipServerConnectionService, ConnectionService {
    protected static final char[] TOSTRING_NAME = "TcpipServerConnection[".toCharArray();

    /**
     * Volatile because close() reads it outside the lock to interrupt an accept() that open() is
     * blocked in while holding the monitor.
     */
    private volatile ServerSocket serverSocket = null;
    /**
     * The socket from the most recent accept(); close() closes it and resets it to null.
     */
    private Socket client = null;

    public TcpipServerConnection(int port) {
        this(port, -1);
    }

    public TcpipServerConnection(int port, int queueLength) {
        this(port, queueLength, -1);
    }

    public TcpipServerConnection(int port, int queueLength, int readTimeout) {
        this(port, queueLength, readTimeout, -1);
    }

    /**
     * Every setting is stored even when -1; the readers in initServer() and open() treat -1 as not
     * configured.
     */
    public TcpipServerConnection(int port, int queueLength, int readTimeout, int linger) {
        Hashtable table = new Hashtable();

        table.put("port", new Integer(port));
        table.put("queuelength", new Integer(queueLength));
        table.put("timeout", new Integer(readTimeout));
        table.put("linger", new Integer(linger));

        setConfigurationService(new EscConfiguration(table));
    }

    public TcpipServerConnection(Dictionary properties) {
        this(new EscConfiguration(properties));
    }

    public TcpipServerConnection(ConfigurationService configuration) {
        setConfigurationService(configuration);
    }

    /**
     * Closes the listening socket at once so a blocked accept() returns, then under the lock closes
     * the inherited streams, the client and the listening socket; each close failure is caught so
     * the next step still runs.
     */
    public void close() throws IOException {
        // Read the field once so the null check and the close act on the same socket.
        ServerSocket server = serverSocket;

        if (server != null) {
            try {
                server.close();
            } catch (IOException e) {
                // reported by the close below
            }
        }

        synchronized (this) {
            super.close();

            Exception exception;

            if (client != null) {
                exception = null;

                try {
                    client.close();
                } catch (Exception e) {
                    exception = e;
                }

                report(exception, CLOSE_RESOURCE, client.toString());

                client = null;
            }

            if (serverSocket != null) {
                exception = null;

                try {
                    serverSocket.close();
                } catch (Exception e) {
                    exception = e;
                }

                serverSocket = null;

                report(exception, CLOSE_RESOURCE, toString());
            }
        }
    }

    /**
     * Each call wraps the current client socket in a new TcpipConnection; nothing is cached.
     */
    public TcpipConnection getClient() {
        return new TcpipConnection(client);
    }

    private void initServer() throws IOException {
        // 8901 is used only when the configuration has no port entry.
        int port = getInt("port", 8901);
        int queueLength = getInt("queuelength", -1);
        int readTimeout = getInt("timeout", -1);

        // With a timeout the backlog is passed even when it is -1, since ServerSocket treats a
        // backlog below 1 as its default; e.g. timeout 5000 makes accept() throw
        // SocketTimeoutException after 5 seconds without a client.
        if (readTimeout != -1) {
            serverSocket = new ServerSocket(port, queueLength);
            serverSocket.setSoTimeout(readTimeout);
        } else if (queueLength != -1) {
            serverSocket = new ServerSocket(port, queueLength);
        } else {
            serverSocket = new ServerSocket(port);
        }
    }

    /**
     * Reflects only the listening socket, not whether a client is connected.
     */
    public boolean isOpen() {
        if (serverSocket != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The lock is held through accept(), so a concurrent close() must first close the socket
     * without the lock to release it.
     */
    public synchronized void open() throws IOException {
        if (serverSocket == null) {
            initServer();
        } else if (serverSocket.isClosed()) {
            initServer();
        }

        int readTimeout = getInt("timeout", -1);

        if (readTimeout == -1) {
            // without a timeout, accept() blocks until a client connects
            report(null, CLIENT_WAIT_RESOURCE, null);
        }

        client = serverSocket.accept();

        if (client != null) {
            client.setTcpNoDelay(true);

            // linger: negative leaves the default, 0 disables it,
            // a positive value is the linger time in seconds
            int linger = getInt("linger", -1);

            if (linger >= 0) {
                if (linger == 0) {
                    client.setSoLinger(false, 0);
                } else {
                    client.setSoLinger(true, linger);
                }
            }

            // Streams must be set before super.open(), which works on them.
            setInputStream(client.getInputStream());
            setOutputStream(client.getOutputStream());

            super.open();
        }
    }

    public void toStringInfo(StringBuffer buffer) {
        super.toStringInfo(buffer);

        buffer.append(',');

        // Shows the most specific state available: the client, else the listening socket, else the
        // configured port.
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
