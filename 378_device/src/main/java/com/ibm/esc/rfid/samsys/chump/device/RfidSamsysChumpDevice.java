/*
 * Defines a reader device as a set of named request commands, incoming report signals and
 * measurements, and registers them with the TransportDevice base class. Each command and signal
 * wraps one message from a static getter on RfidSamsysChumpDeviceMessages. Each CommandMeasurement
 * ties one report signal to the get request that asks for it and, where writing is possible, to a
 * set request. The constructor calls initialize, which passes these objects to put in the same
 * order as the fields are declared. Incoming bytes are screened by a three-byte header check that
 * the interest mask and getMessageKey both encode, and getMessageKey turns an accepted header into
 * an Integer lookup key.
 */
package com.ibm.esc.rfid.samsys.chump.device;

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
import com.ibm.esc.rfid.samsys.chump.device.messages.RfidSamsysChumpDeviceMessages;
import com.ibm.esc.rfid.samsys.chump.device.service.RfidSamsysChumpDeviceService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.signal.MessageSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * Each instance builds its own command, signal and measurement objects in field initializers and
 * registers them in its constructor. The messages inside them come from static getters, so whether
 * two instances share a message object is decided by RfidSamsysChumpDeviceMessages, not here. The
 * string passed as each object's name matches its field name, so a rename has to change both by
 * hand.
 */
public class RfidSamsysChumpDevice extends TransportDevice implements DeviceService, RfidSamsysChumpDeviceService {

   /**
    * Holds this class's fully qualified name as a literal. Moving or renaming the class does not
    * update it, so it must be edited along with the package or class name.
    */
   public static final String CLASS_NAME = "com.ibm.esc.rfid.samsys.chump.device.RfidSamsysChumpDevice";

   /**
    * Read as unsigned values, the pattern bytes are 0x7B, 0x40 and 0x20 and the mask bytes are
    * 0xFF, 0xE0 and 0xA0. These are exactly the value and mask pairs that getMessageKey tests on
    * bytes 0, 1 and 2. The negative literals are how Java writes bytes above 0x7F: -1 is 0xFF, -32
    * is 0xE0 and -96 is 0xA0. Changing the header test in one place without the other would let
    * the two screens disagree about which messages belong to this device.
    */
   private final InterestService interest = new InterestMask(
      new byte[] { 123, 64, 32 },
      new byte[] { -1, -32, -96 }
   );
   
   /**
    * Groups three report messages into one Messages set so that a single MessageSignal stands for
    * the plain, no-checksum and parameter forms named by the getters. No request field or
    * CommandMeasurement in this class refers to it, so nothing here asks for it; it is only
    * registered.
    */
   private final MessageSignal AcknowledgeReport = new MessageSignal(
      "AcknowledgeReport",
      new Messages(
         new MessageService[] {
            RfidSamsysChumpDeviceMessages.getAcknowledgeReportMessage(),
            RfidSamsysChumpDeviceMessages.getAcknowledgeReportNochecksumMessage(),
            RfidSamsysChumpDeviceMessages.getAcknowledgeReportParameterMessage()
         }
      )
   );

   /**
    * A Measurement built from a name and a fixed string value. Unlike the CommandMeasurement
    * fields, it has no report, get request or set request, so this class gives it its value at
    * construction and never reads it from the device.
    */
   private final Measurement ReaderName = new Measurement(
      "ReaderName",
      "SAMSys"
   );

   /**
    * Fixed request message with no caller data. It is the get command of two measurements, Version
    * and SerialNumber, so changing its message changes how both values are requested.
    */
   private final SimpleMessageCommand VersionGetRequest = new SimpleMessageCommand(
      "VersionGetRequest",
      RfidSamsysChumpDeviceMessages.getVersionGetRequestMessage()
   );

   /**
    * Report signal built from the version report message; it is the value source for Version.
    */
   private final DataSignal VersionReport = new DataSignal(
      "VersionReport",
      RfidSamsysChumpDeviceMessages.getVersionReportMessage()
   );

   /**
    * The three leading null arguments leave the constructor's first optional slots empty. The
    * final null means Version has no set command, so it can be requested but not written. Its
    * reading comes from VersionReport, and the request is VersionGetRequest.
    */
   private final CommandMeasurement Version = new CommandMeasurement(
      "Version",
      null,
      null,
      null,
      VersionReport,
      VersionGetRequest,
      null
   );

   /**
    * Separate report signal for the serial number; no request of its own is declared for it.
    */
   private final DataSignal SerialNumberReport = new DataSignal(
      "SerialNumberReport",
      RfidSamsysChumpDeviceMessages.getSerialNumberReportMessage()
   );

   /**
    * Uses VersionGetRequest as its get command, not a serial-number request. A request for
    * SerialNumber therefore sends the same message as a request for Version, while its value comes
    * from SerialNumberReport. Like Version, it has no set command.
    */
   private final CommandMeasurement SerialNumber = new CommandMeasurement(
      "SerialNumber",
      null,
      null,
      null,
      SerialNumberReport,
      VersionGetRequest,
      null
   );

   /**
    * AutonomousOn and AutonomousOff are fixed-message commands with no report or measurement tied
    * to them, so this class keeps no record of whether autonomous mode is on.
    */
   private final SimpleMessageCommand AutonomousOn = new SimpleMessageCommand(
      "AutonomousOn",
      RfidSamsysChumpDeviceMessages.getAutonomousOnMessage()
   );

   private final SimpleMessageCommand AutonomousOff = new SimpleMessageCommand(
      "AutonomousOff",
      RfidSamsysChumpDeviceMessages.getAutonomousOffMessage()
   );

   /**
    * ForthVersion follows the same request, report and measurement pattern as Version but uses its
    * own request message, so the two versions are requested independently.
    */
   private final SimpleMessageCommand ForthVersionGetRequest = new SimpleMessageCommand(
      "ForthVersionGetRequest",
      RfidSamsysChumpDeviceMessages.getForthVersionGetRequestMessage()
   );

   private final DataSignal ForthVersionReport = new DataSignal(
      "ForthVersionReport",
      RfidSamsysChumpDeviceMessages.getForthVersionReportMessage()
   );

   /**
    * Read-only like Version: the final null leaves it without a set command, and
    * ForthVersionReport alone supplies its value.
    */
   private final CommandMeasurement ForthVersion = new CommandMeasurement(
      "ForthVersion",
      null,
      null,
      null,
      ForthVersionReport,
      ForthVersionGetRequest,
      null
   );

   /**
    * Three fixed-message commands, one for each activation choice named in their fields. None
    * carries caller data and none has a report here, so a caller picks the mode by choosing which
    * command to send.
    */
   private final SimpleMessageCommand RadioActivationNoneRequest = new SimpleMessageCommand(
      "RadioActivationNoneRequest",
      RfidSamsysChumpDeviceMessages.getRadioActivationNoneRequestMessage()
   );

   private final SimpleMessageCommand RadioActivationInput0Request = new SimpleMessageCommand(
      "RadioActivationInput0Request",
      RfidSamsysChumpDeviceMessages.getRadioActivationInput0RequestMessage()
   );

   private final SimpleMessageCommand RadioActivationInput1Request = new SimpleMessageCommand(
      "RadioActivationInput1Request",
      RfidSamsysChumpDeviceMessages.getRadioActivationInput1RequestMessage()
   );

   /**
    * Get request for the raw tag map; TagMapRaw uses it as its only command.
    */
   private final SimpleMessageCommand TagMapGetRequest = new SimpleMessageCommand(
      "TagMapGetRequest",
      RfidSamsysChumpDeviceMessages.getTagMapGetRequestMessage()
   );

   /**
    * Report signal that supplies TagMapRaw's value.
    */
   private final DataSignal TagMapRawReport = new DataSignal(
      "TagMapRawReport",
      RfidSamsysChumpDeviceMessages.getTagMapRawReportMessage()
   );

   /**
    * Read-only measurement: the get request above prompts TagMapRawReport, and the final null
    * means this tag map has no set command.
    */
   private final CommandMeasurement TagMapRaw = new CommandMeasurement(
      "TagMapRaw",
      null,
      null,
      null,
      TagMapRawReport,
      TagMapGetRequest,
      null
   );

   /**
    * Built from the Dio read message, while the report signal below uses the DigitalIO read report
    * message. Field names and accessor names differ here, so trace a message back to this field by
    * its accessor, not by its name.
    */
   private final SimpleMessageCommand DigitalIOGetRequest = new SimpleMessageCommand(
      "DigitalIOGetRequest",
      RfidSamsysChumpDeviceMessages.getDioReadRequestMessage()
   );

   /**
    * Unlike the get request, this is a SimpleDataCommand built from the Dio write message.
    * DigitalIO uses it as its set command, which makes DigitalIO the first measurement in this
    * class that can be both requested and written.
    */
   private final SimpleDataCommand DigitalIOSetRequest = new SimpleDataCommand(
      "DigitalIOSetRequest",
      RfidSamsysChumpDeviceMessages.getDioWriteRequestMessage()
   );

   private final DataSignal DigitalIOReport = new DataSignal(
      "DigitalIOReport",
      RfidSamsysChumpDeviceMessages.getDigitalIOReadReportMessage()
   );

   /**
    * Combines DigitalIOReport as the value source, DigitalIOGetRequest as the request and
    * DigitalIOSetRequest as the write command, in the report, get, set argument order used by
    * every CommandMeasurement here.
    */
   private final CommandMeasurement DigitalIO = new CommandMeasurement(
      "DigitalIO",
      null,
      null,
      null,
      DigitalIOReport,
      DigitalIOGetRequest,
      DigitalIOSetRequest
   );

   /**
    * Four fixed-message commands, one for each pairing of delay or no delay with beep or no beep.
    * They share no state and have no report, so this class keeps no record of which pairing is
    * active.
    */
   private final SimpleMessageCommand DelayBeepRequest = new SimpleMessageCommand(
      "DelayBeepRequest",
      RfidSamsysChumpDeviceMessages.getDelayBeepRequestMessage()
   );

   private final SimpleMessageCommand DelayNoBeepRequest = new SimpleMessageCommand(
      "DelayNoBeepRequest",
      RfidSamsysChumpDeviceMessages.getDelayNoBeepRequestMessage()
   );

   private final SimpleMessageCommand NoDelayBeepRequest = new SimpleMessageCommand(
      "NoDelayBeepRequest",
      RfidSamsysChumpDeviceMessages.getNoDelayBeepRequestMessage()
   );

   private final SimpleMessageCommand NoDelayNoBeepRequest = new SimpleMessageCommand(
      "NoDelayNoBeepRequest",
      RfidSamsysChumpDeviceMessages.getNoDelayNoBeepRequestMessage()
   );

   /**
    * IntellitagOnly and IntellitagOnlyRequest are two distinct commands with separate messages.
    * Both are registered, and neither is tied to a report.
    */
   private final SimpleMessageCommand IntellitagOnly = new SimpleMessageCommand(
      "IntellitagOnly",
      RfidSamsysChumpDeviceMessages.getIntellitagOnlyMessage()
   );

   private final SimpleMessageCommand IntellitagOnlyRequest = new SimpleMessageCommand(
      "IntellitagOnlyRequest",
      RfidSamsysChumpDeviceMessages.getIntellitagOnlyRequestMessage()
   );

   /**
    * The two configuration reads are SimpleDataCommand objects, unlike the fixed-message get
    * requests above. No report or measurement in this class is linked to their results.
    */
   private final SimpleDataCommand ConfigurationReadRequest = new SimpleDataCommand(
      "ConfigurationReadRequest",
      RfidSamsysChumpDeviceMessages.getConfigurationReadRequestMessage()
   );

   private final SimpleDataCommand ConfigurationReadRegisterRequest = new SimpleDataCommand(
      "ConfigurationReadRegisterRequest",
      RfidSamsysChumpDeviceMessages.getConfigurationReadRegisterRequestMessage()
   );

   /**
    * A data command with no report or measurement attached in this class.
    */
   private final SimpleDataCommand HaltRequest = new SimpleDataCommand(
      "HaltRequest",
      RfidSamsysChumpDeviceMessages.getHaltRequestMessage()
   );

   /**
    * Each lock target has a plain form built as a SimpleDataCommand. The Selected forms of DSFID
    * and AFI are SimpleMessageCommand objects, whereas LockBlockSelectedRequest is a
    * SimpleDataCommand like its plain form; check the type, not the name, when adding another
    * Selected command.
    */
   private final SimpleDataCommand LockBlockRequest = new SimpleDataCommand(
      "LockBlockRequest",
      RfidSamsysChumpDeviceMessages.getLockBlockRequestMessage()
   );

   private final SimpleDataCommand LockBlockSelectedRequest = new SimpleDataCommand(
      "LockBlockSelectedRequest",
      RfidSamsysChumpDeviceMessages.getLockBlockSelectedRequestMessage()
   );

   private final SimpleDataCommand LockDSFIDRequest = new SimpleDataCommand(
      "LockDSFIDRequest",
      RfidSamsysChumpDeviceMessages.getLockDSFIDRequestMessage()
   );

   private final SimpleMessageCommand LockDSFIDSelectedRequest = new SimpleMessageCommand(
      "LockDSFIDSelectedRequest",
      RfidSamsysChumpDeviceMessages.getLockDSFIDSelectedRequestMessage()
   );

   private final SimpleDataCommand LockAFIRequest = new SimpleDataCommand(
      "LockAFIRequest",
      RfidSamsysChumpDeviceMessages.getLockAFIRequestMessage()
   );

   private final SimpleMessageCommand LockAFISelectedRequest = new SimpleMessageCommand(
      "LockAFISelectedRequest",
      RfidSamsysChumpDeviceMessages.getLockAFISelectedRequestMessage()
   );

   /**
    * A data command; this class links no report to it.
    */
   private final SimpleDataCommand ManagementResetRequest = new SimpleDataCommand(
      "ManagementResetRequest",
      RfidSamsysChumpDeviceMessages.getManagementResetRequestMessage()
   );

   /**
    * Mirrors AcknowledgeReport, grouping the negative forms of the same three variants (plain,
    * no-checksum and parameter) under one MessageSignal. No command in this class refers to it.
    */
   private final MessageSignal NegativeAcknowledgeReport = new MessageSignal(
      "NegativeAcknowledgeReport",
      new Messages(
         new MessageService[] {
            RfidSamsysChumpDeviceMessages.getNegativeAcknowledgeReportMessage(),
            RfidSamsysChumpDeviceMessages.getNegativeAcknowledgeReportNochecksumMessage(),
            RfidSamsysChumpDeviceMessages.getNegativeAcknowledgeReportParameterMessage()
         }
      )
   );

   /**
    * Performance test request, a data command with no report here.
    */
   private final SimpleDataCommand PerformanceTestRequest = new SimpleDataCommand(
      "PerformanceTestRequest",
      RfidSamsysChumpDeviceMessages.getPerformanceTestRequestMessage()
   );

   /**
    * Get request for the AFI tag map, used only by TagAFIMapRaw.
    */
   private final SimpleMessageCommand TagAFIMapGetRequest = new SimpleMessageCommand(
      "TagAFIMapGetRequest",
      RfidSamsysChumpDeviceMessages.getTagAFIMapGetRequestMessage()
   );

   private final DataSignal TagAFIMapRawReport = new DataSignal(
      "TagAFIMapRawReport",
      RfidSamsysChumpDeviceMessages.getTagAFIMapRawReportMessage()
   );

   /**
    * Same read-only wiring as TagMapRaw, but with its own AFI map request and report, so the two
    * maps are requested separately.
    */
   private final CommandMeasurement TagAFIMapRaw = new CommandMeasurement(
      "TagAFIMapRaw",
      null,
      null,
      null,
      TagAFIMapRawReport,
      TagAFIMapGetRequest,
      null
   );

   /**
    * Get request used only by TagNewRoundMapRaw.
    */
   private final SimpleMessageCommand TagNewRoundMapGetRequest = new SimpleMessageCommand(
      "TagNewRoundMapGetRequest",
      RfidSamsysChumpDeviceMessages.getTagNewRoundMapGetRequestMessage()
   );

   private final DataSignal TagNewRoundMapRawReport = new DataSignal(
      "TagNewRoundMapRawReport",
      RfidSamsysChumpDeviceMessages.getTagNewRoundMapRawReportMessage()
   );

   /**
    * Read-only: TagNewRoundMapRawReport supplies the value, and the final null leaves it without a
    * set command.
    */
   private final CommandMeasurement TagNewRoundMapRaw = new CommandMeasurement(
      "TagNewRoundMapRaw",
      null,
      null,
      null,
      TagNewRoundMapRawReport,
      TagNewRoundMapGetRequest,
      null
   );

   /**
    * A data command; unlike the map requests around it, it has no report or measurement.
    */
   private final SimpleDataCommand ReadUserDataFromTagRequest = new SimpleDataCommand(
      "ReadUserDataFromTagRequest",
      RfidSamsysChumpDeviceMessages.getReadUserDataFromTagRequestMessage()
   );

   /**
    * Get request for the protocol B tag map, used only by TagProtocolBMapRaw.
    */
   private final SimpleMessageCommand TagProtocolBMapGetRequest = new SimpleMessageCommand(
      "TagProtocolBMapGetRequest",
      RfidSamsysChumpDeviceMessages.getTagProtocolBMapGetRequestMessage()
   );

   private final DataSignal TagProtocolBMapRawReport = new DataSignal(
      "TagProtocolBMapRawReport",
      RfidSamsysChumpDeviceMessages.getTagProtocolBMapRawReportMessage()
   );

   /**
    * The last read-only map measurement. After this point, each CommandMeasurement in the class
    * has a set command.
    */
   private final CommandMeasurement TagProtocolBMapRaw = new CommandMeasurement(
      "TagProtocolBMapRaw",
      null,
      null,
      null,
      TagProtocolBMapRawReport,
      TagProtocolBMapGetRequest,
      null
   );

   /**
    * TagDestroyRequest through WriteTagRequest are seven data commands acting on tags. Each has
    * its own message, and none is paired with a report, so their results are not captured by this
    * class.
    */
   private final SimpleDataCommand TagDestroyRequest = new SimpleDataCommand(
      "TagDestroyRequest",
      RfidSamsysChumpDeviceMessages.getTagDestroyRequestMessage()
   );

   private final SimpleDataCommand TagEraseRequest = new SimpleDataCommand(
      "TagEraseRequest",
      RfidSamsysChumpDeviceMessages.getTagEraseRequestMessage()
   );

   private final SimpleDataCommand TagMuteRequest = new SimpleDataCommand(
      "TagMuteRequest",
      RfidSamsysChumpDeviceMessages.getTagMuteRequestMessage()
   );

   private final SimpleDataCommand TagResetRequest = new SimpleDataCommand(
      "TagResetRequest",
      RfidSamsysChumpDeviceMessages.getTagResetRequestMessage()
   );

   private final SimpleDataCommand TagSelectRequest = new SimpleDataCommand(
      "TagSelectRequest",
      RfidSamsysChumpDeviceMessages.getTagSelectRequestMessage()
   );

   private final SimpleDataCommand TagWakeupRequest = new SimpleDataCommand(
      "TagWakeupRequest",
      RfidSamsysChumpDeviceMessages.getTagWakeupRequestMessage()
   );

   private final SimpleDataCommand WriteTagRequest = new SimpleDataCommand(
      "WriteTagRequest",
      RfidSamsysChumpDeviceMessages.getWriteTagRequestMessage()
   );

   /**
    * The queries split by type like the locks: the plain lock-block and system-information queries
    * are SimpleDataCommand objects, and their Selected forms are SimpleMessageCommand objects.
    * None has a report here.
    */
   private final SimpleDataCommand QueryLockBlockRequest = new SimpleDataCommand(
      "QueryLockBlockRequest",
      RfidSamsysChumpDeviceMessages.getQueryLockBlockRequestMessage()
   );

   private final SimpleMessageCommand QueryLockBlockSelectedRequest = new SimpleMessageCommand(
      "QueryLockBlockSelectedRequest",
      RfidSamsysChumpDeviceMessages.getQueryLockBlockSelectedRequestMessage()
   );

   private final SimpleDataCommand QueryTagSystemInformationRequest = new SimpleDataCommand(
      "QueryTagSystemInformationRequest",
      RfidSamsysChumpDeviceMessages.getQueryTagSystemInformationRequestMessage()
   );

   private final SimpleMessageCommand QueryTagSystemInformationSelectedRequest = new SimpleMessageCommand(
      "QueryTagSystemInformationSelectedRequest",
      RfidSamsysChumpDeviceMessages.getQueryTagSystemInformationSelectedRequestMessage()
   );

   /**
    * Starts the long run of setting groups. Each group declares a fixed-message get request, a
    * SimpleDataCommand set request, a report signal and a CommandMeasurement that links them, in
    * that order.
    */
   private final SimpleMessageCommand GCWGetRequest = new SimpleMessageCommand(
      "GCWGetRequest",
      RfidSamsysChumpDeviceMessages.getGCWGetRequestMessage()
   );

   /**
    * Set requests from here on are SimpleDataCommand objects and get requests are
    * SimpleMessageCommand objects, matching the DigitalIO pair.
    */
   private final SimpleDataCommand GCWSetRequest = new SimpleDataCommand(
      "GCWSetRequest",
      RfidSamsysChumpDeviceMessages.getGCWSetRequestMessage()
   );

   private final DataSignal GCWReport = new DataSignal(
      "GCWReport",
      RfidSamsysChumpDeviceMessages.getGCWReportMessage()
   );

   /**
    * Links GCWReport as the value source, GCWGetRequest to request it and GCWSetRequest to change
    * it. The three leading nulls match the read-only measurements above, so only the last argument
    * separates writable groups from read-only ones.
    */
   private final CommandMeasurement GCW = new CommandMeasurement(
      "GCW",
      null,
      null,
      null,
      GCWReport,
      GCWGetRequest,
      GCWSetRequest
   );

   private final SimpleMessageCommand SCWGetRequest = new SimpleMessageCommand(
      "SCWGetRequest",
      RfidSamsysChumpDeviceMessages.getSCWGetRequestMessage()
   );

   private final SimpleDataCommand SCWSetRequest = new SimpleDataCommand(
      "SCWSetRequest",
      RfidSamsysChumpDeviceMessages.getSCWSetRequestMessage()
   );

   private final DataSignal SCWReport = new DataSignal(
      "SCWReport",
      RfidSamsysChumpDeviceMessages.getSCWReportMessage()
   );

   /**
    * Same wiring as GCW, but with SCW's own three messages. None of its commands or its report is
    * shared with another measurement, unlike the version request.
    */
   private final CommandMeasurement SCW = new CommandMeasurement(
      "SCW",
      null,
      null,
      null,
      SCWReport,
      SCWGetRequest,
      SCWSetRequest
   );

   private final SimpleMessageCommand SMAGetRequest = new SimpleMessageCommand(
      "SMAGetRequest",
      RfidSamsysChumpDeviceMessages.getSMAGetRequestMessage()
   );

   private final SimpleDataCommand SMASetRequest = new SimpleDataCommand(
      "SMASetRequest",
      RfidSamsysChumpDeviceMessages.getSMASetRequestMessage()
   );

   private final DataSignal SMAReport = new DataSignal(
      "SMAReport",
      RfidSamsysChumpDeviceMessages.getSMAReportMessage()
   );

   /**
    * SMAGetRequest and SMASetRequest use separate messages, and SMAReport alone supplies this
    * measurement's value.
    */
   private final CommandMeasurement SMA = new CommandMeasurement(
      "SMA",
      null,
      null,
      null,
      SMAReport,
      SMAGetRequest,
      SMASetRequest
   );

   private final SimpleMessageCommand MCWGetRequest = new SimpleMessageCommand(
      "MCWGetRequest",
      RfidSamsysChumpDeviceMessages.getMCWGetRequestMessage()
   );

   private final SimpleDataCommand MCWSetRequest = new SimpleDataCommand(
      "MCWSetRequest",
      RfidSamsysChumpDeviceMessages.getMCWSetRequestMessage()
   );

   private final DataSignal MCWReport = new DataSignal(
      "MCWReport",
      RfidSamsysChumpDeviceMessages.getMCWReportMessage()
   );

   /**
    * Each of MCW's three messages comes from an accessor named after its field:
    * getMCWGetRequestMessage, getMCWSetRequestMessage and getMCWReportMessage. A new group needs
    * all three accessors in RfidSamsysChumpDeviceMessages.
    */
   private final CommandMeasurement MCW = new CommandMeasurement(
      "MCW",
      null,
      null,
      null,
      MCWReport,
      MCWGetRequest,
      MCWSetRequest
   );

   private final SimpleMessageCommand MSWGetRequest = new SimpleMessageCommand(
      "MSWGetRequest",
      RfidSamsysChumpDeviceMessages.getMSWGetRequestMessage()
   );

   private final SimpleDataCommand MSWSetRequest = new SimpleDataCommand(
      "MSWSetRequest",
      RfidSamsysChumpDeviceMessages.getMSWSetRequestMessage()
   );

   private final DataSignal MSWReport = new DataSignal(
      "MSWReport",
      RfidSamsysChumpDeviceMessages.getMSWReportMessage()
   );

   /**
    * Writable measurement: its set slot holds MSWSetRequest, whereas Version and the tag maps have
    * null there.
    */
   private final CommandMeasurement MSW = new CommandMeasurement(
      "MSW",
      null,
      null,
      null,
      MSWReport,
      MSWGetRequest,
      MSWSetRequest
   );

   private final SimpleMessageCommand PCWGetRequest = new SimpleMessageCommand(
      "PCWGetRequest",
      RfidSamsysChumpDeviceMessages.getPCWGetRequestMessage()
   );

   private final SimpleDataCommand PCWSetRequest = new SimpleDataCommand(
      "PCWSetRequest",
      RfidSamsysChumpDeviceMessages.getPCWSetRequestMessage()
   );

   private final DataSignal PCWReport = new DataSignal(
      "PCWReport",
      RfidSamsysChumpDeviceMessages.getPCWReportMessage()
   );

   /**
    * Built from PCWReport, PCWGetRequest and PCWSetRequest, each declared just above and each put
    * just before PCW in initialize.
    */
   private final CommandMeasurement PCW = new CommandMeasurement(
      "PCW",
      null,
      null,
      null,
      PCWReport,
      PCWGetRequest,
      PCWSetRequest
   );

   private final SimpleMessageCommand PSWGetRequest = new SimpleMessageCommand(
      "PSWGetRequest",
      RfidSamsysChumpDeviceMessages.getPSWGetRequestMessage()
   );

   private final SimpleDataCommand PSWSetRequest = new SimpleDataCommand(
      "PSWSetRequest",
      RfidSamsysChumpDeviceMessages.getPSWSetRequestMessage()
   );

   private final DataSignal PSWReport = new DataSignal(
      "PSWReport",
      RfidSamsysChumpDeviceMessages.getPSWReportMessage()
   );

   /**
    * The arguments run report, get request, set request, as in every CommandMeasurement here; a
    * new measurement should keep that order.
    */
   private final CommandMeasurement PSW = new CommandMeasurement(
      "PSW",
      null,
      null,
      null,
      PSWReport,
      PSWGetRequest,
      PSWSetRequest
   );

   private final SimpleMessageCommand PSMGetRequest = new SimpleMessageCommand(
      "PSMGetRequest",
      RfidSamsysChumpDeviceMessages.getPSMGetRequestMessage()
   );

   private final SimpleDataCommand PSMSetRequest = new SimpleDataCommand(
      "PSMSetRequest",
      RfidSamsysChumpDeviceMessages.getPSMSetRequestMessage()
   );

   private final DataSignal PSMReport = new DataSignal(
      "PSMReport",
      RfidSamsysChumpDeviceMessages.getPSMReportMessage()
   );

   /**
    * PSMReport is the only signal attached to PSM, and PSM is the only measurement that refers to
    * PSMReport.
    */
   private final CommandMeasurement PSM = new CommandMeasurement(
      "PSM",
      null,
      null,
      null,
      PSMReport,
      PSMGetRequest,
      PSMSetRequest
   );

   private final SimpleMessageCommand PIOGetRequest = new SimpleMessageCommand(
      "PIOGetRequest",
      RfidSamsysChumpDeviceMessages.getPIOGetRequestMessage()
   );

   private final SimpleDataCommand PIOSetRequest = new SimpleDataCommand(
      "PIOSetRequest",
      RfidSamsysChumpDeviceMessages.getPIOSetRequestMessage()
   );

   private final DataSignal PIOReport = new DataSignal(
      "PIOReport",
      RfidSamsysChumpDeviceMessages.getPIOReportMessage()
   );

   /**
    * PIO follows the four-field group layout, and its report and both requests belong to this
    * group alone.
    */
   private final CommandMeasurement PIO = new CommandMeasurement(
      "PIO",
      null,
      null,
      null,
      PIOReport,
      PIOGetRequest,
      PIOSetRequest
   );

   private final SimpleMessageCommand CNRGetRequest = new SimpleMessageCommand(
      "CNRGetRequest",
      RfidSamsysChumpDeviceMessages.getCNRGetRequestMessage()
   );

   private final SimpleDataCommand CNRSetRequest = new SimpleDataCommand(
      "CNRSetRequest",
      RfidSamsysChumpDeviceMessages.getCNRSetRequestMessage()
   );

   private final DataSignal CNRReport = new DataSignal(
      "CNRReport",
      RfidSamsysChumpDeviceMessages.getCNRReportMessage()
   );

   /**
    * CNRGetRequest is a SimpleMessageCommand with a fixed message, while CNRSetRequest is the
    * SimpleDataCommand side of the pair.
    */
   private final CommandMeasurement CNR = new CommandMeasurement(
      "CNR",
      null,
      null,
      null,
      CNRReport,
      CNRGetRequest,
      CNRSetRequest
   );

   private final SimpleMessageCommand RDIGetRequest = new SimpleMessageCommand(
      "RDIGetRequest",
      RfidSamsysChumpDeviceMessages.getRDIGetRequestMessage()
   );

   private final SimpleDataCommand RDISetRequest = new SimpleDataCommand(
      "RDISetRequest",
      RfidSamsysChumpDeviceMessages.getRDISetRequestMessage()
   );

   private final DataSignal RDIReport = new DataSignal(
      "RDIReport",
      RfidSamsysChumpDeviceMessages.getRDIReportMessage()
   );

   /**
    * RDI and RDQ are declared next to each other but share nothing; each has its own get, set and
    * report messages.
    */
   private final CommandMeasurement RDI = new CommandMeasurement(
      "RDI",
      null,
      null,
      null,
      RDIReport,
      RDIGetRequest,
      RDISetRequest
   );

   private final SimpleMessageCommand RDQGetRequest = new SimpleMessageCommand(
      "RDQGetRequest",
      RfidSamsysChumpDeviceMessages.getRDQGetRequestMessage()
   );

   private final SimpleDataCommand RDQSetRequest = new SimpleDataCommand(
      "RDQSetRequest",
      RfidSamsysChumpDeviceMessages.getRDQSetRequestMessage()
   );

   private final DataSignal RDQReport = new DataSignal(
      "RDQReport",
      RfidSamsysChumpDeviceMessages.getRDQReportMessage()
   );

   /**
    * If any of RDQReport, RDQGetRequest or RDQSetRequest were left out of initialize while RDQ
    * stayed, the measurement would point at an object that put never received.
    */
   private final CommandMeasurement RDQ = new CommandMeasurement(
      "RDQ",
      null,
      null,
      null,
      RDQReport,
      RDQGetRequest,
      RDQSetRequest
   );

   private final SimpleMessageCommand TPCGetRequest = new SimpleMessageCommand(
      "TPCGetRequest",
      RfidSamsysChumpDeviceMessages.getTPCGetRequestMessage()
   );

   private final SimpleDataCommand TPCSetRequest = new SimpleDataCommand(
      "TPCSetRequest",
      RfidSamsysChumpDeviceMessages.getTPCSetRequestMessage()
   );

   private final DataSignal TPCReport = new DataSignal(
      "TPCReport",
      RfidSamsysChumpDeviceMessages.getTPCReportMessage()
   );

   /**
    * TPC is declared before the indexed TP0 to TP3 groups, but its messages are its own and are
    * not shared with them.
    */
   private final CommandMeasurement TPC = new CommandMeasurement(
      "TPC",
      null,
      null,
      null,
      TPCReport,
      TPCGetRequest,
      TPCSetRequest
   );

   private final SimpleMessageCommand TP0GetRequest = new SimpleMessageCommand(
      "TP0GetRequest",
      RfidSamsysChumpDeviceMessages.getTP0GetRequestMessage()
   );

   private final SimpleDataCommand TP0SetRequest = new SimpleDataCommand(
      "TP0SetRequest",
      RfidSamsysChumpDeviceMessages.getTP0SetRequestMessage()
   );

   private final DataSignal TP0Report = new DataSignal(
      "TP0Report",
      RfidSamsysChumpDeviceMessages.getTP0ReportMessage()
   );

   /**
    * First of four indexed TP groups. Its messages are not reused by TP1 to TP3, so each index is
    * requested and written separately.
    */
   private final CommandMeasurement TP0 = new CommandMeasurement(
      "TP0",
      null,
      null,
      null,
      TP0Report,
      TP0GetRequest,
      TP0SetRequest
   );

   private final SimpleMessageCommand TP1GetRequest = new SimpleMessageCommand(
      "TP1GetRequest",
      RfidSamsysChumpDeviceMessages.getTP1GetRequestMessage()
   );

   private final SimpleDataCommand TP1SetRequest = new SimpleDataCommand(
      "TP1SetRequest",
      RfidSamsysChumpDeviceMessages.getTP1SetRequestMessage()
   );

   private final DataSignal TP1Report = new DataSignal(
      "TP1Report",
      RfidSamsysChumpDeviceMessages.getTP1ReportMessage()
   );

   /**
    * Second indexed TP group, wired like TP0 with TP1Report, TP1GetRequest and TP1SetRequest.
    */
   private final CommandMeasurement TP1 = new CommandMeasurement(
      "TP1",
      null,
      null,
      null,
      TP1Report,
      TP1GetRequest,
      TP1SetRequest
   );

   private final SimpleMessageCommand TP2GetRequest = new SimpleMessageCommand(
      "TP2GetRequest",
      RfidSamsysChumpDeviceMessages.getTP2GetRequestMessage()
   );

   private final SimpleDataCommand TP2SetRequest = new SimpleDataCommand(
      "TP2SetRequest",
      RfidSamsysChumpDeviceMessages.getTP2SetRequestMessage()
   );

   private final DataSignal TP2Report = new DataSignal(
      "TP2Report",
      RfidSamsysChumpDeviceMessages.getTP2ReportMessage()
   );

   /**
    * Third TP group. The index appears in the field names, the name strings and the message
    * accessors, and all three must agree when an index is added.
    */
   private final CommandMeasurement TP2 = new CommandMeasurement(
      "TP2",
      null,
      null,
      null,
      TP2Report,
      TP2GetRequest,
      TP2SetRequest
   );

   private final SimpleMessageCommand TP3GetRequest = new SimpleMessageCommand(
      "TP3GetRequest",
      RfidSamsysChumpDeviceMessages.getTP3GetRequestMessage()
   );

   private final SimpleDataCommand TP3SetRequest = new SimpleDataCommand(
      "TP3SetRequest",
      RfidSamsysChumpDeviceMessages.getTP3SetRequestMessage()
   );

   private final DataSignal TP3Report = new DataSignal(
      "TP3Report",
      RfidSamsysChumpDeviceMessages.getTP3ReportMessage()
   );

   /**
    * Last TP group; like the others, it is writable through its own set request.
    */
   private final CommandMeasurement TP3 = new CommandMeasurement(
      "TP3",
      null,
      null,
      null,
      TP3Report,
      TP3GetRequest,
      TP3SetRequest
   );

   private final SimpleMessageCommand TG0GetRequest = new SimpleMessageCommand(
      "TG0GetRequest",
      RfidSamsysChumpDeviceMessages.getTG0GetRequestMessage()
   );

   private final SimpleDataCommand TG0SetRequest = new SimpleDataCommand(
      "TG0SetRequest",
      RfidSamsysChumpDeviceMessages.getTG0SetRequestMessage()
   );

   private final DataSignal TG0Report = new DataSignal(
      "TG0Report",
      RfidSamsysChumpDeviceMessages.getTG0ReportMessage()
   );

   /**
    * First of four indexed TG groups, built the same way as the TP series.
    */
   private final CommandMeasurement TG0 = new CommandMeasurement(
      "TG0",
      null,
      null,
      null,
      TG0Report,
      TG0GetRequest,
      TG0SetRequest
   );

   private final SimpleMessageCommand TG1GetRequest = new SimpleMessageCommand(
      "TG1GetRequest",
      RfidSamsysChumpDeviceMessages.getTG1GetRequestMessage()
   );

   private final SimpleDataCommand TG1SetRequest = new SimpleDataCommand(
      "TG1SetRequest",
      RfidSamsysChumpDeviceMessages.getTG1SetRequestMessage()
   );

   private final DataSignal TG1Report = new DataSignal(
      "TG1Report",
      RfidSamsysChumpDeviceMessages.getTG1ReportMessage()
   );

   /**
    * TG1Report supplies TG1's value; TG1GetRequest and TG1SetRequest are its request and write
    * commands.
    */
   private final CommandMeasurement TG1 = new CommandMeasurement(
      "TG1",
      null,
      null,
      null,
      TG1Report,
      TG1GetRequest,
      TG1SetRequest
   );

   private final SimpleMessageCommand TG2GetRequest = new SimpleMessageCommand(
      "TG2GetRequest",
      RfidSamsysChumpDeviceMessages.getTG2GetRequestMessage()
   );

   private final SimpleDataCommand TG2SetRequest = new SimpleDataCommand(
      "TG2SetRequest",
      RfidSamsysChumpDeviceMessages.getTG2SetRequestMessage()
   );

   private final DataSignal TG2Report = new DataSignal(
      "TG2Report",
      RfidSamsysChumpDeviceMessages.getTG2ReportMessage()
   );

   /**
    * Third TG group; no message is shared across the TG indexes.
    */
   private final CommandMeasurement TG2 = new CommandMeasurement(
      "TG2",
      null,
      null,
      null,
      TG2Report,
      TG2GetRequest,
      TG2SetRequest
   );

   private final SimpleMessageCommand TG3GetRequest = new SimpleMessageCommand(
      "TG3GetRequest",
      RfidSamsysChumpDeviceMessages.getTG3GetRequestMessage()
   );

   private final SimpleDataCommand TG3SetRequest = new SimpleDataCommand(
      "TG3SetRequest",
      RfidSamsysChumpDeviceMessages.getTG3SetRequestMessage()
   );

   private final DataSignal TG3Report = new DataSignal(
      "TG3Report",
      RfidSamsysChumpDeviceMessages.getTG3ReportMessage()
   );

   /**
    * Closes the TG series. The TD series that follows repeats the same four-index layout.
    */
   private final CommandMeasurement TG3 = new CommandMeasurement(
      "TG3",
      null,
      null,
      null,
      TG3Report,
      TG3GetRequest,
      TG3SetRequest
   );

   private final SimpleMessageCommand TD0GetRequest = new SimpleMessageCommand(
      "TD0GetRequest",
      RfidSamsysChumpDeviceMessages.getTD0GetRequestMessage()
   );

   private final SimpleDataCommand TD0SetRequest = new SimpleDataCommand(
      "TD0SetRequest",
      RfidSamsysChumpDeviceMessages.getTD0SetRequestMessage()
   );

   private final DataSignal TD0Report = new DataSignal(
      "TD0Report",
      RfidSamsysChumpDeviceMessages.getTD0ReportMessage()
   );

   /**
    * First of four indexed TD groups, each with its own report, get and set messages.
    */
   private final CommandMeasurement TD0 = new CommandMeasurement(
      "TD0",
      null,
      null,
      null,
      TD0Report,
      TD0GetRequest,
      TD0SetRequest
   );

   private final SimpleMessageCommand TD1GetRequest = new SimpleMessageCommand(
      "TD1GetRequest",
      RfidSamsysChumpDeviceMessages.getTD1GetRequestMessage()
   );

   private final SimpleDataCommand TD1SetRequest = new SimpleDataCommand(
      "TD1SetRequest",
      RfidSamsysChumpDeviceMessages.getTD1SetRequestMessage()
   );

   private final DataSignal TD1Report = new DataSignal(
      "TD1Report",
      RfidSamsysChumpDeviceMessages.getTD1ReportMessage()
   );

   /**
    * TD1 takes its value from TD1Report, and its get and set commands carry the TD1 messages.
    */
   private final CommandMeasurement TD1 = new CommandMeasurement(
      "TD1",
      null,
      null,
      null,
      TD1Report,
      TD1GetRequest,
      TD1SetRequest
   );

   private final SimpleMessageCommand TD2GetRequest = new SimpleMessageCommand(
      "TD2GetRequest",
      RfidSamsysChumpDeviceMessages.getTD2GetRequestMessage()
   );

   private final SimpleDataCommand TD2SetRequest = new SimpleDataCommand(
      "TD2SetRequest",
      RfidSamsysChumpDeviceMessages.getTD2SetRequestMessage()
   );

   private final DataSignal TD2Report = new DataSignal(
      "TD2Report",
      RfidSamsysChumpDeviceMessages.getTD2ReportMessage()
   );

   /**
    * Third TD group, wired like TD0 and TD1 with the index 2 messages.
    */
   private final CommandMeasurement TD2 = new CommandMeasurement(
      "TD2",
      null,
      null,
      null,
      TD2Report,
      TD2GetRequest,
      TD2SetRequest
   );

   private final SimpleMessageCommand TD3GetRequest = new SimpleMessageCommand(
      "TD3GetRequest",
      RfidSamsysChumpDeviceMessages.getTD3GetRequestMessage()
   );

   private final SimpleDataCommand TD3SetRequest = new SimpleDataCommand(
      "TD3SetRequest",
      RfidSamsysChumpDeviceMessages.getTD3SetRequestMessage()
   );

   private final DataSignal TD3Report = new DataSignal(
      "TD3Report",
      RfidSamsysChumpDeviceMessages.getTD3ReportMessage()
   );

   /**
    * Ends the indexed TP, TG and TD series; the groups that follow are named singly rather than by
    * index.
    */
   private final CommandMeasurement TD3 = new CommandMeasurement(
      "TD3",
      null,
      null,
      null,
      TD3Report,
      TD3GetRequest,
      TD3SetRequest
   );

   private final SimpleMessageCommand FRAGetRequest = new SimpleMessageCommand(
      "FRAGetRequest",
      RfidSamsysChumpDeviceMessages.getFRAGetRequestMessage()
   );

   private final SimpleDataCommand FRASetRequest = new SimpleDataCommand(
      "FRASetRequest",
      RfidSamsysChumpDeviceMessages.getFRASetRequestMessage()
   );

   private final DataSignal FRAReport = new DataSignal(
      "FRAReport",
      RfidSamsysChumpDeviceMessages.getFRAReportMessage()
   );

   /**
    * FRAReport, FRAGetRequest and FRASetRequest make up this writable measurement.
    */
   private final CommandMeasurement FRA = new CommandMeasurement(
      "FRA",
      null,
      null,
      null,
      FRAReport,
      FRAGetRequest,
      FRASetRequest
   );

   private final SimpleMessageCommand PHTGetRequest = new SimpleMessageCommand(
      "PHTGetRequest",
      RfidSamsysChumpDeviceMessages.getPHTGetRequestMessage()
   );

   private final SimpleDataCommand PHTSetRequest = new SimpleDataCommand(
      "PHTSetRequest",
      RfidSamsysChumpDeviceMessages.getPHTSetRequestMessage()
   );

   private final DataSignal PHTReport = new DataSignal(
      "PHTReport",
      RfidSamsysChumpDeviceMessages.getPHTReportMessage()
   );

   /**
    * PHT is writable: its set slot holds PHTSetRequest rather than null.
    */
   private final CommandMeasurement PHT = new CommandMeasurement(
      "PHT",
      null,
      null,
      null,
      PHTReport,
      PHTGetRequest,
      PHTSetRequest
   );

   private final SimpleMessageCommand PPIGetRequest = new SimpleMessageCommand(
      "PPIGetRequest",
      RfidSamsysChumpDeviceMessages.getPPIGetRequestMessage()
   );

   private final SimpleDataCommand PPISetRequest = new SimpleDataCommand(
      "PPISetRequest",
      RfidSamsysChumpDeviceMessages.getPPISetRequestMessage()
   );

   private final DataSignal PPIReport = new DataSignal(
      "PPIReport",
      RfidSamsysChumpDeviceMessages.getPPIReportMessage()
   );

   /**
    * Wired in the report, get, set order used throughout, with PPI's own three messages.
    */
   private final CommandMeasurement PPI = new CommandMeasurement(
      "PPI",
      null,
      null,
      null,
      PPIReport,
      PPIGetRequest,
      PPISetRequest
   );

   private final SimpleMessageCommand PEPGetRequest = new SimpleMessageCommand(
      "PEPGetRequest",
      RfidSamsysChumpDeviceMessages.getPEPGetRequestMessage()
   );

   private final SimpleDataCommand PEPSetRequest = new SimpleDataCommand(
      "PEPSetRequest",
      RfidSamsysChumpDeviceMessages.getPEPSetRequestMessage()
   );

   private final DataSignal PEPReport = new DataSignal(
      "PEPReport",
      RfidSamsysChumpDeviceMessages.getPEPReportMessage()
   );

   /**
    * PEPReport is the only signal that supplies PEP's value.
    */
   private final CommandMeasurement PEP = new CommandMeasurement(
      "PEP",
      null,
      null,
      null,
      PEPReport,
      PEPGetRequest,
      PEPSetRequest
   );

   private final SimpleMessageCommand PTAGetRequest = new SimpleMessageCommand(
      "PTAGetRequest",
      RfidSamsysChumpDeviceMessages.getPTAGetRequestMessage()
   );

   private final SimpleDataCommand PTASetRequest = new SimpleDataCommand(
      "PTASetRequest",
      RfidSamsysChumpDeviceMessages.getPTASetRequestMessage()
   );

   private final DataSignal PTAReport = new DataSignal(
      "PTAReport",
      RfidSamsysChumpDeviceMessages.getPTAReportMessage()
   );

   /**
    * PTA's parts are declared get, set, report, then measurement, which is the same order
    * initialize puts them in.
    */
   private final CommandMeasurement PTA = new CommandMeasurement(
      "PTA",
      null,
      null,
      null,
      PTAReport,
      PTAGetRequest,
      PTASetRequest
   );

   private final SimpleMessageCommand PETGetRequest = new SimpleMessageCommand(
      "PETGetRequest",
      RfidSamsysChumpDeviceMessages.getPETGetRequestMessage()
   );

   private final SimpleDataCommand PETSetRequest = new SimpleDataCommand(
      "PETSetRequest",
      RfidSamsysChumpDeviceMessages.getPETSetRequestMessage()
   );

   private final DataSignal PETReport = new DataSignal(
      "PETReport",
      RfidSamsysChumpDeviceMessages.getPETReportMessage()
   );

   /**
    * PET and PTA differ only in their messages; their wiring is identical.
    */
   private final CommandMeasurement PET = new CommandMeasurement(
      "PET",
      null,
      null,
      null,
      PETReport,
      PETGetRequest,
      PETSetRequest
   );

   private final SimpleMessageCommand PTIGetRequest = new SimpleMessageCommand(
      "PTIGetRequest",
      RfidSamsysChumpDeviceMessages.getPTIGetRequestMessage()
   );

   private final SimpleDataCommand PTISetRequest = new SimpleDataCommand(
      "PTISetRequest",
      RfidSamsysChumpDeviceMessages.getPTISetRequestMessage()
   );

   private final DataSignal PTIReport = new DataSignal(
      "PTIReport",
      RfidSamsysChumpDeviceMessages.getPTIReportMessage()
   );

   /**
    * Requested with PTIGetRequest, written with PTISetRequest, with its value taken from
    * PTIReport.
    */
   private final CommandMeasurement PTI = new CommandMeasurement(
      "PTI",
      null,
      null,
      null,
      PTIReport,
      PTIGetRequest,
      PTISetRequest
   );

   private final SimpleMessageCommand P15GetRequest = new SimpleMessageCommand(
      "P15GetRequest",
      RfidSamsysChumpDeviceMessages.getP15GetRequestMessage()
   );

   private final SimpleDataCommand P15SetRequest = new SimpleDataCommand(
      "P15SetRequest",
      RfidSamsysChumpDeviceMessages.getP15SetRequestMessage()
   );

   private final DataSignal P15Report = new DataSignal(
      "P15Report",
      RfidSamsysChumpDeviceMessages.getP15ReportMessage()
   );

   /**
    * P15 is declared here among the named groups, apart from P10 to P14 further down, and its
    * position in initialize matches this placement.
    */
   private final CommandMeasurement P15 = new CommandMeasurement(
      "P15",
      null,
      null,
      null,
      P15Report,
      P15GetRequest,
      P15SetRequest
   );

   private final SimpleMessageCommand P6AGetRequest = new SimpleMessageCommand(
      "P6AGetRequest",
      RfidSamsysChumpDeviceMessages.getP6AGetRequestMessage()
   );

   private final SimpleDataCommand P6ASetRequest = new SimpleDataCommand(
      "P6ASetRequest",
      RfidSamsysChumpDeviceMessages.getP6ASetRequestMessage()
   );

   private final DataSignal P6AReport = new DataSignal(
      "P6AReport",
      RfidSamsysChumpDeviceMessages.getP6AReportMessage()
   );

   /**
    * First of the P6 groups. P6A, P6S, P6H, P6L, P6B and P6U each have separate messages, and TMA
    * is declared between P6A and P6S.
    */
   private final CommandMeasurement P6A = new CommandMeasurement(
      "P6A",
      null,
      null,
      null,
      P6AReport,
      P6AGetRequest,
      P6ASetRequest
   );

   private final SimpleMessageCommand TMAGetRequest = new SimpleMessageCommand(
      "TMAGetRequest",
      RfidSamsysChumpDeviceMessages.getTMAGetRequestMessage()
   );

   private final SimpleDataCommand TMASetRequest = new SimpleDataCommand(
      "TMASetRequest",
      RfidSamsysChumpDeviceMessages.getTMASetRequestMessage()
   );

   private final DataSignal TMAReport = new DataSignal(
      "TMAReport",
      RfidSamsysChumpDeviceMessages.getTMAReportMessage()
   );

   /**
    * TMA sits inside the P6 series in both the declarations and initialize, which keeps the two
    * lists aligned.
    */
   private final CommandMeasurement TMA = new CommandMeasurement(
      "TMA",
      null,
      null,
      null,
      TMAReport,
      TMAGetRequest,
      TMASetRequest
   );

   private final SimpleMessageCommand P6SGetRequest = new SimpleMessageCommand(
      "P6SGetRequest",
      RfidSamsysChumpDeviceMessages.getP6SGetRequestMessage()
   );

   private final SimpleDataCommand P6SSetRequest = new SimpleDataCommand(
      "P6SSetRequest",
      RfidSamsysChumpDeviceMessages.getP6SSetRequestMessage()
   );

   private final DataSignal P6SReport = new DataSignal(
      "P6SReport",
      RfidSamsysChumpDeviceMessages.getP6SReportMessage()
   );

   /**
    * P6S uses its own request, set and report objects, declared just above.
    */
   private final CommandMeasurement P6S = new CommandMeasurement(
      "P6S",
      null,
      null,
      null,
      P6SReport,
      P6SGetRequest,
      P6SSetRequest
   );

   private final SimpleMessageCommand P6HGetRequest = new SimpleMessageCommand(
      "P6HGetRequest",
      RfidSamsysChumpDeviceMessages.getP6HGetRequestMessage()
   );

   private final SimpleDataCommand P6HSetRequest = new SimpleDataCommand(
      "P6HSetRequest",
      RfidSamsysChumpDeviceMessages.getP6HSetRequestMessage()
   );

   private final DataSignal P6HReport = new DataSignal(
      "P6HReport",
      RfidSamsysChumpDeviceMessages.getP6HReportMessage()
   );

   /**
    * Writable P6 group with P6HReport as its value source.
    */
   private final CommandMeasurement P6H = new CommandMeasurement(
      "P6H",
      null,
      null,
      null,
      P6HReport,
      P6HGetRequest,
      P6HSetRequest
   );

   private final SimpleMessageCommand P6LGetRequest = new SimpleMessageCommand(
      "P6LGetRequest",
      RfidSamsysChumpDeviceMessages.getP6LGetRequestMessage()
   );

   private final SimpleDataCommand P6LSetRequest = new SimpleDataCommand(
      "P6LSetRequest",
      RfidSamsysChumpDeviceMessages.getP6LSetRequestMessage()
   );

   private final DataSignal P6LReport = new DataSignal(
      "P6LReport",
      RfidSamsysChumpDeviceMessages.getP6LReportMessage()
   );

   /**
    * P6L's commands and report are put immediately before P6L in initialize.
    */
   private final CommandMeasurement P6L = new CommandMeasurement(
      "P6L",
      null,
      null,
      null,
      P6LReport,
      P6LGetRequest,
      P6LSetRequest
   );

   private final SimpleMessageCommand P6BGetRequest = new SimpleMessageCommand(
      "P6BGetRequest",
      RfidSamsysChumpDeviceMessages.getP6BGetRequestMessage()
   );

   private final SimpleDataCommand P6BSetRequest = new SimpleDataCommand(
      "P6BSetRequest",
      RfidSamsysChumpDeviceMessages.getP6BSetRequestMessage()
   );

   private final DataSignal P6BReport = new DataSignal(
      "P6BReport",
      RfidSamsysChumpDeviceMessages.getP6BReportMessage()
   );

   /**
    * Same layout as the other P6 groups, using the P6B messages.
    */
   private final CommandMeasurement P6B = new CommandMeasurement(
      "P6B",
      null,
      null,
      null,
      P6BReport,
      P6BGetRequest,
      P6BSetRequest
   );

   private final SimpleMessageCommand P6UGetRequest = new SimpleMessageCommand(
      "P6UGetRequest",
      RfidSamsysChumpDeviceMessages.getP6UGetRequestMessage()
   );

   private final SimpleDataCommand P6USetRequest = new SimpleDataCommand(
      "P6USetRequest",
      RfidSamsysChumpDeviceMessages.getP6USetRequestMessage()
   );

   private final DataSignal P6UReport = new DataSignal(
      "P6UReport",
      RfidSamsysChumpDeviceMessages.getP6UReportMessage()
   );

   /**
    * Last of the lettered P6 groups; P60 and P61, with digit suffixes, follow.
    */
   private final CommandMeasurement P6U = new CommandMeasurement(
      "P6U",
      null,
      null,
      null,
      P6UReport,
      P6UGetRequest,
      P6USetRequest
   );

   private final SimpleMessageCommand P60GetRequest = new SimpleMessageCommand(
      "P60GetRequest",
      RfidSamsysChumpDeviceMessages.getP60GetRequestMessage()
   );

   private final SimpleDataCommand P60SetRequest = new SimpleDataCommand(
      "P60SetRequest",
      RfidSamsysChumpDeviceMessages.getP60SetRequestMessage()
   );

   private final DataSignal P60Report = new DataSignal(
      "P60Report",
      RfidSamsysChumpDeviceMessages.getP60ReportMessage()
   );

   /**
    * P60 and P61 are wired separately, and neither reuses the other's messages.
    */
   private final CommandMeasurement P60 = new CommandMeasurement(
      "P60",
      null,
      null,
      null,
      P60Report,
      P60GetRequest,
      P60SetRequest
   );

   private final SimpleMessageCommand P61GetRequest = new SimpleMessageCommand(
      "P61GetRequest",
      RfidSamsysChumpDeviceMessages.getP61GetRequestMessage()
   );

   private final SimpleDataCommand P61SetRequest = new SimpleDataCommand(
      "P61SetRequest",
      RfidSamsysChumpDeviceMessages.getP61SetRequestMessage()
   );

   private final DataSignal P61Report = new DataSignal(
      "P61Report",
      RfidSamsysChumpDeviceMessages.getP61ReportMessage()
   );

   /**
    * P61Report supplies this measurement's value; P61GetRequest requests it and P61SetRequest
    * writes it.
    */
   private final CommandMeasurement P61 = new CommandMeasurement(
      "P61",
      null,
      null,
      null,
      P61Report,
      P61GetRequest,
      P61SetRequest
   );

   private final SimpleMessageCommand PECGetRequest = new SimpleMessageCommand(
      "PECGetRequest",
      RfidSamsysChumpDeviceMessages.getPECGetRequestMessage()
   );

   private final SimpleDataCommand PECSetRequest = new SimpleDataCommand(
      "PECSetRequest",
      RfidSamsysChumpDeviceMessages.getPECSetRequestMessage()
   );

   private final DataSignal PECReport = new DataSignal(
      "PECReport",
      RfidSamsysChumpDeviceMessages.getPECReportMessage()
   );

   /**
    * PEC's report and requests are referred to only here and in initialize.
    */
   private final CommandMeasurement PEC = new CommandMeasurement(
      "PEC",
      null,
      null,
      null,
      PECReport,
      PECGetRequest,
      PECSetRequest
   );

   private final SimpleMessageCommand TM1GetRequest = new SimpleMessageCommand(
      "TM1GetRequest",
      RfidSamsysChumpDeviceMessages.getTM1GetRequestMessage()
   );

   private final SimpleDataCommand TM1SetRequest = new SimpleDataCommand(
      "TM1SetRequest",
      RfidSamsysChumpDeviceMessages.getTM1SetRequestMessage()
   );

   private final DataSignal TM1Report = new DataSignal(
      "TM1Report",
      RfidSamsysChumpDeviceMessages.getTM1ReportMessage()
   );

   /**
    * TM1 is declared before TM0 and TM2, with P1D between them, and initialize registers them in
    * that same order.
    */
   private final CommandMeasurement TM1 = new CommandMeasurement(
      "TM1",
      null,
      null,
      null,
      TM1Report,
      TM1GetRequest,
      TM1SetRequest
   );

   private final SimpleMessageCommand P1DGetRequest = new SimpleMessageCommand(
      "P1DGetRequest",
      RfidSamsysChumpDeviceMessages.getP1DGetRequestMessage()
   );

   private final SimpleDataCommand P1DSetRequest = new SimpleDataCommand(
      "P1DSetRequest",
      RfidSamsysChumpDeviceMessages.getP1DSetRequestMessage()
   );

   private final DataSignal P1DReport = new DataSignal(
      "P1DReport",
      RfidSamsysChumpDeviceMessages.getP1DReportMessage()
   );

   /**
    * P1D sits between TM1 and TM0 in both lists, with the standard report, get and set wiring.
    */
   private final CommandMeasurement P1D = new CommandMeasurement(
      "P1D",
      null,
      null,
      null,
      P1DReport,
      P1DGetRequest,
      P1DSetRequest
   );

   private final SimpleMessageCommand TM0GetRequest = new SimpleMessageCommand(
      "TM0GetRequest",
      RfidSamsysChumpDeviceMessages.getTM0GetRequestMessage()
   );

   private final SimpleDataCommand TM0SetRequest = new SimpleDataCommand(
      "TM0SetRequest",
      RfidSamsysChumpDeviceMessages.getTM0SetRequestMessage()
   );

   private final DataSignal TM0Report = new DataSignal(
      "TM0Report",
      RfidSamsysChumpDeviceMessages.getTM0ReportMessage()
   );

   /**
    * TM0 has its own messages. The TM groups are not in numeric order, which matters only for
    * keeping the declarations and initialize in step.
    */
   private final CommandMeasurement TM0 = new CommandMeasurement(
      "TM0",
      null,
      null,
      null,
      TM0Report,
      TM0GetRequest,
      TM0SetRequest
   );

   private final SimpleMessageCommand TM2GetRequest = new SimpleMessageCommand(
      "TM2GetRequest",
      RfidSamsysChumpDeviceMessages.getTM2GetRequestMessage()
   );

   private final SimpleDataCommand TM2SetRequest = new SimpleDataCommand(
      "TM2SetRequest",
      RfidSamsysChumpDeviceMessages.getTM2SetRequestMessage()
   );

   private final DataSignal TM2Report = new DataSignal(
      "TM2Report",
      RfidSamsysChumpDeviceMessages.getTM2ReportMessage()
   );

   /**
    * Closes the TM0 to TM2 groups; it is writable through TM2SetRequest.
    */
   private final CommandMeasurement TM2 = new CommandMeasurement(
      "TM2",
      null,
      null,
      null,
      TM2Report,
      TM2GetRequest,
      TM2SetRequest
   );

   private final SimpleMessageCommand P2PGetRequest = new SimpleMessageCommand(
      "P2PGetRequest",
      RfidSamsysChumpDeviceMessages.getP2PGetRequestMessage()
   );

   private final SimpleDataCommand P2PSetRequest = new SimpleDataCommand(
      "P2PSetRequest",
      RfidSamsysChumpDeviceMessages.getP2PSetRequestMessage()
   );

   private final DataSignal P2PReport = new DataSignal(
      "P2PReport",
      RfidSamsysChumpDeviceMessages.getP2PReportMessage()
   );

   /**
    * First of three P2 groups, P2P, P2I and P2L, each with its own messages.
    */
   private final CommandMeasurement P2P = new CommandMeasurement(
      "P2P",
      null,
      null,
      null,
      P2PReport,
      P2PGetRequest,
      P2PSetRequest
   );

   private final SimpleMessageCommand P2IGetRequest = new SimpleMessageCommand(
      "P2IGetRequest",
      RfidSamsysChumpDeviceMessages.getP2IGetRequestMessage()
   );

   private final SimpleDataCommand P2ISetRequest = new SimpleDataCommand(
      "P2ISetRequest",
      RfidSamsysChumpDeviceMessages.getP2ISetRequestMessage()
   );

   private final DataSignal P2IReport = new DataSignal(
      "P2IReport",
      RfidSamsysChumpDeviceMessages.getP2IReportMessage()
   );

   /**
    * P2I takes its value from P2IReport and is requested by P2IGetRequest.
    */
   private final CommandMeasurement P2I = new CommandMeasurement(
      "P2I",
      null,
      null,
      null,
      P2IReport,
      P2IGetRequest,
      P2ISetRequest
   );

   private final SimpleMessageCommand P2LGetRequest = new SimpleMessageCommand(
      "P2LGetRequest",
      RfidSamsysChumpDeviceMessages.getP2LGetRequestMessage()
   );

   private final SimpleDataCommand P2LSetRequest = new SimpleDataCommand(
      "P2LSetRequest",
      RfidSamsysChumpDeviceMessages.getP2LSetRequestMessage()
   );

   private final DataSignal P2LReport = new DataSignal(
      "P2LReport",
      RfidSamsysChumpDeviceMessages.getP2LReportMessage()
   );

   /**
    * P2L is written through P2LSetRequest and read through P2LGetRequest.
    */
   private final CommandMeasurement P2L = new CommandMeasurement(
      "P2L",
      null,
      null,
      null,
      P2LReport,
      P2LGetRequest,
      P2LSetRequest
   );

   private final SimpleMessageCommand PSTGetRequest = new SimpleMessageCommand(
      "PSTGetRequest",
      RfidSamsysChumpDeviceMessages.getPSTGetRequestMessage()
   );

   private final SimpleDataCommand PSTSetRequest = new SimpleDataCommand(
      "PSTSetRequest",
      RfidSamsysChumpDeviceMessages.getPSTSetRequestMessage()
   );

   private final DataSignal PSTReport = new DataSignal(
      "PSTReport",
      RfidSamsysChumpDeviceMessages.getPSTReportMessage()
   );

   /**
    * PST follows the standard four-field layout, and its parts are put together just before it.
    */
   private final CommandMeasurement PST = new CommandMeasurement(
      "PST",
      null,
      null,
      null,
      PSTReport,
      PSTGetRequest,
      PSTSetRequest
   );

   private final SimpleMessageCommand PFWGetRequest = new SimpleMessageCommand(
      "PFWGetRequest",
      RfidSamsysChumpDeviceMessages.getPFWGetRequestMessage()
   );

   private final SimpleDataCommand PFWSetRequest = new SimpleDataCommand(
      "PFWSetRequest",
      RfidSamsysChumpDeviceMessages.getPFWSetRequestMessage()
   );

   private final DataSignal PFWReport = new DataSignal(
      "PFWReport",
      RfidSamsysChumpDeviceMessages.getPFWReportMessage()
   );

   /**
    * PFWReport, PFWGetRequest and PFWSetRequest belong only to PFW.
    */
   private final CommandMeasurement PFW = new CommandMeasurement(
      "PFW",
      null,
      null,
      null,
      PFWReport,
      PFWGetRequest,
      PFWSetRequest
   );

   private final SimpleMessageCommand MBLGetRequest = new SimpleMessageCommand(
      "MBLGetRequest",
      RfidSamsysChumpDeviceMessages.getMBLGetRequestMessage()
   );

   private final SimpleDataCommand MBLSetRequest = new SimpleDataCommand(
      "MBLSetRequest",
      RfidSamsysChumpDeviceMessages.getMBLSetRequestMessage()
   );

   private final DataSignal MBLReport = new DataSignal(
      "MBLReport",
      RfidSamsysChumpDeviceMessages.getMBLReportMessage()
   );

   /**
    * As in each group from GCW onward, MBL's set request is a SimpleDataCommand and its get
    * request is a SimpleMessageCommand.
    */
   private final CommandMeasurement MBL = new CommandMeasurement(
      "MBL",
      null,
      null,
      null,
      MBLReport,
      MBLGetRequest,
      MBLSetRequest
   );

   private final SimpleMessageCommand XSZGetRequest = new SimpleMessageCommand(
      "XSZGetRequest",
      RfidSamsysChumpDeviceMessages.getXSZGetRequestMessage()
   );

   private final SimpleDataCommand XSZSetRequest = new SimpleDataCommand(
      "XSZSetRequest",
      RfidSamsysChumpDeviceMessages.getXSZSetRequestMessage()
   );

   private final DataSignal XSZReport = new DataSignal(
      "XSZReport",
      RfidSamsysChumpDeviceMessages.getXSZReportMessage()
   );

   /**
    * Writable measurement wired to XSZ's own three messages.
    */
   private final CommandMeasurement XSZ = new CommandMeasurement(
      "XSZ",
      null,
      null,
      null,
      XSZReport,
      XSZGetRequest,
      XSZSetRequest
   );

   private final SimpleMessageCommand TMBGetRequest = new SimpleMessageCommand(
      "TMBGetRequest",
      RfidSamsysChumpDeviceMessages.getTMBGetRequestMessage()
   );

   private final SimpleDataCommand TMBSetRequest = new SimpleDataCommand(
      "TMBSetRequest",
      RfidSamsysChumpDeviceMessages.getTMBSetRequestMessage()
   );

   private final DataSignal TMBReport = new DataSignal(
      "TMBReport",
      RfidSamsysChumpDeviceMessages.getTMBReportMessage()
   );

   /**
    * TMB is separate from the TM0 to TM2 groups and shares none of their messages.
    */
   private final CommandMeasurement TMB = new CommandMeasurement(
      "TMB",
      null,
      null,
      null,
      TMBReport,
      TMBGetRequest,
      TMBSetRequest
   );

   private final SimpleMessageCommand P00GetRequest = new SimpleMessageCommand(
      "P00GetRequest",
      RfidSamsysChumpDeviceMessages.getP00GetRequestMessage()
   );

   private final SimpleDataCommand P00SetRequest = new SimpleDataCommand(
      "P00SetRequest",
      RfidSamsysChumpDeviceMessages.getP00SetRequestMessage()
   );

   private final DataSignal P00Report = new DataSignal(
      "P00Report",
      RfidSamsysChumpDeviceMessages.getP00ReportMessage()
   );

   /**
    * First of the groups P00 to P07; each index has its own report, get and set messages.
    */
   private final CommandMeasurement P00 = new CommandMeasurement(
      "P00",
      null,
      null,
      null,
      P00Report,
      P00GetRequest,
      P00SetRequest
   );

   private final SimpleMessageCommand P01GetRequest = new SimpleMessageCommand(
      "P01GetRequest",
      RfidSamsysChumpDeviceMessages.getP01GetRequestMessage()
   );

   private final SimpleDataCommand P01SetRequest = new SimpleDataCommand(
      "P01SetRequest",
      RfidSamsysChumpDeviceMessages.getP01SetRequestMessage()
   );

   private final DataSignal P01Report = new DataSignal(
      "P01Report",
      RfidSamsysChumpDeviceMessages.getP01ReportMessage()
   );

   /**
    * P01 is wired like P00, using the P01 messages.
    */
   private final CommandMeasurement P01 = new CommandMeasurement(
      "P01",
      null,
      null,
      null,
      P01Report,
      P01GetRequest,
      P01SetRequest
   );

   private final SimpleMessageCommand P02GetRequest = new SimpleMessageCommand(
      "P02GetRequest",
      RfidSamsysChumpDeviceMessages.getP02GetRequestMessage()
   );

   private final SimpleDataCommand P02SetRequest = new SimpleDataCommand(
      "P02SetRequest",
      RfidSamsysChumpDeviceMessages.getP02SetRequestMessage()
   );

   private final DataSignal P02Report = new DataSignal(
      "P02Report",
      RfidSamsysChumpDeviceMessages.getP02ReportMessage()
   );

   /**
    * P02 takes its value from P02Report.
    */
   private final CommandMeasurement P02 = new CommandMeasurement(
      "P02",
      null,
      null,
      null,
      P02Report,
      P02GetRequest,
      P02SetRequest
   );

   private final SimpleMessageCommand P03GetRequest = new SimpleMessageCommand(
      "P03GetRequest",
      RfidSamsysChumpDeviceMessages.getP03GetRequestMessage()
   );

   private final SimpleDataCommand P03SetRequest = new SimpleDataCommand(
      "P03SetRequest",
      RfidSamsysChumpDeviceMessages.getP03SetRequestMessage()
   );

   private final DataSignal P03Report = new DataSignal(
      "P03Report",
      RfidSamsysChumpDeviceMessages.getP03ReportMessage()
   );

   /**
    * P03 is requested by P03GetRequest and written by P03SetRequest.
    */
   private final CommandMeasurement P03 = new CommandMeasurement(
      "P03",
      null,
      null,
      null,
      P03Report,
      P03GetRequest,
      P03SetRequest
   );

   private final SimpleMessageCommand P04GetRequest = new SimpleMessageCommand(
      "P04GetRequest",
      RfidSamsysChumpDeviceMessages.getP04GetRequestMessage()
   );

   private final SimpleDataCommand P04SetRequest = new SimpleDataCommand(
      "P04SetRequest",
      RfidSamsysChumpDeviceMessages.getP04SetRequestMessage()
   );

   private final DataSignal P04Report = new DataSignal(
      "P04Report",
      RfidSamsysChumpDeviceMessages.getP04ReportMessage()
   );

   /**
    * P04 follows the same four-field layout as its neighbours.
    */
   private final CommandMeasurement P04 = new CommandMeasurement(
      "P04",
      null,
      null,
      null,
      P04Report,
      P04GetRequest,
      P04SetRequest
   );

   private final SimpleMessageCommand P05GetRequest = new SimpleMessageCommand(
      "P05GetRequest",
      RfidSamsysChumpDeviceMessages.getP05GetRequestMessage()
   );

   private final SimpleDataCommand P05SetRequest = new SimpleDataCommand(
      "P05SetRequest",
      RfidSamsysChumpDeviceMessages.getP05SetRequestMessage()
   );

   private final DataSignal P05Report = new DataSignal(
      "P05Report",
      RfidSamsysChumpDeviceMessages.getP05ReportMessage()
   );

   /**
    * P05's parts are put in initialize just before P05.
    */
   private final CommandMeasurement P05 = new CommandMeasurement(
      "P05",
      null,
      null,
      null,
      P05Report,
      P05GetRequest,
      P05SetRequest
   );

   private final SimpleMessageCommand P06GetRequest = new SimpleMessageCommand(
      "P06GetRequest",
      RfidSamsysChumpDeviceMessages.getP06GetRequestMessage()
   );

   private final SimpleDataCommand P06SetRequest = new SimpleDataCommand(
      "P06SetRequest",
      RfidSamsysChumpDeviceMessages.getP06SetRequestMessage()
   );

   private final DataSignal P06Report = new DataSignal(
      "P06Report",
      RfidSamsysChumpDeviceMessages.getP06ReportMessage()
   );

   /**
    * P06 is writable through its own SimpleDataCommand.
    */
   private final CommandMeasurement P06 = new CommandMeasurement(
      "P06",
      null,
      null,
      null,
      P06Report,
      P06GetRequest,
      P06SetRequest
   );

   private final SimpleMessageCommand P07GetRequest = new SimpleMessageCommand(
      "P07GetRequest",
      RfidSamsysChumpDeviceMessages.getP07GetRequestMessage()
   );

   private final SimpleDataCommand P07SetRequest = new SimpleDataCommand(
      "P07SetRequest",
      RfidSamsysChumpDeviceMessages.getP07SetRequestMessage()
   );

   private final DataSignal P07Report = new DataSignal(
      "P07Report",
      RfidSamsysChumpDeviceMessages.getP07ReportMessage()
   );

   /**
    * P07 closes the P00 to P07 run.
    */
   private final CommandMeasurement P07 = new CommandMeasurement(
      "P07",
      null,
      null,
      null,
      P07Report,
      P07GetRequest,
      P07SetRequest
   );

   private final SimpleMessageCommand P10GetRequest = new SimpleMessageCommand(
      "P10GetRequest",
      RfidSamsysChumpDeviceMessages.getP10GetRequestMessage()
   );

   private final SimpleDataCommand P10SetRequest = new SimpleDataCommand(
      "P10SetRequest",
      RfidSamsysChumpDeviceMessages.getP10SetRequestMessage()
   );

   private final DataSignal P10Report = new DataSignal(
      "P10Report",
      RfidSamsysChumpDeviceMessages.getP10ReportMessage()
   );

   /**
    * First of the groups from P10 upward. P15 is declared earlier, so this run goes from P14
    * straight to P16.
    */
   private final CommandMeasurement P10 = new CommandMeasurement(
      "P10",
      null,
      null,
      null,
      P10Report,
      P10GetRequest,
      P10SetRequest
   );

   private final SimpleMessageCommand P11GetRequest = new SimpleMessageCommand(
      "P11GetRequest",
      RfidSamsysChumpDeviceMessages.getP11GetRequestMessage()
   );

   private final SimpleDataCommand P11SetRequest = new SimpleDataCommand(
      "P11SetRequest",
      RfidSamsysChumpDeviceMessages.getP11SetRequestMessage()
   );

   private final DataSignal P11Report = new DataSignal(
      "P11Report",
      RfidSamsysChumpDeviceMessages.getP11ReportMessage()
   );

   /**
    * P11 uses its own report and requests, not those of P10.
    */
   private final CommandMeasurement P11 = new CommandMeasurement(
      "P11",
      null,
      null,
      null,
      P11Report,
      P11GetRequest,
      P11SetRequest
   );

   private final SimpleMessageCommand P12GetRequest = new SimpleMessageCommand(
      "P12GetRequest",
      RfidSamsysChumpDeviceMessages.getP12GetRequestMessage()
   );

   private final SimpleDataCommand P12SetRequest = new SimpleDataCommand(
      "P12SetRequest",
      RfidSamsysChumpDeviceMessages.getP12SetRequestMessage()
   );

   private final DataSignal P12Report = new DataSignal(
      "P12Report",
      RfidSamsysChumpDeviceMessages.getP12ReportMessage()
   );

   /**
    * P12Report supplies P12's value.
    */
   private final CommandMeasurement P12 = new CommandMeasurement(
      "P12",
      null,
      null,
      null,
      P12Report,
      P12GetRequest,
      P12SetRequest
   );

   private final SimpleMessageCommand P13GetRequest = new SimpleMessageCommand(
      "P13GetRequest",
      RfidSamsysChumpDeviceMessages.getP13GetRequestMessage()
   );

   private final SimpleDataCommand P13SetRequest = new SimpleDataCommand(
      "P13SetRequest",
      RfidSamsysChumpDeviceMessages.getP13SetRequestMessage()
   );

   private final DataSignal P13Report = new DataSignal(
      "P13Report",
      RfidSamsysChumpDeviceMessages.getP13ReportMessage()
   );

   /**
    * P13 is requested with P13GetRequest and written with P13SetRequest.
    */
   private final CommandMeasurement P13 = new CommandMeasurement(
      "P13",
      null,
      null,
      null,
      P13Report,
      P13GetRequest,
      P13SetRequest
   );

   private final SimpleMessageCommand P14GetRequest = new SimpleMessageCommand(
      "P14GetRequest",
      RfidSamsysChumpDeviceMessages.getP14GetRequestMessage()
   );

   private final SimpleDataCommand P14SetRequest = new SimpleDataCommand(
      "P14SetRequest",
      RfidSamsysChumpDeviceMessages.getP14SetRequestMessage()
   );

   private final DataSignal P14Report = new DataSignal(
      "P14Report",
      RfidSamsysChumpDeviceMessages.getP14ReportMessage()
   );

   /**
    * P14 is the last group in this run before P16.
    */
   private final CommandMeasurement P14 = new CommandMeasurement(
      "P14",
      null,
      null,
      null,
      P14Report,
      P14GetRequest,
      P14SetRequest
   );

   private final SimpleMessageCommand P16GetRequest = new SimpleMessageCommand(
      "P16GetRequest",
      RfidSamsysChumpDeviceMessages.getP16GetRequestMessage()
   );

   private final SimpleDataCommand P16SetRequest = new SimpleDataCommand(
      "P16SetRequest",
      RfidSamsysChumpDeviceMessages.getP16SetRequestMessage()
   );

   private final DataSignal P16Report = new DataSignal(
      "P16Report",
      RfidSamsysChumpDeviceMessages.getP16ReportMessage()
   );

   /**
    * P16 follows P14 directly in both the declarations and initialize.
    */
   private final CommandMeasurement P16 = new CommandMeasurement(
      "P16",
      null,
      null,
      null,
      P16Report,
      P16GetRequest,
      P16SetRequest
   );

   private final SimpleMessageCommand P17GetRequest = new SimpleMessageCommand(
      "P17GetRequest",
      RfidSamsysChumpDeviceMessages.getP17GetRequestMessage()
   );

   private final SimpleDataCommand P17SetRequest = new SimpleDataCommand(
      "P17SetRequest",
      RfidSamsysChumpDeviceMessages.getP17SetRequestMessage()
   );

   private final DataSignal P17Report = new DataSignal(
      "P17Report",
      RfidSamsysChumpDeviceMessages.getP17ReportMessage()
   );

   /**
    * P17 ends the run from P10; the P20 run follows.
    */
   private final CommandMeasurement P17 = new CommandMeasurement(
      "P17",
      null,
      null,
      null,
      P17Report,
      P17GetRequest,
      P17SetRequest
   );

   private final SimpleMessageCommand P20GetRequest = new SimpleMessageCommand(
      "P20GetRequest",
      RfidSamsysChumpDeviceMessages.getP20GetRequestMessage()
   );

   private final SimpleDataCommand P20SetRequest = new SimpleDataCommand(
      "P20SetRequest",
      RfidSamsysChumpDeviceMessages.getP20SetRequestMessage()
   );

   private final DataSignal P20Report = new DataSignal(
      "P20Report",
      RfidSamsysChumpDeviceMessages.getP20ReportMessage()
   );

   /**
    * First of the groups from P20 upward, each self-contained.
    */
   private final CommandMeasurement P20 = new CommandMeasurement(
      "P20",
      null,
      null,
      null,
      P20Report,
      P20GetRequest,
      P20SetRequest
   );

   private final SimpleMessageCommand P21GetRequest = new SimpleMessageCommand(
      "P21GetRequest",
      RfidSamsysChumpDeviceMessages.getP21GetRequestMessage()
   );

   private final SimpleDataCommand P21SetRequest = new SimpleDataCommand(
      "P21SetRequest",
      RfidSamsysChumpDeviceMessages.getP21SetRequestMessage()
   );

   private final DataSignal P21Report = new DataSignal(
      "P21Report",
      RfidSamsysChumpDeviceMessages.getP21ReportMessage()
   );

   /**
    * P21 takes its value from P21Report.
    */
   private final CommandMeasurement P21 = new CommandMeasurement(
      "P21",
      null,
      null,
      null,
      P21Report,
      P21GetRequest,
      P21SetRequest
   );

   private final SimpleMessageCommand P22GetRequest = new SimpleMessageCommand(
      "P22GetRequest",
      RfidSamsysChumpDeviceMessages.getP22GetRequestMessage()
   );

   private final SimpleDataCommand P22SetRequest = new SimpleDataCommand(
      "P22SetRequest",
      RfidSamsysChumpDeviceMessages.getP22SetRequestMessage()
   );

   private final DataSignal P22Report = new DataSignal(
      "P22Report",
      RfidSamsysChumpDeviceMessages.getP22ReportMessage()
   );

   /**
    * P22 is written through P22SetRequest.
    */
   private final CommandMeasurement P22 = new CommandMeasurement(
      "P22",
      null,
      null,
      null,
      P22Report,
      P22GetRequest,
      P22SetRequest
   );

   private final SimpleMessageCommand P23GetRequest = new SimpleMessageCommand(
      "P23GetRequest",
      RfidSamsysChumpDeviceMessages.getP23GetRequestMessage()
   );

   private final SimpleDataCommand P23SetRequest = new SimpleDataCommand(
      "P23SetRequest",
      RfidSamsysChumpDeviceMessages.getP23SetRequestMessage()
   );

   private final DataSignal P23Report = new DataSignal(
      "P23Report",
      RfidSamsysChumpDeviceMessages.getP23ReportMessage()
   );

   /**
    * P23 is read through P23GetRequest.
    */
   private final CommandMeasurement P23 = new CommandMeasurement(
      "P23",
      null,
      null,
      null,
      P23Report,
      P23GetRequest,
      P23SetRequest
   );

   private final SimpleMessageCommand P24GetRequest = new SimpleMessageCommand(
      "P24GetRequest",
      RfidSamsysChumpDeviceMessages.getP24GetRequestMessage()
   );

   private final SimpleDataCommand P24SetRequest = new SimpleDataCommand(
      "P24SetRequest",
      RfidSamsysChumpDeviceMessages.getP24SetRequestMessage()
   );

   private final DataSignal P24Report = new DataSignal(
      "P24Report",
      RfidSamsysChumpDeviceMessages.getP24ReportMessage()
   );

   /**
    * P24 is followed directly by P26 in both the declarations and initialize.
    */
   private final CommandMeasurement P24 = new CommandMeasurement(
      "P24",
      null,
      null,
      null,
      P24Report,
      P24GetRequest,
      P24SetRequest
   );

   private final SimpleMessageCommand P26GetRequest = new SimpleMessageCommand(
      "P26GetRequest",
      RfidSamsysChumpDeviceMessages.getP26GetRequestMessage()
   );

   private final SimpleDataCommand P26SetRequest = new SimpleDataCommand(
      "P26SetRequest",
      RfidSamsysChumpDeviceMessages.getP26SetRequestMessage()
   );

   private final DataSignal P26Report = new DataSignal(
      "P26Report",
      RfidSamsysChumpDeviceMessages.getP26ReportMessage()
   );

   /**
    * P26 is wired with its own report, get and set messages.
    */
   private final CommandMeasurement P26 = new CommandMeasurement(
      "P26",
      null,
      null,
      null,
      P26Report,
      P26GetRequest,
      P26SetRequest
   );

   private final SimpleMessageCommand P27GetRequest = new SimpleMessageCommand(
      "P27GetRequest",
      RfidSamsysChumpDeviceMessages.getP27GetRequestMessage()
   );

   private final SimpleDataCommand P27SetRequest = new SimpleDataCommand(
      "P27SetRequest",
      RfidSamsysChumpDeviceMessages.getP27SetRequestMessage()
   );

   private final DataSignal P27Report = new DataSignal(
      "P27Report",
      RfidSamsysChumpDeviceMessages.getP27ReportMessage()
   );

   /**
    * P27 closes the P20 run.
    */
   private final CommandMeasurement P27 = new CommandMeasurement(
      "P27",
      null,
      null,
      null,
      P27Report,
      P27GetRequest,
      P27SetRequest
   );

   private final SimpleMessageCommand PA0GetRequest = new SimpleMessageCommand(
      "PA0GetRequest",
      RfidSamsysChumpDeviceMessages.getPA0GetRequestMessage()
   );

   private final SimpleDataCommand PA0SetRequest = new SimpleDataCommand(
      "PA0SetRequest",
      RfidSamsysChumpDeviceMessages.getPA0SetRequestMessage()
   );

   private final DataSignal PA0Report = new DataSignal(
      "PA0Report",
      RfidSamsysChumpDeviceMessages.getPA0ReportMessage()
   );

   /**
    * First of the indexed PA groups PA0 to PA7, each with separate messages.
    */
   private final CommandMeasurement PA0 = new CommandMeasurement(
      "PA0",
      null,
      null,
      null,
      PA0Report,
      PA0GetRequest,
      PA0SetRequest
   );

   private final SimpleMessageCommand PA1GetRequest = new SimpleMessageCommand(
      "PA1GetRequest",
      RfidSamsysChumpDeviceMessages.getPA1GetRequestMessage()
   );

   private final SimpleDataCommand PA1SetRequest = new SimpleDataCommand(
      "PA1SetRequest",
      RfidSamsysChumpDeviceMessages.getPA1SetRequestMessage()
   );

   private final DataSignal PA1Report = new DataSignal(
      "PA1Report",
      RfidSamsysChumpDeviceMessages.getPA1ReportMessage()
   );

   /**
    * PA1 is wired like PA0, using index 1 messages.
    */
   private final CommandMeasurement PA1 = new CommandMeasurement(
      "PA1",
      null,
      null,
      null,
      PA1Report,
      PA1GetRequest,
      PA1SetRequest
   );

   private final SimpleMessageCommand PA2GetRequest = new SimpleMessageCommand(
      "PA2GetRequest",
      RfidSamsysChumpDeviceMessages.getPA2GetRequestMessage()
   );

   private final SimpleDataCommand PA2SetRequest = new SimpleDataCommand(
      "PA2SetRequest",
      RfidSamsysChumpDeviceMessages.getPA2SetRequestMessage()
   );

   private final DataSignal PA2Report = new DataSignal(
      "PA2Report",
      RfidSamsysChumpDeviceMessages.getPA2ReportMessage()
   );

   /**
    * PA2Report supplies PA2's value.
    */
   private final CommandMeasurement PA2 = new CommandMeasurement(
      "PA2",
      null,
      null,
      null,
      PA2Report,
      PA2GetRequest,
      PA2SetRequest
   );

   private final SimpleMessageCommand PA3GetRequest = new SimpleMessageCommand(
      "PA3GetRequest",
      RfidSamsysChumpDeviceMessages.getPA3GetRequestMessage()
   );

   private final SimpleDataCommand PA3SetRequest = new SimpleDataCommand(
      "PA3SetRequest",
      RfidSamsysChumpDeviceMessages.getPA3SetRequestMessage()
   );

   private final DataSignal PA3Report = new DataSignal(
      "PA3Report",
      RfidSamsysChumpDeviceMessages.getPA3ReportMessage()
   );

   /**
    * PA3 is requested and written through its own pair of commands.
    */
   private final CommandMeasurement PA3 = new CommandMeasurement(
      "PA3",
      null,
      null,
      null,
      PA3Report,
      PA3GetRequest,
      PA3SetRequest
   );

   private final SimpleMessageCommand PA4GetRequest = new SimpleMessageCommand(
      "PA4GetRequest",
      RfidSamsysChumpDeviceMessages.getPA4GetRequestMessage()
   );

   private final SimpleDataCommand PA4SetRequest = new SimpleDataCommand(
      "PA4SetRequest",
      RfidSamsysChumpDeviceMessages.getPA4SetRequestMessage()
   );

   private final DataSignal PA4Report = new DataSignal(
      "PA4Report",
      RfidSamsysChumpDeviceMessages.getPA4ReportMessage()
   );

   /**
    * PA4 keeps the standard get, set, report, measurement layout.
    */
   private final CommandMeasurement PA4 = new CommandMeasurement(
      "PA4",
      null,
      null,
      null,
      PA4Report,
      PA4GetRequest,
      PA4SetRequest
   );

   private final SimpleMessageCommand PA5GetRequest = new SimpleMessageCommand(
      "PA5GetRequest",
      RfidSamsysChumpDeviceMessages.getPA5GetRequestMessage()
   );

   private final SimpleDataCommand PA5SetRequest = new SimpleDataCommand(
      "PA5SetRequest",
      RfidSamsysChumpDeviceMessages.getPA5SetRequestMessage()
   );

   private final DataSignal PA5Report = new DataSignal(
      "PA5Report",
      RfidSamsysChumpDeviceMessages.getPA5ReportMessage()
   );

   /**
    * PA5's parts are put just before it in initialize.
    */
   private final CommandMeasurement PA5 = new CommandMeasurement(
      "PA5",
      null,
      null,
      null,
      PA5Report,
      PA5GetRequest,
      PA5SetRequest
   );

   private final SimpleMessageCommand PA6GetRequest = new SimpleMessageCommand(
      "PA6GetRequest",
      RfidSamsysChumpDeviceMessages.getPA6GetRequestMessage()
   );

   private final SimpleDataCommand PA6SetRequest = new SimpleDataCommand(
      "PA6SetRequest",
      RfidSamsysChumpDeviceMessages.getPA6SetRequestMessage()
   );

   private final DataSignal PA6Report = new DataSignal(
      "PA6Report",
      RfidSamsysChumpDeviceMessages.getPA6ReportMessage()
   );

   /**
    * PA6 is writable through PA6SetRequest.
    */
   private final CommandMeasurement PA6 = new CommandMeasurement(
      "PA6",
      null,
      null,
      null,
      PA6Report,
      PA6GetRequest,
      PA6SetRequest
   );

   private final SimpleMessageCommand PA7GetRequest = new SimpleMessageCommand(
      "PA7GetRequest",
      RfidSamsysChumpDeviceMessages.getPA7GetRequestMessage()
   );

   private final SimpleDataCommand PA7SetRequest = new SimpleDataCommand(
      "PA7SetRequest",
      RfidSamsysChumpDeviceMessages.getPA7SetRequestMessage()
   );

   private final DataSignal PA7Report = new DataSignal(
      "PA7Report",
      RfidSamsysChumpDeviceMessages.getPA7ReportMessage()
   );

   /**
    * PA7 ends the indexed PA run.
    */
   private final CommandMeasurement PA7 = new CommandMeasurement(
      "PA7",
      null,
      null,
      null,
      PA7Report,
      PA7GetRequest,
      PA7SetRequest
   );

   private final SimpleMessageCommand PAAGetRequest = new SimpleMessageCommand(
      "PAAGetRequest",
      RfidSamsysChumpDeviceMessages.getPAAGetRequestMessage()
   );

   private final SimpleDataCommand PAASetRequest = new SimpleDataCommand(
      "PAASetRequest",
      RfidSamsysChumpDeviceMessages.getPAASetRequestMessage()
   );

   private final DataSignal PAAReport = new DataSignal(
      "PAAReport",
      RfidSamsysChumpDeviceMessages.getPAAReportMessage()
   );

   /**
    * PAA stands after the indexed PA groups and shares none of their messages.
    */
   private final CommandMeasurement PAA = new CommandMeasurement(
      "PAA",
      null,
      null,
      null,
      PAAReport,
      PAAGetRequest,
      PAASetRequest
   );

   private final SimpleMessageCommand P0LGetRequest = new SimpleMessageCommand(
      "P0LGetRequest",
      RfidSamsysChumpDeviceMessages.getP0LGetRequestMessage()
   );

   private final SimpleDataCommand P0LSetRequest = new SimpleDataCommand(
      "P0LSetRequest",
      RfidSamsysChumpDeviceMessages.getP0LSetRequestMessage()
   );

   private final DataSignal P0LReport = new DataSignal(
      "P0LReport",
      RfidSamsysChumpDeviceMessages.getP0LReportMessage()
   );

   /**
    * P0L and P1L are separate groups with their own messages.
    */
   private final CommandMeasurement P0L = new CommandMeasurement(
      "P0L",
      null,
      null,
      null,
      P0LReport,
      P0LGetRequest,
      P0LSetRequest
   );

   private final SimpleMessageCommand P1LGetRequest = new SimpleMessageCommand(
      "P1LGetRequest",
      RfidSamsysChumpDeviceMessages.getP1LGetRequestMessage()
   );

   private final SimpleDataCommand P1LSetRequest = new SimpleDataCommand(
      "P1LSetRequest",
      RfidSamsysChumpDeviceMessages.getP1LSetRequestMessage()
   );

   private final DataSignal P1LReport = new DataSignal(
      "P1LReport",
      RfidSamsysChumpDeviceMessages.getP1LReportMessage()
   );

   /**
    * P1L takes its value from P1LReport.
    */
   private final CommandMeasurement P1L = new CommandMeasurement(
      "P1L",
      null,
      null,
      null,
      P1LReport,
      P1LGetRequest,
      P1LSetRequest
   );

   private final SimpleMessageCommand PALGetRequest = new SimpleMessageCommand(
      "PALGetRequest",
      RfidSamsysChumpDeviceMessages.getPALGetRequestMessage()
   );

   private final SimpleDataCommand PALSetRequest = new SimpleDataCommand(
      "PALSetRequest",
      RfidSamsysChumpDeviceMessages.getPALSetRequestMessage()
   );

   private final DataSignal PALReport = new DataSignal(
      "PALReport",
      RfidSamsysChumpDeviceMessages.getPALReportMessage()
   );

   /**
    * PAL is wired like the other single groups, with its own three messages.
    */
   private final CommandMeasurement PAL = new CommandMeasurement(
      "PAL",
      null,
      null,
      null,
      PALReport,
      PALGetRequest,
      PALSetRequest
   );

   private final SimpleMessageCommand PE0GetRequest = new SimpleMessageCommand(
      "PE0GetRequest",
      RfidSamsysChumpDeviceMessages.getPE0GetRequestMessage()
   );

   private final SimpleDataCommand PE0SetRequest = new SimpleDataCommand(
      "PE0SetRequest",
      RfidSamsysChumpDeviceMessages.getPE0SetRequestMessage()
   );

   private final DataSignal PE0Report = new DataSignal(
      "PE0Report",
      RfidSamsysChumpDeviceMessages.getPE0ReportMessage()
   );

   /**
    * First of two PE groups; PE0 and PE1 share nothing.
    */
   private final CommandMeasurement PE0 = new CommandMeasurement(
      "PE0",
      null,
      null,
      null,
      PE0Report,
      PE0GetRequest,
      PE0SetRequest
   );

   private final SimpleMessageCommand PE1GetRequest = new SimpleMessageCommand(
      "PE1GetRequest",
      RfidSamsysChumpDeviceMessages.getPE1GetRequestMessage()
   );

   private final SimpleDataCommand PE1SetRequest = new SimpleDataCommand(
      "PE1SetRequest",
      RfidSamsysChumpDeviceMessages.getPE1SetRequestMessage()
   );

   private final DataSignal PE1Report = new DataSignal(
      "PE1Report",
      RfidSamsysChumpDeviceMessages.getPE1ReportMessage()
   );

   /**
    * PE1Report supplies PE1's value.
    */
   private final CommandMeasurement PE1 = new CommandMeasurement(
      "PE1",
      null,
      null,
      null,
      PE1Report,
      PE1GetRequest,
      PE1SetRequest
   );

   private final SimpleMessageCommand MTWGetRequest = new SimpleMessageCommand(
      "MTWGetRequest",
      RfidSamsysChumpDeviceMessages.getMTWGetRequestMessage()
   );

   private final SimpleDataCommand MTWSetRequest = new SimpleDataCommand(
      "MTWSetRequest",
      RfidSamsysChumpDeviceMessages.getMTWSetRequestMessage()
   );

   private final DataSignal MTWReport = new DataSignal(
      "MTWReport",
      RfidSamsysChumpDeviceMessages.getMTWReportMessage()
   );

   /**
    * MTW is requested by MTWGetRequest and written by MTWSetRequest.
    */
   private final CommandMeasurement MTW = new CommandMeasurement(
      "MTW",
      null,
      null,
      null,
      MTWReport,
      MTWGetRequest,
      MTWSetRequest
   );

   private final SimpleMessageCommand DPCGetRequest = new SimpleMessageCommand(
      "DPCGetRequest",
      RfidSamsysChumpDeviceMessages.getDPCGetRequestMessage()
   );

   private final SimpleDataCommand DPCSetRequest = new SimpleDataCommand(
      "DPCSetRequest",
      RfidSamsysChumpDeviceMessages.getDPCSetRequestMessage()
   );

   private final DataSignal DPCReport = new DataSignal(
      "DPCReport",
      RfidSamsysChumpDeviceMessages.getDPCReportMessage()
   );

   /**
    * DPC follows the standard four-field layout.
    */
   private final CommandMeasurement DPC = new CommandMeasurement(
      "DPC",
      null,
      null,
      null,
      DPCReport,
      DPCGetRequest,
      DPCSetRequest
   );

   private final SimpleMessageCommand CRDGetRequest = new SimpleMessageCommand(
      "CRDGetRequest",
      RfidSamsysChumpDeviceMessages.getCRDGetRequestMessage()
   );

   private final SimpleDataCommand CRDSetRequest = new SimpleDataCommand(
      "CRDSetRequest",
      RfidSamsysChumpDeviceMessages.getCRDSetRequestMessage()
   );

   private final DataSignal CRDReport = new DataSignal(
      "CRDReport",
      RfidSamsysChumpDeviceMessages.getCRDReportMessage()
   );

   /**
    * CRD's report and commands belong to this group alone.
    */
   private final CommandMeasurement CRD = new CommandMeasurement(
      "CRD",
      null,
      null,
      null,
      CRDReport,
      CRDGetRequest,
      CRDSetRequest
   );

   private final SimpleMessageCommand TLBGetRequest = new SimpleMessageCommand(
      "TLBGetRequest",
      RfidSamsysChumpDeviceMessages.getTLBGetRequestMessage()
   );

   private final SimpleDataCommand TLBSetRequest = new SimpleDataCommand(
      "TLBSetRequest",
      RfidSamsysChumpDeviceMessages.getTLBSetRequestMessage()
   );

   private final DataSignal TLBReport = new DataSignal(
      "TLBReport",
      RfidSamsysChumpDeviceMessages.getTLBReportMessage()
   );

   /**
    * TLB is writable through its own SimpleDataCommand.
    */
   private final CommandMeasurement TLB = new CommandMeasurement(
      "TLB",
      null,
      null,
      null,
      TLBReport,
      TLBGetRequest,
      TLBSetRequest
   );

   private final SimpleMessageCommand DPIGetRequest = new SimpleMessageCommand(
      "DPIGetRequest",
      RfidSamsysChumpDeviceMessages.getDPIGetRequestMessage()
   );

   private final SimpleDataCommand DPISetRequest = new SimpleDataCommand(
      "DPISetRequest",
      RfidSamsysChumpDeviceMessages.getDPISetRequestMessage()
   );

   private final DataSignal DPIReport = new DataSignal(
      "DPIReport",
      RfidSamsysChumpDeviceMessages.getDPIReportMessage()
   );

   /**
    * DPI takes its value from DPIReport.
    */
   private final CommandMeasurement DPI = new CommandMeasurement(
      "DPI",
      null,
      null,
      null,
      DPIReport,
      DPIGetRequest,
      DPISetRequest
   );

   private final SimpleMessageCommand TWPGetRequest = new SimpleMessageCommand(
      "TWPGetRequest",
      RfidSamsysChumpDeviceMessages.getTWPGetRequestMessage()
   );

   private final SimpleDataCommand TWPSetRequest = new SimpleDataCommand(
      "TWPSetRequest",
      RfidSamsysChumpDeviceMessages.getTWPSetRequestMessage()
   );

   private final DataSignal TWPReport = new DataSignal(
      "TWPReport",
      RfidSamsysChumpDeviceMessages.getTWPReportMessage()
   );

   /**
    * TWP uses its own get, set and report messages.
    */
   private final CommandMeasurement TWP = new CommandMeasurement(
      "TWP",
      null,
      null,
      null,
      TWPReport,
      TWPGetRequest,
      TWPSetRequest
   );

   private final SimpleMessageCommand VFCGetRequest = new SimpleMessageCommand(
      "VFCGetRequest",
      RfidSamsysChumpDeviceMessages.getVFCGetRequestMessage()
   );

   private final SimpleDataCommand VFCSetRequest = new SimpleDataCommand(
      "VFCSetRequest",
      RfidSamsysChumpDeviceMessages.getVFCSetRequestMessage()
   );

   private final DataSignal VFCReport = new DataSignal(
      "VFCReport",
      RfidSamsysChumpDeviceMessages.getVFCReportMessage()
   );

   /**
    * The last declared group; VFC is also the last object put in initialize.
    */
   private final CommandMeasurement VFC = new CommandMeasurement(
      "VFC",
      null,
      null,
      null,
      VFCReport,
      VFCGetRequest,
      VFCSetRequest
   );

   /**
    * Constructs an RfidSamsysChumpDevice
    */
   public RfidSamsysChumpDevice() {
      // Runs after Java has executed every field initializer, so each field handed to put is
      // already built.
      initialize();
   }

   /**
    * Returns a fixed key equal to the class's simple name. It is independent of CLASS_NAME, so a
    * class rename has to update both.
    */
   @Override
   public String getDefaultKey() {
      return "RfidSamsysChumpDevice";
   }

   /**
    * Asks EscObject to load a transport service by service name and implementation class name,
    * then casts the result. A null result passes through the cast unchanged, while an object of
    * another type would raise ClassCastException here.
    */
   @Override
   public TransportService getDefaultTransport() {
      return (TransportService) EscObject
         .loadService(TransportService.SERVICE_NAME, "com.ibm.esc.rfid.samsys.chump.transport.RfidSamsysChumpTransport");
   }

   /**
    * Returns a fixed control capacity. Nothing in this class derives it from the registered
    * objects, so adding or removing fields does not change it.
    */
   @Override
   public int getControlCapacity() {
      return 607;
   }

   /**
    * Returns the mask built with the instance, so callers get the same object on each call.
    */
   @Override
   public InterestService getInterest() {
      return interest;
   }

   /**
    * Returns a fixed message capacity that, like the control capacity, is not computed from
    * anything in this class.
    */
   @Override
   public int getMessageCapacity() {
      return 151;
   }

   /**
    * Builds the lookup key of a message from its second and third bytes
    * once its header matches; returns null otherwise.
    */
   @Override
   public Object getMessageKey(final MessageService message) {
      // Reads the bytes once; only the first three are used. For accepted messages, byte 1 always
      // starts with bits 010 and byte 2 always has bit 7 clear and bit 5 set, so the key keeps
      // only the bits that can vary. The 0x5F mask drops bit 5 of byte 2, so key bit 10 is always
      // zero, and the largest key is 0x1F ^ 0xBE0 = 0xBFF.
      final byte[] bytes = message.getBytes();
      // The length test comes first and && short-circuits, so a message shorter than three bytes
      // returns null without reading bytes[1] or bytes[2]. Masking after byte-to-int promotion
      // removes sign extension: byte 0xC5 becomes int 0xFFFFFFC5, and & 0xE0 gives 0xC0, which
      // fails the 0x40 test. Byte 0 is compared directly because 0x7B is below 0x80, so a matching
      // byte is never negative.
      if (bytes.length >= 3 
            && (bytes[2] & 0xa0) == 0x20 
            && (bytes[1] & 0xe0) == 0x40 
            && (bytes[0] == 0x7B)) {
         // The key packs the low five bits of byte 1 into bits 0 to 4 and the bits of byte 2
         // outside 0xA0 into bits 5 to 11; the two parts do not overlap. Example: bytes 0x7B 0x45
         // 0x31 give 0x05 ^ (0x11 << 5) = 0x225.
         return new Integer((bytes[1] & 0x1f) ^ ((bytes[2] & 0x5f) << 5));
      }
      // Reached for short messages and for any header mismatch; null is the only result that is
      // not an Integer.
      return null;
   }

   /**
    * Registers each object with the inherited put. These private fields reach the base device only
    * through these calls, so a field declared above but left out of this list is never registered.
    * Within each group, the get request, set request and report are put before the measurement
    * that refers to them.
    */
   private void initialize() {
      // The two acknowledge-style entries before the commands are the grouped AcknowledgeReport
      // signal and the fixed ReaderName value.
      put(AcknowledgeReport);
      put(ReaderName);
      // VersionGetRequest is put once, although both Version and SerialNumber use it as their get
      // command.
      put(VersionGetRequest);
      put(VersionReport);
      put(Version);
      put(SerialNumberReport);
      put(SerialNumber);
      put(AutonomousOn);
      put(AutonomousOff);
      put(ForthVersionGetRequest);
      put(ForthVersionReport);
      put(ForthVersion);
      put(RadioActivationNoneRequest);
      put(RadioActivationInput0Request);
      put(RadioActivationInput1Request);
      put(TagMapGetRequest);
      put(TagMapRawReport);
      put(TagMapRaw);
      put(DigitalIOGetRequest);
      put(DigitalIOSetRequest);
      put(DigitalIOReport);
      put(DigitalIO);
      put(DelayBeepRequest);
      put(DelayNoBeepRequest);
      put(NoDelayBeepRequest);
      put(NoDelayNoBeepRequest);
      put(IntellitagOnly);
      put(IntellitagOnlyRequest);
      put(ConfigurationReadRequest);
      put(ConfigurationReadRegisterRequest);
      put(HaltRequest);
      put(LockBlockRequest);
      put(LockBlockSelectedRequest);
      put(LockDSFIDRequest);
      put(LockDSFIDSelectedRequest);
      put(LockAFIRequest);
      put(LockAFISelectedRequest);
      put(ManagementResetRequest);
      // NegativeAcknowledgeReport is registered in its declared place among the commands, not next
      // to AcknowledgeReport.
      put(NegativeAcknowledgeReport);
      put(PerformanceTestRequest);
      put(TagAFIMapGetRequest);
      put(TagAFIMapRawReport);
      put(TagAFIMapRaw);
      put(TagNewRoundMapGetRequest);
      put(TagNewRoundMapRawReport);
      put(TagNewRoundMapRaw);
      put(ReadUserDataFromTagRequest);
      put(TagProtocolBMapGetRequest);
      put(TagProtocolBMapRawReport);
      put(TagProtocolBMapRaw);
      put(TagDestroyRequest);
      put(TagEraseRequest);
      put(TagMuteRequest);
      put(TagResetRequest);
      put(TagSelectRequest);
      put(TagWakeupRequest);
      put(WriteTagRequest);
      put(QueryLockBlockRequest);
      put(QueryLockBlockSelectedRequest);
      put(QueryTagSystemInformationRequest);
      put(QueryTagSystemInformationSelectedRequest);
      // From here to the end, each group is put in the same four steps: get request, set request,
      // report, measurement.
      put(GCWGetRequest);
      put(GCWSetRequest);
      put(GCWReport);
      put(GCW);
      put(SCWGetRequest);
      put(SCWSetRequest);
      put(SCWReport);
      put(SCW);
      put(SMAGetRequest);
      put(SMASetRequest);
      put(SMAReport);
      put(SMA);
      put(MCWGetRequest);
      put(MCWSetRequest);
      put(MCWReport);
      put(MCW);
      put(MSWGetRequest);
      put(MSWSetRequest);
      put(MSWReport);
      put(MSW);
      put(PCWGetRequest);
      put(PCWSetRequest);
      put(PCWReport);
      put(PCW);
      put(PSWGetRequest);
      put(PSWSetRequest);
      put(PSWReport);
      put(PSW);
      put(PSMGetRequest);
      put(PSMSetRequest);
      put(PSMReport);
      put(PSM);
      put(PIOGetRequest);
      put(PIOSetRequest);
      put(PIOReport);
      put(PIO);
      put(CNRGetRequest);
      put(CNRSetRequest);
      put(CNRReport);
      put(CNR);
      put(RDIGetRequest);
      put(RDISetRequest);
      put(RDIReport);
      put(RDI);
      put(RDQGetRequest);
      put(RDQSetRequest);
      put(RDQReport);
      put(RDQ);
      put(TPCGetRequest);
      put(TPCSetRequest);
      put(TPCReport);
      put(TPC);
      put(TP0GetRequest);
      put(TP0SetRequest);
      put(TP0Report);
      put(TP0);
      put(TP1GetRequest);
      put(TP1SetRequest);
      put(TP1Report);
      put(TP1);
      put(TP2GetRequest);
      put(TP2SetRequest);
      put(TP2Report);
      put(TP2);
      put(TP3GetRequest);
      put(TP3SetRequest);
      put(TP3Report);
      put(TP3);
      put(TG0GetRequest);
      put(TG0SetRequest);
      put(TG0Report);
      put(TG0);
      put(TG1GetRequest);
      put(TG1SetRequest);
      put(TG1Report);
      put(TG1);
      put(TG2GetRequest);
      put(TG2SetRequest);
      put(TG2Report);
      put(TG2);
      put(TG3GetRequest);
      put(TG3SetRequest);
      put(TG3Report);
      put(TG3);
      put(TD0GetRequest);
      put(TD0SetRequest);
      put(TD0Report);
      put(TD0);
      put(TD1GetRequest);
      put(TD1SetRequest);
      put(TD1Report);
      put(TD1);
      put(TD2GetRequest);
      put(TD2SetRequest);
      put(TD2Report);
      put(TD2);
      put(TD3GetRequest);
      put(TD3SetRequest);
      put(TD3Report);
      put(TD3);
      put(FRAGetRequest);
      put(FRASetRequest);
      put(FRAReport);
      put(FRA);
      put(PHTGetRequest);
      put(PHTSetRequest);
      put(PHTReport);
      put(PHT);
      put(PPIGetRequest);
      put(PPISetRequest);
      put(PPIReport);
      put(PPI);
      put(PEPGetRequest);
      put(PEPSetRequest);
      put(PEPReport);
      put(PEP);
      put(PTAGetRequest);
      put(PTASetRequest);
      put(PTAReport);
      put(PTA);
      put(PETGetRequest);
      put(PETSetRequest);
      put(PETReport);
      put(PET);
      put(PTIGetRequest);
      put(PTISetRequest);
      put(PTIReport);
      put(PTI);
      put(P15GetRequest);
      put(P15SetRequest);
      put(P15Report);
      put(P15);
      put(P6AGetRequest);
      put(P6ASetRequest);
      put(P6AReport);
      put(P6A);
      put(TMAGetRequest);
      put(TMASetRequest);
      put(TMAReport);
      put(TMA);
      put(P6SGetRequest);
      put(P6SSetRequest);
      put(P6SReport);
      put(P6S);
      put(P6HGetRequest);
      put(P6HSetRequest);
      put(P6HReport);
      put(P6H);
      put(P6LGetRequest);
      put(P6LSetRequest);
      put(P6LReport);
      put(P6L);
      put(P6BGetRequest);
      put(P6BSetRequest);
      put(P6BReport);
      put(P6B);
      put(P6UGetRequest);
      put(P6USetRequest);
      put(P6UReport);
      put(P6U);
      put(P60GetRequest);
      put(P60SetRequest);
      put(P60Report);
      put(P60);
      put(P61GetRequest);
      put(P61SetRequest);
      put(P61Report);
      put(P61);
      put(PECGetRequest);
      put(PECSetRequest);
      put(PECReport);
      put(PEC);
      put(TM1GetRequest);
      put(TM1SetRequest);
      put(TM1Report);
      put(TM1);
      put(P1DGetRequest);
      put(P1DSetRequest);
      put(P1DReport);
      put(P1D);
      put(TM0GetRequest);
      put(TM0SetRequest);
      put(TM0Report);
      put(TM0);
      put(TM2GetRequest);
      put(TM2SetRequest);
      put(TM2Report);
      put(TM2);
      put(P2PGetRequest);
      put(P2PSetRequest);
      put(P2PReport);
      put(P2P);
      put(P2IGetRequest);
      put(P2ISetRequest);
      put(P2IReport);
      put(P2I);
      put(P2LGetRequest);
      put(P2LSetRequest);
      put(P2LReport);
      put(P2L);
      put(PSTGetRequest);
      put(PSTSetRequest);
      put(PSTReport);
      put(PST);
      put(PFWGetRequest);
      put(PFWSetRequest);
      put(PFWReport);
      put(PFW);
      put(MBLGetRequest);
      put(MBLSetRequest);
      put(MBLReport);
      put(MBL);
      put(XSZGetRequest);
      put(XSZSetRequest);
      put(XSZReport);
      put(XSZ);
      put(TMBGetRequest);
      put(TMBSetRequest);
      put(TMBReport);
      put(TMB);
      put(P00GetRequest);
      put(P00SetRequest);
      put(P00Report);
      put(P00);
      put(P01GetRequest);
      put(P01SetRequest);
      put(P01Report);
      put(P01);
      put(P02GetRequest);
      put(P02SetRequest);
      put(P02Report);
      put(P02);
      put(P03GetRequest);
      put(P03SetRequest);
      put(P03Report);
      put(P03);
      put(P04GetRequest);
      put(P04SetRequest);
      put(P04Report);
      put(P04);
      put(P05GetRequest);
      put(P05SetRequest);
      put(P05Report);
      put(P05);
      put(P06GetRequest);
      put(P06SetRequest);
      put(P06Report);
      put(P06);
      put(P07GetRequest);
      put(P07SetRequest);
      put(P07Report);
      put(P07);
      put(P10GetRequest);
      put(P10SetRequest);
      put(P10Report);
      put(P10);
      put(P11GetRequest);
      put(P11SetRequest);
      put(P11Report);
      put(P11);
      put(P12GetRequest);
      put(P12SetRequest);
      put(P12Report);
      put(P12);
      put(P13GetRequest);
      put(P13SetRequest);
      put(P13Report);
      put(P13);
      put(P14GetRequest);
      put(P14SetRequest);
      put(P14Report);
      put(P14);
      put(P16GetRequest);
      put(P16SetRequest);
      put(P16Report);
      put(P16);
      put(P17GetRequest);
      put(P17SetRequest);
      put(P17Report);
      put(P17);
      put(P20GetRequest);
      put(P20SetRequest);
      put(P20Report);
      put(P20);
      put(P21GetRequest);
      put(P21SetRequest);
      put(P21Report);
      put(P21);
      put(P22GetRequest);
      put(P22SetRequest);
      put(P22Report);
      put(P22);
      put(P23GetRequest);
      put(P23SetRequest);
      put(P23Report);
      put(P23);
      put(P24GetRequest);
      put(P24SetRequest);
      put(P24Report);
      put(P24);
      put(P26GetRequest);
      put(P26SetRequest);
      put(P26Report);
      put(P26);
      put(P27GetRequest);
      put(P27SetRequest);
      put(P27Report);
      put(P27);
      put(PA0GetRequest);
      put(PA0SetRequest);
      put(PA0Report);
      put(PA0);
      put(PA1GetRequest);
      put(PA1SetRequest);
      put(PA1Report);
      put(PA1);
      put(PA2GetRequest);
      put(PA2SetRequest);
      put(PA2Report);
      put(PA2);
      put(PA3GetRequest);
      put(PA3SetRequest);
      put(PA3Report);
      put(PA3);
      put(PA4GetRequest);
      put(PA4SetRequest);
      put(PA4Report);
      put(PA4);
      put(PA5GetRequest);
      put(PA5SetRequest);
      put(PA5Report);
      put(PA5);
      put(PA6GetRequest);
      put(PA6SetRequest);
      put(PA6Report);
      put(PA6);
      put(PA7GetRequest);
      put(PA7SetRequest);
      put(PA7Report);
      put(PA7);
      put(PAAGetRequest);
      put(PAASetRequest);
      put(PAAReport);
      put(PAA);
      put(P0LGetRequest);
      put(P0LSetRequest);
      put(P0LReport);
      put(P0L);
      put(P1LGetRequest);
      put(P1LSetRequest);
      put(P1LReport);
      put(P1L);
      put(PALGetRequest);
      put(PALSetRequest);
      put(PALReport);
      put(PAL);
      put(PE0GetRequest);
      put(PE0SetRequest);
      put(PE0Report);
      put(PE0);
      put(PE1GetRequest);
      put(PE1SetRequest);
      put(PE1Report);
      put(PE1);
      put(MTWGetRequest);
      put(MTWSetRequest);
      put(MTWReport);
      put(MTW);
      put(DPCGetRequest);
      put(DPCSetRequest);
      put(DPCReport);
      put(DPC);
      put(CRDGetRequest);
      put(CRDSetRequest);
      put(CRDReport);
      put(CRD);
      put(TLBGetRequest);
      put(TLBSetRequest);
      put(TLBReport);
      put(TLB);
      put(DPIGetRequest);
      put(DPISetRequest);
      put(DPIReport);
      put(DPI);
      put(TWPGetRequest);
      put(TWPSetRequest);
      put(TWPReport);
      put(TWP);
      put(VFCGetRequest);
      put(VFCSetRequest);
      put(VFCReport);
      // VFC is the last registration; keeping the four-step order for any group added after it
      // keeps this list parallel to the declarations.
      put(VFC);
   }
}
