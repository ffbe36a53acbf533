package com.ibm.esc.transport.monitor;

import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.Transport;
import com.ibm.esc.transport.monitor.impl.TransportFileOutputHandler;
import com.ibm.esc.transport.monitor.service.MonitorTransportOutputHandlerService;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

import java.io.IOException;

/**
 * An implementation of Transport that wraps a primary transport and passes all
 * input, output, error and transport changed information to an output handler
 * while monitoring. In a sense this provides a trace capability.
 */
public class MonitorTransport extends Transport implements TransportService, TransportListener
{


	/**
	 * Set only by startMonitoring, and only when a handler exists; cleared by stopMonitoring. It
	 * decides whether events reach the handler and, together with blockWhenNotMonitoring, whether
	 * they are forwarded.
	 */
	private boolean monitoring;
	private TransportService primaryTransport;
	private MonitorTransportOutputHandlerService handler;
	private boolean monitoringTransportMessages;
	/**
	 * When true, sends, writes and listener notifications are dropped for as long as monitoring is
	 * off.
	 */
	private final boolean blockWhenNotMonitoring;

	/**
	 * Create an instance of this transport by using the default file output handler.
	 * 
	 * The instance does not monitor until <code>startMonitoring</code> is called.
	 * It will monitor transport messages and will not block when it is not monitoring.
	 *
	 * @param transport
	 *            the primary transport, to which all calls to send or write are
	 *            forwarded.
	 */
	public MonitorTransport(TransportService transport)
	{
		// The default handler is null if its file cannot be opened. In that case startMonitoring
		// never turns monitoring on.
		this(transport, getDefaultOutputHandler(), true, false);
	}

	/**
	 * Create an instance of this transport using the given output handler.
	 * 
	 * The instance does not monitor until <code>startMonitoring</code> is called.
	 * It will monitor transport messages and will not block when it is not monitoring.
	 * 
	 * @param transport
	 *            the primary transport, to which all calls to send or write are
	 *            forwarded.
	 * @param outputHandler
	 *            the object responsible for writing the monitored information.
	 */
	public MonitorTransport(TransportService transport, MonitorTransportOutputHandlerService outputHandler)
	{
		this(transport, outputHandler, true, false);
	}

	/**
	 * Create an instance of this transport.
	 * 
	 * The instance does not monitor until <code>startMonitoring</code> is called.
	 * 
	 * @param transport
	 *            the primary transport, to which all calls to send or write are
	 *            forwarded.
	 * @param outputHandler
	 *            the object responsible for writing the monitored information.
	 * @param monitorTransportMessages
	 *            true if transport changes should be monitored.
	 * @param blockWhenNotMonitoring - true if sends, writes and notifications
	 *            should be suppressed while this transport is not monitoring.
	 */
	public MonitorTransport(TransportService transport, MonitorTransportOutputHandlerService outputHandler, boolean monitorTransportMessages, boolean blockWhenNotMonitoring)
	{
		this.primaryTransport = transport;
		// Registering here routes the primary's errors, received messages and state changes
		// through this object, which records them and passes them on to its own listeners.
		this.primaryTransport.addTransportListener(this);
		this.handler = outputHandler;
		this.monitoringTransportMessages = monitorTransportMessages;
		this.blockWhenNotMonitoring = blockWhenNotMonitoring;
		
	}
	

	/**
	 * The ".xml" file name makes the handler choose the XML formatter. On an IOException the stack
	 * trace is printed and null is returned.
	 */
	public static MonitorTransportOutputHandlerService getDefaultOutputHandler(){
		try
		{
			return new TransportFileOutputHandler(System.getProperty("user.dir") + "/transport.xml");
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		return null;

	}
	
	/**
	 * Add an interest to the transport
	 * @param interest - the interest to be added.
	 */
	public void addInterest(InterestService interest)
	{
		primaryTransport.addInterest(interest);
	}

	/**
	 * This transport's notification of a transport error. The error is passed
	 * to the output handler while monitoring; listeners are notified while
	 * monitoring or when not blocking.
	 *
	 * @param source
	 *            the source object of the event.
	 * @param timeStamp
	 *            the time stamp.
	 * @param data
	 *            the data involved in the error situation.
	 */
	public void errorOccurred(Object source, Object timeStamp, Object data)
	{
		if (monitoring)
		{
			try
			{
				handler.errorOccurred(source, timeStamp, data);
			}
			catch (Exception e)
			{
				// Handler failures are reported rather than thrown, so listeners still get the
				// event below.
				handleError(e, 2022);
			}
			fireErrorOccurred(timeStamp, data);
		}
		else 
		{	
			if (!blockWhenNotMonitoring)
				fireErrorOccurred(timeStamp, data);
		}
	}

	/**
	 * Exit the primary transport, stop monitoring and stop listening to the
	 * primary transport.
	 */
	public void exit()
	{
		// The primary exits first, so events it fires while exiting are still recorded. The
		// listener is removed only after that.
		primaryTransport.exit();
		stopMonitoring();
		primaryTransport.removeTransportListener(this);
	}

	/**
	 * Gets the state of the primary transport.
	 *
	 * @return an integer.
	 */
	public int getState()
	{
		return primaryTransport.getState();
	}

	public void messageReceived(TransportService transport, Object timeStamp, MessageService messageService)
	{
		 if (monitoring)
		 {
			 try
			 {
				 handler.messageReceived(transport, timeStamp, messageService);
			 }
			 catch (Exception e)
			 {
				 // Handler failures are reported rather than thrown, so listeners still receive
				 // the message.
				 handleError(e, 2022);
			 }
			 fireMessageReceived(timeStamp, messageService);
		 }
		 else
		 {
			 if (!blockWhenNotMonitoring)
					fireMessageReceived(timeStamp, messageService);
		 }
		
	}

	/**
	 * Remove an interest from the transport
	 * @param interest - the interest to be removed
	 */
	public void removeInterest(InterestService interest)
	{
		primaryTransport.removeInterest(interest);
	}

	/**
	 * Send the message, if monitoring is active or this transport does not
	 * block when not monitoring.
	 *
	 * @param messageService
	 *            the message to send.
	 */
	public void send(MessageService messageService)
	{
		if (monitoring)
		{
			// The primary sends before the handler records. A send that throws is therefore never
			// written as sent.
			primaryTransport.send(messageService);
			handler.messageSent(primaryTransport, messageService);
		}
		else
		{
			if (!blockWhenNotMonitoring)
				primaryTransport.send(messageService);
		}

	}

	/**
	 * Start the primary transport.
	 */
	public void start()
	{
		primaryTransport.start();
	}

	/**
	 * Start active monitoring.
	 */
	public void startMonitoring()
	{
		if (!monitoring)
		{
			// Without a handler monitoring stays off. With blocking enabled, all traffic then
			// stays suppressed.
			if (handler != null)
			{
				monitoring = true;
				handler.monitoringStarted();
				log(LOG_INFO, MonitorMessages.getString("Transport_monitoring_started._3")); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Stop all of the current transport activity, including monitoring.
	 */
	public void stop()
	{
		// Monitoring stops before the primary stops, so state changes fired during the stop are
		// not recorded. When blocking, they are not forwarded either.
		stopMonitoring();
		primaryTransport.stop();
	}

	/**
	 * Stop active monitoring.
	 */
	public void stopMonitoring()
	{
		if (monitoring)
		{
			monitoring = false;
			handler.monitoringStopped();
			log(LOG_INFO, MonitorMessages.getString("Transport_monitoring_stopped._4")); //$NON-NLS-1$
		}
	}

	public void transportChanged(TransportService transport, Object timeStamp, int newState, int oldState)
	{
		// A change is recorded only when both flags are set. Otherwise it is forwarded only when
		// this transport does not block.
		if (monitoring && monitoringTransportMessages)
		{
			try
			{
				handler.transportChanged(transport, timeStamp, newState, oldState);
			}
			catch (Exception e)
			{
				// Handler failures are reported rather than thrown, so listeners still get the
				// change below.
				handleError(e, 2022);
			}
			fireTransportChanged(transport, timeStamp, newState, oldState);
		}
		else 
		{
			if (!blockWhenNotMonitoring)
				fireTransportChanged(transport, timeStamp, newState, oldState);
		}

	}

	/**
	 * Write an array of bytes, if monitoring is active or this transport does
	 * not block when not monitoring.
	 *
	 * @param data
	 *            the array of bytes to write.
	 *
	 * @throws Exception
	 *             if there is a problem writing the data.
	 */
	public void write(byte[] data) throws Exception
	{
		// Raw writes are forwarded to the primary without passing through the handler.
		if (monitoring || !blockWhenNotMonitoring)
			primaryTransport.write(data);
	}
}
