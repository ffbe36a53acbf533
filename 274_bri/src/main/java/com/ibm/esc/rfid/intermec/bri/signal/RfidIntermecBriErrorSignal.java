/*
 * Reduces an error report to the number of 'R' characters in its text and passes that count to the
 * listener as an Integer, in place of the raw data.
 */
package com.ibm.esc.rfid.intermec.bri.signal;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.signal.service.SignalListener;
import com.ibm.esc.transform.Transform;

public class RfidIntermecBriErrorSignal extends DataSignal {
    public RfidIntermecBriErrorSignal(String label, MessageService resolver) {
	super(label, resolver);
    }

    protected synchronized void fireSignalOccurred(SignalListener listener, Object device, Object data) {
	// Null data fires nothing; "RRX" gives 2.
	if (data != null) {
	    int count = 0;
	    String string = String.valueOf(data);
	    int length = string.length();
	    for (int i = 0; i < length; i++) {
		if (string.charAt(i) == 'R')
		    count++;
	    }
	    super.fireSignalOccurred(listener, device, Transform.createInteger(count));
	}
    }
}
