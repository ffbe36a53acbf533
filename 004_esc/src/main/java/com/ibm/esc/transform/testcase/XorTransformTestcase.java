/*
 * Checks XorTransform, which is built from an int mask. Encode and decode each XOR an Integer with
 * the mask, so a zero mask returns the value unchanged, and the tests expect the same result from
 * both directions. Results come back as Integer, and a plain Object makes either call throw
 * ClassCastException. Construction succeeds for 0, 1, -1 and both int extremes.
 */
package com.ibm.esc.transform.testcase;

import com.ibm.esc.transform.XorTransform;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class XorTransformTestcase extends TestCase
{
  private Object        _obj;
  private XorTransform _transform;

  public XorTransformTestcase(String name)
  {
    super(name);
  }

  public static void main(String[] args)
  {
    TestRunner.run(XorTransformTestcase.class);
  }

  public void testDecodeForException()
  {
    _transform = new XorTransform(0);
    _obj = new Object();
    // Remains null when decode returns normally, so the first assertion then fails.
    Exception exception = null;

    try
    {
      _transform.decode(_obj);
    }
    catch (Exception e)
    {
      exception = e;
    }
    Assert.assertTrue("Should Have Thrown Exception", exception != null);
    Assert.assertTrue("Unknown Exception Thrown",
        exception instanceof ClassCastException);
  }

  public void testDecodeForType()
  {
    _transform = new XorTransform(0);
    // With a zero mask, this test checks only the type of the result, not its value.
    _obj = _transform.decode(new Integer(1000));

    Assert.assertTrue("Should return type == Integer", _obj instanceof Integer);
  }

  public void testDecodeXorWith0x7FFFFFFF()
  {
    _transform = new XorTransform(0x7FFFFFFF);

    // 1000 uses only bits below bit 10, all of which are set in 0x7FFFFFFF. XOR therefore just
    // clears them, which equals subtraction: 0x7FFFFFFF ^ 1000 = 2147483647 - 1000 = 2147482647.
    Assert.assertEquals(0x7FFFFFFF - 1000,
        ((Integer) _transform.decode(new Integer(1000))).intValue());
  }

  public void testDecodeXorWithZero()
  {
    _transform = new XorTransform(0);

    // XOR with 0 changes no bit, so 1000 comes back as 1000.
    Assert.assertEquals(1000,
        ((Integer) _transform.decode(new Integer(1000))).intValue());
  }

  public void testEncodeForException()
  {
    _transform = new XorTransform(0);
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
    Assert.assertTrue("Should Have Thrown Exception", exception != null);
    Assert.assertTrue("Unknown Exception Thrown",
        exception instanceof ClassCastException);
  }

  public void testEncodeForType()
  {
    _transform = new XorTransform(0);

    _obj = _transform.encode(new Integer(1000));
    Assert.assertTrue("Should return type == Integer", _obj instanceof Integer);
  }

  public void testEncodeXorWith0x7FFFFFFF()
  {
    _transform = new XorTransform(0x7FFFFFFF);

    // Encode uses the same mask, so it gives the same 2147482647 as decode. XOR is its own
    // inverse, so encoding and then decoding restores 1000.
    Assert.assertEquals(0x7FFFFFFF - 1000,
        ((Integer) _transform.encode(new Integer(1000))).intValue());
  }

  public void testEncodeXorWithZero()
  {
    _transform = new XorTransform(0);
    Assert.assertEquals(1000,
        ((Integer) _transform.encode(new Integer(1000))).intValue());
  }

  public void testTransformIntConstructor()
  {
    _transform = new XorTransform(0);

    Assert.assertTrue(
        "XorTransform Constructor should not return a Null Object",
        _transform != null);

    _transform = new XorTransform(1);

    Assert.assertTrue(
        "XorTransform Constructor should not return a Null Object",
        _transform != null);

    _transform = new XorTransform(-1);

    Assert.assertTrue(
        "XorTransform Constructor should not return a Null Object",
        _transform != null);

    _transform = new XorTransform(Integer.MAX_VALUE);

    Assert.assertTrue(
        "XorTransform Constructor should not return a Null Object",
        _transform != null);

    // MIN_VALUE sets only the sign bit and -1 sets every bit; both are accepted as masks.
    _transform = new XorTransform(Integer.MIN_VALUE);

    Assert.assertTrue(
        "XorTransform Constructor should not return a Null Object",
        _transform != null);
  }
}
