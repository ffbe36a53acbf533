package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * EPC SGTIN-64<br>
 * <p>
 * Important: Header is binary '10' (2bit)
 */
public class EpcSgtin64 extends Epc implements EpcService {

    static final long serialVersionUID = -2966937941735326598L;

    public static final int TAG_ID_LENGTH = 64;

    public static final String URI_NAME = "sgtin";

    /**
     * The coding scheme name.
     */
    public static final String URI_FULL_NAME = URI_NAME + "-64";

    /**
     * This coding scheme name as a sequence of characters.
     */
    public static final char[] URI_NAME_CHARACTERS = URI_NAME.toCharArray();

    /**
     * Binary '10' in the two most significant bits of an int; the tag itself stores only those 2
     * bits.
     */
    public static final int HEADER = 0x80000000;

    public static final int HEADER_OFFSET = 0;

    public static final int HEADER_LENGTH = 2;

    public static final int FILTER_OFFSET = HEADER_OFFSET + HEADER_LENGTH;

    public static final int FILTER_LENGTH = 3;

    public static final int COMPANY_OFFSET = FILTER_OFFSET + FILTER_LENGTH;

    public static final int COMPANY_LENGTH = 14;

    public static final int ITEM_REFERENCE_OFFSET = COMPANY_OFFSET + COMPANY_LENGTH;

    public static final int ITEM_REFERENCE_LENGTH = 20;

    /**
     * 2 + 3 + 14 + 20 = 39, and 39 + 25 = 64, so the fixed fields fill the tag exactly without a
     * partition field.
     */
    public static final int SERIAL_NUMBER_OFFSET = ITEM_REFERENCE_OFFSET + ITEM_REFERENCE_LENGTH;

    public static final int SERIAL_NUMBER_LENGTH = 25;

    /**
     * 2^25 - 1 = 33554431, the largest value of the 25-bit serial field.
     */
    public static final long SERIAL_NUMBER_MAX = 0x1FFFFFF;

    /**
     * Company prefix digits plus item reference digits total 13.
     */
    public static final int COMPANY_ITEM_DIGIT_SUM = 13;

    public EpcSgtin64() {
        this(0, 0, 0, 0, null);
    }

    public EpcSgtin64(final byte[] bytes) {
        super(bytes, TAG_ID_LENGTH);
    }

    public EpcSgtin64(final long value) {
        this(getBytesFromLong64(value));
    }

    public EpcSgtin64(final long filter, final long companyPrefix, final long itemReference, final long serialNumber) {
        this(filter, companyPrefix, itemReference, serialNumber, null);
    }

    public EpcSgtin64(final long filter, final String companyPrefix, final long itemReference,
            final long serialNumber) {
        this(filter, companyPrefix, itemReference, serialNumber, null);
    }

    public EpcSgtin64(final long filter, final long companyPrefix, final long itemReference, final long serialNumber,
            final byte[] userData) {
        // The long companyPrefix is written unchanged into the 14-bit company field, so it is
        // taken as the company prefix index. Only the String form goes through
        // getCompanyPrefixIndex.
        super(getBytes(filter, companyPrefix, itemReference, serialNumber, userData), TAG_ID_LENGTH);
    }

    public EpcSgtin64(final long filter, final String companyPrefix, final long itemReference,
            final long serialNumber, final byte[] userData) {
        super(getBytes(filter, getCompanyPrefixIndex(companyPrefix), itemReference, serialNumber, userData),
                TAG_ID_LENGTH);
    }

    public static EpcService create(final long filter, final long companyPrefix, final long itemReference,
            final long serialNumber, final byte[] userData) {
        // Serial numbers too large for 25 bits switch to the SGTIN-96 form, whose 38-bit serial
        // field holds up to 2^38 - 1.
        if (serialNumber <= SERIAL_NUMBER_MAX) {
            return new EpcSgtin64(filter, companyPrefix, itemReference, serialNumber, userData);
        } else {
            return new EpcSgtin96(filter, companyPrefix, itemReference, serialNumber, userData);
        }
    }

    public static EpcService create(final long filter, final String companyPrefix, final long itemReference,
            final long serialNumber, final byte[] userData) {
        if (serialNumber <= SERIAL_NUMBER_MAX) {
            return new EpcSgtin64(filter, companyPrefix, itemReference, serialNumber, userData);
        } else {
            return new EpcSgtin96(filter, companyPrefix, itemReference, serialNumber, userData);
        }
    }

    public static byte[] getBytes(final long filter, final long companyPrefixIndex, final long itemReferenceCode,
            final long checkSerialNumber, final byte[] userData) {
        int userDataLength = 0;
        if (userData != null) {
            userDataLength = userData.length;
        }
        // 8 tag bytes, followed by any user data.
        final byte bytes[] = new byte[TAG_ID_LENGTH / 8 + userDataLength];

        if (userDataLength > 0) {
            System.arraycopy(userData, 0, bytes, TAG_ID_LENGTH / 8, userDataLength);
        }

        // --- Set Header (2 Bits)
        setBits(bytes, HEADER_OFFSET, HEADER_LENGTH, HEADER >>> 30);
        // --- Set filter (3 Bits)
        setBits(bytes, FILTER_OFFSET, FILTER_LENGTH, filter);

        // --- Set company (14 Bits)
        setBits(bytes, COMPANY_OFFSET, COMPANY_LENGTH, companyPrefixIndex);
        // --- Set item (20 Bits)
        setBits(bytes, ITEM_REFERENCE_OFFSET, ITEM_REFERENCE_LENGTH, itemReferenceCode);
        // --- Set serialNumber (25 Bits)
        setBits(bytes, SERIAL_NUMBER_OFFSET, SERIAL_NUMBER_LENGTH, checkSerialNumber);

        return bytes;
    }

    /**
     * Attempts to validate the specified named parameters give the URI name. Throws an IllegalArgumentException if the
     * parameters are invalid. The algorithm is the same as that performed by the identify method but returns on the
     * first validation failure.
     * 
     * @param parameters
     *            an array of 4 strings containing filter value, company prefix, item reference and serial number.
     * @param uri
     *            the URI from which the the parameters were parsed.
     * @see Epc#identify(String, String[], String)
     */
    protected static void validateUriParameters(final String[] parameters, final String uri) {
        if (isParameterProvided(parameters[0]) && isParameterProvided(parameters[1])
                && isParameterProvided(parameters[2]) && isParameterProvided(parameters[3])) {
            return;
        }

        throw new IllegalArgumentException(new StringBuffer("Missing required parameter in URI: ").append(uri)
                .toString());
    }

    public long getCompany() {
        return getLong(tag, COMPANY_OFFSET, COMPANY_LENGTH);
    }

    @Override
    String getCompanyUri() {
        // The company field holds an index, which getCompanyPrefixString turns back into the
        // prefix text.
        return getCompanyPrefixString((int) getCompany());
    }

    @Override
    public long getFilter() {
        return getLong(tag, FILTER_OFFSET, FILTER_LENGTH);
    }

    public long getHeader() {
        // The negative int HEADER widens with its sign, so the long returned is
        // 0xFFFFFFFF80000000.
        return HEADER;
    }

    public long getItemReference() {
        return getLong(tag, ITEM_REFERENCE_OFFSET, ITEM_REFERENCE_LENGTH);
    }

    public int getItemReferenceDigitLength() {
        // The item reference gets whatever part of the 13 digits the company prefix leaves; for
        // example, a 7-digit prefix leaves 6. The prefix is looked up again on every call.
        return COMPANY_ITEM_DIGIT_SUM - getCompanyUri().length();
    }

    @Override
    String getItemReferenceUri() {
        final StringBuffer string = new StringBuffer(String.valueOf(getItemReference()));
        return padLeadingZeros(string, getItemReferenceDigitLength());
    }

    public long getSerialNumber() {
        return getLong(tag, SERIAL_NUMBER_OFFSET, SERIAL_NUMBER_LENGTH);
    }

    public int getTagIdLength() {
        return TAG_ID_LENGTH;
    }

    public char[] getUriCharacters() {
        return URI_NAME_CHARACTERS;
    }

    /**
     * Returns true to indicate that this type of EPC can optionally specify a filter value.
     *
     * @return true, this type of EPC can optionally specify a filter
     * @see #getFilter()
     */
    public boolean hasFilter() {
        return true;
    }

    /**
     * Returns true to indicate that this type of EPC must specify an item reference number.
     * 
     * @return true
     */
    public boolean hasItemReference() {
        return true;
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    private void writeObject(final ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
    }

}
