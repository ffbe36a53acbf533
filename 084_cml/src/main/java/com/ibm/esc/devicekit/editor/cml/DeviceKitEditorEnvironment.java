/*
 * Shares one color provider, whitespace detector and set of scanners among clients through a
 * reference count. The first connect builds them and the last disconnect disposes the provider and
 * drops the scanners, so each connect must be paired with one disconnect; outside that window the
 * scanner getters return null. The constants name the partition content types produced by
 * CmlPartitionScanner.
 */
package com.ibm.esc.devicekit.editor.cml;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.Token;

public class DeviceKitEditorEnvironment {

	/**
	 * These strings must equal the token names in CmlPartitionScanner, since partition types are
	 * matched as strings.
	 */
	public static final String XML_DEFAULT = "__xml_default";
	public static final String XML_COMMENT = "__xml_comment";
	public static final String XML_TAG = "__xml_tag";
	public static final String XML_INCLUDE = "_xml_incude";
	public static final String XML_EMPTY_TAG = "_xml_empty_tag";
	public static final String XML_PROC = "_xml_proc_instruction";

	private static int fCount = 0;
	private static CmlColorProvider fCmlColorProvider;
	private static CmlTagScanner fCmlTagScanner;
	private static CmlIncludeScanner fCmlIncludeScanner;
	private static CmlCommentScanner fCmlCommentScanner;
	private static CmlWhitespaceDetector fCmlWhitespaceDetector;
	private static CmlScanner fCmlScanner;

	
	public static void connect(Object client) {
		// The provider and whitespace detector are made first because every scanner takes the
		// provider and CmlScanner reads the detector in its constructor.
		if (++fCount == 1) {

			fCmlColorProvider = new CmlColorProvider();
			fCmlWhitespaceDetector = new CmlWhitespaceDetector();

			fCmlIncludeScanner = new CmlIncludeScanner(
					getCmlColorProvider());

			fCmlTagScanner = new CmlTagScanner(
					getCmlColorProvider());
			// Text that none of the tag scanner's rules match still gets the TAG color.
			getCmlTagScanner().setDefaultReturnToken(new Token(new TextAttribute(getCmlColorProvider().getColor(CmlColorProvider.TAG))));
			
			fCmlCommentScanner = new CmlCommentScanner(
					getCmlColorProvider());

			fCmlScanner = new CmlScanner(getCmlColorProvider());
			
		}
	}

	public static void disconnect(Object client) {
		// Only the call that brings the count back to zero releases the shared objects.
		if (--fCount == 0) {
			fCmlColorProvider.dispose();
			
			fCmlIncludeScanner = null;
			fCmlTagScanner = null;
			fCmlCommentScanner = null;
			fCmlWhitespaceDetector = null;

			fCmlScanner = null;
		}
	}

	public static CmlColorProvider getCmlColorProvider() {
		return fCmlColorProvider;
	}

	public static RuleBasedScanner getCmlCommentScanner() {
		return fCmlCommentScanner;
	}

	public static RuleBasedScanner getCmlIncludeScanner() {
		return fCmlIncludeScanner;
	}

	public static RuleBasedScanner getCmlTagScanner() {
		return fCmlTagScanner;
	}

	
	public static CmlWhitespaceDetector getCmlWhitespaceDetector() {
		return fCmlWhitespaceDetector;
	}

	/**
	 * Replaces the shared provider without disposing the old one; existing scanners keep the
	 * provider they were built with.
	 */
	public static void setCmlColorProvider(CmlColorProvider colorProvider) {
		fCmlColorProvider = colorProvider;
	}

	public static CmlScanner getCmlScanner() {
		return fCmlScanner;
	}
}
