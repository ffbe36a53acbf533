package com.ibm.esc.serial.connection;

import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.serial.connection.service.SerialConnectionService;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.comm.CommPort;
import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;

/**
 * Connection implementation for the serial port.
 */
public class SerialConnection
    extends StreamConnection
    implements SerialConnectionService, ConnectionService
{
    /** Prefix used to construct the port name. */
    private final static String PREFIX = "COM";
    /** Specialized implementation name in char array for more efficiency */
    protected final static char[] TOSTRING_NAME =
        "SerialConnection[".toCharArray();

    /** Maps the configured data bits to the value for the jcomm API. */
    private final static int[] DATABITS_TABLE =
        new int[] {-1, -1, -1, -1, -1, 5, 6, 7, 8};
    /** Maps the configured stop bits index to the value for the jcomm API. */
    private final static int[] STOP_TABLE = new int[] {1, 3, 2};
    /** Maps the configured parity index to the value for the jcomm API. */
    private final static int[] PARITY_TABLE = new int[] {0, 2, 1, 3, 4};

    private SerialPort port = null;
    private String portName;
    /**
     * Replaced by the configured "readtotaltimeout" on every open.
     */
    private long receivedTotalTimeout = 1000;
    private SerialPortListener serialPortListener = null;

    /**
     * Constructor for a new connection.
     *
     * @param portNumber The comport number. 1 => COM1
     * @param readTotalTimeout The total timeout to be used for reading.
     * @param readIntervalTimeout The interval timeout between characters.
     */
    public SerialConnection(
        int portNumber,
        int baudRate,
        int dataBits,
        int parity,
        int stopBits,
        int hardwareFlowControl,
        int softwareFlowControl,
        int readTotalTimeout,
        int readIntervalTimeout,
        int writeTotalTimeout)
        throws IllegalArgumentException
    {
        this(getPortName(portNumber), baudRate, dataBits, parity, stopBits,
             hardwareFlowControl, softwareFlowControl, readTotalTimeout,
             readIntervalTimeout, writeTotalTimeout);
    }

    /**
     * Constructor for a new connection.
     *
     * @param portName The name of the comport to be used (e.g. COM1)
     */
    public SerialConnection(
        String portName,
        int baudRate,
        int dataBits,
        int parity,
        int stopBits,
        int hardwareFlowControl,
        int softwareFlowControl,
        int readTotalTimeout,
        int readIntervalTimeout,
        int writeTotalTimeout)
        throws IllegalArgumentException
    {
        super();
        this.portName = portName;
        Hashtable properties = new Hashtable();
        properties.put ("baudrate", new Integer (baudRate));
        properties.put ("databits", new Integer (dataBits));
        properties.put ("parity", new Integer (parity));
        properties.put ("stopbits", new Integer (stopBits));
        properties.put ("hardwareflowcontrol",
                        new Integer (hardwareFlowControl));
        properties.put ("softwareflowcontrol",
                        new Integer (softwareFlowControl));
        properties.put ("readtotaltimeout", new Integer (readTotalTimeout));
        properties.put ("readintervaltimeout",
                        new Integer (readIntervalTimeout));
        properties.put ("writetotaltimeout",
                        new Integer (writeTotalTimeout));
        // These keys are the ones read back in open, and the stored numbers are table indices, not
        // raw port values.
        setConfigurationService (new EscConfiguration (properties));
    }

    /**
      * Constructor for a new connection.
      */
    public SerialConnection (Dictionary props)
    {
        this (new EscConfiguration (props));
    }

    /**
      * Constructor for a new connection.
      *
      * @param configuration A configuration containing the comport
      */
    public SerialConnection (ConfigurationService configuration)
    {
        super ();
        setConfigurationService (configuration);
        // Defaults to port 1, which gives "COM1".
        int portNumber = getInt ("comport", 1);
        portName = getPortName(portNumber);
    }

    /**
      * Conversion from a port number in the form e.g. COM1.
      *
      * @param portNumber in digits
      * @return The name of the port
      */
    public static String getPortName (int portNumber)
    {
        // No range check is made, so 3 gives "COM3" and -1 gives "COM-1".
        return (new StringBuffer (PREFIX).append (String.valueOf (portNumber))
               .toString());
    }

    /**
      * Changes the baudrate of the connection.
      */
    public void changeBaudRate (int baudrate)
        throws RuntimeException
    {
        // The new rate is written to the configuration first, so a later open uses it. All four
        // parameters are then sent again because the port sets them together.
        getConfigurationService ().getProperties ().put ("baudrate",
            new Integer (baudrate));
        try {
            // Configured values are indices into the tables, so databits 8 selects 8 and databits
            // 0 to 4 select -1. An index outside a table throws and is rethrown as
            // RuntimeException.
            port.setSerialPortParams (getInt ("baudrate", 19200),
                                      DATABITS_TABLE [getInt ("databits", 8)],
                                      STOP_TABLE [getInt ("stopbits", 0)],
                                      PARITY_TABLE [getInt ("parity", 0)]);
        }
        catch (Exception exception) {
            throw new RuntimeException (exception.toString ());
        }
    }

    /**
     * Closes the connection.
     */
    public synchronized void close ()
        throws IOException
    {
        super.close ();
        if (port != null) {
            // The listener is detached before the port is closed.
            port.removeEventListener ();
            Exception exception = null;
            try {
                port.close ();
            }
            catch (Exception caughtException) {
                exception = caughtException;
            }
            // Cleared even when close threw, so a second close skips this block.
            port = null;
            // Called on both paths; exception is null when close succeeded.
            handleError (exception, CLOSE_RESOURCE, toString ());
        }
    }

    /**
      * Returns the time to wait until a message is received.
      */
    public long getReceivedTotalTimeout ()
    {
        return receivedTotalTimeout;
    }

    /**
      * Returns the type of the connection, here "serial".
      */
    public String getType ()
    {
        return "serial";
    }

    /**
     * Opens the connection.
     */
    public synchronized void open ()
        throws IOException
    {
        CommPort commPort = null;
        try {
            CommPortIdentifier commPortId =
                CommPortIdentifier.getPortIdentifier (portName);
            // The owner name is this connection's text, and the call waits up to 1000 ms for the
            // port to become free.
            commPort = commPortId.open (toString (), 1000);
            // Any other port type is closed again and open fails.
            if (commPort instanceof SerialPort) {
                port = (SerialPort) commPort;
                port.setSerialPortParams (getInt ("baudrate", 19200),
                                          DATABITS_TABLE [getInt ("databits", 8)],
                                          STOP_TABLE [getInt ("stopbits", 0)],
                                          PARITY_TABLE [getInt ("parity", 0)]);
                // Each option is enabled only by the exact value 1. When neither is set, the
                // port's own flow control mode is left unchanged.
                int flowControl = 0;
                boolean softwareFlowControl =
                    getInt ("softwareflowcontrol", 0) == 1;
                if (softwareFlowControl) {
                    flowControl = flowControl |
                                  SerialPort.FLOWCONTROL_XONXOFF_IN;
                    flowControl = flowControl |
                                  SerialPort.FLOWCONTROL_XONXOFF_OUT;
                }
                boolean hardwareFlowControl =
                    getInt ("hardwareflowcontrol", 0) == 1;
                if (hardwareFlowControl) {
                    flowControl = flowControl | SerialPort.FLOWCONTROL_RTSCTS_IN;
                    flowControl = flowControl | SerialPort.FLOWCONTROL_RTSCTS_OUT;
                }
                if (flowControl != 0) {
                    port.setFlowControlMode (flowControl);
                }
                // The read total timeout is the receive timeout (milliseconds); the long is cast
                // to int. The receive threshold is a byte count: with 1, a read returns as soon as
                // one byte has come, else after the timeout (1000 ms by default).
                setReceivedTotalTimeout (getLong ("readtotaltimeout", 1000));
                port.enableReceiveThreshold (1);
                port.enableReceiveTimeout ((int) getReceivedTotalTimeout ());
                // read waits on this listener, so it must exist before super.open makes the
                // streams available.
                serialPortListener = new SerialPortListener (port);
                setInputStream (port.getInputStream ());
                setOutputStream (port.getOutputStream ());
                super.open ();
            }
            else {
                throw new IOException (toString ());
            }
        }
        catch (Exception exception) {
            // Every failure, including a missing or busy port, reaches the caller as an
            // IOException carrying only the original message text.
            if (commPort != null) {
                try {
                    commPort.close ();
                }
                catch (Exception closeException) {
                }
                port = null;
            }
            throw new IOException (exception.toString ());
        }
    }

    /**
      * Overridden method
      * @see Connection#read
      */
    public int read (byte[] data, int off, int len)
        throws IOException
    {
        int recv = super.read (data, off, len);
        // Only a zero result gets the second attempt; any other result is returned at once. The
        // wait ends after the read timeout or when the listener is notified, and an interrupt ends
        // it with the interrupt status kept. The second result is returned even if it is still zero.
        if (recv == 0) {
            // wait for data and give it a second try
            synchronized (serialPortListener) {
                try {
                    serialPortListener.wait (getReceivedTotalTimeout ());
                }
                catch (InterruptedException exception) {
                    Thread.currentThread ().interrupt ();
                }
                catch (Exception exception) {
                }
            }
            recv = super.read (data, off, len);
        }
        return recv;
    }

    public void setReceivedTotalTimeout (long timeout)
    {
        receivedTotalTimeout = timeout;
    }

    /**
     * Append detail information of this object to the StringBuffer.
     * @param result The buffer used to append.
     */
    public void toStringInfo(final StringBuffer result)
    {
        super.toStringInfo(result);
        result.append(',');
        result.append(portName);
    }
}
