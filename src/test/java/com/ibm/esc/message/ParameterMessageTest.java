/*
 * Exercises three message classes. ParameterMessage encodes values into a copy of a template
 * through its parameters and decodes them back. TokenMessage splits its bytes on a delimiter and
 * appends fields. ResponseMessage rejects a missing request.
 */
package com.ibm.esc.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.ListParameters;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.parameter.service.ParameterService;

public class ParameterMessageTest {

	/** A template message encodes values into its copy through its parameters and decodes them back. */
	@Test
	public void valuesEncodedIntoCopyOfTemplateAreReadBack() throws Exception {
		// The expected bytes show the id field at offsets 1 and 2 and the name field starting at
		// offset 3. With length 0, the name grows the message to the length of the value.
		MessageService template = new ParameterMessage(new byte[] {0x7E, 0, 0}, new ListParameters("", new ParameterService[] {
				new SimpleParameter("id", null, 1, 2, (short) 0x01),
				new SimpleParameter("name", null, 3, 0, (short) 0x44)}));
		// Encoding writes into the clone, so the template can be checked unchanged afterwards.
		MessageService copy = (MessageService) template.clone();
		MessageService encoded = template.encodeMessage(copy, Arrays.asList(new Object[] {Integer.valueOf(258), "ab"}));
		// 258 is 0x0102, so the id gives 1 then 2, and "ab" fills offsets 3 and 4.
		assertArrayEquals(new byte[] {0x7E, 1, 2, 'a', 'b'}, encoded.getBytes());
		assertArrayEquals(new byte[] {0x7E, 0, 0}, template.getBytes());
		// Values come back as a List in parameter order.
		List values = (List) template.decodeMessage(encoded);
		assertEquals(Integer.valueOf(258), values.get(0));
		assertEquals("ab", values.get(1));
	}

	/** A token message keeps its initial data, and appended bytes follow it as further fields. */
	@Test
	public void tokenMessageKeepsDataAndAppends() {
		TokenMessage message = new TokenMessage("ab,c".getBytes(), null, ",");
		// Fields are counted from 0 between commas, so field 1 of "ab,c" is "c".
		assertEquals("c", message.getData(1));
		message.append(",d".getBytes());
		assertEquals("ab,c,d", message.toString());
		assertEquals("d", message.getData(2));
	}

	@Test
	public void responseWithoutRequestIsRefused() {
		try {
			// fail runs only if the constructor accepts the null request.
			new ResponseMessage(new byte[] {1}, null, null);
			fail();
		} catch (IllegalArgumentException expected) {
			// setSentMessage refuses null
		}
	}

}
