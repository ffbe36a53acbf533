package com.ibm.esc.tcpip.connection.service;

import com.ibm.esc.connection.service.ConnectionService;

/**
 * Service interface for connections to a TCP/IP port on a host machine.
 * <br>Keys read from the configuration when the connection is opened:
 * <br>host - the host name to connect to (default "localhost").
 * <br>remoteport - the port on the host (default 23).
 * <br>localport - the local port to bind, or -1 for none (default -1).
 * <br>readtimeout - milliseconds a read waits, 0 for ever (default 1000).
 * <br>readsize, writesize - socket buffer sizes, -1 for the default (default -1).
 * <br>linger - seconds close waits for unsent data, 0 for none, -1 for the default (default -1).
 */
public interface TcpipConnectionService extends ConnectionService {

  /**
   * @see ConnectionService#SERVICE_NAME
   */
  public static final String SERVICE_NAME = "com.ibm.esc.tcpip.connection.service.TcpipConnectionService"; //$NON-NLS-1$

  /**
   * The name of the factory that creates these connections.
   */
  public static final String FACTORY_SERVICE_NAME = "com.ibm.esc.tcpip.connection.factory.TcpipConnectionFactory"; //$NON-NLS-1$

  /**
   * The connection type.
   */
  public static final String CONNECTION_TYPE = "tcpip"; //$NON-NLS-1$

  public static final String HOST_KEY = "host"; //$NON-NLS-1$
  public static final String DEFAULT_HOST = "localhost"; //$NON-NLS-1$

  public static final String REMOTEPORT_KEY = "remoteport"; //$NON-NLS-1$
  public static final int DEFAULT_REMOTEPORT = 23;

  public static final String LOCALPORT_KEY = "localport"; //$NON-NLS-1$
  public static final int DEFAULT_LOCALPORT = -1;

  public static final String READTIMEOUT_KEY = "readtimeout"; //$NON-NLS-1$
  public static final int DEFAULT_READTIMEOUT = 1000;

  public static final String READSIZE_KEY = "readsize"; //$NON-NLS-1$
  public static final int DEFAULT_READSIZE = -1;

  public static final String WRITESIZE_KEY = "writesize"; //$NON-NLS-1$
  public static final int DEFAULT_WRITESIZE = -1;

  public static final String LINGER_KEY = "linger"; //$NON-NLS-1$
  public static final int DEFAULT_LINGER = -1;
}
