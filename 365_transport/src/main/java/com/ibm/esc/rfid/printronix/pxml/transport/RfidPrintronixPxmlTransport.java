/*
 * Transport for a printer that talks over TCP/IP, framing the incoming byte stream into messages
 * that each end with "</pxml>". processInput cuts complete messages out of the buffer and fires
 * each one as a RfidPrintronixPxmlMessage. startup sends a printer-info request, and the matching
 * report is parsed for configuration. Connection parameters, retry time and idle timeout come from
 * rfidprintronixpxmltransport properties with built-in defaults.
 */
package com.ibm.esc.rfid.printronix.pxml.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.printronix.pxml.transport.messages.RfidPrintronixPxmlTransportMessages;
import com.ibm.esc.rfid.printronix.pxml.transport.service.RfidPrintronixPxmlTransportService;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.service.TransportService;

import java.util.Dictionary;

public class RfidPrintronixPxmlTransport
  extends ConnectionTransport
  implements TransportService, RfidPrintronixPxmlTransportService
{
  public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport";

  /**
   * Terminator that closes every inbound message; framing works by detecting it.
   */
  public static final byte[] PXML_END_BYTES = "</pxml>".getBytes();

  public static final int PXML_END_BYTES_LENGTH = PXML_END_BYTES.length;

  /**
   * Returns how many leading bytes formed complete messages; bytes after the last terminator are
   * not counted.
   */
  protected int processInput(byte[] bytes, int length)
    throws Exception
  {
    int index = 0;
    int dataLength;
    Object timestamp = null;
    byte[] messageBytes;
    MessageService message;

    // Scanning starts at the terminator length, so foundBytes never indexes before the start of
    // the array.
    for (int i = PXML_END_BYTES_LENGTH; i < length; i++)
    {
      byte data = bytes[i];

      if (data == '>')
      {
        // dataLength spans from the end of the previous message through this '>' inclusive.
        // Requiring at least the terminator length keeps the matched "</pxml>" inside the current
        // message.
        dataLength = (i - index) + 1;

        if ((dataLength >= PXML_END_BYTES_LENGTH))
        {
          if (foundBytes(bytes, i))
          {
            // One timestamp is shared by all messages framed from the same buffer.
            if (timestamp == null)
            {
              timestamp = EscObject.getCurrentTimestamp();
            }

            messageBytes = new byte[dataLength];

            System.arraycopy(bytes, index, messageBytes, 0, dataLength);

            message = new RfidPrintronixPxmlMessage(messageBytes);

            fireMessageReceived(timestamp, message);

            index = i + 1;
          }
        }
      }
    }

    return (index);
  }

  /**
   * Requests printer info as the first exchange; the reply is handled in startupMessageReceived.
   */
  public int startup(boolean output)
    throws Exception
  {
    write(RfidPrintronixPxmlTransportMessages.getInfoPrinterGetMessage());

    return (ACTIVE);
  }

  /**
   * The same info request is used as the probe sent after a stretch with no traffic.
   */
  public MessageService noActivityProcessingMessage()
  {
    return (RfidPrintronixPxmlTransportMessages.getInfoPrinterGetMessage());
  }

  public void startupMessageReceived(TransportService source, Object timestamp, MessageService message)
  {
    setState(STARTED);

    if (RfidPrintronixPxmlTransportMessages.getInfoPrinterReportMessage().matches(message) != null)
    {
      // This key holds the table of child name/value pairs that the message parser stored when
      // printer closed inside pxml and info. Any other value type is ignored.
      Object value = message.get("<pxml><info><printer>");

      if (value instanceof Dictionary)
      {
        setConfigurationInformation((Dictionary) value);
      }
    }

    super.startupMessageReceived(source, timestamp, message);
  }

  /**
   * Compares the bytes just before position i with the terminator minus its final '>', which the
   * caller already matched. For example, with i at 20 it checks bytes 14 to 19 against "</pxml".
   */
  public boolean foundBytes(byte[] bytes, int i)
  {
    int j, k;
    j = i - (PXML_END_BYTES_LENGTH - 1);
    k = 0;

    while (j < i)
    {
      if (bytes[j] != PXML_END_BYTES[k++])
      {
        return (false);
      }

      j++;
    }

    return (true);
  }

  public ConnectionService getDefaultConnection()
  {
    return (getDefaultTcpipConnection());
  }

  public ConnectionService getDefaultTcpipConnection()
  {
    // Host defaults to printronixpxml, remote port to 3007 and read timeout to 1000; -1 is passed
    // for the other unset settings.
    return (new TcpipConnection(getString("rfidprintronixpxmltransport.host", "printronixpxml"),
                                getInt("rfidprintronixpxmltransport.remoteport", 3007),
                                getInt("rfidprintronixpxmltransport.localport", -1),
                                getInt("rfidprintronixpxmltransport.readtimeout", 1000),
                                getInt("rfidprintronixpxmltransport.readsize", -1),
                                getInt("rfidprintronixpxmltransport.writesize", -1),
                                getInt("rfidprintronixpxmltransport.linger", -1)));
  }

  public void setup()
  {
    super.setup();

    // The current values serve as fallbacks when these properties are absent.
    setRetryTime(getLong("rfidprintronixpxmltransport.retrytime",
                         getRetryTime()));

    setNoActivityTimeout(getLong("rfidprintronixpxmltransport.noactivitytimeout",
                                 getNoActivityTimeout()));
  }
}
