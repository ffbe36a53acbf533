/*
 * Stand-in for an Alien ALR reader, which is a device and is not rebuilt: it answers the Alien ALR
 * transport and device on a loopback socket and notifies the transport's notify address. Start it
 * with
 *   java -cp target/classes:$(cat target/classpath.txt) com.ibm.esc.rfid.alien.alr.transport.AlienAlrReaderStandIn [PORT [TAGID...]]
 * (port 2323 by default); its tag list reports each tag ID given, a "Tag:" line each.
 */
package com.ibm.esc.rfid.alien.alr.transport;

import com.ibm.esc.rfid.ReaderStandIn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for an Alien ALR reader on a loopback socket (tests and README runs only): asks for
 * user name and password, answers "\1Get X" with "X = value", "\1Set X = v" with "X = v", the tag
 * list with a "Tag:" line for each tag (one unless given), each answer ended by a zero byte, and
 * pushes one tag list to the notify address it is given, until the transport has taken it. Every line it receives is kept in {@link #received}.
 */
public class AlienAlrReaderStandIn extends ReaderStandIn {
	public static final String TAG = "Tag:E200 3411 B802 0111 1234 5678, Disc:2026/12/17 01:00:00, Last:2026/12/17 01:00:01, Count:3, Ant:0"; //$NON-NLS-1$

	public final List received = Collections.synchronizedList(new ArrayList());

	/** The tag list: a "Tag:" line for each tag, as {@link #TAG} is. */
	private final String tags;

	public AlienAlrReaderStandIn(int port) throws Exception {
		this(port, new String[] {TAG.substring(4, TAG.indexOf(','))});
	}

	/** @param ids the tag IDs the tag list reports */
	public AlienAlrReaderStandIn(int port, String[] ids) throws Exception {
		super(port);
		StringBuffer tags = new StringBuffer();
		for (int i = 0; i < ids.length; i++)
			tags.append(i > 0 ? "\r\n" : "").append("Tag:").append(ids[i]).append(TAG.substring(TAG.indexOf(','))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		this.tags = tags.toString();
		start();
	}

	private String readLine(InputStream in) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1) {
			b.write(c);
			if (c == '\n') break;
		}
		if (c == -1 && b.size() == 0) return null;
		String line = b.toString("ISO-8859-1"); //$NON-NLS-1$
		received.add(line);
		System.out.println("stand-in got: " + line.replace("\1", "\\1").replace("\r", "\\r").replace("\n", "\\n")); //$NON-NLS-1$
		return line;
	}

	protected void serve(InputStream in, OutputStream out) throws Exception {
		out.write("\r\nAlien RFID Reader stand-in\r\nUsername>".getBytes()); //$NON-NLS-1$
		if (readLine(in) == null) return;
		out.write("Password>".getBytes()); //$NON-NLS-1$
		String password = readLine(in);
		if (password == null) return;
		StringBuffer echo = new StringBuffer();
		for (int i = 0; i < password.trim().length(); i++) echo.append('*');
		out.write((echo + "\r\n").getBytes()); //$NON-NLS-1$
		String line;
		while ((line = readLine(in)) != null) {
			String cmd = line.trim();
			if (cmd.startsWith("\1")) cmd = cmd.substring(1); //$NON-NLS-1$
			String reply;
			if (cmd.equals("Q")) { //$NON-NLS-1$
				return;
			} else if (cmd.equals("Get TagList")) { //$NON-NLS-1$
				reply = tags;
			} else if (cmd.equals("Verify Tag")) { //$NON-NLS-1$
				reply = "Verify Tag = " + tags.substring(4, tags.indexOf(',')); //$NON-NLS-1$
			} else if (cmd.startsWith("Set ")) { //$NON-NLS-1$
				reply = cmd.substring(4);
				if (reply.startsWith("NotifyAddress = ")) notify(reply.substring(16)); //$NON-NLS-1$
			} else if (cmd.startsWith("Get ")) { //$NON-NLS-1$
				String key = cmd.substring(4);
				reply = key + " = " + ("ReaderName".equals(key) ? "Stand-in Reader" : "1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			} else {
				reply = "Error 1: Command not understood."; //$NON-NLS-1$
			}
			out.write((reply + "\r\n\0").getBytes()); //$NON-NLS-1$
			out.flush();
		}
	}

	private void notify(final String address) {
		Thread t = new Thread() {
			public void run() {
				try {
					int i = address.lastIndexOf(':');
					// a reader notifies when it sees tags, well after the login
					Thread.sleep(1000);
					for (int n = 0; n < 20; n++) {
						try (Socket s = new Socket(address.substring(0, i), Integer.parseInt(address.substring(i + 1)))) {
							s.getOutputStream().write(("#Alien Reader Notification Message\r\n" + tags + "\r\n\0").getBytes()); //$NON-NLS-1$ //$NON-NLS-2$
							s.getOutputStream().flush();
							// The transport reads the message until this end closes, then closes its
							// end. A notify socket that timed out (notifytimeout) and closed before it
							// accepted resets the connection instead: the message is sent again.
							s.shutdownOutput();
							s.setSoTimeout(5000);
							try {
								s.getInputStream().read();
							} catch (java.net.SocketTimeoutException e) {
								// accepted and still open
							}
							return;
						} catch (IOException e) {
							Thread.sleep(250);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	/** Runs the stand-in: PORT (default 2323) and the tag IDs its tag list reports. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 2323;
		if (args.length > 1)
			new AlienAlrReaderStandIn(port, java.util.Arrays.copyOfRange(args, 1, args.length));
		else
			new AlienAlrReaderStandIn(port);
		Thread.sleep(Long.MAX_VALUE);
	}
}
