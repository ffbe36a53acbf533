package com.ibm.esc.rfid.zebra.zpl.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.rfid.zebra.zpl.transport.messages.RfidZebraZplTransportMessages;
import com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ResponseTransport;
import com.ibm.esc.transport.service.TransportService;

import java.io.ByteArrayOutputStream;

/**
 * The <code>RfidZebraZplTransport</code> class models an RFID ZPL transport
 * that encapsulates the support required to communicate with RFID ZPL
 * tag reader devices.
 * <p>The operation of this class is not guaranteed to be thread safe.
 *
 * @see java.io.ByteArrayOutputStream
 * @see com.ibm.esc.rfid.transport.service.RfidTransportService
 * @see com.ibm.esc.rfid.zebra.zpl.transport.messages.RfidZebraZplTransportMessages
 * @see com.ibm.esc.rfid.zebra.zpl.transport.service.RfidZebraZplTransportService
 * @see com.ibm.esc.transport.ResponseTransport
 * @see com.ibm.esc.transport.service.TransportService
 *
 */
public class RfidZebraZplTransport extends ResponseTransport
  implements TransportService, RfidTransportService, RfidZebraZplTransportService {


//
// public static constants
//

  /**
   * The class name.
   */
  public final static String CLASS_NAME =
    "com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport";


//
// protected variables
//

  /**
   * The byte array output stream used to buffer input.
   */
  protected ByteArrayOutputStream byteArrayOutputStream =
    new ByteArrayOutputStream();

//
// public static constants
//

  /**
   * The CRC table
   */
  public final static int[] CRC_TABLE = {
    0x0000, 0x1021, 0x2042, 0x3063, 0x4084, 0x50A5, 0x60C6, 0x70E7, 0x8108, 0x9129, 0xA14A, 0xB16B, 0xC18C, 0xD1AD, 0xE1CE, 0xF1EF,
    0x1231, 0x0210, 0x3273, 0x2252, 0x52B5, 0x4294, 0x72F7, 0x62D6, 0x9339, 0x8318, 0xB37B, 0xA35A, 0xD3BD, 0xC39C, 0xF3FF, 0xE3DE,
    0x2462, 0x3443, 0x0420, 0x1401, 0x64E6, 0x74C7, 0x44A4, 0x5485, 0xA56A, 0xB54B, 0x8528, 0x9509, 0xE5EE, 0xF5CF, 0xC5AC, 0xD58D,
    0x3653, 0x2672, 0x1611, 0x0630, 0x76D7, 0x66F6, 0x5695, 0x46B4, 0xB75B, 0xA77A, 0x9719, 0x8738, 0xF7DF, 0xE7FE, 0xD79D, 0xC7BC,
    0x48C4, 0x58E5, 0x6886, 0x78A7, 0x0840, 0x1861, 0x2802, 0x3823, 0xC9CC, 0xD9ED, 0xE98E, 0xF9AF, 0x8948, 0x9969, 0xA90A, 0xB92B,
    0x5AF5, 0x4AD4, 0x7AB7, 0x6A96, 0x1A71, 0x0A50, 0x3A33, 0x2A12, 0xDBFD, 0xCBDC, 0xFBBF, 0xEB9E, 0x9B79, 0x8B58, 0xBB3B, 0xAB1A,
    0x6CA6, 0x7C87, 0x4CE4, 0x5CC5, 0x2C22, 0x3C03, 0x0C60, 0x1C41, 0xEDAE, 0xFD8F, 0xCDEC, 0xDDCD, 0xAD2A, 0xBD0B, 0x8D68, 0x9D49,
    0x7E97, 0x6EB6, 0x5ED5, 0x4EF4, 0x3E13, 0x2E32, 0x1E51, 0x0E70, 0xFF9F, 0xEFBE, 0xDFDD, 0xCFFC, 0xBF1B, 0xAF3A, 0x9F59, 0x8F78,
    0x9188, 0x81A9, 0xB1CA, 0xA1EB, 0xD10C, 0xC12D, 0xF14E, 0xE16F, 0x1080, 0x00A1, 0x30C2, 0x20E3, 0x5004, 0x4025, 0x7046, 0x6067,
    0x83B9, 0x9398, 0xA3FB, 0xB3DA, 0xC33D, 0xD31C, 0xE37F, 0xF35E, 0x02B1, 0x1290, 0x22F3, 0x32D2, 0x4235, 0x5214, 0x6277, 0x7256,
    0xB5EA, 0xA5CB, 0x95A8, 0x8589, 0xF56E, 0xE54F, 0xD52C, 0xC50D, 0x34E2, 0x24C3, 0x14A0, 0x0481, 0x7466, 0x6447, 0x5424, 0x4405,
    0xA7DB, 0xB7FA, 0x8799, 0x97B8, 0xE75F, 0xF77E, 0xC71D, 0xD73C, 0x26D3, 0x36F2, 0x0691, 0x16B0, 0x6657, 0x7676, 0x4615, 0x5634,
    0xD94C, 0xC96D, 0xF90E, 0xE92F, 0x99C8, 0x89E9, 0xB98A, 0xA9AB, 0x5844, 0x4865, 0x7806, 0x6827, 0x18C0, 0x08E1, 0x3882, 0x28A3,
    0xCB7D, 0xDB5C, 0xEB3F, 0xFB1E, 0x8BF9, 0x9BD8, 0xABBB, 0xBB9A, 0x4A75, 0x5A54, 0x6A37, 0x7A16, 0x0AF1, 0x1AD0, 0x2AB3, 0x3A92,
    0xFD2E, 0xED0F, 0xDD6C, 0xCD4D, 0xBDAA, 0xAD8B, 0x9DE8, 0x8DC9, 0x7C26, 0x6C07, 0x5C64, 0x4C45, 0x3CA2, 0x2C83, 0x1CE0, 0x0CC1,
    0xEF1F, 0xFF3E, 0xCF5D, 0xDF7C, 0xAF9B, 0xBFBA, 0x8FD9, 0x9FF8, 0x6E17, 0x7E36, 0x4E55, 0x5E74, 0x2E93, 0x3EB2, 0x0ED1, 0x1EF0
    };


//
// protected variables
//

  /**
   * The response count when receiving responses from device
   */
  protected int inputResponseCount = 0;

  /**
   * The current incrementing output sequence number for messages sent
   * to the device.  Initially the sequence number is -1.  Starting at
   * 0, the sequence number is used as an ASCII digit modulo 10 in the
   * sequence of characters 0-9.
   */
  protected long outputSequenceNumber = -1;


//
// private variables
//

  /**
   *  <code>true</code> if the device is a zebra device, <code>false</code>
   *  otherwise.
   */
  private boolean zebra = false;


//
// public static methods
//

  /**
   * Calculate and return the CRC checksum on the specified data bytes
   * starting the at specified offset and ending at the specified
   * terminal value.
   *
   * @param dataBuffer buffer containing the data.
   * @param offset The offset of the buffer to start reading from.
   * @param end The end location of the buffer to read from.
   *
   * @return the CRC checksum.
   */
  public static int crc(byte[] dataBuffer, int offset, int end) {
    // initialize the crc calculation to 0.
    int checksum = 0;
    // for each byte, crc in table.
    for (int i = offset; i < end; i++) {
      // Table-driven 16-bit CRC starting from 0. The high byte of the running value is XORed with
      // the data byte to pick the table entry. The masks keep the index in 0-255 despite signed
      // bytes and keep the result to 16 bits.
      checksum = ((checksum << 8)
               ^ CRC_TABLE[((checksum >> 8) ^ dataBuffer[i]) & 0xff]) & 0xffff;
    }
    // An empty range, where offset >= end, gives 0.
    return checksum;
  }


//
// protected methods
//

  /**
   * Process the specified buffer containing the specified number of
   * input bytes.
   *
   * @param buffer The buffer containing input bytes to process.
   * @param length The count of valid input bytes in the buffer.
   *
   * @return The number of valid bytes processed.
   *
   * @throws java.lang.Exception If an exceptional condition occurs.
   */
  protected int processInput(byte[] buffer, int length) throws Exception {
    // The zebra flag is read for every buffer, and both parsers keep partial replies in the same
    // byteArrayOutputStream.
    if (getZebra()) {
      return processInputZebra(buffer, length);
    }
    return processInputCrLf(buffer, length);
  }


  /**
   * Process the specified buffer containing the specified number of
   * input bytes, checking for CRLF line termination.
   *
   * @param buffer The buffer containing input bytes to process.
   * @param length The count of valid input bytes in the buffer.
   *
   * @return The number of valid bytes processed.
   *
   * @throws java.lang.Exception If an exceptional condition occurs.
   */
  protected int processInputCrLf(byte[] buffer, int length) throws Exception {
    // get the boolean condition of the response being multi line.
    boolean isMultiLineResponse =
      ((inputResponseCount > 0) ||
	  ((sentMessage != null) && 
      (RfidZebraZplTransportMessages.getHostStatusRequestMessage().
        matches(sentMessage) != null)));

    // Everything before off has been fired. A reply that does not start with <stx> (the RT= tag
    // reply) asks for nothing more: write already followed its command with a memory status
    // request.
    int off = 0;
    Object timestamp = null;
    // go through each byte and find the <stx> byte or the <cr><lf> byte pair.
    for (int i = 1; i < length; i++) {
       // Starting the loop at 1 lets the CR/LF test look back at i - 1. An <stx> ends the previous
       // message, which is fired without that <stx>. Bytes from the new <stx> onward wait for the
       // next <stx> or CR/LF.
       if (buffer[i] == 0x02) {
        // store the current offset.
        int currentOffset = i - off;
        // check offset is not zero.
        if (currentOffset != 0) {
          // new response message, parse byte array.
          byte[] messageBytes = new byte[currentOffset];
          System.arraycopy(buffer, off, messageBytes, 0,
                           messageBytes.length);
          // One timestamp, taken at the first message, is shared by every message fired from this
          // buffer.
          if (timestamp == null) {
            timestamp = EscObject.getCurrentTimestamp();
          }
          // fire message received
          fireMessageReceived(timestamp, new RfidZebraRplResponseMessage(
                              messageBytes, sentMessage));
          // reset sent message.
          sentMessage = null;
        }
        // reset offset marker to new message offset
        off = i;
      }

      else if ((buffer[i - 1] == 0x0d) && (buffer[i] == 0x0a)) {
        // store the current offset and index.
        int currentOffset = (i - off) + 1;
        // check offset is not zero.
        if (currentOffset != 0) {
          // new response message, parse byte array.
          byte[] messageBytes = new byte[currentOffset];
          // The message keeps its trailing CR/LF: for "AB\r\n" with off at 0 and i at 3, four
          // bytes are copied.
          System.arraycopy(buffer, off, messageBytes, 0, messageBytes.length);
          if (timestamp == null) {
            timestamp = EscObject.getCurrentTimestamp();
          }
          // check if this is a multi-line response.
          if (isMultiLineResponse) {
            // A host status reply spans three CR/LF lines. The first two are buffered, and the
            // third fires one message holding all three. inputResponseCount outlives this call, so
            // the lines may arrive in separate buffers and the reply stays multi-line until the
            // count is reset.
            inputResponseCount++;
            // check that it is a subsequent line response.
            if (inputResponseCount < 3) {
              // buffer response bytes.
              byteArrayOutputStream.write(messageBytes);
            }
            else {
              // buffer response bytes.
              byteArrayOutputStream.write(messageBytes);
              // new response message, building from buffered response bytes.
              fireMessageReceived(timestamp, new
                RfidZebraRplResponseMessage(byteArrayOutputStream.
                toByteArray(), sentMessage));
              // reset response append buffer
              byteArrayOutputStream.reset();
              // Reset together with the buffer, so the next reply is single-line unless another
              // host status request is pending.
              inputResponseCount = 0;
              // reset sent message.
              sentMessage = null;
            }
          }
          else if (messageBytes[0] != 0x02) {
            // The RT= tag reply comes before the reply to the memory status request that follows
            // its command, which is the response write waits for.
            fireMessageReceivedNoResponse(timestamp, new RfidZebraRplResponseMessage(
                                messageBytes, sentMessage));
          }
          else {
            // fire message received
            fireMessageReceived(timestamp, new RfidZebraRplResponseMessage(
                                messageBytes, sentMessage));
          }
        }
        // reset offset marker to new message offset
        off = i + 1;
      }
    }
    // Bytes after the last delimiter are not counted as processed.
    return off;
  }


  /**
   * Process the specified buffer containing the specified number of
   * input bytes, checking for Zebra protocol frames.
   *
   * @param buffer The buffer containing input bytes to process.
   * @param length The count of valid input bytes in the buffer.
   *
   * @return The number of valid bytes processed.
   *
   * @throws java.lang.Exception If an exceptional condition occurs.
   */
  protected int processInputZebra(byte[] buffer, int length) throws Exception {
    int offset = 0;
    Message message = null;
    Object timestamp = null;

    // The smallest frame is 14 bytes: <SOH>, six header bytes, a type byte, a sequence digit and
    // <stx> (10 bytes), then <etx>, two CRC bytes and <eot>. A shorter buffer returns 0 bytes
    // processed.
    boolean frameAvailable = (length - offset) >= 14;
    while (frameAvailable) {
      // skip any bytes preceding the start-of-header (SOH).
      while ((offset < length) && (buffer[offset] != 0x01)) {
        offset++;
      }
      // check enough bytes remaining to be a frame.
      if ((length - offset) >= 14) {
        // check remaining bytes for end-of-transmission (EOT).
        int scan = offset + 10;
        // Scanning starts at offset + 10, the first data byte. A frame ends where <etx> sits three
        // bytes before <eot>, which leaves room for the two CRC bytes.
        while (scan < length) {
          // check for <etx> ... <eot>
          if ((buffer[scan - 3] == 0x03) && (buffer[scan] == 0x04)) {
            // calculate the length of the frame (term-of-frame inclusive).
            int frameLength = (scan - offset) + 1;
            // number of data bytes in the frame.
            int bytesBetween = frameLength - 14;
            // crc position is ending index.
            int crcIndex = frameLength - 3;
            // The CRC covers everything after <SOH> up to and including <etx>, the same range
            // write uses, and is compared high byte first. A frame with 4 data bytes is 18 bytes
            // long, and its CRC covers the 14 bytes starting at offset + 1.
            int checkCrc = crc(buffer, offset + 1, offset + crcIndex);
            // check the crc.
            if ((checkCrc >> 8) == (buffer[offset + crcIndex] & 0xff) &&
                (checkCrc & 0xff) == (buffer[offset + crcIndex + 1] & 0xff)) {
              // check the overall frame validation (frame level).
              if ((char)buffer[offset + 7] == 'N') {
                // create the error message without sent message.
                message = new Message(buffer, 0, frameLength);
                // Reporting a rejected frame or a sequence mismatch does not stop this frame from
                // being buffered or fired below.
                handleError(null, NACK_RECEIVED_RESOURCE, message);
              }
              // convert the output sequence number.
              int sequenceNumber = buffer[offset + 8] - 0x30;
              // check return sequence number.
              if ((outputSequenceNumber % 10) !=
                  sequenceNumber) {
                // create the error message without sent message.
                message = new Message(buffer, 0, frameLength);
                handleError(null, INVALID_SEQUENCE_RESOURCE, message);
              }
              // check for data bytes.
              if (bytesBetween != 0) {
                // fully formed message.
                byte[] bytesBetweenBytes = new byte[bytesBetween];
                // enable block receipt.
                write((new AsciiMessage("^SZ2")).getBytes(), 0);
                // The ^SZ2 write just above is framed, so it advances outputSequenceNumber. The
                // next frame's sequence check is made against that write.
                System.arraycopy(buffer, offset + 10, bytesBetweenBytes, 0,
                                 bytesBetweenBytes.length);
                // buffer multi blocks
                byteArrayOutputStream.write(bytesBetweenBytes);
              }
              else if (byteArrayOutputStream.size() == 0) {
                // no data bytes, process response notification.
                responseReceived();
              }
              // check for multi-block receipt.
              else {
                // retrieve all bytes in output stream.
                byte[] bytesBetweenBytes =
                  byteArrayOutputStream.toByteArray();
                // An empty frame after buffered blocks ends a multi-block reply: the blocks are
                // joined, unescaped by convertDataBytes and fired as one message. An empty frame
                // with nothing buffered only signals a response.
                if (timestamp == null) {
                  timestamp = EscObject.getCurrentTimestamp();
                }
                // new response message, building from buffered response bytes.
                fireMessageReceived(timestamp, new
                  RfidZebraRplResponseMessage(RfidZebraRplResponseMessage.
                  convertDataBytes(bytesBetweenBytes), getSentMessage()));
                sentMessage = null;
                sentMessage = null;
                // reset response append buffer
                byteArrayOutputStream.reset();
              }
            }
            else {
              // create the error message without sent message.
              message = new Message(buffer, 0, frameLength);
              // A CRC mismatch reports the frame and neither buffers nor fires its data.
              handleError(null, BAD_CHECKSUM_RESOURCE, message);
            }
            // Offset moves past <eot>, so the frame counts as processed whether it was accepted or
            // rejected.
            offset = scan + 1;
          }
          scan++;
        }
        // check for scan end.
        if (scan == length) {
          // not enough bytes for a frame.
          frameAvailable = false;
        }
        else {
          // check for enough bytes for a frame.
          frameAvailable = (length - offset) >= 14;
        }
      }
      else {
        // not enough bytes remaining for a frame.
        frameAvailable = false;
      }
    }
    // Bytes skipped before an <SOH> count as processed. A frame still missing its <eot> does not,
    // so it is parsed again once more input arrives.
    return offset;
  }


//
// public methods
//

  /**
   * Get the number of state changes.
   *
   * @param original <code>true</code> if the starting up during
   * a restart, otherwise <code>false</code>.
   *
   * @return The number of state changes.
   *
   * @throws java.lang.Exception If an exceptional condition occurs.
   */
  public int startup(boolean original) throws Exception {
    // reset response count and output sequence number.
    inputResponseCount = 0;
    // Starting at -1 makes the first framed write use sequence 0 and the 'I' type byte.
    outputSequenceNumber = -1;
    // request the device identification; its reply carries it as the sent message.
    setSentMessage(RfidZebraZplTransportMessages.getHostIdentificationRequestMessage());
    try {
      write(RfidZebraZplTransportMessages.getHostIdentificationRequestMessage().
            getBytes(), 0);
    }
    catch (Exception exception) {
      // try to reset the device before failing.
      try {
        if (getZebra()) {
          // super.write skips the framing done in this class's write, so the setup request goes
          // out unframed even in framed mode.
          super.write(RfidZebraZplTransportMessages.getSetupRequestMessage().getBytes(), 0);
        }
        write(RfidZebraZplTransportMessages.getPowerOnResetRequestMessage());
      }
      catch (Exception e) {
        // do nothing
      }
      // Failures of the reset attempt are swallowed, so the caller sees the original exception.
      throw exception;
    }
    // super.startup runs only after the identification request was written.
    super.startup(original);
    return ACTIVE;
  }


  /**
   * Return a message that will act as the background processing message
   * for this transport to query the connected device in the background.
   *
   * @return A message that will serve as the background processing
   * message.
   */
  public MessageService noActivityProcessingMessage() {
    // In CR/LF mode the reply to this request is the three-line response that processInputCrLf
    // collects before firing.
    return RfidZebraZplTransportMessages.getHostStatusRequestMessage();
  }


  /**
   * Terminate the current transport.
   *
   * @param normal <code>true</code> if this is a normal shutdown.
   */
  public void shutdown(boolean normal) {
    // The reset is best effort; any failure is ignored so super.shutdown always runs.
    try {
      write(RfidZebraZplTransportMessages.getPowerOnResetRequestMessage());
    }
    catch (Exception exception) {
      // do nothing
    }
    super.shutdown(normal);
  }


  /**
   * Set the result string properties associated with the RFID ZPL
   * transport query response.
   * <p>The RFID ZPL transport uses the following keys:
   * <ul>
   * <li><code>model</code> - The model name of the device.
   * <li><code>version</code> - The firmware version of the device.
   * <li><code>dots</code> - The dots per inch of the device.
   * <li><code>memory</code> - The memory status of the device.
   * </ul>
   *
   * @param transport The transport on which the response message was
   * received.
   * @param timestamp The time the response message was received.
   * @param message The response message received.
   */
  public void startupMessageReceived(TransportService transport,
                                     Object timestamp,
                                     MessageService message) {
    responseReceived();
    // Only the identification reply fills the configuration: below STARTED also comes the reply
    // to the memory status request that follows shutdown's reset, as stop sets ACTIVE first.
    if (((RfidZebraRplResponseMessage) message).getSentMessage() !=
        RfidZebraZplTransportMessages.getHostIdentificationRequestMessage()) {
      return;
    }
    // Fields 0 to 3 of the identification reply fill the configuration. When get returns null for
    // a missing field, String.valueOf turns it into the text "null", and that text is stored.
    putConfigurationInformation("model",
                                String.valueOf(message.get(
                                               String.valueOf(0))).trim());
    putConfigurationInformation("version",
                                String.valueOf(message.get(
                                               String.valueOf(1))).trim());
    putConfigurationInformation("dots",
                                String.valueOf(message.get(
                                               String.valueOf(2))).trim());
    putConfigurationInformation("memory",
                                String.valueOf(message.get(
                                               String.valueOf(3))).trim());
    setState(STARTED);
  }


  /**
   * Write the specified bytes to the connected transport within the
   * specified timeout interval.
   *
   * @param bytes The bytes to send to the connected transport.
   * @param timeout The interval to wait for the write to succeed.
   *
   * @throws java.lang.Exception If an exceptional condition occurs.
   */
  public void write(byte[] bytes, long timeout) throws Exception {
    // check the zebra flag.
    if (getZebra()) {
      // The sequence number is advanced and the frame sent while holding writeBlock, so frames
      // leave in sequence order among writers that take the same lock.
      synchronized (writeBlock) {
        // build <SOH><000000><I|P><seq><STX><...data...><ETX><CRC><CRC><EOT>
        byte[] newBytes = new byte[bytes.length + 14];
        // A frame is 14 bytes longer than its data: 10 header bytes, then <etx>, two CRC bytes and
        // <eot>.
        int currentIndex = 0;
        // write <SOH>.
        newBytes[currentIndex++] = 0x01;
        // write <000000>
        newBytes[currentIndex++] = 0x30;
        newBytes[currentIndex++] = 0x30;
        newBytes[currentIndex++] = 0x30;
        newBytes[currentIndex++] = 0x30;
        newBytes[currentIndex++] = 0x30;
        newBytes[currentIndex++] = 0x30;
        // increment the incrementing sequence number.
        outputSequenceNumber++;
        // check if sequence number is 0.
        if (outputSequenceNumber == 0) {
          // Only the first frame after startup gets the 'I' type byte (0x49); later frames get 'P'
          // (0x50).
          newBytes[currentIndex++] = 0x49;
        }
        else {
          newBytes[currentIndex++] = 0x50;
        }
        // The digit is '0' plus the number modulo 10, so sequence 23 is sent as '3'.
        newBytes[currentIndex++] = (byte)(0x30 + (outputSequenceNumber % 10));
        // write <STX>
        newBytes[currentIndex++] = 0x02;
        // write bytes.
        System.arraycopy(bytes, 0, newBytes, currentIndex, bytes.length);
        // The CRC covers indexes 1 through <etx>, so every body byte must be in place before it is
        // taken. With 4 data bytes that is indexes 1 to 14 of an 18-byte frame.
        currentIndex += bytes.length;
        // write <ETX>.
        newBytes[currentIndex++] = 0x03;
        // calculate the checksum (after the initial <SOH>).
        int crcCheckSum = crc(newBytes, 1, newBytes.length - 3);
        // write checksum (as UBYTE).
        newBytes[currentIndex++] = (byte)(crcCheckSum >> 8);
        newBytes[currentIndex++] = (byte)(crcCheckSum & 0xff);
        // write <EOT>.
        newBytes[currentIndex++] = 0x04;
        try {
          // A failed send is retried once with the same frame and sequence number. A second
          // failure propagates, and the sequence number stays advanced either way.
          super.write(newBytes, timeout);
        }
        catch (Exception e) {
          super.write(newBytes, timeout);
        }
      }
    }
    else {
      // check if the response timeout is > 0;
      long responseTimeout = 0L;
      // check for a host query command: ~HS, ~HM, ~HI or ~HB.
      if  ((bytes[0] == '~') && (bytes[1] == 'H') &&
          ((bytes[2] == 'S') || (bytes[2] == 'M') ||
           (bytes[2] == 'I') || (bytes[2] == 'B'))) {
        // Only ~HS, ~HM, ~HI and ~HB wait for a reply. Any command starting with "~H" must be at
        // least three bytes long, because bytes[2] is then read.
        responseTimeout = getResponseTimeout();
      }

      // check if the response timeout.
      if (responseTimeout > 0) {
        super.write(bytes, responseTimeout);
      }
      else {
        // Other commands, and queries when the response timeout is 0 or less, are sent without
        // waiting and followed by a memory status request. The caller's timeout applies only to
        // that follow-up request.
        super.write(bytes, 0);

        // follow with a host memory status request.
        super.write(RfidZebraZplTransportMessages.getHostMemoryStatusRequestMessage().
                    getBytes(), timeout);
      }
    }
  }


   /**
   * Create and return an RFID ZPL serial connection service, or an
   * RFID ZPL TCP/IP connection service. The service property:
   * <code>rfidzebrazpltransport.connection=serial</code> indicates
   * that a serial connection service should be returned and
   * <code>rfidzebrazpltransport.connection=tcpip</code> indicates
   * that a TCP/IP connection service should be returned.
   * By default, this method will return a serial connection
   * service.
   *
   * @return The default connection service.
   *
   * @see com.ibm.esc.connection.service.ConnectionService
   */
  public ConnectionService getDefaultConnection() {
    String name =
      getString("rfidzebrazpltransport.connection", "serial");
    // Only the exact, case-sensitive value "tcpip" selects TCP/IP; any other value gives a serial
    // connection.
    if (name.equals("tcpip")) {
      return getDefaultTcpipConnection();
    }
    return getDefaultSerialConnection();
  }

 /**
   * Get the default response timeout period, in milliseconds.
   *
   * @return The default response timeout period (in milliseconds) that
   * determines how long to wait for a response message.
   */
   public long getDefaultResponseTimeout() {
    return getLong("rfidzebrazpltransport.responsetimeout", 10000L);
   }


  /**
   * Create and return an RFID ZPL serial connection service
   * configured using the RFID ZPL transport service properties below:
   *
   * <p>
   * <dl>
   * <dt>rfidzebrazpltransport.comport
   * <dd>The port number of the serial connection, otherwise 1.
   *
   * <dt>rfidzebrazpltransport.baudrate
   * <dd>The baud rate of the serial connection, otherwise 9600.
   *
   * <dt>rfidzebrazpltransport.databits
   * <dd>The count of bits of data for each transmission unit,
   * otherwise 8.
   *
   * <dt>rfidzebrazpltransport.parity
   * <dd>The parity mode for the serial connection, otherwise 0.
   *
   * <dt>rfidzebrazpltransport.stopbits
   * <dd>The count of stop bits appended to the transmission
   * unit, otherwise 0.
   *
   * <dt>rfidzebrazpltransport.hardwareflowcontrol
   * <dd>The hardware flow control mode for the serial
   * connection, otherwise 0.
   *
   * <dt>rfidzebrazpltransport.softwareflowcontrol
   * <dd>The software flow control mode for the serial connection,
   * otherwise 0.
   *
   * <dt>rfidzebrazpltransport.readtotaltimeout
   * <dd>The total read response timeout multiplier (in
   * milliseconds), otherwise 1000.
   *
   * <dt>rfidzebrazpltransport.readintervaltimeout
   * <dd>The read response timeout (in milliseconds) before finishing
   * read, otherwise 100.
   *
   * <dt>rfidzebrazpltransport.writetotaltimeout
   * <dd>The write response timeout multiplier (in milliseconds),
   * otherwise 1000.
   * </dl>
   *
   * @return A default RFID ZPL serial connection.
   *
   * @see com.ibm.esc.connection.service.ConnectionService
   * @see com.ibm.esc.serial.connection.SerialConnection
   */
  public ConnectionService getDefaultSerialConnection() {
    return new SerialConnection(getInt("rfidzebrazpltransport.comport", 1),
                                getInt("rfidzebrazpltransport.baudrate", 9600),
                                getInt("rfidzebrazpltransport.databits", 8),
                                getInt("rfidzebrazpltransport.parity", 0),
                                getInt("rfidzebrazpltransport.stopbits", 0),
                                getInt("rfidzebrazpltransport.hardwareflowcontrol", 0),
                                getInt("rfidzebrazpltransport.softwareflowcontrol", 0),
                                getInt("rfidzebrazpltransport.readtotaltimeout", 1000),
                                getInt("rfidzebrazpltransport.readintervaltimeout", 100),
                                getInt("rfidzebrazpltransport.writetotaltimeout", 1000));
  }


  /**
   * Create and return an RFID ZPL TCP/IP connection service
   * configured using the RFID ZPL transport service properties below:
   *
   * <p><dl>
   * <dt>rfidzebrazpltransport.host
   * <dd>The host name of the TCP/IP connection, otherwise
   * <code>zebrazpl</code>.
   *
   * <dt>rfidzebrazpltransport.remoteport
   * <dd>The remote port number of the TCP/IP connection, otherwise
   * <code>9100</code>.
   *
   * <dt>rfidzebrazpltransport.localport
   * <dd>The local port number of the TCP/IP connection, otherwise 
   * <code>-1</code>.
   *
   * <dt>rfidzebrazpltransport.readtimeout
   * <dd>The read response timeout (in milliseconds) of the TCP/IP
   * connection, otherwise 1000.
   *
   * <dt>rfidzebrazpltransport.readsize
   * <dd>The read size in bytes of the TCP/IP connection input
   * buffer, otherwise -1.
   *
   * <dt>rfidzebrazpltransport.writesize
   * <dd>The write size in bytes of the TCP/IP connection output
   * buffer, otherwise -1.
   *
   * <dt>rfidzebrazpltransport.linger
   * <dd>The linger timeout of the TCP/IP connection, otherwise -1.
   * </dl>
   *
   * @return A default RFID ZPL TCP/IP connection.
   *
   * @see com.ibm.esc.connection.service.ConnectionService
   * @see com.ibm.esc.tcpip.connection.TcpipConnection
   */
  public ConnectionService getDefaultTcpipConnection() {
    return new TcpipConnection(getString("rfidzebrazpltransport.host", "zebrazpl"),
                               getInt("rfidzebrazpltransport.remoteport", 9100),
                               getInt("rfidzebrazpltransport.localport", -1),
                               getInt("rfidzebrazpltransport.readtimeout", 1000),
                               getInt("rfidzebrazpltransport.readsize", -1),
                               getInt("rfidzebrazpltransport.writesize", -1),
                               getInt("rfidzebrazpltransport.linger", -1));
  }


  /**
   * Indicates whether the device being used is a Zebra device using
   * the framed protocol.
   *
   * @return <code>true</code> if the device is a Zebra device,
   * <code>false</code> otherwise.
   */
  public boolean getZebra() {
    return zebra;
  }

  /**
   * Sets the <code>zebra</code> boolean flag.
   * Indicates whether the device being used is a Zebra device using
   * the framed protocol.
   *
   * @param flag    boolean flag indicating a Zebra device.
   */
  public void setZebra(boolean flag) {
    this.zebra = flag;
  }

  /**
   * Set up this RFID ZPL transport. The following configuration
   * properties are supported:
   *
   * <p><dl>
   * <dt>(a) rfidzebrazpltransport.zebra
   * <dd>The Zebra flag, which is defaulted to false.
   *
   * <dt>(b) rfidzebrazpltransport.retrytime
   * <dd>The retry time in milliseconds of write attempts, which is
   * defaulted to the current retry time.
   *
   * <dt>(c) rfidzebrazpltransport.noactivitytimeout
   * <dd>The no activity timeout in milliseconds, which is defaulted to
   * the current no activity timeout.
   *
   * </dl>
   */
  public void setup() {
    // Properties are read after super.setup, so an absent retry time or no-activity timeout keeps
    // the value super.setup left.
    super.setup();
    setZebra(getBoolean("rfidzebrazpltransport.zebra", false));
    setRetryTime(getLong("rfidzebrazpltransport.retrytime", getRetryTime()));
    setNoActivityTimeout(getLong("rfidzebrazpltransport.noactivitytimeout", getNoActivityTimeout()));
  }

}
