/*
 * Turns raw bytes from a Printronix PGL RFID link into framed ASCII messages, and supplies the
 * connection those bytes come from. The inherited transport passes buffered input to processInput.
 * That method finds each frame by its '=' marker and the bit count before it, fires every complete
 * frame as a message, and reports how many bytes it used. The default connection is serial or
 * TCP/IP according to configuration, and setup applies retry and idle timeouts after the
 * superclass setup.
 */
package com.ibm.esc.rfid.printronix.pgl.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.rfid.printronix.pgl.transport.service.RfidPrintronixPglTransportService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.service.TransportService;

public class RfidPrintronixPglTransport
    extends ConnectionTransport
    implements TransportService, RfidPrintronixPglTransportService {

    public static final String CLASS_NAME =
        "com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport";



    /**
     * Returns how many leading bytes were consumed: the end of the last complete frame, or the
     * whole length after a parse failure. A frame runs from messageStartIndex through '=' plus its
     * data, so a partial trailing frame is left unconsumed.
     */
    protected int processInput(byte[] bytes, int length)
        throws Exception {

        // Fetched lazily once per call, so every frame parsed from one buffer carries the same
        // timestamp.
        Object stamp = null;
        int messageStartIndex = 0;

        for (int i = 0; i < length; i++) {
            if (bytes[i] == '=') {
                // The backward search for the count's 'n' stops at messageStartIndex, so it never
                // reaches into a frame that was already emitted.
                for (int j = i-1; j >= messageStartIndex; j--) {
                    if (bytes[j] == 'n') {
                        // The bit count sits between 'n' and the two characters before '=';
                        // the character right before '=' selects the data encoding.
                        try {
                            String messageLengthString =
                                new String(bytes, j+1, i-j-3);
                            int messageLength =
                                Integer.parseInt(messageLengthString);
                            // Hex size, two characters per byte with bits rounded up to whole
                            // bytes: 96 bits gives (103 >> 3) << 1 = 12 << 1 = 24 characters.
                            int messageDataLength =
                                (((messageLength + 7) >> 3) << 1);
                            // 'B' uses one character per bit and 'S' one per byte, so 96 bits
                            // gives 96 or 12 characters. Any other code is reported, but parsing
                            // continues with the hex size.
                            switch (bytes[i-1]) {
                                case 'H':
                                    break;
                                case 'B':
                                    messageDataLength =
                                        messageLength;
                                    break;
                                case 'S':
                                    messageDataLength =
                                        ((messageLength + 7) >> 3);
                                    break;
                                default:
                                    handleError(null,
                                                INVALID_MESSAGE_RESOURCE,
                                                new Message(bytes, 0, length));
                            }
                            // The size is the prefix up to '=', plus the '=' itself, plus the
                            // data. With the frame at 0, '=' at index 10 and 24 data characters,
                            // this gives 10 + 24 + 1 = 35 bytes, indices 0 to 34.
                            int fullMessageLength =
                                ((i-messageStartIndex) +
                                 messageDataLength + 1);
                            // A frame is emitted only when all of it is in the buffer; otherwise
                            // its bytes stay unconsumed for a later call.
                            if (fullMessageLength <= (length-messageStartIndex)) {
                                byte[] messageBytes = new byte[fullMessageLength];
                                System.arraycopy(bytes, messageStartIndex,
                                                 messageBytes, 0,
                                                 fullMessageLength);
                                AsciiMessage message = new AsciiMessage(messageBytes);
                                if (stamp == null)
                                    stamp = getCurrentTimestamp();
                                fireMessageReceived(stamp, message);
                                // Advancing the start marks these bytes as consumed and bounds
                                // later backward searches.
                                messageStartIndex += fullMessageLength;
                            }
                        }
                        catch (Exception ex) {
                            // A count that is missing, empty or not a number throws above, and the
                            // whole buffer is then reported and discarded by returning length.
                            handleError(null,
                                        INVALID_MESSAGE_RESOURCE,
                                        new Message(bytes, 0, length));
                            return length;
                        }
                    }
                }
            }
        }
        return messageStartIndex;
    }



    /**
     * Any value other than exactly "tcpip", including the "serial" default, selects the serial
     * connection.
     */
    public ConnectionService getDefaultConnection() {
        String type = getString("rfidprintronixpgltransport.connection", "serial");
        if (type.equals("tcpip"))
            return getDefaultTcpipConnection();
        else
            return getDefaultSerialConnection();
    }



    /**
     * Each serial setting is read from its property and falls back to the service interface
     * default when unset.
     */
    public ConnectionService getDefaultSerialConnection() {
        return new SerialConnection(getInt("rfidprintronixpgltransport.comport", RfidPrintronixPglTransportService.DEFAULT_COMPORT),
                                    getInt("rfidprintronixpgltransport.baudrate", RfidPrintronixPglTransportService.DEFAULT_BAUDRATE),
                                    getInt("rfidprintronixpgltransport.databits", RfidPrintronixPglTransportService.DEFAULT_DATABITS),
                                    getInt("rfidprintronixpgltransport.parity",   RfidPrintronixPglTransportService.DEFAULT_PARITY),
                                    getInt("rfidprintronixpgltransport.stopbits", RfidPrintronixPglTransportService.DEFAULT_STOPBITS),
                                    getInt("rfidprintronixpgltransport.hardwareflowcontrol", RfidPrintronixPglTransportService.DEFAULT_HWFLOW),
                                    getInt("rfidprintronixpgltransport.softwareflowcontrol", RfidPrintronixPglTransportService.DEFAULT_SWFLOW),
                                    getInt("rfidprintronixpgltransport.readtotaltimeout",    RfidPrintronixPglTransportService.DEFAULT_READTOTALTIMEOUT),
                                    getInt("rfidprintronixpgltransport.readintervaltimeout", RfidPrintronixPglTransportService.DEFAULT_READINTERVALTIMEOUT),
                                    getInt("rfidprintronixpgltransport.writetotaltimeout",   RfidPrintronixPglTransportService.DEFAULT_WRITETOTALTIMEOUT));
    }



    /**
     * Uses the same property-with-default lookup as the serial variant, here for host, ports,
     * timeout, buffer sizes and linger.
     */
    public ConnectionService getDefaultTcpipConnection() {
        return new TcpipConnection(getString("rfidprintronixpgltransport.host", RfidPrintronixPglTransportService.DEFAULT_HOST),
                                   getInt("rfidprintronixpgltransport.remoteport", RfidPrintronixPglTransportService.DEFAULT_REMOTEPORT),
                                   getInt("rfidprintronixpgltransport.localport",  RfidPrintronixPglTransportService.DEFAULT_LOCALPORT),
                                   getInt("rfidprintronixpgltransport.readtimeout", RfidPrintronixPglTransportService.DEFAULT_READTIMEOUT),
                                   getInt("rfidprintronixpgltransport.readsize",    RfidPrintronixPglTransportService.DEFAULT_READSIZE),
                                   getInt("rfidprintronixpgltransport.writesize",   RfidPrintronixPglTransportService.DEFAULT_WRITESIZE),
                                   getInt("rfidprintronixpgltransport.linger",      RfidPrintronixPglTransportService.DEFAULT_LINGER));
    }



    /**
     * super.setup runs first. Each override then reads its property with the current value as the
     * default, so an unset property leaves the inherited retry time or no-activity timeout
     * unchanged.
     */
    public void setup() {
        super.setup();
        setRetryTime(getLong("rfidprintronixpgltransport.retrytime",
                             getRetryTime()));
        setNoActivityTimeout(getLong("rfidprintronixpgltransport.noactivitytimeout",
                                     getNoActivityTimeout()));
    }
}
