package com.ibm.esc.rfid.intermec.bri.transport.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.ResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.SimpleParameter;

/**
 * RfidIntermecBriTransportMessages.java
 * 
 * This class sets up messages for Intermec BRI readers.
 * 
 */
public class RfidIntermecBriTransportMessages {
	/**
	 * A message used turn OFF the checksum parameter set on the reader.
	 * 
	 */
	private static MessageService ChecksumOffRequestMessage;

	/**
	 * A message used turn ON the checksum parameter set on the reader.
	 * 
	 */
	private static MessageService ChecksumOnRequestMessage;

	/**
	 * A message used turn OFF the Echo parameter set on the reader.
	 * 
	 */
	private static MessageService EchoOffRequestMessage;

	/**
	 * A message used turn ON the Echo parameter set on the reader.
	 * 
	 */
	private static MessageService EchoOnRequestMessage;

	/**
	 * A message to report a request was successful
	 * 
	 */
	private static MessageService OKReportMessage;

	/**
	 * A message used turn OFF the tty parameter set on the reader.
	 * 
	 */
	private static MessageService TtyOffRequestMessage;

	/**
	 * A message used turn ON the tty parameter set on the reader.
	 * 
	 */
	private static MessageService TtyOnRequestMessage;

	/**
	 * A message report that summarizes the version information.
	 * 
	 */
	private static MessageService VersionReportMessage;

	/**
	 * A message request for a version report.
	 * 
	 */
	private static MessageService VersionRequestMessage;

	/**
	 * Return the Checksum Off request message for Intermec readers.
	 * 
	 * @return the Checksum Off request message
	 * 
	 */
	public static final MessageService getChecksumOffRequestMessage() {
		// Each getter builds its message on the first call and returns that instance after that.
		// This request is sent byte for byte. Unlike the On request, it has extra characters
		// between OFF and CR LF, and changing them changes the command the reader gets.
		if (ChecksumOffRequestMessage == null)
			ChecksumOffRequestMessage = new AsciiMessage(new byte[] { 'A', 'T',
					'T', 'R', 'I', 'B', ' ', 'C', 'H', 'K', 'S', 'U', 'M',
					'=', 'O', 'F', 'F', ' ', 'E', '9', '\r', '\n' });
		return ChecksumOffRequestMessage;
	}

	/**
	 * Return the Checksum On request message for Intermec readers.
	 * 
	 * @return the Checksum On request message
	 * 
	 */
	public static final MessageService getChecksumOnRequestMessage() {
		if (ChecksumOnRequestMessage == null)
			ChecksumOnRequestMessage = new AsciiMessage(new byte[] { 'A', 'T',
					'T', 'R', 'I', 'B', ' ', 'C', 'H', 'K', 'S', 'U', 'M',
					'=', 'O', 'N', '\r', '\n' });
		return ChecksumOnRequestMessage;
	}

	/**
	 * Return the Echo Off request message for Intermec readers.
	 * 
	 * @return the Echo Off request message
	 * 
	 */
	public static final MessageService getEchoOffRequestMessage() {
		// Every request ends in CR LF, the same pair processInput uses to split replies. The
		// transport picks Echo On or Off at startup from isEcho.
		if (EchoOffRequestMessage == null)
			EchoOffRequestMessage = new AsciiMessage(new byte[] { 'A', 'T',
					'T', 'R', 'I', 'B', ' ', 'E', 'C', 'H', 'O', '=', 'O',
					'F', 'F', '\r', '\n' });
		return EchoOffRequestMessage;
	}

	/**
	 * Return the Echo On request message for Intermec readers.
	 * 
	 * @return the Echo On request message
	 * 
	 */
	public static final MessageService getEchoOnRequestMessage() {
		if (EchoOnRequestMessage == null)
			EchoOnRequestMessage = new AsciiMessage(new byte[] { 'A', 'T', 'T',
					'R', 'I', 'B', ' ', 'E', 'C', 'H', 'O', '=', 'O', 'N',
					'\r', '\n' });
		return EchoOnRequestMessage;
	}

	/**
	 * Return the OK report message for Intermec readers.
	 * 
	 * @return the OK report message
	 * 
	 */
	public static final MessageService getOKReportMessage() {
		// processInput returns this one instance for every reply beginning with 'O', so it carries
		// none of that reply's own bytes.
		if (OKReportMessage == null)
			OKReportMessage = new AsciiMessage(new byte[] { 'O', 'K', '\r', '\n' });
		return OKReportMessage;
	}

	/**
	 * Return the Tty Off request message for Intermec readers.
	 * 
	 * @return the Tty Off request message
	 * 
	 */
	public static final MessageService getTtyOffRequestMessage() {
		if (TtyOffRequestMessage == null)
			TtyOffRequestMessage = new AsciiMessage(new byte[] { 'A', 'T', 'T',
					'R', 'I', 'B', ' ', 'T', 'T', 'Y', '=', 'O', 'F', 'F',
					'\r', '\n' });
		return TtyOffRequestMessage;
	}

	/**
	 * Return the Tty On request message for Intermec readers.
	 * 
	 * @return the Tty On request message
	 * 
	 */
	public static final MessageService getTtyOnRequestMessage() {
		if (TtyOnRequestMessage == null)
			TtyOnRequestMessage = new AsciiMessage(new byte[] { 'A', 'T', 'T',
					'R', 'I', 'B', ' ', 'T', 'T', 'Y', '=', 'O', 'N', '\r',
					'\n' });
		return TtyOnRequestMessage;
	}

	/**
	 * Return the version report message for Intermec readers.
	 * 
	 * @return the version report message
	 * 
	 */
	public static final MessageService getVersionReportMessage() {
		// Building this report also creates the version request, because the report is bound to it
		// as its request message.
		if (VersionReportMessage == null)
			VersionReportMessage = new ResponseMessage(new byte[] { '\r', '\n' },
					new SimpleFilter(1, -1),
					new SimpleParameter("", null, 0, 0, (short) 64),
							getVersionRequestMessage());
		return VersionReportMessage;
	}

	/**
	 * Return the version request message for Intermec readers.
	 * 
	 * @return the version request message
	 * 
	 */
	public static final MessageService getVersionRequestMessage() {
		// Sent at startup and returned as the no-activity message. The transport takes a reply
		// without '=' that contains 'V' as the version.
		if (VersionRequestMessage == null)
			VersionRequestMessage = new AsciiMessage(new byte[] { 'V', 'E', 'R', '\r', '\n' });
		return VersionRequestMessage;
	}

}
