package com.ibm.esc.rfid.intermec.bri.transport;

import com.ibm.esc.message.AsciiResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.message.service.ResponseMessageService;

public class RfidIntermecBriResponseMessage extends AsciiResponseMessage
		implements ResponseMessageService {

	/**
	 * Convenience constructor for creating an uninitialized response message.
	 * <p>
	 * 
	 */
	public RfidIntermecBriResponseMessage() {
		/*
		 * There is no need to have anything in this method. It is merely
		 * provided as a convenience.
		 */
	}

	/**
	 * Convenience constructor for creating a response message from the given
	 * dataString.
	 * <p>
	 */
	public RfidIntermecBriResponseMessage(String newDataString) {
		super(newDataString);
	}

	/**
	 * Constructor for creating a ResponseMessage object from the given data
	 * bytes.
	 * <p>
	 * 
	 * @param data
	 *            the data to create result from.
	 * @param newSentMessage
	 *            the sent message this response belongs to.
	 */
	public RfidIntermecBriResponseMessage(byte[] data,
			MessageService newSentMessage) {
		super(data);
		setSentMessage(newSentMessage);
	}

	/**
	 * Gets the value with the specified tag. The get accepts a numeric string
	 * argument that represents the index of the data field. Passing in "0"
	 * results in the device tag being returned. Passing in "1" results in the
	 * data value being returned. Any other argument is passed on to the
	 * superclass.
	 * <p>
	 * 
	 * @param tag
	 *            the tag to be returned.
	 * @return the value with the specified tag.
	 */
	public Object get(Object tag) {
		/*
		 * get the message contents and lengths
		 */
		byte[] data = getBytes();
		// Trailing CR, LF and space bytes are left out of length, so "ANT1=ON\r\n" has 9 bytes and
		// a length of 7.
		int length = data.length;
		int i = data.length - 1;
		while (i >= 0
				&& (data[i] == (byte) 13 || data[i] == (byte) 10 || data[i] == (byte) 32)) {
			--i;
			--length;
		}
		if ("1".equals(tag)) {
			/*
			 * get the data value
			 */
			for (int j = 0; j < length; ++j) {
				if (data[j] == '=') {
					j++;
					// One space after '=' is skipped, so "ANT1= ON" and "ANT1=ON" both yield "ON".
					if (j < length && data[j] == ' ') {
						j++;
					}
					int l = length - j;
					char[] c = new char[l];
					for (int k = 0; k < l; ++k) {
						c[k] = (char) data[k + j];
					}
					return new String(c);
				}
			}
		} else if ("0".equals(tag)) {
			/*
			 * get the device tag
			 */
			for (int j = 0; j < length; ++j) {
				// The device tag is every byte before the first space or '='. If there is neither,
				// the superclass lookup runs instead.
				if (data[j] == ' ' || data[j] == '=') {
					int l = j;
					char[] c = new char[l];
					for (int k = 0; k < l; ++k) {
						c[k] = (char) data[k];
					}
					return new String(c);
				}
			}
		}
		// This is reached for any other tag, and when no separator is found for tag "0" or "1".
		return super.get(tag);
	}

	/**
	 * Gets the length of the message data in bits, excluding the two
	 * terminator bytes.
	 * <p>
	 * 
	 * @return the length of the message data.
	 */
	public int getDataLength() {
		// The stored bytes keep the CR LF terminator, so 10 bytes give (10 - 2) * 8 = 64 bits.
		return (getBytes().length - 2) << 3;
	}
}
