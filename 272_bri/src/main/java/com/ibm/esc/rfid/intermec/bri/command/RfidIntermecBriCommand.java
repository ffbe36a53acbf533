package com.ibm.esc.rfid.intermec.bri.command;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService;
import com.ibm.esc.signal.service.SignalService;

/**
 * Rfid device command used for writing data to an RFID tag via the Intermec BRI protocol.
 */
public class RfidIntermecBriCommand extends SimpleDataCommand {

	/**
	 * Initialize the command.
	 * @param commandId The command ID
	 * @param messageService The {@link MessageService} instance used to communicate with a device
	 */
	public RfidIntermecBriCommand(String commandId, MessageService messageService) {
		super(commandId, messageService);
	}

	/**
	 * Prefix of every write command that formatData builds. hexStart holds its characters for
	 * appending.
	 */
	private static final String HEX_START = "HEX(";

	private static final char[] hexStart = HEX_START.toCharArray();

	/**
	 * Execute the command.
	 * @param message The initiating message
	 */
	public void execute(Object message) {

		StringBuffer buff = new StringBuffer(256);
		// formatData keeps this first character across chunks and treats a buffer of length one as
		// holding nothing to send.
		buff.append(' ');
		try {
			formatData(message, buff);
		} catch (Exception ex) {
			// Failures are passed on to the caller. Chunks already sent are not undone.
			if (ex instanceof RuntimeException) throw (RuntimeException) ex;
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Format the binary data
	 * @param value the binary data
	 * @param buff the string buffer to hold the formatted data
	 * @exception Exception thrown if there is a problem
	 */
	public void formatData(Object value, StringBuffer buff) throws Exception {
		// Each command carries at most 8 data bytes. Addresses are appended in decimal, so 10
		// bytes give " HEX(18,8) = H" plus 16 hex digits, then " HEX(26,2) = H" plus 4.
		int chunk = 8;
		int nextAddress = 0x12; // first tag address written to

		byte[] tagId = null;

		if (value != null) {
			byte[] data = EscObject.EMPTY_BYTES;
			if (value instanceof byte[]) {
				data = (byte[]) value; // just use the value object
			} else if (value instanceof Byte) {
				// A Byte gives a zero-filled array of that length. A negative value throws
				// NegativeArraySizeException.
				data = new byte[((Byte)value).byteValue()];
			} else {
				// Uses the platform default charset.
				data = value.toString().getBytes(); // use the toString of the object
			}
			int max = data.length;

			int cnt = 0;
			for (int i = 0; i < max; i++) {
				if (cnt == 0) {
					buff.append(hexStart);
					buff.append(nextAddress);
					buff.append(',');
					// The last chunk states only the bytes left, so the count never exceeds the
					// hex that follows.
					if (max - i < chunk) {
						buff.append(max - i);
					} else {
						buff.append(chunk);
					}
					buff.append(") = H");
				}
				int b = data[i] & 0xff;

				buff.append(Nls.HEX_CHAR_UPPER_TABLE[(b >> 4) & 0xf]);
				buff.append(Nls.HEX_CHAR_UPPER_TABLE[b & 0xf]);
				cnt++;
				nextAddress++;

				if (cnt == chunk) {
					if (tagId != null) {
						buff.append(" WHERE TAGID=H");
						for (int j = 0; j < tagId.length; j++) {
							int idByte = tagId[j] & 0xff;
							buff.append(Nls.HEX_CHAR_UPPER_TABLE[(idByte >> 4) & 0xf]);
							buff.append(Nls.HEX_CHAR_UPPER_TABLE[idByte & 0xf]);
						}
					}
					write(buff.toString());
					buff.delete(1,buff.length()); // keep the leading space
					cnt = 0;
				}
			}

			if (tagId != null) {
				buff.append(" WHERE TAGID=H");
				for (int j = 0; j < tagId.length; j++) {
					int idByte = tagId[j] & 0xff;
					buff.append(Nls.HEX_CHAR_UPPER_TABLE[(idByte >> 4) & 0xf]);
					buff.append(Nls.HEX_CHAR_UPPER_TABLE[idByte & 0xf]);
				}
			}

			// Sends a partial last chunk. When the length is a multiple of 8, or the data is
			// empty, only the leading space remains and nothing more is sent.
			if (buff.length() > 1) {
				write(buff.toString());
			}
		}
	}

	/**
	 * Set the device instance used by this command
	 * @param device an EscObject
	 */
	public void setDevice(DeviceService device) {
		if (device != null) {
			// Any of these three reports wakes a pending write(). Listeners are added before the
			// device is passed on.
			writeOk = device.getSignal(RfidIntermecBriDeviceService.WriteOKReport); // WriteOK
			writeOk.addSignalListener(this);

			writeError = device.getSignal(RfidIntermecBriDeviceService.WriteErrorReport); // WriteError
			writeError.addSignalListener(this);

			error = device.getSignal(RfidIntermecBriDeviceService.ErrorReport); // Error
			error.addSignalListener(this);
		}

		super.setDevice(device);
	}

	private SignalService writeError;
	private SignalService writeOk;
	private SignalService error;

	private int signalCount=0;
	private int okCount=0;

	public void signalOccurred(SignalService source, Object signalId, Object message) {
		synchronized (this) {
			signalCount++;

			if (source == writeOk) {
				okCount++;
			}

			// Any of the three registered signals wakes the waiting write, not just WriteOK.
			this.notifyAll();
		}
	}

	/**
	 * Utility method for writing data to a tag. If no report is received, wait for one second before timing out.
	 * @param data Data to write to the tag
	 * @throws Exception Thrown if there is a problem
	 */
	public void write(Object data) throws Exception  {
		// The monitor is held from send to wait, so a report arriving in between blocks in
		// signalOccurred until wait releases it. Throws unless a WriteOK report arrives within
		// one second.
		synchronized (this) {
			int okBefore = okCount;
			super.execute(data);
			this.wait(1000); // wait until a report signal notifies us.
			if (okCount == okBefore) {
				throw new Exception("Tag write not confirmed by the reader");
			}
		}
	}
}
