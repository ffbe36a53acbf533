package com.ibm.esc.lcd.matrix.corp.transport.testcase;

import com.ibm.esc.lcd.matrix.corp.transport.LcdMatrixCorpTransport;
import com.ibm.esc.transport.service.TransportService;
import com.ibm.esc.transport.testcase.TransportTestcase;

import junit.textui.TestRunner;

/**
 * Adds no test methods of its own; it only overrides createTransport, so each call yields a new
 * LcdMatrixCorpTransport.
 */
public class LcdMatrixCorpTransportTestcase extends TransportTestcase {

   // *******************************************************************************************
   // main method
   // *******************************************************************************************

   /**
    * Run the LcdMatrixCorpTransport testcase.
    * 
    * @param args
    *            The testcase arguments.
    */
   public static void main(String[] args) {
      // Blocks until every test in the class has run and prints the results to standard output;
      // the returned result is ignored.
      TestRunner.run(LcdMatrixCorpTransportTestcase.class);
      // Ends the JVM with status 0 whether the tests passed or failed.
      System.exit(0);
   }

   // *******************************************************************************************
   // public constructors
   // *******************************************************************************************

   /**
    * LcdMatrixCorpTransportTestcase constructor.
    */
   public LcdMatrixCorpTransportTestcase() {
      // nothing more to do
   }

   /**
    * LcdMatrixCorpTransportTestcase constructor.
    * 
    * @param s
    *            The testcase name.
    */
   public LcdMatrixCorpTransportTestcase(String s) {
      super(s);
   }

   // *******************************************************************************************
   // public methods
   // *******************************************************************************************

   /**
    * Create an LcdMatrixCorpTransport instance.
    * 
    * @return TransportService The created LcdMatrixCorpTransport instance.
    */
   public TransportService createTransport() {
      // return new instance
      return new LcdMatrixCorpTransport();
   }
}
