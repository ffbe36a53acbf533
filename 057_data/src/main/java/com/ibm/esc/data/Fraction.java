/*
 * Abstract fraction number whose subclasses supply arithmetic, negation, reciprocal and int or
 * long numerator and denominator access, while hashing reuses the subclass's intValue.
 */
package com.ibm.esc.data;

public abstract class Fraction extends Number implements Numeric
{
   abstract public Number add (Number addend);
   abstract public Number divide (Number divisor);
   abstract public Number multiply (Number factor);
   abstract public Number subtract (Number subtrahend);

   abstract public Number negate ();
   abstract public Number reciprocal ();

   abstract public int intDenominator ();
   abstract public int intNumerator ();
   abstract public long longDenominator ();
   abstract public long longNumerator ();
   /**
    * Any two fractions with the same intValue share a hash code.
    */
   public int hashCode ()
   {
      return intValue ();
   }
}
