/*
 * Treats exactly space, tab, line feed and carriage return as whitespace for the scanners'
 * whitespace rules.
 */
package com.ibm.esc.devicekit.editor.cml;

import org.eclipse.jface.text.rules.IWhitespaceDetector;

/**
 * Blanks, tabs and line ends.
 */
public class CmlWhitespaceDetector implements IWhitespaceDetector {
	public boolean isWhitespace(char c) {
		return c == ' ' || c == '\t' || c == '\n' || c == '\r';
	}
}
