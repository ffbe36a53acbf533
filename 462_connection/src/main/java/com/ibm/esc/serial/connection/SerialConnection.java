package com.ibm.esc.serial.connection;

import com.ibm.esc.connection.Connection;
import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.serial.connection.service.SerialConnectionService;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.comm.CommPort;
import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;

/**
 * This class defines serial stream connection objects.
 */
public class SerialConnection extends StreamConnection
    implements SerialConnectionService, ConnectionService {

  /**
   * Serial port name prefix.
   */
  private static final String PREFIX = "COM";

  /** cached {@link #toString() toString()} name */
  protected static final char[] TOSTRING_NAME = "SerialConnection[".toCharArray();

  /**
   * Indexed directly by the data-bit count, so DATABITS_5..DATABITS_8 (5..8) select entries 5..8.
   * Indices 0..4 hold -1, and a count above 8 throws ArrayIndexOutOfBoundsException.
   */
  private static final int DATABITS_TABLE [] = {
    -1, -1, -1, -1, -1, SerialPort.DATABITS_5, SerialPort.DATABITS_6,
    SerialPort.DATABITS_7, SerialPort.DATABITS_8 };
  /**
   * Indexed by the STOPBITS_* service values 0..2. The order must stay 1, 1.5, 2 to match them.
   */
  private static final int STOP_TABLE [] = {
    SerialPort.STOPBITS_1, SerialPort.STOPBITS_1_5, SerialPort.STOPBITS_2 };
  /**
   * Indexed by the PARITY_* service values 0..4. The order must match NONE, EVEN, ODD, MARK,
   * SPACE.
   */
  private static final int PARITY_TABLE [] = {
    SerialPort.PARITY_NONE, SerialPort.PARITY_EVEN, SerialPort.PARITY_ODD,
    SerialPort.PARITY_MARK, SerialPort.PARITY_SPACE };

  private SerialPort port = null;
  private String portName;
  private long receivedTotalTimeout = DEFAULT_READTOTALTIMEOUT;
  private SerialPortListener serialPortListener = null;

  /**
   * Create a serial connection object from the specified port number and 
   * attributes.
   * 
   * @param portNumber
   *            The serial port number to be connected to.
   * @param baudRate
   *            The desired baud rate.
   * @param dataBits
   *            The desired data bits.
   * @param parity
   *            The desired parity.
   * @param stopBits
   *            The desired stop bits.
   * @param hardwareFlowControl
   *            The desired hardware flow control.
   * @param softwareFlowControl
   *            The desired software flow control.
   * @param readTotalTimeout
   *            The desired read total timeout.
   * @param readIntervalTimeout
   *            The desired read interval timeout.
   * @param writeTotalTimeout
   *            The desired write total timeout.
   * @exception IllegalArgumentException
   *                Thrown if an error occurs.
   */
  public SerialConnection(int portNumber, int baudRate, int dataBits, int parity,
                          int stopBits, int hardwareFlowControl, int softwareFlowControl,
                          int readTotalTimeout, int readIntervalTimeout,
                          int writeTotalTimeout) throws IllegalArgumentException {
    // The number becomes a name here, e.g. 3 gives "COM3". COMPORT_KEY is not stored in the
    // configuration by either constructor.
    this(getPortName(portNumber), baudRate, dataBits, parity, stopBits,
         hardwareFlowControl,softwareFlowControl, readTotalTimeout,
         readIntervalTimeout, writeTotalTimeout);
  }

  /**
   * Create a serial connection object from the specified port and 
   * attributes.
   * 
   * @param portName
   *            The serial port to be connected to.
   * @param baudRate
   *            The desired baud rate.
   * @param dataBits
   *            The desired data bits.
   * @param parity
   *            The desired parity.
   * @param stopBits
   *            The desired stop bits.
   * @param hardwareFlowControl
   *            The desired hardware flow control.
   * @param softwareFlowControl
   *            The desired software flow control.
   * @param readTotalTimeout
   *            The desired read total timeout.
   * @param readIntervalTimeout
   *            The desired read interval timeout.
   * @param writeTotalTimeout
   *            The desired write total timeout.
   * @exception IllegalArgumentException
   *                Thrown if an error occurs.
   */
  public SerialConnection(String portName, int baudRate, int dataBits,
                          int parity, int stopBits, int hardwareFlowControl,
                          int softwareFlowControl, int readTotalTimeout,
                          int readIntervalTimeout, int writeTotalTimeout) throws IllegalArgumentException {
    super();
    this.portName = portName;
    // Only the line settings are stored. The port itself is kept solely in portName.
    Hashtable properties = new Hashtable();
    properties.put(BAUDRATE_KEY, new Integer(baudRate));
    properties.put(DATABITS_KEY, new Integer(dataBits));
    properties.put(PARITY_KEY, new Integer(parity));
    properties.put(STOPBITS_KEY, new Integer(stopBits));
    properties.put(HARDWAREFLOWCONTROL_KEY, new Integer(hardwareFlowControl));
    properties.put(SOFTWAREFLOWCONTROL_KEY, new Integer(softwareFlowControl));
    properties.put(READTOTALTIMEOUT_KEY, new Integer(readTotalTimeout));
    properties.put(READINTERVALTIMEOUT_KEY, new Integer(readIntervalTimeout));
    properties.put(WRITETOTALTIMEOUT_KEY, new Integer(writeTotalTimeout));
    setConfigurationService(new EscConfiguration(properties));
  }

  /**
   * Create a serial connection object from the specified {@link Dictionary 
   * dictionary}.
   *
   * @param dictionary The dictionary up from which to create a serial 
   *                   connection object.
   */
  public SerialConnection(Dictionary dictionary) {
    this(new EscConfiguration(dictionary));
  }

  /**
   * Create a serial connection object from the specified {@link ConfigurationService 
   * configuration service}.
   *
   * @param cfg The configuration service up from which to create 
   *            a serial connection object.
   */
  public SerialConnection(ConfigurationService cfg) {
    super();
    setConfigurationService(cfg);
    // A missing comport entry falls back to 1, giving "COM1".
    int portNumber = getInt(COMPORT_KEY, DEFAULT_COMPORT);
    portName = getPortName(portNumber);
  }

  /**
   * Returns the port name from the integer.
   */
  public static String getPortName(int portNumber) {
    // No range check is made, so -1 yields "COM-1".
    return new StringBuffer(PREFIX).append(String.valueOf(portNumber)).toString();
  }

  /**
   * Changes baudrate to the specified value.
   *
   * @param baudRate The desired baud rate.
   * @exception RuntimeException Thrown if an error occurs.
   */
  public void changeBaudRate(int baudRate) throws RuntimeException {
    // The new rate is stored before the port is touched, so it stays in the configuration and a
    // later open() uses it even if the call below fails. Before open() or after close() port is
    // null, and that failure surfaces as the RuntimeException below.
    getConfigurationService().getProperties().put(BAUDRATE_KEY,
						  new Integer(baudRate));
    try {
      port.setSerialPortParams(getInt(BAUDRATE_KEY, DEFAULT_BAUDRATE),
			       DATABITS_TABLE[getInt(DATABITS_KEY,
						     DEFAULT_DATABITS)],
                               STOP_TABLE[getInt(STOPBITS_KEY, 
                                                 DEFAULT_STOPBITS)],
                               PARITY_TABLE[getInt(PARITY_KEY, 
                                                   DEFAULT_PARITY)]);
    } catch (Exception e) {
      // Only the message text of the original exception is kept.
      throw new RuntimeException(e.toString());
    }
  }

  /**
   * Close the connection. All associated resources are reclaimed.
   *
   * @exception IOException Thrown if an error occurs.
   */
  public synchronized void close() throws IOException {
    // The listener is detached before the port is closed. port is cleared even when close fails,
    // so a second close() skips this block.
    super.close();
    if (port != null) {
      port.removeEventListener();
      Exception e = null;
      try {
        port.close();
      } catch (Exception te) {
        e = te;
      }
      port = null;
      handleError(e, CLOSE_RESOURCE, toString());
    }
  }

  /**
   * Returns the current received total timeout
   *
   * @return The current received total timeout
   */
  public long getReceivedTotalTimeout() {
    return receivedTotalTimeout;
  }

  /**
   * Get the type of connection.
   *
   * @return The type of connection, <code>CONNECTION_TYPE</code>.
   */
  public String getType() {
    return CONNECTION_TYPE;
  }

  /**
   * Open the connection.  The various streams are also opened.
   *
   * @exception IOException Thrown if an error occurs.
   */
  public synchronized void open() throws IOException {
    CommPort tempPort = null;
    try {
      CommPortIdentifier portID =
          CommPortIdentifier.getPortIdentifier(portName);
      // The owner name is this connection's toString(). The call waits up to 1000 ms if another
      // owner holds the port.
      tempPort = portID.open(toString(),1000);
      // A port that is not a SerialPort is closed again and open fails.
      if (tempPort instanceof SerialPort) {
        port = (SerialPort)tempPort;
	port.setSerialPortParams(getInt(BAUDRATE_KEY, DEFAULT_BAUDRATE),
				 DATABITS_TABLE[getInt(DATABITS_KEY,
						       DEFAULT_DATABITS)],
				 STOP_TABLE[getInt(STOPBITS_KEY, 
						   DEFAULT_STOPBITS)],
				 PARITY_TABLE[getInt(PARITY_KEY,
						     DEFAULT_PARITY)]);
        // Each flow-control setting enables only when it equals exactly 1. Software (XON/XOFF) and
        // hardware (RTS/CTS) combine by OR in both directions.
        int flowControl  = 0;
        boolean q = (getInt(SOFTWAREFLOWCONTROL_KEY, 0) == 1);
        if (q) {
          flowControl  = SerialPort.FLOWCONTROL_XONXOFF_IN;
          flowControl |= SerialPort.FLOWCONTROL_XONXOFF_OUT;
        }
        q = (getInt(HARDWAREFLOWCONTROL_KEY, 0) == 1);
        if (q) {
          flowControl |= SerialPort.FLOWCONTROL_RTSCTS_IN;
          flowControl |= SerialPort.FLOWCONTROL_RTSCTS_OUT;
        }
        // With neither enabled, the port's existing flow-control mode is left unchanged.
        if (flowControl != SerialPort.FLOWCONTROL_NONE)
	  port.setFlowControlMode(flowControl);

	// This value overrides any earlier setReceivedTotalTimeout() call. It is cast to int for the
	// receive timeout and also bounds the wait in read(). The threshold is a byte count: a read
	// returns as soon as one byte has come.
	setReceivedTotalTimeout(getLong(READTOTALTIMEOUT_KEY,
		DEFAULT_READTOTALTIMEOUT));
	port.enableReceiveThreshold(1);
	port.enableReceiveTimeout((int) getReceivedTotalTimeout());
        // The listener registers itself on the port. It must exist before read() can wait on it.
        serialPortListener = new SerialPortListener(port);
        setInputStream(port.getInputStream());
        setOutputStream(port.getOutputStream());
        // The streams are set first because the superclass opens using them.
        super.open();
      } else {
        throw new IOException(toString());
      }
    } catch (Exception e) {
      // If the failure comes after the port was opened, it is closed again before throwing.
      if (tempPort != null) {
        try {
          tempPort.close();
        } catch (Exception ce) {
        }
        if (port == tempPort) {
          port = null;
        }
      }
      throw new IOException(e.toString());
    }
  }

  /**
   * Blocking-read the given stream up to <code>length</code> bytes from 
   * the connection, return the number read as the value of this function.
   * If no data are available, this method blocks and waits for data. The 
   * total timeout is used to reattempt a read if zero bytes are read.
   *
   * @param b The bytes read.
   * @param off The offset within <code>b</code> to place bytes read.
   * @param len The number of bytes to read into <code>b</code>.
   * @return The number of bytes read.
   * @exception IOException Thrown if an error occurs.
   */
  public int read(byte b[], int off, int len) throws IOException {
     // Zero bytes leads to one wait on the listener, ended by a DATA_AVAILABLE notify or the
     // timeout, then exactly one retry. A timeout of 0 waits until notified. An interrupt ends
     // the wait with the interrupt status kept, and the retry still runs.
     int c = super.read(b, off,len);
     if (c == 0) {
       synchronized (serialPortListener) {
         try {
           serialPortListener.wait(getReceivedTotalTimeout()); 
         } catch (InterruptedException e) {
           Thread.currentThread().interrupt();
         } catch (Exception e) { }
       }  
       c = super.read(b, off,len);  
     }
     return c;
  }

  /**
   * Sets the received total timeout.
   *
   * @param t The latest received total timeout.
   */
  public void setReceivedTotalTimeout(long t) {
    // read() uses the new value at once, but the next open() replaces it from the configuration.
    receivedTotalTimeout = t;
  }

  /**
   * Appends information specific to this object to the given 
   * buffer.
   *
   * @param buffer The buffer to append to.
   */
  public void toStringInfo(StringBuffer buffer) {
    super.toStringInfo(buffer);
    buffer.append(',');
    // For example, this appends ",COM1".
    buffer.append(portName);
  }
  
}
