/*
 * Defines a device driver that builds a fixed catalogue of request commands, report signals and
 * measurements from messages supplied by RfidFeigObidiscanLruDeviceMessages, then hands every one
 * of them to the inherited put method. A static block fills two four-byte arrays when the class
 * loads, and each instance builds the InterestMask returned by getInterest from them. The Java
 * field initializers create every command, signal and measurement first; the constructor then
 * calls initialize, which registers them in declaration order. getMessageKey turns an incoming
 * frame into an Integer key taken from its fifth byte when the header bytes match, and returns
 * null for every other frame. getDefaultTransport loads the transport by class name at run time.
 */
package com.ibm.esc.rfid.feig.obidiscan.lru.device;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.command.SimpleMessageCommand;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.measurement.CommandMeasurement;
import com.ibm.esc.measurement.Measurement;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.messages.RfidFeigObidiscanLruDeviceMessages;
import com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * Extends TransportDevice and implements DeviceService and RfidFeigObidiscanLruDeviceService. put
 * is not declared in this class, so it comes from TransportDevice or one of its ancestors. This
 * class supplies the registered objects and the values returned by the key, interest and capacity
 * accessors; what the base class does with them is decided there.
 */
public class RfidFeigObidiscanLruDevice extends TransportDevice implements DeviceService, RfidFeigObidiscanLruDeviceService {

  //  constants ======================================================================

  public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.lru.device.RfidFeigObidiscanLruDevice";

  /**
   * First array given to InterestMask. All four bytes start at zero, and the static block sets
   * only byte 0, to 0x02, so bytes 1 to 3 stay zero.
   */
  private static final byte[] MODE0 = new byte[4];

  /**
   * Second array given to InterestMask. The static block sets bytes 0 and 3 to 0xff and leaves
   * bytes 1 and 2 at zero, so only positions 0 and 3 are marked in it.
   */
  private static final byte[] MODE1 = new byte[4];

  static {
    // A static block runs once when the class loads, before any instance field initializer. So
    // both arrays already hold these values when the interest field below passes them to
    // InterestMask.
    MODE0[0] = (byte) 0x02;
    // The positions marked in MODE1 are byte 0 and byte 3, and MODE0 holds 0x02 and zero at those
    // two positions. These are the same two header values that getMessageKey tests on an incoming
    // frame.
    MODE1[0] = (byte) 0xff;
    MODE1[3] = (byte) 0xff;
  }

  /**
   * Each device instance builds its own InterestMask, but every instance builds it from the same
   * two static arrays. getInterest returns this one object on every call.
   */
  private final InterestService interest = new InterestMask(MODE0, MODE1);

  /**
   * A plain Measurement holding the fixed value "FeigObidiscan". Unlike the CommandMeasurement
   * fields it is tied to no request or report signal. It is the first object initialize registers.
   */
  private final Measurement ReaderName = new Measurement("ReaderName", "FeigObidiscan");

  /**
   * The CPU reset pair is a request built from the factory's request message and a separate
   * status-report signal built from another message. No measurement in this class links the two;
   * they are only registered next to each other in initialize.
   */
  private final SimpleMessageCommand CPUResetRequest = new SimpleMessageCommand("CPUResetRequest", RfidFeigObidiscanLruDeviceMessages.getCPUResetRequestMessage());

  /**
   * The string passed as the first argument is the name the signal is created with. In every
   * declaration here it matches the field name, but it is a separate literal, so renaming the
   * field alone would not change it.
   */
  private final DataSignal CPUResetStatusReport = new DataSignal("CPUResetStatusReport", RfidFeigObidiscanLruDeviceMessages.getCPUResetStatusReportMessage());

  /**
   * Same request-plus-status-report shape as the CPU reset pair, drawn from the factory's RF reset
   * messages, again with no measurement joining them.
   */
  private final SimpleMessageCommand RFResetRequest = new SimpleMessageCommand("RFResetRequest", RfidFeigObidiscanLruDeviceMessages.getRFResetRequestMessage());

  private final DataSignal RFResetStatusReport = new DataSignal("RFResetStatusReport", RfidFeigObidiscanLruDeviceMessages.getRFResetStatusReportMessage());

  /**
   * The controller reset request and the ACC reset request below follow the same two-object shape.
   * Their factory calls are split over two lines only for width.
   */
  private final SimpleMessageCommand SystemRFControllerResetRequest = new SimpleMessageCommand("SystemRFControllerResetRequest", RfidFeigObidiscanLruDeviceMessages
      .getSystemRFControllerResetRequestMessage());

  private final DataSignal SystemRFControllerResetStatusReport = new DataSignal("SystemRFControllerResetStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getSystemRFControllerResetStatusReportMessage());

  /**
   * The last of the four reset pairs. All four reset requests are SimpleMessageCommand, not data
   * commands.
   */
  private final SimpleMessageCommand SystemACCResetRequest = new SimpleMessageCommand("SystemACCResetRequest", RfidFeigObidiscanLruDeviceMessages.getSystemACCResetRequestMessage());

  private final DataSignal SystemACCResetStatusReport = new DataSignal("SystemACCResetStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getSystemACCResetStatusReportMessage());

  /**
   * Five ON requests (the general one and those numbered 0 to 3) and the single OFF request below
   * are all SimpleMessageCommand. These six, together with RFOutputSetRequest, have only the one
   * RFOutputStatusReport signal declared alongside them.
   */
  private final SimpleMessageCommand RFOutputONRequest = new SimpleMessageCommand("RFOutputONRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutputONRequestMessage());

  /**
   * Each numbered ON request gets its own factory message. They are independent objects, so
   * changing one leaves the others as they are.
   */
  private final SimpleMessageCommand RFOutput0ONRequest = new SimpleMessageCommand("RFOutput0ONRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutput0ONRequestMessage());

  private final SimpleMessageCommand RFOutput1ONRequest = new SimpleMessageCommand("RFOutput1ONRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutput1ONRequestMessage());

  private final SimpleMessageCommand RFOutput2ONRequest = new SimpleMessageCommand("RFOutput2ONRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutput2ONRequestMessage());

  private final SimpleMessageCommand RFOutput3ONRequest = new SimpleMessageCommand("RFOutput3ONRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutput3ONRequestMessage());

  /**
   * The OFF request has no numbered variants, unlike the ON requests above it.
   */
  private final SimpleMessageCommand RFOutputOFFRequest = new SimpleMessageCommand("RFOutputOFFRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutputOFFRequestMessage());

  /**
   * Declared as a SimpleDataCommand, unlike the ON and OFF requests. No measurement wraps it, so
   * it exists here only as a registered command.
   */
  private final SimpleDataCommand RFOutputSetRequest = new SimpleDataCommand("RFOutputSetRequest", RfidFeigObidiscanLruDeviceMessages.getRFOutputSetRequestMessage());

  /**
   * The one status-report signal in the RF output group. It is registered but passed to no
   * measurement.
   */
  private final DataSignal RFOutputStatusReport = new DataSignal("RFOutputStatusReport", RfidFeigObidiscanLruDeviceMessages.getRFOutputStatusReportMessage());

  /**
   * The get request that the NoiseLevel measurement below receives in its get slot.
   */
  private final SimpleMessageCommand NoiseLevelGetRequest = new SimpleMessageCommand("NoiseLevelGetRequest", RfidFeigObidiscanLruDeviceMessages.getNoiseLevelGetRequestMessage());

  /**
   * The status report of the noise-level group is only registered. The measurement is built from
   * the report signal on the next declaration instead.
   */
  private final DataSignal NoiseLevelStatusReport = new DataSignal("NoiseLevelStatusReport", RfidFeigObidiscanLruDeviceMessages.getNoiseLevelStatusReportMessage());

  /**
   * This report signal, not the status report above, is the one passed into NoiseLevel.
   */
  private final DataSignal NoiseLevelReport = new DataSignal("NoiseLevelReport", RfidFeigObidiscanLruDeviceMessages.getNoiseLevelReportMessage());

  /**
   * CommandMeasurement arguments here are, by position: the name, three nulls, the report signal,
   * the get request and a set request. The set slot is null, so this measurement has no set
   * command, unlike SystemTimeDate and the configuration measurements.
   */
  private final CommandMeasurement NoiseLevel = new CommandMeasurement("NoiseLevel", null, null, null, NoiseLevelReport, NoiseLevelGetRequest, null);

  /**
   * Output has a set request and a status report but no get request, report signal or measurement.
   * Input below is the reverse: it has a get path and a measurement but no set request.
   */
  private final SimpleDataCommand OutputSetRequest = new SimpleDataCommand("OutputSetRequest", RfidFeigObidiscanLruDeviceMessages.getOutputSetRequestMessage());

  private final DataSignal OutputStatusReport = new DataSignal("OutputStatusReport", RfidFeigObidiscanLruDeviceMessages.getOutputStatusReportMessage());

  /**
   * Plain message command used as the get slot of the Input measurement.
   */
  private final SimpleMessageCommand InputGetRequest = new SimpleMessageCommand("InputGetRequest", RfidFeigObidiscanLruDeviceMessages.getInputGetRequestMessage());

  /**
   * Registered only; like the other status reports it feeds no measurement.
   */
  private final DataSignal InputStatusReport = new DataSignal("InputStatusReport", RfidFeigObidiscanLruDeviceMessages.getInputStatusReportMessage());

  /**
   * Report signal that becomes the report argument of Input on the next declaration.
   */
  private final DataSignal InputReport = new DataSignal("InputReport", RfidFeigObidiscanLruDeviceMessages.getInputReportMessage());

  /**
   * Same layout as NoiseLevel: a report and a get request, with a null set slot.
   */
  private final CommandMeasurement Input = new CommandMeasurement("Input", null, null, null, InputReport, InputGetRequest, null);

  /**
   * One request object is shared by five measurements. SoftwareVersion, SWRev, DRevision, SWType
   * and TrType each receive this same instance as their get command, each paired with a different
   * report signal.
   */
  private final SimpleMessageCommand SoftwareVersionGetRequest = new SimpleMessageCommand("SoftwareVersionGetRequest", RfidFeigObidiscanLruDeviceMessages
      .getSoftwareVersionGetRequestMessage());

  /**
   * The status report of the software version group is registered but tied to none of the five
   * measurements.
   */
  private final DataSignal SoftwareVersionStatusReport = new DataSignal("SoftwareVersionStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getSoftwareVersionStatusReportMessage());

  /**
   * Report signal for the SoftwareVersion measurement itself; the four narrower measurements below
   * each get their own report instead.
   */
  private final DataSignal SoftwareVersionReport = new DataSignal("SoftwareVersionReport", RfidFeigObidiscanLruDeviceMessages.getSoftwareVersionReportMessage());

  /**
   * The first of five measurements that share SoftwareVersionGetRequest; its set slot is null like
   * the other four.
   */
  private final CommandMeasurement SoftwareVersion = new CommandMeasurement("SoftwareVersion", null, null, null, SoftwareVersionReport, SoftwareVersionGetRequest, null);

  /**
   * SWRev, DRevision, SWType and TrType each have a report signal of their own but no status
   * report and no request of their own. Each report is built from its own factory message.
   */
  private final DataSignal SWRevReport = new DataSignal("SWRevReport", RfidFeigObidiscanLruDeviceMessages.getSWRevReportMessage());

  /**
   * Because the request is shared, a change to SoftwareVersionGetRequest, such as building it from
   * a different message, changes what all five measurements use as their get command.
   */
  private final CommandMeasurement SWRev = new CommandMeasurement("SWRev", null, null, null, SWRevReport, SoftwareVersionGetRequest, null);

  /**
   * Report signal dedicated to DRevision; the request it pairs with is still the shared software
   * version request.
   */
  private final DataSignal DRevisionReport = new DataSignal("DRevisionReport", RfidFeigObidiscanLruDeviceMessages.getDRevisionReportMessage());

  /**
   * Differs from SWRev only in its name and its report signal; the get request and the null set
   * slot are the same.
   */
  private final CommandMeasurement DRevision = new CommandMeasurement("DRevision", null, null, null, DRevisionReport, SoftwareVersionGetRequest, null);

  private final DataSignal SWTypeReport = new DataSignal("SWTypeReport", RfidFeigObidiscanLruDeviceMessages.getSWTypeReportMessage());

  /**
   * Third of the four narrower measurements on the shared request, built from SWTypeReport.
   */
  private final CommandMeasurement SWType = new CommandMeasurement("SWType", null, null, null, SWTypeReport, SoftwareVersionGetRequest, null);

  private final DataSignal TrTypeReport = new DataSignal("TrTypeReport", RfidFeigObidiscanLruDeviceMessages.getTrTypeReportMessage());

  /**
   * Last measurement on the shared software version request; initialize registers it right after
   * TrTypeReport.
   */
  private final CommandMeasurement TrType = new CommandMeasurement("TrType", null, null, null, TrTypeReport, SoftwareVersionGetRequest, null);

  /**
   * The get half of the only non-configuration group that has both a get and a set request.
   */
  private final SimpleMessageCommand SystemTimeDateGetRequest = new SimpleMessageCommand("SystemTimeDateGetRequest", RfidFeigObidiscanLruDeviceMessages
      .getSystemTimeDateGetRequestMessage());

  /**
   * A data command used as the set slot of SystemTimeDate. Among the measurements outside the
   * configuration blocks, SystemTimeDate is the only one given a set command.
   */
  private final SimpleDataCommand SystemTimeDateSetRequest = new SimpleDataCommand("SystemTimeDateSetRequest", RfidFeigObidiscanLruDeviceMessages
      .getSystemTimeDateSetRequestMessage());

  /**
   * Status report for the time and date group. It is registered but not passed to SystemTimeDate.
   */
  private final DataSignal SystemTimeDateStatusReport = new DataSignal("SystemTimeDateStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getSystemTimeDateStatusReportMessage());

  private final DataSignal SystemTimeDateReport = new DataSignal("SystemTimeDateReport", RfidFeigObidiscanLruDeviceMessages.getSystemTimeDateReportMessage());

  /**
   * Built from SystemTimeDateReport, SystemTimeDateGetRequest and SystemTimeDateSetRequest, so
   * both the get and the set slot are filled.
   */
  private final CommandMeasurement SystemTimeDate = new CommandMeasurement("SystemTimeDate", null, null, null, SystemTimeDateReport, SystemTimeDateGetRequest,
      SystemTimeDateSetRequest);

  /**
   * Unlike most get requests, this one is a SimpleDataCommand, the type used for set requests
   * elsewhere. It is still passed in the get slot of ReadDataBuffer.
   */
  private final SimpleDataCommand ReadDataBufferGetRequest = new SimpleDataCommand("ReadDataBufferGetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReadDataBufferGetRequestMessage());

  /**
   * Registered only; the ReadDataBuffer measurement takes the report signal on the next
   * declaration.
   */
  private final DataSignal ReadDataBufferStatusReport = new DataSignal("ReadDataBufferStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReadDataBufferStatusReportMessage());

  private final DataSignal ReadDataBufferReport = new DataSignal("ReadDataBufferReport", RfidFeigObidiscanLruDeviceMessages.getReadDataBufferReportMessage());

  /**
   * The set slot is null; the data command above sits in the get slot.
   */
  private final CommandMeasurement ReadDataBuffer = new CommandMeasurement("ReadDataBuffer", null, null, null, ReadDataBufferReport, ReadDataBufferGetRequest, null);

  /**
   * The buffer-info group uses a plain message command for its get request, unlike
   * ReadDataBufferGetRequest just above.
   */
  private final SimpleMessageCommand ReadDataBufferInfoGetRequest = new SimpleMessageCommand("ReadDataBufferInfoGetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReadDataBufferInfoGetRequestMessage());

  private final DataSignal ReadDataBufferInfoStatusReport = new DataSignal("ReadDataBufferInfoStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReadDataBufferInfoStatusReportMessage());

  /**
   * Report signal passed into ReadDataBufferInfo on the next declaration.
   */
  private final DataSignal ReadDataBufferInfoReport = new DataSignal("ReadDataBufferInfoReport", RfidFeigObidiscanLruDeviceMessages.getReadDataBufferInfoReportMessage());

  /**
   * A separate measurement from ReadDataBuffer. The two share no request or signal.
   */
  private final CommandMeasurement ReadDataBufferInfo = new CommandMeasurement("ReadDataBufferInfo", null, null, null, ReadDataBufferInfoReport, ReadDataBufferInfoGetRequest, null);

  /**
   * The clear-buffer and initialize-buffer groups below each consist only of a request and a
   * status report, with no measurement.
   */
  private final SimpleMessageCommand ClearDataBufferRequest = new SimpleMessageCommand("ClearDataBufferRequest", RfidFeigObidiscanLruDeviceMessages
      .getClearDataBufferRequestMessage());

  private final DataSignal ClearDataBufferStatusReport = new DataSignal("ClearDataBufferStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getClearDataBufferStatusReportMessage());

  /**
   * Same two-object shape as the clear-buffer pair, drawn from the factory's initialize-buffer
   * messages.
   */
  private final SimpleMessageCommand InitializeDataBufferRequest = new SimpleMessageCommand("InitializeDataBufferRequest", RfidFeigObidiscanLruDeviceMessages
      .getInitializeDataBufferRequestMessage());

  private final DataSignal InitializeDataBufferStatusReport = new DataSignal("InitializeDataBufferStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getInitializeDataBufferStatusReportMessage());

  /**
   * Get request for the Inventory measurement below; InventoryMoreGetRequest is a separate object
   * and is not part of that measurement.
   */
  private final SimpleMessageCommand InventoryGetRequest = new SimpleMessageCommand("InventoryGetRequest", RfidFeigObidiscanLruDeviceMessages.getInventoryGetRequestMessage());

  private final DataSignal InventoryStatusReport = new DataSignal("InventoryStatusReport", RfidFeigObidiscanLruDeviceMessages.getInventoryStatusReportMessage());

  /**
   * Report signal that becomes the report argument of Inventory.
   */
  private final DataSignal InventoryReport = new DataSignal("InventoryReport", RfidFeigObidiscanLruDeviceMessages.getInventoryReportMessage());

  /**
   * Built from InventoryReport and InventoryGetRequest with a null set slot.
   */
  private final CommandMeasurement Inventory = new CommandMeasurement("Inventory", null, null, null, InventoryReport, InventoryGetRequest, null);

  /**
   * Declared with no status report, report signal or measurement of its own. It is only
   * registered, so no signal in this class is dedicated to its replies.
   */
  private final SimpleMessageCommand InventoryMoreGetRequest = new SimpleMessageCommand("InventoryMoreGetRequest", RfidFeigObidiscanLruDeviceMessages
      .getInventoryMoreGetRequestMessage());

  /**
   * Block read and block write each have a data-command request, a status report and a report
   * signal, but no measurement ties them together. All six objects reach the device only through
   * their own put calls.
   */
  private final SimpleDataCommand ReadMultipleBlocksGetRequest = new SimpleDataCommand("ReadMultipleBlocksGetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReadMultipleBlocksGetRequestMessage());

  private final DataSignal ReadMultipleBlocksStatusReport = new DataSignal("ReadMultipleBlocksStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReadMultipleBlocksStatusReportMessage());

  /**
   * Report signal of the block-read group. Unlike the reports above, no measurement takes it.
   */
  private final DataSignal ReadMultipleBlocksReport = new DataSignal("ReadMultipleBlocksReport", RfidFeigObidiscanLruDeviceMessages.getReadMultipleBlocksReportMessage());

  /**
   * Declared with the same data-command type as the block-read request and, like it, used in no
   * measurement.
   */
  private final SimpleDataCommand WriteMultipleBlocksGetRequest = new SimpleDataCommand("WriteMultipleBlocksGetRequest", RfidFeigObidiscanLruDeviceMessages
      .getWriteMultipleBlocksGetRequestMessage());

  private final DataSignal WriteMultipleBlocksStatusReport = new DataSignal("WriteMultipleBlocksStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getWriteMultipleBlocksStatusReportMessage());

  /**
   * The last non-configuration signal. The fields that follow are the configuration blocks.
   */
  private final DataSignal WriteMultipleBlocksReport = new DataSignal("WriteMultipleBlocksReport", RfidFeigObidiscanLruDeviceMessages
      .getWriteMultipleBlocksReportMessage());

  /**
   * Configuration block 1 opens a pattern repeated for eighteen block numbers (1 to 5, 11 to 15,
   * 20, and 40 to 46). Each block has a RAM get request, RAM set request, RAM status report, RAM
   * report and RAM measurement; then a save request and a set-default request, each followed by
   * its status report; then the same five members for EEPROM. That makes fourteen fields per
   * block, and initialize registers them in this same order.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM1GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM1GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM1GetRequestMessage());

  /**
   * Set requests are SimpleDataCommand, while the matching get, save and set-default requests are
   * SimpleMessageCommand. This RAM set request becomes the last argument of
   * ReaderConfigurationRAM1.
   */
  private final SimpleDataCommand ReaderConfigurationRAM1SetRequest = new SimpleDataCommand("ReaderConfigurationRAM1SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM1SetRequestMessage());

  /**
   * Registered only; the measurement below takes the report signal from the next declaration, not
   * this status report.
   */
  private final DataSignal ReaderConfigurationRAM1StatusReport = new DataSignal("ReaderConfigurationRAM1StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM1StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM1Report = new DataSignal("ReaderConfigurationRAM1Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM1ReportMessage());

  /**
   * Built from RAM1Report and the RAM1 get and set requests, so it has both a get and a set
   * command. Every configuration measurement is built this way, as is SystemTimeDate, unlike the
   * other measurements.
   */
  private final CommandMeasurement ReaderConfigurationRAM1 = new CommandMeasurement("ReaderConfigurationRAM1", null, null, null, ReaderConfigurationRAM1Report, ReaderConfigurationRAM1GetRequest,
      ReaderConfigurationRAM1SetRequest);

  /**
   * The save and set-default requests each have a status report, but neither request is passed to
   * a measurement. They stand apart from both the RAM and the EEPROM measurement of the block.
   */
  private final SimpleMessageCommand ReaderConfiguration1SaveRequest = new SimpleMessageCommand("ReaderConfiguration1SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration1SaveRequestMessage());

  private final DataSignal ReaderConfiguration1SaveStatusReport = new DataSignal("ReaderConfiguration1SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration1SaveStatusReportMessage());

  /**
   * Same message-command type as the save request, with its own status-report signal declared
   * right after it.
   */
  private final SimpleMessageCommand ReaderConfiguration1SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration1SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration1SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration1SetDefaultStatusReport = new DataSignal("ReaderConfiguration1SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration1SetDefaultStatusReportMessage());

  /**
   * The EEPROM half mirrors the RAM half with its own factory messages. No object is shared
   * between the two halves, so a change to one half's request leaves the other's untouched.
   */
  private final SimpleMessageCommand ReaderConfigurationEEPROM1GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM1GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM1GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM1SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM1SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM1SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM1StatusReport = new DataSignal("ReaderConfigurationEEPROM1StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM1StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM1Report = new DataSignal("ReaderConfigurationEEPROM1Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM1ReportMessage());

  /**
   * Same argument layout as the RAM measurement: name, three nulls, report, get request, set
   * request. Only position decides which request acts as get and which as set.
   */
  private final CommandMeasurement ReaderConfigurationEEPROM1 = new CommandMeasurement("ReaderConfigurationEEPROM1", null, null, null, ReaderConfigurationEEPROM1Report, ReaderConfigurationEEPROM1GetRequest,
      ReaderConfigurationEEPROM1SetRequest);

  /**
   * Block 2 repeats block 1's fourteen members, each built from the factory getter that carries
   * the number 2. Nothing in this class checks that a field's number and its getter's number
   * agree, so a copied block needs every number changed.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM2GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM2GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM2GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM2SetRequest = new SimpleDataCommand("ReaderConfigurationRAM2SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM2SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM2StatusReport = new DataSignal("ReaderConfigurationRAM2StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM2StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM2Report = new DataSignal("ReaderConfigurationRAM2Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM2ReportMessage());

  /**
   * Each configuration measurement receives only its own block's report, get request and set
   * request. No request is shared across blocks, unlike the single software version request shared
   * by five measurements.
   */
  private final CommandMeasurement ReaderConfigurationRAM2 = new CommandMeasurement("ReaderConfigurationRAM2", null, null, null, ReaderConfigurationRAM2Report, ReaderConfigurationRAM2GetRequest,
      ReaderConfigurationRAM2SetRequest);

  private final SimpleMessageCommand ReaderConfiguration2SaveRequest = new SimpleMessageCommand("ReaderConfiguration2SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration2SaveRequestMessage());

  private final DataSignal ReaderConfiguration2SaveStatusReport = new DataSignal("ReaderConfiguration2SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration2SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration2SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration2SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration2SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration2SetDefaultStatusReport = new DataSignal("ReaderConfiguration2SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration2SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM2GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM2GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM2GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM2SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM2SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM2SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM2StatusReport = new DataSignal("ReaderConfigurationEEPROM2StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM2StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM2Report = new DataSignal("ReaderConfigurationEEPROM2Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM2ReportMessage());

  /**
   * The EEPROM measurement of block 2, built only from block 2's EEPROM report, get request and
   * set request.
   */
  private final CommandMeasurement ReaderConfigurationEEPROM2 = new CommandMeasurement("ReaderConfigurationEEPROM2", null, null, null, ReaderConfigurationEEPROM2Report, ReaderConfigurationEEPROM2GetRequest,
      ReaderConfigurationEEPROM2SetRequest);

  /**
   * Block 3 has the same layout. The name string passed to each constructor, such as
   * "ReaderConfigurationRAM3GetRequest", is written separately from the field name and the getter
   * name, so all three must be kept in step.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM3GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM3GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM3GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM3SetRequest = new SimpleDataCommand("ReaderConfigurationRAM3SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM3SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM3StatusReport = new DataSignal("ReaderConfigurationRAM3StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM3StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM3Report = new DataSignal("ReaderConfigurationRAM3Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM3ReportMessage());

  /**
   * The RAM measurement of block 3; its last two arguments are the data-command set request and
   * the message-command get request declared above it, in the order get then set.
   */
  private final CommandMeasurement ReaderConfigurationRAM3 = new CommandMeasurement("ReaderConfigurationRAM3", null, null, null, ReaderConfigurationRAM3Report, ReaderConfigurationRAM3GetRequest,
      ReaderConfigurationRAM3SetRequest);

  private final SimpleMessageCommand ReaderConfiguration3SaveRequest = new SimpleMessageCommand("ReaderConfiguration3SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration3SaveRequestMessage());

  private final DataSignal ReaderConfiguration3SaveStatusReport = new DataSignal("ReaderConfiguration3SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration3SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration3SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration3SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration3SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration3SetDefaultStatusReport = new DataSignal("ReaderConfiguration3SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration3SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM3GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM3GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM3GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM3SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM3SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM3SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM3StatusReport = new DataSignal("ReaderConfigurationEEPROM3StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM3StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM3Report = new DataSignal("ReaderConfigurationEEPROM3Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM3ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM3 = new CommandMeasurement("ReaderConfigurationEEPROM3", null, null, null, ReaderConfigurationEEPROM3Report, ReaderConfigurationEEPROM3GetRequest,
      ReaderConfigurationEEPROM3SetRequest);

  /**
   * Block 4 follows the same fourteen-member layout. Its save and set-default requests are message
   * commands like those of every other block, each with a status-report signal declared right
   * after it.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM4GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM4GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM4GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM4SetRequest = new SimpleDataCommand("ReaderConfigurationRAM4SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM4SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM4StatusReport = new DataSignal("ReaderConfigurationRAM4StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM4StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM4Report = new DataSignal("ReaderConfigurationRAM4Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM4ReportMessage());

  /**
   * The RAM measurement of block 4; it holds references to the same request objects that
   * initialize also registers on their own.
   */
  private final CommandMeasurement ReaderConfigurationRAM4 = new CommandMeasurement("ReaderConfigurationRAM4", null, null, null, ReaderConfigurationRAM4Report, ReaderConfigurationRAM4GetRequest,
      ReaderConfigurationRAM4SetRequest);

  private final SimpleMessageCommand ReaderConfiguration4SaveRequest = new SimpleMessageCommand("ReaderConfiguration4SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration4SaveRequestMessage());

  private final DataSignal ReaderConfiguration4SaveStatusReport = new DataSignal("ReaderConfiguration4SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration4SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration4SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration4SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration4SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration4SetDefaultStatusReport = new DataSignal("ReaderConfiguration4SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration4SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM4GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM4GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM4GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM4SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM4SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM4SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM4StatusReport = new DataSignal("ReaderConfigurationEEPROM4StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM4StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM4Report = new DataSignal("ReaderConfigurationEEPROM4Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM4ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM4 = new CommandMeasurement("ReaderConfigurationEEPROM4", null, null, null, ReaderConfigurationEEPROM4Report, ReaderConfigurationEEPROM4GetRequest,
      ReaderConfigurationEEPROM4SetRequest);

  /**
   * Block 5 ends the run of consecutive numbers 1 to 5, and the next block is 11. The numbers in
   * these names follow the factory getters, not positions in a sequence.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM5GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM5GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM5GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM5SetRequest = new SimpleDataCommand("ReaderConfigurationRAM5SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM5SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM5StatusReport = new DataSignal("ReaderConfigurationRAM5StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM5StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM5Report = new DataSignal("ReaderConfigurationRAM5Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM5ReportMessage());

  /**
   * Like the other RAM measurements, this one leaves its three middle arguments null and fills the
   * report, get and set positions.
   */
  private final CommandMeasurement ReaderConfigurationRAM5 = new CommandMeasurement("ReaderConfigurationRAM5", null, null, null, ReaderConfigurationRAM5Report, ReaderConfigurationRAM5GetRequest,
      ReaderConfigurationRAM5SetRequest);

  private final SimpleMessageCommand ReaderConfiguration5SaveRequest = new SimpleMessageCommand("ReaderConfiguration5SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration5SaveRequestMessage());

  private final DataSignal ReaderConfiguration5SaveStatusReport = new DataSignal("ReaderConfiguration5SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration5SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration5SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration5SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration5SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration5SetDefaultStatusReport = new DataSignal("ReaderConfiguration5SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration5SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM5GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM5GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM5GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM5SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM5SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM5SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM5StatusReport = new DataSignal("ReaderConfigurationEEPROM5StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM5StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM5Report = new DataSignal("ReaderConfigurationEEPROM5Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM5ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM5 = new CommandMeasurement("ReaderConfigurationEEPROM5", null, null, null, ReaderConfigurationEEPROM5Report, ReaderConfigurationEEPROM5GetRequest,
      ReaderConfigurationEEPROM5SetRequest);

  /**
   * Block 11 starts the second run, 11 to 15, laid out exactly like blocks 1 to 5.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM11GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM11GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM11GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM11SetRequest = new SimpleDataCommand("ReaderConfigurationRAM11SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM11SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM11StatusReport = new DataSignal("ReaderConfigurationRAM11StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM11StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM11Report = new DataSignal("ReaderConfigurationRAM11Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM11ReportMessage());

  /**
   * The RAM measurement of block 11, built from RAM11Report and the block 11 get and set requests.
   */
  private final CommandMeasurement ReaderConfigurationRAM11 = new CommandMeasurement("ReaderConfigurationRAM11", null, null, null, ReaderConfigurationRAM11Report, ReaderConfigurationRAM11GetRequest,
      ReaderConfigurationRAM11SetRequest);

  private final SimpleMessageCommand ReaderConfiguration11SaveRequest = new SimpleMessageCommand("ReaderConfiguration11SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration11SaveRequestMessage());

  private final DataSignal ReaderConfiguration11SaveStatusReport = new DataSignal("ReaderConfiguration11SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration11SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration11SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration11SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration11SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration11SetDefaultStatusReport = new DataSignal("ReaderConfiguration11SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration11SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM11GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM11GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM11GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM11SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM11SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM11SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM11StatusReport = new DataSignal("ReaderConfigurationEEPROM11StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM11StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM11Report = new DataSignal("ReaderConfigurationEEPROM11Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM11ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM11 = new CommandMeasurement("ReaderConfigurationEEPROM11", null, null, null, ReaderConfigurationEEPROM11Report, ReaderConfigurationEEPROM11GetRequest,
      ReaderConfigurationEEPROM11SetRequest);

  /**
   * As in every block, block 12 declares four status-report signals (RAM, save, set-default,
   * EEPROM) and two report signals, and only the two report signals feed measurements.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM12GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM12GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM12GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM12SetRequest = new SimpleDataCommand("ReaderConfigurationRAM12SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM12SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM12StatusReport = new DataSignal("ReaderConfigurationRAM12StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM12StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM12Report = new DataSignal("ReaderConfigurationRAM12Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM12ReportMessage());

  private final CommandMeasurement ReaderConfigurationRAM12 = new CommandMeasurement("ReaderConfigurationRAM12", null, null, null, ReaderConfigurationRAM12Report, ReaderConfigurationRAM12GetRequest,
      ReaderConfigurationRAM12SetRequest);

  private final SimpleMessageCommand ReaderConfiguration12SaveRequest = new SimpleMessageCommand("ReaderConfiguration12SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration12SaveRequestMessage());

  private final DataSignal ReaderConfiguration12SaveStatusReport = new DataSignal("ReaderConfiguration12SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration12SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration12SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration12SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration12SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration12SetDefaultStatusReport = new DataSignal("ReaderConfiguration12SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration12SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM12GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM12GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM12GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM12SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM12SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM12SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM12StatusReport = new DataSignal("ReaderConfigurationEEPROM12StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM12StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM12Report = new DataSignal("ReaderConfigurationEEPROM12Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM12ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM12 = new CommandMeasurement("ReaderConfigurationEEPROM12", null, null, null, ReaderConfigurationEEPROM12Report, ReaderConfigurationEEPROM12GetRequest,
      ReaderConfigurationEEPROM12SetRequest);

  /**
   * Block 13's RAM and EEPROM get requests are plain message commands and its two set requests are
   * data commands, the same type split that SystemTimeDate uses.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM13GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM13GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM13GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM13SetRequest = new SimpleDataCommand("ReaderConfigurationRAM13SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM13SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM13StatusReport = new DataSignal("ReaderConfigurationRAM13StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM13StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM13Report = new DataSignal("ReaderConfigurationRAM13Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM13ReportMessage());

  private final CommandMeasurement ReaderConfigurationRAM13 = new CommandMeasurement("ReaderConfigurationRAM13", null, null, null, ReaderConfigurationRAM13Report, ReaderConfigurationRAM13GetRequest,
      ReaderConfigurationRAM13SetRequest);

  private final SimpleMessageCommand ReaderConfiguration13SaveRequest = new SimpleMessageCommand("ReaderConfiguration13SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration13SaveRequestMessage());

  private final DataSignal ReaderConfiguration13SaveStatusReport = new DataSignal("ReaderConfiguration13SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration13SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration13SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration13SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration13SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration13SetDefaultStatusReport = new DataSignal("ReaderConfiguration13SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration13SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM13GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM13GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM13GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM13SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM13SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM13SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM13StatusReport = new DataSignal("ReaderConfigurationEEPROM13StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM13StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM13Report = new DataSignal("ReaderConfigurationEEPROM13Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM13ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM13 = new CommandMeasurement("ReaderConfigurationEEPROM13", null, null, null, ReaderConfigurationEEPROM13Report, ReaderConfigurationEEPROM13GetRequest,
      ReaderConfigurationEEPROM13SetRequest);

  /**
   * Only declaration order groups block 14's members. Each is a separate final field with its own
   * name, and each measurement refers to request objects that initialize also registers on their
   * own.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM14GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM14GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM14GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM14SetRequest = new SimpleDataCommand("ReaderConfigurationRAM14SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM14SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM14StatusReport = new DataSignal("ReaderConfigurationRAM14StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM14StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM14Report = new DataSignal("ReaderConfigurationRAM14Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM14ReportMessage());

  private final CommandMeasurement ReaderConfigurationRAM14 = new CommandMeasurement("ReaderConfigurationRAM14", null, null, null, ReaderConfigurationRAM14Report, ReaderConfigurationRAM14GetRequest,
      ReaderConfigurationRAM14SetRequest);

  private final SimpleMessageCommand ReaderConfiguration14SaveRequest = new SimpleMessageCommand("ReaderConfiguration14SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration14SaveRequestMessage());

  private final DataSignal ReaderConfiguration14SaveStatusReport = new DataSignal("ReaderConfiguration14SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration14SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration14SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration14SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration14SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration14SetDefaultStatusReport = new DataSignal("ReaderConfiguration14SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration14SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM14GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM14GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM14GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM14SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM14SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM14SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM14StatusReport = new DataSignal("ReaderConfigurationEEPROM14StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM14StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM14Report = new DataSignal("ReaderConfigurationEEPROM14Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM14ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM14 = new CommandMeasurement("ReaderConfigurationEEPROM14", null, null, null, ReaderConfigurationEEPROM14Report, ReaderConfigurationEEPROM14GetRequest,
      ReaderConfigurationEEPROM14SetRequest);

  /**
   * Block 15 ends the second run. Block 20 follows as a single block between the runs 11 to 15 and
   * 40 to 46.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM15GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM15GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM15GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM15SetRequest = new SimpleDataCommand("ReaderConfigurationRAM15SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM15SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM15StatusReport = new DataSignal("ReaderConfigurationRAM15StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM15StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM15Report = new DataSignal("ReaderConfigurationRAM15Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM15ReportMessage());

  /**
   * The RAM measurement of block 15, with the same three null middle arguments as every
   * configuration measurement.
   */
  private final CommandMeasurement ReaderConfigurationRAM15 = new CommandMeasurement("ReaderConfigurationRAM15", null, null, null, ReaderConfigurationRAM15Report, ReaderConfigurationRAM15GetRequest,
      ReaderConfigurationRAM15SetRequest);

  private final SimpleMessageCommand ReaderConfiguration15SaveRequest = new SimpleMessageCommand("ReaderConfiguration15SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration15SaveRequestMessage());

  private final DataSignal ReaderConfiguration15SaveStatusReport = new DataSignal("ReaderConfiguration15SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration15SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration15SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration15SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration15SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration15SetDefaultStatusReport = new DataSignal("ReaderConfiguration15SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration15SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM15GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM15GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM15GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM15SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM15SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM15SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM15StatusReport = new DataSignal("ReaderConfigurationEEPROM15StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM15StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM15Report = new DataSignal("ReaderConfigurationEEPROM15Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM15ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM15 = new CommandMeasurement("ReaderConfigurationEEPROM15", null, null, null, ReaderConfigurationEEPROM15Report, ReaderConfigurationEEPROM15GetRequest,
      ReaderConfigurationEEPROM15SetRequest);

  /**
   * Block 20 stands alone between the two runs, with the same fourteen members as every other
   * block.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM20GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM20GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM20GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM20SetRequest = new SimpleDataCommand("ReaderConfigurationRAM20SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM20SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM20StatusReport = new DataSignal("ReaderConfigurationRAM20StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM20StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM20Report = new DataSignal("ReaderConfigurationRAM20Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM20ReportMessage());

  /**
   * The RAM measurement of block 20, built from block 20's report, get request and set request
   * only.
   */
  private final CommandMeasurement ReaderConfigurationRAM20 = new CommandMeasurement("ReaderConfigurationRAM20", null, null, null, ReaderConfigurationRAM20Report, ReaderConfigurationRAM20GetRequest,
      ReaderConfigurationRAM20SetRequest);

  private final SimpleMessageCommand ReaderConfiguration20SaveRequest = new SimpleMessageCommand("ReaderConfiguration20SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration20SaveRequestMessage());

  private final DataSignal ReaderConfiguration20SaveStatusReport = new DataSignal("ReaderConfiguration20SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration20SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration20SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration20SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration20SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration20SetDefaultStatusReport = new DataSignal("ReaderConfiguration20SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration20SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM20GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM20GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM20GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM20SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM20SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM20SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM20StatusReport = new DataSignal("ReaderConfigurationEEPROM20StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM20StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM20Report = new DataSignal("ReaderConfigurationEEPROM20Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM20ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM20 = new CommandMeasurement("ReaderConfigurationEEPROM20", null, null, null, ReaderConfigurationEEPROM20Report, ReaderConfigurationEEPROM20GetRequest,
      ReaderConfigurationEEPROM20SetRequest);

  /**
   * Block 40 starts the last run, seven blocks numbered 40 to 46, each built with the same layout.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM40GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM40GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM40GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM40SetRequest = new SimpleDataCommand("ReaderConfigurationRAM40SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM40SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM40StatusReport = new DataSignal("ReaderConfigurationRAM40StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM40StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM40Report = new DataSignal("ReaderConfigurationRAM40Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM40ReportMessage());

  /**
   * The RAM measurement of block 40. Its get and set requests are the fields declared a few lines
   * above, so it must stay below them.
   */
  private final CommandMeasurement ReaderConfigurationRAM40 = new CommandMeasurement("ReaderConfigurationRAM40", null, null, null, ReaderConfigurationRAM40Report, ReaderConfigurationRAM40GetRequest,
      ReaderConfigurationRAM40SetRequest);

  private final SimpleMessageCommand ReaderConfiguration40SaveRequest = new SimpleMessageCommand("ReaderConfiguration40SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration40SaveRequestMessage());

  private final DataSignal ReaderConfiguration40SaveStatusReport = new DataSignal("ReaderConfiguration40SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration40SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration40SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration40SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration40SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration40SetDefaultStatusReport = new DataSignal("ReaderConfiguration40SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration40SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM40GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM40GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM40GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM40SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM40SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM40SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM40StatusReport = new DataSignal("ReaderConfigurationEEPROM40StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM40StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM40Report = new DataSignal("ReaderConfigurationEEPROM40Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM40ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM40 = new CommandMeasurement("ReaderConfigurationEEPROM40", null, null, null, ReaderConfigurationEEPROM40Report, ReaderConfigurationEEPROM40GetRequest,
      ReaderConfigurationEEPROM40SetRequest);

  /**
   * Block 41: final fixes each reference once the device is constructed. The objects themselves
   * are built once per device instance, so two device instances hold separate copies of every
   * command and signal.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM41GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM41GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM41GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM41SetRequest = new SimpleDataCommand("ReaderConfigurationRAM41SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM41SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM41StatusReport = new DataSignal("ReaderConfigurationRAM41StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM41StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM41Report = new DataSignal("ReaderConfigurationRAM41Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM41ReportMessage());

  private final CommandMeasurement ReaderConfigurationRAM41 = new CommandMeasurement("ReaderConfigurationRAM41", null, null, null, ReaderConfigurationRAM41Report, ReaderConfigurationRAM41GetRequest,
      ReaderConfigurationRAM41SetRequest);

  private final SimpleMessageCommand ReaderConfiguration41SaveRequest = new SimpleMessageCommand("ReaderConfiguration41SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration41SaveRequestMessage());

  private final DataSignal ReaderConfiguration41SaveStatusReport = new DataSignal("ReaderConfiguration41SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration41SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration41SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration41SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration41SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration41SetDefaultStatusReport = new DataSignal("ReaderConfiguration41SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration41SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM41GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM41GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM41GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM41SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM41SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM41SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM41StatusReport = new DataSignal("ReaderConfigurationEEPROM41StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM41StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM41Report = new DataSignal("ReaderConfigurationEEPROM41Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM41ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM41 = new CommandMeasurement("ReaderConfigurationEEPROM41", null, null, null, ReaderConfigurationEEPROM41Report, ReaderConfigurationEEPROM41GetRequest,
      ReaderConfigurationEEPROM41SetRequest);

  /**
   * Block 42: each field initializer calls its factory getter once, while the device is being
   * constructed. A getter that throws would therefore stop construction before initialize runs.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM42GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM42GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM42GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM42SetRequest = new SimpleDataCommand("ReaderConfigurationRAM42SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM42SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM42StatusReport = new DataSignal("ReaderConfigurationRAM42StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM42StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM42Report = new DataSignal("ReaderConfigurationRAM42Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM42ReportMessage());

  private final CommandMeasurement ReaderConfigurationRAM42 = new CommandMeasurement("ReaderConfigurationRAM42", null, null, null, ReaderConfigurationRAM42Report, ReaderConfigurationRAM42GetRequest,
      ReaderConfigurationRAM42SetRequest);

  private final SimpleMessageCommand ReaderConfiguration42SaveRequest = new SimpleMessageCommand("ReaderConfiguration42SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration42SaveRequestMessage());

  private final DataSignal ReaderConfiguration42SaveStatusReport = new DataSignal("ReaderConfiguration42SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration42SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration42SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration42SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration42SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration42SetDefaultStatusReport = new DataSignal("ReaderConfiguration42SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration42SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM42GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM42GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM42GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM42SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM42SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM42SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM42StatusReport = new DataSignal("ReaderConfigurationEEPROM42StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM42StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM42Report = new DataSignal("ReaderConfigurationEEPROM42Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM42ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM42 = new CommandMeasurement("ReaderConfigurationEEPROM42", null, null, null, ReaderConfigurationEEPROM42Report, ReaderConfigurationEEPROM42GetRequest,
      ReaderConfigurationEEPROM42SetRequest);

  /**
   * Block 43: Java runs field initializers in textual order and rejects a simple-name reference to
   * a later field. That is why each measurement is declared after the report and requests it is
   * built from.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM43GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM43GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM43GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM43SetRequest = new SimpleDataCommand("ReaderConfigurationRAM43SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM43SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM43StatusReport = new DataSignal("ReaderConfigurationRAM43StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM43StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM43Report = new DataSignal("ReaderConfigurationRAM43Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM43ReportMessage());

  private final CommandMeasurement ReaderConfigurationRAM43 = new CommandMeasurement("ReaderConfigurationRAM43", null, null, null, ReaderConfigurationRAM43Report, ReaderConfigurationRAM43GetRequest,
      ReaderConfigurationRAM43SetRequest);

  private final SimpleMessageCommand ReaderConfiguration43SaveRequest = new SimpleMessageCommand("ReaderConfiguration43SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration43SaveRequestMessage());

  private final DataSignal ReaderConfiguration43SaveStatusReport = new DataSignal("ReaderConfiguration43SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration43SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration43SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration43SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration43SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration43SetDefaultStatusReport = new DataSignal("ReaderConfiguration43SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration43SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM43GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM43GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM43GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM43SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM43SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM43SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM43StatusReport = new DataSignal("ReaderConfigurationEEPROM43StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM43StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM43Report = new DataSignal("ReaderConfigurationEEPROM43Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM43ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM43 = new CommandMeasurement("ReaderConfigurationEEPROM43", null, null, null, ReaderConfigurationEEPROM43Report, ReaderConfigurationEEPROM43GetRequest,
      ReaderConfigurationEEPROM43SetRequest);

  /**
   * Block 44: adding a member to a block takes two separate steps, declaring it after anything it
   * refers to and adding a matching put in initialize. Neither step happens automatically.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM44GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM44GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM44GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM44SetRequest = new SimpleDataCommand("ReaderConfigurationRAM44SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM44SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM44StatusReport = new DataSignal("ReaderConfigurationRAM44StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM44StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM44Report = new DataSignal("ReaderConfigurationRAM44Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM44ReportMessage());

  private final CommandMeasurement ReaderConfigurationRAM44 = new CommandMeasurement("ReaderConfigurationRAM44", null, null, null, ReaderConfigurationRAM44Report, ReaderConfigurationRAM44GetRequest,
      ReaderConfigurationRAM44SetRequest);

  private final SimpleMessageCommand ReaderConfiguration44SaveRequest = new SimpleMessageCommand("ReaderConfiguration44SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration44SaveRequestMessage());

  private final DataSignal ReaderConfiguration44SaveStatusReport = new DataSignal("ReaderConfiguration44SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration44SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration44SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration44SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration44SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration44SetDefaultStatusReport = new DataSignal("ReaderConfiguration44SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration44SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM44GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM44GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM44GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM44SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM44SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM44SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM44StatusReport = new DataSignal("ReaderConfigurationEEPROM44StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM44StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM44Report = new DataSignal("ReaderConfigurationEEPROM44Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM44ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM44 = new CommandMeasurement("ReaderConfigurationEEPROM44", null, null, null, ReaderConfigurationEEPROM44Report, ReaderConfigurationEEPROM44GetRequest,
      ReaderConfigurationEEPROM44SetRequest);

  /**
   * Block 45: the save and set-default status reports follow right after their requests, while
   * each RAM or EEPROM status report sits between its set request and its report.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM45GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM45GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM45GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM45SetRequest = new SimpleDataCommand("ReaderConfigurationRAM45SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM45SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM45StatusReport = new DataSignal("ReaderConfigurationRAM45StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM45StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM45Report = new DataSignal("ReaderConfigurationRAM45Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM45ReportMessage());

  private final CommandMeasurement ReaderConfigurationRAM45 = new CommandMeasurement("ReaderConfigurationRAM45", null, null, null, ReaderConfigurationRAM45Report, ReaderConfigurationRAM45GetRequest,
      ReaderConfigurationRAM45SetRequest);

  private final SimpleMessageCommand ReaderConfiguration45SaveRequest = new SimpleMessageCommand("ReaderConfiguration45SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration45SaveRequestMessage());

  private final DataSignal ReaderConfiguration45SaveStatusReport = new DataSignal("ReaderConfiguration45SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration45SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration45SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration45SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration45SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration45SetDefaultStatusReport = new DataSignal("ReaderConfiguration45SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration45SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM45GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM45GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM45GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM45SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM45SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM45SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM45StatusReport = new DataSignal("ReaderConfigurationEEPROM45StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM45StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM45Report = new DataSignal("ReaderConfigurationEEPROM45Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM45ReportMessage());

  private final CommandMeasurement ReaderConfigurationEEPROM45 = new CommandMeasurement("ReaderConfigurationEEPROM45", null, null, null, ReaderConfigurationEEPROM45Report, ReaderConfigurationEEPROM45GetRequest,
      ReaderConfigurationEEPROM45SetRequest);

  /**
   * Block 46 is the last block declared and the last one registered. Its EEPROM measurement is the
   * final field of the class.
   */
  private final SimpleMessageCommand ReaderConfigurationRAM46GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM46GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM46GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationRAM46SetRequest = new SimpleDataCommand("ReaderConfigurationRAM46SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM46SetRequestMessage());

  private final DataSignal ReaderConfigurationRAM46StatusReport = new DataSignal("ReaderConfigurationRAM46StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM46StatusReportMessage());

  private final DataSignal ReaderConfigurationRAM46Report = new DataSignal("ReaderConfigurationRAM46Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationRAM46ReportMessage());

  private final CommandMeasurement ReaderConfigurationRAM46 = new CommandMeasurement("ReaderConfigurationRAM46", null, null, null, ReaderConfigurationRAM46Report, ReaderConfigurationRAM46GetRequest,
      ReaderConfigurationRAM46SetRequest);

  private final SimpleMessageCommand ReaderConfiguration46SaveRequest = new SimpleMessageCommand("ReaderConfiguration46SaveRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration46SaveRequestMessage());

  private final DataSignal ReaderConfiguration46SaveStatusReport = new DataSignal("ReaderConfiguration46SaveStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration46SaveStatusReportMessage());

  private final SimpleMessageCommand ReaderConfiguration46SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration46SetDefaultRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration46SetDefaultRequestMessage());

  private final DataSignal ReaderConfiguration46SetDefaultStatusReport = new DataSignal("ReaderConfiguration46SetDefaultStatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfiguration46SetDefaultStatusReportMessage());

  private final SimpleMessageCommand ReaderConfigurationEEPROM46GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM46GetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM46GetRequestMessage());

  private final SimpleDataCommand ReaderConfigurationEEPROM46SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM46SetRequest", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM46SetRequestMessage());

  private final DataSignal ReaderConfigurationEEPROM46StatusReport = new DataSignal("ReaderConfigurationEEPROM46StatusReport", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM46StatusReportMessage());

  private final DataSignal ReaderConfigurationEEPROM46Report = new DataSignal("ReaderConfigurationEEPROM46Report", RfidFeigObidiscanLruDeviceMessages
      .getReaderConfigurationEEPROM46ReportMessage());

  /**
   * The final CommandMeasurement, built the same way as every other EEPROM measurement.
   */
  private final CommandMeasurement ReaderConfigurationEEPROM46 = new CommandMeasurement("ReaderConfigurationEEPROM46", null, null, null, ReaderConfigurationEEPROM46Report, ReaderConfigurationEEPROM46GetRequest,
      ReaderConfigurationEEPROM46SetRequest);

  //  constructors ======================================================================

  public RfidFeigObidiscanLruDevice() {
    // Java runs every field initializer before this body, so each command, signal and measurement
    // passed to put already exists. initialize is private, and this is its only call site.
    initialize();
  }

  //  object accessors ======================================================================

  public String getDefaultKey() {
    // Returns a fixed key string that does not depend on what was registered. It equals the simple
    // class name but is a separate literal, so renaming the class does not change it.
    return "RfidFeigObidiscanLruDevice";
  }

  public TransportService getDefaultTransport() {
    // Finds the transport through EscObject.loadService, using the transport service name and a
    // fully qualified class name written as a string. The transport class is therefore looked up
    // at run time, and a wrong name is not caught at compile time.
    return (TransportService) EscObject.loadService(TransportService.SERVICE_NAME, "com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport");
  }

  //  interface accessors ======================================================================

  public int getControlCapacity() {
    // A fixed literal, not counted from the objects registered in initialize, so adding or
    // removing registrations leaves it unchanged.
    return 431;
  }

  public InterestService getInterest() {
    // Returns the same InterestMask instance on every call; it was built at construction from
    // MODE0 and MODE1.
    return interest;
  }

  public int getMessageCapacity() {
    // Like the control capacity, a literal that is not derived from the registrations.
    return 191;
  }

  public Object getMessageKey(final MessageService message) {
    // The bytes are read once and tested in order: length first, so bytes[3] and bytes[4] are only
    // read when at least five bytes exist, which keeps shorter frames from indexing past the end.
    final byte[] bytes = message.getBytes();
    // frames starting with 0x02 and a zero at index 3 are keyed by the command byte at index 4
    if ((bytes.length >= 5) && (bytes[3] == (byte) 0x00) && (bytes[0] == 2)) {
      // Masking with 0xff turns the signed byte into a value from 0 to 255. For example, a byte of
      // (byte) 0x8A, which Java holds as -118, becomes key 138, so keys are never negative. Each
      // call creates a new Integer, so keys must be compared with equals, not by identity.
      return new Integer(bytes[4] & 0xff);
    }
    // Every frame that fails a test gets null, for example a four-byte frame, a frame whose byte 0
    // is 0x03, or one whose byte 3 is 0x01.
    return null;
  }

  //  implementations ======================================================================

  private void initialize() {
    // Registers every object in declaration order. Within each group the requests come first, then
    // the status report and the report, and the measurement last, after the signal and requests it
    // was built from. A field declared above is not registered unless a put call for it is added
    // here.
    put(ReaderName);
    // The four reset pairs are registered request first, then status report, with no measurement
    // between them.
    put(CPUResetRequest);
    put(CPUResetStatusReport);
    put(RFResetRequest);
    put(RFResetStatusReport);
    put(SystemRFControllerResetRequest);
    put(SystemRFControllerResetStatusReport);
    put(SystemACCResetRequest);
    put(SystemACCResetStatusReport);
    // The six ON and OFF requests come first, then RFOutputSetRequest, then the single status
    // report they are declared with.
    put(RFOutputONRequest);
    put(RFOutput0ONRequest);
    put(RFOutput1ONRequest);
    put(RFOutput2ONRequest);
    put(RFOutput3ONRequest);
    put(RFOutputOFFRequest);
    put(RFOutputSetRequest);
    put(RFOutputStatusReport);
    // The noise-level group registers its get request, status report and report before the
    // NoiseLevel measurement that uses two of them.
    put(NoiseLevelGetRequest);
    put(NoiseLevelStatusReport);
    put(NoiseLevelReport);
    put(NoiseLevel);
    put(OutputSetRequest);
    put(OutputStatusReport);
    put(InputGetRequest);
    put(InputStatusReport);
    put(InputReport);
    put(Input);
    // The shared get request is registered once. After its status report, each of the five report
    // signals is registered immediately before the measurement built on it.
    put(SoftwareVersionGetRequest);
    put(SoftwareVersionStatusReport);
    put(SoftwareVersionReport);
    put(SoftwareVersion);
    put(SWRevReport);
    put(SWRev);
    put(DRevisionReport);
    put(DRevision);
    put(SWTypeReport);
    put(SWType);
    put(TrTypeReport);
    put(TrType);
    // Both time and date requests come before the status report, the report and the SystemTimeDate
    // measurement.
    put(SystemTimeDateGetRequest);
    put(SystemTimeDateSetRequest);
    put(SystemTimeDateStatusReport);
    put(SystemTimeDateReport);
    put(SystemTimeDate);
    put(ReadDataBufferGetRequest);
    put(ReadDataBufferStatusReport);
    put(ReadDataBufferReport);
    put(ReadDataBuffer);
    put(ReadDataBufferInfoGetRequest);
    put(ReadDataBufferInfoStatusReport);
    put(ReadDataBufferInfoReport);
    put(ReadDataBufferInfo);
    // The clear and initialize pairs each register a request followed by its status report.
    put(ClearDataBufferRequest);
    put(ClearDataBufferStatusReport);
    put(InitializeDataBufferRequest);
    put(InitializeDataBufferStatusReport);
    // The Inventory group is registered before InventoryMoreGetRequest, which belongs to no group.
    put(InventoryGetRequest);
    put(InventoryStatusReport);
    put(InventoryReport);
    put(Inventory);
    put(InventoryMoreGetRequest);
    // Block read and block write each register their request, status report and report, with no
    // measurement after them.
    put(ReadMultipleBlocksGetRequest);
    put(ReadMultipleBlocksStatusReport);
    put(ReadMultipleBlocksReport);
    put(WriteMultipleBlocksGetRequest);
    put(WriteMultipleBlocksStatusReport);
    put(WriteMultipleBlocksReport);
    // From here the eighteen configuration blocks follow in the same numeric order as their
    // declarations, fourteen put calls per block, beginning with block 1's RAM members.
    put(ReaderConfigurationRAM1GetRequest);
    put(ReaderConfigurationRAM1SetRequest);
    put(ReaderConfigurationRAM1StatusReport);
    put(ReaderConfigurationRAM1Report);
    put(ReaderConfigurationRAM1);
    put(ReaderConfiguration1SaveRequest);
    put(ReaderConfiguration1SaveStatusReport);
    put(ReaderConfiguration1SetDefaultRequest);
    put(ReaderConfiguration1SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM1GetRequest);
    put(ReaderConfigurationEEPROM1SetRequest);
    put(ReaderConfigurationEEPROM1StatusReport);
    put(ReaderConfigurationEEPROM1Report);
    put(ReaderConfigurationEEPROM1);
    // Block 2's registrations follow the same fourteen-step order as block 1's: RAM five, save
    // pair, set-default pair, EEPROM five.
    put(ReaderConfigurationRAM2GetRequest);
    put(ReaderConfigurationRAM2SetRequest);
    put(ReaderConfigurationRAM2StatusReport);
    put(ReaderConfigurationRAM2Report);
    put(ReaderConfigurationRAM2);
    put(ReaderConfiguration2SaveRequest);
    put(ReaderConfiguration2SaveStatusReport);
    put(ReaderConfiguration2SetDefaultRequest);
    put(ReaderConfiguration2SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM2GetRequest);
    put(ReaderConfigurationEEPROM2SetRequest);
    put(ReaderConfigurationEEPROM2StatusReport);
    put(ReaderConfigurationEEPROM2Report);
    put(ReaderConfigurationEEPROM2);
    put(ReaderConfigurationRAM3GetRequest);
    put(ReaderConfigurationRAM3SetRequest);
    put(ReaderConfigurationRAM3StatusReport);
    put(ReaderConfigurationRAM3Report);
    put(ReaderConfigurationRAM3);
    put(ReaderConfiguration3SaveRequest);
    put(ReaderConfiguration3SaveStatusReport);
    put(ReaderConfiguration3SetDefaultRequest);
    put(ReaderConfiguration3SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM3GetRequest);
    put(ReaderConfigurationEEPROM3SetRequest);
    put(ReaderConfigurationEEPROM3StatusReport);
    put(ReaderConfigurationEEPROM3Report);
    put(ReaderConfigurationEEPROM3);
    put(ReaderConfigurationRAM4GetRequest);
    put(ReaderConfigurationRAM4SetRequest);
    put(ReaderConfigurationRAM4StatusReport);
    put(ReaderConfigurationRAM4Report);
    put(ReaderConfigurationRAM4);
    put(ReaderConfiguration4SaveRequest);
    put(ReaderConfiguration4SaveStatusReport);
    put(ReaderConfiguration4SetDefaultRequest);
    put(ReaderConfiguration4SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM4GetRequest);
    put(ReaderConfigurationEEPROM4SetRequest);
    put(ReaderConfigurationEEPROM4StatusReport);
    put(ReaderConfigurationEEPROM4Report);
    put(ReaderConfigurationEEPROM4);
    put(ReaderConfigurationRAM5GetRequest);
    put(ReaderConfigurationRAM5SetRequest);
    put(ReaderConfigurationRAM5StatusReport);
    put(ReaderConfigurationRAM5Report);
    put(ReaderConfigurationRAM5);
    put(ReaderConfiguration5SaveRequest);
    put(ReaderConfiguration5SaveStatusReport);
    put(ReaderConfiguration5SetDefaultRequest);
    put(ReaderConfiguration5SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM5GetRequest);
    put(ReaderConfigurationEEPROM5SetRequest);
    put(ReaderConfigurationEEPROM5StatusReport);
    put(ReaderConfigurationEEPROM5Report);
    put(ReaderConfigurationEEPROM5);
    // Block 11's registrations start the second run of blocks, right after block 5's final EEPROM
    // measurement.
    put(ReaderConfigurationRAM11GetRequest);
    put(ReaderConfigurationRAM11SetRequest);
    put(ReaderConfigurationRAM11StatusReport);
    put(ReaderConfigurationRAM11Report);
    put(ReaderConfigurationRAM11);
    put(ReaderConfiguration11SaveRequest);
    put(ReaderConfiguration11SaveStatusReport);
    put(ReaderConfiguration11SetDefaultRequest);
    put(ReaderConfiguration11SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM11GetRequest);
    put(ReaderConfigurationEEPROM11SetRequest);
    put(ReaderConfigurationEEPROM11StatusReport);
    put(ReaderConfigurationEEPROM11Report);
    put(ReaderConfigurationEEPROM11);
    put(ReaderConfigurationRAM12GetRequest);
    put(ReaderConfigurationRAM12SetRequest);
    put(ReaderConfigurationRAM12StatusReport);
    put(ReaderConfigurationRAM12Report);
    put(ReaderConfigurationRAM12);
    put(ReaderConfiguration12SaveRequest);
    put(ReaderConfiguration12SaveStatusReport);
    put(ReaderConfiguration12SetDefaultRequest);
    put(ReaderConfiguration12SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM12GetRequest);
    put(ReaderConfigurationEEPROM12SetRequest);
    put(ReaderConfigurationEEPROM12StatusReport);
    put(ReaderConfigurationEEPROM12Report);
    put(ReaderConfigurationEEPROM12);
    put(ReaderConfigurationRAM13GetRequest);
    put(ReaderConfigurationRAM13SetRequest);
    put(ReaderConfigurationRAM13StatusReport);
    put(ReaderConfigurationRAM13Report);
    put(ReaderConfigurationRAM13);
    put(ReaderConfiguration13SaveRequest);
    put(ReaderConfiguration13SaveStatusReport);
    put(ReaderConfiguration13SetDefaultRequest);
    put(ReaderConfiguration13SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM13GetRequest);
    put(ReaderConfigurationEEPROM13SetRequest);
    put(ReaderConfigurationEEPROM13StatusReport);
    put(ReaderConfigurationEEPROM13Report);
    put(ReaderConfigurationEEPROM13);
    put(ReaderConfigurationRAM14GetRequest);
    put(ReaderConfigurationRAM14SetRequest);
    put(ReaderConfigurationRAM14StatusReport);
    put(ReaderConfigurationRAM14Report);
    put(ReaderConfigurationRAM14);
    put(ReaderConfiguration14SaveRequest);
    put(ReaderConfiguration14SaveStatusReport);
    put(ReaderConfiguration14SetDefaultRequest);
    put(ReaderConfiguration14SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM14GetRequest);
    put(ReaderConfigurationEEPROM14SetRequest);
    put(ReaderConfigurationEEPROM14StatusReport);
    put(ReaderConfigurationEEPROM14Report);
    put(ReaderConfigurationEEPROM14);
    put(ReaderConfigurationRAM15GetRequest);
    put(ReaderConfigurationRAM15SetRequest);
    put(ReaderConfigurationRAM15StatusReport);
    put(ReaderConfigurationRAM15Report);
    put(ReaderConfigurationRAM15);
    put(ReaderConfiguration15SaveRequest);
    put(ReaderConfiguration15SaveStatusReport);
    put(ReaderConfiguration15SetDefaultRequest);
    put(ReaderConfiguration15SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM15GetRequest);
    put(ReaderConfigurationEEPROM15SetRequest);
    put(ReaderConfigurationEEPROM15StatusReport);
    put(ReaderConfigurationEEPROM15Report);
    put(ReaderConfigurationEEPROM15);
    // Block 20's fourteen registrations sit between block 15 and block 40, as they do in the
    // declarations.
    put(ReaderConfigurationRAM20GetRequest);
    put(ReaderConfigurationRAM20SetRequest);
    put(ReaderConfigurationRAM20StatusReport);
    put(ReaderConfigurationRAM20Report);
    put(ReaderConfigurationRAM20);
    put(ReaderConfiguration20SaveRequest);
    put(ReaderConfiguration20SaveStatusReport);
    put(ReaderConfiguration20SetDefaultRequest);
    put(ReaderConfiguration20SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM20GetRequest);
    put(ReaderConfigurationEEPROM20SetRequest);
    put(ReaderConfigurationEEPROM20StatusReport);
    put(ReaderConfigurationEEPROM20Report);
    put(ReaderConfigurationEEPROM20);
    // Block 40 starts the last run of registrations, which continues through block 46.
    put(ReaderConfigurationRAM40GetRequest);
    put(ReaderConfigurationRAM40SetRequest);
    put(ReaderConfigurationRAM40StatusReport);
    put(ReaderConfigurationRAM40Report);
    put(ReaderConfigurationRAM40);
    put(ReaderConfiguration40SaveRequest);
    put(ReaderConfiguration40SaveStatusReport);
    put(ReaderConfiguration40SetDefaultRequest);
    put(ReaderConfiguration40SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM40GetRequest);
    put(ReaderConfigurationEEPROM40SetRequest);
    put(ReaderConfigurationEEPROM40StatusReport);
    put(ReaderConfigurationEEPROM40Report);
    put(ReaderConfigurationEEPROM40);
    put(ReaderConfigurationRAM41GetRequest);
    put(ReaderConfigurationRAM41SetRequest);
    put(ReaderConfigurationRAM41StatusReport);
    put(ReaderConfigurationRAM41Report);
    put(ReaderConfigurationRAM41);
    put(ReaderConfiguration41SaveRequest);
    put(ReaderConfiguration41SaveStatusReport);
    put(ReaderConfiguration41SetDefaultRequest);
    put(ReaderConfiguration41SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM41GetRequest);
    put(ReaderConfigurationEEPROM41SetRequest);
    put(ReaderConfigurationEEPROM41StatusReport);
    put(ReaderConfigurationEEPROM41Report);
    put(ReaderConfigurationEEPROM41);
    put(ReaderConfigurationRAM42GetRequest);
    put(ReaderConfigurationRAM42SetRequest);
    put(ReaderConfigurationRAM42StatusReport);
    put(ReaderConfigurationRAM42Report);
    put(ReaderConfigurationRAM42);
    put(ReaderConfiguration42SaveRequest);
    put(ReaderConfiguration42SaveStatusReport);
    put(ReaderConfiguration42SetDefaultRequest);
    put(ReaderConfiguration42SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM42GetRequest);
    put(ReaderConfigurationEEPROM42SetRequest);
    put(ReaderConfigurationEEPROM42StatusReport);
    put(ReaderConfigurationEEPROM42Report);
    put(ReaderConfigurationEEPROM42);
    put(ReaderConfigurationRAM43GetRequest);
    put(ReaderConfigurationRAM43SetRequest);
    put(ReaderConfigurationRAM43StatusReport);
    put(ReaderConfigurationRAM43Report);
    put(ReaderConfigurationRAM43);
    put(ReaderConfiguration43SaveRequest);
    put(ReaderConfiguration43SaveStatusReport);
    put(ReaderConfiguration43SetDefaultRequest);
    put(ReaderConfiguration43SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM43GetRequest);
    put(ReaderConfigurationEEPROM43SetRequest);
    put(ReaderConfigurationEEPROM43StatusReport);
    put(ReaderConfigurationEEPROM43Report);
    put(ReaderConfigurationEEPROM43);
    put(ReaderConfigurationRAM44GetRequest);
    put(ReaderConfigurationRAM44SetRequest);
    put(ReaderConfigurationRAM44StatusReport);
    put(ReaderConfigurationRAM44Report);
    put(ReaderConfigurationRAM44);
    put(ReaderConfiguration44SaveRequest);
    put(ReaderConfiguration44SaveStatusReport);
    put(ReaderConfiguration44SetDefaultRequest);
    put(ReaderConfiguration44SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM44GetRequest);
    put(ReaderConfigurationEEPROM44SetRequest);
    put(ReaderConfigurationEEPROM44StatusReport);
    put(ReaderConfigurationEEPROM44Report);
    put(ReaderConfigurationEEPROM44);
    put(ReaderConfigurationRAM45GetRequest);
    put(ReaderConfigurationRAM45SetRequest);
    put(ReaderConfigurationRAM45StatusReport);
    put(ReaderConfigurationRAM45Report);
    put(ReaderConfigurationRAM45);
    put(ReaderConfiguration45SaveRequest);
    put(ReaderConfiguration45SaveStatusReport);
    put(ReaderConfiguration45SetDefaultRequest);
    put(ReaderConfiguration45SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM45GetRequest);
    put(ReaderConfigurationEEPROM45SetRequest);
    put(ReaderConfigurationEEPROM45StatusReport);
    put(ReaderConfigurationEEPROM45Report);
    put(ReaderConfigurationEEPROM45);
    // Block 46's registrations end the list, following the same fourteen-step order as every
    // earlier block.
    put(ReaderConfigurationRAM46GetRequest);
    put(ReaderConfigurationRAM46SetRequest);
    put(ReaderConfigurationRAM46StatusReport);
    put(ReaderConfigurationRAM46Report);
    put(ReaderConfigurationRAM46);
    put(ReaderConfiguration46SaveRequest);
    put(ReaderConfiguration46SaveStatusReport);
    put(ReaderConfiguration46SetDefaultRequest);
    put(ReaderConfiguration46SetDefaultStatusReport);
    put(ReaderConfigurationEEPROM46GetRequest);
    put(ReaderConfigurationEEPROM46SetRequest);
    put(ReaderConfigurationEEPROM46StatusReport);
    put(ReaderConfigurationEEPROM46Report);
    // The last registration. After this call every field that initialize names has been handed to
    // put, and the constructor returns.
    put(ReaderConfigurationEEPROM46);
  }
}
