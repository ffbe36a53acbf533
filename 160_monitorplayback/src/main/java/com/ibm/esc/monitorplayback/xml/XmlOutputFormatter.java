package com.ibm.esc.monitorplayback.xml;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.nls.Nls;

/**
 * Formats trace data for XML output.
 */
public class XmlOutputFormatter extends EscObject implements XmlTraceConstants {

    /**
     * Return a hexadecimal string representation of the specified bytes.
     * @param buffer buffer to append encoded output
     * @param bytes the bytes
     * @param offset offset of first byte
     * @param length the number of bytes
     */
    public static void toHexString(StringBuffer buffer, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            if (i != offset) {
                buffer.append(' ');
            }

            int data = bytes[i] & 0xff;
            char hexChar1 = Nls.HEX_CHAR_UPPER_TABLE[data >> 4];
            buffer.append(hexChar1);
            char hexChar2 = Nls.HEX_CHAR_UPPER_TABLE[data & 0x0f];
            buffer.append(hexChar2);
        }
    }

    /**
     * <p>
     * Creates a new <code>XmlOutputFormatter</code>. 
     * </p>
     */
    public XmlOutputFormatter() {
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
     */
    public String formatData(Object data) {
        if (data == null) {
            return ""; //$NON-NLS-1$
        }

        if (data instanceof Object[]) {
            String datastr = "{"; //$NON-NLS-1$
            for (int i = 0; i < ((Object[]) data).length; i++) {
                if (i != 0) {
                    datastr = datastr + " "; //$NON-NLS-1$
                }

                datastr = datastr + formatData(((Object[]) data)[i]);
            }

            datastr = datastr + "}"; //$NON-NLS-1$

            return datastr;
        } else if (data instanceof byte[]) {
            String datastr = "["; //$NON-NLS-1$
            for (int i = 0; i < ((byte[]) data).length; i++) {
                if (i != 0) {
                    datastr = datastr + " "; //$NON-NLS-1$
                }

                datastr = datastr + Integer.toHexString(((byte[]) data)[i] & 0xff);
            }

            datastr = datastr + "]"; //$NON-NLS-1$

            return datastr;
        }

        return data.toString();
    }
}
