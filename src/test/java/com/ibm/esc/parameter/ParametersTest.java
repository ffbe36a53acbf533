package com.ibm.esc.parameter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.ibm.esc.message.Message;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;
import com.ibm.esc.transform.ScaleTransform;

public class ParametersTest {

	/** Map values go to the parameter of their key and come back under it. */
	@Test
	public void mapValuesEncodedAndDecodedByKey() {
		MapParameters parameters = new MapParameters("", new ParameterService[] {
				new SimpleParameter("low", null, 0, 1, (short) 0x01),
				new SimpleParameter("word", null, 1, 2, (short) 0x03)});
		Map values = new HashMap();
		values.put("word", Integer.valueOf(0x1234));
		values.put("low", Integer.valueOf(200));
		MessageService message = parameters.encodeValue(new Message(new byte[3]), values);
		assertArrayEquals(new byte[] {(byte) 200, 0x34, 0x12}, message.getBytes());
		assertEquals(values, parameters.decodeValue(message));
	}

	/** A negative value written into a field that starts inside a byte leaves the bits before it alone. */
	@Test
	public void negativeBitFieldKeepsBitsBeforeIt() {
		byte[] bytes = new byte[2];
		Parameter.setBits(bytes, 4, 8, -1);
		assertArrayEquals(new byte[] {0x0F, (byte) 0xF0}, bytes);
	}

	/** A double parameter applies its transform to the decoded value. */
	@Test
	public void doubleValueIsTransformed() {
		SimpleParameter parameter = new SimpleParameter("", new ScaleTransform(2, 1), 0, 8, (short) 176);
		byte[] bytes = new byte[] {0x3F, (byte) 0xF0, 0, 0, 0, 0, 0, 0};
		assertEquals(2.0, ((Number) parameter.decodeValue(new Message(bytes))).doubleValue(), 0.0);
	}

	/** A message too short for the field of its parameter fails on the missing byte. */
	@Test
	public void messageTooShortForParameterFails() {
		SimpleParameter parameter = new SimpleParameter("", null, 2, 4, (short) 0);
		try {
			parameter.decodeValue(new Message(new byte[] {1, 2, 3}));
			fail();
		} catch (ArrayIndexOutOfBoundsException expected) {
			assertEquals("Index 3 out of bounds for length 3", expected.getMessage());
		}
	}

}
