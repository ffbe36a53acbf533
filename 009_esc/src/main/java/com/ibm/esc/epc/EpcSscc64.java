package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Immutable global identifier for EPC SSCC encodings of type 64.
 * 
 * @see Epc
 */
public class EpcSscc64
        extends Epc
        implements EpcService {

    /**
     * 
     * Serialization Id.
     * 
     */
    static final long serialVersionUID = -1283183718363791964L;

    /**
     * The tag id length.
     */
    public static final int TAG_ID_LENGTH = 64;

    /**
     * The URI name prefix.
     */
    public static final String URI_NAME = "sscc";

    /**
     * The URI full name.
     */
    public static final String URI_FULL_NAME = URI_NAME + "-" + 64;

    // ///////////////////////////////////////////////////////////////////////////
    // UNIQUE FOR SSCC
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * <p>
     * The URI name prefix for the tagging scheme as a character array.
     * </p>
     * 
     * @see #URI_NAME
     */
    public static final char[] URI_NAME_CHARACTERS = URI_NAME.toCharArray();

    /**
     * <p>
     * The byte value for the initial 8-bit header.
     * </p>
     * 
     * @see {@link #getHeader() getHeader} method
     */
    public static final int HEADER_VALUE = 8;

    /**
     * <p>
     * The long value for the initial 8-bit header.
     * </p>
     * 
     * @see {@link #getHeader() getHeader} method
     */
    public static final long HEADER = 0x08000000L;

    /**
     * <code>0</code><br>
     * <code>#HEADER</code><br>
     * <code>#HEADER_OFFSET</code>
     */
    public static final int HEADER_OFFSET = 0;

    /**
     * <code>8</code><br>
     * <code>#HEADER_OFFSET</code><br>
     * <code>#HEADER_LENGTH</code>
     */
    public static final int HEADER_LENGTH = 8;

    /**
     * <code>8</code><br>
     * <code>#HEADER_OFFSET + #HEADER_LENGTH</code><br>
     * <code>#FILTER_OFFSET</code>
     */
    public static final int FILTER_OFFSET = HEADER_OFFSET + HEADER_LENGTH;

    /**
     * <code>3</code><br>
     * <code>#FILTER_OFFSET</code><br>
     * <code>#FILTER_LENGTH</code>
     */
    public static final int FILTER_LENGTH = 3;

    /**
     * <code>11</code><br>
     * <code>#FILTER_OFFSET + #FILTER_LENGTH</code><br>
     * <code>#COMPANY_OFFSET</code>
     */
    public static final int COMPANY_OFFSET = FILTER_OFFSET + FILTER_LENGTH;

    /**
     * <code>14</code><br>
     * <code>#COMPANY_OFFSET</code><br>
     * <code>#COMPANY_LENGTH</code>
     */
    public static final int COMPANY_LENGTH = 14;

    /**
     * <code>16384</code><br>
     * Equal to 2 to the 14th power, or <code>0x4000</code>.<br>
     * Valid value for company prefix is 0 to 16383 (inclusive).<br>
     * <code>#COMPANY_LENGTH</code>
     */
    public static final int COMPANY_MAX = 16384;

    /**
     * <code>25</code><br>
     * <code>#COMPANY_OFFSET + #COMPANY_LENGTH</code><br>
     * <code>#SERIAL_NUMBER_OFFSET</code>
     */
    public static final int SERIAL_NUMBER_OFFSET = COMPANY_OFFSET + COMPANY_LENGTH;

    /**
     * <code>39</code><br>
     * <code>#SERIAL_NUMBER_OFFSET</code><br>
     * <code>#TAG_ID_LENGTH - #SERIAL_NUMBER_OFFSET</code>
     */
    public static final int SERIAL_NUMBER_LENGTH = TAG_ID_LENGTH - SERIAL_NUMBER_OFFSET;

    /**
     * <code>99999999999</code><br>
     * <code>long</code> equal to 10 to the 11th power minus 1.<br>
     * <code>#SERIAL_NUMBER_LENGTH</code>
     */
    public static final long SERIAL_NUMBER_MAX = 99999999999L;

    /**
     * <code>17</code><br>
     */
    public static final int COMPANY_SERIAL_DIGIT_SUM = 17;

    // ///////////////////////////////////////////////////////////////////////////
    // Constructors
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Constructs a new EpcSscc64 with zero filter, company prefix index and
     * serial number values.
     */
    public EpcSscc64() {
        // getBytes still writes HEADER_VALUE into the header bits. The result is an 8-byte tag
        // with header 8 and every other field zero. The null userData adds no bytes.
        this(0L, 0L, 0L, null);
    }

    /**
     * Constructs a new EpcSscc64 object using the specified bytes as the pojo
     * tag.
     * 
     * @param tag
     *            The initial binary identifier of the tag
     */
    public EpcSscc64(byte[] tag) {
        // The field accessors read the fixed offsets that getBytes writes, so the array must
        // follow that 64-bit layout.
        super(tag, TAG_ID_LENGTH);
    }

    /**
     * Constructs a new EpcSscc64 object using the provided pojo tag value
     * converted into the tag byte array.
     * 
     * @param tag
     *            the long value to be used as the pojo tag value
     * @see Epc#getBytesFromLong64(long) getBytesFromLong64
     */
    public EpcSscc64(long tag) {
        // The long carries the whole 64-bit tag, header bits included, not separate field values.
        this(getBytesFromLong64(tag));
    }

    /**
     * Constructs a new EpcSscc64 object using the header and the provided
     * filter, company prefix index, and serial number values and assign this
     * new tag to the pojo tag identifier.
     * 
     * @param filter
     *            a value binary encoded in 3 bits
     * @param companyPrefixIndex
     *            a value in the binary encoded form of the company prefix
     *            (without the filter); valid value is from 0 to 16383
     *            (inclusive)
     * @param serialNumber
     *            a value in serial numbers binary form with a value from 0 to
     *            99999999999 (inclusive)
     */
    public EpcSscc64(long filter, long companyPrefixIndex, long serialNumber) {
        this(filter, companyPrefixIndex, serialNumber, null);
    }

    /**
     * Constructs a new EpcSscc64 object using the header and the provided
     * filter, company prefix, and serial number values and assign this new tag
     * to the pojo tag identifier.
     * 
     * @param filter
     *            (3 bits)
     * @param companyPrefix
     *            the company prefix string, converted to its index (14 bits)
     * @param serialNumber
     *            valid value is from 0 to (10^11 - 1) (inclusive) (39 bits)
     */
    public EpcSscc64(long filter, String companyPrefix, long serialNumber) {
        this(filter, companyPrefix, serialNumber, null);
    }

    /**
     * Constructs a new EpcSscc64 object using the header and the provided
     * filter, company prefix index, serial number, and userData values and
     * assign this new tag to the pojo tag identifier.
     * 
     * @param filter
     *            a value binary encoded in 3 bits
     * @param companyPrefixIndex
     *            a value in the binary encoded form of the company prefix
     *            (without the filter); valid value is from 0 to 16383
     *            (inclusive)
     * @param serialNumber
     *            a value in serial numbers binary form with a value from 0 to
     *            99999999999 (inclusive)
     * @param userData
     *            a user data of any length byte array
     */
    public EpcSscc64(long filter,
                     long companyPrefixIndex,
                     long serialNumber,
                     byte[] userData) {
        // Each value goes into a fixed-width field: filter 3 bits, company index 14 bits (0 to
        // 16383), serial number 39 bits. create checks the company and serial upper ranges before
        // choosing this class; this constructor checks nothing.
        super(getBytes(filter, companyPrefixIndex, serialNumber, userData),
                TAG_ID_LENGTH);
    }

    /**
     * Constructs a new EpcSscc64 object using the header and the provided
     * filter, company prefix, and serial number values and assign this new tag
     * to the pojo tag identifier.
     * 
     * @param filter
     *            (3 bits)
     * @param companyPrefix
     *            the company prefix string, converted to its index (14 bits)
     * @param serialNumber
     *            valid value is from 0 to (10^11 - 1) (inclusive) (39 bits)
     * @param userData
     *            a user data of any length byte array
     */
    public EpcSscc64(long filter,
                     String companyPrefix,
                     long serialNumber,
                     byte[] userData) {
        // getCompanyPrefixIndex first maps the string to its 14-bit index. create sends prefixes
        // whose index is 16384 or more to EpcSscc96 instead.
        super(getBytes(filter,
                getCompanyPrefixIndex(companyPrefix),
                serialNumber,
                userData), TAG_ID_LENGTH);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Methods: constructs
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new EpcSscc64 or EpcSscc96 object using the provided values. If
     * the provided serialNumber value is greater than
     * EpcSscc64.SERIAL_NUMBER_MAX or the companyPrefix value is not less than
     * EpcSscc64.COMPANY_MAX then an EpcSscc96 is created, otherwise an
     * EpcSscc64 instance will be created. The userData is passed to the created
     * instance.
     * 
     * @param filter
     *            (3 bits)
     * @param companyPrefix
     *            the company prefix index
     * @param serialNumber
     *            the serial number
     * @param userData
     *            a user data of any length byte array
     */
    public static EpcService create(long filter,
                                    long companyPrefix,
                                    long serialNumber,
                                    byte[] userData) {
        // A value too wide for the 64-bit fields switches to the 96-bit encoding. Serial
        // 99999999999 stays here and 100000000000 does not; company 16383 stays and 16384 does
        // not. In the 96-bit case the partition comes from the serial number alone, so a serial
        // number of 2^38 (274877906944) or more throws RuntimeException.
        if ((serialNumber > SERIAL_NUMBER_MAX)
                || (companyPrefix >= COMPANY_MAX)) {
            return new EpcSscc96(filter, companyPrefix, serialNumber, userData);
        }
        return new EpcSscc64(filter, companyPrefix, serialNumber, userData);
    }

    /**
     * Creates a new EpcSscc64 or EpcSscc96 object using the provided values. If
     * the provided serialNumber value is greater than
     * EpcSscc64.SERIAL_NUMBER_MAX, the companyPrefix value is not less than
     * Integer.MAX_VALUE or its index is not less than EpcSscc64.COMPANY_MAX
     * then an EpcSscc96 is created, otherwise an EpcSscc64 instance will be
     * created. The userData is passed to the created instance.
     * 
     * @param filter
     *            (3 bits)
     * @param companyPrefix
     *            the company prefix string
     * @param serialNumber
     *            the serial number
     * @param userData
     *            a user data of any length byte array
     */
    public static EpcService create(long filter,
                                    String companyPrefix,
                                    long serialNumber,
                                    byte[] userData) {
        // The checks run in order and stop at the first true one. So getCompanyPrefixIndex is only
        // reached for numeric prefixes below Integer.MAX_VALUE. A null or non-numeric string
        // throws NumberFormatException from Long.parseLong, unless the serial number check has
        // already chosen EpcSscc96.
        if ((serialNumber > SERIAL_NUMBER_MAX)
                || (Long.parseLong(companyPrefix) >= Integer.MAX_VALUE)
                || (getCompanyPrefixIndex(companyPrefix) >= COMPANY_MAX)) {
            // Here the partition follows the digit count of the prefix string, not the serial
            // number.
            return new EpcSscc96(filter,
                    companyPrefix,
                    serialNumber,
                    userData);
        }
        // Reached only when the serial number is at most 99999999999 and the prefix index is below
        // 16384.
        return new EpcSscc64(filter, companyPrefix, serialNumber, userData);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Methods: byte array translation
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Creates and returns a new byte array, including the optional
     * <i>userData</i> bytes tag, where the tag's bits have been set using the
     * provided unencoded values.
     * 
     * @param filter
     *            the unencoded filter value
     * @param companyPrefixIndex
     *            the unencoded companyPrefixIndex value
     * @param serialNumber
     *            the unencoded serialNumber value
     * @param userData
     *            the user data to append to the encoding tag
     */
    public static byte[] getBytes(long filter,
                                  long companyPrefixIndex,
                                  long serialNumber,
                                  byte[] userData) {
        // Null and empty userData both give an 8-byte tag with nothing appended.
        int userDataLength = 0;
        if (userData != null) {
            userDataLength = userData.length;
        }

        // The 64-bit body takes TAG_ID_LENGTH / 8 = 8 bytes, the same value as the HEADER_LENGTH
        // used here. User data starts at byte 8.
        int normalSize = HEADER_LENGTH;
        byte[] tag = new byte[normalSize + userDataLength];

        // The bit fields below cover only bits 0 to 63, so the user data copied first is never
        // touched by setBits.
        if (userDataLength > 0) {
            System.arraycopy(userData, 0, tag, normalSize, userDataLength);
        }
        // Layout: header bits 0-7, filter bits 8-10, company index bits 11-24, serial number bits
        // 25-63; 8 + 3 + 14 + 39 = 64.
        setBits(tag, HEADER_OFFSET, HEADER_LENGTH, HEADER_VALUE);
        setBits(tag, FILTER_OFFSET, FILTER_LENGTH, filter);
        setBits(tag, COMPANY_OFFSET, COMPANY_LENGTH, companyPrefixIndex);
        setBits(tag,
                SERIAL_NUMBER_OFFSET,
                SERIAL_NUMBER_LENGTH,
                serialNumber);

        return tag;
    }

    /**
     * Checks that the first three URI fields are provided.
     * 
     * @param fieldStrings
     *            the URI field values
     * @param uri
     *            the URI, used in the exception message
     * @throws IllegalArgumentException
     *             If a required field is missing.
     */
    protected static void validateUriParameters(String[] fieldStrings, String uri) {
        // fieldStrings needs at least three elements. A shorter array throws
        // ArrayIndexOutOfBoundsException instead of the IllegalArgumentException below. The first
        // missing field ends the check.
        if (isParameterProvided(fieldStrings[0])
                && isParameterProvided(fieldStrings[1])
                && isParameterProvided(fieldStrings[2])) {
            return;
        }
        throw new IllegalArgumentException(new StringBuffer("Missing required parameter in URI: ").append(uri)
                .toString());
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Methods: EpcService accessors (Component fields)
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * 
     * Creates and returns a long value that corresponds to the bit value of the
     * company prefix sub-field of this EpcSscc64. Note: The companyPrefix is
     * not an index value.
     * 
     * @return the companyPrefix identifier
     */
    public long getCompany() {
        // The 14-bit field holds whatever was passed as companyPrefixIndex, so the result is 0 to
        // 16383. getCompanyUri turns it back into the prefix string.
        return getLong(tag,
                COMPANY_OFFSET,
                COMPANY_LENGTH);
    }

    /**
     * Return the company prefix string for this EpcSscc64.
     * 
     * @return Company prefix string for this EpcSscc64.
     */
    String getCompanyUri() {
        // The cast keeps every value, since the field is only 14 bits wide.
        return getCompanyPrefixString((int) getCompany());
    }

    /**
     * Creates and returns the long value that corresponds to the bit value of
     * the filter sub-field.
     * 
     * @return a long value
     */
    public long getFilter() {
        return getLong(tag,
                FILTER_OFFSET,
                FILTER_LENGTH);
    }

    /**
     * Returns the identifier header for this tag.
     * 
     * @return the header value
     * @see #HEADER
     */
    public long getHeader() {
        // Returns the constant, not bits read from the tag. HEADER is HEADER_VALUE placed in the
        // top byte of 32 bits: 8 << 24 = 0x08000000.
        return HEADER;
    }

    /**
     * Creates and returns the long value that corresponds to the bit value of
     * the serial number sub-field.
     * 
     * @return a long value
     */
    public long getSerialNumber() {
        // The 39-bit field can hold up to 549755813887, which is more than SERIAL_NUMBER_MAX. Tags
        // built from a byte array or long can therefore yield a serial above the 11-digit limit.
        return getLong(tag,
                SERIAL_NUMBER_OFFSET,
                SERIAL_NUMBER_LENGTH);
    }

    /**
     * Length of the serial number digits for this EpcSscc64.
     * 
     * @return Serial number digit length for this EpcSscc64.
     */
    public int getSerialNumberDigitLength() {
        // Company digits and serial digits add up to 17, so a 7-digit company prefix leaves 10
        // serial digits. The result follows the company field of this tag through getCompanyUri.
        return COMPANY_SERIAL_DIGIT_SUM - getCompanyUri().length();
    }

    /**
     * Returns the serial number padded with leading zeros to its digit length.
     * 
     * @return The padded serial number string.
     */
    String getSerialNumberUri() {
        // With a 7-digit company prefix, serial 42 is padded to 0000000042.
        StringBuffer sb = new StringBuffer(String.valueOf(getSerialNumber()));
        return padLeadingZeros(sb, getSerialNumberDigitLength());
    }

    /**
     * Returns the number of bits comprising the identifier tag.
     * 
     * @return The number of bits comprising the identifier tag.
     */
    public int getTagIdLength() {
        return TAG_ID_LENGTH;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Methods: UriIdentifier interface
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the sscc tag URI name as a character array.
     * 
     * @return The sscc tag URI name.
     */
    public char[] getUriCharacters() {
        // EpcSscc96 uses the same name, "sscc". Only URI_FULL_NAME ("sscc-64" here) tells the two
        // bit lengths apart.
        return URI_NAME_CHARACTERS;
    }

    /**
     * Returns true since this tag does have filter value
     * 
     * @return true.
     */
    public boolean hasFilter() {
        return true;
    }

    /**
     * Returns false since this tag does not have an item reference value.
     * 
     * @return false.
     */
    public boolean hasItemReference() {
        return false;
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
        // This class declares no instance fields, so default reading has nothing of its own to
        // restore; the tag bytes belong to Epc.
        ois.defaultReadObject();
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
        // This uses default writing only. serialVersionUID must stay as it is for streams already
        // written to read back.
        oos.defaultWriteObject();
    }
}
