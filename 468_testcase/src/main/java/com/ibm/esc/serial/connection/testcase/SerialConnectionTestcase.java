/*
 * JUnit test that builds a SerialConnection from a parameter table and opens then closes it
 * repeatedly; any IOException from construction, open or close fails the test, and main runs the
 * class through the text runner.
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

    public static void main(String args[]) {
        TestRunner.run(SerialConnectionTestcase.class);
    }

    public void testOpen() {
        try {
            Hashtable parameters = new Hashtable();
            parameters.put("id", "1");
            parameters.put("comport", new Integer(1));
            parameters.put("baudrate", new Integer(9600));

            SerialConnection connection = new SerialConnection(parameters);

            int i = 0;
            // The post-increment compares 0 and then 1 against 2, so the loop runs exactly twice,
            // reopening the same connection after it was closed.
            while (i++ < 2) {
                connection.open();
                connection.close();
            }
        }
        catch (IOException exception) {
            // The exception is printed and an IOException here fails the test.
            exception.printStackTrace();
            fail(exception.toString());
        }
    }
}
