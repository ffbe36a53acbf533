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
 * and "OK>": VER with a version, "ATTRIB NAME" with NAME=value, a read with two tag lines, a read
 * with REPORT=EVENT with a tag event after the OK, a write with WROK, READGPIO with GPIO=5 and
 * TRIGGERQUEUE with TRIGGERQUEUE=T1. Every line ends in CR LF.
 */
public class BriReaderStandIn extends ReaderStandIn {
	public static final String TAG = "HE2003411B802011526370494"; //$NON-NLS-1$

	public final List received = Collections.synchronizedList(new ArrayList());

	public BriReaderStandIn(int port) throws Exception {
		super(port);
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
				reply = "OK>\r\nEVT:TAG " + TAG + "\r\n"; //$NON-NLS-1$ //$NON-NLS-2$
			else if (command.startsWith("READ") && !command.equals("READ STOP") && !command.equals("READ POLL")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				reply = TAG + "\r\nHE2003411B802011526370495\r\nOK>\r\n"; //$NON-NLS-1$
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

	public static void main(String[] args) throws Exception {
		new BriReaderStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 2189);
		Thread.sleep(Long.MAX_VALUE);
	}
}
