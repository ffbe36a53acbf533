package com.ibm.esc.rfid.feig.obidiscan.transport;

import com.ibm.esc.message.SimpleResponseMessage;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.message.service.ResponseMessageService;

/**
 * This class is for FEIG obid i-scan device messages containing
 * device data.
 */
public class RfidFeigObidiscanResponseMessage
    extends SimpleResponseMessage
    implements ResponseMessageService {

  /**
   * Creates a new <code>RfidFeigObidiscanResponseMessage</code>.
   */
  public RfidFeigObidiscanResponseMessage() {
  }

  /**
   * Creates a new <code>RfidFeigObidiscanResponseMessage</code> with the specified bytes.
   *
   * @param bytes the device message bytes
   *
   * @param sentMessage the message this is a response to
   */
  public RfidFeigObidiscanResponseMessage(byte[] bytes,
                                          MessageService sentMessage) {
    super(bytes, sentMessage);
  }

  /**
   * Gets the device message data length in bits, which is the
   * total number of message bytes minus 2, times 8.
   *
   * @return the device message data length in bits
   */
  public int getDataLength() {
    // Two bytes are left out of the count, so a 10-byte message gives (10 - 2) << 3 = 64 bits. A
    // message shorter than two bytes gives a negative length.
    return (((getBytes().length - 2) << 3));
  }
}
