/*
 * Stand-in for a peer on the network, which is not rebuilt: a server on the loopback address that
 * sends back what each client sends. Start it with
 *   java -cp target/classes:$(cat target/classpath.txt) com.ibm.esc.tcpip.connection.EchoServer [PORT]
 * (port 9601 by default), e.g. as the serial port -Djavax.comm.COM1=localhost:9601.
 */
package com.ibm.esc.tcpip.connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** A loopback server that sends back what each client sends, for the connection tests and the serial port. */
public class EchoServer implements Runnable {
	public final ServerSocket server;

	public EchoServer() throws IOException {
		this(0);
	}

	/** @param port the loopback port, 0 for any free one */
	public EchoServer(int port) throws IOException {
		server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(this, "echo server"); //$NON-NLS-1$
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void run() {
		try {
			while (true) {
				final Socket client = server.accept();
				Thread thread = new Thread(new Runnable() {
					public void run() {
						try {
							InputStream in = client.getInputStream();
							OutputStream out = client.getOutputStream();
							byte[] buffer = new byte[256];
							int count;
							while ((count = in.read(buffer)) > 0) {
								out.write(buffer, 0, count);
							}
							client.close();
						} catch (IOException e) {
							// client gone
						}
					}
				});
				thread.setDaemon(true);
				thread.start();
			}
		} catch (IOException e) {
			// server closed
		}
	}

	/** Runs the server on the port given (default 9601) until stopped. */
	public static void main(String[] args) throws Exception {
		new EchoServer(args.length > 0 ? Integer.parseInt(args[0]) : 9601);
		Thread.sleep(Long.MAX_VALUE);
	}

	/** Answer a loopback port nobody listens on. */
	public static int refusedPort() throws IOException {
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}
}
