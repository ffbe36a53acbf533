package com.ibm.esc.random.access.file.connection.testcase;

import com.ibm.esc.random.access.file.connection.RandomAccessFileConnection;

import java.io.IOException;
import java.util.Hashtable;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class RandomAccessFileConnectionTestcase extends TestCase {
	
	public RandomAccessFileConnectionTestcase() {}
	
	public RandomAccessFileConnectionTestcase(String name) {
		super(name);
	}
	
	public static void main(String args[]) {
		TestRunner.run(RandomAccessFileConnectionTestcase.class);
	}
	
	public void testOpen() {
		try {
			int bytesread = 0;
			Hashtable params = new Hashtable();
			byte[] buffer = new byte[512];
			params.put("id", "1");
			// A relative name, so it is resolved against the working directory the test runs from.
			params.put("filename", "test.txt");
			
			//Create a connection
			RandomAccessFileConnection connection = new RandomAccessFileConnection(params);
			
			//Lets do a loop a few times to make sure that open, read and close work together
			for (int i = 0; i < 2; i++) {
				// Open the connection
				connection.open();
				// Read some data out of the file
				bytesread = connection.read(buffer);
				// Close the connection
				connection.close();
			}
			
			// Only the count from the final pass reaches this check, so the second open must again
			// return 6 bytes into the 512-byte buffer.
			Assert.assertEquals(6, bytesread);
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail(e.toString());
		}
	}
}
