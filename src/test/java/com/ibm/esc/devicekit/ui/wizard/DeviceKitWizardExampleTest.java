/*
 * Drives the wizard example with a real display and checks what it writes.
 * DeviceKitWizardExample.main takes a kind, an output folder and a name. Both tests are skipped
 * when no DISPLAY is set, and they fail after two minutes rather than hang on an open wizard. A
 * name the page refuses leaves the folder empty. An empty description is filled with the name
 * split at capitals, and it reaches both the description and the bundle manifest.
 */
package com.ibm.esc.devicekit.ui.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Where the page refuses the name (Finish stays disabled) the example generates nothing;
 * Finish gives an empty description its default, as the operation's run does.
 */
public class DeviceKitWizardExampleTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test(timeout = 120000)
	public void refusedNameIsNotGenerated() throws Exception {
		Assume.assumeTrue("the wizard needs a display (xvfb-run)", System.getenv("DISPLAY") != null);
		File out = folder.getRoot();
		// "Bad.Name" is refused by the page, so Finish never runs and nothing is written.
		DeviceKitWizardExample.main(new String[] {"transport", out.getPath(), "Bad.Name"});
		assertEquals(0, out.list().length);
	}

	@Test(timeout = 120000)
	public void emptyDescriptionIsTheNameSplitAtCapitals() throws Exception {
		Assume.assumeTrue("the wizard needs a display (xvfb-run)", System.getenv("DISPLAY") != null);
		File out = folder.getRoot();
		// "Lamp" as a device becomes LampDevice, whose description splits into "Lamp Device".
		DeviceKitWizardExample.main(new String[] {"device", out.getPath(), "Lamp"});
		assertTrue(new String(Files.readAllBytes(new File(out, "LampDevice.cml").toPath()), "UTF-8").contains("<description>Lamp Device</description>"));
		assertTrue(new String(Files.readAllBytes(new File(out, "LampDevice/LampDevice/META-INF/MANIFEST.MF").toPath()), "UTF-8").contains("Bundle-Description: Lamp Device"));
	}
}
