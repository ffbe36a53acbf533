/*
 * Unpacks tutorial sample zips into a workspace folder without a display and checks which projects
 * are replaced. zip builds a project archive with a .project naming the project under a non-Java
 * nature, plus one source file. The test pre-creates an empty simulator project and a tutorial
 * project containing a stale file. It then runs ZipToProjectOperation against a workspace root
 * over that folder. The simulator must stay as it was. The tutorial project must be rebuilt from
 * its zip with only the Java nature.
 */
package com.ibm.esc.devicekit.tutorial.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.junit.Test;

/** Without a display, a tutorial module's samples are unpacked as Java projects; the simulator is kept, others replaced. */
public class ZipToProjectOperationTest {
	private File zip(File folder, String project, String file) throws Exception {
		File zip = new File(folder, project + ".zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
		out.putNextEntry(new ZipEntry(".project"));
		// The nature here is deliberately not the Java one, so the check below shows that the
		// operation overwrote it.
		out.write(("<projectDescription><name>" + project + "</name><natures><nature>other.nature</nature></natures></projectDescription>").getBytes());
		out.putNextEntry(new ZipEntry("src/" + file));
		out.write("class A {}".getBytes());
		out.close();
		return zip;
	}

	@Test
	public void samplesAreUnpackedIntoTheWorkspaceFolder() throws Exception {
		File folder = File.createTempFile("tutorial", "");
		folder.delete();
		File workspace = new File(folder, "ws");
		workspace.mkdirs();
		// An existing, empty simulator project; since it is kept, Sim.java must not appear in it.
		new File(workspace, "MatrixLcdSimulator").mkdirs();
		new File(workspace, "MatrixLcdDeviceTutorial/old.txt").getParentFile().mkdirs();
		new FileOutputStream(new File(workspace, "MatrixLcdDeviceTutorial/old.txt")).close();
		File[] zips = {zip(folder, "MatrixLcdSimulator", "Sim.java"), zip(folder, "MatrixLcdDeviceTutorial", "Lcd.java")};
		// run gets a null progress monitor, so the operation has to accept running without one.
		new ZipToProjectOperation(zips, (IWorkspaceRoot) TutorialExample.resource(IWorkspaceRoot.class, workspace)).run(null);
		assertFalse("an existing simulator is kept", new File(workspace, "MatrixLcdSimulator/src/Sim.java").exists());
		assertTrue(new File(workspace, "MatrixLcdDeviceTutorial/src/Lcd.java").exists());
		String description = new String(java.nio.file.Files.readAllBytes(new File(workspace, "MatrixLcdDeviceTutorial/.project").toPath()), "UTF-8");
		assertTrue("the project takes the Java nature set on it: " + description, description.contains("<natures><nature>org.eclipse.jdt.core.javanature</nature></natures>"));
		assertFalse("the module's project is replaced", new File(workspace, "MatrixLcdDeviceTutorial/old.txt").exists());
		// The project name is read from the .project inside the zip, not from the zip's file name.
		assertEquals("MatrixLcdDeviceTutorial", com.ibm.esc.devicekit.tutorial.util.XmlUtility.getProjectNameFromZip(zips[1]));
	}
}
