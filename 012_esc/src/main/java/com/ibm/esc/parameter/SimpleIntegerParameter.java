/*
 * Reads and writes a whole number of getSize() bytes at getIndex() through the MessageService
 * single-byte accessors. Byte order and signedness come from the inherited style flags. Fields of
 * up to 4 bytes decode to an int-based object and wider ones decode to a Long.
 */
package com.ibm.esc.parameter;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transform.service.TransformService;

public class SimpleIntegerParameter extends SimpleParameter {

	public SimpleIntegerParameter(String key, TransformService transform,
			int index, int size, short style) {
		super(key, transform, index, size, style);
	}

	public SimpleIntegerParameter(String key, TransformService transform,
			int index, int size) {
		super(key, transform, index, size);
	}
	
	/**
	 * Unlike the superclass, this reads through message.getByte at getIndex() directly and does
	 * not add the message data offset. Example: big-endian, unsigned, size 2, bytes 0xFF 0x01 give
	 * 255 shifted left by 8 plus 1, which is 65281.
	 */
	public Object decodeMessage(MessageService message) {
		if (getSize() <= 4) {
			int returnValue = 0;
			if(isLittleEndian()) {
				returnValue = (message.getByte(getIndex()+getSize()-1) & getMask());
				for(int i = getSize()-2; i >= 0; i--) {
					returnValue <<= 8;
					returnValue += message.getByte(getIndex()+i) & 0xff;
				}
			}
			else {
				returnValue = message.getByte(getIndex()) & getMask();
				for(int i = 1; i < getSize(); i++) {
					returnValue <<= 8;
					returnValue += message.getByte(getIndex()+i) & 0xff;
				}
			}
			return EscObject.createInteger(returnValue);
		}
		else {
			// Fields wider than 4 bytes accumulate in a long. The int mask still sign-extends the
			// first byte read when the field is signed.
			long returnValue = 0L;
			if(isLittleEndian()) {
				returnValue = (message.getByte(getIndex()+getSize()-1) & getMask());
				for(int i = getSize()-2; i >= 0; i--) {
					returnValue <<= 8;
					returnValue += message.getByte(getIndex()+i) & 0xff;
				}
			}
			else {
				returnValue = message.getByte(getIndex()) & getMask();
				for(int i = 1; i < getSize(); i++) {
					returnValue <<= 8;
					returnValue += message.getByte(getIndex()+i) & 0xff;
				}
			}
			return new Long(returnValue);
		}
	}

	/**
	 * Writes the low getSize() bytes of a Number at getIndex(). The offset argument is not used,
	 * and a value that is not a Number leaves the message unchanged.
	 */
	public MessageService encodeMessage(MessageService message, Object value, int offset) {
		if(value instanceof Number) {
			long tempValue = ((Number)value).longValue();
			if(isLittleEndian()) {
				for(int i = 0; i < getSize(); i++) {
					message.setByte(getIndex()+i, (byte)tempValue);
					tempValue >>= 8;
				}
			}
			else {
				for(int i = getSize()-1; i >= 0; i--) {
					message.setByte(getIndex()+i, (byte)tempValue);
					tempValue >>= 8;
				}
			}
		}
		return message;
	}
}
