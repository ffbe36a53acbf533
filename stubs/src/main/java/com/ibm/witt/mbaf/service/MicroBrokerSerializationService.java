/*
 * Stand-in for the maker's serialization service interface
 * (com.ibm.witt.mbaf.service.MicroBrokerSerializationService), which no registry serves. Only the
 * members MbafUtility calls.
 */
package com.ibm.witt.mbaf.service;

import java.io.IOException;
import java.io.StreamCorruptedException;

/**
 * Turns published values into message bytes and back.
 */
public interface MicroBrokerSerializationService {

	/**
	 * Decodes an encoded message.
	 * 
	 * @param encodedData the message bytes.
	 * @return the value, possibly <code>null</code>.
	 * @throws StreamCorruptedException if the bytes are not an encoded message.
	 * @throws ClassNotFoundException if the encoded class is not known here.
	 * @throws IOException if the bytes cannot be read.
	 */
	Object decode(byte[] encodedData) throws StreamCorruptedException, ClassNotFoundException, IOException;

	/**
	 * Answers the type of an encoded message.
	 * 
	 * @param encodedData the message bytes.
	 * @return the type: a primitive type, <code>String</code>, the object's class,
	 * <code>byte[]</code> for bytes that are not an encoded message, or <code>null</code>
	 * for an encoded <code>null</code>.
	 * @throws ClassNotFoundException if the encoded class is not known here.
	 */
	Class getEncodedDataType(byte[] encodedData) throws ClassNotFoundException;

	/**
	 * Parses bytes written as numbers separated by blanks or commas.
	 * 
	 * @param bytes the text, e.g. <code>"1 2 255"</code>.
	 * @param radix the radix of the numbers.
	 * @return the bytes; <code>null</code> for <code>null</code> text.
	 */
	byte[] parseByteArray(String bytes, int radix);

	/**
	 * Writes bytes as two-digit hexadecimal numbers separated by blanks.
	 * 
	 * @param bytes the bytes.
	 * @return the text.
	 */
	String toHexString(byte[] bytes);

	/**
	 * Writes bytes as decimal numbers separated by blanks.
	 * 
	 * @param bytes the bytes.
	 * @return the text.
	 */
	String toString(byte[] bytes);

}
