package com.ibm.esc.rfid.intermec.bri.device.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.ResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.FieldParameter;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * The messages of the Intermec BRI device: the requests it writes and the reply lines it
 * reports. Requests and replies are ASCII lines ending in CR LF. The device keys a reply on its
 * first three bytes, so every reply below starts with the word the reader puts first on that line.
 */
public class RfidIntermecBriDeviceMessages {
	/**
	 * The class name of the RfidIntermecBriDeviceMessages type.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.device.messages.RfidIntermecBriDeviceMessages"; //$NON-NLS-1$

	/**
	 * The value after the '=' of a reply of the form NAME=value.
	 */
	private static final ParameterService FieldOneParameter = new FieldParameter("FieldOneParameter", null, "1", (short) 68); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The OK reply, which the transport reports for every line beginning with 'O'.
	 */
	private static final MessageService OKReportMessage = new FilterMessage(new byte[] {
				'O', 'K', '\r', '\n'},
			new SimpleFilter(0, 2));

	/**
	 * The reply to a read that found no tag, when NOTAGRPT is on.
	 */
	private static final MessageService NOTAGReportMessage = new FilterMessage(new byte[] {
				'N', 'O', 'T', 'A', 'G', '\r', '\n'},
			new SimpleFilter(0, 7));

	/**
	 * An error reply; its value is the whole line.
	 */
	private static final MessageService ErrorReportMessage = new ParameterMessage(new byte[] {
				'E', 'R', 'R', '\r', '\n'},
			new SimpleFilter(0, 3),
			new SimpleParameter("", null, 0, 0, (short) 64)); //$NON-NLS-1$

	/**
	 * A read error reply.
	 */
	private static final MessageService ReadErrorReportMessage = new FilterMessage(new byte[] {
				'R', 'D', 'E', 'R', 'R', '\r', '\n'},
			new SimpleFilter(0, 5));

	/**
	 * A write error reply.
	 */
	private static final MessageService WriteErrorReportMessage = new FilterMessage(new byte[] {
				'W', 'R', 'E', 'R', 'R', '\r', '\n'},
			new SimpleFilter(0, 5));

	/**
	 * A successful write reply.
	 */
	private static final MessageService WriteOKReportMessage = new FilterMessage(new byte[] {
				'W', 'R', 'O', 'K', '\r', '\n'},
			new SimpleFilter(0, 4));

	/**
	 * The reply to a write the tag refused for lack of privilege.
	 */
	private static final MessageService WritePriviledgeErrorReportMessage = new FilterMessage(new byte[] {
				'P', 'V', 'E', 'R', 'R', '\r', '\n'},
			new SimpleFilter(0, 5));

	/**
	 * The request for the active antennas (ATTRIB ANTS).
	 */
	private static final MessageService ANTSGetMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'A', 'N', 'T', 'S', '\r',
				'\n'});

	/**
	 * The request that sets the active antennas; the value is inserted after the '='.
	 */
	private static final MessageService ANTSSetRequestMessage = new ParameterMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'A', 'N', 'T', 'S', '=',
				'\r', '\n'},
			null,
			new SimpleParameter("", null, 12, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The reply ANTS=value giving the active antennas.
	 */
	private static final MessageService ANTSReportMessage = new ParameterMessage(new byte[] {
				'A', 'N', 'T', 'S', '=', '\r', '\n'},
			new SimpleFilter(0, 5),
			getFieldOneParameter());

	/**
	 * The request for the number of antenna tries (ATTRIB ANTTRIES).
	 */
	private static final MessageService ANTTRIESGetMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'A', 'N', 'T', 'T', 'R',
				'I', 'E', 'S', '\r', '\n'});

	/**
	 * The request that sets the number of antenna tries; the value is inserted after the '='.
	 */
	private static final MessageService ANTTRIESSetRequestMessage = new ParameterMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'A', 'N', 'T', 'T', 'R',
				'I', 'E', 'S', '=', '\r', '\n'},
			null,
			new SimpleParameter("", null, 16, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The reply ANTTRIES=value giving the number of antenna tries.
	 */
	private static final MessageService ANTTRIESReportMessage = new ParameterMessage(new byte[] {
				'A', 'N', 'T', 'T', 'R', 'I', 'E', 'S', '=', '\r', '\n'},
			new SimpleFilter(0, 9),
			getFieldOneParameter());

	/**
	 * The request for the number of identify tries (ATTRIB IDTRIES).
	 */
	private static final MessageService IDTRIESGetMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'I', 'D', 'T', 'R', 'I',
				'E', 'S', '\r', '\n'});

	/**
	 * The request that sets the number of identify tries; the value is inserted after the '='.
	 */
	private static final MessageService IDTRIESSetRequestMessage = new ParameterMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'I', 'D', 'T', 'R', 'I',
				'E', 'S', '=', '\r', '\n'},
			null,
			new SimpleParameter("", null, 15, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The reply IDTRIES=value giving the number of identify tries.
	 */
	private static final MessageService IDTRIESReportMessage = new ParameterMessage(new byte[] {
				'I', 'D', 'T', 'R', 'I', 'E', 'S', '=', '\r', '\n'},
			new SimpleFilter(0, 8),
			getFieldOneParameter());

	/**
	 * The request for the number of read tries (ATTRIB RDTRIES).
	 */
	private static final MessageService RDTRIESGetMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'R', 'D', 'T', 'R', 'I',
				'E', 'S', '\r', '\n'});

	/**
	 * The request that sets the number of read tries; the value is inserted after the '='.
	 */
	private static final MessageService RDTRIESSetRequestMessage = new ParameterMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'R', 'D', 'T', 'R', 'I',
				'E', 'S', '=', '\r', '\n'},
			null,
			new SimpleParameter("", null, 15, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The reply RDTRIES=value giving the number of read tries.
	 */
	private static final MessageService RDTRIESReportMessage = new ParameterMessage(new byte[] {
				'R', 'D', 'T', 'R', 'I', 'E', 'S', '=', '\r', '\n'},
			new SimpleFilter(0, 8),
			getFieldOneParameter());

	/**
	 * The request for the number of write tries (ATTRIB WRTRIES).
	 */
	private static final MessageService WRTRIESGetMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'W', 'R', 'T', 'R', 'I',
				'E', 'S', '\r', '\n'});

	/**
	 * The request that sets the number of write tries; the value is inserted after the '='.
	 */
	private static final MessageService WRTRIESSetRequestMessage = new ParameterMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'W', 'R', 'T', 'R', 'I',
				'E', 'S', '=', '\r', '\n'},
			null,
			new SimpleParameter("", null, 15, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The reply WRTRIES=value giving the number of write tries.
	 */
	private static final MessageService WRTRIESReportMessage = new ParameterMessage(new byte[] {
				'W', 'R', 'T', 'R', 'I', 'E', 'S', '=', '\r', '\n'},
			new SimpleFilter(0, 8),
			getFieldOneParameter());

	/**
	 * The request for the number of initialize tries (ATTRIB INITTRIES).
	 */
	private static final MessageService INITTRIESGetMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'I', 'N', 'I', 'T', 'T',
				'R', 'I', 'E', 'S', '\r', '\n'});

	/**
	 * The request that sets the number of initialize tries; the value is inserted after the '='.
	 */
	private static final MessageService INITTRIESSetRequestMessage = new ParameterMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'I', 'N', 'I', 'T', 'T',
				'R', 'I', 'E', 'S', '=', '\r', '\n'},
			null,
			new SimpleParameter("", null, 17, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The reply INITTRIES=value giving the number of initialize tries.
	 */
	private static final MessageService INITTRIESReportMessage = new ParameterMessage(new byte[] {
				'I', 'N', 'I', 'T', 'T', 'R', 'I', 'E', 'S', '=', '\r', '\n'},
			new SimpleFilter(0, 10),
			getFieldOneParameter());

	/**
	 * The request for the ID report setting (ATTRIB IDREPORT).
	 */
	private static final MessageService IDREPORTGetMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'I', 'D', 'R', 'E', 'P',
				'O', 'R', 'T', '\r', '\n'});

	/**
	 * The request that sets the ID report setting; the value is inserted after the '='.
	 */
	private static final MessageService IDREPORTSetRequestMessage = new ParameterMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'I', 'D', 'R', 'E', 'P',
				'O', 'R', 'T', '=', '\r', '\n'},
			null,
			new SimpleParameter("", null, 16, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The request that turns IDREPORT on.
	 */
	private static final MessageService IDREPORTSetOnRequestMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'I', 'D', 'R', 'E', 'P',
				'O', 'R', 'T', '=', 'O', 'N', '\r', '\n'});

	/**
	 * The request that turns IDREPORT off.
	 */
	private static final MessageService IDREPORTSetOffRequestMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'I', 'D', 'R', 'E', 'P',
				'O', 'R', 'T', '=', 'O', 'F', 'F', '\r', '\n'});

	/**
	 * The reply IDREPORT=value giving the ID report setting.
	 */
	private static final MessageService IDREPORTReportMessage = new ParameterMessage(new byte[] {
				'I', 'D', 'R', 'E', 'P', 'O', 'R', 'T', '=', '\r', '\n'},
			new SimpleFilter(0, 9),
			getFieldOneParameter());

	/**
	 * The request for the report timeout (ATTRIB RPTTIMEOUT).
	 */
	private static final MessageService RPTTIMEOUTGetMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'R', 'P', 'T', 'T', 'I',
				'M', 'E', 'O', 'U', 'T', '\r', '\n'});

	/**
	 * The request that sets the report timeout; the value is inserted after the '='.
	 */
	private static final MessageService RPTTIMEOUTSetRequestMessage = new ParameterMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'R', 'P', 'T', 'T', 'I',
				'M', 'E', 'O', 'U', 'T', '=', '\r', '\n'},
			null,
			new SimpleParameter("", null, 18, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The reply RPTTIMEOUT=value giving the report timeout.
	 */
	private static final MessageService RPTTIMEOUTReportMessage = new ParameterMessage(new byte[] {
				'R', 'P', 'T', 'T', 'I', 'M', 'E', 'O', 'U', 'T', '=', '\r',
				'\n'},
			new SimpleFilter(0, 11),
			getFieldOneParameter());

	/**
	 * The request for the no-tag report setting (ATTRIB NOTAGRPT).
	 */
	private static final MessageService NOTAGRPTGetMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'N', 'O', 'T', 'A', 'G',
				'R', 'P', 'T', '\r', '\n'});

	/**
	 * The request that sets the no-tag report setting; the value is inserted after the '='.
	 */
	private static final MessageService NOTAGRPTSetRequestMessage = new ParameterMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'N', 'O', 'T', 'A', 'G',
				'R', 'P', 'T', '=', '\r', '\n'},
			null,
			new SimpleParameter("", null, 16, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The request that turns NOTAGRPT on.
	 */
	private static final MessageService NOTAGRPTSetOnRequestMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'N', 'O', 'T', 'A', 'G',
				'R', 'P', 'T', '=', 'O', 'N', '\r', '\n'});

	/**
	 * The request that turns NOTAGRPT off.
	 */
	private static final MessageService NOTAGRPTSetOffRequestMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'N', 'O', 'T', 'A', 'G',
				'R', 'P', 'T', '=', 'O', 'F', 'F', '\r', '\n'});

	/**
	 * The reply NOTAGRPT=value giving the no-tag report setting.
	 */
	private static final MessageService NOTAGRPTReportMessage = new ParameterMessage(new byte[] {
				'N', 'O', 'T', 'A', 'G', 'R', 'P', 'T', '=', '\r', '\n'},
			new SimpleFilter(0, 9),
			getFieldOneParameter());

	/**
	 * The request for the number of lock tries (ATTRIB LOCKTRIES).
	 */
	private static final MessageService LOCKTRIESGetMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'L', 'O', 'C', 'K', 'T',
				'R', 'I', 'E', 'S', '\r', '\n'});

	/**
	 * The request that sets the number of lock tries; the value is inserted after the '='.
	 */
	private static final MessageService LOCKTRIESSetRequestMessage = new ParameterMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'L', 'O', 'C', 'K', 'T',
				'R', 'I', 'E', 'S', '=', '\r', '\n'},
			null,
			new SimpleParameter("", null, 17, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The reply LOCKTRIES=value giving the number of lock tries.
	 */
	private static final MessageService LOCKTRIESReportMessage = new ParameterMessage(new byte[] {
				'L', 'O', 'C', 'K', 'T', 'R', 'I', 'E', 'S', '=', '\r', '\n'},
			new SimpleFilter(0, 10),
			getFieldOneParameter());

	/**
	 * The request for the tag type (ATTRIB TAGTYPE).
	 */
	private static final MessageService TAGTYPEGetMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'T', 'A', 'G', 'T', 'Y',
				'P', 'E', '\r', '\n'});

	/**
	 * The request that sets the tag type; the value is inserted after the '='.
	 */
	private static final MessageService TAGTYPESetRequestMessage = new ParameterMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'T', 'A', 'G', 'T', 'Y',
				'P', 'E', '=', '\r', '\n'},
			null,
			new SimpleParameter("", null, 15, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The reply TAGTYPE=value giving the tag type.
	 */
	private static final MessageService TAGTYPEReportMessage = new ParameterMessage(new byte[] {
				'T', 'A', 'G', 'T', 'Y', 'P', 'E', '=', '\r', '\n'},
			new SimpleFilter(0, 8),
			getFieldOneParameter());

	/**
	 * The request for the antenna transmit power (ATTRIB POWER).
	 */
	private static final MessageService POWERGetMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'P', 'O', 'W', 'E', 'R',
				'\r', '\n'});

	/**
	 * The request that sets the antenna transmit power; the value is inserted after the '='.
	 */
	private static final MessageService POWERSetRequestMessage = new ParameterMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'P', 'O', 'W', 'E', 'R',
				'=', '\r', '\n'},
			null,
			new SimpleParameter("", null, 13, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The reply POWER=value giving the antenna transmit power.
	 */
	private static final MessageService POWERReportMessage = new ParameterMessage(new byte[] {
				'P', 'O', 'W', 'E', 'R', '=', '\r', '\n'},
			new SimpleFilter(0, 6),
			getFieldOneParameter());

	/**
	 * The request for the state of the input ports.
	 */
	private static final MessageService GpioInputRequestMessage = new AsciiMessage(new byte[] {
				'R', 'E', 'A', 'D', 'G', 'P', 'I', 'O', '\r', '\n'});

	/**
	 * The input port state in the form GPIO=value.
	 */
	private static final MessageService GpioInputReportMessage = new ParameterMessage(new byte[] {
				'G', 'P', 'I', 'O', '=', '\r', '\n'},
			new SimpleFilter(0, 5),
			getFieldOneParameter());

	/**
	 * The input port state in the form GPIO value.
	 */
	private static final MessageService GpioInputReport2Message = new ParameterMessage(new byte[] {
				'G', 'P', 'I', 'O', ' ', '\r', '\n'},
			new SimpleFilter(0, 5),
			new SimpleParameter("", null, 5, 0, (short) 64)); //$NON-NLS-1$

	/**
	 * The request that sets the output ports; the value is inserted after the command.
	 */
	private static final MessageService GpioWriteRequestMessage = new ParameterMessage(new byte[] {
				'W', 'R', 'I', 'T', 'E', 'G', 'P', 'I', 'O', ' ', '\r', '\n'},
			null,
			new SimpleParameter("", null, 10, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The request that defines a trigger; its definition is inserted after the command.
	 */
	private static final MessageService TriggerRequestMessage = new ParameterMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', ' ', '\r', '\n'},
			null,
			new SimpleParameter("", null, 8, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The request that resets the triggers.
	 */
	private static final MessageService TriggerResetRequestMessage = new AsciiMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', 'R', 'E', 'S', 'E', 'T',
				'\r', '\n'});

	/**
	 * The request that deletes every trigger.
	 */
	private static final MessageService TriggerDeleteAllRequestMessage = new AsciiMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', ' ', 'D', 'E', 'L', 'E',
				'T', 'E', ' ', 'A', 'L', 'L', '\r', '\n'});

	/**
	 * The request that arms the triggers.
	 */
	private static final MessageService TriggerReadyRequestMessage = new AsciiMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', 'R', 'E', 'A', 'D', 'Y',
				'\r', '\n'});

	/**
	 * The request that disarms the triggers.
	 */
	private static final MessageService TriggerReadyCancelRequestMessage = new AsciiMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', 'R', 'E', 'A', 'D', 'Y',
				' ', 'C', 'A', 'N', 'C', 'E', 'L', '\r', '\n'});

	/**
	 * The request for the trigger queue.
	 */
	private static final MessageService TriggerQueueGetRequestMessage = new AsciiMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', 'Q', 'U', 'E', 'U', 'E',
				'\r', '\n'});

	/**
	 * The trigger queue in the form TRIGGERQUEUE=value.
	 */
	private static final MessageService TriggerQueueReportMessage = new ParameterMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', 'Q', 'U', 'E', 'U', 'E',
				'=', '\r', '\n'},
			new SimpleFilter(0, 13),
			getFieldOneParameter());

	/**
	 * The trigger queue in the form TRIGGERQUEUE value.
	 */
	private static final MessageService TriggerQueueReport2Message = new ParameterMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', 'Q', 'U', 'E', 'U', 'E',
				' ', '\r', '\n'},
			new SimpleFilter(0, 13),
			new SimpleParameter("", null, 13, 0, (short) 64)); //$NON-NLS-1$

	/**
	 * The request that empties the trigger queue.
	 */
	private static final MessageService TriggerQueueFlushRequestMessage = new AsciiMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', 'Q', 'U', 'E', 'U', 'E',
				' ', 'F', 'L', 'U', 'S', 'H', '\r', '\n'});

	/**
	 * The request that waits for a trigger.
	 */
	private static final MessageService TriggerWaitRequestMessage = new AsciiMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', 'W', 'A', 'I', 'T', '\r',
				'\n'});

	/**
	 * A trigger event; its value is the rest of the line, the trigger's name first.
	 */
	private static final MessageService TriggerReportMessage = new ParameterMessage(new byte[] {
				'E', 'V', 'T', ':', 'T', 'R', 'I', 'G', 'G', 'E', 'R', ' ',
				'\r', '\n'},
			new SimpleFilter(0, 12),
			new SimpleParameter("", null, 12, 0, (short) 64)); //$NON-NLS-1$

	/**
	 * The request that defines trigger T1 on input 1.
	 */
	private static final MessageService Trigger1RequestMessage = new AsciiMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', ' ', 'T', '1', ' ', 'G',
				'P', 'I', 'O', ' ', '1', ' ', '1', '\r', '\n'});

	/**
	 * The event of trigger T1.
	 */
	private static final MessageService Trigger1ReportMessage = new ParameterMessage(new byte[] {
				'E', 'V', 'T', ':', 'T', 'R', 'I', 'G', 'G', 'E', 'R', ' ',
				'T', '1', '\r', '\n'},
			new SimpleFilter(0, 14),
			new SimpleParameter("", null, 12, 0, (short) 64)); //$NON-NLS-1$

	/**
	 * The request that defines trigger T2 on input 2.
	 */
	private static final MessageService Trigger2RequestMessage = new AsciiMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', ' ', 'T', '2', ' ', 'G',
				'P', 'I', 'O', ' ', '2', ' ', '2', '\r', '\n'});

	/**
	 * The event of trigger T2.
	 */
	private static final MessageService Trigger2ReportMessage = new ParameterMessage(new byte[] {
				'E', 'V', 'T', ':', 'T', 'R', 'I', 'G', 'G', 'E', 'R', ' ',
				'T', '2', '\r', '\n'},
			new SimpleFilter(0, 14),
			new SimpleParameter("", null, 12, 0, (short) 64)); //$NON-NLS-1$

	/**
	 * The request that defines trigger T3 on input 3.
	 */
	private static final MessageService Trigger3RequestMessage = new AsciiMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', ' ', 'T', '3', ' ', 'G',
				'P', 'I', 'O', ' ', '4', ' ', '4', '\r', '\n'});

	/**
	 * The event of trigger T3.
	 */
	private static final MessageService Trigger3ReportMessage = new ParameterMessage(new byte[] {
				'E', 'V', 'T', ':', 'T', 'R', 'I', 'G', 'G', 'E', 'R', ' ',
				'T', '3', '\r', '\n'},
			new SimpleFilter(0, 14),
			new SimpleParameter("", null, 12, 0, (short) 64)); //$NON-NLS-1$

	/**
	 * The request that defines trigger T4 on input 4.
	 */
	private static final MessageService Trigger4RequestMessage = new AsciiMessage(new byte[] {
				'T', 'R', 'I', 'G', 'G', 'E', 'R', ' ', 'T', '4', ' ', 'G',
				'P', 'I', 'O', ' ', '8', ' ', '8', '\r', '\n'});

	/**
	 * The event of trigger T4.
	 */
	private static final MessageService Trigger4ReportMessage = new ParameterMessage(new byte[] {
				'E', 'V', 'T', ':', 'T', 'R', 'I', 'G', 'G', 'E', 'R', ' ',
				'T', '4', '\r', '\n'},
			new SimpleFilter(0, 14),
			new SimpleParameter("", null, 12, 0, (short) 64)); //$NON-NLS-1$

	/**
	 * A radio event; its value is the rest of the line.
	 */
	private static final MessageService RADIOReportMessage = new ParameterMessage(new byte[] {
				'E', 'V', 'T', ':', 'R', 'A', 'D', 'I', 'O', ' ', '\r', '\n'},
			new SimpleFilter(0, 10),
			new SimpleParameter("", null, 10, 0, (short) 64)); //$NON-NLS-1$

	/**
	 * The request that reads the tags in the field; fields to report may be inserted after the command.
	 */
	private static final MessageService TagsReadRequestMessage = new ParameterMessage(new byte[] {
				'R', 'E', 'A', 'D', '\r', '\n'},
			null,
			new SimpleParameter("", null, 4, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The request that reads the tags' IDs and the data written by the write command.
	 */
	private static final MessageService TagsReadAndDataRequestMessage = new AsciiMessage(new byte[] {
				'R', 'E', 'A', 'D', ' ', 'T', 'A', 'G', 'I', 'D', ' ', 'H',
				'E', 'X', '(', '1', '8', ',', '8', ')', '\r', '\n'});

	/**
	 * The request that reads what is inserted after the command.
	 */
	private static final MessageService ReadRequestMessage = new ParameterMessage(new byte[] {
				'R', 'E', 'A', 'D', ' ', '\r', '\n'},
			null,
			new SimpleParameter("", null, 5, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * A tag line, H and the tag's ID in hex, in reply to the tags read request; its value is the whole line.
	 */
	private static final MessageService TagMapRawReportMessage = new ResponseMessage(new byte[] {
				'H', '\r', '\n'},
			new SimpleFilter(0, 1),
			new SimpleParameter("", null, 0, 0, (short) 64), //$NON-NLS-1$
			getTagsReadRequestMessage());

	/**
	 * The request that selects all four antennas.
	 */
	private static final MessageService TagAntennaAllSetRequestMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'A', 'N', 'T', 'S', '=',
				'1', ',', '2', ',', '3', ',', '4', '\r', '\n'});

	/**
	 * The request that stops a continuous read.
	 */
	private static final MessageService ReadStopRequestMessage = new AsciiMessage(new byte[] {
				'R', 'E', 'A', 'D', ' ', 'S', 'T', 'O', 'P', '\r', '\n'});

	/**
	 * The request that polls a continuous read.
	 */
	private static final MessageService ReadPollRequestMessage = new AsciiMessage(new byte[] {
				'R', 'E', 'A', 'D', ' ', 'P', 'O', 'L', 'L', '\r', '\n'});

	/**
	 * The request that reads the tags' EPC IDs; further fields may be inserted after them.
	 */
	private static final MessageService TagsReadEpcidRequestMessage = new ParameterMessage(new byte[] {
				'R', 'E', 'A', 'D', ' ', 'E', 'P', 'C', 'I', 'D', '\r', '\n'},
			null,
			new SimpleParameter("", null, 10, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The request that reads EPCID with REPORT=EVENT; further fields may be inserted after EPCID.
	 */
	private static final MessageService TagsReadEpcidReportEventRequestMessage = new ParameterMessage(new byte[] {
				'R', 'E', 'A', 'D', ' ', 'E', 'P', 'C', 'I', 'D', ' ', 'R',
				'E', 'P', 'O', 'R', 'T', '=', 'E', 'V', 'E', 'N', 'T', '\r',
				'\n'},
			null,
			new SimpleParameter("", null, 10, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The request that reads EPCID with REPORT=NO; further fields may be inserted after EPCID.
	 */
	private static final MessageService TagsReadEpcidReportNoRequestMessage = new ParameterMessage(new byte[] {
				'R', 'E', 'A', 'D', ' ', 'E', 'P', 'C', 'I', 'D', ' ', 'R',
				'E', 'P', 'O', 'R', 'T', '=', 'N', 'O', '\r', '\n'},
			null,
			new SimpleParameter("", null, 10, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The request that reads TAGID with REPORT=EVENT; further fields may be inserted after TAGID.
	 */
	private static final MessageService TagsReadTagidReportEventRequestMessage = new ParameterMessage(new byte[] {
				'R', 'E', 'A', 'D', ' ', 'T', 'A', 'G', 'I', 'D', ' ', 'R',
				'E', 'P', 'O', 'R', 'T', '=', 'E', 'V', 'E', 'N', 'T', '\r',
				'\n'},
			null,
			new SimpleParameter("", null, 10, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The request that reads TAGID with REPORT=NO; further fields may be inserted after TAGID.
	 */
	private static final MessageService TagsReadTagidReportNoRequestMessage = new ParameterMessage(new byte[] {
				'R', 'E', 'A', 'D', ' ', 'T', 'A', 'G', 'I', 'D', ' ', 'R',
				'E', 'P', 'O', 'R', 'T', '=', 'N', 'O', '\r', '\n'},
			null,
			new SimpleParameter("", null, 10, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The request that reads ANT with REPORT=EVENT; further fields may be inserted after ANT.
	 */
	private static final MessageService TagsReadAntReportEventRequestMessage = new ParameterMessage(new byte[] {
				'R', 'E', 'A', 'D', ' ', 'A', 'N', 'T', ' ', 'R', 'E', 'P',
				'O', 'R', 'T', '=', 'E', 'V', 'E', 'N', 'T', '\r', '\n'},
			null,
			new SimpleParameter("", null, 8, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * The request that reads ANT with REPORT=NO; further fields may be inserted after ANT.
	 */
	private static final MessageService TagsReadAntReportNoRequestMessage = new ParameterMessage(new byte[] {
				'R', 'E', 'A', 'D', ' ', 'A', 'N', 'T', ' ', 'R', 'E', 'P',
				'O', 'R', 'T', '=', 'N', 'O', '\r', '\n'},
			null,
			new SimpleParameter("", null, 8, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * A tag event; its value is the rest of the line, the tag's ID in hex first.
	 */
	private static final MessageService EventTagReportMessage = new ParameterMessage(new byte[] {
				'E', 'V', 'T', ':', 'T', 'A', 'G', ' ', '\r', '\n'},
			new SimpleFilter(0, 8),
			new SimpleParameter("", null, 8, 0, (short) 64)); //$NON-NLS-1$

	/**
	 * The request that selects antenna 0 alone (numbered from 1 on the reader).
	 */
	private static final MessageService TagAntenna0SetRequestMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'A', 'N', 'T', 'S', '=',
				'1', '\r', '\n'});

	/**
	 * A tag line of a read of antenna 0: the device pairs it with the request that selected the antenna.
	 */
	private static final MessageService TagMapAntenna0RawReportMessage = new ResponseMessage(new byte[] {
				'H', '\r', '\n'},
			new SimpleFilter(0, 1),
			new SimpleParameter("", null, 0, 0, (short) 64), //$NON-NLS-1$
			getTagAntenna0SetRequestMessage());

	/**
	 * The request that selects antenna 1 alone (numbered from 1 on the reader).
	 */
	private static final MessageService TagAntenna1SetRequestMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'A', 'N', 'T', 'S', '=',
				'2', '\r', '\n'});

	/**
	 * A tag line of a read of antenna 1: the device pairs it with the request that selected the antenna.
	 */
	private static final MessageService TagMapAntenna1RawReportMessage = new ResponseMessage(new byte[] {
				'H', '\r', '\n'},
			new SimpleFilter(0, 1),
			new SimpleParameter("", null, 0, 0, (short) 64), //$NON-NLS-1$
			getTagAntenna1SetRequestMessage());

	/**
	 * The request that selects antenna 2 alone (numbered from 1 on the reader).
	 */
	private static final MessageService TagAntenna2SetRequestMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'A', 'N', 'T', 'S', '=',
				'3', '\r', '\n'});

	/**
	 * A tag line of a read of antenna 2: the device pairs it with the request that selected the antenna.
	 */
	private static final MessageService TagMapAntenna2RawReportMessage = new ResponseMessage(new byte[] {
				'H', '\r', '\n'},
			new SimpleFilter(0, 1),
			new SimpleParameter("", null, 0, 0, (short) 64), //$NON-NLS-1$
			getTagAntenna2SetRequestMessage());

	/**
	 * The request that selects antenna 3 alone (numbered from 1 on the reader).
	 */
	private static final MessageService TagAntenna3SetRequestMessage = new AsciiMessage(new byte[] {
				'A', 'T', 'T', 'R', 'I', 'B', ' ', 'A', 'N', 'T', 'S', '=',
				'4', '\r', '\n'});

	/**
	 * A tag line of a read of antenna 3: the device pairs it with the request that selected the antenna.
	 */
	private static final MessageService TagMapAntenna3RawReportMessage = new ResponseMessage(new byte[] {
				'H', '\r', '\n'},
			new SimpleFilter(0, 1),
			new SimpleParameter("", null, 0, 0, (short) 64), //$NON-NLS-1$
			getTagAntenna3SetRequestMessage());

	/**
	 * The request that writes to a tag; the write command inserts its HEX(address,length) = H... fields after the command.
	 */
	private static final MessageService WriteRequestMessage = new ParameterMessage(new byte[] {
				'W', 'R', 'I', 'T', 'E', '\r', '\n'},
			null,
			new SimpleParameter("", null, 5, 0, (short) 68)); //$NON-NLS-1$

	/**
	 * Return the FieldOneParameter.
	 * 
	 * @return the FieldOneParameter
	 */
	public static ParameterService getFieldOneParameter() {
		return FieldOneParameter;
	}

	/**
	 * Return the OKReportMessage.
	 * 
	 * @return the OKReportMessage
	 */
	public static MessageService getOKReportMessage() {
		return OKReportMessage;
	}

	/**
	 * Return the NOTAGReportMessage.
	 * 
	 * @return the NOTAGReportMessage
	 */
	public static MessageService getNOTAGReportMessage() {
		return NOTAGReportMessage;
	}

	/**
	 * Return the ErrorReportMessage.
	 * 
	 * @return the ErrorReportMessage
	 */
	public static MessageService getErrorReportMessage() {
		return ErrorReportMessage;
	}

	/**
	 * Return the ReadErrorReportMessage.
	 * 
	 * @return the ReadErrorReportMessage
	 */
	public static MessageService getReadErrorReportMessage() {
		return ReadErrorReportMessage;
	}

	/**
	 * Return the WriteErrorReportMessage.
	 * 
	 * @return the WriteErrorReportMessage
	 */
	public static MessageService getWriteErrorReportMessage() {
		return WriteErrorReportMessage;
	}

	/**
	 * Return the WriteOKReportMessage.
	 * 
	 * @return the WriteOKReportMessage
	 */
	public static MessageService getWriteOKReportMessage() {
		return WriteOKReportMessage;
	}

	/**
	 * Return the WritePriviledgeErrorReportMessage.
	 * 
	 * @return the WritePriviledgeErrorReportMessage
	 */
	public static MessageService getWritePriviledgeErrorReportMessage() {
		return WritePriviledgeErrorReportMessage;
	}

	/**
	 * Return the ANTSGetMessage.
	 * 
	 * @return the ANTSGetMessage
	 */
	public static MessageService getANTSGetMessage() {
		return ANTSGetMessage;
	}

	/**
	 * Return the ANTSSetRequestMessage.
	 * 
	 * @return the ANTSSetRequestMessage
	 */
	public static MessageService getANTSSetRequestMessage() {
		return ANTSSetRequestMessage;
	}

	/**
	 * Return the ANTSReportMessage.
	 * 
	 * @return the ANTSReportMessage
	 */
	public static MessageService getANTSReportMessage() {
		return ANTSReportMessage;
	}

	/**
	 * Return the ANTTRIESGetMessage.
	 * 
	 * @return the ANTTRIESGetMessage
	 */
	public static MessageService getANTTRIESGetMessage() {
		return ANTTRIESGetMessage;
	}

	/**
	 * Return the ANTTRIESSetRequestMessage.
	 * 
	 * @return the ANTTRIESSetRequestMessage
	 */
	public static MessageService getANTTRIESSetRequestMessage() {
		return ANTTRIESSetRequestMessage;
	}

	/**
	 * Return the ANTTRIESReportMessage.
	 * 
	 * @return the ANTTRIESReportMessage
	 */
	public static MessageService getANTTRIESReportMessage() {
		return ANTTRIESReportMessage;
	}

	/**
	 * Return the IDTRIESGetMessage.
	 * 
	 * @return the IDTRIESGetMessage
	 */
	public static MessageService getIDTRIESGetMessage() {
		return IDTRIESGetMessage;
	}

	/**
	 * Return the IDTRIESSetRequestMessage.
	 * 
	 * @return the IDTRIESSetRequestMessage
	 */
	public static MessageService getIDTRIESSetRequestMessage() {
		return IDTRIESSetRequestMessage;
	}

	/**
	 * Return the IDTRIESReportMessage.
	 * 
	 * @return the IDTRIESReportMessage
	 */
	public static MessageService getIDTRIESReportMessage() {
		return IDTRIESReportMessage;
	}

	/**
	 * Return the RDTRIESGetMessage.
	 * 
	 * @return the RDTRIESGetMessage
	 */
	public static MessageService getRDTRIESGetMessage() {
		return RDTRIESGetMessage;
	}

	/**
	 * Return the RDTRIESSetRequestMessage.
	 * 
	 * @return the RDTRIESSetRequestMessage
	 */
	public static MessageService getRDTRIESSetRequestMessage() {
		return RDTRIESSetRequestMessage;
	}

	/**
	 * Return the RDTRIESReportMessage.
	 * 
	 * @return the RDTRIESReportMessage
	 */
	public static MessageService getRDTRIESReportMessage() {
		return RDTRIESReportMessage;
	}

	/**
	 * Return the WRTRIESGetMessage.
	 * 
	 * @return the WRTRIESGetMessage
	 */
	public static MessageService getWRTRIESGetMessage() {
		return WRTRIESGetMessage;
	}

	/**
	 * Return the WRTRIESSetRequestMessage.
	 * 
	 * @return the WRTRIESSetRequestMessage
	 */
	public static MessageService getWRTRIESSetRequestMessage() {
		return WRTRIESSetRequestMessage;
	}

	/**
	 * Return the WRTRIESReportMessage.
	 * 
	 * @return the WRTRIESReportMessage
	 */
	public static MessageService getWRTRIESReportMessage() {
		return WRTRIESReportMessage;
	}

	/**
	 * Return the INITTRIESGetMessage.
	 * 
	 * @return the INITTRIESGetMessage
	 */
	public static MessageService getINITTRIESGetMessage() {
		return INITTRIESGetMessage;
	}

	/**
	 * Return the INITTRIESSetRequestMessage.
	 * 
	 * @return the INITTRIESSetRequestMessage
	 */
	public static MessageService getINITTRIESSetRequestMessage() {
		return INITTRIESSetRequestMessage;
	}

	/**
	 * Return the INITTRIESReportMessage.
	 * 
	 * @return the INITTRIESReportMessage
	 */
	public static MessageService getINITTRIESReportMessage() {
		return INITTRIESReportMessage;
	}

	/**
	 * Return the IDREPORTGetMessage.
	 * 
	 * @return the IDREPORTGetMessage
	 */
	public static MessageService getIDREPORTGetMessage() {
		return IDREPORTGetMessage;
	}

	/**
	 * Return the IDREPORTSetRequestMessage.
	 * 
	 * @return the IDREPORTSetRequestMessage
	 */
	public static MessageService getIDREPORTSetRequestMessage() {
		return IDREPORTSetRequestMessage;
	}

	/**
	 * Return the IDREPORTSetOnRequestMessage.
	 * 
	 * @return the IDREPORTSetOnRequestMessage
	 */
	public static MessageService getIDREPORTSetOnRequestMessage() {
		return IDREPORTSetOnRequestMessage;
	}

	/**
	 * Return the IDREPORTSetOffRequestMessage.
	 * 
	 * @return the IDREPORTSetOffRequestMessage
	 */
	public static MessageService getIDREPORTSetOffRequestMessage() {
		return IDREPORTSetOffRequestMessage;
	}

	/**
	 * Return the IDREPORTReportMessage.
	 * 
	 * @return the IDREPORTReportMessage
	 */
	public static MessageService getIDREPORTReportMessage() {
		return IDREPORTReportMessage;
	}

	/**
	 * Return the RPTTIMEOUTGetMessage.
	 * 
	 * @return the RPTTIMEOUTGetMessage
	 */
	public static MessageService getRPTTIMEOUTGetMessage() {
		return RPTTIMEOUTGetMessage;
	}

	/**
	 * Return the RPTTIMEOUTSetRequestMessage.
	 * 
	 * @return the RPTTIMEOUTSetRequestMessage
	 */
	public static MessageService getRPTTIMEOUTSetRequestMessage() {
		return RPTTIMEOUTSetRequestMessage;
	}

	/**
	 * Return the RPTTIMEOUTReportMessage.
	 * 
	 * @return the RPTTIMEOUTReportMessage
	 */
	public static MessageService getRPTTIMEOUTReportMessage() {
		return RPTTIMEOUTReportMessage;
	}

	/**
	 * Return the NOTAGRPTGetMessage.
	 * 
	 * @return the NOTAGRPTGetMessage
	 */
	public static MessageService getNOTAGRPTGetMessage() {
		return NOTAGRPTGetMessage;
	}

	/**
	 * Return the NOTAGRPTSetRequestMessage.
	 * 
	 * @return the NOTAGRPTSetRequestMessage
	 */
	public static MessageService getNOTAGRPTSetRequestMessage() {
		return NOTAGRPTSetRequestMessage;
	}

	/**
	 * Return the NOTAGRPTSetOnRequestMessage.
	 * 
	 * @return the NOTAGRPTSetOnRequestMessage
	 */
	public static MessageService getNOTAGRPTSetOnRequestMessage() {
		return NOTAGRPTSetOnRequestMessage;
	}

	/**
	 * Return the NOTAGRPTSetOffRequestMessage.
	 * 
	 * @return the NOTAGRPTSetOffRequestMessage
	 */
	public static MessageService getNOTAGRPTSetOffRequestMessage() {
		return NOTAGRPTSetOffRequestMessage;
	}

	/**
	 * Return the NOTAGRPTReportMessage.
	 * 
	 * @return the NOTAGRPTReportMessage
	 */
	public static MessageService getNOTAGRPTReportMessage() {
		return NOTAGRPTReportMessage;
	}

	/**
	 * Return the LOCKTRIESGetMessage.
	 * 
	 * @return the LOCKTRIESGetMessage
	 */
	public static MessageService getLOCKTRIESGetMessage() {
		return LOCKTRIESGetMessage;
	}

	/**
	 * Return the LOCKTRIESSetRequestMessage.
	 * 
	 * @return the LOCKTRIESSetRequestMessage
	 */
	public static MessageService getLOCKTRIESSetRequestMessage() {
		return LOCKTRIESSetRequestMessage;
	}

	/**
	 * Return the LOCKTRIESReportMessage.
	 * 
	 * @return the LOCKTRIESReportMessage
	 */
	public static MessageService getLOCKTRIESReportMessage() {
		return LOCKTRIESReportMessage;
	}

	/**
	 * Return the TAGTYPEGetMessage.
	 * 
	 * @return the TAGTYPEGetMessage
	 */
	public static MessageService getTAGTYPEGetMessage() {
		return TAGTYPEGetMessage;
	}

	/**
	 * Return the TAGTYPESetRequestMessage.
	 * 
	 * @return the TAGTYPESetRequestMessage
	 */
	public static MessageService getTAGTYPESetRequestMessage() {
		return TAGTYPESetRequestMessage;
	}

	/**
	 * Return the TAGTYPEReportMessage.
	 * 
	 * @return the TAGTYPEReportMessage
	 */
	public static MessageService getTAGTYPEReportMessage() {
		return TAGTYPEReportMessage;
	}

	/**
	 * Return the POWERGetMessage.
	 * 
	 * @return the POWERGetMessage
	 */
	public static MessageService getPOWERGetMessage() {
		return POWERGetMessage;
	}

	/**
	 * Return the POWERSetRequestMessage.
	 * 
	 * @return the POWERSetRequestMessage
	 */
	public static MessageService getPOWERSetRequestMessage() {
		return POWERSetRequestMessage;
	}

	/**
	 * Return the POWERReportMessage.
	 * 
	 * @return the POWERReportMessage
	 */
	public static MessageService getPOWERReportMessage() {
		return POWERReportMessage;
	}

	/**
	 * Return the GpioInputRequestMessage.
	 * 
	 * @return the GpioInputRequestMessage
	 */
	public static MessageService getGpioInputRequestMessage() {
		return GpioInputRequestMessage;
	}

	/**
	 * Return the GpioInputReportMessage.
	 * 
	 * @return the GpioInputReportMessage
	 */
	public static MessageService getGpioInputReportMessage() {
		return GpioInputReportMessage;
	}

	/**
	 * Return the GpioInputReport2Message.
	 * 
	 * @return the GpioInputReport2Message
	 */
	public static MessageService getGpioInputReport2Message() {
		return GpioInputReport2Message;
	}

	/**
	 * Return the GpioWriteRequestMessage.
	 * 
	 * @return the GpioWriteRequestMessage
	 */
	public static MessageService getGpioWriteRequestMessage() {
		return GpioWriteRequestMessage;
	}

	/**
	 * Return the TriggerRequestMessage.
	 * 
	 * @return the TriggerRequestMessage
	 */
	public static MessageService getTriggerRequestMessage() {
		return TriggerRequestMessage;
	}

	/**
	 * Return the TriggerResetRequestMessage.
	 * 
	 * @return the TriggerResetRequestMessage
	 */
	public static MessageService getTriggerResetRequestMessage() {
		return TriggerResetRequestMessage;
	}

	/**
	 * Return the TriggerDeleteAllRequestMessage.
	 * 
	 * @return the TriggerDeleteAllRequestMessage
	 */
	public static MessageService getTriggerDeleteAllRequestMessage() {
		return TriggerDeleteAllRequestMessage;
	}

	/**
	 * Return the TriggerReadyRequestMessage.
	 * 
	 * @return the TriggerReadyRequestMessage
	 */
	public static MessageService getTriggerReadyRequestMessage() {
		return TriggerReadyRequestMessage;
	}

	/**
	 * Return the TriggerReadyCancelRequestMessage.
	 * 
	 * @return the TriggerReadyCancelRequestMessage
	 */
	public static MessageService getTriggerReadyCancelRequestMessage() {
		return TriggerReadyCancelRequestMessage;
	}

	/**
	 * Return the TriggerQueueGetRequestMessage.
	 * 
	 * @return the TriggerQueueGetRequestMessage
	 */
	public static MessageService getTriggerQueueGetRequestMessage() {
		return TriggerQueueGetRequestMessage;
	}

	/**
	 * Return the TriggerQueueReportMessage.
	 * 
	 * @return the TriggerQueueReportMessage
	 */
	public static MessageService getTriggerQueueReportMessage() {
		return TriggerQueueReportMessage;
	}

	/**
	 * Return the TriggerQueueReport2Message.
	 * 
	 * @return the TriggerQueueReport2Message
	 */
	public static MessageService getTriggerQueueReport2Message() {
		return TriggerQueueReport2Message;
	}

	/**
	 * Return the TriggerQueueFlushRequestMessage.
	 * 
	 * @return the TriggerQueueFlushRequestMessage
	 */
	public static MessageService getTriggerQueueFlushRequestMessage() {
		return TriggerQueueFlushRequestMessage;
	}

	/**
	 * Return the TriggerWaitRequestMessage.
	 * 
	 * @return the TriggerWaitRequestMessage
	 */
	public static MessageService getTriggerWaitRequestMessage() {
		return TriggerWaitRequestMessage;
	}

	/**
	 * Return the TriggerReportMessage.
	 * 
	 * @return the TriggerReportMessage
	 */
	public static MessageService getTriggerReportMessage() {
		return TriggerReportMessage;
	}

	/**
	 * Return the Trigger1RequestMessage.
	 * 
	 * @return the Trigger1RequestMessage
	 */
	public static MessageService getTrigger1RequestMessage() {
		return Trigger1RequestMessage;
	}

	/**
	 * Return the Trigger1ReportMessage.
	 * 
	 * @return the Trigger1ReportMessage
	 */
	public static MessageService getTrigger1ReportMessage() {
		return Trigger1ReportMessage;
	}

	/**
	 * Return the Trigger2RequestMessage.
	 * 
	 * @return the Trigger2RequestMessage
	 */
	public static MessageService getTrigger2RequestMessage() {
		return Trigger2RequestMessage;
	}

	/**
	 * Return the Trigger2ReportMessage.
	 * 
	 * @return the Trigger2ReportMessage
	 */
	public static MessageService getTrigger2ReportMessage() {
		return Trigger2ReportMessage;
	}

	/**
	 * Return the Trigger3RequestMessage.
	 * 
	 * @return the Trigger3RequestMessage
	 */
	public static MessageService getTrigger3RequestMessage() {
		return Trigger3RequestMessage;
	}

	/**
	 * Return the Trigger3ReportMessage.
	 * 
	 * @return the Trigger3ReportMessage
	 */
	public static MessageService getTrigger3ReportMessage() {
		return Trigger3ReportMessage;
	}

	/**
	 * Return the Trigger4RequestMessage.
	 * 
	 * @return the Trigger4RequestMessage
	 */
	public static MessageService getTrigger4RequestMessage() {
		return Trigger4RequestMessage;
	}

	/**
	 * Return the Trigger4ReportMessage.
	 * 
	 * @return the Trigger4ReportMessage
	 */
	public static MessageService getTrigger4ReportMessage() {
		return Trigger4ReportMessage;
	}

	/**
	 * Return the RADIOReportMessage.
	 * 
	 * @return the RADIOReportMessage
	 */
	public static MessageService getRADIOReportMessage() {
		return RADIOReportMessage;
	}

	/**
	 * Return the TagsReadRequestMessage.
	 * 
	 * @return the TagsReadRequestMessage
	 */
	public static MessageService getTagsReadRequestMessage() {
		return TagsReadRequestMessage;
	}

	/**
	 * Return the TagsReadAndDataRequestMessage.
	 * 
	 * @return the TagsReadAndDataRequestMessage
	 */
	public static MessageService getTagsReadAndDataRequestMessage() {
		return TagsReadAndDataRequestMessage;
	}

	/**
	 * Return the ReadRequestMessage.
	 * 
	 * @return the ReadRequestMessage
	 */
	public static MessageService getReadRequestMessage() {
		return ReadRequestMessage;
	}

	/**
	 * Return the TagMapRawReportMessage.
	 * 
	 * @return the TagMapRawReportMessage
	 */
	public static MessageService getTagMapRawReportMessage() {
		return TagMapRawReportMessage;
	}

	/**
	 * Return the TagAntennaAllSetRequestMessage.
	 * 
	 * @return the TagAntennaAllSetRequestMessage
	 */
	public static MessageService getTagAntennaAllSetRequestMessage() {
		return TagAntennaAllSetRequestMessage;
	}

	/**
	 * Return the ReadStopRequestMessage.
	 * 
	 * @return the ReadStopRequestMessage
	 */
	public static MessageService getReadStopRequestMessage() {
		return ReadStopRequestMessage;
	}

	/**
	 * Return the ReadPollRequestMessage.
	 * 
	 * @return the ReadPollRequestMessage
	 */
	public static MessageService getReadPollRequestMessage() {
		return ReadPollRequestMessage;
	}

	/**
	 * Return the TagsReadEpcidRequestMessage.
	 * 
	 * @return the TagsReadEpcidRequestMessage
	 */
	public static MessageService getTagsReadEpcidRequestMessage() {
		return TagsReadEpcidRequestMessage;
	}

	/**
	 * Return the TagsReadEpcidReportEventRequestMessage.
	 * 
	 * @return the TagsReadEpcidReportEventRequestMessage
	 */
	public static MessageService getTagsReadEpcidReportEventRequestMessage() {
		return TagsReadEpcidReportEventRequestMessage;
	}

	/**
	 * Return the TagsReadEpcidReportNoRequestMessage.
	 * 
	 * @return the TagsReadEpcidReportNoRequestMessage
	 */
	public static MessageService getTagsReadEpcidReportNoRequestMessage() {
		return TagsReadEpcidReportNoRequestMessage;
	}

	/**
	 * Return the TagsReadTagidReportEventRequestMessage.
	 * 
	 * @return the TagsReadTagidReportEventRequestMessage
	 */
	public static MessageService getTagsReadTagidReportEventRequestMessage() {
		return TagsReadTagidReportEventRequestMessage;
	}

	/**
	 * Return the TagsReadTagidReportNoRequestMessage.
	 * 
	 * @return the TagsReadTagidReportNoRequestMessage
	 */
	public static MessageService getTagsReadTagidReportNoRequestMessage() {
		return TagsReadTagidReportNoRequestMessage;
	}

	/**
	 * Return the TagsReadAntReportEventRequestMessage.
	 * 
	 * @return the TagsReadAntReportEventRequestMessage
	 */
	public static MessageService getTagsReadAntReportEventRequestMessage() {
		return TagsReadAntReportEventRequestMessage;
	}

	/**
	 * Return the TagsReadAntReportNoRequestMessage.
	 * 
	 * @return the TagsReadAntReportNoRequestMessage
	 */
	public static MessageService getTagsReadAntReportNoRequestMessage() {
		return TagsReadAntReportNoRequestMessage;
	}

	/**
	 * Return the EventTagReportMessage.
	 * 
	 * @return the EventTagReportMessage
	 */
	public static MessageService getEventTagReportMessage() {
		return EventTagReportMessage;
	}

	/**
	 * Return the TagAntenna0SetRequestMessage.
	 * 
	 * @return the TagAntenna0SetRequestMessage
	 */
	public static MessageService getTagAntenna0SetRequestMessage() {
		return TagAntenna0SetRequestMessage;
	}

	/**
	 * Return the TagMapAntenna0RawReportMessage.
	 * 
	 * @return the TagMapAntenna0RawReportMessage
	 */
	public static MessageService getTagMapAntenna0RawReportMessage() {
		return TagMapAntenna0RawReportMessage;
	}

	/**
	 * Return the TagAntenna1SetRequestMessage.
	 * 
	 * @return the TagAntenna1SetRequestMessage
	 */
	public static MessageService getTagAntenna1SetRequestMessage() {
		return TagAntenna1SetRequestMessage;
	}

	/**
	 * Return the TagMapAntenna1RawReportMessage.
	 * 
	 * @return the TagMapAntenna1RawReportMessage
	 */
	public static MessageService getTagMapAntenna1RawReportMessage() {
		return TagMapAntenna1RawReportMessage;
	}

	/**
	 * Return the TagAntenna2SetRequestMessage.
	 * 
	 * @return the TagAntenna2SetRequestMessage
	 */
	public static MessageService getTagAntenna2SetRequestMessage() {
		return TagAntenna2SetRequestMessage;
	}

	/**
	 * Return the TagMapAntenna2RawReportMessage.
	 * 
	 * @return the TagMapAntenna2RawReportMessage
	 */
	public static MessageService getTagMapAntenna2RawReportMessage() {
		return TagMapAntenna2RawReportMessage;
	}

	/**
	 * Return the TagAntenna3SetRequestMessage.
	 * 
	 * @return the TagAntenna3SetRequestMessage
	 */
	public static MessageService getTagAntenna3SetRequestMessage() {
		return TagAntenna3SetRequestMessage;
	}

	/**
	 * Return the TagMapAntenna3RawReportMessage.
	 * 
	 * @return the TagMapAntenna3RawReportMessage
	 */
	public static MessageService getTagMapAntenna3RawReportMessage() {
		return TagMapAntenna3RawReportMessage;
	}

	/**
	 * Return the WriteRequestMessage.
	 * 
	 * @return the WriteRequestMessage
	 */
	public static MessageService getWriteRequestMessage() {
		return WriteRequestMessage;
	}
}
