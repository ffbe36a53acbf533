package com.ibm.esc.transform.service;

/**
 * A <code>TransformService</code> converts a value between the form a device uses and the form
 * its clients use. Decode goes from the device form to the client form and encode goes back.
 */
public interface TransformService {

    /**
     * Convert a value from its device form to its client form.
     * 
     * @param input
     *            the value to decode
     * @return the decoded value
     */
    public Object decode(Object input);

    /**
     * Convert a value from its client form to its device form.
     * 
     * @param input
     *            the value to encode
     * @return the encoded value
     */
    public Object encode(Object input);

}
