package com.ibm.esc.tcpip.connection;

import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.nls.Os;
import com.ibm.esc.tcpip.connection.service.TcpipConnectionService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Dictionary;
import java.util.Hashtable;

/**
 * Class for connecting to a TCP/IP port on a host machine.
 * When the program is terminated, the exit method should be
 * called to free resources.
 *
 * <p> In the constructors, the readtimeout parameter represents the
 * number of milliseconds to wait for input.  Calls to read will block
 * until this timeout is reached, then an IOException is thrown.
 * Set readtimeout to 0 in order for reads to block indefinitely.</p>
 *
 * <p> In the constructors, linger represents how long close will wait
 * for the socket to finish posting data before closing.  If linger is
 * not needed, set it to zero.
 *
 */

public class TcpipConnection
  extends StreamConnection
  implements TcpipConnectionService, ConnectionService {

  public static final String[] TO_STRING_CONFIGURATION_KEYS = {"id","host","remoteport"};

  private Socket port = null;



  /**
   * Simple constructor.
   *
   * @param host host name of device to connect to.
   * @param targetPort TCP/IP port number of device to connect to.
   */
  public TcpipConnection(String host, int targetPort) {
    this(host, targetPort, -1);
  }

  /**
   * Simple constructor.
   *
   * @param host host name of device to connect to.
   * @param targetPort TCP/IP port number of device to connect to.
   * @param localPort port number to use for the connection.
   */
  public TcpipConnection(String host, int targetPort, int localPort) {
    this(host, targetPort, localPort, 100);
  }

  /**
   * Additional constructor.
   *
   * @param host host name of device to connect to.
   * @param targetPort TCP/IP port number of device to connect to.
   * @param localPort port number to use for the connection.
   * @param readTimeout length of time before incoming data read times out, or 0 for no timeout.
   */
  public TcpipConnection(String host, int targetPort, int localPort, int readTimeout) {
    // Passing -1 for linger keeps the platform default. The six-argument constructor passes 0
    // instead, which turns lingering off.
    this(host, targetPort, localPort, readTimeout, -1, -1, -1);
  }

  /**
   * Additional constructor.
   *
   * @param host host name of device to connect to.
   * @param targetPort TCP/IP port number of device to connect to.
   * @param localPort port number to use for the connection.
   * @param readTimeout length of time before incoming data read times out, or 0 for no timeout.
   * @param sendBufferSize size of the socket's send buffer, if it needs one.
   * @param receiveBufferSize size of the socket's receive buffer, if it needs one.
   */
  public TcpipConnection(String host, int targetPort, int localPort, int readTimeout, int sendBufferSize, int receiveBufferSize) {
    this(host, targetPort, localPort, readTimeout, sendBufferSize, receiveBufferSize, 0);
  }

  /**
   * Additional constructor.
   *
   * @param host host name of device to connect to.
   * @param targetPort TCP/IP port number of device to connect to.
   * @param localPort port number to use for the connection.
   * @param readTimeout length of time before incoming data read times out, or 0 for no timeout.
   * @param sendBufferSize size of the socket's send buffer, if it needs one.
   * @param receiveBufferSize size of the socket's receive buffer, if it needs one.
   * @param linger length of time to allow unsent data to be transferred.
   */
  public TcpipConnection(String host, int targetPort, int localPort, int readTimeout, int sendBufferSize, int receiveBufferSize, int linger) {
    // These keys must match those read in open and toStringInfo.
    Hashtable table = new Hashtable();
    table.put("host", host);
    table.put("remoteport", new Integer(targetPort));
    table.put("readtimeout", new Integer(readTimeout));
    table.put("localport", new Integer(localPort));
    table.put("readsize", new Integer(receiveBufferSize));
    table.put("writesize", new Integer(sendBufferSize));
    table.put("linger", new Integer(linger));
    setConfigurationService(new EscConfiguration(table));
  }

  /**
   * Constructor for use with an existing Socket.  This
   * allows other classes to provide functionality.
   *
   * @param port Socket to use for the connection.
   */
  public TcpipConnection(Socket port) {
    this.port = port;
  }



  /**
   * Constructor using the specified configuration
   *
   * @param configuration the configuration properties for this object
   */
  public TcpipConnection(final Dictionary configuration) {
    this(new EscConfiguration(configuration));
  }


  /**
   * Constructor using the specified configuration service.
   *
   * @param configuration the configuration service for this object
   */
  public TcpipConnection(final ConfigurationService configuration) {
    super();

    setConfigurationService(configuration);
  }


  /**
   * Closes the connection to the host machine.
   */
  public synchronized void close()
    throws IOException {

    // The superclass is closed before the socket. If it throws, the socket stays referenced and
    // open.
    super.close();
    if(port != null) {
      Exception closeException = null;
      try {
        port.close();
      } catch(Exception e) {
        closeException = e;
      }
      // The socket reference is cleared even when closing it failed, so isOpen reports false and a
      // later open builds a new socket. The failure, or null on success, is handed to handleError
      // only after that.
      port = null;
      handleError(closeException, CLOSE_RESOURCE, toString());
    }
  }

  /**
   * Calls close() when exiting the application.
   */
  public void exit()
    throws IOException {

    try {
      close();
    } catch(Exception e) {
      // just clean up
    }
    // This covers the case where super.close threw before close could clear the socket.
    port = null;
  }

  /**
   * Returns the current Socket being used for the connection.
   * This allows the client to manipulate the connection as needed.
   *
   * @return the socket for this connection.
   */
  public Socket getPort() {

    return port;
  }

  /**
   * Checks if the port is open.
   *
   * @return true if the port is open.
   */
  public boolean isOpen() {

    // A socket that is set but disconnected still counts as open.
    boolean open = false;
    if(port != null) {
      open = true;
    }
    return open;
  }

  /**
   * Opens a connection to the host.
   */
  public synchronized void open()
    throws IOException {

    // If a socket is already set, by the Socket constructor or setPort, open reads no
    // configuration and leaves the streams as they are.
    if(port == null) {
      String host = getString("host", "localhost");
      int targetPort = getInt("remoteport", 23);
      int localPort = getInt("localport", -1);
      // A missing readtimeout defaults to 1000 ms, while the three-argument constructor stores
      // 100.
      int readTimeout = getInt("readtimeout", 1000);
      int receiveBufferSize = getInt("readsize", -1);
      int sendBufferSize = getInt("writesize", -1);
      int linger = getInt("linger", -1);

      // Make the connection
      if(localPort >= 0) {
        // set localport
        InetAddress inetAddr = InetAddress.getLocalHost();
        // This binds to the local host address. Port 0 lets the system choose a free local port.
        port = new Socket(host, targetPort, inetAddr, localPort);
      } else {
        // no localport
        port = new Socket(host, targetPort);
      }
      // Nagle's algorithm is disabled so small writes go out at once instead of being coalesced.
      port.setTcpNoDelay(true);
      // A negative timeout leaves the socket default, and 0 makes reads block indefinitely.
      if(readTimeout >= 0) {
        port.setSoTimeout(readTimeout);
      }
      // A negative linger keeps the platform default. 0 disables lingering, and a positive value
      // enables it for that many seconds.
      if(linger >= 0) {
        if(linger == 0) {
          port.setSoLinger(false, 0);
        } else {
          port.setSoLinger(true, linger);
        }
      }
      // Buffer sizes are applied only when positive, so the -1 stored by the shorter constructors
      // keeps the socket defaults.
      if(receiveBufferSize > 0 && !Os.isNeutrino()) {
        port.setReceiveBufferSize(receiveBufferSize); //ignore the setting on Neutrino
      }
      if(sendBufferSize > 0 && !Os.isNeutrino()) {
        port.setSendBufferSize(sendBufferSize); //ignore the setting on Neutrino
      }
      // set the streams for use by StreamConnection
      setInputStream(port.getInputStream());
      setOutputStream(port.getOutputStream());

      // now that we have streams, call the superclass to do any other common opening
      super.open();
    }
  }

  /**
   * Called to have existing Socket objects added after
   * this object was created.
   */
  public void setPort(Socket port) {

    // The previous socket is not closed and the streams are not updated.
    this.port = port;
  }

  /**
   *
   * {@inheritDoc}
   */
  public void toStringInfo(final StringBuffer string) {

    super.toStringInfo(string);

    string.append(',');

    // Before a socket exists, this prints the configured target using the same defaults as open.
    if(port == null) {
      string.append(getString("host", "localhost"));
      string.append(':');
      string.append(getInt("remoteport", 23));
    } else {
      string.append(port);
    }
  }
}
