package com.ibm.esc.arcom.io.transport;

import com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.digital.io.transport.service.DigitalIoTransportService;
import com.ibm.esc.message.Message;
import com.ibm.esc.random.access.file.connection.RandomAccessFileConnection;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.service.TransportService;

public class ArcomIoTransport extends ConnectionTransport
// Interfaces implemented
		implements
		TransportService,
		DigitalIoTransportService,
		ArcomIoTransportService {

	// Qualified name of this class.
	public static final String CLASS_NAME = "com.ibm.esc.arcom.io.transport.ArcomIoTransport";

	public static final int BUFFER_SIZE = 1;
	private static byte[] AND_MASKS = {(byte) 0xFE, (byte) 0xFD, (byte) 0xFB,
			(byte) 0xF7, (byte) 0xEF, (byte) 0xDF, (byte) 0xBF, (byte) 0x7F};
	private static byte[] OR_MASKS = {(byte) 0x01, (byte) 0x02, (byte) 0x04,
			(byte) 0x08, (byte) 0x10, (byte) 0x20, (byte) 0x40, (byte) 0x80};
	/**
	 * Starts at 0xFF, so the {1, 0} written in startup differs from it and reaches the device.
	 */
	private byte[] currentOutput = {(byte) 0xFF};
	private int lastInputState = 0;
	private int pollingRate = ArcomIoTransportService.DEFAULT_POLLINGRATE;

	public int getBufferSize() {
		return BUFFER_SIZE;
	}

	/**
	 * <p>
	 * <dl>
	 * <dt><b>Updates: </b></dt>
	 * <dd>Input state and notifies controllers of changes.</dd>
	 * </dl>
	 * </p>
	 * 
	 * @param buffer
	 *            A received message in byte array format.
	 * @param inLen
	 *            The length of the buffer message.
	 * 
	 * @return the length of the buffer message.
	 * 
	 * @throws Exception
	 * 
	 * @see TransportService#getBufferSize
	 */
	protected int processInput(byte[] buffer, int inLen) throws Exception {
		// The byte is sign-extended, but both the stored and the compared values use the same
		// widening.
		int inputState = buffer[0];
		if (inputState != lastInputState) {
			// Fires only on change. The message is 0x81 followed by the raw input byte.
			fireMessageReceived(EscObject.getCurrentTimestamp(),
					new Message(new byte[]{
							(byte) 0x81, buffer[0]}));
		}
		lastInputState = inputState;
		// Each read waits the polling rate before the next poll.
		sleep(getPollingRate());
		return inLen;
	}

	/**
	 * Initialize the device's state.
	 * 
	 * @param service
	 *            any
	 * 
	 * @return the value returned by the superclass startup.
	 */
	public int startup(boolean service) throws Exception {
		// Normal connection stuff
		int returnValue = super.startup(service);
		try {
			// A failed initial write is ignored, so startup still returns the superclass result.
			write(new byte[]{1, 0});
		} catch (Exception e) {
			currentOutput[0] = (byte) 0xFF;
		}
		// After startup, only a nonzero first input byte fires a message.
		lastInputState = 0;
		return returnValue;
	}

	/**
	 * Write a whole message out the connection.
	 * 
	 * @param message
	 *            A output message in byte array format.
	 * 
	 * @throws Exception
	 */
	public void write(byte[] message) throws Exception {
		// Header 1 sets the whole output byte, otherwise a single bit
		byte outputHeader = message[0];
		// Header 1 replaces the whole output byte. Any other header changes one bit, and
		// message[1] must be a bit index from 0 to 7.
		if (outputHeader == 1) {
			// Only whole-byte writes skip an unchanged value. Bit writes are always sent.
			if (currentOutput[0] == message[1]) {
				// Already set, don't need to try to send again
				return;
			}
			currentOutput[0] = message[1];
		} else {
			// Bits
			int value = ((message[0] & 0x10) >> 4);
			if (value == 0) {
				currentOutput[0] = (byte) (currentOutput[0] & AND_MASKS[message[1]]);
			} else {
				currentOutput[0] = (byte) (currentOutput[0] | OR_MASKS[message[1]]);
			}
		}
		super.write(currentOutput);
	}

	public ConnectionService getDefaultConnection() {
		return getDefaultRandomaccessfileConnection();
	}

	public ConnectionService getDefaultRandomaccessfileConnection() {
		return new RandomAccessFileConnection(this.getString(
				"arcomiotransport.path", ArcomIoTransportService.DEFAULT_PATH),
				this.getString(
						"arcomiotransport.name", ArcomIoTransportService.DEFAULT_NAME),
				this.getString(
						"arcomiotransport.mode", ArcomIoTransportService.DEFAULT_MODE));
	}

	/**
	 * Simply fetches a value for polling rate.
	 * 
	 * @return "pollingRate" the polling rate.
	 */
	public int getPollingRate() {
		return pollingRate;
	}

	public void setPollingRate(int pollingRate) {
		this.pollingRate = pollingRate;
	}

	/**
	 * Applies configured settings.
	 */
	public void setup() {
		// The superclass runs first. Each key falls back to the value already set.
		super.setup();
		setPollingRate(this.getInt("arcomiotransport.pollingrate",
				getPollingRate()));

		setRetryTime(this.getLong(
				"arcomiotransport.retrytime", getRetryTime()));
		setNoActivityTimeout(this.getLong(
				"arcomiotransport.noactivitytimeout", getNoActivityTimeout()));
	}
}
