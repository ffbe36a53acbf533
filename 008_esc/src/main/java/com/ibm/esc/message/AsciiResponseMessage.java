package com.ibm.esc.message;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.message.service.ResponseMessageService;

/**
 * A message class that implements the ASCII encode and decode capabilities for
 * use by text based messages, as well as providing the response and request
 * message relationship capability of a ResponseMessageService instance. Message
 * is used to represent all data. The 8-bit character set is assumed.
 * 
 */

public class AsciiResponseMessage extends AsciiMessage implements
    ResponseMessageService {

  /**
   * Request message which generated this response
   */
  protected MessageService sentMessage = null;

  /**
   * Creates a new message.
   */
  public AsciiResponseMessage() {
    super();
  }

  /**
   * Creates a new message using the specified ASCII string. The specified ASCII
   * string is converted to a byte array.
   * 
   * @param string
   *            ASCII string
   */
  public AsciiResponseMessage(String string) {
    super(string);
  }

  /**
   * Creates a new message using the specified ASCII string, and the request
   * that generated this response. The specified ASCII string is converted to a
   * byte array.
   * 
   * @param string
   *            ASCII string
   * @param sentMessage
   *            message that generated this response
   */
  public AsciiResponseMessage(String string, MessageService sentMessage) {
    super(string);
    // Null is accepted here, and toString then prints only this message.
    setSentMessage(sentMessage);
  }

  /**
   * Creates a new message using the specified byte array.
   * 
   * @param bytes
   *            Message bytes
   */
  public AsciiResponseMessage(byte[] bytes) {
    super(bytes);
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
  public AsciiResponseMessage(byte[] bytes, MessageService sentMessage) {
    super(bytes);
    setSentMessage(sentMessage);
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

  /**
   * Converts the message into a string.
   */
  public String toString() {
    // Without a request, the output is the same as a plain AsciiMessage.
    if (sentMessage == null) {
      return super.toString();
    }
    // The value 512 is only an initial capacity.
    StringBuffer sb = new StringBuffer(512);
    sb.append(super.toString());
    sb.append(" <- ");
    // The request is shown in its own toString form, which is hex or text depending on its class;
    // the result reads "response <- request".
    sb.append(sentMessage);
    return sb.toString();
  }
}
