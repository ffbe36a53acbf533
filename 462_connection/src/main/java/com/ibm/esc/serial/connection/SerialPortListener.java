package com.ibm.esc.serial.connection;

import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

/**
 * This class implements a listener for received data from a serial port.
 */
public class SerialPortListener
    implements SerialPortEventListener {

  /**
   * Creates a listener on the specified serial port.
   */
  public SerialPortListener(SerialPort port) {
    // Registration failures are ignored. read() then waits the full timeout without being woken.
    try {
      port.notifyOnDataAvailable(true);
      port.addEventListener(this);
    } catch (Exception e) { }
  }

  /**
   * Callback which wakes up threads waiting on objects data.
   */
  public void serialEvent(SerialPortEvent e) {
    if (e.getEventType() == SerialPortEvent.DATA_AVAILABLE) {
      synchronized (this) {
        // notify() wakes only one waiting reader.
        this.notify();
      }
    }
  }
}
