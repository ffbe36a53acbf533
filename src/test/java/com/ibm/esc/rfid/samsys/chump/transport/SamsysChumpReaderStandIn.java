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
 * to "}Rv", register NAME's value 818283 to "}Cr,d:NAME", its version to "}Fv", one tag to "}Tm", input 3 to "}Dr", and
 * "{Ok" to anything else. Every line it receives is kept in {@link #received}.
 */
public class SamsysChumpReaderStandIn extends ReaderStandIn {
	public static final String TAG = "E2003411B8020111"; //$NON-NLS-1$

	public final List received = Collections.synchronizedList(new ArrayList());

	public SamsysChumpReaderStandIn(int port) throws Exception {
		super(port);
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
				reply = "Tm,t:" + TAG; //$NON-NLS-1$
			} else if (body.startsWith("Dr")) { //$NON-NLS-1$
				reply = "Dr,i:3"; //$NON-NLS-1$
			} else {
				reply = "Ok"; //$NON-NLS-1$
			}
			out.write(line(reply).getBytes("ISO-8859-1")); //$NON-NLS-1$
			out.flush();
		}
	}

	public static void main(String[] args) throws Exception {
		new SamsysChumpReaderStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 2101);
		Thread.sleep(Long.MAX_VALUE);
	}
}
