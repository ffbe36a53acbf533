package com.ibm.esc.transport.monitor.impl;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.monitorplayback.xml.CsvOutputFormatter;
import com.ibm.esc.transport.monitor.service.MonitorTransportFormatterService;

/**
 * Provide default behavior format the monitor output as comma 
 * separated values
 * 
 * The formatting is:
 *Entity type,time delta or timestamp,...
 * 
 * Allowed Entity types:
 * 	
 *  trace		Followed by "transport" and the timestamp measured from midnight, January 1, 1970 UTC.
 *  transport		Timestamp (time delta) is relative to the most recent trace timestamp.
 *  			Followed by the old state and the new state of the transport, as integers.
 *  
 *  in			Timestamp (time delta) is relative to the most recent trace timestamp.
 *  			Followed by the message class name and the hex encoded message bytes.
 *  
 *  out			Timestamp (time delta) is relative to the most recent trace timestamp.
 *  			Followed by the message class name and the hex encoded message bytes.
 *  
 *  error		Timestamp (time delta) is relative to the most recent trace timestamp.
 *  			Followed by the formatted error data.
 */
public class TransportCsvOutputFormatter extends CsvOutputFormatter implements MonitorTransportFormatterService
{
	
	/**
	 * Builds one CRLF-terminated line. For example, received with a 125 ms delta gives a line
	 * starting "in,125," followed by the runtime class name and the hex bytes.
	 */
	protected String formatMessageData(boolean received, MessageService messageService, long timeStamp)
	{
		byte[] data = messageService.getBytes();
		StringBuffer buffer = new StringBuffer();
		buffer.append(received ? "in" : "out");
		buffer.append(',');
		buffer.append(timeStamp);
		buffer.append(',');
		// the fully qualified class name of the message
		buffer.append(messageService.getClass().getName());
		buffer.append(',');
		// An empty byte array leaves this last field empty.
		buffer.append(toHexString(data, 0, data.length));
		buffer.append("\r\n");
		return buffer.toString();
	}
		
	public String formatMessageRecieved(MessageService messageService, long timeStamp)
	{
		return formatMessageData(true, messageService, timeStamp);
	}
	
	public String formatMessageSent(MessageService messageService, long timeStamp)
	{
		return formatMessageData(false, messageService, timeStamp);
	}

	/**
	 * The old state is written before the new one, the reverse of the parameter order.
	 */
	public String formatTransportChanged(int newState, int oldState, long timeStamp)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("transport");
		buffer.append(',');
		buffer.append(timeStamp);
		buffer.append(',');
		buffer.append(oldState);
		buffer.append(',');
		buffer.append(newState);
		buffer.append("\r\n");
		return buffer.toString();
	}

	public String formatTransportErrorOccured(Object data, long timeStamp)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("error");
		buffer.append(',');
		buffer.append(timeStamp);
		buffer.append(',');
		buffer.append(formatData(data));
		buffer.append("\r\n");
		return buffer.toString();
	}
	/**
	 * Only this line carries an absolute timestamp. The other lines carry deltas measured from it.
	 */
	public String getStartMonitorText(long timeStamp)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("trace");
		buffer.append(',');
		buffer.append("transport");
		buffer.append(',');
		buffer.append(timeStamp);
		buffer.append("\r\n");
		return buffer.toString();
	}

	public String getStopMonitorText()
	{
		// CSV needs no closing record, so nothing is written at stop.
		return "";
	}

}
