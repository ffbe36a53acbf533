package com.ibm.esc.rfid.intermec.bri.signal;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.signal.service.SignalListener;

/**
 * 
 * <p>
 * Counts the error flags ('R' characters) in the received data and
 * passes the count on to the listener
 * </p>
 * 
 * 
 */

public class RfidIntermecBriErrorSignal extends DataSignal {

  /**
   * Constructor
   * 
   * @param key reference for the signal
   * @param service the message service to be used
   */
  public RfidIntermecBriErrorSignal(String key, MessageService service) {
    super(key, service);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.esc.signal.DataSignal#fireSignalOccurred(com.ibm.esc.signal.service.SignalListener,
   *      java.lang.Object, java.lang.Object)
   */
  protected synchronized void fireSignalOccurred(SignalListener listener, Object stamp, Object value) {
    // A null value fires nothing at all, while an empty string still reaches the listener with a
    // count of zero.
    if (value != null) {
      //number of error characters found
      int errorCount = 0;
      //convert the signal to a string for manipulation
      String temp = String.valueOf(value);
      // Any object is accepted, since matching runs on its string form.
      int slen = temp.length();
      //loop the string checking for current position character
      for (int i = 0; i <  slen; i++) {
        // Only an uppercase 'R' is counted and lowercase 'r' is ignored, so "RrR" gives 2.
        char tchar = temp.charAt(i);
        //check for error 'R' in current position
        if (tchar == 'R') {
          //errors found increment count
          errorCount++;
        }
      }
      //pass the final count to the listener
      super.fireSignalOccurred(listener, stamp, EscObject.createInteger(errorCount));
    }
  }

}
