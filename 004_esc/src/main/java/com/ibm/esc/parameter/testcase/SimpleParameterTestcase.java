/*
 * Exercises SimpleParameter's decoding and encoding against in-memory Message, AsciiMessage and
 * AsciiCrlfMessage objects and raw byte arrays, with one JUnit 3 test method per case. Each test
 * builds a fresh parameter from an empty string, an optional transform, the index where the field
 * starts, a field length and a short code. It then either reads a value out of a message or writes
 * one into it, and compares the outcome with a hand-built expectation. Tests share nothing except
 * the EMPTY_STRING constant, so they can run in any order.
 */
package com.ibm.esc.parameter.testcase;

import com.ibm.esc.message.AsciiCrlfMessage;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.transform.IntegerTranslateTransform;

import java.util.List;
import java.util.Vector;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * JUnit 3 finds the test methods by reflection: every public void method whose name begins with
 * test is run, each on its own instance.
 */
public class SimpleParameterTestcase extends TestCase {

	/**
	 * Passed as the first constructor argument to every SimpleParameter built below.
	 */
	public static final String EMPTY_STRING = new String();

	/**
	 * JUnit 3 uses the name given here to select which test method this instance runs.
	 */
	public SimpleParameterTestcase(String name) {
		super(name);
	}

	/**
	 * Runs the whole suite through the console text runner, so the tests can be started without an
	 * IDE.
	 */
	public static void main(String[] args) {
		TestRunner.run(SimpleParameterTestcase.class);
	}

	public void testAsciiDecode() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									3,
									(short) 112);
		MessageService message = new AsciiMessage("0123");
		int i;
		// Decodes the same message 100000 times before the real check, so the assertion also
		// covers a parameter and message reused many times with no change to their state.
		for (i = 0; i < 100000; ++i) {
			parameter.decodeValue(message);
		}
		// The field starts at index 1 and is 3 long, so the leading '0' of "0123" is skipped and
		// "123" comes back.
		assertEquals("123", parameter.decodeValue(message));
	}

	public void testAsiiCrlfDecode() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									3,
									(short) 112);
		// The trailing CR LF lies past the 3-character field, so it never appears in the decoded
		// string.
		MessageService message = new AsciiCrlfMessage("0123\r\n");
		int i;
		for (i = 0; i < 100000; ++i) {
			parameter.decodeValue(message);
		}
		assertEquals("123", parameter.decodeValue(message));
	}

	public void testBytes() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									1,
									(short) 84);
		// A one-byte message holding only a zero, which is shorter than the value about to be
		// written.
		MessageService message = new Message(new byte[1]);
		// Writing 3 bytes at index 1 yields a 4-byte message, so the result grows beyond both the
		// input message and the declared length of 1.
		MessageService result = param.encodeValue(message, new byte[] { 1, 2, 3 });
		// The check relies on Message equality comparing contents, since the expected object is a
		// new instance.
		assertEquals(new Message(new byte[] { 0, 1, 2, 3 }), result);
	}

	public void testBytesByte() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									1,
									(short) 84);
		MessageService message = new Message(new byte[1]);
		// Boxed Byte elements must produce exactly the same bytes as the primitive byte[] in
		// testBytes.
		MessageService result = param.encodeValue(message, new Byte[] { new Byte((byte) 1), new Byte((byte) 2), new Byte((byte) 3) });
		assertEquals(new Message(new byte[] { 0, 1, 2, 3 }), result);
	}

	public void testBytesDecodeValue() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									3,
									(short) 80);
		MessageService message = new Message(new byte[] { 0, 1, 2, 3 });
		Object result = param.decodeValue(message);
		// With code 80 the decoded value is a raw byte[]; arrays lack content equality, so the
		// loop below compares element by element.
		assertTrue(result instanceof byte[]);
		byte[] bytes = new byte[] { 1, 2, 3 };
		byte[] resultBytes = (byte[]) result;
		for (int j = 0; j < bytes.length; ++j) {
			assertEquals(bytes[j], resultBytes[j]);
		}
	}

	public void testBytesEncode() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									3,
									(short) 80);
		MessageService message = new Message(new byte[] { 0, 1, 2, 3 });
		// Writing 3 bytes into the 3-byte field at index 1 replaces 1, 2, 3 with 4, 3, 2 and
		// leaves index 0 untouched.
		MessageService result = param.encodeValue(message, new byte[] { 4, 3, 2 });
		byte[] bytes = new byte[] { 0, 4, 3, 2 };
		byte[] resultBytes = result.getBytes();
		for (int j = 0; j < bytes.length; ++j) {
			assertEquals(bytes[j], resultBytes[j]);
		}
	}

	public void testBytesShorterEncode() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									3,
									(short) 80);
		MessageService message = new Message(new byte[] { 0, 1, 2, 3 });
		// A 1-byte value overwrites only index 1; indices 2 and 3 keep their old 2 and 3, so a
		// short value does not clear the rest of the field.
		MessageService result = param.encodeValue(message, new byte[] { 4 });
		byte[] bytes = new byte[] { 0, 4, 2, 3 };
		byte[] resultBytes = result.getBytes();
		for (int j = 0; j < bytes.length; ++j) {
			assertEquals(bytes[j], resultBytes[j]);
		}
	}

	public void testDecodeDouble() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									0,
									8,
									(short) 176);
		double value = 1.5;
		long longValue = Double.doubleToLongBits(value);
		byte[] bytes = new byte[8];
		int i;
		// Fills the array from index 7 down with the low byte, shifting right 8 each time, which
		// lays the bits out most significant byte first: 1.5 has bits 0x3FF8000000000000, giving
		// 63, -8, then six zeros.
		for (i = 7; i >= 0; --i) {
			bytes[i] = (byte)longValue;
			longValue >>= 8;
		}
		MessageService message = new Message(bytes);
		Object result = parameter.decodeValue(message);
		assertEquals(new Double(value), result);
		// decodeValue, decode on a message and decode on the raw bytes must all yield the same
		// Double.
		result = parameter.decode(message);
		assertEquals(new Double(value), result);
		result = parameter.decode(bytes);
		assertEquals(new Double(value), result);
	}

	public void testDecodeFloat() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									0,
									4,
									(short) 160);
		float value = 1.5f;
		int intValue = Float.floatToIntBits(value);
		byte[] bytes = new byte[4];
		int i;
		// Same big-endian layout for a float: 1.5f has bits 0x3FC00000, giving bytes 63, -64, 0,
		// 0.
		for (i = 3; i >= 0; --i) {
			bytes[i] = (byte)intValue;
			intValue >>= 8;
		}
		MessageService message = new Message(bytes);
		Object result = parameter.decodeValue(message);
		assertEquals(new Float(value), result);
		result = parameter.decode(message);
		assertEquals(new Float(value), result);
		result = parameter.decode(bytes);
		assertEquals(new Float(value), result);
	}

	public void testDecodeInteger() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									0,
									4,
									(short) 0);
		byte[] bytes = new byte[] { 1, 2, 3, 4 };
		MessageService message = new Message(bytes);
		Object result = parameter.decodeValue(message);
		// Bytes 1, 2, 3, 4 read most significant first: 1*16777216 + 2*65536 + 3*256 + 4 =
		// 16909060, i.e. 0x01020304.
		assertEquals(new Integer(16909060), result);
		result = parameter.decode(message);
		assertEquals(new Integer(16909060), result);
		result = parameter.decode(bytes);
		assertEquals(new Integer(16909060), result);
	}

	public void testDecodeIntegerArray() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									0,
									8,
									(short) 8);
		byte[] bytes = new byte[] { 1, 2, 3, 4, 4, 3, 2, 1 };
		MessageService message = new Message(bytes);
		// With code 8 the 8 bytes become an int[] of two elements, each built from 4 bytes in
		// turn.
		int[] result = (int[]) parameter.decodeValue(message);
		assertEquals(16909060, result[0]);
		// The second group 4, 3, 2, 1 gives 0x04030201 = 67305985.
		assertEquals(67305985, result[1]);
		result = (int[]) parameter.decode(message);
		assertEquals(16909060, result[0]);
		assertEquals(67305985, result[1]);
		result = (int[]) parameter.decode(bytes);
		assertEquals(16909060, result[0]);
		assertEquals(67305985, result[1]);
	}

	public void testDecodeIntegerTransform() {
		// With this transform the decoded numbers come out one higher than the untransformed
		// values in testDecodeValueInteger: 1234 becomes 1235, 123 becomes 124 and 0x23 (35)
		// becomes 36.
		IntegerTranslateTransform transform = new IntegerTranslateTransform(1);
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									transform,
									0,
									4,
									(short) 128);
		MessageService message = new AsciiMessage("1234");
		Object result = param.decodeValue(message);
		assertEquals(new Long(1235), result);
		// The same transform instance is shared by all three parameters, so it must keep no
		// per-decode state that changes the next result.
		param = new SimpleParameter(
						EMPTY_STRING,
						transform,
						0,
						4,
						(short) 128);
		message = new AsciiMessage("0123");
		result = param.decodeValue(message);
		assertEquals(new Long(124), result);
		param = new SimpleParameter(
					EMPTY_STRING,
					transform,
					0,
					4,
					(short) 128);
		message = new AsciiMessage("0x23");
		result = param.decodeValue(message);
		assertEquals(new Long(36), result);
	}

	public void testDecodeShortArray() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									0,
									8,
									(short) 40);
		byte[] bytes = new byte[] { 1, 2, 3, 4, 4, 3, 2, 1 };
		MessageService message = new Message(bytes);
		// Code 40 splits the 8 bytes into four shorts, each read high byte first: 0x0102 = 258,
		// 0x0304 = 772, 0x0403 = 1027, 0x0201 = 513.
		short[] result = (short[]) parameter.decodeValue(message);
		assertEquals(258, result[0]);
		assertEquals(772, result[1]);
		assertEquals(1027, result[2]);
		assertEquals(513, result[3]);
		result = (short[]) parameter.decode(message);
		assertEquals(258, result[0]);
		assertEquals(772, result[1]);
		assertEquals(1027, result[2]);
		assertEquals(513, result[3]);
		result = (short[]) parameter.decode(bytes);
		assertEquals(258, result[0]);
		assertEquals(772, result[1]);
		assertEquals(1027, result[2]);
		assertEquals(513, result[3]);
	}

	public void testDecodeStringInteger() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									0,
									4,
									(short) 128);
		MessageService message = new AsciiMessage("1234");
		// Code 128 parses the ASCII text as a number and returns a Long, not an Integer.
		Object result = parameter.decode(message);
		assertEquals(new Long(1234L), result);
		parameter = new SimpleParameter(
							EMPTY_STRING,
							null,
							0,
							4,
							(short) 128);
		message = new AsciiMessage("0123");
		result = parameter.decode(message);
		// A leading zero is read as decimal 123, not octal (which would give 83).
		assertEquals(new Long(123L), result);
		parameter = new SimpleParameter(
						EMPTY_STRING,
						null,
						0,
						4,
						(short) 128);
		message = new AsciiMessage("0x23");
		result = parameter.decode(message);
		// The "0x" prefix switches to hexadecimal: 0x23 = 2*16 + 3 = 35.
		assertEquals(new Long(35L), result);
		// decode also accepts a plain String and parses it the same way as the message text.
		result = parameter.decode("0x23");
		assertEquals(new Long(35L), result);
	}

	public void testDecodeValueInteger() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									0,
									4,
									(short) 128);
		MessageService message = new AsciiMessage("1234");
		Object result = parameter.decodeValue(message);
		assertEquals(new Long(1234L), result);
		parameter = new SimpleParameter(
						EMPTY_STRING,
						null,
						0,
						4,
						(short) 128);
		message = new AsciiMessage("0123");
		result = parameter.decodeValue(message);
		assertEquals(new Long(123L), result);
		parameter = new SimpleParameter(
						EMPTY_STRING,
						null,
						0,
						4,
						(short) 128);
		message = new AsciiMessage("0x23");
		result = parameter.decodeValue(message);
		assertEquals(new Long(35L), result);
	}

	public void testEncodeBytesInteger() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									1,
									(short) 1);
		// Index 0 and index 2 sit outside the one-byte field at index 1 and must survive the
		// encode unchanged.
		byte[] bytes = new byte[] { 5 * 18, -1, -1};
		// Given a byte[] rather than a message, encode hands back a byte[], which the loop below
		// casts to.
		Object result = parameter.encode(bytes, new Integer(1));
		byte[] resultBytes = new byte[] { 5 * 18, 1, -1 };
		for (int i = 0; i < resultBytes.length; ++i) {
			assertEquals(resultBytes[i], ((byte[]) result)[i]);
		}
	}

	public void testEncodeLong() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									8,
									(short) 225);
		MessageService message = new Message(new byte[] { 5 * 18, 0, 0, 0, 0, 0, 0, 0, 0 });
		// Long.MAX_VALUE is 0x7FFFFFFFFFFFFFFF, so the 8 bytes after index 0 become 127 followed
		// by seven -1 (0xFF) bytes.
		MessageService result = param.encodeValue(message, new Long(Long.MAX_VALUE));
		byte[] bytes = new byte[] { 5 * 18, 127, -1, -1, -1, -1, -1, -1, -1 };
		byte[] resultBytes = result.getBytes();
		int i;
		for (i = 0; i < bytes.length; ++i) {
			assertEquals(bytes[i], resultBytes[i]);
		}
	}

	public void testEncodeMessageInteger() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									1,
									(short) 1);
		MessageService message = new Message(new byte[] { 5 * 18, -1, -1});
		// Given a message, encode returns a MessageService, whose bytes are read back for the
		// comparison.
		Object result = parameter.encode(message, new Integer(1));
		byte[] resultBytes = new byte[] { 5 * 18, 1, -1 };
		byte[] bytes = ((MessageService) result).getBytes();
		for (int i = 0; i < resultBytes.length; ++i) {
			assertEquals(resultBytes[i], bytes[i]);
		}
	}

	public void testEncodeValueInteger() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									1,
									(short) 1);
		MessageService message = new Message(new byte[] { 5 * 18, -1, -1});
		// The Integer 1 fits the one-byte field, so only index 1 changes from -1 to 1.
		MessageService result = parameter.encodeValue(message, new Integer(1));
		byte[] bytes = new byte[] { 5 * 18, 1, -1};
		byte[] resultBytes = result.getBytes();
		for (int i = 0; i < bytes.length; ++i) {
			assertEquals(bytes[i], resultBytes[i]);
		}
	}

	public void testEncodeValueInteger8() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									1,
									(short) 1);
		MessageService message = new Message(new byte[] { 5 * 18, 0, 0 });
		// Starting from zeros, writing 2 changes only index 1; index 2 stays 0.
		MessageService result = param.encodeValue(message, new Integer(2));
		byte[] bytes = new byte[] { 5 * 18, 2, 0};
		byte[] resultBytes = result.getBytes();
		for (int i = 0; i < bytes.length; ++i) {
			assertEquals(bytes[i], resultBytes[i]);
		}
	}

	public void testEncodeValueIntegerArray() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									8,
									(short) 9);
		MessageService message = new Message(new byte[] { 5 * 18, 0, 0, 0, 0, 0, 0, 0, 0, -1 });
		// Each int takes 4 bytes, high byte first, so {1, 2} fills indices 1 to 8 as
		// 0,0,0,1,0,0,0,2; the trailing -1 past the field is kept.
		MessageService result = param.encodeValue(message, new int[] { 1, 2 });
		byte[] bytes = new byte[] { 5 * 18, 0, 0, 0, 1, 0, 0, 0, 2 , -1};
		byte[] resultBytes = result.getBytes();
		for (int i = 0; i < bytes.length; ++i) {
			assertEquals(bytes[i], resultBytes[i]);
		}
	}

	public void testEncodeValueLongArray() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									16,
									(short) 233);
		MessageService message = new Message(new byte[] { 5 * 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1 });
		// Each long takes 8 bytes high byte first: 0x100000001 gives 0,0,0,1,0,0,0,1 and
		// 0x200000002 gives 0,0,0,2,0,0,0,2.
		MessageService result = param.encodeValue(message, new long[] { 0x100000001L, 0x200000002L });
		byte[] bytes = new byte[] { 5 * 18, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 2, 0, 0, 0, 2, -1};
		byte[] resultBytes = result.getBytes();
		for (int i = 0; i < bytes.length; ++i) {
			assertEquals(bytes[i], resultBytes[i]);
		}
	}

	public void testEncodeValueShortArray() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									8,
									(short) 41);
		MessageService message = new Message(new byte[] { 5 * 18, 0, 0, 0, 0, 0, 0, 0, 0, -1 });
		// With code 41 each short is written high byte first, so 1 becomes 0, 1.
		MessageService result = param.encodeValue(message, new short[] { 1, 2, 3, 4 });
		byte[] bytes = new byte[] { 5 * 18, 0, 1, 0, 2, 0, 3, 0, 4 , -1};
		byte[] resultBytes = result.getBytes();
		for (int i = 0; i < bytes.length; ++i) {
			assertEquals(bytes[i], resultBytes[i]);
		}
	}

	public void testEncodeValueShortArrayLittle() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									8,
									(short) 42);
		MessageService message = new Message(new byte[] { 5 * 18, 0, 0, 0, 0, 0, 0, 0, 0, -1 });
		// With code 42 the same shorts are written low byte first, so 1 becomes 1, 0, as the
		// expected array shows.
		MessageService result = param.encodeValue(message, new short[] { 1, 2, 3, 4 });
		byte[] bytes = new byte[] { 5 * 18, 1, 0, 2, 0, 3, 0, 4, 0 , -1};
		byte[] resultBytes = result.getBytes();
		for (int i = 0; i < bytes.length; ++i) {
			assertEquals(bytes[i], resultBytes[i]);
		}
	}

	public void testEncodeValueShortArrayLittleList() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									8,
									(short) 42);
		MessageService message = new Message(new byte[] { 5 * 18, 0, 0, 0, 0, 0, 0, 0, 0, -1 });
		List list = new Vector();
		for (int i = 1; i <= 4; ++i) {
			list.add(new Short((short)i));
		}
		// A List of Short objects must encode exactly like the short[] in the previous test.
		MessageService result = param.encodeValue(message, list);
		byte[] bytes = new byte[] { 5 * 18, 1, 0, 2, 0, 3, 0, 4, 0 , -1};
		byte[] resultBytes = result.getBytes();
		for (int i = 0; i < bytes.length; ++i) {
			assertEquals(bytes[i], resultBytes[i]);
		}
	}

	public void testEncodeValueShortArrayLittleListHexString() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									8,
									(short) 42);
		MessageService message = new Message(new byte[] { 5 * 18, 0, 0, 0, 0, 0, 0, 0, 0, -1 });
		List list = new Vector();
		for (int i = 1; i <= 4; ++i) {
			// Builds "0x1" to "0x4"; each hex string must be parsed to the same short as the
			// number itself.
			list.add("0x" + Integer.toString((short)i, 16));
		}
		MessageService result = param.encodeValue(message, list);
		byte[] bytes = new byte[] { 5 * 18, 1, 0, 2, 0, 3, 0, 4, 0 , -1};
		byte[] resultBytes = result.getBytes();
		for (int i = 0; i < bytes.length; ++i) {
			assertEquals(bytes[i], resultBytes[i]);
		}
	}

	public void testEncodeValueShortArrayLittleListString() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									8,
									(short) 42);
		MessageService message = new Message(new byte[] { 5 * 18, 0, 0, 0, 0, 0, 0, 0, 0, -1 });
		List list = new Vector();
		for (int i = 1; i <= 4; ++i) {
			// Plain decimal strings "1" to "4" must encode the same as the Short values.
			list.add(Short.toString((short)i));
		}
		MessageService result = param.encodeValue(message, list);
		byte[] bytes = new byte[] { 5 * 18, 1, 0, 2, 0, 3, 0, 4, 0 , -1};
		byte[] resultBytes = result.getBytes();
		for (int i = 0; i < bytes.length; ++i) {
			assertEquals(bytes[i], resultBytes[i]);
		}
	}

	public void testHexstring() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									1,
									(short) 196);
		MessageService message = new Message("0");
		// 291 is 0x123, so its hex digits "123" are written as characters after the "0", giving
		// "0123".
		MessageService result = param.encodeValue(message, new Long(291));
		assertEquals(new Message("0123"), result);
	}

	public void testInteger() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									1,
									(short) 1);
		MessageService message = new Message(new byte[] { 5 * 18, 10, -1});
		// The single byte 10 at index 1 decodes to an Integer, not a Byte or Long.
		Object result = parameter.decodeValue(message);
		assertEquals(new Integer(10), result);
	}

	public void testString() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									1,
									(short) 68);
		MessageService message = new Message("0");
		// The string's characters are written starting at index 1, extending the one-character
		// message to "0123".
		MessageService result = param.encodeValue(message, "123");
		assertEquals(new Message("0123"), result);
	}

	public void testString2() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									1,
									(short) 68);
		MessageService message = new Message("0");
		// An Object[] is written with its element inside braces, giving "0{123}" rather than
		// "0123".
		MessageService result = param.encodeValue(message, new Object[] {"123"});
		assertEquals(new Message("0{123}"), result);
	}

	public void testStringBytes() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									1,
									(short) 68);
		MessageService message = new Message("0");
		// The bytes of '1', '2', '3' are written as text, so the result equals the one from
		// encoding the String "123".
		MessageService result = param.encodeValue(message, new byte[] { (byte) '1', (byte) '2', (byte) '3' });
		assertEquals(new Message("0123"), result);
	}

	public void testStringDecode() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									3,
									(short) 64);
		MessageService message = new AsciiMessage("0123");
		// Code 64 returns the 3 characters after index 0 as a String.
		Object result = parameter.decodeValue(message);
		assertEquals("123", result);
	}

	public void testStringDecodeInsert() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									0,
									(short) 68);
		MessageService message = new AsciiCrlfMessage("0123\r\n");
		// Even with a length of 0, code 68 on this CRLF-terminated message yields "123", so a zero
		// length does not produce an empty value here, and the CR LF is left out.
		Object result = parameter.decodeValue(message);
		assertEquals("123", result);
	}

	public void testStringDecodeInsert2() {
		SimpleParameter parameter = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									0,
									(short) 116);
		MessageService message = new AsciiCrlfMessage("0123\r\n");
		// Code 116 with length 0 gives the same "123" as code 68 on this message.
		Object result = parameter.decodeValue(message);
		assertEquals("123", result);
	}

	public void testTrue() {
		SimpleParameter param = new SimpleParameter(
									EMPTY_STRING,
									null,
									1,
									1,
									(short) 48);
		MessageService message = new Message(new byte[] { 5 * 18, 8, 0});
		// With code 48 the byte 8 at index 1 decodes to Boolean.TRUE; the bytes before and after
		// it are ignored.
		Object object = param.decodeValue(message);
		assertEquals(Boolean.TRUE, object);
	}
}
