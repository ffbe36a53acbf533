/*
 * Stand-in for a Matrics BSP reader, which is a device and is not rebuilt: it answers the Matrics
 * BSP transport and device on a loopback socket. Start it with
 *   java -cp target/classes:$(cat target/classpath.txt) com.ibm.esc.rfid.matrics.bsp.MatricsBspReaderStandIn [PORT [TAGID...]]
 * (port 9700 by default); a tag read reports each 96 bit tag ID given (24 hex digits).
 */
package com.ibm.esc.rfid.matrics.bsp;

import java.io.ByteArrayOutputStream;

import com.ibm.esc.rfid.printronix.LoopbackStandIn;

/**
 * Stand-in for a Matrics BSP reader on a loopback socket (tests and README runs only). It answers
 * the reader status request (0x14) with serial number 0102030405060708 and version 2.1.0, a tag
 * read (0x22) with a map of its 96 bit tags (one unless given) on the antenna asked for, a parameter block get (0x24)
 * with a 33 byte block, and any other command with its own header and status 0.
 */
public class MatricsBspReaderStandIn extends LoopbackStandIn {
	/** The tag the stand-in reports. */
	public static final byte[] TAG = {0x30, 0x08, 0x33, (byte) 0xb2, (byte) 0xdd, (byte) 0xd9, 0x01, 0x40, 0, 0, 0, 1};

	/** The tags a tag read reports. */
	private final byte[][] tags;

	public MatricsBspReaderStandIn(int port) throws Exception {
		this(port, new String[] {java.util.HexFormat.of().formatHex(TAG)});
	}

	/** @param ids the 96 bit tag IDs (24 hex digits) a tag read reports */
	public MatricsBspReaderStandIn(int port, String[] ids) throws Exception {
		super(port);
		tags = new byte[ids.length][];
		for (int i = 0; i < ids.length; i++)
			tags[i] = java.util.HexFormat.of().parseHex(ids[i]);
	}

	/** A frame with its length byte and its Crc (0xbeef seed, inverted, low byte first). */
	public static byte[] frame(int[] head, byte[] data) {
		byte[] frame = new byte[head.length + data.length + 2];
		for (int i = 0; i < head.length; i++)
			frame[i] = (byte) head[i];
		System.arraycopy(data, 0, frame, head.length, data.length);
		frame[2] = (byte) (frame.length - 1);
		int crc = 0xbeef;
		for (int i = 1; i < frame.length - 2; i++) {
			crc ^= frame[i] & 0xff;
			for (int j = 0; j < 8; j++)
				crc = (crc & 1) != 0 ? (crc >> 1) ^ 0x8408 : crc >> 1;
		}
		crc ^= 0xffff;
		frame[frame.length - 2] = (byte) crc;
		frame[frame.length - 1] = (byte) (crc >> 8);
		return frame;
	}

	protected byte[] answer(byte[] bytes) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i + 4 < bytes.length && bytes[i] == 1; i += (bytes[i + 2] & 0xff) + 1) {
			int command = bytes[i + 3] & 0xff;
			byte[] reply;
			if (command == 0x14) {
				reply = frame(new int[] {1, 4, 0, 0x14, 0}, new byte[] {8, 7, 6, 5, 4, 3, 2, 1, 2, 1, 0});
			} else if (command == 0x22) {
				byte[] data = new byte[tags.length * TAG.length + 2];
				data[0] = bytes[i + 4];
				data[1] = (byte) tags.length;
				for (int j = 0; j < tags.length; j++)
					System.arraycopy(tags[j], 0, data, 2 + j * TAG.length, TAG.length);
				reply = frame(new int[] {1, 4, 0, 0x22, 0}, data);
			} else if (command == 0x24) {
				byte[] block = new byte[33];
				for (int j = 0; j < block.length; j++)
					block[j] = (byte) (2 * j);
				reply = frame(new int[] {1, 4, 0, 0x24}, block);
			} else {
				reply = frame(new int[] {1, 4, 0, command, 0}, new byte[0]);
			}
			out.write(reply, 0, reply.length);
		}
		return out.toByteArray();
	}

	/**
	 * Runs the stand-in on the port given (default 9700) with the tag IDs given (24 hex digits),
	 * printing what it receives and sends.
	 */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9700;
		(args.length > 1 ? new MatricsBspReaderStandIn(port, java.util.Arrays.copyOfRange(args, 1, args.length)) : new MatricsBspReaderStandIn(port)).verbose = true;
		Thread.sleep(Long.MAX_VALUE);
	}
}
