/*
 * A JUnit test that builds a FileConnection from a Hashtable holding an id and an input file name.
 * It opens, reads and closes that connection twice, then expects the last read to return 6 bytes;
 * main runs it through the text runner.
 */
package com.ibm.esc.file.connection.testcase;

import com.ibm.esc.file.connection.FileConnection;

import java.io.IOException;
import java.util.Hashtable;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class FileConnectionTestcase extends TestCase {
	/**
	 * Holds the Class that main looks up, so a later call to main skips the Class.forName lookup.
	 */
	static Class cachedTestClass;
	
	public FileConnectionTestcase() {
	}
	/**
	 * Creates a new FileConnectionTestcase.
	 * 
	 * @param name
	 *                java.lang.String
	 */
	public FileConnectionTestcase(String name) {
		super(name);
	}
	public static void main(String[] args) {

		Class testClass = cachedTestClass;
		if (testClass == null) {
			try {
				testClass = Class
						.forName("com.ibm.esc.file.connection.testcase.FileConnectionTestcase");
			} catch (ClassNotFoundException exception) {
				// A missing class is rethrown as an unchecked error, because main declares no
				// checked exceptions.
				throw new NoClassDefFoundError(exception
						.getMessage());
			}
			cachedTestClass = testClass;
		}
		TestRunner.run(testClass);
	}
	public void testOpen() {

		int count = 0;
		try {
			Hashtable properties = new Hashtable();
			byte buffer[] = new byte[512];
			properties.put("id", "1");
			properties.put("inputname", "test.txt");
			FileConnection connection = new FileConnection(properties);
			// Opening, reading and closing twice checks that the connection can reopen after
			// close. Only the second read's count is kept in count.
			for (int i = 0; i < 2; i++) {

				connection.open();
				count = connection.read(buffer);
				connection.close();
			}
			Assert.assertEquals(6, count);

		} catch (IOException e) {

			e.printStackTrace();
			// Any IOException from construction, open, read or close fails the test with the
			// exception text.
			Assert.fail(e.toString());
		}
	}
}
