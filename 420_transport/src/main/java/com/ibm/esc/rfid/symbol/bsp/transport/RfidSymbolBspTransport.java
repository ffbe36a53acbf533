package com.ibm.esc.rfid.symbol.bsp.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.symbol.bsp.transport.messages.RfidSymbolBspTransportMessages;
import com.ibm.esc.rfid.symbol.bsp.transport.service.RfidSymbolBspTransportService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ResponseTransport;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

/**
 * Implementation of the RfidSymbolBspTransport.
 */

public class RfidSymbolBspTransport extends ResponseTransport
implements TransportService, RfidTransportService, RfidSymbolBspTransportService
{
/**
 * RfidSymbolBspTransport class name.
 */

public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport";

/**
 * The startup transport listener.
 */

protected TransportListener startupTransportListener;

/**
 * Table used to calculate the Crc.
 */

protected static final int[] CRC_TABLE =
{
    0x0000, 0x1189, 0x2312, 0x329b, 0x4624, 0x57ad, 0x6536, 0x74bf,
    0x8c48, 0x9dc1, 0xaf5a, 0xbed3, 0xca6c, 0xdbe5, 0xe97e, 0xf8f7,
    0x1081, 0x0108, 0x3393, 0x221a, 0x56a5, 0x472c, 0x75b7, 0x643e,
    0x9cc9, 0x8d40, 0xbfdb, 0xae52, 0xdaed, 0xcb64, 0xf9ff, 0xe876,
    0x2102, 0x308b, 0x0210, 0x1399, 0x6726, 0x76af, 0x4434, 0x55bd,
    0xad4a, 0xbcc3, 0x8e58, 0x9fd1, 0xeb6e, 0xfae7, 0xc87c, 0xd9f5,
    0x3183, 0x200a, 0x1291, 0x0318, 0x77a7, 0x662e, 0x54b5, 0x453c,
    0xbdcb, 0xac42, 0x9ed9, 0x8f50, 0xfbef, 0xea66, 0xd8fd, 0xc974,
    0x4204, 0x538d, 0x6116, 0x709f, 0x0420, 0x15a9, 0x2732, 0x36bb,
    0xce4c, 0xdfc5, 0xed5e, 0xfcd7, 0x8868, 0x99e1, 0xab7a, 0xbaf3,
    0x5285, 0x430c, 0x7197, 0x601e, 0x14a1, 0x0528, 0x37b3, 0x263a,
    0xdecd, 0xcf44, 0xfddf, 0xec56, 0x98e9, 0x8960, 0xbbfb, 0xaa72,
    0x6306, 0x728f, 0x4014, 0x519d, 0x2522, 0x34ab, 0x0630, 0x17b9,
    0xef4e, 0xfec7, 0xcc5c, 0xddd5, 0xa96a, 0xb8e3, 0x8a78, 0x9bf1,
    0x7387, 0x620e, 0x5095, 0x411c, 0x35a3, 0x242a, 0x16b1, 0x0738,
    0xffcf, 0xee46, 0xdcdd, 0xcd54, 0xb9eb, 0xa862, 0x9af9, 0x8b70,
    0x8408, 0x9581, 0xa71a, 0xb693, 0xc22c, 0xd3a5, 0xe13e, 0xf0b7,
    0x0840, 0x19c9, 0x2b52, 0x3adb, 0x4e64, 0x5fed, 0x6d76, 0x7cff,
    0x9489, 0x8500, 0xb79b, 0xa612, 0xd2ad, 0xc324, 0xf1bf, 0xe036,
    0x18c1, 0x0948, 0x3bd3, 0x2a5a, 0x5ee5, 0x4f6c, 0x7df7, 0x6c7e,
    0xa50a, 0xb483, 0x8618, 0x9791, 0xe32e, 0xf2a7, 0xc03c, 0xd1b5,
    0x2942, 0x38cb, 0x0a50, 0x1bd9, 0x6f66, 0x7eef, 0x4c74, 0x5dfd,
    0xb58b, 0xa402, 0x9699, 0x8710, 0xf3af, 0xe226, 0xd0bd, 0xc134,
    0x39c3, 0x284a, 0x1ad1, 0x0b58, 0x7fe7, 0x6e6e, 0x5cf5, 0x4d7c,
    0xc60c, 0xd785, 0xe51e, 0xf497, 0x8028, 0x91a1, 0xa33a, 0xb2b3,
    0x4a44, 0x5bcd, 0x6956, 0x78df, 0x0c60, 0x1de9, 0x2f72, 0x3efb,
    0xd68d, 0xc704, 0xf59f, 0xe416, 0x90a9, 0x8120, 0xb3bb, 0xa232,
    0x5ac5, 0x4b4c, 0x79d7, 0x685e, 0x1ce1, 0x0d68, 0x3ff3, 0x2e7a,
    0xe70e, 0xf687, 0xc41c, 0xd595, 0xa12a, 0xb0a3, 0x8238, 0x93b1,
    0x6b46, 0x7acf, 0x4854, 0x59dd, 0x2d62, 0x3ceb, 0x0e70, 0x1ff9,
    0xf78f, 0xe606, 0xd49d, 0xc514, 0xb1ab, 0xa022, 0x92b9, 0x8330,
    0x7bc7, 0x6a4e, 0x58d5, 0x495c, 0x3de3, 0x2c6a, 0x1ef1, 0x0f78
};

/**
 * Calculate the Crc over a portion of a byte array.
 */
protected int calculateCrc(byte[] bytes, int offset, int length)
{
    // The Crc is seeded with 0xbeef, each byte is folded in through the table, and the result is
    // inverted; the masks keep it to 16 bits. With length 0 the answer is 0xbeef ^ 0xffff =
    // 0x4110.
    int result = 0xbeef;
    int index;
    while (length-- > 0)
    {
        index = (result ^ bytes[offset++]) & 0xff;
        result = ((result >> 8) ^ CRC_TABLE[index]) & 0xffff;
    }
    return (result ^ 0xffff) & 0xffff;
}

/**
 * Process input.
 * @param bytes the bytes
 * @param dataLength the data length
 * @return the accumulator position after processing.
 * @exception Exception an exception occurred processing information.
 */

protected int processInput(byte[] bytes, int dataLength) throws Exception
{
    // The result is how many leading bytes were consumed, whether discarded or framed; an
    // incomplete trailing frame is left for the next call.
    int accumulatorPosition = 0;
    //We need at least 6 bytes to contain the message header
    boolean answer = (dataLength - accumulatorPosition >= 6);
    Object timestamp = null;
    int crc = 0;
    RfidSymbolBspResponseMessage message;
    while (answer)
    {
        int start = accumulatorPosition;

        // skip over what should not be in the accumulator
        while (accumulatorPosition < dataLength && bytes[accumulatorPosition] != 0x01)
        {
            accumulatorPosition++;
        }
        if (start != accumulatorPosition)
        {
            // Bytes ahead of the next 0x01 start byte are dropped and reported as error 2006.
            handleError(null, INVALID_MESSAGE_RESOURCE, new Message(bytes, start, accumulatorPosition - start));
        }

        //After skipping what was not needed, we need 6 bytes to work with
        if ((dataLength - accumulatorPosition) >= 6)
        {
            //Number of bytes to the end of the message
            //Length field     is a byte, and thus the +1.
            int limit = accumulatorPosition + (bytes[accumulatorPosition + 2] & 0xff) + 1;
            // The length field at byte 2 holds the frame size minus one, so a field of 9 ends the
            // frame at accumulatorPosition + 10. This test reduces to dataLength >= limit, and a
            // partial frame waits for more input.
            if ((dataLength - accumulatorPosition) >= (limit - accumulatorPosition))
            {
                byte[] answerBytes = new byte[limit - accumulatorPosition];
                System.arraycopy(bytes, accumulatorPosition, answerBytes, 0, answerBytes.length);
                // The Crc covers every byte after the 0x01 start byte, up to but not including the
                // two trailing Crc bytes.
                crc = calculateCrc(answerBytes, 1, answerBytes.length - 3);
                message = new RfidSymbolBspResponseMessage(answerBytes, getSentMessage());
                // The Crc is stored low byte first: the low byte at limit - 2 and the high byte at
                // limit - 1, the same layout write produces.
                if (crc >> 8 == (bytes[limit - 1] & 0xff) && (crc & 0xff) == (bytes[limit - 2] & 0xff))
                {
                    // All frames decoded in one call share a single timestamp, taken at the first
                    // frame with a good Crc.
                    if (timestamp == null)
                    {
                        timestamp = EscObject.getCurrentTimestamp();
                    }
                    boolean defer = true;
                    if (answerBytes.length > 6)
                    {
                        // Only frames longer than 6 bytes carry the flag at byte 4. Bit 0 set
                        // routes the frame to fireMessageReceivedNoResponse; otherwise it goes to
                        // fireMessageReceived.
                        defer = (answerBytes[4] & 0x1) != 0x1;
                    }

                    if(defer){
                        fireMessageReceived(timestamp, message);
                    }
                    else
                    {
                        fireMessageReceivedNoResponse(timestamp, message);
                    }
                }
                else
                {
                    // A frame with a bad Crc still counts as a response before it is reported as
                    // error 2007, and its bytes are consumed like a good frame's.
                    responseReceived();
                    handleError(null, BAD_CHECKSUM_RESOURCE, message);
                }
                // even if CRC is not correct, we move to the next message
                accumulatorPosition = limit;
            }
            else
            {
                //Not enough bytes in the accumulator to build a full message.
                //Will need to acquire more data to complete the message.
                answer = false;
            }
        }
        else
        {
            //Not enough bytes in the accumulator for the header.
            answer = false;
        }
    }
    //As long as something was either discarded, or processed ok.
    //we have something to discard from the accumulator.
    return accumulatorPosition;
}

/**
 * Start up and request the reader status.
 */
public int startup(boolean retry) throws Exception
{
    super.startup(retry);
    // Startup asks for reader status, and the report reaches startupMessageReceived.
    write(RfidSymbolBspTransportMessages.getReaderStatusGetRequestMessage());
    return ACTIVE;
}

/**
 * Answer the message sent when there is no activity.
 */
public MessageService noActivityProcessingMessage()
{
    return RfidSymbolBspTransportMessages.getReaderStatusGetRequestMessage();
}

/**
 * Handle a message received during startup.
 * @param transport the transport.
 * @param timestamp the timestamp.
 * @param message the startup messages.
 */

public void startupMessageReceived(TransportService transport, Object timestamp, MessageService message)
{
    if (RfidSymbolBspTransportMessages.getReaderStatusReportMessage().matches(message) != null)
    {
        byte[] bytes = message.getBytes();

        // At least 16 bytes are needed because the serial and version fields reach byte 15.
        if (bytes.length > 15)
        {
            long value = 0;
            // Bytes 5 to 12 form the serial number, with byte 12 most significant; it is stored as
            // hex without leading zeros.
            for (int index = 12, count = 8; count > 0; count--)
            {
                value = (value << 8) + (bytes[index--] & 0xff);
            }
            putConfigurationInformation("serialnumber", Long.toHexString(value));

            StringBuffer string = new StringBuffer(32);
            // Bytes 13 to 15 give the reader version as three dot-separated decimal numbers, such
            // as 2.1.0.
            for (int index = 13, count = 3; count > 0; count--)
            {
                if (string.length() != 0)
                {
                    string.append('.');
                }
                string.append(Integer.toString(bytes[index++]));
            }
            if (string != null)
            {
                putConfigurationInformation("readerversion", string.toString());
            }
        }
        // Any status report ends startup with state 5, even one too short to carry the serial and
        // version.
        setState(STARTED);
    }
}

/**
 * Write the message after filling in its length and Crc.
 */
public void write(MessageService messageService) throws Exception
{
    // Holding writeBlock keeps the length and Crc fill-in, the sent-message record and the write
    // together.
    synchronized (writeBlock)
    {
        byte[] bytes = messageService.getBytes();
        int bytesLength = bytes.length;
        // Length field is at byte 2
        bytes[2] = (byte) (bytesLength - 1);
        // Callers must leave room for the start byte, the header and the two trailing Crc bytes,
        // which are overwritten here.
        int crc = calculateCrc(bytes, 1, bytesLength - 3);
        bytes[bytesLength - 1] = (byte) (crc >> 8);
        bytes[bytesLength - 2] = (byte) (crc & 0xff);
        // The sent message is recorded before the bytes go out, so a reply can be paired with it
        // through getSentMessage.
        setSentMessage(messageService);
        write(bytes);
    }
}

/**
 * Explicitly setup this instance after construction.
 */
public void setup()
{
    super.setup();
    // Configured values override those left by super.setup, which remain the defaults.
    setRetryTime(getLong("rfidsymbolbsptransport.retrytime", getRetryTime()));
    setNoActivityTimeout(getLong("rfidsymbolbsptransport.noactivitytimeout", getNoActivityTimeout()));
}

/**
 * Get the default connection.
 */
public ConnectionService getDefaultConnection()
{
    return getDefaultTcpipConnection();
}

/**
 * Default response timeout.
 */
public long getDefaultResponseTimeout()
{
    return getLong("rfidsymbolbsptransport.responsetimeout", 4000);
}

/**
 * Get the default TCPIP connection.
 */
public ConnectionService getDefaultTcpipConnection()
{
    return new TcpipConnection(
                                   getString("rfidsymbolbsptransport.host", "symbolbsp"),
                                   getInt("rfidsymbolbsptransport.remoteport", 3000),
                                   getInt("rfidsymbolbsptransport.localport", -1),
                                   getInt("rfidsymbolbsptransport.readtimeout", 1000),
                                   getInt("rfidsymbolbsptransport.readsize",-1),
                                   getInt("rfidsymbolbsptransport.writesize",-1),
                                   getInt("rfidsymbolbsptransport.linger",-1));

}

}
