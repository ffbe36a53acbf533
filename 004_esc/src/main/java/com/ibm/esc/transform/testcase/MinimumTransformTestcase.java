/*
 * Checks MinimumTransform as an upper bound: encode and decode both return the smaller of the
 * input and the constructor value. When the bound is smaller, it comes back as an Integer even for
 * Double input: 10.11111111 against 10 yields Integer 10. When the input is smaller, its own type
 * is kept, so Double 8.99999999 stays a Double. A plain Object must throw ClassCastException in
 * either direction.
 */
package com.ibm.esc.transform.testcase;

import com.ibm.esc.transform.MinimumTransform;

import junit.framework.Assert;
import junit.framework.TestCase;

public class MinimumTransformTestcase extends TestCase {

   /**
    * Reassigned at the start of every test, so the order of tests does not matter.
    */
   private MinimumTransform transform;
   
   private Object               obj;

   public MinimumTransformTestcase(String aName) {

      super(aName);

   }

   public static void main(String[] args) {

      junit.textui.TestRunner.run(MinimumTransformTestcase.class);

   }

   /**
    * Decode of a non-numeric Object must throw ClassCastException; the non-null check comes first
    * so a silent success reports clearly.
    */
   public void testDecodeForException() {

      transform
         = new MinimumTransform(0);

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
    * Bound 10, input 5: the smaller input wins and is returned as Integer 5.
    */
   public void testDecodeForGreaterInitialValue() {

      transform
         = new MinimumTransform(10);

      obj
         = transform
            .decode(new Integer(5));

      Assert
         .assertEquals(
            5,
            ((Integer) obj)
               .intValue());

   }

   /**
    * Bound 5, input 10: the bound wins, giving Integer 5.
    */
   public void testDecodeForLesserInitialValue() {

      transform
         = new MinimumTransform(5);

      obj
         = transform
            .decode(new Integer(10));

      Assert
         .assertEquals(
            5,
            ((Integer) obj)
               .intValue());

   }

   /**
    * 10.11111111 exceeds 10, so the bound is returned. The cast shows it must be an Integer, not
    * the Double input.
    */
   public void testDecodeForTrickyGreaterInitialValue1() {

      transform
         = new MinimumTransform(10);

      obj
         = transform
            .decode(new Double(10.11111111));

      Assert
         .assertEquals(
            10,
            ((Integer) obj)
               .intValue());

   }

   /**
    * 8.99999999 is below 9, so the Double input comes back. A delta of 0.0 demands exact equality,
    * which holds because the value is not computed.
    */
   public void testDecodeForTrickyGreaterInitialValue2() {

      transform
         = new MinimumTransform(9);

      obj
         = transform
            .decode(new Double(8.99999999));

      Assert
         .assertEquals(
            8.99999999,
            ((Double) obj)
               .doubleValue(),
            0.0D);

   }

   /**
    * Encode given a plain Object must throw ClassCastException, matching decode.
    */
   public void testEncodeForException() {

      transform
         = new MinimumTransform(0);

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
    * Encode clamps like decode: input 5 is below bound 10, so 5 is returned.
    */
   public void testEncodeForGreaterInitialValue() {

      transform
         = new MinimumTransform(10);

      obj
         = transform
            .encode(new Integer(5));

      Assert
         .assertTrue(
            "MinimumTransform 10 > 5",
            5
               == ((Integer) obj)
                  .intValue());

   }

   /**
    * Input 10 is above bound 5, so encode returns the bound, 5.
    */
   public void testEncodeForLesserInitialValue() {

      transform
         = new MinimumTransform(5);

      obj
         = transform
            .encode(new Integer(10));

      Assert
         .assertTrue(
            "MinimumTransform 10 > 5",
            5
               == ((Integer) obj)
                  .intValue());

   }

   /**
    * Encode returns Integer 10 for Double 10.11111111; a Double result would fail the cast.
    */
   public void testEncodeForTrickyGreaterInitialValue1() {

      transform
         = new MinimumTransform(10);

      obj
         = transform
            .encode(new Double(10.11111111));

      Assert
         .assertTrue(
            "MinimumTransform 10.11111111 > 10 ",
            10
               == ((Integer) obj)
                  .intValue());

   }

   /**
    * Input 8.99999999 is below bound 9, so encode returns it unchanged as a Double.
    */
   public void testEncodeForTrickyGreaterInitialValue2() {

      transform
         = new MinimumTransform(9);

      obj
         = transform
            .encode(new Double(8.99999999));

      Assert
         .assertTrue(
            "MinimumTransform 9 > 8.999999999",
            8.99999999
               == ((Double) obj)
                  .doubleValue());

   }

   /**
    * Only checks that a bound of 0 constructs.
    */
   public void testTransformIntConstructor() {

      transform
         = new MinimumTransform(0);

      Assert
         .assertTrue(
            "MinimumTransform Constructor should not return a Null Object",
            transform != null);

   }

}
