package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Immutable global identifier for EPC SSCC encodings of type 96.
 * 
 * @see Epc
 */
public class EpcSscc96
        extends Epc
        implements EpcService {

    
    /**
     * 
     * Serialization Id.
     *
     */
    static final long serialVersionUID = -8154269535210868711L;
    
    /**
     * The tag id length.
     */
    public static final int TAG_ID_LENGTH = 96;

    // ///////////////////////////////////////////////////////////////////////////
    // UNIQUE FOR SSCC
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * The URI name prefix.
     */
    public static final String URI_NAME = "sscc";

    /**
     * The URI full name.
     */
    public static final String URI_FULL_NAME = URI_NAME + "-" + 96;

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
    public static final int HEADER_VALUE = 49;

    /**
     * <p>
     * The long value for the initial 8-bit header.
     * </p>
     * 
     * @see {@link #getHeader() getHeader} method
     */
    public static final int HEADER = 0x31000000;

    /**
     * The bit lengths of the company prefix component for each partition.
     */
    public static final int[] COMPANY_PARTITION = { 40, 37, 34, 30, 27, 24, 20 };

    /**
     * The bit lengths of the serial number component for each partition.
     */
    public static final int[] SERIAL_PARTITION = { 18, 21, 24, 28, 31, 34, 38 };

    /**
     * The list of all possible SSCC company prefix lengths.
     */
    public static final int[] COMPANY_PARTITION_DIGIT = { 12, 11, 10, 9, 8, 7, 6 };

    /**
     * <code>17</code><br>
     */
    public static final int COMPANY_SERIAL_DIGIT_SUM = 17;

    /**
     * The list of max values for the serial numbers assuming partitions use
     * the bit lengths in SERIAL_PARTITION.
     */
    public static final long[] MAX_SERIAL_PARTITION = {
            0x0000000000040000L, // 2^18
            0x0000000000200000L, // 2^21
            0x0000000001000000L, // 2^24
            0x0000000010000000L, // 2^28
            0x0000000080000000L, // 2^31
            0x0000000400000000L, // 2^34
            0x0000004000000000L // 2^38
    };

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
     * <code>#PARTITION_OFFSET</code>
     */
    public static final int PARTITION_OFFSET = FILTER_OFFSET + FILTER_LENGTH;

    /**
     * <code>3</code><br>
     * <code>#PARTITION_OFFSET</code><br>
     * <code>#PARTITION_LENGTH</code>
     */
    public static final int PARTITION_LENGTH = 3;

    /**
     * <code>14</code><br>
     * <code>#PARTITION_OFFSET + #PARTITION_LENGTH</code><br>
     * <code>#COMPANY_OFFSET</code>
     */
    public static final int COMPANY_OFFSET = PARTITION_OFFSET + PARTITION_LENGTH;

    /**
     * <code>99999999999</code><br>
     * a <code>long</code> equal to 10^11 - 1.
     */
    public static final long SERIAL_NUMBER_MAX = 99999999999L;

    // ///////////////////////////////////////////////////////////////////////////
    // Constructors
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Constructs a new EpcSscc96 with partition 3 and zero filter, company
     * prefix and serial number values.
     */
    public EpcSscc96() {
        // Partition 3 gives a 30-bit, 9-digit company field and a 28-bit, 8-digit serial field.
        // The literal 3 is widened to long, which selects the five-argument constructor.
        this(0L, 3, 0L, 0L, null);
    }

    /**
     * Constructs a new EpcSscc96 object using the provided tag and assign this
     * new tag to the pojo tag identifier.
     * 
     * @param tag
     *            The initial binary identifier of the tag
     */
    public EpcSscc96(byte[] tag) {
        // The accessors read the partition bits first to find the company and serial widths.
        // Partition bits of 7 in these bytes make getCompany and getSerialNumber throw
        // ArrayIndexOutOfBoundsException.
        super(tag, TAG_ID_LENGTH);
    }

    /**
     * Constructs a new EpcSscc96 using the provided unencoded values and
     * determining the partition value from the serial number.
     * 
     * @param filter
     *            unencoded filter value
     * @param managerPrefix
     *            unencoded managerPrefix value
     * @param objectSerial
     *            unencoded objectSerial value
     */
    public EpcSscc96(long filter,
                     long managerPrefix,
                     long objectSerial) {
        // The partition depends only on the serial number, and the company field gets whatever
        // width that partition leaves. Serial 5 picks partition 0 (40-bit company); serial 2^30
        // picks partition 4 (27-bit company).
        this(filter,
                getBestPartition(objectSerial),
                managerPrefix,
                objectSerial,
                null);
    }

    /**
     * Constructs a new EpcSscc96 using the provided unencoded values and
     * determining the partition value from the company prefix length.
     * 
     * @param filter
     *            unencoded filter value
     * @param managerPrefix
     *            unencoded managerPrefix value
     * @param objectSerial
     *            unencoded objectSerial value
     */
    public EpcSscc96(long filter,
                     String managerPrefix,
                     long objectSerial) {
        // Arguments are evaluated left to right, so a null string throws NullPointerException in
        // getBestPartition before Long.parseLong runs. Parsing drops leading zeros but the
        // partition keeps the digit count. For example, "0614141" gives partition 5 and value
        // 614141, and getCompanyUri pads it back to seven digits.
        this(filter,
                getBestPartition(managerPrefix),
                Long.parseLong(managerPrefix),
                objectSerial,
                null);
    }

    /**
     * Constructs a new EpcSscc96 using the provided unencoded values and
     * determining the partition value from the serial number.
     * 
     * @param filter
     *            unencoded filter value
     * @param companyPrefixIndex
     *            unencoded companyPrefixIndex value
     * @param serialNumber
     *            unencoded serialNumber value
     * @param userData
     *            a user data of any length byte array
     */
    public EpcSscc96(long filter,
                     long companyPrefixIndex,
                     long serialNumber,
                     byte[] userData) {
        // EpcSscc64.create calls this when a value is too wide for 64 bits. A serial number of
        // 2^38 or more throws RuntimeException from getBestPartition.
        this(filter,
                getBestPartition(serialNumber),
                companyPrefixIndex,
                serialNumber,
                userData);
    }

    /**
     * Constructs a new EpcSscc96 using the provided unencoded values and
     * determining the partition value from the company prefix length.
     * 
     * @param filter
     *            unencoded filter value
     * @param managerPrefix
     *            unencoded managerPrefix value
     * @param objectSerial
     *            unencoded objectSerial value
     * @param userData
     *            a user data of any length byte array
     */
    public EpcSscc96(long filter,
                     String managerPrefix,
                     long objectSerial,
                     byte[] userData) {
        // Same rules as the three-argument String constructor, with userData appended after the 12
        // encoded bytes.
        this(filter,
                getBestPartition(managerPrefix),
                Long.parseLong(managerPrefix),
                objectSerial,
                userData);
    }

    /**
     * Constructs a new EpcSscc96 object using the specified values and assigns
     * this new encoding to the pojo tag field.
     * 
     * @param filter
     *            unencoded filter value
     * @param partitionValue
     *            unencoded partition value
     * @param companyPrefix
     *            unencoded company value
     * @param serialNumber
     *            unencoded serialNumber value
     */
    public EpcSscc96(long filter,
                     long partitionValue,
                     long companyPrefix,
                     long serialNumber) {
        // partitionValue indexes the partition tables after a cast to int. Within int range, only
        // 0 to 6 avoid ArrayIndexOutOfBoundsException in getBytes.
        this(filter, partitionValue, companyPrefix, serialNumber, null);
    }

    /**
     * Constructs a new EpcSscc96 object using the specified values and assigns
     * this new encoding to the pojo tag field.
     * 
     * @param filter
     *            unencoded filter value
     * @param partitionValue
     *            unencoded partition value
     * @param companyPrefix
     *            unencoded company value
     * @param serialNumber
     *            unencoded serialNumber value
     * @param userData
     *            a user data of any length byte array
     */
    public EpcSscc96(long filter,
                     long partitionValue,
                     long companyPrefix,
                     long serialNumber,
                     byte[] userData) {
        super(getBytes(filter,
                partitionValue,
                companyPrefix,
                serialNumber,
                userData), TAG_ID_LENGTH);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Methods: constructs
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * getBestPartition
     * 
     * @param serialNumber
     *            The unencoded serialNumber value.
     * @return The new partition value.
     * @throws RuntimeException
     *             If serialNumber is not less than 2^38.
     */
    public static int getBestPartition(long serialNumber)
            throws RuntimeException {
        // MAX_SERIAL_PARTITION holds ascending exclusive limits of 2^SERIAL_PARTITION[i]. The
        // first match is therefore the smallest serial width that fits, which leaves the widest
        // company field. Serial 300000 is not below 2^18 = 262144 but is below 2^21, so it gets
        // partition 1. Negative values match partition 0.
        int partition = 0;

        for (; partition < MAX_SERIAL_PARTITION.length; partition++) {
            if (serialNumber < MAX_SERIAL_PARTITION[partition]) {
                // Exit here; we found the lowest partition index that the
                // serialNumber can fit into
                return partition;
            }
        }

        // Reached for serial numbers of 2^38 = 274877906944 or more, which no partition can hold.
        // The exception carries no message.
        throw new RuntimeException();
    }

    /**
     * getBestPartition
     * 
     * @param companyString
     *            The string value.
     * @return The best fitting partition.
     * @throws RuntimeException
     *             If the string is longer than every company digit length.
     */
    public static int getBestPartition(String companyString)
            throws RuntimeException {
        // COMPANY_PARTITION_DIGIT descends, so scanning from the end finds the largest index, with
        // the fewest company digits, that still fits the string. "0614141" has 7 characters: index
        // 6 allows 6 and index 5 allows 7, giving partition 5. Strings of 6 characters or fewer,
        // including the empty string, give partition 6. A null string throws NullPointerException.
        for (int index = COMPANY_PARTITION_DIGIT.length - 1; index > -1; index--) {
            if (companyString.length() <= COMPANY_PARTITION_DIGIT[index]) {
                // Exit here; we found the highest partition index whose
                // company digit length can hold the company string.
                return index;
            }
        }
        // Reached only for strings longer than 12 characters.
        throw new RuntimeException();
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
     * @param partition
     *            the unencoded partition value
     * @param companyPrefixIndex
     *            the unencoded company value
     * @param serialNumber
     *            the unencoded serialNumber value
     * @param userData
     *            the user data to append to the encoding tag
     */
    public static byte[] getBytes(long filter,
                                  long partition,
                                  long companyPrefixIndex,
                                  long serialNumber,
                                  byte[] userData) {
        // Null and empty userData both give a 12-byte tag with nothing appended.
        int userDataLength = 0;
        if (userData != null) {
            userDataLength = userData.length;
        }

        // The encoding takes 96 bits / 8 = 12 bytes, and user data starts at byte 12.
        int normalSize = TAG_ID_LENGTH / 8;
        byte[] tag = new byte[normalSize + userDataLength];
        // The encoded fields end at bit 71, so they never overwrite the user data copied here.
        if (userDataLength > 0) {
            System.arraycopy(userData, 0, tag, normalSize, userDataLength);
        }
        // Layout: header bits 0-7 (value 49), filter bits 8-10, partition bits 11-13, then company
        // and serial from bit 14.
        setBits(tag, HEADER_OFFSET, HEADER_LENGTH, HEADER_VALUE);
        setBits(tag, FILTER_OFFSET, FILTER_LENGTH, filter);
        setBits(tag, PARTITION_OFFSET, PARTITION_LENGTH, partition);

        // Company and serial widths always sum to 58 bits, so the serial ends at bit 14 + 58 = 71
        // and bits 72-95 stay zero. For partition 5, the company takes bits 14-37 (24 bits) and
        // the serial takes bits 38-71 (34 bits). A partition outside 0 to 6 throws here, after the
        // first fields are already set in an array that is then discarded.
        int companyPrefixLength = getCompanyPrefixLength((int) partition);
        int serialNumberLength = getSerialNumberLength((int) partition);
        setBits(tag, COMPANY_OFFSET, companyPrefixLength, companyPrefixIndex);
        setBits(tag,
                COMPANY_OFFSET + companyPrefixLength,
                serialNumberLength,
                serialNumber);

        return tag;
    }

    /**
     * Length of the digits for the company in an EpcSscc96 for the provided
     * partition.
     * 
     * @param partition
     *            A value for the partition between 0 and 6 inclusive.
     * @return Length of the digits for the company in an EpcSscc96.
     * @throws ArrayIndexOutOfBoundsException
     *             If the given partition is not between 0 and 6 inclusive.
     */
    public static int getCompanyPrefixDigitLength(int partition)
            throws ArrayIndexOutOfBoundsException {
        return COMPANY_PARTITION_DIGIT[partition];
    }

    /**
     * Length of the binary tag body assigned to the company for an EpcSscc96.
     * 
     * @param partition
     *            A value for the partition between 0 and 6 inclusive.
     * @return Length of the body assigned to the company in an EpcSscc96.
     * @throws ArrayIndexOutOfBoundsException
     *             If the given partition is not between 0 and 6 inclusive.
     */
    public static int getCompanyPrefixLength(int partition)
            throws ArrayIndexOutOfBoundsException {
        return COMPANY_PARTITION[partition];
    }

    /**
     * Length of the serial number digits within an EpcSscc96.
     * 
     * @param partition
     *            A value for the partition between 0 and 6 inclusive.
     * @return Length of the serial number digits within an EpcSscc96.
     * @throws ArrayIndexOutOfBoundsException
     *             If the given partition is not between 0 and 6 inclusive.
     */
    public static int getSerialNumberDigitLength(int partition)
            throws ArrayIndexOutOfBoundsException {
        // Company and serial digits sum to 17: partition 0 gives 12 + 5 and partition 6 gives 6 +
        // 11.
        return COMPANY_SERIAL_DIGIT_SUM - getCompanyPrefixDigitLength(partition);
    }

    /**
     * Length of the binary tag body assigned to the serial number for an
     * EpcSscc96.
     * 
     * @param partition
     *            A value for the partition between 0 and 6 inclusive.
     * @return Length of the binary tag body assigned to the serial number for
     *         an EpcSscc96.
     * @throws ArrayIndexOutOfBoundsException
     *             If the given partition is not between 0 and 6 inclusive.
     */
    public static int getSerialNumberLength(int partition)
            throws ArrayIndexOutOfBoundsException {
        return SERIAL_PARTITION[partition];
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
        // ArrayIndexOutOfBoundsException instead of IllegalArgumentException.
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
     * getCompany
     * 
     * @return The long value of the company prefix.
     */
    public long getCompany() {
        // The company width depends on the partition stored in the tag, so the partition is read
        // first. Partition bits of 7 throw ArrayIndexOutOfBoundsException.
        int partition = getPartitionValue();
        int companyPrefixLength = getCompanyPrefixLength(partition);
        return getLong(tag,
                COMPANY_OFFSET,
                companyPrefixLength);
    }

    /**
     * Returns the company prefix padded with leading zeros to the digit length
     * of this tag's partition.
     * 
     * @return The padded company prefix string.
     */
    String getCompanyUri() {
        // Restores the leading zeros dropped when the prefix string was parsed. For example,
        // 614141 under partition 5 is padded to 0614141.
        StringBuffer sb = new StringBuffer(String.valueOf(getCompany()));
        return padLeadingZeros(sb,
                getCompanyPrefixDigitLength(getPartitionValue()));
    }

    /**
     * getFilter
     * 
     * @return The filter value.
     */
    public long getFilter() {
        return getLong(tag,
                FILTER_OFFSET,
                FILTER_LENGTH);
    }

    /**
     * Returns <code>HEADER</code>.
     * 
     * @return The header tag.
     */
    public long getHeader() {
        // Returns a constant, not bits read from the tag. HEADER_VALUE 49 (0x31) sits in the top
        // byte: 49 << 24 = 0x31000000. It is a positive int, so widening to long keeps the value.
        return HEADER;
    }

    /**
     * getPartitionValue
     * 
     * @return The partition value encoded in this tag.
     */
    public int getPartitionValue() {
        // The field is 3 bits, so the value is 0 to 7 and the cast loses nothing. Only 0 to 6 are
        // valid indexes into the partition tables.
        long partition = getLong(tag,
                PARTITION_OFFSET,
                PARTITION_LENGTH);
        return (int) partition;
    }

    /**
     * getSerialNumber
     * 
     * @return The long value of the serial number of this partition.
     */
    public long getSerialNumber() {
        // The serial field starts right after the company field, at bit 14 + company width. For
        // example, partition 3 puts it at bit 44, 28 bits wide.
        int partition = getPartitionValue();
        int companyPrefixLength = getCompanyPrefixLength(partition);
        int serialNumberLength = getSerialNumberLength(partition);
        return getLong(tag,
                COMPANY_OFFSET + companyPrefixLength,
                serialNumberLength);
    }

    /**
     * Returns the serial number padded with leading zeros to the digit length
     * of this tag's partition.
     * 
     * @return The padded serial number string.
     */
    String getSerialNumberUri() {
        // Partition 3 allows 8 digits, so serial 42 is padded to 00000042.
        StringBuffer sb = new StringBuffer(String.valueOf(getSerialNumber()));
        return padLeadingZeros(sb,
                getSerialNumberDigitLength(getPartitionValue()));
    }

    /**
     * Returns <code>TAG_ID_LENGTH</code>.
     * 
     * @return The length in bits of this tag.
     */
    public int getTagIdLength() {
        return TAG_ID_LENGTH;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Methods: UriIdentifier interface
    // ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns the sscc96 tag URI name as a character array.
     * 
     * @return The sscc96 tag URI name
     */
    public char[] getUriCharacters() {
        // This is the same "sscc" name that EpcSscc64 uses. URI_FULL_NAME ("sscc-96") tells the
        // two bit lengths apart.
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
        // No instance fields are declared here; the tag bytes belong to Epc.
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
        oos.defaultWriteObject();
    }
}
