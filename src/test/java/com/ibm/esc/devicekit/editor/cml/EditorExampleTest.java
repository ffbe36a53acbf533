package com.ibm.esc.devicekit.editor.cml;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 2: the attribute changed in the editor's table is saved, as the editor's Save does, into the file. */
public class EditorExampleTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test(timeout = 120000)
	public void changedAttributeIsSavedIntoTheFile() throws Exception {
		Assume.assumeTrue("the editor needs a display (xvfb-run)", System.getenv("DISPLAY") != null);
		File file = new File(folder.getRoot(), "d.cml");
		Files.copy(getClass().getResourceAsStream("/com/ibm/esc/devicekit/gen/sample.cml"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		EditorExample.main(new String[] {file.getPath(), "transporttest", "totaltesttime=9999"});
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("totaltesttime=\"9999\""));
	}
}
