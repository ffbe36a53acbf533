/*
 * Reads a trace from a gzip-compressed file, falling back to the plain TraceOutput reading of the
 * same file name.
 */
package com.ibm.esc.performance.trace.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.eclipse.core.runtime.IProgressMonitor;

public class CompressedTraceOutput extends TraceOutput {
	public Trace getInformation(String fileName, IProgressMonitor pm) {
		try {
			InputStream stream = getZipEntryStream(fileName);
			if (stream != null) {
				try {
					return super.getInformation(stream, pm);
				} finally {
					stream.close();
				}
			}
		} catch (Exception e) {
		}
		// Reached after any exception, even one thrown while parsing the gzip stream, so the file
		// is then read again uncompressed.
		return super.getInformation(fileName, pm);
	}

	protected InputStream getZipEntryStream(String fileName) throws Exception {
		File f = new File(fileName);
		FileInputStream fStream = new FileInputStream(f);
		try {
			return new GZIPInputStream(fStream);
		} catch (Exception e) {
			fStream.close();
			throw e;
		}
	}
}
