/*
 * Tests how byte-level interest masks combine and filter messages. Each test builds pattern and
 * care byte arrays and wraps each pair in an InterestMask. It adds the masks to an InterestMasks,
 * then either checks the merged arrays from getCareMask and getPatternMask or asks isInterested
 * whether a Message is accepted. The expectations treat the collection as an OR of its masks: a
 * message passes when any added mask matches it, and test4 expects a collection emptied by remove
 * to accept the message. Every message used holds the bytes 0, 1, 2, except the second one in
 * test2.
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
     * Starting value of the two hex strings built in test0.
     */
    public static final String EMPTY_STRING = new String();
    /**
     * Class of this test case, filled by main on its first run and reused afterwards.
     */
    static Class testcaseClass;
    

    public InterestMasksTestcase(String name){
        super(name);
    }

    /**
     * Runs every test method through the text-mode JUnit runner. The class is looked up by its
     * fully qualified name once and cached in testcaseClass. A ClassNotFoundException is rethrown
     * as NoClassDefFoundError, so the run ends with an error instead of going on silently.
     */
    public static void main(String args[]) {
        Class c = testcaseClass;
        if(c == null) {
            try {
                c = Class.forName("com.ibm.esc.interest.testcase.InterestMasksTestcase");
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            testcaseClass = c;
        }
        TestRunner.run(c);
    }
    
    /**
     * Merges two four-byte masks. In byte 2 the care values are 220 (11011100) and 193 (11000001),
     * whose AND is 192 (11000000). The patterns there, 0 and 1, differ only in bit 0, which is
     * already outside 192. So the expected merged care is 0,0,192,255 and the merged pattern is
     * all zero.
     */
    public void test0() {
        
        byte[] test0pattern0 = new byte[4];
        byte[] test0mask0 = new byte[4];
        test0mask0[2] = (byte)(220);
        test0mask0[3] = (byte)(255);

        byte[] test0pattern1 = new byte[4];
        test0pattern1[2] = (byte)(1);
        byte[] test0mask1 = new byte[4];
        test0mask1[2] = (byte)(193);
        test0mask1[3] = (byte)(255);

        InterestMask im0 = new InterestMask(test0pattern0, test0mask0);
        InterestMasks im = new InterestMasks();
        im.add(im0);
        InterestMask im1 = new InterestMask(test0pattern1, test0mask1);
        im.add(im1);
        // Combined care mask expected from both interest masks
        byte[] careMask = new byte[4];
        careMask[2] = (byte)(192);
        careMask[3] = (byte)(255);
        byte[] expected = im.getCareMask(); 
        String expect = EMPTY_STRING;
        String reality = EMPTY_STRING;
        // The lengths are checked first, because the loop below indexes the returned array up to
        // the length of careMask.
        Assert.assertEquals(expected.length, careMask.length);
        
        // Each byte is ANDed with 255 so it reads as unsigned, then written as hex. A mismatch
        // then shows up as one string listing every byte; without the AND, 192 as a signed byte
        // would print as ffffffc0.
        for (int i = 0; i < careMask.length; i++) {
            int r = (expected[i] & 255);
            int c = (careMask[i] & 255);
            reality += (Integer.toHexString(r) + " ");
            expect += (Integer.toHexString(c) + " ");
        }
        
        Assert.assertEquals(expect, reality);
        
        // Both patterns are zero wherever the merged care bit is set, so the merged pattern is
        // expected to be all zero.
        byte[] patternMask = new byte[4];
        expected = im.getPatternMask(); 
        for (int i = 0; i < patternMask.length; i++) {
            Assert.assertEquals(patternMask[i], expected[i]);
        }
    }


    /**
     * Care 255 with pattern 0 on byte 0 requires that byte to be zero. The message starts with 0,
     * so it is accepted.
     */
    public void test1() {
        byte[] test1data = new byte[3];
        test1data[1] = (byte)(1);
        test1data[2] = (byte)(2);
        
        Message message = new Message(test1data);

        byte[] test1pattern = new byte[1];
        byte[] test1mask = new byte[1];
        test1mask[0] = (byte)(255);
        InterestMask im0 = new InterestMask(test1pattern, test1mask);
        InterestMasks im = new InterestMasks();
        im.add(im0);

        boolean res = im.isInterested(message);
        
        Assert.assertEquals(true, res);
    }

    /**
     * Uses two messages, 0,1,2 and 1,2,2. The one-byte mask that requires byte 0 to equal 1
     * rejects the first message and accepts the second.
     */
    public void test2() {
        byte[] test2data = new byte[3];
        test2data[1] = (byte)(1);
        test2data[2] = (byte)(2);

        Message message = new Message(test2data);
        
        byte test2data1[] = new byte[3];
        test2data1[0] = (byte)(1);
        test2data1[1] = (byte)(2);
        test2data1[2] = (byte)(2);

        Message message1 = new Message(test2data1);
        
        byte[] clause1Comp = new byte[1];
        clause1Comp[0] = (byte)(1);
        byte[] care1Comp = new byte[1];
        care1Comp[0] = (byte)(255);
        
        
        InterestMask im1 = new InterestMask(clause1Comp, care1Comp);
        
        InterestMasks im = new InterestMasks();
        im.add(im1);
        boolean res = im.isInterested(message);

        Assert.assertEquals(false, res);

        // Disjunction of clauses
        
        byte[] clause2Comp = new byte[2];
        clause2Comp[1] = (byte)(1);
        byte[] care2Comp = new byte[2];
        care2Comp[0] = (byte)(255);
        care2Comp[1] = (byte)(255);
        
        // The second mask requires bytes 0 and 1 to be 0 and 1, which the first message has. Once
        // it is added, the collection accepts that message even though im1 still rejects it.
        InterestMask im2 = new InterestMask(clause2Comp, care2Comp);
        
        im.add(im2);
        
        res = im.isInterested(message);
        Assert.assertEquals(true, res);
        // im1 is queried on its own here, not through the collection.
        res = im1.isInterested(message1);
        Assert.assertEquals(true, res);
        res = im.isInterested(message1);
        Assert.assertEquals(true, res);
        // After im1 is removed, im2 alone still accepts the first message.
        im.remove(im1);
        res = im.isInterested(message);
        Assert.assertEquals(true, res);
    }
    
    
    /**
     * Uses the same mask as im2 in test2, on its own. Bytes 0 and 1 of the message, 0 and 1, match
     * pattern 0,1 under full care.
     */
    public void test3() {
        byte[] test3data = new byte[3];
        test3data[1] = (byte)(1);
        test3data[2] = (byte)(2);

        Message message3 = new Message(test3data);

        byte[] clause3Comp = new byte[2];
        clause3Comp[1] = (byte)(1);
        byte[] care3Comp = new byte[2];
        care3Comp[0] = (byte) (255);
        care3Comp[1] = (byte) (255);
        InterestMask im3 = new InterestMask(clause3Comp, care3Comp);
        
        InterestMasks im = new InterestMasks();
        im.add(im3);

        boolean res = im.isInterested(message3);
        
        // Should be true
        Assert.assertEquals(true, res);

    }

    /**
     * Pattern 0,0 under full care fails on byte 1, which is 1, so the only mask rejects the
     * message.
     */
    public void test4() {
        byte[] test4data = new byte[3];
        test4data[1] = (byte)(1);
        test4data[2] = (byte)(2);

        Message message4 = new Message(test4data);

        byte[] clause4Comp = new byte[2];
        byte[] care4Comp = new byte[2];
        care4Comp[0] = (byte) (255);
        care4Comp[1] = (byte) (255);

        InterestMask im4 = new InterestMask(clause4Comp, care4Comp);
        

        InterestMasks im = new InterestMasks();
        im.add(im4);
        boolean res = im.isInterested(message4);
        // Should be false
        Assert.assertEquals(false, res);
        
        // With its only mask removed, the collection is expected to accept the message.
        im.remove(im4);
        res = im.isInterested(message4);
        // Should be true
        Assert.assertEquals(true, res);
    }
    
    
    /**
     * With a single mask, the merged care and pattern are expected to equal that mask's own
     * arrays, compared element by element over the returned length.
     */
    public void test5() {
        byte[] test5data = new byte[3];
        test5data[1] = (byte)(1);
        test5data[2] = (byte)(2);

        Message message5 = new Message(test5data);

        byte[] clause5Comp = new byte[1];
        byte[] care5Comp = new byte[1];
        care5Comp[0] = (byte) (255);

        InterestMask im5 = new InterestMask(clause5Comp, care5Comp);
        
        InterestMasks im = new InterestMasks();
        im.add(im5);
        boolean res = im.isInterested(message5);
        // Should be true
        Assert.assertEquals(true, res);
        

        byte[] care = care5Comp;
        byte[] getCare = im.getCareMask();
        for(int i = 0;i < getCare.length; i++) {
            Assert.assertEquals(care[i], getCare[i]);
        }
        
        byte[] pattern = clause5Comp;
        byte[] getPattern = im.getPatternMask();
        for(int i = 0; i < getPattern.length; i++) {
            Assert.assertEquals(pattern[i], getPattern[i]);
        }
        
    }

    
    /**
     * Two masks have full care on byte 0 and patterns 0 and 1; the message's byte 0 is 0, so the
     * first mask accepts it. When merged, the patterns differ in bit 0, so that bit is dropped
     * from the care byte, giving 254, and the merged pattern stays 0.
     */
    public void test6() {
        byte[] test6data = new byte[3];
        test6data[1] = (byte)(1);
        test6data[2] = (byte)(2);

        Message message6 = new Message(test6data);

        byte[] clause6Comp = new byte[1];
        byte[] care6Comp = new byte[1];
        care6Comp[0] = (byte) (255);

        InterestMask im6 = new InterestMask(clause6Comp, care6Comp);
        
        InterestMasks im = new InterestMasks();
        im.add(im6);
        
        byte[] clause6Comp2 = new byte[1];
        clause6Comp2[0] = (byte) (1);
        byte[] care6Comp2 = new byte[1];
        care6Comp2[0] = (byte) (255);

        InterestMask im6b = new InterestMask(clause6Comp2, care6Comp2);

        im.add(im6b);
        
        boolean res = im.isInterested(message6);
        // Should be true
        Assert.assertEquals(true, res);
        
        
        byte[] careExpected = new byte[] { (byte) (254) };
        byte[] careGet = im.getCareMask();
        for(int i = 0;i < careGet.length; i++) {
            Assert.assertEquals(careExpected[i], careGet[i]);
        }

        byte[] patternExpected = new byte[1];
        byte[] patternGet = im.getPatternMask();
        for(int i = 0; i < patternGet.length; i++) {
            Assert.assertEquals(patternExpected[i], patternGet[i]);
        }


    
    }


    /**
     * Two three-byte masks with full care have patterns 0,1,255 and 1,2,0. Per byte the patterns
     * differ in bit 0 (0 vs 1), bits 0 and 1 (1 vs 2) and all bits (255 vs 0), which gives care
     * bytes 254, 252 and 0. The expected merged care has only the first two bytes, and the length
     * check after the loop requires exactly two.
     */
    public void test7() {
        byte[] test7data = new byte[3];
        test7data[1] = (byte)(1);
        test7data[2] = (byte)(2);

        Message message7 = new Message(test7data);

        byte[] clause7Comp = new byte[3];
        clause7Comp[1] = (byte)(1);
        clause7Comp[2] = (byte)(255);
        byte[] care7Comp = new byte[3];
        care7Comp[0] = (byte)(255);
        care7Comp[1] = (byte)(255);
        care7Comp[2] = (byte)(255);

        
        InterestMask im7 = new InterestMask(clause7Comp, care7Comp);
        
        InterestMasks im = new InterestMasks();
        im.add(im7);
        
        byte[] clause7Comp2 = new byte[3];
        clause7Comp2[0] = (byte)(1);
        clause7Comp2[1] = (byte)(2);
        byte[] care7Comp2 = new byte[3];
        care7Comp2[0] = (byte)(255);
        care7Comp2[1] = (byte)(255);
        care7Comp2[2] = (byte)(255);

        InterestMask im7b = new InterestMask(clause7Comp2, care7Comp2);

        im.add(im7b);
        
        byte[] exptectedImCare = new byte[] { (byte)(254), (byte)(252) };
        byte[] getImCare = im.getCareMask();
        for(int i = 0;i < exptectedImCare.length; i++) {
            Assert.assertEquals(exptectedImCare[i], getImCare[i]);
        }
        Assert.assertEquals(getImCare.length, exptectedImCare.length);

        // The merged pattern is checked only over the two bytes the merged care keeps.
        byte[] patternExpected = new byte[2];
        byte[] patternGet = im.getPatternMask();
        for(int i = 0; i < patternExpected.length; i++) {
            Assert.assertEquals(patternExpected[i], patternGet[i]);
        }
        
        // im7 is asked on its own. Byte 2 of the message is 2, not 255, so it rejects.
        boolean res = im7.isInterested(message7);
        // Should be false
        boolean T_ac = false;

        Assert.assertEquals(T_ac, res);
    
    }

    
    /**
     * A mask built with no arguments is expected to accept the message 0,1,2.
     */
    public void test8() {
        byte[] test8data = new byte[3];
        test8data[1] = (byte)(1);
        test8data[2] = (byte)(2);

        Message message8 = new Message(test8data);

        InterestMask im8 = new InterestMask();

        InterestMasks im = new InterestMasks();
        im.add(im8);

        boolean res = im.isInterested(message8);
        
        // Should be true
        Assert.assertEquals(true, res);

    }
}
