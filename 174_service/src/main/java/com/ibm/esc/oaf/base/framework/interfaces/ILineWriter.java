package com.ibm.esc.oaf.base.framework.interfaces;

import java.io.IOException;

/**
 * An <code>ILineWriter</code> writes lines of text to a stream.
 */
public interface ILineWriter {
	/**
	 * Flush and close the stream.
	 * @exception IOException if the stream cannot be written or closed.
	 */
	public void close() throws IOException;

	/**
	 * Write a line separator.
	 * @exception IOException if the stream cannot be written.
	 */
	public void newLine() throws IOException;

	/**
	 * Write the line followed by a line separator.
	 * @param line the line.
	 * @exception IOException if the stream cannot be written.
	 */
	public void writeLine(String line) throws IOException;
}
