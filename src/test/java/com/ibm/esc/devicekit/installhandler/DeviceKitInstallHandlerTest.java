/*
 * Runs the install handlers on small zip payloads inside a throwaway root and checks the files
 * they unpack and the record they keep. payload builds a zip holding an empty META-INF manifest
 * entry plus one file under the devicekit folder, and root makes that folder. The first test runs
 * two installs in a row, so the second one must remove what the record of the first lists. The
 * second test uses the handler from the dk package, which keeps its record in an install
 * subfolder.
 */
package com.ibm.esc.devicekit.installhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/** The install handlers unpack the feature's payload into the folder and record what they wrote. */
public class DeviceKitInstallHandlerTest {
	private File payload(File folder, String name, String entry) throws Exception {
		File zip = new File(folder, name);
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		// No bytes are written for the manifest entry, so it is empty; the test checks that it is
		// not unpacked into the root.
		out.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
		out.putNextEntry(new ZipEntry("wsdd5.0/technologies/devicekit/" + entry));
		out.write("x".getBytes());
		out.close();
		return zip;
	}

	private File root() throws Exception {
		// createTempFile only reserves a unique name; the file is deleted so the same path can be
		// made a directory.
		File root = File.createTempFile("install", "");
		root.delete();
		new File(root, "wsdd5.0/technologies/devicekit").mkdirs();
		return root;
	}

	@Test
	public void installUnpacksAndReplacesTheFilesOfTheLastInstall() throws Exception {
		File root = root();
		File dk = new File(root, "wsdd5.0/technologies/devicekit");
		InstallHandlerExample.install(new DeviceKitInstallHandler(), root, payload(root, "p1.zip", "a.jar"), "dk");
		assertTrue(new File(dk, "a.jar").exists());
		assertFalse(new File(root, "META-INF/MANIFEST.MF").exists());
		// The record is named after the last install argument, and its first line is the absolute
		// path of the unpacked file.
		BufferedReader reader = new BufferedReader(new FileReader(new File(dk, "dk.txt")));
		assertEquals(new File(dk, "a.jar").getAbsolutePath(), reader.readLine());
		reader.close();
		InstallHandlerExample.install(new DeviceKitInstallHandler(), root, payload(root, "p2.zip", "b.jar"), "dk");
		// The second install must delete a.jar because the first install's record lists it.
		assertFalse("files of the last install are removed", new File(dk, "a.jar").exists());
		assertTrue(new File(dk, "b.jar").exists());
	}

	@Test
	public void theDkHandlerKeepsItsRecordInTheInstallFolder() throws Exception {
		File root = root();
		InstallHandlerExample.install(new com.ibm.esc.dk.installhandler.DeviceKitInstallHandler(), root, payload(root, "p.zip", "c.jar"), "dk");
		assertTrue(new File(root, "wsdd5.0/technologies/devicekit/c.jar").exists());
		assertTrue(new File(root, "wsdd5.0/technologies/devicekit/install/dk.txt").exists());
	}
}
