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
 * The ArcomIoTransport translates between ArcomIoTransportService commands and
 * the actual data written to or read from a connection, using a fixed polling
 * algorithm.
 * <p>
 * The polling interval rate is given by the configuration parameter
 * <code>arcomiotransport.pollingrate</code><br>
 * The default polling interval is 250 milliseconds.
 * </p>
 * <p>
 * A write of two bytes whose first byte is <code>0x01</code> sets the whole
 * output state to the value of the second byte.
 * </p>
 * <p>
 * Any other write of two bytes changes a single bit: the second byte gives the
 * bit index <code>n</code>, which is greater than or equal to <code>0</code>
 * and less than <code>8</code>, and bit 4 of the first byte gives the new
 * value of bit <code>n</code> in the output state.
 * </p>
 * <p>
 * A read of one byte of data consisting of a value <code>n</code> indicates
 * that the bit-state for the update read on the connection is represented by a
 * value between <code>0</code> and <code>255</code>. The low order bit of the
 * bit-state is bit <code>0</code> and the high order bit is bit <code>7</code>.
 * <code>0</code> is interpreted as a value of <code>0</code> and <code>1</code>
 * is interpreted as <code>1</code>. An update is read if any bit in the
 * bit-state changes.
 * </p>
 */
public class ArcomIoTransport extends ConnectionTransport
        implements TransportService, DigitalIoTransportService, ArcomIoTransportService {

    /**
     * The qualified class name of this service's implementation.
     */
    public static final String CLASS_NAME = "com.ibm.esc.arcom.io.transport.ArcomIoTransport"; //$NON-NLS-1$

    /**
     * Entry n clears only bit n, so AND_MASKS and OR_MASKS are both indexed by bit number 0 to 7.
     */
    private static byte[] AND_MASKS = { (byte) 0xFE, (byte) 0xFD, (byte) 0xFB, (byte) 0xF7, (byte) 0xEF,
            (byte) 0xDF, (byte) 0xBF, (byte) 0x7F };

    /**
     * The buffer size, in bytes.
     */
    public static final int BUFFER_SIZE = 1;

    // current output e.g. state byte value.
    private byte currentOutput[] = { (byte) 0xFF };

    private int lastInputState = 0; // the last bit state sent

    private static byte[] OR_MASKS = { (byte) 0x01, (byte) 0x02, (byte) 0x04, (byte) 0x08, (byte) 0x10, (byte) 0x20,
            (byte) 0x40, (byte) 0x80 };

    private int pollingRate = 250; // the polling rate

    /**
     * Returns the buffer size, in bytes.
     *
     * @return the buffer size, in bytes
     */
    public int getBufferSize() {
        return BUFFER_SIZE;
    }

    /**
     * Processes and consumes the specified buffer of <code>numBytes</code>
     * bytes, returning the number of bytes actually processed.
     *
     * @param buffer the buffer containing new input
     * @param numBytes the number of bytes in the buffer that represent new
     *        input
     * @return the number of bytes actually processed
     * @exception Exception if the bytes cannot be processed
     */
    protected int processInput(byte buffer[], int numBytes) throws Exception {

        // The byte is sign-extended, so states run from -128 to 127, which is consistent with
        // lastInputState because both sides are stored the same way.
        int currentState = buffer[0];
        // A state equal to the previous one, including 0 on the first read after startup, is not
        // reported.
        if (currentState != lastInputState) {
            fireMessageReceived(EscObject.getCurrentTimestamp(), new Message(new byte[] { (byte) 0x81, buffer[0] }));
        }
        lastInputState = currentState;
        // Sleeping here paces the read loop, so each one-byte read is followed by a pause of the
        // polling rate.
        sleep(getPollingRate());
        return numBytes;
    }

    /**
     * Starts this transport service, starting the transport read thread if
     * required.
     *
     * @param restarting <code>true</code> if this transport service is being
     *        restarted
     * @return the value returned by the superclass startup
     * @exception Exception if there was a problem starting up
     */
    public int startup(boolean restarting) throws Exception {
        int startupReturnValue = super.startup(restarting);
        try {
            byte[] message = new byte[2];
            // message[1] stays 0, so this requests all outputs off; since currentOutput starts at
            // 0xFF, the first startup always writes 0.
            message[0] = 0x01;
            write(message);
        } catch (Exception e) {
            // Ignored, but the outputs are now unknown, so the next state write is sent.
            currentOutput[0] = (byte) 0xFF;
        }
        // After a restart, any nonzero input state is reported on the first read.
        lastInputState = 0;
        return startupReturnValue;
    }

    /**
     * Updates the current output state from the specified message and writes
     * the resulting state byte to the connection. A full state write that does
     * not change the state writes nothing.
     * 
     * @param message the message to write
     * @exception Exception if the message cannot be written
     */
    public void write(byte message[]) throws Exception {
        if (message[0] == 0x01) { // state byte
            // Only full-state writes skip an unchanged value; single-bit writes below always reach
            // the connection.
            if (currentOutput[0] == message[1]) {
                return;
            }
            currentOutput[0] = message[1];
        } else {

            // Bit 4 of the first byte is the new value, e.g. 0x10 gives 1 and 0x00 gives 0.
            // message[1] must be 0 to 7, or the mask lookup throws ArrayIndexOutOfBoundsException.
            int newValue = (message[0] & 0x10) >> 4;
            if (newValue == 0) {
                // For example, 0xFF with bit 3 cleared becomes 0xFF & 0xF7 = 0xF7.
                currentOutput[0] = (byte) (currentOutput[0] & AND_MASKS[message[1]]);
            } else {
                currentOutput[0] = (byte) (currentOutput[0] | OR_MASKS[message[1]]);
            }
        }
        // The same one-byte array is written each time and holds the state for later writes.
        super.write(currentOutput);
    }

    /* @see com.ibm.esc.transport.service.TransportService#getDefaultConnection() */
    public ConnectionService getDefaultConnection() {
        return getDefaultRandomaccessfileConnection();
    }

    /**
     * Returns a new random access file connection configured using properties of
     * this instance.
     * 
     * @return a new default connection
     */
    public ConnectionService getDefaultRandomaccessfileConnection() {
        return new RandomAccessFileConnection(
                getString("arcomiotransport.path", "/dev/arcom/aim104/relay8"), //$NON-NLS-1$ //$NON-NLS-2$
                getString("arcomiotransport.name", "0"), //$NON-NLS-1$ //$NON-NLS-2$
                getString("arcomiotransport.mode", "rw")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Returns the polling rate in milliseconds.
     *
     * @return the polling rate in milliseconds
     */
    public int getPollingRate() {
        return pollingRate;
    }

    /**
     * Sets the polling rate to the specified value.
     *
     * @param pollingRate the new polling rate in milliseconds
     */
    public void setPollingRate(int pollingRate) {
        this.pollingRate = pollingRate;
    }

    /* @see com.ibm.esc.core.EscObject#setup() */
    public void setup() {
        super.setup();
        // The current values serve as defaults, so the polling rate stays 250 ms unless
        // configured.
        setPollingRate(getInt("arcomiotransport.pollingrate", getPollingRate())); //$NON-NLS-1$
        setRetryTime(getLong("arcomiotransport.retrytime", getRetryTime())); //$NON-NLS-1$
        setNoActivityTimeout(getLong("arcomiotransport.noactivitytimeout", getNoActivityTimeout())); //$NON-NLS-1$
    }

}
