package com.ibm.esc.rfid;

import com.ibm.esc.epc.Epc;
import com.ibm.esc.epc.service.EpcService;
import com.ibm.esc.rfid.service.RfidService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.math.BigInteger;

/**
 * Raw tag bytes. The id is the first (getTagIdLength() + 7) / 8 bytes, and any bytes after it are
 * extra data.
 */
public class Rfid
	implements RfidService, Comparable, Serializable {
	// Object serialization constants
	static final long serialVersionUID = -7963552424014943270L;
	/**
	 * Only the tag array is serialized, and subclasses that add no fields reuse this form.
	 */
	static final ObjectStreamField[] serialPersistentFields = {
		new ObjectStreamField("tag", byteArrayClass())
	};
	// Constants
	public static final String RAW_PREFIX = "urn:epc:raw:";
	public static final char[] RAW_PREFIX_CHARS = RAW_PREFIX.toCharArray();
	protected static final char[] HEX_TABLE = {
		'0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
	};
	protected static final char[] RAW_HEX_TABLE = {
		'0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
	};
	/**
	 * MASKS[n] keeps the low 8 - n bits of a byte, SET_MASKS[n] the low n bits, and
	 * SET_TOP_MASKS[n] the top n + 1 bits.
	 */
	public static final int[] MASKS = new int[] { 255, 127, 63, 31, 15, 7, 3, 1 };
	public static final int[] SET_MASKS = new int[] { 0, 1, 3, 7, 15, 31, 63, 127 };
	public static final int[] SET_TOP_MASKS = new int[] { 128, 192, 224, 240, 248, 252, 254, 255 };
	// Data members
	protected byte[] tag;
	// Constructors
	public Rfid() {
	}
	public Rfid(String stringTag) {
		this(toBytes(stringTag));
	}
	public Rfid(String stringTag, int tagIdLength) {
		this(toBytes(stringTag), tagIdLength);
	}
	public Rfid(byte[] tag) {
		this.tag = tag;
	}
	public Rfid(byte[] tag, int tagIdLength) {
		setup(tag, tagIdLength);
	}
	// Methods
	public static RfidService createRfid(byte[] tag)
		throws RuntimeException {
		// The id length defaults to the whole array, e.g. 12 bytes give 96 bits.
		return createRfid(tag, tag.length * 8);
	}
	/**
	 * Picks the most specific type: raw Rfid under 8 bytes, then any EPC match, then Rfid64 for a
	 * 64-bit id, else raw. A null tag throws NullPointerException.
	 */
	public static RfidService createRfid(byte[] tag, int tagIdLength)
		throws RuntimeException {
		int length = tag.length;
		// tags shorter than 8 bytes are kept as raw tags
		if (length < 8)
			return new Rfid(tag);
		// Try the EPC formats
		EpcService epc = Epc.createEpc(tag, tagIdLength);
		if (null != epc)
			return epc;
		//
		// Try each size based version
		//
		if (64 == tagIdLength)
			return new Rfid64(tag);
		return new Rfid(tag);
	}
	public static RfidService createRfid(String stringTag)
		throws RuntimeException {
		return createRfid(toBytes(stringTag));
	}
	public static RfidService createRfid(String stringTag, int tagIdLength)
		throws RuntimeException {
		return createRfid(toBytes(stringTag), tagIdLength);
	}
	/**
	 * Reads numBits bits from bit startBit as an unsigned big-endian value, where bit 0 is the top
	 * bit of array[0]. E.g. {0xAB, 0xCD}, startBit 4, numBits 8 gives 0xBC. Past 64 bits the high
	 * bits are lost, and numBits 0 gives 0.
	 */
	public static long getLong(byte[] array, int startBit, int numBits) {
		long value = 0;
		for (int i = numBits, j = startBit, ibit = startBit / 8;
			i > 0; ) {
			int jbit = j % 8;
			// determine usable bits from current j index
			int bitsToRead = 8 - jbit;
			// fetch byte of interest into iterator
			int iter = array[ibit++];
			// strip non significant bits from first octet
			iter = iter & MASKS[jbit];
			// bits of this byte that lie past the end of the field
			int extraBits = bitsToRead - i;
			// drop the trailing bits that are not part of the field
			if (extraBits > 0) {
				bitsToRead -= extraBits;
				iter = iter >> extraBits;
			}
			value = value << bitsToRead;
			value = value + iter;
			// update the iterator index
			j += bitsToRead;
			// update the bit iterator
			i -= bitsToRead;
		}
		return value;
	}
	/**
	 * Writes the low length bits of value at bit offset, in getLong's bit order, from the last
	 * byte back, and keeps the bits around the field. E.g. {0, 0}, offset 4, length 8, value 0xBC
	 * gives {0x0B, 0xC0}. value must fit in length bits, because the first byte's mask does not
	 * drop higher bits and they would be ORed into the kept bits.
	 */
	public static void setBits(byte[] array, int offset, int length, long value) {
		long valueCopy = value;
		for (int i = length, j = offset + length - 1, ii = j / 8;
			i > 0; ) {
			int jj = j % 8;
			int bitsToSet = jj + 1;
			int atByte = array[ii];
			// Keeps the bits to the right of the field in this byte.
			int iterator = SET_MASKS[7 - jj];
			// now turn on the high order bits for the length of
			// the bit value (SET_TOP_MASKS does this nicely)
			int topBits = jj - i;
			// Only in the field's first byte, also keep the jj - i + 1 bits to its left.
			if (topBits >= 0)
				iterator = iterator | SET_TOP_MASKS[topBits];
			// mask low then reset to the actual bits in the
			// atByte size
			atByte = atByte & iterator;
			// mask numeric data for misalignment on byte boundaries
			iterator = (int) (valueCopy & MASKS[7 - jj]);
			// if we will shift bits left after the mask...
			int downShift = 8 - bitsToSet;
			if (downShift > 0)
				iterator = iterator << downShift;
			// move lowest in far right position for next set
			valueCopy = valueCopy >> bitsToSet;
			// combine the kept bits of the byte with the new bits
			iterator =
				atByte | iterator;
			// put this byte back into its home
			array[ii--] = (byte) iterator;
			j -= bitsToSet;
			i -= bitsToSet;
		}
	}
	/**
	 * Parses hex digits of either case, two per byte. An odd count gets a leading zero nibble,
	 * e.g. "abc" gives {0x0a, 0xbc}. An empty string gives an empty array, and a character below
	 * '0' throws NumberFormatException.
	 */
	public static byte[] toBytes(String stringTag)
		throws RuntimeException {
		char[] chars = stringTag.toCharArray();
		byte[] tag = new byte[(chars.length + 1) >> 1];
		// An odd number of digits leaves the high nibble of the first byte zero
		int i = chars.length % 2;
		for (int index = 0; index < chars.length; i++, index++) {
			int detag;
			char lower;
			// Do range checking on the digits used from the digit
			detag = chars[index] - '0';
			if (detag < 0)
				throw new NumberFormatException();
			if (detag > 9) {
				// 'W' is 'a' - 10 and '7' is 'A' - 10, so lowercase is tried first, then
				// uppercase.
				detag = (lower = chars[index]) - 'W';
				if ((detag & ~0xf) != 0) {
					detag = lower - '7';
					if ((detag & ~0xf) != 0)
						throw new NumberFormatException();
				}
			}
			// Even positions fill the high nibble, odd ones the low nibble
			if (i % 2 == 0)
				tag[i >> 1] = (byte) (detag << 4);
			else
				tag[i >> 1] = (byte) ((tag[i >> 1] & 0xf0) + detag);
		}
		return tag;
	}
	// Methods required by interface Comparable
	public int compareTo(Object object) {
		// Orders by the lowercase hex of toString. The argument must be an RfidService, or the
		// cast throws ClassCastException.
		String tag1 = toString();
		String tag2 = ((RfidService) object).toString();
		return tag1.compareTo(tag2);
	}
	// Following methods are inherited from Object
	public boolean equals(Object object) {
		// Equal to any RfidService with the same bytes, whatever its class or id length.
		if (!(object instanceof RfidService))
			return false;
		byte[] otherTag = ((RfidService) object).getBytes();
		int length = tag.length;
		if (length != otherTag.length)
			return false;
		// Bytes are compared from the last to the first
		for (int i = length - 1; i >= 0; i--) {
			if (tag[i] == otherTag[i])
				continue;
			return false;
		}
		return true;
	}
	public byte[] getBytes() {
		// Returns the internal array itself, so changing it changes this tag's equality and hash.
		return tag;
	}
	public int getTagIdLength() {
		return tag.length * 8;
	}
	/**
	 * Bytes are folded into ints with wrapping overflow, so equal byte arrays always hash alike.
	 */
	public int hashCode() {
		// Pack the bytes together into integers and sum them
		int temp = 0;
		int tempStartingValue = 0;
		int sum = 0;
		int checkDivisor = 4;
		if (tag.length > 0) {
			// Get the leading bits and build from there
			temp = 0 + (255 & tag[0]);
			for (int i = 1; i < tag.length; i++) {
				temp <<= 8;
				temp += 255 & tag[i];
				if (i % checkDivisor == 0) {
					sum += temp;
					temp = tempStartingValue;
				}
			}
		}
		sum += temp;
		return sum;
	}
	public boolean isRawEpc() {
		return true;
	}
	// Object serialization methods
	private void readObject(ObjectInputStream objectInputStream)
		throws IOException, ClassNotFoundException {
		objectInputStream.defaultReadObject();
	}
	protected Object readResolve() {
		return this;
	}
	public void setup(byte[] tag, int tagIdLength) {
		this.tag = tag;
		// The id length rounds up to whole bytes, e.g. 60 or 64 bits both need 8 bytes. Extra
		// bytes are allowed.
		int length = (tagIdLength + 7) / 8;
		if (tag.length < length)
			throw new IllegalArgumentException(String.valueOf(tag.length));
	}
	public void toDecimalString(StringBuffer string) {
		int tagLength = tag.length;
		byte[] byteArray = new byte[tagLength + 1];
		// leading zero byte keeps the BigInteger positive
		System.arraycopy(tag, 0, byteArray, 1, tagLength);
		// E.g. {0xFF} prints 255 rather than -1.
		BigInteger big = new BigInteger(byteArray);
		string.append(big);
	}
	public void toDecimalStringOld(StringBuffer string) {
		double val = 0;
		char[] reverseChars = new char[128];
		int index = 0;
		int tagLength = tag.length;
		for (int i = 0; i < tagLength; i++) {
			val = val * 256 + (0xff & tag[i]);
		}
		while (val != 0) {
			int temp = (int) (val % 10);
			reverseChars[index++] = (char) (temp + '0');
			val /= 10;
		}
		// Now put the chars in reverse order into the full length char array
		index--;
		while (index >= 0) {
			string.append(reverseChars[index--]);
		}
	}
	public void toHexString(StringBuffer string) {
		int tagLength = tag.length;
		for (int i = 0; i < tagLength; i++) {
			string.append(RAW_HEX_TABLE[0xf & (tag[i] >> 4)]);
			string.append(RAW_HEX_TABLE[0xf & tag[i]]);
		}
	}
	public String toId() {
		return toTag();
	}
	/**
	 * Uppercase hex of every byte, after the bit count of the whole array, e.g. {0x1A, 0x2B} gives
	 * "urn:epc:raw:16.x1A2B".
	 */
	public String toRawTag() {
		StringBuffer string = new StringBuffer(128);
		string.append(RAW_PREFIX_CHARS);
		string.append(tag.length * 8);
		string.append('.');
		string.append('x');
		toHexString(string);
		return string.toString();
	}
	/**
	 * Lowercase hex of the id bytes only, e.g. a 10-byte Rfid64 gives 16 digits.
	 */
	public String toString() {
		int tagLength = tag.length;
		int tagIdLength = (getTagIdLength() + 7) / 8;
		if (tagLength > tagIdLength)
			tagLength = tagIdLength;
		char[] chars = new char[tagLength << 1];
		int j = 0;
		for (int i = 0; i < tagLength; i++) {
			chars[j++] = HEX_TABLE[0xf & (tag[i] >> 4)];
			chars[j++] = HEX_TABLE[0xf & tag[i]];
		}
		return new String(chars);
	}
	/**
	 * Writes every byte with '/' between the id and the rest, e.g. a 10-byte Rfid64 gives 16
	 * digits, '/', then 4 digits.
	 */
	public void toString(StringBuffer string) {
		int tagLength = tag.length;
		int tagIdLength = (getTagIdLength() + 7) / 8;
		for (int i = 0; i < tagLength; i++) {
			if (tagIdLength == i)
				string.append('/');
			string.append(HEX_TABLE[0xf & (tag[i] >> 4)]);
			string.append(HEX_TABLE[0xf & tag[i]]);
		}
	}
	public String toTag() {
		return toRawTag();
	}
	private void writeObject(ObjectOutputStream objectOutputStream)
		throws IOException {
		objectOutputStream.defaultWriteObject();
	}
	protected Object writeReplace() {
		return this;
	}
	// Helper methods
	static Class byteArrayClassCache;
	/**
	 * "[B" is the JVM name of byte[]. The cache is unsynchronized, and a race only repeats the
	 * lookup.
	 */
	static final Class byteArrayClass() {
		Class type = byteArrayClassCache;
		if (type == null) {
			try {
				type = Class.forName("[B");
			} catch (ClassNotFoundException exception) {
				throw new NoClassDefFoundError(exception.getMessage());
			}
			byteArrayClassCache = type;
		}
		return type;
	}
}
