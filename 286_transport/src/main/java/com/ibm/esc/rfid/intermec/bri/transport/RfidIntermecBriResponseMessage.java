package com.ibm.esc.rfid.intermec.bri.transport;

import com.ibm.esc.message.AsciiResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.message.service.ResponseMessageService;

/**
 * ResponseMessage for Intermec BRI transport.
 * 
 */
public class RfidIntermecBriResponseMessage extends AsciiResponseMessage
		implements ResponseMessageService {

	/**
	 * Create an empty RfidIntermecBriResponseMessage instance.
	 * 
	 */
	public RfidIntermecBriResponseMessage() {
		super();
	}

	/**
	 * Create this RfidIntermecBriResponseMessage instance using the specified
	 * String.
	 * 
	 * @param data
	 *            the message data
	 * 
	 */
	public RfidIntermecBriResponseMessage(String data) {
		super(data);
	}

	/**
	 * Create this RfidIntermecBriResponseMessage instance using the specified
	 * data and sent message.
	 * 
	 * @param data
	 *            the message data
	 * @param sentMessage
	 *            the sent message
	 * 
	 */
	public RfidIntermecBriResponseMessage(byte[] data, MessageService sentMessage) {
		super(data);
		setSentMessage(sentMessage);
	}

	/**
	 * Returns this response message data as a matching value. For a response
	 * like name=value, key "0" returns the text before the first space or '='
	 * and key "1" returns the text after the '='. Any other key, or a response
	 * without a separator, is handled by the super class.
	 * 
	 * @param match
	 *            the key
	 * @return Object
	 */
	public Object get(Object match) {
		byte[] dataBytes = getBytes();
		int length = dataBytes.length;
		int x;
		// determine the length of data in the byte buffer
		for (x = dataBytes.length - 1; x >= 0 && 
				(dataBytes[x] == '\r' || dataBytes[x] == '\n' || dataBytes[x] == ' '); x--) {
			// Trailing CR, LF and spaces are dropped from the scan range, so "ANT=1\r\n" is
			// searched as "ANT=1" (length 5). All-blank data leaves length 0, and both keys fall
			// through to the super class.
			--length;
		}
		
		int value = -1;

		if ("1".equals(match)) {

			for (x = 0; x < length; x ++) {
                if ( dataBytes[x] == '=' ) {
                	// Skips the '=' and at most one space after it, so "EPC= 1234" yields "1234".
                	// An '=' as the last kept byte yields an empty string.
                	x++;
                	if (x < length && dataBytes[x] == ' ')
                		x++;
                	value = x;
                	break;
                }
			}
			
			if (value >= 0) {
				char[] nameChars = new char[length-value];
				for (x = 0; x < nameChars.length; x++)
					nameChars[x] = (char)dataBytes[x+value];
				
			    return new String(nameChars);
			}
		}
		else if ("0".equals(match)) {
			for (x = 0; x < length; x ++) {
				// Stops at whichever of space or '=' comes first, so "ATTRIB ECHO=ON" gives
				// "ATTRIB".
				if (dataBytes[x] == ' ' || dataBytes[x] == '=') {
					value = x;
					break;
				}
			}
			
			if (value >= 0) {
				char[] nameChars = new char[value];
				for (x = 0; x < nameChars.length; x++)
					nameChars[x] = (char)dataBytes[x];
				
			    return new String(nameChars);
			}

		}
		return super.get(match);
	}

	/**
	 * Returns the length of the data in bits.
	 * 
	 * @return the length of the data in bits
	 * 
	 */
	public int getDataLength() {
		// The two-byte CR LF terminator is left out: 10 bytes give 8 data bytes, or 64 bits.
		return (getBytes().length - 2) << 3;
	}
}
