package com.ibm.esc.rfid.samsys.chump.transport;

import com.ibm.esc.message.AsciiResponseMessage;
import com.ibm.esc.message.service.MessageService;

import java.util.Hashtable;

/**
 * Samsys response message whose data is a list of key:value fields.
 */
public class SamsysMessage extends AsciiResponseMessage {
  /**
   * Built on the first call to get.
   */
  private Hashtable table = null;

  /**
   * Constructor.
   */
  public SamsysMessage() {
  }

  /**
   * Constructor.
   * 
   * @param buffer
   *          buffer
   */
  public SamsysMessage(byte[] buffer) {
    super(buffer);
  }

  /**
   * Constructor.
   * 
   * @param buffer
   *          buffer
   * @param sentMessage
   *          sent message
   */
  public SamsysMessage(byte[] buffer, MessageService sentMessage) {
    super(buffer);
    setSentMessage(sentMessage);
  }

  /**
   * Constructor.
   * 
   * @param message
   *          message
   */
  public SamsysMessage(String message) {
    super(message);
  }

  /**
   * Parse the data bytes into a table of fields; a value without a key is
   * stored under "Cmd".
   */
  public void createTable() {
    table = new Hashtable(13);

    // Example: "Rd,s:12,d:3!" yields Cmd=Rd, s=12, d=3. A value after ',' with no new key reuses
    // the last key and overwrites it. An empty value before ',' or '!' is stored as "".
    String key = "Cmd";
    String tag = "";
    byte[] allBytes = getDataBytes();
    int allLength = allBytes.length;
    StringBuffer buffer = new StringBuffer(allLength);
    int index = 0;
    for (int i = 0; i < allLength; i++) {
      char ch = (char)allBytes[i];
      if (ch == ',' || ch == '!') {
        tag = buffer.toString();
        table.put(key, tag);
        buffer.delete(0, buffer.length());
        index++;
      }
      else if (ch == ':') {
        key = buffer.toString();
        buffer.delete(0, buffer.length());
      }
      else {
        buffer.append(ch);
      }
    }
    tag = buffer.toString();
    // Trailing text with no terminator is stored only if it is non-empty.
    if (tag.length() > 0)
      table.put(key, tag);
  }

  public Object get(Object key) {
    // The table is parsed once, so later changes to the data are not seen.
    if (table == null)
      createTable();
    return table.get(key);
  }

  /**
   * Obtain the length of the data in this message in bits.
   *
   * @return length of the data in this message, in bits
   */
  public int getDataLength() {
    // Subtracts the 5 bytes of the ";HH\r\n" trailer. For example, 12 bytes gives 56 bits.
    return (getBytes().length - 5) << 3;
  }
}
