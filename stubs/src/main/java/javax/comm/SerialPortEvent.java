/*
 * Stand-in for javax.comm.SerialPortEvent of the Java Communications API, which no registry
 * serves. Only the members the serial connection calls are here.
 */
package javax.comm;

import java.util.EventObject;

/**
 * An event on a serial port.
 */
public class SerialPortEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	/** Received bytes are waiting to be read. */
	public static final int DATA_AVAILABLE = 1;

	private final int eventType;

	/**
	 * Create an event of the type on the port.
	 */
	public SerialPortEvent(SerialPort source, int eventType) {
		super(source);
		this.eventType = eventType;
	}

	/**
	 * Answer the type of the event.
	 */
	public int getEventType() {
		return eventType;
	}
}
