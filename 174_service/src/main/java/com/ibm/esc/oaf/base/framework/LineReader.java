package com.ibm.esc.oaf.base.framework;

import com.ibm.esc.oaf.base.framework.interfaces.ILineReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A <code>LineReader</code> reads the lines of a stream, strips each of surrounding white space
 * and hands out those its advisor finds valid, as the advisor transforms them.
 */
public class LineReader implements ILineReader {
	private BufferedReader reader;
	private IAdvisor advisor;

	/**
	 * Create a reader of the stream.
	 * @param stream the stream.
	 * @param advisor the advisor of the lines.
	 */
	public LineReader(InputStream stream, IAdvisor advisor) {
		super();
		this.reader = new BufferedReader(new InputStreamReader(stream));
		this.advisor = advisor;
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.ILineReader#close()
	 */
	public void close() throws IOException {
		reader.close();
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.ILineReader#lines()
	 */
	public Enumeration lines() throws IOException {
		Vector lines = new Vector(50);
		String line;
		while ((line = reader.readLine()) != null) {
			line = line.trim();
			if (advisor.isValid(line))
				lines.addElement(advisor.transform(line));
		}
		return lines.elements();
	}
}
