/*
 * Checks ShiftTransform, which is built from a signed bit count. Decode shifts an Integer left for
 * a positive count and right for a negative one, encode shifts the other way, and a count of zero
 * leaves the value as it is. A plain Object makes either direction throw ClassCastException.
 * Construction succeeds for 0, 1, -1 and both int extremes.
 */
package com.ibm.esc.transform.testcase;

import com.ibm.esc.transform.ShiftTransform;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class ShiftTransformTestcase extends TestCase
{
  private ShiftTransform _transform;

  private Object         _obj;

  public ShiftTransformTestcase(String name)
  {
    super(name);
  }

  public static void main(String[] args)
  {
    TestRunner.run(ShiftTransformTestcase.class);
  }

  public void testDecodeForException()
  {
    _transform = new ShiftTransform(0);
    _obj = new Object();
    // Remains null if decode returns normally, so the first assertion catches a missing exception.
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

  public void testDecodeShiftMinusOne()
  {
    _transform = new ShiftTransform(-1);

    // A count of -1 shifts right in decode: 5 is 101 in binary, and dropping the low bit gives 10,
    // which is 2.
    Assert.assertEquals(2, ((Integer) _transform.decode(new Integer(5))).intValue());
  }

  public void testDecodeShiftOne()
  {
    _transform = new ShiftTransform(1);

    // A count of 1 shifts left: 5 << 1 = 10.
    Assert.assertEquals(10, ((Integer) _transform.decode(new Integer(5))).intValue());
  }

  public void testDecodeShiftZero()
  {
    _transform = new ShiftTransform(0);

    Assert.assertEquals(1, ((Integer) _transform.decode(new Integer(1))).intValue());
  }

  public void testEncodeForException()
  {
    _transform = new ShiftTransform(0);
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

  public void testEncodeShiftMinusOne()
  {
    _transform = new ShiftTransform(-1);

    // Encode reverses the direction used by decode, so a count of -1 shifts left here: 5 << 1 =
    // 10.
    Assert.assertEquals(10, ((Integer) _transform.encode(new Integer(5))).intValue());
  }

  public void testEncodeShiftOne()
  {
    _transform = new ShiftTransform(1);

    // With a count of 1, encode shifts right: 5 >> 1 = 2. The low bit is lost, so decoding that 2
    // gives 4, not 5.
    Assert.assertEquals(2, ((Integer) _transform.encode(new Integer(5))).intValue());
  }

  public void testEncodeShiftZero()
  {
    _transform = new ShiftTransform(0);

    Assert.assertEquals(1, ((Integer) _transform.encode(new Integer(1))).intValue());
  }

  public void testTransformIntConstructor()
  {
    _transform = new ShiftTransform(0);
    Assert.assertEquals(true, _transform != null);
    _transform = new ShiftTransform(1);
    Assert.assertEquals(true, _transform != null);
    _transform = new ShiftTransform(-1);
    Assert.assertEquals(true, _transform != null);
    _transform = new ShiftTransform(Integer.MAX_VALUE);
    Assert.assertEquals(true, _transform != null);
    _transform = new ShiftTransform(Integer.MIN_VALUE);
    Assert.assertEquals(true, _transform != null);
  }
}
