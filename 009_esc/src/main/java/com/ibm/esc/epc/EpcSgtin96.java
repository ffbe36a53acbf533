package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * EPC SGTIN-96
 */
public class EpcSgtin96 extends Epc implements EpcService {

	static final long serialVersionUID = 4197699009110015689L;

	public static final int TAG_ID_LENGTH = 96;

	public static final String URI_NAME = "sgtin";

	/**
	 * The coding scheme name.
	 */
	public static final String URI_FULL_NAME = URI_NAME + "-96";

	/**
	 * This coding scheme name as a sequence of characters.
	 */
	public static final char[] URI_NAME_CHARACTERS = URI_NAME.toCharArray();

	/**
	 * hex '30'
	 */
	public static final int HEADER_VALUE = 0x30;

	/**
	 * hex '30' in the most significant byte
	 */
	public static final int HEADER = HEADER_VALUE << 24;

	/**
	 * describes an EPC partition (split of different subfields within the EPC)
	 */
	public static final int[] COMPANY_PARTITION = { 40, 37, 34, 30, 27, 24, 20 };

	/**
	 * describes an EPC partition (split of different subfields within the EPC)
	 */
	public static final int[] ITEM_PARTITION = { 4, 7, 10, 14, 17, 20, 24 };

	/**
	 * describes an EPC partition (split of different subfields within the EPC)
	 */
	public static final int[] COMPANY_PARTITION_DIGIT = { 12, 11, 10, 9, 8, 7,
			6 };

	/**
	 * Company and item reference digits total 13, so partition 0 (12-digit prefix) leaves 1 item
	 * digit and partition 6 leaves 7.
	 */
	public static final int COMPANY_ITEM_DIGIT_SUM = 13;

	/**
	 * Each entry is 2 to the power of the matching ITEM_PARTITION width (2^4 = 16 up to 2^24 =
	 * 16777216), used as an exclusive upper bound on the item reference.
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
	 * Header, filter and partition take 8 + 3 + 3 = 14 bits, and company plus item reference
	 * always take 44 bits, so the serial starts at 58 and 58 + 38 = 96.
	 */
	public static final int SERIAL_NUMBER_OFFSET = 58;

	/**
	 * the company and item fields before it depend on the partition type
	 *
	 * @see EpcSgtin96#COMPANY_PARTITION
	 * @see EpcSgtin96#ITEM_PARTITION
	 */
	public static final int SERIAL_NUMBER_LENGTH = 38;

	/**
	 * 2^38 - 1, the largest value of the 38-bit serial field.
	 */
	public static final long SERIAL_NUMBER_MAX = 0x3FFFFFFFFFL;

	public EpcSgtin96() {
		// Filter 0, partition 3 (30-bit company, 14-bit item reference), and zero for every value.
		this(0, 3, 0, 0, 0, null);
	}

	public EpcSgtin96(final byte[] bytes) {
		super(bytes, TAG_ID_LENGTH);
	}

	public EpcSgtin96(final long filter, final long companyPrefix,
			final long itemReference, final long serialNumber) {
		// The partition follows from the item reference alone, so companyPrefix must fit whatever
		// company width is left.
		this(filter, getBestPartition(itemReference), companyPrefix,
				itemReference, serialNumber, null);
	}

	public EpcSgtin96(final long filter, final String companyPrefix,
			final long itemReference, final long serialNumber) {
		// The partition comes from the string length, so leading zeros count. Long.parseLong
		// throws NumberFormatException on non-numeric text.
		this(filter, getBestPartition(companyPrefix), Long
				.parseLong(companyPrefix), itemReference, serialNumber, null);
	}

	public EpcSgtin96(final long filter, final long companyPrefix,
			final long itemReferenceNumber, final long serialNumber,
			final byte[] userData) {
		this(filter, getBestPartition(itemReferenceNumber), companyPrefix,
				itemReferenceNumber, serialNumber, userData);
	}

	public EpcSgtin96(final long filter, final String companyPrefix,
			final long itemReference, final long serialNumber,
			final byte[] userData) {
		this(filter, getBestPartition(companyPrefix), Long
				.parseLong(companyPrefix), itemReference, serialNumber, userData);
	}

	public EpcSgtin96(final long filter, final long partition,
			final long companyPrefix, final long itemReference,
			final long serialNumber) {
		this(filter, partition, companyPrefix, itemReference, serialNumber,
				null);
	}

	public EpcSgtin96(final long filter, final long partition,
			final long companyPrefix, final long itemReference,
			final long serialNumber, final byte[] userData) {
		super(getBytes(filter, partition, companyPrefix, itemReference,
				serialNumber, userData), TAG_ID_LENGTH);
	}

	public static int getBestPartition(final long itemReferenceval)
			throws RuntimeException {
		int partition = 0;
		for (partition = 0; partition < 7; partition++) {
			// Returns the smallest partition whose item field holds the value. For example 200
			// gives partition 2 (10 bits). Values of 16777216 or more throw.
			if (itemReferenceval < MAX_ITEM_PARTITION[partition]) {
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
		// Scans from the 6-digit entry upward and returns the shortest company field that holds
		// the string. For example "0614141" gives partition 5. Leading zeros count, an empty
		// string gives 6, and more than 12 characters throws.
		for (int i = COMPANY_PARTITION_DIGIT.length - 1; i > -1; i--) {
			if (companyPrefix.length() <= COMPANY_PARTITION_DIGIT[i]) {
				return i;
			}
		}
		throw new RuntimeException();
	}

	public static byte[] getBytes(final long filter, final long partition,
			final long companyPrefix, final long itemReference,
			final long serialNumber, final byte[] userData) {
		int userDataLength = 0;
		if (userData != null) {
			userDataLength = userData.length;
		}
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

		// A partition outside 0 to 6 has already thrown ArrayIndexOutOfBoundsException at the
		// width lookups above.
		setBits(bytes, COMPANY_OFFSET, sizeOfCompanyPrefix, companyPrefix);
		// The item reference starts right after the company field, so its offset moves with the
		// partition. For example, partition 3 gives bit 44 and 14 bits, ending at 58.
		setBits(bytes, COMPANY_OFFSET + sizeOfCompanyPrefix,
				sizeOfItemReferenceNumber, itemReference);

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
	 * returns the item reference length in digits (decimal) for the given partition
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
	 * returns the item reference length in bit (binary) for the given partition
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
	 *            item reference and serial number.
	 * @param uri
	 *            the URI from which the the parameters were parsed.
	 * @see Epc#identify(String, String[], String)
	 */
	protected static void validateUriParameters(final String[] parameters,
			final String uri) {
		// Every partition leaves at least one item reference digit, so all four parameters are
		// always required.
		if (isParameterProvided(parameters[0])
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
		// Padding restores leading zeros lost in the numeric value. For example, partition 5 and
		// company 614141 give "0614141".
		return padLeadingZeros(string, getCompanyPrefixDigitLength(partition));
	}

	@Override
	public long getFilter() {
		return getLong(tag, FILTER_OFFSET, FILTER_LENGTH);
	}

	public long getHeader() {
		// Returns the header in the top byte (0x30000000), not the 8-bit value stored in the tag.
		return HEADER;
	}

	public long getItemReference() {
		final int partition = getPartitionValue();
		final int sizeOfCompanyPrefix = getCompanyPrefixLength(partition);
		final int sizeOfItem = getItemReferenceLength(partition);
		return getLong(tag, COMPANY_OFFSET + sizeOfCompanyPrefix, sizeOfItem);
	}

	@Override
	String getItemReferenceUri() {
		final int partition = getPartitionValue();
		final StringBuffer string = new StringBuffer(String
				.valueOf(getItemReference()));
		// Pads to 13 minus the company digits. For example, partition 5 gives 6 digits.
		return padLeadingZeros(string, getItemReferenceDigitLength(partition));
	}

	public int getPartitionValue() {
		// Three bits can read as 7, which has no table entry, so the width lookups then throw
		// ArrayIndexOutOfBoundsException.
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
