/*
 * Checks the intersect and diff operations over two traces in slprof CSV form, and the self cpu of
 * a method that has call-site rows. A class setup makes one SlprofUiPlugin whose store holds the
 * default slprof preferences. Each test writes its CSV files through trace and reads them back
 * with TraceOutput. Traces a.csv and b.csv share only com.acme.Main.main. Intersect therefore
 * gives main's row from each trace, and diff gives Helper.work from a.csv and Reader.read from
 * b.csv; each output line begins with its trace's file name.
 */
package com.ibm.esc.performance.ui.slprof.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.TraceOutput;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;
import com.ibm.esc.performance.ui.slprof.SlprofPerformancePreferences;
import com.ibm.esc.performance.ui.slprof.SlprofUiPlugin;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.eclipse.core.runtime.Path;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Diff and intersect of two method traces in the slprof CSV form.
 */
public class CompareTraceTest {

	/**
	 * Seven column names ending in a newline; every file's rows are appended straight after it.
	 */
	private static final String HEADER = "Class name,Method name,Method signature,Interpreted count,Native count,Interpreted cpu,Native cpu\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The plug-in with its default columns, as the workbench starts it. */
	@BeforeClass
	public static void plugin() {
		// Runs once, before any test, so all tests share this plug-in. The store is filled with
		// defaults before the plug-in that returns it is made.
		final IPreferenceStore store = new PreferenceStore();
		SlprofPerformancePreferences.initializeDefaultPreferences(store);
		new SlprofUiPlugin() {

			public IPreferenceStore getPreferenceStore() {
				return store;
			}
		};
	}

	/**
	 * Writes the header and rows to a file called name in the temporary folder. Closing the writer
	 * puts the text on disk before the file is parsed. The TraceOutput is given name, which the
	 * compare output lines start with.
	 */
	private Trace trace(String name, String rows) throws IOException {
		File file = new File(folder.getRoot(), name);
		FileWriter writer = new FileWriter(file);
		writer.write(HEADER + rows);
		writer.close();
		return new TraceOutput(name).getInformation(file.getPath(), null);
	}

	private Trace[] traces() throws IOException {
		return new Trace[] {
				trace("a.csv", "com.acme.Main,main,()V,0,1,0,800\ncom.acme.Helper,work,()V,0,2,0,400\n"),
				trace("b.csv", "com.acme.Main,main,()V,0,1,0,900\ncom.acme.Reader,read,()I,0,5,0,300\n")};
	}

	@Test
	public void intersectListsTheMethodsBothShare() throws IOException {
		IntersectTraceOperation operation = new IntersectTraceOperation(traces(), new Path("x.csv"));
		operation.runOperation();
		// One output line per trace for each matched or unmatched method, in trace order a then b.
		String[] lines = operation.getFileContents().split("\n");
		assertEquals(2, lines.length);
		assertTrue(lines[0], lines[0].startsWith("a.csv,com.acme.Main,main()"));
		assertTrue(lines[1], lines[1].startsWith("b.csv,com.acme.Main,main()"));
	}

	@Test
	public void diffListsWhatEachHasAlone() throws IOException {
		DiffTraceOperation operation = new DiffTraceOperation(traces(), new Path("x.csv"));
		operation.runOperation();
		String[] lines = operation.getFileContents().split("\n");
		assertEquals(2, lines.length);
		assertTrue(lines[0], lines[0].startsWith("a.csv,com.acme.Helper,work()"));
		assertTrue(lines[1], lines[1].startsWith("b.csv,com.acme.Reader,read()"));
	}

	/** Rows as the converter writes them: a caller row ends in call count, line and call cpu. */
	@Test
	public void selfCpuLeavesOutEveryCall() throws IOException {
		Trace trace = trace("c.csv", "com.acme.Main,main,()V,0,1,0,900\n"
				+ "com.acme.Main,main,()V,,,,,com.acme.Helper,work,()V,1,0,400\n"
				+ "com.acme.Main,main,()V,,,,,com.acme.Reader,read,()I,1,0,300\n"
				+ "com.acme.Helper,work,()V,0,1,0,400\ncom.acme.Reader,read,()I,0,1,0,300\n");
		TraceObjectService[] methods = trace.getMethodTrace();
		for (int i = 0; i < methods.length; i++) {
			if ("main".equals(methods[i].getMethodName())) {
				// 900 - 400 - 300 = 200: the cpu of every call main makes is taken out.
				assertEquals(200, methods[i].getCpu());
				return;
			}
		}
		// Reached only if no method named main was read from the file.
		fail("main not in the trace");
	}
}
