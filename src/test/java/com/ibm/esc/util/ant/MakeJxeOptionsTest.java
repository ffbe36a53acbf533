/*
 * Checks that both MakeJxeTask classes turn the same indented options file into the same jxelink
 * argument array and endian.
 */
package com.ibm.esc.util.ant;

import static com.ibm.esc.util.ant.AntTestSupport.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The jxelink arguments both MakeJxeTask copies make from an indented options file. */
public class MakeJxeOptionsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final String[] EXPECTED = {"-Stats", "@my-options.txt"};

	static class DevicekitTask extends com.ibm.esc.devicekit.tasks.MakeJxeTask {
		/**
		 * Validates first, then returns the arguments, the same order the first test uses.
		 */
		String[] arguments() {
			validateOptions();
			return getOptionsAsArray();
		}
	}

	@Test
	public void optionsFileGivesOneArgumentPerOption() throws Exception {
		MakeJxeTask task = new MakeJxeTask();
		// Leading spaces and the trailing newline must not give empty arguments.
		task.setOptionsFile(write(new File(folder.getRoot(), "options.txt"), "  -le -Stats -@my-options.txt\n"));
		task.validateOptions();
		assertArrayEquals(EXPECTED, task.getOptionsAsArray());
		assertEquals("le", task.getEndian());
	}

	@Test
	public void devicekitOptionsFileGivesOneArgumentPerOption() throws Exception {
		DevicekitTask task = new DevicekitTask();
		task.setOptionsFile(write(new File(folder.getRoot(), "options.txt"), "  -le -Stats -@my-options.txt\n"));
		assertArrayEquals(EXPECTED, task.arguments());
		assertEquals("le", task.getEndian());
	}
}
