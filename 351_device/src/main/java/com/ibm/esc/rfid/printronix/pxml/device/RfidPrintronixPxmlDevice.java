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
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @generated
 */
public class RfidPrintronixPxmlDevice extends TransportDevice implements DeviceService,
  RfidPrintronixPxmlDeviceService {
  /**
   * <!-- begin-user-doc -->
   * Class name.
   * <!-- end-user-doc -->
   * @generated
   */
  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice";

  /**
   * @generated
   */
  private final InterestService interest =
    new InterestMask(new byte[]
      {
        0x3C, 0x3F, 0x78, 0x6D, 0x6C, 0x20, 0x76, 0x65, 0x72, 0x73, 0x69, 0x6F, 0x6E, 0x3D, 0x22,
        0x31, 0x2E, 0x30, 0x22, 0x20, 0x65, 0x6E, 0x63, 0x6F, 0x64, 0x69, 0x6E, 0x67, 0x3D, 0x22,
        0x55, 0x54, 0x46, 0x2D, 0x38, 0x22, 0x3F, 0x3E, 0x3C, 0x70, 0x78, 0x6D, 0x6C, 0x3E, 0x3C,
        0x61, 0x64, 0x60, 0x64, 0x34, 0x30, 0x30, 0x30, 0x60, 0x60, 0x60, 0x20
      }, new byte[]
      {
        (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
        (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
        (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
        (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
        (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
        (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF,
        (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xE5, (byte)0xE5, (byte)0xF8, (byte)0xE4,
        (byte)0xB4, (byte)0xB0, (byte)0xB1, (byte)0xB1, (byte)0xF0, (byte)0xF0, (byte)0xE8,
        (byte)0xB2
      });

  /**
   * <!-- begin-user-doc --> Returns the interest service of this device. <!-- end-user-doc -->
   * @Override
   * @return the interest service.
   * @generated
   */
  public InterestService getInterest() {
    return interest;
  }

  /**
   * @generated
   */
  private final Measurement ReaderName = new Measurement("ReaderName", "PrintronixPxml");

  /**
   * @generated
   */
  private final SimpleMessageCommand InfoPrinterGetRequest =
    new SimpleMessageCommand("InfoPrinterGetRequest",
      RfidPrintronixPxmlDeviceMessages.getInfoPrinterGetRequestMessage());

  /**
   * @generated
   */
  private final DataSignal VersionReport =
    new DataSignal("VersionReport",
      RfidPrintronixPxmlDeviceMessages.getVersionReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement Version = new CommandMeasurement("Version",
    null, null, null, VersionReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final DataSignal RamSizeMBReport =
    new DataSignal("RamSizeMBReport",
      RfidPrintronixPxmlDeviceMessages.getRamSizeMBReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement RamSizeMB = new CommandMeasurement("RamSizeMB",
    null, null, null, RamSizeMBReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final DataSignal RFIDOptionReport =
    new DataSignal("RFIDOptionReport",
      RfidPrintronixPxmlDeviceMessages.getRFIDOptionReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement RFIDOption = new CommandMeasurement("RFIDOption",
    null, null, null, RFIDOptionReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final DataSignal GPIOOptionReport =
    new DataSignal("GPIOOptionReport",
      RfidPrintronixPxmlDeviceMessages.getGPIOOptionReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement GPIOOption = new CommandMeasurement("GPIOOption",
    null, null, null, GPIOOptionReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final DataSignal ODVOptionReport =
    new DataSignal("ODVOptionReport",
      RfidPrintronixPxmlDeviceMessages.getODVOptionReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement ODVOption = new CommandMeasurement("ODVOption",
    null, null, null, ODVOptionReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final DataSignal HresReport =
    new DataSignal("HresReport",
      RfidPrintronixPxmlDeviceMessages.getHresReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement Hres = new CommandMeasurement("Hres",
    null, null, null, HresReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final DataSignal VresReport =
    new DataSignal("VresReport",
      RfidPrintronixPxmlDeviceMessages.getVresReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement Vres = new CommandMeasurement("Vres",
    null, null, null, VresReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final DataSignal ModelReport =
    new DataSignal("ModelReport",
      RfidPrintronixPxmlDeviceMessages.getModelReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement Model = new CommandMeasurement("Model",
    null, null, null, ModelReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final DataSignal FlashSizeMBReport =
    new DataSignal("FlashSizeMBReport",
      RfidPrintronixPxmlDeviceMessages.getFlashSizeMBReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement FlashSizeMB = new CommandMeasurement("FlashSizeMB",
    null, null, null, FlashSizeMBReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final DataSignal CTOptionReport =
    new DataSignal("CTOptionReport",
      RfidPrintronixPxmlDeviceMessages.getCTOptionReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement CTOption = new CommandMeasurement("CTOption",
    null, null, null, CTOptionReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final DataSignal NETOptionReport =
    new DataSignal("NETOptionReport",
      RfidPrintronixPxmlDeviceMessages.getNETOptionReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement NETOption = new CommandMeasurement("NETOption",
    null, null, null, NETOptionReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final DataSignal PartNumberReport =
    new DataSignal("PartNumberReport",
      RfidPrintronixPxmlDeviceMessages.getPartNumberReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement PartNumber = new CommandMeasurement("PartNumber",
    null, null, null, PartNumberReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final DataSignal FlashAvailableBReport =
    new DataSignal("FlashAvailableBReport",
      RfidPrintronixPxmlDeviceMessages.getFlashAvailableBReportMessage());

  /**
   * @generated
   */
  private final CommandMeasurement FlashAvailableB = new CommandMeasurement("FlashAvailableB",
    null, null, null, FlashAvailableBReport, InfoPrinterGetRequest, null);

  /**
   * @generated
   */
  private final SimpleMessageCommand StatusEngineGetRequest =
    new SimpleMessageCommand("StatusEngineGetRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusEngineGetRequestMessage());

  /**
   * @generated
   */
  private final SimpleMessageCommand StatusFaultGetRequest =
    new SimpleMessageCommand("StatusFaultGetRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusFaultGetRequestMessage());

  /**
   * @generated
   */
  private final SimpleDataCommand StatusSelectEngineSetRequest =
    new SimpleDataCommand("StatusSelectEngineSetRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectEngineSetRequestMessage());

  /**
   * @generated
   */
  private final SimpleMessageCommand StatusSelectEngineSetTrueRequest =
    new SimpleMessageCommand("StatusSelectEngineSetTrueRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectEngineSetTrueRequestMessage());

  /**
   * @generated
   */
  private final SimpleMessageCommand StatusSelectEngineSetFalseRequest =
    new SimpleMessageCommand("StatusSelectEngineSetFalseRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectEngineSetFalseRequestMessage());

  /**
   * @generated
   */
  private final SimpleDataCommand StatusSelectFaultSetRequest =
    new SimpleDataCommand("StatusSelectFaultSetRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectFaultSetRequestMessage());

  /**
   * @generated
   */
  private final SimpleMessageCommand StatusSelectFaultSetTrueRequest =
    new SimpleMessageCommand("StatusSelectFaultSetTrueRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectFaultSetTrueRequestMessage());

  /**
   * @generated
   */
  private final SimpleMessageCommand StatusSelectFaultSetFalseRequest =
    new SimpleMessageCommand("StatusSelectFaultSetFalseRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectFaultSetFalseRequestMessage());

  /**
   * @generated
   */
  private final SimpleDataCommand StatusSelectJobSetRequest =
    new SimpleDataCommand("StatusSelectJobSetRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectJobSetRequestMessage());

  /**
   * @generated
   */
  private final SimpleMessageCommand StatusSelectJobSetTrueRequest =
    new SimpleMessageCommand("StatusSelectJobSetTrueRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectJobSetTrueRequestMessage());

  /**
   * @generated
   */
  private final SimpleMessageCommand StatusSelectJobSetFalseRequest =
    new SimpleMessageCommand("StatusSelectJobSetFalseRequest",
      RfidPrintronixPxmlDeviceMessages.getStatusSelectJobSetFalseRequestMessage());

  /**
   * @generated
   */
  private final DataSignal EngineStatusReport =
    new DataSignal("EngineStatusReport",
      RfidPrintronixPxmlDeviceMessages.getEngineStatusReportMessage());

  /**
   * @generated
   */
  private final SignalMeasurement EngineStatus = new SignalMeasurement("EngineStatus",
    null, null, null, EngineStatusReport);

  /**
   * @generated
   */
  private final DataSignal FaultAlertReport =
    new DataSignal("FaultAlertReport",
      RfidPrintronixPxmlDeviceMessages.getFaultAlertReportMessage());

  /**
   * @generated
   */
  private final SignalMeasurement FaultAlert = new SignalMeasurement("FaultAlert",
    null, null, null, FaultAlertReport);

  /**
   * @generated
   */
  private final DataSignal JobStartReport =
    new DataSignal("JobStartReport",
      RfidPrintronixPxmlDeviceMessages.getJobStartReportMessage());

  /**
   * @generated
   */
  private final SignalMeasurement JobStart = new SignalMeasurement("JobStart",
    null, null, null, JobStartReport);

  /**
   * @generated
   */
  private final DataSignal JobEndReport =
    new DataSignal("JobEndReport",
      RfidPrintronixPxmlDeviceMessages.getJobEndReportMessage());

  /**
   * @generated
   */
  private final SignalMeasurement JobEnd = new SignalMeasurement("JobEnd",
    null, null, null, JobEndReport);

  /**
   * @generated
   */
  private final DataSignal RfidTagDetailReport =
    new DataSignal("RfidTagDetailReport",
      RfidPrintronixPxmlDeviceMessages.getRfidTagDetailReportMessage());

  /**
   * @generated
   */
  private final SignalMeasurement RfidTagDetail = new SignalMeasurement("RfidTagDetail",
    null, null, null, RfidTagDetailReport);

  /**
   * <!-- begin-user-doc --> Returns the number of controls required by this device. <!-- end-user-doc -->
   * @Override
   * @return the number of controls required by this device.
   * @generated
   */
  public int getControlCapacity() {
    return 67;
  }

  /**
   * <!-- begin-user-doc --> Returns the default service key for this device. <!-- end-user-doc -->
   * @Override
   * @return the default service key for this device.
   * @generated
   */
  public String getDefaultKey() {
    return "RfidPrintronixPxmlDevice";
  }

  /**
   * <!-- begin-user-doc --> Returns the default transport service for this device. <!-- end-user-doc -->
   * @Override
   * @return the default transport service for this device.
   * @generated
   */
  public TransportService getDefaultTransport() {
    return ((TransportService)EscObject.loadService(TransportService.SERVICE_NAME,
      "com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport"));
  }

  /**
   * <!-- begin-user-doc --> Returns the number of messages required by this device. <!-- end-user-doc -->
   * @Override
   * @return the number of messages required by this device.
   * @generated
   */
  public int getMessageCapacity() {
    return 29;
  }

  /**
   * <!-- begin-user-doc --> Returns the message key for the supplied message. <!-- end-user-doc -->
   * @Override
   * @param message
   * the supplied message.
   * @return the message key for the supplied message.
   * @generated
   */
  public Object getMessageKey(final MessageService message) {
    final byte[] bytes = message.getBytes();
    if ((bytes.length >= 57) && ((bytes[56] & 0xB2) == 0x20) &&
      ((bytes[55] & 0xE8) == 0x60) &&
      ((bytes[54] == 0x61) || (bytes[54] == 0x6E) || (bytes[54] == 0x6F)) &&
      ((bytes[53] & 0xF0) == 0x60) &&
      ((bytes[52] == 0x3C) || (bytes[52] == 0x72)) &&
      ((bytes[51] == 0x3E) || (bytes[51] == 0x70)) &&
      ((bytes[50] == 0x3C) || (bytes[50] == 0x73)) &&
      ((bytes[49] == 0x3E) || (bytes[49] == 0x75)) &&
      ((bytes[48] == 0x6F) || (bytes[48] == 0x74)) &&
      ((bytes[47] == 0x61) || (bytes[47] == 0x66)) &&
      ((bytes[46] == 0x6E) || (bytes[46] == 0x74)) &&
      ((bytes[45] == 0x69) || (bytes[45] == 0x73)) && (bytes[44] == 0x3C) &&
      (bytes[43] == 0x3E) && (bytes[42] == 0x6C) && (bytes[41] == 0x6D) &&
      (bytes[40] == 0x78) && (bytes[39] == 0x70) && (bytes[38] == 0x3C) &&
      (bytes[37] == 0x3E) && (bytes[36] == 0x3F) && (bytes[35] == 0x22) &&
      (bytes[34] == 0x38) && (bytes[33] == 0x2D) && (bytes[32] == 0x46) &&
      (bytes[31] == 0x54) && (bytes[30] == 0x55) && (bytes[29] == 0x22) &&
      (bytes[28] == 0x3D) && (bytes[27] == 0x67) && (bytes[26] == 0x6E) &&
      (bytes[25] == 0x69) && (bytes[24] == 0x64) && (bytes[23] == 0x6F) &&
      (bytes[22] == 0x63) && (bytes[21] == 0x6E) && (bytes[20] == 0x65) &&
      (bytes[19] == 0x20) && (bytes[18] == 0x22) && (bytes[17] == 0x30) &&
      (bytes[16] == 0x2E) && (bytes[15] == 0x31) && (bytes[14] == 0x22) &&
      (bytes[13] == 0x3D) && (bytes[12] == 0x6E) && (bytes[11] == 0x6F) &&
      (bytes[10] == 0x69) && (bytes[9] == 0x73) && (bytes[8] == 0x72) &&
      (bytes[7] == 0x65) && (bytes[6] == 0x76) && (bytes[5] == 0x20) &&
      (bytes[4] == 0x6C) && (bytes[3] == 0x6D) && (bytes[2] == 0x78) &&
      (bytes[1] == 0x3F) && (bytes[0] == 0x3C)) {
      return new Integer(((bytes[45] & 0x1A) >> 1) ^
        ((bytes[46] & 0x1A) << 3) ^ ((bytes[47] & 0x07) << 8) ^
        ((bytes[48] & 0x1B) << 11) ^ ((bytes[49] & 0x4B) << 16) ^
        ((bytes[50] & 0x4F) << 23) ^ ((bytes[51] & 0x4E) << 49) ^
        ((bytes[52] & 0x4E) << 50) ^ ((bytes[53] & 0x0F) << 52) ^
        ((bytes[54] & 0x0F) << 53) ^ ((bytes[55] & 0x17) << 54) ^
        ((bytes[56] & 0x4D) << 55));
    }
    return null;
  }

  /**
   * <!-- begin-user-doc --> Creates a new instance of the device. <!-- end-user-doc -->
   * @generated
   */
  public RfidPrintronixPxmlDevice() {
    super();
    initialize();
  }

  /**
   * <!-- begin-user-doc --> Initializes this device. <!-- end-user-doc -->
   * @generated
   */
  private void initialize() {
    // <!-- begin-user-code -->
    // <!-- end-user-code -->
    put(ReaderName);
    put(InfoPrinterGetRequest);
    put(VersionReport);
    put(Version);
    put(RamSizeMBReport);
    put(RamSizeMB);
    put(RFIDOptionReport);
    put(RFIDOption);
    put(GPIOOptionReport);
    put(GPIOOption);
    put(ODVOptionReport);
    put(ODVOption);
    put(HresReport);
    put(Hres);
    put(VresReport);
    put(Vres);
    put(ModelReport);
    put(Model);
    put(FlashSizeMBReport);
    put(FlashSizeMB);
    put(CTOptionReport);
    put(CTOption);
    put(NETOptionReport);
    put(NETOption);
    put(PartNumberReport);
    put(PartNumber);
    put(FlashAvailableBReport);
    put(FlashAvailableB);
    put(StatusEngineGetRequest);
    put(StatusFaultGetRequest);
    put(StatusSelectEngineSetRequest);
    put(StatusSelectEngineSetTrueRequest);
    put(StatusSelectEngineSetFalseRequest);
    put(StatusSelectFaultSetRequest);
    put(StatusSelectFaultSetTrueRequest);
    put(StatusSelectFaultSetFalseRequest);
    put(StatusSelectJobSetRequest);
    put(StatusSelectJobSetTrueRequest);
    put(StatusSelectJobSetFalseRequest);
    put(EngineStatusReport);
    put(EngineStatus);
    put(FaultAlertReport);
    put(FaultAlert);
    put(JobStartReport);
    put(JobStart);
    put(JobEndReport);
    put(JobEnd);
    put(RfidTagDetailReport);
    put(RfidTagDetail);
  }
}
