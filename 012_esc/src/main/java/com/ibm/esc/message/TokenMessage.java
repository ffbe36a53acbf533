package com.ibm.esc.message;

import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.Parameters;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * Use TokenMessage to delimit field within a message.
 */
public class TokenMessage extends ParameterMessage {

    /**
     * Field count.
     */
    private int fieldCount;

    /**
     * Field information.
     */
    private int[] fieldInfo;

    /**
     * The tokens to use to delimit fields in the message.
     */
    private byte[] tokens;

    /**
     * Construct an empty message with the specified parameter and tokens to use as field delimiters.
     * A null parameter may be specified since it is not used.
     *
     * @param data The byte array of the initial data.
     *
     * @param parameter The parameter which identifies the message contents.  This parameter is ignored if it is null.
     *
     * @param tokens The characters to use as token delimiters of the message fields.
     */
    public TokenMessage(byte[] data, ParameterService parameter, String tokens) {

        // construct the base parameter message
        this(data, null, parameter, tokens);

    }

    /**
     * Construct a message with the specified data, filter, parameter and tokens to use as field delimiters.
     * A null parameter may be specified since it is not used.
     *
     * @param data The byte array of the initial data.
     *
     * @param filter The filter of the message.
     *
     * @param parameter The parameter which identifies the message contents.  This parameter is ignored if it is null.
     *
     * @param tokens The characters to use as token delimiters of the message fields.
     */
    public TokenMessage(byte[] data, FilterService filter, ParameterService parameter, String tokens) {

        // construct the base parameter message
        super(null, filter, parameter);

        // parse the tokens string
        this.tokens = tokens.getBytes();

        // set the initial data bytes
        setBytes(data);

    }

    /**
     * Append the data.
     *
     * @param data The data.
     *
     * @param offset The offset of where to insert the new data.
     *
     * @return true if the new line character is found.
     */
    public boolean append(int data, int offset) {

        // mask of the byte
        int tdata = data & 0x000000FF;

        // populate the byte at the next index
        getBytes()[offset] = (byte) tdata;

        // check for the next end of field information
        for (int i = 0; i < tokens.length; i++) {
            // The byte is compared with each delimiter, and only the first match is counted. A
            // delimiter listed twice therefore never adds a second field.
            if (tdata == tokens[i]) {
                ++fieldCount;
                // A field starts just after its delimiter, so entry n holds the index of the first
                // byte of field n. Entry 0 is never written here and stays 0, so field 0 always
                // starts at byte 0.
                setFieldOffset(fieldCount, offset + 1);
                break;
            }
        }
        // This check uses the unmasked value. It reports a newline whether or not newline is one
        // of the delimiters.
        if (data == '\n') {
            return true;
        }
        return false;

    }

    /**
     * Append the data to the buffer starting at the next index.
     *
     * @param bytes The bytes.
     *
     * @return Always false.
     */
    public boolean append(byte[] bytes) {

        if (bytes != null) {
            // A null array adds no fields, so the count stays at whatever reset left.
            return append(bytes, 0, bytes.length);
        }

        return false;

    }

    /**
     * Append the data to the buffer starting at the next index.
     *
     * @param bytes The data bytes.
     *
     * @param offset The offset into the data byte array where data starts.
     *
     * @param len The number of bytes to append.
     *
     * @return Always false.
     */
    public boolean append(byte[] bytes, int offset, int len) {

        if (fieldCount > 0) {
            byte[] current = getBytes();
            byte[] combined = new byte[current.length + len];
            System.arraycopy(current, 0, combined, 0, current.length);
            System.arraycopy(bytes, offset, combined, current.length, len);
            setBytes(combined);
            return false;
        }

        // process all of the new bytes
        for (int i = 0; i < len; i++) {
            // Each byte is stored at index i of the current buffer, and any delimiter offset is
            // recorded relative to that index.
            append(bytes[offset + i], i);
        }

        // There would ultimately be an additional field following this data
        // but no delimiter would be found to indicate that fact, thus the need
        // to artificially bump up the field count here
        fieldCount++;
        // The offset len + 1 stands for a delimiter one byte past the end, so getData can subtract
        // one for every field. For "ab,c" fieldInfo becomes {0, 3, 5} with a count of 2, giving
        // "ab" and "c". Empty data gives one empty field.
        setFieldOffset(fieldCount, len + 1);

        return false;

    }

    /**
     * Sets the start offset of the specified field, enlarging the field information as needed.
     *
     * @param field The field number.
     *
     * @param value The start offset of the field.
     */
    private void setFieldOffset(int field, int value) {

        int[] info = getFieldInfo();

        if (field >= info.length) {
            // The array grows to at least field + 1 entries and at least double its size, keeping
            // existing offsets. For example, 80 entries with field 80 become 160.
            int[] larger = new int[Math.max(field + 1, info.length * 2)];
            System.arraycopy(info, 0, larger, 0, info.length);
            fieldInfo = larger;
            info = larger;
        }

        info[field] = value;

    }

    /**
     * Format the received data into a user defined object.
     *
     * @param message The received message.
     *
     * @return The data after being formatted.
     */
    public Object decodeMessage(MessageService message) {

        // The received bytes are re-parsed with this message's delimiters, filter and parameter,
        // so field keys resolve against the received data.
        MessageService me = new TokenReceivedMessage(message, getFilter(), getParameter(), new String(tokens));

        // check defined parameters
        ParameterService myParameter = super.getParameter();

        if (myParameter != null) {
            return myParameter.decodeValue(me);
        }

        return super.decodeMessage(me);

    }

    /**
     * Decode the received message using the specified parameter.
     *
     * @param message The received message.
     *
     * @param parameter The parameter used to decode the message.
     *
     * @return The decoded data.
     */
    public Object decodeMessage(MessageService message, ParameterService parameter) {

        MessageService me = new TokenReceivedMessage(message, getFilter(), getParameter(), new String(tokens));

        // decode the parameter if it exists
        if (parameter != null) {
            return parameter.decodeValue(me);
        }

        // This is reached only when parameter is null.
        return super.decodeMessage(me, parameter);

    }

    /**
     * Get the byte or string value at the specified complex field.
     *
     * @param fieldName The indicator of where to find the data in the token message.
     *
     * @return A byte or string value at the specified field or null if the field is not found.
     */
    public Object get(Object fieldName) {
        return getComplexKey(fieldName);
    }

    /**
     * Get the data using the specified complex field identifier.
     *
     * @param fieldName The field identifier which defines where the data is to be found.
     *
     * @return The requested data.
     */
    public Object getComplexKey(Object fieldName) {

        // get a key string
        String key = String.valueOf(fieldName);

        // check for the array field indicator
        int index = key.indexOf(',');

        // Commas are split before '+', so ',' binds more loosely. "0+1,2" yields {fields 0 and 1
        // joined, field 2}. The split is at the first comma, so "0,1,2" nests as {field 0, {field
        // 1, field 2}}.
        if (index >= 0) {

            // construct the subfields using the indeces on both sides of the separator
            // check to see any additional fields cluster are separate by the ',' separtor
            Object[] objects = new Object[2];
            objects[0] = getComplexKey(key.substring(0, index));
            objects[1] = getComplexKey(key.substring(index + 1));

            return objects;

        }

        // check for the '+' field indicator
        index = key.indexOf('+');

        if (index >= 0) {

            StringBuffer buffer = new StringBuffer(1024);

            // construct the subfields using the indeces on both sides of the separator
            // check to see any additional fields cluster are separate by the '+' separtor
            Object object1 = getComplexKey(key.substring(0, index));
            Object object2 = getComplexKey(key.substring(index + 1));

            // Both sides are appended as text, and a null side appends "null".
            buffer.append(object1);
            buffer.append(object2);

            return buffer.toString();

        }

        // The original key object is passed here, not its string form.
        return getSimple(fieldName);

    }

    /**
     * Gets the data in the field specified.
     *
     * @param index The field to get data from.
     *
     * @return The requested data.
     */
    public Object getData(int index) {

        // check the index
        if ((index < 0) || (index >= fieldCount)) {
            // An index outside 0 to fieldCount - 1 yields null. Otherwise field i runs from
            // fieldInfo[i] up to the byte before fieldInfo[i + 1], which leaves out the delimiter.
            return null;
        }

        // return stored field data
        return new String(getBytes(), fieldInfo[index], fieldInfo[index + 1] - fieldInfo[index] - 1);

    }

    /**
     * Gets the field count.
     *
     * @return The field count.
     */
    public int getFieldCount() {
        return fieldCount;
    }

    /**
     * Gets the field information.
     *
     * @return The field information.
     */
    public int[] getFieldInfo() {

        // if necessary allocate the field information
        if (fieldInfo == null) {
            // The array is allocated lazily with 80 entries, and setFieldOffset enlarges it when
            // needed.
            fieldInfo = new int[80];
        }

        return fieldInfo;

    }

    /**
     * Gets the next string subfield found in the data string.
     *
     * @param fieldName The key or index to retrieve specified data.  This may be a number or name.  Numbers are zero-based.
     *
     * @return The specified fields data if found, an empty string otherwise.
     */
    public Object getSimple(Object fieldName) {

        // check for an index
        try {
            // A numeric key is a zero-based field index. A non-numeric or non-String key throws
            // here and falls through to the name lookup. An out-of-range number returns null
            // rather than "".
            return getData(Integer.parseInt((String) fieldName, 10));
        } catch (Exception exception) {}

        // check the parameter
        if (getParameter() instanceof Parameters) {

            Parameters myParameter = (Parameters) getParameter();
            ParameterService[] parameters = myParameter.getParameters();

            for (int i = 0; i < parameters.length; i++) {

                ParameterService parameterService = parameters[i];
                String key = parameterService.getKey();

                if (key.equals(fieldName)) {
                    // The named parameter decodes against this whole message.
                    return parameterService.decodeValue(this);
                }

            }

            return "";

        }

        return "";

    }

    /**
     * Put the data in the specified field.
     *
     * @param key The key being set.
     *
     * @param value The data being set on the key.
     */
    public void put(Object key, Object value) {

        // The key must be a numeric string, or the parse or cast exception reaches the caller. A
        // null value also throws, at toString.
        int index = Integer.parseInt((String) key, 10);

        byte[] ivalue;

        if (value instanceof String) {
            ivalue = ((String) value).getBytes();
        } else if (value instanceof byte[]) {
            ivalue = (byte[]) value;
        } else {
            ivalue = value.toString().getBytes();
        }

        byte[] mbytes = getBytes();

        if ((index < 0) || (index >= fieldCount)) {

            // find the insertion index
            // increment fields until index is reached
            int tsize = index - fieldCount + 1;

            // allocate an enlarged byte array
            int toffset = mbytes.length;
            // Filler delimiters and then the value are appended. With fields "ab" and "c" and
            // index 4, tsize = 4 - 2 + 1 = 3, giving "ab,c,,,x" so x becomes field 4.
            byte[] bytes = new byte[ivalue.length + mbytes.length + tsize];

            // copy the current data to the new byte array
            System.arraycopy(mbytes, 0, bytes, 0, toffset);

            // fill in the null tokens
            for (int i = 0; i < tsize; i++) {
                // The first delimiter is the filler, so tokens must not be empty.
                bytes[toffset + i] = tokens[0];
            }

            // add the string to the end
            System.arraycopy(ivalue, 0, bytes, toffset + tsize, ivalue.length);

            // set the new data
            setBytes(bytes);

            return;

        }

        // the index is in range

        // determine the size of the field to be overwritten
        int size = fieldInfo[index + 1] - fieldInfo[index] - 1;

        // allocate the new byte array
        int toffset = fieldInfo[index];
        // The replaced size leaves out the trailing delimiter, so that delimiter stays after the
        // new value. For the last field the trailing copy is empty.
        byte[] bytes = new byte[ivalue.length + mbytes.length - size];

        // copy the current data to the new byte array
        System.arraycopy(mbytes, 0, bytes, 0, toffset);

        // add the string at the field offset
        System.arraycopy(ivalue, 0, bytes, toffset, ivalue.length);

        // copy the data following the replaced field
        System.arraycopy(mbytes, toffset + size, bytes, toffset + ivalue.length, mbytes.length - (toffset + size));

        // set the new data
        setBytes(bytes);

    }

    /**
     * Re-initialize all of the data.
     */
    public void reset() {

        // reset the field count
        fieldCount = 0;

    }

    /**
     * Set the message data.
     *
     * @param bytes The byte array data.
     */
    public void setBytes(byte[] bytes) {

        // append reads tokens, so tokens must be set before this is called, as the constructor
        // does. super.setBytes runs first so that append parses the new buffer.
        super.setBytes(bytes);
        // The count is cleared before parsing so offsets restart at field 1. Stale fieldInfo
        // entries past the new count are never read.
        reset();
        append(bytes);

    }

    /**
     * Gets the string representation of the object.
     *
     * @return The string representation of the object.
     */
    public String toString() {

        byte[] bytes = getBytes();

        // This uses the platform default charset, as getData does.
        return new String(bytes);

    }

}
