/*
 * Opens a javax.comm serial port by name and configures it from a ConfigurationService, using the
 * lower-case keys baudrate, databits, parity, stopbits, hardwareflowcontrol, softwareflowcontrol
 * and readtotaltimeout. It then hands the port's streams to StreamConnection. The port and
 * serialPortListener fields are set only by open, so changeBaudRate, and the waiting path of read,
 * need a successful open first. When a read returns zero bytes, read waits on the
 * SerialPortListener for a data-available event and then reads once more.
 */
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

public class SerialConnection
   extends StreamConnection
   implements SerialConnectionService,
              ConnectionService
{
   /**
    * Joined with the port number by getPortName, so 3 becomes "COM3".
    */
   private static final String PREFIX = "COM";
   protected static final char[] TOSTRING_NAME =
      "SerialConnection[".toCharArray();
   /**
    * Indexed by the configured number of data bits, so 5 through 8 select the SerialPort
    * constants. Indices 0 to 4 hold -1, and anything above 8 throws
    * ArrayIndexOutOfBoundsException.
    */
   private static final int[] DATABITS_TABLE =
      { -1,
        -1,
        -1,
        -1,
        -1,
        SerialPort.DATABITS_5,
        SerialPort.DATABITS_6,
        SerialPort.DATABITS_7,
        SerialPort.DATABITS_8 };
   /**
    * Indexed by a stop-bits code rather than a count: 0 gives one stop bit, 1 gives one and a
    * half, and 2 gives two.
    */
   private static final int[] STOP_TABLE =
      { SerialPort.STOPBITS_1,
        SerialPort.STOPBITS_1_5,
        SerialPort.STOPBITS_2 };
   /**
    * Parity code 0 is none, 1 even, 2 odd, 3 mark, 4 space; other values throw
    * ArrayIndexOutOfBoundsException.
    */
   private static final int[] PARITY_TABLE =
      { SerialPort.PARITY_NONE,
        SerialPort.PARITY_EVEN,
        SerialPort.PARITY_ODD ,
        SerialPort.PARITY_MARK,
        SerialPort.PARITY_SPACE };
   /**
    * Set only by open and cleared by close or by a failed open.
    */
   private SerialPort port = null;
   private String portName;
   /**
    * In milliseconds; open overwrites it from readtotaltimeout, and read uses it as its wait
    * limit.
    */
   private long receivedTotalTimeout = 1000;
   /**
    * Created by each open; read waits on it when a read returns zero bytes.
    */
   private SerialPortListener serialPortListener = null;
   
   public SerialConnection(int comPort,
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
      // The port number only becomes a name, for example 2 gives "COM2".
      this (getPortName (comPort),
            baudRate,
            dataBits,
            parity,
            stopBits,
            hardwareFlowControl,
            softwareFlowControl,
            readTotalTimeout,
            readIntervalTimeout,
            writeTotalTimeout);
   }
   
   
   public SerialConnection (String portName,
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
      this.portName = portName;
      // The arguments are stored under the same keys that open and changeBaudRate read back;
      // portName is kept outside the configuration.
      Hashtable hashtable = new Hashtable ();
      hashtable.put ("baudrate", new Integer (baudRate));
      hashtable.put ("databits", new Integer (dataBits));
      hashtable.put ("parity", new Integer (parity));
      hashtable.put ("stopbits", new Integer (stopBits));
      hashtable.put ("hardwareflowcontrol", new Integer 
                                                (hardwareFlowControl));
      hashtable.put ("softwareflowcontrol", new Integer 
                                                (softwareFlowControl));
      hashtable.put ("readtotaltimeout", new Integer (readTotalTimeout));
      hashtable.put ("readintervaltimeout", new Integer 
                                                (readIntervalTimeout));
      hashtable.put ("writetotaltimeout", new Integer (writeTotalTimeout));
      setConfigurationService (new EscConfiguration (hashtable));
   }
   
   public SerialConnection (Dictionary dictionary)
   {
      this (new EscConfiguration (dictionary));
   }
   
   public SerialConnection (ConfigurationService configurationService)
   {
      setConfigurationService (configurationService);
      // With no comport entry the name defaults to "COM1".
      portName = getPortName (getInt ("comport", 1));
   }
   
   public static String getPortName (int comPort)
   {
      StringBuffer stringBuffer = new StringBuffer (PREFIX);
      stringBuffer.append (String.valueOf (comPort));
      return stringBuffer.toString ();
   }
   
   public void changeBaudRate (int baudRate)
      throws RuntimeException
   {
      // Only the baud rate changes; data bits, stop bits and parity are re-read with the same
      // defaults as open. Any failure, including a port that was never opened, is rethrown as a
      // RuntimeException carrying only the message text.
      getConfigurationService().getProperties().put ("baudrate", 
                                                     new Integer (baudRate));
      try
      {
         port.setSerialPortParams 
            (getInt ("baudrate", 19200),
             DATABITS_TABLE [getInt ("databits", 8)],
             STOP_TABLE [getInt ("stopbits", 0)],
             PARITY_TABLE [getInt ("parity", 0)]);
      }
      catch (Exception e)
      {
         throw new RuntimeException (e.toString());
      }
   }
   
   public synchronized void close ()
      throws IOException
   {
      // The stream connection is closed before the port is released.
      super.close ();
      if (port != null)
      {
         port.removeEventListener ();
         // A failure from port.close is recorded rather than thrown, so port is still cleared;
         // handleError then receives that exception, or null when the close succeeded.
         Exception caught = null;
         try
         {
            port.close ();
         }
         catch (Exception exception)
         {
            caught = exception;
         }    
         port = null;
         handleError (caught, CLOSE_RESOURCE, toString());
      }
   }
   
   public long getReceivedTotalTimeout()
   {
      return receivedTotalTimeout;
   }
   
   public String getType()
   {
      return "serial";
   }
   
   public synchronized void open ()
      throws IOException
   {
      CommPort commPort = null;
      try
      {                   
         CommPortIdentifier commPortId =
            CommPortIdentifier.getPortIdentifier (portName);
         // Opens with this connection's toString as the owner name and waits up to 1000 ms for
         // ownership.
         commPort = commPortId.open (toString (), 1000);
         // A port that is not a SerialPort is closed again and open fails.
         if (commPort instanceof SerialPort)
         {
            port = (SerialPort) commPort;
            
            port.setSerialPortParams (getInt ("baudrate", 19200),
                                      DATABITS_TABLE [getInt ("databits", 
                                                              8)],
                                      STOP_TABLE [getInt ("stopbits", 0)],                          
                                      PARITY_TABLE [getInt ("parity", 0)]);
            // Only the value 1 turns a flow control on. When both are off, setFlowControlMode is
            // never called and the port keeps its current mode.
            boolean softwareflowcontrol =
               getInt ("softwareflowcontrol", 0) == 1;
            
            boolean hardwareflowcontrol = 
               getInt ("hardwareflowcontrol", 0) == 1;
            
            // Collects flag bits; with both options on, all four XON/XOFF and RTS/CTS in and out
            // bits are combined.
            int temp = 0;
            if (softwareflowcontrol)
               temp |= (SerialPort.FLOWCONTROL_XONXOFF_IN |
                        SerialPort.FLOWCONTROL_XONXOFF_OUT);
            if (hardwareflowcontrol)
               temp |= (SerialPort.FLOWCONTROL_RTSCTS_IN |
                        SerialPort.FLOWCONTROL_RTSCTS_OUT);
            if (temp != 0)
               port.setFlowControlMode (temp);
            setReceivedTotalTimeout (getLong ("readtotaltimeout", 1000));
            // The read total timeout, cast to int, is the receive timeout; the threshold is a
            // byte count, so a read returns as soon as one byte has come.
            port.enableReceiveThreshold (1);
            port.enableReceiveTimeout ((int) getReceivedTotalTimeout ());
            // The listener registers itself with the port for data-available events.
            serialPortListener = new SerialPortListener (port);
            setInputStream (port.getInputStream());
            setOutputStream (port.getOutputStream());
            // Runs only after both streams are set.
            super.open ();
         }
         else
         {
            throw new IOException (toString ());
         }
      }
      catch (Exception exception)
      {
         // A port opened here is closed again; a port held by an earlier open stays open.
         if (commPort != null)
         {
            commPort.close ();
            if (port == commPort)
               port = null;
         }
         // Every failure, including the IOException for a port that is not serial, is rethrown as
         // a new IOException with only the message text.
         throw new IOException (exception.toString());
      }
   }
   
   public int read (byte[] data, int offset, int size)
      throws IOException
   {
      // A second read follows at most one wait, and its result is returned even when it is zero. A
      // timeout of 0 makes Object.wait block until the listener notifies.
      int bytesRead = super.read (data, offset, size);
      if (bytesRead == 0)
      {
         // wait for the listener to signal that data is available
         synchronized (serialPortListener)
         {
            try
            {
               serialPortListener.wait (getReceivedTotalTimeout());
            }
            catch (Exception exception)
            {
               // Restores the interrupt flag so callers can still see it; the second read runs
               // anyway.
               if (exception instanceof InterruptedException)
                  Thread.currentThread ().interrupt ();
            }
         }
         bytesRead = super.read (data, offset, size);
      }
      return bytesRead;
   }
   
   public void setReceivedTotalTimeout (long receivedTotalTimeout)
   {
      // A change after open affects only read's wait, not the port's receive timeout set in open.
      this.receivedTotalTimeout = receivedTotalTimeout;
   }
   
   public void toStringInfo (StringBuffer stringBuffer)
   {
      super.toStringInfo (stringBuffer);
      // For example, this appends ",COM1".
      stringBuffer.append (',');
      stringBuffer.append (portName);
   }                                     
}
