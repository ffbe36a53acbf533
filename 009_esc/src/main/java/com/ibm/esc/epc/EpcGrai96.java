package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * EPC GRAI-96
 */
public class EpcGrai96 extends Epc implements EpcService {

	/**
	 * Holds only while the serialized form stays unchanged; instances written with another value
	 * will not read back.
	 */
	static final long serialVersionUID = -7049600922499703931L;

	public static final int TAG_ID_LENGTH = 96;

	public static final String URI_NAME = "grai";

	/**
	 * The coding scheme name.
	 */
	public static final String URI_FULL_NAME = URI_NAME + "-96";

	/**
	 * This coding scheme name as a sequence of characters.
	 */
	public static final char[] URI_NAME_CHARACTERS = URI_NAME.toCharArray();

	/**
	 * hex '33'
	 */
	public static final int HEADER_VALUE = 0x33;

	/**
	 * hex '33' in the most significant byte
	 */
	public static final int HEADER = HEADER_VALUE << 24;

	/**
	 * describes an EPC partition (split of different subfields within the EPC)
	 */
	public static final int[] COMPANY_PARTITION = { 40, 37, 34, 30, 27, 24, 20 };

	/**
	 * describes an EPC partition (split of different subfields within the
	 * EPC)<br>
	 * The field 'Item' contains the following subfields: (some of them could be
	 * zero in the partition)
	 * <ul>
	 * <li>Item reference number</li>
	 * <li>Asset type</li>
	 * <li>Individual asset reference</li>
	 * </ul>
	 */
	public static final int[] ITEM_PARTITION = { 4, 7, 10, 14, 17, 20, 24 };

	/**
	 * describes an EPC partition (split of different subfields within the EPC)
	 */
	public static final int[] COMPANY_PARTITION_DIGIT = { 12, 11, 10, 9, 8, 7,
			6 };

	/**
	 * Company prefix digits plus asset type digits always total 12, so partition 0 (12-digit
	 * prefix) leaves 0 asset type digits and partition 6 leaves 6.
	 */
	public static final int COMPANY_ITEM_DIGIT_SUM = 12;

	/**
	 * Each entry is 2 to the power of the matching ITEM_PARTITION width (2^4 = 16 up to 2^24 =
	 * 16777216). It is used as an exclusive upper bound on the asset type for that partition.
	 */
	public static final long[] MAX_ITEM_PARTITION = { 16, 128, 1024, 16384,
			131072, 1048576, 16777216 };

	public static final int HEADER_OFFSET = 0;

	public static final int HEADER_LENGTH = 8;

	public static final int FILTER_OFFSET = HEADER_OFFSET + HEADER_LENGTH;

	public static final int FILTER_LENGTH = 3;

	public static final int PARTITION_OFFSET = FILTER_OFFSET + FILTER_LENGTH;

	public static final int PARTITION_LENGTH = 3;

	public static final int COMPANY_OFFSET = PARTITION_OFFSET + PARTITION_LENGTH;

	/**
	 * Header, filter and partition take 8 + 3 + 3 = 14 bits. Every partition gives company plus
	 * asset type 44 bits (40+4 up to 20+24), so the serial number always starts at bit 14 + 44 =
	 * 58 and ends at bit 96.
	 */
	public static final int SERIAL_NUMBER_OFFSET = 58;

	/**
	 * the company and asset type fields before it depend on the partition type
	 *
	 * @see EpcGrai96#COMPANY_PARTITION
	 * @see EpcGrai96#ITEM_PARTITION
	 */
	public static final int SERIAL_NUMBER_LENGTH = 38;

	/**
	 * 2^38 - 1, the largest value of the 38-bit serial field.
	 */
	public static final long SERIAL_NUMBER_MAX = 0x3FFFFFFFFFL;

	public EpcGrai96() {
		// Filter 0, partition 3 (30-bit company, 14-bit asset type), and zero for every value.
		this(0, 3, 0, 0, 0, null);
	}

	public EpcGrai96(final byte[] bytes) {
		super(bytes, TAG_ID_LENGTH);
	}

	public EpcGrai96(final long filter, final long companyPrefix,
			final long assetType, final long serialNumber) {
		// The partition follows from the asset type alone, so companyPrefix must fit the company
		// width that choice leaves. For example an asset type of 200 leaves 34 bits for the
		// company.
		this(filter, getBestPartition(assetType), companyPrefix, assetType,
				serialNumber, null);
	}

	public EpcGrai96(final long filter, final String companyPrefix,
			final long assetType, final long serialNumber) {
		// The partition comes from the string length, so leading zeros count as digits.
		// Long.parseLong throws NumberFormatException on non-numeric text.
		this(filter, getBestPartition(companyPrefix), Long
				.parseLong(companyPrefix), assetType, serialNumber, null);
	}

	public EpcGrai96(final long filter, final long companyPrefix,
			final long assetType, final long serialNumber,
			final byte[] userData) {
		this(filter, getBestPartition(assetType), companyPrefix, assetType,
				serialNumber, userData);
	}

	public EpcGrai96(final long filter, final String companyPrefix,
			final long assetType, final long serialNumber,
			final byte[] userData) {
		this(filter, getBestPartition(companyPrefix), Long
				.parseLong(companyPrefix), assetType, serialNumber, userData);
	}

	public EpcGrai96(final long filter, final long partition,
			final long companyPrefix, final long assetType,
			final long serialNumber) {
		this(filter, partition, companyPrefix, assetType, serialNumber, null);
	}

	public EpcGrai96(final long filter, final long partition,
			final long companyPrefix, final long assetType,
			final long serialNumber, final byte[] userData) {
		super(getBytes(filter, partition, companyPrefix, assetType,
				serialNumber, userData), TAG_ID_LENGTH);
	}

	public static int getBestPartition(final long assetType)
			throws RuntimeException {
		int partition = 0;
		for (partition = 0; partition < 7; partition++) {
			// Returns the smallest partition whose item field holds the value. For example 200
			// gives partition 2 (limit 1024, 10 bits). Values of 16777216 or more fall through and
			// throw.
			if (assetType < MAX_ITEM_PARTITION[partition]) {
				return partition;
			}
		}

		throw new RuntimeException();
	}

	/**
	 * returns the partition with the smallest company prefix that still holds
	 * the given number of digits
	 *
	 * @param companyPrefix
	 * @return
	 * @throws RuntimeException
	 */
	public static int getBestPartition(final String companyPrefix)
			throws RuntimeException {
		// Scans from the 6-digit entry upward and returns the first that holds the string, which
		// is the shortest company field. For example "0614141" (7 characters) gives partition 5.
		// Leading zeros count toward the length, an empty string gives 6, and more than 12
		// characters throws.
		for (int i = COMPANY_PARTITION_DIGIT.length - 1; i > -1; i--) {
			if (companyPrefix.length() <= COMPANY_PARTITION_DIGIT[i]) {
				return i;
			}
		}
		throw new RuntimeException();
	}

	public static byte[] getBytes(final long filter, final long partition,
			final long companyPrefix, final long assetType,
			final long serialNumber, final byte[] userData) {
		int userDataLength = 0;
		if (userData != null) {
			userDataLength = userData.length;
		}
		// The 12 tag bytes come first and any user data follows them. The two regions do not
		// overlap, so the copy can happen before the bit fields are written.
		final byte bytes[] = new byte[TAG_ID_LENGTH / 8 + userDataLength];

		if (userDataLength > 0) {
			System.arraycopy(userData, 0, bytes, TAG_ID_LENGTH / 8,
					userDataLength);
		}

		// --- Set Header (8 Bits)
		setBits(bytes, HEADER_OFFSET, HEADER_LENGTH, HEADER_VALUE);

		// --- Set filter (3 Bits)
		setBits(bytes, FILTER_OFFSET, FILTER_LENGTH, filter);

		// --- Set partition (3 Bits)
		setBits(bytes, PARTITION_OFFSET, PARTITION_LENGTH, partition);

		// --- Set company and its length (20-40 Bits)
		final int sizeOfCompanyPrefix = getCompanyPrefixLength((int) partition);
		// --- Set item and its length (4-24 Bits)
		final int sizeOfItemReferenceNumber = getItemReferenceLength((int) partition);

		// Both widths come from the partition. A value outside 0 to 6 has already thrown
		// ArrayIndexOutOfBoundsException at the length lookups above.
		setBits(bytes, COMPANY_OFFSET, sizeOfCompanyPrefix, companyPrefix);
		// The asset type starts right after the company field, so its offset moves with the
		// partition. For example, partition 3 puts a 30-bit company at bit 14 and a 14-bit asset
		// type at bit 44.
		setBits(bytes, COMPANY_OFFSET + sizeOfCompanyPrefix,
				sizeOfItemReferenceNumber, assetType);

		// --- Set serialNumber (38 Bits)
		setBits(bytes, SERIAL_NUMBER_OFFSET, SERIAL_NUMBER_LENGTH, serialNumber);

		return bytes;
	}

	/**
	 * returns the company prefix length in digits (decimal) for the given
	 * partition
	 *
	 * @param partition
	 *            value of the partition (must be between 0 and 6)
	 * @return
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public static int getCompanyPrefixDigitLength(final int partition)
			throws ArrayIndexOutOfBoundsException {
		return COMPANY_PARTITION_DIGIT[partition];
	}

	/**
	 * returns the company prefix length in bit (binary) for the given partition
	 *
	 * @param partition
	 *            value of the partition (must be between 0 and 6)
	 * @return
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public static int getCompanyPrefixLength(final int partition)
			throws ArrayIndexOutOfBoundsException {
		return COMPANY_PARTITION[partition];
	}

	/**
	 * returns the asset type length in digits (decimal) for the given partition
	 *
	 * @param partition
	 *            value of the partition (must be between 0 and 6)
	 * @return
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public static int getItemReferenceDigitLength(final int partition)
			throws ArrayIndexOutOfBoundsException {
		return COMPANY_ITEM_DIGIT_SUM
				- getCompanyPrefixDigitLength(partition);
	}

	/**
	 * returns the asset type length in bit (binary) for the given partition
	 *
	 * @param partition
	 *            value of the partition (must be between 0 and 6)
	 * @return
	 * @throws ArrayIndexOutOfBoundsException
	 */
	public static int getItemReferenceLength(final int partition)
			throws ArrayIndexOutOfBoundsException {
		return ITEM_PARTITION[partition];
	}

	/**
	 * Attempts to validate the specified named parameters give the URI name.
	 * Throws an IllegalArgumentException if the parameters are invalid. The
	 * algorithm is the same as that performed by the identify method but
	 * returns on the first validation failure.
	 *
	 * @param parameters
	 *            an array of 4 strings containing filter value, company prefix,
	 *            asset type and serial number.
	 * @param uri
	 *            the URI from which the the parameters were parsed.
	 * @see Epc#identify(String, String[], String)
	 */
	protected static void validateUriParameters(final String[] parameters,
			final String uri) {
		// A 12-digit prefix means partition 0, which leaves no asset type digits, so parameters[2]
		// is not required there. parameters[1] must be non-null because its length is read before
		// any presence check.
		if (parameters[1].length() == COMPANY_PARTITION_DIGIT[0]) {
			// a 12 digit company prefix leaves no digits for the asset type
			if (isParameterProvided(parameters[0])
					&& isParameterProvided(parameters[1])
					&& isParameterProvided(parameters[3])) {
				return;
			}
		} else if (isParameterProvided(parameters[0])
				&& isParameterProvided(parameters[1])
				&& isParameterProvided(parameters[2])
				&& isParameterProvided(parameters[3])) {
			return;
		}

		throw new IllegalArgumentException(new StringBuffer(
				"Missing required parameter in URI: ").append(uri).toString());
	}

	public long getCompany() {
		final int partition = getPartitionValue();
		final int sizeOfCompanyPrefix = getCompanyPrefixLength(partition);
		return getLong(tag, COMPANY_OFFSET, sizeOfCompanyPrefix);
	}

	@Override
	String getCompanyUri() {
		final int partition = getPartitionValue();
		final StringBuffer string = new StringBuffer(String
				.valueOf(getCompany()));
		// Padding to the partition's digit count restores leading zeros lost in the numeric value.
		// For example, partition 5 and company 614141 give "0614141".
		return padLeadingZeros(string,
				getCompanyPrefixDigitLength(partition));
	}

	@Override
	public long getFilter() {
		return getLong(tag, FILTER_OFFSET, FILTER_LENGTH);
	}

	public long getHeader() {
		// Returns the header shifted into the top byte (0x33000000), not the 8-bit value stored in
		// the tag.
		return HEADER;
	}

	public long getItemReference() {
		final int partition = getPartitionValue();
		final int sizeOfCompanyPrefix = getCompanyPrefixLength(partition);
		final int sizeOfItemReferenceNumber = getItemReferenceLength(partition);
		return getLong(tag, COMPANY_OFFSET + sizeOfCompanyPrefix,
				sizeOfItemReferenceNumber);
	}

	@Override
	String getItemReferenceUri() {
		final int partition = getPartitionValue();
		final StringBuffer string = new StringBuffer(String
				.valueOf(getItemReference()));
		return padLeadingZeros(string,
				getItemReferenceDigitLength(partition));
	}

	public int getPartitionValue() {
		// Three bits can read as 7, which has no table entry, so getCompany and the URI methods
		// then throw ArrayIndexOutOfBoundsException.
		return (int) getLong(tag, PARTITION_OFFSET, PARTITION_LENGTH);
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
	 * Returns true to indicate that this type of EPC can optionally specify a
	 * filter value.
	 *
	 * @return true, this type of EPC can optionally specify a filter
	 * @see #getFilter()
	 */
	public boolean hasFilter() {
		return true;
	}

	/**
	 * Returns true to indicate that this type of EPC must specify an item
	 * reference number.
	 *
	 * @return true
	 */
	public boolean hasItemReference() {
		return true;
	}

	private void readObject(final ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
	}

	private void writeObject(final ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
	}

}
