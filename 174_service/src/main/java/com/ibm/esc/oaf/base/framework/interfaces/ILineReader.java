package com.ibm.esc.oaf.base.framework.interfaces;

import java.io.IOException;
import java.util.Enumeration;

/**
 * An <code>ILineReader</code> reads the lines of a stream, each stripped of surrounding
 * white space; its <code>IAdvisor</code> tells which lines are kept and how each kept line
 * is transformed.
 */
public interface ILineReader {
	/**
	 * An <code>IAdvisor</code> accepts and transforms the lines of an <code>ILineReader</code>.
	 */
	public interface IAdvisor {
		/**
		 * Answer whether the line is kept.
		 * @param line a line stripped of surrounding white space.
		 * @return boolean
		 */
		public boolean isValid(String line);

		/**
		 * Answer the kept line as it is handed out by the reader.
		 * @param line a valid line stripped of surrounding white space.
		 * @return String
		 */
		public String transform(String line);
	}

	/**
	 * Close the stream.
	 * @exception IOException if the stream cannot be closed.
	 */
	public void close() throws IOException;

	/**
	 * Read the remaining lines of the stream: the valid ones, transformed, in order.
	 * @return an <code>Enumeration</code> of <code>String</code>.
	 * @exception IOException if the stream cannot be read.
	 */
	public Enumeration lines() throws IOException;
}
