/*
 * A test case for the Asyst Advantag 9100 RFID transport that plugs into the shared transport test
 * framework. It supplies a new transport of that type as its default and reads its run settings in
 * setup. It can be started on its own through main, or created by the bundle, which sets a given
 * transport on it. runTests holds no tests yet.
 */
package com.ibm.esc.rfid.asyst.advantag9100.transport.test;

import com.ibm.esc.rfid.asyst.advantag9100.transport.RfidAsystAdvantag9100Transport;
import com.ibm.esc.rfid.asyst.advantag9100.transport.test.service.RfidAsystAdvantag9100TransportTestService;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.test.TransportTest;

public class RfidAsystAdvantag9100TransportTest extends TransportTest
  implements RfidAsystAdvantag9100TransportTestService {

  public static final String CLASS_NAME =
    "com.ibm.esc.rfid.asyst.advantag9100.transport.test.RfidAsystAdvantag9100TransportTest";

  public static void main(String[] args) {
    try {
      RfidAsystAdvantag9100TransportTest testCase =
        new RfidAsystAdvantag9100TransportTest();
      testCase.run(args);
    }
    catch (Exception exception) {
      exception.printStackTrace(System.out);
    }
    // The exit status is 0 even when run threw, since the exception is only printed to standard
    // output above.
    System.exit(0);
  }

  /**
   * Constructor for the RfidAsystAdvantag9100TransportTest class.
   *
   */
  public RfidAsystAdvantag9100TransportTest() {
    super();
  }

  /**
   * Get the default transport service for the testcase.
   *
   * @return The default transport service created for the testcase.
   */
  public TransportService getDefaultTransport() {
    // Each call builds a new transport rather than reusing an earlier one.
    return new RfidAsystAdvantag9100Transport();
  }

  /**
   * Run tests.
   */
  public void runTests() {
    // Insert test methods in subclass here.
  }

  /**
   * Setup the test run.
   */
  public void setup() {
    super.setup();

    // Each setting uses a key prefixed with this test's name, with fallbacks of priority 3, two
    // tests, a delay of 0 and a total test time of 60000.
    int priority = getInt("rfidasystadvantag9100transporttest.priority",
                              3);
    setPriority(priority);

    int testCount = getInt("rfidasystadvantag9100transporttest.testcount", 2);
    setTestCount(testCount);

    long testDelay = getLong("rfidasystadvantag9100transporttest.testdelay",
                             0L);
    setTestDelay(testDelay);

    long totalTestTime =
      getLong("rfidasystadvantag9100transporttest.totaltesttime", 60000L);
    setTotalTestTime(totalTestTime);
  }

}
