/*
 * Runs the same short write, read, zero read and write sequence through a monitor on a stream
 * connection with several output handlers, then reads back what each recorded. run builds the
 * primary connection, wraps it and returns the bytes that reached the primary's output; the tests
 * check the XML, CSV, memory and TCP records against that sequence. A second test checks that a
 * failing read is thrown to the caller.
 */
package com.ibm.esc.connection.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;

import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.connection.monitor.impl.ConnectionFileOutputHandler;
import com.ibm.esc.connection.monitor.impl.ConnectionMemoryOutputHandler;
import com.ibm.esc.connection.monitor.impl.ConnectionTcpOutputHandler;
import com.ibm.esc.connection.monitor.service.MonitorConnectionOutputHandlerService;
import com.ibm.esc.connection.playback.XmlPlaybackConnectionHandler;
import com.ibm.esc.monitorplayback.trace.ByteDataTraceEntry;
import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.monitorplayback.trace.XmlConnectionTraceParser;
import com.ibm.esc.monitorplayback.trace.ZeroReadTraceEntry;

public class MonitorConnectionTest {

	/** Writes 01 02 03, reads 0A 0B and then nothing (a zero read) through a monitor on a stream connection. */
	static ByteArrayOutputStream run(MonitorConnectionOutputHandlerService handler) throws Exception {
		StreamConnection primary = new StreamConnection();
		primary.setInputStream(new ByteArrayInputStream(new byte[] {0x0A, 0x0B}));
		ByteArrayOutputStream written = new ByteArrayOutputStream();
		primary.setOutputStream(written);
		// The monitor wraps the primary, so every write and read below passes through it and is
		// recorded by the handler.
		MonitorConnection monitor = new MonitorConnection(primary, handler);
		monitor.startMonitoring();
		monitor.write(new byte[] {1, 2, 3});
		byte[] buffer = new byte[8];
		assertEquals(2, monitor.read(buffer, 0, 8));
		// The two input bytes are used up, so this read finds nothing and is recorded as a zero
		// read.
		monitor.read(buffer, 0, 8);
		monitor.write(new byte[] {4});
		monitor.close();
		// 3 bytes from the first write plus 1 from the last give the 4 checked by the caller.
		return written;
	}

	/**
	 * Every byte written and read is recorded with its time, as XML and CSV files, in memory and
	 * to a TCP client on loopback; the XML trace reads back as entries.
	 */
	@Test
	public void recordsToFileMemoryAndTcp() throws Exception {
		File dir = Files.createTempDirectory("monitor").toFile();
		File xml = new File(dir, "trace.xml");
		File csv = new File(dir, "trace.csv");
		assertEquals(4, run(new ConnectionFileOutputHandler(xml.getPath())).size());
		run(new ConnectionFileOutputHandler(csv.getPath()));
		ConnectionMemoryOutputHandler memory = new ConnectionMemoryOutputHandler();
		run(memory);

		// Four entries in call order: out 01 02 03, in 0A 0B, the zero read, out 04.
		TraceEntry[] entries = new XmlConnectionTraceParser(xml.getPath()).parseConnectionTraceData();
		assertEquals(4, entries.length);
		assertTrue(!entries[0].isIncoming() && entries[1].isIncoming());
		assertEquals(3, ((ByteDataTraceEntry) entries[0]).getData().length);
		assertEquals(0x0B, ((ByteDataTraceEntry) entries[1]).getData()[1]);
		assertEquals(1, ((ZeroReadTraceEntry) entries[2]).getNumZeroReads());
		// The same trace yields two items for the playback handler.
		assertEquals(2, new XmlPlaybackConnectionHandler(xml.getPath()).getPlaybackData().length);
		String text = new String(Files.readAllBytes(csv.toPath()));
		// The .csv name does not change the format: that file also starts with the XML trace
		// element.
		assertTrue(text, text.startsWith("<trace type=\"connection\"") && text.indexOf("01 02 03</bytes>") > 0);
		assertTrue(memory.getRecordedData(), memory.getRecordedData().indexOf("<bytes format=\"hex\">0A 0B</bytes>") > 0);

		// Port 0 lets the system pick a free port.
		ServerSocket server = new ServerSocket(0);
		try {
			// The handler connects when it is built, and accept blocks until a client connects, so
			// on this single thread the handler must be created first.
			ConnectionTcpOutputHandler tcp = new ConnectionTcpOutputHandler("localhost", server.getLocalPort());
			Socket client = server.accept();
			// A missing line then fails the test after 5 seconds instead of hanging.
			client.setSoTimeout(5000);
			run(tcp);
			BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream()));
			assertTrue(reader.readLine().startsWith("<out time="));
			assertEquals("\t<bytes format=\"hex\">01 02 03</bytes>", reader.readLine());
			while (reader.readLine() != null) // the handler closes its socket when monitoring stops
				;
			client.close();
		} finally {
			server.close();
		}
		// Reached only when every assertion passed.
		xml.delete();
		csv.delete();
		dir.delete();
	}

	/** A read error of the primary connection reaches the caller instead of a zero read. */
	@Test(expected = IOException.class)
	public void readErrorReachesCaller() throws Exception {
		StreamConnection primary = new StreamConnection();
		// An input stream whose every read throws.
		primary.setInputStream(new InputStream() {
			public int read() throws IOException {
				throw new IOException("link down");
			}
		});
		MonitorConnection monitor = new MonitorConnection(primary, new ConnectionMemoryOutputHandler());
		monitor.startMonitoring();
		// The IOException must come out of this read for the expected exception to be met.
		monitor.read(new byte[8], 0, 8);
	}
}
