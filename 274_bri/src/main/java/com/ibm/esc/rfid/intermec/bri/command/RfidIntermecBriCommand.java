/*
 * Writes data to a tag as a series of hex write commands, one block at a time, and waits for the
 * reader to confirm each block. execute starts a buffer holding one space, formatData fills it
 * block by block and hands each block to write, and write sends it through the inherited execute
 * and then waits on this object until signalOccurred wakes it. signalOccurred is fed by the report
 * signals that setDevice subscribes to, so without that subscription no confirmation is counted
 * and every write throws.
 */
package com.ibm.esc.rfid.intermec.bri.command;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.signal.service.SignalService;

public class RfidIntermecBriCommand extends SimpleDataCommand {
	private static final char[] hexPrefix = "HEX(".toCharArray();

	private int signalCount = 0;
	/**
	 * Counts only WriteOK reports; write compares this value before and after its wait to decide
	 * whether its block was confirmed.
	 */
	private int okCount = 0;

	private SignalService writeOk;
	private SignalService writeError;
	private SignalService error;

	public RfidIntermecBriCommand(String label, MessageService writer) {
		super(label, writer);
	}

    public void execute(Object o) {
	StringBuffer sb = new StringBuffer(0x100);
	// The space stays at index 0 for every block, because formatData clears the buffer only from
	// index 1 onward.
	sb.append(' ');

	try {
	    formatData(o, sb);
	} catch (Exception e) {
	    // Checked exceptions, such as an unconfirmed write, are rethrown as a RuntimeException
	    // that carries only their text.
	    if (e instanceof RuntimeException) throw (RuntimeException) e;
	    throw new RuntimeException(e.toString());
	}
    }

    // Sends the data as HEX(start,count) write commands of at most blocksize bytes each.
    public void formatData(Object o, StringBuffer sb) throws Exception {
	int i;
	// Writes start at tag address 18 and advance one per byte, so 20 bytes go out as HEX(18,8),
	// HEX(26,8) and HEX(34,4).
	int start = 18;
	int blocksize = 8;
	byte[] id = null;

	if (o != null) {
	    int off;
	    byte buf[] = EscObject.EMPTY_BYTES;
	    if (o instanceof byte[]) {
		buf = (byte[]) o;
	    } else if (o instanceof Byte) {
		// A Byte gives a zero-filled array of that length; a negative value throws, and execute
		// passes it on to the caller.
		buf = new byte[((Byte) o).byteValue()];
	    } else {
		buf = o.toString().getBytes();
	    }

	    int last = buf.length;
	    int sent = 0;
	    for (i = 0; i < last; i++) {
		if (sent == 0) {
		    sb.append(hexPrefix);
		    sb.append(start);
		    sb.append(',');
		    if (last - i < blocksize) {
			sb.append(last - i);
		    } else {
			sb.append(blocksize);
		    }
		    sb.append(") = H");
		}
		off = buf[i] & 0xff;
		sb.append(Nls.HEX_CHAR_UPPER_TABLE[(off >> 4) & 0xf]);
		sb.append(Nls.HEX_CHAR_UPPER_TABLE[off & 0xf]);
		sent++;
		start++;
		if (sent == blocksize) { // buffer is full, write what we have.
		    if (id != null) {
			sb.append(" WHERE TAGID=H");
			for (int j = 0; j < id.length; j++) {
			    off = id[j] & 0xff;
			    sb.append(Nls.HEX_CHAR_UPPER_TABLE[(off >> 4) & 0xf]);
			    sb.append(Nls.HEX_CHAR_UPPER_TABLE[off & 0xf]);
			}
		    }
		    write(sb.toString());
		    sb.delete(1, sb.length());
		    sent = 0;
		}
	    }
	    if (id != null) {
		sb.append(" WHERE TAGID=H");
		for (i = 0; i < id.length; i++) {
		    off = id[i] & 0xff;
		    sb.append(Nls.HEX_CHAR_UPPER_TABLE[(off >> 4) & 0xf]);
		    sb.append(Nls.HEX_CHAR_UPPER_TABLE[off & 0xf]);
		}
	    }
	    // A length above 1 means a partial block is still pending; empty input sends nothing.
	    if (sb.length() > 1)
		write(sb.toString());
	}
    }


    public void setDevice(DeviceService device) {
	if (device != null) {
	    // Subscribes this command to the three report signals so that replies reach
	    // signalOccurred; a null device skips this and goes straight to the superclass.
	    writeOk = device.getSignal("WriteOKReport");
	    writeOk.addSignalListener(this);
	    writeError = device.getSignal("WriteErrorReport");
	    writeError.addSignalListener(this);
	    error = device.getSignal("ErrorReport");
	    error.addSignalListener(this);
	}
	super.setDevice(device);
    }

    public void signalOccurred(SignalService service, Object data, Object history) {
	signalCount++;
	// Any report wakes a waiting write, but only WriteOK raises okCount, so an error report ends
	// the wait early and makes write throw.
	if (service == writeOk) {
	    okCount++;
	}
	synchronized (this) {
	    this.notifyAll();
	}
    }

    public void write(Object data) throws Exception {
	synchronized (this) {
	    int okBefore = okCount;
	    super.execute(data);
	    // Holds the monitor across send and wait so the notifyAll from a reply signal wakes this
	    // write; throws unless a WriteOK report arrives within one second.
	    this.wait(1000);
	    if (okCount == okBefore) {
		throw new Exception("Tag write not confirmed by the reader");
	    }
	}
    }
}
