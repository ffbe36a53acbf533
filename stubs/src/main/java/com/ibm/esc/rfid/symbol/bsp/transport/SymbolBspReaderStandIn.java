/*
 * Stand-in for a Symbol BSP reader, which is a device and is not rebuilt: it answers the Symbol
 * BSP transport and device on a loopback socket. Start it with
 *   java -cp target/classes:$(cat target/classpath.txt) com.ibm.esc.rfid.symbol.bsp.transport.SymbolBspReaderStandIn [PORT [TAGID...]]
 * (port 3000 by default); a tag read reports each 64 bit tag ID given (16 hex digits).
 */
package com.ibm.esc.rfid.symbol.bsp.transport;

import com.ibm.esc.rfid.ReaderStandIn;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a Symbol BSP reader on a loopback socket (tests and README runs only). It reads
 * frames 0x01 0x04 LEN CMD ... CRC CRC and answers each with a frame of the same command: the
 * reader status (serial number, version 1.2.3) to 0x14, the tags (one unless given) seen by the
 * antenna named in byte 4 to the tag read 0x22, and a plain status to anything else.
 * Every frame it receives is kept in {@link #received}.
 */
public class SymbolBspReaderStandIn extends ReaderStandIn {
	public static final byte[] TAG = {(byte) 0xE2, 0x00, 0x34, 0x11, (byte) 0xB8, 0x02, 0x01, 0x11};

	public final List received = Collections.synchronizedList(new ArrayList());

	/** The tags a tag read reports. */
	private final byte[][] tags;

	public SymbolBspReaderStandIn(int port) throws Exception {
		this(port, new String[] {java.util.HexFormat.of().formatHex(TAG)});
	}

	/** @param ids the 64 bit tag IDs (16 hex digits) a tag read reports */
	public SymbolBspReaderStandIn(int port, String[] ids) throws Exception {
		super(port);
		tags = new byte[ids.length][];
		for (int i = 0; i < ids.length; i++)
			tags[i] = java.util.HexFormat.of().parseHex(ids[i]);
		start();
	}

	/** A frame of the given bytes after 0x01 0x04 LEN, with the transport's CRC. */
	public static byte[] frame(byte[] body) {
		byte[] frame = new byte[body.length + 5];
		frame[0] = 1;
		frame[1] = 4;
		frame[2] = (byte) (frame.length - 1);
		System.arraycopy(body, 0, frame, 3, body.length);
		int crc = new RfidSymbolBspTransport().calculateCrc(frame, 1, frame.length - 3);
		frame[frame.length - 2] = (byte) crc;
		frame[frame.length - 1] = (byte) (crc >> 8);
		return frame;
	}

	protected void serve(InputStream input, OutputStream out) throws Exception {
		DataInputStream in = new DataInputStream(input);
		while (true) {
			int b;
			while ((b = in.read()) != 1) if (b == -1) return;
			byte[] head = new byte[2];
			in.readFully(head);
			byte[] request = new byte[(head[1] & 0xff) + 1];
			request[0] = 1;
			request[1] = head[0];
			request[2] = head[1];
			in.readFully(request, 3, request.length - 3);
			received.add(request);
			StringBuffer text = new StringBuffer("stand-in got:"); //$NON-NLS-1$
			for (int i = 0; i < request.length; i++) text.append(' ').append(Integer.toHexString(request[i] & 0xff));
			System.out.println(text);
			byte[] body;
			if (request[3] == 0x14) {
				// status, serial number 0x0102030405060708 (low byte first), version 1.2.3, spare
				body = new byte[] {0x14, 0, 8, 7, 6, 5, 4, 3, 2, 1, 1, 2, 3, 0, 0, 0};
			} else if (request[3] == 0x22) {
				body = new byte[3 + tags.length * TAG.length];
				body[0] = 0x22;
				body[1] = 0;
				body[2] = request[4];
				for (int i = 0; i < tags.length; i++)
					System.arraycopy(tags[i], 0, body, 3 + i * TAG.length, TAG.length);
			} else {
				body = new byte[] {request[3], 0};
			}
			out.write(frame(body));
			out.flush();
		}
	}

	/** Runs the stand-in: PORT (default 3000) and the tag IDs (16 hex digits) it reports. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
		if (args.length > 1)
			new SymbolBspReaderStandIn(port, java.util.Arrays.copyOfRange(args, 1, args.length));
		else
			new SymbolBspReaderStandIn(port);
		Thread.sleep(Long.MAX_VALUE);
	}
}
