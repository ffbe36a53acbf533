/*
 * Exercises ListParameters, which groups SimpleParameter children into one list-valued parameter:
 * encodeValue writes list element i through child i into a message, and decodeValue reads each
 * child back into a List in child order. The byte arrays start with a 90 that no child covers, so
 * the asserts look only at the bytes the children claim. Each test builds fresh parameters and
 * messages, so no state is shared between tests.
 */
package com.ibm.esc.parameter.testcase;

import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.ListParameters;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.parameter.service.ParameterService;

import java.util.List;
import java.util.Vector;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class ListParametersTestcase extends TestCase {

    /**
     * Serves as the key of every parameter and of the list itself; these tests read results by
     * position, so the keys are never compared.
     */
    public static final String EMPTY_STRING = new String();

    /**
     * Caches the Class object that main looks up, so Class.forName runs only while this field is
     * still null.
     */
    static Class class$0;

/**
 * ListParametersTestcase constructor comment.
 * @param name java.lang.String
 */
public ListParametersTestcase(String name) {
    super(name);
}

/**
 * main method for ListParametersTestcase
 */
public static void main(String[] args) {
    Class class$com$ibm$esc$parameter$testcase$ListParametersTestcase = class$0;
    if(class$com$ibm$esc$parameter$testcase$ListParametersTestcase == null){
        try{
            class$com$ibm$esc$parameter$testcase$ListParametersTestcase = Class.forName("com.ibm.esc.parameter.testcase.ListParametersTestcase");
        }catch(ClassNotFoundException classNotFoundException){
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
        class$0 = class$com$ibm$esc$parameter$testcase$ListParametersTestcase;
    }
    
	TestRunner.run(class$com$ibm$esc$parameter$testcase$ListParametersTestcase);
}

/**
 * testEncodeInteger method comment.
 */
public void testEncodeInteger() {
    // The third argument matches the byte index that the asserts check (1 and 2), and the fourth
    // is 1 for these one-byte fields.
    SimpleParameter sWrapper0 = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short)1);
    SimpleParameter sWrapper1 = new SimpleParameter(EMPTY_STRING, null, 2, 1, (short)1);
    ListParameters lParams0 = new ListParameters(EMPTY_STRING, new ParameterService[]{ sWrapper0,  sWrapper1});

    // Both payload bytes start as -1, so the asserts show that the encoded values replace the old
    // bits rather than being OR-ed into them.
    Message mParams = new Message(new byte[]{90, -1, -1});

    List list = new Vector();
    list.add(new Integer(1));
    list.add(new Integer(5));

    MessageService mResult = lParams0.encodeValue(mParams, list);

    Assert.assertEquals(mResult.getBytes()[1], (byte)1);
    Assert.assertEquals(mResult.getBytes()[2], (byte)5);

}

/**
 * testEncodeInteger8 method comment.
 */
public void testEncodeInteger8() {
    SimpleParameter sWrapper0 = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short)1);
    
    ListParameters lParams0 = new ListParameters(EMPTY_STRING, new ParameterService[]{ sWrapper0});

    Message mParams = new Message(new byte[]{90, 0, 0});

    List list = new Vector();
    list.add(new Integer(2));

    MessageService mResult = lParams0.encodeValue(mParams, list);

    Assert.assertEquals(mResult.getBytes()[1], (byte)2);
}

/**
 * testEncodeLong method comment.
 */
public void testEncodeLong() {
    // The fourth argument is 8 here, and the message has eight zero bytes after the leading 90 to
    // hold the field.
    SimpleParameter sWrapper0 = new SimpleParameter(EMPTY_STRING, null, 1, 8, (short)0xe1);

    ListParameters lParams0 = new ListParameters(EMPTY_STRING, new ParameterService[]{ sWrapper0});

    Message mParams = new Message(new byte[]{90, 0, 0, 0, 0, 0, 0, 0, 0});

    List list = new Vector();
    list.add(new Long(Long.MAX_VALUE));

    MessageService mResult = lParams0.encodeValue(mParams, list);

    // Long.MAX_VALUE is 0x7FFFFFFFFFFFFFFF, so finding 127 at index 1 shows that the field is
    // written most significant byte first.
    Assert.assertEquals(mResult.getBytes()[1], (byte)127);
}

/**
 * testEncodeString method comment.
 */
public void testEncodeString() {
    // All three string children share offset 1 and a length of 0, and the message is text rather
    // than raw bytes.
    SimpleParameter sWrapper0 = new SimpleParameter(EMPTY_STRING, null, 1, 0, (short)0x44);
    SimpleParameter sWrapper1 = new SimpleParameter(EMPTY_STRING, null, 1, 0, (short)0x44);
    SimpleParameter sWrapper2 = new SimpleParameter(EMPTY_STRING, null, 1, 0, (short)0x44);
    ListParameters lParams0 = new ListParameters(EMPTY_STRING, new ParameterService[]{ sWrapper0,  sWrapper1, sWrapper2});

    AsciiMessage mParams = new AsciiMessage("09");

    List list = new Vector();
    list.add("abc");
    list.add(null);
    list.add("def");

    MessageService mResult = lParams0.encodeValue(mParams, list);

    Assert.assertEquals(mResult.getBytes()[1], 'a');
    Assert.assertEquals(mResult.getBytes()[2], 'b');

    // The two-character message grows to eight: the strings land between '0' and '9' in list
    // order, and the null element adds no characters.
    Assert.assertEquals(new String(mResult.getBytes()), "0abcdef9");
}

/**
 * testInteger method comment.
 */
public void testInteger() {
    SimpleParameter sWrapper0 = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short)1);
    SimpleParameter sWrapper1 = new SimpleParameter(EMPTY_STRING, null, 2, 1, (short)1);
    ListParameters lParams0 = new ListParameters(EMPTY_STRING, new ParameterService[]{ sWrapper0,  sWrapper1});

    Message mParams = new Message(new byte[]{90, 10, 1});
    // Byte 1 (10) and byte 2 (1) come back as Integers at list positions 0 and 1, following the
    // order of the children array.
    Object obj = lParams0.decodeValue(mParams);

    Assert.assertEquals(true, obj instanceof List);
    
    Object val = ((List)obj).get(0);
    Assert.assertEquals(val, new Integer(10));

    val = ((List)obj).get(1);
    Assert.assertEquals(val, new Integer(1));
}

/**
 * testTrue method comment.
 */
public void testTrue() {
    SimpleParameter sWrapper0 = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short)48);
    ListParameters lParams0 = new ListParameters(EMPTY_STRING, new ParameterService[]{ sWrapper0});

    Message mParams = new Message(new byte[]{90, 8, 0});
    // With the short 48, the byte 8 at offset 1 decodes to Boolean.TRUE rather than to an Integer.
    Object obj = lParams0.decodeValue(mParams);

    Assert.assertEquals(true, obj instanceof List);
    
    Object val = ((List)obj).get(0);
    Assert.assertEquals(val, Boolean.TRUE);
}
}
