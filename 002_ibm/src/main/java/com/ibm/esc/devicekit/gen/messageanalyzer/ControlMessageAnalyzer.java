/*
 * Examines a set of control messages for unusual lengths and bit values. analyze finds the longest
 * message and records length shares into a MessageStatus. It then pads every message with zeros to
 * that length, unpacks each byte most significant bit first, counts how many messages have each
 * bit set, and prints byte positions whose score passes a cut-off. bound starts at 0.1 and is
 * raised to 1/messageCount when that is larger, so with 5 messages a share of 0.2 or less counts
 * as rare.
 */
package com.ibm.esc.devicekit.gen.messageanalyzer;

import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;

public class ControlMessageAnalyzer {
	private ControlMessage [] messages;
	private int careAboutLength;
	private int longMessage;
	private MessageStatus ms;
	private double singlePercent;
	private static final int ON = 1;
	private static final int OFF = 0;
	private double bound = 0.1;

	public ControlMessageAnalyzer(ControlMessage []messages,int careAboutLength){
		this.messages = messages;
		this.careAboutLength = careAboutLength;
		ms = new MessageStatus();
	}
	
	public MessageStatus analyze(){
		longMessage = getLongestMessage();
		// careAboutLength arrives in bytes and is clamped to the longest message.
		if(careAboutLength > longMessage){
			careAboutLength = longMessage;
		}
		// From here on careAboutLength counts bits, e.g. 3 bytes becomes 24.
		careAboutLength = careAboutLength*8;
		// Length analysis must run first: it creates the LengthStatus inside ms and sets
		// singlePercent and bound, which the bit analysis reads.
		analyzeMessageLength();
		analyzeMessageBytes();
		return ms;
	}
	
	private void analyzeMessageBytes(){
		int [] bitList = new int[longMessage*8];
		for(int i=0;i<bitList.length;i++){
			bitList[i] = 0;
		}
		for(int i=0;i<messages.length;i++){
			byte[] ma;
			ma = messages[i].getBytes();
			if(ma.length < longMessage){
				ma = DeviceKitUtilities.growByteArray(ma,longMessage,(byte)0);
			}
			messages[i].setCommonLengthBytes(ma);
			for(int j=0;j<ma.length;j++){
				byte curr = ma[j];
				for(int k=0;k<8;k++){
					if((curr & 0x80) == 0x80){
						messages[i].setBit((j*8)+k,ON);
						bitList[(j*8)+k] = bitList[(j*8)+k] + 1;
					}
					else{
						messages[i].setBit((j*8)+k,OFF);
					}
					// Shifting left brings the next bit into the 0x80 position, so bit index j*8+k
					// runs from the most significant bit down.
					curr = (byte)((int)curr << 1);
				}
			}
		}
		analyzeMessageBits(bitList);
	}
	
	private void analyzeMessageBits(int []bitCount){
		System.out.println("\n\n");
		if(singlePercent > bound)
			bound = singlePercent;
		for(int i=0;i<messages.length;i++){
			ControlMessage cm = messages[i];
			int [] bits = cm.getBits();
			int byteCount = 0;
			int byteMultiplier = bits.length/8;
			double cutOffPercent = (2.0/9.0)*byteMultiplier;
			for(int j=0;j<bitCount.length;j++){
				// At each byte boundary the byte just finished is scored: its weight sum divided
				// by 36, times the number of bytes from the next index to the end, compared
				// against 2/9 of the padded byte count.
				if(((j%8) == 0) && (j > 0)){
					double percent = 0.0;
					if(byteCount > 0)
						percent = new Integer(byteCount).doubleValue()/36.0;
					int byteIndex = j/8;
					int byteWeight = (bits.length/8) - byteIndex;
					percent = byteWeight*percent;
					if(percent > cutOffPercent){
						System.out.println("Message "+cm.getControlId()+
						" byte position "+((j-1)/8)+"("+cm.getCommonLengthBytes()[(j-1)/8]+")"+
						" seems to be invalid.");
					}
					byteCount = 0;
				}
				int weight = 8 - (j%8);
				// Bits set in every message or in none are skipped; otherwise a rare value inside
				// the cared-about range adds weight 8 for the top bit down to 1 for the lowest. A
				// bit counts as rare when it is on and at most bound of messages have it on, or
				// off while at most bound have it off.
				if((bitCount[j] != messages.length) && (bitCount[j] > 0)){
					double percentOn = new Integer(bitCount[j]).doubleValue()/messages.length;
					if(bits[j] == OFF){
						if(((1.0 - percentOn) <= bound) &&
						   (j < careAboutLength) && ((j/8) < messages[i].getByteLength()))
							byteCount = byteCount + weight;
					}
					else{
						if((percentOn <= bound) &&
						   (j < careAboutLength) && ((j/8) < messages[i].getByteLength()))
							byteCount = byteCount + weight;
					}
				}
			}
		}
		System.out.println("\n\n");
	}
	
	private void analyzeMessageLength(){
		ms.setMaxLength(longMessage);
		int [] lengths = new int[longMessage];
		for(int i=0;i<lengths.length;i++){
			lengths[i] = 0;
		}
		for(int i=0;i<messages.length;i++){
			int offset = messages[i].getByteLength();
			// Slot n-1 counts the messages that are n bytes long.
			lengths[offset-1] = ++lengths[offset-1];
		}
		if(messages.length > 0){
			singlePercent = 1.0/messages.length;
			if(singlePercent > bound)
				bound = singlePercent;
		}
		else
			singlePercent = 0.0;
		for(int i=0;i<messages.length;i++){
			int offset = messages[i].getByteLength();
			double dOffset = new Integer(lengths[offset-1]).doubleValue();
			double percentage = dOffset/messages.length;
			messages[i].setLengthPercentage(percentage);
			ms.addLengthStatus(offset - 1,percentage);
			// A message whose length is shared by at most bound of all messages is recorded as an
			// offender.
			if(percentage <= bound)
				ms.addLengthOffender(messages[i].getLengthPercentage(),messages[i]);
		}
	}
	
	private int getLongestMessage(){
		// Returns 0 when there are no messages.
		int lm = 0;
		for(int i=0;i<messages.length;i++){
			if(messages[i].getByteLength() > lm)
				lm = messages[i].getByteLength();
		}
		return lm;
	}
}
