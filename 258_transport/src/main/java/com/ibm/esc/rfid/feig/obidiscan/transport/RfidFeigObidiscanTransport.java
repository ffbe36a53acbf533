package com.ibm.esc.rfid.feig.obidiscan.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.feig.obidiscan.transport.messages.RfidFeigObidiscanTransportMessages;
import com.ibm.esc.rfid.feig.obidiscan.transport.service.RfidFeigObidiscanTransportService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ResponseTransport;
import com.ibm.esc.transport.Transport;
import com.ibm.esc.transport.service.TransportService;

/**
 * This class defines the response transport for FEIG OBID i-scan devices.
 */
public class RfidFeigObidiscanTransport 
    extends ResponseTransport 
    implements TransportService, RfidTransportService,
               RfidFeigObidiscanTransportService {

  // Class name constant.
  public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport";

  // Extended mode signifier.
  public static final byte EXTENDED_MODE_BYTE = 0x02;

  // Extended mode flag.
  private boolean extendedMode = false;

  /**
   * This method calculates the CRC-16 (reflected polynomial 0x8408,
   * initial value 0xffff) over the specified range of bytes.
   *
   * @param bytes the bytes of the message to calculate the CRC for
   *
   * @param index the index within the byte array of the first
   *              byte to calculate the CRC for
   *
   * @param length the index after the last byte to calculate the CRC for
   *
   * @return the CRC for the specified bytes
   */
  public int computeCrc(byte[] bytes,
                        int index,
                        int length) {
    // This is a reflected CRC-16 with no final XOR. Run over a whole frame, including its two
    // trailing CRC bytes stored low byte first, it leaves 0, and processInput relies on that.
    int crc = 0xffff;
    for(int b = index; b < length; b++) {
      // The mask keeps only the low 8 bits, so negative bytes are not sign-extended into the CRC.
      crc ^= bytes[b] & 0xff;
      for(int i = 0; i < 8; i++) {
        if ((crc & 0x0001) == 1) {
          crc = (crc >> 1) ^ 0x8408;
        }
        else {
          crc = crc >> 1;
        }
      }
    }
    return(crc);
  }

  /**
   * This overridden method processes the provided input bytes for messages.
   * For messages received from the device the following procedure is used:
   * <ul>
   * <li>the length byte in the message is used to find the end of the message</li>
   * <li>a <code>ResponseMessageService</code> object is created for the
   *     message and fired in a messageReceived event</li>
   * </ul>
   *
   * @param bytes the bytes of the message received
   *
   * @param length the number of valid bytes received
   *
   * @return the index in the bytes after the last valid message received
   */
  protected int processInput(byte[] bytes,
                             int length) 
      throws
        Exception {
    int b;
    Object timestamp = null;
    // A frame is only examined while more than four bytes are unread. Any shorter tail stays
    // unconsumed, because the returned index stops before it.
    for(b = 0; (length - b) > 4;) {
      boolean extendedLength = false;
      int messageLength = bytes[b] & 0xff;
      // length byte and CRC
      int minimumLength = 3;
      // A first byte of 0x02 marks an extended frame whose length is in the next two bytes, high
      // byte first; 02 00 0A means 10 bytes. A standard length byte of 2 could never pass the
      // 3-byte minimum, so the two cannot be confused.
      if (messageLength == EXTENDED_MODE_BYTE) {
        extendedLength = true;
        messageLength = ((bytes[b+1] & 0xff) << 8) + (bytes[b+2] & 0xff);
        // extended header and CRC
        minimumLength = 5;
        // One extended frame received switches later writes to extended framing, and nothing here
        // switches it back off.
        setExtendedMode(true);
      }
      // A length too small to hold the header and CRC cannot start a frame, so scanning moves on
      // one byte to resynchronise.
      if (messageLength < minimumLength) {
        // not a valid frame start, skip the byte
        b++;
        continue;
      }
      // For an incomplete frame the loop breaks with b still at its start, so its bytes are kept
      // for a later call.
      if (messageLength <= (length - b)) {
        // The CRC is computed over the entire frame including its own CRC, so an intact frame
        // gives 0.
        int crc = computeCrc(bytes,
                             b,
                             b + messageLength);
        byte[] messageBytes = null;
        // Standard frames are widened to the extended layout: 0x02, then length + 2 in two bytes,
        // high byte first, in place of the old length byte. A 6-byte frame becomes 02 00 08
        // followed by its last five bytes.
        if (!extendedLength) {
          messageBytes = new byte[messageLength+2];
          System.arraycopy(bytes,b,messageBytes,2,messageLength);
          messageBytes[0] = EXTENDED_MODE_BYTE;
          messageBytes[1] = (byte)((messageLength+2) >> 8);
          messageBytes[2] = (byte)(messageLength+2);
        }
        else {
          messageBytes = new byte[messageLength];
          System.arraycopy(bytes,b,messageBytes,0,messageLength);
        }
        // Each frame is paired with the last request written. The request is then cleared, so only
        // the first frame in a batch carries it.
        RfidFeigObidiscanResponseMessage message = new RfidFeigObidiscanResponseMessage(messageBytes,getSentMessage());
        setSentMessage(null);
        // All frames decoded in one call share a single timestamp.
        if (timestamp == null) {
          timestamp = getCurrentTimestamp();
        }
        // A bad CRC is reported as error 2007 instead of being delivered. The frame is still
        // consumed below, so it is not parsed again.
        if (crc == 0x0000) {
          fireMessageReceived(timestamp,
                              message);
        }
        else {
          // CRC error
          handleError(null,
                      BAD_CHECKSUM_RESOURCE,
                      message);
        }
        b += messageLength;
      }
      else {
        break;
      }
    }
    return(b);
  }

  /**
   * This overridden method is used to startup the transport.
   *
   * @param synchronous set to true if should do startup
   *                    transport synchronously
   *
   * @return the startup result code
   *
   * @exception Exception on error
   */
  public int startup(boolean synchronous) 
      throws
        Exception {
    // The software version request serves as the startup probe; startupMessageReceived decodes the
    // reply that arrives in the startup state.
    write(RfidFeigObidiscanTransportMessages.getSoftwareVersionGetMessage());
    return(4);
  }

  /**
   * This overridden method returns a small request
   * to the device whose response means that the device is functioning
   * normally. The software version get message is used.
   *
   * @return the <code>MessageService</code> object to request when no
   *         activity is received
   */
  public MessageService noActivityProcessingMessage() {
    return(RfidFeigObidiscanTransportMessages.getSoftwareVersionGetMessage());
  }

  /**
   * This overridden method is called when a response message is received while
   * in the processing startup state.
   *
   * @param transport the <code>TransportService</code> responding to this
   *                  message received event
   * @param timestamp the timestamp associated with this event
   * @param message a <code>ResponseMessageService</code> object,
   *        representing the message received
   */
  public void startupMessageReceived(TransportService transport,
                                     Object timestamp,
                                     MessageService message) {
    responseReceived();
    MessageService messageService =
      RfidFeigObidiscanTransportMessages.getSoftwareVersionReportExtendedMessage();
    // This is recorded before decoding, so the framing in use is reported even when the reply
    // cannot be decoded.
    putConfigurationInformation("EXTENDED_MODE",new Boolean(getExtendedMode()));
    if (messageService != null) {
      Object object = messageService.decodeMessage(message);
      // Each field is stored only if the decoded bytes reach it, and byte 3 is not used.
      if (object instanceof byte[]) {
        byte[] bytes = (byte[])object;
        if (bytes.length > 1) {
          StringBuffer buffer = new StringBuffer(32);
          // This is a decimal pair; bytes 3 and 16 give "3.16".
          buffer.append(Integer.toString(bytes[0] & 0x00ff));
          buffer.append('.');
          buffer.append(Integer.toString(bytes[1] & 0x00ff));
          putConfigurationInformation("SW_REV",buffer.toString());
        }
        if (bytes.length > 2) {
          putConfigurationInformation("D_REV",Integer.toString(bytes[2] & 0x00ff));
        }
        if (bytes.length > 4) {
          StringBuffer buffer = new StringBuffer(32);
          buffer.append("0x");
          // The hex value has no zero padding, so 0x05 gives "0x5".
          buffer.append(Integer.toHexString(bytes[4] & 0x00ff));
          putConfigurationInformation("SW-TYPE",buffer.toString());
        }
        if (bytes.length > 6) {
          StringBuffer buffer = new StringBuffer(32);
          buffer.append("0x");
          // Bytes 5 and 6 form one big-endian value; 0x01 and 0x2a give "0x12a".
          buffer.append(Integer.toHexString(((bytes[5] & 0x00ff) << 8) + (bytes[6] & 0x00ff)));
          putConfigurationInformation("TR-TYPE",buffer.toString());
        }
      }
      // The state only advances when a report message is available to decode with.
      setState(STARTED);
    }
  }

  /**
   * This overridden method writes the message bytes to the
   * transport connection. The length byte of the message is also
   * set appropriately. The actual write to the connection is done
   * using the shared transport <code>writeblock</code>.
   *
   * @param message the message to write
   *
   * @exception Exception on error
   */
  public void write(MessageService message) 
      throws
        Exception {
    // Header, CRC and the pending sent message are all set while holding writeBlock, so concurrent
    // writes cannot interleave them.
    synchronized(writeBlock) {
      byte[] bytes = message.getBytes();
      int length = bytes.length;
      // Messages are built in extended layout, with first byte 0x02 and two header bytes to spare.
      if (bytes[0] == EXTENDED_MODE_BYTE) {
        if (getExtendedMode()) {
          // This is the total frame length, high byte first.
          bytes[1] = (byte)(length >> 8);
          bytes[2] = (byte)(length & 0x00ff);
        }
        else {
          // Standard framing drops the two spare bytes and puts the length in the new first byte,
          // so a 10-byte message goes out as 8 bytes starting with 8.
          byte[] copyBytes = new byte[length-2];
          System.arraycopy(bytes,2,copyBytes,0,length-2);
          length -= 2;
          bytes = copyBytes;
          bytes[0] = (byte)length;
        }
      }
      else {
        bytes[0] = (byte)length;
      }
      // The CRC covers everything before its own two bytes and is stored low byte first, the order
      // that the zero check in processInput expects.
      int crc = computeCrc(bytes,0,length-2);
      bytes[length-1] = (byte)(crc >> 8);
      bytes[length-2] = (byte)(crc & 0x00ff);
      // This is set before sending so processInput can pair the reply with this request.
      setSentMessage(message);
      super.write(bytes);
    }
  }

  /**
   * This overridden method returns the default connection to open
   * based on the connection selected.
   *
   * @return the connection to open by default
   */
  public ConnectionService getDefaultConnection() {
    String connection = getString("rfidfeigobidiscantransport.connection","serial");
    // Any value other than "tcpip" selects serial.
    if (connection.equals("tcpip")) {
      return(getDefaultTcpipConnection());
    }
    return(getDefaultSerialConnection());
  }

  /**
   * This overridden method returns the default response
   * timeout.
   *
   * @return the default response timeout
   */
  public long getDefaultResponseTimeout() {
    return(getLong("rfidfeigobidiscantransport.responsetimeout",6000L));
  }

  public ConnectionService getDefaultSerialConnection() {
    return(new SerialConnection(getInt("rfidfeigobidiscantransport.comport",
                                       1),
                                getInt("rfidfeigobidiscantransport.baudrate",
                                       38400),
                                getInt("rfidfeigobidiscantransport.databits",
                                       8),
                                getInt("rfidfeigobidiscantransport.parity",
                                       1),
                                getInt("rfidfeigobidiscantransport.stopbits",
                                       0),
                                getInt("rfidfeigobidiscantransport.hardwareflowcontrol",
                                       0),
                                getInt("rfidfeigobidiscantransport.softwareflowcontrol",
                                       0),
                                getInt("rfidfeigobidiscantransport.readtotaltimeout",
                                       1000),
                                getInt("rfidfeigobidiscantransport.readintervaltimeout",
                                       100),
                                getInt("rfidfeigobidiscantransport.writetotaltimeout",
                                       200)));
  }

  public ConnectionService getDefaultTcpipConnection() {
    return(new TcpipConnection(getString("rfidfeigobidiscantransport.host",
                                         "feigobidiscan"),
                               getInt("rfidfeigobidiscantransport.remoteport",
                                      10001),
                               getInt("rfidfeigobidiscantransport.localport",
                                      -1),
                               getInt("rfidfeigobidiscantransport.readtimeout",
                                      1000),
                               getInt("rfidfeigobidiscantransport.readsize",
                                      -1),
                               getInt("rfidfeigobidiscantransport.writesize",
                                      -1),
                               getInt("rfidfeigobidiscantransport.linger",
                                      -1)));
  }

  /**
   * This method gets whether messages are framed in extended mode.
   *
   * @return true if extended mode is used
   */
  public boolean getExtendedMode() {
    return(extendedMode);
  }

  /**
   * This method sets whether messages are framed in extended mode.
   *
   * @param mode true if extended mode is to be used
   */
  public void setExtendedMode(boolean mode) {
    extendedMode = mode;
  }

  /**
   * This method is called by the service to perform any setup before
   * it is startedup.  This is called after instantiation and before
   * startup.
   */
  public void setup() {
    super.setup();
    // The initial framing comes from configuration, but receiving an extended frame can still turn
    // it on later.
    setExtendedMode(getBoolean("rfidfeigobidiscantransport.extendedmode",false));
    // The current values serve as defaults, so properties that are not set leave them unchanged.
    setRetryTime(
      getLong("rfidfeigobidiscantransport.retrytime",
             getRetryTime()));
    setNoActivityTimeout(
      getLong("rfidfeigobidiscantransport.noactivitytimeout",
             getNoActivityTimeout()));
  }
}
