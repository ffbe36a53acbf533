/*
 * Wraps one control item's message bytes together with results an analyzer writes back: the share
 * of messages with the same length, a copy padded to a common length, and one 0/1 entry per bit.
 * setCommonLengthBytes must be called before setBit or getBits, because it allocates the bit
 * array.
 */
package com.ibm.esc.devicekit.gen.messageanalyzer;

import com.ibm.esc.devicekit.gen.model.elements.ControlItem;

public class ControlMessage {
	private double percentage;
	private byte[] bytes;
	private int [] bits;
	private ControlItem ci;
	private byte [] commonLengthBytes;
	
	public ControlMessage(ControlItem ci,byte [] bytes){
		this.ci = ci;
		this.bytes = bytes;
	}

	public byte[] getBytes(){
		return bytes;
	}
	
	public int getByteLength(){
		return bytes.length;
	}
	
	public double getLengthPercentage(){
		return percentage;
	}
	
	public String getControlId(){
		// Falls back to the item's idref attribute when it has no id of its own.
		String id = ci.getId();
		if(id == null)
			id = ci.getAttribute("idref");
		return id;
	}
	
	public String getControlType(){
		return ci.getName();
	}
	
	public void setLengthPercentage(double percentage){
		this.percentage = percentage;
	}

	public void setCommonLengthBytes(byte [] bytes){
		this.commonLengthBytes = bytes;
		// Eight entries per padded byte, e.g. 4 bytes give 32 bit slots.
		this.bits = new int[commonLengthBytes.length*8];
	}
	
	public byte [] getCommonLengthBytes(){
		return commonLengthBytes;
	}
	
	public void setBit(int bitPosition,int status){
		bits[bitPosition] = status;
	}
	
	public int [] getBits(){
		return bits;
	}
}
