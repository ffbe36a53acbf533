package com.ibm.esc.tcpip.connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** A loopback server on a free port that sends back what each client sends, for the connection tests. */
public class EchoServer implements Runnable {
	public final ServerSocket server;

	public EchoServer() throws IOException {
		server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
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

	/** Answer a loopback port nobody listens on. */
	public static int refusedPort() throws IOException {
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}
}
