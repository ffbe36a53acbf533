package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This Class represents a 96-bit GIAI Identifier.
 */
public class EpcGiai96 extends Epc implements EpcService {

   static final long serialVersionUID = -7554062160022226712L;

   // 8-bit Header value for 96-bit GIAI.
   public static final int HEADER_VALUE = 0x34; // 00110100

   // Header (default).
   public static final int HEADER = (HEADER_VALUE << 24);

   // Length for each sub-field in bits.
   public static final int HEADER_LENGTH = 8;

   public static final int FILTER_LENGTH = 3;

   /**
    * The partition selects one of seven company/serial splits. The field is 3 bits wide, so a tag
    * can hold 7, which has no table entry and makes getCompany and getSerialNumber throw
    * ArrayIndexOutOfBoundsException.
    */
   public static final int PARTITION_LENGTH = 3;

   // Offset for each sub-field in bits (relative to most significant bit).
   public static final int HEADER_OFFSET = 0;

   public static final int FILTER_OFFSET = HEADER_LENGTH + HEADER_OFFSET;

   public static final int PARTITION_OFFSET = FILTER_LENGTH + FILTER_OFFSET;

   /**
    * The company field starts at bit 14, and every partition splits the remaining 82 bits between
    * company and serial.
    */
   public static final int COMPANY_OFFSET = PARTITION_LENGTH
                                            + PARTITION_OFFSET;

   /**
    * This table is indexed by partition. COMPANY_PARTITION[i] + SERIAL_PARTITION[i] is always 82,
    * for example 40 + 42 or 20 + 62, and all four partition tables must keep seven entries.
    */
   public static final int[] COMPANY_PARTITION = new int[] { 40, 37, 34, 30,
         27, 24, 20 };

   public static final int[] SERIAL_PARTITION = new int[] { 42, 45, 48, 52,
         55, 58, 62 };

   /**
    * These are the decimal digits of the prefix for each partition. 12 digits fit in 40 bits
    * because 10^12 < 2^40.
    */
   public static final int[] COMPANY_PARTITION_DIGIT = new int[] { 12, 11,
         10, 9, 8, 7, 6 };

   /**
    * Each entry is the exclusive upper bound of that partition's serial field: 2^42, 2^45, 2^48,
    * 2^52, 2^55, 2^58 and 2^62, matching SERIAL_PARTITION.
    */
   public static final long[] MAX_SERIAL_PARTITION = new long[] {
         0x40000000000L, 0x200000000000L, 0x1000000000000L,
         0x10000000000000L, 0x80000000000000L, 0x400000000000000L,
         0x4000000000000000L };

   /**
    * This is 2^62 - 1, the largest serial that any partition can hold.
    */
   public static final long SERIAL_NUMBER_MAX = MAX_SERIAL_PARTITION[MAX_SERIAL_PARTITION.length - 1] - 1;

   public static final String URI_NAME = "giai";

   public static final String URI_FULL_NAME = URI_NAME + "-96";

   public static final char[] URI_NAME_CHARACTERS = URI_NAME.toCharArray();

   // Tag ID length in bits.
   public static final int TAG_ID_LENGTH = 96;

   /*
    * This no-argument constructor is used to create defaults.
    */
   public EpcGiai96() {
      // The argument order here is filter, partition, poc, serial. Partition 3 gives a 30-bit
      // company field and a 52-bit serial field.
      this(0L, 3L, 0L, 0L, null);
   }

   /*
    * The constructor takes a byte array as a parameter.
    */
   public EpcGiai96(byte tag[]) {
      super(tag, TAG_ID_LENGTH);
   }

   /*
    * This constructor sets fields to default values.
    */
   public EpcGiai96(long filter,
                    long poc,
                    long serialNumber)
   {
      // The partition comes from the serial alone, so poc must fit in COMPANY_PARTITION bits for
      // that partition.
      this(filter, getBestPartition(serialNumber), poc, serialNumber, null);
   }

   /*
    * This constructor sets fields to default values.
    */
   public EpcGiai96(long filter,
                    String poc,
                    long serialNumber)
   {
      // The partition comes from the string length, so leading zeros count even though
      // Long.parseLong drops them. The serial must fit that partition's serial field.
      this(filter, getBestPartition(poc), Long.parseLong(poc), serialNumber, null);
   }

   /*
    * This constructor sets fields to values.
    */
   public EpcGiai96(long filter,
                    String poc,
                    long serialNumber,
                    final byte[] userData) {
      this(filter, getBestPartition(poc), Long.parseLong(poc), serialNumber, userData);
   }

   /*
    * This constructor sets fields to values.
    */
   public EpcGiai96(long filter,
                    long poc,
                    long serialNumber,
                    final byte[] userData) {
      this(filter, getBestPartition(serialNumber), poc, serialNumber, userData);
   }

   /*
    * This constructor sets fields to values.
    */
   public EpcGiai96(long filter,
                    long partition,
                    long poc,
                    long serialNumber)
   {
      this(filter, partition, poc, serialNumber, null);
   }

   /*
    * This constructor sets fields to values.
    */
   public EpcGiai96(final long filter,
                    final long partition,
                    final long poc,
                    final long serialNumber,
                    final byte[] userData) {
      super(getBytes(filter, partition, poc, serialNumber, userData), TAG_ID_LENGTH);
   }

   /**
    * Based on the serial number this determines the optimal partition value.
    */
   public static int getBestPartition(long serialNumber) throws RuntimeException {
      int partition = 0;
      // Returns the first, and so the narrowest, serial field that holds the number, leaving the
      // widest company field. For example, 5,000,000,000,000 is at least 2^42 and below 2^45, so
      // it gets partition 1. Negative serials get 0, and 2^62 or more throws a RuntimeException
      // with no message.
      for (partition = 0; partition < MAX_SERIAL_PARTITION.length; partition++) {
         if (serialNumber < MAX_SERIAL_PARTITION[partition]) {
            return partition;
         }
      }
      throw new RuntimeException();
   }

   /**
    * Based on the 'Company Prefix' this determines the optimal partition value.
    */
   public static int getBestPartition(String poc) throws RuntimeException {
      // Scans from the fewest digits upward and returns the first partition whose digit count is
      // at least the string length. For example, 7 characters give partition 5 and 10 give
      // partition 2. An empty string gives 6, and more than 12 characters throw RuntimeException.
      for (int partition = COMPANY_PARTITION_DIGIT.length - 1; partition > -1; partition--) {
         if (poc.length() <= COMPANY_PARTITION_DIGIT[partition]) {
            return partition;
         }
      }
      throw new RuntimeException();
   }

   /**
    * Initialize the byte array with values for all required fields. Additionally the
    * user data array is copied into place.
    */
   public static byte[] getBytes(final long filter,
                                 final long partition,
                                 final long poc,
                                 final long serialNumber,
                                 final byte[] userData) {
      int normalSize = TAG_ID_LENGTH / Byte.SIZE,
            userDataLength = (null == userData ? 0 : userData.length);
      byte[] bytes = new byte[normalSize + userDataLength];
      if (0 < userDataLength) {
         System.arraycopy(userData, 0, bytes, normalSize, userDataLength);
      }
      setBits(bytes, HEADER_OFFSET, HEADER_LENGTH, HEADER_VALUE);
      setBits(bytes, FILTER_OFFSET, FILTER_LENGTH, filter);
      setBits(bytes, PARTITION_OFFSET, PARTITION_LENGTH, partition);
      // The field widths depend on the partition, and the serial starts right after the company
      // bits. For partition 3 the company takes bits 14-43 and the serial takes bits 44-95. A
      // partition outside 0-6 throws here.
      int sizeOfCompanyPrefix = getCompanyPrefixLength((int)partition);
      int sizeOfSerialNumber = getSerialNumberLength((int)partition);
      setBits(bytes, COMPANY_OFFSET, sizeOfCompanyPrefix, poc);
      setBits(bytes, COMPANY_OFFSET + sizeOfCompanyPrefix, sizeOfSerialNumber, serialNumber);
      return bytes;
   }

   /*
    * This method allows an application to get the number of digits in the company
    * prefix according to the partition value. This is NOT the same as the actual length
    * in bits of the prefix.
    */
   public static int getCompanyPrefixDigitLength(int partitionValue)
         throws ArrayIndexOutOfBoundsException
   {
      return COMPANY_PARTITION_DIGIT[partitionValue];
   }

   /*
    * This method allows an application to get the company prefix length in bits
    * according to the partition value. This is NOT the same as the actual length in
    * digits of the prefix.
    */
   public static int getCompanyPrefixLength(int partitionValue)
         throws ArrayIndexOutOfBoundsException
   {
      return COMPANY_PARTITION[partitionValue];
   }

   /*
    * This method allows an application to get the serial number length in bits
    * according to the partition value. This is NOT the same as the actual length in
    * digits of the number.
    */
   public static int getSerialNumberLength(int partitionValue)
         throws ArrayIndexOutOfBoundsException
   {
      return SERIAL_PARTITION[partitionValue];
   }

   /*
    * Ensures that, in a URI, all parameters have been provided.
    */
   protected static void validateUriParameters(final String[] fieldStrings,
                                               final String uri) {
      if (isParameterProvided(fieldStrings[0])
            && isParameterProvided(fieldStrings[1])
            && isParameterProvided(fieldStrings[2])) {
         return;
      }
      throw new IllegalArgumentException(EpcErrorMessages.ERROR_MISSING_PARAM + uri);
   }

   /*
    * This method allows an application to get the company prefix value from the tag
    * ID.
    */
   public long getCompany() {
      // The partition is read from the tag on every call, so the widths used always match the
      // tag's own partition.
      int partition = getPartitionValue();
      int sizeOfCompanyPrefix = getCompanyPrefixLength(partition);
      return getLong(tag, COMPANY_OFFSET, sizeOfCompanyPrefix);
   }

   /**
    * Returns a string of the company prefix along with enough prepended zeros to
    * correctly deduce the prefix length.
    * 
    * @return company prefix with leading zeros (if they exist).
    */
   String getCompanyUri() {
      StringBuffer company = new StringBuffer(String.valueOf(getCompany()));
      // The numeric company value drops leading zeros, so the partition's digit count is passed as
      // the target width. For example, 614141 under partition 5 needs 7 digits.
      return padLeadingZeros(company, getCompanyPrefixDigitLength(getPartitionValue()));
   }

   /*
    * This method allows an application to get the 3 bit filter value from the tag ID.
    */
   public long getFilter() {
      return getLong(tag, FILTER_OFFSET, FILTER_LENGTH);
   }

   /*
    * This method allows an application to get the header value for the tag ID.
    */
   public long getHeader() {
      return HEADER;
   }

   /*
    * This method allows an application to get the 3-bit partition value for the ID.
    */
   public int getPartitionValue() {
      return (int)getLong(tag, PARTITION_OFFSET, PARTITION_LENGTH);
   }

   /*
    * This method allows an application to get the serial number value from the tag ID,
    * located according to the partition.
    */
   public long getSerialNumber() {
      int partition = getPartitionValue();
      int sizeOfCompanyPrefix = getCompanyPrefixLength(partition);
      int sizeOfSerialNumber = getSerialNumberLength(partition);
      // The serial's bit position moves with the partition, ending at bit 96 in every case.
      return getLong(tag, COMPANY_OFFSET + sizeOfCompanyPrefix, sizeOfSerialNumber);
   }

   /*
    * This method allows an application to get the full tag ID length value from the tag
    * ID.
    */
   public int getTagIdLength() {
      return TAG_ID_LENGTH;
   }

   /*
    * Used to construct a URI. Returns the name of the encoding scheme, for example
    * 'giai'.
    */
   public char[] getUriCharacters() {
      return URI_NAME_CHARACTERS;
   }

   public boolean hasFilter() {
      return true;
   }

   public boolean hasItemReference() {
      return false;
   }

   private void readObject(ObjectInputStream in) throws IOException,
         ClassNotFoundException
   {
      in.defaultReadObject();
   }

   private void writeObject(ObjectOutputStream os) throws IOException {
      os.defaultWriteObject();
   }

}
