package com.ibm.esc.data.parameter.service;

/**
 * A <code>DataParameterService</code> reads a value out of a data source and writes a value
 * into a data target, such as a message, a byte array or a String.
 */
public interface DataParameterService {

    /**
     * Decode the value of this parameter from the source.
     * 
     * @param source
     *            the data to decode
     * @return the decoded value
     */
    public Object decode(Object source);

    /**
     * Encode the value of this parameter into the target.
     * 
     * @param target
     *            the data to encode into
     * @param value
     *            the value to encode
     * @return the target holding the encoded value
     */
    public Object encode(Object target, Object value);

}
