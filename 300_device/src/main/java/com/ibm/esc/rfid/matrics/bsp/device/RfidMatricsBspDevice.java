/*
 * Models a Matrics BSP RFID reader as a transport device whose controls are all built once in the
 * constructor and then registered through the inherited put method by initialize. Requests are
 * commands that wrap message definitions from RfidMatricsBspDeviceMessages, and replies are
 * DataSignals. CommandMeasurements pair a report signal with the request command that asks for it,
 * for each of antennas 0 to 3 and once more without an antenna index. Incoming messages must match
 * a fixed header, checked by both the interest mask and getMessageKey, and a match is keyed by the
 * remaining bits of its fourth byte.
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
 * An RFID device supplied by Matrics that executes the Matrics BSP specification.
 */
public class RfidMatricsBspDevice
    extends TransportDevice
    implements DeviceService, RfidMatricsBspDeviceService {

   /**
    * The fully-qualified class name ("com.ibm.esc.rfid.matrics.bsp.device.RfidMatricsBspDevice").
    */
   public static final String CLASS_NAME = "com.ibm.esc.rfid.matrics.bsp.device.RfidMatricsBspDevice";

   /**
    * Header filter returned by getInterest. Its value and mask bytes describe the same header that
    * getMessageKey tests byte by byte, so the two must change together: byte 0 equal to 0x01, byte
    * 1 equal to 0x04, byte 2 ignored, and the 0xE8 bits of byte 3 equal to 0x20.
    */
   private final InterestService interest;
   /**
    * Registered as a control like the commands and signals, but built from a name and the literal
    * "Matrics" instead of a message definition.
    */
   private final Measurement ReaderName;
   /**
    * Commands with no antenna index. Each wraps one request message definition and is registered
    * on its own, not inside a CommandMeasurement.
    */
   private final SimpleMessageCommand StartConstantReadRequest;
   private final SimpleMessageCommand StopConstantReadRequest;
   private final SimpleMessageCommand BlockModeSetStartRequest;
   /**
    * Built from a single message definition and shared by all antennas, unlike the tag-map and
    * error reports, which each combine two definitions.
    */
   private final DataSignal KillTagReport;
   /**
    * Two setter commands per antenna, SetOnly and SetBlock, each backed by its own message
    * definition. Unlike the Get requests, they are not paired with a report in a
    * CommandMeasurement.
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
    * Like KillTagReport, one signal with one message definition and no antenna index.
    */
   private final DataSignal WriteTagReport;
   /**
    * Fifteen fields follow for each antenna, in the same order for antennas 0 to 3. They are the
    * read request, the raw and error reports, the tag-map measurement, the parameter-block get
    * request, report and measurement, then four kill and four write commands.
    */
   private final SimpleMessageCommand TagReadAntenna0Request;
   private final DataSignal TagMapAntenna0RawReport;
   private final DataSignal TagReadAntenna0ErrorReport;
   /**
    * Combines TagMapAntenna0RawReport with TagReadAntenna0Request. The error report for the same
    * antenna is not part of it.
    */
   private final CommandMeasurement TagMapAntenna0;
   private final SimpleMessageCommand ParameterBlockAntenna0GetRequest;
   private final DataSignal ParameterBlockAntenna0Report;
   /**
    * Combines the antenna 0 parameter-block report with its get request, in the same way as the
    * tag-map measurement.
    */
   private final CommandMeasurement ParameterBlockAntenna0;
   /**
    * Kill and write commands for antenna 0, in 8 and 12 variants. Each variant has an Antenna or
    * Id form and a Raw form, and every one wraps a distinct message definition.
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
    * Counterpart of the per-antenna read set with no antenna index. It has the same request, raw
    * report, error report and measurement, but no parameter-block, kill or write members.
    */
   private final SimpleMessageCommand TagReadRequest;
   private final DataSignal TagMapRawReport;
   private final DataSignal TagReadErrorReport;
   private final CommandMeasurement TagMapRaw;

   /**
    * Constructs an RfidMatricsBspDevice.
    */
   public RfidMatricsBspDevice() {
      // accept messages whose bytes 0, 1 and the masked bits of byte 3 match the header
      this.interest =
         new InterestMask(
            new byte[] {0x01, 0x04, 0x00, 0x20},
            new byte[] {(byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0xE8}
         );
      // The only control not built from an RfidMatricsBspDeviceMessages definition.
      this.ReaderName =
         new Measurement(
            "ReaderName",
            "Matrics"
         );
      this.StartConstantReadRequest =
         new SimpleMessageCommand(
            "StartConstantReadRequest",
            RfidMatricsBspDeviceMessages.getStartConstantReadRequestMessage()
         );
      this.StopConstantReadRequest =
         new SimpleMessageCommand(
            "StopConstantReadRequest",
            RfidMatricsBspDeviceMessages.getStopConstantReadRequestMessage()
         );
      this.BlockModeSetStartRequest =
         new SimpleMessageCommand(
            "BlockModeSetStartRequest",
            RfidMatricsBspDeviceMessages.getBlockModeSetStartRequestMessage()
         );
      this.KillTagReport =
         new DataSignal(
            "KillTagReport",
            RfidMatricsBspDeviceMessages.getKillTagReportMessage()
         );
      // The setters for all four antennas are created together here, ahead of the per-antenna
      // blocks. Each name string passed in matches the field it is assigned to.
      this.ParameterBlockAntenna0SetOnlyRequest =
         new SimpleDataCommand(
            "ParameterBlockAntenna0SetOnlyRequest",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna0SetOnlyRequestMessage()
         );
      this.ParameterBlockAntenna0SetBlockRequest =
         new SimpleDataCommand(
            "ParameterBlockAntenna0SetBlockRequest",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna0SetBlockRequestMessage()
         );
      this.ParameterBlockAntenna1SetOnlyRequest =
         new SimpleDataCommand(
            "ParameterBlockAntenna1SetOnlyRequest",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna1SetOnlyRequestMessage()
         );
      this.ParameterBlockAntenna1SetBlockRequest =
         new SimpleDataCommand(
            "ParameterBlockAntenna1SetBlockRequest",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna1SetBlockRequestMessage()
         );
      this.ParameterBlockAntenna2SetOnlyRequest =
         new SimpleDataCommand(
            "ParameterBlockAntenna2SetOnlyRequest",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna2SetOnlyRequestMessage()
         );
      this.ParameterBlockAntenna2SetBlockRequest =
         new SimpleDataCommand(
            "ParameterBlockAntenna2SetBlockRequest",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna2SetBlockRequestMessage()
         );
      this.ParameterBlockAntenna3SetOnlyRequest =
         new SimpleDataCommand(
            "ParameterBlockAntenna3SetOnlyRequest",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna3SetOnlyRequestMessage()
         );
      this.ParameterBlockAntenna3SetBlockRequest =
         new SimpleDataCommand(
            "ParameterBlockAntenna3SetBlockRequest",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna3SetBlockRequestMessage()
         );
      this.WriteTagReport =
         new DataSignal(
            "WriteTagReport",
            RfidMatricsBspDeviceMessages.getWriteTagReportMessage()
         );
      // Built before TagMapAntenna0 because that measurement takes this object as an argument.
      this.TagReadAntenna0Request =
         new SimpleMessageCommand(
            "TagReadAntenna0Request",
            RfidMatricsBspDeviceMessages.getTagReadAntenna0RequestMessage()
         );
      // Messages groups two definitions, the plain raw report and the ConstantRead report, into
      // one message set for this single signal.
      this.TagMapAntenna0RawReport =
         new DataSignal(
            "TagMapAntenna0RawReport",
            new Messages(
               new MessageService[] {
                  RfidMatricsBspDeviceMessages.getTagMapAntenna0RawReportMessage(),
                  RfidMatricsBspDeviceMessages.getTagMapAntenna0ConstantReadReportMessage()
               }
            )
         );
      // The same two-definition grouping, applied to errors. This signal is registered on its own
      // and is not passed to TagMapAntenna0.
      this.TagReadAntenna0ErrorReport =
         new DataSignal(
            "TagReadAntenna0ErrorReport",
            new Messages(
               new MessageService[] {
                  RfidMatricsBspDeviceMessages.getTagReadAntenna0ErrorReportMessage(),
                  RfidMatricsBspDeviceMessages.getTagReadAntenna0ConstantReadErrorReport()
               }
            )
         );
      // Only the fifth and sixth arguments are set: the raw report signal and the read request.
      // Both fields must be assigned above this point. Moving this construction earlier would pass
      // null for them, because Java reads a field's current value at the moment of the call.
      this.TagMapAntenna0 =
         new CommandMeasurement(
            "TagMapAntenna0",
            null,
            null,
            null,
            TagMapAntenna0RawReport,
            TagReadAntenna0Request,
            null
         );
      // Assigned, along with the report below, before ParameterBlockAntenna0 for the same reason
      // as the tag-map pair.
      this.ParameterBlockAntenna0GetRequest =
         new SimpleMessageCommand(
            "ParameterBlockAntenna0GetRequest",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna0GetRequestMessage()
         );
      this.ParameterBlockAntenna0Report =
         new DataSignal(
            "ParameterBlockAntenna0Report",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna0ReportMessage()
         );
      this.ParameterBlockAntenna0 =
         new CommandMeasurement(
            "ParameterBlockAntenna0",
            null,
            null,
            null,
            ParameterBlockAntenna0Report,
            ParameterBlockAntenna0GetRequest,
            null
         );
      this.KillTag8AllAntenna0Request =
         new SimpleDataCommand(
            "KillTag8AllAntenna0Request",
            RfidMatricsBspDeviceMessages.getKillTag8AllAntenna0RequestMessage()
         );
      this.KillTag8AllRaw0Request =
         new SimpleDataCommand(
            "KillTag8AllRaw0Request",
            RfidMatricsBspDeviceMessages.getKillTag8AllRaw0RequestMessage()
         );
      // The control is named KillTag12KillAllAntenna0Request, but its message comes from
      // getKillTag12AllAntenna0RequestMessage, so searching by one name will not find the other.
      // The same holds for the KillTag12KillRaw fields and for each of antennas 1 to 3.
      this.KillTag12KillAllAntenna0Request =
         new SimpleDataCommand(
            "KillTag12KillAllAntenna0Request",
            RfidMatricsBspDeviceMessages.getKillTag12AllAntenna0RequestMessage()
         );
      this.KillTag12KillRaw0Request =
         new SimpleDataCommand(
            "KillTag12KillRaw0Request",
            RfidMatricsBspDeviceMessages.getKillTag12AllRaw0RequestMessage()
         );
      this.WriteTag8Id0Request =
         new SimpleDataCommand(
            "WriteTag8Id0Request",
            RfidMatricsBspDeviceMessages.getWriteTag8Id0RequestMessage()
         );
      this.WriteTag8IdRaw0Request =
         new SimpleDataCommand(
            "WriteTag8IdRaw0Request",
            RfidMatricsBspDeviceMessages.getWriteTag8IdRaw0RequestMessage()
         );
      this.WriteTag12Id0Request =
         new SimpleDataCommand(
            "WriteTag12Id0Request",
            RfidMatricsBspDeviceMessages.getWriteTag12Id0RequestMessage()
         );
      this.WriteTag12IdRaw0Request =
         new SimpleDataCommand(
            "WriteTag12IdRaw0Request",
            RfidMatricsBspDeviceMessages.getWriteTag12IdRaw0RequestMessage()
         );
      // From here the antenna 0 pattern repeats for antenna 1, with every name and factory method
      // carrying index 1. A change to one antenna's block needs the same change in the other three
      // and in initialize.
      this.TagReadAntenna1Request =
         new SimpleMessageCommand(
            "TagReadAntenna1Request",
            RfidMatricsBspDeviceMessages.getTagReadAntenna1RequestMessage()
         );
      this.TagMapAntenna1RawReport =
         new DataSignal(
            "TagMapAntenna1RawReport",
            new Messages(
               new MessageService[] {
                  RfidMatricsBspDeviceMessages.getTagMapAntenna1RawReportMessage(),
                  RfidMatricsBspDeviceMessages.getTagMapAntenna1ConstantReadReportMessage()
               }
            )
         );
      this.TagReadAntenna1ErrorReport =
         new DataSignal(
            "TagReadAntenna1ErrorReport",
            new Messages(
               new MessageService[] {
                  RfidMatricsBspDeviceMessages.getTagReadAntenna1ErrorReportMessage(),
                  RfidMatricsBspDeviceMessages.getTagReadAntenna1ConstantReadErrorReport()
               }
            )
         );
      // Takes the antenna 1 raw report and read request, both assigned just above.
      this.TagMapAntenna1 =
         new CommandMeasurement(
            "TagMapAntenna1",
            null,
            null,
            null,
            TagMapAntenna1RawReport,
            TagReadAntenna1Request,
            null
         );
      this.ParameterBlockAntenna1GetRequest =
         new SimpleMessageCommand(
            "ParameterBlockAntenna1GetRequest",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna1GetRequestMessage()
         );
      this.ParameterBlockAntenna1Report =
         new DataSignal(
            "ParameterBlockAntenna1Report",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna1ReportMessage()
         );
      this.ParameterBlockAntenna1 =
         new CommandMeasurement(
            "ParameterBlockAntenna1",
            null,
            null,
            null,
            ParameterBlockAntenna1Report,
            ParameterBlockAntenna1GetRequest,
            null
         );
      this.KillTag8AllAntenna1Request =
         new SimpleDataCommand(
            "KillTag8AllAntenna1Request",
            RfidMatricsBspDeviceMessages.getKillTag8AllAntenna1RequestMessage()
         );
      this.KillTag8AllRaw1Request =
         new SimpleDataCommand(
            "KillTag8AllRaw1Request",
            RfidMatricsBspDeviceMessages.getKillTag8AllRaw1RequestMessage()
         );
      this.KillTag12KillAllAntenna1Request =
         new SimpleDataCommand(
            "KillTag12KillAllAntenna1Request",
            RfidMatricsBspDeviceMessages.getKillTag12AllAntenna1RequestMessage()
         );
      this.KillTag12KillRaw1Request =
         new SimpleDataCommand(
            "KillTag12KillRaw1Request",
            RfidMatricsBspDeviceMessages.getKillTag12AllRaw1RequestMessage()
         );
      this.WriteTag8Id1Request =
         new SimpleDataCommand(
            "WriteTag8Id1Request",
            RfidMatricsBspDeviceMessages.getWriteTag8Id1RequestMessage()
         );
      this.WriteTag8IdRaw1Request =
         new SimpleDataCommand(
            "WriteTag8IdRaw1Request",
            RfidMatricsBspDeviceMessages.getWriteTag8IdRaw1RequestMessage()
         );
      this.WriteTag12Id1Request =
         new SimpleDataCommand(
            "WriteTag12Id1Request",
            RfidMatricsBspDeviceMessages.getWriteTag12Id1RequestMessage()
         );
      this.WriteTag12IdRaw1Request =
         new SimpleDataCommand(
            "WriteTag12IdRaw1Request",
            RfidMatricsBspDeviceMessages.getWriteTag12IdRaw1RequestMessage()
         );
      // Antenna 2 block, with the same order and shape as antennas 0 and 1.
      this.TagReadAntenna2Request =
         new SimpleMessageCommand(
            "TagReadAntenna2Request",
            RfidMatricsBspDeviceMessages.getTagReadAntenna2RequestMessage()
         );
      this.TagMapAntenna2RawReport =
         new DataSignal(
            "TagMapAntenna2RawReport",
            new Messages(
               new MessageService[] {
                  RfidMatricsBspDeviceMessages.getTagMapAntenna2RawReportMessage(),
                  RfidMatricsBspDeviceMessages.getTagMapAntenna2ConstantReadReportMessage()
               }
            )
         );
      this.TagReadAntenna2ErrorReport =
         new DataSignal(
            "TagReadAntenna2ErrorReport",
            new Messages(
               new MessageService[] {
                  RfidMatricsBspDeviceMessages.getTagReadAntenna2ErrorReportMessage(),
                  RfidMatricsBspDeviceMessages.getTagReadAntenna2ConstantReadErrorReport()
               }
            )
         );
      this.TagMapAntenna2 =
         new CommandMeasurement(
            "TagMapAntenna2",
            null,
            null,
            null,
            TagMapAntenna2RawReport,
            TagReadAntenna2Request,
            null
         );
      this.ParameterBlockAntenna2GetRequest =
         new SimpleMessageCommand(
            "ParameterBlockAntenna2GetRequest",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna2GetRequestMessage()
         );
      this.ParameterBlockAntenna2Report =
         new DataSignal(
            "ParameterBlockAntenna2Report",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna2ReportMessage()
         );
      this.ParameterBlockAntenna2 =
         new CommandMeasurement(
            "ParameterBlockAntenna2",
            null,
            null,
            null,
            ParameterBlockAntenna2Report,
            ParameterBlockAntenna2GetRequest,
            null
         );
      this.KillTag8AllAntenna2Request =
         new SimpleDataCommand(
            "KillTag8AllAntenna2Request",
            RfidMatricsBspDeviceMessages.getKillTag8AllAntenna2RequestMessage()
         );
      this.KillTag8AllRaw2Request =
         new SimpleDataCommand(
            "KillTag8AllRaw2Request",
            RfidMatricsBspDeviceMessages.getKillTag8AllRaw2RequestMessage()
         );
      this.KillTag12KillAllAntenna2Request =
         new SimpleDataCommand(
            "KillTag12KillAllAntenna2Request",
            RfidMatricsBspDeviceMessages.getKillTag12AllAntenna2RequestMessage()
         );
      this.KillTag12KillRaw2Request =
         new SimpleDataCommand(
            "KillTag12KillRaw2Request",
            RfidMatricsBspDeviceMessages.getKillTag12AllRaw2RequestMessage()
         );
      this.WriteTag8Id2Request =
         new SimpleDataCommand(
            "WriteTag8Id2Request",
            RfidMatricsBspDeviceMessages.getWriteTag8Id2RequestMessage()
         );
      this.WriteTag8IdRaw2Request =
         new SimpleDataCommand(
            "WriteTag8IdRaw2Request",
            RfidMatricsBspDeviceMessages.getWriteTag8IdRaw2RequestMessage()
         );
      this.WriteTag12Id2Request =
         new SimpleDataCommand(
            "WriteTag12Id2Request",
            RfidMatricsBspDeviceMessages.getWriteTag12Id2RequestMessage()
         );
      this.WriteTag12IdRaw2Request =
         new SimpleDataCommand(
            "WriteTag12IdRaw2Request",
            RfidMatricsBspDeviceMessages.getWriteTag12IdRaw2RequestMessage()
         );
      // Antenna 3 block, the last of the per-antenna sets.
      this.TagReadAntenna3Request =
         new SimpleMessageCommand(
            "TagReadAntenna3Request",
            RfidMatricsBspDeviceMessages.getTagReadAntenna3RequestMessage()
         );
      this.TagMapAntenna3RawReport =
         new DataSignal(
            "TagMapAntenna3RawReport",
            new Messages(
               new MessageService[] {
                  RfidMatricsBspDeviceMessages.getTagMapAntenna3RawReportMessage(),
                  RfidMatricsBspDeviceMessages.getTagMapAntenna3ConstantReadReportMessage()
               }
            )
         );
      this.TagReadAntenna3ErrorReport =
         new DataSignal(
            "TagReadAntenna3ErrorReport",
            new Messages(
               new MessageService[] {
                  RfidMatricsBspDeviceMessages.getTagReadAntenna3ErrorReportMessage(),
                  RfidMatricsBspDeviceMessages.getTagReadAntenna3ConstantReadErrorReport()
               }
            )
         );
      this.TagMapAntenna3 =
         new CommandMeasurement(
            "TagMapAntenna3",
            null,
            null,
            null,
            TagMapAntenna3RawReport,
            TagReadAntenna3Request,
            null
         );
      this.ParameterBlockAntenna3GetRequest =
         new SimpleMessageCommand(
            "ParameterBlockAntenna3GetRequest",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna3GetRequestMessage()
         );
      this.ParameterBlockAntenna3Report =
         new DataSignal(
            "ParameterBlockAntenna3Report",
            RfidMatricsBspDeviceMessages.getParameterBlockAntenna3ReportMessage()
         );
      this.ParameterBlockAntenna3 =
         new CommandMeasurement(
            "ParameterBlockAntenna3",
            null,
            null,
            null,
            ParameterBlockAntenna3Report,
            ParameterBlockAntenna3GetRequest,
            null
         );
      this.KillTag8AllAntenna3Request =
         new SimpleDataCommand(
            "KillTag8AllAntenna3Request",
            RfidMatricsBspDeviceMessages.getKillTag8AllAntenna3RequestMessage()
         );
      this.KillTag8AllRaw3Request =
         new SimpleDataCommand(
            "KillTag8AllRaw3Request",
            RfidMatricsBspDeviceMessages.getKillTag8AllRaw3RequestMessage()
         );
      this.KillTag12KillAllAntenna3Request =
         new SimpleDataCommand(
            "KillTag12KillAllAntenna3Request",
            RfidMatricsBspDeviceMessages.getKillTag12AllAntenna3RequestMessage()
         );
      this.KillTag12KillRaw3Request =
         new SimpleDataCommand(
            "KillTag12KillRaw3Request",
            RfidMatricsBspDeviceMessages.getKillTag12AllRaw3RequestMessage()
         );
      this.WriteTag8Id3Request =
         new SimpleDataCommand(
            "WriteTag8Id3Request",
            RfidMatricsBspDeviceMessages.getWriteTag8Id3RequestMessage()
         );
      this.WriteTag8IdRaw3Request =
         new SimpleDataCommand(
            "WriteTag8IdRaw3Request",
            RfidMatricsBspDeviceMessages.getWriteTag8IdRaw3RequestMessage()
         );
      this.WriteTag12Id3Request =
         new SimpleDataCommand(
            "WriteTag12Id3Request",
            RfidMatricsBspDeviceMessages.getWriteTag12Id3RequestMessage()
         );
      this.WriteTag12IdRaw3Request =
         new SimpleDataCommand(
            "WriteTag12IdRaw3Request",
            RfidMatricsBspDeviceMessages.getWriteTag12IdRaw3RequestMessage()
         );
      // Read set with no antenna index. Its request, two-definition raw and error signals, and
      // TagMapRaw measurement follow the per-antenna pattern.
      this.TagReadRequest =
         new SimpleMessageCommand(
            "TagReadRequest",
            RfidMatricsBspDeviceMessages.getTagReadRequestMessage()
         );
      this.TagMapRawReport =
         new DataSignal(
            "TagMapRawReport",
            new Messages(
               new MessageService[] {
                  RfidMatricsBspDeviceMessages.getTagMapRawReportMessage(),
                  RfidMatricsBspDeviceMessages.getTagMapRawConstantReadReportMessage()
               }
            )
         );
      this.TagReadErrorReport =
         new DataSignal(
            "TagReadErrorReport",
            new Messages(
               new MessageService[] {
                  RfidMatricsBspDeviceMessages.getTagReadErrorReportMessage(),
                  RfidMatricsBspDeviceMessages.getTagReadConstantReadErrorReport()
               }
            )
         );
      // Combines TagMapRawReport with TagReadRequest, so both must be assigned first.
      // TagReadErrorReport stays outside the measurement.
      this.TagMapRaw =
         new CommandMeasurement(
            "TagMapRaw",
            null,
            null,
            null,
            TagMapRawReport,
            TagReadRequest,
            null
         );
      // Runs last so that every final field passed to put already holds its object. The
      // InterestMask is never passed to put and is reachable only through getInterest.
      initialize();
   }

   /**
    * Returns a fixed key equal to the simple class name, independent of instance state.
    */
   public String getDefaultKey() {
      return "RfidMatricsBspDevice";
   }

   /**
    * Loads a service by the TransportService service name and a fully qualified transport class
    * name, then casts the result. If loadService yields an object that is not a TransportService,
    * the cast throws ClassCastException. A null result passes through the cast as null.
    */
   public TransportService getDefaultTransport() {
      return (TransportService)EscObject.loadService(TransportService.SERVICE_NAME, "com.ibm.esc.rfid.matrics.bsp.transport.RfidMatricsBspTransport");
   }

   /**
    * Fixed constant, returned unchanged on every call and not computed from the registered
    * controls.
    */
   public int getControlCapacity() {
      return 107;
   }

   /**
    * Returns the same InterestMask instance on every call, the one built in the constructor.
    */
   public InterestService getInterest() {
      return this.interest;
   }

   /**
    * Fixed constant, returned unchanged on every call, like getControlCapacity.
    */
   public int getMessageCapacity() {
      return 37;
   }

   /**
    * Returns a key for any message that carries the device header, and null for anything else.
    * Only bytes 0, 1 and 3 are read.
    */
   public Object getMessageKey(MessageService message) {
      // A null message throws NullPointerException here, before any test is made.
      byte[] bytes =
         message.getBytes();
      // The length check comes first so that the indexing below cannot run past the end of the
      // array. A message shorter than four bytes gets null.
      if (bytes.length >= 4) {
         // Tests bits 7, 6, 5 and 3 of byte 3: bit 5 must be set and the other three clear. For
         // 0x35, 0x35 & 0xE8 is 0x20, so the test passes. For 0x28 the result is 0x28, so the
         // method returns null.
         if ((bytes[0x3] & 0xE8) == 0x20) {
            // Byte 1 must equal 0x04 and, below, byte 0 must equal 0x01. Byte 2 is never read,
            // which matches the zero mask byte for it in the interest.
            if (bytes[0x1] == 0x04) {
               if (bytes[0x0] == 0x01) {
                  // The key keeps bits 4, 2, 1 and 0 of byte 3, the exact complement of the 0xE8
                  // mask, so at most sixteen keys are possible, ranging from 0 to 0x17. For 0x35,
                  // 0x35 & 0x17 is 0x15, which gives key 21. The mask also discards sign extension
                  // from the byte, so the key is never negative.
                  return new Integer(bytes[0x3] & 0x17);
               }
            }
         }
      }
      // Reached whenever any of the four tests fails.
      return null;
   }

   /**
    * Registers each control field with put, in the order the fields are declared. The constructor
    * calls it once, after every assignment.
    */
   private void initialize() {
      put(this.ReaderName);
      put(this.StartConstantReadRequest);
      put(this.StopConstantReadRequest);
      put(this.BlockModeSetStartRequest);
      put(this.KillTagReport);
      put(this.ParameterBlockAntenna0SetOnlyRequest);
      put(this.ParameterBlockAntenna0SetBlockRequest);
      put(this.ParameterBlockAntenna1SetOnlyRequest);
      put(this.ParameterBlockAntenna1SetBlockRequest);
      put(this.ParameterBlockAntenna2SetOnlyRequest);
      put(this.ParameterBlockAntenna2SetBlockRequest);
      put(this.ParameterBlockAntenna3SetOnlyRequest);
      put(this.ParameterBlockAntenna3SetBlockRequest);
      put(this.WriteTagReport);
      put(this.TagReadAntenna0Request);
      put(this.TagMapAntenna0RawReport);
      put(this.TagReadAntenna0ErrorReport);
      // The measurement is registered after its signal and command, and those two are also
      // registered as controls in their own right.
      put(this.TagMapAntenna0);
      put(this.ParameterBlockAntenna0GetRequest);
      put(this.ParameterBlockAntenna0Report);
      put(this.ParameterBlockAntenna0);
      put(this.KillTag8AllAntenna0Request);
      put(this.KillTag8AllRaw0Request);
      put(this.KillTag12KillAllAntenna0Request);
      put(this.KillTag12KillRaw0Request);
      put(this.WriteTag8Id0Request);
      put(this.WriteTag8IdRaw0Request);
      put(this.WriteTag12Id0Request);
      put(this.WriteTag12IdRaw0Request);
      put(this.TagReadAntenna1Request);
      put(this.TagMapAntenna1RawReport);
      put(this.TagReadAntenna1ErrorReport);
      put(this.TagMapAntenna1);
      put(this.ParameterBlockAntenna1GetRequest);
      put(this.ParameterBlockAntenna1Report);
      put(this.ParameterBlockAntenna1);
      put(this.KillTag8AllAntenna1Request);
      put(this.KillTag8AllRaw1Request);
      put(this.KillTag12KillAllAntenna1Request);
      put(this.KillTag12KillRaw1Request);
      put(this.WriteTag8Id1Request);
      put(this.WriteTag8IdRaw1Request);
      put(this.WriteTag12Id1Request);
      put(this.WriteTag12IdRaw1Request);
      put(this.TagReadAntenna2Request);
      put(this.TagMapAntenna2RawReport);
      put(this.TagReadAntenna2ErrorReport);
      put(this.TagMapAntenna2);
      put(this.ParameterBlockAntenna2GetRequest);
      put(this.ParameterBlockAntenna2Report);
      put(this.ParameterBlockAntenna2);
      put(this.KillTag8AllAntenna2Request);
      put(this.KillTag8AllRaw2Request);
      put(this.KillTag12KillAllAntenna2Request);
      put(this.KillTag12KillRaw2Request);
      put(this.WriteTag8Id2Request);
      put(this.WriteTag8IdRaw2Request);
      put(this.WriteTag12Id2Request);
      put(this.WriteTag12IdRaw2Request);
      put(this.TagReadAntenna3Request);
      put(this.TagMapAntenna3RawReport);
      put(this.TagReadAntenna3ErrorReport);
      put(this.TagMapAntenna3);
      put(this.ParameterBlockAntenna3GetRequest);
      put(this.ParameterBlockAntenna3Report);
      put(this.ParameterBlockAntenna3);
      put(this.KillTag8AllAntenna3Request);
      put(this.KillTag8AllRaw3Request);
      put(this.KillTag12KillAllAntenna3Request);
      put(this.KillTag12KillRaw3Request);
      put(this.WriteTag8Id3Request);
      put(this.WriteTag8IdRaw3Request);
      put(this.WriteTag12Id3Request);
      put(this.WriteTag12IdRaw3Request);
      // The read set with no antenna index is registered last, after all four antenna blocks.
      put(this.TagReadRequest);
      put(this.TagMapRawReport);
      put(this.TagReadErrorReport);
      // Last registration. A new control must be added here, as well as to the field list and the
      // constructor, or put never receives it.
      put(this.TagMapRaw);
   }

}
