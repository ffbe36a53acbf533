package com.ibm.esc.devicekit.gen.util;

import java.io.OutputStream;

/**
 * An output stream written bit by bit: whole bytes, nibbles or single bits are appended, most
 * significant bit first. getLength() counts the bits written; toByteArray() returns them with the
 * last byte filled up with zero bits.
 */
public class BinaryOuputStream extends OutputStream {
	private byte[] buffer;
	private int length;

	public BinaryOuputStream() {
		this(32);
	}

	public BinaryOuputStream(int size) {
		buffer = new byte[size > 0 ? size : 1];
	}

	public int getLength() {
		return length;
	}

	/**
	 * Appends the lowest bit of the value.
	 */
	public void writeBinary(int bit) {
		int index = length / 8;
		if (index >= buffer.length) {
			byte[] bigger = new byte[buffer.length * 2];
			System.arraycopy(buffer, 0, bigger, 0, buffer.length);
			buffer = bigger;
		}
		if ((bit & 1) != 0) {
			buffer[index] |= (byte) (0x80 >>> (length % 8));
		}
		length++;
	}

	/**
	 * Appends the lowest four bits of the value.
	 */
	public void writeNibble(int nibble) {
		for (int i = 3; i >= 0; i--) {
			writeBinary(nibble >> i);
		}
	}

	public void write(int value) {
		for (int i = 7; i >= 0; i--) {
			writeBinary(value >> i);
		}
	}

	public void write(byte[] bytes, int offset, int length) {
		for (int i = offset; i < offset + length; i++) {
			write(bytes[i]);
		}
	}

	public byte[] toByteArray() {
		byte[] result = new byte[(length + 7) / 8];
		System.arraycopy(buffer, 0, result, 0, result.length);
		return result;
	}
}
