/*
 * Decodes an object-move record from either a packed binary buffer or a comma-separated text line.
 * The record is the object's old id, its new id and a timestamp, exposed through getters and
 * setters. The binary form is three big-endian four-byte fields, and the text form and setParm use
 * the same order. toString prints both ids and the timestamp in hex.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

public class ObjectMoveEvent extends AbstractPerfEvent {

  protected int objectId;

  protected int newObjectId;

  protected long timestamp;

  /**
   * Consumes twelve bytes from startIndex, most significant first; bytes 00 00 10 00 give 4096.
   * Each byte is masked with 0xff after its sign-extending cast. The timestamp uses a long mask on
   * its top byte so it lands in 0 to 0xFFFFFFFF. Reading past the buffer end throws
   * ArrayIndexOutOfBoundsException.
   */
  protected boolean decodeBinary(byte[] byteBuffer, int startIndex, int length) {
    // Get objectId
    int i = startIndex;
    this.setObjectId((((int) byteBuffer[i++] << 24) & 0xff000000)
        + (((int) byteBuffer[i++] << 16) & 0x00ff0000)
        + (((int) byteBuffer[i++] << 8) & 0x0000ff00)
        + (((int) byteBuffer[i++] << 0) & 0x000000ff));

    // Get newObjectId
    this.setNewObjectId((((int) byteBuffer[i++] << 24) & 0xff000000)
        + (((int) byteBuffer[i++] << 16) & 0x00ff0000)
        + (((int) byteBuffer[i++] << 8) & 0x0000ff00)
        + (((int) byteBuffer[i++] << 0) & 0x000000ff));

    // Get timestamp
    this.setTimestamp((((int) byteBuffer[i++] << 24) & 0xff000000L)
        + (((int) byteBuffer[i++] << 16) & 0x00ff0000)
        + (((int) byteBuffer[i++] << 8) & 0x0000ff00)
        + (((int) byteBuffer[i++] << 0) & 0x000000ff));
    return true;
  }

  /**
   * The line must split into exactly three tokens on commas and line breaks, or the method logs it
   * and returns false.
   */
  protected boolean decodeVerbose(String verboseBuffer) {
    StringTokenizer st = new StringTokenizer(verboseBuffer, ",\r\n");
    String tmp;

    if (st.countTokens() != 3) {
      Logger.logError("ObjectMoveEvent: got partial message: " + verboseBuffer);
      return false;
    }

    // objectId
    tmp = st.nextToken();
    // Removes the '=' and the two characters after it, then reads base 16: newObjectId=0x2a gives
    // 42. A token without an '=' starts the substring at index 2.
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setObjectId(Integer.parseInt(tmp, 16));

    // newObjectId
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setNewObjectId(Integer.parseInt(tmp, 16));

    // timestamp
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setTimestamp(Long.parseLong(tmp, 16));

    return true;
  }

  public int getNewObjectId() {
    return newObjectId;
  }

  public int getObjectId() {
    return objectId;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setNewObjectId(int newObjectId) {
    this.newObjectId = newObjectId;
  }

  public void setObjectId(int objectId) {
    this.objectId = objectId;
  }

  /**
   * Zero-based positions are 0 for the old id, 1 for the new id and 2 for the timestamp; anything
   * higher is logged and rejected with false.
   */
  protected boolean setParm(int parmNum, String s, int start, int end) {
    switch (parmNum) {
      case 0:
        setObjectId(parseHexInt(s, start, end));
        break;
      case 1:
        setNewObjectId(parseHexInt(s, start, end));
        break;
      case 2:
        setTimestamp(parseHexLong(s, start, end));
        break;
      default:
        Logger.logError("got too many parms!: " + s);
        return false;
    }
    return true;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * The timestamp is appended in hex without a label or 0x prefix.
   */
  public String toString() {
    return "ObjectMoveEvent [objectId=0x" + Integer.toHexString(getObjectId()) + ", newObjectId=0x"
        + Integer.toHexString(getNewObjectId()) + ", " + Long.toHexString(getTimestamp()) + "]";
  }

}
