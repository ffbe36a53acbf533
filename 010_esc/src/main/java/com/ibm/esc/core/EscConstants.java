/*
 * Holds the shared empty-string constant for the package's code.
 */
package com.ibm.esc.core;

public interface EscConstants {

	public static final String EMPTY_STRING = "";		//$NON-NLS-1$
}
