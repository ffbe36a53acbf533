/*
 * Models an RFID-capable label printer as a transport device: it states which incoming bytes it
 * wants, which commands it can send and how replies are sorted. Construction first builds the
 * InterestMask for a 12-byte report header, then calls initialize(), which registers the command,
 * signal and measurement fields with the inherited put. Outgoing commands take their bytes from
 * RfidPrintronixPglDeviceMessages. Incoming messages go through getMessageKey, which checks the
 * same header and packs its variable bytes into an Integer key or yields null. The tag read and
 * write measurements tie request commands and report signals together, so those fields depend on
 * each other's declaration order.
 */
package com.ibm.esc.rfid.printronix.pgl.device;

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
import com.ibm.esc.rfid.printronix.pgl.command.RfidPrintronixPglCommand;
import com.ibm.esc.rfid.printronix.pgl.command.RfidPrintronixPglLoadTemplateCommand;
import com.ibm.esc.rfid.printronix.pgl.command.RfidPrintronixPglParameterCommand;
import com.ibm.esc.rfid.printronix.pgl.command.RfidPrintronixPglPrintTemplateCommand;
import com.ibm.esc.rfid.printronix.pgl.device.messages.RfidPrintronixPglDeviceMessages;
import com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * Subclass of TransportDevice that only supplies configuration: the interest pattern, two
 * capacities, the default key and transport, the message key function and the registered members;
 * no sending or receiving logic is written here.
 */
public class RfidPrintronixPglDevice
    extends TransportDevice
    implements DeviceService, RfidPrintronixPglDeviceService {

    /**
     * Fully qualified name held as a plain literal; the compiler does not tie it to the class, so
     * moving or renaming the class leaves this string stale.
     */
    public final static String CLASS_NAME =
        "com.ibm.esc.rfid.printronix.pgl.device.RfidPrintronixPglDevice";

    /**
     * Built once in the constructor and handed out by getInterest; being final, the same mask
     * object serves the device for its whole life.
     */
    private final InterestService interest;

    /**
     * The only constructor, so every instance goes through both steps: building the header mask,
     * then registering members.
     */
    public RfidPrintronixPglDevice() {
        // Two parallel 12-byte arrays, the header pattern and a per-position bit mask, kept in
        // step position by position. -1 is 0xFF, all bits kept. -6 is 0xFA and clears bits 0 and 2
        // at index 2, exactly where 'R' (0x52) and 'W' (0x57) differ; -16 is 0xF0 and clears the
        // low nibble at index 7, so '0', '6' and '9' all share the kept bits 0x30; -3 is 0xFD and
        // clears bit 1 at index 8, where '4' (0x34) and '6' (0x36) differ. The cleared bits are
        // the ones getMessageKey accepts alternatives for.
        interest = new InterestMask(
            new byte[] {
                82, // R
                70, // F
                82, // R
                84, // T
                65, // A
                71, // G
                110, // n
                48, // 0
                52, // 4
                59, // ;
                72, // H
                61,  // =
            },
            new byte[] {
                -1, // R
                -1, // F
                -6, // R
                -1, // T
                -1, // A
                -1, // G
                -1, // n
                -16, // 0
                -3, // 4
                -1, // ;
                -1, // H
                -1,  // =
            });

        // Runs after the interest field is set. Java has already run every field initializer by
        // the time the constructor body is reached, so the fields declared below are not null when
        // put receives them.
        initialize();
    }

    /**
     * Fixed key string equal to the simple class name; unlike CLASS_NAME it carries no package.
     */
    public String getDefaultKey() {
        return "RfidPrintronixPglDevice";
    }

    /**
     * Looks the transport up through EscObject.loadService under TransportService.SERVICE_NAME,
     * passing the transport class name as the second argument. Because of the cast, a returned
     * object of another type fails here with ClassCastException, while a null result passes the
     * cast and is returned as null.
     */
    public TransportService getDefaultTransport() {
        return (TransportService) EscObject.loadService(
            TransportService.SERVICE_NAME,
            "com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport");
    }

    /**
     * Returns the constant CAPACITY; it is not computed from the registered fields, so it does not
     * change when put calls are added or removed.
     */
    public int getControlCapacity() {
        return CAPACITY;
    }

    /**
     * Declared after its use in getControlCapacity; static constants are set when the class
     * initializes, so the textual order does not matter.
     */
    private static final int
        CAPACITY = 181;

    /**
     * Returns the mask built in the constructor, the same object on every call.
     */
    public InterestService getInterest() {
        return interest;
    }

    /**
     * Returns MESSAGE_CAPACITY, a constant that depends neither on the interest mask nor on the
     * keys getMessageKey produces.
     */
    public int getMessageCapacity() {
        return MESSAGE_CAPACITY;
    }

    private static final int
        MESSAGE_CAPACITY = 7;

    /**
     * Typed as Integer to match the keys getMessageKey builds, but always null; it names the
     * result for messages whose header does not match.
     */
    private final static Integer IGNORE = null;

    /**
     * Classifies an incoming message by its first 12 bytes: if they form the expected header, the
     * three bytes that may vary are packed into an Integer, otherwise IGNORE is returned. Bytes
     * after index 11 are never read, so trailing payload has no effect on the key.
     */
    public Object getMessageKey(MessageService message) {
        Object result = IGNORE;

        // getBytes is called once and the array is only read, never written, so classifying a
        // message leaves its bytes unchanged.
        byte[] messageBytes = message.getBytes();
        // The length test comes first so that && short-circuits before any index is read; an array
        // shorter than 12 yields null instead of throwing ArrayIndexOutOfBoundsException. Each
        // byte is widened to int and compared with a char literal, which works because all
        // expected values are positive ASCII codes. Index 2 may be 'R' or 'W', index 7 '6' or '9',
        // index 8 '4' or '6', so exactly eight headers pass, for example RFRTAGn64;H= and
        // RFWTAGn96;H=.
        if (messageBytes.length >= 12
            && messageBytes[11] == '='
            && messageBytes[10] == 'H'
            && messageBytes[9] == ';'
            && (messageBytes[8] == '4'
                || messageBytes[8] == '6')
            && (messageBytes[7] == '6'
                || messageBytes[7] == '9')
            && messageBytes[6] == 'n'
            && messageBytes[5] == 'G'
            && messageBytes[4] == 'A'
            && messageBytes[3] == 'T'
            && (messageBytes[2] == 'R'
                || messageBytes[2] == 'W')
            && messageBytes[1] == 'F'
            && messageBytes[0] == 'R') {
                // the key combines the bits of the header bytes that vary between reports
                int tagLength = messageBytes[7];
                // tagLength (index 7) and tagData (index 8) are widened to int; only ASCII digits
                // reach this point, so both are positive and no sign bits reach the masks below.
                int tagData = messageBytes[8];
                // Index 2, which the test above limits to 'R' or 'W'.
                int tagHeaderComp = messageBytes[2];

                // Java binds << tighter than & and & tighter than ^, so this is (h & 5) ^ ((len &
                // 15) << 3) ^ ((data & 2) << 6). The three parts occupy bits 0 and 2, bits 3 to 6,
                // and bit 7, so they never overlap and the XOR acts like OR. Traced: 'R' & 5 = 0,
                // 'W' & 5 = 5; '6' & 15 = 6 shifts to 48, '9' gives 72; '4' & 2 = 0, '6' & 2 = 2
                // shifts to 128. RFRTAGn64;H= maps to 48, RFWTAGn96;H= to 5 ^ 72 = 77, and the
                // eight accepted headers give eight distinct keys.
                result = new Integer(
                    tagHeaderComp & 5 ^
                        (tagLength & 15) << 3 ^
                        (tagData & 2) << 6
                );
        }

        // Either the packed key or IGNORE; no other value leaves this method.
        return result;
    }

    /**
     * Registers members with the inherited put, in the order listed. It is private and called only
     * from the constructor, so registration happens once per instance; a field left out of this
     * list is still constructed but never registered.
     */
    private void initialize() {
        // The constant reader name measurement goes in before any command.
        put(ReaderName);

        // First group: every field in it is a SimpleMessageCommand.
        put(AlphanumericsRequest);
        put(UpperCaseRequest);
        put(DarkRequest);
        put(PointRequest);
        put(StopRequest);

        // Mixed group in which SimpleMessageCommand, SimpleDataCommand and
        // RfidPrintronixPglParameterCommand fields appear side by side; adding or dropping a
        // member means changing both its field declaration and its put line here.
        put(BoxesRequest);
        put(CompressedPrintRequest);
        put(ConfigurationRequest);
        put(CreateRequest);
        put(CornersRequest);
        put(DefineMonthNamesAbbreviatedRequest);
        put(DefineMonthNamesFullRequest);
        put(DeleteFontRequest);
        put(DeleteFormRequest);
        put(DeleteLogoRequest);
        put(DirectoryRequest);
        put(DirectoryFlashRequest);
        put(DuplicationHorizontalRequest);
        put(DuplicationHorizontalOffRequest);
        put(DuplicationVerticalRequest);
        put(DuplicationVerticalOffRequest);
        put(EmulationSwitchingRequest);
        put(EmulationSwitchingVGLRequest);
        put(EndRequest);
        put(EnquiryRequest);
        put(ExecuteFormRequest);
        put(DynamicAlphanumericDataRequest);
        put(DynamicAlphanumericDataCreateRequest);
        put(DynamicBarCodeDataRequest);
        put(DynamicBarCodeDataCreateRequest);
        put(DynamicLogoDataRequest);
        put(DynamicLogoDataCreateRequest);
        put(ExpandedPrintRequest);
        put(FontRequest);
        put(FontCreateRequest);
        put(FontLoadRequest);
        put(FormLength6Request);
        put(FormLength8Request);
        put(HexOnRequest);
        put(HexOnCreateRequest);
        put(HexOffRequest);
        put(HexOffCreateRequest);
        put(IgnoreSequenceOnRequest);
        put(IgnoreSequenceOnCreateRequest);
        put(IgnoreSequenceOffRequest);
        put(IgnoreSequenceOffCreateRequest);
        put(LineSpacingRequest);

        put(LinesHorizontalRequest);
        put(LinesVerticalRequest);
        put(ListenRequest);
        put(LogoCallRequest);
        put(LogoModeRequest);
        put(LogoModeCreateRequest);
        put(NormalRequest);
        put(PageNumberRequest);
        put(PaperRequest);
        put(PaperInstructionOnRequest);
        put(PaperInstructionOffRequest);
        put(PaperInstructionEnableRequest);
        put(PaperInstructionDisableRequest);
        put(PCXLogoRequest);
        put(PCXLogoCreateRequest);
        put(PrintFileRequest);
        put(PrintModeRequest);
        put(PrinterStatusRequest);
        put(QuietRequest);
        put(RecallRequest);
        put(RepeatRequest);
        put(ResetRequest);
        put(ReversePrintRequest);
        put(ScaleDotRequest);
        put(ScaleCharRequest);
        put(ScalingRequest);
        put(SelectFormatOnRequest);
        put(SelectFormatOnCreateRequest);
        put(SelectFormatOffRequest);
        put(SelectFormatOffCreateRequest);
        put(SetupRequest);
        put(SetupEndRequest);
        put(TIFFLogoRequest);
        put(TIFFLogoCreateRequest);

        // Bar code requests; every field in this group is a SimpleMessageCommand.
        put(Australian4StateRequest);
        put(AztecRequest);
        put(BC412Request);
        put(CodabarRequest);
        put(Code35Request);
        put(Code39Request);
        put(Code93Request);
        put(Code128ARequest);
        put(Code128BRequest);
        put(Code128CRequest);
        put(DataMatrixRequest);
        put(EAN8Request);
        put(EAN13Request);
        put(FIMRequest);
        put(GermanI25Request);
        put(Interleaved25Request);
        put(ITF14Request);
        put(MatrixRequest);
        put(MaxicodeRequest);
        put(MSIRequest);
        put(PDF417Request);
        put(PlanetRequest);
        put(PlesseyRequest);
        put(POSTNETRequest);
        put(PostBarRequest);
        put(RoyalMailRequest);
        put(RSS14Request);
        put(TelepenRequest);
        put(UCCEAN128Request);
        put(UPCARequest);
        put(UPCERequest);
        put(UPCE0Request);
        put(UPCSHIPRequest);
        put(UPC11Request);

        // Job framing requests, both declared as SimpleDataCommand.
        put(JobStartRequest);
        put(JobEndRequest);

        // RFID tag members. Each report signal and each request command is registered before the
        // measurement built from it, and the two template commands sit between the raw group and
        // the 96 group.
        put(TagWriteRequest);
        put(TagMapRawWriteReport);
        put(TagMapRawWrite);
        put(LoadTemplateCommand);
        put(PrintTemplateCommand);
        put(TagMapRawGetRequest);
        put(TagMapRawReport);
        put(TagMapRaw);
        put(Tag96WriteRequest);
        put(TagMapRaw96WriteReport);
        put(TagMapRaw96Write);
        put(TagMapRaw96GetRequest);
        put(TagMapRaw96Report);
        put(TagMapRaw96);

        // Final pair of SimpleMessageCommand requests, registered after all tag members.
        put(SelectPNERequest);
        put(SelectPXMLRequest);
    }

    /**
     * Measurement created from just a name and a constant string value.
     */
    private final Measurement ReaderName =
        new Measurement(
            "ReaderName",
            "Printronix");

    /**
     * Each command field pairs a key string, identical to the field name, with the message
     * returned by the matching getter of RfidPrintronixPglDeviceMessages; the message is fetched
     * once, while the instance is being built.
     */
    private final SimpleMessageCommand AlphanumericsRequest =
        new SimpleMessageCommand(
            "AlphanumericsRequest",
            RfidPrintronixPglDeviceMessages.getAlphanumericsRequestMessage());
    private final SimpleMessageCommand UpperCaseRequest =
        new SimpleMessageCommand(
            "UpperCaseRequest",
            RfidPrintronixPglDeviceMessages.getUpperCaseRequestMessage());
    private final SimpleMessageCommand DarkRequest =
        new SimpleMessageCommand(
            "DarkRequest",
            RfidPrintronixPglDeviceMessages.getDarkRequestMessage());
    private final SimpleMessageCommand PointRequest =
        new SimpleMessageCommand(
            "PointRequest",
            RfidPrintronixPglDeviceMessages.getPointRequestMessage());
    private final SimpleMessageCommand StopRequest =
        new SimpleMessageCommand(
            "StopRequest",
            RfidPrintronixPglDeviceMessages.getStopRequestMessage());

    private final SimpleMessageCommand BoxesRequest =
        new SimpleMessageCommand(
            "BoxesRequest",
            RfidPrintronixPglDeviceMessages.getBoxesRequestMessage());
    /**
     * SimpleDataCommand rather than SimpleMessageCommand; the field type is the only thing that
     * sets this declaration apart from its neighbours.
     */
    private final SimpleDataCommand CompressedPrintRequest =
        new SimpleDataCommand(
            "CompressedPrintRequest",
            RfidPrintronixPglDeviceMessages.getCompressedPrintRequestMessage());
    private final SimpleMessageCommand ConfigurationRequest =
        new SimpleMessageCommand(
            "ConfigurationRequest",
            RfidPrintronixPglDeviceMessages.getConfigurationRequestMessage());
    private final SimpleDataCommand CreateRequest =
        new SimpleDataCommand(
            "CreateRequest",
            RfidPrintronixPglDeviceMessages.getCreateRequestMessage());
    private final SimpleMessageCommand CornersRequest =
        new SimpleMessageCommand(
            "CornersRequest",
            RfidPrintronixPglDeviceMessages.getCornersRequestMessage());
    private final SimpleDataCommand DefineMonthNamesAbbreviatedRequest =
        new SimpleDataCommand(
            "DefineMonthNamesAbbreviatedRequest",
            RfidPrintronixPglDeviceMessages.getDefineMonthNamesAbbreviatedRequestMessage());
    private final SimpleDataCommand DefineMonthNamesFullRequest =
        new SimpleDataCommand(
            "DefineMonthNamesFullRequest",
            RfidPrintronixPglDeviceMessages.getDefineMonthNamesFullRequestMessage());
    private final SimpleDataCommand DeleteFontRequest =
        new SimpleDataCommand(
            "DeleteFontRequest",
            RfidPrintronixPglDeviceMessages.getDeleteFontRequestMessage());
    private final SimpleDataCommand DeleteFormRequest =
        new SimpleDataCommand(
            "DeleteFormRequest",
            RfidPrintronixPglDeviceMessages.getDeleteFormRequestMessage());
    private final SimpleDataCommand DeleteLogoRequest =
        new SimpleDataCommand(
            "DeleteLogoRequest",
            RfidPrintronixPglDeviceMessages.getDeleteLogoRequestMessage());
    private final SimpleMessageCommand DirectoryRequest =
        new SimpleMessageCommand(
            "DirectoryRequest",
            RfidPrintronixPglDeviceMessages.getDirectoryRequestMessage());
    private final SimpleMessageCommand DirectoryFlashRequest =
        new SimpleMessageCommand(
            "DirectoryFlashRequest",
            RfidPrintronixPglDeviceMessages.getDirectoryFlashRequestMessage());
    private final SimpleMessageCommand DuplicationHorizontalRequest =
        new SimpleMessageCommand(
            "DuplicationHorizontalRequest",
            RfidPrintronixPglDeviceMessages.getDuplicationHorizontalRequestMessage());
    private final SimpleMessageCommand DuplicationHorizontalOffRequest =
        new SimpleMessageCommand(
            "DuplicationHorizontalOffRequest",
            RfidPrintronixPglDeviceMessages.getDuplicationHorizontalOffRequestMessage());
    private final SimpleMessageCommand DuplicationVerticalRequest =
        new SimpleMessageCommand(
            "DuplicationVerticalRequest",
            RfidPrintronixPglDeviceMessages.getDuplicationVerticalRequestMessage());
    private final SimpleMessageCommand DuplicationVerticalOffRequest =
        new SimpleMessageCommand(
            "DuplicationVerticalOffRequest",
            RfidPrintronixPglDeviceMessages.getDuplicationVerticalOffRequestMessage());
    private final SimpleDataCommand EmulationSwitchingRequest =
        new SimpleDataCommand(
            "EmulationSwitchingRequest",
            RfidPrintronixPglDeviceMessages.getEmulationSwitchingRequestMessage());
    private final SimpleMessageCommand EmulationSwitchingVGLRequest =
        new SimpleMessageCommand(
            "EmulationSwitchingVGLRequest",
            RfidPrintronixPglDeviceMessages.getEmulationSwitchingVGLRequestMessage());
    private final SimpleMessageCommand EndRequest =
        new SimpleMessageCommand(
            "EndRequest",
            RfidPrintronixPglDeviceMessages.getEndRequestMessage());
    private final SimpleMessageCommand EnquiryRequest =
        new SimpleMessageCommand(
            "EnquiryRequest",
            RfidPrintronixPglDeviceMessages.getEnquiryRequestMessage());
    /**
     * First field built as RfidPrintronixPglParameterCommand, the package's own command type;
     * FontRequest, FontCreateRequest, FontLoadRequest and LogoModeRequest use it as well.
     */
    private final RfidPrintronixPglParameterCommand ExecuteFormRequest =
        new RfidPrintronixPglParameterCommand(
            "ExecuteFormRequest",
            RfidPrintronixPglDeviceMessages.getExecuteFormRequestMessage());
    private final SimpleDataCommand DynamicAlphanumericDataRequest =
        new SimpleDataCommand(
            "DynamicAlphanumericDataRequest",
            RfidPrintronixPglDeviceMessages.getDynamicAlphanumericDataRequestMessage());
    private final SimpleDataCommand DynamicAlphanumericDataCreateRequest =
        new SimpleDataCommand(
            "DynamicAlphanumericDataCreateRequest",
            RfidPrintronixPglDeviceMessages.getDynamicAlphanumericDataCreateRequestMessage());
    private final SimpleDataCommand DynamicBarCodeDataRequest =
        new SimpleDataCommand(
            "DynamicBarCodeDataRequest",
            RfidPrintronixPglDeviceMessages.getDynamicBarCodeDataRequestMessage());
    private final SimpleDataCommand DynamicBarCodeDataCreateRequest =
        new SimpleDataCommand(
            "DynamicBarCodeDataCreateRequest",
            RfidPrintronixPglDeviceMessages.getDynamicBarCodeDataCreateRequestMessage());
    private final SimpleDataCommand DynamicLogoDataRequest =
        new SimpleDataCommand(
            "DynamicLogoDataRequest",
            RfidPrintronixPglDeviceMessages.getDynamicLogoDataRequestMessage());
    private final SimpleDataCommand DynamicLogoDataCreateRequest =
        new SimpleDataCommand(
            "DynamicLogoDataCreateRequest",
            RfidPrintronixPglDeviceMessages.getDynamicLogoDataCreateRequestMessage());
    private final SimpleDataCommand ExpandedPrintRequest =
        new SimpleDataCommand(
            "ExpandedPrintRequest",
            RfidPrintronixPglDeviceMessages.getExpandedPrintRequestMessage());
    private final RfidPrintronixPglParameterCommand FontRequest =
        new RfidPrintronixPglParameterCommand(
            "FontRequest",
            RfidPrintronixPglDeviceMessages.getFontRequestMessage());
    private final RfidPrintronixPglParameterCommand FontCreateRequest =
        new RfidPrintronixPglParameterCommand(
            "FontCreateRequest",
            RfidPrintronixPglDeviceMessages.getFontCreateRequestMessage());
    private final RfidPrintronixPglParameterCommand FontLoadRequest =
        new RfidPrintronixPglParameterCommand(
            "FontLoadRequest",
            RfidPrintronixPglDeviceMessages.getFontLoadRequestMessage());
    /**
     * FormLength6Request and FormLength8Request differ only in their message getter; both are
     * SimpleDataCommand.
     */
    private final SimpleDataCommand FormLength6Request =
        new SimpleDataCommand(
            "FormLength6Request",
            RfidPrintronixPglDeviceMessages.getFormLength6RequestMessage());
    private final SimpleDataCommand FormLength8Request =
        new SimpleDataCommand(
            "FormLength8Request",
            RfidPrintronixPglDeviceMessages.getFormLength8RequestMessage());
    /**
     * Hex, ignore-sequence and select-format on/off requests each come as a plain and a create
     * variant, and all of them are SimpleMessageCommand.
     */
    private final SimpleMessageCommand HexOnRequest =
        new SimpleMessageCommand(
            "HexOnRequest",
            RfidPrintronixPglDeviceMessages.getHexOnRequestMessage());
    private final SimpleMessageCommand HexOnCreateRequest =
        new SimpleMessageCommand(
            "HexOnCreateRequest",
            RfidPrintronixPglDeviceMessages.getHexOnCreateRequestMessage());
    private final SimpleMessageCommand HexOffRequest =
        new SimpleMessageCommand(
            "HexOffRequest",
            RfidPrintronixPglDeviceMessages.getHexOffRequestMessage());
    private final SimpleMessageCommand HexOffCreateRequest =
        new SimpleMessageCommand(
            "HexOffCreateRequest",
            RfidPrintronixPglDeviceMessages.getHexOffCreateRequestMessage());
    private final SimpleMessageCommand IgnoreSequenceOnRequest =
        new SimpleMessageCommand(
            "IgnoreSequenceOnRequest",
            RfidPrintronixPglDeviceMessages.getIgnoreSequenceOnRequestMessage());
    private final SimpleMessageCommand IgnoreSequenceOnCreateRequest =
        new SimpleMessageCommand(
            "IgnoreSequenceOnCreateRequest",
            RfidPrintronixPglDeviceMessages.getIgnoreSequenceOnCreateRequestMessage());
    private final SimpleMessageCommand IgnoreSequenceOffRequest =
        new SimpleMessageCommand(
            "IgnoreSequenceOffRequest",
            RfidPrintronixPglDeviceMessages.getIgnoreSequenceOffRequestMessage());
    private final SimpleMessageCommand IgnoreSequenceOffCreateRequest =
        new SimpleMessageCommand(
            "IgnoreSequenceOffCreateRequest",
            RfidPrintronixPglDeviceMessages.getIgnoreSequenceOffCreateRequestMessage());
    private final SimpleDataCommand LineSpacingRequest =
        new SimpleDataCommand(
            "LineSpacingRequest",
            RfidPrintronixPglDeviceMessages.getLineSpacingRequestMessage());
    private final SimpleMessageCommand LinesHorizontalRequest =
        new SimpleMessageCommand(
            "LinesHorizontalRequest",
            RfidPrintronixPglDeviceMessages.getLinesHorizontalRequestMessage());
    private final SimpleMessageCommand LinesVerticalRequest =
        new SimpleMessageCommand(
            "LinesVerticalRequest",
            RfidPrintronixPglDeviceMessages.getLinesVerticalRequestMessage());
    private final SimpleMessageCommand ListenRequest =
        new SimpleMessageCommand(
            "ListenRequest",
            RfidPrintronixPglDeviceMessages.getListenRequestMessage());
    private final SimpleMessageCommand LogoCallRequest =
        new SimpleMessageCommand(
            "LogoCallRequest",
            RfidPrintronixPglDeviceMessages.getLogoCallRequestMessage());
    private final RfidPrintronixPglParameterCommand LogoModeRequest =
        new RfidPrintronixPglParameterCommand(
            "LogoModeRequest",
            RfidPrintronixPglDeviceMessages.getLogoModeRequestMessage());
    /**
     * Unlike LogoModeRequest just above, the create variant is a SimpleDataCommand.
     */
    private final SimpleDataCommand LogoModeCreateRequest =
        new SimpleDataCommand(
            "LogoModeCreateRequest",
            RfidPrintronixPglDeviceMessages.getLogoModeCreateRequestMessage());
    private final SimpleMessageCommand NormalRequest =
        new SimpleMessageCommand(
            "NormalRequest",
            RfidPrintronixPglDeviceMessages.getNormalRequestMessage());
    private final SimpleDataCommand PageNumberRequest =
        new SimpleDataCommand(
            "PageNumberRequest",
            RfidPrintronixPglDeviceMessages.getPageNumberRequestMessage());
    private final SimpleDataCommand PaperRequest =
        new SimpleDataCommand(
            "PaperRequest",
            RfidPrintronixPglDeviceMessages.getPaperRequestMessage());
    private final SimpleMessageCommand PaperInstructionOnRequest =
        new SimpleMessageCommand(
            "PaperInstructionOnRequest",
            RfidPrintronixPglDeviceMessages.getPaperInstructionOnRequestMessage());
    private final SimpleMessageCommand PaperInstructionOffRequest =
        new SimpleMessageCommand(
            "PaperInstructionOffRequest",
            RfidPrintronixPglDeviceMessages.getPaperInstructionOffRequestMessage());
    private final SimpleMessageCommand PaperInstructionEnableRequest =
        new SimpleMessageCommand(
            "PaperInstructionEnableRequest",
            RfidPrintronixPglDeviceMessages.getPaperInstructionEnableRequestMessage());
    private final SimpleMessageCommand PaperInstructionDisableRequest =
        new SimpleMessageCommand(
            "PaperInstructionDisableRequest",
            RfidPrintronixPglDeviceMessages.getPaperInstructionDisableRequestMessage());
    /**
     * PCX and TIFF logo requests and their create variants are all SimpleDataCommand.
     */
    private final SimpleDataCommand PCXLogoRequest =
        new SimpleDataCommand(
            "PCXLogoRequest",
            RfidPrintronixPglDeviceMessages.getPCXLogoRequestMessage());
    private final SimpleDataCommand PCXLogoCreateRequest =
        new SimpleDataCommand(
            "PCXLogoCreateRequest",
            RfidPrintronixPglDeviceMessages.getPCXLogoCreateRequestMessage());
    private final SimpleDataCommand PrintFileRequest =
        new SimpleDataCommand(
            "PrintFileRequest",
            RfidPrintronixPglDeviceMessages.getPrintFileRequestMessage());
    private final SimpleDataCommand PrintModeRequest =
        new SimpleDataCommand(
            "PrintModeRequest",
            RfidPrintronixPglDeviceMessages.getPrintModeRequestMessage());
    private final SimpleMessageCommand PrinterStatusRequest =
        new SimpleMessageCommand(
            "PrinterStatusRequest",
            RfidPrintronixPglDeviceMessages.getPrinterStatusRequestMessage());
    private final SimpleMessageCommand QuietRequest =
        new SimpleMessageCommand(
            "QuietRequest",
            RfidPrintronixPglDeviceMessages.getQuietRequestMessage());
    private final SimpleDataCommand RecallRequest =
        new SimpleDataCommand(
            "RecallRequest",
            RfidPrintronixPglDeviceMessages.getRecallRequestMessage());
    private final SimpleDataCommand RepeatRequest =
        new SimpleDataCommand(
            "RepeatRequest",
            RfidPrintronixPglDeviceMessages.getRepeatRequestMessage());
    private final SimpleMessageCommand ResetRequest =
        new SimpleMessageCommand(
            "ResetRequest",
            RfidPrintronixPglDeviceMessages.getResetRequestMessage());
    private final SimpleMessageCommand ReversePrintRequest =
        new SimpleMessageCommand(
            "ReversePrintRequest",
            RfidPrintronixPglDeviceMessages.getReversePrintRequestMessage());
    private final SimpleDataCommand ScaleDotRequest =
        new SimpleDataCommand(
            "ScaleDotRequest",
            RfidPrintronixPglDeviceMessages.getScaleDotRequestMessage());
    private final SimpleDataCommand ScaleCharRequest =
        new SimpleDataCommand(
            "ScaleCharRequest",
            RfidPrintronixPglDeviceMessages.getScaleCharRequestMessage());
    private final SimpleDataCommand ScalingRequest =
        new SimpleDataCommand(
            "ScalingRequest",
            RfidPrintronixPglDeviceMessages.getScalingRequestMessage());
    private final SimpleMessageCommand SelectFormatOnRequest =
        new SimpleMessageCommand(
            "SelectFormatOnRequest",
            RfidPrintronixPglDeviceMessages.getSelectFormatOnRequestMessage());
    private final SimpleMessageCommand SelectFormatOnCreateRequest =
        new SimpleMessageCommand(
            "SelectFormatOnCreateRequest",
            RfidPrintronixPglDeviceMessages.getSelectFormatOnCreateRequestMessage());
    private final SimpleMessageCommand SelectFormatOffRequest =
        new SimpleMessageCommand(
            "SelectFormatOffRequest",
            RfidPrintronixPglDeviceMessages.getSelectFormatOffRequestMessage());
    private final SimpleMessageCommand SelectFormatOffCreateRequest =
        new SimpleMessageCommand(
            "SelectFormatOffCreateRequest",
            RfidPrintronixPglDeviceMessages.getSelectFormatOffCreateRequestMessage());
    private final SimpleMessageCommand SetupRequest =
        new SimpleMessageCommand(
            "SetupRequest",
            RfidPrintronixPglDeviceMessages.getSetupRequestMessage());
    /**
     * Setup and setup-end requests are both SimpleMessageCommand, unlike the job start and end
     * pair further down, which are SimpleDataCommand.
     */
    private final SimpleMessageCommand SetupEndRequest =
        new SimpleMessageCommand(
            "SetupEndRequest",
            RfidPrintronixPglDeviceMessages.getSetupEndRequestMessage());
    private final SimpleDataCommand TIFFLogoRequest =
        new SimpleDataCommand(
            "TIFFLogoRequest",
            RfidPrintronixPglDeviceMessages.getTIFFLogoRequestMessage());
    private final SimpleDataCommand TIFFLogoCreateRequest =
        new SimpleDataCommand(
            "TIFFLogoCreateRequest",
            RfidPrintronixPglDeviceMessages.getTIFFLogoCreateRequestMessage());
    private final SimpleMessageCommand Australian4StateRequest =
        new SimpleMessageCommand(
            "Australian4StateRequest",
            RfidPrintronixPglDeviceMessages.getAustralian4StateRequestMessage());
    private final SimpleMessageCommand AztecRequest =
        new SimpleMessageCommand(
            "AztecRequest",
            RfidPrintronixPglDeviceMessages.getAztecRequestMessage());
    private final SimpleMessageCommand BC412Request =
        new SimpleMessageCommand(
            "BC412Request",
            RfidPrintronixPglDeviceMessages.getBC412RequestMessage());
    private final SimpleMessageCommand CodabarRequest =
        new SimpleMessageCommand(
            "CodabarRequest",
            RfidPrintronixPglDeviceMessages.getCodabarRequestMessage());
    private final SimpleMessageCommand Code35Request =
        new SimpleMessageCommand(
            "Code35Request",
            RfidPrintronixPglDeviceMessages.getCode35RequestMessage());
    private final SimpleMessageCommand Code39Request =
        new SimpleMessageCommand(
            "Code39Request",
            RfidPrintronixPglDeviceMessages.getCode39RequestMessage());
    private final SimpleMessageCommand Code93Request =
        new SimpleMessageCommand(
            "Code93Request",
            RfidPrintronixPglDeviceMessages.getCode93RequestMessage());
    private final SimpleMessageCommand Code128ARequest =
        new SimpleMessageCommand(
            "Code128ARequest",
            RfidPrintronixPglDeviceMessages.getCode128ARequestMessage());
    private final SimpleMessageCommand Code128BRequest =
        new SimpleMessageCommand(
            "Code128BRequest",
            RfidPrintronixPglDeviceMessages.getCode128BRequestMessage());
    private final SimpleMessageCommand Code128CRequest =
        new SimpleMessageCommand(
            "Code128CRequest",
            RfidPrintronixPglDeviceMessages.getCode128CRequestMessage());
    private final SimpleMessageCommand DataMatrixRequest =
        new SimpleMessageCommand(
            "DataMatrixRequest",
            RfidPrintronixPglDeviceMessages.getDataMatrixRequestMessage());
    private final SimpleMessageCommand EAN8Request =
        new SimpleMessageCommand(
            "EAN8Request",
            RfidPrintronixPglDeviceMessages.getEAN8RequestMessage());
    private final SimpleMessageCommand EAN13Request =
        new SimpleMessageCommand(
            "EAN13Request",
            RfidPrintronixPglDeviceMessages.getEAN13RequestMessage());
    private final SimpleMessageCommand FIMRequest =
        new SimpleMessageCommand(
            "FIMRequest",
            RfidPrintronixPglDeviceMessages.getFIMRequestMessage());
    private final SimpleMessageCommand GermanI25Request =
        new SimpleMessageCommand(
            "GermanI25Request",
            RfidPrintronixPglDeviceMessages.getGermanI25RequestMessage());
    private final SimpleMessageCommand Interleaved25Request =
        new SimpleMessageCommand(
            "Interleaved25Request",
            RfidPrintronixPglDeviceMessages.getInterleaved25RequestMessage());
    private final SimpleMessageCommand ITF14Request =
        new SimpleMessageCommand(
            "ITF14Request",
            RfidPrintronixPglDeviceMessages.getITF14RequestMessage());
    private final SimpleMessageCommand MatrixRequest =
        new SimpleMessageCommand(
            "MatrixRequest",
            RfidPrintronixPglDeviceMessages.getMatrixRequestMessage());
    private final SimpleMessageCommand MaxicodeRequest =
        new SimpleMessageCommand(
            "MaxicodeRequest",
            RfidPrintronixPglDeviceMessages.getMaxicodeRequestMessage());
    private final SimpleMessageCommand MSIRequest =
        new SimpleMessageCommand(
            "MSIRequest",
            RfidPrintronixPglDeviceMessages.getMSIRequestMessage());
    private final SimpleMessageCommand PDF417Request =
        new SimpleMessageCommand(
            "PDF417Request",
            RfidPrintronixPglDeviceMessages.getPDF417RequestMessage());
    private final SimpleMessageCommand PlanetRequest =
        new SimpleMessageCommand(
            "PlanetRequest",
            RfidPrintronixPglDeviceMessages.getPlanetRequestMessage());
    private final SimpleMessageCommand PlesseyRequest =
        new SimpleMessageCommand(
            "PlesseyRequest",
            RfidPrintronixPglDeviceMessages.getPlesseyRequestMessage());
    private final SimpleMessageCommand POSTNETRequest =
        new SimpleMessageCommand(
            "POSTNETRequest",
            RfidPrintronixPglDeviceMessages.getPOSTNETRequestMessage());
    private final SimpleMessageCommand PostBarRequest =
        new SimpleMessageCommand(
            "PostBarRequest",
            RfidPrintronixPglDeviceMessages.getPostBarRequestMessage());
    private final SimpleMessageCommand RoyalMailRequest =
        new SimpleMessageCommand(
            "RoyalMailRequest",
            RfidPrintronixPglDeviceMessages.getRoyalMailRequestMessage());
    private final SimpleMessageCommand RSS14Request =
        new SimpleMessageCommand(
            "RSS14Request",
            RfidPrintronixPglDeviceMessages.getRSS14RequestMessage());
    private final SimpleMessageCommand TelepenRequest =
        new SimpleMessageCommand(
            "TelepenRequest",
            RfidPrintronixPglDeviceMessages.getTelepenRequestMessage());
    private final SimpleMessageCommand UCCEAN128Request =
        new SimpleMessageCommand(
            "UCCEAN128Request",
            RfidPrintronixPglDeviceMessages.getUCCEAN128RequestMessage());
    private final SimpleMessageCommand UPCARequest =
        new SimpleMessageCommand(
            "UPCARequest",
            RfidPrintronixPglDeviceMessages.getUPCARequestMessage());
    private final SimpleMessageCommand UPCERequest =
        new SimpleMessageCommand(
            "UPCERequest",
            RfidPrintronixPglDeviceMessages.getUPCERequestMessage());
    private final SimpleMessageCommand UPCE0Request =
        new SimpleMessageCommand(
            "UPCE0Request",
            RfidPrintronixPglDeviceMessages.getUPCE0RequestMessage());
    private final SimpleMessageCommand UPCSHIPRequest =
        new SimpleMessageCommand(
            "UPCSHIPRequest",
            RfidPrintronixPglDeviceMessages.getUPCSHIPRequestMessage());
    private final SimpleMessageCommand UPC11Request =
        new SimpleMessageCommand(
            "UPC11Request",
            RfidPrintronixPglDeviceMessages.getUPC11RequestMessage());
    /**
     * Job framing commands built as SimpleDataCommand, registered in their own group in
     * initialize.
     */
    private final SimpleDataCommand JobStartRequest =
        new SimpleDataCommand(
            "JobStartRequest",
            RfidPrintronixPglDeviceMessages.getJobStartRequestMessage());
    private final SimpleDataCommand JobEndRequest =
        new SimpleDataCommand(
            "JobEndRequest",
            RfidPrintronixPglDeviceMessages.getJobEndRequestMessage());

    /**
     * RfidPrintronixPglCommand, the package's own command type, used only for the two tag write
     * requests.
     */
    private final RfidPrintronixPglCommand TagWriteRequest =
        new RfidPrintronixPglCommand(
            "TagWriteRequest",
            RfidPrintronixPglDeviceMessages.getTagWriteRequestMessage());
    /**
     * Report signal for a raw tag write. It must be declared before TagMapRawWrite, because a
     * field initializer cannot refer by simple name to a field declared after it.
     */
    private final DataSignal TagMapRawWriteReport =
        new DataSignal(
            "TagMapRawWriteReport",
            RfidPrintronixPglDeviceMessages.getTagMapRawWriteReportMessage());
    /**
     * Built from the report signal alone, with the other three constructor arguments null; no
     * command is passed to it.
     */
    private final SignalMeasurement TagMapRawWrite =
        new SignalMeasurement(
            "TagMapRawWrite",
            null,
            null,
            null,
            TagMapRawWriteReport) ;

     /**
      * Registered between the raw write and raw read members; no measurement in this class refers
      * to it.
      */
     private final RfidPrintronixPglLoadTemplateCommand LoadTemplateCommand =
        new RfidPrintronixPglLoadTemplateCommand(
            "LoadTemplateCommand",
            RfidPrintronixPglDeviceMessages.getLoadTemplateCommandMessage());

    /**
     * Like LoadTemplateCommand, a standalone command that no measurement here refers to.
     */
    private final RfidPrintronixPglPrintTemplateCommand PrintTemplateCommand =
        new RfidPrintronixPglPrintTemplateCommand(
            "PrintTemplateCommand",
            RfidPrintronixPglDeviceMessages.getPrintTemplateCommandMessage());

    /**
     * Its message getter is getTagReadRequestMessage, not named after the field; look for that
     * name when tracing its bytes. TagMapRaw refers to it, so it is declared first.
     */
    private final SimpleMessageCommand TagMapRawGetRequest =
        new SimpleMessageCommand(
            "TagMapRawGetRequest",
            RfidPrintronixPglDeviceMessages.getTagReadRequestMessage());
    /**
     * Report signal built from getTagReadMessage; declared before TagMapRaw, which takes it as its
     * report.
     */
    private final DataSignal TagMapRawReport =
        new DataSignal(
            "TagMapRawReport",
            RfidPrintronixPglDeviceMessages.getTagReadMessage());
    /**
     * Pairs the TagMapRawReport signal (fifth argument) with the TagMapRawGetRequest command
     * (sixth); the three leading nulls and the trailing null are slots left unset. Both referenced
     * fields must keep their earlier declaration positions.
     */
    private final CommandMeasurement TagMapRaw =
        new CommandMeasurement(
            "TagMapRaw",
            null,
            null,
            null,
            TagMapRawReport,
            TagMapRawGetRequest,
            null);

    /**
     * 96 variant of the write request, also an RfidPrintronixPglCommand.
     */
    private final RfidPrintronixPglCommand Tag96WriteRequest =
        new RfidPrintronixPglCommand(
            "Tag96WriteRequest",
            RfidPrintronixPglDeviceMessages.getTag96WriteRequestMessage());
    /**
     * Report signal for the 96 write; it must come before TagMapRaw96Write for the same
     * forward-reference reason as the raw pair.
     */
    private final DataSignal TagMapRaw96WriteReport =
        new DataSignal(
            "TagMapRaw96WriteReport",
            RfidPrintronixPglDeviceMessages.getTagMapRaw96WriteReportMessage());
    /**
     * Same shape as TagMapRawWrite: built from its report signal alone, other arguments null.
     */
    private final SignalMeasurement TagMapRaw96Write =
        new SignalMeasurement(
            "TagMapRaw96Write",
            null,
            null,
            null,
            TagMapRaw96WriteReport) ;
    /**
     * Request whose message getter is getTagRead96RequestMessage; TagMapRaw96 refers to it, so it
     * is declared first.
     */
    private final SimpleMessageCommand TagMapRaw96GetRequest =
        new SimpleMessageCommand(
            "TagMapRaw96GetRequest",
            RfidPrintronixPglDeviceMessages.getTagRead96RequestMessage());
    /**
     * Report signal from getTagRead96Message; TagMapRaw96 takes it as its report.
     */
    private final DataSignal TagMapRaw96Report =
        new DataSignal(
            "TagMapRaw96Report",
            RfidPrintronixPglDeviceMessages.getTagRead96Message());
    /**
     * Same shape as TagMapRaw: report signal in the fifth argument, request command in the sixth,
     * the rest null.
     */
    private final CommandMeasurement TagMapRaw96 =
        new CommandMeasurement(
            "TagMapRaw96",
            null,
            null,
            null,
            TagMapRaw96Report,
            TagMapRaw96GetRequest,
            null);

    /**
     * Selection request built as a SimpleMessageCommand; registered last, together with
     * SelectPXMLRequest.
     */
    private final SimpleMessageCommand SelectPNERequest =
        new SimpleMessageCommand(
            "SelectPNERequest",
            RfidPrintronixPglDeviceMessages.getSelectPNERequestMessage());
    private final SimpleMessageCommand SelectPXMLRequest =
        new SimpleMessageCommand(
            "SelectPXMLRequest",
            RfidPrintronixPglDeviceMessages.getSelectPXMLRequestMessage());
}
