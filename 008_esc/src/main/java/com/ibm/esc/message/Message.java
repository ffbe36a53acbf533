package com.ibm.esc.message;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.parameter.service.ParameterService;

import java.util.Arrays;

/**
 * A message class that implements the default message service interface.
 */

public class Message implements MessageService, Cloneable {
  /**
   * Converts the specified byte in the specified array to an unsigned
   * integer.
   * 
   * @param bytes
   *            Byte array
   * @param offset
   *            Offset relative to the beginning of the array
   */
  public static int getIntByte(byte[] bytes, int offset) {
    // Masking removes sign extension, so byte 0xFF gives 255 rather than -1.
    return bytes[offset] & 0xFF;
  }

  /**
   * Converts the specified four bytes in the specified array to an integer
   * that is little endian.
   * 
   * @param bytes
   *            Byte array
   * @param offset
   *            Offset relative to the beginning of the array
   */
  public static long getLittleEndianInt(byte[] bytes, int offset) {
    // The least significant byte comes first: bytes 01 02 00 00 give 0x0201 = 513.
    return (getIntByte(bytes, offset) + (getIntByte(bytes, offset + 1) << 8)
        + (getIntByte(bytes, offset + 2) << 16) + (getIntByte(bytes,
        offset + 3) << 24));
  }

  /**
   * Converts the specified eight bytes in the specified array to a long that
   * is little endian.
   * 
   * @param bytes
   *            Byte array
   * @param offset
   *            Offset relative to the beginning of the array
   */
  public static long getLittleEndianLong(byte[] bytes, int offset) {
    // Each byte is widened to long before shifting, so shifts of 32 to 56 bits stay within 64
    // bits. An int shift would use only the low five bits of the count.
    return (getLongByte(bytes, offset) + (getLongByte(bytes, offset + 1) << 8)
        + (getLongByte(bytes, offset + 2) << 16)
        + (getLongByte(bytes, offset + 3) << 24)
        + (getLongByte(bytes, offset + 4) << 32)
        + (getLongByte(bytes, offset + 5) << 40)
        + (getLongByte(bytes, offset + 6) << 48) + (getLongByte(bytes,
        offset + 7) << 56));
  }

  /**
   * Converts the specified byte in the specified array to an unsigned long.
   * 
   * @param bytes
   *            Byte array
   * @param offset
   *            Offset relative to the beginning of the array
   */
  public static long getLongByte(byte[] bytes, int offset) {
    // Widening after masking keeps the value in 0 to 255.
    long value = getIntByte(bytes, offset);
    return value;
  }

  /**
   * Converts the specified bytes into a string.
   * 
   * @param bytes
   *            Message bytes
   */
  public static String toString(byte[] bytes) {
    int length = bytes.length;
    // This is an initial capacity of eight characters per byte; the buffer grows if the hex text
    // is longer.
    StringBuffer buffer = new StringBuffer(length << 3);
    Nls.formatHexBytes(bytes, 0, length, buffer);
    return buffer.toString();
  }

  /**
   * Payload of the message.
   */
  private byte[] bytes = null;

  /**
   * Creates a new message.
   */
  public Message() {
    // The cast selects the byte[] constructor over the String one. The payload stays null, so
    // length(), hashCode's loop, getDataBytes and the offset accessors throw until bytes are set.
    this((byte[]) null);
  }

  /**
   * Creates a new message using the specified byte array.
   * 
   * @param bytes
   *            Message bytes
   */
  public Message(byte[] bytes) {
    setBytes(bytes);
  }

  /**
   * Creates a new message using the specified byte array, offset, and length.
   * 
   * @param bytes
   *            Message bytes
   * @param offset
   *            Offset
   * @param length
   *            Length
   */
  public Message(byte[] bytes, int offset, int length) {
    // The payload is copied, so later changes to the source array do not reach this message,
    // unlike the byte[] constructor. The method throws if offset + length goes past the source.
    byte[] dataBytes = new byte[length];
    System.arraycopy(bytes, offset, dataBytes, 0, length);
    setBytes(dataBytes);
  }

  /**
   * Creates a new message using the specified string.
   * 
   * @param string
   *            Message string
   */
  public Message(String string) {
    // Encodes with the platform default charset.
    this(string.getBytes());
  }

  /**
   * Returns a copy this object.
   */
  public Object clone() throws CloneNotSupportedException {
    // super.clone() is shallow and would share the payload array with the original.
    Message message = (Message) super.clone();
    // the copy gets its own payload array
    if (bytes != null) {
      message.setBytes((byte[]) getBytes().clone());
    }
    return message;
  }

  /**
   * Decodes the message and returns its value. Decoding is typically performed
   * to extract the value of the message from encoded and, optionally, unrelated
   * data. Returns the specified message itself.
   * 
   * @param message
   *            Local copy of the message
   */
  public Object decodeMessage(MessageService message) {
    return message;
  }

  /**
   * Decodes the message and returns its value. Decoding is typically performed
   * to extract the value of the message from encoded and, optionally, unrelated
   * data. Without a parameter the specified message itself is returned.
   * 
   * @param message
   *            Local copy of the message
   * @param parameter
   *            Parameter for decoding operation
   */
  public Object decodeMessage(MessageService message, ParameterService parameter) {
    if (parameter != null) {
      return parameter.decodeValue(message);
    }
    return message;
  }

  /**
   * Encodes the value for the message. Encoding is typically performed in order
   * to inject the value of the message into a set of encoded and, optionally,
   * unrelated data.
   * 
   * @param message
   *            Local copy of the message
   * @param value
   *            Value to encode
   */
  public MessageService encodeMessage(MessageService message, Object value) {
    return message;
  }

  /**
   * Encodes the value for the message. Encoding is typically performed in order
   * to inject the value of the message into a set of encoded and, optionally,
   * unrelated data.
   * 
   * @param message
   *            Local copy of the message
   * @param parameter
   *            Parameter for encoding operation
   * @param value
   *            Value to encode
   */
  public MessageService encodeMessage(MessageService message,
      ParameterService parameter, Object value) {
    if (parameter != null) {
      return parameter.encodeValue(message, value);
    }
    return message;
  }

  /**
   * Compares the specified object with this object for equality.
   * 
   * @param other
   *            Object to compare
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // Classes are compared exactly, so a Message and an AsciiMessage with the same bytes are not
    // equal; this keeps equals symmetric across subclasses.
    if (!(getClass().equals(other.getClass()))) {
      return false;
    }
    // Two null payloads count as equal.
    return Arrays.equals(((Message) other).bytes, this.bytes);
  }

  /**
   * Gets the value for the specified key. Has no operational data unless
   * redefined by a subclass.
   * 
   * @param key
   *            Key
   */
  public Object get(Object key) {
    return null;
  }

  /**
   * Gets the Boolean value from the bytes at the specified offset.
   * 
   * @param offset
   *            Offset relative to the beginning of the message bytes
   */
  public boolean getBoolean(int offset) {
    // Any non-zero byte reads as true.
    return (getBytes()[offset] != 0) ? true : false;
  }

  /**
   * Gets the byte value at the specified offset.
   * 
   * @param offset
   *            Offset relative to the beginning of the message bytes
   */
  public byte getByte(int offset) {
    return getBytes()[offset];
  }

  /**
   * Gets the bytes of the message. The message bytes are returned directly by
   * reference.
   */
  public byte[] getBytes() {
    return bytes;
  }

  /**
   * Gets the data of the message. The data of the message is "this"
   * <code>MessageService</code>. Overriding <code>setData()</code> will
   * ignore any data set using <code>setData()</code> but will allow the
   * object to behave as data to any links.
   */
  public Object getData() {
    return this;
  }

  /**
   * Gets the bytes that are contained within the data region of this message.
   * If the data offset is zero and the data length is equal to the byte length
   * of the message then this method will return the same byte array as
   * getBytes(). Otherwise, it is recommended that this method be overridden to
   * avoid excessive cloning of arrays.
   */
  public byte[] getDataBytes() {
    // compute the values fresh from the subclass MessageService overriding
    // classes
    int bitLength = getDataLength();
    int bitOffset = getDataOffset();

    byte[] bytes = getBytes();
    int length = bytes.length;

    // trivial case: avoid copy chatter if offset is zero and bit length same as
    // byte length
    if (bitOffset == 0 && bitLength == (length << 3)) {
      // Returns the payload itself, so writes to the result change the message; the other branch
      // returns a copy.
      return getBytes();
    }
    // message inherently brcomes byte array and doesn't accomodate nibbles or
    // such.
    else {
      // Bit offset and length are rounded down to whole bytes. An offset of 12 bits starts at byte
      // 1, and a length of 20 bits copies 2 bytes.
      int byteOffset = bitOffset >> 3;
      byte[] dataBytes = new byte[bitLength >> 3];
      System.arraycopy(bytes, byteOffset, dataBytes, 0, dataBytes.length);
      return dataBytes;
    }
  }

  /**
   * Gets the length of the message data in bits.
   */
  public int getDataLength() {
    // The bit length is eight times the byte count: 5 bytes give 40 bits.
    return getBytes().length << 3;
  }

  /**
   * Gets the offset within the message that the data property refers to. A
   * value of zero indicates that the data starts with the first bit of the
   * message.
   */
  public int getDataOffset() {
    return 0;
  }

  /**
   * Gets the integer value from the bytes at the specified offset.
   * 
   * @param offset
   *            Offset relative to the beginning of the message bytes
   */
  public int getInt(int offset) {
    // Each byte is read unsigned. Big-endian bytes 00 00 01 02 give 258; a top byte of 0x80 or
    // more makes the int negative.
    if (isBigEndian()) {
      return (getIntByte(offset) << 24) + (getIntByte(offset + 1) << 16)
          + (getIntByte(offset + 2) << 8) + getIntByte(offset + 3);
    } else {
      return getIntByte(offset) + (getIntByte(offset + 1) << 8)
          + (getIntByte(offset + 2) << 16) + (getIntByte(offset + 3) << 24);
    }
  }

  /**
   * Gets the integer byte value at the specified offset.
   * 
   * @param offset
   *            Offset relative to the beginning of the message bytes
   */
  public int getIntByte(int offset) {
    return (int) (getBytes()[offset] & 0xff);
  }

  /**
   * Gets the key of the message. The key of the message is the
   * <code>String</code> received from toString().
   */
  public String getKey() {
    return toString();
  }

  /**
   * Gets the long value from the bytes at the specified offset.
   * 
   * @param offset
   *            Offset relative to the beginning of the message bytes
   */
  public long getLong(int offset) {
    if (isBigEndian()) {
      // getLongByte returns a long, so the high shifts are not reduced modulo 32 as an int shift
      // would be.
      return (getLongByte(offset) << 56) + (getLongByte(offset + 1) << 48)
          + (getLongByte(offset + 2) << 40) + (getLongByte(offset + 3) << 32)
          + (getLongByte(offset + 4) << 24) + (getLongByte(offset + 5) << 16)
          + (getLongByte(offset + 6) << 8) + getLongByte(offset + 7);
    } else {
      return getLongByte(offset) + (getLongByte(offset + 1) << 8)
          + (getLongByte(offset + 2) << 16) + (getLongByte(offset + 3) << 24)
          + (getLongByte(offset + 4) << 32) + (getLongByte(offset + 5) << 40)
          + (getLongByte(offset + 6) << 48) + (getLongByte(offset + 7) << 56);
    }
  }

  /**
   * Gets the long byte value at the specified offset.
   * 
   * @param offset
   *            Offset relative to the beginning of the message bytes
   */
  public long getLongByte(int offset) {
    return getIntByte(offset);
  }

  /**
   * Gets the parameter for the message. The parameter is used to access the
   * value of the message during get and set operations.
   */
  public ParameterService getParameter() {
    return null;
  }

  /**
   * Gets the priority of the message. The caller service should use this
   * recommendation as to the order of delivery, if more than one message is
   * deliverable and there is not enough protocol specific reason to deliver one
   * before the other. The value is defaulted to the fairly average priority of
   * 5.
   */
  public int getPriority() {
    return 5;
  }

  /**
   * Gets the short value from the bytes at the specified offset.
   * 
   * @param offset
   *            Offset relative to the beginning of the message bytes
   */
  public short getShort(int offset) {
    if (isBigEndian()) {
      // The high byte is read signed through getByte and the low byte unsigned, so FF FE gives
      // -256 + 254 = -2.
      return (short) ((getByte(offset) << 8) + getIntByte(offset + 1));
    } else {
      return (short) (getIntByte(offset) + (getByte(offset + 1) << 8));
    }
  }

  /**
   * Computes a hash code for the message data. Uses maximum number of bits per
   * byte, based on length.
   */
  public int hashCode() {
    int hashCode = 0;
    if (bytes != null) {
      int length = bytes.length;
      if (length > 0) {
        // Shifts are spread across 32 bits: 4 bytes shift 8 bits each, 16 bytes shift 2 each. The
        // minimum of 2 means earlier bytes of long payloads shift out. Bytes are added signed.
        // Equal payloads give equal hashes, which is consistent with equals.
        int bits = 32 / length;
        if (bits < 2) {
          bits = 2;
        }
        for (int i = 0; i < length; i++) {
          hashCode = (hashCode << bits) + bytes[i];
        }
      }
    }
    return hashCode;
  }

  /**
   * Specifies whether the value of the message is to be treated as being sent
   * in Big Endian or Little Endian format.  MessageService instances that
   * override this method should take care to be consistent under
   * get/setLong(int) and get/setInt(int) methods but are not required to be
   * "fast" under the aforementioned methods ... the parameter object is
   * provided for tuning access to the data.
   */
  public boolean isBigEndian() {
    // Big-endian is the default. Overriding this switches every multi-byte getter and setter at
    // once.
    return true;
  }

  /**
   * Gets the length of the message in bytes.
   */
  public int length() {
    return getBytes().length;
  }

  /**
   * Looks up the specified parameter and returns the active parameter for the
   * message.
   * 
   * @param parameter
   *            Parameter to consider in the lookup
   */
  public ParameterService lookup(ParameterService parameter) {
    return parameter;
  }

  /**
   * Determines whether the specified message matches this message. The two
   * messages must have equal bytes to match. Returns a message if the specified
   * message matches.
   * 
   * @param message
   *            Incoming message
   */
  public MessageService matches(MessageService message) {
    // Only payloads are compared, not classes (unlike equals), and two null payloads match.
    if ((message != null) && Arrays.equals(message.getBytes(), bytes)) {
      return this;
    }
    return null;
  }

  /**
   * Sets the value for the specified key. Has no operational data unless
   * redefined by a subclass.
   * 
   * @param key
   *            Key
   * @param value
   *            Value
   */
  public void put(Object key, Object value) {
    // intentionally empty
  }

  /**
   * Sets the Boolean value at the specified offset.
   * 
   * @param offset
   *            Offset relative to the beginning of the message bytes
   * @param value
   *            Boolean value
   */
  public void setBoolean(int offset, boolean value) {
    getBytes()[offset] = (byte) ((value) ? 1 : 0);
  }

  /**
   * Sets the byte value at the specified offset.
   * 
   * @param offset
   *            Offset relative to the beginning of the message bytes
   * @param value
   *            Byte value
   */
  public void setByte(int offset, byte value) {
    getBytes()[offset] = value;
  }

  /**
   * Sets the bytes of the message. The bytes are not copied, but are, instead,
   * set directly by reference. This means that changing the contents of
   * <pre>bytes</pre> will change the contents of the message.
   */
  public void setBytes(byte[] bytes) {
    // Null is accepted, but methods that read getBytes() then throw.
    this.bytes = bytes;
  }

  /**
   * Sets the data of the message. Has no operational data unless
   * overridden by a subclass.
   * 
   * @param data
   *            Data object
   */
  public void setData(Object data) {
    // usually does nothing. setData of Message should be overriden by
    // implementers.
  }

  /**
   * Sets the integer value at the specified offset.
   * 
   * @param offset
   *            Offset relative to the beginning of the message bytes
   * @param value
   *            Integer value
   */
  public void setInt(int offset, int value) {
    if (isBigEndian()) {
      // The narrowing cast keeps the low 8 bits, so each shift selects one byte and sign fill from
      // >> never reaches the stored value. For example, 0x01020304 is stored as 01 02 03 04.
      setByte(offset, (byte) (value >> 24));
      setByte(offset + 1, (byte) (value >> 16));
      setByte(offset + 2, (byte) (value >> 8));
      setByte(offset + 3, (byte) (value & 0xff));
    } else {
      setByte(offset, (byte) (value & 0xff));
      setByte(offset + 1, (byte) (value >> 8));
      setByte(offset + 2, (byte) (value >> 16));
      setByte(offset + 3, (byte) (value >> 24));
    }
  }

  /**
   * Sets the long value at the specified offset.
   * 
   * @param offset
   *            Offset relative to the beginning of the message bytes
   * @param value
   *            Long integer value
   */
  public void setLong(int offset, long value) {
    if (isBigEndian()) {
      setByte(offset, (byte) (value >> 56));
      setByte(offset + 1, (byte) (value >> 48));
      setByte(offset + 2, (byte) (value >> 40));
      setByte(offset + 3, (byte) (value >> 32));
      setByte(offset + 4, (byte) (value >> 24));
      setByte(offset + 5, (byte) (value >> 16));
      setByte(offset + 6, (byte) (value >> 8));
      setByte(offset + 7, (byte) (value & 0xff));
    } else {
      setByte(offset, (byte) (value & 0xff));
      setByte(offset + 1, (byte) (value >> 8));
      setByte(offset + 2, (byte) (value >> 16));
      setByte(offset + 3, (byte) (value >> 24));
      setByte(offset + 4, (byte) (value >> 32));
      setByte(offset + 5, (byte) (value >> 40));
      setByte(offset + 6, (byte) (value >> 48));
      setByte(offset + 7, (byte) (value >> 56));
    }
  }

  /**
   * Sets the short value at the specified offset.
   * 
   * @param offset
   *            Offset relative to the beginning of the message bytes
   * @param value
   *            Short integer value
   */
  public void setShort(int offset, short value) {
    if (isBigEndian()) {
      setByte(offset, (byte) (value >> 8));
      setByte(offset + 1, (byte) (value & 0xff));
    } else {
      setByte(offset, (byte) (value & 0xff));
      setByte(offset + 1, (byte) (value >> 8));
    }
  }

  /**
   * Converts the message into a string.
   */
  public String toString() {
    // Hex form, through Nls.formatHexBytes.
    return toString(getBytes());
  }
}
