package com.ibm.esc.message;

import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.message.service.ResponseMessageService;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * A response message class requiring a parameter.
 */

public class ResponseMessage extends ParameterMessage implements ResponseMessageService {

  /**
   * Request message which generated this response
   */
  private MessageService sentMessage;

  /**
   * Creates a new message using the specified byte array. Parameter and sent
   * message are passed by reference.
   * 
   * @param bytes
   *            Message bytes
   * @param sentMessage
   *            Message
   */
  public ResponseMessage(byte[] bytes, ParameterService parameter,
      MessageService sentMessage) {
    // A null filter makes the final check exact byte equality.
    this(bytes, null, parameter, sentMessage);
  }

  /**
   * Creates a new message using the specified byte array. Filter, Parameter and
   * sent Message are passed by reference.
   * 
   * @param bytes
   *            Message bytes
   */
  public ResponseMessage(byte[] bytes, FilterService filter,
      ParameterService parameter, MessageService sentMessage) {
    super(bytes, filter, parameter);
    setSentMessage(sentMessage);
  }

  /**
   * Returns the Sent Message part of a pair.
   */
  public MessageService getSentMessage() {
    return sentMessage;
  }

  /**
   * Determines whether the specified message matches the current message. Uses
   * ParameterMessage.matches() with addition of comparing the sent messages for
   * a match.
   * 
   * @param message
   *            Incoming message
   */
  public MessageService matches(MessageService message) {
    boolean matchable = false;
    // An incoming message without a sent message is never a match.
    if (message instanceof ResponseMessageService) {
      ResponseMessageService responseMessage = (ResponseMessageService) message;
      MessageService myMessage = getSentMessage();
     
      // The stored request decides whether the incoming response's request pairs with it. It is
      // never null, because setSentMessage rejects null.
      if(myMessage.matches(responseMessage.getSentMessage()) != null)
  		matchable = true;
    }
    // Both checks must pass: first the request pairing, then FilterMessage's own rule, which is
    // the filter or exact bytes.
    return matchable ? super.matches(message) : null;
    /*
     * Note: It is important to call super.matches() rather than using the result
     * of a match on the sentMessage. This way, a wildcard message can be sent
     * which matches only the sent message of this response, and which matches
     * all response types to the sentMessage.
     */
  }

  /**
   * Sets the Sent Message part of a pair.
   */
  public void setSentMessage(MessageService sentMessage) {
    // Rejecting null is what lets matches() call the stored request without a check.
    if (sentMessage == null) {
      throw new IllegalArgumentException();
    }
    this.sentMessage = sentMessage;
  }
}
