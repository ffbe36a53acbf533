package com.ibm.esc.interest;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.message.service.MessageService;

/**
 * An interest class that performs the default mask matching behavior.
 */

public class InterestMask implements InterestService {
  /**
   * The default mask.
   */
  public static final byte[] DEFAULT_MASK = EscObject.EMPTY_BYTES;

  /**
   * Mask for selecting bits that must match the filter in order to successfully
   * generate an Interest during a calculation via <pre>isInterested()</pre>.
   * These bits are used in the bytewise computation of the
   * <pre>isInterested()</pre> method.
   */
  private byte[] patternMask;

  /**
   * Mask for selecting bits that should match the filter in order
   * to successfully generate an Interest during a calculation
   * via <pre>isInterested()</pre>.  These bits are used in the bytewise
   * computation of the <pre>isInterested()</pre> method.
   */
  private byte[] careMask;
  
  /**
   * Both masks are empty, so the care mask has length zero and every message is of interest.
   */
  public InterestMask() {
    this(DEFAULT_MASK, DEFAULT_MASK);
  }

	
  /**
   * Creates a new interest using the specified masks.
   *
   * @param patternMask Mask to use in bytewise computation of
   *                    <pre>isInterested()</pre> method
   * @param careMask    Mask to use in bytewise computation of
   *                    <pre>isInterested()</pre> method
	 */
	public InterestMask(byte[] patternMask, byte[] careMask) {
    setPatternMask(patternMask);
    setCareMask(careMask);
	}
	
  /**
   * Gets the value of the Mask property.
   */
  public byte[] getCareMask() {
    return careMask;
  }

  /**
   * Gets the value of the Mask property.
   */
  public byte[] getPatternMask() {
    return patternMask;
  }

  /**
   * Determines whether the specified message is of interest (i.e. should not be
   * ignored). The message is of interest if, for every byte covered by the
   * care mask, the message bits selected by the care mask equal the pattern
   * mask.
   * 
   * @param message
   *            Incoming message
   */
  public boolean isInterested(MessageService message) {
    // Only as many bytes as the care mask holds are checked, and a message shorter than the care
    // mask is never of interest. The pattern mask must be at least as long as the care mask, or
    // indexing it fails.
    int length = this.careMask.length;
    byte[] bytes = message.getBytes();
    if (bytes.length < length) {
      return false;
    }
    byte[] mask = this.careMask;
    for (int i = length - 1; i >= 0; i--) {
      // Pattern bits outside the care mask must be zero, since the masked byte is always zero
      // there. For example, care 0x0F, pattern 0x05 and byte 0xA5 give 0x05, which is a match.
      if ((bytes[i] & mask[i]) != this.patternMask[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Sets the value of the Mask property.
   */
  public void setCareMask(byte[] careMask) {
    this.careMask = careMask;
  }

  /**
   * Sets the value of the Mask property.
   */
  public void setPatternMask(byte[] patternMask) {
    this.patternMask = patternMask;
  }
}
