package com.ibm.esc.transport.monitor.impl;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.monitor.service.MonitorTransportFormatterService;
import com.ibm.esc.transport.monitor.service.MonitorTransportOutputHandlerService;
import com.ibm.esc.transport.service.TransportService;

import java.io.IOException;

/**
 * TransportMemoryOutputHandler
 */
public class TransportMemoryOutputHandler implements MonitorTransportOutputHandlerService
{

   /**
    * the output formatter used to format the messages into the buffer
    */
   private MonitorTransportFormatterService formatter;

   /**
    * the start time of the monitor will record all events in relation to this
    */
   private long startTime;

   /**
    * the recorded data, created when monitoring starts
    */
   private StringBuffer buffer;
   

   /**
    * Constructor 
    */
   public TransportMemoryOutputHandler()
   {
      // XML is the default format when no formatter is given.
      this.formatter = getDefaultFormatter();
   }
   
   /**
    * Constructor
    * 
    * @param formatter - the formatter to create the text for messages
    * @throws IOException - declared for compatibility with the other handlers
    */
    public TransportMemoryOutputHandler(MonitorTransportFormatterService formatter) throws IOException
    {
       // IOException is declared, but nothing here throws it.
       this.formatter = formatter;
    }

    /**
     * get the default formatter
     *
     * @return MonitorTransportFormatterService - the formatter to use 
     */
    public static MonitorTransportFormatterService getDefaultFormatter()
    {
       return new TransportXmlOutputFormatter();
    }
    
    /**
     * append data to the buffer
     * 
     * @param message - data to append
     */
    protected void addData(String message)
    {
       // The buffer is null until monitoringStarted, so any event before the first start throws
       // NullPointerException.
       this.buffer.append(message);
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
       this.addData(this.formatter.formatTransportErrorOccured(error, System.currentTimeMillis() - this.startTime));
    }
   
    
    /**
     * Returns everything since the last start, including the trailer once stopped; calling it
     * before any start throws NullPointerException.
     */
    public String getRecordedData()
    {
       return this.buffer.toString();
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
       this.addData(this.formatter.formatMessageRecieved(message, System.currentTimeMillis() - this.startTime));  
    }

    /**
     * Message sent from the transport
     * 
     * @param transport - transport the message was sent to
     * @param message - message sent 
     */
    public void messageSent(TransportService transport, MessageService message)
    {
       this.addData(this.formatter.formatMessageSent(message, System.currentTimeMillis() - this.startTime));
    }
    
    /**
     * Generate any text for the event
     */
    public void monitoringStarted()
    {
       // Each start replaces the buffer, discarding anything recorded in earlier sessions.
       this.buffer = new StringBuffer();
       this.startTime = System.currentTimeMillis();
      
       // update the text
       this.addData(this.formatter.getStartMonitorText(startTime));
    }
    
    /**
     * Generate stop text for the event
     */
    public void monitoringStopped()
    {
       
       // The buffer is kept after stopping, so the recording can still be read.
       this.addData(this.formatter.getStopMonitorText());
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
       this.addData(this.formatter.formatTransportChanged(newState, oldState, System.currentTimeMillis() - this.startTime));       
    }
   
}
