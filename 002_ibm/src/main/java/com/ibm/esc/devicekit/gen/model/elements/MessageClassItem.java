/*
 * Base for message-like elements that turns their description into a byte pattern. getBytes builds
 * a bit mask from the bit offset and bit length values when there are no byte children. Otherwise
 * it concatenates whatever each BytesItem child appends to one stream. isSimple then tests whether
 * the pattern's non-zero bytes form one unbroken run of 0xff.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.BinaryOuputStream;

import java.io.IOException;
import java.util.Vector;

import org.w3c.dom.Node;

public abstract class MessageClassItem extends TagElement {
	/**
	 * Masks keeping the bits from a given bit offset to the end of a byte.
	 */
	protected static final byte[] masks = new byte[] { 
		(byte) 0xff, (byte) 0x7f, (byte) 0x3f, (byte) 0x1f,
		(byte) 0x0f, (byte) 0x07, (byte) 0x03, (byte) 0x01 
	};
	
	/**
	 * Masks keeping the bits from the start of a byte up to a given bit count.
	 */
	protected static final byte[] lenmasks = new byte[] {
		(byte) 0xff, (byte) 0x80, (byte) 0xc0, (byte) 0xe0, 
		(byte) 0xf0, (byte) 0xf8, (byte) 0xfc, (byte) 0xfe
	};
	
	public MessageClassItem(Node node, TagElement parent) {
		super(node, parent);
	}

	public byte[] getBytes() {
		Vector list = getByteChildren();

		switch (list.size()) {
			case 0:
				// no byte children: build a mask covering the bit field
				int length = getBitLengthValue(0);
				int offset = getBitOffsetValue(0);
				// Bits are counted from the most significant bit of byte 0. Offset 3 and length 10
				// give total 2, bytes[0] = masks[3] = 0x1f and bytes[1] = lenmasks[5] = 0xf8,
				// which covers bits 3 to 12.
				int total = (offset + length + 7) / 8;
				if (total > 0) {
					byte[] bytes = new byte[total];

					for (int i = 0; i < total; i++) {
						if ((i * 8) < offset || (i >= total)) {
							bytes[i] = (byte) 0x00;
						}
						else {
							bytes[i] = (byte) 0xff;
						}
					}

					bytes[offset / 8] = masks[offset % 8];
					// When the field starts and ends in the same byte, both masks combine: offset
					// 2 and length 3 give 0x3f & 0xf8 = 0x38. A field ending on a byte boundary
					// uses lenmasks[0] = 0xff and keeps the whole last byte.
					if ((total - 1) == offset / 8) {
						bytes[total - 1] &= lenmasks[(offset + length) % 8];
					}
					else {
						bytes[total - 1] = lenmasks[(offset + length) % 8];
					}

					return bytes;
				}

				// Zero offset and zero length give total 0, so there is no mask.
				return null;
			default:
				// Children write one after another in child order. An IOException from any child
				// becomes this element's error.
				BinaryOuputStream byteArrayOutputStream = new BinaryOuputStream(100);
				for (int i = 0; i < list.size(); i++) {
					BytesItem bytesItem = (BytesItem) list.elementAt(i);
					try {
						bytesItem.append(byteArrayOutputStream);
					} catch (IOException exception) {
						throw error(exception.getMessage());
					}
				}
				return byteArrayOutputStream.toByteArray();
		}
	}

	public boolean isMessageClassElement() {
		return true;
	}

	protected boolean isSimple() {
		byte bytes[] = getBytes();

		if (bytes != null) {
			int start = 0;
			// Zero bytes are trimmed from both ends. A null pattern is not simple, while an
			// all-zero one leaves nothing to check and counts as simple. For example, {0x00, 0xff,
			// 0xff, 0x00} is simple and {0x1f, 0xf8} is not.
			for (start = 0; start < bytes.length; start++) {
				if (bytes[start] != (byte) 0x00) {
					break;
				}
			}
			int end = 0;
			for (end = bytes.length-1; end >= 0; end--) {
				if (bytes[end] != (byte) 0x00) {
					break;
				}
			}
			
			for (int i = start; i <= end; i++) {
				if (bytes[i] != (byte) 0xff) {
					return false;
				}
			}

			return true;
		}

		return false;
	}

}
