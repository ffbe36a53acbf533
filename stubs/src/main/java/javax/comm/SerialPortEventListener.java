/*
 * Stand-in for javax.comm.SerialPortEventListener of the Java Communications API, which no
 * registry serves. Only the member the serial connection calls is here.
 */
package javax.comm;

import java.util.EventListener;

/**
 * Told of events on a serial port.
 */
public interface SerialPortEventListener extends EventListener {
	/**
	 * An event happened on the port.
	 * 
	 * @param event the event.
	 */
	public void serialEvent(SerialPortEvent event);
}
