/*
 * Builds the commands, signals and measurements for a Symbol BSP RFID reader and registers them
 * through the inherited put() of TransportDevice. The constructor creates each object from a
 * message obtained from RfidSymbolBspDeviceMessages. It wraps read-style requests and their report
 * signals into CommandMeasurement objects, then calls initialize() to register everything. A fixed
 * InterestMask and getMessageKey both inspect the first, second and fourth bytes of a message. The
 * default transport is loaded by class name through EscObject.loadService rather than constructed
 * here.
 */
package com.ibm.esc.rfid.symbol.bsp.device;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.command.SimpleMessageCommand;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.measurement.CommandMeasurement;
import com.ibm.esc.measurement.Measurement;
import com.ibm.esc.message.Messages;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.symbol.bsp.device.messages.RfidSymbolBspDeviceMessages;
import com.ibm.esc.rfid.symbol.bsp.device.service.RfidSymbolBspDeviceService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * RFID SYMBOL BSP Device
 */
public class RfidSymbolBspDevice extends TransportDevice implements DeviceService, RfidSymbolBspDeviceService {

	/**
	 * Holds the fully qualified name of this class as a plain literal; the compiler does not tie
	 * it to the class, so moving or renaming the class leaves this string stale unless it is
	 * edited too.
	 */
	public final static String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice";
	
	/**
	 * Built once in the constructor and returned unchanged by every getInterest() call, so all
	 * callers share the same InterestMask instance.
	 */
	private final InterestService interest;
	
	
	/**
	 * A Measurement created with the fixed value "SymbolBsp"; no command or signal is attached to
	 * it, so nothing sent to or received from the reader changes it.
	 */
	private final Measurement ReaderName;
	
	/**
	 * ReaderStatus group: a get request, two report signals and a CommandMeasurement. Only
	 * ReaderStatusReport is handed to the measurement; ReaderStatusStatusReport is registered as a
	 * separate signal.
	 */
	private final com.ibm.esc.command.SimpleMessageCommand ReaderStatusGetRequest;
	private final DataSignal ReaderStatusStatusReport;
	private final DataSignal ReaderStatusReport;
	private final CommandMeasurement ReaderStatus;
	
	/**
	 * PinLevel group: the same shape as ReaderStatus, plus a SimpleDataCommand for setting. That
	 * set request is the one non-null command passed into the last CommandMeasurement argument
	 * anywhere in this class.
	 */
	private final com.ibm.esc.command.SimpleMessageCommand PinLevelGetRequest;
	private final com.ibm.esc.command.SimpleDataCommand PinLevelSetRequest;
	private final DataSignal PinLevelStatusReport;
	private final DataSignal PinLevelReport;
	private final CommandMeasurement PinLevel;
	
	/**
	 * Pin-level set-status and pin-level-change objects are registered on their own; no
	 * CommandMeasurement references them, so callers reach them individually by name.
	 */
	private final DataSignal PinLevelSetStatusReport;
	private final com.ibm.esc.command.SimpleDataCommand PinLevelChangeSetRequest;
	private final DataSignal PinLevelChangeStatusReport;
	private final DataSignal PinLevelChangeReport;
	
	
	/**
	 * Start and stop commands for constant reads take no data. The matching constant-read report
	 * and error messages are grouped into the per-antenna and all-antenna TagMap and TagRead error
	 * signals, not into separate fields.
	 */
	private final com.ibm.esc.command.SimpleMessageCommand StartConstantReadRequest;
	private final com.ibm.esc.command.SimpleMessageCommand StopConstantReadRequest;

	/**
	 * A data-less message command, registered like the others but not linked to any measurement.
	 */
	private final com.ibm.esc.command.SimpleMessageCommand BlockModeSetStartRequest;
	
	// Tag Kill
	private final DataSignal KillTagReport;
	
	// Parameters
	private final com.ibm.esc.command.SimpleDataCommand ParameterBlockAntenna0SetOnlyRequest;
	private final com.ibm.esc.command.SimpleDataCommand ParameterBlockAntenna0SetBlockRequest;
	
	/**
	 * Antennas 0 to 3 each have a SetOnly and a SetBlock data command for their parameter block.
	 * The ParameterBlockAntennaN measurements are given only the get request, so these setters are
	 * used directly rather than through a measurement.
	 */
	private final com.ibm.esc.command.SimpleDataCommand ParameterBlockAntenna1SetOnlyRequest;
	private final com.ibm.esc.command.SimpleDataCommand ParameterBlockAntenna1SetBlockRequest;
	
	private final com.ibm.esc.command.SimpleDataCommand ParameterBlockAntenna2SetOnlyRequest;
	private final com.ibm.esc.command.SimpleDataCommand ParameterBlockAntenna2SetBlockRequest;

	private final com.ibm.esc.command.SimpleDataCommand ParameterBlockAntenna3SetOnlyRequest;
	private final com.ibm.esc.command.SimpleDataCommand ParameterBlockAntenna3SetBlockRequest;
	
	
	// Tag Write
	private final DataSignal WriteTagReport;
	
	// Tag Antenna 0
	private final com.ibm.esc.command.SimpleMessageCommand TagReadAntenna0Request;
	/**
	 * Built over two messages, the single-read report and the constant-read report, so one signal
	 * covers both kinds of read result for antenna 0.
	 */
	private final DataSignal TagMapAntenna0RawReport;
	private final DataSignal TagReadAntenna0ErrorReport;
	/**
	 * Pairs TagMapAntenna0RawReport with TagReadAntenna0Request. The error signal is kept outside
	 * the measurement and registered separately.
	 */
	private final CommandMeasurement TagMapAntenna0Raw;
	
	/**
	 * Parameter block read path for antenna 0: a get request, its report signal, and a
	 * CommandMeasurement combining the two.
	 */
	private final com.ibm.esc.command.SimpleMessageCommand ParameterBlockAntenna0GetRequest;
	private final DataSignal ParameterBlockAntenna0Report;
	private final CommandMeasurement ParameterBlockAntenna0;

	/**
	 * Four kill variants per antenna, 8 or 12 with "AllAntenna" or "Raw". The Kill12 fields carry
	 * an extra "Kill" in their names that the message getters
	 * (getKillTag12AllAntenna0RequestMessage and similar) do not, so a search by field name alone
	 * will not find the getter.
	 */
	private final com.ibm.esc.command.SimpleDataCommand KillTag8AllAntenna0Request;
	private final com.ibm.esc.command.SimpleDataCommand KillTag8AllRaw0Request;
	private final com.ibm.esc.command.SimpleDataCommand KillTag12KillAllAntenna0Request;
	private final com.ibm.esc.command.SimpleDataCommand KillTag12KillRaw0Request;
	
	/**
	 * Four write variants per antenna, 8 or 12 with "Id" or "IdRaw", all data commands. None of
	 * them is linked to WriteTagReport through a measurement.
	 */
	private final com.ibm.esc.command.SimpleDataCommand WriteTag8Id0Request;
	private final com.ibm.esc.command.SimpleDataCommand WriteTag8IdRaw0Request;
	private final com.ibm.esc.command.SimpleDataCommand WriteTag12Id0Request;
	private final com.ibm.esc.command.SimpleDataCommand WriteTag12IdRaw0Request;

	
	// Tag Antenna 1
	private final com.ibm.esc.command.SimpleMessageCommand TagReadAntenna1Request;
	/**
	 * Antenna 1 repeats the antenna 0 layout field for field. A change to one antenna's group
	 * normally has to be repeated for the other three, in the field list, the constructor and
	 * initialize().
	 */
	private final DataSignal TagMapAntenna1RawReport;
	private final DataSignal TagReadAntenna1ErrorReport;
	private final CommandMeasurement TagMapAntenna1Raw;
	
	private final com.ibm.esc.command.SimpleMessageCommand ParameterBlockAntenna1GetRequest;
	private final DataSignal ParameterBlockAntenna1Report;
	private final CommandMeasurement ParameterBlockAntenna1;
	
	private final com.ibm.esc.command.SimpleDataCommand KillTag8AllAntenna1Request;
	private final com.ibm.esc.command.SimpleDataCommand KillTag8AllRaw1Request;
	private final com.ibm.esc.command.SimpleDataCommand KillTag12KillAllAntenna1Request;
	private final com.ibm.esc.command.SimpleDataCommand KillTag12KillRaw1Request;
	
	private final com.ibm.esc.command.SimpleDataCommand WriteTag8Id1Request;
	private final com.ibm.esc.command.SimpleDataCommand WriteTag8IdRaw1Request;
	private final com.ibm.esc.command.SimpleDataCommand WriteTag12Id1Request;
	private final com.ibm.esc.command.SimpleDataCommand WriteTag12IdRaw1Request;
	
	// Tag Antenna 2
	private final com.ibm.esc.command.SimpleMessageCommand TagReadAntenna2Request;
	/**
	 * Same two-message report and error signals as antennas 0 and 1, here for antenna 2.
	 */
	private final DataSignal TagMapAntenna2RawReport;
	private final DataSignal TagReadAntenna2ErrorReport;
	private final CommandMeasurement TagMapAntenna2Raw;

	private final com.ibm.esc.command.SimpleMessageCommand ParameterBlockAntenna2GetRequest;
	private final DataSignal ParameterBlockAntenna2Report;
	private final CommandMeasurement ParameterBlockAntenna2;
	
	private final com.ibm.esc.command.SimpleDataCommand KillTag8AllAntenna2Request;
	private final com.ibm.esc.command.SimpleDataCommand KillTag8AllRaw2Request;
	private final com.ibm.esc.command.SimpleDataCommand KillTag12KillAllAntenna2Request;
	private final com.ibm.esc.command.SimpleDataCommand KillTag12KillRaw2Request;
	
	private final com.ibm.esc.command.SimpleDataCommand WriteTag8Id2Request;
	private final com.ibm.esc.command.SimpleDataCommand WriteTag8IdRaw2Request;
	private final com.ibm.esc.command.SimpleDataCommand WriteTag12Id2Request;
	private final com.ibm.esc.command.SimpleDataCommand WriteTag12IdRaw2Request;
	
	// Tag Antenna 3
	private final com.ibm.esc.command.SimpleMessageCommand TagReadAntenna3Request;
	/**
	 * Antenna 3 read signals follow the same two-message layout as antennas 0 to 2.
	 */
	private final DataSignal TagMapAntenna3RawReport;
	private final DataSignal TagReadAntenna3ErrorReport;
	private final CommandMeasurement TagMapAntenna3Raw;

	
	private final com.ibm.esc.command.SimpleMessageCommand ParameterBlockAntenna3GetRequest;
	private final DataSignal ParameterBlockAntenna3Report;
	private final CommandMeasurement ParameterBlockAntenna3;
	

	
	/**
	 * Kill commands for antenna 3, created from the antenna-3 message getters in the constructor
	 * like the other antennas' kill commands.
	 */
	private final com.ibm.esc.command.SimpleDataCommand KillTag8AllAntenna3Request;
	private final com.ibm.esc.command.SimpleDataCommand KillTag8AllRaw3Request;
	private final com.ibm.esc.command.SimpleDataCommand KillTag12KillAllAntenna3Request;
	private final com.ibm.esc.command.SimpleDataCommand KillTag12KillRaw3Request;
	
	private final com.ibm.esc.command.SimpleDataCommand WriteTag8Id3Request;
	private final com.ibm.esc.command.SimpleDataCommand WriteTag8IdRaw3Request;
	private final com.ibm.esc.command.SimpleDataCommand WriteTag12Id3Request;
	private final com.ibm.esc.command.SimpleDataCommand WriteTag12IdRaw3Request;
	

	// Tag All Antenna
	private final com.ibm.esc.command.SimpleMessageCommand TagReadRequest;
	/**
	 * All-antenna read path. It has the same request, two-message report, two-message error signal
	 * and measurement shape as one antenna, but no parameter, kill or write commands.
	 */
	private final DataSignal TagMapRawReport;
	private final DataSignal TagReadErrorReport;
	private final CommandMeasurement TagMapRaw;

	/**
	 * Every field is a blank final, so each must be assigned exactly once here. Signals and
	 * commands are built before the CommandMeasurement that uses them, because Java rejects
	 * reading a blank final field before it is assigned.
	 */
	public RfidSymbolBspDevice() {
		super();
		// The pattern bytes 0x01 and 0x04 under mask bytes 0xFF mirror the checks on bytes[0] and
		// bytes[1] in getMessageKey. The 0x88 mask on the fourth byte mirrors the 0x88 test there;
		// the third byte's mask is 0x00.
		interest = new InterestMask(new byte[] { 0X01, 0X04, 0, 0 }, new byte[] {
				(byte) 0XFF, (byte) 0XFF, 0X00, (byte) 0X88 });
		// The second argument is a constant value, so ReaderName always starts as "SymbolBsp" on
		// every instance.
		ReaderName  = new Measurement("ReaderName", "SymbolBsp");

		ReaderStatusGetRequest = new SimpleMessageCommand("ReaderStatusGetRequest", RfidSymbolBspDeviceMessages.getReaderStatusGetRequestMessage());
		ReaderStatusStatusReport = new DataSignal("ReaderStatusStatusReport", RfidSymbolBspDeviceMessages.getReaderStatusStatusReportMessage());
		ReaderStatusReport = new DataSignal("ReaderStatusReport", RfidSymbolBspDeviceMessages.getReaderStatusReportMessage());
		// The three leading nulls and the trailing null fill the CommandMeasurement constructor
		// slots this measurement does not use. Here the last slot gets null, so ReaderStatus has
		// no set command.
		ReaderStatus = new CommandMeasurement("ReaderStatus", null, null, null, ReaderStatusReport, ReaderStatusGetRequest, null);
						
		PinLevelGetRequest =  new SimpleMessageCommand("PinLevelGetRequest", RfidSymbolBspDeviceMessages.getPinLevelGetRequestMessage());
		PinLevelSetRequest = new SimpleDataCommand("PinLevelSetRequest", RfidSymbolBspDeviceMessages.getPinLevelSetRequestMessage());
		PinLevelStatusReport =  new DataSignal("PinLevelStatusReport", RfidSymbolBspDeviceMessages.getPinLevelStatusReportMessage());
		PinLevelReport = new DataSignal("PinLevelReport", RfidSymbolBspDeviceMessages.getPinLevelReportMessage());
		// Unlike every other CommandMeasurement in this constructor, PinLevel receives a set
		// command (PinLevelSetRequest) in its last argument.
		PinLevel = new CommandMeasurement("PinLevel", null, null, null, PinLevelReport, PinLevelGetRequest, PinLevelSetRequest);
		
		// These four objects are created but handed to no measurement; initialize() registers them
		// directly.
		PinLevelSetStatusReport = new DataSignal("PinLevelSetStatusReport", RfidSymbolBspDeviceMessages.getPinLevelSetStatusReportMessage());
		PinLevelChangeSetRequest = new SimpleDataCommand("PinLevelChangeSetRequest", RfidSymbolBspDeviceMessages.getPinLevelChangeSetRequestMessage());
		PinLevelChangeStatusReport = new DataSignal("PinLevelChangeStatusReport", RfidSymbolBspDeviceMessages.getPinLevelChangeStatusReportMessage());
		PinLevelChangeReport = new DataSignal("PinLevelChangeReport", RfidSymbolBspDeviceMessages.getPinLevelChangeReportMessage());
				
		StartConstantReadRequest = new SimpleMessageCommand("StartConstantReadRequest", RfidSymbolBspDeviceMessages.getStartConstantReadRequestMessage());
		StopConstantReadRequest = new SimpleMessageCommand("StopConstantReadRequest", RfidSymbolBspDeviceMessages.getStopConstantReadRequestMessage());
		
		BlockModeSetStartRequest = new SimpleMessageCommand("BlockModeSetStartRequest", RfidSymbolBspDeviceMessages.getBlockModeSetStartRequestMessage());

		KillTagReport = new DataSignal("KillTagReport", RfidSymbolBspDeviceMessages.getKillTagReportMessage());
		
		ParameterBlockAntenna0SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna0SetOnlyRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna0SetOnlyRequestMessage());
		ParameterBlockAntenna0SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna0SetBlockRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna0SetBlockRequestMessage());
		
		ParameterBlockAntenna1SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna1SetOnlyRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna1SetOnlyRequestMessage());
		ParameterBlockAntenna1SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna1SetBlockRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna1SetBlockRequestMessage());
		
		ParameterBlockAntenna2SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna2SetOnlyRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna2SetOnlyRequestMessage());
		ParameterBlockAntenna2SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna2SetBlockRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna2SetBlockRequestMessage());
		
		ParameterBlockAntenna3SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna3SetOnlyRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna3SetOnlyRequestMessage());
		ParameterBlockAntenna3SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna3SetBlockRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna3SetBlockRequestMessage());
		WriteTagReport = new DataSignal("WriteTagReport", RfidSymbolBspDeviceMessages.getWriteTagReportMessage());
		
		TagReadAntenna0Request = new SimpleMessageCommand("TagReadAntenna0Request", RfidSymbolBspDeviceMessages.getTagReadAntenna0RequestMessage());
		// Messages wraps an array of two MessageService objects, the plain report and the
		// constant-read report, so this DataSignal is defined by both. The same construction is
		// repeated for antennas 1 to 3 and for the all-antenna signal.
		TagMapAntenna0RawReport = new DataSignal("TagMapAntenna0RawReport", new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagMapAntenna0RawReportMessage(), RfidSymbolBspDeviceMessages.getTagMapAntenna0RawConstantReadReportMessage()}));
		// The error signal likewise combines the single-read error message with the constant-read
		// error message.
		TagReadAntenna0ErrorReport = new DataSignal("TagReadAntenna0ErrorReport", new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagReadAntenna0ErrorReportMessage(),RfidSymbolBspDeviceMessages.getTagReadAntenna0ConstantReadErrorReport()}));
		// The measurement links the combined report signal with the antenna 0 read request and has
		// no set command.
		TagMapAntenna0Raw = new CommandMeasurement("TagMapAntenna0Raw", null, null,null,TagMapAntenna0RawReport, TagReadAntenna0Request, null);
				
		ParameterBlockAntenna0GetRequest = new SimpleMessageCommand("ParameterBlockAntenna0GetRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna0GetRequestMessage());
		ParameterBlockAntenna0Report = new DataSignal("ParameterBlockAntenna0Report",RfidSymbolBspDeviceMessages.getParameterBlockAntenna0ReportMessage());		
		ParameterBlockAntenna0 = new CommandMeasurement("ParameterBlockAntenna0", null, null, null, ParameterBlockAntenna0Report, ParameterBlockAntenna0GetRequest, null);
		
		KillTag8AllAntenna0Request = new SimpleDataCommand("KillTag8AllAntenna0Request", RfidSymbolBspDeviceMessages.getKillTag8AllAntenna0RequestMessage());
		KillTag8AllRaw0Request = new SimpleDataCommand("KillTag8AllRaw0Request", RfidSymbolBspDeviceMessages.getKillTag8AllRaw0RequestMessage());
		// The field name includes "Kill" twice, but the getter is
		// getKillTag12AllAntenna0RequestMessage. The same naming split repeats for antennas 1 to
		// 3.
		KillTag12KillAllAntenna0Request = new SimpleDataCommand("KillTag12KillAllAntenna0Request", RfidSymbolBspDeviceMessages.getKillTag12AllAntenna0RequestMessage());
		KillTag12KillRaw0Request = new SimpleDataCommand("KillTag12KillRaw0Request", RfidSymbolBspDeviceMessages.getKillTag12AllRaw0RequestMessage());
		WriteTag8Id0Request = new SimpleDataCommand("WriteTag8Id0Request", RfidSymbolBspDeviceMessages.getWriteTag8Id0RequestMessage());
		WriteTag8IdRaw0Request = new SimpleDataCommand("WriteTag8IdRaw0Request", RfidSymbolBspDeviceMessages.getWriteTag8IdRaw0RequestMessage());
		WriteTag12Id0Request = new SimpleDataCommand("WriteTag12Id0Request", RfidSymbolBspDeviceMessages.getWriteTag12Id0RequestMessage());
		WriteTag12IdRaw0Request = new SimpleDataCommand("WriteTag12IdRaw0Request", RfidSymbolBspDeviceMessages.getWriteTag12IdRaw0RequestMessage());
		
		TagReadAntenna1Request = new SimpleMessageCommand("TagReadAntenna1Request", RfidSymbolBspDeviceMessages.getTagReadAntenna1RequestMessage());
		TagMapAntenna1RawReport = new DataSignal("TagMapAntenna1RawReport", new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagMapAntenna1RawReportMessage(), RfidSymbolBspDeviceMessages.getTagMapAntenna1RawConstantReadReportMessage()}));
		TagReadAntenna1ErrorReport = new DataSignal("TagReadAntenna1ErrorReport", new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagReadAntenna1ErrorReportMessage(),RfidSymbolBspDeviceMessages.getTagReadAntenna1ConstantReadErrorReport()}));
		TagMapAntenna1Raw = new CommandMeasurement("TagMapAntenna1Raw", null, null, null,TagMapAntenna1RawReport, TagReadAntenna1Request, null);
				
		ParameterBlockAntenna1GetRequest = new SimpleMessageCommand("ParameterBlockAntenna1GetRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna1GetRequestMessage());
		ParameterBlockAntenna1Report = new DataSignal("ParameterBlockAntenna1Report",RfidSymbolBspDeviceMessages.getParameterBlockAntenna1ReportMessage());		
		ParameterBlockAntenna1 = new CommandMeasurement("ParameterBlockAntenna1", null, null, null, ParameterBlockAntenna1Report, ParameterBlockAntenna1GetRequest, null);
		
		KillTag8AllAntenna1Request = new SimpleDataCommand("KillTag8AllAntenna1Request", RfidSymbolBspDeviceMessages.getKillTag8AllAntenna1RequestMessage());
		KillTag8AllRaw1Request = new SimpleDataCommand("KillTag8AllRaw1Request", RfidSymbolBspDeviceMessages.getKillTag8AllRaw1RequestMessage());
		KillTag12KillAllAntenna1Request = new SimpleDataCommand("KillTag12KillAllAntenna1Request", RfidSymbolBspDeviceMessages.getKillTag12AllAntenna1RequestMessage());
		KillTag12KillRaw1Request = new SimpleDataCommand("KillTag12KillRaw1Request", RfidSymbolBspDeviceMessages.getKillTag12AllRaw1RequestMessage());
		WriteTag8Id1Request = new SimpleDataCommand("WriteTag8Id1Request", RfidSymbolBspDeviceMessages.getWriteTag8Id1RequestMessage());
		WriteTag8IdRaw1Request = new SimpleDataCommand("WriteTag8IdRaw1Request", RfidSymbolBspDeviceMessages.getWriteTag8IdRaw1RequestMessage());
		WriteTag12Id1Request = new SimpleDataCommand("WriteTag12Id1Request", RfidSymbolBspDeviceMessages.getWriteTag12Id1RequestMessage());
		WriteTag12IdRaw1Request = new SimpleDataCommand("WriteTag12IdRaw1Request", RfidSymbolBspDeviceMessages.getWriteTag12IdRaw1RequestMessage());
				
		TagReadAntenna2Request = new SimpleMessageCommand("TagReadAntenna2Request", RfidSymbolBspDeviceMessages.getTagReadAntenna2RequestMessage());
		TagMapAntenna2RawReport = new DataSignal("TagMapAntenna2RawReport", new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagMapAntenna2RawReportMessage(), RfidSymbolBspDeviceMessages.getTagMapAntenna2RawConstantReadReportMessage()}));
		TagReadAntenna2ErrorReport = new DataSignal("TagReadAntenna2ErrorReport", new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagReadAntenna2ErrorReportMessage(),RfidSymbolBspDeviceMessages.getTagReadAntenna2ConstantReadErrorReport()}));
		TagMapAntenna2Raw = new CommandMeasurement("TagMapAntenna2Raw", null, null, null, TagMapAntenna2RawReport, TagReadAntenna2Request, null);
				
		ParameterBlockAntenna2GetRequest = new SimpleMessageCommand("ParameterBlockAntenna2GetRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna2GetRequestMessage());
		ParameterBlockAntenna2Report = new DataSignal("ParameterBlockAntenna2Report",RfidSymbolBspDeviceMessages.getParameterBlockAntenna2ReportMessage());		
		ParameterBlockAntenna2 = new CommandMeasurement("ParameterBlockAntenna2", null, null, null, ParameterBlockAntenna2Report, ParameterBlockAntenna2GetRequest, null);
		 
		KillTag8AllAntenna2Request = new SimpleDataCommand("KillTag8AllAntenna2Request", RfidSymbolBspDeviceMessages.getKillTag8AllAntenna2RequestMessage());
		KillTag8AllRaw2Request = new SimpleDataCommand("KillTag8AllRaw2Request", RfidSymbolBspDeviceMessages.getKillTag8AllRaw2RequestMessage());
		KillTag12KillAllAntenna2Request = new SimpleDataCommand("KillTag12KillAllAntenna2Request", RfidSymbolBspDeviceMessages.getKillTag12AllAntenna2RequestMessage());
		KillTag12KillRaw2Request = new SimpleDataCommand("KillTag12KillRaw2Request", RfidSymbolBspDeviceMessages.getKillTag12AllRaw2RequestMessage());
		WriteTag8Id2Request = new SimpleDataCommand("WriteTag8Id2Request", RfidSymbolBspDeviceMessages.getWriteTag8Id2RequestMessage());
		WriteTag8IdRaw2Request = new SimpleDataCommand("WriteTag8IdRaw2Request", RfidSymbolBspDeviceMessages.getWriteTag8IdRaw2RequestMessage());
		WriteTag12Id2Request = new SimpleDataCommand("WriteTag12Id2Request", RfidSymbolBspDeviceMessages.getWriteTag12Id2RequestMessage());
		WriteTag12IdRaw2Request = new SimpleDataCommand("WriteTag12IdRaw2Request", RfidSymbolBspDeviceMessages.getWriteTag12IdRaw2RequestMessage());
				
		TagReadAntenna3Request = new SimpleMessageCommand("TagReadAntenna3Request", RfidSymbolBspDeviceMessages.getTagReadAntenna3RequestMessage());
		TagMapAntenna3RawReport = new DataSignal("TagMapAntenna3RawReport", new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagMapAntenna3RawReportMessage(), RfidSymbolBspDeviceMessages.getTagMapAntenna3RawConstantReadReportMessage()}));
		TagReadAntenna3ErrorReport = new DataSignal("TagReadAntenna3ErrorReport", new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagReadAntenna3ErrorReportMessage(),RfidSymbolBspDeviceMessages.getTagReadAntenna3ConstantReadErrorReport()}));
		TagMapAntenna3Raw = new CommandMeasurement("TagMapAntenna3Raw", null, null, null, TagMapAntenna3RawReport, TagReadAntenna3Request, null);
				
		ParameterBlockAntenna3GetRequest = new SimpleMessageCommand("ParameterBlockAntenna3GetRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna3GetRequestMessage());
		ParameterBlockAntenna3Report = new DataSignal("ParameterBlockAntenna3Report",RfidSymbolBspDeviceMessages.getParameterBlockAntenna3ReportMessage());		
		ParameterBlockAntenna3 = new CommandMeasurement("ParameterBlockAntenna3", null, null, null, ParameterBlockAntenna3Report, ParameterBlockAntenna3GetRequest, null);
		
		KillTag8AllAntenna3Request = new SimpleDataCommand("KillTag8AllAntenna3Request", RfidSymbolBspDeviceMessages.getKillTag8AllAntenna3RequestMessage());
		KillTag8AllRaw3Request= new SimpleDataCommand("KillTag8AllRaw3Request", RfidSymbolBspDeviceMessages.getKillTag8AllRaw3RequestMessage());
		KillTag12KillAllAntenna3Request = new SimpleDataCommand("KillTag12KillAllAntenna3Request", RfidSymbolBspDeviceMessages.getKillTag12AllAntenna3RequestMessage());
		KillTag12KillRaw3Request= new SimpleDataCommand("KillTag12KillRaw3Request", RfidSymbolBspDeviceMessages.getKillTag12AllRaw3RequestMessage());
		WriteTag8Id3Request = new SimpleDataCommand("WriteTag8Id3Request", RfidSymbolBspDeviceMessages.getWriteTag8Id3RequestMessage());
		WriteTag8IdRaw3Request= new SimpleDataCommand("WriteTag8IdRaw3Request", RfidSymbolBspDeviceMessages.getWriteTag8IdRaw3RequestMessage());
		WriteTag12Id3Request = new SimpleDataCommand("WriteTag12Id3Request", RfidSymbolBspDeviceMessages.getWriteTag12Id3RequestMessage());
		WriteTag12IdRaw3Request= new SimpleDataCommand("WriteTag12IdRaw3Request", RfidSymbolBspDeviceMessages.getWriteTag12IdRaw3RequestMessage());
		
		
		// The all-antenna request and signals are built last, after the four per-antenna groups.
		TagReadRequest = new SimpleMessageCommand("TagReadRequest", RfidSymbolBspDeviceMessages.getTagReadRequestMessage());
		TagMapRawReport = new DataSignal("TagMapRawReport", new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagMapRawReportMessage(), RfidSymbolBspDeviceMessages.getTagMapRawConstantReadReportMessage()}));
		TagReadErrorReport = new DataSignal("TagReadErrorReport", new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagReadErrorReportMessage(),RfidSymbolBspDeviceMessages.getTagReadConstantReadErrorReport()}));
		TagMapRaw = new CommandMeasurement("TagMapRaw", null, null, null, TagMapRawReport, TagReadRequest, null);
					
		// Must stay after every assignment above. initialize() reads the fields through a method
		// call, which the compiler does not check, so calling it earlier would register null for
		// any field not yet assigned.
		initialize();
	}

	/**
	 * Returns a short key string that differs from CLASS_NAME, so code that looks the device up by
	 * key must use "RfidSymbolBspDevice", not the full class name.
	 */
	public String getDefaultKey() {
		return "RfidSymbolBspDevice";
	}

	/**
	 * The transport is found by service name and implementation class name, so this class has no
	 * compile-time dependency on the transport class. The cast throws if the loaded object is not
	 * a TransportService; a null result passes through the cast unchanged.
	 */
	public TransportService getDefaultTransport() {
		return (TransportService) EscObject.loadService(TransportService.SERVICE_NAME, "com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport");
	}

	/**
	 * Fixed capacity reported to the TransportDevice base; it is a constant and does not depend on
	 * how many objects initialize() registers.
	 */
	public int getControlCapacity() {
		return 127;
	}

	/**
	 * Returns the mask built in the constructor; no new object is created per call.
	 */
	public InterestService getInterest() {
		return interest;
	}

	/**
	 * Another fixed value reported to the base class, independent of the instance's state.
	 */
	public int getMessageCapacity() {
		return 47;
	}

	/**
	 * Derives a lookup key from a message's raw bytes. Messages whose first byte is 0x01, second
	 * byte is 0x04 and fourth byte has bits 0x88 clear get an Integer key; anything else gets
	 * null.
	 */
	public Object getMessageKey(MessageService message) {
		byte[] bytes = message.getBytes();
		// The length test comes first so the later bytes[3], bytes[1] and bytes[0] reads cannot go
		// past the end of the array. A message of 3 or fewer bytes returns null without further
		// checks.
		if ((bytes.length >= 4)
				&&((bytes[3] & 0X88)==0)
				&& (bytes[1] == 0X04)&&(bytes[0] == 0X01)){
			// Because bits 0x88 are known to be clear, masking with 0x77 keeps the byte's value
			// unchanged and non-negative. For example, bytes[3] = 0x25 passes (0x25 & 0x88 = 0)
			// and yields key 37. bytes[3] = 0x0A fails because 0x0A & 0x88 = 0x08.
			return new Integer((bytes[3] & 0X77));
		}
		// Returned for short messages, for the wrong first two bytes, and whenever bit 0x80 or
		// 0x08 of the fourth byte is set.
		return null;
	}

	/**
	 * Registers the objects built in the constructor through the inherited put(), in the same
	 * grouping order as the field list. A new field that is not added here is never registered.
	 */
	private void initialize() {
		put(ReaderName);
		// The ReaderStatus get request, both of its report signals and the measurement are
		// registered individually; putting the measurement does not register the parts for it.
		put(ReaderStatusGetRequest);
		put(ReaderStatusStatusReport);
		put(ReaderStatusReport);
		put(ReaderStatus);

		put(PinLevelGetRequest);
		put(PinLevelSetRequest);
		put(PinLevelStatusReport);
		put(PinLevelReport);
		put(PinLevel);
		
		put(PinLevelSetStatusReport);
		put(PinLevelChangeSetRequest);
		put(PinLevelChangeStatusReport);
		put(PinLevelChangeReport);
		
		// Constant-read start and stop are registered as plain commands. Their results are carried
		// by the constant-read messages already grouped inside the TagMap report and TagRead error
		// signals.
		put(StartConstantReadRequest);
		put(StopConstantReadRequest);

		put(BlockModeSetStartRequest);
		
		// Tag Kill
		put(KillTagReport);
		
		// Parameters
		put(ParameterBlockAntenna0SetOnlyRequest);
		put(ParameterBlockAntenna0SetBlockRequest);
		
		put(ParameterBlockAntenna1SetOnlyRequest);
		put(ParameterBlockAntenna1SetBlockRequest);
		
		put(ParameterBlockAntenna2SetOnlyRequest);
		put(ParameterBlockAntenna2SetBlockRequest);

		put(ParameterBlockAntenna3SetOnlyRequest);
		put(ParameterBlockAntenna3SetBlockRequest);
		
		
		// Tag Write
		put(WriteTagReport);
		
		// Tag Antenna 0
		put(TagReadAntenna0Request);
		// The antenna 0 report and error signals are registered alongside the request and
		// measurement that use them.
		put(TagMapAntenna0RawReport);
		put(TagReadAntenna0ErrorReport);
		put(TagMapAntenna0Raw);
		
		put(ParameterBlockAntenna0GetRequest);
		put(ParameterBlockAntenna0Report);
		put(ParameterBlockAntenna0);

		// All eight antenna 0 kill and write data commands are registered here; none are reachable
		// through a measurement.
		put(KillTag8AllAntenna0Request);
		put(KillTag8AllRaw0Request);
		put(KillTag12KillAllAntenna0Request);
		put(KillTag12KillRaw0Request);
		put(WriteTag8Id0Request);
		put(WriteTag8IdRaw0Request);
		put(WriteTag12Id0Request);
		put(WriteTag12IdRaw0Request);
		
		// Tag Antenna 1
		put(TagReadAntenna1Request);
		put(TagMapAntenna1RawReport);
		put(TagReadAntenna1ErrorReport);
		put(TagMapAntenna1Raw);
		
		put(ParameterBlockAntenna1GetRequest);
		put(ParameterBlockAntenna1Report);
		put(ParameterBlockAntenna1);
		
		put(KillTag8AllAntenna1Request);
		put(KillTag8AllRaw1Request);
		put(KillTag12KillAllAntenna1Request);
		put(KillTag12KillRaw1Request);		
		put(WriteTag8Id1Request);
		put(WriteTag8IdRaw1Request);
		put(WriteTag12Id1Request);
		put(WriteTag12IdRaw1Request);
		
		// Tag Antenna 2
		put(TagReadAntenna2Request);
		// Antenna 2 registration follows the same order as antennas 0 and 1: read request, report,
		// error, measurement, then parameter, kill and write objects.
		put(TagMapAntenna2RawReport);
		put(TagReadAntenna2ErrorReport);
		put(TagMapAntenna2Raw);
		
		put(ParameterBlockAntenna2GetRequest);
		put(ParameterBlockAntenna2Report);
		put(ParameterBlockAntenna2);
		
		put(KillTag8AllAntenna2Request);
		put(KillTag8AllRaw2Request);
		put(KillTag12KillAllAntenna2Request);
		put(KillTag12KillRaw2Request);
		put(WriteTag8Id2Request);
		put(WriteTag8IdRaw2Request);
		put(WriteTag12Id2Request);
		put(WriteTag12IdRaw2Request);
		
		// Tag Antenna 3
		put(TagReadAntenna3Request);
		put(TagMapAntenna3RawReport);
		put(TagReadAntenna3ErrorReport);
		put(TagMapAntenna3Raw);
		
		put(ParameterBlockAntenna3GetRequest);
		put(ParameterBlockAntenna3Report);
		put(ParameterBlockAntenna3);
		
		// Antenna 3's kill and write commands close out the per-antenna registrations before the
		// all-antenna group.
		put(KillTag8AllAntenna3Request);
		put(KillTag8AllRaw3Request);
		put(KillTag12KillAllAntenna3Request);
		put(KillTag12KillRaw3Request);
		put(WriteTag8Id3Request);
		put(WriteTag8IdRaw3Request);
		put(WriteTag12Id3Request);
		put(WriteTag12IdRaw3Request);		
		
		
		// Tag All Antenna
		put(TagReadRequest);
		// The all-antenna group is registered last, matching its place in the constructor, with
		// the same request, report, error and measurement order used for each antenna.
		put(TagMapRawReport);
		put(TagReadErrorReport);
		put(TagMapRaw);
		
	}


	
}
