/*
 * Declares the service type for the PGL device, plus a flat catalog of String constants naming the
 * device, its requests, two commands and the tag-map reports and writes. Every field is implicitly
 * public static final. Apart from SERVICE_NAME and the managed and factory names, each constant's
 * value is exactly its own identifier, so the constant and the literal text can be used
 * interchangeably. The interface declares no methods beyond what DeviceService provides.
 */
package com.ibm.esc.rfid.printronix.pgl.device.service;

import com.ibm.esc.device.service.DeviceService;

public interface RfidPrintronixPglDeviceService extends DeviceService {

	/**
	 * Name of the device itself; renaming the constant without changing its value would break the
	 * identifier-equals-value pattern.
	 */
	String RfidPrintronixPglDevice = "RfidPrintronixPglDevice";
	/**
	 * SERVICE_NAME is the fully qualified name of this interface, so it must change if the
	 * interface is moved or renamed.
	 */
	String SERVICE_NAME = "com.ibm.esc.rfid.printronix.pgl.device.service.RfidPrintronixPglDeviceService";
	/**
	 * The managed and factory names share this interface's package prefix but point into managed
	 * and factory subpackages; as plain strings they are not checked by the compiler.
	 */
	String MANAGED_SERVICE_NAME = "com.ibm.esc.rfid.printronix.pgl.device.managed.RfidPrintronixPglDeviceManaged";
	String FACTORY_SERVICE_NAME = "com.ibm.esc.rfid.printronix.pgl.device.factory.RfidPrintronixPglDeviceFactory";

	/**
	 * Request names start here in rough alphabetical order, with exceptions such as Code35Request
	 * after Code39Request, so search by name rather than by position.
	 */
	String AlphanumericsRequest = "AlphanumericsRequest";
	String Australian4StateRequest = "Australian4StateRequest";
	String AztecRequest = "AztecRequest";
	String BC412Request = "BC412Request";
	String BoxesRequest = "BoxesRequest";
	String CodabarRequest = "CodabarRequest";
	String Code39Request = "Code39Request";
	String Code35Request = "Code35Request";
	String Code93Request = "Code93Request";
	String Code128ARequest = "Code128ARequest";
	String Code128BRequest = "Code128BRequest";
	String Code128CRequest = "Code128CRequest";
	String CompressedPrintRequest = "CompressedPrintRequest";
	String ConfigurationRequest = "ConfigurationRequest";
	String CornersRequest = "CornersRequest";
	String CreateRequest = "CreateRequest";
	String DarkRequest = "DarkRequest";
	String DataMatrixRequest = "DataMatrixRequest";
	String DefineMonthNamesFullRequest = "DefineMonthNamesFullRequest";
	String DefineMonthNamesAbbreviatedRequest = "DefineMonthNamesAbbreviatedRequest";
	String DeleteFontRequest = "DeleteFontRequest";
	String DeleteFormRequest = "DeleteFormRequest";
	String DeleteLogoRequest = "DeleteLogoRequest";
	String DirectoryFlashRequest = "DirectoryFlashRequest";
	String DirectoryRequest = "DirectoryRequest";
	/**
	 * Switch-like settings get one name per state, such as DuplicationHorizontalRequest and
	 * DuplicationHorizontalOffRequest, rather than one name with a flag.
	 */
	String DuplicationHorizontalOffRequest = "DuplicationHorizontalOffRequest";
	String DuplicationHorizontalRequest = "DuplicationHorizontalRequest";
	String DuplicationVerticalOffRequest = "DuplicationVerticalOffRequest";
	String DuplicationVerticalRequest = "DuplicationVerticalRequest";
	/**
	 * Several names come in pairs, an XCreateRequest beside an XRequest, as here and in the Hex,
	 * IgnoreSequence, LogoMode, PCXLogo, SelectFormat and TIFFLogo families; keep both in step
	 * when adding or renaming one.
	 */
	String DynamicAlphanumericDataCreateRequest = "DynamicAlphanumericDataCreateRequest";
	String DynamicAlphanumericDataRequest = "DynamicAlphanumericDataRequest";
	String DynamicBarCodeDataCreateRequest = "DynamicBarCodeDataCreateRequest";
	String DynamicBarCodeDataRequest = "DynamicBarCodeDataRequest";
	String DynamicLogoDataCreateRequest = "DynamicLogoDataCreateRequest";
	String DynamicLogoDataRequest = "DynamicLogoDataRequest";
	String EAN13Request = "EAN13Request";
	String EAN8Request = "EAN8Request";
	String EmulationSwitchingRequest = "EmulationSwitchingRequest";
	String EmulationSwitchingVGLRequest = "EmulationSwitchingVGLRequest";
	String EndRequest = "EndRequest";
	String EnquiryRequest = "EnquiryRequest";
	String ExecuteFormRequest = "ExecuteFormRequest";
	String ExpandedPrintRequest = "ExpandedPrintRequest";
	String FIMRequest = "FIMRequest";
	String FontCreateRequest = "FontCreateRequest";
	String FontLoadRequest = "FontLoadRequest";
	String FontRequest = "FontRequest";
	String FormLength6Request = "FormLength6Request";
	String FormLength8Request = "FormLength8Request";
	String GermanI25Request = "GermanI25Request";
	String HexOffCreateRequest = "HexOffCreateRequest";
	String HexOffRequest = "HexOffRequest";
	String HexOnCreateRequest = "HexOnCreateRequest";
	String HexOnRequest = "HexOnRequest";
	String IgnoreSequenceOffCreateRequest = "IgnoreSequenceOffCreateRequest";
	String IgnoreSequenceOffRequest = "IgnoreSequenceOffRequest";
	String IgnoreSequenceOnCreateRequest = "IgnoreSequenceOnCreateRequest";
	String IgnoreSequenceOnRequest = "IgnoreSequenceOnRequest";
	String ITF14Request = "ITF14Request";
	String Interleaved25Request = "Interleaved25Request";
	String JobEndRequest = "JobEndRequest";
	String JobStartRequest = "JobStartRequest";
	String LinesHorizontalRequest = "LinesHorizontalRequest";
	String LineSpacingRequest = "LineSpacingRequest";
	String LinesVerticalRequest = "LinesVerticalRequest";
	/**
	 * LoadTemplateCommand and PrintTemplateCommand are the only names ending in Command rather
	 * than Request, and this one sits ahead of ListenRequest out of alphabetical order.
	 */
	String LoadTemplateCommand = "LoadTemplateCommand";
	String ListenRequest = "ListenRequest";
	String LogoCallRequest = "LogoCallRequest";
	String LogoModeCreateRequest = "LogoModeCreateRequest";
	String LogoModeRequest = "LogoModeRequest";
	String MatrixRequest = "MatrixRequest";
	String MaxicodeRequest = "MaxicodeRequest";
	String MSIRequest = "MSIRequest";
	String NormalRequest = "NormalRequest";
	String PageNumberRequest = "PageNumberRequest";
	String PaperInstructionDisableRequest = "PaperInstructionDisableRequest";
	String PaperInstructionEnableRequest = "PaperInstructionEnableRequest";
	String PaperInstructionOffRequest = "PaperInstructionOffRequest";
	String PaperInstructionOnRequest = "PaperInstructionOnRequest";
	String PaperRequest = "PaperRequest";
	String PCXLogoCreateRequest = "PCXLogoCreateRequest";
	String PCXLogoRequest = "PCXLogoRequest";
	String PDF417Request = "PDF417Request";
	String PlanetRequest = "PlanetRequest";
	String PlesseyRequest = "PlesseyRequest";
	String POSTNETRequest = "POSTNETRequest";
	String PostBarRequest = "PostBarRequest";
	String PrintFileRequest = "PrintFileRequest";
	String PrintModeRequest = "PrintModeRequest";
	String PrintTemplateCommand = "PrintTemplateCommand";
	/**
	 * PrinterStatusRequest precedes PointRequest, another break in the alphabetical order.
	 */
	String PrinterStatusRequest = "PrinterStatusRequest";
	String PointRequest = "PointRequest";
	String QuietRequest = "QuietRequest";
	/**
	 * ReaderName, like the device name and the tag-map base names, ends in neither Request nor
	 * Command.
	 */
	String ReaderName = "ReaderName";
	String RecallRequest = "RecallRequest";
	String RepeatRequest = "RepeatRequest";
	String ResetRequest = "ResetRequest";
	String ReversePrintRequest = "ReversePrintRequest";
	String RoyalMailRequest = "RoyalMailRequest";
	String RSS14Request = "RSS14Request";
	String ScalingRequest = "ScalingRequest";
	String ScaleCharRequest = "ScaleCharRequest";
	String ScaleDotRequest = "ScaleDotRequest";
	String SelectFormatOffCreateRequest = "SelectFormatOffCreateRequest";
	String SelectFormatOffRequest = "SelectFormatOffRequest";
	String SelectFormatOnCreateRequest = "SelectFormatOnCreateRequest";
	String SelectFormatOnRequest = "SelectFormatOnRequest";
	String SelectPNERequest = "SelectPNERequest";
	String SelectPXMLRequest = "SelectPXMLRequest";
	String SetupEndRequest = "SetupEndRequest";
	String SetupRequest = "SetupRequest";
	String StopRequest = "StopRequest";
	/**
	 * The TagMapRaw96 and TagMapRaw families each give a base name plus GetRequest, Report, Write
	 * and WriteReport variants, and the 96 family mirrors the plain one name for name.
	 */
	String TagMapRaw96 = "TagMapRaw96";
	String TagMapRaw96GetRequest = "TagMapRaw96GetRequest";
	String TagMapRaw96Report = "TagMapRaw96Report";
	String TagMapRaw96Write = "TagMapRaw96Write";
	String TagMapRaw96WriteReport = "TagMapRaw96WriteReport";
	String TagMapRaw = "TagMapRaw";
	String TagMapRawGetRequest = "TagMapRawGetRequest";
	String TagMapRawReport = "TagMapRawReport";
	String TagMapRawWrite = "TagMapRawWrite";
	String TagMapRawWriteReport = "TagMapRawWriteReport";
	/**
	 * Tag96WriteRequest and TagWriteRequest follow the same 96 and plain split.
	 */
	String Tag96WriteRequest = "Tag96WriteRequest";
	String TagWriteRequest = "TagWriteRequest";
	String TelepenRequest = "TelepenRequest";
	String TIFFLogoCreateRequest = "TIFFLogoCreateRequest";
	String TIFFLogoRequest = "TIFFLogoRequest";
	String UCCEAN128Request = "UCCEAN128Request";
	String UPC11Request = "UPC11Request";
	String UPCARequest = "UPCARequest";
	String UPCE0Request = "UPCE0Request";
	String UPCERequest = "UPCERequest";
	String UPCSHIPRequest = "UPCSHIPRequest";
	String UpperCaseRequest = "UpperCaseRequest";

}
