package com.ibm.esc.transport.monitor.impl;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.monitorplayback.xml.XmlOutputFormatter;
import com.ibm.esc.transport.monitor.service.MonitorTransportFormatterService;

/**
 * Formats transport monitor output as XML
 */
public class TransportXmlOutputFormatter extends XmlOutputFormatter
      implements MonitorTransportFormatterService
{

   /**
    * STOP of the transport trace
    */
   private static final String STOP_TRACE = "\r\n</trace>"; //$NON-NLS-1$

   /**
    * the opening of the in tag in the file
    */
   protected static final char[] IN_TAG = "<in time=\"".toCharArray(); //$NON-NLS-1$

   /**
    * the opening of the out tag in the file
    */
   protected static final char[] OUT_TAG = "<out time=\"".toCharArray(); //$NON-NLS-1$

   /**
    * the end of the time tag start and start of the hex tags
    */
   protected static final char[] FORMAT = "\">\r\n\t<bytes format=\"hex\">".toCharArray(); //$NON-NLS-1$

   /**
    * the end of the in close tag
    */
   protected static final char[] IN_END_TAG = "</bytes>\r\n</in>\r\n".toCharArray(); //$NON-NLS-1$

   /**
    * the end of the in close tag, if there is zero data
    */
   protected static final char[] IN_END_ZERO_TAG = "\"/>\r\n</in>\r\n".toCharArray(); //$NON-NLS-1$

   /**
    * the end of the out close tag
    */
   protected static final char[] OUT_END_TAG = "</bytes>\r\n</out>\r\n".toCharArray(); //$NON-NLS-1$

   /**
    * number of 0s in the data
    */
   protected static final char[] IN_ZERO_DATA = "\">\r\n\t<zero number=\"".toCharArray(); //$NON-NLS-1$

   /**
    * the opening of the trace
    */
   protected static final char[] START_MONITOR = "<trace type=\"transport\" time=\"".toCharArray(); //$NON-NLS-1$

   /**
    * the opening of the trace end trace
    */
   protected static final char[] END_MONITOR = "\">\r\n\r\n".toCharArray(); //$NON-NLS-1$

   /**
    * The fragments are joined in order: tag, time, MESSAGE_START, class name, MESSAGE_BYTES, hex,
    * end tag. Each fragment closes the attribute the value before it sits in.
    */
   private static final char[] MESSAGE_START = "\">\r\n\t<message class=\"".toCharArray(); //$NON-NLS-1$

   private static final char[] MESSAGE_BYTES = "\">\r\n\t\t<bytes format=\"hex\">".toCharArray(); //$NON-NLS-1$

   private static final char[] IN_MESSAGE_END = "</bytes>\r\n\t</message>\r\n</in>\r\n".toCharArray(); //$NON-NLS-1$

   private static final char[] OUT_MESSAGE_END = "</bytes>\r\n\t</message>\r\n</out>\r\n".toCharArray(); //$NON-NLS-1$

   private static final char[] TRANSPORT_CHANGE_START = "<transport time=\"".toCharArray(); //$NON-NLS-1$

   /**
    * The transport-change fragments end lines with "\n" alone, while the message fragments use
    * "\r\n".
    */
   private static final char[] TRANSPORT_CHANGE_OLD = "\">\n\t<data oldvalue=\"".toCharArray(); //$NON-NLS-1$

   private static final char[] TRANSPORT_CHANGE_NEW = "\" newvalue=\"".toCharArray(); //$NON-NLS-1$

   private static final char[] TRANSPORT_CHANGE_END = "\"/>\n</transport>\n".toCharArray(); //$NON-NLS-1$

   /**
    * see MonitorTransportFormatterService
    * 
    * @param message - message recieved from the transport
    * @param timeStamp - time when the update happened, it should be relative to
    * when the monitor started
    * @return String - the string to write
    * @see com.ibm.esc.transport.monitor.service.MonitorTransportFormatterService#formatMessageRecieved(com.ibm.esc.message.service.MessageService, long)
    */
   public String formatMessageRecieved(MessageService message, long timeStamp)
   {
      // Output is an in element with a time attribute, holding a message element named by class,
      // holding the hex of all bytes.
      byte[] data = message.getBytes();

      // 512 is only a starting capacity; the buffer grows for longer messages.
      StringBuffer buf = new StringBuffer(512);
      buf.append(IN_TAG);
      // start time
      buf.append(timeStamp);

      // message tag
      buf.append(MESSAGE_START);
      buf.append(message.getClass().getName());
      // bytes tag
      buf.append(MESSAGE_BYTES);
      // output the data
      toHexString(buf, data, 0, data.length);
      // closing bytes and end tag
      buf.append(IN_MESSAGE_END);

      return buf.toString();
   }

   /**
    * see MonitorTransportFormatterService
    * 
    * @param message - message sent to the transport
    * @param timeStamp - time when the update happened, it should be relative to
    * when the monitor started
    * @return String - the string to write
    * @see com.ibm.esc.transport.monitor.service.MonitorTransportFormatterService#formatMessageSent(com.ibm.esc.message.service.MessageService, long)
    */
   public String formatMessageSent(MessageService message, long timeStamp)
   {
      byte[] data = message.getBytes();

      StringBuffer buf = new StringBuffer(512);
      // Same shape as a received message but wrapped in out, so the two must keep matching end
      // tags.
      buf.append(OUT_TAG);
      // start time
      buf.append(timeStamp);

      // message tag
      buf.append(MESSAGE_START);
      buf.append(message.getClass().getName());
      // bytes tag
      buf.append(MESSAGE_BYTES);
      // output the data
      toHexString(buf, data, 0, data.length);
      // closing bytes and end tag
      buf.append(OUT_MESSAGE_END);

      return buf.toString();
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
   public String formatTransportChanged(int newState, int oldState, long timeStamp)
   {
      // <transport time="..."><data oldvalue="..." newvalue="..."/></transport>
      StringBuffer buf = new StringBuffer(256);
      // newState 2, oldState 1 at 40 ms gives <transport time="40"> then <data oldvalue="1"
      // newvalue="2"/> then </transport>.
      buf.append(TRANSPORT_CHANGE_START);
      buf.append(timeStamp);
      buf.append(TRANSPORT_CHANGE_OLD);
      buf.append(oldState);
      buf.append(TRANSPORT_CHANGE_NEW);
      buf.append(newState);
      buf.append(TRANSPORT_CHANGE_END);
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
      StringBuffer buf = new StringBuffer(256);

      // Built char by char as <error time="t"> with a data child holding the formatData text,
      // inserted without further change.
      buf.append('<');
      buf.append("error"); //$NON-NLS-1$

      buf.append(' ');
      buf.append("time"); //$NON-NLS-1$
      buf.append('=').append('\"');
      buf.append(timeStamp);
      buf.append('\"').append('>');
      buf.append('\n');

      // data
      buf.append('\t');
      buf.append('<');
      buf.append("data"); //$NON-NLS-1$
      buf.append('>');
      buf.append(formatData(error));
      buf.append('<');
      buf.append('/');
      buf.append("data"); //$NON-NLS-1$
      buf.append('>');
      buf.append('\n');

      buf.append('<');
      buf.append('/');
      buf.append("error"); //$NON-NLS-1$

      buf.append('>');
      buf.append('\n');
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
      StringBuffer buf = new StringBuffer(256);
      // Opens the trace element with the absolute start time; every later record sits inside it
      // until STOP_TRACE closes it.
      buf.append(START_MONITOR);
      buf.append(timeStamp);
      buf.append(END_MONITOR);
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
      // This closes the element opened by getStartMonitorText; without a stop the output is left
      // unterminated.
      return STOP_TRACE;
   }

}
