/*
 * Opens UDP traffic on a multicast group in place of a plain datagram socket, reusing the
 * UdpTransport machinery. createSocket binds a MulticastSocket to the inherited localPortNum,
 * joins the group at remoteHostAddress and applies the time-to-live. setup runs the superclass
 * setup first, then reads "multicasttransport." keys into the private host, port and packet-size
 * fields and the retry and no-activity timeouts.
 */
package com.ibm.esc.multicast.transport;

import com.ibm.esc.multicast.transport.service.MulticastTransportService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.udp.transport.UdpTransport;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.MulticastSocket;

public class MulticastTransport extends UdpTransport implements TransportService, MulticastTransportService {

	public static final String CLASS_NAME = "com.ibm.esc.multicast.transport.MulticastTransport";

	public final static String DEFAULT_LOCAL_HOST = "experiment.mcast.net";

	public final static int DEFAULT_LOCAL_PORT_NUM = 2000;

	public final static String DEFAULT_REMOTE_HOST = "experiment.mcast.net";

	public static final int DEFAULT_SIZE = 1024;

	public static final int DEFAULT_TIMEOUT = 1000;

	/**
	 * Set on the socket only when non-zero; a zero leaves the socket's own default time-to-live.
	 */
	private byte ttl = 1;

	public MulticastTransport() {
		super();
	}

	/**
	 * If joinGroup or setTimeToLive throws, ready stays false and the finally block closes the
	 * socket before the exception propagates, so a half-configured socket is never left open.
	 */
	protected synchronized DatagramSocket createSocket() throws IOException {
		MulticastSocket socket = new MulticastSocket(localPortNum);
		boolean ready = false;
		try {
			socket.joinGroup(this.remoteHostAddress);
			if (ttl != 0) {
				socket.setTimeToLive(ttl);
			}
			ready = true;
			return socket;
		} finally {
			if (!ready) {
				socket.close();
			}
		}
	}

	public MulticastTransport(String localHost, int localPort,
			String remoteHost, int remotePort, int packetSize, int timeout) {
		super(localHost, localPort, remoteHost, remotePort, packetSize, timeout);
	}

	public String getLocalhost() {
		return localhost;
	}

	public int getLocalport() {
		return localport;
	}

	public int getPacketsize() {
		return packetsize;
	}

	public String getRemotehost() {
		return remotehost;
	}

	public int getRemoteport() {
		return remoteport;
	}

	public void setLocalhost(String localhost) {
		this.localhost = localhost;
	}

	public void setLocalport(int localport) {
		this.localport = localport;
	}

	public void setPacketsize(int packetsize) {
		this.packetsize = packetsize;
	}

	public void setRemotehost(String remotehost) {
		this.remotehost = remotehost;
	}

	public void setRemoteport(int remoteport) {
		this.remoteport = remoteport;
	}

	public void setup() {
		super.setup();

		// Each key falls back to the current value, so an absent key keeps it; untouched fields
		// are still null or 0 here.
		setRemotehost(getString("multicasttransport.remotehost", getRemotehost()));
		setRemoteport(getInt("multicasttransport.remoteport", getRemoteport()));
		setLocalhost(getString("multicasttransport.localhost", getLocalhost()));
		setLocalport(getInt("multicasttransport.localport", getLocalport()));
		setPacketsize(getInt("multicasttransport.packetsize", getPacketsize()));
		setRetryTime(getLong("multicasttransport.retrytime", getRetryTime()));
		setNoActivityTimeout(getLong("multicasttransport.noactivitytimeout", getNoActivityTimeout()));
	}

	/**
	 * Private fields, so the superclass cannot read them; createSocket uses the inherited
	 * localPortNum and remoteHostAddress instead.
	 */
	private String localhost;

	private int localport;

	private int packetsize;

	private String remotehost;

	private int remoteport;

}
