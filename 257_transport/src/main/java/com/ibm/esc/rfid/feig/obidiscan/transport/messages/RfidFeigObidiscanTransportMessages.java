package com.ibm.esc.rfid.feig.obidiscan.transport.messages;

import com.ibm.esc.filter.Filter;
import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.SimpleParameter;

/**
 * The messages the FEIG OBID i-scan transport sends and decodes itself: the software version
 * request, used at startup and when there has been no activity, and its report. Both are held in
 * the extended layout (0x02, two length bytes, bus address, command, data, two CRC bytes); the
 * transport sets the length and the CRC when it writes a request and widens every frame it
 * receives to this layout.
 */
public class RfidFeigObidiscanTransportMessages {
	/**
	 * The software version request, command 0x65.
	 */
	private static final MessageService SoftwareVersionGetMessage = new FilterMessage(new byte[] {0x2, 0x0, 0x7, 0x0, 0x65, (byte) 0xae, (byte) 0x9e}, new SimpleFilter(0, 5));

	/**
	 * The software version report, command 0x65 in the extended layout. It matches on the
	 * header and the command, not the length, and decodes to the bytes after the status byte:
	 * SW-REV (2 bytes), D-REV, HW-TYPE, SW-TYPE and TR-TYPE (2 bytes).
	 */
	private static final MessageService SoftwareVersionReportExtendedMessage = new ParameterMessage(new byte[] {0x2, 0x0, 0x13, 0x0, 0x65, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte) 0x8f, (byte) 0xa8}, new Filter(new byte[] {(byte) 0xff, 0x0, 0x0, (byte) 0xff, (byte) 0xff}), new SimpleParameter("SoftwareVersion", null, 0x6, 0x0, (short) 84)); //$NON-NLS-1$

	/**
	 * Return the software version request.
	 * 
	 * @return the software version request message
	 */
	public static MessageService getSoftwareVersionGetMessage() {
		return SoftwareVersionGetMessage;
	}

	/**
	 * Return the software version report in the extended layout.
	 * 
	 * @return the software version report message
	 */
	public static MessageService getSoftwareVersionReportExtendedMessage() {
		return SoftwareVersionReportExtendedMessage;
	}
}
