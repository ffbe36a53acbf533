package com.ibm.esc.transport.monitor.impl;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.monitorplayback.xml.CsvOutputFormatter;
import com.ibm.esc.transport.monitor.service.MonitorTransportFormatterService;

/**
 * Formats transport monitor output as CSV
 */
public class TransportCsvOutputFormatter extends CsvOutputFormatter
      implements MonitorTransportFormatterService
{
   /**
    * Format a message as a CSV line
    * 
    * @param incoming - is a incoming message
    * @param message - message recieved from the transport
    * @param timeStamp - time when the update happened, it should be relative to
    * when the monitor started
    * @return String - the string to write
    */
   protected String formatMessageData(boolean incoming,
         MessageService message, long timeStamp)
   {
      // get the message data
      byte[] data = message.getBytes();

      // message opener
      StringBuffer buf = new StringBuffer();
      // The record is direction, relative time, message class and the hex of every byte, as in
      // "out,250,<class>,<hex>"; the message and its bytes must be non-null.
      buf.append(incoming ? "in" : "out");
      buf.append(',');

      // time
      buf.append(timeStamp);
      buf.append(',');

      // message class name
      buf.append(message.getClass().getName());
      buf.append(',');

      // do HEX
      buf.append(toHexString(data, 0, data.length));

      // Each record is one line ending in CRLF.
      buf.append("\r\n");

      return buf.toString();
   }
   
   /**
    * see MonitorTransportFormatterService
    * 
    * @param message - message recieved from the transport
    * @param timeStamp - time when the update happened, it should be relative to
    * when the monitor started
    * @return String - the string to write
    */
   public String formatMessageRecieved(MessageService message, long timeStamp)
   {
      return formatMessageData(true, message, timeStamp);  
   }
   
   /**
    * see MonitorTransportFormatterService
    * 
    * @param message - message sent to the transport
    * @param timeStamp - time when the update happened, it should be relative to
    * when the monitor started
    * @return String - the string to write
    */
   public String formatMessageSent(MessageService message, long timeStamp)
   {
      return formatMessageData(false, message, timeStamp);
   }

   /**
    * see MonitorTransportFormatterService
    * 
    * @param newState - new transport state
    * @param oldState - previous transport state
    * @param timeStamp - time when the update happened, it should be relative to
    * when the monitor started
    * @return String - the string to write
    */
   public String formatTransportChanged(int newState, int oldState,
         long timeStamp)
   {
      StringBuffer buf = new StringBuffer();

      // transport type
      buf.append("transport");
      buf.append(',');

      // time since monitoring
      buf.append(timeStamp);
      buf.append(',');
   
      // old state
      buf.append(oldState);
      // Old state is written before new, the reverse of the parameter order: newState 2 and
      // oldState 1 at 40 ms gives "transport,40,1,2".
      buf.append(',');

      // new state
      buf.append(newState);
      buf.append("\r\n");

      return buf.toString();
   }

   /**
    * An error has occured that needs to be reported
    * 
    * @param error - the error to report
    * @param timeStamp - time when the update happened, it should be relative to
    * when the monitor started
    * @return String - the string to write
    */
   public String formatTransportErrorOccured(Object error, long timeStamp)
   {
      StringBuffer buf = new StringBuffer();

      // message opener
      buf.append("error");
      buf.append(',');

      // time
      buf.append(timeStamp);
      // The error object is rendered by formatData from the base formatter.
      buf.append(',');
      
      // error data
      buf.append(formatData(error));
      buf.append("\r\n");
      return buf.toString();
   }

   /**
    * This will get any information needed for the start monitoring, this could
    * be XML header or opening trace
    * 
    * @param timeStamp the absolute time when it was started
    * @return the string to write to the file
    */
   public String getStartMonitorText(long timeStamp)
   {
      StringBuffer buf = new StringBuffer();

      // trace type
      buf.append("trace");
      buf.append(',');

      // trace
      buf.append("transport");
      buf.append(',');

      // time
      buf.append(timeStamp);
      // This header carries the absolute start time, while all later records are relative to it,
      // as in "trace,transport,<epoch millis>".
      buf.append("\r\n");

      return buf.toString();
   }

   /**
    * This will get any information needed for stop monitoring, this could be a
    * closing xml tag or closing trace tag
    * 
    * @return the string to write to the file
    */
   public String getStopMonitorText()
   {
      // CSV has no closing record, so stopping writes nothing.
      return "";
   }
}
