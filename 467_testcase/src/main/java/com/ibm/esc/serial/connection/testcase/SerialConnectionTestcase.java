/*
 * JUnit test that builds a serial connection from a table of id, port and baud rate, then opens
 * and closes it; any IOException prints its trace and fails the test.
 */
package com.ibm.esc.serial.connection.testcase;

import com.ibm.esc.serial.connection.SerialConnection;

import java.io.IOException;
import java.util.Hashtable;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class SerialConnectionTestcase extends TestCase {
	public SerialConnectionTestcase() {
		super();
	}

	public SerialConnectionTestcase(String s) {
		super(s);
	}

	/**
	 * @param arguments
	 *            java.lang.String[]
	 */
	public static void main(String[] arguments) {
		// Runs each test method of this class with the text-mode runner.
		TestRunner.run(SerialConnectionTestcase.class);
	}

	public void testOpen() {
		try {
			Hashtable connectionProperties = new Hashtable();
			connectionProperties.put("id", "1");
			connectionProperties.put("comport", new Integer(1));
			connectionProperties.put("baudrate", new Integer(9600));
			SerialConnection connection = new SerialConnection(
					connectionProperties);

			// Two open and close rounds check that a closed connection can be opened again.
			for (int ii = 0; ii < 2; ii++) {
				connection.open();
				connection.close();
			}
		} catch (IOException exception) {
			exception.printStackTrace();
			fail(exception.toString());
		}
	}

}
