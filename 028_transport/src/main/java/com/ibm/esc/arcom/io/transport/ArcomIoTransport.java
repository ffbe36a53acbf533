package com.ibm.esc.arcom.io.transport;

import com.ibm.esc.arcom.io.transport.service.ArcomIoTransportService;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.digital.io.transport.service.DigitalIoTransportService;
import com.ibm.esc.message.Message;
import com.ibm.esc.random.access.file.connection.RandomAccessFileConnection;
import com.ibm.esc.transport.ConnectionTransport;
import com.ibm.esc.transport.service.TransportService;

/**
 * This class polls the state of the Arcom board digital inputs. If the input
 * state has changed then that change is reported to the listeners. This class
 * also allows sending command messages to the Arcom board outputs.
 */
public class ArcomIoTransport extends ConnectionTransport implements TransportService,
	DigitalIoTransportService, ArcomIoTransportService {


	/**
	 * This is a unique human readable name for this class.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.arcom.io.transport.ArcomIoTransport";

	/**
	 * These are the and masks used to clear a single output bit.
	 */
	private static byte[] AND_MASKS =
		new byte[]{(byte)0xFE, (byte)0xFD, (byte)0xFB, (byte)0xF7, (byte)0xEF, (byte)0xDF,
			(byte)0xBF, (byte)0x7F};

	/**
	 * This is the required buffer size for ArcomIoTransports.
	 */
	public static final int BUFFER_SIZE = 1;

	/**
	 * This is the current output state that is written to the board.
	 */
	private byte[] currentOutput = new byte[]{(byte)0xFF};

	/**
	 * This is the last input state.
	 */
	private int lastInputState = 0;

	/**
	 * These are the or masks used to set a single output bit.
	 */
	private static byte[] OR_MASKS =
		new byte[]{(byte)0x01, (byte)0x02, (byte)0x04, (byte)0x08, (byte)0x10, (byte)0x20,
			(byte)0x40, (byte)0x80};

	/**
	 * This is the polling rate. This is the time in milliseconds between
	 * polling the Arcom board inputs.
	 */
	private int pollingRate = 250;

	/**
	 * This method returns the required buffer size for ArcomIoTransports.
	 */
	@Override
	public int getBufferSize() {
		return BUFFER_SIZE;
	}

	/**
	 * This method fires a state Message based on the input states. The input
	 * is compared to the last input. If a difference occurs then a message is
	 * sent up.
	 * 
	 * @param inputBuffer
	 *            The input buffer.
	 * @param dataLength
	 *            The amount of data in the input buffer.
	 * @return The amount of data used from the input buffer.
	 * @exception Exception
	 *                Thrown if there is a problem processing the input.
	 */
	@Override
	protected int processInput(byte[] inputBuffer, int dataLength) throws Exception {
		// Only the first byte is read because the buffer size is one; the whole length is reported
		// as used so nothing is carried over.
		byte state = inputBuffer[0];
		if(state != lastInputState) {
			// A message is sent only on change: 0x81 followed by the raw input byte.
			fireMessageReceived(EscObject.getCurrentTimestamp(),
				new Message(new byte[]{(byte)0x81, inputBuffer[0]}));
		}
		lastInputState = state;
		// Sleeping here paces the polling, so this call blocks for the polling rate in
		// milliseconds.
		sleep(getPollingRate());
		return dataLength;
	}

	/**
	 * This method starts the transport and writes an initial output command
	 * to the board.
	 */
	@Override
	public int startup(boolean isReconnect) throws Exception {

		int dataRead = super.startup(isReconnect);
		try {
			// Initial write that sets all outputs to zero; failures are ignored.
			byte[] buffer = new byte[2];
			buffer[0] = (byte) 0x01;
			write(buffer);
		} catch(Exception e) {
			currentOutput[0] = (byte) 0xFF;
		}
		// Reset after the initial write so that a first poll with any nonzero input state is
		// reported.
		lastInputState = 0;
		return dataRead;
	}

	/**
	 * This method writes the data to the digital outputs on the Arcom board.
	 * <P>
	 * If the first byte is 0x01, the second byte is written as the complete
	 * output state (nothing is written if it is unchanged). Otherwise bit 4 of
	 * the first byte selects whether the output whose index is given by the
	 * second byte is turned on (set) or off (cleared).
	 * </P>
	 * 
	 * @param buffer
	 *            The command byte and the output state or output index.
	 * @exception Exception
	 *                Thrown if there is a problem writing the message.
	 */
	@Override
	public void write(byte[] buffer) throws Exception {
		if(buffer[0] == 0x01) {
			// currentOutput starts as 0xFF, so the startup write of zero is never skipped as
			// unchanged.
			if(currentOutput[0] == buffer[1]) {
				return;
			}
			currentOutput[0] = buffer[1];
		}
		else {
			// Bit 4 selects set or clear. For example 0x12 gives 1 (set) and 0x02 gives 0 (clear).
			// The second byte must be 0 to 7 to index the masks.
			int position = ((buffer[0] & 0x0010) >> 4);
			if(position == 0) {
				// For example, clearing output 2 from 0xFF gives 0xFF & 0xFB = 0xFB.
				currentOutput[0] = (byte)(currentOutput[0] & AND_MASKS[buffer[1]]);
			}
			else {
				currentOutput[0] = (byte)(currentOutput[0] | OR_MASKS[buffer[1]]);
			}
		}
		// The whole cached output byte is written, not the command, so the other outputs keep
		// their state.
		super.write(currentOutput);
	}

	/**
	 * This method gets the default connection, which is a
	 * RandomAccessFileConnection.
	 */
	@Override
	public ConnectionService getDefaultConnection() {
		return getDefaultRandomaccessfileConnection();
	}

	/**
	 * This method gets the default RandomAccessFileConnection using the
	 * configured path, name and mode.
	 */
	public ConnectionService getDefaultRandomaccessfileConnection() {
		return new RandomAccessFileConnection(getString("arcomiotransport.path",
			"/dev/arcom/aim104/relay8"), getString("arcomiotransport.name", "0"),
			getString("arcomiotransport.mode", "rw"));
	}


	/**
	 * This method returns the polling rate for the Arcom board inputs.
	 * The default is 250.
	 */
	
	public int getPollingRate() {
		return pollingRate;
	}


	/**
	 * This method sets the polling rate.
	 */

	public void setPollingRate(int rate) {
		pollingRate = rate;
	}
	
	/**
	 * This method is called to perform component setup.
	 * <P>
	 * Override this if there is anything specific you want your component to
	 * set up before using it. You must call super.setup() in your method.
	 * </P>
	 */
	@Override
	public void setup() {
		super.setup();
		// Each value falls back to its current setting, so it changes only when the key is
		// configured.
		setPollingRate(getInt("arcomiotransport.pollingrate", getPollingRate()));
		setRetryTime(getLong("arcomiotransport.retrytime", getRetryTime()));
		setNoActivityTimeout(getLong("arcomiotransport.noactivitytimeout",
			getNoActivityTimeout()));
	}
}
