/*
 * Locale variant for en_US that reuses the base bundle's keys and messages unchanged.
 */
package com.ibm.esc.core;

public class EscObjectResourceBundle_en_US extends EscObjectResourceBundle {

	public EscObjectResourceBundle_en_US() {
		super();
	}
}
