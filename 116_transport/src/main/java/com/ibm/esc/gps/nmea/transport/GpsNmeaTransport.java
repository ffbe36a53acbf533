package com.ibm.esc.gps.nmea.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.service.TransportService;

public class GpsNmeaTransport
    extends ConnectionTransport
    implements TransportService, GpsNmeaTransportService
{


    /**
     * The fully qualified name of this class
     *
     */
    public static final String CLASS_NAME = "com.ibm.esc.gps.nmea.transport.GpsNmeaTransport";

    // Line that is echoed back to the device whenever it is received
    private static final byte ASTRAL[] = "ASTRAL\r\n".getBytes();


    /**
     * The hex table
     *
     */
    public static final byte[] HEX_TABLE = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };


    /**
     * Split the input into lines and fire each valid NMEA message.
     *
     * @param bytes The input bytes
     * @param length The number of bytes to process
     * @return The number of bytes consumed
     * @exception Exception
     */
    public int processInput(byte[] bytes,
                            int length)
        throws
            Exception
    {
        int index = 0;
        Object timestamp = null;
        try
        {
            // Bytes after the last '\n' are not consumed, so the caller can keep a partial line
            // for the next call.
            for (int i = 0; i < length; i ++)
    			if (bytes[i] == '\n')
    			{
    				// One timestamp is shared by every line found in this call.
    				if (timestamp == null)
                        timestamp = getCurrentTimestamp();
                    // Each message keeps its '\n' terminator.
                    byte[] mbytes = new byte[(i + 1) - index];
                    System.arraycopy(bytes, index, mbytes, 0, (i + 1) - index);
    				GpsNmeaMessage message = new GpsNmeaMessage(mbytes);
    				// Invalid lines are ignored unless the transport is running.
    				if (message.isValid())
                        fireMessageReceived(timestamp, message);
    				else if (isRunning())
                    {
                        boolean astral = false;
                        // An exact byte-for-byte match of "ASTRAL\r\n" is echoed back instead of
                        // being reported as an error.
                        if (message.length() == ASTRAL.length)
                        {
                            astral = true;
                            for (int j = 0; j < ASTRAL.length; j ++)
                            {
                                if (mbytes[j] != ASTRAL[j])
                                {
                                    astral = false;
                                    break;
                                }
                            }
                        }
                        if (astral)
                        {
                            try
                            {
                                write(ASTRAL);
                            }
                            catch (Exception exception)
                            {
                                handleError(exception, 2012, new Message(ASTRAL));
                            }
                        }
    					else
                        {
    						handleError(null, 2006, message);
    					    // An unrecognized line marks the transport as no longer receiving
    					    // data.
    					    setReceivingData(false);
                        }
                    }
					index = i + 1;
				}
            return index;
		}
        catch (Exception exception)
        {
            // The returned index then counts only the lines handled before the failure.
            handleError(exception, 2015);
        }
        return index;
    }


    /**
     * Write the message followed by its checksum and line terminator
     *
     * @param message The message to write
     * @exception Exception
     */
    protected void write(MessageService message) throws Exception
    {
        // Five extra bytes hold '*', two hex digits, CR and LF.
        byte[] mbytes = new byte[message.getBytes().length + 5];
        int index = 0;
        int checksum = 0;
        for (index = 0; index < message.getBytes().length; index ++)
        {
            mbytes[index] = message.getBytes()[index];
            // Every message byte except a leading '$' is XORed in. "AB" gives 0x41 ^ 0x42 =
            // 0x03, so "AB*03\r\n" is written.
            if (index > 0 || mbytes[index] != '$')
                checksum = checksum ^ mbytes[index];
        }
        mbytes[index++] = '*';
        mbytes[index++] = HEX_TABLE[checksum >> 4];
        mbytes[index++] = HEX_TABLE[checksum & 0xf];
        mbytes[index++] = '\r';
        mbytes[index++] = '\n';
        write(mbytes);
    }


    /**
     * Get the default connection.
     *
     * @return The default serial connection
     */
    public ConnectionService getDefaultConnection()
    {
        return getDefaultSerialConnection();
    }


    /**
     * Create the default serial connection
     *
     * @return The connection (cannot be null)
     */
    public ConnectionService getDefaultSerialConnection()
    {
        // 4800 baud with 8 data bits is the usual NMEA 0183 serial setting.
        return new SerialConnection(
            getInt("gpsnmeatransport.comport", 1),
            getInt("gpsnmeatransport.baudrate", 4800),
            getInt("gpsnmeatransport.databits", 8),
            getInt("gpsnmeatransport.parity", 0),
            getInt("gpsnmeatransport.stopbits", 0),
            getInt("gpsnmeatransport.hardwareflowcontrol", 0),
            getInt("gpsnmeatransport.softwareflowcontrol", 0),
            getInt("gpsnmeatransport.readtotaltimeout", 1000),
            getInt("gpsnmeatransport.readintervaltimeout", 50),
            getInt("gpsnmeatransport.writetotaltimeout", 100));
    }


    /**
     * Set up this GPS NMEA transport.
     *
     */
    public void setup()
    {
        super.setup();
        // Runs after super.setup so that the properties override its values, which are kept as
        // defaults.
        setRetryTime(getLong("gpsnmeatransport.retrytime", getRetryTime()));
        setNoActivityTimeout(getLong("gpsnmeatransport.noactivitytimeout", getNoActivityTimeout()));
    }


}
