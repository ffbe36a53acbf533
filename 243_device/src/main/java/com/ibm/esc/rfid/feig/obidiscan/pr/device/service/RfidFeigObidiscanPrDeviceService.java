/*
 * Declares the service type for this device. It adds no methods to DeviceService, only string
 * constants. The first three hold the fully qualified names of the service, factory and managed
 * types. The rest name messages and data items, each with a value equal to its identifier, grouped
 * by operation through the suffixes Request, GetRequest, SetRequest, Report and StatusReport.
 * Eleven numbered configuration blocks appear in EEPROM and RAM forms, followed by a default value
 * and a key for each of the 22 configuration entries. Every field is a compile-time constant, so
 * its value is copied into each class that references it.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device.service;

import com.ibm.esc.device.service.DeviceService;

/**
 * Extending DeviceService means an implementation must meet that contract. This interface adds
 * only constants, so it puts no further method obligations on implementations.
 */
public interface RfidFeigObidiscanPrDeviceService extends DeviceService {

	/**
	 * These three fields are not marked final, yet like every interface field they are implicitly
	 * public, static and final. Each is a compile-time constant like the others. Its value is a
	 * fully qualified type name in a sibling package (factory, managed) under the same prefix as
	 * this one. Renaming or moving those types does not update the literal, so it must be edited
	 * by hand.
	 */
	public static String FACTORY_SERVICE_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.factory.RfidFeigObidiscanPrDeviceFactory"; //$NON-NLS-1$
	public static String MANAGED_SERVICE_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.managed.RfidFeigObidiscanPrDeviceManaged"; //$NON-NLS-1$
	/**
	 * This value equals this interface's own package plus its simple name. Moving or renaming the
	 * interface leaves the literal stale unless it is changed too.
	 */
	public static String SERVICE_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService"; //$NON-NLS-1$
	/**
	 * Each value repeats its identifier exactly, so code that matches by string and code that uses
	 * the constant agree. Changing a value without recompiling every class that references it
	 * leaves those classes with the old inlined text.
	 */
	public static final String InventoryReport = "InventoryReport"; //$NON-NLS-1$
	public static final String InventoryStatusReport = "InventoryStatusReport"; //$NON-NLS-1$
	/**
	 * The inventory group declares two requests, plain and More, but only one Report and one
	 * StatusReport constant. No separate reply names exist for the More variant here.
	 */
	public static final String InventoryMoreGetRequest = "InventoryMoreGetRequest"; //$NON-NLS-1$
	public static final String InventoryGetRequest = "InventoryGetRequest"; //$NON-NLS-1$
	/**
	 * Each block operation from here to the ResetToReady group follows a three-name pattern: a
	 * GetRequest to send, a Report carrying data, and a StatusReport. For example,
	 * WriteMultipleBlocks uses WriteMultipleBlocksGetRequest, WriteMultipleBlocksReport and
	 * WriteMultipleBlocksStatusReport.
	 */
	public static final String ReadMultipleBlocksGetRequest = "ReadMultipleBlocksGetRequest"; //$NON-NLS-1$
	public static final String ReadMultipleBlocksReport = "ReadMultipleBlocksReport"; //$NON-NLS-1$
	public static final String ReadMultipleBlocksStatusReport = "ReadMultipleBlocksStatusReport"; //$NON-NLS-1$
	/**
	 * Despite the write operation, this request keeps the GetRequest suffix, as the Lock, WriteAFI
	 * and WriteDSFI groups below do. A name must be looked up as declared, not derived from the
	 * operation's meaning.
	 */
	public static final String WriteMultipleBlocksGetRequest = "WriteMultipleBlocksGetRequest"; //$NON-NLS-1$
	public static final String WriteMultipleBlocksReport = "WriteMultipleBlocksReport"; //$NON-NLS-1$
	public static final String WriteMultipleBlocksStatusReport = "WriteMultipleBlocksStatusReport"; //$NON-NLS-1$
	public static final String LockMultipleBlocksGetRequest = "LockMultipleBlocksGetRequest"; //$NON-NLS-1$
	public static final String LockMultipleBlocksReport = "LockMultipleBlocksReport"; //$NON-NLS-1$
	public static final String LockMultipleBlocksStatusReport = "LockMultipleBlocksStatusReport"; //$NON-NLS-1$
	/**
	 * The AFI and DSFI names keep their uppercase abbreviations in both identifier and value.
	 * Lookups are case-sensitive, so "WriteAfiGetRequest" would not match.
	 */
	public static final String WriteAFIGetRequest = "WriteAFIGetRequest"; //$NON-NLS-1$
	public static final String WriteAFIReport = "WriteAFIReport"; //$NON-NLS-1$
	public static final String WriteAFIStatusReport = "WriteAFIStatusReport"; //$NON-NLS-1$
	public static final String LockAFIGetRequest = "LockAFIGetRequest"; //$NON-NLS-1$
	public static final String LockAFIReport = "LockAFIReport"; //$NON-NLS-1$
	public static final String LockAFIStatusReport = "LockAFIStatusReport"; //$NON-NLS-1$
	public static final String WriteDSFIGetRequest = "WriteDSFIGetRequest"; //$NON-NLS-1$
	public static final String WriteDSFIReport = "WriteDSFIReport"; //$NON-NLS-1$
	public static final String WriteDSFIStatusReport = "WriteDSFIStatusReport"; //$NON-NLS-1$
	public static final String LockDSFIGetRequest = "LockDSFIGetRequest"; //$NON-NLS-1$
	public static final String LockDSFIReport = "LockDSFIReport"; //$NON-NLS-1$
	public static final String LockDSFIStatusReport = "LockDSFIStatusReport"; //$NON-NLS-1$
	/**
	 * This group holds the GetRequest, Report and StatusReport forms of ResetToReady. The bare
	 * base name is declared last in the interface, and two further request variants appear near
	 * the end of the message names.
	 */
	public static final String ResetToReadyGetRequest = "ResetToReadyGetRequest"; //$NON-NLS-1$
	public static final String ResetToReadyReport = "ResetToReadyReport"; //$NON-NLS-1$
	public static final String ResetToReadyStatusReport = "ResetToReadyStatusReport"; //$NON-NLS-1$
	/**
	 * The software-version and system-information groups list Report and StatusReport before
	 * GetRequest. Declaration order has no effect, because constants are read by name.
	 */
	public static final String SoftwareVersionReport = "SoftwareVersionReport"; //$NON-NLS-1$
	public static final String SoftwareVersionStatusReport = "SoftwareVersionStatusReport"; //$NON-NLS-1$
	public static final String SoftwareVersionGetRequest = "SoftwareVersionGetRequest"; //$NON-NLS-1$
	public static final String SystemInformationReport = "SystemInformationReport"; //$NON-NLS-1$
	public static final String SystemInformationStatusReport = "SystemInformationStatusReport"; //$NON-NLS-1$
	/**
	 * Compare with SystemInformationRequest further down. The two are distinct strings,
	 * "SystemInformationGetRequest" versus "SystemInformationRequest", and a caller must use the
	 * exact one wanted.
	 */
	public static final String SystemInformationGetRequest = "SystemInformationGetRequest"; //$NON-NLS-1$
	/**
	 * Command-style requests from here on end in Request without Get and are paired only with a
	 * StatusReport. No Report constant is declared for them, so the CPU reset, RF reset and RF
	 * output groups each have just request and status names.
	 */
	public static final String CPUResetRequest = "CPUResetRequest"; //$NON-NLS-1$
	public static final String CPUResetStatusReport = "CPUResetStatusReport"; //$NON-NLS-1$
	/**
	 * Three requests, ON, OFF and Set, share the single RFOutputStatusReport declared below. No
	 * per-request status name exists.
	 */
	public static final String RFOutputONRequest = "RFOutputONRequest"; //$NON-NLS-1$
	public static final String RFOutputOFFRequest = "RFOutputOFFRequest"; //$NON-NLS-1$
	public static final String RFOutputSetRequest = "RFOutputSetRequest"; //$NON-NLS-1$
	public static final String RFOutputStatusReport = "RFOutputStatusReport"; //$NON-NLS-1$
	public static final String RFResetRequest = "RFResetRequest"; //$NON-NLS-1$
	public static final String RFResetStatusReport = "RFResetStatusReport"; //$NON-NLS-1$
	/**
	 * This differs by one word from SystemInformationGetRequest above. The two compare unequal as
	 * strings.
	 */
	public static final String SystemInformationRequest = "SystemInformationRequest"; //$NON-NLS-1$
	/**
	 * SWRevReport, DRevisionReport, SWTypeReport and TrTypeReport each pair with a bare base name
	 * (SWRev, DRevision, SWType, TrType). ReaderName is declared without a Report counterpart.
	 */
	public static final String SWRevReport = "SWRevReport"; //$NON-NLS-1$
	public static final String DRevisionReport = "DRevisionReport"; //$NON-NLS-1$
	/**
	 * This is a bare item name with no Request or Report suffix, like SWType, TrType, SWRev and
	 * DRevision below.
	 */
	public static final String ReaderName = "ReaderName"; //$NON-NLS-1$
	public static final String SWType = "SWType"; //$NON-NLS-1$
	public static final String TrType = "TrType"; //$NON-NLS-1$
	public static final String SWRev = "SWRev"; //$NON-NLS-1$
	public static final String DRevision = "DRevision"; //$NON-NLS-1$
	public static final String SWTypeReport = "SWTypeReport"; //$NON-NLS-1$
	public static final String TrTypeReport = "TrTypeReport"; //$NON-NLS-1$
	/**
	 * Eleven numbered configuration blocks start here, each spanning ten constants in the same
	 * order. Block 1 runs from this line through ReaderConfigurationRAM1, block 2 starts at
	 * ReaderConfigurationEEPROM2, and so on up to block 11. Each block holds the base name, its
	 * GetRequest, Report, SetRequest and StatusReport forms, the Save and SetDefault request and
	 * status pairs, and then the RAM base name.
	 */
	public static final String ReaderConfigurationEEPROM1 = "ReaderConfigurationEEPROM1"; //$NON-NLS-1$
	/**
	 * Get, Report, Set and StatusReport names are the base name plus a suffix. For example,
	 * "ReaderConfigurationEEPROM1" + "GetRequest" gives "ReaderConfigurationEEPROM1GetRequest",
	 * the value here.
	 */
	public static final String ReaderConfigurationEEPROM1GetRequest = "ReaderConfigurationEEPROM1GetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM1Report = "ReaderConfigurationEEPROM1Report"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM1SetRequest = "ReaderConfigurationEEPROM1SetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM1StatusReport = "ReaderConfigurationEEPROM1StatusReport"; //$NON-NLS-1$
	/**
	 * Save and SetDefault names drop "EEPROM" and put the number directly after
	 * "ReaderConfiguration". So block 4's save request is "ReaderConfiguration4SaveRequest", not
	 * "ReaderConfigurationEEPROM4SaveRequest". A name built by appending SaveRequest to the EEPROM
	 * base name would match nothing declared here.
	 */
	public static final String ReaderConfiguration1SaveRequest = "ReaderConfiguration1SaveRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration1SaveStatusReport = "ReaderConfiguration1SaveStatusReport"; //$NON-NLS-1$
	/**
	 * Each SetDefault request has its own SetDefaultStatusReport, separate from the Save pair
	 * above it.
	 */
	public static final String ReaderConfiguration1SetDefaultRequest = "ReaderConfiguration1SetDefaultRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration1SetDefaultStatusReport = "ReaderConfiguration1SetDefaultStatusReport"; //$NON-NLS-1$
	/**
	 * Each block ends with the bare RAM base name. The Get, Report, Set and StatusReport names for
	 * RAM are not declared inside the blocks but in a separate run further down.
	 */
	public static final String ReaderConfigurationRAM1 = "ReaderConfigurationRAM1"; //$NON-NLS-1$
	/**
	 * Block 2 repeats block 1's layout exactly, with the number changed in every name.
	 */
	public static final String ReaderConfigurationEEPROM2 = "ReaderConfigurationEEPROM2"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM2GetRequest = "ReaderConfigurationEEPROM2GetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM2Report = "ReaderConfigurationEEPROM2Report"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM2SetRequest = "ReaderConfigurationEEPROM2SetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM2StatusReport = "ReaderConfigurationEEPROM2StatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration2SaveRequest = "ReaderConfiguration2SaveRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration2SaveStatusReport = "ReaderConfiguration2SaveStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration2SetDefaultRequest = "ReaderConfiguration2SetDefaultRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration2SetDefaultStatusReport = "ReaderConfiguration2SetDefaultStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfigurationRAM2 = "ReaderConfigurationRAM2"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM3 = "ReaderConfigurationEEPROM3"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM3GetRequest = "ReaderConfigurationEEPROM3GetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM3Report = "ReaderConfigurationEEPROM3Report"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM3SetRequest = "ReaderConfigurationEEPROM3SetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM3StatusReport = "ReaderConfigurationEEPROM3StatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration3SaveRequest = "ReaderConfiguration3SaveRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration3SaveStatusReport = "ReaderConfiguration3SaveStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration3SetDefaultRequest = "ReaderConfiguration3SetDefaultRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration3SetDefaultStatusReport = "ReaderConfiguration3SetDefaultStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfigurationRAM3 = "ReaderConfigurationRAM3"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM4 = "ReaderConfigurationEEPROM4"; //$NON-NLS-1$
	/**
	 * For block 4, the EEPROM-prefixed forms are ReaderConfigurationEEPROM4 plus suffix, while the
	 * Save and SetDefault forms below use ReaderConfiguration4.
	 */
	public static final String ReaderConfigurationEEPROM4GetRequest = "ReaderConfigurationEEPROM4GetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM4Report = "ReaderConfigurationEEPROM4Report"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM4SetRequest = "ReaderConfigurationEEPROM4SetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM4StatusReport = "ReaderConfigurationEEPROM4StatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration4SaveRequest = "ReaderConfiguration4SaveRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration4SaveStatusReport = "ReaderConfiguration4SaveStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration4SetDefaultRequest = "ReaderConfiguration4SetDefaultRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration4SetDefaultStatusReport = "ReaderConfiguration4SetDefaultStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfigurationRAM4 = "ReaderConfigurationRAM4"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM5 = "ReaderConfigurationEEPROM5"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM5GetRequest = "ReaderConfigurationEEPROM5GetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM5Report = "ReaderConfigurationEEPROM5Report"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM5SetRequest = "ReaderConfigurationEEPROM5SetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM5StatusReport = "ReaderConfigurationEEPROM5StatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration5SaveRequest = "ReaderConfiguration5SaveRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration5SaveStatusReport = "ReaderConfiguration5SaveStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration5SetDefaultRequest = "ReaderConfiguration5SetDefaultRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration5SetDefaultStatusReport = "ReaderConfiguration5SetDefaultStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfigurationRAM5 = "ReaderConfigurationRAM5"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM6 = "ReaderConfigurationEEPROM6"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM6GetRequest = "ReaderConfigurationEEPROM6GetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM6Report = "ReaderConfigurationEEPROM6Report"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM6SetRequest = "ReaderConfigurationEEPROM6SetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM6StatusReport = "ReaderConfigurationEEPROM6StatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration6SaveRequest = "ReaderConfiguration6SaveRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration6SaveStatusReport = "ReaderConfiguration6SaveStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration6SetDefaultRequest = "ReaderConfiguration6SetDefaultRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration6SetDefaultStatusReport = "ReaderConfiguration6SetDefaultStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfigurationRAM6 = "ReaderConfigurationRAM6"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM7 = "ReaderConfigurationEEPROM7"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM7GetRequest = "ReaderConfigurationEEPROM7GetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM7Report = "ReaderConfigurationEEPROM7Report"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM7SetRequest = "ReaderConfigurationEEPROM7SetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM7StatusReport = "ReaderConfigurationEEPROM7StatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration7SaveRequest = "ReaderConfiguration7SaveRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration7SaveStatusReport = "ReaderConfiguration7SaveStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration7SetDefaultRequest = "ReaderConfiguration7SetDefaultRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration7SetDefaultStatusReport = "ReaderConfiguration7SetDefaultStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfigurationRAM7 = "ReaderConfigurationRAM7"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM8 = "ReaderConfigurationEEPROM8"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM8GetRequest = "ReaderConfigurationEEPROM8GetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM8Report = "ReaderConfigurationEEPROM8Report"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM8SetRequest = "ReaderConfigurationEEPROM8SetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM8StatusReport = "ReaderConfigurationEEPROM8StatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration8SaveRequest = "ReaderConfiguration8SaveRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration8SaveStatusReport = "ReaderConfiguration8SaveStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration8SetDefaultRequest = "ReaderConfiguration8SetDefaultRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration8SetDefaultStatusReport = "ReaderConfiguration8SetDefaultStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfigurationRAM8 = "ReaderConfigurationRAM8"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM9 = "ReaderConfigurationEEPROM9"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM9GetRequest = "ReaderConfigurationEEPROM9GetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM9Report = "ReaderConfigurationEEPROM9Report"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM9SetRequest = "ReaderConfigurationEEPROM9SetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM9StatusReport = "ReaderConfigurationEEPROM9StatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration9SaveRequest = "ReaderConfiguration9SaveRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration9SaveStatusReport = "ReaderConfiguration9SaveStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration9SetDefaultRequest = "ReaderConfiguration9SetDefaultRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration9SetDefaultStatusReport = "ReaderConfiguration9SetDefaultStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfigurationRAM9 = "ReaderConfigurationRAM9"; //$NON-NLS-1$
	/**
	 * From block 10 on, the number has two digits. "ReaderConfigurationEEPROM10" begins with the
	 * text "ReaderConfigurationEEPROM1", so any prefix test on names would treat blocks 10 and 11
	 * as starting with block 1's base. Only whole-string comparison keeps the blocks apart.
	 */
	public static final String ReaderConfigurationEEPROM10 = "ReaderConfigurationEEPROM10"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM10GetRequest = "ReaderConfigurationEEPROM10GetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM10Report = "ReaderConfigurationEEPROM10Report"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM10SetRequest = "ReaderConfigurationEEPROM10SetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM10StatusReport = "ReaderConfigurationEEPROM10StatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration10SaveRequest = "ReaderConfiguration10SaveRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration10SaveStatusReport = "ReaderConfiguration10SaveStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration10SetDefaultRequest = "ReaderConfiguration10SetDefaultRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration10SetDefaultStatusReport = "ReaderConfiguration10SetDefaultStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfigurationRAM10 = "ReaderConfigurationRAM10"; //$NON-NLS-1$
	/**
	 * Block 11 is the last numbered block. No block 12 constants are declared anywhere in the
	 * interface.
	 */
	public static final String ReaderConfigurationEEPROM11 = "ReaderConfigurationEEPROM11"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM11GetRequest = "ReaderConfigurationEEPROM11GetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM11Report = "ReaderConfigurationEEPROM11Report"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM11SetRequest = "ReaderConfigurationEEPROM11SetRequest"; //$NON-NLS-1$
	public static final String ReaderConfigurationEEPROM11StatusReport = "ReaderConfigurationEEPROM11StatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration11SaveRequest = "ReaderConfiguration11SaveRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration11SaveStatusReport = "ReaderConfiguration11SaveStatusReport"; //$NON-NLS-1$
	public static final String ReaderConfiguration11SetDefaultRequest = "ReaderConfiguration11SetDefaultRequest"; //$NON-NLS-1$
	public static final String ReaderConfiguration11SetDefaultStatusReport = "ReaderConfiguration11SetDefaultStatusReport"; //$NON-NLS-1$
	/**
	 * This closes block 11, leaving 110 block constants in total: 11 blocks of 10.
	 */
	public static final String ReaderConfigurationRAM11 = "ReaderConfigurationRAM11"; //$NON-NLS-1$
	/**
	 * Bare group names for the software-version, system-information, inventory and input groups
	 * come next, each separate from its suffixed forms.
	 */
	public static final String SoftwareVersion = "SoftwareVersion"; //$NON-NLS-1$
	public static final String SystemInformation = "SystemInformation"; //$NON-NLS-1$
	public static final String Inventory = "Inventory"; //$NON-NLS-1$
	/**
	 * Input's suffixed forms (Report, GetRequest, StatusReport) are declared just after the
	 * device-name constant rather than with the other Input-related names.
	 */
	public static final String Input = "Input"; //$NON-NLS-1$
	/**
	 * This value equals this interface's simple name without its trailing "Service".
	 */
	public static final String RfidFeigObidiscanPrDevice = "RfidFeigObidiscanPrDevice"; //$NON-NLS-1$
	public static final String InputReport = "InputReport"; //$NON-NLS-1$
	public static final String InputGetRequest = "InputGetRequest"; //$NON-NLS-1$
	public static final String InputStatusReport = "InputStatusReport"; //$NON-NLS-1$
	/**
	 * Addressed selection and stay-quiet operations each have a Request and a StatusReport,
	 * following the command pattern used for the CPU and RF resets.
	 */
	public static final String SelectAddressedRequest = "SelectAddressedRequest"; //$NON-NLS-1$
	public static final String SelectAddressedStatusReport = "SelectAddressedStatusReport"; //$NON-NLS-1$
	public static final String StayQuietAddressedRequest = "StayQuietAddressedRequest"; //$NON-NLS-1$
	public static final String StayQuietAddressedStatusReport = "StayQuietAddressedStatusReport"; //$NON-NLS-1$
	/**
	 * These two ResetToReady variants are declared as requests only. The only status name with
	 * this prefix in the interface is ResetToReadyStatusReport.
	 */
	public static final String ResetToReadySelectedRequest = "ResetToReadySelectedRequest"; //$NON-NLS-1$
	public static final String ResetToReadyAddressedRequest = "ResetToReadyAddressedRequest"; //$NON-NLS-1$
	/**
	 * The RAM-side Get, Report, Set and StatusReport names run from here in groups of four, one
	 * group for each of the 11 RAM numbers, 44 constants in all. They carry no //$NON-NLS-1$
	 * marker. That marker only guides string-externalization tooling and does not change the
	 * value.
	 */
	public static final String ReaderConfigurationRAM1GetRequest = "ReaderConfigurationRAM1GetRequest";
	public static final String ReaderConfigurationRAM1Report = "ReaderConfigurationRAM1Report";
	public static final String ReaderConfigurationRAM1SetRequest = "ReaderConfigurationRAM1SetRequest";
	public static final String ReaderConfigurationRAM1StatusReport = "ReaderConfigurationRAM1StatusReport";
	/**
	 * Groups are ordered as text sorts: RAM1, RAM10, RAM11, then RAM2 to RAM9. Numeric order is
	 * not used, but order has no effect because each constant is used by name.
	 */
	public static final String ReaderConfigurationRAM10GetRequest = "ReaderConfigurationRAM10GetRequest";
	public static final String ReaderConfigurationRAM10Report = "ReaderConfigurationRAM10Report";
	public static final String ReaderConfigurationRAM10SetRequest = "ReaderConfigurationRAM10SetRequest";
	public static final String ReaderConfigurationRAM10StatusReport = "ReaderConfigurationRAM10StatusReport";
	public static final String ReaderConfigurationRAM11GetRequest = "ReaderConfigurationRAM11GetRequest";
	public static final String ReaderConfigurationRAM11Report = "ReaderConfigurationRAM11Report";
	public static final String ReaderConfigurationRAM11SetRequest = "ReaderConfigurationRAM11SetRequest";
	public static final String ReaderConfigurationRAM11StatusReport = "ReaderConfigurationRAM11StatusReport";
	/**
	 * RAM2's group follows RAM11 only because of the text ordering. Its values follow the same
	 * base-name-plus-suffix rule, e.g. "ReaderConfigurationRAM2" + "SetRequest".
	 */
	public static final String ReaderConfigurationRAM2GetRequest = "ReaderConfigurationRAM2GetRequest";
	public static final String ReaderConfigurationRAM2Report = "ReaderConfigurationRAM2Report";
	public static final String ReaderConfigurationRAM2SetRequest = "ReaderConfigurationRAM2SetRequest";
	public static final String ReaderConfigurationRAM2StatusReport = "ReaderConfigurationRAM2StatusReport";
	public static final String ReaderConfigurationRAM3GetRequest = "ReaderConfigurationRAM3GetRequest";
	public static final String ReaderConfigurationRAM3Report = "ReaderConfigurationRAM3Report";
	public static final String ReaderConfigurationRAM3SetRequest = "ReaderConfigurationRAM3SetRequest";
	public static final String ReaderConfigurationRAM3StatusReport = "ReaderConfigurationRAM3StatusReport";
	public static final String ReaderConfigurationRAM4GetRequest = "ReaderConfigurationRAM4GetRequest";
	public static final String ReaderConfigurationRAM4Report = "ReaderConfigurationRAM4Report";
	/**
	 * Each RAM group mirrors the EEPROM names' Get, Report, Set and StatusReport suffixes, but no
	 * Save or SetDefault names exist on the RAM side.
	 */
	public static final String ReaderConfigurationRAM4SetRequest = "ReaderConfigurationRAM4SetRequest";
	public static final String ReaderConfigurationRAM4StatusReport = "ReaderConfigurationRAM4StatusReport";
	public static final String ReaderConfigurationRAM5GetRequest = "ReaderConfigurationRAM5GetRequest";
	public static final String ReaderConfigurationRAM5Report = "ReaderConfigurationRAM5Report";
	public static final String ReaderConfigurationRAM5SetRequest = "ReaderConfigurationRAM5SetRequest";
	public static final String ReaderConfigurationRAM5StatusReport = "ReaderConfigurationRAM5StatusReport";
	public static final String ReaderConfigurationRAM6GetRequest = "ReaderConfigurationRAM6GetRequest";
	public static final String ReaderConfigurationRAM6Report = "ReaderConfigurationRAM6Report";
	public static final String ReaderConfigurationRAM6SetRequest = "ReaderConfigurationRAM6SetRequest";
	public static final String ReaderConfigurationRAM6StatusReport = "ReaderConfigurationRAM6StatusReport";
	public static final String ReaderConfigurationRAM7GetRequest = "ReaderConfigurationRAM7GetRequest";
	public static final String ReaderConfigurationRAM7Report = "ReaderConfigurationRAM7Report";
	public static final String ReaderConfigurationRAM7SetRequest = "ReaderConfigurationRAM7SetRequest";
	public static final String ReaderConfigurationRAM7StatusReport = "ReaderConfigurationRAM7StatusReport";
	public static final String ReaderConfigurationRAM8GetRequest = "ReaderConfigurationRAM8GetRequest";
	public static final String ReaderConfigurationRAM8Report = "ReaderConfigurationRAM8Report";
	public static final String ReaderConfigurationRAM8SetRequest = "ReaderConfigurationRAM8SetRequest";
	public static final String ReaderConfigurationRAM8StatusReport = "ReaderConfigurationRAM8StatusReport";
	public static final String ReaderConfigurationRAM9GetRequest = "ReaderConfigurationRAM9GetRequest";
	public static final String ReaderConfigurationRAM9Report = "ReaderConfigurationRAM9Report";
	public static final String ReaderConfigurationRAM9SetRequest = "ReaderConfigurationRAM9SetRequest";
	/**
	 * This ends the RAM run with RAM9's StatusReport. Together with the block-end base names, each
	 * RAM number from 1 to 11 has exactly five constants.
	 */
	public static final String ReaderConfigurationRAM9StatusReport = "ReaderConfigurationRAM9StatusReport";
	/**
	 * Values for runtime configuration
	 */
	public static final String DEFAULT_READERCONFIGURATIONEEPROM1 = "";
	/**
	 * One DEFAULT_ constant is declared per configuration entry, 11 EEPROM and 11 RAM, 22 in
	 * total. Each pairs by suffix with a _KEY constant below, e.g.
	 * DEFAULT_READERCONFIGURATIONEEPROM2 with READERCONFIGURATIONEEPROM2_KEY.
	 */
	public static final String DEFAULT_READERCONFIGURATIONEEPROM2 = "";
	public static final String DEFAULT_READERCONFIGURATIONEEPROM3 = "";
	public static final String DEFAULT_READERCONFIGURATIONEEPROM4 = "";
	public static final String DEFAULT_READERCONFIGURATIONEEPROM5 = "";
	public static final String DEFAULT_READERCONFIGURATIONEEPROM6 = "";
	public static final String DEFAULT_READERCONFIGURATIONEEPROM7 = "";
	public static final String DEFAULT_READERCONFIGURATIONEEPROM8 = "";
	public static final String DEFAULT_READERCONFIGURATIONEEPROM9 = "";
	public static final String DEFAULT_READERCONFIGURATIONEEPROM10 = "";
	public static final String DEFAULT_READERCONFIGURATIONEEPROM11 = "";
	/**
	 * RAM defaults follow the same numbering, 1 to 11, in numeric order here, unlike the
	 * text-sorted RAM message names above.
	 */
	public static final String DEFAULT_READERCONFIGURATIONRAM1 = "";
	public static final String DEFAULT_READERCONFIGURATIONRAM2 = "";
	public static final String DEFAULT_READERCONFIGURATIONRAM3 = "";
	public static final String DEFAULT_READERCONFIGURATIONRAM4 = "";
	public static final String DEFAULT_READERCONFIGURATIONRAM5 = "";
	public static final String DEFAULT_READERCONFIGURATIONRAM6 = "";
	public static final String DEFAULT_READERCONFIGURATIONRAM7 = "";
	public static final String DEFAULT_READERCONFIGURATIONRAM8 = "";
	public static final String DEFAULT_READERCONFIGURATIONRAM9 = "";
	public static final String DEFAULT_READERCONFIGURATIONRAM10 = "";
	public static final String DEFAULT_READERCONFIGURATIONRAM11 = "";
	/**
	 * Each _KEY value equals the matching base-name constant. READERCONFIGURATIONEEPROM1_KEY and
	 * ReaderConfigurationEEPROM1 both hold "ReaderConfigurationEEPROM1", and because string
	 * literals are interned, the two even compare equal with ==. Editing one without the other
	 * makes them diverge.
	 */
	public static final String READERCONFIGURATIONEEPROM1_KEY = "ReaderConfigurationEEPROM1";
	public static final String READERCONFIGURATIONEEPROM2_KEY = "ReaderConfigurationEEPROM2";
	public static final String READERCONFIGURATIONEEPROM3_KEY = "ReaderConfigurationEEPROM3";
	public static final String READERCONFIGURATIONEEPROM4_KEY = "ReaderConfigurationEEPROM4";
	public static final String READERCONFIGURATIONEEPROM5_KEY = "ReaderConfigurationEEPROM5";
	public static final String READERCONFIGURATIONEEPROM6_KEY = "ReaderConfigurationEEPROM6";
	public static final String READERCONFIGURATIONEEPROM7_KEY = "ReaderConfigurationEEPROM7";
	public static final String READERCONFIGURATIONEEPROM8_KEY = "ReaderConfigurationEEPROM8";
	public static final String READERCONFIGURATIONEEPROM9_KEY = "ReaderConfigurationEEPROM9";
	public static final String READERCONFIGURATIONEEPROM10_KEY = "ReaderConfigurationEEPROM10";
	public static final String READERCONFIGURATIONEEPROM11_KEY = "ReaderConfigurationEEPROM11";
	/**
	 * RAM keys equal the RAM base names from the blocks above. For example,
	 * READERCONFIGURATIONRAM5_KEY has the same value as ReaderConfigurationRAM5.
	 */
	public static final String READERCONFIGURATIONRAM1_KEY = "ReaderConfigurationRAM1";
	public static final String READERCONFIGURATIONRAM2_KEY = "ReaderConfigurationRAM2";
	public static final String READERCONFIGURATIONRAM3_KEY = "ReaderConfigurationRAM3";
	public static final String READERCONFIGURATIONRAM4_KEY = "ReaderConfigurationRAM4";
	public static final String READERCONFIGURATIONRAM5_KEY = "ReaderConfigurationRAM5";
	public static final String READERCONFIGURATIONRAM6_KEY = "ReaderConfigurationRAM6";
	public static final String READERCONFIGURATIONRAM7_KEY = "ReaderConfigurationRAM7";
	public static final String READERCONFIGURATIONRAM8_KEY = "ReaderConfigurationRAM8";
	public static final String READERCONFIGURATIONRAM9_KEY = "ReaderConfigurationRAM9";
	public static final String READERCONFIGURATIONRAM10_KEY = "ReaderConfigurationRAM10";
	/**
	 * This is the last key, matching ReaderConfigurationRAM11 and
	 * DEFAULT_READERCONFIGURATIONRAM11, so all 22 keys have both a default and a base name.
	 */
	public static final String READERCONFIGURATIONRAM11_KEY = "ReaderConfigurationRAM11";
	/**
	 * This is the bare base name for the ResetToReady group, declared apart from its GetRequest,
	 * Report and StatusReport forms and from the Selected and Addressed request variants.
	 */
	public static final String ResetToReady = "ResetToReady";
}
