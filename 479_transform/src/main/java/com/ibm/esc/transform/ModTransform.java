package com.ibm.esc.transform;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.transform.service.TransformService;

/**
 * This transform mods an Integer with a given value. The value must not be
 * zero.
 */
public class ModTransform extends Transform implements TransformService {

    private int value; // guarenteed to be non-zero
    /*
     * Overrides Transform method.
     */
    public Object decode(Object input) {
        // Java's % takes the sign of the dividend. With value 3, decode(7) gives 1 and decode(-7)
        // gives -1. Encode repeats the same operation.
        return (EscObject.createInteger(((Number) input).intValue() % getValue()));
    }

    /*
     * Overrides Transform method.
     */
    public Object encode(Object input) {
        return decode(input);
    }

    /**
     * Construct an Integer mod transform with the given value.
     * 
     * @param value
     *            the value
     */
    public ModTransform(int value) throws IllegalArgumentException {
        // Zero is rejected so % can never throw ArithmeticException.
        if (value == 0) {
            throw new IllegalArgumentException();
        }
        this.value = value;
    }

    /**
     * Return the value this transform.
     */
    public int getValue() {
        return value;
    }

}
