package com.ibm.esc.message;

/**
 * A message class that implements the ASCII encode and decode capabilities for
 * use by text based messages. Message is used to represent all data. The 8-bit
 * character set is assumed. The message is expected to be terminated with a
 * CR-LF (13, 10) byte pair.
 * 
 */

public class AsciiCrlfMessage extends AsciiMessage {
  /**
   * Creates a new message.
   */
  public AsciiCrlfMessage() {
    super();
  }

  /**
   * Creates a new message using the specified ASCII string. The specified ASCII
   * string is converted to a byte array.
   * 
   * @param string
   *            ASCII string
   */
  public AsciiCrlfMessage(String string) {
    super(string);
  }

  /**
   * Creates a new message using the specified byte array.
   * 
   * @param bytes
   *            Message bytes
   */
  public AsciiCrlfMessage(byte[] bytes) {
    super(bytes);
  }

  /**
   * Gets the message data length in bits. Overriden to present the ascii CR LF
   * message length as not being inclusive of the CR LF pair in the length.
   */
  public int getDataLength() {
    // The two terminator bytes are subtracted before converting to bits. "OK\r\n" is 4 bytes, so
    // (4 - 2) << 3 = 16 bits. Fewer than 2 bytes gives a negative length.
    return (getBytes().length - 2) << 3;
  }
}
