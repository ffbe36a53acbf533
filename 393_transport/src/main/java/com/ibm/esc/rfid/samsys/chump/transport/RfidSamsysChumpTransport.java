package com.ibm.esc.rfid.samsys.chump.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.rfid.samsys.chump.transport.messages.RfidSamsysChumpTransportMessages;
import com.ibm.esc.rfid.samsys.chump.transport.service.RfidSamsysChumpTransportService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ResponseTransport;
import com.ibm.esc.transport.service.TransportService;

/**
 * Transport for Samsys CHUMP protocol RFID readers.
 */
public class RfidSamsysChumpTransport extends ResponseTransport implements TransportService, RfidSamsysChumpTransportService {

  /**
   * CLASS_NAME
   */
  public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport";

  /**
   * HEX_TABLE
   */
  protected static final byte[] HEX_TABLE = Nls.HEX_UPPER_TABLE;

  /**
   * Process a byte array of input data.
   * 
   * @param buffer
   *          byte array buffer containing the input data
   * @param length
   *          number of bytes contained in the buffer
   * @return offset of the first byte in the buffer that has not been consumed
   * @exception Exception
   *              if an error occurs
   */
  protected int processInput(byte[] buffer, int length) throws Exception {
    // One timestamp is shared by every frame found in this buffer, and it is only taken once a
    // good frame is found.
    Object timestamp = null;

    int offset = 0;

    // offset marks the start of the current frame and i scans for its end. Any bytes from offset
    // onward that are not consumed are returned, so the caller can keep them for the next call.
    for (int i = offset + 1; i < length; i++) {
      int initialOffset = offset;

      // Bytes before the next '{' or '}' belong to no frame. They are skipped and reported
      // together as one 2006 error.
      while (buffer[offset] != '{' && buffer[offset] != '}') {
        offset++;
        i++;

        if (i == length) {
          break;
        }
      }

      if (offset != initialOffset) {
        byte[] dataBytes = new byte[offset - initialOffset];
        System.arraycopy(buffer, initialOffset, dataBytes, 0, dataBytes.length);
        handleError(null, INVALID_MESSAGE_RESOURCE, new Message(dataBytes));
      }

      // No frame start was found before the end of the buffer. Returning offset keeps any pending
      // bytes.
      if (i == length) {
        return offset;
      }

      // A frame ends at "\r\n".
      if (buffer[i - 1] == '\r' && buffer[i] == '\n') {
        boolean good = true;
        int csLength = 2;

        // A '!' in either of the two bytes before "\r\n" means the frame has no checksum.
        // Otherwise the frame must end ";HH\r\n", where HH is the two uppercase hex digits of the
        // low byte of the sum of all bytes from the brace through ';'. For example, a sum of 0x2C5
        // gives "C5".
        if (buffer[i - 2] != '!' && (i - 3 < offset || buffer[i - 3] != '!')) {
          csLength = 4;

          int cs = 0;

          for (int j = offset; j < i - 3; j++) {
            cs += buffer[j];
          }

          if (i - 4 >= offset && buffer[i - 4] == ';') {
            if (buffer[i - 3] != HEX_TABLE[(cs >> 4) & 0xf] || buffer[i - 2] != HEX_TABLE[cs & 0xf]) {
              good = false;
              byte[] dataBytes = new byte[i - offset + 1];
              System.arraycopy(buffer, offset, dataBytes, 0, dataBytes.length);
              handleError(null, BAD_CHECKSUM_RESOURCE, new AsciiMessage(dataBytes));
            }
          }
          else {
            // A frame without ';' is accepted only if it is longer than 3 bytes and "Fv" follows
            // the brace.
            int packetLength = i - offset + 1;

            if (packetLength <= 3 || buffer[offset + 1] != 'F' || buffer[offset + 2] != 'v') {
              good = false;
              byte[] dataBytes = new byte[packetLength];
              System.arraycopy(buffer, offset, dataBytes, 0, dataBytes.length);
              Message message = new Message(dataBytes);
              handleError(null, INVALID_MESSAGE_RESOURCE, message);
            }
          }
        }

        // Resynchronise after a bad frame by skipping to the next brace or the end. The i-- makes
        // offset = i + 1 land on that brace, and the loop's i++ then moves one past it.
        if (!good) {
          while (true) {
            if (i == length) {
              break;
            }
            if (buffer[i] == '{') {
              break;
            }
            if (buffer[i] == '}') {
              break;
            }
            i++;
          }

          i--;
        }
        else {
          byte[] dataBytes = new byte[i - offset + 1];

          if (dataBytes.length != 0) {
            System.arraycopy(buffer, offset, dataBytes, 0, dataBytes.length);

            if (timestamp == null) {
              timestamp = EscObject.getCurrentTimestamp();
            }

            SamsysMessage message = null;

            // The message class chosen here decides how many trailing bytes getDataLength
            // excludes.
            if (csLength == 4) {
              message = new SamsysMessage(dataBytes, getSentMessage());
            }
            else {
              message = new SamsysNochecksumMessage(dataBytes, getSentMessage());
            }

            // Frames opened with '{' are delivered as responses. Frames opened with '}' go through
            // fireMessageReceivedNoResponse.
            if (buffer[offset] == '{') {
              fireMessageReceived(timestamp, message);
            }
            else {
              fireMessageReceivedNoResponse(timestamp, message);
            }
          }
        }

        // The next frame starts right after '\n'.
        offset = (i + 1);
      }
    }

    return offset;
  }

  /**
   * Indicates to the transport that is has been started.
   * 
   * @param block
   *          block until the startup has completed
   * @return retry timeout value, in seconds, or -1 for no retry
   * @exception Exception
   *              if an error occurs
   */
  public int startup(boolean block) throws Exception {
    super.startup(block);
    // The reply to this request is handled in startupMessageReceived.
    write(RfidSamsysChumpTransportMessages.getVersionGetRequestMessage());
    return ACTIVE;
  }

  /**
   * Obtain the message to send on no activity.
   * 
   * @return no activity processing message
   */
  public MessageService noActivityProcessingMessage() {
    return RfidSamsysChumpTransportMessages.getVersionGetRequestMessage();
  }

  /**
   * Indicates to the transport that is has been shutdown.
   * 
   * @param block
   *          block until the shutdown has completed
   */
  public void shutdown(boolean block) {
    // Sent before the superclass shutdown runs.
    writeAndReport(RfidSamsysChumpTransportMessages.getStopNotificationRequestMessage());
    super.shutdown(block);
  }

  /**
   * Notification that a startup message has been received.
   * 
   * @param signaller
   *          signalling instance
   * @param timestamp
   *          timestamp at which the event occurred, according to the system clock
   * @param message
   *          startup message
   */
  public void startupMessageReceived(TransportService signaller, Object timestamp, MessageService message) {
    // Every startup message counts as a response, whatever it matches.
    responseReceived();

    if (RfidSamsysChumpTransportMessages.getVersionReportMessage().matches(message) != null) {
      Object value = message.get("s");

      if (value != null) {
        putConfigurationInformation("serialnumber", value);
      }

      value = message.get("d");

      if (value != null) {
        putConfigurationInformation("readerversion", value);
      }

      try {
        // Once the version report is in, ask for the SCW. A write failure is only printed.
        write(RfidSamsysChumpTransportMessages.getSCWGetRequestMessage().getBytes(), 0L);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }

    if (RfidSamsysChumpTransportMessages.getSCWReportMessage().matches(message) != null) {
      Object value = RfidSamsysChumpTransportMessages.getSCWReportMessage().decodeMessage(message);

      if (value instanceof Number) {
        int scw = ((Number)value).intValue();
        int expectedScw;

        // In echo mode, bit 7 of each of the low three bytes is cleared, and so is everything
        // above them. Otherwise those bits are set; & binds tighter than |. For example, 0x010203
        // becomes 0x818283 when not echoing, and 0x818283 becomes 0x010203 when echoing.
        if (isEcho()) {
          expectedScw = scw & 0x7f7f7f;
        }
        else {
          expectedScw = scw & 0xffffff | 0x808080;
        }

        // A set request is written only when the reader's value differs.
        if (scw != expectedScw) {
          try {
            MessageService messageService = RfidSamsysChumpTransportMessages.getSCWSetRequestMessage();
            MessageService sendMessage = (MessageService)messageService.clone();
            // The value is encoded into the clone, and the clone's bytes are sent.
            messageService.encodeMessage((Message)sendMessage, new Integer(expectedScw));
            write(sendMessage.getBytes(), 0L);
          }
          catch (Exception e) {
            e.printStackTrace();
            return;
          }
        }

        // Reached for any numeric SCW report unless writing a needed set request failed.
        setState(STARTED);
      }
    }
  }

  /**
   * Write to the transport's channel, filling in the checksum when its
   * first character is the placeholder 'X'.
   * 
   * @param bytes
   *          bytes
   * @param timeout
   *          timeout to use for the operation
   * @exception Exception
   *              if an error occurs
   */
  protected void write(byte[] bytes, long timeout) throws Exception {
    // Arrays shorter than 4 bytes throw here. Only the byte at length-4 is tested. The bytes at
    // length-4 and length-3 are overwritten in the caller's array with the same checksum
    // processInput verifies.
    if (bytes[bytes.length - 4] == 'X') {
      int cs = 0;

      for (int i = 0; i < bytes.length - 4; i++) {
        cs += bytes[i];
      }

      bytes[bytes.length - 4] = HEX_TABLE[(cs >> 4) & 0xf];
      bytes[bytes.length - 3] = HEX_TABLE[cs & 0xf];
    }

    super.write(bytes, timeout);
  }

  /**
   * Obtain the default connection to use.
   * <p>
   * <blockquote>By default, this method returns a serial connection.</blockquote>
   * </p>
   * 
   * @return default connection
   */
  public ConnectionService getDefaultConnection() {
    // Only the exact value "tcpip" selects TCP/IP; any other value gives serial.
    if (getString("rfidsamsyschumptransport.connection", "serial").equals("tcpip")) {
      return getDefaultTcpipConnection();
    }
    return getDefaultSerialConnection();
  }

  /**
   * Obtain the default response timeout.
   * <p>
   * <blockquote>By default, returns the value 7 seconds.</blockquote>
   * </p>
   * 
   * @return default response timeout, in milliseconds
   */
  public long getDefaultResponseTimeout() {
    return getLong("rfidsamsyschumptransport.responsetimeout", 7000);
  }

  /**
   * Obtain the default serial connection to use.
   *
   * @return default serial connection
   */
  public ConnectionService getDefaultSerialConnection() {
    return new SerialConnection(
      getInt("rfidsamsyschumptransport.comport", 1),
      getInt("rfidsamsyschumptransport.baudrate", 9600),
      getInt("rfidsamsyschumptransport.databits", 8),
      getInt("rfidsamsyschumptransport.parity", 0),
      getInt("rfidsamsyschumptransport.stopbits", 0),
      getInt("rfidsamsyschumptransport.hardwareflowcontrol", 0),
      getInt("rfidsamsyschumptransport.softwareflowcontrol", 0),
      getInt("rfidsamsyschumptransport.readtotaltimeout", 1000),
      getInt("rfidsamsyschumptransport.readintervaltimeout", 100),
      getInt("rfidsamsyschumptransport.writetotaltimeout", 1000)
    );
  }

  /**
   * Obtain the default tcpip connection to use.
   *
   * @return default tcpip connection
   */
  public ConnectionService getDefaultTcpipConnection() {
    return new TcpipConnection(
      getString("rfidsamsyschumptransport.host", "samsyschump"),
      getInt("rfidsamsyschumptransport.remoteport", 2101),
      getInt("rfidsamsyschumptransport.localport", -1),
      getInt("rfidsamsyschumptransport.readtimeout", 1000),
      getInt("rfidsamsyschumptransport.readsize", -1),
      getInt("rfidsamsyschumptransport.writesize", -1),
      getInt("rfidsamsyschumptransport.linger", -1)
    );
  }

  /**
   * Setup the service.
   */
  public void setup() {
    super.setup();
    // This runs after super.setup, so the values already set serve as defaults.
    setRetryTime(getLong("rfidsamsyschumptransport.retrytime", getRetryTime()));
    setNoActivityTimeout(getLong("rfidsamsyschumptransport.noactivitytimeout", getNoActivityTimeout()));
  }
}
