package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * This Class represents a 96-bit Dod Identifier.
 */
public class EpcDoD96 extends Epc implements EpcService {

   static final long serialVersionUID = 4669234349425536326L;

   // 8-bit Header value for 96-bit Dod.
   public static final int HEADER_VALUE = 0x2F; // 00101111

   // Header (default).
   public static final int HEADER = (HEADER_VALUE << 24);

   // Length for each sub-field in bits.
   public static final int HEADER_LENGTH = 8;

   /**
    * The field lengths add up to the whole tag: 8 header + 4 filter + 48 company + 36 serial = 96
    * bits.
    */
   public static final int FILTER_LENGTH = 4;

   public static final int COMPANY_LENGTH = 48;

   public static final int SERIAL_NUMBER_LENGTH = 36;

   // Offset for each sub-field in bits (relative to most significant bit).
   public static final int HEADER_OFFSET = 0;

   public static final int FILTER_OFFSET = HEADER_LENGTH + HEADER_OFFSET;

   public static final int COMPANY_OFFSET = FILTER_LENGTH + FILTER_OFFSET;

   /**
    * The offsets run 0, 8, 12, 60, so the serial field ends at bit 96. SERIAL_NUMBER_MAX below
    * uses >>> so the all-ones long becomes 2^36 - 1 = 68719476735; a signed shift would leave it
    * at -1.
    */
   public static final int SERIAL_NUMBER_OFFSET = COMPANY_LENGTH
                                                  + COMPANY_OFFSET;

   // Maximum serial number value.
   public static final long SERIAL_NUMBER_MAX = (0xFFFFFFFFFFFFFFFFL >>> (64 - SERIAL_NUMBER_LENGTH));

   public static final String URI_NAME = "usdod";

   public static final String URI_FULL_NAME = URI_NAME + "-96";

   public static final char[] URI_NAME_CHARACTERS = URI_NAME.toCharArray();

   // Tag ID length in bits.
   public static final int TAG_ID_LENGTH = 96;

   /*
    * This no-argument constructor is used to create defaults.
    */
   public EpcDoD96() {
      // All fields are zero, but getBytes still writes the 0x2F header.
      this(0L, 0L, 0L, null);
   }

   /*
    * The constructor takes a byte array as a parameter.
    */
   public EpcDoD96(byte tag[]) {
      super(tag, TAG_ID_LENGTH);
   }

   /*
    * This constructor sets fields to default values.
    */
   public EpcDoD96(long filter,
                   long poc,
                   long serialNumber)
   {
      this(filter, poc, serialNumber, null);
   }

   /*
    * This constructor sets fields to values.
    */
   public EpcDoD96(final long filter,
                   final long poc,
                   final long serialNumber,
                   final byte[] userData) {
      super(getBytes(filter, poc, serialNumber, userData), TAG_ID_LENGTH);
   }

   /*
    * This constructor sets fields to values.
    */
   public EpcDoD96(long filter,
                   String cage,
                   long serialNumber,
                   final byte[] userData) {
      // Here the CAGE string becomes one character code per 8-bit group, not the 6-bit packing of
      // EpcDoD64, so the same string gives different company values in the two classes.
      super(getBytes(filter, encodeCage(cage), serialNumber, userData), TAG_ID_LENGTH);
   }

   /*
    * This constructor sets fields to default values.
    */
   public EpcDoD96(long filter,
                   String cage,
                   long serialNumber)
   {
      this(filter, cage, serialNumber, null);
   }

   /**
    * Decode Company prefix from a 48-bit value.
    */
   public static String decodeCage(long value) {
      // Reads six 8-bit groups from the low end and keeps only the low 6 bits of each to index the
      // EpcDoD64 table. For upper-case letters, digits and space those bits equal the table index:
      // 'A' 0x41 -> 1, '7' 0x37 -> 55, ' ' 0x20 -> 32. 'I' and 'O' come back as spaces.
      long tempValue = value;
      char[] encodedValue = new char[6];
      for (int i = 5; i > -1; i--) {
         int temp = (int)(tempValue & 0x3f);
         encodedValue[i] = decodeSingle(temp);
         // The shift is 8, not 6, because each character takes a full byte.
         tempValue >>= 8;
      }
      return new String(encodedValue);
   }

   /**
    * Decode a single character.
    */
   private static char decodeSingle(int value) {
      return EpcDoD64.characterMap[value];
   }

   /**
    * Encode Company prefix to a 48-bit value, padded with a leading space if short.
    */
   public static long encodeCage(String s) {
      long value = 0L;
      char[] encodedValue = s.toCharArray();
      // A string shorter than 6 gets a leading space code first, so "AB" builds 0x20, then 0x2041,
      // then 0x204142. Zero bytes above that decode as spaces too. More than 6 characters exceed
      // 48 bits, and null throws NullPointerException.
      if (encodedValue.length < 6) {
         value = EpcDoD64.SPACE;
      }
      for (int i = 0; i < encodedValue.length; i++) {
         value <<= 8;
         value += (byte)encodedValue[i];
      }
      return value;
   }

   /**
    * Initialize the byte array with values for all required fields. Additionally the
    * user data array is copied into place.
    */
   public static byte[] getBytes(final long filter,
                                 final long poc,
                                 final long serialNumber,
                                 final byte[] userData) {
      // normalSize is 12 bytes, and any user data follows them.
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
      if (isParameterProvided(fieldStrings[0])
            && isParameterProvided(fieldStrings[1])
            && isParameterProvided(fieldStrings[2])) {
         return;
      }
      throw new IllegalArgumentException(EpcErrorMessages.ERROR_MISSING_PARAM + uri);
   }

   /*
    * This method allows an application to get the 48 bit CAGE code value from the tag
    * ID.
    */
   public long getCompany() {
      return getLong(tag, COMPANY_OFFSET, COMPANY_LENGTH);
   }

   /**
    * Return composite string for company prefix validation purposes.
    */
   public String getCompanyUri() {
      // trim removes the padding space and the spaces decoded from empty high bytes.
      return decodeCage(getCompany()).trim();
   }

   /*
    * This method allows an application to get the 4 bit filter value from the tag ID.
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
    * This method allows an application to get the 36 bit serial number value from the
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
