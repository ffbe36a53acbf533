/*
 * Exercises SimpleParameter by building parameters from a start position, a length and a numeric
 * type code, then checking what they read from or write into Message, AsciiMessage and
 * AsciiCrlfMessage contents and raw byte arrays. Decode tests check that decodeValue, decode on a
 * message and decode on a byte array give the same result, and that text with decimal or
 * 0x-prefixed digits becomes a Long. Encode tests check which bytes change, that bytes outside the
 * field keep their values, and that a message grows when the written value runs past its end. Each
 * test builds its own parameter and message, so the tests share no state except the constant.
 */
package com.ibm.esc.parameter.testcase;

import com.ibm.esc.message.AsciiCrlfMessage;
import com.ibm.esc.message.AsciiMessage;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.Parameter;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.transform.IntegerTranslateTransform;
import com.ibm.esc.transform.service.TransformService;

import java.util.List;
import java.util.Vector;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * JUnit test case for SimpleParameter encoding and decoding.
 */
public class SimpleParameterTestcase extends TestCase {
	
	/**
	 * Passed as the first constructor argument of every parameter built in this class.
	 */
	public static final String EMPTY_STRING = new String();

	/**
	 * Creates a new simple parameter testcase.
	 * 
	 * @param name name of this test suite
	 */
	public SimpleParameterTestcase(String name) {
		// JUnit 3 uses the name to pick which test method a single instance runs.
		super(name);
	}
	
	/**
	 * Runs every test method of this class through the JUnit text runner.
	 */
	public static void main(String[] args) {
		TestRunner.run(SimpleParameterTestcase.class);
	}
	
	public void testAsciiDecode() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 3, (short) 112);

		AsciiMessage message = new AsciiMessage("0123");
		// The same message is decoded 100000 times before the checked call. The test passes only
		// if decoding leaves the message and the parameter unchanged, so that repeated reads keep
		// returning the same result.
		for (int i = 0; i < 100000; i++) {
			parameter.decodeValue(message);
		}
		Object value = parameter.decodeValue(message);
		// Starting at position 1 and taking 3 characters of "0123" gives "123".
		assertEquals("123", value);
	}

	public void testAsiiCrlfDecode() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 3, (short) 112);

		// Same check as the plain ASCII case. The trailing "\r\n" lies outside positions 1 to 3,
		// so the result is still "123".
		AsciiCrlfMessage message = new AsciiCrlfMessage("0123\r\n");
		for (int i = 0; i < 100000; i++) {
			parameter.decodeValue(message);
		}
		Object value = parameter.decodeValue(message);
		assertEquals("123", value);
	}

	public void testBytes() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short) 84);

		Message message = new Message(new byte[1]);

		// The message holds one byte {0}, but the three given bytes are written from position 1
		// onward. The expected result {0,1,2,3} shows that the message grows rather than cutting
		// the value to the length of 1.
		MessageService newMessage = parameter.encodeValue(message, new byte[] { 1, 2, 3 });
		// The result is compared as a whole Message, so this depends on Message equality comparing
		// contents.
		assertEquals(new Message(new byte[] { 0, 1, 2, 3 }), newMessage);
	}

	public void testBytesByte() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short) 84);

		Message message = new Message(new byte[1]);

		// Boxed Byte elements must give the same bytes as the primitive byte array in testBytes.
		MessageService newMessage = parameter.encodeValue(message, new Byte[] { new Byte((byte) 1), new Byte((byte) 2), new Byte((byte) 3) });
		assertEquals(new Message(new byte[] { 0, 1, 2, 3 }), newMessage);
	}

	public void testBytesDecodeValue() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 3, (short) 80);

		byte[] bytes = new byte[] { 0, 1, 2, 3 };

		Message message = new Message(bytes);

		Object value = parameter.decodeValue(message);
		// With this type code the decoded value is a raw byte array rather than a number.
		assertTrue(value instanceof byte[]);

		byte[] check = (byte[]) value;
		byte[] reference = new byte[] { 1, 2, 3 };
		// Only the three reference entries are compared, so any bytes after them are not checked.
		for (int i = 0; i < reference.length; i++) {
			assertEquals(reference[i], check[i]);
		}
	}

	public void testBytesEncode() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 3, (short) 80);

		byte[] bytes = new byte[] { 0, 1, 2, 3 };

		Message message = new Message(bytes);

		byte[] newBytes = new byte[] { 4, 3, 2 };
		MessageService implementer = parameter.encodeValue(message, newBytes);
		// The three new bytes replace positions 1 to 3, and the byte at position 0 keeps its
		// value.
		byte[] expected = new byte[] { 0, 4, 3, 2 };

		byte[] actual = implementer.getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testBytesShorterEncode() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 3, (short) 80);

		byte[] bytes = new byte[] { 0, 1, 2, 3 };

		Message message = new Message(bytes);

		byte[] newBytes = new byte[] { 4 };
		MessageService implementer = parameter.encodeValue(message, newBytes);
		// Only one byte is supplied for a 3-byte field. It replaces position 1, and positions 2
		// and 3 keep their old values 2 and 3.
		byte[] expected = new byte[] { 0, 4, 2, 3 };

		byte[] actual = implementer.getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testDecodeDouble() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 0, 8, (short) 176);

		long value = Double.doubleToLongBits(1.5);

		byte[] bytes = new byte[8];
		// Fills the array from the last index backward, shifting 8 bits each time, so the most
		// significant byte lands at index 0. For 1.5 the bits are 0x3FF8000000000000, giving
		// {0x3F, 0xF8, 0, 0, 0, 0, 0, 0}.
		for (int i = 7; i >= 0; i--) {
			bytes[i] = (byte) value;
			value >>= 8;
		}

		Message message = new Message(bytes);

		Object implementer = parameter.decodeValue(message);
		assertEquals(new Double(1.5), implementer);

		// decodeValue, decode on the message and decode on the raw bytes must all agree.
		implementer = parameter.decode(message);
		assertEquals(new Double(1.5), implementer);

		implementer = parameter.decode(bytes);
		assertEquals(new Double(1.5), implementer);
	}

	public void testDecodeFloat() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 0, 4, (short) 160);

		int value = Float.floatToIntBits(1.5f);

		byte[] bytes = new byte[4];
		// Same backward fill for the 4-byte float. The bits of 1.5f are 0x3FC00000, giving {0x3F,
		// 0xC0, 0, 0}.
		for (int i = 3; i >= 0; i--) {
			bytes[i] = (byte) value;
			value >>= 8;
		}

		Message message = new Message(bytes);

		Object implementer = parameter.decodeValue(message);
		assertEquals(new Float(1.5f), implementer);

		implementer = parameter.decode(message);
		assertEquals(new Float(1.5f), implementer);

		implementer = parameter.decode(bytes);
		assertEquals(new Float(1.5f), implementer);
	}

	public void testDecodeInteger() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 0, 4, (short) 0);

		byte[] bytes = new byte[] { 1, 2, 3, 4 };

		Message message = new Message(bytes);

		Object implementer = parameter.decodeValue(message);
		// The bytes {1,2,3,4} are read with the first byte most significant, giving 0x01020304.
		assertEquals(new Integer(0x01020304), implementer);

		implementer = parameter.decode(message);
		assertEquals(new Integer(0x01020304), implementer);

		implementer = parameter.decode(bytes);
		assertEquals(new Integer(0x01020304), implementer);
	}

	public void testDecodeIntegerArray() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 0, 8, (short) 8);

		byte[] bytes = new byte[] { 1, 2, 3, 4, 4, 3, 2, 1 };

		Message message = new Message(bytes);

		// An 8-byte field with this code yields two ints. Bytes 0 to 3 give 0x01020304, and bytes
		// 4 to 7 give 0x04030201.
		int[] result = (int[]) parameter.decodeValue(message);
		assertEquals(0x01020304, result[0]);
		assertEquals(0x04030201, result[1]);

		result = (int[]) parameter.decode(message);
		assertEquals(0x01020304, result[0]);
		assertEquals(0x04030201, result[1]);

		result = (int[]) parameter.decode(bytes);
		assertEquals(0x01020304, result[0]);
		assertEquals(0x04030201, result[1]);
	}

	public void testDecodeIntegerTransform() {
		// The transform is applied after the text is parsed: 1234 becomes 1235, 0123 becomes 124,
		// and 0x23 becomes 0x24. The leading zero in "0123" is read as decimal, not octal.
		TransformService transform = new IntegerTranslateTransform(1);
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, transform, 0, 4, (short) 128);

		Object result = parameter.decodeValue(new AsciiMessage("1234"));
		assertEquals(new Long(1235), result);

		parameter = new SimpleParameter(EMPTY_STRING, transform, 0, 4, (short) 128);
		result = parameter.decodeValue(new AsciiMessage("0123"));
		assertEquals(new Long(124), result);

		parameter = new SimpleParameter(EMPTY_STRING, transform, 0, 4, (short) 128);
		result = parameter.decodeValue(new AsciiMessage("0x23"));
		assertEquals(new Long(0x24), result);
	}

	public void testDecodeShortArray() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 0, 8, (short) 40);

		byte[] bytes = new byte[] { 1, 2, 3, 4, 4, 3, 2, 1 };

		Message message = new Message(bytes);

		// The same 8 bytes read as four shorts, two bytes each with the first byte high: 0x0102,
		// 0x0304, 0x0403, 0x0201.
		short[] result = (short[]) parameter.decodeValue(message);
		assertEquals(0x0102, result[0]);
		assertEquals(0x0304, result[1]);
		assertEquals(0x0403, result[2]);
		assertEquals(0x0201, result[3]);

		result = (short[]) parameter.decode(message);
		assertEquals(0x0102, result[0]);
		assertEquals(0x0304, result[1]);
		assertEquals(0x0403, result[2]);
		assertEquals(0x0201, result[3]);

		result = (short[]) parameter.decode(bytes);
		assertEquals(0x0102, result[0]);
		assertEquals(0x0304, result[1]);
		assertEquals(0x0403, result[2]);
		assertEquals(0x0201, result[3]);
	}

	public void testDecodeStringInteger() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 0, 4, (short) 128);

		Object result = parameter.decode(new AsciiMessage("1234"));
		assertEquals(new Long(1234), result);

		parameter = new SimpleParameter(EMPTY_STRING, null, 0, 4, (short) 128);
		result = parameter.decode(new AsciiMessage("0123"));
		assertEquals(new Long(123), result);

		parameter = new SimpleParameter(EMPTY_STRING, null, 0, 4, (short) 128);
		result = parameter.decode(new AsciiMessage("0x23"));
		assertEquals(new Long(0x23), result);

		// decode also accepts a String directly and parses the 0x prefix as hexadecimal.
		result = parameter.decode("0x23");
		assertEquals(new Long(0x23), result);
	}

	public void testDecodeValueInteger() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 0, 4, (short) 128);

		// Text digits decode to a Long, not an Integer. "0123" gives 123 and "0x23" gives 35.
		Object result = parameter.decodeValue(new AsciiMessage("1234"));
		assertEquals(new Long(1234), result);

		parameter = new SimpleParameter(EMPTY_STRING, null, 0, 4, (short) 128);
		result = parameter.decodeValue(new AsciiMessage("0123"));
		assertEquals(new Long(123), result);

		parameter = new SimpleParameter(EMPTY_STRING, null, 0, 4, (short) 128);
		result = parameter.decodeValue(new AsciiMessage("0x23"));
		assertEquals(new Long(0x23), result);
	}

	public void testEncodeBytesInteger() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short) 1);

		// encode on a raw byte array returns a byte array. Only position 1 is replaced by 1, and
		// the trailing 255 is kept.
		Object newMessage = parameter.encode(new byte[] { 'Z', (byte) 255, (byte) 255 }, new Integer(1));
		byte[] expected = new byte[] { 'Z', 1, (byte) 255 };

		byte[] actual = (byte[]) newMessage;
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testEncodeLong() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 8, (short) 225);

		Message message = new Message(new byte[] { 'Z', 0, 0, 0, 0, 0, 0, 0, 0 });

		MessageService newMessage = parameter.encodeValue(message, new Long(Long.MAX_VALUE));
		// Long.MAX_VALUE is 0x7FFFFFFFFFFFFFFF, so position 1 gets 127 and the next seven bytes
		// get 255. The leading 'Z' is left as it was.
		byte[] expected = new byte[] { 'Z', 127, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255, (byte) 255 };

		byte[] actual = newMessage.getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testEncodeMessageInteger() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short) 1);

		Message message = new Message(new byte[] { 'Z', (byte) 255, (byte) 255 });

		// encode on a Message returns a MessageService, unlike the byte-array overload, which
		// returns a byte array.
		Object newMessage = parameter.encode(message, new Integer(1));
		byte[] expected = new byte[] { 'Z', 1, (byte) 255 };

		byte[] actual = ((MessageService) newMessage).getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testEncodeValueInteger() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short) 1);

		Message message = new Message(new byte[] { 'Z', (byte) 255, (byte) 255 });

		MessageService newMessage = parameter.encodeValue(message, new Integer(1));
		byte[] expected = new byte[] { 'Z', 1, (byte) 255 };

		byte[] actual = newMessage.getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testEncodeValueInteger8() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short) 1);

		Message message = new Message(new byte[] { 'Z', 0, 0 });

		// Writing 2 into zeroed bytes confirms that the value itself is written, not merged with
		// what was there.
		MessageService newMessage = parameter.encodeValue(message, new Integer(2));
		byte[] expected = new byte[] { 'Z', 2, 0 };

		byte[] actual = newMessage.getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testEncodeValueIntegerArray() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 8, (short) 9);

		Message message = new Message(new byte[] { 'Z', 0, 0, 0, 0, 0, 0, 0, 0, (byte) 255 });

		// The two ints fill the 8 bytes from position 1, each with its most significant byte
		// first. The final 255 lies outside the field and stays unchanged.
		MessageService newMessage = parameter.encodeValue(message, new int[] { 1, 2 });
		byte[] expected = new byte[] { 'Z', 0, 0, 0, 1, 0, 0, 0, 2, (byte) 255 };

		byte[] actual = newMessage.getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testEncodeValueLongArray() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 16, (short) 233);

		Message message = new Message(new byte[] { 'Z', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 255 });

		// 0x100000001 is split into the 4-byte halves 1 and 1, and 0x200000002 into 2 and 2, which
		// fills 16 bytes from position 1.
		MessageService newMessage = parameter.encodeValue(message, new long[] { 0x100000001l, 0x200000002l });
		byte[] expected = new byte[] { 'Z', 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 2, 0, 0, 0, 2, (byte) 255 };

		byte[] actual = newMessage.getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testEncodeValueShortArray() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 8, (short) 41);

		Message message = new Message(new byte[] { 'Z', 0, 0, 0, 0, 0, 0, 0, 0, (byte) 255 });

		// With type code 41 the expected bytes put each short's high byte first: 1 becomes {0,1}.
		MessageService newMessage = parameter.encodeValue(message, new short[] { 1, 2, 3, 4 });
		byte[] expected = new byte[] { 'Z', 0, 1, 0, 2, 0, 3, 0, 4, (byte) 255 };

		byte[] actual = newMessage.getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testEncodeValueShortArrayLittle() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 8, (short) 42);

		Message message = new Message(new byte[] { 'Z', 0, 0, 0, 0, 0, 0, 0, 0, (byte) 255 });

		// Type code 42 differs only in byte order. The expected bytes put each short's low byte
		// first: 1 becomes {1,0}.
		MessageService newMessage = parameter.encodeValue(message, new short[] { 1, 2, 3, 4 });
		byte[] expected = new byte[] { 'Z', 1, 0, 2, 0, 3, 0, 4, 0, (byte) 255 };

		byte[] actual = newMessage.getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testEncodeValueShortArrayLittleList() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 8, (short) 42);

		Message message = new Message(new byte[] { 'Z', 0, 0, 0, 0, 0, 0, 0, 0, (byte) 255 });

		// A List of Short objects must encode the same as the short array in the previous test.
		List inputList = new Vector();
		for (int i = 0; i < 4; i++) {
			inputList.add(new Short((short) (i + 1)));
		}
		MessageService newMessage = parameter.encodeValue(message, inputList);
		byte[] expected = new byte[] { 'Z', 1, 0, 2, 0, 3, 0, 4, 0, (byte) 255 };

		byte[] actual = newMessage.getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testEncodeValueShortArrayLittleListHexString() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 8, (short) 42);

		Message message = new Message(new byte[] { 'Z', 0, 0, 0, 0, 0, 0, 0, 0, (byte) 255 });

		List inputList = new Vector();
		for (int i = 0; i < 4; i++) {
			// Builds the strings "0x1" to "0x4", so each list element is hexadecimal text that has
			// to be parsed before it is written.
			inputList.add("0x" + Long.toString(i + 1l, 16));
		}
		MessageService newMessage = parameter.encodeValue(message, inputList);
		byte[] expected = new byte[] { 'Z', 1, 0, 2, 0, 3, 0, 4, 0, (byte) 255 };

		byte[] actual = newMessage.getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testEncodeValueShortArrayLittleListString() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 8, (short) 42);

		Message message = new Message(new byte[] { 'Z', 0, 0, 0, 0, 0, 0, 0, 0, (byte) 255 });

		List inputList = new Vector();
		for (int i = 0; i < 4; i++) {
			// Decimal strings "1" to "4" must give the same bytes as the numeric and hexadecimal
			// inputs.
			inputList.add(Long.toString(i + 1l));
		}
		MessageService newMessage = parameter.encodeValue(message, inputList);
		byte[] expected = new byte[] { 'Z', 1, 0, 2, 0, 3, 0, 4, 0, (byte) 255 };

		byte[] actual = newMessage.getBytes();
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
	}

	public void testHexstring() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short) 196);

		Message message = new Message("0");

		// The Long 0x123 is written as the text "123" after the existing "0", growing the message
		// to "0123".
		MessageService newMessage = parameter.encodeValue(message, new Long(0x123l));
		assertEquals(new Message("0123"), newMessage);
	}

	public void testInteger() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short) 1);

		Message message = new Message(new byte[] { 'Z', 10, (byte) 255 });

		// The single byte at position 1 decodes to the Integer 10. The neighbouring 'Z' and 255
		// are ignored.
		Object value = parameter.decodeValue(message);
		assertEquals(new Integer(10), value);
	}

	public void testString() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short) 68);

		Message message = new Message("0");

		MessageService newMessage = parameter.encodeValue(message, "123");
		assertEquals(new Message("0123"), newMessage);
	}

	public void testString2() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short) 68);

		Message message = new Message("0");

		// A one-element Object array is written as its element wrapped in braces, giving "{123}"
		// after the "0".
		MessageService newMessage = parameter.encodeValue(message, new Object[] { "123" });
		assertEquals(new Message("0{123}"), newMessage);
	}

	public void testStringBytes() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short) 68);

		Message message = new Message("0");

		// A byte array holding character codes is written as the same characters, so it matches
		// the String case.
		MessageService newMessage = parameter.encodeValue(message, new byte[] { '1', '2', '3' });
		assertEquals(new Message("0123"), newMessage);
	}

	public void testStringDecode() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 3, (short) 64);

		Object value = parameter.decodeValue(new AsciiMessage("0123"));
		assertEquals("123", value);
	}

	public void testStringDecodeInsert() {
		// With a length of 0, the decode still returns "123", which leaves out the trailing "\r\n"
		// of the message.
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 0, (short) 68);

		Object value = parameter.decodeValue(new AsciiCrlfMessage("0123\r\n"));
		assertEquals("123", value);
	}

	public void testStringDecodeInsert2() {
		SimpleParameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 0, (short) 116);

		Object value = parameter.decodeValue(new AsciiCrlfMessage("0123\r\n"));
		assertEquals("123", value);
	}

	public void testTrue() {
		Parameter parameter = new SimpleParameter(EMPTY_STRING, null, 1, 1, (short) 48);

		// With type code 48, the byte 8 at position 1 decodes to Boolean.TRUE.
		Message message = new Message(new byte[] { 'Z', 8, 0 });

		Object value = parameter.decodeValue(message);
		assertEquals(Boolean.TRUE, value);
	}
}
