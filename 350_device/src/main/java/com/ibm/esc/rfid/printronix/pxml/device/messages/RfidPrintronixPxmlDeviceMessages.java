package com.ibm.esc.rfid.printronix.pxml.device.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.FieldParameter;
import com.ibm.esc.parameter.Parameter;
import com.ibm.esc.parameter.TagParameter;

/**
 * RfidPrintronixPxmlDeviceMessages provides static access to the PXML
 * requests sent to, and the reports received from, a Printronix printer.
 * <p>
 * Every document starts with the XML declaration and the <code>pxml</code>
 * element. Requests name what they want in a <code>type</code> attribute:
 * <pre>
 * &lt;pxml&gt;&lt;info&gt;&lt;get type="printer"/&gt;&lt;/info&gt;&lt;/pxml&gt;
 * &lt;pxml&gt;&lt;status&gt;&lt;get type="engine"/&gt;&lt;/status&gt;&lt;/pxml&gt;
 * &lt;pxml&gt;&lt;status&gt;&lt;select type="engine"&gt;true&lt;/select&gt;&lt;/status&gt;&lt;/pxml&gt;
 * </pre>
 * Reports carry their values in attributes, which the transport's
 * <code>RfidPrintronixPxmlMessage</code> answers by tag path
 * (<code>get("&lt;pxml&gt;&lt;info&gt;&lt;printer&gt;&lt;Model value&gt;")</code>):
 * <pre>
 * &lt;pxml&gt;&lt;info&gt;&lt;printer&gt;&lt;Model value="..."/&gt;&lt;Version value="..."/&gt;...&lt;/printer&gt;&lt;/info&gt;&lt;/pxml&gt;
 * &lt;pxml&gt;&lt;status&gt;&lt;engine value="..."/&gt;&lt;/status&gt;&lt;/pxml&gt;
 * &lt;pxml&gt;&lt;status&gt;&lt;fault value="..."/&gt;&lt;/status&gt;&lt;/pxml&gt;
 * &lt;pxml&gt;&lt;status&gt;&lt;job status="start" id="..."/&gt;&lt;/status&gt;&lt;/pxml&gt;
 * </pre>
 * A job event's value is its second attribute; its <code>status</code> is
 * <code>start</code>, <code>end</code> or <code>rfidtag</code> (the tag
 * detail event). Each report message matches the leading bytes of its
 * document up to the element that tells it apart.
 */
public class RfidPrintronixPxmlDeviceMessages {
	/**
	 * The class name.
	 */
	public static final String CLASS_NAME = "com.ibm.esc.rfid.printronix.pxml.device.messages.RfidPrintronixPxmlDeviceMessages"; //$NON-NLS-1$
	/**
	 * The start of every document.
	 */
	public static final String PXML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><pxml>"; //$NON-NLS-1$
	/**
	 * The end of every document.
	 */
	public static final String PXML_TRAILER = "</pxml>\r\n"; //$NON-NLS-1$
	/**
	 * The start of a printer information report.
	 */
	public static final String INFO_PRINTER = PXML_HEADER + "<info><printer"; //$NON-NLS-1$
	/**
	 * The tag path of the printer information values.
	 */
	public static final String INFO_PRINTER_PATH = "<pxml><info><printer>"; //$NON-NLS-1$
	/**
	 * Style decoding a decimal string to a Long.
	 */
	private static final short NUMBER_STYLE = 96;

	private static MessageService InfoPrinterGetRequestMessage;
	private static MessageService ModelReportMessage;
	private static MessageService PartNumberReportMessage;
	private static MessageService VersionReportMessage;
	private static MessageService RamSizeMBReportMessage;
	private static MessageService FlashSizeMBReportMessage;
	private static MessageService FlashAvailableBReportMessage;
	private static MessageService HresReportMessage;
	private static MessageService VresReportMessage;
	private static MessageService CTOptionReportMessage;
	private static MessageService NETOptionReportMessage;
	private static MessageService ODVOptionReportMessage;
	private static MessageService RFIDOptionReportMessage;
	private static MessageService GPIOOptionReportMessage;
	private static MessageService StatusEngineGetRequestMessage;
	private static MessageService StatusFaultGetRequestMessage;
	private static MessageService EngineStatusReportMessage;
	private static MessageService FaultAlertReportMessage;
	private static MessageService JobStartReportMessage;
	private static MessageService JobEndReportMessage;
	private static MessageService RfidTagDetailReportMessage;
	private static MessageService StatusSelectEngineSetRequestMessage;
	private static MessageService StatusSelectEngineSetTrueRequestMessage;
	private static MessageService StatusSelectEngineSetFalseRequestMessage;
	private static MessageService StatusSelectFaultSetRequestMessage;
	private static MessageService StatusSelectFaultSetTrueRequestMessage;
	private static MessageService StatusSelectFaultSetFalseRequestMessage;
	private static MessageService StatusSelectJobSetRequestMessage;
	private static MessageService StatusSelectJobSetTrueRequestMessage;
	private static MessageService StatusSelectJobSetFalseRequestMessage;

	/**
	 * Answer a request document.
	 * @param group the group element, info or status.
	 * @param body the request inside the group.
	 * @return the document bytes.
	 */
	protected static byte[] getRequestBytes(String group, String body) {
		return new StringBuffer(PXML_HEADER).append('<').append(group).append('>').append(body).append("</").append(group).append('>').append(PXML_TRAILER).toString().getBytes(); //$NON-NLS-1$
	}

	/**
	 * Answer a get request for a type of the group.
	 * @param group the group element, info or status.
	 * @param type the type asked for.
	 * @return the message.
	 */
	protected static MessageService createGetRequest(String group, String type) {
		return new Message(getRequestBytes(group, "<get type=\"" + type + "\"/>")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Answer a select request for a status type; the value sits between the
	 * select tags.
	 * @param type the status type.
	 * @param value the value, or null for the data command's message.
	 * @return the message.
	 */
	protected static MessageService createSelectRequest(String type, Boolean value) {
		byte[] bytes = getRequestBytes("status", "<select type=\"" + type + "\">" + (value == null ? Boolean.FALSE : value) + "</select>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		if (value != null) {
			return new Message(bytes);
		}
		return new ParameterMessage(bytes, new TagParameter("", "select")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Answer a report message matching documents that start with the prefix,
	 * whose value is the field of the given tag path.
	 * @param prefix the leading text of the document.
	 * @param field the tag path of the value.
	 * @param style the style of the value.
	 * @return the message.
	 */
	protected static MessageService createReport(String prefix, String field, short style) {
		byte[] bytes = prefix.getBytes();
		return new ParameterMessage(bytes, new SimpleFilter(0, bytes.length), new FieldParameter("", null, field, style)); //$NON-NLS-1$
	}

	/**
	 * Answer a printer information report message for one value.
	 * @param name the element holding the value.
	 * @param style the style of the value.
	 * @return the message.
	 */
	protected static MessageService createInfoReport(String name, short style) {
		return createReport(INFO_PRINTER, INFO_PRINTER_PATH + '<' + name + " value>", style); //$NON-NLS-1$
	}

	/**
	 * Answer a job event report message.
	 * @param status the job status of the event.
	 * @return the message.
	 */
	protected static MessageService createJobReport(String status) {
		String job = "<job status=\"" + status + '"'; //$NON-NLS-1$
		return createReport(PXML_HEADER + "<status>" + job, "<pxml><status>" + job + '>', Parameter.getDefaultStyle()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static final MessageService getInfoPrinterGetRequestMessage() {
		if (InfoPrinterGetRequestMessage == null) InfoPrinterGetRequestMessage = createGetRequest("info", "printer"); //$NON-NLS-1$ //$NON-NLS-2$
		return InfoPrinterGetRequestMessage;
	}

	public static final MessageService getModelReportMessage() {
		if (ModelReportMessage == null) ModelReportMessage = createInfoReport("Model", Parameter.getDefaultStyle()); //$NON-NLS-1$
		return ModelReportMessage;
	}

	public static final MessageService getPartNumberReportMessage() {
		if (PartNumberReportMessage == null) PartNumberReportMessage = createInfoReport("PartNumber", Parameter.getDefaultStyle()); //$NON-NLS-1$
		return PartNumberReportMessage;
	}

	public static final MessageService getVersionReportMessage() {
		if (VersionReportMessage == null) VersionReportMessage = createInfoReport("Version", Parameter.getDefaultStyle()); //$NON-NLS-1$
		return VersionReportMessage;
	}

	public static final MessageService getRamSizeMBReportMessage() {
		if (RamSizeMBReportMessage == null) RamSizeMBReportMessage = createInfoReport("RamSizeMB", NUMBER_STYLE); //$NON-NLS-1$
		return RamSizeMBReportMessage;
	}

	public static final MessageService getFlashSizeMBReportMessage() {
		if (FlashSizeMBReportMessage == null) FlashSizeMBReportMessage = createInfoReport("FlashSizeMB", NUMBER_STYLE); //$NON-NLS-1$
		return FlashSizeMBReportMessage;
	}

	public static final MessageService getFlashAvailableBReportMessage() {
		if (FlashAvailableBReportMessage == null) FlashAvailableBReportMessage = createInfoReport("FlashAvailableB", NUMBER_STYLE); //$NON-NLS-1$
		return FlashAvailableBReportMessage;
	}

	public static final MessageService getHresReportMessage() {
		if (HresReportMessage == null) HresReportMessage = createInfoReport("Hres", NUMBER_STYLE); //$NON-NLS-1$
		return HresReportMessage;
	}

	public static final MessageService getVresReportMessage() {
		if (VresReportMessage == null) VresReportMessage = createInfoReport("Vres", NUMBER_STYLE); //$NON-NLS-1$
		return VresReportMessage;
	}

	public static final MessageService getCTOptionReportMessage() {
		if (CTOptionReportMessage == null) CTOptionReportMessage = createInfoReport("CTOption", Parameter.getDefaultStyle()); //$NON-NLS-1$
		return CTOptionReportMessage;
	}

	public static final MessageService getNETOptionReportMessage() {
		if (NETOptionReportMessage == null) NETOptionReportMessage = createInfoReport("NETOption", Parameter.getDefaultStyle()); //$NON-NLS-1$
		return NETOptionReportMessage;
	}

	public static final MessageService getODVOptionReportMessage() {
		if (ODVOptionReportMessage == null) ODVOptionReportMessage = createInfoReport("ODVOption", Parameter.getDefaultStyle()); //$NON-NLS-1$
		return ODVOptionReportMessage;
	}

	public static final MessageService getRFIDOptionReportMessage() {
		if (RFIDOptionReportMessage == null) RFIDOptionReportMessage = createInfoReport("RFIDOption", Parameter.getDefaultStyle()); //$NON-NLS-1$
		return RFIDOptionReportMessage;
	}

	public static final MessageService getGPIOOptionReportMessage() {
		if (GPIOOptionReportMessage == null) GPIOOptionReportMessage = createInfoReport("GPIOOption", Parameter.getDefaultStyle()); //$NON-NLS-1$
		return GPIOOptionReportMessage;
	}

	public static final MessageService getStatusEngineGetRequestMessage() {
		if (StatusEngineGetRequestMessage == null) StatusEngineGetRequestMessage = createGetRequest("status", "engine"); //$NON-NLS-1$ //$NON-NLS-2$
		return StatusEngineGetRequestMessage;
	}

	public static final MessageService getStatusFaultGetRequestMessage() {
		if (StatusFaultGetRequestMessage == null) StatusFaultGetRequestMessage = createGetRequest("status", "fault"); //$NON-NLS-1$ //$NON-NLS-2$
		return StatusFaultGetRequestMessage;
	}

	public static final MessageService getEngineStatusReportMessage() {
		if (EngineStatusReportMessage == null) EngineStatusReportMessage = createReport(PXML_HEADER + "<status><engine", "<pxml><status><engine value>", Parameter.getDefaultStyle()); //$NON-NLS-1$ //$NON-NLS-2$
		return EngineStatusReportMessage;
	}

	public static final MessageService getFaultAlertReportMessage() {
		if (FaultAlertReportMessage == null) FaultAlertReportMessage = createReport(PXML_HEADER + "<status><fault", "<pxml><status><fault value>", Parameter.getDefaultStyle()); //$NON-NLS-1$ //$NON-NLS-2$
		return FaultAlertReportMessage;
	}

	public static final MessageService getJobStartReportMessage() {
		if (JobStartReportMessage == null) JobStartReportMessage = createJobReport("start"); //$NON-NLS-1$
		return JobStartReportMessage;
	}

	public static final MessageService getJobEndReportMessage() {
		if (JobEndReportMessage == null) JobEndReportMessage = createJobReport("end"); //$NON-NLS-1$
		return JobEndReportMessage;
	}

	public static final MessageService getRfidTagDetailReportMessage() {
		if (RfidTagDetailReportMessage == null) RfidTagDetailReportMessage = createJobReport("rfidtag"); //$NON-NLS-1$
		return RfidTagDetailReportMessage;
	}

	public static final MessageService getStatusSelectEngineSetRequestMessage() {
		if (StatusSelectEngineSetRequestMessage == null) StatusSelectEngineSetRequestMessage = createSelectRequest("engine", null); //$NON-NLS-1$
		return StatusSelectEngineSetRequestMessage;
	}

	public static final MessageService getStatusSelectEngineSetTrueRequestMessage() {
		if (StatusSelectEngineSetTrueRequestMessage == null) StatusSelectEngineSetTrueRequestMessage = createSelectRequest("engine", Boolean.TRUE); //$NON-NLS-1$
		return StatusSelectEngineSetTrueRequestMessage;
	}

	public static final MessageService getStatusSelectEngineSetFalseRequestMessage() {
		if (StatusSelectEngineSetFalseRequestMessage == null) StatusSelectEngineSetFalseRequestMessage = createSelectRequest("engine", Boolean.FALSE); //$NON-NLS-1$
		return StatusSelectEngineSetFalseRequestMessage;
	}

	public static final MessageService getStatusSelectFaultSetRequestMessage() {
		if (StatusSelectFaultSetRequestMessage == null) StatusSelectFaultSetRequestMessage = createSelectRequest("fault", null); //$NON-NLS-1$
		return StatusSelectFaultSetRequestMessage;
	}

	public static final MessageService getStatusSelectFaultSetTrueRequestMessage() {
		if (StatusSelectFaultSetTrueRequestMessage == null) StatusSelectFaultSetTrueRequestMessage = createSelectRequest("fault", Boolean.TRUE); //$NON-NLS-1$
		return StatusSelectFaultSetTrueRequestMessage;
	}

	public static final MessageService getStatusSelectFaultSetFalseRequestMessage() {
		if (StatusSelectFaultSetFalseRequestMessage == null) StatusSelectFaultSetFalseRequestMessage = createSelectRequest("fault", Boolean.FALSE); //$NON-NLS-1$
		return StatusSelectFaultSetFalseRequestMessage;
	}

	public static final MessageService getStatusSelectJobSetRequestMessage() {
		if (StatusSelectJobSetRequestMessage == null) StatusSelectJobSetRequestMessage = createSelectRequest("job", null); //$NON-NLS-1$
		return StatusSelectJobSetRequestMessage;
	}

	public static final MessageService getStatusSelectJobSetTrueRequestMessage() {
		if (StatusSelectJobSetTrueRequestMessage == null) StatusSelectJobSetTrueRequestMessage = createSelectRequest("job", Boolean.TRUE); //$NON-NLS-1$
		return StatusSelectJobSetTrueRequestMessage;
	}

	public static final MessageService getStatusSelectJobSetFalseRequestMessage() {
		if (StatusSelectJobSetFalseRequestMessage == null) StatusSelectJobSetFalseRequestMessage = createSelectRequest("job", Boolean.FALSE); //$NON-NLS-1$
		return StatusSelectJobSetFalseRequestMessage;
	}
}
