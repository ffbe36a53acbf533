package com.ibm.esc.rfid.service;

/**
 * This interface provides the operations that the service must support. 
 */
public interface RfidService {

  /**
   * Gets the bytes from the RFID tag
   * @return byte[] the bytes
   */
  byte[] getBytes();

  /**
   * Gets the tag id length
   * @return the tag id length
   */
  int getTagIdLength();

  /**
   * Checks if current RFID is raw EPC format
   * @return boolean true if raw
   */
  boolean isRawEpc();

  /**
   * Gets the hex chars from the RFID tag
   * @return String the raw hex chars
   */
  String toRawTag();
  

}
