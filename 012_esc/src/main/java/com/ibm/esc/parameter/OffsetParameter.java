package com.ibm.esc.parameter;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transform.service.TransformService;

/**
 * Use OffsetParameter to describe how to decode a byte from an offset in bits.
 */
public class OffsetParameter extends Parameter {

	/**
	 * Bit masks.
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
			0x00000001,
			0x00000000 };

	/**
	 * The length in bits of the parameter.
	 */
	private int length;

	/**
	 * The offset in bits to the start of the parameter.
	 */
	private int offset;

	/**
	 * Constructs a parameter with the default style bit mask.
	 * If the default style is signed the math values will be negative, if the default style is unsigned the math values will be positive.
	 *
	 * @param key The key to the parameter data.
	 *
	 * @param offset The offset in bits to the start of the parameter.
	 *
	 * @param length The length in bits of the parameter.
	 */
	public OffsetParameter(String key, int offset, int length) {

		// construct the parameter using the default style bitmask value
		this(key, null, offset, length, getDefaultStyle());

	}

	/**
	 * Constructs a parameter with the specified style bit mask.
	 *
	 * @param key The key to the parameter data.
	 *
	 * @param offset The offset in bits to the start of the parameter.
	 *
	 * @param length The length in bits of the parameter.
	 *
	 * @param style A encoded representation of a collection of attributes that make up this parameter.
	 */
	public OffsetParameter(String key, int offset, int length, short style) {

		// construct the parameter without a transform
		this(key, null, offset, length, style);

	}

	/**
	 * Constructs a parameter with customized bit mask.
	 *
	 * @param key The key to the parameter data.
	 *
	 * @param transform The transform service used to translate the data decoded from the parameter before it is returned.
	 *      If the specified transform is null, the service is ignored.
	 *
	 * @param offset The offset in bits to the start of the parameter.
	 *
	 * @param length The length in bits of the parameter.
	 *
	 * @param style A encoded representation of a collection of attributes that make up this parameter.
	 */
	public OffsetParameter(String key, TransformService transform, int offset, int length, short style) {

		// constuct the base parameter
		super(key, transform, style);

		// set the offset and length in bits
		setOffset(offset);
		setLength(length);

	}

	/**
	 * Format the data in the byte array into a user defined object.
	 *
	 * @param container The byte array where data is found.
	 *
	 * @return The user defined object.
	 */
	public Object decodeBytes(byte[] container) {

		int returnValue = 0;

		// check for little endian
		if (isLittleEndian()) {

			// read the first byte
			returnValue = container[getIndex() + getSize() - 1] & getMask();

			// read all of the middle bytes
			for (int i = getSize() - 2; i >= 0; i--) {
				// Little-endian reads getSize() whole bytes from the highest address down and
				// ignores the bit offset within the byte. Bytes 0x34, 0x12 with length 16 give
				// 0x1234. getMask decides whether the top byte is sign-extended.
				returnValue <<= 8;
				returnValue += container[getIndex() + i] & 0x000000FF;
			}

			return EscObject.createNumber(returnValue);

		}

		// getLong returns the field zero-extended, so the signed style does not change big-endian
		// results.
		return EscObject.createNumber(getLong(container, getOffset(), getLength()));

	}

	/**
	 * Format the received data into a user defined object.
	 *
	 * @param message The received message.
	 *
	 * @return The data after being formatted.
	 */
	protected Object decodeMessage(MessageService message) {
		return decodeBytes(message.getBytes());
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

		if (data instanceof Number) {

			// startOffset counts from the most significant bit of the first byte. endOffset may
			// lie past that byte.
			int startOffset = getOffset() % 8;
			int endOffset = startOffset + length;
			int tempValue = ((Number) data).intValue();

			// A field that fits in one byte is read, modified and written back, keeping its
			// neighbours. Offset 3, length 4, value 0xA gives 0xA shifted left by 1 to 0x14, with
			// mask 0x01 | 0xE0.
			if (endOffset <= 8) {

				int temp = container[getIndex()];

				int shift = 8 - endOffset;

				tempValue &= MASKS[8 - length];

				if (shift > 0) {
					tempValue <<= shift;
				}

				// A field ending on the byte boundary has shift 0, and MASKS[8] is 0, so only the
				// bits before the field are kept. This is why the table has nine entries.
				int mask = MASKS[8 - shift];

				mask |= (~MASKS[startOffset]);

				temp &= mask;

				tempValue |= temp;

				container[getIndex()] = (byte) tempValue;

			} else {

				// check for little endian
				if (isLittleEndian()) {

					// write the bytes, low order byte first
					for (int i = 0; i < getSize(); i++) {
						// Whole bytes are written low-order first from getIndex(), without the bit
						// offset. The value comes from an int, so bytes past the fourth repeat its
						// sign.
						container[getIndex() + i] = (byte) tempValue;
						tempValue >>= 8;
					}

				} else {

					// A big-endian span uses the full long value and may start and end mid-byte.
					Parameter.setBits(container, getOffset(), getLength(), ((Number) data).longValue());

				}

			}

		}

		// The container is changed in place and returned. Data that is not a Number leaves it
		// untouched.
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

		// encodeBytes changes the array from getBytes, and setBytes stores the result back. The
		// offset argument is ignored.
		byte[] bytes = (byte[]) encodeBytes(message.getBytes(), value);

		message.setBytes(bytes);

		return message;

	}

	/**
	 * Processes an object to create the byte array it represents.
	 * If it is already a byte array return the data.
	 * If it is a String, return the string as a byte array.
	 * If it is a basic object, such as a Number, attempt to place the value in a byte array of an appropriate size.
	 *
	 * @param value The object to process.
	 *
	 * @param length The length in bits of the byte array to create.
	 *
	 * @return The byte array created.
	 */
	public byte[] getBytesValue(Object value, int length) {

		// Bits are rounded up to bytes, so 12 gives 2.
		int size = (length + 7) >> 3;

		// check for a byte array
		if (value instanceof byte[]) {
			// A byte array is returned as given, whatever its length.
			return (byte[]) value;
		}

		// check for a string of the appropriate size
		if (value instanceof String) {

			byte[] bytes = ((String) value).getBytes();

			// A String is used only when its default-charset bytes number exactly size. Otherwise
			// it falls through to a zero-filled array.
			if (bytes.length == size) {
				return bytes;
			}

		}

		byte[] bytes = new byte[size];

		// check for a number object
		if (value instanceof Number) {

			Number number = (Number) value;

			// Numbers fill only sizes 1 and 2, big-endian, and other sizes stay all zeros. 0x1234
			// with size 2 gives {0x12, 0x34}.
			switch (size) {

				case 1 :
					bytes[0] = number.byteValue();
					break;

				case 2 :
					short numValue = number.shortValue();
					bytes[0] = (byte) (numValue >> 8);
					bytes[1] = (byte) (numValue & 0x00FF);
					break;

			}

		}

		return bytes;

	}

	/**
	 * Gets the byte index of the parameter data.
	 *
	 * @return The byte index of the parameter data.
	 */
	protected int getIndex() {
		return getOffset() >> 3;
	}

	/**
	 * Gets the length in bits of the parameter data.
	 *
	 * @return The length in bits of the parameter data.
	 */
	protected int getLength() {
		return length;
	}

	/**
	 * Gets the bit mask value used to base the check used for type.
	 *
	 * @return The bit mask value used to base the check used for type.
	 */
	protected int getMask() {

		if (isUnsigned()) {
			return 0x000000FF;
		}

		return 0xFFFFFFFF;

	}

	/**
	 * Gets the bit offset of the parameter data.
	 *
	 * @return The bit offset of the parameter data.
	 */
	protected int getOffset() {
		return offset;
	}

	/**
	 * Gets the size of the parameter data in bytes.
	 *
	 * @return The size of the parameter data in bytes.
	 */
	protected int getSize() {
		return (getLength() + 7) >> 3;
	}

	/**
	 * Sets the length of the parameter data in bits.
	 *
	 * @param length The length of the parameter data in bits.
	 */
	protected void setLength(int length) {
		this.length = length;
	}

	/**
	 * Sets the offset of the parameter data.
	 *
	 * @param offset The offset of the parameter data.
	 */
	protected void setOffset(int offset) {
		this.offset = offset;
	}

}
