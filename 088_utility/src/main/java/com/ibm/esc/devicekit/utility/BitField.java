package com.ibm.esc.devicekit.utility;

/**
 * I'm a very simple class designed to create, build and maintain
 * a 64 bit hexadecimal number.  The object keeps track of set,
 * cleared and toggled bits without affecting other bits in the field.
 */
public class BitField
{
  /**
   * I represent the state where all bits in the field are cleared.
   */
  private static final long CLEAR_ALL_BITS = 0x0000000000000000L;

  /**
   * I represent the state where all bits in the field are set.
   */
  private static final long SET_ALL_BITS = 0xffffffffffffffffL;

  /**
   * I am the actual bit field.
   */
  private long bits;

  /**
   * I am a constructor for a BitField that defaults all bits to cleared.
   */
  public BitField()
  {
    // This starts all 64 bits cleared.
    this(CLEAR_ALL_BITS);
  }

  /**
   * I am a constructor for a BitField that prime all bits.
   */
  public BitField(long initial)
  {
    // The field starts at zero, so OR-ing in initial leaves it equal to initial.
    this.set(initial);
  }

  /**
   * I am a method that clears all bits in the field associated with the
   * bits within parameter bits.
   *
   * @param bits - the bit field that describes which bits to clear
   */
  public void clear(long bits)
  {
    // Only the bits set in the mask are cleared. For example, 0b1010 with clear(0b0010) gives
    // 0b1000.
    setBits(getBits() & ~bits);
  }

  /**
   * I am a method that clears all bits in the field.
   */
  public void clearAll()
  {
    setBits(CLEAR_ALL_BITS);
  }

  /**
   * I am a simple getter.
   *
   * @return an long that describes the class's current state.
   */
  public long getBits()
  {
    return this.bits;
  }

  /**
   * I am a method tests to see if no bits are ON in the field.
   *
   * @return a boolean true only if no bits are ON
   */
  public boolean isClear()
  {
    if (this.getBits() == 0)
    {
      return true;
    }
    return false;
  }

  /**
   * I am a method that tests to see if no bits specified bits in the
   * field are ON.
   *
   * @param bits - the bit field that describes which bits to check
   * @return a boolean true only if all specified bits are reset/cleared/OFF
   */
  public boolean isClear(long bits)
  {
    // True only when none of the masked bits is on. With a mask of 0 the result is always true.
    if (! this.isSet(bits))
    {
      return true;
    }
    return false;
  }

  /**
   * I am a method tests to see if one or more bits in the field are ON.
   *
   * @param bits - the bit field that describes which bits to check
   * @return a boolean true only if there is at least 1 bit in the field ON
   */
  public boolean isSet(long bits)
  {
    // True when any masked bit is on, not all of them. So 0b1000 with isSet(0b1010) is true, and
    // isSet(0) is always false.
    if ((this.getBits() & bits) != 0)
    {
      return true;
    }
    return false;
  }

  /**
   * I am a method that sets all bits in the field associated with the
   * bits within parameter bits.
   *
   * @param bits - the bit field that describes which bits to set
   */
  public void set(long bits)
  {
    setBits(getBits() | bits);
  }

  /**
   * I am a method that set all bits in the field.
   */
  public void setAll()
  {
    setBits(SET_ALL_BITS);
  }

  /**
   * I am a simple setter.
   *
   * @param bits - a long that describes the class's next state.
   */
  private void setBits(long bits)
  {
    this.bits = bits;
  }

  /**
   * I am a method that toggles all bits in the field associated with the
   * bits within parameter bits.
   *
   * @param bits - the bit field that describes which bits to toggle
   */
  public void toggle(long bits)
  {
    // Flips only the masked bits. For example, 0b1010 with toggle(0b0011) gives 0b1001.
    setBits(getBits() ^ bits);
  }

  /**
   * I am a method that toggles all bits in the field.
   */
  public void toggleAll()
  {
    // XOR with all ones inverts every bit.
    toggle(SET_ALL_BITS);
  }
}
