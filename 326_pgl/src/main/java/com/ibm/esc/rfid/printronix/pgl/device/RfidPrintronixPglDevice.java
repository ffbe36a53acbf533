/*
 * Builds a transport-based device that offers a printer-language command set plus RFID tag read
 * and write operations as named framework objects. Each field pairs a name with a message template
 * taken from RfidPrintronixPglDeviceMessages. The constructor's call to initialize hands every one
 * of these objects to put, so a new command needs both a field and a put line. Incoming data is
 * screened by the byte mask from getInterest. Tag responses that also pass the stricter header
 * test in getMessageKey get one of eight integer keys, which lets them be told apart while
 * responses are outstanding. The transport is loaded by class name through EscObject.loadService.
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
 * Almost all of the behaviour comes from the inherited TransportDevice, which works on the objects
 * registered in initialize. The methods here only supply fixed answers: the default key, the
 * transport, the capacities, the interest mask and the message-key rule.
 */
public class RfidPrintronixPglDevice extends TransportDevice implements DeviceService, RfidPrintronixPglDeviceService {
	/**
	 * Fully qualified name of this class, kept as a string constant so it can be referred to
	 * without loading the class.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pgl.device.RfidPrintronixPglDevice";
	
	/**
	 * Byte pattern and mask that together describe which incoming data is of interest. Most mask
	 * entries are 0xff. The three exceptions are 0xfa at index 2, 0xf0 at index 7 and 0xfd at
	 * index 8, which are the same three positions whose bits getMessageKey reads. For example,
	 * 0xfa leaves clear only bits 0 and 2, which are the bits of 0x05 that getMessageKey takes
	 * from byte 2. If these positions or masks change, getMessageKey has to change with them.
	 */
	private final InterestService interest = new InterestMask(
			new byte[]	{	0x52, 0x46, 0x52, 0x54, 0x41, 0x47, 0x6e, 0x30, 0x34, 0x3b, 0x48, 0x3d	},
			new byte[]	{	(byte)0xff, (byte)0xff, (byte)0xfa, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xf0, (byte)0xfd, (byte)0xff, (byte)0xff, (byte)0xff	}
	);
	
	/**
	 * Constant measurement whose value is fixed at construction. It is the first object put into
	 * the device.
	 */
	private final Measurement ReaderName = new Measurement("ReaderName","Printronix");
	
	/**
	 * From here down, every command is built the same way: the first argument repeats the field
	 * name, and the second is a message template fetched once, when the field is created. The
	 * field type is one of three classes: SimpleMessageCommand, SimpleDataCommand or
	 * RfidPrintronixPglParameterCommand. When adding a command, choose the same class that its
	 * neighbours of the same kind use.
	 */
	private final SimpleMessageCommand AlphanumericsRequest = new SimpleMessageCommand("AlphanumericsRequest", RfidPrintronixPglDeviceMessages.getAlphanumericsRequestMessage());
	private final SimpleMessageCommand UpperCaseRequest = new SimpleMessageCommand("UpperCaseRequest", RfidPrintronixPglDeviceMessages.getUpperCaseRequestMessage());
	private final SimpleMessageCommand DarkRequest = new SimpleMessageCommand("DarkRequest", RfidPrintronixPglDeviceMessages.getDarkRequestMessage());
	private final SimpleMessageCommand PointRequest = new SimpleMessageCommand("PointRequest", RfidPrintronixPglDeviceMessages.getPointRequestMessage());
	private final SimpleMessageCommand StopRequest = new SimpleMessageCommand("StopRequest", RfidPrintronixPglDeviceMessages.getStopRequestMessage());
	private final SimpleMessageCommand BoxesRequest = new SimpleMessageCommand("BoxesRequest", RfidPrintronixPglDeviceMessages.getBoxesRequestMessage());
	private final SimpleDataCommand CompressedPrintRequest = new SimpleDataCommand("CompressedPrintRequest", RfidPrintronixPglDeviceMessages.getCompressedPrintRequestMessage());
	private final SimpleMessageCommand ConfigurationRequest = new SimpleMessageCommand("ConfigurationRequest", RfidPrintronixPglDeviceMessages.getConfigurationRequestMessage());
	private final SimpleDataCommand CreateRequest = new SimpleDataCommand("CreateRequest", RfidPrintronixPglDeviceMessages.getCreateRequestMessage());
	private final SimpleMessageCommand CornersRequest = new SimpleMessageCommand("CornersRequest", RfidPrintronixPglDeviceMessages.getCornersRequestMessage());
	private final SimpleDataCommand DefineMonthNamesAbbreviatedRequest = new SimpleDataCommand("DefineMonthNamesAbbreviatedRequest", RfidPrintronixPglDeviceMessages.getDefineMonthNamesAbbreviatedRequestMessage());
	private final SimpleDataCommand DefineMonthNamesFullRequest = new SimpleDataCommand("DefineMonthNamesFullRequest", RfidPrintronixPglDeviceMessages.getDefineMonthNamesFullRequestMessage());
	private final SimpleDataCommand DeleteFontRequest = new SimpleDataCommand("DeleteFontRequest", RfidPrintronixPglDeviceMessages.getDeleteFontRequestMessage());
	private final SimpleDataCommand DeleteFormRequest = new SimpleDataCommand("DeleteFormRequest", RfidPrintronixPglDeviceMessages.getDeleteFormRequestMessage());
	private final SimpleDataCommand DeleteLogoRequest = new SimpleDataCommand("DeleteLogoRequest", RfidPrintronixPglDeviceMessages.getDeleteLogoRequestMessage());
	private final SimpleMessageCommand DirectoryRequest = new SimpleMessageCommand("DirectoryRequest", RfidPrintronixPglDeviceMessages.getDirectoryRequestMessage());
	private final SimpleMessageCommand DirectoryFlashRequest = new SimpleMessageCommand("DirectoryFlashRequest", RfidPrintronixPglDeviceMessages.getDirectoryFlashRequestMessage());
	private final SimpleMessageCommand DuplicationHorizontalRequest = new SimpleMessageCommand("DuplicationHorizontalRequest", RfidPrintronixPglDeviceMessages.getDuplicationHorizontalRequestMessage());
	private final SimpleMessageCommand DuplicationHorizontalOffRequest = new SimpleMessageCommand("DuplicationHorizontalOffRequest", RfidPrintronixPglDeviceMessages.getDuplicationHorizontalOffRequestMessage());
	private final SimpleMessageCommand DuplicationVerticalRequest = new SimpleMessageCommand("DuplicationVerticalRequest", RfidPrintronixPglDeviceMessages.getDuplicationVerticalRequestMessage());
	private final SimpleMessageCommand DuplicationVerticalOffRequest = new SimpleMessageCommand("DuplicationVerticalOffRequest", RfidPrintronixPglDeviceMessages.getDuplicationVerticalOffRequestMessage());
	private final SimpleDataCommand EmulationSwitchingRequest = new SimpleDataCommand("EmulationSwitchingRequest", RfidPrintronixPglDeviceMessages.getEmulationSwitchingRequestMessage());
	private final SimpleMessageCommand EmulationSwitchingVGLRequest = new SimpleMessageCommand("EmulationSwitchingVGLRequest", RfidPrintronixPglDeviceMessages.getEmulationSwitchingVGLRequestMessage());
	private final SimpleMessageCommand EndRequest = new SimpleMessageCommand("EndRequest", RfidPrintronixPglDeviceMessages.getEndRequestMessage());
	private final SimpleMessageCommand EnquiryRequest = new SimpleMessageCommand("EnquiryRequest", RfidPrintronixPglDeviceMessages.getEnquiryRequestMessage());
	/**
	 * One of the few commands built as RfidPrintronixPglParameterCommand rather than a simple
	 * message or data command. FontRequest, FontCreateRequest, FontLoadRequest and LogoModeRequest
	 * are the others.
	 */
	private final RfidPrintronixPglParameterCommand ExecuteFormRequest = new RfidPrintronixPglParameterCommand("ExecuteFormRequest", RfidPrintronixPglDeviceMessages.getExecuteFormRequestMessage());
	private final SimpleDataCommand DynamicAlphanumericDataRequest = new SimpleDataCommand("DynamicAlphanumericDataRequest", RfidPrintronixPglDeviceMessages.getDynamicAlphanumericDataRequestMessage());
	private final SimpleDataCommand DynamicAlphanumericDataCreateRequest = new SimpleDataCommand("DynamicAlphanumericDataCreateRequest", RfidPrintronixPglDeviceMessages.getDynamicAlphanumericDataCreateRequestMessage());
	private final SimpleDataCommand DynamicBarCodeDataRequest = new SimpleDataCommand("DynamicBarCodeDataRequest", RfidPrintronixPglDeviceMessages.getDynamicBarCodeDataRequestMessage());
	private final SimpleDataCommand DynamicBarCodeDataCreateRequest = new SimpleDataCommand("DynamicBarCodeDataCreateRequest", RfidPrintronixPglDeviceMessages.getDynamicBarCodeDataCreateRequestMessage());
	private final SimpleDataCommand DynamicLogoDataRequest = new SimpleDataCommand("DynamicLogoDataRequest", RfidPrintronixPglDeviceMessages.getDynamicLogoDataRequestMessage());
	private final SimpleDataCommand DynamicLogoDataCreateRequest = new SimpleDataCommand("DynamicLogoDataCreateRequest", RfidPrintronixPglDeviceMessages.getDynamicLogoDataCreateRequestMessage());
	private final SimpleDataCommand ExpandedPrintRequest = new SimpleDataCommand("ExpandedPrintRequest", RfidPrintronixPglDeviceMessages.getExpandedPrintRequestMessage());
	private final RfidPrintronixPglParameterCommand FontRequest = new RfidPrintronixPglParameterCommand("FontRequest", RfidPrintronixPglDeviceMessages.getFontRequestMessage());
	private final RfidPrintronixPglParameterCommand FontCreateRequest = new RfidPrintronixPglParameterCommand("FontCreateRequest", RfidPrintronixPglDeviceMessages.getFontCreateRequestMessage());
	private final RfidPrintronixPglParameterCommand FontLoadRequest = new RfidPrintronixPglParameterCommand("FontLoadRequest", RfidPrintronixPglDeviceMessages.getFontLoadRequestMessage());
	private final SimpleDataCommand FormLength6Request = new SimpleDataCommand("FormLength6Request", RfidPrintronixPglDeviceMessages.getFormLength6RequestMessage());
	private final SimpleDataCommand FormLength8Request = new SimpleDataCommand("FormLength8Request", RfidPrintronixPglDeviceMessages.getFormLength8RequestMessage());
	private final SimpleMessageCommand HexOnRequest = new SimpleMessageCommand("HexOnRequest", RfidPrintronixPglDeviceMessages.getHexOnRequestMessage());
	/**
	 * Several settings come in pairs, a plain request and a Create variant, each built from its
	 * own message getter. Both members of each pair are registered in initialize.
	 */
	private final SimpleMessageCommand HexOnCreateRequest = new SimpleMessageCommand("HexOnCreateRequest", RfidPrintronixPglDeviceMessages.getHexOnCreateRequestMessage());
	private final SimpleMessageCommand HexOffRequest = new SimpleMessageCommand("HexOffRequest", RfidPrintronixPglDeviceMessages.getHexOffRequestMessage());
	private final SimpleMessageCommand HexOffCreateRequest = new SimpleMessageCommand("HexOffCreateRequest", RfidPrintronixPglDeviceMessages.getHexOffCreateRequestMessage());
	private final SimpleMessageCommand IgnoreSequenceOnRequest = new SimpleMessageCommand("IgnoreSequenceOnRequest", RfidPrintronixPglDeviceMessages.getIgnoreSequenceOnRequestMessage());
	private final SimpleMessageCommand IgnoreSequenceOnCreateRequest = new SimpleMessageCommand("IgnoreSequenceOnCreateRequest", RfidPrintronixPglDeviceMessages.getIgnoreSequenceOnCreateRequestMessage());
	private final SimpleMessageCommand IgnoreSequenceOffRequest = new SimpleMessageCommand("IgnoreSequenceOffRequest", RfidPrintronixPglDeviceMessages.getIgnoreSequenceOffRequestMessage());
	private final SimpleMessageCommand IgnoreSequenceOffCreateRequest = new SimpleMessageCommand("IgnoreSequenceOffCreateRequest", RfidPrintronixPglDeviceMessages.getIgnoreSequenceOffCreateRequestMessage());
	private final SimpleDataCommand LineSpacingRequest = new SimpleDataCommand("LineSpacingRequest", RfidPrintronixPglDeviceMessages.getLineSpacingRequestMessage());
	private final SimpleMessageCommand LinesHorizontalRequest = new SimpleMessageCommand("LinesHorizontalRequest", RfidPrintronixPglDeviceMessages.getLinesHorizontalRequestMessage());
	private final SimpleMessageCommand LinesVerticalRequest = new SimpleMessageCommand("LinesVerticalRequest", RfidPrintronixPglDeviceMessages.getLinesVerticalRequestMessage());
	private final SimpleMessageCommand ListenRequest = new SimpleMessageCommand("ListenRequest", RfidPrintronixPglDeviceMessages.getListenRequestMessage());
	private final SimpleMessageCommand LogoCallRequest = new SimpleMessageCommand("LogoCallRequest", RfidPrintronixPglDeviceMessages.getLogoCallRequestMessage());
	private final RfidPrintronixPglParameterCommand LogoModeRequest = new RfidPrintronixPglParameterCommand("LogoModeRequest", RfidPrintronixPglDeviceMessages.getLogoModeRequestMessage());
	private final SimpleDataCommand LogoModeCreateRequest = new SimpleDataCommand("LogoModeCreateRequest", RfidPrintronixPglDeviceMessages.getLogoModeCreateRequestMessage());
	private final SimpleMessageCommand NormalRequest = new SimpleMessageCommand("NormalRequest", RfidPrintronixPglDeviceMessages.getNormalRequestMessage());
	private final SimpleDataCommand PageNumberRequest = new SimpleDataCommand("PageNumberRequest", RfidPrintronixPglDeviceMessages.getPageNumberRequestMessage());
	private final SimpleDataCommand PaperRequest = new SimpleDataCommand("PaperRequest", RfidPrintronixPglDeviceMessages.getPaperRequestMessage());
	private final SimpleMessageCommand PaperInstructionOnRequest = new SimpleMessageCommand("PaperInstructionOnRequest", RfidPrintronixPglDeviceMessages.getPaperInstructionOnRequestMessage());
	private final SimpleMessageCommand PaperInstructionOffRequest = new SimpleMessageCommand("PaperInstructionOffRequest", RfidPrintronixPglDeviceMessages.getPaperInstructionOffRequestMessage());
	private final SimpleMessageCommand PaperInstructionEnableRequest = new SimpleMessageCommand("PaperInstructionEnableRequest", RfidPrintronixPglDeviceMessages.getPaperInstructionEnableRequestMessage());
	private final SimpleMessageCommand PaperInstructionDisableRequest = new SimpleMessageCommand("PaperInstructionDisableRequest", RfidPrintronixPglDeviceMessages.getPaperInstructionDisableRequestMessage());
	private final SimpleDataCommand PCXLogoRequest = new SimpleDataCommand("PCXLogoRequest", RfidPrintronixPglDeviceMessages.getPCXLogoRequestMessage());
	private final SimpleDataCommand PCXLogoCreateRequest = new SimpleDataCommand("PCXLogoCreateRequest", RfidPrintronixPglDeviceMessages.getPCXLogoCreateRequestMessage());
	private final SimpleDataCommand PrintFileRequest = new SimpleDataCommand("PrintFileRequest", RfidPrintronixPglDeviceMessages.getPrintFileRequestMessage());
	private final SimpleDataCommand PrintModeRequest = new SimpleDataCommand("PrintModeRequest", RfidPrintronixPglDeviceMessages.getPrintModeRequestMessage());
	private final SimpleMessageCommand PrinterStatusRequest = new SimpleMessageCommand("PrinterStatusRequest", RfidPrintronixPglDeviceMessages.getPrinterStatusRequestMessage());
	private final SimpleMessageCommand QuietRequest = new SimpleMessageCommand("QuietRequest", RfidPrintronixPglDeviceMessages.getQuietRequestMessage());
	private final SimpleDataCommand RecallRequest = new SimpleDataCommand("RecallRequest", RfidPrintronixPglDeviceMessages.getRecallRequestMessage());
	private final SimpleDataCommand RepeatRequest = new SimpleDataCommand("RepeatRequest", RfidPrintronixPglDeviceMessages.getRepeatRequestMessage());
	private final SimpleMessageCommand ResetRequest = new SimpleMessageCommand("ResetRequest", RfidPrintronixPglDeviceMessages.getResetRequestMessage());
	private final SimpleMessageCommand ReversePrintRequest = new SimpleMessageCommand("ReversePrintRequest", RfidPrintronixPglDeviceMessages.getReversePrintRequestMessage());
	private final SimpleDataCommand ScaleDotRequest = new SimpleDataCommand("ScaleDotRequest", RfidPrintronixPglDeviceMessages.getScaleDotRequestMessage());
	private final SimpleDataCommand ScaleCharRequest = new SimpleDataCommand("ScaleCharRequest", RfidPrintronixPglDeviceMessages.getScaleCharRequestMessage());
	private final SimpleDataCommand ScalingRequest = new SimpleDataCommand("ScalingRequest", RfidPrintronixPglDeviceMessages.getScalingRequestMessage());
	private final SimpleMessageCommand SelectFormatOnRequest = new SimpleMessageCommand("SelectFormatOnRequest", RfidPrintronixPglDeviceMessages.getSelectFormatOnRequestMessage());
	private final SimpleMessageCommand SelectFormatOnCreateRequest = new SimpleMessageCommand("SelectFormatOnCreateRequest", RfidPrintronixPglDeviceMessages.getSelectFormatOnCreateRequestMessage());
	private final SimpleMessageCommand SelectFormatOffRequest = new SimpleMessageCommand("SelectFormatOffRequest", RfidPrintronixPglDeviceMessages.getSelectFormatOffRequestMessage());
	private final SimpleMessageCommand SelectFormatOffCreateRequest = new SimpleMessageCommand("SelectFormatOffCreateRequest", RfidPrintronixPglDeviceMessages.getSelectFormatOffCreateRequestMessage());
	private final SimpleMessageCommand SetupRequest = new SimpleMessageCommand("SetupRequest", RfidPrintronixPglDeviceMessages.getSetupRequestMessage());
	private final SimpleMessageCommand SetupEndRequest = new SimpleMessageCommand("SetupEndRequest", RfidPrintronixPglDeviceMessages.getSetupEndRequestMessage());
	private final SimpleDataCommand TIFFLogoRequest = new SimpleDataCommand("TIFFLogoRequest", RfidPrintronixPglDeviceMessages.getTIFFLogoRequestMessage());
	private final SimpleDataCommand TIFFLogoCreateRequest = new SimpleDataCommand("TIFFLogoCreateRequest", RfidPrintronixPglDeviceMessages.getTIFFLogoCreateRequestMessage());
	/**
	 * From here to UPC11Request, the barcode-type requests are all plain SimpleMessageCommand
	 * objects with no data part.
	 */
	private final SimpleMessageCommand Australian4StateRequest = new SimpleMessageCommand("Australian4StateRequest", RfidPrintronixPglDeviceMessages.getAustralian4StateRequestMessage());
	private final SimpleMessageCommand AztecRequest = new SimpleMessageCommand("AztecRequest", RfidPrintronixPglDeviceMessages.getAztecRequestMessage());
	private final SimpleMessageCommand BC412Request = new SimpleMessageCommand("BC412Request", RfidPrintronixPglDeviceMessages.getBC412RequestMessage());
	private final SimpleMessageCommand CodabarRequest = new SimpleMessageCommand("CodabarRequest", RfidPrintronixPglDeviceMessages.getCodabarRequestMessage());
	private final SimpleMessageCommand Code35Request = new SimpleMessageCommand("Code35Request", RfidPrintronixPglDeviceMessages.getCode35RequestMessage());
	private final SimpleMessageCommand Code39Request = new SimpleMessageCommand("Code39Request", RfidPrintronixPglDeviceMessages.getCode39RequestMessage());
	private final SimpleMessageCommand Code93Request = new SimpleMessageCommand("Code93Request", RfidPrintronixPglDeviceMessages.getCode93RequestMessage());
	private final SimpleMessageCommand Code128ARequest = new SimpleMessageCommand("Code128ARequest", RfidPrintronixPglDeviceMessages.getCode128ARequestMessage());
	private final SimpleMessageCommand Code128BRequest = new SimpleMessageCommand("Code128BRequest", RfidPrintronixPglDeviceMessages.getCode128BRequestMessage());
	private final SimpleMessageCommand Code128CRequest = new SimpleMessageCommand("Code128CRequest", RfidPrintronixPglDeviceMessages.getCode128CRequestMessage());
	private final SimpleMessageCommand DataMatrixRequest = new SimpleMessageCommand("DataMatrixRequest", RfidPrintronixPglDeviceMessages.getDataMatrixRequestMessage());
	private final SimpleMessageCommand EAN8Request = new SimpleMessageCommand("EAN8Request", RfidPrintronixPglDeviceMessages.getEAN8RequestMessage());
	private final SimpleMessageCommand EAN13Request = new SimpleMessageCommand("EAN13Request", RfidPrintronixPglDeviceMessages.getEAN13RequestMessage());
	private final SimpleMessageCommand FIMRequest = new SimpleMessageCommand("FIMRequest", RfidPrintronixPglDeviceMessages.getFIMRequestMessage());
	private final SimpleMessageCommand GermanI25Request = new SimpleMessageCommand("GermanI25Request", RfidPrintronixPglDeviceMessages.getGermanI25RequestMessage());
	private final SimpleMessageCommand Interleaved25Request = new SimpleMessageCommand("Interleaved25Request", RfidPrintronixPglDeviceMessages.getInterleaved25RequestMessage());
	private final SimpleMessageCommand ITF14Request = new SimpleMessageCommand("ITF14Request", RfidPrintronixPglDeviceMessages.getITF14RequestMessage());
	private final SimpleMessageCommand MatrixRequest = new SimpleMessageCommand("MatrixRequest", RfidPrintronixPglDeviceMessages.getMatrixRequestMessage());
	private final SimpleMessageCommand MaxicodeRequest = new SimpleMessageCommand("MaxicodeRequest", RfidPrintronixPglDeviceMessages.getMaxicodeRequestMessage());
	private final SimpleMessageCommand MSIRequest = new SimpleMessageCommand("MSIRequest", RfidPrintronixPglDeviceMessages.getMSIRequestMessage());
	private final SimpleMessageCommand PDF417Request = new SimpleMessageCommand("PDF417Request", RfidPrintronixPglDeviceMessages.getPDF417RequestMessage());
	private final SimpleMessageCommand PlanetRequest = new SimpleMessageCommand("PlanetRequest", RfidPrintronixPglDeviceMessages.getPlanetRequestMessage());
	private final SimpleMessageCommand PlesseyRequest = new SimpleMessageCommand("PlesseyRequest", RfidPrintronixPglDeviceMessages.getPlesseyRequestMessage());
	private final SimpleMessageCommand POSTNETRequest = new SimpleMessageCommand("POSTNETRequest", RfidPrintronixPglDeviceMessages.getPOSTNETRequestMessage());
	private final SimpleMessageCommand PostBarRequest = new SimpleMessageCommand("PostBarRequest", RfidPrintronixPglDeviceMessages.getPostBarRequestMessage());
	private final SimpleMessageCommand RoyalMailRequest = new SimpleMessageCommand("RoyalMailRequest", RfidPrintronixPglDeviceMessages.getRoyalMailRequestMessage());
	private final SimpleMessageCommand RSS14Request = new SimpleMessageCommand("RSS14Request", RfidPrintronixPglDeviceMessages.getRSS14RequestMessage());
	private final SimpleMessageCommand TelepenRequest = new SimpleMessageCommand("TelepenRequest", RfidPrintronixPglDeviceMessages.getTelepenRequestMessage());
	private final SimpleMessageCommand UCCEAN128Request = new SimpleMessageCommand("UCCEAN128Request", RfidPrintronixPglDeviceMessages.getUCCEAN128RequestMessage());
	private final SimpleMessageCommand UPCARequest = new SimpleMessageCommand("UPCARequest", RfidPrintronixPglDeviceMessages.getUPCARequestMessage());
	private final SimpleMessageCommand UPCERequest = new SimpleMessageCommand("UPCERequest", RfidPrintronixPglDeviceMessages.getUPCERequestMessage());
	private final SimpleMessageCommand UPCE0Request = new SimpleMessageCommand("UPCE0Request", RfidPrintronixPglDeviceMessages.getUPCE0RequestMessage());
	private final SimpleMessageCommand UPCSHIPRequest = new SimpleMessageCommand("UPCSHIPRequest", RfidPrintronixPglDeviceMessages.getUPCSHIPRequestMessage());
	private final SimpleMessageCommand UPC11Request = new SimpleMessageCommand("UPC11Request", RfidPrintronixPglDeviceMessages.getUPC11RequestMessage());

	// Specials
	private final SimpleDataCommand JobStartRequest = new SimpleDataCommand("JobStartRequest", RfidPrintronixPglDeviceMessages.getJobStartRequestMessage());
	/**
	 * JobStartRequest and JobEndRequest are data commands, like the other SimpleDataCommand
	 * fields. They are registered first in the Specials block of initialize.
	 */
	private final SimpleDataCommand JobEndRequest = new SimpleDataCommand("JobEndRequest", RfidPrintronixPglDeviceMessages.getJobEndRequestMessage());
	/**
	 * Tag write command of the package's own RfidPrintronixPglCommand type. Its result arrives
	 * through TagMapRawWriteReport, which is declared next.
	 */
	private final RfidPrintronixPglCommand TagWriteRequest = new RfidPrintronixPglCommand("TagWriteRequest", RfidPrintronixPglDeviceMessages.getTagWriteRequestMessage());
	/**
	 * Signal whose name and template identify the report produced by a tag write.
	 */
	private final DataSignal TagMapRawWriteReport = new DataSignal("TagMapRawWriteReport", RfidPrintronixPglDeviceMessages.getTagMapRawWriteReportMessage());
	/**
	 * Measurement that wraps the write report signal. The three middle constructor arguments are
	 * passed as null, and the signal is the only source given.
	 */
	private final SignalMeasurement TagMapRawWrite = new SignalMeasurement("TagMapRawWrite", null, null, null, TagMapRawWriteReport);
	/**
	 * Template commands use their own classes. They are built from their own message getters, like
	 * every other command here.
	 */
	private final RfidPrintronixPglLoadTemplateCommand LoadTemplateCommand = new RfidPrintronixPglLoadTemplateCommand("LoadTemplateCommand", RfidPrintronixPglDeviceMessages.getLoadTemplateCommandMessage());
	private final RfidPrintronixPglPrintTemplateCommand PrintTemplateCommand = new RfidPrintronixPglPrintTemplateCommand("PrintTemplateCommand", RfidPrintronixPglDeviceMessages.getPrintTemplateCommandMessage());
	/**
	 * The field name says TagMapRaw, but the template comes from getTagReadRequestMessage. The
	 * field and the template getter do not share a name, so search by getter when tracing the wire
	 * format.
	 */
	private final SimpleMessageCommand TagMapRawGetRequest = new SimpleMessageCommand("TagMapRawGetRequest", RfidPrintronixPglDeviceMessages.getTagReadRequestMessage());
	/**
	 * Report signal for a tag read, built from getTagReadMessage. It is the signal that TagMapRaw
	 * waits on.
	 */
	private final DataSignal TagMapRawReport = new DataSignal("TagMapRawReport", RfidPrintronixPglDeviceMessages.getTagReadMessage());
	/**
	 * Couples the read report signal with TagMapRawGetRequest as its get command. Asking this
	 * measurement for a value goes through that request, and the result comes from
	 * TagMapRawReport. The remaining arguments are null.
	 */
	private final CommandMeasurement TagMapRaw = new CommandMeasurement("TagMapRaw", null, null, null, TagMapRawReport, TagMapRawGetRequest, null);
	/**
	 * The 96 variants repeat the pattern of the tag fields above: write command, write report
	 * signal, signal measurement, read request, read report signal and command measurement. Each
	 * one uses its own message getter.
	 */
	private final RfidPrintronixPglCommand Tag96WriteRequest = new RfidPrintronixPglCommand("Tag96WriteRequest", RfidPrintronixPglDeviceMessages.getTag96WriteRequestMessage());
	private final DataSignal TagMapRaw96WriteReport = new DataSignal("TagMapRaw96WriteReport", RfidPrintronixPglDeviceMessages.getTagMapRaw96WriteReportMessage());
	private final SignalMeasurement TagMapRaw96Write = new SignalMeasurement("TagMapRaw96Write", null, null, null, TagMapRaw96WriteReport);
	private final SimpleMessageCommand TagMapRaw96GetRequest = new SimpleMessageCommand("TagMapRaw96GetRequest", RfidPrintronixPglDeviceMessages.getTagRead96RequestMessage());
	private final DataSignal TagMapRaw96Report = new DataSignal("TagMapRaw96Report", RfidPrintronixPglDeviceMessages.getTagRead96Message());
	/**
	 * Same construction as TagMapRaw, but wired to the 96 read request and report. Keep the two
	 * sets separate when editing, because their getters differ only by the digits.
	 */
	private final CommandMeasurement TagMapRaw96 = new CommandMeasurement("TagMapRaw96", null, null, null, TagMapRaw96Report, TagMapRaw96GetRequest, null);

	/**
	 * Two more plain message commands, registered last in initialize.
	 */
	private final SimpleMessageCommand SelectPNERequest = new SimpleMessageCommand("SelectPNERequest", RfidPrintronixPglDeviceMessages.getSelectPNERequestMessage());
	private final SimpleMessageCommand SelectPXMLRequest = new SimpleMessageCommand("SelectPXMLRequest", RfidPrintronixPglDeviceMessages.getSelectPXMLRequestMessage());
	
	/**
	 * Field initializers run before this body, so every command, signal and measurement already
	 * exists when initialize registers them. Moving the construction of a field into initialize
	 * after its put call would register null.
	 */
	public RfidPrintronixPglDevice() {
		initialize();
	}
	
	/**
	 * Fixed key string for this device type. It is independent of CLASS_NAME, which carries the
	 * full package path.
	 */
	public String getDefaultKey() {		
		return "RfidPrintronixPglDevice";
	}
	
	/**
	 * Looks up the transport by service name and implementation class name at call time, then
	 * casts the result to TransportService. That class is named only by this string, so renaming
	 * or moving it means updating the string here as well.
	 */
	public TransportService getDefaultTransport() {	
		return (TransportService)EscObject.loadService(TransportService.SERVICE_NAME,"com.ibm.esc.rfid.printronix.pgl.transport.RfidPrintronixPglTransport");
	}
		
	public int getControlCapacity() {
		return 181;
	}
	
	/**
	 * A mask describing potentially interesting responses from
	 * a device
	 */
	public InterestService getInterest() {
		// Returns the same mask instance on every call, built once when the device object was
		// created.
		return interest;
	}

	/**
	 * Gets the maximum message key capacity of the maximum
	 * number of concurrently outstanding responses
	 * 
	 * @return the capacity
	 */
	public int getMessageCapacity() {
		return 7;
	}

	/**
	 * Derives a message key from the header of an RFID tag response;
	 * returns null for any other message.
	 */		
	public Object getMessageKey(MessageService message) {
		// No null check is made on the message or on its byte array, so both must be present.
		byte [] bytes = message.getBytes();
		
		// Requires at least 12 bytes before any index up to 11 is read, so shorter messages fall
		// through to null without an array bounds error. Three positions accept two values each:
		// index 2 accepts 0x52 or 0x57, index 7 accepts 0x36 or 0x39, and index 8 accepts 0x34 or
		// 0x36. Every other position must equal one value. Each accepted alternative differs from
		// the interest pattern only in bits that the interest mask leaves clear.
		if(bytes.length>=12&&
				bytes[11]==(byte)0x3d&&bytes[10]==(byte)0x48&&bytes[9]==((byte)0x3b)&&
				(bytes[8]==(byte)0x34||bytes[8]==(byte)0x36)&&(bytes[7]==(byte)0x36||bytes[7]==(byte)0x39)&&
				bytes[6]==(byte)0x6E&&bytes[5]==(byte)0x47&&bytes[4]==0x41&&bytes[3]==(byte)0x54&&
				(bytes[2]==(byte)0x52||bytes[2]==(byte)0x57)&&bytes[1]==(byte)0x46&&bytes[0]==(byte)0x52){
			// The key combines three bit fields that never overlap, so the XOR acts like a sum.
			// Byte 2 ANDed with 0x05 gives 0 or 5. The low nibble of byte 7 shifted left by 3
			// gives 48 or 72. Bit 1 of byte 8 shifted left by 6 gives 0 or 128. For example, bytes
			// 0x57, 0x39 and 0x36 give 5+72+128=205, and bytes 0x52, 0x36 and 0x34 give 0+48+0=48.
			// Across all combinations there are exactly eight keys: 48, 53, 72, 77, 176, 181, 200
			// and 205.
			return new Integer((bytes[2]&(byte)0x05)^((bytes[7]&(byte)0x0f)<<3)^((bytes[8]&(byte)0x02)<<6));
		}
		// Any message that fails the header test has no key, including every message shorter than
		// 12 bytes.
		return null;
	}
	
	/**
	 * Registers every field with the inherited put, in declaration order. A field that is declared
	 * but not put here stays invisible to the device, so the two lists must be kept in step.
	 */
	private void initialize() {
	
		// The constant measurement is registered ahead of all commands.
		put(ReaderName);
		
		// The ordinary printer-language commands, from AlphanumericsRequest through UPC11Request.
		// They are put in the same order in which they are declared.
		put(AlphanumericsRequest);
		put(UpperCaseRequest);
		put(DarkRequest);
		put(PointRequest);
		put(StopRequest);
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
		
		// Specials
		put(JobStartRequest);
		put(JobEndRequest);
		// Each tag write command is followed by its report signal and then the measurement built
		// on that signal, so the signal is already registered when its measurement is.
		put(TagWriteRequest);
		put(TagMapRawWriteReport);
		put(TagMapRawWrite);
		put(LoadTemplateCommand);
		put(PrintTemplateCommand);
		// The read path is registered as request, report signal and then the CommandMeasurement
		// that refers to both. The 96 group below repeats this order.
		put(TagMapRawGetRequest);
		put(TagMapRawReport);
		put(TagMapRaw);
		// Second set of tag objects, registered in the same order as the first: write command,
		// write report, write measurement, read request, read report and read measurement.
		put(Tag96WriteRequest);
		put(TagMapRaw96WriteReport);
		put(TagMapRaw96Write);
		put(TagMapRaw96GetRequest);
		put(TagMapRaw96Report);
		put(TagMapRaw96);
		// The two select requests close the registration list. Nothing in this class depends on
		// their position in it.
		put(SelectPNERequest);
		put(SelectPXMLRequest);
	}
}
