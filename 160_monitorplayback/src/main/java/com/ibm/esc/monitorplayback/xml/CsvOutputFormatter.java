package com.ibm.esc.monitorplayback.xml;

import com.ibm.esc.core.EscObject;

/**
 * Formats trace data for comma-separated output.
 */
public class CsvOutputFormatter extends EscObject implements XmlTraceConstants {
    /**
     * Return a hexadecimal string representation of the specified bytes.
     * @param bytes the bytes
     * @param offset offset of first byte
     * @param length the number of bytes
     */
    public static String toHexString(byte[] bytes, int offset, int length)
    {
        StringBuffer returnBuffer = new StringBuffer(length * 3);
        for (int i = offset; i < offset + length; i++)
        {
            String tempString = Integer.toHexString(bytes[i] & 0xff);
            if (tempString.length() == 1) {
                tempString = "0" + tempString; //$NON-NLS-1$
            }

            returnBuffer.append(tempString + " "); //$NON-NLS-1$
        }

        String returnString = returnBuffer.toString().trim();

        return returnString;
    }

    /**
     * Append the specified text to the buffer surrounded by '"' characters,
     * doubling any '"' characters within the text.
     */
    private static void appendQuoted(StringBuffer buffer, String text) {
        buffer.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"')
                buffer.append('"');
            buffer.append(c);
        }
        buffer.append('"');
    }

    /**
     * <p>
     * Creates a new <code>CsvOutputFormatter</code>. 
     * </p>
     */
    public CsvOutputFormatter() {
        super();
    }

    /**
     * Returns a string representation of the supplied data.
     * A data object of <code>null</code> returns an empty string.
     * A data object of type <code>byte[]</code> returns a space-separated
     * list of the values as unsigned hex bytes, surrounded by enclosing
     * '[' and ']' characters.
     * A data object of type <code>Object[]</code> returns a space-separated
     * list of the string for each element, surrounded by enclosing
     * '{' and '}' characters.
     * A data object of any other type returns the string returned by
     * the object's <code>toString</code> method.
     * <p>
     * If the output string contains a ',' character, the string is surrounded
     * by '"' characters.
     * </p>
     */
    public String formatData(Object data) {
        if (data == null) {
            return ""; //$NON-NLS-1$
        }

        StringBuffer buffer = new StringBuffer(128);
        if (data instanceof Object[]) {
            buffer.append('{');
            boolean comma = false;
            for (int i = 0; i < ((Object[])data).length; i++)
            {
                if (i != 0)
                      buffer.append(' ');
                String stringData = formatData(((Object[])data)[i]);
                int index = stringData.indexOf(',', 0);
                if (index != -1)
                    comma = true;
                buffer.append(stringData);
            }
            buffer.append('}');
            if (comma) {
                // surround output in quotes
                String content = buffer.toString();
                buffer.setLength(0);
                appendQuoted(buffer, content);
            }
            return buffer.toString();
        } else if (data instanceof byte[]) {
            buffer.append('[');
            for (int i = 0; i < ((byte[])data).length; i++)
            {
                if (i != 0)
                      buffer.append(' ');
                buffer.append(Integer.toHexString(((byte[])data)[i] & 0xff));
            }
            buffer.append(']');
            return buffer.toString();
        } else {
            String stringData = data.toString();
            int index = stringData.indexOf(',', 0);
            if (index == -1)
                return stringData;
            appendQuoted(buffer, stringData);
            return buffer.toString();
        }
    }
}
