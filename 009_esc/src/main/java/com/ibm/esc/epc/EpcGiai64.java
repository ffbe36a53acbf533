package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This Class represents a 64-bit GIAI identifier.
 */
public class EpcGiai64 extends Epc implements EpcService {

   static final long serialVersionUID = 1284150673368750566L;

   // 8-bit Header value for 64-bit GIAI.
   public static final int HEADER_VALUE = 0xB; // 00001011

   // Header (default).
   public static final int HEADER = (HEADER_VALUE << 24);

   // Length for each sub-field in bits.
   public static final int HEADER_LENGTH = 8;

   /**
    * The field lengths add up to the whole tag: 8 header + 3 filter + 14 company + 39 serial = 64
    * bits.
    */
   public static final int FILTER_LENGTH = 3;

   public static final int COMPANY_LENGTH = 14;

   public static final int SERIAL_NUMBER_LENGTH = 39;

   // Offset for each sub-field in bits (relative to most significant bit).
   public static final int HEADER_OFFSET = 0;

   public static final int FILTER_OFFSET = HEADER_LENGTH + HEADER_OFFSET;

   public static final int COMPANY_OFFSET = FILTER_LENGTH + FILTER_OFFSET;

   /**
    * The offsets run 0, 8, 11, 25. SERIAL_NUMBER_MAX below is 2^39 - 1 = 549755813887.
    */
   public static final int SERIAL_NUMBER_OFFSET = COMPANY_LENGTH
                                                  + COMPANY_OFFSET;

   // Maximum serial number value.
   public static final long SERIAL_NUMBER_MAX = (0xFFFFFFFFFFFFFFFFL >>> (64 - SERIAL_NUMBER_LENGTH));

   public static final String URI_NAME = "giai";

   public static final String URI_FULL_NAME = URI_NAME + "-64";

   public static final char[] URI_NAME_CHARACTERS = URI_NAME.toCharArray();

   // Tag ID length in bits.
   public static final int TAG_ID_LENGTH = 64;

   /*
    * This no-argument constructor is used to create defaults.
    */
   public EpcGiai64() {
      // All fields are zero, but getBytes still writes the 0x0B header.
      this(0L, 0L, 0L, null);
   }

   /*
    * The constructor takes a byte array as a parameter.
    */
   public EpcGiai64(byte tag[]) {
      super(tag, TAG_ID_LENGTH);
   }

   /*
    * This constructor creates an EPC from a long value.
    */
   public EpcGiai64(long value) {
      this(getBytesFromLong64(value));
   }

   /*
    * This constructor sets fields to default values.
    */
   public EpcGiai64(long filter,
                    long poc,
                    long serialNumber)
   {
      this(filter, poc, serialNumber, null);
   }

   /*
    * This constructor sets fields to values.
    */
   public EpcGiai64(long filter,
                    long poc,
                    long serialNumber,
                    final byte[] userData) {
      super(getBytes(filter, poc, serialNumber, userData), TAG_ID_LENGTH);
   }

   /*
    * This constructor sets fields to default values.
    */
   public EpcGiai64(long filter,
                    String cage,
                    long serialNumber)
   {
      this(filter, cage, serialNumber, null);
   }

   /*
    * This constructor sets fields to values.
    */
   public EpcGiai64(long filter,
                    String cage,
                    long serialNumber,
                    final byte[] userData) {
      // The company field holds the index from getCompanyPrefixIndex, not the prefix digits. In 14
      // bits that index ranges from 0 to 16383.
      super(getBytes(filter, getCompanyPrefixIndex(cage), serialNumber, userData), TAG_ID_LENGTH);
   }

   /**
    * Creates a 64-bit EPC, or a 96-bit one if the serial number is greater than
    * SERIAL_NUMBER_MAX.
    * 
    * @param filter
    * a value ranging from 0-7.
    * @param poc
    * the company prefix.
    * @param serialNumber
    * the object number.
    * @param userData
    * any binary data to be bound to the EPC.
    * @return an EPC which implements the EpcService interface.
    */
   public static EpcService create(final long filter,
                                   final long poc,
                                   final long serialNumber,
                                   final byte[] userData)
   {
      // Serials above 2^39 - 1 go to EpcGiai96. poc is passed on unchanged, and EpcGiai96 then
      // picks its partition from the serial alone.
      if (SERIAL_NUMBER_MAX < serialNumber) {
         // This set of value are larger than possible for the EpcGiai64 class.
         return new EpcGiai96(filter, poc, serialNumber, userData);
      }
      return new EpcGiai64(filter, poc, serialNumber, userData);
   }

   /**
    * Creates a 64-bit EPC, or a 96-bit one if the serial number is greater than
    * SERIAL_NUMBER_MAX.
    * 
    * @param filter
    * a value ranging from 0-7.
    * @param poc
    * the company prefix.
    * @param serialNumber
    * the object number.
    * @param userData
    * any binary data to be bound to the EPC.
    * @return an EPC which implements the EpcService interface.
    */
   public static EpcService create(final long filter,
                                   final String poc,
                                   final long serialNumber,
                                   final byte[] userData)
   {
      // On the 96-bit path poc is parsed with Long.parseLong as the prefix digits, and the company
      // field is sized from the string length. On the 64-bit path poc becomes an index. A
      // non-numeric poc throws NumberFormatException only on the 96-bit path.
      if (SERIAL_NUMBER_MAX < serialNumber) {
         // This set of value are larger than possible for the EpcGiai64 class.
         return new EpcGiai96(filter, poc, serialNumber, userData);
      }
      return new EpcGiai64(filter, poc, serialNumber, userData);
   }

   /**
    * Initialize the byte array with values for all required fields. Additionally the
    * user data array is copied into place.
    */
   public static byte[] getBytes(final long filter,
                                 final long poc,
                                 final long serialNumber,
                                 final byte[] userData) {
      // normalSize is 8 bytes. The fields go in those bytes, and any user data follows.
      int normalSize = TAG_ID_LENGTH / Byte.SIZE,
            userDataLength = (null == userData ? 0 : userData.length);
      byte[] bytes = new byte[normalSize + userDataLength];
      if (0 < userDataLength) {
         System.arraycopy(userData, 0, bytes, normalSize, userDataLength);
      }
      setBits(bytes, HEADER_OFFSET, HEADER_LENGTH, HEADER_VALUE);
      setBits(bytes, FILTER_OFFSET, FILTER_LENGTH, filter);
      setBits(bytes, COMPANY_OFFSET, COMPANY_LENGTH, poc);
      setBits(bytes, SERIAL_NUMBER_OFFSET, SERIAL_NUMBER_LENGTH, serialNumber);
      return bytes;
   }

   /*
    * Ensures that, in a URI, all parameters have been provided.
    */
   protected static void validateUriParameters(final String[] fieldStrings,
                                               final String uri) {
      // fieldStrings must hold at least three entries, and only the first three are checked.
      if (isParameterProvided(fieldStrings[0])
            && isParameterProvided(fieldStrings[1])
            && isParameterProvided(fieldStrings[2])) {
         return;
      }
      throw new IllegalArgumentException(EpcErrorMessages.ERROR_MISSING_PARAM + uri);
   }

   /*
    * This method allows an application to get the 14 bit company prefix index value
    * from the tag ID.
    */
   public long getCompany() {
      return getLong(tag, COMPANY_OFFSET, COMPANY_LENGTH);
   }

   /**
    * Returns the composite string for company prefix validation purposes.
    */
   String getCompanyUri() {
      // The 14-bit index fits an int and is turned back into a prefix string through
      // getCompanyPrefixString.
      return getCompanyPrefixString((int)getCompany());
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
    * This method allows an application to get the 39 bit serial number value from the
    * tag ID.
    */
   public long getSerialNumber() {
      return getLong(tag, SERIAL_NUMBER_OFFSET, SERIAL_NUMBER_LENGTH);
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
      // This layout stores only a company index and a serial number after the filter.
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
