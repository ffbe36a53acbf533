package com.ibm.esc.rfid.asyst.advantag9100.transport.testcase;

import com.ibm.esc.rfid.asyst.advantag9100.transport.RfidAsystAdvantag9100Transport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

import junit.textui.TestRunner;

/**
 * Testcase for the Asyst Advantag 9100 Reader transport, built on the
 * generic <code>TransportTestcase</code>.
 */
public class RfidAsystAdvantag9100TransportTestcase extends TransportTestcase {

  public RfidAsystAdvantag9100TransportTestcase() {
    super();
  }

  public RfidAsystAdvantag9100TransportTestcase(String name) {
    super(name);
  }

  static Class testCaseClass;

  /**
   * A static main method to allow this testcase to be run in a JVM standalone.
   */
  public static void main(String[] args) {
    // Loads the class by name only on the first call and reuses it afterwards.
    if (testCaseClass == null) {
      try {
        testCaseClass = Class.forName("com.ibm.esc.rfid.asyst.advantag9100.transport.testcase.RfidAsystAdvantag9100TransportTestcase");
      } catch (ClassNotFoundException cnfe) {
        // Rethrown as an Error, so main needs no throws clause and a failed lookup still stops the
        // run.
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

    TestRunner.run(testCaseClass);

    // Ends the JVM once the run returns; the exit status is 0 whatever the test outcome.
    System.exit(0);
  }

  /**
   * The <code>createTransport</code> method is used to create an instance
   * of the transport to be tested.
   * @return The value returned by this method is a new instance of this transport service
   */

  public TransportService createTransport() {
    // Each call returns a fresh transport.
    return new RfidAsystAdvantag9100Transport();
  }

}
