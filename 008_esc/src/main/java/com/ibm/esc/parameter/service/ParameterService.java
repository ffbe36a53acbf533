/*
 * Declares a parameter contract that extends DataParameterService with a key and two conversions
 * between a value and a MessageService, plus short codes for value kinds and modifier flags.
 */
package com.ibm.esc.parameter.service;

import com.ibm.esc.data.parameter.service.DataParameterService;
import com.ibm.esc.message.service.MessageService;

/**
 * Provides the interface to a parameter.
 */
public interface ParameterService extends DataParameterService {

    /**
     * ARRAY, INSERT, LITTLEENDIAN and UNSIGNED each set one bit of the low nibble, while the kind
     * codes use only the high nibble, so a flag never overlaps a kind.
     */
    public static final short ARRAY         = 0x08;
    public static final short ASCII         = 0x70;
    public static final short ASCIIZ        = 0x90;
    public static final short BOOLEAN       = 0x30;
    public static final short BYTE          = 0x10;
    public static final short BYTES         = 0x50;
    public static final short DOUBLE        = 0xB0;
    public static final short FLOAT         = (short)0xA0;
    public static final short HEXASCII      = (short)0xD0;
    public static final short HEXSTRING     = (short)0xC0;
    public static final short INSERT        = 0x04;
    /**
     * INTEGER and NULL share the value 0x00, so a zero code alone cannot tell them apart.
     */
    public static final short INTEGER       = 0x00;
    public static final short LITTLEENDIAN  = 0x02;
    public static final short LONG          = (short)0xE0;
    public static final short NASCII        = (short)0x80;
    public static final short NSTRING       = 0x60;
    public static final short NULL          = 0x00;
    public static final short SHORT         = 0x20;
    public static final short STRING        = 0x40;
    public static final short UNSIGNED      = 0x01;

    public Object decodeValue(
            MessageService message);

    /**
     * Returns a MessageService rather than void, so callers take the message that comes back.
     */
    public MessageService encodeValue(
            MessageService message,
            Object value);

    public String getKey();

}
