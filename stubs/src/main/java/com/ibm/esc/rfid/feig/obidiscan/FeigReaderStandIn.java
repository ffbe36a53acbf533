/*
 * Stand-in for a FEIG OBID i-scan reader, which is a device and is not rebuilt: it answers the
 * OBID i-scan transport and the LRU and PR devices on a loopback socket. Start it with
 *   java -cp target/classes:$(cat target/classpath.txt) com.ibm.esc.rfid.feig.obidiscan.FeigReaderStandIn [PORT [UID...]]
 * (port 10001 by default); an inventory and a buffer read report each ISO 15693 tag UID given
 * (16 hex digits).
 */
package com.ibm.esc.rfid.feig.obidiscan;

import com.ibm.esc.rfid.ReaderStandIn;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a FEIG OBID i-scan reader on a loopback socket (tests and README runs only). It
 * takes standard frames (length, bus address, command, data, CRC-16 low byte first) and extended
 * ones (0x02, two length bytes, ...), keeps every frame it receives in {@link #received}, and
 * answers each with a standard frame of status 0: the software version (0x65), its ISO 15693 tags
 * (one unless given) for an inventory (0xB0 0x01), their data sets for a buffer read (0x22), no
 * data otherwise (the other 0xB0 sub-commands too).
 */
public class FeigReaderStandIn extends ReaderStandIn {
	/** The tag the stand-in reports: transponder type, DSFID and the 8 bytes of its UID. */
	public static final byte[] TAG = {0x03, 0x00, (byte) 0xe0, 0x04, 0x01, 0x00, 0x12, 0x34, 0x56, 0x78};

	public final List received = Collections.synchronizedList(new ArrayList());

	/** The tags reported, each as {@link #TAG} is. */
	private final byte[][] tags;

	public FeigReaderStandIn(int port) throws Exception {
		this(port, new byte[][] {TAG});
	}

	/** @param uids the UIDs (16 hex digits) of the tags reported */
	public FeigReaderStandIn(int port, String[] uids) throws Exception {
		this(port, tags(uids));
	}

	private FeigReaderStandIn(int port, byte[][] tags) throws Exception {
		super(port);
		this.tags = tags;
		start();
	}

	/** Each UID after the transponder type and DSFID of {@link #TAG}. */
	private static byte[][] tags(String[] uids) {
		byte[][] tags = new byte[uids.length][];
		for (int i = 0; i < uids.length; i++) {
			tags[i] = new byte[TAG.length];
			System.arraycopy(TAG, 0, tags[i], 0, 2);
			System.arraycopy(java.util.HexFormat.of().parseHex(uids[i]), 0, tags[i], 2, TAG.length - 2);
		}
		return tags;
	}

	public static int crc(byte[] bytes, int length) {
		int crc = 0xffff;
		for (int i = 0; i < length; i++) {
			crc ^= bytes[i] & 0xff;
			for (int j = 0; j < 8; j++)
				crc = (crc & 1) != 0 ? (crc >> 1) ^ 0x8408 : crc >> 1;
		}
		return crc;
	}

	/** A standard frame with its length and CRC filled in. */
	public static byte[] frame(int address, int command, int status, byte[] data) {
		byte[] frame = new byte[6 + data.length];
		frame[0] = (byte) frame.length;
		frame[1] = (byte) address;
		frame[2] = (byte) command;
		frame[3] = (byte) status;
		System.arraycopy(data, 0, frame, 4, data.length);
		int crc = crc(frame, frame.length - 2);
		frame[frame.length - 2] = (byte) crc;
		frame[frame.length - 1] = (byte) (crc >> 8);
		return frame;
	}

	private static void readFully(InputStream in, byte[] b, int off) throws Exception {
		for (int n; off < b.length; off += n)
			if ((n = in.read(b, off, b.length - off)) < 0)
				throw new java.io.EOFException();
	}

	protected void serve(InputStream in, OutputStream out) throws Exception {
		while (true) {
			int first = in.read();
			if (first < 0)
				return;
			boolean extended = first == 0x02;
			int length = first;
			byte[] head = new byte[0];
			if (extended) {
				head = new byte[2];
				readFully(in, head, 0);
				length = ((head[0] & 0xff) << 8) + (head[1] & 0xff);
			}
			byte[] frame = new byte[length];
			frame[0] = (byte) first;
			System.arraycopy(head, 0, frame, 1, head.length);
			readFully(in, frame, 1 + head.length);
			received.add(frame);
			int address = frame[extended ? 3 : 1] & 0xff;
			int command = frame[extended ? 4 : 2] & 0xff;
			byte[] data;
			switch (command) {
			case 0x65:
				data = new byte[] {3, 16, 1, 0, 0x49, 0, (byte) 0x80, 0, 0, 0, 0};
				break;
			case 0xb0:
				// the sub-command after it: only the inventory (0x01) reports the tags
				if (frame[extended ? 5 : 3] != 0x01) {
					data = new byte[0];
					break;
				}
				data = new byte[1 + tags.length * TAG.length];
				data[0] = (byte) tags.length;
				for (int i = 0; i < tags.length; i++)
					System.arraycopy(tags[i], 0, data, 1 + i * TAG.length, TAG.length);
				break;
			case 0x22:
				data = new byte[2 + tags.length * TAG.length];
				data[1] = (byte) tags.length;
				for (int i = 0; i < tags.length; i++)
					System.arraycopy(tags[i], 0, data, 2 + i * TAG.length, TAG.length);
				break;
			default:
				data = new byte[0];
			}
			out.write(frame(address, command, 0, data));
			out.flush();
		}
	}

	/** Runs the stand-in: PORT (default 10001) and the UIDs (16 hex digits) of the tags it reports. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 10001;
		if (args.length > 1)
			new FeigReaderStandIn(port, java.util.Arrays.copyOfRange(args, 1, args.length));
		else
			new FeigReaderStandIn(port);
		Thread.sleep(Long.MAX_VALUE);
	}
}
