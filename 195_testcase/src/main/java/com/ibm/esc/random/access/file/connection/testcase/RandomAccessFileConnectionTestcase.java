/*
 * JUnit test that builds a file-backed connection from a Hashtable holding an id and a filename,
 * then opens it, reads into a 512-byte buffer and closes it, twice over. main runs the test in the
 * text runner.
 */
package com.ibm.esc.random.access.file.connection.testcase;

import com.ibm.esc.random.access.file.connection.RandomAccessFileConnection;

import java.io.IOException;
import java.util.Hashtable;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class RandomAccessFileConnectionTestcase extends TestCase {

  /**
   * Holds the Class looked up by main, so the name lookup runs only while this field is still
   * null.
   */
  static Class testcaseClass;

  public RandomAccessFileConnectionTestcase() {
  }

  public RandomAccessFileConnectionTestcase(String name) {
    super(name);
  }

  public static void main(String[] args) {
    Class c;
    if ((c = RandomAccessFileConnectionTestcase.testcaseClass) == null) {
      try {
        c = Class.forName("com.ibm.esc.random.access.file.connection.testcase.RandomAccessFileConnectionTestcase");
      }
      catch(ClassNotFoundException exception) {
        throw new NoClassDefFoundError(exception.getMessage());
      }

      RandomAccessFileConnectionTestcase.testcaseClass = c;
    }

    TestRunner.run(c);
  }

  public void testOpen() {
    RandomAccessFileConnection connection;
    byte[] data;
    Hashtable properties;
    int read;

    try {
      properties = new Hashtable();
      read = 0;
      data = new byte[512];
      properties.put("id", "1");
      properties.put("filename", "test.txt");
      connection = new RandomAccessFileConnection(properties);

      // Two open/read/close passes use the same connection again after close; read keeps only the
      // second pass's count.
      for(int i = 0; i < 2; i++) {
        connection.open();
        read = connection.read(data);
        connection.close();
      }

      // Passes only if that second read returns 6 bytes, which depends on the content of test.txt.
      Assert.assertEquals(6, read);
    }
    catch(IOException exception) {
      // Any IOException prints its stack trace and then fails the test with the exception's text.
      exception.printStackTrace();
      Assert.fail(exception.toString());
    }
  }

}
