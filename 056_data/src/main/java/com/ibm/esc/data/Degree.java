package com.ibm.esc.data;

/**
 * An angle held as a fixed number of thousandths of an arcsecond, 3,600,000 to the degree. An int
 * holds about 596 degrees either way, enough for any latitude or longitude.
 */
public class Degree extends FixedInteger {

  /**
   * The fixed units of a degree, a minute and a second.
   */
  private static final int DEGREE = 3600000;
  private static final int MINUTE = 60000;
  private static final int SECOND = 1000;

  /**
   * The fixed units of the fifth digit after the point of a decimal degree; five digits are
   * always whole units.
   */
  private static final int DECIMAL_UNIT = DEGREE / 100000;

  private static final long BILLION = 1000000000L;

  /**
   * Parses decimal degrees, such as "42.2443" or ".1"; see parseBillionDegree.
   */
  public Degree(String text) throws NumberFormatException {
    this(parseBillionDegree(text));
  }

  public Degree(int fixedDegree) {
    super(fixedDegree, DEGREE);
  }

  /**
   * The parts are added as given, so 123, 30, 0 is 123.5 degrees.
   */
  public Degree(int degrees, int minutes, int seconds) {
    this(degrees * DEGREE + minutes * MINUTE + seconds * SECOND);
  }

  /**
   * Parse decimal text, with an optional leading '-', as billionths of its unit. Digits past the
   * ninth after the point are checked but dropped. A long holds 9223372036 whole units this way.
   */
  private static long parseBillions(String text, int begin, int end) throws NumberFormatException {
    int start = begin;
    boolean negative = start < end && text.charAt(start) == '-';
    if (negative) {
      start++;
    }
    int dot = text.indexOf('.', start);
    if (dot == -1 || dot > end) {
      dot = end;
    }
    long billions = 0;
    if (dot > start) {
      billions = Data.parseLong(text, start, dot) * BILLION;
    } else if (dot + 1 >= end) {
      // Neither whole nor fraction digits.
      throw new NumberFormatException(text.substring(begin, end));
    }
    long scale = BILLION;
    for (int index = dot + 1; index < end; index++) {
      int digit = text.charAt(index) - '0';
      if (digit < 0 || digit > 9) {
        throw new NumberFormatException(text.substring(begin, end));
      }
      scale = scale / 10;
      billions = billions + digit * scale;
    }
    return negative ? -billions : billions;
  }

  /**
   * Parse decimal degrees, such as "123.12345", into fixed units. The text is read to billionths
   * of a degree and the fixed value truncated from that.
   */
  public static int parseBillionDegree(String text) throws NumberFormatException {
    return (int) (parseBillions(text, 0, text.length()) * DECIMAL_UNIT / 10000);
  }

  /**
   * Parse a METAR position, degrees-minutes[-seconds] with an optional hemisphere letter, such as
   * "12-34-56N" or "12-34-56.123", into fixed units. S and W give a negative value.
   */
  public static int parseMetarDegree(String text) throws NumberFormatException {
    int end = text.length();
    boolean negative = false;
    if (end > 0) {
      char hemisphere = text.charAt(end - 1);
      if (hemisphere == 'S' || hemisphere == 'W') {
        negative = true;
        end--;
      } else if (hemisphere == 'N' || hemisphere == 'E') {
        end--;
      }
    }
    int first = text.indexOf('-', 0);
    if (first == -1 || first > end) {
      first = end;
    }
    int value = Data.parseInt(text, 0, first) * DEGREE;
    if (first < end) {
      int second = text.indexOf('-', first + 1);
      if (second == -1 || second > end) {
        second = end;
      }
      value = value + Data.parseInt(text, first + 1, second) * MINUTE;
      if (second < end) {
        // billionths of a second to thousandths
        value = value + (int) (parseBillions(text, second + 1, end) / 1000000);
      }
    }
    return negative ? -value : value;
  }

  /**
   * Parse an NMEA angle, dddmm.mmmm, into fixed units: "1230" is 12 degrees 30 minutes. The text
   * carries no sign; the hemisphere is a field of its own. Text that is not a number, including
   * an empty field, throws NumberFormatException.
   */
  public static int parseNmeaDegree(String text) throws NumberFormatException {
    int end = text.length();
    int dot = text.indexOf('.', 0);
    if (dot == -1) {
      dot = end;
    }
    int degrees = Data.parseInt(text, 0, dot - 2);
    // billionths of a minute to fixed units
    long minutes = parseBillions(text, dot - 2, end);
    return degrees * DEGREE + (int) (minutes * MINUTE / BILLION);
  }

  /**
   * Append the digits of a fraction that has the given number of digits, leaving out the zeros
   * at its end.
   */
  private static void appendFraction(StringBuffer buffer, int fraction, int digits) {
    int divisor = 1;
    while (--digits > 0) {
      divisor = divisor * 10;
    }
    while (fraction != 0) {
      buffer.append((char) ('0' + fraction / divisor));
      fraction = fraction % divisor;
      divisor = divisor / 10;
    }
  }

  /**
   * Print fixed units as degrees, minutes and seconds with the suffix after them, such as
   * 37&deg;23'39.768" for 134619768. The sign is dropped; the suffix tells the hemisphere. Zero
   * seconds are left out, and zero minutes too when there are no seconds.
   */
  public static String toDegreeString(int fixedDegree, String suffix) {
    long value = fixedDegree;
    if (value < 0) {
      value = -value;
    }
    StringBuffer buffer = new StringBuffer(24);
    buffer.append(value / DEGREE);
    buffer.append('\u00b0');
    int rest = (int) (value % DEGREE);
    if (rest != 0) {
      buffer.append(rest / MINUTE);
      buffer.append('\'');
      rest = rest % MINUTE;
      if (rest != 0) {
        buffer.append(rest / SECOND);
        rest = rest % SECOND;
        if (rest != 0) {
          buffer.append('.');
          appendFraction(buffer, rest, 3);
        }
        buffer.append('"');
      }
    }
    buffer.append(suffix);
    return buffer.toString();
  }

  /**
   * Print fixed units as decimal degrees with at most five digits after the point, truncated and
   * without zeros at the end. A value below one degree has no 0 before the point, so a tenth
   * prints as ".1".
   */
  public static String toString(int fixedDegree) {
    long value = fixedDegree;
    StringBuffer buffer = new StringBuffer(16);
    if (value < 0) {
      buffer.append('-');
      value = -value;
    }
    long whole = value / DEGREE;
    int fraction = (int) (value % DEGREE) / DECIMAL_UNIT;
    if (whole != 0 || fraction == 0) {
      buffer.append(whole);
    }
    if (fraction != 0) {
      buffer.append('.');
      appendFraction(buffer, fraction, 5);
    }
    return buffer.toString();
  }

  public int getFixedDegree() {
    return (int) getNumerator();
  }

  public String toString() {
    return toString(getFixedDegree());
  }

}
