package com.ibm.esc.rfid.printronix.pxml.transport.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;

/**
 * RfidPrintronixPxmlTransportMessages provides the messages the transport
 * itself exchanges with the printer: the printer information request sent at
 * startup and when there is no activity, and the report that answers it.
 */
public class RfidPrintronixPxmlTransportMessages {
	/**
	 * The start of every PXML document.
	 */
	public static final String PXML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><pxml>"; //$NON-NLS-1$

	private static MessageService InfoPrinterGetMessage;
	private static MessageService InfoPrinterReportMessage;

	/**
	 * Answer the printer information request.
	 * @return the message.
	 */
	public static final MessageService getInfoPrinterGetMessage() {
		if (InfoPrinterGetMessage == null) InfoPrinterGetMessage = new Message((PXML_HEADER + "<info><get type=\"printer\"/></info></pxml>\r\n").getBytes()); //$NON-NLS-1$
		return InfoPrinterGetMessage;
	}

	/**
	 * Answer the message matching a printer information report, a document
	 * starting with <code>&lt;pxml&gt;&lt;info&gt;&lt;printer</code>.
	 * @return the message.
	 */
	public static final MessageService getInfoPrinterReportMessage() {
		if (InfoPrinterReportMessage == null) {
			byte[] bytes = (PXML_HEADER + "<info><printer").getBytes(); //$NON-NLS-1$
			InfoPrinterReportMessage = new FilterMessage(bytes, new SimpleFilter(0, bytes.length));
		}
		return InfoPrinterReportMessage;
	}
}
