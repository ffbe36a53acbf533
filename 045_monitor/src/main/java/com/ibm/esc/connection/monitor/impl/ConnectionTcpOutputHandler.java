package com.ibm.esc.connection.monitor.impl;

import com.ibm.esc.connection.monitor.service.MonitorConnectionFormatterService;
import com.ibm.esc.connection.monitor.service.MonitorConnectionOutputHandlerService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.monitorplayback.xml.XmlTraceConstants;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * ConnectionTcpOutputHandler provides a tcp socket output handler for a MonitorConnection.
 */
public class ConnectionTcpOutputHandler extends EscObject implements
    MonitorConnectionOutputHandlerService,
    XmlTraceConstants{

  /**
   * The DEFAULT_HOST identifies the local host which this object exists on
   */
  public static final String DEFAULT_HOST = "localhost";

  /**
   * The socket connection writer
   */
  private OutputStreamWriter socketWriter;

  /**
   * The socket connection
   */
  private Socket socket;

  /**
   * The host and port of the socket connection
   */
  private String host;
  private int port;

  /**
   * The formatter to use for the monitored data
   */
  private MonitorConnectionFormatterService formatter;

  /**
   * The start time when the monitoring started (in ms)
   */
  private long startTime;

  /**
   * Constructs a new ConnectionTcpOutputHandler. The socket connection is ceated to the localhost
   * at port 12631
   */
  public ConnectionTcpOutputHandler() throws UnknownHostException, IOException{
    // The socket is connected during construction, so something must already be listening on
    // localhost at 12631. Otherwise the constructor throws IOException.
    this(DEFAULT_HOST, 12631, getDefaultFormatter());
  }

  /**
   * Constructs a new ConnectionTcpOutputHandler with a socket connection to the given host and
   * using the default formatter.
   * 
   * @param host the host on which to create the socket connection
   * @param port the port to which to create the socket connection
   * @exception UnknownHostException
   * @exception IOException
   */
  public ConnectionTcpOutputHandler(String host, int port) throws UnknownHostException, IOException{
    this(host, port, getDefaultFormatter());
  }

  /**
   * Constructs a new ConnectionTcpOutputHandler with a socket connection to the localhost at port
   * 12631 and using the given formatter.
   * 
   * @param formatter the formatter with which to format outputted data
   * @exception UnknownHostException
   * @exception IOException
   */
  public ConnectionTcpOutputHandler(MonitorConnectionFormatterService formatter)
      throws UnknownHostException, IOException{
    this(DEFAULT_HOST, 12631, formatter);
  }

  /**
   * Constructs a new ConnectionTcpOutputHandler with a socket to the given host, using the given
   * formatter to output to the socket.
   * 
   * @param host the host on which to create the socket connection
   * @param port the port to which to create the socket connection
   * @param formatter the formatter with which to format outputted data
   * @exception UnknownHostException
   * @exception IOException
   */
  public ConnectionTcpOutputHandler(String host, int port, MonitorConnectionFormatterService formatter) throws UnknownHostException, IOException{
    super();
    // The connection is first made here; monitoringStarted reconnects only after monitoringStopped
    // closed it. A handler exists only if the connect succeeded.
    this.host = host;
    this.port = port;
    openSocket();
    this.formatter = formatter;
  }

  private void openSocket() throws IOException{
    Socket newSocket = new Socket(host, port);
    try{
      // The writer encodes text with the platform default charset.
      socketWriter = new OutputStreamWriter(newSocket.getOutputStream());
    }
    catch (IOException e){
      newSocket.close();
      throw e;
    }
    socket = newSocket;
  }

  /**
   * Returns the MonitorConnectionFormatterService that should be used to format
   * MonitorConnectionOutputHandler outputs, by default this is a ConnectionXmlOutputFormatter.
   * 
   * @return the default MonitorConnectionFormatterService for this MonitorConnectionOutputHandler
   */
  public static MonitorConnectionFormatterService getDefaultFormatter(){
    return new ConnectionXmlOutputFormatter();
  }

  /**
   * @see MonitorConnectionOutputHandlerService#handleIncomingData(byte[],int,int)
   */
  public void handleIncomingData(byte[] buffer, int offset, int length){
    try{
      // Times are relative to monitoringStarted. Before the first start, startTime is 0 and the
      // absolute time is sent.
      socketWriter.write(formatter.formatIncomingData(buffer, offset, length, System.currentTimeMillis()
          - startTime));
      socketWriter.flush();
    }
    catch (IOException e){
      // Write failures are printed and dropped, so the monitored connection keeps running when the
      // socket fails.
      e.printStackTrace();
    }
  }

  /**
   * @see MonitorConnectionOutputHandlerService#handleIncomingZeroRead()
   */
  public void handleIncomingZeroRead(){
  }

  /**
   * @see MonitorConnectionOutputHandlerService#handleOutgoingData(byte[],int,int)
   */
  public void handleOutgoingData(byte[] buffer, int offset, int length){
    try{
      socketWriter.write(formatter.formatOutgoingData(buffer, offset, length, System.currentTimeMillis()
          - startTime));
      socketWriter.flush();
    }
    catch (IOException e){
      e.printStackTrace();
    }
  }

  /**
   * @see MonitorConnectionOutputHandlerService#monitoringStarted()
   */
  public void monitoringStarted(){
    // The start time is recorded and the socket is reopened if it was closed. No start or stop text
    // is sent, so the socket receives data records only, and zero reads are never sent.
    if (socket.isClosed()){
      try{
        openSocket();
      }
      catch (IOException e){
        e.printStackTrace();
      }
    }
    startTime = System.currentTimeMillis();
  }

  /**
   * @see MonitorConnectionOutputHandlerService#monitoringStopped()
   */
  public void monitoringStopped(){
    try{
      socket.close();
    }
    catch (IOException e){
      e.printStackTrace();
    }
  }

}
