package com.ibm.esc.rfid;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Arrays;

/**
 * This abstraction represents a collection of rfid reads.
 * 
 */
public class RfidReads implements Serializable {
  
  static final long serialVersionUID = 4838423226162683626L;
  
  /**
   * Only the rfidReads array is written when the object is serialized.
   */
  static final ObjectStreamField serialPersistentFields[] =
    new ObjectStreamField[] {
      new ObjectStreamField("rfidReads", RfidRead[].class)
    };
  
  /**
   * No tags
   */
  public static final RfidRead[] NO_TAGS = {};
  /**
   * The rfid reads.
   */
  private RfidRead[] rfidReads;
  
  /**
   * Constructs an empty collection of rfid reads.
   */
  public RfidReads() {
    // The shared empty array is never written into, because every add builds a new array.
    this(NO_TAGS);
  }
  
  /**
   * Constructs a collection from the specified rfid read.
   * @param rfidRead The rfid read for the collection
   */
  public RfidReads(RfidRead rfidRead) {
    this(new RfidRead[] {rfidRead} );
  }
  
  /**
   * Constructs a collection from the specified array of rfidreads
   * @param rfidReads The rfid reads for the collection
   */
  public RfidReads(RfidRead[] rfidReads) {
    // Stores the caller's array itself, not a copy, so later changes to that array show up in this
    // collection.
    setRfidReads(rfidReads);
  }
  
  /**
   * createRfidReadsFromString
   * @param data String data
   * @return an RfidReads object
   * @throws Exception
   */
  public static RfidReads createRfidReadsFromString(String data) 
    throws Exception {
    RfidReads rfidReads = new RfidReads();
    RfidRead rfidRead = null;
    int dataLength = data.length();
    char[] chars = data.toCharArray();
    char c;
    // Input without both enclosing brackets, or with nothing between them, gives an empty
    // collection.
    if(dataLength > 2 && chars[0] == '[' && chars[dataLength-1] == ']') {
      int index = 1;
      long num = 0;
      int readRemaining = 0;
      /*
       * Each ';' separated entry between the brackets is parsed as one rfid read
       */
      for(int i=1;i<dataLength;i++) {
        c = chars[i];
        // The closing bracket ends the last entry. For "[a;b]", i=2 yields "a" (chars 1..1) and
        // i=4 yields "b" (chars 3..3), so neither the separator nor the bracket is included.
        if(c == ';' || i == dataLength-1) {
          String str = new String (chars, index, i - index);
          // An entry that does not parse is printed and adds no read.
          try {
            rfidRead = RfidRead.createRfidReadFromString(str);
            rfidReads.addRfidRead(rfidRead);
          }
          catch(Exception e) {
            e.printStackTrace();
          }
          // The next entry starts just after the ';'.
          index = i + 1;
          num = 0;
          readRemaining = 0;
        } else {
          if(readRemaining > 0)  {
            num += Character.digit(c, 10);
          }
        }
      }
      return rfidReads;
    }
    return rfidReads;
  }
  
  /**
   * Adds a rfid read to the collection
   * @param rfidRead The rfid read to be added
   */
  public void addRfidRead(
    RfidRead rfidRead)
  {
    // The array grows by one slot on each call, so adding n reads one at a time copies O(n²)
    // elements.
    int length = rfidReads.length;
    RfidRead[] rfidReadsNew = new RfidRead[length+1];
    System.arraycopy(rfidReads, 0, rfidReadsNew, 0, length);
    rfidReadsNew[length] = rfidRead;
    rfidReads = rfidReadsNew;
  }
  
  /**
   * Adds the specified rfid reads to the collection
   * @param rfidReads the rfid reads object to be added
   */
  public void addRfidReads(RfidReads rfidReads)
  {
    int length = this.rfidReads.length;
    RfidRead[] newRfidReads = rfidReads.getRfidReads();
    
    // The argument's reads are appended after this collection's reads, keeping the order of both.
    RfidRead[] rfidReadsNew = new RfidRead[ length + newRfidReads.length ];
    System.arraycopy(this.rfidReads, 0, rfidReadsNew, 0, length);
    System.arraycopy(newRfidReads, 0, rfidReadsNew, length, newRfidReads.length);
    this.rfidReads = rfidReadsNew;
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
    if (object instanceof RfidReads)
    {
      RfidReads rfidReads = (RfidReads) object;
      
      int length = rfidReads.rfidReads.length;
      if (length == this.rfidReads.length)
      {
        // Elements are compared in position order, so the same reads in a different order are not
        // equal.
        return Arrays.equals(this.rfidReads, rfidReads.rfidReads);
      }
    }
    return false;
  }
  
  /**
   * Gets the length of the collection
   * @return the length
   */
  public int getLength()
  {
    return rfidReads.length;
  }

  /**
   * Gets the total number of reads in this collection of rfid reads
   * @return the read count
   */
  public int getReadCount() {
    int readCount = 0;
    for (int i = 0; i < this.rfidReads.length; i++) {
      readCount += this.rfidReads[i].getReadCount();    
    }
    return readCount;
  }

  /**
   * Gets the total number of reads in this collection of rfid reads
   * @param antenna the antenna id to be included in the read count 
   * @return the read count
   */
  public int getReadCount(int antenna) {
    int readCount = 0;
    for (int i = 0; i < this.rfidReads.length; i++) {
      if (antenna == this.rfidReads[i].getAntenna()) {
        readCount += this.rfidReads[i].getReadCount();
      }
    }
    return readCount;
  }
  
  /**
   * Gets the rfid read in the specified position
   * @param position the position of the rfid read at
   * @return the rfid read
   * @throws RuntimeException
   */
  public RfidRead getRfidRead(int position)
    throws RuntimeException
  {
    // A position outside 0..length-1 throws ArrayIndexOutOfBoundsException.
    return rfidReads[position];
  }
  
  /**
   * Gets the rfid reads array of this collection
   * @return the rfid reads array
   */
  public RfidRead[] getRfidReads()
  {
    // Returns the internal array, so writes to it change this collection.
    return rfidReads;
  }
  
  /**
   * {@inheritDoc}
   */
  public int hashCode()
  {
    // Equal collections always have equal lengths, so this stays consistent with equals.
    return getLength();
  }
  
  private void readObject(
    ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    ois.defaultReadObject();
  }
  
  protected Object readResolve() {
    return this;
  }
  
  /**
   * Sets the rfid reads array for this collection
   * @param rfidReads the array of rfid reads
   */
  public void setRfidReads(
    RfidRead[] rfidReads)
  {
    this.rfidReads = rfidReads;
  }
  
  /**
   * {@inheritDoc}
   */
  public String toString()
  {
    int length = getLength();
    int length2 = length+1;
    if (length > 0)
    {
      // Reserves 1024 chars per read plus one spare, e.g. 3 reads give 4096.
      StringBuffer buffer = new StringBuffer( 1024 * ( length2 ) );
      toString(buffer);
      return buffer.toString();
    }
    // Same text that toString(buffer) appends for an empty collection.
    return "[]";
  }

  /**
   * Appends a string description of this object to the specified string buffer
   * @param buffer the string buffer 
   */
  public void toString(StringBuffer buffer) {
    int length = getLength();
    buffer.append('[');
    for (int iar = 0; iar < length; iar++)
    {
      if (iar > 0)
      {
        buffer.append(';');
      }
      rfidReads[iar].toString(buffer);
    }
    buffer.append(']');    
  }
  
  private void writeObject(
    ObjectOutputStream oos)
    throws IOException
  {
    oos.defaultWriteObject();
  }
  
  protected Object writeReplace() {
    return this;
  }
}
