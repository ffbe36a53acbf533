/*
 * Builds a profiler event file frame by frame in memory, then runs the CSV, CSV-gzip and plot
 * conversions on it and reads back their outputs. It also checks what the event parser does with
 * unusual input and how PSI data reads back. JUnit makes a new instance for each test, so the
 * frame buffer starts empty each time. Any frame a test writes before calling events() ends up
 * ahead of the standard events.
 */
package com.ibm.esc.performance.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ejet.perf.PerfEventParser;
import com.ibm.esc.performance.convert.action.ConvertCsvAction;
import com.ibm.esc.performance.convert.action.ConvertCsvgzAction;
import com.ibm.esc.performance.convert.action.ConvertPlotsAction;
import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.psi.file.PsiInput;
import com.ibm.esc.performance.psi.file.output.PsiInputTest;
import com.ibm.esc.performance.psi.file.output.PsiOutput;
import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.XmlTraceOutput;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The event parser and the conversions on a small profiler event file made
 * here in the agent's binary framing.
 */
public class ConvertTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Frames build up here in call order until events() writes them all to the file; some tests
	 * parse this buffer directly instead.
	 */
	private ByteArrayOutputStream bytes = new ByteArrayOutputStream();

	/** One frame: 0xFF, body length, message id, payload. */
	private void frame(int id, Object[] fields) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeByte(id);
		for (int i = 0; i < fields.length; i++) {
			// The Java type of each field picks its encoding: Integer gives four big-endian bytes,
			// Long gives eight, Byte gives one, and anything else is written as a string in the
			// default charset followed by a zero byte.
			if (fields[i] instanceof Integer) {
				out.writeInt(((Integer) fields[i]).intValue());
			} else if (fields[i] instanceof Long) {
				out.writeLong(((Long) fields[i]).longValue());
			} else if (fields[i] instanceof Byte) {
				out.writeByte(((Byte) fields[i]).byteValue());
			} else {
				out.write(((String) fields[i]).getBytes());
				out.writeByte(0);
			}
		}
		bytes.write(0xFF);
		// Only the low byte of the size is written, so a body longer than 255 bytes would not be
		// framed correctly.
		bytes.write(body.size());
		body.writeTo(bytes);
	}

	private static Object[] f(Object a, Object b, Object c, Object d) {
		return new Object[] {a, b, c, d};
	}

	/** main calls work, work calls compute twice; two allocations, one GC, one free. */
	private File events() throws IOException {
		Integer one = Integer.valueOf(1), zero = Integer.valueOf(0);
		frame(46, new Object[] {Long.valueOf(1000)});
		frame(33, f(one, one, "main", Long.valueOf(1000)));
		frame(42, f(Integer.valueOf(10), "com.acme.app.Main", one, Long.valueOf(1001)));
		frame(42, f(Integer.valueOf(11), "com.acme.util.Helper", one, Long.valueOf(1002)));
		// These three frames load methods with an id, name, signature, class id, thread id and
		// timestamp. main belongs to class 10, com.acme.app.Main, and work and compute belong to
		// class 11, com.acme.util.Helper.
		frame(244, new Object[] {Integer.valueOf(100), "main", "([Ljava/lang/String;)V", Integer.valueOf(10), one, Long.valueOf(1003)});
		frame(244, new Object[] {Integer.valueOf(101), "work", "()V", Integer.valueOf(11), one, Long.valueOf(1004)});
		frame(244, new Object[] {Integer.valueOf(102), "compute", "(I)I", Integer.valueOf(11), one, Long.valueOf(1005)});
		frame(1, f(Integer.valueOf(100), zero, one, Long.valueOf(1100)));
		frame(1, f(Integer.valueOf(101), zero, one, Long.valueOf(1200)));
		frame(4, new Object[] {Integer.valueOf(10), Integer.valueOf(500), one, Integer.valueOf(64), Byte.valueOf((byte) 0), Long.valueOf(1250)});
		frame(1, f(Integer.valueOf(102), zero, one, Long.valueOf(1300)));
		frame(4, new Object[] {zero, Integer.valueOf(501), one, Integer.valueOf(128), Byte.valueOf((byte) 10), Long.valueOf(1350)});
		frame(3, new Object[] {Integer.valueOf(102), one, Long.valueOf(1400)});
		frame(1, f(Integer.valueOf(102), zero, one, Long.valueOf(1450)));
		frame(3, new Object[] {Integer.valueOf(102), one, Long.valueOf(1500)});
		frame(3, new Object[] {Integer.valueOf(101), one, Long.valueOf(1600)});
		frame(60, new Object[] {Long.valueOf(1700)});
		frame(61, f(one, Integer.valueOf(128), Integer.valueOf(4096), Long.valueOf(1750)));
		frame(5, new Object[] {Integer.valueOf(500), Long.valueOf(1760)});
		frame(3, new Object[] {Integer.valueOf(100), one, Long.valueOf(1900)});
		frame(34, new Object[] {one, one, Long.valueOf(1950)});
		frame(47, new Object[] {Long.valueOf(2000)});
		File file = new File(folder.getRoot(), "ejetperf.bin");
		FileOutputStream out = new FileOutputStream(file);
		bytes.writeTo(out);
		out.close();
		return file;
	}

	private String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(folder.getRoot(), name).toPath()));
	}

	@Test
	public void csvConversionWritesCountsAndMethodTimes() throws Exception {
		new ConvertCsvAction().createTask(events()).run(null);
		String summary = read("summary.csv");
		assertTrue(summary, summary.contains("MethodEntryEvent,4\r\n"));
		assertTrue(summary, summary.contains("ObjectAllocationEvent,2\r\n"));
		assertTrue(summary, summary.contains("ObjectDeallocationEvent,1\r\n"));
		// main runs 800 in all; 400 of it is spent in work.
		assertTrue(read("methods_total.csv").contains("com.acme.app.Main,main,([Ljava/lang/String;)V,0,1,0,800\r\n"));
		assertTrue(read("methods.csv").contains("com.acme.app.Main,main,([Ljava/lang/String;)V,0,1,0,400\r\n"));
	}

	@Test
	public void freeOfAnObjectNotTracedIsSkipped() throws Exception {
		// This frame comes before the standard events and names object 999, which is never
		// allocated. The conversion has to skip it and still count four method entries.
		frame(5, new Object[] {Integer.valueOf(999), Long.valueOf(1000)});
		new ConvertCsvAction().createTask(events()).run(null);
		assertTrue(read("summary.csv").contains("MethodEntryEvent,4\r\n"));
	}

	@Test
	public void threadActivityFileTakesTheThreadName() throws Exception {
		// A second thread named worker is framed first, and the plot conversion names its activity
		// file after that thread.
		frame(33, f(Integer.valueOf(16), Integer.valueOf(16), "worker", Long.valueOf(1000)));
		new ConvertPlotsAction().createTask(events()).run(null);
		assertTrue(new File(folder.getRoot(), "worker.pltgz").exists());
	}

	@Test
	public void psiDataBlockReadsBack() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PsiOutput psi = new PsiOutput(out);
		// Two rows written to the PSI stream come back unchanged, so row 1 is {3, 4}.
		psi.write(new long[][] {{1, 2}, {3, 4}});
		psi.close();
		long[][] data = new PsiInputTest(new ByteArrayInputStream(out.toByteArray())).readData();
		assertArrayEquals(new long[] {3, 4}, data[1]);
	}

	@Test
	public void psiOutputGroupsMethodsByPackage() throws Exception {
		new ConvertCsvgzAction().createTask(events()).run(null);
		GroupPackageModel model = new GroupPackageModel();
		String[] rgb = {"0", "0", "0"};
		model.addEntry("App", rgb, rgb, new String[] {"com.acme.app"});
		model.addEntry("Util", rgb, rgb, new String[] {"com.acme.util"});
		PsiInput input = new PsiInput();
		input.setPackageModel(model);
		// Methods are grouped by the package of their class: main from com.acme.app goes to App,
		// and work and compute from com.acme.util go to Util.
		Trace trace = input.getInformation(new File(folder.getRoot(), "performance.psi").getPath(), null);
		Map groups = new HashMap();
		TraceObjectService[] methods = trace.getMethodTrace();
		for (int i = 0; i < methods.length; i++) {
			groups.put(methods[i].getPrettyMethodName(), methods[i].getPackageGroup());
		}
		assertEquals("App", groups.get("main(String[])"));
		assertEquals("Util", groups.get("work()"));
		assertEquals("Util", groups.get("compute(int)"));
	}

	@Test
	public void fdoOutputReadsBackAsTrace() throws Exception {
		new ConvertCsvAction().createTask(events()).run(null);
		Trace trace = new XmlTraceOutput().getInformation(new File(folder.getRoot(), "methods.fdo").getPath(), null);
		// The three method loads give three traced methods.
		assertEquals(3, trace.getMethodTrace().length);
	}

	@Test
	public void oldFormatTimestampStopsTheParser() throws Exception {
		// This frame carries a four-byte int instead of the eight-byte long used in the other
		// tests, and the parser rejects it with the message Old Format.
		frame(248, new Object[] {Integer.valueOf(7)});
		PerfEventParser parser = new PerfEventParser();
		parser.setFormat(3);
		parser.addListener(new MethodObjectsConvert());
		try {
			parser.parseIncomingEvents(new ByteArrayInputStream(bytes.toByteArray()));
			fail();
		} catch (RuntimeException e) {
			assertEquals("Old Format", e.getMessage());
		}
	}

	@Test
	public void nonAsciiMethodNameKeepsTheFieldsAfterIt() throws Exception {
		// The name's non-ASCII characters may take more than one byte each in the default charset.
		// The fields after it must still decode, as shown by the signature and class id.
		frame(244, new Object[] {Integer.valueOf(100), "gr\u00fc\u00dfe", "()V", Integer.valueOf(10), Integer.valueOf(1), Long.valueOf(1003)});
		final Object[] load = new Object[2];
		PerfEventParser parser = new PerfEventParser();
		parser.setFormat(3);
		parser.addListener(new MethodObjectsConvert() {
			public void handleMethodLoad(int methodId, String methodName, String methodSignature, int classId, int threadEnvId, long timestamp) {
				load[0] = methodSignature;
				load[1] = Integer.valueOf(classId);
			}
		});
		parser.parseIncomingEvents(new ByteArrayInputStream(bytes.toByteArray()));
		assertEquals("()V", load[0]);
		assertEquals(Integer.valueOf(10), load[1]);
	}

	@Test
	public void vmListenerAloneGetsPastATimestamp() throws Exception {
		// With only a VM listener attached, the parser must still get past this frame to report
		// the shutdown timestamp of 2000.
		frame(248, new Object[] {Long.valueOf(1500)});
		frame(47, new Object[] {Long.valueOf(2000)});
		final long[] shutdown = new long[1];
		PerfEventParser parser = new PerfEventParser();
		parser.setFormat(3);
		parser.addVmListener(new MethodObjectsConvert() {
			public void handleJvmShutdown(long timestamp) {
				shutdown[0] = timestamp;
			}
		});
		parser.parseIncomingEvents(new ByteArrayInputStream(bytes.toByteArray()));
		assertEquals(2000, shutdown[0]);
	}

	@Test
	public void truncatedPsiLeavesTraceUnfilled() throws Exception {
		new ConvertCsvgzAction().createTask(events()).run(null);
		File psi = new File(folder.getRoot(), "performance.psi");
		byte[] data = Files.readAllBytes(psi.toPath());
		FileOutputStream out = new FileOutputStream(psi);
		// Only the first half of the PSI file is kept.
		out.write(data, 0, data.length / 2);
		out.close();
		// The EOFException is printed and the trace's methods are never set.
		assertNull(new PsiInput().getInformation(psi.getPath(), null).getMethodTrace());
	}
}
