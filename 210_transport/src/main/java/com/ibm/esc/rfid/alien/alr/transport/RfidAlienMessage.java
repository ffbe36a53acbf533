package com.ibm.esc.rfid.alien.alr.transport;

import com.ibm.esc.message.AsciiCrlfMessage;

/**
 * Extension of the
 * <code>com.ibm.esc.message.AsciiCrlfMessage</code> class that parses
 * messages returned from the RFID reader
 *
 */
public class RfidAlienMessage extends AsciiCrlfMessage {

	/**
	 * Create an empty message
	 */
	public RfidAlienMessage() {
		super();
	}

	/**
	 * Create a message from the specified String
	 *
	 * @param message
	 *            an string to set as the contents
	 */
	public RfidAlienMessage(String message) {
		super(message);
	}

	/**
	 * Create a message from the specified byte[]
	 *
	 * @param message
	 *            an array to set as the contents
	 */
	public RfidAlienMessage(byte[] message) {
		super(message);
	}

	/**
	 * Get a data value
	 *
	 * @param key
	 *            an object which identifies the requested data
	 *
	 * @return the requested data, <code>null</code> if unknown
	 */
	public Object get(Object key) {
		byte[] bytes = getBytes();
		int length = bytes.length;
		for (int i = bytes.length - 1; i >= 0; i--) {
			if ((bytes[i] == '\r') || (bytes[i] == '\n') || (bytes[i] == ' ')) {
				length--;
			} else {
				break;
			}
		}
		if ("1".equals(key)) //$NON-NLS-1$
		{
			for (int i = 0; i < length; i++) {
				if (bytes[i] == '=') {
					int startIndex = i + 1;
					if ((startIndex < length) && (bytes[startIndex] == ' ')) {
						startIndex++;
					}
					int len = length - startIndex;
					char[] data = new char[len];
					for (int j = 0; j < len; j++) {
						data[j] = (char) bytes[j + startIndex];
					}
					return new String(data);
				}
			}
		} else if ("0".equals(key)) //$NON-NLS-1$
		{
			for (int i = 0; i < length; i++) {
				if ((bytes[i] == ' ') || (bytes[i] == '=')) {
					int len = i;
					char[] data = new char[len];
					for (int j = 0; j < len; j++) {
						data[j] = (char) bytes[j];
					}
					return new String(data);
				}
			}
		}

		return super.get(key);
	}
}
