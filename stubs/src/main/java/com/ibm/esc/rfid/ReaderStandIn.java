/*
 * Stand-in for the network side of an RFID reader or label printer, which is a device and is not
 * rebuilt: the loopback socket (127.0.0.1) that the reader and printer stand-ins of this folder
 * listen on, one thread per client. It has no main; each stand-in that extends it has one.
 */
package com.ibm.esc.rfid;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The loopback socket that the reader and printer stand-ins listen on (tests and README runs
 * only): each client is served on a thread of its own by the subclass's {@link #serve}.
 */
public abstract class ReaderStandIn implements Runnable {
	private final ServerSocket server;

	/** @param port the port on 127.0.0.1, 0 for any free one */
	protected ReaderStandIn(int port) throws Exception {
		server = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1")); //$NON-NLS-1$
	}

	/**
	 * Starts accepting clients; a subclass calls it at the end of its constructor, once its own
	 * fields are set.
	 */
	protected final void start() {
		Thread t = new Thread(this, getClass().getName());
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void close() throws Exception {
		server.close();
	}

	/** Answers one client until it goes. */
	protected abstract void serve(InputStream in, OutputStream out) throws Exception;

	public void run() {
		while (!server.isClosed()) {
			try {
				final Socket s = server.accept();
				new Thread() {
					public void run() {
						try (Socket c = s) {
							serve(c.getInputStream(), c.getOutputStream());
						} catch (Exception e) {
							// client gone
						}
					}
				}.start();
			} catch (Exception e) {
				// closed
			}
		}
	}
}
