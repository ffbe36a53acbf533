package com.ibm.esc.connection.monitor.impl;

import com.ibm.esc.connection.monitor.service.MonitorConnectionFormatterService;
import com.ibm.esc.connection.monitor.service.MonitorConnectionOutputHandlerService;
import com.ibm.esc.monitorplayback.FileOutputHandler;

import java.io.IOException;

/**
 * ConnectionFileOutputHandler provides a file output handler for a MonitorConnection.
 */
public class ConnectionFileOutputHandler extends FileOutputHandler implements
    MonitorConnectionOutputHandlerService{

  /**
   * The formatter to use for the monitored data
   */
  private MonitorConnectionFormatterService formatter;

  /**
   * The start time when the monitoring started (in ms)
   */
  private long startTime;

  /**
   * The number of consecutive zero reads on the Connection
   */
  private int zeroReads;

  /**
   * The time that the last value was read or written
   */
  private long lastValueTime;

  /**
   * Creates a new ConnectionFileOutputHandler the specified file with the default formatter.
   * 
   * @param fileName the name of the file to save the monitored Connection data to.
   * @throws IOException
   */
  public ConnectionFileOutputHandler(String fileName) throws IOException{
    // The formatter follows the file suffix, so the default connectionTrace.xml gets the XML
    // formatter.
    this(fileName,getDefaultFormatter(fileName));
  }

  /**
   * Creates a new ConnectionFileOutputHandler the specified file with the specified formatter.
   * 
   * @param fileName the name of the file to save the monitored Connection data to.
   * @param formatter the formatter to use to output Connection data
   * @throws IOException
   */
  public ConnectionFileOutputHandler(String fileName,MonitorConnectionFormatterService formatter) throws IOException{
    super(fileName);
    this.formatter = formatter;
  }

  /**
   * Returns the MonitorConnectionFormatterService that should be used to format
   * MonitorConnectionOutputHandler outputs: a ConnectionCsvOutputFormatter for file names ending
   * in .csv or .zcsv, otherwise a ConnectionXmlOutputFormatter.
   * 
   * @return the default MonitorConnectionFormatterService for this MonitorConnectionOutputHandler
   */
  public static MonitorConnectionFormatterService getDefaultFormatter(String fileName){
    // The suffix match is case-sensitive: "trace.CSV" gets the XML formatter.
    if (fileName.endsWith(".csv") || fileName.endsWith(".zcsv")){
      return new ConnectionCsvOutputFormatter();
    }
    return new ConnectionXmlOutputFormatter();
  }

  /**
   * @see MonitorConnectionOutputHandlerService#handleIncomingData(byte[], int, int)
   */
  public void handleIncomingData(byte[] buffer,int offset,int length){
    // A pending run of zero reads is written before the next data record, so the trace keeps event
    // order and the run collapses into one record.
    if (zeroReads > 0){
      outputZeroRead();
    }
    // Record times are milliseconds since monitoringStarted, e.g. start 1000000 and now 1000250
    // give 250.
    writeToFile(formatter.formatIncomingData(buffer,offset,length,System.currentTimeMillis()
        - startTime));
    lastValueTime = System.currentTimeMillis();
  }

  /**
   * @see MonitorConnectionOutputHandlerService#handleIncomingZeroRead()
   */
  public void handleIncomingZeroRead(){
    // Only counted here; the run is written when the next incoming or outgoing data arrives.
    zeroReads++;
  }

  /**
   * @see MonitorConnectionOutputHandlerService#handleOutgoingData(byte[], int, int)
   */
  public void handleOutgoingData(byte[] buffer,int offset,int length){
    if (zeroReads > 0){
      outputZeroRead();
    }
    writeToFile(formatter.formatOutgoingData(buffer,offset,length,System.currentTimeMillis()
        - startTime));
    lastValueTime = System.currentTimeMillis();
  }

  /**
   * @see MonitorConnectionOutputHandlerService#monitoringStarted()
   */
  public void monitoringStarted(){
    // The superclass is notified before the start text is written, and in monitoringStopped after
    // the stop text, so both sit inside its start/stop bracket.
    super.monitoringStarted();
    startTime = System.currentTimeMillis();
    lastValueTime = startTime;
    zeroReads = 0;
    writeToFile(formatter.getStartMonitorText(startTime));
  }

  /**
   * @see MonitorConnectionOutputHandlerService#monitoringStopped()
   */
  public void monitoringStopped(){
    writeToFile(formatter.getStopMonitorText());
    super.monitoringStopped();
  }

  /**
   * Private helper method to output consecutive zero reads.
   */
  private void outputZeroRead(){
    // The run is stamped with the time of the last data or the start, not of the reads, e.g. last
    // data at 250 ms followed by 3 zero reads gives count 3 at 250.
    writeToFile(formatter.formatIncomingZeroRead(zeroReads,lastValueTime - startTime));
    zeroReads = 0;
  }

}
