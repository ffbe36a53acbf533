package com.ibm.esc.parameter;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.data.FixedInteger;
import com.ibm.esc.data.parameter.service.DataParameterService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.parameter.service.ParameterService;
import com.ibm.esc.transform.Transform;
import com.ibm.esc.transform.service.TransformService;

/**
 * The Parameter class implements the Parameter service interface 
 * to define decoding and encoding for a parameter of an <code>MessageService</code>.
 * 
 * @see com.ibm.esc.message.service.MessageService
 * @see com.ibm.esc.parameter.service.ParameterService
 * @see com.ibm.esc.data.parameter.service.DataParameterService
 * 
 */
public class Parameter
	extends EscObject
	implements ParameterService, DataParameterService {

	/**
	 * The bitwise masks for bytes, set bits are right justified.
	 */
	public static final int[] MASKS =
		new int[] { 0xFF, 0x7F, 0x3F, 0x1F, 0x0F, 0x07, 0x03, 0x01 };

	/**
	 * The bitwise masks for bytes, low bits set, right justified.
	 */
	public static final int[] SET_MASKS =
		new int[] { 0x00, 0x01, 0x03, 0x07, 0x0F, 0x1F, 0x3F, 0x7F };

	/**
	 * The bitwise masks for bytes, top set bits are left justified.
	 */
	public static final int[] SET_TOP_MASKS =
		new int[] { 0x80, 0xC0, 0xE0, 0xF0, 0xF8, 0xFC, 0xFE, 0xFF };

	/**
	 * Get the default style for this parameter.
	 * 
	 * @return the default style for this parameter
	 */
	public static short getDefaultStyle() {
		return 0;
	}

	/**
	 * Get an bit-aligned <code>long</code> from a byte array.
	 * 
	 * @param data a byte array from which to get the <code>long</code> value
	 * @param index bit index from which to get the <code>long</code> value
	 * @param bits number of bits to get
	 * @return a <code>long</code> value from a byte array
	 */
	public static long getLong(byte[] data, int index, int bits) {
		long result = 0;
		int offset = index;
		int byteIndex = offset >> 3;
		int n, partBits, partMask;
		while (bits > 0) {
			offset %= 8;
			partBits = 8 - offset;
			partMask = MASKS[offset];
			result <<= partBits;
			result += partMask & data[byteIndex++];
			n = (8 - offset) - bits;
			if (n > 0) {
				partBits -= n;
				result >>= n;
			}
			offset += partBits;
			bits -= partBits;
		}
		return result;
	}

	/**
	 * Set a byte array with a bit-aligned <code>long</code>.
	 * 
	 * @param data a byte array to set
	 * @param index bit index from which to set the <code>long</code> value
	 * @param bits number of bits to set
	 * @param value the <code>long</code> to set
	 */
	public static void setBits(byte[] data, int index, int bits, long value) {

		int offset = index + bits - 1;
		int byteIndex = offset >> 3;
		int n, partBits, partMask;

		while (bits > 0) {

			offset %= 8;
			partBits = offset + 1;

			// preserve bits below
			int mask = SET_MASKS[7 - offset];

			// preserve bits above
			if ((n = offset - bits) >= 0) {
				mask |= SET_TOP_MASKS[n];
			}

			partMask = (int) value & MASKS[7 - offset];

			if ((n = 8 - partBits) > 0) {
				partMask <<= n;
			}

			value >>= partBits;

			mask = (mask & data[byteIndex]) | (partMask & ~mask);

			data[byteIndex--] = (byte) mask;

			offset -= partBits;
			bits -= partBits;
		}
	}

	private String key;

	private TransformService transform;

	private int information;

	/**
	 * Construct a parameter with a key and a specific value transformer.
	 * 
	 * @param key key for this parameter
	 * @param transform a transformer for the value of this parameter
	 * @param style style of this parameter
	 */
	public Parameter(String key, TransformService transform, short style) {
		setKey(key);
		setTransform(transform);
		setStyle(style);
	}

	/**
	 * Construct a parameter with a style and no value transformer.
	 * 
	 * @param key key for this parameter
	 * @param style style of this parameter
	 */
	public Parameter(String key, short style) {
		this(key, null, style);
	}

	/**
	 * Construct a parameter with the default style and no value transformer.
	 * 
	 * @param key
	 *            key for this parameter
	 */
	public Parameter(String key) {
		this(key, null, getDefaultStyle());
	}

	/**
	 * Construct a parameter with the default style and a specific value transformer.
	 * 
	 * @param key key for this parameter
	 * @param transform a transformer for the value of this parameter
	 */
	public Parameter(String key, TransformService transform) {
		this(key, transform, getDefaultStyle());
	}

	/**
	 * Decode a data value as derived from this parameter.
	 * 
	 * @param source a source of data to be decoded as derived from this
	 * 	parameter
	 * @return the transformed value of this parameter
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object decode(Object source) {
		return (source instanceof MessageService)
			? decodeValue((MessageService) source)
			: decodeEnd(
				(source instanceof byte[])
					? decodeBytes((byte[]) source)
					: ((source instanceof String)
						? decodeString((String) source)
						: source));
	}

	/**
	 * Decode a byte array as derived from this parameter.
	 * 
	 * @param bytes a byte array to be decoded as derived from this
	 * 	parameter
	 * @return the transformed value of this parameter
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object decodeBytes(byte[] bytes) {
		return bytes;
	}

	/**
	 * Decode the final value of a decoding operation into
	 * the form expected by the transform operation.
	 * @param value a value to be decoded
	 * @return the transformed value
	 */
	public Object decodeEnd(Object value) {
		Object result = value;
		switch (getTypeStyle()) {
			// hexadecimal string to Long
			case 192 :
			case 208 :
				if (result instanceof String) {
					result = Long.valueOf((String) result, 16);
				}
				break;
			// number to Boolean
			case 48 :
				if (result instanceof Number) {
					result =
						(((Number) result).intValue() != 0)
							? (Object) Boolean.TRUE
							: (Object) Boolean.FALSE;
				}
				break;
			// string to Long or FixedInteger
			case 96 :
			case 128 :
				if (result instanceof String) {
					String string = (String) result;
					if (string.indexOf('.', 0) == -1) {
						if (string.startsWith("0x")) {
							result = new Long(Long.parseLong(string.substring(2), 16));
						} else {
							result = new Long(string);
						}
					} else {
						result = new FixedInteger(string);
					}
				}
				break;
			// int bits to Float
			case 160 :
				if (!(result instanceof Float)
					&& (result instanceof Number)) {
					int bits = ((Number) result).intValue();
					result = new Float(Float.intBitsToFloat(bits));
				}
				break;
			// long bits to Double
			case 176 :
				if (result instanceof Double) {
					break;
				} else if (result instanceof Number) {
					long bits = ((Number) result).longValue();
					result = new Double(Double.longBitsToDouble(bits));
				}
				break;

		}

		TransformService transform = getTransform();

		if (transform != null) {
			result = transform.decode(result);
		}

		return result;
	}

	/**
	 * Decode a message value as derived from this parameter.
	 * 
	 * @param message a message service to be decoded as derived from this
	 * 	parameter
	 * @return the transformed value of this parameter
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	protected Object decodeMessage(MessageService message) {
		return Transform.createInteger(message.getByte(0));
	}

	/**
	 * Decode a string value as derived from this parameter.
	 * 
	 * @param string a String to be decoded as derived from this
	 * 	parameter
	 * @return the transformed value of this parameter
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object decodeString(String string) {
		return decodeBytes(string.getBytes());
	}

	/**
	 * Decode a machine message value as derived from this parameter.
	 * 
	 * @param message a message service from which to decode the value as 
	 * 	derived from this parameter
	 * @return the decoded value of this parameter
	 * @throws NumberFormatException if the value specified can not be properly parsed
	 * 	into a <code>Number</code>
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object decodeValue(MessageService message)
		throws NumberFormatException {
		return decodeEnd(decodeMessage(message));
	}

	/**
	 * Encode a data value as derived from this parameter.
	 * 
	 * @param target a target in which to encode the data value as derived from this
	 * 	parameter
	 * @param value the value to be encoded
	 * @return the transformed value of this parameter
	 *
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object encode(Object target, Object value) {
		return (target instanceof MessageService)
			? encodeValue((MessageService) target, value)
			: ((target instanceof byte[])
				? encodeBytes((byte[]) target, value)
				: ((target instanceof String)
					? encodeString((String) target, value)
					: target));
	}

	/**
	 * Encode the initial value of an encoding operation into
	 * the form required for the transform operation.
	 * @param value a value to be encoded
	 * @return a value expected by the transform operation
	 */
	public Object encodeBegin(Object value) {
		Object result = value;

		TransformService transform = getTransform();

		if (transform != null) {
			result = transform.encode(result);
		}

		switch (getTypeStyle()) {
			// append a terminating null character
			case 144 :
				if (result != null) {
					result = result + "\u0000";
				}
				break;
			// number to hexadecimal string
			case 192 :
			case 208 :
				if (result instanceof Number) {
					result = Long.toHexString(((Number) result).longValue());
				}
				break;
			// format other values as a string
			case 64 :
			case 96 :
			case 112 :
			case 128 :
				if (!(result instanceof byte[])
					&& !(result instanceof String)
					&& (result != null)) {
					StringBuffer buffer = new StringBuffer(64);
					Nls.formatData(buffer, result);
					result = buffer.toString();
				}
				break;

			// Byte[] to byte[]
			case 80 :
				if (result instanceof Byte[]) {
					Byte[] source = (Byte[]) result;
					int length = source.length;
					byte[] target = new byte[length];
					for (int i = 0; i < length; i++) {
						target[i] = source[i].byteValue();
					}
					result = target;
				}
				break;
			// Boolean to integer
			case 48 :
				if (result instanceof Boolean) {
					result =
						((Boolean) result).booleanValue()
							? Transform.INTEGER_TABLE[1]
							: Transform.INTEGER_TABLE[0];
				}
				break;
		}

		return result;
	}

	/**
	 * Encode a byte value as derived from this parameter.
	 * 
	 * @param bytes a byte array target in which to encode the data value as derived from this
	 * 	parameter
	 * @param value the value to be encoded
	 * @return the byte array with the transformed value encoded in it
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object encodeBytes(byte[] bytes, Object value) {
		return bytes;
	}

	/**
	 * Encode a machine value as derived from this parameter.
	 *
	 * @param message a message service for which to encode the value of this 
	 * 	parameter
	 * @param value the value to be encoded
	 * @param index the location in the message to encode the parameter value
	 * 
	 * @return an encoded message
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public MessageService encodeMessage(
		MessageService message,
		Object value,
		int index) {
		if (value instanceof Number) {
			message.setByte(0, ((Number) value).byteValue());
		}
		return message;
	}

	/**
	 * Encode a string value as derived from this parameter.
	 * 
	 * @param string a String target in which to encode the data value as derived from this
	 * 	parameter
	 * @param value the value to be encoded
	 * @return the byte array with the transformed value encoded in it
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public Object encodeString(String string, Object value) {
		return encodeBytes(string.getBytes(), value);
	}

	/**
	 * Encode a machine message value as derived from this parameter.
	 * 
	 * @param message a message service to encode as derived from this
	 * 	parameter
	 * @param value the value to be encoded
	 * @return the encoded message service
	 * 
	 * @see com.ibm.esc.data.parameter.service.DataParameterService
	 */
	public MessageService encodeValue(MessageService message, Object value) {
		value = encodeBegin(value);
		return encodeMessage(message, value, 0);
	}

	public boolean equals(Object object) {
		if (object instanceof Parameter) {
			return getKey().equals(((Parameter) object).getKey());
		} else {
			return super.equals(object);
		}
	}

	/**
	 * Get the key for this parameter.
	 * @return the key for this parameter
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Get the style of this parameter.
	 * 
	 * @return the style of this parameter
	 */
	public short getStyle() {
		return (short) information;
	}

	/**
	 * Get the transform used by this class
	 * @return TransformService transform for this parameter
	 */
	public TransformService getTransform() {
		return transform;
	}

	/**
	 * Get the style of this parameter that is related to decoding and
	 * encoding.
	 * 
	 * @return the style of this parameter that is related to decoding and
	 * 	encoding
	 */
	public short getTypeStyle() {
		return (short) (getStyle() & 0xF0);
	}

	/**
	 * Get the array flag for this style.
	 * 
	 * @return <code>true</code> if this parameter is an array
	 */
	public boolean isArray() {
		return ((getStyle() & 8) == 0x08);
	}

	/**
	 * Get the insert flag for this style.
	 * 
	 * @return <code>true</code> if this is an inserted parameter
	 */
	public boolean isInsert() {
		return ((getStyle() & 4) == 0x04);
	}

	/**
	 * Get the little endian flag for this style.
	 * 
	 * @return <code>true</code> if this style is of little endian
	 */
	public boolean isLittleEndian() {
		return ((getStyle() & 2) == 0x02);
	}

	/**
	 * Get the unsigned flag for this style.
	 * 
	 * @return <code>true</code> if this style is unsigned
	 */
	public boolean isUnsigned() {
		return ((getStyle() & 1) == 0x01);
	}

	/**
	 * Set the key for this parameter.
	 * @param key key for this parameter
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Set the style of this parameter.
	 * 
	 * @param style style of this parameter
	 */
	public void setStyle(short style) {
		information = (information & 0xFFFF0000) | style;
	}

	/**
	 * Set the transform used by this class
	 * @param transform TransformService to be used
	 */
	protected void setTransform(TransformService transform) {
		this.transform = transform;
	}
}
