package com.ibm.esc.message;

import com.ibm.esc.nls.Nls;

/**
 * A message class that implements the ASCII encode and decode capabilities for
 * use by text based messages. Message is used to represent all data. The 8-bit
 * character set is assumed.
 * 
 */

public class AsciiMessage extends Message {

  /**
   * Converts the specified bytes into a string.
   * 
   * @param bytes
   *            Message bytes
   */
  public static String toString(byte[] bytes) {
    int length = bytes.length;
    // The initial capacity allows two characters per byte; StringBuffer grows if the formatted
    // text is longer.
    StringBuffer buffer = new StringBuffer(length << 1);
    Nls.formatAsciiBytes(bytes, 0, length, buffer);
    return buffer.toString();
  }

  /**
   * Creates a new message.
   */
  public AsciiMessage() {
    super();
  }

  /**
   * Creates a new message using the specified ASCII string. The specified ASCII
   * string is converted to a byte array.
   * 
   * @param string
   *            ASCII string
   */
  public AsciiMessage(String string) {
    super(string);
  }

  /**
   * Creates a new message using the specified byte array.
   * 
   * @param bytes
   *            Message bytes
   */
  public AsciiMessage(byte[] bytes) {
    super(bytes);
  }

  /**
   * Converts the message into a string.
   */
  public String toString() {
    // Inside the class, this call resolves to the static AsciiMessage.toString(byte[]), so the
    // text form is used instead of Message's hex form.
    return toString(getBytes());
  }
}
