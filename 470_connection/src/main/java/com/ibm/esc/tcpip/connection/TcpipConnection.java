/*
 * Wraps a TCP socket as a stream connection. Constructors either store settings in a configuration
 * or take a ready-made socket. open() reads those settings, filling in defaults, to create and
 * tune the socket, then passes its streams to the superclass before calling super.open(). close()
 * closes the superclass first, then closes and clears the socket. isOpen and toStringInfo depend
 * only on whether the socket field is set.
 */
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

public class TcpipConnection extends StreamConnection implements TcpipConnectionService, ConnectionService
{
    public static final String[] TO_STRING_CONFIGURATION_KEYS = new String[]{"id", "host", "remoteport"};
    /**
     * The live socket; null means closed or never opened, and open() only builds a new one while
     * it is null.
     */
    private Socket port = null;

    public TcpipConnection(String host, int remotePort)
    {
        // A local port of -1 makes open() use the two-argument Socket constructor, so the system
        // picks the local side.
        this(host, remotePort, -1);
    }

    public TcpipConnection(String host, int remotePort, int localPort)
    {
        this(host, remotePort, localPort, 100);
    }

    public TcpipConnection(String host, int remotePort, int localPort, int readTimeout)
    {
        // Sizes and linger of -1 make open() leave those socket options untouched.
        this(host, remotePort, localPort, readTimeout, -1, -1, -1);
    }

    public TcpipConnection(String host, int remotePort, int localPort, int readTimeout, int writeSize, int readSize)
    {
        // Linger 0 here makes open() explicitly turn SO_LINGER off, unlike -1, which leaves it
        // alone.
        this(host, remotePort, localPort, readTimeout, writeSize, readSize, 0);
    }

    public TcpipConnection(String host, int remotePort, int localPort, int readTimeout, int writeSize, int readSize, int linger)
    {
        super();
        Hashtable config = new Hashtable();
        config.put("host", host);
        config.put("remoteport", new Integer(remotePort));
        config.put("readtimeout", new Integer(readTimeout));
        config.put("localport", new Integer(localPort));
        config.put("readsize", new Integer(readSize));
        config.put("writesize", new Integer(writeSize));
        config.put("linger", new Integer(linger));
        // Settings are only read in open(), so construction does no network I/O.
        setConfigurationService(new EscConfiguration(config));
    }

    public TcpipConnection(Socket port)
    {
        super();
        // No configuration is set here, and since port is non-null, open() skips all setup,
        // including setting the streams.
        this.port = port;
    }

    public TcpipConnection(Dictionary configuration)
    {
        this(new EscConfiguration(configuration));
    }

    public TcpipConnection(ConfigurationService configurationService)
    {
        super();
        setConfigurationService(configurationService);
    }

    public synchronized void close() throws IOException
    {
        super.close();
        Exception exception = null;
        if (port != null)
        {
            try
            {
                port.close();
            }
            catch (Exception e)
            {
                exception = e;
            }
            port = null;
            // Runs even after a successful close, passing a null exception in that case.
            handleError(exception, CLOSE_RESOURCE, toString());
        }
    }

    public void exit() throws IOException
    {
        try
        {
            close();
        }
        catch (Exception e)
        {
        }
        // Clears the socket even if close() threw before reaching it, for example from
        // super.close().
        port = null;
    }

    public Socket getPort()
    {
        return port;
    }

    public boolean isOpen()
    {
        if (port != null)
            return true;
        return false;
    }

    public synchronized void open() throws IOException
    {
        if (port == null)
        {
            String host = getString("host", "localhost");
            int remotePort = getInt("remoteport", 23);
            int localPort = getInt("localport", -1);
            int readTimeout = getInt("readtimeout", 1000);
            int readSize = getInt("readsize", -1);
            int writeSize = getInt("writesize", -1);
            int linger = getInt("linger", -1);
            // Any value of 0 or more binds to the local host address; 0 lets the system choose the
            // port number.
            if (localPort >= 0)
            {
                InetAddress address = InetAddress.getLocalHost();
                port = new Socket(host, remotePort, address, localPort);
            }
            else
            {
                port = new Socket(host, remotePort);
            }
            // Disables Nagle's algorithm so small writes are sent immediately.
            port.setTcpNoDelay(true);
            // With the default 1000, reads give up after one second; 0 means wait forever;
            // negative values skip the call.
            if (readTimeout >= 0)
            {
                port.setSoTimeout(readTimeout);
            }
            if (linger >= 0)
            {
                if (linger == 0)
                    port.setSoLinger(false, 0);
                else
                    port.setSoLinger(true, linger);
            }
            // Buffer sizes are only applied when positive and not running on Neutrino.
            if (readSize > 0 && !Os.isNeutrino())
                port.setReceiveBufferSize(readSize);
            if (writeSize > 0 && !Os.isNeutrino())
                port.setSendBufferSize(writeSize);
            setInputStream(port.getInputStream());
            setOutputStream(port.getOutputStream());
            // The streams must be set before the superclass opens.
            super.open();
        }
    }

    public void setPort(Socket port)
    {
        this.port = port;
    }

    public void toStringInfo(StringBuffer sb)
    {
        super.toStringInfo(sb);
        sb.append(',');
        if (port == null)
        {
            // Without a socket, shows the configured endpoint, such as localhost:23 under the
            // defaults.
            sb.append(getString("host", "localhost"));
            sb.append(':');
            sb.append(getInt("remoteport", 23));
        }
        else
        {
            sb.append(port);
        }
    }
}
