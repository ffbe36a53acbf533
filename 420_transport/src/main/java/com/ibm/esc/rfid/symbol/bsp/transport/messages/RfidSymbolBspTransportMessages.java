/*
 * Supplies the two reader-status message objects, a request and a report. Each getter builds its
 * message on the first call, stores it in a static field and returns that same instance on every
 * later call.
 */
package com.ibm.esc.rfid.symbol.bsp.transport.messages;

import com.ibm.esc.filter.Filter;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;

public class RfidSymbolBspTransportMessages {
	private static MessageService ReaderStatusGetRequestMessage;
	private static MessageService ReaderStatusReportMessage;

	public static final MessageService getReaderStatusGetRequestMessage() {
		if( ReaderStatusGetRequestMessage == null )
			ReaderStatusGetRequestMessage = new Message( new byte[]{1, 04, 05, 20, (byte)155, 87} );
		return ReaderStatusGetRequestMessage;
	}
	public static final MessageService getReaderStatusReportMessage() {
		if( ReaderStatusReportMessage == null )
			ReaderStatusReportMessage = new FilterMessage( new byte[]{1, 04, 38, 20, 0}, new Filter( new byte[]{-1, -1, 0, -1} ) );
		return ReaderStatusReportMessage;
	}
}
