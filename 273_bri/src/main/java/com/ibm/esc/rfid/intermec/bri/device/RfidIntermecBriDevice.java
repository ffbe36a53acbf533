/*
 * Builds a fixed catalogue of named commands, signals and measurements for an RFID reader,
 * registers them all with the inherited container when the device is constructed, and supplies the
 * transport, interest mask and message-key function that the TransportDevice base uses for
 * traffic. Most reader settings follow one pattern: a Get request, a Set request and a Report
 * signal, tied together by a CommandMeasurement. The per-antenna tag maps chain an antenna-select
 * command with one shared read command inside a Commands composite. Incoming byte messages are
 * filtered and reduced to an Integer key by getMessageKey. Java runs all field initializers before
 * the constructor body, so every field already exists when initialize registers it.
 */
package com.ibm.esc.rfid.intermec.bri.device;

import com.ibm.esc.command.Commands;
import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.command.SimpleMessageCommand;
import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.Container;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.measurement.CommandMeasurement;
import com.ibm.esc.measurement.Measurement;
import com.ibm.esc.measurement.SignalMeasurement;
import com.ibm.esc.message.Messages;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.intermec.bri.device.messages.RfidIntermecBriDeviceMessages;
import com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService;
import com.ibm.esc.rfid.intermec.bri.signal.RfidIntermecBriErrorSignal;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.signal.MessageSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * RfidIntermecBriDevice reference implementation.
 * 
 */
public class RfidIntermecBriDevice extends TransportDevice implements
		DeviceService, RfidIntermecBriDeviceService {

	/**
	 * class name
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice"; //$NON-NLS-1$

	/**
	 * Interest mask over the first three bytes of a message. The second array sets the same high
	 * bits that getMessageKey requires to be clear (0x80 in byte 1, 0xa0 in byte 2), and 0x80 in
	 * byte 0, which the nibble test there also rules out. The first array is all zero. The field
	 * is final, so getInterest always hands out this one instance.
	 */
	private final InterestService interest = new InterestMask(new byte[3],
			new byte[] { (byte) 0x80, (byte) 0x80, (byte) 0xa0 });

	/**
	 * Plain Measurement with no command or signal attached, unlike the CommandMeasurement and
	 * SignalMeasurement fields below.
	 */
	private final Measurement ReaderName = new Measurement("ReaderName", "Intermec"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The fixed status replies from here down to WritePriviledgeErrorReport are MessageSignals
	 * built from one message each. Only ErrorReport among them is a DataSignal.
	 */
	private final MessageSignal OKReport = new MessageSignal(
			"OKReport", RfidIntermecBriDeviceMessages.getOKReportMessage()); //$NON-NLS-1$

	private final MessageSignal NOTAGReport = new MessageSignal("NOTAGReport", RfidIntermecBriDeviceMessages.getNOTAGReportMessage()); //$NON-NLS-1$

	private final DataSignal ErrorReport = new DataSignal(
			"ErrorReport", RfidIntermecBriDeviceMessages.getErrorReportMessage()); //$NON-NLS-1$

	private final MessageSignal ReadErrorReport = new MessageSignal("ReadErrorReport", RfidIntermecBriDeviceMessages.getReadErrorReportMessage()); //$NON-NLS-1$

	private final MessageSignal WriteErrorReport = new MessageSignal("WriteErrorReport", RfidIntermecBriDeviceMessages.getWriteErrorReportMessage()); //$NON-NLS-1$

	private final MessageSignal WriteOKReport = new MessageSignal("WriteOKReport", RfidIntermecBriDeviceMessages.getWriteOKReportMessage()); //$NON-NLS-1$

	private final MessageSignal WritePriviledgeErrorReport = new MessageSignal("WritePriviledgeErrorReport", RfidIntermecBriDeviceMessages.getWritePriviledgeErrorReportMessage()); //$NON-NLS-1$

	/**
	 * Start of the first Get/Set/Report/Measurement group. The same four-field shape repeats for
	 * ANTTRIES, IDTRIES, RDTRIES, WRTRIES, INITTRIES, RPTTIMEOUT, LOCKTRIES, TAGTYPE and POWER.
	 */
	private final SimpleMessageCommand ANTSGetRequest = new SimpleMessageCommand("ANTSGetRequest", RfidIntermecBriDeviceMessages.getANTSGetMessage()); //$NON-NLS-1$

	/**
	 * Set requests throughout the class are SimpleDataCommands, while Get and On/Off requests are
	 * SimpleMessageCommands.
	 */
	private final SimpleDataCommand ANTSSetRequest = new SimpleDataCommand("ANTSSetRequest", RfidIntermecBriDeviceMessages.getANTSSetRequestMessage()); //$NON-NLS-1$

	private final DataSignal ANTSReport = new DataSignal("ANTSReport", RfidIntermecBriDeviceMessages.getANTSReportMessage()); //$NON-NLS-1$

	/**
	 * Arguments run name, three nulls, report signal, get command, set command. Every
	 * CommandMeasurement here leaves the three middle slots null. The report and both requests
	 * must be declared above this line, because Java rejects a forward reference to a field by
	 * simple name in an initializer.
	 */
	private final CommandMeasurement ANTS = new CommandMeasurement(
			"ANTS", null, null, null, ANTSReport, ANTSGetRequest, ANTSSetRequest); //$NON-NLS-1$

	private final SimpleMessageCommand ANTTRIESGetRequest = new SimpleMessageCommand("ANTTRIESGetRequest", RfidIntermecBriDeviceMessages.getANTTRIESGetMessage()); //$NON-NLS-1$

	private final SimpleDataCommand ANTTRIESSetRequest = new SimpleDataCommand("ANTTRIESSetRequest", RfidIntermecBriDeviceMessages.getANTTRIESSetRequestMessage()); //$NON-NLS-1$

	private final DataSignal ANTTRIESReport = new DataSignal("ANTTRIESReport", RfidIntermecBriDeviceMessages.getANTTRIESReportMessage()); //$NON-NLS-1$

	/**
	 * Same triple binding as ANTS, so reordering these declarations so that the measurement comes
	 * first would stop the class compiling.
	 */
	private final CommandMeasurement ANTTRIES = new CommandMeasurement("ANTTRIES", null, null, null, ANTTRIESReport, ANTTRIESGetRequest, ANTTRIESSetRequest); //$NON-NLS-1$

	private final SimpleMessageCommand IDTRIESGetRequest = new SimpleMessageCommand("IDTRIESGetRequest", RfidIntermecBriDeviceMessages.getIDTRIESGetMessage()); //$NON-NLS-1$

	private final SimpleDataCommand IDTRIESSetRequest = new SimpleDataCommand("IDTRIESSetRequest", RfidIntermecBriDeviceMessages.getIDTRIESSetRequestMessage()); //$NON-NLS-1$

	private final DataSignal IDTRIESReport = new DataSignal("IDTRIESReport", RfidIntermecBriDeviceMessages.getIDTRIESReportMessage()); //$NON-NLS-1$

	private final CommandMeasurement IDTRIES = new CommandMeasurement("IDTRIES", null, null, null, IDTRIESReport, IDTRIESGetRequest, IDTRIESSetRequest); //$NON-NLS-1$

	private final SimpleMessageCommand RDTRIESGetRequest = new SimpleMessageCommand("RDTRIESGetRequest", RfidIntermecBriDeviceMessages.getRDTRIESGetMessage()); //$NON-NLS-1$

	private final SimpleDataCommand RDTRIESSetRequest = new SimpleDataCommand("RDTRIESSetRequest", RfidIntermecBriDeviceMessages.getRDTRIESSetRequestMessage()); //$NON-NLS-1$

	private final DataSignal RDTRIESReport = new DataSignal("RDTRIESReport", RfidIntermecBriDeviceMessages.getRDTRIESReportMessage()); //$NON-NLS-1$

	private final CommandMeasurement RDTRIES = new CommandMeasurement("RDTRIES", null, null, null, RDTRIESReport, RDTRIESGetRequest, RDTRIESSetRequest); //$NON-NLS-1$

	private final SimpleMessageCommand WRTRIESGetRequest = new SimpleMessageCommand("WRTRIESGetRequest", RfidIntermecBriDeviceMessages.getWRTRIESGetMessage()); //$NON-NLS-1$

	private final SimpleDataCommand WRTRIESSetRequest = new SimpleDataCommand("WRTRIESSetRequest", RfidIntermecBriDeviceMessages.getWRTRIESSetRequestMessage()); //$NON-NLS-1$

	private final DataSignal WRTRIESReport = new DataSignal("WRTRIESReport", RfidIntermecBriDeviceMessages.getWRTRIESReportMessage()); //$NON-NLS-1$

	private final CommandMeasurement WRTRIES = new CommandMeasurement("WRTRIES", null, null, null, WRTRIESReport, WRTRIESGetRequest, WRTRIESSetRequest); //$NON-NLS-1$

	private final SimpleMessageCommand INITTRIESGetRequest = new SimpleMessageCommand("INITTRIESGetRequest", RfidIntermecBriDeviceMessages.getINITTRIESGetMessage()); //$NON-NLS-1$

	private final SimpleDataCommand INITTRIESSetRequest = new SimpleDataCommand("INITTRIESSetRequest", RfidIntermecBriDeviceMessages.getINITTRIESSetRequestMessage()); //$NON-NLS-1$

	private final DataSignal INITTRIESReport = new DataSignal("INITTRIESReport", RfidIntermecBriDeviceMessages.getINITTRIESReportMessage()); //$NON-NLS-1$

	private final CommandMeasurement INITTRIES = new CommandMeasurement("INITTRIES", null, null, null, INITTRIESReport, INITTRIESGetRequest, INITTRIESSetRequest); //$NON-NLS-1$

	private final SimpleMessageCommand IDREPORTGetRequest = new SimpleMessageCommand("IDREPORTGetRequest", RfidIntermecBriDeviceMessages.getIDREPORTGetMessage()); //$NON-NLS-1$

	/**
	 * Unlike the other settings, IDREPORT also has fixed On and Off requests next to the
	 * data-carrying Set request.
	 */
	private final SimpleDataCommand IDREPORTSetRequest = new SimpleDataCommand("IDREPORTSetRequest", RfidIntermecBriDeviceMessages.getIDREPORTSetRequestMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand IDREPORTSetOnRequest = new SimpleMessageCommand("IDREPORTSetOnRequest", RfidIntermecBriDeviceMessages.getIDREPORTSetOnRequestMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand IDREPORTSetOffRequest = new SimpleMessageCommand("IDREPORTSetOffRequest", RfidIntermecBriDeviceMessages.getIDREPORTSetOffRequestMessage()); //$NON-NLS-1$

	private final DataSignal IDREPORTReport = new DataSignal("IDREPORTReport", RfidIntermecBriDeviceMessages.getIDREPORTReportMessage()); //$NON-NLS-1$

	/**
	 * The set slot is null although IDREPORTSetRequest exists, so this measurement only binds the
	 * report and the get request. The Set and On/Off commands are reachable only as separately
	 * registered commands.
	 */
	private final CommandMeasurement IDREPORT = new CommandMeasurement("IDREPORT", null, null, null, IDREPORTReport, IDREPORTGetRequest, null); //$NON-NLS-1$

	private final SimpleMessageCommand RPTTIMEOUTGetRequest = new SimpleMessageCommand("RPTTIMEOUTGetRequest", RfidIntermecBriDeviceMessages.getRPTTIMEOUTGetMessage()); //$NON-NLS-1$

	private final SimpleDataCommand RPTTIMEOUTSetRequest = new SimpleDataCommand("RPTTIMEOUTSetRequest", RfidIntermecBriDeviceMessages.getRPTTIMEOUTSetRequestMessage()); //$NON-NLS-1$

	private final DataSignal RPTTIMEOUTReport = new DataSignal("RPTTIMEOUTReport", RfidIntermecBriDeviceMessages.getRPTTIMEOUTReportMessage()); //$NON-NLS-1$

	private final CommandMeasurement RPTTIMEOUT = new CommandMeasurement("RPTTIMEOUT", null, null, null, RPTTIMEOUTReport, RPTTIMEOUTGetRequest, RPTTIMEOUTSetRequest); //$NON-NLS-1$

	/**
	 * NOTAGRPT repeats the IDREPORT shape: get, data set, fixed on and off, and a report.
	 */
	private final SimpleMessageCommand NOTAGRPTGetRequest = new SimpleMessageCommand("NOTAGRPTGetRequest", RfidIntermecBriDeviceMessages.getNOTAGRPTGetMessage()); //$NON-NLS-1$

	private final SimpleDataCommand NOTAGRPTSetRequest = new SimpleDataCommand("NOTAGRPTSetRequest", RfidIntermecBriDeviceMessages.getNOTAGRPTSetRequestMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand NOTAGRPTSetOnRequest = new SimpleMessageCommand("NOTAGRPTSetOnRequest", RfidIntermecBriDeviceMessages.getNOTAGRPTSetOnRequestMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand NOTAGRPTSetOffRequest = new SimpleMessageCommand("NOTAGRPTSetOffRequest", RfidIntermecBriDeviceMessages.getNOTAGRPTSetOffRequestMessage()); //$NON-NLS-1$

	private final DataSignal NOTAGRPTReport = new DataSignal("NOTAGRPTReport", RfidIntermecBriDeviceMessages.getNOTAGRPTReportMessage()); //$NON-NLS-1$

	/**
	 * As with IDREPORT, the measurement has no set command bound, only the report signal and the
	 * get request.
	 */
	private final CommandMeasurement NOTAGRPT = new CommandMeasurement("NOTAGRPT", null, null, null, NOTAGRPTReport, NOTAGRPTGetRequest, null); //$NON-NLS-1$

	private final SimpleMessageCommand LOCKTRIESGetRequest = new SimpleMessageCommand("LOCKTRIESGetRequest", RfidIntermecBriDeviceMessages.getLOCKTRIESGetMessage()); //$NON-NLS-1$

	private final SimpleDataCommand LOCKTRIESSetRequest = new SimpleDataCommand("LOCKTRIESSetRequest", RfidIntermecBriDeviceMessages.getLOCKTRIESSetRequestMessage()); //$NON-NLS-1$

	private final DataSignal LOCKTRIESReport = new DataSignal("LOCKTRIESReport", RfidIntermecBriDeviceMessages.getLOCKTRIESReportMessage()); //$NON-NLS-1$

	private final CommandMeasurement LOCKTRIES = new CommandMeasurement("LOCKTRIES", null, null, null, LOCKTRIESReport, LOCKTRIESGetRequest, LOCKTRIESSetRequest); //$NON-NLS-1$

	private final SimpleMessageCommand TAGTYPEGetRequest = new SimpleMessageCommand("TAGTYPEGetRequest", RfidIntermecBriDeviceMessages.getTAGTYPEGetMessage()); //$NON-NLS-1$

	private final SimpleDataCommand TAGTYPESetRequest = new SimpleDataCommand("TAGTYPESetRequest", RfidIntermecBriDeviceMessages.getTAGTYPESetRequestMessage()); //$NON-NLS-1$

	private final DataSignal TAGTYPEReport = new DataSignal("TAGTYPEReport", RfidIntermecBriDeviceMessages.getTAGTYPEReportMessage()); //$NON-NLS-1$

	private final CommandMeasurement TAGTYPE = new CommandMeasurement("TAGTYPE", null, null, null, TAGTYPEReport, TAGTYPEGetRequest, TAGTYPESetRequest); //$NON-NLS-1$

	private final SimpleMessageCommand POWERGetRequest = new SimpleMessageCommand("POWERGetRequest", RfidIntermecBriDeviceMessages.getPOWERGetMessage()); //$NON-NLS-1$

	private final SimpleDataCommand POWERSetRequest = new SimpleDataCommand("POWERSetRequest", RfidIntermecBriDeviceMessages.getPOWERSetRequestMessage()); //$NON-NLS-1$

	private final DataSignal POWERReport = new DataSignal("POWERReport", RfidIntermecBriDeviceMessages.getPOWERReportMessage()); //$NON-NLS-1$

	private final CommandMeasurement POWER = new CommandMeasurement("POWER", null, null, null, POWERReport, POWERGetRequest, POWERSetRequest); //$NON-NLS-1$

	private final SimpleMessageCommand GpioInputRequest = new SimpleMessageCommand("GpioInputRequest", RfidIntermecBriDeviceMessages.getGpioInputRequestMessage()); //$NON-NLS-1$

	/**
	 * The report is built from a Messages group holding two message templates, so a reply in
	 * either form can feed this one signal.
	 */
	private final DataSignal GpioInputReport = new DataSignal("GpioInputReport", new Messages(new MessageService[] { //$NON-NLS-1$
		RfidIntermecBriDeviceMessages.getGpioInputReportMessage(), RfidIntermecBriDeviceMessages.getGpioInputReport2Message() }));

	/**
	 * Read-only measurement with a null set slot. Output goes through GpioWriteRequest, which is
	 * registered on its own and not bound to any measurement.
	 */
	private final CommandMeasurement GpioInput = new CommandMeasurement("GpioInput", null, null, null, GpioInputReport, GpioInputRequest, null); //$NON-NLS-1$

	private final SimpleDataCommand GpioWriteRequest = new SimpleDataCommand("GpioWriteRequest", RfidIntermecBriDeviceMessages.getGpioWriteRequestMessage()); //$NON-NLS-1$

	/**
	 * The trigger requests from here to TriggerWaitRequest stand alone and are registered
	 * individually. Only TriggerQueue below wraps one of them in a measurement.
	 */
	private final SimpleDataCommand TriggerRequest = new SimpleDataCommand("TriggerRequest", RfidIntermecBriDeviceMessages.getTriggerRequestMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand TriggerResetRequest = new SimpleMessageCommand("TriggerResetRequest", RfidIntermecBriDeviceMessages.getTriggerResetRequestMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand TriggerDeleteAllRequest = new SimpleMessageCommand("TriggerDeleteAllRequest", RfidIntermecBriDeviceMessages.getTriggerDeleteAllRequestMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand TriggerReadyRequest = new SimpleMessageCommand("TriggerReadyRequest", RfidIntermecBriDeviceMessages.getTriggerReadyRequestMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand TriggerReadyCancelRequest = new SimpleMessageCommand("TriggerReadyCancelRequest", RfidIntermecBriDeviceMessages.getTriggerReadyCancelRequestMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand TriggerQueueGetRequest = new SimpleMessageCommand("TriggerQueueGetRequest", RfidIntermecBriDeviceMessages.getTriggerQueueGetRequestMessage()); //$NON-NLS-1$

	/**
	 * Like GpioInputReport, this signal accepts either of two report messages grouped in a
	 * Messages.
	 */
	private final DataSignal TriggerQueueReport = new DataSignal("TriggerQueueReport", new Messages(new MessageService[] { //$NON-NLS-1$
		RfidIntermecBriDeviceMessages.getTriggerQueueReportMessage(), RfidIntermecBriDeviceMessages.getTriggerQueueReport2Message() }));

	/**
	 * Read-only measurement: the queue report is bound with the get request, and no set command is
	 * given.
	 */
	private final CommandMeasurement TriggerQueue = new CommandMeasurement("TriggerQueue", null, null, null, TriggerQueueReport, TriggerQueueGetRequest, null); //$NON-NLS-1$

	private final SimpleMessageCommand TriggerQueueFlushRequest = new SimpleMessageCommand("TriggerQueueFlushRequest", RfidIntermecBriDeviceMessages.getTriggerQueueFlushRequestMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand TriggerWaitRequest = new SimpleMessageCommand("TriggerWaitRequest", RfidIntermecBriDeviceMessages.getTriggerWaitRequestMessage()); //$NON-NLS-1$

	/**
	 * Standalone report signal with no command or measurement tied to it in this class.
	 */
	private final DataSignal TriggerReport = new DataSignal("TriggerReport", RfidIntermecBriDeviceMessages.getTriggerReportMessage()); //$NON-NLS-1$

	/**
	 * The four numbered trigger request/report pairs are separate fields. None of them is bound
	 * into a measurement, so callers pair each request with its report by name.
	 */
	private final SimpleMessageCommand Trigger1Request = new SimpleMessageCommand("Trigger1Request", RfidIntermecBriDeviceMessages.getTrigger1RequestMessage()); //$NON-NLS-1$

	private final DataSignal Trigger1Report
	= new DataSignal("Trigger1Report", RfidIntermecBriDeviceMessages.getTrigger1ReportMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand Trigger2Request = new SimpleMessageCommand("Trigger2Request", RfidIntermecBriDeviceMessages.getTrigger2RequestMessage()); //$NON-NLS-1$

	private final DataSignal Trigger2Report = new DataSignal("Trigger2Report", RfidIntermecBriDeviceMessages.getTrigger2ReportMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand Trigger3Request = new SimpleMessageCommand("Trigger3Request", RfidIntermecBriDeviceMessages.getTrigger3RequestMessage()); //$NON-NLS-1$

	private final DataSignal Trigger3Report = new DataSignal("Trigger3Report", RfidIntermecBriDeviceMessages.getTrigger3ReportMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand Trigger4Request = new SimpleMessageCommand("Trigger4Request", RfidIntermecBriDeviceMessages.getTrigger4RequestMessage()); //$NON-NLS-1$

	private final DataSignal Trigger4Report = new DataSignal("Trigger4Report", RfidIntermecBriDeviceMessages.getTrigger4ReportMessage()); //$NON-NLS-1$

	/**
	 * Standalone signal, registered but not referenced by any measurement here.
	 */
	private final DataSignal RadioReport = new DataSignal("RadioReport", RfidIntermecBriDeviceMessages.getRADIOReportMessage()); //$NON-NLS-1$

	/**
	 * This one instance is reused as the second step of all five tag-read composites (all antennas
	 * and antennas 0 to 3). Any change to it affects every tag map.
	 */
	private final SimpleDataCommand TagsReadRequest = new SimpleDataCommand("TagsReadRequest", RfidIntermecBriDeviceMessages.getTagsReadRequestMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand TagsReadAndDataRequest = new SimpleMessageCommand("TagsReadAndDataRequest", RfidIntermecBriDeviceMessages.getTagsReadAndDataRequestMessage()); //$NON-NLS-1$

	private final SimpleDataCommand ReadRequest = new SimpleDataCommand("ReadRequest", RfidIntermecBriDeviceMessages.getReadRequestMessage()); //$NON-NLS-1$

	private final DataSignal TagMapRawReport = new DataSignal("TagMapRawReport", RfidIntermecBriDeviceMessages.getTagMapRawReportMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand TagAntennaAllSetRequest = new SimpleMessageCommand("TagAntennaAllSetRequest", RfidIntermecBriDeviceMessages.getTagAntennaAllSetRequestMessage()); //$NON-NLS-1$

	/**
	 * Commands run in array order here, so the antenna selection is placed before the shared read.
	 */
	private final Commands TagReadAntennaAllRequest = new Commands("TagReadAntennaAllRequest", new CommandService[] { TagAntennaAllSetRequest, TagsReadRequest }); //$NON-NLS-1$

	/**
	 * Like the per-antenna maps below, selects the antennas (all) before the shared
	 * TagsReadRequest.
	 */
	private final CommandMeasurement TagMapRaw = new CommandMeasurement("TagMapRaw", null, null, null, TagMapRawReport, TagReadAntennaAllRequest, null); //$NON-NLS-1$

	/**
	 * Stop and poll requests are independent fixed messages and are not part of any composite.
	 */
	private final SimpleMessageCommand ReadStopRequest = new SimpleMessageCommand("ReadStopRequest", RfidIntermecBriDeviceMessages.getReadStopRequestMessage()); //$NON-NLS-1$

	private final SimpleMessageCommand ReadPollRequest = new SimpleMessageCommand("ReadPollRequest", RfidIntermecBriDeviceMessages.getReadPollRequestMessage()); //$NON-NLS-1$

	/**
	 * The TagsRead variants from here to TagsReadAntReportNoRequest are standalone data commands.
	 * None is used by a composite or a measurement.
	 */
	private final SimpleDataCommand TagsReadEpcidRequest = new SimpleDataCommand("TagsReadEpcidRequest", RfidIntermecBriDeviceMessages.getTagsReadEpcidRequestMessage()); //$NON-NLS-1$

	private final SimpleDataCommand TagsReadEpcidReportEventRequest = new SimpleDataCommand("TagsReadEpcidReportEventRequest", RfidIntermecBriDeviceMessages.getTagsReadEpcidReportEventRequestMessage()); //$NON-NLS-1$

	private final SimpleDataCommand TagsReadEpcidReportNoRequest = new SimpleDataCommand("TagsReadEpcidReportNoRequest", RfidIntermecBriDeviceMessages.getTagsReadEpcidReportNoRequestMessage()); //$NON-NLS-1$

	private final SimpleDataCommand TagsReadTagidReportEventRequest = new SimpleDataCommand("TagsReadTagidReportEventRequest", RfidIntermecBriDeviceMessages.getTagsReadTagidReportEventRequestMessage()); //$NON-NLS-1$

	private final SimpleDataCommand TagsReadTagidReportNoRequest = new SimpleDataCommand("TagsReadTagidReportNoRequest", RfidIntermecBriDeviceMessages.getTagsReadTagidReportNoRequestMessage()); //$NON-NLS-1$

	private final SimpleDataCommand TagsReadAntReportEventRequest = new SimpleDataCommand("TagsReadAntReportEventRequest", RfidIntermecBriDeviceMessages.getTagsReadAntReportEventRequestMessage()); //$NON-NLS-1$

	private final SimpleDataCommand TagsReadAntReportNoRequest = new SimpleDataCommand("TagsReadAntReportNoRequest", RfidIntermecBriDeviceMessages.getTagsReadAntReportNoRequestMessage()); //$NON-NLS-1$

	/**
	 * Standalone signal, registered without a measurement.
	 */
	private final DataSignal EventTagReport = new DataSignal("EventTagReport", RfidIntermecBriDeviceMessages.getEventTagReportMessage()); //$NON-NLS-1$

	/**
	 * Antenna 0 uses the same shape as the all-antenna map, repeated for antennas 1, 2 and 3:
	 * select command, composite with the shared read, raw report, measurement, error-count signal
	 * and error-count measurement.
	 */
	private final SimpleMessageCommand TagAntenna0SetRequest = new SimpleMessageCommand("TagAntenna0SetRequest", RfidIntermecBriDeviceMessages.getTagAntenna0SetRequestMessage()); //$NON-NLS-1$

	private final Commands TagReadAntenna0Request = new Commands("TagReadAntenna0Request", new CommandService[] { TagAntenna0SetRequest, TagsReadRequest }); //$NON-NLS-1$

	private final DataSignal TagMapAntenna0RawReport = new DataSignal("TagMapAntenna0RawReport", RfidIntermecBriDeviceMessages.getTagMapAntenna0RawReportMessage()); //$NON-NLS-1$

	/**
	 * The composite is passed in the get slot, so requesting this measurement sends the antenna-0
	 * select followed by TagsReadRequest. The set slot is null.
	 */
	private final CommandMeasurement TagMapAntenna0Raw
	= new CommandMeasurement("TagMapAntenna0Raw", null, null, null, TagMapAntenna0RawReport, TagReadAntenna0Request, null); //$NON-NLS-1$

	/**
	 * Built from the same report message getter as TagMapAntenna0RawReport, so both signals are
	 * set up against the antenna-0 raw report message.
	 */
	private final RfidIntermecBriErrorSignal TagMapAntenna0ErrorCountReport
	= new RfidIntermecBriErrorSignal("TagMapAntenna0ErrorCountReport", RfidIntermecBriDeviceMessages.getTagMapAntenna0RawReportMessage()); //$NON-NLS-1$

	/**
	 * SignalMeasurement with three null slots and only the error-count signal. No command is
	 * attached, so nothing in this class requests it directly.
	 */
	private final SignalMeasurement TagMapAntenna0ErrorCount = new SignalMeasurement("TagMapAntenna0ErrorCount", null, null, null, TagMapAntenna0ErrorCountReport); //$NON-NLS-1$

	private final SimpleMessageCommand TagAntenna1SetRequest = new SimpleMessageCommand("TagAntenna1SetRequest", RfidIntermecBriDeviceMessages.getTagAntenna1SetRequestMessage()); //$NON-NLS-1$

	/**
	 * Composite for antenna 1: select first, then the shared TagsReadRequest.
	 */
	private final Commands TagReadAntenna1Request = new Commands("TagReadAntenna1Request", new CommandService[] { TagAntenna1SetRequest, TagsReadRequest }); //$NON-NLS-1$

	private final DataSignal TagMapAntenna1RawReport = new DataSignal("TagMapAntenna1RawReport", RfidIntermecBriDeviceMessages.getTagMapAntenna1RawReportMessage()); //$NON-NLS-1$

	private final CommandMeasurement TagMapAntenna1Raw
	= new CommandMeasurement("TagMapAntenna1Raw", null, null, null, TagMapAntenna1RawReport, TagReadAntenna1Request, null); //$NON-NLS-1$

	/**
	 * Shares its report message getter with TagMapAntenna1RawReport, as antenna 0 does.
	 */
	private final RfidIntermecBriErrorSignal TagMapAntenna1ErrorCountReport
	= new RfidIntermecBriErrorSignal("TagMapAntenna1ErrorCountReport", RfidIntermecBriDeviceMessages.getTagMapAntenna1RawReportMessage()); //$NON-NLS-1$

	private final SignalMeasurement TagMapAntenna1ErrorCount
			= new SignalMeasurement("TagMapAntenna1ErrorCount", null, null, null, TagMapAntenna1ErrorCountReport); //$NON-NLS-1$

	private final SimpleMessageCommand TagAntenna2SetRequest
			= new SimpleMessageCommand("TagAntenna2SetRequest", 
					RfidIntermecBriDeviceMessages.getTagAntenna2SetRequestMessage()); //$NON-NLS-1$

	/**
	 * Antenna 2 composite in the same select-then-read order.
	 */
	private final Commands TagReadAntenna2Request
			= new Commands("TagReadAntenna2Request", new CommandService[] { TagAntenna2SetRequest, 
					TagsReadRequest }); //$NON-NLS-1$

	private final DataSignal TagMapAntenna2RawReport
			= new DataSignal("TagMapAntenna2RawReport", 
					RfidIntermecBriDeviceMessages.getTagMapAntenna2RawReportMessage()); //$NON-NLS-1$

	private final CommandMeasurement TagMapAntenna2Raw
			= new CommandMeasurement("TagMapAntenna2Raw", null, null, null, 
					TagMapAntenna2RawReport, TagReadAntenna2Request, null); //$NON-NLS-1$

	/**
	 * Uses the antenna-2 raw report message getter, so this signal and TagMapAntenna2RawReport are
	 * built on the same message.
	 */
	private final RfidIntermecBriErrorSignal TagMapAntenna2ErrorCountReport
			= new RfidIntermecBriErrorSignal("TagMapAntenna2ErrorCountReport", 
					RfidIntermecBriDeviceMessages.getTagMapAntenna2RawReportMessage()); //$NON-NLS-1$

	private final SignalMeasurement TagMapAntenna2ErrorCount
			= new SignalMeasurement("TagMapAntenna2ErrorCount", 
					null, null, null, TagMapAntenna2ErrorCountReport); //$NON-NLS-1$

	private final SimpleMessageCommand TagAntenna3SetRequest
			= new SimpleMessageCommand("TagAntenna3SetRequest", 
					RfidIntermecBriDeviceMessages.getTagAntenna3SetRequestMessage()); //$NON-NLS-1$

	/**
	 * Antenna 3 composite, again selecting before the shared read.
	 */
	private final Commands TagReadAntenna3Request
			= new Commands("TagReadAntenna3Request", new CommandService[] { TagAntenna3SetRequest,
					TagsReadRequest }); //$NON-NLS-1$

	private final DataSignal TagMapAntenna3RawReport
			= new DataSignal("TagMapAntenna3RawReport", 
					RfidIntermecBriDeviceMessages.getTagMapAntenna3RawReportMessage()); //$NON-NLS-1$

	private final CommandMeasurement TagMapAntenna3Raw
			= new CommandMeasurement("TagMapAntenna3Raw", null, null, null, 
					TagMapAntenna3RawReport, TagReadAntenna3Request, null); //$NON-NLS-1$

	/**
	 * Same raw report message getter as TagMapAntenna3RawReport.
	 */
	private final RfidIntermecBriErrorSignal TagMapAntenna3ErrorCountReport
			= new RfidIntermecBriErrorSignal("TagMapAntenna3ErrorCountReport", 
					RfidIntermecBriDeviceMessages.getTagMapAntenna3RawReportMessage()); //$NON-NLS-1$

	private final SignalMeasurement TagMapAntenna3ErrorCount =
			new SignalMeasurement("TagMapAntenna3ErrorCount", 
					null, null, null, TagMapAntenna3ErrorCountReport); //$NON-NLS-1$

	/**
	 * Standalone data command, registered but not bound to a measurement.
	 */
	private final SimpleDataCommand WriteRequest
			= new SimpleDataCommand("WriteRequest", 
					RfidIntermecBriDeviceMessages.getWriteRequestMessage()); //$NON-NLS-1$

	/**
	 * Composite named start that holds a single step, the fixed IDREPORT off request.
	 */
	private final Commands start
			= new Commands("start", new CommandService[] {     //$NON-NLS-1$ 
					IDREPORTSetOffRequest
     });

	/**
	 * constructor
	 */
	public RfidIntermecBriDevice() {
		// By the time this runs, every final field has been initialized, so initialize registers
		// fully built objects and no null ones.
		initialize();
	}

	@Override
	public String getDefaultKey() {
		// Fixed key string for this device type, independent of any instance state.
		return "RfidIntermecBriDevice"; //$NON-NLS-1$
	}

	@Override
	public TransportService getDefaultTransport()
	{
		// Loads the transport by service name and implementation class name through EscObject. The
		// cast throws ClassCastException if the loaded object is not a TransportService.
		return (TransportService) EscObject
				.loadService(
						TransportService.SERVICE_NAME,
						"com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport");//$NON-NLS-1$
	}

	/**
	 * Constant returned as is. It is not computed from the number of members that initialize
	 * registers.
	 */
	public int getControlCapacity()
	{
		return 173;
	}

	public InterestService getInterest() 
	{
		// Returns the shared final mask built in the field initializer, not a fresh copy.
		return interest;
	}

	/**
	 * Constant returned as is, like getControlCapacity.
	 */
	public int getMessageCapacity()
	{
		return 59;
	}

	@Override
	public Object getMessageKey(MessageService message)
	{
		// Only the first three bytes are read after the length check below. Any bytes after the
		// third have no effect on the key.
		byte[] bytes = message.getBytes();

		// The length test comes first, so the || short-circuit stops before indexing a short
		// array. For example, bytes {0x31, 0x20, 0x01} pass: byte 2 & 0xa0 is 0, byte 1 & 0x80 is
		// 0, and byte 0's upper nibble is 0x30. A first byte of 0x61 fails because its upper
		// nibble 0x60 is not 0x30, 0x40 or 0x50.
		if(bytes.length < 3 
				|| (bytes[2] & 0xa0) != 0 
				|| (bytes[1] & 0x80) != 0 
				|| ((bytes[0] & 0xf0) != 0x30 
				&& (bytes[0] & 0xf0) != 0x40 
				&& (bytes[0] & 0xf0) != 0x50))
		{
			// A null key means the message is not matched to any registered member.
			return null;
		}

		// The key mixes three bit fields with XOR. For {0x31, 0x20, 0x01}: (0x30>>4)=3,
		// (0x20>>1)=16, (0x01<<6)=64, and 3^16^64 = 83. Because XOR can merge fields, different
		// byte triples may yield the same key.
		return new Integer((((bytes[0] & 0x70) >> 4) 
				^ ((bytes[1] & 0x70) >> 1) 
				^ ((bytes[2] & 0x5f) << 6)));
	}

	private void initialize()
	{
		// Registers every field with the inherited container through put, one call per field.
		// Within each group, the parts are put before the measurement or composite built from
		// them.
		put(ReaderName);
		put(OKReport);
		put(NOTAGReport);
		put(ErrorReport);
		put(ReadErrorReport);
		put(WriteErrorReport);
		put(WriteOKReport);
		put(WritePriviledgeErrorReport);
		// Group order is get request, set request, report, then measurement. New settings should
		// follow the same pattern so nothing is left unregistered.
		put(ANTSGetRequest);
		put(ANTSSetRequest);
		put(ANTSReport);
		put(ANTS);
		put(ANTTRIESGetRequest);
		put(ANTTRIESSetRequest);
		put(ANTTRIESReport);
		put(ANTTRIES);
		put(IDTRIESGetRequest);
		put(IDTRIESSetRequest);
		put(IDTRIESReport);
		put(IDTRIES);
		put(RDTRIESGetRequest);
		put(RDTRIESSetRequest);
		put(RDTRIESReport);
		put(RDTRIES);
		put(WRTRIESGetRequest);
		put(WRTRIESSetRequest);
		put(WRTRIESReport);
		put(WRTRIES);
		put(INITTRIESGetRequest);
		put(INITTRIESSetRequest);
		put(INITTRIESReport);
		put(INITTRIES);
		put(IDREPORTGetRequest);
		put(IDREPORTSetRequest);
		// The On/Off requests are registered even though the IDREPORT measurement does not
		// reference them, which makes them available as standalone commands.
		put(IDREPORTSetOnRequest);
		put(IDREPORTSetOffRequest);
		put(IDREPORTReport);
		put(IDREPORT);
		put(RPTTIMEOUTGetRequest);
		put(RPTTIMEOUTSetRequest);
		put(RPTTIMEOUTReport);
		put(RPTTIMEOUT);
		put(NOTAGRPTGetRequest);
		put(NOTAGRPTSetRequest);
		put(NOTAGRPTSetOnRequest);
		put(NOTAGRPTSetOffRequest);
		put(NOTAGRPTReport);
		put(NOTAGRPT);
		put(LOCKTRIESGetRequest);
		put(LOCKTRIESSetRequest);
		put(LOCKTRIESReport);
		put(LOCKTRIES);
		put(TAGTYPEGetRequest);
		put(TAGTYPESetRequest);
		put(TAGTYPEReport);
		put(TAGTYPE);
		put(POWERGetRequest);
		put(POWERSetRequest);
		put(POWERReport);
		put(POWER);
		// GPIO and trigger members follow. Only GpioInput and TriggerQueue are measurements, and
		// the rest are bare commands and signals.
		put(GpioInputRequest);
		put(GpioInputReport);
		put(GpioInput);
		put(GpioWriteRequest);
		put(TriggerRequest);
		put(TriggerResetRequest);
		put(TriggerDeleteAllRequest);
		put(TriggerReadyRequest);
		put(TriggerReadyCancelRequest);
		put(TriggerQueueGetRequest);
		put(TriggerQueueReport);
		put(TriggerQueue);
		put(TriggerQueueFlushRequest);
		put(TriggerWaitRequest);
		put(TriggerReport);
		put(Trigger1Request);
		put(Trigger1Report);
		put(Trigger2Request);
		put(Trigger2Report);
		put(Trigger3Request);
		put(Trigger3Report);
		put(Trigger4Request);
		put(Trigger4Report);
		put(RadioReport);
		// The shared TagsReadRequest is registered once here, before any composite that contains
		// it.
		put(TagsReadRequest);
		put(TagsReadAndDataRequest);
		put(ReadRequest);
		put(TagMapRawReport);
		put(TagAntennaAllSetRequest);
		// The all-antenna composite is registered before the TagMapRaw measurement that uses it as
		// its get command.
		put(TagReadAntennaAllRequest);
		put(TagMapRaw);
		put(ReadStopRequest);
		put(ReadPollRequest);
		put(TagsReadEpcidRequest);
		put(TagsReadEpcidReportEventRequest);
		put(TagsReadEpcidReportNoRequest);
		put(TagsReadTagidReportEventRequest);
		put(TagsReadTagidReportNoRequest);
		put(TagsReadAntReportEventRequest);
		put(TagsReadAntReportNoRequest);
		put(EventTagReport);
		// Each antenna block is registered in declaration order: select, composite, raw report,
		// raw measurement, error signal, error measurement.
		put(TagAntenna0SetRequest);
		put(TagReadAntenna0Request);
		put(TagMapAntenna0RawReport);
		put(TagMapAntenna0Raw);
		put(TagMapAntenna0ErrorCountReport);
		put(TagMapAntenna0ErrorCount);
		put(TagAntenna1SetRequest);
		put(TagReadAntenna1Request);
		put(TagMapAntenna1RawReport);
		put(TagMapAntenna1Raw);
		put(TagMapAntenna1ErrorCountReport);
		put(TagMapAntenna1ErrorCount);
		put(TagAntenna2SetRequest);
		put(TagReadAntenna2Request);
		put(TagMapAntenna2RawReport);
		put(TagMapAntenna2Raw);
		put(TagMapAntenna2ErrorCountReport);
		put(TagMapAntenna2ErrorCount);
		put(TagAntenna3SetRequest);
		put(TagReadAntenna3Request);
		put(TagMapAntenna3RawReport);
		put(TagMapAntenna3Raw);
		put(TagMapAntenna3ErrorCountReport);
		put(TagMapAntenna3ErrorCount);
		// WriteRequest is registered on its own, like the other standalone commands.
		put(WriteRequest);
		// The start composite is registered last, after its one step, IDREPORTSetOffRequest, was
		// put further up.
		put(start);
	}
}
