package com.ibm.esc.rfid.alien.alr.device.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.FieldParameter;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * This class contains all the message definitions available over the
 * HTTP text interface.
 */
public class RfidAlienAlrDeviceMessages {

	public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.device.messages.RfidAlienAlrDeviceMessages";

	private static final MessageService OKMessage =
		new FilterMessage(
			new byte[1],
			new SimpleFilter(0, 1));

	private static final MessageService NOTAGSMessage =
		new AsciiMessage(
			new byte[] {
				'(', 'N', 'o', ' ',
				'T', 'a', 'g', 's',
				')', '\r', '\n'});

	private static final MessageService FunctionGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'F', 'u', 'n', 'c', 't', 'i', 'o', 'n',
				'\r', '\n'});

	private static final MessageService FunctionSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'F', 'u', 'n', 'c', 't', 'i', 'o', 'n', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				16,
				0,
				(short) 68));

	private static final MessageService FunctionSetProgrammerRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'F', 'u', 'n', 'c', 't', 'i', 'o', 'n', ' ',
				'=', ' ', 'P', 'r', 'o', 'g', 'r', 'a', 'm', 'm', 'e', 'r',
				'\r', '\n'});

	private static final ParameterService FieldOneParameter =
		new FieldParameter(
			"FieldOneParameter",
			null,
			"1",
			(short) 68);

	private static final MessageService FunctionReportMessage =
		new ParameterMessage(
			new byte[] {
				'F', 'u', 'n', 'c', 't', 'i', 'o', 'n', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 9),
			getFieldOneParameter());

	private static final MessageService ReaderNameGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'R', 'e', 'a', 'd', 'e', 'r', 'N', 'a', 'm', 'e',
				'\r', '\n'});

	private static final MessageService ReaderNameSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'R', 'e', 'a', 'd', 'e', 'r', 'N', 'a', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				18,
				0,
				(short) 68));

	private static final MessageService ReaderNameReportMessage =
		new ParameterMessage(
			new byte[] {
				'R', 'e', 'a', 'd', 'e', 'r',
				'N', 'a', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService ReaderTypeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'R', 'e', 'a', 'd', 'e', 'r', 'T', 'y', 'p', 'e',
				'\r', '\n'});

	private static final MessageService ReaderTypeReportMessage =
		new ParameterMessage(
			new byte[] {
				'R', 'e', 'a', 'd', 'e', 'r',
				'T', 'y', 'p', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService ReaderVersionGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'R', 'e', 'a', 'd', 'e', 'r', 'V', 'e', 'r', 's', 'i', 'o', 'n',
				'\r', '\n'});

	private static final MessageService ReaderVersionReportMessage =
		new ParameterMessage(
			new byte[] {
				'R', 'e', 'a', 'd', 'e', 'r', 'V', 'e', 'r',
				's', 'i', 'o', 'n', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 14),
			getFieldOneParameter());

	private static final MessageService ReaderNumberGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'R', 'e', 'a', 'd', 'e', 'r', 'N', 'u', 'm', 'b', 'e', 'r',
				'\r', '\n'});

	private static final MessageService ReaderNumberSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'R', 'e', 'a', 'd', 'e', 'r', 'N', 'u', 'm', 'b', 'e', 'r', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				20,
				0,
				(short) 68));

	private static final MessageService ReaderNumberReportMessage =
		new ParameterMessage(
			new byte[] {
				'R', 'e', 'a', 'd', 'e', 'r',
				'N', 'u', 'm', 'b', 'e', 'r', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 13),
			getFieldOneParameter());

	private static final MessageService UptimeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'U', 'p', 't', 'i', 'm', 'e',
				'\r', '\n'});

	private static final MessageService UptimeReportMessage =
		new ParameterMessage(
			new byte[] {
				'U', 'p', 't', 'i', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 7),
			getFieldOneParameter());

	private static final MessageService UsernameGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'U', 's', 'e', 'r', 'n', 'a', 'm', 'e',
				'\r', '\n'});

	private static final MessageService UsernameSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'U', 's', 'e', 'r', 'n', 'a', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				16,
				0,
				(short) 68));

	private static final MessageService UsernameReportMessage =
		new ParameterMessage(
			new byte[] {
				'U', 's', 'e', 'r', 'n',
				'a', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 9),
			getFieldOneParameter());

	private static final MessageService PasswordGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'P', 'a', 's', 's', 'w', 'o', 'r', 'd',
				'\r', '\n'});

	private static final MessageService PasswordSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'P', 'a', 's', 's', 'w', 'o', 'r', 'd', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				16,
				0,
				(short) 68));

	private static final MessageService PasswordReportMessage =
		new ParameterMessage(
			new byte[] {
				'P', 'a', 's', 's', 'w',
				'o', 'r', 'd', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 9),
			getFieldOneParameter());

	private static final MessageService MaxAntennaGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'M', 'a', 'x', 'A', 'n', 't', 'e', 'n', 'n', 'a',
				'\r', '\n'});

	private static final MessageService MaxAntennaReportMessage =
		new ParameterMessage(
			new byte[] {
				'M', 'a', 'x', 'A', 'n',
				't', 'e', 'n', 'n', 'a', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService AntennaSequenceGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'n', 't', 'e', 'n', 'n', 'a',
				'S', 'e', 'q', 'u', 'e', 'n', 'c', 'e',
				'\r', '\n'});

	private static final MessageService AntennaSequenceSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'n', 't', 'e', 'n', 'n', 'a',
				'S', 'e', 'q', 'u', 'e', 'n', 'c', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				23,
				0,
				(short) 68));

	private static final MessageService AntennaSequenceReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'n', 't',
				'e', 'n', 'n', 'a',
				'S', 'e', 'q', 'u',
				'e', 'n', 'c', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 16),
			getFieldOneParameter());

	private static final MessageService RFAttenuationGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'R', 'F', 'A', 't', 't', 'e', 'n', 'u', 'a', 't', 'i', 'o', 'n',
				'\r', '\n'});

	private static final MessageService RFAttenuationSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'R', 'F', 'A', 't', 't', 'e', 'n', 'u', 'a', 't', 'i', 'o', 'n', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				21,
				0,
				(short) 68));

	private static final MessageService RFAttenuationReportMessage =
		new ParameterMessage(
			new byte[] {
				'R', 'F', 'A',
				't', 't', 'e', 'n', 'u', 'a', 't', 'i', 'o', 'n', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 14),
			getFieldOneParameter());

	private static final MessageService HelpRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'h',
				'\r', '\n'});

	private static final MessageService InfoRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'i',
				'\r', '\n'});

	private static final MessageService MACAddressGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'M', 'A', 'C', 'A', 'd', 'd', 'r', 'e', 's', 's',
				'\r', '\n'});

	private static final MessageService MACAddressReportMessage =
		new ParameterMessage(
			new byte[] {
				'M', 'A', 'C',
				'A', 'd', 'd', 'r', 'e', 's', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService DHCPGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'D', 'H', 'C', 'P',
				'\r', '\n'});

	private static final MessageService DHCPSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'D', 'H', 'C', 'P', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				12,
				0,
				(short) 68));

	private static final MessageService DHCPReportMessage =
		new ParameterMessage(
			new byte[] {
				'D', 'H', 'C',
				'P', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 5),
			getFieldOneParameter());

	private static final MessageService IPAddressGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'I', 'P', 'A', 'd', 'd', 'r', 'e', 's', 's',
				'\r', '\n'});

	private static final MessageService IPAddressSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'I', 'P', 'A', 'd', 'd', 'r', 'e', 's', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				17,
				0,
				(short) 68));

	private static final MessageService IPAddressReportMessage =
		new ParameterMessage(
			new byte[] {
				'I', 'P', 'A', 'd', 'd',
				'r', 'e', 's', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 10),
			getFieldOneParameter());

	private static final MessageService GatewayGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'G', 'a', 't', 'e', 'w', 'a', 'y',
				'\r', '\n'});

	private static final MessageService GatewaySetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'G', 'a', 't', 'e', 'w', 'a', 'y', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				15,
				0,
				(short) 68));

	private static final MessageService GatewayReportMessage =
		new ParameterMessage(
			new byte[] {
				'G', 'a', 't',
				'e', 'w', 'a', 'y', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 8),
			getFieldOneParameter());

	private static final MessageService NetmaskGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'N', 'e', 't', 'm', 'a', 's', 'k',
				'\r', '\n'});

	private static final MessageService NetmaskSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'N', 'e', 't', 'm', 'a', 's', 'k', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				15,
				0,
				(short) 68));

	private static final MessageService NetmaskReportMessage =
		new ParameterMessage(
			new byte[] {
				'N', 'e', 't', 'm',
				'a', 's', 'k', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 8),
			getFieldOneParameter());

	private static final MessageService DNSGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'D', 'N', 'S',
				'\r', '\n'});

	private static final MessageService DNSSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'D', 'N', 'S', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				11,
				0,
				(short) 68));

	private static final MessageService DNSReportMessage =
		new ParameterMessage(
			new byte[] {
				'D', 'N', 'S', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 4),
			getFieldOneParameter());

	private static final MessageService NetworkTimeoutGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'N', 'e', 't', 'w', 'o', 'r', 'k',
				'T', 'i', 'm', 'e', 'o', 'u', 't',
				'\r', '\n'});

	private static final MessageService NetworkTimeoutSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'N', 'e', 't', 'w', 'o', 'r', 'k',
				'T', 'i', 'm', 'e', 'o', 'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				22,
				0,
				(short) 68));

	private static final MessageService NetworkTimeoutReportMessage =
		new ParameterMessage(
			new byte[] {
				'N', 'e', 't', 'w',
				'o', 'r', 'k', 'T',
				'i', 'm', 'e', 'o', 'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 15),
			getFieldOneParameter());

	private static final MessageService HeartbeatPortGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'H', 'e', 'a', 'r', 't', 'b', 'e', 'a', 't',
				'P', 'o', 'r', 't',
				'\r', '\n'});

	private static final MessageService HeartbeatPortSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'H', 'e', 'a', 'r', 't', 'b', 'e', 'a', 't',
				'P', 'o', 'r', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				21,
				0,
				(short) 68));

	private static final MessageService HeartbeatPortReportMessage =
		new ParameterMessage(
			new byte[] {
				'H', 'e', 'a', 'r',
				't', 'b', 'e', 'a', 't',
				'P', 'o', 'r', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 14),
			getFieldOneParameter());

	private static final MessageService HeartbeatTimeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'H', 'e', 'a', 'r', 't', 'b', 'e', 'a', 't',
				'T', 'i', 'm', 'e',
				'\r', '\n'});

	private static final MessageService HeartbeatTimeSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'H', 'e', 'a', 'r', 't', 'b', 'e', 'a', 't',
				'T', 'i', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				21,
				0,
				(short) 68));

	private static final MessageService HeartbeatTimeReportMessage =
		new ParameterMessage(
			new byte[] {
				'H', 'e', 'a', 'r',
				't', 'b', 'e', 'a', 't',
				'T', 'i', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 14),
			getFieldOneParameter());

	private static final MessageService CommandPortGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'C', 'o', 'm', 'm', 'a', 'n', 'd', 'P', 'o', 'r', 't',
				'\r', '\n'});

	private static final MessageService CommandPortSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'C', 'o', 'm', 'm', 'a', 'n', 'd', 'P', 'o', 'r', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				19,
				0,
				(short) 68));

	private static final MessageService CommandPortReportMessage =
		new ParameterMessage(
			new byte[] {
				'C', 'o', 'm',
				'm', 'a', 'n', 'd',
				'P', 'o', 'r', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 12),
			getFieldOneParameter());

	private static final MessageService TimeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'T', 'i', 'm', 'e',
				'\r', '\n'});

	private static final MessageService TimeSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'T', 'i', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				12,
				0,
				(short) 68));

	private static final MessageService TimeReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'i', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 5),
			getFieldOneParameter());

	private static final MessageService TimeZoneGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'T', 'i', 'm', 'e', 'Z', 'o', 'n', 'e',
				'\r', '\n'});

	private static final MessageService TimeZoneSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'T', 'i', 'm', 'e', 'Z', 'o', 'n', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				16,
				0,
				(short) 68));

	private static final MessageService TimeZoneReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'i', 'm',
				'e', 'Z', 'o', 'n', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 9),
			getFieldOneParameter());

	private static final MessageService TimeServerGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'T', 'i', 'm', 'e', 'S', 'e', 'r', 'v', 'e', 'r',
				'\r', '\n'});

	private static final MessageService TimeServerSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'T', 'i', 'm', 'e', 'S', 'e', 'r', 'v', 'e', 'r', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				18,
				0,
				(short) 68));

	private static final MessageService TimeServerReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'i', 'm', 'e', 'S',
				'e', 'r', 'v', 'e', 'r', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService ExternalOutputGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'E', 'x', 't', 'e', 'r', 'n', 'a', 'l',
				'O', 'u', 't', 'p', 'u', 't',
				'\r', '\n'});

	private static final MessageService ExternalOutputSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'E', 'x', 't', 'e', 'r', 'n', 'a', 'l',
				'O', 'u', 't', 'p', 'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				22,
				0,
				(short) 68));

	private static final MessageService ExternalOutputReportMessage =
		new ParameterMessage(
			new byte[] {
				'E', 'x', 't', 'e',
				'r', 'n', 'a', 'l',
				'O', 'u', 't', 'p',
				'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 15),
			getFieldOneParameter());

	private static final MessageService ExternalInputGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'E', 'x', 't', 'e', 'r', 'n', 'a', 'l',
				'I', 'n', 'p', 'u', 't',
				'\r', '\n'});

	private static final MessageService ExternalInputReportMessage =
		new ParameterMessage(
			new byte[] {
				'E', 'x', 't', 'e',
				'r', 'n', 'a', 'l',
				'I', 'n', 'p', 'u',
				't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 14),
			getFieldOneParameter());

	private static final MessageService InitExternalOutputGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'I', 'n', 'i', 't',
				'E', 'x', 't', 'e',
				'r', 'n', 'a', 'l',
				'O', 'u', 't', 'p',
				'u', 't',
				'\r', '\n'});

	private static final MessageService InitExternalOutputSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'I', 'n', 'i', 't',
				'E', 'x', 't', 'e',
				'r', 'n', 'a', 'l',
				'O', 'u', 't', 'p',
				'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				26,
				0,
				(short) 68));

	private static final MessageService InitExternalOutputReportMessage =
		new ParameterMessage(
			new byte[] {
				'I', 'n', 'i', 't', 'E',
				'x', 't', 'e', 'r', 'n',
				'a', 'l', 'O', 'u', 't',
				'p', 'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 19),
			getFieldOneParameter());

	private static final MessageService InvertExternalOutputGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'I', 'n', 'v', 'e', 'r', 't',
				'E', 'x', 't', 'e', 'r', 'n', 'a', 'l',
				'O', 'u', 't', 'p', 'u', 't',
				'\r', '\n'});

	private static final MessageService InvertExternalOutputSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'I', 'n', 'v', 'e', 'r', 't',
				'E', 'x', 't', 'e', 'r', 'n', 'a', 'l',
				'O', 'u', 't', 'p', 'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				28,
				0,
				(short) 68));

	private static final MessageService InvertExternalOutputReportMessage =
		new ParameterMessage(
			new byte[] {
				'I', 'n', 'v',
				'e', 'r', 't', 'E',
				'x', 't', 'e', 'r',
				'n', 'a', 'l', 'O',
				'u', 't', 'p', 'u',
				't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 21),
			getFieldOneParameter());

	private static final MessageService InvertExternalInputGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'I', 'n', 'v', 'e', 'r', 't',
				'E', 'x', 't', 'e', 'r', 'n', 'a', 'l',
				'I', 'n', 'p', 'u', 't',
				'\r', '\n'});

	private static final MessageService InvertExternalInputSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'I', 'n', 'v', 'e', 'r', 't',
				'E', 'x', 't', 'e', 'r', 'n', 'a', 'l',
				'I', 'n', 'p', 'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				27,
				0,
				(short) 68));

	private static final MessageService InvertExternalInputReportMessage =
		new ParameterMessage(
			new byte[] {
				'I', 'n', 'v',
				'e', 'r', 't', 'E',
				'x', 't', 'e', 'r',
				'n', 'a', 'l', 'I',
				'n', 'p', 'u', 't',
				' ', '=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 20),
			getFieldOneParameter());

	private static final MessageService PersistTimeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'P', 'e', 'r', 's', 'i', 's', 't',
				'T', 'i', 'm', 'e',
				'\r', '\n'});

	private static final MessageService PersistTimeSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'P', 'e', 'r', 's', 'i', 's', 't',
				'T', 'i', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				19,
				0,
				(short) 68));

	private static final MessageService PersistTimeReportMessage =
		new ParameterMessage(
			new byte[] {
				'P', 'e', 'r', 's',
				'i', 's', 't', 'T',
				'i', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 12),
			getFieldOneParameter());

	private static final MessageService TagListFormatGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'T', 'a', 'g', 'L', 'i', 's', 't',
				'F', 'o', 'r', 'm', 'a', 't',
				'\r', '\n'});

	private static final MessageService TagListFormatSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'T', 'a', 'g', 'L', 'i', 's', 't',
				'F', 'o', 'r', 'm', 'a', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				21,
				0,
				(short) 68));

	private static final MessageService TagListFormatReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'a', 'g', 'L', 'i',
				's', 't', 'F', 'o', 'r',
				'm', 'a', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 14),
			getFieldOneParameter());

	private static final MessageService TagListAntennaCombineGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'T', 'a', 'g', 'L', 'i', 's', 't',
				'A', 'n', 't', 'e', 'n', 'n', 'a',
				'C', 'o', 'm', 'b', 'i', 'n', 'e',
				'\r', '\n'});

	private static final MessageService TagListAntennaCombineSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'T', 'a', 'g', 'L', 'i', 's', 't',
				'A', 'n', 't', 'e', 'n', 'n', 'a',
				'C', 'o', 'm', 'b', 'i', 'n', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				29,
				0,
				(short) 68));

	private static final MessageService TagListAntennaCombineReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'a', 'g', 'L',
				'i', 's', 't', 'A',
				'n', 't', 'e', 'n',
				'n', 'a', 'C', 'o',
				'm', 'b', 'i', 'n',
				'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 22),
			getFieldOneParameter());

	private static final MessageService TagListCustomFormatGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'T', 'a', 'g', 'L', 'i', 's', 't',
				'C', 'u', 's', 't', 'o', 'm',
				'F', 'o', 'r', 'm', 'a', 't',
				'\r', '\n'});

	private static final MessageService TagListCustomFormatSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'T', 'a', 'g', 'L', 'i', 's', 't',
				'C', 'u', 's', 't', 'o', 'm',
				'F', 'o', 'r', 'm', 'a', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				27,
				0,
				(short) 68));

	private static final MessageService TagListCustomFormatReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'a', 'g',
				'L', 'i', 's', 't',
				'C', 'u', 's', 't',
				'o', 'm', 'F', 'o',
				'r', 'm', 'a', 't',
				' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 20),
			getFieldOneParameter());

	private static final MessageService AcquireModeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'u', 'i', 'r', 'e',
				'M', 'o', 'd', 'e',
				'\r', '\n'});

	private static final MessageService AcquireModeSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'u', 'i', 'r', 'e',
				'M', 'o', 'd', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				19,
				0,
				(short) 68));

	private static final MessageService AcquireModeReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q', 'u',
				'i', 'r', 'e', 'M',
				'o', 'd', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 12),
			getFieldOneParameter());

	private static final MessageService AcqCyclesGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'C', 'y', 'c', 'l', 'e', 's',
				'\r', '\n'});

	private static final MessageService AcqCyclesSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'C', 'y', 'c', 'l', 'e', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				17,
				0,
				(short) 68));

	private static final MessageService AcqCyclesReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'C', 'y', 'c', 'l', 'e', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 10),
			getFieldOneParameter());

	private static final MessageService AcqCountGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'C', 'o', 'u', 'n', 't',
				'\r', '\n'});

	private static final MessageService AcqCountSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'C', 'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				16,
				0,
				(short) 68));

	private static final MessageService AcqCountReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q', 'C',
				'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 9),
			getFieldOneParameter());

	private static final MessageService AcqEnterWakeCountGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'E', 'n', 't', 'e', 'r',
				'W', 'a', 'k', 'e', 'C', 'o', 'u', 'n', 't',
				'\r', '\n'});

	private static final MessageService AcqEnterWakeCountSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'E', 'n', 't', 'e', 'r', 'W', 'a', 'k', 'e', 'C', 'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				25,
				0,
				(short) 68));

	private static final MessageService AcqEnterWakeCountReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'E', 'n', 't', 'e', 'r',
				'W', 'a', 'k', 'e',
				'C', 'o', 'u', 'n',
				't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 18),
			getFieldOneParameter());

	private static final MessageService AcqExitWakeCountGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'E', 'x', 'i', 't',
				'W', 'a', 'k', 'e', 'C', 'o', 'u', 'n', 't',
				'\r', '\n'});

	private static final MessageService AcqExitWakeCountSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'E', 'x', 'i', 't', 'W', 'a', 'k', 'e', 'C', 'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				24,
				0,
				(short) 68));

	private static final MessageService AcqExitWakeCountReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'E', 'x', 'i', 't',
				'W', 'a', 'k', 'e',
				'C', 'o', 'u', 'n',
				't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 17),
			getFieldOneParameter());

	private static final MessageService AcqSleepCountGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'S', 'l', 'e', 'e', 'p', 'C', 'o', 'u', 'n', 't',
				'\r', '\n'});

	private static final MessageService AcqSleepCountSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'S', 'l', 'e', 'e', 'p', 'C', 'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				21,
				0,
				(short) 68));

	private static final MessageService AcqSleepCountReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'S', 'l', 'e', 'e', 'p',
				'C', 'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 14),
			getFieldOneParameter());

	private static final MessageService AcqC1CyclesGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '1', 'C', 'y', 'c', 'l', 'e', 's',
				'\r', '\n'});

	private static final MessageService AcqC1CyclesSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '1', 'C', 'y', 'c', 'l', 'e', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				19,
				0,
				(short) 68));

	private static final MessageService AcqC1CyclesReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'C', '1', 'C', 'y', 'c', 'l', 'e', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 12),
			getFieldOneParameter());

	private static final MessageService AcqC1CountGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '1', 'C', 'o', 'u', 'n', 't',
				'\r', '\n'});

	private static final MessageService AcqC1CountSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '1', 'C', 'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				18,
				0,
				(short) 68));

	private static final MessageService AcqC1CountReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'C', '1', 'C', 'o', 'u',
				'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService AcqC1EnterWakeCountGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '1', 'E', 'n', 't', 'e', 'r',
				'W', 'a', 'k', 'e', 'C', 'o', 'u', 'n', 't',
				'\r', '\n'});

	private static final MessageService AcqC1EnterWakeCountSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '1', 'E', 'n', 't', 'e', 'r', 'W', 'a', 'k', 'e', 'C', 'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				27,
				0,
				(short) 68));

	private static final MessageService AcqC1EnterWakeCountReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'C', '1', 'E', 'n', 't',
				'e', 'r', 'W', 'a', 'k',
				'e', 'C', 'o', 'u', 'n',
				't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 20),
			getFieldOneParameter());

	private static final MessageService AcqC1ExitWakeCountGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '1', 'E', 'x', 'i', 't',
				'W', 'a', 'k', 'e', 'C', 'o', 'u', 'n', 't',
				'\r', '\n'});

	private static final MessageService AcqC1ExitWakeCountSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '1', 'E', 'x', 'i', 't', 'W', 'a', 'k', 'e', 'C', 'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				26,
				0,
				(short) 68));

	private static final MessageService AcqC1ExitWakeCountReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'C', '1', 'E', 'x', 'i',
				't', 'W', 'a', 'k', 'e',
				'C', 'o', 'u', 'n', 't',
				' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 19),
			getFieldOneParameter());

	private static final MessageService AcqC1SleepCountGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '1', 'S', 'l', 'e', 'e', 'p',
				'C', 'o', 'u', 'n', 't',
				'\r', '\n'});

	private static final MessageService AcqC1SleepCountSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '1', 'S', 'l', 'e', 'e', 'p', 'C', 'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				23,
				0,
				(short) 68));

	private static final MessageService AcqC1SleepCountReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'C', '1', 'S', 'l', 'e',
				'e', 'p', 'C', 'o', 'u',
				'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 16),
			getFieldOneParameter());

	private static final MessageService AcqG2CyclesGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'G', '2', 'C', 'y', 'c', 'l', 'e', 's',
				'\r', '\n'});

	private static final MessageService AcqG2CyclesSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'G', '2', 'C', 'y', 'c', 'l', 'e', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				19,
				0,
				(short) 68));

	private static final MessageService AcqG2CyclesReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'G', '2', 'C', 'y', 'c',
				'l', 'e', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 12),
			getFieldOneParameter());

	private static final MessageService AcqG2CountGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'G', '2', 'C', 'o', 'u', 'n', 't',
				'\r', '\n'});

	private static final MessageService AcqG2CountSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'G', '2', 'C', 'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				18,
				0,
				(short) 68));

	private static final MessageService AcqG2CountReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'G', '2', 'C', 'o', 'u',
				'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService AcqG2QGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'G', '2', 'Q',
				'\r', '\n'});

	private static final MessageService AcqG2QSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'G', '2', 'Q', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				14,
				0,
				(short) 68));

	private static final MessageService AcqG2QReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'G', '2', 'Q', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 7),
			getFieldOneParameter());

	private static final MessageService AcqC0CyclesGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '0', 'C', 'y', 'c', 'l', 'e', 's',
				'\r', '\n'});

	private static final MessageService AcqC0CyclesSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '0', 'C', 'y', 'c', 'l', 'e', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				19,
				0,
				(short) 68));

	private static final MessageService AcqC0CyclesReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'C', '0', 'C', 'y', 'c',
				'l', 'e', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 12),
			getFieldOneParameter());

	private static final MessageService AcqC0CountGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '0', 'C', 'o', 'u', 'n', 't',
				'\r', '\n'});

	private static final MessageService AcqC0CountSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'c', 'q', 'C', '0', 'C', 'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				18,
				0,
				(short) 68));

	private static final MessageService AcqC0CountReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'c', 'q',
				'C', '0', 'C', 'o', 'u',
				'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService TagTypeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'T', 'a', 'g', 'T', 'y', 'p', 'e',
				'\r', '\n'});

	private static final MessageService TagTypeSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'T', 'a', 'g', 'T', 'y', 'p', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				15,
				0,
				(short) 68));

	private static final MessageService TagTypeReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'a', 'g',
				'T', 'y', 'p', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 8),
			getFieldOneParameter());

	private static final MessageService MaskGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'M', 'a', 's', 'k',
				'\r', '\n'});

	private static final MessageService MaskSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'M', 'a', 's', 'k', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				12,
				0,
				(short) 68));

	private static final MessageService MaskReportMessage =
		new ParameterMessage(
			new byte[] {
				'M', 'a', 's', 'k', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 5),
			getFieldOneParameter());

	private static final MessageService AutoModeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'M', 'o', 'd', 'e',
				'\r', '\n'});

	private static final MessageService AutoModeSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'M', 'o', 'd', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				16,
				0,
				(short) 68));

	private static final MessageService AutoModeReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'u', 't', 'o',
				'M', 'o', 'd', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 9),
			getFieldOneParameter());

	private static final MessageService AutoWaitOutputGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'W', 'a', 'i', 't',
				'O', 'u', 't', 'p', 'u', 't',
				'\r', '\n'});

	private static final MessageService AutoWaitOutputSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'W', 'a', 'i', 't',
				'O', 'u', 't', 'p', 'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				22,
				0,
				(short) 68));

	private static final MessageService AutoWaitOutputReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'u', 't', 'o',
				'W', 'a', 'i', 't',
				'O', 'u', 't', 'p',
				'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 15),
			getFieldOneParameter());

	private static final MessageService AutoStartTriggerGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'S', 't', 'a', 'r', 't',
				'T', 'r', 'i', 'g', 'g', 'e', 'r',
				'\r', '\n'});

	private static final MessageService AutoStartTriggerSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'S', 't', 'a', 'r', 't',
				'T', 'r', 'i', 'g', 'g', 'e', 'r', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				24,
				0,
				(short) 68));

	private static final MessageService AutoStartTriggerReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'u', 't', 'o',
				'S', 't', 'a', 'r', 't',
				'T', 'r', 'i', 'g', 'g',
				'e', 'r', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 17),
			getFieldOneParameter());

	private static final MessageService AutoWorkOutputGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'W', 'o', 'r', 'k',
				'O', 'u', 't', 'p', 'u', 't',
				'\r', '\n'});

	private static final MessageService AutoWorkOutputSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'W', 'o', 'r', 'k',
				'O', 'u', 't', 'p', 'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				22,
				0,
				(short) 68));

	private static final MessageService AutoWorkOutputReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'u', 't', 'o',
				'W', 'o', 'r', 'k',
				'O', 'u', 't', 'p',
				'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 15),
			getFieldOneParameter());

	private static final MessageService AutoActionGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'A', 'c', 't', 'i', 'o', 'n',
				'\r', '\n'});

	private static final MessageService AutoActionSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'A', 'c', 't', 'i', 'o', 'n', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				18,
				0,
				(short) 68));

	private static final MessageService AutoActionReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'u', 't', 'o',
				'A', 'c', 't', 'i', 'o',
				'n', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService AutoStopTriggerGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'S', 't', 'o', 'p',
				'T', 'r', 'i', 'g', 'g', 'e', 'r',
				'\r', '\n'});

	private static final MessageService AutoStopTriggerSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'S', 't', 'o', 'p',
				'T', 'r', 'i', 'g', 'g', 'e', 'r', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				23,
				0,
				(short) 68));

	private static final MessageService AutoStopTriggerReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'u', 't', 'o',
				'S', 't', 'o', 'p',
				'T', 'r', 'i', 'g',
				'g', 'e', 'r', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 16),
			getFieldOneParameter());

	private static final MessageService AutoStopTimerGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'S', 't', 'o', 'p',
				'T', 'i', 'm', 'e', 'r',
				'\r', '\n'});

	private static final MessageService AutoStopTimerSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'S', 't', 'o', 'p',
				'T', 'i', 'm', 'e', 'r', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				21,
				0,
				(short) 68));

	private static final MessageService AutoStopTimerReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'u', 't', 'o',
				'S', 't', 'o', 'p',
				'T', 'i', 'm', 'e',
				'r', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 14),
			getFieldOneParameter());

	private static final MessageService AutoTrueOutputGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'T', 'r', 'u', 'e',
				'O', 'u', 't', 'p', 'u', 't',
				'\r', '\n'});

	private static final MessageService AutoTrueOutputSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'T', 'r', 'u', 'e',
				'O', 'u', 't', 'p', 'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				22,
				0,
				(short) 68));

	private static final MessageService AutoTrueOutputReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'u', 't', 'o',
				'T', 'r', 'u', 'e',
				'O', 'u', 't', 'p',
				'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 15),
			getFieldOneParameter());

	private static final MessageService AutoTruePauseGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'T', 'r', 'u', 'e',
				'P', 'a', 'u', 's', 'e',
				'\r', '\n'});

	private static final MessageService AutoTruePauseSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'T', 'r', 'u', 'e',
				'P', 'a', 'u', 's', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				21,
				0,
				(short) 68));

	private static final MessageService AutoTruePauseReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'u', 't', 'o',
				'T', 'r', 'u', 'e',
				'P', 'a', 'u', 's',
				'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 14),
			getFieldOneParameter());

	private static final MessageService AutoFalseOutputGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'F', 'a', 'l', 's', 'e',
				'O', 'u', 't', 'p', 'u', 't',
				'\r', '\n'});

	private static final MessageService AutoFalseOutputSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'F', 'a', 'l', 's', 'e',
				'O', 'u', 't', 'p', 'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				23,
				0,
				(short) 68));

	private static final MessageService AutoFalseOutputReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'u', 't', 'o',
				'F', 'a', 'l', 's',
				'e', 'O', 'u', 't',
				'p', 'u', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 16),
			getFieldOneParameter());

	private static final MessageService AutoFalsePauseGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'F', 'a', 'l', 's', 'e',
				'P', 'a', 'u', 's', 'e',
				'\r', '\n'});

	private static final MessageService AutoFalsePauseSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'F', 'a', 'l', 's', 'e',
				'P', 'a', 'u', 's', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				22,
				0,
				(short) 68));

	private static final MessageService AutoFalsePauseReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'u', 't', 'o',
				'F', 'a', 'l', 's',
				'e', 'P', 'a', 'u',
				's', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 15),
			getFieldOneParameter());

	private static final MessageService AutoModeStatusGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'A', 'u', 't', 'o', 'M', 'o', 'd', 'e',
				'S', 't', 'a', 't', 'u', 's',
				'\r', '\n'});

	private static final MessageService AutoModeStatusReportMessage =
		new ParameterMessage(
			new byte[] {
				'A', 'u', 't', 'o',
				'M', 'o', 'd', 'e',
				'S', 't', 'a', 't',
				'u', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 15),
			getFieldOneParameter());

	private static final MessageService NotifyModeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'M', 'o', 'd', 'e',
				'\r', '\n'});

	private static final MessageService NotifyModeSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'M', 'o', 'd', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				18,
				0,
				(short) 68));

	private static final MessageService NotifyModeReportMessage =
		new ParameterMessage(
			new byte[] {
				'N', 'o', 't', 'i',
				'f', 'y', 'M', 'o',
				'd', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService NotifyFormatGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'F', 'o', 'r', 'm', 'a', 't',
				'\r', '\n'});

	private static final MessageService NotifyFormatSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'F', 'o', 'r', 'm', 'a', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				20,
				0,
				(short) 68));

	private static final MessageService NotifyFormatReportMessage =
		new ParameterMessage(
			new byte[] {
				'N', 'o', 't', 'i',
				'f', 'y', 'F', 'o',
				'r', 'm', 'a', 't',
				' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 13),
			getFieldOneParameter());

	private static final MessageService NotifyAddressGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'A', 'd', 'd', 'r', 'e', 's', 's',
				'\r', '\n'});

	private static final MessageService NotifyAddressSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'A', 'd', 'd', 'r', 'e', 's', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				21,
				0,
				(short) 68));

	private static final MessageService NotifyAddressReportMessage =
		new ParameterMessage(
			new byte[] {
				'N', 'o', 't', 'i',
				'f', 'y', 'A', 'd',
				'd', 'r', 'e', 's',
				's', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 14),
			getFieldOneParameter());

	private static final MessageService NotifyTimeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'T', 'i', 'm', 'e',
				'\r', '\n'});

	private static final MessageService NotifyTimeSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'T', 'i', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				18,
				0,
				(short) 68));

	private static final MessageService NotifyTimeReportMessage =
		new ParameterMessage(
			new byte[] {
				'N', 'o', 't', 'i',
				'f', 'y', 'T', 'i',
				'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService NotifyTriggerGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'T', 'r', 'i', 'g', 'g', 'e', 'r',
				'\r', '\n'});

	private static final MessageService NotifyTriggerSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'T', 'r', 'i', 'g', 'g', 'e', 'r', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				21,
				0,
				(short) 68));

	private static final MessageService NotifyTriggerReportMessage =
		new ParameterMessage(
			new byte[] {
				'N', 'o', 't', 'i',
				'f', 'y', 'T', 'r',
				'i', 'g', 'g', 'e',
				'r', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 14),
			getFieldOneParameter());

	private static final MessageService NotifyKeepAliveTimeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'K', 'e', 'e', 'p',
				'A', 'l', 'i', 'v', 'e', 'T', 'i', 'm', 'e',
				'\r', '\n'});

	private static final MessageService NotifyKeepAliveTimeSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'K', 'e', 'e', 'p',
				'A', 'l', 'i', 'v', 'e', 'T', 'i', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				27,
				0,
				(short) 68));

	private static final MessageService NotifyKeepAliveTimeReportMessage =
		new ParameterMessage(
			new byte[] {
				'N', 'o', 't', 'i',
				'f', 'y', 'K', 'e',
				'e', 'p', 'A', 'l',
				'i', 'v', 'e', 'T',
				'i', 'm', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 20),
			getFieldOneParameter());

	private static final MessageService MailServerGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'M', 'a', 'i', 'l', 'S', 'e', 'r', 'v', 'e', 'r',
				'\r', '\n'});

	private static final MessageService MailServerSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'M', 'a', 'i', 'l', 'S', 'e', 'r', 'v', 'e', 'r', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				18,
				0,
				(short) 68));

	private static final MessageService MailServerReportMessage =
		new ParameterMessage(
			new byte[] {
				'M', 'a', 'i', 'l',
				'S', 'e', 'r', 'v',
				'e', 'r',
				' ', '=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService MailFromGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'M', 'a', 'i', 'l', 'F', 'r', 'o', 'm',
				'\r', '\n'});

	private static final MessageService MailFromSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'M', 'a', 'i', 'l', 'F', 'r', 'o', 'm', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				16,
				0,
				(short) 68));

	private static final MessageService MailFromReportMessage =
		new ParameterMessage(
			new byte[] {
				'M', 'a', 'i', 'l',
				'F', 'r', 'o', 'm',
				' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 9),
			getFieldOneParameter());

	private static final MessageService RepeatRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', '!',
				'\r', '\n'});

	private static final MessageService QuitRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'Q',
				'\r', '\n'});

	private static final MessageService RebootRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'R', 'e', 'b', 'o', 'o', 't',
				'\r', '\n'});

	private static final MessageService FactorySettingsRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'F', 'a', 'c', 't', 'o', 'r', 'y', 'S', 'e', 't', 't', 'i', 'n', 'g', 's',
				'\r', '\n'});

	private static final MessageService SaveRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'S', 'a', 'v', 'e',
				'\r', '\n'});

	private static final MessageService ClearTagListRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'C', 'l', 'e', 'a', 'r', ' ', 'T', 'a', 'g', 'L', 'i', 's', 't',
				'\r', '\n'});

	private static final MessageService WakeRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'W', 'a', 'k', 'e',
				'\r', '\n'});

	private static final MessageService SleepRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'S', 'l', 'e', 'e', 'p',
				'\r', '\n'});

	private static final MessageService AutoModeResetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'A', 'u', 't', 'o', 'M', 'o', 'd', 'e', 'R', 'e', 's', 'e', 't',
				'\r', '\n'});

	private static final MessageService AutoModeTriggerNowRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'A', 'u', 't', 'o', 'M', 'o', 'd', 'e', 'T', 'r', 'i', 'g', 'g', 'e', 'r', 'N', 'o', 'w',
				'\r', '\n'});

	private static final MessageService NotifyNowRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'N', 'o', 't', 'i', 'f', 'y', 'N', 'o', 'w',
				'\r', '\n'});

	private static final MessageService TagListGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'T', 'a', 'g', 'L', 'i', 's', 't',
				'\r', '\n'});

	private static final MessageService TagListReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'a', 'g', ':'},
			new SimpleFilter(0, 4),
			new SimpleParameter(
				"",
				null,
				4,
				0,
				(short) 68));

	private static final MessageService Antenna0SetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'n', 't', 'e', 'n', 'n', 'a',
				'S', 'e', 'q', 'u', 'e', 'n', 'c', 'e',
				' ', '=', ' ',
				'0',
				'\r', '\n'});

	private static final MessageService TagMapAntenna0RawReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'a', 'g', ':',
				' ', 'A', 'n', 't', ':',
				'0'},
			new SimpleFilter(0, 4),
			new SimpleParameter(
				"",
				null,
				4,
				0,
				(short) 64));

	private static final MessageService Antenna1SetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'n', 't', 'e', 'n', 'n', 'a',
				'S', 'e', 'q', 'u', 'e', 'n', 'c', 'e',
				' ', '=', ' ',
				'1',
				'\r', '\n'});

	private static final MessageService TagMapAntenna1RawReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'a', 'g', ':',
				' ', 'A', 'n', 't', ':',
				'1'},
			new SimpleFilter(0, 4),
			new SimpleParameter(
				"",
				null,
				4,
				0,
				(short) 64));

	private static final MessageService Antenna2SetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'n', 't', 'e', 'n', 'n', 'a',
				'S', 'e', 'q', 'u', 'e', 'n', 'c', 'e',
				' ', '=', ' ',
				'2',
				'\r', '\n'});

	private static final MessageService TagMapAntenna2RawReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'a', 'g', ':',
				' ', 'A', 'n', 't', ':',
				'2'},
			new SimpleFilter(0, 4),
			new SimpleParameter(
				"",
				null,
				4,
				0,
				(short) 64));

	private static final MessageService Antenna3SetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'A', 'n', 't', 'e', 'n', 'n', 'a',
				'S', 'e', 'q', 'u', 'e', 'n', 'c', 'e',
				' ', '=', ' ',
				'3',
				'\r', '\n'});

	private static final MessageService TagMapAntenna3RawReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'a', 'g', ':',
				' ', 'A', 'n', 't', ':',
				'3'},
			new SimpleFilter(0, 4),
			new SimpleParameter(
				"",
				null,
				4,
				0,
				(short) 64));

	private static final MessageService TagMapReportMessage =
		new ParameterMessage(
			new byte[] {
				'T', 'a', 'g', ':'},
			new SimpleFilter(0, 4),
			new SimpleParameter(
				"",
				null,
				4,
				0,
				(short) 64));

	private static final MessageService ProgAntennaGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'A', 'n', 't', 'e', 'n', 'n', 'a',
				'\r', '\n'});

	private static final MessageService ProgAntennaSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'A', 'n', 't', 'e', 'n', 'n', 'a', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				19,
				0,
				(short) 68));

	private static final MessageService ProgAntennaReportMessage =
		new ParameterMessage(
			new byte[] {
				'P', 'r', 'o', 'g',
				'A', 'n', 't', 'e', 'n',
				'n', 'a', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 12),
			getFieldOneParameter());

	private static final MessageService ProgReadAttemptsGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'R', 'e', 'a', 'd', 'A', 't', 't', 'e', 'm', 'p', 't', 's',
				'\r', '\n'});

	private static final MessageService ProgReadAttemptsSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'R', 'e', 'a', 'd', 'A', 't', 't', 'e', 'm', 'p', 't', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				24,
				0,
				(short) 68));

	private static final MessageService ProgReadAttemptsReportMessage =
		new ParameterMessage(
			new byte[] {
				'P', 'r', 'o', 'g',
				'R', 'e', 'a', 'd',
				'A', 't', 't', 'e',
				'm', 'p', 't', 's',
				' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 17),
			getFieldOneParameter());

	private static final MessageService ProgEraseAttemptsGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'E', 'r', 'a', 's', 'e',
				'A', 't', 't', 'e', 'm', 'p', 't', 's',
				'\r', '\n'});

	private static final MessageService ProgEraseAttemptsSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'E', 'r', 'a', 's', 'e',
				'A', 't', 't', 'e', 'm', 'p', 't', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				25,
				0,
				(short) 68));

	private static final MessageService ProgEraseAttemptsReportMessage =
		new ParameterMessage(
			new byte[] {
				'P', 'r', 'o', 'g',
				'E', 'r', 'a', 's',
				'e', 'A', 't', 't',
				'e', 'm', 'p', 't',
				's', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 18),
			getFieldOneParameter());

	private static final MessageService ProgAttemptsGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'A', 't', 't', 'e', 'm', 'p', 't', 's',
				'\r', '\n'});

	private static final MessageService ProgAttemptsSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'A', 't', 't', 'e', 'm', 'p', 't', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				20,
				0,
				(short) 68));

	private static final MessageService ProgAttemptsReportMessage =
		new ParameterMessage(
			new byte[] {
				'P', 'r', 'o', 'g',
				'A', 't', 't', 'e',
				'm', 'p', 't', 's',
				' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 13),
			getFieldOneParameter());

	private static final MessageService ProgramIDGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'r', 'a', 'm', 'I', 'D',
				'\r', '\n'});

	private static final MessageService ProgramIDSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'r', 'a', 'm', 'I', 'D', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				17,
				0,
				(short) 68));

	private static final MessageService ProgramIDReportMessage =
		new ParameterMessage(
			new byte[] {
				'P', 'r', 'o', 'g',
				'r', 'a', 'm', 'I',
				'D', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 10),
			getFieldOneParameter());

	private static final MessageService ProgPassCodeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'P', 'a', 's', 's', 'C', 'o', 'd', 'e',
				'\r', '\n'});

	private static final MessageService ProgPassCodeSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'P', 'a', 's', 's', 'C', 'o', 'd', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				20,
				0,
				(short) 68));

	private static final MessageService ProgPassCodeReportMessage =
		new ParameterMessage(
			new byte[] {
				'P', 'r', 'o', 'g',
				'P', 'a', 's', 's',
				'C', 'o', 'd', 'e',
				' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 13),
			getFieldOneParameter());

	private static final MessageService VerifyTagGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'V', 'e', 'r', 'i', 'f', 'y', ' ', 'T', 'a', 'g',
				'\r', '\n'});

	private static final MessageService VerifyTagReportMessage =
		new ParameterMessage(
			new byte[] {
				'V', 'e', 'r', 'i', 'f',
				'y', ' ', 'T', 'a', 'g',
				' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 10),
			getFieldOneParameter());

	private static final MessageService ProgramTagRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'P', 'r', 'o', 'g', 'r', 'a', 'm', ' ',
				'T', 'a', 'g', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				15,
				0,
				(short) 68));

	private static final MessageService ProgramTagReportMessage =
		new ParameterMessage(
			new byte[] {
				'P', 'r', 'o', 'g',
				'r', 'a', 'm', ' ',
				'T', 'a', 'g', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	private static final MessageService EraseTagRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'E', 'r', 'a', 's', 'e',
				' ', 'T', 'a', 'g',
				'\r', '\n'});

	private static final MessageService EraseTagReportMessage =
		new ParameterMessage(
			new byte[] {
				'E', 'r', 'a', 's',
				'e', ' ', 'T', 'a',
				'g', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 9),
			getFieldOneParameter());

	private static final MessageService LockTagRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'L', 'o', 'c', 'k',
				' ', 'T', 'a', 'g',
				'\r', '\n'});

	private static final MessageService LockTagReportMessage =
		new ParameterMessage(
			new byte[] {
				'L', 'o', 'c', 'k',
				' ', 'T', 'a', 'g', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 8),
			getFieldOneParameter());

	private static final MessageService KillTagRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'K', 'i', 'l', 'l',
				' ', 'T', 'a', 'g',
				'\r', '\n'});

	private static final MessageService KillTagReportMessage =
		new ParameterMessage(
			new byte[] {
				'K', 'i', 'l', 'l',
				' ', 'T', 'a', 'g', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 8),
			getFieldOneParameter());

	private static final MessageService UpgradeIPAddressGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'U', 'p', 'g', 'r', 'a', 'd', 'e',
				'I', 'P', 'A', 'd', 'd', 'r', 'e', 's', 's',
				'\r', '\n'});

	private static final MessageService UpgradeIPAddressSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'U', 'p', 'g', 'r', 'a', 'd', 'e',
				'I', 'P', 'A', 'd', 'd', 'r', 'e', 's', 's', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				24,
				0,
				(short) 68));

	private static final MessageService UpgradeIPAddressReportMessage =
		new ParameterMessage(
			new byte[] {
				'U', 'p', 'g', 'r', 'a',
				'd', 'e', 'I', 'P', 'A',
				'd', 'd', 'r', 'e', 's',
				's', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 17),
			getFieldOneParameter());

	private static final MessageService UpgradePortGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'U', 'p', 'g', 'r', 'a', 'd', 'e',
				'P', 'o', 'r', 't',
				'\r', '\n'});

	private static final MessageService UpgradePortSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'U', 'p', 'g', 'r', 'a', 'd', 'e',
				'P', 'o', 'r', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				19,
				0,
				(short) 68));

	private static final MessageService UpgradePortReportMessage =
		new ParameterMessage(
			new byte[] {
				'U', 'p', 'g', 'r', 'a',
				'd', 'e', 'P', 'o', 'r',
				't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 12),
			getFieldOneParameter());

	private static final MessageService NetworkUpgradeGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'N', 'e', 't', 'w', 'o', 'r', 'k', 'U', 'p', 'g', 'r', 'a', 'd', 'e',
				'\r', '\n'});

	private static final MessageService NetworkUpgradeSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'N', 'e', 't', 'w', 'o', 'r', 'k', 'U', 'p', 'g', 'r', 'a', 'd', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				22,
				0,
				(short) 68));

	private static final MessageService NetworkUpgradeReportMessage =
		new ParameterMessage(
			new byte[] {
				'N', 'e', 't', 'w',
				'o', 'r', 'k', 'U',
				'p', 'g', 'r', 'a',
				'd', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 15),
			getFieldOneParameter());

	private static final MessageService NotifyRetryCountGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'R', 'e', 't', 'r', 'y', 'C', 'o', 'u', 'n', 't',
				'\r', '\n'});

	private static final MessageService NotifyRetryCountSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'R', 'e', 't', 'r', 'y', 'C', 'o', 'u', 'n', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				24,
				0,
				(short) 68));

	private static final MessageService NotifyRetryCountReportMessage =
		new ParameterMessage(
			new byte[] {
				'N', 'o', 't', 'i',
				'f', 'y', 'R', 'e',
				't', 'r', 'y', 'C',
				'o', 'u', 'n', 't',
				' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 17),
			getFieldOneParameter());

	private static final MessageService NotifyRetryPauseGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'R', 'e', 't', 'r', 'y', 'P', 'a', 'u', 's', 'e',
				'\r', '\n'});

	private static final MessageService NotifyRetryPauseSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'N', 'o', 't', 'i', 'f', 'y', 'R', 'e', 't', 'r', 'y', 'P', 'a', 'u', 's', 'e', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				24,
				0,
				(short) 68));

	private static final MessageService NotifyRetryPauseReportMessage =
		new ParameterMessage(
			new byte[] {
				'N', 'o', 't', 'i',
				'f', 'y', 'R', 'e',
				't', 'r', 'y', 'P',
				'a', 'u', 's', 'e',
				' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 17),
			getFieldOneParameter());

	private static final MessageService ProgSuccessFormatGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'S', 'u', 'c', 'c', 'e', 's', 's', 'F', 'o', 'r', 'm', 'a', 't',
				'\r', '\n'});

	private static final MessageService ProgSuccessFormatSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'S', 'u', 'c', 'c', 'e', 's', 's', 'F', 'o', 'r', 'm', 'a', 't', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				25,
				0,
				(short) 68));

	private static final MessageService ProgSuccessFormatReportMessage =
		new ParameterMessage(
			new byte[] {
				'P', 'r', 'o', 'g',
				'S', 'u', 'c', 'c',
				'e', 's', 's', 'F',
				'o', 'r', 'm', 'a',
				't', ' ',
				'=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 18),
			getFieldOneParameter());

	private static final MessageService ProgIncrementOnFailGetRequestMessage =
		new AsciiMessage(
			new byte[] {
				'\u0001', 'G', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'I', 'n', 'c', 'r', 'e', 'm', 'e', 'n', 't', 'O', 'n', 'F', 'a', 'i', 'l',
				'\r', '\n'});

	private static final MessageService ProgIncrementOnFailSetRequestMessage =
		new ParameterMessage(
			new byte[] {
				'\u0001', 'S', 'e', 't', ' ',
				'P', 'r', 'o', 'g', 'I', 'n', 'c', 'r', 'e', 'm', 'e', 'n', 't', 'O', 'n', 'F', 'a', 'i', 'l', ' ',
				'=', ' ',
				'\r', '\n'},
			null,
			new SimpleParameter(
				"",
				null,
				27,
				0,
				(short) 68));

	private static final MessageService ProgIncrementOnFailReportMessage =
		new ParameterMessage(
			new byte[] {
				'P', 'r', 'o', 'g',
				'I', 'n', 'c', 'r',
				'e', 'm', 'e', 'n',
				't', 'O', 'n', 'F',
				'a', 'i', 'l',
				' ', '=', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 20),
			getFieldOneParameter());

	/**
	 * The HTTP response for a successful request.
	 *
	 * <pre>
	 * '\0'
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getOKMessage() {
		return OKMessage;
	}

	/**
	 * The HTTP response for a failed read request.
	 *
	 * <pre>
	 * "(No Tags)\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNOTAGSMessage() {
		return NOTAGSMessage;
	}

	/**
	 * The Get request message for the reader operating mode.
	 *
	 * <pre>
	 * "\x01Get Function\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getFunctionGetRequestMessage() {
		return FunctionGetRequestMessage;
	}

	/**
	 * The Set request message for the reader operating mode.
	 *
	 * <pre>
	 * "\x01Set Function = "
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getFunctionSetRequestMessage() {
		return FunctionSetRequestMessage;
	}

	/**
	 * The Set request message for the unit operating mode.
	 *
	 * <pre>
	 * "\x01Set Function = Programmer\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getFunctionSetProgrammerRequestMessage() {
		return FunctionSetProgrammerRequestMessage;
	}

	/**
	 * The FieldOne parameter for the reader operating mode.
	 *
	 * <pre>
	 * "1"
	 * </pre>
	 *
	 * @return a {@code ParameterService}
	 */

	public static ParameterService getFieldOneParameter() {
		return FieldOneParameter;
	}

	/**
	 * The Get response message for the reader operating mode.
	 *
	 * <pre>
	 * "Function = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getFunctionReportMessage() {
		return FunctionReportMessage;
	}

	/**
	 * The Get request message for the reader name metadata parameter.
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
	 * The Set request message for the reader name metadata parameter.
	 *
	 * <pre>
	 * "\x01Set ReaderName = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getReaderNameSetRequestMessage() {
		return ReaderNameSetRequestMessage;
	}

	/**
	 * The Get response message for the reader name parameter.
	 *
	 * <pre>
	 * "ReaderName = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getReaderNameReportMessage() {
		return ReaderNameReportMessage;
	}

	/**
	 * The Get request message for the reader type metadata parameter.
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
	 * The Get response message for the reader type parameter.
	 *
	 * <pre>
	 * "ReaderType = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getReaderTypeReportMessage() {
		return ReaderTypeReportMessage;
	}

	/**
	 * The Get request message for the reader version metadata parameter.
	 *
	 * <pre>
	 * "\x01Get ReaderVersion\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getReaderVersionGetRequestMessage() {
		return ReaderVersionGetRequestMessage;
	}

	/**
	 * The Get response message for the reader version parameter.
	 *
	 * <pre>
	 * "ReaderVersion = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getReaderVersionReportMessage() {
		return ReaderVersionReportMessage;
	}

	/**
	 * The Get request message for the reader number metadata parameter.
	 *
	 * <pre>
	 * "\x01Get ReaderNumber\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getReaderNumberGetRequestMessage() {
		return ReaderNumberGetRequestMessage;
	}

	/**
	 * The Set request message for the reader number metadata parameter.
	 *
	 * <pre>
	 * "\x01Set ReaderNumber = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getReaderNumberSetRequestMessage() {
		return ReaderNumberSetRequestMessage;
	}

	/**
	 * The Get response message for the reader number parameter.
	 *
	 * <pre>
	 * "ReaderNumber = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getReaderNumberReportMessage() {
		return ReaderNumberReportMessage;
	}

	/**
	 * The Get request message for the uptime information.
	 *
	 * <pre>
	 * "\x01Get Uptime\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getUptimeGetRequestMessage() {
		return UptimeGetRequestMessage;
	}

	/**
	 * The Get response message for the uptime information parameter.
	 *
	 * <pre>
	 * "Uptime = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getUptimeReportMessage() {
		return UptimeReportMessage;
	}

	/**
	 * The Get request message for the username metadata parameter.
	 *
	 * <pre>
	 * "\x01Get Username\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getUsernameGetRequestMessage() {
		return UsernameGetRequestMessage;
	}

	/**
	 * The Set request message for the username metadata parameter.
	 *
	 * <pre>
	 * "\x01Set Username = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getUsernameSetRequestMessage() {
		return UsernameSetRequestMessage;
	}

	/**
	 * The Get response message for the username parameter.
	 *
	 * <pre>
	 * "Username = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getUsernameReportMessage() {
		return UsernameReportMessage;
	}

	/**
	 * The Get request message for the password metadata parameter.
	 *
	 * <pre>
	 * "\x01Get Password\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getPasswordGetRequestMessage() {
		return PasswordGetRequestMessage;
	}

	/**
	 * The Set request message for the password metadata parameter.
	 *
	 * <pre>
	 * "\x01Set Password = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getPasswordSetRequestMessage() {
		return PasswordSetRequestMessage;
	}

	/**
	 * The Get response message for the password parameter.
	 *
	 * <pre>
	 * "Password = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getPasswordReportMessage() {
		return PasswordReportMessage;
	}

	/**
	 * The Get request message for the available antenna information.
	 *
	 * <pre>
	 * "\x01Get MaxAntenna\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMaxAntennaGetRequestMessage() {
		return MaxAntennaGetRequestMessage;
	}

	/**
	 * The Get response message for the available antenna information
	 * parameter.
	 *
	 * <pre>
	 * "MaxAntenna = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMaxAntennaReportMessage() {
		return MaxAntennaReportMessage;
	}

	/**
	 * The Get request message for the antenna sequence setting.
	 *
	 * <pre>
	 * "\x01Get AntennaSequence\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAntennaSequenceGetRequestMessage() {
		return AntennaSequenceGetRequestMessage;
	}

	/**
	 * The Set request message for the antenna sequence setting.
	 *
	 * <pre>
	 * "\x01Set AntennaSequence = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAntennaSequenceSetRequestMessage() {
		return AntennaSequenceSetRequestMessage;
	}

	/**
	 * The Get response message for the antenna sequence parameter.
	 *
	 * <pre>
	 * "AntennaSequence = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAntennaSequenceReportMessage() {
		return AntennaSequenceReportMessage;
	}

	/**
	 * The Get request message for the attenuation setting.
	 *
	 * <pre>
	 * "\x01Get RFAttenuation\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getRFAttenuationGetRequestMessage() {
		return RFAttenuationGetRequestMessage;
	}

	/**
	 * The Set request message for the attenuation setting.
	 *
	 * <pre>
	 * "\x01Set RFAttenuation = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getRFAttenuationSetRequestMessage() {
		return RFAttenuationSetRequestMessage;
	}

	/**
	 * The Get response message for the attenuation parameter.
	 *
	 * <pre>
	 * "RFAttenuation = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getRFAttenuationReportMessage() {
		return RFAttenuationReportMessage;
	}

	/**
	 * The Get request message for the list of HTTP commands documentation.
	 *
	 * <pre>
	 * "\x01h\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getHelpRequestMessage() {
		return HelpRequestMessage;
	}

	/**
	 * The Get request message for version and copyright information.
	 *
	 * <pre>
	 * "\x01i\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getInfoRequestMessage() {
		return InfoRequestMessage;
	}

	/**
	 * The Get request message for the MAC address metadata parameter.
	 *
	 * <pre>
	 * "\x01Get MACAddress\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMACAddressGetRequestMessage() {
		return MACAddressGetRequestMessage;
	}

	/**
	 * The Get response message for the MAC address parameter.
	 *
	 * <pre>
	 * "MACAddress = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMACAddressReportMessage() {
		return MACAddressReportMessage;
	}

	/**
	 * The Get request message for the DHCP setting.
	 *
	 * <pre>
	 * "\x01Get DHCP\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getDHCPGetRequestMessage() {
		return DHCPGetRequestMessage;
	}

	/**
	 * The Set request message for the DHCP setting.
	 *
	 * <pre>
	 * "\x01Set DHCP = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getDHCPSetRequestMessage() {
		return DHCPSetRequestMessage;
	}

	/**
	 * The Get response message for the DHCP parameter.
	 *
	 * <pre>
	 * "DHCP = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getDHCPReportMessage() {
		return DHCPReportMessage;
	}

	/**
	 * The Get request message for the IP address setting.
	 *
	 * <pre>
	 * "\x01Get IPAddress\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getIPAddressGetRequestMessage() {
		return IPAddressGetRequestMessage;
	}

	/**
	 * The Set request message for the IP address setting.
	 *
	 * <pre>
	 * "\x01Set IPAddress = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getIPAddressSetRequestMessage() {
		return IPAddressSetRequestMessage;
	}

	/**
	 * The Get response message for the IP address parameter.
	 *
	 * <pre>
	 * "IPAddress = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getIPAddressReportMessage() {
		return IPAddressReportMessage;
	}

	/**
	 * The Get request message for the gateway setting.
	 *
	 * <pre>
	 * "\x01Get Gateway\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getGatewayGetRequestMessage() {
		return GatewayGetRequestMessage;
	}

	/**
	 * The Set request message for the gateway setting.
	 *
	 * <pre>
	 * "\x01Set Gateway = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getGatewaySetRequestMessage() {
		return GatewaySetRequestMessage;
	}

	/**
	 * The Get response message for the gateway parameter.
	 *
	 * <pre>
	 * "Gateway = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getGatewayReportMessage() {
		return GatewayReportMessage;
	}

	/**
	 * The Get request message for the netmask setting.
	 *
	 * <pre>
	 * "\x01Get Netmask\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNetmaskGetRequestMessage() {
		return NetmaskGetRequestMessage;
	}

	/**
	 * The Set request message for the netmask setting.
	 *
	 * <pre>
	 * "\x01Set Netmask = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNetmaskSetRequestMessage() {
		return NetmaskSetRequestMessage;
	}

	/**
	 * The Get response message for the netmask parameter.
	 *
	 * <pre>
	 * "Netmask = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNetmaskReportMessage() {
		return NetmaskReportMessage;
	}

	/**
	 * The Get request message for the DNS setting.
	 *
	 * <pre>
	 * "\x01Get DNS\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getDNSGetRequestMessage() {
		return DNSGetRequestMessage;
	}

	/**
	 * The Set request message for the DNS setting.
	 *
	 * <pre>
	 * "\x01Set DNS = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getDNSSetRequestMessage() {
		return DNSSetRequestMessage;
	}

	/**
	 * The Get response message for the DNS parameter.
	 *
	 * <pre>
	 * "DNS = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getDNSReportMessage() {
		return DNSReportMessage;
	}

	/**
	 * The Get request message for the network timeout setting.
	 *
	 * <pre>
	 * "\x01Get NetworkTimeout\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNetworkTimeoutGetRequestMessage() {
		return NetworkTimeoutGetRequestMessage;
	}

	/**
	 * The Set request message for the network timeout setting.
	 *
	 * <pre>
	 * "\x01Set NetworkTimeout = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNetworkTimeoutSetRequestMessage() {
		return NetworkTimeoutSetRequestMessage;
	}

	/**
	 * The Get response message for the network timeout parameter.
	 *
	 * <pre>
	 * "NetworkTimeout = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNetworkTimeoutReportMessage() {
		return NetworkTimeoutReportMessage;
	}

	/**
	 * The Get request message for the heartbeat port setting.
	 *
	 * <pre>
	 * "\x01Get HeartbeatPort\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getHeartbeatPortGetRequestMessage() {
		return HeartbeatPortGetRequestMessage;
	}

	/**
	 * The Set request message for the heartbeat port setting.
	 *
	 * <pre>
	 * "\x01Set HeartbeatPort = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getHeartbeatPortSetRequestMessage() {
		return HeartbeatPortSetRequestMessage;
	}

	/**
	 * The Get response message for the heartbeat port parameter.
	 *
	 * <pre>
	 * "HeartbeatPort = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getHeartbeatPortReportMessage() {
		return HeartbeatPortReportMessage;
	}

	/**
	 * The Get request message for the heartbeat time setting.
	 *
	 * <pre>
	 * "\x01Get HeartbeatTime\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getHeartbeatTimeGetRequestMessage() {
		return HeartbeatTimeGetRequestMessage;
	}

	/**
	 * The Set request message for the heartbeat time setting.
	 *
	 * <pre>
	 * "\x01Set HeartbeatTime = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getHeartbeatTimeSetRequestMessage() {
		return HeartbeatTimeSetRequestMessage;
	}

	/**
	 * The Get response message for the heartbeat time parameter.
	 *
	 * <pre>
	 * "HeartbeatTime = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getHeartbeatTimeReportMessage() {
		return HeartbeatTimeReportMessage;
	}

	/**
	 * The Get request message for the command port setting.
	 *
	 * <pre>
	 * "\x01Get CommandPort\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getCommandPortGetRequestMessage() {
		return CommandPortGetRequestMessage;
	}

	/**
	 * The Set request message for the command port setting.
	 *
	 * <pre>
	 * "\x01Set CommandPort = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getCommandPortSetRequestMessage() {
		return CommandPortSetRequestMessage;
	}

	/**
	 * The Get response message for the command port parameter.
	 *
	 * <pre>
	 * "CommandPort = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getCommandPortReportMessage() {
		return CommandPortReportMessage;
	}

	/**
	 * The Get request message for the unit real time clock setting.
	 *
	 * <pre>
	 * "\x01Get Time\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTimeGetRequestMessage() {
		return TimeGetRequestMessage;
	}

	/**
	 * The Set request message for the unit real time clock setting.
	 *
	 * <pre>
	 * "\x01Set Time = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTimeSetRequestMessage() {
		return TimeSetRequestMessage;
	}

	/**
	 * The Get response message for the unit real time clock parameter.
	 *
	 * <pre>
	 * "Time = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTimeReportMessage() {
		return TimeReportMessage;
	}

	/**
	 * The Get request message for the unit time zone setting.
	 *
	 * <pre>
	 * "\x01Get TimeZone\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTimeZoneGetRequestMessage() {
		return TimeZoneGetRequestMessage;
	}

	/**
	 * The Set request message for the unit time zone setting.
	 *
	 * <pre>
	 * "\x01Set TimeZone = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTimeZoneSetRequestMessage() {
		return TimeZoneSetRequestMessage;
	}

	/**
	 * The Get response message for the unit time zone parameter.
	 *
	 * <pre>
	 * "TimeZone = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTimeZoneReportMessage() {
		return TimeZoneReportMessage;
	}

	/**
	 * The Get request message for the unit time server setting.
	 *
	 * <pre>
	 * "\x01Get TimeServer\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTimeServerGetRequestMessage() {
		return TimeServerGetRequestMessage;
	}

	/**
	 * The Set request message for the unit time server setting.
	 *
	 * <pre>
	 * "\x01Set TimeServer = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTimeServerSetRequestMessage() {
		return TimeServerSetRequestMessage;
	}

	/**
	 * The Get response message for the unit time server parameter.
	 *
	 * <pre>
	 * "TimeServer = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTimeServerReportMessage() {
		return TimeServerReportMessage;
	}

	/**
	 * The Get request message for the external output state.
	 *
	 * <pre>
	 * "\x01Get ExternalOutput\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getExternalOutputGetRequestMessage() {
		return ExternalOutputGetRequestMessage;
	}

	/**
	 * The Set request message for the external output state.
	 *
	 * <pre>
	 * "\x01Set ExternalOutput = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getExternalOutputSetRequestMessage() {
		return ExternalOutputSetRequestMessage;
	}

	/**
	 * The Get response message for the external output state parameter.
	 *
	 * <pre>
	 * "ExternalOutput = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getExternalOutputReportMessage() {
		return ExternalOutputReportMessage;
	}

	/**
	 * The Get request message for the external input state.
	 *
	 * <pre>
	 * "\x01Get ExternalInput\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getExternalInputGetRequestMessage() {
		return ExternalInputGetRequestMessage;
	}

	/**
	 * The Get response message for the external input state parameter.
	 *
	 * <pre>
	 * "ExternalInput = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getExternalInputReportMessage() {
		return ExternalInputReportMessage;
	}

	/**
	 * The Get request message for the external output trigger.
	 *
	 * <pre>
	 * "\x01Get InitExternalOutput\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getInitExternalOutputGetRequestMessage() {
		return InitExternalOutputGetRequestMessage;
	}

	/**
	 * The Set request message for the external output trigger.
	 *
	 * <pre>
	 * "\x01Set InitExternalOutput = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getInitExternalOutputSetRequestMessage() {
		return InitExternalOutputSetRequestMessage;
	}

	/**
	 * The Get response message for the external output trigger parameter.
	 *
	 * <pre>
	 * "InitExternalOutput = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getInitExternalOutputReportMessage() {
		return InitExternalOutputReportMessage;
	}

	/**
	 * The Get request message for the external output trigger invert
	 * setting.
	 *
	 * <pre>
	 * "\x01Get InvertExternalOutput\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getInvertExternalOutputGetRequestMessage() {
		return InvertExternalOutputGetRequestMessage;
	}

	/**
	 * The Set request message for the external output trigger invert
	 * setting.
	 *
	 * <pre>
	 * "\x01Set InvertExternalOutput = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getInvertExternalOutputSetRequestMessage() {
		return InvertExternalOutputSetRequestMessage;
	}

	/**
	 * The Get response message for the external output trigger invert
	 * parameter.
	 *
	 * <pre>
	 * "InvertExternalOutput = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getInvertExternalOutputReportMessage() {
		return InvertExternalOutputReportMessage;
	}

	/**
	 * The Get request message for the external input trigger invert
	 * setting.
	 *
	 * <pre>
	 * "\x01Get InvertExternalInput\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getInvertExternalInputGetRequestMessage() {
		return InvertExternalInputGetRequestMessage;
	}

	/**
	 * The Set request message for the external input trigger invert
	 * setting.
	 *
	 * <pre>
	 * "\x01Set InvertExternalInput = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getInvertExternalInputSetRequestMessage() {
		return InvertExternalInputSetRequestMessage;
	}

	/**
	 * The Get response message for the external input trigger invert
	 * parameter.
	 *
	 * <pre>
	 * "InvertExternalInput = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getInvertExternalInputReportMessage() {
		return InvertExternalInputReportMessage;
	}

	/**
	 * The Get request message for the persist time setting.
	 *
	 * <pre>
	 * "\x01Get PersistTime\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getPersistTimeGetRequestMessage() {
		return PersistTimeGetRequestMessage;
	}

	/**
	 * The Set request message for the persist time setting.
	 *
	 * <pre>
	 * "\x01Set PersistTime = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getPersistTimeSetRequestMessage() {
		return PersistTimeSetRequestMessage;
	}

	/**
	 * The Get response message for the persist time parameter.
	 *
	 * <pre>
	 * "PersistTime = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getPersistTimeReportMessage() {
		return PersistTimeReportMessage;
	}

	/**
	 * The Get request message for the taglist format setting.
	 *
	 * <pre>
	 * "\x01Get TagListFormat\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagListFormatGetRequestMessage() {
		return TagListFormatGetRequestMessage;
	}

	/**
	 * The Set request message for the taglist format setting.
	 *
	 * <pre>
	 * "\x01Set TagListFormat = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagListFormatSetRequestMessage() {
		return TagListFormatSetRequestMessage;
	}

	/**
	 * The Get response message for the taglist format parameter.
	 *
	 * <pre>
	 * "TagListFormat = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagListFormatReportMessage() {
		return TagListFormatReportMessage;
	}

	/**
	 * The Get request message for the antenna combine setting.
	 *
	 * <pre>
	 * "\x01Get TagListAntennaCombine\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagListAntennaCombineGetRequestMessage() {
		return TagListAntennaCombineGetRequestMessage;
	}

	/**
	 * The Set request message for the antenna combine setting.
	 *
	 * <pre>
	 * "\x01Set TagListAntennaCombine = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagListAntennaCombineSetRequestMessage() {
		return TagListAntennaCombineSetRequestMessage;
	}

	/**
	 * The Get response message for the antenna combine parameter.
	 *
	 * <pre>
	 * "TagListAntennaCombine = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagListAntennaCombineReportMessage() {
		return TagListAntennaCombineReportMessage;
	}

	/**
	 * The Get request message for the custom format string setting.
	 *
	 * <pre>
	 * "\x01Get TagListCustomFormat\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagListCustomFormatGetRequestMessage() {
		return TagListCustomFormatGetRequestMessage;
	}

	/**
	 * The Set request message for the custom format string setting.
	 *
	 * <pre>
	 * "\x01Set TagListCustomFormat = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagListCustomFormatSetRequestMessage() {
		return TagListCustomFormatSetRequestMessage;
	}

	/**
	 * The Get response message for the custom format string parameter.
	 *
	 * <pre>
	 * "TagListCustomFormat = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagListCustomFormatReportMessage() {
		return TagListCustomFormatReportMessage;
	}

	/**
	 * The Get request message for the acquire mode setting.
	 *
	 * <pre>
	 * "\x01Get AcquireMode\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcquireModeGetRequestMessage() {
		return AcquireModeGetRequestMessage;
	}

	/**
	 * The Set request message for the acquire mode setting.
	 *
	 * <pre>
	 * "\x01Set AcquireMode = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcquireModeSetRequestMessage() {
		return AcquireModeSetRequestMessage;
	}

	/**
	 * The Get response message for the acquire mode parameter.
	 *
	 * <pre>
	 * "AcquireMode = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcquireModeReportMessage() {
		return AcquireModeReportMessage;
	}

	/**
	 * The Get request message for the acq cycles setting.
	 *
	 * <pre>
	 * "\x01Get AcqCycles\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqCyclesGetRequestMessage() {
		return AcqCyclesGetRequestMessage;
	}

	/**
	 * The Set request message for the acq cycles setting.
	 *
	 * <pre>
	 * "\x01Set AcqCycles = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqCyclesSetRequestMessage() {
		return AcqCyclesSetRequestMessage;
	}

	/**
	 * The Get response message for the acq cycles parameter.
	 *
	 * <pre>
	 * "AcqCycles = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqCyclesReportMessage() {
		return AcqCyclesReportMessage;
	}

	/**
	 * The Get request message for the acq count setting.
	 *
	 * <pre>
	 * "\x01Get AcqCount\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqCountGetRequestMessage() {
		return AcqCountGetRequestMessage;
	}

	/**
	 * The Set request message for the acq count setting.
	 *
	 * <pre>
	 * "\x01Set AcqCount = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqCountSetRequestMessage() {
		return AcqCountSetRequestMessage;
	}

	/**
	 * The Get response message for the acq count parameter.
	 *
	 * <pre>
	 * "AcqCount = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqCountReportMessage() {
		return AcqCountReportMessage;
	}

	/**
	 * The Get request message for the enter wake count setting.
	 *
	 * <pre>
	 * "\x01Get AcqEnterWakeCount\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqEnterWakeCountGetRequestMessage() {
		return AcqEnterWakeCountGetRequestMessage;
	}

	/**
	 * The Set request message for the enter wake count setting.
	 *
	 * <pre>
	 * "\x01Set AcqEnterWakeCount = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqEnterWakeCountSetRequestMessage() {
		return AcqEnterWakeCountSetRequestMessage;
	}

	/**
	 * The Get response message for the enter wake count parameter.
	 *
	 * <pre>
	 * "AcqEnterWakeCount = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqEnterWakeCountReportMessage() {
		return AcqEnterWakeCountReportMessage;
	}

	/**
	 * The Get request message for the exit wake count setting.
	 *
	 * <pre>
	 * "\x01Get AcqExitWakeCount\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqExitWakeCountGetRequestMessage() {
		return AcqExitWakeCountGetRequestMessage;
	}

	/**
	 * The Set request message for the exit wake count setting.
	 *
	 * <pre>
	 * "\x01Set AcqExitWakeCount = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqExitWakeCountSetRequestMessage() {
		return AcqExitWakeCountSetRequestMessage;
	}

	/**
	 * The Get response message for the exit wake count parameter.
	 *
	 * <pre>
	 * "AcqExitWakeCount = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqExitWakeCountReportMessage() {
		return AcqExitWakeCountReportMessage;
	}

	/**
	 * The Get request message for the sleep count setting.
	 *
	 * <pre>
	 * "\x01Get AcqSleepCount\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqSleepCountGetRequestMessage() {
		return AcqSleepCountGetRequestMessage;
	}

	/**
	 * The Set request message for the sleep count setting.
	 *
	 * <pre>
	 * "\x01Set AcqSleepCount = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqSleepCountSetRequestMessage() {
		return AcqSleepCountSetRequestMessage;
	}

	/**
	 * The Get response message for the sleep count parameter.
	 *
	 * <pre>
	 * "AcqSleepCount = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqSleepCountReportMessage() {
		return AcqSleepCountReportMessage;
	}

	/**
	 * The Get request message for the c1 cycles setting.
	 *
	 * <pre>
	 * "\x01Get AcqC1Cycles\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1CyclesGetRequestMessage() {
		return AcqC1CyclesGetRequestMessage;
	}

	/**
	 * The Set request message for the c1 cycles setting.
	 *
	 * <pre>
	 * "\x01Set AcqC1Cycles = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1CyclesSetRequestMessage() {
		return AcqC1CyclesSetRequestMessage;
	}

	/**
	 * The Get response message for the c1 cycles parameter.
	 *
	 * <pre>
	 * "AcqC1Cycles = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1CyclesReportMessage() {
		return AcqC1CyclesReportMessage;
	}

	/**
	 * The Get request message for the c1 count setting.
	 *
	 * <pre>
	 * "\x01Get AcqC1Count\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1CountGetRequestMessage() {
		return AcqC1CountGetRequestMessage;
	}

	/**
	 * The Set request message for the c1 count setting.
	 *
	 * <pre>
	 * "\x01Set AcqC1Count = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1CountSetRequestMessage() {
		return AcqC1CountSetRequestMessage;
	}

	/**
	 * The Get response message for the c1 count parameter.
	 *
	 * <pre>
	 * "AcqC1Count = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1CountReportMessage() {
		return AcqC1CountReportMessage;
	}

	/**
	 * The Get request message for the c1 enter wake count setting.
	 *
	 * <pre>
	 * "\x01Get AcqC1EnterWakeCount\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1EnterWakeCountGetRequestMessage() {
		return AcqC1EnterWakeCountGetRequestMessage;
	}

	/**
	 * The Set request message for the c1 enter wake count setting.
	 *
	 * <pre>
	 * "\x01Set AcqC1EnterWakeCount = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1EnterWakeCountSetRequestMessage() {
		return AcqC1EnterWakeCountSetRequestMessage;
	}

	/**
	 * The Get response message for the c1 enter wake count parameter.
	 *
	 * <pre>
	 * "AcqC1EnterWakeCount = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1EnterWakeCountReportMessage() {
		return AcqC1EnterWakeCountReportMessage;
	}

	/**
	 * The Get request message for the c1 exit wake count setting.
	 *
	 * <pre>
	 * "\x01Get AcqC1ExitWakeCount\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1ExitWakeCountGetRequestMessage() {
		return AcqC1ExitWakeCountGetRequestMessage;
	}

	/**
	 * The Set request message for the c1 exit wake count setting.
	 *
	 * <pre>
	 * "\x01Set AcqC1ExitWakeCount = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1ExitWakeCountSetRequestMessage() {
		return AcqC1ExitWakeCountSetRequestMessage;
	}

	/**
	 * The Get response message for the c1 exit wake count parameter.
	 *
	 * <pre>
	 * "AcqC1ExitWakeCount = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1ExitWakeCountReportMessage() {
		return AcqC1ExitWakeCountReportMessage;
	}

	/**
	 * The Get request message for the c1 sleep count setting.
	 *
	 * <pre>
	 * "\x01Get AcqC1SleepCount\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1SleepCountGetRequestMessage() {
		return AcqC1SleepCountGetRequestMessage;
	}

	/**
	 * The Set request message for the c1 sleep count setting.
	 *
	 * <pre>
	 * "\x01Set AcqC1SleepCount = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1SleepCountSetRequestMessage() {
		return AcqC1SleepCountSetRequestMessage;
	}

	/**
	 * The Get response message for the c1 sleep count parameter.
	 *
	 * <pre>
	 * "AcqC1SleepCount = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC1SleepCountReportMessage() {
		return AcqC1SleepCountReportMessage;
	}

	/**
	 * The Get request message for the G2 cycles setting.
	 *
	 * <pre>
	 * "\x01Get AcqG2Cycles\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqG2CyclesGetRequestMessage() {
		return AcqG2CyclesGetRequestMessage;
	}

	/**
	 * The Set request message for the G2 cycles setting.
	 *
	 * <pre>
	 * "\x01Set AcqG2Cycles = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqG2CyclesSetRequestMessage() {
		return AcqG2CyclesSetRequestMessage;
	}

	/**
	 * The Get response message for the G2 cycles parameter.
	 *
	 * <pre>
	 * "AcqG2Cycles = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqG2CyclesReportMessage() {
		return AcqG2CyclesReportMessage;
	}

	/**
	 * The Get request message for the G2 count setting.
	 *
	 * <pre>
	 * "\x01Get AcqG2Count\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqG2CountGetRequestMessage() {
		return AcqG2CountGetRequestMessage;
	}

	/**
	 * The Set request message for the G2 count setting.
	 *
	 * <pre>
	 * "\x01Set AcqG2Count = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqG2CountSetRequestMessage() {
		return AcqG2CountSetRequestMessage;
	}

	/**
	 * The Get response message for the G2 count parameter.
	 *
	 * <pre>
	 * "AcqG2Count = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqG2CountReportMessage() {
		return AcqG2CountReportMessage;
	}

	/**
	 * The Get request message for the G2 q parameter setting.
	 *
	 * <pre>
	 * "\x01Get AcqG2Q\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqG2QGetRequestMessage() {
		return AcqG2QGetRequestMessage;
	}

	/**
	 * The Set request message for the G2 q parameter setting.
	 *
	 * <pre>
	 * "\x01Set AcqG2Q = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqG2QSetRequestMessage() {
		return AcqG2QSetRequestMessage;
	}

	/**
	 * The Get response message for the G2 q parameter parameter.
	 *
	 * <pre>
	 * "AcqG2Q = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqG2QReportMessage() {
		return AcqG2QReportMessage;
	}

	/**
	 * The Get request message for the c0 cycles setting.
	 *
	 * <pre>
	 * "\x01Get AcqC0Cycles\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC0CyclesGetRequestMessage() {
		return AcqC0CyclesGetRequestMessage;
	}

	/**
	 * The Set request message for the c0 cycles setting.
	 *
	 * <pre>
	 * "\x01Set AcqC0Cycles = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC0CyclesSetRequestMessage() {
		return AcqC0CyclesSetRequestMessage;
	}

	/**
	 * The Get response message for the c0 cycles parameter.
	 *
	 * <pre>
	 * "AcqC0Cycles = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC0CyclesReportMessage() {
		return AcqC0CyclesReportMessage;
	}

	/**
	 * The Get request message for the c0 count setting.
	 *
	 * <pre>
	 * "\x01Get AcqC0Count\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC0CountGetRequestMessage() {
		return AcqC0CountGetRequestMessage;
	}

	/**
	 * The Set request message for the c0 count setting.
	 *
	 * <pre>
	 * "\x01Set AcqC0Count = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC0CountSetRequestMessage() {
		return AcqC0CountSetRequestMessage;
	}

	/**
	 * The Get response message for the c0 count parameter.
	 *
	 * <pre>
	 * "AcqC0Count = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAcqC0CountReportMessage() {
		return AcqC0CountReportMessage;
	}

	/**
	 * The Get request message for the tag type setting.
	 *
	 * <pre>
	 * "\x01Get TagType\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagTypeGetRequestMessage() {
		return TagTypeGetRequestMessage;
	}

	/**
	 * The Set request message for the tag type setting.
	 *
	 * <pre>
	 * "\x01Set TagType = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagTypeSetRequestMessage() {
		return TagTypeSetRequestMessage;
	}

	/**
	 * The Get response message for the tag type parameter.
	 *
	 * <pre>
	 * "TagType = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagTypeReportMessage() {
		return TagTypeReportMessage;
	}

	/**
	 * The Get request message for the mask type setting.
	 *
	 * <pre>
	 * "\x01Get Mask\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMaskGetRequestMessage() {
		return MaskGetRequestMessage;
	}

	/**
	 * The Set request message for the mask type setting.
	 *
	 * <pre>
	 * "\x01Set Mask = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMaskSetRequestMessage() {
		return MaskSetRequestMessage;
	}

	/**
	 * The Get response message for the mask type parameter.
	 *
	 * <pre>
	 * "Mask = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMaskReportMessage() {
		return MaskReportMessage;
	}

	/**
	 * The Get request message for the automatic operation mode setting.
	 *
	 * <pre>
	 * "\x01Get AutoMode\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoModeGetRequestMessage() {
		return AutoModeGetRequestMessage;
	}

	/**
	 * The Set request message for the automatic operation mode setting.
	 *
	 * <pre>
	 * "\x01Set AutoMode = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoModeSetRequestMessage() {
		return AutoModeSetRequestMessage;
	}

	/**
	 * The Get response message for the automatic operation mode parameter.
	 *
	 * <pre>
	 * "AutoMode = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoModeReportMessage() {
		return AutoModeReportMessage;
	}

	/**
	 * The Get request message for the automatic operation mode output
	 * configuration.
	 *
	 * <pre>
	 * "\x01Get AutoWaitOutput\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoWaitOutputGetRequestMessage() {
		return AutoWaitOutputGetRequestMessage;
	}

	/**
	 * The Set request message for the automatic operation mode output
	 * configuration.
	 *
	 * <pre>
	 * "\x01Set AutoWaitOutput = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoWaitOutputSetRequestMessage() {
		return AutoWaitOutputSetRequestMessage;
	}

	/**
	 * The Get response message for the automatic operation mode output
	 * configuration parameter.
	 *
	 * <pre>
	 * "AutoWaitOutput = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoWaitOutputReportMessage() {
		return AutoWaitOutputReportMessage;
	}

	/**
	 * The Get request message for the automatic operation mode start
	 * trigger setting.
	 *
	 * <pre>
	 * "\x01Get AutoStartTrigger\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoStartTriggerGetRequestMessage() {
		return AutoStartTriggerGetRequestMessage;
	}

	/**
	 * The Set request message for the automatic operation mode start
	 * trigger setting.
	 *
	 * <pre>
	 * "\x01Set AutoStartTrigger = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoStartTriggerSetRequestMessage() {
		return AutoStartTriggerSetRequestMessage;
	}

	/**
	 * The Get response message for the automatic operation mode start
	 * trigger parameter.
	 *
	 * <pre>
	 * "AutoStartTrigger = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoStartTriggerReportMessage() {
		return AutoStartTriggerReportMessage;
	}

	/**
	 * The Get request message for the automatic operation mode working
	 * output setting.
	 *
	 * <pre>
	 * "\x01Get AutoWorkOutput\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoWorkOutputGetRequestMessage() {
		return AutoWorkOutputGetRequestMessage;
	}

	/**
	 * The Set request message for the automatic operation mode working
	 * output setting.
	 *
	 * <pre>
	 * "\x01Set AutoWorkOutput = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoWorkOutputSetRequestMessage() {
		return AutoWorkOutputSetRequestMessage;
	}

	/**
	 * The Get response message for the automatic operation mode working
	 * output parameter.
	 *
	 * <pre>
	 * "AutoWorkOutput = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoWorkOutputReportMessage() {
		return AutoWorkOutputReportMessage;
	}

	/**
	 * The Get request message for the automatic operation mode action
	 * setting.
	 *
	 * <pre>
	 * "\x01Get AutoAction\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoActionGetRequestMessage() {
		return AutoActionGetRequestMessage;
	}

	/**
	 * The Set request message for the automatic operation mode action
	 * setting.
	 *
	 * <pre>
	 * "\x01Set AutoAction = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoActionSetRequestMessage() {
		return AutoActionSetRequestMessage;
	}

	/**
	 * The Get response message for the automatic operation mode action
	 * parameter.
	 *
	 * <pre>
	 * "AutoAction = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoActionReportMessage() {
		return AutoActionReportMessage;
	}

	/**
	 * The Get request message for the automatic operation mode stop
	 * trigger setting.
	 *
	 * <pre>
	 * "\x01Get AutoStopTrigger\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoStopTriggerGetRequestMessage() {
		return AutoStopTriggerGetRequestMessage;
	}

	/**
	 * The Set request message for the automatic operation mode stop
	 * trigger setting.
	 *
	 * <pre>
	 * "\x01Set AutoStopTrigger = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoStopTriggerSetRequestMessage() {
		return AutoStopTriggerSetRequestMessage;
	}

	/**
	 * The Get response message for the automatic operation mode stop
	 * trigger parameter.
	 *
	 * <pre>
	 * "AutoStopTrigger = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoStopTriggerReportMessage() {
		return AutoStopTriggerReportMessage;
	}

	/**
	 * The Get request message for the automatic operation mode stop timer
	 * setting.
	 *
	 * <pre>
	 * "\x01Get AutoStopTimer\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoStopTimerGetRequestMessage() {
		return AutoStopTimerGetRequestMessage;
	}

	/**
	 * The Set request message for the automatic operation mode stop timer
	 * setting.
	 *
	 * <pre>
	 * "\x01Set AutoStopTimer = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoStopTimerSetRequestMessage() {
		return AutoStopTimerSetRequestMessage;
	}

	/**
	 * The Get response message for the automatic operation mode stop timer
	 * parameter.
	 *
	 * <pre>
	 * "AutoStopTimer = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoStopTimerReportMessage() {
		return AutoStopTimerReportMessage;
	}

	/**
	 * The Get request message for the automatic operation mode true output
	 * setting.
	 *
	 * <pre>
	 * "\x01Get AutoTrueOutput\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoTrueOutputGetRequestMessage() {
		return AutoTrueOutputGetRequestMessage;
	}

	/**
	 * The Set request message for the automatic operation mode true output
	 * setting.
	 *
	 * <pre>
	 * "\x01Set AutoTrueOutput = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoTrueOutputSetRequestMessage() {
		return AutoTrueOutputSetRequestMessage;
	}

	/**
	 * The Get response message for the automatic operation mode true output
	 * parameter.
	 *
	 * <pre>
	 * "AutoTrueOutput = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoTrueOutputReportMessage() {
		return AutoTrueOutputReportMessage;
	}

	/**
	 * The Get request message for the automatic operation mode true pause
	 * setting.
	 *
	 * <pre>
	 * "\x01Get AutoTruePause\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoTruePauseGetRequestMessage() {
		return AutoTruePauseGetRequestMessage;
	}

	/**
	 * The Set request message for the automatic operation mode true pause
	 * setting.
	 *
	 * <pre>
	 * "\x01Set AutoTruePause = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoTruePauseSetRequestMessage() {
		return AutoTruePauseSetRequestMessage;
	}

	/**
	 * The Get response message for the automatic operation mode true pause
	 * setting.
	 *
	 * <pre>
	 * "AutoTruePause = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoTruePauseReportMessage() {
		return AutoTruePauseReportMessage;
	}

	/**
	 * The Get request message for the automatic operation mode false
	 * output setting.
	 *
	 * <pre>
	 * "\x01Get AutoFalseOutput\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoFalseOutputGetRequestMessage() {
		return AutoFalseOutputGetRequestMessage;
	}

	/**
	 * The Set request message for the automatic operation mode false
	 * output setting.
	 *
	 * <pre>
	 * "\x01Set AutoFalseOutput = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoFalseOutputSetRequestMessage() {
		return AutoFalseOutputSetRequestMessage;
	}

	/**
	 * The Get response message for the automatic operation mode false
	 * output setting.
	 *
	 * <pre>
	 * "AutoFalseOutput = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoFalseOutputReportMessage() {
		return AutoFalseOutputReportMessage;
	}

	/**
	 * The Get request message for the automatic operation mode false pause
	 * setting.
	 *
	 * <pre>
	 * "\x01Get AutoFalsePause\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoFalsePauseGetRequestMessage() {
		return AutoFalsePauseGetRequestMessage;
	}

	/**
	 * The Set request message for the automatic operation mode false pause
	 * setting.
	 *
	 * <pre>
	 * "\x01Set AutoFalsePause = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoFalsePauseSetRequestMessage() {
		return AutoFalsePauseSetRequestMessage;
	}

	/**
	 * The Get response message for the automatic operation mode false
	 * pause setting.
	 *
	 * <pre>
	 * "AutoFalsePause = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoFalsePauseReportMessage() {
		return AutoFalsePauseReportMessage;
	}

	/**
	 * The Get request message for the automatic operation mode current
	 * status.
	 *
	 * <pre>
	 * "\x01Get AutoModeStatus\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoModeStatusGetRequestMessage() {
		return AutoModeStatusGetRequestMessage;
	}

	/**
	 * The Get response message for the automatic operation mode current
	 * status parameter.
	 *
	 * <pre>
	 * "AutoModeStatus = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoModeStatusReportMessage() {
		return AutoModeStatusReportMessage;
	}

	/**
	 * The Get request message for the notify operation mode type.
	 *
	 * <pre>
	 * "\x01Get NotifyMode\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyModeGetRequestMessage() {
		return NotifyModeGetRequestMessage;
	}

	/**
	 * The Set request message for the notify operation mode type.
	 *
	 * <pre>
	 * "\x01Set NotifyMode = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyModeSetRequestMessage() {
		return NotifyModeSetRequestMessage;
	}

	/**
	 * The Get response message for the notify operation mode type parameter.
	 *
	 * <pre>
	 * "NotifyMode = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyModeReportMessage() {
		return NotifyModeReportMessage;
	}

	/**
	 * The Get request message for the notify operation mode output format.
	 *
	 * <pre>
	 * "\x01Get NotifyFormat\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyFormatGetRequestMessage() {
		return NotifyFormatGetRequestMessage;
	}

	/**
	 * The Set request message for the notify operation mode output format.
	 *
	 * <pre>
	 * "\x01Set NotifyFormat = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyFormatSetRequestMessage() {
		return NotifyFormatSetRequestMessage;
	}

	/**
	 * The Get response message for the notify operation mode output format
	 * parameter.
	 *
	 * <pre>
	 * "NotifyFormat = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyFormatReportMessage() {
		return NotifyFormatReportMessage;
	}

	/**
	 * The Get request message for the notify server addresses.
	 *
	 * <pre>
	 * "\x01Get NotifyAddress\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyAddressGetRequestMessage() {
		return NotifyAddressGetRequestMessage;
	}

	/**
	 * The Set request message for the notify server addresses.
	 *
	 * <pre>
	 * "\x01Set NotifyAddress = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyAddressSetRequestMessage() {
		return NotifyAddressSetRequestMessage;
	}

	/**
	 * The Get response message for the notify server addresses parameter.
	 *
	 * <pre>
	 * "NotifyAddress = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyAddressReportMessage() {
		return NotifyAddressReportMessage;
	}

	/**
	 * The Get request message for the notify operation mode delay time.
	 *
	 * <pre>
	 * "\x01Get NotifyTime\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyTimeGetRequestMessage() {
		return NotifyTimeGetRequestMessage;
	}

	/**
	 * The Set request message for the notify operation mode delay time.
	 *
	 * <pre>
	 * "\x01Set NotifyTime = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyTimeSetRequestMessage() {
		return NotifyTimeSetRequestMessage;
	}

	/**
	 * The Get response message for the notify operation mode delay time
	 * parameter.
	 *
	 * <pre>
	 * "NotifyTime = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyTimeReportMessage() {
		return NotifyTimeReportMessage;
	}

	/**
	 * The Get request message for the notify operation mode trigger
	 * setting.
	 *
	 * <pre>
	 * "\x01Get NotifyTrigger\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyTriggerGetRequestMessage() {
		return NotifyTriggerGetRequestMessage;
	}

	/**
	 * The Set request message for the notify operation mode trigger
	 * setting.
	 *
	 * <pre>
	 * "\x01Set NotifyTrigger = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyTriggerSetRequestMessage() {
		return NotifyTriggerSetRequestMessage;
	}

	/**
	 * The Get response message for the notify operation mode trigger
	 * parameter.
	 *
	 * <pre>
	 * "NotifyTrigger = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyTriggerReportMessage() {
		return NotifyTriggerReportMessage;
	}

	/**
	 * The Get request message for the notify operation keep alive time.
	 *
	 * <pre>
	 * "\x01Get NotifyKeepAliveTime\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyKeepAliveTimeGetRequestMessage() {
		return NotifyKeepAliveTimeGetRequestMessage;
	}

	/**
	 * The Set request message for the notify operation keep alive time.
	 *
	 * <pre>
	 * "\x01Set NotifyKeepAliveTime = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyKeepAliveTimeSetRequestMessage() {
		return NotifyKeepAliveTimeSetRequestMessage;
	}

	/**
	 * The Get response message for the notify operation keep alive time
	 * parameter.
	 *
	 * <pre>
	 * "NotifyKeepAliveTime = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyKeepAliveTimeReportMessage() {
		return NotifyKeepAliveTimeReportMessage;
	}

	/**
	 * The Get request message for the SMTP server domain.
	 *
	 * <pre>
	 * "\x01Get MailServer\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMailServerGetRequestMessage() {
		return MailServerGetRequestMessage;
	}

	/**
	 * The Set request message for the SMTP server domain.
	 *
	 * <pre>
	 * "\x01Set MailServer = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMailServerSetRequestMessage() {
		return MailServerSetRequestMessage;
	}

	/**
	 * The Get response message for the SMTP server domain parameter.
	 *
	 * <pre>
	 * "MailServer = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMailServerReportMessage() {
		return MailServerReportMessage;
	}

	/**
	 * The Get request message for the SMTP server from setting.
	 *
	 * <pre>
	 * "\x01Get MailFrom\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMailFromGetRequestMessage() {
		return MailFromGetRequestMessage;
	}

	/**
	 * The Set request message for the SMTP server from setting.
	 *
	 * <pre>
	 * "\x01Set MailFrom = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMailFromSetRequestMessage() {
		return MailFromSetRequestMessage;
	}

	/**
	 * The Get response message for the SMTP server from setting parameter.
	 *
	 * <pre>
	 * "MailFrom = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getMailFromReportMessage() {
		return MailFromReportMessage;
	}

	/**
	 * The command for repeating the last executed HTTP command.
	 *
	 * <pre>
	 * "\x01!\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getRepeatRequestMessage() {
		return RepeatRequestMessage;
	}

	/**
	 * The command for shutting down the HTTP text interface.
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
	 * The command for rebooting the unit.
	 *
	 * <pre>
	 * "\x01Reboot\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getRebootRequestMessage() {
		return RebootRequestMessage;
	}

	/**
	 * The command for resetting all unit settings to factory default.
	 *
	 * <pre>
	 * "\x01FactorySettings\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getFactorySettingsRequestMessage() {
		return FactorySettingsRequestMessage;
	}

	/**
	 * The command for writing all unit settings to persistent storage.
	 *
	 * <pre>
	 * "\x01Save\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getSaveRequestMessage() {
		return SaveRequestMessage;
	}

	/**
	 * The command for clearing the taglist.
	 *
	 * <pre>
	 * "\x01Clear TagList\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getClearTagListRequestMessage() {
		return ClearTagListRequestMessage;
	}

	/**
	 * The command for switching from sleep to normal operating mode.
	 *
	 * <pre>
	 * "\x01Wake\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getWakeRequestMessage() {
		return WakeRequestMessage;
	}

	/**
	 * The command for switching from normal operating mode to sleep.
	 *
	 * <pre>
	 * "\x01Sleep\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getSleepRequestMessage() {
		return SleepRequestMessage;
	}

	/**
	 * The command for resetting the state of the automatic operation mode
	 * algorithm.
	 *
	 * <pre>
	 * "\x01AutoModeReset\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoModeResetRequestMessage() {
		return AutoModeResetRequestMessage;
	}

	/**
	 * The command for forcing execution of the automatic operation mode
	 * start trigger.
	 *
	 * <pre>
	 * "\x01AutoModeTriggerNow\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAutoModeTriggerNowRequestMessage() {
		return AutoModeTriggerNowRequestMessage;
	}

	/**
	 * The command for forcing execution of the notify operation mode
	 * trigger now.
	 *
	 * <pre>
	 * "\x01NotifyNow\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyNowRequestMessage() {
		return NotifyNowRequestMessage;
	}

	/**
	 * The Get request message to read the tag list in formatted style.
	 *
	 * <pre>
	 * "\x01Get TagList\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagListGetRequestMessage() {
		return TagListGetRequestMessage;
	}

	/**
	 * The message to read the tag list in formatted style.
	 *
	 * <pre>
	 * "Tag:"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagListReportMessage() {
		return TagListReportMessage;
	}

	/**
	 * The Set request message for antenna zero.
	 *
	 * <pre>
	 * "\x01Set AntennaSequence = 0\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAntenna0SetRequestMessage() {
		return Antenna0SetRequestMessage;
	}

	/**
	 * The message to read the tag list in raw format including the antenna
	 * sequence as a second field.
	 *
	 * <pre>
	 * "Tag: Ant:0"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagMapAntenna0RawReportMessage() {
		return TagMapAntenna0RawReportMessage;
	}

	/**
	 * The Set request message for antenna one.
	 *
	 * <pre>
	 * "\x01Set AntennaSequence = 1\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAntenna1SetRequestMessage() {
		return Antenna1SetRequestMessage;
	}

	/**
	 * The message to read the tag list in raw format including the antenna
	 * sequence as a second field.
	 *
	 * <pre>
	 * "Tag: Ant:1"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagMapAntenna1RawReportMessage() {
		return TagMapAntenna1RawReportMessage;
	}

	/**
	 * The Set request message for antenna two.
	 *
	 * <pre>
	 * "\x01Set AntennaSequence = 2\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAntenna2SetRequestMessage() {
		return Antenna2SetRequestMessage;
	}

	/**
	 * The The message to read the tag list in raw format including the
	 * antenna sequence as a second field.
	 *
	 * <pre>
	 * "Tag: Ant:2"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagMapAntenna2RawReportMessage() {
		return TagMapAntenna2RawReportMessage;
	}

	/**
	 * The Set request message for antenna three.
	 *
	 * <pre>
	 * "\x01Set AntennaSequence = 3\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getAntenna3SetRequestMessage() {
		return Antenna3SetRequestMessage;
	}

	/**
	 * The message to read the tag list in raw format including the antenna
	 * sequence as a second field.
	 *
	 * <pre>
	 * "Tag: Ant:3"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagMapAntenna3RawReportMessage() {
		return TagMapAntenna3RawReportMessage;
	}

	/**
	 * The message to read the tag list in raw format including the antenna
	 * sequence as a second field.
	 *
	 * <pre>
	 * "Tag:"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getTagMapReportMessage() {
		return TagMapReportMessage;
	}

	/**
	 * The Get request message for the multiplexer programming mode setting.
	 *
	 * <pre>
	 * "\x01Get ProgAntenna\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgAntennaGetRequestMessage() {
		return ProgAntennaGetRequestMessage;
	}

	/**
	 * The Set request message for the multiplexer programming mode setting.
	 *
	 * <pre>
	 * "\x01Set ProgAntenna = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgAntennaSetRequestMessage() {
		return ProgAntennaSetRequestMessage;
	}

	/**
	 * The Get response message for the multiplexer programming mode
	 * parameter.
	 *
	 * <pre>
	 * "ProgAntenna = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgAntennaReportMessage() {
		return ProgAntennaReportMessage;
	}

	/**
	 * The Get request message for the programming automatic read attempts
	 * setting.
	 *
	 * <pre>
	 * "\x01Get ProgReadAttempts\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgReadAttemptsGetRequestMessage() {
		return ProgReadAttemptsGetRequestMessage;
	}

	/**
	 * The Set request message for the programming automatic read attempts
	 * setting.
	 *
	 * <pre>
	 * "\x01Set ProgReadAttempts = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgReadAttemptsSetRequestMessage() {
		return ProgReadAttemptsSetRequestMessage;
	}

	/**
	 * The Get response message for the programming automatic read attempts
	 * setting.
	 *
	 * <pre>
	 * "ProgReadAttempts = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgReadAttemptsReportMessage() {
		return ProgReadAttemptsReportMessage;
	}

	/**
	 * The Get request message for the programming automatic erase attempts
	 * setting.
	 *
	 * <pre>
	 * "\x01Get ProgEraseAttempts\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgEraseAttemptsGetRequestMessage() {
		return ProgEraseAttemptsGetRequestMessage;
	}

	/**
	 * The Set request message for the programming automatic erase attempts
	 * setting.
	 *
	 * <pre>
	 * "\x01Set ProgEraseAttempts = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgEraseAttemptsSetRequestMessage() {
		return ProgEraseAttemptsSetRequestMessage;
	}

	/**
	 * The Get response message for the programming automatic erase
	 * attempts setting.
	 *
	 * <pre>
	 * "ProgEraseAttempts = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgEraseAttemptsReportMessage() {
		return ProgEraseAttemptsReportMessage;
	}

	/**
	 * The Get request message for the programming automatic attempts
	 * setting.
	 *
	 * <pre>
	 * "\x01Get ProgAttempts\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgAttemptsGetRequestMessage() {
		return ProgAttemptsGetRequestMessage;
	}

	/**
	 * The Set request message for the programming automatic attempts
	 * setting.
	 *
	 * <pre>
	 * "\x01Set ProgAttempts = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgAttemptsSetRequestMessage() {
		return ProgAttemptsSetRequestMessage;
	}

	/**
	 * The Get response message for the programming automatic attempts
	 * setting.
	 *
	 * <pre>
	 * "ProgAttempts = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgAttemptsReportMessage() {
		return ProgAttemptsReportMessage;
	}

	/**
	 * The Get request message for the programming automatic prefix setting.
	 *
	 * <pre>
	 * "\x01Get ProgramID\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgramIDGetRequestMessage() {
		return ProgramIDGetRequestMessage;
	}

	/**
	 * The Set request message for the programming automatic prefix setting.
	 *
	 * <pre>
	 * "\x01Set ProgramID = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgramIDSetRequestMessage() {
		return ProgramIDSetRequestMessage;
	}

	/**
	 * The Get response message for the programming automatic prefix setting.
	 *
	 * <pre>
	 * "ProgramID = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgramIDReportMessage() {
		return ProgramIDReportMessage;
	}

	/**
	 * The Get request message for the programming password setting.
	 *
	 * <pre>
	 * "\x01Get ProgPassCode\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgPassCodeGetRequestMessage() {
		return ProgPassCodeGetRequestMessage;
	}

	/**
	 * The Set request message for the programming password setting.
	 *
	 * <pre>
	 * "\x01Set ProgPassCode = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgPassCodeSetRequestMessage() {
		return ProgPassCodeSetRequestMessage;
	}

	/**
	 * The Get response message for the programming password setting.
	 *
	 * <pre>
	 * "ProgPassCode = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgPassCodeReportMessage() {
		return ProgPassCodeReportMessage;
	}

	/**
	 * The Get request message to verify the tag EPC value.
	 *
	 * <pre>
	 * "\x01Verify Tag\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getVerifyTagGetRequestMessage() {
		return VerifyTagGetRequestMessage;
	}

	/**
	 * The Get response message for the verify tag EPC value.
	 *
	 * <pre>
	 * "Verify Tag = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getVerifyTagReportMessage() {
		return VerifyTagReportMessage;
	}

	/**
	 * The Set request message for the program tag EPC value.
	 *
	 * <pre>
	 * "\x01Program Tag = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgramTagRequestMessage() {
		return ProgramTagRequestMessage;
	}

	/**
	 * The Get response message for the program tag EPC value.
	 *
	 * <pre>
	 * "Program Tag = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgramTagReportMessage() {
		return ProgramTagReportMessage;
	}

	/**
	 * The command for erasing the banks of the current tag.
	 *
	 * <pre>
	 * "\x01Erase Tag\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getEraseTagRequestMessage() {
		return EraseTagRequestMessage;
	}

	/**
	 * The Get response message for the erase tag operation.
	 *
	 * <pre>
	 * "Erase Tag = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getEraseTagReportMessage() {
		return EraseTagReportMessage;
	}

	/**
	 * The command for locking the banks of the current tag.
	 *
	 * <pre>
	 * "\x01Lock Tag\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getLockTagRequestMessage() {
		return LockTagRequestMessage;
	}

	/**
	 * The Get response message for the lock tag operation.
	 *
	 * <pre>
	 * "Lock Tag = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getLockTagReportMessage() {
		return LockTagReportMessage;
	}

	/**
	 * The command for killing the current tag.
	 *
	 * <pre>
	 * "\x01Kill Tag\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getKillTagRequestMessage() {
		return KillTagRequestMessage;
	}

	/**
	 * The Get response message for the kill tag operation.
	 *
	 * <pre>
	 * "Kill Tag = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getKillTagReportMessage() {
		return KillTagReportMessage;
	}

	/**
	 * The Get request message for the firmware upgrade server setting.
	 *
	 * <pre>
	 * "\x01Get UpgradeIPAddress\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getUpgradeIPAddressGetRequestMessage() {
		return UpgradeIPAddressGetRequestMessage;
	}

	/**
	 * The Set request message for the firmware upgrade server setting.
	 *
	 * <pre>
	 * "\x01Set UpgradeIPAddress = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getUpgradeIPAddressSetRequestMessage() {
		return UpgradeIPAddressSetRequestMessage;
	}

	/**
	 * The Get response message for the firmware upgrade server setting.
	 *
	 * <pre>
	 * "UpgradeIPAddress = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getUpgradeIPAddressReportMessage() {
		return UpgradeIPAddressReportMessage;
	}

	/**
	 * The Get request message for the firmware upgrade port.
	 *
	 * <pre>
	 * "\x01Get UpgradePort\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getUpgradePortGetRequestMessage() {
		return UpgradePortGetRequestMessage;
	}

	/**
	 * The Set request message for the firmware upgrade port.
	 *
	 * <pre>
	 * "\x01Set UpgradePort = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getUpgradePortSetRequestMessage() {
		return UpgradePortSetRequestMessage;
	}

	/**
	 * The Get response message for the firmware upgrade port.
	 *
	 * <pre>
	 * "UpgradePort = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getUpgradePortReportMessage() {
		return UpgradePortReportMessage;
	}

	/**
	 * The command for upgrading the unit firmware.
	 *
	 * <pre>
	 * "\x01Get NetworkUpgrade\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNetworkUpgradeGetRequestMessage() {
		return NetworkUpgradeGetRequestMessage;
	}

	/**
	 * The command for upgrading the unit firmware.
	 *
	 * <pre>
	 * "\x01Set NetworkUpgrade = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNetworkUpgradeSetRequestMessage() {
		return NetworkUpgradeSetRequestMessage;
	}

	/**
	 * The Get response message to potentially upgrade the unit firmware.
	 *
	 * <pre>
	 * "NetworkUpgrade = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNetworkUpgradeReportMessage() {
		return NetworkUpgradeReportMessage;
	}

	/**
	 * The Get request message for the notify retry Count setting.
	 *
	 * <pre>
	 * "\x01Get NotifyRetryCount\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyRetryCountGetRequestMessage() {
		return NotifyRetryCountGetRequestMessage;
	}

	/**
	 * The Set request message for the notify retry count setting.
	 *
	 * <pre>
	 * "\x01Set NotifyRetryCount = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyRetryCountSetRequestMessage() {
		return NotifyRetryCountSetRequestMessage;
	}

	/**
	 * The Get response message for the notify retry count setting.
	 *
	 * <pre>
	 * "NotifyRetryCount = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyRetryCountReportMessage() {
		return NotifyRetryCountReportMessage;
	}

	/**
	 * The Get request message for the notify retry pause setting.
	 *
	 * <pre>
	 * "\x01Get NotifyRetryPause\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyRetryPauseGetRequestMessage() {
		return NotifyRetryPauseGetRequestMessage;
	}

	/**
	 * The Set request message for the notify retry pause setting.
	 *
	 * <pre>
	 * "\x01Set NotifyRetryPause = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyRetryPauseSetRequestMessage() {
		return NotifyRetryPauseSetRequestMessage;
	}

	/**
	 * The Get response message for the notify retry pause setting.
	 *
	 * <pre>
	 * "NotifyRetryPause = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getNotifyRetryPauseReportMessage() {
		return NotifyRetryPauseReportMessage;
	}

	/**
	 * The Get request message for programming success format setting
	 *
	 * <pre>
	 * "\x01Get ProgSuccessFormat\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgSuccessFormatGetRequestMessage() {
		return ProgSuccessFormatGetRequestMessage;
	}

	/**
	 * The Set request message for programming success format setting.
	 *
	 * <pre>
	 * "\x01Set ProgSuccessFormat = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgSuccessFormatSetRequestMessage() {
		return ProgSuccessFormatSetRequestMessage;
	}

	/**
	 * The Get response message for programming success format setting.
	 *
	 * <pre>
	 * "ProgSuccessFormat = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgSuccessFormatReportMessage() {
		return ProgSuccessFormatReportMessage;
	}

	/**
	 * The Get request message for programming increment on fail setting.
	 *
	 * <pre>
	 * "\x01Get ProgIncrementOnFail\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgIncrementOnFailGetRequestMessage() {
		return ProgIncrementOnFailGetRequestMessage;
	}

	/**
	 * The Set request message for programming increment on fail setting.
	 *
	 * <pre>
	 * "\x01Set ProgIncrementOnFail = $parameter\r\n"
	 * </pre>
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgIncrementOnFailSetRequestMessage() {
		return ProgIncrementOnFailSetRequestMessage;
	}

	/**
	 * The Get response message for programming increment on fail setting.
	 *
	 * <pre>
	 * "ProgIncrementOnFail = $FieldOneParameter\r\n"
	 * </pre>
	 *
	 * This message uses the {@code FieldOneParameter}
	 *
	 * @return a {@code MessageService}
	 */

	public static MessageService getProgIncrementOnFailReportMessage() {
		return ProgIncrementOnFailReportMessage;
	}
}
