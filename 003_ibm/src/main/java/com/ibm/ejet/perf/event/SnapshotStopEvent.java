/*
 * Decodes a snapshot-stop record, a name and a timestamp, from either a binary buffer or a
 * two-token text line. The binary layout is a zero-terminated name followed by four big-endian
 * timestamp bytes.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

public class SnapshotStopEvent extends AbstractPerfEvent {

  protected String name;

  protected long timestamp;

  /**
   * The timestamp offset depends on the name length: a three-byte name puts it at startIndex + 4.
   * Its top byte is masked as a long, keeping the result in 0 to 0xFFFFFFFF.
   */
  protected boolean decodeBinary(byte[] byteBuffer, int startIndex, int length) {
    // Get name
    int i = startIndex;
    this.setName(decodeStringFromBuffer(byteBuffer, i));
    // Moves past the name's bytes and its terminator byte.
    while (byteBuffer[i++] != 0);

    // Get timestamp
    this.setTimestamp((((int) byteBuffer[i++] << 24) & 0xff000000L)
        + (((int) byteBuffer[i++] << 16) & 0x00ff0000)
        + (((int) byteBuffer[i++] << 8) & 0x0000ff00)
        + (((int) byteBuffer[i++] << 0) & 0x000000ff));
    return true;
  }

  protected boolean decodeVerbose(String verboseBuffer) {
    // The raw line is logged at debug level first, including lines later rejected as partial.
    Logger.logDebug("SnapshotStopEvent: " + verboseBuffer);

    StringTokenizer st = new StringTokenizer(verboseBuffer, ",\r\n");
    String tmp;

    if (st.countTokens() != 2) {
      Logger.logError("SnapshotStopEvent: got partial message: " + verboseBuffer);
      return false;
    }

    // name
    tmp = st.nextToken();
    // The name drops the '=' and the next two characters, exactly as the timestamp does;
    // name=xyend stores "end".
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setName(tmp);

    // timestamp
    tmp = st.nextToken();
    tmp = tmp.substring(tmp.indexOf('=') + 1 + 2);
    this.setTimestamp(Long.parseLong(tmp, 16));

    return true;
  }

  public String getName() {
    return name;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Position 0 stores the raw substring as the name, position 1 parses hex as the timestamp, and
   * any higher position is logged and returns false.
   */
  protected boolean setParm(int parmNum, String s, int start, int end) {
    switch (parmNum) {
      case 0:
        setName(s.substring(start, end));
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

}
