package com.ibm.esc.rfid.zebra.zpl.transport;

import com.ibm.esc.message.AsciiResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.message.service.ResponseMessageService;

/**
 * The <code>RfidZebraRplResponseMessage</code> class models an RFID ZPL
 * response. Response message objects are not bound to an RFID ZPL
 * transport.
 * <p>The operation of this class is not guaranteed to be thread safe.
 */
public class RfidZebraRplResponseMessage extends AsciiResponseMessage
  implements ResponseMessageService {


//
// constructors
//

  /**
   * Default constructor for <code>RfidZebraRplResponseMessage</code>
   * objects.
   */
  public RfidZebraRplResponseMessage() {
  }


  /**
   * Construct an <code>RfidZebraRplResponseMessage</code> object with the
   * specified text and associate it with the specified RFID ZPL request.
   *
   * @param text The text representing the message.
   * @param sentMessage The RFID ZPL request associated with this message.
   */
  public RfidZebraRplResponseMessage(String text, MessageService sentMessage) {
    super(text);
    setSentMessage(sentMessage);
  }


  /**
   * Construct an <code>RfidZebraRplResponseMessage</code> object with the
   * specified bytes and associate it with the specified RFID ZPL request.
   *
   * @param bytes The bytes representing the message.
   * @param sentMessage The RFID ZPL request associated with this message.
   */
  public RfidZebraRplResponseMessage(byte[] bytes, MessageService sentMessage) {
    super(bytes);
    setSentMessage(sentMessage);
  }


//
// public static methods
//

  /**
   * Convert the specified data bytes and return the converted byte
   * array.
   *
   * @param dataBytes The bytes representing the data portion of the
   * message.
   *
   * @return The converted bytes representing the data portion of the
   * message.
   */
  public static byte[] convertDataBytes(byte[] dataBytes) {
    // count the number of escape characters.
    int length = dataBytes.length;
    // Each escape pair shrinks to one byte, so the escape count gives the size of the output
    // array.
    int escapeCount = 0;
    for (int i = 0; i < length; i++) {
      int dataByte = dataBytes[i] & 0xff;
      // check for escape character.
      if ((dataByte == 0x1a) && ((i + 1) < length)) {
        escapeCount++;
        i++;
      }
    }
    // check if there are any escape characters.
    if (escapeCount > 0) {
      // create new array accounting for escape characters.
      byte[] tempBytes = new byte[length - escapeCount];
      int j = 0;
      // convert the bytes accounting for escape characters.
      for (int i = 0; i < length; i++) {
        int dataByte = dataBytes[i] & 0xff;
        // check for escape character.
        if ((dataByte == 0x1a) && ((i + 1) < length)) {
          // convert two byte sequence into one byte.
          int nextByte = dataBytes[i + 1] & 0xff;
          // The byte after an escape is shifted down by 0x40, so the pair 0x1A 0x4D becomes 0x0D.
          tempBytes[j++] = (byte)(nextByte - 0x40);
          i++;
        }
        else {
          // copy the byte, no escape character.
          tempBytes[j++] = (byte)dataByte;
        }
      }
      dataBytes = tempBytes;
    }
    // With no escape byte the caller gets the same array back, not a copy.
    return dataBytes;
  }


//
// public methods
//

  /**
   * Get the value associated with the specified name in the current
   * response message.
   *
   * @param name The index of the comma separated field to return.
   *
   * @return The value associated with the specified key in this
   * response message if found, null otherwise.
   *
   * @throws java.lang.NumberFormatException If <code>name</code> is not a number.
   */
  public Object get(Object name) {
    // parse inputs.
    int field = Integer.parseInt(String.valueOf(name));

    byte[] rplBytes = getDataBytes();
    int length = rplBytes.length;
    // No field can be longer than the data, so this one buffer is reused for every field.
    char[] chars = new char[length];
    int currentField = 0;
    int count = 0;
    // go through all the bytes, converting to characters, and stopping at a
    // comma or an etx.
    for (int i = 0; i < length; i++) {
      char chr = (char)rplBytes[i];
      // The CR LF and <stx> that start the next line of a multi-line reply are framing, not
      // part of its first field.
      if ((chr == '\r') || (chr == '\n') || (chr == (char)0x02)) {
        continue;
      }
      // check for a delimeter.
      if ((chr == ',') || (chr == (char)0x03)) {
        // check for right field.
        if (field == currentField) {
          // field found.
          return new String(chars, 0, count);
        }
        // increment to the next field.
        currentField++;
        // Fields are numbered from 0; the buffer restarts for the next field.
        count = 0;
      }
      else {
        // character, buffer it.
        chars[count++] = chr;
      }
    }
    // check for last field.
    if (field == currentField) {
      // Text after the last delimiter is a field too. For "A,B<etx>", field 1 is "B" and field 2
      // is the empty string. Only field 3 or higher, or a negative index, gives null.
      return new String(chars, 0, count);
    }
    return null;
  }


  /**
   * Get the length (in bits) of the data associated with the text or
   * binary response message. Data does not have any additional protocol
   * bytes (such as header information) associated with it.
   *
   * @return The length (in bits) of the data.
   */
  public int getDataLength() {

    byte[] bytes = getBytes();
    int length = bytes.length;

    // The trailing CR LF is framing: "RT=1234\r\n" holds 7 bytes of data, 56 bits.
    if ((length >= 2) && (bytes[length - 2] == 0x0d) && (bytes[length - 1] == 0x0a)) {
      length -= 2;
    }
    // check for a leading <stx>.
    if ((length > 0) && (bytes[0] == 0x02)) {
      // The leading <stx> is framing too; the data starts after it (getDataOffset).
      length--;
    }

    return length << 3;
  }


  /**
   * Get the offset (in bits) of the data within the response message: a
   * leading &lt;stx&gt; is not data.
   *
   * @return The offset (in bits) of the data.
   */
  public int getDataOffset() {
    byte[] bytes = getBytes();
    return ((bytes.length > 0) && (bytes[0] == 0x02)) ? 8 : 0;
  }

}
