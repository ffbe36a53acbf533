package com.ibm.esc.transform;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.transform.service.TransformService;

/**
 * This transform divides an Integer by a divisor. The denominator must not be
 * zero.
 */
public class IntegerDivideTransform extends Transform implements
        TransformService {

    private int denominator; // guaranteed not to be zero

    /**
     * Construct an Integer divide transform having the given denominator.
     * 
     * @param denominator
     *            the denominator, cannot be zero
     */
    public IntegerDivideTransform(int denominator)
            throws IllegalArgumentException {
        // Rejecting zero here is what lets decode divide without a check; the field is never
        // reassigned afterwards.
        if (denominator == 0) {
            throw new IllegalArgumentException(String.valueOf(denominator));
        }
        this.denominator = denominator;
    }

    /*
     * Overrides Transform method.
     */
    public Object decode(Object input) throws ClassCastException {
        // Integer division truncates toward zero. With denominator 2, decode(7) gives 3 and
        // encode(3) gives 6, so a round trip can lose the remainder.
        return EscObject.createInteger(((Number) input).intValue()
                / getDenominator());
    }

    /*
     * Overrides Transform method.
     */
    public Object encode(Object input) throws ClassCastException {
        return EscObject.createInteger(((Number) input).intValue()
                * getDenominator());
    }

    /**
     * Get this transform's client denominator.
     * 
     * @return the client denominator
     */
    public int getDenominator() {
        return denominator;
    }
}
