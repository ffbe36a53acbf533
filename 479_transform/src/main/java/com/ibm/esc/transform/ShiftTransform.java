package com.ibm.esc.transform;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.transform.service.TransformService;

/**
 * This transform shifts a number in one direction or the other. A positive
 * shift decodes by shifting left, a negative shift decodes by shifting right;
 * encoding shifts the opposite way.
 * 
 * <p>
 * <code>decode(<i>input</i>) = input << shift</code>
 * <p>
 */
public class ShiftTransform extends Transform implements TransformService {

    private int shift;

    /**
     * Construct a ShiftTransform with the given shift value. A negative value
     * means shift right and a positive value means shift left.
     * 
     * @param shift
     *            the value to shift by
     */
    public ShiftTransform(int shift) {
        this.shift = shift;
    }

    /*
     * Overrides Transform method.
     */
    public Object decode(Object input) {
        return translate(input, getShift());
    }

    /*
     * Overrides Transform method.
     */
    public Object encode(Object input) throws ClassCastException {
        return translate(input, -getShift());
    }

    /**
     * Return this transform's shift amount.
     */
    public int getShift() {
        return shift;
    }

    /** perform the actual translate */
    public Object translate(Object obj, int shift)
            throws ClassCastException {
        // A shift of zero still narrows the input to an Integer. Java uses only the low five bits
        // of an int shift count, so 32 acts as 0 and 33 acts as 1.
        if (shift >= 0) {
            return EscObject.createInteger(((Number) obj).intValue() << shift);
        }
        // >> keeps the sign, so -8 >> 1 gives -4. Bits shifted out are lost, so a decode followed
        // by an encode need not return the input.
        return EscObject.createInteger(((Number) obj).intValue() >> -shift);
    }
}
