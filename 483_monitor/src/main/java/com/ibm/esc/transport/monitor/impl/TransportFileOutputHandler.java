package com.ibm.esc.transport.monitor.impl;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.monitorplayback.FileOutputHandler;
import com.ibm.esc.transport.monitor.service.MonitorTransportFormatterService;
import com.ibm.esc.transport.monitor.service.MonitorTransportOutputHandlerService;
import com.ibm.esc.transport.service.TransportService;

import java.io.IOException;

/**
 * TransportFileOutputHandler
 */
public class TransportFileOutputHandler extends FileOutputHandler implements MonitorTransportOutputHandlerService
{

   /**
    * the output formatter used to format the messages into the file
    */
   private MonitorTransportFormatterService formatter;

   /**
    * the start time of the monitor will record all events in relation to this
    */
   private long startTime;

   
   /**
    * Constructor
    * @param filePath - output file to use for the monitor need to be in the XML format
    * or CSV format
    * @throws IOException - a file exception occurred
    */
   public TransportFileOutputHandler(String filePath) throws IOException
   {
      // The formatter is chosen from the file suffix; an IOException from the base constructor
      // propagates to the caller.
      this(filePath, getDefaultFormatter(filePath));
   }
   
   /**
    * Constructor
    * 
    * @param fileName - file name of storage for the details
    * @param formatter - the formatter to create the text for messages
    * @throws IOException - something bad happened with the file
    */
    public TransportFileOutputHandler(String fileName, MonitorTransportFormatterService formatter) throws IOException
    {
       super(fileName);
       this.formatter = formatter;
    }

    /**
     * get the default formatter
     *
     * @param filePath - file name to get an appropirate type of storage for the monitor
     * @return MonitorTransportFormatterService - the formatter to use 
     */
    public static MonitorTransportFormatterService getDefaultFormatter(String filePath)
    {
       // Only ".csv" and ".zcsv" give CSV; the check is case-sensitive, so ".CSV" or no suffix
       // gives XML. A null path throws.
       if(filePath.endsWith(".csv") || filePath.endsWith(".zcsv")) //$NON-NLS-1$ //$NON-NLS-2$
       {
          return new TransportCsvOutputFormatter();
       }
       else
       {
          return new TransportXmlOutputFormatter();    
       }
    }
    
    /**
     * see MonitorTransportOutputHandlerService.java
     * 
     * @param command - command that was being executed at the time of the error
     * @param context - context that the error occurred in
     * @param error - the error that occurred 
     */
    public void errorOccurred(Object command, Object context, Object error)
    {
       // Times are milliseconds since monitoringStarted; before the first start, startTime is 0,
       // so the value is the absolute clock.
       this.writeToFile(this.formatter.formatTransportErrorOccured(error, System.currentTimeMillis() - this.startTime));
    }
   
    /**
     * Message recieved from the transport
     * 
     * @param transport - transport that received the message
     * @param context - the id setup for the current transport
     * @param message - message recived 
     */
    public void messageReceived(TransportService transport, Object context, MessageService message)
    {
       this.writeToFile(this.formatter.formatMessageRecieved(message, System.currentTimeMillis() - this.startTime));  
    }

    /**
     * Message sent to the transport
     * 
     * @param transport - transport the message was sent to
     * @param message - message sent 
     */
    public void messageSent(TransportService transport, MessageService message)
    {
       this.writeToFile(this.formatter.formatMessageSent(message, System.currentTimeMillis() - this.startTime));
    }
    
    /**
     * Generate any text for the event
     * 
     * @see com.ibm.esc.monitorplayback.FileOutputHandler#monitoringStarted()
     */
    public void monitoringStarted()
    {
       super.monitoringStarted();
       
       // Set just before the header is built, so the header time and all later offsets share one
       // origin.
       this.startTime = System.currentTimeMillis();
       
       // update the text
       this.writeToFile(this.formatter.getStartMonitorText(startTime));
    }
    
    /**
     * Generate stop text for the event
     * 
     * @see com.ibm.esc.monitorplayback.FileOutputHandler#monitoringStopped()
     */
    public void monitoringStopped()
    {
       
       // The trailer is written before the base stop runs, the mirror of start, where the base
       // runs first.
       this.writeToFile(this.formatter.getStopMonitorText());
       super.monitoringStopped();
    }
 
    /**
     * Transport has changed state, something changed in the transport
     * 
     * @param transport - transport that changed state
     * @param context - the id setup for the current transport
     * @param newState - new transport state
     * @param oldState - old transport state
     * @see com.ibm.esc.transport.service.TransportListener#transportChanged(TransportService, java.lang.Object, int, int)
     */
    public void transportChanged(TransportService transport, Object context, int newState, int oldState)
    {
       this.writeToFile(this.formatter.formatTransportChanged(newState, oldState, System.currentTimeMillis() - this.startTime));       
    }
   
   
}
