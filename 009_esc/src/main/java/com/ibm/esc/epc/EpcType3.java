package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Immutable global identifier for Electronic Product Code (EPC) encodings
 * of type 3 definition.
 * 
 * @see EpcSscc64
 * @see EpcSscc96
 */
public class EpcType3
        extends Epc
        implements EpcService {

    /**
     *
     * Serialization Id.
     *
     */
    static final long serialVersionUID = -7182953916401992644L;

    /**
     * The tag id length.
     */
    public static final int TAG_ID_LENGTH = 64;

    /**
     * The header value of this tag type, <code>11</code> followed by zero
     * bits.
     */
    public static final int HEADER = 0xc0000000;

    /**
     * <code>0</code><br>
     * <code>#HEADER</code><br>
     * <code>#HEADER_OFFSET</code>
     */
    public static final int HEADER_OFFSET = 0;

    /**
     * <code>2</code>.<br>
     * <code>#HEADER_OFFSET</code><br>
     * <code>#HEADER_LENGTH</code>
     */
    public static final int HEADER_LENGTH = 2;

    /**
     * <code>2</code><br>
     * <code>#HEADER_OFFSET + #HEADER_LENGTH</code><br>
     * <code>#COMPANY_OFFSET</code>
     */
    public static final int COMPANY_OFFSET = HEADER_OFFSET + HEADER_LENGTH;

    /**
     * <code>26</code><br>
     * <code>#COMPANY_OFFSET</code><br>
     * <code>#COMPANY_LENGTH</code>
     */
    public static final int COMPANY_LENGTH = 26;

    /**
     * <code>28</code><br>
     * <code>#COMPANY_OFFSET + #COMPANY_LENGTH</code><br>
     * <code>#ITEM_REFERENCE_OFFSET</code>
     */
    public static final int ITEM_REFERENCE_OFFSET = COMPANY_OFFSET + COMPANY_LENGTH;

    /**
     * <code>13</code>.<br>
     * <code>#ITEM_REFERENCE_OFFSET</code><br>
     * <code>#ITEM_REFERENCE_LENGTH</code>
     */
    public static final int ITEM_REFERENCE_LENGTH = 13;

    /**
     * <code>41</code><br>
     * <code>#ITEM_REFERENCE_OFFSET + #ITEM_REFERENCE_LENGTH</code><br>
     * <code>#SERIAL_NUMBER_OFFSET</code>
     */
    public static final int SERIAL_NUMBER_OFFSET = ITEM_REFERENCE_OFFSET + ITEM_REFERENCE_LENGTH;

    /**
     * <code>23</code><br>
     * <code>#SERIAL_NUMBER_OFFSET</code><br>
     * <code>#TAG_ID_LENGTH - #SERIAL_NUMBER_OFFSET</code>
     */
    public static final int SERIAL_NUMBER_LENGTH = TAG_ID_LENGTH - SERIAL_NUMBER_OFFSET;

    /**
     * URI_NAME and URI_FULL_NAME ("type3-64") follow the same pattern as the SSCC classes.
     */
    public static final String URI_NAME = "type3";

    public static final String URI_FULL_NAME = URI_NAME + "-" + 64;

    /**
     * Constructs a new EpcType3 with zero company prefix index, item reference
     * and serial number values.
     */
    public EpcType3() {
        // getBytes still writes the header bits, so the result is 8 bytes with only the two header
        // bits set.
        this(0L, 0L, 0L, null);
    }

    /**
     * Constructs a new EpcType3 object using the provided pojo tag and assign
     * this new tag to the pojo tag identifier.
     *
     * @param tag
     *            The initial binary identifier of the tag
     */
    public EpcType3(byte[] tag) {
        // The accessors read the fixed offsets that getBytes writes, so the array must follow that
        // 64-bit layout.
        super(tag, TAG_ID_LENGTH);
    }

    /**
     * Constructs a new EpcType3 object using the long pojo tag value and
     * assign this new tag to the pojo tag identifier.
     *
     * @param tag
     *            The long value to be used as the pojo tag value.
     * @see #getBytesFromLong64(long) getBytesFromLong64
     */
    public EpcType3(long tag) {
        this(getBytesFromLong64(tag));
    }

    /**
     * Constructs a new EpcType3 object using the header and the provided
     * company prefix index, item reference, and serial number values and
     * assign this new tag to the pojo tag identifier.
     *
     * @param companyPrefixIndex
     *            a long value assigned to the manager company of this tag
     * @param itemReference
     *            a long value identifying the itemReference of the object of
     *            this tag
     * @param serialNumber
     *            a long value uniquely identifying this tag
     */
    public EpcType3(long companyPrefixIndex,
                    long itemReference,
                    long serialNumber) {
        this(companyPrefixIndex, itemReference, serialNumber, null);
    }

    /**
     * Constructs a new EpcType3 object using the header and the provided
     * company prefix index, item reference, serial number and userData values
     * and assign this new tag to the pojo tag identifier.
     *
     * @param companyPrefixIndex
     *            a long value assigned to the manager company of this tag
     * @param itemReference
     *            a long value identifying the itemReference of the object of
     *            this tag
     * @param serialNumber
     *            a long value uniquely identifying this tag
     * @param userData
     *            a user data of any length byte array
     */
    public EpcType3(long companyPrefixIndex,
                    long itemReference,
                    long serialNumber,
                    byte[] userData) {
        // The field widths bound the values: company index 26 bits (up to 67108863), item
        // reference 13 bits (up to 8191), serial number 23 bits (up to 8388607). Nothing here
        // checks them.
        super(getBytes(companyPrefixIndex,
                itemReference,
                serialNumber,
                userData), TAG_ID_LENGTH);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Methods: constructs
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Builds and returns the tag byte array where the tag's bits have been set
     * using the provided EpcType3 property values.
     *
     * @param companyPrefixIndex
     *            a long value assigned to the manager company of this tag
     * @param itemReference
     *            a long value identifying the itemReference of this tag
     * @param serialNumber
     *            a long value uniquely identifying this tag
     * @param userData
     *            a user data of any length byte array
     */
    public static byte[] getBytes(long companyPrefixIndex,
                                  long itemReference,
                                  long serialNumber,
                                  byte[] userData) {
        int userDataLength = 0;
        if (userData != null) {
            userDataLength = userData.length;
        }

        // Unlike the SSCC classes, normalSize is counted in bits: 2 + 26 + 13 + 23 = 64 bits,
        // which is 8 bytes.
        int normalSize = HEADER_LENGTH + COMPANY_LENGTH + ITEM_REFERENCE_LENGTH + SERIAL_NUMBER_LENGTH;
        byte[] tag = new byte[normalSize / 8 + userDataLength];

        // User data starts at byte 8, past the last encoded bit 63, so setBits never overwrites
        // it.
        if (userDataLength > 0) {
            System.arraycopy(userData, 0, tag, normalSize / 8, userDataLength);
        }
        // 0x3 sets both header bits, so the tag's first two bits are 11. Layout: header bits 0-1,
        // company bits 2-27, item reference bits 28-40, serial bits 41-63.
        setBits(tag, HEADER_OFFSET, HEADER_LENGTH, 0x3);
        setBits(tag, COMPANY_OFFSET, COMPANY_LENGTH, companyPrefixIndex);
        setBits(tag, ITEM_REFERENCE_OFFSET, ITEM_REFERENCE_LENGTH, itemReference);
        setBits(tag, SERIAL_NUMBER_OFFSET, SERIAL_NUMBER_LENGTH, serialNumber);

        return tag;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Methods: EpcService accessors (Component fields)
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the long value of the companyPrefixIndex for this EpcType3 Tag.
     *
     * @return The long value of companyPrefixIndex.
     */
    public long getCompany() {
        return getLong(tag, COMPANY_OFFSET, COMPANY_LENGTH);
    }

    /**
     * Returns the header value of this type3 tag.
     *
     * @return The header value of this type3 tag.
     */
    public long getHeader() {
        // Returns a constant, not bits read from the tag. HEADER is an int with its top bit set,
        // so widening sign-extends it and this returns -1073741824, not 0xC0000000L.
        return HEADER;
    }

    /**
     * Returns a long value representing the itemReference of this Epc.
     *
     * @return The itemReference value for this Epc.
     */
    public long getItemReference() {
        return getLong(tag, ITEM_REFERENCE_OFFSET, ITEM_REFERENCE_LENGTH);
    }

    /**
     * Returns a long value representing the Epc's serial number.
     *
     * @return Epc's serial number in long form.
     */
    public long getSerialNumber() {
        return getLong(tag, SERIAL_NUMBER_OFFSET, SERIAL_NUMBER_LENGTH);
    }

    /**
     * Returns the number of bits comprising the Epc tag.
     *
     * @return The number of bits comprising the Epc tag.
     */
    public int getTagIdLength() {
        return TAG_ID_LENGTH;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Methods: EpcService interface
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns false since this tag does not have a filter value.
     *
     * @return false.
     */
    public boolean hasFilter() {
        // The layout written by getBytes has no filter field.
        return false;
    }

    /**
     * Returns true since this tag does have an itemReference value.
     *
     * @return true.
     */
    public boolean hasItemReference() {
        return true;
    }

    /**
     * readObject
     *
     * @param ois
     *            java.io.ObjectInputStream
     * @exception java.io.IOException
     *                The exception description.
     * @exception java.lang.ClassNotFoundException
     *                The exception description.
     */
    private void readObject(ObjectInputStream ois)
            throws IOException,
        ClassNotFoundException {
        // No instance fields are declared here; the tag bytes belong to Epc.
        ois.defaultReadObject();
    }

    /**
     * toId
     *
     * @return java.lang.String
     */
    public String toId() {
        // toId and toTag both return the same toRawTag string.
        return toRawTag();
    }

    /**
     * toTag
     *
     * @return java.lang.String
     */
    public String toTag() {
        return toRawTag();
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Helper methods
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * writeObject
     *
     * @param oos
     *            java.io.ObjectOutputStream
     * @exception java.io.IOException
     *                The exception description.
     */
    private void writeObject(ObjectOutputStream oos)
            throws IOException {
        oos.defaultWriteObject();
    }
}
