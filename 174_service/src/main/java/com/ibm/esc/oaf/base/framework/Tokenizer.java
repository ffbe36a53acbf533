package com.ibm.esc.oaf.base.framework;

import com.ibm.esc.oaf.base.framework.interfaces.ITokenizer;

import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * A <code>Tokenizer</code> answers the tokens of a string, from a start index on, separated by
 * a delimiter character; it is also an <code>Enumeration</code> of them.
 */
public class Tokenizer implements ITokenizer, Enumeration {
	private StringTokenizer tokenizer;

	/**
	 * Create a tokenizer of the string from the index on.
	 * @param string the string.
	 * @param delimiter the delimiter of the tokens.
	 * @param index the index of the first character to tokenize.
	 */
	public Tokenizer(String string, char delimiter, int index) {
		super();
		this.tokenizer = new StringTokenizer(string.substring(index), String.valueOf(delimiter));
	}

	/**
	 * @see java.util.Enumeration#hasMoreElements()
	 */
	public boolean hasMoreElements() {
		return hasMoreTokens();
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.ITokenizer#hasMoreTokens()
	 */
	public boolean hasMoreTokens() {
		return tokenizer.hasMoreTokens();
	}

	/**
	 * @see java.util.Enumeration#nextElement()
	 */
	public Object nextElement() {
		return nextToken();
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.ITokenizer#nextToken()
	 */
	public String nextToken() {
		return tokenizer.nextToken();
	}
}
