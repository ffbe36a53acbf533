/*
 * Describes a Printronix PXML device to a transport-based device framework by building named
 * commands, signals and measurements and registering them at construction. One shared info request
 * feeds thirteen command measurements, each paired with its own report signal. Five signal
 * measurements have no command and each wraps its own report signal. Status requests come in get
 * forms and data-driven or fixed true/false select forms. Incoming messages are kept only if they
 * have a fixed leading byte sequence, and getMessageKey then folds a few varying bytes after it
 * into an Integer key.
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
 * Device bound to the transport named in getDefaultTransport; every member below is registered
 * with the base class by initialize() during construction.
 */
public class RfidPrintronixPxmlDevice
    extends TransportDevice
    implements DeviceService, RfidPrintronixPxmlDeviceService {

    /**
     * Class name.
     */
    public static final String CLASS_NAME =
        "com.ibm.esc.rfid.printronix.pxml.device.RfidPrintronixPxmlDevice";

    /**
     * Byte pattern paired with a mask array of the same element type; getInterest hands this
     * object to the framework. The mask's leading entries are all -1 and the later ones are
     * partial.
     */
    private final InterestService interest = new InterestMask(
        new byte[] {60, 63, 120, 109, 108, 32, 118, 101, 114, 115, 105, 111, 110, 61, 34, 49,
            46, 48, 34, 32, 101, 110, 99, 111, 100, 105, 110, 103, 61, 34, 85, 84, 70, 45, 56,
            34, 63, 62, 60, 112, 120, 109, 108, 62, 60, 97, 100, 96, 100, 52, 48, 48, 48,
            96, 96, 96, 32},
        new byte[] {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -27, -27, -8, -28, -76, -80, -79,
            -79, -16, -16, -24, -78});

    /**
     * Constant measurement naming the reader; it has no signal or command attached.
     */
    private final Measurement ReaderName =
        new Measurement("ReaderName", "PrintronixPxml");

    /**
     * One request shared as the command of every CommandMeasurement below, so each of those values
     * is refreshed through this same message.
     */
    private final SimpleMessageCommand InfoPrinterGetRequest =
        new SimpleMessageCommand(
            "InfoPrinterGetRequest",
            RfidPrintronixPxmlDeviceMessages.getInfoPrinterGetRequestMessage());

    /**
     * Each report signal is built from its own message supplied by
     * RfidPrintronixPxmlDeviceMessages; the measurement that follows takes its value from it.
     */
    private final DataSignal VersionReport =
        new DataSignal(
            "VersionReport",
            RfidPrintronixPxmlDeviceMessages.getVersionReportMessage());

    /**
     * Pairs the VersionReport signal with InfoPrinterGetRequest; the remaining null slots leave
     * the other constructor options unset. The twelve CommandMeasurements after it repeat this
     * shape with their own report.
     */
    private final CommandMeasurement Version =
        new CommandMeasurement(
            "Version",
            null,
            null,
            null,
            VersionReport,
            InfoPrinterGetRequest,
            null);

    private final DataSignal RamSizeMBReport =
        new DataSignal(
            "RamSizeMBReport",
            RfidPrintronixPxmlDeviceMessages.getRamSizeMBReportMessage());

    private final CommandMeasurement RamSizeMB =
        new CommandMeasurement(
            "RamSizeMB",
            null,
            null,
            null,
            RamSizeMBReport,
            InfoPrinterGetRequest,
            null);

    private final DataSignal RFIDOptionReport =
        new DataSignal(
            "RFIDOptionReport",
            RfidPrintronixPxmlDeviceMessages.getRFIDOptionReportMessage());

    private final CommandMeasurement RFIDOption =
        new CommandMeasurement(
            "RFIDOption",
            null,
            null,
            null,
            RFIDOptionReport,
            InfoPrinterGetRequest,
            null);

    private final DataSignal GPIOOptionReport =
        new DataSignal(
            "GPIOOptionReport",
            RfidPrintronixPxmlDeviceMessages.getGPIOOptionReportMessage());

    private final CommandMeasurement GPIOOption =
        new CommandMeasurement(
            "GPIOOption",
            null,
            null,
            null,
            GPIOOptionReport,
            InfoPrinterGetRequest,
            null);

    private final DataSignal ODVOptionReport =
        new DataSignal(
            "ODVOptionReport",
            RfidPrintronixPxmlDeviceMessages.getODVOptionReportMessage());

    private final CommandMeasurement ODVOption =
        new CommandMeasurement(
            "ODVOption",
            null,
            null,
            null,
            ODVOptionReport,
            InfoPrinterGetRequest,
            null);

    private final DataSignal HresReport =
        new DataSignal(
            "HresReport",
            RfidPrintronixPxmlDeviceMessages.getHresReportMessage());

    private final CommandMeasurement Hres =
        new CommandMeasurement(
            "Hres",
            null,
            null,
            null,
            HresReport,
            InfoPrinterGetRequest,
            null);

    private final DataSignal VresReport =
        new DataSignal(
            "VresReport",
            RfidPrintronixPxmlDeviceMessages.getVresReportMessage());

    private final CommandMeasurement Vres =
        new CommandMeasurement(
            "Vres",
            null,
            null,
            null,
            VresReport,
            InfoPrinterGetRequest,
            null);

    private final DataSignal ModelReport =
        new DataSignal(
            "ModelReport",
            RfidPrintronixPxmlDeviceMessages.getModelReportMessage());

    private final CommandMeasurement Model =
        new CommandMeasurement(
            "Model",
            null,
            null,
            null,
            ModelReport,
            InfoPrinterGetRequest,
            null);

    private final DataSignal FlashSizeMBReport =
        new DataSignal(
            "FlashSizeMBReport",
            RfidPrintronixPxmlDeviceMessages.getFlashSizeMBReportMessage());

    private final CommandMeasurement FlashSizeMB =
        new CommandMeasurement(
            "FlashSizeMB",
            null,
            null,
            null,
            FlashSizeMBReport,
            InfoPrinterGetRequest,
            null);

    private final DataSignal CTOptionReport =
        new DataSignal(
            "CTOptionReport",
            RfidPrintronixPxmlDeviceMessages.getCTOptionReportMessage());

    private final CommandMeasurement CTOption =
        new CommandMeasurement(
            "CTOption",
            null,
            null,
            null,
            CTOptionReport,
            InfoPrinterGetRequest,
            null);

    private final DataSignal NETOptionReport =
        new DataSignal(
            "NETOptionReport",
            RfidPrintronixPxmlDeviceMessages.getNETOptionReportMessage());

    private final CommandMeasurement NETOption =
        new CommandMeasurement(
            "NETOption",
            null,
            null,
            null,
            NETOptionReport,
            InfoPrinterGetRequest,
            null);

    private final DataSignal PartNumberReport =
        new DataSignal(
            "PartNumberReport",
            RfidPrintronixPxmlDeviceMessages.getPartNumberReportMessage());

    private final CommandMeasurement PartNumber =
        new CommandMeasurement(
            "PartNumber",
            null,
            null,
            null,
            PartNumberReport,
            InfoPrinterGetRequest,
            null);

    private final DataSignal FlashAvailableBReport =
        new DataSignal(
            "FlashAvailableBReport",
            RfidPrintronixPxmlDeviceMessages.getFlashAvailableBReportMessage());

    private final CommandMeasurement FlashAvailableB =
        new CommandMeasurement(
            "FlashAvailableB",
            null,
            null,
            null,
            FlashAvailableBReport,
            InfoPrinterGetRequest,
            null);

    /**
     * Status get requests: plain message commands with no data, unlike the SimpleDataCommand
     * select requests below.
     */
    private final SimpleMessageCommand StatusEngineGetRequest =
        new SimpleMessageCommand(
            "StatusEngineGetRequest",
            RfidPrintronixPxmlDeviceMessages.getStatusEngineGetRequestMessage());

    private final SimpleMessageCommand StatusFaultGetRequest =
        new SimpleMessageCommand(
            "StatusFaultGetRequest",
            RfidPrintronixPxmlDeviceMessages.getStatusFaultGetRequestMessage());

    /**
     * Data form of the engine select request; the True and False variants that follow send fixed
     * messages instead of taking data.
     */
    private final SimpleDataCommand StatusSelectEngineSetRequest =
        new SimpleDataCommand(
            "StatusSelectEngineSetRequest",
            RfidPrintronixPxmlDeviceMessages.getStatusSelectEngineSetRequestMessage());

    private final SimpleMessageCommand StatusSelectEngineSetTrueRequest =
        new SimpleMessageCommand(
            "StatusSelectEngineSetTrueRequest",
            RfidPrintronixPxmlDeviceMessages.getStatusSelectEngineSetTrueRequestMessage());

    private final SimpleMessageCommand StatusSelectEngineSetFalseRequest =
        new SimpleMessageCommand(
            "StatusSelectEngineSetFalseRequest",
            RfidPrintronixPxmlDeviceMessages.getStatusSelectEngineSetFalseRequestMessage());

    private final SimpleDataCommand StatusSelectFaultSetRequest =
        new SimpleDataCommand(
            "StatusSelectFaultSetRequest",
            RfidPrintronixPxmlDeviceMessages.getStatusSelectFaultSetRequestMessage());

    private final SimpleMessageCommand StatusSelectFaultSetTrueRequest =
        new SimpleMessageCommand(
            "StatusSelectFaultSetTrueRequest",
            RfidPrintronixPxmlDeviceMessages.getStatusSelectFaultSetTrueRequestMessage());

    private final SimpleMessageCommand StatusSelectFaultSetFalseRequest =
        new SimpleMessageCommand(
            "StatusSelectFaultSetFalseRequest",
            RfidPrintronixPxmlDeviceMessages.getStatusSelectFaultSetFalseRequestMessage());

    private final SimpleDataCommand StatusSelectJobSetRequest =
        new SimpleDataCommand(
            "StatusSelectJobSetRequest",
            RfidPrintronixPxmlDeviceMessages.getStatusSelectJobSetRequestMessage());

    private final SimpleMessageCommand StatusSelectJobSetTrueRequest =
        new SimpleMessageCommand(
            "StatusSelectJobSetTrueRequest",
            RfidPrintronixPxmlDeviceMessages.getStatusSelectJobSetTrueRequestMessage());

    private final SimpleMessageCommand StatusSelectJobSetFalseRequest =
        new SimpleMessageCommand(
            "StatusSelectJobSetFalseRequest",
            RfidPrintronixPxmlDeviceMessages.getStatusSelectJobSetFalseRequestMessage());

    /**
     * Report signals from here on back SignalMeasurements, which have no command, so their values
     * change only when a matching message arrives.
     */
    private final DataSignal EngineStatusReport =
        new DataSignal(
            "EngineStatusReport",
            RfidPrintronixPxmlDeviceMessages.getEngineStatusReportMessage());

    /**
     * Signal-only measurement: three null options and just the EngineStatusReport source, with no
     * request to trigger it.
     */
    private final SignalMeasurement EngineStatus =
        new SignalMeasurement(
            "EngineStatus",
            null,
            null,
            null,
            EngineStatusReport);

    private final DataSignal FaultAlertReport =
        new DataSignal(
            "FaultAlertReport",
            RfidPrintronixPxmlDeviceMessages.getFaultAlertReportMessage());

    private final SignalMeasurement FaultAlert =
        new SignalMeasurement(
            "FaultAlert",
            null,
            null,
            null,
            FaultAlertReport);

    private final DataSignal JobStartReport =
        new DataSignal(
            "JobStartReport",
            RfidPrintronixPxmlDeviceMessages.getJobStartReportMessage());

    private final SignalMeasurement JobStart =
        new SignalMeasurement(
            "JobStart",
            null,
            null,
            null,
            JobStartReport);

    private final DataSignal JobEndReport =
        new DataSignal(
            "JobEndReport",
            RfidPrintronixPxmlDeviceMessages.getJobEndReportMessage());

    private final SignalMeasurement JobEnd =
        new SignalMeasurement(
            "JobEnd",
            null,
            null,
            null,
            JobEndReport);

    private final DataSignal RfidTagDetailReport =
        new DataSignal(
            "RfidTagDetailReport",
            RfidPrintronixPxmlDeviceMessages.getRfidTagDetailReportMessage());

    private final SignalMeasurement RfidTagDetail =
        new SignalMeasurement(
            "RfidTagDetail",
            null,
            null,
            null,
            RfidTagDetailReport);

    /**
     * Create a new instance of the RfidPrintronixPxmlDevice
     */
    public RfidPrintronixPxmlDevice() {
        // Instance field initializers run after super() returns, so every field above is already
        // assigned when initialize() uses it.
        super();
        // Registers every command, signal and measurement; without it the device would expose none
        // of them.
        initialize();
    }

	/**
	 * Get the key to which the device is bound by default.
	 * 
	 * @return The default key.
	 */
	public String getDefaultKey() {
		// Fixed key under which this device is bound unless another is given.
		return "RfidPrintronixPxmlDevice"; //$NON-NLS-1$
	}

	/**
	 * Get the default transport service.
	 * 
	 * @return The default transport service.
	 */
	public TransportService getDefaultTransport() {
		// Loads the transport by service name and implementation class name through EscObject and
		// casts the result to TransportService.
		return
			(TransportService) EscObject.loadService(
			    TransportService.SERVICE_NAME,
			    "com.ibm.esc.rfid.printronix.pxml.transport.RfidPrintronixPxmlTransport"); //$NON-NLS-1$
	}

	/**
	 * The maximum number of controls.
	 * 
	 * @return The maximum.
	 */
	public int getControlCapacity() {
		// Fixed capacity reported to the framework for controls.
		return 67;
	}

	/**
	 * Get the interest service.
	 * 
     * @return The interest service.
	 */
	public InterestService getInterest() {
		// Returns the same InterestMask instance on every call; it is built once per device.
		return this.interest;
	}

	/**
	 * The maximum number of message keys.
	 * 
	 * @return The maximum.
	 */
	public int getMessageCapacity() {
		// Fixed capacity reported to the framework for message keys.
		return 29;
	}

	/**
	 * Get the message key for the given message.
	 * 
	 * @param service The message.
	 * @return The message key, or null if the message is not recognized.
	 */
	public Object getMessageKey(MessageService service) {
		// Reads the raw bytes of the message; service must be non-null because getBytes is called
		// on it directly.
		byte[] bytes = service.getBytes();
		byte b;
		// The do/while(false) only groups the checks into one block; every failed check returns
		// null at once, and the loop body never repeats.
		do {
			// Messages shorter than 57 bytes cannot hold every index checked below (0 to 56), so
			// they get no key instead of an out-of-bounds error.
			if (bytes.length < 57)
				return null;
			// Checks run from the last index down to 0. Positions 56, 55 and 53 are tested under a
			// bit mask, so several values pass. For example, with 0xb2 at index 56, a byte of 32
			// gives 32 & 0xb2 = 32 and passes.
			b = bytes[56];
			if ((b & 0xb2) != 32)
				return null;
			b = bytes[55];
			if ((b & 0xe8) != 96)
				return null;
			b = bytes[54];
			// Index 54 accepts exactly three values; indices 45 through 52 each accept exactly
			// two, so these are the bytes that tell message kinds apart.
			if (b != 97 && b != 110 && b != 111)
				return null;
			b = bytes[53];
			if ((b & 0xf0) != 96)
				return null;
			b = bytes[52];
			if (b != 60 && b != 114)
				return null;
			b = bytes[51];
			if (b != 62 && b != 112)
				return null;
			b = bytes[50];
			if (b != 60 && b != 115)
				return null;
			b = bytes[49];
			if (b != 62 && b != 117)
				return null;
			b = bytes[48];
			if (b != 111 && b != 116)
				return null;
			b = bytes[47];
			if (b != 97 && b != 102)
				return null;
			b = bytes[46];
			if (b != 110 && b != 116)
				return null;
			b = bytes[45];
			if (b != 105 && b != 115)
				return null;
			// From index 44 down to 0 each position must equal one fixed value, so every accepted
			// message begins with the same 45 bytes.
			b = bytes[44];
			if (b != 60)
				return null;
			b = bytes[43];
			if (b != 62)
				return null;
			b = bytes[42];
			if (b != 108)
				return null;
			b = bytes[41];
			if (b != 109)
				return null;
			b = bytes[40];
			if (b != 120)
				return null;
			b = bytes[39];
			if (b != 112)
				return null;
			b = bytes[38];
			if (b != 60)
				return null;
			b = bytes[37];
			if (b != 62)
				return null;
			b = bytes[36];
			if (b != 63)
				return null;
			b = bytes[35];
			if (b != 34)
				return null;
			b = bytes[34];
			if (b != 56)
				return null;
			b = bytes[33];
			if (b != 45)
				return null;
			b = bytes[32];
			if (b != 70)
				return null;
			b = bytes[31];
			if (b != 84)
				return null;
			b = bytes[30];
			if (b != 85)
				return null;
			b = bytes[29];
			if (b != 34)
				return null;
			b = bytes[28];
			if (b != 61)
				return null;
			b = bytes[27];
			if (b != 103)
				return null;
			b = bytes[26];
			if (b != 110)
				return null;
			b = bytes[25];
			if (b != 105)
				return null;
			b = bytes[24];
			if (b != 100)
				return null;
			b = bytes[23];
			if (b != 111)
				return null;
			b = bytes[22];
			if (b != 99)
				return null;
			b = bytes[21];
			if (b != 110)
				return null;
			b = bytes[20];
			if (b != 101)
				return null;
			b = bytes[19];
			if (b != 32)
				return null;
			b = bytes[18];
			if (b != 34)
				return null;
			b = bytes[17];
			if (b != 48)
				return null;
			b = bytes[16];
			if (b != 46)
				return null;
			b = bytes[15];
			if (b != 49)
				return null;
			b = bytes[14];
			if (b != 34)
				return null;
			b = bytes[13];
			if (b != 61)
				return null;
			b = bytes[12];
			if (b != 110)
				return null;
			b = bytes[11];
			if (b != 111)
				return null;
			b = bytes[10];
			if (b != 105)
				return null;
			b = bytes[9];
			if (b != 115)
				return null;
			b = bytes[8];
			if (b != 114)
				return null;
			b = bytes[7];
			if (b != 101)
				return null;
			b = bytes[6];
			if (b != 118)
				return null;
			b = bytes[5];
			if (b != 32)
				return null;
			b = bytes[4];
			if (b != 108)
				return null;
			b = bytes[3];
			if (b != 109)
				return null;
			b = bytes[2];
			if (b != 120)
				return null;
			b = bytes[1];
			if (b != 63)
				return null;
			// Reaching the end of the block means all 57 positions passed; only then are bytes 45
			// through 56 used to build the key.
			b = bytes[0];
			if (b != 60)
				return null;
		} while (false);
		// Key is the XOR of bytes 45 to 56, each masked and then shifted to its own offset.
		// Example: bytes[45] = 105 gives (105 & 0x1a) >> 1 = 8 >> 1 = 4, and bytes[46] = 110 gives
		// (110 & 0x1a) << 3 = 10 << 3 = 80, so those two terms alone give 4 ^ 80 = 84. Because the
		// result is boxed as a new Integer, callers should compare keys with equals, not identity.
		return new Integer(
			((bytes[45] & 0x1a) >> 1) ^
			((bytes[46] & 0x1a) << 3) ^
			((bytes[47] & 7) << 8) ^
			((bytes[48] & 0x1b) << 11) ^
			((bytes[49] & 0x4b) << 16) ^
            ((bytes[50] & 0x4f) << 23) ^
			((bytes[51] & 0x4e) << 49) ^
            ((bytes[52] & 0x4e) << 50) ^
            ((bytes[53] & 0x0f) << 52) ^
			((bytes[54] & 0x0f) << 53) ^
			((bytes[55] & 0x17) << 54) ^
			((bytes[56] & 0x4d) << 55));
	}

    /**
     * Called once, from the constructor; each put hands one member to the base class.
     */
    private void initialize() {
        // The name measurement goes first, ahead of any command or signal.
        put(ReaderName);
        // The shared info request is registered before any measurement that refers to it.
        put(InfoPrinterGetRequest);
        put(VersionReport);
        // Each report signal is put just before the measurement built on it, and this pattern
        // holds through FlashAvailableB.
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
        // Status get and select commands are registered on their own, since no measurement in this
        // class refers to them.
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
        // Signal-only pairs come last: each report signal and then the SignalMeasurement that
        // wraps it.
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
