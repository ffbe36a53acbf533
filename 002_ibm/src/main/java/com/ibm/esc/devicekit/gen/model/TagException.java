package com.ibm.esc.devicekit.gen.model;

import org.w3c.dom.DOMException;

/**
 * Exception specific to xml tag manipulation
 * 
 */
public class TagException extends DOMException {
	/**
	 * TagException constructor.
	 * @param   short code
	 * @param   String message
	 */
	public TagException(short code, String message) {
		// The code is passed through unchanged as the DOMException code.
		super(code, message);
	}
}
