/*
 * Holds an exact rational number as a long numerator and denominator, and does arithmetic by
 * building new LongFraction instances rather than changing the receiver. The numeric constructors
 * store both parts through the setters and then call reduce. The string constructor parses "n" or
 * "n/d" and skips reduce. Arithmetic with another LongFraction uses both parts, but a plain Number
 * operand is first cut to its integer value.
 */
package com.ibm.esc.data;

public class LongFraction extends Fraction {

  protected long numerator;
  protected long denominator;

  public LongFraction(int numerator) {
    this(numerator, 1);
  }

  /**
   * Stores both parts, then reduces; a zero denominator makes the modulo in reduce throw
   * ArithmeticException.
   */
  public LongFraction(int numerator, int denominator) {
    setNumerator(numerator);
    setDenominator(denominator);
    reduce();
  }

  public LongFraction(long numerator) {
    this(numerator, 1);
  }

  public LongFraction(long numerator, long denominator) {
    setNumerator(numerator);
    setDenominator(denominator);
    reduce();
  }

  /**
   * Splits at the first slash, so "3/4" gives 3 and 4 and "5" gives 5/1; a part that is not a
   * base-10 long throws NumberFormatException, and the result is left unreduced.
   */
  public LongFraction(String fraction) {
    int slash = fraction.indexOf('/', 0);
    if (slash == -1) {
      setNumerator(Long.parseLong(fraction, 10));
      setDenominator(1);
    } else {
      setNumerator(Long.parseLong(fraction.substring(0, slash), 10));
      setDenominator(Long.parseLong(fraction.substring(slash + 1), 10));
    }
  }

  /**
   * Only the integer part of other is scaled by the denominator: 1/3 plus 2 gives (1 + 2*3)/3 =
   * 7/3.
   */
  public Number add(Number other) {
    return new LongFraction(getNumerator() + other.longValue() * getDenominator(), getDenominator());
  }

  /**
   * A divisor equal to the numerator cancels it: 3/4 divided by 3 gives 1/4, while 3/4 divided by
   * 2 gives 3/8.
   */
  public LongFraction divide(int divisor) {
    if (getNumerator() == divisor) {
      return new LongFraction(1, getDenominator());
    } else {
      return new LongFraction(getNumerator(), getDenominator() * divisor);
    }
  }

  /**
   * For a/b divided by c/d, equal numerators cancel to d/b, equal denominators cancel to a/c, and
   * otherwise the cross products a*d and b*c are used.
   */
  public LongFraction divide(LongFraction divisor) {
    if (getNumerator() == divisor.getNumerator()) {
      return new LongFraction(divisor.getDenominator(), getDenominator());
    } else if (getDenominator() == divisor.getDenominator()) {
      return new LongFraction(getNumerator(), divisor.getNumerator());
    } else {
      return new LongFraction(getNumerator() * divisor.getDenominator(), getDenominator() * divisor.getNumerator());
    }
  }

  public Number divide(Number other) {
    if (other instanceof LongFraction) {
      return divide((LongFraction) other);
    } else {
      // Any other Number is truncated by intValue, so dividing by 2.7 divides by 2.
      return divide(other.intValue());
    }
  }

  public double doubleValue() {
    return (double) getNumerator() / (double) getDenominator();
  }

  public boolean equals(Object other) {
    if (other instanceof LongFraction) {
      LongFraction fraction = (LongFraction) other;
      if (getNumerator() != fraction.getNumerator()) {
        return false;
      }
      if (getDenominator() != fraction.getDenominator()) {
        return false;
      }
      return true;
    }
    return false;
  }

  public float floatValue() {
    return (float) getNumerator() / (float) getDenominator();
  }

  public long getDenominator() {
    return denominator;
  }

  public long getNumerator() {
    return numerator;
  }

  public int intDenominator() {
    return (int) getDenominator();
  }

  public int intNumerator() {
    return (int) getNumerator();
  }

  public int intValue() {
    // Integer division truncates toward zero: 7/2 gives 3, and -7/2 gives -3.
    return (int) (getNumerator() / getDenominator());
  }

  public long longDenominator() {
    return getDenominator();
  }

  public long longNumerator() {
    return getNumerator();
  }

  public long longValue() {
    return getNumerator() / getDenominator();
  }

  /**
   * 3/4 times 4 matches the denominator and gives the whole number 3; otherwise only the numerator
   * is scaled.
   */
  public LongFraction multiply(int multiplier) {
    if (getDenominator() == multiplier) {
      return new LongFraction(getNumerator());
    } else {
      return new LongFraction(getNumerator() * multiplier, getDenominator());
    }
  }

  /**
   * a/b times c/a gives c/b, and a/b times b/d gives a/d; otherwise the full products are used.
   */
  public LongFraction multiply(LongFraction multiplier) {
    if (getNumerator() == multiplier.getDenominator()) {
      return new LongFraction(multiplier.getNumerator(), getDenominator());
    } else if (getDenominator() == multiplier.getNumerator()) {
      return new LongFraction(getNumerator(), multiplier.getDenominator());
    } else {
      return new LongFraction(getNumerator() * multiplier.getNumerator(), getDenominator() * multiplier.getDenominator());
    }
  }

  public Number multiply(Number other) {
    if (other instanceof LongFraction) {
      return multiply((LongFraction) other);
    } else {
      return multiply(other.intValue());
    }
  }

  public Number negate() {
    return new LongFraction(-getNumerator(), getDenominator());
  }

  public Number reciprocal() {
    return new LongFraction(getDenominator(), getNumerator());
  }

  /**
   * Collapses only when the denominator divides the numerator exactly: 6/3 becomes 2/1, but 2/4
   * stays 2/4.
   */
  public void reduce() {
    if ((getNumerator() % getDenominator()) == 0) {
      setNumerator(getNumerator() / getDenominator());
      setDenominator(1);
    }
  }

  public void setDenominator(long denominator) {
    this.denominator = denominator;
  }

  protected void setNumerator(long numerator) {
    this.numerator = numerator;
  }

  public Number subtract(Number other) {
    return new LongFraction(getNumerator() - other.longValue() * getDenominator(), getDenominator());
  }

  public String toString() {
    // Whole values print without a slash, as "5" rather than "5/1".
    if (getDenominator() == 1) {
      return Long.toString(getNumerator());
    } else {
      StringBuffer buffer = new StringBuffer(64);
      buffer.append(Long.toString(getNumerator()));
      buffer.append('/');
      buffer.append(Long.toString(getDenominator()));
      return buffer.toString();
    }
  }

}
