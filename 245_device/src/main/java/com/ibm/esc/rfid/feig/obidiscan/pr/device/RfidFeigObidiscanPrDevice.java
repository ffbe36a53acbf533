/*
 * Builds a transport-backed device that owns a fixed set of named commands, signals and
 * measurements, each built around a message template from the device messages class. The
 * constructor creates every object, then calls initialize, which registers each of them with put
 * from the superclass. Measurements are wired to the signal that carries their value and to the
 * command that fetches it, and for the numbered configuration blocks also to a command that writes
 * it. For incoming traffic, getInterest supplies a byte mask and getMessageKey reduces a raw
 * message to an integer key. initialize must run only after every field is assigned, so that no
 * registration sees an unset field.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.command.SimpleMessageCommand;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.Container;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.interest.service.InterestService;
import com.ibm.esc.measurement.CommandMeasurement;
import com.ibm.esc.measurement.Measurement;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.messages.RfidFeigObidiscanPrDeviceMessages;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * Every member is a final field set in the constructor, so an instance's set of commands and
 * signals is fixed from construction; adding an operation means a new field, a new assignment
 * before the initialize call, and a new put in initialize.
 */
public class RfidFeigObidiscanPrDevice extends TransportDevice implements DeviceService, RfidFeigObidiscanPrDeviceService {

	/**
	 * Holds the fully qualified name of this class as a plain string, so moving or renaming the
	 * class leaves this constant unchanged until it is edited by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice";

	/**
	 * Built once in the constructor and handed out unchanged by getInterest, so every caller
	 * shares this one instance.
	 */
	private final InterestService interest;
	/**
	 * Holds a fixed string value set at construction; unlike the other measurements it is not
	 * bound to any command or signal.
	 */
	private final Measurement ReaderName;
	/**
	 * Request and status-report fields come in pairs here: a command built from a request message
	 * template and a signal built from the matching status-report template.
	 */
	private final SimpleMessageCommand CPUResetRequest;
	private final DataSignal CPUResetStatusReport;
	/**
	 * Same request and status-report pairing as the CPU reset fields, built from the RF reset
	 * templates.
	 */
	private final SimpleMessageCommand RFResetRequest;
	private final DataSignal RFResetStatusReport;
	/**
	 * Two plain message commands and one data command share one status report. The set request is
	 * the only one of the three built as a SimpleDataCommand.
	 */
	private final SimpleMessageCommand RFOutputONRequest;
	private final SimpleMessageCommand RFOutputOFFRequest;
	private final SimpleDataCommand RFOutputSetRequest;
	private final DataSignal RFOutputStatusReport;
	/**
	 * The input group adds a report signal and a CommandMeasurement on top of the request and
	 * status-report pair; the measurement ties the report to the get request.
	 */
	private final SimpleMessageCommand InputGetRequest;
	private final DataSignal InputStatusReport;
	private final DataSignal InputReport;
	private final CommandMeasurement Input;
	/**
	 * SoftwareVersionGetRequest is the only get command behind this whole group of five
	 * measurements, while each measurement has its own report signal.
	 */
	private final SimpleMessageCommand SoftwareVersionGetRequest;
	private final DataSignal SoftwareVersionStatusReport;
	private final DataSignal SoftwareVersionReport;
	private final CommandMeasurement SoftwareVersion;
	/**
	 * These four report and measurement pairs declare no request of their own and reuse
	 * SoftwareVersionGetRequest in the constructor.
	 */
	private final DataSignal SWRevReport;
	private final CommandMeasurement SWRev;
	private final DataSignal DRevisionReport;
	private final CommandMeasurement DRevision;
	private final DataSignal SWTypeReport;
	private final CommandMeasurement SWType;
	private final DataSignal TrTypeReport;
	private final CommandMeasurement TrType;
	/**
	 * Only the first of the two inventory requests feeds the Inventory measurement;
	 * InventoryMoreGetRequest stands alone and has no status or report field of its own.
	 */
	private final SimpleMessageCommand InventoryGetRequest;
	private final DataSignal InventoryStatusReport;
	private final DataSignal InventoryReport;
	private final CommandMeasurement Inventory;
	private final SimpleMessageCommand InventoryMoreGetRequest;
	/**
	 * From here to the reset-to-ready group, the requests are data commands and are registered
	 * only as raw commands and signals, with no CommandMeasurement tying request to report.
	 */
	private final SimpleDataCommand StayQuietAddressedRequest;
	private final DataSignal StayQuietAddressedStatusReport;
	private final SimpleDataCommand LockMultipleBlocksGetRequest;
	private final DataSignal LockMultipleBlocksStatusReport;
	private final DataSignal LockMultipleBlocksReport;
	private final SimpleDataCommand ReadMultipleBlocksGetRequest;
	private final DataSignal ReadMultipleBlocksStatusReport;
	private final DataSignal ReadMultipleBlocksReport;
	private final SimpleDataCommand WriteMultipleBlocksGetRequest;
	private final DataSignal WriteMultipleBlocksStatusReport;
	private final DataSignal WriteMultipleBlocksReport;
	private final SimpleDataCommand SelectAddressedRequest;
	private final DataSignal SelectAddressedStatusReport;
	/**
	 * The reset-to-ready group has three requests. Only ResetToReadyGetRequest backs the
	 * ResetToReady measurement; the addressed variant is a data command and the selected variant a
	 * plain message command.
	 */
	private final SimpleMessageCommand ResetToReadyGetRequest;
	private final DataSignal ResetToReadyStatusReport;
	private final DataSignal ResetToReadyReport;
	private final CommandMeasurement ResetToReady;
	private final SimpleDataCommand ResetToReadyAddressedRequest;
	private final SimpleMessageCommand ResetToReadySelectedRequest;
	/**
	 * The AFI and DSFI groups each hold a write or lock data command plus a status-report signal
	 * and a report signal, with no measurement over them.
	 */
	private final SimpleDataCommand WriteAFIGetRequest;
	private final DataSignal WriteAFIStatusReport;
	private final DataSignal WriteAFIReport;
	private final SimpleDataCommand LockAFIGetRequest;
	private final DataSignal LockAFIStatusReport;
	private final DataSignal LockAFIReport;
	private final SimpleDataCommand WriteDSFIGetRequest;
	private final DataSignal WriteDSFIStatusReport;
	private final DataSignal WriteDSFIReport;
	private final SimpleDataCommand LockDSFIGetRequest;
	private final DataSignal LockDSFIStatusReport;
	private final DataSignal LockDSFIReport;
	/**
	 * Two system-information requests are declared, but only SystemInformationGetRequest is passed
	 * to the SystemInformation measurement in the constructor.
	 */
	private final SimpleMessageCommand SystemInformationGetRequest;
	private final SimpleMessageCommand SystemInformationRequest;
	private final DataSignal SystemInformationStatusReport;
	private final DataSignal SystemInformationReport;
	private final CommandMeasurement SystemInformation;
	/**
	 * Numbered configuration block 1. Each block has fourteen fields: a RAM get, set, status
	 * report, report and measurement; a save request and its status report; a set-default request
	 * and its status report; then an EEPROM get, set, status report, report and measurement.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM1GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM1SetRequest;
	private final DataSignal ReaderConfigurationRAM1StatusReport;
	private final DataSignal ReaderConfigurationRAM1Report;
	private final CommandMeasurement ReaderConfigurationRAM1;
	/**
	 * The save and set-default requests of each block are plain message commands with only a
	 * status report beside them, so neither is reachable through the block's measurements.
	 */
	private final SimpleMessageCommand ReaderConfiguration1SaveRequest;
	private final DataSignal ReaderConfiguration1SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration1SetDefaultRequest;
	private final DataSignal ReaderConfiguration1SetDefaultStatusReport;
	/**
	 * The EEPROM half of each block mirrors the RAM half field for field, with its own templates,
	 * so the two stores are read and written through separate commands.
	 */
	private final SimpleMessageCommand ReaderConfigurationEEPROM1GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM1SetRequest;
	private final DataSignal ReaderConfigurationEEPROM1StatusReport;
	private final DataSignal ReaderConfigurationEEPROM1Report;
	private final CommandMeasurement ReaderConfigurationEEPROM1;
	/**
	 * Block 2 has the same fourteen-field layout as block 1, with every name and template getter
	 * changing only in its number.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM2GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM2SetRequest;
	private final DataSignal ReaderConfigurationRAM2StatusReport;
	private final DataSignal ReaderConfigurationRAM2Report;
	private final CommandMeasurement ReaderConfigurationRAM2;
	private final SimpleMessageCommand ReaderConfiguration2SaveRequest;
	private final DataSignal ReaderConfiguration2SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration2SetDefaultRequest;
	private final DataSignal ReaderConfiguration2SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM2GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM2SetRequest;
	private final DataSignal ReaderConfigurationEEPROM2StatusReport;
	private final DataSignal ReaderConfigurationEEPROM2Report;
	private final CommandMeasurement ReaderConfigurationEEPROM2;
	/**
	 * Block 3; a change to the layout of one block has to be repeated in all eleven to keep the
	 * constructor and initialize in step.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM3GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM3SetRequest;
	private final DataSignal ReaderConfigurationRAM3StatusReport;
	private final DataSignal ReaderConfigurationRAM3Report;
	private final CommandMeasurement ReaderConfigurationRAM3;
	private final SimpleMessageCommand ReaderConfiguration3SaveRequest;
	private final DataSignal ReaderConfiguration3SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration3SetDefaultRequest;
	private final DataSignal ReaderConfiguration3SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM3GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM3SetRequest;
	private final DataSignal ReaderConfigurationEEPROM3StatusReport;
	private final DataSignal ReaderConfigurationEEPROM3Report;
	private final CommandMeasurement ReaderConfigurationEEPROM3;
	/**
	 * Block 4, declared between blocks 3 and 5 in the same order that the constructor assigns them
	 * and initialize registers them.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM4GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM4SetRequest;
	private final DataSignal ReaderConfigurationRAM4StatusReport;
	private final DataSignal ReaderConfigurationRAM4Report;
	private final CommandMeasurement ReaderConfigurationRAM4;
	private final SimpleMessageCommand ReaderConfiguration4SaveRequest;
	private final DataSignal ReaderConfiguration4SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration4SetDefaultRequest;
	private final DataSignal ReaderConfiguration4SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM4GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM4SetRequest;
	private final DataSignal ReaderConfigurationEEPROM4StatusReport;
	private final DataSignal ReaderConfigurationEEPROM4Report;
	private final CommandMeasurement ReaderConfigurationEEPROM4;
	/**
	 * Block 5, the middle of the eleven numbered configuration blocks.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM5GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM5SetRequest;
	private final DataSignal ReaderConfigurationRAM5StatusReport;
	private final DataSignal ReaderConfigurationRAM5Report;
	private final CommandMeasurement ReaderConfigurationRAM5;
	private final SimpleMessageCommand ReaderConfiguration5SaveRequest;
	private final DataSignal ReaderConfiguration5SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration5SetDefaultRequest;
	private final DataSignal ReaderConfiguration5SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM5GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM5SetRequest;
	private final DataSignal ReaderConfigurationEEPROM5StatusReport;
	private final DataSignal ReaderConfigurationEEPROM5Report;
	private final CommandMeasurement ReaderConfigurationEEPROM5;
	/**
	 * Block 6; its set commands are data commands like those of every other block.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM6GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM6SetRequest;
	private final DataSignal ReaderConfigurationRAM6StatusReport;
	private final DataSignal ReaderConfigurationRAM6Report;
	private final CommandMeasurement ReaderConfigurationRAM6;
	private final SimpleMessageCommand ReaderConfiguration6SaveRequest;
	private final DataSignal ReaderConfiguration6SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration6SetDefaultRequest;
	private final DataSignal ReaderConfiguration6SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM6GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM6SetRequest;
	private final DataSignal ReaderConfigurationEEPROM6StatusReport;
	private final DataSignal ReaderConfigurationEEPROM6Report;
	private final CommandMeasurement ReaderConfigurationEEPROM6;
	/**
	 * Block 7, built from the number-7 template getters.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM7GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM7SetRequest;
	private final DataSignal ReaderConfigurationRAM7StatusReport;
	private final DataSignal ReaderConfigurationRAM7Report;
	private final CommandMeasurement ReaderConfigurationRAM7;
	private final SimpleMessageCommand ReaderConfiguration7SaveRequest;
	private final DataSignal ReaderConfiguration7SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration7SetDefaultRequest;
	private final DataSignal ReaderConfiguration7SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM7GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM7SetRequest;
	private final DataSignal ReaderConfigurationEEPROM7StatusReport;
	private final DataSignal ReaderConfigurationEEPROM7Report;
	private final CommandMeasurement ReaderConfigurationEEPROM7;
	/**
	 * Block 8, built from the number-8 template getters.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM8GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM8SetRequest;
	private final DataSignal ReaderConfigurationRAM8StatusReport;
	private final DataSignal ReaderConfigurationRAM8Report;
	private final CommandMeasurement ReaderConfigurationRAM8;
	private final SimpleMessageCommand ReaderConfiguration8SaveRequest;
	private final DataSignal ReaderConfiguration8SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration8SetDefaultRequest;
	private final DataSignal ReaderConfiguration8SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM8GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM8SetRequest;
	private final DataSignal ReaderConfigurationEEPROM8StatusReport;
	private final DataSignal ReaderConfigurationEEPROM8Report;
	private final CommandMeasurement ReaderConfigurationEEPROM8;
	/**
	 * Block 9, built from the number-9 template getters.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM9GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM9SetRequest;
	private final DataSignal ReaderConfigurationRAM9StatusReport;
	private final DataSignal ReaderConfigurationRAM9Report;
	private final CommandMeasurement ReaderConfigurationRAM9;
	private final SimpleMessageCommand ReaderConfiguration9SaveRequest;
	private final DataSignal ReaderConfiguration9SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration9SetDefaultRequest;
	private final DataSignal ReaderConfiguration9SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM9GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM9SetRequest;
	private final DataSignal ReaderConfigurationEEPROM9StatusReport;
	private final DataSignal ReaderConfigurationEEPROM9Report;
	private final CommandMeasurement ReaderConfigurationEEPROM9;
	/**
	 * Block 10; the number in each field name and string name has two digits from here on, and the
	 * template getters follow the same pattern.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM10GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM10SetRequest;
	private final DataSignal ReaderConfigurationRAM10StatusReport;
	private final DataSignal ReaderConfigurationRAM10Report;
	private final CommandMeasurement ReaderConfigurationRAM10;
	private final SimpleMessageCommand ReaderConfiguration10SaveRequest;
	private final DataSignal ReaderConfiguration10SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration10SetDefaultRequest;
	private final DataSignal ReaderConfiguration10SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM10GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM10SetRequest;
	private final DataSignal ReaderConfigurationEEPROM10StatusReport;
	private final DataSignal ReaderConfigurationEEPROM10Report;
	private final CommandMeasurement ReaderConfigurationEEPROM10;
	/**
	 * Block 11 is the last one. A further block would need its fields here, its assignments after
	 * the EEPROM11 measurement and before the initialize call, and its puts at the end of
	 * initialize.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM11GetRequest;
	private final SimpleDataCommand ReaderConfigurationRAM11SetRequest;
	private final DataSignal ReaderConfigurationRAM11StatusReport;
	private final DataSignal ReaderConfigurationRAM11Report;
	private final CommandMeasurement ReaderConfigurationRAM11;
	private final SimpleMessageCommand ReaderConfiguration11SaveRequest;
	private final DataSignal ReaderConfiguration11SaveStatusReport;
	private final SimpleMessageCommand ReaderConfiguration11SetDefaultRequest;
	private final DataSignal ReaderConfiguration11SetDefaultStatusReport;
	private final SimpleMessageCommand ReaderConfigurationEEPROM11GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM11SetRequest;
	private final DataSignal ReaderConfigurationEEPROM11StatusReport;
	private final DataSignal ReaderConfigurationEEPROM11Report;
	private final CommandMeasurement ReaderConfigurationEEPROM11;

	/**
	 * Default Constructor
	 */
	public RfidFeigObidiscanPrDevice() {
		// The value array is 0x02, 0x00, 0x00, 0x00 and the mask array is 0xff, 0x00, 0x00, 0xff.
		// The mask is set only at index 0 and index 3, and those are the two positions whose
		// values getMessageKey tests, 0x02 and 0x00.
		interest = new InterestMask(new byte[] {(byte) 0x02, (byte) 0x00, (byte) 0x00, (byte) 0x00}, new byte[] {(byte) 0xff, (byte) 0x00, (byte) 0x00, (byte) 0xff});
		// The name string and the value are both fixed here; nothing else in this class changes
		// this measurement.
		ReaderName = new Measurement("ReaderName", "FeigObidiscan");
		// Every command and signal takes a name string equal to its field name, plus a template
		// fetched from the messages class; keep the two in step when renaming a field.
		CPUResetRequest = new SimpleMessageCommand("CPUResetRequest", RfidFeigObidiscanPrDeviceMessages.getCPUResetRequestMessage());
		// Status-report signals are built here and registered in initialize, but no
		// CommandMeasurement in this constructor takes any of them.
		CPUResetStatusReport = new DataSignal("CPUResetStatusReport", RfidFeigObidiscanPrDeviceMessages.getCPUResetStatusReportMessage());
		RFResetRequest = new SimpleMessageCommand("RFResetRequest", RfidFeigObidiscanPrDeviceMessages.getRFResetRequestMessage());
		RFResetStatusReport = new DataSignal("RFResetStatusReport", RfidFeigObidiscanPrDeviceMessages.getRFResetStatusReportMessage());
		RFOutputONRequest = new SimpleMessageCommand("RFOutputONRequest", RfidFeigObidiscanPrDeviceMessages.getRFOutputONRequestMessage());
		RFOutputOFFRequest = new SimpleMessageCommand("RFOutputOFFRequest", RfidFeigObidiscanPrDeviceMessages.getRFOutputOFFRequestMessage());
		// The only RF output request built as a SimpleDataCommand; the ON and OFF requests above
		// are plain message commands.
		RFOutputSetRequest = new SimpleDataCommand("RFOutputSetRequest", RfidFeigObidiscanPrDeviceMessages.getRFOutputSetRequestMessage());
		RFOutputStatusReport = new DataSignal("RFOutputStatusReport", RfidFeigObidiscanPrDeviceMessages.getRFOutputStatusReportMessage());
		InputGetRequest = new SimpleMessageCommand("InputGetRequest", RfidFeigObidiscanPrDeviceMessages.getInputGetRequestMessage());
		InputStatusReport = new DataSignal("InputStatusReport", RfidFeigObidiscanPrDeviceMessages.getInputStatusReportMessage());
		// The report signal is assigned before the measurement on the next line because the
		// measurement takes it as an argument; swapping the lines would pass a null field.
		InputReport = new DataSignal("InputReport", RfidFeigObidiscanPrDeviceMessages.getInputReportMessage());
		// The arguments are the name, three nulls, the report signal and the get command, with a
		// null last argument because no set command exists for this value. Every measurement in
		// this constructor passes null in the second, third and fourth places.
		Input = new CommandMeasurement("Input", null, null, null, InputReport, InputGetRequest, null);
		// This command is created once and shared by the five measurements that follow, so it must
		// be assigned before the first of them.
		SoftwareVersionGetRequest = new SimpleMessageCommand("SoftwareVersionGetRequest", RfidFeigObidiscanPrDeviceMessages.getSoftwareVersionGetRequestMessage());
		SoftwareVersionStatusReport = new DataSignal("SoftwareVersionStatusReport", RfidFeigObidiscanPrDeviceMessages.getSoftwareVersionStatusReportMessage());
		SoftwareVersionReport = new DataSignal("SoftwareVersionReport", RfidFeigObidiscanPrDeviceMessages.getSoftwareVersionReportMessage());
		// The first measurement on the shared get command; its value comes from
		// SoftwareVersionReport.
		SoftwareVersion = new CommandMeasurement("SoftwareVersion", null, null, null, SoftwareVersionReport, SoftwareVersionGetRequest, null);
		SWRevReport = new DataSignal("SWRevReport", RfidFeigObidiscanPrDeviceMessages.getSWRevReportMessage());
		// Same get command as SoftwareVersion but a different report signal, SWRevReport; each
		// measurement on the shared request differs only in its name and report.
		SWRev = new CommandMeasurement("SWRev", null, null, null, SWRevReport, SoftwareVersionGetRequest, null);
		DRevisionReport = new DataSignal("DRevisionReport", RfidFeigObidiscanPrDeviceMessages.getDRevisionReportMessage());
		// DRevision also reuses the shared get command; its report signal is built on the line
		// above.
		DRevision = new CommandMeasurement("DRevision", null, null, null, DRevisionReport, SoftwareVersionGetRequest, null);
		SWTypeReport = new DataSignal("SWTypeReport", RfidFeigObidiscanPrDeviceMessages.getSWTypeReportMessage());
		// SWType follows the same pattern, pairing SWTypeReport with the shared get command.
		SWType = new CommandMeasurement("SWType", null, null, null, SWTypeReport, SoftwareVersionGetRequest, null);
		TrTypeReport = new DataSignal("TrTypeReport", RfidFeigObidiscanPrDeviceMessages.getTrTypeReportMessage());
		// TrType is the last of the five measurements on SoftwareVersionGetRequest, so replacing
		// that command's template affects all five.
		TrType = new CommandMeasurement("TrType", null, null, null, TrTypeReport, SoftwareVersionGetRequest, null);
		// The get request is created first so that the Inventory measurement below can reference
		// it.
		InventoryGetRequest = new SimpleMessageCommand("InventoryGetRequest", RfidFeigObidiscanPrDeviceMessages.getInventoryGetRequestMessage());
		InventoryStatusReport = new DataSignal("InventoryStatusReport", RfidFeigObidiscanPrDeviceMessages.getInventoryStatusReportMessage());
		InventoryReport = new DataSignal("InventoryReport", RfidFeigObidiscanPrDeviceMessages.getInventoryReportMessage());
		// The Inventory measurement is bound to InventoryGetRequest and not to
		// InventoryMoreGetRequest, so the measurement's get command never uses the more-data
		// request.
		Inventory = new CommandMeasurement("Inventory", null, null, null, InventoryReport, InventoryGetRequest, null);
		// This request is registered as a standalone command; nothing in this constructor passes
		// it to a measurement.
		InventoryMoreGetRequest = new SimpleMessageCommand("InventoryMoreGetRequest", RfidFeigObidiscanPrDeviceMessages.getInventoryMoreGetRequestMessage());
		// The addressed stay-quiet request is a data command; its status-report signal on the next
		// line is its only companion.
		StayQuietAddressedRequest = new SimpleDataCommand("StayQuietAddressedRequest", RfidFeigObidiscanPrDeviceMessages.getStayQuietAddressedRequestMessage());
		StayQuietAddressedStatusReport = new DataSignal("StayQuietAddressedStatusReport", RfidFeigObidiscanPrDeviceMessages.getStayQuietAddressedStatusReportMessage());
		// The lock, read and write multiple-block groups each create a data command, a status
		// report and a report, in that order, without a measurement over them.
		LockMultipleBlocksGetRequest = new SimpleDataCommand("LockMultipleBlocksGetRequest", RfidFeigObidiscanPrDeviceMessages.getLockMultipleBlocksGetRequestMessage());
		LockMultipleBlocksStatusReport = new DataSignal("LockMultipleBlocksStatusReport", RfidFeigObidiscanPrDeviceMessages.getLockMultipleBlocksStatusReportMessage());
		LockMultipleBlocksReport = new DataSignal("LockMultipleBlocksReport", RfidFeigObidiscanPrDeviceMessages.getLockMultipleBlocksReportMessage());
		// The read group follows the same three-object pattern; its report signal is registered
		// but not bound to any measurement.
		ReadMultipleBlocksGetRequest = new SimpleDataCommand("ReadMultipleBlocksGetRequest", RfidFeigObidiscanPrDeviceMessages.getReadMultipleBlocksGetRequestMessage());
		ReadMultipleBlocksStatusReport = new DataSignal("ReadMultipleBlocksStatusReport", RfidFeigObidiscanPrDeviceMessages.getReadMultipleBlocksStatusReportMessage());
		ReadMultipleBlocksReport = new DataSignal("ReadMultipleBlocksReport", RfidFeigObidiscanPrDeviceMessages.getReadMultipleBlocksReportMessage());
		WriteMultipleBlocksGetRequest = new SimpleDataCommand("WriteMultipleBlocksGetRequest", RfidFeigObidiscanPrDeviceMessages.getWriteMultipleBlocksGetRequestMessage());
		WriteMultipleBlocksStatusReport = new DataSignal("WriteMultipleBlocksStatusReport", RfidFeigObidiscanPrDeviceMessages.getWriteMultipleBlocksStatusReportMessage());
		WriteMultipleBlocksReport = new DataSignal("WriteMultipleBlocksReport", RfidFeigObidiscanPrDeviceMessages.getWriteMultipleBlocksReportMessage());
		// The select-addressed pair has no report signal, only a status report, like the
		// stay-quiet pair.
		SelectAddressedRequest = new SimpleDataCommand("SelectAddressedRequest", RfidFeigObidiscanPrDeviceMessages.getSelectAddressedRequestMessage());
		SelectAddressedStatusReport = new DataSignal("SelectAddressedStatusReport", RfidFeigObidiscanPrDeviceMessages.getSelectAddressedStatusReportMessage());
		// Of the three reset-to-ready requests, this one is created first because the measurement
		// assigned three lines down needs it.
		ResetToReadyGetRequest = new SimpleMessageCommand("ResetToReadyGetRequest", RfidFeigObidiscanPrDeviceMessages.getResetToReadyGetRequestMessage());
		ResetToReadyStatusReport = new DataSignal("ResetToReadyStatusReport", RfidFeigObidiscanPrDeviceMessages.getResetToReadyStatusReportMessage());
		ResetToReadyReport = new DataSignal("ResetToReadyReport", RfidFeigObidiscanPrDeviceMessages.getResetToReadyReportMessage());
		// Binds ResetToReadyReport to ResetToReadyGetRequest with no set command, the same shape
		// as the Input and Inventory measurements.
		ResetToReady = new CommandMeasurement("ResetToReady", null, null, null, ResetToReadyReport, ResetToReadyGetRequest, null);
		// The addressed reset variant is a data command and is built after the measurement because
		// nothing here references it.
		ResetToReadyAddressedRequest = new SimpleDataCommand("ResetToReadyAddressedRequest", RfidFeigObidiscanPrDeviceMessages.getResetToReadyAddressedRequestMessage());
		// The selected reset variant is a plain message command with no status or report field of
		// its own.
		ResetToReadySelectedRequest = new SimpleMessageCommand("ResetToReadySelectedRequest", RfidFeigObidiscanPrDeviceMessages.getResetToReadySelectedRequestMessage());
		// The AFI and DSFI groups each create a data command followed by a status report and a
		// report, with no measurement over them.
		WriteAFIGetRequest = new SimpleDataCommand("WriteAFIGetRequest", RfidFeigObidiscanPrDeviceMessages.getWriteAFIGetRequestMessage());
		WriteAFIStatusReport = new DataSignal("WriteAFIStatusReport", RfidFeigObidiscanPrDeviceMessages.getWriteAFIStatusReportMessage());
		WriteAFIReport = new DataSignal("WriteAFIReport", RfidFeigObidiscanPrDeviceMessages.getWriteAFIReportMessage());
		LockAFIGetRequest = new SimpleDataCommand("LockAFIGetRequest", RfidFeigObidiscanPrDeviceMessages.getLockAFIGetRequestMessage());
		LockAFIStatusReport = new DataSignal("LockAFIStatusReport", RfidFeigObidiscanPrDeviceMessages.getLockAFIStatusReportMessage());
		LockAFIReport = new DataSignal("LockAFIReport", RfidFeigObidiscanPrDeviceMessages.getLockAFIReportMessage());
		WriteDSFIGetRequest = new SimpleDataCommand("WriteDSFIGetRequest", RfidFeigObidiscanPrDeviceMessages.getWriteDSFIGetRequestMessage());
		WriteDSFIStatusReport = new DataSignal("WriteDSFIStatusReport", RfidFeigObidiscanPrDeviceMessages.getWriteDSFIStatusReportMessage());
		WriteDSFIReport = new DataSignal("WriteDSFIReport", RfidFeigObidiscanPrDeviceMessages.getWriteDSFIReportMessage());
		LockDSFIGetRequest = new SimpleDataCommand("LockDSFIGetRequest", RfidFeigObidiscanPrDeviceMessages.getLockDSFIGetRequestMessage());
		LockDSFIStatusReport = new DataSignal("LockDSFIStatusReport", RfidFeigObidiscanPrDeviceMessages.getLockDSFIStatusReportMessage());
		LockDSFIReport = new DataSignal("LockDSFIReport", RfidFeigObidiscanPrDeviceMessages.getLockDSFIReportMessage());
		// The get request here is the one passed to SystemInformation below; the next line builds
		// a second, separate request from its own template.
		SystemInformationGetRequest = new SimpleMessageCommand("SystemInformationGetRequest", RfidFeigObidiscanPrDeviceMessages.getSystemInformationGetRequestMessage());
		// Built and registered like the other commands, but not bound to the SystemInformation
		// measurement.
		SystemInformationRequest = new SimpleMessageCommand("SystemInformationRequest", RfidFeigObidiscanPrDeviceMessages.getSystemInformationRequestMessage());
		SystemInformationStatusReport = new DataSignal("SystemInformationStatusReport", RfidFeigObidiscanPrDeviceMessages.getSystemInformationStatusReportMessage());
		SystemInformationReport = new DataSignal("SystemInformationReport", RfidFeigObidiscanPrDeviceMessages.getSystemInformationReportMessage());
		// The measurement pairs SystemInformationReport with SystemInformationGetRequest and has
		// no set command.
		SystemInformation = new CommandMeasurement("SystemInformation", null, null, null, SystemInformationReport, SystemInformationGetRequest, null);
		// Start of configuration block 1. Within each block the get and set commands come first,
		// then the status report and report, so all four exist before the measurement takes three
		// of them.
		ReaderConfigurationRAM1GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM1GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM1GetRequestMessage());
		// Set requests in every block are data commands, while get requests are plain message
		// commands.
		ReaderConfigurationRAM1SetRequest = new SimpleDataCommand("ReaderConfigurationRAM1SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM1SetRequestMessage());
		ReaderConfigurationRAM1StatusReport = new DataSignal("ReaderConfigurationRAM1StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM1StatusReportMessage());
		ReaderConfigurationRAM1Report = new DataSignal("ReaderConfigurationRAM1Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM1ReportMessage());
		// Unlike the measurements above, the last argument is a set command, so this measurement
		// is wired to both a read command and a write command for the RAM store.
		ReaderConfigurationRAM1 = new CommandMeasurement("ReaderConfigurationRAM1", null, null, null, ReaderConfigurationRAM1Report, ReaderConfigurationRAM1GetRequest, ReaderConfigurationRAM1SetRequest);
		// Save and set-default requests take no part in either measurement of the block; each has
		// only a status-report signal beside it.
		ReaderConfiguration1SaveRequest = new SimpleMessageCommand("ReaderConfiguration1SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration1SaveRequestMessage());
		ReaderConfiguration1SaveStatusReport = new DataSignal("ReaderConfiguration1SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration1SaveStatusReportMessage());
		ReaderConfiguration1SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration1SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration1SetDefaultRequestMessage());
		ReaderConfiguration1SetDefaultStatusReport = new DataSignal("ReaderConfiguration1SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration1SetDefaultStatusReportMessage());
		// The EEPROM half is built after the save and set-default objects, matching the field
		// declaration order.
		ReaderConfigurationEEPROM1GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM1GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM1GetRequestMessage());
		ReaderConfigurationEEPROM1SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM1SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM1SetRequestMessage());
		ReaderConfigurationEEPROM1StatusReport = new DataSignal("ReaderConfigurationEEPROM1StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM1StatusReportMessage());
		ReaderConfigurationEEPROM1Report = new DataSignal("ReaderConfigurationEEPROM1Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM1ReportMessage());
		// Ties the EEPROM report to the EEPROM get and set commands, separate from the RAM
		// measurement of the same block.
		ReaderConfigurationEEPROM1 = new CommandMeasurement("ReaderConfigurationEEPROM1", null, null, null, ReaderConfigurationEEPROM1Report, ReaderConfigurationEEPROM1GetRequest, ReaderConfigurationEEPROM1SetRequest);
		// Block 2 repeats the block 1 construction sequence with every name string and template
		// getter carrying the number 2.
		ReaderConfigurationRAM2GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM2GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM2GetRequestMessage());
		ReaderConfigurationRAM2SetRequest = new SimpleDataCommand("ReaderConfigurationRAM2SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM2SetRequestMessage());
		ReaderConfigurationRAM2StatusReport = new DataSignal("ReaderConfigurationRAM2StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM2StatusReportMessage());
		ReaderConfigurationRAM2Report = new DataSignal("ReaderConfigurationRAM2Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM2ReportMessage());
		ReaderConfigurationRAM2 = new CommandMeasurement("ReaderConfigurationRAM2", null, null, null, ReaderConfigurationRAM2Report, ReaderConfigurationRAM2GetRequest, ReaderConfigurationRAM2SetRequest);
		ReaderConfiguration2SaveRequest = new SimpleMessageCommand("ReaderConfiguration2SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration2SaveRequestMessage());
		ReaderConfiguration2SaveStatusReport = new DataSignal("ReaderConfiguration2SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration2SaveStatusReportMessage());
		ReaderConfiguration2SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration2SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration2SetDefaultRequestMessage());
		ReaderConfiguration2SetDefaultStatusReport = new DataSignal("ReaderConfiguration2SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration2SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM2GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM2GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM2GetRequestMessage());
		ReaderConfigurationEEPROM2SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM2SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM2SetRequestMessage());
		ReaderConfigurationEEPROM2StatusReport = new DataSignal("ReaderConfigurationEEPROM2StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM2StatusReportMessage());
		ReaderConfigurationEEPROM2Report = new DataSignal("ReaderConfigurationEEPROM2Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM2ReportMessage());
		ReaderConfigurationEEPROM2 = new CommandMeasurement("ReaderConfigurationEEPROM2", null, null, null, ReaderConfigurationEEPROM2Report, ReaderConfigurationEEPROM2GetRequest, ReaderConfigurationEEPROM2SetRequest);
		// Block 3 construction follows the same order: RAM objects, save pair, set-default pair,
		// EEPROM objects.
		ReaderConfigurationRAM3GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM3GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM3GetRequestMessage());
		ReaderConfigurationRAM3SetRequest = new SimpleDataCommand("ReaderConfigurationRAM3SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM3SetRequestMessage());
		ReaderConfigurationRAM3StatusReport = new DataSignal("ReaderConfigurationRAM3StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM3StatusReportMessage());
		ReaderConfigurationRAM3Report = new DataSignal("ReaderConfigurationRAM3Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM3ReportMessage());
		ReaderConfigurationRAM3 = new CommandMeasurement("ReaderConfigurationRAM3", null, null, null, ReaderConfigurationRAM3Report, ReaderConfigurationRAM3GetRequest, ReaderConfigurationRAM3SetRequest);
		ReaderConfiguration3SaveRequest = new SimpleMessageCommand("ReaderConfiguration3SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration3SaveRequestMessage());
		ReaderConfiguration3SaveStatusReport = new DataSignal("ReaderConfiguration3SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration3SaveStatusReportMessage());
		ReaderConfiguration3SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration3SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration3SetDefaultRequestMessage());
		ReaderConfiguration3SetDefaultStatusReport = new DataSignal("ReaderConfiguration3SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration3SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM3GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM3GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM3GetRequestMessage());
		ReaderConfigurationEEPROM3SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM3SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM3SetRequestMessage());
		ReaderConfigurationEEPROM3StatusReport = new DataSignal("ReaderConfigurationEEPROM3StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM3StatusReportMessage());
		ReaderConfigurationEEPROM3Report = new DataSignal("ReaderConfigurationEEPROM3Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM3ReportMessage());
		ReaderConfigurationEEPROM3 = new CommandMeasurement("ReaderConfigurationEEPROM3", null, null, null, ReaderConfigurationEEPROM3Report, ReaderConfigurationEEPROM3GetRequest, ReaderConfigurationEEPROM3SetRequest);
		// Block 4 construction; each measurement line depends on the three objects assigned just
		// before it.
		ReaderConfigurationRAM4GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM4GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM4GetRequestMessage());
		ReaderConfigurationRAM4SetRequest = new SimpleDataCommand("ReaderConfigurationRAM4SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM4SetRequestMessage());
		ReaderConfigurationRAM4StatusReport = new DataSignal("ReaderConfigurationRAM4StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM4StatusReportMessage());
		ReaderConfigurationRAM4Report = new DataSignal("ReaderConfigurationRAM4Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM4ReportMessage());
		ReaderConfigurationRAM4 = new CommandMeasurement("ReaderConfigurationRAM4", null, null, null, ReaderConfigurationRAM4Report, ReaderConfigurationRAM4GetRequest, ReaderConfigurationRAM4SetRequest);
		ReaderConfiguration4SaveRequest = new SimpleMessageCommand("ReaderConfiguration4SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration4SaveRequestMessage());
		ReaderConfiguration4SaveStatusReport = new DataSignal("ReaderConfiguration4SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration4SaveStatusReportMessage());
		ReaderConfiguration4SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration4SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration4SetDefaultRequestMessage());
		ReaderConfiguration4SetDefaultStatusReport = new DataSignal("ReaderConfiguration4SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration4SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM4GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM4GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM4GetRequestMessage());
		ReaderConfigurationEEPROM4SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM4SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM4SetRequestMessage());
		ReaderConfigurationEEPROM4StatusReport = new DataSignal("ReaderConfigurationEEPROM4StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM4StatusReportMessage());
		ReaderConfigurationEEPROM4Report = new DataSignal("ReaderConfigurationEEPROM4Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM4ReportMessage());
		ReaderConfigurationEEPROM4 = new CommandMeasurement("ReaderConfigurationEEPROM4", null, null, null, ReaderConfigurationEEPROM4Report, ReaderConfigurationEEPROM4GetRequest, ReaderConfigurationEEPROM4SetRequest);
		// Block 5 construction, in the same order.
		ReaderConfigurationRAM5GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM5GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM5GetRequestMessage());
		ReaderConfigurationRAM5SetRequest = new SimpleDataCommand("ReaderConfigurationRAM5SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM5SetRequestMessage());
		ReaderConfigurationRAM5StatusReport = new DataSignal("ReaderConfigurationRAM5StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM5StatusReportMessage());
		ReaderConfigurationRAM5Report = new DataSignal("ReaderConfigurationRAM5Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM5ReportMessage());
		ReaderConfigurationRAM5 = new CommandMeasurement("ReaderConfigurationRAM5", null, null, null, ReaderConfigurationRAM5Report, ReaderConfigurationRAM5GetRequest, ReaderConfigurationRAM5SetRequest);
		ReaderConfiguration5SaveRequest = new SimpleMessageCommand("ReaderConfiguration5SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration5SaveRequestMessage());
		ReaderConfiguration5SaveStatusReport = new DataSignal("ReaderConfiguration5SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration5SaveStatusReportMessage());
		ReaderConfiguration5SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration5SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration5SetDefaultRequestMessage());
		ReaderConfiguration5SetDefaultStatusReport = new DataSignal("ReaderConfiguration5SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration5SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM5GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM5GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM5GetRequestMessage());
		ReaderConfigurationEEPROM5SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM5SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM5SetRequestMessage());
		ReaderConfigurationEEPROM5StatusReport = new DataSignal("ReaderConfigurationEEPROM5StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM5StatusReportMessage());
		ReaderConfigurationEEPROM5Report = new DataSignal("ReaderConfigurationEEPROM5Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM5ReportMessage());
		ReaderConfigurationEEPROM5 = new CommandMeasurement("ReaderConfigurationEEPROM5", null, null, null, ReaderConfigurationEEPROM5Report, ReaderConfigurationEEPROM5GetRequest, ReaderConfigurationEEPROM5SetRequest);
		// Block 6 construction, in the same order.
		ReaderConfigurationRAM6GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM6GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM6GetRequestMessage());
		ReaderConfigurationRAM6SetRequest = new SimpleDataCommand("ReaderConfigurationRAM6SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM6SetRequestMessage());
		ReaderConfigurationRAM6StatusReport = new DataSignal("ReaderConfigurationRAM6StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM6StatusReportMessage());
		ReaderConfigurationRAM6Report = new DataSignal("ReaderConfigurationRAM6Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM6ReportMessage());
		ReaderConfigurationRAM6 = new CommandMeasurement("ReaderConfigurationRAM6", null, null, null, ReaderConfigurationRAM6Report, ReaderConfigurationRAM6GetRequest, ReaderConfigurationRAM6SetRequest);
		ReaderConfiguration6SaveRequest = new SimpleMessageCommand("ReaderConfiguration6SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration6SaveRequestMessage());
		ReaderConfiguration6SaveStatusReport = new DataSignal("ReaderConfiguration6SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration6SaveStatusReportMessage());
		ReaderConfiguration6SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration6SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration6SetDefaultRequestMessage());
		ReaderConfiguration6SetDefaultStatusReport = new DataSignal("ReaderConfiguration6SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration6SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM6GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM6GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM6GetRequestMessage());
		ReaderConfigurationEEPROM6SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM6SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM6SetRequestMessage());
		ReaderConfigurationEEPROM6StatusReport = new DataSignal("ReaderConfigurationEEPROM6StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM6StatusReportMessage());
		ReaderConfigurationEEPROM6Report = new DataSignal("ReaderConfigurationEEPROM6Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM6ReportMessage());
		ReaderConfigurationEEPROM6 = new CommandMeasurement("ReaderConfigurationEEPROM6", null, null, null, ReaderConfigurationEEPROM6Report, ReaderConfigurationEEPROM6GetRequest, ReaderConfigurationEEPROM6SetRequest);
		// Block 7 construction, in the same order.
		ReaderConfigurationRAM7GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM7GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM7GetRequestMessage());
		ReaderConfigurationRAM7SetRequest = new SimpleDataCommand("ReaderConfigurationRAM7SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM7SetRequestMessage());
		ReaderConfigurationRAM7StatusReport = new DataSignal("ReaderConfigurationRAM7StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM7StatusReportMessage());
		ReaderConfigurationRAM7Report = new DataSignal("ReaderConfigurationRAM7Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM7ReportMessage());
		ReaderConfigurationRAM7 = new CommandMeasurement("ReaderConfigurationRAM7", null, null, null, ReaderConfigurationRAM7Report, ReaderConfigurationRAM7GetRequest, ReaderConfigurationRAM7SetRequest);
		ReaderConfiguration7SaveRequest = new SimpleMessageCommand("ReaderConfiguration7SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration7SaveRequestMessage());
		ReaderConfiguration7SaveStatusReport = new DataSignal("ReaderConfiguration7SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration7SaveStatusReportMessage());
		ReaderConfiguration7SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration7SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration7SetDefaultRequestMessage());
		ReaderConfiguration7SetDefaultStatusReport = new DataSignal("ReaderConfiguration7SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration7SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM7GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM7GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM7GetRequestMessage());
		ReaderConfigurationEEPROM7SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM7SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM7SetRequestMessage());
		ReaderConfigurationEEPROM7StatusReport = new DataSignal("ReaderConfigurationEEPROM7StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM7StatusReportMessage());
		ReaderConfigurationEEPROM7Report = new DataSignal("ReaderConfigurationEEPROM7Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM7ReportMessage());
		ReaderConfigurationEEPROM7 = new CommandMeasurement("ReaderConfigurationEEPROM7", null, null, null, ReaderConfigurationEEPROM7Report, ReaderConfigurationEEPROM7GetRequest, ReaderConfigurationEEPROM7SetRequest);
		// Block 8 construction, in the same order.
		ReaderConfigurationRAM8GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM8GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM8GetRequestMessage());
		ReaderConfigurationRAM8SetRequest = new SimpleDataCommand("ReaderConfigurationRAM8SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM8SetRequestMessage());
		ReaderConfigurationRAM8StatusReport = new DataSignal("ReaderConfigurationRAM8StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM8StatusReportMessage());
		ReaderConfigurationRAM8Report = new DataSignal("ReaderConfigurationRAM8Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM8ReportMessage());
		ReaderConfigurationRAM8 = new CommandMeasurement("ReaderConfigurationRAM8", null, null, null, ReaderConfigurationRAM8Report, ReaderConfigurationRAM8GetRequest, ReaderConfigurationRAM8SetRequest);
		ReaderConfiguration8SaveRequest = new SimpleMessageCommand("ReaderConfiguration8SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration8SaveRequestMessage());
		ReaderConfiguration8SaveStatusReport = new DataSignal("ReaderConfiguration8SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration8SaveStatusReportMessage());
		ReaderConfiguration8SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration8SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration8SetDefaultRequestMessage());
		ReaderConfiguration8SetDefaultStatusReport = new DataSignal("ReaderConfiguration8SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration8SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM8GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM8GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM8GetRequestMessage());
		ReaderConfigurationEEPROM8SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM8SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM8SetRequestMessage());
		ReaderConfigurationEEPROM8StatusReport = new DataSignal("ReaderConfigurationEEPROM8StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM8StatusReportMessage());
		ReaderConfigurationEEPROM8Report = new DataSignal("ReaderConfigurationEEPROM8Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM8ReportMessage());
		ReaderConfigurationEEPROM8 = new CommandMeasurement("ReaderConfigurationEEPROM8", null, null, null, ReaderConfigurationEEPROM8Report, ReaderConfigurationEEPROM8GetRequest, ReaderConfigurationEEPROM8SetRequest);
		// Block 9 construction, in the same order.
		ReaderConfigurationRAM9GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM9GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM9GetRequestMessage());
		ReaderConfigurationRAM9SetRequest = new SimpleDataCommand("ReaderConfigurationRAM9SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM9SetRequestMessage());
		ReaderConfigurationRAM9StatusReport = new DataSignal("ReaderConfigurationRAM9StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM9StatusReportMessage());
		ReaderConfigurationRAM9Report = new DataSignal("ReaderConfigurationRAM9Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM9ReportMessage());
		ReaderConfigurationRAM9 = new CommandMeasurement("ReaderConfigurationRAM9", null, null, null, ReaderConfigurationRAM9Report, ReaderConfigurationRAM9GetRequest, ReaderConfigurationRAM9SetRequest);
		ReaderConfiguration9SaveRequest = new SimpleMessageCommand("ReaderConfiguration9SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration9SaveRequestMessage());
		ReaderConfiguration9SaveStatusReport = new DataSignal("ReaderConfiguration9SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration9SaveStatusReportMessage());
		ReaderConfiguration9SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration9SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration9SetDefaultRequestMessage());
		ReaderConfiguration9SetDefaultStatusReport = new DataSignal("ReaderConfiguration9SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration9SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM9GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM9GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM9GetRequestMessage());
		ReaderConfigurationEEPROM9SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM9SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM9SetRequestMessage());
		ReaderConfigurationEEPROM9StatusReport = new DataSignal("ReaderConfigurationEEPROM9StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM9StatusReportMessage());
		ReaderConfigurationEEPROM9Report = new DataSignal("ReaderConfigurationEEPROM9Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM9ReportMessage());
		ReaderConfigurationEEPROM9 = new CommandMeasurement("ReaderConfigurationEEPROM9", null, null, null, ReaderConfigurationEEPROM9Report, ReaderConfigurationEEPROM9GetRequest, ReaderConfigurationEEPROM9SetRequest);
		// Block 10 construction; the name strings and getter names use the two-digit number.
		ReaderConfigurationRAM10GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM10GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM10GetRequestMessage());
		ReaderConfigurationRAM10SetRequest = new SimpleDataCommand("ReaderConfigurationRAM10SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM10SetRequestMessage());
		ReaderConfigurationRAM10StatusReport = new DataSignal("ReaderConfigurationRAM10StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM10StatusReportMessage());
		ReaderConfigurationRAM10Report = new DataSignal("ReaderConfigurationRAM10Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM10ReportMessage());
		ReaderConfigurationRAM10 = new CommandMeasurement("ReaderConfigurationRAM10", null, null, null, ReaderConfigurationRAM10Report, ReaderConfigurationRAM10GetRequest, ReaderConfigurationRAM10SetRequest);
		ReaderConfiguration10SaveRequest = new SimpleMessageCommand("ReaderConfiguration10SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration10SaveRequestMessage());
		ReaderConfiguration10SaveStatusReport = new DataSignal("ReaderConfiguration10SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration10SaveStatusReportMessage());
		ReaderConfiguration10SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration10SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration10SetDefaultRequestMessage());
		ReaderConfiguration10SetDefaultStatusReport = new DataSignal("ReaderConfiguration10SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration10SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM10GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM10GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM10GetRequestMessage());
		ReaderConfigurationEEPROM10SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM10SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM10SetRequestMessage());
		ReaderConfigurationEEPROM10StatusReport = new DataSignal("ReaderConfigurationEEPROM10StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM10StatusReportMessage());
		ReaderConfigurationEEPROM10Report = new DataSignal("ReaderConfigurationEEPROM10Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM10ReportMessage());
		ReaderConfigurationEEPROM10 = new CommandMeasurement("ReaderConfigurationEEPROM10", null, null, null, ReaderConfigurationEEPROM10Report, ReaderConfigurationEEPROM10GetRequest, ReaderConfigurationEEPROM10SetRequest);
		// Block 11 construction, the last block assigned before initialize runs.
		ReaderConfigurationRAM11GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM11GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM11GetRequestMessage());
		ReaderConfigurationRAM11SetRequest = new SimpleDataCommand("ReaderConfigurationRAM11SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM11SetRequestMessage());
		ReaderConfigurationRAM11StatusReport = new DataSignal("ReaderConfigurationRAM11StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM11StatusReportMessage());
		ReaderConfigurationRAM11Report = new DataSignal("ReaderConfigurationRAM11Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM11ReportMessage());
		ReaderConfigurationRAM11 = new CommandMeasurement("ReaderConfigurationRAM11", null, null, null, ReaderConfigurationRAM11Report, ReaderConfigurationRAM11GetRequest, ReaderConfigurationRAM11SetRequest);
		ReaderConfiguration11SaveRequest = new SimpleMessageCommand("ReaderConfiguration11SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration11SaveRequestMessage());
		ReaderConfiguration11SaveStatusReport = new DataSignal("ReaderConfiguration11SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration11SaveStatusReportMessage());
		ReaderConfiguration11SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration11SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration11SetDefaultRequestMessage());
		ReaderConfiguration11SetDefaultStatusReport = new DataSignal("ReaderConfiguration11SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration11SetDefaultStatusReportMessage());
		ReaderConfigurationEEPROM11GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM11GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM11GetRequestMessage());
		ReaderConfigurationEEPROM11SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM11SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM11SetRequestMessage());
		ReaderConfigurationEEPROM11StatusReport = new DataSignal("ReaderConfigurationEEPROM11StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM11StatusReportMessage());
		ReaderConfigurationEEPROM11Report = new DataSignal("ReaderConfigurationEEPROM11Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM11ReportMessage());
		// The final field assignment; every final field is set by this point, which the Java
		// compiler checks for final fields before the constructor can complete.
		ReaderConfigurationEEPROM11 = new CommandMeasurement("ReaderConfigurationEEPROM11", null, null, null, ReaderConfigurationEEPROM11Report, ReaderConfigurationEEPROM11GetRequest, ReaderConfigurationEEPROM11SetRequest);
		// Registration comes last so that every put below receives an assigned field; calling
		// initialize any earlier would pass null for each field not yet set.
		initialize();
	}

	/**
	 * Get default container key
	 *
	 * @return Default container key
	 */
	public String getDefaultKey() {
		// A fixed string returned on every call; it is unrelated to CLASS_NAME and to the name
		// strings given to the commands and signals.
		return "RfidFeigObidiscanPrDevice";
	}

	/**
	 * Get default transport service
	 *
	 * @return Default transport service
	 */
	public TransportService getDefaultTransport() {
		// Looks up a transport service by the transport service name and a fully qualified
		// implementation class name. The result is cast to TransportService, so an object of any
		// other type would cause a ClassCastException here.
		return (TransportService) EscObject.loadService(TransportService.SERVICE_NAME, "com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport");
	}

	/**
	 * Get control capacity
	 *
	 * @return Control capacity
	 */
	public int getControlCapacity() {
		// A constant returned unchanged on each call; nothing in this class derives it from the
		// registered objects.
		return 307;
	}

	/**
	 * Get masked interest
	 *
	 * @return Masked interest
	 */
	public InterestService getInterest() {
		// Returns the mask built in the constructor, the same instance on every call.
		return interest;
	}

	/**
	 * Get message capacity
	 *
	 * @return Message capacity
	 */
	public int getMessageCapacity() {
		// A constant returned unchanged on each call, like the control capacity.
		return 137;
	}

	/**
	 * Get message key
	 *
	 * @param inMessage Message from which to derive message key
	 *
	 * @return Message key
	 */
	public Object getMessageKey(final MessageService inMessage) {
		// A null message would throw NullPointerException here, and a null byte array from
		// getBytes would throw one at the length check on the next line.
		byte[] inBytes = inMessage.getBytes();
		// The length test comes first because index 4 is the highest position read below; without
		// it a shorter array would throw ArrayIndexOutOfBoundsException. A four-byte message
		// returns null.
		if (inBytes.length < 5) {
			return null;
		}
		// Index 3 must be zero, matching the fourth value byte of the interest mask. For example,
		// 0x02, 0x00, 0x07, 0x01, 0x10 returns null at this check.
		if (inBytes[3] != (byte) 0x00) {
			return null;
		}
		// The first byte must be 0x02, the value the interest mask compares at index 0; any other
		// leading byte yields null.
		if (inBytes[0] != (byte) 0x02) {
			return null;
		}
		// The byte at index 4 is masked with 0xff, so it is read as unsigned and the key is always
		// between 0 and 255. For example, 0x02, 0x00, 0x07, 0x00, 0xB0 returns 176 rather than the
		// signed -80.
		return new Integer((inBytes[4] & 0xff));
	}

	/**
	 * Initialize Device
	 */
	private void initialize() {
		// Registers every field except interest, in declaration order. ReaderName goes first and
		// is the only entry not built around a message template.
		put(ReaderName);
		// Commands and their status reports are registered as separate entries; registering one
		// does not register the other.
		put(CPUResetRequest);
		put(CPUResetStatusReport);
		put(RFResetRequest);
		put(RFResetStatusReport);
		put(RFOutputONRequest);
		put(RFOutputOFFRequest);
		put(RFOutputSetRequest);
		put(RFOutputStatusReport);
		put(InputGetRequest);
		put(InputStatusReport);
		put(InputReport);
		// Input is registered after InputGetRequest and InputReport, the two objects it was built
		// from.
		put(Input);
		put(SoftwareVersionGetRequest);
		put(SoftwareVersionStatusReport);
		put(SoftwareVersionReport);
		// The shared get command was registered a few lines earlier, before SoftwareVersion and
		// each of the four measurements that follow.
		put(SoftwareVersion);
		put(SWRevReport);
		// SWRev and the three measurements after it are registered right after their own report
		// signals.
		put(SWRev);
		put(DRevisionReport);
		put(DRevision);
		put(SWTypeReport);
		put(SWType);
		put(TrTypeReport);
		put(TrType);
		put(InventoryGetRequest);
		put(InventoryStatusReport);
		put(InventoryReport);
		// Inventory follows its get request, status report and report, and InventoryMoreGetRequest
		// is registered on its own right after it.
		put(Inventory);
		put(InventoryMoreGetRequest);
		// The stay-quiet, multiple-block and select groups are registered only as raw commands and
		// signals, since no measurement exists for them.
		put(StayQuietAddressedRequest);
		put(StayQuietAddressedStatusReport);
		put(LockMultipleBlocksGetRequest);
		put(LockMultipleBlocksStatusReport);
		put(LockMultipleBlocksReport);
		put(ReadMultipleBlocksGetRequest);
		put(ReadMultipleBlocksStatusReport);
		put(ReadMultipleBlocksReport);
		put(WriteMultipleBlocksGetRequest);
		put(WriteMultipleBlocksStatusReport);
		put(WriteMultipleBlocksReport);
		put(SelectAddressedRequest);
		put(SelectAddressedStatusReport);
		put(ResetToReadyGetRequest);
		put(ResetToReadyStatusReport);
		put(ResetToReadyReport);
		// ResetToReady is registered before its addressed and selected variants, matching the
		// constructor order.
		put(ResetToReady);
		put(ResetToReadyAddressedRequest);
		put(ResetToReadySelectedRequest);
		// The AFI and DSFI groups are registered three entries each: data command, status report,
		// report.
		put(WriteAFIGetRequest);
		put(WriteAFIStatusReport);
		put(WriteAFIReport);
		put(LockAFIGetRequest);
		put(LockAFIStatusReport);
		put(LockAFIReport);
		put(WriteDSFIGetRequest);
		put(WriteDSFIStatusReport);
		put(WriteDSFIReport);
		put(LockDSFIGetRequest);
		put(LockDSFIStatusReport);
		put(LockDSFIReport);
		put(SystemInformationGetRequest);
		// SystemInformationRequest is registered even though no measurement refers to it.
		put(SystemInformationRequest);
		put(SystemInformationStatusReport);
		put(SystemInformationReport);
		// SystemInformation comes after both system-information requests and both of its signals.
		put(SystemInformation);
		// Each configuration block is registered as fourteen consecutive entries, in the same
		// order as its fields and constructor assignments.
		put(ReaderConfigurationRAM1GetRequest);
		put(ReaderConfigurationRAM1SetRequest);
		put(ReaderConfigurationRAM1StatusReport);
		put(ReaderConfigurationRAM1Report);
		// The RAM measurement is registered after the get, set, status and report objects it was
		// built from.
		put(ReaderConfigurationRAM1);
		// The save and set-default pairs are registered between the RAM and EEPROM halves of the
		// block.
		put(ReaderConfiguration1SaveRequest);
		put(ReaderConfiguration1SaveStatusReport);
		put(ReaderConfiguration1SetDefaultRequest);
		put(ReaderConfiguration1SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM1GetRequest);
		put(ReaderConfigurationEEPROM1SetRequest);
		put(ReaderConfigurationEEPROM1StatusReport);
		put(ReaderConfigurationEEPROM1Report);
		// Closes block 1 with the EEPROM measurement; block 2 begins on the next line.
		put(ReaderConfigurationEEPROM1);
		// Blocks 2 through 11 repeat the same fourteen-entry run; a block left out here would
		// still be built in the constructor but never registered.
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
		put(ReaderConfigurationRAM6GetRequest);
		put(ReaderConfigurationRAM6SetRequest);
		put(ReaderConfigurationRAM6StatusReport);
		put(ReaderConfigurationRAM6Report);
		put(ReaderConfigurationRAM6);
		put(ReaderConfiguration6SaveRequest);
		put(ReaderConfiguration6SaveStatusReport);
		put(ReaderConfiguration6SetDefaultRequest);
		put(ReaderConfiguration6SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM6GetRequest);
		put(ReaderConfigurationEEPROM6SetRequest);
		put(ReaderConfigurationEEPROM6StatusReport);
		put(ReaderConfigurationEEPROM6Report);
		put(ReaderConfigurationEEPROM6);
		put(ReaderConfigurationRAM7GetRequest);
		put(ReaderConfigurationRAM7SetRequest);
		put(ReaderConfigurationRAM7StatusReport);
		put(ReaderConfigurationRAM7Report);
		put(ReaderConfigurationRAM7);
		put(ReaderConfiguration7SaveRequest);
		put(ReaderConfiguration7SaveStatusReport);
		put(ReaderConfiguration7SetDefaultRequest);
		put(ReaderConfiguration7SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM7GetRequest);
		put(ReaderConfigurationEEPROM7SetRequest);
		put(ReaderConfigurationEEPROM7StatusReport);
		put(ReaderConfigurationEEPROM7Report);
		put(ReaderConfigurationEEPROM7);
		put(ReaderConfigurationRAM8GetRequest);
		put(ReaderConfigurationRAM8SetRequest);
		put(ReaderConfigurationRAM8StatusReport);
		put(ReaderConfigurationRAM8Report);
		put(ReaderConfigurationRAM8);
		put(ReaderConfiguration8SaveRequest);
		put(ReaderConfiguration8SaveStatusReport);
		put(ReaderConfiguration8SetDefaultRequest);
		put(ReaderConfiguration8SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM8GetRequest);
		put(ReaderConfigurationEEPROM8SetRequest);
		put(ReaderConfigurationEEPROM8StatusReport);
		put(ReaderConfigurationEEPROM8Report);
		put(ReaderConfigurationEEPROM8);
		put(ReaderConfigurationRAM9GetRequest);
		put(ReaderConfigurationRAM9SetRequest);
		put(ReaderConfigurationRAM9StatusReport);
		put(ReaderConfigurationRAM9Report);
		put(ReaderConfigurationRAM9);
		put(ReaderConfiguration9SaveRequest);
		put(ReaderConfiguration9SaveStatusReport);
		put(ReaderConfiguration9SetDefaultRequest);
		put(ReaderConfiguration9SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM9GetRequest);
		put(ReaderConfigurationEEPROM9SetRequest);
		put(ReaderConfigurationEEPROM9StatusReport);
		put(ReaderConfigurationEEPROM9Report);
		put(ReaderConfigurationEEPROM9);
		put(ReaderConfigurationRAM10GetRequest);
		put(ReaderConfigurationRAM10SetRequest);
		put(ReaderConfigurationRAM10StatusReport);
		put(ReaderConfigurationRAM10Report);
		put(ReaderConfigurationRAM10);
		put(ReaderConfiguration10SaveRequest);
		put(ReaderConfiguration10SaveStatusReport);
		put(ReaderConfiguration10SetDefaultRequest);
		put(ReaderConfiguration10SetDefaultStatusReport);
		put(ReaderConfigurationEEPROM10GetRequest);
		put(ReaderConfigurationEEPROM10SetRequest);
		put(ReaderConfigurationEEPROM10StatusReport);
		put(ReaderConfigurationEEPROM10Report);
		put(ReaderConfigurationEEPROM10);
		// The block 11 run is the end of initialize; new registrations for a further block belong
		// after it.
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
		// Last registration. When the constructor returns, every field except interest has passed
		// through put exactly once.
		put(ReaderConfigurationEEPROM11);
	}

}
