/*
 * Checks IntegerScaleTransform through its constructor, decode and encode. Decode multiplies by
 * the factor, so 5 scaled by 5 gives 25. Encode divides, returning an Integer when the division is
 * exact and an IntegerFraction when it leaves a remainder. A factor of zero must throw
 * IllegalArgumentException, and a plain Object given to either direction must throw
 * ClassCastException. Each test assigns the shared fields afresh before use, so no test relies on
 * another's state or order.
 */
package com.ibm.esc.transform.testcase;

import com.ibm.esc.data.IntegerFraction;
import com.ibm.esc.transform.IntegerScaleTransform;

import junit.framework.Assert;
import junit.framework.TestCase;

public class IntegerScaleTransformTestcase extends TestCase {

   /**
    * Reassigned at the start of every test; JUnit 3 also builds a new instance for each test
    * method.
    */
   private IntegerScaleTransform transform;
   
   private Object                obj;

   public IntegerScaleTransformTestcase(String aName) {

      super(aName);

   }

   public static void main(String[] args) {

      junit.textui.TestRunner.run(IntegerScaleTransformTestcase.class);

   }

   /**
    * The exception is caught rather than declared so the test can tell "nothing thrown" apart from
    * "wrong type thrown". The two assertions report each case with its own message.
    */
   public void testConstructorWithZero() {

      Exception exception
         = null;

      try {

         transform
            = new IntegerScaleTransform(0);

      } catch (Exception e) {

         exception
            = e;

      }

      // This assertion must come first: if nothing was thrown, the instanceof check alone would
      // also fail, but with a misleading message.
      Assert
         .assertTrue(
            "Should Have Thrown Exception",
            exception != null);

      Assert
         .assertTrue(
            "Unknown Exception Thrown " + exception,
            exception instanceof IllegalArgumentException);

   }

   /**
    * Decode given an Object that is not a number is expected to fail with ClassCastException, not
    * return a value or null.
    */
   public void testDecodeForException() {

      transform
         = new IntegerScaleTransform(1);
         
      obj
         = new Object();

      Exception exception
         = null;

      try {

         transform
            .decode(obj);

      } catch (Exception e) {

         exception
            = e;

      }

      Assert
         .assertTrue(
            "Should Have Thrown Exception",
            exception != null);

      Assert
         .assertTrue(
            "Unknown Exception Thrown " + exception,
            exception instanceof ClassCastException);

   }

   /**
    * With factor 1, decoding 1000 must keep the result an Integer rather than widen it to another
    * Number type.
    */
   public void testDecodeForType() {

      transform
         = new IntegerScaleTransform(1);
         
      obj
         = transform
            .decode(new Integer(1000));

      Assert
         .assertTrue(
            "Should return type == Integer",
            obj instanceof Integer);

   }

   /**
    * Decode multiplies: 5 times 5 gives Integer 25.
    */
   public void testDecodeScaleBy5() {

      transform
         = new IntegerScaleTransform(5);
         
      obj
         = transform
            .decode(new Integer(5));

      Assert
         .assertTrue(
            "Should Multiply and Equal 25",
            obj instanceof Integer
               && ((Integer) obj).intValue() == 25);

   }

   /**
    * Mirrors the decode test: encode given a plain Object must throw ClassCastException.
    */
   public void testEncodeForException() {

      transform
         = new IntegerScaleTransform(1);
         
      obj
         = new Object();

      Exception exception
         = null;

      try {

         transform
            .encode(obj);

      } catch (Exception e) {

         exception
            = e;

      }

      Assert
         .assertTrue(
            "Should Have Thrown Exception",
            exception != null);

      Assert
         .assertTrue(
            "Unknown Exception Thrown " + exception,
            exception instanceof ClassCastException);

   }

   /**
    * 1000 divided by 1 has no remainder, so encode must return a plain Integer.
    */
   public void testEncodeForTypeInteger() {

      transform
         = new IntegerScaleTransform(1);
         
      obj
         = transform
            .encode(new Integer(1000));

      Assert
         .assertTrue(
            "Should return type == Integer",
            obj instanceof Integer);

   }

   /**
    * 1000 divided by 3 leaves remainder 1 (3 times 333 is 999), so the result is expected to be an
    * IntegerFraction. The check is on that type, whatever the message text says.
    */
   public void testEncodeForTypeIntegerFraction() {

      transform
         = new IntegerScaleTransform(3);
         
      obj
         = transform
            .encode(new Integer(1000));

      Assert
         .assertTrue(
            "Should return type == Integer",
            obj instanceof IntegerFraction);

   }

   /**
    * 10 divided by 3 is 3 remainder 1, so encode must give an IntegerFraction whose intValue is
    * the truncated quotient 3. The message joins both boolean results so a failure shows whether
    * the type or the value was wrong.
    */
   public void testEncodeScaleBy3WithMod() {

      transform
         = new IntegerScaleTransform(3);
         
      obj
         = transform
            .encode(new Integer(10));

      Assert
         .assertTrue(
            "Should Divide Unevenly and Equal 3"
            + (obj instanceof IntegerFraction)
            + (obj instanceof IntegerFraction
               && ((IntegerFraction) obj).intValue()
                  == 3),
            obj instanceof IntegerFraction
               && ((IntegerFraction) obj).intValue()
                  == 3);

   }

   /**
    * 5 divided by 5 is exactly 1, so the result stays an Integer with value 1.
    */
   public void testEncodeScaleBy5NoMod() {

      transform
         = new IntegerScaleTransform(5);
         
      obj
         = transform
            .encode(new Integer(5));

      Assert
         .assertTrue(
            "Should Divide Evenly and Equal 1",
            obj instanceof Integer
               && ((Integer) obj).intValue()
                  == 1);

   }

   /**
    * Positive, negative and both extreme factors must all construct; among the values tested, only
    * zero is rejected.
    */
   public void testTransformConstruction() {

      transform
         = new IntegerScaleTransform(1);

      Assert
         .assertTrue(
            "IntegerScaleTransform Constructor should not return a Null Object",
            transform != null);

      transform
         = new IntegerScaleTransform(-1);

      Assert
         .assertTrue(
            "IntegerScaleTransform Constructor should not return a Null Object",
            transform != null);

      transform
         = new IntegerScaleTransform(Integer.MAX_VALUE);

      Assert
         .assertTrue(
            "IntegerScaleTransform Constructor should not return a Null Object",
            transform != null);

      transform
         = new IntegerScaleTransform(Integer.MIN_VALUE);

      Assert
         .assertTrue(
            "IntegerScaleTransform Constructor should not return a Null Object",
            transform != null);

   }

}
