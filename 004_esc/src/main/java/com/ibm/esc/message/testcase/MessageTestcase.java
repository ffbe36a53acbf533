/*
 * Checks equality, hashing and the matches method of Message, AsciiMessage and ResponseMessage.
 * The byte arrays {0, 1, 2, 3} and {3, 2, 1, 0} serve as a matching payload and a differing
 * payload. matches is expected to return the receiver itself when the other message counts as a
 * match and something else otherwise, so the tests compare results by identity rather than by
 * equals.
 */
package com.ibm.esc.message.testcase;

import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.ResponseMessage;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Testcase.
 */
public class MessageTestcase extends TestCase {
	
	
    /**
     * EMPTY_STRING is a shared empty string, and testcaseClass caches the class that main
     * resolves.
     */
    public static final String EMPTY_STRING = new String();	static Class testcaseClass;

	public MessageTestcase(String name) {
		super(name);
	}

    public static void main(String[] args) {
        Class runnerClass = testcaseClass;
        if(runnerClass == null) {
            try {
                runnerClass = Class.forName("com.ibm.esc.message.testcase.MessageTestcase");
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            testcaseClass = runnerClass;
        }
        TestRunner.run(runnerClass);
    }
    public void testEquals() {
        byte[] byteArray1 = new byte[4];
        byteArray1[1] = 1;
        byteArray1[2] = 2;
        byteArray1[3] = 3;
        // byteArray2 is the same array object as byteArray1, not a copy, so both names see the
        // bytes set above.
        byte[] byteArray2 = byteArray1;
        byte[] byteArray3 = new byte[4];
        byteArray3[0] = 3;
        byteArray3[1] = 2;
        byteArray3[2] = 1;
        byte[] byteArray4 = byteArray3;
        Message message1 = new Message(byteArray2);
        AsciiMessage message2 = new AsciiMessage(byteArray2);
        Message message3 = new Message(byteArray4);
        Assert.assertEquals(message1,message1);
        Assert.assertEquals(message1.hashCode(),message1.hashCode());
        // message2 holds the same bytes but is an AsciiMessage, so equality is expected to depend
        // on the class as well as on the content.
        Assert.assertEquals(false,message1.equals(message2));
        Assert.assertEquals(false,message1.equals(message3));
        // Payloads {0, 1, 2, 3} and {3, 2, 1, 0} are expected to hash differently; boxing the two
        // ints lets equals express that as a boolean check.
        Assert.assertEquals(false,new Integer(message1.hashCode()).equals(new Integer(message3.hashCode())));
    }
    public void testMatches() {
        byte[] byteArray1 = new byte[4];
        byteArray1[1] = 1;
        byteArray1[2] = 2;
        byteArray1[3] = 3;
        byte[] byteArray2 = byteArray1;
        byte[] byteArray3 = new byte[4];
        byteArray3[0] = 3;
        byteArray3[1] = 2;
        byteArray3[2] = 1;
        byte[] byteArray4 = byteArray3;
        Message message1 = new Message(byteArray2);
        Assert.assertEquals(message1,message1.matches(message1));
        Message message2 = new Message(byteArray2);
        Message message3 = new Message(byteArray4);
        // message2 wraps the very same array as message1, so matches should return message1
        // itself; with the reversed bytes of message3 it should not.
        Assert.assertEquals(true, message1==message1.matches(message2));
        Assert.assertEquals(false, message1==message1.matches(message3));
    }
    public void testMatchesResponse() {
        byte[] byteArray1 = new byte[4];
        byteArray1[1] = 1;
        byteArray1[2] = 2;
        byteArray1[3] = 3;
        byte[] byteArray2 = byteArray1;
        byte[] byteArray3 = new byte[4];
        byteArray3[0] = 3;
        byteArray3[1] = 2;
        byteArray3[2] = 1;
        byte[] byteArray4 = byteArray3;
        byte[] responseArray1 = new byte[4];
        responseArray1[1] = 1;
        responseArray1[2] = 2;
        responseArray1[3] = 3;
        byte[] responseArray2 = responseArray1;
        byte[] responseArray3 = new byte[4];
        responseArray3[0] = 3;
        responseArray3[1] = 2;
        responseArray3[2] = 1;
        byte[] responseArray4 = responseArray3;
        // The ResponseMessage holds response bytes {0, 1, 2, 3} and wraps a request Message with
        // the same bytes; its second argument is null.
        Message message1 = new ResponseMessage(responseArray2, null, new Message(byteArray2));
        Assert.assertEquals(message1,message1.matches(message1));
        ResponseMessage message2 = new ResponseMessage(responseArray2, null, new Message(byteArray2));
        Message message3 = new Message(responseArray4);
        ResponseMessage message4 = new ResponseMessage(responseArray2, null, new Message(byteArray4));
        Assert.assertSame(message1, message1.matches(message2));
        Assert.assertNotSame(message1, message1.matches(message3));
        // message4 has the same response bytes as message1, but its request holds {3, 2, 1, 0};
        // the expected mismatch shows that the request also takes part in matching.
        Assert.assertNotSame(message1, message1.matches(message4));
    }
}
