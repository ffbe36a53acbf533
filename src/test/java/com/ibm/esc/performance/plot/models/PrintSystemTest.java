/*
 * Writes event records in the line form the printers read, parses them with the printer as
 * listener and compares the file it produces. Both the system printer and the thread printer are
 * checked against the same records.
 */
package com.ibm.esc.performance.plot.models;

import static org.junit.Assert.assertEquals;

import com.ibm.ejet.perf.PerfEventParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The system and thread printers on an event file in the line form they read: each record an
 * event id, its fields and a line feed.
 */
public class PrintSystemTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String print(Print print, byte[] events) throws Exception {
		File file = new File(folder.getRoot(), print.getFilename());
		// The output stream has to exist before writeHeader, because the header is written into
		// it.
		print.createFileOutputStream(file.getPath());
		print.writeHeader();
		PerfEventParser parser = new PerfEventParser();
		parser.setFormat(2);
		parser.addListener(print);
		parser.parseIncomingEvents(new ByteArrayInputStream(events));
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void eachEventWritesItsRow() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// DataOutputStream writes the numbers big-endian, and writeBytes writes one byte per
		// character, so each string ends with the zero byte it is given.
		out.write(33); out.writeInt(1); out.writeInt(1); out.writeBytes("main\0"); out.writeLong(1000); out.write('\n');
		out.write(42); out.writeInt(11); out.writeBytes("com.acme.Main\0"); out.writeInt(1); out.writeLong(1100); out.write('\n');
		out.write(4); out.writeInt(1); out.writeInt(11); out.writeInt(500); out.writeInt(64); out.write(0); out.writeLong(1200); out.write('\n');
		out.write(60); out.writeLong(1300); out.write('\n');
		out.write(5); out.writeInt(500); out.writeLong(1400); out.write('\n');
		out.write(34); out.writeInt(1); out.writeInt(1); out.writeLong(1500); out.write('\n');
		out.write(47); out.writeLong(1600); out.write('\n');
		// The first row gives the absolute time 1000. Each later row gives the time since the
		// record before it: 1100 minus 1000 gives 100, and the same for every step after.
		assertEquals(new String(PrintSystem.header) + "system,1000,1,,\r\nsystem,100,,,1\r\nsystem,100,,,,64\r\n"
				+ "system,100,,1,\r\nsystem,100,,,,0\r\nsystem,100,0,,\r\n", print(new PrintSystem(), bytes.toByteArray()));
		// Times are in hex here: 3e8 is the first timestamp, 1000, and 1f4 is 500, the gap from
		// 1000 to 1500.
		assertEquals(new String(PrintThreads.header) + "thread,3e8,1\r\nthread,1f4,0\r\n",
				print(new PrintThreads(), bytes.toByteArray()));
	}
}
