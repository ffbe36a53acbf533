/*
 * Checks the text that MemoryTableEntryProvider, used as an SLProfTableEntryProvider, gives for
 * the Memory and Memory % columns. Each test writes a one-row objects.csv file and reads it with
 * TraceOutput.getInformation. It then takes the first method trace and asks for row 0's item text.
 * The returned values follow the order of the column names passed to the constructor.
 */
package com.ibm.esc.performance.ui.memory.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.esc.performance.trace.model.TraceOutput;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.slprof.editor.SLProfTableEntryProvider;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The memory editor's rows, asked for as the slprof table asks its entry provider.
 */
public class MemoryTableEntryProviderTest {

	/**
	 * Gives each test its own folder, removed after the test, so both tests can write objects.csv
	 * without clashing.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void memoryColumnsShowTheObjectsMemory() throws Exception {
		new PerformanceUiPlugin();
		File file = new File(folder.getRoot(), "objects.csv");
		Files.write(file.toPath(), ("Class name,Method name,Method signature,Interpreted count,Native count,Interpreted memory,Native memory\n"
				+ "com.acme.Main,<clinit>,()V,0,1,0,64\n").getBytes());
		TraceObjectService trace = new TraceOutput().getInformation(file.getPath(), null).getMethodTrace()[0];
		SLProfTableEntryProvider provider = new MemoryTableEntryProvider(new String[] {"Memory", "Memory %"});
		Object[] values = provider.getTableItemText(0, trace);
		// The native memory 64 is shown. Being the only row, it is the whole total, so its
		// percentage starts with 100.
		assertEquals("64", values[0]);
		assertTrue((String) values[1], ((String) values[1]).startsWith("100"));
	}

	@Test
	public void memoryColumnShowsTheTotalThatItsPercentageUses() throws Exception {
		new PerformanceUiPlugin();
		File file = new File(folder.getRoot(), "objects.csv");
		Files.write(file.toPath(), ("Class name,Method name,Method signature,Interpreted count,Native count,Interpreted memory,Native memory\n"
				+ "com.acme.Main,<clinit>,()V,0,1,96,64\n").getBytes());
		TraceObjectService trace = new TraceOutput().getInformation(file.getPath(), null).getMethodTrace()[0];
		Object[] values = new MemoryTableEntryProvider(new String[] {"Memory"}).getTableItemText(0, trace);
		// With interpreted memory 96 and native memory 64, the column shows 64, not the sum 160.
		assertEquals("64", values[0]);
	}
}
