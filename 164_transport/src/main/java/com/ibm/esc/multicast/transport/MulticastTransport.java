package com.ibm.esc.multicast.transport;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.multicast.transport.service.MulticastTransportService;
import com.ibm.esc.transport.Transport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.udp.transport.UdpTransport;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.MulticastSocket;

/**
 * UDP transport that sends and receives over a multicast group.
 */

public class MulticastTransport extends UdpTransport implements TransportService,
    MulticastTransportService
{
  /**
   * the CLASS name for use in properties for this class
   */
  public final static String CLASS_NAME = "com.ibm.esc.multicast.transport.MulticastTransport";/**
   * default local host
   */

  public final static String DEFAULT_LOCAL_HOST = "experiment.mcast.net";
  /**
   * default local port number
   */
  public final static int DEFAULT_LOCAL_PORT_NUM = 2000;
  /**
   * default remote host
   */
  public final static String DEFAULT_REMOTE_HOST = "experiment.mcast.net";
  /**
   * default packet size
   */
  public final static int DEFAULT_SIZE = 1024;
  /**
   * default timeout
   */
  public final static int DEFAULT_TIMEOUT = 1000;
  /**
   * time-to-live
   */
  private byte ttl = 1;

  /**
   * <code>createSocket</code> method override so it will
   * work with multicast
   * 
   * @exception IOException if an error occurs
   * @return a DatagramSocket
   */
  protected synchronized DatagramSocket createSocket() throws IOException
  {
    // Binds to the superclass's local port. MulticastSocket turns on address reuse, so several
    // receivers on one host can share the port.
    MulticastSocket sock = new MulticastSocket(super.localPortNum);
    try
    {
      // The remote host address has to be a multicast group, or joining fails with an IOException.
      // The join happens before the socket is returned, so every read sees group traffic.
      sock.joinGroup(super.remoteHostAddress);
      // A TTL of 0 leaves the socket's own default in place. The field starts at 1 and this class never
      // changes it, so packets stay on the local subnet.
      if (this.ttl != 0)
      {
        sock.setTimeToLive(this.ttl);
      }
    }
    catch (IOException e)
    {
      sock.close();
      throw e;
    }
    return sock;
  }
  /**
   * These fields only hold what setup reads from properties. createSocket uses the superclass's
   * port and address, not these.
   */
  private String localhost;
  private int localport;

  private int packetsize;

  private String remotehost;

  private int remoteport;

  /**
   * Constructor for no parameters
   */
  public MulticastTransport()
  {
  }

  /**
   * Constructor with parameters
   */

  public MulticastTransport(String remoteHostString, int remotePortNum, String localHostString, int localPortNum, int packetSize,
      int readTimeout)
  {
    // Both constructors leave the fields below at null and 0 until setup runs.
    super(remoteHostString, remotePortNum, localHostString, localPortNum, packetSize, readTimeout);
  }

  /**
   * get the localhost
   * 
   * @return localhost
   */
  public String getLocalhost()
  {
    return this.localhost;
  }

  /**
   * get the localport
   * 
   * @return localport
   */
  public int getLocalport()
  {
    return this.localport;
  }

  /**
   * get the packetsize
   * 
   * @return packetsize
   */
  public int getPacketsize()
  {
    return this.packetsize;
  }

  /**
   * get the remotehost
   * 
   * @return remotehost
   */
  public String getRemotehost()
  {
    return this.remotehost;
  }

  /**
   * get the remoteport
   * 
   * @return remoteport
   */
  public int getRemoteport()
  {
    return this.remoteport;
  }

  /**
   * set value for the localhost
   * 
   * @param localhost localhost
   */
  public void setLocalhost(String localhost)
  {
    this.localhost = localhost;
  }

  /**
   * set value for the localport
   * 
   * @param localport localport
   */
  public void setLocalport(int localport)
  {
    this.localport = localport;
  }

  /**
   * set value for the packetsize
   * 
   * @param packetsize packetsize
   */
  public void setPacketsize(int packetsize)
  {
    this.packetsize = packetsize;
  }

  /**
   * set value for the remotehost
   * 
   * @param remotehost remotehost
   */
  public void setRemotehost(String remotehost)
  {
    this.remotehost = remotehost;
  }

  /**
   * set value for the remoteport
   * 
   * @param remoteport remoteport
   */
  public void setRemoteport(int remoteport)
  {
    this.remoteport = remoteport;
  }

  /**
   * set up the transport service, reading its settings from
   * properties
   */
  public void setup()
  {
    // The superclass settings load first. Each key below falls back to the current value when the
    // property is absent.
    super.setup();

    this.setRemotehost(this.getString("multicasttransport.remotehost",
        this.getRemotehost()));
    this.setRemoteport(this.getInt("multicasttransport.remoteport",
        this.getRemoteport()));

    // local address and port
    this.setLocalhost(this.getString("multicasttransport.localhost",
        this.getLocalhost()));
    this.setLocalport(this.getInt("multicasttransport.localport",
        this.getLocalport()));

    this.setPacketsize(this.getInt("multicasttransport.packetsize",
        this.getPacketsize()));

    this.setRetryTime(this.getLong("multicasttransport.retrytime",
        this.getRetryTime()));
    this.setNoActivityTimeout(this.getLong("multicasttransport.noactivitytimeout",
        this.getNoActivityTimeout()));
  }
}
