/*
 * Stand-in for a Printronix RFID label printer, which is a device and is not rebuilt: it answers
 * the PGL or the PXML transport and device on a loopback socket. Start it with
 *   java -cp target/classes:$(cat target/classpath.txt) com.ibm.esc.rfid.printronix.PrintronixPrinterStandIn pgl|pxml [PORT [TAGID]]
 * (port 9702 for PGL, 9701 for PXML by default); a tag read or write, and a PXML job, report the
 * tag ID given (24 hex digits; a 64 bit read or write its first 16).
 */
package com.ibm.esc.rfid.printronix;

/**
 * Stand-in for a Printronix printer on a loopback socket (tests and README runs only).
 * <p>
 * PGL: labels print silently; the tag read and write forms (~EXECUTE;TEMPREAD, ~EXECUTE;TEMPWRITE)
 * are answered with the 64 or 96 bit tag, as RFRTAGn64;H=... or RFWTAGn96;H=....
 * <p>
 * PXML: each document is answered as the PXML device's messages class reads it: the printer
 * information, the engine status (online), the fault status (none) and, once job status is
 * selected, a job's start (id 7), its tag detail and its end.
 */
public class PrintronixPrinterStandIn extends LoopbackStandIn {
	public static final String HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><pxml>"; //$NON-NLS-1$
	public static final String TAG96 = "300833B2DDD9014000000001"; //$NON-NLS-1$

	private final boolean pxml;

	/** The IDs reported for a 64 and a 96 bit tag: the first 16 digits of the tag, and all 24. */
	private final String tag64, tag96;

	/** @param language pgl or pxml */
	public PrintronixPrinterStandIn(String language, int port) throws Exception {
		this(language, port, null);
	}

	/**
	 * @param tag the ID (24 hex digits) of the tag in the label, null for {@link #TAG96}; a 64 bit
	 *            read reports its first 16 digits
	 */
	public PrintronixPrinterStandIn(String language, int port, String tag) throws Exception {
		super(port);
		pxml = "pxml".equals(language); //$NON-NLS-1$
		tag96 = tag != null ? tag : TAG96;
		tag64 = tag96.substring(0, 16);
	}

	protected byte[] answer(byte[] bytes) {
		String text = new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
		StringBuffer out = new StringBuffer();
		if (!pxml) {
			if (text.indexOf("~EXECUTE;TEMPREAD") >= 0) //$NON-NLS-1$
				out.append(text.indexOf("RFRTAG;96") >= 0 ? "RFRTAGn96;H=" + tag96 : "RFRTAGn64;H=" + tag64); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			if (text.indexOf("~EXECUTE;TEMPWRITE") >= 0) //$NON-NLS-1$
				out.append(text.indexOf("RFWTAG;96") >= 0 ? "RFWTAGn96;H=" + tag96 : "RFWTAGn64;H=" + tag64); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return out.toString().getBytes();
		}
		String[] documents = text.split("</pxml>"); //$NON-NLS-1$
		for (int i = 0; i < documents.length; i++) {
			String document = documents[i];
			if (document.indexOf("<info><get type=\"printer\"/>") >= 0) //$NON-NLS-1$
				out.append(HEADER).append("<info><printer><Model value=\"T5000r\"/><PartNumber value=\"P-1\"/><Version value=\"1.2.3\"/>") //$NON-NLS-1$
					.append("<RamSizeMB value=\"64\"/><FlashSizeMB value=\"16\"/><FlashAvailableB value=\"1048576\"/><Hres value=\"203\"/>") //$NON-NLS-1$
					.append("<Vres value=\"203\"/><CTOption value=\"none\"/><NETOption value=\"ethernet\"/><ODVOption value=\"yes\"/>") //$NON-NLS-1$
					.append("<RFIDOption value=\"UHF\"/><GPIOOption value=\"no\"/></printer></info></pxml>"); //$NON-NLS-1$
			if (document.indexOf("<status><get type=\"engine\"/>") >= 0) //$NON-NLS-1$
				out.append(HEADER).append("<status><engine value=\"online\"/></status></pxml>"); //$NON-NLS-1$
			if (document.indexOf("<status><get type=\"fault\"/>") >= 0) //$NON-NLS-1$
				out.append(HEADER).append("<status><fault value=\"none\"/></status></pxml>"); //$NON-NLS-1$
			if (document.indexOf("<status><select type=\"job\">true</select>") >= 0) //$NON-NLS-1$
				out.append(HEADER).append("<status><job status=\"start\" id=\"7\"/></status></pxml>") //$NON-NLS-1$
					.append(HEADER).append("<status><job status=\"rfidtag\" epc=\"" + tag96 + "\"/></status></pxml>") //$NON-NLS-1$ //$NON-NLS-2$
					.append(HEADER).append("<status><job status=\"end\" id=\"7\"/></status></pxml>"); //$NON-NLS-1$
		}
		return out.toString().getBytes();
	}

	/**
	 * Runs the stand-in: LANGUAGE (pgl or pxml), port (default 9702 or 9701) and the ID (hex) of the
	 * tag in the label, printing what it receives and sends.
	 */
	public static void main(String[] args) throws Exception {
		String language = args.length > 0 ? args[0] : "pgl"; //$NON-NLS-1$
		int port = args.length > 1 ? Integer.parseInt(args[1]) : "pxml".equals(language) ? 9701 : 9702; //$NON-NLS-1$
		new PrintronixPrinterStandIn(language, port, args.length > 2 ? args[2] : null).verbose = true;
		Thread.sleep(Long.MAX_VALUE);
	}
}
