/*
 * Checks how Degree parses decimal, NMEA and METAR text and formats values back as decimal and
 * degree-minute-second strings, and times construction and toString over 200000 runs. Most tests
 * build a Degree or an int value and compare the text it yields; a few only print. The int values
 * passed to toDegreeString fit a scale of 3,600,000 per degree, as test6 and test9 show.
 */
package com.ibm.esc.data.testcase;

import com.ibm.esc.data.Degree;

import junit.framework.Assert;

/**
 * This class contains specific unit tests for Degree and related classes.
 **/

public class DegreeTestcase extends junit.framework.TestCase {

  // Class Methods
  public static void main(String[] args) {
    // Prints a fixed constant before the tests run; nothing later reads it.
    System.out.println(9223372036L);

    Class testClass;
    if((testClass = degreeTestcaseClass) == null) {
      try {
        degreeTestcaseClass = (testClass = Class.forName("com.ibm.esc.data.testcase.DegreeTestcase"));
      }
      catch(ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    junit.textui.TestRunner.run(testClass);
  }

  // Instance Fields
  private Degree degree;

  // Instance Methods
  public DegreeTestcase(String name) {
    super(name);
  }

  public void test0() {
    degree = new Degree("123");
    Assert.assertEquals("123", degree.toString());
  }

  public void test1() {
    degree = new Degree("1.100000");
    // Trailing zeros after the point are expected to be dropped.
    Assert.assertEquals("1.1", degree.toString());
  }

  public void test10() {
    System.out.println("test10: Nmea string: "+Degree.toDegreeString((342935527), ""));
  }

  public void test11() {
    // The hyphen-separated degrees, minutes and seconds with a hemisphere letter are expected back
    // as 12°34'56" with no letter.
    Assert.assertEquals("12\u00b034'56\"", Degree.toDegreeString(Degree.parseMetarDegree("12-34-56N"), ""));
  }

  public void test12() {
    // "1230" is read as 12 degrees 30 minutes, which is 12.5 degrees.
    Assert.assertEquals("12.5", Degree.toString(Degree.parseNmeaDegree("1230")));
  }

  public void test13() {
    Assert.assertEquals("-12.5", Degree.toString(-Degree.parseNmeaDegree("1230")));
  }

  public void test14() {
    // The negative of test7's value gives the same text, so with an empty second argument no sign
    // is shown.
    Assert.assertEquals("122\u00b02'18.456\"", Degree.toDegreeString(-439338456, "")); // -122 2 18.456
  }

  public void test15() {
    int ans = Degree.parseMetarDegree("12-34-56N");
    System.out.println("test15: Metar answer: "+Degree.toDegreeString(ans, ""));
    Assert.assertEquals("12\u00b034'56\"", Degree.toDegreeString(ans, ""));
  }

  public void test16() {
    Degree deg = new Degree("42.24433517456055");
    System.out.println(Degree.toDegreeString(deg.getFixedDegree(), ""));
    // The expected text keeps five decimals, 42.24433, and does not round up on the 5 that follows
    // them.
    Assert.assertEquals("42.24433", deg.toString());
  }

  // Performance test - parse degree numbers faster.
  public void test17() {
    String text = "42.24433517456055";
    System.gc();
    System.gc();
    // Two gc calls before timing are meant to keep collection of earlier garbage out of the
    // measured loop, though the JVM may ignore them.
    long start = System.currentTimeMillis();
    for(int count = 0;count<200000;count++) {
      new Degree(text);
    }
    long end = System.currentTimeMillis();
    System.out.println("parse time "+(end-start));
  }

  // Performance test - toString numbers faster...
  public void test18() {
    System.gc();
    System.gc();
    String text = "";
    Degree deg = new Degree("42.24433517456055");
    long start = System.currentTimeMillis();
    for(int count = 0;count<200000;count++) {
      text = deg.toString();
    }
    long end = System.currentTimeMillis();
    System.out.println("toString time "+(end-start));
    System.out.println(text);
  }

  public void test2() {
    degree = new Degree(".1");
    // No leading zero is added before the point.
    Assert.assertEquals(".1", degree.toString());
  }

  public void test3() {
    degree = new Degree("123.456");
    Assert.assertEquals("123.456", degree.toString());
  }

  public void test4() {
    degree = new Degree("123.45678");
    Assert.assertEquals("123.45678", degree.toString());
  }

  public void test5() {
    Assert.assertEquals("12.5", Degree.toString(Degree.parseNmeaDegree("1230.0")));
  }

  public void test6() {
    // 37*3,600,000 + 23*60,000 + 39,768 = 134,619,768, so the value counts thousandths of an
    // arcsecond.
    Assert.assertEquals("37\u00b023'39.768\"", Degree.toDegreeString(134619768, "")); // 37 23 39.768
  }

  public void test7() {
    Assert.assertEquals("122\u00b02'18.456\"", Degree.toDegreeString(439338456, "")); // 122 2 18.456
  }

  public void test8() {
    int number = 0;
    System.out.println("Nmea string: "+Degree.toDegreeString(number, ""));
    // Zero prints only the degree part; zero minutes and seconds are left out.
    Assert.assertEquals("0\u00b0", Degree.toDegreeString(number, "")); // 0 0 0
  }

  public void test9() {
    int number = 1800000; // 30 arcminutes
    System.out.println("Nmea string: "+Degree.toDegreeString(number, ""));
    // Half a degree shows a zero degree part and a minutes part but no seconds part.
    Assert.assertEquals("0\u00b030'", Degree.toDegreeString(number, "")); // 0 30
  }

  static Class degreeTestcaseClass;

}

// end of class
