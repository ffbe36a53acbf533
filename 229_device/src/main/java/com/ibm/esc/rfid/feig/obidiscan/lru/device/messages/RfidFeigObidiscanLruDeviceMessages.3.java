package com.ibm.esc.rfid.feig.obidiscan.lru.device.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;

/*
 * Static fields for message, filter and parameter services used by the device,
 * together with static getters that return them.
 */
public class RfidFeigObidiscanLruDeviceMessages {

	// ***** CPUResetRequestMessage
	// -----------------------------------------------------

	/** The <code>FilterService</code>: FilterFFFFFFFFFF. */
	private static final FilterService FilterFFFFFFFFFF = new SimpleFilter(0, 5);

	/** The <code>MessageService</code>: CPUResetRequestMessage. */
	private static final MessageService CPUResetRequestMessage;

	// ***** Parameter_ubyte_40_8
	// -----------------------------------------------------

	/** The <code>ParameterService</code>: Parameter_ubyte_40_8. */
	private static final ParameterService Parameter_ubyte_40_8;

	// ***** CPUResetStatusReportMessage
	// ---------------------------------------------

	/** The <code>FilterService</code>: FilterFF00FFFF. */
	private static final FilterService FilterFF00FFFF;

	/** The <code>MessageService</code>: CPUResetStatusReportMessage. */
	private static final MessageService CPUResetStatusReportMessage;

	// ***** RFResetRequestMessage
	// --------------------------------------------------------

	/** The <code>MessageService</code>: RFResetRequestMessage. */
	private static final MessageService RFResetRequestMessage;

	// ***** RFResetStatusReportMessage
	// ----------------------------------------------------

	/** The <code>MessageService</code>: RFResetStatusReportMessage. */
	private static final MessageService RFResetStatusReportMessage;

	// ***** SystemRFControllerResetRequestMessage
	// ------------------------------------

	/** The <code>FilterService</code>: FilterFFFFFFFFFFFF. */
	private static final FilterService FilterFFFFFFFFFFFF;

	/** The <code>MessageService</code>: SystemRFControllerResetRequestMessage. */
	private static final MessageService SystemRFControllerResetRequestMessage;

	// ***** SystemRFControllerResetStatusReportMessage
	// -----------------------------

	/** The <code>MessageService</code>: SystemRFControllerResetStatusReportMessage. */
	private static final MessageService SystemRFControllerResetStatusReportMessage;

	// ***** SystemACCResetRequestMessage
	// ---------------------------------------------------

	/** The <code>MessageService</code>: SystemACCResetRequestMessage. */
	private static final MessageService SystemACCResetRequestMessage;

	// ***** SystemACCResetStatusReportMessage
	// ---------------------------------------------

	/** The <code>MessageService</code>: SystemACCResetStatusReportMessage. */
	private static final MessageService SystemACCResetStatusReportMessage;

	// ***** RFOutputONRequestMessage
	// -------------------------------------------------

	/** The <code>MessageService</code>: RFOutputONRequestMessage. */
	private static final MessageService RFOutputONRequestMessage;

	/** The <code>MessageService</code>: RFOutput0ONRequestMessage. */
	private static final MessageService RFOutput0ONRequestMessage;

	/** The <code>MessageService</code>: RFOutput1ONRequestMessage. */
	private static final MessageService RFOutput1ONRequestMessage;

	/** The <code>MessageService</code>: RFOutput2ONRequestMessage. */
	private static final MessageService RFOutput2ONRequestMessage;

	/** The <code>MessageService</code>: RFOutput3ONRequestMessage. */
	private static final MessageService RFOutput3ONRequestMessage;

	/** The <code>MessageService</code>: RFOutputOFFRequestMessage. */
	private static final MessageService RFOutputOFFRequestMessage;

	/** The <code>MessageService</code>: RFOutputSetRequestMessage. */
	private static final MessageService RFOutputSetRequestMessage;

	/** The <code>MessageService</code>: RFOutputStatusReportMessage. */
	private static final MessageService RFOutputStatusReportMessage;

	/** The <code>MessageService</code>: NoiseLevelGetRequestMessage. */
	private static final MessageService NoiseLevelGetRequestMessage;

	/** The <code>MessageService</code>: NoiseLevelStatusReportMessage. */
	private static final MessageService NoiseLevelStatusReportMessage;

	/** The <code>ParameterService</code>: Parameter_bytes_48. */
	private static final ParameterService Parameter_bytes_48;

	/** The <code>MessageService</code>: NoiseLevelReportMessage. */
	private static final MessageService NoiseLevelReportMessage;

	/** The <code>MessageService</code>: OutputSetRequestMessage. */
	private static final MessageService OutputSetRequestMessage;

	/** The <code>MessageService</code>: OutputStatusReportMessage. */
	private static final MessageService OutputStatusReportMessage;

	/** The <code>MessageService</code>: InputGetRequestMessage. */
	private static final MessageService InputGetRequestMessage;

	/** The <code>MessageService</code>: InputStatusReportMessage. */
	private static final MessageService InputStatusReportMessage;

	/** The <code>MessageService</code>: InputReportMessage. */
	private static final MessageService InputReportMessage;

	/** The <code>MessageService</code>: SoftwareVersionGetRequestMessage. */
	private static final MessageService SoftwareVersionGetRequestMessage;

	/** The <code>MessageService</code>: SoftwareVersionStatusReportMessage. */
	private static final MessageService SoftwareVersionStatusReportMessage;

	/** The <code>MessageService</code>: SoftwareVersionReportMessage. */
	private static final MessageService SoftwareVersionReportMessage;

	/** The <code>MessageService</code>: SWRevReportMessage. */
	private static final MessageService SWRevReportMessage;

	/** The <code>MessageService</code>: DRevisionReportMessage. */
	private static final MessageService DRevisionReportMessage;

	/** The <code>MessageService</code>: SWTypeReportMessage. */
	private static final MessageService SWTypeReportMessage;

	/** The <code>MessageService</code>: TrTypeReportMessage. */
	private static final MessageService TrTypeReportMessage;

	/** The <code>MessageService</code>: SystemTimeDateGetRequestMessage. */
	private static final MessageService SystemTimeDateGetRequestMessage;

	/** The <code>MessageService</code>: SystemTimeDateSetRequestMessage. */
	private static final MessageService SystemTimeDateSetRequestMessage;

	/** The <code>MessageService</code>: SystemTimeDateStatusReportMessage. */
	private static final MessageService SystemTimeDateStatusReportMessage;

	/** The <code>MessageService</code>: SystemTimeDateReportMessage. */
	private static final MessageService SystemTimeDateReportMessage;

	/** The <code>ParameterService</code>: DataSets. */
	private static final ParameterService DataSets;

	/** The <code>MessageService</code>: ReadDataBufferGetRequestMessage. */
	private static final MessageService ReadDataBufferGetRequestMessage;

	/** The <code>MessageService</code>: ReadDataBufferStatusReportMessage. */
	private static final MessageService ReadDataBufferStatusReportMessage;

	/** The <code>MessageService</code>: ReadDataBufferReportMessage. */
	private static final MessageService ReadDataBufferReportMessage;

	/** The <code>MessageService</code>: ReadDataBufferInfoGetRequestMessage. */
	private static final MessageService ReadDataBufferInfoGetRequestMessage;

	/** The <code>MessageService</code>: ReadDataBufferInfoStatusReportMessage. */
	private static final MessageService ReadDataBufferInfoStatusReportMessage;

	/** The <code>MessageService</code>: ReadDataBufferInfoReportMessage. */
	private static final MessageService ReadDataBufferInfoReportMessage;

	/** The <code>MessageService</code>: ClearDataBufferRequestMessage. */
	private static final MessageService ClearDataBufferRequestMessage;

	/** The <code>MessageService</code>: ClearDataBufferStatusReportMessage. */
	private static final MessageService ClearDataBufferStatusReportMessage;

	/** The <code>MessageService</code>: InitializeDataBufferRequestMessage. */
	private static final MessageService InitializeDataBufferRequestMessage;

	/** The <code>MessageService</code>: InitializeDataBufferStatusReportMessage. */
	private static final MessageService InitializeDataBufferStatusReportMessage;

	/** The <code>MessageService</code>: InventoryGetRequestMessage. */
	private static final MessageService InventoryGetRequestMessage;

	/** The <code>MessageService</code>: InventoryStatusReportMessage. */
	private static final MessageService InventoryStatusReportMessage;

	/** The <code>MessageService</code>: InventoryReportMessage. */
	private static final MessageService InventoryReportMessage;

	/** The <code>MessageService</code>: InventoryMoreGetRequestMessage. */
	private static final MessageService InventoryMoreGetRequestMessage;

	/** The <code>MessageService</code>: ReadMultipleBlocksGetRequestMessage. */
	private static final MessageService ReadMultipleBlocksGetRequestMessage;

	/** The <code>MessageService</code>: ReadMultipleBlocksStatusReportMessage. */
	private static final MessageService ReadMultipleBlocksStatusReportMessage;

	/** The <code>MessageService</code>: ReadMultipleBlocksReportMessage. */
	private static final MessageService ReadMultipleBlocksReportMessage;

	/** The <code>MessageService</code>: WriteMultipleBlocksGetRequestMessage. */
	private static final MessageService WriteMultipleBlocksGetRequestMessage;

	/** The <code>MessageService</code>: WriteMultipleBlocksStatusReportMessage. */
	private static final MessageService WriteMultipleBlocksStatusReportMessage;

	/** The <code>MessageService</code>: WriteMultipleBlocksReportMessage. */
	private static final MessageService WriteMultipleBlocksReportMessage;

	/** The <code>MessageService</code>: ReaderConfigurationRAM1GetRequestMessage. */
	private static final MessageService ReaderConfigurationRAM1GetRequestMessage;

	/** The <code>ParameterService</code>: Parameter_bytes_48_112. */
	private static final ParameterService Parameter_bytes_48_112;

	/** The <code>MessageService</code>: ReaderConfigurationRAM1SetRequestMessage. */
	private static final MessageService ReaderConfigurationRAM1SetRequestMessage;

	/** The <code>MessageService</code>: ReaderConfigurationRAM1StatusReportMessage. */
	private static final MessageService ReaderConfigurationRAM1StatusReportMessage;

	/** The <code>MessageService</code>: ReaderConfigurationRAM1ReportMessage. */
	private static final MessageService ReaderConfigurationRAM1ReportMessage;

	/** The <code>MessageService</code>: ReaderConfiguration1SaveRequestMessage. */
	private static final MessageService ReaderConfiguration1SaveRequestMessage;

	/** The <code>MessageService</code>: ReaderConfiguration1SaveStatusReportMessage. */
	private static final MessageService ReaderConfiguration1SaveStatusReportMessage;

	/** The <code>MessageService</code>: ReaderConfiguration1SetDefaultRequestMessage. */
	private static final MessageService ReaderConfiguration1SetDefaultRequestMessage;

	/** The <code>MessageService</code>: ReaderConfiguration1SetDefaultStatusReportMessage. */
	private static final MessageService ReaderConfiguration1SetDefaultStatusReportMessage;

	/** The <code>MessageService</code>: ReaderConfigurationEEPROM1GetRequestMessage. */
	private static final MessageService ReaderConfigurationEEPROM1GetRequestMessage;

	/** The <code>MessageService</code>: ReaderConfigurationEEPROM1SetRequestMessage. */
	private static final MessageService ReaderConfigurationEEPROM1SetRequestMessage;

	/** The <code>MessageService</code>: ReaderConfigurationEEPROM1StatusReportMessage. */
	private static final MessageService ReaderConfigurationEEPROM1StatusReportMessage;

	/** The <code>MessageService</code>: ReaderConfigurationEEPROM1ReportMessage. */
	private static final MessageService ReaderConfigurationEEPROM1ReportMessage;

	/** The <code>MessageService</code>: ReaderConfigurationRAM2GetRequestMessage. */
	private static final MessageService ReaderConfigurationRAM2GetRequestMessage;

	/** The <code>MessageService</code>: ReaderConfigurationRAM2SetRequestMessage. */
	private static final MessageService ReaderConfigurationRAM2SetRequestMessage;

	/** The <code>MessageService</code>: ReaderConfigurationRAM2StatusReportMessage. */
	private static final MessageService ReaderConfigurationRAM2StatusReportMessage;

	/** The <code>MessageService</code>: ReaderConfigurationRAM2ReportMessage. */
	private static final MessageService ReaderConfigurationRAM2ReportMessage;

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

}
