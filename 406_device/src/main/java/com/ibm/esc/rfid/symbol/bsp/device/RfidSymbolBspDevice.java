/*
 * Defines a Symbol BSP RFID reader device on top of TransportDevice. The fields build named
 * commands, signals and measurements from message definitions supplied by
 * RfidSymbolBspDeviceMessages, and the instance initializer registers each of them through put.
 * Incoming messages are screened by the byte pattern held in the interest mask and by
 * getMessageKey, which turns byte 3 of a matching message into an Integer key. Tag read, parameter
 * block, kill and write items repeat for antennas 0 to 3, plus one tag read group with no antenna
 * number. Each CommandMeasurement pairs a DataSignal with the SimpleMessageCommand that asks for
 * it.
 */
package com.ibm.esc.rfid.symbol.bsp.device;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.command.SimpleMessageCommand;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.Container;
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
 * Implementation of the device service for the Symbol BSP based Rfid
 * capabilities within ESC.
 */
public class RfidSymbolBspDevice extends TransportDevice implements DeviceService, RfidSymbolBspDeviceService {

    /**
     * The fully qualified name of this class.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.symbol.bsp.device.RfidSymbolBspDevice";

    /**
     * Value and mask bytes for the headers this device accepts. They line up with the test in
     * getMessageKey: byte 0 must be 0x01 and byte 1 must be 0x04 under full 0xff masks, byte 2 has
     * a zero mask, and byte 3 must have its 0x88 bits clear. Changing these arrays without
     * changing getMessageKey lets the two checks disagree.
     */
    private final InterestService interest = new InterestMask(new byte[]{0x01, 0x04, 0x00, 0x00}, new byte[]{(byte)0xff, (byte)0xff, 0x00, (byte)0x88});

    /**
     * Built only from the name "ReaderName" and the string "SymbolBsp", with no command or signal
     * behind it; initialize registers it first.
     */
    private final Measurement ReaderName = new Measurement("ReaderName", "SymbolBsp");

    /**
     * ReaderStatus below takes this request as its sixth argument, so it is reachable both through
     * its own put registration and through that measurement.
     */
    private final SimpleMessageCommand ReaderStatusGetRequest = new SimpleMessageCommand("ReaderStatusGetRequest", RfidSymbolBspDeviceMessages.getReaderStatusGetRequestMessage());
    /**
     * No measurement refers to this signal, so registration in initialize is its only link to the
     * device; ReaderStatusReport on the next line is the one that ReaderStatus takes.
     */
    private final DataSignal ReaderStatusStatusReport = new DataSignal("ReaderStatusStatusReport", RfidSymbolBspDeviceMessages.getReaderStatusStatusReportMessage());
    private final DataSignal ReaderStatusReport = new DataSignal("ReaderStatusReport", RfidSymbolBspDeviceMessages.getReaderStatusReportMessage());
    /**
     * The three leading nulls are left unset in every CommandMeasurement here. The report signal
     * goes fifth and the request sixth. The seventh slot is null everywhere except PinLevel.
     */
    private final CommandMeasurement ReaderStatus = new CommandMeasurement("ReaderStatus", null, null, null, ReaderStatusReport, ReaderStatusGetRequest, null);

    /**
     * Get, tag read, constant read and block mode requests are SimpleMessageCommand instances.
     * Every set, kill and write request is a SimpleDataCommand, as on the next line.
     */
    private final SimpleMessageCommand PinLevelGetRequest = new SimpleMessageCommand("PinLevelGetRequest", RfidSymbolBspDeviceMessages.getPinLevelGetRequestMessage());
    private final SimpleDataCommand PinLevelSetRequest = new SimpleDataCommand("PinLevelSetRequest", RfidSymbolBspDeviceMessages.getPinLevelSetRequestMessage());
    private final DataSignal PinLevelStatusReport = new DataSignal("PinLevelStatusReport", RfidSymbolBspDeviceMessages.getPinLevelStatusReportMessage());
    private final DataSignal PinLevelReport = new DataSignal("PinLevelReport", RfidSymbolBspDeviceMessages.getPinLevelReportMessage());
    /**
     * The only measurement with a command in the seventh slot: PinLevelReport is the signal,
     * PinLevelGetRequest the sixth argument and PinLevelSetRequest the seventh.
     */
    private final CommandMeasurement PinLevel = new CommandMeasurement("PinLevel", null, null, null, PinLevelReport, PinLevelGetRequest, PinLevelSetRequest);

    /**
     * This set status report and the pin level change group below stand alone. None of them is
     * passed to a CommandMeasurement, so initialize is their only link to the device.
     */
    private final DataSignal PinLevelSetStatusReport = new DataSignal("PinLevelSetStatusReport", RfidSymbolBspDeviceMessages.getPinLevelSetStatusReportMessage());
    private final SimpleDataCommand PinLevelChangeSetRequest = new SimpleDataCommand("PinLevelChangeSetRequest", RfidSymbolBspDeviceMessages.getPinLevelChangeSetRequestMessage());
    private final DataSignal PinLevelChangeStatusReport = new DataSignal("PinLevelChangeStatusReport", RfidSymbolBspDeviceMessages.getPinLevelChangeStatusReportMessage());
    private final DataSignal PinLevelChangeReport = new DataSignal("PinLevelChangeReport", RfidSymbolBspDeviceMessages.getPinLevelChangeReportMessage());

    /**
     * No measurement refers to these two requests. The constant-read report and error message
     * definitions are instead grouped into the TagMap raw report and TagRead error signals further
     * down.
     */
    private final SimpleMessageCommand StartConstantReadRequest = new SimpleMessageCommand("StartConstantReadRequest", RfidSymbolBspDeviceMessages.getStartConstantReadRequestMessage());
    private final SimpleMessageCommand StopConstantReadRequest = new SimpleMessageCommand("StopConstantReadRequest", RfidSymbolBspDeviceMessages.getStopConstantReadRequestMessage());

    /**
     * Registered on its own, with no measurement or reply signal paired to it, even though its
     * name contains Set.
     */
    private final SimpleMessageCommand BlockModeSetStartRequest = new SimpleMessageCommand("BlockModeSetStartRequest", RfidSymbolBspDeviceMessages.getBlockModeSetStartRequestMessage());

    /**
     * One kill report signal is declared for the whole device, while the kill requests are
     * declared per antenna further down; nothing in this class links them.
     */
    private final DataSignal KillTagReport = new DataSignal("KillTagReport", RfidSymbolBspDeviceMessages.getKillTagReportMessage());

    /**
     * The set-only and set-block requests for all four antennas are declared together here. They
     * stay apart from each antenna's ParameterBlockAntenna measurement, which takes no set
     * command.
     */
    private final SimpleDataCommand ParameterBlockAntenna0SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna0SetOnlyRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna0SetOnlyRequestMessage());
    private final SimpleDataCommand ParameterBlockAntenna0SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna0SetBlockRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna0SetBlockRequestMessage());
    private final SimpleDataCommand ParameterBlockAntenna1SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna1SetOnlyRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna1SetOnlyRequestMessage());
    private final SimpleDataCommand ParameterBlockAntenna1SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna1SetBlockRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna1SetBlockRequestMessage());
    private final SimpleDataCommand ParameterBlockAntenna2SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna2SetOnlyRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna2SetOnlyRequestMessage());
    private final SimpleDataCommand ParameterBlockAntenna2SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna2SetBlockRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna2SetBlockRequestMessage());
    private final SimpleDataCommand ParameterBlockAntenna3SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna3SetOnlyRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna3SetOnlyRequestMessage());
    private final SimpleDataCommand ParameterBlockAntenna3SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna3SetBlockRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna3SetBlockRequestMessage());

    /**
     * Like the kill report, a single write report signal for the device; this class ties no write
     * request to it.
     */
    private final DataSignal WriteTagReport = new DataSignal("WriteTagReport", RfidSymbolBspDeviceMessages.getWriteTagReportMessage());

    /**
     * Antenna 0 group: a tag read request, a raw tag map signal, an error signal and a measurement
     * that joins the first two. Antennas 1 to 3 and the group with no antenna number repeat this
     * layout with only the number changed.
     */
    private final SimpleMessageCommand TagReadAntenna0Request = new SimpleMessageCommand("TagReadAntenna0Request", RfidSymbolBspDeviceMessages.getTagReadAntenna0RequestMessage());
    /**
     * Messages wraps two definitions, so this one signal covers both the plain raw report and the
     * constant-read raw report for the antenna. The error signal on the next line groups the plain
     * and constant-read error messages the same way.
     */
    private final DataSignal TagMapAntenna0RawReport = new DataSignal("TagMapAntenna0RawReport", new Messages(new MessageService[]{RfidSymbolBspDeviceMessages.getTagMapAntenna0RawReportMessage(), RfidSymbolBspDeviceMessages.getTagMapAntenna0RawConstantReadReportMessage()}));
    private final DataSignal TagReadAntenna0ErrorReport = new DataSignal("TagReadAntenna0ErrorReport", new Messages(new MessageService[]{RfidSymbolBspDeviceMessages.getTagReadAntenna0ErrorReportMessage(), RfidSymbolBspDeviceMessages.getTagReadAntenna0ConstantReadErrorReport()}));
    /**
     * The error signal is not an argument here, so it is reachable only through its own
     * registration, never through this measurement.
     */
    private final CommandMeasurement TagMapAntenna0Raw = new CommandMeasurement("TagMapAntenna0Raw", null, null, null, TagMapAntenna0RawReport, TagReadAntenna0Request, null);

    private final SimpleMessageCommand ParameterBlockAntenna0GetRequest = new SimpleMessageCommand("ParameterBlockAntenna0GetRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna0GetRequestMessage());
    private final DataSignal ParameterBlockAntenna0Report = new DataSignal("ParameterBlockAntenna0Report", RfidSymbolBspDeviceMessages.getParameterBlockAntenna0ReportMessage());
    /**
     * A read-only measurement of the antenna 0 parameter block: the seventh argument is null. The
     * SetOnly and SetBlock data commands declared earlier stay apart from it.
     */
    private final CommandMeasurement ParameterBlockAntenna0 = new CommandMeasurement("ParameterBlockAntenna0", null, null, null, ParameterBlockAntenna0Report, ParameterBlockAntenna0GetRequest, null);

    /**
     * Kill and write requests for antenna 0, in 8 and 12 forms, each with an Antenna or Id variant
     * and a Raw variant. All are SimpleDataCommand instances and none is paired with a measurement
     * or signal.
     */
    private final SimpleDataCommand KillTag8AllAntenna0Request = new SimpleDataCommand("KillTag8AllAntenna0Request", RfidSymbolBspDeviceMessages.getKillTag8AllAntenna0RequestMessage());
    private final SimpleDataCommand KillTag8AllRaw0Request = new SimpleDataCommand("KillTag8AllRaw0Request", RfidSymbolBspDeviceMessages.getKillTag8AllRaw0RequestMessage());
    private final SimpleDataCommand KillTag12KillAllAntenna0Request = new SimpleDataCommand("KillTag12KillAllAntenna0Request", RfidSymbolBspDeviceMessages.getKillTag12AllAntenna0RequestMessage());
    private final SimpleDataCommand KillTag12KillRaw0Request = new SimpleDataCommand("KillTag12KillRaw0Request", RfidSymbolBspDeviceMessages.getKillTag12AllRaw0RequestMessage());
    private final SimpleDataCommand WriteTag8Id0Request = new SimpleDataCommand("WriteTag8Id0Request", RfidSymbolBspDeviceMessages.getWriteTag8Id0RequestMessage());
    private final SimpleDataCommand WriteTag8IdRaw0Request = new SimpleDataCommand("WriteTag8IdRaw0Request", RfidSymbolBspDeviceMessages.getWriteTag8IdRaw0RequestMessage());
    private final SimpleDataCommand WriteTag12Id0Request = new SimpleDataCommand("WriteTag12Id0Request", RfidSymbolBspDeviceMessages.getWriteTag12Id0RequestMessage());
    private final SimpleDataCommand WriteTag12IdRaw0Request = new SimpleDataCommand("WriteTag12IdRaw0Request", RfidSymbolBspDeviceMessages.getWriteTag12IdRaw0RequestMessage());

    /**
     * Antenna 1 tag read group, laid out as for antenna 0.
     */
    private final SimpleMessageCommand TagReadAntenna1Request = new SimpleMessageCommand("TagReadAntenna1Request", RfidSymbolBspDeviceMessages.getTagReadAntenna1RequestMessage());
    private final DataSignal TagMapAntenna1RawReport = new DataSignal("TagMapAntenna1RawReport", new Messages(new MessageService[]{RfidSymbolBspDeviceMessages.getTagMapAntenna1RawReportMessage(), RfidSymbolBspDeviceMessages.getTagMapAntenna1RawConstantReadReportMessage()}));
    private final DataSignal TagReadAntenna1ErrorReport = new DataSignal("TagReadAntenna1ErrorReport", new Messages(new MessageService[]{RfidSymbolBspDeviceMessages.getTagReadAntenna1ErrorReportMessage(), RfidSymbolBspDeviceMessages.getTagReadAntenna1ConstantReadErrorReport()}));
    private final CommandMeasurement TagMapAntenna1Raw = new CommandMeasurement("TagMapAntenna1Raw", null, null, null, TagMapAntenna1RawReport, TagReadAntenna1Request, null);

    /**
     * Antenna 1 parameter block get request, report and read-only measurement.
     */
    private final SimpleMessageCommand ParameterBlockAntenna1GetRequest = new SimpleMessageCommand("ParameterBlockAntenna1GetRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna1GetRequestMessage());
    private final DataSignal ParameterBlockAntenna1Report = new DataSignal("ParameterBlockAntenna1Report", RfidSymbolBspDeviceMessages.getParameterBlockAntenna1ReportMessage());
    private final CommandMeasurement ParameterBlockAntenna1 = new CommandMeasurement("ParameterBlockAntenna1", null, null, null, ParameterBlockAntenna1Report, ParameterBlockAntenna1GetRequest, null);

    /**
     * Antenna 1 kill and write data commands, matching the antenna 0 set.
     */
    private final SimpleDataCommand KillTag8AllAntenna1Request = new SimpleDataCommand("KillTag8AllAntenna1Request", RfidSymbolBspDeviceMessages.getKillTag8AllAntenna1RequestMessage());
    private final SimpleDataCommand KillTag8AllRaw1Request = new SimpleDataCommand("KillTag8AllRaw1Request", RfidSymbolBspDeviceMessages.getKillTag8AllRaw1RequestMessage());
    private final SimpleDataCommand KillTag12KillAllAntenna1Request = new SimpleDataCommand("KillTag12KillAllAntenna1Request", RfidSymbolBspDeviceMessages.getKillTag12AllAntenna1RequestMessage());
    private final SimpleDataCommand KillTag12KillRaw1Request = new SimpleDataCommand("KillTag12KillRaw1Request", RfidSymbolBspDeviceMessages.getKillTag12AllRaw1RequestMessage());
    private final SimpleDataCommand WriteTag8Id1Request = new SimpleDataCommand("WriteTag8Id1Request", RfidSymbolBspDeviceMessages.getWriteTag8Id1RequestMessage());
    private final SimpleDataCommand WriteTag8IdRaw1Request = new SimpleDataCommand("WriteTag8IdRaw1Request", RfidSymbolBspDeviceMessages.getWriteTag8IdRaw1RequestMessage());
    private final SimpleDataCommand WriteTag12Id1Request = new SimpleDataCommand("WriteTag12Id1Request", RfidSymbolBspDeviceMessages.getWriteTag12Id1RequestMessage());
    private final SimpleDataCommand WriteTag12IdRaw1Request = new SimpleDataCommand("WriteTag12IdRaw1Request", RfidSymbolBspDeviceMessages.getWriteTag12IdRaw1RequestMessage());

    /**
     * Antenna 2 tag read group, laid out as for antenna 0.
     */
    private final SimpleMessageCommand TagReadAntenna2Request = new SimpleMessageCommand("TagReadAntenna2Request", RfidSymbolBspDeviceMessages.getTagReadAntenna2RequestMessage());
    private final DataSignal TagMapAntenna2RawReport = new DataSignal("TagMapAntenna2RawReport", new Messages(new MessageService[]{RfidSymbolBspDeviceMessages.getTagMapAntenna2RawReportMessage(), RfidSymbolBspDeviceMessages.getTagMapAntenna2RawConstantReadReportMessage()}));
    private final DataSignal TagReadAntenna2ErrorReport = new DataSignal("TagReadAntenna2ErrorReport", new Messages(new MessageService[]{RfidSymbolBspDeviceMessages.getTagReadAntenna2ErrorReportMessage(), RfidSymbolBspDeviceMessages.getTagReadAntenna2ConstantReadErrorReport()}));
    private final CommandMeasurement TagMapAntenna2Raw = new CommandMeasurement("TagMapAntenna2Raw", null, null, null, TagMapAntenna2RawReport, TagReadAntenna2Request, null);

    /**
     * Antenna 2 parameter block get request, report and read-only measurement.
     */
    private final SimpleMessageCommand ParameterBlockAntenna2GetRequest = new SimpleMessageCommand("ParameterBlockAntenna2GetRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna2GetRequestMessage());
    private final DataSignal ParameterBlockAntenna2Report = new DataSignal("ParameterBlockAntenna2Report", RfidSymbolBspDeviceMessages.getParameterBlockAntenna2ReportMessage());
    private final CommandMeasurement ParameterBlockAntenna2 = new CommandMeasurement("ParameterBlockAntenna2", null, null, null, ParameterBlockAntenna2Report, ParameterBlockAntenna2GetRequest, null);

    /**
     * Antenna 2 kill and write data commands, matching the antenna 0 set.
     */
    private final SimpleDataCommand KillTag8AllAntenna2Request = new SimpleDataCommand("KillTag8AllAntenna2Request", RfidSymbolBspDeviceMessages.getKillTag8AllAntenna2RequestMessage());
    private final SimpleDataCommand KillTag8AllRaw2Request = new SimpleDataCommand("KillTag8AllRaw2Request", RfidSymbolBspDeviceMessages.getKillTag8AllRaw2RequestMessage());
    private final SimpleDataCommand KillTag12KillAllAntenna2Request = new SimpleDataCommand("KillTag12KillAllAntenna2Request", RfidSymbolBspDeviceMessages.getKillTag12AllAntenna2RequestMessage());
    private final SimpleDataCommand KillTag12KillRaw2Request = new SimpleDataCommand("KillTag12KillRaw2Request", RfidSymbolBspDeviceMessages.getKillTag12AllRaw2RequestMessage());
    private final SimpleDataCommand WriteTag8Id2Request = new SimpleDataCommand("WriteTag8Id2Request", RfidSymbolBspDeviceMessages.getWriteTag8Id2RequestMessage());
    private final SimpleDataCommand WriteTag8IdRaw2Request = new SimpleDataCommand("WriteTag8IdRaw2Request", RfidSymbolBspDeviceMessages.getWriteTag8IdRaw2RequestMessage());
    private final SimpleDataCommand WriteTag12Id2Request = new SimpleDataCommand("WriteTag12Id2Request", RfidSymbolBspDeviceMessages.getWriteTag12Id2RequestMessage());
    private final SimpleDataCommand WriteTag12IdRaw2Request = new SimpleDataCommand("WriteTag12IdRaw2Request", RfidSymbolBspDeviceMessages.getWriteTag12IdRaw2RequestMessage());

    /**
     * Antenna 3 tag read group, laid out as for antenna 0.
     */
    private final SimpleMessageCommand TagReadAntenna3Request = new SimpleMessageCommand("TagReadAntenna3Request", RfidSymbolBspDeviceMessages.getTagReadAntenna3RequestMessage());
    private final DataSignal TagMapAntenna3RawReport = new DataSignal("TagMapAntenna3RawReport", new Messages(new MessageService[]{RfidSymbolBspDeviceMessages.getTagMapAntenna3RawReportMessage(), RfidSymbolBspDeviceMessages.getTagMapAntenna3RawConstantReadReportMessage()}));
    private final DataSignal TagReadAntenna3ErrorReport = new DataSignal("TagReadAntenna3ErrorReport", new Messages(new MessageService[]{RfidSymbolBspDeviceMessages.getTagReadAntenna3ErrorReportMessage(), RfidSymbolBspDeviceMessages.getTagReadAntenna3ConstantReadErrorReport()}));
    private final CommandMeasurement TagMapAntenna3Raw = new CommandMeasurement("TagMapAntenna3Raw", null, null, null, TagMapAntenna3RawReport, TagReadAntenna3Request, null);

    /**
     * Antenna 3 parameter block get request, report and read-only measurement.
     */
    private final SimpleMessageCommand ParameterBlockAntenna3GetRequest = new SimpleMessageCommand("ParameterBlockAntenna3GetRequest", RfidSymbolBspDeviceMessages.getParameterBlockAntenna3GetRequestMessage());
    private final DataSignal ParameterBlockAntenna3Report = new DataSignal("ParameterBlockAntenna3Report", RfidSymbolBspDeviceMessages.getParameterBlockAntenna3ReportMessage());
    private final CommandMeasurement ParameterBlockAntenna3 = new CommandMeasurement("ParameterBlockAntenna3", null, null, null, ParameterBlockAntenna3Report, ParameterBlockAntenna3GetRequest, null);

    /**
     * Antenna 3 kill and write data commands, matching the antenna 0 set.
     */
    private final SimpleDataCommand KillTag8AllAntenna3Request = new SimpleDataCommand("KillTag8AllAntenna3Request", RfidSymbolBspDeviceMessages.getKillTag8AllAntenna3RequestMessage());
    private final SimpleDataCommand KillTag8AllRaw3Request = new SimpleDataCommand("KillTag8AllRaw3Request", RfidSymbolBspDeviceMessages.getKillTag8AllRaw3RequestMessage());
    private final SimpleDataCommand KillTag12KillAllAntenna3Request = new SimpleDataCommand("KillTag12KillAllAntenna3Request", RfidSymbolBspDeviceMessages.getKillTag12AllAntenna3RequestMessage());
    private final SimpleDataCommand KillTag12KillRaw3Request = new SimpleDataCommand("KillTag12KillRaw3Request", RfidSymbolBspDeviceMessages.getKillTag12AllRaw3RequestMessage());
    private final SimpleDataCommand WriteTag8Id3Request = new SimpleDataCommand("WriteTag8Id3Request", RfidSymbolBspDeviceMessages.getWriteTag8Id3RequestMessage());
    private final SimpleDataCommand WriteTag8IdRaw3Request = new SimpleDataCommand("WriteTag8IdRaw3Request", RfidSymbolBspDeviceMessages.getWriteTag8IdRaw3RequestMessage());
    private final SimpleDataCommand WriteTag12Id3Request = new SimpleDataCommand("WriteTag12Id3Request", RfidSymbolBspDeviceMessages.getWriteTag12Id3RequestMessage());
    private final SimpleDataCommand WriteTag12IdRaw3Request = new SimpleDataCommand("WriteTag12IdRaw3Request", RfidSymbolBspDeviceMessages.getWriteTag12IdRaw3RequestMessage());

    /**
     * Group with no antenna number. It has the same request, two-message raw report, two-message
     * error report and measurement layout as the per-antenna groups.
     */
    private final SimpleMessageCommand TagReadRequest = new SimpleMessageCommand("TagReadRequest", RfidSymbolBspDeviceMessages.getTagReadRequestMessage());
    private final DataSignal TagMapRawReport = new DataSignal("TagMapRawReport", new Messages(new MessageService[]{RfidSymbolBspDeviceMessages.getTagMapRawReportMessage(), RfidSymbolBspDeviceMessages.getTagMapRawConstantReadReportMessage()}));
    private final DataSignal TagReadErrorReport = new DataSignal("TagReadErrorReport", new Messages(new MessageService[]{RfidSymbolBspDeviceMessages.getTagReadErrorReportMessage(), RfidSymbolBspDeviceMessages.getTagReadConstantReadErrorReport()}));
    private final CommandMeasurement TagMapRaw = new CommandMeasurement("TagMapRaw", null, null, null, TagMapRawReport, TagReadRequest, null);

    {
        // This initializer block sits after every field declaration. Java runs field initializers
        // and initializer blocks in source order, so all fields are assigned before initialize
        // passes them to put. Moving the block above the fields would hand put null references.
        initialize();
    }

    /**
     * The same fixed string for every instance, equal to the simple class name.
     */
    public String getDefaultKey() {
        return "RfidSymbolBspDevice";
    }

    /**
     * Looks the transport up by service name and implementation class name on every call, then
     * casts the result. An object that is not a TransportService makes the cast throw
     * ClassCastException.
     */
    public com.ibm.esc.transport.service.TransportService getDefaultTransport() {
        return (com.ibm.esc.transport.service.TransportService)EscObject.loadService(com.ibm.esc.transport.service.TransportService.SERVICE_NAME, "com.ibm.esc.rfid.symbol.bsp.transport.RfidSymbolBspTransport");
    }

    /**
     * Constant 0x7f, that is 127, reported to the base device whatever commands are registered.
     */
    public int getControlCapacity() {
        return 0x7f;
    }

    public InterestService getInterest() {
        return interest;
    }

    /**
     * Constant 0x2f, that is 47, reported to the base device whatever messages are registered.
     */
    public int getMessageCapacity() {
        return 0x2f;
    }

    /**
     * Gives a key only to messages at least four bytes long whose byte 0 is 0x01, byte 1 is 0x04
     * and byte 3 has both 0x80 and 0x08 clear. Every other message yields null.
     */
    public Object getMessageKey(MessageService message) {
        // getBytes is called directly, so a null message throws NullPointerException before any
        // check runs.
        byte[] bytes = message.getBytes();
        // The length test comes first in the && chain, so the reads at index 3 and 1 cannot
        // overrun a short array. Bits 0x88 are known to be zero here, so masking with 0x77 leaves
        // byte 3 unchanged, and a signed byte with 0x80 set never reaches this point. Keys
        // therefore run from 0 to 0x77. For bytes 01 04 xx 25 the key is 0x25, that is 37. Bytes
        // 01 04 xx 8A give null because 0x8A & 0x88 is 0x88.
        if (bytes.length >= 4 && (bytes[3] & 0x88) == 0 && bytes[1] == 0x04 && bytes[0] == 0x01) return new Integer(bytes[3] & 0x77);
        return null;
    }

    /**
     * Passes every field to the base device through put, in the same order as the declarations.
     * Each CommandMeasurement is put after the request and signal it wraps.
     */
    private void initialize() {
        put(ReaderName);

        // Reader status: the get request, both report signals, then the measurement built on them.
        put(ReaderStatusGetRequest);
        put(ReaderStatusStatusReport);
        put(ReaderStatusReport);
        put(ReaderStatus);

        // Pin level get and set commands, signals and measurement, followed by the set status and
        // change items that no measurement uses.
        put(PinLevelGetRequest);
        put(PinLevelSetRequest);
        put(PinLevelStatusReport);
        put(PinLevelReport);
        put(PinLevel);
        put(PinLevelSetStatusReport);
        put(PinLevelChangeSetRequest);
        put(PinLevelChangeStatusReport);
        put(PinLevelChangeReport);

        // Standalone constant read, block mode and kill report items, registered outside any
        // antenna group.
        put(StartConstantReadRequest);
        put(StopConstantReadRequest);

        put(BlockModeSetStartRequest);

        put(KillTagReport);

        // All eight parameter block set commands are put before any antenna group, matching their
        // single block of declarations.
        put(ParameterBlockAntenna0SetOnlyRequest);
        put(ParameterBlockAntenna0SetBlockRequest);
        put(ParameterBlockAntenna1SetOnlyRequest);
        put(ParameterBlockAntenna1SetBlockRequest);
        put(ParameterBlockAntenna2SetOnlyRequest);
        put(ParameterBlockAntenna2SetBlockRequest);
        put(ParameterBlockAntenna3SetOnlyRequest);
        put(ParameterBlockAntenna3SetBlockRequest);

        put(WriteTagReport);

        // Antenna 0 items in order: tag read, then the parameter block get request, report and
        // measurement, then kill and write requests. Antennas 1 to 3 follow the same sequence.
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

        // The group with no antenna number ends the registration, so TagMapRaw is the last item
        // put.
        put(TagReadRequest);
        put(TagMapRawReport);
        put(TagReadErrorReport);
        put(TagMapRaw);
    }
}
