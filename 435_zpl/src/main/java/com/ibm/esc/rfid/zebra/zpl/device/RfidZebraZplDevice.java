/*
 * Declares a device as a fixed set of request commands, report signals and measurements, and
 * registers all of them with the inherited container when it is constructed. Each measurement is
 * built from the report signal declared just above it plus a request command. Twenty status
 * measurements share one host-status request, three memory readings share a memory-status request,
 * four identification readings share a host-identification request, and the tag map reading has
 * its own tag-read request. Incoming bytes are filtered by a mask that is built once, and
 * getMessageKey gives a key only to messages whose first byte is one of three values. The default
 * transport class is looked up by name at run time.
 */
package com.ibm.esc.rfid.zebra.zpl.device;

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
import com.ibm.esc.rfid.zebra.zpl.command.RfidZebraZplCommand;
import com.ibm.esc.rfid.zebra.zpl.command.RfidZebraZplLoadTemplateCommand;
import com.ibm.esc.rfid.zebra.zpl.command.RfidZebraZplPrintTemplateCommand;
import com.ibm.esc.rfid.zebra.zpl.device.messages.RfidZebraZplDeviceMessages;
import com.ibm.esc.rfid.zebra.zpl.device.service.RfidZebraZplDeviceService;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * Class which forms an RFID device.
 */
public class RfidZebraZplDevice
	extends TransportDevice
	implements DeviceService, RfidZebraZplDeviceService {

	/**
	 * Fully qualified name of this class.
	 */
	public static final String CLASS_NAME =
		"com.ibm.esc.rfid.zebra.zpl.device.RfidZebraZplDevice";

	// cached interest to avoid creation overhead
	private final InterestService interest =
		new InterestMask(
			new byte[] {(byte) 0x02},
			new byte[] {(byte) 0xAA});

	/**
	 * Built with a name and a constant value, with no signal or command attached. Nothing in this
	 * class ever assigns it again, so it reports the same value for the life of the device.
	 */
	private final Measurement ReaderName =
		new Measurement("ReaderName", "Zebra");

	/**
	 * First of the plain request commands. Each one is built from a name string and a message
	 * returned by a static getter on the messages class. The name string is separate from the Java
	 * identifier, so renaming the field alone leaves the name the object carries unchanged. This
	 * one is a SimpleMessageCommand; the bar-code requests that follow are SimpleDataCommand
	 * objects with the same constructor shape.
	 */
	private final SimpleMessageCommand ScalableBitmappedFontRequest =
		new SimpleMessageCommand(
			"ScalableBitmappedFontRequest",
			RfidZebraZplDeviceMessages.
				getScalableBitmappedFontRequestMessage());

	/**
	 * The bar-code requests from here through POSTNETBarCodeRequest are all SimpleDataCommand
	 * instances. No measurement refers to any of them, so initialize() is the only place in this
	 * class that uses them after construction.
	 */
	private final SimpleDataCommand Code11BarCodeRequest =
		new SimpleDataCommand(
			"Code11BarCodeRequest",
			RfidZebraZplDeviceMessages.getCode11BarCodeRequestMessage());

	/**
	 * Interleaved, Industrial and Standard 2-of-5 are three unrelated fields, each with its own
	 * message getter. Adding a variant means declaring a new field and also adding a put for it;
	 * there is no shared table.
	 */
	private final SimpleDataCommand Interleaved2of5BarCodeRequest =
		new SimpleDataCommand(
			"Interleaved2of5BarCodeRequest",
			RfidZebraZplDeviceMessages.
				getInterleaved2of5BarCodeRequestMessage());

	private final SimpleDataCommand Code39BarCodeRequest =
		new SimpleDataCommand(
			"Code39BarCodeRequest",
			RfidZebraZplDeviceMessages.getCode39BarCodeRequestMessage());

	private final SimpleDataCommand Code49BarCodeRequest =
		new SimpleDataCommand(
			"Code49BarCodeRequest",
			RfidZebraZplDeviceMessages.getCode49BarCodeRequestMessage());

	private final SimpleDataCommand PDF417BarCodeRequest =
		new SimpleDataCommand(
			"PDF417BarCodeRequest",
			RfidZebraZplDeviceMessages.getPDF417BarCodeRequestMessage());

	private final SimpleDataCommand EAN8BarCodeRequest =
		new SimpleDataCommand(
			"EAN8BarCodeRequest",
			RfidZebraZplDeviceMessages.getEAN8BarCodeRequestMessage());

	private final SimpleDataCommand UPCEBarCodeRequest =
		new SimpleDataCommand(
			"UPCEBarCodeRequest",
			RfidZebraZplDeviceMessages.getUPCEBarCodeRequestMessage());

	private final SimpleDataCommand Code93BarCodeRequest =
		new SimpleDataCommand(
			"Code93BarCodeRequest",
			RfidZebraZplDeviceMessages.getCode93BarCodeRequestMessage());

	private final SimpleDataCommand CODABLOCKBarCodeRequest =
		new SimpleDataCommand(
			"CODABLOCKBarCodeRequest",
			RfidZebraZplDeviceMessages.getCODABLOCKBarCodeRequestMessage());

	/**
	 * Like every field here, this is an instance field. Each device object therefore builds its
	 * own command object, and calls the message getter once, when the object is constructed.
	 */
	private final SimpleDataCommand Code128BarCodeRequest =
		new SimpleDataCommand(
			"Code128BarCodeRequest",
			RfidZebraZplDeviceMessages.getCode128BarCodeRequestMessage());

	private final SimpleDataCommand MaxicodeBarCodeRequest =
		new SimpleDataCommand(
			"MaxicodeBarCodeRequest",
			RfidZebraZplDeviceMessages.getMaxicodeBarCodeRequestMessage());

	private final SimpleDataCommand EAN13BarCodeRequest =
		new SimpleDataCommand(
			"EAN13BarCodeRequest",
			RfidZebraZplDeviceMessages.getEAN13BarCodeRequestMessage());

	private final SimpleDataCommand MicroPDF417BarCodeRequest =
		new SimpleDataCommand(
			"MicroPDF417BarCodeRequest",
			RfidZebraZplDeviceMessages.
				getMicroPDF417BarCodeRequestMessage());

	private final SimpleDataCommand Industrial2of5BarCodeRequest =
		new SimpleDataCommand(
			"Industrial2of5BarCodeRequest",
			RfidZebraZplDeviceMessages.
				getIndustrial2of5BarCodeRequestMessage());

	private final SimpleDataCommand Standard2of5BarCodeRequest =
		new SimpleDataCommand(
			"Standard2of5BarCodeRequest",
			RfidZebraZplDeviceMessages.
				getStandard2of5BarCodeRequestMessage());

	private final SimpleDataCommand ANSICodabarBarCodeRequest =
		new SimpleDataCommand(
			"ANSICodabarBarCodeRequest",
			RfidZebraZplDeviceMessages.
				getANSICodabarBarCodeRequestMessage());

	private final SimpleDataCommand LOGMARSBarCodeRequest =
		new SimpleDataCommand(
			"LOGMARSBarCodeRequest",
			RfidZebraZplDeviceMessages.getLOGMARSBarCodeRequestMessage());

	private final SimpleDataCommand MSIBarCodeRequest =
		new SimpleDataCommand(
			"MSIBarCodeRequest",
			RfidZebraZplDeviceMessages.getMSIBarCodeRequestMessage());

	private final SimpleDataCommand PlesseyBarCodeRequest =
		new SimpleDataCommand(
			"PlesseyBarCodeRequest",
			RfidZebraZplDeviceMessages.getPlesseyBarCodeRequestMessage());

	private final SimpleDataCommand QRCodeBarCodeRequest =
		new SimpleDataCommand(
			"QRCodeBarCodeRequest",
			RfidZebraZplDeviceMessages.getQRCodeBarCodeRequestMessage());

	private final SimpleDataCommand UPCEANExtensionsBarCodeRequest =
		new SimpleDataCommand(
			"UPCEANExtensionsBarCodeRequest",
			RfidZebraZplDeviceMessages.
				getUPCEANExtensionsBarCodeRequestMessage());

	private final SimpleDataCommand UPCABarCodeRequest =
		new SimpleDataCommand(
			"UPCABarCodeRequest",
			RfidZebraZplDeviceMessages.getUPCABarCodeRequestMessage());

	private final SimpleDataCommand DataMatrixBarCodeRequest =
		new SimpleDataCommand(
			"DataMatrixBarCodeRequest",
			RfidZebraZplDeviceMessages.getDataMatrixBarCodeRequestMessage());

	/**
	 * Declared among the bar-code requests and registered in the same position, although its name
	 * describes a field default rather than a symbology. It is a SimpleDataCommand and no
	 * measurement is attached to it.
	 */
	private final SimpleDataCommand BarCodeFieldDefaultInstructionRequest =
		new SimpleDataCommand(
			"BarCodeFieldDefaultInstructionRequest",
			RfidZebraZplDeviceMessages.
				getBarCodeFieldDefaultInstructionRequestMessage());

	private final SimpleDataCommand POSTNETBarCodeRequest =
		new SimpleDataCommand(
			"POSTNETBarCodeRequest",
			RfidZebraZplDeviceMessages.getPOSTNETBarCodeRequestMessage());

	/**
	 * The three change-character requests (carat, delimiter, tilde) are declared apart: tilde
	 * comes after the font and cache requests. The identifier, the name string and the getter name
	 * are spelled the same way, and the getter name has to match the messages class exactly or the
	 * code will not compile.
	 */
	private final SimpleDataCommand ChangeCaratRequest =
		new SimpleDataCommand(
			"ChangeCaratRequest",
			RfidZebraZplDeviceMessages.getChangeCaratRequestMessage());

	private final SimpleDataCommand ChangeDelimiterRequest =
		new SimpleDataCommand(
			"ChangeDelimiterRequest",
			RfidZebraZplDeviceMessages.getChangeDelimiterRequestMessage());

	/**
	 * The two font-default requests are SimpleDataCommand objects with no measurement attached.
	 * They sit between the character-change requests and CacheOnRequest in both the declarations
	 * and the registration order.
	 */
	private final SimpleDataCommand ChangeAlphanumericDefaultFontRequest =
		new SimpleDataCommand(
			"ChangeAlphanumericDefaultFontRequest",
			RfidZebraZplDeviceMessages.
				getChangeAlphanumericDefaultFontRequestMessage());

	private final SimpleDataCommand ChangeInternationalFontRequest =
		new SimpleDataCommand(
			"ChangeInternationalFontRequest",
			RfidZebraZplDeviceMessages.
				getChangeInternationalFontRequestMessage());

	private final SimpleDataCommand CacheOnRequest =
		new SimpleDataCommand(
			"CacheOnRequest",
			RfidZebraZplDeviceMessages.getCacheOnRequestMessage());

	private final SimpleDataCommand ChangeTildeRequest =
		new SimpleDataCommand(
			"ChangeTildeRequest",
			RfidZebraZplDeviceMessages.getChangeTildeRequestMessage());

	/**
	 * First of six base/true/false trios. The base request is a SimpleDataCommand, and the True
	 * and False variants are SimpleMessageCommand objects, each built from its own message. The
	 * same shape recurs for reprint-after-error, label reverse print, map clear, media tracking
	 * and print mirror image, and each trio is registered in base, true, false order.
	 */
	private final SimpleDataCommand CodeValidationRequest =
		new SimpleDataCommand(
			"CodeValidationRequest",
			RfidZebraZplDeviceMessages.getCodeValidationRequestMessage());

	private final SimpleMessageCommand CodeValidationTrueRequest =
		new SimpleMessageCommand(
			"CodeValidationTrueRequest",
			RfidZebraZplDeviceMessages.
				getCodeValidationTrueRequestMessage());

	private final SimpleMessageCommand CodeValidationFalseRequest =
		new SimpleMessageCommand(
			"CodeValidationFalseRequest",
			RfidZebraZplDeviceMessages.
				getCodeValidationFalseRequestMessage());

	/**
	 * FontIdentifierRequest is the last font-setting request before the download group. Like the
	 * others, it only reaches the container through its put in initialize().
	 */
	private final SimpleDataCommand FontIdentifierRequest =
		new SimpleDataCommand(
			"FontIdentifierRequest",
			RfidZebraZplDeviceMessages.getFontIdentifierRequestMessage());

	/**
	 * The download requests up to DownloadUnboundedUnicodeTrueTypeFontRequest are
	 * SimpleDataCommand objects. The one exception is AbortDownloadGraphicRequest, which is a
	 * SimpleMessageCommand.
	 */
	private final SimpleDataCommand DownloadBitmappedFontRequest =
		new SimpleDataCommand(
			"DownloadBitmappedFontRequest",
			RfidZebraZplDeviceMessages.
				getDownloadBitmappedFontRequestMessage());

	private final SimpleDataCommand DownloadDirectBitmapRequest =
		new SimpleDataCommand(
			"DownloadDirectBitmapRequest",
			RfidZebraZplDeviceMessages.
				getDownloadDirectBitmapRequestMessage());

	private final SimpleDataCommand DownloadEncodingTableforUnboundedUnicodeTrueTypeFontRequest =
		new SimpleDataCommand(
			"DownloadEncodingTableforUnboundedUnicodeTrueTypeFontRequest",
			RfidZebraZplDeviceMessages.
				getDownloadEncodingTableforUnboundedUnicodeTrueTypeFontRequestMessage());

	private final SimpleDataCommand DownloadFormatRequest =
		new SimpleDataCommand(
			"DownloadFormatRequest",
			RfidZebraZplDeviceMessages.getDownloadFormatRequestMessage());

	private final SimpleDataCommand DownloadGraphicRequest =
		new SimpleDataCommand(
			"DownloadGraphicRequest",
			RfidZebraZplDeviceMessages.
				getDownloadGraphicRequestMessage());

	/**
	 * The only SimpleMessageCommand in the download group. It is declared, and registered, between
	 * DownloadGraphicRequest and DownloadScalableFontRequest.
	 */
	private final SimpleMessageCommand AbortDownloadGraphicRequest =
		new SimpleMessageCommand(
			"AbortDownloadGraphicRequest",
			RfidZebraZplDeviceMessages.
				getAbortDownloadGraphicRequestMessage());

	private final SimpleDataCommand DownloadScalableFontRequest =
		new SimpleDataCommand(
			"DownloadScalableFontRequest",
			RfidZebraZplDeviceMessages.
				getDownloadScalableFontRequestMessage());

	private final SimpleDataCommand DownloadTrueTypeFontRequest =
		new SimpleDataCommand(
			"DownloadTrueTypeFontRequest",
			RfidZebraZplDeviceMessages.
				getDownloadTrueTypeFontRequestMessage());

	private final SimpleDataCommand DownloadUnboundedUnicodeTrueTypeFontRequest =
		new SimpleDataCommand(
			"DownloadUnboundedUnicodeTrueTypeFontRequest",
			RfidZebraZplDeviceMessages.
				getDownloadUnboundedUnicodeTrueTypeFontRequestMessage());

	/**
	 * Both erase requests are SimpleMessageCommand objects, unlike most of the download requests
	 * just above them.
	 */
	private final SimpleMessageCommand EraseFormatRequest =
		new SimpleMessageCommand(
			"EraseFormatRequest",
			RfidZebraZplDeviceMessages.getEraseFormatRequestMessage());

	private final SimpleMessageCommand EraseDownloadedGraphicsRequest =
		new SimpleMessageCommand(
			"EraseDownloadedGraphicsRequest",
			RfidZebraZplDeviceMessages.
				getEraseDownloadedGraphicsRequestMessage());

	/**
	 * Field-level requests. Among the twelve fields from here through FieldOrientationRequest,
	 * only FieldReversePrintRequest and FieldSeparatorRequest are SimpleMessageCommand objects;
	 * the other ten are SimpleDataCommand.
	 */
	private final SimpleDataCommand FieldAllocateRequest =
		new SimpleDataCommand(
			"FieldAllocateRequest",
			RfidZebraZplDeviceMessages.getFieldAllocateRequestMessage());

	private final SimpleDataCommand FieldBlockRequest =
		new SimpleDataCommand(
			"FieldBlockRequest",
			RfidZebraZplDeviceMessages.getFieldBlockRequestMessage());

	private final SimpleDataCommand FieldDataRequest =
		new SimpleDataCommand(
			"FieldDataRequest",
			RfidZebraZplDeviceMessages.getFieldDataRequestMessage());

	private final SimpleDataCommand FieldHexRequest =
		new SimpleDataCommand(
			"FieldHexRequest",
			RfidZebraZplDeviceMessages.getFieldHexRequestMessage());

	private final SimpleDataCommand FieldNumberRequest =
		new SimpleDataCommand(
			"FieldNumberRequest",
			RfidZebraZplDeviceMessages.getFieldNumberRequestMessage());

	private final SimpleDataCommand FieldOriginRequest =
		new SimpleDataCommand(
			"FieldOriginRequest",
			RfidZebraZplDeviceMessages.getFieldOriginRequestMessage());

	private final SimpleDataCommand FieldParameterRequest =
		new SimpleDataCommand(
			"FieldParameterRequest",
			RfidZebraZplDeviceMessages.getFieldParameterRequestMessage());

	private final SimpleMessageCommand FieldReversePrintRequest =
		new SimpleMessageCommand(
			"FieldReversePrintRequest",
			RfidZebraZplDeviceMessages.
				getFieldReversePrintRequestMessage());

	private final SimpleMessageCommand FieldSeparatorRequest =
		new SimpleMessageCommand(
			"FieldSeparatorRequest",
			RfidZebraZplDeviceMessages.getFieldSeparatorRequestMessage());

	private final SimpleDataCommand FieldTypesetRequest =
		new SimpleDataCommand(
			"FieldTypesetRequest",
			RfidZebraZplDeviceMessages.getFieldTypesetRequestMessage());

	private final SimpleDataCommand VariableFieldDataRequest =
		new SimpleDataCommand(
			"VariableFieldDataRequest",
			RfidZebraZplDeviceMessages.getVariableFieldDataRequestMessage());

	private final SimpleDataCommand FieldOrientationRequest =
		new SimpleDataCommand(
			"FieldOrientationRequest",
			RfidZebraZplDeviceMessages.
				getFieldOrientationRequestMessage());

	/**
	 * CommentRequest is a SimpleDataCommand placed between the field requests and the graphic
	 * requests. Its position has no effect on any measurement.
	 */
	private final SimpleDataCommand CommentRequest =
		new SimpleDataCommand(
			"CommentRequest",
			RfidZebraZplDeviceMessages.getCommentRequestMessage());

	/**
	 * All four graphic requests, through HostGraphicRequest, are SimpleDataCommand objects and are
	 * not tied to a measurement.
	 */
	private final SimpleDataCommand GraphicBoxRequest =
		new SimpleDataCommand(
			"GraphicBoxRequest",
			RfidZebraZplDeviceMessages.getGraphicBoxRequestMessage());

	private final SimpleDataCommand GraphicFieldRequest =
		new SimpleDataCommand(
			"GraphicFieldRequest",
			RfidZebraZplDeviceMessages.getGraphicFieldRequestMessage());

	private final SimpleDataCommand GraphicSymbolRequest =
		new SimpleDataCommand(
			"GraphicSymbolRequest",
			RfidZebraZplDeviceMessages.getGraphicSymbolRequestMessage());

	private final SimpleDataCommand HostGraphicRequest =
		new SimpleDataCommand(
			"HostGraphicRequest",
			RfidZebraZplDeviceMessages.getHostGraphicRequestMessage());

	/**
	 * A shared request: Model, Version, Dots and Memory all receive this same instance as their
	 * command. It must stay declared above them, because Java rejects a field initializer that
	 * reads a later field by its simple name.
	 */
	private final SimpleMessageCommand HostIdentificationRequest =
		new SimpleMessageCommand(
			"HostIdentificationRequest",
			RfidZebraZplDeviceMessages.
				getHostIdentificationRequestMessage());

	/**
	 * Shared by RAMTotal, RAMMaximum and RAMAvailable. If its message changes, all three readings
	 * change together, and the declare-before-use rule above applies to it as well.
	 */
	private final SimpleMessageCommand MemoryStatusRequest =
		new SimpleMessageCommand(
			"MemoryStatusRequest",
			RfidZebraZplDeviceMessages.getMemoryStatusRequestMessage());

	/**
	 * The most widely shared request. The twenty measurements from CommunicationSettings through
	 * GraphicImagesStored all receive this one instance as their command. Replacing or renaming it
	 * affects every status flag, and it has to stay declared above the first of those
	 * measurements.
	 */
	private final SimpleMessageCommand HostStatusRequest =
		new SimpleMessageCommand(
			"HostStatusRequest",
			RfidZebraZplDeviceMessages.getHostStatusRequestMessage());

	/**
	 * The verification and directory-list requests are SimpleDataCommand objects. No measurement
	 * uses them, even though they sit next to the three shared host requests.
	 */
	private final SimpleDataCommand HostVerificationRequest =
		new SimpleDataCommand(
			"HostVerificationRequest",
			RfidZebraZplDeviceMessages.getHostVerificationRequestMessage());

	private final SimpleDataCommand HostDirectoryListRequest =
		new SimpleDataCommand(
			"HostDirectoryListRequest",
			RfidZebraZplDeviceMessages.
				getHostDirectoryListRequestMessage());

	/**
	 * The four image requests (delete, load, move, save) are SimpleDataCommand objects, and they
	 * are registered in this same order.
	 */
	private final SimpleDataCommand ImageDeleteRequest =
		new SimpleDataCommand(
			"ImageDeleteRequest",
			RfidZebraZplDeviceMessages.getImageDeleteRequestMessage());

	private final SimpleDataCommand ImageLoadRequest =
		new SimpleDataCommand(
			"ImageLoadRequest",
			RfidZebraZplDeviceMessages.getImageLoadRequestMessage());

	private final SimpleDataCommand ImageMoveRequest =
		new SimpleDataCommand(
			"ImageMoveRequest",
			RfidZebraZplDeviceMessages.getImageMoveRequestMessage());

	private final SimpleDataCommand ImageSaveRequest =
		new SimpleDataCommand(
			"ImageSaveRequest",
			RfidZebraZplDeviceMessages.getImageSaveRequestMessage());

	/**
	 * No measurement refers to any of the control requests from here down to PrinterSetupRequest.
	 * The group mixes SimpleMessageCommand and SimpleDataCommand objects field by field.
	 */
	private final SimpleMessageCommand CancelAllRequest =
		new SimpleMessageCommand(
			"CancelAllRequest",
			RfidZebraZplDeviceMessages.getCancelAllRequestMessage());

	private final SimpleMessageCommand ResetBatteryDeadRequest =
		new SimpleMessageCommand(
			"ResetBatteryDeadRequest",
			RfidZebraZplDeviceMessages.
				getResetBatteryDeadRequestMessage());

	/**
	 * A SimpleDataCommand placed between two SimpleMessageCommand fields. The command type is
	 * chosen per field, not per group.
	 */
	private final SimpleDataCommand InitializeFlashMemoryRequest =
		new SimpleDataCommand(
			"InitializeFlashMemoryRequest",
			RfidZebraZplDeviceMessages.
				getInitializeFlashMemoryRequestMessage());

	/**
	 * The two sensor-calibration requests, set and graphing, are separate SimpleMessageCommand
	 * fields with the diagnostics requests declared between them.
	 */
	private final SimpleMessageCommand SetMediaSensorCalibrationRequest =
		new SimpleMessageCommand(
			"SetMediaSensorCalibrationRequest",
			RfidZebraZplDeviceMessages.
				getSetMediaSensorCalibrationRequestMessage());

	/**
	 * Enable and disable are two separate SimpleMessageCommand fields, not a base/true/false trio.
	 * The CommunicationDiagnosticsModeFlag measurement is tied to the host-status request, not to
	 * either of these.
	 */
	private final SimpleMessageCommand EnableCommunicationsDiagnosticsRequest =
		new SimpleMessageCommand(
			"EnableCommunicationsDiagnosticsRequest",
			RfidZebraZplDeviceMessages.
				getEnableCommunicationsDiagnosticsRequestMessage());

	private final SimpleMessageCommand DisableDiagnosticsRequest =
		new SimpleMessageCommand(
			"DisableDiagnosticsRequest",
			RfidZebraZplDeviceMessages.
				getDisableDiagnosticsRequestMessage());

	private final SimpleMessageCommand GraphingSensorCalibrationRequest =
		new SimpleMessageCommand(
			"GraphingSensorCalibrationRequest",
			RfidZebraZplDeviceMessages.
				getGraphingSensorCalibrationRequestMessage());

	private final SimpleDataCommand SetAuxiliaryPortRequest =
		new SimpleDataCommand(
			"SetAuxiliaryPortRequest",
			RfidZebraZplDeviceMessages.
				getSetAuxiliaryPortRequestMessage());

	/**
	 * Distinct from LabelLengthRequest further down, which is a SimpleDataCommand; this one is a
	 * SimpleMessageCommand. The LabelLengthDots measurement uses neither of them and reads through
	 * the host-status request.
	 */
	private final SimpleMessageCommand SetLabelLengthRequest =
		new SimpleMessageCommand(
			"SetLabelLengthRequest",
			RfidZebraZplDeviceMessages.getSetLabelLengthRequestMessage());

	private final SimpleDataCommand SetDotsperMillimeterRequest =
		new SimpleDataCommand(
			"SetDotsperMillimeterRequest",
			RfidZebraZplDeviceMessages.
				getSetDotsperMillimeterRequestMessage());

	/**
	 * The fatal and non-fatal head tests are two SimpleMessageCommand fields.
	 * HeadTestIntervalRequest, declared later, is a SimpleDataCommand.
	 */
	private final SimpleMessageCommand HeadTestFatalRequest =
		new SimpleMessageCommand(
			"HeadTestFatalRequest",
			RfidZebraZplDeviceMessages.getHeadTestFatalRequestMessage());

	private final SimpleMessageCommand HeadTestNonFatalRequest =
		new SimpleMessageCommand(
			"HeadTestNonFatalRequest",
			RfidZebraZplDeviceMessages.
				getHeadTestNonFatalRequestMessage());

	/**
	 * PauseandCancelFormatRequest, PowerOnResetRequest and ChangeBackfeedSequenceRequest are
	 * consecutive SimpleMessageCommand fields. The identifiers keep their lower-case joining words
	 * because the getter names use the same spelling.
	 */
	private final SimpleMessageCommand PauseandCancelFormatRequest =
		new SimpleMessageCommand(
			"PauseandCancelFormatRequest",
			RfidZebraZplDeviceMessages.
				getPauseandCancelFormatRequestMessage());

	private final SimpleMessageCommand PowerOnResetRequest =
		new SimpleMessageCommand(
			"PowerOnResetRequest",
			RfidZebraZplDeviceMessages.getPowerOnResetRequestMessage());

	private final SimpleMessageCommand ChangeBackfeedSequenceRequest =
		new SimpleMessageCommand(
			"ChangeBackfeedSequenceRequest",
			RfidZebraZplDeviceMessages.
				getChangeBackfeedSequenceRequestMessage());

	private final SimpleDataCommand HeadTestIntervalRequest =
		new SimpleDataCommand(
			"HeadTestIntervalRequest",
			RfidZebraZplDeviceMessages.
				getHeadTestIntervalRequestMessage());

	private final SimpleDataCommand ConfigurationUpdateRequest =
		new SimpleDataCommand(
			"ConfigurationUpdateRequest",
			RfidZebraZplDeviceMessages.
				getConfigurationUpdateRequestMessage());

	private final SimpleDataCommand SetRibbonTensionRequest =
		new SimpleDataCommand(
			"SetRibbonTensionRequest",
			RfidZebraZplDeviceMessages.
				getSetRibbonTensionRequestMessage());

	/**
	 * A SimpleMessageCommand declared just before the reprint-after-error trio and registered in
	 * that same position.
	 */
	private final SimpleMessageCommand CancelCurrentPartiallyInputFormatRequest =
		new SimpleMessageCommand(
			"CancelCurrentPartiallyInputFormatRequest",
			RfidZebraZplDeviceMessages.
				getCancelCurrentPartiallyInputFormatRequestMessage());

	/**
	 * Reprint-after-error trio: the base is a SimpleDataCommand, and the True and False fields
	 * below it are SimpleMessageCommand objects.
	 */
	private final SimpleDataCommand ReprintAfterErrorRequest =
		new SimpleDataCommand(
			"ReprintAfterErrorRequest",
			RfidZebraZplDeviceMessages.
				getReprintAfterErrorRequestMessage());

	private final SimpleMessageCommand ReprintAfterErrorTrueRequest =
		new SimpleMessageCommand(
			"ReprintAfterErrorTrueRequest",
			RfidZebraZplDeviceMessages.
				getReprintAfterErrorTrueRequestMessage());

	private final SimpleMessageCommand ReprintAfterErrorFalseRequest =
		new SimpleMessageCommand(
			"ReprintAfterErrorFalseRequest",
			RfidZebraZplDeviceMessages.
				getReprintAfterErrorFalseRequestMessage());

	private final SimpleDataCommand DefineLanguageRequest =
		new SimpleDataCommand(
			"DefineLanguageRequest",
			RfidZebraZplDeviceMessages.
				getDefineLanguageRequestMessage());

	/**
	 * A SimpleDataCommand like its neighbours. The class holds nothing beyond the command object
	 * and its message, and it stores no password value.
	 */
	private final SimpleDataCommand DefinePasswordRequest =
		new SimpleDataCommand(
			"DefinePasswordRequest",
			RfidZebraZplDeviceMessages.getDefinePasswordRequestMessage());

	private final SimpleDataCommand LabelHomeRequest =
		new SimpleDataCommand(
			"LabelHomeRequest",
			RfidZebraZplDeviceMessages.getLabelHomeRequestMessage());

	private final SimpleDataCommand LabelLengthRequest =
		new SimpleDataCommand(
			"LabelLengthRequest",
			RfidZebraZplDeviceMessages.getLabelLengthRequestMessage());

	/**
	 * Label reverse print trio. Here the base request has its own getter, separate from the True
	 * and False getters.
	 */
	private final SimpleDataCommand LabelReversePrintRequest =
		new SimpleDataCommand(
			"LabelReversePrintRequest",
			RfidZebraZplDeviceMessages.
				getLabelReversePrintRequestMessage());

	private final SimpleMessageCommand LabelReversePrintTrueRequest =
		new SimpleMessageCommand(
			"LabelReversePrintTrueRequest",
			RfidZebraZplDeviceMessages.
				getLabelReversePrintTrueRequestMessage());

	private final SimpleMessageCommand LabelReversePrintFalseRequest =
		new SimpleMessageCommand(
			"LabelReversePrintFalseRequest",
			RfidZebraZplDeviceMessages.
				getLabelReversePrintFalseRequestMessage());

	private final SimpleDataCommand LabelShiftRequest =
		new SimpleDataCommand(
			"LabelShiftRequest",
			RfidZebraZplDeviceMessages.getLabelShiftRequestMessage());

	private final SimpleDataCommand LabelTopRequest =
		new SimpleDataCommand(
			"LabelTopRequest",
			RfidZebraZplDeviceMessages.getLabelTopRequestMessage());

	/**
	 * Map clear trio, the same shape as the others: a SimpleDataCommand base, then true and false
	 * variants as SimpleMessageCommand objects.
	 */
	private final SimpleDataCommand MapClearRequest =
		new SimpleDataCommand(
			"MapClearRequest",
			RfidZebraZplDeviceMessages.getMapClearRequestMessage());

	private final SimpleMessageCommand MapClearTrueRequest =
		new SimpleMessageCommand(
			"MapClearTrueRequest",
			RfidZebraZplDeviceMessages.getMapClearTrueRequestMessage());

	private final SimpleMessageCommand MapClearFalseRequest =
		new SimpleMessageCommand(
			"MapClearFalseRequest",
			RfidZebraZplDeviceMessages.getMapClearFalseRequestMessage());

	private final SimpleDataCommand MediaDarknessRequest =
		new SimpleDataCommand(
			"MediaDarknessRequest",
			RfidZebraZplDeviceMessages.getMediaDarknessRequestMessage());

	private final SimpleDataCommand MediaFeedRequest =
		new SimpleDataCommand(
			"MediaFeedRequest",
			RfidZebraZplDeviceMessages.getMediaFeedRequestMessage());

	private final SimpleDataCommand MaximumLabelLengthRequest =
		new SimpleDataCommand(
			"MaximumLabelLengthRequest",
			RfidZebraZplDeviceMessages.
				getMaximumLabelLengthRequestMessage());

	/**
	 * No measurement uses this request. PrintModeStatus reads through the host-status request
	 * instead.
	 */
	private final SimpleDataCommand PrintModeRequest =
		new SimpleDataCommand(
			"PrintModeRequest",
			RfidZebraZplDeviceMessages.getPrintModeRequestMessage());

	/**
	 * Media tracking trio, declared and registered in base, true, false order between
	 * PrintModeRequest and ModeProtectionRequest.
	 */
	private final SimpleDataCommand MediaTrackingRequest =
		new SimpleDataCommand(
			"MediaTrackingRequest",
			RfidZebraZplDeviceMessages.getMediaTrackingRequestMessage());

	private final SimpleMessageCommand MediaTrackingTrueRequest =
		new SimpleMessageCommand(
			"MediaTrackingTrueRequest",
			RfidZebraZplDeviceMessages.
				getMediaTrackingTrueRequestMessage());

	private final SimpleMessageCommand MediaTrackingFalseRequest =
		new SimpleMessageCommand(
			"MediaTrackingFalseRequest",
			RfidZebraZplDeviceMessages.
				getMediaTrackingFalseRequestMessage());

	private final SimpleDataCommand ModeProtectionRequest =
		new SimpleDataCommand(
			"ModeProtectionRequest",
			RfidZebraZplDeviceMessages.getModeProtectionRequestMessage());

	private final SimpleDataCommand MediaTypeRequest =
		new SimpleDataCommand(
			"MediaTypeRequest",
			RfidZebraZplDeviceMessages.getMediaTypeRequestMessage());

	private final SimpleDataCommand ModeUnitsRequest =
		new SimpleDataCommand(
			"ModeUnitsRequest",
			RfidZebraZplDeviceMessages.getModeUnitsRequestMessage());

	/**
	 * The network requests mix types: connect and both transparency requests are
	 * SimpleMessageCommand objects, while NetworkIDNumberRequest is a SimpleDataCommand.
	 */
	private final SimpleMessageCommand NetworkConnectRequest =
		new SimpleMessageCommand(
			"NetworkConnectRequest",
			RfidZebraZplDeviceMessages.getNetworkConnectRequestMessage());

	private final SimpleDataCommand NetworkIDNumberRequest =
		new SimpleDataCommand(
			"NetworkIDNumberRequest",
			RfidZebraZplDeviceMessages.getNetworkIDNumberRequestMessage());

	private final SimpleMessageCommand SetAllNetworkPrintersTransparentRequest =
		new SimpleMessageCommand(
			"SetAllNetworkPrintersTransparentRequest",
			RfidZebraZplDeviceMessages.
				getSetAllNetworkPrintersTransparentRequestMessage());

	private final SimpleMessageCommand SetNetworkPrinterTransparentRequest =
		new SimpleMessageCommand(
			"SetNetworkPrinterTransparentRequest",
			RfidZebraZplDeviceMessages.
				getSetNetworkPrinterTransparentRequestMessage());

	/**
	 * The two slew requests differ in type. The one that moves by a number of dot rows is a
	 * SimpleDataCommand, and the move to the home position is a SimpleMessageCommand.
	 */
	private final SimpleDataCommand SlewGivenNumberofDotRowsRequest =
		new SimpleDataCommand(
			"SlewGivenNumberofDotRowsRequest",
			RfidZebraZplDeviceMessages.
				getSlewGivenNumberofDotRowsRequestMessage());

	private final SimpleMessageCommand SlewtoHomePositionRequest =
		new SimpleMessageCommand(
			"SlewtoHomePositionRequest",
			RfidZebraZplDeviceMessages.
				getSlewtoHomePositionRequestMessage());

	/**
	 * Print mirror image trio, the last of the six base/true/false groups.
	 */
	private final SimpleDataCommand PrintMirrorImageRequest =
		new SimpleDataCommand(
			"PrintMirrorImageRequest",
			RfidZebraZplDeviceMessages.getPrintMirrorImageRequestMessage());

	private final SimpleMessageCommand PrintMirrorImageTrueRequest =
		new SimpleMessageCommand(
			"PrintMirrorImageTrueRequest",
			RfidZebraZplDeviceMessages.
				getPrintMirrorImageTrueRequestMessage());

	private final SimpleMessageCommand PrintMirrorImageFalseRequest =
		new SimpleMessageCommand(
			"PrintMirrorImageFalseRequest",
			RfidZebraZplDeviceMessages.
				getPrintMirrorImageFalseRequestMessage());

	private final SimpleDataCommand PrintOrientationRequest =
		new SimpleDataCommand(
			"PrintOrientationRequest",
			RfidZebraZplDeviceMessages.
				getPrintOrientationRequestMessage());

	private final SimpleMessageCommand ProgrammablePauseRequest =
		new SimpleMessageCommand(
			"ProgrammablePauseRequest",
			RfidZebraZplDeviceMessages.
				getProgrammablePauseRequestMessage());

	private final SimpleDataCommand PrintQuantityRequest =
		new SimpleDataCommand(
			"PrintQuantityRequest",
			RfidZebraZplDeviceMessages.getPrintQuantityRequestMessage());

	private final SimpleDataCommand PrintRateRequest =
		new SimpleDataCommand(
			"PrintRateRequest",
			RfidZebraZplDeviceMessages.getPrintRateRequestMessage());

	/**
	 * There are two similarly named start requests: this SimpleMessageCommand and
	 * StartPrintRequest, a SimpleDataCommand declared further down. They are separate registered
	 * members, so any lookup by name must use the exact string.
	 */
	private final SimpleMessageCommand PrintStartRequest =
		new SimpleMessageCommand(
			"PrintStartRequest",
			RfidZebraZplDeviceMessages.getPrintStartRequestMessage());

	private final SimpleDataCommand PrintWidthRequest =
		new SimpleDataCommand(
			"PrintWidthRequest",
			RfidZebraZplDeviceMessages.getPrintWidthRequestMessage());

	private final SimpleDataCommand SetCommunicationsRequest =
		new SimpleDataCommand(
			"SetCommunicationsRequest",
			RfidZebraZplDeviceMessages.
				getSetCommunicationsRequestMessage());

	/**
	 * SetDarknessRequest is a SimpleMessageCommand, while MediaDarknessRequest above is a
	 * SimpleDataCommand. The two are independent fields.
	 */
	private final SimpleMessageCommand SetDarknessRequest =
		new SimpleMessageCommand(
			"SetDarknessRequest",
			RfidZebraZplDeviceMessages.getSetDarknessRequestMessage());

	private final SimpleDataCommand SelectEncodingRequest =
		new SimpleDataCommand(
			"SelectEncodingRequest",
			RfidZebraZplDeviceMessages.getSelectEncodingRequestMessage());

	/**
	 * The serialization-field and serialized-data requests are both SimpleDataCommand objects, and
	 * neither refers to the other.
	 */
	private final SimpleDataCommand SerializationFieldRequest =
		new SimpleDataCommand(
			"SerializationFieldRequest",
			RfidZebraZplDeviceMessages.
				getSerializationFieldRequestMessage());

	private final SimpleDataCommand SerializedDataRequest =
		new SimpleDataCommand(
			"SerializedDataRequest",
			RfidZebraZplDeviceMessages.getSerializedDataRequestMessage());

	private final SimpleDataCommand StartPrintRequest =
		new SimpleDataCommand(
			"StartPrintRequest",
			RfidZebraZplDeviceMessages.getStartPrintRequestMessage());

	private final SimpleDataCommand SetHeadResistanceRequest =
		new SimpleDataCommand(
			"SetHeadResistanceRequest",
			RfidZebraZplDeviceMessages.
				getSetHeadResistanceRequestMessage());

	private final SimpleDataCommand SetMediaSensorRequest =
		new SimpleDataCommand(
			"SetMediaSensorRequest",
			RfidZebraZplDeviceMessages.
				getSetMediaSensorRequestMessage());

	/**
	 * An ordinary SimpleDataCommand built like the rest. Nothing in this class sends it
	 * automatically during construction or registration.
	 */
	private final SimpleDataCommand SetZPLRequest =
		new SimpleDataCommand(
			"SetZPLRequest",
			RfidZebraZplDeviceMessages.getSetZPLRequestMessage());

	private final SimpleMessageCommand TearOffAdjustPositionRequest =
		new SimpleMessageCommand(
			"TearOffAdjustPositionRequest",
			RfidZebraZplDeviceMessages.
				getTearOffAdjustPositionRequestMessage());

	private final SimpleDataCommand TransferObjectRequest =
		new SimpleDataCommand(
			"TransferObjectRequest",
			RfidZebraZplDeviceMessages.getTransferObjectRequestMessage());

	/**
	 * The two print-to-label requests, configuration and directory, are SimpleMessageCommand
	 * objects with no measurement attached.
	 */
	private final SimpleMessageCommand PrintConfigurationLabelRequest =
		new SimpleMessageCommand(
			"PrintConfigurationLabelRequest",
			RfidZebraZplDeviceMessages.
				getPrintConfigurationLabelRequestMessage());

	private final SimpleMessageCommand PrintDirectoryOnLabelRequest =
		new SimpleMessageCommand(
			"PrintDirectoryOnLabelRequest",
			RfidZebraZplDeviceMessages.
				getPrintDirectoryOnLabelRequestMessage());

	/**
	 * StartFormatRequest and EndFormatRequest are both SimpleMessageCommand objects. Nothing in
	 * this class pairs them, so placing a format between them is left to the code that sends them.
	 */
	private final SimpleMessageCommand StartFormatRequest =
		new SimpleMessageCommand(
			"StartFormatRequest",
			RfidZebraZplDeviceMessages.getStartFormatRequestMessage());

	private final SimpleMessageCommand SuppressBackfeedRequest =
		new SimpleMessageCommand(
			"SuppressBackfeedRequest",
			RfidZebraZplDeviceMessages.
				getSuppressBackfeedRequestMessage());

	private final SimpleDataCommand RecallFormatRequest =
		new SimpleDataCommand(
			"RecallFormatRequest",
			RfidZebraZplDeviceMessages.getRecallFormatRequestMessage());

	private final SimpleDataCommand RecallGraphicRequest =
		new SimpleDataCommand(
			"RecallGraphicRequest",
			RfidZebraZplDeviceMessages.getRecallGraphicRequestMessage());

	private final SimpleMessageCommand EndFormatRequest =
		new SimpleMessageCommand(
			"EndFormatRequest",
			RfidZebraZplDeviceMessages.getEndFormatRequestMessage());

	/**
	 * The last plain request, registered just before the report and measurement pairs begin.
	 */
	private final SimpleDataCommand PrinterSetupRequest =
		new SimpleDataCommand(
			"PrinterSetupRequest",
			RfidZebraZplDeviceMessages.getPrinterSetupRequestMessage());

	/**
	 * Each report signal is a DataSignal built from a report message and declared just above the
	 * CommandMeasurement that receives it. Every CommandMeasurement here is passed three leading
	 * nulls, then its signal, then its request command, then a final null.
	 */
	private final DataSignal CommunicationSettingsReport =
		new DataSignal(
			"CommunicationSettingsReport",
			RfidZebraZplDeviceMessages.
				getCommunicationSettingsReportMessage());

	/**
	 * Worked example of that shape: name CommunicationSettings, three nulls,
	 * CommunicationSettingsReport, the shared HostStatusRequest, then null. Both referenced fields
	 * already hold objects when this initializer runs, because instance initializers run in
	 * textual order.
	 */
	private final CommandMeasurement CommunicationSettings =
		new CommandMeasurement(
			"CommunicationSettings",
			null,
			null,
			null,
			CommunicationSettingsReport,
			HostStatusRequest,
			null);

	private final DataSignal PaperOutFlagReport =
		new DataSignal(
			"PaperOutFlagReport",
			RfidZebraZplDeviceMessages.getPaperOutFlagReportMessage());

	/**
	 * Same arguments as CommunicationSettings except for the name and the report signal. The
	 * status measurements down to GraphicImagesStored differ only in those two values.
	 */
	private final CommandMeasurement PaperOutFlag =
		new CommandMeasurement(
			"PaperOutFlag",
			null,
			null,
			null,
			PaperOutFlagReport,
			HostStatusRequest,
			null);

	private final DataSignal PauseFlagReport =
		new DataSignal(
			"PauseFlagReport",
			RfidZebraZplDeviceMessages.getPauseFlagReportMessage());

	private final CommandMeasurement PauseFlag =
		new CommandMeasurement(
			"PauseFlag",
			null,
			null,
			null,
			PauseFlagReport,
			HostStatusRequest,
			null);

	private final DataSignal LabelLengthDotsReport =
		new DataSignal(
			"LabelLengthDotsReport",
			RfidZebraZplDeviceMessages.
				getLabelLengthDotsReportMessage());

	private final CommandMeasurement LabelLengthDots =
		new CommandMeasurement(
			"LabelLengthDots",
			null,
			null,
			null,
			LabelLengthDotsReport,
			HostStatusRequest,
			null);

	private final DataSignal ReceiveBufferFormatsReport =
		new DataSignal(
			"ReceiveBufferFormatsReport",
			RfidZebraZplDeviceMessages.
				getReceiveBufferFormatsReportMessage());

	private final CommandMeasurement ReceiveBufferFormats =
		new CommandMeasurement(
			"ReceiveBufferFormats",
			null,
			null,
			null,
			ReceiveBufferFormatsReport,
			HostStatusRequest,
			null);

	private final DataSignal BufferFullFlagReport =
		new DataSignal(
			"BufferFullFlagReport",
			RfidZebraZplDeviceMessages.getBufferFullFlagReportMessage());

	private final CommandMeasurement BufferFullFlag =
		new CommandMeasurement(
			"BufferFullFlag",
			null,
			null,
			null,
			BufferFullFlagReport,
			HostStatusRequest,
			null);

	private final DataSignal CommunicationDiagnosticsModeFlagReport =
		new DataSignal(
			"CommunicationDiagnosticsModeFlagReport",
			RfidZebraZplDeviceMessages.
				getCommunicationDiagnosticsModeFlagReportMessage());

	private final CommandMeasurement CommunicationDiagnosticsModeFlag =
		new CommandMeasurement(
			"CommunicationDiagnosticsModeFlag",
			null,
			null,
			null,
			CommunicationDiagnosticsModeFlagReport,
			HostStatusRequest,
			null);

	private final DataSignal PartialFormatFlagReport =
		new DataSignal(
			"PartialFormatFlagReport",
			RfidZebraZplDeviceMessages.
				getPartialFormatFlagReportMessage());

	private final CommandMeasurement PartialFormatFlag =
		new CommandMeasurement(
			"PartialFormatFlag",
			null,
			null,
			null,
			PartialFormatFlagReport,
			HostStatusRequest,
			null);

	private final DataSignal CorruptRAMFlagReport =
		new DataSignal(
			"CorruptRAMFlagReport",
			RfidZebraZplDeviceMessages.getCorruptRAMFlagReportMessage());

	private final CommandMeasurement CorruptRAMFlag =
		new CommandMeasurement(
			"CorruptRAMFlag",
			null,
			null,
			null,
			CorruptRAMFlagReport,
			HostStatusRequest,
			null);

	/**
	 * UnderTemperatureFlag and OverTemperatureFlag are independent measurements with their own
	 * report signals. Nothing here compares them or makes them exclusive.
	 */
	private final DataSignal UnderTemperatureFlagReport =
		new DataSignal(
			"UnderTemperatureFlagReport",
			RfidZebraZplDeviceMessages.
				getUnderTemperatureFlagReportMessage());

	private final CommandMeasurement UnderTemperatureFlag =
		new CommandMeasurement(
			"UnderTemperatureFlag",
			null,
			null,
			null,
			UnderTemperatureFlagReport,
			HostStatusRequest,
			null);

	private final DataSignal OverTemperatureFlagReport =
		new DataSignal(
			"OverTemperatureFlagReport",
			RfidZebraZplDeviceMessages.
				getOverTemperatureFlagReportMessage());

	private final CommandMeasurement OverTemperatureFlag =
		new CommandMeasurement(
			"OverTemperatureFlag",
			null,
			null,
			null,
			OverTemperatureFlagReport,
			HostStatusRequest,
			null);

	private final DataSignal FunctionSettingsReport =
		new DataSignal(
			"FunctionSettingsReport",
			RfidZebraZplDeviceMessages.getFunctionSettingsReportMessage());

	private final CommandMeasurement FunctionSettings =
		new CommandMeasurement(
			"FunctionSettings",
			null,
			null,
			null,
			FunctionSettingsReport,
			HostStatusRequest,
			null);

	private final DataSignal HeadUpFlagReport =
		new DataSignal(
			"HeadUpFlagReport",
			RfidZebraZplDeviceMessages.getHeadUpFlagReportMessage());

	private final CommandMeasurement HeadUpFlag =
		new CommandMeasurement(
			"HeadUpFlag",
			null,
			null,
			null,
			HeadUpFlagReport,
			HostStatusRequest,
			null);

	private final DataSignal RibbonOutFlagReport =
		new DataSignal(
			"RibbonOutFlagReport",
			RfidZebraZplDeviceMessages.getRibbonOutFlagReportMessage());

	private final CommandMeasurement RibbonOutFlag =
		new CommandMeasurement(
			"RibbonOutFlag",
			null,
			null,
			null,
			RibbonOutFlagReport,
			HostStatusRequest,
			null);

	private final DataSignal ThermalTransferModeFlagReport =
		new DataSignal(
			"ThermalTransferModeFlagReport",
			RfidZebraZplDeviceMessages.
				getThermalTransferModeFlagReportMessage());

	private final CommandMeasurement ThermalTransferModeFlag =
		new CommandMeasurement(
			"ThermalTransferModeFlag",
			null,
			null,
			null,
			ThermalTransferModeFlagReport,
			HostStatusRequest,
			null);

	/**
	 * The report for PrintModeStatus is separate from PrintModeRequest, and the measurement's
	 * command is the host-status request rather than that request.
	 */
	private final DataSignal PrintModeStatusReport =
		new DataSignal(
			"PrintModeStatusReport",
			RfidZebraZplDeviceMessages.getPrintModeStatusReportMessage());

	private final CommandMeasurement PrintModeStatus =
		new CommandMeasurement(
			"PrintModeStatus",
			null,
			null,
			null,
			PrintModeStatusReport,
			HostStatusRequest,
			null);

	private final DataSignal PrintWidthModeReport =
		new DataSignal(
			"PrintWidthModeReport",
			RfidZebraZplDeviceMessages.getPrintWidthModeReportMessage());

	private final CommandMeasurement PrintWidthMode =
		new CommandMeasurement(
			"PrintWidthMode",
			null,
			null,
			null,
			PrintWidthModeReport,
			HostStatusRequest,
			null);

	private final DataSignal LabelWarningFlagReport =
		new DataSignal(
			"LabelWarningFlagReport",
			RfidZebraZplDeviceMessages.
				getLabelWarningFlagReportMessage());

	private final CommandMeasurement LabelWarningFlag =
		new CommandMeasurement(
			"LabelWarningFlag",
			null,
			null,
			null,
			LabelWarningFlagReport,
			HostStatusRequest,
			null);

	private final DataSignal LabelsRemainingReport =
		new DataSignal(
			"LabelsRemainingReport",
			RfidZebraZplDeviceMessages.
				getLabelsRemainingReportMessage());

	private final CommandMeasurement LabelsRemaining =
		new CommandMeasurement(
			"LabelsRemaining",
			null,
			null,
			null,
			LabelsRemainingReport,
			HostStatusRequest,
			null);

	private final DataSignal GraphicImagesStoredReport =
		new DataSignal(
			"GraphicImagesStoredReport",
			RfidZebraZplDeviceMessages.
				getGraphicImagesStoredReportMessage());

	/**
	 * The last measurement tied to HostStatusRequest. The next three switch to
	 * MemoryStatusRequest.
	 */
	private final CommandMeasurement GraphicImagesStored =
		new CommandMeasurement(
			"GraphicImagesStored",
			null,
			null,
			null,
			GraphicImagesStoredReport,
			HostStatusRequest,
			null);

	/**
	 * The RAM readings follow the same pattern but name MemoryStatusRequest as their command.
	 * Their values therefore come from a different request than the status flags above.
	 */
	private final DataSignal RAMTotalReport =
		new DataSignal(
			"RAMTotalReport",
			RfidZebraZplDeviceMessages.getRAMTotalReportMessage());

	private final CommandMeasurement RAMTotal =
		new CommandMeasurement(
			"RAMTotal",
			null,
			null,
			null,
			RAMTotalReport,
			MemoryStatusRequest,
			null);

	private final DataSignal RAMMaximumReport =
		new DataSignal(
			"RAMMaximumReport",
			RfidZebraZplDeviceMessages.getRAMMaximumReportMessage());

	private final CommandMeasurement RAMMaximum =
		new CommandMeasurement(
			"RAMMaximum",
			null,
			null,
			null,
			RAMMaximumReport,
			MemoryStatusRequest,
			null);

	private final DataSignal RAMAvailableReport =
		new DataSignal(
			"RAMAvailableReport",
			RfidZebraZplDeviceMessages.getRAMAvailableReportMessage());

	private final CommandMeasurement RAMAvailable =
		new CommandMeasurement(
			"RAMAvailable",
			null,
			null,
			null,
			RAMAvailableReport,
			MemoryStatusRequest,
			null);

	/**
	 * Model, Version, Dots and Memory all share HostIdentificationRequest. Memory here is a
	 * different measurement from the RAM readings above, which use MemoryStatusRequest.
	 */
	private final DataSignal ModelReport =
		new DataSignal(
			"ModelReport",
			RfidZebraZplDeviceMessages.getModelReportMessage());

	private final CommandMeasurement Model =
		new CommandMeasurement(
			"Model",
			null,
			null,
			null,
			ModelReport,
			HostIdentificationRequest,
			null);

	private final DataSignal VersionReport =
		new DataSignal(
			"VersionReport",
			RfidZebraZplDeviceMessages.getVersionReportMessage());

	private final CommandMeasurement Version =
		new CommandMeasurement(
			"Version",
			null,
			null,
			null,
			VersionReport,
			HostIdentificationRequest,
			null);

	private final DataSignal DotsReport =
		new DataSignal(
			"DotsReport",
			RfidZebraZplDeviceMessages.getDotsReportMessage());

	private final CommandMeasurement Dots =
		new CommandMeasurement(
			"Dots",
			null,
			null,
			null,
			DotsReport,
			HostIdentificationRequest,
			null);

	private final DataSignal MemoryReport =
		new DataSignal(
			"MemoryReport",
			RfidZebraZplDeviceMessages.getMemoryReportMessage());

	private final CommandMeasurement Memory =
		new CommandMeasurement(
			"Memory",
			null,
			null,
			null,
			MemoryReport,
			HostIdentificationRequest,
			null);

	/**
	 * The RFID requests from here to WriteTagRequest are all SimpleDataCommand objects with no
	 * measurement attached. They are registered as a group after the last identification
	 * measurement.
	 */
	private final SimpleDataCommand ReadAFIByteRequest =
		new SimpleDataCommand(
			"ReadAFIByteRequest",
			RfidZebraZplDeviceMessages.getReadAFIByteRequestMessage());

	private final SimpleDataCommand EASBitSetRequest =
		new SimpleDataCommand(
			"EASBitSetRequest",
			RfidZebraZplDeviceMessages.getEASBitSetRequestMessage());

	private final SimpleDataCommand GetRFIDTagIDRequest =
		new SimpleDataCommand(
			"GetRFIDTagIDRequest",
			RfidZebraZplDeviceMessages.getGetRFIDTagIDRequestMessage());

	private final SimpleDataCommand RFIDSetupRequest =
		new SimpleDataCommand(
			"RFIDSetupRequest",
			RfidZebraZplDeviceMessages.getRFIDSetupRequestMessage());

	private final SimpleDataCommand ReadTagRequest =
		new SimpleDataCommand(
			"ReadTagRequest",
			RfidZebraZplDeviceMessages.getReadTagRequestMessage());

	private final SimpleDataCommand WriteAFIByteRequest =
		new SimpleDataCommand(
			"WriteAFIByteRequest",
			RfidZebraZplDeviceMessages.getWriteAFIByteRequestMessage());

	private final SimpleDataCommand WriteTagRequest =
		new SimpleDataCommand(
			"WriteTagRequest",
			RfidZebraZplDeviceMessages.getWriteTagRequestMessage());

	/**
	 * A SimpleMessageCommand built from the tag-read request message. It is the command of the
	 * TagMapRaw measurement below, which pairs it with TagMapRawReport, a signal built from the
	 * tag-read message.
	 */
	private final SimpleMessageCommand TagMapGetRequest =
		new SimpleMessageCommand(
			"TagMapGetRequest",
			RfidZebraZplDeviceMessages.getTagReadRequestMessage());

	private final DataSignal TagMapRawReport =
		new DataSignal(
			"TagMapRawReport",
			RfidZebraZplDeviceMessages.getTagReadMessage());

	/**
	 * Same CommandMeasurement shape as the status readings, but with a dedicated request instead
	 * of a shared one.
	 */
	private final CommandMeasurement TagMapRaw =
		new CommandMeasurement(
			"TagMapRaw",
			null,
			null,
			null,
			TagMapRawReport,
			TagMapGetRequest,
			null);

	private final DataSignal TagMapRawWriteReport =
		new DataSignal(
			"TagMapRawWriteReport",
			RfidZebraZplDeviceMessages.getTagMapRawWriteReportMessage());

	/**
	 * Built with the package's own command type rather than one of the simple command classes. It
	 * is not passed to any measurement, so TagMapRawWrite below has no link to it in this class.
	 */
	private final RfidZebraZplCommand TagWriteRequest =
		new RfidZebraZplCommand(
			"TagWriteRequest",
			RfidZebraZplDeviceMessages.getTagWriteRequestMessage());

	/**
	 * A SignalMeasurement takes a name, three nulls and the report signal, but no command. Unlike
	 * the CommandMeasurement fields, it has no request attached and depends only on
	 * TagMapRawWriteReport.
	 */
	private final SignalMeasurement TagMapRawWrite =
		new SignalMeasurement(
			"TagMapRawWrite",
			null,
			null,
			null,
			TagMapRawWriteReport);

	/**
	 * The two template commands use their own command classes but are built from a name and a
	 * message like everything else. They are the last fields declared and the last registered.
	 */
	private final RfidZebraZplLoadTemplateCommand LoadTemplateCommand =
		new RfidZebraZplLoadTemplateCommand(
			"LoadTemplateCommand",
			RfidZebraZplDeviceMessages.getLoadTemplateCommandMessage());

	private final RfidZebraZplPrintTemplateCommand PrintTemplateCommand =
		new RfidZebraZplPrintTemplateCommand(
			"PrintTemplateCommand",
			RfidZebraZplDeviceMessages.getPrintTemplateCommandMessage());

	/**
	 * The implicit superclass constructor runs first, then every field initializer, then this
	 * body. By the time initialize() calls put, every command, signal and measurement therefore
	 * already exists. Without this call the fields would be built but never added to the
	 * container.
	 */
	public RfidZebraZplDevice() {

		initialize();
	}

	/**
	 * Returns the same literal on every call. It matches the simple class name only by spelling,
	 * so renaming the class does not change it.
	 */
	public String getDefaultKey() {

		return "RfidZebraZplDevice";
	}

	/**
	 * Passes the service name and the transport's fully qualified class name as a string. The
	 * class is found at run time rather than linked at compile time, so the compiler does not
	 * catch a rename of it. The result is cast to TransportService, and this method keeps no
	 * reference to it.
	 */
	public TransportService getDefaultTransport() {

		return (TransportService)
			EscObject.
				loadService(
					TransportService.SERVICE_NAME,
					"com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport");
	}

	/**
	 * Returns a fixed constant. Nothing in this class computes it from the members registered in
	 * initialize(), so adding or removing fields leaves it unchanged.
	 */
	public int getControlCapacity() {

		return 307;
	}

	/**
	 * Returns the mask built once in its field initializer, so every call yields the same instance
	 * instead of allocating a new mask.
	 */
	public InterestService getInterest() {

		return interest;
	}

	/**
	 * Also a fixed constant that does not follow the number of members registered. It has to be
	 * changed by hand if it is meant to match them.
	 */
	public int getMessageCapacity() {

		return 41;
	}

	/**
	 * Gives a key only when the first byte is one of three accepted values: that byte ANDed with
	 * 0x55. Worked values: 0x02 & 0x55 = 0x00, key 0. 0x52 & 0x55 = 0x50, key 80. 0x57 & 0x55 =
	 * 0x55, key 85. So the three accepted bytes give three distinct keys.
	 */
	public Object getMessageKey(final MessageService message) {

		// The byte array is read once and used for both the length check and each comparison.
		final byte[] bytes = message.getBytes();
		// The length test comes first so an empty array goes straight to null before bytes[0] is
		// read. Reading index 0 of an empty array would throw ArrayIndexOutOfBoundsException.
		if ((bytes.length >= 1) &&
			((bytes[0] == (byte) 0x02) ||
				(bytes[0] == (byte) 0x52) ||
				(bytes[0] == (byte) 0x57))) {
			// Both operands are promoted to int before the AND. Each accepted byte is positive, so
			// sign extension cannot change the result. A new Integer is created on every call, so
			// keys must be compared with equals, not ==.
			return new Integer(bytes[0] & (byte) 0x55);
		}
		// Returned for an empty array and for any first byte other than the three accepted ones.
		return null;
	}

	/**
	 * Registers every member with the container in a fixed order: the reader name, the plain
	 * requests, each report signal immediately followed by the measurement that reads it, the RFID
	 * requests, the tag map entries and finally the template commands. Requests that measurements
	 * depend on are registered before those measurements. A new field must also be added here,
	 * because declaring it does not register it.
	 */
	private void initialize() {

		put(ReaderName);

		// Members are registered in exactly the order their fields are declared, from ReaderName
		// to PrintTemplateCommand. Comparing the two lists is therefore the quickest way to spot a
		// field that was declared but never put.
		put(ScalableBitmappedFontRequest);
		put(Code11BarCodeRequest);
		put(Interleaved2of5BarCodeRequest);
		put(Code39BarCodeRequest);
		put(Code49BarCodeRequest);
		put(PDF417BarCodeRequest);
		put(EAN8BarCodeRequest);
		put(UPCEBarCodeRequest);
		put(Code93BarCodeRequest);
		put(CODABLOCKBarCodeRequest);
		put(Code128BarCodeRequest);
		put(MaxicodeBarCodeRequest);
		put(EAN13BarCodeRequest);
		put(MicroPDF417BarCodeRequest);
		put(Industrial2of5BarCodeRequest);
		put(Standard2of5BarCodeRequest);
		put(ANSICodabarBarCodeRequest);
		put(LOGMARSBarCodeRequest);
		put(MSIBarCodeRequest);
		put(PlesseyBarCodeRequest);
		put(QRCodeBarCodeRequest);
		put(UPCEANExtensionsBarCodeRequest);
		put(UPCABarCodeRequest);
		put(DataMatrixBarCodeRequest);
		put(BarCodeFieldDefaultInstructionRequest);
		put(POSTNETBarCodeRequest);
		put(ChangeCaratRequest);
		put(ChangeDelimiterRequest);
		put(ChangeAlphanumericDefaultFontRequest);
		put(ChangeInternationalFontRequest);
		put(CacheOnRequest);
		put(ChangeTildeRequest);
		put(CodeValidationRequest);
		put(CodeValidationTrueRequest);
		put(CodeValidationFalseRequest);
		put(FontIdentifierRequest);
		put(DownloadBitmappedFontRequest);
		put(DownloadDirectBitmapRequest);
		put(DownloadEncodingTableforUnboundedUnicodeTrueTypeFontRequest);
		put(DownloadFormatRequest);
		put(DownloadGraphicRequest);
		put(AbortDownloadGraphicRequest);
		put(DownloadScalableFontRequest);
		put(DownloadTrueTypeFontRequest);
		put(DownloadUnboundedUnicodeTrueTypeFontRequest);
		put(EraseFormatRequest);
		put(EraseDownloadedGraphicsRequest);
		put(FieldAllocateRequest);
		put(FieldBlockRequest);
		put(FieldDataRequest);
		put(FieldHexRequest);
		put(FieldNumberRequest);
		put(FieldOriginRequest);
		put(FieldParameterRequest);
		put(FieldReversePrintRequest);
		put(FieldSeparatorRequest);
		put(FieldTypesetRequest);
		put(VariableFieldDataRequest);
		put(FieldOrientationRequest);
		put(CommentRequest);
		put(GraphicBoxRequest);
		put(GraphicFieldRequest);
		put(GraphicSymbolRequest);
		put(HostGraphicRequest);
		// Each measurement already received its request object in its field initializer. This put
		// only adds the shared request itself to the container.
		put(HostIdentificationRequest);
		put(MemoryStatusRequest);
		put(HostStatusRequest);
		put(HostVerificationRequest);
		put(HostDirectoryListRequest);
		put(ImageDeleteRequest);
		put(ImageLoadRequest);
		put(ImageMoveRequest);
		put(ImageSaveRequest);
		put(CancelAllRequest);
		put(ResetBatteryDeadRequest);
		put(InitializeFlashMemoryRequest);
		put(SetMediaSensorCalibrationRequest);
		put(EnableCommunicationsDiagnosticsRequest);
		put(DisableDiagnosticsRequest);
		put(GraphingSensorCalibrationRequest);
		put(SetAuxiliaryPortRequest);
		put(SetLabelLengthRequest);
		put(SetDotsperMillimeterRequest);
		put(HeadTestFatalRequest);
		put(HeadTestNonFatalRequest);
		put(PauseandCancelFormatRequest);
		put(PowerOnResetRequest);
		put(ChangeBackfeedSequenceRequest);
		put(HeadTestIntervalRequest);
		put(ConfigurationUpdateRequest);
		put(SetRibbonTensionRequest);
		put(CancelCurrentPartiallyInputFormatRequest);
		put(ReprintAfterErrorRequest);
		put(ReprintAfterErrorTrueRequest);
		put(ReprintAfterErrorFalseRequest);
		put(DefineLanguageRequest);
		put(DefinePasswordRequest);
		put(LabelHomeRequest);
		put(LabelLengthRequest);
		put(LabelReversePrintRequest);
		put(LabelReversePrintTrueRequest);
		put(LabelReversePrintFalseRequest);
		put(LabelShiftRequest);
		put(LabelTopRequest);
		put(MapClearRequest);
		put(MapClearTrueRequest);
		put(MapClearFalseRequest);
		put(MediaDarknessRequest);
		put(MediaFeedRequest);
		put(MaximumLabelLengthRequest);
		put(PrintModeRequest);
		put(MediaTrackingRequest);
		put(MediaTrackingTrueRequest);
		put(MediaTrackingFalseRequest);
		put(ModeProtectionRequest);
		put(MediaTypeRequest);
		put(ModeUnitsRequest);
		put(NetworkConnectRequest);
		put(NetworkIDNumberRequest);
		put(SetAllNetworkPrintersTransparentRequest);
		put(SetNetworkPrinterTransparentRequest);
		put(SlewGivenNumberofDotRowsRequest);
		put(SlewtoHomePositionRequest);
		put(PrintMirrorImageRequest);
		put(PrintMirrorImageTrueRequest);
		put(PrintMirrorImageFalseRequest);
		put(PrintOrientationRequest);
		put(ProgrammablePauseRequest);
		put(PrintQuantityRequest);
		put(PrintRateRequest);
		put(PrintStartRequest);
		put(PrintWidthRequest);
		put(SetCommunicationsRequest);
		put(SetDarknessRequest);
		put(SelectEncodingRequest);
		put(SerializationFieldRequest);
		put(SerializedDataRequest);
		put(StartPrintRequest);
		put(SetHeadResistanceRequest);
		put(SetMediaSensorRequest);
		put(SetZPLRequest);
		put(TearOffAdjustPositionRequest);
		put(TransferObjectRequest);
		put(PrintConfigurationLabelRequest);
		put(PrintDirectoryOnLabelRequest);
		put(StartFormatRequest);
		put(SuppressBackfeedRequest);
		put(RecallFormatRequest);
		put(RecallGraphicRequest);
		put(EndFormatRequest);
		put(PrinterSetupRequest);

		// Each report signal is put immediately before its measurement, so the pairs stay adjacent
		// in the container in the same way they are declared.
		put(CommunicationSettingsReport);
		put(CommunicationSettings);
		put(PaperOutFlagReport);
		put(PaperOutFlag);
		put(PauseFlagReport);
		put(PauseFlag);
		put(LabelLengthDotsReport);
		put(LabelLengthDots);
		put(ReceiveBufferFormatsReport);
		put(ReceiveBufferFormats);
		put(BufferFullFlagReport);
		put(BufferFullFlag);
		put(CommunicationDiagnosticsModeFlagReport);
		put(CommunicationDiagnosticsModeFlag);
		put(PartialFormatFlagReport);
		put(PartialFormatFlag);
		put(CorruptRAMFlagReport);
		put(CorruptRAMFlag);
		put(UnderTemperatureFlagReport);
		put(UnderTemperatureFlag);
		put(OverTemperatureFlagReport);
		put(OverTemperatureFlag);
		put(FunctionSettingsReport);
		put(FunctionSettings);
		put(HeadUpFlagReport);
		put(HeadUpFlag);
		put(RibbonOutFlagReport);
		put(RibbonOutFlag);
		put(ThermalTransferModeFlagReport);
		put(ThermalTransferModeFlag);
		put(PrintModeStatusReport);
		put(PrintModeStatus);
		put(PrintWidthModeReport);
		put(PrintWidthMode);
		put(LabelWarningFlagReport);
		put(LabelWarningFlag);
		put(LabelsRemainingReport);
		put(LabelsRemaining);
		put(GraphicImagesStoredReport);
		put(GraphicImagesStored);
		// The registration here switches from the host-status measurements to the three
		// memory-status readings, matching where their declarations switch.
		put(RAMTotalReport);
		put(RAMTotal);
		put(RAMMaximumReport);
		put(RAMMaximum);
		put(RAMAvailableReport);
		put(RAMAvailable);
		put(ModelReport);
		put(Model);
		put(VersionReport);
		put(Version);
		put(DotsReport);
		put(Dots);
		put(MemoryReport);
		put(Memory);

		// The RFID requests are registered after all the identification readings and before the
		// tag map entries, in the same order as their declarations.
		put(ReadAFIByteRequest);
		put(EASBitSetRequest);
		put(GetRFIDTagIDRequest);
		put(RFIDSetupRequest);
		put(ReadTagRequest);
		put(WriteAFIByteRequest);
		put(WriteTagRequest);

		// The tag-read request is registered next to the signal and measurement that use it,
		// rather than with the earlier plain requests.
		put(TagMapGetRequest);
		put(TagMapRawReport);
		put(TagMapRaw);
		put(TagMapRawWriteReport);
		// Registered between the write report and TagMapRawWrite, even though TagMapRawWrite holds
		// no reference to it.
		put(TagWriteRequest);
		put(TagMapRawWrite);

		// Neither template command has a signal or measurement counterpart in this class. They are
		// the final two puts.
		put(LoadTemplateCommand);
		put(PrintTemplateCommand);
	}
}
