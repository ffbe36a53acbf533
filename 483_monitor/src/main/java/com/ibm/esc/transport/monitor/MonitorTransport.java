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
 * This class monitors the actions of a transport when messages are received
 * or sent and passes them an <code>MonitorTransportOutputHandlerService</code>
 * where they can be recorded.
 */
public class MonitorTransport extends Transport implements TransportService, TransportListener
{
   /**
    * if the transport is currenctly being monitored
    */
   private boolean monitoring;
   
   /**
    * the transport that is actually doing all the work
    */
   private TransportService primaryTransport;
   
   /**
    * this is where all the information read from the transport or sent to
    * the transport is passed to for monitoring.
    */
   private MonitorTransportOutputHandlerService handler;

   /**
    * if the transport state changes are passed to the handler while monitoring
    */
   private boolean monitoringTransportMessages;
   
   /**
    * if any messages/error messages will be passed if monitoring is off
    */
   private final boolean blockWhenNotMonitoring;
   
   /**
    * Constructor: monitors the messages and transport state changes of the
    * primary transport using the default output handler
    * 
    * @param primaryTransport - the transport that is actually doing all the work
    */
   public MonitorTransport(TransportService primaryTransport)
   {
      // The default handler is null if its file cannot be opened; startMonitoring then does
      // nothing, while events are still forwarded.
      this(primaryTransport, getDefaultOutputHandler(), true, false);

   }

   /**
    * Constructor: monitors the messages and transport state changes of the
    * primary transport
    * 
    * @param primaryTransport - the transport that is actually doing all the work
    * @param handler - the output handler to post the results.
    * 
    */
   public MonitorTransport(TransportService primaryTransport, MonitorTransportOutputHandlerService handler)
   {
      this(primaryTransport, handler, true, false);
   }

   
   /**
    * Constructor
    * 
    * @param primaryTransport - the transport that is actually doing all the work
    * @param handler - this is where the monitoring of the transports input and output will be monitored
    * @param monitoringTransportMessages - if the transport state changes of the primary transport will be monitored
    * @param blockWhenNotMonitoring - if the transport will block any actions send to it when not monitoring
    */
   public MonitorTransport(TransportService primaryTransport, MonitorTransportOutputHandlerService handler, boolean monitoringTransportMessages, boolean blockWhenNotMonitoring)
   {
      this.primaryTransport = primaryTransport;
      // Registered before the other fields are set, but monitoring starts false, so an early
      // callback never reaches the handler.
      this.primaryTransport.addTransportListener(this);
      this.handler = handler;
      this.monitoringTransportMessages = monitoringTransportMessages;
      this.blockWhenNotMonitoring = blockWhenNotMonitoring;
   }

   /**
    * get the default handler
    *
    * @return MonitorTransportOutputHandlerService - the handler 
    */
   public static MonitorTransportOutputHandlerService getDefaultOutputHandler()
   {
      try
      {
         // The ".xml" suffix makes the handler pick the XML formatter; the file is placed in the
         // process working directory.
         return new TransportFileOutputHandler(System.getProperty("user.dir") + "/transport.xml"); //$NON-NLS-1$ //$NON-NLS-2$
      }
      catch (IOException e)
      {
         e.printStackTrace();
      }
      
      // A null result means the file could not be opened; every caller must allow for it.
      return null;
   }

   /**
    * Add Interests from the client
    * 
    * @param interest - interest in data/messages
    */
   public void addInterest(InterestService interest)
   {
      this.primaryTransport.addInterest(interest);
   }

   /**
    * Error occured on the transport
    * 
    * @param command - command that the transport was processing
    * @param context - context that the error occured in
    * @param error - the error message 
    */
   public void errorOccurred(Object command, Object context, Object error)
   {
      // The same rule applies to every event: record it while monitoring, otherwise forward it
      // only when blockWhenNotMonitoring is false, or drop it silently.
      if(this.monitoring)
      {
         try
         {
            // A handler failure is reported and swallowed, so the event still reaches this
            // transport's listeners.
            this.handler.errorOccurred(command, context, error);
         }
         catch(Exception e)
         {
            handleError(e, 2022);
         }
         
         this.fireErrorOccurred(context, error);
      }
      else if(!this.blockWhenNotMonitoring)
      {
         this.fireErrorOccurred(context, error);
      }
   }

  
   /**
    * @see com.ibm.esc.transport.Transport#exit()
    */
   public void exit()
   {
      // Monitoring stops after the primary exits, so events raised during exit are still recorded;
      // the listener and this transport's own controller go last.
      this.primaryTransport.exit();
      this.stopMonitoring();
      this.primaryTransport.removeTransportListener(this);
      // the controller that setup created for this transport's own listeners
      if (this.getController() != null)
      {
         this.getController().stop();
         this.setController(null);
      }
   }
   
   /**
    * @see com.ibm.esc.transport.service.TransportService#getState()
    */
   public int getState()
   {
      return this.primaryTransport.getState();
   }
   
   /**
    * Message recieved from the transport
    * 
    * @param transport - transport that recieved the message
    * @param connection - connection the message was recieved on
    * @param message - message recieved from the client
    */
   public void messageReceived(TransportService transport, Object connection, MessageService message)
   {
      if(this.monitoring)
      {
         try
         {
            this.handler.messageReceived(transport, connection, message);
         }
         catch(Exception e)
         {
            handleError(e, 2022);
         }
         
         this.fireMessageReceived(connection, message);
      }
      else if(!this.blockWhenNotMonitoring)
      {
         this.fireMessageReceived(connection, message);
      }
     
   }
   /**
    * Remove Interests from the client
    * 
    * @param command - command with interest in messages/data
    */
   public void removeInterest(InterestService command)
   {
      this.primaryTransport.removeInterest(command);
   }

   /**
    * Send a message via the transport
    * 
    * @param message - message to send
    */
   public void send(MessageService message)
   {
      if(this.monitoring)
      {
         this.primaryTransport.send(message);
         // Recording follows the send and is not wrapped in a catch, so a send that throws is
         // never recorded.
         this.handler.messageSent(this.primaryTransport, message);
      }
      else if(!this.blockWhenNotMonitoring)
      {
         this.primaryTransport.send(message);
      }
   }

   /**
    * Start the transport
    */
   public void start()
   {
      // this transport's own controller passes the events on to its listeners
      this.setup();
      this.primaryTransport.start();
   }
   
   /**
    * Start the transport monitoring
    */
   public void startMonitoring()
   {
      // A second call while monitoring does nothing, so the start text is written once per
      // session.
      if(!this.monitoring && this.handler != null)
      {
         this.monitoring = true;
         this.handler.monitoringStarted();
         
         this.log(LOG_INFO, MonitorMessages.getString("Transport_monitoring_started._3")); //$NON-NLS-1$
      }
   }
   
   /**
    * Stop the transport
    */
   public void stop()
   {
      // Monitoring stops first, so state changes raised by stopping the primary are forwarded but
      // not recorded.
      this.stopMonitoring();
      this.primaryTransport.stop();
   }

   /**
    * Stop the transport monitoring
    */
   public void stopMonitoring()
   {
      if(this.monitoring)
      {
         this.monitoring = false;
         this.handler.monitoringStopped();
         this.log(LOG_INFO, MonitorMessages.getString("Transport_monitoring_stopped._4")); //$NON-NLS-1$
      }
   }
   
   /**
    * The transport state changed
    * 
    * @param transport - transport that changed state
    * @param command - command previously being run
    * @param newValue - the new transport state
    * @param oldValue - the old transport state
    * @see com.ibm.esc.transport.service.TransportListener#transportChanged(com.ibm.esc.transport.service.TransportService, java.lang.Object, int, int)
    */
   public void transportChanged(TransportService transport, Object command, int newValue, int oldValue)
   {
      // Both flags are needed to record a change; with monitoringTransportMessages off, changes
      // are forwarded unless blocking is on.
      if(monitoring && this.monitoringTransportMessages)
      {
         try
         {
            this.handler.transportChanged(transport, command, newValue, oldValue);
         }
         catch(Exception e)
         {
            handleError(e, 2022);
         }
         
         this.fireTransportChanged(transport, command, newValue, oldValue);
      }
      else if(!this.blockWhenNotMonitoring)
      {
         this.fireTransportChanged(transport, command, newValue, oldValue);
      }
   }

   /**
    * @see com.ibm.esc.transport.Transport#write(byte[])
    */
   public void write(byte[] bytes) throws Exception
   {
      // Raw writes are passed through but never recorded.
      if(this.monitoring || !this.blockWhenNotMonitoring)
      {
         this.primaryTransport.write(bytes);
      }
   }

}
