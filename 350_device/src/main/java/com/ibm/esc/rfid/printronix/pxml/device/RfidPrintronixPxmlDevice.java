/*
 * Defines one RFID printer device for the transport-device framework. Fields build named
 * measurements, commands and signals, and the constructor registers all of them through
 * initialize. Thirteen measurements each pair their own report signal with the one shared
 * InfoPrinterGetRequest command, while five status measurements wrap a signal alone with no
 * command. A byte-pattern interest is declared, and getMessageKey sorts raw messages by checking a
 * 57-byte prefix and folding its last twelve bytes into an Integer key, returning null for
 * anything else. The default key, transport and capacities are fixed values returned by public
 * getters that subclasses can override.
 */
package com.ibm.esc.rfid.printronix.pxml.device;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.command.SimpleMessageCommand;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.measurement.CommandMeasurement;
import com.ibm.esc.measurement.Measurement;
import com.ibm.esc.measurement.SignalMeasurement;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.printronix.pxml.device.messages.RfidPrintronixPxmlDeviceMessages;
import com.ibm.esc.rfid.printronix.pxml.device.service.RfidPrintronixPxmlDeviceService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * A field initializer may use another field by simple name only if that field is declared above
 * it. That is why each report signal sits just above the measurement that wraps it, and
 * InfoPrinterGetRequest sits above every measurement that names it. Moving a signal below its
 * measurement would be a compile-time illegal forward reference. Field initializers also run
 * before the constructor body, so every field is already set when initialize registers it.
 */
public class RfidPrintronixPxmlDevice
extends TransportDevice
implements DeviceService,
           RfidPrintronixPxmlDeviceService
{
  /**
   * Holds this class's package plus simple name as literal text, so moving or renaming the class
   * requires editing this string by hand; the compiler will not catch a mismatch.
   */
  public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice";

  // interest
  private final InterestService interest =
    new InterestMask(
      new byte[] { (byte) 0x3c, (byte) 0x3f, (byte) 0x78, (byte) 0x6d, (byte) 0x6c, (byte) 0x20, (byte) 0x76, (byte) 0x65, (byte) 0x72, (byte) 0x73, (byte) 0x69, (byte) 0x6f, (byte) 0x6e, (byte) 0x3d, (byte) 0x22, (byte) 0x31, (byte) 0x2e, (byte) 0x30, (byte) 0x22, (byte) 0x20, (byte) 0x65, (byte) 0x6e, (byte) 0x63, (byte) 0x6f, (byte) 0x64, (byte) 0x69, (byte) 0x6e, (byte) 0x67, (byte) 0x3d, (byte) 0x22, (byte) 0x55, (byte) 0x54, (byte) 0x46, (byte) 0x2d, (byte) 0x38, (byte) 0x22, (byte) 0x3f, (byte) 0x3e, (byte) 0x3c, (byte) 0x70, (byte) 0x78, (byte) 0x6d, (byte) 0x6c, (byte) 0x3e, (byte) 0x3c, (byte) 0x61, (byte) 0x64, (byte) 0x60, (byte) 0x64, (byte) 0x34, (byte) 0x30, (byte) 0x30, (byte) 0x30, (byte) 0x60, (byte) 0x60, (byte) 0x60, (byte) 0x20 },
      new byte[] { (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xe5, (byte) 0xe5, (byte) 0xf8, (byte) 0xe4, (byte) 0xb4, (byte) 0xb0, (byte) 0xb1, (byte) 0xb1, (byte) 0xf0, (byte) 0xf0, (byte) 0xe8, (byte) 0xb2 }
    );

  // measurements
  
  /**
   * Device name.
   * 
   * @units String
   */
  private final Measurement ReaderName =
    new Measurement(
      "ReaderName",
      "PrintronixPxml"
    );

  // commands
  
  /**
   * Request Model information.
   * 
   * @units unknown
   */
  private final SimpleMessageCommand InfoPrinterGetRequest =
    new SimpleMessageCommand(
      "InfoPrinterGetRequest",
      RfidPrintronixPxmlDeviceMessages.getInfoPrinterGetRequestMessage()
    );

  // signals
  
  /**
   * Version Response.
   * 
   * @units Version
   */
  private final DataSignal VersionReport =
    new DataSignal(
      "VersionReport",
      RfidPrintronixPxmlDeviceMessages.getVersionReportMessage()
    );

  // measurements
  
  /**
   * Version Response.
   * 
   * @units Version
   */
  private final CommandMeasurement Version =
    new CommandMeasurement(
      "Version",
      null,
      null,
      null,
      VersionReport,
      InfoPrinterGetRequest,
      null
    );

  // signals
  
  /**
   * Ram SizeMB Response.
   * 
   * @units RamSizeMB
   */
  private final DataSignal RamSizeMBReport =
    new DataSignal(
      "RamSizeMBReport",
      RfidPrintronixPxmlDeviceMessages.getRamSizeMBReportMessage()
    );

  // measurements
  
  /**
   * Ram SizeMB Response.
   * 
   * @units RamSizeMB
   */
  private final CommandMeasurement RamSizeMB =
    new CommandMeasurement(
      "RamSizeMB",
      null,
      null,
      null,
      RamSizeMBReport,
      InfoPrinterGetRequest,
      null
    );

  // signals
  
  /**
   * RFID Option Response.
   * 
   * @units RFIDOption
   */
  private final DataSignal RFIDOptionReport =
    new DataSignal(
      "RFIDOptionReport",
      RfidPrintronixPxmlDeviceMessages.getRFIDOptionReportMessage()
    );

  // measurements
  
  /**
   * RFID Option Response.
   * 
   * @units RFIDOption
   */
  private final CommandMeasurement RFIDOption =
    new CommandMeasurement(
      "RFIDOption",
      null,
      null,
      null,
      RFIDOptionReport,
      InfoPrinterGetRequest,
      null
    );

  // signals
  
  /**
   * GPIO Option Response.
   * 
   * @units GPIOOption
   */
  private final DataSignal GPIOOptionReport =
    new DataSignal(
      "GPIOOptionReport",
      RfidPrintronixPxmlDeviceMessages.getGPIOOptionReportMessage()
    );

  // measurements
  
  /**
   * GPIO Option Response.
   * 
   * @units GPIOOption
   */
  private final CommandMeasurement GPIOOption =
    new CommandMeasurement(
      "GPIOOption",
      null,
      null,
      null,
      GPIOOptionReport,
      InfoPrinterGetRequest,
      null
    );

  // signals
  
  /**
   * ODV Option Response.
   * 
   * @units ODVOption
   */
  private final DataSignal ODVOptionReport =
    new DataSignal(
      "ODVOptionReport",
      RfidPrintronixPxmlDeviceMessages.getODVOptionReportMessage()
    );

  // measurements
  
  /**
   * ODV Option Response.
   * 
   * @units ODVOption
   */
  private final CommandMeasurement ODVOption =
    new CommandMeasurement(
      "ODVOption",
      null,
      null,
      null,
      ODVOptionReport,
      InfoPrinterGetRequest,
      null
    );

  // signals
  
  /**
   * Hres Response.
   * 
   * @units Hres
   */
  private final DataSignal HresReport =
    new DataSignal(
      "HresReport",
      RfidPrintronixPxmlDeviceMessages.getHresReportMessage()
    );

  // measurements
  
  /**
   * Hres Response.
   * 
   * @units Hres
   */
  private final CommandMeasurement Hres =
    new CommandMeasurement(
      "Hres",
      null,
      null,
      null,
      HresReport,
      InfoPrinterGetRequest,
      null
    );

  // signals
  
  /**
   * Vres Response.
   * 
   * @units Vres
   */
  private final DataSignal VresReport =
    new DataSignal(
      "VresReport",
      RfidPrintronixPxmlDeviceMessages.getVresReportMessage()
    );

  // measurements
  
  /**
   * Vres Response.
   * 
   * @units Vres
   */
  private final CommandMeasurement Vres =
    new CommandMeasurement(
      "Vres",
      null,
      null,
      null,
      VresReport,
      InfoPrinterGetRequest,
      null
    );

  // signals
  
  /**
   * Model Response.
   * 
   * @units Model
   */
  private final DataSignal ModelReport =
    new DataSignal(
      "ModelReport",
      RfidPrintronixPxmlDeviceMessages.getModelReportMessage()
    );

  // measurements
  
  /**
   * Model Response.
   * 
   * @units Model
   */
  private final CommandMeasurement Model =
    new CommandMeasurement(
      "Model",
      null,
      null,
      null,
      ModelReport,
      InfoPrinterGetRequest,
      null
    );

  // signals
  
  /**
   * Flash SizeMB Response.
   * 
   * @units FlashSizeMB
   */
  private final DataSignal FlashSizeMBReport =
    new DataSignal(
      "FlashSizeMBReport",
      RfidPrintronixPxmlDeviceMessages.getFlashSizeMBReportMessage()
    );

  // measurements
  
  /**
   * Flash SizeMB Response.
   * 
   * @units FlashSizeMB
   */
  private final CommandMeasurement FlashSizeMB =
    new CommandMeasurement(
      "FlashSizeMB",
      null,
      null,
      null,
      FlashSizeMBReport,
      InfoPrinterGetRequest,
      null
    );

  // signals
  
  /**
   * CT Option Response.
   * 
   * @units CTOption
   */
  private final DataSignal CTOptionReport =
    new DataSignal(
      "CTOptionReport",
      RfidPrintronixPxmlDeviceMessages.getCTOptionReportMessage()
    );

  // measurements
  
  /**
   * CT Option Response.
   * 
   * @units CTOption
   */
  private final CommandMeasurement CTOption =
    new CommandMeasurement(
      "CTOption",
      null,
      null,
      null,
      CTOptionReport,
      InfoPrinterGetRequest,
      null
    );

  // signals
  
  /**
   * NET Option Response.
   * 
   * @units NETOption
   */
  private final DataSignal NETOptionReport =
    new DataSignal(
      "NETOptionReport",
      RfidPrintronixPxmlDeviceMessages.getNETOptionReportMessage()
    );

  // measurements
  
  /**
   * NET Option Response.
   * 
   * @units NETOption
   */
  private final CommandMeasurement NETOption =
    new CommandMeasurement(
      "NETOption",
      null,
      null,
      null,
      NETOptionReport,
      InfoPrinterGetRequest,
      null
    );

  // signals
  
  /**
   * Part Number Response.
   * 
   * @units PartNumber
   */
  private final DataSignal PartNumberReport =
    new DataSignal(
      "PartNumberReport",
      RfidPrintronixPxmlDeviceMessages.getPartNumberReportMessage()
    );

  // measurements
  
  /**
   * Part Number Response.
   * 
   * @units PartNumber
   */
  private final CommandMeasurement PartNumber =
    new CommandMeasurement(
      "PartNumber",
      null,
      null,
      null,
      PartNumberReport,
      InfoPrinterGetRequest,
      null
    );

  // signals
  
  /**
   * Flash AvailableB Response.
   * 
   * @units FlashAvailableB
   */
  private final DataSignal FlashAvailableBReport =
    new DataSignal(
      "FlashAvailableBReport",
      RfidPrintronixPxmlDeviceMessages.getFlashAvailableBReportMessage()
    );

  // measurements
  
  /**
   * Flash AvailableB Response.
   * 
   * @units FlashAvailableB
   */
  private final CommandMeasurement FlashAvailableB =
    new CommandMeasurement(
      "FlashAvailableB",
      null,
      null,
      null,
      FlashAvailableBReport,
      InfoPrinterGetRequest,
      null
    );

  // requests
  
  /**
   * Request EngineStatus Information.
   * 
   * @units unknown
   */
  private final SimpleMessageCommand StatusEngineGetRequest =
    new SimpleMessageCommand(
      "StatusEngineGetRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusEngineGetRequestMessage()
    );

  // requests
  
  /**
   * Request FaultAlert Information.
   * 
   * @units unknown
   */
  private final SimpleMessageCommand StatusFaultGetRequest =
    new SimpleMessageCommand(
      "StatusFaultGetRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusFaultGetRequestMessage()
    );

  // requests
  
  /**
   * Select EngineStatus Reports.
   * 
   * @units boolean
   */
  private final SimpleDataCommand StatusSelectEngineSetRequest =
    new SimpleDataCommand(
      "StatusSelectEngineSetRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectEngineSetRequestMessage()
    );

  // requests
  
  /**
   * Select EngineStatus Reports.
   * 
   * @units null
   */
  private final SimpleMessageCommand StatusSelectEngineSetTrueRequest =
    new SimpleMessageCommand(
      "StatusSelectEngineSetTrueRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectEngineSetTrueRequestMessage()
    );

  // requests
  
  /**
   * Select EngineStatus Reports.
   * 
   * @units null
   */
  private final SimpleMessageCommand StatusSelectEngineSetFalseRequest =
    new SimpleMessageCommand(
      "StatusSelectEngineSetFalseRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectEngineSetFalseRequestMessage()
    );

  // requests
  
  /**
   * Select FaultAlert Reports.
   * 
   * @units boolean
   */
  private final SimpleDataCommand StatusSelectFaultSetRequest =
    new SimpleDataCommand(
      "StatusSelectFaultSetRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectFaultSetRequestMessage()
    );

  // requests
  
  /**
   * Select FaultAlert Reports.
   * 
   * @units null
   */
  private final SimpleMessageCommand StatusSelectFaultSetTrueRequest =
    new SimpleMessageCommand(
      "StatusSelectFaultSetTrueRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectFaultSetTrueRequestMessage()
    );

  // requests
  
  /**
   * Select FaultAlert Reports.
   * 
   * @units null
   */
  private final SimpleMessageCommand StatusSelectFaultSetFalseRequest =
    new SimpleMessageCommand(
      "StatusSelectFaultSetFalseRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectFaultSetFalseRequestMessage()
    );

  // requests
  
  /**
   * Select JobStart Reports.
   * 
   * @units boolean
   */
  private final SimpleDataCommand StatusSelectJobSetRequest =
    new SimpleDataCommand(
      "StatusSelectJobSetRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectJobSetRequestMessage()
    );

  // requests
  
  /**
   * Select JobStart Reports.
   * 
   * @units null
   */
  private final SimpleMessageCommand StatusSelectJobSetTrueRequest =
    new SimpleMessageCommand(
      "StatusSelectJobSetTrueRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectJobSetTrueRequestMessage()
    );

  // requests
  
  /**
   * Select JobStart Reports.
   * 
   * @units null
   */
  private final SimpleMessageCommand StatusSelectJobSetFalseRequest =
    new SimpleMessageCommand(
      "StatusSelectJobSetFalseRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectJobSetFalseRequestMessage()
    );

  // signals
  
  /**
   * EngineStatus Alert.
   * 
   * @units EngineStatus
   */
  private final DataSignal EngineStatusReport =
    new DataSignal(
      "EngineStatusReport",
      RfidPrintronixPxmlDeviceMessages.getEngineStatusReportMessage()
    );

  // measurements
  
  /**
   * EngineStatus Alert.
   * 
   * @units EngineStatus
   */
  private final SignalMeasurement EngineStatus =
    new SignalMeasurement(
      "EngineStatus",
      null,
      null,
      null,
      EngineStatusReport
    );

  // signals
  
  /**
   * FaultAlert Fault.
   * 
   * @units FaultAlert
   */
  private final DataSignal FaultAlertReport =
    new DataSignal(
      "FaultAlertReport",
      RfidPrintronixPxmlDeviceMessages.getFaultAlertReportMessage()
    );

  // measurements
  
  /**
   * FaultAlert Fault.
   * 
   * @units FaultAlert
   */
  private final SignalMeasurement FaultAlert =
    new SignalMeasurement(
      "FaultAlert",
      null,
      null,
      null,
      FaultAlertReport
    );

  // signals
  
  /**
   * JobStart Start Event.
   * 
   * @units JobStart
   */
  private final DataSignal JobStartReport =
    new DataSignal(
      "JobStartReport",
      RfidPrintronixPxmlDeviceMessages.getJobStartReportMessage()
    );

  // measurements
  
  /**
   * JobStart Start Event.
   * 
   * @units JobStart
   */
  private final SignalMeasurement JobStart =
    new SignalMeasurement(
      "JobStart",
      null,
      null,
      null,
      JobStartReport
    );

  // signals
  
  /**
   * JobEnd End Event.
   * 
   * @units JobEnd
   */
  private final DataSignal JobEndReport =
    new DataSignal(
      "JobEndReport",
      RfidPrintronixPxmlDeviceMessages.getJobEndReportMessage()
    );

  // measurements
  
  /**
   * JobEnd End Event.
   * 
   * @units JobEnd
   */
  private final SignalMeasurement JobEnd =
    new SignalMeasurement(
      "JobEnd",
      null,
      null,
      null,
      JobEndReport
    );

  // signals
  
  /**
   * RfidTagDetail Tag Detail Throttled Event.
   * 
   * @units RfidTagDetail
   */
  private final DataSignal RfidTagDetailReport =
    new DataSignal(
      "RfidTagDetailReport",
      RfidPrintronixPxmlDeviceMessages.getRfidTagDetailReportMessage()
    );

  // measurements
  
  /**
   * RfidTagDetail Tag Detail Throttled Event.
   * 
   * @units RfidTagDetail
   */
  private final SignalMeasurement RfidTagDetail =
    new SignalMeasurement(
      "RfidTagDetail",
      null,
      null,
      null,
      RfidTagDetailReport
    );

  /**
   * Create a default Rfid Printronix PXML device instance.
   */
  public RfidPrintronixPxmlDevice() {
    
    /*
     * initialize instance
     */
    initialize();
    
  }

  /**
   * Fixed key for this device type, equal to the simple class name. A subclass that does not
   * override this method reports the same key.
   */
  public String getDefaultKey() {
    return "RfidPrintronixPxmlDevice";
  }

  /**
   * Looks up the transport by service name and a class-name string, then casts the result. The
   * string is resolved at run time, so a renamed transport class is not caught when compiling. An
   * object that is not a TransportService would fail the cast with ClassCastException.
   */
  public TransportService getDefaultTransport() {
    return (TransportService) EscObject.loadService(TransportService.SERVICE_NAME, "com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport");
  }

  /**
   * A literal capacity. initialize registers 49 objects, so this figure is not derived from that
   * count and does not change when members are added.
   */
  public int getControlCapacity() {
    return 67;
  }

  /**
   * Returns the single interest object built with this instance, not a new one per call. It pairs
   * 57 value bytes with 57 mask bytes. Value entries 0 to 44 equal the bytes getMessageKey demands
   * at those indexes, and the tail masks line up with the key tests: index 56 has mask 0xb2 and
   * value 0x20, the same test getMessageKey makes there. At index 45 the mask is 0xe5 and the
   * value 0x61. Both bytes getMessageKey accepts there give 0x61 when anded with 0xe5 (0x69 & 0xe5
   * and 0x73 & 0xe5).
   */
  public InterestService getInterest() {
    return interest;
  }

  /**
   * Another literal capacity. Like getControlCapacity, it is not computed from the 18 signals or
   * 12 commands that initialize registers.
   */
  public int getMessageCapacity() {
    return 29;
  }

  /**
   * Maps a raw message to the key of its type, or to null when the bytes do not fit. All 57
   * positions are tested, from index 56 down to 0, and the key is built only when every test
   * passes. The test order does not change the outcome, because all tests must hold. Indexes 45 to
   * 56 each allow several byte values, and these are what tell message types apart. Indexes 0 to
   * 44 must each match one byte exactly.
   */
  public Object getMessageKey(MessageService message) {
    // The message must not be null, since getBytes is called on it directly.
    byte bytes[] = message.getBytes();
    // Guards every index read below. A message of 57 bytes or more can be tested; anything shorter
    // falls straight through to null without an ArrayIndexOutOfBoundsException. Bytes after index
    // 56 are never read, so trailing content of any length leaves the key unchanged.
    if (bytes.length >= 57) {
      // Only bits 7, 5, 4 and 1 are tested, and of those only bit 5 may be set. So 0x20, 0x21,
      // 0x24 and 0x6d all pass, while 0x22 fails on bit 1. The cast mask sign-extends to a
      // negative int, so a negative byte keeps its high bits in the result and can never equal
      // 0x20.
      if ((bytes[56] & (byte) 0xb2) == (byte) 0x20) {
        // Bits 7, 6, 5 and 3 are tested and must read 0, 1, 1, 0, while bits 4, 2, 1 and 0 are
        // free. For example, 0x60, 0x67 and 0x74 pass, and 0x68 fails because bit 3 is set.
        if ((bytes[55] & (byte) 0xe8) == (byte) 0x60) {
          // Exact alternatives here, not a mask: only three byte values are allowed. The interest
          // entry at this index (mask 0xf0, value 0x60) admits anything from 0x60 to 0x6f, so a
          // message such as one with 0x65 here fits the interest pattern yet gets a null key.
          if (
            (bytes[54] == (byte) 0x61)
            || (bytes[54] == (byte) 0x6e)
            || (bytes[54] == (byte) 0x6f)
          ) {
            // Only the upper nibble is fixed at 6, so any byte from 0x60 to 0x6f passes. The lower
            // nibble still reaches the key, since index 53 is anded with 0x0f when the key is
            // built.
            if ((bytes[53] & (byte) 0xf0) == (byte) 0x60) {
              // From here down to index 45, each position accepts exactly two values. The tests
              // are independent, so any mix passes; for example, index 52 can be 0x3c while index
              // 51 is 0x70.
              if (
                (bytes[52] == (byte) 0x3c)
                || (bytes[52] == (byte) 0x72)
              ) {
                // Of the two accepted bytes, 0x3e anded with the key mask 0x4e gives 0x0e and 0x70
                // gives 0x40, so the choice changes the key.
                if (
                  (bytes[51] == (byte) 0x3e)
                  || (bytes[51] == (byte) 0x70)
                ) {
                  // At index 50, 0x3c & 0x4f = 0x0c and 0x73 & 0x4f = 0x43. The key shifts this
                  // left by 23, so it lands in bits 23 to 30.
                  if (
                    (bytes[50] == (byte) 0x3c)
                    || (bytes[50] == (byte) 0x73)
                  ) {
                    // At index 49, 0x3e & 0x4b = 0x0a and 0x75 & 0x4b = 0x41. The key shifts this
                    // left by 16, giving 0xa0000 or 0x410000.
                    if (
                      (bytes[49] == (byte) 0x3e)
                      || (bytes[49] == (byte) 0x75)
                    ) {
                      // At index 48, 0x6f & 0x1b = 0x0b and 0x74 & 0x1b = 0x10. The key shifts
                      // this left by 11, giving 0x5800 or 0x8000.
                      if (
                        (bytes[48] == (byte) 0x6f)
                        || (bytes[48] == (byte) 0x74)
                      ) {
                        // At index 47, only the low three bits reach the key: 0x61 gives 1 and
                        // 0x66 gives 6, shifted left by 8 to 0x100 or 0x600.
                        if (
                          (bytes[47] == (byte) 0x61)
                          || (bytes[47] == (byte) 0x66)
                        ) {
                          // At index 46, 0x6e & 0x1a = 0x0a and 0x74 & 0x1a = 0x10, shifted left
                          // by 3 to 0x50 or 0x80.
                          if (
                            (bytes[46] == (byte) 0x6e)
                            || (bytes[46] == (byte) 0x74)
                          ) {
                            // Index 45 is the lowest position that varies. 0x69 & 0x1a = 0x08 and
                            // 0x73 & 0x1a = 0x12, shifted right by 1 to 0x04 or 0x09, which fill
                            // the lowest bits of the key.
                            if (
                              (bytes[45] == (byte) 0x69)
                              || (bytes[45] == (byte) 0x73)
                            ) {
                              // From index 44 down to 0, every byte is fixed and matches value
                              // entries 0 to 44 of the interest one for one. These bytes are the
                              // same in every accepted message, so none of them takes part in the
                              // key.
                              if (bytes[44] == (byte) 0x3c) {
                                if (bytes[43] == (byte) 0x3e) {
                                  if (bytes[42] == (byte) 0x6c) {
                                    if (bytes[41] == (byte) 0x6d) {
                                      if (bytes[40] == (byte) 0x78) {
                                        if (bytes[39] == (byte) 0x70) {
                                          if (bytes[38] == (byte) 0x3c) {
                                            if (bytes[37] == (byte) 0x3e) {
                                              if (bytes[36] == (byte) 0x3f) {
                                                if (bytes[35] == (byte) 0x22) {
                                                  if (bytes[34] == (byte) 0x38) {
                                                    if (bytes[33] == (byte) 0x2d) {
                                                      if (bytes[32] == (byte) 0x46) {
                                                        if (bytes[31] == (byte) 0x54) {
                                                          if (bytes[30] == (byte) 0x55) {
                                                            if (bytes[29] == (byte) 0x22) {
                                                              if (bytes[28] == (byte) 0x3d) {
                                                                if (bytes[27] == (byte) 0x67) {
                                                                  if (bytes[26] == (byte) 0x6e) {
                                                                    if (bytes[25] == (byte) 0x69) {
                                                                      if (bytes[24] == (byte) 0x64) {
                                                                        if (bytes[23] == (byte) 0x6f) {
                                                                          // Each fixed test compares the signed byte with a
                                                                          // cast constant, so both sides are sign-extended
                                                                          // alike. None of the fixed values from index 44 down
                                                                          // to 0 exceeds 0x7f.
                                                                          if (bytes[22] == (byte) 0x63) {
                                                                            if (bytes[21] == (byte) 0x6e) {
                                                                              if (bytes[20] == (byte) 0x65) {
                                                                                if (bytes[19] == (byte) 0x20) {
                                                                                  if (bytes[18] == (byte) 0x22) {
                                                                                    if (bytes[17] == (byte) 0x30) {
                                                                                      if (bytes[16] == (byte) 0x2e) {
                                                                                        if (bytes[15] == (byte) 0x31) {
                                                                                          if (bytes[14] == (byte) 0x22) {
                                                                                            if (bytes[13] == (byte) 0x3d) {
                                                                                              if (bytes[12] == (byte) 0x6e) {
                                                                                                if (bytes[11] == (byte) 0x6f) {
                                                                                                  if (bytes[10] == (byte) 0x69) {
                                                                                                    if (bytes[9] == (byte) 0x73) {
                                                                                                      if (bytes[8] == (byte) 0x72) {
                                                                                                        if (bytes[7] == (byte) 0x65) {
                                                                                                          if (bytes[6] == (byte) 0x76) {
                                                                                                            if (bytes[5] == (byte) 0x20) {
                                                                                                              if (bytes[4] == (byte) 0x6c) {
                                                                                                                if (bytes[3] == (byte) 0x6d) {
                                                                                                                  if (bytes[2] == (byte) 0x78) {
                                                                                                                    if (bytes[1] == (byte) 0x3f) {
                                                                                                                      // Index 0 is the last test; reaching the return
                                                                                                                      // below means all 57 positions matched.
                                                                                                                      if (bytes[0] == (byte) 0x3c) {
                                                                                                                        // Builds the key by XOR of bytes 45 to 56, each
                                                                                                                        // masked and shifted. Every byte mask here is below
                                                                                                                        // 0x80, so each masked term is non-negative whatever
                                                                                                                        // the sign of the byte. For indexes 45 to 50, the
                                                                                                                        // terms fall in separate bit ranges (0 to 3, 4 to 7,
                                                                                                                        // 8 to 10, 11 to 15, 16 to 22, 23 to 30), so there
                                                                                                                        // the XOR acts as a plain OR. For example, bytes 45
                                                                                                                        // to 48 of 0x69, 0x6e, 0x61, 0x6f give 0x04, 0x50,
                                                                                                                        // 0x100 and 0x5800, together 0x5954. An Integer's
                                                                                                                        // equals and hashCode go by value.
                                                                                                                        return new Integer(
                                                                                                                          ((bytes[45] & (byte) 0x1a) >> 1) ^
                                                                                                                          ((bytes[46] & (byte) 0x1a) << 3) ^
                                                                                                                          ((bytes[47] & (byte) 0x07) << 8) ^
                                                                                                                          ((bytes[48] & (byte) 0x1b) << 11) ^
                                                                                                                          ((bytes[49] & (byte) 0x4b) << 16) ^
                                                                                                                          ((bytes[50] & (byte) 0x4f) << 23) ^
                                                                                                                          ((bytes[51] & (byte) 0x4e) << 49) ^
                                                                                                                          ((bytes[52] & (byte) 0x4e) << 50) ^
                                                                                                                          ((bytes[53] & (byte) 0x0f) << 52) ^
                                                                                                                          ((bytes[54] & (byte) 0x0f) << 53) ^
                                                                                                                          ((bytes[55] & (byte) 0x17) << 54) ^
                                                                                                                          ((bytes[56] & (byte) 0x4d) << 55)
                                                                                                                        );
                                                                                                                      }
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached after any failed test or when the message is shorter than 57 bytes; null means this
    // message gets no key.
    return null;
  }

  /**
   * Registers each field with put in declaration order, 49 calls in all. Each of the 18 signals is
   * put just before the measurement built on it, and InfoPrinterGetRequest is put before the
   * thirteen measurements that reuse it. It is called once, from the constructor. A field added to
   * the class but left out of this list is never registered, since nothing else here calls put.
   */
  private void initialize() {
    
    // add ReaderName measurement
    put(ReaderName);
    
    // add InfoPrinterGetRequest command
    put(InfoPrinterGetRequest);
    
    // add VersionReport signal
    put(VersionReport);
    
    // add Version measurement
    put(Version);
    
    // add RamSizeMBReport signal
    put(RamSizeMBReport);
    
    // add RamSizeMB measurement
    put(RamSizeMB);
    
    // add RFIDOptionReport signal
    put(RFIDOptionReport);
    
    // add RFIDOption measurement
    put(RFIDOption);
    
    // add GPIOOptionReport signal
    put(GPIOOptionReport);
    
    // add GPIOOption measurement
    put(GPIOOption);
    
    // add ODVOptionReport signal
    put(ODVOptionReport);
    
    // add ODVOption measurement
    put(ODVOption);
    
    // add HresReport signal
    put(HresReport);
    
    // add Hres measurement
    put(Hres);
    
    // add VresReport signal
    put(VresReport);
    
    // add Vres measurement
    put(Vres);
    
    // add ModelReport signal
    put(ModelReport);
    
    // add Model measurement
    put(Model);
    
    // add FlashSizeMBReport signal
    put(FlashSizeMBReport);
    
    // add FlashSizeMB measurement
    put(FlashSizeMB);
    
    // add CTOptionReport signal
    put(CTOptionReport);
    
    // add CTOption measurement
    put(CTOption);
    
    // add NETOptionReport signal
    put(NETOptionReport);
    
    // add NETOption measurement
    put(NETOption);
    
    // add PartNumberReport signal
    put(PartNumberReport);
    
    // add PartNumber measurement
    put(PartNumber);
    
    // add FlashAvailableBReport signal
    put(FlashAvailableBReport);
    
    // add FlashAvailableB measurement
    put(FlashAvailableB);
    
    // add StatusEngineGetRequest command
    put(StatusEngineGetRequest);
    
    // add StatusFaultGetRequest command
    put(StatusFaultGetRequest);
    
    // add StatusSelectEngineSetRequest command
    put(StatusSelectEngineSetRequest);
    
    // add StatusSelectEngineSetTrueRequest command
    put(StatusSelectEngineSetTrueRequest);
    
    // add StatusSelectEngineSetFalseRequest command
    put(StatusSelectEngineSetFalseRequest);
    
    // add StatusSelectFaultSetRequest command
    put(StatusSelectFaultSetRequest);
    
    // add StatusSelectFaultSetTrueRequest command
    put(StatusSelectFaultSetTrueRequest);
    
    // add StatusSelectFaultSetFalseRequest command
    put(StatusSelectFaultSetFalseRequest);
    
    // add StatusSelectJobSetRequest command
    put(StatusSelectJobSetRequest);
    
    // add StatusSelectJobSetTrueRequest command
    put(StatusSelectJobSetTrueRequest);
    
    // add StatusSelectJobSetFalseRequest command
    put(StatusSelectJobSetFalseRequest);
    
    // add EngineStatusReport signal
    put(EngineStatusReport);
    
    // add EngineStatus measurement
    put(EngineStatus);
    
    // add FaultAlertReport signal
    put(FaultAlertReport);
    
    // add FaultAlert measurement
    put(FaultAlert);
    
    // add JobStartReport signal
    put(JobStartReport);
    
    // add JobStart measurement
    put(JobStart);
    
    // add JobEndReport signal
    put(JobEndReport);
    
    // add JobEnd measurement
    put(JobEnd);
    
    // add RfidTagDetailReport signal
    put(RfidTagDetailReport);
    
    // add RfidTagDetail measurement
    put(RfidTagDetail);
    
  }

}
