/*
 * Turns monitored connection events into trace text records, and despite the CSV base class the
 * records built here are XML-style tags. Each data record is an in or out element holding the
 * elapsed time and the bytes in hex. Zero reads become a zero element carrying their count. The
 * start and stop texts open and close a trace element that wraps every record. The file and memory
 * handlers call getStartMonitorText first, then the data and zero-read methods, then
 * getStopMonitorText.
 */
package com.ibm.esc.connection.monitor.impl;

import com.ibm.esc.connection.monitor.service.MonitorConnectionFormatterService;
import com.ibm.esc.monitorplayback.xml.CsvOutputFormatter;
import com.ibm.esc.monitorplayback.xml.XmlTraceConstants;

/**
 * ConnectionCsvOutputFormatter provides an Escape CSV trace format (.csv) monitor output formatter
 * for a MonitorConnection.
 */
public class ConnectionCsvOutputFormatter extends com.ibm.esc.monitorplayback.xml.CsvOutputFormatter implements
    MonitorConnectionFormatterService,
    XmlTraceConstants{

  /*
   * (non-Javadoc)
   * @see
   * com.ibm.esc.monitorplayback.xml.CsvOutputFormatter#formatData(boolean,byte[],int,int,long)
   */
  protected String formatData(boolean connectionToDevice,byte[] data,int offset,int length,long currentTime){
    StringBuffer buffer = new StringBuffer(128);
    buffer.append('<');
    // A connectionToDevice value of true selects "in", which is what formatIncomingData passes;
    // the closing tag repeats the same test so the element name stays matched.
    buffer.append(connectionToDevice?"in":"out");
    buffer.append(' ');
    buffer.append("time");
    buffer.append('=');
    buffer.append('\"');
    buffer.append(currentTime);
    buffer.append('\"');
    buffer.append('>');
    buffer.append("\r\n");
    buffer.append('\t');
    buffer.append('<');
    buffer.append("bytes");
    buffer.append(' ');
    buffer.append("format");
    buffer.append('=');
    buffer.append('\"');
    buffer.append("hex");
    buffer.append('\"');
    buffer.append('>');
    // The hex text from the inherited toHexString is trimmed, so no leading or trailing whitespace
    // ends up inside the bytes element.
    buffer.append(toHexString(data,offset,length).trim());
    buffer.append('<');
    buffer.append('/');
    buffer.append("bytes");
    buffer.append('>');
    buffer.append("\r\n");
    buffer.append('<');
    buffer.append('/');
    buffer.append(connectionToDevice?"in":"out");
    buffer.append('>');
    buffer.append("\r\n");
    return buffer.toString();
  }

  public String formatIncomingData(byte[] data,int offset,int length,long currentTime){
    return formatData(true,data,offset,length,currentTime);
  }

  /**
   * For example, numReads 3 and currentTime 250 give an in element with time="250" that wraps a
   * self-closing zero element with number="3".
   */
  public String formatIncomingZeroRead(int numReads,long currentTime){
    StringBuffer buffer = new StringBuffer(128);
    buffer.append('<');
    buffer.append("in");
    buffer.append(' ');
    buffer.append("time");
    buffer.append('=');
    buffer.append('\"');
    buffer.append(currentTime);
    buffer.append('\"');
    buffer.append('>');
    buffer.append("\r\n");
    buffer.append('\t');
    buffer.append('<');
    buffer.append("zero");
    buffer.append(' ');
    buffer.append("number");
    buffer.append('=');
    buffer.append('\"');
    buffer.append(numReads);
    buffer.append('\"');
    buffer.append('/');
    buffer.append('>');
    buffer.append('\n');
    buffer.append('<');
    buffer.append('/');
    buffer.append("in");
    buffer.append('>');
    buffer.append("\r\n");
    return buffer.toString();
  }

  public String formatOutgoingData(byte[] data,int offset,int length,long currentTime){
    return formatData(false,data,offset,length,currentTime);
  }

  /**
   * The file and memory handlers pass the absolute start time in ms here, while the data records
   * they write get times relative to that start.
   */
  public String getStartMonitorText(long currentTime){
    StringBuffer buffer = new StringBuffer(128);
    buffer.append('<');
    buffer.append("trace");
    buffer.append(' ');
    buffer.append("type");
    buffer.append('=');
    buffer.append('\"');
    buffer.append("connection");
    buffer.append('\"');
    buffer.append(' ');
    buffer.append("time");
    buffer.append('=');
    buffer.append('\"');
    buffer.append(currentTime);
    buffer.append('\"');
    buffer.append('>');
    buffer.append("\r\n");
    return buffer.toString();
  }

  /**
   * No line break follows the closing tag, so it is the last text written for the trace.
   */
  public String getStopMonitorText(){
    StringBuffer buffer = new StringBuffer(128);
    buffer.append('<');
    buffer.append('/');
    buffer.append("trace");
    buffer.append('>');
    return buffer.toString();
  }

}
