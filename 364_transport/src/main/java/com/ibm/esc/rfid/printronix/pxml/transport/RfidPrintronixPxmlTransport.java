/*
 * Runs a PXML session with a printer over TCP/IP. On startup it sends the info printer get request
 * and then splits the incoming bytes into messages that end in "</pxml>". processInput uses
 * foundBytes to find each end tag and wraps each complete message in RfidPrintronixPxmlMessage.
 * startupMessageReceived reads the "<pxml><info><printer>" group from a reply matching the info
 * printer report and uses it as configuration information. Connection and timing settings come
 * from rfidprintronixpxmltransport properties, falling back to the service interface defaults.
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
  implements TransportService,
             RfidPrintronixPxmlTransportService
{
  public static final java.lang.String CLASS_NAME =
    "com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport";

  /**
   * The seven end-tag bytes; no message can be shorter than this.
   */
  public static final byte[] PXML_END_BYTES = "</pxml>".getBytes();
  public static final int PXML_END_BYTES_LENGTH = PXML_END_BYTES.length;

  protected int processInput (byte[] bytes, int len)
    throws Exception
  {
    int start = 0;
    java.lang.Object timestamp = null;

    // Starting at index 7 keeps every index foundBytes reads at zero or above.
    for (int i = PXML_END_BYTES_LENGTH; i < len; i++)
    {
      if (bytes[i] == '>')
      {
        // size counts the bytes from the current message start through this '>'. Requiring at
        // least seven keeps the end tag inside the current message rather than overlapping the
        // previous one.
        int size = i - start + 1;

        if (size >= PXML_END_BYTES_LENGTH)
        {
          if (foundBytes(bytes, i) == true)
          {
            // All messages split from one buffer share a single timestamp.
            if (timestamp == null)
            {
              timestamp = EscObject.getCurrentTimestamp();
            }

            byte[] messageBytes = new byte[size];

            System.arraycopy(bytes, start, messageBytes, 0, size);

            fireMessageReceived(
              timestamp,
                new RfidPrintronixPxmlMessage(messageBytes));

            start = i + 1;
          }
        }
      }
    }

    // Returns the offset just past the last complete message, or 0 if none was found.
    return start;
  }

  public int startup (boolean first)
    throws Exception
  {
    // Sends the printer information request before reporting ACTIVE.
    write(RfidPrintronixPxmlTransportMessages.getInfoPrinterGetMessage());
    return ACTIVE;
  }

  public MessageService noActivityProcessingMessage ()
  {
    return RfidPrintronixPxmlTransportMessages.getInfoPrinterGetMessage();
  }

  public void startupMessageReceived (TransportService source,
                                      java.lang.Object timestamp,
                                      MessageService message)
  {
    // The state becomes STARTED on any startup message, whether or not it matches the report.
    setState(STARTED);

    MessageService info =
      RfidPrintronixPxmlTransportMessages.getInfoPrinterReportMessage().matches(
         message);

    if (info != null)
    {
      // getMap stores this group as a Hashtable, which is why the Dictionary check succeeds for a
      // parsed report.
      java.lang.Object infoObject = message.get("<pxml><info><printer>");

      if (infoObject instanceof Dictionary)
      {
        setConfigurationInformation((Dictionary)infoObject);
      }
    }

    super.startupMessageReceived(source, timestamp, message);
  }

  // Checks the bytes before the '>' at the given index against the rest of PXML_END_BYTES.
  public boolean foundBytes (byte[] bytes, int start)
  {
    boolean found = true;

    int count = 0;

    // Example: for a '>' at index 20, bytes 14 to 19 are compared with "</pxml"; the caller has
    // already matched the '>'. The loop stops at the first mismatch.
    start -= PXML_END_BYTES_LENGTH - 1;

    for (int i = start; (found == true) && (i < start + PXML_END_BYTES_LENGTH - 1); i++)
    {
      if (bytes[i] != PXML_END_BYTES[count++])
      {
        found = false;
      }
    }

    return found;
  }

  public ConnectionService getDefaultConnection ()
  {
    return getDefaultTcpipConnection();
  }

  public ConnectionService getDefaultTcpipConnection ()
  {
    // Each setting is read from its property, with the matching service constant as the default.
    return new TcpipConnection(
                 getString("rfidprintronixpxmltransport.host",
                           DEFAULT_HOST),
                 getInt("rfidprintronixpxmltransport.remoteport",
                        DEFAULT_REMOTEPORT),
                 getInt("rfidprintronixpxmltransport.localport",
                        DEFAULT_LOCALPORT),
                 getInt("rfidprintronixpxmltransport.readtimeout",
                        DEFAULT_READTIMEOUT),
                 getInt("rfidprintronixpxmltransport.readsize",
                        DEFAULT_READSIZE),
                 getInt("rfidprintronixpxmltransport.writesize",
                        DEFAULT_WRITESIZE),
                 getInt("rfidprintronixpxmltransport.linger",
                        DEFAULT_LINGER));
  }

  public void setup ()
  {
    super.setup();
    // The current retry time and no-activity timeout are kept when their properties give nothing
    // else.
    setRetryTime(
      getLong("rfidprintronixpxmltransport.retrytime", getRetryTime()));
    setNoActivityTimeout(
      getLong("rfidprintronixpxmltransport.noactivitytimeout", getNoActivityTimeout()));
  }
}
