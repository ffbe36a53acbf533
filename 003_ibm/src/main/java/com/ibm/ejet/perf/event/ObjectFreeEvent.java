/*
 * Decodes an object-free record holding an object id and a timestamp, from either eight big-endian
 * binary bytes or a two-token text line. The text form and setParm both take the object id first
 * and the timestamp second.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

public class ObjectFreeEvent extends AbstractPerfEvent {

  protected int objectId;

  protected long timestamp;

  /**
   * Reads eight bytes from startIndex, most significant first, masking each with 0xff. The
   * timestamp's long mask keeps values above 0x7FFFFFFF positive, so bytes 80 00 00 00 give
   * 2147483648.
   */
  protected boolean decodeBinary(byte[] byteBuffer, int startIndex, int length) {
    int i = startIndex;
    // Get objectId
    this.setObjectId((((int) byteBuffer[i++] << 24) & 0xff000000)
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
   * Exactly two tokens are required, split on commas and line breaks; otherwise the line is logged
   * and false is returned.
   */
  protected boolean decodeVerbose(String verboseBuffer) {
    StringTokenizer st = new StringTokenizer(verboseBuffer, ",\r\n");
    String tmp;

    if (st.countTokens() != 2) {
      Logger.logError("ObjectFreeEvent: got partial message: " + verboseBuffer);
      return false;
    }

    // objectId
    tmp = st.nextToken();
    // Drops the '=' and the two characters following it before parsing in hex, so objectId=0xff
    // gives 255.
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setObjectId(Integer.parseInt(tmp, 16));

    // timestamp
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setTimestamp(Long.parseLong(tmp, 16));

    return true;
  }

  public int getObjectId() {
    return objectId;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setObjectId(int objectId) {
    this.objectId = objectId;
  }

  /**
   * Position 0 is the object id and position 1 the timestamp; higher positions log and return
   * false.
   */
  protected boolean setParm(int parmNum, String s, int start, int end) {
    switch (parmNum) {
      case 0:
        setObjectId(parseHexInt(s, start, end));
        break;
      case 1:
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

  public String toString() {
    return "ObjectFreeEvent [objectId=0x" + Integer.toHexString(getObjectId()) + ", "
        + Long.toHexString(getTimestamp()) + "]";
  }

}
