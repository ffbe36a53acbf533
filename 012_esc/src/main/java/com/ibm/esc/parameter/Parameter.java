package com.ibm.esc.parameter;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.data.FixedInteger;
import com.ibm.esc.data.parameter.service.DataParameterService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.parameter.service.ParameterService;
import com.ibm.esc.transform.service.TransformService;

/**
 * Use Parameter to decode message formatted data to a user defined object and encode a user defined object to message formatted data.
 * A style is used to define the data retrieved (based on an offset) and the behavior applied to the data.
 */
public class Parameter extends EscObject implements ParameterService, DataParameterService {

	/**
	 * MASKS[n] keeps the bits from position n (0 being the most significant) to the end of a byte,
	 * that is, the low 8 - n bits.
	 */
	public static final int[] MASKS =
		new int[] {
			0x000000FF,
			0x0000007F,
			0x0000003F,
			0x0000001F,
			0x0000000F,
			0x00000007,
			0x00000003,
			0x00000001 };

	/**
	 * SET_MASKS[n] keeps the low n bits of a byte.
	 */
	public static final int[] SET_MASKS =
		new int[] {
			0x00000000,
			0x00000001,
			0x00000003,
			0x00000007,
			0x0000000F,
			0x0000001F,
			0x0000003F,
			0x0000007F };
		
	/**
	 * SET_TOP_MASKS[n] keeps the top n + 1 bits of a byte.
	 */
	public static final int[] SET_TOP_MASKS =
		new int[] {
			0x00000080,
			0x000000C0,
			0x000000E0,
			0x000000F0,
			0x000000F8,
			0x000000FC,
			0x000000FE,
			0x000000FF };
		
	/**
	 * The parameter key used to match incoming message data to a parameter.
	 */
	private String key;

	/**
	 * Information describing the message parameter.
	 */
	private int information;

	/**
	 * The transform applied to decoded and encoded values.
	 */
	private TransformService transform;

	/**
	 * Constructs a parameter with the specified style bit mask.
	 *
	 * @param key The key to the parameter data.
	 *
	 * @param transform The transform service used to translate the data decoded from the parameter before it is returned.
	 *      If the specified transform is null, the service is ignored.
	 *
	 * @param style A encoded representation of a collection of attributes that make up this parameter.
	 */
	public Parameter(String key, TransformService transform, short style) {

		// set the key
		setKey(key);

		// set the parameters from this constructor
		setTransform(transform);
		// setStyle replaces only the low 16 bits of information.
		setStyle(style);

	}

	/**
	 * Constructs a parameter with the specified style bit mask.
	 *
	 * @param key The key to the parameter data.
	 *
	 * @param style A encoded representation of a collection of attributes that make up this parameter.
	 */
	public Parameter(String key, short style) {
		this(key, null, style);
	}

	/**
	 * Constructs a parameter with the default style bit mask.
	 *
	 * @param key The key to the parameter data.
	 */
	public Parameter(String key) {
		this(key, null, getDefaultStyle());
	}

	/**
	 * Constructs a parameter with the default style bit mask.
	 * @param key The key to the parameter data.
	 *
	 * @param transform The transform service used to translate the data decoded from the parameter before it is returned.
	 *      If the specified transform is null, the service is ignored.
	 */
	public Parameter(String key, TransformService transform) {
		this(key, transform, getDefaultStyle());
	}

	/**
	 * Gets the default style for parameters constructed without a style.
	 * By default no information is assumed.
	 *
	 * @return The default style, zero (signed, big-endian).
	 */
	public static short getDefaultStyle() {
		return 0;
	}

	/**
	 * Reads a big-endian bit field from the byte array.
	 *
	 * @param bytes The source bytes.
	 *
	 * @param offset The offset in bits to the start of the field.
	 *
	 * @param length The length in bits of the field.
	 *
	 * @return The field value.
	 */
	public static long getLong(byte[] bytes, int offset, int length) {
		long result = 0;

		int currentOffset = offset;
		int index = offset >> 3;
		int currentLength = length;

		// Each pass takes the rest of the current byte from currentBit, or fewer bits if the field
		// ends inside it. Offset 4, length 8 over 0xAB 0xCD takes 0xB, then 0xCD trimmed to 0xC,
		// giving 0xBC. A zero length gives 0.
		while (currentLength > 0) {
			int currentBit = currentOffset % 8;
			int shiftAmount = 8 - currentBit;
			// The mask also clears the sign bits added when the byte widens to int, so the result
			// is zero-extended.
			int value = bytes[index++] & MASKS[currentBit];
			int shiftEnd = 8 - currentBit - currentLength;

			if (shiftEnd > 0) {
				shiftAmount -= shiftEnd;
				// shiftEnd counts the bits after the field in this byte. Dropping them brings
				// currentLength to 0 and ends the loop.
				value >>= shiftEnd;
			}

			result = (result << shiftAmount) + value;

			currentOffset += shiftAmount;
			currentLength -= shiftAmount;

		}

		return result;
	}
	
	/**
	 * Writes a big-endian bit field into the byte array, starting from the last bit.
	 *
	 * @param bytes The target bytes.
	 *
	 * @param offset The offset in bits to the start of the field.
	 *
	 * @param length The length in bits of the field.
	 *
	 * @param value The field value.
	 */
	public static void setBits(byte[] bytes, int offset, int length, long value) {

		long currentValue = value;
		// Writing starts at the last field bit and moves backward, one byte per pass.
		int currentOffset = offset + length - 1;
		int index = currentOffset >> 3;
		int currentLength = length;

		while (currentLength > 0) {
			int currentBit = currentOffset % 8;
			// shiftAmount is the number of bits from the start of this byte through currentBit.
			int shiftAmount = currentBit + 1;
			int tvalue = bytes[index];
			// This keeps the bits after the end of the field in this byte.
			int mask = SET_MASKS[7 - currentBit];
			int startBit = currentBit - currentLength;
			
			if (startBit >= 0) {
				// The field begins in this byte at bit startBit + 1, so the bits before it are
				// kept as well.
				mask |= SET_TOP_MASKS[startBit];
			}
			
			// The byte widens with sign bits, but every mask is at most 0xFF, so those bits are
			// cleared.
			tvalue &= mask;
			
			// This takes the low currentBit + 1 bits of the remaining value. extraShift then moves
			// them so they end at currentBit.
			int newValue = (int) (currentValue & MASKS[7 - currentBit]);
			
			int extraShift = 8 - shiftAmount;

			if (extraShift > 0) {
				newValue <<= extraShift;
			}

			currentValue >>= shiftAmount;

			// Offset 4, length 8, value 0xBC over 0xFF 0xFF makes byte 1 0xCF, then byte 0 0xFB,
			// so bits 4 to 11 read 0xBC.
			bytes[index--] = (byte) (tvalue | (newValue & ~mask));
			
			currentOffset -= shiftAmount;
			// currentLength may drop below zero on the final pass, which ends the loop.
			currentLength -= shiftAmount;

		}
		

	}
	
	/**
	 * Format the data object into a user defined object.
	 *
	 * @param container The byte array, String, or message where the data is found.
	 *
	 * @return The data after being formatted.
	 */
	public Object decode(Object container) {

		// check the object type
		if (container instanceof MessageService) {
			// A message goes through decodeValue, so the subclass decodeMessage runs before
			// decodeEnd.
			return decodeValue((MessageService) container);
		}

		// Other container types reach decodeEnd unchanged.
		Object returnValue = container;

		// check the object type
		if (container instanceof byte[]) {
			returnValue = decodeBytes((byte[]) container);
		} else if (container instanceof String) {
			returnValue = decodeString((String) container);
		}

		return decodeEnd(returnValue);

	}

	/**
	 * Format the data in the byte array into a user defined object.
	 *
	 * @param container The byte array where data is found.
	 *
	 * @return The user defined object.
	 */
	public Object decodeBytes(byte[] container) {
		return container;
	}

	/**
	 * Push the data through any transformations and final processing for the byte array.
	 *
	 * @param returnValue The current decoded value.
	 *
	 * @return The user defined object.
	 */
	public Object decodeEnd(Object returnValue) {

		// check the type style
		switch (getTypeStyle()) {

			// Type 48 turns a Number into Boolean.TRUE when its int value is non-zero and
			// Boolean.FALSE otherwise. Other values pass through.
			case 48 : {

				// convert a number to a boolean
				if (returnValue instanceof Number) {

					int intValue = ((Number) returnValue).intValue();

					if (intValue != 0) {
						returnValue = Boolean.TRUE;
						break;
					}

					returnValue = Boolean.FALSE;

				}

				break;

			}

			case 96 :
			case 128 : {

				// Types 96 and 128 turn a String without a decimal point into a Long, with a "0x"
				// prefix meaning hexadecimal ("0x1F" gives 31). With a decimal point the String
				// becomes a FixedInteger. Text that cannot be parsed throws NumberFormatException,
				// which decodeValue declares.
				if (returnValue instanceof String) {

					String string = (String) returnValue;

					// check for the decimal point
					if (string.indexOf('.', 0) == -1) {

						// check for hexidecimal encoding
						if (string.startsWith("0x")) {
							// The prefix check is case-sensitive.
							returnValue = new Long(Long.parseLong(string.substring(2), 16));
							break;
						}

						returnValue = new Long(string);
						break;

					}

					// use the decimal point string
					returnValue = new FixedInteger(string);

				}

				break;

			}

			case 160 : {

				// convert the integer bits to a float
				if (!(returnValue instanceof Float)) {

					if (returnValue instanceof Number) {

						int intValue = ((Number) returnValue).intValue();

						// The int bits are reinterpreted as a float, so 0x3F800000 gives 1.0f.
						returnValue = new Float(Float.intBitsToFloat(intValue));

					}

				}

				break;

			}

			case 176 : {

				// check for a double
				if (returnValue instanceof Double) {
					break;
				}

				// check for a number
				if (returnValue instanceof Number) {

					final long longValue = ((Number) returnValue).longValue();

					// The long bits are reinterpreted as a double, so 0x3FF0000000000000 gives
					// 1.0.
					returnValue = new Double(Double.longBitsToDouble(longValue));

				}

				break;

			}

			case 192 :
			case 208 : {

				// parse a hexadecimal string
				if (returnValue instanceof String) {

					String string = (String) returnValue;

					// The text must be bare hex digits with an optional sign. A "0x" prefix throws
					// NumberFormatException.
					returnValue = Long.valueOf(string, 16);

				}

				break;

			}

		}

		// get the transform service
		TransformService transform = getTransform();

		// check the transform service
		if (transform != null) {
			// On decode the transform runs after the type conversion. encodeBegin applies it
			// before conversion, so the two mirror each other.
			returnValue = transform.decode(returnValue);
		}

		return returnValue;

	}

	/**
	 * Format the received data into a user defined object.
	 *
	 * @param message The received message.
	 *
	 * @return The data after being formatted.
	 */
	protected Object decodeMessage(MessageService message) {
		// This reads only byte 0, and subclasses override it for other layouts.
		return EscObject.createInteger(message.getByte(0));
	}

	/**
	 * Format the data in the String into a user defined object.
	 *
	 * @param container The String where data is found.
	 *
	 * @return The user defined object.
	 */
	public Object decodeString(String container) {
		return decodeBytes(container.getBytes());
	}

	/**
	 * Decode data and return an Object.
	 * Examine the style and type of the parameter to format the object accordingly.
	 *
	 * @param message The message which contains the parameter to be decoded.
	 *
	 * @return An The data decoded.
	 */
	public Object decodeValue(MessageService message) throws NumberFormatException {

		// decode the data
		Object returnValue = decodeMessage(message);

		// decodeEnd applies the type style and the transform to whatever decodeMessage returns.
		return decodeEnd(returnValue);

	}

	/**
	 * Format the specified data into a user defined object which may be used to interface.
	 *
	 * @param container The byte array or message that is to be formatted to interface using the parameter.
	 *
	 * @param data The object to be encoded.
	 *
	 * @return The byte array or message formatted using the methods defined by this parameter.
	 */
	public Object encode(Object container, Object data) {

		// check the object type
		if (container instanceof MessageService) {
			// Only the message path runs encodeBegin. Byte-array and String containers receive the
			// data without the transform or type conversion.
			return encodeValue((MessageService) container, data);
		}

		Object returnValue = container;

		// check the object type
		if (container instanceof byte[]) {
			returnValue = encodeBytes((byte[]) container, data);
		} else if (container instanceof String) {
			returnValue = encodeString((String) container, data);
		}

		// Other container types are returned unchanged.
		return returnValue;

	}

	/**
	 * Process the data before processing the data starts.
	 *
	 * @param value The value to be processed.
	 *
	 * @return The type style wrapper modified data.
	 */
	public Object encodeBegin(Object value) {
		
		Object encodeValue = value;

		// get the parameter transform
		TransformService transform = getTransform();

		// check the transform service
		if (transform != null) {
			// The transform runs before the type conversion, the reverse of decodeEnd.
			encodeValue = transform.encode(encodeValue);
		}

		// check the type style
		switch (getTypeStyle()) {

			case 64 :
			case 96 :
			case 112 :
			case 128 : {

				// check for NLS
				if (!(encodeValue instanceof byte[]) && (!(encodeValue instanceof String)) && (encodeValue != null)) {

					// Types 64, 96, 112 and 128 format any non-null value other than byte[] or
					// String as text through Nls. Byte arrays and Strings pass unchanged.
					StringBuffer buffer = new StringBuffer(64);

					// use the message for appropriate NLS formatting
					Nls.formatData(buffer, encodeValue);

					encodeValue = buffer.toString();

				}

				break;

			}

			case 48 : {

				if (encodeValue instanceof Boolean) {
					// A Boolean becomes entry 1 or 0 of EscObject.INTEGER_TABLE, the reverse of
					// type 48 in decodeEnd.
					encodeValue = ((Boolean) encodeValue).booleanValue() ? (Object) EscObject.INTEGER_TABLE[1] : (Object) EscObject.INTEGER_TABLE[0];
				}

				break;

			}

			case 144 : {

				// place the string in a string buffer with a null character
				if (encodeValue != null) {
					// Type 144 gives any value, a String as well, a trailing NUL character.
					encodeValue = String.valueOf(encodeValue) + '\000';
				}

				break;

			}

			case 80 : {

				if (encodeValue instanceof Byte[]) {

					Byte[] bytes = (Byte[]) encodeValue;

					int length = bytes.length;

					byte[] newBytes = new byte[length];

					for (int i = 0; i < length; i++) {
						// Each element is unboxed, so a null element throws NullPointerException.
						newBytes[i] = bytes[i];
					}

					encodeValue = newBytes;

				}

				break;

			}

			case 192 :
			case 208 : {

				if (encodeValue instanceof Number) {

					long longValue = ((Number) encodeValue).longValue();

					// The result is lowercase hex without a prefix, the form decodeEnd parses with
					// Long.valueOf(..., 16). For example, 255 gives "ff".
					encodeValue = Long.toHexString(longValue);

				}

				break;

			}

			default :
				break;

		}

		return encodeValue;

	}

	/**
	 * Format the specified data into a user defined byte array which may be used to interface.
	 *
	 * @param container The original byte array.
	 *
	 * @param data The value formatted.
	 *
	 * @return The byte array formatted with the new data.
	 */
	public Object encodeBytes(byte[] container, Object data) {
		return container;
	}

	/**
	 * Format the specified data into a user defined message which may be used to interface.
	 *
	 * @param message The original message.
	 *
	 * @param value The value formatted.
	 *
	 * @param offset The offset, not used by this parameter.
	 *
	 * @return The message containing the new data.
	 */
	public MessageService encodeMessage(MessageService message, Object value, int offset) {

		// check the value type
		if (value instanceof Number) {

			// set the value into the message
			message.setByte(0, ((Number) value).byteValue());

		}

		// A value that is not a Number leaves the message unchanged. A Number sets only its low
		// byte at index 0.
		return message;

	}

	/**
	 * Format the specified data into a user defined String which may be used to interface.
	 *
	 * @param container The original String format.
	 *
	 * @param data The value formatted.
	 *
	 * @return The String formatted with the new data.
	 */
	public Object encodeString(String container, Object data) {
		// The String is encoded with the default charset, and a byte-array result comes back
		// rather than a String.
		return encodeBytes(container.getBytes(), data);
	}

	/**
	 * Format the data for this data parameter.
	 *
	 * @param message The message containing the data to format.
	 *
	 * @param value The value to format in the message.
	 *
	 * @return The message containing the newly formatted data.
	 */
	public MessageService encodeValue(MessageService message, Object value) {

		// process the data
		Object encodeValue = encodeBegin(value);

		return encodeMessage(message, encodeValue, 0);

	}

	/**
	 * Tests this parameter for equality with the supplied object.
	 *
	 * @param object The object to which the comparison is to be made.
	 *
	 * @return Returns true if the object is a parameter with an equal key, otherwise the result of the super class comparison.
	 */
	public boolean equals(Object object) {

		// check for a parameter
		if (object instanceof Parameter) {
			// Parameters are equal by key alone, whatever their style or transform.
			return getKey().equals(((Parameter) object).getKey());
		}

		return super.equals(object);

	}

	/**
	 * Gets the key of the parameter.
	 *
	 * @return The key to the parameter data.
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Gets the style representing the entire information for this parameter.
	 *
	 * @return The style information.
	 */
	public short getStyle() {
		// The style is the low 16 bits of information.
		return (short) information;
	}

	/**
	 * Gets the transform service used to translate the data decoded from the parameter before it is returned.
	 *
	 * @return The transform service.
	 */
	public TransformService getTransform() {
		return transform;
	}

	/**
	 * Gets the style representing the type information for this parameter.
	 *
	 * @return The parameter type.
	 */
	public short getTypeStyle() {
		// Bits 4 to 7 select the type, so type values are multiples of 16, as in the cases of
		// decodeEnd and encodeBegin. The default 0 means no type conversion.
		return (short) (getStyle() & 0xF0);
	}

	/**
	 * Determines whether a parameter is an array.
	 *
	 * @return true if the parameter data is an array, false otherwise.
	 */
	public boolean isArray() {

		// Style bit 8 marks an array.
		if ((getStyle() & 8) == 8) {
			return true;
		}

		return false;

	}

	/**
	 * Determines whether this parameter should insert or replace data that occupies the same field.
	 *
	 * @return true if this parameter should insert data, false otherwise.
	 */
	public boolean isInsert() {

		// Style bit 4 marks insert rather than replace.
		if ((getStyle() & 4) == 4) {
			return true;
		}

		return false;

	}

	/**
	 * Determines whether the byte order is little endian.
	 * Little-endian means that the lower-order byte of the number is stored in memory at the lowest address,
	 * and the higher-order byte is stored at the highest address.  The little end comes first.
	 *
	 * @return true if the byte order is little endian, false if the byte order is big endian.
	 */
	public boolean isLittleEndian() {

		// Style bit 2 marks little-endian byte order.
		if ((getStyle() & 2) == 2) {
			return true;
		}

		return false;

	}

	/**
	 * Determines whether the parameter data is unsigned for numeric data.
	 *
	 * @return true if the parameter data is unsigned, false if the parameter data is signed.
	 */
	public boolean isUnsigned() {

		// Style bit 1 marks unsigned data. With the default style of 0 data is signed.
		if ((getStyle() & 1) == 1) {
			return true;
		}

		return false;

	}

	/**
	 * Sets the key of the parameter to match against the key tables used to locate parameters.
	 *
	 * @param key The parameter key for the parameter data.
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Sets the style of the parameter.
	 *
	 * @param style A encoded representation of a collection of attributes that make up this parameter.
	 */
	public void setStyle(short style) {
		// The upper 16 bits of information are kept, and the low 16 bits are replaced by style.
		information = (information & 0xFFFF0000) | style;
	}

	/**
	 * Sets the transform service used to translate the data decoded from the parameter before it is returned.
	 *
	 * @param transform The transform service.
	 */
	protected void setTransform(TransformService transform) {
		this.transform = transform;
	}

}
