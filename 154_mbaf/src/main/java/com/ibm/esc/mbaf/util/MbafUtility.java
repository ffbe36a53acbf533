package com.ibm.esc.mbaf.util;

import com.ibm.witt.mbaf.internal.MicroBrokerSerializationManager;
import com.ibm.witt.mbaf.service.MicroBrokerSerializationService;

import java.io.IOException;
import java.io.StreamCorruptedException;

/**
 * Utility API for the MBAF. The application uses this utility rather than
 * calling on specific subsystems directly.
 */
public class MbafUtility {
    /**
     * Created eagerly when the class loads. This class holds no state of its own, and every method
     * delegates to the serialization manager.
     */
    private static final MbafUtility INSTANCE = new MbafUtility();

    /**
     * Get the singleton instance
     * 
     * @return singleton instance
     */
    public static MbafUtility getInstance() {
        return INSTANCE;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private MbafUtility() {
    }

    /**
     * Takes an encoded message and turns it into a java object.
     * 
     * @param encodedData
     *            an encoded message
     * @exception StreamCorruptedException
     *                when the encoded data cannot be read
     * @exception ClassNotFoundException
     *                when the encoded class cannot be found
     * @exception IOException
     *                when an error occurs while decoding
     * @return object decoded
     */
    public Object decode(byte[] encodedData)
            throws StreamCorruptedException, ClassNotFoundException,
            IOException {
        // The manager is looked up on every call; nothing is cached here.
        MicroBrokerSerializationService svc = MicroBrokerSerializationManager
                .getInstance();

        return svc.decode(encodedData);
    }

    /**
     * Set the serialization algorithm version used to encode and decode data.
     * 
     * @param ver
     *            encoding version
     */
    public void setEncodingVersion(short ver) {
        // The cast requires getInstance to return a MicroBrokerSerializationManager; any other
        // service implementation would cause a ClassCastException here.
        MicroBrokerSerializationManager svc = (MicroBrokerSerializationManager) MicroBrokerSerializationManager
                .getInstance();

        // No version is stored in this class; the value goes to the manager instance returned
        // above.
        svc.setEncodingVersion(ver);
    }

    /**
     * Get the current encoding version used to encode and decode data.
     * 
     * @return encoding version in use
     */
    public short getEncodingVersion() {
        // Same cast requirement as in setEncodingVersion.
        MicroBrokerSerializationManager svc = (MicroBrokerSerializationManager) MicroBrokerSerializationManager
                .getInstance();

        return svc.getEncodingVersion();
    }

    /**
     * Get the Java type of an encoded message.
     * 
     * @param encodedData
     *            an encoded message
     * @exception ClassNotFoundException
     *                when the encoded class cannot be found
     * @return an instance representing the type that was encoded
     */
    public Class getEncodedDataType(byte[] encodedData)
            throws ClassNotFoundException {
        MicroBrokerSerializationService svc = MicroBrokerSerializationManager
                .getInstance();

        // ClassNotFoundException from the service propagates unchanged.
        return svc.getEncodedDataType(encodedData);
    }

    /**
     * Translate the supplied string into a byte array.
     * 
     * @param bytes
     *            string to be translated
     * @param radix
     *            radix of the numbers in the supplied string
     * @return equivalent byte[]
     */
    public byte[] parseByteArray(String bytes, int radix) {

        MicroBrokerSerializationService svc = MicroBrokerSerializationManager
                .getInstance();

        // The string and radix are passed through unchanged; parsing rules are those of the
        // service.
        return svc.parseByteArray(bytes, radix);
    }

    /**
     * Translate a byte array into a hex String
     * 
     * @param bytes
     *            bytes to be translated
     * @return hex string equivalent of the byte[] input
     */
    public String toHexString(byte[] bytes) {

        MicroBrokerSerializationService svc = MicroBrokerSerializationManager
                .getInstance();

        return svc.toHexString(bytes);
    }

    /**
     * Translate a byte array into a String
     * 
     * @param bytes
     *            bytes to be translated
     * @return string equivalent of the byte[] input
     */
    public String toString(byte[] bytes) {

        MicroBrokerSerializationService svc = MicroBrokerSerializationManager
                .getInstance();

        return svc.toString(bytes);
    }
}
