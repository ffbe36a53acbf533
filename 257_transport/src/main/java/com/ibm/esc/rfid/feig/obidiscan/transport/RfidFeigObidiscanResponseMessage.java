package com.ibm.esc.rfid.feig.obidiscan.transport;

import com.ibm.esc.message.SimpleResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.message.service.ResponseMessageService;

/**
 * The RfidFeigObidiscanResponseMessage class encapsulates responses from the
 * RFID reader device.
 */

public class RfidFeigObidiscanResponseMessage extends SimpleResponseMessage
		implements ResponseMessageService {

	/**
	 * Construct a RfidFeigObidiscanResponseMessage. This constructor is provided
	 * to support the newInstance method.
	 */

	public RfidFeigObidiscanResponseMessage() {
		super();
	}

	/**
	 * Construct a new RfidFeigObidiscanResponseMessage with the specified data.
	 * 
	 * @param bytes
	 *            the byte array for the message
	 * @param sentMessage
	 *            the message sent before this message was received, if any
	 */

	public RfidFeigObidiscanResponseMessage(byte[] bytes, MessageService sentMessage) {
		// The bytes should be a whole frame ending in its 2-byte CRC, because getDataLength
		// subtracts 2 bytes. A normal 7-byte frame is delivered as 9 bytes, giving (9 - 2) * 8 =
		// 56 bits.
		super(bytes, sentMessage);
	}

	/**
	 * Get the total length of the data that is carried by this message.
	 * 
	 * @return the total data length in bits
	 */

	public int getDataLength() {

		// the total data length is the number of bytes less the 2 byte CRC,
		// expressed in bits

		return ((getBytes().length - 2) << 3);
	}
}
