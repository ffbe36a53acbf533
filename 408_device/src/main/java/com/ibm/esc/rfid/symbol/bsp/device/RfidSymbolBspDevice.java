/*
 * Describes a Symbol Bsp RFID reader as a transport-backed device. The constructor builds one
 * named command, signal or measurement object per reader operation, each from a message supplied
 * by RfidSymbolBspDeviceMessages, and then calls initialize(), which hands every object to the
 * inherited put. Commands carry outgoing messages and DataSignals are built over incoming report
 * messages. CommandMeasurements group a report signal with its get request and, for PinLevel only,
 * a set request. getInterest exposes an interest mask whose value and mask bytes line up with the
 * byte tests in getMessageKey. All fields are final and assigned once, so every object must exist
 * before initialize() reads it.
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
 * RfidSymbolBspDevice defines the Symbol Bsp RFID device services.
 */
public class RfidSymbolBspDevice extends TransportDevice implements
		DeviceService, RfidSymbolBspDeviceService {

	/**
	 * CLASS_NAME specifies the fully qualified class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice";

	/**
	 * interest is the interest mask for the Symbol Bsp device.
	 */
	private final InterestService interest;

	/**
	 * ReaderName is constructed with the fixed string "SymbolBsp" and is never tied to any command
	 * or signal in this class.
	 */
	private final Measurement ReaderName;

	/**
	 * ReaderStatus group: one get command, two incoming signals and a measurement; only
	 * ReaderStatusReport is wired into the ReaderStatus measurement, while
	 * ReaderStatusStatusReport is registered on its own.
	 */
	private final SimpleMessageCommand ReaderStatusGetRequest;
	private final DataSignal ReaderStatusStatusReport;
	private final DataSignal ReaderStatusReport;
	private final CommandMeasurement ReaderStatus;

	/**
	 * PinLevel is the only measurement in this class that receives a set command as well as a get
	 * command; PinLevelStatusReport, like ReaderStatusStatusReport, is registered but not passed
	 * to the measurement.
	 */
	private final SimpleMessageCommand PinLevelGetRequest;
	private final SimpleDataCommand PinLevelSetRequest;
	private final DataSignal PinLevelStatusReport;
	private final DataSignal PinLevelReport;
	private final CommandMeasurement PinLevel;

	/**
	 * Standalone signal for the pin level set status message; it is created and registered but
	 * linked to no command or measurement here.
	 */
	private final DataSignal PinLevelSetStatusReport;

	/**
	 * Pin level change group: one data command plus two signals, with no CommandMeasurement
	 * joining them, so callers must use the command and the signals directly.
	 */
	private final SimpleDataCommand PinLevelChangeSetRequest;
	private final DataSignal PinLevelChangeStatusReport;
	private final DataSignal PinLevelChangeReport;

	/**
	 * The constant-read report messages are not separate signals here; they are folded into the
	 * TagMap...RawReport and TagRead...ErrorReport signals built further down.
	 */
	private final SimpleMessageCommand StartConstantReadRequest;

	private final SimpleMessageCommand StopConstantReadRequest;

	/**
	 * Message-only command with no matching signal or measurement in this class.
	 */
	private final SimpleMessageCommand BlockModeSetStartRequest;

	/**
	 * One KillTagReport signal exists for the whole device; none of the per-antenna kill commands
	 * below is given a report signal of its own.
	 */
	private final DataSignal KillTagReport;

	/**
	 * Parameter block set commands, two per antenna (SetOnly and SetBlock), each built from its
	 * own message; unlike the get side, none of them is attached to a ParameterBlockAntenna
	 * measurement.
	 */
	private final SimpleDataCommand ParameterBlockAntenna0SetOnlyRequest;

	private final SimpleDataCommand ParameterBlockAntenna0SetBlockRequest;
	
	private final SimpleDataCommand ParameterBlockAntenna1SetOnlyRequest;

	private final SimpleDataCommand ParameterBlockAntenna1SetBlockRequest;
	
	private final SimpleDataCommand ParameterBlockAntenna2SetOnlyRequest;

	private final SimpleDataCommand ParameterBlockAntenna2SetBlockRequest;
	
	private final SimpleDataCommand ParameterBlockAntenna3SetOnlyRequest;

	private final SimpleDataCommand ParameterBlockAntenna3SetBlockRequest;

	/**
	 * As with KillTagReport, one WriteTagReport signal exists for the whole device, and the
	 * per-antenna write commands have no signal of their own.
	 */
	private final DataSignal WriteTagReport;

	/**
	 * Antenna 0 tag read: TagReadAntenna0Request is the get command of TagMapAntenna0Raw, whose
	 * report signal is TagMapAntenna0RawReport; the error signal is registered separately.
	 * Antennas 1 to 3 and the antenna-less TagRead group repeat this layout.
	 */
	private final SimpleMessageCommand TagReadAntenna0Request;
	private final DataSignal TagMapAntenna0RawReport;
	private final DataSignal TagReadAntenna0ErrorReport;
	private final CommandMeasurement TagMapAntenna0Raw;

	/**
	 * Antenna 0 parameter block read side: a get command, a report signal and the measurement
	 * pairing them; the matching set commands are the ParameterBlockAntenna0Set fields above.
	 */
	private final SimpleMessageCommand ParameterBlockAntenna0GetRequest;
	private final DataSignal ParameterBlockAntenna0Report;
	private final CommandMeasurement ParameterBlockAntenna0;

	/**
	 * Kill commands for antenna 0 in 8 and 12 variants, each also in a Raw form. The KillTag12Kill
	 * field names carry an extra "Kill" that the getKillTag12All...RequestMessage getters used to
	 * build them lack, so search by both spellings.
	 */
	private final SimpleDataCommand KillTag8AllAntenna0Request;
	private final SimpleDataCommand KillTag8AllRaw0Request;
	private final SimpleDataCommand KillTag12KillAllAntenna0Request;
	private final SimpleDataCommand KillTag12KillRaw0Request;

	/**
	 * Write commands for antenna 0 in 8 and 12 variants, in Id and IdRaw forms; all are
	 * SimpleDataCommands and none belongs to a measurement.
	 */
	private final SimpleDataCommand WriteTag8Id0Request;
	private final SimpleDataCommand WriteTag8IdRaw0Request;
	private final SimpleDataCommand WriteTag12Id0Request;
	private final SimpleDataCommand WriteTag12IdRaw0Request;

	/**
	 * Antenna 1 fields mirror the antenna 0 layout one for one, each built from the getter of the
	 * same pattern with 1 in place of 0.
	 */
	private final SimpleMessageCommand TagReadAntenna1Request;
	private final DataSignal TagMapAntenna1RawReport;
	private final DataSignal TagReadAntenna1ErrorReport;
	private final CommandMeasurement TagMapAntenna1Raw;

	private final SimpleMessageCommand ParameterBlockAntenna1GetRequest;
	private final DataSignal ParameterBlockAntenna1Report;
	private final CommandMeasurement ParameterBlockAntenna1;

	private final SimpleDataCommand KillTag8AllAntenna1Request;
	private final SimpleDataCommand KillTag8AllRaw1Request;
	private final SimpleDataCommand KillTag12KillAllAntenna1Request;
	private final SimpleDataCommand KillTag12KillRaw1Request;

	private final SimpleDataCommand WriteTag8Id1Request;
	private final SimpleDataCommand WriteTag8IdRaw1Request;
	private final SimpleDataCommand WriteTag12Id1Request;
	private final SimpleDataCommand WriteTag12IdRaw1Request;
	
	/**
	 * Antenna 2 fields, same layout as antenna 0.
	 */
	private final SimpleMessageCommand TagReadAntenna2Request;
	private final DataSignal TagMapAntenna2RawReport;
	private final DataSignal TagReadAntenna2ErrorReport;
	private final CommandMeasurement TagMapAntenna2Raw;

	private final SimpleMessageCommand ParameterBlockAntenna2GetRequest;
	private final DataSignal ParameterBlockAntenna2Report;
	private final CommandMeasurement ParameterBlockAntenna2;

	private final SimpleDataCommand KillTag8AllAntenna2Request;
	private final SimpleDataCommand KillTag8AllRaw2Request;
	private final SimpleDataCommand KillTag12KillAllAntenna2Request;
	private final SimpleDataCommand KillTag12KillRaw2Request;

	private final SimpleDataCommand WriteTag8Id2Request;
	private final SimpleDataCommand WriteTag8IdRaw2Request;
	private final SimpleDataCommand WriteTag12Id2Request;
	private final SimpleDataCommand WriteTag12IdRaw2Request;

	/**
	 * Antenna 3 fields, same layout as antenna 0.
	 */
	private final SimpleMessageCommand TagReadAntenna3Request;
	private final DataSignal TagMapAntenna3RawReport;
	private final DataSignal TagReadAntenna3ErrorReport;
	private final CommandMeasurement TagMapAntenna3Raw;

	private final SimpleMessageCommand ParameterBlockAntenna3GetRequest;
	private final DataSignal ParameterBlockAntenna3Report;
	private final CommandMeasurement ParameterBlockAntenna3;

	private final SimpleDataCommand KillTag8AllAntenna3Request;
	private final SimpleDataCommand KillTag8AllRaw3Request;
	private final SimpleDataCommand KillTag12KillAllAntenna3Request;
	private final SimpleDataCommand KillTag12KillRaw3Request;

	private final SimpleDataCommand WriteTag8Id3Request;
	private final SimpleDataCommand WriteTag8IdRaw3Request;
	private final SimpleDataCommand WriteTag12Id3Request;
	private final SimpleDataCommand WriteTag12IdRaw3Request;

	/**
	 * Device-wide tag read group with no antenna number, built the same way as the per-antenna
	 * TagMap groups.
	 */
	private final SimpleMessageCommand TagReadRequest;
	private final DataSignal TagMapRawReport;
	private final DataSignal TagReadErrorReport;
	private final CommandMeasurement TagMapRaw;

	/**
	 * RfidSymbolBspDevice() constructs an RfidSymbolBspDevice instance.
	 */
	public RfidSymbolBspDevice() {
		// InterestMask receives a four-byte value array and a four-byte mask array. These line up
		// with getMessageKey, which keys only messages whose byte 0 is 0x01, byte 1 is 0x04 and
		// byte 3 has bits 0x88 clear. Byte 2 has a zero mask entry, and getMessageKey never reads
		// it either.
		interest = new InterestMask(new byte[] { (byte) 0x01, (byte) 0x04,
				(byte) 0x0, (byte) 0x00 }, new byte[] { (byte) 0xFF,
				(byte) 0xFF, (byte) 0x00, (byte) 0x88 });

		ReaderName = new Measurement("ReaderName", "SymbolBsp");

		// Each command and signal takes a name string plus its message. The string repeats the
		// field name, but the two are not linked, so a rename must update both to keep them alike.
		ReaderStatusGetRequest = new SimpleMessageCommand(
				"ReaderStatusGetRequest",
				RfidSymbolBspDeviceMessages.getReaderStatusGetRequestMessage());
		ReaderStatusStatusReport = new DataSignal(
				"ReaderStatusStatusReport",
				RfidSymbolBspDeviceMessages.getReaderStatusStatusReportMessage());
		ReaderStatusReport = new DataSignal("ReaderStatusReport",
				RfidSymbolBspDeviceMessages.getReaderStatusReportMessage());
		// Positions five to seven receive the report signal, the get command and the set command;
		// ReaderStatus has no set command, so the last argument is null.
		ReaderStatus = new CommandMeasurement("ReaderStatus", null, null, null,
				ReaderStatusReport, ReaderStatusGetRequest, null);

		PinLevelGetRequest = new SimpleMessageCommand("PinLevelGetRequest",
				RfidSymbolBspDeviceMessages.getPinLevelGetRequestMessage());
		PinLevelSetRequest = new SimpleDataCommand("PinLevelSetRequest",
				RfidSymbolBspDeviceMessages.getPinLevelSetRequestMessage());
		PinLevelStatusReport = new DataSignal("PinLevelStatusReport",
				RfidSymbolBspDeviceMessages.getPinLevelStatusReportMessage());
		PinLevelReport = new DataSignal("PinLevelReport",
				RfidSymbolBspDeviceMessages.getPinLevelReportMessage());
		// Same layout as ReaderStatus but with PinLevelSetRequest in the final position; no other
		// measurement here gets a non-null last argument.
		PinLevel = new CommandMeasurement("PinLevel", null, null, null,
				PinLevelReport, PinLevelGetRequest, PinLevelSetRequest);

		PinLevelSetStatusReport = new DataSignal("PinLevelSetStatusReport",
				RfidSymbolBspDeviceMessages.getPinLevelSetStatusReportMessage());

		PinLevelChangeSetRequest = new SimpleDataCommand(
				"PinLevelChangeSetRequest",
				RfidSymbolBspDeviceMessages.getPinLevelChangeSetRequestMessage());
		PinLevelChangeStatusReport = new DataSignal("PinLevelChangeStatusReport", RfidSymbolBspDeviceMessages
				.getPinLevelChangeStatusReportMessage());			
		PinLevelChangeReport = new DataSignal("PinLevelChangeReport",
						RfidSymbolBspDeviceMessages.getPinLevelChangeReportMessage());

		// Start and stop constant read are message-only commands; they are not part of any
		// measurement in this class.
		StartConstantReadRequest = new SimpleMessageCommand(
				"StartConstantReadRequest",
				RfidSymbolBspDeviceMessages.getStartConstantReadRequestMessage());
		StopConstantReadRequest = new SimpleMessageCommand(
				"StopConstantReadRequest",
				RfidSymbolBspDeviceMessages.getStopConstantReadRequestMessage());
		BlockModeSetStartRequest = new SimpleMessageCommand(
				"BlockModeSetStartRequest",
				RfidSymbolBspDeviceMessages.getBlockModeSetStartRequestMessage());

		KillTagReport = new DataSignal("KillTagReport", RfidSymbolBspDeviceMessages.getKillTagReportMessage());

		ParameterBlockAntenna0SetOnlyRequest = new SimpleDataCommand(
				"ParameterBlockAntenna0SetOnlyRequest",
				RfidSymbolBspDeviceMessages.getParameterBlockAntenna0SetOnlyRequestMessage());
		ParameterBlockAntenna0SetBlockRequest = new SimpleDataCommand(
				"ParameterBlockAntenna0SetBlockRequest",
				RfidSymbolBspDeviceMessages.getParameterBlockAntenna0SetBlockRequestMessage());
		
		ParameterBlockAntenna1SetOnlyRequest = new SimpleDataCommand(
				"ParameterBlockAntenna1SetOnlyRequest",
				RfidSymbolBspDeviceMessages.getParameterBlockAntenna1SetOnlyRequestMessage());
		ParameterBlockAntenna1SetBlockRequest = new SimpleDataCommand(
				"ParameterBlockAntenna1SetBlockRequest",
				RfidSymbolBspDeviceMessages.getParameterBlockAntenna1SetBlockRequestMessage());
		
		ParameterBlockAntenna2SetOnlyRequest = new SimpleDataCommand(
				"ParameterBlockAntenna2SetOnlyRequest",
				RfidSymbolBspDeviceMessages.getParameterBlockAntenna2SetOnlyRequestMessage());
		ParameterBlockAntenna2SetBlockRequest = new SimpleDataCommand(
				"ParameterBlockAntenna2SetBlockRequest",
				RfidSymbolBspDeviceMessages.getParameterBlockAntenna2SetBlockRequestMessage());
		
		ParameterBlockAntenna3SetOnlyRequest = new SimpleDataCommand(
				"ParameterBlockAntenna3SetOnlyRequest",
				RfidSymbolBspDeviceMessages.getParameterBlockAntenna3SetOnlyRequestMessage());
		ParameterBlockAntenna3SetBlockRequest = new SimpleDataCommand(
				"ParameterBlockAntenna3SetBlockRequest",
				RfidSymbolBspDeviceMessages.getParameterBlockAntenna3SetBlockRequestMessage());

		WriteTagReport = new DataSignal("WriteTagReport", RfidSymbolBspDeviceMessages.getWriteTagReportMessage());

		TagReadAntenna0Request = new SimpleMessageCommand(
				"TagReadAntenna0Request",
				RfidSymbolBspDeviceMessages.getTagReadAntenna0RequestMessage());
		// Built from a Messages group of two MessageServices, the plain report message and its
		// constant-read counterpart, so one DataSignal is constructed over both messages rather
		// than one signal per message.
		TagMapAntenna0RawReport = new DataSignal("TagMapAntenna0RawReport", 
			new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagMapAntenna0RawReportMessage(),
											   RfidSymbolBspDeviceMessages.getTagMapAntenna0RawConstantReadReportMessage()}));
		// Error signal uses the same two-message grouping; the constant-read getter here lacks the
		// "Message" suffix that the other getters carry.
		TagReadAntenna0ErrorReport = new DataSignal("TagReadAntenna0ErrorReport",
			new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagReadAntenna0ErrorReportMessage(),
											   RfidSymbolBspDeviceMessages.getTagReadAntenna0ConstantReadErrorReport()}));
		// TagMapAntenna0Raw has no set command, so the final argument is null, as for every
		// measurement except PinLevel.
		TagMapAntenna0Raw = new CommandMeasurement("TagMapAntenna0Raw", null,
				null, null, TagMapAntenna0RawReport, TagReadAntenna0Request,
				null);

		ParameterBlockAntenna0GetRequest = new SimpleMessageCommand(
				"ParameterBlockAntenna0GetRequest",
				RfidSymbolBspDeviceMessages.getParameterBlockAntenna0GetRequestMessage());
		ParameterBlockAntenna0Report = new DataSignal("ParameterBlockAntenna0Report", RfidSymbolBspDeviceMessages
				.getParameterBlockAntenna0ReportMessage());
		// The parameter block measurement gets only the get command; the SetOnly and SetBlock
		// commands built earlier stay outside it.
		ParameterBlockAntenna0 = new CommandMeasurement(
				"ParameterBlockAntenna0", null, null, null,
				ParameterBlockAntenna0Report, ParameterBlockAntenna0GetRequest,
				null);

		KillTag8AllAntenna0Request = new SimpleDataCommand(
				"KillTag8AllAntenna0Request",
				RfidSymbolBspDeviceMessages.getKillTag8AllAntenna0RequestMessage());
		KillTag8AllRaw0Request = new SimpleDataCommand("KillTag8AllRaw0Request", 
				RfidSymbolBspDeviceMessages.getKillTag8AllRaw0RequestMessage());
		// Field name says KillTag12Kill while the getter is getKillTag12AllAntenna0RequestMessage;
		// the raw variant below likewise maps KillTag12KillRaw0 to
		// getKillTag12AllRaw0RequestMessage.
		KillTag12KillAllAntenna0Request = new SimpleDataCommand(
				"KillTag12KillAllAntenna0Request",
				RfidSymbolBspDeviceMessages.getKillTag12AllAntenna0RequestMessage());
		KillTag12KillRaw0Request = new SimpleDataCommand("KillTag12KillRaw0Request", 
				RfidSymbolBspDeviceMessages.getKillTag12AllRaw0RequestMessage());
		
		WriteTag8Id0Request = new SimpleDataCommand(
				"WriteTag8Id0Request",
				RfidSymbolBspDeviceMessages.getWriteTag8Id0RequestMessage());
		WriteTag8IdRaw0Request = new SimpleDataCommand("WriteTag8IdRaw0Request", 
				RfidSymbolBspDeviceMessages.getWriteTag8IdRaw0RequestMessage());
		WriteTag12Id0Request = new SimpleDataCommand(
				"WriteTag12Id0Request",
				RfidSymbolBspDeviceMessages.getWriteTag12Id0RequestMessage());
		WriteTag12IdRaw0Request = new SimpleDataCommand("WriteTag12IdRaw0Request", 
				RfidSymbolBspDeviceMessages.getWriteTag12IdRaw0RequestMessage());

		// Antenna 1 block repeats antenna 0 with every getter switched to its Antenna1 or 1 form;
		// a copied line that kept a 0 getter would compile and bind the antenna 0 message without
		// any error.
		TagReadAntenna1Request = new SimpleMessageCommand(
				"TagReadAntenna1Request",
				RfidSymbolBspDeviceMessages.getTagReadAntenna1RequestMessage());
		TagMapAntenna1RawReport = new DataSignal("TagMapAntenna1RawReport", 
			new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagMapAntenna1RawReportMessage(),
											   RfidSymbolBspDeviceMessages.getTagMapAntenna1RawConstantReadReportMessage()}));
		TagReadAntenna1ErrorReport = new DataSignal("TagReadAntenna1ErrorReport",
			new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagReadAntenna1ErrorReportMessage(),
					   						   RfidSymbolBspDeviceMessages.getTagReadAntenna1ConstantReadErrorReport()}));
		TagMapAntenna1Raw = new CommandMeasurement("TagMapAntenna1Raw", null,
				null, null, TagMapAntenna1RawReport, TagReadAntenna1Request,
				null);

		ParameterBlockAntenna1GetRequest = new SimpleMessageCommand(
				"ParameterBlockAntenna1GetRequest",
				RfidSymbolBspDeviceMessages.getParameterBlockAntenna1GetRequestMessage());
		ParameterBlockAntenna1Report = new DataSignal("ParameterBlockAntenna1Report", RfidSymbolBspDeviceMessages
				.getParameterBlockAntenna1ReportMessage());
		ParameterBlockAntenna1 = new CommandMeasurement(
				"ParameterBlockAntenna1", null, null, null,
				ParameterBlockAntenna1Report, ParameterBlockAntenna1GetRequest,
				null);

		KillTag8AllAntenna1Request = new SimpleDataCommand(
				"KillTag8AllAntenna1Request",
				RfidSymbolBspDeviceMessages.getKillTag8AllAntenna1RequestMessage());
		KillTag8AllRaw1Request = new SimpleDataCommand("KillTag8AllRaw1Request", 
				RfidSymbolBspDeviceMessages.getKillTag8AllRaw1RequestMessage());
		KillTag12KillAllAntenna1Request = new SimpleDataCommand(
				"KillTag12KillAllAntenna1Request",
				RfidSymbolBspDeviceMessages.getKillTag12AllAntenna1RequestMessage());
		KillTag12KillRaw1Request = new SimpleDataCommand("KillTag12KillRaw1Request", 
				RfidSymbolBspDeviceMessages.getKillTag12AllRaw1RequestMessage());
		
		WriteTag8Id1Request = new SimpleDataCommand(
				"WriteTag8Id1Request",
				RfidSymbolBspDeviceMessages.getWriteTag8Id1RequestMessage());
		WriteTag8IdRaw1Request = new SimpleDataCommand("WriteTag8IdRaw1Request", 
				RfidSymbolBspDeviceMessages.getWriteTag8IdRaw1RequestMessage());
		WriteTag12Id1Request = new SimpleDataCommand(
				"WriteTag12Id1Request",
				RfidSymbolBspDeviceMessages.getWriteTag12Id1RequestMessage());
		WriteTag12IdRaw1Request = new SimpleDataCommand("WriteTag12IdRaw1Request", 
				RfidSymbolBspDeviceMessages.getWriteTag12IdRaw1RequestMessage());

		// Antenna 2 block, built like antenna 0 with the 2 getters.
		TagReadAntenna2Request = new SimpleMessageCommand(
				"TagReadAntenna2Request",
				RfidSymbolBspDeviceMessages.getTagReadAntenna2RequestMessage());
		TagMapAntenna2RawReport = new DataSignal("TagMapAntenna2RawReport", 
			new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagMapAntenna2RawReportMessage(),
											   RfidSymbolBspDeviceMessages.getTagMapAntenna2RawConstantReadReportMessage()}));
		TagReadAntenna2ErrorReport = new DataSignal("TagReadAntenna2ErrorReport",
			new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagReadAntenna2ErrorReportMessage(),
					   						   RfidSymbolBspDeviceMessages.getTagReadAntenna2ConstantReadErrorReport()}));
		TagMapAntenna2Raw = new CommandMeasurement("TagMapAntenna2Raw", null,
				null, null, TagMapAntenna2RawReport, TagReadAntenna2Request,
				null);

		ParameterBlockAntenna2GetRequest = new SimpleMessageCommand(
				"ParameterBlockAntenna2GetRequest",
				RfidSymbolBspDeviceMessages.getParameterBlockAntenna2GetRequestMessage());
		ParameterBlockAntenna2Report = new DataSignal("ParameterBlockAntenna2Report", RfidSymbolBspDeviceMessages
				.getParameterBlockAntenna2ReportMessage());
		ParameterBlockAntenna2 = new CommandMeasurement(
				"ParameterBlockAntenna2", null, null, null,
				ParameterBlockAntenna2Report, ParameterBlockAntenna2GetRequest,
				null);

		KillTag8AllAntenna2Request = new SimpleDataCommand(
				"KillTag8AllAntenna2Request",
				RfidSymbolBspDeviceMessages.getKillTag8AllAntenna2RequestMessage());
		KillTag8AllRaw2Request = new SimpleDataCommand("KillTag8AllRaw2Request", 
				RfidSymbolBspDeviceMessages.getKillTag8AllRaw2RequestMessage());
		KillTag12KillAllAntenna2Request = new SimpleDataCommand(
				"KillTag12KillAllAntenna2Request",
				RfidSymbolBspDeviceMessages.getKillTag12AllAntenna2RequestMessage());
		KillTag12KillRaw2Request = new SimpleDataCommand("KillTag12KillRaw2Request",
				RfidSymbolBspDeviceMessages.getKillTag12AllRaw2RequestMessage());
		
		WriteTag8Id2Request = new SimpleDataCommand(
				"WriteTag8Id2Request",
				RfidSymbolBspDeviceMessages.getWriteTag8Id2RequestMessage());
		WriteTag8IdRaw2Request = new SimpleDataCommand("WriteTag8IdRaw2Request", 
				RfidSymbolBspDeviceMessages.getWriteTag8IdRaw2RequestMessage());
		WriteTag12Id2Request = new SimpleDataCommand(
				"WriteTag12Id2Request",
				RfidSymbolBspDeviceMessages.getWriteTag12Id2RequestMessage());
		WriteTag12IdRaw2Request = new SimpleDataCommand("WriteTag12IdRaw2Request", 
				RfidSymbolBspDeviceMessages.getWriteTag12IdRaw2RequestMessage());

		// Antenna 3 block, built like antenna 0 with the 3 getters.
		TagReadAntenna3Request = new SimpleMessageCommand(
				"TagReadAntenna3Request",
				RfidSymbolBspDeviceMessages.getTagReadAntenna3RequestMessage());
		TagMapAntenna3RawReport = new DataSignal("TagMapAntenna3RawReport", 
			new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagMapAntenna3RawReportMessage(),
											   RfidSymbolBspDeviceMessages.getTagMapAntenna3RawConstantReadReportMessage()}));
		TagReadAntenna3ErrorReport = new DataSignal("TagReadAntenna3ErrorReport",
			new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagReadAntenna3ErrorReportMessage(),
					   						   RfidSymbolBspDeviceMessages.getTagReadAntenna3ConstantReadErrorReport()}));
		TagMapAntenna3Raw = new CommandMeasurement("TagMapAntenna3Raw", null,
				null, null, TagMapAntenna3RawReport, TagReadAntenna3Request,
				null);

		ParameterBlockAntenna3GetRequest = new SimpleMessageCommand(
				"ParameterBlockAntenna3GetRequest",
				RfidSymbolBspDeviceMessages.getParameterBlockAntenna3GetRequestMessage());
		ParameterBlockAntenna3Report = new DataSignal("ParameterBlockAntenna3Report", RfidSymbolBspDeviceMessages
				.getParameterBlockAntenna3ReportMessage());
		ParameterBlockAntenna3 = new CommandMeasurement(
				"ParameterBlockAntenna3", null, null, null,
				ParameterBlockAntenna3Report, ParameterBlockAntenna3GetRequest,
				null);

		KillTag8AllAntenna3Request = new SimpleDataCommand(
				"KillTag8AllAntenna3Request",
				RfidSymbolBspDeviceMessages.getKillTag8AllAntenna3RequestMessage());
		KillTag8AllRaw3Request = new SimpleDataCommand("KillTag8AllRaw3Request",
				RfidSymbolBspDeviceMessages.getKillTag8AllRaw3RequestMessage());
		KillTag12KillAllAntenna3Request = new SimpleDataCommand(
				"KillTag12KillAllAntenna3Request",
				RfidSymbolBspDeviceMessages.getKillTag12AllAntenna3RequestMessage());
		KillTag12KillRaw3Request = new SimpleDataCommand("KillTag12KillRaw3Request",
				RfidSymbolBspDeviceMessages.getKillTag12AllRaw3RequestMessage());
		
		WriteTag8Id3Request = new SimpleDataCommand(
				"WriteTag8Id3Request",
				RfidSymbolBspDeviceMessages.getWriteTag8Id3RequestMessage());
		WriteTag8IdRaw3Request = new SimpleDataCommand("WriteTag8IdRaw3Request", 
				RfidSymbolBspDeviceMessages.getWriteTag8IdRaw3RequestMessage());
		WriteTag12Id3Request = new SimpleDataCommand(
				"WriteTag12Id3Request",
				RfidSymbolBspDeviceMessages.getWriteTag12Id3RequestMessage());
		WriteTag12IdRaw3Request = new SimpleDataCommand("WriteTag12IdRaw3Request", 
				RfidSymbolBspDeviceMessages.getWriteTag12IdRaw3RequestMessage());

		// Tag read without an antenna number, built exactly like the per-antenna groups, including
		// the two-message report and error signals.
		TagReadRequest = new SimpleMessageCommand("TagReadRequest",
				RfidSymbolBspDeviceMessages.getTagReadRequestMessage());
		TagMapRawReport = new DataSignal("TagMapRawReport", 
			new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagMapRawReportMessage(),
											   RfidSymbolBspDeviceMessages.getTagMapRawConstantReadReportMessage()}));
		TagReadErrorReport = new DataSignal("TagReadErrorReport", 
			new Messages(new MessageService[] {RfidSymbolBspDeviceMessages.getTagReadErrorReportMessage(),
											   RfidSymbolBspDeviceMessages.getTagReadConstantReadErrorReport()}));
		TagMapRaw = new CommandMeasurement("TagMapRaw", null, null, null,
				TagMapRawReport, TagReadRequest, null);

		// initialize() runs last because it reads every final field; if it were called any
		// earlier, each field not yet assigned would still be null and would be passed to put as
		// null.
		initialize();
	}

	/**
	 * getDefaultKey() gets the default key.
	 * 
	 * @return the default properties key.
	 */
	public String getDefaultKey() {
		// Fixed properties key; it equals the simple class name, not CLASS_NAME, which holds the
		// fully qualified name.
		return "RfidSymbolBspDevice";
	}

	/**
	 * getDefaultTransport() gets the default transport service.
	 * 
	 * @return the default transport service for Symbol Bsp messages.
	 */
	public TransportService getDefaultTransport() {
		// Looks the transport up by service name and class name through EscObject.loadService and
		// casts the result. A returned object that is not a TransportService makes the cast throw
		// ClassCastException, while a null result passes the cast unchanged.
		return (TransportService) EscObject.loadService(
				TransportService.SERVICE_NAME,
				"com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport");
	}

	/**
	 * getControlCapacity() get the control capacity.
	 * 
	 * @return the control capacity.
	 */
	public int getControlCapacity() {
		// Fixed capacity values; neither this nor getMessageCapacity is computed from the objects
		// registered in initialize().
		return 127;
	}

	/**
	 * getInterest() gets the interest service.
	 * 
	 * @return the Symbol Bsp device interest service.
	 */
	public InterestService getInterest() {
		return interest;
	}

	/**
	 * getMessageCapacity() get the message capacity.
	 * 
	 * @return the message capacity.
	 */
	public int getMessageCapacity() {
		return 47;
	}

	/**
	 * getMessageKey() gets the message key for the specified message.
	 * 
	 * @param message
	 *            is a message.
	 * @return the key of the message.
	 */
	public Object getMessageKey(MessageService message) {
		// Returns null, meaning no key, for messages shorter than four bytes, for byte 3 with bit
		// 0x80 or 0x08 set, and for any header other than 0x01 0x04 in bytes 0 and 1; byte 2 is
		// never read.
		byte[] bytes = message.getBytes();
		Object key = null;
		if (bytes.length >= 4) {
			// Testing bits 0x88 also rules out negative byte values, since Java bytes are signed
			// and any byte with bit 0x80 set is below zero.
			if ((bytes[3] & 0x88) == 0) {
				if ((bytes[1] == 0x04) && (bytes[0] == 1)) {
					// Bits 0x88 are already clear, so masking with 0x77 leaves the value unchanged
					// and non-negative, and keys run from 0 to 0x77. For example, bytes 01 04 xx
					// 23 give 0x23 & 0x88 = 0 and key 35, while bytes 01 04 xx 2B give null
					// because 0x2B & 0x08 is nonzero.
					key = new Integer(bytes[3] & 0x77);
				}
			}
		}
		return key;
	}

	/**
	 * initialize() adds the default services.
	 */
	private void initialize() {
		// Registers every object built in the constructor through the inherited put, grouped as
		// the fields are declared; each CommandMeasurement is put after the command and signal it
		// was built from.
		put(ReaderName);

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

		put(StartConstantReadRequest);
		put(StopConstantReadRequest);

		put(BlockModeSetStartRequest);

		put(KillTagReport);

		// Set commands for all four antennas are registered together here, apart from each
		// antenna's read, kill and write group further down.
		put(ParameterBlockAntenna0SetOnlyRequest);
		put(ParameterBlockAntenna0SetBlockRequest);

		put(ParameterBlockAntenna1SetOnlyRequest);
		put(ParameterBlockAntenna1SetBlockRequest);
		
		put(ParameterBlockAntenna2SetOnlyRequest);
		put(ParameterBlockAntenna2SetBlockRequest);

		put(ParameterBlockAntenna3SetOnlyRequest);
		put(ParameterBlockAntenna3SetBlockRequest);

		put(WriteTagReport);

		// Per-antenna block: the read group, the parameter block read group, then the kill and
		// write commands; antennas 1 to 3 follow in the same order. A new field must be added both
		// here and in the constructor, or it is built but never registered.
		put(TagReadAntenna0Request);
		put(TagMapAntenna0RawReport);
		put(TagReadAntenna0ErrorReport);
		put(TagMapAntenna0Raw);
		put(ParameterBlockAntenna0GetRequest);
		put(ParameterBlockAntenna0Report);
		put(ParameterBlockAntenna0);

		put(KillTag8AllAntenna0Request);
		put(KillTag8AllRaw0Request);
		put(KillTag12KillAllAntenna0Request);
		put(KillTag12KillRaw0Request);
		
		put(WriteTag8Id0Request);
		put(WriteTag8IdRaw0Request);
		put(WriteTag12Id0Request);
		put(WriteTag12IdRaw0Request);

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

		put(TagReadAntenna2Request);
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

		put(TagReadAntenna3Request);
		put(TagMapAntenna3RawReport);
		put(TagReadAntenna3ErrorReport);
		put(TagMapAntenna3Raw);
		put(ParameterBlockAntenna3GetRequest);
		put(ParameterBlockAntenna3Report);
		put(ParameterBlockAntenna3);

		put(KillTag8AllAntenna3Request);
		put(KillTag8AllRaw3Request);
		put(KillTag12KillAllAntenna3Request);
		put(KillTag12KillRaw3Request);

		put(WriteTag8Id3Request);
		put(WriteTag8IdRaw3Request);
		put(WriteTag12Id3Request);
		put(WriteTag12IdRaw3Request);

		// The antenna-less tag read group is registered last, again with its measurement after its
		// command and signal.
		put(TagReadRequest);
		put(TagMapRawReport);
		put(TagReadErrorReport);
		put(TagMapRaw);
	}
}
