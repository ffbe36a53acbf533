package com.ibm.esc.udp.transport;

import com.ibm.esc.nls.Nls;
import com.ibm.esc.udp.transport.service.UdpTransportService;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ResourceBundle;

/**
 * User Datagram Protocol specific implementation of <code>Transport</code>.
 *
 * @see com.ibm.esc.transport.Transport
 */
public class UdpTransport extends com.ibm.esc.transport.ThreadTransport
        implements com.ibm.esc.transport.service.TransportService, UdpTransportService {

    public static final String CLASS_NAME = "com.ibm.esc.udp.transport.UdpTransport";

    /**
     * Default local port of zero.
     */
    protected static final int DEFAULT_LOCALPORT = 0;

    /**
     * The default resource key.
     */
    private static ResourceBundle DefaultResourceBundle = Nls.getResourceBundle(UdpTransportResourceBundle.class);

    /**
     * Error code for Socket Connection Exception resource.
     */
    public static final int SOCKET_CONNECT_EXCEPTION_RESOURCE = 2100;
    /**
     * Error code for Unknown Host Exception resource.
     */
    public static final int UNKNOWN_HOST_EXCEPTION_RESOURCE = 2101;

    /**
     * How long to wait for data before timing out.
     */
    private int readTimeout;
    /**
     * Remote host address.
     */
    protected InetAddress remoteHostAddress;
    /**
     * Local host address.
     */
    private InetAddress localHostAddress;
    /**
     * Remote host port.
     */
    private int remotePortNum;
    /**
     * Local host port.
     */
    protected int localPortNum;
    /**
     * Size of the packet.
     */
    private int packetSize;
    /**
     * The <code>DatagramSocket</code> connection.
     */
    private DatagramSocket socket;
    private String localhost;
    private int localport;
    private int packetsize;
    private String remotehost;
    private int remoteport;

    /**
     * Constructor for builder based object creation. The <code>connect</code>
     * method should be called once all of the member variables have been
     * set.
     *
     * @see com.ibm.esc.udp.transport.UdpTransport#setup
     * @see #connect
     */
    public UdpTransport() {
        super();
    }

    /**
     * @see com.ibm.esc.core.Component#getErrorSeverity
     */
    protected int getErrorSeverity(int errorFlag, Throwable throwable) {
        // Host lookup and socket failures both get severity 1; other codes follow the inherited
        // rules.
        switch(errorFlag) {
        case UNKNOWN_HOST_EXCEPTION_RESOURCE:
            return LOG_ERROR;
        case SOCKET_CONNECT_EXCEPTION_RESOURCE:
            return LOG_ERROR;
        }
        return super.getErrorSeverity(errorFlag, throwable);
    }

    /**
     * Returns <code>readTimeout</code> variable.
     */
    protected int getReadTimeout() {
        return readTimeout;
    }

    /**
     * Create a <code>DatagramSocket</code> to be used by subclasses.
     * 
     * @exception java.io.IOException
     */
    protected synchronized DatagramSocket createSocket() throws IOException {
        // A port of zero binds to a port the system picks, and a null address binds all local
        // interfaces. This is the result when neither the constructor nor the settings name them.
        return new DatagramSocket(localPortNum, localHostAddress);
    }

    /**
     * Returns the <code>DatagramSocket</code> connection.
     */
    protected synchronized DatagramSocket getSocket() {
        return socket;
    }

    /**
     * @see com.ibm.esc.core.EscObject#getResource
     */
    public String getResource(int key) {
        try {
            // Codes outside 2100 to 2101 make getKey throw, which falls back to the inherited
            // lookup.
            return DefaultResourceBundle.getString(UdpTransportResourceBundle.getKey(key));
        } catch (Exception exception) {
            return super.getResource(key);
        }
    }

    /**
     * Constructor that accepts all of the variables needed for the connection.
     *
     * @param remoteHostString host name of the remote UDP socket.
     * @param remotePortNum port number of the remote UDP socket.
     * @param localHostString host name of the local interface for this connection.
     * @param localPortNum port number of the local interface for this connection.
     * @param packetSize size of the packets to receive.
     * @param readTimeout number of milliseconds to wait for data.
     * @exception java.lang.RuntimeException
     */
    public UdpTransport(String remoteHostString, int remotePortNum, String localHostString, int localPortNum, int packetSize, int readTimeout) throws RuntimeException {
        super();
        setReadTimeout(readTimeout);
        // The remote name is resolved first, so a bad remote name ends construction before the
        // local lookup. Each failure is reported, then rethrown unchecked carrying only the
        // exception text.
        try {
            remoteHostAddress = InetAddress.getByName(remoteHostString);
        } catch(UnknownHostException e) {
            handleError(e, UNKNOWN_HOST_EXCEPTION_RESOURCE);
            throw new RuntimeException(String.valueOf(e));
        }
        try {
            localHostAddress = InetAddress.getByName(localHostString);
        } catch(UnknownHostException e) {
            handleError(e, UNKNOWN_HOST_EXCEPTION_RESOURCE);
            throw new RuntimeException(e.toString());
        }
        this.remotePortNum = remotePortNum;
        this.localPortNum = localPortNum;
        this.packetSize = packetSize;
    }

    /**
     * Disconnect from the socket and close the interface.
     *
     * @see com.ibm.esc.transport.Transport#close
     */
    public void close() {
        // Can be called repeatedly; after the first call the socket is null and nothing happens.
        if (getSocket() != null) {
            getSocket().close();
            setSocket(null);
        }
    }

    /**
     * Connect to the socket using the data members.
     *
     * @see com.ibm.esc.transport.Transport#connect
     */
    public void connect() throws Exception {
        // Does nothing when a socket already exists, so repeated connect calls keep the open
        // socket.
        if (getSocket() == null) {
            try {
                // The settings read by setup, where given, name the addresses, ports and packet
                // size the socket uses.
                if (getRemotehost() != null) remoteHostAddress = InetAddress.getByName(getRemotehost());
                if (getRemoteport() != 0) remotePortNum = getRemoteport();
                if (getLocalhost() != null) localHostAddress = InetAddress.getByName(getLocalhost());
                if (getLocalport() != 0) localPortNum = getLocalport();
                if (getPacketsize() != 0) packetSize = getPacketsize();
                setSocket(createSocket());
                // The timeout is applied before super.connect, so the socket is fully configured
                // before the inherited connect steps run.
                getSocket().setSoTimeout(getReadTimeout());
                super.connect();
            } catch(IOException e) {
                handleError(e, SOCKET_CONNECT_EXCEPTION_RESOURCE);
                // Clearing the socket lets a later connect pass the null check and try again.
                setSocket(null);
                throw e;
            }
        }
    }

    /**
     * Call <code>close</code>.
     */
    protected void finalize() throws Throwable {
        // Releases the socket if the object is collected while still connected.
        close();
    }

    /**
     * This method is called from the start of the thread. This method
     * will block on a receive. When receive returns, a
     * "MessageEvent" is created, and the event is fired.
     *
     * @see com.ibm.esc.transport.ThreadTransport#processInput
     */
    public void processInput() throws Exception {
        // Loops until stopped or inactive. Each receive returns after at most readTimeout
        // milliseconds (zero waits forever), so both flags are rechecked at least that often.
        while (isRunning() && isActive()) {
            try {
                // A fresh buffer is used for every datagram. A datagram longer than packetSize is
                // cut to packetSize bytes by the socket.
                byte[] buffer = new byte[packetSize];
                DatagramPacket packet = new DatagramPacket(buffer, packetSize);
                getSocket().receive(packet);
                // Empty datagrams, and any datagram received while nothing is listening, are
                // dropped without an event.
                if (hasListeners() && packet.getLength() > 0) {
                    // Copying to the received length means listeners get only the datagram's
                    // bytes. For example, 12 bytes received into a 512-byte buffer give a 12-byte
                    // message.
                    byte[] rxCmd = new byte[packet.getLength()];
                    System.arraycopy(packet.getData(), 0, rxCmd, 0, packet.getLength());
                    fireMessageReceived(getCurrentTimestamp(), new UdpMessage(rxCmd, packet.getAddress().getHostAddress(), packet.getPort()));
                }
            } catch(InterruptedIOException e) {
                handleError(e, PROCESS_INPUT_EXCEPTION_RESOURCE);
            } catch(IOException e) {
                handleError(e, PROCESS_INPUT_EXCEPTION_RESOURCE);
            }
        }
    }

    /**
     * Set how long to wait for data.
     * 
     * @param newReadTimeout how long to wait for data.
     */
    protected void setReadTimeout(int newReadTimeout) {
        readTimeout = newReadTimeout;
    }

    /**
     * Set the connection for this class.
     * 
     * @param newSocket the connected socket.
     */
    protected void setSocket(DatagramSocket newSocket) {
        socket = newSocket;
    }

    /**
     * Synchronized <code>write</code> method to send UDP packets out of the
     * socket.
     *
     * @exception java.lang.Exception
     */
    public synchronized void write(byte[] bytes) throws Exception {
        // Requires a prior connect. The destination is always the address and port given to the
        // constructor.
        DatagramPacket sendPacket = new DatagramPacket(bytes, bytes.length, remoteHostAddress, remotePortNum);
        getSocket().send(sendPacket);
    }

    /**
     * Provides an extension of the error handling mechanism.
     * Connection and host lookup errors are not recovered from.
     *
     * @see com.ibm.esc.core.Component#attemptRecoveryFromError
     */
    protected boolean attemptRecoveryFromError(int errorFlag, Throwable throwable) {
        // These two failures are never retried; other codes follow the inherited recovery.
        switch(errorFlag) {
        case UNKNOWN_HOST_EXCEPTION_RESOURCE:
            return false;
        case SOCKET_CONNECT_EXCEPTION_RESOURCE:
            return false;
        }
        return super.attemptRecoveryFromError(errorFlag, throwable);
    }

    public String getLocalhost() {
        return this.localhost;
    }

    public int getLocalport() {
        return this.localport;
    }

    public int getPacketsize() {
        return this.packetsize;
    }

    public String getRemotehost() {
        return this.remotehost;
    }

    public int getRemoteport() {
        return this.remoteport;
    }

    public void setLocalhost(String x) {
        this.localhost = x;
    }

    public void setLocalport(int x) {
        this.localport = x;
    }

    public void setPacketsize(int x) {
        this.packetsize = x;
    }

    public void setRemotehost(String x) {
        this.remotehost = x;
    }

    public void setRemoteport(int x) {
        this.remoteport = x;
    }

    /**
     * @see com.ibm.esc.core.EscObject#setup
     */
    public void setup() {
        super.setup();
        // Each property defaults to the current value, so a property absent from the configuration
        // leaves its field unchanged.
        setRemotehost(getString("udptransport.remotehost", getRemotehost()));
        setRemoteport(getInt("udptransport.remoteport", getRemoteport()));
        setLocalhost(getString("udptransport.localhost", getLocalhost()));
        setLocalport(getInt("udptransport.localport", getLocalport()));
        setPacketsize(getInt("udptransport.packetsize", getPacketsize()));
        setRetryTime(getLong("udptransport.retrytime", getRetryTime()));
        setNoActivityTimeout(getLong("udptransport.noactivitytimeout", getNoActivityTimeout()));
    }
}
