/*
 * Declares string constants for a device service interface that extends DeviceService and adds no
 * methods of its own. Three fully qualified class names come first, then a device name, then a
 * long run of names grouped by suffix: Request, GetRequest, SetRequest, Report and StatusReport.
 * After those come per-block Save and SetDefault names and paired _KEY and DEFAULT_ constants for
 * numbered ReaderConfiguration EEPROM and RAM blocks. Every field is implicitly public, static and
 * final, so implementing classes see the names unqualified and referencing classes compile the
 * values in. Nothing here holds state or needs any call order.
 */
package com.ibm.esc.rfid.feig.obidiscan.lru.device.service;

import com.ibm.esc.device.service.DeviceService;

/**
 * The rfid lru device service.
 */
public interface RfidFeigObidiscanLruDeviceService
    extends DeviceService {

    /**
     * Fully qualified class name held as a plain string rather than a class literal, so the
     * compiler does not check that such a class exists, and a package rename leaves this text
     * unchanged. Its package differs from this interface's package only in the last segment,
     * factory instead of service.
     */
    public final static String FACTORY_SERVICE_NAME =
        "com.ibm.esc.rfid.feig.obidiscan.lru.device.factory.RfidFeigObidiscanLruDeviceFactory";
    /**
     * Same form as the factory name, with managed as the last package segment. As a string
     * constant it is inlined into each class that reads it, so changing it means recompiling those
     * readers too.
     */
    public final static String MANAGED_SERVICE_NAME =
        "com.ibm.esc.rfid.feig.obidiscan.lru.device.managed.RfidFeigObidiscanLruDeviceManaged";
    /**
     * Spells this interface's own fully qualified name, package plus simple name, so it does not
     * follow the interface if it is renamed or moved. At present
     * RfidFeigObidiscanLruDeviceService.class.getName() returns the same text.
     */
    public final static String SERVICE_NAME =
        "com.ibm.esc.rfid.feig.obidiscan.lru.device.service.RfidFeigObidiscanLruDeviceService";

    /**
     * Written with explicit final static, while the later constants omit modifiers. In an
     * interface both forms give public static final fields, so the difference has no effect. The
     * value is this interface's simple name without the trailing Service.
     */
    final static String RfidFeigObidiscanLruDevice = "RfidFeigObidiscanLruDevice";

    /**
     * From here to the end the constants are in byte-wise string order. Uppercase letters sort
     * before lowercase and digits before letters, which is why CPUResetRequest precedes
     * ClearDataBufferRequest and ReaderConfigurationEEPROM11 precedes ReaderConfigurationEEPROM2.
     * The order has no effect at run time. Outside the DEFAULT_ and _KEY groups, each value spells
     * its own identifier, so a constant can be found from its text.
     */
    String CPUResetRequest = "CPUResetRequest";
    /**
     * CPUReset, ClearDataBuffer, InitializeDataBuffer, RFReset, SystemACCReset and
     * SystemRFControllerReset each have exactly a Request and a StatusReport name with the same
     * prefix, and no base name or Report.
     */
    String CPUResetStatusReport = "CPUResetStatusReport";
    String ClearDataBufferRequest = "ClearDataBufferRequest";
    String ClearDataBufferStatusReport = "ClearDataBufferStatusReport";
    /**
     * There are eighteen DEFAULT_READERCONFIGURATIONEEPROM constants, numbered 1 to 5, 11 to 15,
     * 20 and 40 to 46. The same eighteen numbers appear in the DEFAULT_ RAM, _KEY,
     * ReaderConfiguration Save and SetDefault, and EEPROM and RAM families below, so a block
     * number present in one family is present in all of them. These upper-case names sort before
     * DRevision because 'E' precedes 'R'.
     */
    String DEFAULT_READERCONFIGURATIONEEPROM1 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM11 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM12 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM13 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM14 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM15 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM2 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM20 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM3 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM4 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM40 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM41 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM42 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM43 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM44 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM45 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM46 = "";
    String DEFAULT_READERCONFIGURATIONEEPROM5 = "";
    /**
     * The RAM defaults repeat the eighteen EEPROM numbers one for one. After the shared prefix
     * DEFAULT_READERCONFIGURATION, EEPROM comes before RAM because 'E' sorts before 'R'.
     */
    String DEFAULT_READERCONFIGURATIONRAM1 = "";
    String DEFAULT_READERCONFIGURATIONRAM11 = "";
    String DEFAULT_READERCONFIGURATIONRAM12 = "";
    String DEFAULT_READERCONFIGURATIONRAM13 = "";
    String DEFAULT_READERCONFIGURATIONRAM14 = "";
    String DEFAULT_READERCONFIGURATIONRAM15 = "";
    String DEFAULT_READERCONFIGURATIONRAM2 = "";
    String DEFAULT_READERCONFIGURATIONRAM20 = "";
    String DEFAULT_READERCONFIGURATIONRAM3 = "";
    String DEFAULT_READERCONFIGURATIONRAM4 = "";
    String DEFAULT_READERCONFIGURATIONRAM40 = "";
    String DEFAULT_READERCONFIGURATIONRAM41 = "";
    String DEFAULT_READERCONFIGURATIONRAM42 = "";
    String DEFAULT_READERCONFIGURATIONRAM43 = "";
    String DEFAULT_READERCONFIGURATIONRAM44 = "";
    String DEFAULT_READERCONFIGURATIONRAM45 = "";
    String DEFAULT_READERCONFIGURATIONRAM46 = "";
    String DEFAULT_READERCONFIGURATIONRAM5 = "";
    /**
     * DRevision, SWRev, SWType and TrType each come as only a base name and a Report name, with no
     * Request and no StatusReport, unlike most families in this list.
     */
    String DRevision = "DRevision";
    String DRevisionReport = "DRevisionReport";
    /**
     * InitializeDataBuffer and ClearDataBuffer both end in DataBuffer but share no prefix with
     * ReadDataBuffer, so prefix matching on ReadDataBuffer does not reach them.
     */
    String InitializeDataBufferRequest = "InitializeDataBufferRequest";
    String InitializeDataBufferStatusReport = "InitializeDataBufferStatusReport";
    /**
     * Input has a base name, a GetRequest, a Report and a StatusReport. NoiseLevel,
     * ReadDataBuffer, ReadDataBufferInfo and SoftwareVersion follow the same four-name shape.
     */
    String Input = "Input";
    String InputGetRequest = "InputGetRequest";
    String InputReport = "InputReport";
    String InputStatusReport = "InputStatusReport";
    String Inventory = "Inventory";
    String InventoryGetRequest = "InventoryGetRequest";
    /**
     * InventoryMoreGetRequest adds a fifth name to the four-name Inventory shape. No Report or
     * StatusReport starts with InventoryMore; the only such names starting with Inventory are
     * InventoryReport and InventoryStatusReport.
     */
    String InventoryMoreGetRequest = "InventoryMoreGetRequest";
    String InventoryReport = "InventoryReport";
    String InventoryStatusReport = "InventoryStatusReport";
    /**
     * NoiseLevel follows the base, GetRequest, Report and StatusReport shape and has no
     * SetRequest.
     */
    String NoiseLevel = "NoiseLevel";
    String NoiseLevelGetRequest = "NoiseLevelGetRequest";
    String NoiseLevelReport = "NoiseLevelReport";
    String NoiseLevelStatusReport = "NoiseLevelStatusReport";
    /**
     * OutputSetRequest and OutputStatusReport form a set-and-status pair with no base name,
     * GetRequest or Report. The RFOutput names further down sort after the READERCONFIGURATION
     * keys only because 'F' comes after 'E'.
     */
    String OutputSetRequest = "OutputSetRequest";
    String OutputStatusReport = "OutputStatusReport";
    /**
     * Each READERCONFIGURATION..._KEY constant holds the same text as the mixed-case
     * ReaderConfiguration base name. For example, READERCONFIGURATIONEEPROM11_KEY and
     * ReaderConfigurationEEPROM11 both equal "ReaderConfigurationEEPROM11". Equal string literals
     * are interned, so the two fields refer to the same String object, and code matching either by
     * equals or by == sees them as one name. Changing one value alone would split them.
     */
    String READERCONFIGURATIONEEPROM11_KEY = "ReaderConfigurationEEPROM11";
    String READERCONFIGURATIONEEPROM12_KEY = "ReaderConfigurationEEPROM12";
    String READERCONFIGURATIONEEPROM13_KEY = "ReaderConfigurationEEPROM13";
    String READERCONFIGURATIONEEPROM14_KEY = "ReaderConfigurationEEPROM14";
    String READERCONFIGURATIONEEPROM15_KEY = "ReaderConfigurationEEPROM15";
    /**
     * READERCONFIGURATIONEEPROM1_KEY sorts after the 11 to 15 keys because the underscore follows
     * the digits in byte order. This is the reverse of the mixed-case names, where EEPROM1 comes
     * first. The key numbers are still the same eighteen.
     */
    String READERCONFIGURATIONEEPROM1_KEY = "ReaderConfigurationEEPROM1";
    String READERCONFIGURATIONEEPROM20_KEY = "ReaderConfigurationEEPROM20";
    String READERCONFIGURATIONEEPROM2_KEY = "ReaderConfigurationEEPROM2";
    String READERCONFIGURATIONEEPROM3_KEY = "ReaderConfigurationEEPROM3";
    String READERCONFIGURATIONEEPROM40_KEY = "ReaderConfigurationEEPROM40";
    String READERCONFIGURATIONEEPROM41_KEY = "ReaderConfigurationEEPROM41";
    String READERCONFIGURATIONEEPROM42_KEY = "ReaderConfigurationEEPROM42";
    String READERCONFIGURATIONEEPROM43_KEY = "ReaderConfigurationEEPROM43";
    String READERCONFIGURATIONEEPROM44_KEY = "ReaderConfigurationEEPROM44";
    String READERCONFIGURATIONEEPROM45_KEY = "ReaderConfigurationEEPROM45";
    String READERCONFIGURATIONEEPROM46_KEY = "ReaderConfigurationEEPROM46";
    String READERCONFIGURATIONEEPROM4_KEY = "ReaderConfigurationEEPROM4";
    String READERCONFIGURATIONEEPROM5_KEY = "ReaderConfigurationEEPROM5";
    /**
     * The eighteen RAM keys mirror the eighteen EEPROM keys, each equal to the matching
     * ReaderConfigurationRAM base name, such as "ReaderConfigurationRAM11" here.
     */
    String READERCONFIGURATIONRAM11_KEY = "ReaderConfigurationRAM11";
    String READERCONFIGURATIONRAM12_KEY = "ReaderConfigurationRAM12";
    String READERCONFIGURATIONRAM13_KEY = "ReaderConfigurationRAM13";
    String READERCONFIGURATIONRAM14_KEY = "ReaderConfigurationRAM14";
    String READERCONFIGURATIONRAM15_KEY = "ReaderConfigurationRAM15";
    String READERCONFIGURATIONRAM1_KEY = "ReaderConfigurationRAM1";
    String READERCONFIGURATIONRAM20_KEY = "ReaderConfigurationRAM20";
    String READERCONFIGURATIONRAM2_KEY = "ReaderConfigurationRAM2";
    String READERCONFIGURATIONRAM3_KEY = "ReaderConfigurationRAM3";
    String READERCONFIGURATIONRAM40_KEY = "ReaderConfigurationRAM40";
    String READERCONFIGURATIONRAM41_KEY = "ReaderConfigurationRAM41";
    String READERCONFIGURATIONRAM42_KEY = "ReaderConfigurationRAM42";
    String READERCONFIGURATIONRAM43_KEY = "ReaderConfigurationRAM43";
    String READERCONFIGURATIONRAM44_KEY = "ReaderConfigurationRAM44";
    String READERCONFIGURATIONRAM45_KEY = "ReaderConfigurationRAM45";
    String READERCONFIGURATIONRAM46_KEY = "ReaderConfigurationRAM46";
    String READERCONFIGURATIONRAM4_KEY = "ReaderConfigurationRAM4";
    String READERCONFIGURATIONRAM5_KEY = "ReaderConfigurationRAM5";
    /**
     * The RFOutput names carry an index, 0 to 3, only in the ON requests. RFOutputONRequest,
     * RFOutputOFFRequest and RFOutputSetRequest have no index. There is a single
     * RFOutputStatusReport, and no RFOutput Report or GetRequest.
     */
    String RFOutput0ONRequest = "RFOutput0ONRequest";
    String RFOutput1ONRequest = "RFOutput1ONRequest";
    String RFOutput2ONRequest = "RFOutput2ONRequest";
    String RFOutput3ONRequest = "RFOutput3ONRequest";
    String RFOutputOFFRequest = "RFOutputOFFRequest";
    String RFOutputONRequest = "RFOutputONRequest";
    /**
     * RFOutputSetRequest and OutputSetRequest differ only by the RF prefix, so a suffix test for
     * "OutputSetRequest" matches both, and only an exact comparison tells them apart.
     */
    String RFOutputSetRequest = "RFOutputSetRequest";
    String RFOutputStatusReport = "RFOutputStatusReport";
    String RFResetRequest = "RFResetRequest";
    String RFResetStatusReport = "RFResetStatusReport";
    /**
     * The ReadDataBufferInfo names start with ReadDataBuffer, so a prefix test for
     * "ReadDataBuffer" matches both families. Only an exact comparison keeps ReadDataBufferReport
     * apart from ReadDataBufferInfoReport.
     */
    String ReadDataBuffer = "ReadDataBuffer";
    String ReadDataBufferGetRequest = "ReadDataBufferGetRequest";
    String ReadDataBufferInfo = "ReadDataBufferInfo";
    String ReadDataBufferInfoGetRequest = "ReadDataBufferInfoGetRequest";
    String ReadDataBufferInfoReport = "ReadDataBufferInfoReport";
    String ReadDataBufferInfoStatusReport = "ReadDataBufferInfoStatusReport";
    String ReadDataBufferReport = "ReadDataBufferReport";
    String ReadDataBufferStatusReport = "ReadDataBufferStatusReport";
    /**
     * ReadMultipleBlocks, like WriteMultipleBlocks at the end of the list, has a GetRequest, a
     * Report and a StatusReport but no base name, so unlike Input there is no plain
     * ReadMultipleBlocks constant.
     */
    String ReadMultipleBlocksGetRequest = "ReadMultipleBlocksGetRequest";
    String ReadMultipleBlocksReport = "ReadMultipleBlocksReport";
    String ReadMultipleBlocksStatusReport = "ReadMultipleBlocksStatusReport";
    /**
     * ReaderConfigurationN has four names, SaveRequest, SaveStatusReport, SetDefaultRequest and
     * SetDefaultStatusReport, for each of the eighteen block numbers, giving seventy-two in all.
     * These carry no EEPROM or RAM part; that part appears only in the base, GetRequest, Report,
     * SetRequest and StatusReport names below.
     */
    String ReaderConfiguration11SaveRequest = "ReaderConfiguration11SaveRequest";
    String ReaderConfiguration11SaveStatusReport = "ReaderConfiguration11SaveStatusReport";
    String ReaderConfiguration11SetDefaultRequest = "ReaderConfiguration11SetDefaultRequest";
    /**
     * The longer names wrap onto a second line, but each value is still a single literal equal to
     * its identifier.
     */
    String ReaderConfiguration11SetDefaultStatusReport =
        "ReaderConfiguration11SetDefaultStatusReport";
    String ReaderConfiguration12SaveRequest = "ReaderConfiguration12SaveRequest";
    String ReaderConfiguration12SaveStatusReport = "ReaderConfiguration12SaveStatusReport";
    String ReaderConfiguration12SetDefaultRequest = "ReaderConfiguration12SetDefaultRequest";
    String ReaderConfiguration12SetDefaultStatusReport =
        "ReaderConfiguration12SetDefaultStatusReport";
    String ReaderConfiguration13SaveRequest = "ReaderConfiguration13SaveRequest";
    String ReaderConfiguration13SaveStatusReport = "ReaderConfiguration13SaveStatusReport";
    String ReaderConfiguration13SetDefaultRequest = "ReaderConfiguration13SetDefaultRequest";
    String ReaderConfiguration13SetDefaultStatusReport =
        "ReaderConfiguration13SetDefaultStatusReport";
    String ReaderConfiguration14SaveRequest = "ReaderConfiguration14SaveRequest";
    String ReaderConfiguration14SaveStatusReport = "ReaderConfiguration14SaveStatusReport";
    String ReaderConfiguration14SetDefaultRequest = "ReaderConfiguration14SetDefaultRequest";
    String ReaderConfiguration14SetDefaultStatusReport =
        "ReaderConfiguration14SetDefaultStatusReport";
    String ReaderConfiguration15SaveRequest = "ReaderConfiguration15SaveRequest";
    String ReaderConfiguration15SaveStatusReport = "ReaderConfiguration15SaveStatusReport";
    String ReaderConfiguration15SetDefaultRequest = "ReaderConfiguration15SetDefaultRequest";
    String ReaderConfiguration15SetDefaultStatusReport =
        "ReaderConfiguration15SetDefaultStatusReport";
    /**
     * The block 1 names sort after the block 15 names: comparing "1S" with "11" to "15" sets 'S'
     * against a digit, and digits come first.
     */
    String ReaderConfiguration1SaveRequest = "ReaderConfiguration1SaveRequest";
    String ReaderConfiguration1SaveStatusReport = "ReaderConfiguration1SaveStatusReport";
    String ReaderConfiguration1SetDefaultRequest = "ReaderConfiguration1SetDefaultRequest";
    String ReaderConfiguration1SetDefaultStatusReport = "ReaderConfiguration1SetDefaultStatusReport";
    /**
     * By the same digit-first rule, block 20 sits between blocks 1 and 2, and blocks 40 to 46 sit
     * between blocks 3 and 4.
     */
    String ReaderConfiguration20SaveRequest = "ReaderConfiguration20SaveRequest";
    String ReaderConfiguration20SaveStatusReport = "ReaderConfiguration20SaveStatusReport";
    String ReaderConfiguration20SetDefaultRequest = "ReaderConfiguration20SetDefaultRequest";
    String ReaderConfiguration20SetDefaultStatusReport =
        "ReaderConfiguration20SetDefaultStatusReport";
    String ReaderConfiguration2SaveRequest = "ReaderConfiguration2SaveRequest";
    String ReaderConfiguration2SaveStatusReport = "ReaderConfiguration2SaveStatusReport";
    String ReaderConfiguration2SetDefaultRequest = "ReaderConfiguration2SetDefaultRequest";
    String ReaderConfiguration2SetDefaultStatusReport = "ReaderConfiguration2SetDefaultStatusReport";
    String ReaderConfiguration3SaveRequest = "ReaderConfiguration3SaveRequest";
    String ReaderConfiguration3SaveStatusReport = "ReaderConfiguration3SaveStatusReport";
    String ReaderConfiguration3SetDefaultRequest = "ReaderConfiguration3SetDefaultRequest";
    String ReaderConfiguration3SetDefaultStatusReport = "ReaderConfiguration3SetDefaultStatusReport";
    String ReaderConfiguration40SaveRequest = "ReaderConfiguration40SaveRequest";
    String ReaderConfiguration40SaveStatusReport = "ReaderConfiguration40SaveStatusReport";
    String ReaderConfiguration40SetDefaultRequest = "ReaderConfiguration40SetDefaultRequest";
    String ReaderConfiguration40SetDefaultStatusReport =
        "ReaderConfiguration40SetDefaultStatusReport";
    String ReaderConfiguration41SaveRequest = "ReaderConfiguration41SaveRequest";
    String ReaderConfiguration41SaveStatusReport = "ReaderConfiguration41SaveStatusReport";
    String ReaderConfiguration41SetDefaultRequest = "ReaderConfiguration41SetDefaultRequest";
    String ReaderConfiguration41SetDefaultStatusReport =
        "ReaderConfiguration41SetDefaultStatusReport";
    String ReaderConfiguration42SaveRequest = "ReaderConfiguration42SaveRequest";
    String ReaderConfiguration42SaveStatusReport = "ReaderConfiguration42SaveStatusReport";
    String ReaderConfiguration42SetDefaultRequest = "ReaderConfiguration42SetDefaultRequest";
    String ReaderConfiguration42SetDefaultStatusReport =
        "ReaderConfiguration42SetDefaultStatusReport";
    String ReaderConfiguration43SaveRequest = "ReaderConfiguration43SaveRequest";
    String ReaderConfiguration43SaveStatusReport = "ReaderConfiguration43SaveStatusReport";
    String ReaderConfiguration43SetDefaultRequest = "ReaderConfiguration43SetDefaultRequest";
    String ReaderConfiguration43SetDefaultStatusReport =
        "ReaderConfiguration43SetDefaultStatusReport";
    String ReaderConfiguration44SaveRequest = "ReaderConfiguration44SaveRequest";
    String ReaderConfiguration44SaveStatusReport = "ReaderConfiguration44SaveStatusReport";
    String ReaderConfiguration44SetDefaultRequest = "ReaderConfiguration44SetDefaultRequest";
    String ReaderConfiguration44SetDefaultStatusReport =
        "ReaderConfiguration44SetDefaultStatusReport";
    String ReaderConfiguration45SaveRequest = "ReaderConfiguration45SaveRequest";
    String ReaderConfiguration45SaveStatusReport = "ReaderConfiguration45SaveStatusReport";
    String ReaderConfiguration45SetDefaultRequest = "ReaderConfiguration45SetDefaultRequest";
    String ReaderConfiguration45SetDefaultStatusReport =
        "ReaderConfiguration45SetDefaultStatusReport";
    String ReaderConfiguration46SaveRequest = "ReaderConfiguration46SaveRequest";
    String ReaderConfiguration46SaveStatusReport = "ReaderConfiguration46SaveStatusReport";
    String ReaderConfiguration46SetDefaultRequest = "ReaderConfiguration46SetDefaultRequest";
    String ReaderConfiguration46SetDefaultStatusReport =
        "ReaderConfiguration46SetDefaultStatusReport";
    String ReaderConfiguration4SaveRequest = "ReaderConfiguration4SaveRequest";
    String ReaderConfiguration4SaveStatusReport = "ReaderConfiguration4SaveStatusReport";
    String ReaderConfiguration4SetDefaultRequest = "ReaderConfiguration4SetDefaultRequest";
    String ReaderConfiguration4SetDefaultStatusReport = "ReaderConfiguration4SetDefaultStatusReport";
    String ReaderConfiguration5SaveRequest = "ReaderConfiguration5SaveRequest";
    String ReaderConfiguration5SaveStatusReport = "ReaderConfiguration5SaveStatusReport";
    String ReaderConfiguration5SetDefaultRequest = "ReaderConfiguration5SetDefaultRequest";
    String ReaderConfiguration5SetDefaultStatusReport = "ReaderConfiguration5SetDefaultStatusReport";
    /**
     * Each of the eighteen EEPROM blocks has five names: a base name, GetRequest, Report,
     * SetRequest and StatusReport, ninety in all. The base name is the text the matching _KEY
     * constant holds, and the other four extend it by suffix. For block 11,
     * ReaderConfigurationEEPROM11 plus "GetRequest" gives ReaderConfigurationEEPROM11GetRequest.
     */
    String ReaderConfigurationEEPROM1 = "ReaderConfigurationEEPROM1";
    String ReaderConfigurationEEPROM11 = "ReaderConfigurationEEPROM11";
    String ReaderConfigurationEEPROM11GetRequest = "ReaderConfigurationEEPROM11GetRequest";
    String ReaderConfigurationEEPROM11Report = "ReaderConfigurationEEPROM11Report";
    String ReaderConfigurationEEPROM11SetRequest = "ReaderConfigurationEEPROM11SetRequest";
    String ReaderConfigurationEEPROM11StatusReport = "ReaderConfigurationEEPROM11StatusReport";
    String ReaderConfigurationEEPROM12 = "ReaderConfigurationEEPROM12";
    String ReaderConfigurationEEPROM12GetRequest = "ReaderConfigurationEEPROM12GetRequest";
    String ReaderConfigurationEEPROM12Report = "ReaderConfigurationEEPROM12Report";
    String ReaderConfigurationEEPROM12SetRequest = "ReaderConfigurationEEPROM12SetRequest";
    String ReaderConfigurationEEPROM12StatusReport = "ReaderConfigurationEEPROM12StatusReport";
    String ReaderConfigurationEEPROM13 = "ReaderConfigurationEEPROM13";
    String ReaderConfigurationEEPROM13GetRequest = "ReaderConfigurationEEPROM13GetRequest";
    String ReaderConfigurationEEPROM13Report = "ReaderConfigurationEEPROM13Report";
    String ReaderConfigurationEEPROM13SetRequest = "ReaderConfigurationEEPROM13SetRequest";
    String ReaderConfigurationEEPROM13StatusReport = "ReaderConfigurationEEPROM13StatusReport";
    String ReaderConfigurationEEPROM14 = "ReaderConfigurationEEPROM14";
    String ReaderConfigurationEEPROM14GetRequest = "ReaderConfigurationEEPROM14GetRequest";
    String ReaderConfigurationEEPROM14Report = "ReaderConfigurationEEPROM14Report";
    String ReaderConfigurationEEPROM14SetRequest = "ReaderConfigurationEEPROM14SetRequest";
    String ReaderConfigurationEEPROM14StatusReport = "ReaderConfigurationEEPROM14StatusReport";
    String ReaderConfigurationEEPROM15 = "ReaderConfigurationEEPROM15";
    String ReaderConfigurationEEPROM15GetRequest = "ReaderConfigurationEEPROM15GetRequest";
    String ReaderConfigurationEEPROM15Report = "ReaderConfigurationEEPROM15Report";
    String ReaderConfigurationEEPROM15SetRequest = "ReaderConfigurationEEPROM15SetRequest";
    String ReaderConfigurationEEPROM15StatusReport = "ReaderConfigurationEEPROM15StatusReport";
    /**
     * Block 1's suffixed names come after all of block 15's, while its base name
     * ReaderConfigurationEEPROM1 heads the group. The base name is a prefix of
     * "ReaderConfigurationEEPROM11", and a prefix sorts before any longer string that starts with
     * it.
     */
    String ReaderConfigurationEEPROM1GetRequest = "ReaderConfigurationEEPROM1GetRequest";
    String ReaderConfigurationEEPROM1Report = "ReaderConfigurationEEPROM1Report";
    String ReaderConfigurationEEPROM1SetRequest = "ReaderConfigurationEEPROM1SetRequest";
    String ReaderConfigurationEEPROM1StatusReport = "ReaderConfigurationEEPROM1StatusReport";
    String ReaderConfigurationEEPROM2 = "ReaderConfigurationEEPROM2";
    String ReaderConfigurationEEPROM20 = "ReaderConfigurationEEPROM20";
    String ReaderConfigurationEEPROM20GetRequest = "ReaderConfigurationEEPROM20GetRequest";
    String ReaderConfigurationEEPROM20Report = "ReaderConfigurationEEPROM20Report";
    String ReaderConfigurationEEPROM20SetRequest = "ReaderConfigurationEEPROM20SetRequest";
    String ReaderConfigurationEEPROM20StatusReport = "ReaderConfigurationEEPROM20StatusReport";
    String ReaderConfigurationEEPROM2GetRequest = "ReaderConfigurationEEPROM2GetRequest";
    String ReaderConfigurationEEPROM2Report = "ReaderConfigurationEEPROM2Report";
    String ReaderConfigurationEEPROM2SetRequest = "ReaderConfigurationEEPROM2SetRequest";
    String ReaderConfigurationEEPROM2StatusReport = "ReaderConfigurationEEPROM2StatusReport";
    String ReaderConfigurationEEPROM3 = "ReaderConfigurationEEPROM3";
    String ReaderConfigurationEEPROM3GetRequest = "ReaderConfigurationEEPROM3GetRequest";
    String ReaderConfigurationEEPROM3Report = "ReaderConfigurationEEPROM3Report";
    String ReaderConfigurationEEPROM3SetRequest = "ReaderConfigurationEEPROM3SetRequest";
    String ReaderConfigurationEEPROM3StatusReport = "ReaderConfigurationEEPROM3StatusReport";
    String ReaderConfigurationEEPROM4 = "ReaderConfigurationEEPROM4";
    String ReaderConfigurationEEPROM40 = "ReaderConfigurationEEPROM40";
    String ReaderConfigurationEEPROM40GetRequest = "ReaderConfigurationEEPROM40GetRequest";
    String ReaderConfigurationEEPROM40Report = "ReaderConfigurationEEPROM40Report";
    String ReaderConfigurationEEPROM40SetRequest = "ReaderConfigurationEEPROM40SetRequest";
    String ReaderConfigurationEEPROM40StatusReport = "ReaderConfigurationEEPROM40StatusReport";
    String ReaderConfigurationEEPROM41 = "ReaderConfigurationEEPROM41";
    String ReaderConfigurationEEPROM41GetRequest = "ReaderConfigurationEEPROM41GetRequest";
    String ReaderConfigurationEEPROM41Report = "ReaderConfigurationEEPROM41Report";
    String ReaderConfigurationEEPROM41SetRequest = "ReaderConfigurationEEPROM41SetRequest";
    String ReaderConfigurationEEPROM41StatusReport = "ReaderConfigurationEEPROM41StatusReport";
    String ReaderConfigurationEEPROM42 = "ReaderConfigurationEEPROM42";
    String ReaderConfigurationEEPROM42GetRequest = "ReaderConfigurationEEPROM42GetRequest";
    String ReaderConfigurationEEPROM42Report = "ReaderConfigurationEEPROM42Report";
    String ReaderConfigurationEEPROM42SetRequest = "ReaderConfigurationEEPROM42SetRequest";
    String ReaderConfigurationEEPROM42StatusReport = "ReaderConfigurationEEPROM42StatusReport";
    String ReaderConfigurationEEPROM43 = "ReaderConfigurationEEPROM43";
    String ReaderConfigurationEEPROM43GetRequest = "ReaderConfigurationEEPROM43GetRequest";
    String ReaderConfigurationEEPROM43Report = "ReaderConfigurationEEPROM43Report";
    String ReaderConfigurationEEPROM43SetRequest = "ReaderConfigurationEEPROM43SetRequest";
    String ReaderConfigurationEEPROM43StatusReport = "ReaderConfigurationEEPROM43StatusReport";
    String ReaderConfigurationEEPROM44 = "ReaderConfigurationEEPROM44";
    String ReaderConfigurationEEPROM44GetRequest = "ReaderConfigurationEEPROM44GetRequest";
    String ReaderConfigurationEEPROM44Report = "ReaderConfigurationEEPROM44Report";
    String ReaderConfigurationEEPROM44SetRequest = "ReaderConfigurationEEPROM44SetRequest";
    String ReaderConfigurationEEPROM44StatusReport = "ReaderConfigurationEEPROM44StatusReport";
    String ReaderConfigurationEEPROM45 = "ReaderConfigurationEEPROM45";
    String ReaderConfigurationEEPROM45GetRequest = "ReaderConfigurationEEPROM45GetRequest";
    String ReaderConfigurationEEPROM45Report = "ReaderConfigurationEEPROM45Report";
    String ReaderConfigurationEEPROM45SetRequest = "ReaderConfigurationEEPROM45SetRequest";
    String ReaderConfigurationEEPROM45StatusReport = "ReaderConfigurationEEPROM45StatusReport";
    String ReaderConfigurationEEPROM46 = "ReaderConfigurationEEPROM46";
    String ReaderConfigurationEEPROM46GetRequest = "ReaderConfigurationEEPROM46GetRequest";
    String ReaderConfigurationEEPROM46Report = "ReaderConfigurationEEPROM46Report";
    String ReaderConfigurationEEPROM46SetRequest = "ReaderConfigurationEEPROM46SetRequest";
    String ReaderConfigurationEEPROM46StatusReport = "ReaderConfigurationEEPROM46StatusReport";
    String ReaderConfigurationEEPROM4GetRequest = "ReaderConfigurationEEPROM4GetRequest";
    String ReaderConfigurationEEPROM4Report = "ReaderConfigurationEEPROM4Report";
    String ReaderConfigurationEEPROM4SetRequest = "ReaderConfigurationEEPROM4SetRequest";
    String ReaderConfigurationEEPROM4StatusReport = "ReaderConfigurationEEPROM4StatusReport";
    String ReaderConfigurationEEPROM5 = "ReaderConfigurationEEPROM5";
    String ReaderConfigurationEEPROM5GetRequest = "ReaderConfigurationEEPROM5GetRequest";
    String ReaderConfigurationEEPROM5Report = "ReaderConfigurationEEPROM5Report";
    String ReaderConfigurationEEPROM5SetRequest = "ReaderConfigurationEEPROM5SetRequest";
    String ReaderConfigurationEEPROM5StatusReport = "ReaderConfigurationEEPROM5StatusReport";
    /**
     * The RAM group repeats the EEPROM layout exactly: the same eighteen numbers, the same five
     * names per number and the same order. Each block here therefore has a counterpart with the
     * same number and suffix in the EEPROM group.
     */
    String ReaderConfigurationRAM1 = "ReaderConfigurationRAM1";
    String ReaderConfigurationRAM11 = "ReaderConfigurationRAM11";
    String ReaderConfigurationRAM11GetRequest = "ReaderConfigurationRAM11GetRequest";
    String ReaderConfigurationRAM11Report = "ReaderConfigurationRAM11Report";
    String ReaderConfigurationRAM11SetRequest = "ReaderConfigurationRAM11SetRequest";
    String ReaderConfigurationRAM11StatusReport = "ReaderConfigurationRAM11StatusReport";
    String ReaderConfigurationRAM12 = "ReaderConfigurationRAM12";
    String ReaderConfigurationRAM12GetRequest = "ReaderConfigurationRAM12GetRequest";
    String ReaderConfigurationRAM12Report = "ReaderConfigurationRAM12Report";
    String ReaderConfigurationRAM12SetRequest = "ReaderConfigurationRAM12SetRequest";
    String ReaderConfigurationRAM12StatusReport = "ReaderConfigurationRAM12StatusReport";
    String ReaderConfigurationRAM13 = "ReaderConfigurationRAM13";
    String ReaderConfigurationRAM13GetRequest = "ReaderConfigurationRAM13GetRequest";
    String ReaderConfigurationRAM13Report = "ReaderConfigurationRAM13Report";
    String ReaderConfigurationRAM13SetRequest = "ReaderConfigurationRAM13SetRequest";
    String ReaderConfigurationRAM13StatusReport = "ReaderConfigurationRAM13StatusReport";
    String ReaderConfigurationRAM14 = "ReaderConfigurationRAM14";
    String ReaderConfigurationRAM14GetRequest = "ReaderConfigurationRAM14GetRequest";
    String ReaderConfigurationRAM14Report = "ReaderConfigurationRAM14Report";
    String ReaderConfigurationRAM14SetRequest = "ReaderConfigurationRAM14SetRequest";
    String ReaderConfigurationRAM14StatusReport = "ReaderConfigurationRAM14StatusReport";
    String ReaderConfigurationRAM15 = "ReaderConfigurationRAM15";
    String ReaderConfigurationRAM15GetRequest = "ReaderConfigurationRAM15GetRequest";
    String ReaderConfigurationRAM15Report = "ReaderConfigurationRAM15Report";
    String ReaderConfigurationRAM15SetRequest = "ReaderConfigurationRAM15SetRequest";
    String ReaderConfigurationRAM15StatusReport = "ReaderConfigurationRAM15StatusReport";
    String ReaderConfigurationRAM1GetRequest = "ReaderConfigurationRAM1GetRequest";
    String ReaderConfigurationRAM1Report = "ReaderConfigurationRAM1Report";
    String ReaderConfigurationRAM1SetRequest = "ReaderConfigurationRAM1SetRequest";
    String ReaderConfigurationRAM1StatusReport = "ReaderConfigurationRAM1StatusReport";
    String ReaderConfigurationRAM2 = "ReaderConfigurationRAM2";
    String ReaderConfigurationRAM20 = "ReaderConfigurationRAM20";
    String ReaderConfigurationRAM20GetRequest = "ReaderConfigurationRAM20GetRequest";
    String ReaderConfigurationRAM20Report = "ReaderConfigurationRAM20Report";
    String ReaderConfigurationRAM20SetRequest = "ReaderConfigurationRAM20SetRequest";
    String ReaderConfigurationRAM20StatusReport = "ReaderConfigurationRAM20StatusReport";
    String ReaderConfigurationRAM2GetRequest = "ReaderConfigurationRAM2GetRequest";
    String ReaderConfigurationRAM2Report = "ReaderConfigurationRAM2Report";
    String ReaderConfigurationRAM2SetRequest = "ReaderConfigurationRAM2SetRequest";
    String ReaderConfigurationRAM2StatusReport = "ReaderConfigurationRAM2StatusReport";
    String ReaderConfigurationRAM3 = "ReaderConfigurationRAM3";
    String ReaderConfigurationRAM3GetRequest = "ReaderConfigurationRAM3GetRequest";
    String ReaderConfigurationRAM3Report = "ReaderConfigurationRAM3Report";
    String ReaderConfigurationRAM3SetRequest = "ReaderConfigurationRAM3SetRequest";
    String ReaderConfigurationRAM3StatusReport = "ReaderConfigurationRAM3StatusReport";
    String ReaderConfigurationRAM4 = "ReaderConfigurationRAM4";
    String ReaderConfigurationRAM40 = "ReaderConfigurationRAM40";
    String ReaderConfigurationRAM40GetRequest = "ReaderConfigurationRAM40GetRequest";
    String ReaderConfigurationRAM40Report = "ReaderConfigurationRAM40Report";
    String ReaderConfigurationRAM40SetRequest = "ReaderConfigurationRAM40SetRequest";
    String ReaderConfigurationRAM40StatusReport = "ReaderConfigurationRAM40StatusReport";
    String ReaderConfigurationRAM41 = "ReaderConfigurationRAM41";
    String ReaderConfigurationRAM41GetRequest = "ReaderConfigurationRAM41GetRequest";
    String ReaderConfigurationRAM41Report = "ReaderConfigurationRAM41Report";
    String ReaderConfigurationRAM41SetRequest = "ReaderConfigurationRAM41SetRequest";
    String ReaderConfigurationRAM41StatusReport = "ReaderConfigurationRAM41StatusReport";
    String ReaderConfigurationRAM42 = "ReaderConfigurationRAM42";
    String ReaderConfigurationRAM42GetRequest = "ReaderConfigurationRAM42GetRequest";
    String ReaderConfigurationRAM42Report = "ReaderConfigurationRAM42Report";
    String ReaderConfigurationRAM42SetRequest = "ReaderConfigurationRAM42SetRequest";
    String ReaderConfigurationRAM42StatusReport = "ReaderConfigurationRAM42StatusReport";
    String ReaderConfigurationRAM43 = "ReaderConfigurationRAM43";
    String ReaderConfigurationRAM43GetRequest = "ReaderConfigurationRAM43GetRequest";
    String ReaderConfigurationRAM43Report = "ReaderConfigurationRAM43Report";
    String ReaderConfigurationRAM43SetRequest = "ReaderConfigurationRAM43SetRequest";
    String ReaderConfigurationRAM43StatusReport = "ReaderConfigurationRAM43StatusReport";
    String ReaderConfigurationRAM44 = "ReaderConfigurationRAM44";
    String ReaderConfigurationRAM44GetRequest = "ReaderConfigurationRAM44GetRequest";
    String ReaderConfigurationRAM44Report = "ReaderConfigurationRAM44Report";
    String ReaderConfigurationRAM44SetRequest = "ReaderConfigurationRAM44SetRequest";
    String ReaderConfigurationRAM44StatusReport = "ReaderConfigurationRAM44StatusReport";
    String ReaderConfigurationRAM45 = "ReaderConfigurationRAM45";
    String ReaderConfigurationRAM45GetRequest = "ReaderConfigurationRAM45GetRequest";
    String ReaderConfigurationRAM45Report = "ReaderConfigurationRAM45Report";
    String ReaderConfigurationRAM45SetRequest = "ReaderConfigurationRAM45SetRequest";
    String ReaderConfigurationRAM45StatusReport = "ReaderConfigurationRAM45StatusReport";
    String ReaderConfigurationRAM46 = "ReaderConfigurationRAM46";
    String ReaderConfigurationRAM46GetRequest = "ReaderConfigurationRAM46GetRequest";
    String ReaderConfigurationRAM46Report = "ReaderConfigurationRAM46Report";
    String ReaderConfigurationRAM46SetRequest = "ReaderConfigurationRAM46SetRequest";
    String ReaderConfigurationRAM46StatusReport = "ReaderConfigurationRAM46StatusReport";
    String ReaderConfigurationRAM4GetRequest = "ReaderConfigurationRAM4GetRequest";
    String ReaderConfigurationRAM4Report = "ReaderConfigurationRAM4Report";
    String ReaderConfigurationRAM4SetRequest = "ReaderConfigurationRAM4SetRequest";
    String ReaderConfigurationRAM4StatusReport = "ReaderConfigurationRAM4StatusReport";
    String ReaderConfigurationRAM5 = "ReaderConfigurationRAM5";
    String ReaderConfigurationRAM5GetRequest = "ReaderConfigurationRAM5GetRequest";
    String ReaderConfigurationRAM5Report = "ReaderConfigurationRAM5Report";
    String ReaderConfigurationRAM5SetRequest = "ReaderConfigurationRAM5SetRequest";
    String ReaderConfigurationRAM5StatusReport = "ReaderConfigurationRAM5StatusReport";
    /**
     * ReaderName stands alone, with no Request, Report or StatusReport name that shares its
     * prefix.
     */
    String ReaderName = "ReaderName";
    /**
     * SWRev and SWType sort ahead of SoftwareVersion because uppercase 'W' precedes lowercase 'o'.
     * Each is only a base name paired with a Report.
     */
    String SWRev = "SWRev";
    String SWRevReport = "SWRevReport";
    String SWType = "SWType";
    String SWTypeReport = "SWTypeReport";
    /**
     * SoftwareVersion has the four-name shape of Input (base, GetRequest, Report and StatusReport)
     * and shares no prefix with the SWRev and SWType pairs.
     */
    String SoftwareVersion = "SoftwareVersion";
    String SoftwareVersionGetRequest = "SoftwareVersionGetRequest";
    String SoftwareVersionReport = "SoftwareVersionReport";
    String SoftwareVersionStatusReport = "SoftwareVersionStatusReport";
    /**
     * SystemACCReset and SystemRFControllerReset have only a Request and a StatusReport each, with
     * no base name.
     */
    String SystemACCResetRequest = "SystemACCResetRequest";
    String SystemACCResetStatusReport = "SystemACCResetStatusReport";
    String SystemRFControllerResetRequest = "SystemRFControllerResetRequest";
    String SystemRFControllerResetStatusReport = "SystemRFControllerResetStatusReport";
    /**
     * SystemTimeDate is the only family without a block number that has both a GetRequest and a
     * SetRequest, alongside its base name, Report and StatusReport. This matches the five-name
     * shape of the ReaderConfiguration EEPROM and RAM blocks.
     */
    String SystemTimeDate = "SystemTimeDate";
    String SystemTimeDateGetRequest = "SystemTimeDateGetRequest";
    String SystemTimeDateReport = "SystemTimeDateReport";
    String SystemTimeDateSetRequest = "SystemTimeDateSetRequest";
    String SystemTimeDateStatusReport = "SystemTimeDateStatusReport";
    String TrType = "TrType";
    String TrTypeReport = "TrTypeReport";
    /**
     * WriteMultipleBlocks uses the GetRequest, Report and StatusReport suffixes, like
     * ReadMultipleBlocks, and has no SetRequest name. In byte order its names are the last in the
     * list.
     */
    String WriteMultipleBlocksGetRequest = "WriteMultipleBlocksGetRequest";
    String WriteMultipleBlocksReport = "WriteMultipleBlocksReport";
    String WriteMultipleBlocksStatusReport = "WriteMultipleBlocksStatusReport";
}
