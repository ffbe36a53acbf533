package com.ibm.esc.rfid.alien.alr.transport.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.service.MessageService;

/**
 * This class contains the messages the Alien ALR transport uses to log in to
 * the reader, to identify it and to end the session.
 */
public class RfidAlienAlrTransportMessages {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.transport.messages.RfidAlienAlrTransportMessages"; //$NON-NLS-1$

	private static final MessageService OkMessage =
		new FilterMessage(
			new byte[1],
			new SimpleFilter(0, 1));

	private static final MessageService UsernameMessage =
		new AsciiMessage(
			new byte[] {
				'U', 's', 'e', 'r', 'n', 'a', 'm', 'e', '>'});

	private static final MessageService PasswordMessage =
		new AsciiMessage(
			new byte[] {
				'P', 'a', 's', 's', 'w', 'o', 'r', 'd', '>'});

	private static final MessageService PasswordResponseMessage =
		new FilterMessage(
			new byte[] {
				'*', '\r', '\n'},
			new SimpleFilter(0, 1));

	private static final MessageService NotifyAddressReportMessage =
		new FilterMessage(
			new byte[] {
				'N', 'o', 't', 'i', 'f', 'y', 'A', 'd', 'd', 'r', 'e', 's', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 14));

	private static final MessageService ReaderNameGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'R', 'e', 'a', 'd', 'e', 'r', 'N', 'a', 'm', 'e',
				'\r', '\n'});

	private static final MessageService ReaderNameReport =
		new FilterMessage(
			new byte[] {
				'R', 'e', 'a', 'd', 'e', 'r', 'N', 'a', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11));

	private static final MessageService ReaderTypeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'R', 'e', 'a', 'd', 'e', 'r', 'T', 'y', 'p', 'e',
				'\r', '\n'});

	private static final MessageService ReaderTypeReportMessage =
		new FilterMessage(
			new byte[] {
				'R', 'e', 'a', 'd', 'e', 'r', 'T', 'y', 'p', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11));

	private static final MessageService QuitRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'Q',
				'\r', '\n'});

	private static final MessageService ClientConnectedRequestMessage =
		new FilterMessage(
			new byte[] {
				'C', 'l', 'i', 'e', 'n', 't', ' ',
				'c', 'o', 'n', 'n', 'e', 'c', 't', 'e', 'd',
				'\r', '\n'},
			new SimpleFilter(0, 16));

	/**
	 * The reply that ends each command answer.
	 *
	 * <pre>
	 * '\0'
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */
	public static MessageService getOkMessage() {
		return OkMessage;
	}

	/**
	 * The reader's user name prompt.
	 *
	 * <pre>
	 * "Username&gt;"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */
	public static MessageService getUsernameMessage() {
		return UsernameMessage;
	}

	/**
	 * The reader's password prompt.
	 *
	 * <pre>
	 * "Password&gt;"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */
	public static MessageService getPasswordMessage() {
		return PasswordMessage;
	}

	/**
	 * The reader's masked echo of the password, matched on its first '*'.
	 *
	 * <pre>
	 * "*...\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */
	public static MessageService getPasswordResponseMessage() {
		return PasswordResponseMessage;
	}

	/**
	 * The reader's answer to the notify address set request.
	 *
	 * <pre>
	 * "NotifyAddress = host:port\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */
	public static MessageService getNotifyAddressReportMessage() {
		return NotifyAddressReportMessage;
	}

	/**
	 * The Get request message for the reader name.
	 *
	 * <pre>
	 * "\x01Get ReaderName\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */
	public static MessageService getReaderNameGetRequestMessage() {
		return ReaderNameGetRequestMessage;
	}

	/**
	 * The Get response message for the reader name.
	 *
	 * <pre>
	 * "ReaderName = name\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */
	public static MessageService getReaderNameReport() {
		return ReaderNameReport;
	}

	/**
	 * The Get request message for the reader type.
	 *
	 * <pre>
	 * "\x01Get ReaderType\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */
	public static MessageService getReaderTypeGetRequestMessage() {
		return ReaderTypeGetRequestMessage;
	}

	/**
	 * The Get response message for the reader type.
	 *
	 * <pre>
	 * "ReaderType = type\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */
	public static MessageService getReaderTypeReportMessage() {
		return ReaderTypeReportMessage;
	}

	/**
	 * The request that ends the session.
	 *
	 * <pre>
	 * "\x01Q\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */
	public static MessageService getQuitRequestMessage() {
		return QuitRequestMessage;
	}

	/**
	 * The reader's notice that another client holds the connection.
	 *
	 * <pre>
	 * "Client connected...\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */
	public static MessageService getClientConnectedRequestMessage() {
		return ClientConnectedRequestMessage;
	}
}
