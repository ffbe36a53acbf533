/*
 * Checks InterestMask.isInterested on its own against the message {0, 1, 2}. Each test builds one
 * mask from pattern and care arrays of one or two bytes and asserts whether it matches the leading
 * message bytes; one test uses the no-argument mask, which is expected to match.
 */
package com.ibm.esc.interest.testcase;

import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.message.Message;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class InterestTestcase extends TestCase {

    public static final String EMPTY_STRING = new String();

    /**
     * Cached class for main, looked up by name on the first run.
     */
    static Class testcaseClass;

    public InterestTestcase(String name) {
        super(name);
    }

    /**
     * Runs the test case.
     */
    public static void main(String[] args) {
        Class runnerClass = testcaseClass;
        if (runnerClass == null) {
            try {
                runnerClass = Class.forName("com.ibm.esc.interest.testcase.InterestTestcase");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            testcaseClass = runnerClass;
        }
        TestRunner.run(runnerClass);
    }

    /**
     * Test isInterested no mask.
     */
    public void test0() {
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        // The no-argument mask is expected to accept this message.
        InterestMask cmask = new InterestMask();
        Assert.assertEquals(true, cmask.isInterested(message));
    }

    /**
     * Test isInterested.
     */
    public void test1() {
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        // Pattern 0 under care 0xff matches message byte 0, which is 0.
        byte[] mask1 = new byte[1];
        byte[] mask2 = { (byte) 0xff };
        InterestMask cmask = new InterestMask(mask1, mask2);
        Assert.assertEquals(true, cmask.isInterested(message));
    }

    /**
     * Test isInterested.
     */
    public void test2() {
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        // Pattern 1 under care 0xff fails because message byte 0 is 0.
        byte[] mask1 = { 1 };
        byte[] mask2 = { (byte) 0xff };
        InterestMask cmask = new InterestMask(mask1, mask2);
        Assert.assertEquals(false, cmask.isInterested(message));
    }

    /**
     * Test isInterested extra bytes match.
     */
    public void test3() {
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        // Pattern {0, 1} matches bytes 0 and 1; the third message byte, which lies past the mask,
        // does not block the match.
        byte[] mask1 = new byte[2];
        mask1[1] = 1;
        byte[] mask2 = { (byte) 0xff, (byte) 0xff };
        InterestMask cmask = new InterestMask(mask1, mask2);
        Assert.assertEquals(true, cmask.isInterested(message));
    }

    /**
     * Test isInterested no extra a byte match.
     */
    public void test4() {
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        // Pattern {0, 0} fails at byte 1, which holds 1.
        byte[] mask1 = new byte[2];
        byte[] mask2 = { (byte) 0xff, (byte) 0xff };
        InterestMask cmask = new InterestMask(mask1, mask2);
        Assert.assertEquals(false, cmask.isInterested(message));
    }
}
