/*
 * Defines a device for one reader command set as a fixed table of named commands, incoming data
 * signals and measurements that the TransportDevice base class works with. Each final field gets
 * its own instance initializer, which builds the object from a message template returned by a
 * getter of RfidFeigObidiscanPrDeviceMessages. Each CommandMeasurement links a report signal to a
 * get command declared above it, and on the configuration pages also to a set command. Java runs
 * instance initializers top to bottom, so declaration order is also construction order. The last
 * initializer calls initialize, which registers every object through the inherited put. The
 * overridden getters supply a fixed key, a default transport, two capacities, a byte-pattern
 * interest and getMessageKey, which keys accepted frames by the unsigned byte at index 4.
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
 * Represents a RFID Reader Obid Scan PR Command Set Device.
 */
public class RfidFeigObidiscanPrDevice extends TransportDevice implements DeviceService, RfidFeigObidiscanPrDeviceService {

    /**
     * The class name of this device.
     */
    public static final String CLASS_NAME = "com.ibm.esc.rfid.feig.obidiscan.pr.device.RfidFeigObidiscanPrDevice";

    /**
     * Shared for the life of the device. It is built once per instance by the initializer below,
     * and every getInterest call returns this same InterestMask object unchanged.
     */
    private final InterestService interest;

    { // construct
        // Four-byte pattern for the start of a frame: 2 at index 0 and zero at indexes 1 to 3. It
        // has the same length as the mask below, so each pattern byte has a mask byte at the same
        // index.
        byte[] pattern = new byte[] {  // 02 00 00 xx ...
            2,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00
        };
        // The mask has 0xff at indexes 0 and 3 and 0x00 at indexes 1 and 2. Those two 0xff
        // positions are the same indexes that getMessageKey tests (byte 0 equal to 2, byte 3 equal
        // to 0). Both places therefore look at the same header bytes, and a change to one should
        // be made in the other as well.
        byte[] mask = new byte[] {  // ff 00 00 ff ...
            (byte) 0xff,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0xff
        };
        // Both arrays are local to this initializer, so after this call no other member of the
        // class holds or can alter them.
        interest = new InterestMask(pattern, mask);
    }

    /**
     * Registered first by initialize. Unlike every other registered field it takes no message
     * template from RfidFeigObidiscanPrDeviceMessages, only two literal strings.
     */
    private final Measurement ReaderName;

    { // construct
        // Built from the name ReaderName and the literal FeigObidiscan. No signal or command is
        // passed in, so nothing in this class connects this measurement to reader traffic.
        ReaderName = new Measurement("ReaderName", "FeigObidiscan");
    }

    /**
     * Requests and status reports in this block come in pairs with matching names. Each object is
     * built from its own getter in RfidFeigObidiscanPrDeviceMessages, called once per device
     * instance during construction.
     */
    private final SimpleMessageCommand CPUResetRequest;

    { // construct
    	// The first constructor argument is the object's name and matches the field name exactly,
    	// here and for every other object. When renaming a field, keep the two identical so that a
    	// name string can still be traced back to its field in this class.
    	CPUResetRequest = new SimpleMessageCommand("CPUResetRequest", RfidFeigObidiscanPrDeviceMessages.getCPUResetRequestMessage());
    }

    /**
     * Paired with CPUResetRequest by name only. No CommandMeasurement references it, so its only
     * link to the device is its put call in initialize.
     */
    private final DataSignal CPUResetStatusReport;

    { // construct
    	CPUResetStatusReport = new DataSignal("CPUResetStatusReport", RfidFeigObidiscanPrDeviceMessages.getCPUResetStatusReportMessage());
    }

    /**
     * RF reset uses the same two-object shape as CPU reset: a SimpleMessageCommand plus a status
     * DataSignal, with no report signal and no measurement.
     */
    private final SimpleMessageCommand RFResetRequest;

    { // construct
    	RFResetRequest = new SimpleMessageCommand("RFResetRequest", RfidFeigObidiscanPrDeviceMessages.getRFResetRequestMessage());
    }

    /**
     * Like CPUResetStatusReport, this signal is only registered and is not passed to any
     * measurement.
     */
    private final DataSignal RFResetStatusReport;

    { // construct
    	RFResetStatusReport = new DataSignal("RFResetStatusReport", RfidFeigObidiscanPrDeviceMessages.getRFResetStatusReportMessage());
    }

    /**
     * RF output has three requests that share one status signal. ON and OFF are
     * SimpleMessageCommands, while the set request further down is a SimpleDataCommand.
     */
    private final SimpleMessageCommand RFOutputONRequest;

    { // construct
    	RFOutputONRequest = new SimpleMessageCommand("RFOutputONRequest", RfidFeigObidiscanPrDeviceMessages.getRFOutputONRequestMessage());
    }

    /**
     * Built the same way as the ON request, from its own template getter. It has no status signal
     * of its own and relies on the shared RFOutputStatusReport.
     */
    private final SimpleMessageCommand RFOutputOFFRequest;

    { // construct
    	RFOutputOFFRequest = new SimpleMessageCommand("RFOutputOFFRequest", RfidFeigObidiscanPrDeviceMessages.getRFOutputOFFRequestMessage());
    }

    /**
     * The only SimpleDataCommand in the RF group. Elsewhere in this class SimpleDataCommand is
     * used for the configuration Set requests and for the addressed, multiple-block, AFI and DSFI
     * requests.
     */
    private final SimpleDataCommand RFOutputSetRequest;

    { // construct
    	RFOutputSetRequest = new SimpleDataCommand("RFOutputSetRequest", RfidFeigObidiscanPrDeviceMessages.getRFOutputSetRequestMessage());
    }

    /**
     * One status signal for all three RF output requests. RF output has no separate report signal
     * and no measurement.
     */
    private final DataSignal RFOutputStatusReport;

    { // construct
    	RFOutputStatusReport = new DataSignal("RFOutputStatusReport", RfidFeigObidiscanPrDeviceMessages.getRFOutputStatusReportMessage());
    }

    /**
     * This get command is reused as the sixth argument of the Input measurement below. It is also
     * registered on its own by initialize.
     */
    private final SimpleMessageCommand InputGetRequest;

    { // construct
    	InputGetRequest = new SimpleMessageCommand("InputGetRequest", RfidFeigObidiscanPrDeviceMessages.getInputGetRequestMessage());
    }

    /**
     * Input has two signals. This status report is only registered, while InputReport is the one
     * wired into the Input measurement.
     */
    private final DataSignal InputStatusReport;

    { // construct
    	InputStatusReport = new DataSignal("InputStatusReport", RfidFeigObidiscanPrDeviceMessages.getInputStatusReportMessage());
    }

    /**
     * This report signal is the one read by the Input measurement initializer, so its own
     * initializer must come first.
     */
    private final DataSignal InputReport;

    { // construct
    	InputReport = new DataSignal("InputReport", RfidFeigObidiscanPrDeviceMessages.getInputReportMessage());
    }

    /**
     * Input is a CommandMeasurement whose fifth argument is a report signal and whose sixth is a
     * get command. The seventh is null here, whereas the configuration measurements put a set
     * command there.
     */
    private final CommandMeasurement Input;

    { // construct
    	// InputReport and InputGetRequest are read here. Java rejects reading a blank final field
    	// in an initializer before that field is definitely assigned, so moving this block above
    	// theirs fails to compile. The textual order also ensures both are non-null when read.
    	Input = new CommandMeasurement("Input", null, null, null, InputReport, InputGetRequest, null);
    }

    /**
     * One get command feeds five measurements: SoftwareVersion, SWRev, DRevision, SWType and
     * TrType. Each pairs it with a different report signal, so editing this command affects all
     * five.
     */
    private final SimpleMessageCommand SoftwareVersionGetRequest;

    { // construct
    	SoftwareVersionGetRequest = new SimpleMessageCommand("SoftwareVersionGetRequest", RfidFeigObidiscanPrDeviceMessages.getSoftwareVersionGetRequestMessage());
    }

    /**
     * Status report for the software version request. It is only registered and is not passed to
     * any measurement.
     */
    private final DataSignal SoftwareVersionStatusReport;

    { // construct
    	SoftwareVersionStatusReport = new DataSignal("SoftwareVersionStatusReport", RfidFeigObidiscanPrDeviceMessages.getSoftwareVersionStatusReportMessage());
    }

    /**
     * Report signal read by the SoftwareVersion measurement below. The other four measurements
     * that share the get command each have a report of their own.
     */
    private final DataSignal SoftwareVersionReport;

    { // construct
    	SoftwareVersionReport = new DataSignal("SoftwareVersionReport", RfidFeigObidiscanPrDeviceMessages.getSoftwareVersionReportMessage());
    }

    /**
     * First of the five measurements that share SoftwareVersionGetRequest. This one pairs it with
     * SoftwareVersionReport.
     */
    private final CommandMeasurement SoftwareVersion;

    { // construct
    	SoftwareVersion = new CommandMeasurement("SoftwareVersion", null, null, null, SoftwareVersionReport, SoftwareVersionGetRequest, null);
    }

    /**
     * SWRev, DRevision, SWType and TrType each add only a report signal and a measurement. None of
     * them has a command of its own.
     */
    private final DataSignal SWRevReport;

    { // construct
    	SWRevReport = new DataSignal("SWRevReport", RfidFeigObidiscanPrDeviceMessages.getSWRevReportMessage());
    }

    private final CommandMeasurement SWRev;

    { // construct
    	// The sixth argument is SoftwareVersionGetRequest, not a command specific to SWRev. The
    	// same holds for DRevision, SWType and TrType below.
    	SWRev = new CommandMeasurement("SWRev", null, null, null, SWRevReport, SoftwareVersionGetRequest, null);
    }

    private final DataSignal DRevisionReport;

    { // construct
    	DRevisionReport = new DataSignal("DRevisionReport", RfidFeigObidiscanPrDeviceMessages.getDRevisionReportMessage());
    }

    private final CommandMeasurement DRevision;

    { // construct
    	// Same shared get command as SWRev. Only the name and the report signal differ.
    	DRevision = new CommandMeasurement("DRevision", null, null, null, DRevisionReport, SoftwareVersionGetRequest, null);
    }

    private final DataSignal SWTypeReport;

    { // construct
    	SWTypeReport = new DataSignal("SWTypeReport", RfidFeigObidiscanPrDeviceMessages.getSWTypeReportMessage());
    }

    private final CommandMeasurement SWType;

    { // construct
    	// The shared get command again, this time paired with SWTypeReport, which is assigned just
    	// above.
    	SWType = new CommandMeasurement("SWType", null, null, null, SWTypeReport, SoftwareVersionGetRequest, null);
    }

    private final DataSignal TrTypeReport;

    { // construct
    	TrTypeReport = new DataSignal("TrTypeReport", RfidFeigObidiscanPrDeviceMessages.getTrTypeReportMessage());
    }

    private final CommandMeasurement TrType;

    { // construct
    	// Last of the five readers of SoftwareVersionGetRequest. Any new field that reads that
    	// command must also be initialized below it.
    	TrType = new CommandMeasurement("TrType", null, null, null, TrTypeReport, SoftwareVersionGetRequest, null);
    }

    /**
     * Inventory follows the Input shape: a get command, a status signal, a report signal, and a
     * measurement tying the report to the get command.
     */
    private final SimpleMessageCommand InventoryGetRequest;

    { // construct
    	InventoryGetRequest = new SimpleMessageCommand("InventoryGetRequest", RfidFeigObidiscanPrDeviceMessages.getInventoryGetRequestMessage());
    }

    private final DataSignal InventoryStatusReport;

    { // construct
    	InventoryStatusReport = new DataSignal("InventoryStatusReport", RfidFeigObidiscanPrDeviceMessages.getInventoryStatusReportMessage());
    }

    private final DataSignal InventoryReport;

    { // construct
    	InventoryReport = new DataSignal("InventoryReport", RfidFeigObidiscanPrDeviceMessages.getInventoryReportMessage());
    }

    private final CommandMeasurement Inventory;

    { // construct
    	// Fifth and sixth arguments are InventoryReport and InventoryGetRequest, with null in the
    	// seventh position as for Input.
    	Inventory = new CommandMeasurement("Inventory", null, null, null, InventoryReport, InventoryGetRequest, null);
    }

    /**
     * Inventory request with no signal and no measurement of its own. Like every object field
     * here, it is still registered by initialize.
     */
    private final SimpleMessageCommand InventoryMoreGetRequest;

    { // construct
    	InventoryMoreGetRequest = new SimpleMessageCommand("InventoryMoreGetRequest", RfidFeigObidiscanPrDeviceMessages.getInventoryMoreGetRequestMessage());
    }

    /**
     * Addressed request built as a SimpleDataCommand. It has one status signal and no report
     * signal or measurement.
     */
    private final SimpleDataCommand StayQuietAddressedRequest;

    { // construct
    	StayQuietAddressedRequest = new SimpleDataCommand("StayQuietAddressedRequest", RfidFeigObidiscanPrDeviceMessages.getStayQuietAddressedRequestMessage());
    }

    private final DataSignal StayQuietAddressedStatusReport;

    { // construct
    	StayQuietAddressedStatusReport = new DataSignal("StayQuietAddressedStatusReport", RfidFeigObidiscanPrDeviceMessages.getStayQuietAddressedStatusReportMessage());
    }

    /**
     * Lock, read and write of multiple blocks each get three objects: a SimpleDataCommand named as
     * a GetRequest, a status signal and a report signal. No CommandMeasurement links them.
     */
    private final SimpleDataCommand LockMultipleBlocksGetRequest;

    { // construct
    	LockMultipleBlocksGetRequest = new SimpleDataCommand("LockMultipleBlocksGetRequest", RfidFeigObidiscanPrDeviceMessages.getLockMultipleBlocksGetRequestMessage());
    }

    private final DataSignal LockMultipleBlocksStatusReport;

    { // construct
    	LockMultipleBlocksStatusReport = new DataSignal("LockMultipleBlocksStatusReport", RfidFeigObidiscanPrDeviceMessages.getLockMultipleBlocksStatusReportMessage());
    }

    private final DataSignal LockMultipleBlocksReport;

    { // construct
    	LockMultipleBlocksReport = new DataSignal("LockMultipleBlocksReport", RfidFeigObidiscanPrDeviceMessages.getLockMultipleBlocksReportMessage());
    }

    /**
     * Same three-object shape as the lock group above. Its report signal is only registered.
     */
    private final SimpleDataCommand ReadMultipleBlocksGetRequest;

    { // construct
    	ReadMultipleBlocksGetRequest = new SimpleDataCommand("ReadMultipleBlocksGetRequest", RfidFeigObidiscanPrDeviceMessages.getReadMultipleBlocksGetRequestMessage());
    }

    private final DataSignal ReadMultipleBlocksStatusReport;

    { // construct
    	ReadMultipleBlocksStatusReport = new DataSignal("ReadMultipleBlocksStatusReport", RfidFeigObidiscanPrDeviceMessages.getReadMultipleBlocksStatusReportMessage());
    }

    private final DataSignal ReadMultipleBlocksReport;

    { // construct
    	ReadMultipleBlocksReport = new DataSignal("ReadMultipleBlocksReport", RfidFeigObidiscanPrDeviceMessages.getReadMultipleBlocksReportMessage());
    }

    /**
     * Write group, third of the three multiple-block groups, built exactly like read and lock.
     */
    private final SimpleDataCommand WriteMultipleBlocksGetRequest;

    { // construct
    	WriteMultipleBlocksGetRequest = new SimpleDataCommand("WriteMultipleBlocksGetRequest", RfidFeigObidiscanPrDeviceMessages.getWriteMultipleBlocksGetRequestMessage());
    }

    private final DataSignal WriteMultipleBlocksStatusReport;

    { // construct
    	WriteMultipleBlocksStatusReport = new DataSignal("WriteMultipleBlocksStatusReport", RfidFeigObidiscanPrDeviceMessages.getWriteMultipleBlocksStatusReportMessage());
    }

    private final DataSignal WriteMultipleBlocksReport;

    { // construct
    	WriteMultipleBlocksReport = new DataSignal("WriteMultipleBlocksReport", RfidFeigObidiscanPrDeviceMessages.getWriteMultipleBlocksReportMessage());
    }

    /**
     * Select addressed pairs a SimpleDataCommand with a status signal only.
     */
    private final SimpleDataCommand SelectAddressedRequest;

    { // construct
    	SelectAddressedRequest = new SimpleDataCommand("SelectAddressedRequest", RfidFeigObidiscanPrDeviceMessages.getSelectAddressedRequestMessage());
    }

    private final DataSignal SelectAddressedStatusReport;

    { // construct
    	SelectAddressedStatusReport = new DataSignal("SelectAddressedStatusReport", RfidFeigObidiscanPrDeviceMessages.getSelectAddressedStatusReportMessage());
    }

    /**
     * Reset-to-ready is the only reset group with a measurement. Its get command is a
     * SimpleMessageCommand.
     */
    private final SimpleMessageCommand ResetToReadyGetRequest;

    { // construct
    	ResetToReadyGetRequest = new SimpleMessageCommand("ResetToReadyGetRequest", RfidFeigObidiscanPrDeviceMessages.getResetToReadyGetRequestMessage());
    }

    private final DataSignal ResetToReadyStatusReport;

    { // construct
    	ResetToReadyStatusReport = new DataSignal("ResetToReadyStatusReport", RfidFeigObidiscanPrDeviceMessages.getResetToReadyStatusReportMessage());
    }

    private final DataSignal ResetToReadyReport;

    { // construct
    	ResetToReadyReport = new DataSignal("ResetToReadyReport", RfidFeigObidiscanPrDeviceMessages.getResetToReadyReportMessage());
    }

    private final CommandMeasurement ResetToReady;

    { // construct
    	// Same four-part wiring as Input and Inventory: report signal and get command, then null.
    	ResetToReady = new CommandMeasurement("ResetToReady", null, null, null, ResetToReadyReport, ResetToReadyGetRequest, null);
    }

    /**
     * The addressed variant uses SimpleDataCommand and the selected variant below uses
     * SimpleMessageCommand. Neither has a signal of its own.
     */
    private final SimpleDataCommand ResetToReadyAddressedRequest;

    { // construct
    	ResetToReadyAddressedRequest = new SimpleDataCommand("ResetToReadyAddressedRequest", RfidFeigObidiscanPrDeviceMessages.getResetToReadyAddressedRequestMessage());
    }

    private final SimpleMessageCommand ResetToReadySelectedRequest;

    { // construct
    	ResetToReadySelectedRequest = new SimpleMessageCommand("ResetToReadySelectedRequest", RfidFeigObidiscanPrDeviceMessages.getResetToReadySelectedRequestMessage());
    }

    /**
     * The AFI and DSFI write and lock requests each follow the multiple-block shape:
     * SimpleDataCommand, status signal, report signal, no measurement.
     */
    private final SimpleDataCommand WriteAFIGetRequest;

    { // construct
    	WriteAFIGetRequest = new SimpleDataCommand("WriteAFIGetRequest", RfidFeigObidiscanPrDeviceMessages.getWriteAFIGetRequestMessage());
    }

    private final DataSignal WriteAFIStatusReport;

    { // construct
    	WriteAFIStatusReport = new DataSignal("WriteAFIStatusReport", RfidFeigObidiscanPrDeviceMessages.getWriteAFIStatusReportMessage());
    }

    private final DataSignal WriteAFIReport;

    { // construct
    	WriteAFIReport = new DataSignal("WriteAFIReport", RfidFeigObidiscanPrDeviceMessages.getWriteAFIReportMessage());
    }

    private final SimpleDataCommand LockAFIGetRequest;

    { // construct
    	LockAFIGetRequest = new SimpleDataCommand("LockAFIGetRequest", RfidFeigObidiscanPrDeviceMessages.getLockAFIGetRequestMessage());
    }

    private final DataSignal LockAFIStatusReport;

    { // construct
    	LockAFIStatusReport = new DataSignal("LockAFIStatusReport", RfidFeigObidiscanPrDeviceMessages.getLockAFIStatusReportMessage());
    }

    private final DataSignal LockAFIReport;

    { // construct
    	LockAFIReport = new DataSignal("LockAFIReport", RfidFeigObidiscanPrDeviceMessages.getLockAFIReportMessage());
    }

    /**
     * DSFI repeats the AFI layout with its own four getters in the same order: write request,
     * write status, write report, then the lock trio.
     */
    private final SimpleDataCommand WriteDSFIGetRequest;

    { // construct
    	WriteDSFIGetRequest = new SimpleDataCommand("WriteDSFIGetRequest", RfidFeigObidiscanPrDeviceMessages.getWriteDSFIGetRequestMessage());
    }

    private final DataSignal WriteDSFIStatusReport;

    { // construct
    	WriteDSFIStatusReport = new DataSignal("WriteDSFIStatusReport", RfidFeigObidiscanPrDeviceMessages.getWriteDSFIStatusReportMessage());
    }

    private final DataSignal WriteDSFIReport;

    { // construct
    	WriteDSFIReport = new DataSignal("WriteDSFIReport", RfidFeigObidiscanPrDeviceMessages.getWriteDSFIReportMessage());
    }

    private final SimpleDataCommand LockDSFIGetRequest;

    { // construct
    	LockDSFIGetRequest = new SimpleDataCommand("LockDSFIGetRequest", RfidFeigObidiscanPrDeviceMessages.getLockDSFIGetRequestMessage());
    }

    private final DataSignal LockDSFIStatusReport;

    { // construct
    	LockDSFIStatusReport = new DataSignal("LockDSFIStatusReport", RfidFeigObidiscanPrDeviceMessages.getLockDSFIStatusReportMessage());
    }

    private final DataSignal LockDSFIReport;

    { // construct
    	LockDSFIReport = new DataSignal("LockDSFIReport", RfidFeigObidiscanPrDeviceMessages.getLockDSFIReportMessage());
    }

    /**
     * There are two system-information commands. Only this one is wired into the SystemInformation
     * measurement.
     */
    private final SimpleMessageCommand SystemInformationGetRequest;

    { // construct
    	SystemInformationGetRequest = new SimpleMessageCommand("SystemInformationGetRequest", RfidFeigObidiscanPrDeviceMessages.getSystemInformationGetRequestMessage());
    }

    /**
     * Registered by initialize but not referenced by any measurement in this class.
     */
    private final SimpleMessageCommand SystemInformationRequest;

    { // construct
    	SystemInformationRequest = new SimpleMessageCommand("SystemInformationRequest", RfidFeigObidiscanPrDeviceMessages.getSystemInformationRequestMessage());
    }

    private final DataSignal SystemInformationStatusReport;

    { // construct
    	SystemInformationStatusReport = new DataSignal("SystemInformationStatusReport", RfidFeigObidiscanPrDeviceMessages.getSystemInformationStatusReportMessage());
    }

    private final DataSignal SystemInformationReport;

    { // construct
    	SystemInformationReport = new DataSignal("SystemInformationReport", RfidFeigObidiscanPrDeviceMessages.getSystemInformationReportMessage());
    }

    private final CommandMeasurement SystemInformation;

    { // construct
    	// Reads SystemInformationReport and SystemInformationGetRequest, both initialized above.
    	// The seventh position is null, as in every measurement outside the configuration pages.
    	SystemInformation = new CommandMeasurement("SystemInformation", null, null, null, SystemInformationReport, SystemInformationGetRequest, null);
    }

    /**
     * Configuration page 1 starts here. Pages 1 to 11 each declare the same fourteen objects in
     * the same order: RAM get, RAM set, RAM status and RAM report, then the RAM measurement. Next
     * come the save request and status and the set-default request and status. The EEPROM get,
     * set, status, report and measurement close the page.
     */
    private final SimpleMessageCommand ReaderConfigurationRAM1GetRequest;

    { // construct
    	ReaderConfigurationRAM1GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM1GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM1GetRequestMessage());
    }

    /**
     * RAM set requests are SimpleDataCommands while their get requests are SimpleMessageCommands.
     * The same split holds for the EEPROM half of every page.
     */
    private final SimpleDataCommand ReaderConfigurationRAM1SetRequest;

    { // construct
    	ReaderConfigurationRAM1SetRequest = new SimpleDataCommand("ReaderConfigurationRAM1SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM1SetRequestMessage());
    }

    /**
     * Status signal for the RAM half of the page. It is only registered; the measurement reads the
     * report signal instead.
     */
    private final DataSignal ReaderConfigurationRAM1StatusReport;

    { // construct
    	ReaderConfigurationRAM1StatusReport = new DataSignal("ReaderConfigurationRAM1StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM1StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationRAM1Report;

    { // construct
    	ReaderConfigurationRAM1Report = new DataSignal("ReaderConfigurationRAM1Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM1ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationRAM1;

    { // construct
    	// Unlike the measurements above, this one fills all three trailing positions with the
    	// report signal, get command and set command of the same page. A wrong page digit in any
    	// of them would still compile but would link two pages together.
    	ReaderConfigurationRAM1 = new CommandMeasurement("ReaderConfigurationRAM1", null, null, null, ReaderConfigurationRAM1Report, ReaderConfigurationRAM1GetRequest, ReaderConfigurationRAM1SetRequest);
    }

    /**
     * The save and set-default requests name the page without RAM or EEPROM. Each has a status
     * signal but no report signal and no measurement.
     */
    private final SimpleMessageCommand ReaderConfiguration1SaveRequest;

    { // construct
    	ReaderConfiguration1SaveRequest = new SimpleMessageCommand("ReaderConfiguration1SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration1SaveRequestMessage());
    }

    private final DataSignal ReaderConfiguration1SaveStatusReport;

    { // construct
    	ReaderConfiguration1SaveStatusReport = new DataSignal("ReaderConfiguration1SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration1SaveStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfiguration1SetDefaultRequest;

    { // construct
    	ReaderConfiguration1SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration1SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration1SetDefaultRequestMessage());
    }

    private final DataSignal ReaderConfiguration1SetDefaultStatusReport;

    { // construct
    	ReaderConfiguration1SetDefaultStatusReport = new DataSignal("ReaderConfiguration1SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration1SetDefaultStatusReportMessage());
    }

    /**
     * The EEPROM half of page 1 mirrors the RAM half, with its own get, set, status and report
     * objects.
     */
    private final SimpleMessageCommand ReaderConfigurationEEPROM1GetRequest;

    { // construct
    	ReaderConfigurationEEPROM1GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM1GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM1GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationEEPROM1SetRequest;

    { // construct
    	ReaderConfigurationEEPROM1SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM1SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM1SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM1StatusReport;

    { // construct
    	ReaderConfigurationEEPROM1StatusReport = new DataSignal("ReaderConfigurationEEPROM1StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM1StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM1Report;

    { // construct
    	ReaderConfigurationEEPROM1Report = new DataSignal("ReaderConfigurationEEPROM1Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM1ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationEEPROM1;

    { // construct
    	// Last object of page 1. Page 2 starts with the next field and repeats the fourteen-object
    	// layout with the digit 2.
    	ReaderConfigurationEEPROM1 = new CommandMeasurement("ReaderConfigurationEEPROM1", null, null, null, ReaderConfigurationEEPROM1Report, ReaderConfigurationEEPROM1GetRequest, ReaderConfigurationEEPROM1SetRequest);
    }

    /**
     * Page 2 begins. Every getter name carries the page digit, as in
     * getReaderConfigurationRAM2GetRequestMessage. Copying a page therefore means changing the
     * digit in the field name, the name string and the getter.
     */
    private final SimpleMessageCommand ReaderConfigurationRAM2GetRequest;

    { // construct
    	ReaderConfigurationRAM2GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM2GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM2GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationRAM2SetRequest;

    { // construct
    	ReaderConfigurationRAM2SetRequest = new SimpleDataCommand("ReaderConfigurationRAM2SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM2SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationRAM2StatusReport;

    { // construct
    	ReaderConfigurationRAM2StatusReport = new DataSignal("ReaderConfigurationRAM2StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM2StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationRAM2Report;

    { // construct
    	ReaderConfigurationRAM2Report = new DataSignal("ReaderConfigurationRAM2Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM2ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationRAM2;

    { // construct
    	// Links the RAM2 report, get and set objects. All three are assigned earlier on page 2, as
    	// the definite-assignment rule for blank finals requires.
    	ReaderConfigurationRAM2 = new CommandMeasurement("ReaderConfigurationRAM2", null, null, null, ReaderConfigurationRAM2Report, ReaderConfigurationRAM2GetRequest, ReaderConfigurationRAM2SetRequest);
    }

    private final SimpleMessageCommand ReaderConfiguration2SaveRequest;

    { // construct
    	ReaderConfiguration2SaveRequest = new SimpleMessageCommand("ReaderConfiguration2SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration2SaveRequestMessage());
    }

    private final DataSignal ReaderConfiguration2SaveStatusReport;

    { // construct
    	ReaderConfiguration2SaveStatusReport = new DataSignal("ReaderConfiguration2SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration2SaveStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfiguration2SetDefaultRequest;

    { // construct
    	ReaderConfiguration2SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration2SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration2SetDefaultRequestMessage());
    }

    private final DataSignal ReaderConfiguration2SetDefaultStatusReport;

    { // construct
    	ReaderConfiguration2SetDefaultStatusReport = new DataSignal("ReaderConfiguration2SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration2SetDefaultStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfigurationEEPROM2GetRequest;

    { // construct
    	ReaderConfigurationEEPROM2GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM2GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM2GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationEEPROM2SetRequest;

    { // construct
    	ReaderConfigurationEEPROM2SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM2SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM2SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM2StatusReport;

    { // construct
    	ReaderConfigurationEEPROM2StatusReport = new DataSignal("ReaderConfigurationEEPROM2StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM2StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM2Report;

    { // construct
    	ReaderConfigurationEEPROM2Report = new DataSignal("ReaderConfigurationEEPROM2Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM2ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationEEPROM2;

    { // construct
    	// The EEPROM measurement reads only page 2 objects, matching the RAM measurement's
    	// pattern.
    	ReaderConfigurationEEPROM2 = new CommandMeasurement("ReaderConfigurationEEPROM2", null, null, null, ReaderConfigurationEEPROM2Report, ReaderConfigurationEEPROM2GetRequest, ReaderConfigurationEEPROM2SetRequest);
    }

    /**
     * Page 3 begins. Its RAM and EEPROM measurements each take three objects from page 3 only.
     */
    private final SimpleMessageCommand ReaderConfigurationRAM3GetRequest;

    { // construct
    	ReaderConfigurationRAM3GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM3GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM3GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationRAM3SetRequest;

    { // construct
    	ReaderConfigurationRAM3SetRequest = new SimpleDataCommand("ReaderConfigurationRAM3SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM3SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationRAM3StatusReport;

    { // construct
    	ReaderConfigurationRAM3StatusReport = new DataSignal("ReaderConfigurationRAM3StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM3StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationRAM3Report;

    { // construct
    	ReaderConfigurationRAM3Report = new DataSignal("ReaderConfigurationRAM3Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM3ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationRAM3;

    { // construct
    	// Report, get and set all come from page 3, each assigned in an initializer above this
    	// one.
    	ReaderConfigurationRAM3 = new CommandMeasurement("ReaderConfigurationRAM3", null, null, null, ReaderConfigurationRAM3Report, ReaderConfigurationRAM3GetRequest, ReaderConfigurationRAM3SetRequest);
    }

    private final SimpleMessageCommand ReaderConfiguration3SaveRequest;

    { // construct
    	ReaderConfiguration3SaveRequest = new SimpleMessageCommand("ReaderConfiguration3SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration3SaveRequestMessage());
    }

    private final DataSignal ReaderConfiguration3SaveStatusReport;

    { // construct
    	ReaderConfiguration3SaveStatusReport = new DataSignal("ReaderConfiguration3SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration3SaveStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfiguration3SetDefaultRequest;

    { // construct
    	ReaderConfiguration3SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration3SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration3SetDefaultRequestMessage());
    }

    private final DataSignal ReaderConfiguration3SetDefaultStatusReport;

    { // construct
    	ReaderConfiguration3SetDefaultStatusReport = new DataSignal("ReaderConfiguration3SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration3SetDefaultStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfigurationEEPROM3GetRequest;

    { // construct
    	ReaderConfigurationEEPROM3GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM3GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM3GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationEEPROM3SetRequest;

    { // construct
    	ReaderConfigurationEEPROM3SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM3SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM3SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM3StatusReport;

    { // construct
    	ReaderConfigurationEEPROM3StatusReport = new DataSignal("ReaderConfigurationEEPROM3StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM3StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM3Report;

    { // construct
    	ReaderConfigurationEEPROM3Report = new DataSignal("ReaderConfigurationEEPROM3Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM3ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationEEPROM3;

    { // construct
    	ReaderConfigurationEEPROM3 = new CommandMeasurement("ReaderConfigurationEEPROM3", null, null, null, ReaderConfigurationEEPROM3Report, ReaderConfigurationEEPROM3GetRequest, ReaderConfigurationEEPROM3SetRequest);
    }

    /**
     * Page 4 begins. Adding a page takes three edits kept in step: the fourteen field
     * declarations, their initializers placed above the block that calls initialize, and fourteen
     * matching put calls.
     */
    private final SimpleMessageCommand ReaderConfigurationRAM4GetRequest;

    { // construct
    	ReaderConfigurationRAM4GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM4GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM4GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationRAM4SetRequest;

    { // construct
    	ReaderConfigurationRAM4SetRequest = new SimpleDataCommand("ReaderConfigurationRAM4SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM4SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationRAM4StatusReport;

    { // construct
    	ReaderConfigurationRAM4StatusReport = new DataSignal("ReaderConfigurationRAM4StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM4StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationRAM4Report;

    { // construct
    	ReaderConfigurationRAM4Report = new DataSignal("ReaderConfigurationRAM4Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM4ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationRAM4;

    { // construct
    	// Same three-argument wiring as on the earlier pages, this time with the RAM4 objects.
    	ReaderConfigurationRAM4 = new CommandMeasurement("ReaderConfigurationRAM4", null, null, null, ReaderConfigurationRAM4Report, ReaderConfigurationRAM4GetRequest, ReaderConfigurationRAM4SetRequest);
    }

    private final SimpleMessageCommand ReaderConfiguration4SaveRequest;

    { // construct
    	ReaderConfiguration4SaveRequest = new SimpleMessageCommand("ReaderConfiguration4SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration4SaveRequestMessage());
    }

    private final DataSignal ReaderConfiguration4SaveStatusReport;

    { // construct
    	ReaderConfiguration4SaveStatusReport = new DataSignal("ReaderConfiguration4SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration4SaveStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfiguration4SetDefaultRequest;

    { // construct
    	ReaderConfiguration4SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration4SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration4SetDefaultRequestMessage());
    }

    private final DataSignal ReaderConfiguration4SetDefaultStatusReport;

    { // construct
    	ReaderConfiguration4SetDefaultStatusReport = new DataSignal("ReaderConfiguration4SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration4SetDefaultStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfigurationEEPROM4GetRequest;

    { // construct
    	ReaderConfigurationEEPROM4GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM4GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM4GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationEEPROM4SetRequest;

    { // construct
    	ReaderConfigurationEEPROM4SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM4SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM4SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM4StatusReport;

    { // construct
    	ReaderConfigurationEEPROM4StatusReport = new DataSignal("ReaderConfigurationEEPROM4StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM4StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM4Report;

    { // construct
    	ReaderConfigurationEEPROM4Report = new DataSignal("ReaderConfigurationEEPROM4Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM4ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationEEPROM4;

    { // construct
    	ReaderConfigurationEEPROM4 = new CommandMeasurement("ReaderConfigurationEEPROM4", null, null, null, ReaderConfigurationEEPROM4Report, ReaderConfigurationEEPROM4GetRequest, ReaderConfigurationEEPROM4SetRequest);
    }

    /**
     * Page 5 begins. As on every page, its save and set-default objects sit between the RAM and
     * EEPROM halves, and initialize registers them in that same position.
     */
    private final SimpleMessageCommand ReaderConfigurationRAM5GetRequest;

    { // construct
    	ReaderConfigurationRAM5GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM5GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM5GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationRAM5SetRequest;

    { // construct
    	ReaderConfigurationRAM5SetRequest = new SimpleDataCommand("ReaderConfigurationRAM5SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM5SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationRAM5StatusReport;

    { // construct
    	ReaderConfigurationRAM5StatusReport = new DataSignal("ReaderConfigurationRAM5StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM5StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationRAM5Report;

    { // construct
    	ReaderConfigurationRAM5Report = new DataSignal("ReaderConfigurationRAM5Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM5ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationRAM5;

    { // construct
    	ReaderConfigurationRAM5 = new CommandMeasurement("ReaderConfigurationRAM5", null, null, null, ReaderConfigurationRAM5Report, ReaderConfigurationRAM5GetRequest, ReaderConfigurationRAM5SetRequest);
    }

    private final SimpleMessageCommand ReaderConfiguration5SaveRequest;

    { // construct
    	ReaderConfiguration5SaveRequest = new SimpleMessageCommand("ReaderConfiguration5SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration5SaveRequestMessage());
    }

    private final DataSignal ReaderConfiguration5SaveStatusReport;

    { // construct
    	ReaderConfiguration5SaveStatusReport = new DataSignal("ReaderConfiguration5SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration5SaveStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfiguration5SetDefaultRequest;

    { // construct
    	ReaderConfiguration5SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration5SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration5SetDefaultRequestMessage());
    }

    private final DataSignal ReaderConfiguration5SetDefaultStatusReport;

    { // construct
    	ReaderConfiguration5SetDefaultStatusReport = new DataSignal("ReaderConfiguration5SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration5SetDefaultStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfigurationEEPROM5GetRequest;

    { // construct
    	ReaderConfigurationEEPROM5GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM5GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM5GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationEEPROM5SetRequest;

    { // construct
    	ReaderConfigurationEEPROM5SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM5SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM5SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM5StatusReport;

    { // construct
    	ReaderConfigurationEEPROM5StatusReport = new DataSignal("ReaderConfigurationEEPROM5StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM5StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM5Report;

    { // construct
    	ReaderConfigurationEEPROM5Report = new DataSignal("ReaderConfigurationEEPROM5Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM5ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationEEPROM5;

    { // construct
    	ReaderConfigurationEEPROM5 = new CommandMeasurement("ReaderConfigurationEEPROM5", null, null, null, ReaderConfigurationEEPROM5Report, ReaderConfigurationEEPROM5GetRequest, ReaderConfigurationEEPROM5SetRequest);
    }

    /**
     * Page 6 begins. The compiler rejects a page with a blank final field that is declared but
     * never assigned. It cannot detect a field left out of initialize, so check the put list by
     * eye.
     */
    private final SimpleMessageCommand ReaderConfigurationRAM6GetRequest;

    { // construct
    	ReaderConfigurationRAM6GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM6GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM6GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationRAM6SetRequest;

    { // construct
    	ReaderConfigurationRAM6SetRequest = new SimpleDataCommand("ReaderConfigurationRAM6SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM6SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationRAM6StatusReport;

    { // construct
    	ReaderConfigurationRAM6StatusReport = new DataSignal("ReaderConfigurationRAM6StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM6StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationRAM6Report;

    { // construct
    	ReaderConfigurationRAM6Report = new DataSignal("ReaderConfigurationRAM6Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM6ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationRAM6;

    { // construct
    	ReaderConfigurationRAM6 = new CommandMeasurement("ReaderConfigurationRAM6", null, null, null, ReaderConfigurationRAM6Report, ReaderConfigurationRAM6GetRequest, ReaderConfigurationRAM6SetRequest);
    }

    private final SimpleMessageCommand ReaderConfiguration6SaveRequest;

    { // construct
    	ReaderConfiguration6SaveRequest = new SimpleMessageCommand("ReaderConfiguration6SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration6SaveRequestMessage());
    }

    private final DataSignal ReaderConfiguration6SaveStatusReport;

    { // construct
    	ReaderConfiguration6SaveStatusReport = new DataSignal("ReaderConfiguration6SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration6SaveStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfiguration6SetDefaultRequest;

    { // construct
    	ReaderConfiguration6SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration6SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration6SetDefaultRequestMessage());
    }

    private final DataSignal ReaderConfiguration6SetDefaultStatusReport;

    { // construct
    	ReaderConfiguration6SetDefaultStatusReport = new DataSignal("ReaderConfiguration6SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration6SetDefaultStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfigurationEEPROM6GetRequest;

    { // construct
    	ReaderConfigurationEEPROM6GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM6GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM6GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationEEPROM6SetRequest;

    { // construct
    	ReaderConfigurationEEPROM6SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM6SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM6SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM6StatusReport;

    { // construct
    	ReaderConfigurationEEPROM6StatusReport = new DataSignal("ReaderConfigurationEEPROM6StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM6StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM6Report;

    { // construct
    	ReaderConfigurationEEPROM6Report = new DataSignal("ReaderConfigurationEEPROM6Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM6ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationEEPROM6;

    { // construct
    	ReaderConfigurationEEPROM6 = new CommandMeasurement("ReaderConfigurationEEPROM6", null, null, null, ReaderConfigurationEEPROM6Report, ReaderConfigurationEEPROM6GetRequest, ReaderConfigurationEEPROM6SetRequest);
    }

    /**
     * Page 7 begins. Its fourteen objects are built in the order written and registered in the
     * same order by initialize.
     */
    private final SimpleMessageCommand ReaderConfigurationRAM7GetRequest;

    { // construct
    	ReaderConfigurationRAM7GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM7GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM7GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationRAM7SetRequest;

    { // construct
    	ReaderConfigurationRAM7SetRequest = new SimpleDataCommand("ReaderConfigurationRAM7SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM7SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationRAM7StatusReport;

    { // construct
    	ReaderConfigurationRAM7StatusReport = new DataSignal("ReaderConfigurationRAM7StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM7StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationRAM7Report;

    { // construct
    	ReaderConfigurationRAM7Report = new DataSignal("ReaderConfigurationRAM7Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM7ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationRAM7;

    { // construct
    	ReaderConfigurationRAM7 = new CommandMeasurement("ReaderConfigurationRAM7", null, null, null, ReaderConfigurationRAM7Report, ReaderConfigurationRAM7GetRequest, ReaderConfigurationRAM7SetRequest);
    }

    private final SimpleMessageCommand ReaderConfiguration7SaveRequest;

    { // construct
    	ReaderConfiguration7SaveRequest = new SimpleMessageCommand("ReaderConfiguration7SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration7SaveRequestMessage());
    }

    private final DataSignal ReaderConfiguration7SaveStatusReport;

    { // construct
    	ReaderConfiguration7SaveStatusReport = new DataSignal("ReaderConfiguration7SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration7SaveStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfiguration7SetDefaultRequest;

    { // construct
    	ReaderConfiguration7SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration7SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration7SetDefaultRequestMessage());
    }

    private final DataSignal ReaderConfiguration7SetDefaultStatusReport;

    { // construct
    	ReaderConfiguration7SetDefaultStatusReport = new DataSignal("ReaderConfiguration7SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration7SetDefaultStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfigurationEEPROM7GetRequest;

    { // construct
    	ReaderConfigurationEEPROM7GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM7GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM7GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationEEPROM7SetRequest;

    { // construct
    	ReaderConfigurationEEPROM7SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM7SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM7SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM7StatusReport;

    { // construct
    	ReaderConfigurationEEPROM7StatusReport = new DataSignal("ReaderConfigurationEEPROM7StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM7StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM7Report;

    { // construct
    	ReaderConfigurationEEPROM7Report = new DataSignal("ReaderConfigurationEEPROM7Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM7ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationEEPROM7;

    { // construct
    	ReaderConfigurationEEPROM7 = new CommandMeasurement("ReaderConfigurationEEPROM7", null, null, null, ReaderConfigurationEEPROM7Report, ReaderConfigurationEEPROM7GetRequest, ReaderConfigurationEEPROM7SetRequest);
    }

    /**
     * Page 8 begins. Its get commands are SimpleMessageCommands and its set commands
     * SimpleDataCommands, as on every page.
     */
    private final SimpleMessageCommand ReaderConfigurationRAM8GetRequest;

    { // construct
    	ReaderConfigurationRAM8GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM8GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM8GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationRAM8SetRequest;

    { // construct
    	ReaderConfigurationRAM8SetRequest = new SimpleDataCommand("ReaderConfigurationRAM8SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM8SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationRAM8StatusReport;

    { // construct
    	ReaderConfigurationRAM8StatusReport = new DataSignal("ReaderConfigurationRAM8StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM8StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationRAM8Report;

    { // construct
    	ReaderConfigurationRAM8Report = new DataSignal("ReaderConfigurationRAM8Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM8ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationRAM8;

    { // construct
    	ReaderConfigurationRAM8 = new CommandMeasurement("ReaderConfigurationRAM8", null, null, null, ReaderConfigurationRAM8Report, ReaderConfigurationRAM8GetRequest, ReaderConfigurationRAM8SetRequest);
    }

    private final SimpleMessageCommand ReaderConfiguration8SaveRequest;

    { // construct
    	ReaderConfiguration8SaveRequest = new SimpleMessageCommand("ReaderConfiguration8SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration8SaveRequestMessage());
    }

    private final DataSignal ReaderConfiguration8SaveStatusReport;

    { // construct
    	ReaderConfiguration8SaveStatusReport = new DataSignal("ReaderConfiguration8SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration8SaveStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfiguration8SetDefaultRequest;

    { // construct
    	ReaderConfiguration8SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration8SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration8SetDefaultRequestMessage());
    }

    private final DataSignal ReaderConfiguration8SetDefaultStatusReport;

    { // construct
    	ReaderConfiguration8SetDefaultStatusReport = new DataSignal("ReaderConfiguration8SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration8SetDefaultStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfigurationEEPROM8GetRequest;

    { // construct
    	ReaderConfigurationEEPROM8GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM8GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM8GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationEEPROM8SetRequest;

    { // construct
    	ReaderConfigurationEEPROM8SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM8SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM8SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM8StatusReport;

    { // construct
    	ReaderConfigurationEEPROM8StatusReport = new DataSignal("ReaderConfigurationEEPROM8StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM8StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM8Report;

    { // construct
    	ReaderConfigurationEEPROM8Report = new DataSignal("ReaderConfigurationEEPROM8Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM8ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationEEPROM8;

    { // construct
    	ReaderConfigurationEEPROM8 = new CommandMeasurement("ReaderConfigurationEEPROM8", null, null, null, ReaderConfigurationEEPROM8Report, ReaderConfigurationEEPROM8GetRequest, ReaderConfigurationEEPROM8SetRequest);
    }

    /**
     * Page 9 begins. Like every page, it has two status signals per half that are only registered
     * plus one report signal per half that its measurement reads.
     */
    private final SimpleMessageCommand ReaderConfigurationRAM9GetRequest;

    { // construct
    	ReaderConfigurationRAM9GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM9GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM9GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationRAM9SetRequest;

    { // construct
    	ReaderConfigurationRAM9SetRequest = new SimpleDataCommand("ReaderConfigurationRAM9SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM9SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationRAM9StatusReport;

    { // construct
    	ReaderConfigurationRAM9StatusReport = new DataSignal("ReaderConfigurationRAM9StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM9StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationRAM9Report;

    { // construct
    	ReaderConfigurationRAM9Report = new DataSignal("ReaderConfigurationRAM9Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM9ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationRAM9;

    { // construct
    	ReaderConfigurationRAM9 = new CommandMeasurement("ReaderConfigurationRAM9", null, null, null, ReaderConfigurationRAM9Report, ReaderConfigurationRAM9GetRequest, ReaderConfigurationRAM9SetRequest);
    }

    private final SimpleMessageCommand ReaderConfiguration9SaveRequest;

    { // construct
    	ReaderConfiguration9SaveRequest = new SimpleMessageCommand("ReaderConfiguration9SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration9SaveRequestMessage());
    }

    private final DataSignal ReaderConfiguration9SaveStatusReport;

    { // construct
    	ReaderConfiguration9SaveStatusReport = new DataSignal("ReaderConfiguration9SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration9SaveStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfiguration9SetDefaultRequest;

    { // construct
    	ReaderConfiguration9SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration9SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration9SetDefaultRequestMessage());
    }

    private final DataSignal ReaderConfiguration9SetDefaultStatusReport;

    { // construct
    	ReaderConfiguration9SetDefaultStatusReport = new DataSignal("ReaderConfiguration9SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration9SetDefaultStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfigurationEEPROM9GetRequest;

    { // construct
    	ReaderConfigurationEEPROM9GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM9GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM9GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationEEPROM9SetRequest;

    { // construct
    	ReaderConfigurationEEPROM9SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM9SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM9SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM9StatusReport;

    { // construct
    	ReaderConfigurationEEPROM9StatusReport = new DataSignal("ReaderConfigurationEEPROM9StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM9StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM9Report;

    { // construct
    	ReaderConfigurationEEPROM9Report = new DataSignal("ReaderConfigurationEEPROM9Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM9ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationEEPROM9;

    { // construct
    	ReaderConfigurationEEPROM9 = new CommandMeasurement("ReaderConfigurationEEPROM9", null, null, null, ReaderConfigurationEEPROM9Report, ReaderConfigurationEEPROM9GetRequest, ReaderConfigurationEEPROM9SetRequest);
    }

    /**
     * Page 10 begins. The page number now has two digits, so names such as
     * ReaderConfiguration10SaveRequest are one character longer but otherwise follow the same
     * pattern.
     */
    private final SimpleMessageCommand ReaderConfigurationRAM10GetRequest;

    { // construct
    	ReaderConfigurationRAM10GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM10GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM10GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationRAM10SetRequest;

    { // construct
    	ReaderConfigurationRAM10SetRequest = new SimpleDataCommand("ReaderConfigurationRAM10SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM10SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationRAM10StatusReport;

    { // construct
    	ReaderConfigurationRAM10StatusReport = new DataSignal("ReaderConfigurationRAM10StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM10StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationRAM10Report;

    { // construct
    	ReaderConfigurationRAM10Report = new DataSignal("ReaderConfigurationRAM10Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM10ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationRAM10;

    { // construct
    	ReaderConfigurationRAM10 = new CommandMeasurement("ReaderConfigurationRAM10", null, null, null, ReaderConfigurationRAM10Report, ReaderConfigurationRAM10GetRequest, ReaderConfigurationRAM10SetRequest);
    }

    private final SimpleMessageCommand ReaderConfiguration10SaveRequest;

    { // construct
    	ReaderConfiguration10SaveRequest = new SimpleMessageCommand("ReaderConfiguration10SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration10SaveRequestMessage());
    }

    private final DataSignal ReaderConfiguration10SaveStatusReport;

    { // construct
    	ReaderConfiguration10SaveStatusReport = new DataSignal("ReaderConfiguration10SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration10SaveStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfiguration10SetDefaultRequest;

    { // construct
    	ReaderConfiguration10SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration10SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration10SetDefaultRequestMessage());
    }

    private final DataSignal ReaderConfiguration10SetDefaultStatusReport;

    { // construct
    	ReaderConfiguration10SetDefaultStatusReport = new DataSignal("ReaderConfiguration10SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration10SetDefaultStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfigurationEEPROM10GetRequest;

    { // construct
    	ReaderConfigurationEEPROM10GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM10GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM10GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationEEPROM10SetRequest;

    { // construct
    	ReaderConfigurationEEPROM10SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM10SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM10SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM10StatusReport;

    { // construct
    	ReaderConfigurationEEPROM10StatusReport = new DataSignal("ReaderConfigurationEEPROM10StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM10StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM10Report;

    { // construct
    	ReaderConfigurationEEPROM10Report = new DataSignal("ReaderConfigurationEEPROM10Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM10ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationEEPROM10;

    { // construct
    	ReaderConfigurationEEPROM10 = new CommandMeasurement("ReaderConfigurationEEPROM10", null, null, null, ReaderConfigurationEEPROM10Report, ReaderConfigurationEEPROM10GetRequest, ReaderConfigurationEEPROM10SetRequest);
    }

    /**
     * Page 11 is the last page. Its EEPROM measurement is the final field assigned before
     * initialize runs.
     */
    private final SimpleMessageCommand ReaderConfigurationRAM11GetRequest;

    { // construct
    	ReaderConfigurationRAM11GetRequest = new SimpleMessageCommand("ReaderConfigurationRAM11GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM11GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationRAM11SetRequest;

    { // construct
    	ReaderConfigurationRAM11SetRequest = new SimpleDataCommand("ReaderConfigurationRAM11SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM11SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationRAM11StatusReport;

    { // construct
    	ReaderConfigurationRAM11StatusReport = new DataSignal("ReaderConfigurationRAM11StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM11StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationRAM11Report;

    { // construct
    	ReaderConfigurationRAM11Report = new DataSignal("ReaderConfigurationRAM11Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationRAM11ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationRAM11;

    { // construct
    	ReaderConfigurationRAM11 = new CommandMeasurement("ReaderConfigurationRAM11", null, null, null, ReaderConfigurationRAM11Report, ReaderConfigurationRAM11GetRequest, ReaderConfigurationRAM11SetRequest);
    }

    private final SimpleMessageCommand ReaderConfiguration11SaveRequest;

    { // construct
    	ReaderConfiguration11SaveRequest = new SimpleMessageCommand("ReaderConfiguration11SaveRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration11SaveRequestMessage());
    }

    private final DataSignal ReaderConfiguration11SaveStatusReport;

    { // construct
    	ReaderConfiguration11SaveStatusReport = new DataSignal("ReaderConfiguration11SaveStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration11SaveStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfiguration11SetDefaultRequest;

    { // construct
    	ReaderConfiguration11SetDefaultRequest = new SimpleMessageCommand("ReaderConfiguration11SetDefaultRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration11SetDefaultRequestMessage());
    }

    private final DataSignal ReaderConfiguration11SetDefaultStatusReport;

    { // construct
    	ReaderConfiguration11SetDefaultStatusReport = new DataSignal("ReaderConfiguration11SetDefaultStatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfiguration11SetDefaultStatusReportMessage());
    }

    private final SimpleMessageCommand ReaderConfigurationEEPROM11GetRequest;

    { // construct
    	ReaderConfigurationEEPROM11GetRequest = new SimpleMessageCommand("ReaderConfigurationEEPROM11GetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM11GetRequestMessage());
    }

    private final SimpleDataCommand ReaderConfigurationEEPROM11SetRequest;

    { // construct
    	ReaderConfigurationEEPROM11SetRequest = new SimpleDataCommand("ReaderConfigurationEEPROM11SetRequest", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM11SetRequestMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM11StatusReport;

    { // construct
    	ReaderConfigurationEEPROM11StatusReport = new DataSignal("ReaderConfigurationEEPROM11StatusReport", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM11StatusReportMessage());
    }

    private final DataSignal ReaderConfigurationEEPROM11Report;

    { // construct
    	ReaderConfigurationEEPROM11Report = new DataSignal("ReaderConfigurationEEPROM11Report", RfidFeigObidiscanPrDeviceMessages.getReaderConfigurationEEPROM11ReportMessage());
    }

    private final CommandMeasurement ReaderConfigurationEEPROM11;

    { // construct
    	// Last field initializer. By the time this block finishes, every object that initialize
    	// registers has been assigned.
    	ReaderConfigurationEEPROM11 = new CommandMeasurement("ReaderConfigurationEEPROM11", null, null, null, ReaderConfigurationEEPROM11Report, ReaderConfigurationEEPROM11GetRequest, ReaderConfigurationEEPROM11SetRequest);
    }

    { // construct
        // This call must stay in the last initializer block. Initializers run top to bottom after
        // the superclass constructor, and the compiler does not check fields read inside a called
        // method. Calling initialize any earlier would pass null to put for every field not yet
        // assigned.
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDefaultKey() {
        // Constant default key equal to the simple class name. It differs from CLASS_NAME, which
        // is fully qualified.
        return "RfidFeigObidiscanPrDevice";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TransportService getDefaultTransport() {
        // Loads the transport by service name and implementation class name on every call; this
        // method caches no instance. The cast throws ClassCastException if the loaded object is
        // not a TransportService, and lets a null result through unchanged.
        return (TransportService) EscObject.loadService(TransportService.SERVICE_NAME, "com.ibm.esc.rfid.feig.obidiscan.transport.RfidFeigObidiscanTransport");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getControlCapacity() {
        // Fixed constant returned on every call. It is not computed from the objects registered in
        // initialize.
        return 307;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InterestService getInterest() {
        // Returns the single InterestMask built during construction, never a new one.
        return interest;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMessageCapacity() {
        // Fixed constant, independent of any frame and of the registered objects.
        return 137;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getMessageKey(MessageService message) {
        // Works on the raw frame bytes; the array is read but never changed here.
        byte[] bytes = message.getBytes();

        // The length test runs first, so the reads of indexes 3 and 0 here and of index 4 below
        // cannot go out of bounds. With the || operator, evaluation stops at the first failing
        // check. A 4-byte frame returns null before any index is read, and a frame with 1 at index
        // 3 returns null even when byte 0 is 2.
        if (bytes.length < 5 ||
            bytes[3] != 0 ||
            bytes[0] != 2)
            return null;

        // Masking with 0xff reads the byte as unsigned, 0 to 255. For a frame 02 00 07 00 B0, byte
        // 4 is -80 as a Java byte and becomes 176 here. Each call boxes a new Integer, so keys
        // must be compared with equals rather than ==.
        return new Integer(bytes[4] & 0xff);
    }

    /**
     * Registers every object field in declaration order through the inherited put: 66 general
     * objects, then 14 for each of the 11 configuration pages, 220 calls in all. The interest mask
     * and CLASS_NAME are the only fields not passed in. Only the last instance initializer calls
     * this method.
     */
    private void initialize() {
        // ReaderName is registered first, ahead of all command groups, matching its place as the
        // first registered field.
        put(ReaderName);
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
        // Each measurement is registered after the objects it links, mirroring the field order.
        // This holds for every measurement in the method.
        put(Input);
        put(SoftwareVersionGetRequest);
        // This status report is registered even though no measurement uses it. The same applies to
        // every StatusReport put below.
        put(SoftwareVersionStatusReport);
        put(SoftwareVersionReport);
        put(SoftwareVersion);
        put(SWRevReport);
        // SWRev, DRevision, SWType and TrType add only their report and measurement here. Their
        // shared command was registered once, just before SoftwareVersion, not once per
        // measurement.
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
        put(Inventory);
        // Registered on its own, with no signal or measurement following it.
        put(InventoryMoreGetRequest);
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
        put(ResetToReady);
        // Both addressed and selected reset-to-ready requests are registered directly after the
        // ResetToReady measurement, with no signals of their own.
        put(ResetToReadyAddressedRequest);
        put(ResetToReadySelectedRequest);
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
        // Both system-information commands are registered, though only the first is linked to the
        // measurement.
        put(SystemInformationGetRequest);
        put(SystemInformationRequest);
        put(SystemInformationStatusReport);
        put(SystemInformationReport);
        put(SystemInformation);
        // Configuration pages start here, with fourteen puts per page in the same order as the
        // page's field declarations.
        put(ReaderConfigurationRAM1GetRequest);
        put(ReaderConfigurationRAM1SetRequest);
        put(ReaderConfigurationRAM1StatusReport);
        put(ReaderConfigurationRAM1Report);
        put(ReaderConfigurationRAM1);
        // The save and set-default pairs come between the RAM and EEPROM halves of each page.
        put(ReaderConfiguration1SaveRequest);
        put(ReaderConfiguration1SaveStatusReport);
        put(ReaderConfiguration1SetDefaultRequest);
        put(ReaderConfiguration1SetDefaultStatusReport);
        put(ReaderConfigurationEEPROM1GetRequest);
        put(ReaderConfigurationEEPROM1SetRequest);
        put(ReaderConfigurationEEPROM1StatusReport);
        put(ReaderConfigurationEEPROM1Report);
        put(ReaderConfigurationEEPROM1);
        // Page 2 registrations. Every page block below has the same fourteen-line shape, so a
        // missing or extra line stands out when blocks are compared.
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
        // Page 11, the last block. A new page's puts would go after this block.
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
        // Final registration. The EEPROM measurement of page 11 closes both the field list and
        // this method.
        put(ReaderConfigurationEEPROM11);
    }
}
