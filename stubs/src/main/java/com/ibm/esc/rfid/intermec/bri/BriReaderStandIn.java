/*
 * Stand-in for an Intermec BRI reader, which is a device and is not rebuilt: it answers the BRI
 * transport and device on a loopback socket. Start it with
 *   java -cp target/classes:$(cat target/classpath.txt) com.ibm.esc.rfid.intermec.bri.BriReaderStandIn [PORT [TAGID...]]
 * (port 2189 by default); a read reports each tag ID given (hex) as a line H and the ID.
 */
package com.ibm.esc.rfid.intermec.bri;

import com.ibm.esc.rfid.ReaderStandIn;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for an Intermec BRI reader on a loopback socket (tests and README runs only). It
 * keeps every command line it receives in {@link #received} and answers each with its reply lines
 * and "OK>": VER with a version, "ATTRIB NAME" with NAME=value, a read with a line for each tag
 * (two unless given), a read with REPORT=EVENT with an event for each tag after the OK, a write
 * with WROK, READGPIO with GPIO=5 and TRIGGERQUEUE with TRIGGERQUEUE=T1. Every line ends in CR LF.
 */
public class BriReaderStandIn extends ReaderStandIn {
	public static final String TAG = "HE2003411B802011526370494"; //$NON-NLS-1$

	public final List received = Collections.synchronizedList(new ArrayList());

	/** The tag lines a read reports, H and the tag's ID each. */
	private final String[] tags;

	public BriReaderStandIn(int port) throws Exception {
		this(port, new String[] {TAG.substring(1), "E2003411B802011526370495"}); //$NON-NLS-1$
	}

	/** @param ids the tag IDs (hex) each read reports */
	public BriReaderStandIn(int port, String[] ids) throws Exception {
		super(port);
		tags = new String[ids.length];
		for (int i = 0; i < ids.length; i++)
			tags[i] = "H" + ids[i]; //$NON-NLS-1$
		start();
	}

	protected void serve(InputStream in, OutputStream out) throws Exception {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int b; (b = in.read()) >= 0;) {
			line.write(b);
			byte[] bytes = line.toByteArray();
			if (bytes.length < 2 || bytes[bytes.length - 2] != '\r' || b != '\n')
				continue;
			String command = new String(bytes, 0, bytes.length - 2, "US-ASCII"); //$NON-NLS-1$
			line.reset();
			received.add(command);
			String reply;
			if (command.equals("VER")) //$NON-NLS-1$
				reply = "V3.20\r\nOK>\r\n"; //$NON-NLS-1$
			else if (command.startsWith("ATTRIB ") && command.indexOf('=') < 0) //$NON-NLS-1$
				reply = command.substring(7) + (command.endsWith("ANTS") ? "=1,2" : "=3") + "\r\nOK>\r\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			else if (command.equals("READGPIO")) //$NON-NLS-1$
				reply = "GPIO=5\r\nOK>\r\n"; //$NON-NLS-1$
			else if (command.startsWith("READ") && command.indexOf("REPORT=EVENT") >= 0) //$NON-NLS-1$ //$NON-NLS-2$
				reply = "OK>\r\n" + lines("EVT:TAG "); //$NON-NLS-1$ //$NON-NLS-2$
			else if (command.startsWith("READ") && !command.equals("READ STOP") && !command.equals("READ POLL")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				reply = lines("") + "OK>\r\n"; //$NON-NLS-1$ //$NON-NLS-2$
			else if (command.startsWith("WRITE ")) //$NON-NLS-1$
				reply = "WROK\r\nOK>\r\n"; //$NON-NLS-1$
			else if (command.equals("TRIGGERQUEUE")) //$NON-NLS-1$
				reply = "TRIGGERQUEUE=T1\r\nOK>\r\n"; //$NON-NLS-1$
			else
				reply = "OK>\r\n"; //$NON-NLS-1$
			out.write(reply.getBytes("US-ASCII")); //$NON-NLS-1$
			out.flush();
		}
	}

	/** Each tag line after the prefix, ended by CR LF. */
	private String lines(String prefix) {
		StringBuffer lines = new StringBuffer();
		for (int i = 0; i < tags.length; i++)
			lines.append(prefix).append(tags[i]).append("\r\n"); //$NON-NLS-1$
		return lines.toString();
	}

	/** Runs the stand-in: PORT (default 2189) and the tag IDs (hex) it reports. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 2189;
		if (args.length > 1)
			new BriReaderStandIn(port, java.util.Arrays.copyOfRange(args, 1, args.length));
		else
			new BriReaderStandIn(port);
		Thread.sleep(Long.MAX_VALUE);
	}
}
