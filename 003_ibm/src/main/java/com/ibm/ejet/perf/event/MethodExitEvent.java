/*
 * Decodes a method-exit record holding a method id, a thread environment id and a timestamp, from
 * either a packed binary buffer or a comma-separated text line, and exposes the three values
 * through getters and setters. The binary form is three big-endian four-byte fields. The text form
 * and setParm both take the fields in that same order: method id, environment id, timestamp.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

public class MethodExitEvent extends AbstractPerfEvent {

  protected int methodId;

  protected int threadEnvId;

  /**
   * Decoded from binary, this stays within 0 to 0xFFFFFFFF; decoded from text, it can be any long
   * the hex digits parse to.
   */
  protected long timestamp;

  /**
   * Reads twelve bytes from startIndex, with the most significant byte first. Each byte is masked
   * with 0xff after its sign-extending int cast, so byte 0x80 adds 0x80 and not 0xFFFFFF80. For
   * the timestamp, the long mask 0xff000000L keeps a top byte of 0xFF positive: bytes FF 00 00 01
   * give 4278190081, not a negative int. A buffer shorter than twelve bytes from startIndex throws
   * ArrayIndexOutOfBoundsException.
   */
  protected boolean decodeBinary(byte[] byteBuffer, int startIndex, int length) {
    int i = startIndex;
    // Get methodId
    this.setMethodId((((int) byteBuffer[i++] << 24) & 0xff000000)
        + (((int) byteBuffer[i++] << 16) & 0x00ff0000)
        + (((int) byteBuffer[i++] << 8) & 0x0000ff00)
        + (((int) byteBuffer[i++] << 0) & 0x000000ff));

    // Get threadEnvId
    this.setThreadEnvId((((int) byteBuffer[i++] << 24) & 0xff000000)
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
   * Splits on commas, carriage returns and newlines, and needs exactly three tokens; any other
   * count is logged and returns false with no field changed.
   */
  protected boolean decodeVerbose(String verboseBuffer) {
    StringTokenizer st = new StringTokenizer(verboseBuffer, ",\r\n");

    String tmp;
    if (st.countTokens() != 3) {
      Logger.logError("MethodExitEvent: got partial message: " + verboseBuffer);
      return false;
    }

    // methodId
    tmp = st.nextToken();
    // Skips the '=' and the two characters after it, so envId=0x1f leaves 1f, which parses in base
    // 16 as 31. Text that is not hex fitting an int throws NumberFormatException, and nothing here
    // catches it.
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setMethodId(Integer.parseInt(tmp, 16));

    // envId
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setThreadEnvId(Integer.parseInt(tmp, 16));

    // timestamp
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setTimestamp(Long.parseLong(tmp, 16));

    return true;
  }

  public int getMethodId() {
    return methodId;
  }

  public int getThreadEnvId() {
    return threadEnvId;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setMethodId(int methodId) {
    this.methodId = methodId;
  }

  /**
   * parmNum is the zero-based field position, matching the text order. Positions above 2 are
   * logged and return false.
   */
  protected boolean setParm(int parmNum, String s, int start, int end) {
    switch (parmNum) {
      case 0:
        setMethodId(parseHexInt(s, start, end));
        break;
      case 1:
        setThreadEnvId(parseHexInt(s, start, end));
        break;
      case 2:
        setTimestamp(parseHexLong(s, start, end));
        break;
      default:
        Logger.logError("Event has too many parms!: " + s);
        return false;
    }
    return true;
  }

  public void setThreadEnvId(int threadEnvId) {
    this.threadEnvId = threadEnvId;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * The timestamp is printed in hex with no label and no 0x prefix.
   */
  public String toString() {
    return "MethodExitEvent [methodId=0x" + Integer.toHexString(getMethodId()) + ", envId=0x"
        + Integer.toHexString(getThreadEnvId()) + ", " + Long.toHexString(getTimestamp()) + "]";
  }

}
