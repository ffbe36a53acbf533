package com.ibm.esc.rfid.zebra.zpl.device.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.ResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.FieldParameter;
import com.ibm.esc.parameter.ListParameters;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * Holds every ZPL command, reply parser and filter for this device as private static final fields,
 * built once when the class is initialized. Each getter returns the same shared object on every
 * call. Because initializers call getters, declaration order is significant.
 */
public class RfidZebraZplDeviceMessages {

	//
	// Static Members
	//

	public static final String CLASS_NAME = "com.ibm.esc.rfid.zebra.zpl.device.messages.RfidZebraZplDeviceMessages";

	//
	// Static Methods
	//

	/**
	 * @return a message service for a scalable bitmapped font request message
	 */
	public static MessageService getScalableBitmappedFontRequestMessage() {
		return ScalableBitmappedFontRequestMessage;
	}

	/**
	 * @return a parameter service for a parameter as a simple parameter
	 *         parameter
	 */
	public static ParameterService getParameter0() {
		// Called from the list initializers below. Read before Parameter0's own initializer has
		// run, this returns null rather than failing.
		return Parameter0;
	}

	/**
	 * @return a parameter service for a parameter as a simple parameter
	 *         parameter
	 */
	public static ParameterService getParameter1() {
		return Parameter1;
	}

	/**
	 * @return a parameter service for a parameter as a simple parameter
	 *         parameter
	 */
	public static ParameterService getParameter2() {
		return Parameter2;
	}

	/**
	 * @return a parameter service for a parameter as a simple parameter
	 *         parameter
	 */
	public static ParameterService getParameter3() {
		return Parameter3;
	}

	/**
	 * @return a parameter service for a parameter as a simple parameter
	 *         parameter
	 */
	public static ParameterService getParameter4() {
		return Parameter4;
	}

	/**
	 * @return a parameter service for a parameters as a list of parameters
	 *         parameter
	 */
	public static ParameterService getParameters5() {
		// The returned list contains the same Parameter0 to Parameter4 instances handed out by
		// their own getters.
		return Parameters5;
	}

	/**
	 * @return a message service for a code 11 bar code request message
	 */
	public static MessageService getCode11BarCodeRequestMessage() {
		return Code11BarCodeRequestMessage;
	}

	/**
	 * @return a message service for a interleaved 2 of 5 bar code request
	 *         message
	 */
	public static MessageService getInterleaved2of5BarCodeRequestMessage() {
		return Interleaved2of5BarCodeRequestMessage;
	}

	/**
	 * @return a message service for a code 39 bar code request message
	 */
	public static MessageService getCode39BarCodeRequestMessage() {
		return Code39BarCodeRequestMessage;
	}

	/**
	 * @return a parameter service for a parameters as a list of parameters
	 *         parameter
	 */
	public static ParameterService getParameters4() {
		return Parameters4;
	}

	/**
	 * @return a message service for a code 49 bar code request message
	 */
	public static MessageService getCode49BarCodeRequestMessage() {
		return Code49BarCodeRequestMessage;
	}

	/**
	 * @return a parameter service for a parameter as a simple parameter
	 *         parameter
	 */
	public static ParameterService getParameter5() {
		return Parameter5;
	}

	/**
	 * @return a parameter service for a parameters as a list of parameters
	 *         parameter
	 */
	public static ParameterService getParameters6() {
		return Parameters6;
	}

	/**
	 * @return a message service for a PDF417 bar code request message
	 */
	public static MessageService getPDF417BarCodeRequestMessage() {
		return PDF417BarCodeRequestMessage;
	}

	/**
	 * @return a message service for a EAN-8 bar code request message
	 */
	public static MessageService getEAN8BarCodeRequestMessage() {
		return EAN8BarCodeRequestMessage;
	}

	/**
	 * @return a message service for a UPC-E bar code request message
	 */
	public static MessageService getUPCEBarCodeRequestMessage() {
		return UPCEBarCodeRequestMessage;
	}

	/**
	 * @return a message service for a code 93 bar code request message
	 */
	public static MessageService getCode93BarCodeRequestMessage() {
		return Code93BarCodeRequestMessage;
	}

	/**
	 * @return a message service for a CODABLOCK bar code request message
	 */
	public static MessageService getCODABLOCKBarCodeRequestMessage() {
		return CODABLOCKBarCodeRequestMessage;
	}

	/**
	 * @return a message service for a code 128 bar code request message
	 */
	public static MessageService getCode128BarCodeRequestMessage() {
		return Code128BarCodeRequestMessage;
	}

	/**
	 * @return a parameter service for a parameters as a list of parameters
	 *         parameter
	 */
	public static ParameterService getParameters3() {
		return Parameters3;
	}

	/**
	 * @return a message service for a Maxicode bar code request message
	 */
	public static MessageService getMaxicodeBarCodeRequestMessage() {
		return MaxicodeBarCodeRequestMessage;
	}

	/**
	 * @return a message service for a EAN-13 bar code request message
	 */
	public static MessageService getEAN13BarCodeRequestMessage() {
		return EAN13BarCodeRequestMessage;
	}

	/**
	 * @return a message service for a micro PDF417 bar code request message
	 */
	public static MessageService getMicroPDF417BarCodeRequestMessage() {
		return MicroPDF417BarCodeRequestMessage;
	}

	/**
	 * @return a message service for a industrial 2 of 5 bar code request
	 *         message
	 */
	public static MessageService getIndustrial2of5BarCodeRequestMessage() {
		return Industrial2of5BarCodeRequestMessage;
	}

	/**
	 * @return a message service for a standard 2 of 5 bar code request message
	 */
	public static MessageService getStandard2of5BarCodeRequestMessage() {
		return Standard2of5BarCodeRequestMessage;
	}

	/**
	 * @return a parameter service for a parameter as a simple parameter
	 *         parameter
	 */
	public static ParameterService getParameter6() {
		return Parameter6;
	}

	/**
	 * @return a parameter service for a parameters as a list of parameters
	 *         parameter
	 */
	public static ParameterService getParameters7() {
		return Parameters7;
	}

	/**
	 * @return a message service for a ANSI Codabar bar code request message
	 */
	public static MessageService getANSICodabarBarCodeRequestMessage() {
		return ANSICodabarBarCodeRequestMessage;
	}

	/**
	 * @return a message service for a LOGMARS bar code request message
	 */
	public static MessageService getLOGMARSBarCodeRequestMessage() {
		return LOGMARSBarCodeRequestMessage;
	}

	/**
	 * @return a message service for a MSI bar code request message
	 */
	public static MessageService getMSIBarCodeRequestMessage() {
		return MSIBarCodeRequestMessage;
	}

	/**
	 * @return a message service for a Plessey bar code request message
	 */
	public static MessageService getPlesseyBarCodeRequestMessage() {
		return PlesseyBarCodeRequestMessage;
	}

	/**
	 * @return a message service for a QR Code bar code request message
	 */
	public static MessageService getQRCodeBarCodeRequestMessage() {
		return QRCodeBarCodeRequestMessage;
	}

	/**
	 * @return a message service for a UPC/EAN extensions bar code request
	 *         message
	 */
	public static MessageService getUPCEANExtensionsBarCodeRequestMessage() {
		return UPCEANExtensionsBarCodeRequestMessage;
	}

	/**
	 * @return a message service for a UPC-A bar code request message
	 */
	public static MessageService getUPCABarCodeRequestMessage() {
		return UPCABarCodeRequestMessage;
	}

	/**
	 * @return a message service for a Data Matrix bar code request message
	 */
	public static MessageService getDataMatrixBarCodeRequestMessage() {
		return DataMatrixBarCodeRequestMessage;
	}

	/**
	 * @return a message service for a bar code field default instruction request
	 *         message
	 */
	public static MessageService getBarCodeFieldDefaultInstructionRequestMessage() {
		return BarCodeFieldDefaultInstructionRequestMessage;
	}

	/**
	 * @return a message service for a POSTNET bar code request message
	 */
	public static MessageService getPOSTNETBarCodeRequestMessage() {
		return POSTNETBarCodeRequestMessage;
	}

	/**
	 * @return a message service for a change carat request message
	 */
	public static MessageService getChangeCaratRequestMessage() {
		return ChangeCaratRequestMessage;
	}

	/**
	 * @return a message service for a change delimiter request message
	 */
	public static MessageService getChangeDelimiterRequestMessage() {
		return ChangeDelimiterRequestMessage;
	}

	/**
	 * @return a message service for a change alphanumeric default font request
	 *         message
	 */
	public static MessageService getChangeAlphanumericDefaultFontRequestMessage() {
		return ChangeAlphanumericDefaultFontRequestMessage;
	}

	/**
	 * @return a message service for a change international font request message
	 */
	public static MessageService getChangeInternationalFontRequestMessage() {
		return ChangeInternationalFontRequestMessage;
	}

	/**
	 * @return a message service for a cache on request message
	 */
	public static MessageService getCacheOnRequestMessage() {
		return CacheOnRequestMessage;
	}

	/**
	 * @return a message service for a change tilde request message
	 */
	public static MessageService getChangeTildeRequestMessage() {
		return ChangeTildeRequestMessage;
	}

	/**
	 * @return a message service for a code validation request message
	 */
	public static MessageService getCodeValidationRequestMessage() {
		return CodeValidationRequestMessage;
	}

	/**
	 * @return a message service for a code validation true request message
	 */
	public static MessageService getCodeValidationTrueRequestMessage() {
		return CodeValidationTrueRequestMessage;
	}

	/**
	 * @return a message service for a code validation false request message
	 */
	public static MessageService getCodeValidationFalseRequestMessage() {
		return CodeValidationFalseRequestMessage;
	}

	/**
	 * @return a message service for a font identifier request message
	 */
	public static MessageService getFontIdentifierRequestMessage() {
		return FontIdentifierRequestMessage;
	}

	/**
	 * @return a parameter service for a parameter as a simple parameter
	 *         parameter
	 */
	public static ParameterService getParameter7() {
		return Parameter7;
	}

	/**
	 * @return a parameter service for a parameter as a simple parameter
	 *         parameter
	 */
	public static ParameterService getParameter8() {
		return Parameter8;
	}

	/**
	 * @return a parameter service for a parameter as a simple parameter
	 *         parameter
	 */
	public static ParameterService getParameter9() {
		return Parameter9;
	}

	/**
	 * @return a parameter service for a parameter as a simple parameter
	 *         parameter
	 */
	public static ParameterService getParameter10() {
		return Parameter10;
	}

	/**
	 * @return a parameter service for a parameters as a list of parameters
	 *         parameter
	 */
	public static ParameterService getParameters11() {
		return Parameters11;
	}

	/**
	 * @return a message service for a download bitmapped font request message
	 */
	public static MessageService getDownloadBitmappedFontRequestMessage() {
		return DownloadBitmappedFontRequestMessage;
	}

	/**
	 * @return a message service for a download direct bitmap request message
	 */
	public static MessageService getDownloadDirectBitmapRequestMessage() {
		return DownloadDirectBitmapRequestMessage;
	}

	/**
	 * @return a message service for a download encoding table for unbounded
	 *         unicode True Type font request message
	 */
	public static MessageService getDownloadEncodingTableforUnboundedUnicodeTrueTypeFontRequestMessage() {
		return DownloadEncodingTableforUnboundedUnicodeTrueTypeFontRequestMessage;
	}

	/**
	 * @return a message service for a download format request message
	 */
	public static MessageService getDownloadFormatRequestMessage() {
		return DownloadFormatRequestMessage;
	}

	/**
	 * @return a message service for a download graphic request message
	 */
	public static MessageService getDownloadGraphicRequestMessage() {
		return DownloadGraphicRequestMessage;
	}

	/**
	 * @return a message service for a abort download graphic request message
	 */
	public static MessageService getAbortDownloadGraphicRequestMessage() {
		return AbortDownloadGraphicRequestMessage;
	}

	/**
	 * @return a message service for a download scalable font request message
	 */
	public static MessageService getDownloadScalableFontRequestMessage() {
		return DownloadScalableFontRequestMessage;
	}

	/**
	 * @return a message service for a download True Type font request message
	 */
	public static MessageService getDownloadTrueTypeFontRequestMessage() {
		return DownloadTrueTypeFontRequestMessage;
	}

	/**
	 * @return a message service for a download unbounded unicode True Type font
	 *         request message
	 */
	public static MessageService getDownloadUnboundedUnicodeTrueTypeFontRequestMessage() {
		return DownloadUnboundedUnicodeTrueTypeFontRequestMessage;
	}

	/**
	 * @return a message service for a erase format request message
	 */
	public static MessageService getEraseFormatRequestMessage() {
		return EraseFormatRequestMessage;
	}

	/**
	 * @return a message service for a erase downloaded graphics request message
	 */
	public static MessageService getEraseDownloadedGraphicsRequestMessage() {
		return EraseDownloadedGraphicsRequestMessage;
	}

	/**
	 * @return a message service for a field allocate request message
	 */
	public static MessageService getFieldAllocateRequestMessage() {
		return FieldAllocateRequestMessage;
	}

	/**
	 * @return a message service for a field block request message
	 */
	public static MessageService getFieldBlockRequestMessage() {
		return FieldBlockRequestMessage;
	}

	/**
	 * @return a message service for a field data request message
	 */
	public static MessageService getFieldDataRequestMessage() {
		return FieldDataRequestMessage;
	}

	/**
	 * @return a message service for a field hex request message
	 */
	public static MessageService getFieldHexRequestMessage() {
		return FieldHexRequestMessage;
	}

	/**
	 * @return a message service for a field number request message
	 */
	public static MessageService getFieldNumberRequestMessage() {
		return FieldNumberRequestMessage;
	}

	/**
	 * @return a parameter service for a parameters as a list of parameters
	 *         parameter
	 */
	public static ParameterService getParameters2() {
		return Parameters2;
	}

	/**
	 * @return a message service for a field origin request message
	 */
	public static MessageService getFieldOriginRequestMessage() {
		return FieldOriginRequestMessage;
	}

	/**
	 * @return a message service for a field parameter request message
	 */
	public static MessageService getFieldParameterRequestMessage() {
		return FieldParameterRequestMessage;
	}

	/**
	 * @return a message service for a field reverse print request message
	 */
	public static MessageService getFieldReversePrintRequestMessage() {
		return FieldReversePrintRequestMessage;
	}

	/**
	 * @return a message service for a field separator request message
	 */
	public static MessageService getFieldSeparatorRequestMessage() {
		return FieldSeparatorRequestMessage;
	}

	/**
	 * @return a message service for a field typeset request message
	 */
	public static MessageService getFieldTypesetRequestMessage() {
		return FieldTypesetRequestMessage;
	}

	/**
	 * @return a message service for a variable field data request message
	 */
	public static MessageService getVariableFieldDataRequestMessage() {
		return VariableFieldDataRequestMessage;
	}

	/**
	 * @return a message service for a field orientation request message
	 */
	public static MessageService getFieldOrientationRequestMessage() {
		return FieldOrientationRequestMessage;
	}

	/**
	 * @return a message service for a comment request message
	 */
	public static MessageService getCommentRequestMessage() {
		return CommentRequestMessage;
	}

	/**
	 * @return a message service for a graphic box request message
	 */
	public static MessageService getGraphicBoxRequestMessage() {
		return GraphicBoxRequestMessage;
	}

	/**
	 * @return a message service for a graphic field request message
	 */
	public static MessageService getGraphicFieldRequestMessage() {
		return GraphicFieldRequestMessage;
	}

	/**
	 * @return a message service for a graphic symbol request message
	 */
	public static MessageService getGraphicSymbolRequestMessage() {
		return GraphicSymbolRequestMessage;
	}

	/**
	 * @return a message service for a host graphic request message
	 */
	public static MessageService getHostGraphicRequestMessage() {
		return HostGraphicRequestMessage;
	}

	/**
	 * @return a message service for a host identification request message
	 */
	public static MessageService getHostIdentificationRequestMessage() {
		return HostIdentificationRequestMessage;
	}

	/**
	 * @return a message service for a memory status request message
	 */
	public static MessageService getMemoryStatusRequestMessage() {
		return MemoryStatusRequestMessage;
	}

	/**
	 * @return a message service for a host status request message
	 */
	public static MessageService getHostStatusRequestMessage() {
		return HostStatusRequestMessage;
	}

	/**
	 * @return a message service for a host verification request message
	 */
	public static MessageService getHostVerificationRequestMessage() {
		return HostVerificationRequestMessage;
	}

	/**
	 * @return a message service for a host directory list request message
	 */
	public static MessageService getHostDirectoryListRequestMessage() {
		return HostDirectoryListRequestMessage;
	}

	/**
	 * @return a message service for a image delete request message
	 */
	public static MessageService getImageDeleteRequestMessage() {
		return ImageDeleteRequestMessage;
	}

	/**
	 * @return a message service for a image load request message
	 */
	public static MessageService getImageLoadRequestMessage() {
		return ImageLoadRequestMessage;
	}

	/**
	 * @return a message service for a image move request message
	 */
	public static MessageService getImageMoveRequestMessage() {
		return ImageMoveRequestMessage;
	}

	/**
	 * @return a message service for a image save request message
	 */
	public static MessageService getImageSaveRequestMessage() {
		return ImageSaveRequestMessage;
	}

	/**
	 * @return a message service for a cancel all request message
	 */
	public static MessageService getCancelAllRequestMessage() {
		return CancelAllRequestMessage;
	}

	/**
	 * @return a message service for a reset battery dead request message
	 */
	public static MessageService getResetBatteryDeadRequestMessage() {
		return ResetBatteryDeadRequestMessage;
	}

	/**
	 * @return a message service for a initialize flash memory request message
	 */
	public static MessageService getInitializeFlashMemoryRequestMessage() {
		return InitializeFlashMemoryRequestMessage;
	}

	/**
	 * @return a message service for a set media sensor calibration request
	 *         message
	 */
	public static MessageService getSetMediaSensorCalibrationRequestMessage() {
		return SetMediaSensorCalibrationRequestMessage;
	}

	/**
	 * @return a message service for a enable communications diagnostics request
	 *         message
	 */
	public static MessageService getEnableCommunicationsDiagnosticsRequestMessage() {
		return EnableCommunicationsDiagnosticsRequestMessage;
	}

	/**
	 * @return a message service for a disable diagnostics request message
	 */
	public static MessageService getDisableDiagnosticsRequestMessage() {
		return DisableDiagnosticsRequestMessage;
	}

	/**
	 * @return a message service for a graphing sensor calibration request
	 *         message
	 */
	public static MessageService getGraphingSensorCalibrationRequestMessage() {
		return GraphingSensorCalibrationRequestMessage;
	}

	/**
	 * @return a message service for a set auxiliary port request message
	 */
	public static MessageService getSetAuxiliaryPortRequestMessage() {
		return SetAuxiliaryPortRequestMessage;
	}

	/**
	 * @return a message service for a set label length request message
	 */
	public static MessageService getSetLabelLengthRequestMessage() {
		return SetLabelLengthRequestMessage;
	}

	/**
	 * @return a message service for a set dotsper millimeter request message
	 */
	public static MessageService getSetDotsperMillimeterRequestMessage() {
		return SetDotsperMillimeterRequestMessage;
	}

	/**
	 * @return a message service for a head test fatal request message
	 */
	public static MessageService getHeadTestFatalRequestMessage() {
		return HeadTestFatalRequestMessage;
	}

	/**
	 * @return a message service for a head test non fatal request message
	 */
	public static MessageService getHeadTestNonFatalRequestMessage() {
		return HeadTestNonFatalRequestMessage;
	}

	/**
	 * @return a message service for a pause and cancel format request message
	 */
	public static MessageService getPauseandCancelFormatRequestMessage() {
		return PauseandCancelFormatRequestMessage;
	}

	/**
	 * @return a message service for a power on reset request message
	 */
	public static MessageService getPowerOnResetRequestMessage() {
		return PowerOnResetRequestMessage;
	}

	/**
	 * @return a message service for a change backfeed sequence request message
	 */
	public static MessageService getChangeBackfeedSequenceRequestMessage() {
		return ChangeBackfeedSequenceRequestMessage;
	}

	/**
	 * @return a message service for a head test interval request message
	 */
	public static MessageService getHeadTestIntervalRequestMessage() {
		return HeadTestIntervalRequestMessage;
	}

	/**
	 * @return a message service for a configuration update request message
	 */
	public static MessageService getConfigurationUpdateRequestMessage() {
		return ConfigurationUpdateRequestMessage;
	}

	/**
	 * @return a message service for a set ribbon tension request message
	 */
	public static MessageService getSetRibbonTensionRequestMessage() {
		return SetRibbonTensionRequestMessage;
	}

	/**
	 * @return a message service for a cancel current partially input format
	 *         request message
	 */
	public static MessageService getCancelCurrentPartiallyInputFormatRequestMessage() {
		return CancelCurrentPartiallyInputFormatRequestMessage;
	}

	/**
	 * @return a message service for a reprint after error request message
	 */
	public static MessageService getReprintAfterErrorRequestMessage() {
		return ReprintAfterErrorRequestMessage;
	}

	/**
	 * @return a message service for a reprint after error True request message
	 */
	public static MessageService getReprintAfterErrorTrueRequestMessage() {
		return ReprintAfterErrorTrueRequestMessage;
	}

	/**
	 * @return a message service for a reprint after error false request message
	 */
	public static MessageService getReprintAfterErrorFalseRequestMessage() {
		return ReprintAfterErrorFalseRequestMessage;
	}

	/**
	 * @return a message service for a define language request message
	 */
	public static MessageService getDefineLanguageRequestMessage() {
		return DefineLanguageRequestMessage;
	}

	/**
	 * @return a message service for a define password request message
	 */
	public static MessageService getDefinePasswordRequestMessage() {
		return DefinePasswordRequestMessage;
	}

	/**
	 * @return a message service for a label home request message
	 */
	public static MessageService getLabelHomeRequestMessage() {
		return LabelHomeRequestMessage;
	}

	/**
	 * @return a message service for a label length request message
	 */
	public static MessageService getLabelLengthRequestMessage() {
		return LabelLengthRequestMessage;
	}

	/**
	 * @return a message service for a label reverse print request message
	 */
	public static MessageService getLabelReversePrintRequestMessage() {
		return LabelReversePrintRequestMessage;
	}

	/**
	 * @return a message service for a label reverse print True request message
	 */
	public static MessageService getLabelReversePrintTrueRequestMessage() {
		return LabelReversePrintTrueRequestMessage;
	}

	/**
	 * @return a message service for a label reverse print false request message
	 */
	public static MessageService getLabelReversePrintFalseRequestMessage() {
		return LabelReversePrintFalseRequestMessage;
	}

	/**
	 * @return a message service for a label shift request message
	 */
	public static MessageService getLabelShiftRequestMessage() {
		return LabelShiftRequestMessage;
	}

	/**
	 * @return a message service for a label top request message
	 */
	public static MessageService getLabelTopRequestMessage() {
		return LabelTopRequestMessage;
	}

	/**
	 * @return a message service for a map clear request message
	 */
	public static MessageService getMapClearRequestMessage() {
		return MapClearRequestMessage;
	}

	/**
	 * @return a message service for a map clear True request message
	 */
	public static MessageService getMapClearTrueRequestMessage() {
		return MapClearTrueRequestMessage;
	}

	/**
	 * @return a message service for a map clear false request message
	 */
	public static MessageService getMapClearFalseRequestMessage() {
		return MapClearFalseRequestMessage;
	}

	/**
	 * @return a message service for a media darkness request message
	 */
	public static MessageService getMediaDarknessRequestMessage() {
		return MediaDarknessRequestMessage;
	}

	/**
	 * @return a message service for a media feed request message
	 */
	public static MessageService getMediaFeedRequestMessage() {
		return MediaFeedRequestMessage;
	}

	/**
	 * @return a message service for a maximum label length request message
	 */
	public static MessageService getMaximumLabelLengthRequestMessage() {
		return MaximumLabelLengthRequestMessage;
	}

	/**
	 * @return a message service for a print mode request message
	 */
	public static MessageService getPrintModeRequestMessage() {
		return PrintModeRequestMessage;
	}

	/**
	 * @return a message service for a media tracking request message
	 */
	public static MessageService getMediaTrackingRequestMessage() {
		return MediaTrackingRequestMessage;
	}

	/**
	 * @return a message service for a media tracking True request message
	 */
	public static MessageService getMediaTrackingTrueRequestMessage() {
		return MediaTrackingTrueRequestMessage;
	}

	/**
	 * @return a message service for a media tracking false request message
	 */
	public static MessageService getMediaTrackingFalseRequestMessage() {
		return MediaTrackingFalseRequestMessage;
	}

	/**
	 * @return a message service for a mode protection request message
	 */
	public static MessageService getModeProtectionRequestMessage() {
		return ModeProtectionRequestMessage;
	}

	/**
	 * @return a message service for a media type request message
	 */
	public static MessageService getMediaTypeRequestMessage() {
		return MediaTypeRequestMessage;
	}

	/**
	 * @return a message service for a mode units request message
	 */
	public static MessageService getModeUnitsRequestMessage() {
		return ModeUnitsRequestMessage;
	}

	/**
	 * @return a message service for a network connect request message
	 */
	public static MessageService getNetworkConnectRequestMessage() {
		return NetworkConnectRequestMessage;
	}

	/**
	 * @return a message service for a network IDnumber request message
	 */
	public static MessageService getNetworkIDNumberRequestMessage() {
		return NetworkIDNumberRequestMessage;
	}

	/**
	 * @return a message service for a set all network printers transparent
	 *         request message
	 */
	public static MessageService getSetAllNetworkPrintersTransparentRequestMessage() {
		return SetAllNetworkPrintersTransparentRequestMessage;
	}

	/**
	 * @return a message service for a set network printer transparent request
	 *         message
	 */
	public static MessageService getSetNetworkPrinterTransparentRequestMessage() {
		return SetNetworkPrinterTransparentRequestMessage;
	}

	/**
	 * @return a message service for a slew given number of dot rows request
	 *         message
	 */
	public static MessageService getSlewGivenNumberofDotRowsRequestMessage() {
		return SlewGivenNumberofDotRowsRequestMessage;
	}

	/**
	 * @return a message service for a slewto home position request message
	 */
	public static MessageService getSlewtoHomePositionRequestMessage() {
		return SlewtoHomePositionRequestMessage;
	}

	/**
	 * @return a message service for a print mirror image request message
	 */
	public static MessageService getPrintMirrorImageRequestMessage() {
		return PrintMirrorImageRequestMessage;
	}

	/**
	 * @return a message service for a print mirror image True request message
	 */
	public static MessageService getPrintMirrorImageTrueRequestMessage() {
		return PrintMirrorImageTrueRequestMessage;
	}

	/**
	 * @return a message service for a print mirror image false request message
	 */
	public static MessageService getPrintMirrorImageFalseRequestMessage() {
		return PrintMirrorImageFalseRequestMessage;
	}

	/**
	 * @return a message service for a print orientation request message
	 */
	public static MessageService getPrintOrientationRequestMessage() {
		return PrintOrientationRequestMessage;
	}

	/**
	 * @return a message service for a programmable pause request message
	 */
	public static MessageService getProgrammablePauseRequestMessage() {
		return ProgrammablePauseRequestMessage;
	}

	/**
	 * @return a message service for a print quantity request message
	 */
	public static MessageService getPrintQuantityRequestMessage() {
		return PrintQuantityRequestMessage;
	}

	/**
	 * @return a message service for a print rate request message
	 */
	public static MessageService getPrintRateRequestMessage() {
		return PrintRateRequestMessage;
	}

	/**
	 * @return a message service for a print start request message
	 */
	public static MessageService getPrintStartRequestMessage() {
		return PrintStartRequestMessage;
	}

	/**
	 * @return a message service for a print width request message
	 */
	public static MessageService getPrintWidthRequestMessage() {
		return PrintWidthRequestMessage;
	}

	/**
	 * @return a message service for a set communications request message
	 */
	public static MessageService getSetCommunicationsRequestMessage() {
		return SetCommunicationsRequestMessage;
	}

	/**
	 * @return a message service for a set darkness request message
	 */
	public static MessageService getSetDarknessRequestMessage() {
		return SetDarknessRequestMessage;
	}

	/**
	 * @return a message service for a select encoding request message
	 */
	public static MessageService getSelectEncodingRequestMessage() {
		return SelectEncodingRequestMessage;
	}

	/**
	 * @return a message service for a serialization field request message
	 */
	public static MessageService getSerializationFieldRequestMessage() {
		return SerializationFieldRequestMessage;
	}

	/**
	 * @return a message service for a serialized data request message
	 */
	public static MessageService getSerializedDataRequestMessage() {
		return SerializedDataRequestMessage;
	}

	/**
	 * @return a message service for a start print request message
	 */
	public static MessageService getStartPrintRequestMessage() {
		return StartPrintRequestMessage;
	}

	/**
	 * @return a message service for a set head resistance request message
	 */
	public static MessageService getSetHeadResistanceRequestMessage() {
		return SetHeadResistanceRequestMessage;
	}

	/**
	 * @return a parameter service for a parameters as a list of parameters
	 *         parameter
	 */
	public static ParameterService getParameters9() {
		return Parameters9;
	}

	/**
	 * @return a message service for a set media sensor request message
	 */
	public static MessageService getSetMediaSensorRequestMessage() {
		return SetMediaSensorRequestMessage;
	}

	/**
	 * @return a message service for a set ZPL request message
	 */
	public static MessageService getSetZPLRequestMessage() {
		return SetZPLRequestMessage;
	}

	/**
	 * @return a message service for a tearoff adjust position request message
	 */
	public static MessageService getTearOffAdjustPositionRequestMessage() {
		return TearOffAdjustPositionRequestMessage;
	}

	/**
	 * @return a message service for a transfer object request message
	 */
	public static MessageService getTransferObjectRequestMessage() {
		return TransferObjectRequestMessage;
	}

	/**
	 * @return a message service for a print configuration label request message
	 */
	public static MessageService getPrintConfigurationLabelRequestMessage() {
		return PrintConfigurationLabelRequestMessage;
	}

	/**
	 * @return a message service for a print directory on label request message
	 */
	public static MessageService getPrintDirectoryOnLabelRequestMessage() {
		return PrintDirectoryOnLabelRequestMessage;
	}

	/**
	 * @return a message service for a start format request message
	 */
	public static MessageService getStartFormatRequestMessage() {
		return StartFormatRequestMessage;
	}

	/**
	 * @return a message service for a suppress backfeed request message
	 */
	public static MessageService getSuppressBackfeedRequestMessage() {
		return SuppressBackfeedRequestMessage;
	}

	/**
	 * @return a message service for a recall format request message
	 */
	public static MessageService getRecallFormatRequestMessage() {
		return RecallFormatRequestMessage;
	}

	/**
	 * @return a message service for a recall graphic request message
	 */
	public static MessageService getRecallGraphicRequestMessage() {
		return RecallGraphicRequestMessage;
	}

	/**
	 * @return a message service for a end format request message
	 */
	public static MessageService getEndFormatRequestMessage() {
		return EndFormatRequestMessage;
	}

	/**
	 * @return a message service for a printer setup request message
	 */
	public static MessageService getPrinterSetupRequestMessage() {
		return PrinterSetupRequestMessage;
	}

	/**
	 * @return a filter service for a status filter
	 */
	public static FilterService getStatusFilter() {
		// The same instance is used by every report message. A caller that holds it shares it with
		// all of them.
		return StatusFilter;
	}

	/**
	 * @return a message service for a communication settings report message
	 */
	public static MessageService getCommunicationSettingsReportMessage() {
		// Field "0" of the reply to the host status request. Other reports use field "0" of other
		// replies.
		return CommunicationSettingsReportMessage;
	}

	/**
	 * @return a message service for a paper out flag report message
	 */
	public static MessageService getPaperOutFlagReportMessage() {
		return PaperOutFlagReportMessage;
	}

	/**
	 * @return a message service for a pause flag report message
	 */
	public static MessageService getPauseFlagReportMessage() {
		return PauseFlagReportMessage;
	}

	/**
	 * @return a message service for a label length dots report message
	 */
	public static MessageService getLabelLengthDotsReportMessage() {
		return LabelLengthDotsReportMessage;
	}

	/**
	 * @return a message service for a receive buffer formats report message
	 */
	public static MessageService getReceiveBufferFormatsReportMessage() {
		return ReceiveBufferFormatsReportMessage;
	}

	/**
	 * @return a message service for a buffer full flag report message
	 */
	public static MessageService getBufferFullFlagReportMessage() {
		return BufferFullFlagReportMessage;
	}

	/**
	 * @return a message service for a communication diagnostics mode flag
	 *         report message
	 */
	public static MessageService getCommunicationDiagnosticsModeFlagReportMessage() {
		return CommunicationDiagnosticsModeFlagReportMessage;
	}

	/**
	 * @return a message service for a partial format flag report message
	 */
	public static MessageService getPartialFormatFlagReportMessage() {
		return PartialFormatFlagReportMessage;
	}

	/**
	 * @return a message service for a corrupt RAM flag report message
	 */
	public static MessageService getCorruptRAMFlagReportMessage() {
		return CorruptRAMFlagReportMessage;
	}

	/**
	 * @return a message service for a under temperature flag report message
	 */
	public static MessageService getUnderTemperatureFlagReportMessage() {
		return UnderTemperatureFlagReportMessage;
	}

	/**
	 * @return a message service for a over temperature flag report message
	 */
	public static MessageService getOverTemperatureFlagReportMessage() {
		return OverTemperatureFlagReportMessage;
	}

	/**
	 * @return a message service for a function settings report message
	 */
	public static MessageService getFunctionSettingsReportMessage() {
		return FunctionSettingsReportMessage;
	}

	/**
	 * @return a message service for a head up flag report message
	 */
	public static MessageService getHeadUpFlagReportMessage() {
		return HeadUpFlagReportMessage;
	}

	/**
	 * @return a message service for a ribbon out flag report message
	 */
	public static MessageService getRibbonOutFlagReportMessage() {
		return RibbonOutFlagReportMessage;
	}

	/**
	 * @return a message service for a thermal transfer mode flag report message
	 */
	public static MessageService getThermalTransferModeFlagReportMessage() {
		return ThermalTransferModeFlagReportMessage;
	}

	/**
	 * @return a message service for a print mode status report message
	 */
	public static MessageService getPrintModeStatusReportMessage() {
		return PrintModeStatusReportMessage;
	}

	/**
	 * @return a message service for a print width mode report message
	 */
	public static MessageService getPrintWidthModeReportMessage() {
		return PrintWidthModeReportMessage;
	}

	/**
	 * @return a message service for a label warning flag report message
	 */
	public static MessageService getLabelWarningFlagReportMessage() {
		return LabelWarningFlagReportMessage;
	}

	/**
	 * @return a message service for a labels remaining report message
	 */
	public static MessageService getLabelsRemainingReportMessage() {
		return LabelsRemainingReportMessage;
	}

	/**
	 * @return a message service for a graphic images stored report message
	 */
	public static MessageService getGraphicImagesStoredReportMessage() {
		return GraphicImagesStoredReportMessage;
	}

	/**
	 * @return a message service for a RAM total report message
	 */
	public static MessageService getRAMTotalReportMessage() {
		// Field "0" of the reply to the memory status request, not the host status request.
		return RAMTotalReportMessage;
	}

	/**
	 * @return a message service for a RAM maximum report message
	 */
	public static MessageService getRAMMaximumReportMessage() {
		return RAMMaximumReportMessage;
	}

	/**
	 * @return a message service for a RAM available report message
	 */
	public static MessageService getRAMAvailableReportMessage() {
		return RAMAvailableReportMessage;
	}

	/**
	 * @return a message service for a model report message
	 */
	public static MessageService getModelReportMessage() {
		// Field "0" of the reply to the host identification request.
		return ModelReportMessage;
	}

	/**
	 * @return a message service for a version report message
	 */
	public static MessageService getVersionReportMessage() {
		return VersionReportMessage;
	}

	/**
	 * @return a message service for a dots report message
	 */
	public static MessageService getDotsReportMessage() {
		return DotsReportMessage;
	}

	/**
	 * @return a message service for a memory report message
	 */
	public static MessageService getMemoryReportMessage() {
		return MemoryReportMessage;
	}

	/**
	 * @return a message service for a read AFI byte request message
	 */
	public static MessageService getReadAFIByteRequestMessage() {
		return ReadAFIByteRequestMessage;
	}

	/**
	 * @return a message service for a EAS bit set request message
	 */
	public static MessageService getEASBitSetRequestMessage() {
		return EASBitSetRequestMessage;
	}

	/**
	 * @return a message service for a get RFIDTag ID request message
	 */
	public static MessageService getGetRFIDTagIDRequestMessage() {
		return GetRFIDTagIDRequestMessage;
	}

	/**
	 * @return a message service for a RFID setup request message
	 */
	public static MessageService getRFIDSetupRequestMessage() {
		return RFIDSetupRequestMessage;
	}

	/**
	 * @return a message service for a read tag request message
	 */
	public static MessageService getReadTagRequestMessage() {
		return ReadTagRequestMessage;
	}

	/**
	 * @return a message service for a write AFI byte request message
	 */
	public static MessageService getWriteAFIByteRequestMessage() {
		return WriteAFIByteRequestMessage;
	}

	/**
	 * @return a message service for a write tag request message
	 */
	public static MessageService getWriteTagRequestMessage() {
		return WriteTagRequestMessage;
	}

	/**
	 * @return a message service for a tag read request message
	 */
	public static MessageService getTagReadRequestMessage() {
		// This returns the fixed request whose "^HV" header is "RT=", the prefix matched by the
		// message from getTagReadMessage().
		return TagReadRequestMessage;
	}

	/**
	 * @return a message service for a tag read message
	 */
	public static MessageService getTagReadMessage() {
		// Its "RT=" prefix pairs with the header sent by getTagReadRequestMessage().
		return TagReadMessage;
	}

	/**
	 * @return a message service for a tag map raw write report message
	 */
	public static MessageService getTagMapRawWriteReportMessage() {
		// Its "WT=" prefix pairs with the header embedded in the message from
		// getTagWriteRequestMessage().
		return TagMapRawWriteReportMessage;
	}

	/**
	 * @return a message service for a tag write request message
	 */
	public static MessageService getTagWriteRequestMessage() {
		// The single parameter is placed after the embedded "^FD", at index 20.
		return TagWriteRequestMessage;
	}

	/**
	 * @return a message service for a load template command message
	 */
	public static MessageService getLoadTemplateCommandMessage() {
		// The single parameter is placed at index 0, ahead of the CR LF.
		return LoadTemplateCommandMessage;
	}

	/**
	 * @return a message service for a print template command message
	 */
	public static MessageService getPrintTemplateCommandMessage() {
		// The single parameter is placed after "^XA^XF", at index 6.
		return PrintTemplateCommandMessage;
	}

	//
	// Static Members
	//

	private static final MessageService ScalableBitmappedFontRequestMessage = new AsciiMessage(new byte[] { '^', 'A' });

	/**
	 * Every SimpleParameter here is a single shared instance. The ListParameters groups below
	 * contain this same object, as do many single-argument messages, so changing one of its
	 * arguments changes every message that uses it. The third argument rises by one from
	 * Parameter0 (3) to Parameter10 (13).
	 */
	private static final ParameterService Parameter0 = new SimpleParameter("Parameter0", null, 3, 0, (short) 68);

	private static final ParameterService Parameter1 = new SimpleParameter("Parameter1", null, 4, 0, (short) 68);

	private static final ParameterService Parameter2 = new SimpleParameter("Parameter2", null, 5, 0, (short) 68);

	private static final ParameterService Parameter3 = new SimpleParameter("Parameter3", null, 6, 0, (short) 68);

	private static final ParameterService Parameter4 = new SimpleParameter("Parameter4", null, 7, 0, (short) 68);

	/**
	 * Static fields are initialized in the order they are written, and each getter just returns
	 * its field. These list initializers call getParameter0() through getParameter4(), so those
	 * fields must be declared above this line. If a parameter is moved below the list that uses
	 * it, this still compiles, but the getter returns null at that moment and the list holds a
	 * null element.
	 */
	private static final ParameterService Parameters5 = new ListParameters("Parameters5", new ParameterService[] { getParameter0(), getParameter1(), getParameter2(), getParameter3(), getParameter4() });

	/**
	 * Every comma-separated command in this class follows one rule: the number of commas in the
	 * fixed bytes is one less than the number of parameters in the list passed with it. Here "^B1"
	 * is followed by 4 commas and paired with Parameters5, which has 5 entries. Adding a comma
	 * without picking the next larger list, or the reverse, breaks that match.
	 */
	private static final MessageService Code11BarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', '1', ',', ',', ',', ',' }, null, getParameters5());

	private static final MessageService Interleaved2of5BarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', '2', ',', ',', ',', ',' }, null, getParameters5());

	private static final MessageService Code39BarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', '3', ',', ',', ',', ',' }, null, getParameters5());

	/**
	 * These are the same first four instances as in Parameters5, in the same order, so a message
	 * using either list shares those parameter objects.
	 */
	private static final ParameterService Parameters4 = new ListParameters("Parameters4", new ParameterService[] { getParameter0(), getParameter1(), getParameter2(), getParameter3() });

	/**
	 * This command has 3 commas and takes Parameters4, against 4 commas and Parameters5 for the
	 * neighbouring bar codes.
	 */
	private static final MessageService Code49BarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', '4', ',', ',', ',' }, null, getParameters4());

	/**
	 * Declared after the Code49 message but before Parameters6, which is the first place it is
	 * used. Any use placed above this line would see null.
	 */
	private static final ParameterService Parameter5 = new SimpleParameter("Parameter5", null, 8, 0, (short) 68);

	/**
	 * A six-entry list, used by commands with five commas such as "^B7", "^BB", "^BC", "^BM",
	 * "^DG", "^SC", "^TO" and "^WT".
	 */
	private static final ParameterService Parameters6 = new ListParameters("Parameters6", new ParameterService[] { getParameter0(), getParameter1(), getParameter2(), getParameter3(), getParameter4(), getParameter5() });

	private static final MessageService PDF417BarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', '7', ',', ',', ',', ',', ',' }, null, getParameters6());

	private static final MessageService EAN8BarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', '8', ',', ',', ',' }, null, getParameters4());

	private static final MessageService UPCEBarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', '9', ',', ',', ',', ',' }, null, getParameters5());

	private static final MessageService Code93BarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'A', ',', ',', ',', ',' }, null, getParameters5());

	private static final MessageService CODABLOCKBarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'B', ',', ',', ',', ',', ',' }, null, getParameters6());

	private static final MessageService Code128BarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'C', ',', ',', ',', ',', ',' }, null, getParameters6());

	/**
	 * A three-entry list for commands with two commas.
	 */
	private static final ParameterService Parameters3 = new ListParameters("Parameters3", new ParameterService[] { getParameter0(), getParameter1(), getParameter2() });

	/**
	 * This command has 2 commas and so takes Parameters3.
	 */
	private static final MessageService MaxicodeBarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'D', ',', ',' }, null, getParameters3());

	private static final MessageService EAN13BarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'E', ',', ',', ',' }, null, getParameters4());

	private static final MessageService MicroPDF417BarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'F', ',', ',', ',' }, null, getParameters4());

	private static final MessageService Industrial2of5BarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'I', ',', ',', ',' }, null, getParameters4());

	private static final MessageService Standard2of5BarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'J', ',', ',', ',' }, null, getParameters4());

	/**
	 * This must stay above Parameters7, which is its first user.
	 */
	private static final ParameterService Parameter6 = new SimpleParameter("Parameter6", null, 9, 0, (short) 68);

	/**
	 * A seven-entry list, used by the six-comma commands "^BK", "^BX" and "^RT".
	 */
	private static final ParameterService Parameters7 = new ListParameters("Parameters7", new ParameterService[] { getParameter0(), getParameter1(), getParameter2(), getParameter3(), getParameter4(), getParameter5(), getParameter6() });

	private static final MessageService ANSICodabarBarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'K', ',', ',', ',', ',', ',', ',' }, null, getParameters7());

	private static final MessageService LOGMARSBarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'L', ',', ',' }, null, getParameters3());

	private static final MessageService MSIBarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'M', ',', ',', ',', ',', ',' }, null, getParameters6());

	private static final MessageService PlesseyBarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'P', ',', ',', ',', ',' }, null, getParameters5());

	private static final MessageService QRCodeBarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'Q', ',', ',' }, null, getParameters3());

	private static final MessageService UPCEANExtensionsBarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'S', ',', ',', ',' }, null, getParameters4());

	private static final MessageService UPCABarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'U', ',', ',', ',', ',' }, null, getParameters5());

	private static final MessageService DataMatrixBarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'X', ',', ',', ',', ',', ',', ',' }, null, getParameters7());

	private static final MessageService BarCodeFieldDefaultInstructionRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'Y', ',', ',' }, null, getParameters3());

	private static final MessageService POSTNETBarCodeRequestMessage = new ParameterMessage(new byte[] { '^', 'B', 'Z', ',', ',', ',' }, null, getParameters4());

	/**
	 * A command with a single argument has no commas and takes Parameter0 directly, not a list.
	 */
	private static final MessageService ChangeCaratRequestMessage = new ParameterMessage(new byte[] { '^', 'C', 'C' }, null, getParameter0());

	private static final MessageService ChangeDelimiterRequestMessage = new ParameterMessage(new byte[] { '^', 'C', 'D' }, null, getParameter0());

	private static final MessageService ChangeAlphanumericDefaultFontRequestMessage = new ParameterMessage(new byte[] { '^', 'C', 'F', ',', ',' }, null, getParameters3());

	private static final MessageService ChangeInternationalFontRequestMessage = new ParameterMessage(new byte[] { '^', 'C', 'I' }, null, getParameter0());

	private static final MessageService CacheOnRequestMessage = new ParameterMessage(new byte[] { '^', 'C', 'O', ',', ',' }, null, getParameters3());

	private static final MessageService ChangeTildeRequestMessage = new ParameterMessage(new byte[] { '^', 'C', 'T' }, null, getParameter0());

	private static final MessageService CodeValidationRequestMessage = new ParameterMessage(new byte[] { '^', 'C', 'V' }, null, getParameter0());

	/**
	 * This is the "^CV" command with the argument fixed to "Y", sent as plain bytes.
	 * CodeValidationRequestMessage above sends the same command with a caller-supplied argument
	 * instead.
	 */
	private static final MessageService CodeValidationTrueRequestMessage = new AsciiMessage(new byte[] { '^', 'C', 'V', 'Y' });

	private static final MessageService CodeValidationFalseRequestMessage = new AsciiMessage(new byte[] { '^', 'C', 'V', 'N' });

	private static final MessageService FontIdentifierRequestMessage = new ParameterMessage(new byte[] { '^', 'C', 'W', ',', ',' }, null, getParameters3());

	/**
	 * Parameter7 through Parameter10 are needed only by the nine- and eleven-entry lists below,
	 * which is why they are declared here rather than with Parameter0 to Parameter6.
	 */
	private static final ParameterService Parameter7 = new SimpleParameter("Parameter7", null, 10, 0, (short) 68);

	private static final ParameterService Parameter8 = new SimpleParameter("Parameter8", null, 11, 0, (short) 68);

	private static final ParameterService Parameter9 = new SimpleParameter("Parameter9", null, 12, 0, (short) 68);

	private static final ParameterService Parameter10 = new SimpleParameter("Parameter10", null, 13, 0, (short) 68);

	/**
	 * Holds Parameter0 through Parameter10 in order. All eleven must be declared above this line.
	 */
	private static final ParameterService Parameters11 = new ListParameters("Parameters11", new ParameterService[] { getParameter0(), getParameter1(), getParameter2(), getParameter3(), getParameter4(), getParameter5(), getParameter6(), getParameter7(), getParameter8(), getParameter9(), getParameter10() });

	/**
	 * This command has 10 commas and is paired with Parameters11, which holds 11 entries. It
	 * starts with '~' rather than '^', so the two start characters are not interchangeable.
	 */
	private static final MessageService DownloadBitmappedFontRequestMessage = new ParameterMessage(new byte[] { '~', 'D', 'B', ',', ',', ',', ',', ',', ',', ',', ',', ',', ',' }, null, getParameters11());

	private static final MessageService DownloadDirectBitmapRequestMessage = new ParameterMessage(new byte[] { '^', 'D', 'D', ',', ',' }, null, getParameters3());

	private static final MessageService DownloadEncodingTableforUnboundedUnicodeTrueTypeFontRequestMessage = new ParameterMessage(new byte[] { '~', 'D', 'E', ',', ',' }, null, getParameters3());

	private static final MessageService DownloadFormatRequestMessage = new ParameterMessage(new byte[] { '^', 'D', 'F', ',', ',' }, null, getParameters3());

	private static final MessageService DownloadGraphicRequestMessage = new ParameterMessage(new byte[] { '^', 'D', 'G', ',', ',', ',', ',', ',' }, null, getParameters6());

	/**
	 * A command with no argument is sent as a plain AsciiMessage, not a ParameterMessage.
	 */
	private static final MessageService AbortDownloadGraphicRequestMessage = new AsciiMessage(new byte[] { '^', 'D', 'N' });

	private static final MessageService DownloadScalableFontRequestMessage = new ParameterMessage(new byte[] { '~', 'D', 'S', ',', ',', ',', ',' }, null, getParameters5());

	private static final MessageService DownloadTrueTypeFontRequestMessage = new ParameterMessage(new byte[] { '~', 'D', 'T', ',', ',' }, null, getParameters3());

	private static final MessageService DownloadUnboundedUnicodeTrueTypeFontRequestMessage = new ParameterMessage(new byte[] { '~', 'D', 'U', ',', ',' }, null, getParameters3());

	/**
	 * This has no argument and is sent as a plain AsciiMessage.
	 */
	private static final MessageService EraseFormatRequestMessage = new AsciiMessage(new byte[] { '^', 'E', 'F' });

	private static final MessageService EraseDownloadedGraphicsRequestMessage = new AsciiMessage(new byte[] { '^', 'E', 'G' });

	/**
	 * This "^FA" takes a single parameter and no commas.
	 */
	private static final MessageService FieldAllocateRequestMessage = new ParameterMessage(new byte[] { '^', 'F', 'A' }, null, getParameter0());

	private static final MessageService FieldBlockRequestMessage = new ParameterMessage(new byte[] { '^', 'F', 'B', ',', ',', ',', ',' }, null, getParameters5());

	private static final MessageService FieldDataRequestMessage = new ParameterMessage(new byte[] { '^', 'F', 'D' }, null, getParameter0());

	private static final MessageService FieldHexRequestMessage = new ParameterMessage(new byte[] { '^', 'F', 'H' }, null, getParameter0());

	private static final MessageService FieldNumberRequestMessage = new ParameterMessage(new byte[] { '^', 'F', 'N' }, null, getParameter0());

	/**
	 * A two-entry list declared well after the longer lists. It only needs Parameter0 and
	 * Parameter1, which are both initialized by this point.
	 */
	private static final ParameterService Parameters2 = new ListParameters("Parameters2", new ParameterService[] { getParameter0(), getParameter1() });

	/**
	 * This command has one comma and takes the two-entry list.
	 */
	private static final MessageService FieldOriginRequestMessage = new ParameterMessage(new byte[] { '^', 'F', 'O', ',' }, null, getParameters2());

	private static final MessageService FieldParameterRequestMessage = new ParameterMessage(new byte[] { '^', 'F', 'P', ',' }, null, getParameters2());

	private static final MessageService FieldReversePrintRequestMessage = new AsciiMessage(new byte[] { '^', 'F', 'R' });

	private static final MessageService FieldSeparatorRequestMessage = new AsciiMessage(new byte[] { '^', 'F', 'S' });

	private static final MessageService FieldTypesetRequestMessage = new ParameterMessage(new byte[] { '^', 'F', 'T', ',' }, null, getParameters2());

	private static final MessageService VariableFieldDataRequestMessage = new ParameterMessage(new byte[] { '^', 'F', 'V' }, null, getParameter0());

	private static final MessageService FieldOrientationRequestMessage = new ParameterMessage(new byte[] { '^', 'F', 'W' }, null, getParameter0());

	private static final MessageService CommentRequestMessage = new ParameterMessage(new byte[] { '^', 'F', 'X' }, null, getParameter0());

	private static final MessageService GraphicBoxRequestMessage = new ParameterMessage(new byte[] { '^', 'G', 'B', ',', ',', ',' }, null, getParameters4());

	private static final MessageService GraphicFieldRequestMessage = new ParameterMessage(new byte[] { '^', 'G', 'F', ',', ',', ',', ',' }, null, getParameters5());

	private static final MessageService GraphicSymbolRequestMessage = new ParameterMessage(new byte[] { '^', 'G', 'S', ',', ',' }, null, getParameters3());

	private static final MessageService HostGraphicRequestMessage = new ParameterMessage(new byte[] { '^', 'H', 'G' }, null, getParameter0());

	/**
	 * Referenced by the model, version, dots and memory reports below, so it has to stay declared
	 * above them.
	 */
	private static final MessageService HostIdentificationRequestMessage = new AsciiMessage(new byte[] { '~', 'H', 'I' });

	/**
	 * Referenced by the three RAM reports below, so it has to stay declared above them.
	 */
	private static final MessageService MemoryStatusRequestMessage = new AsciiMessage(new byte[] { '~', 'H', 'M' });

	/**
	 * Referenced by the status report messages further down, so it has to stay declared above
	 * them.
	 */
	private static final MessageService HostStatusRequestMessage = new AsciiMessage(new byte[] { '~', 'H', 'S' });

	/**
	 * This "^HV" command takes three parameters. The tag read and tag write formats embed their
	 * own fixed "^HV0,," with the header bytes already filled in.
	 */
	private static final MessageService HostVerificationRequestMessage = new ParameterMessage(new byte[] { '^', 'H', 'V', ',', ',' }, null, getParameters3());

	private static final MessageService HostDirectoryListRequestMessage = new ParameterMessage(new byte[] { '^', 'H', 'W', ',', ',' }, null, getParameters3());

	private static final MessageService ImageDeleteRequestMessage = new ParameterMessage(new byte[] { '^', 'I', 'D', ',', ',' }, null, getParameters3());

	private static final MessageService ImageLoadRequestMessage = new ParameterMessage(new byte[] { '^', 'I', 'L', ',', ',' }, null, getParameters3());

	private static final MessageService ImageMoveRequestMessage = new ParameterMessage(new byte[] { '^', 'I', 'M', ',', ',' }, null, getParameters3());

	private static final MessageService ImageSaveRequestMessage = new ParameterMessage(new byte[] { '^', 'I', 'S', ',', ',', ',' }, null, getParameters4());

	private static final MessageService CancelAllRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'A' });

	/**
	 * This "~JB" has no parameter and must not be confused with the "^JB" message below, which
	 * takes one.
	 */
	private static final MessageService ResetBatteryDeadRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'B' });

	/**
	 * This "^JB" differs from ResetBatteryDeadRequestMessage ("~JB") only in its first character.
	 * The start character is what separates the two commands.
	 */
	private static final MessageService InitializeFlashMemoryRequestMessage = new ParameterMessage(new byte[] { '^', 'J', 'B' }, null, getParameter0());

	private static final MessageService SetMediaSensorCalibrationRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'C' });

	private static final MessageService EnableCommunicationsDiagnosticsRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'D' });

	private static final MessageService DisableDiagnosticsRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'E' });

	private static final MessageService GraphingSensorCalibrationRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'G' });

	private static final MessageService SetAuxiliaryPortRequestMessage = new ParameterMessage(new byte[] { '^', 'J', 'J', ',' }, null, getParameters2());

	private static final MessageService SetLabelLengthRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'L' });

	private static final MessageService SetDotsperMillimeterRequestMessage = new ParameterMessage(new byte[] { '^', 'J', 'M' }, null, getParameter0());

	private static final MessageService HeadTestFatalRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'N' });

	private static final MessageService HeadTestNonFatalRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'O' });

	private static final MessageService PauseandCancelFormatRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'P' });

	private static final MessageService PowerOnResetRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'R' });

	private static final MessageService ChangeBackfeedSequenceRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'S' });

	private static final MessageService HeadTestIntervalRequestMessage = new ParameterMessage(new byte[] { '^', 'J', 'T', ',', ',', ',' }, null, getParameters4());

	private static final MessageService ConfigurationUpdateRequestMessage = new ParameterMessage(new byte[] { '^', 'J', 'U' }, null, getParameter0());

	private static final MessageService SetRibbonTensionRequestMessage = new ParameterMessage(new byte[] { '^', 'J', 'W' }, null, getParameter0());

	private static final MessageService CancelCurrentPartiallyInputFormatRequestMessage = new AsciiMessage(new byte[] { '~', 'J', 'X' });

	private static final MessageService ReprintAfterErrorRequestMessage = new ParameterMessage(new byte[] { '^', 'J', 'Z' }, null, getParameter0());

	/**
	 * This is the "^JZ" command with the argument fixed to "Y". The False variant fixes it to "N",
	 * and ReprintAfterErrorRequestMessage takes it as a parameter.
	 */
	private static final MessageService ReprintAfterErrorTrueRequestMessage = new AsciiMessage(new byte[] { '^', 'J', 'Z', 'Y' });

	private static final MessageService ReprintAfterErrorFalseRequestMessage = new AsciiMessage(new byte[] { '^', 'J', 'Z', 'N' });

	private static final MessageService DefineLanguageRequestMessage = new ParameterMessage(new byte[] { '^', 'K', 'L' }, null, getParameter0());

	private static final MessageService DefinePasswordRequestMessage = new ParameterMessage(new byte[] { '^', 'K', 'P' }, null, getParameter0());

	private static final MessageService LabelHomeRequestMessage = new ParameterMessage(new byte[] { '^', 'L', 'H', ',' }, null, getParameters2());

	private static final MessageService LabelLengthRequestMessage = new ParameterMessage(new byte[] { '^', 'L', 'L' }, null, getParameter0());

	private static final MessageService LabelReversePrintRequestMessage = new ParameterMessage(new byte[] { '^', 'L', 'R' }, null, getParameter0());

	/**
	 * This is "^LR" with the argument fixed to "Y", following the same pattern as the other True
	 * and False pairs.
	 */
	private static final MessageService LabelReversePrintTrueRequestMessage = new AsciiMessage(new byte[] { '^', 'L', 'R', 'Y' });

	private static final MessageService LabelReversePrintFalseRequestMessage = new AsciiMessage(new byte[] { '^', 'L', 'R', 'N' });

	private static final MessageService LabelShiftRequestMessage = new ParameterMessage(new byte[] { '^', 'L', 'S' }, null, getParameter0());

	private static final MessageService LabelTopRequestMessage = new ParameterMessage(new byte[] { '^', 'L', 'T' }, null, getParameter0());

	private static final MessageService MapClearRequestMessage = new ParameterMessage(new byte[] { '^', 'M', 'C' }, null, getParameter0());

	/**
	 * This is "^MC" with the argument fixed to "Y", following the same pattern.
	 */
	private static final MessageService MapClearTrueRequestMessage = new AsciiMessage(new byte[] { '^', 'M', 'C', 'Y' });

	private static final MessageService MapClearFalseRequestMessage = new AsciiMessage(new byte[] { '^', 'M', 'C', 'N' });

	private static final MessageService MediaDarknessRequestMessage = new ParameterMessage(new byte[] { '^', 'M', 'D' }, null, getParameter0());

	private static final MessageService MediaFeedRequestMessage = new ParameterMessage(new byte[] { '^', 'M', 'F', ',' }, null, getParameters2());

	private static final MessageService MaximumLabelLengthRequestMessage = new ParameterMessage(new byte[] { '^', 'M', 'L' }, null, getParameter0());

	private static final MessageService PrintModeRequestMessage = new ParameterMessage(new byte[] { '^', 'M', 'M', ',' }, null, getParameters2());

	private static final MessageService MediaTrackingRequestMessage = new ParameterMessage(new byte[] { '^', 'M', 'N' }, null, getParameter0());

	/**
	 * This is "^MN" with the argument fixed to "Y", following the same pattern.
	 */
	private static final MessageService MediaTrackingTrueRequestMessage = new AsciiMessage(new byte[] { '^', 'M', 'N', 'Y' });

	private static final MessageService MediaTrackingFalseRequestMessage = new AsciiMessage(new byte[] { '^', 'M', 'N', 'N' });

	private static final MessageService ModeProtectionRequestMessage = new ParameterMessage(new byte[] { '^', 'M', 'P' }, null, getParameter0());

	private static final MessageService MediaTypeRequestMessage = new ParameterMessage(new byte[] { '^', 'M', 'T' }, null, getParameter0());

	private static final MessageService ModeUnitsRequestMessage = new ParameterMessage(new byte[] { '^', 'M', 'U' }, null, getParameter0());

	private static final MessageService NetworkConnectRequestMessage = new AsciiMessage(new byte[] { '~', 'N', 'C' });

	private static final MessageService NetworkIDNumberRequestMessage = new ParameterMessage(new byte[] { '^', 'N', 'I' }, null, getParameter0());

	private static final MessageService SetAllNetworkPrintersTransparentRequestMessage = new AsciiMessage(new byte[] { '~', 'N', 'R' });

	private static final MessageService SetNetworkPrinterTransparentRequestMessage = new AsciiMessage(new byte[] { '~', 'N', 'T' });

	private static final MessageService SlewGivenNumberofDotRowsRequestMessage = new ParameterMessage(new byte[] { '^', 'P', 'F' }, null, getParameter0());

	private static final MessageService SlewtoHomePositionRequestMessage = new AsciiMessage(new byte[] { '^', 'P', 'H' });

	private static final MessageService PrintMirrorImageRequestMessage = new ParameterMessage(new byte[] { '^', 'P', 'M' }, null, getParameter0());

	/**
	 * This is "^PM" with the argument fixed to "Y", following the same pattern.
	 */
	private static final MessageService PrintMirrorImageTrueRequestMessage = new AsciiMessage(new byte[] { '^', 'P', 'M', 'Y' });

	private static final MessageService PrintMirrorImageFalseRequestMessage = new AsciiMessage(new byte[] { '^', 'P', 'M', 'N' });

	private static final MessageService PrintOrientationRequestMessage = new ParameterMessage(new byte[] { '^', 'P', 'O' }, null, getParameter0());

	private static final MessageService ProgrammablePauseRequestMessage = new AsciiMessage(new byte[] { '^', 'P', 'P' });

	private static final MessageService PrintQuantityRequestMessage = new ParameterMessage(new byte[] { '^', 'P', 'Q', ',', ',', ',' }, null, getParameters4());

	private static final MessageService PrintRateRequestMessage = new ParameterMessage(new byte[] { '^', 'P', 'R', ',', ',' }, null, getParameters3());

	private static final MessageService PrintStartRequestMessage = new AsciiMessage(new byte[] { '~', 'P', 'S' });

	private static final MessageService PrintWidthRequestMessage = new ParameterMessage(new byte[] { '^', 'P', 'W' }, null, getParameter0());

	private static final MessageService SetCommunicationsRequestMessage = new ParameterMessage(new byte[] { '^', 'S', 'C', ',', ',', ',', ',', ',' }, null, getParameters6());

	private static final MessageService SetDarknessRequestMessage = new AsciiMessage(new byte[] { '~', 'S', 'D' });

	private static final MessageService SelectEncodingRequestMessage = new ParameterMessage(new byte[] { '^', 'S', 'E' }, null, getParameter0());

	private static final MessageService SerializationFieldRequestMessage = new ParameterMessage(new byte[] { '^', 'S', 'F', ',' }, null, getParameters2());

	private static final MessageService SerializedDataRequestMessage = new ParameterMessage(new byte[] { '^', 'S', 'N', ',', ',' }, null, getParameters3());

	private static final MessageService StartPrintRequestMessage = new ParameterMessage(new byte[] { '^', 'S', 'P' }, null, getParameter0());

	private static final MessageService SetHeadResistanceRequestMessage = new ParameterMessage(new byte[] { '^', 'S', 'R' }, null, getParameter0());

	/**
	 * Holds Parameter0 through Parameter8. It is declared just before its only user here,
	 * SetMediaSensorRequestMessage, which has 8 commas.
	 */
	private static final ParameterService Parameters9 = new ListParameters("Parameters9", new ParameterService[] { getParameter0(), getParameter1(), getParameter2(), getParameter3(), getParameter4(), getParameter5(), getParameter6(), getParameter7(), getParameter8() });

	/**
	 * This command has 8 commas, so it takes the nine-entry list.
	 */
	private static final MessageService SetMediaSensorRequestMessage = new ParameterMessage(new byte[] { '^', 'S', 'S', ',', ',', ',', ',', ',', ',', ',', ',' }, null, getParameters9());

	private static final MessageService SetZPLRequestMessage = new ParameterMessage(new byte[] { '^', 'S', 'Z', ',' }, null, getParameters2());

	private static final MessageService TearOffAdjustPositionRequestMessage = new AsciiMessage(new byte[] { '~', 'T', 'A' });

	private static final MessageService TransferObjectRequestMessage = new ParameterMessage(new byte[] { '^', 'T', 'O', ',', ',', ',', ',', ',' }, null, getParameters6());

	private static final MessageService PrintConfigurationLabelRequestMessage = new AsciiMessage(new byte[] { '~', 'W', 'C' });

	private static final MessageService PrintDirectoryOnLabelRequestMessage = new AsciiMessage(new byte[] { '^', 'W', 'D' });

	/**
	 * The same "^XA" bytes open the fixed formats in TagReadRequestMessage, TagWriteRequestMessage
	 * and PrintTemplateCommandMessage.
	 */
	private static final MessageService StartFormatRequestMessage = new AsciiMessage(new byte[] { '^', 'X', 'A' });

	private static final MessageService SuppressBackfeedRequestMessage = new AsciiMessage(new byte[] { '^', 'X', 'B' });

	/**
	 * This command has two commas and takes Parameters3. PrintTemplateCommandMessage writes "^XF"
	 * without commas and inserts its own parameter instead.
	 */
	private static final MessageService RecallFormatRequestMessage = new ParameterMessage(new byte[] { '^', 'X', 'F', ',', ',' }, null, getParameters3());

	private static final MessageService RecallGraphicRequestMessage = new ParameterMessage(new byte[] { '^', 'X', 'G', ',', ',', ',', ',' }, null, getParameters5());

	/**
	 * The same "^XZ" bytes close those fixed formats.
	 */
	private static final MessageService EndFormatRequestMessage = new AsciiMessage(new byte[] { '^', 'X', 'Z' });

	private static final MessageService PrinterSetupRequestMessage = new ParameterMessage(new byte[] { '^', 'Z', 'Z', ',' }, null, getParameters2());

	/**
	 * One filter instance is shared by every report message below. It must be declared before
	 * them, because they fetch it through getStatusFilter() during class initialization.
	 */
	private static final FilterService StatusFilter = new SimpleFilter(0, 1);

	/**
	 * In each report message, the FieldParameter number picks a field within the reply to the
	 * request passed last. The same number means different fields under different requests: "0" is
	 * this field under HostStatus, RAM total under MemoryStatus and model under
	 * HostIdentification. HostStatusRequestMessage is declared above, so the getter does not
	 * return null here.
	 */
	private static final MessageService CommunicationSettingsReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "0", (short) 64), getHostStatusRequestMessage());

	private static final MessageService PaperOutFlagReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "1", (short) 64), getHostStatusRequestMessage());

	private static final MessageService PauseFlagReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "2", (short) 64), getHostStatusRequestMessage());

	private static final MessageService LabelLengthDotsReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "3", (short) 64), getHostStatusRequestMessage());

	private static final MessageService ReceiveBufferFormatsReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "4", (short) 64), getHostStatusRequestMessage());

	private static final MessageService BufferFullFlagReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "5", (short) 64), getHostStatusRequestMessage());

	private static final MessageService CommunicationDiagnosticsModeFlagReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "6", (short) 64), getHostStatusRequestMessage());

	private static final MessageService PartialFormatFlagReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "7", (short) 64), getHostStatusRequestMessage());

	/**
	 * The numbering goes from "7" straight to "9". Each number is tied to a fixed field of the
	 * reply, so the numbers are not a running count and must not be renumbered to close gaps.
	 */
	private static final MessageService CorruptRAMFlagReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "9", (short) 64), getHostStatusRequestMessage());

	private static final MessageService UnderTemperatureFlagReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "10", (short) 64), getHostStatusRequestMessage());

	private static final MessageService OverTemperatureFlagReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "11", (short) 64), getHostStatusRequestMessage());

	private static final MessageService FunctionSettingsReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "12", (short) 64), getHostStatusRequestMessage());

	/**
	 * "13" is skipped between the function settings field and this one, for the same reason as
	 * above.
	 */
	private static final MessageService HeadUpFlagReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "14", (short) 64), getHostStatusRequestMessage());

	private static final MessageService RibbonOutFlagReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "15", (short) 64), getHostStatusRequestMessage());

	private static final MessageService ThermalTransferModeFlagReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "16", (short) 64), getHostStatusRequestMessage());

	private static final MessageService PrintModeStatusReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "17", (short) 64), getHostStatusRequestMessage());

	private static final MessageService PrintWidthModeReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "18", (short) 64), getHostStatusRequestMessage());

	private static final MessageService LabelWarningFlagReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "19", (short) 64), getHostStatusRequestMessage());

	private static final MessageService LabelsRemainingReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "20", (short) 64), getHostStatusRequestMessage());

	/**
	 * "21" is skipped; this field is "22".
	 */
	private static final MessageService GraphicImagesStoredReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "22", (short) 64), getHostStatusRequestMessage());

	/**
	 * Field numbering starts again at "0" here because these three reports are paired with
	 * MemoryStatusRequestMessage rather than the host status request.
	 */
	private static final MessageService RAMTotalReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "0", (short) 64), getMemoryStatusRequestMessage());

	private static final MessageService RAMMaximumReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "1", (short) 64), getMemoryStatusRequestMessage());

	private static final MessageService RAMAvailableReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "2", (short) 64), getMemoryStatusRequestMessage());

	/**
	 * Numbering starts again at "0" for the four reports paired with
	 * HostIdentificationRequestMessage.
	 */
	private static final MessageService ModelReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "0", (short) 64), getHostIdentificationRequestMessage());

	private static final MessageService VersionReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "1", (short) 64), getHostIdentificationRequestMessage());

	private static final MessageService DotsReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "2", (short) 64), getHostIdentificationRequestMessage());

	private static final MessageService MemoryReportMessage = new ResponseMessage(new byte[] { 0x02 }, getStatusFilter(), new FieldParameter("", null, "3", (short) 64), getHostIdentificationRequestMessage());

	private static final MessageService ReadAFIByteRequestMessage = new ParameterMessage(new byte[] { '^', 'R', 'A', ',', ',', ',' }, null, getParameters4());

	private static final MessageService EASBitSetRequestMessage = new ParameterMessage(new byte[] { '^', 'R', 'E', ',' }, null, getParameters2());

	private static final MessageService GetRFIDTagIDRequestMessage = new ParameterMessage(new byte[] { '^', 'R', 'I', ',', ',', ',' }, null, getParameters4());

	private static final MessageService RFIDSetupRequestMessage = new ParameterMessage(new byte[] { '^', 'R', 'S', ',', ',', ',', ',' }, null, getParameters5());

	/**
	 * This "^RT" command takes the seven-entry list. TagReadRequestMessage embeds its own fixed
	 * "^RT" arguments instead of using this message.
	 */
	private static final MessageService ReadTagRequestMessage = new ParameterMessage(new byte[] { '^', 'R', 'T', ',', ',', ',', ',', ',', ',' }, null, getParameters7());

	private static final MessageService WriteAFIByteRequestMessage = new ParameterMessage(new byte[] { '^', 'W', 'F', ',', ',', ',' }, null, getParameters4());

	/**
	 * This "^WT" command takes the six-entry list. TagWriteRequestMessage embeds fixed "^WT"
	 * arguments and leaves only the field data to fill in.
	 */
	private static final MessageService WriteTagRequestMessage = new ParameterMessage(new byte[] { '^', 'W', 'T', ',', ',', ',', ',', ',' }, null, getParameters6());

	/**
	 * A complete fixed format with no parameter: StartFormat's "^XA", a ReadTag "^RT" with fixed
	 * arguments, a HostVerification "^HV" carrying "RT=", and EndFormat's "^XZ". The "RT=" inside
	 * the "^HV" command is the same three bytes TagReadMessage uses as its prefix, so the two must
	 * be kept in step.
	 */
	private static final MessageService TagReadRequestMessage = new AsciiMessage(new byte[] { '^', 'X', 'A', '^', 'R', 'T', '0', ',', '0', ',', '8', ',', '1', ',', '5', ',', '1', '^', 'F', 'S', '^', 'H', 'V', '0', ',', ',', 'R', 'T', '=', '^', 'F', 'S', '^', 'X', 'Z' });

	/**
	 * Unlike the request messages, this one carries a filter. In every filter in this class the
	 * second number equals the length of the prefix it is paired with: 3 for "RT=" here, and 1 for
	 * the single 0x02 byte of the status reports. The parameter's 3 is the index just after "RT=".
	 */
	private static final MessageService TagReadMessage = new ParameterMessage(new byte[] { 'R', 'T', '=' }, new SimpleFilter(0, 3), new SimpleParameter("", null, 3, 0, (short) 68));

	/**
	 * Built the same way as TagReadMessage, with "WT=" in place of "RT=". It gets its own filter
	 * and parameter instances rather than sharing any.
	 */
	private static final MessageService TagMapRawWriteReportMessage = new ParameterMessage(new byte[] { 'W', 'T', '=' }, new SimpleFilter(0, 3), new SimpleParameter("", null, 3, 0, (short) 68));

	/**
	 * The parameter's 20 equals the length of "^XA^WT,10,1,0,1,N^FD" (3+3+3+2+2+2+2+3 = 20 bytes).
	 * That is the index just after "^FD" and ahead of the "^FS" that closes that field. Any byte
	 * added or removed before "^FD" moves that position while the 20 stays the same.
	 */
	private static final MessageService TagWriteRequestMessage = new ParameterMessage(new byte[] { '^', 'X', 'A', '^', 'W', 'T', ',', '1', '0', ',', '1', ',', '0', ',', '1', ',', 'N', '^', 'F', 'D', '^', 'F', 'S', '^', 'R', 'T', '0', ',', '0', ',', '8', ',', '1', ',', '1', '0', ',', '1', ',', '0', '^', 'F', 'S', '^', 'H', 'V', '0', ',', ',', 'W', 'T', '=', '^', 'F', 'S', '^', 'X', 'Z' }, null, new SimpleParameter("", null, 20, 0, (short) 68));

	/**
	 * The fixed bytes are only CR LF. With 0 as the parameter's third argument, the parameter is
	 * positioned at the very start, ahead of those two bytes.
	 */
	private static final MessageService LoadTemplateCommandMessage = new ParameterMessage(new byte[] { 0x0D, 0x0A }, null, new SimpleParameter("", null, 0, 0, (short) 68));

	/**
	 * The parameter's 6 is the index just after "^XA^XF" (6 bytes), ahead of the "^FS". The
	 * message ends in CR LF, like LoadTemplateCommandMessage.
	 */
	private static final MessageService PrintTemplateCommandMessage = new ParameterMessage(new byte[] { '^', 'X', 'A', '^', 'X', 'F', '^', 'F', 'S', '^', 'X', 'Z', 0x0D, 0x0A }, null, new SimpleParameter("", null, 6, 0, (short) 68));

}
