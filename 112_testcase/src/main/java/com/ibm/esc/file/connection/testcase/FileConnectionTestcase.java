/*
 * JUnit test that configures a FileConnection from a Hashtable, opens, reads into a 512-byte
 * buffer and closes it twice, then checks the byte count; any IOException fails the test with its
 * message.
 */
package com.ibm.esc.file.connection.testcase;

import com.ibm.esc.file.connection.FileConnection;

import java.io.IOException;
import java.util.Hashtable;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * FileConnection JUnit test case
 */
public class FileConnectionTestcase extends TestCase {
	
	public FileConnectionTestcase() {
		super();
	}

	public FileConnectionTestcase(String arg0) {
		super(arg0);
	}

	public static void main(String[] args) {
		TestRunner.run(FileConnectionTestcase.class);
	}

	public void testOpen() {
		try {
			byte[] bytes = new byte[512];
			int bytesread = 0;
			Hashtable ht = new Hashtable();

			// Set up the connection
			ht.put("id", "1");
			ht.put("inputname", "test.txt");
			
			FileConnection connection = new FileConnection(ht);

			// Two passes check that the connection can be reopened after close; only the second
			// read's count survives the loop.
			for (int i=0; i<2; i++) {
				connection.open();
				bytesread = connection.read(bytes);
				
				connection.close();
			}
			
			// Six bytes are expected from test.txt on that second read.
			assertEquals(6, bytesread);

			return;
		}
		catch (IOException e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}

}
