package com.ibm.esc.parameter;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transform.Transform;
import com.ibm.esc.transform.service.TransformService;

/**
 * The SimpleIntegerParameter class extends SimpleParameter to implement 
 * encoding and decoding methods for this type of parameter, 
 * @see com.ibm.esc.message.service.MessageService
 * 
 */
public class SimpleIntegerParameter extends SimpleParameter {

	/**
	 * Construct a parameter with a key, a transform for the value and an index
	 * into the array for the parameter object.
	 * 
	 * @param key key for this parameter
	 * @param transform a transformer for the value of this parameter
	 * @param index starting array index for this parameter
	 * @param size size of the array for the parameter
	 * @param style style of this parameter
	 */
	public SimpleIntegerParameter(String key, TransformService transform, int index, int size, short style) {
		super(key, transform, index, size, style);
	}

	/**
	 * Construct a parameter with a key, a transform for the value 
	 * and a default style.
	 * 
	 * @param key key for this parameter
	 * @param transform a transformer for the value of this parameter
	 * @param index starting array index for this parameter
	 * @param size size of the array for the parameter
	 */
	public SimpleIntegerParameter(String key, TransformService transform, int index, int size) {
		super(key, transform, index, size);
	}

	/**
	 * Decode a machine message value as derived from this parameter.
	 * 
	 * @param message a message service from which to decode the value as 
	 * 	derived from this parameter
	 * @return the transformed value of this parameter
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object decodeMessage(MessageService message) {
		// Up to 4 bytes fit an int and give an Integer; larger sizes give a Long. Above 8 bytes
		// the first bytes are shifted out of the long.
		if (getSize() <= 4) {
			int result = 0;
			if (isLittleEndian()) {
				// Only the most significant byte goes through getMask(); the others are read
				// unsigned with 0xFF. With a mask of 0xFF, bytes 0x34 0x12 give 0x1234 here.
				result = (message.getByte(getIndex() + getSize() - 1) & getMask());
				for (int i = getSize() - 2; i >= 0; i--) {
					result = (result << 8) + (message.getByte(getIndex() + i) & 0xFF);
				}
			} else {
				// Big endian puts the most significant byte first, so 0x12 0x34 gives 0x1234.
				result = (message.getByte(getIndex()) & getMask());
				for (int i = 1; i < getSize(); i++) {
					result = (result << 8) + (message.getByte(getIndex() + i) & 0xFF);
				}
			}
			return Transform.createInteger(result);
		} else {
			long result = 0;
			if (isLittleEndian()) {
				result = (message.getByte(getIndex() + getSize() - 1) & getMask());
				for (int i = getSize() - 2; i >= 0; i--) {
					result = (result << 8) + (message.getByte(getIndex() + i) & 0xFF);
				}
			} else {
				result = (message.getByte(getIndex()) & getMask());
				for (int i = 1; i < getSize(); i++) {
					result = (result << 8) + (message.getByte(getIndex() + i) & 0xFF);
				}
			}
			return new Long(result);
		}
	}

	/**
	 * Encode a machine value as derived from this parameter.
	 * 
	 * @param message a message service for which to encode the value of this 
	 * 	parameter
	 * @param value a value for which to encode the parameter
	 * @param index the position in the message where the value should be encoded
	 * 
	 * @return an encoded message service
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public MessageService encodeMessage(MessageService message, Object value, int index) {
		// Non-Number values leave the message unchanged. The index argument is not used;
		// getIndex() always sets the position.
		if (value instanceof Number) {
			long result = ((Number) value).longValue();
			if (isLittleEndian()) {
				for (int i = 0; i < getSize(); i++) {
					message.setByte(getIndex() + i, (byte) result);
					// Only the low size*8 bits are written. The shift keeps the sign, so -1 in 2
					// bytes writes 0xFF 0xFF.
					result = result >> 8;
				}
			} else {
				for (int i = getSize() - 1; i >= 0; i--) {
					message.setByte(getIndex() + i, (byte) result);
					result = result >> 8;
				}
			}
		}
		return message;
	}
}
