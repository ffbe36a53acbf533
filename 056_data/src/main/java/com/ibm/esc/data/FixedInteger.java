package com.ibm.esc.data;

/**
 * A fixed point number: a long numerator over a denominator that stays as set. Text such as
 * "12.345" keeps its digits as 12345/1000, so it prints back as "12.345".
 */
public class FixedInteger extends LongFraction {

  /**
   * Accepts decimal text with or without a point, such as "12", "-0.5" or ".25". The denominator
   * is ten to the power of the digits after the point. Bad digits throw NumberFormatException.
   */
  public FixedInteger(String text) throws NumberFormatException {
    this(Data.parseLong(getDigits(text)), getScale(text));
  }

  /**
   * For subclasses that fix another denominator; they print themselves.
   */
  protected FixedInteger(long numerator, long denominator) {
    super(numerator, denominator);
  }

  /**
   * Answer the text without its decimal point.
   */
  private static String getDigits(String text) {
    int dot = text.indexOf('.', 0);
    if (dot == -1) {
      return text;
    }
    return text.substring(0, dot) + text.substring(dot + 1);
  }

  /**
   * Answer ten to the power of the number of digits after the decimal point.
   */
  private static long getScale(String text) {
    int dot = text.indexOf('.', 0);
    long scale = 1;
    if (dot != -1) {
      for (int count = text.length() - dot - 1; count > 0; count--) {
        scale = scale * 10;
      }
    }
    return scale;
  }

  /**
   * The denominator is fixed, so nothing is reduced: 120/10 stays 120/10 and prints as "12.0".
   */
  public void reduce() {
  }

  /**
   * Prints the digits after the point that the denominator holds, so 1250/100 prints as "12.50".
   */
  public String toString() {
    long denominator = getDenominator();
    if (denominator == 1) {
      return Long.toString(getNumerator());
    }
    long numerator = getNumerator();
    StringBuffer buffer = new StringBuffer(24);
    if (numerator < 0) {
      buffer.append('-');
      numerator = -numerator;
    }
    buffer.append(numerator / denominator);
    buffer.append('.');
    // Adding the denominator gives a leading 1 that holds the zeros after the point in place.
    String fraction = Long.toString(denominator + numerator % denominator);
    buffer.append(fraction.substring(1));
    return buffer.toString();
  }

}
