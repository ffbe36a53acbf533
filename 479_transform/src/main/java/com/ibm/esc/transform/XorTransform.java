package com.ibm.esc.transform;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.transform.service.TransformService;

/**
 * This transform XORs an Integer with a given value.
 */
public class XorTransform extends Transform implements TransformService {

    private int xor;
    /*
     * Overrides Transform method.
     */
    public Object decode(Object input) throws ClassCastException {
        // XOR with the same value twice restores the input, so encode reuses decode. With xor 5, 3
        // becomes 6 and 6 becomes 3.
        return EscObject.createInteger(((Number) input).intValue() ^ xor);
    }

    /*
     * Overrides Transform method.
     */
    public Object encode(Object input) throws ClassCastException {
        return decode(input);
    }

    /**
     * Construct an Integer XOR transform with the given xor.
     * 
     * @param xor
     *            the xor
     */
    public XorTransform(int xor) {
        this.xor = xor;
    }
}
