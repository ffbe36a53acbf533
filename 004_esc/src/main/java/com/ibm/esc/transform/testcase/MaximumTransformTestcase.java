/*
 * Checks MaximumTransform as a lower bound: encode and decode both return the larger of the input
 * and the constructor value. When the input is larger, it comes back as its own type, so Double
 * 10.11111111 stays a Double. When the bound is larger, the result is an Integer even for Double
 * input, such as 8.9999999 against 9. A plain Object must throw ClassCastException in both
 * directions.
 */
package com.ibm.esc.transform.testcase;

import com.ibm.esc.transform.MaximumTransform;

import junit.framework.Assert;
import junit.framework.TestCase;

public class MaximumTransformTestcase extends TestCase {

   private MaximumTransform transform;

   private Object               obj;
   
   public MaximumTransformTestcase(String aName) {

      super(aName);

   }

   public static void main(String[] args) {

      junit.textui.TestRunner.run(MaximumTransformTestcase.class);

   }

   /**
    * Decode of a non-numeric Object must throw ClassCastException; the first assertion catches the
    * case where nothing was thrown.
    */
   public void testDecodeForException() {

      transform
         = new MaximumTransform(0);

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
    * Bound 10, input 5: the bound wins and comes back as Integer 10.
    */
   public void testDecodeForGreaterInitialValue() {

      transform
         = new MaximumTransform(10);

      obj
         = transform
            .decode(new Integer(5));

      Assert
         .assertTrue(
            "MaximumTransform 10 > 5",
            10
               == ((Integer) obj)
                  .intValue());

   }

   /**
    * Bound 5, input 10: the input wins, so 10 is returned.
    */
   public void testDecodeForLesserInitialValue() {
      transform
         = new MaximumTransform(5);

      obj
         = transform
            .decode(new Integer(10));

      Assert
         .assertTrue(
            "MaximumTransform 10 > 5",
            10
               == ((Integer) obj)
                  .intValue());

   }

   /**
    * 10.11111111 is just above 10, so the Double input is returned. It passes through without
    * arithmetic, so exact == comparison holds.
    */
   public void testDecodeForTrickyGreaterInitialValue1() {

      transform
         = new MaximumTransform(10);

      obj
         = transform
            .decode(new Double(10.11111111));

      Assert
         .assertTrue(
            "MaximumTransform 10.11111111 > 10",
            10.11111111
               == ((Double) obj)
                  .doubleValue());

   }

   /**
    * 8.9999999 is just below 9, so the bound wins. The cast to Integer would throw if a Double
    * came back, so the test checks the type as well as the value.
    */
   public void testDecodeForTrickyGreaterInitialValue2() {

      transform
         = new MaximumTransform(9);

      obj
         = transform
            .decode(new Double(8.9999999));

      Assert
         .assertTrue(
            "MaximumTransform 9 > 8.999999999",
            9
               == ((Integer) obj)
                  .intValue());

   }

   /**
    * Encode of a plain Object must throw ClassCastException, as decode does.
    */
   public void testEncodeForException() {

      transform
         = new MaximumTransform(0);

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
    * Encode clamps the same way as decode: bound 10 beats input 5.
    */
   public void testEncodeForGreaterInitialValue() {

      transform
         = new MaximumTransform(10);

      obj
         = transform
            .encode(new Integer(5));

      Assert
         .assertTrue(
            "MaximumTransform 10 > 5",
            10
               == ((Integer) obj)
                  .intValue());

   }

   /**
    * Input 10 exceeds bound 5, so encode returns 10.
    */
   public void testEncodeForLesserInitialValue() {

      transform
         = new MaximumTransform(5);

      obj
         = transform
            .encode(new Integer(10));

      Assert
         .assertTrue(
            "MaximumTransform 10 > 5",
            10
               == ((Integer) obj)
                  .intValue());

   }

   /**
    * Encode keeps the Double input 10.11111111 when it exceeds the bound 10.
    */
   public void testEncodeForTrickyGreaterInitialValue1() {

      transform
         = new MaximumTransform(10);

      obj
         = transform
            .encode(new Double(10.11111111));

      Assert
         .assertTrue(
            "MaximumTransform 10.11111111 > 10 ",
            10.11111111
               == ((Double) obj)
                  .doubleValue());

   }

   /**
    * Bound 9 beats 8.99999999 and must come back as an Integer, not a Double.
    */
   public void testEncodeForTrickyGreaterInitialValue2() {

      transform
         = new MaximumTransform(9);

      obj
         = transform
            .encode(new Double(8.99999999));

      Assert
         .assertTrue(
            "MaximumTransform 9 > 8.999999999",
            9
               == ((Integer) obj)
                  .intValue());

   }

   /**
    * Only checks that a bound of 0 constructs; the other tests cover behaviour.
    */
   public void testTransformIntConstructor() {

      transform
         = new MaximumTransform(0);

      Assert
         .assertTrue(
            "MaximumTransform Constructor should not return a Null Object",
            transform != null);

   }

}
