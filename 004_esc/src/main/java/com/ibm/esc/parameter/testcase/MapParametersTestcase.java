/*
 * Runs the same encode and decode cases as the list tests against MapParameters, where values are
 * matched to SimpleParameter children by each child's getKey() instead of by position. encodeValue
 * takes a Hashtable from key to value and writes each value into its child's bytes of the message;
 * decodeValue returns a Map filled the same way. Each test builds its own objects, so no state is
 * shared.
 */
package com.ibm.esc.parameter.testcase;

import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.MapParameters;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.parameter.service.ParameterService;

import java.util.Hashtable;
import java.util.Map;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class MapParametersTestcase extends TestCase {

    public static final String EMPTY_STRING = new String();

    /**
     * Caches the Class object that main looks up, so Class.forName runs only while this field is
     * still null.
     */
    static Class class$0;

/**
 * MapParametersTestcase constructor comment.
 * @param name java.lang.String
 */
public MapParametersTestcase(String name) {
    super(name);
}

/**
 * main method for MapParametersTestcase
 */
public static void main(String[] args) {        
    Class class$com$ibm$esc$parameter$testcase$MapParametersTestcase = class$0;
    if(class$com$ibm$esc$parameter$testcase$MapParametersTestcase == null){
        try{
            class$com$ibm$esc$parameter$testcase$MapParametersTestcase = Class.forName("com.ibm.esc.parameter.testcase.MapParametersTestcase");
        }catch(ClassNotFoundException classNotFoundException){
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
        class$0 = class$com$ibm$esc$parameter$testcase$MapParametersTestcase;
    }
    
	TestRunner.run(class$com$ibm$esc$parameter$testcase$MapParametersTestcase);
}

/**
 * testEncodeInteger method comment.
 */
public void testEncodeInteger() {
    // Distinct keys "One" and "Two" are needed here: with equal keys the second put would replace
    // the first entry, leaving one value for both children.
    SimpleParameter sWrapper0 = new SimpleParameter("One", null, 1, 1, (short)1);
    SimpleParameter sWrapper1 = new SimpleParameter("Two", null, 2, 1, (short)1);
    MapParameters lParams0 = new MapParameters(EMPTY_STRING, new ParameterService[]{ sWrapper0,  sWrapper1});

    Message mParams = new Message(new byte[]{90, -1, -1});

    // Hashtable.put throws NullPointerException on a null key or value, so these tests rely on
    // getKey() returning non-null and on each value being set.
    Hashtable map = new Hashtable();
    map.put(sWrapper0.getKey(), new Integer(1));
    map.put(sWrapper1.getKey(), new Integer(5));

    MessageService mResult = lParams0.encodeValue(mParams, map);

    Assert.assertEquals((byte)1, mResult.getBytes()[1]);
    Assert.assertEquals((byte)5, mResult.getBytes()[2]);

}

/**
 * testEncodeInteger8 method comment.
 */
public void testEncodeInteger8() {
    // A lone child can keep the empty key, because no other entry in the map can clash with it.
    SimpleParameter sWrapper0 = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short)1);
    
    MapParameters lParams0 = new MapParameters(EMPTY_STRING, new ParameterService[]{ sWrapper0});

    Message mParams = new Message(new byte[]{90, 0, 0});

    Hashtable map = new Hashtable();
    map.put(sWrapper0.getKey(), new Integer(2));

    MessageService mResult = lParams0.encodeValue(mParams, map);

    Assert.assertEquals((byte)2, mResult.getBytes()[1]);
}

/**
 * testEncodeLong method comment.
 */
public void testEncodeLong() {
    SimpleParameter sWrapper0 = new SimpleParameter(EMPTY_STRING, null, 1, 8, (short)0xe1);

    MapParameters lParams0 = new MapParameters(EMPTY_STRING, new ParameterService[]{ sWrapper0});

    Message mParams = new Message(new byte[]{90, 0, 0, 0, 0, 0, 0, 0, 0});

    Hashtable map = new Hashtable();

    map.put(sWrapper0.getKey(), new Long(Long.MAX_VALUE));

    MessageService mResult = lParams0.encodeValue(mParams, map);

    // Long.MAX_VALUE's top byte 0x7F is expected at index 1, the first of the eight bytes after
    // the leading 90.
    Assert.assertEquals((byte)127, mResult.getBytes()[1]);
}

/**
 * testInteger method comment.
 */
public void testInteger() {
    SimpleParameter sWrapper0 = new SimpleParameter("One", null, 1, 1, (short)1);
    SimpleParameter sWrapper1 = new SimpleParameter("Two", null, 2, 1, (short)1);
    MapParameters lParams0 = new MapParameters(EMPTY_STRING, new ParameterService[]{ sWrapper0,  sWrapper1});

    Message mParams = new Message(new byte[]{90, 10, 1});
    Object obj = lParams0.decodeValue(mParams);

    Assert.assertEquals(true, obj instanceof Map);
    
    // Decoded values come back under each child's key: byte 1 (10) under "One" and byte 2 (1)
    // under "Two".
    Object val = ((Map)obj).get(sWrapper0.getKey());
    Assert.assertEquals(new Integer(10), val);

    val = ((Map)obj).get(sWrapper1.getKey());
    Assert.assertEquals(new Integer(1), val);
}

/**
 * testTrue method comment.
 */
public void testTrue() {
    SimpleParameter sWrapper0 = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short)48);
    MapParameters lParams0 = new MapParameters(EMPTY_STRING, new ParameterService[]{ sWrapper0});

    Message mParams = new Message(new byte[]{90, 8, 0});
    // With the short 48, byte 8 at offset 1 decodes to Boolean.TRUE, stored under the child's key.
    Object obj = lParams0.decodeValue(mParams);

    Assert.assertEquals(true, obj instanceof Map);
    
    Object val = ((Map)obj).get(sWrapper0.getKey());
    Assert.assertEquals(Boolean.TRUE, val);
}
}
