package com.ibm.esc.rfid.alien.alr.transport;

import com.ibm.esc.rfid.ReaderStandIn;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for an Alien ALR reader on a loopback socket (tests and README runs only): asks for
 * user name and password, answers "\1Get X" with "X = value", "\1Set X = v" with "X = v", the tag
 * list with one "Tag:" line, each answer ended by a zero byte, and pushes one tag list to the
 * notify address it is given. Every line it receives is kept in {@link #received}.
 */
public class AlienAlrReaderStandIn extends ReaderStandIn {
	public static final String TAG = "Tag:E200 3411 B802 0111 1234 5678, Disc:2026/12/17 01:00:00, Last:2026/12/17 01:00:01, Count:3, Ant:0"; //$NON-NLS-1$

	public final List received = Collections.synchronizedList(new ArrayList());

	public AlienAlrReaderStandIn(int port) throws Exception {
		super(port);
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
				reply = TAG;
			} else if (cmd.equals("Verify Tag")) { //$NON-NLS-1$
				reply = "Verify Tag = " + TAG.substring(4, TAG.indexOf(',')); //$NON-NLS-1$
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
							s.getOutputStream().write(("#Alien Reader Notification Message\r\n" + TAG + "\r\n\0").getBytes()); //$NON-NLS-1$ //$NON-NLS-2$
							s.getOutputStream().flush();
							Thread.sleep(200);
							return;
						} catch (java.net.ConnectException e) {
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

	public static void main(String[] args) throws Exception {
		new AlienAlrReaderStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 2323);
		Thread.sleep(Long.MAX_VALUE);
	}
}
