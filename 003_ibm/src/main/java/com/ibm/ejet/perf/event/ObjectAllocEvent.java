/*
 * Decodes an object-allocation record from either a packed binary buffer or a comma-separated text
 * line. The record is a class id, an object id, a thread environment id, a size, an array flag and
 * a timestamp, and the values are exposed through getters and setters. decodeVerbose and setParm
 * read the six fields in the same order as the binary layout. In the binary layout, every field is
 * four big-endian bytes except the array flag, which is one byte.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

public class ObjectAllocEvent extends AbstractPerfEvent {

  protected int classId;

  protected int objectId;

  protected int threadEnvId;

  protected int size;

  /**
   * The binary form fills this from one masked byte, giving 0 to 255. The text form allows any int
   * value parsed from hex.
   */
  protected int isArray;

  protected long timestamp;

  /**
   * Consumes 21 bytes from startIndex: four four-byte ints, the one-byte flag, then the four-byte
   * timestamp. Each int is built most significant byte first, so bytes 00 00 01 2C give a size of
   * 300. Every byte is masked with 0xff because the int cast sign-extends. The timestamp's first
   * term uses a long mask, so a top byte of 0x80 or more stays positive. A short buffer throws
   * ArrayIndexOutOfBoundsException.
   */
  protected boolean decodeBinary(byte[] byteBuffer, int startIndex, int length) {
    int i = startIndex;
    // Get classId
    this.setClassId((((int) byteBuffer[i++] << 24) & 0xff000000)
        + (((int) byteBuffer[i++] << 16) & 0x00ff0000)
        + (((int) byteBuffer[i++] << 8) & 0x0000ff00)
        + (((int) byteBuffer[i++] << 0) & 0x000000ff));

    // Get objectId
    this.setObjectId((((int) byteBuffer[i++] << 24) & 0xff000000)
        + (((int) byteBuffer[i++] << 16) & 0x00ff0000)
        + (((int) byteBuffer[i++] << 8) & 0x0000ff00)
        + (((int) byteBuffer[i++] << 0) & 0x000000ff));

    // Get threadEnvId
    this.setThreadEnvId((((int) byteBuffer[i++] << 24) & 0xff000000)
        + (((int) byteBuffer[i++] << 16) & 0x00ff0000)
        + (((int) byteBuffer[i++] << 8) & 0x0000ff00)
        + (((int) byteBuffer[i++] << 0) & 0x000000ff));

    // Get size
    this.setSize((((int) byteBuffer[i++] << 24) & 0xff000000)
        + (((int) byteBuffer[i++] << 16) & 0x00ff0000)
        + (((int) byteBuffer[i++] << 8) & 0x0000ff00)
        + (((int) byteBuffer[i++] << 0) & 0x000000ff));

    // Get isArray
    this.setIsArray((((int) byteBuffer[i++] << 0) & 0x000000ff));

    // Get timestamp
    this.setTimestamp((((int) byteBuffer[i++] << 24) & 0xff000000L)
        + (((int) byteBuffer[i++] << 16) & 0x00ff0000)
        + (((int) byteBuffer[i++] << 8) & 0x0000ff00)
        + (((int) byteBuffer[i++] << 0) & 0x000000ff));
    return true;
  }

  /**
   * Requires exactly six tokens, split on commas, CR and LF; other counts log the line and return
   * false with no field set.
   */
  protected boolean decodeVerbose(String verboseBuffer) {
    StringTokenizer st = new StringTokenizer(verboseBuffer, ",\r\n");
    String tmp;

    if (st.countTokens() != 6) {
      Logger.logError("ObjectAllocEvent: got partial message: " + verboseBuffer);
      return false;
    }

    // classId
    tmp = st.nextToken();
    // Every field, including the flag, drops the '=' and the two characters after it, then parses
    // in base 16. For example, size=0x40 gives 64. Text that does not parse throws
    // NumberFormatException, which is not caught here.
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setClassId(Integer.parseInt(tmp, 16));

    // objectId
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setObjectId(Integer.parseInt(tmp, 16));

    // envId
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setThreadEnvId(Integer.parseInt(tmp, 16));

    // size
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setSize(Integer.parseInt(tmp, 16));

    // isArray
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setIsArray(Integer.parseInt(tmp, 16));

    // timestamp
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setTimestamp(Long.parseLong(tmp, 16));

    return true;
  }

  public int getClassId() {
    return classId;
  }

  public int getIsArray() {
    return isArray;
  }

  public int getObjectId() {
    return objectId;
  }

  public int getSize() {
    return size;
  }

  public int getThreadEnvId() {
    return threadEnvId;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setClassId(int classId) {
    this.classId = classId;
  }

  public void setIsArray(int isArray) {
    this.isArray = isArray;
  }

  public void setObjectId(int objectId) {
    this.objectId = objectId;
  }

  /**
   * parmNum is the zero-based field position. All six positions are parsed as hex, and positions
   * past 5 log and return false.
   */
  protected boolean setParm(int parmNum, String s, int start, int end) {
    switch (parmNum) {
      case 0:
        setClassId(parseHexInt(s, start, end));
        break;
      case 1:
        setObjectId(parseHexInt(s, start, end));
        break;
      case 2:
        setThreadEnvId(parseHexInt(s, start, end));
        break;
      case 3:
        setSize(parseHexInt(s, start, end));
        break;
      case 4:
        setIsArray(parseHexInt(s, start, end));
        break;
      case 5:
        setTimestamp(parseHexLong(s, start, end));
        break;
      default:
        Logger.logError("got too many parms!: " + s);
        return false;
    }
    return true;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public void setThreadEnvId(int threadEnvId) {
    this.threadEnvId = threadEnvId;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * The size and array flag are left out of this text. The timestamp is shown in hex with no
   * label.
   */
  public String toString() {
    return "ObjectAllocEvent [classId=0x" + Integer.toHexString(getClassId()) + ", objectId=0x"
        + Integer.toHexString(getObjectId()) + ", envId=0x"
        + Integer.toHexString(getThreadEnvId()) + ", " + Long.toHexString(getTimestamp()) + "]";
  }

}
