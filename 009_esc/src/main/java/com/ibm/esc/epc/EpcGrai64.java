/*
 * Encodes and decodes a 64-bit identifier: 8-bit header, 3-bit filter, 14-bit company field,
 * 20-bit item field and 19-bit serial field, with optional user memory after the 8 identifier
 * bytes. All numeric constructors end in getBytes, which writes each field at its offset constant,
 * and the getters read the same constants back from tag. A company given as a string is stored as
 * its index from getCompanyPrefixIndex and turned back into a string by getCompanyUri. The create
 * factories switch to EpcGrai96 when a serial exceeds the 19-bit field.
 */
package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class EpcGrai64 extends Epc implements EpcService {

  static final long serialVersionUID = 7398705849565368638L;

  public static final int TAG_ID_LENGTH = 64;

  /**
   * The URI prefix.
   */
  public static final String URI_NAME = "grai";

  public static final String URI_FULL_NAME = "grai-64";

  public static final char[] URI_NAME_CHARACTERS = URI_NAME.toCharArray();

  public static final int HEADER_VALUE = 10;

  /**
   * 10 << 24 = 167772160, which getHeader returns without reading the tag.
   */
  public static final int HEADER = (HEADER_VALUE << 24);

  /**
   * GRAI offsets and lengths.
   */
  public static final int HEADER_OFFSET = 0;

  public static final int HEADER_LENGTH = 8;

  public static final int FILTER_OFFSET = 8;

  public static final int FILTER_LENGTH = 3;

  public static final int COMPANY_OFFSET = 11;

  public static final int COMPANY_LENGTH = 14;

  public static final int ITEM_REFERENCE_OFFSET = 25;

  public static final int ITEM_REFERENCE_LENGTH = 20;

  public static final int SERIAL_NUMBER_OFFSET = 45;

  public static final int SERIAL_NUMBER_LENGTH = 19;

  /**
   * 2^19 - 1 = 524287, the create factories' cut-over point.
   */
  public static final long SERIAL_NUMBER_MAX = (1l << SERIAL_NUMBER_LENGTH) - 1;

  /**
   * The number of combined digits in the company and item because of padding.
   */
  public static final int COMPANY_ITEM_DIGIT_SUM = 12;

  public EpcGrai64() {
    this(0l, 0l, 0l, 0l, null);
  }

  public EpcGrai64(byte[] tag) {
    super(tag, TAG_ID_LENGTH);
  }

  public EpcGrai64(long id) {
    // Builds the tag from one 64-bit value through getBytesFromLong64 rather than from separate
    // fields.
    this(getBytesFromLong64(id));
  }

  public EpcGrai64(long filter, long company, long itemRef, long serial) {
    this(filter, company, itemRef, serial, null);
  }

  public EpcGrai64(long filter, String company, long itemRef, long serial) {
    this(filter, company, itemRef, serial, null);
  }

  public EpcGrai64(long filter, long company, long itemRef, long serial,
                   byte[] userMemory) {
    super(getBytes(filter, company, itemRef, serial, userMemory), TAG_ID_LENGTH);
  }

  public EpcGrai64(long filter, String company, long itemRef, long serial,
                   byte[] userMemory) {
    // getCompanyPrefixIndex turns the company string into an index, and the index is what the
    // 14-bit company field holds.
    super(getBytes(filter,
                   getCompanyPrefixIndex(company), itemRef, serial, userMemory),
          TAG_ID_LENGTH);
  }

  public static EpcService create(long filter, long company, long itemRef,
                                  long serial, byte[] userMemory) {

    // A serial of 524287 or less, including any negative serial, gives EpcGrai64; 524288 or more
    // gives EpcGrai96 with the same other arguments.
    return (serial <= SERIAL_NUMBER_MAX) ?
      (EpcService) new EpcGrai64
        (filter, company, itemRef, serial, userMemory) :
      (EpcService) new EpcGrai96
        (filter, company, itemRef, serial, userMemory);
  }

  public static EpcService create(long filter, String company, long itemRef,
                                  long serial, byte[] userMemory) {

    // Same serial test; the two classes may encode a string company differently, since this one
    // stores an index.
    return (serial <= SERIAL_NUMBER_MAX) ?
      (EpcService) new EpcGrai64
        (filter, company, itemRef, serial, userMemory) :
      (EpcService) new EpcGrai96
        (filter, company, itemRef, serial, userMemory);
  }

  public static byte[] getBytes(long filter, long company,
                                long itemRef, long serial,
                                byte[] userMemory) {
    int userLength = 0;

    if (userMemory != null) {
      userLength = userMemory.length;
    }

    // Eight identifier bytes plus user memory, copied in from index 8; the field offsets end at
    // bit 64 (45 + 19), so the writes stay in the first 8 bytes.
    byte[] bytes = new byte[(TAG_ID_LENGTH / 8) + userLength];
    if (userLength > 0) {
      System.arraycopy(userMemory, 0, bytes, TAG_ID_LENGTH / 8, userLength);
    }

    setBits(bytes, HEADER_OFFSET, HEADER_LENGTH, HEADER_VALUE);
    setBits(bytes, FILTER_OFFSET, FILTER_LENGTH, filter);
    setBits(bytes, COMPANY_OFFSET, COMPANY_LENGTH, company);

    setBits(bytes, ITEM_REFERENCE_OFFSET, ITEM_REFERENCE_LENGTH, itemRef);
    setBits(bytes, SERIAL_NUMBER_OFFSET, SERIAL_NUMBER_LENGTH, serial);
    return bytes;
  }

  protected static void validateUriParameters(String[] params, String uri) {
    // When the company string uses all 12 digits, no item digits remain, so params[2] is checked
    // only for shorter companies; a null params[1] makes length() throw NullPointerException.
    if (params[1].length() == COMPANY_ITEM_DIGIT_SUM) {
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
    return getLong(tag, COMPANY_OFFSET, COMPANY_LENGTH);
  }

  String getCompanyUri() {
    // Converts the stored index back into the company string instead of printing the index.
    return getCompanyPrefixString((int) getCompany());
  }

  public long getFilter() {
    return getLong(tag, FILTER_OFFSET, FILTER_LENGTH);
  }

  public long getHeader() {
    return HEADER;
  }

  public long getItemReference() {
    return getLong(tag, ITEM_REFERENCE_OFFSET, ITEM_REFERENCE_LENGTH);
  }

  public int getItemReferenceDigitLength() {
    // A company string of 8 characters leaves 12 - 8 = 4 item digits; the company string is
    // rebuilt on every call.
    return COMPANY_ITEM_DIGIT_SUM - getCompanyUri().length();
  }

  String getItemReferenceUri() {
    StringBuffer itemUri = new StringBuffer(String.valueOf(getItemReference()));
    // The digit count passed here keeps the company and item widths summing to
    // COMPANY_ITEM_DIGIT_SUM.
    return padLeadingZeros(itemUri, getItemReferenceDigitLength());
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

    // Only static fields are declared here, so default serialization writes no per-instance data
    // at this level.
    in.defaultReadObject();
  }

  private void writeObject(ObjectOutputStream os) throws IOException {

    os.defaultWriteObject();
  }
}
