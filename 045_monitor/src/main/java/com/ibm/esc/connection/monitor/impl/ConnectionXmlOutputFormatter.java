/*
 * Builds the same in, out, zero and trace records as XML text, by appending prebuilt char-array
 * fragments around the time, the count and the hex bytes. Data records put FORMAT between the time
 * attribute and the hex bytes. An end fragment then closes either the bytes element and its
 * parent, or a self-closing zero element.
 */
package com.ibm.esc.connection.monitor.impl;

import com.ibm.esc.connection.monitor.service.MonitorConnectionFormatterService;
import com.ibm.esc.monitorplayback.xml.XmlOutputFormatter;
import com.ibm.esc.monitorplayback.xml.XmlTraceConstants;

/**
 * ConnectionXmlOutputFormatter provides an XML trace monitor output formatter for a
 * MonitorConnection.
 */
public class ConnectionXmlOutputFormatter extends com.ibm.esc.monitorplayback.xml.XmlOutputFormatter implements
    MonitorConnectionFormatterService,
    XmlTraceConstants{

  /**
   * The leading line break puts the closing trace tag on its own line after the last record.
   */
  private static final String STOP_TRACE = "\r\n</trace>";

  protected static final char[] IN_TAG = "<in time=\"".toCharArray();

  protected static final char[] OUT_TAG = "<out time=\"".toCharArray();

  protected static final char[] FORMAT = "\">\r\n\t<bytes format=\"hex\">".toCharArray();

  protected static final char[] IN_END_TAG = "</bytes>\r\n</in>\r\n".toCharArray();

  protected static final char[] IN_END_ZERO_TAG = "\"/>\r\n</in>\r\n".toCharArray();

  protected static final char[] OUT_END_TAG = "</bytes>\r\n</out>\r\n".toCharArray();

  protected static final char[] IN_ZERO_DATA = "\">\r\n\t<zero number=\"".toCharArray();

  protected static final char[] START_MONITOR = "<trace type=\"connection\" time=\"".toCharArray();

  /**
   * Closes the time attribute and the opening trace tag, then leaves a blank line before the first
   * record.
   */
  protected static final char[] END_MONITOR = "\">\r\n\r\n".toCharArray();

  public String formatIncomingData(byte[] data,int offset,int length,long currentTime){
    // The capacity grows with the byte count, so 10 bytes give 286, which lets large reads fit
    // with fewer buffer growths.
    StringBuffer buffer = new StringBuffer(256 + (length * 3));
    buffer.append(IN_TAG);
    buffer.append(currentTime);
    buffer.append(FORMAT);
    // The inherited toHexString writes the hex straight into this buffer, and unlike the CSV
    // formatter the result is not trimmed.
    toHexString(buffer,data,offset,length);
    buffer.append(IN_END_TAG);
    return buffer.toString();
  }

  /**
   * For example, numReads 3 and currentTime 250 give <in time="250"> with a tab-indented <zero
   * number="3"/> and then </in>, each on its own line.
   */
  public String formatIncomingZeroRead(int numReads,long currentTime){
    StringBuffer buffer = new StringBuffer(256);
    buffer.append(IN_TAG);
    buffer.append(currentTime);
    buffer.append(IN_ZERO_DATA);
    buffer.append(numReads);
    buffer.append(IN_END_ZERO_TAG);
    return buffer.toString();
  }

  public String formatOutgoingData(byte[] data,int offset,int length,long currentTime){
    StringBuffer buffer = new StringBuffer(256 + (length * 3));
    buffer.append(OUT_TAG);
    buffer.append(currentTime);
    buffer.append(FORMAT);
    toHexString(buffer,data,offset,length);
    buffer.append(OUT_END_TAG);
    return buffer.toString();
  }

  public String getStartMonitorText(long currentTime){
    StringBuffer buffer = new StringBuffer(256);
    buffer.append(START_MONITOR);
    buffer.append(currentTime);
    buffer.append(END_MONITOR);
    return buffer.toString();
  }

  public String getStopMonitorText(){
    return STOP_TRACE;
  }

}
