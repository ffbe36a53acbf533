/*
 * Checks ScaleTransform, which is built from a numerator and a denominator. Decode multiplies a
 * value by numerator/denominator and encode multiplies it by the inverse, with the result read
 * back through Number.intValue. The constructor rejects zero in either position with
 * IllegalArgumentException, while equal non-zero parts of either sign, including the int extremes,
 * construct normally. Inputs may be an Integer or an IntegerFraction; a plain Object makes either
 * direction throw ClassCastException.
 */
package com.ibm.esc.transform.testcase;

import com.ibm.esc.data.IntegerFraction;
import com.ibm.esc.transform.ScaleTransform;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class ScaleTransformTestcase extends TestCase
{
  private ScaleTransform _transform;

  private Object         _obj;

  public ScaleTransformTestcase(String name)
  {
    super(name);
  }

  public static void main(String[] args)
  {
    TestRunner.run(ScaleTransformTestcase.class);
  }

  public void testConstructorDenominatorEqualToZero()
  {
    Exception exception = null;
    try
    {
      // A zero denominator must throw IllegalArgumentException. The assertions below fail if no
      // exception, or another type, was raised.
      _transform = new ScaleTransform(1, 0);
    }
    catch (Exception e)
    {
      exception = e;
    }
    Assert.assertEquals(true, exception != null);
    Assert.assertEquals(true,
        exception instanceof IllegalArgumentException);
  }

  public void testConstructorWithNumeratorEqualToZero()
  {
    Exception exception = null;
    try
    {
      // A zero numerator is rejected in the same way as a zero denominator.
      _transform = new ScaleTransform(0, 1);
    }
    catch (Exception e)
    {
      exception = e;
    }
    Assert.assertEquals(true, exception != null);
    Assert.assertEquals(true,
        exception instanceof IllegalArgumentException);
  }

  public void testDecode175()
  {
    // Scaling by 1/75 gives 75 * 1 / 75 = 1. Exceptions from decode are caught and ignored, so if
    // one is thrown, _obj still holds the input 75 and the assertion fails.
    _transform = new ScaleTransform(1, 75);
    _obj = new Integer(75);
    try
    {
      _obj = _transform.decode(_obj);
    }
    catch (Exception e)
    {
    }
    Assert.assertEquals(
        true,
        (_obj instanceof Integer && ((Integer) _obj).intValue() == 1));
  }

  public void testDecodeFor3FifthsOf1000()
  {
    _transform = new ScaleTransform(3, 5);
    // 1000 * 3 / 5 = 600.
    _obj = _transform.decode(new Integer(1000));
    Assert.assertEquals(600, (((Number) _obj).intValue()));
  }

  public void testDecodeFor3FifthsOfFiveOver3()
  {
    _transform = new ScaleTransform(3, 5);
    // The input is the fraction 5/3, and scaling it by 3/5 gives (5*3)/(3*5), which is exactly
    // one.
    _obj = _transform.decode(new IntegerFraction(5, 3));
    Assert.assertEquals(1, (((Number) _obj).intValue()));
  }

  public void testDecodeForException()
  {
    _transform = new ScaleTransform(1, 1);
    _obj = new Object();
    Exception exception = null;

    try
    {
      _transform.decode(_obj);
    }
    catch (Exception e)
    {
      exception = e;
    }
    Assert.assertEquals(true, exception != null);
    Assert.assertEquals(true,
        exception instanceof ClassCastException);
  }

  public void testDecodeForTypeIntegerFraction()
  {
    _transform = new ScaleTransform(1, 1);
    _obj = _transform.decode(new Integer(1000));
    // A 1/1 scale leaves 1000 unchanged in decode.
    Assert.assertEquals(1000, (((Number) _obj).intValue()));
  }

  public void testEncodeFor3FifthsOf1000()
  {
    _transform = new ScaleTransform(3, 5);
    _obj = _transform.encode(new Integer(1000));
    // Encode applies the inverse ratio: 1000 * 5 / 3 is 1666.67, and intValue truncates it to
    // 1666.
    Assert.assertEquals(1666, (((Number) _obj).intValue()));
  }

  public void testEncodeForException()
  {
    _transform = new ScaleTransform(1, 1);
    _obj = new Object();
    Exception exception = null;

    try
    {
      _transform.encode(_obj);
    }
    catch (Exception e)
    {
      exception = e;
    }
    Assert.assertEquals(true, exception != null);
    Assert.assertEquals(true,
        exception instanceof ClassCastException);
  }

  public void testEncodeForTypeIntegerFraction()
  {
    _transform = new ScaleTransform(1, 1);
    _obj = _transform.encode(new Integer(1000));
    Assert.assertEquals(1000, (((Number) _obj).intValue()));
  }

  public void testTransformConstruction()
  {
    _transform = new ScaleTransform(1, 1);
    Assert.assertEquals(true, _transform != null);
    // The negative, MAX_VALUE and MIN_VALUE pairs all have non-zero parts, so unlike the zero
    // cases they construct without throwing.
    _transform = new ScaleTransform(-1, -1);
    Assert.assertEquals(true, _transform != null);
    _transform = new ScaleTransform(Integer.MAX_VALUE, Integer.MAX_VALUE);
    Assert.assertEquals(true, _transform != null);
    _transform = new ScaleTransform(Integer.MIN_VALUE, Integer.MIN_VALUE);
    Assert.assertEquals(true, _transform != null);
  }
}
