/*
 * Checks that NegativeTransform flips the sign of an Integer in both directions. Encode and decode
 * each map -1000 to 1000, 1000 to -1000 and 0 to 0, return an Integer, and throw
 * ClassCastException when given a plain Object. Each test builds its own transform, stores the
 * result in the shared field, and casts it back to Integer to read the value.
 */
package com.ibm.esc.transform.testcase;

import com.ibm.esc.transform.NegativeTransform;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class NegativeTransformTestcase extends TestCase
{
  /**
   * JUnit 3 creates a separate instance of the class for each test method, so these fields carry
   * nothing from one test to the next, and each test reassigns them before use.
   */
  private NegativeTransform _transform;
  private Object            _obj;

  public NegativeTransformTestcase(String name)
  {
    super(name);
  }

  /**
   * Runs every public test method of this class through the text runner when the class is started
   * on its own.
   */
  public static void main(String[] args)
  {
    TestRunner.run(NegativeTransformTestcase.class);
  }

  public void testDecodeForException()
  {
    _transform = new NegativeTransform();
    _obj = new Object();
    // Stays null unless decode throws, so the first assertion fails if the call returned normally.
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
    // The message includes the caught exception, so a failure shows which other type was thrown.
    // Any exception other than ClassCastException fails here.
    Assert.assertTrue("Unknown Exception Thrown " + exception,
        exception instanceof ClassCastException);
  }

  public void testDecodeForProperValueWithNegative()
  {
    _transform = new NegativeTransform();

    // Decoding negates, so -1000 comes back as 1000.
    _obj = _transform.decode(new Integer(-1000));

    Assert.assertTrue("Should return type == Integer",
        ((Integer) _obj).intValue() == 1000);
  }

  public void testDecodeForProperValueWithPositive()
  {
    _transform = new NegativeTransform();

    _obj = _transform.decode(new Integer(1000));

    Assert.assertTrue("Should return type == Integer",
        ((Integer) _obj).intValue() == -1000);
  }

  public void testDecodeForProperValueWithZero()
  {
    _transform = new NegativeTransform();

    // Zero is its own negation, so both directions must return 0.
    _obj = _transform.decode(new Integer(0));

    Assert.assertTrue("Should return type == Integer",
        ((Integer) _obj).intValue() == 0);
  }

  public void testDecodeForType()
  {
    _transform = new NegativeTransform();

    _obj = _transform.decode(new Integer(1000));

    Assert.assertTrue("Should return type == Integer", _obj instanceof Integer);
  }

  public void testEncodeForException()
  {
    _transform = new NegativeTransform();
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
    Assert.assertTrue("Unknown Exception Thrown " + exception,
        exception instanceof ClassCastException);
  }

  public void testEncodeForProperValueWithNegative()
  {
    _transform = new NegativeTransform();

    // Encode applies the same negation as decode, so the transform is its own inverse: encoding
    // -1000 gives 1000, and decoding that gives -1000 again.
    _obj = _transform.encode(new Integer(-1000));

    Assert.assertTrue("Should return type == Integer",
        ((Integer) _obj).intValue() == 1000);
  }

  public void testEncodeForProperValueWithPositive()
  {
    _transform = new NegativeTransform();

    // Encoding 1000 yields -1000, matching what decode gives for the same input.
    _obj = _transform.encode(new Integer(1000));

    Assert.assertTrue("Should return type == Integer",
        ((Integer) _obj).intValue() == -1000);
  }

  public void testEncodeForProperValueWithZero()
  {
    _transform = new NegativeTransform();

    _obj = _transform.encode(new Integer(0));

    Assert.assertTrue("Should return type == Integer",
        ((Integer) _obj).intValue() == 0);
  }

  public void testEncodeForType()
  {
    _transform = new NegativeTransform();

    _obj = _transform.encode(new Integer(1000));
    Assert.assertTrue("Should return type == Integer", _obj instanceof Integer);
  }

  public void testTransformIntConstructor()
  {
    _transform = new NegativeTransform();

    Assert.assertTrue(
        "NegativeTransform Constructor should not return a Null Object",
        _transform != null);
  }
}
