/*
 * Checks the two-message filter and the length report that the analyzer builds from the sample
 * description's controls. The first test parses the description into a tag model and hands its tag
 * collection to FilterComputer, which is then checked against a mask and pattern computed by hand.
 * It then gathers each control's first message into ControlMessage objects for
 * ControlMessageAnalyzer. The second test gives the analyzer an empty array to pin down the report
 * that holds no messages.
 */
package com.ibm.esc.devicekit.gen.messageanalyzer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.model.elements.ControlItem;
import com.ibm.esc.devicekit.gen.model.elements.MessageElement;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;

/**
 * The analyzer computes the filter (mask and pattern) and the length report of the sample
 * device's messages: the command's "START" and the signal's "READY".
 */
public class MessageAnalyzerTest {

	@Test
	public void computesFilterAndLengthsOfTheDevicesMessages() throws Exception {
		DeviceKitTagModel model = new DeviceKitTagModel(getClass().getResourceAsStream("/com/ibm/esc/devicekit/gen/sample.cml"), new Vector());
		model.build();
		FilterComputer filter = new FilterComputer(model.getRoot().getTagCollection());
		filter.compute();
		byte[] start = "START".getBytes();
		byte[] ready = "READY".getBytes();
		// A mask bit is 1 where the two messages agree, and the pattern keeps the bit they share
		// there. For example, 'S' is 0x53 and 'R' is 0x52: they differ only in the lowest bit, so
		// the mask byte is 0xFE and the pattern byte is 0x52.
		byte[] and = new byte[5];
		byte[] mask = new byte[5];
		for (int i = 0; i < 5; i++) {
			and[i] = (byte) (start[i] & ready[i]);
			mask[i] = (byte) ~(start[i] ^ ready[i]);
		}
		assertArrayEquals(mask, filter.getMask());
		assertArrayEquals(and, filter.getPattern());

		// The test takes the second root type to be the device whose controls carry the START and
		// READY messages.
		TagElement device = (TagElement) model.getRoot().getRootTypes().elementAt(1);
		Vector controls = device.getChildren();
		Vector messages = new Vector();
		for (int i = 0; i < controls.size(); i++) {
			if (controls.elementAt(i) instanceof ControlItem) {
				ControlItem control = (ControlItem) controls.elementAt(i);
				Vector children = control.getMessageChildren();
				if (children.size() > 0) {
					// Only a control's first message child is used, and controls without messages
					// are skipped.
					messages.add(new ControlMessage(control, ((MessageElement) children.elementAt(0)).getBytes()));
				}
			}
		}
		MessageStatus status = new ControlMessageAnalyzer((ControlMessage[]) messages.toArray(new ControlMessage[0]), 5).analyze();
		String report = status.getReport();
		assertTrue(report, report.contains("100% of messages are 5 bytes long."));
	}

	/**
	 * With no messages the length report is empty.
	 */
	@Test
	public void analyzesNoMessages() {
		MessageStatus status = new ControlMessageAnalyzer(new ControlMessage[0], 5).analyze();
		// With no messages the report is the heading followed by three newlines and no percentage
		// lines.
		assertEquals("Message Length Evaluation\n\n\n", status.getReport());
	}
}
