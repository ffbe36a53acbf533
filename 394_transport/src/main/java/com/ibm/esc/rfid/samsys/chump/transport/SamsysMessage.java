/*
 * Holds a Samsys reply and returns its fields by name through get. The data bytes are parsed into
 * table on the first get.
 */
package com.ibm.esc.rfid.samsys.chump.transport;

import com.ibm.esc.message.AsciiResponseMessage;
import com.ibm.esc.message.service.MessageService;

import java.util.Hashtable;

public class SamsysMessage extends
		AsciiResponseMessage  {

	private Hashtable table = null;

	public SamsysMessage() {
		super();
	}

	public SamsysMessage(byte[] dataBytes) {
		super(dataBytes);
	}

	public SamsysMessage(byte[] dataBytes, MessageService sentMsg ) {
		super(dataBytes);
		setSentMessage(sentMsg);
	}


	public SamsysMessage(String dataString) {
		super(dataString);
	}

	/**
	 * Text before any ':' goes under Cmd; a ':' names the next value, and ',' or '!' ends it.
	 * Example: "Vr,s:12,d:3!" yields Cmd=Vr, s=12, d=3. A repeated name overwrites the earlier
	 * value.
	 */
	public void createTable() {
		// create Hashtable
		table = new Hashtable(13);
		String fieldName = "Cmd"; // first one not preceded by identifier
		String value = "";
		byte[] dataBytes = getDataBytes();
		int dataLen = dataBytes.length;
		StringBuffer sBuff = new StringBuffer(dataLen);
		char c;
		int i;
		for (i = 0; i < dataLen; i++) {
			c = (char) dataBytes[i];
			switch (c) {
				case ',' :
				case '!' : {
						value = sBuff.toString();
						// found the end
						table.put(fieldName, value);
						sBuff.delete(0, sBuff.length());
						break;
					}
				case ':' : {
						fieldName = sBuff.toString();
						sBuff.delete(0, sBuff.length());
						break;
					}
				default : {
						sBuff.append(c);
					}
			}
		}
		value = sBuff.toString();
		if (value.length() > 0) {
			table.put(fieldName, value);
		}
	}

	/**
	 * The table is built once, so data changes after the first get are not seen.
	 */
	public Object get(Object property) {
		if (table == null) {
			createTable();
		}

		return table.get(property);
	}
	public int getDataLength() {
		// Eight times the byte count less five: a 12-byte message gives 56.
		return (getBytes().length - 5) << 3;
	}
}
