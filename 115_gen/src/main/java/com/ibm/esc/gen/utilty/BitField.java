package com.ibm.esc.gen.utilty;

/**
 * BitField is a simple object for keeping track of bits. Bit operations are easy and safe when using this object.
 * It maintains a long value, so upto 64 separate states can be maintained at once
 */

public class BitField {

	private long bits;
	private static final long CLEAR_ALL_BITS = 0;
	/**
	 * All 64 bits set, which is -1 as a signed long.
	 */
	private static final long SET_ALL_BITS = 0xFFFFFFFFFFFFFFFFL;

	public BitField() {
		this(CLEAR_ALL_BITS);
	}

	/**
	 * instantiate the BitField with the initial bits specified
	 * 
	 * @param initial
	 */
	public BitField(long initial) {
		set(initial);
	}

	/**
	 * clears the specified bits, this does not have any effect on the bits not specified.
	 * 
	 * @param bits
	 */
	public void clear(long bits) {
		// For example, 0b1011 cleared with 0b0011 gives 0b1000.
		setBits(getBits() & (~bits));
	}

	/**
	 * clears all bits so bits is equal to 0
	 */
	public void clearAll() {
		setBits(CLEAR_ALL_BITS);
	}

	/**
	 * returns the underlying bits as a long
	 * 
	 * @return long value of the bits fileds
	 */
	public long getBits() {
		return bits;
	}

	/**
	 * returns true if no bits are set
	 * 
	 * @return boolean
	 */
	public boolean isClear() {
		if (getBits() == CLEAR_ALL_BITS)
			return true;
		return false;
	}

	/**
	 * returns true if none of the specified bits are set. This does not check if any other bits are set
	 * 
	 * @param bits
	 * @return boolean
	 */
	public boolean isClear(long bits) {
		if (!isSet(bits))
			return true;
		return false;
	}

	/**
	 * returns true if any of the specified bits are set. Bits that were not specified are not checked
	 * 
	 * @param bits
	 * @return boolean
	 */
	public boolean isSet(long bits) {
		// This matches on any overlap, not all bits. For example, 0b101 tested with 0b110 is true.
		// Testing with 0 is always false.
		if ((getBits() & bits) != 0)
			return true;
		return false;
	}

	/**
	 * sets the specified bits, this does not have any effect on the bits not specified.
	 * 
	 * @param bits -
	 *            long
	 */
	public void set(long bits) {
		setBits(getBits() | bits);
	}

	/**
	 * sets all bits in this object
	 */
	public void setAll() {
		setBits(SET_ALL_BITS);
	}

	/**
	 * @param bits -
	 *            long
	 */
	private void setBits(long bits) {
		this.bits = bits;
	}

	/**
	 * toggles all the bits specified
	 * 
	 * @param bits
	 */
	public void toggle(long bits) {
		// XOR flips only the given bits. For example, 0b1010 toggled with 0b0011 gives 0b1001.
		setBits(getBits() ^ bits);
	}

	/**
	 * toggles all bits
	 */
	public void toggleAll() {
		toggle(SET_ALL_BITS);
	}
}
