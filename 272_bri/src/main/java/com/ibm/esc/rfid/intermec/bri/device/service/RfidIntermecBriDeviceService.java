/*
 * Declares the device service for this reader as DeviceService plus a flat set of String constants
 * and no methods of its own; the constants name the settings, requests, reports and signals that
 * code looks up on a device, along with three service class names. RfidIntermecBriCommand passes
 * ErrorReport, WriteOKReport and WriteErrorReport to getSignal and listens on the results, so
 * those three values tie the write path to the device. Every field is a compile-time constant, so
 * its value is copied into each class that refers to it at compile time, and changing a value
 * means recompiling those classes as well.
 */
package com.ibm.esc.rfid.intermec.bri.device.service;

import com.ibm.esc.device.service.DeviceService;

/**
 * Interface for accessing the Rfid device
 */
public interface RfidIntermecBriDeviceService extends DeviceService {

	/**
	 * Each configurable setting comes as a set of five names: the plain name, a _KEY copy holding
	 * the same text, and GetRequest, SetRequest and Report names built by appending to it. For
	 * example, ANTS and ANTS_KEY are both "ANTS", and the set continues with ANTSGetRequest,
	 * ANTSReport and ANTSSetRequest.
	 */
	public final static String ANTS                       = "ANTS";
	public final static String ANTSGetRequest             = "ANTSGetRequest";
	public final static String ANTSReport                 = "ANTSReport";
	public final static String ANTSSetRequest             = "ANTSSetRequest";
	public final static String ANTS_KEY                   = "ANTS";
	public final static String ANTTRIES                   = "ANTTRIES";
	public final static String ANTTRIESGetRequest         = "ANTTRIESGetRequest";
	public final static String ANTTRIESReport             = "ANTTRIESReport";
	public final static String ANTTRIESSetRequest         = "ANTTRIESSetRequest";
	public final static String ANTTRIES_KEY               = "ANTTRIES";
	/**
	 * There is one DEFAULT_ constant for each of the ten settings that also has a _KEY name (ANTS,
	 * ANTTRIES, IDTRIES, INITTRIES, LOCKTRIES, POWER, RDTRIES, RPTTIMEOUT, TAGTYPE, WRTRIES); a
	 * new setting of that kind needs its own DEFAULT_ entry to keep the pairs matched.
	 */
	public static final String DEFAULT_ANTS               = "";
	public static final String DEFAULT_ANTTRIES           = "";
	public static final String DEFAULT_IDTRIES            = "";
	public static final String DEFAULT_INITTRIES          = "";
	public static final String DEFAULT_LOCKTRIES          = "";
	public static final String DEFAULT_POWER              = "";
	public static final String DEFAULT_RDTRIES            = "";
	public static final String DEFAULT_RPTTIMEOUT         = "";
	public static final String DEFAULT_TAGTYPE            = "";
	public static final String DEFAULT_WRTRIES            = "";
	/**
	 * RfidIntermecBriCommand fetches ErrorReport, WriteOKReport and WriteErrorReport with
	 * getSignal. Renaming them stops writes from being woken early, so each write waits the full
	 * second and then fails.
	 */
	public final static String ErrorReport                = "ErrorReport";
	public final static String EventTagReport             = "EventTagReport";
	/**
	 * FACTORY_SERVICE_NAME, MANAGED_SERVICE_NAME and SERVICE_NAME hold fully qualified class names
	 * as plain text. SERVICE_NAME equals this interface's own qualified name, so moving or
	 * renaming the interface without editing that string leaves the two out of step.
	 */
	public final static String FACTORY_SERVICE_NAME       = "com.ibm.esc.rfid.intermec.bri.device.factory.RfidIntermecBriDeviceFactory";
	/**
	 * The GPIO names follow a different pattern from the settings: an input name, its report, and
	 * separate request names for reading input and writing output, with no _KEY or DEFAULT_
	 * entries.
	 */
	public final static String GpioInput                  = "GpioInput";
	public final static String GpioInputReport            = "GpioInputReport";
	public final static String GpioInputRequest           = "GpioInputRequest";
	public final static String GpioWriteRequest           = "GpioWriteRequest";
	/**
	 * IDREPORT is an on/off setting: besides the usual get, set and report names it has
	 * SetOnRequest and SetOffRequest, and unlike the numeric settings it has no _KEY or DEFAULT_
	 * constant.
	 */
	public final static String IDREPORT                   = "IDREPORT";
	public final static String IDREPORTGetRequest         = "IDREPORTGetRequest";
	public final static String IDREPORTReport             = "IDREPORTReport";
	public final static String IDREPORTSetOffRequest      = "IDREPORTSetOffRequest";
	public final static String IDREPORTSetOnRequest       = "IDREPORTSetOnRequest";
	public final static String IDREPORTSetRequest         = "IDREPORTSetRequest";
	public final static String IDTRIES                    = "IDTRIES";
	public final static String IDTRIESGetRequest          = "IDTRIESGetRequest";
	public final static String IDTRIESReport              = "IDTRIESReport";
	public final static String IDTRIESSetRequest          = "IDTRIESSetRequest";
	public final static String IDTRIES_KEY                = "IDTRIES";
	public final static String INITTRIES                  = "INITTRIES";
	public final static String INITTRIESGetRequest        = "INITTRIESGetRequest";
	public final static String INITTRIESReport            = "INITTRIESReport";
	public final static String INITTRIESSetRequest        = "INITTRIESSetRequest";
	public final static String INITTRIES_KEY              = "INITTRIES";
	public final static String LOCKTRIES                  = "LOCKTRIES";
	public final static String LOCKTRIESGetRequest        = "LOCKTRIESGetRequest";
	public final static String LOCKTRIESReport            = "LOCKTRIESReport";
	public final static String LOCKTRIESSetRequest        = "LOCKTRIESSetRequest";
	public final static String LOCKTRIES_KEY              = "LOCKTRIES";
	public final static String MANAGED_SERVICE_NAME       = "com.ibm.esc.rfid.intermec.bri.device.managed.RfidIntermecBriDeviceManaged";
	/**
	 * NOTAGRPT is built like IDREPORT, with on and off requests. NOTAGReport is a separate name
	 * from NOTAGRPTReport, so code listening for one will not receive signals sent under the
	 * other.
	 */
	public final static String NOTAGRPT                   = "NOTAGRPT";
	public final static String NOTAGRPTGetRequest         = "NOTAGRPTGetRequest";
	public final static String NOTAGRPTReport             = "NOTAGRPTReport";
	public final static String NOTAGRPTSetOffRequest      = "NOTAGRPTSetOffRequest";
	public final static String NOTAGRPTSetOnRequest       = "NOTAGRPTSetOnRequest";
	public final static String NOTAGRPTSetRequest         = "NOTAGRPTSetRequest";
	public final static String NOTAGReport                = "NOTAGReport";
	/**
	 * OKReport is distinct from WriteOKReport. The write command counts a confirmation only when
	 * the source is the signal fetched for WriteOKReport, so a signal under this name does not
	 * confirm a tag write.
	 */
	public final static String OKReport                   = "OKReport";
	public final static String POWER                      = "POWER";
	public final static String POWERGetRequest            = "POWERGetRequest";
	public final static String POWERReport                = "POWERReport";
	public final static String POWERSetRequest            = "POWERSetRequest";
	public final static String POWER_KEY                  = "POWER";
	public final static String RDTRIES                    = "RDTRIES";
	public final static String RDTRIESGetRequest          = "RDTRIESGetRequest";
	public final static String RDTRIESReport              = "RDTRIESReport";
	public final static String RDTRIESSetRequest          = "RDTRIESSetRequest";
	public final static String RDTRIES_KEY                = "RDTRIES";
	public final static String RPTTIMEOUT                 = "RPTTIMEOUT";
	public final static String RPTTIMEOUTGetRequest       = "RPTTIMEOUTGetRequest";
	public final static String RPTTIMEOUTReport           = "RPTTIMEOUTReport";
	public final static String RPTTIMEOUTSetRequest       = "RPTTIMEOUTSetRequest";
	public final static String RPTTIMEOUT_KEY             = "RPTTIMEOUT";
	public final static String RadioReport                = "RadioReport";
	public final static String ReadErrorReport            = "ReadErrorReport";
	public final static String ReadPollRequest            = "ReadPollRequest";
	public final static String ReadRequest                = "ReadRequest";
	public final static String ReadStopRequest            = "ReadStopRequest";
	public final static String ReaderName                 = "ReaderName";
	public final static String RfidIntermecBriDevice      = "RfidIntermecBriDevice";
	public final static String SERVICE_NAME               = "com.ibm.esc.rfid.intermec.bri.device.service.RfidIntermecBriDeviceService";
	public final static String TAGTYPE                    = "TAGTYPE";
	public final static String TAGTYPEGetRequest          = "TAGTYPEGetRequest";
	public final static String TAGTYPEReport              = "TAGTYPEReport";
	public final static String TAGTYPESetRequest          = "TAGTYPESetRequest";
	public final static String TAGTYPE_KEY                = "TAGTYPE";
	/**
	 * Antenna-specific requests are numbered 0 to 3, with an All variant. Adding an antenna means
	 * adding a matching name here and in each numbered TagMap and TagRead group below.
	 */
	public final static String TagAntenna0SetRequest      = "TagAntenna0SetRequest";
	public final static String TagAntenna1SetRequest      = "TagAntenna1SetRequest";
	public final static String TagAntenna2SetRequest      = "TagAntenna2SetRequest";
	public final static String TagAntenna3SetRequest      = "TagAntenna3SetRequest";
	public final static String TagAntennaAllSetRequest    = "TagAntennaAllSetRequest";
	/**
	 * Each antenna has two TagMap pairs, one for an error count and one for raw data, and each
	 * value name has a matching Report name. TagMapRaw and TagMapRawReport cover all antennas
	 * together.
	 */
	public final static String TagMapAntenna0ErrorCount   = "TagMapAntenna0ErrorCount";
	public final static String TagMapAntenna0ErrorCountReport = "TagMapAntenna0ErrorCountReport";
	public final static String TagMapAntenna0Raw          = "TagMapAntenna0Raw";
	public final static String TagMapAntenna0RawReport    = "TagMapAntenna0RawReport";
	public final static String TagMapAntenna1ErrorCount   = "TagMapAntenna1ErrorCount";
	public final static String TagMapAntenna1ErrorCountReport = "TagMapAntenna1ErrorCountReport";
	public final static String TagMapAntenna1Raw          = "TagMapAntenna1Raw";
	public final static String TagMapAntenna1RawReport    = "TagMapAntenna1RawReport";
	public final static String TagMapAntenna2ErrorCount   = "TagMapAntenna2ErrorCount";
	public final static String TagMapAntenna2ErrorCountReport = "TagMapAntenna2ErrorCountReport";
	public final static String TagMapAntenna2Raw          = "TagMapAntenna2Raw";
	public final static String TagMapAntenna2RawReport    = "TagMapAntenna2RawReport";
	public final static String TagMapAntenna3ErrorCount   = "TagMapAntenna3ErrorCount";
	public final static String TagMapAntenna3ErrorCountReport = "TagMapAntenna3ErrorCountReport";
	public final static String TagMapAntenna3Raw          = "TagMapAntenna3Raw";
	public final static String TagMapAntenna3RawReport    = "TagMapAntenna3RawReport";
	public final static String TagMapRaw                  = "TagMapRaw";
	public final static String TagMapRawReport            = "TagMapRawReport";
	public final static String TagReadAntenna0Request     = "TagReadAntenna0Request";
	public final static String TagReadAntenna1Request     = "TagReadAntenna1Request";
	public final static String TagReadAntenna2Request     = "TagReadAntenna2Request";
	public final static String TagReadAntenna3Request     = "TagReadAntenna3Request";
	/**
	 * The tag read requests vary along two axes: what is reported (antenna, EPC id or tag id) and
	 * whether results come back as events (ReportEvent) or are not reported (ReportNo).
	 */
	public final static String TagsReadAndDataRequest     = "TagsReadAndDataRequest";
	public final static String TagsReadAntReportEventRequest = "TagsReadAntReportEventRequest";
	public final static String TagsReadAntReportNoRequest = "TagsReadAntReportNoRequest";
	public final static String TagsReadEpcidReportEventRequest = "TagsReadEpcidReportEventRequest";
	public final static String TagsReadEpcidReportNoRequest = "TagsReadEpcidReportNoRequest";
	public final static String TagsReadEpcidRequest       = "TagsReadEpcidRequest";
	public final static String TagsReadRequest            = "TagsReadRequest";
	public final static String TagsReadTagidReportEventRequest = "TagsReadTagidReportEventRequest";
	public final static String TagsReadTagidReportNoRequest = "TagsReadTagidReportNoRequest";
	/**
	 * Triggers 1 to 4 each have a Request and Report pair. The generic Trigger names and the queue
	 * names below cover setup, reset, wait, cancel, delete-all and queue flush or query.
	 */
	public final static String Trigger1Report             = "Trigger1Report";
	public final static String Trigger1Request            = "Trigger1Request";
	public final static String Trigger2Report             = "Trigger2Report";
	public final static String Trigger2Request            = "Trigger2Request";
	public final static String Trigger3Report             = "Trigger3Report";
	public final static String Trigger3Request            = "Trigger3Request";
	public final static String Trigger4Report             = "Trigger4Report";
	public final static String Trigger4Request            = "Trigger4Request";
	public final static String TriggerDeleteAllRequest    = "TriggerDeleteAllRequest";
	public final static String TriggerQueue               = "TriggerQueue";
	public final static String TriggerQueueFlushRequest   = "TriggerQueueFlushRequest";
	public final static String TriggerQueueGetRequest     = "TriggerQueueGetRequest";
	public final static String TriggerQueueReport         = "TriggerQueueReport";
	public final static String TriggerReadyCancelRequest  = "TriggerReadyCancelRequest";
	public final static String TriggerReadyRequest        = "TriggerReadyRequest";
	public final static String TriggerReport              = "TriggerReport";
	public final static String TriggerRequest             = "TriggerRequest";
	public final static String TriggerResetRequest        = "TriggerResetRequest";
	public final static String TriggerWaitRequest         = "TriggerWaitRequest";
	public final static String WRTRIES                    = "WRTRIES";
	public final static String WRTRIESGetRequest          = "WRTRIESGetRequest";
	public final static String WRTRIESReport              = "WRTRIESReport";
	public final static String WRTRIESSetRequest          = "WRTRIESSetRequest";
	public final static String WRTRIES_KEY                = "WRTRIES";
	/**
	 * The write command listens on this signal. A WriteError report wakes a pending write without
	 * raising its confirmation count, so that write throws at once instead of waiting out the full
	 * second.
	 */
	public final static String WriteErrorReport           = "WriteErrorReport";
	/**
	 * This is the only signal the write command treats as confirmation, and it needs one per
	 * chunk. For example, 20 bytes are sent as three writes of 8, 8 and 4 bytes at tag addresses
	 * 0x12, 0x1A and 0x22, so three WriteOK reports must arrive, each within one second of its
	 * chunk.
	 */
	public final static String WriteOKReport              = "WriteOKReport";
	/**
	 * The write command registers no listener for this name, so a report under it does not by
	 * itself wake a pending write.
	 */
	public final static String WritePriviledgeErrorReport = "WritePriviledgeErrorReport";
	public final static String WriteRequest               = "WriteRequest";
	public final static String start                      = "start";

}
