/*
 * Checks the manifest updater and the properties operation on a bundle folder made in a temporary
 * directory. The first test adds headers without override and then uses the updated manifest to
 * create the default properties file. The second shows that override replaces a header that is
 * already there.
 */
package com.ibm.esc.oaf.plugin.activator.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.esc.oaf.plugin.activator.model.BundleActivatorModel;

import java.io.File;
import java.nio.file.Files;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.junit.Test;

public class ManifestUpdaterTest {

	private static File bundle(String manifest) throws Exception {
		File folder = Files.createTempDirectory("bundle").toFile();
		new File(folder, "META-INF").mkdirs();
		// Every manifest string here ends in a newline, because java.util.jar.Manifest drops a
		// last line that is not ended by one.
		Files.write(new File(folder, "META-INF/MANIFEST.MF").toPath(), manifest.getBytes());
		return folder;
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void updaterAddsAttributesAndPropertiesAreCreated() throws Exception {
		File folder = bundle("Manifest-Version: 1.0\nBundle-Name: Example\nImport-Package: org.osgi.framework\n");
		ManifestUpdater updater = new ManifestUpdater(ManifestUpdaterExample.sourceFolder(folder), false);
		updater.addAttribute("Bundle-Activator", "com.example.bundle.ExampleActivator");
		updater.addAttribute("Import-Service", "org.osgi.service.log.LogService");
		updater.addAttribute("Import-Service", "org.osgi.service.event.EventAdmin");
		updater.addAttribute("Import-Package", "org.osgi.service.log");
		updater.run();

		File manifestFile = new File(folder, "META-INF/MANIFEST.MF");
		String contents = read(manifestFile);
		// The first and last positions match only if Manifest-Version appears exactly once, so the
		// updater must not write the header twice.
		assertEquals(contents, contents.indexOf("Manifest-Version"), contents.lastIndexOf("Manifest-Version"));
		Attributes attributes = new Manifest(Files.newInputStream(manifestFile.toPath())).getMainAttributes();
		assertEquals("com.example.bundle.ExampleActivator", attributes.getValue("Bundle-Activator"));
		// Two values added for the same header are joined by a comma in the order they were added.
		assertEquals("org.osgi.service.log.LogService,org.osgi.service.event.EventAdmin", attributes.getValue("Import-Service"));
		// Without override a header that is there keeps its value.
		assertEquals("org.osgi.framework", attributes.getValue("Import-Package"));

		BundleActivatorModel model = new BundleActivatorModel();
		model.setManifest(new Manifest(Files.newInputStream(manifestFile.toPath())));
		model.setLoadProperties(true);
		model.setLoadStyle(1);
		model.setPropertyFileName(model.getDefaultPropertyFilename());
		File packageFolder = new File(folder, "com/example/bundle");
		packageFolder.mkdirs();
		CreatePropertiesOperation operation = new CreatePropertiesOperation(model, ManifestUpdaterExample.packageFragment(packageFolder));
		// Before the run no properties file exists. The file takes its name from Bundle-Name,
		// Example.properties, and once written the check turns false.
		assertTrue(operation.needsPropertyFileCreation());
		operation.run();
		assertEquals("# Properties for the Example bundle", read(new File(packageFolder, "Example.properties")));
		assertTrue(!operation.needsPropertyFileCreation());
	}

	@Test
	public void overrideReplacesHeaderThatIsThere() throws Exception {
		File folder = bundle("Manifest-Version: 1.0\nBundle-Name: Example\nImport-Package: org.osgi.framework\n");
		// The second argument turns on override.
		ManifestUpdater updater = new ManifestUpdater(ManifestUpdaterExample.sourceFolder(folder), true);
		updater.addAttribute("Import-Package", "org.osgi.service.log");
		updater.run();
		File manifestFile = new File(folder, "META-INF/MANIFEST.MF");
		Attributes attributes = new Manifest(Files.newInputStream(manifestFile.toPath())).getMainAttributes();
		assertEquals("org.osgi.service.log", attributes.getValue("Import-Package"));
	}
}
