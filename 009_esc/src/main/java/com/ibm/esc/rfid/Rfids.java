package com.ibm.esc.rfid;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

/**
 * This abstraction represents a collection of rfids.
 * 
 */
public class Rfids implements Serializable
{
  private static final long serialVersionUID = 4697601310393373447L;
  
  /**
   * No tags
   */
  public static final Rfid[] NO_TAGS = {};
  
  /**
   * The rfids.
   */
  private Rfid[] rfids;
  
  /**
   * Constructs an empty collection of rfids.
   */
  public Rfids()
  {
    rfids = NO_TAGS;
  }
  
  /**
   * Constructs a collection from the specified rfids.
   * @param rfids The rfids for the collection
   */
  public Rfids(Rfid[] rfids)
  {
    setRfids(rfids);
  }
  
  /**
   * {@inheritDoc}
   */
  public boolean equals(
    Object object)
  {
    if (object == this)
    {
      return true;
    }
    if (object instanceof Rfids)
    {
      Rfids rfids = (Rfids) object;
      
      int length = this.rfids.length;
      Rfid[] oRfids = rfids.getRfids();
      if (length == oRfids.length)
      {
        for (int i = 0; i < length; i++)
        {
          // A position-by-position compare is enough because setRfids keeps both arrays sorted.
          if (!this.rfids[i].equals(oRfids[i]))
          {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }
  
  /**
   * Gets the rfids of this collection.
   * @return the rfids
   */
  public Rfid[] getRfids()
  {
    return rfids;
  }
  
  /**
   * {@inheritDoc}
   */
  public int hashCode()
  {
    // Equal collections always have equal lengths, so this stays consistent with equals.
    return rfids.length;
  }
  
  private void readObject(
    ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    ois.defaultReadObject();
  }
  
  /**
   * Sets the rfid array for this collection
   * @param rfids the array of rfids
   */
  public void setRfids(
    Rfid[] rfids)
  {
    // Sorts the caller's array in place, so the caller sees the new order. The elements must be
    // mutually comparable, or Arrays.sort throws ClassCastException.
    this.rfids = rfids;
    // Keep the rfids in increasing order
    Arrays.sort(this.rfids);
  }
  
  /**
   * {@inheritDoc}
   */
  public String toString()
  {
    int length = rfids.length;
    // Two braces plus 17 chars per rfid (16 plus a comma), e.g. 3 rfids give 53.
    StringBuffer buffer = new StringBuffer( 2+( length*( 16+1 ) ) );
    buffer.append('{');
    for (int i = 0; i < length; i++)
    {
      if (i > 0)
      {
        buffer.append(',');
      }
      buffer.append(rfids[i]);
    }
    buffer.append('}');
    return buffer.toString();
  }
  
  private void writeObject(
    ObjectOutputStream oos)
    throws IOException
  {
    oos.defaultWriteObject();
  }
}
