/*
 * Defines one reader device as a fixed set of named controls over a transport: message commands,
 * data commands, data signals built from one or two message definitions, and command measurements
 * that each pair a report signal with a request command. The constructor builds every control from
 * static getters in RfidMatricsBspDeviceMessages in six groups: one general group, four antenna
 * groups numbered 0 to 3 with identical shape, and one group with no antenna number. As its last
 * step it calls initialize, which registers each control with put. getMessageKey derives a small
 * integer key from the same header bytes that the interest pattern and mask cover, and
 * getDefaultTransport loads the transport by class name.
 */
package com.ibm.esc.rfid.matrics.bsp.device;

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
import com.ibm.esc.rfid.matrics.bsp.device.messages.RfidMatricsBspDeviceMessages;
import com.ibm.esc.rfid.matrics.bsp.device.service.RfidMatricsBspDeviceService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * Every control lives in a final field assigned once in the constructor and registered once in
 * initialize; nothing in this class removes or replaces a control afterwards, so the set is fixed
 * for the life of the object.
 */
public class RfidMatricsBspDevice
	extends TransportDevice
	implements DeviceService, RfidMatricsBspDeviceService {

//----------------------------------------------------------------------------
// constants
//----------------------------------------------------------------------------

	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.matrics.bsp.device.RfidMatricsBspDevice"; //$NON-NLS-1$

//----------------------------------------------------------------------------
// fields
//----------------------------------------------------------------------------

	private final InterestService interest;

	// controls and monitors
	private final Measurement ReaderName;
	/**
	 * The general group holds commands with no antenna number and the set-only and set-block
	 * parameter data commands, one pair for each antenna 0 to 3.
	 */
	private final SimpleMessageCommand StartConstantReadRequest;
	private final SimpleMessageCommand StopConstantReadRequest;
	private final SimpleMessageCommand BlockModeSetStartRequest;
	/**
	 * KillTagReport and WriteTagReport are each built from a single message and are not repeated
	 * in the antenna groups, unlike the read and error report signals.
	 */
	private final DataSignal KillTagReport;
	private final SimpleDataCommand ParameterBlockAntenna0SetOnlyRequest;
	private final SimpleDataCommand ParameterBlockAntenna0SetBlockRequest;
	private final SimpleDataCommand ParameterBlockAntenna1SetOnlyRequest;
	private final SimpleDataCommand ParameterBlockAntenna1SetBlockRequest;
	private final SimpleDataCommand ParameterBlockAntenna2SetOnlyRequest;
	private final SimpleDataCommand ParameterBlockAntenna2SetBlockRequest;
	private final SimpleDataCommand ParameterBlockAntenna3SetOnlyRequest;
	private final SimpleDataCommand ParameterBlockAntenna3SetBlockRequest;
	private final DataSignal WriteTagReport;

	/**
	 * Each antenna group declares the same fifteen controls in the same order and differs only in
	 * its digit, so an edit to one group has three counterparts here, three in the constructor and
	 * three in initialize.
	 */
	private final SimpleMessageCommand TagReadAntenna0Request;
	private final DataSignal TagMapAntenna0RawReport;
	private final DataSignal TagReadAntenna0ErrorReport;
	/**
	 * TagMapAntenna0 and ParameterBlockAntenna0 are measurements; the request command and report
	 * signal declared beside each are the pieces it is built from.
	 */
	private final CommandMeasurement TagMapAntenna0;
	private final SimpleMessageCommand ParameterBlockAntenna0GetRequest;
	private final DataSignal ParameterBlockAntenna0Report;
	private final CommandMeasurement ParameterBlockAntenna0;
	/**
	 * The kill and write requests come in 8 and 12 forms and in plain and Raw forms, and each is
	 * backed by its own message getter.
	 */
	private final SimpleDataCommand KillTag8AllAntenna0Request;
	private final SimpleDataCommand KillTag8AllRaw0Request;
	private final SimpleDataCommand KillTag12KillAllAntenna0Request;
	private final SimpleDataCommand KillTag12KillRaw0Request;
	private final SimpleDataCommand WriteTag8Id0Request;
	private final SimpleDataCommand WriteTag8IdRaw0Request;
	private final SimpleDataCommand WriteTag12Id0Request;
	private final SimpleDataCommand WriteTag12IdRaw0Request;

	private final SimpleMessageCommand TagReadAntenna1Request;
	private final DataSignal TagMapAntenna1RawReport;
	private final DataSignal TagReadAntenna1ErrorReport;
	private final CommandMeasurement TagMapAntenna1;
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

	private final SimpleMessageCommand TagReadAntenna2Request;
	private final DataSignal TagMapAntenna2RawReport;
	private final DataSignal TagReadAntenna2ErrorReport;
	private final CommandMeasurement TagMapAntenna2;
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

	private final SimpleMessageCommand TagReadAntenna3Request;
	private final DataSignal TagMapAntenna3RawReport;
	private final DataSignal TagReadAntenna3ErrorReport;
	private final CommandMeasurement TagMapAntenna3;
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
	 * This last group repeats the read request, report, error report and measurement shape of an
	 * antenna group, with no antenna number and no parameter, kill or write controls.
	 */
	private final SimpleMessageCommand TagReadRequest;
	private final DataSignal TagMapRawReport;
	private final DataSignal TagReadErrorReport;
	private final CommandMeasurement TagMapRaw;

//----------------------------------------------------------------------------
// constructors
//----------------------------------------------------------------------------

	public RfidMatricsBspDevice() {
		// Java assigns the finals below only after super() returns, so any overridden method that
		// the superclass constructor calls, such as getInterest, would see null fields here.
		super();
		// The two arrays line up with the tests in getMessageKey: byte 0 must be 0x01 and byte 1
		// must be 0x04, byte 2 has mask 0x00 and is never read there, and byte 3 is compared only
		// in the bits of 0xE8 against 0x20.
		interest = new InterestMask(
			new byte[] { 0x01, 0x04, 0x00, 0x20 }, new byte[] { (byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xE8 });
		// ReaderName is built from just a name and a fixed value string, with no command or signal
		// attached.
		ReaderName = new Measurement("ReaderName", "Matrics"); //$NON-NLS-1$ //$NON-NLS-2$
		// Each control's name string equals its field name, and its message comes from a static
		// getter that is called once here, so the control keeps whatever object that getter
		// returned during construction.
		StartConstantReadRequest = new SimpleMessageCommand("StartConstantReadRequest", RfidMatricsBspDeviceMessages.getStartConstantReadRequestMessage()); //$NON-NLS-1$
		StopConstantReadRequest = new SimpleMessageCommand("StopConstantReadRequest", RfidMatricsBspDeviceMessages.getStopConstantReadRequestMessage()); //$NON-NLS-1$
		BlockModeSetStartRequest = new SimpleMessageCommand("BlockModeSetStartRequest", RfidMatricsBspDeviceMessages.getBlockModeSetStartRequestMessage()); //$NON-NLS-1$
		KillTagReport = new DataSignal("KillTagReport", RfidMatricsBspDeviceMessages.getKillTagReportMessage()); //$NON-NLS-1$
		ParameterBlockAntenna0SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna0SetOnlyRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna0SetOnlyRequestMessage()); //$NON-NLS-1$
		ParameterBlockAntenna0SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna0SetBlockRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna0SetBlockRequestMessage()); //$NON-NLS-1$
		ParameterBlockAntenna1SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna1SetOnlyRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna1SetOnlyRequestMessage()); //$NON-NLS-1$
		ParameterBlockAntenna1SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna1SetBlockRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna1SetBlockRequestMessage()); //$NON-NLS-1$
		ParameterBlockAntenna2SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna2SetOnlyRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna2SetOnlyRequestMessage()); //$NON-NLS-1$
		ParameterBlockAntenna2SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna2SetBlockRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna2SetBlockRequestMessage()); //$NON-NLS-1$
		ParameterBlockAntenna3SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna3SetOnlyRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna3SetOnlyRequestMessage()); //$NON-NLS-1$
		ParameterBlockAntenna3SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna3SetBlockRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna3SetBlockRequestMessage()); //$NON-NLS-1$
		WriteTagReport = new DataSignal("WriteTagReport", RfidMatricsBspDeviceMessages.getWriteTagReportMessage()); //$NON-NLS-1$

		TagReadAntenna0Request = new SimpleMessageCommand("TagReadAntenna0Request", RfidMatricsBspDeviceMessages.getTagReadAntenna0RequestMessage()); //$NON-NLS-1$
		// Messages wraps two definitions, the raw report and the constant-read report, so this one
		// signal is built over both message forms instead of needing a second signal for constant
		// reading.
		TagMapAntenna0RawReport = new DataSignal("TagMapAntenna0RawReport", new Messages(new MessageService[] { //$NON-NLS-1$
			RfidMatricsBspDeviceMessages.getTagMapAntenna0RawReportMessage(), RfidMatricsBspDeviceMessages.getTagMapAntenna0ConstantReadReportMessage() }));
		// Error reports use the same two-message pairing, the plain read error and the
		// constant-read error, and are not passed into any measurement.
		TagReadAntenna0ErrorReport = new DataSignal("TagReadAntenna0ErrorReport", new Messages(new MessageService[] { //$NON-NLS-1$
			RfidMatricsBspDeviceMessages.getTagReadAntenna0ErrorReportMessage(), RfidMatricsBspDeviceMessages.getTagReadAntenna0ConstantReadErrorReport() }));
		// The measurement takes the raw report signal and the read request, with the other four
		// arguments null; both must be assigned above this line, because Java rejects reading a
		// blank final field before its assignment in the constructor.
		TagMapAntenna0 = new CommandMeasurement("TagMapAntenna0", null, null, null, TagMapAntenna0RawReport, TagReadAntenna0Request, null); //$NON-NLS-1$
		ParameterBlockAntenna0GetRequest = new SimpleMessageCommand("ParameterBlockAntenna0GetRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna0GetRequestMessage()); //$NON-NLS-1$
		ParameterBlockAntenna0Report = new DataSignal("ParameterBlockAntenna0Report", RfidMatricsBspDeviceMessages.getParameterBlockAntenna0ReportMessage()); //$NON-NLS-1$
		// Same construction as TagMapAntenna0, pairing the parameter block report signal with the
		// get request.
		ParameterBlockAntenna0 = new CommandMeasurement("ParameterBlockAntenna0", null, null, null, ParameterBlockAntenna0Report, ParameterBlockAntenna0GetRequest, null); //$NON-NLS-1$
		KillTag8AllAntenna0Request = new SimpleDataCommand("KillTag8AllAntenna0Request", RfidMatricsBspDeviceMessages.getKillTag8AllAntenna0RequestMessage()); //$NON-NLS-1$
		KillTag8AllRaw0Request = new SimpleDataCommand("KillTag8AllRaw0Request", RfidMatricsBspDeviceMessages.getKillTag8AllRaw0RequestMessage()); //$NON-NLS-1$
		// The field and name string read KillTag12KillAllAntenna0 while the getter is
		// getKillTag12AllAntenna0RequestMessage; the control carries the name string given here,
		// not the getter's name.
		KillTag12KillAllAntenna0Request = new SimpleDataCommand("KillTag12KillAllAntenna0Request", RfidMatricsBspDeviceMessages.getKillTag12AllAntenna0RequestMessage()); //$NON-NLS-1$
		KillTag12KillRaw0Request = new SimpleDataCommand("KillTag12KillRaw0Request", RfidMatricsBspDeviceMessages.getKillTag12AllRaw0RequestMessage()); //$NON-NLS-1$
		WriteTag8Id0Request = new SimpleDataCommand("WriteTag8Id0Request", RfidMatricsBspDeviceMessages.getWriteTag8Id0RequestMessage()); //$NON-NLS-1$
		WriteTag8IdRaw0Request = new SimpleDataCommand("WriteTag8IdRaw0Request", RfidMatricsBspDeviceMessages.getWriteTag8IdRaw0RequestMessage()); //$NON-NLS-1$
		WriteTag12Id0Request = new SimpleDataCommand("WriteTag12Id0Request", RfidMatricsBspDeviceMessages.getWriteTag12Id0RequestMessage()); //$NON-NLS-1$
		WriteTag12IdRaw0Request = new SimpleDataCommand("WriteTag12IdRaw0Request", RfidMatricsBspDeviceMessages.getWriteTag12IdRaw0RequestMessage()); //$NON-NLS-1$

		// Antenna 1 group, built in the same order as antenna 0; the digit must agree across
		// field, name string and getter, or a control would end up holding another antenna's
		// message.
		TagReadAntenna1Request = new SimpleMessageCommand("TagReadAntenna1Request", RfidMatricsBspDeviceMessages.getTagReadAntenna1RequestMessage()); //$NON-NLS-1$
		TagMapAntenna1RawReport = new DataSignal("TagMapAntenna1RawReport", new Messages(new MessageService[] { //$NON-NLS-1$
			RfidMatricsBspDeviceMessages.getTagMapAntenna1RawReportMessage(), RfidMatricsBspDeviceMessages.getTagMapAntenna1ConstantReadReportMessage() }));
		TagReadAntenna1ErrorReport = new DataSignal("TagReadAntenna1ErrorReport", new Messages(new MessageService[] { //$NON-NLS-1$
			RfidMatricsBspDeviceMessages.getTagReadAntenna1ErrorReportMessage(), RfidMatricsBspDeviceMessages.getTagReadAntenna1ConstantReadErrorReport() }));
		TagMapAntenna1 = new CommandMeasurement("TagMapAntenna1", null, null, null, TagMapAntenna1RawReport, TagReadAntenna1Request, null); //$NON-NLS-1$
		ParameterBlockAntenna1GetRequest = new SimpleMessageCommand("ParameterBlockAntenna1GetRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna1GetRequestMessage()); //$NON-NLS-1$
		ParameterBlockAntenna1Report = new DataSignal("ParameterBlockAntenna1Report", RfidMatricsBspDeviceMessages.getParameterBlockAntenna1ReportMessage()); //$NON-NLS-1$
		ParameterBlockAntenna1 = new CommandMeasurement("ParameterBlockAntenna1", null, null, null, ParameterBlockAntenna1Report, ParameterBlockAntenna1GetRequest, null); //$NON-NLS-1$
		KillTag8AllAntenna1Request = new SimpleDataCommand("KillTag8AllAntenna1Request", RfidMatricsBspDeviceMessages.getKillTag8AllAntenna1RequestMessage()); //$NON-NLS-1$
		KillTag8AllRaw1Request = new SimpleDataCommand("KillTag8AllRaw1Request", RfidMatricsBspDeviceMessages.getKillTag8AllRaw1RequestMessage()); //$NON-NLS-1$
		KillTag12KillAllAntenna1Request = new SimpleDataCommand("KillTag12KillAllAntenna1Request", RfidMatricsBspDeviceMessages.getKillTag12AllAntenna1RequestMessage()); //$NON-NLS-1$
		KillTag12KillRaw1Request = new SimpleDataCommand("KillTag12KillRaw1Request", RfidMatricsBspDeviceMessages.getKillTag12AllRaw1RequestMessage()); //$NON-NLS-1$
		WriteTag8Id1Request = new SimpleDataCommand("WriteTag8Id1Request", RfidMatricsBspDeviceMessages.getWriteTag8Id1RequestMessage()); //$NON-NLS-1$
		WriteTag8IdRaw1Request = new SimpleDataCommand("WriteTag8IdRaw1Request", RfidMatricsBspDeviceMessages.getWriteTag8IdRaw1RequestMessage()); //$NON-NLS-1$
		WriteTag12Id1Request = new SimpleDataCommand("WriteTag12Id1Request", RfidMatricsBspDeviceMessages.getWriteTag12Id1RequestMessage()); //$NON-NLS-1$
		WriteTag12IdRaw1Request = new SimpleDataCommand("WriteTag12IdRaw1Request", RfidMatricsBspDeviceMessages.getWriteTag12IdRaw1RequestMessage()); //$NON-NLS-1$

		// Antenna 2 group, same construction and order as antenna 0.
		TagReadAntenna2Request = new SimpleMessageCommand("TagReadAntenna2Request", RfidMatricsBspDeviceMessages.getTagReadAntenna2RequestMessage()); //$NON-NLS-1$
		TagMapAntenna2RawReport = new DataSignal("TagMapAntenna2RawReport", new Messages(new MessageService[] { //$NON-NLS-1$
			RfidMatricsBspDeviceMessages.getTagMapAntenna2RawReportMessage(), RfidMatricsBspDeviceMessages.getTagMapAntenna2ConstantReadReportMessage() }));
		TagReadAntenna2ErrorReport = new DataSignal("TagReadAntenna2ErrorReport", new Messages(new MessageService[] { //$NON-NLS-1$
			RfidMatricsBspDeviceMessages.getTagReadAntenna2ErrorReportMessage(), RfidMatricsBspDeviceMessages.getTagReadAntenna2ConstantReadErrorReport() }));
		TagMapAntenna2 = new CommandMeasurement("TagMapAntenna2", null, null, null, TagMapAntenna2RawReport, TagReadAntenna2Request, null); //$NON-NLS-1$
		ParameterBlockAntenna2GetRequest = new SimpleMessageCommand("ParameterBlockAntenna2GetRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna2GetRequestMessage()); //$NON-NLS-1$
		ParameterBlockAntenna2Report = new DataSignal("ParameterBlockAntenna2Report", RfidMatricsBspDeviceMessages.getParameterBlockAntenna2ReportMessage()); //$NON-NLS-1$
		ParameterBlockAntenna2 = new CommandMeasurement("ParameterBlockAntenna2", null, null, null, ParameterBlockAntenna2Report, ParameterBlockAntenna2GetRequest, null); //$NON-NLS-1$
		KillTag8AllAntenna2Request = new SimpleDataCommand("KillTag8AllAntenna2Request", RfidMatricsBspDeviceMessages.getKillTag8AllAntenna2RequestMessage()); //$NON-NLS-1$
		KillTag8AllRaw2Request = new SimpleDataCommand("KillTag8AllRaw2Request", RfidMatricsBspDeviceMessages.getKillTag8AllRaw2RequestMessage()); //$NON-NLS-1$
		KillTag12KillAllAntenna2Request = new SimpleDataCommand("KillTag12KillAllAntenna2Request", RfidMatricsBspDeviceMessages.getKillTag12AllAntenna2RequestMessage()); //$NON-NLS-1$
		KillTag12KillRaw2Request = new SimpleDataCommand("KillTag12KillRaw2Request", RfidMatricsBspDeviceMessages.getKillTag12AllRaw2RequestMessage()); //$NON-NLS-1$
		WriteTag8Id2Request = new SimpleDataCommand("WriteTag8Id2Request", RfidMatricsBspDeviceMessages.getWriteTag8Id2RequestMessage()); //$NON-NLS-1$
		WriteTag8IdRaw2Request = new SimpleDataCommand("WriteTag8IdRaw2Request", RfidMatricsBspDeviceMessages.getWriteTag8IdRaw2RequestMessage()); //$NON-NLS-1$
		WriteTag12Id2Request = new SimpleDataCommand("WriteTag12Id2Request", RfidMatricsBspDeviceMessages.getWriteTag12Id2RequestMessage()); //$NON-NLS-1$
		WriteTag12IdRaw2Request = new SimpleDataCommand("WriteTag12IdRaw2Request", RfidMatricsBspDeviceMessages.getWriteTag12IdRaw2RequestMessage()); //$NON-NLS-1$

		// Antenna 3 group, same construction and order as antenna 0.
		TagReadAntenna3Request = new SimpleMessageCommand("TagReadAntenna3Request", RfidMatricsBspDeviceMessages.getTagReadAntenna3RequestMessage()); //$NON-NLS-1$
		TagMapAntenna3RawReport = new DataSignal("TagMapAntenna3RawReport", new Messages(new MessageService[] { //$NON-NLS-1$
			RfidMatricsBspDeviceMessages.getTagMapAntenna3RawReportMessage(), RfidMatricsBspDeviceMessages.getTagMapAntenna3ConstantReadReportMessage() }));
		TagReadAntenna3ErrorReport = new DataSignal("TagReadAntenna3ErrorReport", new Messages(new MessageService[] { //$NON-NLS-1$
			RfidMatricsBspDeviceMessages.getTagReadAntenna3ErrorReportMessage(), RfidMatricsBspDeviceMessages.getTagReadAntenna3ConstantReadErrorReport() }));
		TagMapAntenna3 = new CommandMeasurement("TagMapAntenna3", null, null, null, TagMapAntenna3RawReport, TagReadAntenna3Request, null); //$NON-NLS-1$
		ParameterBlockAntenna3GetRequest = new SimpleMessageCommand("ParameterBlockAntenna3GetRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna3GetRequestMessage()); //$NON-NLS-1$
		ParameterBlockAntenna3Report = new DataSignal("ParameterBlockAntenna3Report", RfidMatricsBspDeviceMessages.getParameterBlockAntenna3ReportMessage()); //$NON-NLS-1$
		ParameterBlockAntenna3 = new CommandMeasurement("ParameterBlockAntenna3", null, null, null, ParameterBlockAntenna3Report, ParameterBlockAntenna3GetRequest, null); //$NON-NLS-1$
		KillTag8AllAntenna3Request = new SimpleDataCommand("KillTag8AllAntenna3Request", RfidMatricsBspDeviceMessages.getKillTag8AllAntenna3RequestMessage()); //$NON-NLS-1$
		KillTag8AllRaw3Request = new SimpleDataCommand("KillTag8AllRaw3Request", RfidMatricsBspDeviceMessages.getKillTag8AllRaw3RequestMessage()); //$NON-NLS-1$
		KillTag12KillAllAntenna3Request = new SimpleDataCommand("KillTag12KillAllAntenna3Request", RfidMatricsBspDeviceMessages.getKillTag12AllAntenna3RequestMessage()); //$NON-NLS-1$
		KillTag12KillRaw3Request = new SimpleDataCommand("KillTag12KillRaw3Request", RfidMatricsBspDeviceMessages.getKillTag12AllRaw3RequestMessage()); //$NON-NLS-1$
		WriteTag8Id3Request = new SimpleDataCommand("WriteTag8Id3Request", RfidMatricsBspDeviceMessages.getWriteTag8Id3RequestMessage()); //$NON-NLS-1$
		WriteTag8IdRaw3Request = new SimpleDataCommand("WriteTag8IdRaw3Request", RfidMatricsBspDeviceMessages.getWriteTag8IdRaw3RequestMessage()); //$NON-NLS-1$
		WriteTag12Id3Request = new SimpleDataCommand("WriteTag12Id3Request", RfidMatricsBspDeviceMessages.getWriteTag12Id3RequestMessage()); //$NON-NLS-1$
		WriteTag12IdRaw3Request = new SimpleDataCommand("WriteTag12IdRaw3Request", RfidMatricsBspDeviceMessages.getWriteTag12IdRaw3RequestMessage()); //$NON-NLS-1$

		// The group with no antenna number uses getters without a digit but follows the same
		// request, two-message report, two-message error and measurement pattern.
		TagReadRequest = new SimpleMessageCommand("TagReadRequest", RfidMatricsBspDeviceMessages.getTagReadRequestMessage()); //$NON-NLS-1$
		TagMapRawReport = new DataSignal("TagMapRawReport", new Messages(new MessageService[] { //$NON-NLS-1$
			RfidMatricsBspDeviceMessages.getTagMapRawReportMessage(), RfidMatricsBspDeviceMessages.getTagMapRawConstantReadReportMessage() }));
		TagReadErrorReport = new DataSignal("TagReadErrorReport", new Messages(new MessageService[] { //$NON-NLS-1$
			RfidMatricsBspDeviceMessages.getTagReadErrorReportMessage(), RfidMatricsBspDeviceMessages.getTagReadConstantReadErrorReport() }));
		// TagMapRaw pairs TagMapRawReport with TagReadRequest; TagReadErrorReport is registered on
		// its own, as each antenna's error signal is.
		TagMapRaw = new CommandMeasurement("TagMapRaw", null, null, null, TagMapRawReport, TagReadRequest, null); //$NON-NLS-1$

		// initialize runs only after every final is assigned; moved earlier, it would hand null to
		// put for each field not yet set.
		initialize();
	}

//----------------------------------------------------------------------------
// accessors
//----------------------------------------------------------------------------

	public String getDefaultKey() {
		// Fixed string that does not depend on instance state, so every instance returns the same
		// key.
		return "RfidMatricsBspDevice"; //$NON-NLS-1$
	}

	public TransportService getDefaultTransport() {
		// The transport is looked up by a class name string under TransportService.SERVICE_NAME,
		// so this class has no compile-time reference to it; the cast throws ClassCastException
		// for an object of another type and lets a null result through unchanged.
		return (TransportService)EscObject.loadService(
			TransportService.SERVICE_NAME,
			"com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport"); //$NON-NLS-1$
	}

//----------------------------------------------------------------------------
// getters/setters
//----------------------------------------------------------------------------

	public int getControlCapacity() {
		// Fixed number, not computed; initialize registers 78 controls: 14 general, 15 for each of
		// the four antennas and 4 in the group with no antenna number.
		return 107;
	}

	public InterestService getInterest() {
		// Returns the single mask built in the constructor, the same instance on every call.
		return interest;
	}

	public int getMessageCapacity() {
		// Fixed number, not derived from the message getters used in the constructor.
		return 37;
	}

	/**
	 * Returns an Integer key for a message whose header passes the same byte tests as the interest
	 * pattern, and null for any other message.
	 */
	public Object getMessageKey(MessageService message) {
		// getBytes is called once and the array is only read; a null array would throw
		// NullPointerException at the length check.
		byte[] bytes = message.getBytes();
		// The length guard keeps bytes[3] in range, so a message of three bytes or fewer returns
		// null instead of throwing ArrayIndexOutOfBoundsException.
		if (bytes.length >= 4) {
			// The byte is sign-extended to int before the AND, but 0xE8 keeps only low bits, so a
			// byte with its top bit set leaves 0x80 in the result and fails. Example: 0x25 & 0xE8
			// = 0x20 matches, while 0x28 & 0xE8 = 0x28 does not.
			if ((bytes[3] & 0xE8) == 0x20) {
				// Byte 1 and byte 0 are compared by exact value; byte 2 is never read, in line
				// with its zero mask in the interest filter.
				if ((bytes[1] == 0x04) && (bytes[0] == 0x01)) {
					// 0x17 is the complement of 0xE8 within a byte, so the key is exactly the bits
					// the test above ignored and ranges from 0 to 0x17 (23). Example: a byte 3 of
					// 0x25 gives 0x25 & 0x17 = 0x05, key 5, and 0x30 gives 0x10, key 16. Each call
					// builds a new Integer, so keys must be compared with equals, not ==.
					return new Integer(bytes[3] & 0x17);
				}
			}
		}
		// Reached on a short message, a byte 3 that fails the mask test, or a mismatch in byte 0
		// or byte 1.
		return null;
	}

//----------------------------------------------------------------------------
// operations
//----------------------------------------------------------------------------

	private void initialize() {
		// The constructor is the only caller and runs this after every field is assigned; controls
		// are put in the same order they were built.
		put(ReaderName);
		put(StartConstantReadRequest);
		put(StopConstantReadRequest);
		put(BlockModeSetStartRequest);
		put(KillTagReport);
		put(ParameterBlockAntenna0SetOnlyRequest);
		put(ParameterBlockAntenna0SetBlockRequest);
		put(ParameterBlockAntenna1SetOnlyRequest);
		put(ParameterBlockAntenna1SetBlockRequest);
		put(ParameterBlockAntenna2SetOnlyRequest);
		put(ParameterBlockAntenna2SetBlockRequest);
		put(ParameterBlockAntenna3SetOnlyRequest);
		put(ParameterBlockAntenna3SetBlockRequest);
		put(WriteTagReport);

		// Each antenna group is registered in declaration order: request, report, error report,
		// measurement, then parameter, kill and write controls.
		put(TagReadAntenna0Request);
		put(TagMapAntenna0RawReport);
		put(TagReadAntenna0ErrorReport);
		// Each measurement is put after the request and report signal it was built from.
		put(TagMapAntenna0);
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

		// Antenna 1 registrations mirror antenna 0; a control left out here would still exist as a
		// field but would never be registered.
		put(TagReadAntenna1Request);
		put(TagMapAntenna1RawReport);
		put(TagReadAntenna1ErrorReport);
		put(TagMapAntenna1);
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

		// Antenna 2 registrations, same order as antenna 0.
		put(TagReadAntenna2Request);
		put(TagMapAntenna2RawReport);
		put(TagReadAntenna2ErrorReport);
		put(TagMapAntenna2);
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

		// Antenna 3 registrations, same order as antenna 0.
		put(TagReadAntenna3Request);
		put(TagMapAntenna3RawReport);
		put(TagReadAntenna3ErrorReport);
		put(TagMapAntenna3);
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

		// The last four puts register the group with no antenna number, bringing the total to 78.
		put(TagReadRequest);
		put(TagMapRawReport);
		put(TagReadErrorReport);
		put(TagMapRaw);
	}

}
