/*
 * Stand-in for a Zebra ZPL RFID label printer, which is a device and is not rebuilt: it answers
 * the ZPL transport and device on a loopback socket. Start it with
 *   java -cp target/classes:$(cat target/classpath.txt) com.ibm.esc.rfid.zebra.zpl.transport.ZebraZplPrinterStandIn [PORT [TAGID]]
 * (port 9100 by default); a tag read reports the tag ID given (hex).
 */
package com.ibm.esc.rfid.zebra.zpl.transport;

import com.ibm.esc.rfid.ReaderStandIn;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for a Zebra ZPL printer on a loopback socket (tests and README runs only). It keeps
 * every byte it receives in {@link #received} and answers the host queries it finds there, each
 * answer framed &lt;STX&gt;...&lt;ETX&gt;CR LF: "~HI" with model, version, dots and memory, "~HM"
 * with the memory status, "~HS" with the three status lines; a tag read ("^HV0,,RT=") gets
 * "RT=" and one tag, unframed, as the printer sends it.
 */
public class ZebraZplPrinterStandIn extends ReaderStandIn {
	public static final String TAG = "E2003411B8020111"; //$NON-NLS-1$

	public static final String IDENTIFICATION = "\u0002R110Xi,V53.17.1,8,8192KB\u0003\r\n"; //$NON-NLS-1$

	public final StringBuffer received = new StringBuffer();

	/** The ID of the tag in the label. */
	private final String tag;

	public ZebraZplPrinterStandIn(int port) throws Exception {
		this(port, TAG);
	}

	/** @param tag the ID (hex) of the tag in the label, which a tag read reports */
	public ZebraZplPrinterStandIn(int port, String tag) throws Exception {
		super(port);
		this.tag = tag;
		start();
	}

	protected void serve(InputStream in, OutputStream out) throws Exception {
		byte[] buffer = new byte[4096];
		int count;
		int scanned = received.length();
		while ((count = in.read(buffer)) != -1) {
			String text = new String(buffer, 0, count, "ISO-8859-1"); //$NON-NLS-1$
			System.out.println("stand-in got: " + text.replace("\r", "\\r").replace("\n", "\\n")); //$NON-NLS-1$
			synchronized (received) {
				received.append(text);
				if (text.indexOf("^HV0,,RT=") != -1) { //$NON-NLS-1$
					out.write(("RT=" + tag + "\r\n").getBytes("ISO-8859-1")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					out.flush();
				}
				int i;
				while ((i = received.indexOf("~H", scanned)) != -1 && i + 2 < received.length()) { //$NON-NLS-1$
					char query = received.charAt(i + 2);
					scanned = i + 3;
					String reply = null;
					if (query == 'I') reply = IDENTIFICATION;
					else if (query == 'M') reply = "\u00028192,8000,7900\u0003\r\n"; //$NON-NLS-1$
					else if (query == 'S') reply = "\u0002030,0,0,0245,000,0,0,0,000,0,0,0\u0003\r\n\u0002000,0,0,0,0,2,4,0,00000000,1,000\u0003\r\n\u00021234,0\u0003\r\n"; //$NON-NLS-1$
					if (reply != null) {
						out.write(reply.getBytes("ISO-8859-1")); //$NON-NLS-1$
						out.flush();
					}
				}
			}
		}
	}

	/** Runs the stand-in: PORT (default 9100) and the ID (hex) of the tag in the label. */
	public static void main(String[] args) throws Exception {
		new ZebraZplPrinterStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 9100, args.length > 1 ? args[1] : TAG);
		Thread.sleep(Long.MAX_VALUE);
	}
}
