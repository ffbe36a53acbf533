/*
 * Bytes item whose text lists nibble values, or raw ascii text, and which writes them into a
 * BinaryOuputStream. append tokenises the text according to the format and base and converts each
 * token with nibbleCdata. It then pads the stream up to the bit-length value. bytes and bytesCdata
 * wrap append, sizing a fresh stream from the bit length.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.util.BinaryOuputStream;
import com.ibm.esc.devicekit.utility.Nls;

import java.util.StringTokenizer;

import org.w3c.dom.Node;

public class NibblesElement extends BytesItem {
	public NibblesElement(Node node, TagElement parent) {
		super(node, parent);
	}

	public int nibbleCdata(String cdata) {
		int base = getBase();

		try {
			short value;

			// Base 0 or 10 goes through Byte.decode, which also accepts 0x, # and leading-zero
			// octal forms, accepts signed values from -128 to 127, and has no 4-bit check.
			if ((base == 0) || (base == 10)) {
				value = Byte.decode(cdata).shortValue();
			}
			else {
				value = Short.parseShort(cdata, base);
				// Other bases must fit in the low four bits: "F" in base 16 gives 15 and passes,
				// while "10" gives 16 and "-1" gives 0xfff0 after masking, so both are rejected.
				if ((value & 0xfff0) != 0) {
					throw error(Nls.format(
						DkgElementsMessages.getString("NibblesElement.error.invalid.nibble"),
						cdata
					) + toString());
				}
			}
			// Unparsable text in either branch is reported through the invalid-byte message.
			return (byte) value;
		} catch (NumberFormatException exception) {
			throw error(Nls.format(
				DkgElementsMessages.getString("NibblesElement.error.invalid.byte"),
				cdata
			) + toString());
		}
	}

	public byte[] bytes() {
		String string = getTextData();

		if (string == null) {
			string = ""; //$NON-NLS-1$
		}

		return bytesCdata(string);
	}

	public byte[] bytesCdata(String cdata) {
		int length = getBitLengthValue(0);
		// The bit length rounds up to whole bytes for the initial size; 12 bits give 2. A length
		// of 0 uses the stream's default size.
		int requestedLength = (length + 7) / 8;
		BinaryOuputStream byteArrayOutputStream = null;

		if (length == 0) {
			byteArrayOutputStream = new BinaryOuputStream();
		}
		else {
			byteArrayOutputStream = new BinaryOuputStream(requestedLength);
		}
		append(byteArrayOutputStream);

		return byteArrayOutputStream.toByteArray();
	}
	
	public void append(BinaryOuputStream byteArrayOutputStream) {
		String cdata = getTextData();

		if (cdata == null) {
			cdata = ""; //$NON-NLS-1$
		}

		cdata = cdata.replace('\n', ' ');
		cdata = cdata.replace('\r', ' ');

		int length = getBitLengthValue(0);
		String format = getFormat();

		if (!"ascii".equals(format)) {
			int base = getBase();
			StringTokenizer tokenizer = new StringTokenizer(cdata, " ,\t\n\r\f"); //$NON-NLS-1$
			while (tokenizer.hasMoreTokens()) {
				String token = tokenizer.nextToken();

				// In base 16 every character is its own nibble, so "A5" writes 10 and then 5. In
				// other bases each whole token is one nibble.
				if (base == 16) {
					// each hex digit is its own nibble
					for (int i = 0; i < token.length(); i++) {
						byteArrayOutputStream.writeNibble(nibbleCdata(token.substring(i, i + 1)));
					}
				}
				else {
					byteArrayOutputStream.writeNibble(nibbleCdata(token));
				}
			}
		}
		else {
			// The ascii format writes the text's bytes in the platform default charset without
			// tokenising.
			byte[] bytes = cdata.getBytes();
			byteArrayOutputStream.write(bytes, 0, bytes.length);
		}

		// The loop writes one writeBinary(0x00) for each count from getLength() up to the bit
		// length. If the stream already reports that many, nothing is written.
		if (length > 0) {
			int size = byteArrayOutputStream.getLength();
			for (int i = size; i < length; i++) {
				byteArrayOutputStream.writeBinary(0x00);
			}
		}
	}
	
	public int getTagCode() {
		return 25;
	}
}
