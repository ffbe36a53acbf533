/*
 * Subscribes to a serial port's data-available events and wakes one thread that waits on it, such
 * as SerialConnection.read.
 */
package com.ibm.esc.serial.connection;

import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

public class SerialPortListener
   implements SerialPortEventListener
{
   public SerialPortListener (SerialPort serialPort)
   {
      // Registration failures are ignored, so waiters then end only by timeout.
      try
      {
         serialPort.notifyOnDataAvailable (true);
         serialPort.addEventListener (this);
      }
      catch (Exception exception)
      {
      }
   }
   
   public void serialEvent (SerialPortEvent serialPortEvent)
   {
      if (serialPortEvent.eventType == SerialPortEvent.DATA_AVAILABLE)
         synchronized (this)
         {
            notify ();
         }
   }
}
