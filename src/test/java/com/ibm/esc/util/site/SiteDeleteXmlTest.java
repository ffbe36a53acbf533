/*
 * Checks that SiteDeleteXml, pointed at a site folder, drops from site.xml the features whose
 * archive file is absent there and rewrites the file.
 */
package com.ibm.esc.util.site;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

public class SiteDeleteXmlTest {

	@Test
	public void deletesFeaturesWhoseArchiveIsMissing() throws Exception {
		File dir = Files.createTempDirectory("site").toFile();
		new File(dir, "features").mkdir();
		// Only the jar of kept exists, so the entry for gone is the one that must be removed.
		new File(dir, "features/kept_1.0.0.jar").createNewFile();
		FileWriter writer = new FileWriter(new File(dir, "site.xml"));
		writer.write("<site><feature url=\"features/kept_1.0.0.jar\" id=\"kept\" version=\"1.0.0\"><category name=\"a\"/></feature>"
				+ "<feature url=\"features/gone_1.0.0.jar\" id=\"gone\" version=\"1.0.0\"><category name=\"a\"/></feature></site>");
		writer.close();
		SiteDeleteXml deleteXml = new SiteDeleteXml();
		// The save directory is the site folder itself, so site.xml is overwritten where it was
		// read.
		deleteXml.setSaveDirectory(dir.getPath());
		deleteXml.processDefaultDirectory(dir.getPath());
		String data = new String(Files.readAllBytes(new File(dir, "site.xml").toPath()), "UTF-8");
		// The rewritten file opens with an XML declaration naming UTF-8, the charset it is decoded
		// with above.
		assertTrue(data, data.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
		assertTrue(data, data.contains("id=\"kept\""));
		assertFalse(data, data.contains("gone"));
	}
}
