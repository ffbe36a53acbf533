/*
 * A SamsysMessage for frames ended by '!' with no checksum digits; only getDataLength differs.
 */
package com.ibm.esc.rfid.samsys.chump.transport;

import com.ibm.esc.message.service.MessageService;

public class SamsysNochecksumMessage extends
		SamsysMessage {

	public SamsysNochecksumMessage() {
		super();
	}

	public SamsysNochecksumMessage(byte[] dataBytes) {
		super(dataBytes);
	}

	public SamsysNochecksumMessage(String dataString) {
		super(dataString);
	}

	public SamsysNochecksumMessage(byte[] dataBytes, MessageService sentMsg ) {
		super(dataBytes,sentMsg);
	}

	public int getDataLength() {
		// Subtracts three bytes, so a 12-byte message gives 72.
		return (getBytes().length -3) << 3;
	}
}
