/*
 * Checks that the two MakeJxeTask classes turn bad input into a BuildException with a fixed
 * message. One is given a jar path that does not exist; the other is given neither file nor
 * fileset. failure attaches a fresh project and task name, runs the task, and returns the
 * exception's message.
 */
package com.ibm.esc.devicekit.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.junit.Test;

/** A task given a missing file or attribute fails the build with the task's message. */
public class MissingInputTest {

	@Test
	public void missingFileAndMissingAttributeFailWithTheTaskMessage() {
		MakeJxeTask missingFile = new MakeJxeTask();
		missingFile.setFile(new File("/nonexistent/app.jar"));
		missingFile.setEndian("le");
		assertEquals("The file \"/nonexistent/app.jar\" does not exist", failure(missingFile, "makejxe"));
		com.ibm.esc.util.ant.MakeJxeTask missingAttribute = new com.ibm.esc.util.ant.MakeJxeTask();
		missingAttribute.setEndian("le");
		assertEquals("The ant task util.makejxe requires either the attribute \"file\" or a \"fileset\"",
				failure(missingAttribute, "util.makejxe"));
	}

	private String failure(Task task, String name) {
		Project project = new Project();
		project.init();
		task.setProject(project);
		// The task name is set because the expected message for the second task includes it.
		task.setTaskName(name);
		try {
			// perform runs the task as Ant would, so the BuildException reaches the catch with its
			// message.
			task.perform();
			fail("no BuildException");
		} catch (BuildException e) {
			return e.getMessage();
		}
		// Not reached, since fail throws; it only gives the method a return after the try.
		return null;
	}
}
