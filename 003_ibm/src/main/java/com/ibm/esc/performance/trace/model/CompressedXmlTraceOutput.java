/*
 * Reads an XML trace from the first zip entry whose name ends in ".fdo", falling back to the plain
 * XmlTraceOutput reading of the file name when no such entry exists or any step fails.
 */
package com.ibm.esc.performance.trace.model;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.IProgressMonitor;

public class CompressedXmlTraceOutput extends XmlTraceOutput {
	public static final String EXTENSION = ".fdo";

	public Trace getInformation(String fileName, IProgressMonitor pm) {
		try {
			InputStream stream = getZipEntryStream(fileName);
			if (stream != null)
				try {
					return super.getInformation(stream, pm);
				} finally {
					stream.close();
				}
		} catch (Exception e) {
		}
		return super.getInformation(fileName, pm);
	}

	protected InputStream getZipEntryStream(String fileName) throws Exception {
		File f = new File(fileName);
		final ZipFile zf = new ZipFile(f);
		Enumeration entries = zf.entries();
		while (entries.hasMoreElements()) {
			ZipEntry ze = (ZipEntry) entries.nextElement();
			if (ze.getName().endsWith(".fdo"))
				return new FilterInputStream(zf.getInputStream(ze)) {
					public void close() throws IOException {
						try {
							super.close();
						} finally {
							zf.close();
						}
					}
				};
		}
		// No ".fdo" entry: the archive is closed here, and null makes the caller fall back.
		zf.close();
		return null;
	}
}
