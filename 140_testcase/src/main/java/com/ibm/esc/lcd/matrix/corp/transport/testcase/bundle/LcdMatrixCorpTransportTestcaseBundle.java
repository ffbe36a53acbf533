/*
 * Runs the LcdMatrixCorpTransport JUnit testcase through the text-based TestRunner whenever the
 * bundle's run method is called.
 */
package com.ibm.esc.lcd.matrix.corp.transport.testcase.bundle;

import com.ibm.esc.device.testcase.bundle.DeviceTestcaseBundle;
import com.ibm.esc.lcd.matrix.corp.transport.testcase.LcdMatrixCorpTransportTestcase;

import junit.textui.TestRunner;

public class LcdMatrixCorpTransportTestcaseBundle extends DeviceTestcaseBundle {
   /**
    * LcdMatrixCorpTransportTestcaseBundle constructor.
    */
   public LcdMatrixCorpTransportTestcaseBundle() {
      // nothing more to do
   }

   /**
    * Execute the LcdMatrixCorpTransport testcase.
    */
   public void run() {
      // Unlike the testcase's own main method, this does not call System.exit afterwards, so the
      // hosting process keeps running once the results are reported.
      TestRunner.run(LcdMatrixCorpTransportTestcase.class);
   }
}
