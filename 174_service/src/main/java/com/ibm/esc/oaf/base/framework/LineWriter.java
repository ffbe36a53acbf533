package com.ibm.esc.oaf.base.framework;

import com.ibm.esc.oaf.base.framework.interfaces.ILineWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * A <code>LineWriter</code> writes lines of text to a stream, each ended by the platform's
 * line separator.
 */
public class LineWriter implements ILineWriter {
	private BufferedWriter writer;

	/**
	 * Create a writer to the stream.
	 * @param stream the stream.
	 */
	public LineWriter(OutputStream stream) {
		super();
		this.writer = new BufferedWriter(new OutputStreamWriter(stream));
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.ILineWriter#close()
	 */
	public void close() throws IOException {
		writer.close();
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.ILineWriter#newLine()
	 */
	public void newLine() throws IOException {
		writer.newLine();
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.ILineWriter#writeLine(java.lang.String)
	 */
	public void writeLine(String line) throws IOException {
		writer.write(line);
		writer.newLine();
	}
}
