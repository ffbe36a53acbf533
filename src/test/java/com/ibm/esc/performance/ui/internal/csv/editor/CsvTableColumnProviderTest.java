/*
 * Checks how the CSV editor's column provider splits a methods.csv line, and how StringComparator
 * orders whole lines. Each split test first makes a plug-in whose getPreferenceStore returns a new
 * in-memory PreferenceStore. It then makes a provider from null arguments with an empty init, and
 * calls parseLine on the lines directly.
 */
package com.ibm.esc.performance.ui.internal.csv.editor;

import static org.junit.Assert.assertEquals;

import com.ibm.esc.performance.ui.PerformanceUiPlugin;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.junit.Test;

/**
 * The CSV editor's split of a methods.csv line into its columns.
 */
public class CsvTableColumnProviderTest {

	@Test
	public void callSiteRowKeepsItsEmptyFields() {
		new PerformanceUiPlugin() {

			public IPreferenceStore getPreferenceStore() {
				return new PreferenceStore();
			}
		};
		// The file is not read here: the lines are handed to the split as the table does.
		CsvTableColumnProvider provider = new CsvTableColumnProvider(null, null) {

			protected void init() {
			}
		};
		// The header has twelve names, so indexOf gives index 3 for Interpreted count and index 7
		// for Called class name; the row is read by these positions.
		List header = Arrays.asList(provider.parseLine("Class name,Method name,Method signature,Interpreted count,Native count,"
				+ "Interpreted cpu,Native cpu,Called class name,Called method name,Called method signature,Callsite count,Callsite lineno", ","));
		// Four empty fields follow the signature. If the split dropped them, Helper would sit at
		// index 3 instead of 7, and both asserts would fail.
		String[] row = provider.parseLine("com.acme.app.Main,main,([Ljava/lang/String;)V,,,,,com.acme.util.Helper,work,()V,1,0,400", ",");
		assertEquals("", row[header.indexOf("Interpreted count")]);
		assertEquals("com.acme.util.Helper", row[header.indexOf("Called class name")]);
	}

	@Test
	public void quotedFieldsKeepTheirColumnsAndCommas() {
		new PerformanceUiPlugin() {

			public IPreferenceStore getPreferenceStore() {
				return new PreferenceStore();
			}
		};
		CsvTableColumnProvider provider = new CsvTableColumnProvider(null, null) {

			protected void init() {
			}
		};
		// The quotes are removed and the comma inside the third field stays in its text, giving
		// four cells, not five.
		String[] row = provider.parseLine("com.acme.Main,\"main\",\"(II)V, static\",400", ",");
		assertEquals(Arrays.asList(new String[] {"com.acme.Main", "main", "(II)V, static", "400"}), Arrays.asList(row));
	}

	@Test
	public void sortingRowsWithAQuotedCell() {
		// The table sorts whole lines; each comparison splits both lines again.
		String[] lines = {"\"com.acme.Zeta\",work,()V,5", "\"com.acme.Alpha\",run,()V,7"};
		Arrays.sort(lines, new StringComparator(0, 1));
		// Both first cells are quoted; after sorting, the Alpha line must come first.
		assertEquals("\"com.acme.Alpha\",run,()V,7", lines[0]);
	}
}
