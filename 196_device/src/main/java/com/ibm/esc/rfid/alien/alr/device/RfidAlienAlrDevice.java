/*
 * Builds the catalog of commands, signals and measurements for an RFID reader device. Most reader
 * settings get four objects: a query command, a data command for changing the value when it is
 * writable, a DataSignal for the reply, and a CommandMeasurement that joins them. Read-only
 * settings pass null where the change command would go. Composite Commands list an antenna-select
 * command ahead of the shared tag-list query. Field initializers build everything in declaration
 * order, then the constructor calls initialize, which hands each object to the inherited put.
 * Incoming messages are keyed by the low seven bits of a first byte whose high bit is clear.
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
 * Provides the commands, signals and measurements for an Alien Technology RFID ALR device.
 * 
 */
public class RfidAlienAlrDevice
extends TransportDevice
implements DeviceService, RfidAlienAlrDeviceService {


	/** The class name constant. */
	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.alien.alr.device.RfidAlienAlrDevice";


	/**
	 * The field is final and built once per device, so every getInterest call returns this same
	 * instance. The first array is one zero byte and the second is the one byte 0x80, the same bit
	 * that getMessageKey tests before it produces a key. Changing the bit in one place without the
	 * other leaves the two checks looking at different bits.
	 */
	private final InterestService interest = new InterestMask(new byte[1], new byte[]{(byte) 0x80});

    /*
     * simple messages
     */
	private final MessageSignal OK = new MessageSignal("OK", RfidAlienAlrDeviceMessages.getOKMessage());
	/**
	 * OK and NOTAGS are the only MessageSignal fields in the class. Every other signal here is a
	 * DataSignal. Neither of the two belongs to a measurement, and they are the first two objects
	 * that initialize registers.
	 */
	private final MessageSignal NOTAGS = new MessageSignal("NOTAGS", RfidAlienAlrDeviceMessages.getNOTAGSMessage());

    /*
     * Function
     */
	private final SimpleMessageCommand FunctionGetRequest = new SimpleMessageCommand("FunctionGetRequest", RfidAlienAlrDeviceMessages.getFunctionGetRequestMessage());
	/**
	 * Change requests for settings are mostly built as SimpleDataCommand, while queries are
	 * SimpleMessageCommand. Both take their message from a static getter of
	 * RfidAlienAlrDeviceMessages, so the content of a command is edited there and not in this
	 * class.
	 */
	private final SimpleDataCommand FunctionSetRequest = new SimpleDataCommand("FunctionSetRequest", RfidAlienAlrDeviceMessages.getFunctionSetRequestMessage());
    /**
     * Built as a SimpleMessageCommand even though its name marks it as a change request. The
     * Function measurement below does not take it; Function receives FunctionGetRequest and
     * FunctionSetRequest. Its only link into the device is its own put call in initialize.
     */
    private final SimpleMessageCommand FunctionSetProgrammerRequest = new SimpleMessageCommand("FunctionSetProgrammerRequest", RfidAlienAlrDeviceMessages.getFunctionSetProgrammerRequestMessage());
	/**
	 * The reply signal for Function. The same object is the fifth constructor argument of the
	 * measurement and is also registered as a separate entry, so replacing one reference without
	 * the other splits them apart.
	 */
	private final DataSignal FunctionReport = new DataSignal("FunctionReport", RfidAlienAlrDeviceMessages.getFunctionReportMessage());
	/**
	 * The last three arguments are report, query command and change command, in that order for
	 * every CommandMeasurement here. The three leading nulls are passed unchanged throughout the
	 * class. Java rejects a read of a later instance field by simple name inside an initializer,
	 * so the signal and both commands must stay declared above this line.
	 */
	private final CommandMeasurement Function = new CommandMeasurement("Function", null, null, null, FunctionReport, FunctionGetRequest, FunctionSetRequest);

    /*
     * ReaderName
     */
	private final SimpleMessageCommand ReaderNameGetRequest = new SimpleMessageCommand("ReaderNameGetRequest", RfidAlienAlrDeviceMessages.getReaderNameGetRequestMessage());
	/**
	 * ReaderNameGetRequest, just above, is used twice: here in the ReaderName measurement, and as
	 * the single step of the start group at the end of the field list. Any edit to it changes
	 * both.
	 */
	private final SimpleDataCommand ReaderNameSetRequest = new SimpleDataCommand("ReaderNameSetRequest", RfidAlienAlrDeviceMessages.getReaderNameSetRequestMessage());
	/**
	 * The name string passed to each constructor repeats the field name by hand. Renaming the
	 * field does not rename the string, so both must be changed together to keep them matching.
	 */
	private final DataSignal ReaderNameReport = new DataSignal("ReaderNameReport", RfidAlienAlrDeviceMessages.getReaderNameReportMessage());
	/**
	 * A writable setting: all three trailing arguments are filled, so this measurement holds a
	 * report, a query and a change request.
	 */
	private final CommandMeasurement ReaderName = new CommandMeasurement("ReaderName", null, null, null, ReaderNameReport, ReaderNameGetRequest, ReaderNameSetRequest);

	/*
     * ReaderType
     */
	private final SimpleMessageCommand ReaderTypeGetRequest = new SimpleMessageCommand("ReaderTypeGetRequest", RfidAlienAlrDeviceMessages.getReaderTypeGetRequestMessage());
	/**
	 * ReaderType has no change command at all; only a query and a report are declared for it.
	 */
	private final DataSignal ReaderTypeReport = new DataSignal("ReaderTypeReport", RfidAlienAlrDeviceMessages.getReaderTypeReportMessage());
	/**
	 * Null as the last argument leaves this measurement without a change command. The same shape
	 * recurs for ReaderVersion, Uptime, MaxAntenna, MACAddress, ExternalInput, AutoModeStatus,
	 * TagList, VerifyTag and the tag-map measurements.
	 */
	private final CommandMeasurement ReaderType = new CommandMeasurement("ReaderType", null, null, null, ReaderTypeReport, ReaderTypeGetRequest, null);

	/*
     * ReaderVersion
     */
	private final SimpleMessageCommand ReaderVersionGetRequest = new SimpleMessageCommand("ReaderVersionGetRequest", RfidAlienAlrDeviceMessages.getReaderVersionGetRequestMessage());
	/**
	 * The report signal's message comes from getReaderVersionReportMessage. The query has its own
	 * getter, so the request and the reply are defined separately in RfidAlienAlrDeviceMessages.
	 */
	private final DataSignal ReaderVersionReport = new DataSignal("ReaderVersionReport", RfidAlienAlrDeviceMessages.getReaderVersionReportMessage());
	/**
	 * Read-only, like ReaderType: only a query and a report, with null for the change command.
	 */
	private final CommandMeasurement ReaderVersion = new CommandMeasurement("ReaderVersion", null, null, null, ReaderVersionReport, ReaderVersionGetRequest, null);

	/*
     * ReaderNumber
     */
	private final SimpleMessageCommand ReaderNumberGetRequest = new SimpleMessageCommand("ReaderNumberGetRequest", RfidAlienAlrDeviceMessages.getReaderNumberGetRequestMessage());
	/**
	 * ReaderNumber is writable, so it gets a SimpleDataCommand change request alongside its query.
	 */
	private final SimpleDataCommand ReaderNumberSetRequest = new SimpleDataCommand("ReaderNumberSetRequest", RfidAlienAlrDeviceMessages.getReaderNumberSetRequestMessage());
	private final DataSignal ReaderNumberReport = new DataSignal("ReaderNumberReport", RfidAlienAlrDeviceMessages.getReaderNumberReportMessage());
	/**
	 * Same four-field arrangement as ReaderName: report, query and change request, all declared
	 * above the measurement.
	 */
	private final CommandMeasurement ReaderNumber = new CommandMeasurement("ReaderNumber", null, null, null, ReaderNumberReport, ReaderNumberGetRequest, ReaderNumberSetRequest);

	/*
     * Uptime
     */
	private final SimpleMessageCommand UptimeGetRequest = new SimpleMessageCommand("UptimeGetRequest", RfidAlienAlrDeviceMessages.getUptimeGetRequestMessage());
	/**
	 * Uptime has no change request declared, so only its query and report feed the measurement.
	 */
	private final DataSignal UptimeReport = new DataSignal("UptimeReport", RfidAlienAlrDeviceMessages.getUptimeReportMessage());
	/**
	 * Null in the last slot because there is no UptimeSetRequest.
	 */
	private final CommandMeasurement Uptime = new CommandMeasurement("Uptime", null, null, null, UptimeReport, UptimeGetRequest, null);

	/*
     * Username
     */
	private final SimpleMessageCommand UsernameGetRequest = new SimpleMessageCommand("UsernameGetRequest", RfidAlienAlrDeviceMessages.getUsernameGetRequestMessage());
	/**
	 * Username and Password below are both writable through SimpleDataCommand change requests,
	 * each paired with its own query and report.
	 */
	private final SimpleDataCommand UsernameSetRequest = new SimpleDataCommand("UsernameSetRequest", RfidAlienAlrDeviceMessages.getUsernameSetRequestMessage());
	private final DataSignal UsernameReport = new DataSignal("UsernameReport", RfidAlienAlrDeviceMessages.getUsernameReportMessage());
	/**
	 * Like every writable measurement here, it must be declared after UsernameReport,
	 * UsernameGetRequest and UsernameSetRequest.
	 */
	private final CommandMeasurement Username = new CommandMeasurement("Username", null, null, null, UsernameReport, UsernameGetRequest, UsernameSetRequest);

    /*
     * Password
     */
	private final SimpleMessageCommand PasswordGetRequest = new SimpleMessageCommand("PasswordGetRequest", RfidAlienAlrDeviceMessages.getPasswordGetRequestMessage());
	/**
	 * The change request takes its message from getPasswordSetRequestMessage, in the same
	 * arrangement as Username.
	 */
	private final SimpleDataCommand PasswordSetRequest = new SimpleDataCommand("PasswordSetRequest", RfidAlienAlrDeviceMessages.getPasswordSetRequestMessage());
	private final DataSignal PasswordReport = new DataSignal("PasswordReport", RfidAlienAlrDeviceMessages.getPasswordReportMessage());
	/**
	 * Password has a query, a report and a change request, grouped the same way as Username.
	 */
	private final CommandMeasurement Password = new CommandMeasurement("Password", null, null, null, PasswordReport, PasswordGetRequest, PasswordSetRequest);

    /*
     * MaxAntenna
     */
	private final SimpleMessageCommand MaxAntennaGetRequest = new SimpleMessageCommand("MaxAntennaGetRequest", RfidAlienAlrDeviceMessages.getMaxAntennaGetRequestMessage());
	/**
	 * MaxAntenna has a query and a report but no change request.
	 */
	private final DataSignal MaxAntennaReport = new DataSignal("MaxAntennaReport", RfidAlienAlrDeviceMessages.getMaxAntennaReportMessage());
	/**
	 * Read-only. AntennaSequence, just below, can be changed.
	 */
	private final CommandMeasurement MaxAntenna = new CommandMeasurement("MaxAntenna", null, null, null, MaxAntennaReport, MaxAntennaGetRequest, null);

    /*
     * AntennaSequence
     */
	private final SimpleMessageCommand AntennaSequenceGetRequest = new SimpleMessageCommand("AntennaSequenceGetRequest", RfidAlienAlrDeviceMessages.getAntennaSequenceGetRequestMessage());
	/**
	 * AntennaSequence is writable, so its change request is a SimpleDataCommand rather than a
	 * fixed message command.
	 */
	private final SimpleDataCommand AntennaSequenceSetRequest = new SimpleDataCommand("AntennaSequenceSetRequest", RfidAlienAlrDeviceMessages.getAntennaSequenceSetRequestMessage());
	private final DataSignal AntennaSequenceReport = new DataSignal("AntennaSequenceReport", RfidAlienAlrDeviceMessages.getAntennaSequenceReportMessage());
	/**
	 * Same pattern as the other writable settings; the measurement refers only to the three fields
	 * declared just above it.
	 */
	private final CommandMeasurement AntennaSequence = new CommandMeasurement("AntennaSequence", null, null, null, AntennaSequenceReport, AntennaSequenceGetRequest, AntennaSequenceSetRequest);

	/*
     * RFAttenuation
     */
	private final SimpleMessageCommand RFAttenuationGetRequest = new SimpleMessageCommand("RFAttenuationGetRequest", RfidAlienAlrDeviceMessages.getRFAttenuationGetRequestMessage());
	/**
	 * RFAttenuation is writable through this data command.
	 */
	private final SimpleDataCommand RFAttenuationSetRequest = new SimpleDataCommand("RFAttenuationSetRequest", RfidAlienAlrDeviceMessages.getRFAttenuationSetRequestMessage());
	private final DataSignal RFAttenuationReport = new DataSignal("RFAttenuationReport", RfidAlienAlrDeviceMessages.getRFAttenuationReportMessage());
	/**
	 * The HelpRequest and InfoRequest commands that follow have no report signal and no
	 * measurement; they exist only as bare commands.
	 */
	private final CommandMeasurement RFAttenuation = new CommandMeasurement("RFAttenuation", null, null, null, RFAttenuationReport, RFAttenuationGetRequest, RFAttenuationSetRequest);

    /*
     * HelpRequest
     */
	private final SimpleMessageCommand HelpRequest = new SimpleMessageCommand("HelpRequest", RfidAlienAlrDeviceMessages.getHelpRequestMessage());

    /*
     * InfoRequest
     */
	private final SimpleMessageCommand InfoRequest = new SimpleMessageCommand("InfoRequest", RfidAlienAlrDeviceMessages.getInfoRequestMessage());

	/*
     * MACAddress
     */
	private final SimpleMessageCommand MACAddressGetRequest = new SimpleMessageCommand("MACAddressGetRequest", RfidAlienAlrDeviceMessages.getMACAddressGetRequestMessage());
	/**
	 * MACAddress has a report and a query only.
	 */
	private final DataSignal MACAddressReport = new DataSignal("MACAddressReport", RfidAlienAlrDeviceMessages.getMACAddressReportMessage());
	/**
	 * Read-only, unlike the network settings after it, each of which carries a change request.
	 */
	private final CommandMeasurement MACAddress = new CommandMeasurement("MACAddress", null, null, null, MACAddressReport, MACAddressGetRequest, null);

	/*
     * DHCP
     */
	private final SimpleMessageCommand DHCPGetRequest = new SimpleMessageCommand("DHCPGetRequest", RfidAlienAlrDeviceMessages.getDHCPGetRequestMessage());
	/**
	 * DHCP through NetworkTimeout are six writable network settings built the same way. A new
	 * setting of this kind needs four fields declared in this order plus four matching put calls
	 * in initialize; a field left out of initialize is created but never registered by this class.
	 */
	private final SimpleDataCommand DHCPSetRequest = new SimpleDataCommand("DHCPSetRequest", RfidAlienAlrDeviceMessages.getDHCPSetRequestMessage());
	private final DataSignal DHCPReport = new DataSignal("DHCPReport", RfidAlienAlrDeviceMessages.getDHCPReportMessage());
	/**
	 * The DHCP measurement joins DHCPReport, DHCPGetRequest and DHCPSetRequest.
	 */
	private final CommandMeasurement DHCP = new CommandMeasurement("DHCP", null, null, null, DHCPReport, DHCPGetRequest, DHCPSetRequest);
	    
	/*
     * IPAddress
     */
	private final SimpleMessageCommand IPAddressGetRequest = new SimpleMessageCommand("IPAddressGetRequest", RfidAlienAlrDeviceMessages.getIPAddressGetRequestMessage());
	private final SimpleDataCommand IPAddressSetRequest = new SimpleDataCommand("IPAddressSetRequest", RfidAlienAlrDeviceMessages.getIPAddressSetRequestMessage());
	private final DataSignal IPAddressReport = new DataSignal("IPAddressReport", RfidAlienAlrDeviceMessages.getIPAddressReportMessage());
	/**
	 * The IPAddress measurement follows the same writable pattern as DHCP.
	 */
	private final CommandMeasurement IPAddress = new CommandMeasurement("IPAddress", null, null, null, IPAddressReport, IPAddressGetRequest, IPAddressSetRequest);
	
	/*
     * Gateway
     */
	private final SimpleMessageCommand GatewayGetRequest = new SimpleMessageCommand("GatewayGetRequest", RfidAlienAlrDeviceMessages.getGatewayGetRequestMessage());
	private final SimpleDataCommand GatewaySetRequest = new SimpleDataCommand("GatewaySetRequest", RfidAlienAlrDeviceMessages.getGatewaySetRequestMessage());
	private final DataSignal GatewayReport = new DataSignal("GatewayReport", RfidAlienAlrDeviceMessages.getGatewayReportMessage());
	/**
	 * The Gateway measurement has the same shape as IPAddress; only the message getters differ.
	 */
	private final CommandMeasurement Gateway = new CommandMeasurement("Gateway", null, null, null, GatewayReport, GatewayGetRequest, GatewaySetRequest);

	/*
     * Netmask
     */
	private final SimpleMessageCommand NetmaskGetRequest = new SimpleMessageCommand("NetmaskGetRequest", RfidAlienAlrDeviceMessages.getNetmaskGetRequestMessage());
	private final SimpleDataCommand NetmaskSetRequest = new SimpleDataCommand("NetmaskSetRequest", RfidAlienAlrDeviceMessages.getNetmaskSetRequestMessage());
	private final DataSignal NetmaskReport = new DataSignal("NetmaskReport", RfidAlienAlrDeviceMessages.getNetmaskReportMessage());
	/**
	 * The Netmask measurement is writable, like the other network settings.
	 */
	private final CommandMeasurement Netmask = new CommandMeasurement("Netmask", null, null, null, NetmaskReport, NetmaskGetRequest, NetmaskSetRequest);

    /*
     * DNS
     */
	private final SimpleMessageCommand DNSGetRequest = new SimpleMessageCommand("DNSGetRequest", RfidAlienAlrDeviceMessages.getDNSGetRequestMessage());
	private final SimpleDataCommand DNSSetRequest = new SimpleDataCommand("DNSSetRequest", RfidAlienAlrDeviceMessages.getDNSSetRequestMessage());
	private final DataSignal DNSReport = new DataSignal("DNSReport", RfidAlienAlrDeviceMessages.getDNSReportMessage());
	/**
	 * The DNS measurement is writable through DNSSetRequest.
	 */
	private final CommandMeasurement DNS = new CommandMeasurement("DNS", null, null, null, DNSReport, DNSGetRequest, DNSSetRequest);

    /*
     * NetworkTimeout
     */
	private final SimpleMessageCommand NetworkTimeoutGetRequest = new SimpleMessageCommand("NetworkTimeoutGetRequest", RfidAlienAlrDeviceMessages.getNetworkTimeoutGetRequestMessage());
	private final SimpleDataCommand NetworkTimeoutSetRequest = new SimpleDataCommand("NetworkTimeoutSetRequest", RfidAlienAlrDeviceMessages.getNetworkTimeoutSetRequestMessage());
	private final DataSignal NetworkTimeoutReport = new DataSignal("NetworkTimeoutReport", RfidAlienAlrDeviceMessages.getNetworkTimeoutReportMessage());
	/**
	 * The last of the six network settings; it is also writable.
	 */
	private final CommandMeasurement NetworkTimeout = new CommandMeasurement("NetworkTimeout", null, null, null, NetworkTimeoutReport, NetworkTimeoutGetRequest, NetworkTimeoutSetRequest);

	/*
     * HeartbeatPort
     */
	private final SimpleMessageCommand HeartbeatPortGetRequest = new SimpleMessageCommand("HeartbeatPortGetRequest", RfidAlienAlrDeviceMessages.getHeartbeatPortGetRequestMessage());
	/**
	 * HeartbeatPort, HeartbeatTime and CommandPort are each writable, so each declares a
	 * SimpleDataCommand change request.
	 */
	private final SimpleDataCommand HeartbeatPortSetRequest = new SimpleDataCommand("HeartbeatPortSetRequest", RfidAlienAlrDeviceMessages.getHeartbeatPortSetRequestMessage());
	private final DataSignal HeartbeatPortReport = new DataSignal("HeartbeatPortReport", RfidAlienAlrDeviceMessages.getHeartbeatPortReportMessage());
	/**
	 * The HeartbeatPort measurement refers to its own report, query and change request only.
	 */
	private final CommandMeasurement HeartbeatPort = new CommandMeasurement("HeartbeatPort", null, null, null, HeartbeatPortReport, HeartbeatPortGetRequest, HeartbeatPortSetRequest);

	/*
     * HeartbeatTime
     */
	private final SimpleMessageCommand HeartbeatTimeGetRequest = new SimpleMessageCommand("HeartbeatTimeGetRequest", RfidAlienAlrDeviceMessages.getHeartbeatTimeGetRequestMessage());
	private final SimpleDataCommand HeartbeatTimeSetRequest = new SimpleDataCommand("HeartbeatTimeSetRequest", RfidAlienAlrDeviceMessages.getHeartbeatTimeSetRequestMessage());
	private final DataSignal HeartbeatTimeReport = new DataSignal("HeartbeatTimeReport", RfidAlienAlrDeviceMessages.getHeartbeatTimeReportMessage());
	/**
	 * HeartbeatTime is built the same way as HeartbeatPort.
	 */
	private final CommandMeasurement HeartbeatTime = new CommandMeasurement("HeartbeatTime", null, null, null, HeartbeatTimeReport, HeartbeatTimeGetRequest, HeartbeatTimeSetRequest);

	/*
     * CommandPort
     */
	private final SimpleMessageCommand CommandPortGetRequest = new SimpleMessageCommand("CommandPortGetRequest", RfidAlienAlrDeviceMessages.getCommandPortGetRequestMessage());
	private final SimpleDataCommand CommandPortSetRequest = new SimpleDataCommand("CommandPortSetRequest", RfidAlienAlrDeviceMessages.getCommandPortSetRequestMessage());
	private final DataSignal CommandPortReport = new DataSignal("CommandPortReport", RfidAlienAlrDeviceMessages.getCommandPortReportMessage());
	/**
	 * The CommandPort measurement is writable, like the two heartbeat settings above it.
	 */
	private final CommandMeasurement CommandPort = new CommandMeasurement("CommandPort", null, null, null, CommandPortReport, CommandPortGetRequest, CommandPortSetRequest);

	/*
     * Time
     */
	private final SimpleMessageCommand TimeGetRequest = new SimpleMessageCommand("TimeGetRequest", RfidAlienAlrDeviceMessages.getTimeGetRequestMessage());
	/**
	 * Time, TimeZone and TimeServer are three writable settings, each with its own query, change
	 * request and report.
	 */
	private final SimpleDataCommand TimeSetRequest = new SimpleDataCommand("TimeSetRequest", RfidAlienAlrDeviceMessages.getTimeSetRequestMessage());
	private final DataSignal TimeReport = new DataSignal("TimeReport", RfidAlienAlrDeviceMessages.getTimeReportMessage());
	/**
	 * The Time measurement joins the three Time fields above.
	 */
	private final CommandMeasurement Time = new CommandMeasurement("Time", null, null, null, TimeReport, TimeGetRequest, TimeSetRequest);

	/*
     * TimeZone
     */
	private final SimpleMessageCommand TimeZoneGetRequest = new SimpleMessageCommand("TimeZoneGetRequest", RfidAlienAlrDeviceMessages.getTimeZoneGetRequestMessage());
	private final SimpleDataCommand TimeZoneSetRequest = new SimpleDataCommand("TimeZoneSetRequest", RfidAlienAlrDeviceMessages.getTimeZoneSetRequestMessage());
	private final DataSignal TimeZoneReport = new DataSignal("TimeZoneReport", RfidAlienAlrDeviceMessages.getTimeZoneReportMessage());
	/**
	 * The TimeZone measurement is writable, like Time.
	 */
	private final CommandMeasurement TimeZone = new CommandMeasurement("TimeZone", null, null, null, TimeZoneReport, TimeZoneGetRequest, TimeZoneSetRequest);
    
    /*
     * TimeServer
     */
	private final SimpleMessageCommand TimeServerGetRequest = new SimpleMessageCommand("TimeServerGetRequest", RfidAlienAlrDeviceMessages.getTimeServerGetRequestMessage());
	private final SimpleDataCommand TimeServerSetRequest = new SimpleDataCommand("TimeServerSetRequest", RfidAlienAlrDeviceMessages.getTimeServerSetRequestMessage());
	private final DataSignal TimeServerReport = new DataSignal("TimeServerReport", RfidAlienAlrDeviceMessages.getTimeServerReportMessage());
	/**
	 * The TimeServer measurement completes the three time-related settings.
	 */
	private final CommandMeasurement TimeServer = new CommandMeasurement("TimeServer", null, null, null, TimeServerReport, TimeServerGetRequest, TimeServerSetRequest);
	    
	/*
     * ExternalOutput
     */
	private final SimpleMessageCommand ExternalOutputGetRequest = new SimpleMessageCommand("ExternalOutputGetRequest", RfidAlienAlrDeviceMessages.getExternalOutputGetRequestMessage());
	/**
	 * The extra space after the type name is only layout; this is an ordinary SimpleDataCommand
	 * field.
	 */
	private final SimpleDataCommand  ExternalOutputSetRequest = new SimpleDataCommand("ExternalOutputSetRequest", RfidAlienAlrDeviceMessages.getExternalOutputSetRequestMessage());
	private final DataSignal ExternalOutputReport = new DataSignal("ExternalOutputReport", RfidAlienAlrDeviceMessages.getExternalOutputReportMessage());
	/**
	 * ExternalOutput is writable, while ExternalInput below is not.
	 */
	private final CommandMeasurement ExternalOutput = new CommandMeasurement("ExternalOutput", null, null, null, ExternalOutputReport, ExternalOutputGetRequest, ExternalOutputSetRequest);

    /*
     * ExternalInput
     */
	private final SimpleMessageCommand ExternalInputGetRequest = new SimpleMessageCommand("ExternalInputGetRequest", RfidAlienAlrDeviceMessages.getExternalInputGetRequestMessage());
	/**
	 * ExternalInput has only a query and a report.
	 */
	private final DataSignal ExternalInputReport = new DataSignal("ExternalInputReport", RfidAlienAlrDeviceMessages.getExternalInputReportMessage());
	/**
	 * Null change command: no ExternalInputSetRequest exists, although InvertExternalInput below
	 * does have a change request.
	 */
	private final CommandMeasurement ExternalInput = new CommandMeasurement("ExternalInput", null, null, null, ExternalInputReport, ExternalInputGetRequest, null);

	/*
     * InitExternalOutput
     */
	private final SimpleMessageCommand InitExternalOutputGetRequest = new SimpleMessageCommand("InitExternalOutputGetRequest", RfidAlienAlrDeviceMessages.getInitExternalOutputGetRequestMessage());
	private final SimpleDataCommand  InitExternalOutputSetRequest = new SimpleDataCommand("InitExternalOutputSetRequest", RfidAlienAlrDeviceMessages.getInitExternalOutputSetRequestMessage());
	private final DataSignal InitExternalOutputReport = new DataSignal("InitExternalOutputReport", RfidAlienAlrDeviceMessages.getInitExternalOutputReportMessage());
	/**
	 * InitExternalOutput is writable and follows the standard four-field pattern.
	 */
	private final CommandMeasurement InitExternalOutput = new CommandMeasurement("InitExternalOutput", null, null, null, InitExternalOutputReport, InitExternalOutputGetRequest, InitExternalOutputSetRequest);

	/*
     * InvertExternalOutput
     */
	private final SimpleMessageCommand InvertExternalOutputGetRequest = new SimpleMessageCommand("InvertExternalOutputGetRequest", RfidAlienAlrDeviceMessages.getInvertExternalOutputGetRequestMessage());
	private final SimpleDataCommand  InvertExternalOutputSetRequest = new SimpleDataCommand("InvertExternalOutputSetRequest", RfidAlienAlrDeviceMessages.getInvertExternalOutputSetRequestMessage());
	private final DataSignal InvertExternalOutputReport = new DataSignal("InvertExternalOutputReport", RfidAlienAlrDeviceMessages.getInvertExternalOutputReportMessage());
	/**
	 * InvertExternalOutput is writable, like ExternalOutput.
	 */
	private final CommandMeasurement InvertExternalOutput = new CommandMeasurement("InvertExternalOutput", null, null, null, InvertExternalOutputReport, InvertExternalOutputGetRequest, InvertExternalOutputSetRequest);

	/*
     * InvertExternalInput
     */
	private final SimpleMessageCommand InvertExternalInputGetRequest = new SimpleMessageCommand("InvertExternalInputGetRequest", RfidAlienAlrDeviceMessages.getInvertExternalInputGetRequestMessage());
	private final SimpleDataCommand InvertExternalInputSetRequest = new SimpleDataCommand("InvertExternalInputSetRequest", RfidAlienAlrDeviceMessages.getInvertExternalInputSetRequestMessage());
	private final DataSignal InvertExternalInputReport = new DataSignal("InvertExternalInputReport", RfidAlienAlrDeviceMessages.getInvertExternalInputReportMessage());
	/**
	 * InvertExternalInput is writable even though ExternalInput itself is read-only.
	 */
	private final CommandMeasurement InvertExternalInput = new CommandMeasurement("InvertExternalInput", null, null, null, InvertExternalInputReport, InvertExternalInputGetRequest, InvertExternalInputSetRequest);

	/*
     * PersistTime
     */
	private final SimpleMessageCommand PersistTimeGetRequest = new SimpleMessageCommand("PersistTimeGetRequest", RfidAlienAlrDeviceMessages.getPersistTimeGetRequestMessage());
	private final SimpleDataCommand  PersistTimeSetRequest = new SimpleDataCommand("PersistTimeSetRequest", RfidAlienAlrDeviceMessages.getPersistTimeSetRequestMessage());
	private final DataSignal PersistTimeReport = new DataSignal("PersistTimeReport", RfidAlienAlrDeviceMessages.getPersistTimeReportMessage());
	/**
	 * The PersistTime measurement is writable; its fields appear in the same order as the other
	 * writable settings.
	 */
	private final CommandMeasurement PersistTime = new CommandMeasurement("PersistTime", null, null, null, PersistTimeReport, PersistTimeGetRequest, PersistTimeSetRequest);

	/*
     * TagListFormat
     */
	private final SimpleMessageCommand TagListFormatGetRequest = new SimpleMessageCommand("TagListFormatGetRequest", RfidAlienAlrDeviceMessages.getTagListFormatGetRequestMessage());
	/**
	 * TagListFormat, TagListAntennaCombine and TagListCustomFormat are three separate writable
	 * settings. None of them is tied to the TagList measurement further down.
	 */
	private final SimpleDataCommand TagListFormatSetRequest = new SimpleDataCommand("TagListFormatSetRequest", RfidAlienAlrDeviceMessages.getTagListFormatSetRequestMessage());
	private final DataSignal TagListFormatReport = new DataSignal("TagListFormatReport", RfidAlienAlrDeviceMessages.getTagListFormatReportMessage());
	/**
	 * The TagListFormat measurement refers only to its own three fields.
	 */
	private final CommandMeasurement TagListFormat = new CommandMeasurement("TagListFormat", null, null, null, TagListFormatReport, TagListFormatGetRequest, TagListFormatSetRequest);

	/*
     * TagListAntennaCombine
     */
	private final SimpleMessageCommand TagListAntennaCombineGetRequest = new SimpleMessageCommand("TagListAntennaCombineGetRequest", RfidAlienAlrDeviceMessages.getTagListAntennaCombineGetRequestMessage());
	private final SimpleDataCommand TagListAntennaCombineSetRequest = new SimpleDataCommand("TagListAntennaCombineSetRequest", RfidAlienAlrDeviceMessages.getTagListAntennaCombineSetRequestMessage());
	private final DataSignal TagListAntennaCombineReport = new DataSignal("TagListAntennaCombineReport", RfidAlienAlrDeviceMessages.getTagListAntennaCombineReportMessage());
	/**
	 * TagListAntennaCombine follows the same pattern as TagListFormat.
	 */
	private final CommandMeasurement TagListAntennaCombine = new CommandMeasurement("TagListAntennaCombine", null, null, null, TagListAntennaCombineReport, TagListAntennaCombineGetRequest, TagListAntennaCombineSetRequest);

	/*
     * TagListCustomFormat
     */
	private final SimpleMessageCommand TagListCustomFormatGetRequest = new SimpleMessageCommand("TagListCustomFormatGetRequest", RfidAlienAlrDeviceMessages.getTagListCustomFormatGetRequestMessage());
	private final SimpleDataCommand TagListCustomFormatSetRequest = new SimpleDataCommand("TagListCustomFormatSetRequest", RfidAlienAlrDeviceMessages.getTagListCustomFormatSetRequestMessage());
	private final DataSignal TagListCustomFormatReport = new DataSignal("TagListCustomFormatReport", RfidAlienAlrDeviceMessages.getTagListCustomFormatReportMessage());
	/**
	 * The TagListCustomFormat measurement is writable, with its own query and change request.
	 */
	private final CommandMeasurement TagListCustomFormat = new CommandMeasurement("TagListCustomFormat", null, null, null, TagListCustomFormatReport, TagListCustomFormatGetRequest, TagListCustomFormatSetRequest);

	/*
     * AcquireMode
     */
	private final SimpleMessageCommand AcquireModeGetRequest = new SimpleMessageCommand("AcquireModeGetRequest", RfidAlienAlrDeviceMessages.getAcquireModeGetRequestMessage());
	private final SimpleDataCommand AcquireModeSetRequest = new SimpleDataCommand("AcquireModeSetRequest", RfidAlienAlrDeviceMessages.getAcquireModeSetRequestMessage());
	private final DataSignal AcquireModeReport = new DataSignal("AcquireModeReport", RfidAlienAlrDeviceMessages.getAcquireModeReportMessage());
	/**
	 * AcquireMode is writable. The Acq* settings after it come in families that differ only in
	 * their name prefix.
	 */
	private final CommandMeasurement AcquireMode = new CommandMeasurement("AcquireMode", null, null, null, AcquireModeReport, AcquireModeGetRequest, AcquireModeSetRequest);

	/*
     * AcqCycles
     */
	private final SimpleMessageCommand AcqCyclesGetRequest = new SimpleMessageCommand("AcqCyclesGetRequest", RfidAlienAlrDeviceMessages.getAcqCyclesGetRequestMessage());
	/**
	 * AcqCycles, AcqCount and the wake and sleep counts below each get a full writable group.
	 */
	private final SimpleDataCommand AcqCyclesSetRequest = new SimpleDataCommand("AcqCyclesSetRequest", RfidAlienAlrDeviceMessages.getAcqCyclesSetRequestMessage());
	private final DataSignal AcqCyclesReport = new DataSignal("AcqCyclesReport", RfidAlienAlrDeviceMessages.getAcqCyclesReportMessage());
	/**
	 * The AcqCycles measurement takes only its own report and commands; it shares nothing with the
	 * AcqC1 or AcqG2 families.
	 */
	private final CommandMeasurement AcqCycles = new CommandMeasurement("AcqCycles", null, null, null, AcqCyclesReport, AcqCyclesGetRequest, AcqCyclesSetRequest);

	/*
     * AcqCount
     */
	private final SimpleMessageCommand AcqCountGetRequest = new SimpleMessageCommand("AcqCountGetRequest", RfidAlienAlrDeviceMessages.getAcqCountGetRequestMessage());
	private final SimpleDataCommand AcqCountSetRequest = new SimpleDataCommand("AcqCountSetRequest", RfidAlienAlrDeviceMessages.getAcqCountSetRequestMessage());
	private final DataSignal AcqCountReport = new DataSignal("AcqCountReport", RfidAlienAlrDeviceMessages.getAcqCountReportMessage());
	/**
	 * The AcqCount measurement is writable, like AcqCycles.
	 */
	private final CommandMeasurement AcqCount = new CommandMeasurement("AcqCount", null, null, null, AcqCountReport, AcqCountGetRequest, AcqCountSetRequest);
	
	/*
     * AcqEnterWakeCount
     */
	private final SimpleMessageCommand AcqEnterWakeCountGetRequest = new SimpleMessageCommand("AcqEnterWakeCountGetRequest", RfidAlienAlrDeviceMessages.getAcqEnterWakeCountGetRequestMessage());
	private final SimpleDataCommand AcqEnterWakeCountSetRequest = new SimpleDataCommand("AcqEnterWakeCountSetRequest", RfidAlienAlrDeviceMessages.getAcqEnterWakeCountSetRequestMessage());
	private final DataSignal AcqEnterWakeCountReport = new DataSignal("AcqEnterWakeCountReport", RfidAlienAlrDeviceMessages.getAcqEnterWakeCountReportMessage());
	/**
	 * The AcqEnterWakeCount measurement is writable.
	 */
	private final CommandMeasurement AcqEnterWakeCount = new CommandMeasurement("AcqEnterWakeCount", null, null, null, AcqEnterWakeCountReport, AcqEnterWakeCountGetRequest, AcqEnterWakeCountSetRequest);

	/*
     * AcqExitWakeCount
     */
	private final SimpleMessageCommand AcqExitWakeCountGetRequest = new SimpleMessageCommand("AcqExitWakeCountGetRequest", RfidAlienAlrDeviceMessages.getAcqExitWakeCountGetRequestMessage());
	private final SimpleDataCommand AcqExitWakeCountSetRequest = new SimpleDataCommand("AcqExitWakeCountSetRequest", RfidAlienAlrDeviceMessages.getAcqExitWakeCountSetRequestMessage());
	private final DataSignal AcqExitWakeCountReport = new DataSignal("AcqExitWakeCountReport", RfidAlienAlrDeviceMessages.getAcqExitWakeCountReportMessage());
	/**
	 * The AcqExitWakeCount measurement pairs with AcqEnterWakeCount above and is built the same
	 * way.
	 */
	private final CommandMeasurement AcqExitWakeCount = new CommandMeasurement("AcqExitWakeCount", null, null, null, AcqExitWakeCountReport, AcqExitWakeCountGetRequest, AcqExitWakeCountSetRequest);

	/*
     * AcqSleepCount
     */
	private final SimpleMessageCommand AcqSleepCountGetRequest = new SimpleMessageCommand("AcqSleepCountGetRequest", RfidAlienAlrDeviceMessages.getAcqSleepCountGetRequestMessage());
	private final SimpleDataCommand AcqSleepCountSetRequest = new SimpleDataCommand("AcqSleepCountSetRequest", RfidAlienAlrDeviceMessages.getAcqSleepCountSetRequestMessage());
	private final DataSignal AcqSleepCountReport = new DataSignal("AcqSleepCountReport", RfidAlienAlrDeviceMessages.getAcqSleepCountReportMessage());
	/**
	 * The AcqSleepCount measurement ends the un-prefixed acquisition family.
	 */
	private final CommandMeasurement AcqSleepCount = new CommandMeasurement("AcqSleepCount", null, null, null, AcqSleepCountReport, AcqSleepCountGetRequest, AcqSleepCountSetRequest);

	/*
     * AcqC1Cycles
     */
	private final SimpleMessageCommand AcqC1CyclesGetRequest = new SimpleMessageCommand("AcqC1CyclesGetRequest", RfidAlienAlrDeviceMessages.getAcqC1CyclesGetRequestMessage());
	/**
	 * The AcqC1 family starts here and repeats the pattern of the un-prefixed family: cycles,
	 * count, enter-wake, exit-wake and sleep.
	 */
	private final SimpleDataCommand AcqC1CyclesSetRequest = new SimpleDataCommand("AcqC1CyclesSetRequest", RfidAlienAlrDeviceMessages.getAcqC1CyclesSetRequestMessage());
	private final DataSignal AcqC1CyclesReport = new DataSignal("AcqC1CyclesReport", RfidAlienAlrDeviceMessages.getAcqC1CyclesReportMessage());
	/**
	 * The AcqC1Cycles measurement refers only to the AcqC1Cycles fields, never to the un-prefixed
	 * ones.
	 */
	private final CommandMeasurement AcqC1Cycles = new CommandMeasurement("AcqC1Cycles", null, null, null, AcqC1CyclesReport, AcqC1CyclesGetRequest, AcqC1CyclesSetRequest);

	/*
     * AcqC1Count
     */
	private final SimpleMessageCommand AcqC1CountGetRequest = new SimpleMessageCommand("AcqC1CountGetRequest", RfidAlienAlrDeviceMessages.getAcqC1CountGetRequestMessage());
	private final SimpleDataCommand  AcqC1CountSetRequest = new SimpleDataCommand("AcqC1CountSetRequest", RfidAlienAlrDeviceMessages.getAcqC1CountSetRequestMessage());
	private final DataSignal AcqC1CountReport = new DataSignal("AcqC1CountReport", RfidAlienAlrDeviceMessages.getAcqC1CountReportMessage());
	/**
	 * The AcqC1Count measurement is writable.
	 */
	private final CommandMeasurement AcqC1Count = new CommandMeasurement("AcqC1Count", null, null, null, AcqC1CountReport, AcqC1CountGetRequest, AcqC1CountSetRequest);

	/*
     * AcqC1EnterWakeCount
     */
	private final SimpleMessageCommand AcqC1EnterWakeCountGetRequest = new SimpleMessageCommand("AcqC1EnterWakeCountGetRequest", RfidAlienAlrDeviceMessages.getAcqC1EnterWakeCountGetRequestMessage());
	private final SimpleDataCommand AcqC1EnterWakeCountSetRequest = new SimpleDataCommand("AcqC1EnterWakeCountSetRequest", RfidAlienAlrDeviceMessages.getAcqC1EnterWakeCountSetRequestMessage());
	/**
	 * The declaration is split over two lines only for layout; it is the same kind of DataSignal
	 * field as the others.
	 */
	private final DataSignal AcqC1EnterWakeCountReport =
		new DataSignal("AcqC1EnterWakeCountReport", RfidAlienAlrDeviceMessages.getAcqC1EnterWakeCountReportMessage());
	/**
	 * The split over two lines changes nothing: arguments and order are the same as in every other
	 * writable measurement.
	 */
	private final CommandMeasurement AcqC1EnterWakeCount =
		new CommandMeasurement("AcqC1EnterWakeCount", null, null, null, AcqC1EnterWakeCountReport, AcqC1EnterWakeCountGetRequest, AcqC1EnterWakeCountSetRequest);

	/*
     * AcqC1ExitWakeCount
     */
	private final SimpleMessageCommand AcqC1ExitWakeCountGetRequest = new SimpleMessageCommand("AcqC1ExitWakeCountGetRequest", RfidAlienAlrDeviceMessages.getAcqC1ExitWakeCountGetRequestMessage());
	private final SimpleDataCommand AcqC1ExitWakeCountSetRequest = new SimpleDataCommand("AcqC1ExitWakeCountSetRequest", RfidAlienAlrDeviceMessages.getAcqC1ExitWakeCountSetRequestMessage());
	private final DataSignal AcqC1ExitWakeCountReport = new DataSignal("AcqC1ExitWakeCountReport", RfidAlienAlrDeviceMessages.getAcqC1ExitWakeCountReportMessage());
	/**
	 * The AcqC1ExitWakeCount measurement is writable.
	 */
	private final CommandMeasurement AcqC1ExitWakeCount = new CommandMeasurement("AcqC1ExitWakeCount", null, null, null, AcqC1ExitWakeCountReport, AcqC1ExitWakeCountGetRequest, AcqC1ExitWakeCountSetRequest);

	/*
     * AcqC1SleepCount
     */
	private final SimpleMessageCommand AcqC1SleepCountGetRequest = new SimpleMessageCommand("AcqC1SleepCountGetRequest", RfidAlienAlrDeviceMessages.getAcqC1SleepCountGetRequestMessage());
	private final SimpleDataCommand AcqC1SleepCountSetRequest = new SimpleDataCommand("AcqC1SleepCountSetRequest", RfidAlienAlrDeviceMessages.getAcqC1SleepCountSetRequestMessage());
	private final DataSignal AcqC1SleepCountReport = new DataSignal("AcqC1SleepCountReport", RfidAlienAlrDeviceMessages.getAcqC1SleepCountReportMessage());
    /**
     * The AcqC1SleepCount measurement closes the AcqC1 family.
     */
    private final CommandMeasurement AcqC1SleepCount = new CommandMeasurement("AcqC1SleepCount", null, null, null, AcqC1SleepCountReport, AcqC1SleepCountGetRequest, AcqC1SleepCountSetRequest);

	/*
     * AcqG2Cycles
     */
	private final SimpleMessageCommand AcqG2CyclesGetRequest = new SimpleMessageCommand("AcqG2CyclesGetRequest", RfidAlienAlrDeviceMessages.getAcqG2CyclesGetRequestMessage());
	/**
	 * The AcqG2 family has cycles, count and Q settings, and no wake or sleep counts.
	 */
	private final SimpleDataCommand AcqG2CyclesSetRequest = new SimpleDataCommand("AcqG2CyclesSetRequest", RfidAlienAlrDeviceMessages.getAcqG2CyclesSetRequestMessage());
	private final DataSignal AcqG2CyclesReport = new DataSignal("AcqG2CyclesReport", RfidAlienAlrDeviceMessages.getAcqG2CyclesReportMessage());
	/**
	 * The AcqG2Cycles measurement is writable.
	 */
	private final CommandMeasurement AcqG2Cycles = new CommandMeasurement("AcqG2Cycles", null, null, null, AcqG2CyclesReport, AcqG2CyclesGetRequest, AcqG2CyclesSetRequest);

	/*
     * AcqG2Count
     */
	private final SimpleMessageCommand AcqG2CountGetRequest = new SimpleMessageCommand("AcqG2CountGetRequest", RfidAlienAlrDeviceMessages.getAcqG2CountGetRequestMessage());
	private final SimpleDataCommand AcqG2CountSetRequest = new SimpleDataCommand("AcqG2CountSetRequest", RfidAlienAlrDeviceMessages.getAcqG2CountSetRequestMessage());
	private final DataSignal AcqG2CountReport = new DataSignal("AcqG2CountReport", RfidAlienAlrDeviceMessages.getAcqG2CountReportMessage());
	/**
	 * The AcqG2Count measurement is writable, like AcqG2Cycles.
	 */
	private final CommandMeasurement AcqG2Count = new CommandMeasurement("AcqG2Count", null, null, null, AcqG2CountReport, AcqG2CountGetRequest, AcqG2CountSetRequest);
	
	/*
     * AcqG2Q
     */
	private final SimpleMessageCommand AcqG2QGetRequest = new SimpleMessageCommand("AcqG2QGetRequest", RfidAlienAlrDeviceMessages.getAcqG2QGetRequestMessage());
	private final SimpleDataCommand AcqG2QSetRequest = new SimpleDataCommand("AcqG2QSetRequest", RfidAlienAlrDeviceMessages.getAcqG2QSetRequestMessage());
	private final DataSignal AcqG2QReport = new DataSignal("AcqG2QReport", RfidAlienAlrDeviceMessages.getAcqG2QReportMessage());
	/**
	 * The AcqG2Q measurement is the last member of the G2 family.
	 */
	private final CommandMeasurement AcqG2Q = new CommandMeasurement("AcqG2Q", null, null, null, AcqG2QReport, AcqG2QGetRequest, AcqG2QSetRequest);
	    
	/*
     * AcqC0Cycles
     */
	private final SimpleMessageCommand AcqC0CyclesGetRequest = new SimpleMessageCommand("AcqC0CyclesGetRequest", RfidAlienAlrDeviceMessages.getAcqC0CyclesGetRequestMessage());
	/**
	 * The AcqC0 family has only cycles and count.
	 */
	private final SimpleDataCommand AcqC0CyclesSetRequest = new SimpleDataCommand("AcqC0CyclesSetRequest", RfidAlienAlrDeviceMessages.getAcqC0CyclesSetRequestMessage());
	private final DataSignal AcqC0CyclesReport = new DataSignal("AcqC0CyclesReport", RfidAlienAlrDeviceMessages.getAcqC0CyclesReportMessage());
	/**
	 * The AcqC0Cycles measurement is writable.
	 */
	private final CommandMeasurement AcqC0Cycles = new CommandMeasurement("AcqC0Cycles", null, null, null, AcqC0CyclesReport, AcqC0CyclesGetRequest, AcqC0CyclesSetRequest);

	/*
     * AcqC0Count
     */
	private final SimpleMessageCommand AcqC0CountGetRequest = new SimpleMessageCommand("AcqC0CountGetRequest", RfidAlienAlrDeviceMessages.getAcqC0CountGetRequestMessage());
	private final SimpleDataCommand  AcqC0CountSetRequest = new SimpleDataCommand("AcqC0CountSetRequest", RfidAlienAlrDeviceMessages.getAcqC0CountSetRequestMessage());
	private final DataSignal AcqC0CountReport = new DataSignal("AcqC0CountReport", RfidAlienAlrDeviceMessages.getAcqC0CountReportMessage());
	/**
	 * The AcqC0Count measurement closes the acquisition settings.
	 */
	private final CommandMeasurement AcqC0Count = new CommandMeasurement("AcqC0Count", null, null, null, AcqC0CountReport, AcqC0CountGetRequest, AcqC0CountSetRequest);

	/*
     * TagType
     */
	private final SimpleMessageCommand TagTypeGetRequest = new SimpleMessageCommand("TagTypeGetRequest", RfidAlienAlrDeviceMessages.getTagTypeGetRequestMessage());
	private final SimpleDataCommand TagTypeSetRequest = new SimpleDataCommand("TagTypeSetRequest", RfidAlienAlrDeviceMessages.getTagTypeSetRequestMessage());
	private final DataSignal TagTypeReport = new DataSignal("TagTypeReport", RfidAlienAlrDeviceMessages.getTagTypeReportMessage());
	/**
	 * TagType is writable; its change request is a SimpleDataCommand.
	 */
	private final CommandMeasurement TagType = new CommandMeasurement("TagType", null, null, null, TagTypeReport, TagTypeGetRequest, TagTypeSetRequest);

	/*
     * Mask
     */
	private final SimpleMessageCommand MaskGetRequest = new SimpleMessageCommand("MaskGetRequest", RfidAlienAlrDeviceMessages.getMaskGetRequestMessage());
	private final SimpleDataCommand MaskSetRequest = new SimpleDataCommand("MaskSetRequest", RfidAlienAlrDeviceMessages.getMaskSetRequestMessage());
	private final DataSignal MaskReport = new DataSignal("MaskReport", RfidAlienAlrDeviceMessages.getMaskReportMessage());
	/**
	 * The Mask measurement is writable and follows the standard pattern.
	 */
	private final CommandMeasurement Mask = new CommandMeasurement("Mask", null, null, null, MaskReport, MaskGetRequest, MaskSetRequest);

	/*
     * AutoMode
     */
	private final SimpleMessageCommand AutoModeGetRequest = new SimpleMessageCommand("AutoModeGetRequest", RfidAlienAlrDeviceMessages.getAutoModeGetRequestMessage());
	/**
	 * AutoMode and the Auto* settings after it are all writable, except AutoModeStatus, which has
	 * no change request.
	 */
	private final SimpleDataCommand AutoModeSetRequest = new SimpleDataCommand("AutoModeSetRequest", RfidAlienAlrDeviceMessages.getAutoModeSetRequestMessage());
	private final DataSignal AutoModeReport = new DataSignal("AutoModeReport", RfidAlienAlrDeviceMessages.getAutoModeReportMessage());
	/**
	 * The AutoMode measurement joins its report, query and change request.
	 */
	private final CommandMeasurement AutoMode = new CommandMeasurement("AutoMode", null, null, null, AutoModeReport, AutoModeGetRequest, AutoModeSetRequest);
	
	/*
     * AutoWaitOutput
     */
	private final SimpleMessageCommand AutoWaitOutputGetRequest = new SimpleMessageCommand("AutoWaitOutputGetRequest", RfidAlienAlrDeviceMessages.getAutoWaitOutputGetRequestMessage());
	private final SimpleDataCommand AutoWaitOutputSetRequest = new SimpleDataCommand("AutoWaitOutputSetRequest", RfidAlienAlrDeviceMessages.getAutoWaitOutputSetRequestMessage());
	private final DataSignal AutoWaitOutputReport = new DataSignal("AutoWaitOutputReport", RfidAlienAlrDeviceMessages.getAutoWaitOutputReportMessage());
	/**
	 * The AutoWaitOutput measurement is writable.
	 */
	private final CommandMeasurement AutoWaitOutput = new CommandMeasurement("AutoWaitOutput", null, null, null, AutoWaitOutputReport, AutoWaitOutputGetRequest, AutoWaitOutputSetRequest);
	
	/*
     * AutoStartTrigger
     */
	private final SimpleMessageCommand AutoStartTriggerGetRequest = new SimpleMessageCommand("AutoStartTriggerGetRequest", RfidAlienAlrDeviceMessages.getAutoStartTriggerGetRequestMessage());
	private final SimpleDataCommand AutoStartTriggerSetRequest = new SimpleDataCommand("AutoStartTriggerSetRequest", RfidAlienAlrDeviceMessages.getAutoStartTriggerSetRequestMessage());
	private final DataSignal AutoStartTriggerReport = new DataSignal("AutoStartTriggerReport", RfidAlienAlrDeviceMessages.getAutoStartTriggerReportMessage());
	/**
	 * The AutoStartTrigger measurement is writable. AutoStopTrigger below is a separate
	 * measurement with its own fields.
	 */
	private final CommandMeasurement AutoStartTrigger = new CommandMeasurement("AutoStartTrigger", null, null, null, AutoStartTriggerReport, AutoStartTriggerGetRequest, AutoStartTriggerSetRequest);
	
	/*
     * AutoWorkOutput
     */
	private final SimpleMessageCommand AutoWorkOutputGetRequest = new SimpleMessageCommand("AutoWorkOutputGetRequest", RfidAlienAlrDeviceMessages.getAutoWorkOutputGetRequestMessage());
	private final SimpleDataCommand AutoWorkOutputSetRequest = new SimpleDataCommand("AutoWorkOutputSetRequest", RfidAlienAlrDeviceMessages.getAutoWorkOutputSetRequestMessage());
	private final DataSignal AutoWorkOutputReport = new DataSignal("AutoWorkOutputReport", RfidAlienAlrDeviceMessages.getAutoWorkOutputReportMessage());
	/**
	 * The AutoWorkOutput measurement is writable.
	 */
	private final CommandMeasurement AutoWorkOutput = new CommandMeasurement("AutoWorkOutput", null, null, null, AutoWorkOutputReport, AutoWorkOutputGetRequest, AutoWorkOutputSetRequest);
	
	/*
     * AutoAction
     */
	private final SimpleMessageCommand AutoActionGetRequest = new SimpleMessageCommand("AutoActionGetRequest", RfidAlienAlrDeviceMessages.getAutoActionGetRequestMessage());
	private final SimpleDataCommand AutoActionSetRequest = new SimpleDataCommand("AutoActionSetRequest", RfidAlienAlrDeviceMessages.getAutoActionSetRequestMessage());
	private final DataSignal AutoActionReport = new DataSignal("AutoActionReport", RfidAlienAlrDeviceMessages.getAutoActionReportMessage());
	/**
	 * The AutoAction measurement is writable.
	 */
	private final CommandMeasurement AutoAction = new CommandMeasurement("AutoAction", null, null, null, AutoActionReport, AutoActionGetRequest, AutoActionSetRequest);
	
	/*
     * AutoStopTrigger
     */
	private final SimpleMessageCommand AutoStopTriggerGetRequest = new SimpleMessageCommand("AutoStopTriggerGetRequest", RfidAlienAlrDeviceMessages.getAutoStopTriggerGetRequestMessage());
	private final SimpleDataCommand AutoStopTriggerSetRequest = new SimpleDataCommand("AutoStopTriggerSetRequest", RfidAlienAlrDeviceMessages.getAutoStopTriggerSetRequestMessage());
	private final DataSignal AutoStopTriggerReport = new DataSignal("AutoStopTriggerReport", RfidAlienAlrDeviceMessages.getAutoStopTriggerReportMessage());
	/**
	 * The AutoStopTrigger measurement is independent of AutoStartTrigger; the two share no fields.
	 */
	private final CommandMeasurement AutoStopTrigger = new CommandMeasurement("AutoStopTrigger", null, null, null, AutoStopTriggerReport, AutoStopTriggerGetRequest, AutoStopTriggerSetRequest);	

	/*
     * AutoStopTimer
     */
	private final SimpleMessageCommand AutoStopTimerGetRequest = new SimpleMessageCommand("AutoStopTimerGetRequest", RfidAlienAlrDeviceMessages.getAutoStopTimerGetRequestMessage());
	private final SimpleDataCommand AutoStopTimerSetRequest = new SimpleDataCommand("AutoStopTimerSetRequest", RfidAlienAlrDeviceMessages.getAutoStopTimerSetRequestMessage());
	private final DataSignal AutoStopTimerReport = new DataSignal("AutoStopTimerReport", RfidAlienAlrDeviceMessages.getAutoStopTimerReportMessage());
	/**
	 * The AutoStopTimer measurement is writable.
	 */
	private final CommandMeasurement AutoStopTimer = new CommandMeasurement("AutoStopTimer", null, null, null, AutoStopTimerReport, AutoStopTimerGetRequest, AutoStopTimerSetRequest);	
    
	/*
     * AutoTrueOutput
     */
	private final SimpleMessageCommand AutoTrueOutputGetRequest = new SimpleMessageCommand("AutoTrueOutputGetRequest", RfidAlienAlrDeviceMessages.getAutoTrueOutputGetRequestMessage());
	private final SimpleDataCommand AutoTrueOutputSetRequest = new SimpleDataCommand("AutoTrueOutputSetRequest", RfidAlienAlrDeviceMessages.getAutoTrueOutputSetRequestMessage());
	private final DataSignal AutoTrueOutputReport = new DataSignal("AutoTrueOutputReport", RfidAlienAlrDeviceMessages.getAutoTrueOutputReportMessage());
	/**
	 * AutoTrueOutput and AutoTruePause form one pair, and AutoFalseOutput and AutoFalsePause
	 * another; each of the four is a separate writable measurement.
	 */
	private final CommandMeasurement AutoTrueOutput = new CommandMeasurement("AutoTrueOutput", null, null, null, AutoTrueOutputReport, AutoTrueOutputGetRequest, AutoTrueOutputSetRequest);	

	/*
     * AutoTruePause
     */
	private final SimpleMessageCommand AutoTruePauseGetRequest = new SimpleMessageCommand("AutoTruePauseGetRequest", RfidAlienAlrDeviceMessages.getAutoTruePauseGetRequestMessage());
	private final SimpleDataCommand AutoTruePauseSetRequest = new SimpleDataCommand("AutoTruePauseSetRequest", RfidAlienAlrDeviceMessages.getAutoTruePauseSetRequestMessage());
	private final DataSignal AutoTruePauseReport = new DataSignal("AutoTruePauseReport", RfidAlienAlrDeviceMessages.getAutoTruePauseReportMessage());
    /**
     * The AutoTruePause measurement is writable.
     */
    private final CommandMeasurement AutoTruePause = new CommandMeasurement("AutoTruePause", null, null, null, AutoTruePauseReport, AutoTruePauseGetRequest, AutoTruePauseSetRequest);	

	/*
     * AutoFalseOutput
     */
	private final SimpleMessageCommand AutoFalseOutputGetRequest = new SimpleMessageCommand("AutoFalseOutputGetRequest", RfidAlienAlrDeviceMessages.getAutoFalseOutputGetRequestMessage());
	private final SimpleDataCommand AutoFalseOutputSetRequest = new SimpleDataCommand("AutoFalseOutputSetRequest", RfidAlienAlrDeviceMessages.getAutoFalseOutputSetRequestMessage());
	private final DataSignal AutoFalseOutputReport = new DataSignal("AutoFalseOutputReport", RfidAlienAlrDeviceMessages.getAutoFalseOutputReportMessage());
    /**
     * The AutoFalseOutput measurement is writable.
     */
    private final CommandMeasurement AutoFalseOutput = new CommandMeasurement("AutoFalseOutput", null, null, null, AutoFalseOutputReport, AutoFalseOutputGetRequest, AutoFalseOutputSetRequest);	

	/*
     * AutoFalsePause
     */
	private final SimpleMessageCommand AutoFalsePauseGetRequest = new SimpleMessageCommand("AutoFalsePauseGetRequest", RfidAlienAlrDeviceMessages.getAutoFalsePauseGetRequestMessage());
	private final SimpleDataCommand AutoFalsePauseSetRequest = new SimpleDataCommand("AutoFalsePauseSetRequest", RfidAlienAlrDeviceMessages.getAutoFalsePauseSetRequestMessage());
	private final DataSignal AutoFalsePauseReport = new DataSignal("AutoFalsePauseReport", RfidAlienAlrDeviceMessages.getAutoFalsePauseReportMessage());
	/**
	 * The AutoFalsePause measurement is the last writable Auto* setting.
	 */
	private final CommandMeasurement AutoFalsePause = new CommandMeasurement("AutoFalsePause", null, null, null, AutoFalsePauseReport, AutoFalsePauseGetRequest, AutoFalsePauseSetRequest);	

	/*
     * AutoModeStatus
     */
	private final SimpleMessageCommand AutoModeStatusGetRequest = new SimpleMessageCommand("AutoModeStatusGetRequest", RfidAlienAlrDeviceMessages.getAutoModeStatusGetRequestMessage());
	/**
	 * AutoModeStatus has only a report and a query.
	 */
	private final DataSignal AutoModeStatusReport = new DataSignal("AutoModeStatusReport", RfidAlienAlrDeviceMessages.getAutoModeStatusReportMessage());
	/**
	 * Read-only: null for the change command. AutoModeResetRequest and AutoModeTriggerNowRequest
	 * further down are standalone commands and are not attached here.
	 */
	private final CommandMeasurement AutoModeStatus = new CommandMeasurement("AutoModeStatus", null, null, null, AutoModeStatusReport, AutoModeStatusGetRequest, null);

	/*
     * NotifyMode
     */
	private final SimpleMessageCommand NotifyModeGetRequest = new SimpleMessageCommand("NotifyModeGetRequest", RfidAlienAlrDeviceMessages.getNotifyModeGetRequestMessage());
	/**
	 * NotifyMode and the Notify* settings below are writable. NotifyNowRequest, declared later, is
	 * a standalone command.
	 */
	private final SimpleDataCommand NotifyModeSetRequest = new SimpleDataCommand("NotifyModeSetRequest", RfidAlienAlrDeviceMessages.getNotifyModeSetRequestMessage());
	private final DataSignal NotifyModeReport = new DataSignal("NotifyModeReport", RfidAlienAlrDeviceMessages.getNotifyModeReportMessage());
	/**
	 * The NotifyMode measurement joins its report, query and change request.
	 */
	private final CommandMeasurement NotifyMode = new CommandMeasurement("NotifyMode", null, null, null, NotifyModeReport, NotifyModeGetRequest, NotifyModeSetRequest);

	/*
     * NotifyFormat
     */
	private final SimpleMessageCommand NotifyFormatGetRequest = new SimpleMessageCommand("NotifyFormatGetRequest", RfidAlienAlrDeviceMessages.getNotifyFormatGetRequestMessage());
	private final SimpleDataCommand NotifyFormatSetRequest = new SimpleDataCommand("NotifyFormatSetRequest", RfidAlienAlrDeviceMessages.getNotifyFormatSetRequestMessage());
	private final DataSignal NotifyFormatReport = new DataSignal("NotifyFormatReport", RfidAlienAlrDeviceMessages.getNotifyFormatReportMessage());
	/**
	 * The NotifyFormat measurement is writable.
	 */
	private final CommandMeasurement NotifyFormat = new CommandMeasurement("NotifyFormat", null, null, null, NotifyFormatReport, NotifyFormatGetRequest, NotifyFormatSetRequest);
	
	/*
     * NotifyAddress
     */
	private final SimpleMessageCommand NotifyAddressGetRequest = new SimpleMessageCommand("NotifyAddressGetRequest", RfidAlienAlrDeviceMessages.getNotifyAddressGetRequestMessage());
	private final SimpleDataCommand NotifyAddressSetRequest = new SimpleDataCommand("NotifyAddressSetRequest", RfidAlienAlrDeviceMessages.getNotifyAddressSetRequestMessage());
	private final DataSignal NotifyAddressReport = new DataSignal("NotifyAddressReport", RfidAlienAlrDeviceMessages.getNotifyAddressReportMessage());
	/**
	 * The NotifyAddress measurement is writable.
	 */
	private final CommandMeasurement NotifyAddress = new CommandMeasurement("NotifyAddress", null, null, null, NotifyAddressReport, NotifyAddressGetRequest, NotifyAddressSetRequest);

	/*
     * NotifyTime
     */
	private final SimpleMessageCommand NotifyTimeGetRequest = new SimpleMessageCommand("NotifyTimeGetRequest", RfidAlienAlrDeviceMessages.getNotifyTimeGetRequestMessage());
	private final SimpleDataCommand NotifyTimeSetRequest = new SimpleDataCommand("NotifyTimeSetRequest", RfidAlienAlrDeviceMessages.getNotifyTimeSetRequestMessage());
	private final DataSignal NotifyTimeReport = new DataSignal("NotifyTimeReport", RfidAlienAlrDeviceMessages.getNotifyTimeReportMessage());
	/**
	 * The NotifyTime measurement is writable.
	 */
	private final CommandMeasurement NotifyTime = new CommandMeasurement("NotifyTime", null, null, null, NotifyTimeReport, NotifyTimeGetRequest, NotifyTimeSetRequest);

	/*
     * NotifyTrigger
     */
	private final SimpleMessageCommand NotifyTriggerGetRequest = new SimpleMessageCommand("NotifyTriggerGetRequest", RfidAlienAlrDeviceMessages.getNotifyTriggerGetRequestMessage());
	private final SimpleDataCommand NotifyTriggerSetRequest = new SimpleDataCommand("NotifyTriggerSetRequest", RfidAlienAlrDeviceMessages.getNotifyTriggerSetRequestMessage());
	private final DataSignal NotifyTriggerReport = new DataSignal("NotifyTriggerReport", RfidAlienAlrDeviceMessages.getNotifyTriggerReportMessage());
	/**
	 * The NotifyTrigger measurement is writable.
	 */
	private final CommandMeasurement NotifyTrigger = new CommandMeasurement("NotifyTrigger", null, null, null, NotifyTriggerReport, NotifyTriggerGetRequest, NotifyTriggerSetRequest);

	/*
     * NotifyKeepAliveTime
     */
	private final SimpleMessageCommand NotifyKeepAliveTimeGetRequest = new SimpleMessageCommand("NotifyKeepAliveTimeGetRequest", RfidAlienAlrDeviceMessages.getNotifyKeepAliveTimeGetRequestMessage());
	private final SimpleDataCommand NotifyKeepAliveTimeSetRequest = new SimpleDataCommand("NotifyKeepAliveTimeSetRequest", RfidAlienAlrDeviceMessages.getNotifyKeepAliveTimeSetRequestMessage());
	private final DataSignal NotifyKeepAliveTimeReport = new DataSignal("NotifyKeepAliveTimeReport", RfidAlienAlrDeviceMessages.getNotifyKeepAliveTimeReportMessage());
	/**
	 * The NotifyKeepAliveTime measurement is writable.
	 */
	private final CommandMeasurement NotifyKeepAliveTime = new CommandMeasurement("NotifyKeepAliveTime", null, null, null, NotifyKeepAliveTimeReport, NotifyKeepAliveTimeGetRequest, NotifyKeepAliveTimeSetRequest);

	/*
     * MailServer
     */
	private final SimpleMessageCommand MailServerGetRequest = new SimpleMessageCommand("MailServerGetRequest", RfidAlienAlrDeviceMessages.getMailServerGetRequestMessage());
	/**
	 * MailServer and MailFrom are two writable settings with the standard four fields each.
	 */
	private final SimpleDataCommand MailServerSetRequest = new SimpleDataCommand("MailServerSetRequest", RfidAlienAlrDeviceMessages.getMailServerSetRequestMessage());
	private final DataSignal MailServerReport = new DataSignal("MailServerReport", RfidAlienAlrDeviceMessages.getMailServerReportMessage());
	private final CommandMeasurement MailServer = new CommandMeasurement("MailServer", null, null, null, MailServerReport, MailServerGetRequest, MailServerSetRequest);

	/*
     * MailFrom
     */
	private final SimpleMessageCommand MailFromGetRequest = new SimpleMessageCommand("MailFromGetRequest", RfidAlienAlrDeviceMessages.getMailFromGetRequestMessage());
	private final SimpleDataCommand MailFromSetRequest = new SimpleDataCommand("MailFromSetRequest", RfidAlienAlrDeviceMessages.getMailFromSetRequestMessage());
	private final DataSignal MailFromReport = new DataSignal("MailFromReport", RfidAlienAlrDeviceMessages.getMailFromReportMessage());
	/**
	 * The MailFrom measurement is the last writable setting before the standalone commands that
	 * follow, which have no signals or measurements.
	 */
	private final CommandMeasurement MailFrom = new CommandMeasurement("MailFrom", null, null, null, MailFromReport, MailFromGetRequest, MailFromSetRequest);

	/*
     * RepeatRequest
     */
	private final SimpleMessageCommand RepeatRequest = new SimpleMessageCommand("RepeatRequest", RfidAlienAlrDeviceMessages.getRepeatRequestMessage());

    /*
     * QuitRequest
     */
	private final SimpleMessageCommand QuitRequest = new SimpleMessageCommand("QuitRequest", RfidAlienAlrDeviceMessages.getQuitRequestMessage());

	/*
     * RebootRequest
     */
	private final SimpleMessageCommand RebootRequest = new SimpleMessageCommand("RebootRequest", RfidAlienAlrDeviceMessages.getRebootRequestMessage());

	/*
     * FactorySettingsRequest
     */
	private final SimpleMessageCommand FactorySettingsRequest = new SimpleMessageCommand("FactorySettingsRequest", RfidAlienAlrDeviceMessages.getFactorySettingsRequestMessage());

    /*
     * SaveRequest
     */
	private final SimpleMessageCommand SaveRequest = new SimpleMessageCommand("SaveRequest", RfidAlienAlrDeviceMessages.getSaveRequestMessage());
	
	/*
     * ClearTagListRequest
     */
	private final SimpleMessageCommand ClearTagListRequest = new SimpleMessageCommand("ClearTagListRequest", RfidAlienAlrDeviceMessages.getClearTagListRequestMessage());
	
	/*
     * WakeRequest
     */
	private final SimpleMessageCommand WakeRequest = new SimpleMessageCommand("WakeRequest", RfidAlienAlrDeviceMessages.getWakeRequestMessage());
	
	/*
     * SleepRequest
     */
	private final SimpleMessageCommand SleepRequest = new SimpleMessageCommand("SleepRequest", RfidAlienAlrDeviceMessages.getSleepRequestMessage());
	
	/*
     * AutoModeResetRequest
     */
	private final SimpleMessageCommand AutoModeResetRequest = new SimpleMessageCommand("AutoModeResetRequest", RfidAlienAlrDeviceMessages.getAutoModeResetRequestMessage());
	
	/*
     * AutoModeTriggerNowRequest
     */
	private final SimpleMessageCommand AutoModeTriggerNowRequest = new SimpleMessageCommand("AutoModeTriggerNowRequest", RfidAlienAlrDeviceMessages.getAutoModeTriggerNowRequestMessage());
	
	/*
     * NotifyNowRequest
     */
	private final SimpleMessageCommand NotifyNowRequest = new SimpleMessageCommand("NotifyNowRequest", RfidAlienAlrDeviceMessages.getNotifyNowRequestMessage());
	
	/*
     * TagList
     */
	private final SimpleMessageCommand TagListGetRequest = new SimpleMessageCommand("TagListGetRequest", RfidAlienAlrDeviceMessages.getTagListGetRequestMessage());
	/**
	 * TagListReport has its own message getter, separate from the per-antenna raw reports and
	 * TagMapRawReport, even though all of them pair with the same TagListGetRequest.
	 */
	private final DataSignal TagListReport = new DataSignal("TagListReport", RfidAlienAlrDeviceMessages.getTagListReportMessage());
	/**
	 * TagListGetRequest is shared: this measurement, the four antenna groups and TagMapRaw all
	 * refer to the same object.
	 */
	private final CommandMeasurement TagList = new CommandMeasurement("TagList", null, null, null, TagListReport, TagListGetRequest, null);

	/*
     * TagMapAntenna0
     */
	private final SimpleMessageCommand Antenna0SetRequest = new SimpleMessageCommand("Antenna0SetRequest", RfidAlienAlrDeviceMessages.getAntenna0SetRequestMessage());
	/**
	 * Groups the antenna 0 select command ahead of the shared tag-list query, in that array order.
	 * Both elements are existing fields, so the group holds references and not copies of its own.
	 */
	private final Commands TagReadAntenna0Request =
        new Commands("TagReadAntenna0Request", new CommandService[]{Antenna0SetRequest, TagListGetRequest});
	
	/**
	 * The reply signal for the antenna 0 read. It uses getTagMapAntenna0RawReportMessage rather
	 * than the TagList report message.
	 */
	private final DataSignal TagMapAntenna0RawReport = new DataSignal("TagMapAntenna0RawReport", RfidAlienAlrDeviceMessages.getTagMapAntenna0RawReportMessage());
	/**
	 * Takes the TagReadAntenna0Request group where other measurements take a single query. The
	 * constructor accepts both, since this class passes it both a single command and a Commands
	 * group.
	 */
	private final CommandMeasurement TagMapAntenna0Raw =
        new CommandMeasurement("TagMapAntenna0Raw", null, null, null, TagMapAntenna0RawReport, TagReadAntenna0Request, null);

	/*
     * TagMapAntenna1
     */
	private final SimpleMessageCommand Antenna1SetRequest = new SimpleMessageCommand("Antenna1SetRequest", RfidAlienAlrDeviceMessages.getAntenna1SetRequestMessage());
	/**
	 * Same shape as the antenna 0 group: Antenna1SetRequest first, then the shared
	 * TagListGetRequest.
	 */
	private final Commands TagReadAntenna1Request =
	    new Commands("TagReadAntenna1Request", new CommandService[]{Antenna1SetRequest, TagListGetRequest});
	
	/**
	 * The antenna 1 raw report has its own message getter.
	 */
	private final DataSignal TagMapAntenna1RawReport = new DataSignal("TagMapAntenna1RawReport", RfidAlienAlrDeviceMessages.getTagMapAntenna1RawReportMessage());
	/**
	 * The TagMapAntenna1Raw measurement is read-only and queries through its composite group.
	 */
	private final CommandMeasurement TagMapAntenna1Raw =
        new CommandMeasurement("TagMapAntenna1Raw", null, null, null, TagMapAntenna1RawReport, TagReadAntenna1Request, null);

	/*
     * TagMapAntenna2
     */
	private final SimpleMessageCommand Antenna2SetRequest = new SimpleMessageCommand("Antenna2SetRequest", RfidAlienAlrDeviceMessages.getAntenna2SetRequestMessage());
	/**
	 * Antenna 2 group: its select command, then the shared tag-list query.
	 */
	private final Commands TagReadAntenna2Request =
        new Commands("TagReadAntenna2Request", new CommandService[]{Antenna2SetRequest, TagListGetRequest});
	
	/**
	 * The antenna 2 raw report has its own message getter.
	 */
	private final DataSignal TagMapAntenna2RawReport = new DataSignal("TagMapAntenna2RawReport", RfidAlienAlrDeviceMessages.getTagMapAntenna2RawReportMessage());
	/**
	 * The TagMapAntenna2Raw measurement is read-only, like the other antenna measurements.
	 */
	private final CommandMeasurement TagMapAntenna2Raw =
        new CommandMeasurement("TagMapAntenna2Raw", null, null, null, TagMapAntenna2RawReport, TagReadAntenna2Request, null);

	/*
     * TagMapAntenna3
     */
	private final SimpleMessageCommand Antenna3SetRequest = new SimpleMessageCommand("Antenna3SetRequest", RfidAlienAlrDeviceMessages.getAntenna3SetRequestMessage());
	/**
	 * Antenna 3 group, last of the four: its select command, then the shared tag-list query.
	 */
	private final Commands TagReadAntenna3Request =
	    new Commands("TagReadAntenna3Request", new CommandService[]{Antenna3SetRequest, TagListGetRequest});
	
	/**
	 * The antenna 3 raw report has its own message getter.
	 */
	private final DataSignal TagMapAntenna3RawReport = new DataSignal("TagMapAntenna3RawReport", RfidAlienAlrDeviceMessages.getTagMapAntenna3RawReportMessage());
	/**
	 * The TagMapAntenna3Raw measurement is read-only.
	 */
	private final CommandMeasurement TagMapAntenna3Raw =
        new CommandMeasurement("TagMapAntenna3Raw", null, null, null, TagMapAntenna3RawReport, TagReadAntenna3Request, null);

	/*
     * TagMapRaw
     */
	private final DataSignal TagMapRawReport = new DataSignal("TagMapRawReport", RfidAlienAlrDeviceMessages.getTagMapReportMessage());
	/**
	 * Uses TagListGetRequest directly, with no antenna select command in front. That is the only
	 * difference in command from the per-antenna raw measurements.
	 */
	private final CommandMeasurement TagMapRaw = new CommandMeasurement("TagMapRaw", null, null, null, TagMapRawReport, TagListGetRequest, null);

	/*
     * ProgAntenna
     */
	private final SimpleMessageCommand ProgAntennaGetRequest = new SimpleMessageCommand("ProgAntennaGetRequest", RfidAlienAlrDeviceMessages.getProgAntennaGetRequestMessage());
	/**
	 * ProgAntenna and the Prog* settings below are writable configuration values, separate from
	 * the tag operations further down.
	 */
	private final SimpleDataCommand ProgAntennaSetRequest = new SimpleDataCommand("ProgAntennaSetRequest", RfidAlienAlrDeviceMessages.getProgAntennaSetRequestMessage());
	private final DataSignal ProgAntennaReport = new DataSignal("ProgAntennaReport", RfidAlienAlrDeviceMessages.getProgAntennaReportMessage());
	/**
	 * The ProgAntenna measurement is writable.
	 */
	private final CommandMeasurement ProgAntenna = new CommandMeasurement("ProgAntenna", null, null, null, ProgAntennaReport, ProgAntennaGetRequest, ProgAntennaSetRequest);

	/*
     * ProgReadAttempts
     */
	private final SimpleMessageCommand ProgReadAttemptsGetRequest = new SimpleMessageCommand("ProgReadAttemptsGetRequest", RfidAlienAlrDeviceMessages.getProgReadAttemptsGetRequestMessage());
	private final SimpleDataCommand ProgReadAttemptsSetRequest = new SimpleDataCommand("ProgReadAttemptsSetRequest", RfidAlienAlrDeviceMessages.getProgReadAttemptsSetRequestMessage());
	private final DataSignal ProgReadAttemptsReport = new DataSignal("ProgReadAttemptsReport", RfidAlienAlrDeviceMessages.getProgReadAttemptsReportMessage());
	/**
	 * The ProgReadAttempts measurement is writable.
	 */
	private final CommandMeasurement ProgReadAttempts = new CommandMeasurement("ProgReadAttempts", null, null, null, ProgReadAttemptsReport, ProgReadAttemptsGetRequest, ProgReadAttemptsSetRequest);    

    /*
     * ProgEraseAttempts
     */
	private final SimpleMessageCommand ProgEraseAttemptsGetRequest = new SimpleMessageCommand("ProgEraseAttemptsGetRequest", RfidAlienAlrDeviceMessages.getProgEraseAttemptsGetRequestMessage());
	private final SimpleDataCommand ProgEraseAttemptsSetRequest = new SimpleDataCommand("ProgEraseAttemptsSetRequest", RfidAlienAlrDeviceMessages.getProgEraseAttemptsSetRequestMessage());
	private final DataSignal ProgEraseAttemptsReport = new DataSignal("ProgEraseAttemptsReport", RfidAlienAlrDeviceMessages.getProgEraseAttemptsReportMessage());
	/**
	 * The ProgEraseAttempts measurement is writable.
	 */
	private final CommandMeasurement ProgEraseAttempts = new CommandMeasurement("ProgEraseAttempts", null, null, null, ProgEraseAttemptsReport, ProgEraseAttemptsGetRequest, ProgEraseAttemptsSetRequest);
    
    /*
     * ProgAttempts
     */
	private final SimpleMessageCommand ProgAttemptsGetRequest = new SimpleMessageCommand("ProgAttemptsGetRequest", RfidAlienAlrDeviceMessages.getProgAttemptsGetRequestMessage());
	private final SimpleDataCommand ProgAttemptsSetRequest = new SimpleDataCommand("ProgAttemptsSetRequest", RfidAlienAlrDeviceMessages.getProgAttemptsSetRequestMessage());
	private final DataSignal ProgAttemptsReport = new DataSignal("ProgAttemptsReport", RfidAlienAlrDeviceMessages.getProgAttemptsReportMessage());
	/**
	 * The ProgAttempts measurement is writable; it is separate from ProgReadAttempts and
	 * ProgEraseAttempts.
	 */
	private final CommandMeasurement ProgAttempts = new CommandMeasurement("ProgAttempts", null, null, null, ProgAttemptsReport, ProgAttemptsGetRequest, ProgAttemptsSetRequest);

    /*
     * ProgramID
     */
	private final SimpleMessageCommand ProgramIDGetRequest = new SimpleMessageCommand("ProgramIDGetRequest", RfidAlienAlrDeviceMessages.getProgramIDGetRequestMessage());
	private final SimpleDataCommand ProgramIDSetRequest = new SimpleDataCommand("ProgramIDSetRequest", RfidAlienAlrDeviceMessages.getProgramIDSetRequestMessage());
	private final DataSignal ProgramIDReport = new DataSignal("ProgramIDReport", RfidAlienAlrDeviceMessages.getProgramIDReportMessage());
	/**
	 * The ProgramID measurement is writable. ProgramTagRequest below is a separate command.
	 */
	private final CommandMeasurement ProgramID = new CommandMeasurement("ProgramID", null, null, null, ProgramIDReport, ProgramIDGetRequest, ProgramIDSetRequest);
	
    /*
     * ProgPassCode
     */
	private final SimpleMessageCommand ProgPassCodeGetRequest = new SimpleMessageCommand("ProgPassCodeGetRequest", RfidAlienAlrDeviceMessages.getProgPassCodeGetRequestMessage());
	private final SimpleDataCommand ProgPassCodeSetRequest = new SimpleDataCommand("ProgPassCodeSetRequest", RfidAlienAlrDeviceMessages.getProgPassCodeSetRequestMessage());
	private final DataSignal ProgPassCodeReport = new DataSignal("ProgPassCodeReport", RfidAlienAlrDeviceMessages.getProgPassCodeReportMessage());
	/**
	 * The ProgPassCode measurement is writable.
	 */
	private final CommandMeasurement ProgPassCode = new CommandMeasurement("ProgPassCode", null, null, null, ProgPassCodeReport, ProgPassCodeGetRequest, ProgPassCodeSetRequest);

	/*
     * VerifyTag
     */
	private final SimpleMessageCommand VerifyTagGetRequest = new SimpleMessageCommand("VerifyTagGetRequest", RfidAlienAlrDeviceMessages.getVerifyTagGetRequestMessage());
	/**
	 * VerifyTag has a query and a report.
	 */
	private final DataSignal VerifyTagReport = new DataSignal("VerifyTagReport", RfidAlienAlrDeviceMessages.getVerifyTagReportMessage());
	/**
	 * Read-only: null for the change command.
	 */
	private final CommandMeasurement VerifyTag = new CommandMeasurement("VerifyTag", null, null, null, VerifyTagReport, VerifyTagGetRequest, null);

	/*
     * ProgramTag
     */
	private final SimpleDataCommand ProgramTagRequest = new SimpleDataCommand("ProgramTagRequest", RfidAlienAlrDeviceMessages.getProgramTagRequestMessage());
	/**
	 * ProgramTagRequest, declared just above, is a SimpleDataCommand. The erase, lock and kill
	 * requests below are SimpleMessageCommand.
	 */
	private final DataSignal ProgramTagReport = new DataSignal("ProgramTagReport", RfidAlienAlrDeviceMessages.getProgramTagReportMessage());
	/**
	 * A SignalMeasurement holds only the report. ProgramTagRequest is not passed to it, so the
	 * request and the measurement are tied together only by registration in initialize.
	 */
	private final SignalMeasurement ProgramTag = new SignalMeasurement("ProgramTag", null, null, null, ProgramTagReport);

	/*
     * EraseTag
     */
	private final SimpleMessageCommand EraseTagRequest = new SimpleMessageCommand("EraseTagRequest", RfidAlienAlrDeviceMessages.getEraseTagRequestMessage());
	private final DataSignal EraseTagReport = new DataSignal("EraseTagReport", RfidAlienAlrDeviceMessages.getEraseTagReportMessage());
	/**
	 * Like ProgramTag, this measurement gets only the report; EraseTagRequest stays outside it.
	 */
	private final SignalMeasurement EraseTag = new SignalMeasurement("EraseTag", null, null, null, EraseTagReport);

    /*
     * LockTag
     */
	private final SimpleMessageCommand LockTagRequest = new SimpleMessageCommand("LockTagRequest", RfidAlienAlrDeviceMessages.getLockTagRequestMessage());
	private final DataSignal LockTagReport = new DataSignal("LockTagReport", RfidAlienAlrDeviceMessages.getLockTagReportMessage());
	/**
	 * Report-only measurement; LockTagRequest is not part of it.
	 */
	private final SignalMeasurement LockTag = new SignalMeasurement("LockTag", null, null, null, LockTagReport);

    /*
     * KillTag
     */
	private final SimpleMessageCommand KillTagRequest = new SimpleMessageCommand("KillTagRequest", RfidAlienAlrDeviceMessages.getKillTagRequestMessage());
	private final DataSignal KillTagReport = new DataSignal("KillTagReport", RfidAlienAlrDeviceMessages.getKillTagReportMessage());
	/**
	 * Report-only measurement; KillTagRequest is registered separately.
	 */
	private final SignalMeasurement KillTag = new SignalMeasurement("KillTag", null, null, null, KillTagReport);

    /*
     * UpgradeIPAddress
     */
	private final SimpleMessageCommand UpgradeIPAddressGetRequest = new SimpleMessageCommand("UpgradeIPAddressGetRequest", RfidAlienAlrDeviceMessages.getUpgradeIPAddressGetRequestMessage());
	private final SimpleDataCommand UpgradeIPAddressSetRequest = new SimpleDataCommand("UpgradeIPAddressSetRequest", RfidAlienAlrDeviceMessages.getUpgradeIPAddressSetRequestMessage());
	private final DataSignal UpgradeIPAddressReport = new DataSignal("UpgradeIPAddressReport", RfidAlienAlrDeviceMessages.getUpgradeIPAddressReportMessage());
	/**
	 * UpgradeIPAddress, UpgradePort and NetworkUpgrade are three writable settings with the
	 * standard four fields each.
	 */
	private final CommandMeasurement UpgradeIPAddress = new CommandMeasurement("UpgradeIPAddress", null, null, null, UpgradeIPAddressReport, UpgradeIPAddressGetRequest, UpgradeIPAddressSetRequest);
    
    /*
     * UpgradePort
     */
	private final SimpleMessageCommand UpgradePortGetRequest = new SimpleMessageCommand("UpgradePortGetRequest", RfidAlienAlrDeviceMessages.getUpgradePortGetRequestMessage());
	private final SimpleDataCommand UpgradePortSetRequest = new SimpleDataCommand("UpgradePortSetRequest", RfidAlienAlrDeviceMessages.getUpgradePortSetRequestMessage());
	private final DataSignal UpgradePortReport = new DataSignal("UpgradePortReport", RfidAlienAlrDeviceMessages.getUpgradePortReportMessage());
	/**
	 * The UpgradePort measurement is writable.
	 */
	private final CommandMeasurement UpgradePort = new CommandMeasurement("UpgradePort", null, null, null, UpgradePortReport, UpgradePortGetRequest, UpgradePortSetRequest);
    
    /*
     * NetworkUpgrade
     */
	private final SimpleMessageCommand NetworkUpgradeGetRequest = new SimpleMessageCommand("NetworkUpgradeGetRequest", RfidAlienAlrDeviceMessages.getNetworkUpgradeGetRequestMessage());
	private final SimpleDataCommand NetworkUpgradeSetRequest = new SimpleDataCommand("NetworkUpgradeSetRequest", RfidAlienAlrDeviceMessages.getNetworkUpgradeSetRequestMessage());
	private final DataSignal NetworkUpgradeReport = new DataSignal("NetworkUpgradeReport", RfidAlienAlrDeviceMessages.getNetworkUpgradeReportMessage());
	/**
	 * The NetworkUpgrade measurement is writable.
	 */
	private final CommandMeasurement NetworkUpgrade = new CommandMeasurement("NetworkUpgrade", null, null, null, NetworkUpgradeReport, NetworkUpgradeGetRequest, NetworkUpgradeSetRequest);

    /*
     * NotifyRetryCount
     */
	private final SimpleMessageCommand NotifyRetryCountGetRequest = new SimpleMessageCommand("NotifyRetryCountGetRequest", RfidAlienAlrDeviceMessages.getNotifyRetryCountGetRequestMessage());
	private final SimpleDataCommand NotifyRetryCountSetRequest = new SimpleDataCommand("NotifyRetryCountSetRequest", RfidAlienAlrDeviceMessages.getNotifyRetryCountSetRequestMessage());
	private final DataSignal NotifyRetryCountReport = new DataSignal("NotifyRetryCountReport", RfidAlienAlrDeviceMessages.getNotifyRetryCountReportMessage());
	/**
	 * NotifyRetryCount and NotifyRetryPause are writable and separate from the Notify* settings
	 * declared earlier.
	 */
	private final CommandMeasurement NotifyRetryCount = new CommandMeasurement("NotifyRetryCount", null, null, null, NotifyRetryCountReport, NotifyRetryCountGetRequest, NotifyRetryCountSetRequest);
    
    /*
     * NotifyRetryPause
     */
	private final SimpleMessageCommand NotifyRetryPauseGetRequest = new SimpleMessageCommand("NotifyRetryPauseGetRequest", RfidAlienAlrDeviceMessages.getNotifyRetryPauseGetRequestMessage());
	private final SimpleDataCommand NotifyRetryPauseSetRequest = new SimpleDataCommand("NotifyRetryPauseSetRequest", RfidAlienAlrDeviceMessages.getNotifyRetryPauseSetRequestMessage());
	private final DataSignal NotifyRetryPauseReport = new DataSignal("NotifyRetryPauseReport", RfidAlienAlrDeviceMessages.getNotifyRetryPauseReportMessage());
	/**
	 * The NotifyRetryPause measurement is writable.
	 */
	private final CommandMeasurement NotifyRetryPause = new CommandMeasurement("NotifyRetryPause", null, null, null, NotifyRetryPauseReport, NotifyRetryPauseGetRequest, NotifyRetryPauseSetRequest);
	
    /*
     * ProgSuccessFormat
     */
	private final SimpleMessageCommand ProgSuccessFormatGetRequest = new SimpleMessageCommand("ProgSuccessFormatGetRequest", RfidAlienAlrDeviceMessages.getProgSuccessFormatGetRequestMessage());
	private final SimpleDataCommand ProgSuccessFormatSetRequest = new SimpleDataCommand("ProgSuccessFormatSetRequest", RfidAlienAlrDeviceMessages.getProgSuccessFormatSetRequestMessage());
	private final DataSignal ProgSuccessFormatReport = new DataSignal("ProgSuccessFormatReport", RfidAlienAlrDeviceMessages.getProgSuccessFormatReportMessage());
	/**
	 * The ProgSuccessFormat measurement is writable.
	 */
	private final CommandMeasurement ProgSuccessFormat = new CommandMeasurement("ProgSuccessFormat", null, null, null, ProgSuccessFormatReport, ProgSuccessFormatGetRequest, ProgSuccessFormatSetRequest);

    /*
     * ProgIncrementOnFail
     */
	private final SimpleMessageCommand ProgIncrementOnFailGetRequest = new SimpleMessageCommand("ProgIncrementOnFailGetRequest", RfidAlienAlrDeviceMessages.getProgIncrementOnFailGetRequestMessage());
	private final SimpleDataCommand ProgIncrementOnFailSetRequest = new SimpleDataCommand("ProgIncrementOnFailSetRequest", RfidAlienAlrDeviceMessages.getProgIncrementOnFailSetRequestMessage());
	private final DataSignal ProgIncrementOnFailReport = new DataSignal("ProgIncrementOnFailReport", RfidAlienAlrDeviceMessages.getProgIncrementOnFailReportMessage());
	/**
	 * The ProgIncrementOnFail measurement is the last setting. Only the start group follows it.
	 */
	private final CommandMeasurement ProgIncrementOnFail = new CommandMeasurement("ProgIncrementOnFail", null, null, null, ProgIncrementOnFailReport, ProgIncrementOnFailGetRequest, ProgIncrementOnFailSetRequest);
	
    /*
     * Start command
     */
	private final Commands start = new Commands("start", new CommandService[]{ReaderNameGetRequest});

	
	/** Creates a new RfidAlienAlrDevice. */
	public RfidAlienAlrDevice() {
		// super() completes first, then the field initializers run, then initialize. Because of
		// that order, initialize can rely on every field already being set.
		super();
		initialize();
	}


    /** @see EscObject#getDefaultKey */
	public String getDefaultKey() {
		// Returns the short class name without a package, while CLASS_NAME holds the fully
		// qualified name. The two are separate literals, so a rename of the class updates neither.
		return "RfidAlienAlrDevice";
	}


    /** @see TransportDevice#getDefaultTransport */
	public TransportService getDefaultTransport() {
		// Looks up the transport through EscObject.loadService using the service name and a fully
		// qualified class name given as a string, then casts the result. The compiler does not
		// check that string. The cast throws ClassCastException if the returned object is not a
		// TransportService.
		return (TransportService) EscObject.loadService(TransportService.SERVICE_NAME, "com.ibm.esc.rfid.alien.alr.transport.RfidAlienAlrTransport");
	}


	/**
	 * Returns a fixed value. It is not computed from the number of objects that initialize
	 * registers, so adding entries there does not change it.
	 */
	public int getControlCapacity() {
		return 521;
	}


	/**
	 * Returns the shared mask from the interest field, never a new instance.
	 */
	public InterestService getInterest() {
		return interest;
	}
    
    /**
     * Returns a fixed value, like getControlCapacity. Nothing in this class derives it from other
     * data.
     */
    public int getMessageCapacity() {
        return 131;
    }


	/** Keys a message by the low seven bits of its first byte when the high bit is clear. */
	public Object getMessageKey(MessageService message) {
		// The bytes are read once, and the key depends only on the first one.
		byte[] messageBuffer = message.getBytes();
		// The length check gives an empty message a null key. Java sign-extends the byte before
		// the AND, so a first byte of 0x85 becomes 0xFFFFFF85, and 0xFFFFFF85 & 0x80 = 0x80, which
		// is not zero; that message also falls through to null.
		if (messageBuffer.length >= 1 && (0x80 & messageBuffer[0]) == 0) {
			// Example: a first byte of 0x05 passes the test and yields Integer 5, so keys range
			// from 0 to 127. The 0x7f mask leaves the value unchanged here, because the high bit
			// is already known to be clear.
			return new Integer(0x7f & messageBuffer[0]);
		}
		// Null is returned both for empty messages and for messages whose first byte has its high
		// bit set, so callers cannot assume every message has a key.
		return null;
	}


	/**
	 * Private, and called only from the constructor, after every field initializer has run, so no
	 * argument passed to put is still null. The put calls follow the field declaration order group
	 * by group.
	 */
	private void initialize() {
        // The two MessageSignal fields come first, ahead of any command.
        put(OK);
        put(NOTAGS);
		// From here on, each writable setting is registered as query, change request, report, then
		// measurement, matching its field declarations.
		put(FunctionGetRequest);
		put(FunctionSetRequest);
        // FunctionSetProgrammerRequest is put between the Function commands and the report. No
        // measurement refers to it, so this call is its only registration.
        put(FunctionSetProgrammerRequest);
		put(FunctionReport);
		put(Function);
		put(ReaderNameGetRequest);
		put(ReaderNameSetRequest);
		put(ReaderNameReport);
		put(ReaderName);
		// Read-only settings such as ReaderType register only query, report and measurement,
		// because no change command exists for them.
		put(ReaderTypeGetRequest);
		put(ReaderTypeReport);
		put(ReaderType);
		put(ReaderVersionGetRequest);
		put(ReaderVersionReport);
		put(ReaderVersion);
		put(ReaderNumberGetRequest);
		put(ReaderNumberSetRequest);
		put(ReaderNumberReport);
		put(ReaderNumber);
		put(UptimeGetRequest);
		put(UptimeReport);
		put(Uptime);
		put(UsernameGetRequest);
		put(UsernameSetRequest);
		put(UsernameReport);
		put(Username);
        put(PasswordGetRequest);
		put(PasswordSetRequest);
		put(PasswordReport);
		put(Password);
        put(MaxAntennaGetRequest);
		put(MaxAntennaReport);
		put(MaxAntenna);
        put(AntennaSequenceGetRequest);
		put(AntennaSequenceSetRequest);
		put(AntennaSequenceReport);
		put(AntennaSequence);
		put(RFAttenuationGetRequest);
		put(RFAttenuationSetRequest);
		put(RFAttenuationReport);
		put(RFAttenuation);
        // HelpRequest and InfoRequest are put as bare commands, with no report and no measurement.
        put(HelpRequest);
        put(InfoRequest);
		// MACAddress is registered as a read-only triple.
		put(MACAddressGetRequest);
		put(MACAddressReport);
		put(MACAddress);
		// The six writable network settings are registered in the same order as their fields:
		// DHCP, IPAddress, Gateway, Netmask, DNS, NetworkTimeout.
		put(DHCPGetRequest);
		put(DHCPSetRequest);
		put(DHCPReport);
		put(DHCP);
		put(IPAddressGetRequest);
		put(IPAddressSetRequest);
		put(IPAddressReport);
		put(IPAddress);
		put(GatewayGetRequest);
		put(GatewaySetRequest);
		put(GatewayReport);
		put(Gateway);
		put(NetmaskGetRequest);
		put(NetmaskSetRequest);
		put(NetmaskReport);
		put(Netmask);
		put(DNSGetRequest);
		put(DNSSetRequest);
		put(DNSReport);
		put(DNS);
		put(NetworkTimeoutGetRequest);
		put(NetworkTimeoutSetRequest);
		put(NetworkTimeoutReport);
		put(NetworkTimeout);
		// The heartbeat and command-port settings, each as a writable group of four.
		put(HeartbeatPortGetRequest);
		put(HeartbeatPortSetRequest);
		put(HeartbeatPortReport);
		put(HeartbeatPort);
		put(HeartbeatTimeGetRequest);
		put(HeartbeatTimeSetRequest);
		put(HeartbeatTimeReport);
		put(HeartbeatTime);
		put(CommandPortGetRequest);
		put(CommandPortSetRequest);
		put(CommandPortReport);
		put(CommandPort);
		// The three time settings follow, each as a writable group of four.
		put(TimeGetRequest);
		put(TimeSetRequest);
		put(TimeReport);
		put(Time);
		put(TimeZoneGetRequest);
		put(TimeZoneSetRequest);
		put(TimeZoneReport);
		put(TimeZone);
		put(TimeServerGetRequest);
		put(TimeServerSetRequest);
		put(TimeServerReport);
		put(TimeServer);
		// The external I/O settings. ExternalInput registers only three objects because it is
		// read-only.
		put(ExternalOutputGetRequest);
		put(ExternalOutputSetRequest);
		put(ExternalOutputReport);
		put(ExternalOutput);
		put(ExternalInputGetRequest);
		put(ExternalInputReport);
		put(ExternalInput);
		put(InitExternalOutputGetRequest);
		put(InitExternalOutputSetRequest);
		put(InitExternalOutputReport);
		put(InitExternalOutput);
		put(InvertExternalOutputGetRequest);
		put(InvertExternalOutputSetRequest);
		put(InvertExternalOutputReport);
		put(InvertExternalOutput);
		put(InvertExternalInputGetRequest);
		put(InvertExternalInputSetRequest);
		put(InvertExternalInputReport);
		put(InvertExternalInput);
		put(PersistTimeGetRequest);
		put(PersistTimeSetRequest);
		put(PersistTimeReport);
		put(PersistTime);
		// The three tag-list format settings; none of them touches the TagList measurement
		// registered further down.
		put(TagListFormatGetRequest);
		put(TagListFormatSetRequest);
		put(TagListFormatReport);
		put(TagListFormat);
		put(TagListAntennaCombineGetRequest);
		put(TagListAntennaCombineSetRequest);
		put(TagListAntennaCombineReport);
		put(TagListAntennaCombine);
		put(TagListCustomFormatGetRequest);
		put(TagListCustomFormatSetRequest);
		put(TagListCustomFormatReport);
		put(TagListCustomFormat);
		// The acquisition settings, un-prefixed family first, then the C1, G2 and C0 families.
		put(AcquireModeGetRequest);
		put(AcquireModeSetRequest);
		put(AcquireModeReport);
		put(AcquireMode);
		put(AcqCyclesGetRequest);
		put(AcqCyclesSetRequest);
		put(AcqCyclesReport);
		put(AcqCycles);
		put(AcqCountGetRequest);
		put(AcqCountSetRequest);
		put(AcqCountReport);
		put(AcqCount);
		put(AcqEnterWakeCountGetRequest);
		put(AcqEnterWakeCountSetRequest);
		put(AcqEnterWakeCountReport);
		put(AcqEnterWakeCount);
		put(AcqExitWakeCountGetRequest);
		put(AcqExitWakeCountSetRequest);
		put(AcqExitWakeCountReport);
		put(AcqExitWakeCount);
		put(AcqSleepCountGetRequest);
		put(AcqSleepCountSetRequest);
		put(AcqSleepCountReport);
		put(AcqSleepCount);
		// The AcqC1 family, in the same order as its field declarations.
		put(AcqC1CyclesGetRequest);
		put(AcqC1CyclesSetRequest);
		put(AcqC1CyclesReport);
		put(AcqC1Cycles);
		put(AcqC1CountGetRequest);
		put(AcqC1CountSetRequest);
		put(AcqC1CountReport);
		put(AcqC1Count);
		put(AcqC1EnterWakeCountGetRequest);
		put(AcqC1EnterWakeCountSetRequest);
		put(AcqC1EnterWakeCountReport);
		put(AcqC1EnterWakeCount);
        put(AcqC1ExitWakeCountGetRequest);
		put(AcqC1ExitWakeCountSetRequest);
		put(AcqC1ExitWakeCountReport);
		put(AcqC1ExitWakeCount);
        put(AcqC1SleepCountGetRequest);
		put(AcqC1SleepCountSetRequest);
		put(AcqC1SleepCountReport);
		put(AcqC1SleepCount);
        // The AcqG2 family: cycles, count, then Q.
        put(AcqG2CyclesGetRequest);
		put(AcqG2CyclesSetRequest);
		put(AcqG2CyclesReport);
		put(AcqG2Cycles);
		put(AcqG2CountGetRequest);
		put(AcqG2CountSetRequest);
		put(AcqG2CountReport);
		put(AcqG2Count);
		put(AcqG2QGetRequest);
		put(AcqG2QSetRequest);
		put(AcqG2QReport);
		put(AcqG2Q);
		// The AcqC0 family, cycles and count only.
		put(AcqC0CyclesGetRequest);
		put(AcqC0CyclesSetRequest);
		put(AcqC0CyclesReport);
		put(AcqC0Cycles);
		put(AcqC0CountGetRequest);
		put(AcqC0CountSetRequest);
		put(AcqC0CountReport);
		put(AcqC0Count);
		put(TagTypeGetRequest);
		put(TagTypeSetRequest);
		put(TagTypeReport);
		put(TagType);
		put(MaskGetRequest);
		put(MaskSetRequest);
		put(MaskReport);
		put(Mask);
		// The Auto* settings. AutoModeStatus, registered after them, has no change request.
		put(AutoModeGetRequest);
		put(AutoModeSetRequest);
		put(AutoModeReport);
		put(AutoMode);
		put(AutoWaitOutputGetRequest);
		put(AutoWaitOutputSetRequest);
		put(AutoWaitOutputReport);
		put(AutoWaitOutput);
        put(AutoStartTriggerGetRequest);
		put(AutoStartTriggerSetRequest);
		put(AutoStartTriggerReport);
		put(AutoStartTrigger);
		put(AutoWorkOutputGetRequest);
		put(AutoWorkOutputSetRequest);
		put(AutoWorkOutputReport);
		put(AutoWorkOutput);
		put(AutoActionGetRequest);
		put(AutoActionSetRequest);
		put(AutoActionReport);
		put(AutoAction);
		put(AutoStopTriggerGetRequest);
		put(AutoStopTriggerSetRequest);
		put(AutoStopTriggerReport);
		put(AutoStopTrigger);
		put(AutoStopTimerGetRequest);
		put(AutoStopTimerSetRequest);
		put(AutoStopTimerReport);
		put(AutoStopTimer);
        put(AutoTrueOutputGetRequest);
		put(AutoTrueOutputSetRequest);
		put(AutoTrueOutputReport);
		put(AutoTrueOutput);
        put(AutoTruePauseGetRequest);
		put(AutoTruePauseSetRequest);
		put(AutoTruePauseReport);
		put(AutoTruePause);
        put(AutoFalseOutputGetRequest);
		put(AutoFalseOutputSetRequest);
		put(AutoFalseOutputReport);
		put(AutoFalseOutput);
		put(AutoFalsePauseGetRequest);
		put(AutoFalsePauseSetRequest);
		put(AutoFalsePauseReport);
		put(AutoFalsePause);
        put(AutoModeStatusGetRequest);
		put(AutoModeStatusReport);
		put(AutoModeStatus);
		// The Notify* settings, each a writable group of four.
		put(NotifyModeGetRequest);
		put(NotifyModeSetRequest);
		put(NotifyModeReport);
		put(NotifyMode);
		put(NotifyFormatGetRequest);
		put(NotifyFormatSetRequest);
		put(NotifyFormatReport);
		put(NotifyFormat);
        put(NotifyAddressGetRequest);
		put(NotifyAddressSetRequest);
		put(NotifyAddressReport);
		put(NotifyAddress);
		put(NotifyTimeGetRequest);
		put(NotifyTimeSetRequest);
		put(NotifyTimeReport);
		put(NotifyTime);
	    put(NotifyTriggerGetRequest);
		put(NotifyTriggerSetRequest);
		put(NotifyTriggerReport);
		put(NotifyTrigger);
        put(NotifyKeepAliveTimeGetRequest);
		put(NotifyKeepAliveTimeSetRequest);
		put(NotifyKeepAliveTimeReport);
		put(NotifyKeepAliveTime);
		// The two mail settings.
		put(MailServerGetRequest);
		put(MailServerSetRequest);
		put(MailServerReport);
		put(MailServer);
		put(MailFromGetRequest);
		put(MailFromSetRequest);
		put(MailFromReport);
		put(MailFrom);
        // From RepeatRequest through NotifyNowRequest, each entry is a standalone
        // SimpleMessageCommand with no signal or measurement of its own.
        put(RepeatRequest);
        put(QuitRequest);
		put(RebootRequest);
		put(FactorySettingsRequest);
        put(SaveRequest);
		put(ClearTagListRequest);
		put(WakeRequest);
		put(SleepRequest);
		put(AutoModeResetRequest);
		put(AutoModeTriggerNowRequest);
		put(NotifyNowRequest);
		// TagListGetRequest is put once here, even though TagList, the four antenna groups and
		// TagMapRaw all refer to it.
		put(TagListGetRequest);
		put(TagListReport);
		put(TagList);
		// For each antenna, the select command and the group that contains it are both registered,
		// followed by that antenna's raw report and measurement.
		put(Antenna0SetRequest);
		put(TagReadAntenna0Request);
		put(TagMapAntenna0RawReport);
		put(TagMapAntenna0Raw);
		put(Antenna1SetRequest);
		put(TagReadAntenna1Request);
		put(TagMapAntenna1RawReport);
		put(TagMapAntenna1Raw);
		put(Antenna2SetRequest);
		put(TagReadAntenna2Request);
		put(TagMapAntenna2RawReport);
		put(TagMapAntenna2Raw);
		put(Antenna3SetRequest);
		put(TagReadAntenna3Request);
		put(TagMapAntenna3RawReport);
		put(TagMapAntenna3Raw);
		// TagMapRaw owns only its report; its command slot points at the TagListGetRequest already
		// registered above.
		put(TagMapRawReport);
		put(TagMapRaw);
		// The Prog* configuration settings, each a writable group of four.
		put(ProgAntennaGetRequest);
		put(ProgAntennaSetRequest);
		put(ProgAntennaReport);
		put(ProgAntenna);
		put(ProgReadAttemptsGetRequest);
		put(ProgReadAttemptsSetRequest);
		put(ProgReadAttemptsReport);
		put(ProgReadAttempts);
        put(ProgEraseAttemptsGetRequest);
		put(ProgEraseAttemptsSetRequest);
		put(ProgEraseAttemptsReport);
		put(ProgEraseAttempts);
		put(ProgAttemptsGetRequest);
		put(ProgAttemptsSetRequest);
		put(ProgAttemptsReport);
		put(ProgAttempts);
		put(ProgramIDGetRequest);
		put(ProgramIDSetRequest);
		put(ProgramIDReport);
		put(ProgramID);
		put(ProgPassCodeGetRequest);
		put(ProgPassCodeSetRequest);
		put(ProgPassCodeReport);
		put(ProgPassCode);
		// VerifyTag is registered as a read-only triple.
		put(VerifyTagGetRequest);
		put(VerifyTagReport);
		put(VerifyTag);
		// ProgramTagRequest and the erase, lock and kill requests are put alongside their
		// SignalMeasurement, not inside it, because each measurement holds only its report.
		put(ProgramTagRequest);
		put(ProgramTagReport);
		put(ProgramTag);
		put(EraseTagRequest);
		put(EraseTagReport);
		put(EraseTag);
        put(LockTagRequest);
		put(LockTagReport);
		put(LockTag);
        put(KillTagRequest);
		put(KillTagReport);
		put(KillTag);
        // The upgrade settings, each a writable group of four.
        put(UpgradeIPAddressGetRequest);
		put(UpgradeIPAddressSetRequest);
		put(UpgradeIPAddressReport);
		put(UpgradeIPAddress);
        put(UpgradePortGetRequest);
		put(UpgradePortSetRequest);
		put(UpgradePortReport);
		put(UpgradePort);
        put(NetworkUpgradeGetRequest);
		put(NetworkUpgradeSetRequest);
		put(NetworkUpgradeReport);
		put(NetworkUpgrade);
        // The notify retry settings, each a writable group of four.
        put(NotifyRetryCountGetRequest);
		put(NotifyRetryCountSetRequest);
		put(NotifyRetryCountReport);
		put(NotifyRetryCount);
        put(NotifyRetryPauseGetRequest);
		put(NotifyRetryPauseSetRequest);
		put(NotifyRetryPauseReport);
		put(NotifyRetryPause);
        // The last two Prog* settings, each a writable group of four.
        put(ProgSuccessFormatGetRequest);
		put(ProgSuccessFormatSetRequest);
		put(ProgSuccessFormatReport);
		put(ProgSuccessFormat);
        put(ProgIncrementOnFailGetRequest);
		put(ProgIncrementOnFailSetRequest);
		put(ProgIncrementOnFailReport);
		put(ProgIncrementOnFail);
		// The start group goes in last. Its single step, ReaderNameGetRequest, was registered near
		// the top.
		put(start);
	}
}
