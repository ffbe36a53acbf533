package com.ibm.esc.message.service;

import com.ibm.esc.parameter.service.ParameterService;

/**
 * Provides the interface to a message: the bytes sent to or received from a
 * transport, with the data region they hold, the values encoded in them
 * through a parameter, and the rule by which an incoming message matches.
 */
public interface MessageService {

	/**
	 * Returns a copy of this message.
	 *
	 * @return a copy of this message
	 * @throws CloneNotSupportedException if the message can not be copied
	 */
	public Object clone() throws CloneNotSupportedException;

	/**
	 * Decodes the message and returns its value.
	 *
	 * @param message local copy of the message
	 * @return the value of the message
	 */
	public Object decodeMessage(MessageService message);

	/**
	 * Decodes the message with the specified parameter and returns its value.
	 *
	 * @param message local copy of the message
	 * @param parameter parameter for the decoding operation
	 * @return the value of the message
	 */
	public Object decodeMessage(MessageService message, ParameterService parameter);

	/**
	 * Encodes the value for the message.
	 *
	 * @param message local copy of the message
	 * @param value value to encode
	 * @return the encoded message
	 */
	public MessageService encodeMessage(MessageService message, Object value);

	/**
	 * Encodes the value for the message with the specified parameter.
	 *
	 * @param message local copy of the message
	 * @param parameter parameter for the encoding operation
	 * @param value value to encode
	 * @return the encoded message
	 */
	public MessageService encodeMessage(MessageService message, ParameterService parameter, Object value);

	/**
	 * Gets the value for the specified key.
	 *
	 * @param key key
	 * @return the value for the key
	 */
	public Object get(Object key);

	/**
	 * Gets the byte value at the specified offset.
	 *
	 * @param offset offset relative to the beginning of the message bytes
	 * @return the byte value
	 */
	public byte getByte(int offset);

	/**
	 * Gets the bytes of the message.
	 *
	 * @return the message bytes
	 */
	public byte[] getBytes();

	/**
	 * Gets the bytes that are contained within the data region of this message.
	 *
	 * @return the data bytes
	 */
	public byte[] getDataBytes();

	/**
	 * Gets the length of the message data in bits.
	 *
	 * @return the data length in bits
	 */
	public int getDataLength();

	/**
	 * Gets the offset, in bits, within the message that the data refers to.
	 *
	 * @return the data offset in bits
	 */
	public int getDataOffset();

	/**
	 * Gets the priority of the message.
	 *
	 * @return the priority of the message
	 */
	public int getPriority();

	/**
	 * Looks up the specified parameter and returns the active parameter for the message.
	 *
	 * @param parameter parameter to consider in the lookup
	 * @return the active parameter
	 */
	public ParameterService lookup(ParameterService parameter);

	/**
	 * Determines whether the specified message matches this message.
	 *
	 * @param message incoming message
	 * @return the matching message, or <code>null</code> if there is no match
	 */
	public MessageService matches(MessageService message);

	/**
	 * Sets the value for the specified key.
	 *
	 * @param key key
	 * @param value value
	 */
	public void put(Object key, Object value);

	/**
	 * Sets the byte value at the specified offset.
	 *
	 * @param offset offset relative to the beginning of the message bytes
	 * @param value byte value
	 */
	public void setByte(int offset, byte value);

	/**
	 * Sets the bytes of the message.
	 *
	 * @param bytes the message bytes
	 */
	public void setBytes(byte[] bytes);

}
