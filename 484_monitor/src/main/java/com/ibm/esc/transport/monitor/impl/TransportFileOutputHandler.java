package com.ibm.esc.transport.monitor.impl;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.monitorplayback.FileOutputHandler;
import com.ibm.esc.transport.monitor.service.MonitorTransportFormatterService;
import com.ibm.esc.transport.monitor.service.MonitorTransportOutputHandlerService;
import com.ibm.esc.transport.service.TransportService;

import java.io.IOException;

/**
 * Provide default behavior to write the monitored transport information to an output file.
 */
public class TransportFileOutputHandler extends FileOutputHandler implements MonitorTransportOutputHandlerService {

	/**
	 * Picked once at construction and never replaced.
	 */
	private MonitorTransportFormatterService formatter;
	/**
	 * Set in monitoringStarted. Records written before that measure from zero and so carry
	 * absolute milliseconds.
	 */
	private long startTime;
	
	/**
	 * Creates an instance of the object to write the given information to the
	 * given file.
	 *
	 * The formatter is chosen from the file name extension.
	 *
	 * @param outputFileName the name of the file to write to.
	 *
	 * @throws IOException if there is a problem opening or writing to the file.
	 */
	public TransportFileOutputHandler(String outputFileName) throws IOException
	{
		this(outputFileName, getDefaultFormatter(outputFileName));
	}

	/**
	 * Creates an instance of the object to write the given information to the
	 * given file.
	 * 
	 * @param outputFileName
	 *            the name of the file to write to.
	 * @param formatter
	 *            the <code>MonitorTransportFormatterService</code> to use to format entities
	 * 
	 * @throws IOException
	 *             if there is a problem opening or writing to the file.
	 */
	public TransportFileOutputHandler(String outputFileName, MonitorTransportFormatterService formatter) throws IOException
	{
		super(outputFileName);
		this.formatter= formatter;
	}
	
	public static MonitorTransportFormatterService getDefaultFormatter(String outputFileName)
	{
		// The match is case-sensitive. ".CSV", ".xml", no extension and any other name all get the
		// XML formatter.
		if (outputFileName.endsWith(".csv") || outputFileName.endsWith(".zcsv"))
			return new TransportCsvOutputFormatter();
		else
			return new TransportXmlOutputFormatter();

	}

	/**
	 * Write an error occurred record to the output file.
	 * 
	 * @param source
	 *            the source object of the event.
	 * @param timestamp
	 *            the time stamp.
	 * @param data
	 *            the data involved in the error situation.
	 */
	public void errorOccurred(Object source,Object timestamp, Object data)
	{
		// The timestamp argument is ignored; the delta comes from the clock. For example, a start
		// at 1000000 and an error at 1000250 give 250.
		writeToFile(formatter.formatTransportErrorOccured(data, System.currentTimeMillis() - startTime));
	}

	/**
	 * Write a received message record to the output file.
	 *
	 * @param transportService the transport from which the message was received.
	 * @param timestamp		the time stamp.
	 * @param messageService		the message to be written.
	 */
	public void messageReceived(TransportService transportService, Object timestamp, MessageService messageService)
	{
		// The timestamp argument is ignored; the recorded time is milliseconds since monitoring
		// started.
		writeToFile(formatter.formatMessageRecieved(messageService, System.currentTimeMillis() - startTime));
	}

	/**
	 * Write a sent message record to the output file.
	 *
	 * @param source - the source transport
	 * @param message - the message that was sent  
	 */
	public void messageSent(TransportService source, MessageService message) {
		writeToFile(formatter.formatMessageSent(message, System.currentTimeMillis() - startTime));
	}

	/**
	 * Notification that monitoring is starting, which writes the initial
	 * output, including the timestamp that corresponds to the zero time.
	 */
	public void monitoringStarted() {
		// startTime is captured before the start text is written. This makes the header's time the
		// zero point for every later delta.
		super.monitoringStarted();
		startTime = System.currentTimeMillis();
		writeToFile(formatter.getStartMonitorText(startTime));
	}

	/**
	 * Writes the final close trace indicator to the file.
	 */
	public void monitoringStopped() {
		// The stop text is written before the superclass handles the stop.
		writeToFile(formatter.getStopMonitorText());
		super.monitoringStopped();
	}



	/**
	 * Write a transport changed record to the output file.
	 *
	 * @param transport - the transport whose change we're monitoring
	 * @param timestamp		the time stamp.
	 * @param newValue		the new state of the transport
	 * @param oldValue		the old state of the transport.
	 */
	public void transportChanged(TransportService transport, Object timestamp, int newValue, int oldValue) {
		writeToFile(formatter.formatTransportChanged(newValue, oldValue, System.currentTimeMillis() - startTime));
	}
}
