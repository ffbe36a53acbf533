package com.ibm.esc.transform;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.transform.service.TransformService;

/**
 * The base of the transforms. Each subclass gives decode and encode, and reaches the shared
 * Integer helpers of EscObject, such as createInteger, through this class.
 */
public abstract class Transform extends EscObject implements TransformService {

    /**
     * Convert a value from its device form to its client form.
     * 
     * @param input
     *            the value to decode
     * @return the decoded value
     */
    public abstract Object decode(Object input);

    /**
     * Convert a value from its client form to its device form.
     * 
     * @param input
     *            the value to encode
     * @return the encoded value
     */
    public abstract Object encode(Object input);

}
