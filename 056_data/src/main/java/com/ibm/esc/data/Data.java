package com.ibm.esc.data;

/**
 * Fast conversions between decimal text and int or long values. A range of a String is parsed in
 * place, without taking a substring first.
 */
public class Data {

  /**
   * Parse the decimal text from begin up to, not including, end as an int. See parseLong; the
   * value is not checked for the int range.
   */
  public static int parseInt(String text, int begin, int end) throws NumberFormatException {
    return (int) parseLong(text, begin, end);
  }

  public static long parseLong(String text) throws NumberFormatException {
    return parseLong(text, 0, text.length());
  }

  /**
   * Parse the decimal text from begin up to, not including, end as a long. A leading '-' keeps
   * its sign, so ("-123", 0, 4) gives -123. An empty range, a lone sign or any character other
   * than a digit throws NumberFormatException.
   */
  public static long parseLong(String text, int begin, int end) throws NumberFormatException {
    int index = begin;
    boolean negative = index < end && text.charAt(index) == '-';
    if (negative) {
      index++;
    }
    if (index >= end) {
      throw new NumberFormatException(text);
    }
    // The value is gathered as a negative number, as Long.parseLong does, so Long.MIN_VALUE
    // parses too.
    long value = 0;
    while (index < end) {
      int digit = text.charAt(index++) - '0';
      if (digit < 0 || digit > 9) {
        throw new NumberFormatException(text.substring(begin, end));
      }
      value = value * 10 - digit;
    }
    return negative ? value : -value;
  }

  /**
   * Answer the decimal text of the value, as Integer.toString does.
   */
  public static String toString(int value) {
    char[] buffer = new char[11];
    int index = buffer.length;
    // Digits are taken from the negative value so Integer.MIN_VALUE needs no special case.
    int number = value < 0 ? value : -value;
    do {
      buffer[--index] = (char) ('0' - (number % 10));
      number /= 10;
    } while (number != 0);
    if (value < 0) {
      buffer[--index] = '-';
    }
    return new String(buffer, index, buffer.length - index);
  }

}
