/*
 * Decodes a method-load record from either a packed binary buffer or a comma-separated text line.
 * The record is a method id, the method's name and signature, a class id, a thread environment id
 * and a timestamp, and the values are exposed through getters and setters. The binary form mixes
 * big-endian four-byte ints with zero-terminated strings, so the read position depends on the
 * string lengths. decodeVerbose and setParm take the six fields in the same order as the binary
 * layout.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

public class MethodLoadEvent extends AbstractPerfEvent {

  protected int classId;

  protected int methodId;

  protected String methodName;

  protected String methodSignature;

  protected int threadEnvId;

  protected long timestamp;

  /**
   * The layout is a four-byte id, name bytes plus a zero byte, signature bytes plus a zero byte,
   * then three four-byte fields. The total length is 2 + len(name) + len(signature) + 16 bytes: a
   * name "run" with signature "()V" spans 24 bytes. Ints are assembled most significant byte
   * first, each masked with 0xff. The timestamp's long mask keeps values above 0x7FFFFFFF
   * positive. A missing terminator or a short buffer throws ArrayIndexOutOfBoundsException.
   */
  protected boolean decodeBinary(byte[] byteBuffer, int startIndex, int length) {
    int i = startIndex;
    // Get methodId
    this.setMethodId((((int) byteBuffer[i++] << 24) & 0xff000000)
        + (((int) byteBuffer[i++] << 16) & 0x00ff0000)
        + (((int) byteBuffer[i++] << 8) & 0x0000ff00)
        + (((int) byteBuffer[i++] << 0) & 0x000000ff));

    // Get methodName
    this.setMethodName(decodeStringFromBuffer(byteBuffer, i));
    // Steps past the string's bytes and its terminator byte.
    while (byteBuffer[i++] != 0);

    // Get methodSignature
    this.setMethodSignature(decodeStringFromBuffer(byteBuffer, i));
    while (byteBuffer[i++] != 0);

    // Get classId
    this.setClassId((((int) byteBuffer[i++] << 24) & 0xff000000)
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
   * Needs exactly six tokens after splitting on commas and line breaks. A name or signature that
   * itself contains a comma raises the count and makes the whole line fail with false.
   */
  protected boolean decodeVerbose(String verboseBuffer) {
    StringTokenizer st = new StringTokenizer(verboseBuffer, ",\r\n");
    String tmp;

    if (st.countTokens() != 6) {
      Logger.logError("MethodLoadEvent: got partial message: " + verboseBuffer);
      return false;
    }

    // methodId
    tmp = st.nextToken();
    // Numeric fields drop the '=' and two characters after it, then parse as hex: classId=0x10
    // gives 16.
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setMethodId(Integer.parseInt(tmp, 16));

    // methodName
    tmp = st.nextToken();
    // Name and signature keep everything after '=' with no extra skip. Without an '=', indexOf
    // returns -1 and the whole token is kept.
    tmp = tmp.substring(tmp.indexOf('=') + 1);
    this.setMethodName(tmp);

    // methodSignature
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1);
    this.setMethodSignature(tmp);

    // classId
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setClassId(Integer.parseInt(tmp, 16));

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

  public int getClassId() {
    return classId;
  }

  public int getMethodId() {
    return methodId;
  }

  public String getMethodName() {
    return methodName;
  }

  public String getMethodSignature() {
    return methodSignature;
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

  public void setMethodId(int methodId) {
    this.methodId = methodId;
  }

  public void setMethodName(String functionName) {
    this.methodName = functionName;
  }

  public void setMethodSignature(String methodSignature) {
    this.methodSignature = methodSignature;
  }

  /**
   * Positions 1 and 2 store the raw substring; the others parse it as hex. Any position above 5 is
   * logged and rejected with false.
   */
  protected boolean setParm(int parmNum, String s, int start, int end) {
    switch (parmNum) {
      case 0:
        setMethodId(parseHexInt(s, start, end));
        break;
      case 1:
        setMethodName(s.substring(start, end));
        break;
      case 2:
        setMethodSignature(s.substring(start, end));
        break;
      case 3:
        setClassId(parseHexInt(s, start, end));
        break;
      case 4:
        setThreadEnvId(parseHexInt(s, start, end));
        break;
      case 5:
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
   * The signature is not printed. The timestamp appears in hex without a label or 0x prefix.
   */
  public String toString() {
    return "MethodLoadEvent [\"" + getMethodName() + "\", id=0x"
        + Integer.toHexString(getMethodId()) + ", classId=0x" + Integer.toHexString(getClassId())
        + ", envId=0x" + Integer.toHexString(getThreadEnvId()) + ", "
        + Long.toHexString(getTimestamp()) + "]";
  }

}
