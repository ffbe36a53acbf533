package com.ibm.esc.udp.transport;

import com.ibm.esc.message.Message;

/**
 * A datagram received by the UDP transport, together with the address and
 * port of the socket that sent it.
 */
public class UdpMessage extends Message {

	/**
	 * Host address of the sender.
	 */
	private String host;

	/**
	 * Port of the sender.
	 */
	private int port;

	/**
	 * Create a message of the datagram bytes from the sender.
	 * @param bytes the datagram bytes
	 * @param host the host address of the sender
	 * @param port the port of the sender
	 */
	public UdpMessage(byte[] bytes, String host, int port) {
		super(bytes);
		this.host = host;
		this.port = port;
	}

	/**
	 * Answer the host address of the sender.
	 * @return the host address
	 */
	public String getHost() {
		return host;
	}

	/**
	 * Answer the port of the sender.
	 * @return the port
	 */
	public int getPort() {
		return port;
	}
}
