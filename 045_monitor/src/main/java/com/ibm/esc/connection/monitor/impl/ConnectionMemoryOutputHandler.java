package com.ibm.esc.connection.monitor.impl;

import com.ibm.esc.connection.monitor.service.MonitorConnectionFormatterService;
import com.ibm.esc.connection.monitor.service.MonitorConnectionOutputHandlerService;

import java.io.IOException;

/**
 * ConnectionMemoryOutputHandler provides a memory output handler for a MonitorConnection.
 */
public class ConnectionMemoryOutputHandler implements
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
   * The buffer that the data will be stored in
   */
  private StringBuffer buffer;

  /**
   * The number of consecutive zero reads on the Connection
   */
  private int zeroReads;

  /**
   * The time that the last value was read or written
   */
  private long lastValueTime;

  /**
   * Creates a new ConnectionMemoryOutputHandler.
   * 
   * @throws IOException
   */
  public ConnectionMemoryOutputHandler() throws IOException{
    // The default is always the XML formatter here; there is no file name to choose by.
    formatter = getDefaultFormatter();
  }

  /**
   * Creates a new ConnectionMemoryOutputHandler with the specified formatter.
   * 
   * @param formatter the formatter to use to output Connection data
   * @throws IOException
   */
  public ConnectionMemoryOutputHandler(MonitorConnectionFormatterService formatter) throws IOException{
    this.formatter = formatter;
  }

  /**
   * Returns the MonitorConnectionFormatterService that should be used to format
   * MonitorConnectionOutputHandler outputs, by default this is a ConnectionXmlOutputFormatter.
   * 
   * @return the default MonitorConnectionFormatterService for this MonitorConnectionOutputHandler
   */
  public static MonitorConnectionFormatterService getDefaultFormatter(){
    return new ConnectionXmlOutputFormatter();
  }

  /**
   * Adds the specified data to the currently stored data.
   * 
   * @param data the data to be added
   */
  protected void addData(String data){
    // The buffer exists only after monitoringStarted; calling this, or getRecordedData, before
    // that throws NullPointerException.
    buffer.append(data);
  }

  /**
   * Returns the currently recorded data.
   * 
   * @return the currently recorded data
   */
  public String getRecordedData(){
    // The closing text is included only after monitoringStopped has run.
    return buffer.toString();
  }

  /**
   * @see MonitorConnectionOutputHandlerService#handleIncomingData(byte[], int, int)
   */
  public void handleIncomingData(byte[] data,int offset,int length){
    // A pending run of zero reads is added before this record, keeping event order.
    if (zeroReads > 0){
      outputZeroRead();
    }
    // The time is milliseconds since monitoringStarted.
    String formattedData = formatter.formatIncomingData(data,offset,length,System.currentTimeMillis()
        - startTime);
    addData(formattedData);
    lastValueTime = System.currentTimeMillis();
  }

  /**
   * @see MonitorConnectionOutputHandlerService#handleIncomingZeroRead()
   */
  public void handleIncomingZeroRead(){
    zeroReads++;
  }

  /**
   * @see MonitorConnectionOutputHandlerService#handleOutgoingData(byte[], int, int)
   */
  public void handleOutgoingData(byte[] data,int offset,int length){
    if (zeroReads > 0){
      outputZeroRead();
    }
    String formattedData = formatter.formatOutgoingData(data,offset,length,System.currentTimeMillis()
        - startTime);
    addData(formattedData);
    lastValueTime = System.currentTimeMillis();
  }

  /**
   * @see MonitorConnectionOutputHandlerService#monitoringStarted()
   */
  public void monitoringStarted(){
    // Each start replaces the buffer, so restarting monitoring discards the earlier recording.
    buffer = new StringBuffer();
    startTime = System.currentTimeMillis();
    lastValueTime = startTime;
    zeroReads = 0;
    addData(formatter.getStartMonitorText(startTime));
  }

  /**
   * @see MonitorConnectionOutputHandlerService#monitoringStopped()
   */
  public void monitoringStopped(){
    addData(formatter.getStopMonitorText());
  }

  /**
   * Private helper method to output consecutive zero reads.
   */
  private void outputZeroRead(){
    // Stamped with the last data time, or the start if no data came yet, relative to the start.
    // The count is reset so each run is written once.
    addData(formatter.formatIncomingZeroRead(zeroReads,lastValueTime - startTime));
    zeroReads = 0;
  }

}
