/*
 * Stand-in for the network side of an RFID reader or label printer, which is a device and is not
 * rebuilt: the loopback socket (127.0.0.1) that the Printronix printer and Matrics BSP reader
 * stand-ins listen on, keeping what they receive. It has no main; those stand-ins have one.
 */
package com.ibm.esc.rfid.printronix;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Loopback socket stand-in for a reader or printer (tests and README runs only). It keeps every byte
 * it receives and hands each read to {@link #answer}, writing back what that returns; when verbose,
 * it prints both (hex and text).
 */
public class LoopbackStandIn implements Runnable {
	private final ServerSocket server;
	private final ByteArrayOutputStream received = new ByteArrayOutputStream();

	/** Print what is received and sent. */
	public boolean verbose;

	/** @param port the port on 127.0.0.1, 0 for any free one */
	public LoopbackStandIn(int port) throws Exception {
		server = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1")); //$NON-NLS-1$
		Thread thread = new Thread(this, "LoopbackStandIn"); //$NON-NLS-1$
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void close() throws Exception {
		server.close();
	}

	/** All bytes received so far. */
	public byte[] received() {
		synchronized (received) {
			return received.toByteArray();
		}
	}

	/** All bytes received so far as text. */
	public String text() {
		return new String(received(), StandardCharsets.ISO_8859_1);
	}

	/** Waits until the received text holds the given text. */
	public void await(String text) throws Exception {
		for (long end = System.currentTimeMillis() + 8000; text().indexOf(text) < 0; Thread.sleep(20))
			if (System.currentTimeMillis() > end)
				throw new AssertionError("not received: " + text + " in " + text()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The reply to the bytes of one read; null for none. */
	protected byte[] answer(byte[] bytes) {
		return null;
	}

	private void print(String what, byte[] bytes) {
		if (verbose) {
			StringBuffer line = new StringBuffer(what);
			for (int i = 0; i < bytes.length; i++)
				line.append(' ').append(Integer.toHexString(0x100 | bytes[i] & 0xff).substring(1));
			String text = new String(bytes, StandardCharsets.ISO_8859_1).replace("\r", "\\r").replace("\n", "\\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			System.out.println(line.append(" | ").append(text)); //$NON-NLS-1$
		}
	}

	private void serve(Socket socket) throws Exception {
		InputStream in = socket.getInputStream();
		OutputStream out = socket.getOutputStream();
		byte[] buffer = new byte[4096];
		for (int count; (count = in.read(buffer)) > 0;) {
			byte[] bytes = new byte[count];
			System.arraycopy(buffer, 0, bytes, 0, count);
			synchronized (received) {
				received.write(bytes);
			}
			print("RECV", bytes); //$NON-NLS-1$
			byte[] reply = answer(bytes);
			if (reply != null && reply.length > 0) {
				print("SEND", reply); //$NON-NLS-1$
				out.write(reply);
			}
		}
	}

	public void run() {
		while (!server.isClosed()) {
			try {
				final Socket socket = server.accept();
				new Thread() {
					public void run() {
						try (Socket s = socket) {
							serve(s);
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
