/*
 * Sets up a device for a Matrics RFID reader that talks over a transport: the constructor builds
 * named commands, signals and measurements, each tied to one or two messages from
 * RfidMatricsBspDeviceMessages, and then calls initialize, which registers all 78 of them with
 * put. Reader-wide requests, shared kill and write report signals and eight parameter-block set
 * commands come first. Then, for antennas 0 to 3, the same block repeats: a tag-read request, a
 * raw report signal, an error signal, a CommandMeasurement pairing request and raw report, a
 * parameter-block get request, report and measurement, and eight kill and write commands. A final
 * block without an antenna number builds the same tag-map controls. Incoming messages are filtered
 * by a fixed byte footprint and keyed by getMessageKey from the low bits of byte 3, and the
 * default transport is loaded by class name.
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
 * An RFID Matrics device.
 * 
 */
public class RfidMatricsBspDevice extends TransportDevice implements DeviceService, RfidMatricsBspDeviceService
{

  /**
   * Fully qualified name of this class, kept as a string; getDefaultKey strips the package prefix
   * from it, so it must be changed together with the class name or package.
   */
  public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.device.RfidMatricsBspDevice";
  
  /**
   * Built once in the constructor from a fixed footprint and handed out unchanged by getInterest.
   */
  private final InterestService interest;
  
  /**
   * Plain Measurement created with the constant value "Matrics"; it is the only field here that is
   * not a CommandMeasurement backed by a request.
   */
  private final Measurement ReaderName;
  /**
   * Reader-wide requests, each a SimpleMessageCommand wrapping one fixed message from
   * RfidMatricsBspDeviceMessages.
   */
  private final SimpleMessageCommand StartConstantReadRequest;
  private final SimpleMessageCommand StopConstantReadRequest;
  private final SimpleMessageCommand BlockModeSetStartRequest;
  /**
   * Kill and write results arrive on single shared signals, one each, with no antenna number in
   * their names.
   */
  private final DataSignal KillTagReport;
  /**
   * Eight parameter-block set commands, an Only and a Block form for each of antennas 0 to 3,
   * declared and registered apart from the per-antenna blocks below.
   */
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
   * Per-antenna tag-map group, repeated for antennas 0 to 3 in the same order: read request, raw
   * report signal, error report signal and a CommandMeasurement built from the request and the raw
   * report.
   */
  private final SimpleMessageCommand TagReadAntenna0Request;
  private final DataSignal TagMapAntenna0RawReport;
  private final DataSignal TagReadAntenna0ErrorReport;
  private final CommandMeasurement TagMapAntenna0;
  /**
   * Parameter-block read for the antenna: the get request and report signal below are combined in
   * the ParameterBlockAntenna0 CommandMeasurement.
   */
  private final SimpleMessageCommand ParameterBlockAntenna0GetRequest;
  private final DataSignal ParameterBlockAntenna0Report;
  private final CommandMeasurement ParameterBlockAntenna0;
  /**
   * Four kill and four write commands per antenna, in 8 and 12 forms, each with a plain and a Raw
   * variant that use separate messages.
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
   * Group without an antenna number, built like the per-antenna groups; its measurement is named
   * TagMapRaw.
   */
  private final SimpleMessageCommand TagReadRequest;
  private final DataSignal TagMapRawReport;
  private final DataSignal TagReadErrorReport;
  private final CommandMeasurement TagMapRaw;

  /**
   * Constructs an RfidMatricsBspDevice.
   */
  public RfidMatricsBspDevice()
  {
    // define the InterestMask
    final byte[] FOOTPRINT_VALUE =
    { 0x01, 0x04, 0x00, 0x20 };
    // getMessageKey applies the same tests as this footprint: bytes 0 and 1 must be 0x01 and 0x04,
    // byte 2 is not checked (mask 0x00), and byte 3 is compared only in the bits 0xE8, which must
    // equal 0x20.
    final byte[] FOOTPRINT_MASK =
    { (byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xE8 };
    // Assigned before any control is built; getInterest returns this same object for the life of
    // the device.
    this.interest = new InterestMask(FOOTPRINT_VALUE, FOOTPRINT_MASK);

    //
    // reader name
    //

    this.ReaderName = new Measurement("ReaderName", "Matrics");
    // Controls are only constructed in this part of the constructor; nothing is registered until
    // initialize runs as its last statement.
    this.StartConstantReadRequest = new SimpleMessageCommand("StartConstantReadRequest",
        RfidMatricsBspDeviceMessages.getStartConstantReadRequestMessage());
    this.StopConstantReadRequest = new SimpleMessageCommand("StopConstantReadRequest",
        RfidMatricsBspDeviceMessages.getStopConstantReadRequestMessage());
    this.BlockModeSetStartRequest = new SimpleMessageCommand("BlockModeSetStartRequest",
        RfidMatricsBspDeviceMessages.getBlockModeSetStartRequestMessage());

    //
    // tag reports
    //

    this.KillTagReport = new DataSignal("KillTagReport" , RfidMatricsBspDeviceMessages.getKillTagReportMessage());
    // The first constructor argument repeats the field name exactly, here and for every control
    // below, so rename both together.
    this.ParameterBlockAntenna0SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna0SetOnlyRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna0SetOnlyRequestMessage());
    this.ParameterBlockAntenna0SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna0SetBlockRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna0SetBlockRequestMessage());
    this.ParameterBlockAntenna1SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna1SetOnlyRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna1SetOnlyRequestMessage());
    this.ParameterBlockAntenna1SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna1SetBlockRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna1SetBlockRequestMessage());
    this.ParameterBlockAntenna2SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna2SetOnlyRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna2SetOnlyRequestMessage());
    this.ParameterBlockAntenna2SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna2SetBlockRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna2SetBlockRequestMessage());
    this.ParameterBlockAntenna3SetOnlyRequest = new SimpleDataCommand("ParameterBlockAntenna3SetOnlyRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna3SetOnlyRequestMessage());
    this.ParameterBlockAntenna3SetBlockRequest = new SimpleDataCommand("ParameterBlockAntenna3SetBlockRequest", RfidMatricsBspDeviceMessages.getParameterBlockAntenna3SetBlockRequestMessage());
    this.WriteTagReport = new DataSignal("WriteTagReport" , RfidMatricsBspDeviceMessages.getWriteTagReportMessage());

    //
    // tag map antenna - 0
    //

    this.TagReadAntenna0Request = new SimpleMessageCommand("TagReadAntenna0Request",
        RfidMatricsBspDeviceMessages.getTagReadAntenna0RequestMessage());

    // the raw report signal responds to both the tag map raw report and the
    // constant read report

    Messages tagMapAntenna0RawReports = new Messages(new MessageService[]
    { RfidMatricsBspDeviceMessages.getTagMapAntenna0RawReportMessage(),
      RfidMatricsBspDeviceMessages.getTagMapAntenna0ConstantReadReportMessage() });
    // Because TagMapAntenna0 is built from this signal, data arriving in either message of the
    // group reaches that measurement.
    this.TagMapAntenna0RawReport = new DataSignal("TagMapAntenna0RawReport",
        tagMapAntenna0RawReports);

    // the error report signal responds to both the tag read error report and the
    // constant read error report

    Messages tagMapAntenna0ErrorReports = new Messages(new MessageService[]
    { RfidMatricsBspDeviceMessages.getTagReadAntenna0ErrorReportMessage(),
      RfidMatricsBspDeviceMessages.getTagReadAntenna0ConstantReadErrorReport() });
    // The error signal is registered on its own in initialize and is not one of the arguments of
    // TagMapAntenna0.
    this.TagReadAntenna0ErrorReport = new DataSignal("TagReadAntenna0ErrorReport",
        tagMapAntenna0ErrorReports);

    // Must stay after TagMapAntenna0RawReport and TagReadAntenna0Request are assigned: reading a
    // blank final field by simple name before assignment does not compile. The remaining four
    // arguments are passed as null.
    this.TagMapAntenna0 = new CommandMeasurement("TagMapAntenna0", null, null, null,
        TagMapAntenna0RawReport, TagReadAntenna0Request, null);

    //
    // antenna 0 parameter block
    //

    this.ParameterBlockAntenna0GetRequest = new SimpleMessageCommand("ParameterBlockAntenna0GetRequest",
        RfidMatricsBspDeviceMessages.getParameterBlockAntenna0GetRequestMessage());
    // The report signal has to exist before the CommandMeasurement on the next statement, which
    // pairs it with the get request.
    this.ParameterBlockAntenna0Report = new DataSignal("ParameterBlockAntenna0Report",
        RfidMatricsBspDeviceMessages.getParameterBlockAntenna0ReportMessage());
    // Same shape as TagMapAntenna0: the signal goes in the fifth position, the request in the
    // sixth, and the other arguments are null.
    this.ParameterBlockAntenna0 = new CommandMeasurement("ParameterBlockAntenna0",
        null, null, null, ParameterBlockAntenna0Report, ParameterBlockAntenna0GetRequest, null);

    //
    // kill tag commands
    //

    this.KillTag8AllAntenna0Request = new SimpleDataCommand("KillTag8AllAntenna0Request",
        RfidMatricsBspDeviceMessages.getKillTag8AllAntenna0RequestMessage());
    // The Raw variant takes its own message from getKillTag8AllRaw0RequestMessage, not the one
    // used by the Antenna variant above.
    this.KillTag8AllRaw0Request = new SimpleDataCommand("KillTag8AllRaw0Request",
        RfidMatricsBspDeviceMessages.getKillTag8AllRaw0RequestMessage());
    this.KillTag12KillAllAntenna0Request = new SimpleDataCommand("KillTag12KillAllAntenna0Request",
        RfidMatricsBspDeviceMessages.getKillTag12AllAntenna0RequestMessage());
    this.KillTag12KillRaw0Request = new SimpleDataCommand("KillTag12KillRaw0Request",
        RfidMatricsBspDeviceMessages.getKillTag12AllRaw0RequestMessage());

    //
    // write tag ID commands
    //

    this.WriteTag8Id0Request = new SimpleDataCommand("WriteTag8Id0Request",
        RfidMatricsBspDeviceMessages.getWriteTag8Id0RequestMessage());
    // Write commands follow the same plain / Raw split as the kill commands, for both the 8 and 12
    // forms.
    this.WriteTag8IdRaw0Request = new SimpleDataCommand("WriteTag8IdRaw0Request",
        RfidMatricsBspDeviceMessages.getWriteTag8IdRaw0RequestMessage());
    this.WriteTag12Id0Request = new SimpleDataCommand("WriteTag12Id0Request",
        RfidMatricsBspDeviceMessages.getWriteTag12Id0RequestMessage());
    this.WriteTag12IdRaw0Request = new SimpleDataCommand("WriteTag12IdRaw0Request",
        RfidMatricsBspDeviceMessages.getWriteTag12IdRaw0RequestMessage());

    //
    // tag map antenna - 1
    //

    this.TagReadAntenna1Request = new SimpleMessageCommand("TagReadAntenna1Request",
        RfidMatricsBspDeviceMessages.getTagReadAntenna1RequestMessage());

    // the raw report signal responds to both the tag map raw report and the
    // constant read report

    Messages tagMapAntenna1RawReports = new Messages(new MessageService[]
    { RfidMatricsBspDeviceMessages.getTagMapAntenna1RawReportMessage(),
      RfidMatricsBspDeviceMessages.getTagMapAntenna1ConstantReadReportMessage() });
    // Antenna 1 copy of the antenna 0 wiring; getter names differ only in the digit, so a change
    // to one block must be repeated in the other three and in the block without an antenna number.
    this.TagMapAntenna1RawReport = new DataSignal("TagMapAntenna1RawReport",
        tagMapAntenna1RawReports);

    // the error report signal responds to both the tag read error report and the
    // constant read error report

    Messages tagMapAntenna1ErrorReports = new Messages(new MessageService[]
    { RfidMatricsBspDeviceMessages.getTagReadAntenna1ErrorReportMessage(),
      RfidMatricsBspDeviceMessages.getTagReadAntenna1ConstantReadErrorReport() });
    // As for antenna 0, this error signal is not passed to the TagMapAntenna1 measurement.
    this.TagReadAntenna1ErrorReport = new DataSignal("TagReadAntenna1ErrorReport",
        tagMapAntenna1ErrorReports);

    // Built last in its block for the same definite-assignment reason as TagMapAntenna0.
    this.TagMapAntenna1 = new CommandMeasurement("TagMapAntenna1", null, null, null,
        TagMapAntenna1RawReport, TagReadAntenna1Request, null);

    //
    // antenna 1 parameter block
    //

    this.ParameterBlockAntenna1GetRequest = new SimpleMessageCommand("ParameterBlockAntenna1GetRequest",
        RfidMatricsBspDeviceMessages.getParameterBlockAntenna1GetRequestMessage());
    this.ParameterBlockAntenna1Report = new DataSignal("ParameterBlockAntenna1Report",
        RfidMatricsBspDeviceMessages.getParameterBlockAntenna1ReportMessage());
    // Pairs ParameterBlockAntenna1Report with ParameterBlockAntenna1GetRequest, both assigned just
    // above.
    this.ParameterBlockAntenna1 = new CommandMeasurement("ParameterBlockAntenna1",
        null, null, null, ParameterBlockAntenna1Report, ParameterBlockAntenna1GetRequest, null);

    //
    // kill tag commands
    //

    this.KillTag8AllAntenna1Request = new SimpleDataCommand("KillTag8AllAntenna1Request",
        RfidMatricsBspDeviceMessages.getKillTag8AllAntenna1RequestMessage());
    // Raw variant with its own antenna-1 message, as for antenna 0.
    this.KillTag8AllRaw1Request = new SimpleDataCommand("KillTag8AllRaw1Request",
        RfidMatricsBspDeviceMessages.getKillTag8AllRaw1RequestMessage());
    this.KillTag12KillAllAntenna1Request = new SimpleDataCommand("KillTag12KillAllAntenna1Request",
        RfidMatricsBspDeviceMessages.getKillTag12AllAntenna1RequestMessage());
    this.KillTag12KillRaw1Request = new SimpleDataCommand("KillTag12KillRaw1Request",
        RfidMatricsBspDeviceMessages.getKillTag12AllRaw1RequestMessage());

    //
    // write tag ID commands
    //

    this.WriteTag8Id1Request = new SimpleDataCommand("WriteTag8Id1Request",
        RfidMatricsBspDeviceMessages.getWriteTag8Id1RequestMessage());
    // Same plain / Raw split as the antenna 0 write commands.
    this.WriteTag8IdRaw1Request = new SimpleDataCommand("WriteTag8IdRaw1Request",
        RfidMatricsBspDeviceMessages.getWriteTag8IdRaw1RequestMessage());
    this.WriteTag12Id1Request = new SimpleDataCommand("WriteTag12Id1Request",
        RfidMatricsBspDeviceMessages.getWriteTag12Id1RequestMessage());
    this.WriteTag12IdRaw1Request = new SimpleDataCommand("WriteTag12IdRaw1Request",
        RfidMatricsBspDeviceMessages.getWriteTag12IdRaw1RequestMessage());

    //
    // tag map antenna - 2
    //

    this.TagReadAntenna2Request = new SimpleMessageCommand("TagReadAntenna2Request",
        RfidMatricsBspDeviceMessages.getTagReadAntenna2RequestMessage());

    // the raw report signal responds to both the tag map raw report and the
    // constant read report

    Messages tagMapAntenna2RawReports = new Messages(new MessageService[]
    { RfidMatricsBspDeviceMessages.getTagMapAntenna2RawReportMessage(),
      RfidMatricsBspDeviceMessages.getTagMapAntenna2ConstantReadReportMessage() });
    // Antenna 2 raw signal fed by both messages in tagMapAntenna2RawReports.
    this.TagMapAntenna2RawReport = new DataSignal("TagMapAntenna2RawReport",
        tagMapAntenna2RawReports);

    // the error report signal responds to both the tag read error report and the
    // constant read error report

    Messages tagMapAntenna2ErrorReports = new Messages(new MessageService[]
    { RfidMatricsBspDeviceMessages.getTagReadAntenna2ErrorReportMessage(),
      RfidMatricsBspDeviceMessages.getTagReadAntenna2ConstantReadErrorReport() });
    // Kept out of the TagMapAntenna2 measurement, like the other error signals.
    this.TagReadAntenna2ErrorReport = new DataSignal("TagReadAntenna2ErrorReport",
        tagMapAntenna2ErrorReports);

    // Needs TagMapAntenna2RawReport and TagReadAntenna2Request to be assigned first.
    this.TagMapAntenna2 = new CommandMeasurement("TagMapAntenna2", null, null, null,
        TagMapAntenna2RawReport, TagReadAntenna2Request, null);

    //
    // antenna 2 parameter block
    //

    this.ParameterBlockAntenna2GetRequest = new SimpleMessageCommand("ParameterBlockAntenna2GetRequest",
        RfidMatricsBspDeviceMessages.getParameterBlockAntenna2GetRequestMessage());
    this.ParameterBlockAntenna2Report = new DataSignal("ParameterBlockAntenna2Report",
        RfidMatricsBspDeviceMessages.getParameterBlockAntenna2ReportMessage());
    // Pairs the antenna 2 report signal with its get request.
    this.ParameterBlockAntenna2 = new CommandMeasurement("ParameterBlockAntenna2",
        null, null, null, ParameterBlockAntenna2Report, ParameterBlockAntenna2GetRequest, null);

    //
    // kill tag commands
    //

    this.KillTag8AllAntenna2Request = new SimpleDataCommand("KillTag8AllAntenna2Request",
        RfidMatricsBspDeviceMessages.getKillTag8AllAntenna2RequestMessage());
    this.KillTag8AllRaw2Request = new SimpleDataCommand("KillTag8AllRaw2Request",
        RfidMatricsBspDeviceMessages.getKillTag8AllRaw2RequestMessage());
    this.KillTag12KillAllAntenna2Request = new SimpleDataCommand("KillTag12KillAllAntenna2Request",
        RfidMatricsBspDeviceMessages.getKillTag12AllAntenna2RequestMessage());
    this.KillTag12KillRaw2Request = new SimpleDataCommand("KillTag12KillRaw2Request",
        RfidMatricsBspDeviceMessages.getKillTag12AllRaw2RequestMessage());

    //
    // write tag ID commands
    //

    this.WriteTag8Id2Request = new SimpleDataCommand("WriteTag8Id2Request",
        RfidMatricsBspDeviceMessages.getWriteTag8Id2RequestMessage());
    this.WriteTag8IdRaw2Request = new SimpleDataCommand("WriteTag8IdRaw2Request",
        RfidMatricsBspDeviceMessages.getWriteTag8IdRaw2RequestMessage());
    this.WriteTag12Id2Request = new SimpleDataCommand("WriteTag12Id2Request",
        RfidMatricsBspDeviceMessages.getWriteTag12Id2RequestMessage());
    this.WriteTag12IdRaw2Request = new SimpleDataCommand("WriteTag12IdRaw2Request",
        RfidMatricsBspDeviceMessages.getWriteTag12IdRaw2RequestMessage());

    //
    // tag map antenna - 3
    //

    this.TagReadAntenna3Request = new SimpleMessageCommand("TagReadAntenna3Request",
        RfidMatricsBspDeviceMessages.getTagReadAntenna3RequestMessage());

    // the raw report signal responds to both the tag map raw report and the
    // constant read report

    Messages tagMapAntenna3RawReports = new Messages(new MessageService[]
    { RfidMatricsBspDeviceMessages.getTagMapAntenna3RawReportMessage(),
      RfidMatricsBspDeviceMessages.getTagMapAntenna3ConstantReadReportMessage() });
    // Antenna 3 raw signal fed by both messages in tagMapAntenna3RawReports.
    this.TagMapAntenna3RawReport = new DataSignal("TagMapAntenna3RawReport",
        tagMapAntenna3RawReports);

    // the error report signal responds to both the tag read error report and the
    // constant read error report

    Messages tagMapAntenna3ErrorReports = new Messages(new MessageService[]
    { RfidMatricsBspDeviceMessages.getTagReadAntenna3ErrorReportMessage(),
      RfidMatricsBspDeviceMessages.getTagReadAntenna3ConstantReadErrorReport() });
    // Error signal for antenna 3, registered separately in initialize.
    this.TagReadAntenna3ErrorReport = new DataSignal("TagReadAntenna3ErrorReport",
        tagMapAntenna3ErrorReports);

    // Needs TagMapAntenna3RawReport and TagReadAntenna3Request to be assigned first.
    this.TagMapAntenna3 = new CommandMeasurement("TagMapAntenna3", null, null, null,
        TagMapAntenna3RawReport, TagReadAntenna3Request, null);

    //
    // antenna 3 parameter block
    //

    this.ParameterBlockAntenna3GetRequest = new SimpleMessageCommand("ParameterBlockAntenna3GetRequest",
        RfidMatricsBspDeviceMessages.getParameterBlockAntenna3GetRequestMessage());
    this.ParameterBlockAntenna3Report = new DataSignal("ParameterBlockAntenna3Report",
        RfidMatricsBspDeviceMessages.getParameterBlockAntenna3ReportMessage());
    // Pairs the antenna 3 report signal with its get request.
    this.ParameterBlockAntenna3 = new CommandMeasurement("ParameterBlockAntenna3",
        null, null, null, ParameterBlockAntenna3Report, ParameterBlockAntenna3GetRequest, null);

    //
    // kill tag commands
    //

    this.KillTag8AllAntenna3Request = new SimpleDataCommand("KillTag8AllAntenna3Request",
        RfidMatricsBspDeviceMessages.getKillTag8AllAntenna3RequestMessage());
    this.KillTag8AllRaw3Request = new SimpleDataCommand("KillTag8AllRaw3Request",
        RfidMatricsBspDeviceMessages.getKillTag8AllRaw3RequestMessage());
    this.KillTag12KillAllAntenna3Request = new SimpleDataCommand("KillTag12KillAllAntenna3Request",
        RfidMatricsBspDeviceMessages.getKillTag12AllAntenna3RequestMessage());
    this.KillTag12KillRaw3Request = new SimpleDataCommand("KillTag12KillRaw3Request",
        RfidMatricsBspDeviceMessages.getKillTag12AllRaw3RequestMessage());

    //
    // write tag ID commands
    //

    this.WriteTag8Id3Request = new SimpleDataCommand("WriteTag8Id3Request",
        RfidMatricsBspDeviceMessages.getWriteTag8Id3RequestMessage());
    this.WriteTag8IdRaw3Request = new SimpleDataCommand("WriteTag8IdRaw3Request",
        RfidMatricsBspDeviceMessages.getWriteTag8IdRaw3RequestMessage());
    this.WriteTag12Id3Request = new SimpleDataCommand("WriteTag12Id3Request",
        RfidMatricsBspDeviceMessages.getWriteTag12Id3RequestMessage());
    this.WriteTag12IdRaw3Request = new SimpleDataCommand("WriteTag12IdRaw3Request",
        RfidMatricsBspDeviceMessages.getWriteTag12IdRaw3RequestMessage());

    //
    // tag map
    //

    this.TagReadRequest = new SimpleMessageCommand("TagReadRequest",
        RfidMatricsBspDeviceMessages.getTagReadRequestMessage());

    // the raw report signal responds to both the tag map raw report and the
    // constant read report

    Messages tagMapRawReports = new Messages(new MessageService[]
    { RfidMatricsBspDeviceMessages.getTagMapRawReportMessage(),
      RfidMatricsBspDeviceMessages.getTagMapRawConstantReadReportMessage() });
    // Built in one statement from tagMapRawReports, which pairs the tag-map raw report with the
    // constant-read report.
    this.TagMapRawReport = new DataSignal("TagMapRawReport", tagMapRawReports);

    // the error report signal responds to both the tag read error report and the
    // constant read error report

    Messages tagMapErrorReports = new Messages(new MessageService[]
    { RfidMatricsBspDeviceMessages.getTagReadErrorReportMessage(),
      RfidMatricsBspDeviceMessages.getTagReadConstantReadErrorReport() });
    // Error reports for the group without an antenna number, again left out of the TagMapRaw
    // measurement.
    this.TagReadErrorReport = new DataSignal("TagReadErrorReport", tagMapErrorReports);

    // Last control built; the initialize call that follows depends on every field having been
    // assigned.
    this.TagMapRaw = new CommandMeasurement("TagMapRaw", null, null, null,
        TagMapRawReport, TagReadRequest, null);

    // initialize the device
    initialize();
  }

  /**
   * Derives the key from CLASS_NAME: lastIndexOf('.') finds the dot just before
   * "RfidMatricsBspDevice", and substring(index + 1) returns "RfidMatricsBspDevice". With no dot,
   * lastIndexOf gives -1 and substring(0) returns the whole string.
   */
  public String getDefaultKey()
  {
    String defKey = CLASS_NAME;
    return defKey.substring(defKey.lastIndexOf('.') + 1);
  }

  /**
   * Loads the transport by class name through EscObject.loadService under
   * TransportService.SERVICE_NAME, so this class does not refer to the transport class at compile
   * time; the result is cast to TransportService.
   */
  public TransportService getDefaultTransport()
  {
    String className =
        "com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport";
    return (TransportService) EscObject.loadService(TransportService.SERVICE_NAME, className);
  }

  /**
   * Returns a fixed value; initialize registers 78 controls.
   */
  public int getControlCapacity()
  {
    return 107;
  }

  /**
   * Returns the footprint built in the constructor.
   */
  public InterestService getInterest()
  {
    return this.interest;
  }

  /**
   * Returns a fixed value; nothing in this class computes it.
   */
  public int getMessageCapacity()
  {
    return 37;
  }

  /**
   * Maps a message to an Integer key from byte 3, or null when the message is shorter than four
   * bytes or its header fails the footprint test. Example: bytes 01 04 xx 25 give 0x25 & 0xE8 =
   * 0x20, a pass, so the key is 0x25 & 0x17 = 5; byte 3 = 0x30 gives key 0x10 (16); byte 3 = 0x28
   * fails because 0x28 & 0xE8 = 0x28.
   */
  public Object getMessageKey(MessageService message)
  {
    Object messageKey = null;

    byte[] bytes = message.getBytes();

    // Messages under four bytes skip the test and return null; the check also keeps bytes[3] in
    // range.
    if (bytes.length >= 4)
    {
      // Java bytes are signed, so masking with 0xFF turns (byte) 0xA5 into 165 instead of -91
      // before the bit tests.
      int byte3 = 0x000000FF & (bytes[3] & 0x000000FF);
      // Byte 2 is not tested, matching the 0x00 in FOOTPRINT_MASK; bytes 0 and 1 are compared as
      // signed bytes, which is exact here because 0x01 and 0x04 are below 0x80.
      if (((byte3 & 0x000000E8) == 0x00000020)
          && (bytes[1] == 0x04)
          && (bytes[0] == 0x01))
      { // the key is taken from the low bits of the fourth byte
        // 0x17 keeps bits 0, 1, 2 and 4, exactly the bits that 0xE8 leaves untested, so the key
        // takes one of 16 values between 0 and 0x17 (23).
        messageKey = new Integer(byte3 & 0x00000017);
      }
    }
    return messageKey;
  }

  /** 
   * Initializes the device.
   */
  private void initialize()
  {
    //
    // reader name
    //

    put(this.ReaderName);
    // Registration follows construction order; every field is already assigned because the
    // constructor calls initialize last.
    put(this.StartConstantReadRequest);
    put(this.StopConstantReadRequest);
    put(this.BlockModeSetStartRequest);

    //
    // tag reports
    //

    put(this.KillTagReport);
    // All eight parameter-block set commands are registered together here, not inside the antenna
    // blocks.
    put(this.ParameterBlockAntenna0SetOnlyRequest);
    put(this.ParameterBlockAntenna0SetBlockRequest);
    put(this.ParameterBlockAntenna1SetOnlyRequest);
    put(this.ParameterBlockAntenna1SetBlockRequest);
    put(this.ParameterBlockAntenna2SetOnlyRequest);
    put(this.ParameterBlockAntenna2SetBlockRequest);
    put(this.ParameterBlockAntenna3SetOnlyRequest);
    put(this.ParameterBlockAntenna3SetBlockRequest);
    // Shared write report signal, registered once for all antennas.
    put(this.WriteTagReport);
    
    //
    // tag map antenna - 0
    //

    put(this.TagReadAntenna0Request);
    // Both the raw signal and the measurement built on it are registered, along with the error
    // signal that the measurement does not reference.
    put(this.TagMapAntenna0RawReport);
    put(this.TagReadAntenna0ErrorReport);
    // Registered after the request and signal it was built from.
    put(this.TagMapAntenna0);

    //
    // antenna 0 parameter block
    //

    put(this.ParameterBlockAntenna0GetRequest);
    put(this.ParameterBlockAntenna0Report);
    // Measurement registered after its get request and report signal.
    put(this.ParameterBlockAntenna0);
    // Eight kill and write commands for antenna 0, registered right after its parameter block.
    put(this.KillTag8AllAntenna0Request);
    put(this.KillTag8AllRaw0Request);
    put(this.KillTag12KillAllAntenna0Request);
    put(this.KillTag12KillRaw0Request);
    put(this.WriteTag8Id0Request);
    put(this.WriteTag8IdRaw0Request);
    put(this.WriteTag12Id0Request);
    put(this.WriteTag12IdRaw0Request);

    //
    // tag map antenna - 1
    //

    put(this.TagReadAntenna1Request);
    // Antenna 1: same controls in the same order as antenna 0.
    put(this.TagMapAntenna1RawReport);
    put(this.TagReadAntenna1ErrorReport);
    put(this.TagMapAntenna1);

    //
    // antenna 1 parameter block
    //

    put(this.ParameterBlockAntenna1GetRequest);
    put(this.ParameterBlockAntenna1Report);
    put(this.ParameterBlockAntenna1);
    // Antenna 1 kill and write commands, same order as antenna 0.
    put(this.KillTag8AllAntenna1Request);
    put(this.KillTag8AllRaw1Request);
    put(this.KillTag12KillAllAntenna1Request);
    put(this.KillTag12KillRaw1Request);
    put(this.WriteTag8Id1Request);
    put(this.WriteTag8IdRaw1Request);
    put(this.WriteTag12Id1Request);
    put(this.WriteTag12IdRaw1Request);

    //
    // tag map antenna - 2
    //

    put(this.TagReadAntenna2Request);
    // Antenna 2: same controls in the same order as antenna 0.
    put(this.TagMapAntenna2RawReport);
    put(this.TagReadAntenna2ErrorReport);
    put(this.TagMapAntenna2);

    //
    // antenna 2 parameter block
    //

    put(this.ParameterBlockAntenna2GetRequest);
    put(this.ParameterBlockAntenna2Report);
    put(this.ParameterBlockAntenna2);
    // Antenna 2 kill and write commands, same order as antenna 0.
    put(this.KillTag8AllAntenna2Request);
    put(this.KillTag8AllRaw2Request);
    put(this.KillTag12KillAllAntenna2Request);
    put(this.KillTag12KillRaw2Request);
    put(this.WriteTag8Id2Request);
    put(this.WriteTag8IdRaw2Request);
    put(this.WriteTag12Id2Request);
    put(this.WriteTag12IdRaw2Request);

    //
    // tag map antenna - 3
    //

    put(this.TagReadAntenna3Request);
    // Antenna 3: same controls in the same order as antenna 0.
    put(this.TagMapAntenna3RawReport);
    put(this.TagReadAntenna3ErrorReport);
    put(this.TagMapAntenna3);

    //
    // antenna 3 parameter block
    //

    put(this.ParameterBlockAntenna3GetRequest);
    put(this.ParameterBlockAntenna3Report);
    put(this.ParameterBlockAntenna3);
    // Antenna 3 kill and write commands, same order as antenna 0.
    put(this.KillTag8AllAntenna3Request);
    put(this.KillTag8AllRaw3Request);
    put(this.KillTag12KillAllAntenna3Request);
    put(this.KillTag12KillRaw3Request);
    put(this.WriteTag8Id3Request);
    put(this.WriteTag8IdRaw3Request);
    put(this.WriteTag12Id3Request);
    put(this.WriteTag12IdRaw3Request);

    //
    // tag map
    //

    put(this.TagReadRequest);
    // Raw signal for the group without an antenna number, following its request.
    put(this.TagMapRawReport);
    put(this.TagReadErrorReport);
    // Last registration, bringing the total to 78 controls, one for each field except interest.
    put(this.TagMapRaw);
  }
}
