/*
 * Builds, as final fields, the command, signal and measurement objects for a transport-backed
 * device, with every byte message taken from a static getter in RfidAlienAlrDeviceMessages. The
 * constructor runs initialize, which registers these objects one by one through the inherited put
 * method. Most properties share one shape: a get command, an optional set command and a report
 * signal, bundled into a CommandMeasurement. A few Commands composites send an antenna selection
 * before the shared tag list request, and start holds only the reader name request. Incoming
 * messages are keyed from their first byte by getMessageKey, and the default transport is loaded
 * by class name on each call.
 */
package com.ibm.esc.rfid.alien.alr.device;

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
import com.ibm.esc.measurement.SignalMeasurement;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.alien.alr.device.messages.RfidAlienAlrDeviceMessages;
import com.ibm.esc.rfid.alien.alr.device.service.RfidAlienAlrDeviceService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.signal.MessageSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * All state declared here is held in final instance fields, each assigned exactly once while the
 * object is built and never reassigned. Java runs these field initializers in textual order, after
 * the superclass constructor returns and before the constructor body starts. That is why
 * initialize, called from the constructor, can read every field. It is also why a field may only
 * be used by fields declared below it.
 */
public class RfidAlienAlrDevice extends TransportDevice implements DeviceService, RfidAlienAlrDeviceService {
    /**
     * Spells out the fully qualified name of this class as a plain string literal. The compiler
     * does not keep it in step with the code, so moving the package or renaming the class leaves
     * this value as it was unless it is edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice";
    /**
     * Built from two one-byte arrays: a single zero byte, and Byte.MIN_VALUE, which is -128, bit
     * pattern 0x80, the top bit of a byte. That top bit is the same one getMessageKey tests with
     * the mask 128. One instance is created per device, and getInterest returns it unchanged.
     */
    private final InterestService interest = new InterestMask(new byte[1], new byte[]{Byte.MIN_VALUE});
    /**
     * OK and NOTAGS are MessageSignal instances, while every report signal below is a DataSignal.
     * Neither of the two is handed to a measurement or a composite. They enter the device only
     * through their own put calls, which come first in initialize.
     */
    private final MessageSignal OK = new MessageSignal("OK", RfidAlienAlrDeviceMessages.getOKMessage());
    private final MessageSignal NOTAGS = new MessageSignal("NOTAGS", RfidAlienAlrDeviceMessages.getNOTAGSMessage());
    /**
     * Each command and signal takes its name string first and its byte message second, and the
     * message comes from a getter named after the field. The name string repeats the field name.
     * When adding a property, keep the two equal, because the object carries the string and not
     * the Java identifier.
     */
    private final SimpleMessageCommand FunctionGetRequest = new SimpleMessageCommand("FunctionGetRequest", RfidAlienAlrDeviceMessages.getFunctionGetRequestMessage());
    /**
     * Set requests in this class are SimpleDataCommand, while get requests are
     * SimpleMessageCommand. Besides the set requests, the only other data command is
     * ProgramTagRequest. The Antenna0 to Antenna3 set requests further down break the naming
     * pattern: despite their names they are built as SimpleMessageCommand.
     */
    private final SimpleDataCommand FunctionSetRequest = new SimpleDataCommand("FunctionSetRequest", RfidAlienAlrDeviceMessages.getFunctionSetRequestMessage());
    /**
     * The Function measurement two lines below holds only FunctionGetRequest and
     * FunctionSetRequest, not this command. No field refers to it apart from its own put call, so
     * deleting that put call would leave it out of the device altogether.
     */
    private final SimpleMessageCommand FunctionSetProgrammerRequest = new SimpleMessageCommand("FunctionSetProgrammerRequest", RfidAlienAlrDeviceMessages.getFunctionSetProgrammerRequestMessage());
    private final DataSignal FunctionReport = new DataSignal("FunctionReport", RfidAlienAlrDeviceMessages.getFunctionReportMessage());
    /**
     * CommandMeasurement arguments run in this order: name, three nulls, the report DataSignal,
     * the get command, then the set command or null. Every field named here must be declared above
     * this line. With the this. prefix a forward reference still compiles, but it would pass the
     * default null, because initializers run top to bottom. Moving this line above FunctionReport
     * would quietly build a measurement without a report.
     */
    private final CommandMeasurement Function = new CommandMeasurement("Function", null, null, null, this.FunctionReport, this.FunctionGetRequest, this.FunctionSetRequest);
    private final SimpleMessageCommand ReaderNameGetRequest = new SimpleMessageCommand("ReaderNameGetRequest", RfidAlienAlrDeviceMessages.getReaderNameGetRequestMessage());
    private final SimpleDataCommand ReaderNameSetRequest = new SimpleDataCommand("ReaderNameSetRequest", RfidAlienAlrDeviceMessages.getReaderNameSetRequestMessage());
    private final DataSignal ReaderNameReport = new DataSignal("ReaderNameReport", RfidAlienAlrDeviceMessages.getReaderNameReportMessage());
    /**
     * The same ReaderNameGetRequest object is held in two places: by this measurement, and by the
     * start composite at the end of the field list. Both hold the one reference rather than
     * separate instances, so replacing the field's value changes what both of them hold.
     */
    private final CommandMeasurement ReaderName = new CommandMeasurement("ReaderName", null, null, null, this.ReaderNameReport, this.ReaderNameGetRequest, this.ReaderNameSetRequest);
    private final SimpleMessageCommand ReaderTypeGetRequest = new SimpleMessageCommand("ReaderTypeGetRequest", RfidAlienAlrDeviceMessages.getReaderTypeGetRequestMessage());
    private final DataSignal ReaderTypeReport = new DataSignal("ReaderTypeReport", RfidAlienAlrDeviceMessages.getReaderTypeReportMessage());
    /**
     * Read-only property: the seventh argument is null because no set command is declared for it.
     * ReaderVersion, Uptime, MaxAntenna, MACAddress, ExternalInput, AutoModeStatus, TagList, the
     * five TagMap measurements and VerifyTag are built the same way. Every other
     * CommandMeasurement in the class carries a set command.
     */
    private final CommandMeasurement ReaderType = new CommandMeasurement("ReaderType", null, null, null, this.ReaderTypeReport, this.ReaderTypeGetRequest, null);
    private final SimpleMessageCommand ReaderVersionGetRequest = new SimpleMessageCommand("ReaderVersionGetRequest", RfidAlienAlrDeviceMessages.getReaderVersionGetRequestMessage());
    private final DataSignal ReaderVersionReport = new DataSignal("ReaderVersionReport", RfidAlienAlrDeviceMessages.getReaderVersionReportMessage());
    /**
     * There is no SimpleDataCommand field for this property at all. Adding write support would
     * take three steps: a new set field declared above this line, its put call in initialize, and
     * replacing the null here with that field.
     */
    private final CommandMeasurement ReaderVersion = new CommandMeasurement("ReaderVersion", null, null, null, this.ReaderVersionReport, this.ReaderVersionGetRequest, null);
    private final SimpleMessageCommand ReaderNumberGetRequest = new SimpleMessageCommand("ReaderNumberGetRequest", RfidAlienAlrDeviceMessages.getReaderNumberGetRequestMessage());
    private final SimpleDataCommand ReaderNumberSetRequest = new SimpleDataCommand("ReaderNumberSetRequest", RfidAlienAlrDeviceMessages.getReaderNumberSetRequestMessage());
    private final DataSignal ReaderNumberReport = new DataSignal("ReaderNumberReport", RfidAlienAlrDeviceMessages.getReaderNumberReportMessage());
    /**
     * Same pattern as ReaderName, with its own get, set and report instances. The three null
     * arguments stay null in every measurement this class builds, so adding a property means
     * copying that layout exactly.
     */
    private final CommandMeasurement ReaderNumber = new CommandMeasurement("ReaderNumber", null, null, null, this.ReaderNumberReport, this.ReaderNumberGetRequest, this.ReaderNumberSetRequest);
    private final SimpleMessageCommand UptimeGetRequest = new SimpleMessageCommand("UptimeGetRequest", RfidAlienAlrDeviceMessages.getUptimeGetRequestMessage());
    private final DataSignal UptimeReport = new DataSignal("UptimeReport", RfidAlienAlrDeviceMessages.getUptimeReportMessage());
    /**
     * Read-only in the same way as ReaderType. UptimeGetRequest is the only command this
     * measurement can hold.
     */
    private final CommandMeasurement Uptime = new CommandMeasurement("Uptime", null, null, null, this.UptimeReport, this.UptimeGetRequest, null);
    private final SimpleMessageCommand UsernameGetRequest = new SimpleMessageCommand("UsernameGetRequest", RfidAlienAlrDeviceMessages.getUsernameGetRequestMessage());
    private final SimpleDataCommand UsernameSetRequest = new SimpleDataCommand("UsernameSetRequest", RfidAlienAlrDeviceMessages.getUsernameSetRequestMessage());
    private final DataSignal UsernameReport = new DataSignal("UsernameReport", RfidAlienAlrDeviceMessages.getUsernameReportMessage());
    private final CommandMeasurement Username = new CommandMeasurement("Username", null, null, null, this.UsernameReport, this.UsernameGetRequest, this.UsernameSetRequest);
    private final SimpleMessageCommand PasswordGetRequest = new SimpleMessageCommand("PasswordGetRequest", RfidAlienAlrDeviceMessages.getPasswordGetRequestMessage());
    private final SimpleDataCommand PasswordSetRequest = new SimpleDataCommand("PasswordSetRequest", RfidAlienAlrDeviceMessages.getPasswordSetRequestMessage());
    private final DataSignal PasswordReport = new DataSignal("PasswordReport", RfidAlienAlrDeviceMessages.getPasswordReportMessage());
    private final CommandMeasurement Password = new CommandMeasurement("Password", null, null, null, this.PasswordReport, this.PasswordGetRequest, this.PasswordSetRequest);
    private final SimpleMessageCommand MaxAntennaGetRequest = new SimpleMessageCommand("MaxAntennaGetRequest", RfidAlienAlrDeviceMessages.getMaxAntennaGetRequestMessage());
    private final DataSignal MaxAntennaReport = new DataSignal("MaxAntennaReport", RfidAlienAlrDeviceMessages.getMaxAntennaReportMessage());
    /**
     * Read-only, unlike AntennaSequence declared just below, which pairs its report with a
     * SimpleDataCommand set request.
     */
    private final CommandMeasurement MaxAntenna = new CommandMeasurement("MaxAntenna", null, null, null, this.MaxAntennaReport, this.MaxAntennaGetRequest, null);
    private final SimpleMessageCommand AntennaSequenceGetRequest = new SimpleMessageCommand("AntennaSequenceGetRequest", RfidAlienAlrDeviceMessages.getAntennaSequenceGetRequestMessage());
    private final SimpleDataCommand AntennaSequenceSetRequest = new SimpleDataCommand("AntennaSequenceSetRequest", RfidAlienAlrDeviceMessages.getAntennaSequenceSetRequestMessage());
    private final DataSignal AntennaSequenceReport = new DataSignal("AntennaSequenceReport", RfidAlienAlrDeviceMessages.getAntennaSequenceReportMessage());
    /**
     * Separate from the Antenna0SetRequest to Antenna3SetRequest commands near the tag map fields.
     * This measurement holds a data-carrying set command. Those four are message commands that
     * appear only as the first entry of their Commands composites.
     */
    private final CommandMeasurement AntennaSequence = new CommandMeasurement("AntennaSequence", null, null, null, this.AntennaSequenceReport, this.AntennaSequenceGetRequest, this.AntennaSequenceSetRequest);
    private final SimpleMessageCommand RFAttenuationGetRequest = new SimpleMessageCommand("RFAttenuationGetRequest", RfidAlienAlrDeviceMessages.getRFAttenuationGetRequestMessage());
    private final SimpleDataCommand RFAttenuationSetRequest = new SimpleDataCommand("RFAttenuationSetRequest", RfidAlienAlrDeviceMessages.getRFAttenuationSetRequestMessage());
    private final DataSignal RFAttenuationReport = new DataSignal("RFAttenuationReport", RfidAlienAlrDeviceMessages.getRFAttenuationReportMessage());
    private final CommandMeasurement RFAttenuation = new CommandMeasurement("RFAttenuation", null, null, null, this.RFAttenuationReport, this.RFAttenuationGetRequest, this.RFAttenuationSetRequest);
    /**
     * HelpRequest and InfoRequest have no report signal or measurement paired with them. Nothing
     * in this class links them to a reply, and each is referred to only at its declaration and its
     * put call.
     */
    private final SimpleMessageCommand HelpRequest = new SimpleMessageCommand("HelpRequest", RfidAlienAlrDeviceMessages.getHelpRequestMessage());
    private final SimpleMessageCommand InfoRequest = new SimpleMessageCommand("InfoRequest", RfidAlienAlrDeviceMessages.getInfoRequestMessage());
    private final SimpleMessageCommand MACAddressGetRequest = new SimpleMessageCommand("MACAddressGetRequest", RfidAlienAlrDeviceMessages.getMACAddressGetRequestMessage());
    private final DataSignal MACAddressReport = new DataSignal("MACAddressReport", RfidAlienAlrDeviceMessages.getMACAddressReportMessage());
    /**
     * MACAddress is read-only. The DHCP, IPAddress, Gateway, Netmask and DNS measurements declared
     * below each take a set command as their seventh argument.
     */
    private final CommandMeasurement MACAddress = new CommandMeasurement("MACAddress", null, null, null, this.MACAddressReport, this.MACAddressGetRequest, null);
    private final SimpleMessageCommand DHCPGetRequest = new SimpleMessageCommand("DHCPGetRequest", RfidAlienAlrDeviceMessages.getDHCPGetRequestMessage());
    private final SimpleDataCommand DHCPSetRequest = new SimpleDataCommand("DHCPSetRequest", RfidAlienAlrDeviceMessages.getDHCPSetRequestMessage());
    private final DataSignal DHCPReport = new DataSignal("DHCPReport", RfidAlienAlrDeviceMessages.getDHCPReportMessage());
    private final CommandMeasurement DHCP = new CommandMeasurement("DHCP", null, null, null, this.DHCPReport, this.DHCPGetRequest, this.DHCPSetRequest);
    private final SimpleMessageCommand IPAddressGetRequest = new SimpleMessageCommand("IPAddressGetRequest", RfidAlienAlrDeviceMessages.getIPAddressGetRequestMessage());
    private final SimpleDataCommand IPAddressSetRequest = new SimpleDataCommand("IPAddressSetRequest", RfidAlienAlrDeviceMessages.getIPAddressSetRequestMessage());
    private final DataSignal IPAddressReport = new DataSignal("IPAddressReport", RfidAlienAlrDeviceMessages.getIPAddressReportMessage());
    /**
     * Each network property keeps its own three instances. No two measurements here share a
     * request or a report signal, so changing one group cannot affect another.
     */
    private final CommandMeasurement IPAddress = new CommandMeasurement("IPAddress", null, null, null, this.IPAddressReport, this.IPAddressGetRequest, this.IPAddressSetRequest);
    private final SimpleMessageCommand GatewayGetRequest = new SimpleMessageCommand("GatewayGetRequest", RfidAlienAlrDeviceMessages.getGatewayGetRequestMessage());
    private final SimpleDataCommand GatewaySetRequest = new SimpleDataCommand("GatewaySetRequest", RfidAlienAlrDeviceMessages.getGatewaySetRequestMessage());
    private final DataSignal GatewayReport = new DataSignal("GatewayReport", RfidAlienAlrDeviceMessages.getGatewayReportMessage());
    private final CommandMeasurement Gateway = new CommandMeasurement("Gateway", null, null, null, this.GatewayReport, this.GatewayGetRequest, this.GatewaySetRequest);
    private final SimpleMessageCommand NetmaskGetRequest = new SimpleMessageCommand("NetmaskGetRequest", RfidAlienAlrDeviceMessages.getNetmaskGetRequestMessage());
    private final SimpleDataCommand NetmaskSetRequest = new SimpleDataCommand("NetmaskSetRequest", RfidAlienAlrDeviceMessages.getNetmaskSetRequestMessage());
    private final DataSignal NetmaskReport = new DataSignal("NetmaskReport", RfidAlienAlrDeviceMessages.getNetmaskReportMessage());
    private final CommandMeasurement Netmask = new CommandMeasurement("Netmask", null, null, null, this.NetmaskReport, this.NetmaskGetRequest, this.NetmaskSetRequest);
    private final SimpleMessageCommand DNSGetRequest = new SimpleMessageCommand("DNSGetRequest", RfidAlienAlrDeviceMessages.getDNSGetRequestMessage());
    private final SimpleDataCommand DNSSetRequest = new SimpleDataCommand("DNSSetRequest", RfidAlienAlrDeviceMessages.getDNSSetRequestMessage());
    private final DataSignal DNSReport = new DataSignal("DNSReport", RfidAlienAlrDeviceMessages.getDNSReportMessage());
    private final CommandMeasurement DNS = new CommandMeasurement("DNS", null, null, null, this.DNSReport, this.DNSGetRequest, this.DNSSetRequest);
    private final SimpleMessageCommand NetworkTimeoutGetRequest = new SimpleMessageCommand("NetworkTimeoutGetRequest", RfidAlienAlrDeviceMessages.getNetworkTimeoutGetRequestMessage());
    private final SimpleDataCommand NetworkTimeoutSetRequest = new SimpleDataCommand("NetworkTimeoutSetRequest", RfidAlienAlrDeviceMessages.getNetworkTimeoutSetRequestMessage());
    private final DataSignal NetworkTimeoutReport = new DataSignal("NetworkTimeoutReport", RfidAlienAlrDeviceMessages.getNetworkTimeoutReportMessage());
    private final CommandMeasurement NetworkTimeout = new CommandMeasurement("NetworkTimeout", null, null, null, this.NetworkTimeoutReport, this.NetworkTimeoutGetRequest, this.NetworkTimeoutSetRequest);
    private final SimpleMessageCommand HeartbeatPortGetRequest = new SimpleMessageCommand("HeartbeatPortGetRequest", RfidAlienAlrDeviceMessages.getHeartbeatPortGetRequestMessage());
    private final SimpleDataCommand HeartbeatPortSetRequest = new SimpleDataCommand("HeartbeatPortSetRequest", RfidAlienAlrDeviceMessages.getHeartbeatPortSetRequestMessage());
    private final DataSignal HeartbeatPortReport = new DataSignal("HeartbeatPortReport", RfidAlienAlrDeviceMessages.getHeartbeatPortReportMessage());
    /**
     * Standard get, set and report group. The heartbeat port and heartbeat time groups are
     * independent measurements that share no command object.
     */
    private final CommandMeasurement HeartbeatPort = new CommandMeasurement("HeartbeatPort", null, null, null, this.HeartbeatPortReport, this.HeartbeatPortGetRequest, this.HeartbeatPortSetRequest);
    private final SimpleMessageCommand HeartbeatTimeGetRequest = new SimpleMessageCommand("HeartbeatTimeGetRequest", RfidAlienAlrDeviceMessages.getHeartbeatTimeGetRequestMessage());
    private final SimpleDataCommand HeartbeatTimeSetRequest = new SimpleDataCommand("HeartbeatTimeSetRequest", RfidAlienAlrDeviceMessages.getHeartbeatTimeSetRequestMessage());
    private final DataSignal HeartbeatTimeReport = new DataSignal("HeartbeatTimeReport", RfidAlienAlrDeviceMessages.getHeartbeatTimeReportMessage());
    private final CommandMeasurement HeartbeatTime = new CommandMeasurement("HeartbeatTime", null, null, null, this.HeartbeatTimeReport, this.HeartbeatTimeGetRequest, this.HeartbeatTimeSetRequest);
    private final SimpleMessageCommand CommandPortGetRequest = new SimpleMessageCommand("CommandPortGetRequest", RfidAlienAlrDeviceMessages.getCommandPortGetRequestMessage());
    private final SimpleDataCommand CommandPortSetRequest = new SimpleDataCommand("CommandPortSetRequest", RfidAlienAlrDeviceMessages.getCommandPortSetRequestMessage());
    private final DataSignal CommandPortReport = new DataSignal("CommandPortReport", RfidAlienAlrDeviceMessages.getCommandPortReportMessage());
    private final CommandMeasurement CommandPort = new CommandMeasurement("CommandPort", null, null, null, this.CommandPortReport, this.CommandPortGetRequest, this.CommandPortSetRequest);
    private final SimpleMessageCommand TimeGetRequest = new SimpleMessageCommand("TimeGetRequest", RfidAlienAlrDeviceMessages.getTimeGetRequestMessage());
    private final SimpleDataCommand TimeSetRequest = new SimpleDataCommand("TimeSetRequest", RfidAlienAlrDeviceMessages.getTimeSetRequestMessage());
    private final DataSignal TimeReport = new DataSignal("TimeReport", RfidAlienAlrDeviceMessages.getTimeReportMessage());
    /**
     * The field named Time holds a CommandMeasurement, not a time value. Like the others, it
     * bundles TimeReport with TimeGetRequest and TimeSetRequest.
     */
    private final CommandMeasurement Time = new CommandMeasurement("Time", null, null, null, this.TimeReport, this.TimeGetRequest, this.TimeSetRequest);
    private final SimpleMessageCommand TimeZoneGetRequest = new SimpleMessageCommand("TimeZoneGetRequest", RfidAlienAlrDeviceMessages.getTimeZoneGetRequestMessage());
    private final SimpleDataCommand TimeZoneSetRequest = new SimpleDataCommand("TimeZoneSetRequest", RfidAlienAlrDeviceMessages.getTimeZoneSetRequestMessage());
    private final DataSignal TimeZoneReport = new DataSignal("TimeZoneReport", RfidAlienAlrDeviceMessages.getTimeZoneReportMessage());
    private final CommandMeasurement TimeZone = new CommandMeasurement("TimeZone", null, null, null, this.TimeZoneReport, this.TimeZoneGetRequest, this.TimeZoneSetRequest);
    private final SimpleMessageCommand TimeServerGetRequest = new SimpleMessageCommand("TimeServerGetRequest", RfidAlienAlrDeviceMessages.getTimeServerGetRequestMessage());
    private final SimpleDataCommand TimeServerSetRequest = new SimpleDataCommand("TimeServerSetRequest", RfidAlienAlrDeviceMessages.getTimeServerSetRequestMessage());
    private final DataSignal TimeServerReport = new DataSignal("TimeServerReport", RfidAlienAlrDeviceMessages.getTimeServerReportMessage());
    private final CommandMeasurement TimeServer = new CommandMeasurement("TimeServer", null, null, null, this.TimeServerReport, this.TimeServerGetRequest, this.TimeServerSetRequest);
    private final SimpleMessageCommand ExternalOutputGetRequest = new SimpleMessageCommand("ExternalOutputGetRequest", RfidAlienAlrDeviceMessages.getExternalOutputGetRequestMessage());
    private final SimpleDataCommand ExternalOutputSetRequest = new SimpleDataCommand("ExternalOutputSetRequest", RfidAlienAlrDeviceMessages.getExternalOutputSetRequestMessage());
    private final DataSignal ExternalOutputReport = new DataSignal("ExternalOutputReport", RfidAlienAlrDeviceMessages.getExternalOutputReportMessage());
    /**
     * ExternalOutput takes a set command. ExternalInput, declared next, is read-only.
     * InvertExternalInput further down does take a set command, so the inversion setting can be
     * written even though the input report itself has no set command.
     */
    private final CommandMeasurement ExternalOutput = new CommandMeasurement("ExternalOutput", null, null, null, this.ExternalOutputReport, this.ExternalOutputGetRequest, this.ExternalOutputSetRequest);
    private final SimpleMessageCommand ExternalInputGetRequest = new SimpleMessageCommand("ExternalInputGetRequest", RfidAlienAlrDeviceMessages.getExternalInputGetRequestMessage());
    private final DataSignal ExternalInputReport = new DataSignal("ExternalInputReport", RfidAlienAlrDeviceMessages.getExternalInputReportMessage());
    private final CommandMeasurement ExternalInput = new CommandMeasurement("ExternalInput", null, null, null, this.ExternalInputReport, this.ExternalInputGetRequest, null);
    private final SimpleMessageCommand InitExternalOutputGetRequest = new SimpleMessageCommand("InitExternalOutputGetRequest", RfidAlienAlrDeviceMessages.getInitExternalOutputGetRequestMessage());
    private final SimpleDataCommand InitExternalOutputSetRequest = new SimpleDataCommand("InitExternalOutputSetRequest", RfidAlienAlrDeviceMessages.getInitExternalOutputSetRequestMessage());
    private final DataSignal InitExternalOutputReport = new DataSignal("InitExternalOutputReport", RfidAlienAlrDeviceMessages.getInitExternalOutputReportMessage());
    private final CommandMeasurement InitExternalOutput = new CommandMeasurement("InitExternalOutput", null, null, null, this.InitExternalOutputReport, this.InitExternalOutputGetRequest, this.InitExternalOutputSetRequest);
    private final SimpleMessageCommand InvertExternalOutputGetRequest = new SimpleMessageCommand("InvertExternalOutputGetRequest", RfidAlienAlrDeviceMessages.getInvertExternalOutputGetRequestMessage());
    private final SimpleDataCommand InvertExternalOutputSetRequest = new SimpleDataCommand("InvertExternalOutputSetRequest", RfidAlienAlrDeviceMessages.getInvertExternalOutputSetRequestMessage());
    private final DataSignal InvertExternalOutputReport = new DataSignal("InvertExternalOutputReport", RfidAlienAlrDeviceMessages.getInvertExternalOutputReportMessage());
    private final CommandMeasurement InvertExternalOutput = new CommandMeasurement("InvertExternalOutput", null, null, null, this.InvertExternalOutputReport, this.InvertExternalOutputGetRequest, this.InvertExternalOutputSetRequest);
    private final SimpleMessageCommand InvertExternalInputGetRequest = new SimpleMessageCommand("InvertExternalInputGetRequest", RfidAlienAlrDeviceMessages.getInvertExternalInputGetRequestMessage());
    private final SimpleDataCommand InvertExternalInputSetRequest = new SimpleDataCommand("InvertExternalInputSetRequest", RfidAlienAlrDeviceMessages.getInvertExternalInputSetRequestMessage());
    private final DataSignal InvertExternalInputReport = new DataSignal("InvertExternalInputReport", RfidAlienAlrDeviceMessages.getInvertExternalInputReportMessage());
    private final CommandMeasurement InvertExternalInput = new CommandMeasurement("InvertExternalInput", null, null, null, this.InvertExternalInputReport, this.InvertExternalInputGetRequest, this.InvertExternalInputSetRequest);
    private final SimpleMessageCommand PersistTimeGetRequest = new SimpleMessageCommand("PersistTimeGetRequest", RfidAlienAlrDeviceMessages.getPersistTimeGetRequestMessage());
    private final SimpleDataCommand PersistTimeSetRequest = new SimpleDataCommand("PersistTimeSetRequest", RfidAlienAlrDeviceMessages.getPersistTimeSetRequestMessage());
    private final DataSignal PersistTimeReport = new DataSignal("PersistTimeReport", RfidAlienAlrDeviceMessages.getPersistTimeReportMessage());
    private final CommandMeasurement PersistTime = new CommandMeasurement("PersistTime", null, null, null, this.PersistTimeReport, this.PersistTimeGetRequest, this.PersistTimeSetRequest);
    private final SimpleMessageCommand TagListFormatGetRequest = new SimpleMessageCommand("TagListFormatGetRequest", RfidAlienAlrDeviceMessages.getTagListFormatGetRequestMessage());
    private final SimpleDataCommand TagListFormatSetRequest = new SimpleDataCommand("TagListFormatSetRequest", RfidAlienAlrDeviceMessages.getTagListFormatSetRequestMessage());
    private final DataSignal TagListFormatReport = new DataSignal("TagListFormatReport", RfidAlienAlrDeviceMessages.getTagListFormatReportMessage());
    /**
     * Distinct from the TagList measurement lower down. This one pairs its own get and set
     * requests with TagListFormatReport and does not use TagListGetRequest.
     */
    private final CommandMeasurement TagListFormat = new CommandMeasurement("TagListFormat", null, null, null, this.TagListFormatReport, this.TagListFormatGetRequest, this.TagListFormatSetRequest);
    private final SimpleMessageCommand TagListAntennaCombineGetRequest = new SimpleMessageCommand("TagListAntennaCombineGetRequest", RfidAlienAlrDeviceMessages.getTagListAntennaCombineGetRequestMessage());
    private final SimpleDataCommand TagListAntennaCombineSetRequest = new SimpleDataCommand("TagListAntennaCombineSetRequest", RfidAlienAlrDeviceMessages.getTagListAntennaCombineSetRequestMessage());
    private final DataSignal TagListAntennaCombineReport = new DataSignal("TagListAntennaCombineReport", RfidAlienAlrDeviceMessages.getTagListAntennaCombineReportMessage());
    private final CommandMeasurement TagListAntennaCombine = new CommandMeasurement("TagListAntennaCombine", null, null, null, this.TagListAntennaCombineReport, this.TagListAntennaCombineGetRequest, this.TagListAntennaCombineSetRequest);
    private final SimpleMessageCommand TagListCustomFormatGetRequest = new SimpleMessageCommand("TagListCustomFormatGetRequest", RfidAlienAlrDeviceMessages.getTagListCustomFormatGetRequestMessage());
    private final SimpleDataCommand TagListCustomFormatSetRequest = new SimpleDataCommand("TagListCustomFormatSetRequest", RfidAlienAlrDeviceMessages.getTagListCustomFormatSetRequestMessage());
    private final DataSignal TagListCustomFormatReport = new DataSignal("TagListCustomFormatReport", RfidAlienAlrDeviceMessages.getTagListCustomFormatReportMessage());
    private final CommandMeasurement TagListCustomFormat = new CommandMeasurement("TagListCustomFormat", null, null, null, this.TagListCustomFormatReport, this.TagListCustomFormatGetRequest, this.TagListCustomFormatSetRequest);
    private final SimpleMessageCommand AcquireModeGetRequest = new SimpleMessageCommand("AcquireModeGetRequest", RfidAlienAlrDeviceMessages.getAcquireModeGetRequestMessage());
    private final SimpleDataCommand AcquireModeSetRequest = new SimpleDataCommand("AcquireModeSetRequest", RfidAlienAlrDeviceMessages.getAcquireModeSetRequestMessage());
    private final DataSignal AcquireModeReport = new DataSignal("AcquireModeReport", RfidAlienAlrDeviceMessages.getAcquireModeReportMessage());
    /**
     * Starts a run of acquisition groups, ending with AcqC0Count. Each group follows the full get,
     * set, report and measurement pattern, with its own instances and no object shared between
     * groups.
     */
    private final CommandMeasurement AcquireMode = new CommandMeasurement("AcquireMode", null, null, null, this.AcquireModeReport, this.AcquireModeGetRequest, this.AcquireModeSetRequest);
    private final SimpleMessageCommand AcqCyclesGetRequest = new SimpleMessageCommand("AcqCyclesGetRequest", RfidAlienAlrDeviceMessages.getAcqCyclesGetRequestMessage());
    private final SimpleDataCommand AcqCyclesSetRequest = new SimpleDataCommand("AcqCyclesSetRequest", RfidAlienAlrDeviceMessages.getAcqCyclesSetRequestMessage());
    private final DataSignal AcqCyclesReport = new DataSignal("AcqCyclesReport", RfidAlienAlrDeviceMessages.getAcqCyclesReportMessage());
    private final CommandMeasurement AcqCycles = new CommandMeasurement("AcqCycles", null, null, null, this.AcqCyclesReport, this.AcqCyclesGetRequest, this.AcqCyclesSetRequest);
    private final SimpleMessageCommand AcqCountGetRequest = new SimpleMessageCommand("AcqCountGetRequest", RfidAlienAlrDeviceMessages.getAcqCountGetRequestMessage());
    private final SimpleDataCommand AcqCountSetRequest = new SimpleDataCommand("AcqCountSetRequest", RfidAlienAlrDeviceMessages.getAcqCountSetRequestMessage());
    private final DataSignal AcqCountReport = new DataSignal("AcqCountReport", RfidAlienAlrDeviceMessages.getAcqCountReportMessage());
    private final CommandMeasurement AcqCount = new CommandMeasurement("AcqCount", null, null, null, this.AcqCountReport, this.AcqCountGetRequest, this.AcqCountSetRequest);
    private final SimpleMessageCommand AcqEnterWakeCountGetRequest = new SimpleMessageCommand("AcqEnterWakeCountGetRequest", RfidAlienAlrDeviceMessages.getAcqEnterWakeCountGetRequestMessage());
    private final SimpleDataCommand AcqEnterWakeCountSetRequest = new SimpleDataCommand("AcqEnterWakeCountSetRequest", RfidAlienAlrDeviceMessages.getAcqEnterWakeCountSetRequestMessage());
    private final DataSignal AcqEnterWakeCountReport = new DataSignal("AcqEnterWakeCountReport", RfidAlienAlrDeviceMessages.getAcqEnterWakeCountReportMessage());
    private final CommandMeasurement AcqEnterWakeCount = new CommandMeasurement("AcqEnterWakeCount", null, null, null, this.AcqEnterWakeCountReport, this.AcqEnterWakeCountGetRequest, this.AcqEnterWakeCountSetRequest);
    private final SimpleMessageCommand AcqExitWakeCountGetRequest = new SimpleMessageCommand("AcqExitWakeCountGetRequest", RfidAlienAlrDeviceMessages.getAcqExitWakeCountGetRequestMessage());
    private final SimpleDataCommand AcqExitWakeCountSetRequest = new SimpleDataCommand("AcqExitWakeCountSetRequest", RfidAlienAlrDeviceMessages.getAcqExitWakeCountSetRequestMessage());
    private final DataSignal AcqExitWakeCountReport = new DataSignal("AcqExitWakeCountReport", RfidAlienAlrDeviceMessages.getAcqExitWakeCountReportMessage());
    private final CommandMeasurement AcqExitWakeCount = new CommandMeasurement("AcqExitWakeCount", null, null, null, this.AcqExitWakeCountReport, this.AcqExitWakeCountGetRequest, this.AcqExitWakeCountSetRequest);
    private final SimpleMessageCommand AcqSleepCountGetRequest = new SimpleMessageCommand("AcqSleepCountGetRequest", RfidAlienAlrDeviceMessages.getAcqSleepCountGetRequestMessage());
    private final SimpleDataCommand AcqSleepCountSetRequest = new SimpleDataCommand("AcqSleepCountSetRequest", RfidAlienAlrDeviceMessages.getAcqSleepCountSetRequestMessage());
    private final DataSignal AcqSleepCountReport = new DataSignal("AcqSleepCountReport", RfidAlienAlrDeviceMessages.getAcqSleepCountReportMessage());
    private final CommandMeasurement AcqSleepCount = new CommandMeasurement("AcqSleepCount", null, null, null, this.AcqSleepCountReport, this.AcqSleepCountGetRequest, this.AcqSleepCountSetRequest);
    private final SimpleMessageCommand AcqC1CyclesGetRequest = new SimpleMessageCommand("AcqC1CyclesGetRequest", RfidAlienAlrDeviceMessages.getAcqC1CyclesGetRequestMessage());
    private final SimpleDataCommand AcqC1CyclesSetRequest = new SimpleDataCommand("AcqC1CyclesSetRequest", RfidAlienAlrDeviceMessages.getAcqC1CyclesSetRequestMessage());
    private final DataSignal AcqC1CyclesReport = new DataSignal("AcqC1CyclesReport", RfidAlienAlrDeviceMessages.getAcqC1CyclesReportMessage());
    /**
     * The C1, G2 and C0 groups repeat that same pattern. Field names, name strings and getter
     * names match letter for letter, and must stay matched if a group is renamed.
     */
    private final CommandMeasurement AcqC1Cycles = new CommandMeasurement("AcqC1Cycles", null, null, null, this.AcqC1CyclesReport, this.AcqC1CyclesGetRequest, this.AcqC1CyclesSetRequest);
    private final SimpleMessageCommand AcqC1CountGetRequest = new SimpleMessageCommand("AcqC1CountGetRequest", RfidAlienAlrDeviceMessages.getAcqC1CountGetRequestMessage());
    private final SimpleDataCommand AcqC1CountSetRequest = new SimpleDataCommand("AcqC1CountSetRequest", RfidAlienAlrDeviceMessages.getAcqC1CountSetRequestMessage());
    private final DataSignal AcqC1CountReport = new DataSignal("AcqC1CountReport", RfidAlienAlrDeviceMessages.getAcqC1CountReportMessage());
    private final CommandMeasurement AcqC1Count = new CommandMeasurement("AcqC1Count", null, null, null, this.AcqC1CountReport, this.AcqC1CountGetRequest, this.AcqC1CountSetRequest);
    private final SimpleMessageCommand AcqC1EnterWakeCountGetRequest = new SimpleMessageCommand("AcqC1EnterWakeCountGetRequest", RfidAlienAlrDeviceMessages.getAcqC1EnterWakeCountGetRequestMessage());
    private final SimpleDataCommand AcqC1EnterWakeCountSetRequest = new SimpleDataCommand("AcqC1EnterWakeCountSetRequest", RfidAlienAlrDeviceMessages.getAcqC1EnterWakeCountSetRequestMessage());
    private final DataSignal AcqC1EnterWakeCountReport = new DataSignal("AcqC1EnterWakeCountReport", RfidAlienAlrDeviceMessages.getAcqC1EnterWakeCountReportMessage());
    private final CommandMeasurement AcqC1EnterWakeCount = new CommandMeasurement("AcqC1EnterWakeCount", null, null, null, this.AcqC1EnterWakeCountReport, this.AcqC1EnterWakeCountGetRequest, this.AcqC1EnterWakeCountSetRequest);
    private final SimpleMessageCommand AcqC1ExitWakeCountGetRequest = new SimpleMessageCommand("AcqC1ExitWakeCountGetRequest", RfidAlienAlrDeviceMessages.getAcqC1ExitWakeCountGetRequestMessage());
    private final SimpleDataCommand AcqC1ExitWakeCountSetRequest = new SimpleDataCommand("AcqC1ExitWakeCountSetRequest", RfidAlienAlrDeviceMessages.getAcqC1ExitWakeCountSetRequestMessage());
    private final DataSignal AcqC1ExitWakeCountReport = new DataSignal("AcqC1ExitWakeCountReport", RfidAlienAlrDeviceMessages.getAcqC1ExitWakeCountReportMessage());
    private final CommandMeasurement AcqC1ExitWakeCount = new CommandMeasurement("AcqC1ExitWakeCount", null, null, null, this.AcqC1ExitWakeCountReport, this.AcqC1ExitWakeCountGetRequest, this.AcqC1ExitWakeCountSetRequest);
    private final SimpleMessageCommand AcqC1SleepCountGetRequest = new SimpleMessageCommand("AcqC1SleepCountGetRequest", RfidAlienAlrDeviceMessages.getAcqC1SleepCountGetRequestMessage());
    private final SimpleDataCommand AcqC1SleepCountSetRequest = new SimpleDataCommand("AcqC1SleepCountSetRequest", RfidAlienAlrDeviceMessages.getAcqC1SleepCountSetRequestMessage());
    private final DataSignal AcqC1SleepCountReport = new DataSignal("AcqC1SleepCountReport", RfidAlienAlrDeviceMessages.getAcqC1SleepCountReportMessage());
    private final CommandMeasurement AcqC1SleepCount = new CommandMeasurement("AcqC1SleepCount", null, null, null, this.AcqC1SleepCountReport, this.AcqC1SleepCountGetRequest, this.AcqC1SleepCountSetRequest);
    private final SimpleMessageCommand AcqG2CyclesGetRequest = new SimpleMessageCommand("AcqG2CyclesGetRequest", RfidAlienAlrDeviceMessages.getAcqG2CyclesGetRequestMessage());
    private final SimpleDataCommand AcqG2CyclesSetRequest = new SimpleDataCommand("AcqG2CyclesSetRequest", RfidAlienAlrDeviceMessages.getAcqG2CyclesSetRequestMessage());
    private final DataSignal AcqG2CyclesReport = new DataSignal("AcqG2CyclesReport", RfidAlienAlrDeviceMessages.getAcqG2CyclesReportMessage());
    private final CommandMeasurement AcqG2Cycles = new CommandMeasurement("AcqG2Cycles", null, null, null, this.AcqG2CyclesReport, this.AcqG2CyclesGetRequest, this.AcqG2CyclesSetRequest);
    private final SimpleMessageCommand AcqG2CountGetRequest = new SimpleMessageCommand("AcqG2CountGetRequest", RfidAlienAlrDeviceMessages.getAcqG2CountGetRequestMessage());
    private final SimpleDataCommand AcqG2CountSetRequest = new SimpleDataCommand("AcqG2CountSetRequest", RfidAlienAlrDeviceMessages.getAcqG2CountSetRequestMessage());
    private final DataSignal AcqG2CountReport = new DataSignal("AcqG2CountReport", RfidAlienAlrDeviceMessages.getAcqG2CountReportMessage());
    private final CommandMeasurement AcqG2Count = new CommandMeasurement("AcqG2Count", null, null, null, this.AcqG2CountReport, this.AcqG2CountGetRequest, this.AcqG2CountSetRequest);
    private final SimpleMessageCommand AcqG2QGetRequest = new SimpleMessageCommand("AcqG2QGetRequest", RfidAlienAlrDeviceMessages.getAcqG2QGetRequestMessage());
    private final SimpleDataCommand AcqG2QSetRequest = new SimpleDataCommand("AcqG2QSetRequest", RfidAlienAlrDeviceMessages.getAcqG2QSetRequestMessage());
    private final DataSignal AcqG2QReport = new DataSignal("AcqG2QReport", RfidAlienAlrDeviceMessages.getAcqG2QReportMessage());
    /**
     * Same four-part group as the other acquisition settings, with AcqG2QReport as the report that
     * this measurement holds.
     */
    private final CommandMeasurement AcqG2Q = new CommandMeasurement("AcqG2Q", null, null, null, this.AcqG2QReport, this.AcqG2QGetRequest, this.AcqG2QSetRequest);
    private final SimpleMessageCommand AcqC0CyclesGetRequest = new SimpleMessageCommand("AcqC0CyclesGetRequest", RfidAlienAlrDeviceMessages.getAcqC0CyclesGetRequestMessage());
    private final SimpleDataCommand AcqC0CyclesSetRequest = new SimpleDataCommand("AcqC0CyclesSetRequest", RfidAlienAlrDeviceMessages.getAcqC0CyclesSetRequestMessage());
    private final DataSignal AcqC0CyclesReport = new DataSignal("AcqC0CyclesReport", RfidAlienAlrDeviceMessages.getAcqC0CyclesReportMessage());
    private final CommandMeasurement AcqC0Cycles = new CommandMeasurement("AcqC0Cycles", null, null, null, this.AcqC0CyclesReport, this.AcqC0CyclesGetRequest, this.AcqC0CyclesSetRequest);
    private final SimpleMessageCommand AcqC0CountGetRequest = new SimpleMessageCommand("AcqC0CountGetRequest", RfidAlienAlrDeviceMessages.getAcqC0CountGetRequestMessage());
    private final SimpleDataCommand AcqC0CountSetRequest = new SimpleDataCommand("AcqC0CountSetRequest", RfidAlienAlrDeviceMessages.getAcqC0CountSetRequestMessage());
    private final DataSignal AcqC0CountReport = new DataSignal("AcqC0CountReport", RfidAlienAlrDeviceMessages.getAcqC0CountReportMessage());
    private final CommandMeasurement AcqC0Count = new CommandMeasurement("AcqC0Count", null, null, null, this.AcqC0CountReport, this.AcqC0CountGetRequest, this.AcqC0CountSetRequest);
    private final SimpleMessageCommand TagTypeGetRequest = new SimpleMessageCommand("TagTypeGetRequest", RfidAlienAlrDeviceMessages.getTagTypeGetRequestMessage());
    private final SimpleDataCommand TagTypeSetRequest = new SimpleDataCommand("TagTypeSetRequest", RfidAlienAlrDeviceMessages.getTagTypeSetRequestMessage());
    private final DataSignal TagTypeReport = new DataSignal("TagTypeReport", RfidAlienAlrDeviceMessages.getTagTypeReportMessage());
    private final CommandMeasurement TagType = new CommandMeasurement("TagType", null, null, null, this.TagTypeReport, this.TagTypeGetRequest, this.TagTypeSetRequest);
    private final SimpleMessageCommand MaskGetRequest = new SimpleMessageCommand("MaskGetRequest", RfidAlienAlrDeviceMessages.getMaskGetRequestMessage());
    private final SimpleDataCommand MaskSetRequest = new SimpleDataCommand("MaskSetRequest", RfidAlienAlrDeviceMessages.getMaskSetRequestMessage());
    private final DataSignal MaskReport = new DataSignal("MaskReport", RfidAlienAlrDeviceMessages.getMaskReportMessage());
    /**
     * Standard group. Its get, set and report fields are each referred to once here and once in
     * initialize.
     */
    private final CommandMeasurement Mask = new CommandMeasurement("Mask", null, null, null, this.MaskReport, this.MaskGetRequest, this.MaskSetRequest);
    private final SimpleMessageCommand AutoModeGetRequest = new SimpleMessageCommand("AutoModeGetRequest", RfidAlienAlrDeviceMessages.getAutoModeGetRequestMessage());
    private final SimpleDataCommand AutoModeSetRequest = new SimpleDataCommand("AutoModeSetRequest", RfidAlienAlrDeviceMessages.getAutoModeSetRequestMessage());
    private final DataSignal AutoModeReport = new DataSignal("AutoModeReport", RfidAlienAlrDeviceMessages.getAutoModeReportMessage());
    /**
     * AutoMode is writable through AutoModeSetRequest. AutoModeStatus further down is read-only.
     * AutoModeResetRequest and AutoModeTriggerNowRequest are standalone message commands, and no
     * measurement holds either of them.
     */
    private final CommandMeasurement AutoMode = new CommandMeasurement("AutoMode", null, null, null, this.AutoModeReport, this.AutoModeGetRequest, this.AutoModeSetRequest);
    private final SimpleMessageCommand AutoWaitOutputGetRequest = new SimpleMessageCommand("AutoWaitOutputGetRequest", RfidAlienAlrDeviceMessages.getAutoWaitOutputGetRequestMessage());
    private final SimpleDataCommand AutoWaitOutputSetRequest = new SimpleDataCommand("AutoWaitOutputSetRequest", RfidAlienAlrDeviceMessages.getAutoWaitOutputSetRequestMessage());
    private final DataSignal AutoWaitOutputReport = new DataSignal("AutoWaitOutputReport", RfidAlienAlrDeviceMessages.getAutoWaitOutputReportMessage());
    private final CommandMeasurement AutoWaitOutput = new CommandMeasurement("AutoWaitOutput", null, null, null, this.AutoWaitOutputReport, this.AutoWaitOutputGetRequest, this.AutoWaitOutputSetRequest);
    private final SimpleMessageCommand AutoStartTriggerGetRequest = new SimpleMessageCommand("AutoStartTriggerGetRequest", RfidAlienAlrDeviceMessages.getAutoStartTriggerGetRequestMessage());
    private final SimpleDataCommand AutoStartTriggerSetRequest = new SimpleDataCommand("AutoStartTriggerSetRequest", RfidAlienAlrDeviceMessages.getAutoStartTriggerSetRequestMessage());
    private final DataSignal AutoStartTriggerReport = new DataSignal("AutoStartTriggerReport", RfidAlienAlrDeviceMessages.getAutoStartTriggerReportMessage());
    private final CommandMeasurement AutoStartTrigger = new CommandMeasurement("AutoStartTrigger", null, null, null, this.AutoStartTriggerReport, this.AutoStartTriggerGetRequest, this.AutoStartTriggerSetRequest);
    private final SimpleMessageCommand AutoWorkOutputGetRequest = new SimpleMessageCommand("AutoWorkOutputGetRequest", RfidAlienAlrDeviceMessages.getAutoWorkOutputGetRequestMessage());
    private final SimpleDataCommand AutoWorkOutputSetRequest = new SimpleDataCommand("AutoWorkOutputSetRequest", RfidAlienAlrDeviceMessages.getAutoWorkOutputSetRequestMessage());
    private final DataSignal AutoWorkOutputReport = new DataSignal("AutoWorkOutputReport", RfidAlienAlrDeviceMessages.getAutoWorkOutputReportMessage());
    private final CommandMeasurement AutoWorkOutput = new CommandMeasurement("AutoWorkOutput", null, null, null, this.AutoWorkOutputReport, this.AutoWorkOutputGetRequest, this.AutoWorkOutputSetRequest);
    private final SimpleMessageCommand AutoActionGetRequest = new SimpleMessageCommand("AutoActionGetRequest", RfidAlienAlrDeviceMessages.getAutoActionGetRequestMessage());
    private final SimpleDataCommand AutoActionSetRequest = new SimpleDataCommand("AutoActionSetRequest", RfidAlienAlrDeviceMessages.getAutoActionSetRequestMessage());
    private final DataSignal AutoActionReport = new DataSignal("AutoActionReport", RfidAlienAlrDeviceMessages.getAutoActionReportMessage());
    private final CommandMeasurement AutoAction = new CommandMeasurement("AutoAction", null, null, null, this.AutoActionReport, this.AutoActionGetRequest, this.AutoActionSetRequest);
    private final SimpleMessageCommand AutoStopTriggerGetRequest = new SimpleMessageCommand("AutoStopTriggerGetRequest", RfidAlienAlrDeviceMessages.getAutoStopTriggerGetRequestMessage());
    private final SimpleDataCommand AutoStopTriggerSetRequest = new SimpleDataCommand("AutoStopTriggerSetRequest", RfidAlienAlrDeviceMessages.getAutoStopTriggerSetRequestMessage());
    private final DataSignal AutoStopTriggerReport = new DataSignal("AutoStopTriggerReport", RfidAlienAlrDeviceMessages.getAutoStopTriggerReportMessage());
    /**
     * The auto mode settings from AutoWaitOutput through AutoFalsePause each form a complete
     * group. None of them refers to the AutoMode measurement or its commands.
     */
    private final CommandMeasurement AutoStopTrigger = new CommandMeasurement("AutoStopTrigger", null, null, null, this.AutoStopTriggerReport, this.AutoStopTriggerGetRequest, this.AutoStopTriggerSetRequest);
    private final SimpleMessageCommand AutoStopTimerGetRequest = new SimpleMessageCommand("AutoStopTimerGetRequest", RfidAlienAlrDeviceMessages.getAutoStopTimerGetRequestMessage());
    private final SimpleDataCommand AutoStopTimerSetRequest = new SimpleDataCommand("AutoStopTimerSetRequest", RfidAlienAlrDeviceMessages.getAutoStopTimerSetRequestMessage());
    private final DataSignal AutoStopTimerReport = new DataSignal("AutoStopTimerReport", RfidAlienAlrDeviceMessages.getAutoStopTimerReportMessage());
    private final CommandMeasurement AutoStopTimer = new CommandMeasurement("AutoStopTimer", null, null, null, this.AutoStopTimerReport, this.AutoStopTimerGetRequest, this.AutoStopTimerSetRequest);
    private final SimpleMessageCommand AutoTrueOutputGetRequest = new SimpleMessageCommand("AutoTrueOutputGetRequest", RfidAlienAlrDeviceMessages.getAutoTrueOutputGetRequestMessage());
    private final SimpleDataCommand AutoTrueOutputSetRequest = new SimpleDataCommand("AutoTrueOutputSetRequest", RfidAlienAlrDeviceMessages.getAutoTrueOutputSetRequestMessage());
    private final DataSignal AutoTrueOutputReport = new DataSignal("AutoTrueOutputReport", RfidAlienAlrDeviceMessages.getAutoTrueOutputReportMessage());
    private final CommandMeasurement AutoTrueOutput = new CommandMeasurement("AutoTrueOutput", null, null, null, this.AutoTrueOutputReport, this.AutoTrueOutputGetRequest, this.AutoTrueOutputSetRequest);
    private final SimpleMessageCommand AutoTruePauseGetRequest = new SimpleMessageCommand("AutoTruePauseGetRequest", RfidAlienAlrDeviceMessages.getAutoTruePauseGetRequestMessage());
    private final SimpleDataCommand AutoTruePauseSetRequest = new SimpleDataCommand("AutoTruePauseSetRequest", RfidAlienAlrDeviceMessages.getAutoTruePauseSetRequestMessage());
    private final DataSignal AutoTruePauseReport = new DataSignal("AutoTruePauseReport", RfidAlienAlrDeviceMessages.getAutoTruePauseReportMessage());
    private final CommandMeasurement AutoTruePause = new CommandMeasurement("AutoTruePause", null, null, null, this.AutoTruePauseReport, this.AutoTruePauseGetRequest, this.AutoTruePauseSetRequest);
    private final SimpleMessageCommand AutoFalseOutputGetRequest = new SimpleMessageCommand("AutoFalseOutputGetRequest", RfidAlienAlrDeviceMessages.getAutoFalseOutputGetRequestMessage());
    private final SimpleDataCommand AutoFalseOutputSetRequest = new SimpleDataCommand("AutoFalseOutputSetRequest", RfidAlienAlrDeviceMessages.getAutoFalseOutputSetRequestMessage());
    private final DataSignal AutoFalseOutputReport = new DataSignal("AutoFalseOutputReport", RfidAlienAlrDeviceMessages.getAutoFalseOutputReportMessage());
    private final CommandMeasurement AutoFalseOutput = new CommandMeasurement("AutoFalseOutput", null, null, null, this.AutoFalseOutputReport, this.AutoFalseOutputGetRequest, this.AutoFalseOutputSetRequest);
    private final SimpleMessageCommand AutoFalsePauseGetRequest = new SimpleMessageCommand("AutoFalsePauseGetRequest", RfidAlienAlrDeviceMessages.getAutoFalsePauseGetRequestMessage());
    private final SimpleDataCommand AutoFalsePauseSetRequest = new SimpleDataCommand("AutoFalsePauseSetRequest", RfidAlienAlrDeviceMessages.getAutoFalsePauseSetRequestMessage());
    private final DataSignal AutoFalsePauseReport = new DataSignal("AutoFalsePauseReport", RfidAlienAlrDeviceMessages.getAutoFalsePauseReportMessage());
    private final CommandMeasurement AutoFalsePause = new CommandMeasurement("AutoFalsePause", null, null, null, this.AutoFalsePauseReport, this.AutoFalsePauseGetRequest, this.AutoFalsePauseSetRequest);
    private final SimpleMessageCommand AutoModeStatusGetRequest = new SimpleMessageCommand("AutoModeStatusGetRequest", RfidAlienAlrDeviceMessages.getAutoModeStatusGetRequestMessage());
    private final DataSignal AutoModeStatusReport = new DataSignal("AutoModeStatusReport", RfidAlienAlrDeviceMessages.getAutoModeStatusReportMessage());
    /**
     * Its seventh argument is null, so no set command can be reached through this measurement. It
     * shares no command object with AutoMode.
     */
    private final CommandMeasurement AutoModeStatus = new CommandMeasurement("AutoModeStatus", null, null, null, this.AutoModeStatusReport, this.AutoModeStatusGetRequest, null);
    private final SimpleMessageCommand NotifyModeGetRequest = new SimpleMessageCommand("NotifyModeGetRequest", RfidAlienAlrDeviceMessages.getNotifyModeGetRequestMessage());
    private final SimpleDataCommand NotifyModeSetRequest = new SimpleDataCommand("NotifyModeSetRequest", RfidAlienAlrDeviceMessages.getNotifyModeSetRequestMessage());
    private final DataSignal NotifyModeReport = new DataSignal("NotifyModeReport", RfidAlienAlrDeviceMessages.getNotifyModeReportMessage());
    /**
     * Begins the notify settings, which run through NotifyKeepAliveTime. NotifyRetryCount and
     * NotifyRetryPause are declared much later, after the upgrade groups, and are still
     * independent groups.
     */
    private final CommandMeasurement NotifyMode = new CommandMeasurement("NotifyMode", null, null, null, this.NotifyModeReport, this.NotifyModeGetRequest, this.NotifyModeSetRequest);
    private final SimpleMessageCommand NotifyFormatGetRequest = new SimpleMessageCommand("NotifyFormatGetRequest", RfidAlienAlrDeviceMessages.getNotifyFormatGetRequestMessage());
    private final SimpleDataCommand NotifyFormatSetRequest = new SimpleDataCommand("NotifyFormatSetRequest", RfidAlienAlrDeviceMessages.getNotifyFormatSetRequestMessage());
    private final DataSignal NotifyFormatReport = new DataSignal("NotifyFormatReport", RfidAlienAlrDeviceMessages.getNotifyFormatReportMessage());
    private final CommandMeasurement NotifyFormat = new CommandMeasurement("NotifyFormat", null, null, null, this.NotifyFormatReport, this.NotifyFormatGetRequest, this.NotifyFormatSetRequest);
    private final SimpleMessageCommand NotifyAddressGetRequest = new SimpleMessageCommand("NotifyAddressGetRequest", RfidAlienAlrDeviceMessages.getNotifyAddressGetRequestMessage());
    private final SimpleDataCommand NotifyAddressSetRequest = new SimpleDataCommand("NotifyAddressSetRequest", RfidAlienAlrDeviceMessages.getNotifyAddressSetRequestMessage());
    private final DataSignal NotifyAddressReport = new DataSignal("NotifyAddressReport", RfidAlienAlrDeviceMessages.getNotifyAddressReportMessage());
    private final CommandMeasurement NotifyAddress = new CommandMeasurement("NotifyAddress", null, null, null, this.NotifyAddressReport, this.NotifyAddressGetRequest, this.NotifyAddressSetRequest);
    private final SimpleMessageCommand NotifyTimeGetRequest = new SimpleMessageCommand("NotifyTimeGetRequest", RfidAlienAlrDeviceMessages.getNotifyTimeGetRequestMessage());
    private final SimpleDataCommand NotifyTimeSetRequest = new SimpleDataCommand("NotifyTimeSetRequest", RfidAlienAlrDeviceMessages.getNotifyTimeSetRequestMessage());
    private final DataSignal NotifyTimeReport = new DataSignal("NotifyTimeReport", RfidAlienAlrDeviceMessages.getNotifyTimeReportMessage());
    private final CommandMeasurement NotifyTime = new CommandMeasurement("NotifyTime", null, null, null, this.NotifyTimeReport, this.NotifyTimeGetRequest, this.NotifyTimeSetRequest);
    private final SimpleMessageCommand NotifyTriggerGetRequest = new SimpleMessageCommand("NotifyTriggerGetRequest", RfidAlienAlrDeviceMessages.getNotifyTriggerGetRequestMessage());
    private final SimpleDataCommand NotifyTriggerSetRequest = new SimpleDataCommand("NotifyTriggerSetRequest", RfidAlienAlrDeviceMessages.getNotifyTriggerSetRequestMessage());
    private final DataSignal NotifyTriggerReport = new DataSignal("NotifyTriggerReport", RfidAlienAlrDeviceMessages.getNotifyTriggerReportMessage());
    private final CommandMeasurement NotifyTrigger = new CommandMeasurement("NotifyTrigger", null, null, null, this.NotifyTriggerReport, this.NotifyTriggerGetRequest, this.NotifyTriggerSetRequest);
    private final SimpleMessageCommand NotifyKeepAliveTimeGetRequest = new SimpleMessageCommand("NotifyKeepAliveTimeGetRequest", RfidAlienAlrDeviceMessages.getNotifyKeepAliveTimeGetRequestMessage());
    private final SimpleDataCommand NotifyKeepAliveTimeSetRequest = new SimpleDataCommand("NotifyKeepAliveTimeSetRequest", RfidAlienAlrDeviceMessages.getNotifyKeepAliveTimeSetRequestMessage());
    private final DataSignal NotifyKeepAliveTimeReport = new DataSignal("NotifyKeepAliveTimeReport", RfidAlienAlrDeviceMessages.getNotifyKeepAliveTimeReportMessage());
    private final CommandMeasurement NotifyKeepAliveTime = new CommandMeasurement("NotifyKeepAliveTime", null, null, null, this.NotifyKeepAliveTimeReport, this.NotifyKeepAliveTimeGetRequest, this.NotifyKeepAliveTimeSetRequest);
    private final SimpleMessageCommand MailServerGetRequest = new SimpleMessageCommand("MailServerGetRequest", RfidAlienAlrDeviceMessages.getMailServerGetRequestMessage());
    private final SimpleDataCommand MailServerSetRequest = new SimpleDataCommand("MailServerSetRequest", RfidAlienAlrDeviceMessages.getMailServerSetRequestMessage());
    private final DataSignal MailServerReport = new DataSignal("MailServerReport", RfidAlienAlrDeviceMessages.getMailServerReportMessage());
    /**
     * MailServer and MailFrom complete this block of writable settings. The standalone commands
     * follow them.
     */
    private final CommandMeasurement MailServer = new CommandMeasurement("MailServer", null, null, null, this.MailServerReport, this.MailServerGetRequest, this.MailServerSetRequest);
    private final SimpleMessageCommand MailFromGetRequest = new SimpleMessageCommand("MailFromGetRequest", RfidAlienAlrDeviceMessages.getMailFromGetRequestMessage());
    private final SimpleDataCommand MailFromSetRequest = new SimpleDataCommand("MailFromSetRequest", RfidAlienAlrDeviceMessages.getMailFromSetRequestMessage());
    private final DataSignal MailFromReport = new DataSignal("MailFromReport", RfidAlienAlrDeviceMessages.getMailFromReportMessage());
    private final CommandMeasurement MailFrom = new CommandMeasurement("MailFrom", null, null, null, this.MailFromReport, this.MailFromGetRequest, this.MailFromSetRequest);
    /**
     * From RepeatRequest to NotifyNowRequest, eleven plain message commands are declared without a
     * report signal or a measurement. Apart from their put calls, nothing in the class refers to
     * them, so no reply they draw is tied to a measurement here.
     */
    private final SimpleMessageCommand RepeatRequest = new SimpleMessageCommand("RepeatRequest", RfidAlienAlrDeviceMessages.getRepeatRequestMessage());
    private final SimpleMessageCommand QuitRequest = new SimpleMessageCommand("QuitRequest", RfidAlienAlrDeviceMessages.getQuitRequestMessage());
    private final SimpleMessageCommand RebootRequest = new SimpleMessageCommand("RebootRequest", RfidAlienAlrDeviceMessages.getRebootRequestMessage());
    private final SimpleMessageCommand FactorySettingsRequest = new SimpleMessageCommand("FactorySettingsRequest", RfidAlienAlrDeviceMessages.getFactorySettingsRequestMessage());
    private final SimpleMessageCommand SaveRequest = new SimpleMessageCommand("SaveRequest", RfidAlienAlrDeviceMessages.getSaveRequestMessage());
    private final SimpleMessageCommand ClearTagListRequest = new SimpleMessageCommand("ClearTagListRequest", RfidAlienAlrDeviceMessages.getClearTagListRequestMessage());
    private final SimpleMessageCommand WakeRequest = new SimpleMessageCommand("WakeRequest", RfidAlienAlrDeviceMessages.getWakeRequestMessage());
    private final SimpleMessageCommand SleepRequest = new SimpleMessageCommand("SleepRequest", RfidAlienAlrDeviceMessages.getSleepRequestMessage());
    private final SimpleMessageCommand AutoModeResetRequest = new SimpleMessageCommand("AutoModeResetRequest", RfidAlienAlrDeviceMessages.getAutoModeResetRequestMessage());
    private final SimpleMessageCommand AutoModeTriggerNowRequest = new SimpleMessageCommand("AutoModeTriggerNowRequest", RfidAlienAlrDeviceMessages.getAutoModeTriggerNowRequestMessage());
    private final SimpleMessageCommand NotifyNowRequest = new SimpleMessageCommand("NotifyNowRequest", RfidAlienAlrDeviceMessages.getNotifyNowRequestMessage());
    /**
     * This one instance is reused by six holders: the TagList measurement, the four TagReadAntenna
     * composites and TagMapRaw. Replacing or changing it affects all of them together.
     */
    private final SimpleMessageCommand TagListGetRequest = new SimpleMessageCommand("TagListGetRequest", RfidAlienAlrDeviceMessages.getTagListGetRequestMessage());
    private final DataSignal TagListReport = new DataSignal("TagListReport", RfidAlienAlrDeviceMessages.getTagListReportMessage());
    /**
     * Read-only measurement that pairs the shared tag list request with TagListReport. It has no
     * set command.
     */
    private final CommandMeasurement TagList = new CommandMeasurement("TagList", null, null, null, this.TagListReport, this.TagListGetRequest, null);
    /**
     * Built as a SimpleMessageCommand with a fixed message, even though its name says Set, so it
     * carries no caller-supplied data. Its only holder is the composite on the next line.
     */
    private final SimpleMessageCommand Antenna0SetRequest = new SimpleMessageCommand("Antenna0SetRequest", RfidAlienAlrDeviceMessages.getAntenna0SetRequestMessage());
    /**
     * Commands composite whose array lists the antenna set request first and the shared tag list
     * request second. The array is the only place that order is stated. Both members must be
     * declared above this line, or the composite receives nulls.
     */
    private final Commands TagReadAntenna0Request = new Commands("TagReadAntenna0Request", new CommandService[]{this.Antenna0SetRequest, this.TagListGetRequest});
    private final DataSignal TagMapAntenna0RawReport = new DataSignal("TagMapAntenna0RawReport", RfidAlienAlrDeviceMessages.getTagMapAntenna0RawReportMessage());
    /**
     * The sixth argument here is a Commands composite, where other measurements pass a
     * SimpleMessageCommand, so that parameter's declared type must accept both. The measurement
     * pairs the composite with an antenna-specific report and no set command.
     */
    private final CommandMeasurement TagMapAntenna0Raw = new CommandMeasurement("TagMapAntenna0Raw", null, null, null, this.TagMapAntenna0RawReport, this.TagReadAntenna0Request, null);
    private final SimpleMessageCommand Antenna1SetRequest = new SimpleMessageCommand("Antenna1SetRequest", RfidAlienAlrDeviceMessages.getAntenna1SetRequestMessage());
    /**
     * Same layout as antenna 0, with Antenna1SetRequest first. Each antenna gets its own set
     * request, composite, report and measurement, while the tag list request inside is the one
     * shared instance.
     */
    private final Commands TagReadAntenna1Request = new Commands("TagReadAntenna1Request", new CommandService[]{this.Antenna1SetRequest, this.TagListGetRequest});
    private final DataSignal TagMapAntenna1RawReport = new DataSignal("TagMapAntenna1RawReport", RfidAlienAlrDeviceMessages.getTagMapAntenna1RawReportMessage());
    private final CommandMeasurement TagMapAntenna1Raw = new CommandMeasurement("TagMapAntenna1Raw", null, null, null, this.TagMapAntenna1RawReport, this.TagReadAntenna1Request, null);
    private final SimpleMessageCommand Antenna2SetRequest = new SimpleMessageCommand("Antenna2SetRequest", RfidAlienAlrDeviceMessages.getAntenna2SetRequestMessage());
    /**
     * Antenna 2 group, built exactly as antennas 0 and 1.
     */
    private final Commands TagReadAntenna2Request = new Commands("TagReadAntenna2Request", new CommandService[]{this.Antenna2SetRequest, this.TagListGetRequest});
    private final DataSignal TagMapAntenna2RawReport = new DataSignal("TagMapAntenna2RawReport", RfidAlienAlrDeviceMessages.getTagMapAntenna2RawReportMessage());
    private final CommandMeasurement TagMapAntenna2Raw = new CommandMeasurement("TagMapAntenna2Raw", null, null, null, this.TagMapAntenna2RawReport, this.TagReadAntenna2Request, null);
    private final SimpleMessageCommand Antenna3SetRequest = new SimpleMessageCommand("Antenna3SetRequest", RfidAlienAlrDeviceMessages.getAntenna3SetRequestMessage());
    /**
     * Antenna 3 group, the last of the four per-antenna composites.
     */
    private final Commands TagReadAntenna3Request = new Commands("TagReadAntenna3Request", new CommandService[]{this.Antenna3SetRequest, this.TagListGetRequest});
    private final DataSignal TagMapAntenna3RawReport = new DataSignal("TagMapAntenna3RawReport", RfidAlienAlrDeviceMessages.getTagMapAntenna3RawReportMessage());
    private final CommandMeasurement TagMapAntenna3Raw = new CommandMeasurement("TagMapAntenna3Raw", null, null, null, this.TagMapAntenna3RawReport, this.TagReadAntenna3Request, null);
    /**
     * Unlike the four antenna reports, this signal takes its message from getTagMapReportMessage,
     * a getter without Raw in its name, even though the field is named TagMapRawReport.
     */
    private final DataSignal TagMapRawReport = new DataSignal("TagMapRawReport", RfidAlienAlrDeviceMessages.getTagMapReportMessage());
    /**
     * Holds TagListGetRequest directly rather than a composite, so no antenna selection is part of
     * it. It shares that request with TagList but pairs it with a different report signal.
     */
    private final CommandMeasurement TagMapRaw = new CommandMeasurement("TagMapRaw", null, null, null, this.TagMapRawReport, this.TagListGetRequest, null);
    private final SimpleMessageCommand ProgAntennaGetRequest = new SimpleMessageCommand("ProgAntennaGetRequest", RfidAlienAlrDeviceMessages.getProgAntennaGetRequestMessage());
    private final SimpleDataCommand ProgAntennaSetRequest = new SimpleDataCommand("ProgAntennaSetRequest", RfidAlienAlrDeviceMessages.getProgAntennaSetRequestMessage());
    private final DataSignal ProgAntennaReport = new DataSignal("ProgAntennaReport", RfidAlienAlrDeviceMessages.getProgAntennaReportMessage());
    /**
     * Starts the programming settings, ProgAntenna through ProgPassCode. Each of them is a full
     * writable group.
     */
    private final CommandMeasurement ProgAntenna = new CommandMeasurement("ProgAntenna", null, null, null, this.ProgAntennaReport, this.ProgAntennaGetRequest, this.ProgAntennaSetRequest);
    private final SimpleMessageCommand ProgReadAttemptsGetRequest = new SimpleMessageCommand("ProgReadAttemptsGetRequest", RfidAlienAlrDeviceMessages.getProgReadAttemptsGetRequestMessage());
    private final SimpleDataCommand ProgReadAttemptsSetRequest = new SimpleDataCommand("ProgReadAttemptsSetRequest", RfidAlienAlrDeviceMessages.getProgReadAttemptsSetRequestMessage());
    private final DataSignal ProgReadAttemptsReport = new DataSignal("ProgReadAttemptsReport", RfidAlienAlrDeviceMessages.getProgReadAttemptsReportMessage());
    private final CommandMeasurement ProgReadAttempts = new CommandMeasurement("ProgReadAttempts", null, null, null, this.ProgReadAttemptsReport, this.ProgReadAttemptsGetRequest, this.ProgReadAttemptsSetRequest);
    private final SimpleMessageCommand ProgEraseAttemptsGetRequest = new SimpleMessageCommand("ProgEraseAttemptsGetRequest", RfidAlienAlrDeviceMessages.getProgEraseAttemptsGetRequestMessage());
    private final SimpleDataCommand ProgEraseAttemptsSetRequest = new SimpleDataCommand("ProgEraseAttemptsSetRequest", RfidAlienAlrDeviceMessages.getProgEraseAttemptsSetRequestMessage());
    private final DataSignal ProgEraseAttemptsReport = new DataSignal("ProgEraseAttemptsReport", RfidAlienAlrDeviceMessages.getProgEraseAttemptsReportMessage());
    private final CommandMeasurement ProgEraseAttempts = new CommandMeasurement("ProgEraseAttempts", null, null, null, this.ProgEraseAttemptsReport, this.ProgEraseAttemptsGetRequest, this.ProgEraseAttemptsSetRequest);
    private final SimpleMessageCommand ProgAttemptsGetRequest = new SimpleMessageCommand("ProgAttemptsGetRequest", RfidAlienAlrDeviceMessages.getProgAttemptsGetRequestMessage());
    private final SimpleDataCommand ProgAttemptsSetRequest = new SimpleDataCommand("ProgAttemptsSetRequest", RfidAlienAlrDeviceMessages.getProgAttemptsSetRequestMessage());
    private final DataSignal ProgAttemptsReport = new DataSignal("ProgAttemptsReport", RfidAlienAlrDeviceMessages.getProgAttemptsReportMessage());
    private final CommandMeasurement ProgAttempts = new CommandMeasurement("ProgAttempts", null, null, null, this.ProgAttemptsReport, this.ProgAttemptsGetRequest, this.ProgAttemptsSetRequest);
    private final SimpleMessageCommand ProgramIDGetRequest = new SimpleMessageCommand("ProgramIDGetRequest", RfidAlienAlrDeviceMessages.getProgramIDGetRequestMessage());
    private final SimpleDataCommand ProgramIDSetRequest = new SimpleDataCommand("ProgramIDSetRequest", RfidAlienAlrDeviceMessages.getProgramIDSetRequestMessage());
    private final DataSignal ProgramIDReport = new DataSignal("ProgramIDReport", RfidAlienAlrDeviceMessages.getProgramIDReportMessage());
    private final CommandMeasurement ProgramID = new CommandMeasurement("ProgramID", null, null, null, this.ProgramIDReport, this.ProgramIDGetRequest, this.ProgramIDSetRequest);
    private final SimpleMessageCommand ProgPassCodeGetRequest = new SimpleMessageCommand("ProgPassCodeGetRequest", RfidAlienAlrDeviceMessages.getProgPassCodeGetRequestMessage());
    private final SimpleDataCommand ProgPassCodeSetRequest = new SimpleDataCommand("ProgPassCodeSetRequest", RfidAlienAlrDeviceMessages.getProgPassCodeSetRequestMessage());
    private final DataSignal ProgPassCodeReport = new DataSignal("ProgPassCodeReport", RfidAlienAlrDeviceMessages.getProgPassCodeReportMessage());
    private final CommandMeasurement ProgPassCode = new CommandMeasurement("ProgPassCode", null, null, null, this.ProgPassCodeReport, this.ProgPassCodeGetRequest, this.ProgPassCodeSetRequest);
    private final SimpleMessageCommand VerifyTagGetRequest = new SimpleMessageCommand("VerifyTagGetRequest", RfidAlienAlrDeviceMessages.getVerifyTagGetRequestMessage());
    private final DataSignal VerifyTagReport = new DataSignal("VerifyTagReport", RfidAlienAlrDeviceMessages.getVerifyTagReportMessage());
    /**
     * Read-only: VerifyTagGetRequest and VerifyTagReport are the only parts. It is the one
     * tag-operation group built as a CommandMeasurement.
     */
    private final CommandMeasurement VerifyTag = new CommandMeasurement("VerifyTag", null, null, null, this.VerifyTagReport, this.VerifyTagGetRequest, null);
    /**
     * A SimpleDataCommand that is not a set request. No measurement or composite holds it.
     */
    private final SimpleDataCommand ProgramTagRequest = new SimpleDataCommand("ProgramTagRequest", RfidAlienAlrDeviceMessages.getProgramTagRequestMessage());
    private final DataSignal ProgramTagReport = new DataSignal("ProgramTagReport", RfidAlienAlrDeviceMessages.getProgramTagReportMessage());
    /**
     * SignalMeasurement takes only the name, three nulls and the report, with no command.
     * ProgramTagRequest above is therefore not reachable through this measurement and is referred
     * to only by its own put call.
     */
    private final SignalMeasurement ProgramTag = new SignalMeasurement("ProgramTag", null, null, null, this.ProgramTagReport);
    private final SimpleMessageCommand EraseTagRequest = new SimpleMessageCommand("EraseTagRequest", RfidAlienAlrDeviceMessages.getEraseTagRequestMessage());
    private final DataSignal EraseTagReport = new DataSignal("EraseTagReport", RfidAlienAlrDeviceMessages.getEraseTagReportMessage());
    /**
     * EraseTag repeats that split: a message command declared beside a SignalMeasurement that
     * holds only the report.
     */
    private final SignalMeasurement EraseTag = new SignalMeasurement("EraseTag", null, null, null, this.EraseTagReport);
    private final SimpleMessageCommand LockTagRequest = new SimpleMessageCommand("LockTagRequest", RfidAlienAlrDeviceMessages.getLockTagRequestMessage());
    private final DataSignal LockTagReport = new DataSignal("LockTagReport", RfidAlienAlrDeviceMessages.getLockTagReportMessage());
    /**
     * LockTag follows the same split between request and report-only measurement.
     */
    private final SignalMeasurement LockTag = new SignalMeasurement("LockTag", null, null, null, this.LockTagReport);
    private final SimpleMessageCommand KillTagRequest = new SimpleMessageCommand("KillTagRequest", RfidAlienAlrDeviceMessages.getKillTagRequestMessage());
    private final DataSignal KillTagReport = new DataSignal("KillTagReport", RfidAlienAlrDeviceMessages.getKillTagReportMessage());
    /**
     * KillTag follows it too. The request on the line above is referred to only by its put call.
     */
    private final SignalMeasurement KillTag = new SignalMeasurement("KillTag", null, null, null, this.KillTagReport);
    private final SimpleMessageCommand UpgradeIPAddressGetRequest = new SimpleMessageCommand("UpgradeIPAddressGetRequest", RfidAlienAlrDeviceMessages.getUpgradeIPAddressGetRequestMessage());
    private final SimpleDataCommand UpgradeIPAddressSetRequest = new SimpleDataCommand("UpgradeIPAddressSetRequest", RfidAlienAlrDeviceMessages.getUpgradeIPAddressSetRequestMessage());
    private final DataSignal UpgradeIPAddressReport = new DataSignal("UpgradeIPAddressReport", RfidAlienAlrDeviceMessages.getUpgradeIPAddressReportMessage());
    /**
     * Starts the upgrade settings. The upgrade address and upgrade port are separate groups, each
     * with its own set command.
     */
    private final CommandMeasurement UpgradeIPAddress = new CommandMeasurement("UpgradeIPAddress", null, null, null, this.UpgradeIPAddressReport, this.UpgradeIPAddressGetRequest, this.UpgradeIPAddressSetRequest);
    private final SimpleMessageCommand UpgradePortGetRequest = new SimpleMessageCommand("UpgradePortGetRequest", RfidAlienAlrDeviceMessages.getUpgradePortGetRequestMessage());
    private final SimpleDataCommand UpgradePortSetRequest = new SimpleDataCommand("UpgradePortSetRequest", RfidAlienAlrDeviceMessages.getUpgradePortSetRequestMessage());
    private final DataSignal UpgradePortReport = new DataSignal("UpgradePortReport", RfidAlienAlrDeviceMessages.getUpgradePortReportMessage());
    private final CommandMeasurement UpgradePort = new CommandMeasurement("UpgradePort", null, null, null, this.UpgradePortReport, this.UpgradePortGetRequest, this.UpgradePortSetRequest);
    private final SimpleMessageCommand NetworkUpgradeGetRequest = new SimpleMessageCommand("NetworkUpgradeGetRequest", RfidAlienAlrDeviceMessages.getNetworkUpgradeGetRequestMessage());
    private final SimpleDataCommand NetworkUpgradeSetRequest = new SimpleDataCommand("NetworkUpgradeSetRequest", RfidAlienAlrDeviceMessages.getNetworkUpgradeSetRequestMessage());
    private final DataSignal NetworkUpgradeReport = new DataSignal("NetworkUpgradeReport", RfidAlienAlrDeviceMessages.getNetworkUpgradeReportMessage());
    /**
     * NetworkUpgrade is a full writable group like the two before it.
     */
    private final CommandMeasurement NetworkUpgrade = new CommandMeasurement("NetworkUpgrade", null, null, null, this.NetworkUpgradeReport, this.NetworkUpgradeGetRequest, this.NetworkUpgradeSetRequest);
    private final SimpleMessageCommand NotifyRetryCountGetRequest = new SimpleMessageCommand("NotifyRetryCountGetRequest", RfidAlienAlrDeviceMessages.getNotifyRetryCountGetRequestMessage());
    private final SimpleDataCommand NotifyRetryCountSetRequest = new SimpleDataCommand("NotifyRetryCountSetRequest", RfidAlienAlrDeviceMessages.getNotifyRetryCountSetRequestMessage());
    private final DataSignal NotifyRetryCountReport = new DataSignal("NotifyRetryCountReport", RfidAlienAlrDeviceMessages.getNotifyRetryCountReportMessage());
    /**
     * Declared here, apart from the other notify groups. Declaration position matters only for the
     * fields each line refers to, and this group refers only to its own three fields.
     */
    private final CommandMeasurement NotifyRetryCount = new CommandMeasurement("NotifyRetryCount", null, null, null, this.NotifyRetryCountReport, this.NotifyRetryCountGetRequest, this.NotifyRetryCountSetRequest);
    private final SimpleMessageCommand NotifyRetryPauseGetRequest = new SimpleMessageCommand("NotifyRetryPauseGetRequest", RfidAlienAlrDeviceMessages.getNotifyRetryPauseGetRequestMessage());
    private final SimpleDataCommand NotifyRetryPauseSetRequest = new SimpleDataCommand("NotifyRetryPauseSetRequest", RfidAlienAlrDeviceMessages.getNotifyRetryPauseSetRequestMessage());
    private final DataSignal NotifyRetryPauseReport = new DataSignal("NotifyRetryPauseReport", RfidAlienAlrDeviceMessages.getNotifyRetryPauseReportMessage());
    private final CommandMeasurement NotifyRetryPause = new CommandMeasurement("NotifyRetryPause", null, null, null, this.NotifyRetryPauseReport, this.NotifyRetryPauseGetRequest, this.NotifyRetryPauseSetRequest);
    private final SimpleMessageCommand ProgSuccessFormatGetRequest = new SimpleMessageCommand("ProgSuccessFormatGetRequest", RfidAlienAlrDeviceMessages.getProgSuccessFormatGetRequestMessage());
    private final SimpleDataCommand ProgSuccessFormatSetRequest = new SimpleDataCommand("ProgSuccessFormatSetRequest", RfidAlienAlrDeviceMessages.getProgSuccessFormatSetRequestMessage());
    private final DataSignal ProgSuccessFormatReport = new DataSignal("ProgSuccessFormatReport", RfidAlienAlrDeviceMessages.getProgSuccessFormatReportMessage());
    /**
     * Standard group. ProgSuccessFormat and ProgIncrementOnFail come after the notify retry groups
     * in both the declarations and initialize.
     */
    private final CommandMeasurement ProgSuccessFormat = new CommandMeasurement("ProgSuccessFormat", null, null, null, this.ProgSuccessFormatReport, this.ProgSuccessFormatGetRequest, this.ProgSuccessFormatSetRequest);
    private final SimpleMessageCommand ProgIncrementOnFailGetRequest = new SimpleMessageCommand("ProgIncrementOnFailGetRequest", RfidAlienAlrDeviceMessages.getProgIncrementOnFailGetRequestMessage());
    private final SimpleDataCommand ProgIncrementOnFailSetRequest = new SimpleDataCommand("ProgIncrementOnFailSetRequest", RfidAlienAlrDeviceMessages.getProgIncrementOnFailSetRequestMessage());
    private final DataSignal ProgIncrementOnFailReport = new DataSignal("ProgIncrementOnFailReport", RfidAlienAlrDeviceMessages.getProgIncrementOnFailReportMessage());
    /**
     * The last property group. Its four fields are the last four put calls before start.
     */
    private final CommandMeasurement ProgIncrementOnFail = new CommandMeasurement("ProgIncrementOnFail", null, null, null, this.ProgIncrementOnFailReport, this.ProgIncrementOnFailGetRequest, this.ProgIncrementOnFailSetRequest);
    /**
     * Commands composite whose only entry is the reader name request. It reuses the instance that
     * ReaderName holds, so it must stay below ReaderNameGetRequest.
     */
    private final Commands start = new Commands("start", new CommandService[]{this.ReaderNameGetRequest});

    /**
     * Field initializers have already run when this body starts, so initialize sees every field
     * set. Code run earlier, from the TransportDevice constructor, would see these fields still
     * null if it reached them through an overridden method such as getInterest.
     */
    public RfidAlienAlrDevice() {
        initialize();
    }

    /**
     * Returns a fixed literal equal to the simple class name. Because it is a literal, renaming
     * the class does not change it.
     */
    public String getDefaultKey() {
        return "RfidAlienAlrDevice";
    }

    /**
     * Calls loadService on every call, passing the service name and a fully qualified class name
     * string, and nothing here keeps the result. The cast turns a null result into a null return,
     * and throws ClassCastException if the loaded object is not a TransportService.
     */
    public TransportService getDefaultTransport() {
        return (TransportService) EscObject.loadService(TransportService.SERVICE_NAME, "com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport");
    }

    /**
     * Fixed constant, not computed from the number of fields or put calls, so adding or removing
     * properties does not change it.
     */
    public int getControlCapacity() {
        return 521;
    }

    /**
     * Returns the mask built at construction, the same instance on every call.
     */
    public InterestService getInterest() {
        return this.interest;
    }

    /**
     * A second fixed constant, independent of getControlCapacity and of anything the message
     * getters supply.
     */
    public int getMessageCapacity() {
        return 131;
    }

    // Messages whose first byte has the high bit clear are keyed by that byte's low seven bits.
    public Object getMessageKey(MessageService message) {
        // The message and its byte array are both dereferenced without a check. Callers must pass
        // a non-null message whose getBytes returns a non-null array.
        byte[] bytes = message.getBytes();
        // An empty array gives null because there is no first byte. The test reads the signed
        // byte. For example, 0xC1 is stored as -63, and -63 & 128 is 128, so the method returns
        // null. 0x41 gives 0 and passes on to the key.
        if (bytes.length < 1 || (bytes[0] & 128) != 0) {
            return null;
        }
        // With the top bit known to be clear, masking with 127 leaves the byte unchanged, so the
        // key is the byte's value, from 0 to 127; 0x41 yields Integer 65. new Integer creates a
        // fresh object on every call, so keys must be compared with equals, not ==.
        return new Integer(bytes[0] & Byte.MAX_VALUE);
    }

    /**
     * Every field above is put into the container here, and a field that is left out is never
     * added by this class. A new property needs both its field and matching put calls. Within each
     * property the parts are put before the measurement that holds them, and start is put last.
     */
    private void initialize() {
        // The two standalone MessageSignal instances are put before any command, report or
        // measurement.
        put(this.OK);
        put(this.NOTAGS);
        put(this.FunctionGetRequest);
        put(this.FunctionSetRequest);
        // This command is put among the Function parts, although Function does not hold it. This
        // line is the only place the class hands it to put.
        put(this.FunctionSetProgrammerRequest);
        put(this.FunctionReport);
        put(this.Function);
        // ReaderNameGetRequest is put once, here. The put of start at the end passes the composite
        // object, not this request a second time.
        put(this.ReaderNameGetRequest);
        put(this.ReaderNameSetRequest);
        put(this.ReaderNameReport);
        put(this.ReaderName);
        // Read-only groups take three calls instead of four, because there is no set request to
        // put.
        put(this.ReaderTypeGetRequest);
        put(this.ReaderTypeReport);
        put(this.ReaderType);
        put(this.ReaderVersionGetRequest);
        put(this.ReaderVersionReport);
        put(this.ReaderVersion);
        put(this.ReaderNumberGetRequest);
        put(this.ReaderNumberSetRequest);
        put(this.ReaderNumberReport);
        put(this.ReaderNumber);
        put(this.UptimeGetRequest);
        put(this.UptimeReport);
        put(this.Uptime);
        put(this.UsernameGetRequest);
        put(this.UsernameSetRequest);
        put(this.UsernameReport);
        put(this.Username);
        put(this.PasswordGetRequest);
        put(this.PasswordSetRequest);
        put(this.PasswordReport);
        put(this.Password);
        put(this.MaxAntennaGetRequest);
        put(this.MaxAntennaReport);
        put(this.MaxAntenna);
        put(this.AntennaSequenceGetRequest);
        put(this.AntennaSequenceSetRequest);
        put(this.AntennaSequenceReport);
        put(this.AntennaSequence);
        put(this.RFAttenuationGetRequest);
        put(this.RFAttenuationSetRequest);
        put(this.RFAttenuationReport);
        put(this.RFAttenuation);
        // Help and Info are put with no report or measurement after them, matching their
        // declarations.
        put(this.HelpRequest);
        put(this.InfoRequest);
        put(this.MACAddressGetRequest);
        put(this.MACAddressReport);
        put(this.MACAddress);
        put(this.DHCPGetRequest);
        put(this.DHCPSetRequest);
        put(this.DHCPReport);
        put(this.DHCP);
        put(this.IPAddressGetRequest);
        put(this.IPAddressSetRequest);
        put(this.IPAddressReport);
        put(this.IPAddress);
        put(this.GatewayGetRequest);
        put(this.GatewaySetRequest);
        put(this.GatewayReport);
        put(this.Gateway);
        put(this.NetmaskGetRequest);
        put(this.NetmaskSetRequest);
        put(this.NetmaskReport);
        put(this.Netmask);
        put(this.DNSGetRequest);
        put(this.DNSSetRequest);
        put(this.DNSReport);
        put(this.DNS);
        put(this.NetworkTimeoutGetRequest);
        put(this.NetworkTimeoutSetRequest);
        put(this.NetworkTimeoutReport);
        put(this.NetworkTimeout);
        put(this.HeartbeatPortGetRequest);
        put(this.HeartbeatPortSetRequest);
        put(this.HeartbeatPortReport);
        put(this.HeartbeatPort);
        put(this.HeartbeatTimeGetRequest);
        put(this.HeartbeatTimeSetRequest);
        put(this.HeartbeatTimeReport);
        put(this.HeartbeatTime);
        put(this.CommandPortGetRequest);
        put(this.CommandPortSetRequest);
        put(this.CommandPortReport);
        put(this.CommandPort);
        put(this.TimeGetRequest);
        put(this.TimeSetRequest);
        put(this.TimeReport);
        put(this.Time);
        put(this.TimeZoneGetRequest);
        put(this.TimeZoneSetRequest);
        put(this.TimeZoneReport);
        put(this.TimeZone);
        put(this.TimeServerGetRequest);
        put(this.TimeServerSetRequest);
        put(this.TimeServerReport);
        put(this.TimeServer);
        put(this.ExternalOutputGetRequest);
        put(this.ExternalOutputSetRequest);
        put(this.ExternalOutputReport);
        put(this.ExternalOutput);
        // ExternalInput takes three calls, while the writable ExternalOutput above takes four.
        put(this.ExternalInputGetRequest);
        put(this.ExternalInputReport);
        put(this.ExternalInput);
        put(this.InitExternalOutputGetRequest);
        put(this.InitExternalOutputSetRequest);
        put(this.InitExternalOutputReport);
        put(this.InitExternalOutput);
        put(this.InvertExternalOutputGetRequest);
        put(this.InvertExternalOutputSetRequest);
        put(this.InvertExternalOutputReport);
        put(this.InvertExternalOutput);
        put(this.InvertExternalInputGetRequest);
        put(this.InvertExternalInputSetRequest);
        put(this.InvertExternalInputReport);
        put(this.InvertExternalInput);
        put(this.PersistTimeGetRequest);
        put(this.PersistTimeSetRequest);
        put(this.PersistTimeReport);
        put(this.PersistTime);
        put(this.TagListFormatGetRequest);
        put(this.TagListFormatSetRequest);
        put(this.TagListFormatReport);
        put(this.TagListFormat);
        put(this.TagListAntennaCombineGetRequest);
        put(this.TagListAntennaCombineSetRequest);
        put(this.TagListAntennaCombineReport);
        put(this.TagListAntennaCombine);
        put(this.TagListCustomFormatGetRequest);
        put(this.TagListCustomFormatSetRequest);
        put(this.TagListCustomFormatReport);
        put(this.TagListCustomFormat);
        put(this.AcquireModeGetRequest);
        put(this.AcquireModeSetRequest);
        put(this.AcquireModeReport);
        put(this.AcquireMode);
        put(this.AcqCyclesGetRequest);
        put(this.AcqCyclesSetRequest);
        put(this.AcqCyclesReport);
        put(this.AcqCycles);
        put(this.AcqCountGetRequest);
        put(this.AcqCountSetRequest);
        put(this.AcqCountReport);
        put(this.AcqCount);
        put(this.AcqEnterWakeCountGetRequest);
        put(this.AcqEnterWakeCountSetRequest);
        put(this.AcqEnterWakeCountReport);
        put(this.AcqEnterWakeCount);
        put(this.AcqExitWakeCountGetRequest);
        put(this.AcqExitWakeCountSetRequest);
        put(this.AcqExitWakeCountReport);
        put(this.AcqExitWakeCount);
        put(this.AcqSleepCountGetRequest);
        put(this.AcqSleepCountSetRequest);
        put(this.AcqSleepCountReport);
        put(this.AcqSleepCount);
        put(this.AcqC1CyclesGetRequest);
        put(this.AcqC1CyclesSetRequest);
        put(this.AcqC1CyclesReport);
        put(this.AcqC1Cycles);
        put(this.AcqC1CountGetRequest);
        put(this.AcqC1CountSetRequest);
        put(this.AcqC1CountReport);
        put(this.AcqC1Count);
        put(this.AcqC1EnterWakeCountGetRequest);
        put(this.AcqC1EnterWakeCountSetRequest);
        put(this.AcqC1EnterWakeCountReport);
        put(this.AcqC1EnterWakeCount);
        put(this.AcqC1ExitWakeCountGetRequest);
        put(this.AcqC1ExitWakeCountSetRequest);
        put(this.AcqC1ExitWakeCountReport);
        put(this.AcqC1ExitWakeCount);
        put(this.AcqC1SleepCountGetRequest);
        put(this.AcqC1SleepCountSetRequest);
        put(this.AcqC1SleepCountReport);
        put(this.AcqC1SleepCount);
        put(this.AcqG2CyclesGetRequest);
        put(this.AcqG2CyclesSetRequest);
        put(this.AcqG2CyclesReport);
        put(this.AcqG2Cycles);
        put(this.AcqG2CountGetRequest);
        put(this.AcqG2CountSetRequest);
        put(this.AcqG2CountReport);
        put(this.AcqG2Count);
        put(this.AcqG2QGetRequest);
        put(this.AcqG2QSetRequest);
        put(this.AcqG2QReport);
        put(this.AcqG2Q);
        put(this.AcqC0CyclesGetRequest);
        put(this.AcqC0CyclesSetRequest);
        put(this.AcqC0CyclesReport);
        put(this.AcqC0Cycles);
        put(this.AcqC0CountGetRequest);
        put(this.AcqC0CountSetRequest);
        put(this.AcqC0CountReport);
        put(this.AcqC0Count);
        put(this.TagTypeGetRequest);
        put(this.TagTypeSetRequest);
        put(this.TagTypeReport);
        put(this.TagType);
        put(this.MaskGetRequest);
        put(this.MaskSetRequest);
        put(this.MaskReport);
        put(this.Mask);
        put(this.AutoModeGetRequest);
        put(this.AutoModeSetRequest);
        put(this.AutoModeReport);
        put(this.AutoMode);
        put(this.AutoWaitOutputGetRequest);
        put(this.AutoWaitOutputSetRequest);
        put(this.AutoWaitOutputReport);
        put(this.AutoWaitOutput);
        put(this.AutoStartTriggerGetRequest);
        put(this.AutoStartTriggerSetRequest);
        put(this.AutoStartTriggerReport);
        put(this.AutoStartTrigger);
        put(this.AutoWorkOutputGetRequest);
        put(this.AutoWorkOutputSetRequest);
        put(this.AutoWorkOutputReport);
        put(this.AutoWorkOutput);
        put(this.AutoActionGetRequest);
        put(this.AutoActionSetRequest);
        put(this.AutoActionReport);
        put(this.AutoAction);
        put(this.AutoStopTriggerGetRequest);
        put(this.AutoStopTriggerSetRequest);
        put(this.AutoStopTriggerReport);
        put(this.AutoStopTrigger);
        put(this.AutoStopTimerGetRequest);
        put(this.AutoStopTimerSetRequest);
        put(this.AutoStopTimerReport);
        put(this.AutoStopTimer);
        put(this.AutoTrueOutputGetRequest);
        put(this.AutoTrueOutputSetRequest);
        put(this.AutoTrueOutputReport);
        put(this.AutoTrueOutput);
        put(this.AutoTruePauseGetRequest);
        put(this.AutoTruePauseSetRequest);
        put(this.AutoTruePauseReport);
        put(this.AutoTruePause);
        put(this.AutoFalseOutputGetRequest);
        put(this.AutoFalseOutputSetRequest);
        put(this.AutoFalseOutputReport);
        put(this.AutoFalseOutput);
        put(this.AutoFalsePauseGetRequest);
        put(this.AutoFalsePauseSetRequest);
        put(this.AutoFalsePauseReport);
        put(this.AutoFalsePause);
        // AutoModeStatus is another three-call group, because its measurement has no set command.
        put(this.AutoModeStatusGetRequest);
        put(this.AutoModeStatusReport);
        put(this.AutoModeStatus);
        put(this.NotifyModeGetRequest);
        put(this.NotifyModeSetRequest);
        put(this.NotifyModeReport);
        put(this.NotifyMode);
        put(this.NotifyFormatGetRequest);
        put(this.NotifyFormatSetRequest);
        put(this.NotifyFormatReport);
        put(this.NotifyFormat);
        put(this.NotifyAddressGetRequest);
        put(this.NotifyAddressSetRequest);
        put(this.NotifyAddressReport);
        put(this.NotifyAddress);
        put(this.NotifyTimeGetRequest);
        put(this.NotifyTimeSetRequest);
        put(this.NotifyTimeReport);
        put(this.NotifyTime);
        put(this.NotifyTriggerGetRequest);
        put(this.NotifyTriggerSetRequest);
        put(this.NotifyTriggerReport);
        put(this.NotifyTrigger);
        put(this.NotifyKeepAliveTimeGetRequest);
        put(this.NotifyKeepAliveTimeSetRequest);
        put(this.NotifyKeepAliveTimeReport);
        put(this.NotifyKeepAliveTime);
        put(this.MailServerGetRequest);
        put(this.MailServerSetRequest);
        put(this.MailServerReport);
        put(this.MailServer);
        put(this.MailFromGetRequest);
        put(this.MailFromSetRequest);
        put(this.MailFromReport);
        put(this.MailFrom);
        // The eleven standalone commands are put together here, after MailFrom and before the tag
        // list group, in their declaration order.
        put(this.RepeatRequest);
        put(this.QuitRequest);
        put(this.RebootRequest);
        put(this.FactorySettingsRequest);
        put(this.SaveRequest);
        put(this.ClearTagListRequest);
        put(this.WakeRequest);
        put(this.SleepRequest);
        put(this.AutoModeResetRequest);
        put(this.AutoModeTriggerNowRequest);
        put(this.NotifyNowRequest);
        // TagListGetRequest is put once, ahead of every holder of it: TagList next, then the four
        // antenna composites and TagMapRaw below.
        put(this.TagListGetRequest);
        put(this.TagListReport);
        put(this.TagList);
        // Within each antenna group, the set request and the composite go in before the report and
        // measurement. Both members of the composite, this antenna set and the tag list request
        // above, are already put when the composite is.
        put(this.Antenna0SetRequest);
        put(this.TagReadAntenna0Request);
        put(this.TagMapAntenna0RawReport);
        put(this.TagMapAntenna0Raw);
        put(this.Antenna1SetRequest);
        put(this.TagReadAntenna1Request);
        put(this.TagMapAntenna1RawReport);
        put(this.TagMapAntenna1Raw);
        put(this.Antenna2SetRequest);
        put(this.TagReadAntenna2Request);
        put(this.TagMapAntenna2RawReport);
        put(this.TagMapAntenna2Raw);
        put(this.Antenna3SetRequest);
        put(this.TagReadAntenna3Request);
        put(this.TagMapAntenna3RawReport);
        put(this.TagMapAntenna3Raw);
        // TagMapRaw has no request of its own to put here. The request it holds went in with the
        // tag list group.
        put(this.TagMapRawReport);
        put(this.TagMapRaw);
        put(this.ProgAntennaGetRequest);
        put(this.ProgAntennaSetRequest);
        put(this.ProgAntennaReport);
        put(this.ProgAntenna);
        put(this.ProgReadAttemptsGetRequest);
        put(this.ProgReadAttemptsSetRequest);
        put(this.ProgReadAttemptsReport);
        put(this.ProgReadAttempts);
        put(this.ProgEraseAttemptsGetRequest);
        put(this.ProgEraseAttemptsSetRequest);
        put(this.ProgEraseAttemptsReport);
        put(this.ProgEraseAttempts);
        put(this.ProgAttemptsGetRequest);
        put(this.ProgAttemptsSetRequest);
        put(this.ProgAttemptsReport);
        put(this.ProgAttempts);
        put(this.ProgramIDGetRequest);
        put(this.ProgramIDSetRequest);
        put(this.ProgramIDReport);
        put(this.ProgramID);
        put(this.ProgPassCodeGetRequest);
        put(this.ProgPassCodeSetRequest);
        put(this.ProgPassCodeReport);
        put(this.ProgPassCode);
        // VerifyTag is put as a three-call read-only group.
        put(this.VerifyTagGetRequest);
        put(this.VerifyTagReport);
        put(this.VerifyTag);
        // ProgramTagRequest is put beside ProgramTag, although the measurement does not hold it.
        // This line is the only place the class hands that request to put.
        put(this.ProgramTagRequest);
        put(this.ProgramTagReport);
        put(this.ProgramTag);
        // EraseTagRequest is put the same way, next to a measurement that holds only the report.
        put(this.EraseTagRequest);
        put(this.EraseTagReport);
        put(this.EraseTag);
        put(this.LockTagRequest);
        put(this.LockTagReport);
        put(this.LockTag);
        // KillTagRequest likewise is passed to put only by this line.
        put(this.KillTagRequest);
        put(this.KillTagReport);
        put(this.KillTag);
        put(this.UpgradeIPAddressGetRequest);
        put(this.UpgradeIPAddressSetRequest);
        put(this.UpgradeIPAddressReport);
        put(this.UpgradeIPAddress);
        put(this.UpgradePortGetRequest);
        put(this.UpgradePortSetRequest);
        put(this.UpgradePortReport);
        put(this.UpgradePort);
        put(this.NetworkUpgradeGetRequest);
        put(this.NetworkUpgradeSetRequest);
        put(this.NetworkUpgradeReport);
        put(this.NetworkUpgrade);
        // The notify retry groups are put here, following their field positions. Nothing in this
        // class ties them to the earlier notify groups.
        put(this.NotifyRetryCountGetRequest);
        put(this.NotifyRetryCountSetRequest);
        put(this.NotifyRetryCountReport);
        put(this.NotifyRetryCount);
        put(this.NotifyRetryPauseGetRequest);
        put(this.NotifyRetryPauseSetRequest);
        put(this.NotifyRetryPauseReport);
        put(this.NotifyRetryPause);
        put(this.ProgSuccessFormatGetRequest);
        put(this.ProgSuccessFormatSetRequest);
        put(this.ProgSuccessFormatReport);
        put(this.ProgSuccessFormat);
        put(this.ProgIncrementOnFailGetRequest);
        put(this.ProgIncrementOnFailSetRequest);
        put(this.ProgIncrementOnFailReport);
        put(this.ProgIncrementOnFail);
        // start goes in last, after ReaderNameGetRequest, the one command it holds.
        put(this.start);
    }
}
