package com.ibm.esc.parameter;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transform.service.TransformService;

/**
 * Use BitOffsetParameter to describe how to decode a byte from an offset in bits.
 */
public class BitOffsetParameter extends Parameter {

    /**
     * Bit masks.
     */
    public final static int MASKS[] = { 0x000000FF, 0x0000007F, 0x0000003F, 0x0000001F, 0x0000000F, 0x00000007, 0x00000003, 0x00000001, 0x00000000 };

    /**
     * The offset in bits to the start of the parameter.
     */
    private int offset;

    /**
     * Constructs a parameter with the default style bit mask.
     * If the default style is signed the math values will be negative, if the default style is unsigned the math values will be positive.
     *
     * @param key The key to the parameter data.
     *
     * @param offset The offset in bits to the start of the parameter.
     */
    public BitOffsetParameter(String key, int offset) {

        // construct the parameter using the default style bitmask value
        this(key, null, offset, getDefaultStyle());

    }

    /**
     * Constructs a parameter with the specified style bit mask.
     *
     * @param key The key to the parameter data.
     *
     * @param offset The offset in bits to the start of the parameter.
     *
     * @param style A encoded representation of a collection of attributes that make up this parameter.
     */
    public BitOffsetParameter(String key, int offset, short style) {

        // construct the parameter without a transform
        this(key, null, offset, style);

    }

    /**
     * Constructs a parameter with customized bit mask.
     * @param key The key to the parameter data.
     *
     * @param transform The transform service used to translate the data decoded from the parameter before it is returned.
     *
     * @param offset The offset in bits to the start of the parameter.
     *
     * @param style A encoded representation of a collection of attributes that make up this parameter.
     */
    public BitOffsetParameter(String key, TransformService transform, int offset, short style) {

        // constuct the base parameter
        super(key, transform, style);

        // set the offset in bits
        setOffset(offset);

    }

    /**
     * Format the received data into a user defined object.
     *
     * @param message The received message.
     *
     * @return The data after being formatted.
     */
    protected Object decodeMessage(MessageService message) {

        int returnValue = 0;
        // This is the bit position within the first byte, counted from the most significant bit.
        // For example, offset 10 gives byte 1, bit 2.
        int startOffset = getOffset() % 8;

        // check for little endian
        if (isLittleEndian()) {

            // read the first byte
            returnValue = message.getByte(getIndex() + getSize() - 1) & getMask();

            // read all of the middle bytes
            for (int i = getSize() - 2; i >= 0; i--) {
                // Little-endian assembles whole bytes from the highest address down, without the
                // bit offset. With a size of 1 this loop does not run.
                returnValue <<= 8;
                returnValue += message.getByte(getIndex() + i) & 0x000000FF;
            }

        } else {

            // read the first byte
            if (startOffset == 0) {
                // A byte-aligned start uses getMask, which keeps the byte unsigned or
                // sign-extended. A signed field off the boundary is shifted into a byte and back.
                // Byte 0x30 at bit 2 becomes 0xC0 (-64), then -16.
                returnValue = message.getByte(getIndex()) & getMask();
            } else {

                // check for signed type
                if (isUnsigned()) {

                    // process as unsigned
                    returnValue = message.getByte(getIndex()) & MASKS[startOffset];

                } else {

                    // process as signed
                    returnValue = (byte) (message.getByte(getIndex()) << startOffset) >> startOffset;

                }

            }

            // endOffset is where the field ends within its last byte. Zero means it ends on a byte
            // boundary.
            int endOffset = (getOffset() + getLength()) % 8;
            int size = getSize();

            // if end offest not on a byte boundry, subtract one from size to leave room for the last partial byte
            if (endOffset > 0) {
                size--;
            }

            for (int i = 1; i < size; i++) {
                returnValue <<= 8;
                returnValue += message.getByte(getIndex() + i) & 0x000000FF;
            }

            if (endOffset > 0) {

                if (endOffset > startOffset) {
                    // The field ends inside the byte just read, so the bits after it are shifted
                    // out. With offset 10, length 1 and byte 0x20 unsigned: 0x20 & 0x3F = 0x20,
                    // and shifting right by 5 gives 1.
                    returnValue >>= 8 - endOffset;
                } else {
                    // The field ends in the next byte, so its top endOffset bits are appended.
                    // With the one-bit length this branch is reached only when getLength is
                    // overridden.
                    returnValue <<= endOffset;
                    int temp = message.getByte(getIndex() + getSize()) & 0x000000FF;
                    temp >>= 8 - endOffset;
                    returnValue += temp;
                }

            }

        }

        return EscObject.createInteger(returnValue);

    }

    /**
     * Format the specified data into a user defined message which may be used to interface.
     *
     * @param message The original message.
     *
     * @param value The value formatted.
     *
     * @param offset The offset, not used by this parameter.
     *
     * @return The message containing the new data.
     */
    public MessageService encodeMessage(MessageService message, Object value, int offset) {

        if (value instanceof Number) {

            // Only the byte at getIndex() is written, so the field must end within it (endOffset
            // at most 8).
            int startOffset = getOffset() % 8;
            int endOffset = startOffset + getLength();
            int tempValue = ((Number) value).intValue();

            int temp = message.getByte(getIndex());

            int shift = 8 - endOffset;

            // MASKS[8 - length] keeps the low length bits of the value. The shift then puts the
            // last field bit at endOffset.
            tempValue &= MASKS[8 - getLength()];

            if (shift > 0) {
                tempValue <<= shift;
            }

            // The mask keeps the bits after the field and the bits before it. Offset 10 with
            // length 1 gives 0x1F | 0xC0, which clears only 0x20.
            int mask = MASKS[8 - shift];

            mask |= (~MASKS[startOffset]);
            temp &= mask;
            tempValue |= temp;

            message.setByte(getIndex(), (byte) tempValue);

        }

        // A value that is not a Number leaves the message unchanged.
        return message;

    }

    /**
     * Gets the byte index of the parameter data.
     *
     * @return The byte index of the parameter data.
     */
    protected int getIndex() {
        // This is the bit offset divided by 8, so 10 gives byte 1.
        return getOffset() >> 3;
    }

    /**
     * Gets the length in bits of the parameter data.
     *
     * @return The length in bits of the parameter data.
     */
    public int getLength() {
        return 1;
    }

    /**
     * Gets the bit mask value used to base the check used for type.
     *
     * @return The bit mask value used to base the check used for type.
     */
    protected int getMask() {

        if (isUnsigned()) {
            return 0x000000FF;
        }

        // All bits are set so that a signed byte keeps its sign extension.
        return 0xFFFFFFFF;

    }

    /**
     * Gets the bit offset of the parameter data.
     *
     * @return The bit offset of the parameter data.
     */
    protected int getOffset() {
        return offset;
    }

    /**
     * Gets the size of the parameter data in bytes.
     *
     * @return The size of the parameter data in bytes.
     */
    protected int getSize() {
        // Bits are rounded up to whole bytes: 1 gives 1 and 9 gives 2.
        return (getLength() + 7) >> 3;
    }

    /**
     * Sets the offset of the parameter data.
     *
     * @param offset The offset of the parameter data.
     */
    protected void setOffset(int offset) {
        this.offset = offset;
    }

}
