/*
 * Checks Parameter's bit-field helpers on two-byte arrays: getLong reads a field from a bit offset
 * and a bit length, and setBits writes one, with bit 0 being the most significant bit of the first
 * byte. Each test builds its own arrays, so the tests share no state and can run in any order.
 */
package com.ibm.esc.parameter.testcase;

import com.ibm.esc.parameter.Parameter;

import java.util.Arrays;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class BitCopyTest extends TestCase {

	/**
	 * Caches the Class object that main looks up, so Class.forName runs only while this field is
	 * still null.
	 */
	static Class class$0;
	/**
	 * Constructor for BitCopyTest.
	 */
	public BitCopyTest() {
		super();
	}
	
	public BitCopyTest(String arg0) {
		super(arg0);
	}

	public static void main(java.lang.String[] args) {
        Class class$com$ibm$esc$parameter$testcase$BitCopyTest = class$0;
        if (class$com$ibm$esc$parameter$testcase$BitCopyTest == null) {
            try {
                class$com$ibm$esc$parameter$testcase$BitCopyTest = Class.forName("com.ibm.esc.parameter.testcase.BitCopyTest");
            } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
            }
            class$0 = class$com$ibm$esc$parameter$testcase$BitCopyTest;
        }

        TestRunner.run(class$com$ibm$esc$parameter$testcase$BitCopyTest);
	}
	
	public void test1() {
		byte[] b = {0x12, 0x34};
		long l = Parameter.getLong(b, 0, 16);
		Assert.assertEquals(0x1234L, l);
	}
	
	public void test11() {
		byte[] check = {0x12, 0x34};
		byte[] b = new byte[2];
		
		Parameter.setBits(b, 0, 16, 0x1234L);
		
		Assert.assertTrue(Arrays.equals(check, b));
	}
	
	public void test12() {
		byte[] check = {0x02, 0x34};
		byte[] b = new byte[2];
		
		Parameter.setBits(b, 4, 12, 0x234L);
		
		Assert.assertTrue(Arrays.equals(check, b));
	}
	
	public void test13() {
		byte[] check = {0x02, 0x30};
		byte[] b = new byte[2];
		
		// Bits 4 to 11 of zeroed bytes take 0x23: the nibble 2 lands in the low half of byte 0 and
		// the nibble 3 in the high half of byte 1, giving 0x02, 0x30.
		Parameter.setBits(b, 4, 8, 0x23L);
		
		Assert.assertTrue(Arrays.equals(check, b));
	}
	
	public void test14() {
		byte[] check = {0x12, 0x34};
		byte[] b = {0x10, 0x04};
		
		Parameter.setBits(b, 4, 8, 0x23L);
		
		Assert.assertTrue(Arrays.equals(check, b));
	}
	
	public void test15() {
		byte[] check = {-0x0e, 0x3f};
		byte[] b = {-0x01, -0x01};
		
		// Starting from all ones shows that setBits keeps the bits outside the field: byte 0
		// becomes 0xF2 (-0x0e) and byte 1 becomes 0x3F.
		Parameter.setBits(b, 4, 8, 0x23L);
		
		Assert.assertTrue(Arrays.equals(check, b));
	}
	
	public void test2() {
		byte[] b = {0x12, 0x34};
		long l = Parameter.getLong(b, 4, 12);
		Assert.assertEquals(0x234L, l);
	}
	
	public void test3() {
		byte[] b = {0x12, 0x34};
		long l = Parameter.getLong(b, 0, 12);
		Assert.assertEquals(0x123L, l);
	}
	
	public void test4() {
		byte[] b = {0x12, 0x34};
		long l = Parameter.getLong(b, 4, 8);
		Assert.assertEquals(0x23L, l);
	}
	
	public void test5() {
		byte[] b = {0x12, 0x34};
		// Bits 4 to 6 of 0x12 (0001 0010) are 001, so the result is 1.
		long l = Parameter.getLong(b, 4, 3);
		Assert.assertEquals(0x01L, l);
	}
	
	public void test6() {
		byte[] b = {0x12, 0x34};
		long l = Parameter.getLong(b, 3, 1);
		Assert.assertEquals(0x01L, l);
	}
	
	public void test7() {
		byte[] b = {0x12, 0x34};
		// Bits 2 and 3 of 0x12 are 0 and 1, which read as binary 01 give 1.
		long l = Parameter.getLong(b, 2, 2);
		Assert.assertEquals(0x01L, l);
	}
}
