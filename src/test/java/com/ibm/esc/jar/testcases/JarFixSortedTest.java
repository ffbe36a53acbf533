/*
 * Builds a small zip archive, runs the JarFixSorted and JarFix tools on it, and checks the entry
 * order and compression of each archive they write under the "new" prefix. make creates the input
 * archive, and names reads an archive back as a list of entry names. In that list, stored entries
 * are marked so the expected strings show compression. Each test deletes both archives in its
 * finally block. The last test captures System.out to check what JarDump prints for a jar that
 * does not exist.
 */
package com.ibm.esc.jar.testcases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * The jar tools write "new" + name, so the archives are made in the working directory.
 */
public class JarFixSortedTest {

	private static String make() throws Exception {
		// The nanoTime suffix keeps repeated runs from reusing an archive left behind in the
		// working directory.
		String name = "jarfixtest" + System.nanoTime() + ".jar";
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(name));
		// The entries are deliberately out of order, so the tools' reordering shows in the
		// expected lists.
		String[] entries = { "b/B.class", "a/", "java/lang/X.class", "META-INF/MANIFEST.MF", "fonts/f.efnt" };
		for (int i = 0; i < entries.length; i++) {
			out.putNextEntry(new ZipEntry(entries[i]));
			// Directory entries are written with no data.
			if (!entries[i].endsWith("/")) {
				out.write(("data of " + entries[i] + " data data data data").getBytes());
			}
			out.closeEntry();
		}
		out.close();
		return name;
	}

	private static List names(String name) throws Exception {
		List list = new ArrayList();
		ZipFile zip = new ZipFile(name);
		for (Enumeration e = zip.entries(); e.hasMoreElements();) {
			ZipEntry entry = (ZipEntry) e.nextElement();
			// ZipOutputStream deflates entries by default, so any " stored" in the output comes
			// from the tool.
			list.add(entry.getName() + (entry.getMethod() == ZipEntry.STORED ? " stored" : ""));
		}
		zip.close();
		return list;
	}

	@Test
	public void fixSortedDropsDirectoriesSortsAndStoresFonts() throws Exception {
		String name = make();
		try {
			new JarFixSorted().fix(name);
			// The "a/" directory is gone and the rest follows String order, so uppercase META-INF
			// comes before lowercase names. Only the .efnt font is stored.
			assertEquals("[META-INF/MANIFEST.MF, b/B.class, fonts/f.efnt stored, java/lang/X.class]",
					names("new" + name).toString());
		} finally {
			new File(name).delete();
			new File("new" + name).delete();
		}
	}

	@Test
	public void fixPutsManifestAndJavaLangFirst() throws Exception {
		String name = make();
		try {
			new JarFix().fix(name);
			// Every entry is kept, with java/lang first, the manifest next, and the rest in input
			// order.
			assertEquals("[java/lang/X.class, META-INF/MANIFEST.MF, b/B.class, a/, fonts/f.efnt]",
					names("new" + name).toString());
		} finally {
			new File(name).delete();
			new File("new" + name).delete();
		}
	}

	@Test
	public void dumpOfMissingJarPrintsTheError() {
		// Standard output is swapped for a buffer and restored in finally, so later tests print
		// normally.
		PrintStream old = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		try {
			new JarDump().dump("missing" + System.nanoTime() + ".jar");
		} finally {
			System.setOut(old);
		}
		// The captured text is the failure message, so a failing run shows what was printed.
		assertTrue(bytes.toString(), bytes.toString().contains("NoSuchFileException"));
	}
}
