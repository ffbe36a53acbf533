/*
 * Names the PXML transport service, its factory and its managed service by class name. It also
 * holds the TCP/IP connection defaults that RfidPrintronixPxmlTransport uses when it builds its
 * default connection.
 */
package com.ibm.esc.rfid.printronix.pxml.transport.service;

import com.ibm.esc.transport.service.TransportService;

public interface RfidPrintronixPxmlTransportService
  extends TransportService
{
  public static final java.lang.String FACTORY_SERVICE_NAME =
    "com.ibm.esc.rfid.printronix.pxml.transport.factory.RfidPrintronixPxmlTransportFactory";

  public static final java.lang.String MANAGED_SERVICE_NAME =
    "com.ibm.esc.rfid.printronix.pxml.transport.managed.RfidPrintronixPxmlTransportManaged";

  public static final java.lang.String SERVICE_NAME =
    "com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService";

  // tcpip connection related constants

  public static final java.lang.String DEFAULT_HOST = "printronixpxml";
  /**
   * These values, together with DEFAULT_HOST, are passed as defaults to getString and getInt in
   * getDefaultTcpipConnection, and from there on to TcpipConnection.
   */
  public static final int DEFAULT_LINGER = -1;
  public static final int DEFAULT_LOCALPORT = -1;
  public static final int DEFAULT_READSIZE = -1;
  public static final int DEFAULT_READTIMEOUT = 1000;
  public static final int DEFAULT_REMOTEPORT = 3007;
  public static final int DEFAULT_WRITESIZE = -1;
}
