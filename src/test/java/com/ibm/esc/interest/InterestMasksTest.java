package com.ibm.esc.interest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ibm.esc.message.Message;

public class InterestMasksTest {

	/** A set of masks is interested in a message any member matches, and refuses the others. */
	@Test
	public void setMatchesAnyMemberAndRefusesOthers() {
		InterestMask one = new InterestMask(new byte[] {0x01}, new byte[] {(byte) 0xFF});
		InterestMask two = new InterestMask(new byte[] {0x02}, new byte[] {(byte) 0xFF});
		InterestMasks masks = new InterestMasks();
		masks.add(one);
		masks.add(two);
		assertTrue(masks.isInterested(new Message(new byte[] {0x01, 0x55})));
		assertTrue(masks.isInterested(new Message(new byte[] {0x02})));
		assertFalse(masks.isInterested(new Message(new byte[] {0x03})));
		masks.remove(two);
		assertFalse(masks.isInterested(new Message(new byte[] {0x02})));
	}

	/** Only the bits of the care mask are compared; a message shorter than the mask is refused. */
	@Test
	public void careMaskSelectsComparedBits() {
		InterestMask mask = new InterestMask(new byte[] {0x05, 0}, new byte[] {0x0F, 0});
		assertTrue(mask.isInterested(new Message(new byte[] {(byte) 0xA5, 0x77})));
		assertFalse(mask.isInterested(new Message(new byte[] {(byte) 0xA4, 0x77})));
		assertFalse(mask.isInterested(new Message(new byte[] {0x05})));
	}

}
