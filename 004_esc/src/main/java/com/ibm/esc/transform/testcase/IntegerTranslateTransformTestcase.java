/*
 * Checks IntegerTranslateTransform: decode adds the constructor's offset and encode subtracts it,
 * and an offset of 0 leaves values unchanged. Integer input must come back as Integer. Fractional
 * input keeps its fraction: Float 1.5 and IntegerFraction 3/2 both decode to 2.5 with offset 1. A
 * plain Object must throw ClassCastException in either direction. Each test assigns its own
 * transform and obj before use.
 */
package com.ibm.esc.transform.testcase;

import com.ibm.esc.data.IntegerFraction;
import com.ibm.esc.transform.IntegerTranslateTransform;

import junit.framework.Assert;
import junit.framework.TestCase;

public class IntegerTranslateTransformTestcase extends TestCase {

   private IntegerTranslateTransform
                        transform;

   private Object                obj;
   
   public IntegerTranslateTransformTestcase(String aName) {

      super(aName);

   }

   public static void main(String[] args) {

      junit.textui.TestRunner.run(IntegerTranslateTransformTestcase.class);

   }

   /**
    * Decode given an Object that is not a number must end in ClassCastException; the first
    * assertion separates "nothing thrown" from "wrong type".
    */
   public void testDecodeForException() {

      transform
         = new IntegerTranslateTransform(1);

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
    * 1.5 plus 1 is 2.5. The result is read through Number.floatValue, so any Number type passes
    * and only the value counts. 2.5 is exact in float, so == is a safe comparison here.
    */
   public void testDecodeForTypeFloat() {

      transform
         = new IntegerTranslateTransform(1);

      obj
         = transform
            .decode(new Float(1.5));

      Assert
         .assertTrue(
            "Should Still Equal 2.5 results: " + obj,
            ((Number) obj)
               .floatValue() == 2.5f);

   }

   /**
    * Adding 1 to Integer 1000 must keep the Integer type.
    */
   public void testDecodeForTypeInteger() {

      transform
         = new IntegerTranslateTransform(1);

      obj
         = transform
            .decode(new Integer(1000));

      Assert
         .assertTrue(
            "Should return type == Integer",
            obj instanceof Integer);

   }

   /**
    * 5 plus offset 1 gives Integer 6.
    */
   public void testDecodeTranslateByOne() {

      transform
         = new IntegerTranslateTransform(1);

      obj
         = transform
            .decode(new Integer(5));

      Assert
         .assertTrue(
            "Should Still Equal 6",
            obj instanceof Integer
               && ((Integer) obj).intValue()
                  == 6);

   }

   /**
    * 3/2 plus 1 is 2.5; as with the Float case, only the float value is checked, not the returned
    * type.
    */
   public void testDecodeTranslateByOneTo3Over2() {

      transform
         = new IntegerTranslateTransform(1);

      obj
         = transform
            .decode(new IntegerFraction(3, 2));

      Assert
         .assertTrue(
            "Should Still Equal 2.5 results: " + obj,
            ((Number) obj)
               .floatValue() == 2.5f);

   }

   /**
    * Offset 0 is accepted at construction and decode returns the same value, 5, as an Integer.
    */
   public void testDecodeTranslateByZero() {

      transform
         = new IntegerTranslateTransform(0);

      obj
         = transform
            .decode(new Integer(5));

      Assert
         .assertTrue(
            "Should Still Equal 5",
            obj instanceof Integer
               && ((Integer) obj).intValue()
                  == 5);

   }

   /**
    * Encode given a plain Object must throw ClassCastException, matching decode.
    */
   public void testEncodeForException() {

      transform
         = new IntegerTranslateTransform(1);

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
    * Encode of an Integer must also return an Integer.
    */
   public void testEncodeForTypeInteger() {

      transform
         = new IntegerTranslateTransform(1);

      obj
         = transform
            .encode(new Integer(1000));

      Assert
         .assertTrue(
            "Should return type == Integer",
            obj instanceof Integer);

   }

   /**
    * Encode subtracts: 5 minus offset 1 gives Integer 4, the inverse of the decode test.
    */
   public void testEncodeTranslateByOne() {

      transform
         = new IntegerTranslateTransform(1);

      obj
         = transform
            .encode(new Integer(5));

      Assert
         .assertTrue(
            "Should Still Equal 4",
            obj instanceof Integer
               && ((Integer) obj).intValue()
                  == 4);

   }

   /**
    * With offset 0, encode returns 5 unchanged as an Integer.
    */
   public void testEncodeTranslateByZero() {

      transform
         = new IntegerTranslateTransform(0);

      obj
         = transform
            .encode(new Integer(5));

      Assert
         .assertTrue(
            "Should Still Equal 5",
            obj instanceof Integer
               && ((Integer) obj).intValue()
                  == 5);

   }

   /**
    * 1, -1 and both int extremes must all construct. Offset 0 is also accepted, since the
    * translate-by-zero tests build with it.
    */
   public void testTransformConstruction() {

      transform
         = new IntegerTranslateTransform(1);

      Assert
         .assertTrue(
            "IntegerTranslateTransform Constructor should not return a Null Object",
            transform != null);

      transform
         = new IntegerTranslateTransform(-1);

      Assert
         .assertTrue(
            "IntegerTranslateTransform Constructor should not return a Null Object",
            transform != null);

      transform
         = new IntegerTranslateTransform(Integer.MAX_VALUE);

      Assert
         .assertTrue(
            "IntegerTranslateTransform Constructor should not return a Null Object",
            transform != null);

      transform
         = new IntegerTranslateTransform(Integer.MIN_VALUE);

      Assert
         .assertTrue(
            "IntegerTranslateTransform Constructor should not return a Null Object",
            transform != null);

   }

}
