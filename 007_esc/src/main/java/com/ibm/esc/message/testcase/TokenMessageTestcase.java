/*
 * Tests how a FieldParameter reads and writes the comma-separated tokens of a TokenMessage. Each
 * test builds the parameter from an empty name, a null second argument and a field spec. It wraps
 * ASCII bytes in a TokenMessage with ',' as the delimiter, then calls decodeValue or encodeValue.
 * A single index is expected to yield that token as a String, a comma list an Object[] of the
 * listed tokens, and a plus-joined list the tokens concatenated. Encoding is expected to replace
 * the token at the index, or to write past the end and pad any gap with empty tokens.
 */
package com.ibm.esc.message.testcase;

import com.ibm.esc.message.TokenMessage;
import com.ibm.esc.parameter.FieldParameter;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TokenMessageTestcase extends TestCase {

    public static final String EMPTY_STRING = new String();
    static Class testcaseClass;
    

    public TokenMessageTestcase(String name){
        super(name);
    }

    /**
     * Resolves and caches the Class the same way as InterestMasksTestcase.main, then runs all
     * tests in text mode.
     */
    public static void main(String args[]) {
        Class c = testcaseClass;
        if(c == null) {
            try {
                c = Class.forName("com.ibm.esc.message.testcase.TokenMessageTestcase");
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            testcaseClass = c;
        }
        TestRunner.run(c);
    }
    
    
    public void testTrue() {
        // Expected.
        String expected = "123";
        
        // Spec "0" selects the first token, so "123,456" decodes to "123".
        FieldParameter p = new FieldParameter(EMPTY_STRING,null,"0");
        byte[] bytes = "123,456".getBytes();
        TokenMessage tm = new TokenMessage(bytes,null,p,",");
        Object result = p.decodeValue(tm);
        // Should return string of bytes.
        Assert.assertEquals(true, result instanceof String);
        Assert.assertEquals(expected,result);
    }

    public void testTrueTwo() {
        
        // Expected.
        String four56 = "456";
        
        // Index 1 is the second token, "456".
        FieldParameter p = new FieldParameter(EMPTY_STRING,null,"1");
        byte[] bytes = "123,456".getBytes();
        TokenMessage tm = new TokenMessage(bytes,null,p,",");
        Object four56two = p.decodeValue(tm);
        // Should return string of bytes from token one.
        Assert.assertEquals(true, four56two instanceof String);
        Assert.assertEquals(four56,four56two);
    }
    
    /**
     * Spec "0,1" lists two indexes, so only "123" and "456" come back, and "789" at index 2 is
     * left out.
     */
    public void testArray() {
        FieldParameter p = new FieldParameter(EMPTY_STRING,null,"0,1");
        byte[] bytes = "123,456,789".getBytes();
        TokenMessage tm = new TokenMessage(bytes,null,p,",");
        Object array = p.decodeValue(tm);
        // Should return array
        Assert.assertEquals(true, array instanceof Object[]);
        // Should Contain Field 1 and 2.
        Assert.assertEquals("123",((Object[])array)[0]);
        Assert.assertEquals("456",((Object[])array)[1]);
    }
    
    /**
     * The plus sign joins the selected tokens with no delimiter: "123" + "456" + "789".
     */
    public void testPlus() {
        FieldParameter p = new FieldParameter(EMPTY_STRING,null,"0+1+2");
        byte[] bytes = "123,456,789".getBytes();
        TokenMessage tm = new TokenMessage(bytes,null,p,",");
        Object array = p.decodeValue(tm);
        // Should return String
        Assert.assertEquals(true, array instanceof String);
        // Should Contain concatenation of Field 1, 2 and 3.
        Assert.assertEquals("123456789",array);
    }

    /**
     * encodeValue returns a TokenMessage whose string form has token 0 replaced, turning "123,456"
     * into "987,456".
     */
    public void testSend() {
        FieldParameter p = new FieldParameter(EMPTY_STRING,null,"0");
        byte[] bytes = "123,456".getBytes();
        TokenMessage tm = new TokenMessage(bytes,null,p,",");
        Object array = p.encodeValue(tm,"987");
        // Should return tokenMessage
        Assert.assertEquals(true, array instanceof TokenMessage);
        // Should replace first number
        Assert.assertEquals("987,456",String.valueOf(array));
    }

    /**
     * Index 2 is one past the last token, so "789" is appended after a new delimiter.
     */
    public void testSendMore() {
        FieldParameter p = new FieldParameter(EMPTY_STRING,null,"2");
        byte[] bytes = "123,456".getBytes();
        TokenMessage tm = new TokenMessage(bytes,null,p,",");
        Object array = p.encodeValue(tm,"789");
        // Should return tokenMessage
        Assert.assertEquals(true, array instanceof TokenMessage);
        // Should append third number
        Assert.assertEquals("123,456,789",String.valueOf(array));
    }
    /**
     * Index 4 leaves indexes 2 and 3 unfilled. They become empty tokens, which adds two extra
     * commas: "123,456,,,789".
     */
    public void testSendMore4() {
        FieldParameter p = new FieldParameter(EMPTY_STRING,null,"4");
        byte[] bytes = "123,456".getBytes();
        TokenMessage tm = new TokenMessage(bytes,null,p,",");
        Object array = p.encodeValue(tm,"789");
        // Should return tokenMessage
        Assert.assertEquals(true, array instanceof TokenMessage);
        // Should pad missing fields with empty tokens
        Assert.assertEquals("123,456,,,789",String.valueOf(array));
    }
}
