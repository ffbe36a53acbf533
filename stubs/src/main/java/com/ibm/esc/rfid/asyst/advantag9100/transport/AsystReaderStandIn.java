/*
 * Stand-in for an Asyst Advantag 9100 reader, which is a device and is not rebuilt: it sends to
 * the Advantag 9100 transport on a loopback socket. Start it with
 *   java -cp target/classes:$(cat target/classpath.txt) com.ibm.esc.rfid.asyst.advantag9100.transport.AsystReaderStandIn [PORT [TAGID...]]
 * (port 5000 by default); it sends a line "TAG " and the ID for each tag ID given.
 */
package com.ibm.esc.rfid.asyst.advantag9100.transport;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for an Asyst reader on a loopback socket (tests and README runs only). The reader's
 * protocol is not known from the project's files, so it only sends the given bytes to each client
 * that connects and keeps what the client writes in {@link #received}.
 */
public class AsystReaderStandIn implements Runnable {
	public final ByteArrayOutputStream received = new ByteArrayOutputStream();
	private final ServerSocket server;
	private final byte[] reply;

	public AsystReaderStandIn(int port, byte[] reply) throws Exception {
		this.reply = reply;
		server = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1")); //$NON-NLS-1$
		Thread t = new Thread(this, "AsystReaderStandIn"); //$NON-NLS-1$
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void close() throws Exception {
		server.close();
	}

	public void run() {
		while (!server.isClosed()) {
			try (Socket s = server.accept()) {
				// a reader sends when it sees a tag, after the transport has started
				Thread.sleep(1000);
				s.getOutputStream().write(reply);
				s.getOutputStream().flush();
				InputStream in = s.getInputStream();
				byte[] b = new byte[256];
				int n;
				while ((n = in.read(b)) > 0) {
					synchronized (received) {
						received.write(b, 0, n);
					}
				}
			} catch (Exception e) {
				// next client
			}
		}
	}

	/** Runs the stand-in: PORT (default 5000) and the tag IDs it sends, "TAG " and the ID a line each. */
	public static void main(String[] args) throws Exception {
		StringBuffer reply = new StringBuffer(args.length > 1 ? "" : "TAG 0123456789ABCDEF\r\n"); //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 1; i < args.length; i++)
			reply.append("TAG ").append(args[i]).append("\r\n"); //$NON-NLS-1$ //$NON-NLS-2$
		new AsystReaderStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 5000, reply.toString().getBytes());
		Thread.sleep(Long.MAX_VALUE);
	}
}
