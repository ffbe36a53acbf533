package com.ibm.esc.rfid.feig.obidiscan.lru.device.messages;

import com.ibm.esc.filter.Filter;
import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.ResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * Static filter, message and parameter service fields used for the reader's messages: the
 * definitions of the reader's commands and of their status and report replies, built in the static
 * block below from their byte templates, together with static getters that return them.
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
   *
   * Every field here is static final and gets its value once, in the static block below. Until
   * its assignment line runs, a static final reference field still holds null. The order of
   * assignments in that block therefore matters wherever one message is built from another
   * through a getter.
   */
  private final static MessageService CPUResetRequestMessage;

  /**
   * Parameter_ubyte[40:8].
   *
   * The name gives a bit offset of 40 and a width of 8. The constructor arguments 0x5 and 0x1
   * give the same field in bytes: offset 5, one byte long (40 / 8 = 5). Every status report uses
   * it for the byte right after the command code, which the templates leave at 0x00.
   */
  private final static ParameterService Parameter_ubyte_40_8;

  /**
   * FF00FFFF.
   *
   * Shared by every status report and most data reports. Some reports build a separate Filter
   * with the same bytes instead of using this one.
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
   *
   * Used by the requests below whose byte 5 carries a selector. Seven-byte requests go through
   * getFilterFFFFFFFFFF instead.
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
   *
   * The name gives a bit offset of 48, which is byte 6, the first byte after the status slot. It
   * is shared by report templates of very different lengths.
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
   *
   * This parameter spans bytes 5 and 6 of the read-data-buffer request.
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
   *
   * The name gives a bit offset of 48 and a width of 112 bits. The constructor gives byte 6 and
   * a length of 0xe = 14 bytes (14 × 8 = 112).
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
   *
   * The fields are static and final, so each holds one MessageService for as long as the class is
   * loaded. Every getter returns that field's reference itself, so all callers share one instance
   * and none gets its own copy.
   */
  private final static MessageService ReaderConfigurationEEPROM42StatusReportMessage;

  /**
   * ReaderConfigurationEEPROM42Report.
   */
  private final static MessageService ReaderConfigurationEEPROM42ReportMessage;

  /**
   * ReaderConfigurationRAM43GetRequest.
   *
   * From here on, 43, 44, 45 and 46 each repeat the same ten services: RAM get, set, status report
   * and report; save request and status report; set-default request and status report; and EEPROM
   * get, set, status report and report. The number in the name is the only thing that tells the
   * groups apart, so a renamed or added field must keep the number in the same place.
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
   *
   * The save and set-default names carry no RAM or EEPROM marker. Each of these pairs is one
   * request service with its own status report service.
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
   *
   * The EEPROM 43 services are separate fields from the RAM 43 ones above. Passing one where the
   * other is meant still type-checks, since the type cannot tell them apart.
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
   *
   * Block 44 has the same layout as 43. A getter added for one block must be added for every block
   * that shares the layout, or the groups stop matching.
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
   *
   * Block 45 follows the 43 layout.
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
   *
   * Block 46 follows the 43 layout and is the last group declared in this class.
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


  static {
    // Every template in this class follows one layout. Byte 0 is 0x02. Bytes 1 and 2 hold the
    // total array length, high byte first: 0x00 0x07 here for seven bytes, and 0x00 0x16 for
    // the 22-byte configuration frames. Byte 3 is 0x00. Byte 4 is the command code repeated in
    // the trailing comment. The last two bytes differ between templates whose earlier bytes
    // differ: for example 0x52 0x6c for RF output on against 0xdb 0x7d for off. Adding or
    // removing a byte changes the value bytes 1 and 2 must hold.
    byte[] CPUResetRequestBytes = new byte[] { 0x2, 0x0, 0x7, 0x0, 0x63, (byte)0x98, (byte)0xfb }; // 63
    // A seven-byte request has nothing between the command code and the last two bytes. The
    // five 0xff groups in the filter getter's name line up with bytes 0 to 4, so they cover
    // everything before the trailing pair.
    CPUResetRequestMessage = new FilterMessage(CPUResetRequestBytes, getFilterFFFFFFFFFF());

    // This must be assigned before the first status report below reads it through
    // getParameter_ubyte_40_8(). Moved any later, those reports would be built with null in
    // its place. The short value 0x1 is a type code shared with the other one-byte fields in
    // this class.
    Parameter_ubyte_40_8 = new SimpleParameter("Parameter_ubyte_40_8", null, 0x5, 0x1, (short) 0x1);


    // The 0x00 entries sit over bytes 1 and 2, the frame length. The 0xff entries sit over
    // byte 0, byte 3 and the command code at byte 4. Take one command, say 0x65: its 8-byte
    // status template and 19-byte report template differ among their first five bytes only in
    // bytes 1 and 2, exactly where this filter holds 0x00. Byte 5 and beyond lie past the end
    // of these five bytes.
    byte[] FilterFF00FFFF_filter_bytes = new byte[] {(byte)0xff, 0x0, 0x0, (byte)0xff, (byte)0xff};
    // Assigned before the first status report below uses it through getFilterFF00FFFF(). The
    // ordering rule is the same as for the parameter above.
    FilterFF00FFFF = new Filter(FilterFF00FFFF_filter_bytes);

    // An 8-byte status reply: five header bytes, one status byte at offset 5, and the trailing
    // pair. The 0x00 at offset 5 is the slot Parameter_ubyte_40_8 covers.
    byte[] CPUResetStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x63, 0x0, (byte)0xc3, (byte)0xaa }; // 63
    // Status replies pair the length-blind filter with the one-byte field at offset 5.
    CPUResetStatusReportMessage = new ParameterMessage(CPUResetStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // Like the CPU reset request, this is seven bytes long and carries no selector byte.
    byte[] RFResetRequestBytes = new byte[] { 0x2, 0x0, 0x7, 0x0, 0x69, (byte)0xc2, 0x54 }; // 69
    RFResetRequestMessage = new FilterMessage(RFResetRequestBytes, getFilterFFFFFFFFFF());

    byte[] RFResetStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x69, 0x0, (byte)0xb3, 0x57 }; // 69
    RFResetStatusReportMessage = new ParameterMessage(RFResetStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // The arguments 0 and 6 and the six 0xff groups in the name line up with bytes 0 to 5.
    // That is one byte past the command code, which is where the reset, RF output and
    // configuration requests below put the value that tells them apart. Because this is
    // assigned here, after the two seven-byte resets, the first request that reads it through
    // getFilterFFFFFFFFFFFF() comes after it.
    FilterFFFFFFFFFFFF = new SimpleFilter(0, 6);

    // Command 0x64 covers two resets, selected by byte 5: 0x00 for the RF controller and 0x01
    // for the ACC below. The two requests differ only in that byte and the trailing pair.
    byte[] SystemRFControllerResetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x64, 0x0, (byte)0xcb, (byte)0xe7 }; // 64
    SystemRFControllerResetRequestMessage = new FilterMessage(SystemRFControllerResetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] SystemRFControllerResetStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x64, 0x0, (byte)0xcb, (byte)0xe7 }; // 64
    // The three 0x64 templates, this one and the two status reports, hold the same eight
    // bytes. They also share filter and parameter.
    SystemRFControllerResetStatusReportMessage = new ParameterMessage(SystemRFControllerResetStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    byte[] SystemACCResetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x64, 0x1, 0x42, (byte)0xf6 }; // 64
    // Byte 5 is 0x01 here, against 0x00 for the RF controller reset. That byte falls inside
    // the six bytes named by the request filter.
    SystemACCResetRequestMessage = new FilterMessage(SystemACCResetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] SystemACCResetStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x64, 0x0, (byte)0xcb, (byte)0xe7 }; // 64
    // These bytes, filter and parameter are the same as for the RF controller reset status
    // above.
    SystemACCResetStatusReportMessage = new ParameterMessage(SystemACCResetStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // All the 0x6a requests differ only in byte 5 and the trailing pair. Off is 0x00. The
    // plain "ON" request uses 0x01, the same bytes as output 0. Output 1 is 0x02, output 2 is
    // 0x03 and output 3 is 0x04. So byte 5 holds the output number plus one, not a bit per
    // output: output 2 is 0x03, not 0x04.
    byte[] RFOutputONRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x6a, 0x1, 0x52, 0x6c }; // 6a
    RFOutputONRequestMessage = new FilterMessage(RFOutputONRequestBytes, getFilterFFFFFFFFFFFF());

    // Same eight bytes as RFOutputONRequestBytes above.
    byte[] RFOutput0ONRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x6a, 0x1, 0x52, 0x6c }; // 6a
    RFOutput0ONRequestMessage = new FilterMessage(RFOutput0ONRequestBytes, getFilterFFFFFFFFFFFF());

    // Output 1 is 0x02 in byte 5.
    byte[] RFOutput1ONRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x6a, 0x2, (byte)0xc9, 0x5e }; // 6a
    RFOutput1ONRequestMessage = new FilterMessage(RFOutput1ONRequestBytes, getFilterFFFFFFFFFFFF());

    // Output 2 is 0x03 in byte 5.
    byte[] RFOutput2ONRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x6a, 0x3, 0x40, 0x4f }; // 6a
    RFOutput2ONRequestMessage = new FilterMessage(RFOutput2ONRequestBytes, getFilterFFFFFFFFFFFF());

    // Output 3 is 0x04 in byte 5.
    byte[] RFOutput3ONRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x6a, 0x4, (byte)0xff, 0x3b }; // 6a
    RFOutput3ONRequestMessage = new FilterMessage(RFOutput3ONRequestBytes, getFilterFFFFFFFFFFFF());

    // 0x00 in byte 5 turns all outputs off.
    byte[] RFOutputOFFRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x6a, 0x0, (byte)0xdb, 0x7d }; // 6a
    RFOutputOFFRequestMessage = new FilterMessage(RFOutputOFFRequestBytes, getFilterFFFFFFFFFFFF());

    // The template starts from the off bytes, 0x00 in byte 5. The parameter covers that same
    // byte, so a caller's value lands where the fixed on and off requests above keep their
    // selector.
    byte[] RFOutputSetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x6a, 0x0, (byte)0xdb, 0x7d }; // 6a
    // This parameter has the same offset, length and type as Parameter_ubyte_40_8. It is a
    // separate instance with an empty name, so changes to the shared one do not reach it.
    RFOutputSetRequestMessage = new ParameterMessage(RFOutputSetRequestBytes, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 0x5, 0x1, (short) 0x1));

    byte[] RFOutputStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x6a, 0x0, (byte)0xdb, 0x7d }; // 6a
    // Same eight bytes as the off request. It is told apart from the requests by its filter
    // and its one-byte status field.
    RFOutputStatusReportMessage = new ParameterMessage(RFOutputStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // A seven-byte request, matched through the five-byte filter getter.
    byte[] NoiseLevelGetRequestBytes = new byte[] { 0x2, 0x0, 0x7, 0x0, 0x6d, (byte)0xe6, 0x12 }; // 6d
    NoiseLevelGetRequestMessage = new FilterMessage(NoiseLevelGetRequestBytes, getFilterFFFFFFFFFF());

    byte[] NoiseLevelStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x6d, 0x0, (byte)0xd3, 0x30 }; // 6d
    NoiseLevelStatusReportMessage = new ParameterMessage(NoiseLevelStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // This is assigned before NoiseLevelReportMessage reads it through
    // getParameter_bytes_48(). It is given a length of 0x0, unlike the 14 given to
    // Parameter_bytes_48_112. It serves report templates of 9, 10, 16, 17, 19, 22 and 24
    // bytes. In each, the data runs from byte 6 up to the trailing pair. Worked sizes: 9 − 6 −
    // 2 = 1 byte for the input report, and 24 − 6 − 2 = 16 bytes for the inventory report.
    Parameter_bytes_48 = new SimpleParameter("Parameter_bytes_48", null, 0x6, 0x0, (short) 84);

    // 16 bytes: five header bytes, the status slot at byte 5, eight data bytes at 6 to 13, and
    // the trailing pair (16 − 6 − 2 = 8). Status and data replies for 0x6d share one filter
    // and differ in the parameter they read.
    byte[] NoiseLevelReportBytes = new byte[] { 0x2, 0x0, 0x10, 0x0, 0x6d, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xc5, (byte)0xb6 }; // 6d
    NoiseLevelReportMessage = new ParameterMessage(NoiseLevelReportBytes, getFilterFF00FFFF(), getParameter_bytes_48());

    // Requests have no status slot, so the payload starts at byte 5: eight bytes at 5 to 12,
    // then the trailing pair (5 + 8 + 2 = 15, 0x0f in byte 2). The inline parameter names
    // offset 5 and length 8 to match.
    byte[] OutputSetRequestBytes = new byte[] { 0x2, 0x0, 0xf, 0x0, 0x71, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x31, (byte)0x84 }; // 71
    // A separate, unnamed parameter. Its short type 80 matches the one used by
    // Parameter_bytes_48_112.
    OutputSetRequestMessage = new ParameterMessage(OutputSetRequestBytes, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 0x5, 0x8, (short) 80));

    // An 8-byte status reply for 0x71, with the status slot at byte 5.
    byte[] OutputStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x71, 0x0, (byte)0xe2, 0xc }; // 71
    OutputStatusReportMessage = new ParameterMessage(OutputStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // A seven-byte request, matched through the five-byte filter getter.
    byte[] InputGetRequestBytes = new byte[] { 0x2, 0x0, 0x7, 0x0, 0x74, (byte)0xa6, (byte)0x9f }; // 74
    InputGetRequestMessage = new FilterMessage(InputGetRequestBytes, getFilterFFFFFFFFFF());

    // An 8-byte status reply for 0x74.
    byte[] InputStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x74, 0x0, 0x5a, 0x72 }; // 74
    InputStatusReportMessage = new ParameterMessage(InputStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // 9 bytes: the status slot at byte 5 and one data byte at offset 6.
    byte[] InputReportBytes = new byte[] { 0x2, 0x0, 0x9, 0x0, 0x74, 0x0, 0x0, (byte)0xe9, (byte)0xf6 }; // 74
    InputReportMessage = new ParameterMessage(InputReportBytes, getFilterFF00FFFF(), getParameter_bytes_48());

    // A seven-byte request for command 0x65.
    byte[] SoftwareVersionGetRequestBytes = new byte[] { 0x2, 0x0, 0x7, 0x0, 0x65, (byte)0xae, (byte)0x9e }; // 65
    SoftwareVersionGetRequestMessage = new FilterMessage(SoftwareVersionGetRequestBytes, getFilterFFFFFFFFFF());

    // An 8-byte status reply for 0x65.
    byte[] SoftwareVersionStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x65, 0x0, 0x13, (byte)0xfe }; // 65
    SoftwareVersionStatusReportMessage = new ParameterMessage(SoftwareVersionStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // 19 bytes (0x13): the status slot at byte 5, then eleven data bytes at 6 to 16 (19 − 6 −
    // 2 = 11).
    byte[] SoftwareVersionReportBytes = new byte[] { 0x2, 0x0, 0x13, 0x0, 0x65, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0x8f, (byte)0xa8 }; // 65
    SoftwareVersionReportMessage = new ParameterMessage(SoftwareVersionReportBytes, getFilterFF00FFFF(), getParameter_bytes_48());

    // The four templates from here on are the same 15-byte 0x65 frame, and each reads a
    // different slice of it. SWRev covers bytes 6 and 7. DRevision covers byte 8. SWType
    // covers byte 10. TrType covers bytes 11 and 12. No field here covers byte 9. The last
    // field ends at byte 12, just before the trailing pair at 13 and 14. These frames share
    // FilterFF00FFFF with the 19-byte software version report, so they all carry the same
    // header bytes.
    byte[] SWRevReportBytes = new byte[] { 0x2, 0x0, 0xf, 0x0, 0x65, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x40, 0x44 }; // 65
    // The parameter covers two bytes starting at offset 6.
    SWRevReportMessage = new ParameterMessage(SWRevReportBytes, getFilterFF00FFFF(), new SimpleParameter("", null, 0x6, 0x2, (short) 0x1));

    byte[] DRevisionReportBytes = new byte[] { 0x2, 0x0, 0xf, 0x0, 0x65, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x40, 0x44 }; // 65
    // The parameter covers one byte at offset 8.
    DRevisionReportMessage = new ParameterMessage(DRevisionReportBytes, getFilterFF00FFFF(), new SimpleParameter("", null, 0x8, 0x1, (short) 0x1));

    byte[] SWTypeReportBytes = new byte[] { 0x2, 0x0, 0xf, 0x0, 0x65, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x40, 0x44 }; // 65
    // The parameter covers one byte at offset 10.
    SWTypeReportMessage = new ParameterMessage(SWTypeReportBytes, getFilterFF00FFFF(), new SimpleParameter("", null, 0xa, 0x1, (short) 0x1));

    byte[] TrTypeReportBytes = new byte[] { 0x2, 0x0, 0xf, 0x0, 0x65, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x40, 0x44 }; // 65
    // The parameter covers two bytes starting at offset 11, ending at byte 12.
    TrTypeReportMessage = new ParameterMessage(TrTypeReportBytes, getFilterFF00FFFF(), new SimpleParameter("", null, 0xb, 0x2, (short) 0x1));

    // A seven-byte request for command 0x88.
    byte[] SystemTimeDateGetRequestBytes = new byte[] { 0x2, 0x0, 0x7, 0x0, (byte)0x88, 0x45, (byte)0xa2 }; // 88
    SystemTimeDateGetRequestMessage = new FilterMessage(SystemTimeDateGetRequestBytes, getFilterFFFFFFFFFF());

    // Command 0x87 with a nine-byte payload at offsets 5 to 13 (5 + 9 + 2 = 16, 0x10 in byte
    // 2). The parameter below names that offset and length.
    byte[] SystemTimeDateSetRequestBytes = new byte[] { 0x2, 0x0, 0x10, 0x0, (byte)0x87, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0x9a, (byte)0xd8 }; // 87
    SystemTimeDateSetRequestMessage = new ParameterMessage(SystemTimeDateSetRequestBytes, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 0x5, 0x9, (short) 80));

    // An 8-byte status reply for 0x88.
    byte[] SystemTimeDateStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x88, 0x0, (byte)0xf2, (byte)0xa7 }; // 88
    SystemTimeDateStatusReportMessage = new ParameterMessage(SystemTimeDateStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // 17 bytes: the status slot at byte 5 and nine data bytes at 6 to 14 (17 − 6 − 2 = 9).
    // That is the same count as the set request's payload.
    byte[] SystemTimeDateReportBytes = new byte[] { 0x2, 0x0, 0x11, 0x0, (byte)0x88, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xea, 0x22 }; // 88
    SystemTimeDateReportMessage = new ParameterMessage(SystemTimeDateReportBytes, getFilterFF00FFFF(), getParameter_bytes_48());

    // Two bytes at offsets 5 and 6. This must be assigned before the read-data-buffer request
    // below reads it through getDataSets().
    DataSets = new SimpleParameter("DataSets", null, 0x5, 0x2, (short) 0x1);

    // Bytes 5 and 6 hold 0x00 0x01, the default DataSets value. Byte 2 says 0x09, which is the
    // nine bytes listed here.
    byte[] ReadDataBufferGetRequestBytes = new byte[] { 0x2, 0x0, 0x9, 0x0, 0x22, 0x0, 0x1, 0x5a, (byte)0xb2 }; // 22
    ReadDataBufferGetRequestMessage = new ParameterMessage(ReadDataBufferGetRequestBytes, getFilterFFFFFFFFFFFF(), getDataSets());

    byte[] ReadDataBufferStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x22, 0x0, 0x7d, (byte)0xf5 }; // 22
    // An 8-byte status reply for 0x22.
    ReadDataBufferStatusReportMessage = new ParameterMessage(ReadDataBufferStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // 10 bytes: the status slot at byte 5 and two data bytes at 6 and 7.
    byte[] ReadDataBufferReportBytes = new byte[] { 0x2, 0x0, 0xa, 0x0, 0x22, 0x0, 0x0, 0x0, (byte)0xc8, (byte)0xe8 }; // 22
    // This builds its own Filter with the same five bytes as FilterFF00FFFF rather than
    // sharing that instance. Editing FilterFF00FFFF_filter_bytes does not change what this
    // message uses.
    ReadDataBufferReportMessage = new ParameterMessage(ReadDataBufferReportBytes, new Filter(new byte[] {(byte)0xff, 0x0, 0x0, (byte)0xff, (byte)0xff}), getParameter_bytes_48());

    // A seven-byte request for command 0x31.
    byte[] ReadDataBufferInfoGetRequestBytes = new byte[] { 0x2, 0x0, 0x7, 0x0, 0x31, (byte)0xf, (byte)0x8a }; // 31
    ReadDataBufferInfoGetRequestMessage = new FilterMessage(ReadDataBufferInfoGetRequestBytes, getFilterFFFFFFFFFF());

    // An 8-byte status reply for 0x31.
    byte[] ReadDataBufferInfoStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x31, 0x0, (byte)0x84, 0x4a }; // 31
    ReadDataBufferInfoStatusReportMessage = new ParameterMessage(ReadDataBufferInfoStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // 16 bytes: the status slot at byte 5 and eight data bytes at 6 to 13.
    byte[] ReadDataBufferInfoReportBytes = new byte[] { 0x2, 0x0, 0x10, 0x0, 0x31, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x59, (byte)0xec }; // 31
    ReadDataBufferInfoReportMessage = new ParameterMessage(ReadDataBufferInfoReportBytes, getFilterFF00FFFF(), getParameter_bytes_48());

    // A seven-byte request for command 0x32, with no selector byte.
    byte[] ClearDataBufferRequestBytes = new byte[] { 0x2, 0x0, 0x7, 0x0, 0x32, (byte)0x94, (byte)0xb8 }; // 32
    ClearDataBufferRequestMessage = new FilterMessage(ClearDataBufferRequestBytes, getFilterFFFFFFFFFF());

    // An 8-byte status reply for 0x32.
    byte[] ClearDataBufferStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x32, 0x0, (byte)0xec, 0x60 }; // 32
    ClearDataBufferStatusReportMessage = new ParameterMessage(ClearDataBufferStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // A seven-byte request for command 0x33.
    byte[] InitializeDataBufferRequestBytes = new byte[] { 0x2, 0x0, 0x7, 0x0, 0x33, 0x1d, (byte)0xa9 }; // 33
    InitializeDataBufferRequestMessage = new FilterMessage(InitializeDataBufferRequestBytes, getFilterFFFFFFFFFF());

    // An 8-byte status reply for 0x33.
    byte[] InitializeDataBufferStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, 0x33, 0x0, 0x34, 0x79 }; // 33
    InitializeDataBufferStatusReportMessage = new ParameterMessage(InitializeDataBufferStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8());

    // Command 0xb0 is shared by inventory and the block read and write requests. Byte 5 picks
    // among them: 0x01 for inventory, 0x23 for reading blocks and 0x24 for writing them. Byte
    // 6 is 0x00 here and 0x80 in the "more" request below. That byte lies past the six bytes
    // the request filter names.
    byte[] InventoryGetRequestBytes = new byte[] { 0x2, 0x0, 0x9, 0x0, (byte)0xb0, 0x1, 0x0, (byte)0xca, (byte)0x86 }; // b0
    InventoryGetRequestMessage = new FilterMessage(InventoryGetRequestBytes, getFilterFFFFFFFFFFFF());

    // 24 bytes: the status slot at byte 5 and sixteen data bytes at 6 to 21 (24 − 6 − 2 = 16).
    byte[] InventoryStatusReportBytes = new byte[] { 0x2, 0x0, 0x18, 0x0, (byte)0xb0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xb6, (byte)0xbf }; // b0
    // A ResponseMessage also takes the request it answers. InventoryGetRequestMessage must
    // therefore be assigned above this line, or null is passed in its place.
    InventoryStatusReportMessage = new ResponseMessage(InventoryStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getInventoryGetRequestMessage());

    // Same 24 bytes as the status template above.
    byte[] InventoryReportBytes = new byte[] { 0x2, 0x0, 0x18, 0x0, (byte)0xb0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xb6, (byte)0xbf }; // b0
    // The same bytes as the status report, read from byte 6 on instead of byte 5. It uses its
    // own Filter instance with FilterFF00FFFF's bytes.
    InventoryReportMessage = new ResponseMessage(InventoryReportBytes, new Filter(new byte[] {(byte)0xff, 0x0, 0x0, (byte)0xff, (byte)0xff}), getParameter_bytes_48(), getInventoryGetRequestMessage());

    // Same bytes as the inventory request except byte 6, 0x80 against 0x00, and the trailing
    // pair.
    byte[] InventoryMoreGetRequestBytes = new byte[] { 0x2, 0x0, 0x9, 0x0, (byte)0xb0, 0x1, (byte)0x80, (byte)0xc2, 0x2 }; // b0
    InventoryMoreGetRequestMessage = new FilterMessage(InventoryMoreGetRequestBytes, getFilterFFFFFFFFFFFF());

    // Byte 5 is 0x23 under command 0xb0, against 0x01 for inventory.
    byte[] ReadMultipleBlocksGetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0xb0, 0x23, 0x9, (byte)0xcc }; // b0
    ReadMultipleBlocksGetRequestMessage = new ParameterMessage(ReadMultipleBlocksGetRequestBytes, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 0x6, 0x0, (short) 84));

    // All six 0xb0 reply templates hold the same 24 bytes and the same status and data fields.
    // Among these responses, only the request passed last ties a reply to inventory, block
    // read or block write.
    byte[] ReadMultipleBlocksStatusReportBytes = new byte[] { 0x2, 0x0, 0x18, 0x0, (byte)0xb0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xb6, (byte)0xbf }; // b0
    // getReadMultipleBlocksGetRequestMessage() is read here, so the request assignment must
    // stay above this line.
    ReadMultipleBlocksStatusReportMessage = new ResponseMessage(ReadMultipleBlocksStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReadMultipleBlocksGetRequestMessage());

    byte[] ReadMultipleBlocksReportBytes = new byte[] { 0x2, 0x0, 0x18, 0x0, (byte)0xb0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xb6, (byte)0xbf }; // b0
    // This reply reads from byte 6 on, with its own Filter instance, like the inventory
    // report.
    ReadMultipleBlocksReportMessage = new ResponseMessage(ReadMultipleBlocksReportBytes, new Filter(new byte[] {(byte)0xff, 0x0, 0x0, (byte)0xff, (byte)0xff}), getParameter_bytes_48(), getReadMultipleBlocksGetRequestMessage());

    // Byte 5 is 0x24 under command 0xb0.
    byte[] WriteMultipleBlocksGetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0xb0, 0x24, (byte)0xb6, (byte)0xb8 }; // b0
    WriteMultipleBlocksGetRequestMessage = new ParameterMessage(WriteMultipleBlocksGetRequestBytes, getFilterFFFFFFFFFFFF(), new SimpleParameter("", null, 0x6, 0x0, (short) 84));

    byte[] WriteMultipleBlocksStatusReportBytes = new byte[] { 0x2, 0x0, 0x18, 0x0, (byte)0xb0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xb6, (byte)0xbf }; // b0
    // Must follow the write request's assignment for the same reason as the read variant.
    WriteMultipleBlocksStatusReportMessage = new ResponseMessage(WriteMultipleBlocksStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getWriteMultipleBlocksGetRequestMessage());

    byte[] WriteMultipleBlocksReportBytes = new byte[] { 0x2, 0x0, 0x18, 0x0, (byte)0xb0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xb6, (byte)0xbf }; // b0
    // Same template as the write status reply, read from byte 6 on with its own Filter
    // instance.
    WriteMultipleBlocksReportMessage = new ResponseMessage(WriteMultipleBlocksReportBytes, new Filter(new byte[] {(byte)0xff, 0x0, 0x0, (byte)0xff, (byte)0xff}), getParameter_bytes_48(), getWriteMultipleBlocksGetRequestMessage());

    // Configuration requests carry the block number in byte 5: 0x01 here for block 1. The
    // EEPROM variants set the 0x80 bit on top, so block 1 becomes 0x81, block 11 becomes 0x8b
    // and block 40 becomes 0xa8. Block numbers in the names are decimal, so block 20 is 0x14
    // in RAM and 0x94 in EEPROM.
    byte[] ReaderConfigurationRAM1GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x1, (byte)0xbb, 0x78 }; // 80
    ReaderConfigurationRAM1GetRequestMessage = new FilterMessage(ReaderConfigurationRAM1GetRequestBytes, getFilterFFFFFFFFFFFF());

    // The field ends at bit 48 + 112 = 160, which is byte 20, where the 22-byte set frame's
    // trailing pair begins. It is assigned after the first configuration get request but
    // before the first set request reads it through getParameter_bytes_48_112().
    Parameter_bytes_48_112 = new SimpleParameter("Parameter_bytes_48_112", null, 0x6, 0xe, (short) 80);

    // Command 0x81 with the block number in byte 5, then fourteen payload bytes at 6 to 19 and
    // the trailing pair (6 + 14 + 2 = 22, 0x16 in byte 2).
    byte[] ReaderConfigurationRAM1SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x1, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x2, (byte)0xbd }; // 81
    ReaderConfigurationRAM1SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM1SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    // Every configuration status and report template in this class holds these same 22 bytes.
    // They carry command 0x80 and 0x00 at byte 5, and use the same filter, which does not
    // reach byte 5. Within these configuration responses, only the request passed last ties a
    // reply to a RAM or EEPROM block.
    byte[] ReaderConfigurationRAM1StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    // ReaderConfigurationRAM1GetRequestMessage must already be assigned when this line runs.
    ReaderConfigurationRAM1StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM1StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM1GetRequestMessage());

    byte[] ReaderConfigurationRAM1ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    // The data is read from byte 6. In a 22-byte frame that is fourteen bytes, 6 to 19, the
    // same width the set requests write.
    ReaderConfigurationRAM1ReportMessage = new ResponseMessage(ReaderConfigurationRAM1ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM1GetRequestMessage());

    // Save uses command 0x82 with the plain block number in byte 5, 0x01 here. It has no
    // EEPROM bit.
    byte[] ReaderConfiguration1SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x1, (byte)0xb, 0x4b }; // 82
    ReaderConfiguration1SaveRequestMessage = new FilterMessage(ReaderConfiguration1SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration1SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration1SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration1SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration1SaveRequestMessage());

    // Set-default uses command 0x83 with the plain block number in byte 5.
    byte[] ReaderConfiguration1SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x1, (byte)0xd3, 0x52 }; // 83
    ReaderConfiguration1SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration1SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration1SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration1SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration1SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration1SetDefaultRequestMessage());

    // Block 1 with the 0x80 bit: 0x81 in byte 5.
    byte[] ReaderConfigurationEEPROM1GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0x81, (byte)0xb3, (byte)0xfc }; // 80
    ReaderConfigurationEEPROM1GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM1GetRequestBytes, getFilterFFFFFFFFFFFF());

    // Set for EEPROM block 1: command 0x81 and 0x81 in byte 5. The payload layout is the same
    // as the RAM set request.
    byte[] ReaderConfigurationEEPROM1SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0x81, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x77, (byte)0x82 }; // 81
    ReaderConfigurationEEPROM1SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM1SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM1StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM1StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM1StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM1GetRequestMessage());

    byte[] ReaderConfigurationEEPROM1ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM1ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM1ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM1GetRequestMessage());

    // Block 2: 0x02 in RAM, 0x82 in EEPROM. The group below follows the same eight-message
    // pattern as block 1.
    byte[] ReaderConfigurationRAM2GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x2, 0x20, 0x4a }; // 80
    ReaderConfigurationRAM2GetRequestMessage = new FilterMessage(ReaderConfigurationRAM2GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM2SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x2, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x7c, 0x65 }; // 81
    ReaderConfigurationRAM2SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM2SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM2StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM2StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM2StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM2GetRequestMessage());

    byte[] ReaderConfigurationRAM2ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM2ReportMessage = new ResponseMessage(ReaderConfigurationRAM2ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM2GetRequestMessage());

    // The plain block number 0x02 is in byte 5.
    byte[] ReaderConfiguration2SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x2, (byte)0x90, 0x79 }; // 82
    ReaderConfiguration2SaveRequestMessage = new FilterMessage(ReaderConfiguration2SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration2SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration2SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration2SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration2SaveRequestMessage());

    byte[] ReaderConfiguration2SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x2, 0x48, 0x60 }; // 83
    ReaderConfiguration2SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration2SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration2SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration2SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration2SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration2SetDefaultRequestMessage());

    // 0x82 is block 2 with the EEPROM bit.
    byte[] ReaderConfigurationEEPROM2GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0x82, 0x28, (byte)0xce }; // 80
    ReaderConfigurationEEPROM2GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM2GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM2SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0x82, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x9, 0x5a }; // 81
    ReaderConfigurationEEPROM2SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM2SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM2StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM2StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM2StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM2GetRequestMessage());

    byte[] ReaderConfigurationEEPROM2ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM2ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM2ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM2GetRequestMessage());

    // Block 3: 0x03 in RAM, 0x83 in EEPROM.
    byte[] ReaderConfigurationRAM3GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x3, (byte)0xa9, 0x5b }; // 80
    ReaderConfigurationRAM3GetRequestMessage = new FilterMessage(ReaderConfigurationRAM3GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM3SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x3, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x56, 0x2d }; // 81
    ReaderConfigurationRAM3SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM3SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM3StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM3StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM3StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM3GetRequestMessage());

    byte[] ReaderConfigurationRAM3ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM3ReportMessage = new ResponseMessage(ReaderConfigurationRAM3ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM3GetRequestMessage());

    byte[] ReaderConfiguration3SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x3, 0x19, 0x68 }; // 82
    ReaderConfiguration3SaveRequestMessage = new FilterMessage(ReaderConfiguration3SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration3SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration3SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration3SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration3SaveRequestMessage());

    byte[] ReaderConfiguration3SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x3, (byte)0xc1, 0x71 }; // 83
    ReaderConfiguration3SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration3SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration3SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration3SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration3SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration3SetDefaultRequestMessage());

    // 0x83 in byte 5 here is the EEPROM block selector. The same value appears as the
    // set-default command code in byte 4 elsewhere.
    byte[] ReaderConfigurationEEPROM3GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0x83, (byte)0xa1, (byte)0xdf }; // 80
    ReaderConfigurationEEPROM3GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM3GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM3SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0x83, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x23, 0x12 }; // 81
    ReaderConfigurationEEPROM3SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM3SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM3StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM3StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM3StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM3GetRequestMessage());

    byte[] ReaderConfigurationEEPROM3ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM3ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM3ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM3GetRequestMessage());

    // Block 4: 0x04 in RAM, 0x84 in EEPROM.
    byte[] ReaderConfigurationRAM4GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x4, 0x16, 0x2f }; // 80
    ReaderConfigurationRAM4GetRequestMessage = new FilterMessage(ReaderConfigurationRAM4GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM4SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x4, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0x91, (byte)0xdd }; // 81
    ReaderConfigurationRAM4SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM4SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM4StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM4StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM4StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM4GetRequestMessage());

    byte[] ReaderConfigurationRAM4ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM4ReportMessage = new ResponseMessage(ReaderConfigurationRAM4ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM4GetRequestMessage());

    byte[] ReaderConfiguration4SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x4, (byte)0xa6, 0x1c }; // 82
    ReaderConfiguration4SaveRequestMessage = new FilterMessage(ReaderConfiguration4SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration4SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration4SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration4SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration4SaveRequestMessage());

    byte[] ReaderConfiguration4SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x4, 0x7e, 0x5 }; // 83
    ReaderConfiguration4SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration4SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration4SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration4SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration4SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration4SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM4GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0x84, 0x1e, (byte)0xab }; // 80
    ReaderConfigurationEEPROM4GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM4GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM4SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0x84, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xe4, (byte)0xe2 }; // 81
    ReaderConfigurationEEPROM4SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM4SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM4StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM4StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM4StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM4GetRequestMessage());

    byte[] ReaderConfigurationEEPROM4ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM4ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM4ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM4GetRequestMessage());

    // Block 5: 0x05 in RAM, 0x85 in EEPROM.
    byte[] ReaderConfigurationRAM5GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x5, (byte)0x9f, 0x3e }; // 80
    ReaderConfigurationRAM5GetRequestMessage = new FilterMessage(ReaderConfigurationRAM5GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM5SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x5, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xbb, (byte)0x95 }; // 81
    ReaderConfigurationRAM5SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM5SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM5StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM5StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM5StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM5GetRequestMessage());

    byte[] ReaderConfigurationRAM5ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM5ReportMessage = new ResponseMessage(ReaderConfigurationRAM5ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM5GetRequestMessage());

    byte[] ReaderConfiguration5SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x5, 0x2f, 0xd }; // 82
    ReaderConfiguration5SaveRequestMessage = new FilterMessage(ReaderConfiguration5SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration5SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration5SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration5SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration5SaveRequestMessage());

    byte[] ReaderConfiguration5SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x5, (byte)0xf7, 0x14 }; // 83
    ReaderConfiguration5SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration5SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration5SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration5SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration5SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration5SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM5GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0x85, (byte)0x97, (byte)0xba }; // 80
    ReaderConfigurationEEPROM5GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM5GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM5SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0x85, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xce, (byte)0xaa }; // 81
    ReaderConfigurationEEPROM5SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM5SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM5StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM5StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM5StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM5GetRequestMessage());

    byte[] ReaderConfigurationEEPROM5ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM5ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM5ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM5GetRequestMessage());

    // Block 11: 0x0b in RAM, 0x8b in EEPROM.
    byte[] ReaderConfigurationRAM11GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0xb, (byte)0xe1, (byte)0xd7 }; // 80
    ReaderConfigurationRAM11GetRequestMessage = new FilterMessage(ReaderConfigurationRAM11GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM11SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0xb, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x24, 0x7c }; // 81
    ReaderConfigurationRAM11SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM11SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM11StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM11StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM11StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM11GetRequestMessage());

    byte[] ReaderConfigurationRAM11ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM11ReportMessage = new ResponseMessage(ReaderConfigurationRAM11ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM11GetRequestMessage());

    byte[] ReaderConfiguration11SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, (byte)0xb, 0x51, (byte)0xe4 }; // 82
    ReaderConfiguration11SaveRequestMessage = new FilterMessage(ReaderConfiguration11SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration11SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration11SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration11SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration11SaveRequestMessage());

    byte[] ReaderConfiguration11SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, (byte)0xb, (byte)0x89, (byte)0xfd }; // 83
    ReaderConfiguration11SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration11SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration11SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration11SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration11SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration11SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM11GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0x8b, (byte)0xe9, 0x53 }; // 80
    ReaderConfigurationEEPROM11GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM11GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM11SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0x8b, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x51, 0x43 }; // 81
    ReaderConfigurationEEPROM11SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM11SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM11StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM11StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM11StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM11GetRequestMessage());

    byte[] ReaderConfigurationEEPROM11ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM11ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM11ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM11GetRequestMessage());

    // Block 12: 0x0c in RAM, 0x8c in EEPROM.
    byte[] ReaderConfigurationRAM12GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0xc, 0x5e, (byte)0xa3 }; // 80
    ReaderConfigurationRAM12GetRequestMessage = new FilterMessage(ReaderConfigurationRAM12GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM12SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0xc, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xe3, (byte)0x8c }; // 81
    ReaderConfigurationRAM12SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM12SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM12StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM12StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM12StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM12GetRequestMessage());

    byte[] ReaderConfigurationRAM12ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM12ReportMessage = new ResponseMessage(ReaderConfigurationRAM12ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM12GetRequestMessage());

    byte[] ReaderConfiguration12SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0xc, (byte)0xee, (byte)0x90 }; // 82
    ReaderConfiguration12SaveRequestMessage = new FilterMessage(ReaderConfiguration12SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration12SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration12SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration12SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration12SaveRequestMessage());

    byte[] ReaderConfiguration12SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0xc, 0x36, (byte)0x89 }; // 83
    ReaderConfiguration12SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration12SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration12SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration12SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration12SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration12SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM12GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0x8c, 0x56, 0x27 }; // 80
    ReaderConfigurationEEPROM12GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM12GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM12SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0x8c, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0x96, (byte)0xb3 }; // 81
    ReaderConfigurationEEPROM12SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM12SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM12StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM12StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM12StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM12GetRequestMessage());

    byte[] ReaderConfigurationEEPROM12ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM12ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM12ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM12GetRequestMessage());

    // Block 13: 0x0d in RAM, 0x8d in EEPROM.
    byte[] ReaderConfigurationRAM13GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0xd, (byte)0xd7, (byte)0xb2 }; // 80
    ReaderConfigurationRAM13GetRequestMessage = new FilterMessage(ReaderConfigurationRAM13GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM13SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0xd, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xc9, (byte)0xc4 }; // 81
    ReaderConfigurationRAM13SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM13SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM13StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM13StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM13StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM13GetRequestMessage());

    byte[] ReaderConfigurationRAM13ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM13ReportMessage = new ResponseMessage(ReaderConfigurationRAM13ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM13GetRequestMessage());

    byte[] ReaderConfiguration13SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0xd, 0x67, (byte)0x81 }; // 82
    ReaderConfiguration13SaveRequestMessage = new FilterMessage(ReaderConfiguration13SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration13SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration13SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration13SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration13SaveRequestMessage());

    byte[] ReaderConfiguration13SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0xd, (byte)0xbf, (byte)0x98 }; // 83
    ReaderConfiguration13SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration13SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration13SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration13SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration13SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration13SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM13GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0x8d, (byte)0xdf, 0x36 }; // 80
    ReaderConfigurationEEPROM13GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM13GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM13SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0x8d, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xbc, (byte)0xfb }; // 81
    ReaderConfigurationEEPROM13SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM13SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM13StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM13StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM13StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM13GetRequestMessage());

    byte[] ReaderConfigurationEEPROM13ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM13ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM13ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM13GetRequestMessage());

    // Block 14: 0x0e in RAM, 0x8e in EEPROM.
    byte[] ReaderConfigurationRAM14GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0xe, 0x4c, (byte)0x80 }; // 80
    ReaderConfigurationRAM14GetRequestMessage = new FilterMessage(ReaderConfigurationRAM14GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM14SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0xe, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xb7, 0x1c }; // 81
    ReaderConfigurationRAM14SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM14SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM14StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM14StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM14StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM14GetRequestMessage());

    byte[] ReaderConfigurationRAM14ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM14ReportMessage = new ResponseMessage(ReaderConfigurationRAM14ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM14GetRequestMessage());

    byte[] ReaderConfiguration14SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0xe, (byte)0xfc, (byte)0xb3 }; // 82
    ReaderConfiguration14SaveRequestMessage = new FilterMessage(ReaderConfiguration14SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration14SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration14SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration14SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration14SaveRequestMessage());

    byte[] ReaderConfiguration14SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0xe, 0x24, (byte)0xaa }; // 83
    ReaderConfiguration14SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration14SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration14SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration14SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration14SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration14SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM14GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0x8e, 0x44, 0x4 }; // 80
    ReaderConfigurationEEPROM14GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM14GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM14SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0x8e, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xc2, 0x23 }; // 81
    ReaderConfigurationEEPROM14SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM14SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM14StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM14StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM14StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM14GetRequestMessage());

    byte[] ReaderConfigurationEEPROM14ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM14ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM14ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM14GetRequestMessage());

    // Block 15: 0x0f in RAM, 0x8f in EEPROM.
    byte[] ReaderConfigurationRAM15GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0xf, (byte)0xc5, (byte)0x91 }; // 80
    ReaderConfigurationRAM15GetRequestMessage = new FilterMessage(ReaderConfigurationRAM15GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM15SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0xf, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0x9d, 0x54 }; // 81
    ReaderConfigurationRAM15SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM15SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM15StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM15StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM15StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM15GetRequestMessage());

    byte[] ReaderConfigurationRAM15ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM15ReportMessage = new ResponseMessage(ReaderConfigurationRAM15ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM15GetRequestMessage());

    byte[] ReaderConfiguration15SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0xf, 0x75, (byte)0xa2 }; // 82
    ReaderConfiguration15SaveRequestMessage = new FilterMessage(ReaderConfiguration15SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration15SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration15SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration15SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration15SaveRequestMessage());

    byte[] ReaderConfiguration15SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0xf, (byte)0xad, (byte)0xbb }; // 83
    ReaderConfiguration15SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration15SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration15SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration15SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration15SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration15SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM15GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0x8f, (byte)0xcd, 0x15 }; // 80
    ReaderConfigurationEEPROM15GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM15GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM15SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0x8f, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xe8, 0x6b }; // 81
    ReaderConfigurationEEPROM15SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM15SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM15StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM15StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM15StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM15GetRequestMessage());

    byte[] ReaderConfigurationEEPROM15ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM15ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM15ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM15GetRequestMessage());

    // Block 20: 0x14 in RAM, 0x94 in EEPROM, since decimal 20 is 0x14.
    byte[] ReaderConfigurationRAM20GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x14, (byte)0x97, 0x3f }; // 80
    ReaderConfigurationRAM20GetRequestMessage = new FilterMessage(ReaderConfigurationRAM20GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM20SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x14, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x75, 0x7f }; // 81
    ReaderConfigurationRAM20SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM20SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM20StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM20StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM20StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM20GetRequestMessage());

    byte[] ReaderConfigurationRAM20ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM20ReportMessage = new ResponseMessage(ReaderConfigurationRAM20ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM20GetRequestMessage());

    byte[] ReaderConfiguration20SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x14, 0x27, 0xc }; // 82
    ReaderConfiguration20SaveRequestMessage = new FilterMessage(ReaderConfiguration20SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration20SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration20SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration20SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration20SaveRequestMessage());

    byte[] ReaderConfiguration20SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x14, (byte)0xff, 0x15 }; // 83
    ReaderConfiguration20SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration20SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration20SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration20SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration20SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration20SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM20GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0x94, (byte)0x9f, (byte)0xbb }; // 80
    ReaderConfigurationEEPROM20GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM20GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM20SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0x94, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x40 }; // 81
    ReaderConfigurationEEPROM20SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM20SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM20StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM20StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM20StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM20GetRequestMessage());

    byte[] ReaderConfigurationEEPROM20ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM20ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM20ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM20GetRequestMessage());

    // Block 40: 0x28 in RAM, 0xa8 in EEPROM.
    byte[] ReaderConfigurationRAM40GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x28, 0x78, (byte)0xc4 }; // 80
    ReaderConfigurationRAM40GetRequestMessage = new FilterMessage(ReaderConfigurationRAM40GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM40SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x28, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0x83, (byte)0xe9 }; // 81
    ReaderConfigurationRAM40SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM40SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM40StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM40StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM40StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM40GetRequestMessage());

    byte[] ReaderConfigurationRAM40ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM40ReportMessage = new ResponseMessage(ReaderConfigurationRAM40ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM40GetRequestMessage());

    byte[] ReaderConfiguration40SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x28, (byte)0xc8, (byte)0xf7 }; // 82
    ReaderConfiguration40SaveRequestMessage = new FilterMessage(ReaderConfiguration40SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration40SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration40SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration40SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration40SaveRequestMessage());

    byte[] ReaderConfiguration40SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x28, 0x10, (byte)0xee }; // 83
    ReaderConfiguration40SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration40SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration40SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration40SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration40SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration40SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM40GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0xa8, 0x70, 0x40 }; // 80
    ReaderConfigurationEEPROM40GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM40GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM40SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0xa8, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xf6, (byte)0xd6 }; // 81
    ReaderConfigurationEEPROM40SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM40SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM40StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM40StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM40StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM40GetRequestMessage());

    byte[] ReaderConfigurationEEPROM40ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM40ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM40ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM40GetRequestMessage());

    // Block 41: 0x29 in RAM, 0xa9 in EEPROM.
    byte[] ReaderConfigurationRAM41GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x29, (byte)0xf1, (byte)0xd5 }; // 80
    ReaderConfigurationRAM41GetRequestMessage = new FilterMessage(ReaderConfigurationRAM41GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM41SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x29, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xa9, (byte)0xa1 }; // 81
    ReaderConfigurationRAM41SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM41SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM41StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM41StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM41StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM41GetRequestMessage());

    byte[] ReaderConfigurationRAM41ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM41ReportMessage = new ResponseMessage(ReaderConfigurationRAM41ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM41GetRequestMessage());

    byte[] ReaderConfiguration41SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x29, 0x41, (byte)0xe6 }; // 82
    ReaderConfiguration41SaveRequestMessage = new FilterMessage(ReaderConfiguration41SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration41SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration41SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration41SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration41SaveRequestMessage());

    byte[] ReaderConfiguration41SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x29, (byte)0x99, (byte)0xff }; // 83
    ReaderConfiguration41SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration41SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration41SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration41SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration41SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration41SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM41GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0xa9, (byte)0xf9, 0x51 }; // 80
    ReaderConfigurationEEPROM41GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM41GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM41SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0xa9, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xdc, (byte)0x9e }; // 81
    ReaderConfigurationEEPROM41SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM41SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM41StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM41StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM41StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM41GetRequestMessage());

    byte[] ReaderConfigurationEEPROM41ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM41ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM41ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM41GetRequestMessage());

    // Block 42: 0x2a in RAM, 0xaa in EEPROM.
    byte[] ReaderConfigurationRAM42GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x2a, 0x6a, (byte)0xe7 }; // 80
    ReaderConfigurationRAM42GetRequestMessage = new FilterMessage(ReaderConfigurationRAM42GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM42SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x2a, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xd7, 0x79 }; // 81
    ReaderConfigurationRAM42SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM42SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM42StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM42StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM42StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM42GetRequestMessage());

    byte[] ReaderConfigurationRAM42ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM42ReportMessage = new ResponseMessage(ReaderConfigurationRAM42ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM42GetRequestMessage());

    byte[] ReaderConfiguration42SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x2a, (byte)0xda, (byte)0xd4 }; // 82
    ReaderConfiguration42SaveRequestMessage = new FilterMessage(ReaderConfiguration42SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration42SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration42SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration42SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration42SaveRequestMessage());

    byte[] ReaderConfiguration42SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x2a, 0x2, (byte)0xcd }; // 83
    ReaderConfiguration42SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration42SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration42SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration42SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration42SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration42SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM42GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0xaa, 0x62, 0x63 }; // 80
    ReaderConfigurationEEPROM42GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM42GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM42SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0xaa, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xa2, 0x46 }; // 81
    ReaderConfigurationEEPROM42SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM42SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM42StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM42StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM42StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM42GetRequestMessage());

    byte[] ReaderConfigurationEEPROM42ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM42ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM42ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM42GetRequestMessage());

    byte[] ReaderConfigurationRAM43GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x2b, (byte)0xe3, (byte)0xf6 }; // 80
    ReaderConfigurationRAM43GetRequestMessage = new FilterMessage(ReaderConfigurationRAM43GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM43SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x2b, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0xfd, 0x31 }; // 81
    ReaderConfigurationRAM43SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM43SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM43StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM43StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM43StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM43GetRequestMessage());

    byte[] ReaderConfigurationRAM43ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM43ReportMessage = new ResponseMessage(ReaderConfigurationRAM43ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM43GetRequestMessage());

    byte[] ReaderConfiguration43SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x2b, 0x53, (byte)0xc5 }; // 82
    ReaderConfiguration43SaveRequestMessage = new FilterMessage(ReaderConfiguration43SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration43SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration43SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration43SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration43SaveRequestMessage());

    byte[] ReaderConfiguration43SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x2b, (byte)0x8b, (byte)0xdc }; // 83
    ReaderConfiguration43SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration43SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration43SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration43SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration43SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration43SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM43GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0xab, (byte)0xeb, 0x72 }; // 80
    ReaderConfigurationEEPROM43GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM43GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM43SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0xab, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, (byte)0x88, 0xe }; // 81
    ReaderConfigurationEEPROM43SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM43SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM43StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM43StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM43StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM43GetRequestMessage());

    byte[] ReaderConfigurationEEPROM43ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM43ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM43ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM43GetRequestMessage());

    // Block 44: 0x2c in RAM, 0xac in EEPROM.
    byte[] ReaderConfigurationRAM44GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x2c, 0x5c, (byte)0x82 }; // 80
    ReaderConfigurationRAM44GetRequestMessage = new FilterMessage(ReaderConfigurationRAM44GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM44SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x2c, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x3a, (byte)0xc1 }; // 81
    ReaderConfigurationRAM44SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM44SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM44StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM44StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM44StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM44GetRequestMessage());

    byte[] ReaderConfigurationRAM44ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM44ReportMessage = new ResponseMessage(ReaderConfigurationRAM44ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM44GetRequestMessage());

    byte[] ReaderConfiguration44SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x2c, (byte)0xec, (byte)0xb1 }; // 82
    ReaderConfiguration44SaveRequestMessage = new FilterMessage(ReaderConfiguration44SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration44SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration44SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration44SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration44SaveRequestMessage());

    byte[] ReaderConfiguration44SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x2c, 0x34, (byte)0xa8 }; // 83
    ReaderConfiguration44SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration44SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration44SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration44SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration44SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration44SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM44GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0xac, 0x54, 0x6 }; // 80
    ReaderConfigurationEEPROM44GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM44GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM44SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0xac, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x4f, (byte)0xfe }; // 81
    ReaderConfigurationEEPROM44SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM44SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM44StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM44StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM44StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM44GetRequestMessage());

    byte[] ReaderConfigurationEEPROM44ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM44ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM44ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM44GetRequestMessage());

    // Block 45: 0x2d in RAM, 0xad in EEPROM.
    byte[] ReaderConfigurationRAM45GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x2d, (byte)0xd5, (byte)0x93 }; // 80
    ReaderConfigurationRAM45GetRequestMessage = new FilterMessage(ReaderConfigurationRAM45GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM45SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x2d, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x10, (byte)0x89 }; // 81
    ReaderConfigurationRAM45SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM45SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM45StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM45StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM45StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM45GetRequestMessage());

    byte[] ReaderConfigurationRAM45ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM45ReportMessage = new ResponseMessage(ReaderConfigurationRAM45ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM45GetRequestMessage());

    byte[] ReaderConfiguration45SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x2d, 0x65, (byte)0xa0 }; // 82
    ReaderConfiguration45SaveRequestMessage = new FilterMessage(ReaderConfiguration45SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration45SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration45SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration45SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration45SaveRequestMessage());

    byte[] ReaderConfiguration45SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x2d, (byte)0xbd, (byte)0xb9 }; // 83
    ReaderConfiguration45SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration45SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration45SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration45SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration45SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration45SetDefaultRequestMessage());

    byte[] ReaderConfigurationEEPROM45GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0xad, (byte)0xdd, 0x17 }; // 80
    ReaderConfigurationEEPROM45GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM45GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM45SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0xad, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x65, (byte)0xb6 }; // 81
    ReaderConfigurationEEPROM45SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM45SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM45StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM45StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM45StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM45GetRequestMessage());

    byte[] ReaderConfigurationEEPROM45ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM45ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM45ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM45GetRequestMessage());

    // Block 46: 0x2e in RAM, 0xae in EEPROM.
    byte[] ReaderConfigurationRAM46GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, 0x2e, 0x4e, (byte)0xa1 }; // 80
    ReaderConfigurationRAM46GetRequestMessage = new FilterMessage(ReaderConfigurationRAM46GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationRAM46SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, 0x2e, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x6e, 0x51 }; // 81
    ReaderConfigurationRAM46SetRequestMessage = new ParameterMessage(ReaderConfigurationRAM46SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationRAM46StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM46StatusReportMessage = new ResponseMessage(ReaderConfigurationRAM46StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationRAM46GetRequestMessage());

    byte[] ReaderConfigurationRAM46ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationRAM46ReportMessage = new ResponseMessage(ReaderConfigurationRAM46ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationRAM46GetRequestMessage());

    // The plain block number 0x2e is in byte 5, as for every save request.
    byte[] ReaderConfiguration46SaveRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x2e, (byte)0xfe, (byte)0x92 }; // 82
    ReaderConfiguration46SaveRequestMessage = new FilterMessage(ReaderConfiguration46SaveRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration46SaveStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x82, 0x0 }; // 82
    ReaderConfiguration46SaveStatusReportMessage = new ResponseMessage(ReaderConfiguration46SaveStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration46SaveRequestMessage());

    byte[] ReaderConfiguration46SetDefaultRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x2e, 0x26, (byte)0x8b }; // 83
    ReaderConfiguration46SetDefaultRequestMessage = new FilterMessage(ReaderConfiguration46SetDefaultRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfiguration46SetDefaultStatusReportBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x83, 0x0 }; // 83
    ReaderConfiguration46SetDefaultStatusReportMessage = new ResponseMessage(ReaderConfiguration46SetDefaultStatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfiguration46SetDefaultRequestMessage());

    // 0xae is 0x2e with the EEPROM bit.
    byte[] ReaderConfigurationEEPROM46GetRequestBytes = new byte[] { 0x2, 0x0, 0x8, 0x0, (byte)0x80, (byte)0xae, 0x46, 0x25 }; // 80
    ReaderConfigurationEEPROM46GetRequestMessage = new FilterMessage(ReaderConfigurationEEPROM46GetRequestBytes, getFilterFFFFFFFFFFFF());

    byte[] ReaderConfigurationEEPROM46SetRequestBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x81, (byte)0xae, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x1b, 0x6e }; // 81
    ReaderConfigurationEEPROM46SetRequestMessage = new ParameterMessage(ReaderConfigurationEEPROM46SetRequestBytes, getFilterFFFFFFFFFFFF(), getParameter_bytes_48_112());

    byte[] ReaderConfigurationEEPROM46StatusReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    ReaderConfigurationEEPROM46StatusReportMessage = new ResponseMessage(ReaderConfigurationEEPROM46StatusReportBytes, getFilterFF00FFFF(), getParameter_ubyte_40_8(), getReaderConfigurationEEPROM46GetRequestMessage());

    byte[] ReaderConfigurationEEPROM46ReportBytes = new byte[] { 0x2, 0x0, 0x16, 0x0, (byte)0x80, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x38, 0x7b }; // 80
    // This is the last ResponseMessage. Its request is assigned a few lines above, which keeps
    // the request-before-response order.
    ReaderConfigurationEEPROM46ReportMessage = new ResponseMessage(ReaderConfigurationEEPROM46ReportBytes, getFilterFF00FFFF(), getParameter_bytes_48(), getReaderConfigurationEEPROM46GetRequestMessage());

  }
  /**
   * Provides access to the <code>FilterService</code>:
   * FilterFFFFFFFFFF.
   * 
   * @return the <code>FilterService</code>: FilterFFFFFFFFFF
   */
  public static FilterService getFilterFFFFFFFFFF() {
    // This is the only service built in its own declaration, so it exists as soon as class
    // initialization reaches this field. Static field initializers run in textual order. A
    // later static initializer that reads this filter sees the built object, but one placed
    // above this declaration would read null. If the SimpleFilter constructor throws, the
    // whole class fails to initialize: the first caller gets ExceptionInInitializerError and
    // every later call to any getter here fails with NoClassDefFoundError.
    return FilterFFFFFFFFFF;
  }

  /**
   * Provides access to the <code>FilterService</code>:
   * FilterFF00FFFF.
   * 
   * @return the <code>FilterService</code>: FilterFF00FFFF
   */
  public static FilterService getFilterFF00FFFF() {
    // This returns the single instance held in a static final field. Every caller and every
    // thread gets the same object, so any state the filter keeps is shared between all of
    // them.
    return FilterFF00FFFF;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * CPUResetRequestMessage.
   * 
   * @return the <code>MessageService</code>: CPUResetRequestMessage
   */
  public static MessageService getCPUResetRequestMessage() {
    // The first call to any static getter here triggers initialization of the whole class,
    // which builds every service, not only the one asked for. The JVM runs that initialization
    // once and makes other threads wait until it completes, so no thread sees a partly filled
    // set of fields.
    return CPUResetRequestMessage;
  }
  /**
   * Provides access to the <code>ParameterService</code>:Parameter_ubyte_40_8.
   * 
   * @return the <code>ParameterService</code>: Parameter_ubyte_40_8.
   */
  public static ParameterService getParameter_ubyte_40_8() {
    // This one ParameterService object is handed to every caller. If it holds settings, a
    // change made through one caller is seen by all the others.
    return Parameter_ubyte_40_8;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * CPUResetStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: CPUResetStatusReportMessage
   */
  public static MessageService getCPUResetStatusReportMessage() {
    // The field is final, so the reference never changes after class initialization. Callers
    // may keep it and compare it with == against later results.
    return CPUResetStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * RFResetRequestMessage.
   * 
   * @return the <code>MessageService</code>: RFResetRequestMessage
   */
  public static MessageService getRFResetRequestMessage() {
    // Code reached from inside this class's own initialization, for example through a cycle of
    // static initializers, reads this field before it is assigned and gets null. Outside that
    // window the result is never null if initialization assigned a non-null value.
    return RFResetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * RFResetStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: RFResetStatusReportMessage
   */
  public static MessageService getRFResetStatusReportMessage() {
    // This getter takes no argument and has no side effect beyond the one-time class
    // initialization, so calling it repeatedly costs only a field read.
    return RFResetStatusReportMessage;
  }

  /**
   * Provides access to the <code>FilterService</code>:
   * FilterFFFFFFFFFFFF.
   * 
   * @return the <code>FilterService</code>: FilterFFFFFFFFFFFF
   */
  public static FilterService getFilterFFFFFFFFFFFF() {
    // FilterFFFFFFFFFFFF, FilterFFFFFFFFFF and FilterFF00FFFF are three separate fields whose
    // names differ only in their digits. Check which one a message is built with before
    // swapping one getter for another.
    return FilterFFFFFFFFFFFF;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SystemRFControllerResetRequestMessage.
   * 
   * @return the <code>MessageService</code>: SystemRFControllerResetRequestMessage
   */
  public static MessageService getSystemRFControllerResetRequestMessage() {
    // This getter and the status report getter below return two different objects. Nothing
    // here links a request to its report; callers pair them by name.
    return SystemRFControllerResetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SystemRFControllerResetStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: SystemRFControllerResetStatusReportMessage
   */
  public static MessageService getSystemRFControllerResetStatusReportMessage() {
    return SystemRFControllerResetStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SystemACCResetRequestMessage.
   * 
   * @return the <code>MessageService</code>: SystemACCResetRequestMessage
   */
  public static MessageService getSystemACCResetRequestMessage() {
    // Like every getter in this class, this one performs no lookup and no lazy creation. The
    // returned object is whatever class initialization stored in the field.
    return SystemACCResetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SystemACCResetStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: SystemACCResetStatusReportMessage
   */
  public static MessageService getSystemACCResetStatusReportMessage() {
    return SystemACCResetStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * RFOutputONRequestMessage.
   * 
   * @return the <code>MessageService</code>: RFOutputONRequestMessage
   */
  public static MessageService getRFOutputONRequestMessage() {
    // RFOutputONRequestMessage and the numbered RFOutput0 to RFOutput3 variants are separate
    // fields. Each getter returns its own instance, and none is derived from another at call
    // time.
    return RFOutputONRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * RFOutput0ONRequestMessage.
   * 
   * @return the <code>MessageService</code>: RFOutput0ONRequestMessage
   */
  public static MessageService getRFOutput0ONRequestMessage() {
    // The output number is fixed by which getter is called, not by a parameter. Selecting an
    // output at run time means choosing among these four methods.
    return RFOutput0ONRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * RFOutput1ONRequestMessage.
   * 
   * @return the <code>MessageService</code>: RFOutput1ONRequestMessage
   */
  public static MessageService getRFOutput1ONRequestMessage() {
    return RFOutput1ONRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * RFOutput2ONRequestMessage.
   * 
   * @return the <code>MessageService</code>: RFOutput2ONRequestMessage
   */
  public static MessageService getRFOutput2ONRequestMessage() {
    return RFOutput2ONRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * RFOutput3ONRequestMessage.
   * 
   * @return the <code>MessageService</code>: RFOutput3ONRequestMessage
   */
  public static MessageService getRFOutput3ONRequestMessage() {
    return RFOutput3ONRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * RFOutputOFFRequestMessage.
   * 
   * @return the <code>MessageService</code>: RFOutputOFFRequestMessage
   */
  public static MessageService getRFOutputOFFRequestMessage() {
    // The OFF and Set request messages are distinct objects from the ON ones. Sharing a
    // reference between them would require changing the field assignments, not these getters.
    return RFOutputOFFRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * RFOutputSetRequestMessage.
   * 
   * @return the <code>MessageService</code>: RFOutputSetRequestMessage
   */
  public static MessageService getRFOutputSetRequestMessage() {
    return RFOutputSetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * RFOutputStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: RFOutputStatusReportMessage
   */
  public static MessageService getRFOutputStatusReportMessage() {
    // A single status report object is returned for all RF output requests above. Any per-call
    // data must therefore live outside the returned service.
    return RFOutputStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * NoiseLevelGetRequestMessage.
   * 
   * @return the <code>MessageService</code>: NoiseLevelGetRequestMessage
   */
  public static MessageService getNoiseLevelGetRequestMessage() {
    // Get request, status report and report services appear as separate fields in each group.
    // A group may lack one of the three, so callers must not assume all three exist for every
    // command name.
    return NoiseLevelGetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * NoiseLevelStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: NoiseLevelStatusReportMessage
   */
  public static MessageService getNoiseLevelStatusReportMessage() {
    return NoiseLevelStatusReportMessage;
  }

  /**
   * Provides access to the <code>ParameterService</code>:Parameter_bytes_48.
   * 
   * @return the <code>ParameterService</code>: Parameter_bytes_48
   */
  public static ParameterService getParameter_bytes_48() {
    // Parameter_bytes_48 and Parameter_bytes_48_112 are distinct fields with distinct getters.
    // A name that differs by a suffix is a different service.
    return Parameter_bytes_48;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * NoiseLevelReportMessage.
   * 
   * @return the <code>MessageService</code>: NoiseLevelReportMessage
   */
  public static MessageService getNoiseLevelReportMessage() {
    // This report getter sits after the parameter getter, but declaration order among getters
    // has no effect. Only the textual order of the field initializers matters during class
    // initialization.
    return NoiseLevelReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * OutputSetRequestMessage.
   * 
   * @return the <code>MessageService</code>: OutputSetRequestMessage
   */
  public static MessageService getOutputSetRequestMessage() {
    // The Output services are separate from the RFOutput services above, even though their
    // names overlap.
    return OutputSetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * OutputStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: OutputStatusReportMessage
   */
  public static MessageService getOutputStatusReportMessage() {
    return OutputStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * InputGetRequestMessage.
   * 
   * @return the <code>MessageService</code>: InputGetRequestMessage
   */
  public static MessageService getInputGetRequestMessage() {
    // The Input group has request, status report and report services with no parameter service
    // of its own in this class.
    return InputGetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * InputStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: InputStatusReportMessage
   */
  public static MessageService getInputStatusReportMessage() {
    return InputStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * InputReportMessage.
   * 
   * @return the <code>MessageService</code>: InputReportMessage
   */
  public static MessageService getInputReportMessage() {
    return InputReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SoftwareVersionGetRequestMessage.
   * 
   * @return the <code>MessageService</code>: SoftwareVersionGetRequestMessage
   */
  public static MessageService getSoftwareVersionGetRequestMessage() {
    // The software version group has one request and several report services. SWRev,
    // DRevision, SWType and TrType each return their own object.
    return SoftwareVersionGetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SoftwareVersionStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: SoftwareVersionStatusReportMessage
   */
  public static MessageService getSoftwareVersionStatusReportMessage() {
    return SoftwareVersionStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SoftwareVersionReportMessage.
   * 
   * @return the <code>MessageService</code>: SoftwareVersionReportMessage
   */
  public static MessageService getSoftwareVersionReportMessage() {
    return SoftwareVersionReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SWRevReportMessage.
   * 
   * @return the <code>MessageService</code>: SWRevReportMessage
   */
  public static MessageService getSWRevReportMessage() {
    // This returns a distinct report object from SoftwareVersionReportMessage. The two are not
    // aliases of one another.
    return SWRevReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * DRevisionReportMessage.
   * 
   * @return the <code>MessageService</code>: DRevisionReportMessage
   */
  public static MessageService getDRevisionReportMessage() {
    return DRevisionReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SWTypeReportMessage.
   * 
   * @return the <code>MessageService</code>: SWTypeReportMessage
   */
  public static MessageService getSWTypeReportMessage() {
    return SWTypeReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * TrTypeReportMessage.
   * 
   * @return the <code>MessageService</code>: TrTypeReportMessage
   */
  public static MessageService getTrTypeReportMessage() {
    return TrTypeReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SystemTimeDateGetRequestMessage.
   * 
   * @return the <code>MessageService</code>: SystemTimeDateGetRequestMessage
   */
  public static MessageService getSystemTimeDateGetRequestMessage() {
    // The time and date group has both a get and a set request. They are different objects
    // even though both lead to the same status report getter name.
    return SystemTimeDateGetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SystemTimeDateSetRequestMessage.
   * 
   * @return the <code>MessageService</code>: SystemTimeDateSetRequestMessage
   */
  public static MessageService getSystemTimeDateSetRequestMessage() {
    return SystemTimeDateSetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SystemTimeDateStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: SystemTimeDateStatusReportMessage
   */
  public static MessageService getSystemTimeDateStatusReportMessage() {
    return SystemTimeDateStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * SystemTimeDateReportMessage.
   * 
   * @return the <code>MessageService</code>: SystemTimeDateReportMessage
   */
  public static MessageService getSystemTimeDateReportMessage() {
    return SystemTimeDateReportMessage;
  }

  /**
   * Provides access to the <code>ParameterService</code>:DataSets.
   * 
   * @return the <code>ParameterService</code>: DataSets.
   */
  public static ParameterService getDataSets() {
    // DataSets is typed ParameterService, not MessageService. Code expecting a message from
    // this class must not use this getter.
    return DataSets;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReadDataBufferGetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReadDataBufferGetRequestMessage
   */
  public static MessageService getReadDataBufferGetRequestMessage() {
    // The read data buffer services and the read data buffer info services are separate groups
    // with their own request, status report and report objects.
    return ReadDataBufferGetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReadDataBufferStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReadDataBufferStatusReportMessage
   */
  public static MessageService getReadDataBufferStatusReportMessage() {
    return ReadDataBufferStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReadDataBufferReportMessage.
   * 
   * @return the <code>MessageService</code>: ReadDataBufferReportMessage
   */
  public static MessageService getReadDataBufferReportMessage() {
    return ReadDataBufferReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReadDataBufferInfoGetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReadDataBufferInfoGetRequestMessage
   */
  public static MessageService getReadDataBufferInfoGetRequestMessage() {
    return ReadDataBufferInfoGetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReadDataBufferInfoStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReadDataBufferInfoStatusReportMessage
   */
  public static MessageService getReadDataBufferInfoStatusReportMessage() {
    return ReadDataBufferInfoStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReadDataBufferInfoReportMessage.
   * 
   * @return the <code>MessageService</code>: ReadDataBufferInfoReportMessage
   */
  public static MessageService getReadDataBufferInfoReportMessage() {
    return ReadDataBufferInfoReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ClearDataBufferRequestMessage.
   * 
   * @return the <code>MessageService</code>: ClearDataBufferRequestMessage
   */
  public static MessageService getClearDataBufferRequestMessage() {
    // Clear and initialize data buffer each have only a request and a status report service;
    // this class has no report getter for either.
    return ClearDataBufferRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ClearDataBufferStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ClearDataBufferStatusReportMessage
   */
  public static MessageService getClearDataBufferStatusReportMessage() {
    return ClearDataBufferStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * InitializeDataBufferRequestMessage.
   * 
   * @return the <code>MessageService</code>: InitializeDataBufferRequestMessage
   */
  public static MessageService getInitializeDataBufferRequestMessage() {
    return InitializeDataBufferRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * InitializeDataBufferStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: InitializeDataBufferStatusReportMessage
   */
  public static MessageService getInitializeDataBufferStatusReportMessage() {
    return InitializeDataBufferStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * InventoryGetRequestMessage.
   * 
   * @return the <code>MessageService</code>: InventoryGetRequestMessage
   */
  public static MessageService getInventoryGetRequestMessage() {
    // InventoryMoreGetRequestMessage is a separate request service from this one. Both share
    // the inventory status report and report getter names.
    return InventoryGetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * InventoryStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: InventoryStatusReportMessage
   */
  public static MessageService getInventoryStatusReportMessage() {
    return InventoryStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * InventoryReportMessage.
   * 
   * @return the <code>MessageService</code>: InventoryReportMessage
   */
  public static MessageService getInventoryReportMessage() {
    return InventoryReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * InventoryMoreGetRequestMessage.
   * 
   * @return the <code>MessageService</code>: InventoryMoreGetRequestMessage
   */
  public static MessageService getInventoryMoreGetRequestMessage() {
    return InventoryMoreGetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReadMultipleBlocksGetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReadMultipleBlocksGetRequestMessage
   */
  public static MessageService getReadMultipleBlocksGetRequestMessage() {
    // The read multiple blocks services and the write multiple blocks services are independent
    // fields, one set of three each.
    return ReadMultipleBlocksGetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReadMultipleBlocksStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReadMultipleBlocksStatusReportMessage
   */
  public static MessageService getReadMultipleBlocksStatusReportMessage() {
    return ReadMultipleBlocksStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReadMultipleBlocksReportMessage.
   * 
   * @return the <code>MessageService</code>: ReadMultipleBlocksReportMessage
   */
  public static MessageService getReadMultipleBlocksReportMessage() {
    return ReadMultipleBlocksReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * WriteMultipleBlocksGetRequestMessage.
   * 
   * @return the <code>MessageService</code>: WriteMultipleBlocksGetRequestMessage
   */
  public static MessageService getWriteMultipleBlocksGetRequestMessage() {
    return WriteMultipleBlocksGetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * WriteMultipleBlocksStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: WriteMultipleBlocksStatusReportMessage
   */
  public static MessageService getWriteMultipleBlocksStatusReportMessage() {
    return WriteMultipleBlocksStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * WriteMultipleBlocksReportMessage.
   * 
   * @return the <code>MessageService</code>: WriteMultipleBlocksReportMessage
   */
  public static MessageService getWriteMultipleBlocksReportMessage() {
    return WriteMultipleBlocksReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM1GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM1GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM1GetRequestMessage() {
    // Each reader configuration index has its own field and getter, for RAM1 to RAM5 and
    // EEPROM1 to EEPROM5. The methods take no index parameter, so a caller chooses the index
    // by choosing the method.
    return ReaderConfigurationRAM1GetRequestMessage;
  }

  /**
   * Provides access to the <code>ParameterService</code>:Parameter_bytes_48_112
   * 
   * @return the <code>ParameterService</code>: Parameter_bytes_48_112
   */
  public static ParameterService getParameter_bytes_48_112() {
    // This parameter service is distinct from Parameter_bytes_48 despite the shared prefix.
    // Code that switches between them changes which object is used.
    return Parameter_bytes_48_112;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM1SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM1SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM1SetRequestMessage() {
    // The RAM set request and the EEPROM set request for the same index return different
    // objects. Choosing the wrong getter addresses the other store named in the method.
    return ReaderConfigurationRAM1SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM1StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM1StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM1StatusReportMessage() {
    return ReaderConfigurationRAM1StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM1ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM1ReportMessage
   */
  public static MessageService getReaderConfigurationRAM1ReportMessage() {
    return ReaderConfigurationRAM1ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration1SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration1SaveRequestMessage
   */
  public static MessageService getReaderConfiguration1SaveRequestMessage() {
    // The save and set default requests for an index each have their own status report getter,
    // separate from the RAM and EEPROM status reports.
    return ReaderConfiguration1SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration1SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration1SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration1SaveStatusReportMessage() {
    return ReaderConfiguration1SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration1SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration1SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration1SetDefaultRequestMessage() {
    return ReaderConfiguration1SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration1SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration1SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration1SetDefaultStatusReportMessage() {
    return ReaderConfiguration1SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM1GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM1GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM1GetRequestMessage() {
    return ReaderConfigurationEEPROM1GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM1SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM1SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM1SetRequestMessage() {
    return ReaderConfigurationEEPROM1SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM1StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM1StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM1StatusReportMessage() {
    return ReaderConfigurationEEPROM1StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM1ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM1ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM1ReportMessage() {
    return ReaderConfigurationEEPROM1ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM2GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM2GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM2GetRequestMessage() {
    // The RAM2 getters repeat the RAM1 pattern with separate objects. Nothing here maps one
    // index to another.
    return ReaderConfigurationRAM2GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM2SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM2SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM2SetRequestMessage() {
    return ReaderConfigurationRAM2SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM2StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM2StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM2StatusReportMessage() {
    return ReaderConfigurationRAM2StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM2ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM2ReportMessage
   */
  public static MessageService getReaderConfigurationRAM2ReportMessage() {
    return ReaderConfigurationRAM2ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration2SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration2SaveRequestMessage
   */
  public static MessageService getReaderConfiguration2SaveRequestMessage() {
    // Index 2 save requests come from a getter separate from index 1's. Passing an index-1
    // object where index 2 is meant is not detected here.
    return ReaderConfiguration2SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration2SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration2SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration2SaveStatusReportMessage() {
    return ReaderConfiguration2SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration2SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration2SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration2SetDefaultRequestMessage() {
    return ReaderConfiguration2SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration2SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration2SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration2SetDefaultStatusReportMessage() {
    return ReaderConfiguration2SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM2GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM2GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM2GetRequestMessage() {
    return ReaderConfigurationEEPROM2GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM2SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM2SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM2SetRequestMessage() {
    return ReaderConfigurationEEPROM2SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM2StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM2StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM2StatusReportMessage() {
    return ReaderConfigurationEEPROM2StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM2ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM2ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM2ReportMessage() {
    return ReaderConfigurationEEPROM2ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM3GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM3GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM3GetRequestMessage() {
    // The pattern of get, set, status report and report getters repeats for index 3, each
    // returning its own field.
    return ReaderConfigurationRAM3GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM3SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM3SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM3SetRequestMessage() {
    return ReaderConfigurationRAM3SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM3StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM3StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM3StatusReportMessage() {
    return ReaderConfigurationRAM3StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM3ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM3ReportMessage
   */
  public static MessageService getReaderConfigurationRAM3ReportMessage() {
    return ReaderConfigurationRAM3ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration3SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration3SaveRequestMessage
   */
  public static MessageService getReaderConfiguration3SaveRequestMessage() {
    return ReaderConfiguration3SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration3SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration3SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration3SaveStatusReportMessage() {
    return ReaderConfiguration3SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration3SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration3SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration3SetDefaultRequestMessage() {
    return ReaderConfiguration3SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration3SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration3SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration3SetDefaultStatusReportMessage() {
    return ReaderConfiguration3SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM3GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM3GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM3GetRequestMessage() {
    return ReaderConfigurationEEPROM3GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM3SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM3SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM3SetRequestMessage() {
    return ReaderConfigurationEEPROM3SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM3StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM3StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM3StatusReportMessage() {
    return ReaderConfigurationEEPROM3StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM3ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM3ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM3ReportMessage() {
    return ReaderConfigurationEEPROM3ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM4GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM4GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM4GetRequestMessage() {
    // Index 4 follows the same layout. A new index needs a field and a getter for each service
    // in the set.
    return ReaderConfigurationRAM4GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM4SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM4SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM4SetRequestMessage() {
    return ReaderConfigurationRAM4SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM4StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM4StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM4StatusReportMessage() {
    return ReaderConfigurationRAM4StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM4ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM4ReportMessage
   */
  public static MessageService getReaderConfigurationRAM4ReportMessage() {
    return ReaderConfigurationRAM4ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration4SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration4SaveRequestMessage
   */
  public static MessageService getReaderConfiguration4SaveRequestMessage() {
    return ReaderConfiguration4SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration4SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration4SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration4SaveStatusReportMessage() {
    return ReaderConfiguration4SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration4SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration4SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration4SetDefaultRequestMessage() {
    return ReaderConfiguration4SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration4SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration4SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration4SetDefaultStatusReportMessage() {
    return ReaderConfiguration4SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM4GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM4GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM4GetRequestMessage() {
    return ReaderConfigurationEEPROM4GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM4SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM4SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM4SetRequestMessage() {
    return ReaderConfigurationEEPROM4SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM4StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM4StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM4StatusReportMessage() {
    return ReaderConfigurationEEPROM4StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM4ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM4ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM4ReportMessage() {
    return ReaderConfigurationEEPROM4ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM5GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM5GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM5GetRequestMessage() {
    // Index 5 repeats the same layout.
    return ReaderConfigurationRAM5GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM5SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM5SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM5SetRequestMessage() {
    return ReaderConfigurationRAM5SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM5StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM5StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM5StatusReportMessage() {
    return ReaderConfigurationRAM5StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM5ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM5ReportMessage
   */
  public static MessageService getReaderConfigurationRAM5ReportMessage() {
    return ReaderConfigurationRAM5ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration5SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration5SaveRequestMessage
   */
  public static MessageService getReaderConfiguration5SaveRequestMessage() {
    return ReaderConfiguration5SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration5SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration5SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration5SaveStatusReportMessage() {
    return ReaderConfiguration5SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration5SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration5SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration5SetDefaultRequestMessage() {
    return ReaderConfiguration5SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration5SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration5SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration5SetDefaultStatusReportMessage() {
    return ReaderConfiguration5SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM5GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM5GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM5GetRequestMessage() {
    return ReaderConfigurationEEPROM5GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM5SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM5SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM5SetRequestMessage() {
    return ReaderConfigurationEEPROM5SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM5StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM5StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM5StatusReportMessage() {
    // As with every getter here, the returned object is shared by all callers for the life of
    // the class.
    return ReaderConfigurationEEPROM5StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM5ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM5ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM5ReportMessage() {
    return ReaderConfigurationEEPROM5ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM11GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM11GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM11GetRequestMessage() {
    return ReaderConfigurationRAM11GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM11SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM11SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM11SetRequestMessage() {
    return ReaderConfigurationRAM11SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM11StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM11StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM11StatusReportMessage() {
    return ReaderConfigurationRAM11StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM11ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM11ReportMessage
   */
  public static MessageService getReaderConfigurationRAM11ReportMessage() {
    return ReaderConfigurationRAM11ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration11SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration11SaveRequestMessage
   */
  public static MessageService getReaderConfiguration11SaveRequestMessage() {
    return ReaderConfiguration11SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration11SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration11SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration11SaveStatusReportMessage() {
    return ReaderConfiguration11SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration11SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration11SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration11SetDefaultRequestMessage() {
    return ReaderConfiguration11SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration11SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration11SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration11SetDefaultStatusReportMessage() {
    return ReaderConfiguration11SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM11GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM11GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM11GetRequestMessage() {
    return ReaderConfigurationEEPROM11GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM11SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM11SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM11SetRequestMessage() {
    return ReaderConfigurationEEPROM11SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM11StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM11StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM11StatusReportMessage() {
    return ReaderConfigurationEEPROM11StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM11ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM11ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM11ReportMessage() {
    return ReaderConfigurationEEPROM11ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM12GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM12GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM12GetRequestMessage() {
    return ReaderConfigurationRAM12GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM12SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM12SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM12SetRequestMessage() {
    return ReaderConfigurationRAM12SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM12StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM12StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM12StatusReportMessage() {
    return ReaderConfigurationRAM12StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM12ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM12ReportMessage
   */
  public static MessageService getReaderConfigurationRAM12ReportMessage() {
    return ReaderConfigurationRAM12ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration12SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration12SaveRequestMessage
   */
  public static MessageService getReaderConfiguration12SaveRequestMessage() {
    return ReaderConfiguration12SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration12SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration12SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration12SaveStatusReportMessage() {
    return ReaderConfiguration12SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration12SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration12SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration12SetDefaultRequestMessage() {
    return ReaderConfiguration12SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration12SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration12SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration12SetDefaultStatusReportMessage() {
    return ReaderConfiguration12SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM12GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM12GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM12GetRequestMessage() {
    return ReaderConfigurationEEPROM12GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM12SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM12SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM12SetRequestMessage() {
    return ReaderConfigurationEEPROM12SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM12StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM12StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM12StatusReportMessage() {
    return ReaderConfigurationEEPROM12StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM12ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM12ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM12ReportMessage() {
    return ReaderConfigurationEEPROM12ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM13GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM13GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM13GetRequestMessage() {
    return ReaderConfigurationRAM13GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM13SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM13SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM13SetRequestMessage() {
    return ReaderConfigurationRAM13SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM13StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM13StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM13StatusReportMessage() {
    return ReaderConfigurationRAM13StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM13ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM13ReportMessage
   */
  public static MessageService getReaderConfigurationRAM13ReportMessage() {
    return ReaderConfigurationRAM13ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration13SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration13SaveRequestMessage
   */
  public static MessageService getReaderConfiguration13SaveRequestMessage() {
    return ReaderConfiguration13SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration13SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration13SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration13SaveStatusReportMessage() {
    return ReaderConfiguration13SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration13SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration13SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration13SetDefaultRequestMessage() {
    return ReaderConfiguration13SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration13SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration13SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration13SetDefaultStatusReportMessage() {
    return ReaderConfiguration13SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM13GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM13GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM13GetRequestMessage() {
    return ReaderConfigurationEEPROM13GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM13SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM13SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM13SetRequestMessage() {
    return ReaderConfigurationEEPROM13SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM13StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM13StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM13StatusReportMessage() {
    return ReaderConfigurationEEPROM13StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM13ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM13ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM13ReportMessage() {
    return ReaderConfigurationEEPROM13ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM14GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM14GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM14GetRequestMessage() {
    return ReaderConfigurationRAM14GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM14SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM14SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM14SetRequestMessage() {
    return ReaderConfigurationRAM14SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM14StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM14StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM14StatusReportMessage() {
    return ReaderConfigurationRAM14StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM14ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM14ReportMessage
   */
  public static MessageService getReaderConfigurationRAM14ReportMessage() {
    return ReaderConfigurationRAM14ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration14SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration14SaveRequestMessage
   */
  public static MessageService getReaderConfiguration14SaveRequestMessage() {
    return ReaderConfiguration14SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration14SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration14SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration14SaveStatusReportMessage() {
    return ReaderConfiguration14SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration14SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration14SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration14SetDefaultRequestMessage() {
    return ReaderConfiguration14SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration14SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration14SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration14SetDefaultStatusReportMessage() {
    return ReaderConfiguration14SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM14GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM14GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM14GetRequestMessage() {
    return ReaderConfigurationEEPROM14GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM14SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM14SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM14SetRequestMessage() {
    return ReaderConfigurationEEPROM14SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM14StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM14StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM14StatusReportMessage() {
    return ReaderConfigurationEEPROM14StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM14ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM14ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM14ReportMessage() {
    return ReaderConfigurationEEPROM14ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM15GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM15GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM15GetRequestMessage() {
    return ReaderConfigurationRAM15GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM15SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM15SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM15SetRequestMessage() {
    return ReaderConfigurationRAM15SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM15StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM15StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM15StatusReportMessage() {
    return ReaderConfigurationRAM15StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM15ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM15ReportMessage
   */
  public static MessageService getReaderConfigurationRAM15ReportMessage() {
    return ReaderConfigurationRAM15ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration15SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration15SaveRequestMessage
   */
  public static MessageService getReaderConfiguration15SaveRequestMessage() {
    return ReaderConfiguration15SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration15SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration15SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration15SaveStatusReportMessage() {
    return ReaderConfiguration15SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration15SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration15SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration15SetDefaultRequestMessage() {
    return ReaderConfiguration15SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration15SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration15SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration15SetDefaultStatusReportMessage() {
    return ReaderConfiguration15SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM15GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM15GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM15GetRequestMessage() {
    return ReaderConfigurationEEPROM15GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM15SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM15SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM15SetRequestMessage() {
    return ReaderConfigurationEEPROM15SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM15StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM15StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM15StatusReportMessage() {
    return ReaderConfigurationEEPROM15StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM15ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM15ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM15ReportMessage() {
    return ReaderConfigurationEEPROM15ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM20GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM20GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM20GetRequestMessage() {
    return ReaderConfigurationRAM20GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM20SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM20SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM20SetRequestMessage() {
    return ReaderConfigurationRAM20SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM20StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM20StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM20StatusReportMessage() {
    return ReaderConfigurationRAM20StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM20ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM20ReportMessage
   */
  public static MessageService getReaderConfigurationRAM20ReportMessage() {
    return ReaderConfigurationRAM20ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration20SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration20SaveRequestMessage
   */
  public static MessageService getReaderConfiguration20SaveRequestMessage() {
    return ReaderConfiguration20SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration20SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration20SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration20SaveStatusReportMessage() {
    return ReaderConfiguration20SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration20SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration20SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration20SetDefaultRequestMessage() {
    return ReaderConfiguration20SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration20SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration20SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration20SetDefaultStatusReportMessage() {
    return ReaderConfiguration20SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM20GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM20GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM20GetRequestMessage() {
    return ReaderConfigurationEEPROM20GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM20SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM20SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM20SetRequestMessage() {
    return ReaderConfigurationEEPROM20SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM20StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM20StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM20StatusReportMessage() {
    return ReaderConfigurationEEPROM20StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM20ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM20ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM20ReportMessage() {
    return ReaderConfigurationEEPROM20ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM40GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM40GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM40GetRequestMessage() {
    return ReaderConfigurationRAM40GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM40SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM40SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM40SetRequestMessage() {
    return ReaderConfigurationRAM40SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM40StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM40StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM40StatusReportMessage() {
    return ReaderConfigurationRAM40StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM40ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM40ReportMessage
   */
  public static MessageService getReaderConfigurationRAM40ReportMessage() {
    return ReaderConfigurationRAM40ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration40SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration40SaveRequestMessage
   */
  public static MessageService getReaderConfiguration40SaveRequestMessage() {
    return ReaderConfiguration40SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration40SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration40SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration40SaveStatusReportMessage() {
    return ReaderConfiguration40SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration40SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration40SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration40SetDefaultRequestMessage() {
    return ReaderConfiguration40SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration40SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration40SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration40SetDefaultStatusReportMessage() {
    return ReaderConfiguration40SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM40GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM40GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM40GetRequestMessage() {
    return ReaderConfigurationEEPROM40GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM40SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM40SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM40SetRequestMessage() {
    return ReaderConfigurationEEPROM40SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM40StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM40StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM40StatusReportMessage() {
    return ReaderConfigurationEEPROM40StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM40ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM40ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM40ReportMessage() {
    return ReaderConfigurationEEPROM40ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM41GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM41GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM41GetRequestMessage() {
    return ReaderConfigurationRAM41GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM41SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM41SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM41SetRequestMessage() {
    return ReaderConfigurationRAM41SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM41StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM41StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM41StatusReportMessage() {
    return ReaderConfigurationRAM41StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM41ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM41ReportMessage
   */
  public static MessageService getReaderConfigurationRAM41ReportMessage() {
    return ReaderConfigurationRAM41ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration41SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration41SaveRequestMessage
   */
  public static MessageService getReaderConfiguration41SaveRequestMessage() {
    return ReaderConfiguration41SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration41SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration41SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration41SaveStatusReportMessage() {
    return ReaderConfiguration41SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration41SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration41SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration41SetDefaultRequestMessage() {
    return ReaderConfiguration41SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration41SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration41SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration41SetDefaultStatusReportMessage() {
    return ReaderConfiguration41SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM41GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM41GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM41GetRequestMessage() {
    return ReaderConfigurationEEPROM41GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM41SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM41SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM41SetRequestMessage() {
    return ReaderConfigurationEEPROM41SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM41StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM41StatusReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM41StatusReportMessage() {
    return ReaderConfigurationEEPROM41StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM41ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM41ReportMessage
   */
  public static MessageService getReaderConfigurationEEPROM41ReportMessage() {
    return ReaderConfigurationEEPROM41ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM42GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM42GetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM42GetRequestMessage() {
    return ReaderConfigurationRAM42GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM42SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM42SetRequestMessage
   */
  public static MessageService getReaderConfigurationRAM42SetRequestMessage() {
    return ReaderConfigurationRAM42SetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM42StatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM42StatusReportMessage
   */
  public static MessageService getReaderConfigurationRAM42StatusReportMessage() {
    return ReaderConfigurationRAM42StatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationRAM42ReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationRAM42ReportMessage
   */
  public static MessageService getReaderConfigurationRAM42ReportMessage() {
    return ReaderConfigurationRAM42ReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration42SaveRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration42SaveRequestMessage
   */
  public static MessageService getReaderConfiguration42SaveRequestMessage() {
    return ReaderConfiguration42SaveRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration42SaveStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration42SaveStatusReportMessage
   */
  public static MessageService getReaderConfiguration42SaveStatusReportMessage() {
    return ReaderConfiguration42SaveStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration42SetDefaultRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration42SetDefaultRequestMessage
   */
  public static MessageService getReaderConfiguration42SetDefaultRequestMessage() {
    return ReaderConfiguration42SetDefaultRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfiguration42SetDefaultStatusReportMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfiguration42SetDefaultStatusReportMessage
   */
  public static MessageService getReaderConfiguration42SetDefaultStatusReportMessage() {
    return ReaderConfiguration42SetDefaultStatusReportMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM42GetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM42GetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM42GetRequestMessage() {
    return ReaderConfigurationEEPROM42GetRequestMessage;
  }

  /**
   * Provides access to the <code>MessageService</code>:
   * ReaderConfigurationEEPROM42SetRequestMessage.
   * 
   * @return the <code>MessageService</code>: ReaderConfigurationEEPROM42SetRequestMessage
   */
  public static MessageService getReaderConfigurationEEPROM42SetRequestMessage() {
    return ReaderConfigurationEEPROM42SetRequestMessage;
  }

  /**
   * Like every getter here, this only reads a final field. It takes no lock and has no side
   * effect, so it may be called from any thread once the class is initialized.
   */
  public static MessageService getReaderConfigurationEEPROM42StatusReportMessage() {
    return ReaderConfigurationEEPROM42StatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM42ReportMessage() {
    return ReaderConfigurationEEPROM42ReportMessage;
  }

  /**
   * This returns the RAM 43 get request service and nothing else. A caller that takes a getter for
   * the wrong number or memory kind gets the other service with no error, because all fields share
   * the MessageService type.
   */
  public static MessageService getReaderConfigurationRAM43GetRequestMessage() {
    return ReaderConfigurationRAM43GetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM43SetRequestMessage() {
    return ReaderConfigurationRAM43SetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM43StatusReportMessage() {
    return ReaderConfigurationRAM43StatusReportMessage;
  }

  public static MessageService getReaderConfigurationRAM43ReportMessage() {
    return ReaderConfigurationRAM43ReportMessage;
  }

  public static MessageService getReaderConfiguration43SaveRequestMessage() {
    return ReaderConfiguration43SaveRequestMessage;
  }

  public static MessageService getReaderConfiguration43SaveStatusReportMessage() {
    return ReaderConfiguration43SaveStatusReportMessage;
  }

  public static MessageService getReaderConfiguration43SetDefaultRequestMessage() {
    return ReaderConfiguration43SetDefaultRequestMessage;
  }

  public static MessageService getReaderConfiguration43SetDefaultStatusReportMessage() {
    return ReaderConfiguration43SetDefaultStatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM43GetRequestMessage() {
    return ReaderConfigurationEEPROM43GetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM43SetRequestMessage() {
    return ReaderConfigurationEEPROM43SetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM43StatusReportMessage() {
    return ReaderConfigurationEEPROM43StatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM43ReportMessage() {
    return ReaderConfigurationEEPROM43ReportMessage;
  }

  public static MessageService getReaderConfigurationRAM44GetRequestMessage() {
    return ReaderConfigurationRAM44GetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM44SetRequestMessage() {
    return ReaderConfigurationRAM44SetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM44StatusReportMessage() {
    return ReaderConfigurationRAM44StatusReportMessage;
  }

  public static MessageService getReaderConfigurationRAM44ReportMessage() {
    return ReaderConfigurationRAM44ReportMessage;
  }

  public static MessageService getReaderConfiguration44SaveRequestMessage() {
    return ReaderConfiguration44SaveRequestMessage;
  }

  public static MessageService getReaderConfiguration44SaveStatusReportMessage() {
    return ReaderConfiguration44SaveStatusReportMessage;
  }

  public static MessageService getReaderConfiguration44SetDefaultRequestMessage() {
    return ReaderConfiguration44SetDefaultRequestMessage;
  }

  public static MessageService getReaderConfiguration44SetDefaultStatusReportMessage() {
    return ReaderConfiguration44SetDefaultStatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM44GetRequestMessage() {
    return ReaderConfigurationEEPROM44GetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM44SetRequestMessage() {
    return ReaderConfigurationEEPROM44SetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM44StatusReportMessage() {
    return ReaderConfigurationEEPROM44StatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM44ReportMessage() {
    return ReaderConfigurationEEPROM44ReportMessage;
  }

  public static MessageService getReaderConfigurationRAM45GetRequestMessage() {
    return ReaderConfigurationRAM45GetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM45SetRequestMessage() {
    return ReaderConfigurationRAM45SetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM45StatusReportMessage() {
    return ReaderConfigurationRAM45StatusReportMessage;
  }

  public static MessageService getReaderConfigurationRAM45ReportMessage() {
    return ReaderConfigurationRAM45ReportMessage;
  }

  public static MessageService getReaderConfiguration45SaveRequestMessage() {
    return ReaderConfiguration45SaveRequestMessage;
  }

  public static MessageService getReaderConfiguration45SaveStatusReportMessage() {
    return ReaderConfiguration45SaveStatusReportMessage;
  }

  public static MessageService getReaderConfiguration45SetDefaultRequestMessage() {
    return ReaderConfiguration45SetDefaultRequestMessage;
  }

  public static MessageService getReaderConfiguration45SetDefaultStatusReportMessage() {
    return ReaderConfiguration45SetDefaultStatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM45GetRequestMessage() {
    return ReaderConfigurationEEPROM45GetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM45SetRequestMessage() {
    return ReaderConfigurationEEPROM45SetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM45StatusReportMessage() {
    return ReaderConfigurationEEPROM45StatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM45ReportMessage() {
    return ReaderConfigurationEEPROM45ReportMessage;
  }

  public static MessageService getReaderConfigurationRAM46GetRequestMessage() {
    return ReaderConfigurationRAM46GetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM46SetRequestMessage() {
    return ReaderConfigurationRAM46SetRequestMessage;
  }

  public static MessageService getReaderConfigurationRAM46StatusReportMessage() {
    return ReaderConfigurationRAM46StatusReportMessage;
  }

  public static MessageService getReaderConfigurationRAM46ReportMessage() {
    return ReaderConfigurationRAM46ReportMessage;
  }

  public static MessageService getReaderConfiguration46SaveRequestMessage() {
    return ReaderConfiguration46SaveRequestMessage;
  }

  public static MessageService getReaderConfiguration46SaveStatusReportMessage() {
    return ReaderConfiguration46SaveStatusReportMessage;
  }

  public static MessageService getReaderConfiguration46SetDefaultRequestMessage() {
    return ReaderConfiguration46SetDefaultRequestMessage;
  }

  public static MessageService getReaderConfiguration46SetDefaultStatusReportMessage() {
    return ReaderConfiguration46SetDefaultStatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM46GetRequestMessage() {
    return ReaderConfigurationEEPROM46GetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM46SetRequestMessage() {
    return ReaderConfigurationEEPROM46SetRequestMessage;
  }

  public static MessageService getReaderConfigurationEEPROM46StatusReportMessage() {
    return ReaderConfigurationEEPROM46StatusReportMessage;
  }

  public static MessageService getReaderConfigurationEEPROM46ReportMessage() {
    return ReaderConfigurationEEPROM46ReportMessage;
  }

}
