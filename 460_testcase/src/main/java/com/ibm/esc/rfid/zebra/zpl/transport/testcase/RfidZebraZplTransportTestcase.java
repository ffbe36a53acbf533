package com.ibm.esc.rfid.zebra.zpl.transport.testcase;

import com.ibm.esc.rfid.zebra.zpl.transport.RfidZebraZplTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

/**
 * Zebra rfid transport test cases.
 */
public class RfidZebraZplTransportTestcase
  extends TransportTestcase
{
  /**
   * Create a testcase.
   */
  public
    RfidZebraZplTransportTestcase(
  )
  {
    super();
  }

  /**
   * Create a testcase with the specified name.
   * @param name the name of the testcase
   */
  public RfidZebraZplTransportTestcase(
    final String name
  )
  {
    super(name);
  }

  /**
   * Run the test case.
   * @param args command line arguments
   */
  public static void main(
    final String[] args
  )
  {
    // Blocks until every test in the class has run, printing the results as text.
    junit.textui.TestRunner.run(RfidZebraZplTransportTestcase.class);
    // Exit status is 0 whatever the test outcome.
    System.exit(0);
  }

  /**
   * Create a transport.
   * @return a transport
   */
  public TransportService createTransport(
  )
  {
    // A fresh instance on each call.
    return new RfidZebraZplTransport();
  }
}
