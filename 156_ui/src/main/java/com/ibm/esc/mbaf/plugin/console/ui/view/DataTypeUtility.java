package com.ibm.esc.mbaf.plugin.console.ui.view;

import com.ibm.esc.mbaf.plugin.console.ui.nls.Messages;
import com.ibm.esc.mbaf.util.MbafUtility;

/**
 * This class is for internal use only. Users should not use this class.
 */
class DataTypeUtility {

    /** Raw bytes key. */
    private static final String RAW_BYTES_KEY = "DataTypeUtility.RawBytes"; //$NON-NLS-1$

    /** Raw decimal bytes key. */
    private static final String RAW_DECIMAL_BYTES_KEY = "DataTypeUtility.RawDecimalBytes"; //$NON-NLS-1$

    /** Raw hexadecimal bytes key. */
    private static final String RAW_HEXADECIMAL_BYTES_KEY = "DataTypeUtility.RawHexadecimalBytes"; //$NON-NLS-1$

    /** Raw bytes data type name. */
    private static final String RAW_BYTES = Messages.getString(RAW_BYTES_KEY);

    /** Boolean data type name. */
    public static final String BOOLEAN_DATA_TYPE_NAME = boolean.class.getName();

    /** Byte data type name. */
    public static final String BYTE_DATA_TYPE_NAME = byte.class.getName();

    /** Char data type name. */
    public static final String CHAR_DATA_TYPE_NAME = char.class.getName();

    /** Double data type name. */
    public static final String DOUBLE_DATA_TYPE_NAME = double.class.getName();

    /** Float data type name. */
    public static final String FLOAT_DATA_TYPE_NAME = float.class.getName();

    /** Int data type name. */
    public static final String INT_DATA_TYPE_NAME = int.class.getName();

    /** Long data type name. */
    public static final String LONG_DATA_TYPE_NAME = long.class.getName();

    /** Null data type name. */
    public static final String NULL_DATA_TYPE_NAME = "null"; //$NON-NLS-1$

    /** Raw decimal bytes data type name. */
    public static final String RAW_DECIMAL_BYTES_DATA_TYPE_NAME = Messages.getString(RAW_DECIMAL_BYTES_KEY);

    /** Raw hexadecimal bytes data type name. */
    public static final String RAW_HEXADECIMAL_BYTES_DATA_TYPE_NAME = Messages.getString(RAW_HEXADECIMAL_BYTES_KEY);

    /** Short data type name. */
    public static final String SHORT_DATA_TYPE_NAME = short.class.getName();

    /** String data type name. */
    public static final String STRING_DATA_TYPE_NAME = String.class.getName();

    /** Data type names. */
    private static final String[] DATA_TYPE_NAMES = {
            DataTypeUtility.BOOLEAN_DATA_TYPE_NAME, DataTypeUtility.BYTE_DATA_TYPE_NAME,
            DataTypeUtility.CHAR_DATA_TYPE_NAME, DataTypeUtility.DOUBLE_DATA_TYPE_NAME,
            DataTypeUtility.FLOAT_DATA_TYPE_NAME, DataTypeUtility.INT_DATA_TYPE_NAME,
            DataTypeUtility.LONG_DATA_TYPE_NAME, DataTypeUtility.NULL_DATA_TYPE_NAME,
            DataTypeUtility.RAW_DECIMAL_BYTES_DATA_TYPE_NAME, DataTypeUtility.RAW_HEXADECIMAL_BYTES_DATA_TYPE_NAME,
            DataTypeUtility.SHORT_DATA_TYPE_NAME, DataTypeUtility.STRING_DATA_TYPE_NAME };

    /**
     * Get the data type names.
     *
     * @return String[] Data type names.
     */
    public static String[] getDataTypeNames() {
        // Returns the shared array itself, so a change made by any caller is seen by every caller.
        return DataTypeUtility.DATA_TYPE_NAMES;
    }

    /**
     * Get the data type of an array of bytes.
     *
     * @param messageBytes Bytes.
     *
     * @return Class Data type.
     *
     * @throws ClassNotFoundException if a class definition can not be found.
     */
    private static Class getDataType(byte[] messageBytes)
            throws ClassNotFoundException {
        MbafUtility util = MbafUtility.getInstance();
        Class type = util.getEncodedDataType(messageBytes);
        return type;
    }

    /**
     * Get the data type name of an array of bytes.
     *
     * @param bytes Bytes.
     *
     * @return String Data type name. Returns <code>null</code> if the data type could not be
     *         determined.
     *
     */
    public static String getDataTypeName(byte[] bytes) {
        // Returns null when the type cannot be determined, the raw-bytes display name for byte[],
        // and otherwise Class.getName(). Primitives therefore match the constants above, such as
        // "int".
        String type;
        try {
            Class dataType = getDataType(bytes);
            if (null == dataType) {
                type = null;
            } else if (byte[].class == dataType) {
                type = DataTypeUtility.RAW_BYTES;
            } else {
                type = dataType.getName();
            }
        } catch (ClassNotFoundException exception) {
            // A missing class yields the exception text rather than null. The result is then a
            // string that is not in getDataTypeNames().
            type = exception.toString();
        }
        return type;
    }

    /** Constructor. */
    private DataTypeUtility() {
        // Nothing
    }
}
