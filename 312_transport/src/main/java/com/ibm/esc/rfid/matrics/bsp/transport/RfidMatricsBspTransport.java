package com.ibm.esc.rfid.matrics.bsp.transport;

import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.matrics.bsp.transport.messages.RfidMatricsBspTransportMessages;
import com.ibm.esc.rfid.matrics.bsp.transport.service.RfidMatricsBspTransportService;
import com.ibm.esc.rfid.transport.service.RfidTransportService;
import com.ibm.esc.tcpip.connection.TcpipConnection;
import com.ibm.esc.transport.ResponseTransport;
import com.ibm.esc.transport.service.TransportService;

/**
 * Transport for Matrics readers that speak the Byte Stream Protocol (BSP).
 * A frame is: start byte 0x01, address, length (frame size minus one),
 * command, data, and a two byte Crc stored low byte first.
 */
public class RfidMatricsBspTransport extends ResponseTransport
implements TransportService, RfidTransportService, RfidMatricsBspTransportService
{
/**
 * RfidMatricsBspTransport class name.
 */
public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport"; //$NON-NLS-1$

/**
 * Smallest frame: start, address, length, command and the two Crc bytes.
 */
protected static final int HEADER_SIZE = 6;

/**
 * Table for the reflected Crc-16 (polynomial 0x8408).
 */
protected static final int[] CRC_TABLE = createCrcTable();

/**
 * Answer the Crc table.
 * @return the 256 entry table.
 */
protected static int[] createCrcTable()
{
	int[] table = new int[256];
	for (int index = 0; index < 256; index++)
	{
		int value = index;
		for (int bit = 0; bit < 8; bit++)
		{
			value = (value & 1) != 0 ? (value >>> 1) ^ 0x8408 : value >>> 1;
		}
		table[index] = value;
	}
	return table;
}

/**
 * Calculate the Crc over a portion of a byte array: seeded with 0xbeef and
 * inverted at the end.
 * @param bytes the bytes
 * @param offset the first byte
 * @param length the number of bytes
 * @return the 16 bit Crc
 */
protected int calculateCrc(byte[] bytes, int offset, int length)
{
	int result = 0xbeef;
	while (length-- > 0)
	{
		result = ((result >> 8) ^ CRC_TABLE[(result ^ bytes[offset++]) & 0xff]) & 0xffff;
	}
	return (result ^ 0xffff) & 0xffff;
}

/**
 * Process input: cut the accumulated bytes into frames, check each Crc and
 * fire the good frames.
 * @param bytes the bytes
 * @param dataLength the data length
 * @return the number of leading bytes consumed.
 * @exception Exception an exception occurred processing information.
 */
protected int processInput(byte[] bytes, int dataLength) throws Exception
{
	int position = 0;
	Object timestamp = null;
	while (true)
	{
		int start = position;
		// drop what comes before the next start byte
		while (position < dataLength && bytes[position] != 0x01)
		{
			position++;
		}
		if (start != position)
		{
			handleError(null, INVALID_MESSAGE_RESOURCE, new Message(bytes, start, position - start));
		}
		if (dataLength - position < HEADER_SIZE)
		{
			break;
		}
		int limit = position + (bytes[position + 2] & 0xff) + 1;
		if (limit - position < HEADER_SIZE)
		{
			// too short to be a frame: treat the start byte as noise
			handleError(null, INVALID_MESSAGE_RESOURCE, new Message(bytes, position, 1));
			position++;
			continue;
		}
		if (dataLength < limit)
		{
			// wait for the rest of the frame
			break;
		}
		byte[] frame = new byte[limit - position];
		System.arraycopy(bytes, position, frame, 0, frame.length);
		RfidMatricsBspResponseMessage message = new RfidMatricsBspResponseMessage(frame, getSentMessage());
		int crc = calculateCrc(frame, 1, frame.length - 3);
		if ((crc & 0xff) == (frame[frame.length - 2] & 0xff) && (crc >> 8) == (frame[frame.length - 1] & 0xff))
		{
			if (timestamp == null)
			{
				timestamp = EscObject.getCurrentTimestamp();
			}
			// bit 0 of byte 4 marks an unsolicited report (e.g. a constant read)
			if (frame.length > HEADER_SIZE && (frame[4] & 0x1) == 0x1)
			{
				fireMessageReceivedNoResponse(timestamp, message);
			}
			else
			{
				fireMessageReceived(timestamp, message);
			}
		}
		else
		{
			responseReceived();
			handleError(null, BAD_CHECKSUM_RESOURCE, message);
		}
		position = limit;
	}
	return position;
}

/**
 * Start up and request the reader status.
 * @param retry whether this is a retry.
 * @return the state reached.
 * @exception Exception an exception occurred.
 */
public int startup(boolean retry) throws Exception
{
	super.startup(retry);
	write(RfidMatricsBspTransportMessages.getReaderStatusGetRequestMessage());
	return ACTIVE;
}

/**
 * Answer the message sent when there is no activity.
 * @return the reader status request.
 */
public MessageService noActivityProcessingMessage()
{
	return RfidMatricsBspTransportMessages.getReaderStatusGetRequestMessage();
}

/**
 * Handle a message received during startup: the reader status report gives
 * the serial number (bytes 5 to 12, last byte most significant) and the reader
 * version (bytes 13 to 15).
 * @param transport the transport.
 * @param timestamp the timestamp.
 * @param message the startup message.
 */
public void startupMessageReceived(TransportService transport, Object timestamp, MessageService message)
{
	if (RfidMatricsBspTransportMessages.getReaderStatusReportMessage().matches(message) != null)
	{
		byte[] bytes = message.getBytes();
		if (bytes.length > 15)
		{
			long value = 0;
			for (int index = 12; index >= 5; index--)
			{
				value = (value << 8) + (bytes[index] & 0xff);
			}
			putConfigurationInformation("serialnumber", Long.toHexString(value)); //$NON-NLS-1$
			StringBuffer version = new StringBuffer(16);
			for (int index = 13; index <= 15; index++)
			{
				if (version.length() != 0)
				{
					version.append('.');
				}
				version.append(Integer.toString(bytes[index]));
			}
			putConfigurationInformation("readerversion", version.toString()); //$NON-NLS-1$
		}
		setState(STARTED);
	}
}

/**
 * Write the message after filling in its length (byte 2) and its Crc (the
 * last two bytes).
 * @param messageService the message.
 * @exception Exception an exception occurred.
 */
public void write(MessageService messageService) throws Exception
{
	synchronized (writeBlock)
	{
		byte[] bytes = messageService.getBytes();
		int length = bytes.length;
		bytes[2] = (byte) (length - 1);
		int crc = calculateCrc(bytes, 1, length - 3);
		bytes[length - 2] = (byte) (crc & 0xff);
		bytes[length - 1] = (byte) (crc >> 8);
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
	setRetryTime(getLong("rfidmatricsbsptransport.retrytime", getRetryTime())); //$NON-NLS-1$
	setNoActivityTimeout(getLong("rfidmatricsbsptransport.noactivitytimeout", getNoActivityTimeout())); //$NON-NLS-1$
}

/**
 * Get the default connection.
 * @return the default TCP/IP connection.
 */
public ConnectionService getDefaultConnection()
{
	return getDefaultTcpipConnection();
}

/**
 * Default response timeout.
 * @return the timeout in milliseconds.
 */
public long getDefaultResponseTimeout()
{
	return getLong("rfidmatricsbsptransport.responsetimeout", 4000); //$NON-NLS-1$
}

/**
 * Get the default TCP/IP connection, from the settings or the service's defaults.
 * @return the connection.
 */
public ConnectionService getDefaultTcpipConnection()
{
	return new TcpipConnection(
		getString("rfidmatricsbsptransport.host", DEFAULT_HOST), //$NON-NLS-1$
		getInt("rfidmatricsbsptransport.remoteport", DEFAULT_REMOTEPORT), //$NON-NLS-1$
		getInt("rfidmatricsbsptransport.localport", DEFAULT_LOCALPORT), //$NON-NLS-1$
		getInt("rfidmatricsbsptransport.readtimeout", DEFAULT_READTIMEOUT), //$NON-NLS-1$
		getInt("rfidmatricsbsptransport.readsize", DEFAULT_READSIZE), //$NON-NLS-1$
		getInt("rfidmatricsbsptransport.writesize", DEFAULT_WRITESIZE), //$NON-NLS-1$
		getInt("rfidmatricsbsptransport.linger", DEFAULT_LINGER)); //$NON-NLS-1$
}
}
