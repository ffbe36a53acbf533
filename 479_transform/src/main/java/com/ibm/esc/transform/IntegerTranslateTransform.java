/*
 * Moves a number by a fixed integer offset: decode adds it and encode subtracts it, so encode
 * undoes decode. Numeric inputs use their own add and subtract with the boxed offset, and other
 * inputs go through translate, which keeps the box type of the input.
 */
package com.ibm.esc.transform;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.data.Numeric;
import com.ibm.esc.transform.service.TransformService;

/**
 * This transform translates a number by some offset.
 */
public class IntegerTranslateTransform extends Transform implements
        TransformService {

    /**
     * Boxed once in the constructor so the Numeric branches can pass it directly.
     */
    private Number translate;

    /*
     * Overrides Transform method.
     */
    public Object decode(Object input) throws ClassCastException {
        if (input instanceof Numeric) {
            return ((Numeric) input).add(translate);
        } else {
            return translate(input, translate.intValue());
        }
    }

    /*
     * Overrides Transform method.
     */
    public Object encode(Object input) throws ClassCastException {
        if (input instanceof Numeric) {
            return ((Numeric) input).subtract(translate);
        } else {
            // Negating the offset makes encode undo decode; with offset 5, decode(10) gives 15 and
            // encode(15) gives 10.
            return translate(input, -translate.intValue());
        }
    }

    /**
     * Construct a new IntegerTranslateTransform with the specified translation.
     * 
     * @param translate
     *            the amount to translate
     */
    public IntegerTranslateTransform(int translate) {
        this.translate = EscObject.createInteger(translate);
    }

    /**
     * Perform the actual translation.
     */
    public Number translate(Object obj, int translate)
            throws ClassCastException {
        if (obj instanceof Integer) {
            // The sum is int arithmetic, so Integer.MAX_VALUE plus 1 wraps to Integer.MIN_VALUE.
            return EscObject.createInteger(((Number) obj).intValue()
                    + translate);
        } else if (obj instanceof Long) {
            return new Long(((Number) obj).longValue() + translate);
        } else if (obj instanceof Double) {
            return new Double(((Double) obj).doubleValue() + translate);
        } else if (obj instanceof Float) {
            return new Float(((Float) obj).floatValue() + translate);
        } else {
            // Any other Number, such as Short, comes back as an Integer. A non-Number throws
            // ClassCastException here.
            return new Integer(((Number) obj).intValue() + translate);
        }
    }
}
