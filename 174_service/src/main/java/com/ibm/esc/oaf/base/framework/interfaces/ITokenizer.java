package com.ibm.esc.oaf.base.framework.interfaces;

/**
 * An <code>ITokenizer</code> answers the tokens of a string that are separated by a
 * delimiter character; empty tokens are skipped.
 */
public interface ITokenizer {
	/**
	 * Answer whether there is another token.
	 * @return boolean
	 */
	public boolean hasMoreTokens();

	/**
	 * Answer the next token.
	 * @return String
	 * @exception java.util.NoSuchElementException if there is no other token.
	 */
	public String nextToken();
}
