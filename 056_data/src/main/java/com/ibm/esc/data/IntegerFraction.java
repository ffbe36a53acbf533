package com.ibm.esc.data;

/**
 * A fraction of two ints. Arithmetic answers an Integer when the result is whole and an
 * IntegerFraction in lowest terms otherwise, so 1/75 * 75 gives the Integer 1.
 */
public class IntegerFraction extends Fraction {

  /**
   * toString writes a decimal when it ends within this many digits after the point, the same
   * precision as a Degree: 1/8 prints as 0.125 but 1/128 as 1/128.
   */
  private static final int MAXIMUM_DECIMAL_DIGITS = 5;

  private int numerator;
  private int denominator;

  /**
   * The terms are kept as given, so 2/4 stays 2/4.
   */
  public IntegerFraction(int numerator, int denominator) {
    this.numerator = numerator;
    this.denominator = denominator;
  }

  /**
   * Answer numerator/denominator in lowest terms, as an Integer when the denominator is 1.
   */
  private static Number createNumber(long numerator, long denominator) {
    long a = numerator < 0 ? -numerator : numerator;
    long b = denominator < 0 ? -denominator : denominator;
    while (b != 0) {
      long rest = a % b;
      a = b;
      b = rest;
    }
    if (a > 1) {
      numerator = numerator / a;
      denominator = denominator / a;
    }
    if (denominator < 0) {
      numerator = -numerator;
      denominator = -denominator;
    }
    if (denominator == 1) {
      return new Integer((int) numerator);
    }
    return new IntegerFraction((int) numerator, (int) denominator);
  }

  /**
   * Float and Double operands give a Double. Any other Number that is not a Fraction counts
   * through its intValue.
   */
  private static boolean isReal(Number other) {
    return other instanceof Double || other instanceof Float;
  }

  public Number add(Number other) {
    if (other instanceof Fraction) {
      Fraction fraction = (Fraction) other;
      return createNumber((long) numerator * fraction.intDenominator() + (long) fraction.intNumerator() * denominator, (long) denominator * fraction.intDenominator());
    } else if (isReal(other)) {
      return new Double(doubleValue() + other.doubleValue());
    } else {
      return createNumber(numerator + (long) other.intValue() * denominator, denominator);
    }
  }

  public Number divide(Number other) {
    if (other instanceof Fraction) {
      Fraction fraction = (Fraction) other;
      return createNumber((long) numerator * fraction.intDenominator(), (long) denominator * fraction.intNumerator());
    } else if (isReal(other)) {
      return new Double(doubleValue() / other.doubleValue());
    } else {
      return createNumber(numerator, (long) denominator * other.intValue());
    }
  }

  public double doubleValue() {
    return (double) numerator / (double) denominator;
  }

  public float floatValue() {
    return (float) numerator / (float) denominator;
  }

  public int intDenominator() {
    return denominator;
  }

  public int intNumerator() {
    return numerator;
  }

  /**
   * Integer division truncates toward zero: 10/3 gives 3.
   */
  public int intValue() {
    return numerator / denominator;
  }

  public long longDenominator() {
    return denominator;
  }

  public long longNumerator() {
    return numerator;
  }

  public long longValue() {
    return numerator / denominator;
  }

  public Number multiply(Number other) {
    if (other instanceof Fraction) {
      Fraction fraction = (Fraction) other;
      return createNumber((long) numerator * fraction.intNumerator(), (long) denominator * fraction.intDenominator());
    } else if (isReal(other)) {
      return new Double(doubleValue() * other.doubleValue());
    } else {
      return createNumber((long) numerator * other.intValue(), denominator);
    }
  }

  public Number negate() {
    return createNumber(-(long) numerator, denominator);
  }

  public Number reciprocal() {
    return createNumber(denominator, numerator);
  }

  public Number subtract(Number other) {
    if (other instanceof Fraction) {
      Fraction fraction = (Fraction) other;
      return createNumber((long) numerator * fraction.intDenominator() - (long) fraction.intNumerator() * denominator, (long) denominator * fraction.intDenominator());
    } else if (isReal(other)) {
      return new Double(doubleValue() - other.doubleValue());
    } else {
      return createNumber(numerator - (long) other.intValue() * denominator, denominator);
    }
  }

  /**
   * Whole values print without a point, values whose decimal ends within
   * MAXIMUM_DECIMAL_DIGITS digits print as a decimal, such as 101/2 as "50.5", and the rest as
   * "numerator/denominator".
   */
  public String toString() {
    long top = numerator;
    long bottom = denominator;
    if (bottom < 0) {
      top = -top;
      bottom = -bottom;
    }
    long whole = top / bottom;
    long rest = top % bottom;
    if (rest == 0) {
      return Long.toString(whole);
    }
    if (rest < 0) {
      whole = -whole;
      rest = -rest;
    }
    long scale = 1;
    for (int digits = 0; digits < MAXIMUM_DECIMAL_DIGITS; digits++) {
      scale = scale * 10;
      if ((rest * scale) % bottom == 0) {
        StringBuffer buffer = new StringBuffer(24);
        if (top < 0) {
          buffer.append('-');
        }
        buffer.append(whole);
        buffer.append('.');
        // Adding the scale gives a leading 1 that holds the zeros after the point in place.
        String fraction = Long.toString(scale + rest * scale / bottom);
        buffer.append(fraction.substring(1));
        return buffer.toString();
      }
    }
    StringBuffer buffer = new StringBuffer(24);
    buffer.append(numerator);
    buffer.append('/');
    buffer.append(denominator);
    return buffer.toString();
  }

}
