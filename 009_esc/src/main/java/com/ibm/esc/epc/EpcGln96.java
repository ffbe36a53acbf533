/*
 * Encodes and decodes a 96-bit identifier: 8-bit header, 3-bit filter, 3-bit partition, then
 * company and item sharing the 41 bits from 14 to 55, then a 41-bit serial. The partition indexes
 * three parallel tables giving the company bit width, the item bit width and the company digit
 * count. Each width pair sums to 41, and the item digit count is 12 minus the company's.
 * Constructors either take the partition directly or derive it with getBestPartition, from the
 * item value or from the company string's length, and then encode through getBytes. The getters
 * read the partition from tag first and use it to find the company and item fields.
 */
package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class EpcGln96 extends Epc implements EpcService {

  static final long serialVersionUID = 8385499228668261716L;

  public static final int TAG_ID_LENGTH = 96;

  /**
   * The URI prefix.
   */
  public static final String URI_NAME = "sgln";

  public static final String URI_FULL_NAME = "sgln-96";

  public static final char[] URI_NAME_CHARACTERS = URI_NAME.toCharArray();

  public static final int HEADER_VALUE = 50;

  /**
   * 50 << 24 = 838860800, which getHeader returns without reading the tag.
   */
  public static final int HEADER = HEADER_VALUE << 24;

  /**
   * Company bit width per partition; adding ITEM_PARTITION at the same index always gives 41, e.g.
   * 30 + 11 for partition 3.
   */
  public static final int[] COMPANY_PARTITION = {
                                                 40,
                                                 37,
                                                 34,
                                                 30,
                                                 27,
                                                 24,
                                                 20
                                                 };

  /**
   * Item bit width per partition; MAX_ITEM_PARTITION at each index is 2 raised to this width, e.g.
   * 2^11 = 2048.
   */
  public static final int[] ITEM_PARTITION = {
                                              1,
                                              4,
                                              7,
                                              11,
                                              14,
                                              17,
                                              21
                                              };

  /**
   * Company digits per partition; the item gets 12 minus this, from 0 digits at partition 0 to 6
   * at partition 6.
   */
  public static final int[] COMPANY_PARTITION_DIGIT = {
                                                       12,
                                                       11,
                                                       10,
                                                       9,
                                                       8,
                                                       7,
                                                       6
                                                       };

  /**
   * The number of combined digits in the company and item because of padding.
   */
  public static final int COMPANY_ITEM_DIGIT_SUM = 12;

  /**
   * The exclusive upper bound for the item reference number for each partition
   * value.
   */
  public static final long[] MAX_ITEM_PARTITION = {
                                                   2l,
                                                   16l,
                                                   128l,
                                                   2048l,
                                                   16384l,
                                                   131072l,
                                                   2097152l
                                                   };

  /**
   * SGLN-96 offsets and lengths.
   */
  public static final int HEADER_OFFSET = 0;

  public static final int HEADER_LENGTH = 8;

  public static final int FILTER_OFFSET = 8;

  public static final int FILTER_LENGTH = 3;

  public static final int PARTITION_OFFSET = 11;

  public static final int PARTITION_LENGTH = 3;

  public static final int COMPANY_OFFSET = 14;

  public static final int SERIAL_NUMBER_OFFSET = 55;

  public static final int SERIAL_NUMBER_LENGTH = 41;

  /**
   * 2^41 - 1 = 2199023255551.
   */
  public static final long SERIAL_NUMBER_MAX = (1l << SERIAL_NUMBER_LENGTH) - 1;

  public EpcGln96() {
    // Partition 3 gives a 30-bit company and an 11-bit item; all other values are zero and there
    // is no user memory.
    this(0l, 3l, 0l, 0l, 0l, null);
  }

  public EpcGln96(byte[] tag) {
    super(tag, TAG_ID_LENGTH);
  }

  public EpcGln96(long filter, long company, long itemRef, long serial) {
    // The partition comes from the item value, which picks the narrowest item width that holds it
    // and leaves the rest to the company; the company must then fit that company width.
    this(filter, getBestPartition(itemRef), company, itemRef, serial, null);
  }

  public EpcGln96(long filter, String company, long itemRef, long serial) {
    // The partition comes from the company string's length, and Long.parseLong turns the same
    // string into the stored number, throwing NumberFormatException for non-digits; the item must
    // fit that partition's item width.
    this(filter,
         getBestPartition(company), Long.parseLong(company), itemRef, serial,
         null);
  }

  public EpcGln96(long filter, long company, long itemRef, long serial,
                  byte[] userMemory) {
    this(filter, getBestPartition(itemRef), company, itemRef, serial,
         userMemory);
  }

  public EpcGln96(long filter, String company, long itemRef, long serial,
                  byte[] userMemory) {
    this(filter,
         getBestPartition(company), Long.parseLong(company), itemRef, serial,
         userMemory);
  }

  public EpcGln96(long filter, long partition, long company, long itemRef,
                  long serial) {
    this(filter, partition, company, itemRef, serial, null);
  }

  public EpcGln96(long filter, long partition, long company, long itemRef,
                  long serial, byte[] userMemory) {
    super(getBytes(filter, partition, company, itemRef, serial, userMemory),
          TAG_ID_LENGTH);
  }

  /**
   * Returns the first index whose exclusive bound exceeds the value: 100 fails 2 and 16 and passes
   * 128, giving partition 2. Values of 2097152 or more match no entry and throw RuntimeException,
   * and negative values give 0.
   */
  public static int getBestPartition(long itemReference)
    throws RuntimeException {

    int i = 0;

    for (i = 0; i < ITEM_PARTITION.length; i++) {
      if (itemReference < MAX_ITEM_PARTITION[i]) {
        return i;
      }
    }

    throw new RuntimeException();
  }

  public static int getBestPartition(String company)
    throws RuntimeException {

    // The loop walks from the fewest company digits upward and returns the first partition whose
    // digit count holds the string: length 7 fails 6 at index 6 and fits 7 at index 5. More than
    // 12 characters throws RuntimeException, and an empty string gives 6.
    for (int i = COMPANY_PARTITION_DIGIT.length - 1; i > -1; i--) {
      if (company.length() <= COMPANY_PARTITION_DIGIT[i]) {
        return i;
      }
    }
    throw new RuntimeException();
  }

  public static byte[] getBytes(long filter, long partition,
                                long company, long itemRef,
                                long serial,
                                byte[] userMemory) {
    int userLength = 0;

    if (userMemory != null) {
      userLength = userMemory.length;
    }

    // Twelve identifier bytes plus user memory copied in from index 12; the fields end at bit 96
    // (55 + 41).
    byte[] bytes = new byte[(TAG_ID_LENGTH / 8) + userLength];
    if (userLength > 0) {
      System.arraycopy(userMemory, 0, bytes, TAG_ID_LENGTH / 8, userLength);
    }

    setBits(bytes, HEADER_OFFSET, HEADER_LENGTH, HEADER_VALUE);
    setBits(bytes, FILTER_OFFSET, FILTER_LENGTH, filter);
    // The partition is written before its widths are looked up. A partition outside 0 to 6 then
    // throws ArrayIndexOutOfBoundsException from the tables, and the partly filled local array is
    // dropped.
    setBits(bytes, PARTITION_OFFSET, PARTITION_LENGTH, partition);

    int cLen = getCompanyPrefixLength((int) partition);
    int iLen = getItemReferenceLength((int) partition);

    setBits(bytes, COMPANY_OFFSET, cLen, company);
    // The item starts where the company ends: partition 2 puts a 34-bit company at bit 14 and a
    // 7-bit item at bit 48, which ends at the serial offset 55.
    setBits(bytes, COMPANY_OFFSET + cLen, iLen, itemRef);
    setBits(bytes, SERIAL_NUMBER_OFFSET, SERIAL_NUMBER_LENGTH, serial);
    return bytes;
  }

  public static int getCompanyPrefixDigitLength(int index)
    throws ArrayIndexOutOfBoundsException {

    return COMPANY_PARTITION_DIGIT[index];
  }

  public static int getCompanyPrefixLength(int i) {
    return COMPANY_PARTITION[i];
  }

  public static int getItemReferenceDigitLength(int index)
    throws ArrayIndexOutOfBoundsException {

    // Partition 5 has 7 company digits, leaving 12 - 7 = 5 item digits.
    return COMPANY_ITEM_DIGIT_SUM - getCompanyPrefixDigitLength(index);
  }

  public static int getItemReferenceLength(int i) {
    return ITEM_PARTITION[i];
  }

  protected static void validateUriParameters(String[] params, String uri) {
    // A 12-character company, the partition-0 digit count, leaves no item digits, so params[2] is
    // required only for shorter companies; params[1] must not be null.
    if (params[1].length() == COMPANY_PARTITION_DIGIT[0]) {
      // exclude the item parameter
      if (!(isParameterProvided(params[0])) ||
          !(isParameterProvided(params[1])) ||
          !(isParameterProvided(params[3]))) {
        throw new IllegalArgumentException
          ("Missing required parameter in URI: " +
           uri);
      }
    }
    else if (!(isParameterProvided(params[0])) ||
             !(isParameterProvided(params[1])) ||
             !(isParameterProvided(params[2])) ||
             !(isParameterProvided(params[3]))) {
      throw new IllegalArgumentException
        ("Missing required parameter in URI: " +
         uri);
    }
  }

  public long getCompany() {
    // The partition must be read from tag before the company width is known; a stored value past
    // index 6 has no table entry and throws ArrayIndexOutOfBoundsException.
    int i = getPartitionValue();
    int len = getCompanyPrefixLength(i);

    return getLong(tag, COMPANY_OFFSET, len);
  }

  String getCompanyUri() {
    StringBuffer compUri = new StringBuffer(String.valueOf(getCompany()));
    // The partition's company digit count, e.g. 7 for partition 5, is the width passed to
    // padLeadingZeros.
    return padLeadingZeros(compUri, getCompanyPrefixDigitLength(getPartitionValue()));
  }

  public long getFilter() {
    return getLong(tag, FILTER_OFFSET, FILTER_LENGTH);
  }

  public long getHeader() {
    return HEADER;
  }

  public long getItemReference() {
    int i = getPartitionValue();
    int clen = getCompanyPrefixLength(i);
    int ilen = getItemReferenceLength(i);

    // The item offset is the company offset plus the company width, e.g. 14 + 24 = 38 for
    // partition 5, read for 17 bits.
    return getLong(tag, COMPANY_OFFSET + clen, ilen);
  }

  String getItemReferenceUri() {
    StringBuffer itemUri = new StringBuffer(String.valueOf(getItemReference()));
    return padLeadingZeros(itemUri, getItemReferenceDigitLength(getPartitionValue()));
  }

  public int getPartitionValue() {
    // Every width and digit lookup in this class is indexed by this value.
    return (int) getLong(tag, PARTITION_OFFSET, PARTITION_LENGTH);
  }

  public long getSerialNumber() {
    return getLong(tag, SERIAL_NUMBER_OFFSET, SERIAL_NUMBER_LENGTH);
  }

  public int getTagIdLength() {
    return TAG_ID_LENGTH;
  }

  public char[] getUriCharacters() {
    // Returns the shared static array itself, so callers must not modify it.
    return URI_NAME_CHARACTERS;
  }

  public boolean hasFilter() {
    return true;
  }

  public boolean hasItemReference() {
    return true;
  }

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {

    in.defaultReadObject();
  }

  private void writeObject(ObjectOutputStream os) throws IOException {

    os.defaultWriteObject();
  }
}
