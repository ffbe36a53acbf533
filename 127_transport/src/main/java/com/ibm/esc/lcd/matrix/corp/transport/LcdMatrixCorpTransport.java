/*
 * Carries bytes between a connection and listeners for an LCD terminal. Incoming buffers are
 * handed on unsplit, one message each, while outgoing messages are written through the parent
 * transport and then also reported to listeners as received. The connection is chosen and built
 * from lcdmatrixcorptransport.* properties, falling back to the DEFAULT_ constants inherited from
 * LcdMatrixCorpTransportService. setup lets two properties override the parent's retry and
 * no-activity timings.
 */
package com.ibm.esc.lcd.matrix.corp.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.lcd.matrix.corp.transport.service.LcdMatrixCorpTransportService;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.service.TransportService;

/**
 * <code>LcdMatrixCorpTransport</code> implements <code>LcdMatrixCorpTransportService</code>,
 * and processes input and output data required by the LCD Matrix Corp Liquid Crystal Display Terminal
 */
public class LcdMatrixCorpTransport
    extends ConnectionTransport
    implements TransportService,
               LcdMatrixCorpTransportService {

    /**
     * Class name constant.
     */
    public static final String CLASS_NAME =
        "com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport";


    /**
     * Treats each buffer as one complete message, so no framing state is kept between calls, and
     * returning length reports every byte as consumed; a 5-byte buffer becomes one Message of
     * bytes 0 to 4, and 5 is returned.
     */
    @Override
    public int processInput(byte[] buffer,
                            int length) throws Exception {
        fireMessageReceived(EscObject.getCurrentTimestamp(),
                            new Message(buffer, 0, length));

        return length;
    }

    @Override
    protected void write(MessageService messageService) throws Exception {

        byte[] messageData = messageService.getBytes();

        // The length check keeps messageData[2] in range; messages of two bytes or fewer skip the
        // command test and are written whole. For example, {0xFE, 0x35, 0x41} sends only 0x41,
        // while {0xFE, 0x36, 0x41} is sent unchanged.
        if (messageData.length > 2) {
            // A 0x35 command is sent as its third byte alone
            switch (messageData[1]) {
            case 0x35:
                super.write(new byte[] { messageData[2] });
                break;
            default:
                super.write(messageService);
                break;
            }
        } else {
            super.write(messageService);
        }

        // The full outgoing message, not the possibly shortened bytes actually written, is
        // reported after the write returns; if a write throws, nothing is reported.
        fireMessageReceived(EscObject.getCurrentTimestamp(),
                            messageService);
    }

    /**
     * Only the exact lower-case value "tcpip" selects TCP/IP; any other value, such as "TCPIP" or
     * a misspelling, falls back to the serial connection.
     */
    @Override
    public ConnectionService getDefaultConnection() {
        String connectionType =
            getString("lcdmatrixcorptransport.connection",
                      "serial");
        if (connectionType.equals("tcpip")) {
            return getDefaultTcpipConnection();
        }
        return getDefaultSerialConnection();
    }

    /**
     * Each setting is read from its own property, otherwise the inherited default, so an
     * unconfigured transport uses com port 1 at 19200 baud with 8 data bits.
     */
    public ConnectionService getDefaultSerialConnection() {
        return new SerialConnection(getInt("lcdmatrixcorptransport.comport",
                                           DEFAULT_COMPORT),
                                    getInt("lcdmatrixcorptransport.baudrate",
                                           DEFAULT_BAUDRATE),
                                    getInt("lcdmatrixcorptransport.databits",
                                           DEFAULT_DATABITS),
                                    getInt("lcdmatrixcorptransport.parity",
                                           DEFAULT_PARITY),
                                    getInt("lcdmatrixcorptransport.stopbits",
                                           DEFAULT_STOPBITS),
                                    getInt("lcdmatrixcorptransport.hardwareflowcontrol",
                                           DEFAULT_HWFLOW),
                                    getInt("lcdmatrixcorptransport.softwareflowcontrol",
                                           DEFAULT_SWFLOW),
                                    getInt("lcdmatrixcorptransport.readtotaltimeout",
                                           DEFAULT_READTOTALTIMEOUT),
                                    getInt("lcdmatrixcorptransport.readintervaltimeout",
                                           DEFAULT_READINTERVALTIMEOUT),
                                    getInt("lcdmatrixcorptransport.writetotaltimeout",
                                           DEFAULT_WRITETOTALTIMEOUT));
    }

    /**
     * Unconfigured, this connects to localhost on remote port 9234; the -1 defaults for local
     * port, buffer sizes and linger are passed to TcpipConnection as they are.
     */
    public ConnectionService getDefaultTcpipConnection() {
        return new TcpipConnection(getString("lcdmatrixcorptransport.host",
                                             DEFAULT_HOST),
                                   getInt("lcdmatrixcorptransport.remoteport",
                                          DEFAULT_REMOTEPORT),
                                   getInt("lcdmatrixcorptransport.localport",
                                          DEFAULT_LOCALPORT),
                                   getInt("lcdmatrixcorptransport.readtimeout",
                                          DEFAULT_READTIMEOUT),
                                   getInt("lcdmatrixcorptransport.readsize",
                                          DEFAULT_READSIZE),
                                   getInt("lcdmatrixcorptransport.writesize",
                                          DEFAULT_WRITESIZE),
                                   getInt("lcdmatrixcorptransport.linger",
                                          DEFAULT_LINGER));
    }

    @Override
    public void setup() {

        super.setup();

        // Reading after super.setup lets the current values act as fallbacks, so an unset property
        // leaves the retry time and no-activity timeout unchanged.
        setRetryTime(getLong("lcdmatrixcorptransport.retrytime",
                             getRetryTime()));

        setNoActivityTimeout(getLong("lcdmatrixcorptransport.noactivitytimeout",
                                     getNoActivityTimeout()));
    }

}
