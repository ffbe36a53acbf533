/*
 * Models a reader that speaks the BRI command protocol over a transport, as a fixed catalogue of
 * commands, reply signals and measurements held in final fields. Most reader settings follow one
 * shape: a get command with no payload, a set command that carries data, and a DataSignal report,
 * all tied together by a CommandMeasurement. Tag reads instead chain an antenna-select command
 * before one shared TagsReadRequest inside a Commands sequence. The constructor calls initialize,
 * which puts the commands, signals and measurements into the device once the field initializers
 * have built them. getInterest exposes a three-byte mask, and getMessageKey turns the first three
 * bytes of a message that passes its checks into an Integer key, or returns null.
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
import com.ibm.esc.message.Messages;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.intermec.bri.device.messages.RfidIntermecBriDeviceMessages;
import com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService;
import com.ibm.esc.rfid.intermec.bri.signal.RfidIntermecBriErrorSignal;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.signal.MessageSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * RfidIntermecBriDevice A device supporting the Intermec BRI protocol
 */
public class RfidIntermecBriDevice extends TransportDevice implements DeviceService, RfidIntermecBriDeviceService
{

    /**
     * The name to use for the class <code> RfidIntermecBriDevice </code>
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.intermec.bri.device.RfidIntermecBriDevice";

    // Interested in messages whose first two bytes have the high bit clear
    // and whose third byte has bits 0xA0 clear
    private final InterestService interest = new InterestMask(new byte[3], new byte[]
    {-128, -128, -96});

    /**
     * Measurement with a fixed value given at construction; no signal or command feeds it, so its
     * value never comes from the reader.
     */
    private final Measurement ReaderName = new Measurement("ReaderName", "Intermec");
    /**
     * OKReport, NOTAGReport and the read and write outcome reports below are standalone signals.
     * None of the measurements in this class refers to them, so code that needs them must use them
     * directly.
     */
    private final MessageSignal OKReport = new MessageSignal("OKReport",
            RfidIntermecBriDeviceMessages.getOKReportMessage());
    private final MessageSignal NOTAGReport = new MessageSignal("NOTAGReport",
            RfidIntermecBriDeviceMessages.getNOTAGReportMessage());
    /**
     * ErrorReport is a DataSignal, the class used for every measurement report below, while the
     * neighbouring acknowledgement reports are MessageSignals.
     */
    private final DataSignal ErrorReport = new DataSignal("ErrorReport",
            RfidIntermecBriDeviceMessages.getErrorReportMessage());
    private final MessageSignal ReadErrorReport = new MessageSignal("ReadErrorReport",
            RfidIntermecBriDeviceMessages.getReadErrorReportMessage());
    private final MessageSignal WriteErrorReport = new MessageSignal("WriteErrorReport",
            RfidIntermecBriDeviceMessages.getWriteErrorReportMessage());
    private final MessageSignal WriteOKReport = new MessageSignal("WriteOKReport",
            RfidIntermecBriDeviceMessages.getWriteOKReportMessage());
    private final MessageSignal WritePriviledgeErrorReport = new MessageSignal("WritePriviledgeErrorReport",
            RfidIntermecBriDeviceMessages.getWritePriviledgeErrorReportMessage());
    /**
     * The ANTS group sets the pattern used from here through POWER: a SimpleMessageCommand for
     * get, a SimpleDataCommand for set, a DataSignal report and a CommandMeasurement that names
     * all three.
     */
    private final SimpleMessageCommand ANTSGetRequest = new SimpleMessageCommand("ANTSGetRequest",
            RfidIntermecBriDeviceMessages.getANTSGetMessage());
    private final SimpleDataCommand ANTSSetRequest = new SimpleDataCommand("ANTSSetRequest",
            RfidIntermecBriDeviceMessages.getANTSSetRequestMessage());
    private final DataSignal ANTSReport = new DataSignal("ANTSReport",
            RfidIntermecBriDeviceMessages.getANTSReportMessage());
    /**
     * The arguments go name, three nulls, report, get command, set command. The other measurements
     * keep this order and pass null where a role has no command.
     */
    private final CommandMeasurement ANTS = new CommandMeasurement("ANTS", null, null, null, ANTSReport, ANTSGetRequest,
            ANTSSetRequest);
    private final SimpleMessageCommand ANTTRIESGetRequest = new SimpleMessageCommand("ANTTRIESGetRequest",
            RfidIntermecBriDeviceMessages.getANTTRIESGetMessage());
    private final SimpleDataCommand ANTTRIESSetRequest = new SimpleDataCommand("ANTTRIESSetRequest",
            RfidIntermecBriDeviceMessages.getANTTRIESSetRequestMessage());
    private final DataSignal ANTTRIESReport = new DataSignal("ANTTRIESReport",
            RfidIntermecBriDeviceMessages.getANTTRIESReportMessage());
    /**
     * Same get, set and report wiring as ANTS, applied to ANTTRIES.
     */
    private final CommandMeasurement ANTTRIES = new CommandMeasurement("ANTTRIES", null, null, null, ANTTRIESReport,
            ANTTRIESGetRequest, ANTTRIESSetRequest);
    private final SimpleMessageCommand IDTRIESGetRequest = new SimpleMessageCommand("IDTRIESGetRequest",
            RfidIntermecBriDeviceMessages.getIDTRIESGetMessage());
    private final SimpleDataCommand IDTRIESSetRequest = new SimpleDataCommand("IDTRIESSetRequest",
            RfidIntermecBriDeviceMessages.getIDTRIESSetRequestMessage());
    private final DataSignal IDTRIESReport = new DataSignal("IDTRIESReport",
            RfidIntermecBriDeviceMessages.getIDTRIESReportMessage());
    private final CommandMeasurement IDTRIES = new CommandMeasurement("IDTRIES", null, null, null, IDTRIESReport,
            IDTRIESGetRequest, IDTRIESSetRequest);
    private final SimpleMessageCommand RDTRIESGetRequest = new SimpleMessageCommand("RDTRIESGetRequest",
            RfidIntermecBriDeviceMessages.getRDTRIESGetMessage());
    private final SimpleDataCommand RDTRIESSetRequest = new SimpleDataCommand("RDTRIESSetRequest",
            RfidIntermecBriDeviceMessages.getRDTRIESSetRequestMessage());
    private final DataSignal RDTRIESReport = new DataSignal("RDTRIESReport",
            RfidIntermecBriDeviceMessages.getRDTRIESReportMessage());
    private final CommandMeasurement RDTRIES = new CommandMeasurement("RDTRIES", null, null, null, RDTRIESReport,
            RDTRIESGetRequest, RDTRIESSetRequest);
    private final SimpleMessageCommand WRTRIESGetRequest = new SimpleMessageCommand("WRTRIESGetRequest",
            RfidIntermecBriDeviceMessages.getWRTRIESGetMessage());
    private final SimpleDataCommand WRTRIESSetRequest = new SimpleDataCommand("WRTRIESSetRequest",
            RfidIntermecBriDeviceMessages.getWRTRIESSetRequestMessage());
    private final DataSignal WRTRIESReport = new DataSignal("WRTRIESReport",
            RfidIntermecBriDeviceMessages.getWRTRIESReportMessage());
    private final CommandMeasurement WRTRIES = new CommandMeasurement("WRTRIES", null, null, null, WRTRIESReport,
            WRTRIESGetRequest, WRTRIESSetRequest);
    private final SimpleMessageCommand INITTRIESGetRequest = new SimpleMessageCommand("INITTRIESGetRequest",
            RfidIntermecBriDeviceMessages.getINITTRIESGetMessage());
    private final SimpleDataCommand INITTRIESSetRequest = new SimpleDataCommand("INITTRIESSetRequest",
            RfidIntermecBriDeviceMessages.getINITTRIESSetRequestMessage());
    private final DataSignal INITTRIESReport = new DataSignal("INITTRIESReport",
            RfidIntermecBriDeviceMessages.getINITTRIESReportMessage());
    private final CommandMeasurement INITTRIES = new CommandMeasurement("INITTRIES", null, null, null, INITTRIESReport,
            INITTRIESGetRequest, INITTRIESSetRequest);
    /**
     * IDREPORT has two extra no-payload commands, SetOn and SetOff, beside the data-carrying set
     * command.
     */
    private final SimpleMessageCommand IDREPORTGetRequest = new SimpleMessageCommand("IDREPORTGetRequest",
            RfidIntermecBriDeviceMessages.getIDREPORTGetMessage());
    private final SimpleDataCommand IDREPORTSetRequest = new SimpleDataCommand("IDREPORTSetRequest",
            RfidIntermecBriDeviceMessages.getIDREPORTSetRequestMessage());
    private final SimpleMessageCommand IDREPORTSetOnRequest = new SimpleMessageCommand("IDREPORTSetOnRequest",
            RfidIntermecBriDeviceMessages.getIDREPORTSetOnRequestMessage());
    private final SimpleMessageCommand IDREPORTSetOffRequest = new SimpleMessageCommand("IDREPORTSetOffRequest",
            RfidIntermecBriDeviceMessages.getIDREPORTSetOffRequestMessage());
    private final DataSignal IDREPORTReport = new DataSignal("IDREPORTReport",
            RfidIntermecBriDeviceMessages.getIDREPORTReportMessage());
    /**
     * The set slot is null, so only IDREPORTGetRequest is bound here. Set, SetOn and SetOff stay
     * standalone commands that initialize registers on their own, and the start sequence uses
     * SetOff.
     */
    private final CommandMeasurement IDREPORT = new CommandMeasurement("IDREPORT", null, null, null, IDREPORTReport,
            IDREPORTGetRequest, null);
    private final SimpleMessageCommand RPTTIMEOUTGetRequest = new SimpleMessageCommand("RPTTIMEOUTGetRequest",
            RfidIntermecBriDeviceMessages.getRPTTIMEOUTGetMessage());
    private final SimpleDataCommand RPTTIMEOUTSetRequest = new SimpleDataCommand("RPTTIMEOUTSetRequest",
            RfidIntermecBriDeviceMessages.getRPTTIMEOUTSetRequestMessage());
    private final DataSignal RPTTIMEOUTReport = new DataSignal("RPTTIMEOUTReport",
            RfidIntermecBriDeviceMessages.getRPTTIMEOUTReportMessage());
    private final CommandMeasurement RPTTIMEOUT = new CommandMeasurement("RPTTIMEOUT", null, null, null,
            RPTTIMEOUTReport, RPTTIMEOUTGetRequest, RPTTIMEOUTSetRequest);
    /**
     * NOTAGRPT repeats the IDREPORT shape: get, data set, on, off and report commands.
     */
    private final SimpleMessageCommand NOTAGRPTGetRequest = new SimpleMessageCommand("NOTAGRPTGetRequest",
            RfidIntermecBriDeviceMessages.getNOTAGRPTGetMessage());
    private final SimpleDataCommand NOTAGRPTSetRequest = new SimpleDataCommand("NOTAGRPTSetRequest",
            RfidIntermecBriDeviceMessages.getNOTAGRPTSetRequestMessage());
    private final SimpleMessageCommand NOTAGRPTSetOnRequest = new SimpleMessageCommand("NOTAGRPTSetOnRequest",
            RfidIntermecBriDeviceMessages.getNOTAGRPTSetOnRequestMessage());
    private final SimpleMessageCommand NOTAGRPTSetOffRequest = new SimpleMessageCommand("NOTAGRPTSetOffRequest",
            RfidIntermecBriDeviceMessages.getNOTAGRPTSetOffRequestMessage());
    private final DataSignal NOTAGRPTReport = new DataSignal("NOTAGRPTReport",
            RfidIntermecBriDeviceMessages.getNOTAGRPTReportMessage());
    /**
     * As with IDREPORT, only the get command is bound and the set slot is null.
     */
    private final CommandMeasurement NOTAGRPT = new CommandMeasurement("NOTAGRPT", null, null, null, NOTAGRPTReport,
            NOTAGRPTGetRequest, null);
    private final SimpleMessageCommand LOCKTRIESGetRequest = new SimpleMessageCommand("LOCKTRIESGetRequest",
            RfidIntermecBriDeviceMessages.getLOCKTRIESGetMessage());
    private final SimpleDataCommand LOCKTRIESSetRequest = new SimpleDataCommand("LOCKTRIESSetRequest",
            RfidIntermecBriDeviceMessages.getLOCKTRIESSetRequestMessage());
    private final DataSignal LOCKTRIESReport = new DataSignal("LOCKTRIESReport",
            RfidIntermecBriDeviceMessages.getLOCKTRIESReportMessage());
    private final CommandMeasurement LOCKTRIES = new CommandMeasurement("LOCKTRIES", null, null, null, LOCKTRIESReport,
            LOCKTRIESGetRequest, LOCKTRIESSetRequest);
    private final SimpleMessageCommand TAGTYPEGetRequest = new SimpleMessageCommand("TAGTYPEGetRequest",
            RfidIntermecBriDeviceMessages.getTAGTYPEGetMessage());
    private final SimpleDataCommand TAGTYPESetRequest = new SimpleDataCommand("TAGTYPESetRequest",
            RfidIntermecBriDeviceMessages.getTAGTYPESetRequestMessage());
    private final DataSignal TAGTYPEReport = new DataSignal("TAGTYPEReport",
            RfidIntermecBriDeviceMessages.getTAGTYPEReportMessage());
    private final CommandMeasurement TAGTYPE = new CommandMeasurement("TAGTYPE", null, null, null, TAGTYPEReport,
            TAGTYPEGetRequest, TAGTYPESetRequest);
    /**
     * POWER is the last setting built on the get, set and report pattern.
     */
    private final SimpleMessageCommand POWERGetRequest = new SimpleMessageCommand("POWERGetRequest",
            RfidIntermecBriDeviceMessages.getPOWERGetMessage());
    private final SimpleDataCommand POWERSetRequest = new SimpleDataCommand("POWERSetRequest",
            RfidIntermecBriDeviceMessages.getPOWERSetRequestMessage());
    private final DataSignal POWERReport = new DataSignal("POWERReport",
            RfidIntermecBriDeviceMessages.getPOWERReportMessage());
    private final CommandMeasurement POWER = new CommandMeasurement("POWER", null, null, null, POWERReport,
            POWERGetRequest, POWERSetRequest);
    /**
     * Sent without a payload, as the get half of the read-only GpioInput measurement.
     */
    private final SimpleMessageCommand GpioInputRequest = new SimpleMessageCommand("GpioInputRequest",
            RfidIntermecBriDeviceMessages.getGpioInputRequestMessage());
    // The report may arrive in either of two message forms
    private final DataSignal GpioInputReport = new DataSignal("GpioInputReport",
            new Messages(new MessageService[]
            {
                RfidIntermecBriDeviceMessages.getGpioInputReportMessage(),
                RfidIntermecBriDeviceMessages.getGpioInputReport2Message()
            }));
    /**
     * Read-only: the set slot is null. Driving outputs goes through the separate GpioWriteRequest.
     */
    private final CommandMeasurement GpioInput = new CommandMeasurement("GpioInput", null, null, null, GpioInputReport,
            GpioInputRequest, null);
    /**
     * Data command that no measurement wraps; its payload is supplied when it is sent.
     */
    private final SimpleDataCommand GpioWriteRequest = new SimpleDataCommand("GpioWriteRequest",
            RfidIntermecBriDeviceMessages.getGpioWriteRequestMessage());
    /**
     * TriggerRequest carries data; the reset, delete-all, ready, ready-cancel, flush and wait
     * commands that follow carry none. Only the queue query is bound to a measurement.
     */
    private final SimpleDataCommand TriggerRequest = new SimpleDataCommand("TriggerRequest",
            RfidIntermecBriDeviceMessages.getTriggerRequestMessage());
    private final SimpleMessageCommand TriggerResetRequest = new SimpleMessageCommand("TriggerResetRequest",
            RfidIntermecBriDeviceMessages.getTriggerResetRequestMessage());
    private final SimpleMessageCommand TriggerDeleteAllRequest = new SimpleMessageCommand("TriggerDeleteAllRequest",
            RfidIntermecBriDeviceMessages.getTriggerDeleteAllRequestMessage());
    private final SimpleMessageCommand TriggerReadyRequest = new SimpleMessageCommand("TriggerReadyRequest",
            RfidIntermecBriDeviceMessages.getTriggerReadyRequestMessage());
    private final SimpleMessageCommand TriggerReadyCancelRequest = new SimpleMessageCommand("TriggerReadyCancelRequest",
            RfidIntermecBriDeviceMessages.getTriggerReadyCancelRequestMessage());
    private final SimpleMessageCommand TriggerQueueGetRequest = new SimpleMessageCommand("TriggerQueueGetRequest",
            RfidIntermecBriDeviceMessages.getTriggerQueueGetRequestMessage());
    /**
     * Like GpioInputReport, this report accepts either of two message forms, grouped into one
     * Messages instance.
     */
    private final DataSignal TriggerQueueReport = new DataSignal("TriggerQueueReport",
            new Messages(new MessageService[]
            {
                RfidIntermecBriDeviceMessages.getTriggerQueueReportMessage(),
                RfidIntermecBriDeviceMessages.getTriggerQueueReport2Message()
            }));
    /**
     * Read-only measurement over the two-form queue report; the set slot is null.
     */
    private final CommandMeasurement TriggerQueue = new CommandMeasurement("TriggerQueue", null, null, null,
            TriggerQueueReport, TriggerQueueGetRequest, null);
    private final SimpleMessageCommand TriggerQueueFlushRequest = new SimpleMessageCommand("TriggerQueueFlushRequest",
            RfidIntermecBriDeviceMessages.getTriggerQueueFlushRequestMessage());
    private final SimpleMessageCommand TriggerWaitRequest = new SimpleMessageCommand("TriggerWaitRequest",
            RfidIntermecBriDeviceMessages.getTriggerWaitRequestMessage());
    /**
     * Standalone report with no command or measurement attached.
     */
    private final DataSignal TriggerReport = new DataSignal("TriggerReport",
            RfidIntermecBriDeviceMessages.getTriggerReportMessage());
    /**
     * Trigger1 through Trigger4 each pair a request with a report by name only. No
     * CommandMeasurement joins them, so a caller must watch the matching report itself.
     */
    private final SimpleMessageCommand Trigger1Request = new SimpleMessageCommand("Trigger1Request",
            RfidIntermecBriDeviceMessages.getTrigger1RequestMessage());
    private final DataSignal Trigger1Report = new DataSignal("Trigger1Report",
            RfidIntermecBriDeviceMessages.getTrigger1ReportMessage());
    private final SimpleMessageCommand Trigger2Request = new SimpleMessageCommand("Trigger2Request",
            RfidIntermecBriDeviceMessages.getTrigger2RequestMessage());
    private final DataSignal Trigger2Report = new DataSignal("Trigger2Report",
            RfidIntermecBriDeviceMessages.getTrigger2ReportMessage());
    private final SimpleMessageCommand Trigger3Request = new SimpleMessageCommand("Trigger3Request",
            RfidIntermecBriDeviceMessages.getTrigger3RequestMessage());
    private final DataSignal Trigger3Report = new DataSignal("Trigger3Report",
            RfidIntermecBriDeviceMessages.getTrigger3ReportMessage());
    private final SimpleMessageCommand Trigger4Request = new SimpleMessageCommand("Trigger4Request",
            RfidIntermecBriDeviceMessages.getTrigger4RequestMessage());
    private final DataSignal Trigger4Report = new DataSignal("Trigger4Report",
            RfidIntermecBriDeviceMessages.getTrigger4ReportMessage());
    /**
     * Report with no request in this class; initialize registers it on its own.
     */
    private final DataSignal RadioReport = new DataSignal("RadioReport",
            RfidIntermecBriDeviceMessages.getRADIOReportMessage());
    /**
     * One instance is shared as the second step of five Commands sequences (all antennas and
     * antennas 0 to 3), and it is also registered on its own.
     */
    private final SimpleDataCommand TagsReadRequest = new SimpleDataCommand("TagsReadRequest",
            RfidIntermecBriDeviceMessages.getTagsReadRequestMessage());
    private final SimpleMessageCommand TagsReadAndDataRequest = new SimpleMessageCommand("TagsReadAndDataRequest",
            RfidIntermecBriDeviceMessages.getTagsReadAndDataRequestMessage());
    /**
     * Data command outside any sequence or measurement.
     */
    private final SimpleDataCommand ReadRequest = new SimpleDataCommand("ReadRequest",
            RfidIntermecBriDeviceMessages.getReadRequestMessage());
    /**
     * The report half of TagMapRaw.
     */
    private final DataSignal TagMapRawReport = new DataSignal("TagMapRawReport",
            RfidIntermecBriDeviceMessages.getTagMapRawReportMessage());
    private final SimpleMessageCommand TagAntennaAllSetRequest = new SimpleMessageCommand("TagAntennaAllSetRequest",
            RfidIntermecBriDeviceMessages.getTagAntennaAllSetRequestMessage());
    /**
     * The array order puts the all-antenna select before the read, so the read runs against every
     * antenna. Swapping the two entries would read with whatever antenna selection was left from
     * before.
     */
    private final Commands TagReadAntennaAllRequest = new Commands("TagReadAntennaAllRequest", new CommandService[]
    {
        TagAntennaAllSetRequest, TagsReadRequest
    });
    /**
     * Like the per-antenna measurements below, the antenna-select command (all antennas) goes
     * before TagsReadRequest.
     */
    private final CommandMeasurement TagMapRaw = new CommandMeasurement("TagMapRaw", null, null, null, TagMapRawReport,
            TagReadAntennaAllRequest, null);
    /**
     * ReadStopRequest and ReadPollRequest carry no payload and no measurement binds them.
     */
    private final SimpleMessageCommand ReadStopRequest = new SimpleMessageCommand("ReadStopRequest",
            RfidIntermecBriDeviceMessages.getReadStopRequestMessage());
    private final SimpleMessageCommand ReadPollRequest = new SimpleMessageCommand("ReadPollRequest",
            RfidIntermecBriDeviceMessages.getReadPollRequestMessage());
    /**
     * These seven TagsRead variants are data commands that no measurement or sequence here
     * references; only their registration in initialize exposes them.
     */
    private final SimpleDataCommand TagsReadEpcidRequest = new SimpleDataCommand("TagsReadEpcidRequest",
            RfidIntermecBriDeviceMessages.getTagsReadEpcidRequestMessage());
    private final SimpleDataCommand TagsReadEpcidReportEventRequest = new SimpleDataCommand(
            "TagsReadEpcidReportEventRequest",
            RfidIntermecBriDeviceMessages.getTagsReadEpcidReportEventRequestMessage());
    private final SimpleDataCommand TagsReadEpcidReportNoRequest = new SimpleDataCommand("TagsReadEpcidReportNoRequest",
            RfidIntermecBriDeviceMessages.getTagsReadEpcidReportNoRequestMessage());
    private final SimpleDataCommand TagsReadTagidReportEventRequest = new SimpleDataCommand(
            "TagsReadTagidReportEventRequest",
            RfidIntermecBriDeviceMessages.getTagsReadTagidReportEventRequestMessage());
    private final SimpleDataCommand TagsReadTagidReportNoRequest = new SimpleDataCommand(
            "TagsReadTagidReportNoRequest",
            RfidIntermecBriDeviceMessages.getTagsReadTagidReportNoRequestMessage());
    private final SimpleDataCommand TagsReadAntReportEventRequest = new SimpleDataCommand(
            "TagsReadAntReportEventRequest",
            RfidIntermecBriDeviceMessages.getTagsReadAntReportEventRequestMessage());
    private final SimpleDataCommand TagsReadAntReportNoRequest = new SimpleDataCommand("TagsReadAntReportNoRequest",
            RfidIntermecBriDeviceMessages.getTagsReadAntReportNoRequestMessage());
    /**
     * Report with no command attached in this class.
     */
    private final DataSignal EventTagReport = new DataSignal("EventTagReport",
            RfidIntermecBriDeviceMessages.getEventTagReportMessage());
    /**
     * Select command for antenna 0, used only as the first step of TagReadAntenna0Request.
     */
    private final SimpleMessageCommand TagAntenna0SetRequest = new SimpleMessageCommand("TagAntenna0SetRequest",
            RfidIntermecBriDeviceMessages.getTagAntenna0SetRequestMessage());
    /**
     * Same two-step shape as the all-antenna sequence, with antenna 0 selected before the shared
     * TagsReadRequest.
     */
    private final Commands TagReadAntenna0Request = new Commands("TagReadAntenna0Request", new CommandService[]
    {
        TagAntenna0SetRequest, TagsReadRequest
    });
    private final DataSignal TagMapAntenna0RawReport = new DataSignal("TagMapAntenna0RawReport",
            RfidIntermecBriDeviceMessages.getTagMapAntenna0RawReportMessage());
    /**
     * Read-only: the get role is the two-step sequence, not a single command, and the set slot is
     * null.
     */
    private final CommandMeasurement TagMapAntenna0Raw = new CommandMeasurement("TagMapAntenna0Raw", null, null, null,
            TagMapAntenna0RawReport, TagReadAntenna0Request, null);
    /**
     * Built from the same message getter as TagMapAntenna0RawReport, so a single antenna 0 report
     * is read both as raw data and by this error signal.
     */
    private final RfidIntermecBriErrorSignal TagMapAntenna0ErrorCountReport = new RfidIntermecBriErrorSignal(
            "TagMapAntenna0ErrorCountReport",
            RfidIntermecBriDeviceMessages.getTagMapAntenna0RawReportMessage());
    /**
     * A SignalMeasurement with no command, so its value changes only when its error signal does,
     * for example after TagMapAntenna0Raw's read brings a report.
     */
    private final SignalMeasurement TagMapAntenna0ErrorCount = new SignalMeasurement("TagMapAntenna0ErrorCount", null,
            null, null, TagMapAntenna0ErrorCountReport);
    /**
     * Antenna 1 repeats the antenna 0 set: select command, two-step read, raw report, read-only
     * measurement, error signal and error-count measurement.
     */
    private final SimpleMessageCommand TagAntenna1SetRequest = new SimpleMessageCommand("TagAntenna1SetRequest",
            RfidIntermecBriDeviceMessages.getTagAntenna1SetRequestMessage());
    private final Commands TagReadAntenna1Request = new Commands("TagReadAntenna1Request", new CommandService[]
    {
        TagAntenna1SetRequest, TagsReadRequest
    });
    private final DataSignal TagMapAntenna1RawReport = new DataSignal("TagMapAntenna1RawReport",
            RfidIntermecBriDeviceMessages.getTagMapAntenna1RawReportMessage());
    private final CommandMeasurement TagMapAntenna1Raw = new CommandMeasurement("TagMapAntenna1Raw", null, null, null,
            TagMapAntenna1RawReport, TagReadAntenna1Request, null);
    private final RfidIntermecBriErrorSignal TagMapAntenna1ErrorCountReport = new RfidIntermecBriErrorSignal(
            "TagMapAntenna1ErrorCountReport",
            RfidIntermecBriDeviceMessages.getTagMapAntenna1RawReportMessage());
    private final SignalMeasurement TagMapAntenna1ErrorCount = new SignalMeasurement("TagMapAntenna1ErrorCount", null,
            null, null, TagMapAntenna1ErrorCountReport);
    /**
     * Antenna 2 follows the same six-field pattern as antennas 0 and 1.
     */
    private final SimpleMessageCommand TagAntenna2SetRequest = new SimpleMessageCommand("TagAntenna2SetRequest",
            RfidIntermecBriDeviceMessages.getTagAntenna2SetRequestMessage());
    private final Commands TagReadAntenna2Request = new Commands("TagReadAntenna2Request", new CommandService[]
    {
        TagAntenna2SetRequest, TagsReadRequest
    });
    private final DataSignal TagMapAntenna2RawReport = new DataSignal("TagMapAntenna2RawReport",
            RfidIntermecBriDeviceMessages.getTagMapAntenna2RawReportMessage());
    private final CommandMeasurement TagMapAntenna2Raw = new CommandMeasurement("TagMapAntenna2Raw", null, null, null,
            TagMapAntenna2RawReport, TagReadAntenna2Request, null);
    private final RfidIntermecBriErrorSignal TagMapAntenna2ErrorCountReport = new RfidIntermecBriErrorSignal(
            "TagMapAntenna2ErrorCountReport",
            RfidIntermecBriDeviceMessages.getTagMapAntenna2RawReportMessage());
    private final SignalMeasurement TagMapAntenna2ErrorCount = new SignalMeasurement("TagMapAntenna2ErrorCount", null,
            null, null, TagMapAntenna2ErrorCountReport);
    /**
     * Antenna 3 follows the same six-field pattern, wired to its own select command and report
     * messages.
     */
    private final SimpleMessageCommand TagAntenna3SetRequest = new SimpleMessageCommand("TagAntenna3SetRequest",
            RfidIntermecBriDeviceMessages.getTagAntenna3SetRequestMessage());
    private final Commands TagReadAntenna3Request = new Commands("TagReadAntenna3Request", new CommandService[]
    {
        TagAntenna3SetRequest, TagsReadRequest
    });
    private final DataSignal TagMapAntenna3RawReport = new DataSignal("TagMapAntenna3RawReport",
            RfidIntermecBriDeviceMessages.getTagMapAntenna3RawReportMessage());
    private final CommandMeasurement TagMapAntenna3Raw = new CommandMeasurement("TagMapAntenna3Raw", null, null, null,
            TagMapAntenna3RawReport, TagReadAntenna3Request, null);
    /**
     * Like the other antennas, this error signal shares its message getter with the raw report on
     * the same antenna.
     */
    private final RfidIntermecBriErrorSignal TagMapAntenna3ErrorCountReport = new RfidIntermecBriErrorSignal(
            "TagMapAntenna3ErrorCountReport",
            RfidIntermecBriDeviceMessages.getTagMapAntenna3RawReportMessage());
    private final SignalMeasurement TagMapAntenna3ErrorCount = new SignalMeasurement("TagMapAntenna3ErrorCount", null,
            null, null, TagMapAntenna3ErrorCountReport);
    /**
     * Data command that no measurement wraps; its payload is supplied when it is sent.
     */
    private final SimpleDataCommand WriteRequest = new SimpleDataCommand("WriteRequest",
            RfidIntermecBriDeviceMessages.getWriteRequestMessage());

    // Start sequence: switches ID reporting off
    private final Commands start = new Commands("start", new CommandService[]
    {
        IDREPORTSetOffRequest
    });

    /**
     * Java runs every field initializer before the constructor body, so all the fields that
     * initialize puts are already built when it runs.
     */
    public RfidIntermecBriDevice()
    {
        // Called only from here, so registration happens once for each instance.
        initialize();
    }

    /**
     * Fixed key, the same for every instance.
     */
    public String getDefaultKey()
    {
        // A plain string literal, the same for every instance.
        return "RfidIntermecBriDevice";
    }

    /**
     * Looks up the transport service by class name through EscObject.loadService. The cast throws
     * ClassCastException if a non-null result is not a TransportService.
     */
    public TransportService getDefaultTransport()
    {
        return (TransportService)EscObject.loadService(TransportService.SERVICE_NAME,
                "com.ibm.esc.rfid.intermec.bri.transport.RfidIntermecBriTransport");
    }

    /**
     * A constant. Nothing in this class derives it from the entries registered in initialize.
     */
    public int getControlCapacity()
    {
        // Fixed value, independent of how many entries initialize puts.
        return 173;
    }

    /**
     * Returns the one mask built at field initialization, the same instance on every call.
     */
    public InterestService getInterest()
    {
        return interest;
    }

    /**
     * A constant. Like getControlCapacity, it is not computed from anything in this class.
     */
    public int getMessageCapacity()
    {
        // Fixed value, independent of how many entries initialize puts.
        return 59;
    }

    /**
     * The checks on bytes[1] and bytes[2] repeat the interest mask's bit tests, and the
     * high-nibble test on bytes[0] narrows the accepted messages further. Any message shorter than
     * three bytes gets null.
     */
    public Object getMessageKey(MessageService message)
    {
        // The length test below runs before any index, so a one- or two-byte array never reaches
        // bytes[2].
        byte[] bytes = message.getBytes();
        // Only 3+ byte messages starting with 0x3X, 0x4X or 0x5X get a key
        if (bytes.length >= 3 &&
                (bytes[2] & 0xA0) == 0 &&
                (bytes[1] & 0x80) == 0 &&
                ((bytes[0] & 0xF0) == 0x30 || (bytes[0] & 0xF0) == 0x40 || (bytes[0] & 0xF0) == 0x50))
        {
            // Bits 4-6 of byte 0 land in key bits 0-2, bits 4-6 of byte 1 in bits 3-5, and byte 2
            // masked by 0x5F in bits 6-10 and 12. The ranges never overlap, so the XOR acts as OR
            // and the key stays below 6144. Example: 0x41, 0x4E, 0x54 give 4 ^ 32 ^ 5376 = 5412.
            // Messages that differ only in the low nibble of byte 0 or byte 1 share a key.
            return new Integer((bytes[0] & 0x70) >> 4 ^ (bytes[1] & 0x70) >> 1 ^ (bytes[2] & 0x5F) << 6);
        }
        // A null key is returned for any message that fails the length or bit checks above.
        return null;
    }

    /**
     * Registers the objects in declaration order, putting the commands and report of each group
     * before the measurement that names them. Parts of composites are put on their own as well as
     * inside their composite.
     */
    private void initialize()
    {
        // The fixed-value measurement is registered first, ahead of the acknowledgement and error
        // reports.
        put(ReaderName);
        put(OKReport);
        put(NOTAGReport);
        put(ErrorReport);
        put(ReadErrorReport);
        put(WriteErrorReport);
        put(WriteOKReport);
        put(WritePriviledgeErrorReport);
        // Each get/set group puts its get command, set command and report, then the measurement
        // that names them.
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
        // All four IDREPORT commands are registered, including the SetOff command that start
        // reuses.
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
        // The GPIO and trigger objects follow, each registered on its own whether or not a
        // measurement binds it.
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
        // Put once here, even though five Commands sequences also hold this same instance.
        put(TagsReadRequest);
        put(TagsReadAndDataRequest);
        put(ReadRequest);
        put(TagMapRawReport);
        put(TagAntennaAllSetRequest);
        // The sequence is put after both of its steps.
        put(TagReadAntennaAllRequest);
        put(TagMapRaw);
        put(ReadStopRequest);
        put(ReadPollRequest);
        // The unbound TagsRead variants are reachable only through these registrations.
        put(TagsReadEpcidRequest);
        put(TagsReadEpcidReportEventRequest);
        put(TagsReadEpcidReportNoRequest);
        put(TagsReadTagidReportEventRequest);
        put(TagsReadTagidReportNoRequest);
        put(TagsReadAntReportEventRequest);
        put(TagsReadAntReportNoRequest);
        put(EventTagReport);
        put(TagAntenna0SetRequest);
        put(TagReadAntenna0Request);
        put(TagMapAntenna0RawReport);
        put(TagMapAntenna0Raw);
        // Each antenna's error signal is put next to the raw report that shares its message
        // getter, followed by its measurement.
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
        put(WriteRequest);
        // start is registered last, after IDREPORTSetOffRequest, the only command it contains.
        put(start);
    }
}
