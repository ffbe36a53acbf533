/*
 * Drives an RFID reader over a text line protocol by building fixed command, report-signal and
 * measurement objects, handing each to the base device, and mapping incoming lines to keys. Most
 * reader settings form a group of a get command, a set command and a report signal joined in a
 * CommandMeasurement. The tag maps instead chain an antenna-select request with one shared read
 * request in a Commands. Outgoing messages pass through send, which records the last request and
 * the request the next tag lines answer. Incoming lines pass through messageReceived, which
 * attaches that request to each tag line before the base class handles it, while getMessageKey
 * turns the first three bytes of a line into an Integer key, giving every tag line one shared key.
 */
package com.ibm.esc.rfid.intermec.bri.device;

import com.ibm.esc.command.Commands;
import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.command.SimpleMessageCommand;
import com.ibm.esc.command.service.CommandService;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.measurement.CommandMeasurement;
import com.ibm.esc.measurement.Measurement;
import com.ibm.esc.measurement.SignalMeasurement;
import com.ibm.esc.message.AsciiResponseMessage;
import com.ibm.esc.message.Messages;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.intermec.bri.device.messages.RfidIntermecBriDeviceMessages;
import com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService;
import com.ibm.esc.rfid.intermec.bri.signal.RfidIntermecBriErrorSignal;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.signal.MessageSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * Keeps two pieces of state across calls: sent, the last message passed to send, and read, the
 * request that arriving tag lines are credited to. send writes both and messageReceived only reads
 * read. A tag line is credited to whatever request read holds when the line arrives, so lines of
 * an earlier read that come in after a later send are credited to the later request. Every other
 * field is final, built once per instance and then handed to put by initialize.
 */
public class RfidIntermecBriDevice extends TransportDevice implements
													 DeviceService,
													 RfidIntermecBriDeviceService {
	/**
	 * Class name
	 */
	public final static String CLASS_NAME = 
	"com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice";
	// ~ Attributes *************************************************************
	/**
	 * Interest
	 */
	private final InterestService interest = new InterestMask(
			new byte[] {(byte)0x00, (byte)0x00, (byte)0x00},
			new byte[] {(byte)0x80, (byte)0x80, (byte)0x80}
	);

	/**
	 * The request the tag lines of the read in progress answer: the antenna select request sent
	 * just before a read of one antenna, otherwise the read itself.
	 */
	private volatile MessageService read;

	/**
	 * The last request sent.
	 */
	private MessageService sent;

	// ~ Measurements ***********************************************************
	/**
	 * ReaderName.
	 */
	private final Measurement ReaderName = new Measurement("ReaderName", "Intermec");
	
	
	/**
	 * OKReport
	 */
	private final MessageSignal OKReport = new MessageSignal(
			"OKReport",
			RfidIntermecBriDeviceMessages.getOKReportMessage()
	);	
	
	/**
	 * NOTAGReport
	 */
	private final MessageSignal NOTAGReport = new MessageSignal(
			"NOTAGReport",
			RfidIntermecBriDeviceMessages.getNOTAGReportMessage()
	);
	
	
	/**
	 * ErrorReport
	 */
	private final DataSignal ErrorReport = new DataSignal(
			"ErrorReport",
			RfidIntermecBriDeviceMessages.getErrorReportMessage()
	);
	
	
	/**
	 * ReadErrorReport
	 */
	private final MessageSignal ReadErrorReport = new MessageSignal(
			"ReadErrorReport",
			RfidIntermecBriDeviceMessages.getReadErrorReportMessage()
	);
	
	
	/**
	 * WriteErrorReport
	 */
	private final MessageSignal WriteErrorReport = new MessageSignal(
			"WriteErrorReport",
			RfidIntermecBriDeviceMessages.getWriteErrorReportMessage()
	);
	
	
	/**
	 * WriteOKReport
	 */
	private final MessageSignal WriteOKReport = new MessageSignal(
			"WriteOKReport",
			RfidIntermecBriDeviceMessages.getWriteOKReportMessage()
	);
	
	
	/**
	 * WritePriviledgeErrorReport
	 */
	private final MessageSignal WritePriviledgeErrorReport = new MessageSignal(
			"WritePriviledgeErrorReport",
			RfidIntermecBriDeviceMessages.getWritePriviledgeErrorReportMessage()
	);
	
	
	// ~ Command/Measurement pair ***********************************************

	/**
	 * ANTS accessor
	 */
	private final SimpleMessageCommand ANTSGetRequest = new SimpleMessageCommand(
			"ANTSGetRequest",
			RfidIntermecBriDeviceMessages.getANTSGetMessage()
	);

	
	/**
	 * ANTS mutator
	 */
	private final SimpleDataCommand ANTSSetRequest = new SimpleDataCommand(
			"ANTSSetRequest",
			RfidIntermecBriDeviceMessages.getANTSSetRequestMessage()
	);

	
	/**
	 * Report received after ANTStatus message is sent.
	 */
	private final DataSignal ANTSReport = new DataSignal(
			"ANTSReport",
			RfidIntermecBriDeviceMessages.getANTSReportMessage()
	);
	
	
	/**
	 * Queries the active antennas and the antennas that were involved in the last request.
	 * Allows the setting of the active antennas and the antennas 
	 * with in the read sequence 
	 */
	private final CommandMeasurement ANTS = new CommandMeasurement(
			"ANTS",
			null,
			null,
			null,
			ANTSReport,
			ANTSGetRequest,
			ANTSSetRequest
	);

	/**
	 * ANTTRIES accessor
	 */
	private final SimpleMessageCommand ANTTRIESGetRequest = new SimpleMessageCommand(
			"ANTTRIESGetRequest",
			RfidIntermecBriDeviceMessages.getANTTRIESGetMessage()
	);

	
	/**
	 * ANTTRIES mutator
	 */
	private final SimpleDataCommand ANTTRIESSetRequest = new SimpleDataCommand(
			"ANTTRIESSetRequest",
			RfidIntermecBriDeviceMessages.getANTTRIESSetRequestMessage()
	);

	
	/**
	 * Report received after ANTTRIESStatus message is sent.
	 */
	private final DataSignal ANTTRIESReport = new DataSignal(
			"ANTTRIESReport",
			RfidIntermecBriDeviceMessages.getANTTRIESReportMessage()
	);
	
	
	/**
	 * Number of antenna access retries measurement.
	 */
	private final CommandMeasurement ANTTRIES = new CommandMeasurement(
			"ANTTRIES",
			null,
			null,
			null,
			ANTTRIESReport,
			ANTTRIESGetRequest,
			ANTTRIESSetRequest
	);
	
	
	// ---------------------------------------------------------------

	
	/**
	 * IDTRIES accessor
	 */
	private final SimpleMessageCommand IDTRIESGetRequest = new SimpleMessageCommand(
			"IDTRIESGetRequest",
			RfidIntermecBriDeviceMessages.getIDTRIESGetMessage()
	);

	
	/**
	 * IDTRIES mutator
	 */
	private final SimpleDataCommand IDTRIESSetRequest = new SimpleDataCommand(
			"IDTRIESSetRequest",
			RfidIntermecBriDeviceMessages.getIDTRIESSetRequestMessage()
	);

	
	/**
	 * Report received after IDTRIESStatus message is sent.
	 */
	private final DataSignal IDTRIESReport = new DataSignal(
			"IDTRIESReport",
			RfidIntermecBriDeviceMessages.getIDTRIESReportMessage()
	);
	
	
	/**
	 * Number of attempts for a read of a TAG
	 */
	private final CommandMeasurement IDTRIES = new CommandMeasurement(
			"IDTRIES",
			null,
			null,
			null,
			IDTRIESReport,
			IDTRIESGetRequest,
			IDTRIESSetRequest
	);
	
	
	
	/**
	 * RDTRIES accessor
	 */
	private final SimpleMessageCommand RDTRIESGetRequest = new SimpleMessageCommand(
			"RDTRIESGetRequest",
			RfidIntermecBriDeviceMessages.getRDTRIESGetMessage()
	);

	
	/**
	 * RDTRIES mutator
	 */
	private final SimpleDataCommand RDTRIESSetRequest = new SimpleDataCommand(
			"RDTRIESSetRequest",
			RfidIntermecBriDeviceMessages.getRDTRIESSetRequestMessage()
	);

	
	/**
	 * Report received after RDTRIESStatus message is sent.
	 */
	private final DataSignal RDTRIESReport = new DataSignal(
			"RDTRIESReport",
			RfidIntermecBriDeviceMessages.getRDTRIESReportMessage()
	);
	
	
	/**
	 * RDTRIES measurement
	 */
	private final CommandMeasurement RDTRIES = new CommandMeasurement(
			"RDTRIES",
			null,
			null,
			null,
			RDTRIESReport,
			RDTRIESGetRequest,
			RDTRIESSetRequest
	);
	
	
	/**
	 * WRTRIES accessor
	 */
	private final SimpleMessageCommand WRTRIESGetRequest = new SimpleMessageCommand(
			"WRTRIESGetRequest",
			RfidIntermecBriDeviceMessages.getWRTRIESGetMessage()
	);

	
	/**
	 * WRTRIES mutator
	 */
	private final SimpleDataCommand WRTRIESSetRequest = new SimpleDataCommand(
			"WRTRIESSetRequest",
			RfidIntermecBriDeviceMessages.getWRTRIESSetRequestMessage()
	);

	
	/**
	 * Report received after WRTRIESStatus message is sent.
	 */
	private final DataSignal WRTRIESReport = new DataSignal(
			"WRTRIESReport",
			RfidIntermecBriDeviceMessages.getWRTRIESReportMessage()
	);
	
	
	/**
	 * WRTRIES measurement
	 */
	private final CommandMeasurement WRTRIES = new CommandMeasurement(
			"WRTRIES",
			null,
			null,
			null,
			WRTRIESReport,
			WRTRIESGetRequest,
			WRTRIESSetRequest
	);
	
	
	/**
	 * INITTRIES accessor
	 */
	private final SimpleMessageCommand INITTRIESGetRequest = new SimpleMessageCommand(
			"INITTRIESGetRequest",
			RfidIntermecBriDeviceMessages.getINITTRIESGetMessage()
	);

	
	/**
	 * INITTRIES mutator
	 */
	private final SimpleDataCommand INITTRIESSetRequest = new SimpleDataCommand(
			"INITTRIESSetRequest",
			RfidIntermecBriDeviceMessages.getINITTRIESSetRequestMessage()
	);

	
	/**
	 * Report received after INITTRIESStatus message is sent.
	 */
	private final DataSignal INITTRIESReport = new DataSignal(
			"INITTRIESReport",
			RfidIntermecBriDeviceMessages.getINITTRIESReportMessage()
	);
	
	
	/**
	 * INITTRIES measurement
	 */
	private final CommandMeasurement INITTRIES = new CommandMeasurement(
			"INITTRIES",
			null,
			null,
			null,
			INITTRIESReport,
			INITTRIESGetRequest,
			INITTRIESSetRequest
	);
	
	
	/**
	 * IDREPORT accessor
	 */
	private final SimpleMessageCommand IDREPORTGetRequest = new SimpleMessageCommand(
			"IDREPORTGetRequest",
			RfidIntermecBriDeviceMessages.getIDREPORTGetMessage()
	);

	
	/**
	 * IDREPORT mutator
	 */
	private final SimpleDataCommand IDREPORTSetRequest = new SimpleDataCommand(
			"IDREPORTSetRequest",
			RfidIntermecBriDeviceMessages.getIDREPORTSetRequestMessage()
	);

	
	/**
	 * IDREPORT mutator
	 */
	private final SimpleMessageCommand IDREPORTSetOnRequest = new SimpleMessageCommand(
			"IDREPORTSetOnRequest",
			RfidIntermecBriDeviceMessages.getIDREPORTSetOnRequestMessage()
	);

	
	/**
	 * IDREPORT mutator
	 */
	private final SimpleMessageCommand IDREPORTSetOffRequest = new SimpleMessageCommand(
			"IDREPORTSetOffRequest",
			RfidIntermecBriDeviceMessages.getIDREPORTSetOffRequestMessage()
	);

	
	/**
	 * Report received after IDREPORTStatus message is sent.
	 */
	private final DataSignal IDREPORTReport = new DataSignal(
			"IDREPORTReport",
			RfidIntermecBriDeviceMessages.getIDREPORTReportMessage()
	);
	
	
	/**
	 * IDREPORT measurement
	 */
	private final CommandMeasurement IDREPORT = new CommandMeasurement(
			"IDREPORT",
			null,
			null,
			null,
			IDREPORTReport,
			IDREPORTGetRequest,
			null
	);
	
	
	/**
	 * RPTTIMEOUT accessor
	 */
	private final SimpleMessageCommand RPTTIMEOUTGetRequest = new SimpleMessageCommand(
			"RPTTIMEOUTGetRequest",
			RfidIntermecBriDeviceMessages.getRPTTIMEOUTGetMessage()
	);

	
	/**
	 * RPTTIMEOUT mutator
	 */
	private final SimpleDataCommand RPTTIMEOUTSetRequest = new SimpleDataCommand(
			"RPTTIMEOUTSetRequest",
			RfidIntermecBriDeviceMessages.getRPTTIMEOUTSetRequestMessage()
	);

	
	/**
	 * Report received after RPTTIMEOUTStatus message is sent.
	 */
	private final DataSignal RPTTIMEOUTReport = new DataSignal(
			"RPTTIMEOUTReport",
			RfidIntermecBriDeviceMessages.getRPTTIMEOUTReportMessage()
	);
	
	
	/**
	 * Time in tenths of seconds from when a tag is read
	 * until the tag report times out.
	 */
	private final CommandMeasurement RPTTIMEOUT = new CommandMeasurement(
			"RPTTIMEOUT",
			null,
			null,
			null,
			RPTTIMEOUTReport,
			RPTTIMEOUTGetRequest,
			RPTTIMEOUTSetRequest
	);
	
	
	/**
	 * NOTAGRPT accessor
	 */
	private final SimpleMessageCommand NOTAGRPTGetRequest = new SimpleMessageCommand(
			"NOTAGRPTGetRequest",
			RfidIntermecBriDeviceMessages.getNOTAGRPTGetMessage()
	);

	
	/**
	 * NOTAGRPT mutator
	 */
	private final SimpleDataCommand NOTAGRPTSetRequest = new SimpleDataCommand(
			"NOTAGRPTSetRequest",
			RfidIntermecBriDeviceMessages.getNOTAGRPTSetRequestMessage()
	);

	
	/**
	 * NOTAGRPT mutator
	 */
	private final SimpleMessageCommand NOTAGRPTSetOnRequest = new SimpleMessageCommand(
			"NOTAGRPTSetOnRequest",
			RfidIntermecBriDeviceMessages.getNOTAGRPTSetOnRequestMessage()
	);

	
	/**
	 * NOTAGRPT mutator
	 */
	private final SimpleMessageCommand NOTAGRPTSetOffRequest = new SimpleMessageCommand(
			"NOTAGRPTSetOffRequest",
			RfidIntermecBriDeviceMessages.getNOTAGRPTSetOffRequestMessage()
	);

	
	/**
	 * Report received after NOTAGRPTStatus message is sent.
	 */
	private final DataSignal NOTAGRPTReport = new DataSignal(
			"NOTAGRPTReport",
			RfidIntermecBriDeviceMessages.getNOTAGRPTReportMessage()
	);
	
	
	/**
	 * NOTAGRPT measurement
	 */
	private final CommandMeasurement NOTAGRPT = new CommandMeasurement(
			"NOTAGRPT",
			null,
			null,
			null,
			NOTAGRPTReport,
			NOTAGRPTGetRequest,
			null
	);
	
	
	/**
	 * LOCKTRIES accessor
	 */
	private final SimpleMessageCommand LOCKTRIESGetRequest = new SimpleMessageCommand(
			"LOCKTRIESGetRequest",
			RfidIntermecBriDeviceMessages.getLOCKTRIESGetMessage()
	);

	
	/**
	 * LOCKTRIES mutator
	 */
	private final SimpleDataCommand LOCKTRIESSetRequest = new SimpleDataCommand(
			"LOCKTRIESSetRequest",
			RfidIntermecBriDeviceMessages.getLOCKTRIESSetRequestMessage()
	);

	
	/**
	 * Report received after LOCKTRIESStatus message is sent.
	 */
	private final DataSignal LOCKTRIESReport = new DataSignal(
			"LOCKTRIESReport",
			RfidIntermecBriDeviceMessages.getLOCKTRIESReportMessage()
	);
	
	
	/**
	 * Number of retry attempts to lock tags after the threshold defined by LTHR is reached.
	 */
	private final CommandMeasurement LOCKTRIES = new CommandMeasurement(
			"LOCKTRIES",
			null,
			null,
			null,
			LOCKTRIESReport,
			LOCKTRIESGetRequest,
			LOCKTRIESSetRequest
	);
	
	
	
	/**
	 * TAGTYPE accessor
	 */
	private final SimpleMessageCommand TAGTYPEGetRequest = new SimpleMessageCommand(
			"TAGTYPEGetRequest",
			RfidIntermecBriDeviceMessages.getTAGTYPEGetMessage()
	);

	
	/**
	 * TAGTYPE mutator
	 */
	private final SimpleDataCommand TAGTYPESetRequest = new SimpleDataCommand(
			"TAGTYPESetRequest",
			RfidIntermecBriDeviceMessages.getTAGTYPESetRequestMessage()
	);

	
	/**
	 * Report received after TAGTYPEStatus message is sent.
	 */
	private final DataSignal TAGTYPEReport = new DataSignal(
			"TAGTYPEReport",
			RfidIntermecBriDeviceMessages.getTAGTYPEReportMessage()
	);
	
	
	/**
	 * Type of memory bank to be read or written
	 */
	private final CommandMeasurement TAGTYPE = new CommandMeasurement(
			"TAGTYPE",
			null,
			null,
			null,
			TAGTYPEReport,
			TAGTYPEGetRequest,
			TAGTYPESetRequest
	);
	
	
	
	/**
	 * POWER accessor
	 */
	private final SimpleMessageCommand POWERGetRequest = new SimpleMessageCommand(
			"POWERGetRequest",
			RfidIntermecBriDeviceMessages.getPOWERGetMessage()
	);

	
	/**
	 * POWER mutator
	 */
	private final SimpleDataCommand POWERSetRequest = new SimpleDataCommand(
			"POWERSetRequest",
			RfidIntermecBriDeviceMessages.getPOWERSetRequestMessage()
	);

	
	/**
	 * Report received after POWERStatus message is sent.
	 */
	private final DataSignal POWERReport = new DataSignal(
			"POWERReport",
			RfidIntermecBriDeviceMessages.getPOWERReportMessage()
	);
	
	
	/**
	 * Antenna TX power setting
	 */
	private final CommandMeasurement POWER = new CommandMeasurement(
			"POWER",
			null,
			null,
			null,
			POWERReport,
			POWERGetRequest,
			POWERSetRequest
	);
	

	/**
	 * GpioInputRequest
	 */
	private final SimpleMessageCommand GpioInputRequest = new SimpleMessageCommand(
			"GpioInputRequest",
			RfidIntermecBriDeviceMessages.getGpioInputRequestMessage()
	);


	/**
	 * GpioInputReport
	 */
	private final DataSignal GpioInputReport = new DataSignal(
			"GpioInputReport",
			new Messages(
					new MessageService[] {
							RfidIntermecBriDeviceMessages.getGpioInputReportMessage(),
							RfidIntermecBriDeviceMessages.getGpioInputReport2Message()
					}
			)
	);


	/**
	 * Current state of gpi port0 (one bit).
	 */
	private final CommandMeasurement GpioInput = new CommandMeasurement(
			"GpioInput",
			null,
			null,
			null,
			GpioInputReport,
			GpioInputRequest,
			null
	);


	// ---------------------------------------------------------------

	
	/**
	 * GpioWriteRequest - uses data message
	 */
	private final SimpleDataCommand GpioWriteRequest = new SimpleDataCommand(
			"GpioWriteRequest",
			RfidIntermecBriDeviceMessages.getGpioWriteRequestMessage()
	);
				
	
	// ---------------------------------------------------------------

	
	/**
	 * TriggerRequest - uses data message
	 */
	private final SimpleDataCommand TriggerRequest = new SimpleDataCommand(
			"TriggerRequest",
			RfidIntermecBriDeviceMessages.getTriggerRequestMessage()
	);

	
	/**
	 * TriggerResetRequest
	 */
	private final SimpleMessageCommand TriggerResetRequest = new SimpleMessageCommand(
			"TriggerResetRequest",
			RfidIntermecBriDeviceMessages.getTriggerResetRequestMessage()
	);

	
	/**
	 * TriggerDeleteAllRequest
	 */
	private final SimpleMessageCommand TriggerDeleteAllRequest = new SimpleMessageCommand(
			"TriggerDeleteAllRequest",
			RfidIntermecBriDeviceMessages.getTriggerDeleteAllRequestMessage()
	);

	
	/**
	 * TriggerReadyRequest
	 */
	private final SimpleMessageCommand TriggerReadyRequest = new SimpleMessageCommand(
			"TriggerReadyRequest",
			RfidIntermecBriDeviceMessages.getTriggerReadyRequestMessage()
	);

	
	/**
	 * TriggerReadyCancelRequest
	 */
	private final SimpleMessageCommand TriggerReadyCancelRequest = new SimpleMessageCommand(
			"TriggerReadyCancelRequest",
			RfidIntermecBriDeviceMessages.getTriggerReadyCancelRequestMessage()
	);

	
	/**
	 * TriggerQueueGetRequest
	 */
	private final SimpleMessageCommand TriggerQueueGetRequest = new SimpleMessageCommand(
			"TriggerQueueGetRequest",
			RfidIntermecBriDeviceMessages.getTriggerQueueGetRequestMessage()
	);

	
	/**
	 * TriggerQueueReport
	 */
	private final DataSignal TriggerQueueReport = new DataSignal(
			"TriggerQueueReport",
			new Messages(
					new MessageService[] {
							RfidIntermecBriDeviceMessages.getTriggerQueueReportMessage(),
							RfidIntermecBriDeviceMessages.getTriggerQueueReport2Message()
					}
			)
	);


	/**
	 * TriggerQueue measurement
	 */
	private final CommandMeasurement TriggerQueue = new CommandMeasurement(
			"TriggerQueue",
			null,
			null,
			null,
			TriggerQueueReport,
			TriggerQueueGetRequest,
			null
	);


	
	/**
	 * TriggerQueueFlushRequest
	 */
	private final SimpleMessageCommand TriggerQueueFlushRequest = new SimpleMessageCommand(
			"TriggerQueueFlushRequest",
			RfidIntermecBriDeviceMessages.getTriggerQueueFlushRequestMessage()
	);

	
	/**
	 * TriggerWaitRequest
	 */
	private final SimpleMessageCommand TriggerWaitRequest = new SimpleMessageCommand(
			"TriggerWaitRequest",
			RfidIntermecBriDeviceMessages.getTriggerWaitRequestMessage()
	);

	
	/**
	 * TriggerReport
	 */
	private final DataSignal TriggerReport = new DataSignal(
			"TriggerReport",
			RfidIntermecBriDeviceMessages.getTriggerReportMessage()
	);


	// ---------------------------------------------------------------

	
	/**
	 * Trigger1Request
	 */
	private final SimpleMessageCommand Trigger1Request = new SimpleMessageCommand(
			"Trigger1Request",
			RfidIntermecBriDeviceMessages.getTrigger1RequestMessage()
	);

	
	/**
	 * Trigger1Report
	 */
	private final DataSignal Trigger1Report = new DataSignal(
			"Trigger1Report",
			RfidIntermecBriDeviceMessages.getTrigger1ReportMessage()
	);


	// ---------------------------------------------------------------

	
	/**
	 * Trigger2Request
	 */
	private final SimpleMessageCommand Trigger2Request = new SimpleMessageCommand(
			"Trigger2Request",
			RfidIntermecBriDeviceMessages.getTrigger2RequestMessage()
	);

	
	/**
	 * Trigger2Report
	 */
	private final DataSignal Trigger2Report = new DataSignal(
			"Trigger2Report",
			RfidIntermecBriDeviceMessages.getTrigger2ReportMessage()
	);


	// ---------------------------------------------------------------

	/**
	 * Trigger3Request
	 */
	private final SimpleMessageCommand Trigger3Request = new SimpleMessageCommand(
			"Trigger3Request",
			RfidIntermecBriDeviceMessages.getTrigger3RequestMessage()
	);

	
	/**
	 * Trigger3Report
	 */
	private final DataSignal Trigger3Report = new DataSignal(
			"Trigger3Report",
			RfidIntermecBriDeviceMessages.getTrigger3ReportMessage()
	);


	// ---------------------------------------------------------------

	/**
	 * Trigger4Request
	 */
	private final SimpleMessageCommand Trigger4Request = new SimpleMessageCommand(
			"Trigger4Request",
			RfidIntermecBriDeviceMessages.getTrigger4RequestMessage()
	);

	
	/**
	 * Trigger4Report
	 */
	private final DataSignal Trigger4Report = new DataSignal(
			"Trigger4Report",
			RfidIntermecBriDeviceMessages.getTrigger4ReportMessage()
	);


	// ---------------------------------------------------------------

	/**
	 * RadioReport
	 */
	private final DataSignal RadioReport = new DataSignal(
			"RadioReport",
			RfidIntermecBriDeviceMessages.getRADIOReportMessage()
	);


	// ---------------------------------------------------------------

    
 	/**
	 * TagsReadRequest - uses data message
	 */
	private final SimpleDataCommand TagsReadRequest = new SimpleDataCommand(
			"TagsReadRequest",
			RfidIntermecBriDeviceMessages.getTagsReadRequestMessage()
	);
	
	
 	/**
	 * TagsReadAndDataRequest
	 */
	private final SimpleMessageCommand TagsReadAndDataRequest = new SimpleMessageCommand(
			"TagsReadAndDataRequest",
			RfidIntermecBriDeviceMessages.getTagsReadAndDataRequestMessage()
	);
	
	
 	/**
	 * ReadRequest
	 */
	private final SimpleDataCommand ReadRequest = new SimpleDataCommand(
			"ReadRequest",
			RfidIntermecBriDeviceMessages.getReadRequestMessage()
	);
	
	////////////////
	
 	/**
	 * TagMapRaw
	 */
	private final DataSignal TagMapRawReport = new DataSignal(
			"TagMapRawReport",
			RfidIntermecBriDeviceMessages.getTagMapRawReportMessage()
	);


 	/**
	 * TagAntennaAllSetRequest
	 */
	private final SimpleMessageCommand TagAntennaAllSetRequest = new SimpleMessageCommand(
			"TagAntennaAllSetRequest",
			RfidIntermecBriDeviceMessages.getTagAntennaAllSetRequestMessage()
	);

	/**
	 * Runs the all-antenna select, then TagsReadRequest, and serves as the get command of
	 * TagMapRaw. Both parts are declared above it, and it must stay below them because a field
	 * initializer may not name a later field by its simple name. TagAntennaAllSetRequest is not
	 * one of the four selects that send checks, so the tag lines of this read are credited to the
	 * read request itself rather than to the select.
	 */
	private final Commands TagReadAntennaAllRequest = new Commands(
			"TagReadAntennaAllRequest",
			new CommandService[] {
				 TagAntennaAllSetRequest,
				 TagsReadRequest
			}
	);
	
 	/**
	 * TagMap
	 */
	private final CommandMeasurement TagMapRaw = new CommandMeasurement(
			"TagMapRaw",
			null,
			null,
			null,
			TagMapRawReport,
			TagReadAntennaAllRequest,
			null
	);
	
	
 	/**
	 * ReadStopRequest
	 */
	private final SimpleMessageCommand ReadStopRequest = new SimpleMessageCommand(
			"ReadStopRequest",
			RfidIntermecBriDeviceMessages.getReadStopRequestMessage()
	);
	
	
 	/**
	 * ReadPollRequest
	 */
	private final SimpleMessageCommand ReadPollRequest = new SimpleMessageCommand(
			"ReadPollRequest",
			RfidIntermecBriDeviceMessages.getReadPollRequestMessage()
	);
	
	
 	/**
	 * TagsReadEpcidRequest - uses data message
	 */
	private final SimpleDataCommand TagsReadEpcidRequest = new SimpleDataCommand(
			"TagsReadEpcidRequest",
			RfidIntermecBriDeviceMessages.getTagsReadEpcidRequestMessage()
	);

	
	
 	/**
	 * TagsReadEpcidReportEventRequest - uses data message
	 */
	private final SimpleDataCommand TagsReadEpcidReportEventRequest = new SimpleDataCommand(
			"TagsReadEpcidReportEventRequest",
			RfidIntermecBriDeviceMessages.getTagsReadEpcidReportEventRequestMessage()
	);

	
	
 	/**
	 * TagsReadEpcidReportNoRequest - uses data message
	 */
	private final SimpleDataCommand TagsReadEpcidReportNoRequest = new SimpleDataCommand(
			"TagsReadEpcidReportNoRequest",
			RfidIntermecBriDeviceMessages.getTagsReadEpcidReportNoRequestMessage()
	);

	
	
 	/**
	 * TagsReadTagidReportEventRequest - uses data message
	 */
	private final SimpleDataCommand TagsReadTagidReportEventRequest = new SimpleDataCommand(
			"TagsReadTagidReportEventRequest",
			RfidIntermecBriDeviceMessages.getTagsReadTagidReportEventRequestMessage()
	);

	
	
 	/**
	 * TagsReadTagidReportNoRequest - uses data message
	 */
	private final SimpleDataCommand TagsReadTagidReportNoRequest = new SimpleDataCommand(
			"TagsReadTagidReportNoRequest",
			RfidIntermecBriDeviceMessages.getTagsReadTagidReportNoRequestMessage()
	);

	
	
 	/**
	 * TagsReadAntReportEventRequest - uses data message
	 */
	private final SimpleDataCommand TagsReadAntReportEventRequest = new SimpleDataCommand(
			"TagsReadAntReportEventRequest",
			RfidIntermecBriDeviceMessages.getTagsReadAntReportEventRequestMessage()
	);

	
	
 	/**
	 * TagsReadAntReportNoRequest - uses data message
	 */
	private final SimpleDataCommand TagsReadAntReportNoRequest = new SimpleDataCommand(
			"TagsReadAntReportNoRequest",
			RfidIntermecBriDeviceMessages.getTagsReadAntReportNoRequestMessage()
	);

	
	
	
  	/**
	 * EventTagReport
	 */
	private final DataSignal EventTagReport = new DataSignal(
			"EventTagReport",
			RfidIntermecBriDeviceMessages.getEventTagReportMessage()
	);
	
	
	

   /**
	 * TagAntenna0SetRequestMessage
	 */
	private final SimpleMessageCommand TagAntenna0SetRequest = new SimpleMessageCommand(
			"TagAntenna0SetRequest",
			RfidIntermecBriDeviceMessages.getTagAntenna0SetRequestMessage()
	);
	
	/**
	 * Selects antenna 0, then sends the shared TagsReadRequest; the same TagsReadRequest object
	 * appears in all five of these sequences. Traced through send: sending the antenna 0 select
	 * sets read to that select (or to the previous select, if the message before it was one) and
	 * sets sent to it. Sending the read then finds sent equal to the antenna 0 select, so read
	 * stays on the select and each H line is credited to it.
	 */
	private final Commands TagReadAntenna0Request = new Commands(
			"TagReadAntenna0Request",
			new CommandService[] {
				 TagAntenna0SetRequest,
				 TagsReadRequest
			}
	);
	
	
	
	/**
	 * TagMap
	 */
	private final DataSignal TagMapAntenna0RawReport = new DataSignal(
			"TagMapAntenna0RawReport",
			RfidIntermecBriDeviceMessages.getTagMapAntenna0RawReportMessage()
	);
	
	/**
	 * TagMap
	 */
	private final CommandMeasurement TagMapAntenna0Raw = new CommandMeasurement(
			"TagMapAntenna0Raw",
			null,
			null,
			null,
			TagMapAntenna0RawReport,
			TagReadAntenna0Request,
			null
	);

	
	/**
	 * TagMapAntenna0ErrorCountReport
	 */
	private final RfidIntermecBriErrorSignal TagMapAntenna0ErrorCountReport = new RfidIntermecBriErrorSignal (
			"TagMapAntenna0ErrorCountReport",
			RfidIntermecBriDeviceMessages.getTagMapAntenna0RawReportMessage()
	);
	
	
	/**
	 * TagMapAntenna0ErrorCount
	 */
	private final SignalMeasurement TagMapAntenna0ErrorCount = new SignalMeasurement(
			"TagMapAntenna0ErrorCount",
			null,
			null,
			null,
			TagMapAntenna0ErrorCountReport
	);

	

	
	
	
	
	
	
	
   /**
	 * TagAntenna1SetRequestMessage
	 */
	private final SimpleMessageCommand TagAntenna1SetRequest = new SimpleMessageCommand(
			"TagAntenna1SetRequest",
			RfidIntermecBriDeviceMessages.getTagAntenna1SetRequestMessage()
	);
	
	/**
	 * Same pattern as antenna 0, using the antenna 1 select. The raw report signal and the
	 * error-count signal below are both built from getTagMapAntenna1RawReportMessage, so this
	 * antenna's raw map and its error count draw on the same report message getter.
	 */
	private final Commands TagReadAntenna1Request = new Commands(
			"TagReadAntenna1Request",
			new CommandService[] {
				 TagAntenna1SetRequest,
				 TagsReadRequest
			}
	);
	
	
	
	/**
	 * TagMap
	 */
	private final DataSignal TagMapAntenna1RawReport = new DataSignal(
			"TagMapAntenna1RawReport",
			RfidIntermecBriDeviceMessages.getTagMapAntenna1RawReportMessage()
	);
	
	/**
	 * TagMap
	 */
	private final CommandMeasurement TagMapAntenna1Raw = new CommandMeasurement(
			"TagMapAntenna1Raw",
			null,
			null,
			null,
			TagMapAntenna1RawReport,
			TagReadAntenna1Request,
			null
	);

	
	/**
	 * TagMapAntenna1ErrorCountReport
	 */
	private final RfidIntermecBriErrorSignal TagMapAntenna1ErrorCountReport = new RfidIntermecBriErrorSignal (
			"TagMapAntenna1ErrorCountReport",
			RfidIntermecBriDeviceMessages.getTagMapAntenna1RawReportMessage()
	);
	
	
	/**
	 * TagMapAntenna1ErrorCount
	 */
	private final SignalMeasurement TagMapAntenna1ErrorCount = new SignalMeasurement(
			"TagMapAntenna1ErrorCount",
			null,
			null,
			null,
			TagMapAntenna1ErrorCountReport
	);

	
	

	
	
	
	
	
   /**
	 * TagAntenna2SetRequestMessage
	 */
	private final SimpleMessageCommand TagAntenna2SetRequest = new SimpleMessageCommand(
			"TagAntenna2SetRequest",
			RfidIntermecBriDeviceMessages.getTagAntenna2SetRequestMessage()
	);
	
	/**
	 * send matches the antenna 2 select by reference (==) against a fresh call to
	 * getTagAntenna2SetRequestMessage. The SimpleMessageCommand above is built from a call to that
	 * same getter, so the two match only when the getter hands back the same object each time.
	 */
	private final Commands TagReadAntenna2Request = new Commands(
			"TagReadAntenna2Request",
			new CommandService[] {
				 TagAntenna2SetRequest,
				 TagsReadRequest
			}
	);
	
	
	
	/**
	 * TagMap
	 */
	private final DataSignal TagMapAntenna2RawReport = new DataSignal(
			"TagMapAntenna2RawReport",
			RfidIntermecBriDeviceMessages.getTagMapAntenna2RawReportMessage()
	);
	
	/**
	 * TagMap
	 */
	private final CommandMeasurement TagMapAntenna2Raw = new CommandMeasurement(
			"TagMapAntenna2Raw",
			null,
			null,
			null,
			TagMapAntenna2RawReport,
			TagReadAntenna2Request,
			null
	);
	

	/**
	 * TagMapAntenna2ErrorCountReport
	 */
	private final RfidIntermecBriErrorSignal TagMapAntenna2ErrorCountReport = new RfidIntermecBriErrorSignal (
			"TagMapAntenna2ErrorCountReport",
			RfidIntermecBriDeviceMessages.getTagMapAntenna2RawReportMessage()
	);
	
	
	/**
	 * TagMapAntenna2ErrorCount
	 */
	private final SignalMeasurement TagMapAntenna2ErrorCount = new SignalMeasurement(
			"TagMapAntenna2ErrorCount",
			null,
			null,
			null,
			TagMapAntenna2ErrorCountReport
	);

	

	
		
	
	
	
	
	
   /**
	 * TagAntenna3SetRequestMessage
	 */
	private final SimpleMessageCommand TagAntenna3SetRequest = new SimpleMessageCommand(
			"TagAntenna3SetRequest",
			RfidIntermecBriDeviceMessages.getTagAntenna3SetRequestMessage()
	);
	
	/**
	 * This is the last of the four per-antenna sequences. A fifth antenna would also need its
	 * select added to the list in send; otherwise the tag lines of its read would be credited to
	 * the read request instead of to the select.
	 */
	private final Commands TagReadAntenna3Request = new Commands(
			"TagReadAntenna3Request",
			new CommandService[] {
				 TagAntenna3SetRequest,
				 TagsReadRequest
			}
	);
	
	
	
	/**
	 * TagMap
	 */
	private final DataSignal TagMapAntenna3RawReport = new DataSignal(
			"TagMapAntenna3RawReport",
			RfidIntermecBriDeviceMessages.getTagMapAntenna3RawReportMessage()
	);
	
	/**
	 * TagMap
	 */
	private final CommandMeasurement TagMapAntenna3Raw = new CommandMeasurement(
			"TagMapAntenna3Raw",
			null,
			null,
			null,
			TagMapAntenna3RawReport,
			TagReadAntenna3Request,
			null
	);
	
	
	/**
	 * TagMapAntenna3ErrorCountReport
	 */
	private final RfidIntermecBriErrorSignal TagMapAntenna3ErrorCountReport = new RfidIntermecBriErrorSignal (
			"TagMapAntenna3ErrorCountReport",
			RfidIntermecBriDeviceMessages.getTagMapAntenna3RawReportMessage()
	);
	
	
	/**
	 * TagMapAntenna3ErrorCount
	 */
	private final SignalMeasurement TagMapAntenna3ErrorCount = new SignalMeasurement(
			"TagMapAntenna3ErrorCount",
			null,
			null,
			null,
			TagMapAntenna3ErrorCountReport
	);

	
	
	
	///////////////////

	
 	/**
	 * WriteRequest - uses data message
	 */
	private final SimpleDataCommand WriteRequest = new SimpleDataCommand(
			"WriteRequest",
			RfidIntermecBriDeviceMessages.getWriteRequestMessage()
	);

 	
	/**
	 * A sequence holding only the IDREPORT off request, handed to put last under the name start.
	 * IDREPORTSetOffRequest is also put on its own, so the same command object sits inside two
	 * registered members.
	 */
	private final Commands start = new Commands(
			"start",
			new CommandService[] {
				IDREPORTSetOffRequest
			}
	);


	/**
	 * Java runs every field initializer of this class after super() returns and before the rest of
	 * this body, so all members are built by the time initialize uses them.
	 */
	public RfidIntermecBriDevice () {
		// While the base constructor runs, none of this class's field initializers have run yet.
		super();
		// initialize must follow super(), because only then are the final fields it hands to put
		// non-null.
		initialize();
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.esc.device.Device#getDefaultKey()
	 */
	public String getDefaultKey () {
		// A fixed key string, not derived from CLASS_NAME, so renaming or moving the class leaves
		// it unchanged.
		return "RfidIntermecBriDevice";
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.esc.device.Device#getDefaultTransport()
	 */
	public TransportService getDefaultTransport () {
		// The transport class is named only as a string, so it is resolved at run time through
		// EscObject.loadService, and this class has no compile-time dependency on it. The result
		// is cast to TransportService.
		return (TransportService)
				EscObject.loadService(
						TransportService.SERVICE_NAME,
						"com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport"
				);
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.esc.device.Device#getControlCapacity()
	 */
	public int getControlCapacity () {
		// A constant handed to the base device; nothing in this class computes it from the members
		// put in initialize.
		return 173;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.esc.device.Device#getInterest()
	 */
	public InterestService getInterest () {
		// The mask takes every ASCII line: bytes 0 to 2 with bit 7 clear. getMessageKey keys a
		// tag line (H and the tag's ID in hex) on its first byte, and other lines on bytes 0 to 2
		// with bit 5 of byte 2 clear as well.
		return interest;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.esc.device.Device#getMessageCapacity()
	 */
	public int getMessageCapacity () {
		// A constant as well; adding or removing message signals here does not change it.
		return 59;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.esc.device.Device#getMessageKey
	 * (com.ibm.esc.message.service.MessageService)
	 */
	public Object getMessageKey (
			MessageService message
	) {
		// In the general case, byte 0 bits 4 to 6 land in key bits 0 to 2, byte 1 bits 4 to 6 in
		// key bits 3 to 5, and the masked byte 2 from key bit 6 up. The three terms share no bits,
		// so the XOR simply combines them. Worked example with "ANT" (0x41, 0x4E, 0x54): 4 ^ (0x40
		// >> 1 = 32) ^ (0x54 << 6 = 5376) = 5412. The low four bits of bytes 0 and 1 are dropped,
		// so "AOT" (0x4F in place of 0x4E) gets the same key, 5412.
		byte[] byteArray = message.getBytes();
		// A tag line is H and the tag's ID in hex, whatever its digits: it gets the key of its
		// report messages' H.
		if (byteArray.length >= 3 && byteArray[0] == 'H') {
			// 'H' is 0x48; masking with 0x70 leaves 0x40, and shifting right by four gives 4. So
			// every tag line gets key 4, whatever bytes 1 and 2 hold, and the same expression
			// forms the low three bits of the general key below. Without this branch, a tag line
			// whose third byte is a digit would fail the general test, since 0x30 to 0x39 have bit
			// 5 set, and would get null. One whose third byte is a letter from A to F would get a
			// key that varies with its ID.
			return new Integer((byteArray[0] & 0x70) >> 4);
		}
		// Other messages of at least three bytes get a key. Byte 0 must have a high nibble of 3, 4
		// or 5, byte 1 must have bit 7 clear, and byte 2 must have bits 7 and 5 clear. The length
		// test comes first, so the indexing below cannot go out of bounds on a short message.
		// Since bit 5 of byte 2 is already known to be clear, masking it with 0x5F gives the same
		// value as 0x7F.
		if (
				byteArray.length >= 3 &&
				((byteArray[2] & 0xA0) == 0) &&
				((byteArray[1] & 0x80) == 0) &&
	  			(((byteArray[0] & 0xF0) == 0x30) ||
	  			((byteArray[0] & 0xF0) == 0x40) ||	
	  			((byteArray[0] & 0xF0) == 0x50))
		) {
			/**
			 * These request values may be overlapped
			 */
			return new Integer(
							((byteArray[0] & 0x70) >> 4) ^	// Use bits 4-6 of origin
							((byteArray[1] & 0x70) >> 1) ^	// Use bits 4-6 of word
							((byteArray[2] & 0x5F) << 6) 	// Use masked low bits of number
			);
		}
		
		// Lines reaching here are those under three bytes, or those whose first byte lies outside
		// 0x30 to 0x5F (such as a space or a lowercase letter), whose second byte has bit 7 set,
		// or whose third byte has bit 5 or 7 set. That last group covers every digit and lowercase
		// letter in the third position. Tag lines of three or more bytes never reach this point.
		return null;
	}
	
	
	
	/* (non-Javadoc)
	 * @see com.ibm.esc.device.TransportDevice#messageReceived
	 * (com.ibm.esc.transport.service.TransportService, java.lang.Object,
	 * com.ibm.esc.message.service.MessageService)
	 */
	public void messageReceived (
			TransportService source, Object detail, MessageService message
	) {
		// Each tag line of a read is paired with the request it answers, so that it reaches the
		// TagMap of the antenna read; the transport pairs the first line only, with the read.
		byte[] bytes = message.getBytes();
		// The test mirrors the tag-line branch of getMessageKey (at least three bytes, first byte
		// 'H'), and the cast limits it to AsciiResponseMessage instances. Any other line is passed
		// on with whatever sent message it already carries. read starts as null, so a tag line
		// arriving before any send is given null.
		if (message instanceof AsciiResponseMessage && bytes.length >= 3 && bytes[0] == 'H') {
			((AsciiResponseMessage) message).setSentMessage(read);
		}
		// The pairing happens before this call, so the base handling receives tag lines with their
		// sent message already replaced.
		super.messageReceived(source, detail, message);
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.esc.device.TransportDevice#send
	 * (com.ibm.esc.message.service.MessageService)
	 */
	public void send (
			MessageService message
	) throws RuntimeException {
		// A read that follows the selection of one antenna (TagReadAntenna0..3Request) reports on
		// that antenna.
		read = (sent == RfidIntermecBriDeviceMessages.getTagAntenna0SetRequestMessage()
				|| sent == RfidIntermecBriDeviceMessages.getTagAntenna1SetRequestMessage()
				|| sent == RfidIntermecBriDeviceMessages.getTagAntenna2SetRequestMessage()
				|| sent == RfidIntermecBriDeviceMessages.getTagAntenna3SetRequestMessage())
				? sent : message;
		// sent is updated only after read has been computed, because that test needs the previous
		// message; this line then makes the current message the previous one for the next call.
		// Trace for TagReadAntenna2Request: send(select2) with sent = X gives read = select2 and
		// sent = select2. send(read) gives read = select2 and sent = read. A later send(Y) gives
		// read = Y.
		sent = message;
		// read and sent are set before the base send, so a reply arriving during or just after the
		// base call finds read already naming this request; they also stay set if the base send
		// throws. read is volatile, so messageReceived sees the new value even if it runs on
		// another thread. sent is used only inside send.
		super.send(message);
	}
	
	
	/**
	 * Initialize this.
	 */
	private void initialize () {
		//
		// if to add controls or measurements,
		// they need be defined (defined above), put(), and initialize()
		//
		put(ReaderName);
		// Report signals with no command of their own come right after the fixed ReaderName
		// measurement, in declaration order.
		put(OKReport);
		put(NOTAGReport);
		put(ErrorReport);
		put(ReadErrorReport);
		put(WriteErrorReport);
		put(WriteOKReport);
		put(WritePriviledgeErrorReport);
		// From here each setting is put as get command, set command and report signal, followed by
		// the CommandMeasurement built from those three.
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
		// IDREPORT has four commands put, but its measurement holds only the get. The data set
		// request and the on and off requests are registered on their own, outside the
		// measurement.
		put(IDREPORTGetRequest);
		put(IDREPORTSetRequest);
		put(IDREPORTSetOnRequest);
		put(IDREPORTSetOffRequest);
		put(IDREPORTReport);
		put(IDREPORT);	
		put(RPTTIMEOUTGetRequest);
		put(RPTTIMEOUTSetRequest);
		put(RPTTIMEOUTReport);
		put(RPTTIMEOUT);	
		// As with IDREPORT, the NOTAGRPT measurement holds only NOTAGRPTGetRequest, and its three
		// set requests are registered on their own.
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
		// GpioInputReport is built on a Messages of two report messages, and the GpioInput
		// measurement pairs it with a get command and no set.
		put(GpioInputRequest);
		put(GpioInputReport);
		put(GpioInput);
		// GpioWriteRequest and the trigger requests after it are commands that no measurement
		// holds, apart from TriggerQueueGetRequest, which TriggerQueue pairs with its report.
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
		// Each numbered trigger puts a request and a report signal side by side, but no
		// measurement joins the two.
		put(Trigger1Request);
		put(Trigger1Report);
		put(Trigger2Request);
		put(Trigger2Report);
		put(Trigger3Request);
		put(Trigger3Report);
		put(Trigger4Request);
		put(Trigger4Report);
		put(RadioReport);
		// TagsReadRequest is put once here, although five Commands below also hold this same
		// object.
		put(TagsReadRequest);
		put(TagsReadAndDataRequest);
		put(ReadRequest);
		put(TagMapRawReport);
		put(TagAntennaAllSetRequest);
		// Like the per-antenna maps, TagMapRaw selects its antennas (all) before TagsReadRequest.
		put(TagReadAntennaAllRequest);
		put(TagMapRaw);		
		put(ReadStopRequest);
		put(ReadPollRequest);
		// The epcid, tagid and antenna read variants are data commands, each registered alone,
		// with no measurement around them.
		put(TagsReadEpcidRequest);
		put(TagsReadEpcidReportEventRequest);
		put(TagsReadEpcidReportNoRequest);
		put(TagsReadTagidReportEventRequest);
		put(TagsReadTagidReportNoRequest);
		put(TagsReadAntReportEventRequest);
		put(TagsReadAntReportNoRequest);
		put(EventTagReport);

		
		// Allow for multiple passes through the antennas
		put(TagAntenna0SetRequest);
		// Each antenna block puts, in order, the select, the select-then-read Commands, the raw
		// report, the raw map measurement, then the error-count signal and its measurement.
		put(TagReadAntenna0Request);
		put(TagMapAntenna0RawReport);
		put(TagMapAntenna0Raw);		
		// The error-count signal is built from the same raw report getter as the raw map signal,
		// and its SignalMeasurement has no command of its own.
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
	
		// The antenna 3 select is the last of the four messages that send matches by reference.
		put(TagAntenna3SetRequest);
		put(TagReadAntenna3Request);
		put(TagMapAntenna3RawReport);
		put(TagMapAntenna3Raw);		
		put(TagMapAntenna3ErrorCountReport);
		put(TagMapAntenna3ErrorCount);		
	
		
		put(WriteRequest);

		// start is put last, after the IDREPORTSetOffRequest it contains has already been put on
		// its own.
		put(start);
	}
	
}
