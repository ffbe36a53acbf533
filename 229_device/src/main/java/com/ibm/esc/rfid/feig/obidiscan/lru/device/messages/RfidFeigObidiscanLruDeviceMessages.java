package com.ibm.esc.rfid.feig.obidiscan.lru.device.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * Static filter, message and parameter service fields used for the reader's messages.
 */
public class RfidFeigObidiscanLruDeviceMessages {
  /**
   * The class name of the RfidFeigObidiscanLruDeviceMessages type.
   */
  public final static String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.lru.device.messages.RfidFeigObidiscanLruDeviceMessages";

  /**
   * FFFFFFFFFF.
   */
  private final static FilterService FilterFFFFFFFFFF =
                                               new SimpleFilter(0, 5);

  /**
   * CPUResetRequest.
   */
  private final static MessageService CPUResetRequestMessage;

  /**
   * Parameter_ubyte[40:8].
   */
  private final static ParameterService Parameter_ubyte_40_8;

  /**
   * FF00FFFF.
   */
  private final static FilterService FilterFF00FFFF;

  /**
   * CPUResetStatusReport.
   */
  private final static MessageService CPUResetStatusReportMessage;

  /**
   * RFResetRequest.
   */
  private final static MessageService RFResetRequestMessage;

  /**
   * RFResetStatusReport.
   */
  private final static MessageService RFResetStatusReportMessage;

  /**
   * FFFFFFFFFFFF.
   */
  private final static FilterService FilterFFFFFFFFFFFF;

  /**
   * SystemRFControllerResetRequest.
   */
  private final static MessageService SystemRFControllerResetRequestMessage;

  /**
   * SystemRFControllerResetStatusReport.
   */
  private final static MessageService SystemRFControllerResetStatusReportMessage;

  /**
   * SystemACCResetRequest.
   */
  private final static MessageService SystemACCResetRequestMessage;

  /**
   * SystemACCResetStatusReport.
   */
  private final static MessageService SystemACCResetStatusReportMessage;

  /**
   * RFOutputONRequest.
   */
  private final static MessageService RFOutputONRequestMessage;

  /**
   * RFOutput0ONRequest.
   */
  private final static MessageService RFOutput0ONRequestMessage;

  /**
   * RFOutput1ONRequest.
   */
  private final static MessageService RFOutput1ONRequestMessage;

  /**
   * RFOutput2ONRequest.
   */
  private final static MessageService RFOutput2ONRequestMessage;

  /**
   * RFOutput3ONRequest.
   */
  private final static MessageService RFOutput3ONRequestMessage;

  /**
   * RFOutputOFFRequest.
   */
  private final static MessageService RFOutputOFFRequestMessage;

  /**
   * RFOutputSetRequest.
   */
  private final static MessageService RFOutputSetRequestMessage;

  /**
   * RFOutputStatusReport.
   */
  private final static MessageService RFOutputStatusReportMessage;

  /**
   * NoiseLevelGetRequest.
   */
  private final static MessageService NoiseLevelGetRequestMessage;

  /**
   * NoiseLevelStatusReport.
   */
  private final static MessageService NoiseLevelStatusReportMessage;

  /**
   * Parameter_bytes[48].
   */
  private final static ParameterService Parameter_bytes_48;

  /**
   * NoiseLevelReport.
   */
  private final static MessageService NoiseLevelReportMessage;

  /**
   * OutputSetRequest.
   */
  private final static MessageService OutputSetRequestMessage;

  /**
   * OutputStatusReport.
   */
  private final static MessageService OutputStatusReportMessage;

  /**
   * InputGetRequest.
   */
  private final static MessageService InputGetRequestMessage;

  /**
   * InputStatusReport.
   */
  private final static MessageService InputStatusReportMessage;

  /**
   * InputReport.
   */
  private final static MessageService InputReportMessage;

  /**
   * SoftwareVersionGetRequest.
   */
  private final static MessageService SoftwareVersionGetRequestMessage;

  /**
   * SoftwareVersionStatusReport.
   */
  private final static MessageService SoftwareVersionStatusReportMessage;

  /**
   * SoftwareVersionReport.
   */
  private final static MessageService SoftwareVersionReportMessage;

  /**
   * SWRevReport.
   */
  private final static MessageService SWRevReportMessage;

  /**
   * DRevisionReport.
   */
  private final static MessageService DRevisionReportMessage;

  /**
   * SWTypeReport.
   */
  private final static MessageService SWTypeReportMessage;

  /**
   * TrTypeReport.
   */
  private final static MessageService TrTypeReportMessage;

  /**
   * SystemTimeDateGetRequest.
   */
  private final static MessageService SystemTimeDateGetRequestMessage;

  /**
   * SystemTimeDateSetRequest.
   */
  private final static MessageService SystemTimeDateSetRequestMessage;

  /**
   * SystemTimeDateStatusReport.
   */
  private final static MessageService SystemTimeDateStatusReportMessage;

  /**
   * SystemTimeDateReport.
   */
  private final static MessageService SystemTimeDateReportMessage;

  /**
   * DataSets.
   */
  private final static ParameterService DataSets;

  /**
   * ReadDataBufferGetRequest.
   */
  private final static MessageService ReadDataBufferGetRequestMessage;

  /**
   * ReadDataBufferStatusReport.
   */
  private final static MessageService ReadDataBufferStatusReportMessage;

  /**
   * ReadDataBufferReport.
   */
  private final static MessageService ReadDataBufferReportMessage;

  /**
   * ReadDataBufferInfoGetRequest.
   */
  private final static MessageService ReadDataBufferInfoGetRequestMessage;

  /**
   * ReadDataBufferInfoStatusReport.
   */
  private final static MessageService ReadDataBufferInfoStatusReportMessage;

  /**
   * ReadDataBufferInfoReport.
   */
  private final static MessageService ReadDataBufferInfoReportMessage;

  /**
   * ClearDataBufferRequest.
   */
  private final static MessageService ClearDataBufferRequestMessage;

  /**
   * ClearDataBufferStatusReport.
   */
  private final static MessageService ClearDataBufferStatusReportMessage;

  /**
   * InitializeDataBufferRequest.
   */
  private final static MessageService InitializeDataBufferRequestMessage;

  /**
   * InitializeDataBufferStatusReport.
   */
  private final static MessageService InitializeDataBufferStatusReportMessage;

  /**
   * InventoryGetRequest.
   */
  private final static MessageService InventoryGetRequestMessage;

  /**
   * InventoryStatusReport.
   */
  private final static MessageService InventoryStatusReportMessage;

  /**
   * InventoryReport.
   */
  private final static MessageService InventoryReportMessage;

  /**
   * InventoryMoreGetRequest.
   */
  private final static MessageService InventoryMoreGetRequestMessage;

  /**
   * ReadMultipleBlocksGetRequest.
   */
  private final static MessageService ReadMultipleBlocksGetRequestMessage;

  /**
   * ReadMultipleBlocksStatusReport.
   */
  private final static MessageService ReadMultipleBlocksStatusReportMessage;

  /**
   * ReadMultipleBlocksReport.
   */
  private final static MessageService ReadMultipleBlocksReportMessage;

  /**
   * WriteMultipleBlocksGetRequest.
   */
  private final static MessageService WriteMultipleBlocksGetRequestMessage;

  /**
   * WriteMultipleBlocksStatusReport.
   */
  private final static MessageService WriteMultipleBlocksStatusReportMessage;

  /**
   * WriteMultipleBlocksReport.
   */
  private final static MessageService WriteMultipleBlocksReportMessage;

  /**
   * ReaderConfigurationRAM1GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM1GetRequestMessage;

  /**
   * Parameter_bytes[48:112].
   */
  private final static ParameterService Parameter_bytes_48_112;

  /**
   * ReaderConfigurationRAM1SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM1SetRequestMessage;

  /**
   * ReaderConfigurationRAM1StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM1StatusReportMessage;

  /**
   * ReaderConfigurationRAM1Report.
   */
  private final static MessageService ReaderConfigurationRAM1ReportMessage;

  /**
   * ReaderConfiguration1SaveRequest.
   */
  private final static MessageService ReaderConfiguration1SaveRequestMessage;

  /**
   * ReaderConfiguration1SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration1SaveStatusReportMessage;

  /**
   * ReaderConfiguration1SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration1SetDefaultRequestMessage;

  /**
   * ReaderConfiguration1SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration1SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM1GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM1GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM1SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM1SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM1StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM1StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM1Report.
   */
  private final static MessageService ReaderConfigurationEEPROM1ReportMessage;

  /**
   * ReaderConfigurationRAM2GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM2GetRequestMessage;

  /**
   * ReaderConfigurationRAM2SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM2SetRequestMessage;

  /**
   * ReaderConfigurationRAM2StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM2StatusReportMessage;

  /**
   * ReaderConfigurationRAM2Report.
   */
  private final static MessageService ReaderConfigurationRAM2ReportMessage;

  /**
   * ReaderConfiguration2SaveRequest.
   */
  private final static MessageService ReaderConfiguration2SaveRequestMessage;

  /**
   * ReaderConfiguration2SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration2SaveStatusReportMessage;

  /**
   * ReaderConfiguration2SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration2SetDefaultRequestMessage;

  /**
   * ReaderConfiguration2SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration2SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM2GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM2GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM2SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM2SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM2StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM2StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM2Report.
   */
  private final static MessageService ReaderConfigurationEEPROM2ReportMessage;

  /**
   * ReaderConfigurationRAM3GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM3GetRequestMessage;

  /**
   * ReaderConfigurationRAM3SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM3SetRequestMessage;

  /**
   * ReaderConfigurationRAM3StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM3StatusReportMessage;

  /**
   * ReaderConfigurationRAM3Report.
   */
  private final static MessageService ReaderConfigurationRAM3ReportMessage;

  /**
   * ReaderConfiguration3SaveRequest.
   */
  private final static MessageService ReaderConfiguration3SaveRequestMessage;

  /**
   * ReaderConfiguration3SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration3SaveStatusReportMessage;

  /**
   * ReaderConfiguration3SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration3SetDefaultRequestMessage;

  /**
   * ReaderConfiguration3SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration3SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM3GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM3GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM3SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM3SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM3StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM3StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM3Report.
   */
  private final static MessageService ReaderConfigurationEEPROM3ReportMessage;

  /**
   * ReaderConfigurationRAM4GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM4GetRequestMessage;

  /**
   * ReaderConfigurationRAM4SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM4SetRequestMessage;

  /**
   * ReaderConfigurationRAM4StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM4StatusReportMessage;

  /**
   * ReaderConfigurationRAM4Report.
   */
  private final static MessageService ReaderConfigurationRAM4ReportMessage;

  /**
   * ReaderConfiguration4SaveRequest.
   */
  private final static MessageService ReaderConfiguration4SaveRequestMessage;

  /**
   * ReaderConfiguration4SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration4SaveStatusReportMessage;

  /**
   * ReaderConfiguration4SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration4SetDefaultRequestMessage;

  /**
   * ReaderConfiguration4SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration4SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM4GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM4GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM4SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM4SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM4StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM4StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM4Report.
   */
  private final static MessageService ReaderConfigurationEEPROM4ReportMessage;

  /**
   * ReaderConfigurationRAM5GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM5GetRequestMessage;

  /**
   * ReaderConfigurationRAM5SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM5SetRequestMessage;

  /**
   * ReaderConfigurationRAM5StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM5StatusReportMessage;

  /**
   * ReaderConfigurationRAM5Report.
   */
  private final static MessageService ReaderConfigurationRAM5ReportMessage;

  /**
   * ReaderConfiguration5SaveRequest.
   */
  private final static MessageService ReaderConfiguration5SaveRequestMessage;

  /**
   * ReaderConfiguration5SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration5SaveStatusReportMessage;

  /**
   * ReaderConfiguration5SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration5SetDefaultRequestMessage;

  /**
   * ReaderConfiguration5SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration5SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM5GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM5GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM5SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM5SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM5StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM5StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM5Report.
   */
  private final static MessageService ReaderConfigurationEEPROM5ReportMessage;

  /**
   * ReaderConfigurationRAM11GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM11GetRequestMessage;

  /**
   * ReaderConfigurationRAM11SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM11SetRequestMessage;

  /**
   * ReaderConfigurationRAM11StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM11StatusReportMessage;

  /**
   * ReaderConfigurationRAM11Report.
   */
  private final static MessageService ReaderConfigurationRAM11ReportMessage;

  /**
   * ReaderConfiguration11SaveRequest.
   */
  private final static MessageService ReaderConfiguration11SaveRequestMessage;

  /**
   * ReaderConfiguration11SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration11SaveStatusReportMessage;

  /**
   * ReaderConfiguration11SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration11SetDefaultRequestMessage;

  /**
   * ReaderConfiguration11SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration11SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM11GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM11GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM11SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM11SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM11StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM11StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM11Report.
   */
  private final static MessageService ReaderConfigurationEEPROM11ReportMessage;

  /**
   * ReaderConfigurationRAM12GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM12GetRequestMessage;

  /**
   * ReaderConfigurationRAM12SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM12SetRequestMessage;

  /**
   * ReaderConfigurationRAM12StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM12StatusReportMessage;

  /**
   * ReaderConfigurationRAM12Report.
   */
  private final static MessageService ReaderConfigurationRAM12ReportMessage;

  /**
   * ReaderConfiguration12SaveRequest.
   */
  private final static MessageService ReaderConfiguration12SaveRequestMessage;

  /**
   * ReaderConfiguration12SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration12SaveStatusReportMessage;

  /**
   * ReaderConfiguration12SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration12SetDefaultRequestMessage;

  /**
   * ReaderConfiguration12SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration12SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM12GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM12GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM12SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM12SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM12StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM12StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM12Report.
   */
  private final static MessageService ReaderConfigurationEEPROM12ReportMessage;

  /**
   * ReaderConfigurationRAM13GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM13GetRequestMessage;

  /**
   * ReaderConfigurationRAM13SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM13SetRequestMessage;

  /**
   * ReaderConfigurationRAM13StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM13StatusReportMessage;

  /**
   * ReaderConfigurationRAM13Report.
   */
  private final static MessageService ReaderConfigurationRAM13ReportMessage;

  /**
   * ReaderConfiguration13SaveRequest.
   */
  private final static MessageService ReaderConfiguration13SaveRequestMessage;

  /**
   * ReaderConfiguration13SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration13SaveStatusReportMessage;

  /**
   * ReaderConfiguration13SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration13SetDefaultRequestMessage;

  /**
   * ReaderConfiguration13SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration13SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM13GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM13GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM13SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM13SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM13StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM13StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM13Report.
   */
  private final static MessageService ReaderConfigurationEEPROM13ReportMessage;

  /**
   * ReaderConfigurationRAM14GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM14GetRequestMessage;

  /**
   * ReaderConfigurationRAM14SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM14SetRequestMessage;

  /**
   * ReaderConfigurationRAM14StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM14StatusReportMessage;

  /**
   * ReaderConfigurationRAM14Report.
   */
  private final static MessageService ReaderConfigurationRAM14ReportMessage;

  /**
   * ReaderConfiguration14SaveRequest.
   */
  private final static MessageService ReaderConfiguration14SaveRequestMessage;

  /**
   * ReaderConfiguration14SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration14SaveStatusReportMessage;

  /**
   * ReaderConfiguration14SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration14SetDefaultRequestMessage;

  /**
   * ReaderConfiguration14SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration14SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM14GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM14GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM14SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM14SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM14StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM14StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM14Report.
   */
  private final static MessageService ReaderConfigurationEEPROM14ReportMessage;

  /**
   * ReaderConfigurationRAM15GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM15GetRequestMessage;

  /**
   * ReaderConfigurationRAM15SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM15SetRequestMessage;

  /**
   * ReaderConfigurationRAM15StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM15StatusReportMessage;

  /**
   * ReaderConfigurationRAM15Report.
   */
  private final static MessageService ReaderConfigurationRAM15ReportMessage;

  /**
   * ReaderConfiguration15SaveRequest.
   */
  private final static MessageService ReaderConfiguration15SaveRequestMessage;

  /**
   * ReaderConfiguration15SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration15SaveStatusReportMessage;

  /**
   * ReaderConfiguration15SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration15SetDefaultRequestMessage;

  /**
   * ReaderConfiguration15SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration15SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM15GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM15GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM15SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM15SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM15StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM15StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM15Report.
   */
  private final static MessageService ReaderConfigurationEEPROM15ReportMessage;

  /**
   * ReaderConfigurationRAM20GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM20GetRequestMessage;

  /**
   * ReaderConfigurationRAM20SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM20SetRequestMessage;

  /**
   * ReaderConfigurationRAM20StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM20StatusReportMessage;

  /**
   * ReaderConfigurationRAM20Report.
   */
  private final static MessageService ReaderConfigurationRAM20ReportMessage;

  /**
   * ReaderConfiguration20SaveRequest.
   */
  private final static MessageService ReaderConfiguration20SaveRequestMessage;

  /**
   * ReaderConfiguration20SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration20SaveStatusReportMessage;

  /**
   * ReaderConfiguration20SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration20SetDefaultRequestMessage;

  /**
   * ReaderConfiguration20SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration20SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM20GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM20GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM20SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM20SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM20StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM20StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM20Report.
   */
  private final static MessageService ReaderConfigurationEEPROM20ReportMessage;

  /**
   * ReaderConfigurationRAM40GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM40GetRequestMessage;

  /**
   * ReaderConfigurationRAM40SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM40SetRequestMessage;

  /**
   * ReaderConfigurationRAM40StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM40StatusReportMessage;

  /**
   * ReaderConfigurationRAM40Report.
   */
  private final static MessageService ReaderConfigurationRAM40ReportMessage;

  /**
   * ReaderConfiguration40SaveRequest.
   */
  private final static MessageService ReaderConfiguration40SaveRequestMessage;

  /**
   * ReaderConfiguration40SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration40SaveStatusReportMessage;

  /**
   * ReaderConfiguration40SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration40SetDefaultRequestMessage;

  /**
   * ReaderConfiguration40SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration40SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM40GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM40GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM40SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM40SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM40StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM40StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM40Report.
   */
  private final static MessageService ReaderConfigurationEEPROM40ReportMessage;

  /**
   * ReaderConfigurationRAM41GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM41GetRequestMessage;

  /**
   * ReaderConfigurationRAM41SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM41SetRequestMessage;

  /**
   * ReaderConfigurationRAM41StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM41StatusReportMessage;

  /**
   * ReaderConfigurationRAM41Report.
   */
  private final static MessageService ReaderConfigurationRAM41ReportMessage;

  /**
   * ReaderConfiguration41SaveRequest.
   */
  private final static MessageService ReaderConfiguration41SaveRequestMessage;

  /**
   * ReaderConfiguration41SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration41SaveStatusReportMessage;

  /**
   * ReaderConfiguration41SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration41SetDefaultRequestMessage;

  /**
   * ReaderConfiguration41SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration41SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM41GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM41GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM41SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM41SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM41StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM41StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM41Report.
   */
  private final static MessageService ReaderConfigurationEEPROM41ReportMessage;

  /**
   * ReaderConfigurationRAM42GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM42GetRequestMessage;

  /**
   * ReaderConfigurationRAM42SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM42SetRequestMessage;

  /**
   * ReaderConfigurationRAM42StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM42StatusReportMessage;

  /**
   * ReaderConfigurationRAM42Report.
   */
  private final static MessageService ReaderConfigurationRAM42ReportMessage;

  /**
   * ReaderConfiguration42SaveRequest.
   */
  private final static MessageService ReaderConfiguration42SaveRequestMessage;

  /**
   * ReaderConfiguration42SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration42SaveStatusReportMessage;

  /**
   * ReaderConfiguration42SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration42SetDefaultRequestMessage;

  /**
   * ReaderConfiguration42SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration42SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM42GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM42GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM42SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM42SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM42StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM42StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM42Report.
   */
  private final static MessageService ReaderConfigurationEEPROM42ReportMessage;

  /**
   * ReaderConfigurationRAM43GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM43GetRequestMessage;

  /**
   * ReaderConfigurationRAM43SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM43SetRequestMessage;

  /**
   * ReaderConfigurationRAM43StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM43StatusReportMessage;

  /**
   * ReaderConfigurationRAM43Report.
   */
  private final static MessageService ReaderConfigurationRAM43ReportMessage;

  /**
   * ReaderConfiguration43SaveRequest.
   */
  private final static MessageService ReaderConfiguration43SaveRequestMessage;

  /**
   * ReaderConfiguration43SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration43SaveStatusReportMessage;

  /**
   * ReaderConfiguration43SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration43SetDefaultRequestMessage;

  /**
   * ReaderConfiguration43SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration43SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM43GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM43GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM43SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM43SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM43StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM43StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM43Report.
   */
  private final static MessageService ReaderConfigurationEEPROM43ReportMessage;

  /**
   * ReaderConfigurationRAM44GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM44GetRequestMessage;

  /**
   * ReaderConfigurationRAM44SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM44SetRequestMessage;

  /**
   * ReaderConfigurationRAM44StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM44StatusReportMessage;

  /**
   * ReaderConfigurationRAM44Report.
   */
  private final static MessageService ReaderConfigurationRAM44ReportMessage;

  /**
   * ReaderConfiguration44SaveRequest.
   */
  private final static MessageService ReaderConfiguration44SaveRequestMessage;

  /**
   * ReaderConfiguration44SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration44SaveStatusReportMessage;

  /**
   * ReaderConfiguration44SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration44SetDefaultRequestMessage;

  /**
   * ReaderConfiguration44SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration44SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM44GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM44GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM44SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM44SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM44StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM44StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM44Report.
   */
  private final static MessageService ReaderConfigurationEEPROM44ReportMessage;

  /**
   * ReaderConfigurationRAM45GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM45GetRequestMessage;

  /**
   * ReaderConfigurationRAM45SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM45SetRequestMessage;

  /**
   * ReaderConfigurationRAM45StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM45StatusReportMessage;

  /**
   * ReaderConfigurationRAM45Report.
   */
  private final static MessageService ReaderConfigurationRAM45ReportMessage;

  /**
   * ReaderConfiguration45SaveRequest.
   */
  private final static MessageService ReaderConfiguration45SaveRequestMessage;

  /**
   * ReaderConfiguration45SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration45SaveStatusReportMessage;

  /**
   * ReaderConfiguration45SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration45SetDefaultRequestMessage;

  /**
   * ReaderConfiguration45SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration45SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM45GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM45GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM45SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM45SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM45StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM45StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM45Report.
   */
  private final static MessageService ReaderConfigurationEEPROM45ReportMessage;

  /**
   * ReaderConfigurationRAM46GetRequest.
   */
  private final static MessageService ReaderConfigurationRAM46GetRequestMessage;

  /**
   * ReaderConfigurationRAM46SetRequest.
   */
  private final static MessageService ReaderConfigurationRAM46SetRequestMessage;

  /**
   * ReaderConfigurationRAM46StatusReport.
   */
  private final static MessageService ReaderConfigurationRAM46StatusReportMessage;

  /**
   * ReaderConfigurationRAM46Report.
   */
  private final static MessageService ReaderConfigurationRAM46ReportMessage;

  /**
   * ReaderConfiguration46SaveRequest.
   */
  private final static MessageService ReaderConfiguration46SaveRequestMessage;

  /**
   * ReaderConfiguration46SaveStatusReport.
   */
  private final static MessageService ReaderConfiguration46SaveStatusReportMessage;

  /**
   * ReaderConfiguration46SetDefaultRequest.
   */
  private final static MessageService ReaderConfiguration46SetDefaultRequestMessage;

  /**
   * ReaderConfiguration46SetDefaultStatusReport.
   */
  private final static MessageService ReaderConfiguration46SetDefaultStatusReportMessage;

  /**
   * ReaderConfigurationEEPROM46GetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM46GetRequestMessage;

  /**
   * ReaderConfigurationEEPROM46SetRequest.
   */
  private final static MessageService ReaderConfigurationEEPROM46SetRequestMessage;

  /**
   * ReaderConfigurationEEPROM46StatusReport.
   */
  private final static MessageService ReaderConfigurationEEPROM46StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM46Report.
   */
  private final static MessageService ReaderConfigurationEEPROM46ReportMessage;

}
