package com.ibm.esc.file.connection.testcase;

import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.file.connection.FileConnection;

import java.io.IOException;
import java.util.Hashtable;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class FileConnectionTestcase extends TestCase {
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

		// The class is looked up by name once, then reused from cachedTestClass.
		Class class1 = cachedTestClass;
		if (class1 == null) {
			try {
				class1 = Class
						.forName("com.ibm.esc.file.connection.testcase.FileConnectionTestcase");
			} catch (ClassNotFoundException classnotfoundexception) {
				throw new NoClassDefFoundError(classnotfoundexception
						.getMessage());
			}
			cachedTestClass = class1;
		}
		TestRunner.run(class1);
	}
	public void testOpen() {

		int y = 0;
		try {
			Hashtable inputAttr = new Hashtable();
			byte bout[] = new byte[512];
			inputAttr.put("id", "1");
			inputAttr.put("inputname", "test.txt");
			FileConnection o = new FileConnection(inputAttr);
			// Opening, reading and closing twice checks that the connection can reopen after
			// close. Only the second read's count is kept in y.
			for (int i = 0; i < 2; i++) {

				o.open();
				y = ((StreamConnection) o).read(bout);
				o.close();
			}
			// The file named by "inputname" must give exactly 6 bytes in one read.
			Assert.assertEquals(6, y);

		} catch (IOException e) {

			e.printStackTrace();
			Assert.fail(e.toString());
		}
	}
}
