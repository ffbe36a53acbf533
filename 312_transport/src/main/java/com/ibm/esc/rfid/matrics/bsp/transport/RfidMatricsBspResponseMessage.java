package com.ibm.esc.rfid.matrics.bsp.transport;

import com.ibm.esc.message.SimpleResponseMessage;
import com.ibm.esc.message.service.MessageService;

/**
 * A frame received from a Matrics reader; its last two bytes are the Crc,
 * which is not part of its data.
 */
public class RfidMatricsBspResponseMessage extends SimpleResponseMessage
{
/**
 * RfidMatricsBspResponseMessage constructs a new instance.
 * @param bytes the frame bytes
 * @param sentMessage the message the frame answers
 */
public RfidMatricsBspResponseMessage(byte[] bytes, MessageService sentMessage)
{
	super(bytes, sentMessage);
}

/**
 * Answer the data length in bits, without the two Crc bytes.
 * @return the data length in bits.
 */
public int getDataLength()
{
	return (getBytes().length - 2) << 3;
}
}
