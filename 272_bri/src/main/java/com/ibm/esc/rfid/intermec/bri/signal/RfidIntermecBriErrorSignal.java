/*
 * Replaces each non-null signal value with the number of 'R' characters in its string form, and
 * sends that count to the listener as an Integer instead of the raw data.
 */
package com.ibm.esc.rfid.intermec.bri.signal;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.signal.service.SignalListener;
import com.ibm.esc.transform.Transform;

public class RfidIntermecBriErrorSignal extends DataSignal {

  public RfidIntermecBriErrorSignal(String key, MessageService message) {
    super(key, message);
  }
  
  protected synchronized void fireSignalOccurred(SignalListener signalListener,
                                                 Object timestamp, 
                                                 Object data) {
    // Null data is dropped, so the listener gets no call at all.
    if (data != null) {
      int errorCount = 0;
      // String.valueOf accepts any object. For example, "RRxR" gives an error count of 3.
      String temp = String.valueOf(data);
      int slen = temp.length();

      // search number of R chars, which indicate an error.
      for (int i=0; i<slen; i++) {
        char tchar = temp.charAt(i);
        if (tchar == 'R') {
          errorCount++;
        }
      }

      // only report error count;
      super.fireSignalOccurred(signalListener,
                               timestamp,
                               Transform.createInteger(errorCount));
    }
  }
}
