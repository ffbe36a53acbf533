package com.ibm.esc.rfid.alien.alr.transport;

import com.ibm.esc.message.AsciiCrlfMessage;

public class RfidAlienMessage extends AsciiCrlfMessage {

	/**
	 * Creates a new instance of this message.
	 */
	public RfidAlienMessage() {
		super();
	}

	/**
	 * Creates a new instance of this message initially containing the given text.
	 *
	 * @param text message text
	 */
	public RfidAlienMessage(String text) {
		super(text);
	}

	/**
	 * Creates a new instance of this message initially containing the given data bytes.
	 *
	 * @param data message data bytes
	 */
	public RfidAlienMessage(byte[] data) {
		super(data);
	}

	/**
	 * Retrieves the message data associated with the given field.
	 *
	 * @param field field of data being sought
	 *
	 * @return message data associated with the given field
	 */
	public Object get(Object field) {
		byte[] data = getBytes();
		int end = data.length;
		for (int i = data.length - 1; i >= 0; i--) {
			if (data[i] == '\r' || data[i] == '\n' || data[i] == ' ') {
				end--;
				continue;
			}
			break;
		}

		// if we see a 1, we want to pull out the second field
		if ("1".equals(field)) {
			for (int i = 0; i < end; i++) {
				if (data[i] != '=') continue;

				int dataStart = (i + 1 < end && data[i + 1] == ' ') ? i + 2 : i + 1;

				// allocate a character array large enough to hold the rest of the line
				char[] output = new char[end - dataStart];
				// copy the data into the character array
				for (int j = 0; j < output.length; j++) {
					output[j] = (char) data[j + dataStart];
				}
				return new String(output);
			}
		}
		// if we see a 0, we want to pull out the first field
		else if ("0".equals(field)) {
			for (int i = 0; i < end; i++) {
				if (data[i] == ' ' || data[i] == '=') {
					int outputEnd = i;
					// allocate a character array large enough to hold the first field
					char[] output = new char[outputEnd];
					// copy the data into the character array
					for (int j = 0; j < output.length; j++) {
						output[j] = (char) data[j];
					}
					return new String(output);
				}
			}
		}

		// otherwise defer to the inherited lookup
		return super.get(field);
	}

}
