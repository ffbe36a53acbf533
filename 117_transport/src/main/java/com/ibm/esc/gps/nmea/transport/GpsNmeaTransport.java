package com.ibm.esc.gps.nmea.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.gps.nmea.transport.service.GpsNmeaTransportService;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.serial.connection.SerialConnection;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.service.TransportService;

/**
 * The GPS NMEA transport.
 */
public class GpsNmeaTransport 
	extends ConnectionTransport
	implements TransportService, GpsNmeaTransportService 
{
	/**
	 * The name of the class that implements this service
	 */
	public static final String CLASS_NAME = 
		"com.ibm.esc.gps.nmea.transport.GpsNmeaTransport";

	/**
	 * Hexadecimal to ascii mapping table used for creating a GPS NMEA message checksum
	 */
	public static final byte[] HEX_TABLE = new byte[] {
			'0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
		};

	/**
	 * "ASTRAL" in a byte array
	 */
	private static final byte[] ASTRAL = "ASTRAL\r\n".getBytes();

	/**
	 * Process input by firing message received events for any complete messages.
	 * @param buffer the buffer of input read from the connection.
	 * @param length the length of the input.
	 * @return the index into the buffer where the remaining input is located.
	 * @exception Exception if an exception occurs.
	 */
	public int processInput(byte [] buffer, int length) throws Exception 
	{
		int start = 0;
		int end = 0;
		GpsNmeaMessage nmeaMessage = null;
		Object timestamp = null;
		byte[] messageBytes = null;
		try {
			// Each '\n' closes one message, which keeps its own line terminator. Bytes after the
			// last '\n' are left for the next call.
			for (int i = 0; i < length; ++i) {
				if (buffer[i] == '\n') {
					// One timestamp, taken at the first complete line, is shared by every message
					// from this buffer.
					if (timestamp == null) {
						timestamp = EscObject.getCurrentTimestamp();
					}
					end = i + 1;
					messageBytes = new byte[end - start];
					System.arraycopy(buffer, start, messageBytes, 0, end - start);
					nmeaMessage = new GpsNmeaMessage(messageBytes);

					if (nmeaMessage.isValid() == true) {
						fireMessageReceived(timestamp, nmeaMessage);
					}
					else {
						// Invalid lines are acted on only while the transport runs.
						if(isRunning()) {
							boolean isAstral = false;
							if(nmeaMessage.length()==ASTRAL.length) {
								isAstral = true;
								for(int j=0;j<ASTRAL.length;++j) {
									if(messageBytes[j]!=ASTRAL[j]) {
										isAstral = false;
										break;
									}
								}
							}
							if(isAstral) {
								// echo the ASTRAL line back to the device
								try {
									// Only an exact "ASTRAL\r\n" line gets here. It is echoed raw
									// through write(byte[]), so no checksum is added.
									write(ASTRAL);
								}
								catch (Exception ex) {
									// A failed echo is reported, but later lines are still
									// processed.
									handleError(ex, 2012, new Message(ASTRAL));
								}
							}
							else {
								handleError(null, 2006, nmeaMessage);
								setReceivingData(false);
							}
						}
					}
					// Moves past every complete line, whether it was valid or not.
					start = end;
				}
			}
		}
		catch (Exception ex) {
			// start still points past the last finished line, so the line being handled and the
			// rest are returned as unconsumed.
			handleError(ex, 2015); 
		}
		return start;
	}

	/**
	 * Write the specified message to the GPS NMEA transport.
	 * @param msg the message to write
	 * @exception Exception in case one of them is thrown from the protocol write
	 */
	protected void write(MessageService msg) throws Exception 
	{
		int checksum = 0;
		// Five extra bytes hold "*HH\r\n".
		byte[] bytes = new byte[msg.getBytes().length+5];
		
		int i = 0;
		for(i=0;i<msg.getBytes().length;i++) {
			bytes[i] = msg.getBytes()[i];
			// Every byte of msg is XORed, except a leading '$'. For ASCII bytes the result
			// stays within 0..127, so both nibbles index HEX_TABLE; 0x4A is written as "*4A\r\n".
			if(i>0 || bytes[i]!='$') {
				checksum^=(int)bytes[i];
			}
		}
		bytes[i++]='*';
		bytes[i++]=HEX_TABLE[checksum>>4];
		bytes[i++]=HEX_TABLE[checksum&0xf];
		bytes[i++]='\r';
		bytes[i++]='\n';

		// Calls the byte[] overload, which sends the bytes as they are.
		write(bytes);
	}

	/**
	 * Get the default serial connection service.
	 * @return the default serial connection service.
	 */
	public ConnectionService getDefaultConnection() 
	{
		return getDefaultSerialConnection();
	}

	/**
	 * Get the default serial connection service.
	 * @return the default serial connection service.
	 */
	public ConnectionService getDefaultSerialConnection() 
	{
		// The defaults (4800 baud, 8 data bits) match the usual NMEA 0183 serial settings. Each
		// value can be overridden by its property.
		return new SerialConnection(getInt("gpsnmeatransport.comport", 1), 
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
	 * Setup the transport using the installed properties.
	 * The following GPS NMEA transport properties can be installed:
	 * <dl>
	 * <dt><code>gpsnmeatransport.noactivitytimeout</code></dt>
	 * <dd>Indicates the no activity timeout in milliseconds for the GPS NMEA transport.</dd>
	 * <dt><code>gpsnmeatransport.retrytime</code></dt>
	 * <dd>Indicates the retry time in milliseconds for the GPS NMEA transport.</dd>
	 * </dl>
	 */
	public void setup() 
	{
		// The superclass is set up first. The current values serve as defaults, so absent
		// properties keep them.
		super.setup();
		setRetryTime(getLong("gpsnmeatransport.retrytime", getRetryTime()));
		setNoActivityTimeout(getLong("gpsnmeatransport.noactivitytimeout", getNoActivityTimeout()));
	}
}
