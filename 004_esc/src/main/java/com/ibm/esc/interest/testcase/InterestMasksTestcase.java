/*
 * Checks how InterestMasks merges several InterestMask pattern and care pairs and decides whether
 * a Message is of interest. Each test builds the three-byte message {0, 1, 2}, adds masks, and
 * asserts either isInterested or the merged care and pattern arrays. Taken together, the expected
 * values show that a set accepts a message when any added mask matches it or when it holds no
 * mask. They also show that the merged care keeps only the bits that every mask cares about and on
 * which their patterns agree.
 */
package com.ibm.esc.interest.testcase;

import com.ibm.esc.interest.InterestMask;
import com.ibm.esc.interest.InterestMasks;
import com.ibm.esc.message.Message;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class InterestMasksTestcase extends TestCase {

    /**
     * Starting value for the hex strings built in test0.
     */
    public static final String EMPTY_STRING = new String();

    /**
     * Cached result of the name lookup in main, filled on the first run.
     */
    static Class testcaseClass;

    public InterestMasksTestcase(String name) {
        super(name);
    }

    /**
     * Runs the test case.
     */
    public static void main(String[] args) {
        Class runnerClass = testcaseClass;
        if (runnerClass == null) {
            try {
                runnerClass = Class.forName("com.ibm.esc.interest.testcase.InterestMasksTestcase");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            testcaseClass = runnerClass;
        }
        TestRunner.run(runnerClass);
    }

    /**
     * Test add.
     */
    public void test0() {
        // Both masks care about bytes 2 and 3. At byte 2 the merged care is 0xdc & 0xc1 = 0xc0,
        // and the pattern bit 0x01 on which they differ lies outside 0xc0. The expected merged
        // care is therefore {0, 0, 0xc0, 0xff}, with an all-zero pattern.
        byte[] pattern1 = new byte[4];
        byte[] care1 = { 0, 0, (byte) 0xdc, (byte) 0xff };
        byte[] pattern2 = { 0, 0, 0x01, 0 };
        byte[] care2 = { 0, 0, (byte) 0xc1, (byte) 0xff };
        InterestMask mask1 = new InterestMask(pattern1, care1);
        InterestMasks masks = new InterestMasks();
        masks.add(mask1);
        InterestMask mask2 = new InterestMask(pattern2, care2);
        masks.add(mask2);
        byte[] testCare = new byte[4];
        testCare[2] = (byte) 0xc0;
        testCare[3] = (byte) 0xff;
        byte[] testCare2 = testCare;
        byte[] testCare3 = masks.getCareMask();
        // Lengths are checked first, so the loop below, bounded by the expected length, stays
        // inside the merged array.
        Assert.assertEquals(testCare3.length, testCare2.length);
        String s2 = EMPTY_STRING;
        String s3 = EMPTY_STRING;
        // Both arrays are rendered as unsigned hex text so that a failure shows every byte at
        // once, for example "0 0 c0 ff ".
        for (int i = 0; i < testCare2.length; i++) {
            s3 += Integer.toHexString(0xff & testCare3[i]) + " ";
            s2 += Integer.toHexString(0xff & testCare2[i]) + " ";
        }
        Assert.assertEquals(s2, s3);
        byte[] testPattern = new byte[4];
        byte[] testPattern2 = masks.getPatternMask();
        int i = 0;
        // The merged pattern is expected to be zero in each of the first four bytes.
        for (i = 0; i < testPattern.length; i++) {
            Assert.assertEquals(testPattern[i], testPattern2[i]);
        }
    }

    /**
     * Test isInterested.
     */
    public void test1() {
        // The message bytes are {0, 1, 2}; a one-byte mask with pattern 0 and care 0xff matches
        // byte 0.
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        byte[] mask1 = new byte[1];
        byte[] mask2 = { (byte) 0xff };
        InterestMask cmask1 = new InterestMask(mask1, mask2);
        InterestMasks cmasks = new InterestMasks();
        cmasks.add(cmask1);
        Assert.assertEquals(true, cmasks.isInterested(message));
    }

    /**
     * Test isInterested two masks.
     */
    public void test2() {
        // The first mask needs byte 0 to be 1, which the message {0, 1, 2} fails, so the set
        // rejects it while that mask is alone. The second mask needs {0, 1}, and once it is added
        // the set accepts, so one matching mask is enough.
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        byte[] careMaskBytes2 = { 1, 2, 2 };
        Message message2 = new Message(careMaskBytes2);
        byte[] mask1 = { 1 };
        byte[] mask12 = new byte[2];
        mask12[1] = 1;
        byte[] mask2 = { (byte) 0xff };
        byte[] mask22 = { (byte) 0xff, (byte) 0xff };
        InterestMask cmask1 = new InterestMask(mask1, mask2);
        InterestMasks cmasks = new InterestMasks();
        cmasks.add(cmask1);
        Assert.assertEquals(false, cmasks.isInterested(message));
        InterestMask cmask2 = new InterestMask(mask12, mask22);
        cmasks.add(cmask2);
        Assert.assertEquals(true, cmasks.isInterested(message));
        // message2 starts with 1, so cmask1 matches it on its own and the set matches it too.
        Assert.assertEquals(true, cmask1.isInterested(message2));
        Assert.assertEquals(true, cmasks.isInterested(message2));
        // After cmask1 is removed, the remaining cmask2 still matches the leading bytes {0, 1}.
        cmasks.remove(cmask1);
        Assert.assertEquals(true, cmasks.isInterested(message));
    }

    /**
     * Test isInterested extra bytes match.
     */
    public void test3() {
        // Pattern {0, 1} under full care matches the first two message bytes; the extra third byte
        // of the message does not prevent the match.
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        byte[] mask1 = new byte[2];
        mask1[1] = 1;
        byte[] mask2 = { (byte) 0xff, (byte) 0xff };
        InterestMask cmask1 = new InterestMask(mask1, mask2);
        InterestMasks cmasks = new InterestMasks();
        cmasks.add(cmask1);
        Assert.assertEquals(true, cmasks.isInterested(message));
    }

    /**
     * Test isInterested extra bytes no match.
     */
    public void test4() {
        // Pattern {0, 0} fails at byte 1, where the message holds 1, so the set rejects the
        // message.
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        byte[] mask1 = new byte[2];
        byte[] mask2 = { (byte) 0xff, (byte) 0xff };
        InterestMask cmask1 = new InterestMask(mask1, mask2);
        InterestMasks cmasks = new InterestMasks();
        cmasks.add(cmask1);
        Assert.assertEquals(false, cmasks.isInterested(message));
        // With its only mask removed, the set is empty and is expected to accept the message.
        cmasks.remove(cmask1);
        Assert.assertEquals(true, cmasks.isInterested(message));
    }

    /**
     * Test masks.
     */
    public void test5() {
        // With a single mask in the set, the merged care and pattern are expected to equal that
        // mask's own care {0xff} and pattern {0}.
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        byte[] mask1 = new byte[1];
        byte[] mask2 = { (byte) 0xff };
        InterestMask cmask1 = new InterestMask(mask1, mask2);
        InterestMasks cmasks = new InterestMasks();
        cmasks.add(cmask1);
        Assert.assertEquals(true, cmasks.isInterested(message));
        byte[] testPattern = mask2;
        byte[] testCare = cmasks.getCareMask();
        int i = 0;
        for (i = 0; i < testCare.length; i++) {
            Assert.assertEquals(testPattern[i], testCare[i]);
        }
        byte[] testCare2 = mask1;
        byte[] testPattern2 = cmasks.getPatternMask();
        for (i = 0; i < testPattern2.length; i++) {
            Assert.assertEquals(testCare2[i], testPattern2[i]);
        }
    }

    /**
     * Test masks.
     */
    public void test6() {
        // Patterns 0 and 1 under care 0xff differ only in bit 0, so the expected merged care is
        // 0xff with bit 0 cleared, which is 0xfe, and the merged pattern is 0.
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        byte[] mask1 = new byte[1];
        byte[] mask2 = { (byte) 0xff };
        InterestMask cmask1 = new InterestMask(mask1, mask2);
        InterestMasks cmasks = new InterestMasks();
        cmasks.add(cmask1);
        byte[] mask12 = { 1 };
        byte[] mask22 = { (byte) 0xff };
        InterestMask cmask2 = new InterestMask(mask12, mask22);
        cmasks.add(cmask2);
        Assert.assertEquals(true, cmasks.isInterested(message));
        byte[] testMask1 = { (byte) 0xfe };
        byte[] testCare = cmasks.getCareMask();
        int i = 0;
        for (i = 0; i < testCare.length; i++) {
            Assert.assertEquals(testMask1[i], testCare[i]);
        }
        byte[] testPattern1 = new byte[1];
        byte[] testPattern2 = cmasks.getPatternMask();
        for (i = 0; i < testPattern2.length; i++) {
            Assert.assertEquals(testPattern1[i], testPattern2[i]);
        }
    }

    /**
     * Test masks different sized byte arrays.
     */
    public void test7() {
        // Under full care, patterns {0, 1, 0xff} and {1, 2, 0} XOR to {1, 3, 0xff}, which leaves a
        // merged care of {0xfe, 0xfc, 0x00}. The test expects a two-byte result, so the trailing
        // byte with no cared bits is not kept.
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        byte[] mask1 = new byte[3];
        mask1[1] = 1;
        mask1[2] = (byte) 0xff;
        byte[] mask2 = { (byte) 0xff, (byte) 0xff, (byte) 0xff };
        InterestMask cmask1 = new InterestMask(mask1, mask2);
        InterestMasks cmasks = new InterestMasks();
        cmasks.add(cmask1);
        byte[] mask12 = new byte[3];
        mask12[0] = 1;
        mask12[1] = 2;
        byte[] mask22 = { (byte) 0xff, (byte) 0xff, (byte) 0xff };
        InterestMask cmask2 = new InterestMask(mask12, mask22);
        cmasks.add(cmask2);
        byte[] testMask1 = { (byte) 0xfe, (byte) 0xfc };
        byte[] testCare = cmasks.getCareMask();
        int i = 0;
        for (i = 0; i < testMask1.length; i++) {
            Assert.assertEquals(testMask1[i], testCare[i]);
        }
        Assert.assertEquals(testCare.length, testMask1.length);
        byte[] testPattern1 = new byte[2];
        byte[] testPattern2 = cmasks.getPatternMask();
        for (i = 0; i < testPattern1.length; i++) {
            Assert.assertEquals(testPattern1[i], testPattern2[i]);
        }
        // cmask1 needs byte 2 to be 0xff, but the message holds 2, so the mask rejects the message
        // on its own.
        Assert.assertEquals(false, cmask1.isInterested(message));
    }

    /**
     * Test isInterested zero length mask.
     */
    public void test8() {
        byte[] careMaskBytes = new byte[3];
        careMaskBytes[1] = 1;
        careMaskBytes[2] = 2;
        Message message = new Message(careMaskBytes);
        // A mask built with no arguments is expected to accept the message, and a set holding only
        // that mask accepts it too.
        InterestMask cmask1 = new InterestMask();
        InterestMasks cmasks = new InterestMasks();
        cmasks.add(cmask1);
        Assert.assertEquals(true, cmasks.isInterested(message));
    }
}
