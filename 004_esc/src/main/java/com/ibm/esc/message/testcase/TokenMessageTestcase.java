/*
 * Checks how FieldParameter reads and writes the comma-separated tokens of a TokenMessage. Each
 * test wraps a text such as "123,456" in a TokenMessage split on "," and gives FieldParameter a
 * token spec as its third argument. decodeValue is expected to return a single token as a String,
 * a list such as "0,1" as an Object array, and a spec such as "0+1+2" as the tokens joined
 * together. encodeValue is expected to return a TokenMessage with the indexed token replaced, or
 * with the value appended and empty tokens filling any gap.
 */
package com.ibm.esc.message.testcase;

import com.ibm.esc.message.TokenMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.FieldParameter;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Testcase.
 */
public class TokenMessageTestcase extends TestCase {
	
	
    public static final String EMPTY_STRING = new String();

	static Class testcaseClass;

	public TokenMessageTestcase(String name) {
		super(name);
	}

    public static void main(String[] args) {
        Class runnerClass = testcaseClass;
        if(runnerClass == null) {
            try {
                runnerClass = Class.forName("com.ibm.esc.message.testcase.TokenMessageTestcase");
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            testcaseClass = runnerClass;
        }
        TestRunner.run(runnerClass);
    }
	public void testArray() {
		FieldParameter parameter;
		String text;
		TokenMessage message;
		// Spec "0,1" selects tokens 0 and 1, giving the array {"123", "456"}; token 2 is left out.
		parameter = new FieldParameter(EMPTY_STRING, null, "0,1");
		text = new String("123,456,789");
		message = new TokenMessage(text.getBytes(), null, parameter, ",");
		Object result = parameter.decodeValue(message);
		Assert.assertEquals(true, result instanceof Object[]);
		Object[] pieces = (Object[]) result;
		Assert.assertEquals("123", pieces[0]);
		Assert.assertEquals("456", pieces[1]);
	}
	public void testPlus() {
		FieldParameter parameter;
		String text;
		TokenMessage message;
		// Spec "0+1+2" joins tokens 0, 1 and 2 with no separator: "123" + "456" + "789" =
		// "123456789".
		parameter = new FieldParameter(EMPTY_STRING, null, "0+1+2");
		text = new String("123,456,789");
		message = new TokenMessage(text.getBytes(), null, parameter, ",");
		Object result = parameter.decodeValue(message);
		Assert.assertEquals(true, result instanceof String);
		Assert.assertEquals("123456789", result);
	}
	public void testSend() {
		FieldParameter parameter;
		String text;
		TokenMessage message;
		MessageService result;
		parameter = new FieldParameter(EMPTY_STRING, null, "0");
		text = new String("123,456");
		message = new TokenMessage(text.getBytes(), null, parameter, ",");
		// Writing "987" at index 0 replaces "123", and String.valueOf on the returned message is
		// expected to give its text "987,456".
		result = parameter.encodeValue(message, "987");
		Assert.assertEquals(true, result instanceof TokenMessage);
		Assert.assertEquals("987,456", String.valueOf(result));
	}
	public void testSendMore() {
		FieldParameter parameter;
		String text;
		TokenMessage message;
		MessageService result;
		// Index 2 is one past the last token of "123,456", so the value is appended as a third
		// token.
		parameter = new FieldParameter(EMPTY_STRING, null, "2");
		text = new String("123,456");
		message = new TokenMessage(text.getBytes(), null, parameter, ",");
		result = parameter.encodeValue(message, "789");
		Assert.assertEquals(true, result instanceof TokenMessage);
		Assert.assertEquals("123,456,789", String.valueOf(result));
	}
	public void testSendMore4() {
		FieldParameter parameter;
		String text;
		TokenMessage message;
		MessageService result;
		// Index 4 lies two past the end, so tokens 2 and 3 are filled as empty strings before
		// "789", giving "123,456,,,789".
		parameter = new FieldParameter(EMPTY_STRING, null, "4");
		text = new String("123,456");
		message = new TokenMessage(text.getBytes(), null, parameter, ",");
		result = parameter.encodeValue(message, "789");
		Assert.assertEquals(true, result instanceof TokenMessage);
		String sss = String.valueOf(result);
		Assert.assertEquals("123,456,,,789", sss);
	}
	public void testTrue() {
		FieldParameter parameter;
		String text;
		TokenMessage message;
		// Spec "0" returns the first token, "123", as a String.
		parameter = new FieldParameter(EMPTY_STRING, null, "0");
		text = new String("123,456");
		message = new TokenMessage(text.getBytes(), null, parameter, ",");
		Object result = parameter.decodeValue(message);
		Assert.assertEquals(true, result instanceof String);
		Assert.assertEquals("123", result);
	}
	public void testTrueTwo() {
		FieldParameter parameter;
		String text;
		TokenMessage message;
		// Spec "1" returns the second token, "456".
		parameter = new FieldParameter(EMPTY_STRING, null, "1");
		text = new String("123,456");
		message = new TokenMessage(text.getBytes(), null, parameter, ",");
		Object result = parameter.decodeValue(message);
		Assert.assertEquals(true, result instanceof String);
		Assert.assertEquals("456", result);
	}
}
