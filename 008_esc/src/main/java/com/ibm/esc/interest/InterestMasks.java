package com.ibm.esc.interest;

import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.message.service.MessageService;

/**
 * An interest class that extends the default filter based interest
 * mask matching behavior to support a properly union-ed collection
 * of interest masks.
 */
public class InterestMasks extends InterestMask {

  public static final InterestService[] EMPTY_INTEREST_SERVICE_ARRAY = new InterestService[0];
  
  private InterestService[] interestMasks = EMPTY_INTEREST_SERVICE_ARRAY;
  
  /**
   * The implicit superclass constructor already sets both masks to the default, which is the same
   * result computeMasks gives for an empty list.
   */
  public InterestMasks() {

  }

  /**
  * Creates a new interest using the specified masks.
  *
  * @param interestMask an existing mask to add to existing list
  */
  public InterestMasks(InterestService interestMask) {
    add(interestMask);
  }

  /**
  * Creates a new interest using the specified masks.
  *
  * @param interestMasks some existing masks to add to existing list
  */
  public InterestMasks(InterestService[] interestMasks) {
    setInterestMasks(interestMasks);
  }

  /**
   * Builds a new array instead of growing the old one, so an array returned earlier by
   * getInterestMasks is left unchanged. The combined masks are recomputed on every add.
   */
  public void add(InterestService interestMask) {
    InterestService[] old = this.interestMasks;
    InterestService[] newer = new InterestService[old.length + 1];
    System.arraycopy(old, 0, newer, 0, old.length);
    newer[old.length] = interestMask;
    this.interestMasks = newer;
    computeMasks();
  }	

  public void computeMasks() {
    int size = interestMasks.length;

    switch (size) {
    case 0:
      setPatternMask(InterestMask.DEFAULT_MASK);
      setCareMask(InterestMask.DEFAULT_MASK);
      break;
      
    case 1:
      // With a single entry, its mask arrays are shared by reference, not copied.
      byte[] patternMask = interestMasks[0].getPatternMask();
      byte[] careMask = interestMasks[0].getCareMask();
      
      setPatternMask(patternMask);
      setCareMask(careMask);
      break;
      
    default:
      // determine the min length ... one or more masks may be
      // smaller than the others and thus limit the combined masks
      int patternLength = interestMasks[0].getPatternMask().length;
      for (int i = 1; i < size; i++) {
        int tempPatternLength = interestMasks[i].getPatternMask().length;
        if (tempPatternLength < patternLength) {
          patternLength = tempPatternLength;
        }
      }
      byte[] newCareMask = new byte[patternLength];
      byte[] newPatternMask = new byte[patternLength];
    
      // set all bits of the pattern mask
      for (int i = 0; i < patternLength; i++) {
        newPatternMask[i] = (byte) 0xFF;
      }

      // AND every pattern mask into the new pattern mask and OR the
      // pattern bits and the don't-care bits of every mask into the
      // new care mask
      for (int i = 0; i < size; i++) {
        byte[] tempPatternMask = interestMasks[i].getPatternMask();
        byte[] tempMask = interestMasks[i].getCareMask();
        for (int j = 0; j < patternLength; j++) {
          newPatternMask[j] &= tempPatternMask[j];
          // The combined pattern keeps only bits set in every pattern; the care accumulator
          // gathers bits any entry sets in its pattern or leaves as don't-care.
          newCareMask[j] |= tempPatternMask[j] | (byte)(~tempMask[j]);
        }
      }

      // resolve the care mask against the pattern mask and invert it
      int valueOfBits = 0xFFFFFFFF;
      
      for(int i = 0; i < patternLength; i++) { 
        newCareMask[i] ^= newPatternMask[i];
        // The value 0xFFFFFFFF is -1 as an int, so XOR flips every bit; the compound assignment
        // narrows the result back to a byte.
        newCareMask[i] ^= valueOfBits;
      }
    
      // find the last non-zero byte of the care mask

      int index; // tighten up the size of the care mask and pattern masks
      // If the whole care mask is zero, the loop ends with index -1.
      for (index = patternLength - 1; index >= 0; index--) { 
        if (newCareMask[index] != 0) {
          break;
        }
      }
    
      // The arrays are trimmed only when the last non-zero care byte lies strictly between the
      // first and last byte; otherwise the full-length arrays are kept.
      if (index > 0 && index < patternLength - 1) {
        byte[] temp;
        temp = new byte[index+1];
        System.arraycopy(newPatternMask, 0, temp, 0, index + 1);
        newPatternMask = temp;

        temp = new byte[index+1];
        System.arraycopy(newCareMask, 0, temp, 0, index + 1);
        newCareMask = temp;
      }

      setPatternMask(newPatternMask);
      setCareMask(newCareMask);
      break;
    }
  }
	
  /**
   * Gets the value of the Mask property.
   */
  public InterestService[] getInterestMasks() {
    return interestMasks;
  }

  /**
  * Determines whether the specified message is of interest (i.e.
  * should not be ignored).  The combined masks are checked first;
  * when more than one mask is held, at least one of them must
  * also be interested in the message.
  *
  * @param message Incoming message
  */
  public boolean isInterested(MessageService message) {
    // The combined masks act as a first check. With zero or one entries, their result is final.
    boolean localInterest = super.isInterested(message);
    int size = interestMasks.length;
    
    if (!localInterest || size <= 1) {
      return localInterest;
    }
    
    // Stops at the first entry that is interested, so the order of entries only affects how much
    // work is done.
    for (int i = 0; i < size; i++) {
      if (interestMasks[i].isInterested(message)) {
        return true;
      }
    }
    
    return false;
  }

  /**
  * <p>Removes the provided InterestMask from the list of
  * InterestMask objects that this InterestMasks aggregates to get
  * interest.
  *
  * @param interestMask the instance that must be removed
  *        from this InterestMasks object
  */
  public void remove(InterestService interestMask) {
    InterestService[] old = this.interestMasks;
    
    for (int i = old.length - 1; i >= 0; i--) {
      // Entries are matched by identity (==), not by equals.
      if (old[i] == interestMask) {
        InterestService[] newer = new InterestService[old.length - 1];
        if (i == old.length - 1) {
          System.arraycopy(old, 0, newer, 0, newer.length);
        } else {
          if (i > 0) {
            System.arraycopy(old, 0, newer, 0, i);
          }
          System.arraycopy(old, i + 1, newer, i, newer.length - i);
        }
        this.interestMasks = newer;
      }
    }
    // Runs even when no entry was removed.
    computeMasks();
  }
	
  /**
   * Sets the value of the Mask property.
   */
  public void setInterestMasks(InterestService[] interestMasks) {
    // The array is held by reference, and the combined masks are recomputed from it at once.
    this.interestMasks = interestMasks;
    computeMasks();
  }
}
