package com.ibm.esc.rfid.symbol.bsp.transport;

import com.ibm.esc.message.SimpleResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.message.service.ResponseMessageService;

/**
 * A response frame from the reader whose last two bytes are the Crc.
 */
public class RfidSymbolBspResponseMessage extends SimpleResponseMessage implements ResponseMessageService
{
/**
 * RfidSymbolBspResponseMessage constructs a new instance
 */

public RfidSymbolBspResponseMessage()
{
}

/**
 * RfidSymbolBspResponseMessage constructs a new instance
 * @param bytes the bytes
 * @param sentMessage the sent message
 */

public RfidSymbolBspResponseMessage (byte[] bytes, MessageService sentMessage)
{
    super(bytes, sentMessage);
}

/**
 * RfidSymbolBspResponseMessage constructs a new instance from ASCII.
 * @param text the text.
 */

public RfidSymbolBspResponseMessage(String text)
{
    super(text);
}

/**
 * RfidSymbolBspResponseMessage constructs a new instance from a portion of
 * a byte array.
 * @param bytes the bytes
 * @param offset the offset
 * @param length the length
 */

public RfidSymbolBspResponseMessage(byte[] bytes, int offset, int length)
{
    super(bytes, offset, length);
}

/**
 * Answer the data length in bits, excluding the two Crc bytes.
 */
public int getDataLength()
{
    // Every byte except the trailing two Crc bytes counts, header included; a 10-byte message
    // gives (10 - 2) << 3 = 64 bits.
    return (getBytes().length-2) << 3;
}
}
