/*
 * A SamsysMessage that processInput builds for '!'-marked lines without a checksum; only its data
 * length differs, subtracting three bytes instead of five.
 */
package com.ibm.esc.rfid.samsys.chump.transport;

import com.ibm.esc.message.service.MessageService;

/**
 * <p>SamsysNochecksumMessage</p>
 * <p>Title: SamsysNochecksumMessage</p>
 * <p>Description: Samsys message with no checksum</p>
 */

public class SamsysNochecksumMessage
    extends SamsysMessage {
  public SamsysNochecksumMessage() {
  }

  public SamsysNochecksumMessage(byte[] asciimessage) {
    super(asciimessage);
  }

  public SamsysNochecksumMessage(String asciimessage) {
    super(asciimessage);
  }

  public SamsysNochecksumMessage(byte[] asciimessage, MessageService sentmsg) {
    super(asciimessage, sentmsg);
  }

  /**
   * Example: 10 bytes give (10 - 3) * 8 = 56.
   */
  public int getDataLength() {
    return ( (getBytes().length - 3) << 3);
  }
}
