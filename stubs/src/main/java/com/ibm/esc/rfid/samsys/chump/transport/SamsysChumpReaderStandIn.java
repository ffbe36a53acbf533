/*
 * Stand-in for a SAMSys Chump reader, which is a device and is not rebuilt: it answers the SAMSys
 * Chump transport and device on a loopback socket. Start it with
 *   java -cp target/classes:$(cat target/classpath.txt) com.ibm.esc.rfid.samsys.chump.transport.SamsysChumpReaderStandIn [PORT [TAGID...]]
 * (port 2101 by default); a tag read reports each tag ID given (hex), a line each.
 */
package com.ibm.esc.rfid.samsys.chump.transport;

import com.ibm.esc.rfid.ReaderStandIn;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a SAMSys Chump reader on a loopback socket (tests and README runs only). It reads
 * "}..;XX\r\n" request lines and answers each with one checksummed "{..;HH\r\n" line: the version
 * to "}Rv", register NAME's value 818283 to "}Cr,d:NAME", its version to "}Fv", a line for each
 * tag (one unless given) to "}Tm", input 3 to "}Dr", and "{Ok" to anything else. Every line it receives is kept in {@link #received}.
 */
public class SamsysChumpReaderStandIn extends ReaderStandIn {
	public static final String TAG = "E2003411B8020111"; //$NON-NLS-1$

	public final List received = Collections.synchronizedList(new ArrayList());

	/** The tag IDs a tag read reports. */
	private final String[] tags;

	public SamsysChumpReaderStandIn(int port) throws Exception {
		this(port, new String[] {TAG});
	}

	/** @param tags the tag IDs (hex) a tag read reports */
	public SamsysChumpReaderStandIn(int port, String[] tags) throws Exception {
		super(port);
		this.tags = tags;
		start();
	}

	/** "{" + body + ";" followed by the low byte of the sum of those bytes in upper case hex. */
	public static String line(String body) {
		String text = "{" + body + ";"; //$NON-NLS-1$ //$NON-NLS-2$
		int sum = 0;
		for (int i = 0; i < text.length(); i++) sum += text.charAt(i);
		String hex = Integer.toHexString(0x100 | (sum & 0xff)).substring(1).toUpperCase();
		return text + hex + "\r\n"; //$NON-NLS-1$
	}

	protected void serve(InputStream in, OutputStream out) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1) {
			b.write(c);
			if (c != '\n') continue;
			String request = b.toString("ISO-8859-1"); //$NON-NLS-1$
			b.reset();
			received.add(request);
			System.out.println("stand-in got: " + request.trim()); //$NON-NLS-1$
			int end = request.indexOf(';');
			String body = request.substring(1, end < 0 ? request.length() : end);
			String reply;
			if (body.startsWith("Rv")) { //$NON-NLS-1$
				reply = "Rv,s:0012AB34,d:2.4.7"; //$NON-NLS-1$
			} else if (body.startsWith("Cr,d:")) { //$NON-NLS-1$
				reply = body + ",b:818283"; //$NON-NLS-1$
			} else if (body.startsWith("Fv")) { //$NON-NLS-1$
				reply = "Fv,v:1.0.3"; //$NON-NLS-1$
			} else if (body.startsWith("Tm")) { //$NON-NLS-1$
				// a line for each tag
				for (int i = 0; i < tags.length - 1; i++)
					out.write(line("Tm,t:" + tags[i]).getBytes("ISO-8859-1")); //$NON-NLS-1$ //$NON-NLS-2$
				reply = "Tm,t:" + tags[tags.length - 1]; //$NON-NLS-1$
			} else if (body.startsWith("Dr")) { //$NON-NLS-1$
				reply = "Dr,i:3"; //$NON-NLS-1$
			} else {
				reply = "Ok"; //$NON-NLS-1$
			}
			out.write(line(reply).getBytes("ISO-8859-1")); //$NON-NLS-1$
			out.flush();
		}
	}

	/** Runs the stand-in: PORT (default 2101) and the tag IDs (hex) it reports. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 2101;
		if (args.length > 1)
			new SamsysChumpReaderStandIn(port, java.util.Arrays.copyOfRange(args, 1, args.length));
		else
			new SamsysChumpReaderStandIn(port);
		Thread.sleep(Long.MAX_VALUE);
	}
}
