package com.ibm.esc.message;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.parameter.service.ParameterService;

/**
 * A message class that uses an underlying array of messages. This messages
 * class can be sent as a message, but is not a modifiable instance. i.e.
 * getBytes/setBytes, etc. are not to be used.
 * 
 */

public class Messages implements MessageService {

  /**
   * List of the individual messages that comprise the group.
   */
  private MessageService[] messages = null;

  /**
   * Creates a new messages instance using the specified messages. Messages are
   * passed by reference, not copied.
   * 
   * @param messages
   *            Array of messages
   */
  public Messages(MessageService[] messages) throws IllegalArgumentException {
    // Every single-message operation reads index 0, so at least one element is required. The array
    // is not copied and its elements are not checked for null.
    this.messages = messages;
    if (messages == null || messages.length < 1) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Cloning is not supported.
   */
  public Object clone() throws CloneNotSupportedException {
    // Always fails, so the group cannot be cloned.
    throw new CloneNotSupportedException();
  }

  /**
   * Decodes the message and returns its value. Decoding is typically performed
   * to extract the value of the message from encoded and, optionally, unrelated
   * data.
   * 
   * @param message
   *            Local copy of the message
   */
  public Object decodeMessage(MessageService message) {
    // operation is not defined for messages type
    return null;
  }

  /**
   * Decodes the message and returns its value. Decoding is typically performed
   * to extract the value of the message from encoded and, optionally, unrelated
   * data.
   * 
   * @param message
   *            Local copy of the message
   * @param parameter
   *            Parameter for decoding operation
   */
  public Object decodeMessage(MessageService message, ParameterService parameter) {
    // operation is not defined for messages type
    return null;
  }

  /**
   * Encodes the value for the message. Encoding is typically performed in order
   * to inject the value of the message into a set of encoded and, optionally,
   * unrelated data.
   * 
   * @param message
   *            Local copy of the message
   * @param value
   *            Value to encode
   */
  public MessageService encodeMessage(MessageService message, Object value) {
    // operation is not defined for multiple messages
    return null;
  }

  /**
   * Encodes the value for the message. Encoding is typically performed in order
   * to inject the value of the message into a set of encoded and, optionally,
   * unrelated data.
   * 
   * @param message
   *            Local copy of the message
   * @param parameter
   *            Parameter for encoding operation
   * @param value
   *            Value to encode
   */
  public MessageService encodeMessage(MessageService message,
      ParameterService parameter, Object value) {
    // operation is not defined for multiple message type
    return null;
  }

  /**
   * Compares the specified object to this <code>Object</code> in order to
   * determine equality.
   * 
   * @param anObject
   *            Object to compare
   */
  public boolean equals(Object anObject) {
    // identity comparison
    return super.equals(anObject);
  }

  /**
   * Retrieves the value for the specified key. This retrieval is delegated to
   * the first message of the array.
   * 
   * @param key
   *            Key
   */
  public Object get(Object key) {
    // Every accessor below delegates to the first element only; data held by later elements cannot
    // be reached this way.
    return messages[0].get(key);
  }

  /**
   * Retrieves the byte value for the specified offset. This retrieval is
   * delegated to the first message of the array.
   * 
   * @param offset
   *            Offset into the bytes
   */
  public byte getByte(int offset) {
    return messages[0].getByte(offset);
  }

  /**
   * Gets the bytes of the message. This is delegated to the first message of
   * the array.
   */
  public byte[] getBytes() {
    // Returns the first element's payload, so the group's byte view is that element's view.
    return messages[0].getBytes();
  }

  /**
   * Gets the bytes of the portion of the message that contains data.
   */
  public byte[] getDataBytes() {
    return messages[0].getDataBytes();
  }

  /**
   * Gets the length of the message data in bits.
   */
  public int getDataLength() {
    return messages[0].getDataLength();
  }

  /**
   * Gets the offset within the message that the data property refers to. A
   * value of zero indicates that the data starts with the first bit of the
   * message.
   */
  public int getDataOffset() {
    return messages[0].getDataOffset();
  }

  /**
   * Returns the individual messages that comprise the messages group.
   */
  public MessageService[] getMessages() {
    // Returns the internal array, so changes to it change the group.
    return messages;
  }

  /**
   * Retrieves the priority of the first message of the array.
   */
  public int getPriority() {
    return messages[0].getPriority();
  }

  /**
   * Returns a hash code value for the object. This method is supported for the
   * benefit of hashtables such as those provided by <code>Hashtable</code>.
   * The default identity hash code is used.
   */
  public int hashCode() {
    // Identity hash, consistent with identity equals: two groups over the same array are still
    // distinct.
    return super.hashCode();
  }

  /**
   * Looks up the specified parameter and returns the active parameter for the
   * message.
   * 
   * @param parameter
   *            Parameter to consider in the lookup
   */
  public ParameterService lookup(ParameterService parameter) {
    // The argument is returned unchanged.
    return parameter;
  }

  /**
   * Determines whether the specified message matches the current message. If
   * the specified message is equivalent to any of the Message instances in the
   * array, then that matching Message instance is returned. The specified
   * message matches if it conforms to the matching rules of the message service
   * for those messages in the array.
   * 
   * @param message
   *            Incoming message
   */
  public MessageService matches(MessageService message) {
    if (message != null) {
      MessageService temp;
      int length = messages.length;
      for (int i = 0; i < length; i++) {
        // Array order sets precedence: the first element with a non-null result wins, and its
        // result is returned, which need not be the element itself.
        temp = messages[i].matches(message);
        if (temp != null) {
          return temp;
        }
      }
    }
    return null;
  }

  /**
   * Sets the value for the specified key on the first message in the array.
   * 
   * @param key
   *            Key
   * @param value
   *            Value
   */
  public void put(Object key, Object value) {
    messages[0].put(key, value);
  }

  /**
   * Sets the byte at the specified offset to the specified value. This sets the
   * value on the first message of the array.
   * 
   * @param offset
   *            Offset into the bytes
   * @param value
   *            Byte value
   */
  public void setByte(int offset, byte value) {
    messages[0].setByte(offset, value);
  }

  /**
   * Sets the bytes of the message. This sets the bytes on the first message of
   * the array.
   */
  public void setBytes(byte[] bytes) {
    // Replaces the bytes of the first element only.
    messages[0].setBytes(bytes);
  }
}
