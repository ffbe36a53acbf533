package com.ibm.esc.rfid.printronix.pgl.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.service.TransportService;

/**
 * Printronix pgl transport class.
 */
public class RfidPrintronixPglTransport
          extends ConnectionTransport
          implements TransportService, RfidPrintronixPglTransportService {
  // Class name constant
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport";

  /**
   * Build raw input messages from the text buffer.
   *
   * A message ends with a data block whose size is given by an
   * "n" count followed by a type character ('B', 'H' or 'S') and '='.
   *
   * @param bytes The bytes.
   * @param length The bytes length.
   * @exception Exception Thrown on errors.
   * @return The number of bytes handled.
   */
  protected int processInput(
    byte[] bytes,
    int length
  )
    throws Exception {
    Object timestamp = null;
    int remaining = 0;
    for(int start = 0; start < length; start++) {
      if(bytes[start] != '=') {
        continue;
      }
      for(int end = start - 1; end >= 0; end--) {
        if(bytes[end] != 'n') {
          continue;
        }
        // The count sits between the 'n' and the two bytes before '=': the byte just before '=' is
        // the type and the one before it is skipped. Only the nearest 'n' before the '=' is used.
        try {
          String nstr = new String(bytes, end + 1, start - end - 3);
          // binary message type determines binary expected length
          int binary = Integer.parseInt(nstr);
          // Default 'H' length is two bytes per started group of eight counts, e.g. count 20 gives
          // (27 >> 3) << 1 = 6.
          int expected = binary + 7 >> 3 << 1;
          switch(bytes[start - 1]) {
            case 'B' :
              // one byte per count
              expected = binary;
              break;
            case 'H' :
              // two bytes per started group of eight
              break;
            case 'S' :
              // one byte per started group of eight
              expected = binary + 7 >> 3;
              break;
            default :
              // unknown type is reported, the 'H' length is still used
              handleError(
                null,
                INVALID_MESSAGE_RESOURCE,
                new Message(bytes, 0, length)
              );
              break;
          }
          // The message runs from the end of the last handled message through '=' plus the data
          // block. E.g. remaining 0, '=' at 10, expected 6 gives 17 bytes.
          int size = start - remaining + expected + 1;
          // An incomplete message is left unconsumed so a later call sees it again with more
          // bytes.
          if(size <= length - remaining) {
            byte[] message = new byte[size];
            System.arraycopy(
              bytes,
              remaining,
              message,
              0,
              size
            );
            AsciiMessage ascii = new AsciiMessage(message);
            // All messages built in one call share a single timestamp.
            if(timestamp == null) {
              timestamp = EscObject.getCurrentTimestamp();
            }
            fireMessageReceived(
              timestamp,
              ascii
            );
            remaining += size;
          }
        } catch(Exception exception) {
          // Any parse failure reports error 2006 and consumes the whole buffer.
          handleError(
            null,
            INVALID_MESSAGE_RESOURCE,
            new Message(bytes, 0, length)
          );
          return length;
        }
        break;
      }
    }
    // Bytes after the last complete message are not counted as handled.
    return remaining;
  }

  /**
   * Get default connection service.
   *
   * @return The default connection service. The default connection service
   * value is read from the configuration using the key
   * "rfidprintronixpgltransport.connection" defaulting to serial, and selects one of:
   * <ul>
   * <li>serial
   * <li>tcpip
   * </ul>
   */
  public ConnectionService getDefaultConnection() {
    String connection = getString(
      "rfidprintronixpgltransport.connection",
      "serial"
    );
    // Any value other than "tcpip" selects serial.
    if(connection.equals("tcpip")) {
      return getDefaultTcpipConnection();
    }
    return getDefaultSerialConnection();
  }

  /**
   * Get default serial connection service.
   *
   * @return The default serial connection service.
   */
  public ConnectionService getDefaultSerialConnection() {
    return new SerialConnection(
      getInt("rfidprintronixpgltransport.comport", 1),
      getInt("rfidprintronixpgltransport.baudrate", 9600),
      getInt("rfidprintronixpgltransport.databits", 8),
      getInt("rfidprintronixpgltransport.parity", 0),
      getInt("rfidprintronixpgltransport.stopbits", 0),
      getInt("rfidprintronixpgltransport.hardwareflowcontrol", 0),
      getInt("rfidprintronixpgltransport.softwareflowcontrol", 0),
      getInt("rfidprintronixpgltransport.readtotaltimeout", 1000),
      getInt("rfidprintronixpgltransport.readintervaltimeout", 100),
      getInt("rfidprintronixpgltransport.writetotaltimeout", 1000)
    );
  }

  /**
   * Get default tcpip connection service.
   *
   * @return The default tcpip connection service.
   */
  public ConnectionService getDefaultTcpipConnection() {
    return new TcpipConnection(
      getString("rfidprintronixpgltransport.host", "printronixpgl"),
      getInt("rfidprintronixpgltransport.remoteport", 9100),
      getInt("rfidprintronixpgltransport.localport", -1),
      getInt("rfidprintronixpgltransport.readtimeout", 1000),
      getInt("rfidprintronixpgltransport.readsize", -1),
      getInt("rfidprintronixpgltransport.writesize", -1),
      getInt("rfidprintronixpgltransport.linger", -1)
    );
  }

  /**
   * Setup.
   */
  public void setup() {
    super.setup();
    // Runs after super.setup() so the values it leaves in place serve as defaults.
    setRetryTime(getLong("rfidprintronixpgltransport.retrytime", getRetryTime()));
    setNoActivityTimeout(getLong("rfidprintronixpgltransport.noactivitytimeout", getNoActivityTimeout()));
  }
}
