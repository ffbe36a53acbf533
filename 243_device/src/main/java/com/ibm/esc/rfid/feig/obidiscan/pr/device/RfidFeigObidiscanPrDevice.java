/*
 * Builds the complete set of commands, signals and measurements for one RFID reader protocol and
 * stores them in a TransportDevice. The constructor first fixes a four-byte interest mask. It then
 * creates each command and signal from a message template supplied by
 * RfidFeigObidiscanPrDeviceMessages and joins report signals with their request commands in
 * CommandMeasurement objects. Last, it calls initialize, which passes all 220 objects to put in
 * declaration order. Every field is final, so these references cannot change after construction,
 * and getMessageKey repeats the interest mask's byte 0 and byte 3 test before taking a key from
 * byte 4.
 */
package com.ibm.esc.rfid.feig.obidiscan.pr.device;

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
import com.ibm.esc.rfid.feig.obidiscan.pr.device.messages.RfidFeigObidiscanPrDeviceMessages;
import com.ibm.esc.rfid.feig.obidiscan.pr.device.service.RfidFeigObidiscanPrDeviceService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * This class provides a device which understands the FEIG OBID 
 * i-scan(TM) reader protocol. This is also referred to as a
 * Protocol reader.
 * <p>
 * The device registers the commands, signals and measurements of the reader.
 */
public class RfidFeigObidiscanPrDevice 
	extends TransportDevice 
	implements DeviceService, RfidFeigObidiscanPrDeviceService {

	/**
	 * Internal reference to the Rfid FEIG OBID Reader Protocol class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice";

	/**
	 * The Interest Service in use, used to specify the bytes in the "key" 
	 * to look for.
	 * <p>
	 * Only messages whose byte 0 is 0x02 and whose byte 3 is 0x00 are of
	 * interest; bytes 1 and 2 may have any value.
	 */
	private final InterestService interest;

	/**
	 * Plain Measurement created with the name "ReaderName" and the fixed value "FeigObidiscan". It
	 * is the only control built with neither a command nor a message template, and initialize puts
	 * it first.
	 */
	private final Measurement ReaderName;
	/**
	 * Request built as a SimpleMessageCommand from getCPUResetRequestMessage. No
	 * CommandMeasurement refers to it, so it stands alone beside the CPUResetStatusReport signal
	 * that follows.
	 */
	private final SimpleMessageCommand CPUResetRequest;
	/**
	 * Signal built from its own template. No measurement wraps it, and the same holds for every
	 * field whose name ends in StatusReport: each is registered only as a bare DataSignal.
	 */
	private final DataSignal CPUResetStatusReport;
	/**
	 * Same standalone pairing of request and status signal as the CPU reset fields, built from the
	 * RF reset templates.
	 */
	private final SimpleMessageCommand RFResetRequest;
	private final DataSignal RFResetStatusReport;
	/**
	 * The ON and OFF requests are two separate SimpleMessageCommand objects, while the Set request
	 * below is the SimpleDataCommand of this group.
	 */
	private final SimpleMessageCommand RFOutputONRequest;
	private final SimpleMessageCommand RFOutputOFFRequest;
	/**
	 * Neither this request nor RFOutputStatusReport is passed to any measurement, so the output
	 * group contributes four standalone controls.
	 */
	private final SimpleDataCommand RFOutputSetRequest;
	private final DataSignal RFOutputStatusReport;
	/**
	 * Used twice: it is put on its own and also passed as the sixth constructor argument of the
	 * Input measurement. The same command object therefore appears in the device directly and
	 * inside that measurement.
	 */
	private final SimpleMessageCommand InputGetRequest;
	private final DataSignal InputStatusReport;
	/**
	 * InputReport, not InputStatusReport, is the signal handed to the Input measurement; the
	 * status report stays a standalone control.
	 */
	private final DataSignal InputReport;
	/**
	 * Built with null as the seventh argument, in the position where the configuration
	 * measurements pass their set request. The three nulls after the name appear in every
	 * CommandMeasurement built here.
	 */
	private final CommandMeasurement Input;
	/**
	 * One command object feeds five measurements: SoftwareVersion, SWRev, DRevision, SWType and
	 * TrType all receive SoftwareVersionGetRequest as their sixth argument, each paired with its
	 * own report signal.
	 */
	private final SimpleMessageCommand SoftwareVersionGetRequest;
	private final DataSignal SoftwareVersionStatusReport;
	/**
	 * Report signal paired with SoftwareVersionGetRequest in the SoftwareVersion measurement. The
	 * four narrower report signals declared below are paired with that same request.
	 */
	private final DataSignal SoftwareVersionReport;
	private final CommandMeasurement SoftwareVersion;
	/**
	 * SWRevReport and the three report signals after it have no request of their own; their
	 * measurements borrow SoftwareVersionGetRequest. Replacing that one command therefore changes
	 * all five software version measurements at once.
	 */
	private final DataSignal SWRevReport;
	private final CommandMeasurement SWRev;
	private final DataSignal DRevisionReport;
	private final CommandMeasurement DRevision;
	private final DataSignal SWTypeReport;
	private final CommandMeasurement SWType;
	private final DataSignal TrTypeReport;
	/**
	 * TrType closes the software version group. Like SWRev, DRevision and SWType, it differs from
	 * SoftwareVersion only in its name and its report signal.
	 */
	private final CommandMeasurement TrType;
	/**
	 * InventoryGetRequest is the sixth argument of the Inventory measurement, while
	 * InventoryMoreGetRequest below has no measurement and is registered on its own.
	 */
	private final SimpleMessageCommand InventoryGetRequest;
	private final DataSignal InventoryStatusReport;
	private final DataSignal InventoryReport;
	private final CommandMeasurement Inventory;
	/**
	 * Standalone message command; there is no status or report signal field of its own beside it.
	 */
	private final SimpleMessageCommand InventoryMoreGetRequest;
	/**
	 * Data command paired only with a status signal; it has no Report signal and no measurement.
	 */
	private final SimpleDataCommand StayQuietAddressedRequest;
	private final DataSignal StayQuietAddressedStatusReport;
	/**
	 * The three multiple-block groups share one layout: a SimpleDataCommand request, a
	 * StatusReport signal and a Report signal. No CommandMeasurement joins them, even though the
	 * request names end in GetRequest.
	 */
	private final SimpleDataCommand LockMultipleBlocksGetRequest;
	private final DataSignal LockMultipleBlocksStatusReport;
	private final DataSignal LockMultipleBlocksReport;
	/**
	 * Built as a data command, unlike InventoryGetRequest, SoftwareVersionGetRequest and the
	 * configuration GetRequest fields, which are message commands.
	 */
	private final SimpleDataCommand ReadMultipleBlocksGetRequest;
	private final DataSignal ReadMultipleBlocksStatusReport;
	private final DataSignal ReadMultipleBlocksReport;
	private final SimpleDataCommand WriteMultipleBlocksGetRequest;
	private final DataSignal WriteMultipleBlocksStatusReport;
	private final DataSignal WriteMultipleBlocksReport;
	/**
	 * Select request in data-command form, with only a status signal beside it.
	 */
	private final SimpleDataCommand SelectAddressedRequest;
	private final DataSignal SelectAddressedStatusReport;
	/**
	 * Besides Inventory and SystemInformation, ResetToReady is the only tag access group with a
	 * CommandMeasurement. Its addressed and selected variants below are standalone commands.
	 */
	private final SimpleMessageCommand ResetToReadyGetRequest;
	private final DataSignal ResetToReadyStatusReport;
	private final DataSignal ResetToReadyReport;
	private final CommandMeasurement ResetToReady;
	/**
	 * The addressed variant is a SimpleDataCommand while the selected variant on the next line is
	 * a SimpleMessageCommand. Neither has a status or report signal of its own.
	 */
	private final SimpleDataCommand ResetToReadyAddressedRequest;
	private final SimpleMessageCommand ResetToReadySelectedRequest;
	/**
	 * The AFI and DSFI groups each hold a data-command request with a StatusReport and a Report
	 * signal. Like the block groups, they have no measurement.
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
	 * Two separate message commands exist for system information. Only SystemInformationGetRequest
	 * is passed to the SystemInformation measurement; SystemInformationRequest is registered as a
	 * standalone control.
	 */
	private final SimpleMessageCommand SystemInformationGetRequest;
	private final SimpleMessageCommand SystemInformationRequest;
	private final DataSignal SystemInformationStatusReport;
	/**
	 * SystemInformationReport is the signal given to the measurement;
	 * SystemInformationStatusReport stays standalone.
	 */
	private final DataSignal SystemInformationReport;
	private final CommandMeasurement SystemInformation;
	/**
	 * Configuration page 1 sets the fourteen-field pattern repeated for pages 2 through 11. The
	 * order is RAM get, set, status, report and measurement; then save request and status; then
	 * set-default request and status; then EEPROM get, set, status, report and measurement.
	 */
	private final SimpleMessageCommand ReaderConfigurationRAM1GetRequest;
	/**
	 * The set request is a SimpleDataCommand and becomes the seventh argument of the RAM
	 * measurement. This makes the configuration measurements the only CommandMeasurement objects
	 * built with a non-null seventh argument.
	 */
	private final SimpleDataCommand ReaderConfigurationRAM1SetRequest;
	private final DataSignal ReaderConfigurationRAM1StatusReport;
	/**
	 * The RAM report signal is the one wired into ReaderConfigurationRAM1; the status report above
	 * stays outside it.
	 */
	private final DataSignal ReaderConfigurationRAM1Report;
	/**
	 * Measurement combining ReaderConfigurationRAM1Report, ReaderConfigurationRAM1GetRequest and
	 * ReaderConfigurationRAM1SetRequest. The constructor must assign all three before building it.
	 */
	private final CommandMeasurement ReaderConfigurationRAM1;
	/**
	 * Save and set-default fields put the page number between ReaderConfiguration and the action
	 * word, while RAM and EEPROM fields put it after the memory name. A search for one page's
	 * fields must cover both spellings.
	 */
	private final SimpleMessageCommand ReaderConfiguration1SaveRequest;
	private final DataSignal ReaderConfiguration1SaveStatusReport;
	/**
	 * Set-default request and status for page 1; both are standalone and belong to no measurement.
	 */
	private final SimpleMessageCommand ReaderConfiguration1SetDefaultRequest;
	private final DataSignal ReaderConfiguration1SetDefaultStatusReport;
	/**
	 * The EEPROM fields mirror the RAM fields of the same page, each with its own template, so
	 * every page builds two independent measurements.
	 */
	private final SimpleMessageCommand ReaderConfigurationEEPROM1GetRequest;
	private final SimpleDataCommand ReaderConfigurationEEPROM1SetRequest;
	private final DataSignal ReaderConfigurationEEPROM1StatusReport;
	private final DataSignal ReaderConfigurationEEPROM1Report;
	/**
	 * EEPROM measurement for page 1, built the same way as ReaderConfigurationRAM1 from its own
	 * report, get and set fields.
	 */
	private final CommandMeasurement ReaderConfigurationEEPROM1;
	/**
	 * Page 2 repeats the page 1 layout field for field; only the number in each name and the
	 * template getter differ.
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
	 * Page 3 fields in the same fourteen-field order. Declaration order here matches both the
	 * order of assignment in the constructor and the order of put calls in initialize.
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
	 * Page 4 fields. Adding a field to any page needs a declaration, a constructor assignment and
	 * a put call in initialize; otherwise this class builds the object but never passes it to put.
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
	 * Page 5 fields. Like the other pages, it declares two CommandMeasurement fields, RAM and
	 * EEPROM, and no measurement for save or set-default.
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
	 * Page 6 fields. The set requests are SimpleDataCommand, while the get, save and set-default
	 * requests are SimpleMessageCommand, as on every other page.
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
	 * Page 7 fields, with the RAM group first and the EEPROM group last, the same order that
	 * initialize follows.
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
	 * Page 8 fields. None of them is shared with another page, unlike SoftwareVersionGetRequest,
	 * which five measurements share.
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
	 * Page 9 fields. The eleven pages of fourteen fields each account for 154 of the 220 controls.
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
	 * Page 10 fields, laid out exactly as pages 1 to 9.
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
	 * Page 11 fields, the last configuration page declared and also the last group built and put.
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
	/**
	 * Last field declared. It is also the last object created in the constructor and the last
	 * passed to put.
	 */
	private final CommandMeasurement ReaderConfigurationEEPROM11;

	/**
	 * Builds every control and then registers it. The body calls super first, sets the interest
	 * mask, creates the objects in dependency order, and calls initialize only once all final
	 * fields hold their values.
	 */
	public RfidFeigObidiscanPrDevice() {
		// Runs before any field of this class is assigned. If the superclass constructor called
		// getInterest, it would receive null.
		super();

		// set up interest for all messages with bytes 0-3 being 
		// 0x02 ?? ?? 0x00
		// key: offset 0 being 0x02, 1-2 being ignored, 3 being 0x00
		// mask: offset 0 being 0xff, 1-2 being 0x00, 3 being 0xff

		byte[] interestKey = { 0x02,0x00,0x00,0x00 };
		// A mask byte of 0xFF keeps that byte in the comparison and 0x00 drops it. The (byte)
		// casts are needed because 0xFF is the int literal 255, outside the byte range -128 to
		// 127.
		byte[] interestMask = { (byte) 0xFF,0x00,0x00,(byte) 0xFF };
		// Example with the key and mask above: a message starting 02 1F A0 00 matches because
		// bytes 1 and 2 are masked out. One starting 02 1F A0 01 fails on byte 3, and one starting
		// 03 1F A0 00 fails on byte 0.
		this.interest = new InterestMask(interestKey,interestMask);

// Control: Device (Reader) 
		this.ReaderName = (Measurement) new Measurement("ReaderName", "FeigObidiscan");
// Application/SystemControlCommands 
		this.CPUResetRequest = (SimpleMessageCommand) new SimpleMessageCommand("CPUResetRequest", RfidFeigObidiscanPrDeviceMessages.getCPUResetRequestMessage());
		// Each command and signal is built from a name string equal to its field name and a
		// message template from the matching static getter of RfidFeigObidiscanPrDeviceMessages.
		this.CPUResetStatusReport = (DataSignal) new DataSignal("CPUResetStatusReport", RfidFeigObidiscanPrDeviceMessages.getCPUResetStatusReportMessage());
		this.RFResetRequest = (SimpleMessageCommand) new SimpleMessageCommand("RFResetRequest", RfidFeigObidiscanPrDeviceMessages.getRFResetRequestMessage());
		this.RFResetStatusReport = (DataSignal) new DataSignal("RFResetStatusReport", RfidFeigObidiscanPrDeviceMessages.getRFResetStatusReportMessage());
		this.RFOutputONRequest = (SimpleMessageCommand) new SimpleMessageCommand("RFOutputONRequest", RfidFeigObidiscanPrDeviceMessages.getRFOutputONRequestMessage());
		this.RFOutputOFFRequest = (SimpleMessageCommand) new SimpleMessageCommand("RFOutputOFFRequest", RfidFeigObidiscanPrDeviceMessages.getRFOutputOFFRequestMessage());
		this.RFOutputSetRequest = (SimpleDataCommand) new SimpleDataCommand("RFOutputSetRequest", RfidFeigObidiscanPrDeviceMessages.getRFOutputSetRequestMessage());
		this.RFOutputStatusReport = (DataSignal) new DataSignal("RFOutputStatusReport", RfidFeigObidiscanPrDeviceMessages.getRFOutputStatusReportMessage());
		this.InputGetRequest = (SimpleMessageCommand) new SimpleMessageCommand("InputGetRequest", RfidFeigObidiscanPrDeviceMessages.getInputGetRequestMessage());
		this.InputStatusReport = (DataSignal) new DataSignal("InputStatusReport", RfidFeigObidiscanPrDeviceMessages.getInputStatusReportMessage());
		this.InputReport = (DataSignal) new DataSignal("InputReport", RfidFeigObidiscanPrDeviceMessages.getInputReportMessage());
		// Built only after InputReport and InputGetRequest are assigned. Java rejects reading a
		// blank final field by its simple name before it is definitely assigned, so moving this
		// line above either of them would not compile.
		this.Input = (CommandMeasurement) new CommandMeasurement("Input", null, null, null, InputReport, InputGetRequest, null);
		this.SoftwareVersionGetRequest = (SimpleMessageCommand) new SimpleMessageCommand("SoftwareVersionGetRequest", RfidFeigObidiscanPrDeviceMessages.getSoftwareVersionGetRequestMessage());
		this.SoftwareVersionStatusReport = (DataSignal) new DataSignal("SoftwareVersionStatusReport", RfidFeigObidiscanPrDeviceMessages.getSoftwareVersionStatusReportMessage());
		this.SoftwareVersionReport = (DataSignal) new DataSignal("SoftwareVersionReport", RfidFeigObidiscanPrDeviceMessages.getSoftwareVersionReportMessage());
		// SoftwareVersion and the four measurements after it pass the same
		// SoftwareVersionGetRequest object, so they must all follow its assignment on the line
		// above.
		this.SoftwareVersion = (CommandMeasurement) new CommandMeasurement("SoftwareVersion", null, null, null, SoftwareVersionReport, SoftwareVersionGetRequest, null);
		this.SWRevReport = (DataSignal) new DataSignal("SWRevReport", RfidFeigObidiscanPrDeviceMessages.getSWRevReportMessage());
		// SWRev pairs its own SWRevReport, built on the line above, with the shared software
		// version request.
		this.SWRev = (CommandMeasurement) new CommandMeasurement("SWRev", null, null, null, SWRevReport, SoftwareVersionGetRequest, null);
		this.DRevisionReport = (DataSignal) new DataSignal("DRevisionReport", RfidFeigObidiscanPrDeviceMessages.getDRevisionReportMessage());
		this.DRevision = (CommandMeasurement) new CommandMeasurement("DRevision", null, null, null, DRevisionReport, SoftwareVersionGetRequest, null);
		this.SWTypeReport = (DataSignal) new DataSignal("SWTypeReport", RfidFeigObidiscanPrDeviceMessages.getSWTypeReportMessage());
		this.SWType = (CommandMeasurement) new CommandMeasurement("SWType", null, null, null, SWTypeReport, SoftwareVersionGetRequest, null);
		this.TrTypeReport = (DataSignal) new DataSignal("TrTypeReport", RfidFeigObidiscanPrDeviceMessages.getTrTypeReportMessage());
		// TrType is the fifth and last measurement built on SoftwareVersionGetRequest.
		this.TrType = (CommandMeasurement) new CommandMeasurement("TrType", null, null, null, TrTypeReport, SoftwareVersionGetRequest, null);
// Application/TagAccessCommands 
		this.InventoryGetRequest = (SimpleMessageCommand) new SimpleMessageCommand("InventoryGetRequest", RfidFeigObidiscanPrDeviceMessages.getInventoryGetRequestMessage());
		// The Inventory status and report signals come from separate templates; only
		// InventoryReport goes into the Inventory measurement.
		this.InventoryStatusReport = (DataSignal) new DataSignal("InventoryStatusReport", RfidFeigObidiscanPrDeviceMessages.getInventoryStatusReportMessage());
		this.InventoryReport = (DataSignal) new DataSignal("InventoryReport", RfidFeigObidiscanPrDeviceMessages.getInventoryReportMessage());
		// Seventh argument is null, as for every measurement outside the configuration pages.
		this.Inventory = (CommandMeasurement) new CommandMeasurement("Inventory", null, null, null, InventoryReport, InventoryGetRequest, null);
		// Created after Inventory but not passed to it; it joins the device only through
		// initialize.
		this.InventoryMoreGetRequest = (SimpleMessageCommand) new SimpleMessageCommand("InventoryMoreGetRequest", RfidFeigObidiscanPrDeviceMessages.getInventoryMoreGetRequestMessage());
		// First tag access command built as a SimpleDataCommand. The block, select, addressed
		// reset, AFI and DSFI requests that follow use the same form.
		this.StayQuietAddressedRequest = (SimpleDataCommand) new SimpleDataCommand("StayQuietAddressedRequest", RfidFeigObidiscanPrDeviceMessages.getStayQuietAddressedRequestMessage());
		this.StayQuietAddressedStatusReport = (DataSignal) new DataSignal("StayQuietAddressedStatusReport", RfidFeigObidiscanPrDeviceMessages.getStayQuietAddressedStatusReportMessage());
		this.LockMultipleBlocksGetRequest = (SimpleDataCommand) new SimpleDataCommand("LockMultipleBlocksGetRequest", RfidFeigObidiscanPrDeviceMessages.getLockMultipleBlocksGetRequestMessage());
		this.LockMultipleBlocksStatusReport = (DataSignal) new DataSignal("LockMultipleBlocksStatusReport", RfidFeigObidiscanPrDeviceMessages.getLockMultipleBlocksStatusReportMessage());
		this.LockMultipleBlocksReport = (DataSignal) new DataSignal("LockMultipleBlocksReport", RfidFeigObidiscanPrDeviceMessages.getLockMultipleBlocksReportMessage());
		// Built like the lock and write requests: a data command, a status signal and a report
		// signal, with no measurement.
		this.ReadMultipleBlocksGetRequest = (SimpleDataCommand) new SimpleDataCommand("ReadMultipleBlocksGetRequest", RfidFeigObidiscanPrDeviceMessages.getReadMultipleBlocksGetRequestMessage());
		this.ReadMultipleBlocksStatusReport = (DataSignal) new DataSignal("ReadMultipleBlocksStatusReport", RfidFeigObidiscanPrDeviceMessages.getReadMultipleBlocksStatusReportMessage());
		this.ReadMultipleBlocksReport = (DataSignal) new DataSignal("ReadMultipleBlocksReport", RfidFeigObidiscanPrDeviceMessages.getReadMultipleBlocksReportMessage());
		this.WriteMultipleBlocksGetRequest = (SimpleDataCommand) new SimpleDataCommand("WriteMultipleBlocksGetRequest", RfidFeigObidiscanPrDeviceMessages.getWriteMultipleBlocksGetRequestMessage());
		this.WriteMultipleBlocksStatusReport = (DataSignal) new DataSignal("WriteMultipleBlocksStatusReport", RfidFeigObidiscanPrDeviceMessages.getWriteMultipleBlocksStatusReportMessage());
		this.WriteMultipleBlocksReport = (DataSignal) new DataSignal("WriteMultipleBlocksReport", RfidFeigObidiscanPrDeviceMessages.getWriteMultipleBlocksReportMessage());
		this.SelectAddressedRequest = (SimpleDataCommand) new SimpleDataCommand("SelectAddressedRequest", RfidFeigObidiscanPrDeviceMessages.getSelectAddressedRequestMessage());
		this.SelectAddressedStatusReport = (DataSignal) new DataSignal("SelectAddressedStatusReport", RfidFeigObidiscanPrDeviceMessages.getSelectAddressedStatusReportMessage());
		this.ResetToReadyGetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ResetToReadyGetRequest", RfidFeigObidiscanPrDeviceMessages.getResetToReadyGetRequestMessage());
		this.ResetToReadyStatusReport = (DataSignal) new DataSignal("ResetToReadyStatusReport", RfidFeigObidiscanPrDeviceMessages.getResetToReadyStatusReportMessage());
		this.ResetToReadyReport = (DataSignal) new DataSignal("ResetToReadyReport", RfidFeigObidiscanPrDeviceMessages.getResetToReadyReportMessage());
		// ResetToReady takes ResetToReadyReport and ResetToReadyGetRequest, both assigned on the
		// lines above.
		this.ResetToReady = (CommandMeasurement) new CommandMeasurement("ResetToReady", null, null, null, ResetToReadyReport, ResetToReadyGetRequest, null);
		// The addressed and selected reset requests are created after the ResetToReady measurement
		// and are not part of it.
		this.ResetToReadyAddressedRequest = (SimpleDataCommand) new SimpleDataCommand("ResetToReadyAddressedRequest", RfidFeigObidiscanPrDeviceMessages.getResetToReadyAddressedRequestMessage());
		this.ResetToReadySelectedRequest = (SimpleMessageCommand) new SimpleMessageCommand("ResetToReadySelectedRequest", RfidFeigObidiscanPrDeviceMessages.getResetToReadySelectedRequestMessage());
		this.WriteAFIGetRequest = (SimpleDataCommand) new SimpleDataCommand("WriteAFIGetRequest", RfidFeigObidiscanPrDeviceMessages.getWriteAFIGetRequestMessage());
		this.WriteAFIStatusReport = (DataSignal) new DataSignal("WriteAFIStatusReport", RfidFeigObidiscanPrDeviceMessages.getWriteAFIStatusReportMessage());
		this.WriteAFIReport = (DataSignal) new DataSignal("WriteAFIReport", RfidFeigObidiscanPrDeviceMessages.getWriteAFIReportMessage());
		this.LockAFIGetRequest = (SimpleDataCommand) new SimpleDataCommand("LockAFIGetRequest", RfidFeigObidiscanPrDeviceMessages.getLockAFIGetRequestMessage());
		this.LockAFIStatusReport = (DataSignal) new DataSignal("LockAFIStatusReport", RfidFeigObidiscanPrDeviceMessages.getLockAFIStatusReportMessage());
		this.LockAFIReport = (DataSignal) new DataSignal("LockAFIReport", RfidFeigObidiscanPrDeviceMessages.getLockAFIReportMessage());
		this.WriteDSFIGetRequest = (SimpleDataCommand) new SimpleDataCommand("WriteDSFIGetRequest", RfidFeigObidiscanPrDeviceMessages.getWriteDSFIGetRequestMessage());
		this.WriteDSFIStatusReport = (DataSignal) new DataSignal("WriteDSFIStatusReport", RfidFeigObidiscanPrDeviceMessages.getWriteDSFIStatusReportMessage());
		this.WriteDSFIReport = (DataSignal) new DataSignal("WriteDSFIReport", RfidFeigObidiscanPrDeviceMessages.getWriteDSFIReportMessage());
		this.LockDSFIGetRequest = (SimpleDataCommand) new SimpleDataCommand("LockDSFIGetRequest", RfidFeigObidiscanPrDeviceMessages.getLockDSFIGetRequestMessage());
		this.LockDSFIStatusReport = (DataSignal) new DataSignal("LockDSFIStatusReport", RfidFeigObidiscanPrDeviceMessages.getLockDSFIStatusReportMessage());
		this.LockDSFIReport = (DataSignal) new DataSignal("LockDSFIReport", RfidFeigObidiscanPrDeviceMessages.getLockDSFIReportMessage());
		// Both system information requests are created before the measurement, but only the
		// GetRequest is passed to it.
		this.SystemInformationGetRequest = (SimpleMessageCommand) new SimpleMessageCommand("SystemInformationGetRequest", RfidFeigObidiscanPrDeviceMessages.getSystemInformationGetRequestMessage());
		this.SystemInformationRequest = (SimpleMessageCommand) new SimpleMessageCommand("SystemInformationRequest", RfidFeigObidiscanPrDeviceMessages.getSystemInformationRequestMessage());
		this.SystemInformationStatusReport = (DataSignal) new DataSignal("SystemInformationStatusReport", RfidFeigObidiscanPrDeviceMessages.getSystemInformationStatusReportMessage());
		this.SystemInformationReport = (DataSignal) new DataSignal("SystemInformationReport", RfidFeigObidiscanPrDeviceMessages.getSystemInformationReportMessage());
		// Last measurement of the tag access section; the configuration pages begin after it.
		this.SystemInformation = (CommandMeasurement) new CommandMeasurement("SystemInformation", null, null, null, SystemInformationReport, SystemInformationGetRequest, null);
// Application/MiscellaneousCommands 
		this.ReaderConfigurationRAM1GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationRAM1GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM1GetRequestMessage());
		// Page 1 RAM set request. It must be assigned before ReaderConfigurationRAM1 three lines
		// below, because that measurement takes it as its seventh argument.
		this.ReaderConfigurationRAM1SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationRAM1SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM1SetRequestMessage());
		this.ReaderConfigurationRAM1StatusReport = (DataSignal) new DataSignal("ReaderConfigurationRAM1StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM1StatusReportMessage());
		this.ReaderConfigurationRAM1Report = (DataSignal) new DataSignal("ReaderConfigurationRAM1Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM1ReportMessage());
		// Combines the page 1 RAM report, get and set; the status report two lines above is left
		// out.
		this.ReaderConfigurationRAM1 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationRAM1", null, null, null, ReaderConfigurationRAM1Report, ReaderConfigurationRAM1GetRequest, ReaderConfigurationRAM1SetRequest);
		// The save and set-default objects sit between the RAM and EEPROM measurements. Their
		// templates are named with the page number before Save or SetDefault.
		this.ReaderConfiguration1SaveRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration1SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration1SaveRequestMessage());
		this.ReaderConfiguration1SaveStatusReport = (DataSignal) new DataSignal("ReaderConfiguration1SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration1SaveStatusReportMessage());
		this.ReaderConfiguration1SetDefaultRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration1SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration1SetDefaultRequestMessage());
		this.ReaderConfiguration1SetDefaultStatusReport = (DataSignal) new DataSignal("ReaderConfiguration1SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration1SetDefaultStatusReportMessage());
		this.ReaderConfigurationEEPROM1GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationEEPROM1GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM1GetRequestMessage());
		this.ReaderConfigurationEEPROM1SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationEEPROM1SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM1SetRequestMessage());
		this.ReaderConfigurationEEPROM1StatusReport = (DataSignal) new DataSignal("ReaderConfigurationEEPROM1StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM1StatusReportMessage());
		this.ReaderConfigurationEEPROM1Report = (DataSignal) new DataSignal("ReaderConfigurationEEPROM1Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM1ReportMessage());
		// EEPROM measurement for page 1, the second of the two measurements each page builds.
		this.ReaderConfigurationEEPROM1 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationEEPROM1", null, null, null, ReaderConfigurationEEPROM1Report, ReaderConfigurationEEPROM1GetRequest, ReaderConfigurationEEPROM1SetRequest);
		// Page 2 construction follows page 1 exactly: RAM get and set before the RAM measurement,
		// then save and set-default, then the EEPROM group.
		this.ReaderConfigurationRAM2GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationRAM2GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM2GetRequestMessage());
		this.ReaderConfigurationRAM2SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationRAM2SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM2SetRequestMessage());
		this.ReaderConfigurationRAM2StatusReport = (DataSignal) new DataSignal("ReaderConfigurationRAM2StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM2StatusReportMessage());
		this.ReaderConfigurationRAM2Report = (DataSignal) new DataSignal("ReaderConfigurationRAM2Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM2ReportMessage());
		this.ReaderConfigurationRAM2 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationRAM2", null, null, null, ReaderConfigurationRAM2Report, ReaderConfigurationRAM2GetRequest, ReaderConfigurationRAM2SetRequest);
		this.ReaderConfiguration2SaveRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration2SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration2SaveRequestMessage());
		this.ReaderConfiguration2SaveStatusReport = (DataSignal) new DataSignal("ReaderConfiguration2SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration2SaveStatusReportMessage());
		this.ReaderConfiguration2SetDefaultRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration2SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration2SetDefaultRequestMessage());
		this.ReaderConfiguration2SetDefaultStatusReport = (DataSignal) new DataSignal("ReaderConfiguration2SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration2SetDefaultStatusReportMessage());
		this.ReaderConfigurationEEPROM2GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationEEPROM2GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM2GetRequestMessage());
		this.ReaderConfigurationEEPROM2SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationEEPROM2SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM2SetRequestMessage());
		this.ReaderConfigurationEEPROM2StatusReport = (DataSignal) new DataSignal("ReaderConfigurationEEPROM2StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM2StatusReportMessage());
		this.ReaderConfigurationEEPROM2Report = (DataSignal) new DataSignal("ReaderConfigurationEEPROM2Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM2ReportMessage());
		this.ReaderConfigurationEEPROM2 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationEEPROM2", null, null, null, ReaderConfigurationEEPROM2Report, ReaderConfigurationEEPROM2GetRequest, ReaderConfigurationEEPROM2SetRequest);
		// Page 3. Each getter name here embeds the page number, so copying a page block means
		// changing the number in field names, name strings and getter calls alike.
		this.ReaderConfigurationRAM3GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationRAM3GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM3GetRequestMessage());
		this.ReaderConfigurationRAM3SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationRAM3SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM3SetRequestMessage());
		this.ReaderConfigurationRAM3StatusReport = (DataSignal) new DataSignal("ReaderConfigurationRAM3StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM3StatusReportMessage());
		this.ReaderConfigurationRAM3Report = (DataSignal) new DataSignal("ReaderConfigurationRAM3Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM3ReportMessage());
		this.ReaderConfigurationRAM3 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationRAM3", null, null, null, ReaderConfigurationRAM3Report, ReaderConfigurationRAM3GetRequest, ReaderConfigurationRAM3SetRequest);
		this.ReaderConfiguration3SaveRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration3SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration3SaveRequestMessage());
		this.ReaderConfiguration3SaveStatusReport = (DataSignal) new DataSignal("ReaderConfiguration3SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration3SaveStatusReportMessage());
		this.ReaderConfiguration3SetDefaultRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration3SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration3SetDefaultRequestMessage());
		this.ReaderConfiguration3SetDefaultStatusReport = (DataSignal) new DataSignal("ReaderConfiguration3SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration3SetDefaultStatusReportMessage());
		this.ReaderConfigurationEEPROM3GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationEEPROM3GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM3GetRequestMessage());
		this.ReaderConfigurationEEPROM3SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationEEPROM3SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM3SetRequestMessage());
		this.ReaderConfigurationEEPROM3StatusReport = (DataSignal) new DataSignal("ReaderConfigurationEEPROM3StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM3StatusReportMessage());
		this.ReaderConfigurationEEPROM3Report = (DataSignal) new DataSignal("ReaderConfigurationEEPROM3Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM3ReportMessage());
		this.ReaderConfigurationEEPROM3 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationEEPROM3", null, null, null, ReaderConfigurationEEPROM3Report, ReaderConfigurationEEPROM3GetRequest, ReaderConfigurationEEPROM3SetRequest);
		// Page 4. As on every page, the GetRequest is a SimpleMessageCommand and the SetRequest a
		// SimpleDataCommand.
		this.ReaderConfigurationRAM4GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationRAM4GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM4GetRequestMessage());
		this.ReaderConfigurationRAM4SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationRAM4SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM4SetRequestMessage());
		this.ReaderConfigurationRAM4StatusReport = (DataSignal) new DataSignal("ReaderConfigurationRAM4StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM4StatusReportMessage());
		this.ReaderConfigurationRAM4Report = (DataSignal) new DataSignal("ReaderConfigurationRAM4Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM4ReportMessage());
		this.ReaderConfigurationRAM4 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationRAM4", null, null, null, ReaderConfigurationRAM4Report, ReaderConfigurationRAM4GetRequest, ReaderConfigurationRAM4SetRequest);
		this.ReaderConfiguration4SaveRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration4SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration4SaveRequestMessage());
		this.ReaderConfiguration4SaveStatusReport = (DataSignal) new DataSignal("ReaderConfiguration4SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration4SaveStatusReportMessage());
		this.ReaderConfiguration4SetDefaultRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration4SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration4SetDefaultRequestMessage());
		this.ReaderConfiguration4SetDefaultStatusReport = (DataSignal) new DataSignal("ReaderConfiguration4SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration4SetDefaultStatusReportMessage());
		this.ReaderConfigurationEEPROM4GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationEEPROM4GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM4GetRequestMessage());
		this.ReaderConfigurationEEPROM4SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationEEPROM4SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM4SetRequestMessage());
		this.ReaderConfigurationEEPROM4StatusReport = (DataSignal) new DataSignal("ReaderConfigurationEEPROM4StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM4StatusReportMessage());
		this.ReaderConfigurationEEPROM4Report = (DataSignal) new DataSignal("ReaderConfigurationEEPROM4Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM4ReportMessage());
		this.ReaderConfigurationEEPROM4 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationEEPROM4", null, null, null, ReaderConfigurationEEPROM4Report, ReaderConfigurationEEPROM4GetRequest, ReaderConfigurationEEPROM4SetRequest);
		// Page 5. Its two measurements reference only page 5 fields, so the pages could be built
		// in any order relative to each other, but never before their own parts.
		this.ReaderConfigurationRAM5GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationRAM5GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM5GetRequestMessage());
		this.ReaderConfigurationRAM5SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationRAM5SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM5SetRequestMessage());
		this.ReaderConfigurationRAM5StatusReport = (DataSignal) new DataSignal("ReaderConfigurationRAM5StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM5StatusReportMessage());
		this.ReaderConfigurationRAM5Report = (DataSignal) new DataSignal("ReaderConfigurationRAM5Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM5ReportMessage());
		this.ReaderConfigurationRAM5 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationRAM5", null, null, null, ReaderConfigurationRAM5Report, ReaderConfigurationRAM5GetRequest, ReaderConfigurationRAM5SetRequest);
		this.ReaderConfiguration5SaveRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration5SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration5SaveRequestMessage());
		this.ReaderConfiguration5SaveStatusReport = (DataSignal) new DataSignal("ReaderConfiguration5SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration5SaveStatusReportMessage());
		this.ReaderConfiguration5SetDefaultRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration5SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration5SetDefaultRequestMessage());
		this.ReaderConfiguration5SetDefaultStatusReport = (DataSignal) new DataSignal("ReaderConfiguration5SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration5SetDefaultStatusReportMessage());
		this.ReaderConfigurationEEPROM5GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationEEPROM5GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM5GetRequestMessage());
		this.ReaderConfigurationEEPROM5SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationEEPROM5SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM5SetRequestMessage());
		this.ReaderConfigurationEEPROM5StatusReport = (DataSignal) new DataSignal("ReaderConfigurationEEPROM5StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM5StatusReportMessage());
		this.ReaderConfigurationEEPROM5Report = (DataSignal) new DataSignal("ReaderConfigurationEEPROM5Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM5ReportMessage());
		this.ReaderConfigurationEEPROM5 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationEEPROM5", null, null, null, ReaderConfigurationEEPROM5Report, ReaderConfigurationEEPROM5GetRequest, ReaderConfigurationEEPROM5SetRequest);
		// Page 6. Its status report signals feed no measurement, like those of the other pages.
		this.ReaderConfigurationRAM6GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationRAM6GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM6GetRequestMessage());
		this.ReaderConfigurationRAM6SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationRAM6SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM6SetRequestMessage());
		this.ReaderConfigurationRAM6StatusReport = (DataSignal) new DataSignal("ReaderConfigurationRAM6StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM6StatusReportMessage());
		this.ReaderConfigurationRAM6Report = (DataSignal) new DataSignal("ReaderConfigurationRAM6Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM6ReportMessage());
		this.ReaderConfigurationRAM6 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationRAM6", null, null, null, ReaderConfigurationRAM6Report, ReaderConfigurationRAM6GetRequest, ReaderConfigurationRAM6SetRequest);
		this.ReaderConfiguration6SaveRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration6SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration6SaveRequestMessage());
		this.ReaderConfiguration6SaveStatusReport = (DataSignal) new DataSignal("ReaderConfiguration6SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration6SaveStatusReportMessage());
		this.ReaderConfiguration6SetDefaultRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration6SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration6SetDefaultRequestMessage());
		this.ReaderConfiguration6SetDefaultStatusReport = (DataSignal) new DataSignal("ReaderConfiguration6SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration6SetDefaultStatusReportMessage());
		this.ReaderConfigurationEEPROM6GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationEEPROM6GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM6GetRequestMessage());
		this.ReaderConfigurationEEPROM6SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationEEPROM6SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM6SetRequestMessage());
		this.ReaderConfigurationEEPROM6StatusReport = (DataSignal) new DataSignal("ReaderConfigurationEEPROM6StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM6StatusReportMessage());
		this.ReaderConfigurationEEPROM6Report = (DataSignal) new DataSignal("ReaderConfigurationEEPROM6Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM6ReportMessage());
		this.ReaderConfigurationEEPROM6 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationEEPROM6", null, null, null, ReaderConfigurationEEPROM6Report, ReaderConfigurationEEPROM6GetRequest, ReaderConfigurationEEPROM6SetRequest);
		// Page 7. The save and set-default status signals are created directly after their
		// requests.
		this.ReaderConfigurationRAM7GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationRAM7GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM7GetRequestMessage());
		this.ReaderConfigurationRAM7SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationRAM7SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM7SetRequestMessage());
		this.ReaderConfigurationRAM7StatusReport = (DataSignal) new DataSignal("ReaderConfigurationRAM7StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM7StatusReportMessage());
		this.ReaderConfigurationRAM7Report = (DataSignal) new DataSignal("ReaderConfigurationRAM7Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM7ReportMessage());
		this.ReaderConfigurationRAM7 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationRAM7", null, null, null, ReaderConfigurationRAM7Report, ReaderConfigurationRAM7GetRequest, ReaderConfigurationRAM7SetRequest);
		this.ReaderConfiguration7SaveRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration7SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration7SaveRequestMessage());
		this.ReaderConfiguration7SaveStatusReport = (DataSignal) new DataSignal("ReaderConfiguration7SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration7SaveStatusReportMessage());
		this.ReaderConfiguration7SetDefaultRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration7SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration7SetDefaultRequestMessage());
		this.ReaderConfiguration7SetDefaultStatusReport = (DataSignal) new DataSignal("ReaderConfiguration7SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration7SetDefaultStatusReportMessage());
		this.ReaderConfigurationEEPROM7GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationEEPROM7GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM7GetRequestMessage());
		this.ReaderConfigurationEEPROM7SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationEEPROM7SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM7SetRequestMessage());
		this.ReaderConfigurationEEPROM7StatusReport = (DataSignal) new DataSignal("ReaderConfigurationEEPROM7StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM7StatusReportMessage());
		this.ReaderConfigurationEEPROM7Report = (DataSignal) new DataSignal("ReaderConfigurationEEPROM7Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM7ReportMessage());
		this.ReaderConfigurationEEPROM7 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationEEPROM7", null, null, null, ReaderConfigurationEEPROM7Report, ReaderConfigurationEEPROM7GetRequest, ReaderConfigurationEEPROM7SetRequest);
		// Page 8 begins with its RAM get request, the first field that the RAM8 measurement
		// depends on.
		this.ReaderConfigurationRAM8GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationRAM8GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM8GetRequestMessage());
		this.ReaderConfigurationRAM8SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationRAM8SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM8SetRequestMessage());
		this.ReaderConfigurationRAM8StatusReport = (DataSignal) new DataSignal("ReaderConfigurationRAM8StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM8StatusReportMessage());
		this.ReaderConfigurationRAM8Report = (DataSignal) new DataSignal("ReaderConfigurationRAM8Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM8ReportMessage());
		this.ReaderConfigurationRAM8 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationRAM8", null, null, null, ReaderConfigurationRAM8Report, ReaderConfigurationRAM8GetRequest, ReaderConfigurationRAM8SetRequest);
		this.ReaderConfiguration8SaveRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration8SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration8SaveRequestMessage());
		this.ReaderConfiguration8SaveStatusReport = (DataSignal) new DataSignal("ReaderConfiguration8SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration8SaveStatusReportMessage());
		this.ReaderConfiguration8SetDefaultRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration8SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration8SetDefaultRequestMessage());
		this.ReaderConfiguration8SetDefaultStatusReport = (DataSignal) new DataSignal("ReaderConfiguration8SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration8SetDefaultStatusReportMessage());
		this.ReaderConfigurationEEPROM8GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationEEPROM8GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM8GetRequestMessage());
		this.ReaderConfigurationEEPROM8SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationEEPROM8SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM8SetRequestMessage());
		this.ReaderConfigurationEEPROM8StatusReport = (DataSignal) new DataSignal("ReaderConfigurationEEPROM8StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM8StatusReportMessage());
		this.ReaderConfigurationEEPROM8Report = (DataSignal) new DataSignal("ReaderConfigurationEEPROM8Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM8ReportMessage());
		this.ReaderConfigurationEEPROM8 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationEEPROM8", null, null, null, ReaderConfigurationEEPROM8Report, ReaderConfigurationEEPROM8GetRequest, ReaderConfigurationEEPROM8SetRequest);
		// Page 9. Three of its fourteen lines feed ReaderConfigurationRAM9 and three more feed
		// ReaderConfigurationEEPROM9.
		this.ReaderConfigurationRAM9GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationRAM9GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM9GetRequestMessage());
		this.ReaderConfigurationRAM9SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationRAM9SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM9SetRequestMessage());
		this.ReaderConfigurationRAM9StatusReport = (DataSignal) new DataSignal("ReaderConfigurationRAM9StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM9StatusReportMessage());
		this.ReaderConfigurationRAM9Report = (DataSignal) new DataSignal("ReaderConfigurationRAM9Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM9ReportMessage());
		this.ReaderConfigurationRAM9 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationRAM9", null, null, null, ReaderConfigurationRAM9Report, ReaderConfigurationRAM9GetRequest, ReaderConfigurationRAM9SetRequest);
		this.ReaderConfiguration9SaveRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration9SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration9SaveRequestMessage());
		this.ReaderConfiguration9SaveStatusReport = (DataSignal) new DataSignal("ReaderConfiguration9SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration9SaveStatusReportMessage());
		this.ReaderConfiguration9SetDefaultRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration9SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration9SetDefaultRequestMessage());
		this.ReaderConfiguration9SetDefaultStatusReport = (DataSignal) new DataSignal("ReaderConfiguration9SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration9SetDefaultStatusReportMessage());
		this.ReaderConfigurationEEPROM9GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationEEPROM9GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM9GetRequestMessage());
		this.ReaderConfigurationEEPROM9SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationEEPROM9SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM9SetRequestMessage());
		this.ReaderConfigurationEEPROM9StatusReport = (DataSignal) new DataSignal("ReaderConfigurationEEPROM9StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM9StatusReportMessage());
		this.ReaderConfigurationEEPROM9Report = (DataSignal) new DataSignal("ReaderConfigurationEEPROM9Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM9ReportMessage());
		this.ReaderConfigurationEEPROM9 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationEEPROM9", null, null, null, ReaderConfigurationEEPROM9Report, ReaderConfigurationEEPROM9GetRequest, ReaderConfigurationEEPROM9SetRequest);
		// Page 10. The RAM10 and EEPROM10 measurements are assigned on the fifth and last lines of
		// this block.
		this.ReaderConfigurationRAM10GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationRAM10GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM10GetRequestMessage());
		this.ReaderConfigurationRAM10SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationRAM10SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM10SetRequestMessage());
		this.ReaderConfigurationRAM10StatusReport = (DataSignal) new DataSignal("ReaderConfigurationRAM10StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM10StatusReportMessage());
		this.ReaderConfigurationRAM10Report = (DataSignal) new DataSignal("ReaderConfigurationRAM10Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM10ReportMessage());
		this.ReaderConfigurationRAM10 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationRAM10", null, null, null, ReaderConfigurationRAM10Report, ReaderConfigurationRAM10GetRequest, ReaderConfigurationRAM10SetRequest);
		this.ReaderConfiguration10SaveRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration10SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration10SaveRequestMessage());
		this.ReaderConfiguration10SaveStatusReport = (DataSignal) new DataSignal("ReaderConfiguration10SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration10SaveStatusReportMessage());
		this.ReaderConfiguration10SetDefaultRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration10SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration10SetDefaultRequestMessage());
		this.ReaderConfiguration10SetDefaultStatusReport = (DataSignal) new DataSignal("ReaderConfiguration10SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration10SetDefaultStatusReportMessage());
		this.ReaderConfigurationEEPROM10GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationEEPROM10GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM10GetRequestMessage());
		this.ReaderConfigurationEEPROM10SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationEEPROM10SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM10SetRequestMessage());
		this.ReaderConfigurationEEPROM10StatusReport = (DataSignal) new DataSignal("ReaderConfigurationEEPROM10StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM10StatusReportMessage());
		this.ReaderConfigurationEEPROM10Report = (DataSignal) new DataSignal("ReaderConfigurationEEPROM10Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM10ReportMessage());
		this.ReaderConfigurationEEPROM10 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationEEPROM10", null, null, null, ReaderConfigurationEEPROM10Report, ReaderConfigurationEEPROM10GetRequest, ReaderConfigurationEEPROM10SetRequest);
		// Page 11, the last page built; initialize follows directly after it.
		this.ReaderConfigurationRAM11GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationRAM11GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM11GetRequestMessage());
		this.ReaderConfigurationRAM11SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationRAM11SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM11SetRequestMessage());
		this.ReaderConfigurationRAM11StatusReport = (DataSignal) new DataSignal("ReaderConfigurationRAM11StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM11StatusReportMessage());
		this.ReaderConfigurationRAM11Report = (DataSignal) new DataSignal("ReaderConfigurationRAM11Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM11ReportMessage());
		this.ReaderConfigurationRAM11 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationRAM11", null, null, null, ReaderConfigurationRAM11Report, ReaderConfigurationRAM11GetRequest, ReaderConfigurationRAM11SetRequest);
		this.ReaderConfiguration11SaveRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration11SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration11SaveRequestMessage());
		this.ReaderConfiguration11SaveStatusReport = (DataSignal) new DataSignal("ReaderConfiguration11SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration11SaveStatusReportMessage());
		this.ReaderConfiguration11SetDefaultRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfiguration11SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration11SetDefaultRequestMessage());
		this.ReaderConfiguration11SetDefaultStatusReport = (DataSignal) new DataSignal("ReaderConfiguration11SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration11SetDefaultStatusReportMessage());
		this.ReaderConfigurationEEPROM11GetRequest = (SimpleMessageCommand) new SimpleMessageCommand("ReaderConfigurationEEPROM11GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM11GetRequestMessage());
		this.ReaderConfigurationEEPROM11SetRequest = (SimpleDataCommand) new SimpleDataCommand("ReaderConfigurationEEPROM11SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM11SetRequestMessage());
		this.ReaderConfigurationEEPROM11StatusReport = (DataSignal) new DataSignal("ReaderConfigurationEEPROM11StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM11StatusReportMessage());
		this.ReaderConfigurationEEPROM11Report = (DataSignal) new DataSignal("ReaderConfigurationEEPROM11Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM11ReportMessage());
		// Final construction step before initialize; after this line every field is assigned.
		this.ReaderConfigurationEEPROM11 = (CommandMeasurement) new CommandMeasurement("ReaderConfigurationEEPROM11", null, null, null, ReaderConfigurationEEPROM11Report, ReaderConfigurationEEPROM11GetRequest, ReaderConfigurationEEPROM11SetRequest);
		// Called last so that every field holds its object; an earlier call would pass null for
		// each field not yet set. initialize is private, so a subclass cannot replace it while
		// this constructor runs.
		this.initialize();
	}

	/**
	 * Uses RfidFeigObidiscanPrDevice.class rather than getClass(), so a subclass that does not
	 * override this method returns the same key. For
	 * com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice, it yields
	 * RfidFeigObidiscanPrDevice.
	 */
	public String getDefaultKey() {
		// lastIndexOf('.') finds the dot before the simple name, and the +1 starts the substring
		// just after it. With no dot, lastIndexOf returns -1 and the +1 makes the substring start
		// at 0, returning the whole name.
		return RfidFeigObidiscanPrDevice.class.getName().substring(RfidFeigObidiscanPrDevice.class.getName().lastIndexOf('.') + 1);
	}

	/**
	 * Loads the transport through EscObject.loadService by service name and fully qualified class
	 * name, and keeps no copy, so each call runs a new lookup. The cast lets a null result pass
	 * through unchanged and throws ClassCastException if the loaded object is not a
	 * TransportService.
	 */
	public TransportService getDefaultTransport() {

		// FeigObidiscan uses standard RfidFeigObidiscanTransport
		
		return (TransportService) EscObject.loadService(
			TransportService.SERVICE_NAME,
			"com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport");
	}

	/**
	 * Returns a fixed sizing value that is not computed from initialize, which passes 220 controls
	 * to put, fewer than 307. Nothing recomputes this figure when controls are added or removed.
	 */
	public int getControlCapacity() {
		
		// capacity is 307 required for the control list

		return 307;
	}

	/**
	 * Returns the single InterestMask built in the constructor, so every call gives the same
	 * instance.
	 */
	public InterestService getInterest() {
		return interest;
	}

	/**
	 * Fixed value, like getControlCapacity; nothing in this class derives it from the number of
	 * message templates the constructor uses.
	 */
	public int getMessageCapacity() {
		
		// capacity required is 137 for message list
		
		return 137;
	}

	/**
	 * Returns byte 4 of the message as an Integer key when the message is at
	 * least 5 bytes long, byte 0 is 0x02 and byte 3 is 0x00; otherwise null.
	 */
	public Object getMessageKey(MessageService message) {
		// Starts as null, which is what the caller receives for any message that fails the length
		// or header checks below.
		Object key = null;

		// A null message, or a null array from getBytes, throws NullPointerException here or on
		// the length check; neither case is caught.
		byte[] messageBytes = message.getBytes();

		// The length test comes first so that reading index 4 cannot throw
		// ArrayIndexOutOfBoundsException. A four-byte message such as 02 1F A0 00 returns null.
		if (messageBytes.length >= 5 ) {

			// Byte 3 is tested before byte 0. The order does not change the result since both must
			// hold, and the pair matches the key and mask set up in the constructor.
			if (messageBytes[3] == 0x00)
			{
				if (messageBytes[0] == 0x02)
				{
					// Masking with 0xff turns the signed byte into 0 to 255. A byte 4 of 0xB0 is
					// -80 as a Java byte, and -80 & 0xff gives 176, so the key is Integer 176
					// rather than -80.
					key = new Integer(messageBytes[4] & 0xff);
				}
			}
		}

		// Single return point: the key is either null or an Integer from 0 to 255.
		return key;
	}

	/**
	 * Passes each of the 220 fields to the inherited put method once, in the order they are
	 * declared and constructed. A field left out here is built but not passed to put by this
	 * class.
	 */
	private void initialize() {
		// ReaderName goes first, ahead of the system control commands.
		this.put(this.ReaderName);
		this.put(this.CPUResetRequest);
		this.put(this.CPUResetStatusReport);
		this.put(this.RFResetRequest);
		this.put(this.RFResetStatusReport);
		this.put(this.RFOutputONRequest);
		this.put(this.RFOutputOFFRequest);
		this.put(this.RFOutputSetRequest);
		this.put(this.RFOutputStatusReport);
		this.put(this.InputGetRequest);
		this.put(this.InputStatusReport);
		this.put(this.InputReport);
		// Input is put after the signal and command it wraps, and those two are also put on their
		// own. Both the parts and the measurement holding them are therefore registered.
		this.put(this.Input);
		this.put(this.SoftwareVersionGetRequest);
		this.put(this.SoftwareVersionStatusReport);
		this.put(this.SoftwareVersionReport);
		// This and the four measurements through TrType share the SoftwareVersionGetRequest object
		// put above.
		this.put(this.SoftwareVersion);
		this.put(this.SWRevReport);
		this.put(this.SWRev);
		this.put(this.DRevisionReport);
		this.put(this.DRevision);
		this.put(this.SWTypeReport);
		this.put(this.SWType);
		this.put(this.TrTypeReport);
		this.put(this.TrType);
		// Tag access controls start here, in the same order as their field declarations.
		this.put(this.InventoryGetRequest);
		this.put(this.InventoryStatusReport);
		this.put(this.InventoryReport);
		this.put(this.Inventory);
		this.put(this.InventoryMoreGetRequest);
		this.put(this.StayQuietAddressedRequest);
		this.put(this.StayQuietAddressedStatusReport);
		this.put(this.LockMultipleBlocksGetRequest);
		this.put(this.LockMultipleBlocksStatusReport);
		this.put(this.LockMultipleBlocksReport);
		this.put(this.ReadMultipleBlocksGetRequest);
		this.put(this.ReadMultipleBlocksStatusReport);
		this.put(this.ReadMultipleBlocksReport);
		this.put(this.WriteMultipleBlocksGetRequest);
		this.put(this.WriteMultipleBlocksStatusReport);
		this.put(this.WriteMultipleBlocksReport);
		this.put(this.SelectAddressedRequest);
		this.put(this.SelectAddressedStatusReport);
		this.put(this.ResetToReadyGetRequest);
		this.put(this.ResetToReadyStatusReport);
		this.put(this.ResetToReadyReport);
		this.put(this.ResetToReady);
		this.put(this.ResetToReadyAddressedRequest);
		this.put(this.ResetToReadySelectedRequest);
		this.put(this.WriteAFIGetRequest);
		this.put(this.WriteAFIStatusReport);
		this.put(this.WriteAFIReport);
		this.put(this.LockAFIGetRequest);
		this.put(this.LockAFIStatusReport);
		this.put(this.LockAFIReport);
		this.put(this.WriteDSFIGetRequest);
		this.put(this.WriteDSFIStatusReport);
		this.put(this.WriteDSFIReport);
		this.put(this.LockDSFIGetRequest);
		this.put(this.LockDSFIStatusReport);
		this.put(this.LockDSFIReport);
		this.put(this.SystemInformationGetRequest);
		this.put(this.SystemInformationRequest);
		this.put(this.SystemInformationStatusReport);
		this.put(this.SystemInformationReport);
		// SystemInformation is the last non-configuration control; 66 controls come before the
		// configuration pages.
		this.put(this.SystemInformation);
		// From here, each configuration page contributes fourteen put calls, so the eleven pages
		// add 154 and bring the total to 220.
		this.put(this.ReaderConfigurationRAM1GetRequest);
		this.put(this.ReaderConfigurationRAM1SetRequest);
		this.put(this.ReaderConfigurationRAM1StatusReport);
		this.put(this.ReaderConfigurationRAM1Report);
		// The RAM measurement of page 1 is put after its own get, set, status and report fields.
		this.put(this.ReaderConfigurationRAM1);
		this.put(this.ReaderConfiguration1SaveRequest);
		this.put(this.ReaderConfiguration1SaveStatusReport);
		this.put(this.ReaderConfiguration1SetDefaultRequest);
		this.put(this.ReaderConfiguration1SetDefaultStatusReport);
		this.put(this.ReaderConfigurationEEPROM1GetRequest);
		this.put(this.ReaderConfigurationEEPROM1SetRequest);
		this.put(this.ReaderConfigurationEEPROM1StatusReport);
		this.put(this.ReaderConfigurationEEPROM1Report);
		// The page 1 EEPROM measurement ends the first page's fourteen calls.
		this.put(this.ReaderConfigurationEEPROM1);
		// Page 2 puts, in the same fourteen-step order as page 1.
		this.put(this.ReaderConfigurationRAM2GetRequest);
		this.put(this.ReaderConfigurationRAM2SetRequest);
		this.put(this.ReaderConfigurationRAM2StatusReport);
		this.put(this.ReaderConfigurationRAM2Report);
		this.put(this.ReaderConfigurationRAM2);
		this.put(this.ReaderConfiguration2SaveRequest);
		this.put(this.ReaderConfiguration2SaveStatusReport);
		this.put(this.ReaderConfiguration2SetDefaultRequest);
		this.put(this.ReaderConfiguration2SetDefaultStatusReport);
		this.put(this.ReaderConfigurationEEPROM2GetRequest);
		this.put(this.ReaderConfigurationEEPROM2SetRequest);
		this.put(this.ReaderConfigurationEEPROM2StatusReport);
		this.put(this.ReaderConfigurationEEPROM2Report);
		this.put(this.ReaderConfigurationEEPROM2);
		this.put(this.ReaderConfigurationRAM3GetRequest);
		this.put(this.ReaderConfigurationRAM3SetRequest);
		this.put(this.ReaderConfigurationRAM3StatusReport);
		this.put(this.ReaderConfigurationRAM3Report);
		this.put(this.ReaderConfigurationRAM3);
		this.put(this.ReaderConfiguration3SaveRequest);
		this.put(this.ReaderConfiguration3SaveStatusReport);
		this.put(this.ReaderConfiguration3SetDefaultRequest);
		this.put(this.ReaderConfiguration3SetDefaultStatusReport);
		this.put(this.ReaderConfigurationEEPROM3GetRequest);
		this.put(this.ReaderConfigurationEEPROM3SetRequest);
		this.put(this.ReaderConfigurationEEPROM3StatusReport);
		this.put(this.ReaderConfigurationEEPROM3Report);
		this.put(this.ReaderConfigurationEEPROM3);
		this.put(this.ReaderConfigurationRAM4GetRequest);
		this.put(this.ReaderConfigurationRAM4SetRequest);
		this.put(this.ReaderConfigurationRAM4StatusReport);
		this.put(this.ReaderConfigurationRAM4Report);
		this.put(this.ReaderConfigurationRAM4);
		this.put(this.ReaderConfiguration4SaveRequest);
		this.put(this.ReaderConfiguration4SaveStatusReport);
		this.put(this.ReaderConfiguration4SetDefaultRequest);
		this.put(this.ReaderConfiguration4SetDefaultStatusReport);
		this.put(this.ReaderConfigurationEEPROM4GetRequest);
		this.put(this.ReaderConfigurationEEPROM4SetRequest);
		this.put(this.ReaderConfigurationEEPROM4StatusReport);
		this.put(this.ReaderConfigurationEEPROM4Report);
		this.put(this.ReaderConfigurationEEPROM4);
		// Page 5 puts, again starting with the RAM get request.
		this.put(this.ReaderConfigurationRAM5GetRequest);
		this.put(this.ReaderConfigurationRAM5SetRequest);
		this.put(this.ReaderConfigurationRAM5StatusReport);
		this.put(this.ReaderConfigurationRAM5Report);
		this.put(this.ReaderConfigurationRAM5);
		this.put(this.ReaderConfiguration5SaveRequest);
		this.put(this.ReaderConfiguration5SaveStatusReport);
		this.put(this.ReaderConfiguration5SetDefaultRequest);
		this.put(this.ReaderConfiguration5SetDefaultStatusReport);
		this.put(this.ReaderConfigurationEEPROM5GetRequest);
		this.put(this.ReaderConfigurationEEPROM5SetRequest);
		this.put(this.ReaderConfigurationEEPROM5StatusReport);
		this.put(this.ReaderConfigurationEEPROM5Report);
		this.put(this.ReaderConfigurationEEPROM5);
		this.put(this.ReaderConfigurationRAM6GetRequest);
		this.put(this.ReaderConfigurationRAM6SetRequest);
		this.put(this.ReaderConfigurationRAM6StatusReport);
		this.put(this.ReaderConfigurationRAM6Report);
		this.put(this.ReaderConfigurationRAM6);
		this.put(this.ReaderConfiguration6SaveRequest);
		this.put(this.ReaderConfiguration6SaveStatusReport);
		this.put(this.ReaderConfiguration6SetDefaultRequest);
		this.put(this.ReaderConfiguration6SetDefaultStatusReport);
		this.put(this.ReaderConfigurationEEPROM6GetRequest);
		this.put(this.ReaderConfigurationEEPROM6SetRequest);
		this.put(this.ReaderConfigurationEEPROM6StatusReport);
		this.put(this.ReaderConfigurationEEPROM6Report);
		this.put(this.ReaderConfigurationEEPROM6);
		this.put(this.ReaderConfigurationRAM7GetRequest);
		this.put(this.ReaderConfigurationRAM7SetRequest);
		this.put(this.ReaderConfigurationRAM7StatusReport);
		this.put(this.ReaderConfigurationRAM7Report);
		this.put(this.ReaderConfigurationRAM7);
		this.put(this.ReaderConfiguration7SaveRequest);
		this.put(this.ReaderConfiguration7SaveStatusReport);
		this.put(this.ReaderConfiguration7SetDefaultRequest);
		this.put(this.ReaderConfiguration7SetDefaultStatusReport);
		this.put(this.ReaderConfigurationEEPROM7GetRequest);
		this.put(this.ReaderConfigurationEEPROM7SetRequest);
		this.put(this.ReaderConfigurationEEPROM7StatusReport);
		this.put(this.ReaderConfigurationEEPROM7Report);
		this.put(this.ReaderConfigurationEEPROM7);
		this.put(this.ReaderConfigurationRAM8GetRequest);
		this.put(this.ReaderConfigurationRAM8SetRequest);
		this.put(this.ReaderConfigurationRAM8StatusReport);
		this.put(this.ReaderConfigurationRAM8Report);
		this.put(this.ReaderConfigurationRAM8);
		this.put(this.ReaderConfiguration8SaveRequest);
		this.put(this.ReaderConfiguration8SaveStatusReport);
		this.put(this.ReaderConfiguration8SetDefaultRequest);
		this.put(this.ReaderConfiguration8SetDefaultStatusReport);
		this.put(this.ReaderConfigurationEEPROM8GetRequest);
		this.put(this.ReaderConfigurationEEPROM8SetRequest);
		this.put(this.ReaderConfigurationEEPROM8StatusReport);
		this.put(this.ReaderConfigurationEEPROM8Report);
		this.put(this.ReaderConfigurationEEPROM8);
		this.put(this.ReaderConfigurationRAM9GetRequest);
		this.put(this.ReaderConfigurationRAM9SetRequest);
		this.put(this.ReaderConfigurationRAM9StatusReport);
		this.put(this.ReaderConfigurationRAM9Report);
		this.put(this.ReaderConfigurationRAM9);
		this.put(this.ReaderConfiguration9SaveRequest);
		this.put(this.ReaderConfiguration9SaveStatusReport);
		this.put(this.ReaderConfiguration9SetDefaultRequest);
		this.put(this.ReaderConfiguration9SetDefaultStatusReport);
		this.put(this.ReaderConfigurationEEPROM9GetRequest);
		this.put(this.ReaderConfigurationEEPROM9SetRequest);
		this.put(this.ReaderConfigurationEEPROM9StatusReport);
		this.put(this.ReaderConfigurationEEPROM9Report);
		this.put(this.ReaderConfigurationEEPROM9);
		this.put(this.ReaderConfigurationRAM10GetRequest);
		this.put(this.ReaderConfigurationRAM10SetRequest);
		this.put(this.ReaderConfigurationRAM10StatusReport);
		this.put(this.ReaderConfigurationRAM10Report);
		this.put(this.ReaderConfigurationRAM10);
		this.put(this.ReaderConfiguration10SaveRequest);
		this.put(this.ReaderConfiguration10SaveStatusReport);
		this.put(this.ReaderConfiguration10SetDefaultRequest);
		this.put(this.ReaderConfiguration10SetDefaultStatusReport);
		this.put(this.ReaderConfigurationEEPROM10GetRequest);
		this.put(this.ReaderConfigurationEEPROM10SetRequest);
		this.put(this.ReaderConfigurationEEPROM10StatusReport);
		this.put(this.ReaderConfigurationEEPROM10Report);
		this.put(this.ReaderConfigurationEEPROM10);
		// Page 11 puts, the final block of the control list.
		this.put(this.ReaderConfigurationRAM11GetRequest);
		this.put(this.ReaderConfigurationRAM11SetRequest);
		this.put(this.ReaderConfigurationRAM11StatusReport);
		this.put(this.ReaderConfigurationRAM11Report);
		this.put(this.ReaderConfigurationRAM11);
		this.put(this.ReaderConfiguration11SaveRequest);
		this.put(this.ReaderConfiguration11SaveStatusReport);
		this.put(this.ReaderConfiguration11SetDefaultRequest);
		this.put(this.ReaderConfiguration11SetDefaultStatusReport);
		this.put(this.ReaderConfigurationEEPROM11GetRequest);
		this.put(this.ReaderConfigurationEEPROM11SetRequest);
		this.put(this.ReaderConfigurationEEPROM11StatusReport);
		this.put(this.ReaderConfigurationEEPROM11Report);
		// Last put: the EEPROM measurement of page 11 ends the control list.
		this.put(this.ReaderConfigurationEEPROM11);
	}
}
