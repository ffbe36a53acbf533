/*
 * Tests that a FileConnection configured with an id and an input file name can be opened, read and
 * closed twice. It passes if the last read returns six bytes; any IOException fails the test with
 * its message.
 */
package com.ibm.esc.file.connection.testcase;

import com.ibm.esc.file.connection.FileConnection;

import java.io.IOException;
import java.util.Hashtable;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class FileConnectionTestcase extends TestCase {
	public FileConnectionTestcase() {
	}

	public FileConnectionTestcase(String name) {
		super(name);
	}

	/**
	 * Runs every test method of this class through the JUnit text runner.
	 */
	public static void main(String[] args) {
		TestRunner.run(FileConnectionTestcase.class);
	}

	public void testOpen() {
		try {
			// The 512-byte buffer is far larger than the six bytes expected.
			byte[] buf = new byte[512];
			int size = 0;
			Hashtable properties = new Hashtable();
			properties.put("id","1");
			properties.put("inputname","test.txt");
			FileConnection fc0 = new FileConnection(properties);
			
			// Open, read and close twice; the second read must still see the whole file.
			for (int j = 0; j < 2; j++) {
				fc0.open();
				size = fc0.read(buf);
				fc0.close();	
			}
			// Only the count from the second pass is checked.
			Assert.assertEquals(6, size);
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.toString());
		}
	}
}
