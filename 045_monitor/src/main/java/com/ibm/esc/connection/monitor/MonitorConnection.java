package com.ibm.esc.connection.monitor;

import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.connection.monitor.impl.ConnectionFileOutputHandler;
import com.ibm.esc.connection.monitor.service.MonitorConnectionOutputHandlerService;
import com.ibm.esc.connection.service.ConnectionService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * MonitorConnection is a Connection wrapper which can monitor the information passing between the
 * Connection and a client of the Connection.
 * 
 * @see Connection
 * @see ConnectionFactoryService
 */
public final class MonitorConnection extends StreamConnection {

  /**
   * If monitoring is currently occurring, i.e. the connection is indeed acting as a monitor
   */
  private boolean monitoring;

  /**
   * True if reads and writes of input and output streams should be blocked if not in a state
   * monitoring read/writes
   */
  private final boolean blockWhenNotMonitoring;

  /**
   * The primary connection which is being monitored
   */
  private ConnectionService primaryConnection;

  /**
   * The output handler which receives in the data and timings and provides a desired output format
   */
  private MonitorConnectionOutputHandlerService outputHandler;

  /**
   * Creates a MonitorConnection with the specified primary connection being monitored and using
   * the default output handler. Monitoring is initially off.
   * 
   * @param primaryConnection the primary Connection that is to be monitored
   */
  public MonitorConnection(ConnectionService primaryConnection){
    // The default handler is null when the trace file cannot be created; startMonitoring then does
    // nothing, because it requires a handler.
    this(primaryConnection, getDefaultOuputHandler());
  }

  /**
   * Creates a MonitorConnection with the specified primary connection being monitored and using
   * the specified output handler. Monitoring is initially off.
   * 
   * @param primaryConnection the primary Connection that is to be monitored
   * @param outputHandler the OutputHandler to handle monitored data
   */
  public MonitorConnection(ConnectionService primaryConnection, MonitorConnectionOutputHandlerService outputHandler){
    // With this constructor, reads and writes are blocked until startMonitoring is called.
    this(primaryConnection, outputHandler, true);
  }

  /**
   * Creates a MonitorConnection with the specified primary connection being monitored and using
   * the specified output handler. Monitoring is initially off.
   * 
   * @param primaryConnection the primary Connection that is to be monitored
   * @param outputHandler the OutputHandler to handle monitored data
   * @param blockWhenNotMonitoring true if reads and writes are blocked while not monitoring
   */
  public MonitorConnection(ConnectionService primaryConnection, MonitorConnectionOutputHandlerService outputHandler, boolean blockWhenNotMonitoring){
    super();
    System.out.println();
    this.primaryConnection = primaryConnection;
    this.monitoring = false;
    this.outputHandler = outputHandler;
    this.blockWhenNotMonitoring = blockWhenNotMonitoring;
  }

  /**
   * Returns the MonitorConnectionOutputHandler that should be used to create and handle monitored data from
   * this MonitorConnection, by default this is a ConnectionFileOutputHandler writing to
   * connectionTrace.xml in the user's working directory.
   * 
   * @return the default MonitorConnectionOutputHandlerService for this MonitorConnection, or null
   *         if the trace file could not be created
   */
  public static MonitorConnectionOutputHandlerService getDefaultOuputHandler(){
    try{
      // The name ends in .xml, so ConnectionFileOutputHandler.getDefaultFormatter picks the XML
      // formatter.
      return new ConnectionFileOutputHandler(System.getProperty("user.dir") + "/connectionTrace.xml");
    }
    catch (IOException exception){
      exception.printStackTrace();
      return null;
    }
  }

  /**
   * @see Connection#close()
   */
  public synchronized void close() throws IOException{
    // Monitoring stops before the primary is closed, so the handler writes its closing text even
    // if closing the primary throws.
    stopMonitoring();
    primaryConnection.close();
  }

  /**
   * @see Connection#flush()
   */
  public void flush() throws IOException{
    primaryConnection.flush();
  }

  /**
   * Returns true if monitoring of data passed by this Connection is currently being performed
   * 
   * @return true if this Connection is currently being monitored, false otherwise
   */
  public boolean isMonitoring(){
    return monitoring;
  }

  /**
   * @see Connection#isOpen()
   */
  public boolean isOpen(){
    return primaryConnection.isOpen();
  }

  /**
   * @see Connection#open()
   */
  public synchronized void open() throws IOException{
    primaryConnection.open();
  }

  /**
   * @see Connection#read(byte[], int, int)
   */
  public int read(byte buffer[], int offset, int length) throws IOException{
    // While blocked, a read never reaches the primary. It waits about 100 ms and returns 0, so a
    // caller polling in a loop is paced.
    if (monitoring == false && blockWhenNotMonitoring){
      try{
        Thread.sleep(100);
      }
      catch (InterruptedException exception){
        exception.printStackTrace();
      }
      return 0;
    }
    // If the primary read throws, the exception is passed to the caller and nothing is recorded.
    int length2 = primaryConnection.read(buffer, offset, length);
    if (monitoring){
      // Any non-positive result, including -1 at end of stream, is recorded as a zero read rather
      // than as data.
      if (length2 > 0){
        // output
        outputHandler.handleIncomingData(buffer, offset, length2);
      }
      else{
        // output
        outputHandler.handleIncomingZeroRead();
      }
    }
    return length2;
  }

  /**
   * @see Connection#read(byte[])
   */
  public int read(byte buffer[]) throws IOException{
    // Same blocking rule as read(byte[], int, int).
    if (monitoring == false && blockWhenNotMonitoring){
      try{
        Thread.sleep(100);
      }
      catch (InterruptedException exception){
        exception.printStackTrace();
      }
      return 0;
    }
    int length = primaryConnection.read(buffer);
    if (monitoring){
      if (length > 0){
        // output
        outputHandler.handleIncomingData(buffer, 0, length);
      }
      else{
        // output
        outputHandler.handleIncomingZeroRead();
      }
    }
    return length;
  }

  /**
   * @see StreamConnection#setInputStream(InputStream)
   */
  public void setInputStream(InputStream inputStream){
    // The stream setters only forward to a StreamConnection primary; for any other primary the
    // call has no effect.
    if (primaryConnection instanceof StreamConnection){
      ((StreamConnection) primaryConnection).setInputStream(inputStream);
    }
  }

  /**
   * @see StreamConnection#setOpen(boolean)
   */
  public void setOpen(boolean open){
    if (primaryConnection instanceof StreamConnection){
      ((StreamConnection) primaryConnection).setOpen(open);
    }
  }

  /**
   * @see StreamConnection#setOutputStream(OutputStream)
   */
  public void setOutputStream(OutputStream outputStream){
    if (primaryConnection instanceof StreamConnection){
      ((StreamConnection) primaryConnection).setOutputStream(outputStream);
    }
  }

  /**
   * Starts monitoring of data being passed by this Connection and outputs it according to the
   * output handler set.
   */
  public void startMonitoring(){
    // Needs a handler, so a null default handler keeps monitoring off. A repeated call does not
    // restart the trace, so the start text is written once.
    if (monitoring == false && outputHandler != null){
      monitoring = true;
      outputHandler.monitoringStarted();
      // 3 is the info log level
      log(3, MonitorMessages.getString("Connection_monitoring_started._3"));
    }
  }

  /**
   * Stops monitoring of data being passed by this Connection
   */
  public void stopMonitoring(){
    // The handler is notified only on a real transition, so close after an explicit stop does not
    // write the stop text twice.
    if (monitoring){
      monitoring = false;
      outputHandler.monitoringStopped();
      // 3 is the info log level
      log(3, MonitorMessages.getString("Connection_monitoring_stopped._4"));
    }
  }

  /**
   * @see Connection#write(byte[], int, int)
   */
  public void write(byte buffer[], int offset, int length) throws IOException{
    // While blocked, writes are dropped rather than queued. Outgoing data is recorded only after
    // the primary write returns, so a write that throws is not traced.
    if (monitoring || !blockWhenNotMonitoring){
      primaryConnection.write(buffer, offset, length);
      if (monitoring){
        // output
        outputHandler.handleOutgoingData(buffer, offset, length);
      }
    }
  }

  /**
   * @see Connection#write(byte[])
   */
  public void write(byte buffer[]) throws IOException{
    if (monitoring || !blockWhenNotMonitoring){
      // The whole array is recorded as written, from 0 to buffer.length.
      primaryConnection.write(buffer);
      if (monitoring){
        // output
        outputHandler.handleOutgoingData(buffer, 0, buffer.length);
      }
    }
  }

}
