package com.ibm.esc.transport.monitor.impl;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.monitorplayback.xml.XmlOutputFormatter;
import com.ibm.esc.transport.monitor.service.MonitorTransportFormatterService;

public class TransportXmlOutputFormatter extends XmlOutputFormatter implements MonitorTransportFormatterService {
	
	/**
	 * Closes the trace element opened by START_MONITOR and END_MONITOR. If monitoring never stops,
	 * the output lacks this closing tag.
	 */
	private static final String STOP_TRACE = "\r\n</trace>"; //$NON-NLS-1$ /* the close trace tag */

	protected static final char[] IN_TAG = "<in time=\"".toCharArray();
	protected static final char[] OUT_TAG = "<out time=\"".toCharArray();
	protected static final char[] FORMAT = "\">\r\n\t<bytes format=\"hex\">".toCharArray(); /* the tag ending for types of data */
	protected static final char[] IN_END_TAG = "</bytes>\r\n</in>\r\n".toCharArray(); /* the tag ending for input types of data */
	protected static final char[] IN_END_ZERO_TAG = "\"/>\r\n</in>\r\n".toCharArray(); /* the end of an in, for zero length buffers */
	protected static final char[] OUT_END_TAG = "</bytes>\r\n</out>\r\n".toCharArray(); /* the tag ending for output types of data */
	protected static final char[] IN_ZERO_DATA = "\">\r\n\t<zero number=\"".toCharArray(); /* data that represents a number of zeros */
	protected static final char[] START_MONITOR = "<trace type=\"transport\" time=\"".toCharArray(); /* the open trace tag */
	protected static final char[] END_MONITOR = "\">\r\n\r\n".toCharArray(); /* the close open trace tag */
	
	/**
	 * Ends the time attribute of IN_TAG or OUT_TAG and opens the message element.
	 */
	private static final char[] MESSAGE_START = "\">\r\n\t<message class=\"".toCharArray();
	private static final char[] MESSAGE_BYTES = "\">\r\n\t\t<bytes format=\"hex\">".toCharArray();
	private static final char[] IN_MESSAGE_END = "</bytes>\r\n\t</message>\r\n</in>\r\n".toCharArray();
	private static final char[] OUT_MESSAGE_END = "</bytes>\r\n\t</message>\r\n</out>\r\n".toCharArray();

	private static final char[] TRANSPORT_CHANGE_START ="<transport time=\"".toCharArray();
	/**
	 * Transport change records end their lines with "\n", while message records use "\r\n".
	 */
	private static final char[] TRANSPORT_CHANGE_OLD = "\">\n\t<data oldvalue=\"".toCharArray();
	private static final char[] TRANSPORT_CHANGE_NEW = "\" newvalue=\"".toCharArray();
	private static final char[] TRANSPORT_CHANGE_END = "\"/>\n</transport>\n".toCharArray();
	
	/**
	 * The formatMessageRecieved method formats the log record to meet the needs of the format, which is
	 * <pre>
	 * &lt;in time="timeStamp"&gt;&lt;message class="class name"&gt;&lt;bytes format="hex"&gt;messageService.getBytes() formatted for hex&lt;/bytes&gt;&lt;/message&gt;&lt;/in&gt;
	 * </pre>
	 *
	 * @param messageService
	 *            the message service to format.
	 * @param timeStamp
	 *            the time stamp.
	 * @return a formatted log string.
	 */
	public String formatMessageRecieved(MessageService messageService, long timeStamp)
	{
		// For example, a delta of 250 gives: in time="250", then a message element with the class
		// name, then the hex bytes in a bytes element.
		byte[] data = messageService.getBytes();
		// heuristically prepare the string buffer
		StringBuffer buffer = new StringBuffer(512);
		buffer.append(IN_TAG);
		buffer.append(timeStamp);
		buffer.append(MESSAGE_START);
		// the fully qualified class name of the message
		buffer.append(messageService.getClass().getName());
		buffer.append(MESSAGE_BYTES);
		// write the received data
		toHexString(buffer, data, 0, data.length);
		// terminate the in record
		buffer.append(IN_MESSAGE_END);
		return buffer.toString();
	}
	
	/**
	 * The formatMessageSent method formats the <code>MessageService</code> to meet the needs of the format, which is
	 * <pre>
	 * &lt;out time="timeStamp"&gt;&lt;message class="class name"&gt;&lt;bytes format="hex"&gt;messageService.getBytes() formatted for hex&lt;/bytes&gt;&lt;/message&gt;&lt;/out&gt;
	 * </pre>
	 *
	 * @param messageService
	 *            the message service to format.
	 * @param timeStamp
	 *            the time stamp.
	 * @return a formatted log string.
	 */
	public String formatMessageSent(MessageService messageService, long timeStamp)
	{
		// This matches formatMessageRecieved except for the out tags.
		byte[] data = messageService.getBytes();
		// heuristically prepare the string buffer
		StringBuffer buffer = new StringBuffer(512);
		buffer.append(OUT_TAG);
		buffer.append(timeStamp);
		buffer.append(MESSAGE_START);
		// the fully qualified class name of the message
		buffer.append(messageService.getClass().getName());
		buffer.append(MESSAGE_BYTES);
		// write the sent data
		toHexString(buffer, data, 0, data.length);
		// terminate the out record
		buffer.append(OUT_MESSAGE_END);
		return buffer.toString();
	}

	public String formatTransportChanged(int newValue, int oldValue, long timeStamp)
	{
		// heuristically prepare the access record buffer
		StringBuffer recordBuffer = new StringBuffer(256);
		recordBuffer.append(TRANSPORT_CHANGE_START);
		recordBuffer.append(timeStamp);
		recordBuffer.append(TRANSPORT_CHANGE_OLD);
		// oldvalue is written before newvalue, the reverse of the parameter order.
		recordBuffer.append(oldValue);
		recordBuffer.append(TRANSPORT_CHANGE_NEW);
		recordBuffer.append(newValue);
		recordBuffer.append(TRANSPORT_CHANGE_END);
		
		// return the access record
		return recordBuffer.toString();
	}

	
	public String formatTransportErrorOccured(Object data,  long timeStamp)
	{
		// heuristically prepare the access record buffer
		StringBuffer recordBuffer = new StringBuffer(256);

		//'<' error time="timeStamp">
		recordBuffer.append('<');
		recordBuffer.append("error");
		recordBuffer.append(' ');
		recordBuffer.append("time");
		recordBuffer.append("=\"");
		recordBuffer.append(timeStamp);
		recordBuffer.append("\">\n");
		//'  <' data '>' data.toString() '</' data '>' '\n' 
		recordBuffer.append("\t<");
		recordBuffer.append("data");
		recordBuffer.append('>');
		// Whatever the inherited formatData returns is placed between the data tags as it is.
		recordBuffer.append(formatData(data));
		recordBuffer.append("</");
		recordBuffer.append("data");
		recordBuffer.append(">\n");
		//'</' error '>' '\n'
		recordBuffer.append("</");
		recordBuffer.append("error");
		recordBuffer.append(">\n");
		
		// return the error record
		return recordBuffer.toString();
	}
	
	/**
	 * The time here is absolute. Every later record's time attribute is a delta from it.
	 */
	public String getStartMonitorText(long timeStamp)
	{
		StringBuffer buffer = new StringBuffer(256); // heuristic initial size
		buffer.append(START_MONITOR);
		buffer.append(timeStamp);
		buffer.append(END_MONITOR);
		
		return buffer.toString();
	}

	public String getStopMonitorText()
	{
		// Each record already ends with a line break; this adds a blank line before the closing
		// tag.
		return STOP_TRACE;
	}
	
}
