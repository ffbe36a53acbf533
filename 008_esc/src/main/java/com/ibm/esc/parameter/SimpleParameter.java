package com.ibm.esc.parameter;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transform.service.TransformService;

import java.util.List;

/**
 * Type that represents a parameter with a simple data type that occupies a
 * particular byte index of a message and has a specific number of bytes, except
 * for some String or binary/byte types that may cause the data to continue
 * until the end of the message, terminator, etc. These parameters may be
 * defined in different ways, but fundamentally have byte index (offset) and
 * size (length) attributes.
 * 
 */
public class SimpleParameter extends Parameter {

    /**
     * Size of the parameters's data in bytes.
     * 
     */
    private int size;

    /**
     * Index of the parameters's data in bytes.
     * 
     */
    private int index;

    /**
     * Create an instance using the parameters index and size.
     * 
     * @param n
     *            Name of the parameter.
     * @param mt
     *            Transform service to use for this parameter.
     * @param i
     *            Index of the parameters's data in bytes.
     * @param s
     *            Size of the parameters's data in bytes.
     * @param sty
     *            Type style of this parameter.
     */
    public SimpleParameter(String n, TransformService mt, int i, int s,
            short sty) {
        super(n, mt, sty);
        this.index = i;
        this.size = s;
    }

    /**
     * Create an instance using the parameters index and size.
     * 
     * @param n
     *            Name of the parameter.
     * @param i
     *            Index of the parameters's data in bytes.
     * @param s
     *            Size of the parameters's data in bytes.
     */
    public SimpleParameter(String n, int i, int s) {
        this(n, null, i, s, Parameter.getDefaultStyle());
    }

    /**
     * Create an instance using the parameters index and size.
     * 
     * @param n
     *            Name of the parameter.
     * @param i
     *            Index of the parameters's data in bytes.
     * @param s
     *            Size of the parameters's data in bytes.
     * @param sty
     *            Type style of this parameter.
     */
    public SimpleParameter(String n, int i, int s, short sty) {
        this(n, null, i, s, sty);
    }

    /**
     * Create an instance using the parameters index and size.
     * 
     * @param n
     *            Name of the parameter.
     * @param mt
     *            Transform service to use for this parameter.
     * @param i
     *            Index of the parameters's data in bytes.
     * @param s
     *            Size of the parameters's data in bytes.
     */
    public SimpleParameter(String n, TransformService mt, int i, int s) {
        this(n, mt, i, s, Parameter.getDefaultStyle());
    }

    /**
     * Convert an array of bytes into a corresponding object value.
     * 
     * @param bytes
     *            byte[] bytes to be converted.
     * @return Object object value of the bytes.
     */
    public Object decodeBytes(byte[] bytes) {
        return decodeBytes(bytes, 0, bytes.length);
    }

    /**
     * Convert an array of bytes into a corresponding object value.
     * 
     * @param bytes
     *            byte[] bytes to be converted.
     * @param i
     *            int starting index to decode from.
     * @param l
     *            int number of bytes to decode.
     * @return Object object value of the bytes.
     */
    public Object decodeBytes(byte[] bytes, int i, int l) {
        int offset = getIndex() + i;
        int size = getSize();
        int length = size;
        // A size of 0 means the value runs to the end. A size that would pass l is clipped too. l
        // is compared against the absolute offset, so both are measured from the array start. For
        // example, index 4, i 2, size 8 and l 10 give offset 6 and length 4.
        if (length == 0 || length + offset > l) {
            length = l - offset;
        }

        switch (getTypeStyle()) {
        case 0:
            // Numeric styles are decoded with the declared size, not the clipped length, so that
            // many bytes must exist from offset on.
            return decodeIntegerObject(bytes, offset, size);
        case 32:
            return decodeShortObject(bytes, offset, size);
        case 64:
        case 96:
            // Decoded with the platform default charset.
            return new String(bytes, offset, length);
        case 80: {
            byte[] result = new byte[length];
            System.arraycopy(bytes, offset, result, 0, length);
            return result;
        }
        case 112:
        case 128:
        case 192:
        case 208:
            // These styles leave the switch and are read by the byte-to-char loop below.
            break;
        case 144: {
            // stop at the first zero byte
            for (int idx = offset; idx < offset + length; idx++) {
                if (bytes[idx] == 0) {
                    // If no zero byte is found, the clipped length is kept and the whole field is
                    // read.
                    length = idx - offset;
                    break;
                }
            }
            break;
        }
        case 160:
            return decodeFloatObject(bytes, offset, size);
        case 176:
            return decodeDoubleObject(bytes, offset, size);
        case 224:
            return decodeLongObject(bytes, offset, size);
        default:
            // Styles not listed here are read as an int when size is at most 4 and as a long
            // otherwise.
            if (size <= 4)
                return decodeIntegerObject(bytes, offset, size);
            return decodeLongObject(bytes, offset, size);
        }

        // the remaining text styles are read byte by byte as characters
        char[] result = new char[length];
        for (int idx = 0; idx < length; idx++) {
            result[idx] = (char) bytes[offset + idx];
        }
        return new String(result);
    }

    /**
     * Convert an array of bytes into a corresponding double value.
     * 
     * @param bytes
     *            byte[] bytes to be converted.
     * @param i
     *            int starting index to decode from.
     * @param l
     *            int number of bytes to decode.
     * @return double the double value.
     */
    public double decodeDouble(byte[] bytes, int i, int l) {
        return Double.longBitsToDouble(decodeLong(bytes, i, l));
    }

    /**
     * Convert an array of bytes into a corresponding double or array of double
     * value.
     * 
     * @param bytes
     *            byte[] bytes to be converted.
     * @param i
     *            int starting index to decode from.
     * @param l
     *            int number of bytes to decode.
     * @return Object object value of the bytes.
     */
    public Object decodeDoubleObject(byte[] bytes, int i, int l) {
        if (isArray()) {
            // Trailing bytes that do not fill a whole value are ignored. For example, l 20 yields
            // 2 doubles and drops 4 bytes.
            int size = l >> 3; // divide by 2^3 (8)
            double[] result = new double[size];
            int idx = i;
            for (int ii = 0; ii < size; ii++) {
                result[ii] = decodeDouble(bytes, idx, 8);
                idx += 8;
            }
            return result;
        }
        double n = decodeDouble(bytes, i, l);
        return new Double(n);
    }

    /**
     * Convert an array of bytes into a corresponding float value.
     * 
     * @param bytes
     *            byte[] bytes to be converted.
     * @param i
     *            int starting index to decode from.
     * @param l
     *            int number of bytes to decode.
     * @return float the float value.
     */
    public float decodeFloat(byte[] bytes, int i, int l) {
        return Float.intBitsToFloat(decodeInt(bytes, i, l));
    }

    /**
     * Convert an array of bytes into a corresponding float or array of float
     * value.
     * 
     * @param b
     *            byte[] bytes to be converted.
     * @param i
     *            int starting index to decode from.
     * @param l
     *            int number of bytes to decode.
     * @return Object object value of the bytes.
     */
    public Object decodeFloatObject(byte[] b, int i, int l) {
        if (isArray()) {
            // Trailing bytes that do not fill a whole float are ignored. For example, l 10 yields
            // 2 floats.
            int size = l >> 2; // divide by 2^2 (4)
            float[] result = new float[size];
            int idx = i;
            for (int ii = 0; ii < size; ii++) {
                result[ii] = decodeFloat(b, idx, 4);
                idx += 4;
            }
            return result;
        }
        float n = decodeFloat(b, i, l);
        return new Float(n);
    }

    /**
     * Convert an array of bytes into a corresponding int/Integer value.
     * 
     * @param bytes
     *            byte[] bytes to be converted.
     * @param i
     *            int starting index to decode from.
     * @param l
     *            int number of bytes to decode.
     * @return int the int value.
     */
    public int decodeInt(byte[] bytes, int i, int l) {
        int result = 0x000000000;

        if (isLittleEndian()) {
            // In little-endian order the last byte is the most significant, so the sign mask
            // applies to it. Every other byte is masked with 0xFF so that it adds without sign
            // extension.
            result = (int) (bytes[i + l - 1] & getMask());
            for (int idx = l - 2; idx >= 0; idx--) {
                // l must be at most 4. Each extra byte shifts the leading bytes out of the int.
                result <<= 8;
                result += (int) (bytes[i + idx] & 0xFF);
            }

        } else {
            // Big-endian example with bytes FF 01: the signed mask gives -255 and the unsigned
            // mask gives 65281.
            result = (int) (bytes[i] & getMask());
            for (int idx = 1; idx < l; idx++) {
                result <<= 8;
                result += (int) (bytes[i + idx] & 0xFF);
            }
        }

        return result;
    }

    /**
     * Convert an array of bytes into a corresponding Integer value.
     * 
     * @param bytes
     *            byte[] bytes to be converted.
     * @param i
     *            int starting index to decode from.
     * @param l
     *            int number of bytes to decode.
     * @return Object the Integer object value.
     */
    public Object decodeIntegerObject(byte[] bytes, int i, int l) {
        if (isArray()) {
            int size = l >> 2; // divide by 2^2 (4)
            int[] result = new int[size];
            int idx = i;
            for (int ii = 0; ii < size; ii++) {
                result[ii] = decodeInt(bytes, idx, 4);
                idx += 4;
            }
            return result;
        } else {
            int result = decodeInt(bytes, i, l);
            return EscObject.createNumber(result);
        }
    }

    /**
     * Convert an array of bytes into a corresponding long/Long value.
     * 
     * @param bytes
     *            byte[] bytes to be converted.
     * @param i
     *            int starting index to decode from.
     * @param l
     *            int number of bytes to decode.
     * @return long the parse result.
     */
    public long decodeLong(byte[] bytes, int i, int l) {
        long result = 0x000000000;

        if (isLittleEndian()) {
            // getMask returns an int, so the masked top byte is sign-extended to long when signed.
            // l must be at most 8 to keep every byte.
            result = (long) (bytes[i + l - 1] & getMask());
            for (int idx = l - 2; idx >= 0; idx--) {
                result <<= 8;
                result += (long) (bytes[i + idx] & 0xFF);
            }

        } else {
            result = (long) (bytes[i] & getMask());
            for (int idx = 1; idx < l; idx++) {
                result <<= 8;
                result += (long) (bytes[i + idx] & 0xFF);
            }
        }

        return result;
    }

    /**
     * Convert an array of bytes into a corresponding long or array of long
     * value.
     * 
     * @param bytes
     *            byte[] bytes to be converted.
     * @param i
     *            int starting index to decode from.
     * @param l
     *            int number of bytes to decode.
     * @return Object the corresponding Object object value.
     */
    public Object decodeLongObject(byte[] bytes, int i, int l) {
        if (isArray()) {
            int size = l >> 3; // divide by 2^3 (8)
            long[] result = new long[size];
            int idx = i;
            for (int ii = 0; ii < size; ii++) {
                result[ii] = decodeLong(bytes, idx, 8);
                idx += 8;
            }
            return result;
        }
        long result = decodeLong(bytes, i, l);
        return EscObject.createNumber(result);
    }

    /**
     * Convert the message into an Object value for this parameter.
     * 
     * @param message
     *            Message message to be converted.
     * @return Object the corresponding Object object value.
     */
    public Object decodeMessage(MessageService message) {
        byte[] b = message.getBytes();
        // Rounds up when dividing by 8. For example, 12 becomes 2 and 16 becomes 2.
        int l = (message.getDataLength() + 7) >> 3; // divide by 2^3 (8)
        int i = (message.getDataOffset() + 7) >> 3; // divide by 2^3 (8)
        return decodeBytes(b, i, l);
    }

    /**
     * Convert an array of bytes into a corresponding short or array of short
     * value.
     * 
     * @param b
     *            byte[] bytes to be converted.
     * @param i
     *            int starting index to decode from.
     * @param l
     *            int number of bytes to decode.
     * @return Object object value of the bytes.
     */
    public Object decodeShortObject(byte[] b, int i, int l) {
        if (isArray()) {
            // An odd trailing byte is ignored. For example, l 5 yields 2 shorts.
            int size = l >> 1;
            short[] result = new short[size];
            int idx = i;
            for (int ii = 0; ii < size; ii++) {
                result[ii] = (short) decodeInt(b, idx, 2);
                idx += 2;
            }
            return result;
        }
        // A single short is decoded through decodeInt, so l bytes are read. The mask applies to
        // the leading byte only.
        int result = decodeInt(b, i, l);
        return EscObject.createNumber(result);
    }

    /**
     * Convert an object into a byte array.
     * 
     * @param bytes
     *            byte[] output byte array.
     * @param o
     *            Object value to be converted.
     * @return byte[] the corresponding byte array value.
     */
    public Object encodeBytes(byte[] bytes, Object o) {
        return encodeBytes(bytes, o, 0, 0, bytes.length);
    }

    /**
     * Convert an object into a byte array, overwriting in a byte array at a
     * starting offset.
     * 
     * @param bytes
     *            byte[] output byte array.
     * @param o
     *            Object value to be converted.
     * @param offset
     *            int starting offset for the object bytes.
     * @param index
     *            int relative index of the field's value to be converted.
     * @param l
     *            int number of bytes in which to encode the value (overrides
     *            size)
     * @return byte[] the corresponding byte array value.
     */
    public Object encodeBytes(byte[] bytes, Object o, int offset, int index,
            int l) {
        int idx = getIndex() + index;
        // Except in insert mode, encoders write into the caller's array and return that same
        // array.
        byte[] result = bytes;
        int length = getSize();
        if (length == 0 || length + idx > l) {
            length = l - idx;
        }
        int newIndex = 0;
        // A positive absolute index wins. Only when index plus relative index is 0 is the caller's
        // offset used.
        if (idx > 0)
            newIndex = idx;
        else
            newIndex = offset;

        switch (getTypeStyle()) {
        case 0:
            result = (byte[]) encodeIntObject(bytes, o, newIndex, length);
            break;
        case 32:
            result = (byte[]) encodeShortObject(bytes, o, newIndex, length);
            break;
        case 64:
        case 112:
        case 128:
        case 144:
        case 192:
        case 208:
            if (o != null) {
                byte[] bbytes = null;
                if (o instanceof byte[])
                    bbytes = (byte[]) o;
                else
                    bbytes = String.valueOf(o).getBytes();
                if (isInsert()) {
                    // Insert mode returns a new, longer array, and the original bytes are left as
                    // they were.
                    result = insert(bytes, newIndex, bbytes);
                } else {
                    // Copies exactly length bytes. The converted value must have at least that
                    // many bytes, or arraycopy throws IndexOutOfBoundsException. A null value
                    // writes nothing.
                    System.arraycopy(bbytes, 0, result, newIndex, length);
                }
            }
            break;
        case 80: {
            // o must be a byte[]; any other type throws ClassCastException and null throws
            // NullPointerException.
            byte[] param = (byte[]) o;
            if (isInsert()) {
                result = insert(bytes, newIndex, param);
            } else {
                // Clamped so a value shorter than the field overwrites only its own length. Bytes
                // after it keep their old contents.
                if (length > param.length)
                    length = param.length;
                System.arraycopy(param, 0, result, newIndex, length);
            }
        }
            break;
        case 224:
            result = (byte[]) encodeLongObject(bytes, o, newIndex, length);
            break;
        default:
            // Styles not listed here leave the bytes unchanged.
            break;
        }

        return result;
    }

    /**
     * Convert an int into a byte array, overwriting in a byte array at a
     * starting offset.
     * 
     * @param b
     *            byte[] output byte array.
     * @param o
     *            int value to be converted.
     * @param offset
     *            int starting offset for the value bytes.
     * @param index
     *            int number of bytes to write.
     * @return byte[] the corresponding byte array value.
     */
    public Object encodeInt(byte[] b, int o, int offset, int index) {
        int result = o;
        if (isLittleEndian()) {
            for (int idx = 0; idx < index; idx++) {
                // Writes the low byte first. >> keeps the sign, so a field wider than 4 bytes is
                // filled with 0x00 or 0xFF past the value.
                b[offset + idx] = (byte) result;
                result >>= 8;
            }
        } else {
            // Big-endian writes from the last byte back. For example, 0x1234 in 2 bytes stores 12
            // then 34.
            for (int idx = index - 1; idx >= 0; idx--) {
                b[offset + idx] = (byte) result;
                result >>= 8;
            }
        }
        return b;
    }

    /**
     * Convert an object into a byte array, overwriting in a byte array at a
     * starting offset.
     * 
     * @param b
     *            byte[] output byte array.
     * @param o
     *            Object value to be converted.
     * @param offset
     *            int starting offset for the object bytes.
     * @param l
     *            int number of bytes to write for a single value.
     * @return byte[] the corresponding byte array value.
     */
    public Object encodeIntObject(byte[] b, Object o, int offset, int l) {
        if (isArray()) {
            // In array mode o must be an int[]. Each element takes 4 bytes whatever l is, and the
            // array must have room for all of them.
            int[] value = (int[]) o;
            int idx = offset;
            for (int k = 0; k < value.length; k++) {
                encodeInt(b, value[k], idx, 4);
                idx += 4;
            }
        } else {
            encodeInt(b, getInt(o), offset, l);
        }
        return b;
    }

    /**
     * Convert a long into a byte array, overwriting in a byte array at a
     * starting offset.
     * 
     * @param b
     *            byte[] output byte array.
     * @param o
     *            long value to be converted.
     * @param offset
     *            int starting offset for the value bytes.
     * @param index
     *            int number of bytes to write.
     * @return byte[] the corresponding byte array value.
     */
    public Object encodeLong(byte[] b, long o, int offset, int index) {
        long result = o;
        if (isLittleEndian()) {
            for (int idx = 0; idx < index; idx++) {
                b[offset + idx] = (byte) result;
                result >>= 8;
            }
        } else {
            for (int idx = index - 1; idx >= 0; idx--) {
                b[offset + idx] = (byte) result;
                result >>= 8;
            }
        }
        return b;
    }

    /**
     * Convert an object into a byte array, overwriting in a byte array at a
     * starting offset.
     * 
     * @param b
     *            byte[] output byte array.
     * @param o
     *            Object value to be converted.
     * @param offset
     *            int starting offset for the object bytes.
     * @param l
     *            int number of bytes to write for a single value.
     * @return byte[] the corresponding byte array value.
     */
    public Object encodeLongObject(byte[] b, Object o, int offset, int l) {
        if (isArray()) {
            // In array mode o must be a long[], and each element takes 8 bytes.
            long[] value = (long[]) o;
            int idx = offset;
            for (int k = 0; k < value.length; k++) {
                encodeLong(b, value[k], idx, 8);
                idx += 8;
            }
        } else {
            encodeLong(b, getLong(o), offset, l);
        }
        return b;
    }

    /**
     * Write an object into the message bytes.
     * 
     * @param message
     *            Message message to be converted.
     * @param o
     *            Object value to be converted.
     * @param offset
     *            int starting offset used when the parameter has no index.
     */
    public MessageService encodeMessage(MessageService message, Object o,
            int offset) {
        int l = (message.getDataLength() + 7) >> 3; // divide by 2^3 (8)
        // The data offset, rounded up to bytes, is passed as the relative index. The offset
        // argument is used only when both indexes are 0.
        int i = (message.getDataOffset() + 7) >> 3; // divide by 2^3 (8)
        byte[] b = (byte[]) encodeBytes(message.getBytes(), o, offset, i, l);
        message.setBytes(b);
        return message;
    }

    /**
     * Write a byte array into the message.
     * 
     * @param message
     *            Message message to be converted.
     * @param b
     *            byte[] byte array to write to the message.
     * @param offset
     *            int starting index of the message to write to.
     */
    protected MessageService encodeMessage(MessageService message, byte[] b,
            int offset) {
        byte[] result = message.getBytes();
        // Copies getSize() bytes in place, so b must hold at least that many. A size of 0 copies
        // nothing.
        System.arraycopy(b, 0, result, offset, getSize());
        message.setBytes(result);
        return message;
    }

    /**
     * Convert a short value into a byte array, overwriting in a byte array at a
     * starting offset.
     * 
     * @param b
     *            byte[] output byte array.
     * @param o
     *            int value to be converted.
     * @param offset
     *            int starting offset for the value bytes.
     * @param index
     *            int number of bytes to write.
     * @return byte[] the corresponding byte array value.
     */
    public Object encodeShort(byte[] b, int o, int offset, int index) {
        int result = o;
        if (isLittleEndian()) {
            for (int idx = 0; idx < index; idx++) {
                b[offset + idx] = (byte) result;
                result >>= 8;
            }
        } else {
            for (int idx = index - 1; idx >= 0; idx--) {
                b[offset + idx] = (byte) result;
                result >>= 8;
            }
        }
        return b;
    }

    /**
     * Convert an object into a byte array, overwriting in a byte array at a
     * starting offset.
     * 
     * @param b
     *            byte[] output byte array.
     * @param o
     *            Object value to be converted.
     * @param offset
     *            int starting offset for the object bytes.
     * @param l
     *            int number of bytes to write for a single value.
     * @return byte[] the corresponding byte array value.
     */
    public Object encodeShortObject(byte[] b, Object o, int offset, int l) {
        if (isArray()) {
            int idx = offset;
            // Array mode accepts short[] or a List. Any other type writes nothing.
            if (o instanceof short[]) {
                short[] value = (short[]) o;
                for (int k = 0; k < value.length; k++) {
                    encodeShort(b, value[k], idx, 2);
                    idx += 2;
                }
            } else if (o instanceof List) {
                List objects = (List) o;
                for (int k = 0; k < objects.size(); k++) {
                    Object value = objects.get(k);
                    // Each List element goes through getShort, so a null element is written as 0.
                    encodeShort(b, getShort(value), idx, 2);
                    idx += 2;
                }
            }
        } else {
            encodeShort(b, getShort(o), offset, l);
        }
        return b;
    }

    /**
     * Inserts an amount of space (bytes) into the existing byte array at a
     * given index.
     * 
     * @param bytes
     *            byte[] original message array.
     * @param offset
     *            int the offset to expand the message (insert point).
     * @param insert
     *            int number of bytes to expand the message.
     * @return byte[] the expanded message.
     */
    public byte[] expand(byte[] bytes, int offset, int insert) {
        byte[] result = new byte[insert + bytes.length];
        // The gap of insert bytes is left zero. offset must lie between 0 and bytes.length.
        System.arraycopy(bytes, 0, result, 0, offset);
        System.arraycopy(bytes, offset, result, offset + insert, bytes.length
                - offset);
        return result;
    }

    /**
     * Return the byte index (offset) of the parameter's value.
     * 
     * @return int the index of this parameter's value.
     */
    public int getIndex() {
        return this.index;
    }

    /**
     * Return the int value of the input.
     * 
     * @param o
     *            Object object to be converted
     * @return int integer representing the value
     */
    public int getInt(Object o) {
        // A null value encodes as 0.
        if (o != null) {
            if (o instanceof Number)
                return ((Number) o).intValue();
            String str = String.valueOf(o);
            // Only a lowercase "0x" prefix is read as hex. Any other text is parsed as decimal and
            // throws NumberFormatException if it is not a number.
            if (str.startsWith("0x"))
                return Integer.decode(str).intValue();
            return Integer.parseInt(str);
        }
        return 0;
    }

    /**
     * Return the long value of the input.
     * 
     * @param o
     *            Object object to be converted
     * @return long long representing the value
     */
    public long getLong(Object o) {
        if (o != null) {
            if (o instanceof Number)
                return ((Number) o).longValue();
            String str = String.valueOf(o);
            if (str.startsWith("0x"))
                return Long.decode(str).longValue();
            return Long.parseLong(str);
        }
        return 0;
    }

    /**
     * Return the mask to apply to bytes for this parameter.
     * 
     * @return int mask that can be applied with &amp; to the bytes.
     */
    protected int getMask() {
        if (this.isUnsigned()) {
            // Unsigned keeps only the low 8 bits. The signed mask leaves the sign-extended bits of
            // the byte as they are.
            return 0x000000000 | 0xFF;
        }
        return 0xFFFFFFFF;
    }

    /**
     * Return the short value of the input.
     * 
     * @param o
     *            Object object to be converted
     * @return short integer representing the value
     */
    public short getShort(Object o) {
        if (o != null) {
            // Number values are narrowed to a short; other values are parsed from their string form.
            if (o instanceof Number)
                return ((Number) o).shortValue();
            String str = String.valueOf(o);
            if (str.startsWith("0x"))
                return Short.parseShort(str.substring(2), 16);
            return Short.parseShort(str);
        }
        return 0;
    }

    /**
     * Return the byte size (length) of the parameter's value.
     * 
     * @return int the size of this parameter's value.
     */
    public int getSize() {
        return this.size;
    }

    /**
     * Inserts an amount of space (bytes) into the existing byte array at a
     * given index.
     * 
     * @param bytes
     *            byte[] original message array.
     * @param offset
     *            int the offset to expand the message (insert point).
     * @param insert
     *            byte[] bytes to expand the message.
     * @return byte[] the expanded message.
     */
    public byte[] insert(byte[] bytes, int offset, byte[] insert) {
        byte[] result = new byte[insert.length + bytes.length];
        // The order is prefix, then the shifted suffix, then the inserted bytes into the gap. For
        // example, 5 bytes with offset 2 and 3 inserted bytes give 8 bytes, and the old bytes 2 to
        // 4 move to 5 to 7.
        System.arraycopy(bytes, 0, result, 0, offset);
        System.arraycopy(bytes, offset, result, offset + insert.length, bytes.length
                - offset);
        System.arraycopy(insert, 0, result, offset, insert.length);
        return result;
    }

    /**
     * Set the byte index (offset) of the parameter's value.
     * 
     * @param i
     *            int the index of this parameter's value.
     */
    public void setIndex(int i) {
        this.index = i;
    }

}
