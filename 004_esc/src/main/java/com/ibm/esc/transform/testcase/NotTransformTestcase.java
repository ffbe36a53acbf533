/*
 * Checks that NotTransform inverts a Boolean in both directions. Encode and decode each turn TRUE
 * into FALSE and FALSE into TRUE, hand back a Boolean for either input, and throw
 * ClassCastException for a plain Object. Each test sets the input field first, builds a fresh
 * transform, and asserts on the value or type of the result.
 */
package com.ibm.esc.transform.testcase;

import com.ibm.esc.transform.NotTransform;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class NotTransformTestcase extends TestCase
{
  private NotTransform _transform;

  /**
   * Holds the input handed to the transform; each test sets it before calling encode or decode.
   */
  private Object       _obj;

  public NotTransformTestcase(String name)
  {
    super(name);
  }

  public static void main(String[] args)
  {
    TestRunner.run(NotTransformTestcase.class);
  }

  public void testNotTransformDecodeException()
  {
    _obj = new Object();
    _transform = new NotTransform();
    // Remains null when decode returns normally, which makes the first assertion fail.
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
    Assert.assertTrue("Unknown Exception Thrown " + exception,
        exception instanceof ClassCastException);
  }

  public void testNotTransformDecodeFalseToTrue()
  {
    _obj = Boolean.FALSE;
    _transform = new NotTransform();
    // The cast to Boolean doubles as a type check. A non-Boolean result would throw
    // ClassCastException and fail the test as an error rather than as an assertion failure.
    Assert.assertTrue("Should Be True",
        ((Boolean) _transform.decode(_obj)).booleanValue());
  }

  public void testNotTransformDecodeTrueToFalse()
  {
    _obj = Boolean.TRUE;
    _transform = new NotTransform();
    // Negating the unwrapped value makes the assertion pass only when decoding TRUE yields FALSE.
    Assert.assertTrue("Should Be False",
        !((Boolean) _transform.decode(_obj)).booleanValue());
  }

  public void testNotTransformDecodeTypeTestWithFalse()
  {
    _obj = Boolean.FALSE;
    _transform = new NotTransform();
    // The conditional just yields the instanceof result unchanged.
    Assert.assertTrue("Should Be Instance of Boolean",
        (_transform.decode(_obj) instanceof Boolean) ? true : false);
  }

  public void testNotTransformDecodeTypeTestWithTrue()
  {
    _obj = Boolean.TRUE;
    _transform = new NotTransform();
    Assert.assertTrue("Should Be Instance of Boolean",
        (_transform.decode(_obj) instanceof Boolean) ? true : false);
  }

  public void testNotTransformEncodeException()
  {
    _obj = new Object();
    _transform = new NotTransform();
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

  public void testNotTransformEncodeFalseToTrue()
  {
    _obj = Boolean.FALSE;
    _transform = new NotTransform();
    // Encode uses the same inversion as decode, so applying either one twice returns the original
    // value.
    Assert.assertTrue("Should Be True",
        ((Boolean) _transform.encode(_obj)).booleanValue());
  }

  public void testNotTransformEncodeTrueToFalse()
  {
    _obj = Boolean.TRUE;
    _transform = new NotTransform();
    Assert.assertTrue("Should Be False",
        !((Boolean) _transform.encode(_obj)).booleanValue());
  }

  public void testNotTransformEncodeTypeTestWithFalse()
  {
    _obj = Boolean.FALSE;
    _transform = new NotTransform();
    Assert.assertTrue("Should Be Instance of Boolean", (_transform.encode(_obj) instanceof Boolean));
  }

  public void testNotTransformEncodeTypeTestWithTrue()
  {
    _obj = Boolean.TRUE;
    _transform = new NotTransform();
    Assert.assertTrue("Should Be Instance of Boolean", (_transform.encode(_obj) instanceof Boolean));
  }

  public void testTransformConstruction()
  {
    _transform = new NotTransform();

    Assert.assertTrue(
        "NotTransform Constructor should not return a Null Object",
        _transform != null);
  }
}
