package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This Class represents a 64-bit Dod Identifier.
 */
public class EpcDoD64 extends Epc implements EpcService {

   /**
    * Fixing the serialization ID keeps streams written by other builds of this class readable
    * while the serial form stays compatible.
    */
   static final long serialVersionUID = 1740956367550930370L;

   // 8-bit Header value for 64-bit Dod.
   public static final int HEADER_VALUE = 0xCE; // 11001110

   // Alphabet used for encoding the CAGE code, 6 bits per character.

   static final char[] characterMap = { ' ', 'A', 'B', 'C', 'D', 'E', 'F',
         'G', 'H', ' ', 'J', 'K', 'L', 'M', 'N', ' ', 'P', 'Q', 'R', 'S', 'T',
         'U', 'V', 'W', 'X', 'Y', 'Z', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ',
         ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ',
         '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };

   static final char SPACE = ' ';

   /**
    * Code 32 is one of the space entries in characterMap. encodeSingle returns it for a space and
    * for any character not in the table, instead of the first space at index 0.
    */
   static final int SPACE_VALUE = 32;

   // Header (default).
   public static final int HEADER = (HEADER_VALUE << 24);

   // Length for each sub-field in bits.
   public static final int HEADER_LENGTH = 8;

   /**
    * The field lengths add up to the whole tag: 8 header + 2 filter + 30 company + 24 serial = 64
    * bits.
    */
   public static final int FILTER_LENGTH = 2;

   public static final int COMPANY_LENGTH = 30;

   public static final int SERIAL_NUMBER_LENGTH = 24;

   // Offset for each sub-field in bits (relative to most significant bit).
   public static final int HEADER_OFFSET = 0;

   public static final int FILTER_OFFSET = HEADER_LENGTH + HEADER_OFFSET;

   public static final int COMPANY_OFFSET = FILTER_LENGTH + FILTER_OFFSET;

   /**
    * The offsets run 0, 8, 10, 40, so the serial field ends exactly at bit 64. SERIAL_NUMBER_MAX
    * below is 2^24 - 1 = 16777215.
    */
   public static final int SERIAL_NUMBER_OFFSET = COMPANY_LENGTH
                                                  + COMPANY_OFFSET;

   // Maximum serial number value.
   public static final long SERIAL_NUMBER_MAX = (0xFFFFFFFFL >> (32 - SERIAL_NUMBER_LENGTH));

   /**
    * The scheme name is shared with EpcDoD96; only URI_FULL_NAME differs between the two classes.
    */
   public static final String URI_NAME = "usdod";

   public static final String URI_FULL_NAME = URI_NAME + "-64";

   public static final char[] URI_NAME_CHARACTERS = URI_NAME.toCharArray();

   // Tag ID length in bits.
   public static final int TAG_ID_LENGTH = 64;

   /*
    * This no-argument constructor is used to create defaults.
    */
   public EpcDoD64() {
      // All fields are zero, but getBytes still writes HEADER_VALUE, so the default tag carries
      // the 0xCE header.
      this(0L, 0L, 0L, null);
   }

   /*
    * The constructor takes a byte array as a parameter.
    */
   public EpcDoD64(byte tag[]) {
      super(tag, TAG_ID_LENGTH);
   }

   /*
    * This constructor creates an EPC from a long value.
    */
   public EpcDoD64(long value) {
      this(getBytesFromLong64(value));
   }

   /*
    * This constructor sets fields to default values.
    */
   public EpcDoD64(long filter,
                   long poc,
                   long serialNumber)
   {
      this(filter, poc, serialNumber, null);
   }

   /*
    * This constructor sets fields to values.
    */
   public EpcDoD64(final long filter,
                   final long poc,
                   final long serialNumber,
                   final byte[] userData) {
      super(getBytes(filter, poc, serialNumber, userData), TAG_ID_LENGTH);
   }

   /*
    * This constructor sets fields to values.
    */
   public EpcDoD64(long filter,
                   String cage,
                   long serialNumber,
                   final byte[] userData) {
      // encodeCage packs the CAGE string 6 bits per character, and the int result is stored as the
      // 30-bit company field.
      super(getBytes(filter, encodeCage(cage), serialNumber, userData), TAG_ID_LENGTH);
   }

   /*
    * This constructor sets fields to default values.
    */
   public EpcDoD64(long filter,
                   String cage,
                   long serialNumber)
   {
      this(filter, cage, serialNumber, null);
   }

   /**  
    * Creates a 64-bit EPC, or a 96-bit one if the serial number does not fit in the
    * 64-bit encoding.
    * @param filter the filter value.
    * @param poc the company prefix.
    * @param serialNumber the object number.
    * @param userData any binary data to be bound to the EPC.
    * @return an EPC which implements the EpcService interface.
    */
   public static EpcService create(final long filter,
                                   final long poc,
                                   final long serialNumber,
                                   final byte[] userData)
   {
      // 0xFFFFFF equals SERIAL_NUMBER_MAX, the largest 24-bit serial. Anything above it goes to
      // the 96-bit class with its 36-bit serial field, and negative serials stay here.
      if (0xFFFFFF < serialNumber) {
         //This set of value are larger than possible for the EpcDoD64 class 
         return new EpcDoD96(filter, poc, serialNumber, userData);
      }
      return new EpcDoD64(filter, poc, serialNumber, userData);
   }

   /**
    * Decode CAGE from 30-bit values.
    */
   public static String decodeCage(int value) {
      // Reads five 6-bit groups and ignores any bits above 30. For example, 66 gives "   AB": the
      // low group 2 maps to 'B', the next group 1 maps to 'A', and the zero groups map to ' ' at
      // index 0.
      int tempValue = value;
      char[] encodedValue = new char[5];
      // The last character comes from the lowest 6 bits, so the array is filled from the end.
      for (int i = 4; i > -1; i--) {
         int temp = tempValue & 0x3f;
         encodedValue[i] = decodeSingle(temp);
         tempValue >>= 6;
      }
      return new String(encodedValue);
   }

   /**
    * Decode a single character.
    */
   private static char decodeSingle(int value) {
      // characterMap has 58 entries, so a 6-bit value from 58 to 63 throws
      // ArrayIndexOutOfBoundsException.
      return characterMap[value];
   }

   /**
    * Encode CAGE to 30-bit values.
    */
   public static int encodeCage(String s) {
      // Each character shifts the earlier ones up 6 bits, so "AB" gives 1 * 64 + 2 = 66. Fewer
      // than 5 characters leave zero high groups, which decode as leading spaces. More than 5 do
      // not fit the 30-bit field, and a null string throws NullPointerException.
      int value = 0;
      char[] encodedValue = s.toCharArray();
      for (int i = 0; i < encodedValue.length; i++) {
         value <<= 6;
         value += encodeSingle(encodedValue[i]);
      }
      return value;
   }

   /**
    * Encode a single character.
    */
   private static int encodeSingle(char value) {
      // This check comes before the scan because the scan would stop at the space at index 0.
      if (SPACE == value) {
         return SPACE_VALUE;
      }
      for (int i = 0; i < characterMap.length; i++) {
         if (value == characterMap[i]) {
            return i;
         }
      }
      return SPACE_VALUE;
   }

   /**
    * Initialize the byte array with values for all required fields. Additionally the
    * user data array is copied into place.
    */
   public static byte[] getBytes(final long filter,
                                 final long poc,
                                 final long serialNumber,
                                 final byte[] userData) {
      // normalSize is 8 bytes. User data follows them unchanged, and null or empty user data gives
      // exactly 8 bytes.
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
      // fieldStrings must hold at least three entries. Only the first three are checked, and the
      // message ends with the whole URI.
      if (isParameterProvided(fieldStrings[0])
            && isParameterProvided(fieldStrings[1])
            && isParameterProvided(fieldStrings[2])) {
         return;
      }
      throw new IllegalArgumentException(EpcErrorMessages.ERROR_MISSING_PARAM + uri);
   }

   /*
    * This method allows an application to get the 30 bit CAGE code value from the tag
    * ID.
    */
   public long getCompany() {
      return getLong(tag, COMPANY_OFFSET, COMPANY_LENGTH);
   }

   /**
    * Return composite string for company prefix validation purposes.
    */
   public String getCompanyUri() {
      // The 30-bit company value always fits a non-negative int, so the cast keeps it intact.
      return decodeCage((int)getCompany());
   }

   /*
    * This method allows an application to get the 2 bit filter value from the tag ID.
    */
   public long getFilter() {
      return getLong(tag, FILTER_OFFSET, FILTER_LENGTH);
   }

   /*
    * This method allows an application to get the header value for the tag ID.
    */
   public long getHeader() {
      // Returns the constant instead of reading the tag. HEADER is an int with bit 31 set, so it
      // widens to a negative long.
      return HEADER;
   }

   /*
    * This method allows an application to get the 24 bit serial number value from the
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
    * 'usdod'.
    */
   public char[] getUriCharacters() {
      return URI_NAME_CHARACTERS;
   }

   public boolean hasFilter() {
      return true;
   }

   public boolean hasItemReference() {
      // This layout stores only a company and a serial number after the filter.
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
