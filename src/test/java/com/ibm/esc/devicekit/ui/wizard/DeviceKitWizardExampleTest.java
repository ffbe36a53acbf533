package com.ibm.esc.devicekit.ui.wizard;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 9: where the page refuses the name (Finish stays disabled) the example generates nothing. */
public class DeviceKitWizardExampleTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test(timeout = 120000)
	public void refusedNameIsNotGenerated() throws Exception {
		Assume.assumeTrue("the wizard needs a display (xvfb-run)", System.getenv("DISPLAY") != null);
		File out = folder.getRoot();
		DeviceKitWizardExample.main(new String[] {"transport", out.getPath(), "Bad.Name"});
		assertEquals(0, out.list().length);
	}
}
