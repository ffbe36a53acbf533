package com.ibm.esc.epc;

import com.ibm.esc.epc.service.EpcService;
import com.ibm.esc.rfid.Rfid;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The Epc class is an abstract class which represents an Electronic Product Code object.
 * It is the base class from which all specific implementations extend.
 * 
 */
abstract public class Epc extends Rfid implements
        com.ibm.esc.epc.service.EpcService, Comparable {

    /** The URI ID prefix */
    public static final String URI_ID_PREFIX = "urn:epc:id:";
    
    /**
     * Kept fixed so existing serialized Epc streams still deserialize; changing it makes them fail
     * with InvalidClassException.
     */
    static final long serialVersionUID = -2618030071865707497L;

    /** The URI ID prefix in character[] format, for internal use */
    public static final char[] URI_ID_PREFIX_CHARACTERS = URI_ID_PREFIX
            .toCharArray();

    /** The URI TAG prefix */
    public static final String URI_TAG_PREFIX = "urn:epc:tag:";

    /** The URI TAG prefix in character[] format, for internal use */
    public static final char[] URI_TAG_PREFIX_CHARACTERS = URI_TAG_PREFIX
            .toCharArray();

    /** The default filter */
    private static int DEFAULT_FILTER = 0;

    // Maps index numbers to Company Prefix strings
    protected static Map CompanyPrefixMap = new HashMap();

    /**
     * Creates a new Epc object; the Epc tag bytes must be set directly.
     * 
     */
    public Epc() {
        super();
    }

    /**
     * Creates an Epc from the given tag bytes.
     * 
     * @param tag The byte array containing the EPC bit string.
     */
    public Epc(byte[] tag) {
        super(tag);
    }

    /**
     * Creates an Epc from the given tag bytes.
     * 
     * @param tag The byte array containing the EPC bit string.
     * @param tagIdLength The length of tag segment that is considered part of the tag ID.
     */
    public Epc(byte[] tag, int tagIdLength) {
        super(tag, tagIdLength);
    }
    
    /**
     * Create an Epc object based on the bytes in the byte array.
     *            
     * @param bytes - byte array containing the code
     * @param tagIdLength Specifies the bit length of EPC tag that is considered part of the Id.
     * @return EpcService (an Epc object)
     * @exception RuntimeException if the tag data is invalid
     */
    public static EpcService createEpc(byte[] bytes, int tagIdLength)
            throws RuntimeException {

        // At least 8 bytes (64 bits) are needed to read a header; shorter input returns null
        // rather than throwing.
        if (bytes.length > 7) {
            int headerValue = bytes[0] & 0xFF;
            // Only the top two bits pick the first branch. 0x80 (binary 10) always means SGTIN-64
            // and 0xC0 (binary 11) means DoD-64 or Type3; 0x40 (binary 01) returns null. Only when
            // both bits are zero is the whole byte read below. Example: 0x30 masks to 0, so header
            // 48 picks EpcSgtin96.
            int header = headerValue & 0xC0;

            switch (header) {
                case 0:
                    // ...continue on below
                    break;
                case 128:
                    return new EpcSgtin64(bytes);
                case 192:
                    if (headerValue == 206) {
                        return new EpcDoD64(bytes);
                    }
                    return new EpcType3(bytes);
                default:
                    return null;
            }

            // Reached only when the top two header bits are zero; header values not listed fall
            // through and return null.
            switch (headerValue) {
                case 8:
                    return new EpcSscc64(bytes);
                case 9:
                    return new EpcGln64(bytes);
                case 10:
                    return new EpcGrai64(bytes);
                case 11:
                    return new EpcGiai64(bytes);
                case 47:
                    return new EpcDoD96(bytes);
                case 48:
                    return new EpcSgtin96(bytes);
                case 49:
                    return new EpcSscc96(bytes);
                case 50:
                    return new EpcGln96(bytes);
                case 51:
                    return new EpcGrai96(bytes);
                case 52:
                    return new EpcGiai96(bytes);
                case 53:
                    return new EpcGid96(bytes);
            }
        }

        return null;
    }
    
    /**
     * Create an Epc object based on bytes of a raw URI.
     *            
     * @param rawUri the interpreted uri used to create the bit string
     * @return Epc an Epc (SGTIN-64, SGTIN-96, SSCC-64, SSCC-96, SGLN-64, SGLN-96, 
     * GRAI-64, GRAI-96, GIAI-64, GIAI-96, GID-96, USDoD-64, 
     * i.e. U.S. Department of Defense EPC-64, or USDoD-96)
     * @exception RuntimeException The uri bytes do not produce a valid Epc.
     */
    private static EpcService createFromRawUri(String rawUri) {

        // The raw URI body after the last colon is "<bitLength>.<value>", and the value is hex
        // when it starts with 'x', else decimal. Example: "urn:epc:raw:64.x..." gives bitLength
        // 64. With no '.', substring(0, -1) throws StringIndexOutOfBoundsException.
        String fieldValues = extractUriFieldValues(rawUri);

        // Extract the tag id length from the uri
        int index = fieldValues.indexOf('.');
        String bitLen = fieldValues.substring(0, index);
        int bitLength = Integer.parseInt(bitLen);
        // Get rid of the bit length field and point to the first of the valid fields
        fieldValues = fieldValues.substring(index + 1);
        index = 0;

        if (fieldValues.startsWith("x")) {

            // Hex raw form: an even index sets the high nibble and an odd index adds the low one,
            // storing the byte at every step. Example: "x3A1" gives {0x3A, 0x10}; an odd digit
            // count leaves the last low nibble zero.
            char[] hexChars = fieldValues.substring(1).toCharArray();
            int length = hexChars.length;
            byte[] bytes = new byte[(length + 1) / 2];
            int value = 0;

            for (int i = 0; i < length; i++) {
                if (i % 2 == 0) {
                    value = Character.digit(hexChars[i], 16);
                    value <<= 4; // 4 bits in a hex char
                } else {
                    value += Character.digit(hexChars[i], 16);
                }
                bytes[i / 2] = (byte) value;
            }
            return createEpc(bytes, bitLength);
        } else {
            // Decimal raw form: toByteArray gives minimal two's-complement bytes, so a value whose
            // top bit is set gains a leading zero sign byte and comes out one byte longer than
            // bitLength / 8; copying from index 1 drops that byte. Example: bitLength 64 with the
            // top bit set gives 9 bytes, trimmed to 8.
            BigInteger bigInt = new BigInteger(fieldValues);
            byte[] bytes = bigInt.toByteArray();
            int size = bitLength / 8;
            if (bytes.length != size) {
                byte[] newBytes = new byte[size];
                System.arraycopy(bytes, 1, newBytes, 0, size);
                return createEpc(newBytes, bitLength);
            } else {
                return createEpc(bytes, bitLength);
            }
        }
    }

    /**
     * Create an Epc object based on the string in URI format.
     * Encoding type is determined from the URI.
     *            
     * @param tag - the interpreted uri used to create the bit string
     * @return Epc an Epc (SGTIN-64, SSCC-64, SGLN-64, GRAI-64, GIAI-64, GID-96,
     * USDoD-64, i.e. U.S. Department of Defense EPC-64, or USDoD-96)
     * @exception RuntimeException The uri string's encoding type is not valid or 
     * it does not produce a valid Epc.
     */
    public static EpcService createFromString(String tag) {

        if (tag.startsWith("urn:epc:raw:")) {
            return createFromRawUri(tag);
        }
    
        if (tag.startsWith(URI_TAG_PREFIX)) {
            return createFromTagUri(tag);
        }

        else if (tag.startsWith(URI_ID_PREFIX)) {
            // ID URIs carry no filter, so a filter is prepended at index 0 to match the tag URI
            // layout. Example: "urn:epc:id:sgtin:0614141.812345.6789" gives fields {0, 614141,
            // 812345, 6789} and strings {"0", "0614141", "812345", "6789"}. The company goes in as
            // a string because the long drops its leading zero.
            long[] fields = new long[4];
            String fieldStrings[] = new String[4];
            extractUriAsLongAndString(tag, fields, fieldStrings);
            
            fields = insertFilterLongValue(fields,DEFAULT_FILTER);
            fieldStrings = insertFilterStringValue(fieldStrings,DEFAULT_FILTER);
            String encoding_type = extractEncodingType(tag);
            
            // The ID URI names only the scheme, not a bit length, so the 64-bit class is built
            // here except for gid and usdod.
            if (encoding_type.equals("sgtin")) {              
                EpcSgtin64.validateUriParameters(fieldStrings, tag);
                return EpcSgtin64.create(fields[0], fieldStrings[1], fields[2],
                        fields[3], null);
                        
            } else if (encoding_type.equals("sscc")) {
                
                EpcSscc64.validateUriParameters(fieldStrings, tag);
                return EpcSscc64.create(fields[0], fieldStrings[1], fields[2],
                        null);
                   
            } else if (encoding_type.equals("sgln")) {
                
                EpcGln64.validateUriParameters(fieldStrings, tag);
                return EpcGln64.create(fields[0], fieldStrings[1], fields[2],
                        fields[3], null);
                        
            } else if (encoding_type.equals("grai")) {
                
                EpcGrai64.validateUriParameters(fieldStrings, tag);
                return EpcGrai64.create(fields[0], fieldStrings[1], fields[2],
                        fields[3], null);
                    
            } else if (encoding_type.equals("giai")) {
                
                EpcGiai64.validateUriParameters(fieldStrings, tag);
                return EpcGiai64.create(fields[0], fieldStrings[1], fields[2],
                        null);
                   
            } else if (encoding_type.equals("gid")) {
                
                EpcGid96.validateUriParameters(fieldStrings, tag);
                // Uses fields[1] to fields[3], leaving out the filter inserted at index 0.
                return new EpcGid96(fields[1], fields[2], fields[3], null);
                
            } else if (encoding_type.equals("usdod")) {

                EpcDoD64.validateUriParameters(fieldStrings, tag);

                // Serials up to 16777215 (2^24 - 1, the largest 24-bit value) build EpcDoD64;
                // larger ones build EpcDoD96.
                if (fields[2] <= 16777215) {
                    return new EpcDoD64(fields[0], fieldStrings[1], fields[2]);
                } else {
                    return new EpcDoD96(fields[0], fieldStrings[1], fields[2]);
                }
            }
        }
        // Also reached for an ID URI whose scheme matches none of the branches above.
        throw new IllegalArgumentException("Unknown URI format: " + tag);
    }
    
    /**
     * Create an Epc object based on strings.
     *            
     * @param tag - the URI used to create the bit string
     * @param encoding - the encoding type converts to the bit type string
     * @param filter - the filter value will apply to certain bit strings
     * @return Epc an Epc (SGTIN-64, SGTIN-96, SSCC-64, SSCC-96, SGLN-64, SGLN-96, 
     * GRAI-64, GRAI-96, GIAI-64, GIAI-96, GID-96, USDoD-64, 
     * i.e. U.S. Department of Defense EPC-64, USDoD-96, or Type3-64)
     * @exception RuntimeException could not find the identity type
     */
    public static EpcService createFromString(String tag, String encoding, int filter) {

        // The encoding and filter arguments apply only to ID URIs; raw and tag URIs are decoded
        // from their own text, as in the one-argument form.
        if (tag.startsWith("urn:epc:raw:")) {
            return createFromRawUri(tag);
        }    
        
        if (tag.startsWith(URI_TAG_PREFIX)) {
            return createFromTagUri(tag);
        }

        else if (tag.startsWith(URI_ID_PREFIX)) {
            long[] fields = new long[4];
            String fieldStrings[] = new String[4];
            extractUriAsLongAndString(tag, fields, fieldStrings);
            
            fields = insertFilterLongValue(fields,filter);
            fieldStrings = insertFilterStringValue(fieldStrings,filter);
            
            // The encoding names are matched exactly and are case-sensitive; an unmatched name
            // falls through to the exception below.
            if (encoding.equals("sgtin-64")) {              
                EpcSgtin64.validateUriParameters(fieldStrings, tag);
                return new EpcSgtin64(fields[0],fieldStrings[1],fields[2],fields[3]);                       
            } else if (encoding.equals("sscc-64")) {
                EpcSscc64.validateUriParameters(fieldStrings, tag);
                return new EpcSscc64(fields[0],fieldStrings[1],fields[2]);
            } else if (encoding.equals("sgln-64")) {
                EpcGln64.validateUriParameters(fieldStrings, tag);
                return new EpcGln64(fields[0],fieldStrings[1],fields[2],fields[3]);
            } else if (encoding.equals("grai-64")) {
                EpcGrai64.validateUriParameters(fieldStrings, tag);
                return new EpcGrai64(fields[0],fieldStrings[1],fields[2],fields[3]);
            } else if (encoding.equals("giai-64")) {
                EpcGiai64.validateUriParameters(fieldStrings, tag);
                return new EpcGiai64(fields[0],fieldStrings[1],fields[2]);
            } else if (encoding.equals("sgtin-96")) {
                EpcSgtin96.validateUriParameters(fieldStrings, tag);
                return new EpcSgtin96(fields[0],fieldStrings[1],fields[2],fields[3]);
            } else if (encoding.equals("sscc-96")) {
                EpcSscc96.validateUriParameters(fieldStrings, tag);
                return new EpcSscc96(fields[0],fieldStrings[1],fields[2]);
            } else if (encoding.equals("sgln-96")) {
                EpcGln96.validateUriParameters(fieldStrings, tag);
                return new EpcGln96(fields[0],fieldStrings[1],fields[2],fields[3]);
            } else if (encoding.equals("grai-96")) {
                EpcGrai96.validateUriParameters(fieldStrings, tag);
                return new EpcGrai96(fields[0],fieldStrings[1],fields[2],fields[3]);
            } else if (encoding.equals("giai-96")) {
                EpcGiai96.validateUriParameters(fieldStrings, tag);
                return new EpcGiai96(fields[0],fieldStrings[1],fields[2]);
            } else if (encoding.equals("gid-96")) {
                EpcGid96.validateUriParameters(fieldStrings, tag);
                // Leaves out the filter inserted at index 0.
                return new EpcGid96(fields[1],fields[2],fields[3]);
            } else if (encoding.equals("usdod-64")) {
                EpcDoD64.validateUriParameters(fieldStrings, tag);
                return new EpcDoD64(fields[0],fieldStrings[1],fields[2]);
            } else if (encoding.equals("usdod-96")) {
                EpcDoD96.validateUriParameters(fieldStrings, tag);
                return new EpcDoD96(fields[0],fieldStrings[1],fields[2]);
            } else if (encoding.equals("type3-64")) {
                EpcType3.validateUriParameters(fieldStrings, tag);
                return new EpcType3(fields[1],fields[2],fields[3]);
            }
        } 

        throw new IllegalArgumentException("Unknown URI format: " + tag);
    }

    /**
     * Create an Epc object based on a string in TAG format.
     *            
     * @param tag - the interpreted uri used to create the object
     * @return Epc an Epc (SGTIN-64, SGTIN-96, SSCC-64, SSCC-96, SGLN-64, SGLN-96, 
     * GRAI-64, GRAI-96, GIAI-64, GIAI-96, GID-96, USDoD-64, 
     * i.e. U.S. Department of Defense EPC-64, USDoD-96, or Type3-64)
     * @exception RuntimeException could not find the identity type or
     * fields from the uri string did not translate into an Epc
     */
    private static EpcService createFromTagUri(String tag) {
        
        // Tag URIs already carry the filter as their first field, so nothing is inserted and
        // indexes start at 0.
        long[] fields = new long[4];
        String fieldStrings[] = new String[4];
        extractUriAsLongAndString(tag, fields, fieldStrings);

        String encoding_type = extractEncodingType(tag);        
        if (encoding_type.equals("sgtin-64")) {             
            EpcSgtin64.validateUriParameters(fieldStrings, tag);                 
            return new EpcSgtin64(fields[0], fieldStrings[1], fields[2], fields[3]);
                  
        } else if (encoding_type.equals("sscc-64")) {            
            EpcSscc64.validateUriParameters(fieldStrings, tag);                   
            return new EpcSscc64(fields[0], fieldStrings[1], fields[2]);                      
        }
        
        else if (encoding_type.equals("sgln-64")) {            
            EpcGln64.validateUriParameters(fieldStrings, tag);                   
            return new EpcGln64(fields[0], fieldStrings[1], fields[2], fields[3]);                      
        }
        
        else if (encoding_type.equals("grai-64")) {            
            EpcGrai64.validateUriParameters(fieldStrings, tag);                   
            return new EpcGrai64(fields[0], fieldStrings[1], fields[2], fields[3]);                      
        }
        
        else if (encoding_type.equals("giai-64")) {            
            EpcGiai64.validateUriParameters(fieldStrings, tag);                   
            return new EpcGiai64(fields[0], fieldStrings[1], fields[2]);                      
        }
        
        else if (encoding_type.equals("sgtin-96")) {            
            EpcSgtin96.validateUriParameters(fieldStrings, tag);                   
            return new EpcSgtin96(fields[0], fieldStrings[1], fields[2], fields[3]);                      
        }
        
        else if (encoding_type.equals("sscc-96")) {            
            EpcSscc96.validateUriParameters(fieldStrings, tag);                   
            return new EpcSscc96(fields[0], fieldStrings[1], fields[2]);                      
        }
        
        else if (encoding_type.equals("sgln-96")) {            
            EpcGln96.validateUriParameters(fieldStrings, tag);                   
            return new EpcGln96(fields[0], fieldStrings[1], fields[2], fields[3]);                      
        }
        
        else if (encoding_type.equals("grai-96")) {            
            EpcGrai96.validateUriParameters(fieldStrings, tag);                   
            return new EpcGrai96(fields[0], fieldStrings[1], fields[2], fields[3]);                      
        }
        
        else if (encoding_type.equals("giai-96")) {            
            EpcGiai96.validateUriParameters(fieldStrings, tag);                   
            return new EpcGiai96(fields[0], fieldStrings[1], fields[2]);                      
        }
        
        else if (encoding_type.equals("gid-96")) {            
            EpcGid96.validateUriParameters(fieldStrings, tag);                   
            return new EpcGid96(fields[0], fields[1], fields[2]);                      
        }
        
        else if (encoding_type.equals("usdod-64")) {            
            EpcDoD64.validateUriParameters(fieldStrings, tag);                   
            return new EpcDoD64(fields[0], fieldStrings[1], fields[2]);                      
        }
        
        else if (encoding_type.equals("usdod-96")) {            
            EpcDoD96.validateUriParameters(fieldStrings, tag);                   
            return new EpcDoD96(fields[0], fieldStrings[1], fields[2]);                      
        }
        
        else if (encoding_type.equals("type3-64")) {            
            EpcType3.validateUriParameters(fieldStrings, tag);                   
            return new EpcType3(fields[0], fields[1], fields[2]);                      
        }
        

        throw new IllegalArgumentException("Unknown encoding type in URI: " + tag);
    }
    
    /**
     * Returns the text between the last two colons. Example:
     * "urn:epc:tag:sgtin-64:3.0614141.812345.6789" gives "sgtin-64", and an ID URI gives "sgtin".
     * A tag with no colon makes substring(0, -1) throw.
     */
    private static String extractEncodingType(String tag) {
        
        int lastColon = tag.lastIndexOf(':');
        String endTag = tag.substring(0,lastColon);
        lastColon = endTag.lastIndexOf(':');
        endTag = endTag.substring(lastColon+1);
        return endTag ;
    }

    /**
     * Extract the fields as long and String values from the URI format of the passed String.
     *            
     * @param tag - the URI from which to extract the fields.
     * @param fields - the long array to contain the extracted values.
     * @param fieldStrings - the String array to contain the extracted field strings.
     */
    protected static void extractUriAsLongAndString(String tag, long [] fields, String [] fieldStrings) {
        
        // Fields are split on '.'. The arrays hold 4 entries, so a fifth field throws
        // ArrayIndexOutOfBoundsException.
        String fieldValues = extractUriFieldValues(tag);
        
        int fieldIndex = 0;
        int start = 0;
        int index = fieldValues.indexOf('.');
        while (index != -1) {
            String fieldString = fieldValues.substring(start, index);
            fieldStrings[fieldIndex] = fieldString;
            
            long value = 0;
            
            try {
                // If Long.parseLong rejects the field, the value is rebuilt digit by digit: an
                // empty field becomes 0, and digits past the long range wrap instead of throwing.
                // fieldStrings always keeps the exact text.
                value = Long.parseLong(fieldString);
            } catch (Exception ex) {
                value = 0;
                char [] characters = fieldString.toCharArray();
                for(int i=0; i < characters.length; i++) {                
                    value = value * 10 + Character.digit(characters[i], 10);
                }                
            }
            fields[fieldIndex++] = value;
            
            start = index + 1;
            index = fieldValues.indexOf('.', start);
        }
        String fieldString = fieldValues.substring(start);
        fieldStrings[fieldIndex] = fieldString;
        
        long value = 0;
        
        try {
            value = Long.parseLong(fieldString);
        } catch (Exception ex) {
            value = 0;
            char [] characters = fieldString.toCharArray();
            for(int i=0; i < characters.length; i++) {                                
                try {
                    value = value * 10 + Character.digit(characters[i], 10);
                } catch (Exception ex2) {
                    // ignore field character if it cannot be parsed
                    // with Character.digit
                }
            }                
        }
        fields[fieldIndex++] = value;        
    }
    
    private static String extractUriFieldValues(String tag) {
        // Everything after the last colon; with no colon the whole string is returned.
        int uriPrefixLength = tag.lastIndexOf(':');
        return tag.substring(uriPrefixLength + 1);
    }

    /**
     * Convert the given long value into a byte array starting with the MSB.
     * 
     * @param value long
     * @return byte[] 
     */
    public static byte[] getBytesFromLong64(long value) {
        int index = 0;
        byte[] data = new byte[8];

        // Big-endian: the most significant byte goes first. Example: 0x0102030405060708L gives {1,
        // 2, 3, 4, 5, 6, 7, 8}; negative values keep their two's-complement bits.
        data[index++] = (byte) ((value >> 56) & 0xFF);
        data[index++] = (byte) ((value >> 48) & 0xFF);
        data[index++] = (byte) ((value >> 40) & 0xFF);
        data[index++] = (byte) ((value >> 32) & 0xFF);
        data[index++] = (byte) ((value >> 24) & 0xFF);
        data[index++] = (byte) ((value >> 16) & 0xFF);
        data[index++] = (byte) ((value >> 8) & 0xFF);
        data[index++] = (byte) (value & 0xFF);

        return data;
    }

    /**
     * Returns the Company Prefix Index for the specified Company Prefix
     * based on the CompanyPrefixMap contents.
     * @param prefix The company prefix string.
     * @return int The company prefix index
     * @exception IllegalArgumentException The Company Prefix is not found
     * in the Company Prefix Map.
     */
    public static int getCompanyPrefixIndex(String prefix) {
        // Reverse lookup by value with a linear scan. Keys must be Numbers or the cast throws. If
        // two keys map to the same prefix, HashMap iteration order decides which index is
        // returned.
        Iterator iterator = getCompanyPrefixMap().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (prefix.equals(entry.getValue())) {
                return ((Number) entry.getKey()).intValue();
            }
        }
        throw new IllegalArgumentException(
                "Index not found for Company Prefix: " + prefix);
    }

    /**
     * @return Map
     */
    public static Map getCompanyPrefixMap() {
        // Returns the live shared map, not a copy.
        return CompanyPrefixMap;
    }

    /**
     * @param index The company prefix index.
     * @return String The company prefix string
     * @exception IllegalArgumentException The Company Prefix Index is not found
     * in the Company Prefix Map.
     */
    public static String getCompanyPrefixString(int index) {
        // The key is an Integer, so a map filled with Long keys never matches here, because
        // Integer.equals(Long) is false.
        Object revisedPrefix = getCompanyPrefixMap().get(
                new Integer(index));
        if (revisedPrefix == null) {
            throw new IllegalArgumentException(
                    "Company Prefix not found for index: " + index);
        }
        return revisedPrefix.toString();
    }

    /**
     * Insert the provided filter value in the first location of the long array.
     * @param fields long[] the array of long values to contain the filter and other
     * values provided in the uri.
     * @param filter the new filter value
     */
    private static long[] insertFilterLongValue(long [] fields, int filter) {
        // Returns a new array one longer; the input array is left unchanged.
        long [] newValues = new long[fields.length + 1];
        newValues[0] = filter;
        for (int i=0; i < fields.length; i++) {
            newValues[i+1] = fields[i];
        }
        return newValues;
    }
    
    /**
     * Insert the provided filter value in the first location of the String array.
     * @param fieldStrings String[] the array of String values to contain the filter and other
     * values provided in the uri.
     * @param filter the new filter value
     */
    private static String[] insertFilterStringValue(String [] fieldStrings, int filter) {
        String [] newValueStrings = new String[fieldStrings.length + 1];
        newValueStrings[0] = Integer.toString(filter);
        for (int i=0; i < fieldStrings.length; i++) {
            newValueStrings[i+1] = fieldStrings[i];
        }
        return newValueStrings;
    }    

    /**
     * Tests whether or not the company prefix has been provided in this 
     * URI by checking whether the mapped index differs from the prefix's
     * numeric value.
     * 
     * @return true if the mapped index differs from the prefix's numeric value
     * @exception IllegalArgumentException The Company Prefix is not found
     * in the Company Prefix Map.
     */
    protected static boolean isCompanyPrefixProvided(String companyPrefix) {
        companyPrefix.getBytes();

        // parseInt runs first, so a non-numeric prefix or one beyond int range throws
        // NumberFormatException before the map is searched. Returns false only when the mapped
        // index equals the prefix's numeric value, e.g. "5" stored at index 5.
        if (Integer.parseInt(companyPrefix) != getCompanyPrefixIndex(companyPrefix)) {
            return true;
        }

        return false;
    }

    /**
     * Tests whether or not a parameter has been provided in the URI.
     * @return true if the parameter is neither null nor empty
     */
    protected static boolean isParameterProvided(String parameter) {
        // Null and empty both count as not provided.
        if (parameter != null && parameter.length() > 0) {
            return true;
        }

        return false;
    }

    /**
     * @param map
     */
    public static void setCompanyPrefixMap(Map map) {
        // Replaces the map shared by every Epc. It is stored as given, not copied, so later
        // changes by the caller are seen by all lookups.
        CompanyPrefixMap = map;
    }

    /**
     * Determine whether the Application Specific fields can be extracted from the EPC and 
     * used to create an Epc string which can be decoded back into the original EPC.
     * The base implementation accepts all values.
     * @param fields A string array containing the value of each field, where the first 
     * element is the EPC filter.
     * @param uri String the URI used to id the object
     */
    protected static void validateUriParameters(String [] fields, String uri) {
    }

    /**
     * Return the long value of the company identification segment.
     * 
     * @return long
     * @exception RuntimeException The Epc subclass does not use a
     * company segment.
     */
    public long getCompany() throws RuntimeException {
        // Default for subclasses without a company segment; getCompanyUri, toId and toTag call
        // this, so such a subclass must override them.
        throw new RuntimeException();
    }

    /**
     * Return the company as a string to be used in the URI
     * if the Epc is encoded 
     * 
     * @return String
     */
    String getCompanyUri() {
        return String.valueOf(getCompany());
    }
    /**
     * Return the long value of the applications specific filter.
     * 
     * @return long The EPC filter segment as a long
     * @exception RuntimeException The Epc subclass does not use
     * a filter segment.
     */
    public long getFilter() throws RuntimeException {
        throw new RuntimeException();
    }

    /**
     * Return the long value of the EPC header segment.
     * 
     * @return long
     * @exception RuntimeException The Epc subclass does not use a header.
     */
    public long getHeader() throws RuntimeException {
        throw new RuntimeException();
    }

    /**
     * Return the long value of the item identification segment.
     * 
     * @return long
     * @exception RuntimeException The Epc subclass does not use
     * an item segment.
     */
    public long getItemReference() throws RuntimeException {
        throw new RuntimeException();
    }

    /**
     * Return the item reference as a string to be used in the URI
     * 
     * @return String
     * @exception The Epc subclass does not use an item
     * reference in encoding.
     */
    String getItemReferenceUri() {
        return String.valueOf(getItemReference());
    }
    /**
     * Return the long value of the serial number segment.
     * 
     * @return long
     * @exception RuntimeException The Epc subclass does not use
     * a serial number segment.
     */
    public long getSerialNumber() throws RuntimeException {
        throw new RuntimeException();
    }

    /**
     * Return the serial number segment as a string to be used in the URI
     * 
     * @return String
     * @exception RuntimeException The Epc subclass does not use a serial
     * number in encoding.
     */
    String getSerialNumberUri() {
        return String.valueOf(getSerialNumber());
    }
    
    /**
     * Return the bit identification character to be used in the URI
     * 
     * @return char[]
     */
    public char[] getUriCharacters() {
        // Subclasses return the scheme name written after the prefix in toId and toTag; the empty
        // default leaves that part blank.
        return new char[0];
    }
    
    public boolean hasCompany() {
        return true;
    }

    public boolean hasHeader() {
        return true;
    }

    public boolean hasSerialNumber() {
        return true;
    }

    /**
     * Inserts leading zeros if the length of the input is too short.
     * If the correct length is zero, an empty string will be returned.
     * @param toPad The uri String which is too short.
     * @param correctLength The length of the this field.
     * @return String The full ascii uri which is padded to
     * the correct length.
     */
    String padLeadingZeros(StringBuffer toPad, int correctLength) {
        // Changes the caller's buffer in place and never shortens input longer than correctLength.
        // Example: "123" with 6 gives "000123". A length of 0 returns "" and leaves the buffer
        // untouched.
        if (correctLength == 0) {
            return "";
        } else {
            while (toPad.length() < correctLength) {
                toPad.insert(0, '0');
            }
        }
        return toPad.toString();
    }

    /**
     * Method readObject
     * 
     * @param req ObjectInputStream
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream req) throws IOException,
            ClassNotFoundException {
        // Only default field serialization; the static CompanyPrefixMap is never written, so a
        // reader needs its own map set before prefix lookups.
        req.defaultReadObject();
    }

    /**
     * Converts the Epc to its <b>ID</b> ASCII URI format.
     * 
     * @return String A string containing the URI
     */
    public String toId() {
        // Layout: prefix, scheme, ':', company, optional '.' item reference, then '.' serial.
        StringBuffer buffer = new StringBuffer(1024);
        buffer.append(URI_ID_PREFIX_CHARACTERS);
        buffer.append(getUriCharacters());
        buffer.append(':');
        buffer.append(getCompanyUri());
        if(hasItemReference())
        {
            buffer.append('.');
            buffer.append(getItemReferenceUri());
        }
        buffer.append('.');
        buffer.append(getSerialNumberUri());

        return buffer.toString();
    }

    /**
     * Converts the Epc to its <b>TAG</b> ASCII URI format.
     * 
     * @return String A string containing the URI
     */
    public String toTag() {
        StringBuffer buffer = new StringBuffer(1024);
        buffer.append(URI_TAG_PREFIX_CHARACTERS);
        buffer.append(getUriCharacters());
        // The "-" plus tag ID length forms names like "sgtin-64", which extractEncodingType reads
        // back when parsing a tag URI.
        buffer.append('-');
        buffer.append(getTagIdLength());
        buffer.append(':');
        // The filter appears only in tag URIs; toId leaves it out, matching createFromString,
        // which supplies a filter for ID URIs.
        if (hasFilter()) {
            buffer.append(getFilter());
            buffer.append('.');
        }
        buffer.append(getCompanyUri());        
        if(hasItemReference())
        {
            buffer.append('.');
            buffer.append(getItemReferenceUri());
        }
        buffer.append('.');        
        buffer.append(getSerialNumberUri());        
        return buffer.toString();
    }

    /**
     * Method writeObject
     * 
     * @param res ObjectOutputStream 
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream res) throws IOException {
        res.defaultWriteObject();
    }
   

}
