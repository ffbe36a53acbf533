/*
 * Encodes and decodes a 96-bit identifier laid out as an 8-bit header, a 28-bit company field, a
 * 24-bit item field and a 36-bit serial field, with optional user memory after the 12 identifier
 * bytes. Constructors that take numbers build the array with getBytes and pass it to the
 * superclass with length 96, while the byte-array constructor skips encoding. The getters read
 * fields back out of tag using the same offset and length constants, so those constants are the
 * single description of the layout.
 */
package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class EpcGid96 extends Epc implements EpcService {

  static final long serialVersionUID = -9029083812958623055L;

  public static final int TAG_ID_LENGTH = 96;

  /**
   * The URI prefix.
   */
  public static final String URI_NAME = "gid";

  public static final String URI_FULL_NAME = "gid-96";

  public static final char[] URI_NAME_CHARACTERS = URI_NAME.toCharArray();

  public static final int HEADER_VALUE = 53;

  /**
   * The header value shifted into the top byte of an int, 53 << 24 = 889192448; getHeader returns
   * this constant rather than reading it from the tag.
   */
  public static final int HEADER = (HEADER_VALUE << 24);

  /**
   * GID-96 offsets and lengths.
   */
  public static final int HEADER_OFFSET = 0;

  public static final int HEADER_LENGTH = 8;

  public static final int COMPANY_OFFSET = 8;

  public static final int COMPANY_LENGTH = 28;

  public static final int ITEM_REFERENCE_OFFSET = 36;

  public static final int ITEM_REFERENCE_LENGTH = 24;

  public static final int SERIAL_NUMBER_OFFSET = 60;

  public static final int SERIAL_NUMBER_LENGTH = 36;

  /**
   * Largest value the 36-bit serial field holds, 2^36 - 1 = 68719476735.
   */
  public static final long SERIAL_NUMBER_MAX = (1l << SERIAL_NUMBER_LENGTH) - 1;

  public EpcGid96() {
    // Zero company, item and serial with no user memory; getBytes still writes the header.
    this(0l, 0l, 0l, null);
  }

  public EpcGid96(byte[] tag) {
    super(tag, TAG_ID_LENGTH);
  }

  public EpcGid96(long companyPrefix, long itemRef, long serial) {
    this(companyPrefix, itemRef, serial, null);
  }

  public EpcGid96(long companyPrefix, long itemRef, long serial,
                  byte[] userMemory) {
    super(getBytes(companyPrefix, itemRef, serial, userMemory), TAG_ID_LENGTH);
  }

  public static byte[] getBytes(long companyPrefix, long itemRef, long serial,
                                byte[] userMemory) {
    int userLength = 0;

    if (userMemory != null) {
      userLength = userMemory.length;
    }

    // Twelve identifier bytes (96 / 8) plus any user memory, so 4 user bytes give a 16-byte array
    // with the user data at indices 12 to 15.
    byte[] bytes = new byte[(TAG_ID_LENGTH / 8) + userLength];
    if (userLength > 0) {
      System.arraycopy(userMemory, 0, bytes, TAG_ID_LENGTH / 8, userLength);
    }

    // The field writes come after the copy and end at bit 96 (60 + 36), so they stay inside the
    // first 12 bytes.
    setBits(bytes, HEADER_OFFSET, HEADER_LENGTH, HEADER_VALUE);
    setBits(bytes,
            COMPANY_OFFSET, COMPANY_LENGTH, companyPrefix);
    setBits(bytes,
            ITEM_REFERENCE_OFFSET, ITEM_REFERENCE_LENGTH, itemRef);
    setBits(bytes, SERIAL_NUMBER_OFFSET, SERIAL_NUMBER_LENGTH, serial);
    return bytes;
  }

  protected static void validateUriParameters(String[] params, String uri) {
    String[] strParams = new String[4];
    long[] intParams = new long[4];

    // The check re-parses uri into fresh four-slot arrays and requires only the first three string
    // slots; the exception names the whole uri, not which part was missing.
    extractUriAsLongAndString(uri, intParams, strParams);

    if (!isParameterProvided(strParams[0]) ||
        !isParameterProvided(strParams[1]) ||
        !isParameterProvided(strParams[2])) {
      throw new IllegalArgumentException
        ("Missing required parameter in URI: " +
         uri);
    }
  }

  public long getCompany() {
    return getLong(tag, COMPANY_OFFSET, COMPANY_LENGTH);
  }

  public long getHeader() {
    return HEADER;
  }

  public long getItemReference() {
    return getLong(tag, ITEM_REFERENCE_OFFSET, ITEM_REFERENCE_LENGTH);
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

  public boolean hasFilter() {
    // This layout has no filter field, unlike the sgln and grai layouts.
    return false;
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
