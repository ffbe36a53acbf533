/*
 * Writes three small manifests into a temporary folder and builds a dependency model from them.
 * The chain runs log to app to ui through exported and imported packages, and the test checks
 * prerequisites, dependents and service flags.
 */
package com.ibm.esc.oaf.plugin.dependency.ui.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyModel;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class BundleDependencyModelTest {

	private static void manifest(File folder, String name, String headers) throws Exception {
		// The name is used both as the file name and as Bundle-Name.
		Files.write(new File(folder, name + ".MF").toPath(),
				("Manifest-Version: 1.0\nBundle-Name: " + name + "\n" + headers).getBytes());
	}

	@Test
	public void modelReportsWhichBundleNeedsWhich() throws Exception {
		File folder = Files.createTempDirectory("bundles").toFile();
		manifest(folder, "log", "Export-Package: com.example.log\nExport-Service: com.example.log.Log\n");
		manifest(folder, "app", "Import-Package: com.example.log\nExport-Package: com.example.app\n");
		manifest(folder, "ui", "Import-Package: com.example.app\n");
		IBundleDependencyModel model = BundleDependencyExample.createModel(folder);

		// The bundles go through a TreeSet, so the check does not depend on the order the model
		// returns them in.
		assertEquals(Arrays.asList(new String[] { "app", "log", "ui" }), new java.util.ArrayList(new java.util.TreeSet(model.getBundles())));
		assertEquals(Arrays.asList(new String[] { "log" }), model.getPrerequisitesOf("app"));
		assertEquals(Arrays.asList(new String[] { "ui" }), model.getDependentsOf("app"));
		assertTrue(model.isBundleExportingServices("log"));
		// app has no Import-Service header, so it does not count as importing services.
		assertTrue(!model.isBundleImportingServices("app"));
		// Showing all bundles asks for the prerequisites of the prerequisites too.
		model.setShowAllBundles(true);
		// ui needs app directly, and through app it needs log.
		assertEquals(Arrays.asList(new String[] { "app", "log" }), model.getPrerequisitesOf("ui"));
	}
}
