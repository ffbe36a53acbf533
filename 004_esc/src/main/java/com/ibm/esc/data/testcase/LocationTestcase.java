/*
 * Runs more Degree checks: decimal text round trips, METAR text with and without fractional
 * seconds, billion-based parsing, float values and construction from degrees, minutes and seconds.
 * Several tests only print for inspection and one is empty, so those pass whenever no exception is
 * thrown.
 */
package com.ibm.esc.data.testcase;

import com.ibm.esc.data.Degree;

import junit.framework.Assert;

/**
 * This class contains specific unit tests for Degree locations.
 **/

public class LocationTestcase extends junit.framework.TestCase {

  // Class Methods
  public static void main(String[] args) {
    // Prints a fixed constant ahead of the run; no test uses it.
    System.out.println(9223372036L);

    Class testClass;
    if((testClass = locationTestcaseClass) == null) {
      try {
        locationTestcaseClass = (testClass = Class.forName("com.ibm.esc.data.testcase.LocationTestcase"));
      }
      catch(ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
    junit.textui.TestRunner.run(testClass);
  }

  // Instance Fields
  private Degree location;

  // Instance Methods
  public LocationTestcase(String name) {
    super(name);
  }

  public void test1() {
    location = new Degree("1.100000");
    Assert.assertEquals("1.1", location.toString());
  }

  public void test10() {
    System.out.println("Nmea string: "+Degree.toDegreeString((149477141), ""));
  }

  public void test11() {
    Assert.assertEquals("12\u00b034'56\"", Degree.toDegreeString(Degree.parseMetarDegree("12-34-56"), ""));
  }

  public void test12() {
    // Fractional seconds from the METAR text are kept in the printed seconds.
    Assert.assertEquals("12\u00b034'56.123\"", Degree.toDegreeString(Degree.parseMetarDegree("12-34-56.123"), ""));
  }

  public void test13() {
    // Five decimals of the text come back unchanged through parseBillionDegree and
    // Degree.toString.
    Assert.assertEquals("123.12345", Degree.toString(Degree.parseBillionDegree("123.12345")));
  }

  public void test14() {
    // A zero delta demands exact equality with the float literal 123.12346f.
    Assert.assertEquals(123.12346f, new Degree("123.123456789").floatValue(), 0.0f);
  }

  public void test15() {
    // 123 degrees and 30 minutes is 123.5 degrees; a zero delta demands exact equality.
    Assert.assertEquals(123.5f, new Degree(123, 30, 0).floatValue(), 0.0f);
  }

  public void test16() {
    long num = new Degree(123, 30, 0).longNumerator();
    // The divisor 3,600,000 is the per-degree count seen in test9's values, so ans reads the
    // numerator in degrees if longNumerator uses that scale.
    double ans = num/3.6E06;
    System.out.println("test16 "+num+" "+3.6E06);
    System.out.println("Test16 answer: "+ans);
  }

  public void test2() {
    location = new Degree(".1");
    Assert.assertEquals(".1", location.toString());
  }

  public void test3() {
    location = new Degree("123.456");
    Assert.assertEquals("123.456", location.toString());
  }

  public void test4() {
    // Text that starts at the point and has five decimals is expected back unchanged.
    location = new Degree(".12345");
    Assert.assertEquals(".12345", location.toString());
  }

  public void test5() {
    System.out.println("Nmea answer: "+Degree.toString(Degree.parseBillionDegree("1230.0")));
  }

  public void test6() {
  }

  public void test7() {
    Assert.assertEquals("122\u00b02'18.456\"", Degree.toDegreeString(439338456, "")); // 122 2 18.456
  }

  public void test8() {
    int number = 0;
    System.out.println("Nmea string: "+Degree.toDegreeString(number, ""));
    Assert.assertEquals("0\u00b0", Degree.toDegreeString(number, "")); // 0 0 0
  }

  public void test9() {
    int number = 1800000; // 30 arcminutes
    System.out.println("Nmea string: "+Degree.toDegreeString(number, ""));
    Assert.assertEquals("0\u00b030'", Degree.toDegreeString(number, "")); // 0 30 0
  }

  static Class locationTestcaseClass;

}

// end of class
