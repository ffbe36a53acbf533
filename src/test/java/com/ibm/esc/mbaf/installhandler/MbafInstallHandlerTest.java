package com.ibm.esc.mbaf.installhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.CoreException;
import org.junit.Test;

/**
 * The install handler unpacks a feature's payload into a folder, records what it unpacked and
 * deletes the files of the previous install when the feature is installed again.
 */
public class MbafInstallHandlerTest {

	private static File zip(File file, String[] names) throws Exception {
		ZipOutputStream stream = new ZipOutputStream(new FileOutputStream(file));
		for (int i = 0; i < names.length; i++) {
			stream.putNextEntry(new ZipEntry(names[i]));
			stream.write(names[i].getBytes());
			stream.closeEntry();
		}
		stream.close();
		return file;
	}

	@Test
	public void unpacksRecordsAndReplacesThePreviousInstall() throws Exception {
		File folder = Files.createTempDirectory("mbaf").toFile(); //$NON-NLS-1$
		File root = new File(folder, "root"); //$NON-NLS-1$
		root.mkdirs();
		String mbaf = "wsdd5.0/technologies/mbaf/"; //$NON-NLS-1$
		File first = zip(new File(folder, "first.zip"), new String[] { mbaf + "old.jar", "META-INF/MANIFEST.MF", "../outside.txt" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		File record = MbafInstallExample.install(first, root, "feature"); //$NON-NLS-1$
		File old = new File(root, mbaf + "old.jar"); //$NON-NLS-1$
		assertTrue(old.isFile());
		// the manifest and an entry leaving the folder are skipped
		assertFalse(new File(root, "META-INF/MANIFEST.MF").exists()); //$NON-NLS-1$
		assertFalse(new File(folder, "outside.txt").exists()); //$NON-NLS-1$
		assertEquals(Arrays.asList(new String[] { old.getAbsolutePath() }), Files.readAllLines(record.toPath()));

		File second = zip(new File(folder, "second.zip"), new String[] { mbaf + "new.jar" }); //$NON-NLS-1$ //$NON-NLS-2$
		MbafInstallExample.install(second, root, "feature"); //$NON-NLS-1$
		File added = new File(root, mbaf + "new.jar"); //$NON-NLS-1$
		assertFalse(old.exists());
		assertTrue(added.isFile());
		List lines = Files.readAllLines(record.toPath());
		assertEquals(Arrays.asList(new String[] { added.getAbsolutePath() }), lines);
	}

	/** A payload with no files in the record's folder is still recorded, so it is replaced later. */
	@Test
	public void recordsAPayloadOutsideTheRecordFolder() throws Exception {
		File folder = Files.createTempDirectory("mbaf").toFile(); //$NON-NLS-1$
		File root = new File(folder, "root"); //$NON-NLS-1$
		root.mkdirs();
		File first = zip(new File(folder, "first.zip"), new String[] { "plugins/old.jar" }); //$NON-NLS-1$ //$NON-NLS-2$
		File record = MbafInstallExample.install(first, root, "feature"); //$NON-NLS-1$
		File old = new File(root, "plugins/old.jar"); //$NON-NLS-1$
		assertEquals(Arrays.asList(new String[] { old.getAbsolutePath() }), Files.readAllLines(record.toPath()));

		File second = zip(new File(folder, "second.zip"), new String[] { "plugins/new.jar" }); //$NON-NLS-1$ //$NON-NLS-2$
		MbafInstallExample.install(second, root, "feature"); //$NON-NLS-1$
		assertFalse(old.exists());
		assertTrue(new File(root, "plugins/new.jar").isFile()); //$NON-NLS-1$
	}

	/** A payload that cannot be unpacked fails the install instead of reporting it complete. */
	@Test(expected = CoreException.class)
	public void corruptPayloadFailsTheInstall() throws Exception {
		File folder = Files.createTempDirectory("mbaf").toFile(); //$NON-NLS-1$
		new File(folder, "root").mkdirs(); //$NON-NLS-1$
		File payload = new File(folder, "payload.zip"); //$NON-NLS-1$
		Files.write(payload.toPath(), "no archive".getBytes()); //$NON-NLS-1$
		MbafInstallExample.install(payload, new File(folder, "root"), "feature"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
