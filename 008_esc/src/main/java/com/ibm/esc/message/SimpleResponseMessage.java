package com.ibm.esc.message;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.message.service.ResponseMessageService;

/**
 * A message class that provides the response and request message
 * relationship capability of a ResponseMessageService instance for binary
 * messages, without a parameter or filter.
 *
 * @see com.ibm.esc.message.AsciiResponseMessage
 */

public class SimpleResponseMessage extends Message implements
    ResponseMessageService {

  /**
   * Request message which generated this response
   */
  protected MessageService sentMessage = null;

  /**
   * Creates a new message.
   */
  public SimpleResponseMessage() {
    super();
  }

  /**
   * Creates a new message using the specified string.
   * 
   * @param string
   *            Message string
   */
  public SimpleResponseMessage(String string) {
    super(string);
  }

  /**
   * Creates a new message using the specified byte array, and the request that
   * generated this response.
   * 
   * @param bytes
   *            Message bytes
   * @param sentMessage
   *            message that generated this response
   */
  public SimpleResponseMessage(byte[] bytes, MessageService sentMessage) {
    super(bytes);
    setSentMessage(sentMessage);
  }

  /**
   * Creates a new message using the specified byte array, offset, and length.
   * 
   * @param bytes
   *            Message bytes
   * @param offset
   *            Offset
   * @param length
   *            Length
   */
  public SimpleResponseMessage(byte[] bytes, int offset, int length) {
    super(bytes, offset, length);
  }

  /**
   * Returns the Sent Message part of a pair.
   */
  public MessageService getSentMessage() {
    return sentMessage;
  }

  /**
   * Sets the Sent Message part of a pair.
   */
  public void setSentMessage(MessageService sentMessage) {
    this.sentMessage = sentMessage;
  }
}
