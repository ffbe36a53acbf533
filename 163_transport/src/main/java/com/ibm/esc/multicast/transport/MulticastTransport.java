package com.ibm.esc.multicast.transport;

import com.ibm.esc.multicast.transport.service.MulticastTransportService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.udp.transport.UdpTransport;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.MulticastSocket;

/**
 * Multicast Transport is a UDP Transport that invokes the MulticastSocket
 * method joinGroup to join the appropriate Multicast address.
 */
public class MulticastTransport extends UdpTransport implements
        TransportService, MulticastTransportService {

    /** name of class */
    public final static String CLASS_NAME = "com.ibm.esc.multicast.transport.MulticastTransport";

    /** default local host address */
    public static final String DEFAULT_LOCAL_HOST = "experiment.mcast.net";

    /** default local port number */
    public static final int DEFAULT_LOCAL_PORT_NUM = 2000;

    /** default remote host address */
    public static final String DEFAULT_REMOTE_HOST = "experiment.mcast.net";

    /** default packet size */
    public static final int DEFAULT_SIZE = 1024;

    /**
     * Default timeout for reading/writing from/to socket in
     * milliseconds.
     */
    public final static int DEFAULT_TIMEOUT = 1000;

    /** time to live */
    private byte ttl = 1;

    /** local host address */
    private String localhost;

    /** local port number */
    private int localport;

    /** packet size */
    private int packetsize;

    /** remote host address */
    private String remotehost;

    /** remote port number */
    private int remoteport;

    /**
     * Default constructor.
     */
    public MulticastTransport() {
        super();
    }

    /**
     * Create the data socket for communication. For a multicast
     * socket the joinGroup method is invoked with the same InetAddress
     * of the "other" party.
     *
     * @throws IOException
     *             if the socket creation fails.
     */
    protected synchronized DatagramSocket createSocket() throws IOException {
        // The port comes from the inherited localPortNum, which connect sets from the localport
        // setting when one is given.
        MulticastSocket socket = new MulticastSocket(localPortNum);
        // Joining the group is what lets this socket receive datagrams sent to the multicast
        // address; it uses the inherited remote address, which connect sets from the remotehost
        // setting when one is given.
        try {
            socket.joinGroup(remoteHostAddress);
            // A ttl of zero skips the call, so the socket keeps its default time to live; the field
            // starts at 1.
            if (ttl != 0)
                socket.setTimeToLive(ttl);
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        return socket;
    }

    /**
     * Construct a MulticastTransport instance with the specified
     * remote host, port number, and socket timeout.
     *
     * @param remoteHostString
     *            the remote host address.
     * @param remotePortNum
     *            the remote port number.
     * @param localHostString
     *            the local host address.
     * @param localPortNum
     *            the local port number.
     * @param packetSize
     *            the packet size.
     * @param readTimeout
     *            the socket timeout.
     */
    public MulticastTransport(String remoteHostString, int remotePortNum, String localHostString,
            int localPortNum, int packetSize, int readTimeout) {
        // All values go to UdpTransport only; this class's own localhost, localport, packetsize,
        // remotehost and remoteport fields stay null or zero until set or loaded by setup().
        super(remoteHostString, remotePortNum, localHostString, localPortNum, packetSize, readTimeout);
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.multicast.transport.service
     * .MulticastTransportService
     * #getLocalhost()
     */
    public String getLocalhost() {
        return localhost;
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.multicast.transport.service
     * .MulticastTransportService
     * #getLocalport()
     */
    public int getLocalport() {
        return localport;
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.multicast.transport.service
     * .MulticastTransportService
     * #getPacketsize()
     */
    public int getPacketsize() {
        return packetsize;
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.multicast.transport.service
     * .MulticastTransportService
     * #getRemotehost()
     */
    public String getRemotehost() {
        return remotehost;
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.multicast.transport.service
     * .MulticastTransportService
     * #getRemoteport()
     */
    public int getRemoteport() {
        return remoteport;
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.multicast.transport.service
     * .MulticastTransportService
     * #setLocalhost(java.lang.String)
     */
    public void setLocalhost(String localhost) {
        this.localhost = localhost;
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.multicast.transport.service
     * .MulticastTransportService
     * #setLocalport(int)
     */
    public void setLocalport(int localport) {
        this.localport = localport;
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.multicast.transport.service
     * .MulticastTransportService
     * #setPacketsize(int)
     */
    public void setPacketsize(int packetsize) {
        this.packetsize = packetsize;
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.multicast.transport.service
     * .MulticastTransportService
     * #setRemotehost(java.lang.String)
     */
    public void setRemotehost(String remotehost) {
        this.remotehost = remotehost;
    }

    /* (non-Javadoc)
     * @see com.ibm.esc.multicast.transport.service
     * .MulticastTransportService
     * #setRemoteport(int)
     */
    public void setRemoteport(int remoteport) {
        this.remoteport = remoteport;
    }

    /**
     * Reads the multicast transport settings from the configuration,
     * keeping the current values as defaults.
     */
    public void setup() {
        // Superclass settings are read first, so the multicasttransport keys below are applied
        // after them.
        super.setup();
        // Each key falls back to the current value, so a missing entry leaves the setting
        // unchanged.
        setRemotehost(getString("multicasttransport.remotehost", getRemotehost()));
        setRemoteport(getInt("multicasttransport.remoteport", getRemoteport()));
        setLocalhost(getString("multicasttransport.localhost", getLocalhost()));
        setLocalport(getInt("multicasttransport.localport", getLocalport()));
        setPacketsize(getInt("multicasttransport.packetsize", getPacketsize()));
        // Retry time and no-activity timeout are inherited settings; reading them here, after
        // super.setup(), lets a multicasttransport key take precedence over the value set before.
        setRetryTime(getLong("multicasttransport.retrytime", getRetryTime()));
        setNoActivityTimeout(getLong("multicasttransport.noactivitytimeout",
                getNoActivityTimeout()));
    }

}
