package com.ibm.esc.rfid.samsys.chump.transport;

import com.ibm.esc.message.service.MessageService;

/**
 * Samsys response message without a checksum.
 */
public class SamsysNochecksumMessage extends SamsysMessage {

  /**
   * Constructor.
   */
  public SamsysNochecksumMessage() {
    super();
  }

  /**
   * Constructor.
   * 
   * @param buffer
   *          buffer
   */
  public SamsysNochecksumMessage(byte[] buffer) {
    super(buffer);
  }

  /**
   * Constructor.
   * 
   * @param message
   *          message
   */
  public SamsysNochecksumMessage(String message) {
    super(message);
  }

  /**
   * Constructor.
   * 
   * @param buffer
   *          buffer
   * @param sentMessage
   *          sent message
   */
  public SamsysNochecksumMessage(byte[] buffer, MessageService sentMessage) {
    super(buffer, sentMessage);
  }

  /**
   * Obtain the length of the data in this message in bits.
   *
   * @return length of the data in this message, in bits
   */
  public int getDataLength() {
    // Subtracts 3 bytes rather than the 5 of a checksummed frame. For example, 10 bytes gives 56
    // bits.
    return (getBytes().length - 3) << 3;
  }
}
